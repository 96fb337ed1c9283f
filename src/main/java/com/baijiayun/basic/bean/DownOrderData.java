/*
 * Carries one order's data and makes it Parcelable: twelve int fields (ids, timestamps, payment
 * and flag values) and six Strings. writeToParcel writes the fields in its own order, not
 * declaration order, and the Parcel constructor reads them back in exactly that order. isZeroBuy
 * interprets the is_zero_buy flag. CREATOR rebuilds instances through the protected constructor.
 */
package com.baijiayun.basic.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DownOrderData implements Parcelable {

    private int course_basis_id;
    /**
     * These three timestamps are plain ints whose unit this class does not fix. An int cannot
     * exceed 2147483647.
     */
    private int deleted_at;
    private int created_at;
    private int updated_at;
    private int shop_id;
    private int user_id;
    private String shop_name;
    private String course_name;
    private String order_number;
    private String pay_number;
    private String shop_type;
    private String tag_type;
    private int pay_type;//	支付方式
    private int pay_states;//	是否支付
    /**
     * Held as an int, so any fractional amount has to be scaled or rounded before it is set.
     */
    private int order_price;//支付金额
    private int is_logistics;//是否需要物流
    private int coupon_id;//优惠券id
    private int is_zero_buy;//是否0元购 1是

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

    public boolean isZeroBuy() {
        // Only exactly 1 counts as zero-price purchase. The default 0 of a new instance, and any
        // other value, give false.
        return is_zero_buy == 1;
    }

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

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here starts with user_id, shop_id and course_basis_id, then mixes Strings and
        // ints. Reordering field declarations is harmless, but reordering these calls breaks
        // reading unless the constructor changes in step.
        dest.writeInt(this.user_id);
        dest.writeInt(this.shop_id);
        dest.writeInt(this.course_basis_id);
        dest.writeString(this.shop_name);
        dest.writeString(this.course_name);
        dest.writeString(this.order_number);
        dest.writeString(this.pay_number);
        dest.writeString(this.shop_type);
        dest.writeInt(this.pay_type);
        dest.writeInt(this.pay_states);
        dest.writeInt(this.order_price);
        // tag_type sits between order_price and is_logistics in the stream, and the constructor
        // reads it at that same point.
        dest.writeString(this.tag_type);
        dest.writeInt(this.is_logistics);
        dest.writeInt(this.deleted_at);
        dest.writeInt(this.created_at);
        dest.writeInt(this.updated_at);
        // coupon_id and is_zero_buy are written last, so a field added after them must also be
        // read last.
        dest.writeInt(this.coupon_id);
        dest.writeInt(this.is_zero_buy);
    }

    /**
     * Leaves every String null and every int 0, so isZeroBuy is false until setIs_zero_buy(1).
     */
    public DownOrderData() {}

    protected DownOrderData(Parcel in) {
        // Each read pairs with the write at the same position above. Writes and reads use matching
        // int and String types, as a Parcel does not check them.
        this.user_id = in.readInt();
        this.shop_id = in.readInt();
        this.course_basis_id = in.readInt();
        this.shop_name = in.readString();
        this.course_name = in.readString();
        this.order_number = in.readString();
        this.pay_number = in.readString();
        this.shop_type = in.readString();
        this.pay_type = in.readInt();
        this.pay_states = in.readInt();
        this.order_price = in.readInt();
        this.tag_type = in.readString();
        this.is_logistics = in.readInt();
        this.deleted_at = in.readInt();
        this.created_at = in.readInt();
        this.updated_at = in.readInt();
        this.coupon_id = in.readInt();
        this.is_zero_buy = in.readInt();
    }

    /**
     * Parcelable requires a static field with this name. newArray only allocates an array of
     * nulls.
     */
    public static final Parcelable.Creator<DownOrderData> CREATOR = new Parcelable.Creator<DownOrderData>() {
        @Override
        public DownOrderData createFromParcel(Parcel source) {
            return new DownOrderData(source);
        }

        @Override
        public DownOrderData[] newArray(int size) {
            return new DownOrderData[size];
        }
    };
}
