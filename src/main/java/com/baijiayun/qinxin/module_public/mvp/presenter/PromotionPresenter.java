/*
 * Presenter for the promoter screen: it checks whether the user is a promoter, makes the user one,
 * and fetches share data. Promotion requests go through PromotionModel and share requests through
 * ShareApi, each run by HttpManager with only a success handler. The promoter state is also posted
 * as a PromoterBindEvent on the default EventBus, so subscribers elsewhere learn it along with
 * this view.
 */
package com.baijiayun.qinxin.module_public.mvp.presenter;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.basic.libwapper.http.observer.ObserverWrap;
import com.baijiayun.qinxin.module_public.mvp.contract.PromotionContact;
import com.baijiayun.qinxin.module_public.mvp.model.PromotionModel;

import org.greenrobot.eventbus.EventBus;

import www.baijiayun.module_common.api2.ShareApi;
import www.baijiayun.module_common.bean.ShareInfoBean;
import www.baijiayun.module_common.event.PromoterBindEvent;

public class PromotionPresenter extends PromotionContact.APromotionPresenter {
    int deneralizeId;
    /**
     * Separate model for share requests; mModel serves the promotion calls.
     */
    private ShareApi mCommonModel;


    public PromotionPresenter(PromotionContact.IPromotionView mView) {
        this.mView = mView;
        mModel = new PromotionModel();
        mCommonModel = new ShareApi();
    }

    @Override
    public void checkIsBecome() {
        HttpManager.getInstance().commonRequest(((PromotionContact.IPromotionModel)mModel).checkIsBecome(),
                new ObserverWrap<Boolean>() {
                    @Override
                    public void onSuccess(Boolean promoter) {
                            // The same flag goes to EventBus subscribers and then to this view,
                            // with the event posted first.
                            EventBus.getDefault().post(new PromoterBindEvent(promoter));
                            mView.checkSuccess(promoter);
                    }
                });
    }

    @Override
    public void becomePromoter() {
            HttpManager.getInstance().commonRequest(((PromotionContact.IPromotionModel)mModel).becomePromoter()
                    , new ObserverWrap<String>() {
                        @Override
                        public void onSuccess(String pResult) {
                                // The response string is ignored. Success alone posts a
                                // PromoterBindEvent carrying true and then notifies the view.
                                EventBus.getDefault().post(new PromoterBindEvent(true));
                                mView.becomePromoterSuccess();
                        }
                    });
    }

    private void getPromotionProtocol(){
        HttpManager.getInstance().commonRequest(((PromotionContact.IPromotionModel)mModel).getPromotionProtocol(),
                new ObserverWrap<Result<String>>() {
                    @Override
                    public void onSuccess(Result<String> pResult) {
                        if (pResult.getData() !=null){
                            mView.showProtocolDialog(pResult.getData());
                        }
                    }
                });
    }

    @Override
    public void getShareInfo(int currentPageType, int id, int parentId) {
        // The page type is sent as it is, while the type argument goes through getShareType, which
        // changes only the value 4.
        int deneralizeType = currentPageType;
        int type = getShareType(id, parentId);
        // The view hears back only on success, since no failure callback is overridden here.
        HttpManager.getInstance().commonRequest(mCommonModel.getGroupShareInfo(deneralizeType, type, -1, deneralizeId), new ObserverWrap<ShareInfoBean>() {
            @Override
            public void onSuccess(ShareInfoBean shareInfoBean) {
                mView.onGetShareInfo(shareInfoBean);
            }
        });
    }

    private int getShareType(int deneralizeType,int id){
        // type 4 is shared as type 3
        if (deneralizeType == 4)
            return 3;
        // Every value other than 4 passes through unchanged, so 2 stays 2.
        return deneralizeType;
    }


}
