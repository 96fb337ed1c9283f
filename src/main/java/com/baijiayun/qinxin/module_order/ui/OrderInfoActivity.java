/*
 * Shows one order's details, loaded by the presenter for the "orderId" intent extra. Each time the
 * presenter delivers data, showOrderInfo fills in the screen. It picks the image scale and
 * description for the shop type, the action button and cancel link for the pay state, the price
 * breakdown, the pay-method label and the address block. For spell orders it also shows the group
 * panel. On the first showing with an end time, that panel starts a handler that calls the
 * presenter every 5 seconds until onDestroy clears it. Clicks and RxBus order messages are passed
 * to small listener classes that hold this activity.
 */
package com.baijiayun.qinxin.module_order.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.basic.activity.MvpActivity;
import com.baijiayun.basic.bean.ShareInfo;
import com.baijiayun.basic.helper.JPushHelper;
import com.baijiayun.basic.utils.PriceUtil;
import com.baijiayun.basic.utils.StringUtils;
import com.baijiayun.basic.utils.TimeUtils;
import com.baijiayun.basic.widget.BJYDialogFactory;
import com.baijiayun.basic.widget.MultipleStatusView;
import com.baijiayun.basic.widget.RoundImageView;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.basic.widget.dialog.CommentDialog;
import com.baijiayun.basic.widget.dialog.CommonMDDialog;
import com.baijiayun.glide.GlideManager;
import com.baijiayun.qinxin.module_order.R;
import com.baijiayun.qinxin.module_order.bean.DeliveryInfo;
import com.baijiayun.qinxin.module_order.bean.OrderAddress;
import com.baijiayun.qinxin.module_order.bean.OrderGroupInfo;
import com.baijiayun.qinxin.module_order.bean.OrderInfoBean;
import com.baijiayun.qinxin.module_order.bean.OrderInfoData;
import com.baijiayun.qinxin.module_order.helper.OrderStatusHelper;
import com.baijiayun.qinxin.module_order.mvp.contranct.OrderInfoContract;
import com.baijiayun.qinxin.module_order.mvp.presenter.OrderInfoPresenter;
import com.baijiayun.rxbus.RxBus;
import com.baijiayun.rxbus.taskBean.RxOrderMessage;

import java.lang.ref.WeakReference;
import java.util.List;

import www.baijiayun.module_common.groupbuy.widget.GroupUserLayout;

/**
 * Order detail screen. Every refresh of the order data goes through showOrderInfo, which
 * re-applies all view states from the latest data. For group-buy orders, it also runs a polling
 * loop through GroupCountDownHandler that lasts until onDestroy.
 */
public class OrderInfoActivity extends MvpActivity<OrderInfoPresenter> implements OrderInfoContract.OrderInfoView {

    private RoundImageView courseIv;
    private TextView order_num_tv;
    private TextView order_title;
    private TextView order_yfk_tv;
    private TextView order_price_tv;
    private TextView order_creat_tv;
    private LinearLayout statusLayout;
    private TextView mOrderStatusTxt;
    private TextView mCancelOrderTxt;
    CommonMDDialog cancelDialog;
    private TextView orderDescTv;

    /**
     * Latest order data. It is set by showOrderInfo before showGroupLayout or isShowShareGroup
     * read it, so both assume at least one response has arrived.
     */
    OrderInfoData orderInfoDatas;
    private Dialog dialog;
    private TextView jxpay_tv;
    private TextView mVipPirceTxt;
    private TextView mSalesNameTv;
    private TextView mCouponPriceTxt;
    private TextView mPayPriceTxt;
    /**
     * Read from the "orderId" intent extra, 0 if absent. It is used for the first load and again
     * for the reload after an evaluation is submitted.
     */
    int orderId;


    private RelativeLayout groupLayout;
    private View groupDivider;
    private TextView groupStatusTv;
    private TextView groupDescTv;
    private GroupUserLayout groupUserLayout;

    /**
     * Group part of the latest response. It may be null, which isShowShareGroup and
     * showGroupLayout both check.
     */
    private OrderGroupInfo orderGroupInfo;
    /**
     * Non-null while the 5-second polling loop is running. showGroupLayout checks it so that a
     * later refresh never starts a second loop.
     */
    private GroupCountDownHandler countDownHandler;

