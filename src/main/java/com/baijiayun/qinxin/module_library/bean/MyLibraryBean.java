/*
 * Holds one library the user owns: shop id and name, author, cover image, abstract and its list of
 * files, which MyLibraryAdapter reads. It is Parcelable, so it can be passed in Intents or
 * Bundles, with the file list carried as LibraryFileBean entries.
 */
package com.baijiayun.qinxin.module_library.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyLibraryBean implements Parcelable {
    /**
     * abstract is a Java keyword, so SerializedName maps that JSON key onto abstractX.
     */
    @SerializedName("abstract")
    private String abstractX;
    private String author;
    private List<LibraryFileBean> files;
    private String img;
    private int shop_id;
    private String shop_name;

    public static final Creator<MyLibraryBean> CREATOR = new Creator<MyLibraryBean>() {
        @Override
        public MyLibraryBean createFromParcel(Parcel in) {
            return new MyLibraryBean(in);
        }

        @Override
        public MyLibraryBean[] newArray(int size) {
            return new MyLibraryBean[size];
        }
    };

    public String getAbstractX() {
        return abstractX;
    }

    public String getAuthor() {
        return author;
    }

    public List<LibraryFileBean> getFiles() {
        return files;
    }

    public String getImg() {
        return img;
    }

    public int getShop_id() {
        return shop_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setAbstractX(String abstractX) {
        this.abstractX = abstractX;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setFiles(List<LibraryFileBean> files) {
        this.files = files;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    /**
     * Reads in the exact order that writeToParcel writes: shop_id, then four strings, then the
     * typed list. Changing one side without the other shifts every later field.
     */
    protected MyLibraryBean(Parcel in) {
        shop_id = in.readInt();
        shop_name = in.readString();
        author = in.readString();
        img = in.readString();
        abstractX = in.readString();
        // createTypedArrayList rebuilds each file with LibraryFileBean.CREATOR, and a null list
        // written by writeTypedList comes back as null.
        files = in.createTypedArrayList(LibraryFileBean.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(shop_id);
        dest.writeString(shop_name);
        dest.writeString(author);
        dest.writeString(img);
        dest.writeString(abstractX);
        dest.writeTypedList(files);
    }
}
