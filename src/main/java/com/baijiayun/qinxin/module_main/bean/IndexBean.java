/*
 * Collects the data for one home page: banners, subjects, today's items, grouped course lists,
 * in-person courses, news, classify entries, and the HomeConfigBean that configures these blocks.
 * Through a Parcel it travels as six typed lists, then the nested config object, then one more
 * typed list. The Parcel constructor reads them back in that exact order. getViewTypeCount returns
 * a fixed six, and getViewCount adds the number of course groups to five.
 */
package com.baijiayun.qinxin.module_main.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import www.baijiayun.module_common.bean.BannerBean;

public class IndexBean implements Parcelable {
    /**
     * getViewCount counts INDEX_COUNT - 1 fixed entries plus one entry per course group.
     */
    private static final int INDEX_COUNT = 6;

    private List<BannerBean> bannerList;
    private List<IndexSubjectData> subjectList;
    private List<IndexDetonationData> todayDetonationList;
    private List<IndexCourseListBean> todayCoursesList;
    private List<IndexFaceCourseBean> faceCourseList;  // 面授列表
    private List<IndexNewsListBean> newsList;
    private HomeConfigBean homeBlockConfig;
    private List<CourseClassify> classifyList;

    /**
     * Leaves every field null until the setters fill them.
     */
    public IndexBean() {
    }

    /**
     * Each list is rebuilt with its element type's CREATOR. A list written as null by
     * writeTypedList comes back as null, not as an empty list.
     */
    protected IndexBean(Parcel in) {
        bannerList = in.createTypedArrayList(BannerBean.CREATOR);
        subjectList = in.createTypedArrayList(IndexSubjectData.CREATOR);
        todayDetonationList = in.createTypedArrayList(IndexDetonationData.CREATOR);
        todayCoursesList = in.createTypedArrayList(IndexCourseListBean.CREATOR);
        faceCourseList = in.createTypedArrayList(IndexFaceCourseBean.CREATOR);
        newsList = in.createTypedArrayList(IndexNewsListBean.CREATOR);
        homeBlockConfig = in.readParcelable(HomeConfigBean.class.getClassLoader());
        classifyList = in.createTypedArrayList(CourseClassify.CREATOR);
    }

    public static final Creator<IndexBean> CREATOR = new Creator<IndexBean>() {
        @Override
        public IndexBean createFromParcel(Parcel in) {
            return new IndexBean(in);
        }

        @Override
        public IndexBean[] newArray(int size) {
            return new IndexBean[size];
        }
    };

    public List<BannerBean> getBannerList() {
        return bannerList;
    }

    public List<CourseClassify> getClassifyList() {
        return classifyList;
    }

    public List<IndexFaceCourseBean> getFaceCourseList() {
        return faceCourseList;
    }

    public HomeConfigBean getHomeBlockConfig() {
        return homeBlockConfig;
    }

    public List<IndexNewsListBean> getNewsList() {
        return newsList;
    }

    public List<IndexSubjectData> getSubjectList() {
        return subjectList;
    }

    public List<IndexCourseListBean> getTodayCoursesList() {
        return todayCoursesList;
    }

    public List<IndexDetonationData> getTodayDetonationList() {
        return todayDetonationList;
    }

    /**
     * Always six, whatever the data holds.
     */
    public int getViewTypeCount() {
        return INDEX_COUNT;
    }

    /**
     * Five fixed entries plus one per element of todayCoursesList; with three course groups the
     * result is 6 - 1 + 3 = 8. todayCoursesList must be non-null here, so call this only after it
     * has been set or read from a Parcel that held a list.
     */
    public int getViewCount() {
        return INDEX_COUNT - 1 + todayCoursesList.size();
    }



    public void setBannerList(List<BannerBean> bannerList) {
        this.bannerList = bannerList;
    }

    public void setClassifyList(List<CourseClassify> classifyList) {
        this.classifyList = classifyList;
    }

    public void setFaceCourseList(List<IndexFaceCourseBean> faceCourseList) {
        this.faceCourseList = faceCourseList;
    }

    public void setHomeBlockConfig(HomeConfigBean homeBlockConfig) {
        this.homeBlockConfig = homeBlockConfig;
    }

    public void setNewsList(List<IndexNewsListBean> newsList) {
        this.newsList = newsList;
    }

    public void setSubjectList(List<IndexSubjectData> subjectList) {
        this.subjectList = subjectList;
    }

    public void setTodayCoursesList(List<IndexCourseListBean> todayCoursesList) {
        this.todayCoursesList = todayCoursesList;
    }

    public void setTodayDetonationList(List<IndexDetonationData> todayDetonationList) {
        this.todayDetonationList = todayDetonationList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // homeBlockConfig sits between newsList and classifyList, and the constructor reads it at
        // the same point, so new fields must be added to both in matching positions.
        dest.writeTypedList(bannerList);
        dest.writeTypedList(subjectList);
        dest.writeTypedList(todayDetonationList);
        dest.writeTypedList(todayCoursesList);
        dest.writeTypedList(faceCourseList);
        dest.writeTypedList(newsList);
        dest.writeParcelable(homeBlockConfig, flags);
        dest.writeTypedList(classifyList);
    }
}
