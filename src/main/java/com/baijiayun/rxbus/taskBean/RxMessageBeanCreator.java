/*
 * Turns a Parcel back into an RxMessageBean through its protected Parcel constructor, and sizes
 * typed arrays for the Parcelable framework.
 */
package com.baijiayun.rxbus.taskBean;

import android.os.Parcel;
import android.os.Parcelable;

final class RxMessageBeanCreator implements Parcelable.Creator<RxMessageBean> {
    @Override
    public RxMessageBean createFromParcel(Parcel source) {
        return new RxMessageBean(source);
    }

    @Override
    public RxMessageBean[] newArray(int size) {
        return new RxMessageBean[size];
    }
}
