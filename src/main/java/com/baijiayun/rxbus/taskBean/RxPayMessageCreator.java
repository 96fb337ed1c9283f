/*
 * Recreates RxPayMessage objects through their Parcel constructor and allocates RxPayMessage
 * arrays of the requested length.
 */
package com.baijiayun.rxbus.taskBean;

import android.os.Parcel;
import android.os.Parcelable;

final class RxPayMessageCreator implements Parcelable.Creator<RxPayMessage> {
    @Override
    public RxPayMessage createFromParcel(Parcel source) {
        return new RxPayMessage(source);
    }

    @Override
    public RxPayMessage[] newArray(int size) {
        return new RxPayMessage[size];
    }
}
