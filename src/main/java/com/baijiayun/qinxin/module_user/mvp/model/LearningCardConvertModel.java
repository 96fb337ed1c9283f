/*
 * Builds the request parameters for redeeming a learning card, sends them through
 * convertLearningCard on the HttpApiService and returns the server's Result as an Observable.
 */
package com.baijiayun.qinxin.module_user.mvp.model;

import android.util.ArrayMap;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.basic.utils.StringUtils;
import com.baijiayun.qinxin.module_user.config.HttpApiService;
import com.baijiayun.qinxin.module_user.mvp.contract.LearningCardConvertContract;

import io.reactivex.Observable;

import java.util.Map;

public class LearningCardConvertModel implements LearningCardConvertContract.ILearningCardConvertModel {


    @Override
    public Observable<Result> convertLearningCard(String number, String pwd, String selectedAddressId) {
        Map<String, String> param = new ArrayMap<>();
        param.put("card_number", number);
        param.put("password", pwd);
        // address_id is sent only when an address was chosen; a null or empty id leaves the key
        // out rather than sending an empty value.
        if (!StringUtils.isEmpty(selectedAddressId)) {
            param.put("address_id", selectedAddressId);
        }
        param.put("tag_type", "2");
        return HttpManager.getInstance().getService(HttpApiService.class).convertLearningCard(param);
    }
}
