/*
 * Holds an int message type plus two strings, and can be flattened into an Android Parcel and
 * rebuilt from one. writeToParcel and the protected Parcel constructor must walk the fields in the
 * same order, and the CREATOR field links the class to RxMessageBeanCreator for unparcelling.
 */
package com.baijiayun.rxbus.taskBean;

import android.os.Parcel;
import android.os.Parcelable;

public class RxMessageBean implements Parcelable {
private int messageType;
private String message;
    private String extras;
    /**
     * These codes are not read anywhere in this class, and messageType accepts any int without
     * checking it against them.
     */
    public static final int NOTICE_TYPE_CHANGE=3301;
    public static final int NOTICE_UPDATE=3302;
    public static final int CANCEL_ORDER=3401;
    public static final int COURSE_INVALID=207;  //课程过期


    public RxMessageBean(int messageType, String message, String extras) {
        this.messageType = messageType;
        this.message = message;
        this.extras = extras;
    }

    public String getExtras() {
        return extras;
    }

    public String getMessage() {
        return message;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setExtras(String extras) {
        this.extras = extras;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }



    @Override
    public int describeContents() {
        // Zero declares that the written data contains no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order (int, then message, then extras) must match the reads in the Parcel
        // constructor, or the values land in the wrong fields.
        dest.writeInt(this.messageType);
        dest.writeString(this.message);
        dest.writeString(this.extras);
    }

    /**
     * Leaves messageType at 0 and both strings null; Parcel.writeString accepts null and
     * readString returns it.
     */
    public RxMessageBean() {
    }

    protected RxMessageBean(Parcel in) {
        this.messageType = in.readInt();
        this.message = in.readString();
        this.extras = in.readString();
    }

    /**
     * Android looks up this static field by the name CREATOR when unparcelling.
     */
    public static final Parcelable.Creator<RxMessageBean> CREATOR = new RxMessageBeanCreator();
}
