/*
 * A five-field record (id, order number, action text, operator id and a String timestamp) that can
 * be parceled between Android components. writeToParcel and the protected Parcel constructor copy
 * the five fields in the same fixed order.
 */
package com.baijiayun.qinxin.module_order.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DeliveryInfo implements Parcelable {

    private int id;
    private String order_number;
    private String order_action;
    private int operator_id;
    private String created_at;

    public String getCreated_at() {
        return created_at;
    }

    public int getId() {
        return id;
    }

    public int getOperator_id() {
        return operator_id;
    }

    public String getOrder_action() {
        return order_action;
    }

    public String getOrder_number() {
        return order_number;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOperator_id(int operator_id) {
        this.operator_id = operator_id;
    }

    public void setOrder_action(String order_action) {
        this.order_action = order_action;
    }

    public void setOrder_number(String order_number) {
        this.order_number = order_number;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.order_number);
        dest.writeString(this.order_action);
        dest.writeInt(this.operator_id);
        dest.writeString(this.created_at);
    }

    /**
     * The only declared constructor, and it is protected, so Java supplies no default constructor.
     * It reads id, order_number, order_action, operator_id and created_at, the exact order in
     * which writeToParcel writes them.
     */
    protected DeliveryInfo(Parcel in) {
        this.id = in.readInt();
        this.order_number = in.readString();
        this.order_action = in.readString();
        this.operator_id = in.readInt();
        this.created_at = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild DeliveryInfo objects and arrays of
     * them.
     */
    public static final Parcelable.Creator<DeliveryInfo> CREATOR = new Parcelable.Creator<DeliveryInfo>() {
        @Override
        public DeliveryInfo createFromParcel(Parcel source) {
            return new DeliveryInfo(source);
        }

        @Override
        public DeliveryInfo[] newArray(int size) {
            return new DeliveryInfo[size];
        }
    };
}
