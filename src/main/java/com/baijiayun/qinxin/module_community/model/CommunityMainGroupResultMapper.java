/*
 * RxJava map step that turns the raw hot-group response into a typed ListResult. Message and
 * status are copied across, and each element of the data object's "group_list" array is parsed by
 * Gson into a GroupInfoBean.
 */
package com.baijiayun.qinxin.module_community.model;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.qinxin.module_community.bean.GroupInfoBean;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import www.baijiayun.module_common.bean.ListResult;

class CommunityMainGroupResultMapper implements Function<Result<JsonObject>, ListResult<GroupInfoBean>> {

    final CommunityMainModel model;

    CommunityMainGroupResultMapper(CommunityMainModel model) {
        this.model = model;
    }

    @Override
    public ListResult<GroupInfoBean> apply(Result<JsonObject> jsonObjectResult) throws Exception {
        //map a new model for group information
        ListResult<GroupInfoBean> result = new ListResult<>();
        result.setMsg(jsonObjectResult.getMsg());
        // Status is copied without being checked, so unlike the group list mappers this one never
        // throws on a failed response.
        result.setStatus(jsonObjectResult.getStatus());
        JsonObject jsonObject = jsonObjectResult.getData();
        List<GroupInfoBean> list = new ArrayList<>();
        // If data is null or has no "group_list", setData is never called, and data stays at
        // whatever a new ListResult holds.
        if (jsonObject != null && jsonObject.has("group_list")) {
            // getAsJsonArray throws if "group_list" is not a JSON array, and that error ends the
            // stream.
            JsonArray array = jsonObject.get("group_list").getAsJsonArray();
            Gson gson = new Gson();
            for (JsonElement element : array) {
                GroupInfoBean bean = gson.fromJson(element, GroupInfoBean.class);
                list.add(bean);
            }
            result.setData(list);
        }
        return result;
    }
}
