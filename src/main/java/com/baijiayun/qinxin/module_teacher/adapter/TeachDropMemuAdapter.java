/*
 * Supplies the two panels of a drop-down menu and merges their choices: a two-column category
 * picker at index 0 and a multi-select filter grid at index 1. The listener classes write the
 * chosen category into selectedClassify and the grid choices into selectedFilter. They then call
 * onFilterDone, which reports the current pair to the registered OnFilterDoneListener. A category
 * choice also renames menu 0 through onTitleChangeListener, and getView builds the panels on
 * demand from the bean's lists.
 */
package com.baijiayun.qinxin.module_teacher.adapter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.baijiayun.basic.adapter.MenuAdapter;
import com.baijiayun.basic.utils.UIUtil;
import com.baijiayun.basic.widget.typeview.DoubleListView;
import com.baijiayun.qinxin.module_teacher.R;
import com.baijiayun.qinxin.module_teacher.bean.TeacherFilterBean;

import java.util.ArrayList;
import java.util.List;

import www.baijiayun.module_common.bean.BaseAttributes;
import www.baijiayun.module_common.widget.FilterGroupRenderer;
import www.baijiayun.module_common.widget.MultiGridView;

public class TeachDropMemuAdapter implements MenuAdapter {

    private static final String[] TITLES = {"分类", "筛选"};
    private String[] titles = TITLES;
    private List<? extends BaseAttributes> mClassifyList;
    private List<? extends BaseAttributes> mFilterList;
    private FilterGroupRenderer multiGridAdapter;
    private DoubleListView<BaseAttributes, BaseAttributes> mComTypeDoubleListView;
    /**
     * Package-visible so the left and right click listeners can rename menu 0; it may be null.
     */
    MenuAdapter.OnTitleChangeListener onTitleChangeListener;
    private OnFilterDoneListener onFilterDoneListener;
    /**
     * Also used by FilterLeftAdapter and FilterRightAdapter for dp conversion.
     */
    final Context mContext;

    public TeachDropMemuAdapter(Context mContext, TeacherFilterBean bean) {
        this.mContext = mContext;
        this.mClassifyList = bean.getClassifyList();
        this.mFilterList = bean.getFilterList();
    }

    private View createDoubleListView() {
        List<BaseAttributes> list;
        DoubleListView<BaseAttributes, BaseAttributes> doubleListView = new DoubleListView<>(mContext);
        mComTypeDoubleListView = doubleListView
                .leftAdapter(new FilterLeftAdapter(this, null, mContext))
                .rightAdapter(new FilterRightAdapter(this, null, mContext))
                .onLeftItemClickListener(new LeftItemClickListener(this))
                .onRightItemClickListener(new RightItemClickListener(this));

        // The left column shows every category, with the first one selected.
        mComTypeDoubleListView.setLeftList((List<BaseAttributes>) mClassifyList, 0);
        // The right column starts with the first category's children, or an empty list when there
        // are no categories or that one has none; -1 selects nothing. mClassifyList must be
        // non-null.
        list = mClassifyList.size() > 0 ? (List<BaseAttributes>) mClassifyList.get(0).getChild() : null;
        if (list == null) {
            list = new ArrayList<>();
        }
        mComTypeDoubleListView.setRightList(list, -1);

        mComTypeDoubleListView.getLeftListView().setBackgroundColor(mContext.getResources().getColor(R.color.main_common_b_c_fafafa));

        return mComTypeDoubleListView;
    }

    private View createMultiGridView() {
        multiGridAdapter = new FilterGroupRenderer(mContext, mFilterList);
        return new MultiGridView(mContext)
                .adapter(multiGridAdapter)
                .onConfirmListener(new FilterGridListener(this));
    }

    @Override
    public int getMenuCount() {
        return titles.length;
    }

    @Override
    public String getMenuTitle(int position) {
        return titles[position];
    }

    @Override
    public int getBottomMargin(int position) {
        // Position 3 gets no bottom margin; every other position gets 140dp in pixels.
        if (position == 3) {
            return 0;
        }
        return UIUtil.dp(mContext, 140);
    }

    @Override
    public View getView(int position, FrameLayout parentContainer) {
        // Positions 0 and 1 build a new panel on each call, while other positions return whatever
        // child the container already holds there, possibly null.
        View convertView = parentContainer.getChildAt(position);
        switch (position) {
            case 0:
                convertView = createDoubleListView();
                break;
            case 1:
                convertView = createMultiGridView();
                break;
        }
        return convertView;
    }

    @Override
    public void setOnTitleChangeListener(MenuAdapter.OnTitleChangeListener onTitleChangeListener) {
        this.onTitleChangeListener = onTitleChangeListener;
    }

    /**
     * Each pick or confirm overwrites one of these and keeps the other.
     */
    List<Integer> selectedFilter;
    BaseAttributes selectedClassify;

    final void onFilterDone() {
        // For example, category id 7 with filters [2, 5] reports (7, [2, 5]). Before any category
        // pick the id is 0, and selectedFilter stays null until the grid is confirmed.
        if (onFilterDoneListener != null)
            onFilterDoneListener.onFilterDone(selectedClassify == null ? 0 : selectedClassify.getId(), selectedFilter);
    }

    public void setOnFilterDoneListener(OnFilterDoneListener l) {
        onFilterDoneListener = l;
    }

    public interface OnFilterDoneListener {
        void onFilterDone(int classifyCategory, List<Integer> selectedData);
    }

}
