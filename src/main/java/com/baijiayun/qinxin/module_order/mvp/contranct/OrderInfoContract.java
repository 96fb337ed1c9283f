/*
 * Declares the order-detail screen roles. The presenter loads one order's OrderInfoBean by id,
 * then handles pay, cancel, comment, receipt and group-buy updates. The view renders the results
 * or opens the course, book or library page. The comment, cancel and receive calls return the raw
 * Result type, so their data is untyped.
 */
package com.baijiayun.qinxin.module_order.mvp.contranct;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.bean.ShareInfo;
import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.IBasePresenter;
import com.baijiayun.basic.mvp.MultiStateView;
import com.baijiayun.qinxin.module_order.bean.OrderInfoBean;

import io.reactivex.Observable;

public interface OrderInfoContract {
    interface OrderInfoView extends MultiStateView {

        void userComment();

        void showOrderInfo(OrderInfoBean orderInfoBean);

        void showReceiveDialog();

        void showEvaluatedTag();

        void payOrder(int studentsId, String courseId, int position, int classify);

        void jumpToCourse(int courseId);

        void jumpToBooks(int courseId);

        void jumpToLibrary(int courseId);

        void showShareDialog(ShareInfo shareInfo);

        void updateGroupDesc(long invalid_time, long surplus_time, int user_count);
    }

    abstract class OrderInfoPresenter extends IBasePresenter<OrderInfoView, OrderInfoModel> {
        public abstract void postComment(String comment, int rating);

        /**
         * Despite its name, orderNumber is an int that OrderInfoModel sends as the order_id field.
         */
        public abstract void getOrderInfo(int orderNumber);

        public abstract void handleShopClick();

        public abstract void handlePayClick();

        public abstract void updateGroupBuy();

        public abstract void cancelOrder();

    }

    interface OrderInfoModel extends BaseModel {
        /**
         * OrderInfoModel sends every field as text, converting type with String.valueOf.
         */
        Observable<Result> postComment(String orderNumber, String courseId, int type, String content, String grade);

        Observable<Result> cancelOrder(String courseId, String orderId);

        Observable<Result<OrderInfoBean>> getOrderInfo(int orderNumber);

        /**
         * Takes both the numeric order id and the order number string.
         */
        Observable<Result> receiveOrder(int orderId, String orderNumber);
    }
}