    /**
     * Sets the cover scale and the description line from the shop type. Types 5 and 4 hide the
     * description, type 3 shows the first delivery's action text, and any other type uses the
     * course scale. The type 3 text colour can be overwritten afterwards by the pay-state switch
     * in showOrderInfo.
     */
    private void getTypeDifferentView(int type, OrderInfoData orderInfoData) {

        TypedValue ratio = new TypedValue();

        switch (type) {
            case 5:
                orderDescTv.setVisibility(View.GONE);
                courseIv.setRoundRadiusDP(3);
                getResources().getValue(R.dimen.basic_vip_scale, ratio, false);
                courseIv.setAdapterScale(ratio.getFloat());
                break;
            case 4:
                orderDescTv.setVisibility(View.GONE);
                getResources().getValue(R.dimen.basic_book_height_scale, ratio, false);
                courseIv.setAdapterScale(ratio.getFloat());
                break;
            case 3:
                getResources().getValue(R.dimen.basic_book_height_scale, ratio, false);
                courseIv.setAdapterScale(ratio.getFloat());
                orderDescTv.setVisibility(View.VISIBLE);
                // A null or empty delivery list clears the text instead of leaving the previous
                // order's value.
                List<DeliveryInfo> list = orderInfoData.getDeliverys();
                orderDescTv.setTextColor(ContextCompat.getColor(this, R.color.main_text_color_title));
                if (list != null && list.size() > 0) {
                    orderDescTv.setText(list.get(0).getOrder_action());
                } else {
                    orderDescTv.setText("");
                }


                break;
            default:
                getResources().getValue(R.dimen.basic_course_height_scale, ratio, false);
                courseIv.setAdapterScale(ratio.getFloat());
                orderDescTv.setVisibility(View.GONE);
                break;
        }

    }

    /**
     * True only for a spell order whose group status is 2. orderInfoDatas is assigned in
     * showOrderInfo before anything that calls this can run, including the polling handler,
     * which is started from there.
     */
    private boolean isShowShareGroup() {
        if (orderInfoDatas.isSpellOrder() && orderGroupInfo != null && orderGroupInfo.getStatus() == 2) {
            return true;
        }
        return false;
    }

    private void showGroupLayout(OrderGroupInfo group) {
        // A missing group or status 0 returns early without hiding the panel, so it keeps whatever
        // visibility it had before.
        if (group == null || group.getStatus() == 0) {
            return;
        }
        groupLayout.setVisibility(View.VISIBLE);
        groupDivider.setVisibility(View.VISIBLE);

        groupUserLayout.setUsers(group.getUserList(), group.getUser_num());
        groupStatusTv.setText(OrderStatusHelper.getGroupStatusTxt(group.getStatus(), orderInfoDatas.getPay_states()));

        // Status 3 uses the plain content colour. Every other non-zero status uses the pink
        // accent.
        if (group.getStatus() != 3) {
            groupStatusTv.setTextColor(ContextCompat.getColor(this, R.color.main_color_pink_bg));
        } else {
            groupStatusTv.setTextColor(ContextCompat.getColor(this, R.color.main_text_color_content));
        }

        // Polling starts only once, and only when an end time exists. The description is filled in
        // right away so it does not stay blank until the first poll.
        if (countDownHandler == null && group.getEnd_time() > 0) {
            // lackNum is the number of missing members. For example, user_num 5 with 3 listed
            // users gives 2.
            updateGroupDesc(System.currentTimeMillis(), group.getEnd_time(), group.getUser_num() - group.getUserList().size());
            countDownHandler = new GroupCountDownHandler(this);
            countDownHandler.sendEmptyMessage(GroupCountDownHandler.COUNT_DOWN);
        } else {
            // Reached when a loop is already running or there is no end time, and the description
            // is emptied.
            groupDescTv.setText("");
        }
    }

    /**
     * Lets the static handler trigger a presenter refresh through its weak activity reference.
     */
    private void updateGroupBuy() {
        mPresenter.updateGroupBuy();
    }

    @Override
    public void updateGroupDesc(long nowTime, long endTime, int lackNum) {
        //倒计时
        if (endTime <= 0) {
            return;
        }
        // endTime is compared in seconds with nowTime converted from milliseconds. If endTime is
        // 3,900 s after now, the result is hour 1 and minute 5 (3,900 % 3,600 = 300, and 300 / 60
        // = 5). A past end time is clamped to 0.
        long restSecond = endTime - nowTime / 1000;
        restSecond = restSecond < 0 ? 0 : restSecond;
        int hour = (int) (restSecond / 3600);
        int minute = (int) (restSecond % 3600 / 60);

        if (isShowShareGroup()) {
            groupDescTv.setText(getString(R.string.order_group_remain_format, lackNum, hour, minute));
        } else {
            groupDescTv.setText("");
        }
    }

