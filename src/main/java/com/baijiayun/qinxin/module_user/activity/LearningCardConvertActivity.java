/*
 * Redeems a learning card by code and password, and walks the user through the address steps the
 * presenter asks for. The card code and password are trimmed and checked for blanks before the
 * presenter receives them. The presenter then calls back into one of three views:
 * showSetAddressDialog, showAddressDialog or convertSuccess. Picking an address opens the ARouter
 * route "/public/address" for a result. onActivityResult hands the returned AddressBean back to
 * the presenter. Each dialog is built once on first use and kept in a field for reuse.
 */
package com.baijiayun.qinxin.module_user.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.basic.activity.MvpActivity;
import com.baijiayun.basic.utils.StringUtils;
import com.baijiayun.basic.widget.BJYDialogFactory;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.basic.widget.dialog.CommonMDDialog;
import com.baijiayun.qinxin.module_user.R;
import com.baijiayun.qinxin.module_user.mvp.contract.LearningCardConvertContract;
import com.baijiayun.qinxin.module_user.mvp.presenter.LearningCardConvertPresenter;

import www.baijiayun.module_common.address.bean.AddressBean;

/**
 * @function 兑换学习卡的页面
 */
public class LearningCardConvertActivity extends MvpActivity<LearningCardConvertContract.ILearningCardConvertPresenter> implements LearningCardConvertContract.ILearningCardConvertView {


    private TopBarView mTopBarView;
    private EditText mCodeNumberEdit;
    private EditText mPasswordEdit;
    private TextView mConvertTxt;
    public static final int REQUEST_CONVERT_LEARNING_CARD = 1;
    /**
     * Request code for the address picker. onActivityResult checks the literal 23, so the two must
     * stay equal or picked addresses will be ignored.
     */
    private static final int REQ_SELECT_ADDRESS = 23;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    protected void registerListener() {

        mTopBarView.setListener(new LearningCardConvertTitleListener(this));

        mConvertTxt.setOnClickListener(new ConvertCardClickListener(this));
    }

    private TextView mNameTv;
    private TextView mPhoneTv;
    private TextView mDetailAddressTv;
    private TextView mChangeAddresstv;
    /**
     * Stays null until the first showAddressDialog call. The four TextViews above are bound from
     * its custom layout only at that moment, so they are also null before then.
     */
    CommonMDDialog mAddressDialog;

    @Override
    public void showAddressDialog(AddressBean addressBean) {
        if (mAddressDialog == null) {
            mAddressDialog = BJYDialogFactory.buildMDDialog(this).setTitleTxt(R.string.common_tip)
                    .setCustomView(R.layout.user_layout_learning_card_address)
                    .setPositiveTxt(R.string.common_confirm)
                    .setNegativeTxt(R.string.user_give_up_convert)
                    .setOnClickListener(new ConvertConfirmDialogListener(this));

            mNameTv = (TextView) mAddressDialog.findViewById(R.id.tv_name);
            mPhoneTv = (TextView) mAddressDialog.findViewById(R.id.tv_phone);
            mDetailAddressTv = (TextView) mAddressDialog.findViewById(R.id.tv_detail_address);
            mChangeAddresstv = (TextView) mAddressDialog.findViewById(R.id.tv_change_address);

            mChangeAddresstv.setOnClickListener(new SelectAddressClickListener(this));
        }

        // Runs on every call, not only on the first build, so a reused dialog always shows the
        // newest address. The mobile number goes through StringUtils.getEncryptPhoneNum rather
        // than being shown as stored.
        mDetailAddressTv.setText(addressBean.getFullAddress());
        mNameTv.setText(addressBean.getUser_name());
        mPhoneTv.setText(StringUtils.getEncryptPhoneNum(addressBean.getMobile()));


        // When the dialog is already visible, its texts are just refreshed in place, for example
        // after a new address comes back from the picker while it is open.
        if (!mAddressDialog.isShowing())
            mAddressDialog.show();

    }

    /**
     * Built lazily like mAddressDialog, but only a positive-button listener is attached. Unlike
     * the address dialog, it is shown on every call without an isShowing check.
     */
    CommonMDDialog selectAddressDialog;

    @Override
    public void showSetAddressDialog() {
        if (selectAddressDialog == null) {
            selectAddressDialog = BJYDialogFactory.buildMDDialog(this).setTitleTxt(R.string.common_tip)
                    .setContentTxt(R.string.user_learning_card_address_tip)
                    .setPositiveTxt(R.string.user_set_address)
                    .setNegativeTxt(R.string.user_give_up_convert)
                    .setOnPositiveClickListener(new SelectAddressDialogListener(this));
        }

        selectAddressDialog.show();
    }

    @Override
    protected LearningCardConvertContract.ILearningCardConvertPresenter onCreatePresenter() {
        return new LearningCardConvertPresenter(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.user_activity_learning_card_convert);
        mCodeNumberEdit = (EditText) getViewById(R.id.code_number_edit);
        mPasswordEdit = (EditText) getViewById(R.id.pwd_edit);
        mConvertTxt = (TextView) getViewById(R.id.convert_txt);
        mTopBarView = (TopBarView) getViewById(R.id.topbarview);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on the address-picker request finishing with RESULT_OK. A cancelled pick or
        // any other request code leaves the presenter untouched, and a missing "address" extra is
        // ignored.
        if (requestCode == 23 && resultCode == Activity.RESULT_OK) {
            final AddressBean addressBean = data.getParcelableExtra("address");
            if (addressBean != null) {
                mPresenter.handleSelectAddress(addressBean);
            }
        }
    }

    CommonMDDialog commonDialog;

    @Override
    public void convertSuccess() {
        // The address dialog is closed first so that only the success dialog remains on screen.
        if (mAddressDialog != null && mAddressDialog.isShowing()) {
            mAddressDialog.dismiss();
        }

        if (commonDialog == null) {
            commonDialog = BJYDialogFactory.buildMDDialog(this)
                    .setTitleTxt(R.string.common_tip)
                    .setContentTxt(R.string.user_convert_success)
                    .setPositiveTxt(R.string.common_confirm)
                    .setOnPositiveClickListener(new ConvertSuccessDialogListener(this));

            // Touches outside the success dialog do not close it, so the user reaches its positive
            // button.
            commonDialog.setCanceledOnTouchOutside(false);
        }

        commonDialog.show();

    }


    /**
     * 进入获取学习卡地址选择页面
     */
    final void selectAddress() {
        // navigation with this activity and REQ_SELECT_ADDRESS starts the route for a result,
        // which comes back through onActivityResult.
        Postcard postcard = ARouter.getInstance().build("/public/address");
        postcard.withString("select_address", "anyString");
        postcard.navigation(this, REQ_SELECT_ADDRESS);
    }

    /**
     * 兑换学习卡
     */
    final void convertLearingCard() {
        // Both inputs are trimmed, so whitespace-only text counts as blank. For example, "  "
        // becomes "" and triggers the toast instead of a presenter call.
        final String codeNumberStr = mCodeNumberEdit.getText().toString().trim();
        final String passwordStr = mPasswordEdit.getText().toString().trim();
        if (StringUtils.isEmpty(codeNumberStr) || StringUtils.isEmpty(passwordStr)) {
            showToastMsg(getString(R.string.user_learning_card_redemption_toast));
            return;
        }

        mPresenter.convertLearningCard(codeNumberStr, passwordStr);
    }


}
