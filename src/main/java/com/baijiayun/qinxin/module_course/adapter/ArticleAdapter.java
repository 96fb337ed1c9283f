/*
 * Shows grouped live-course rows: the data object's map and title list are handed to resetGroups
 * in the base GroupRecyclerAdapter, whose overrides here create and bind the row views. Each row
 * shows the title, a play window built from the start and end times, and a cover image. Its
 * container gets a click listener built from this adapter and the row's item.
 */
package com.baijiayun.qinxin.module_course.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baijiayun.glide.GlideManager;
import com.baijiayun.qinxin.module_course.R;
import com.baijiayun.qinxin.module_course.bean.LiveMainListBean;
import com.baijiayun.qinxin.module_course.bean.LiveMianListData;
import com.baijiayun.qinxin.module_course.call.LiveMainCall;
import com.baijiayun.qinxin.module_course.utils.DateUtils;
import com.baijiayun.qinxin.module_course.view.GroupRecyclerAdapter;

public class ArticleAdapter extends GroupRecyclerAdapter<String, LiveMainListBean> {


    /**
     * Kept for the image loader during binding; the inflater comes from the base class as
     * mInflater.
     */
    private Context mContext;

    public ArticleAdapter(Context context, LiveMianListData info) {
        super(context);
        this.mContext = context;
        resetGroups(info.getMap(), info.getTitles());
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new ArticleViewHolder(mInflater.inflate(R.layout.course_item_list_article, parent, false));
    }

    /**
     * Package-private and never read in this class; each row's click listener is given this
     * adapter, so it can reach the call through it.
     */
    LiveMainCall mCall;

    public void setmCall(LiveMainCall call) {
        this.mCall = call;
    }


    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, LiveMainListBean child, int position) {
        final ArticleViewHolder articleViewHolder = (ArticleViewHolder) holder;
        final LiveMainListBean info = child;
        articleViewHolder.titleTv.setText(info.getTitle());
        articleViewHolder.timeTv.setText("开播时间" + DateUtils.timesTwo(info.getStart_play()) + " - " + DateUtils.timesTwo(info.getEnd_play()));
        GlideManager.getInstance().setCommonPhoto(articleViewHolder.coverIv, mContext, info.getCourse_cover());
        // A new listener is attached on every bind, so a recycled row always points at the item it
        // now shows.
        articleViewHolder.itemLl.setOnClickListener(new LiveMainClickListener(this, info));

    }

    private static class ArticleViewHolder extends RecyclerView.ViewHolder {
        private TextView titleTv;
        private TextView timeTv;
        private ImageView coverIv;
        private LinearLayout itemLl;

        /**
         * Each id must exist in course_item_list_article with the cast view type, or the cast
         * fails or a later setter hits null.
         */
        private ArticleViewHolder(View itemView) {
            super(itemView);
            titleTv = (TextView) itemView.findViewById(R.id.course_title);
            timeTv = (TextView) itemView.findViewById(R.id.course_time);
            coverIv = (ImageView) itemView.findViewById(R.id.course_img);
            itemLl = (LinearLayout) itemView.findViewById(R.id.live_main_ll);
        }
    }
}
