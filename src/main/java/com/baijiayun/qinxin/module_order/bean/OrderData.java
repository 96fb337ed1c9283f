/*
 * One entry of the list that getOrderListData returns, kept as a Parcelable so an entry can be
 * passed between Android components. Besides plain getters and setters, it derives two flags from
 * integer fields and nests an OrderSpellInfo that is parceled as its own object. writeToParcel and
 * the Parcel constructor must handle all eighteen fields in identical order.
 */
package com.baijiayun.qinxin.module_order.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderData implements Parcelable {
    private int order_id;
    private String order_number;
    private int shop_id;
    private String shop_name;
    private int order_price;
    private int pay_type;
    private int pay_states;
    private int price;
    private int created_at;
    private int shop_type;

    private String course_cover;
    private int is_evaluate;
    private String prompt;
    private int ship_status;
    private OrderSpellInfo spell_info;
    private int spell_id;
    private int group_id;
    /**
     * Has no getter or setter; it is read only through isInvalid and carried through parceling, so
     * it changes only through the Parcel constructor or by reflection.
     */
    private int is_del;

    public String getCourse_cover() {
        return course_cover;
    }

    public int getCreated_at() {
        return created_at;
    }

    public int getGroup_id() {
        return group_id;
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

    public int getPay_states() {
        return pay_states;
    }

    public int getPay_type() {
        return pay_type;
    }

    public int getPrice() {
        return price;
    }

    public String getPrompt() {
        return prompt;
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

    public OrderSpellInfo getSpell_info() {
        return spell_info;
    }

    /**
     * Only the value 1 counts; 0, 2 or any other value gives false.
     */
    public boolean isEvaluate() {
        return is_evaluate == 1;
    }

    /**
     * True only when is_del is exactly 1.
     */
    public boolean isInvalid() {
        return is_del == 1;
    }

    public void setCourse_cover(String course_cover) {
        this.course_cover = course_cover;
    }

    public void setCreated_at(int created_at) {
        this.created_at = created_at;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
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

    public void setPay_states(int pay_states) {
        this.pay_states = pay_states;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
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

    public void setSpell_info(OrderSpellInfo spell_info) {
        this.spell_info = spell_info;
    }

    /**
     * Declared explicitly because the Parcel constructor removes Java's implicit default
     * constructor.
     */
    public OrderData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.order_id);
        dest.writeString(this.order_number);
        dest.writeInt(this.shop_id);
        dest.writeString(this.shop_name);
        dest.writeInt(this.order_price);
        dest.writeInt(this.pay_type);
        dest.writeInt(this.pay_states);
        dest.writeInt(this.price);
        dest.writeInt(this.created_at);
        dest.writeInt(this.shop_type);
        dest.writeString(this.course_cover);
        dest.writeInt(this.is_evaluate);
        dest.writeString(this.prompt);
        dest.writeInt(this.ship_status);
        // spell_info is nested with writeParcelable, which accepts only Parcelable values, so
        // OrderSpellInfo must itself be Parcelable. A null value is written as a marker and reads
        // back as null.
        dest.writeParcelable(this.spell_info, flags);
        dest.writeInt(this.spell_id);
        dest.writeInt(this.group_id);
        dest.writeInt(this.is_del);
    }

    /**
     * The required symmetry: shop_name is the fourth value written and must be the fourth read.
     * Reading it before shop_id would shift every later field by one position.
     */
    protected OrderData(Parcel in) {
        this.order_id = in.readInt();
        this.order_number = in.readString();
        this.shop_id = in.readInt();
        this.shop_name = in.readString();
        this.order_price = in.readInt();
        this.pay_type = in.readInt();
        this.pay_states = in.readInt();
        this.price = in.readInt();
        this.created_at = in.readInt();
        this.shop_type = in.readInt();
        this.course_cover = in.readString();
        this.is_evaluate = in.readInt();
        this.prompt = in.readString();
        this.ship_status = in.readInt();
        // Passing OrderSpellInfo's class loader lets the class name stored in the parcel be
        // resolved when unparceling.
        this.spell_info = in.readParcelable(OrderSpellInfo.class.getClassLoader());
        this.spell_id = in.readInt();
        this.group_id = in.readInt();
        this.is_del = in.readInt();
    }

    /**
     * Android locates this static CREATOR by name when rebuilding OrderData, singly or in arrays.
     */
    public static final Parcelable.Creator<OrderData> CREATOR = new Parcelable.Creator<OrderData>() {
        @Override
        public OrderData createFromParcel(Parcel source) {
            return new OrderData(source);
        }

        @Override
        public OrderData[] newArray(int size) {
            return new OrderData[size];
        }
    };
}
