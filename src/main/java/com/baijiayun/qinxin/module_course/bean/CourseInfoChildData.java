/*
 * Holds one child item of a course-info payload, keeping every field as a String, including ids,
 * type codes and serial numbers. Per its inline notes, the fields split into a shared block, a
 * live-lesson block and a recorded-lesson block, but the class stores all of them whatever the
 * type. It is Parcelable: writeToParcel writes the thirteen strings in declaration order, the
 * protected constructor reads them back in that same order, and CREATOR lets Android rebuild
 * instances from a Parcel.
 */
package com.baijiayun.qinxin.module_course.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CourseInfoChildData implements Parcelable {
  /**
   * Lets callers create an empty instance to fill through setters, separate from the protected
   * Parcel constructor.
   */
  public CourseInfoChildData() {
  }
  /**
   * Compared as text, so code must match "2" rather than 2; Integer.parseInt on a null type throws
   * NumberFormatException.
   */
  private String type;    // 类型 0 单直播 1 单录播 2 章节直播  3章节录播
  //共用***
  private String id;  // 小节课id
  private String title;    //小节课节标题  视频路径
  // 直播课***
  private String parent_id;  // 章节id
  /**
   * As a String, it sorts lexically, so "10" comes before "9" unless callers parse it first.
   */
  private String serial_num;  // 序号
  private String periods_title;  //期次标题
  /**
   * Start and end times stay raw strings; nothing here validates or parses them.
   */
  private String start_play;  //直播开始时间
  private String end_play;  //直播结束时间
  private String play_type;  // 播放类型 0普通直播 1插播
  //录播课
  private String video_id;  // '视频id'
  private String classify_title; // 。面包屑二级分类  课程标题 多个之间用/隔开
  private String basis_title; // 面包屑课程标题  视频/音频
  private String chapter_title; // 面包屑章节标题


  public String getBasis_title() {
    return basis_title;
  }

  public String getChapter_title() {
    return chapter_title;
  }

  public String getClassify_title() {
    return classify_title;
  }

  public String getEnd_play() {
    return end_play;
  }

  public String getId() {
    return id;
  }

  public String getParent_id() {
    return parent_id;
  }

  public String getPeriods_title() {
    return periods_title;
  }

  public String getPlay_type() {
    return play_type;
  }

  public String getSerial_num() {
    return serial_num;
  }

  public String getStart_play() {
    return start_play;
  }

  public String getTitle() {
    return title;
  }

  public String getType() {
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

  public void setEnd_play(String end_play) {
    this.end_play = end_play;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setParent_id(String parent_id) {
    this.parent_id = parent_id;
  }

  public void setPeriods_title(String periods_title) {
    this.periods_title = periods_title;
  }

  public void setPlay_type(String play_type) {
    this.play_type = play_type;
  }

  public void setSerial_num(String serial_num) {
    this.serial_num = serial_num;
  }

  public void setStart_play(String start_play) {
    this.start_play = start_play;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setType(String type) {
    this.type = type;
  }

  public void setVideo_id(String video_id) {
    this.video_id = video_id;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.type);
    dest.writeString(this.id);
    dest.writeString(this.title);
    dest.writeString(this.parent_id);
    dest.writeString(this.serial_num);
    dest.writeString(this.periods_title);
    dest.writeString(this.start_play);
    dest.writeString(this.end_play);
    dest.writeString(this.play_type);
    dest.writeString(this.video_id);
    dest.writeString(this.classify_title);
    dest.writeString(this.basis_title);
    dest.writeString(this.chapter_title);
  }

  /**
   * Each readString consumes the next value, so this sequence must mirror writeToParcel exactly; a
   * swap would silently put, for example, the title into id.
   */
  protected CourseInfoChildData(Parcel in) {
    this.type = in.readString();
    this.id = in.readString();
    this.title = in.readString();
    this.parent_id = in.readString();
    this.serial_num = in.readString();
    this.periods_title = in.readString();
    this.start_play = in.readString();
    this.end_play = in.readString();
    this.play_type = in.readString();
    this.video_id = in.readString();
    this.classify_title = in.readString();
    this.basis_title = in.readString();
    this.chapter_title = in.readString();
  }

  /**
   * Android finds this static CREATOR by name when unparceling single objects or arrays of this
   * class.
   */
  public static final Parcelable.Creator<CourseInfoChildData> CREATOR = new Parcelable.Creator<CourseInfoChildData>() {
    @Override
    public CourseInfoChildData createFromParcel(Parcel source) {
      return new CourseInfoChildData(source);
    }

    @Override
    public CourseInfoChildData[] newArray(int size) {
      return new CourseInfoChildData[size];
    }
  };
}
