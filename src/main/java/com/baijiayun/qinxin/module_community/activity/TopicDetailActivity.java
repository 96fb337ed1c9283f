/*
 * Shows one topic: the author's avatar, name and time, the title, and the body rendered in a
 * WebView built in code. Like and collect toggles, a share button, and a comment list with an
 * input box sit around it. processLogic reads the topic id and asks the presenter. showContent
 * fills the header, sets both icons and loads the topic's app detail URL, and showComment adds
 * comment pages to the adapter. Clicks, focus changes, web callbacks and sends go to helper
 * listener classes that receive this activity. currentReplyComment holds any reply target until
 * finishComment clears it along with the input.
 */
package com.baijiayun.qinxin.module_community.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baijiayun.basic.activity.MvpActivity;
import com.baijiayun.basic.bean.ShareInfo;
import com.baijiayun.basic.helper.JPushHelper;
import com.baijiayun.basic.utils.StatusBarUtil;
import com.baijiayun.basic.utils.TimeUtils;
import com.baijiayun.basic.widget.NestedLinearLayoutManager;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.glide.GlideManager;
import com.baijiayun.qinxin.module_community.R;
import com.baijiayun.qinxin.module_community.adapter.TopicCommentAdapter;
import com.baijiayun.qinxin.module_community.bean.TopicCommentBean;
import com.baijiayun.qinxin.module_community.bean.TopicDetailBean;
import com.baijiayun.qinxin.module_community.bean.TopicDetailInfo;
import com.baijiayun.qinxin.module_community.contract.TopicDetailContract;
import com.baijiayun.qinxin.module_community.presenter.TopicDetailPresenter;
import com.nj.baijiayun.logger.log.Logger;

import java.util.List;

