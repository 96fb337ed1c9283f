/*
 * Parcelable model of one course entry, filled from JSON whose snake_case keys Gson maps onto
 * camel-case fields through @SerializedName. Fields keep mixed types: id, price, classify id,
 * browse count and sales count are Strings, while del_price, spell price, stock, course type and
 * both flags are ints. Getters and setters pass values through unchanged, and isHasSpell is the
 * only derived accessor. The protected Parcel constructor and writeToParcel must handle the
 * fourteen fields in the same order, with matching String or int calls at each position.
 */
package com.baijiayun.qinxin.module_main.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CourseItem implements Parcelable {

    /**
     * id : 0
     * title : 一城课程1
     * price : 200
     * del_price : 500
     * course_classify_id : 69
     * browse_num : 299
     * teacher_name : 一个老师
     * sales_num : 287
     * course_type : 1
     * is_has_spell : 0
     * spell_price : 6
     * is_has_coupon : 0
     * stock : 999
     */

    private String id;
    private String title;
    /**
     * Absent from the sample above; read from the course_cover key.
     */
    @SerializedName("course_cover")
    private String courseCover;
    /**
     * price is a String while delPrice is an int (200 and 500 in the sample), so comparing them
     * needs a parse first.
     */
    private String price;
    @SerializedName("del_price")
    private int delPrice;
    @SerializedName("course_classify_id")
    private String courseClassifyId;
    @SerializedName("browse_num")
    private String browseNum;
    @SerializedName("teacher_name")
    private String teacherName;
    /**
     * A String, unlike the int sales_num in CourseFaceBean, so numeric use needs parsing.
     */
    @SerializedName("sales_num")
    private String salesNum;
    @SerializedName("course_type")
    private int courseType;
    @SerializedName("is_has_spell")
    private int isHasSpell;
    @SerializedName("spell_price")
    private int spellPrice;
    @SerializedName("is_has_coupon")
    private int isHasCoupon;
    private int stock;

    /**
     * Reads in exactly the order writeToParcel writes, String or int at each position; a mismatch
     * shifts every later field and gives wrong values.
     */
    protected CourseItem(Parcel in) {
        id = in.readString();
        title = in.readString();
        courseCover = in.readString();
        price = in.readString();
        delPrice = in.readInt();
        courseClassifyId = in.readString();
        browseNum = in.readString();
        teacherName = in.readString();
        salesNum = in.readString();
        courseType = in.readInt();
        isHasSpell = in.readInt();
        spellPrice = in.readInt();
        isHasCoupon = in.readInt();
        stock = in.readInt();
    }

    public String getBrowseNum() {
        return browseNum;
    }

    public String getCourseClassifyId() {
        return courseClassifyId;
    }

    public String getCourseCover() {
        return courseCover;
    }

    public int getCourseType() {
        return courseType;
    }

    public int getDelPrice() {
        return delPrice;
    }

    public String getId() {
        return id;
    }

    public int getIsHasCoupon() {
        return isHasCoupon;
    }

    public int getIsHasSpell() {
        return isHasSpell;
    }

    public String getPrice() {
        return price;
    }

    public String getSalesNum() {
        return salesNum;
    }

    public int getSpellPrice() {
        return spellPrice;
    }

    public int getStock() {
        return stock;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getTitle() {
        return title;
    }

    /**
     * True only when the flag equals 1; 0 or any other number gives false, so the sample's
     * is_has_spell 0 reads as false.
     */
    public boolean isHasSpell() {
        return isHasSpell == 1;
    }

    public void setBrowseNum(String browseNum) {
        this.browseNum = browseNum;
    }

    public void setCourseClassifyId(String courseClassifyId) {
        this.courseClassifyId = courseClassifyId;
    }

    public void setCourseCover(String courseCover) {
        this.courseCover = courseCover;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }

    public void setDelPrice(int delPrice) {
        this.delPrice = delPrice;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsHasCoupon(int isHasCoupon) {
        this.isHasCoupon = isHasCoupon;
    }

    public void setIsHasSpell(int isHasSpell) {
        this.isHasSpell = isHasSpell;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSalesNum(String salesNum) {
        this.salesNum = salesNum;
    }

    public void setSpellPrice(int spellPrice) {
        this.spellPrice = spellPrice;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public static final Creator<CourseItem> CREATOR = new Creator<CourseItem>() {
        @Override
        public CourseItem createFromParcel(Parcel in) {
            return new CourseItem(in);
        }

        @Override
        public CourseItem[] newArray(int size) {
            return new CourseItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // A new field must be appended here and at the same position in the Parcel constructor,
        // using the same String or int type.
        parcel.writeString(id);
        parcel.writeString(title);
        parcel.writeString(courseCover);
        parcel.writeString(price);
        parcel.writeInt(delPrice);
        parcel.writeString(courseClassifyId);
        parcel.writeString(browseNum);
        parcel.writeString(teacherName);
        parcel.writeString(salesNum);
        parcel.writeInt(courseType);
        parcel.writeInt(isHasSpell);
        parcel.writeInt(spellPrice);
        parcel.writeInt(isHasCoupon);
        parcel.writeInt(stock);
    }
}
