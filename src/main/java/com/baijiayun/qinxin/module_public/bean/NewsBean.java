/*
 * Bundles what the news detail screen shows in one mutable object: the item's head, the comment
 * page as a paged result, and the comments as a plain list. Its setters let the object be
 * assembled field by field as each part arrives.
 */
package com.baijiayun.qinxin.module_public.bean;

import java.util.List;

import www.baijiayun.module_common.bean.ListItemResult;

/**
 * A news item's head together with its first page of comments.
 */
public class NewsBean {

    private NewsInfoBean newsInfo;
    private ListItemResult.ItemData<NewsCommentBean> commentBean;
    private List<NewsCommentBean> comments;

    public NewsInfoBean getNewsInfo() {
        return newsInfo;
    }

    public void setNewsInfo(NewsInfoBean newsInfo) {
        this.newsInfo = newsInfo;
    }

    public ListItemResult.ItemData<NewsCommentBean> getCommentBean() {
        return commentBean;
    }

    public void setCommentBean(ListItemResult.ItemData<NewsCommentBean> commentBean) {
        this.commentBean = commentBean;
    }

    public List<NewsCommentBean> getComments() {
        return comments;
    }

    public void setComments(List<NewsCommentBean> comments) {
        this.comments = comments;
    }
}
