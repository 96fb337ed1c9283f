/*
 * Wraps a single int pay state and parcels it as one int. RxPayMessageCreator, reached through
 * CREATOR, rebuilds it from that int.
 */
package com.baijiayun.rxbus.taskBean;

import android.os.Parcel;
import android.os.Parcelable;

public class RxPayMessage implements Parcelable {
    public static final int PAY_SUCCESS=901;
    public static final int PAY_CANCEL=902;//取消支付
    private int payState;
    public RxPayMessage(int payState) {
        this.payState = payState;
    }

    public int getPayState() {
        return payState;
    }

    public void setPayState(int payState) {
        this.payState = payState;
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The class writes exactly one int, which is the single value the Parcel constructor reads
        // back.
        dest.writeInt(this.payState);

    }

    protected RxPayMessage(Parcel in) {
     this.payState = in.readInt();
    }

    public static final Creator<RxPayMessage> CREATOR = new RxPayMessageCreator();
}
