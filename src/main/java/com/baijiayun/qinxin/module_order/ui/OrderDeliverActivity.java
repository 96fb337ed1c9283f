/*
 * Shows the delivery entries for one order. It reads a parcelable list and an order number from
 * the intent under the EXTRA_ keys, puts the list in a vertical RecyclerView with 1dp divider
 * lines, and passes title-bar events to OrderDeliverTitleBarListener.
 */
package com.baijiayun.qinxin.module_order.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.baijiayun.basic.activity.BaseActivity;
import com.baijiayun.basic.widget.CommonLineDividerDecoration;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.qinxin.module_order.R;
import com.baijiayun.qinxin.module_order.adapter.OrderDeliverAdapter;

import java.util.ArrayList;

public class OrderDeliverActivity extends BaseActivity {

    public static final String EXTRA_DELIVER_INFO = "deliver_info";
    public static final String EXTRA_ORDER_NUMBER = "order_number";

    private TopBarView topBarView;
    private TextView orderNumberTv;
    private RecyclerView recyclerView;
    private OrderDeliverAdapter adapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.order_activity_order_deliver);

        topBarView = getViewById(R.id.topbarview);
        orderNumberTv = getViewById(R.id.tv_order_number);
        recyclerView = getViewById(R.id.recyclerView);

        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.addItemDecoration(new CommonLineDividerDecoration(this, RecyclerView.VERTICAL, false)
                .setLineWidthDp(1)
                .setLineColor(ContextCompat.getColor(this, R.color.common_line_color3)));
        adapter = new OrderDeliverAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    /**
     * The three setup steps run here in order; the adapter created in initView must exist before
     * processLogic adds items to it.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView(savedInstanceState);
        processLogic(savedInstanceState);
        registerListener();
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // The list extra is read as a raw ArrayList and handed straight to the adapter.
        ArrayList list = getIntent().getParcelableArrayListExtra(EXTRA_DELIVER_INFO);
        adapter.addAll(list);
        // If the order number extra is missing, getStringExtra returns null, and the string
        // concatenation shows the literal "null" after the label.
        orderNumberTv.setText(" 订单编号：" + getIntent().getStringExtra(EXTRA_ORDER_NUMBER));
    }

    @Override
    protected void registerListener() {
        topBarView.setListener(new OrderDeliverTitleBarListener(this));
    }
}
