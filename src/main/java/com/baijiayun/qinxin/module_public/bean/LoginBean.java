/*
 * Carries the user that a login answers with to the rest of the app. It only has getters, so its
 * values are the ones it was filled with by field name, and renaming a field loses that key.
 */
package com.baijiayun.qinxin.module_public.bean;

/**
 * The user a login answers with (api/app/login, api/app/appOauths). Field names are the
 * response's keys.
 */
public class LoginBean {

    /**
     * A response that leaves out a key keeps the Java default: 0 for the int fields and null for
     * the String fields.
     */
    private int id;
    private String avatar;
    private int user_type;
    private String birthday;
    private String mobile;
    private int sex;
    private String remember_token;
    private int status;
    private String user_nickname;
    private int is_vip;
    private String signature;
    private int grade_id;
    /**
     * This field is an int flag rather than a boolean, like is_vip, so it is read by comparing it
     * against 1.
     */
    private int is_new_user;

    public int getId() {
        return id;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getUser_type() {
        return user_type;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getMobile() {
        return mobile;
    }

    public int getSex() {
        return sex;
    }

    public String getRemember_token() {
        return remember_token;
    }

    public int getStatus() {
        return status;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public String getSignature() {
        return signature;
    }

    public int getGrade_id() {
        return grade_id;
    }

    /**
     * 1 when this login created the account.
     */
    public int getIs_new_user() {
        return is_new_user;
    }
}
