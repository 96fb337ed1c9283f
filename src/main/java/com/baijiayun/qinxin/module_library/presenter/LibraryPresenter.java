/*
 * Feeds the library classify list into the shared view-pager template by returning a LibraryModel
 * as its ClassifyModel; a new model is made on every call.
 */
package com.baijiayun.qinxin.module_library.presenter;

import com.baijiayun.qinxin.module_library.bean.LibraryClassifyBean;
import com.baijiayun.qinxin.module_library.model.LibraryModel;

import www.baijiayun.module_common.bean.ListResult;
import www.baijiayun.module_common.template.viewpager.ClassifyModel;
import www.baijiayun.module_common.template.viewpager.ClassifyView;
import www.baijiayun.module_common.template.viewpager.ViewPagerPresenter;

public class LibraryPresenter extends ViewPagerPresenter<LibraryClassifyBean, ListResult<LibraryClassifyBean>> {


    public LibraryPresenter(ClassifyView<LibraryClassifyBean> classifyView) {
        super(classifyView);
    }

    @Override
    public ClassifyModel<LibraryClassifyBean, ListResult<LibraryClassifyBean>> getViewPagerModel() {
        return new LibraryModel();
    }
}
