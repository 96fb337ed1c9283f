/*
 * Shows one group's details in a RecyclerView. Position 0 is a header with the group's image,
 * name, member count, topic count and introduction, and each later position is one member with
 * avatar and name. setData swaps in a whole GroupDetailBean and refreshes every row; before that
 * the list has no rows. When attached to a grid, the adapter installs GroupSpanSizeLookup so the
 * header can span a full row while members fill single cells.
 */
package com.baijiayun.qinxin.module_community.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.baijiayun.glide.GlideManager;
import com.baijiayun.qinxin.module_community.R;
import com.baijiayun.qinxin.module_community.bean.GroupDetailBean;
import com.baijiayun.qinxin.module_community.bean.GroupInfoBean;
import com.baijiayun.qinxin.module_community.bean.GroupUserBean;

public class GroupInfoAdapter extends RecyclerView.Adapter {

    private final LayoutInflater mInflater;
    /**
     * Null until setData; all binding reads it, so binding relies on getItemCount reporting zero
     * before data arrives.
     */
    private GroupDetailBean mDetailBean;
    private final Context mContext;

    /**
     * TYPE_HEADER is 1, the literal GroupSpanSizeLookup compares against, so changing this value
     * changes which rows get the wide span.
     */
    private static final int TYPE_USER = 0X0002;
    private static final int TYPE_HEADER = 0X0001;

    public GroupInfoAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // One header plus one row per member, so 5 members give 6 rows; once data is set,
        // getUser_list must be non-null.
        return mDetailBean == null ? 0 :
                (mDetailBean.getUser_list().size()+1);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Only a GridLayoutManager receives the lookup; any other manager lays out header and
        // members with its defaults.
        if (manager instanceof GridLayoutManager) {
            ((GridLayoutManager) manager).setSpanSizeLookup(new GroupSpanSizeLookup(this));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position == 0) {
            GroupInfoBean infoBean = mDetailBean.getGroup_info();
            HeaderHolder headerHolder = (HeaderHolder) holder;
            GlideManager.getInstance().setCommonPhoto(headerHolder.groupIv, mContext , infoBean.getImg());
            headerHolder.nameTv.setText(infoBean.getName());
            headerHolder.peopleCountTv.setText(String.valueOf(infoBean.getUser_count()));
            headerHolder.commentTopicTv.setText(String.valueOf(infoBean.getQuestion_count()));
            headerHolder.descTv.setText(infoBean.getIntroduce());
        } else {
            // Subtracting one skips the header, so row 1 shows member index 0.
            GroupUserBean groupUserBean = mDetailBean.getUser_list().get(position-1);
            UserHolder userHolder = (UserHolder) holder;
            GlideManager.getInstance().setCommonPhoto(userHolder.headIv, mContext,groupUserBean.getAvatar());
            userHolder.nameTv.setText(groupUserBean.getUser_name());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return new HeaderHolder(mInflater.inflate(R.layout.community_layout_group_top,null));
        } else {
            return new UserHolder(mInflater.inflate(R.layout.community_recycler_item_group_user,null));
        }
    }

    /**
     * No diffing is done: the bean is replaced and every row is rebound.
     */
    public void setData(GroupDetailBean data) {
        mDetailBean = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header; all other positions are members.
        return position == 0 ? TYPE_HEADER : TYPE_USER;
    }

    public static class HeaderHolder extends RecyclerView.ViewHolder {
        ImageView groupIv;
        TextView nameTv,peopleCountTv,commentTopicTv,descTv;
        public HeaderHolder(View itemView) {
            super(itemView);
            groupIv = (ImageView) itemView.findViewById(R.id.iv_group);
            nameTv = (TextView) itemView.findViewById(R.id.tv_name);
            peopleCountTv = (TextView) itemView.findViewById(R.id.tv_people_count);
            commentTopicTv = (TextView) itemView.findViewById(R.id.tv_topic_count);
            descTv = (TextView) itemView.findViewById(R.id.tv_desc);
        }
    }

    public static class UserHolder extends RecyclerView.ViewHolder {
        ImageView headIv;
        TextView nameTv;

        public UserHolder(View itemView) {
            super(itemView);
            headIv = (ImageView) itemView.findViewById(R.id.iv_head);
            nameTv = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }
}
