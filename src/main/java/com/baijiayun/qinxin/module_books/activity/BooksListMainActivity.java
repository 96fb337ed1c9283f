/*
 * Shows book lists in a view pager with one page per book category, each page a BooksListFragment
 * keyed by the category id. The category to open first comes from the launching intent and is
 * applied once the category list arrives in dataSuccess.
 */
package com.baijiayun.qinxin.module_books.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.baijiayun.qinxin.module_books.R;
import com.baijiayun.qinxin.module_books.bean.BookClassifyBean;
import com.baijiayun.qinxin.module_books.fragment.BooksListFragment;
import com.baijiayun.qinxin.module_books.presenter.BooksListMainPresenter;

import java.util.List;

import www.baijiayun.module_common.template.viewpager.ViewPagerActivity;
import www.baijiayun.module_common.template.viewpager.ViewPagerFragment;

public class BooksListMainActivity extends ViewPagerActivity<BookClassifyBean, BooksListMainPresenter> {
    public static final String EXTRA_CLASSIFY = "extra_position";
    private int classifyId;//需要默认选中的分类id

    @Override
    public void dataSuccess(List<BookClassifyBean> data) {
        super.dataSuccess(data);
        // Selects the first page whose id matches classifyId; with ids 3, 7, 9 and classifyId 7
        // page 1 is shown, and with no match the pager stays where super left it.
        for (int i = 0; i < data.size(); i++) {
            if (classifyId == data.get(i).getId()) {
                mViewPager.setCurrentItem(i);
                return;
            }
        }
    }

    @Override
    protected Class<? extends ViewPagerFragment> getFragmentClass() {
        return BooksListFragment.class;

    }

    @Override
    protected int getPageTitleRes() {
        return R.string.books_book_list;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to 0 when the caller put no category, as the home screen does for id -10.
        classifyId = getIntent().getIntExtra(EXTRA_CLASSIFY, 0);
    }

    @Override
    public String getClassifyTitle(BookClassifyBean classifyBean) {
        return classifyBean.getTitle();
    }

    @Override
    protected int getClassifyType(BookClassifyBean classifyBean) {
        return classifyBean.getId();
    }

    @Override
    protected BooksListMainPresenter onCreatePresenter() {
        return new BooksListMainPresenter(this);
    }
}
