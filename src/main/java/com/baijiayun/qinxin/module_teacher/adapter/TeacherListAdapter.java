/*
 * Binds a list of teachers to rows that show each teacher's avatar, name and description, with the
 * avatar loaded through GlideManager from the bean's avatar value. Each row's views are looked up
 * once in its ViewHolder and rebound as rows are reused.
 */
package com.baijiayun.qinxin.module_teacher.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.glide.GlideManager;
import com.baijiayun.qinxin.module_teacher.R;
import com.baijiayun.qinxin.module_teacher.bean.TeacherInfoBean;

public class TeacherListAdapter extends CommonRecyclerAdapter<TeacherInfoBean, TeacherListAdapter.ViewHolder> {

    public TeacherListAdapter(Context context) {
        super(context);
    }

    @Override
    protected TeacherListAdapter.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {

        // Passing parent with attachToRoot false applies the parent's layout params to the row,
        // while leaving the attaching to RecyclerView.
        return new TeacherListAdapter.ViewHolder(mInflater.inflate(R.layout.teacher_list_item_teacher, parent, false));
    }

    @Override
    protected void onBindViewHolder(TeacherListAdapter.ViewHolder holder, TeacherInfoBean itemData, int position) {

        holder.nameTv.setText(itemData.getName());
        holder.descTv.setText(itemData.getTeacher_info());
        GlideManager.getInstance().setCommonPhoto(holder.teacherIv, mContext, itemData.getAvatar());
    }

    /**
     * Caches the three child views so that binding skips findViewById.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView teacherIv;
        private TextView nameTv;
        private TextView descTv;

        public ViewHolder(View itemView) {
            super(itemView);
            teacherIv = (ImageView) itemView.findViewById(R.id.iv_teacher);
            nameTv = (TextView) itemView.findViewById(R.id.tv_name);
            descTv = (TextView) itemView.findViewById(R.id.tv_desc);
        }
    }
}
