/*
 * Exposes the share endpoints of ShareService: every method looks the service up through the
 * HttpManager singleton and returns the resulting Observable as is. Only the group share lookup
 * builds an optional query map before calling.
 */
package www.baijiayun.module_common.api2;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.bean.ShareInfo;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import www.baijiayun.module_common.api.ShareService;

/**
 * 分享接口
 */
public class ShareApi {

    /**
     *
     * 获取分享Json
     */
    public Observable<Result<JsonObject>> getJsonInfo(int groupBuyId, int goodsId) {
        return HttpManager.getInstance().getService(ShareService.class).getJsonInfo(groupBuyId, goodsId);
    }

    /**
     *
     * 获取{@link ShareInfo}分享Json
     */
    public Observable<Result<ShareInfo>> getShareInfo(int groupBuyId, int goodsId) {
        return HttpManager.getInstance().getService(ShareService.class).getShareInfo(groupBuyId, goodsId);
    }

    /**
     *
     * 按key获取分享Json
     */
    public Observable<Result<JsonObject>> getJsonInfoByKey(String shareKey) {
        return HttpManager.getInstance().getService(ShareService.class).getJsonInfoByKey(shareKey);
    }

    /**
     *
     * 拼团分享详情
     */
    public Observable<Result<ShareInfo>> getGroupShareInfo(int groupBuyId, int goodsId, int groupId, int us) {
        // Each key is added only when its argument differs from its sentinel, so the request can
        // carry zero, one or both entries.
        Map<String, String> params = new HashMap<>();
        if (groupId != -1)
            params.put("group_id", String.valueOf(groupId));
        // us is sent with a t prefix, so us = 5 becomes "t5"; 0 leaves the key out.
        if (us != 0)
            params.put("us", "t" + String.valueOf(us));
        return HttpManager.getInstance().getService(ShareService.class).getGroupShareInfo(groupBuyId, goodsId, params);
    }

    /**
     * Same lookup with us fixed at 0, so no us entry is sent.
     */
    public Observable<Result<ShareInfo>> getGroupShareInfo(int groupBuyId, int goodsId, int groupId) {
        return getGroupShareInfo(groupBuyId, goodsId, groupId, 0);
    }

}
