/*
 * Shows IndexDetonationData course items as rows of a RecyclerView list. onCreateDefaultViewHolder
 * inflates the row layout and looks up its four views once, caching them in a
 * DetonationViewHolder. onBindViewHolder then fills those views with the item's sales count,
 * rounded cover image, title and comment grade. mContext and mInflater come from
 * CommonRecyclerAdapter.
 */
package com.baijiayun.qinxin.module_main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.utils.DensityUtil;
import com.baijiayun.glide.GlideManager;
import com.baijiayun.qinxin.module_main.R;
import com.baijiayun.qinxin.module_main.bean.IndexDetonationData;

class DetonationAdapter extends CommonRecyclerAdapter<IndexDetonationData, DetonationAdapter.DetonationViewHolder> {

    public DetonationAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindViewHolder(DetonationViewHolder detonationViewHolder, IndexDetonationData indexDetonationData, int position) {
        // The sales count is formatted into the main_learning_num string resource.
        detonationViewHolder.countText.setText(mContext.getString(R.string.main_learning_num, indexDetonationData.getSales_num()));
        // The 3dp corner radius is converted to pixels for the current screen density before Glide
        // rounds the cover.
        GlideManager.getInstance().setRoundPhoto(detonationViewHolder.cover, mContext, indexDetonationData.getCourse_cover(), DensityUtil.dp2px(3.0f));
        detonationViewHolder.titleText.setText(indexDetonationData.getTitle());
        // The comment grade is formatted into the main_comment_grade string resource.
        detonationViewHolder.fractionText.setText(mContext.getString(R.string.main_comment_grade, indexDetonationData.getComment_grade()));
    }

    @Override
    protected DetonationViewHolder onCreateDefaultViewHolder(ViewGroup viewGroup, int viewType) {
        // With a null root, the layout_ attributes on the row layout's root view are not applied.
        return new DetonationViewHolder(mInflater.inflate(R.layout.main_item_list_detonation_item, null));
    }

    /**
     * Caches each row's view lookups, so binding does not call findViewById again.
     */
    static class DetonationViewHolder extends RecyclerView.ViewHolder {
        ImageView cover;
        TextView countText;
        TextView fractionText;
        TextView titleText;

        public DetonationViewHolder(View view) {
            super(view);
            this.cover = (ImageView) view.findViewById(R.id.detonation_img);
            this.titleText = (TextView) view.findViewById(R.id.detonation_title_txt);
            this.countText = (TextView) view.findViewById(R.id.detonation_count_txt);
            this.fractionText = (TextView) view.findViewById(R.id.detonation_fraction_txt);
        }
    }
}
