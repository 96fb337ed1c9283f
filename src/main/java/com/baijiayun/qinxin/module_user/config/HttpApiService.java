package com.baijiayun.qinxin.module_user.config;

import com.baijiayun.basic.bean.DownOrderData;
import com.baijiayun.basic.bean.Result;
import com.baijiayun.qinxin.module_user.bean.AboutWeBean;
import com.baijiayun.qinxin.module_user.bean.CouponBean;
import com.baijiayun.qinxin.module_user.bean.FeedbackBean;
import com.baijiayun.qinxin.module_user.bean.LearningCardBean;
import com.baijiayun.qinxin.module_user.bean.MemberBean;
import com.baijiayun.qinxin.module_user.bean.UserBean;
import com.baijiayun.qinxin.module_user.bean.VipInfoBean;
import com.google.gson.JsonObject;

import f.a.n;

import java.util.List;
import java.util.Map;

import k.b.b_2;
import k.b.c_2;
import k.b.d_2;
import k.b.e_2;
import k.b.l_2;
import k.b.m;
import k.b.p;
import k.b.r;

import www.baijiayun.module_common.bean.CustomAttributes;
import www.baijiayun.module_common.bean.ListItemResult;
import www.baijiayun.module_common.bean.ListResult;

/**
 * Each path comes from HttpUrlConfig. ABOUT_US and SHOW_ONE hold {type} and {id} placeholders that
 * must keep the names "type" and "id" given to their parameters here. showOne sends its token
 * argument under "id". update and uploadHeadImg both target USERINFO.
 */
public interface HttpApiService {
    /**
     * 关于我们
     */
    @e_2(HttpUrlConfig.ABOUT_US)
    n<Result<AboutWeBean>> getAboutInfo(@p("type") int type);

    /**
     * 学习卡
     */
    @e_2(HttpUrlConfig.STUDY_CARD)
    n<Result<List<LearningCardBean>>> getLearningCardInfo();

    /**
     * Takes no parameters, because the attribute id 1 is fixed inside USER_ATTRS.
     */
    @e_2(HttpUrlConfig.USER_ATTRS)
    n<ListResult<CustomAttributes>> getUserAttrs();

    /**
     * 会员列表
     */
    @l_2(HttpUrlConfig.VIP_LIST)
    n<ListItemResult<VipInfoBean>> getVipList();

    /**
     * 兑换学习卡
     */
    @d_2
    @l_2(HttpUrlConfig.CONVERT_STUDY_CARD)
    n<Result> convertLearningCard(@c_2 Map<String, String> map);

    /**
     * 优惠券
     */
    @e_2(HttpUrlConfig.COUPON_LIST)
    n<ListItemResult<CouponBean>> getCoupon(@r Map<String, String> map);

    /**
     * 反馈
     */
    @d_2
    @l_2(HttpUrlConfig.FEEDBACK)
    n<Result<FeedbackBean>> setFeedBack(@c_2 Map<String, String> map);


    /**
     * 获取用户信息
     */
    @e_2(HttpUrlConfig.SHOW_ONE)
    n<Result<UserBean>> showOne(@p("id") String token);

    /**
     * 更新用户资料
     */
    @d_2
    @l_2(HttpUrlConfig.UPDATE_USER)
    n<Object> updateUserInfo(@c_2 Map<String, String> map);

    /**
     * 下订单
     */
    @d_2
    @l_2(HttpUrlConfig.DOWNORDER)
    n<ListResult<DownOrderData>> downOrder(@c_2 Map<String, String> map);

    /**
     * 修改用户信息
     */
    @d_2
    @m(HttpUrlConfig.USERINFO)
    n<JsonObject> update(@c_2 Map<String, String> header);

    /**
     * 上传头像
     */
    @d_2
    @m(HttpUrlConfig.USERINFO)
    n<JsonObject> uploadHeadImg(@b_2("id") int token, @b_2("img") String img);

    /**
     * 会员信息
     */
    @d_2
    @l_2(HttpUrlConfig.MEMBER_INFO)
    n<Result<MemberBean>> getMemberInfo(@b_2("id") String id);
}
