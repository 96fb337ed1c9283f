/*
 * Shared constants: the device type value, the sms_type strings sent with code requests, the
 * success status code, and int codes for the three SMS flows.
 */
package com.baijiayun.qinxin.module_public.config;

public interface ConstantConfig {
    //设备类别
    public final static String DEVICE_TYPE = "4";
    //处理方式
    public final static String SMSTYPE_FINDPSD = "getpassword";
    /**
     * The string codes and the int codes below (1 find password, 2 register, 3 edit mobile) are
     * separate sets, so code using both must keep them paired.
     */
    public final static String SMSTYPE_REGISTER = "register";
    public final static String SMSTYPE_EDITMOBILE = "editmobile";
    //处理结果
    public final static int SUCCEEDCODE = 200;
    public final static int DOTSTATUS = 0;
    //找回密码
    public final static int FINDPSD = 1;
    //注册
    public final static int REGISTER = 2;
    //修改手机号
    public final static int EDITMOBILE = 3;
}
