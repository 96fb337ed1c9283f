package com.baijiayun.qinxin.module_favorites.fragment;

import android.view.View;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.qinxin.module_favorites.bean.CourseInfoBean;
import com.baijiayun.qinxin.module_favorites.contact.FavoritesCommonContact;

class FavoritesItemClickListener extends CommonRecyclerAdapter.OnItemClickListener<CourseInfoBean> {

    final FavoritesCommonFragment fragment;

    FavoritesItemClickListener(FavoritesCommonFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEvent(int position, View v, CourseInfoBean courseInfoBean) {
        // Deleted entries (is_del 1) do nothing on tap.
        if (courseInfoBean.isInvalid()) return;
        //点击进入详情页
        d.a.a.a.e.a_2 router = d.a.a.a.e.a_2.b();
        // Only types 2 and 3 get their own detail pages, and everything else falls to the course
        // page. The course page gets the id as a String, while the library and books pages get the
        // int.
        switch (courseInfoBean.getType()) {
            default:
                d.a.a.a.d.a_2 build = router.a("/course/info");
                build.a("course_id", String.valueOf(courseInfoBean.getCourse_basis_id()));
                // mType goes along with the activity here, which matches the requestCode check in
                // onActivityResult.
                build.a(fragment.mActivity, fragment.mType);
                break;
            case FavoritesCommonContact.IFavoritesCommonView.FAVORITE_TYPE_LIBRARY:
                d.a.a.a.d.a_2 buildLibrary = router.a("/library/detail");
                buildLibrary.a("extra_library_id", courseInfoBean.getCourse_basis_id());
                buildLibrary.a(fragment.mActivity, fragment.mType);
                break;
            case FavoritesCommonContact.IFavoritesCommonView.FAVORITE_TYPE_BOOKS:
                d.a.a.a.d.a_2 buildBooksPaper = router.a("/books/detail");
                buildBooksPaper.a("extra_id", courseInfoBean.getCourse_basis_id());
                buildBooksPaper.a(fragment.mActivity, fragment.mType);
                break;

        }
    }
}
