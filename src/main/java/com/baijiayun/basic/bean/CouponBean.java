/*
 * Holds one coupon's data as nine Strings and one int flag, and makes it Parcelable. writeToParcel
 * and the Parcel constructor handle the same ten fields in the same order. The constructor reads
 * is_can_get as an int between valid_end and classfiy_name. The two methods must change together,
 * or every later read will land on the wrong field. CREATOR rebuilds instances from a Parcel
 * through the protected constructor.
 */
package com.baijiayun.basic.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CouponBean implements Parcelable {

    public static final String VALID_PERIOD = "2";//有效期限

    private String account;
    private String classfiy_name;
    private String id;//优惠券id
    private int is_can_get;//是否能领取 0已领取
    private String name;//优惠券名称
    private String threshold;//使用条件
    private String valid_day;//有效天数
    private String valid_end;//有效结束时间
    private String valid_start;//有效开始时间
    private String valid_type;//有效期限类型

    public String getAccount() {
        return account;
    }

    public String getClassfiy_name() {
        return classfiy_name;
    }

    public String getId() {
        return id;
    }

    public int getIs_can_get() {
        return is_can_get;
    }

    public String getName() {
        return name;
    }

    public String getThreshold() {
        return threshold;
    }

    public String getValid_day() {
        return valid_day;
    }

    public String getValid_end() {
        return valid_end;
    }

    public String getValid_start() {
        return valid_start;
    }

    public String getValid_type() {
        return valid_type;
    }

    /**
     * Only exactly 0 means collected. A bean made with the no-arg constructor also has is_can_get
     * 0, so it reports true until setIs_can_get is called.
     */
    public boolean isCollected() {
        return is_can_get == 0;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setClassfiy_name(String classfiy_name) {
        this.classfiy_name = classfiy_name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_can_get(int is_can_get) {
        this.is_can_get = is_can_get;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setThreshold(String threshold) {
        this.threshold = threshold;
    }

    public void setValid_day(String valid_day) {
        this.valid_day = valid_day;
    }

    public void setValid_end(String valid_end) {
        this.valid_end = valid_end;
    }

    public void setValid_start(String valid_start) {
        this.valid_start = valid_start;
    }

    public void setValid_type(String valid_type) {
        this.valid_type = valid_type;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the whole wire format, with no tags or lengths. For example, inserting
        // a write before name would make the constructor load that value into name and shift
        // everything after it.
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.account);
        dest.writeString(this.threshold);
        dest.writeString(this.valid_type);
        dest.writeString(this.valid_day);
        dest.writeString(this.valid_start);
        dest.writeString(this.valid_end);
        dest.writeInt(this.is_can_get);
        dest.writeString(this.classfiy_name);
    }

    /**
     * Leaves every String null and is_can_get 0, for callers that fill the bean through setters.
     */
    public CouponBean() {}

    /**
     * Reads must mirror writeToParcel one for one. A missing or swapped read misaligns every later
     * field.
     */
    protected CouponBean(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.account = in.readString();
        this.threshold = in.readString();
        this.valid_type = in.readString();
        this.valid_day = in.readString();
        this.valid_start = in.readString();
        this.valid_end = in.readString();
        this.is_can_get = in.readInt();
        this.classfiy_name = in.readString();
    }

    /**
     * Parcelable requires a static field with this name. newArray only allocates an array of
     * nulls.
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
