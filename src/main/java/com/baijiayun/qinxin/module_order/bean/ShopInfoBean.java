package com.baijiayun.qinxin.module_order.bean;

/**
 * The goods of the order confirmation (api/order/shopinfo), priced for the caller: vip tells the
 * VIP price applies, spell that a group buy does; the discounts are what each takes off the price.
 */
public class ShopInfoBean {

    private int id;
    private String title;
    private String name;
    private String course_cover;
    private String img;
    private String teacher_name;
    private int course_type;
    private int price;
    private int vip_price;
    private int is_setvip;
    private int user_is_vip;
    private boolean vip;
    private int vip_discout;
    private boolean spell;
    private int spell_discout;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public String getCourse_cover() {
        return course_cover;
    }

    public String getImg() {
        return img;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public int getCourse_type() {
        return course_type;
    }

    public int getPrice() {
        return price;
    }

    public int getVip_price() {
        return vip_price;
    }

    public int getIs_setvip() {
        return is_setvip;
    }

    public int getUser_is_vip() {
        return user_is_vip;
    }

    public boolean isVip() {
        return vip;
    }

    public int getVip_discout() {
        return vip_discout;
    }

    public boolean isSpell() {
        return spell;
    }

    public int getSpell_discout() {
        return spell_discout;
    }
}
