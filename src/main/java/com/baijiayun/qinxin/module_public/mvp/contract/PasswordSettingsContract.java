package com.baijiayun.qinxin.module_public.mvp.contract;

import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.BaseView;
import com.baijiayun.basic.mvp.IBasePresenter;

/**
 * Setting, finding and first setting a password, and binding a phone to a third-party sign-in.
 */
public interface PasswordSettingsContract {

    interface IPasswordSettingsModel extends BaseModel {
    }

    interface IPasswordSettingsView extends BaseView {
        void showFindPwdView();

        void showSetPwdView();

        void showSetPwdViewFirst();

        void showBindPhoneView();

        void showPasswordEmptyToast();

        void showPasswordAndCodeEmptyToast();

        void showPasswordNotEqualsToast();

        void finishFirstSetPasswordWork();

        void beginCountDown();

        void endCountDown();

        void bindPhone(String password, String phone, String code, String openid, String thirdtype);

        void finishWork();

        /**
         * The password was changed: the screen closes.
         */
        default void resetPasswordSuccess() {
            finishWork();
        }

        /**
         * A code was sent: the send button counts down.
         */
        default void sendSmsCodeSuccess() {
            beginCountDown();
        }
    }

    abstract class PasswordSettingsPresenter extends IBasePresenter<IPasswordSettingsView, IPasswordSettingsModel> {
        public abstract void handleSendCode(String phone);

        public abstract void handleSubmit(String phone, String code, String password, String confirm);

        public abstract void initPageType(int pageType, String code, String phone, String openId, String thirdType);
    }
}
