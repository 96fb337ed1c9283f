/*
 * Reads the unread-notice flag from a raw JSON response, stores it and broadcasts it; a failed
 * request is ignored.
 */
package com.baijiayun.qinxin.module_main.mvp.presenter;

import com.baijiayun.basic.helper.SharedPrefsHelper;
import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;
import com.baijiayun.basic.utils.AppUtils;
import com.baijiayun.rxbus.RxBus;
import com.baijiayun.rxbus.taskBean.RxMessageBean;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Whether the user has unread notices (data.is_new 1): kept as "notice_type", which the personal
 * tab reads when it is built, and told to the notice icons on RxBus (3301, "1" for unread).
 */
class MainNoticeObserver extends BJYNetObserver<JsonObject> {
    final MainPresenter presenter;

    MainNoticeObserver(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        presenter.addSubscribe(d);
    }

    @Override
    public void onPreRequest() {
    }

    @Override
    public void onSuccess(JsonObject json) {
        JsonElement data = json.get("data");
        // Any other shape is ignored, so the stored flag and the icons keep their last value
        // instead of being reset.
        if (data == null || !data.isJsonObject() || !data.getAsJsonObject().has("is_new")) {
            return;
        }
        // getAsInt reads the value as a number; for example, is_new 1 stores 1 and posts the
        // string "1", and 0 posts "0".
        int isNew = data.getAsJsonObject().get("is_new").getAsInt();
        // Stored before posting, so a screen that reacts to the event and then reads the
        // preference sees the new value.
        SharedPrefsHelper.saveCommonInfo(AppUtils.getContext(), "notice_type", isNew);
        RxBus.getInstanceBus().post(new RxMessageBean(RxMessageBean.NOTICE_TYPE_CHANGE, null, String.valueOf(isNew)));
    }

    @Override
    public void onFail(ApiException e) {
    }

    @Override
    public void onComplete() {
    }
}
