/*
 * Holds the group-buy figures of one order row and carries them between Android components as a
 * Parcelable. writeToParcel writes the four ints, and CREATOR rebuilds an instance through the
 * Parcel constructor, which reads them back.
 */
package com.baijiayun.qinxin.module_order.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The group buy of an order row (OrderData.spell_info): its status (2 still gathering), the people
 * it needs and has, and when it ends, in seconds.
 */
public class OrderSpellInfo implements Parcelable {

    private int status;
    private int user_num;
    private int spell_num;
    private int end_time;

    public int getStatus() {
        return status;
    }

    public int getUser_num() {
        return user_num;
    }

    public int getSpell_num() {
        return spell_num;
    }

    public int getEnd_time() {
        return end_time;
    }

    public OrderSpellInfo() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: status, user_num, spell_num, end_time. A
     * field added to one of the two methods must go in at the same place in the other, or every
     * later value lands in the wrong field.
     */
    protected OrderSpellInfo(Parcel in) {
        status = in.readInt();
        user_num = in.readInt();
        spell_num = in.readInt();
        end_time = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(status);
        dest.writeInt(user_num);
        dest.writeInt(spell_num);
        dest.writeInt(end_time);
    }

    @Override
    public int describeContents() {
        // Returns 0 because all four fields are plain ints and none is a file descriptor.
        return 0;
    }

    public static final Creator<OrderSpellInfo> CREATOR = new Creator<OrderSpellInfo>() {
        @Override
        public OrderSpellInfo createFromParcel(Parcel in) {
            return new OrderSpellInfo(in);
        }

        @Override
        public OrderSpellInfo[] newArray(int size) {
            return new OrderSpellInfo[size];
        }
    };
}
