/*
 * Feeds an ExpandableListView with a course outline. Each group is a CourseInfoBean.ListBean, and
 * its children are the ChildBean entries in that group's child list. Group rows show the title and
 * an arrow that follows the expansion state. Child rows show the period title, a type label, a
 * free tag, a start~end time and, when allowed, a download icon. Row views are recycled through
 * holders kept in each view's tag. The VideoStatusCall set by setmCall is read by
 * OutLineChildClickListener, which every child's download icon gets and which hands that child's
 * ChildBean to the callback.
 */
package com.baijiayun.qinxin.module_course.adapter;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.baijiayun.qinxin.module_course.R;
import com.baijiayun.qinxin.module_course.bean.CourseInfoBean;
import com.baijiayun.qinxin.module_course.call.VideoStatusCall;

import java.util.List;

public class OutLineAdapter implements ExpandableListAdapter {

    /**
     * Indexed directly by group position in every group and child lookup.
     */
    private List<CourseInfoBean.ListBean> lists;
    /**
     * Package-visible so OutLineChildClickListener can read it on click; it stays null until
     * setmCall is called.
     */
    VideoStatusCall mCall;
    private Context mContext;

    public OutLineAdapter(List<CourseInfoBean.ListBean> courseInfoBeans, Context context) {
        this.lists = courseInfoBeans;
        mContext = context;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder;
        // A new row is inflated and its views are found once; a recycled row reuses the holder
        // stored in its tag.
        if (convertView == null) {
            childViewHolder = new ChildViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.course_outchild_item, null);
            childViewHolder.periodsTitleTv = convertView.findViewById(R.id.time);
            childViewHolder.courseTimeTv = convertView.findViewById(R.id.course_time);
            childViewHolder.downVideoIcon = convertView.findViewById(R.id.downVideo);
            childViewHolder.endTimeTv = convertView.findViewById(R.id.end_time_tv);
            childViewHolder.freeTagTv = convertView.findViewById(R.id.tv_free);
            childViewHolder.goLiveRoomTv = convertView.findViewById(R.id.tv_go2_live_room);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }
        CourseInfoBean.ListBean.ChildBean childInfos = getChild(groupPosition, childPosition);
        childViewHolder.periodsTitleTv.setText(childInfos.getPeriods_title());
        // isLive is true only for play type 4, the case labelled [回放] below, and for course type 1
        // it gates the download icon.
        boolean isLive = childInfos.getPlay_type() == 4;
        // The icon, the live-room link and the label are reset first because a recycled row still
        // shows the previous child's state, and the branches below only turn things on.
        childViewHolder.downVideoIcon.setVisibility(View.GONE);
        childViewHolder.freeTagTv.setVisibility(childInfos.getIs_free() == 1 ? View.VISIBLE : View.GONE);
        childViewHolder.goLiveRoomTv.setVisibility(View.GONE);
        childViewHolder.courseTimeTv.setText("");
        // Only course types 1, 5 and 8 label courseTimeTv and may show the download icon.
        switch (childInfos.getCourse_type()) {
            case 1:
                // For course type 1 the icon needs both is_download 1 and play type 4; for
                // example, is_download 1 with play type 2 shows the live-room link but no icon.
                if (childInfos.getIs_download() == 1 & isLive) {
                    childViewHolder.downVideoIcon.setVisibility(View.VISIBLE);
                }
                // Play types outside 1 to 4 leave the label blank, as set by the reset above.
                switch (childInfos.getPlay_type()) {
                    case 1:
                        childViewHolder.courseTimeTv.setText("[直播]");
                        break;
                    case 2:
                        childViewHolder.courseTimeTv.setText("[直播中]");
                        childViewHolder.goLiveRoomTv.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        childViewHolder.courseTimeTv.setText("[暂无回放]");
                        break;
                    case 4:
                        childViewHolder.courseTimeTv.setText("[回放]");
                        break;
                }
                break;
            case 5:
                if (childInfos.getIs_download() == 1) {//判断是否能下载
                    childViewHolder.downVideoIcon.setVisibility(View.VISIBLE);
                }
                childViewHolder.courseTimeTv.setText("[视频]");
                break;
            case 8:
                if (childInfos.getIs_download() == 1) {//判断是否能下载
                    childViewHolder.downVideoIcon.setVisibility(View.VISIBLE);
                }
                childViewHolder.courseTimeTv.setText("[音频]");
                break;
        }
        // A fresh listener is attached on every bind so that a recycled icon sends this row's
        // ChildBean and not an earlier row's.
        childViewHolder.downVideoIcon.setOnClickListener(new OutLineChildClickListener(this, childInfos));
        // Type 1 shows start_play and end_play joined by ~; any other type hides the text with
        // INVISIBLE, which keeps its space in the layout.
        if (childInfos.getType() == 1) {
            childViewHolder.endTimeTv.setVisibility(View.VISIBLE);
            childViewHolder.endTimeTv.setText(childInfos.getStart_play() + "~" + childInfos.getEnd_play());
        } else
            childViewHolder.endTimeTv.setVisibility(View.INVISIBLE);
        return convertView;
    }


    @Override
    public int getChildrenCount(int groupPosition) {
        // Any exception, such as a null child list or a group index outside the list, yields 0
        // children instead of failing.
        try {
            return lists.get(groupPosition).getChild().size();
        } catch (Exception e) {
            return 0;
        }
    }


    @Override
    public int getGroupCount() {
        return lists.size();
    }


    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupViewHolder;
        if (convertView == null) {
            groupViewHolder = new GroupViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.course_outgroup_item, null);
            groupViewHolder.groupNameTv = convertView.findViewById(R.id.tv_group_name);
            groupViewHolder.arrowImg = convertView.findViewById(R.id.arrow_img);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        CourseInfoBean.ListBean groupInfo = getGroup(groupPosition);
        groupViewHolder.groupNameTv.setText(groupInfo.getTitle());
        // The arrow points up while the group is expanded and down while it is collapsed.
        groupViewHolder.arrowImg.setImageResource(isExpanded ? R.drawable.common_arrow_up : R.drawable.common_arrow_down);
        return convertView;
    }

    /**
     * Download taps by a logged-in user do nothing until this is called, because the icon listener
     * reads mCall at click time.
     */
    public void setmCall(VideoStatusCall call) {
        this.mCall = call;
    }

    class GroupViewHolder {
        TextView groupNameTv;
        ImageView arrowImg;
    }

    class ChildViewHolder {
        TextView periodsTitleTv, courseTimeTv, endTimeTv;
        ImageView downVideoIcon;
        TextView freeTagTv;
        TextView goLiveRoomTv;
    }

    @Override
    public CourseInfoBean.ListBean.ChildBean getChild(int groupPosition, int childPosition) {
        // Unlike getChildrenCount this has no guard, so both positions must be in range and the
        // child list must be non-null.
        return lists.get(groupPosition).getChild().get(childPosition);
    }


    @Override
    public CourseInfoBean.ListBean getGroup(int groupPosition) {
        return lists.get(groupPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, so a child's id changes if the list order changes.
        return childPosition;
    }


    @Override
    public boolean hasStableIds() {
        return true;
    }



    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }


    @Override
    public void registerDataSetObserver(DataSetObserver observer) {

    }


    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {

    }


    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }


    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }


    @Override
    public boolean isEmpty() {
        return false;
    }


    @Override
    public void onGroupExpanded(int groupPosition) {

    }

    @Override
    public void onGroupCollapsed(int groupPosition) {

    }

    @Override
    public long getCombinedChildId(long groupId, long childId) {
        return 0;
    }

    @Override
    public long getCombinedGroupId(long groupId) {
        return 0;
    }
}
