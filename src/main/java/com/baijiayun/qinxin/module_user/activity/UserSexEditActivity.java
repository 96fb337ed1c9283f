/*
 * Two-option picker for the user's sex. processLogic passes the UserBean from the intent to the
 * presenter. The three show methods set which check mark is visible, and the female and male rows
 * are wired to SexOptionOneClickListener and SexOptionZeroClickListener. finishEdit returns the
 * chosen int under INTENT_EXTRA_USER with RESULT_OK, and UserActivity reads it with getIntExtra
 * and a default of 0.
 */
package com.baijiayun.qinxin.module_user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.baijiayun.basic.activity.MvpActivity;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.qinxin.module_user.R;
import com.baijiayun.qinxin.module_user.bean.UserBean;
import com.baijiayun.qinxin.module_user.mvp.contract.UserEditSexContact;
import com.baijiayun.qinxin.module_user.mvp.presenter.UserSexEditPresenter;

public class UserSexEditActivity extends MvpActivity<UserEditSexContact.IUserSexEditPresenter> implements UserEditSexContact.IUserSexEditView {
    private TopBarView mTopBarView;
    private LinearLayout mFemaleLayout;
    private LinearLayout mMaleLayout;
    private ImageView mFemalSelectedImg;
    private ImageView mMaleSelectedImg;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.user_activity_user_sex_edit);
        mTopBarView = (TopBarView) getViewById(R.id.topbarview);
        mFemaleLayout = (LinearLayout) getViewById(R.id.female_layout);
        mMaleLayout = (LinearLayout) getViewById(R.id.male_layout);
        mFemalSelectedImg = (ImageView) getViewById(R.id.female_selected_img);
        mMaleSelectedImg = (ImageView) getViewById(R.id.male_selected_img);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        UserBean user = getIntent().getParcelableExtra(UserActivity.INTENT_EXTRA_USER);
        // The initial check mark depends on the presenter; the views have no selection of their
        // own before this call.
        mPresenter.handleSexSelected(user);
    }

    @Override
    protected void registerListener() {
        // The female row goes to the listener named One and the male row to the one named Zero.
        mTopBarView.setListener(new UserSexEditTitleListener(this));
        mFemaleLayout.setOnClickListener(new SexOptionOneClickListener(this));
        mMaleLayout.setOnClickListener(new SexOptionZeroClickListener(this));
    }

    @Override
    protected UserEditSexContact.IUserSexEditPresenter onCreatePresenter() {
        return new UserSexEditPresenter(this);
    }

    @Override
    public void showMaleView() {
        // Each show method sets both images, so the result does not depend on the previous state:
        // one mark or none is visible.
        mFemalSelectedImg.setVisibility(View.GONE);
        mMaleSelectedImg.setVisibility(View.VISIBLE);
    }

    @Override
    public void showFeMaleView() {
        mFemalSelectedImg.setVisibility(View.VISIBLE);
        mMaleSelectedImg.setVisibility(View.GONE);
    }

    @Override
    public void showDefaultView() {
        mFemalSelectedImg.setVisibility(View.GONE);
        mMaleSelectedImg.setVisibility(View.GONE);
    }

    @Override
    public void finishEdit(int selected) {
        Intent intent = new Intent();
        // The same key that brought in a UserBean now carries an int, which the caller must read
        // with getIntExtra.
        intent.putExtra(UserActivity.INTENT_EXTRA_USER, selected);
        setResult(RESULT_OK, intent);
        finish();
    }
}
