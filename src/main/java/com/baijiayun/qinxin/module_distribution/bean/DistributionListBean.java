/*
 * Holds one entry of the distribution center result, filled from JSON and passed between Android
 * components as a Parcelable. Gson @SerializedName annotations map snake_case keys onto camelCase
 * fields, while the unannotated fields match their JSON keys by name. writeToParcel and the Parcel
 * constructor must write and read the thirteen fields in the same sequence, because a Parcel
 * carries no field names.
 */
package com.baijiayun.qinxin.module_distribution.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DistributionListBean implements Parcelable {


    private int id;
    private int proportion;
    @SerializedName("course_basis_id")
    private int courseBasisId;
    @SerializedName("dis_type")
    private int disType;
    private int price;
    private int states;
    @SerializedName("course_cover")
    private String courseCover;
    @SerializedName("transaction_count")
    private int transactionCount;
    @SerializedName("divide_into_total")
    private int divideIntoTotal;
    private int grade;
    @SerializedName("is_set")
    private int isSet;
    @SerializedName("created_at")
    private String createdAt;
    private String title;

    public int getCourseBasisId() {
        return courseBasisId;
    }

    public void setCourseBasisId(int courseBasisId) {
        this.courseBasisId = courseBasisId;
    }

    public String getCourseCover() {
        return courseCover;
    }

    public void setCourseCover(String courseCover) {
        this.courseCover = courseCover;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public int getDisType() {
        return disType;
    }

    public void setDisType(int disType) {
        this.disType = disType;
    }

    public int getDivideIntoTotal() {
        return divideIntoTotal;
    }

    public void setDivideIntoTotal(int divideIntoTotal) {
        this.divideIntoTotal = divideIntoTotal;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIsSet() {
        return isSet;
    }

    public void setIsSet(int isSet) {
        this.isSet = isSet;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getProportion() {
        return proportion;
    }

    public void setProportion(int proportion) {
        this.proportion = proportion;
    }

    public int getStates() {
        return states;
    }

    public void setStates(int states) {
        this.states = states;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTransactionCount() {
        return transactionCount;
    }

    public void setTransactionCount(int transactionCount) {
        this.transactionCount = transactionCount;
    }

    /**
     * Returns 0 because no field is a file descriptor that needs special Parcel handling.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here (id, proportion, createdAt, disType, title, and so on) differs from
        // the field declaration order. The Parcel constructor mirrors it read for read, so
        // reordering one without the other would shift every later value into the wrong field.
        dest.writeInt(this.id);
        dest.writeInt(this.proportion);
        // writeString accepts null, so a missing created_at comes back as null after the round
        // trip.
        dest.writeString(this.createdAt);
        dest.writeInt(this.disType);
        dest.writeString(this.title);
        dest.writeInt(this.price);
        dest.writeInt(this.states);
        dest.writeString(this.courseCover);
        dest.writeInt(this.courseBasisId);
        dest.writeInt(this.transactionCount);
        dest.writeInt(this.divideIntoTotal);
        dest.writeInt(this.grade);
        dest.writeInt(this.isSet);
    }

    /**
     * The no-argument constructor lets JSON deserialisation and callers create an empty bean, with
     * ints starting at 0 and strings at null.
     */
    public DistributionListBean() {
    }

    /**
     * Rebuilds the bean by reading values in the same order writeToParcel wrote them; code outside
     * the class reaches it through CREATOR.
     */
    protected DistributionListBean(Parcel in) {
        this.id = in.readInt();
        this.proportion = in.readInt();
        this.createdAt = in.readString();
        this.disType = in.readInt();
        this.title = in.readString();
        this.price = in.readInt();
        this.states = in.readInt();
        this.courseCover = in.readString();
        this.courseBasisId = in.readInt();
        this.transactionCount = in.readInt();
        this.divideIntoTotal = in.readInt();
        this.grade = in.readInt();
        this.isSet = in.readInt();
    }

    /**
     * Android looks up this public static field named CREATOR to unmarshal the class.
     * createFromParcel delegates to the Parcel constructor, and newArray builds a typed array of
     * the given size.
     */
    public static final Creator<DistributionListBean> CREATOR = new Creator<DistributionListBean>() {
        @Override
        public DistributionListBean createFromParcel(Parcel source) {
            return new DistributionListBean(source);
        }

        @Override
        public DistributionListBean[] newArray(int size) {
            return new DistributionListBean[size];
        }
    };


}