    @Override
    public void showOrderInfo(OrderInfoBean orderInfoBean) {
        OrderInfoData orderInfoData = orderInfoBean.getInfo();
        orderGroupInfo = orderInfoBean.getGroup();
        orderInfoDatas = orderInfoData;

        if (orderInfoData.isSpellOrder()) {// 拼团信息处理
            showGroupLayout(orderGroupInfo);
        }

        //根据不同的类型来显示布局
        getTypeDifferentView(orderInfoData.getShop_type(), orderInfoData);

        // This runs after getTypeDifferentView, so state 1's red description colour wins over the
        // colour set for type 3. States other than 1, 2 and 7 hide both the action button and the
        // cancel link.
        switch (orderInfoData.getPay_states()) {
            case 1:
                mOrderStatusTxt.setTextColor(getResources().getColor(R.color.main_text_color_red_accent));
                jxpay_tv.setVisibility(View.VISIBLE);
                jxpay_tv.setText("立即支付");
                mCancelOrderTxt.setVisibility(View.VISIBLE);
                orderDescTv.setTextColor(getResources().getColor(R.color.main_text_color_red_accent));
                break;
            case 2:
                mOrderStatusTxt.setTextColor(getResources().getColor(R.color.main_text_color_content));
                mCancelOrderTxt.setVisibility(View.GONE); // 已支付 没有 取消订单

                // In state 2, sharing the group takes priority over confirming receipt. The same
                // button shows only one of the two.
                if (isShowShareGroup()) { // 有分享信息
                    jxpay_tv.setVisibility(View.VISIBLE);
                    jxpay_tv.setText(R.string.order_group_share);
                } else if (OrderStatusHelper.isShowConfirmShip(orderInfoData.getShip_status())) {//已到货
                    jxpay_tv.setVisibility(View.VISIBLE);
                    jxpay_tv.setText("确认收货");
                } else {
                    jxpay_tv.setVisibility(View.GONE);
                }
                break;
            case 7:
                mOrderStatusTxt.setTextColor(getResources().getColor(R.color.main_text_color_title));
                mCancelOrderTxt.setVisibility(View.GONE);
                // State 7 offers the evaluate action only until the order is marked evaluated.
                if (!orderInfoData.isEvaluate()) {
                    jxpay_tv.setVisibility(View.VISIBLE);
                    jxpay_tv.setText("去评价");
                } else {
                    jxpay_tv.setVisibility(View.GONE);
                }
                break;
            default:
                mOrderStatusTxt.setTextColor(getResources().getColor(R.color.main_text_color_content));
                mCancelOrderTxt.setVisibility(View.GONE);
                jxpay_tv.setVisibility(View.GONE);
                break;
        }

        //无效订单显示处理
        invalidFl.setVisibility(orderInfoData.isInvalid() ? View.VISIBLE : View.GONE);

        // created_at is formatted with TimeUtils using the pattern shown.
        order_creat_tv.setText("下单时间：" + TimeUtils.getDateToString(orderInfoData.getCreated_at(), "yyyy-MM-dd HH:mm:ss"));
        order_title.setText(orderInfoData.getShop_name());
        // The list price and this second amount line both come from getPrice.
        order_price_tv.setText(getString(R.string.common_price_format, PriceUtil.getCommonPrice(orderInfoData.getPrice())));
        order_num_tv.setText("订单编号：" + orderInfoData.getOrder_number());
        order_yfk_tv.setText(getString(R.string.common_price_format, PriceUtil.getCommonPrice(orderInfoData.getPrice())));

        // For spell orders the discount row shows other_account with the group label. Otherwise it
        // shows vip_price with the member label.
        if (orderInfoData.isSpellOrder()) { // 拼团类型 缩减和拼团优惠
            mSalesNameTv.setText("拼团：");
            mVipPirceTxt.setText(getString(R.string.common_price_format, PriceUtil.getCommonPrice(orderInfoData.getOther_account())));
        } else {
            mSalesNameTv.setText("会员：");
            mVipPirceTxt.setText(getString(R.string.common_price_format, PriceUtil.getCommonPrice(orderInfoData.getVip_price())));
        }
        mCouponPriceTxt.setText(getString(R.string.common_price_format, PriceUtil.getCommonPrice(orderInfoData.getCoupon_account())));
        mPayPriceTxt.setText(getString(R.string.common_price_format, PriceUtil.getCommonPrice(orderInfoData.getOrder_price())));

        // A pay method is named only for states 2 and 7. In those states, pay types other than 1
        // and 2 leave the label text unchanged from before.
        if (orderInfoData.getPay_states() == 2 || orderInfoData.getPay_states() == 7) {
            if (orderInfoData.getPay_type() == 1) {
                pay_style_tv.setText("支付方式：微信支付");
            } else if (orderInfoData.getPay_type() == 2) {
                pay_style_tv.setText("支付方式：支付宝支付");
            }
        } else {
            pay_style_tv.setText("支付方式：在线支付");
        }
        // A null address hides the whole address block.
        OrderAddress orderAddress = orderInfoData.getActulAddress();
        if (orderAddress != null) {
            addressLayout.setVisibility(View.VISIBLE);
            addressDetailTv.setText(orderAddress.getDetailed_address());
            nameTv.setText(orderAddress.getName());
            // The mobile number goes through StringUtils.getEncryptPhoneNum before it is
            // displayed.
            phoneTv.setText(StringUtils.getEncryptPhoneNum(orderAddress.getMobile()));
        } else {
            addressLayout.setVisibility(View.GONE);
        }


        mOrderStatusTxt.setText(OrderStatusHelper.getStatusName(this, orderInfoData.getPay_states()));

        // The cover comes from the "courseImag" intent extra, not from the order response.
        GlideManager.getInstance().setCommonPhoto(courseIv, this, courseImag);

        // The content view is shown only after every field is filled.
        multipleStatusView.showContent();
    }


