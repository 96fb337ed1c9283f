/*
 * Models a course's chapter-detail payload: a title, two chapter counts, the last learned item,
 * related courses, chapter groups and a datum list. The outer class only has getters and setters.
 * Nested ChapterWrapper implements ExpandableRecyclerAdapter.ParentItem, so each chapter becomes
 * an expandable group whose rows are CourseChapterItemInfo objects. RelativeCourse and
 * ChapterWrapper are Parcelable, while the outer class and LastLearn are not.
 */
package com.baijiayun.qinxin.module_course.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.baijiayun.basic.adapter.recyclerview.ExpandableRecyclerAdapter;

import java.util.List;

public class CourseChapterInfo {
  private String basis_title;
  private int for_chapter_count;
  private int chapter_count;
  private  LastLearn last_learn;
  private  List<RelativeCourse> course;
  /**
   * Chapter groups for the expandable list; each wrapper carries its own child rows.
   */
  private  List<ChapterWrapper> detail;

  private List<DatumBean> datum;
  public String getBasis_title() {
    return basis_title;
  }

  public void setBasis_title(String basis_title) {
    this.basis_title = basis_title;
  }

  public int getFor_chapter_count() {
    return for_chapter_count;
  }

  public void setFor_chapter_count(int for_chapter_count) {
    this.for_chapter_count = for_chapter_count;
  }

  public int getChapter_count() {
    return chapter_count;
  }

  public void setChapter_count(int chapter_count) {
    this.chapter_count = chapter_count;
  }

  public LastLearn getLast_learn() {
    return last_learn;
  }

  public void setLast_learn(LastLearn last_learn) {
    this.last_learn = last_learn;
  }

  public List<RelativeCourse> getCourse() {
    return course;
  }

  public void setCourse(List<RelativeCourse> course) {
    this.course = course;
  }

  public List<ChapterWrapper> getDetail() {
    return detail;
  }

  public void setDetail(List<ChapterWrapper> detail) {
    this.detail = detail;
  }

  public List<DatumBean> getDatum() {
    return datum;
  }

  public void setDatum(List<DatumBean> datum) {
    this.datum = datum;
  }

  /**
   * Only strings identifying and labelling the last learned item; it has no Parcelable support,
   * unlike its sibling nested classes.
   */
  public static class LastLearn {
    private String video_id ;
    private String title ;
    private String course_cover ;
    private String chapter_id ;

    public String getVideo_id() {
      return video_id;
    }

    public void setVideo_id(String video_id) {
      this.video_id = video_id;
    }

    public String getTitle() {
      return title;
    }

    public void setTitle(String title) {
      this.title = title;
    }

    public String getCourse_cover() {
      return course_cover;
    }

    public void setCourse_cover(String course_cover) {
      this.course_cover = course_cover;
    }

    public String getChapter_id() {
      return chapter_id;
    }

    public void setChapter_id(String chapter_id) {
      this.chapter_id = chapter_id;
    }
  }

  /**
   * One related course with its play counters and a progress fraction, Parcelable so it can be
   * passed between screens.
   */
  public static class RelativeCourse implements Parcelable{
    private int id ;
    private String course_cover ;
    private int course_type ;
    private String title ;
    private String teacher_name ;
    private int chapter_count ;
    private int for_chapter_count ;
    private int start_play ;
    private int end_play ;
    /**
     * Stored as a raw fraction; only the getter scales it to a percentage.
     */
    private float chapter_rate ;

    public int getChapter_count() {
      return chapter_count;
    }

    /**
     * Scales chapter_rate by 100 and truncates toward zero, so a stored 0.456 returns 45 and 0.999
     * returns 99. The setter takes the raw float, so setting what this returns would multiply it
     * again.
     */
    public int getChapter_rate() {
      return (int) (chapter_rate*100);
    }

    public String getCourse_cover() {
      return course_cover;
    }

    public int getCourse_type() {
      return course_type;
    }

    public int getEnd_play() {
      return end_play;
    }

    public int getFor_chapter_count() {
      return for_chapter_count;
    }

    public int getId() {
      return id;
    }

    public int getStart_play() {
      return start_play;
    }

    public String getTeacher_name() {
      return teacher_name;
    }

