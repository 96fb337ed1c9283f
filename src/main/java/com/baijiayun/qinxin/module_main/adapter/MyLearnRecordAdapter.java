/*
 * Lists recorded courses with a cover, title, teacher line, course type label, a circular progress
 * ring and an overlay for invalid items. The ring shows what share of chapter_count is covered by
 * for_chapter_count, and it is hidden for course type 4. Binding sets every view that varies, so a
 * recycled row does not keep an earlier ring or overlay state.
 */
package com.baijiayun.qinxin.module_main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.widget.CircleProgressView;
import com.baijiayun.glide.GlideManager;
import com.baijiayun.qinxin.module_main.R;
import com.baijiayun.qinxin.module_main.bean.MyLearnItemBean;
import www.baijiayun.module_common.api.CourseTypeFormatter;

/**
 * @描述 我的学习录制课列表
 */
public class MyLearnRecordAdapter extends CommonRecyclerAdapter<MyLearnItemBean, MyLearnRecordAdapter.MyLearnRecordViewHolder> {

    private int mType;

    public MyLearnRecordAdapter(Context context) {
        super(context);
    }

    public void setType(int type) {
        mType = type;
    }

    @Override
    protected void onBindViewHolder(MyLearnRecordViewHolder holder, MyLearnItemBean item, int position) {
        holder.recordTitleTxt.setText(item.getTitle());
        GlideManager.getInstance().setCommonPhoto(holder.courseIv, mContext, item.getCourse_cover());
        // The teacher name is put into the common teacher prefix format rather than shown alone.
        holder.recordTeacherTxt.setText(mContext.getString(R.string.common_teacher_pre, item.getTeacher_name()));
        // The type label comes from the same formatter used by the main course list, so both
        // screens name the types the same way.
        holder.courseTypeTxt.setText(CourseTypeFormatter.format(item.getCourse_type()));

        // Course type 4 hides the progress ring. Every other type shows it and sets a new value.
        if(item.getCourse_type() == 4) {
            holder.downloadCircleProgressView.setVisibility(View.GONE);
        } else {
            holder.downloadCircleProgressView.setVisibility(View.VISIBLE);
            // Multiplying by 100f makes the division a float division. For example, 3 of 8
            // chapters gives 37.5, which truncates to 37, whereas integer division would give 0.
            // With a chapter count of 0 the result is Infinity, which casts to Integer.MAX_VALUE,
            // or NaN, which casts to 0.
            holder.downloadCircleProgressView.setProgress((int) (item.getFor_chapter_count() * 100f / item.getChapter_count()));
        }
        // The overlay covers the row only when the item is invalid, and it is cleared for valid
        // items on recycled rows.
        holder.invalidFl.setVisibility(item.isInvalid() ? View.VISIBLE : View.GONE);
    }


    @Override
    protected MyLearnRecordViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new MyLearnRecordViewHolder(mInflater.inflate(R.layout.main_item_list_my_learn_record, null));
    }



    /**
     * Caches the record row's views. The ring and the invalid overlay are toggled per item during
     * binding.
     */
    public static class MyLearnRecordViewHolder extends RecyclerView.ViewHolder {

        ImageView courseIv;
        TextView recordTitleTxt, recordTeacherTxt, recordLearnTimeTxt, courseTypeTxt;
        CircleProgressView downloadCircleProgressView;
        FrameLayout invalidFl;

        public MyLearnRecordViewHolder(View itemView) {
            super(itemView);
            courseIv = itemView.findViewById(R.id.iv_course);
            downloadCircleProgressView = itemView.findViewById(R.id.download_circleprogressview);
            recordTitleTxt = itemView.findViewById(R.id.record_title_txt);
            recordTeacherTxt = itemView.findViewById(R.id.record_theacher_txt);
            recordLearnTimeTxt = itemView.findViewById(R.id.record_learn_time_txt);
            courseTypeTxt = itemView.findViewById(R.id.tv_course_type);
            invalidFl = itemView.findViewById(R.id.fl_invalid);
        }
    }

}
