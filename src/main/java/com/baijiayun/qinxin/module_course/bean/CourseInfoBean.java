/*
 * Holds the data for one course detail response and lets it move between Android components as a
 * Parcelable. The outer bean groups one InfoBean with lists of ListBean (each holding its own
 * ChildBean list), TeachersBean, RecommendBean, CourseItem, coupons and datum entries, plus a
 * group-buy object. The @SerializedName import shows the fields are meant to be filled by Gson,
 * which by default ties each field name to a JSON key of the same spelling. Each Parcelable class
 * here writes its fields in one fixed order in writeToParcel and reads them back in that same
 * order in its Parcel constructor. Nested objects and lists are handled by calling their own
 * writeToParcel and CREATOR.
 */
package com.baijiayun.qinxin.module_course.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.baijiayun.basic.bean.CouponBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import www.baijiayun.module_common.groupbuy.bean.GroupBuyBean;

public class CourseInfoBean implements Parcelable {

    /**
     * Public int constant equal to 1, which is also the only value that isBuy and isVip in
     * InfoBean treat as true for an int flag.
     */
    public static final int COURSE_FREE = 1;

    /**
     * A single nested object rather than a list. It is written with writeParcelable, which records
     * its class name, so a null info is allowed and is read back as null.
     */
    private InfoBean info;
    /**
     * Two-level structure: each ListBean carries its own child list of ChildBean. Both levels are
     * written with writeTypedList, so writing the outer bean copies the whole tree into the
     * parcel.
     */
    private List<ListBean> list;
    private List<TeachersBean> teachers;
    private List<RecommendBean> recommend;
    /**
     * Parceling this list depends on CouponBean exposing a CREATOR, which the Parcel constructor
     * passes to createTypedArrayList.
     */
    private List<CouponBean> couponList;
    private List<CourseItem> course;
    /**
     * One of the two entries written with writeParcelable instead of writeTypedList, so
     * GroupBuyBean must itself be Parcelable. A null value round-trips as null.
     */
    private GroupBuyBean spellGroup;
    /**
     * Read back with DatumBean.CREATOR, so the element type written and the CREATOR used on read
     * must stay the same class.
     */
    private List<DatumBean> datum;

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through it changes
     * this bean and what a later writeToParcel emits. It is null when Gson found no couponList key
     * or the setter was given null.
     */
    public List<CouponBean> getCouponList() {
        return couponList;
    }

    public List<CourseItem> getCourse() {
        return course;
    }

    public List<DatumBean> getDatum() {
        return datum;
    }

    /**
     * Null until info is set or parsed, so callers that read InfoBean fields need a null check
     * first.
     */
    public InfoBean getInfo() {
        return info;
    }

    public List<ListBean> getList() {
        return list;
    }

    public List<RecommendBean> getRecommend() {
        return recommend;
    }

    public GroupBuyBean getSpellGroup() {
        return spellGroup;
    }

    public List<TeachersBean> getTeachers() {
        return teachers;
    }

    /**
     * Keeps the caller's list reference as is, with no copy or null check. Null is legal:
     * writeTypedList writes a null marker for it and createTypedArrayList returns null for that
     * marker.
     */
    public void setCouponList(List<CouponBean> couponList) {
        this.couponList = couponList;
    }

    public void setCourse(List<CourseItem> course) {
        this.course = course;
    }

