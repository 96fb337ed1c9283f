/*
 * Carries a login event as a type code and a refresh flag, and can cross component boundaries as a
 * Parcelable.
 */
package com.baijiayun.rxbus.taskBean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Login state event: 99 login state changed, 1002 logged in, 1003 logged out, 777 exit app.
 */
public class RxLoginBean implements Parcelable {

    private int loginType;
    private boolean needRefreshUserInfo;

    /**
     * Leaves needRefreshUserInfo false.
     */
    public RxLoginBean(int loginType) {
        this.loginType = loginType;
    }

    public RxLoginBean(int loginType, boolean needRefreshUserInfo) {
        this.loginType = loginType;
        this.needRefreshUserInfo = needRefreshUserInfo;
    }

    public int getLoginType() {
        return loginType;
    }

    public boolean isNeedRefreshUserInfo() {
        return needRefreshUserInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.loginType);
        // The flag goes out as one byte, 1 or 0, and the Parcel constructor must read the int and
        // then the byte in this same order.
        dest.writeByte(this.needRefreshUserInfo ? (byte) 1 : (byte) 0);
    }

    protected RxLoginBean(Parcel in) {
        this.loginType = in.readInt();
        this.needRefreshUserInfo = in.readByte() != 0;
    }

    /**
     * Parcelable requires this field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<RxLoginBean> CREATOR = new RxLoginBeanCreator();
}
