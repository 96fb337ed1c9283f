/*
 * Holds per-section display settings for a home screen and passes them between Android components
 * as a Parcel. Each of the seven top-level sections is a Config with three strings, a sort value,
 * a display value and an optional ModelList. ModelList holds four more Config entries, so a Config
 * can nest further Configs. Writing walks this tree depth-first: the outer object writes each
 * Config, and each Config writes its scalars and then its ModelList. Reading must consume the
 * fields in exactly the same order. A null section is written by writeParcelable as a null marker
 * and reads back as null.
 */
package com.baijiayun.qinxin.module_main.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 主页配置对象
 */
public class HomeConfigBean implements Parcelable {
    private Config bannerList;
    private Config subjectList;
    private Config todayDetonationList;
    private Config todayCoursesList;
    private Config faceCourseList;
    private Config newsList;
    private Config modelList;

    /**
     * The only constructor declared here takes a Parcel. It reads the seven sections in the order
     * writeToParcel writes them, so swapping any two lines would give each section another
     * section's data. Config's class loader is passed so the nested type can be resolved while
     * reading.
     */
    protected HomeConfigBean(Parcel in) {
        bannerList = in.readParcelable(Config.class.getClassLoader());
        subjectList = in.readParcelable(Config.class.getClassLoader());
        todayDetonationList = in.readParcelable(Config.class.getClassLoader());
        todayCoursesList = in.readParcelable(Config.class.getClassLoader());
        faceCourseList = in.readParcelable(Config.class.getClassLoader());
        newsList = in.readParcelable(Config.class.getClassLoader());
        modelList = in.readParcelable(Config.class.getClassLoader());
    }

    /**
     * Android finds this public static field by the name CREATOR when it rebuilds the object, and
     * newArray returns an array whose slots are all null.
     */
    public static final Creator<HomeConfigBean> CREATOR = new Creator<HomeConfigBean>() {
        @Override
        public HomeConfigBean createFromParcel(Parcel in) {
            return new HomeConfigBean(in);
        }

        @Override
        public HomeConfigBean[] newArray(int size) {
            return new HomeConfigBean[size];
        }
    };

    public Config getBannerList() {
        return bannerList;
    }

    public Config getFaceCourseList() {
        return faceCourseList;
    }

    public Config getModelList() {
        return modelList;
    }

    public Config getNewsList() {
        return newsList;
    }

    public Config getSubjectList() {
        return subjectList;
    }

    public Config getTodayCoursesList() {
        return todayCoursesList;
    }

    public Config getTodayDetonationList() {
        return todayDetonationList;
    }

    public void setBannerList(Config bannerList) {
        this.bannerList = bannerList;
    }

    public void setFaceCourseList(Config faceCourseList) {
        this.faceCourseList = faceCourseList;
    }

    public void setModelList(Config modelList) {
        this.modelList = modelList;
    }

    public void setNewsList(Config newsList) {
        this.newsList = newsList;
    }

    public void setSubjectList(Config subjectList) {
        this.subjectList = subjectList;
    }

    public void setTodayCoursesList(Config todayCoursesList) {
        this.todayCoursesList = todayCoursesList;
    }

    public void setTodayDetonationList(Config todayDetonationList) {
        this.todayDetonationList = todayDetonationList;
    }

    @Override
    public int describeContents() {
        // Zero tells the framework that no file descriptors are packed into this object's Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format and must match the constructor's reads one for one, so a
        // new section has to be added at the same position in both.
        dest.writeParcelable(bannerList, flags);
        dest.writeParcelable(subjectList, flags);
        dest.writeParcelable(todayDetonationList, flags);
        dest.writeParcelable(todayCoursesList, flags);
        dest.writeParcelable(faceCourseList, flags);
        dest.writeParcelable(newsList, flags);
        dest.writeParcelable(modelList, flags);
    }

    /**
     * One configurable section: bn, admin_name and home_name are strings, sort and display are
     * ints, and list can hold a further level of Configs through ModelList.
     */
    public static class Config implements Parcelable {
        private String bn;
        private String admin_name;
        private String home_name;
        private int sort;
        private int display;
        private ModelList list;

        /**
         * Reads three strings, then two ints, then the nested ModelList, mirroring writeToParcel.
         * A mismatch in count or type shifts every later field.
         */
        protected Config(Parcel in) {
            bn = in.readString();
            admin_name = in.readString();
            home_name = in.readString();
            sort = in.readInt();
            display = in.readInt();
            // Nesting stops wherever a null ModelList was written, because readParcelable then
            // returns null instead of reading deeper.
            list = in.readParcelable(ModelList.class.getClassLoader());
        }

        public static final Creator<Config> CREATOR = new Creator<Config>() {
            @Override
            public Config createFromParcel(Parcel in) {
                return new Config(in);
            }

            @Override
            public Config[] newArray(int size) {
                return new Config[size];
            }
        };

        public String getAdmin_name() {
            return admin_name;
        }

        public String getBn() {
            return bn;
        }

        public int getDisplay() {
            return display;
        }

        public String getHome_name() {
            return home_name;
        }

        public ModelList getList() {
            return list;
        }

        public int getSort() {
            return sort;
        }

        public void setAdmin_name(String admin_name) {
            this.admin_name = admin_name;
        }

        public void setBn(String bn) {
            this.bn = bn;
        }

        public void setDisplay(int display) {
            this.display = display;
        }

        public void setHome_name(String home_name) {
            this.home_name = home_name;
        }

        public void setList(ModelList list) {
            this.list = list;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Follows the same sequence as the Config constructor: strings, then ints, then the
            // child ModelList, which writes its own four Configs in turn.
            dest.writeString(bn);
            dest.writeString(admin_name);
            dest.writeString(home_name);
            dest.writeInt(sort);
            dest.writeInt(display);
            dest.writeParcelable(list, flags);
        }
    }

    /**
     * Groups four named Config children. Each child may carry its own ModelList, so the structure
     * nests as deep as the data goes.
     */
    public static class ModelList implements Parcelable {

        private Config book;
        private Config library;
        private Config teacher;
        private Config discuss;

        /**
         * Reads book, library, teacher and discuss in that order, matching writeToParcel below.
         */
        protected ModelList(Parcel in) {
            book = in.readParcelable(Config.class.getClassLoader());
            library = in.readParcelable(Config.class.getClassLoader());
            teacher = in.readParcelable(Config.class.getClassLoader());
            discuss = in.readParcelable(Config.class.getClassLoader());
        }

        public static final Creator<ModelList> CREATOR = new Creator<ModelList>() {
            @Override
            public ModelList createFromParcel(Parcel in) {
                return new ModelList(in);
            }

            @Override
            public ModelList[] newArray(int size) {
                return new ModelList[size];
            }
        };

        public Config getBook() {
            return book;
        }

        public Config getDiscuss() {
            return discuss;
        }

        public Config getLibrary() {
            return library;
        }

        public Config getTeacher() {
            return teacher;
        }

        public void setBook(Config book) {
            this.book = book;
        }

        public void setDiscuss(Config discuss) {
            this.discuss = discuss;
        }

        public void setLibrary(Config library) {
            this.library = library;
        }

        public void setTeacher(Config teacher) {
            this.teacher = teacher;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Any reordering here must be repeated in the constructor above, or values land in the
            // wrong slots after a round trip.
            dest.writeParcelable(book, flags);
            dest.writeParcelable(library, flags);
            dest.writeParcelable(teacher, flags);
            dest.writeParcelable(discuss,flags);
        }
    }
}
