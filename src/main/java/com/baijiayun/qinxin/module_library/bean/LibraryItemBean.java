/*
 * Holds one entry of a library listing as parsed by Gson; LibraryListAdapter reads it for the
 * cover, name, author and prices. The price fields drive the row. An is_has_spell of 1 selects
 * spell_price and strikes price through. Otherwise a price of 0 reads as free, and a non-zero
 * del_price is shown struck through. SerializedName maps the keys abstract and del_price onto Java
 * field names.
 */
package com.baijiayun.qinxin.module_library.bean;

import com.google.gson.annotations.SerializedName;

public class LibraryItemBean {
    private int id;
    private int classify_id;
    private String img;
    private String name;

    /**
     * abstract cannot be a Java field name, so the JSON key is bound to abstractX.
     */
    @SerializedName("abstract")
    private String abstractX;
    /**
     * A del_price of 0 hides the struck-through price in a list row that is not group-buy.
     */
    @SerializedName("del_price")
    private int delPrice;

    private int price;
    private int vip_price;
    private String author;
    private String file_type;

    private String classify_name;
    private int browse_num;
    private int sales_num;
    /**
     * is_has_spell and is_has_coupon are int flags, and the adapter compares is_has_spell to
     * exactly 1, not to any non-zero value.
     */
    private int is_has_spell;
    /**
     * spell_price appears only when is_has_spell is 1; for any other row the adapter never reads
     * it.
     */
    private int spell_price;
    private int is_has_coupon;

    public String getAbstractX() {
        return abstractX;
    }

    public String getAuthor() {
        return author;
    }

    public int getBrowse_num() {
        return browse_num;
    }

    public int getClassify_id() {
        return classify_id;
    }

    public String getClassify_name() {
        return classify_name;
    }

    public int getDelPrice() {
        return delPrice;
    }

    public String getFile_type() {
        return file_type;
    }

    public int getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public int getIs_has_coupon() {
        return is_has_coupon;
    }

    public int getIs_has_spell() {
        return is_has_spell;
    }

    public String getName() {
        return name;
    }

    public int getPrice() {
        return price;
    }

    public int getSales_num() {
        return sales_num;
    }

    public int getSpell_price() {
        return spell_price;
    }

    public int getVip_price() {
        return vip_price;
    }

    public void setAbstractX(String abstractX) {
        this.abstractX = abstractX;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setBrowse_num(int browse_num) {
        this.browse_num = browse_num;
    }

    public void setClassify_id(int classify_id) {
        this.classify_id = classify_id;
    }

    public void setClassify_name(String classify_name) {
        this.classify_name = classify_name;
    }

    public void setDelPrice(int delPrice) {
        this.delPrice = delPrice;
    }

    public void setFile_type(String file_type) {
        this.file_type = file_type;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setIs_has_coupon(int is_has_coupon) {
        this.is_has_coupon = is_has_coupon;
    }

    public void setIs_has_spell(int is_has_spell) {
        this.is_has_spell = is_has_spell;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setSales_num(int sales_num) {
        this.sales_num = sales_num;
    }

    public void setSpell_price(int spell_price) {
        this.spell_price = spell_price;
    }

    public void setVip_price(int vip_price) {
        this.vip_price = vip_price;
    }
}
