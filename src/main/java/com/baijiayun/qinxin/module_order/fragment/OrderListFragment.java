/*
 * Shows a paged, refreshable list of orders and opens the screens the presenter asks for: payment,
 * commenting, receipt confirmation, sharing and order details. Row action buttons go through
 * OrderActionListener to the presenter, which calls back into the view methods here. RxBus order
 * and cancel messages, and a confirmed receipt, reload the list through initData. The comment
 * dialog is the only state kept between calls, and it links showCommentDialog to setShopEvaluate.
 */
package com.baijiayun.qinxin.module_order.fragment;

import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.bean.ShareInfo;
import com.baijiayun.basic.helper.JPushHelper;
import com.baijiayun.basic.utils.DensityUtil;
import com.baijiayun.basic.widget.BJYDialogFactory;
import com.baijiayun.basic.widget.CommonLineDividerDecoration;
import com.baijiayun.basic.widget.dialog.CommentDialog;
import com.baijiayun.basic.widget.dialog.CommonMDDialog;
import com.baijiayun.qinxin.module_order.R;
import com.baijiayun.qinxin.module_order.adapter.OrderItemAdapter;
import com.baijiayun.qinxin.module_order.bean.OrderData;
import com.baijiayun.qinxin.module_order.mvp.contranct.OrderContract;
import com.baijiayun.qinxin.module_order.mvp.presenter.OrderPresenter;
import com.baijiayun.qinxin.module_order.ui.OrderInfoActivity;
import com.baijiayun.qinxin.module_order.ui.PayOrderActivity;
import com.baijiayun.rxbus.RxBus;
import com.baijiayun.rxbus.taskBean.RxMessageBean;
import com.baijiayun.rxbus.taskBean.RxOrderMessage;

import www.baijiayun.module_common.template.multirefresh.MultiRefreshFragment;

/**
 * 订单列表
 */

public class OrderListFragment extends MultiRefreshFragment<OrderData, OrderPresenter> implements OrderContract.OrderView {


    /**
     * Kept so setShopEvaluate can close it after posting. Each showCommentDialog call
     * replaces it.
     */
    private CommentDialog commentDialog;

    /**
     * 跳转至订单详情页
     * @param order
     */
    private void jumpToDetail(OrderData order) {
        // Used both for row taps and after a comment is posted, so in either case the user lands
        // on that order's detail page.
        Intent intent = new Intent(getActivity(), OrderInfoActivity.class);
        intent.putExtra("orderId", order.getOrder_id());
        intent.putExtra("courseImag", order.getCourse_cover());
        startActivity(intent);
    }

    @Override
    public CommonRecyclerAdapter getRecyclerAdapter() {
        // Other methods cast mAdapter to OrderItemAdapter, so returning a different adapter type
        // would make those casts fail.
        return new OrderItemAdapter(mActivity);
    }

    @Override
    protected void initRecyclerViewStyle(RecyclerView recyclerView) {
        // Sets a vertical list with 10dp padding at the top and bottom and 5dp dividers between
        // rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        recyclerView.setPadding(0, DensityUtil.dp2px(10),0, DensityUtil.dp2px(10));
        recyclerView.addItemDecoration(new CommonLineDividerDecoration(mActivity,DividerItemDecoration.VERTICAL).setLineWidthDp(5));
    }


    @Override
    public void payOrder(int price, int shop_id, String order_num, int shop_type) {
        // Hands the order's number, price, shop id and shop type to the payment screen as extras.
        Intent intent = new Intent(mActivity, PayOrderActivity.class);
        intent.putExtra("orderNum", order_num);
        intent.putExtra("orderPrice", price);
        intent.putExtra("shopId", shop_id);
        intent.putExtra("shopType", shop_type);
        startActivity(intent);
    }

    @Override
    public boolean isLazyFragment() {
        return true;
    }

    @Override
    public void setShopEvaluate(int position) {
        // Closes the dialog only if it exists and is still showing, so the call is harmless when
        // no dialog was opened. The order that notifyCommented returns for that position is then
        // opened in detail.
        if (null != commentDialog && commentDialog.isShowing()) {
            commentDialog.dismiss();
        }
        jumpToDetail(((OrderItemAdapter)mAdapter).notifyCommented(position));
    }

    @Override
    protected void registerListener() {
        super.registerListener();
        ((OrderItemAdapter) mAdapter).setActionListener(new OrderActionListener(this));
        // Both subscriptions are bound to this fragment, and each calls initData for the messages
        // it accepts.
        RxBus.getInstanceBus().registerRxBus(this, RxMessageBean.class, new MessageRefreshConsumer(this));
        RxBus.getInstanceBus().registerRxBus(this, RxOrderMessage.class, new OrderMessageConsumer(this));
    }

    @Override
    public void showShareDialog(ShareInfo data) {
        // When the share info is null, nothing is shown.
        if (data == null) {
            return;
        }
        JPushHelper.ShareListener listener = new JPushHelper.ShareListener(this);
        JPushHelper.getInstance().openShape(mActivity, data, listener);
    }

    @Override
    public void showCommentDialog(String order, int orderId, int orderType, int packageId) {
        // Builds a new dialog on each call. Its handler keeps the order values, so a commit can be
        // posted without looking them up again.
        commentDialog = BJYDialogFactory.buildCommentDialog(mActivity)
                .setCommentCommitListener(new CommentCommitHandler(this, order, orderId, orderType, packageId));
        commentDialog.show();
    }

    @Override
    public void showReceiveOrder(int orderNum, int orderId) {
        // Only the positive button sends the receipt request, through ReceiveOrderConfirmListener,
        // which also closes this dialog; the negative button sends nothing.
        CommonMDDialog dialog = BJYDialogFactory.buildMDDialog(mActivity);
        dialog.setTitleTxt(R.string.common_tip)
                .setContentTxt(R.string.order_receive_tip)
                .setPositiveTxt(R.string.common_confirm)
                .setNegativeTxt(R.string.common_cancel)
                .setOnPositiveClickListener(new ReceiveOrderConfirmListener(this, orderNum, orderId, dialog))
                .show();
    }


    @Override
    public void setOrderReceive() {
        // The received order leaves this tab's state, so the list is loaded again.
        initData();
    }

    @Override
    protected OrderPresenter onCreatePresenter() {
        return new OrderPresenter(this);
    }

    @Override
    protected void onPageItemClick(int position, OrderData orderData) {
        // Tapping a row opens that order's detail page.
        jumpToDetail(orderData);
    }

}
