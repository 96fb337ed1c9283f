/*
 * Two-level course category tree: a top-level CourseClassify with id, title, parent_id and a list
 * of ChildBean entries. Both levels implement the BaseAttributes accessors getId, getName and
 * getChild, so callers can walk either level through the same interface. Each level writes its
 * fields to a Parcel in a fixed order and reads them back in that same order through its protected
 * Parcel constructor, which its CREATOR calls.
 */
package com.baijiayun.qinxin.module_main.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import www.baijiayun.module_common.bean.BaseAttributes;

public class CourseClassify extends BaseAttributes implements Parcelable {
    private int id;
    private String title;

    public CourseClassify() {
    }

    @Override
    public List<ChildBean> getChild() {
        return child;
    }

    public void setChild(List<ChildBean> child) {
        this.child = child;
    }

    private List<ChildBean> child;

    @Override
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * The name reported to BaseAttributes callers is the title field, which only setTitle sets.
     */
    @Override
    public String getName() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Leaf category: getChild returns null, so code walking the tree must check for null before
     * descending past this level.
     */
    public static class ChildBean extends BaseAttributes implements Parcelable {
        /**
         * title : DEMO
         * id : 1
         * parent_id : 2
         */

        private String title;
        private int id;
        /**
         * Gson fills the camel-case field from the JSON key parent_id.
         */
        @SerializedName("parent_id")
        private int parentId;

        /**
         * Reads id, title and parentId in exactly the order writeToParcel writes them; changing
         * either side alone shifts every later field.
         */
        protected ChildBean(Parcel in) {
            id = in.readInt();
            title = in.readString();
            parentId = in.readInt();
        }


        public static final Creator<ChildBean> CREATOR = new Creator<ChildBean>() {
            @Override
            public ChildBean createFromParcel(Parcel in) {
                return new ChildBean(in);
            }

            @Override
            public ChildBean[] newArray(int size) {
                return new ChildBean[size];
            }
        };

        @Override
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        @Override
        public String getName() {
            return title;
        }

        @Override
        public List<? extends BaseAttributes> getChild() {
            return null;
        }


        public int getParentId() {
            return parentId;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(id);
            parcel.writeString(title);
            parcel.writeInt(parentId);
        }
    }

    /**
     * The top level keeps a snake_case parent_id field and accessors, unlike ChildBean's parentId,
     * so its JSON key matches the field name directly.
     */
    public int getParent_id() {
        return parent_id;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }

    private int parent_id;

    /**
     * Reads id, title, parent_id, child in the order writeToParcel writes them; reordering either
     * side scrambles the fields.
     */
    protected CourseClassify(Parcel in) {
        id = in.readInt();
        title = in.readString();
        parent_id = in.readInt();
        // Pairs with writeTypedList, rebuilding each ChildBean through its CREATOR; a child list
        // written as null is read back as null.
        child = in.createTypedArrayList(ChildBean.CREATOR);
    }

    public static final Creator<CourseClassify> CREATOR = new Creator<CourseClassify>() {
        @Override
        public CourseClassify createFromParcel(Parcel in) {
            return new CourseClassify(in);
        }

        @Override
        public CourseClassify[] newArray(int size) {
            return new CourseClassify[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeString(title);
        parcel.writeInt(parent_id);
        parcel.writeTypedList(child);
    }
}
