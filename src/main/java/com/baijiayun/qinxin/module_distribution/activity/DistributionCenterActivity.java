/*
 * Screen where a user applies to become a distributor. initView binds the avatar, the name, the
 * referrer-phone field and the apply button, and registerListener attaches a
 * BecomeDistributorClickListener that receives this activity. The presenter reports success
 * through becomeSuccess, which closes the screen with RESULT_OK. setContentView is overridden so
 * that, when immersive mode is used, layouts are inflated against the content frame.
 */
package com.baijiayun.qinxin.module_distribution.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.baijiayun.basic.activity.MvpActivity;
import com.baijiayun.basic.widget.RoundImageView;
import com.baijiayun.qinxin.module_distribution.R;
import com.baijiayun.qinxin.module_distribution.mvp.contract.DistributionCenterContranct;
import com.baijiayun.qinxin.module_distribution.mvp.presenter.DistributionCenterPresenter;

public class DistributionCenterActivity extends MvpActivity<DistributionCenterContranct.DistributionCenterPresenter>
        implements DistributionCenterContranct.DistributionCenterView {

    private RoundImageView mDistributorIv;
    private TextView mNameTv;
    /**
     * Package-private, unlike the other views, so other classes in this package can read the
     * referrer phone field directly.
     */
    EditText mReferrerPhoneEt;
    private Button mApplyForDistributorBtn;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.distribution_layout_distribution_center);
        mDistributorIv = (RoundImageView) findViewById(R.id.iv_distributor);
        mNameTv = (TextView) findViewById(R.id.tv_name);
        mReferrerPhoneEt = (EditText) findViewById(R.id.et_referrer_phone);
        mApplyForDistributorBtn = (Button) findViewById(R.id.btn_apply_for_distributor);
    }

    @Override
    protected void registerListener() {
        mApplyForDistributorBtn.setOnClickListener(new BecomeDistributorClickListener(this));
    }

    @Override
    protected DistributionCenterContranct.DistributionCenterPresenter onCreatePresenter() {
        return new DistributionCenterPresenter(this);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    public void becomeSuccess() {
        showToastMsg(R.string.distribution_operation_success);
        // RESULT_OK is returned to whichever screen started this one for a result, so that screen
        // can react to the successful application before this activity finishes.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void dataUserSuccess() {
    }


    @Override
    public void setContentView(int layoutResID) {
        // In immersive mode the layout is inflated with the content frame as its parent but
        // attachToRoot false, which keeps the root's XML layout params. The inflated view then
        // goes to the setContentView(View) overload; otherwise the base int version is used.
        // initView's call routes through here.
        if (useDefaultImmersive()) {
            setContentView(LayoutInflater.from(this)
                    .inflate(layoutResID, (ViewGroup) findViewById(android.R.id.content), false));
        } else {
            super.setContentView(layoutResID);
        }
    }
}
