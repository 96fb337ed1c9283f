package com.baijiayun.qinxin.module_public.bean;

/**
 * One item a promoter can promote (a course, book or library item) with its price in cents and
 * the promoter's share of it in percent.
 */
public class PromotionBean {

    private String title;
    private int is_has_coupon;
    private int price;
    private int proportion;
    private int sales_num;
    private String course_cover;
    private int course_type;
    private int course_basis_id;

    public String getTitle() {
        return title;
    }

    public int getIs_has_coupon() {
        return is_has_coupon;
    }

    public int getPrice() {
        return price;
    }

    public int getProportion() {
        return proportion;
    }

    public int getSales_num() {
        return sales_num;
    }

    public String getCourse_cover() {
        return course_cover;
    }

    public int getCourse_type() {
        return course_type;
    }

    public int getCourse_basis_id() {
        return course_basis_id;
    }
}
