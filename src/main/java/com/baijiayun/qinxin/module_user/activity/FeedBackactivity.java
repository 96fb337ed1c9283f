/*
 * Lets the user type feedback and submit it through FeedBackPresenter. The activity serves as the
 * presenter's view: it shows and hides a loading dialog, toasts messages, and closes once a result
 * arrives. Views are set up in initView, listeners in registerListener, and processLogic is empty.
 */
package com.baijiayun.qinxin.module_user.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.baijiayun.basic.activity.MvpActivity;
import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.qinxin.module_user.R;
import com.baijiayun.qinxin.module_user.bean.FeedbackBean;
import com.baijiayun.qinxin.module_user.mvp.contract.FeedBackContract;
import com.baijiayun.qinxin.module_user.mvp.presenter.FeedBackPresenter;

public class FeedBackactivity extends MvpActivity<FeedBackPresenter> implements FeedBackContract.FeedBackView {
    private TopBarView topBarView;
    EditText content;
    private TextView mSubmitTxt;


    @Override
    public void closeLoadV() {
        hidLoadDiaLog();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The content view is set here rather than in onCreate, so every getViewById below depends
        // on this line coming first.
        setContentView(R.layout.user_activity_feedback);
        topBarView = (TopBarView) getViewById(R.id.topbarview);
        content = (EditText) getViewById(R.id.feedback_et_content);
        topBarView.getCenterTextView().setText("意见反馈");
        topBarView.getRightTextView().setVisibility(View.GONE);
        mSubmitTxt = (TextView) getViewById(R.id.submit_txt);
    }

    @Override
    protected void registerListener() {
        topBarView.setListener(new FeedBackTitleListener(this));
        mSubmitTxt.setOnClickListener(new FeedBackSubmitListener(this));
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    /**
     * Toasts the message carried by the result and closes the screen, whatever that message says.
     */
    @Override
    public void setData(Result<FeedbackBean> feedbackBeanResult) {
        showShortToast(feedbackBeanResult.getMsg());
        finish();
    }

    @Override
    public void showLoadV(String msg) {
        showLoadDiaLog(msg);
    }

    @Override
    public void showToastMsg(String msg) {
        showShortToast(msg);
    }

    @Override
    protected FeedBackPresenter onCreatePresenter() {
        return new FeedBackPresenter(this);
    }
}
