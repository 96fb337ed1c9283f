/*
 * Settings screen that shows the Glide cache size. Clicks for mobile editing, cache clearing,
 * about, feedback and logout go to separate listener classes that each hold this activity.
 * onCreate sets the layout, then calls initView and then registerListener; listeners attach to
 * views looked up in initView, so that order must hold. clearDsf revokes the WeChat and QQ
 * third-party authorizations through JPushHelper, giving each its own callback.
 */
package com.baijiayun.qinxin.module_user.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baijiayun.basic.activity.BaseActivity;
import com.baijiayun.basic.config.ShapeTypeConfig;
import com.baijiayun.basic.helper.JPushHelper;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.glide.cache.GlideCatchUtil;
import com.baijiayun.qinxin.module_user.R;

public class SettingsActivity extends BaseActivity {
    private TopBarView topBarView;
    private TextView editMobile;
    private RelativeLayout cache;
    /**
     * Unlike the other views this field is not private, so other classes in the package can reach
     * it.
     */
    TextView cacheSize;
    private TextView aboutWe;
    private TextView feedback;
    private TextView logOut;

    @Override
    protected void initView(Bundle savedInstanceState) {
        topBarView = (TopBarView) getViewById(R.id.topbarview);
        editMobile = (TextView) getViewById(R.id.tv_editmobile);
        cache = (RelativeLayout) getViewById(R.id.ll_cache);
        cacheSize = (TextView) getViewById(R.id.tv_cachesize);
        aboutWe = (TextView) getViewById(R.id.tv_aboutwe);
        feedback = (TextView) getViewById(R.id.tv_feedback);
        logOut = (TextView) getViewById(R.id.btn_logout);

        // The size is read once while the view is built; nothing in this class refreshes the text
        // afterwards.
        String size = GlideCatchUtil.getInstance(getApplicationContext()).getCacheSize();
        cacheSize.setText(size);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_activity_set);
        // initView must run before registerListener, or every setListener and setOnClickListener
        // call would hit a null view.
        initView(savedInstanceState);
        registerListener();
    }

    /**
     * Left empty because all setup happens in onCreate.
     */
    @Override
    protected void processLogic(Bundle savedInstanceState) {
    }

    @Override
    protected void registerListener() {
        topBarView.setListener(new SettingsTitleListener(this));
        editMobile.setOnClickListener(new SettingsPasswordClickListener(this));
        cache.setOnClickListener(new ClearCacheClickListener(this));
        aboutWe.setOnClickListener(new OpenAboutClickListener(this));
        feedback.setOnClickListener(new OpenFeedbackClickListener(this));
        logOut.setOnClickListener(new LogoutClickListener(this));
    }

    final void clearDsf() {
        //取消微信和QQ的第三方授权
        JPushHelper.getInstance().JuspLoginDeleteAuthorize(ShapeTypeConfig.WX, new JiguangDeleteAuthListener(this));

        // The two revocations are issued one after the other without waiting, and their callbacks
        // are independent.
        JPushHelper.getInstance().JuspLoginDeleteAuthorize(ShapeTypeConfig.QQ, new JiguangDeleteAuthBackupListener(this));
    }


}
