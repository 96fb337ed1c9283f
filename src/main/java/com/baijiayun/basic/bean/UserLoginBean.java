/*
 * Holds the login state as mutable fields. getEmpty builds a flagged placeholder. clone makes a
 * shallow copy: primitives are copied and the String fields point to the same immutable strings,
 * so a later setter call on one bean does not show in the other.
 */
package com.baijiayun.basic.bean;

/**
 * The logged-in user as the app keeps it. Every getter is compared by AppUserInfoHelper to find
 * what changed, so getters return values with a meaningful equals.
 */
public class UserLoginBean implements Cloneable {

    /**
     * True only for the placeholder from getEmpty(), which stands for "nobody logged in".
     */
    public transient boolean empty;

    private String uid;
    private String userToken;
    private String userNiceName;
    private String userAval;
    private String userPhone;
    private int userType;
    private String userSex;
    private String userBri;
    private int gradeId;
    private String userAcc;
    private String userExt;
    private String userPwd;
    private boolean vip;

    /**
     * The placeholder keeps every default value (null strings, zero ints, vip false), so only the
     * empty flag tells it apart from a new bean.
     */
    public static UserLoginBean getEmpty() {
        UserLoginBean bean = new UserLoginBean();
        bean.empty = true;
        return bean;
    }

    @Override
    public UserLoginBean clone() {
        try {
            // Object.clone copies every field, including the transient empty flag, so a clone of
            // the placeholder is also marked empty.
            return (UserLoginBean) super.clone();
        } catch (CloneNotSupportedException e) {
            // This cannot be reached because the class implements Cloneable; wrapping the
            // exception lets clone declare no checked exception.
            throw new AssertionError(e);
        }
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public String getUserNiceName() {
        return userNiceName;
    }

    public void setUserNiceName(String userNiceName) {
        this.userNiceName = userNiceName;
    }

    public String getUserAval() {
        return userAval;
    }

    public void setUserAval(String userAval) {
        this.userAval = userAval;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setUserSex(String userSex) {
        this.userSex = userSex;
    }

    public void setUserBri(String userBri) {
        this.userBri = userBri;
    }

    public int getGradeId() {
        return gradeId;
    }

    public void setGradeId(int gradeId) {
        this.gradeId = gradeId;
    }

    public String getUserAcc() {
        return userAcc;
    }

    public void setUserAcc(String userAcc) {
        this.userAcc = userAcc;
    }

    public void setUserExt(String userExt) {
        this.userExt = userExt;
    }

    public void setUserPwd(String userPwd) {
        this.userPwd = userPwd;
    }

    public boolean isVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    @Override
    public String toString() {
        // The token, password, account, sex, birthday and extra fields are left out of this text.
        return "UserLoginBean{uid='" + uid + "', userNiceName='" + userNiceName + "', userPhone='" + userPhone
                + "', userType=" + userType + ", gradeId=" + gradeId + ", vip=" + vip + "}";
    }
}
