/*
 * Binds news comments to rows showing an avatar loaded through GlideManager with a default head
 * image, the formatted creation time, nickname, content, and the support and oppose counts. The
 * like and oppose icons switch to their marked images when the bean's status flag is 1. Each bind
 * attaches fresh click listeners to the two icons, built from this adapter and the row's position.
 * A listener registered through setOnDoCommentListener is kept in a package-visible field.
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
import com.baijiayun.qinxin.module_public.bean.NewsCommentBean;

public class NewsCommentAdapter extends CommonRecyclerAdapter<NewsCommentBean, NewsCommentAdapter.ViewHolder > {

    public NewsCommentAdapter(Context context) {
        super(context);
    }

    /**
     * Receives the comment position and an action code; the meaning of the codes is not defined in
     * this file.
     */
    public interface OnDoCommentListener {
        void onDoComment(int position, int action);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView userImg;
        TextView topTxt;
        TextView stepTxt;
        TextView userNameTxt;
        TextView timeTxt;
        TextView contentTxt;
        ImageView stepImg;
        ImageView topImg;

        public ViewHolder(View itemView) {
            super(itemView);
            userImg = itemView.findViewById(R.id.user_img);
            topTxt = itemView.findViewById(R.id.top_txt);
            stepTxt = itemView.findViewById(R.id.step_txt);
            userNameTxt = itemView.findViewById(R.id.user_name_txt);
            timeTxt = itemView.findViewById(R.id.tv_time);
            contentTxt = itemView.findViewById(R.id.content_txt);
            stepImg = itemView.findViewById(R.id.step_img);
            topImg = itemView.findViewById(R.id.top_img);
        }
    }


    /**
     * Package-private, not private, so other classes in this package can read it.
     */
    OnDoCommentListener mDoCommentListener;

    public void setOnDoCommentListener(OnDoCommentListener l){
        mDoCommentListener = l;
    }

    @Override
    protected ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.public_item_list_comment, null));
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder,NewsCommentBean bean, int position) {
        GlideManager.getInstance().setCommonPhoto(holder.userImg, R.drawable.common_default_head, mContext,bean.getAvatar(),false);
        // Unlike the news list, created_at is passed straight to TimeUtils without parsing and
        // formatted with the pattern "yyyy-MM-dd HH:mm:ss".
        holder.timeTxt.setText(TimeUtils.getDateToString(bean.getCreated_at(), "yyyy-MM-dd HH:mm:ss"));
        holder.userNameTxt.setText(bean.getUser_nickname());
        holder.contentTxt.setText(bean.getContent());
        // Appending "" turns the count into text; passing an int to setText would instead treat it
        // as a string resource id.
        holder.topTxt.setText(bean.getSupport() + "");
        holder.stepTxt.setText(bean.getOppose() + "");
        // New listener objects are made on every bind and record the position the row held at bind
        // time.
        holder.topImg.setOnClickListener(new NewsCommentLikeClickListener(this, position));
        holder.stepImg.setOnClickListener(new NewsCommentOpposeClickListener(this, position));
        // Both branches set an image so a recycled row never keeps the previous comment's icon;
        // any status other than 1 shows the plain icon.
        if(bean.getOppose_status()==1){
            holder.stepImg.setImageResource(R.drawable.public_steponed);
        }
        else {
            holder.stepImg.setImageResource(R.drawable.public_stepon);
        }
        if(bean.getLike_status()==1){
            holder.topImg.setImageResource(R.drawable.public_toped);
        }
        else {
            holder.topImg.setImageResource(R.drawable.public_top);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
