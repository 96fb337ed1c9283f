/*
 * Parcelable model of one open group inside a group-buy offer: who opened it, when it runs and how
 * many places are left. GroupBuyBean reads its list of these through CREATOR, so the parcel layout
 * here is part of that bean's layout too.
 */
package www.baijiayun.module_common.groupbuy.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GroupItemBean implements Parcelable {
    /*
     * 开团id
     * 开团 用户编号
     * 开团用户昵称
     * 用户头像  图像路径无需补充域名
     * 开团时间  unix时间戳, 单位秒
     * 拼团结束时间  unix时间戳
     * 剩余几人可开团
     * */

    private String user_nickname;
    private String avatar;
    private int group_id;
    private int create_user_id;
    private int start_time;
    private int end_time;
    private int residue_num;

    /**
     * Parcel order is group_id, create_user_id, start_time, end_time, nickname, avatar,
     * residue_num, not the declaration order; writeToParcel must keep the same sequence or every
     * later field reads wrong.
     */
    protected GroupItemBean(Parcel in) {
        group_id = in.readInt();
        create_user_id = in.readInt();
        start_time = in.readInt();
        end_time = in.readInt();
        user_nickname = in.readString();
        avatar = in.readString();
        residue_num = in.readInt();
    }

    public String getAvatar() {
        return avatar;
    }

    public int getCreate_user_id() {
        return create_user_id;
    }

    public int getEnd_time() {
        return end_time;
    }

    public int getGroup_id() {
        return group_id;
    }

    public int getResidue_num() {
        return residue_num;
    }

    public int getStart_time() {
        return start_time;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCreate_user_id(int create_user_id) {
        this.create_user_id = create_user_id;
    }

    public void setEnd_time(int end_time) {
        this.end_time = end_time;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }

    public void setResidue_num(int residue_num) {
        this.residue_num = residue_num;
    }

    public void setStart_time(int start_time) {
        this.start_time = start_time;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(group_id);
        dest.writeInt(create_user_id);
        dest.writeInt(start_time);
        dest.writeInt(end_time);
        // writeString accepts null and the constructor's readString gives null back, so a missing
        // nickname or avatar survives the round trip.
        dest.writeString(user_nickname);
        dest.writeString(avatar);
        dest.writeInt(residue_num);
    }

    /**
     * Also used by GroupBuyBean's createTypedArrayList to rebuild its groupList.
     */
    public static final Parcelable.Creator<GroupItemBean> CREATOR = new Parcelable.Creator<GroupItemBean>() {
        @Override
        public GroupItemBean createFromParcel(Parcel source) {
            return new GroupItemBean(source);
        }

        @Override
        public GroupItemBean[] newArray(int size) {
            return new GroupItemBean[size];
        }
    };
}
