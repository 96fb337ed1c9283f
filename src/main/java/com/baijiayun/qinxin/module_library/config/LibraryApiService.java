/*
 * Declares the Retrofit endpoints of the library module. Each one returns an RxJava Observable
 * that emits the parsed response wrapper. The paths are constants in LibraryHttpUrlConfig, so a
 * path change belongs there.
 */
package com.baijiayun.qinxin.module_library.config;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.qinxin.module_library.bean.LibraryClassifyBean;
import com.baijiayun.qinxin.module_library.bean.LibraryDetailBean;
import com.baijiayun.qinxin.module_library.bean.LibraryItemBean;
import com.baijiayun.qinxin.module_library.bean.MyLibraryBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import www.baijiayun.module_common.bean.ListItemResult;
import www.baijiayun.module_common.bean.ListResult;

public interface LibraryApiService {
    @GET(LibraryHttpUrlConfig.LIBRARY_CLASSIFY)
    Observable<ListResult<LibraryClassifyBean>> getLibraryClassify();

    /**
     * Sent as a form-encoded POST body with the fields classify_id, page, order_by and limit; the
     * orderId parameter fills order_by.
     */
    @FormUrlEncoded
    @POST(LibraryHttpUrlConfig.LIBRARY_LIST)
    Observable<ListItemResult<LibraryItemBean>> getLibraryList(@Field("classify_id") int classifyId, @Field("page") int page, @Field("order_by") String orderId, @Field("limit") int limit);


    /**
     * Both values go into the {library_id} and {st} placeholders of the path, not into query
     * parameters; the parameter named liveId fills library_id.
     */
    @GET(LibraryHttpUrlConfig.LIBRARY_DETAIL)
    Observable<Result<LibraryDetailBean>> getLibraryDetail(@Path("library_id") int liveId, @Path("st") String st);

    @GET(LibraryHttpUrlConfig.MY_LIBRARY)
    Observable<ListResult<MyLibraryBean>> getMyLibrary();
}
