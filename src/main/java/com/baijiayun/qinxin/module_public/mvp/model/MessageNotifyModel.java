/*
 * Returns one page of message notifications as an Observable that has not been subscribed.
 * MessageNotifyPresenter passes its page index and page size straight through as page and offset.
 */
package com.baijiayun.qinxin.module_public.mvp.model;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.qinxin.module_public.bean.MessageBean;
import com.baijiayun.qinxin.module_public.config.HttpApiService;
import com.baijiayun.qinxin.module_public.mvp.contract.MessageNotifyController;

import io.reactivex.Observable;

import www.baijiayun.module_common.bean.ListItemResult;

public class MessageNotifyModel implements MessageNotifyController.MessageNotifyModel {

    @Override
    public Observable<ListItemResult<MessageBean>> getMessage(int page, int offset) {
        return HttpManager.getInstance().getService(HttpApiService.class).getMessage(page, offset);
    }
}
