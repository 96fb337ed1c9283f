/*
 * Hosts the high-end face-to-face course screen: a tab strip over a pager of per-classify lists,
 * plus a filter dialog. Creation runs onCreateViewLazy, which sets the layout, then initView,
 * registerListener and finally initData, which asks the presenter for filter info. The tabs, child
 * fragments and dialog are built only when the view later receives a CourseFilterSource in
 * initTabAndSelection, so filterDialog and filterAdapter stay null until then. getParamsMap turns
 * the dialog's per-group selections into request parameters, with group 0 always the classify
 * group that changeClassify also drives.
 */
package com.baijiayun.qinxin.module_main.fragment;

import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.baijiayun.basic.fragment.MvpFragment;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.qinxin.module_main.R;
import com.baijiayun.qinxin.module_main.adapter.TabFragmentPagerAdapter;
import com.baijiayun.qinxin.module_main.bean.CourseFilterSource;
import com.baijiayun.qinxin.module_main.mvp.contract.CourseFaceListContranct;
import com.baijiayun.qinxin.module_main.mvp.presenter.CourseFacePresenter;
import com.baijiayun.qinxin.module_main.view.FilterDialog;
import com.nj.baijiayun.logger.core.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import www.baijiayun.module_common.adapter.MultiAttributesAdapter;
import www.baijiayun.module_common.bean.BaseAttributes;

//高端面授——总
public class CourseFaceFragment extends MvpFragment<CourseFacePresenter> implements CourseFaceListContranct.ICourseMainView {

    private TabFragmentPagerAdapter adapter;
    int currentPosition = 0;
    private ViewPager mViewPager;
    private TabLayout mTabLayout;
    private LinearLayout filter;
    TopBarView tbCourse;
    private View fake_status_bar;
    /**
     * Created in initView and filled by initTabAndSelection with one fragment per classify in tab
     * order, so initView must run first.
     */
    List<Fragment> fragments;
    private CourseFilterSource source;

    /**
     * Both stay null until initTabAndSelection builds them; changeClassify and showFilterDialog
     * check for that.
     */
    FilterDialog filterDialog;
    MultiAttributesAdapter filterAdapter;

    /**
     * Only starts the request; tabs and the dialog appear once initTabAndSelection receives a
     * CourseFilterSource.
     */
    private void initData() {
        mPresenter.getFilterInfo();
    }

    private void initFilterDialog(CourseFilterSource source) {
        // Group 0 must be the classify group: getParamsMap reads index 0 as classify and
        // changeClassify checks items in group 0. The classify list needs at least one entry for
        // get(0).
        List filterList = source.getFilter();
        // 分类作为第一组筛选项
        filterList.add(0, source.getClassify().get(0));
        this.filterDialog = new FilterDialog(this.getActivity());
        RecyclerView filterRecyclerView = this.filterDialog.getFilterRecyclerView();
        filterRecyclerView.setLayoutManager(new GridLayoutManager(this.mActivity, 3));
        this.filterAdapter = new MultiAttributesAdapter(this.mActivity);
        this.filterAdapter.setAttributes(filterList);
        filterRecyclerView.setAdapter(this.filterAdapter);
        this.filterDialog.getResettingButton().setOnClickListener(new CourseFaceFilterResetListener(this));
        this.filterDialog.getConfrimButton().setOnClickListener(new CourseFaceFilterConfirmListener(this));
    }

    @Override
    public void changeClassify(BaseAttributes attributes) {
        // Clears every group's selection, then checks the given attribute in group 0; before the
        // dialog is built this does nothing.
        if (this.filterAdapter != null) {
            this.filterAdapter.clearChecked();
            this.filterAdapter.setChecked(attributes, 0);
        }

    }

