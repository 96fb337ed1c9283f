/*
 * initView sets up the title, status view, tabs and pager; registerListener attaches the back and
 * retry listeners; processLogic then asks the presenter for the categories. The presenter's
 * callback drives the status view through the MultiStateView methods and, on success, calls
 * dataSuccess, which gives the pager a new adapter with fresh pages. Subclasses supply the title
 * resource, the page class and how a category maps to a tab title and a page type.
 */
package www.baijiayun.module_common.template.viewpager;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.baijiayun.basic.activity.MvpActivity;
import com.baijiayun.basic.adapter.CommonPagerAdapter;
import com.baijiayun.basic.widget.MultipleStatusView;
import com.baijiayun.basic.widget.TopBarView;

import java.util.ArrayList;
import java.util.List;

import www.baijiayun.module_common.R;

/**
 * A titled screen with one tab per category: the presenter loads the categories, and each becomes
 * a page of getFragmentClass() built for getClassifyType(category), titled getClassifyTitle.
 */
public abstract class ViewPagerActivity<T, P extends ViewPagerPresenter> extends MvpActivity<P> implements ClassifyView<T> {

    /**
     * Protected so subclasses can reach the pager; it has no adapter until dataSuccess runs.
     */
    protected ViewPager mViewPager;
    private TabLayout mTabLayout;
    private TopBarView mTopBarView;
    private MultipleStatusView multipleStatusView;

    /**
     * Every page is an instance of this class made by ViewPagerFragment.newInstance, so the class
     * needs a public no-argument constructor.
     */
    protected abstract Class<? extends ViewPagerFragment> getFragmentClass();

    protected abstract int getPageTitleRes();

    public abstract String getClassifyTitle(T data);

    /**
     * The value handed to each page as its type, which the page reads back into mType.
     */
    protected abstract int getClassifyType(T data);

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.common_activity_view_pager);
        mTopBarView = getViewById(R.id.top_bar_view);
        multipleStatusView = getViewById(R.id.multiplestatusview);
        mTabLayout = getViewById(R.id.tab_layout);
        mViewPager = getViewById(R.id.view_pager);
        // getPageTitleRes must return a valid string resource id, since it is resolved here.
        mTopBarView.setCenterText(getString(getPageTitleRes()));
    }

    @Override
    protected void registerListener() {
        mTopBarView.setListener(new ViewPagerTitleBarListener(this));
        multipleStatusView.setOnRetryClickListener(new ViewPagerRetryClickListener(this));
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        mPresenter.getClassify();
    }

    /**
     * Builds one page and one tab per category, in the order given.
     */
    @Override
    public void dataSuccess(List<T> list) {
        // Content is shown before the pages are built, replacing the loading state.
        multipleStatusView.showContent();
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        for (T data : list) {
            // Every category yields a new fragment, so after a retry the pager gets new pages
            // rather than the old ones.
            fragments.add(ViewPagerFragment.newInstance(getClassifyType(data), getFragmentClass()));
            titles.add(getClassifyTitle(data));
        }
        // The fragment and title lists are filled in the same loop, so the title at index i
        // belongs to the page at index i.
        mViewPager.setAdapter(new CommonPagerAdapter(getSupportFragmentManager(), fragments, titles));
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    public void showLoadView() {
        multipleStatusView.showLoading();
    }

    @Override
    public void showNoData() {
        multipleStatusView.showEmpty();
    }

    @Override
    public void showErrorData() {
        multipleStatusView.showError();
    }

    @Override
    public void showNoNetWork() {
        multipleStatusView.showNoNetwork();
    }
}