    public String getTitle() {
      return title;
    }

    public void setChapter_count(int chapter_count) {
      this.chapter_count = chapter_count;
    }

    /**
     * Takes the fraction, not the percentage: passing 0.5 makes getChapter_rate return 50.
     */
    public void setChapter_rate(float chapter_rate) {
      this.chapter_rate = chapter_rate;
    }

    public void setCourse_cover(String course_cover) {
      this.course_cover = course_cover;
    }

    public void setCourse_type(int course_type) {
      this.course_type = course_type;
    }

    public void setEnd_play(int end_play) {
      this.end_play = end_play;
    }

    public void setFor_chapter_count(int for_chapter_count) {
      this.for_chapter_count = for_chapter_count;
    }

    public void setId(int id) {
      this.id = id;
    }

    public void setStart_play(int start_play) {
      this.start_play = start_play;
    }

    public void setTeacher_name(String teacher_name) {
      this.teacher_name = teacher_name;
    }

    public void setTitle(String title) {
      this.title = title;
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeInt(this.id);
      dest.writeString(this.course_cover);
      dest.writeInt(this.course_type);
      dest.writeString(this.title);
      dest.writeString(this.teacher_name);
      dest.writeInt(this.chapter_count);
      dest.writeInt(this.for_chapter_count);
      dest.writeInt(this.start_play);
      dest.writeInt(this.end_play);
      dest.writeFloat(this.chapter_rate);
    }

    /**
     * Each read consumes the next value, so swapping two reads of the same type would silently mix
     * up fields such as start_play and end_play.
     */
    protected RelativeCourse(Parcel in) {
      this.id = in.readInt();
      this.course_cover = in.readString();
      this.course_type = in.readInt();
      this.title = in.readString();
      this.teacher_name = in.readString();
      this.chapter_count = in.readInt();
      this.for_chapter_count = in.readInt();
      this.start_play = in.readInt();
      this.end_play = in.readInt();
      this.chapter_rate = in.readFloat();
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<RelativeCourse> CREATOR = new Parcelable.Creator<RelativeCourse>() {
      @Override
      public RelativeCourse createFromParcel(Parcel source) {
        return new RelativeCourse(source);
      }

      @Override
      public RelativeCourse[] newArray(int size) {
        return new RelativeCourse[size];
      }
    };
  }

  /**
   * One chapter group. ParentItem ties it to the expandable adapter, which asks for its rows
   * through getChildList.
   */
  public static class ChapterWrapper implements ExpandableRecyclerAdapter.ParentItem<CourseChapterItemInfo>, Parcelable {
    private int id ;
    private String title ;
    private List<CourseChapterItemInfo> child ;
    private int course_type;
    /**
     * The totals are kept as strings as received, and no parsing or arithmetic is done on them
     * here.
     */
    private String total_start_play;
    private String total_end_play;

    public List<CourseChapterItemInfo> getChild() {
      return child;
    }

    @Override
    public List<CourseChapterItemInfo> getChildList() {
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

    public String getTotal_end_play() {
      return total_end_play;
    }

    public String getTotal_start_play() {
      return total_start_play;
    }

    public void setChild(List<CourseChapterItemInfo> child) {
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

    public void setTotal_end_play(String total_end_play) {
      this.total_end_play = total_end_play;
    }

    public void setTotal_start_play(String total_start_play) {
      this.total_start_play = total_start_play;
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
      dest.writeString(this.total_start_play);
      dest.writeString(this.total_end_play);
    }

    /**
     * Reads the same five fields in the order writeToParcel wrote them.
     */
    protected ChapterWrapper(Parcel in) {
      this.id = in.readInt();
      this.title = in.readString();
      this.course_type = in.readInt();
      this.total_start_play = in.readString();
      this.total_end_play = in.readString();
    }

    public static final Parcelable.Creator<ChapterWrapper> CREATOR = new Parcelable.Creator<ChapterWrapper>() {
      @Override
      public ChapterWrapper createFromParcel(Parcel source) {
        return new ChapterWrapper(source);
      }

      @Override
      public ChapterWrapper[] newArray(int size) {
        return new ChapterWrapper[size];
      }
    };
  }
}
