package com.baijiayun.qinxin.module_down.bean;

/**
 * One downloaded chapter of a course in the download manager: the names its videos were stored
 * with and how many of them are downloaded.
 */
public class DownHaveBean {

    private final String occName;
    private final String seachName;
    private final String courseName;
    private int videoCont;

    public DownHaveBean(String occName, String seachName, String courseName) {
        this.occName = occName;
        this.seachName = seachName;
        this.courseName = courseName;
    }

    public String getOccName() {
        return occName;
    }

    public String getSeachName() {
        return seachName;
    }

    public String getCourseName() {
        return courseName;
    }

    public int getVideoCont() {
        return videoCont;
    }

    public void setVideoCont(int videoCont) {
        this.videoCont = videoCont;
    }
}
