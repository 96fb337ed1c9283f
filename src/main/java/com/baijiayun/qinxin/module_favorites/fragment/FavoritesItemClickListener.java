/*
 * Opens the detail page for a tapped favorite through ARouter, choosing the route from the entry's
 * type and passing course_basis_id as the key. Each navigation uses the fragment's activity and
 * its mType as the request code, which is what lets FavoritesCommonFragment.onActivityResult
 * reload after a successful return.
 */
package com.baijiayun.qinxin.module_favorites.fragment;

import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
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
        // Entries whose is_del is 1 do nothing when tapped.
        if (courseInfoBean.isInvalid()) return;
        //点击进入详情页
        ARouter router = ARouter.getInstance();
        // The default label comes first, but as in any Java switch it runs only when no case
        // matches: type 2 goes to the library page, 3 to the books page, and 6 or any other value
        // to the course page.
        switch (courseInfoBean.getType()) {
            default:
                Postcard build = router.build("/course/info");
                // The course page takes the id as a String under course_id, while the library and
                // books pages take an int under their own keys; for example, course_basis_id 42 is
                // sent here as "42".
                build.withString("course_id", String.valueOf(courseInfoBean.getCourse_basis_id()));
                build.navigation(fragment.mActivity, fragment.mType);
                break;
            case FavoritesCommonContact.IFavoritesCommonView.FAVORITE_TYPE_LIBRARY:
                Postcard buildLibrary = router.build("/library/detail");
                buildLibrary.withInt("extra_library_id", courseInfoBean.getCourse_basis_id());
                buildLibrary.navigation(fragment.mActivity, fragment.mType);
                break;
            case FavoritesCommonContact.IFavoritesCommonView.FAVORITE_TYPE_BOOKS:
                Postcard buildBooksPaper = router.build("/books/detail");
                buildBooksPaper.withInt("extra_id", courseInfoBean.getCourse_basis_id());
                buildBooksPaper.navigation(fragment.mActivity, fragment.mType);
                break;

        }
    }
}
