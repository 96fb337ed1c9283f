package com.baijiayun.qinxin.module_public.bean;

/**
 * One message's details (api/app/message/getone); nothing reads its fields.
 */
public class MessageDetailsBean {
}
