/*
 * Shows an about page. onCreate inflates the layout, finds the text and title views, then calls
 * processLogic itself. processLogic titles the top bar, hides its right text, attaches
 * AboutWeTitleListener and requests about info from the API. AboutWeObserver receives the response
 * along with this activity.
 */
package com.baijiayun.qinxin.module_user.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.baijiayun.basic.activity.BaseActivity;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.qinxin.module_user.R;
import com.baijiayun.qinxin.module_user.config.HttpApiService;

import io.reactivex.disposables.Disposable;

/**
 * 关于我们
 */

public class AboutWeActivity extends BaseActivity {
    Disposable mDisposable;
    TextView contentTv;
    private TopBarView topbarview;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_activity_aboutwe);
        contentTv = (TextView) getViewById(R.id.tv_content);
        topbarview = (TopBarView) getViewById(R.id.topbarview);

        // processLogic is called directly here because initView and registerListener are empty,
        // and it needs topbarview to have been found on the line above.
        processLogic(savedInstanceState);
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    @Override
    protected void registerListener() {
    }

    @Override
    protected void onDestroy() {
        mDisposable.dispose();
        super.onDestroy();
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        topbarview.getCenterTextView().setText("关于我们");
        topbarview.getRightTextView().setVisibility(View.GONE);
        topbarview.setListener(new AboutWeTitleListener(this));

        HttpManager.getInstance()
                .commonRequest(HttpManager.getInstance().getService(HttpApiService.class)
                        .getAboutInfo(1), new AboutWeObserver(this));

    }
}
