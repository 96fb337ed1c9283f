/*
 * Splash screen that runs a countdown and moves to MainActivity when it ends or when the countdown
 * view is tapped. The isClick and isFinsh flags are shared with SplashClickListener and
 * SplashFinishAction so that only whichever comes first navigates.
 */
package com.baijiayun.qinxin.module_main.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.baijiayun.basic.utils.ToActivityUtil;
import com.baijiayun.qinxin.module_main.R;
import com.baijiayun.qinxin.module_main.view.CountdownView;

/**
 * 启动页
 */
public class SplanActivity extends Activity {
    private CountdownView cdv;
    boolean isClick;
    boolean isFinsh;

    /**
     * Finishing after navigation keeps the splash off the back stack.
     */
    final void toActivity() {
        ToActivityUtil.newInsance().toNextActivity(this, MainActivity.class);
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The theme is applied before super.onCreate so the window is created with it.
        setTheme(R.style.AppWelcome);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_splan_layout);
        cdv = findViewById(R.id.cdv);
        cdv.start();
        cdv.setOnFinishAction(new SplashFinishAction(this));
        cdv.setOnClickListener(new SplashClickListener(this));
    }

    @Override
    protected void onDestroy() {
        cdv.clearAnimation();
        cdv.cancel();
        super.onDestroy();
    }
}
