/*
 * Read-only personal-center flags, kept as ints as the response sends them; unset fields read 0.
 */
package com.baijiayun.qinxin.module_main.bean;

/**
 * 个人中心用户信息
 */
public class UserBean {

    private int is_distributor;
    private int distributor_grade;
    private int is_new;

    public int getIs_distributor() {
        return is_distributor;
    }

    public int getDistributor_grade() {
        return distributor_grade;
    }

    public int getIs_new() {
        return is_new;
    }
}
