/*
 * Hosts the course list screen: a tab bar over a ViewPager with one CourseFragment per course
 * classify, plus a filter dialog built from attribute groups. Setup runs initView, then
 * registerListener, then initData, which asks CourseMainPresenter for filter info. The presenter
 * answers through initTabAndSelection and initFilterDialog. getParamsMap turns the dialog's
 * selected groups into request parameters. When the fragment becomes visible, classify ids passed
 * in its arguments go to the presenter. Both keys are then overwritten with -10, so later
 * visibility changes pass -10 instead.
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
import com.baijiayun.qinxin.module_main.R;
import com.baijiayun.qinxin.module_main.adapter.TabFragmentPagerAdapter;
import com.baijiayun.qinxin.module_main.mvp.contract.CourseMainContranct;
import com.baijiayun.qinxin.module_main.mvp.presenter.CourseMainPresenter;
import com.baijiayun.qinxin.module_main.view.FilterDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import www.baijiayun.module_common.adapter.MultiAttributesAdapter;
import www.baijiayun.module_common.bean.BaseAttributes;

public class CourseMainFragment extends MvpFragment<CourseMainPresenter> implements CourseMainContranct.ICourseMainView {

    /**
     * Argument key that MainMoreClickListener fills with the tapped type before switching
     * MainActivity to index 1.
     */
    public static final String EXTRA_COURSE_TYPE = "extra_course_type";
    /**
     * This key and the next are filled by MainFragment.selectClassify, the child one only when a
     * child exists. setUserVisibleHint reads them back with -10 as the fallback.
     */
    public static final String EXTRA_COURSE_CLASSIFY = "extra_course_classify";
    public static final String EXTRA_COURSE_CHILD_CLASSIFY = "extra_course_child_classify";
    private TabFragmentPagerAdapter adapter;
    /**
     * The same list instance is reused across reloads: initTabAndSelection clears and refills it
     * before handing it to a new adapter.
     */
    List<Fragment> fragments;
    private TabLayout mTabLayout;
    private ViewPager mViewPager;

    private LinearLayout filter;

    /**
     * getParamsMap treats this course-type id as no filter and leaves course_type out of the map.
     * The fee type is sent even when it equals this value.
     */
    public static final int ALL_DEFAULT_VALUE = 0;

    /**
     * Both stay null until the first initFilterDialog call, which is why changeClassify and
     * showFilterDialog check for null.
     */
    MultiAttributesAdapter filterAdapter;
    FilterDialog filterDialog;

    int currentPosition = 0;

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.main_course_main_fragment_layout);
        //状态栏适配
        View fakeStatusBar = getViewById(R.id.fake_status_bar);
        // Picks between two status bar colour resources by whether the device runs Android 6.0
        // (API 23) or later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            fakeStatusBar.setBackgroundResource(R.color.statusbar_color);
        } else {
            fakeStatusBar.setBackgroundResource(R.color.statusbar_color_K);
        }

        // Order matters: registerListener uses the filter view found in initView. initData starts
        // the request whose callbacks fill the ViewPager and fragment list created there.
        initView();
        registerListener();
        initData();
    }


    @Override
    protected CourseMainPresenter onCreatePresenter() {
        return new CourseMainPresenter(this);
    }

    @Override
    public void initView() {
        super.initView();
        filter = (LinearLayout) findViewById(R.id.filter_ll);
        mTabLayout = (TabLayout) findViewById(R.id.mtabLayout);
        mViewPager = (ViewPager) findViewById(R.id.viewpager);
        mViewPager.setOffscreenPageLimit(0);
        mViewPager.addOnPageChangeListener(new CourseTabPageChangeListener(this));
        fragments = new ArrayList<>();
    }

    @Override
    protected void registerListener() {
        super.registerListener();
        filter.setOnClickListener(new CourseFilterClickListener(this));
    }

    @Override
    public boolean isLazyFragment() {
        return false;
    }

    private void initData() {
        mPresenter.getFilterInfo();
    }

    /**
     * 重新设置数据，重新创建Tab和fragment.
     *
     * @param classify        分类列表
     * @param currentPosition 选中的位置
     */
    @Override
    public void initTabAndSelection(List<BaseAttributes> classify, int currentPosition) {
        // Clearing drops the previous CourseFragments before one new fragment per classify id is
        // added. For three classify items, three tabs titled by getName appear, and
        // currentPosition 1 selects the second.
        fragments.clear();
        ArrayList<String> titles = new ArrayList<>();
        for (int i = 0; i < classify.size(); i++) { //Tab标签
            titles.add(classify.get(i).getName());

            CourseFragment mLiveFragment = CourseFragment.newInstance(classify.get(i).getId());
            fragments.add(mLiveFragment);
        }
        // A fresh adapter is built on every call. The parameter currentPosition shadows the field
        // of the same name, and only the parameter is used here.
        adapter = new TabFragmentPagerAdapter(getChildFragmentManager(), fragments, titles);
        mViewPager.setAdapter(adapter);
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.setCurrentItem(currentPosition);
    }

    /**
     * Builds request params from the first selected item of each group: index 0 is classify, 1
     * course type, 2 fee type, and 3 onward are attribute values. A group with nothing selected
     * counts as id 0, which filters nothing.
     */
    public Map<String, String> getParamsMap(List<List<BaseAttributes>> paramsList) {
        // Needs at least three groups, since indices 0 to 2 are read without a size check.
        // Example: groups [first id 12], [course type 0], [fee 2], [7], [0] give classify_id=12,
        // free_type=2, attr_val_ids=7,0. course_type is left out because it equals
        // ALL_DEFAULT_VALUE.
        Map<String, String> map = new HashMap<>(paramsList.size());

        List<BaseAttributes> classifyGroup = paramsList.get(0);
        if (classifyGroup != null && classifyGroup.size() > 0) {
            // Takes the id of the group's first element directly rather than through selectedId.
            // The key is skipped when that id is -1 or when the group is null or empty.
            int positionValue = classifyGroup.get(0).getId();
            if (positionValue != -1) {
                map.put("classify_id", String.valueOf(positionValue));
            }
        }

        List<BaseAttributes> courseTypeGroup = paramsList.get(1);
        int courseTypePosition = MultiAttributesAdapter.selectedId(courseTypeGroup);
        if (courseTypePosition != ALL_DEFAULT_VALUE) {
            map.put("course_type", String.valueOf(courseTypePosition));
        }

        List<BaseAttributes> feeTypeGroup = paramsList.get(2);
        int feeTypePosition = MultiAttributesAdapter.selectedId(feeTypeGroup);
        map.put("free_type", String.valueOf(feeTypePosition));

        // Groups from index 3 on are joined in order with commas, one selected id per group, so
        // four attribute groups give a value like 3,0,8,1.
        if (paramsList.size() > 3) {
            StringBuilder mapValueBuilder = new StringBuilder();
            List<BaseAttributes> attributesGroup = paramsList.get(3);
            int firstValue = MultiAttributesAdapter.selectedId(attributesGroup);
            mapValueBuilder.append(firstValue);
            for (int i = 4; i < paramsList.size(); i++) {
                attributesGroup = paramsList.get(i);
                mapValueBuilder.append(",");
                mapValueBuilder.append(MultiAttributesAdapter.selectedId(attributesGroup));
            }
            map.put("attr_val_ids", mapValueBuilder.toString());
        }

        return map;
    }

    @Override
    public void initFilterDialog(List<BaseAttributes> attributesList, int positionValue) {
        // The dialog, its three-column grid and its reset and confirm listeners are built once.
        // Later calls only replace the attribute list and selection on the existing adapter.
        if (filterDialog == null) {
            filterDialog = new FilterDialog(getActivity());
            RecyclerView recyclerView = filterDialog.getFilterRecyclerView();
            recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 3));
            filterAdapter = new MultiAttributesAdapter(mActivity);
            recyclerView.setAdapter(filterAdapter);
            filterDialog.getResettingButton().setOnClickListener(new FilterResetClickListener(this));
            filterDialog.getConfrimButton().setOnClickListener(new FilterConfirmClickListener(this));
        }
        filterAdapter.setAttributesList(attributesList);
        filterAdapter.selectPosition(positionValue, 0);
    }

    @Override
    public void changeClassify(BaseAttributes classify) {
        // Does nothing before the first initFilterDialog call. Otherwise it calls clearSelection
        // first, then selectAttribute with the given classify and 0.
        if (filterAdapter != null) {
            filterAdapter.clearSelection();
            filterAdapter.selectAttribute(classify, 0);
        }
    }

    @Override
    public void showFilterDialog() {
        if (filterDialog != null) {
            filterDialog.show();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Forwards the classify ids only when becoming visible and arguments exist. A missing key
        // reads as -10.
        if (isVisibleToUser) {
            if (getArguments() != null) {
                mPresenter.initClassify(getArguments().getInt(EXTRA_COURSE_CLASSIFY, -10)
                        , getArguments().getInt(EXTRA_COURSE_CHILD_CLASSIFY, -10));
                // Overwriting both keys with -10 keeps a later visibility change from reapplying
                // the same classify. For example, parent 5 with no child is sent as
                // initClassify(5, -10), and the next visit sends initClassify(-10, -10).
                getArguments().putInt(EXTRA_COURSE_CLASSIFY, -10);
                getArguments().putInt(EXTRA_COURSE_CHILD_CLASSIFY, -10);
            }
        }
    }
}
