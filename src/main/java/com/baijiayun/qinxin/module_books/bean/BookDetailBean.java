/*
 * Response object for the book detail request. It pairs the book's info with its group-buy data
 * and coupon list. Any part absent from the response stays null, so callers check before use.
 */
package com.baijiayun.qinxin.module_books.bean;

import com.baijiayun.basic.bean.CouponBean;

import java.util.List;

import www.baijiayun.module_common.groupbuy.bean.GroupBuyBean;

public class BookDetailBean {
    private BookInfoBean info;
    private GroupBuyBean spellGroup;
    private List<CouponBean> couponList;

    public List<CouponBean> getCouponList() {
        return this.couponList;
    }

    public BookInfoBean getInfo() {
        return this.info;
    }

    public GroupBuyBean getSpellGroup() {
        return this.spellGroup;
    }

    public void setCouponList(List<CouponBean> list) {
        this.couponList = list;
    }

    public void setInfo(BookInfoBean httpshowBookBean) {
        this.info = httpshowBookBean;
    }

    public void setSpellGroup(GroupBuyBean groupBuyBean) {
        this.spellGroup = groupBuyBean;
    }
}
