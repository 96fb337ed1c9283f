/*
 * Runs the home screen: a refreshable two-column RecyclerView fed by MainItemPresenter, a
 * horizontal strip of top classify items, and a drop-down menu holding a two-level classify list.
 * onCreateViewLazy builds views, wires listeners, then requests home data. SuccessIndexData fills
 * the adapters and rebuilds the drop-down content, while the three error callbacks show an error
 * text with a retry listener. The small listener classes in this package reach back into fields
 * such as mPresenter, dropDownMenu and isShowMenu. selectClassify hands a chosen classify to
 * MainActivity as a bundle keyed with CourseMainFragment's constants.
 */
package com.baijiayun.qinxin.module_main.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baijiayun.basic.fragment.MvpFragment;
import com.baijiayun.basic.helper.RefreshUtils;
import com.baijiayun.basic.utils.DensityUtil;
import com.baijiayun.basic.widget.typeview.BaseDropDownMenu;
import com.baijiayun.basic.widget.typeview.DoubleListView;
import com.baijiayun.qinxin.module_main.R;
import com.baijiayun.qinxin.module_main.adapter.MainAdapter;
import com.baijiayun.qinxin.module_main.adapter.MainTopClassifyAdapter;
import com.baijiayun.qinxin.module_main.bean.CourseClassify;
import com.baijiayun.qinxin.module_main.bean.IndexBean;
import com.baijiayun.qinxin.module_main.mvp.contract.MainItemContact;
import com.baijiayun.qinxin.module_main.mvp.presenter.MainItemPresenter;
import com.baijiayun.qinxin.module_main.ui.MainActivity;
import com.baijiayun.rxbus.RxBus;
import com.baijiayun.rxbus.taskBean.RxMessageBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import www.baijiayun.module_common.bean.BaseAttributes;

/**
 * 首页
 */
public class MainFragment extends MvpFragment<MainItemPresenter> implements MainItemContact.IMainItemView {

    private MainAdapter mAdapter;
    private RecyclerView mRecyclerView;
    private SmartRefreshLayout swipeRefreshLayout;
    private LinearLayout mSearchLayout;
    private TextView mErrorTxt;
    ImageView mNoticeImg;

    private RecyclerView topRecyclerView;
    private MainTopClassifyAdapter topClassifyAdapter;

