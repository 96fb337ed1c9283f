/*
 * Parcelable model of one group-buy offer: price, participant counts, activity window in seconds
 * and its list of open groups. The Parcel constructor and writeToParcel must keep the same field
 * order, with the nested groups serialized through GroupItemBean.CREATOR; isOutOfDate is the only
 * derived value.
 */
package www.baijiayun.module_common.groupbuy.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GroupBuyBean implements Parcelable {
    /**
     * 拼团商品编号 拼团商品编号
     * 商品售价
     * 已参与人数 已经参与拼团的人数
     * 商品拼团限制人数 拼团成功需要拼团的人数
     * 拼团活动开始时间  unix时间戳, 单位秒
     * 拼团活动结束时间 结束后 用户不能再选择拼团 购买
     * 成团有效期 若开团后，有效期时间内未达到拼团人数，则拼团失败
     * groupList 开团列表，见 {@link GroupItemBean}
     */
    private int spell_id;
    private int spell_price;
    private int user_num;
    private int total_user_num;
    /**
     * start_time and end_time are unix seconds held in an int.
     */
    private int start_time;
    private int end_time;
    private int group_validtime;
    private List<GroupItemBean> groupList;

    /**
     * Reads in exactly the order writeToParcel writes: seven ints, then the group list; adding a
     * field means changing both.
     */
    protected GroupBuyBean(Parcel in) {
        spell_id = in.readInt();
        spell_price = in.readInt();
        user_num = in.readInt();
        total_user_num = in.readInt();
        start_time = in.readInt();
        end_time = in.readInt();
        group_validtime = in.readInt();
        // A list written as null comes back as null, not as an empty list.
        groupList = in.createTypedArrayList(GroupItemBean.CREATOR);
    }

    public int getEnd_time() {
        return end_time;
    }

    public List<GroupItemBean> getGroupList() {
        return groupList;
    }

    public int getGroup_validtime() {
        return group_validtime;
    }

    public int getSpell_id() {
        return spell_id;
    }

    public int getSpell_price() {
        return spell_price;
    }

    public int getStart_time() {
        return start_time;
    }

    public int getTotal_user_num() {
        return total_user_num;
    }

    public int getUser_num() {
        return user_num;
    }

    /**
     * end_time is in seconds, so current millis are divided by 1000 first; 0 counts as no end and
     * never expires. Example: end_time 1000 and a clock of 1000500 ms give 1000 <= 1000, so the
     * offer is out of date.
     */
    public boolean isOutOfDate() {
        return getEnd_time() <= System.currentTimeMillis() / 1000 && getEnd_time() != 0;
    }

    public void setEnd_time(int end_time) {
        this.end_time = end_time;
    }

    public void setGroupList(List<GroupItemBean> groupList) {
        this.groupList = groupList;
    }

    public void setGroup_validtime(int group_validtime) {
        this.group_validtime = group_validtime;
    }

    public void setSpell_id(int spell_id) {
        this.spell_id = spell_id;
    }

    public void setSpell_price(int spell_price) {
        this.spell_price = spell_price;
    }

    public void setStart_time(int start_time) {
        this.start_time = start_time;
    }

    public void setTotal_user_num(int total_user_num) {
        this.total_user_num = total_user_num;
    }

    public void setUser_num(int user_num) {
        this.user_num = user_num;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(spell_id);
        dest.writeInt(spell_price);
        dest.writeInt(user_num);
        dest.writeInt(total_user_num);
        dest.writeInt(start_time);
        dest.writeInt(end_time);
        dest.writeInt(group_validtime);
        dest.writeTypedList(groupList);
    }

    /**
     * Lets Android rebuild the object from a Parcel, for example when it is passed in an Intent or
     * Bundle.
     */
    public static final Parcelable.Creator<GroupBuyBean> CREATOR = new Parcelable.Creator<GroupBuyBean>() {
        @Override
        public GroupBuyBean createFromParcel(Parcel source) {
            return new GroupBuyBean(source);
        }

        @Override
        public GroupBuyBean[] newArray(int size) {
            return new GroupBuyBean[size];
        }
    };
}
