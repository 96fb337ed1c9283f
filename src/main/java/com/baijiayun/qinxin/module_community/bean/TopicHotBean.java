/*
 * Carries two lists, popular groups and popular topics, each of which stays null until it is set.
 */
package com.baijiayun.qinxin.module_community.bean;

import java.util.List;

public class TopicHotBean {
    /**
     * Reuses GroupInfoBean, so each group here holds the same fields as in the group details.
     */
    private List<GroupInfoBean> hotGroup;
    private List<TopicInfoBean> hotTopic;

    public List<GroupInfoBean> getHotGroup() {
        return hotGroup;
    }

    public List<TopicInfoBean> getHotTopic() {
        return hotTopic;
    }

    public void setHotGroup(List<GroupInfoBean> hotGroup) {
        this.hotGroup = hotGroup;
    }

    public void setHotTopic(List<TopicInfoBean> hotTopic) {
        this.hotTopic = hotTopic;
    }
}
