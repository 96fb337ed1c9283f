/*
 * Binds CommentsBean items into rows of a RecyclerView. onCreateDefaultViewHolder inflates
 * common_comment_item, and CommentViewHolder looks up the row's five views once. onBindViewHolder
 * then fills those views from each bean: nickname, formatted time, content, avatar image and a
 * star grade. The base CommonRecyclerAdapter supplies mContext, mInflater and the data item handed
 * to each bind.
 */
package www.baijiayun.module_common.comment.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.utils.TimeUtils;
import com.baijiayun.basic.widget.MyRatingBar;
import com.baijiayun.glide.GlideManager;

import www.baijiayun.module_common.R;
import www.baijiayun.module_common.comment.bean.CommentsBean;

public class CommentAdapter extends CommonRecyclerAdapter<CommentsBean, CommentAdapter.CommentViewHolder> {

    public CommentAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindViewHolder(CommentAdapter.CommentViewHolder holder, CommentsBean data, int position) {
        holder.nickname.setText(data.getUser_nickname());
        // created_at must hold a numeric string. It is parsed with Long.parseLong and formatted as
        // yyyy-MM-dd HH:mm.
        holder.time.setText(TimeUtils.getDateToString(Long.parseLong(data.getCreated_at()), "yyyy-MM-dd HH:mm"));
        holder.content.setText(data.getContent());
        GlideManager.getInstance().setCommonPhoto(holder.avatar, R.drawable.common_default_head, mContext, data.getAvatar(), true);
        // The holder may be reused for another comment, so the rating bar is set non-clickable
        // again on every bind.
        holder.ratingBar.setClickable(false);
        // grade is parsed as a float. A null value or other non-numeric text shows no stars.
        float grade = 0f;
        try {
            grade = Float.parseFloat(data.getGrade());
        } catch (NullPointerException | NumberFormatException e) {
            grade = 0f;
        }
        holder.ratingBar.setStar(grade);


    }


    @Override
    protected CommentAdapter.CommentViewHolder onCreateDefaultViewHolder(ViewGroup parent,
                                                                         int viewType) {
        // With a null root, the row's root layout_width and layout_height attributes are not
        // resolved against the RecyclerView parent.
        return new CommentAdapter.CommentViewHolder(
                mInflater.inflate(R.layout.common_comment_item, null));
    }

    /**
     * Caches the row's child views so each bind skips findViewById lookups.
     */
    static class CommentViewHolder extends RecyclerView.ViewHolder {
        TextView nickname;
        TextView time;
        TextView content;
        ImageView avatar;
        MyRatingBar ratingBar;

        public CommentViewHolder(View view) {
            super(view);

            nickname = (TextView) view.findViewById(R.id.user_nice_tv);
            time = (TextView) view.findViewById(R.id.tv_time);
            content = (TextView) view.findViewById(R.id.comment_tv);
            avatar = (ImageView) view.findViewById(R.id.user_img);
            ratingBar = (MyRatingBar) view.findViewById(R.id.pfxx_rb);
        }
    }
}
