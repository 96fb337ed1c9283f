/*
 * Binds news list entries to rows with a picture loaded through GlideManager's setRoundPhoto, the
 * title, summary, view count, comment count and last update time. Counts are converted to text
 * before display, and the update time is parsed from a string and then formatted.
 */
package com.baijiayun.qinxin.module_public.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.utils.TimeUtils;
import com.baijiayun.glide.GlideManager;
import com.baijiayun.qinxin.module_public.R;
import com.baijiayun.qinxin.module_public.bean.NewsListItemBean;

public class NewsListAdapter extends CommonRecyclerAdapter<NewsListItemBean, NewsListAdapter.ViewHolder> {

    public NewsListAdapter(Context context) {
        super(context);
    }

    @Override
    protected ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.public_item_news_list_layout, null));
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, NewsListItemBean bean, int position) {
        GlideManager.getInstance().setRoundPhoto(holder.newsImg, mContext, bean.getPicture(), 3);
        holder.newsTitleTxt.setText(bean.getInformation_title());
        holder.newsSummaryTxt.setText(bean.getAbstract());
        // String.valueOf makes the count text; a bare int would be taken by setText as a string
        // resource id.
        holder.browserCountTxt.setText(String.valueOf(bean.getClick_rate()));
        holder.commentCountTxt.setText(String.valueOf(bean.getComment_count()));
        // updated_at is a numeric string; Integer.parseInt throws NumberFormatException if it is
        // empty or non-numeric, and the result is formatted as "yyyy.MM.dd HH:mm".
        holder.timeTv.setText(TimeUtils.getDateToString(Integer.parseInt(bean.getUpdated_at()), "yyyy.MM.dd HH:mm"));
    }

    /**
     * Static holder that finds its six views once, so binding only sets their content.
     */
    public static class ViewHolder  extends RecyclerView.ViewHolder{

        ImageView newsImg;
        TextView newsTitleTxt;
        TextView newsSummaryTxt;
        TextView timeTv;
        TextView browserCountTxt;
        TextView commentCountTxt;

        public ViewHolder(View view) {
            super(view);
            newsImg = view.findViewById(R.id.news_img);
            newsTitleTxt = view.findViewById(R.id.news_title_txt);
            newsSummaryTxt = view.findViewById(R.id.news_summary_txt);
            timeTv = view.findViewById(R.id.tv_time);
            browserCountTxt = view.findViewById(R.id.browser_count_txt);
            commentCountTxt = view.findViewById(R.id.comment_count_txt);
        }
    }
}
