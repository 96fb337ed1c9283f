/*
 * Shows one teacher's page as a single list: a header row at position 0 with avatar, name,
 * description and course count, then one row per course. The nested ItemAdapter creates and binds
 * the course rows, and every list position is shifted down by one to get the course index. The row
 * count comes from detailBean's course list, while itemAdapter keeps its own copy that
 * CourseItemClickListener reads on clicks, and addCourse keeps both in step. setData must run
 * first, because counting, binding and addCourse all read detailBean.
 */
package com.baijiayun.qinxin.module_teacher.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.utils.PriceUtil;
import com.baijiayun.glide.GlideManager;
import com.baijiayun.qinxin.module_teacher.R;
import com.baijiayun.qinxin.module_teacher.bean.TeacherCourseBean;
import com.baijiayun.qinxin.module_teacher.bean.TeacherDetailBean;

import java.util.List;

import www.baijiayun.module_common.api.CourseTypeFormatter;

public class HeaderRecyclerAdapter extends RecyclerView.Adapter {

    /**
     * Only position 0 uses the header type; every other position is a course.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    private final LayoutInflater mInflater;
    private final Context mContext;
    private TeacherDetailBean detailBean;
    /**
     * Package-visible so CourseItemClickListener can look up the clicked course.
     */
    CommonRecyclerAdapter<TeacherCourseBean, CourseViewHolder> itemAdapter;

    public HeaderRecyclerAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        itemAdapter = new ItemAdapter(mContext);
    }

    public void addCourse(List<TeacherCourseBean> list) {
        // Taken before adding, the old count includes the header, so it equals the list position
        // of the first new course. With 3 courses the count is 4, so the new rows start at 4.
        int start = getItemCount();
        // Both lists must grow, because getItemCount reads detailBean while binding reads
        // itemAdapter.
        detailBean.getTeacherCourses().addAll(list);
        itemAdapter.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    /**
     * Binds one course row: title, cover image, type label from CourseTypeFormatter, price or free
     * label, and sales count.
     */
    public static class ItemAdapter extends CommonRecyclerAdapter<TeacherCourseBean, CourseViewHolder> {

        public ItemAdapter(Context context) {
            super(context);
        }

        @Override
        protected CourseViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
            return new CourseViewHolder(mInflater.inflate(R.layout.teacher_list_item_teacher_course, null));
        }

        @Override
        protected void onBindViewHolder(CourseViewHolder holder, TeacherCourseBean itemData, int position) {
            holder.titleView.setText(itemData.getTitle());

            GlideManager.getInstance().setCommonPhoto(holder.courseCover, mContext, itemData.getCourse_cover());

            // course_type must be an integer string, or parseInt throws; the same holds for price
            // below.
            holder.courseTypeView.setText(CourseTypeFormatter.format(Integer.parseInt(itemData.getCourse_type())));

            // Both branches set all three price views, because a recycled holder keeps the
            // previous course's visibility.
            if (itemData.isFree()) {
                holder.priceFreeView.setVisibility(View.VISIBLE);
                holder.priceSymbolView.setVisibility(View.GONE);
                holder.priceView.setVisibility(View.GONE);
            } else {
                holder.priceFreeView.setVisibility(View.GONE);
                holder.priceSymbolView.setVisibility(View.VISIBLE);
                holder.priceView.setVisibility(View.VISIBLE);
                holder.priceView.setText(PriceUtil.getCommonPrice(Integer.parseInt(itemData.getPrice())));
            }

            holder.buyCountView.setText(String.valueOf(itemData.getSales_num()));
        }


    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0)
            return TYPE_HEADER;
        else
            return TYPE_ITEM;
    }

    public void setData(TeacherDetailBean data) {
        this.detailBean = data;
        itemAdapter.addAll(data.getTeacherCourses(), true);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Returns 0 with no data, so not even the header shows. A null course list gives 1 (header
        // only); otherwise it is the courses plus the header, so 5 courses give 6.
        return detailBean != null ? detailBean.getTeacherCourses() != null ? detailBean.getTeacherCourses().size() + 1 : 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER)
            return new HeaderViewHolder(mInflater.inflate(R.layout.teacher_list_item_teacher_header, null));
        else
            return itemAdapter.onCreateViewHolder(parent, viewType);
    }


    public void setOnCourseClickListener(CommonRecyclerAdapter.OnItemClickListener<TeacherCourseBean> eventListener) {
        // Wraps the listener so that positions reach it as course indexes.
        itemAdapter.setOnItemClickListener(new CourseItemClickListener(this, eventListener));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position == 0) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            // getTotalCount fills the count placeholder in the teacher_course_count string.
            headerViewHolder.courseCountView.setText(mContext.getString(R.string.teacher_course_count, detailBean.getTotalCount()));
            headerViewHolder.descView.setText(detailBean.getTeacher_info());
            headerViewHolder.nameView.setText(detailBean.getName());

            GlideManager.getInstance().setCommonPhoto(headerViewHolder.teacherAvatar, mContext, detailBean.getAvatar());

        } else {
            // Position 1 binds course 0.
            itemAdapter.onBindViewHolder((CourseViewHolder) holder, position - 1);
        }
    }

    /**
     * descView and seeAllView are package-visible so the ellipsis and expand listeners can reach
     * them.
     */
    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        private ImageView teacherAvatar;
        private TextView nameView;
        TextView descView;
        private TextView courseCountView;
        TextView seeAllView;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            teacherAvatar = (ImageView) itemView.findViewById(R.id.iv_teacher);
            nameView = (TextView) itemView.findViewById(R.id.tv_name);
            descView = (TextView) itemView.findViewById(R.id.tv_desc);
            courseCountView = (TextView) itemView.findViewById(R.id.tv_course_count);
            seeAllView = (TextView) itemView.findViewById(R.id.tv_see_all);

            // This is attached once, when the holder is created, so the ellipsis check covers the
            // first description drawn in this holder.
            descView.getViewTreeObserver().addOnPreDrawListener(new EllipsisPreDrawListener(this));

            seeAllView.setOnClickListener(new ExpandClickListener(this));
        }
    }

    private static class CourseViewHolder extends RecyclerView.ViewHolder {

        ImageView courseCover;
        TextView titleView;
        TextView buyCountView;
        TextView priceSymbolView;
        TextView priceView;
        TextView priceFreeView;
        TextView courseTypeView;

        public CourseViewHolder(View itemView) {
            super(itemView);
            courseCover = (ImageView) itemView.findViewById(R.id.iv_course);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            buyCountView = (TextView) itemView.findViewById(R.id.tv_buy_count);
            priceSymbolView = (TextView) itemView.findViewById(R.id.tv_price_symbol);
            priceView = (TextView) itemView.findViewById(R.id.tv_price);
            priceFreeView = (TextView) itemView.findViewById(R.id.tv_price_free);
            courseTypeView = (TextView) itemView.findViewById(R.id.tv_course_type);

        }
    }
}
