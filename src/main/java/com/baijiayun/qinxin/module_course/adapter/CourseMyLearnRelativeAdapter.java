/*
 * Recycler adapter for related courses of type CourseChapterInfo.RelativeCourse. Each row shows a
 * title with course-type text from CourseTypeTextHelper, a cover, a teacher line and a
 * learning-progress line. The progress line is hidden when the course type is 4.
 */
package com.baijiayun.qinxin.module_course.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.utils.DensityUtil;
import com.baijiayun.glide.GlideManager;
import com.baijiayun.qinxin.module_course.R;
import com.baijiayun.qinxin.module_course.bean.CourseChapterInfo;

import www.baijiayun.module_common.helper.CourseTypeTextHelper;

public class CourseMyLearnRelativeAdapter extends CommonRecyclerAdapter<CourseChapterInfo.RelativeCourse, CourseMyLearnRelativeAdapter.ViewHolder> {
    public CourseMyLearnRelativeAdapter(Context context) {
        super(context);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView courseIv;
        TextView recordTitleTv;
        TextView recordTeacherTv;
        TextView recordLearnProgressTv;

        public ViewHolder(View itemView) {
            super(itemView);
            // Rows are inflated with a null parent, so the XML root's size is not applied. This
            // sets full width and a height of 112dp, converted to pixels by DensityUtil.
            itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(112)));
            courseIv = (ImageView) itemView.findViewById(R.id.iv_course);
            recordTitleTv = (TextView) itemView.findViewById(R.id.tv_record_title);
            recordTeacherTv = (TextView) itemView.findViewById(R.id.tv_record_teacher);
            recordLearnProgressTv = (TextView) itemView.findViewById(R.id.tv_record_learn_progress);
        }
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, CourseChapterInfo.RelativeCourse course, int position) {
        // The helper receives the title, the course type and -1, and writes the result into the
        // title view.
        CourseTypeTextHelper.setCourseTypeText(mContext, holder.recordTitleTv, course.getTitle(), course.getCourse_type(), -1);
        GlideManager.getInstance().setCommonPhoto(holder.courseIv,mContext,course.getCourse_cover());
        holder.recordTeacherTv.setText(mContext.getString(R.string.common_teacher_pre, course.getTeacher_name()));
        // Both branches set visibility, so a recycled holder does not keep the previous row's
        // state.
        if (course.getCourse_type() == 4) {
            holder.recordLearnProgressTv.setVisibility(View.GONE);
        } else {
            holder.recordLearnProgressTv.setVisibility(View.VISIBLE);
            // The chapter rate is turned into text and placed into common_learn_progress.
            holder.recordLearnProgressTv.setText(mContext.getString(R.string.common_learn_progress, String.valueOf(course.getChapter_rate())));
        }
    }

    @Override
    protected ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.course_recycler_item_my_learn_relative, null));
    }
}
