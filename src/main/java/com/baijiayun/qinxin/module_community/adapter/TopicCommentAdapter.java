/*
 * Lists comments on a topic, each showing the author's nickname, avatar, time and text. When a
 * comment answers another one, the parent comment appears in a nested block with its own name,
 * avatar, time and text. Times for both are formatted through TimeUtils with the same month-day,
 * hour:minute pattern. The holder looks up every view once when it is created, and binding only
 * fills those views and toggles the parent block.
 */
package com.baijiayun.qinxin.module_community.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.utils.TimeUtils;
import com.baijiayun.glide.GlideManager;
import com.baijiayun.qinxin.module_community.R;
import com.baijiayun.qinxin.module_community.bean.TopicCommentBean;

public class TopicCommentAdapter extends CommonRecyclerAdapter<TopicCommentBean, TopicCommentAdapter.ViewHolder> {
    public TopicCommentAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, TopicCommentBean item, int position) {
        holder.nameTv.setText(item.getUser_nickname());
        GlideManager.getInstance().setCommonPhoto(holder.headIv, mContext, item.getAvatar());
        // The pattern "MM-dd HH:mm" gives month, day and 24-hour time with no year.
        holder.timeTv.setText(TimeUtils.getDateToString(item.getCreated_at(), "MM-dd HH:mm"));
        holder.commentTv.setText(item.getContent());
        TopicCommentBean commentBean = item.getParent();
        // Hiding the block when there is no parent matters because holders are recycled: a row
        // reused from a reply would otherwise still show the old parent's text.
        if (commentBean == null) {
            holder.parentLayout.setVisibility(View.GONE);
        } else {
            // Visibility is set again here so a holder hidden by an earlier non-reply row shows
            // the block again.
            holder.parentLayout.setVisibility(View.VISIBLE);
            holder.nameParentTv.setText(commentBean.getUser_nickname());
            holder.timeParentTv.setText(TimeUtils.getDateToString(commentBean.getCreated_at(), "MM-dd HH:mm"));
            holder.commentParentTv.setText(commentBean.getContent());
            GlideManager.getInstance().setCommonPhoto(holder.headParentIv, mContext, commentBean.getAvatar());
        }
    }

    @Override
    protected ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.community_recycler_item_topic_comment,
                null));
    }

    /**
     * Holds both the comment's own views and the parent comment's views; parentLayout is the only
     * one whose visibility binding changes.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView headIv, headParentIv;
        TextView nameTv, nameParentTv, timeTv, timeParentTv, commentTv, commentParentTv;
        RelativeLayout parentLayout;
        public ViewHolder(View itemView) {
            super(itemView);
            headIv = (ImageView) itemView.findViewById(R.id.iv_head);
            headParentIv = (ImageView) itemView.findViewById(R.id.iv_parent_head);
            nameTv = (TextView) itemView.findViewById(R.id.tv_name);
            nameParentTv = (TextView) itemView.findViewById(R.id.tv_parent_name);
            timeTv = (TextView) itemView.findViewById(R.id.tv_time);
            timeParentTv = (TextView) itemView.findViewById(R.id.tv_parent_time);
            commentTv = (TextView) itemView.findViewById(R.id.tv_comment);
            commentParentTv = (TextView) itemView.findViewById(R.id.tv_parent_comment);
            parentLayout = (RelativeLayout) itemView.findViewById(R.id.rl_parent);
        }
    }
}
