/*
 * Holds a library's detail fields as parsed by Gson: text, counters, prices, and int flags for
 * purchase, collection and VIP state. Two JSON keys are renamed: abstract, a Java keyword, maps to
 * abstractX, and del_price maps to delPrice. Every other field uses its JSON name directly. isBuy,
 * isCollect and isVip turn the int flags into booleans, and setIsBuy writes one back as 1 or 0.
 */
package com.baijiayun.qinxin.module_library.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LibraryInfoBean {
    /**
     * abstract is a reserved word in Java, so the field needs another name, and SerializedName
     * ties it to the JSON key.
     */
    @SerializedName("abstract")
    private String abstractX;

    private String appDetailUrl;
    private String author;
    private int browse_num;
    private int classify_id;
    /**
     * del_price maps to delPrice through SerializedName; without it, Gson would look for a JSON
     * key named delPrice.
     */
    @SerializedName("del_price")
    private int delPrice;
    private String details;
    /**
     * The files are LibraryFileBean records, and the list stays null when the key is absent from
     * the parsed JSON.
     */
    private List<LibraryFileBean> files;
    private int id;
    private String img;
    /**
     * These are int flags; the boolean getters treat exactly 1 as true, so 0, 2 or -1 all read as
     * false.
     */
    private int is_buy;
    private int is_collect;
    private int is_setvip;
    private int is_vip;
    private String name;
    private int need_address;
    private int price;
    private int sales_num;
    private int vip_price;

    public String getAbstractX() {
        return abstractX;
    }

    public String getAppDetailUrl() {
        return appDetailUrl;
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

    public int getDelPrice() {
        return delPrice;
    }

    public String getDetails() {
        return details;
    }

    public List<LibraryFileBean> getFiles() {
        return files;
    }

    public int getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public int getIs_buy() {
        return is_buy;
    }

    public int getIs_collect() {
        return is_collect;
    }

    public int getIs_setvip() {
        return is_setvip;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public String getName() {
        return name;
    }

    public int getNeed_address() {
        return need_address;
    }

    public int getPrice() {
        return price;
    }

    public int getSales_num() {
        return sales_num;
    }

    public int getVip_price() {
        return vip_price;
    }

    public boolean isBuy() {
        return is_buy == 1;
    }

    public boolean isCollect() {
        return is_collect == 1;
    }

    public boolean isVip() {
        return is_vip == 1;
    }

    public void setAbstractX(String abstractX) {
        this.abstractX = abstractX;
    }

    public void setAppDetailUrl(String appDetailUrl) {
        this.appDetailUrl = appDetailUrl;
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

    public void setDelPrice(int delPrice) {
        this.delPrice = delPrice;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public void setFiles(List<LibraryFileBean> files) {
        this.files = files;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    /**
     * The boolean setter for is_buy stores true as 1 and false as 0, matching isBuy, so isBuy
     * returns the value that was set.
     */
    public void setIsBuy(boolean buy) {
        is_buy = buy ? 1 : 0;
    }

    public void setIs_buy(int is_buy) {
        this.is_buy = is_buy;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }

    public void setIs_setvip(int is_setvip) {
        this.is_setvip = is_setvip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNeed_address(int need_address) {
        this.need_address = need_address;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setSales_num(int sales_num) {
        this.sales_num = sales_num;
    }

    public void setVip_price(int vip_price) {
        this.vip_price = vip_price;
    }
}
