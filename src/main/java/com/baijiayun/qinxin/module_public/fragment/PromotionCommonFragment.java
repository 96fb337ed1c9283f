/*
 * Lists promotion items of one type (course, books or library) and opens the matching detail route
 * when a row is tapped. The inherited mType drives three things: the divider inset, the adapter's
 * type, and both the route and the request code used for navigation. Share taps in rows go through
 * PromotionShareListener to the host activity.
 */
package com.baijiayun.qinxin.module_public.fragment;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.utils.DensityUtil;
import com.baijiayun.basic.widget.CommonLineDividerDecoration;
import com.baijiayun.qinxin.module_public.R;
import com.baijiayun.qinxin.module_public.adapter.PromotionCommonAdapter;
import com.baijiayun.qinxin.module_public.bean.PromotionBean;
import com.baijiayun.qinxin.module_public.mvp.contract.PromotionCommonContract;
import com.baijiayun.qinxin.module_public.mvp.presenter.PromotionCommonPresenter;

import www.baijiayun.module_common.template.multirefresh.MultiRefreshFragment;

/**
 * The type codes below are the values mType is compared with. No constant exists for 2, and any
 * value other than 3 or 4 takes the course path.
 */
public class PromotionCommonFragment extends MultiRefreshFragment<PromotionBean, PromotionCommonContract.APromotionCommonPresenter>
        implements PromotionCommonContract.IPromotionCommonView {

    public static final int TYPE_COURSE = 1;
    public static final int TYPE_BOOKS = 3;
    public static final int TYPE_LIBRARY = 4;
    @Override
    protected void initRecyclerViewStyle(RecyclerView recyclerView) {
        recyclerView.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white));
        CommonLineDividerDecoration decoration = new CommonLineDividerDecoration(mActivity, DividerItemDecoration.VERTICAL)
                .setLineColor(getResources().getColor(R.color.common_line_color))
                .setLineWidthPx(DensityUtil.dp2px(1));

        // Course rows get a divider inset of 10dp on both sides. Every other type gets a line that
        // starts 120dp from the left and runs to the right edge.
        if (mType == TYPE_COURSE) {
            decoration.setLinePaddingDp(10, 0, 10, 0);
        } else {
            decoration.setLinePaddingDp(120, 0, 0, 0);
        }
        recyclerView.addItemDecoration(decoration);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
    }

    @Override
    public CommonRecyclerAdapter getRecyclerAdapter() {
        PromotionCommonAdapter adapter = new PromotionCommonAdapter(mActivity);
        // Share clicks are forwarded through PromotionShareListener, which relies on the host
        // being a PromotionActivity.
        adapter.setOnShareListener(new PromotionShareListener(this));
        // The adapter gets the same mType the fragment uses for styling and routing.
        adapter.setType(mType);
        return adapter;
    }

    @Override
    protected PromotionCommonContract.APromotionCommonPresenter onCreatePresenter() {
        return new PromotionCommonPresenter(this);
    }

    @Override
    protected void onPageItemClick(int position, PromotionBean item) {
        //跳转页面
        ARouter builder = ARouter.getInstance();
        // The ARouter navigation(activity, requestCode) overload starts the target for a result,
        // so mType also serves as the request code the host gets back.
        switch (mType) {
            default:
                // The default branch is listed first but runs only when mType is neither
                // TYPE_BOOKS nor TYPE_LIBRARY. It sends the id as a String under "course_id",
                // while the other routes send an int under their own key.
                builder.build("/course/info")
                        .withString("course_id", String.valueOf(item.getCourse_basis_id()))
                        .navigation(mActivity, mType);
                break;
            case TYPE_BOOKS:
                builder.build("/books/detail")
                        .withInt("extra_id", item.getCourse_basis_id())
                        .navigation(mActivity, mType);
                break;
            case TYPE_LIBRARY:
                builder.build("/library/detail")
                        .withInt("extra_library_id", item.getCourse_basis_id())
                        .navigation(mActivity, mType);
                break;
        }
    }
}
