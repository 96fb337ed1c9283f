/*
 * One screen serves four layouts: finding a password, setting a password, a first password setup,
 * and binding a phone. processLogic passes the type and the code, phone, openid and
 * third-party-type extras to the presenter's initPageType. The show methods switch field
 * visibility, hints and titles for each layout. beginCountDown and endCountDown run the send-code
 * countdown in CountDownHandler. Pending countdown messages are cleared when the screen finishes
 * or is destroyed. bindPhone returns the entered values to the caller instead of navigating on.
 */
package com.baijiayun.qinxin.module_public.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.basic.activity.MvpActivity;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.qinxin.module_public.R;
import com.baijiayun.qinxin.module_public.mvp.contract.PasswordSettingsContract;
import com.baijiayun.qinxin.module_public.mvp.presenter.PasswordSettingsPresenter;
import com.nj.baijiayun.logger.log.Logger;

import java.lang.ref.WeakReference;

public class PasswordSettingsActivity extends MvpActivity<PasswordSettingsContract.PasswordSettingsPresenter>
        implements PasswordSettingsContract.IPasswordSettingsView {

    /**
     * Keys read by processLogic. bindPhone reuses the phone, code and openid keys for its result,
     * but stores the third-party type under "thirtype" and the password under "user_pass".
     */
    public static final String INTENT_EXTRA_PHONE = "phone";
    public static final String INTENT_EXTRA_CODE = "code";
    public static final String INTENT_EXTRA_OPENID = "openid";
    public static final String INTENT_EXTRA_THIRD_TYPE = "thirdtype";
    public static final String INTENT_EXTRA_TYPE = "type";
    EditText mCodeEdit;
    EditText mPhoneEdit;
    EditText mPwdEdit;
    private TopBarView mTopBarView;
    private TextView mSendCodeTxt;
    View mPhoneBottomView;
    private LinearLayout mPhoneLayout;

    EditText mPwdConfirmEdit;
    private TextView mSubmitTxt;
    private TextView mPwdDescTxt;
    private CountDownHandler mCountDownHandler;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.public_activity_password_settings);
        mTopBarView = getViewById(R.id.topbarview);
        mPhoneEdit = getViewById(R.id.phone_edit);
        mCodeEdit = getViewById(R.id.code_edit);
        mPwdEdit = getViewById(R.id.pwd_edit);
        mSendCodeTxt = getViewById(R.id.send_code_txt);
        mPhoneBottomView = getViewById(R.id.phone_bottom_view);
        mPhoneLayout = getViewById(R.id.phone_layout);
        mPwdConfirmEdit = getViewById(R.id.pwd_confirm_edit);
        mSubmitTxt = getViewById(R.id.submit_txt);
        mPwdDescTxt = getViewById(R.id.pwd_desc_txt);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // The type falls back to 0 when the extra is absent, while the string extras are passed on
        // as they are and may be null.
        mPresenter.initPageType(getIntent().getIntExtra(INTENT_EXTRA_TYPE, 0),
                getIntent().getStringExtra(INTENT_EXTRA_CODE),
                getIntent().getStringExtra(INTENT_EXTRA_PHONE),
                getIntent().getStringExtra(INTENT_EXTRA_OPENID),
                getIntent().getStringExtra(INTENT_EXTRA_THIRD_TYPE));
    }

    @Override
    protected void registerListener() {
        mPhoneEdit.setOnFocusChangeListener(new PasswordPhoneFocusListener(this));
        mSubmitTxt.setOnClickListener(new PasswordSubmitClickListener(this));
        mSendCodeTxt.setOnClickListener(new PhoneSendCodeClickListener(this));
        mTopBarView.setListener(new PasswordSettingsTitleBarListener(this));
    }

    @Override
    protected PasswordSettingsContract.PasswordSettingsPresenter onCreatePresenter() {
        return new PasswordSettingsPresenter(this);
    }

    @Override
    public void showFindPwdView() {
        mPhoneLayout.setVisibility(View.VISIBLE);
        mPhoneBottomView.setVisibility(View.VISIBLE);
        mPwdEdit.setHint(getString(R.string.public_input_pwd));
        mCodeEdit.setVisibility(View.VISIBLE);
        mPwdEdit.setVisibility(View.VISIBLE);
        mPwdConfirmEdit.setVisibility(View.GONE);
        mTopBarView.getCenterTextView().setText(R.string.public_find_phone);
        mSubmitTxt.setText(getString(R.string.common_finish));
    }

    @Override
    public void showSetPwdView() {
        mPhoneLayout.setVisibility(View.VISIBLE);
        mPhoneBottomView.setVisibility(View.VISIBLE);
        mCodeEdit.setVisibility(View.VISIBLE);
        mPwdEdit.setVisibility(View.VISIBLE);
        mPwdConfirmEdit.setVisibility(View.GONE);
        mPwdEdit.setHint(getString(R.string.public_set_password));
        mSubmitTxt.setText(getString(R.string.common_submit));
        // Only this layout shows the password description; the other show methods leave it as the
        // layout sets it.
        mPwdDescTxt.setVisibility(View.VISIBLE);
        mTopBarView.getCenterTextView().setText(R.string.public_set_pwd);
    }

    @Override
    public void showSetPwdViewFirst() {
        mPhoneLayout.setVisibility(View.GONE);
        mPhoneBottomView.setVisibility(View.GONE);
        mCodeEdit.setVisibility(View.GONE);
        mPwdEdit.setVisibility(View.VISIBLE);
        // This is the only layout that shows the confirm field, and it hides both the phone row
        // and the code field.
        mPwdConfirmEdit.setVisibility(View.VISIBLE);
        mPwdEdit.setHint(getString(R.string.public_set_password));
        mSubmitTxt.setText(getString(R.string.common_submit));
        mTopBarView.getRightTextView();
        mTopBarView.getCenterTextView().setText(R.string.public_set_pwd);
    }

    @Override
    public void showBindPhoneView() {
        mPhoneLayout.setVisibility(View.VISIBLE);
        mPhoneBottomView.setVisibility(View.VISIBLE);
        mCodeEdit.setVisibility(View.VISIBLE);
        mPwdEdit.setVisibility(View.VISIBLE);
        mPwdConfirmEdit.setVisibility(View.GONE);
        mSubmitTxt.setText(getString(R.string.common_confirm));
        mTopBarView.getCenterTextView().setText(R.string.public_bind_phone);
    }

    @Override
    public void showPasswordEmptyToast() {
        showShortToast(getString(R.string.public_pwd_empty));
    }

    @Override
    public void showPasswordAndCodeEmptyToast() {
        showShortToast(getString(R.string.public_pwd_code_empty));
    }

    @Override
    public void showPasswordNotEqualsToast() {
        showShortToast(getString(R.string.public_pwd_not_equals_empty));
    }

    @Override
    public void finishFirstSetPasswordWork() {
        // Pending ticks are removed before navigating away, so no delayed message touches the
        // button after finish.
        if (mCountDownHandler != null) {
            mCountDownHandler.removeCallbacksAndMessages(null);
            mCountDownHandler = null;
        }
        ARouter.getInstance().build("/user/updateinfo").navigation();
        finish();
    }

    @Override
    public void beginCountDown() {
        // The button stays disabled until the count runs out or endCountDown runs. Later calls
        // reuse the handler, and restart does nothing while a run is still counting.
        mSendCodeTxt.setEnabled(false);
        if (mCountDownHandler == null) {
            // Starts a 60-step count; the constructor posts the first tick at once.
            mCountDownHandler = new CountDownHandler(60, mSendCodeTxt);
        } else
            mCountDownHandler.restart();
    }

    @Override
    public void endCountDown() {
        // cancel only sets a flag, so the text is reset here right away instead of waiting for the
        // next tick.
        if (mCountDownHandler != null && !mCountDownHandler.cancelled)
            mCountDownHandler.cancel();
        mSendCodeTxt.setEnabled(true);
        mSendCodeTxt.setText(getString(R.string.common_sendcode));
    }

    @Override
    public void bindPhone(String password, String phone, String code, String openid, String thirdtype) {
        Intent intent = new Intent();
        intent.putExtra(INTENT_EXTRA_PHONE, phone);
        intent.putExtra(INTENT_EXTRA_CODE, code);
        intent.putExtra(INTENT_EXTRA_OPENID, openid);
        intent.putExtra("thirtype", thirdtype);
        intent.putExtra("user_pass", password);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Pending ticks are removed so the handler stops posting to a destroyed screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //如果有的话
        if (mCountDownHandler != null)
            mCountDownHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void finishWork() {
        if (mCountDownHandler != null) {
            mCountDownHandler.removeCallbacksAndMessages(null);
            mCountDownHandler = null;
        }
        finish();
    }

    /**
     * Drives the send-code countdown with message 11: each tick shows the remaining count and
     * posts the next tick 1000 ms later. The tick chain stops when the count runs out or cancelled
     * is set. The button is held through a WeakReference, so the handler does not keep the
     * TextView alive.
     */
    private static class CountDownHandler extends Handler {
        private boolean cancelled = false;
        private int totalCount;
        private int remainingCount;
        private WeakReference<TextView> countView;

        public CountDownHandler(int delay, TextView countView) {
            this.countView = new WeakReference<>(countView);
            totalCount = delay;
            // For delay 60, the ticks show 59 down to 0, one per second, and the 61st tick finds
            // remainingCount at 0 and re-enables the button.
            remainingCount = totalCount;
            sendEmptyMessage(11);
        }

        /**
         * A new countdown starts only after the old one has run out or was cancelled. By the end
         * of a run handleMessage has decremented remainingCount to -1.
         */
        public void restart() {
            if (remainingCount > 0 && !cancelled) {

            } else {
                // A tick still pending from the cancelled run would run a second chain.
                removeMessages(11);
                cancelled = false;
                // Starting at totalCount + 1 makes a restart first show 60, not 59 as the first
                // run does: 61 passes the check, is decremented to 60, and 60 is shown.
                remainingCount = totalCount + 1;
                sendEmptyMessage(11);
            }
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 11) {
                TextView countTv = countView.get();
                // Post-decrement tests the old value, so the count reaches -1 once the else branch
                // has run.
                if (remainingCount-- > 0) {
                    // A cancelled run posts no further tick, so the chain ends quietly and
                    // endCountDown restores the text.
                    if (!cancelled) {
                        // The text is only updated while the button is still referenced and
                        // visible, but the next tick is scheduled either way.
                        if (countTv != null && countTv.getVisibility() == View.VISIBLE) {
                            countTv.setText(String.valueOf(remainingCount));
                        }
                        Logger.debug("send message currentCount " + remainingCount);
                        sendEmptyMessageDelayed(11, 1000);
                    }
                } else {
                    countTv.setEnabled(true);
                    countTv.setText(countTv.getContext().getString(R.string.common_sendcode));
                }
            }

        }

        /**
         * Only sets the flag; a tick that is already queued is still delivered, and it stops the
         * chain.
         */
        public void cancel() {
            cancelled = true;
        }
    }
}
