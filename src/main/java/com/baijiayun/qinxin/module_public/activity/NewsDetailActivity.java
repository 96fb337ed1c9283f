/*
 * Shows one news item: its title, update time, the signed-in user's avatar, a WebView holding the
 * item's detail page, and below it a comment list with a comment box. initView builds the views
 * and the WebView. registerListener hands this activity to small listener classes. processLogic
 * asks the presenter for the item by the id from the launching Intent. The presenter answers
 * through dataSuccess, which fills the header, loads the page and adds the first comments. The
 * list overload of dataSuccess adds later pages. mBgView being visible marks the comment box as
 * open: showDetailView closes the box, and onBackPressed checks that flag.
 */
package com.baijiayun.qinxin.module_public.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.baijiayun.basic.activity.MvpActivity;
import com.baijiayun.basic.bean.ShareInfo;
import com.baijiayun.basic.bean.UserLoginBean;
import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.baijiayun.basic.helper.JPushHelper;
import com.baijiayun.basic.helper.RefreshUtils;
import com.baijiayun.basic.utils.StatusBarUtil;
import com.baijiayun.basic.utils.TimeUtils;
import com.baijiayun.basic.widget.NestedLinearLayoutManager;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.glide.GlideManager;
import com.baijiayun.qinxin.module_public.R;
import com.baijiayun.qinxin.module_public.adapter.NewsCommentAdapter;
import com.baijiayun.qinxin.module_public.bean.NewsBean;
import com.baijiayun.qinxin.module_public.bean.NewsCommentBean;
import com.baijiayun.qinxin.module_public.bean.NewsInfoBean;
import com.baijiayun.qinxin.module_public.mvp.contract.NewsDetailContact;
import com.baijiayun.qinxin.module_public.mvp.presenter.NewsDetailPresenter;
import com.nj.baijiayun.logger.log.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class NewsDetailActivity extends MvpActivity<NewsDetailContact.INewsDetailPresenter> implements NewsDetailContact.INewsDetailView {

    /**
     * Key for the news id in the launching Intent, read with getStringExtra in processLogic; a
     * missing value becomes an empty id.
     */
    public static final String INTENT_EXTRA_NEWSID = "news_id";

    /**
     * The WebView is created in code, not inflated, and kept in this field so onDestroy can detach
     * and destroy it; onDestroy then sets the field to null.
     */
    WebView webView;

    private ImageView mHeadImg;
    private TextView mNewsTitleTxt;
    private TextView mNewsTimeTxt;
    private TopBarView mTopBarView;
    private RecyclerView mRecyclerView;
    private NewsCommentAdapter mAdapter;
    EditText mCommentEdit;
    TextView mSendTxt;
    /**
     * Overlay whose VISIBLE state onBackPressed treats as the comment box being open;
     * showDetailView sets it to GONE.
     */
    View mBgView;
    private FrameLayout containerFl;
    private SmartRefreshLayout mRefreshLayout;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.public_activity_news_detail);
        StatusBarUtil.setStatusBarColor(this);
        mTopBarView = getViewById(R.id.topbarview);
        mCommentEdit = getViewById(R.id.comment_edit);
        mRecyclerView = getViewById(R.id.recyclerView);
        mHeadImg = getViewById(R.id.head_img);
        mSendTxt = getViewById(R.id.send_txt);
        containerFl = getViewById(R.id.fl_container);
        mAdapter = new NewsCommentAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new NestedLinearLayoutManager(this, RecyclerView.VERTICAL, false));

        mNewsTimeTxt = getViewById(R.id.news_time_txt);
        mNewsTitleTxt = getViewById(R.id.news_title_txt);
        mBgView = getViewById(R.id.bg_view);

        mRefreshLayout = getViewById(R.id.refreshLayout);
        RefreshUtils.getInstance().defaultRefreSh(this, mRefreshLayout);
        mRefreshLayout.e(false);
        mRefreshLayout.f(false);

        // The WebView is added to fl_container with MATCH_PARENT width and WRAP_CONTENT height, so
        // its height follows the loaded page rather than filling the container.
        webView = new WebView(this);
        webView.setWebViewClient(new NewsDetailWebViewClient(this));
        containerFl.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        WebSettings webSettings = webView.getSettings();
        webSettings.setBuiltInZoomControls(false);
        // JavaScript stays off, so the detail page loads without running scripts.
        webSettings.setJavaScriptEnabled(false);
        // LOAD_NO_CACHE makes every load go to the network instead of the WebView cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setSavePassword(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        String id = getIntent().getStringExtra(INTENT_EXTRA_NEWSID);
        // A missing extra is turned into "" so getNewsInfo never receives null.
        id = id == null ? "" : id;
        mPresenter.getNewsInfo(id);
    }

    @Override
    protected void registerListener() {
        mTopBarView.setListener(new NewsDetailTitleBarListener(this));
        mCommentEdit.setOnFocusChangeListener(new NewsDetailFocusListener(this));
        mBgView.setOnClickListener(new NewsDetailShowClickListener(this));
        mSendTxt.setOnClickListener(new NewsCommentSubmitListener(this));
        mAdapter.setOnDoCommentListener(new NewsCommentDoCommentListener(this));
        mRefreshLayout.a(new NewsDetailLoadMoreListener(this));
    }

    /**
     * Fills the header from the info bean and then loads the bean's app detail URL into the
     * WebView.
     */
    private void initNewsContent(NewsInfoBean newsInfo) {
        mNewsTitleTxt.setText(newsInfo.getInformation_title());
        mNewsTimeTxt.setText(TimeUtils.getDateTime(newsInfo.getUpdated_at()));

        UserLoginBean userInfo = AppUserInfoHelper.getInstance().getUserInfo();
        // The avatar is only set when a user is logged in; otherwise head_img keeps what the
        // layout gives it.
        if (userInfo != null) {
            GlideManager.getInstance()
                    .setCommonPhoto(mHeadImg, R.drawable.common_default_head, NewsDetailActivity.this, userInfo.getUserAval(), false);
        }
        webView.loadUrl(newsInfo.getAppDetailUrl());
    }

    @Override
    protected NewsDetailContact.INewsDetailPresenter onCreatePresenter() {
        return new NewsDetailPresenter(this);
    }

    @Override
    public void loadFinish(boolean isSuccess) {
        RefreshUtils.getInstance().finishLoading(isSuccess, mRefreshLayout);
    }

    @Override
    public void dataSuccess(NewsBean mData) {
        // The first response carries both the article info and its first comments, so the header
        // and the list are filled together.
        initNewsContent(mData.getNewsInfo());
        mAdapter.addAll(mData.getComments());
    }

    @Override
    public void dataSuccess(List<NewsCommentBean> list, boolean refresh) {
        mAdapter.addAll(list, refresh);
    }

    @Override
    public void finishComment() {
        // After a comment is sent, the box is emptied before it is closed, so the next open starts
        // blank.
        mCommentEdit.setText("");
        showDetailView();
    }

    /**
     * Closes the comment box in this order: drop focus from the edit, hide the soft keyboard
     * through the decor view's window token, then hide the overlay and the send button.
     */
    final void showDetailView() {
        mCommentEdit.clearFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService can return null, so the keyboard is only hidden when the manager
        // exists.
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
        mBgView.setVisibility(View.GONE);
        mSendTxt.setVisibility(View.GONE);
    }

    @Override
    public boolean useDefaultImmersive() {
        return false;
    }


    @Override
    public void onBackPressed() {
        // While the comment box is open, back only closes it; a second press leaves the screen.
        if (mBgView.getVisibility() == View.VISIBLE) {
            showDetailView();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void share(ShareInfo mData) {
        // A null ShareInfo does nothing, so no share dialog opens without data.
        if (mData == null) return;
        JPushHelper.ShareListener shareListener = new JPushHelper.ShareListener(this);
        JPushHelper.getInstance().openShape(this, mData, shareListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each teardown step catches and logs its own exception, so a failed removeView does not
        // stop the WebView from being destroyed.
        try {
            containerFl.removeView(webView);
        } catch (Exception e) {
            Logger.error(e.getMessage());
        }
        if (webView != null) {
            try {
                webView.removeAllViews();
                webView.destroy();
            } catch (Exception e) {
                Logger.error(e.getMessage());
            }
            webView = null;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
