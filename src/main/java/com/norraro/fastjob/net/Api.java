/*
 * Lists the server endpoint paths used by the request classes. Most entries are relative paths
 * paired with the host that RequestServer returns. user_agreement and private_agreement instead
 * prepend Constants.getDomain() themselves, which makes them full URLs.
 */
package com.norraro.fastjob.net;

import com.norraro.fastjob.Constants;

public interface Api {
    String user_config = "api/user/config";
    /**
     * This is not a compile-time constant, so getDomain() runs once when the interface is
     * initialized. A later change to the domain does not reach this value or private_agreement.
     */
    String user_agreement = Constants.getDomain() + "api/Agreement/yhxy";
    String private_agreement = Constants.getDomain() + "api/Agreement/index";
    String get_appeal = "api/User/getAppeal";
    String appeal = "api/User/appeal";
    String get_appeal_rule = "api/Agreement/ssgz";
    String get_banner_add = "api/weather/addAd";
    String login_youmeng = "api/Login/verifys";
    String change_message = "api/user/upUser";
    String detail = "api/Job/jobInfo";
    String delete_collect = "api/Job/delCollect";
    String add_collect = "api/Job/collect";
    String my_contact = "api/Job/contactList";
    String my_collect = "api/Job/collectList";


    String start_info = "api/index/info";
    String main_start = "api/Job/jobList";
    String load_pic = "api/Upload/upload";
    String add_contact = "api/Job/addContact";
    String login_code = "api/Login/sendmsg";
    String login_in = "api/Login/login";
    String main_find = "api/Job/getFx";
}
