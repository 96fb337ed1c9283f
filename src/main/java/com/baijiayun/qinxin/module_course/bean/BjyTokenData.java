/*
 * Parcelable holder for a chapter's room code, so it can be passed between screens in a Bundle or
 * Intent. Its six string fields are written and read back in one fixed order.
 */
package com.baijiayun.qinxin.module_course.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A chapter's room code: "chapter_info" of the getAppRoomCode answer. type "1" is a live room,
 * whose sub_type is "zhibo" (live) or "huifang" (playback); other types are recorded video
 * ("shipin").
 */
public class BjyTokenData implements Parcelable {
    private String type;
    private String sub_type;
    private String student_code;
    private String room_id;
    private String token;
    private String video_id;

    public String getType() {
        return type;
    }

    public String getSub_type() {
        return sub_type;
    }

    public String getStudent_code() {
        return student_code;
    }

    public String getRoom_id() {
        return room_id;
    }

    public String getToken() {
        return token;
    }

    public String getVideo_id() {
        return video_id;
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fields are written as type, sub_type, student_code, room_id, token, video_id. The Parcel
     * constructor must read them in exactly this order, or values land in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        dest.writeString(this.sub_type);
        dest.writeString(this.student_code);
        dest.writeString(this.room_id);
        dest.writeString(this.token);
        dest.writeString(this.video_id);
    }

    public BjyTokenData() {
    }

    protected BjyTokenData(Parcel in) {
        this.type = in.readString();
        this.sub_type = in.readString();
        this.student_code = in.readString();
        this.room_id = in.readString();
        this.token = in.readString();
        this.video_id = in.readString();
    }

    /**
     * Used by Android to rebuild instances from a Parcel through the protected constructor, and to
     * make arrays of them.
     */
    public static final Parcelable.Creator<BjyTokenData> CREATOR = new Parcelable.Creator<BjyTokenData>() {
        @Override
        public BjyTokenData createFromParcel(Parcel source) {
            return new BjyTokenData(source);
        }

        @Override
        public BjyTokenData[] newArray(int size) {
            return new BjyTokenData[size];
        }
    };
}
