/*
 * Single-field text editor for one profile value, started by UserActivity for a result.
 * processLogic reads a UserBean and a type code from the intent and pre-fills the field: 2 for
 * nickname, 7 for school, 8 for class. Any other code leaves the field empty. finishEdit returns
 * the new text as a String under INTENT_EXTRA_USER, together with the same type code, so
 * UserActivity can tell which field changed.
 */
package com.baijiayun.qinxin.module_user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.baijiayun.basic.activity.MvpActivity;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.qinxin.module_user.R;
import com.baijiayun.qinxin.module_user.bean.UserBean;
import com.baijiayun.qinxin.module_user.mvp.contract.UserNameEditContact;
import com.baijiayun.qinxin.module_user.mvp.presenter.UserNameEditPresenter;

public class UserNameEditActivity extends MvpActivity<UserNameEditContact.IUserNameEditPresenter> implements UserNameEditContact.IUserNameEditView {
    UserBean userBean;
    /**
     * Defaults to 0 when the intent lacks the extra, which matches no case below.
     */
    int type;
    private TopBarView mTopBarView;
    EditText mChangeNameEdit;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.user_activity_user_name_edit);
        mTopBarView = (TopBarView) getViewById(R.id.topbarview);
        mChangeNameEdit = (EditText) getViewById(R.id.change_name_edit);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
         // getParcelableExtra reads the UserBean that UserActivity put under the same key.
         userBean = getIntent().getParcelableExtra(UserActivity.INTENT_EXTRA_USER);
         type = getIntent().getIntExtra(UserActivity.INTENT_EXTRA_TYPE, 0);
        switch (type) {
            case 2: // 昵称
                mChangeNameEdit.setText(userBean.getUser_nickname());
                break;
            case 7: // 学校
                mChangeNameEdit.setText(userBean.getUser_school());
                break;
            case 8: // 班级
                mChangeNameEdit.setText(userBean.getUser_class());
                break;
        }
    }

    @Override
    protected void registerListener() {
        mTopBarView.setListener(new UserNameEditTitleListener(this));
    }

    @Override
    protected UserNameEditContact.IUserNameEditPresenter onCreatePresenter() {
        return new UserNameEditPresenter(this);
    }

    /**
     * Sets RESULT_OK; UserActivity ignores any other result code.
     */
    @Override
    public void finishEdit(String newValue) {
        Intent intent = new Intent();
        intent.putExtra(UserActivity.INTENT_EXTRA_USER, newValue);
        // The type is echoed back unchanged so the caller can route the new value.
        intent.putExtra(UserActivity.INTENT_EXTRA_TYPE, type);
        setResult(RESULT_OK, intent);
        finish();
    }
}
