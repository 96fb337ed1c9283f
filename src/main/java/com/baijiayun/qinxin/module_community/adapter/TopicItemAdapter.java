/*
 * Binds a topic card: author avatar and nickname, posting time, title, content, up to three
 * content images, group name, and read, like and comment counts. TopicHeaderAdapter's nested
 * TopicAdapter extends it, and its holders and binding are reused for the rows of the hot-topic
 * list. Every bind sets each view's value or visibility, so a recycled holder keeps nothing from
 * its earlier item.
 */
package com.baijiayun.qinxin.module_community.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.utils.StringUtils;
import com.baijiayun.basic.utils.TimeUtils;
import com.baijiayun.glide.GlideManager;
import com.baijiayun.qinxin.module_community.R;
import com.baijiayun.qinxin.module_community.bean.TopicInfoBean;

import java.util.List;

public class TopicItemAdapter extends CommonRecyclerAdapter<TopicInfoBean, TopicItemAdapter.ViewHolder> {
    public TopicItemAdapter(Context context) {
        super(context);
    }

    /**
     * Returns the element at position, or null when the list is null or too short; for a 2-image
     * list, position 2 gives null.
     */
    public <T> T getListItem(List<T> list,int position) {
        return list!=null && list.size()>position?list.get(position):null;
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, TopicInfoBean item, int position) {
        GlideManager.getInstance().setCommonPhoto(holder.headIv, mContext, item.getAvatar());
        holder.contentTv.setText(item.getContent());
        holder.nameTv.setText(item.getUser_nickname());
        // A created_at containing a colon is shown as it stands; any other value is converted
        // through TimeUtils.getDateTimeSecond.
        if (item.getCreated_at().contains(":")) {
            holder.timeTv.setText(item.getCreated_at());
        } else {
            holder.timeTv.setText(TimeUtils.getDateTimeSecond(item.getCreated_at()));
        }
        List<String> images = item.getContent_img();
        if (images == null || images.size() == 0) {
            holder.imageLinearLayout.setVisibility(View.GONE);
        } else {
            holder.imageLinearLayout.setVisibility(View.VISIBLE);
            // Always walks three slots, casting the first three children of ll_image to ImageView,
            // so the layout must provide them. With 2 images, slots 0 and 1 show pictures and slot
            // 2 turns invisible; with 5 images, only the first three appear.
            for (int i = 0;i<3;i++ ){
                String temp = getListItem(images, i);
                ImageView imageView = (ImageView) holder.imageLinearLayout.getChildAt(i);
                if (!StringUtils.isEmpty(temp)){
                    imageView.setVisibility(View.VISIBLE);
                    GlideManager.getInstance().setCommonPhoto(imageView,mContext,temp);
                }else {
                    // INVISIBLE keeps the slot's space, so the shown images stay in place, and it
                    // also clears a picture left in a recycled slot.
                    imageView.setVisibility(View.INVISIBLE);
                }
            }
        }
        // The group name is put into a string resource format rather than shown bare.
        holder.groupNameTv.setText(mContext.getString(R.string.community_group_name_formant,item.getGroup_name()));
        holder.seeCountTv.setText(String.valueOf(item.getRead_count()));
        holder.topRateCountTv.setText(String.valueOf(item.getLike_count()));
        holder.commentCountTv.setText(String.valueOf(item.getComment_count()));
        holder.titleTv.setText(item.getTitle());
    }

    @Override
    protected ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.community_recycler_item_topic, null));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameTv, timeTv, contentTv, groupNameTv, seeCountTv, topRateCountTv, commentCountTv, titleTv;
        ImageView headIv;

        LinearLayout imageLinearLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            // Inflating with a null parent applies no layout params, so they are set here: full
            // width, height wrapping the content.
            itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            nameTv = (TextView) itemView.findViewById(R.id.tv_name);
            timeTv = (TextView) itemView.findViewById(R.id.tv_time);
            contentTv = (TextView) itemView.findViewById(R.id.tv_content);
            headIv = (ImageView) itemView.findViewById(R.id.iv_head);
            imageLinearLayout = (LinearLayout) itemView.findViewById(R.id.ll_image);
            groupNameTv = (TextView) itemView.findViewById(R.id.tv_group_name);
            seeCountTv = (TextView) itemView.findViewById(R.id.tv_see_count);
            topRateCountTv = (TextView) itemView.findViewById(R.id.tv_top_rate_count);
            commentCountTv = (TextView) itemView.findViewById(R.id.tv_comment_count);
            titleTv = (TextView)itemView.findViewById(R.id.tv_title);
        }
    }
}
