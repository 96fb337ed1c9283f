/*
 * Library home screen on the ViewPagerActivity template, which this class supplies with
 * LibraryListFragment as the page class, the title resource and LibraryPresenter. For each
 * LibraryClassifyBean category it also returns a tab title and an int type.
 */
package com.baijiayun.qinxin.module_library.activity;

import com.baijiayun.qinxin.module_library.R;
import com.baijiayun.qinxin.module_library.bean.LibraryClassifyBean;
import com.baijiayun.qinxin.module_library.contact.LibraryContact;
import com.baijiayun.qinxin.module_library.fragment.LibraryListFragment;
import com.baijiayun.qinxin.module_library.presenter.LibraryPresenter;

import www.baijiayun.module_common.template.viewpager.ViewPagerActivity;
import www.baijiayun.module_common.template.viewpager.ViewPagerFragment;

/**
 * 文库首页
 */
public class LibraryMainActivity extends ViewPagerActivity<LibraryClassifyBean, LibraryPresenter> implements LibraryContact.ILibraryView {

    @Override
    protected Class<? extends ViewPagerFragment> getFragmentClass() {
        return LibraryListFragment.class;
    }

    @Override
    protected int getPageTitleRes() {
        return R.string.library_library;
    }

    @Override
    public String getClassifyTitle(LibraryClassifyBean libraryClassifyBean) {
        return libraryClassifyBean.getTitle();
    }

    @Override
    protected int getClassifyType(LibraryClassifyBean classifyBean) {
        // The category's id is used directly as the classify type, so two categories with the same
        // id would get the same type.
        return classifyBean.getId();
    }

    @Override
    protected LibraryPresenter onCreatePresenter() {
        return new LibraryPresenter(this);
    }
}
