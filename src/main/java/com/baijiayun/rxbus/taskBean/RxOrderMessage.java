/*
 * Carries three ints, an action type, a shop type and a shop id, and round-trips them through a
 * Parcel. The Parcel constructor reads the values back in the order writeToParcel wrote them, and
 * RxOrderMessageCreator, reached through CREATOR, calls that constructor.
 */
package com.baijiayun.rxbus.taskBean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *
 *订单状态修改及购买成功之后发消息
 */

public class RxOrderMessage implements Parcelable {

    /**
     * Nothing in this class reads these codes, and actionType is stored without being checked
     * against them.
     */
    public static final int BUY_SUCCESS=333;
    public static final int RECEIVE_ORDER=444;

    private int actionType;
    private int shopType;
    private int shopId;

    public RxOrderMessage(int actionType, int shopType, int shopId) {
        this.actionType = actionType;
        this.shopType = shopType;
        this.shopId = shopId;
    }

    public int getActionType() {
        return actionType;
    }

    public int getShopId() {
        return shopId;
    }

    public int getShopType() {
        return shopType;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public void setShopType(int shopType) {
        this.shopType = shopType;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // All three values are plain ints, so the same write order, action, shop type, then shop
        // id, is the only thing that tells them apart when they are read back.
        dest.writeInt(this.actionType);
        dest.writeInt(this.shopType);
        dest.writeInt(this.shopId);
    }

    protected RxOrderMessage(Parcel in) {
        this.actionType = in.readInt();
        this.shopType = in.readInt();
        this.shopId = in.readInt();
    }

    /**
     * Must be public, static and named CREATOR for the Parcelable framework to find it.
     */
    public static final Parcelable.Creator<RxOrderMessage> CREATOR = new RxOrderMessageCreator();
}
