package com.baijiayun.qinxin.module_public.bean;

/**
 * What a registration answers (api/app/register); nothing reads its fields.
 */
public class SigninBean {
}
