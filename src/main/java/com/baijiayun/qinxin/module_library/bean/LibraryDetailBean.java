/*
 * Groups a library's detail record with its coupon list and group-buy data in one holder. The
 * fields have only plain getters and setters with no defaults, so any of them is null until it is
 * set.
 */
package com.baijiayun.qinxin.module_library.bean;

import com.baijiayun.basic.bean.CouponBean;

import java.util.List;

import www.baijiayun.module_common.groupbuy.bean.GroupBuyBean;

public class LibraryDetailBean {
    private List<CouponBean> couponList;
    private LibraryInfoBean info;

    private GroupBuyBean spellGroup;

    public List<CouponBean> getCouponList() {
        return couponList;
    }

    public LibraryInfoBean getInfo() {
        return info;
    }

    public GroupBuyBean getSpellGroup() {
        return spellGroup;
    }

    public void setCouponList(List<CouponBean> couponList) {
        this.couponList = couponList;
    }

    public void setInfo(LibraryInfoBean info) {
        this.info = info;
    }

    public void setSpellGroup(GroupBuyBean spellGroup) {
        this.spellGroup = spellGroup;
    }
}
