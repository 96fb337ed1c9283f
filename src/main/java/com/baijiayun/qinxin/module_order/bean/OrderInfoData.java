/*
 * Full order detail carried inside OrderInfoBean, a plain holder with no Parcelable support. Its
 * address arrives as a raw JsonElement, and getActulAddress turns that into an OrderAddress only
 * when it is a JSON object. Three boolean helpers derive flags from integer fields; everything
 * else is plain getters and setters over the response values.
 */
package com.baijiayun.qinxin.module_order.bean;

import com.baijiayun.basic.utils.GsonUtils;
import com.google.gson.JsonElement;

import java.util.List;

public class OrderInfoData {

    private int user_id;
    private int order_id;
    private String order_number;
    private String shop_name;
    private int shop_id;
    private int order_price;
    private int price;
    private String img;
    private int pay_type;
    private int pay_states;
    private int created_at;
    private int address_id;
    /**
     * Held untyped so any JSON value can be stored; only a JSON object is later turned into an
     * OrderAddress.
     */
    private JsonElement address;
    /**
     * Not read by getActulAddress, which derives its result from address on each call.
     */
    private OrderAddress actulAddress;
    private int shop_type;
    private int grade;
    private String content;
    private int is_evaluate;
    private int comment_date;
    private int spell_id;
    private int group_id;
    private int ship_status;
    private int coupon_id;
    private int coupon_account;
    private int other_account;
    private int vip_price;
    private int is_del;

    /**
     * May hold zero or more DeliveryInfo records; it is null unless set.
     */
    private List<DeliveryInfo> deliverys;

    /**
     * Returns null for a null field, a JSON null, an array or a primitive. For an object, it
     * serializes the object back to text and parses that through GsonUtils into a new
     * OrderAddress. For example, address [] yields null, while an object yields a freshly built
     * OrderAddress. Each call therefore returns a separate instance, and edits made to one are not
     * seen by the next call.
     */
    public OrderAddress getActulAddress() {
        // Guards the isJsonObject call, which would otherwise throw NullPointerException when
        // address is absent.
        if (address == null) {
            return null;
        }

        if (address.isJsonObject()) {
            return GsonUtils.newInstance().parseJson(address.toString(), OrderAddress.class);
        }

        return null;
    }

    public JsonElement getAddress() {
        return address;
    }

    public int getAddress_id() {
        return address_id;
    }

    public int getComment_date() {
        return comment_date;
    }

    public String getContent() {
        return content;
    }

    public int getCoupon_account() {
        return coupon_account;
    }

    public int getCoupon_id() {
        return coupon_id;
    }

    public int getCreated_at() {
        return created_at;
    }

    public List<DeliveryInfo> getDeliverys() {
        return deliverys;
    }

    public int getGrade() {
        return grade;
    }

    public int getGroup_id() {
        return group_id;
    }

    public String getImg() {
        return img;
    }

    public int getIs_evaluate() {
        return is_evaluate;
    }

    public int getOrder_id() {
        return order_id;
    }

    public String getOrder_number() {
        return order_number;
    }

    public int getOrder_price() {
        return order_price;
    }

    public int getOther_account() {
        return other_account;
    }

    public int getPay_states() {
        return pay_states;
    }

    public int getPay_type() {
        return pay_type;
    }

    public int getPrice() {
        return price;
    }

    public int getShip_status() {
        return ship_status;
    }

    public int getShop_id() {
        return shop_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public int getShop_type() {
        return shop_type;
    }

    public int getSpell_id() {
        return spell_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public int getVip_price() {
        return vip_price;
    }

    /**
     * Only 1 counts as evaluated; any other value, including 0, returns false.
     */
    public boolean isEvaluate() {
        return is_evaluate == 1;
    }

    /**
     * is_del has no getter or setter, so this is its only reader; only the value 1 yields true.
     */
    public boolean isInvalid() {
        return is_del == 1;
    }

    /**
     * Any spell_id of 1 or more marks the order. 0, the int default when nothing sets the field,
     * and negative ids return false.
     */
    public boolean isSpellOrder() {
        return spell_id > 0;
    }

    public void setActulAddress(OrderAddress actulAddress) {
        this.actulAddress = actulAddress;
    }

    public void setAddress(JsonElement address) {
        this.address = address;
    }

    public void setAddress_id(int address_id) {
        this.address_id = address_id;
    }

    public void setComment_date(int comment_date) {
        this.comment_date = comment_date;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCoupon_account(int coupon_account) {
        this.coupon_account = coupon_account;
    }

    public void setCoupon_id(int coupon_id) {
        this.coupon_id = coupon_id;
    }

    public void setCreated_at(int created_at) {
        this.created_at = created_at;
    }

    public void setDeliverys(List<DeliveryInfo> deliverys) {
        this.deliverys = deliverys;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setIs_evaluate(int is_evaluate) {
        this.is_evaluate = is_evaluate;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public void setOrder_number(String order_number) {
        this.order_number = order_number;
    }

    public void setOrder_price(int order_price) {
        this.order_price = order_price;
    }

    public void setOther_account(int other_account) {
        this.other_account = other_account;
    }

    public void setPay_states(int pay_states) {
        this.pay_states = pay_states;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setShip_status(int ship_status) {
        this.ship_status = ship_status;
    }

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public void setShop_type(int shop_type) {
        this.shop_type = shop_type;
    }

    public void setSpell_id(int spell_id) {
        this.spell_id = spell_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setVip_price(int vip_price) {
        this.vip_price = vip_price;
    }

}
