package com.baijiayun.qinxin.module_user.bean;

import java.util.List;

/**
 * One of the user's coupons. states: 0 usable, 1 used, 2 expired. valid_type 2 means valid from
 * valid_start to valid_end; otherwise valid for valid_day days up to expire_at. Times are seconds.
 */
public class CouponBean {

    private int id;
    private String name;
    private List<String> classfiy_name;
    private String account;
    private int states;
    private int valid_type;
    private String valid_start;
    private String valid_end;
    private String expire_at;
    private int valid_day;

    public int getStates() {
        return states;
    }

    public String getName() {
        return name;
    }

    public List<String> getClassfiy_name() {
        return classfiy_name;
    }

    public String getAccount() {
        return account;
    }

    public int getValid_type() {
        return valid_type;
    }

    public String getValid_start() {
        return valid_start;
    }

    public String getValid_end() {
        return valid_end;
    }

    public String getExpire_at() {
        return expire_at;
    }

    public int getValid_day() {
        return valid_day;
    }
}
