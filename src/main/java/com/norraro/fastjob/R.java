package com.norraro.fastjob;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int dialog_load_animation = 2130771997;
        public static final int fade_entry = 2130771998;
        public static final int fade_exit = 2130771999;
        public static final int ps_anim_album_dismiss = 2130772009;
        public static final int ps_anim_album_show = 2130772010;
        public static final int ps_anim_alpha_enter = 2130772011;
        public static final int ps_anim_alpha_exit = 2130772012;
        public static final int ps_anim_anticipate_interpolator = 2130772013;
        public static final int ps_anim_down_out = 2130772014;
        public static final int ps_anim_enter = 2130772015;
        public static final int ps_anim_exit = 2130772016;
        public static final int ps_anim_fade_in = 2130772017;
        public static final int ps_anim_fade_out = 2130772018;
        public static final int ps_anim_fall_enter = 2130772019;
        public static final int ps_anim_layout_fall_enter = 2130772020;
        public static final int ps_anim_modal_in = 2130772021;
        public static final int ps_anim_modal_out = 2130772022;
        public static final int ps_anim_overshoot_interpolator = 2130772023;
        public static final int ps_anim_up_in = 2130772024;

        private anim() {
        }
    }

    public static final class attr {
        public static final int angle = 2130903088;
        public static final int arcHeight = 2130903094;
        public static final int arc_cropDirection = 2130903096;
        public static final int arc_height = 2130903097;
        public static final int arc_position = 2130903098;
        public static final int arrowCenter = 2130903099;
        public static final int arrowHeight = 2130903101;
        public static final int arrowLocation = 2130903102;
        public static final int arrowPosition = 2130903103;
        public static final int arrowWidth = 2130903105;
        public static final int bgColor = 2130903170;
        public static final int borderColor = 2130903172;
        public static final int borderWidth = 2130903175;
        public static final int bubbleColor = 2130903194;
        public static final int height_space = 2130903544;
        public static final int labelBackground = 2130903625;
        public static final int labelTextColor = 2130903628;
        public static final int labelTextPaddingBottom = 2130903629;
        public static final int labelTextPaddingLeft = 2130903630;
        public static final int labelTextPaddingRight = 2130903631;
        public static final int labelTextPaddingTop = 2130903632;
        public static final int labelTextSize = 2130903633;
        public static final int lgColor = 2130903718;
        public static final int lineMargin = 2130903723;
        public static final int maxSelect = 2130903788;
        public static final int mv_backgroundColor = 2130903836;
        public static final int mv_cornerRadius = 2130903837;
        public static final int mv_isRadiusHalfHeight = 2130903838;
        public static final int mv_isWidthHeightEqual = 2130903839;
        public static final int mv_strokeColor = 2130903840;
        public static final int mv_strokeWidth = 2130903841;
        public static final int progressEmptyStateBackgroundColor = 2130903905;
        public static final int progressErrorStateBackgroundColor = 2130903906;
        public static final int progressLoadingStateBackgroundColor = 2130903907;
        public static final int rectRoundRadius = 2130903927;
        public static final int selectType = 2130903950;
        public static final int tl_bar_color = 2130904221;
        public static final int tl_bar_stroke_color = 2130904222;
        public static final int tl_bar_stroke_width = 2130904223;
        public static final int tl_divider_color = 2130904224;
        public static final int tl_divider_padding = 2130904225;
        public static final int tl_divider_width = 2130904226;
        public static final int tl_iconGravity = 2130904227;
        public static final int tl_iconHeight = 2130904228;
        public static final int tl_iconMargin = 2130904229;
        public static final int tl_iconVisible = 2130904230;
        public static final int tl_iconWidth = 2130904231;
        public static final int tl_indicator_anim_duration = 2130904232;
        public static final int tl_indicator_anim_enable = 2130904233;
        public static final int tl_indicator_bounce_enable = 2130904234;
        public static final int tl_indicator_color = 2130904235;
        public static final int tl_indicator_corner_radius = 2130904236;
        public static final int tl_indicator_gravity = 2130904237;
        public static final int tl_indicator_height = 2130904238;
        public static final int tl_indicator_margin_bottom = 2130904239;
        public static final int tl_indicator_margin_left = 2130904240;
        public static final int tl_indicator_margin_right = 2130904241;
        public static final int tl_indicator_margin_top = 2130904242;
        public static final int tl_indicator_style = 2130904243;
        public static final int tl_indicator_width = 2130904244;
        public static final int tl_indicator_width_equal_title = 2130904245;
        public static final int tl_tab_padding = 2130904246;
        public static final int tl_tab_space_equal = 2130904247;
        public static final int tl_tab_width = 2130904248;
        public static final int tl_textAllCaps = 2130904249;
        public static final int tl_textBold = 2130904250;
        public static final int tl_textSelectColor = 2130904251;
        public static final int tl_textUnselectColor = 2130904252;
        public static final int tl_textsize = 2130904253;
        public static final int tl_underline_color = 2130904254;
        public static final int tl_underline_gravity = 2130904255;
        public static final int tl_underline_height = 2130904256;
        public static final int type = 2130904288;
        public static final int width_space = 2130904317;
        public static final int wordMargin = 2130904328;

        private attr() {
        }
    }

    public static final class color {
        public static final int bgcolor = 2131034145;
        public static final int black = 2131034146;
        public static final int black666 = 2131034147;
        public static final int blue = 2131034148;
        public static final int icFocused = 2131034210;
        public static final int icPressed = 2131034211;
        public static final int primary_color = 2131034692;
        public static final int theme_color = 2131034761;
        public static final int transparent = 2131034764;
        public static final int tv222 = 2131034765;
        public static final int tv333 = 2131034766;
        public static final int tv666 = 2131034767;
        public static final int tv999 = 2131034768;
        public static final int tvred = 2131034769;
        public static final int white = 2131034770;
        public static final int whitedd = 2131034771;

        private color() {
        }
    }

    public static final class dimen {
        public static final int sp_10 = 2131100221;
        public static final int sp_11 = 2131100222;
        public static final int sp_12 = 2131100223;
        public static final int sp_13 = 2131100224;
        public static final int sp_14 = 2131100225;
        public static final int sp_15 = 2131100226;
        public static final int sp_16 = 2131100227;
        public static final int sp_17 = 2131100228;
        public static final int sp_18 = 2131100229;
        public static final int sp_19 = 2131100230;
        public static final int sp_20 = 2131100231;
        public static final int sp_21 = 2131100232;
        public static final int sp_22 = 2131100233;
        public static final int sp_23 = 2131100234;
        public static final int sp_24 = 2131100235;
        public static final int sp_25 = 2131100236;
        public static final int sp_28 = 2131100237;
        public static final int sp_30 = 2131100238;
        public static final int sp_32 = 2131100239;
        public static final int sp_34 = 2131100240;
        public static final int sp_36 = 2131100241;
        public static final int sp_38 = 2131100242;
        public static final int sp_40 = 2131100243;
        public static final int sp_42 = 2131100244;
        public static final int sp_48 = 2131100245;
        public static final int sp_6 = 2131100246;
        public static final int sp_7 = 2131100247;
        public static final int sp_8 = 2131100248;
        public static final int sp_9 = 2131100249;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int add_btm = 2131165269;
        public static final int anim_loading = 2131165270;
        public static final int bg_collection_empty_result = 2131165281;
        public static final int bg_empty_my_collect = 2131165282;
        public static final int bg_empty_my_enroll = 2131165283;
        public static final int bg_empty_my_follow = 2131165284;
        public static final int bg_flash = 2131165285;
        public static final int bg_gradient_black = 2131165286;
        public static final int bg_hotel = 2131165287;
        public static final int bg_login = 2131165288;
        public static final int bg_main_no_data = 2131165289;
        public static final int bg_my_fragment_top = 2131165290;
        public static final int bg_search_empty_result = 2131165291;
        public static final int bg_sweet_dialog = 2131165292;
        public static final int bg_them_corner_5 = 2131165293;
        public static final int bg_theme_corner = 2131165294;
        public static final int bg_tips = 2131165295;
        public static final int corners_gray_10_top_bg = 2131165304;
        public static final int corners_gray_5_bg = 2131165305;
        public static final int corners_white_10_bg = 2131165306;
        public static final int corners_white_10_top_bg = 2131165307;
        public static final int delete_selector = 2131165308;
        public static final int gray_circular_bg = 2131165317;
        public static final int header_bg = 2131165318;
        public static final int ic_check = 2131165319;
        public static final int ic_collection_white = 2131165321;
        public static final int ic_colletion_sel = 2131165322;
        public static final int ic_default_head = 2131165323;
        public static final int ic_ent_certificated = 2131165324;
        public static final int ic_free = 2131165325;
        public static final int ic_full = 2131165326;
        public static final int ic_get_device = 2131165327;
        public static final int ic_get_location = 2131165328;
        public static final int ic_get_storage = 2131165329;
        public static final int ic_job_bg1 = 2131165330;
        public static final int ic_job_bg2 = 2131165331;
        public static final int ic_launcher_background = 2131165333;
        public static final int ic_loading = 2131165334;
        public static final int ic_login = 2131165335;
        public static final int ic_me_apply = 2131165339;
        public static final int ic_me_collection = 2131165340;
        public static final int ic_me_ent = 2131165341;
        public static final int ic_me_help = 2131165342;
        public static final int ic_me_service = 2131165343;
        public static final int ic_me_settings = 2131165344;
        public static final int ic_me_wallet = 2131165345;
        public static final int ic_message = 2131165346;
        public static final int ic_my_task = 2131165351;
        public static final int ic_next = 2131165352;
        public static final int ic_orange_arrow_down = 2131165353;
        public static final int ic_search_logo = 2131165354;
        public static final int ic_splash_word = 2131165355;
        public static final int ic_warning = 2131165356;
        public static final int ic_zhipin_company_end = 2131165357;
        public static final int ic_zhipin_employer_auth = 2131165358;
        public static final int icon_back = 2131165359;
        public static final int icon_black_close = 2131165360;
        public static final int icon_close = 2131165361;
        public static final int icon_delete_black = 2131165362;
        public static final int icon_loading = 2131165363;
        public static final int icon_phone = 2131165364;
        public static final int icon_safety = 2131165365;
        public static final int icon_search_hot = 2131165366;
        public static final int icon_search_new = 2131165367;
        public static final int icon_search_recommend = 2131165368;
        public static final int icon_unsubscribe = 2131165369;
        public static final int im_ic_system_notice_list_empty_bg = 2131165370;
        public static final int im_msg_exchange_logo = 2131165371;
        public static final int im_msg_phone_logo = 2131165372;
        public static final int image_placeholder_loading = 2131165373;
        public static final int logo = 2131165374;
        public static final int main_bg = 2131165383;
        public static final int ps_checkbox_selector = 2131165432;
        public static final int ps_demo_custom_selector = 2131165436;
        public static final int ps_demo_only_album_bg = 2131165437;
        public static final int ps_demo_permission_desc_bg = 2131165438;
        public static final int ps_demo_preview_grey_oval_normal = 2131165439;
        public static final int ps_demo_preview_theme_num_selected = 2131165440;
        public static final int ps_demo_preview_theme_num_selector = 2131165441;
        public static final int ps_demo_theme_num_normal = 2131165442;
        public static final int ps_demo_theme_num_selected = 2131165443;
        public static final int ps_demo_theme_num_selector = 2131165444;
        public static final int ps_demo_transparent_bg = 2131165445;
        public static final int ps_demo_white_preview_selector = 2131165446;
        public static final int ps_ic_default_arrow = 2131165458;
        public static final int ps_ic_no_data = 2131165463;
        public static final int ps_ic_normal_back = 2131165465;
        public static final int ps_select_check = 2131165489;
        public static final int rcorners_white_10_bottom_bg = 2131165494;
        public static final int rounded_corners_white_bg = 2131165495;
        public static final int str_white_10_bg = 2131165497;
        public static final int tabbar_job = 2131165498;
        public static final int tabbar_job_select = 2131165499;
        public static final int tabbar_main = 2131165500;
        public static final int tabbar_main_select = 2131165501;
        public static final int tabbar_msg = 2131165502;
        public static final int tabbar_msg_select = 2131165503;
        public static final int tabbar_my = 2131165504;
        public static final int tabbar_my_select = 2131165505;
        public static final int user_net_no_data = 2131165510;

        private drawable() {
        }
    }

    public static final class id {
        public static final int BLOCK = 2131230721;
        public static final int BOTH = 2131230722;
        public static final int BOTTOM = 2131230723;
        public static final int LEFT = 2131230734;
        public static final int MULTI = 2131230736;
        public static final int NONE = 2131230738;
        public static final int NORMAL = 2131230739;
        public static final int RIGHT = 2131230741;
        public static final int SELECT = 2131230742;
        public static final int SINGLE = 2131230747;
        public static final int SINGLE_IRREVOCABLY = 2131230748;
        public static final int TOP = 2131230751;
        public static final int TRIANGLE = 2131230754;
        public static final int app_bar = 2131230826;
        public static final int banner = 2131230849;
        public static final int bottom = 2131230859;
        public static final int bt_exit = 2131230866;
        public static final int bt_login = 2131230867;
        public static final int bt_submit = 2131230868;
        public static final int btn_commit = 2131230874;
        public static final int btn_send_message = 2131230875;
        public static final int cb_check = 2131230884;
        public static final int cb_deal = 2131230885;
        public static final int circle = 2131230901;
        public static final int collapsingtoolbarlayout = 2131230909;
        public static final int commontab_layout = 2131230910;
        public static final int coverflow = 2131230926;
        public static final int cropInside = 2131230927;
        public static final int cropOutside = 2131230928;
        public static final int dialog_left_txt = 2131230948;
        public static final int dialog_line = 2131230949;
        public static final int dialog_right_txt = 2131230950;
        public static final int et_code = 2131230978;
        public static final int et_desc = 2131230979;
        public static final int et_feedback = 2131230980;
        public static final int et_name = 2131230981;
        public static final int et_phone = 2131230982;
        public static final int et_school = 2131230983;
        public static final int et_search = 2131230984;
        public static final int et_text_message = 2131230985;
        public static final int footer_loading = 2131231007;
        public static final int footer_text = 2131231008;
        public static final int include_home_top_rl_search = 2131231043;
        public static final int include_home_top_tv_search_title = 2131231044;
        public static final int item_image = 2131231055;
        public static final int item_name = 2131231056;
        public static final int iv_bg = 2131231062;
        public static final int iv_company = 2131231063;
        public static final int iv_delete_history = 2131231064;
        public static final int iv_feedback = 2131231065;
        public static final int iv_head = 2131231066;
        public static final int iv_hot = 2131231067;
        public static final int iv_image = 2131231068;
        public static final int iv_item_empty = 2131231069;
        public static final int iv_login = 2131231070;
        public static final int iv_message = 2131231071;
        public static final int iv_search = 2131231075;
        public static final int iv_tab_icon = 2131231076;
        public static final int iv_ub = 2131231077;
        public static final int left = 2131231082;
        public static final int ll_bg = 2131231090;
        public static final int ll_bz = 2131231091;
        public static final int ll_content = 2131231092;
        public static final int ll_error = 2131231093;
        public static final int ll_float_search = 2131231094;
        public static final int ll_header = 2131231095;
        public static final int ll_info = 2131231096;
        public static final int ll_phone = 2131231097;
        public static final int ll_search_history = 2131231099;
        public static final int ll_swhz = 2131231100;
        public static final int ll_sys_msg = 2131231101;
        public static final int ll_tap = 2131231102;
        public static final int ll_title = 2131231103;
        public static final int ll_wdbm = 2131231104;
        public static final int ll_wdsc = 2131231105;
        public static final int ll_wdxx = 2131231106;
        public static final int ll_yhxy = 2131231107;
        public static final int ll_ysxy = 2131231108;
        public static final int ll_zxzh = 2131231109;
        public static final int logo = 2131231117;
        public static final int lv_keyword_data = 2131231118;
        public static final int main_vp = 2131231120;
        public static final int model_home_banner_rl_root = 2131231150;
        public static final int nestedScrollView = 2131231191;
        public static final int none = 2131231197;
        public static final int recyclerview = 2131231260;
        public static final int refreshLayout = 2131231261;
        public static final int refreshLayout_work = 2131231262;
        public static final int refresh_view = 2131231263;
        public static final int right = 2131231265;
        public static final int rl_chat = 2131231269;
        public static final int rm_keyword_data = 2131231271;
        public static final int rounded_rect = 2131231276;
        public static final int rtv_msg_tip = 2131231278;
        public static final int rv_chat_message_list = 2131231279;
        public static final int rv_head = 2131231280;
        public static final int sv_dialog = 2131231354;
        public static final int sweet_dialog_line = 2131231355;
        public static final int sweet_dialog_ll = 2131231356;
        public static final int tab_layout = 2131231358;
        public static final int toolbar = 2131231402;
        public static final int toolbar_image_back = 2131231403;
        public static final int toolbar_image_left = 2131231404;
        public static final int toolbar_image_right = 2131231405;
        public static final int toolbar_title = 2131231406;
        public static final int toolbar_tv_left = 2131231407;
        public static final int toolbar_tv_right = 2131231408;
        public static final int top = 2131231409;
        public static final int tv_account = 2131231425;
        public static final int tv_addr = 2131231426;
        public static final int tv_age = 2131231427;
        public static final int tv_cause = 2131231429;
        public static final int tv_company = 2131231430;
        public static final int tv_content = 2131231431;
        public static final int tv_copy = 2131231432;
        public static final int tv_dialog_fl = 2131231436;
        public static final int tv_dialog_message = 2131231437;
        public static final int tv_dialog_title = 2131231438;
        public static final int tv_freeze_time = 2131231441;
        public static final int tv_getcode = 2131231442;
        public static final int tv_gsmc = 2131231443;
        public static final int tv_gwxq = 2131231444;
        public static final int tv_gwyq = 2131231445;
        public static final int tv_gzdz = 2131231446;
        public static final int tv_hint = 2131231447;
        public static final int tv_keyword = 2131231448;
        public static final int tv_loading = 2131231449;
        public static final int tv_money = 2131231451;
        public static final int tv_name = 2131231452;
        public static final int tv_num = 2131231453;
        public static final int tv_phone = 2131231454;
        public static final int tv_real = 2131231456;
        public static final int tv_sex = 2131231458;
        public static final int tv_tab_title = 2131231459;
        public static final int tv_time = 2131231460;
        public static final int tv_title = 2131231461;
        public static final int tv_txt = 2131231463;
        public static final int tv_work = 2131231464;
        public static final int tv_xieyi = 2131231465;
        public static final int tv_yhxy = 2131231466;
        public static final int tv_ysxy = 2131231467;
        public static final int view_item_empty_data = 2131231478;
        public static final int view_pager = 2131231480;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_account_appeal = 2131427356;
        public static final int activity_chat = 2131427357;
        public static final int activity_collect = 2131427358;
        public static final int activity_contact = 2131427359;
        public static final int activity_info = 2131427360;
        public static final int activity_job = 2131427361;
        public static final int activity_job_class = 2131427362;
        public static final int activity_job_group = 2131427363;
        public static final int activity_login = 2131427364;
        public static final int activity_main = 2131427365;
        public static final int activity_search = 2131427366;
        public static final int activity_splash = 2131427367;
        public static final int activity_system_msg = 2131427368;
        public static final int activity_unsubscribe = 2131427369;
        public static final int activity_web = 2131427370;
        public static final int banner_layout = 2131427374;
        public static final int fragment_home = 2131427392;
        public static final int fragment_home_item = 2131427393;
        public static final int fragment_job = 2131427394;
        public static final int fragment_message = 2131427395;
        public static final int fragment_mine = 2131427396;
        public static final int include_title = 2131427398;
        public static final int item_empty_data = 2131427399;
        public static final int layout_chat_item_left_phone = 2131427401;
        public static final int layout_chat_item_left_txt = 2131427402;
        public static final int layout_chat_item_right_txt = 2131427403;
        public static final int layout_chat_item_work = 2131427404;
        public static final int layout_dialog_loading = 2131427405;
        public static final int layout_dialog_sweet_alert_view = 2131427406;
        public static final int layout_item_detail_head = 2131427407;
        public static final int layout_item_message = 2131427408;
        public static final int layout_item_recyclerview = 2131427409;
        public static final int layout_item_search_history = 2131427410;
        public static final int layout_job_find_item = 2131427411;
        public static final int layout_job_group_item = 2131427412;
        public static final int layout_job_image_title_item = 2131427413;
        public static final int layout_job_item = 2131427414;
        public static final int layout_tab = 2131427415;
        public static final int layout_tab_bottom = 2131427416;
        public static final int layout_tab_left = 2131427417;
        public static final int layout_tab_right = 2131427418;
        public static final int layout_tab_segment = 2131427419;
        public static final int layout_tab_top = 2131427420;
        public static final int layout_web_error = 2131427421;
        public static final int recommend_item_layout = 2131427510;
        public static final int recyclerview_footer_text = 2131427511;
        public static final int search_layout = 2131427512;
        public static final int top_view_layout = 2131427534;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int logo = 2131558400;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int app_name = 2131755063;
        public static final int http_data_explain_error = 2131755101;
        public static final int http_network_error = 2131755102;
        public static final int http_request_cancel = 2131755103;
        public static final int http_response_error = 2131755104;
        public static final int http_response_md5_error = 2131755105;
        public static final int http_response_null_body = 2131755106;
        public static final int http_server_error = 2131755107;
        public static final int http_server_out_time = 2131755108;
        public static final int http_token_error = 2131755109;
        public static final int http_unknown_error = 2131755110;
        public static final int ps_done_front_num = 2131755231;
        public static final int string_dialog_loading = 2131755307;
        public static final int string_sweet_cancle = 2131755308;
        public static final int string_sweet_confirm = 2131755309;
        public static final int string_sweet_title = 2131755310;
        public static final int toast_load_failed = 2131755311;
        public static final int toast_save_failed = 2131755312;
        public static final int toast_save_success = 2131755313;
        public static final int toast_start_download = 2131755314;

        private string() {
        }
    }

    public static final class style {
        public static final int SplashThem = 2131820915;
        public static final int SweetDialogAnimation = 2131820917;
        public static final int Sweet_Alert_Dialog = 2131820916;
        public static final int Theme_FastJob = 2131821064;
        public static final int dialog = 2131821589;

        private style() {
        }
    }

    public static final class styleable {
        public static final int ArcLayout_arc_cropDirection = 0;
        public static final int ArcLayout_arc_height = 1;
        public static final int ArcLayout_arc_position = 2;
        public static final int ArcView_arcHeight = 0;
        public static final int ArcView_bgColor = 1;
        public static final int ArcView_lgColor = 2;
        public static final int BubbleView_angle = 0;
        public static final int BubbleView_arrowCenter = 1;
        public static final int BubbleView_arrowHeight = 2;
        public static final int BubbleView_arrowLocation = 3;
        public static final int BubbleView_arrowPosition = 4;
        public static final int BubbleView_arrowWidth = 5;
        public static final int BubbleView_bubbleColor = 6;
        public static final int CommonTabLayout_tl_divider_color = 0;
        public static final int CommonTabLayout_tl_divider_padding = 1;
        public static final int CommonTabLayout_tl_divider_width = 2;
        public static final int CommonTabLayout_tl_iconGravity = 3;
        public static final int CommonTabLayout_tl_iconHeight = 4;
        public static final int CommonTabLayout_tl_iconMargin = 5;
        public static final int CommonTabLayout_tl_iconVisible = 6;
        public static final int CommonTabLayout_tl_iconWidth = 7;
        public static final int CommonTabLayout_tl_indicator_anim_duration = 8;
        public static final int CommonTabLayout_tl_indicator_anim_enable = 9;
        public static final int CommonTabLayout_tl_indicator_bounce_enable = 10;
        public static final int CommonTabLayout_tl_indicator_color = 11;
        public static final int CommonTabLayout_tl_indicator_corner_radius = 12;
        public static final int CommonTabLayout_tl_indicator_gravity = 13;
        public static final int CommonTabLayout_tl_indicator_height = 14;
        public static final int CommonTabLayout_tl_indicator_margin_bottom = 15;
        public static final int CommonTabLayout_tl_indicator_margin_left = 16;
        public static final int CommonTabLayout_tl_indicator_margin_right = 17;
        public static final int CommonTabLayout_tl_indicator_margin_top = 18;
        public static final int CommonTabLayout_tl_indicator_style = 19;
        public static final int CommonTabLayout_tl_indicator_width = 20;
        public static final int CommonTabLayout_tl_tab_padding = 21;
        public static final int CommonTabLayout_tl_tab_space_equal = 22;
        public static final int CommonTabLayout_tl_tab_width = 23;
        public static final int CommonTabLayout_tl_textAllCaps = 24;
        public static final int CommonTabLayout_tl_textBold = 25;
        public static final int CommonTabLayout_tl_textSelectColor = 26;
        public static final int CommonTabLayout_tl_textUnselectColor = 27;
        public static final int CommonTabLayout_tl_textsize = 28;
        public static final int CommonTabLayout_tl_underline_color = 29;
        public static final int CommonTabLayout_tl_underline_gravity = 30;
        public static final int CommonTabLayout_tl_underline_height = 31;
        public static final int FlowLayout_height_space = 0;
        public static final int FlowLayout_itemSpacing = 1;
        public static final int FlowLayout_lineSpacing = 2;
        public static final int FlowLayout_width_space = 3;
        public static final int ImageViewPlus_borderColor = 0;
        public static final int ImageViewPlus_borderWidth = 1;
        public static final int ImageViewPlus_rectRoundRadius = 2;
        public static final int ImageViewPlus_type = 3;
        public static final int MsgView_mv_backgroundColor = 0;
        public static final int MsgView_mv_cornerRadius = 1;
        public static final int MsgView_mv_isRadiusHalfHeight = 2;
        public static final int MsgView_mv_isWidthHeightEqual = 3;
        public static final int MsgView_mv_strokeColor = 4;
        public static final int MsgView_mv_strokeWidth = 5;
        public static final int ProgressLayout_progressEmptyStateBackgroundColor = 0;
        public static final int ProgressLayout_progressErrorStateBackgroundColor = 1;
        public static final int ProgressLayout_progressLoadingStateBackgroundColor = 2;
        public static final int SegmentTabLayout_tl_bar_color = 0;
        public static final int SegmentTabLayout_tl_bar_stroke_color = 1;
        public static final int SegmentTabLayout_tl_bar_stroke_width = 2;
        public static final int SegmentTabLayout_tl_divider_color = 3;
        public static final int SegmentTabLayout_tl_divider_padding = 4;
        public static final int SegmentTabLayout_tl_divider_width = 5;
        public static final int SegmentTabLayout_tl_indicator_anim_duration = 6;
        public static final int SegmentTabLayout_tl_indicator_anim_enable = 7;
        public static final int SegmentTabLayout_tl_indicator_bounce_enable = 8;
        public static final int SegmentTabLayout_tl_indicator_color = 9;
        public static final int SegmentTabLayout_tl_indicator_corner_radius = 10;
        public static final int SegmentTabLayout_tl_indicator_height = 11;
        public static final int SegmentTabLayout_tl_indicator_margin_bottom = 12;
        public static final int SegmentTabLayout_tl_indicator_margin_left = 13;
        public static final int SegmentTabLayout_tl_indicator_margin_right = 14;
        public static final int SegmentTabLayout_tl_indicator_margin_top = 15;
        public static final int SegmentTabLayout_tl_tab_padding = 16;
        public static final int SegmentTabLayout_tl_tab_space_equal = 17;
        public static final int SegmentTabLayout_tl_tab_width = 18;
        public static final int SegmentTabLayout_tl_textAllCaps = 19;
        public static final int SegmentTabLayout_tl_textBold = 20;
        public static final int SegmentTabLayout_tl_textSelectColor = 21;
        public static final int SegmentTabLayout_tl_textUnselectColor = 22;
        public static final int SegmentTabLayout_tl_textsize = 23;
        public static final int SlidingTabLayout_tl_divider_color = 0;
        public static final int SlidingTabLayout_tl_divider_padding = 1;
        public static final int SlidingTabLayout_tl_divider_width = 2;
        public static final int SlidingTabLayout_tl_indicator_color = 3;
        public static final int SlidingTabLayout_tl_indicator_corner_radius = 4;
        public static final int SlidingTabLayout_tl_indicator_gravity = 5;
        public static final int SlidingTabLayout_tl_indicator_height = 6;
        public static final int SlidingTabLayout_tl_indicator_margin_bottom = 7;
        public static final int SlidingTabLayout_tl_indicator_margin_left = 8;
        public static final int SlidingTabLayout_tl_indicator_margin_right = 9;
        public static final int SlidingTabLayout_tl_indicator_margin_top = 10;
        public static final int SlidingTabLayout_tl_indicator_style = 11;
        public static final int SlidingTabLayout_tl_indicator_width = 12;
        public static final int SlidingTabLayout_tl_indicator_width_equal_title = 13;
        public static final int SlidingTabLayout_tl_tab_padding = 14;
        public static final int SlidingTabLayout_tl_tab_space_equal = 15;
        public static final int SlidingTabLayout_tl_tab_width = 16;
        public static final int SlidingTabLayout_tl_textAllCaps = 17;
        public static final int SlidingTabLayout_tl_textBold = 18;
        public static final int SlidingTabLayout_tl_textSelectColor = 19;
        public static final int SlidingTabLayout_tl_textUnselectColor = 20;
        public static final int SlidingTabLayout_tl_textsize = 21;
        public static final int SlidingTabLayout_tl_underline_color = 22;
        public static final int SlidingTabLayout_tl_underline_gravity = 23;
        public static final int SlidingTabLayout_tl_underline_height = 24;
        public static final int labels_view_labelBackground = 0;
        public static final int labels_view_labelTextColor = 1;
        public static final int labels_view_labelTextPaddingBottom = 2;
        public static final int labels_view_labelTextPaddingLeft = 3;
        public static final int labels_view_labelTextPaddingRight = 4;
        public static final int labels_view_labelTextPaddingTop = 5;
        public static final int labels_view_labelTextSize = 6;
        public static final int labels_view_lineMargin = 7;
        public static final int labels_view_maxSelect = 8;
        public static final int labels_view_selectType = 9;
        public static final int labels_view_wordMargin = 10;
        public static final int[] ArcLayout = new int[]{2130903096, 2130903097, 2130903098};
        public static final int[] ArcView = new int[]{2130903094, 2130903170, 2130903718};
        public static final int[] BubbleView = new int[]{2130903088, 2130903099, 2130903101, 2130903102, 2130903103, 2130903105, 2130903194};
        public static final int[] CommonTabLayout = new int[]{2130904224, 2130904225, 2130904226, 2130904227, 2130904228, 2130904229, 2130904230, 2130904231, 2130904232, 2130904233, 2130904234, 2130904235, 2130904236, 2130904237, 2130904238, 2130904239, 2130904240, 2130904241, 2130904242, 2130904243, 2130904244, 2130904246, 2130904247, 2130904248, 2130904249, 2130904250, 2130904251, 2130904252, 2130904253, 2130904254, 2130904255, 2130904256};
        public static final int[] FlowLayout = new int[]{2130903544, 2130903613, 2130903724, 2130904317};
        public static final int[] ImageViewPlus = new int[]{2130903172, 2130903175, 2130903927, 2130904288};
        public static final int[] MsgView = new int[]{2130903836, 2130903837, 2130903838, 2130903839, 2130903840, 2130903841};
        public static final int[] ProgressLayout = new int[]{2130903905, 2130903906, 2130903907};
        public static final int[] SegmentTabLayout = new int[]{2130904221, 2130904222, 2130904223, 2130904224, 2130904225, 2130904226, 2130904232, 2130904233, 2130904234, 2130904235, 2130904236, 2130904238, 2130904239, 2130904240, 2130904241, 2130904242, 2130904246, 2130904247, 2130904248, 2130904249, 2130904250, 2130904251, 2130904252, 2130904253};
        public static final int[] SlidingTabLayout = new int[]{2130904224, 2130904225, 2130904226, 2130904235, 2130904236, 2130904237, 2130904238, 2130904239, 2130904240, 2130904241, 2130904242, 2130904243, 2130904244, 2130904245, 2130904246, 2130904247, 2130904248, 2130904249, 2130904250, 2130904251, 2130904252, 2130904253, 2130904254, 2130904255, 2130904256};
        public static final int[] labels_view = new int[]{2130903625, 2130903628, 2130903629, 2130903630, 2130903631, 2130903632, 2130903633, 2130903723, 2130903788, 2130903950, 2130904328};

        private styleable() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2131951616;
        public static final int data_extraction_rules = 2131951617;
        public static final int file_paths = 2131951619;
        public static final int security_config = 2131951621;

        private xml() {
        }
    }
}
