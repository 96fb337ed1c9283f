/*
 * Holds the user profile as Gson parses it and as it is passed between screens in a Parcel. After
 * parsing, init() fills the missing names with "0" and ensures user_attr is a list. The editing
 * screens then change fields through the setters, and addValidAttr records custom-attribute
 * choices that getValidAttr reads back by position in allAttrs. writeToParcel and the Parcel
 * constructor must read and write the fields in the same order.
 */
package com.baijiayun.qinxin.module_user.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import www.baijiayun.module_common.bean.CustomAttributes;

/**
 * The user's profile as the profile screens edit it. Unset grade, birthday and region names read
 * "0"; the region ids and names go by province, city and area. grade.list maps each grade id to its
 * name ({"1":"一年级",...}). user_attr holds the values the user chose for the custom attributes,
 * allAttrs the attributes themselves (set after loading).
 */
public class UserBean implements Parcelable {

    /**
     * This marker is what the rows show for a value never set.
     */
    private static final String UNSET = "0";

    /**
     * The JSON keys id, mobile and user_type map to fields named differently here.
     */
    @SerializedName("id")
    private int user_id;
    private String avatar;
    @SerializedName("mobile")
    private String tel;
    private String user_nickname;
    private String user_school;
    private String user_class;
    private int sex;
    private String birthday;
    @SerializedName("user_type")
    private int userType;
    private int is_vip;
    private int grade_id;
    private String grade_name;
    private Grade grade;
    private String province_id;
    private String province_name;
    private String city_id;
    private String city_name;
    private String area_id;
    private String area_name;
    /**
     * Each entry ties one attribute id to the value id and text the user chose.
     */
    private List<MyAttr> user_attr;
    private List<CustomAttributes> allAttrs;

    public UserBean() {
    }

    /**
     * Fills what the server left out with the unset values, so every row has text to show.
     */
    public void init() {
        // An empty string is treated like a missing one, so both read "0" afterwards.
        if (grade_name == null || grade_name.isEmpty()) {
            grade_name = UNSET;
        }
        if (birthday == null || birthday.isEmpty()) {
            birthday = UNSET;
        }
        if (province_name == null || province_name.isEmpty()) {
            province_name = UNSET;
        }
        if (city_name == null || city_name.isEmpty()) {
            city_name = UNSET;
        }
        if (area_name == null || area_name.isEmpty()) {
            area_name = UNSET;
        }
        // The list is created here so later lookups and appends need no null check; calling init
        // again changes nothing.
        if (user_attr == null) {
            user_attr = new ArrayList<>();
        }
    }

