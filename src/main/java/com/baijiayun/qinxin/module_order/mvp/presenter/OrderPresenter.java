/*
 * Backs a paged order list. getListObservable supplies each page, and handleOrderAction routes a
 * row's button code to payment, commenting, receiving or group sharing using that row's OrderData.
 * Comment and receive requests go through a separate OrderInfoModel, and their success callbacks
 * update the list through the view, by row position for comments. It holds no order state; every
 * call gets its data as arguments.
 */
package com.baijiayun.qinxin.module_order.mvp.presenter;

import com.baijiayun.basic.bean.ShareInfo;
import com.baijiayun.basic.bean.UserLoginBean;
import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.baijiayun.basic.libwapper.http.HRCallback;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.qinxin.module_order.bean.OrderData;
import com.baijiayun.qinxin.module_order.mvp.contranct.OrderContract;
import com.baijiayun.qinxin.module_order.mvp.model.OrderInfoModel;
import com.baijiayun.qinxin.module_order.mvp.model.OrderModel;

import io.reactivex.Observable;
import www.baijiayun.module_common.api2.ShareApi;
import www.baijiayun.module_common.bean.DataListResult;

public class OrderPresenter extends OrderContract.OrderPresenter {

    private final ShareApi mCommonModel;
    private final OrderInfoModel mOrderInfoModel;

    public OrderPresenter(OrderContract.OrderView view) {
        super(view);
        mModel = new OrderModel();
        mCommonModel = new ShareApi();
        mOrderInfoModel = new OrderInfoModel();
    }

    /**
     * Same mapping as the detail page: 3 stays 3, 4 becomes 2, and any other type becomes 1.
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

    public void getShareInfo(OrderData data) {
        HttpManager.getInstance().commonRequest(mCommonModel.getGroupShareInfo(
                data.getShop_id(), getShareType(data.getShop_type()), data.getGroup_id()),
                new HRCallback<ShareInfo>(mView.getLoadingView()) {
                    @Override
                    public void onSuccess(ShareInfo data) {
                        mView.showShareDialog(data);
                    }
                });
    }


    @Override
    public Observable<DataListResult<OrderData>> getListObservable(int page, int pageSize) {
        // The model takes the page size first and the page number second.
        return ((OrderContract.OrderModel) mModel).getOrderList(pageSize, page);
    }

    @Override
    public void handleOrderAction(int actionCode, OrderData data, int position) {
        // Codes other than 1, 2 and 7 are ignored.
        if (actionCode == 1) {
            mView.payOrder(data.getOrder_price(), data.getShop_id(), data.getOrder_number(), data.getShop_type());
        } else if (actionCode == 7) {
            // Orders already evaluated open no comment dialog.
            if (!data.isEvaluate()) {
                mView.showCommentDialog(data.getOrder_number(), data.getShop_id(), data.getShop_type(), position);
            }
        } else if (actionCode == 2) {
            // A spell order whose spell info has status 2 opens sharing and stops. Otherwise only
            // type 3 items offer receipt, so other items do nothing here.
            if (data.getSpell_id() > 0 && data.getSpell_info() != null && data.getSpell_info().getStatus()==2) {
                getShareInfo(data);
                return;
            }

            if (data.getShop_type() == 3) {
                mView.showReceiveOrder(data.getOrder_id(), position);
            }
        }
    }

    @Override
    public void postComment(String orderNumber, String content, int score, int shopId, int shopType, int position) {
        HttpManager.getInstance().commonRequest(mOrderInfoModel
                        .postComment(orderNumber, String.valueOf(shopId), shopType, content, String.valueOf(score)),
                new HRCallback<Object>(mView.getLoadingView()) {
                    @Override
                    public void onSuccess(Object data) {
                        // The row position passed in is handed back so the view can mark that row
                        // as evaluated.
                        mView.setShopEvaluate(position);
                    }
                });
    }

    @Override
    public void receiveOrder(int orderId, int index) {
        UserLoginBean userLoginBean = AppUserInfoHelper.getInstance().getUserInfo();
        // Receives the order as the logged-in user from AppUserInfoHelper; on success the view
        // updates the list.
        HttpManager.getInstance().commonRequest(mOrderInfoModel.receiveOrder(orderId, userLoginBean.getUid()),
                new HRCallback<Object>(mView.getLoadingView()) {
                    @Override
                    public void onSuccess(Object data) {
                        mView.setOrderReceive();
                    }
                });
    }
}
