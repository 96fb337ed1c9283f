/*
 * Rebuilds RxOrderMessage instances by passing the Parcel to their protected constructor, and
 * creates RxOrderMessage arrays of the given size.
 */
package com.baijiayun.rxbus.taskBean;

import android.os.Parcel;
import android.os.Parcelable;

final class RxOrderMessageCreator implements Parcelable.Creator<RxOrderMessage> {
    @Override
    public RxOrderMessage createFromParcel(Parcel source) {
        return new RxOrderMessage(source);
    }

    @Override
    public RxOrderMessage[] newArray(int size) {
        return new RxOrderMessage[size];
    }
}