    public int getUser_id() {
        return user_id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getTel() {
        return tel;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public String getUser_school() {
        return user_school;
    }

    public void setUser_school(String user_school) {
        this.user_school = user_school;
    }

    public String getUser_class() {
        return user_class;
    }

    public void setUser_class(String user_class) {
        this.user_class = user_class;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getUserType() {
        return userType;
    }

    public boolean isVip() {
        // Only 1 counts as a member; 0 or any other value does not.
        return is_vip == 1;
    }

    public int getGrade_id() {
        return grade_id;
    }

    public void setGrade_id(int grade_id) {
        this.grade_id = grade_id;
    }

    public String getGrade_name() {
        return grade_name;
    }

    public void setGrade_name(String grade_name) {
        this.grade_name = grade_name;
    }

    public Grade getGrade() {
        return grade;
    }

    public String getProvince_id() {
        return province_id;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getArea_id() {
        return area_id;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }

    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    /**
     * Province, city and area names joined by spaces (the address picker splits them again).
     */
    public String getFullAddress() {
        // Before init() a missing name prints as "null"; after it, an empty profile gives "0 0 0".
        return province_name + " " + city_name + " " + area_name;
    }

    public List<CustomAttributes> getAllAttrs() {
        return allAttrs;
    }

    public void setAllAttrs(List<CustomAttributes> allAttrs) {
        this.allAttrs = allAttrs;
    }

    /**
     * The value the user chose for the custom attribute at the index of getAllAttrs(), or null.
     */
    public MyAttr getValidAttr(int index) {
        // A null list, a negative index or one past the end returns null and does not throw.
        if (allAttrs == null || index < 0 || index >= allAttrs.size() || user_attr == null) {
            return null;
        }
        // The match is by attribute id, not by position in user_attr, and the first matching entry
        // is returned.
        int attrId = allAttrs.get(index).getId();
        for (MyAttr attr : user_attr) {
            if (attr.attr_id == attrId) {
                return attr;
            }
        }
        return null;
    }

    /**
     * Records the value picked for the custom attribute at the index of getAllAttrs().
     */
    public void addValidAttr(int index, CustomAttributes value) {
        // The user_attr list is created here in case init() was never called.
        if (user_attr == null) {
            user_attr = new ArrayList<>();
        }
        MyAttr attr = new MyAttr();
        // allAttrs must be set and index within it, otherwise this throws.
        attr.attr_id = allAttrs.get(index).getId();
        attr.setAttrValId(value.getId());
        attr.setAttrValue(value.getName());
        // The value is appended; an earlier entry for the same attribute stays, and getValidAttr
        // returns the first one it finds.
        user_attr.add(attr);
    }

    /**
     * The grades the user can choose from.
     */
    public static class Grade {

        private JsonObject list;

        public JsonObject getList() {
            return list;
        }
    }

    /**
     * A value chosen for a custom attribute: the attribute's id, the value's id and its name.
     */
    public static class MyAttr implements Parcelable {

        private int attr_id;
        private int attr_val_id;
        private String attr_value;

        public MyAttr() {
        }

        public void setAttrValId(int attrValId) {
            this.attr_val_id = attrValId;
        }

        public void setAttrValue(String attrValue) {
            this.attr_value = attrValue;
        }

        public String getAttrValue() {
            return attr_value;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order attr_id, attr_val_id, attr_value must match the reading constructor
            // below.
            dest.writeInt(attr_id);
            dest.writeInt(attr_val_id);
            dest.writeString(attr_value);
        }

        protected MyAttr(Parcel in) {
            attr_id = in.readInt();
            attr_val_id = in.readInt();
            attr_value = in.readString();
        }

        public static final Creator<MyAttr> CREATOR = new Creator<MyAttr>() {
            @Override
            public MyAttr createFromParcel(Parcel source) {
                return new MyAttr(source);
            }

            @Override
            public MyAttr[] newArray(int size) {
                return new MyAttr[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(user_id);
        dest.writeString(avatar);
        dest.writeString(tel);
        dest.writeString(user_nickname);
        dest.writeString(user_school);
        dest.writeString(user_class);
        dest.writeInt(sex);
        dest.writeString(birthday);
        dest.writeInt(userType);
        dest.writeInt(is_vip);
        dest.writeInt(grade_id);
        dest.writeString(grade_name);
        // The grade list travels as its JSON text.
        dest.writeString(grade == null || grade.list == null ? null : grade.list.toString());
        dest.writeString(province_id);
        dest.writeString(province_name);
        dest.writeString(city_id);
        dest.writeString(city_name);
        dest.writeString(area_id);
        dest.writeString(area_name);
        // A null list is written as null and comes back as null from createTypedArrayList, so
        // user_attr can be null after unparcelling.
        dest.writeTypedList(user_attr);
        dest.writeTypedList(allAttrs);
    }

    protected UserBean(Parcel in) {
        user_id = in.readInt();
        avatar = in.readString();
        tel = in.readString();
        user_nickname = in.readString();
        user_school = in.readString();
        user_class = in.readString();
        sex = in.readInt();
        birthday = in.readString();
        userType = in.readInt();
        is_vip = in.readInt();
        grade_id = in.readInt();
        grade_name = in.readString();
        String gradeList = in.readString();
        if (gradeList != null) {
            grade = new Grade();
            // The grade JSON text is parsed back into a JsonObject, so the grade map survives the
            // round trip.
            grade.list = JsonParser.parseString(gradeList).getAsJsonObject();
        }
        province_id = in.readString();
        province_name = in.readString();
        city_id = in.readString();
        city_name = in.readString();
        area_id = in.readString();
        area_name = in.readString();
        // Both typed lists are read in the order they were written, user_attr first.
        user_attr = in.createTypedArrayList(MyAttr.CREATOR);
        allAttrs = in.createTypedArrayList(CustomAttributes.CREATOR);
    }

    public static final Creator<UserBean> CREATOR = new Creator<UserBean>() {
        @Override
        public UserBean createFromParcel(Parcel source) {
            return new UserBean(source);
        }

        @Override
        public UserBean[] newArray(int size) {
            return new UserBean[size];
        }
    };
}
