/*
 * Data holder for the result of the SMS verification code request, which HttpApiService returns
 * from both of its SMS code calls. Each field has a plain getter and setter and no logic.
 */
package com.baijiayun.qinxin.module_public.bean;

public class SmsCodeBean {

    /**
     * Its boolean accessor is isReturn_code, not getReturn_code. Field names keep the snake-case
     * keys, so under field-name mapping such as Gson's default, renaming a field changes which key
     * it reads.
     */
    private boolean return_code;
    private String sms_ip;
    private String sms_func;
    private String mobile;
    private int user_id;
    /**
     * Both timestamps stay as raw strings and are never parsed here.
     */
    private String updated_at;
    private String created_at;
    private int id;

    public boolean isReturn_code() {
        return return_code;
    }

    public void setReturn_code(boolean return_code) {
        this.return_code = return_code;
    }

    public String getSms_ip() {
        return sms_ip;
    }

    public void setSms_ip(String sms_ip) {
        this.sms_ip = sms_ip;
    }

    public String getSms_func() {
        return sms_func;
    }

    public void setSms_func(String sms_func) {
        this.sms_func = sms_func;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
