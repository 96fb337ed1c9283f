/*
 * Describes a single book as returned by list and detail requests, with text fields, int prices
 * and counts, and several 0/1 flags. Gson maps most JSON keys straight onto the snake_case field
 * names, and two fields are renamed with @SerializedName. isCollection and isVip turn their int
 * flags into booleans by comparing with 1.
 */
package com.baijiayun.qinxin.module_books.bean;

import com.google.gson.annotations.SerializedName;

public class BookInfoBean {
    /**
     * abstract is a Java keyword, so the JSON key abstract is mapped onto a field with a different
     * name.
     */
    @SerializedName("abstract")
    private String abstractX;
    private int all_count;
    private String appDetailUrl;
    private String author;
    private int classify_id;
    private int comment_num;
    /**
     * Maps the JSON key del_price onto the camelCase field; without the annotation Gson would look
     * for a key named delPrice.
     */
    @SerializedName("del_price")
    private int delPrice;
    private String details;
    private int grade;
    private int id;
    private String img;
    private int inventory;
    private int is_buy;
    /**
     * The getter and setter for this field are named Is_collection, but Gson still reads the JSON
     * key is_collect from the field name.
     */
    private int is_collect;
    /**
     * is_has_coupon, is_has_spell, is_setvip and is_buy are also int flags but have no boolean
     * helper, so callers compare the raw value themselves.
     */
    private int is_has_coupon;
    private int is_has_spell;
    private int is_setvip;
    private int is_vip;
    private String name;
    /**
     * price, spell_price, vip_price and delPrice are all ints, so a fractional price in the JSON
     * fails to parse into them.
     */
    private int price;
    private int spell_price;
    private int vip_price;

    public String getAbstractX() {
        return this.abstractX;
    }

    public int getAll_count() {
        return this.all_count;
    }

    public String getAppDetailUrl() {
        return this.appDetailUrl;
    }

    public String getAuthor() {
        return this.author;
    }

    public int getClassify_id() {
        return this.classify_id;
    }

    public int getComment_num() {
        return this.comment_num;
    }

    public int getDelPrice() {
        return this.delPrice;
    }

    public String getDetails() {
        return this.details;
    }

    public int getGrade() {
        return this.grade;
    }

    public int getId() {
        return this.id;
    }

    public String getImg() {
        return this.img;
    }

    public int getInventory() {
        return this.inventory;
    }

    public int getIs_buy() {
        return this.is_buy;
    }

    public int getIs_collection() {
        return this.is_collect;
    }

    public int getIs_has_coupon() {
        return this.is_has_coupon;
    }

    public int getIs_has_spell() {
        return this.is_has_spell;
    }

    public int getIs_setvip() {
        return this.is_setvip;
    }

    public int getIs_vip() {
        return this.is_vip;
    }

    public String getName() {
        return this.name;
    }

    public int getPrice() {
        return this.price;
    }

    public int getSpell_price() {
        return this.spell_price;
    }

    public int getVip_price() {
        return this.vip_price;
    }

    /**
     * Only the value 1 counts as collected; 0, 2 or any other value returns false.
     */
    public boolean isCollection() {
        return this.is_collect == 1;
    }

    /**
     * Same rule as isCollection: true only when is_vip is exactly 1.
     */
    public boolean isVip() {
        return this.is_vip == 1;
    }

    public void setAbstractX(String abstractX) {
        this.abstractX = abstractX;
    }

    public void setAll_count(int allCount) {
        this.all_count = allCount;
    }

    public void setAppDetailUrl(String appDetailUrl) {
        this.appDetailUrl = appDetailUrl;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setClassify_id(int classifyId) {
        this.classify_id = classifyId;
    }

    public void setComment_num(int commentNum) {
        this.comment_num = commentNum;
    }

    public void setDelPrice(int delPrice) {
        this.delPrice = delPrice;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setInventory(int inventory) {
        this.inventory = inventory;
    }

    public void setIs_buy(int isBuy) {
        this.is_buy = isBuy;
    }

    /**
     * Writes is_collect, so isCollection() reflects the new value at once; passing 1 makes it
     * return true.
     */
    public void setIs_collection(int isCollect) {
        this.is_collect = isCollect;
    }

    public void setIs_has_coupon(int isHasCoupon) {
        this.is_has_coupon = isHasCoupon;
    }

    public void setIs_has_spell(int isHasSpell) {
        this.is_has_spell = isHasSpell;
    }

    public void setIs_setvip(int isSetvip) {
        this.is_setvip = isSetvip;
    }

    public void setIs_vip(int isVip) {
        this.is_vip = isVip;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setSpell_price(int spellPrice) {
        this.spell_price = spellPrice;
    }

    public void setVip_price(int vipPrice) {
        this.vip_price = vipPrice;
    }
}
