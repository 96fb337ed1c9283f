package com.baijiayun.qinxin.module_user.bean;

/**
 * What the feedback endpoint answers for the feedback it stored; the screen reads only the
 * envelope's message.
 */
public class FeedbackBean {

    private int id;
}
