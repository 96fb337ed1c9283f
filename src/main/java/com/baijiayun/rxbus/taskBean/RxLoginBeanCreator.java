/*
 * Rebuilds RxLoginBean objects by handing the Parcel to RxLoginBean's Parcel constructor, and
 * allocates RxLoginBean arrays of the requested length.
 */
package com.baijiayun.rxbus.taskBean;

import android.os.Parcel;
import android.os.Parcelable;

final class RxLoginBeanCreator implements Parcelable.Creator<RxLoginBean> {
    @Override
    public RxLoginBean createFromParcel(Parcel in) {
        return new RxLoginBean(in);
    }

    @Override
    public RxLoginBean[] newArray(int size) {
        return new RxLoginBean[size];
    }
}
