/*
 * Shows the promoter screen. On start, the presenter checks the user's promoter state and then
 * drives the view through showProtocolDialog, loadPromotionInfo or failLoad, which closes the
 * screen. The agreement dialog hosts a single reused WebView that loads the agreement page for the
 * current user. Its cancel and confirm buttons go to helper listeners that reach back into
 * commonDialog and mPresenter. Sharing flows from handleShare to the presenter and, through share,
 * to the share sheet. The WebView is destroyed together with the activity.
 */
package com.baijiayun.qinxin.module_public.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.baijiayun.basic.activity.MvpActivity;
import com.baijiayun.basic.adapter.CommonPagerAdapter;
import com.baijiayun.basic.bean.ShareInfo;
import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.baijiayun.basic.helper.JPushHelper;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.basic.widget.BJYDialogFactory;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.basic.widget.ViewPagerIndicator;
import com.baijiayun.basic.widget.dialog.CommonDialog;
import com.baijiayun.qinxin.module_public.R;
import com.baijiayun.qinxin.module_public.fragment.PromotionCommonFragment;
import com.baijiayun.qinxin.module_public.mvp.contract.PromotionContact;
import com.baijiayun.qinxin.module_public.mvp.presenter.PromotionPresenter;
import com.nj.baijiayun.logger.log.Logger;

import java.util.ArrayList;
import java.util.List;

import www.baijiayun.module_common.template.viewpager.ViewPagerFragment;

public class PromotionActivity extends MvpActivity<PromotionContact.APromotionPresenter> implements PromotionContact.IPromotionView {

    /**
     * Created lazily on the first agreement dialog and kept for later ones, then destroyed and
     * cleared in onDestroy.
     */
    private WebView webView;

    /**
     * Package-visible so the agreement listeners can dismiss it. It stays null until the first
     * dialog is built.
     */
    CommonDialog commonDialog;

    private ViewPager mViewPager;

    /**
     * Rebuilt on each loadPromotionInfo call and holds the three tab fragments.
     */
    private List<Fragment> fragments;

    private ViewPagerIndicator mPagerIndicator;

