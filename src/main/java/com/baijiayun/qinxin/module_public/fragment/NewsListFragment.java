/*
 * Builds a white, padded news list with inset 1dp dividers and opens the detail screen when a row
 * is tapped. Each override fills a hook of MultiRefreshFragment: adapter, styling, presenter and
 * click.
 */
package com.baijiayun.qinxin.module_public.fragment;

import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.utils.DensityUtil;
import com.baijiayun.basic.widget.CommonLineDividerDecoration;
import com.baijiayun.qinxin.module_public.R;
import com.baijiayun.qinxin.module_public.activity.NewsDetailActivity;
import com.baijiayun.qinxin.module_public.adapter.NewsListAdapter;
import com.baijiayun.qinxin.module_public.bean.NewsListItemBean;
import com.baijiayun.qinxin.module_public.mvp.contract.NewsListFragmentContact;

import www.baijiayun.module_common.template.multirefresh.MultiRefreshFragment;

/**
 * News list page. Paging and pull refresh come from MultiRefreshFragment, and rows are loaded
 * through NewsListFragmentPresenter.
 */
public class NewsListFragment extends MultiRefreshFragment<NewsListItemBean, NewsListFragmentPresenter> implements NewsListFragmentContact.INewsListFragmentView {


    @Override
    public CommonRecyclerAdapter getRecyclerAdapter() {
        // Returns a new adapter bound to the host activity.
        return new NewsListAdapter(mActivity);
    }

    @Override
    protected void initRecyclerViewStyle(RecyclerView recyclerView) {
        recyclerView.setBackgroundColor(getResources().getColor(R.color.white));
        // Applies 10dp of padding on every side, converted to pixels for the current screen
        // density.
        recyclerView.setPadding(DensityUtil.dp2px(10), DensityUtil.dp2px(10), DensityUtil.dp2px(10), DensityUtil.dp2px(10));
        // Each divider is 1dp thick and inset 10dp from the left and right, matching the list
        // padding.
        CommonLineDividerDecoration decoration = new CommonLineDividerDecoration(mActivity, DividerItemDecoration.VERTICAL)
                .setLineWidthDp(1)
                .setLinePaddingDp(10, 0, 10, 0)
                .setLineColor(getResources().getColor(R.color.common_line_color3));
        recyclerView.addItemDecoration(decoration);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
    }

    @Override
    protected NewsListFragmentPresenter onCreatePresenter() {
        // The presenter gets this fragment as its view so it can report loaded pages back to it.
        return new NewsListFragmentPresenter(this);
    }

    @Override
    protected void onPageItemClick(int position, NewsListItemBean item) {
        // Sends the row id under the "news_id" extra. NewsDetailActivity must read that same key,
        // or it gets no id.
        startActivity(new Intent(mActivity, NewsDetailActivity.class).putExtra("news_id", item.getId()));
    }
}
