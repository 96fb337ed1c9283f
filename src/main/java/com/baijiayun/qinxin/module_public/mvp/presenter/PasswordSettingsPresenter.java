/*
 * Drives a password screen that runs in one of four modes chosen by initPageType: 0 set password,
 * 1 bind a phone to a third-party login, 2 find password, 3 set password for the first time.
 * initPageType stores the mode, along with the phone, code, openId and third-party type it was
 * given, and tells the view which layout to show. handleSendCode and handleSubmit then branch on
 * that stored mode. Modes 0, 2 and 3 post user_pass, mobile and sms_code through the login model's
 * changePwd, while mode 1 hands the input back to the view's bindPhone.
 */
package com.baijiayun.qinxin.module_public.mvp.presenter;

import android.text.TextUtils;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.basic.libwapper.http.observer.ObserverWrap;
import com.baijiayun.qinxin.module_public.bean.SmsCodeBean;
import com.baijiayun.qinxin.module_public.mvp.contract.LoginController;
import com.baijiayun.qinxin.module_public.mvp.contract.PasswordSettingsContract;
import com.baijiayun.qinxin.module_public.mvp.model.LoginModel;
import com.baijiayun.qinxin.module_public.mvp.model.PasswordSettingsModel;

import java.util.HashMap;

/**
 * @function 设置密码相关的界面
 */

public class PasswordSettingsPresenter extends PasswordSettingsContract.PasswordSettingsPresenter {
    /**
     * The SMS code and password requests in this class all go through this login model, not
     * through mModel.
     */
    private final LoginController.LoginModel mLoginModel;
    /**
     * Defaults to 0, so until initPageType is called every branch behaves as set-password mode.
     */
    private int mPageType;
    private String mThirdType;
    /**
     * Read only by the bind-phone branch of handleSubmit, together with mThirdType.
     */
    private String mOpenId;
    /**
     * Phone and code given to initPageType. Only the first-time branch submits these instead of
     * the values typed on screen.
     */
    private String mPhone;
    private String mCode;

    public PasswordSettingsPresenter(PasswordSettingsContract.IPasswordSettingsView mView) {
        this.mView=mView;
        mModel= new PasswordSettingsModel();
        mLoginModel= new LoginModel();
    }

    /**
     * Sends the same changePwd request as changePassword and differs only in the success callback.
     * Only onSuccess is overridden, so a failed request leads to no view call from this class.
     */
    private void changePasswordFirst(String pwd, String phone, String code) {
        HashMap<String,String> parmas= new HashMap<>();
        parmas.put("user_pass",pwd);
        parmas.put("mobile",phone);
        parmas.put("sms_code",code);
        HttpManager.getInstance().commonRequest(mLoginModel.changePwd(parmas),
                new ObserverWrap<String>() {
                    @Override
                    public void onSuccess(String pResult) {
                        mView.finishFirstSetPasswordWork();
                    }
                }
        );
    }

    /**
     * Used by modes 0 and 2; on success the view is told the password was reset.
     */
    private void changePassword(String pwd, String phone, String code) {
        HashMap<String,String> parmas= new HashMap<>();
        parmas.put("user_pass",pwd);
        parmas.put("mobile",phone);
        parmas.put("sms_code",code);
        HttpManager.getInstance().commonRequest(mLoginModel.changePwd(parmas),
                new ObserverWrap<String>() {
                    @Override
                    public void onSuccess(String pResult) {
                        mView.resetPasswordSuccess();
                    }
                }
        );
    }

    @Override
    public void handleSendCode(String phone) {
        // page type 1 binds a phone to a third-party login
        String type = mPageType==1?"loginOauths":"login";
        // For example, mode 1 sends type loginOauths, and modes 0, 2 and 3 send login. The view
        // hears back only on success.
        HttpManager.getInstance().commonRequest(mLoginModel.sendCode(phone, type),
                new ObserverWrap<SmsCodeBean>() {
                    @Override
                    public void onSuccess(SmsCodeBean s) {
                        mView.sendSmsCodeSuccess();
                    }
                });
    }

    @Override
    public void handleSubmit(String phone, String code, String password, String confirm) {
        // A page type other than 0 to 3 matches no case, and nothing happens.
        switch (mPageType){
            case 1: // bind phone
                // Binding is the only mode that also requires the phone; the confirm field is not
                // checked here.
                if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code)||TextUtils.isEmpty(password)){
                    mView.showPasswordAndCodeEmptyToast();
                }else {
                    mView.bindPhone(password,phone,code,mOpenId,mThirdType);
                }
                break;
            case 2: // find password
                // Modes 2 and 0 validate and submit the same way: confirm is ignored, and phone is
                // passed as typed even when empty.
                if (TextUtils.isEmpty(password)||TextUtils.isEmpty(code)){
                    mView.showPasswordAndCodeEmptyToast();
                }else {
                    changePassword(password,phone,code);
                }
                break;
            case 0: // set password
                if (TextUtils.isEmpty(password)||TextUtils.isEmpty(code)){
                    mView.showPasswordAndCodeEmptyToast();
                }else {
                    changePassword(password,phone,code);
                }
                break;
            case 3: // set password for the first time
                // First-time setup compares the password with confirm instead of checking a code,
                // so "abc" against "abd" shows the not-equal toast. It then submits with the
                // mPhone and mCode stored by initPageType, not the phone and code arguments.
                if (TextUtils.isEmpty(password)||TextUtils.isEmpty(confirm)){
                    mView.showPasswordEmptyToast();
                }else if (!password.equals(confirm)){
                    mView.showPasswordNotEqualsToast();
                }else {
                    changePasswordFirst(password,mPhone,mCode);
                }
                break;
        }
    }

    /**
     * 初始化页面类型
     * @param pageType 页面类型
     * @param code
     * @param phone 手机号
     * @param openId
     * @param thirdType
     */
    @Override
    public void initPageType(int pageType, String code, String phone, String openId, String thirdType) {
        // The fields are stored before the switch so later handleSendCode and handleSubmit calls
        // see this mode. A page type outside 0 to 3 is still stored but shows no view.
        this.mPageType=pageType;
        this.mCode= code;
        this.mPhone= phone;
        this.mOpenId= openId;
        this.mThirdType= thirdType;
        switch (pageType){
            case 2:
                mView.showFindPwdView();
                break;
            case 0:
                mView.showSetPwdView();
                break;
            case 1:
                mView.showBindPhoneView();
                break;
            case 3:
                mView.showSetPwdViewFirst();
                break;
        }
    }
}
