/*
 * Lists delivery tracking entries; each row shows an action description and its time. Binding
 * copies the two DeliveryInfo strings straight into the text views, and rows are inflated without
 * a parent view.
 */
package com.baijiayun.qinxin.module_order.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.qinxin.module_order.R;
import com.baijiayun.qinxin.module_order.bean.DeliveryInfo;

public class OrderDeliverAdapter extends CommonRecyclerAdapter<DeliveryInfo, OrderDeliverAdapter.ViewHolder> {

    public OrderDeliverAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, DeliveryInfo item, int position) {
        holder.descTv.setText(item.getOrder_action());
        // created_at is displayed exactly as DeliveryInfo supplies it, with no date formatting
        // applied here.
        holder.timeTv.setText(item.getCreated_at());
    }

    @Override
    protected ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.order_recycler_item_deliver, null));
    }

    /**
     * Looks up the two text views once at creation so that each bind only sets text.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView descTv;
        TextView timeTv;

        public ViewHolder(View itemView) {
            super(itemView);
            descTv = itemView.findViewById(R.id.tv_desc);
            timeTv = itemView.findViewById(R.id.tv_time);
        }
    }
}
