/*
 * Describes one downloadable file of a library: its ids, name, path, size text and type. It
 * implements Parcelable so it can be passed in Intents or Bundles. The Parcel constructor and
 * writeToParcel must handle the six fields in the same order, and MyLibraryBean nests lists of
 * this type through CREATOR.
 */
package com.baijiayun.qinxin.module_library.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LibraryFileBean implements Parcelable {
    private int id;
    private int library_id;
    private String file_name;
    private String file_path;
    /**
     * The size is kept as text, and LibraryInfoAdapter shows it as-is, with no unit conversion
     * here.
     */
    private String file_size;
    private String file_type;

    /**
     * CREATOR is the static field the Parcelable contract looks up to rebuild objects; newArray
     * only allocates an array, which starts filled with nulls.
     */
    public static final Creator<LibraryFileBean> CREATOR = new Creator<LibraryFileBean>() {
        @Override
        public LibraryFileBean createFromParcel(Parcel in) {
            return new LibraryFileBean(in);
        }

        @Override
        public LibraryFileBean[] newArray(int size) {
            return new LibraryFileBean[size];
        }
    };

    public String getFile_name() {
        return file_name;
    }

    public String getFile_path() {
        return file_path;
    }

    public String getFile_size() {
        return file_size;
    }

    public String getFile_type() {
        return file_type;
    }

    public int getId() {
        return id;
    }

    public int getLibrary_id() {
        return library_id;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }

    public void setFile_path(String file_path) {
        this.file_path = file_path;
    }

    public void setFile_size(String file_size) {
        this.file_size = file_size;
    }

    public void setFile_type(String file_type) {
        this.file_type = file_type;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLibrary_id(int library_id) {
        this.library_id = library_id;
    }

    public LibraryFileBean() {
    }

    /**
     * Reads the two ints and then the four strings in write order. A new field must go at the same
     * position in both methods, or later values shift into the wrong fields.
     */
    protected LibraryFileBean(Parcel in) {
        id = in.readInt();
        library_id = in.readInt();
        file_name = in.readString();
        file_path = in.readString();
        file_size = in.readString();
        file_type = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(library_id);
        dest.writeString(file_name);
        dest.writeString(file_path);
        dest.writeString(file_size);
        dest.writeString(file_type);
    }
}
