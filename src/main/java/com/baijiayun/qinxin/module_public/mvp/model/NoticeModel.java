/*
 * Returns the newest-notice request as an Observable that has not been subscribed. NoticePresenter
 * subscribes to it through HttpManager.commonRequest and shows the data only when the Result
 * reports ok.
 */
package com.baijiayun.qinxin.module_public.mvp.model;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.qinxin.module_public.bean.NewestNoticeBean;
import com.baijiayun.qinxin.module_public.config.HttpApiService;
import com.baijiayun.qinxin.module_public.mvp.contract.NoticeContract;

import io.reactivex.Observable;

public class NoticeModel implements NoticeContract.INoticeModel {
    @Override
    public Observable<Result<NewestNoticeBean>> getNoticeInfo() {
        return HttpManager.getInstance().getService(HttpApiService.class).getNoticeInfo();
    }
}
