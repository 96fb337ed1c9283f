package com.baijiayun.qinxin.module_public.bean;

/**
 * One notice message. created_at is in seconds, as text.
 */
public class MessageBean {

    private String created_at;
    private String message_info;
    private int is_new;

    public String getCreated_at() {
        return created_at;
    }

    public String getMessage_info() {
        return message_info;
    }

    /**
     * 1 while the message is unread.
     */
    public int getIs_new() {
        return is_new;
    }
}