public class TopicDetailActivity extends MvpActivity<TopicDetailContract.ATopicDetailPresenter>
        implements TopicDetailContract.ITopicDetailView {

    /**
     * Intent key for the topic id. A missing value reads as 0 in processLogic.
     */
    public static final String EXTRA_TOPIC_ID = "extra_topic_id";
    private TopBarView mTopBarView;
    private ImageView shareIv;
    private FrameLayout webContainerLayout;

    WebView webView;

    /**
     * Returns false, and initView colors the status bar itself through StatusBarUtil.
     */
    @Override
    public boolean useDefaultImmersive() {
        return false;
    }

    @Override
    protected TopicDetailContract.ATopicDetailPresenter onCreatePresenter() {
        return new TopicDetailPresenter(this);
    }

    private ImageView mHeadIv;
    private TextView mTimeTv;
    private TextView mTitleTv;
    private TextView mNameTv;
    private ImageView topRateIv;
    LinearLayout actionLayout;
    private ImageView starIv;

    /**
     * Wraps an HTML fragment in a full page. The viewport meta fixes the scale at device width,
     * and the CSS caps images at 100% width so wide images shrink to fit.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width:100% !important; width:auto; height:auto;}</style></head>";
        return "<html>" + head + "<body style:'height:auto;max-width: 100%; width:auto;'>" + bodyHTML + "</body></html>";
    }

    TextView mSendTv;
    private TopicCommentAdapter mAdapter;
    private RecyclerView mRecyclerView;

    EditText mCommentEt;
    View mBgView;

    /**
     * The comment currently being replied to, if any. finishComment sets it back to null.
     */
    TopicCommentBean currentReplyComment;

    /**
     * Clears input focus and hides the keyboard using the decor view's window token. The null
     * check covers getSystemService returning no manager.
     */
    final void showDetailView() {
        mCommentEt.clearFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    /**
     * Resets the input after a comment by clearing the reply target, the text and the focus.
     */
    @Override
    public void finishComment() {
        currentReplyComment = null;
        mCommentEt.setText("");
        mCommentEt.clearFocus();
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.community_activity_topic_detail);
        StatusBarUtil.setStatusBarColor(this);
        mTopBarView = getViewById(R.id.top_bar_view);

        mCommentEt = getViewById(R.id.et_comment);
        mRecyclerView = getViewById(R.id.recyclerView);
        mHeadIv = getViewById(R.id.iv_head);
        mSendTv = getViewById(R.id.tv_send);

        mAdapter = new TopicCommentAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new NestedLinearLayoutManager(TopicDetailActivity.this, OrientationHelper.VERTICAL, false));

        mTimeTv = getViewById(R.id.tv_time);
        mTitleTv = getViewById(R.id.tv_title);
        mNameTv = getViewById(R.id.tv_name);
        mBgView = getViewById(R.id.bg_view);

        actionLayout = getViewById(R.id.ll_action);
        shareIv = getViewById(R.id.iv_share);
        starIv = getViewById(R.id.iv_star);
        topRateIv = getViewById(R.id.iv_top_rate);
        webContainerLayout = getViewById(R.id.fl_web_container);
        // The WebView is created in code and added to a container so that onDestroy can detach and
        // destroy it.
        webView = new WebView(this);
        webView.setWebViewClient(new TopicDetailWebClient(this));
        // A WRAP_CONTENT height lets the view size itself to its page instead of filling the
        // container.
        webContainerLayout.addView(webView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));

        WebSettings webSettings = webView.getSettings();
        webSettings.setBuiltInZoomControls(false);//不使用内置缩放控件
        webSettings.setJavaScriptEnabled(false);//不需要使用Js
        //不使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        //web启用数据库 DOM storage API 功能
        webSettings.setDatabaseEnabled(true);

        // 取消保存密码
        webSettings.setSavePassword(false);

        // A wide viewport together with overview mode scales the page to the screen width.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);

    }


    @Override
    public void onBackPressed() {
        // While the overlay view is visible, back first clears focus and hides the keyboard
        // instead of leaving the screen.
        if (mBgView.getVisibility() == View.VISIBLE) {
            showDetailView();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Teardown runs in order: detach from the container, clear the child views, then destroy.
        // Each step is wrapped so a failure is logged instead of thrown, and the field is set to
        // null afterward.
        super.onDestroy();
        try {
            webContainerLayout.removeView(webView);
        } catch (Exception ex) {
            Logger.error(ex.getMessage());
        }
        if (null != webView) {
            try {
                webView.removeAllViews();
                webView.destroy();
            } catch (Exception ex) {
                Logger.error(ex.getMessage());
            }
            webView = null;
        }
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // A missing extra yields topic id 0, which is still sent to the presenter.
        int topicId = getIntent().getIntExtra(EXTRA_TOPIC_ID, 0);
        mPresenter.getTopicDetail(topicId);
    }

    @Override
    protected void registerListener() {
        mTopBarView.setListener(new TopicDetailTitleListener(TopicDetailActivity.this));
        topRateIv.setOnClickListener(new TopicDetailTopRateClickListener(TopicDetailActivity.this));
        starIv.setOnClickListener(new TopicDetailStarClickListener(TopicDetailActivity.this));
        shareIv.setOnClickListener(new TopicDetailShareClickListener(TopicDetailActivity.this));
        mCommentEt.setOnFocusChangeListener(new TopicDetailFocusListener(TopicDetailActivity.this));
        mBgView.setOnClickListener(new TopicDetailShowViewListener(TopicDetailActivity.this));
        mSendTv.setOnClickListener(new TopicCommentSubmitListener(this));
        mAdapter.setOnItemClickListener(new TopicCommentItemClickListener(this));
    }

    /**
     * WebView calls JavascriptInterface methods on a background thread, so the resize work is
     * posted to the UI thread.
     */
    @JavascriptInterface
    public void resize(final float cHeight) {
        runOnUiThread(new TopicDetailResizeRunnable(this, cHeight));
    }

    /**
     * Sets RESULT_OK so the screen that opened this one can tell the topic changed.
     */
    @Override
    public void setContentChanged() {
        setResult(RESULT_OK);
    }

    @Override
    public void share(ShareInfo shareInfo) {
        // No share info means no share sheet opens.
        if (null == shareInfo) {
            return;
        }
        JPushHelper.ShareListener listener = new JPushHelper.ShareListener(TopicDetailActivity.this);
        JPushHelper.getInstance().openShape(TopicDetailActivity.this, shareInfo, listener);
    }

    @Override
    public void showComment(List<TopicCommentBean> data, boolean isRefresh) {
        mAdapter.addAll(data, isRefresh);
    }

    @Override
    public void showContent(TopicDetailBean data) {

        TopicDetailInfo question_info = data.getQuestion_info();
        GlideManager.getInstance().setCommonPhoto(mHeadIv, this, question_info.getAvatar());
        mTitleTv.setText(question_info.getTitle());

        // TimeUtils formats the creation time down to seconds.
        mTimeTv.setText(TimeUtils.getDateTimeSecond(question_info.getCreated_at()));
        mNameTv.setText(data.getQuestion_info().getUser_nickname());

        // A status value of 1 means collected or liked and selects the highlighted icon; any other
        // value shows the plain one.
        updateStarInfo(data.getQuestion_info().getIs_collect());
        updateTopRateInfo(data.getQuestion_info().getLike_status());
        // The body loads from the topic's app detail URL, with caching turned off in initView.
        webView.loadUrl(question_info.getAppDetailUrl());
    }

    @Override
    public void updateStarInfo(int status) {
        // The star drawables come from the common module's resources, not this module's R.
        starIv.setImageResource(status == 1 ? www.baijiayun.module_common.R.drawable.common_star_after : www.baijiayun.module_common.R.drawable.common_star);
    }

    @Override
    public void updateTopRateInfo(int status) {
        topRateIv.setImageResource(status == 1 ? R.drawable.community_top_rated : R.drawable.community_top_rate);
    }


}
