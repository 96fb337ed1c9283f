/*
 * A plain mutable holder for a task type, five strings and an int postion, with a getter and
 * setter for each field. Unlike the message classes in this package, it does not implement
 * Parcelable.
 */
package com.baijiayun.rxbus.taskBean;

public class RxTaskBean {

    private String Time;

    private String name;
    private String yq;
    private String classN;
    private String isFree;


    /**
     * Neither constructor sets this field, so it stays 0 until setPostion is called.
     */
    private int postion;
    private int taskType;


    /**
     * Sets only taskType and leaves every string field null.
     */
    public RxTaskBean(int taskType) {
        this.taskType = taskType;
    }

    public String getClassN() {
        return classN;
    }

    public String getIsFree() {
        return isFree;
    }

    public String getName() {
        return name;
    }

    public int getPostion() {
        return postion;
    }

    public int getTaskType() {
        return taskType;
    }

    public String getTime() {
        return Time;
    }

    public String getYq() {
        return yq;
    }

    public void setClassN(String classN) {
        this.classN = classN;
    }

    public void setIsFree(String isFree) {
        this.isFree = isFree;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPostion(int postion) {
        this.postion = postion;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public void setTime(String time) {
        Time = time;
    }

    public void setYq(String yq) {
        this.yq = yq;
    }

    /**
     * Fills every field except postion; the time argument is stored in the capitalised field Time.
     */
    public RxTaskBean(int taskType, String name, String yq, String classN, String isFree, String time) {
        this.taskType = taskType;

        this.name = name;
        this.yq = yq;
        this.classN = classN;
        this.isFree = isFree;
        Time = time;
    }

}
