/*
 * Parcelable description of one course material file, so it can travel in a Bundle or Intent.
 * isFree turns the raw is_free number into a flag by comparing it with CourseInfoBean.COURSE_FREE.
 */
package com.baijiayun.qinxin.module_course.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A course material file: its title, download URL, extension (genre: pdf, png, jpg, doc, docx,
 * xls, xlsx ...) and size text. is_free 1 means it can be had without logging in.
 */
public class DatumBean implements Parcelable {
    private int is_free;
    private String file_url;
    private String title;
    private String genre;
    private String sizes;

    public int getIs_free() {
        return is_free;
    }

    /**
     * Any value other than COURSE_FREE counts as not free; getIs_free still gives the raw number.
     */
    public boolean isFree() {
        return is_free == CourseInfoBean.COURSE_FREE;
    }

    public String getFile_url() {
        return file_url;
    }

    public String getTitle() {
        return title;
    }

    public String getGenre() {
        return genre;
    }

    public String getSizes() {
        return sizes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The int goes first and the four strings follow in a fixed order. The Parcel constructor
        // reads them back in the same order, so the two must change together.
        dest.writeInt(this.is_free);
        dest.writeString(this.file_url);
        dest.writeString(this.title);
        dest.writeString(this.genre);
        dest.writeString(this.sizes);
    }

    public DatumBean() {
    }

    protected DatumBean(Parcel in) {
        this.is_free = in.readInt();
        this.file_url = in.readString();
        this.title = in.readString();
        this.genre = in.readString();
        this.sizes = in.readString();
    }

    /**
     * Rebuilds instances through the protected constructor.
     */
    public static final Parcelable.Creator<DatumBean> CREATOR = new Parcelable.Creator<DatumBean>() {
        @Override
        public DatumBean createFromParcel(Parcel source) {
            return new DatumBean(source);
        }

        @Override
        public DatumBean[] newArray(int size) {
            return new DatumBean[size];
        }
    };
}
