/*
 * Always shows three fixed notice rows: course at position 0, platform (the bean's system message)
 * at 1 and order at 2. Titles come from NoticeHelper by position. Each icon switches to its unread
 * variant when that category's message has is_new equal to 1, and the row shows the category's
 * message info. setMessage replaces the NewestNoticeBean.Message and redraws every row. Taps go
 * from the row view, through the holder stored in its tag, to the shared NoticeItemClickListener
 * built with this adapter.
 */
package com.baijiayun.qinxin.module_public.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.baijiayun.basic.utils.StringUtils;
import com.baijiayun.qinxin.module_public.R;
import com.baijiayun.qinxin.module_public.bean.MessageBean;
import com.baijiayun.qinxin.module_public.bean.NewestNoticeBean;
import com.baijiayun.qinxin.module_public.helper.NoticeHelper;

public class NoticeAdapter extends RecyclerView.Adapter<NoticeAdapter.ViewHolder> {

    private final Context mContext;
    /**
     * Null until setMessage is called; while it is null, every row shows its plain icon and no
     * message text is written.
     */
    NewestNoticeBean.Message mMessage;
    private final OnClickListener onClickListener;
    /**
     * Package-visible so the click listener built in the constructor, which holds this adapter,
     * can reach it.
     */
    OnItemClickListener onItemClickListener;

    public void setMessage(NewestNoticeBean.Message message){
        mMessage = message;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener l){
       onItemClickListener = l;
    }

    public NoticeAdapter(Context context){
        mContext = context;
        // One listener for all rows, created with a reference to this adapter.
        onClickListener = new NoticeItemClickListener(this);
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Stays 0 only for positions past 2, which the fixed count of three never produces.
        int icon = 0;
        String messageInfo = null;
        holder.noticeTitleTxt.setText(NoticeHelper.getNoticeTitle(mContext, position));

        // Example: at position 1, a system message with is_new 1 gives the platform unread icon
        // and that message's text; with is_new 0 the plain platform icon is kept.
        switch (position) {
            case 0:
                icon = R.drawable.public_course_notice;
                if (mMessage != null){
                    if(mMessage.getCourse() != null) {
                        MessageBean course = mMessage.getCourse();
                        if(course.getIs_new() == 1){
                            icon = R.drawable.public_course_notice_unread;
                        }
                        messageInfo = course.getMessage_info();
                    }
                }
                break;
            case 1:
                icon = R.drawable.public_platform_notice;
                if (mMessage != null){
                    if(mMessage.getSystem() != null) {
                        MessageBean system = mMessage.getSystem();
                        if(system.getIs_new() == 1){
                            icon = R.drawable.public_platform_notice_unread;
                        }
                        messageInfo = system.getMessage_info();
                    }
                }
                break;
            case 2:
                icon = R.drawable.public_order_notice;
                if (mMessage != null){
                    if(mMessage.getOrder() != null) {
                        MessageBean order = mMessage.getOrder();
                        if(order.getIs_new() == 1){
                            icon = R.drawable.public_order_notice_unread;
                        }
                        messageInfo = order.getMessage_info();
                    }
                }
                break;
            default:
                break;
        }
        // Empty or null info leaves the content view as it was, so text set by a previous bind or
        // by the layout stays.
        if(!StringUtils.isEmpty(messageInfo)){
            holder.noticeContentTxt.setText(messageInfo);
        }
        holder.noticeImg.setImageResource(icon);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View.inflate with a null root, so the item root's layout_ attributes are not applied as
        // layout params.
        ViewHolder holder = new ViewHolder(View.inflate(mContext, R.layout.public_item_list_notice, null));
        holder.itemView.setOnClickListener(onClickListener);
        // The holder goes into the tag so OnClickListener can get the adapter position from the
        // clicked view.
        holder.itemView.setTag(holder);
        return holder;
    }

    @Override
    public int getItemCount() {
        // Fixed at three rows regardless of mMessage, one per notice category in onBindViewHolder.
        return 3;
    }

    protected abstract static class OnClickListener implements View.OnClickListener{
        @Override
        public void onClick(View v) {
            // The view's tag must be a RecyclerView.ViewHolder, as set in onCreateViewHolder; a
            // negative position, as during removal, drops the click.
            int position = ((RecyclerView.ViewHolder)v.getTag()).getAdapterPosition();
            if(position<0){
                return;
            }
            onClick(position, v);
        }
        public abstract void onClick(int position, View v);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{

        ImageView noticeImg;
        TextView noticeTitleTxt;
        TextView noticeContentTxt;

        public ViewHolder(View itemView) {
            super(itemView);
            noticeImg = itemView.findViewById(R.id.notice_img);
            noticeTitleTxt = itemView.findViewById(R.id.notice_title_txt);
            noticeContentTxt = itemView.findViewById(R.id.notice_content_txt);
        }
    }

    public interface OnItemClickListener{
        /**
         * Receives the position and view, plus a message-type value chosen by whoever calls it.
         */
        void onItemClick(int position, View v, int messageType);
    }
}
