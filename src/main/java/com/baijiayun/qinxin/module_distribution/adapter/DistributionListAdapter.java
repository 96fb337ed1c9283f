/*
 * RecyclerView adapter that shows distribution courses with cover, title and price, and reports
 * two kinds of taps. A tap on the share icon goes to onDistributionClick and a tap on the whole
 * row goes to onItemClick. Both go through one optional listener, which the two click handler
 * classes read at click time, so it can be set or replaced after rows are bound.
 */
package com.baijiayun.qinxin.module_distribution.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.utils.PriceUtil;
import com.baijiayun.glide.GlideManager;
import com.baijiayun.qinxin.module_distribution.R;
import com.baijiayun.qinxin.module_distribution.bean.DistributionListBean;

public class DistributionListAdapter extends CommonRecyclerAdapter<DistributionListBean, DistributionListAdapter.ViewHolder> {

    public DistributionListAdapter(Context mContext) {
        super(mContext);
    }

    /**
     * Holds the row's views, looked up once when the row is inflated.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView course_img;
        TextView price_tv;
        TextView title_tv;
        TextView priceFreeTxt;
        TextView priceSymbolTxt;
        ImageView distributionIm;

        public ViewHolder(View view) {
            super(view);
            course_img = view.findViewById(R.id.course_img);
            price_tv = view.findViewById(R.id.price_tv);
            title_tv = view.findViewById(R.id.title_tv);
            priceFreeTxt = view.findViewById(R.id.price_free_txt);
            priceSymbolTxt = view.findViewById(R.id.tv_price_symbol);
            distributionIm = view.findViewById(R.id.im_distribution);
        }
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, DistributionListBean data, int position) {
        holder.price_tv.setText(PriceUtil.getCommonPrice(data.getPrice()));
        // A price of 0 hides the amount and the currency symbol and shows the free label. Any
        // other price shows the formatted amount with its symbol and hides the free label. Both
        // branches set all three views because holders are reused across items.
        if (data.getPrice() == 0) {
            holder.price_tv.setVisibility(View.GONE);
            holder.priceSymbolTxt.setVisibility(View.GONE);
            holder.priceFreeTxt.setVisibility(View.VISIBLE);
        } else {
            holder.price_tv.setText(PriceUtil.getCommonPrice(data.getPrice()));
            holder.price_tv.setVisibility(View.VISIBLE);
            holder.priceSymbolTxt.setVisibility(View.VISIBLE);
            holder.priceFreeTxt.setVisibility(View.GONE);
        }
        holder.title_tv.setText(data.getTitle());
        // Loads the course cover into the image and passes the default course drawable along with
        // the cover URL.
        GlideManager.getInstance().setCommonPhoto(holder.course_img, R.drawable.common_course_dufault, mContext, data.getCourseCover(), true);
        // New listeners are made on every bind, so a recycled holder reports the item it now shows
        // rather than an earlier one.
        holder.distributionIm.setOnClickListener(new DistributionItemShareClickListener(this, data));
        holder.itemView.setOnClickListener(new DistributionItemClickListener(this, data));
    }

    public interface onDistributionItemClickListener {
        void onDistributionClick(DistributionListBean data);

        void onItemClick(DistributionListBean data);
    }

    /**
     * This field may be null; both click handlers check it before calling.
     */
    onDistributionItemClickListener onDistributionItemClickListener;

    public void setOnDistributionItemClickListener(onDistributionItemClickListener onDistributionItemClickListener) {
        this.onDistributionItemClickListener = onDistributionItemClickListener;
    }

    @Override
    protected ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {

        return new ViewHolder(mInflater.inflate(R.layout.main_item_adapter_distribution_item_layout, null));
    }

}
