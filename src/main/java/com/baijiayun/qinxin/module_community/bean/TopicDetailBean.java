/*
 * Wraps a single TopicDetailInfo under question_info; getQuestion_info returns null until it is
 * set.
 */
package com.baijiayun.qinxin.module_community.bean;

/**
 * 帖子详情
 */
public class TopicDetailBean {

    private TopicDetailInfo question_info;

    public TopicDetailInfo getQuestion_info() {
        return question_info;
    }

    public void setQuestion_info(TopicDetailInfo question_info) {
        this.question_info = question_info;
    }
}
