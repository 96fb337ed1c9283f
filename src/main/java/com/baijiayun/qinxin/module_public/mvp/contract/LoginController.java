package com.baijiayun.qinxin.module_public.mvp.contract;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.BaseView;
import com.baijiayun.basic.mvp.IBasePresenter;
import com.baijiayun.qinxin.module_public.bean.LoginBean;
import com.baijiayun.qinxin.module_public.bean.SmsCodeBean;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.Map;

/**
 * Login by password, by SMS code and by a third-party sign-in. The view's default methods are the
 * presenter's names for what the screen does.
 */
public interface LoginController {

    interface LoginModel extends BaseModel {
        Observable<Result<LoginBean>> getLogin(Map<String, String> params);

        Observable<Result<SmsCodeBean>> sendCode(String mobile, String type);

        Observable<Result> changePwd(Map<String, String> params);

        Observable<Result<LoginBean>> OauthsLogin(Map<String, String> params);

        Observable<Result<JsonObject>> getLoginProtocol();
    }

    interface LoginView extends BaseView {
        void updateLoginType(int state);

        void loginFinish(Result<LoginBean> result);

        void jumpToPasswordPage(String code, String phone);

        void startForgetActivity();

        void showProtocolContent(String url);

        void oauthLoginSuccess(Result<LoginBean> loginBean);

        void oauthLoginFails(String msg, int errCode, String openid, String thirdType);

        void showCodeLoginView();

        void showPwdLoginView();

        void beginCountDown();

        void endCountDown();

        void savePhone(String phone);

        /**
         * The protocol's page: its address is under "url".
         */
        default void loginProtocol(JsonObject protocol) {
            showProtocolContent(protocol.get("url").getAsString());
        }

        default void showToast(String msg) {
            showToastMsg(msg);
        }

        /**
         * A code was sent: the send button counts down.
         */
        default void sendCode() {
            beginCountDown();
        }

        /**
         * The sign-in has no phone bound yet (210 is the bind-phone answer the screen acts on).
         */
        default void showNoBindPhone(String openId, String type, LoginBean bean) {
            oauthLoginFails(null, 210, openId, type);
        }
    }

    abstract class LoginPresenter extends IBasePresenter<LoginView, LoginModel> {
        public abstract void changeLoginType();

        public abstract void getLoginProtocol();

        public abstract void handleForgetClick();

        public abstract void login(String mobile, String pswOrCode);

        public abstract void sendCode(String mobile);

        public abstract void oauthLogin(String type, String openId);

        public abstract void oauthLogin(String sms, String mobile, String openId, String type, String password);
    }
}
