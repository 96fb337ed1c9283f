/*
 * Lists live course sessions. Each row shows the session name, a public-class badge when the item
 * is flagged, and a start-to-end time range. Rows are inflated from a layout and their child views
 * are cached in MyLearnViewHolder, so onBindViewHolder only sets text and visibility.
 */
package com.baijiayun.qinxin.module_main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.utils.TimeUtils;
import com.baijiayun.qinxin.module_main.R;
import com.baijiayun.qinxin.module_main.bean.LiveCourseBean;

/**
 * @描述 我的学习直播课列表
 */
public class MyLearnLiveAdapter extends CommonRecyclerAdapter<LiveCourseBean.ListBean, MyLearnLiveAdapter.MyLearnViewHolder> {


    public MyLearnLiveAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindViewHolder(MyLearnViewHolder holder, LiveCourseBean.ListBean item, int position) {
        holder.chapterNameTxt.setText(item.getName());
        // GONE, rather than INVISIBLE, lets the badge take no space on rows that are not public
        // classes.
        holder.publicClassTxt.setVisibility(item.isPublicClass() ? View.VISIBLE : View.GONE);
        // Both timestamps go through the same TimeUtils.getTime formatting before they are put
        // into the period string, so start and end always share one format.
        holder.chapterTimeTxt.setText(mContext.getString(R.string.common_date_period, TimeUtils.getTime(item.getStart_play()), TimeUtils.getTime(item.getEnd_play())));

    }

    @Override
    protected MyLearnViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new MyLearnViewHolder(mInflater.inflate(R.layout.main_item_list_my_learn_live, null));
    }



    /**
     * Holds the session row's text views, which are looked up once when the holder is created.
     */
    public static class MyLearnViewHolder extends RecyclerView.ViewHolder {

        TextView chapterNameTxt, chapterTimeTxt, publicClassTxt, chapterTxt;

        public MyLearnViewHolder(View itemView) {
            super(itemView);
            chapterNameTxt = itemView.findViewById(R.id.chapter_name_txt);
            chapterTimeTxt = itemView.findViewById(R.id.chapter_time_txt);
            publicClassTxt = itemView.findViewById(R.id.public_class_txt);
            chapterTxt = itemView.findViewById(R.id.chapter_txt);
        }
    }

}
