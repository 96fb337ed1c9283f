/*
 * Describes one lesson row inside a chapter: its live or recorded type, play times as strings,
 * trial-viewing limits, access flags and breadcrumb titles. It implements VideoInfo by overriding
 * the basis, chapter, classify and periods title getters, so helper code can read those four
 * titles through the interface. Every other member is a plain getter or setter. Unlike
 * ChapterWrapper, which lists these rows, it is not Parcelable.
 */
package com.baijiayun.qinxin.module_course.bean;

import com.baijiayun.qinxin.module_course.helper.VideoInfo;

public class CourseChapterItemInfo implements VideoInfo {
  private int id ;
  private int parent_id ;
  private int course_type;  //课程类型
  private String periods_title; //期次标题
  /**
   * Times stay strings as received; this class does no date parsing or comparison.
   */
  private String start_play;    //开始时间
  private String end_play;    //结束时间
  private int play_type;  //播放类型0普通直播1插播
  private int serial_num;   //序号
  private int type;     //0直播1录播
  private String total_start_play;
  private String total_end_play;
  private int is_try_see;   //试听 0否1是
  private int try_see_time    ;                      // 试听时间 主要针对视频试听 0为无限制 秒
  private String video_id ;
  /**
   * The is_* fields are int flags, and nothing here limits them to 0 or 1, so callers decide how
   * other values are read.
   */
  private int is_vip_class ;
  private int is_download;  //是否可以下载
  private int is_free;
  private int is_playback;//是否有回放
  private String chapter_title;
  private String basis_title;
  private String classify_title;    //分类


  /**
   * One of the four getters VideoInfo requires; renaming it or removing its override breaks that
   * interface contract.
   */
  @Override
  public String getBasis_title() {
    return basis_title;
  }

  @Override
  public String getChapter_title() {
    return chapter_title;
  }

  @Override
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

  @Override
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

  public String getTotal_end_play() {
    return total_end_play;
  }

  public String getTotal_start_play() {
    return total_start_play;
  }

  /**
   * Returns the stored seconds; per the field note, 0 means no limit, so a 0 must not be treated
   * as an already expired trial.
   */
  public int getTry_see_time() {
    return try_see_time;
  }

  /**
   * type, course_type and play_type are three separate codes; this getter returns only the live or
   * recorded one.
   */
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

  public void setTotal_end_play(String total_end_play) {
    this.total_end_play = total_end_play;
  }

  public void setTotal_start_play(String total_start_play) {
    this.total_start_play = total_start_play;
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
}
