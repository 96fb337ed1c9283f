/*
 * Displays a course outline as expandable chapters: each ChapterWrapper is a parent row with a
 * title and an arrow, and each CourseChapterItemInfo is a child row showing title, time and a
 * state label. The base ExpandableRecyclerAdapter asks for holders and binds them. The download
 * listener is handed to each child holder when the holder is created, not when it is bound, so
 * setOnDownloadClickListener has to be called before the list builds its rows. Title rows turn
 * expansion state into arrow direction and text color.
 */
package com.baijiayun.qinxin.module_course.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baijiayun.basic.adapter.recyclerview.ExpandableRecyclerAdapter;
import com.baijiayun.basic.adapter.recyclerview.ParentViewHolder;
import com.baijiayun.qinxin.module_course.R;
import com.baijiayun.qinxin.module_course.bean.CourseChapterInfo;
import com.baijiayun.qinxin.module_course.bean.CourseChapterItemInfo;

import java.lang.ref.WeakReference;

public class CourseChapterAdapter extends ExpandableRecyclerAdapter<CourseChapterItemInfo, CourseChapterInfo.ChapterWrapper, CourseChapterAdapter.TitleViewHolder, CourseChapterAdapter.ChapterViewHolder> {

    /**
     * 下载事件监听
     */
    private OnDownloadClickListener OnDownloadClickListener;

    /**
     * Child holders built before this call keep the listener they were created with.
     */
    public void setOnDownloadClickListener(OnDownloadClickListener onDownloadClickListener) {
        OnDownloadClickListener = onDownloadClickListener;
    }

    public CourseChapterAdapter(Context context) {
        super(context);
    }

    @Override
    public ChapterViewHolder createChildViewHolder() {
        // Inflated without a parent, so ChapterViewHolder's constructor supplies the row's layout
        // params.
        return new ChapterViewHolder(mInflater.inflate(R.layout.course_recycler_item_chapter, null), mContext, OnDownloadClickListener);
    }

    @Override
    public TitleViewHolder createParentViewHolder() {
        return new TitleViewHolder(mInflater.inflate(R.layout.course_recycler_item_chapter_title, null), mContext);
    }

    @Override
    public void onBindChildViewHolder(CourseChapterItemInfo child, ChapterViewHolder childViewHolder) {
        ChapterViewHolder holder = childViewHolder;
        CourseChapterItemInfo item = child;
        // Visibility starts from is_download, but the live states below can still hide the icon.
        if (item.getIs_download() == 1) { //是否显示下载
            holder.downloadIv.setVisibility(View.VISIBLE);
        } else {
            holder.downloadIv.setVisibility(View.GONE);
        }

        // Only course types 1, 5 and 8 get a label. The type and time views are cleared first, so
        // any other type shows neither.
        holder.typeTv.setText("");
        holder.timeTv.setVisibility(View.GONE);
        // Example: course_type 1, play_type 4, is_download 1 shows the time range, a disabled
        // replay label and the download icon; the same item with play_type 1 shows an enabled
        // not-started label and hides the icon.
        switch (item.getCourse_type()) {
            case 1://直播显示未开播，已开播，已结束
                holder.timeTv.setVisibility(View.VISIBLE);
                // The raw start and end values are joined with a tilde, with no formatting.
                holder.timeTv.setText(item.getStart_play() + "~" + item.getEnd_play());
                switch (item.getPlay_type()) {
                    case 1:
                        holder.typeTv.setEnabled(true);
                        holder.typeTv.setText(R.string.course_play_not_start);
                        holder.downloadIv.setVisibility(View.GONE);

                        break;
                    case 2:
                        holder.typeTv.setEnabled(true);
                        holder.typeTv.setText(R.string.course_play_processing);
                        holder.downloadIv.setVisibility(View.GONE);

                        break;
                    case 3:
                        holder.typeTv.setEnabled(false); //设置其是否可用
                        holder.typeTv.setText(R.string.course_play_stop);
                        holder.downloadIv.setVisibility(View.GONE);
                        break;
                    // Replay is the only live state that leaves the download icon as is_download
                    // set it.
                    case 4:
                        holder.typeTv.setEnabled(false);
                        holder.typeTv.setText(R.string.course_play_replay);
                        break;
                    default:
                        break;
                }

                break;
            case 5://视频只显示 "视频"
                holder.timeTv.setVisibility(View.GONE);
                holder.typeTv.setEnabled(true);
                holder.typeTv.setText(R.string.course_video);
                break;
            case 8://音频只显示 "音频"
                holder.timeTv.setVisibility(View.GONE);
                holder.typeTv.setEnabled(true);
                holder.typeTv.setText(R.string.course_audio);
                break;
            default:
                break;
        }
        holder.titleTv.setText(item.getPeriods_title());

    }

    @Override
    public void onBindParentViewHolder(CourseChapterInfo.ChapterWrapper parent, TitleViewHolder parentViewHolder, boolean expand) {
        TitleViewHolder holder = parentViewHolder;
        // Called on every bind so a reused title holder shows this chapter's expansion state, not
        // that of the row it showed before.
        holder.onExpansionToggled(expand);
        holder.titleTv.setText(parent.getTitle());
    }

    /**
     * 子节点
     */
    public class ChapterViewHolder extends RecyclerView.ViewHolder {
        TextView titleTv;
        TextView timeTv;
        TextView typeTv;
        ImageView downloadIv;

        public ChapterViewHolder(View itemView, Context context, OnDownloadClickListener mDownClickListener) {
            super(itemView);

            // The row was inflated with no parent and so has no RecyclerView layout params; these
            // make it fill the list's width and wrap its height.
            itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            titleTv = itemView.findViewById(R.id.tv_title);
            timeTv = itemView.findViewById(R.id.tv_time);
            typeTv = itemView.findViewById(R.id.tv_type);
            downloadIv = itemView.findViewById(R.id.iv_download);

            typeTv.setTextColor(ContextCompat.getColorStateList(context, R.color.course_chapter_bg_selector)); //根据是否可用来切换颜色。
            // The click listener gets this holder, the adapter and the download listener captured
            // at creation.
            downloadIv.setOnClickListener(new CourseChapterDownloadListener(this, CourseChapterAdapter.this, mDownClickListener));

        }
    }

    /**
     * 父节点
     */
    public static class TitleViewHolder extends ParentViewHolder {

        TextView titleTv;
        ImageView toggleIv;
        /**
         * Held weakly so the holder does not keep the context alive; if it has been collected, an
         * expansion change updates only the arrow.
         */
        private final WeakReference<Context> mContext;

        public TitleViewHolder(View itemView, Context context) {
            super(itemView);
            // Whole-row clicks go to the ParentViewHolder base, which this class registers as the
            // row's listener.
            itemView.setOnClickListener(this);

            this.mContext = new WeakReference<>(context);
            titleTv = itemView.findViewById(R.id.tv_title);
            toggleIv = itemView.findViewById(R.id.iv_toggle);
        }

        @Override
        public void onExpansionToggled(boolean expanded) {
            toggleIv.setImageResource(expanded ? R.drawable.common_arrow_up : R.drawable.common_arrow_down);
            Context context = mContext.get();
            if (context != null) {
                titleTv.setTextColor(ContextCompat.getColor(context, expanded ? R.color.main_text_color_content : R.color.main_text_color_title));
            }
        }
    }

    /**
     * 下载点击回调
     */
    public interface OnDownloadClickListener {
        /**
         * Receives the child item whose download icon was tapped.
         */
        void onDownloadClick(CourseChapterItemInfo entity);
    }


}