    private TopBarView mTopBarView;//topbar

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.public_activity_promotion);//关联布局

        mTopBarView = getViewById(R.id.topbarview);
        mViewPager = getViewById(R.id.viewpager);
        // A limit of 2 keeps both neighbours of the current page alive, so with three tabs every
        // page stays loaded.
        mViewPager.setOffscreenPageLimit(2);
        mPagerIndicator = getViewById(R.id.view_pager_indicator);//指针
        mPagerIndicator.setIndicatorDrawable(getResources().getDrawable(R.drawable.common_shape_pager_indicator));
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // Start-up only asks the presenter, and what appears next depends on which view method it
        // calls back.
        mPresenter.checkIsBecome();
    }

    @Override
    public void failLoad() {
        finish();//完成
    }


    @Override
    protected void registerListener() {
        mTopBarView.setListener(new PromotionTitleBarListener(this));//topbar标题栏监听
    }

    @Override
    protected PromotionContact.APromotionPresenter onCreatePresenter() {
        return new PromotionPresenter(this);
    }

    @Override
    public void share(ShareInfo shareInfo) {
        // A null share info is ignored, and no share sheet opens.
        if (shareInfo == null) return;
        // The tip is set on the passed object itself before the share sheet opens.
        shareInfo.setShareTip(getString(R.string.public_promotion_share_tip));//分享弹窗
        JPushHelper.ShareListener shareListener = new JPushHelper.ShareListener(PromotionActivity.this);
        JPushHelper.getInstance().openShape(PromotionActivity.this, shareInfo, shareListener);
    }

    /**
     * 展示推广协议
     */
    @Override
    public void showProtocolDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.public_layout_promotion_protocal, null);//推广协议
        CheckBox mCbAgreeProtocol = view.findViewById(R.id.cb_agree_protocol);
        TextView mTvCancel = view.findViewById(R.id.tv_cancel);
        TextView mTvConfirm = view.findViewById(R.id.tv_confirm);

        com.zzhoujay.richtext.RichText.initCacheDir(this);
        com.zzhoujay.richtext.RichText.debugMode = true;
        FrameLayout fl_container = view.findViewById(R.id.fl_container);
        // The WebView and its settings are set up once, and later dialogs reuse the same instance.
        if (webView == null) {
            webView = new WebView(this);
            // The client keeps clicked links loading inside this WebView.
            webView.setWebViewClient(new PromotionWebViewClient(this));
            WebSettings settings = webView.getSettings();
            settings.setBuiltInZoomControls(false);
            settings.setJavaScriptEnabled(true);
            settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            settings.setDomStorageEnabled(true);
            settings.setDatabaseEnabled(true);
            settings.setSavePassword(false);
            webView.setVerticalScrollBarEnabled(false);
            webView.setHorizontalScrollBarEnabled(false);
        }
        // Each call inflates a fresh layout, so the WebView may still sit in an earlier dialog's
        // container. It is detached first because a view can have only one parent, and addView
        // would throw otherwise.
        if (webView.getParent() != null) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        fl_container.addView(webView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        // The page address is the HTTP base URL plus the agreement path and a token query built
        // from the current user's token. This requires getUserInfo to be non-null here.
        String url = HttpManager.getInstance().getBaseUrl() + "/api/app/deneralizeAgreementPage?token=zywx" + AppUserInfoHelper.getInstance().getUserInfo().getUserToken();
        webView.loadUrl(url);

        // The dialog's height is capped at a 0.8 scale and its width set to a 0.85 scale.
        commonDialog = BJYDialogFactory.buildCommonDialog(this)
                .setCustomView(view)
                .setMaxHeightScale(0.8f)
                .setWidthScale(0.85f);
        commonDialog.show();

        // Listeners are attached after show, and both reach the dialog through commonDialog, which
        // is already assigned at this point.
        mTvCancel.setOnClickListener(new ProtocolCancelListener(this));
        mTvConfirm.setOnClickListener(new ProtocolConfirmListener(this, mCbAgreeProtocol));
        // With back and outside taps disabled, the dialog closes through the cancel button or
        // through loadPromotionInfo's dismiss.
        commonDialog.setCancelable(false);//点击返回键 不消失
        commonDialog.setCanceledOnTouchOutside(false);// 设置点击屏幕Dialog不消失
    }

    /**
     * 加载推广页面
     */
    @Override
    public void loadPromotionInfo() {
        // The agreement dialog may still be showing at this point, so it is closed before the tabs
        // are built. If no dialog was ever built, commonDialog is null and this step is skipped.
        if (commonDialog != null && commonDialog.isShowing()) {
            commonDialog.dismiss();
        }
        fragments = new ArrayList<>();
        // Each page is the same fragment class started with a different type value, in tab order:
        // 1, 3 and 4.
        fragments.add(ViewPagerFragment.newInstance(1, PromotionCommonFragment.class));
        fragments.add(ViewPagerFragment.newInstance(3, PromotionCommonFragment.class));
        fragments.add(ViewPagerFragment.newInstance(4, PromotionCommonFragment.class));
        mViewPager.setAdapter(new CommonPagerAdapter(getSupportFragmentManager(), fragments));
        // The indicator is bound after the adapter is set and starts on the first tab.
        mPagerIndicator.setViewPager(mViewPager, 0);
    }

    /**
     * Public entry that passes price, card id and record id unchanged to the presenter's share
     * request.
     */
    public void handleShare(int price, int cardId, int recordId) {
        mPresenter.getShareInfo(price, cardId, recordId);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown. The WebView's children are removed and it is destroyed,
        // any exception is only logged, and the field is cleared so the destroyed instance is not
        // reused.
        if (webView != null) {//不为null
            try {
                webView.removeAllViews();//删除所有view
                webView.destroy();
            } catch (Exception e) {
                Logger.e(e.getMessage());
            }
            webView = null;
        }
    }
}
