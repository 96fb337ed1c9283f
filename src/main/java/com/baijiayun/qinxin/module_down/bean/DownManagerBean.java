package com.baijiayun.qinxin.module_down.bean;

import java.util.List;

/**
 * What the download manager shows: the downloaded chapters and how many tasks are still
 * downloading.
 */
public class DownManagerBean {

    private List<DownHaveBean> haveList;
    private int doingCount;

    public List<DownHaveBean> getHaveList() {
        return haveList;
    }

    public void setHaveList(List<DownHaveBean> haveList) {
        this.haveList = haveList;
    }

    public int getDoingCount() {
        return doingCount;
    }

    public void setDoingCount(int doingCount) {
        this.doingCount = doingCount;
    }
}
