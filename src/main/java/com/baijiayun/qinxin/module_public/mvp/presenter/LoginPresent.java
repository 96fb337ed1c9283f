/*
 * Handles the login screen: switching between password and SMS-code login, sending codes, fetching
 * the agreement, normal and third-party login, and copying text. mCurrentLoginType is the shared
 * state. changeLoginType flips it, and login and handleForgetClick read it to decide what to send
 * or whether to act. Both login paths end in loginSuccess. Network errors are ignored, while
 * failed logins show the server message as a toast.
 */
package com.baijiayun.qinxin.module_public.mvp.presenter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import app.common.base.util.AppContextHolder;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.bean.UserLoginBean;
import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.basic.libwapper.http.observer.CommonObserver;
import com.baijiayun.basic.utils.AppUtils;
import com.baijiayun.basic.utils.PhoneUtils;
import com.baijiayun.qinxin.module_public.bean.LoginBean;
import com.baijiayun.qinxin.module_public.bean.SmsCodeBean;
import com.baijiayun.qinxin.module_public.mvp.contract.LoginController;
import com.baijiayun.qinxin.module_public.mvp.model.LoginModel;
import com.baijiayun.rxbus.RxBus;
import com.baijiayun.rxbus.taskBean.RxMessageBean;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

public class LoginPresent extends LoginController.LoginPresenter {
    /**
     * Starts as password login. It holds only LOGIN_TYPE_PWD or LOGIN_TYPE_CODE and changes only
     * in changeLoginType.
     */
    private int mCurrentLoginType = LOGIN_TYPE_PWD;
    private final static int LOGIN_TYPE_PWD = 0;
    private final static int LOGIN_TYPE_CODE = 1;

    public LoginPresent(LoginController.LoginView view) {
        this.mView = view;
        mModel = new LoginModel();
    }

    @Override
    public void changeLoginType() {
        // updateLoginType always receives the new type after the view has switched. For example,
        // starting from 0 the view gets showCodeLoginView and then updateLoginType(1).
        if (mCurrentLoginType == LOGIN_TYPE_PWD) {
            mCurrentLoginType = LOGIN_TYPE_CODE;
            mView.showCodeLoginView();
        } else {
            mView.showPwdLoginView();
            mCurrentLoginType = LOGIN_TYPE_PWD;
        }
        mView.updateLoginType(mCurrentLoginType);
    }


    @Override
    public void getLoginProtocol() {
        HttpManager.getInstance().commonRequest(((LoginController.LoginModel) mModel).getLoginProtocol(), new CommonObserver<Result<JsonObject>>() {
            @Override
            public void onError(String error, String errorCode) {

            }

            @Override
            public void onNext(Result<JsonObject> loginProtocolBeanResult) {
                if (loginProtocolBeanResult.ok()) {
                    mView.loginProtocol(loginProtocolBeanResult.getData());
                }
            }
        });


    }

    @Override
    public void handleForgetClick() {
        // In code mode the forget-password click does nothing.
        if (mCurrentLoginType == LOGIN_TYPE_PWD) {
            mView.startForgetActivity();
        }
    }

