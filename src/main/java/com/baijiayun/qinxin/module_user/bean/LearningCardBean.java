package com.baijiayun.qinxin.module_user.bean;

/**
 * A learning card the user has redeemed: its name and its card number.
 */
public class LearningCardBean {

    private int id;
    private String name;
    private String number;

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }
}
