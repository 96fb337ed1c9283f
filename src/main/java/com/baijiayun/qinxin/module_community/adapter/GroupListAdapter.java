/*
 * Lists groups with image, name, member count and topic count, plus a join button whose text,
 * color and background show whether the user already belongs to the group. Each holder gets its
 * own JoinClickListener, which looks up the row's item at click time and passes it to the
 * OnJoinListener set here. setAllIn makes every row render as joined, whatever each group's own
 * flag says.
 */
package com.baijiayun.qinxin.module_community.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.glide.GlideManager;
import com.baijiayun.qinxin.module_community.R;
import com.baijiayun.qinxin.module_community.bean.GroupInfoBean;

public class GroupListAdapter extends CommonRecyclerAdapter<GroupInfoBean, GroupListAdapter.ViewHolder> {
    /**
     * Package-private so JoinClickListener can read it; while null, join clicks are ignored.
     */
    OnJoinListener onJoinListener;

    public interface OnJoinListener {
        void onJoinClick(int position, GroupInfoBean groupInfoBean);
    }

    /**
     * Read only during binding, and setAllIn triggers no refresh, so rows already on screen keep
     * their look until they are rebound.
     */
    private boolean isAllIn;

    public void setAllIn(boolean allIn) {
        isAllIn = allIn;
    }

    public void setOnJoinListener(OnJoinListener onJoinListener) {
        this.onJoinListener = onJoinListener;
    }

    public GroupListAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, GroupInfoBean item, int position) {
        GlideManager.getInstance().setCommonPhoto(holder.groupIv, mContext, item.getImg());
        holder.nameTv.setText(item.getName());
        holder.peopleCountTv.setText(String.valueOf(item.getUser_count()));
        holder.commentTopicTv.setText(String.valueOf(item.getQuestion_count()));
        // An is_group of 1 means joined; any other value shows the join style unless isAllIn is
        // set. Both branches set text, color and background because holders are recycled, and a
        // row reused from a joined group must be fully reset.
        if (item.getIs_group() == 1 || isAllIn) {
            holder.joinTv.setText(R.string.community_in_group);
            holder.joinTv.setTextColor(ContextCompat.getColor(mContext, R.color.main_text_color_content));
            holder.joinTv.setBackground(ContextCompat.getDrawable(mContext, R.drawable.common_shape_button_rect3_empty));
        } else {
            holder.joinTv.setText(R.string.community_join_group);
            holder.joinTv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            holder.joinTv.setBackground(ContextCompat.getDrawable(mContext, R.drawable.common_shape_button_rect3_blue));
        }
    }

    @Override
    protected ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // Each new holder gets a fresh JoinClickListener tied to this adapter.
        return new ViewHolder(mInflater.inflate(R.layout.community_recycler_item_group,
                null), new JoinClickListener(this));
    }

    public static class ViewHolder extends CommonRecyclerAdapter.ViewHolder {
        ImageView groupIv;
        TextView nameTv, peopleCountTv, commentTopicTv, joinTv;

        public ViewHolder(View itemView, HolderClickListener listener) {
            super(itemView, listener);
            groupIv = (ImageView) itemView.findViewById(R.id.iv_group);
            nameTv = (TextView) itemView.findViewById(R.id.tv_name);
            peopleCountTv = (TextView) itemView.findViewById(R.id.tv_people_count);
            commentTopicTv = (TextView) itemView.findViewById(R.id.tv_topic_count);
            joinTv = (TextView) itemView.findViewById(R.id.tv_join);
            // The join button reports clicks through the same listener that is passed to the base
            // holder.
            joinTv.setOnClickListener(listener);
        }
    }
}
