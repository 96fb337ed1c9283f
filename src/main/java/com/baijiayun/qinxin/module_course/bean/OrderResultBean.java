/*
 * Plain data holder for one order result: ids, course and shop names, price, payment codes and
 * timestamps, each exposed through a matching getter and setter. No method validates or derives
 * anything, so every value is returned exactly as last set, with 0 or null for fields never set.
 */
package com.baijiayun.qinxin.module_course.bean;

public class OrderResultBean {

    /**
     * coupon_id, course_basis_id, shop_id and user_id are int ids; an unset one reads as 0, which
     * callers cannot tell apart from a real 0.
     */
    private int coupon_id;
    private int course_basis_id;
    private String course_name;
    /**
     * The three timestamps are int, so any value beyond the 32-bit signed range cannot be stored
     * here.
     */
    private int created_at;
    private int deleted_at;
    /**
     * is_logistics and is_zero_buy are raw int flags; no boolean helper interprets them, so
     * callers compare the values themselves.
     */
    private int is_logistics;
    private int is_zero_buy;
    private String order_number;
    /**
     * order_price is an int, so it cannot hold a fractional amount.
     */
    private int order_price;
    private String pay_number;
    /**
     * pay_states and pay_type are raw codes whose meanings are not defined in this class.
     */
    private int pay_states;
    private int pay_type;
    private int shop_id;
    private String shop_name;
    /**
     * shop_type and tag_type are free Strings; nothing restricts them to a fixed set.
     */
    private String shop_type;
    private String tag_type;
    private int updated_at;
    private int user_id;

    public int getCoupon_id() {
        return coupon_id;
    }

    public int getCourse_basis_id() {
        return course_basis_id;
    }

    public String getCourse_name() {
        return course_name;
    }

    public int getCreated_at() {
        return created_at;
    }

    public int getDeleted_at() {
        return deleted_at;
    }

    public int getIs_logistics() {
        return is_logistics;
    }

    public int getIs_zero_buy() {
        return is_zero_buy;
    }

    public String getOrder_number() {
        return order_number;
    }

    public int getOrder_price() {
        return order_price;
    }

    public String getPay_number() {
        return pay_number;
    }

    public int getPay_states() {
        return pay_states;
    }

    public int getPay_type() {
        return pay_type;
    }

    public int getShop_id() {
        return shop_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getShop_type() {
        return shop_type;
    }

    public String getTag_type() {
        return tag_type;
    }

    public int getUpdated_at() {
        return updated_at;
    }

    public int getUser_id() {
        return user_id;
    }

    /**
     * Setters accept any value, including null for the String fields, without checks.
     */
    public void setCoupon_id(int coupon_id) {
        this.coupon_id = coupon_id;
    }

    public void setCourse_basis_id(int course_basis_id) {
        this.course_basis_id = course_basis_id;
    }

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }

    public void setCreated_at(int created_at) {
        this.created_at = created_at;
    }

    public void setDeleted_at(int deleted_at) {
        this.deleted_at = deleted_at;
    }

    public void setIs_logistics(int is_logistics) {
        this.is_logistics = is_logistics;
    }

    public void setIs_zero_buy(int is_zero_buy) {
        this.is_zero_buy = is_zero_buy;
    }

    public void setOrder_number(String order_number) {
        this.order_number = order_number;
    }

    public void setOrder_price(int order_price) {
        this.order_price = order_price;
    }

    public void setPay_number(String pay_number) {
        this.pay_number = pay_number;
    }

    public void setPay_states(int pay_states) {
        this.pay_states = pay_states;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public void setShop_type(String shop_type) {
        this.shop_type = shop_type;
    }

    public void setTag_type(String tag_type) {
        this.tag_type = tag_type;
    }

    public void setUpdated_at(int updated_at) {
        this.updated_at = updated_at;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