    private TextView moreTv;
    /**
     * These two are package-visible because MoreMenuClickListener opens and closes the menu and
     * flips isShowMenu. selectClassify also closes the menu.
     */
    BaseDropDownMenu dropDownMenu;
    boolean isShowMenu;

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);

        setContentView(R.layout.main_fragment_layout);

        // initView must run first, because registerListener attaches listeners to the views and
        // adapters it creates.
        initView();

        registerListener();

        //获取首页数据
        mPresenter.getHomePageData();
    }

    @Override
    protected MainItemPresenter onCreatePresenter() {
        return new MainItemPresenter(this);
    }

    @Override
    public void initView() {
        super.initView();
        swipeRefreshLayout = (SmartRefreshLayout) getViewById(R.id.refreshLayout);
        RefreshUtils.getInstance().defaultRefreSh(getActivity(), swipeRefreshLayout);
        swipeRefreshLayout.e(false);
        swipeRefreshLayout.f(false);
        mSearchLayout = (LinearLayout) findViewById(R.id.search_layout);
        mAdapter = new MainAdapter(getActivity());
        mRecyclerView = (RecyclerView) findViewById(R.id.mFilterContentView);
        mRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, 2, RecyclerView.VERTICAL, false));
        mRecyclerView.setAdapter(mAdapter);
        mErrorTxt = (TextView) findViewById(R.id.error_txt);
        mNoticeImg = (ImageView) findViewById(R.id.notice_img);

        topRecyclerView = getViewById(R.id.top_recycler_view);
        topRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        topClassifyAdapter = new MainTopClassifyAdapter(mActivity);
        topRecyclerView.setAdapter(topClassifyAdapter);

        dropDownMenu = getViewById(R.id.dropDownMenu);
        moreTv = getViewById(R.id.tv_more);
    }

    @Override
    protected void registerListener() {
        super.registerListener();

        moreTv.setOnClickListener(new MoreMenuClickListener(this));
        swipeRefreshLayout.a(new HomeRefreshListener(this));
        mNoticeImg.setOnClickListener(new NoticeClickListener(this));
        mSearchLayout.setOnClickListener(new SearchClickListener(this));
        mAdapter.setOnMoreClickListener(new MainMoreClickListener(this));
        mAdapter.setOnCourseClickListener(new MainCourseClickListener(this));
        mAdapter.setOnBannerClickListener(new MainBannerClickListener(this));
        mAdapter.setOnSubjectClickListener(new MainSubjectClickListener(this));
        mAdapter.setOnNewsClickListener(new MainNewsClickListener(this));
        topClassifyAdapter.setOnItemClickListener(new MainClassifyClickListener(this));
        mAdapter.setOnEntryClickListener(new MainEntryClickListener(this));

        //监听消息
        RxBus.getInstanceBus().registerRxBus(this, RxMessageBean.class, new MainNoticeConsumer(this));
    }

    @Override
    public boolean isLazyFragment() {
        // Returns true, while CourseMainFragment returns false; what that changes is decided by
        // the base MvpFragment.
        return true;
    }


    /**
     * 初始化更多下拉列表
     *
     * @param dataList 分类列表
     * @return 分类下拉视图
     */
    private View createDoubleListView(List<CourseClassify> dataList) {
        // 15 dp is converted to pixels once and passed to both list adapters.
        final int size = DensityUtil.dp2px(15);
        DoubleListView doubleListView = new DoubleListView<CourseClassify, CourseClassify.ChildBean>(mActivity)
                .leftAdapter(new AttributeTextAdapter(this, null, mActivity, size))
                .rightAdapter(new ClassifyTextAdapter(this, null, mActivity, size))
                .onLeftItemClickListener(new MainLeftItemClickListener(this))
                .onRightItemClickListener(new MainRightItemClickListener(this));
        // The left list starts with index 0 selected. The right list shows that first parent's
        // children, or an empty list when there are no parents or the first parent has null
        // children, so setRightList never receives null.
        doubleListView.setLeftList(dataList, 0);

        List<CourseClassify.ChildBean> rightList = null;
        if (dataList.size() > 0) {
            rightList = dataList.get(0).getChild();
        }
        //二级分类
        doubleListView.setRightList(rightList == null ? new ArrayList<>() : rightList, -1);
        doubleListView.getLeftListView().setBackgroundColor(getResources().getColor(R.color.b_c_fafafa));
        return doubleListView;
    }

    /**
     * 跳转到对应的课程分类
     *
     * @param parent 一级分类
     * @param child  二级分类，可为空
     */
    final void selectClassify(BaseAttributes parent, BaseAttributes child) {
        // The parent id is always stored. When child is null the child key is absent, so
        // CourseMainFragment reads its -10 fallback. The bundle goes to MainActivity index 1, the
        // cast assumes this fragment is hosted by MainActivity, and the drop-down is closed
        // afterwards.
        Bundle bundle = new Bundle();
        bundle.putInt(CourseMainFragment.EXTRA_COURSE_CLASSIFY, parent.getId());
        if (child != null) {
            bundle.putInt(CourseMainFragment.EXTRA_COURSE_CHILD_CLASSIFY, child.getId());
        }
        MainActivity activity = (MainActivity) getActivity();
        activity.switchFragment(1, bundle);
        dropDownMenu.close();
    }

    @Override
    public void SuccessIndexData(IndexBean indexBean) {
        mErrorTxt.setVisibility(View.GONE);
        swipeRefreshLayout.f(true);
        swipeRefreshLayout.c();
        mAdapter.setData(indexBean);

        // The raw-List cast lets the CourseClassify list reach the BaseAttributes adapter; the
        // cast itself converts no elements. addAll runs on every successful load.
        topClassifyAdapter.addAll((List<BaseAttributes>) (List) indexBean.getClassifyList());
        // The drop-down content view is rebuilt from the same list on each load and placed at
        // position 0, the position MoreMenuClickListener opens.
        View view = createDoubleListView(indexBean.getClassifyList());
        dropDownMenu.setPositionContent(view, 0);
    }

    @Override
    public void showNoNetWork() {
        // Each error state hides the loading dialog, shows the error text and swaps in its own
        // click listener, so a tap retries in the way tied to the latest error.
        hidLoadDiaLog();
        mErrorTxt.setVisibility(View.VISIBLE);
        mErrorTxt.setText("无网络");
        mErrorTxt.setOnClickListener(new HomePageRetryListener(this));
    }

    @Override
    public void showNoData() {
        hidLoadDiaLog();
        mErrorTxt.setVisibility(View.VISIBLE);
        mErrorTxt.setText("无数据");
        mErrorTxt.setOnClickListener(new HomePageRefreshListener(this));
    }

    @Override
    public void showErrorData() {
        hidLoadDiaLog();
        mErrorTxt.setVisibility(View.VISIBLE);
        mErrorTxt.setText("服务器繁忙");
        // A tap here goes to HomeRetryClickListener, which shows the loading dialog again before
        // refetching.
        mErrorTxt.setOnClickListener(new HomeRetryClickListener(this));
    }

    @Override
    public void closeLoadV() {
        hidLoadDiaLog();
    }

    @Override
    public void showLoadView() {
        // Supplies the default loading text through showLoadV, so both entry points end at
        // showLoadDiaLog.
        showLoadV("请稍等...");
    }

    @Override
    public void showLoadV(String txt) {
        showLoadDiaLog(txt);
    }

    @Override
    public void showToastMsg(String msg) {

    }
}