    /**
     * Group order is fixed: 0 is classify, 1 is free type, and 2 onward are attributes. Only the
     * first selected item of each group is read; a group with none counts as id 0, which filters
     * nothing. Example: ids [[5],[1],[8],[9]] give classify_id=5, course_type=7, free_type=1,
     * attr_val_ids="8,9".
     */
    public Map<String, String> getParamsMap(List<List<BaseAttributes>> tagList) {
        // Capacity is the group count; the map ends with at most four keys.
        Map<String, String> Map = new HashMap<>(tagList.size());
        // tagList must hold at least two groups, because group 1 is read unconditionally below.
        List<BaseAttributes> classifyTags = tagList.get(0);
        if (classifyTags != null && classifyTags.size() > 0) {
            int classifyId = classifyTags.get(0).getId();
            // An id of -1 leaves classify_id out entirely, so no classify constraint is sent.
            if (classifyId != -1) {
                Map.put("classify_id", String.valueOf(classifyId));
            }
        }
        // course_type is always sent as 7, whatever was selected.
        Map.put("course_type", String.valueOf(7));
        Map.put("free_type", String.valueOf(MultiAttributesAdapter.selectedId(tagList.get(1))));
        // With only two groups no attr_val_ids key is added; with three, e.g. ids [[2],[0],[4]],
        // it is just 4.
        if (tagList.size() > 2) {
            StringBuilder attrs = new StringBuilder();
            // The first attribute id goes in without a separator and each later one is prefixed
            // with a comma, so there is no trailing comma.
            attrs.append(MultiAttributesAdapter.selectedId(tagList.get(2)));
            for (int i = 3; i < tagList.size(); i++) {
                attrs.append(",");
                attrs.append(MultiAttributesAdapter.selectedId(tagList.get(i)));
            }
            Map.put("attr_val_ids", attrs.toString());
        }
        return Map;
    }

    @Override
    public void initTabAndSelection(CourseFilterSource source) {
        this.source = source;
        // Clearing first makes a repeated call replace the pages instead of adding a second set.
        fragments.clear();
        List<BaseAttributes> classify = source.getClassify();

        ArrayList<String> tabTitles = new ArrayList<>();
        for (int i = 0; i < classify.size(); ++i) {
            tabTitles.add(classify.get(i).getName());
            // Each page gets its classify id through newInstance, in the same order as tabTitles.
            CourseFaceItemFragment fragment = CourseFaceItemFragment.newInstance(classify.get(i).getId());
            fragments.add(fragment);
        }

        this.adapter = new TabFragmentPagerAdapter(this.getChildFragmentManager(), this.fragments, tabTitles);
        this.mViewPager.setAdapter(this.adapter);
        // Must follow setAdapter: the tab layout builds its tabs from the adapter's page titles.
        this.mTabLayout.setupWithViewPager(this.mViewPager);
        this.initFilterDialog(source);
    }

    @Override
    public void initView() {
        super.initView();
        this.filter = (LinearLayout) this.findViewById(R.id.filter_ll);
        this.tbCourse = (TopBarView) this.findViewById(R.id.course_tb);
        this.tbCourse.setCenterText(this.getResources().getString(R.string.main_course_face_list));
        this.mTabLayout = (TabLayout) this.findViewById(R.id.mtabLayout);
        this.mViewPager = (ViewPager) this.findViewById(R.id.viewpager);
        // ViewPager raises limits below 1 to 1, so the neighbouring pages are still kept alive.
        this.mViewPager.setOffscreenPageLimit(0);
        this.mViewPager.addOnPageChangeListener(new PageChangeListener(this));
        this.fragments = new ArrayList<>();
    }

    @Override
    public boolean isLazyFragment() {
        return false;
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        this.setContentView(R.layout.main_face_fragment_layout);
        this.fake_status_bar = this.getViewById(R.id.fake_status_bar);
        // The colour is picked by API level, though the bar is hidden right after and takes no
        // space.
        if (Build.VERSION.SDK_INT >= 23) {
            this.fake_status_bar.setBackgroundResource(R.color.statusbar_color);
        } else {
            this.fake_status_bar.setBackgroundResource(R.color.statusbar_color_K);
        }

        this.fake_status_bar.setVisibility(View.GONE);
        Logger.log("进入fragment");
        // Views are looked up before listeners attach to them, and the data request comes last.
        this.initView();
        this.registerListener();
        this.initData();
    }

    @Override
    protected void registerListener() {
        super.registerListener();
        this.filter.setOnClickListener(new CourseFaceFilterClickListener(this));
        this.tbCourse.setListener(new CourseFaceTitleBarListener(this));
    }

    @Override
    public void showFilterDialog() {
        // Nothing is shown until initTabAndSelection has built the dialog.
        if (this.filterDialog != null) {
            this.filterDialog.show();
        }

    }

    @Override
    protected CourseFacePresenter onCreatePresenter() {
        return new CourseFacePresenter(this);
    }
}
