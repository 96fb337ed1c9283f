/*
 * Carries the data for the books home screen: banners, the category list, recommendation groups
 * that each hold their own books, and a flat list of books. The fields are package-private and
 * have no @SerializedName, so the JSON keys must match the field names banner, cateList, recList
 * and roundList exactly.
 */
package com.baijiayun.qinxin.module_books.bean;

import java.util.List;

import www.baijiayun.module_common.bean.BannerBean;

public class BookHomeBean {
    List<BannerBean> banner;
    List<BookClassifyBean> cateList;
    List<BookRecommendBean> recList;
    List<BookInfoBean> roundList;

    public List<BannerBean> getBanner() {
        return this.banner;
    }

    public List<BookClassifyBean> getCateList() {
        return this.cateList;
    }

    public List<BookRecommendBean> getRecList() {
        return this.recList;
    }

    public List<BookInfoBean> getRoundList() {
        return this.roundList;
    }

    public void setBanner(List<BannerBean> list) {
        this.banner = list;
    }

    public void setCateList(List<BookClassifyBean> list) {
        this.cateList = list;
    }

    public void setRecList(List<BookRecommendBean> list) {
        this.recList = list;
    }

    public void setRoundList(List<BookInfoBean> list) {
        this.roundList = list;
    }
}
