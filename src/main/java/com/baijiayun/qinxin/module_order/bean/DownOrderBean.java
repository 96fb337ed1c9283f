/*
 * Wraps a single DownOrderData so it can be passed as a Parcelable. writeToParcel nests it with
 * writeParcelable, and the Parcel constructor reads it back using DownOrderData's class loader.
 */
package com.baijiayun.qinxin.module_order.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.baijiayun.basic.bean.DownOrderData;

public class DownOrderBean implements Parcelable {

    private DownOrderData order_data;

    public DownOrderData getOrder_data() {
        return order_data;
    }

    public void setOrder_data(DownOrderData order_data) {
        this.order_data = order_data;
    }

    public DownOrderBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the object's class name before its contents. A null order_data
        // is written as a null marker and reads back as null.
        dest.writeParcelable(this.order_data, flags);
    }

    protected DownOrderBean(Parcel in) {
        this.order_data = in.readParcelable(DownOrderData.class.getClassLoader());
    }

    public static final Parcelable.Creator<DownOrderBean> CREATOR = new Parcelable.Creator<DownOrderBean>() {
        @Override
        public DownOrderBean createFromParcel(Parcel source) {
            return new DownOrderBean(source);
        }

        @Override
        public DownOrderBean[] newArray(int size) {
            return new DownOrderBean[size];
        }
    };
}