    public void setDatum(List<DatumBean> datum) {
        this.datum = datum;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setRecommend(List<RecommendBean> recommend) {
        this.recommend = recommend;
    }

    public void setSpellGroup(GroupBuyBean spellGroup) {
        this.spellGroup = spellGroup;
    }

    public void setTeachers(List<TeachersBean> teachers) {
        this.teachers = teachers;
    }

    /**
     * Main course record with scalar fields only and no nested lists, so its Parcel form is a flat
     * run of 36 ints and strings. Int flags such as is_buy and is_vip are stored raw, and isBuy
     * and isVip turn them into booleans.
     */
    public static class InfoBean implements Parcelable {

        private int id;
        private String title;
        private String subtitle;
        private int course_type;
        private String course_cover;
        private String cover_video;
        private int course_classify_id;
        /**
         * Held as an int, so only whole numbers fit. When Gson reads a JSON number with a
         * fractional part into this field it throws instead of rounding.
         */
        private int price;
        private int vip_price;
        private int states;
        private int browse_num;
        private String created_at;
        private String classify_title;
        private String course_details;
        private String teacher;
        private int chapter_count;
        private int sales_num;
        private int is_free;
        private int is_collect;
        private int is_buy;
        private int is_vip;
        private int goods_type;
        private int chapter_id;
        private int is_playback;
        private String classify_name;
        private int store_num;
        private String start_play;
        private String end_play;
        private String start_play_date;
        private String address;
        private int is_setvip;
        private int need_address;
        /**
         * Gson maps the JSON key del_price onto this camelCase field. Without the annotation Gson
         * would look for a key named delPrice and leave the field at 0. The Parcel form ignores
         * the annotation and writes the field by position only.
         */
        @SerializedName("del_price")
        private int delPrice;
        /**
         * Declared int while start_play_date is a String, so the two use writeInt and writeString
         * respectively. Changing either type means changing the matching write and read together.
         */
        private int end_play_date;
        private String attachment_remark;
        private String appDetailUrl;

        public String getAddress() {
            return address;
        }

        public String getAppDetailUrl() {
            return appDetailUrl;
        }

        public String getAttachment_remark() {
            return attachment_remark;
        }

        public int getBrowse_num() {
            return browse_num;
        }

        public int getChapter_count() {
            return chapter_count;
        }

        public int getChapter_id() {
            return chapter_id;
        }

        public String getClassify_name() {
            return classify_name;
        }

        public String getClassify_title() {
            return classify_title;
        }

        public int getCourse_classify_id() {
            return course_classify_id;
        }

        public String getCourse_cover() {
            return course_cover;
        }

        public String getCourse_details() {
            return course_details;
        }

        public int getCourse_type() {
            return course_type;
        }

        public String getCover_video() {
            return cover_video;
        }

        public String getCreated_at() {
            return created_at;
        }

        public int getDelPrice() {
            return delPrice;
        }

        public String getEnd_play() {
            return end_play;
        }

        public int getEnd_play_date() {
            return end_play_date;
        }

        public int getGoods_type() {
            return goods_type;
        }

        public int getId() {
            return id;
        }

        public int getIs_buy() {
            return is_buy;
        }

        public int getIs_collect() {
            return is_collect;
        }

        public int getIs_free() {
            return is_free;
        }

        public int getIs_playback() {
            return is_playback;
        }

        public int getIs_setvip() {
            return is_setvip;
        }

        public int getIs_vip() {
            return is_vip;
        }

        public int getNeed_address() {
            return need_address;
        }

        public int getPrice() {
            return price;
        }

        public int getSales_num() {
            return sales_num;
        }

        public String getStart_play() {
            return start_play;
        }

        public String getStart_play_date() {
            return start_play_date;
        }

        public int getStates() {
            return states;
        }

        public int getStore_num() {
            return store_num;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getTeacher() {
            return teacher;
        }

        public String getTitle() {
            return title;
        }

        public int getVip_price() {
            return vip_price;
        }

        /**
         * True only when is_buy is exactly 1. For example 0, 2 and -1 all give false, and a bean
         * whose JSON had no is_buy key reads false because the int default is 0.
         */
        public boolean isBuy() {
            return is_buy == 1;
        }

        /**
         * Same rule as isBuy applied to is_vip: for is_vip = 2 this returns false even though the
         * field is non-zero.
         */
        public boolean isVip() {
            return is_vip == 1;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAppDetailUrl(String appDetailUrl) {
            this.appDetailUrl = appDetailUrl;
        }

        public void setAttachment_remark(String attachment_remark) {
            this.attachment_remark = attachment_remark;
        }

        public void setBrowse_num(int browse_num) {
            this.browse_num = browse_num;
        }

        public void setChapter_count(int chapter_count) {
            this.chapter_count = chapter_count;
        }

        public void setChapter_id(int chapter_id) {
            this.chapter_id = chapter_id;
        }

        public void setClassify_name(String classify_name) {
            this.classify_name = classify_name;
        }

        public void setClassify_title(String classify_title) {
            this.classify_title = classify_title;
        }

        public void setCourse_classify_id(int course_classify_id) {
            this.course_classify_id = course_classify_id;
        }

        public void setCourse_cover(String course_cover) {
            this.course_cover = course_cover;
        }

        public void setCourse_details(String course_details) {
            this.course_details = course_details;
        }

        public void setCourse_type(int course_type) {
            this.course_type = course_type;
        }

        public void setCover_video(String cover_video) {
            this.cover_video = cover_video;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setDelPrice(int delPrice) {
            this.delPrice = delPrice;
        }

        public void setEnd_play(String end_play) {
            this.end_play = end_play;
        }

        public void setEnd_play_date(int end_play_date) {
            this.end_play_date = end_play_date;
        }

        public void setGoods_type(int goods_type) {
            this.goods_type = goods_type;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIs_buy(int is_buy) {
            this.is_buy = is_buy;
        }

        public void setIs_collect(int is_collect) {
            this.is_collect = is_collect;
        }

        public void setIs_free(int is_free) {
            this.is_free = is_free;
        }

        public void setIs_playback(int is_playback) {
            this.is_playback = is_playback;
        }

        public void setIs_setvip(int is_setvip) {
            this.is_setvip = is_setvip;
        }

        public void setIs_vip(int is_vip) {
            this.is_vip = is_vip;
        }

        public void setNeed_address(int need_address) {
            this.need_address = need_address;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public void setSales_num(int sales_num) {
            this.sales_num = sales_num;
        }

        public void setStart_play(String start_play) {
            this.start_play = start_play;
        }

        public void setStart_play_date(String start_play_date) {
            this.start_play_date = start_play_date;
        }

        public void setStates(int states) {
            this.states = states;
        }

        public void setStore_num(int store_num) {
            this.store_num = store_num;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public void setTeacher(String teacher) {
            this.teacher = teacher;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setVip_price(int vip_price) {
            this.vip_price = vip_price;
        }

        /**
         * Leaves every int at 0 and every String at null. Gson uses this constructor to create the
         * instance before setting fields reflectively, and code can also build an instance by hand
         * through the setters.
         */
        public InfoBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Worked case of order drift: if a new String were written right after id but read
            // right after title, the reader would put the new value in title and title's value in
            // subtitle, and every later read would be off by one slot.
            dest.writeInt(this.id);
            dest.writeString(this.title);
            dest.writeString(this.subtitle);
            dest.writeInt(this.course_type);
            dest.writeString(this.course_cover);
            dest.writeString(this.cover_video);
            dest.writeInt(this.course_classify_id);
            dest.writeInt(this.price);
            dest.writeInt(this.vip_price);
            dest.writeInt(this.states);
            dest.writeInt(this.browse_num);
            dest.writeString(this.created_at);
            dest.writeString(this.classify_title);
            dest.writeString(this.course_details);
            dest.writeString(this.teacher);
            dest.writeInt(this.chapter_count);
            dest.writeInt(this.sales_num);
            dest.writeInt(this.is_free);
            dest.writeInt(this.is_collect);
            dest.writeInt(this.is_buy);
            dest.writeInt(this.is_vip);
            dest.writeInt(this.goods_type);
            dest.writeInt(this.chapter_id);
            dest.writeInt(this.is_playback);
            dest.writeString(this.classify_name);
            dest.writeInt(this.store_num);
            dest.writeString(this.start_play);
            dest.writeString(this.end_play);
            dest.writeString(this.start_play_date);
            dest.writeString(this.address);
            dest.writeInt(this.is_setvip);
            dest.writeInt(this.need_address);
            dest.writeInt(this.delPrice);
            dest.writeInt(this.end_play_date);
            dest.writeString(this.attachment_remark);
            dest.writeString(this.appDetailUrl);
        }

        /**
         * Rebuilds the bean by reading the same 36 slots in order. Each slot must use the read
         * method (readInt or readString) that matches the write method used for it, because a
         * mismatch misreads the raw data without any type check. A String written as null comes
         * back as null.
         */
        protected InfoBean(Parcel in) {
            this.id = in.readInt();
            this.title = in.readString();
            this.subtitle = in.readString();
            this.course_type = in.readInt();
            this.course_cover = in.readString();
            this.cover_video = in.readString();
            this.course_classify_id = in.readInt();
            this.price = in.readInt();
            this.vip_price = in.readInt();
            this.states = in.readInt();
            this.browse_num = in.readInt();
            this.created_at = in.readString();
            this.classify_title = in.readString();
            this.course_details = in.readString();
            this.teacher = in.readString();
            this.chapter_count = in.readInt();
            this.sales_num = in.readInt();
            this.is_free = in.readInt();
            this.is_collect = in.readInt();
            this.is_buy = in.readInt();
            this.is_vip = in.readInt();
            this.goods_type = in.readInt();
            this.chapter_id = in.readInt();
            this.is_playback = in.readInt();
            this.classify_name = in.readString();
            this.store_num = in.readInt();
            this.start_play = in.readString();
            this.end_play = in.readString();
            this.start_play_date = in.readString();
            this.address = in.readString();
            this.is_setvip = in.readInt();
            this.need_address = in.readInt();
            this.delPrice = in.readInt();
            this.end_play_date = in.readInt();
            this.attachment_remark = in.readString();
            this.appDetailUrl = in.readString();
        }

        /**
         * Android finds this field by name when unparceling an InfoBean, for example through
         * readParcelable in the outer constructor. It must stay public, static, final and named
         * CREATOR.
         */
        public static final Creator<InfoBean> CREATOR = new Creator<InfoBean>() {
            @Override
            public InfoBean createFromParcel(Parcel source) {
                return new InfoBean(source);
            }

            @Override
            public InfoBean[] newArray(int size) {
                // Returns an array of the requested size with every slot null. Parcel fills the
                // slots when it reads typed arrays.
                return new InfoBean[size];
            }
        };
    }

    /**
     * One entry of the outer list: an id, title and course_type plus a child list. It is the only
     * nested class here whose Parcel form contains another typed list.
     */
    public static class ListBean implements Parcelable {

        private int id;
        private String title;
        private int course_type;
        private List<ChildBean> child;

        /**
         * Returns the stored child list directly, so changes through it are visible in this
         * ListBean and in anything later written to a parcel.
         */
        public List<ChildBean> getChild() {
            return child;
        }

        public int getCourse_type() {
            return course_type;
        }

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public void setChild(List<ChildBean> child) {
            this.child = child;
        }

        public void setCourse_type(int course_type) {
            this.course_type = course_type;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public ListBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.title);
            dest.writeInt(this.course_type);
            // Child beans are written after the three scalar fields, each through its own
            // writeToParcel. A null child list is recorded as a null marker rather than as an
            // empty list, so null and empty stay distinct after a round trip.
            dest.writeTypedList(this.child);
        }

        protected ListBean(Parcel in) {
            this.id = in.readInt();
            this.title = in.readString();
            this.course_type = in.readInt();
            // Uses ChildBean.CREATOR to rebuild each element. An empty list written earlier comes
            // back as an empty ArrayList and a null one comes back as null. It must stay last
            // because writeToParcel writes the list last.
            this.child = in.createTypedArrayList(ChildBean.CREATOR);
        }

        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel source) {
                return new ListBean(source);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };

        /**
         * Leaf item inside a ListBean with 19 flat fields, 7 Strings and 12 ints, and no nested
         * objects, so its parcel form is a plain sequence of those values.
         */
        public static class ChildBean implements Parcelable {

            private int id;
            private String classify_title;
            private String basis_title;
            private int parent_id;
            private int serial_num;
            private String start_play;
            private String end_play;
            private int is_playback;
            private int is_try_see;
            private int try_see_time;
            private int is_vip_class;
            private int course_type;
            private int is_free;
            private String chapter_title;
            private String periods_title;
            private int type;
            private int play_type;
            /**
             * Kept as a String, so values that are not numbers are accepted. When the JSON value
             * is a number, Gson stores its text here.
             */
            private String video_id;
            private int is_download;

            public String getBasis_title() {
                return basis_title;
            }

            public String getChapter_title() {
                return chapter_title;
            }

            public String getClassify_title() {
                return classify_title;
            }

            public int getCourse_type() {
                return course_type;
            }

            public String getEnd_play() {
                return end_play;
            }

            public int getId() {
                return id;
            }

            public int getIs_download() {
                return is_download;
            }

            public int getIs_free() {
                return is_free;
            }

            public int getIs_playback() {
                return is_playback;
            }

            public int getIs_try_see() {
                return is_try_see;
            }

            public int getIs_vip_class() {
                return is_vip_class;
            }

            public int getParent_id() {
                return parent_id;
            }

            public String getPeriods_title() {
                return periods_title;
            }

            public int getPlay_type() {
                return play_type;
            }

            public int getSerial_num() {
                return serial_num;
            }

            public String getStart_play() {
                return start_play;
            }

            public int getTry_see_time() {
                return try_see_time;
            }

            public int getType() {
                return type;
            }

            public String getVideo_id() {
                return video_id;
            }

            public void setBasis_title(String basis_title) {
                this.basis_title = basis_title;
            }

            public void setChapter_title(String chapter_title) {
                this.chapter_title = chapter_title;
            }

            public void setClassify_title(String classify_title) {
                this.classify_title = classify_title;
            }

            public void setCourse_type(int course_type) {
                this.course_type = course_type;
            }

            public void setEnd_play(String end_play) {
                this.end_play = end_play;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIs_download(int is_download) {
                this.is_download = is_download;
            }

            public void setIs_free(int is_free) {
                this.is_free = is_free;
            }

            public void setIs_playback(int is_playback) {
                this.is_playback = is_playback;
            }

            public void setIs_try_see(int is_try_see) {
                this.is_try_see = is_try_see;
            }

            public void setIs_vip_class(int is_vip_class) {
                this.is_vip_class = is_vip_class;
            }

            public void setParent_id(int parent_id) {
                this.parent_id = parent_id;
            }

            public void setPeriods_title(String periods_title) {
                this.periods_title = periods_title;
            }

            public void setPlay_type(int play_type) {
                this.play_type = play_type;
            }

            public void setSerial_num(int serial_num) {
                this.serial_num = serial_num;
            }

            public void setStart_play(String start_play) {
                this.start_play = start_play;
            }

            public void setTry_see_time(int try_see_time) {
                this.try_see_time = try_see_time;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setVideo_id(String video_id) {
                this.video_id = video_id;
            }

            public ChildBean() {
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Same fixed-order contract as InfoBean: 19 values, each read back at the same
                // position by the Parcel constructor below.
                dest.writeInt(this.id);
                dest.writeString(this.classify_title);
                dest.writeString(this.basis_title);
                dest.writeInt(this.parent_id);
                dest.writeInt(this.serial_num);
                dest.writeString(this.start_play);
                dest.writeString(this.end_play);
                dest.writeInt(this.is_playback);
                dest.writeInt(this.is_try_see);
                dest.writeInt(this.try_see_time);
                dest.writeInt(this.is_vip_class);
                dest.writeInt(this.course_type);
                dest.writeInt(this.is_free);
                dest.writeString(this.chapter_title);
                dest.writeString(this.periods_title);
                dest.writeInt(this.type);
                dest.writeInt(this.play_type);
                dest.writeString(this.video_id);
                dest.writeInt(this.is_download);
            }

            /**
             * Reads the 19 slots in writeToParcel's order. A new field must be added at the same
             * position in both methods, or every field after it gets the wrong value.
             */
            protected ChildBean(Parcel in) {
                this.id = in.readInt();
                this.classify_title = in.readString();
                this.basis_title = in.readString();
                this.parent_id = in.readInt();
                this.serial_num = in.readInt();
                this.start_play = in.readString();
                this.end_play = in.readString();
                this.is_playback = in.readInt();
                this.is_try_see = in.readInt();
                this.try_see_time = in.readInt();
                this.is_vip_class = in.readInt();
                this.course_type = in.readInt();
                this.is_free = in.readInt();
                this.chapter_title = in.readString();
                this.periods_title = in.readString();
                this.type = in.readInt();
                this.play_type = in.readInt();
                this.video_id = in.readString();
                this.is_download = in.readInt();
            }

            /**
             * Used by ListBean's Parcel constructor through createTypedArrayList to rebuild each
             * element of the child list.
             */
            public static final Creator<ChildBean> CREATOR = new Creator<ChildBean>() {
                @Override
                public ChildBean createFromParcel(Parcel source) {
                    return new ChildBean(source);
                }

                @Override
                public ChildBean[] newArray(int size) {
                    return new ChildBean[size];
                }
            };
        }
    }

    /**
     * Teacher entry with four fields. Its Parcel order is id, name, avatar, then info, and the
     * constructor reads them in that same order.
     */
    public static class TeachersBean implements Parcelable {

        private int teacher_id;
        private String teacher_name;
        private String avatar;
        private String teacher_info;

        public String getAvatar() {
            return avatar;
        }

        public int getTeacher_id() {
            return teacher_id;
        }

        public String getTeacher_info() {
            return teacher_info;
        }

        public String getTeacher_name() {
            return teacher_name;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setTeacher_id(int teacher_id) {
            this.teacher_id = teacher_id;
        }

        public void setTeacher_info(String teacher_info) {
            this.teacher_info = teacher_info;
        }

        public void setTeacher_name(String teacher_name) {
            this.teacher_name = teacher_name;
        }

        public TeachersBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.teacher_id);
            dest.writeString(this.teacher_name);
            dest.writeString(this.avatar);
            dest.writeString(this.teacher_info);
        }

        /**
         * Reads the int first and then the three Strings, matching writeToParcel. Swapping any two
         * String reads would swap their values silently, because they share one type.
         */
        protected TeachersBean(Parcel in) {
            this.teacher_id = in.readInt();
            this.teacher_name = in.readString();
            this.avatar = in.readString();
            this.teacher_info = in.readString();
        }

        public static final Creator<TeachersBean> CREATOR = new Creator<TeachersBean>() {
            @Override
            public TeachersBean createFromParcel(Parcel source) {
                return new TeachersBean(source);
            }

            @Override
            public TeachersBean[] newArray(int size) {
                return new TeachersBean[size];
            }
        };
    }

    /**
     * Short course summary with six fields, written in the order id, title, course_cover, price,
     * sales_num, browse_num.
     */
    public static class RecommendBean implements Parcelable {

        private int id;
        private String title;
        private String course_cover;
        private int price;
        private int sales_num;
        private int browse_num;

        public int getBrowse_num() {
            return browse_num;
        }

        public String getCourse_cover() {
            return course_cover;
        }

        public int getId() {
            return id;
        }

        public int getPrice() {
            return price;
        }

        public int getSales_num() {
            return sales_num;
        }

        public String getTitle() {
            return title;
        }

        public void setBrowse_num(int browse_num) {
            this.browse_num = browse_num;
        }

        public void setCourse_cover(String course_cover) {
            this.course_cover = course_cover;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public void setSales_num(int sales_num) {
            this.sales_num = sales_num;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public RecommendBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.title);
            dest.writeString(this.course_cover);
            dest.writeInt(this.price);
            dest.writeInt(this.sales_num);
            dest.writeInt(this.browse_num);
        }

        /**
         * Mirrors the six writes in order. The two Strings come between id and the three trailing
         * ints, so the read methods alternate exactly as in writeToParcel.
         */
        protected RecommendBean(Parcel in) {
            this.id = in.readInt();
            this.title = in.readString();
            this.course_cover = in.readString();
            this.price = in.readInt();
            this.sales_num = in.readInt();
            this.browse_num = in.readInt();
        }

        public static final Creator<RecommendBean> CREATOR = new Creator<RecommendBean>() {
            @Override
            public RecommendBean createFromParcel(Parcel source) {
                return new RecommendBean(source);
            }

            @Override
            public RecommendBean[] newArray(int size) {
                return new RecommendBean[size];
            }
        };
    }

    /**
     * Course summary with 28 fields. Unlike the other nested classes it declares no no-arg
     * constructor, only the protected Parcel one, so code outside this package and its subclasses
     * cannot create one with new. Its constructor sits before the accessors, but its read order
     * still matches writeToParcel.
     */
    public static class CourseItem implements Parcelable{
        private int id;
        private String title;
        private String subtitle;
        private int course_type;
        private int course_classify_id;
        private int price;
        private int vip_price;
        private String course_cover;
        private String cover_video;
        private int advance_time;
        private int is_free;
        private int is_playback;
        private int is_generated_class;
        private int is_vip_class;
        private int watch_num;
        private int validity_date;
        /**
         * An int here, while InfoBean keeps its start_play_date as a String, so a value copied
         * from one class to the other needs converting.
         */
        private int start_play_date;
        private int start_play_year;
        private int sales_num;
        private int sales_base;
        private int browse_base;
        private int states;
        private int browse_num;
        private String created_at;
        private String updated_at;
        private int get_order_count;
        private String classify_title;
        private String teacher_name;

        /**
         * Reads the 28 values in writeToParcel's order: ints with readInt and Strings with
         * readString. As the only constructor, it is also what CREATOR calls.
         */
        protected CourseItem(Parcel in) {
            id = in.readInt();
            title = in.readString();
            subtitle = in.readString();
            course_type = in.readInt();
            course_classify_id = in.readInt();
            price = in.readInt();
            vip_price = in.readInt();
            course_cover = in.readString();
            cover_video = in.readString();
            advance_time = in.readInt();
            is_free = in.readInt();
            is_playback = in.readInt();
            is_generated_class = in.readInt();
            is_vip_class = in.readInt();
            watch_num = in.readInt();
            validity_date = in.readInt();
            start_play_date = in.readInt();
            start_play_year = in.readInt();
            sales_num = in.readInt();
            sales_base = in.readInt();
            browse_base = in.readInt();
            states = in.readInt();
            browse_num = in.readInt();
            created_at = in.readString();
            updated_at = in.readString();
            get_order_count = in.readInt();
            classify_title = in.readString();
            teacher_name = in.readString();
        }

        public int getAdvance_time() {
            return advance_time;
        }

        public int getBrowse_base() {
            return browse_base;
        }

        public int getBrowse_num() {
            return browse_num;
        }

        public String getClassify_title() {
            return classify_title;
        }

        public int getCourse_classify_id() {
            return course_classify_id;
        }

        public String getCourse_cover() {
            return course_cover;
        }

        public int getCourse_type() {
            return course_type;
        }

        public String getCover_video() {
            return cover_video;
        }

        public String getCreated_at() {
            return created_at;
        }

        public int getGet_order_count() {
            return get_order_count;
        }

        public int getId() {
            return id;
        }

        public int getIs_free() {
            return is_free;
        }

        public int getIs_generated_class() {
            return is_generated_class;
        }

        public int getIs_playback() {
            return is_playback;
        }

        public int getIs_vip_class() {
            return is_vip_class;
        }

        public int getPrice() {
            return price;
        }

        public int getSales_base() {
            return sales_base;
        }

        public int getSales_num() {
            return sales_num;
        }

        public int getStart_play_date() {
            return start_play_date;
        }

        public int getStart_play_year() {
            return start_play_year;
        }

        public int getStates() {
            return states;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getTeacher_name() {
            return teacher_name;
        }

        public String getTitle() {
            return title;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public int getValidity_date() {
            return validity_date;
        }

        public int getVip_price() {
            return vip_price;
        }

        public int getWatch_num() {
            return watch_num;
        }

        public void setAdvance_time(int advance_time) {
            this.advance_time = advance_time;
        }

        public void setBrowse_base(int browse_base) {
            this.browse_base = browse_base;
        }

        public void setBrowse_num(int browse_num) {
            this.browse_num = browse_num;
        }

        public void setClassify_title(String classify_title) {
            this.classify_title = classify_title;
        }

        public void setCourse_classify_id(int course_classify_id) {
            this.course_classify_id = course_classify_id;
        }

        public void setCourse_cover(String course_cover) {
            this.course_cover = course_cover;
        }

        public void setCourse_type(int course_type) {
            this.course_type = course_type;
        }

        public void setCover_video(String cover_video) {
            this.cover_video = cover_video;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setGet_order_count(int get_order_count) {
            this.get_order_count = get_order_count;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIs_free(int is_free) {
            this.is_free = is_free;
        }

        public void setIs_generated_class(int is_generated_class) {
            this.is_generated_class = is_generated_class;
        }

        public void setIs_playback(int is_playback) {
            this.is_playback = is_playback;
        }

        public void setIs_vip_class(int is_vip_class) {
            this.is_vip_class = is_vip_class;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public void setSales_base(int sales_base) {
            this.sales_base = sales_base;
        }

        public void setSales_num(int sales_num) {
            this.sales_num = sales_num;
        }

        public void setStart_play_date(int start_play_date) {
            this.start_play_date = start_play_date;
        }

        public void setStart_play_year(int start_play_year) {
            this.start_play_year = start_play_year;
        }

        public void setStates(int states) {
            this.states = states;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public void setTeacher_name(String teacher_name) {
            this.teacher_name = teacher_name;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public void setValidity_date(int validity_date) {
            this.validity_date = validity_date;
        }

        public void setVip_price(int vip_price) {
            this.vip_price = vip_price;
        }

        public void setWatch_num(int watch_num) {
            this.watch_num = watch_num;
        }

        /**
         * Writes the same 28 values in the same order the constructor above reads them. When
         * adding a field, insert it at the matching position in both places.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(title);
            dest.writeString(subtitle);
            dest.writeInt(course_type);
            dest.writeInt(course_classify_id);
            dest.writeInt(price);
            dest.writeInt(vip_price);
            dest.writeString(course_cover);
            dest.writeString(cover_video);
            dest.writeInt(advance_time);
            dest.writeInt(is_free);
            dest.writeInt(is_playback);
            dest.writeInt(is_generated_class);
            dest.writeInt(is_vip_class);
            dest.writeInt(watch_num);
            dest.writeInt(validity_date);
            dest.writeInt(start_play_date);
            dest.writeInt(start_play_year);
            dest.writeInt(sales_num);
            dest.writeInt(sales_base);
            dest.writeInt(browse_base);
            dest.writeInt(states);
            dest.writeInt(browse_num);
            dest.writeString(created_at);
            dest.writeString(updated_at);
            dest.writeInt(get_order_count);
            dest.writeString(classify_title);
            dest.writeString(teacher_name);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Used by the outer Parcel constructor, through createTypedArrayList, to rebuild the
         * course list.
         */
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

    }

    /**
     * Leaves all eight entries null. Gson uses it before setting fields, and a bean built here and
     * parceled right away comes back with all eight still null.
     */
    public CourseInfoBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes eight entries in a fixed order: info, five lists, spellGroup, then datum.
     * writeParcelable records each object's class name so the reader can find its CREATOR.
     * writeTypedList stores only the size and element data, so the reader must name the element
     * CREATOR itself.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Passes flags on to the nested object's write. A null info is written as a null marker
        // only.
        dest.writeParcelable(this.info, flags);
        // Writes the list size followed by each ListBean, and each ListBean then writes its own
        // child list, so the parcel grows with the total number of children across all entries.
        dest.writeTypedList(this.list);
        dest.writeTypedList(this.teachers);
        dest.writeTypedList(this.recommend);
        dest.writeTypedList(this.couponList);
        dest.writeTypedList(this.course);
        // A null spellGroup is written as a null marker, and the matching readParcelable returns
        // null for it.
        dest.writeParcelable(this.spellGroup, flags);
        dest.writeTypedList(this.datum);
    }

    /**
     * Reads the eight entries in the same order writeToParcel wrote them. Null lists and null
     * nested objects come back as null.
     */
    protected CourseInfoBean(Parcel in) {
        // readParcelable reads the class name stored by writeParcelable, loads that class through
        // this class loader and then calls its CREATOR.
        this.info = in.readParcelable(InfoBean.class.getClassLoader());
        this.list = in.createTypedArrayList(ListBean.CREATOR);
        this.teachers = in.createTypedArrayList(TeachersBean.CREATOR);
        this.recommend = in.createTypedArrayList(RecommendBean.CREATOR);
        // CouponBean.CREATOR rebuilds each coupon. The element type read here must match the one
        // written, or the data is misread.
        this.couponList = in.createTypedArrayList(CouponBean.CREATOR);
        this.course = in.createTypedArrayList(CourseItem.CREATOR);
        // Like info, the class name comes from the parcel and is loaded with GroupBuyBean's class
        // loader, so a null spellGroup reads back as null.
        this.spellGroup = in.readParcelable(GroupBuyBean.class.getClassLoader());
        this.datum = in.createTypedArrayList(DatumBean.CREATOR);
    }

    /**
     * Android uses this entry point to recreate a CourseInfoBean from a Parcel, for example when
     * the bean is read back from a Bundle as a Parcelable. The constructor it calls must read
     * entries in exactly the order writeToParcel wrote them.
     */
    public static final Creator<CourseInfoBean> CREATOR = new Creator<CourseInfoBean>() {
        @Override
        public CourseInfoBean createFromParcel(Parcel source) {
            return new CourseInfoBean(source);
        }

        @Override
        public CourseInfoBean[] newArray(int size) {
            // Returns an array of the requested size with every slot null, for Parcel to fill when
            // reading arrays of this type.
            return new CourseInfoBean[size];
        }
    };
}
