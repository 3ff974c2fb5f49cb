/*
 * Wraps a list of JobItemBean under data; the list is null until set.
 */
package com.norraro.fastjob.bean;

import java.util.List;

public class JobListBean {
    private List<JobItemBean> data;

    public List<JobItemBean> getData() {
        return data;
    }

    public void setData(List<JobItemBean> data) {
        this.data = data;
    }
}
