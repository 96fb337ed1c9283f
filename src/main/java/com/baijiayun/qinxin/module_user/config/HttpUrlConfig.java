/*
 * Relative endpoint paths for HttpApiService's annotations; {type} and {id} are Retrofit
 * placeholders that sit after an equals sign inside a single path segment.
 */
package com.baijiayun.qinxin.module_user.config;

public interface HttpUrlConfig {
    String STUDY_CARD = "api/app/studycard/usercard";
    String COUPON_LIST = "api/app/getUserCouponList";
    String FEEDBACK = "api/app/feedbackadd";
    String ABOUT_US = "api/app/about/type={type}";
    String USER_ATTRS = "api/app/attribute/1";
    String DOWNORDER = "api/down_order";
    String SHOW_ONE = "api/app/showone/id={id}";
    String UPDATE_USER = "api/app/update/new";
    String USERINFO = "api/app/updateInfo";
    String UPLOAD_HEAD_IMG = "/api/app/public/img";
    String CONVERT_STUDY_CARD = "api/studycard/exchange";
    String VIP_LIST = "api/app/vipList";
    String MEMBER_INFO = "api/app/isvip";
}
