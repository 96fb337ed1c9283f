/*
 * Backs an order detail page. getOrderInfo loads the order and caches the whole response in mData
 * and its info part in mInfo; every other action reads those fields, so that request must succeed
 * first. The pay button is routed by the order's pay state to payment, receipt, group sharing or
 * commenting. Cancelling and receiving change the cached state locally and redraw the page from
 * mData. Share data comes from a separate ShareApi, and the item link opens the course, book or
 * library page depending on shop type.
 */
package com.baijiayun.qinxin.module_order.mvp.presenter;

import com.baijiayun.basic.bean.ShareInfo;
import com.baijiayun.basic.bean.UserLoginBean;
import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.baijiayun.basic.libwapper.http.HRCallback;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.qinxin.module_order.bean.OrderGroupInfo;
import com.baijiayun.qinxin.module_order.bean.OrderInfoBean;
import com.baijiayun.qinxin.module_order.bean.OrderInfoData;
import com.baijiayun.qinxin.module_order.mvp.contranct.OrderInfoContract;
import com.baijiayun.qinxin.module_order.mvp.model.OrderInfoModel;

import www.baijiayun.module_common.api2.ShareApi;

public class OrderInfoPresenter extends OrderInfoContract.OrderInfoPresenter {

    /**
     * mInfo is the info part of mData, so setting its pay state changes what showOrderInfo(mData)
     * draws.
     */
    OrderInfoData mInfo;
    OrderInfoBean mData;
    private ShareApi mCommonModel;

    public OrderInfoPresenter(OrderInfoContract.OrderInfoView mView) {
        this.mView = mView;
        mModel = new OrderInfoModel();
        mCommonModel = new ShareApi();
    }

    /**
     * Maps shop type to the share API's type: 3 stays 3, 4 becomes 2, and anything else becomes 1.
     */
    private int getShareType(int shopType) {
        int type = 1;
        switch (shopType) {
            case 3:
                type = 3;
                break;
            case 4:
                type = 2;
                break;
        }
        return type;
    }

    @Override
    public void getOrderInfo(int orderId) {
        getOrderInfo(orderId, true);
    }

    /**
     * The flag goes to HRCallback: the public overload passes true, and the reload after receiving
     * passes false.
     */
    final void getOrderInfo(int orderId,boolean isVisible) {
        HttpManager.getInstance().commonRequest(((OrderInfoContract.OrderInfoModel) mModel).getOrderInfo(orderId),
                new HRCallback<OrderInfoBean>(mView.getLoadingView(),isVisible) {
                    @Override
                    public void onSuccess(OrderInfoBean data) {
                        mData = data;
                        mInfo = data.getInfo();
                        mView.showOrderInfo(data);
                    }
                });
    }

    @Override
    public void updateGroupBuy() {
        OrderGroupInfo groupInfo = mData.getGroup();
        if (groupInfo != null) {
            // Remaining seats are the group size minus the listed users, so a group of 5 with 3
            // listed gives 2. Orders without group info show nothing.
            mView.updateGroupDesc(System.currentTimeMillis(), groupInfo.getEnd_time(), groupInfo.getUser_num() - groupInfo.getUserList().size());
        }
    }

    @Override
    public void handlePayClick() {
        // Pay states other than 1, 2 and 7 do nothing.
        switch (mInfo.getPay_states()) {
            case 1:
                mView.payOrder(mInfo.getOrder_price(), mInfo.getOrder_number(), mInfo.getShop_type(), mInfo.getShop_id());
                break;
            case 2:
                // A spell order whose group status is 2 opens group sharing. Otherwise the receive
                // dialog opens and the receive request is sent straight away, without waiting for
                // the dialog.
                if(mInfo.isSpellOrder() && mData.getGroup().getStatus() ==2){
                    getShareInfo();
                }else {
                    mView.showReceiveDialog();
                    receiveOrder();
                }
                break;
            case 7:
                mView.userComment();
                break;
        }
    }

    @Override
    public void postComment(String content, int score) {
        HttpManager.getInstance().commonRequest(((OrderInfoContract.OrderInfoModel) mModel)
                        .postComment(String.valueOf(mInfo.getOrder_number()), String.valueOf(mInfo.getShop_id()),
                                mInfo.getShop_type(), content, String.valueOf(score)),
                new HRCallback<Object>(mView.getLoadingView()) {
                    @Override
                    public void onSuccess(Object data) {
                        mView.showEvaluatedTag();
                    }
                });
    }

    @Override
    public void cancelOrder() {
        UserLoginBean userLoginBean = AppUserInfoHelper.getInstance().getUserInfo();
        // Cancels as the logged-in user taken from AppUserInfoHelper, with the order id sent as a
        // string.
        HttpManager.getInstance().commonRequest(((OrderInfoContract.OrderInfoModel) mModel).cancelOrder(String.valueOf(mInfo.getOrder_id()),userLoginBean.getUid()),
                new HRCallback<Object>(mView.getLoadingView(),"确认中") {
                    @Override
                    public void onSuccess(Object data) {
                        // The local state is set to 3 (canceled) so the page redraws without a reload.
                        mInfo.setPay_states(3);
                        mView.showOrderInfo(mData);
                    }
                });
    }

    @Override
    public void handleShopClick() {
        // Items marked invalid open no page.
        if (!mInfo.isInvalid()) {
            switchShopPage(mInfo.getShop_type(), mInfo.getShop_id());
        }
    }

    /**
     * Uses the cached order's shop id, its mapped shop type and its group id.
     */
    public void getShareInfo() {
        HttpManager.getInstance().commonRequest(mCommonModel.getGroupShareInfo(
                mInfo.getShop_id(), getShareType(mInfo.getShop_type()), mInfo.getGroup_id()),
                new HRCallback<ShareInfo>(mView.getLoadingView()) {
                    @Override
                    public void onSuccess(ShareInfo data) {
                        mView.showShareDialog(data);
                    }
                });
    }

    public void receiveOrder() {
        UserLoginBean userLoginBean = AppUserInfoHelper.getInstance().getUserInfo();
        HttpManager.getInstance().commonRequest(((OrderInfoContract.OrderInfoModel) mModel).receiveOrder(mInfo.getOrder_id(),
                userLoginBean.getUid()),
                new HRCallback<Object>(mView.getLoadingView(),"收货中") {
                    @Override
                    public void onSuccess(Object data) {
                        // Marks state 7 locally for an immediate redraw, then reloads the order
                        // with false as the callback flag. The reload replaces mData and mInfo.
                        mInfo.setPay_states(7);
                        mView.showOrderInfo(mData);
                        getOrderInfo(mInfo.getOrder_id(),false);
                    }
                });
    }

    private void switchShopPage(int shopType, int shopId) {
        // Types 1, 6 and 7 open the course page; unlisted types do nothing.
        switch (shopType) {
            case 1:
            case 6:
            case 7:
                mView.jumpToCourse(shopId);
                break;
            case 3:
                mView.jumpToBooks(shopId);
                break;
            case 4:
                mView.jumpToLibrary(shopId);
                break;
        }
    }
}