    @Override
    public void login(String mobile, String pswOrCode) {
        // A device id is always sent. When the IMEI lookup returns empty, the fixed string
        // "123456" is sent instead.
        String deviceId = PhoneUtils.newInstance().getIMEI(AppUtils.getContext());
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = "123456";
        }
        Map<String, String> loginMap = new HashMap<>();
        loginMap.put("mobile", mobile);
        // In password mode the input goes as user_pass. In code mode it goes as sms_code and
        // user_pass gets the fixed "000000", so user_pass is present in both modes.
        if (mCurrentLoginType == LOGIN_TYPE_PWD) {
            loginMap.put("user_pass", pswOrCode);
        } else {
            loginMap.put("user_pass", "000000");
            loginMap.put("sms_code", pswOrCode);
        }
        loginMap.put("device_id", deviceId);
        loginMap.put("device_type", "4");
        HttpManager.getInstance().commonRequest(((LoginController.LoginModel) mModel).getLogin(loginMap),
                new CommonObserver<Result<LoginBean>>() {
                    @Override
                    public void onError(String errorMsg, String errorCode) {

                    }

                    @Override
                    public void onNext(Result<LoginBean> loginBeanResult) {
                        if (loginBeanResult.ok()) {
                            loginSuccess(loginBeanResult);
                        } else {
                            mView.showToast(loginBeanResult.getMsg());

                        }
                    }
                });
    }

    /**
     * Shared by login and oauthLogin. It saves the user first, then posts NOTICE_UPDATE on RxBus,
     * then calls loginFinish.
     */
    final void loginSuccess(Result<LoginBean> result) {
        saveData(result);
        RxBus.getInstanceBus().post(new RxMessageBean(RxMessageBean.NOTICE_UPDATE, null, null));
        mView.loginFinish(result);

    }

    /**
     * Copies the returned LoginBean into a UserLoginBean field by field, then hands it to
     * AppUserInfoHelper.saveLoginInfo. Numeric id, sex and status become strings, and is_vip
     * becomes a boolean that is true only for 1. result.getData() must be non-null here.
     */
    private void saveData(Result<LoginBean> result) {
        LoginBean data = result.getData();
        UserLoginBean userBean = new UserLoginBean();
        userBean.setUid(data.getId() + "");
        userBean.setUserAval(data.getAvatar());
        userBean.setUserType(data.getUser_type());
        userBean.setUserBri(data.getBirthday());
        userBean.setUserPhone(data.getMobile());
        userBean.setUserSex(data.getSex() + "");
        userBean.setUserToken(data.getRemember_token());
        userBean.setUserAcc(data.getStatus() + "");
        userBean.setUserNiceName(data.getUser_nickname());
        userBean.setVip(data.getIs_vip() == 1);
        userBean.setUserExt(data.getSignature());
        userBean.setUserPwd(data.getId() + "");
        userBean.setGradeId(data.getGrade_id());
        AppUserInfoHelper.getInstance().saveLoginInfo(userBean);
    }


    @Override
    public void sendCode(String mobile) {
        // The second argument is the fixed "login". The view's sendCode runs only when the Result
        // is ok.
        HttpManager.getInstance().commonRequest(((LoginController.LoginModel) mModel).sendCode(mobile, "login"), new CommonObserver<Result<SmsCodeBean>>() {
            @Override
            public void onError(String errorMsg, String errorCode) {

            }

            @Override
            public void onNext(Result<SmsCodeBean> smsCodeBeanResult) {
                if (smsCodeBeanResult.ok()) {
                    mView.sendCode();
                }
            }
        });

    }

    /**
     * 使用第三方授权信息登录
     */
    @Override
    public void oauthLogin(String type, String openId ) {
        // Sends only openid and type, because the overload skips the null sms, mobile and
        // password. Note the argument order: openId goes third and type fourth.
        oauthLogin(null, null, openId, type ,null);
    }

    @Override
    public void oauthLogin(String sms, String mobile, String openId, String type, String password) {
        // openid, type and device_type are always put; the other keys are added only when their
        // argument is non-null. device_type here is "1", not the "4" sent by login.
        Map<String, String> map = new HashMap<>();
        map.put("openid", openId);
        map.put("type", type);
        if (sms != null)
            map.put("sms_code", sms);
        if (mobile != null)
            map.put("mobile", mobile);
        map.put("device_type", "1");

        if (password != null) {
            map.put("user_pass", password); //第三方登录设置的密码
        }

        HttpManager.getInstance().commonRequest(((LoginController.LoginModel) mModel).OauthsLogin(map), new CommonObserver<Result<LoginBean>>() {
            @Override
            public void onError(String errorMsg, String errorCode) {

            }

            @Override
            public void onNext(Result<LoginBean> result) {
                // SUCCESS_CODE logs the user in. Code 201 passes openId, type and the returned
                // data to showNoBindPhone. Any other code shows the server message.
                if (result.getCode() == Result.SUCCESS_CODE) {
                    loginSuccess(result);
                } else if (result.getCode() == 201) {
                    mView.showNoBindPhone(openId,type,result.getData());
                } else {
                    mView.showToast(result.getMsg());
                }

            }
        });
    }

    /**
     * Puts text on the system clipboard under the label "Label". Any exception, including a null
     * clipboard manager, is caught and ignored.
     */
    public void copy(String text) {
        try {
            ClipboardManager cm = (ClipboardManager) AppContextHolder.getContext().
                    getSystemService(Context.CLIPBOARD_SERVICE);
            // 将文本内容放到系统剪贴板里。
            cm.setPrimaryClip(ClipData.newPlainText("Label", text));
        } catch (Exception ex) {

        }
    }
}
