/*
 * Holds one VIP entry with its nested child entries as getter and setter data, and lets both
 * levels travel between Android components through a Parcel. VipInfoBean.writeToParcel writes its
 * scalar fields and then the child list as a typed list. The Parcel constructor reads them back in
 * the same order and rebuilds each ChildBean through ChildBean.CREATOR. ChildBean parcels only id,
 * parent_id, classify_name, classify_year, classify_day, price, status and end_at, so its Object
 * fields and its own child list come back null after a round trip. HttpApiService.getVipList
 * returns lists of this bean.
 */
package com.baijiayun.qinxin.module_user.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class VipInfoBean implements Parcelable {

    private int id;
    private int parent_id;
    private String classify_name;
    private int classify_year;
    private String classify_day;
    private int price;
    private int status;
    private String course_discount;
    private String article_discount;
    private String book_discount;
    private String vip_logo;
    private String remark;
    /**
     * Nested entries, written with writeTypedList and rebuilt with ChildBean.CREATOR, so a null
     * list stays null and an empty list comes back empty after parceling.
     */
    private List<ChildBean> child;

    /**
     * Leaves the ints at 0 and every reference at null until the setters fill them.
     */
    public VipInfoBean() {
    }

    public String getArticle_discount() {
        return article_discount;
    }

    public String getBook_discount() {
        return book_discount;
    }

    /**
     * Returns the stored list itself, not a copy, so changes the caller makes also show in this
     * bean and in anything parceled from it afterwards.
     */
    public List<ChildBean> getChild() {
        return child;
    }

    public String getClassify_day() {
        return classify_day;
    }

    public String getClassify_name() {
        return classify_name;
    }

    public int getClassify_year() {
        return classify_year;
    }

    public String getCourse_discount() {
        return course_discount;
    }

    public int getId() {
        return id;
    }

    public int getParent_id() {
        return parent_id;
    }

    public int getPrice() {
        return price;
    }

    public String getRemark() {
        return remark;
    }

    public int getStatus() {
        return status;
    }

    public String getVip_logo() {
        return vip_logo;
    }

    public void setArticle_discount(String article_discount) {
        this.article_discount = article_discount;
    }

    public void setBook_discount(String book_discount) {
        this.book_discount = book_discount;
    }

    /**
     * Keeps the caller's list by reference, so later changes to that list are seen here too.
     */
    public void setChild(List<ChildBean> child) {
        this.child = child;
    }

    public void setClassify_day(String classify_day) {
        this.classify_day = classify_day;
    }

    public void setClassify_name(String classify_name) {
        this.classify_name = classify_name;
    }

    public void setClassify_year(int classify_year) {
        this.classify_year = classify_year;
    }

    public void setCourse_discount(String course_discount) {
        this.course_discount = course_discount;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setVip_logo(String vip_logo) {
        this.vip_logo = vip_logo;
    }

    /**
     * Carries most of the parent's fields, adds end_at and has no remark; its discount and logo
     * fields are typed Object rather than String.
     */
    public static class ChildBean implements Parcelable {

        private int id;
        private int parent_id;
        private String classify_name;
        private int classify_year;
        private String classify_day;
        private int price;
        private int status;
        private String end_at;
        /**
         * Declared Object, unlike the String fields of the same names on VipInfoBean, and none of
         * these four is written to or read from a Parcel.
         */
        private Object course_discount;
        private Object article_discount;
        private Object book_discount;
        private Object vip_logo;
        /**
         * List of unknown element type; it is not parceled either, so a rebuilt ChildBean always
         * has null here.
         */
        private List<?> child;

        /**
         * Leaves the ints at 0 and the references at null until setters run.
         */
        public ChildBean() {
        }

        public Object getArticle_discount() {
            return article_discount;
        }

        public Object getBook_discount() {
            return book_discount;
        }

        public List<?> getChild() {
            return child;
        }

        public String getClassify_day() {
            return classify_day;
        }

        public String getClassify_name() {
            return classify_name;
        }

        public int getClassify_year() {
            return classify_year;
        }

        public Object getCourse_discount() {
            return course_discount;
        }

        public String getEnd_at() {
            return end_at;
        }

        public int getId() {
            return id;
        }

        public int getParent_id() {
            return parent_id;
        }

        public int getPrice() {
            return price;
        }

        public int getStatus() {
            return status;
        }

        public Object getVip_logo() {
            return vip_logo;
        }

        public void setArticle_discount(Object article_discount) {
            this.article_discount = article_discount;
        }

        public void setBook_discount(Object book_discount) {
            this.book_discount = book_discount;
        }

        public void setChild(List<?> child) {
            this.child = child;
        }

        public void setClassify_day(String classify_day) {
            this.classify_day = classify_day;
        }

        public void setClassify_name(String classify_name) {
            this.classify_name = classify_name;
        }

        public void setClassify_year(int classify_year) {
            this.classify_year = classify_year;
        }

        public void setCourse_discount(Object course_discount) {
            this.course_discount = course_discount;
        }

        public void setEnd_at(String end_at) {
            this.end_at = end_at;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setParent_id(int parent_id) {
            this.parent_id = parent_id;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setVip_logo(Object vip_logo) {
            this.vip_logo = vip_logo;
        }

        @Override
        public int describeContents() {
            // 0 signals that the parcel holds no special objects such as file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes eight values, and the Parcel constructor below must read them in this exact
            // order and with the same types. If id is 5 and parent_id is 2 and only these two
            // writes were swapped, the rebuilt copy would have id 2 and parent_id 5.
            dest.writeInt(this.id);
            dest.writeInt(this.parent_id);
            dest.writeString(this.classify_name);
            dest.writeInt(this.classify_year);
            dest.writeString(this.classify_day);
            dest.writeInt(this.price);
            dest.writeInt(this.status);
            dest.writeString(this.end_at);
        }

        /**
         * Reads back exactly what writeToParcel wrote; the four Object fields and child are not
         * read, so they stay null.
         */
        protected ChildBean(Parcel in) {
            this.id = in.readInt();
            this.parent_id = in.readInt();
            this.classify_name = in.readString();
            this.classify_year = in.readInt();
            this.classify_day = in.readString();
            this.price = in.readInt();
            this.status = in.readInt();
            this.end_at = in.readString();
        }

        /**
         * Android finds this field by the name CREATOR to rebuild a ChildBean from a Parcel, and
         * VipInfoBean's Parcel constructor also passes it to createTypedArrayList.
         */
        public static final Creator<ChildBean> CREATOR = new Creator<ChildBean>() {
            @Override
            public ChildBean createFromParcel(Parcel source) {
                return new ChildBean(source);
            }

            @Override
            public ChildBean[] newArray(int size) {
                // Only allocates the array; every slot starts null.
                return new ChildBean[size];
            }
        };
    }

    @Override
    public int describeContents() {
        // 0 signals that the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the parcel layout: two ints, a string, an int, a string, two ints, five
        // strings, then the list. The constructor reads in the same sequence, so any new field has
        // to be added at the same position on both sides.
        dest.writeInt(this.id);
        dest.writeInt(this.parent_id);
        dest.writeString(this.classify_name);
        dest.writeInt(this.classify_year);
        dest.writeString(this.classify_day);
        dest.writeInt(this.price);
        dest.writeInt(this.status);
        // The discount, logo and remark values are Strings here and round-trip as they are, null
        // included, since writeString accepts null.
        dest.writeString(this.course_discount);
        dest.writeString(this.article_discount);
        dest.writeString(this.book_discount);
        dest.writeString(this.vip_logo);
        dest.writeString(this.remark);
        // writeTypedList writes the size, or -1 for a null list, then each ChildBean behind a
        // presence marker, calling its writeToParcel.
        dest.writeTypedList(this.child);
    }

    /**
     * Mirrors writeToParcel field for field; adding a read without the matching write, or the
     * reverse, shifts every later read.
     */
    protected VipInfoBean(Parcel in) {
        this.id = in.readInt();
        this.parent_id = in.readInt();
        this.classify_name = in.readString();
        this.classify_year = in.readInt();
        this.classify_day = in.readString();
        this.price = in.readInt();
        this.status = in.readInt();
        this.course_discount = in.readString();
        this.article_discount = in.readString();
        this.book_discount = in.readString();
        this.vip_logo = in.readString();
        this.remark = in.readString();
        // A stored size of -1 yields null; otherwise each element is built with ChildBean.CREATOR.
        this.child = in.createTypedArrayList(ChildBean.CREATOR);
    }

    /**
     * Required by Parcelable under this exact name; it is used whenever a Parcel holding a
     * VipInfoBean is unpacked.
     */
    public static final Creator<VipInfoBean> CREATOR = new Creator<VipInfoBean>() {
        @Override
        public VipInfoBean createFromParcel(Parcel source) {
            return new VipInfoBean(source);
        }

        @Override
        public VipInfoBean[] newArray(int size) {
            return new VipInfoBean[size];
        }
    };
}
