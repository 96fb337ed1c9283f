/*
 * Holds a response made of two lists of coupon entries, is_can__use and is_notcan_use, and lets
 * the whole structure be passed between Android components as a Parcelable. The outer
 * writeToParcel hands each list to writeTypedList, which calls every CouponBean's own
 * writeToParcel. The outer Parcel constructor reads both lists back in the same order, rebuilding
 * each entry through CouponBean.CREATOR.
 */
package com.baijiayun.qinxin.module_order.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CouponInfoBean implements Parcelable {

    private List<CouponBean> is_can__use;
    private List<CouponBean> is_notcan_use;

    public List<CouponBean> getIs_can__use() {
        return is_can__use;
    }

    public List<CouponBean> getIs_notcan_use() {
        return is_notcan_use;
    }

    public void setIs_can__use(List<CouponBean> is_can__use) {
        this.is_can__use = is_can__use;
    }

    public void setIs_notcan_use(List<CouponBean> is_notcan_use) {
        this.is_notcan_use = is_notcan_use;
    }

    /**
     * Declared explicitly because adding the Parcel constructor removes Java's implicit default
     * constructor.
     */
    public CouponInfoBean() {
    }

    /**
     * One coupon record. writeToParcel and the Parcel constructor must list all seventeen fields
     * in the same order and with matching int or String calls, because a Parcel stores values by
     * position, not by field name.
     */
    public static class CouponBean implements Parcelable {
        public static final int VALID_PERIOD = 2;

        private int coupon_user_id;
        private String name;
        private int type;
        private String classfiy_ids;
        private int account;
        private int valid_type;
        private int valid_day;
        private int valid_start;
        private int valid_end;
        private int num;
        private int restrict_num;
        private int draw_num;
        private int finish_at;
        private int employ_at;
        private int expire_at;
        private int created_at;
        private String classfiy_name;

        public int getAccount() {
            return account;
        }

        public String getClassfiy_ids() {
            return classfiy_ids;
        }

        public String getClassfiy_name() {
            return classfiy_name;
        }

        public int getCoupon_user_id() {
            return coupon_user_id;
        }

        public int getCreated_at() {
            return created_at;
        }

        public int getDraw_num() {
            return draw_num;
        }

        public int getEmploy_at() {
            return employ_at;
        }

        public int getExpire_at() {
            return expire_at;
        }

        public int getFinish_at() {
            return finish_at;
        }

        public String getName() {
            return name;
        }

        public int getNum() {
            return num;
        }

        public int getRestrict_num() {
            return restrict_num;
        }

        public int getType() {
            return type;
        }

        public int getValid_day() {
            return valid_day;
        }

        public int getValid_end() {
            return valid_end;
        }

        public int getValid_start() {
            return valid_start;
        }

        public int getValid_type() {
            return valid_type;
        }

        public void setAccount(int account) {
            this.account = account;
        }

        public void setClassfiy_ids(String classfiy_ids) {
            this.classfiy_ids = classfiy_ids;
        }

        public void setClassfiy_name(String classfiy_name) {
            this.classfiy_name = classfiy_name;
        }

        public void setCoupon_user_id(int coupon_user_id) {
            this.coupon_user_id = coupon_user_id;
        }

        public void setCreated_at(int created_at) {
            this.created_at = created_at;
        }

        public void setDraw_num(int draw_num) {
            this.draw_num = draw_num;
        }

        public void setEmploy_at(int employ_at) {
            this.employ_at = employ_at;
        }

        public void setExpire_at(int expire_at) {
            this.expire_at = expire_at;
        }

        public void setFinish_at(int finish_at) {
            this.finish_at = finish_at;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setRestrict_num(int restrict_num) {
            this.restrict_num = restrict_num;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setValid_day(int valid_day) {
            this.valid_day = valid_day;
        }

        public void setValid_end(int valid_end) {
            this.valid_end = valid_end;
        }

        public void setValid_start(int valid_start) {
            this.valid_start = valid_start;
        }

        public void setValid_type(int valid_type) {
            this.valid_type = valid_type;
        }

        public CouponBean() {
        }

        @Override
        public int describeContents() {
            // Zero signals that the parceled contents hold no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The ordering rule in practice: name is the second value written, so it must stay the
            // second value read. If a new field is added here but not at the same spot in the
            // constructor, every later field is read from the wrong position.
            dest.writeInt(this.coupon_user_id);
            dest.writeString(this.name);
            dest.writeInt(this.type);
            dest.writeString(this.classfiy_ids);
            dest.writeInt(this.account);
            dest.writeInt(this.valid_type);
            dest.writeInt(this.valid_day);
            dest.writeInt(this.valid_start);
            dest.writeInt(this.valid_end);
            dest.writeInt(this.num);
            dest.writeInt(this.restrict_num);
            dest.writeInt(this.draw_num);
            dest.writeInt(this.finish_at);
            dest.writeInt(this.employ_at);
            dest.writeInt(this.expire_at);
            dest.writeInt(this.created_at);
            dest.writeString(this.classfiy_name);
        }

        /**
         * Reads values strictly in writeToParcel's order; readString gives back null wherever a
         * null String was written.
         */
        protected CouponBean(Parcel in) {
            this.coupon_user_id = in.readInt();
            this.name = in.readString();
            this.type = in.readInt();
            this.classfiy_ids = in.readString();
            this.account = in.readInt();
            this.valid_type = in.readInt();
            this.valid_day = in.readInt();
            this.valid_start = in.readInt();
            this.valid_end = in.readInt();
            this.num = in.readInt();
            this.restrict_num = in.readInt();
            this.draw_num = in.readInt();
            this.finish_at = in.readInt();
            this.employ_at = in.readInt();
            this.expire_at = in.readInt();
            this.created_at = in.readInt();
            this.classfiy_name = in.readString();
        }

        /**
         * Android looks up this static field by the name CREATOR to rebuild CouponBean objects,
         * including when createTypedArrayList rebuilds the outer lists.
         */
        public static final Parcelable.Creator<CouponBean> CREATOR = new Parcelable.Creator<CouponBean>() {
            @Override
            public CouponBean createFromParcel(Parcel source) {
                return new CouponBean(source);
            }

            @Override
            public CouponBean[] newArray(int size) {
                return new CouponBean[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a marker rather than skipped, so it comes back as null, not as
        // an empty list; an empty list comes back empty.
        dest.writeTypedList(this.is_can__use);
        dest.writeTypedList(this.is_notcan_use);
    }

    protected CouponInfoBean(Parcel in) {
        // Must read is_can__use before is_notcan_use to mirror writeToParcel.
        this.is_can__use = in.createTypedArrayList(CouponBean.CREATOR);
        this.is_notcan_use = in.createTypedArrayList(CouponBean.CREATOR);
    }

    /**
     * Rebuilds the outer object; Android finds it through the static field name CREATOR.
     */
    public static final Parcelable.Creator<CouponInfoBean> CREATOR = new Parcelable.Creator<CouponInfoBean>() {
        @Override
        public CouponInfoBean createFromParcel(Parcel source) {
            return new CouponInfoBean(source);
        }

        @Override
        public CouponInfoBean[] newArray(int size) {
            return new CouponInfoBean[size];
        }
    };
}
