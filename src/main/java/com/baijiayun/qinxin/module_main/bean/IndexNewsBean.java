/*
 * Represents one news item: id, title, picture, abstract, update time, click count and comment
 * count. Gson fills the abstract text from the JSON key "abstract" through the SerializedName
 * mapping. The object moves through a Parcel as an int, four strings and two ints, in a fixed
 * order.
 */
package com.baijiayun.qinxin.module_main.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class IndexNewsBean implements Parcelable {

    private int id;
    private String information_title;
    private String picture;
    /**
     * abstract is a reserved word in Java, so the field is named m_abstract, and the annotation
     * makes Gson read and write it under the key "abstract".
     */
    @SerializedName("abstract")
    private String m_abstract;
    /**
     * updated_at is kept as the raw string; this class does no date parsing.
     */
    private String updated_at;
    private int click_rate;
    private int comment_count;

    public IndexNewsBean() {
    }

    /**
     * The field order mirrors writeToParcel: id, title, picture, abstract, updated_at, click_rate,
     * comment_count.
     */
    protected IndexNewsBean(Parcel in) {
        id = in.readInt();
        information_title = in.readString();
        picture = in.readString();
        m_abstract = in.readString();
        updated_at = in.readString();
        click_rate = in.readInt();
        comment_count = in.readInt();
    }

    public static final Creator<IndexNewsBean> CREATOR = new Creator<IndexNewsBean>() {
        @Override
        public IndexNewsBean createFromParcel(Parcel in) {
            return new IndexNewsBean(in);
        }

        @Override
        public IndexNewsBean[] newArray(int size) {
            return new IndexNewsBean[size];
        }
    };

    /**
     * Exposes m_abstract under the name getAbstract, and the setter below uses the same name.
     */
    public String getAbstract() {
        return m_abstract;
    }

    public int getClick_rate() {
        return click_rate;
    }

    public int getComment_count() {
        return comment_count;
    }

    public int getId() {
        return id;
    }

    public String getInformation_title() {
        return information_title;
    }

    public String getPicture() {
        return picture;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setAbstract(String m_abstract) {
        this.m_abstract = m_abstract;
    }

    public void setClick_rate(int click_rate) {
        this.click_rate = click_rate;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInformation_title(String information_title) {
        this.information_title = information_title;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Both int counters go last, after the four strings; keep this sequence identical to the
        // Parcel constructor.
        dest.writeInt(id);
        dest.writeString(information_title);
        dest.writeString(picture);
        dest.writeString(m_abstract);
        dest.writeString(updated_at);
        dest.writeInt(click_rate);
        dest.writeInt(comment_count);
    }
}
