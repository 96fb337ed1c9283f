/*
 * Declares the Retrofit endpoints of the distribution module. Each returns an RxJava Observable
 * that emits the parsed response, and each path comes from DistributionHttpUrlConfig.
 */
package com.baijiayun.qinxin.module_distribution.api;

import com.baijiayun.qinxin.module_distribution.bean.DistributionListBean;
import com.baijiayun.qinxin.module_distribution.bean.UserDataBean;
import com.baijiayun.qinxin.module_distribution.config.DistributionHttpUrlConfig;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import www.baijiayun.module_common.bean.BaseResult;
import www.baijiayun.module_common.bean.ListItemResult;

public interface DistributionApiService {

    @GET(DistributionHttpUrlConfig.GET_USER_DATA)
    Observable<BaseResult<UserDataBean>> getUserData();

    /**
     * Sends id as a query parameter, and the response body is left typed as Object.
     */
    @GET(DistributionHttpUrlConfig.DISTRIBUTION_USER_INFO)
    Observable<BaseResult<Object>> getUserInfo(@Query("id") String id);

    /**
     * A POST with no parameters or body, parsed into a ListItemResult of DistributionListBean.
     */
    @POST(DistributionHttpUrlConfig.DISTRIBUTION_CENTER)
    Observable<ListItemResult<DistributionListBean>> getItemData();

    @FormUrlEncoded
    @POST(DistributionHttpUrlConfig.BECOME_DISTRIBUTOR)
    Observable<BaseResult<Object>> becomeDistributor(@Field("mobile") String mobile);


}
