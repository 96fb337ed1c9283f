/*
 * Hosts the distribution-center web page and turns the page's custom links into native actions.
 * initView makes the web container fill its parent and builds the page URL from the H5 base, where
 * a system property overrides BuildConfig.BASE_H5_URL, plus the logged-in user's token and uid. It
 * also installs a DistributionH5WebViewClient that receives this activity. handleUri recognises
 * writecard links by host: two open the invite-users route with different type extras, one closes
 * the screen, and one opens the share panel for a course. The back key walks web history before
 * leaving.
 */
package com.baijiayun.qinxin.module_distribution.activity;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.basic.activity.BaseActivity;
import com.baijiayun.basic.bean.ShareInfo;
import com.baijiayun.basic.bean.UserLoginBean;
import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.baijiayun.basic.helper.JPushHelper;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.basic.mvp.BaseView;
import com.baijiayun.qinxin.module_distribution.BuildConfig;
import com.baijiayun.qinxin.module_distribution.R;
import com.nj.baijiayun.lib_bjywebview.BJYX5WebView;

public class DistributionH5Activity extends BaseActivity implements BaseView {
    /**
     * Only URIs with this scheme are acted on; any other scheme, or a writecard URI with an
     * unknown host, falls through every branch and is ignored.
     */
    public static final String SCHEME_POST = "writecard";
    public static final String HOST_POST_INVITE = "invite_new_users.com";//:邀请新用户
    public static final String HOST_POST_GET_SUB_DISTRIBUTION = "get_subordinate_distributors.com";//：获取下级分销商列表
    /**
     * 返回前页
     */
    public static final String HOST_POST_GOBACK = "personal.com";//：返回个人中心
    public static final String HOST_SHARE_COURSE = "shareCourseLink.com";//：分享课程
    private LinearLayout mWebLl;
    private BJYX5WebView mBjyX5webView1;

    final void handleUri(final Uri uri) {
        // 获得scheme
        String scheme = uri.getScheme();
        // 获得host
        String host = uri.getHost();
        if (SCHEME_POST.equals(scheme)) {
            // Both the invite and subordinate hosts go to the same /distribution/inviteUser route
            // and differ only in the type extra, invite or get_sub_distributor, which the target
            // screen uses to pick its title and image.
            if (HOST_POST_INVITE.equals(host)) {
                //邀请新用户:
                ARouter.getInstance()
                        .build("/distribution/inviteUser")
                        .withString("type", "invite").navigation();
            } else if (HOST_POST_GET_SUB_DISTRIBUTION.equals(host)) {
                //获取下级分销商列表：
                ARouter.getInstance()
                        .build("/distribution/inviteUser")
                        .withString("type", "get_sub_distributor").navigation();
            } else if (HOST_POST_GOBACK.equals(host)) {
                //返回个人中心
                finish();
            } else if (HOST_SHARE_COURSE.equals(host)) {
                // getQueryParameter returns null for an absent parameter, so the matching
                // ShareInfo fields stay null.
                String shareTitle = uri.getQueryParameter("shareTitle");
                String shareContent = uri.getQueryParameter("shareContent");
                String shareImage = uri.getQueryParameter("shareImage");
                final String shareLink = uri.getQueryParameter("shareLink");
                final String type = uri.getQueryParameter("type");

                ShareInfo shareInfo = new ShareInfo();
                shareInfo.setImage(shareImage);
                shareInfo.setTitle(shareTitle);
                shareInfo.setAbstract(shareContent);
                // The type is appended to the link as one more query parameter: a shareLink of
                // course?id=5 with type 2 gives course?id=5&type=2. A missing shareLink or type
                // becomes the literal text null.
                shareInfo.setUrl(shareLink + "&type=" + type);
                JPushHelper.ShareListener shareListener = new JPushHelper.ShareListener(DistributionH5Activity.this);
                JPushHelper.getInstance().openShape(this, shareInfo, shareListener);
            }
        }
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.distribution_activity_h5_layout);

        mWebLl = (LinearLayout) findViewById(R.id.ll_web);
        mBjyX5webView1 = (BJYX5WebView) findViewById(R.id.bjy_x5web_view1);
        ViewGroup.LayoutParams layoutParams = mWebLl.getLayoutParams();
        // The height is forced to MATCH_PARENT at runtime, whatever the XML declares, so the web
        // container fills its parent.
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        mWebLl.setLayoutParams(layoutParams);
        mBjyX5webView1.e();
        UserLoginBean userInfo = AppUserInfoHelper.getInstance().getUserInfo();
        mBjyX5webView1.getWebView().setWebViewClient(new DistributionH5WebViewClient(this));
        // With no system property set, the URL is BASE_H5_URL followed by
        // distributionCenter?token=<token>&user_id=<uid>. getUserInfo must return a logged-in user
        // at this point.
        mBjyX5webView1.a(System.getProperty(HttpManager.H5_URL_PROPERTY, BuildConfig.BASE_H5_URL) + "distributionCenter?token=" + userInfo.getUserToken() + "&user_id=" + userInfo.getUid());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // super.onCreate must run before initView, because setContentView and findViewById need
        // the activity to be created first.
        super.onCreate(savedInstanceState);
        initView(savedInstanceState);
    }

    @Override
    protected void registerListener() {

    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first pops the web view's own history, and the activity finishes only when there is
        // none. Both paths return true to consume the key; other keys return false without calling
        // super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mBjyX5webView1.getWebView().canGoBack()) {
                mBjyX5webView1.getWebView().goBack();
                return true;
            } else {
                finish();
                return true;
            }
        }
        return false;
    }

}
