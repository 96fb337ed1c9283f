/*
 * Declares the promoter-centre contract: the model offers three requests (whether the user already
 * is a promoter, becoming one, and the protocol text), the presenter starts checkIsBecome,
 * becomePromoter and getShareInfo, and the view shows the results. The view's default methods
 * decide what follows each result. A promoter check either loads the centre or asks for the
 * protocol, becoming a promoter loads the centre, and share info goes straight to share. An
 * implementing view therefore mostly supplies the four abstract callbacks and can leave the
 * routing to these defaults.
 */
package com.baijiayun.qinxin.module_public.mvp.contract;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.bean.ShareInfo;
import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.BaseView;
import com.baijiayun.basic.mvp.IBasePresenter;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import www.baijiayun.module_common.bean.ShareInfoBean;

/**
 * The promoter centre: becoming a promoter (after agreeing to its protocol) and sharing what
 * one promotes.
 */
public interface PromotionContact {

    interface IPromotionModel extends BaseModel {
        Observable<Result<JsonObject>> checkIsBecome();

        Observable<Result<JsonObject>> becomePromoter();

        Observable<String> getPromotionProtocol();
    }

    interface IPromotionView extends BaseView {
        void failLoad();

        void share(ShareInfo shareInfo);

        void showProtocolDialog();

        void loadPromotionInfo();

        /**
         * A promoter sees the centre; anyone else is asked to agree to the protocol first.
         */
        default void checkSuccess(Boolean promoter) {
            // A null result is not TRUE, so an unknown status also shows the protocol dialog
            // instead of the centre.
            if (Boolean.TRUE.equals(promoter)) {
                loadPromotionInfo();
            } else {
                showProtocolDialog();
            }
        }

        default void becomePromoterSuccess() {
            loadPromotionInfo();
        }

        /**
         * The protocol text is dropped here; a view that wants to show it must override this
         * overload.
         */
        default void showProtocolDialog(String protocol) {
            showProtocolDialog();
        }

        /**
         * ShareInfoBean is handed to share(ShareInfo) unchanged, so it has to be assignable to
         * ShareInfo for this to compile.
         */
        default void onGetShareInfo(ShareInfoBean shareInfo) {
            share(shareInfo);
        }
    }

    abstract class APromotionPresenter extends IBasePresenter<IPromotionView, IPromotionModel> {
        public abstract void checkIsBecome();

        public abstract void becomePromoter();

        public abstract void getShareInfo(int currentPageType, int id, int parentId);
    }
}
