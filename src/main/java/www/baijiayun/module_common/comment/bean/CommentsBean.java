/*
 * Holds one comment record as thirteen String fields with plain getters and setters, and moves it
 * between Android components through a Parcel. writeToParcel and the protected Parcel constructor
 * handle the fields in one fixed order. CREATOR is the hook Android uses to rebuild an instance or
 * an array from a Parcel. @Keep stops code shrinking from removing or renaming the class and its
 * members.
 */
package www.baijiayun.module_common.comment.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

/**
 *评论item实体类
 */
@Keep
public class CommentsBean implements Parcelable {

    /**
     * Every field is a String, even values that are numeric in use. CommentAdapter parses grade as
     * a float and created_at as a long when it binds a row.
     */
    private String id;
    private String content;
    private String user_id;
    private String course_id;
    private String states;
    private String grade;
    private String is_release;
    private String created_at;
    private String deleted_at;
    private String user_name;
    private String avatar;
    private String study_long;
    private String user_nickname;

    public void setId(String id) {
        this.id = id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public void setStates(String states) {
        this.states = states;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setIs_release(String is_release) {
        this.is_release = is_release;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDeleted_at(String deleted_at) {
        this.deleted_at = deleted_at;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setStudy_long(String study_long) {
        this.study_long = study_long;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getCourse_id() {
        return course_id;
    }

    public String getStates() {
        return states;
    }

    public String getGrade() {
        return grade;
    }

    public String getIs_release() {
        return is_release;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getDeleted_at() {
        return deleted_at;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getStudy_long() {
        return study_long;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    /**
     * Leaves every field null until a setter assigns it.
     */
    public CommentsBean() {
    }


    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must match the read order in CommentsBean(Parcel). A new field has to
        // go at the same position in both. writeString accepts null, so unset fields come back as
        // null.
        dest.writeString(this.id);
        dest.writeString(this.content);
        dest.writeString(this.user_id);
        dest.writeString(this.course_id);
        dest.writeString(this.states);
        dest.writeString(this.grade);
        dest.writeString(this.is_release);
        dest.writeString(this.created_at);
        dest.writeString(this.deleted_at);
        dest.writeString(this.user_name);
        dest.writeString(this.avatar);
        dest.writeString(this.study_long);
        dest.writeString(this.user_nickname);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. Because all fields are
     * strings, a mismatch would shift values into the wrong fields with no error.
     */
    protected CommentsBean(Parcel in) {
        this.id = in.readString();
        this.content = in.readString();
        this.user_id = in.readString();
        this.course_id = in.readString();
        this.states = in.readString();
        this.grade = in.readString();
        this.is_release = in.readString();
        this.created_at = in.readString();
        this.deleted_at = in.readString();
        this.user_name = in.readString();
        this.avatar = in.readString();
        this.study_long = in.readString();
        this.user_nickname = in.readString();
    }

    /**
     * Parcelable needs this public static field named CREATOR. newArray is used when a typed
     * CommentsBean array is unparcelled.
     */
    public static final Creator<CommentsBean> CREATOR = new Creator<CommentsBean>() {
        @Override
        public CommentsBean createFromParcel(Parcel source) {
            return new CommentsBean(source);
        }

        @Override
        public CommentsBean[] newArray(int size) {
            return new CommentsBean[size];
        }
    };
}
