/*
 * Holds one book category (its id, parent id, rule text, title, sort key and image) and can be
 * passed between Android components as a Parcelable. writeToParcel and the protected Parcel
 * constructor must write and read the fields in the same order. CREATOR is what the platform calls
 * to rebuild instances, single or as arrays.
 */
package com.baijiayun.qinxin.module_books.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BookClassifyBean implements Parcelable {
    private String classify_rule;
    private int id;
    private String img;
    private int parent_id;
    private int sort;
    private String title;

    public String getClassify_rule() {
        return this.classify_rule;
    }

    public int getId() {
        return this.id;
    }

    public String getImg() {
        return this.img;
    }

    public int getParent_id() {
        return this.parent_id;
    }

    public int getSort() {
        return this.sort;
    }

    public String getTitle() {
        return this.title;
    }

    public void setClassify_rule(String classifyRule) {
        this.classify_rule = classifyRule;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setParent_id(int parentId) {
        this.parent_id = parentId;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The order is id, parent_id, classify_rule, title, sort, img, and the Parcel constructor
        // reads in exactly this order. Adding or moving a field here without matching it there
        // shifts every later read onto the wrong value.
        parcel.writeInt(this.id);
        parcel.writeInt(this.parent_id);
        parcel.writeString(this.classify_rule);
        parcel.writeString(this.title);
        parcel.writeInt(this.sort);
        parcel.writeString(this.img);
    }

    @Override
    public int describeContents() {
        // Zero means no special objects such as file descriptors are in the parcel, since every
        // field is an int or a String.
        return 0;
    }

    protected BookClassifyBean(Parcel parcel) {
        this.id = parcel.readInt();
        this.parent_id = parcel.readInt();
        this.classify_rule = parcel.readString();
        this.title = parcel.readString();
        this.sort = parcel.readInt();
        this.img = parcel.readString();
    }

    public static final Parcelable.Creator<BookClassifyBean> CREATOR = new Parcelable.Creator<BookClassifyBean>() {
        @Override
        public BookClassifyBean createFromParcel(Parcel parcel) {
            return new BookClassifyBean(parcel);
        }

        @Override
        public BookClassifyBean[] newArray(int size) {
            return new BookClassifyBean[size];
        }
    };
}
