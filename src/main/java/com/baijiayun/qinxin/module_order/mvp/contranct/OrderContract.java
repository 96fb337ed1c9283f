/*
 * Defines the order-list screen on top of the shared refresh-list template. The presenter pages
 * DataListResult<OrderData> from the model, and the view adds per-order actions: paying,
 * commenting, confirming receipt and sharing. The model exposes a single paged query, and the list
 * paging comes from RefreshListPresenter.
 */
package com.baijiayun.qinxin.module_order.mvp.contranct;

import com.baijiayun.basic.bean.ShareInfo;
import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.qinxin.module_order.bean.OrderData;

import io.reactivex.Observable;

import www.baijiayun.module_common.bean.DataListResult;
import www.baijiayun.module_common.template.multirefresh.RefreshListView;
import www.baijiayun.module_common.template.multirefresh.RefreshListPresenter;

public interface OrderContract {
    interface OrderView extends RefreshListView<OrderData> {

        void payOrder(int orderId, int position, String orderNumber, int studentsId);

        void showCommentDialog(String orderNumber, int studentsId, int courseId, int position);

        void showReceiveOrder(int orderId, int position);

        void setShopEvaluate(int position);

        void showShareDialog(ShareInfo shareInfo);

        void setOrderReceive();
    }

    abstract class OrderPresenter extends RefreshListPresenter<OrderData, DataListResult<OrderData>, OrderView, OrderModel> {
        public OrderPresenter(OrderView view) {
            super(view);
        }

        public abstract void handleOrderAction(int type, OrderData orderData, int position);

        /**
         * content is an int here, while OrderInfoModel.postComment posts content as a String.
         */
        public abstract void postComment(String orderNumber, String courseId, int studentsId, int score, int content, int position);

        public abstract void receiveOrder(int orderId, int position);


    }

    interface OrderModel extends BaseModel {
        /**
         * OrderModel sends type as the pay_states filter and page as the page number.
         */
        Observable<DataListResult<OrderData>> getOrderList(int type, int page);
    }
}
