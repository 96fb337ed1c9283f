/*
 * Relative endpoint paths for HttpApiService. With no leading slash, Retrofit resolves each one
 * against the client's base URL.
 */
package com.baijiayun.qinxin.module_public.config;

/**
 * Some constants hold the same path: OAUTHSSYSCODE equals SMSCODE, and CHANGE_PASSWORD equals
 * GETNEWPSD. The braced parts of MESSAGE, ADDRESS_ID and ADDRESS_SET_DEFAULT are Retrofit
 * placeholders filled by matching Path parameters. For example, message classify 2 gives
 * "api/app/message/getMessage/message_classify=2", with the value inside the path rather than a
 * query. MESSAGEDETAILS has no placeholder; the caller appends "={id}".
 */
public interface HttpUrlConfig {
    /**
     * 第三方登录
     */
    public final static String OAUTHSLOGIN = "api/app/appOauths";
    /**
     * 第三方绑定手机号
     */
    public final static String OUATHBINDPHONE = "api/app/verifySmscode";
    /**
     * 第三方发送短信验证码
     */
    public final static String OAUTHSSYSCODE = "api/app/getsmscode";
    /**
     * 发送短信验证码/注册
     */
    public final static String SMSCODE = "api/app/getsmscode";
    /**
     * 登录
     */
    public final static String LOGIN = "api/app/login";
    /**
     * 修改密码
     */
    public final static String CHANGE_PASSWORD = "api/app/getpassword";
    /**
     * 注册
     */
    public final static String REGISTER = "api/app/register";
    /**
     * 找回重置密码
     */
    public final static String GETNEWPSD = "api/app/getpassword";
    /**
     * 消息列表
     */
    public final static String MESSAGE = "api/app/message/getMessage/message_classify={message_classify}";
    /**
     * 消息详情
     */
    public final static String MESSAGEDETAILS = "api/app/message/getone/m_id";
    /**
     * 是否成为推广员
     */
    public final static String IS_BECOME = "api/app/isBecome";
    /**
     * 申请成为推广员
     */
    public final static String BECOME_PROMOTER = "api/app/become";
    /**
     * 推广员协议
     */
    public final static String PROMOTION_PROTOCOL = "api/app/deneralizeAgreementPage";
    /**
     * 推广中心协议
     */
    public final static String GET_PROTOCOL = "api/getprotocol";
    /**
     * 推广中心-推广列表
     */
    public final static String PROMOTION_LIST = "api/app/denCenterIndex";
    /**
     * 新消息
     */
    public final static String NOTICE_INFO = "api/app/message/getMessage/getNewMessage";
    /**
     * 获取资讯类型列表
     */
    public final static String NEWS_TYPE_LIST = "api/app/informationType";
    /**
     * 资讯列表
     */
    public final static String NEWS_LIST = "api/app/information";
    /**
     * 资讯详情
     */
    public final static String NEWS_DETAIL = "api/app/informationInfo";
    /**
     * 资讯评论列表
     */
    public final static String NEWS_COMMENT_LIST = "api/app/commentList";
    /**
     * 提交资讯评论
     */
    public final static String ADD_NEWS_COMMENT = "api/app/comment";
    /**
     * 提交资讯点评
     */
    public final static String NEWS_DO_COMMENT = "api/app/doComment";
    /**
     * 获取地址列表
     */
    public final static String ADDRESS = "api/app/address";
    /**
     * 编辑地址
     */
    public final static String ADDRESS_ID = "api/app/address/{id}";
    /**
     * 设置默认地址
     */
    public final static String ADDRESS_SET_DEFAULT = "api/app/address/is_def/address_id={address_id}";
}