    @Override
    public void jumpToBooks(int bookId) {
        // route to the target page by path
        Postcard request = ARouter.getInstance().build("/books/detail");
        request.withInt("extra_id", bookId);
        request.navigation();
    }

    @Override
    public void jumpToCourse(int courseId) {
        Postcard request = ARouter.getInstance().build("/course/info");
        request.withString("course_id", String.valueOf(courseId));
        request.navigation();
    }

    @Override
    public void jumpToLibrary(int libraryId) {
        Postcard request = ARouter.getInstance().build("/library/detail");
        request.withInt("extra_library_id", libraryId);
        request.navigation();
    }

    /**
     * Created on first use in userComment and then reused, so the same dialog is shown again each
     * time.
     */
    private CommentDialog commentDialog;

    private TextView nameTv;
    private TextView phoneTv;
    private TextView addressDetailTv;

    private RelativeLayout addressLayout;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownHandler != null) {
            countDownHandler.removeCallbacksAndMessages(null);
            countDownHandler = null;
        }
    }

    @Override
    public void userComment() {
        if (commentDialog == null) {
            commentDialog = BJYDialogFactory.buildCommentDialog(this)
                    .setCommentCommitListener(new OrderInfoCommentCommitListener(this));
        }
        commentDialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private String courseImag;

    @Override
    public void payOrder(int orderPrice, String orderNum, int shopType, int shopId) {
        Intent intent = new Intent(this, PayOrderActivity.class);
        intent.putExtra("orderNum", orderNum);
        intent.putExtra("orderPrice", orderPrice);
        intent.putExtra("shopType", shopType);
        intent.putExtra("shopId", shopId);
        startActivity(intent);
    }

    @Override
    public void showShareDialog(ShareInfo shareInfo) {
        // A null share payload returns without opening the share sheet.
        if (shareInfo == null) {
            return;
        }

        JPushHelper.ShareListener shareListener = new JPushHelper.ShareListener(this);

        JPushHelper.getInstance().openShape(this, shareInfo, shareListener);

    }

    @Override
    public void showEvaluatedTag() {

        try {
            mPresenter.getOrderInfo(orderId);
            commentDialog.dismiss();
        } catch (Exception e) {
            if (commentDialog == null) return;
            commentDialog.dismiss();
        }
    }

    @Override
    public void closeLoadV() {
        hidLoadDiaLog();
    }

    @Override
    public void showErrorData() {
        multipleStatusView.showError();
    }

    @Override
    public void showLoadView() {
        multipleStatusView.showLoading();
    }

    @Override
    public void showNoData() {
        multipleStatusView.showEmpty();
    }

    @Override
    public void showNoNetWork() {
        multipleStatusView.showNoNetwork();
    }

    @Override
    public void showLoadV(String msg) {
        showLoadDiaLog(msg);
    }

    @Override
    public void showToastMsg(String msg) {
        showLongToast(msg);
    }

    @Override
    public void showReceiveDialog() {
        final CommonMDDialog dialog = BJYDialogFactory.buildMDDialog(this);
        dialog.setTitleTxt(R.string.common_tip)
                .setContentTxt(R.string.order_receive_tip)
                .setPositiveTxt(R.string.common_confirm)
                .setNegativeTxt(R.string.common_cancel)
                .setOnPositiveClickListener(new OrderInfoReceiveConfirmListener(this, dialog));
    }

    private TextView pay_style_tv;

    @Override
    protected OrderInfoPresenter onCreatePresenter() {
        return new OrderInfoPresenter(this);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.order_orderinfo_layout);
        orderId = getIntent().getIntExtra("orderId", 0);
        courseImag = getIntent().getStringExtra("courseImag");
        multipleStatusView = (MultipleStatusView) getViewById(R.id.multiplestatusview);
        courseIv = (RoundImageView) getViewById(R.id.course_img);
        orderDescTv = (TextView) getViewById(R.id.order_desc_tv);
        pay_style_tv = (TextView) getViewById(R.id.pay_style_tv);
        order_title = (TextView) getViewById(R.id.order_title);
        order_price_tv = (TextView) getViewById(R.id.order_price_tv);
        topBarView = (TopBarView) getViewById(R.id.order_tb);
        mOrderStatusTxt = (TextView) getViewById(R.id.order_status_tv);
        order_num_tv = (TextView) getViewById(R.id.order_num_tv);
        order_creat_tv = (TextView) getViewById(R.id.order_creat_tv);
        order_yfk_tv = (TextView) getViewById(R.id.order_yfk_tv);
        jxpay_tv = (TextView) getViewById(R.id.action_txt);
        mVipPirceTxt = (TextView) getViewById(R.id.vip_price_txt);
        mSalesNameTv = (TextView) getViewById(R.id.tv_sales_name);
        mCouponPriceTxt = (TextView) getViewById(R.id.coupon_price_txt);
        mPayPriceTxt = (TextView) getViewById(R.id.pay_price_txt);
        groupLayout = (RelativeLayout) getViewById(R.id.group_layout);
        groupDivider = getViewById(R.id.divider);
        groupStatusTv = (TextView) getViewById(R.id.tv_group_status);
        groupDescTv = (TextView) getViewById(R.id.tv_group_desc);
        groupUserLayout = (GroupUserLayout) getViewById(R.id.group_user_layout);
        addressLayout = (RelativeLayout) getViewById(R.id.rl_address);
        nameTv = (TextView) getViewById(R.id.tv_name);
        phoneTv = (TextView) getViewById(R.id.tv_phone);
        addressDetailTv = (TextView) getViewById(R.id.tv_address_detail);
        statusLayout = (LinearLayout) getViewById(R.id.ll_status);
        // Starts the first load. Its result comes back through showOrderInfo or one of the
        // status-view methods.
        mPresenter.getOrderInfo(orderId);
        mCancelOrderTxt = (TextView) getViewById(R.id.cancel_txt);
        invalidFl = (FrameLayout) getViewById(R.id.fl_invalid);

        // Order messages on the RxBus go to a refresh listener registered with this activity.
        RxBus.getInstanceBus()
                .registerRxBus(this, RxOrderMessage.class, new OrderInfoRefreshRxListener(this));
    }

    private TopBarView topBarView;
    private MultipleStatusView multipleStatusView;
    private FrameLayout invalidFl;

    @Override
    protected void registerListener() {
        jxpay_tv.setOnClickListener(new OrderInfoPayClickListener(this));
        statusLayout.setOnClickListener(new OrderInfoDeliverClickListener(this));
        mCancelOrderTxt.setOnClickListener(new OrderInfoCancelClickListener(this));
        topBarView.setListener(new OrderInfoTitleBarListener(this));
        RxBus.getInstanceBus().registerRxBus(this,
                RxOrderMessage.class,
                new OrderInfoReloadRxListener(this));

        courseIv.setOnClickListener(new OrderInfoShopClickListener(this));

    }

    /**
     * Holds the activity only through a WeakReference. Once the activity is collected, no further
     * message is posted and the loop ends.
     */
    public static class GroupCountDownHandler extends Handler {
        public static final int COUNT_DOWN = 22;

        private WeakReference<OrderInfoActivity> refActivity;

        public GroupCountDownHandler(OrderInfoActivity activity) {
            refActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == COUNT_DOWN) {
                OrderInfoActivity activity = refActivity.get();
                if (activity != null) {
                    activity.updateGroupBuy();
                    //每隔5秒更新一次
                    sendEmptyMessageDelayed(COUNT_DOWN, 5000);
                }
            }
        }
    }
}
