/*
 * Map step for the all-groups response. A non-success status becomes an ApiException, which errors
 * the Rx stream; otherwise the nested group_list.list array is parsed by Gson into GroupInfoBean
 * objects.
 */
package com.baijiayun.qinxin.module_community.model;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.qinxin.module_community.bean.GroupInfoBean;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

class GroupListAllResultMapper implements Function<Result<JsonObject>, List<GroupInfoBean>> {

    final GroupListModel model;

    GroupListAllResultMapper(GroupListModel model) {
        this.model = model;
    }

    @Override
    public List<GroupInfoBean> apply(Result<JsonObject> jsonObjectResult) throws Exception {
        // Checking status first means data is read only on success. The exception carries the
        // server's status and message.
        if (jsonObjectResult.getStatus() != Result.SUCCESS_CODE) {
            throw new ApiException(jsonObjectResult.getStatus(), jsonObjectResult.getMsg());
        }
        List<GroupInfoBean> infoBeans = new ArrayList<>();//map new model for information
        JsonObject jsonObject = jsonObjectResult.getData();
        // A missing "group_list" or a missing "list" yields an empty list, not an error. For
        // example, data {"group_list":{}} returns [].
        if (jsonObject.has("group_list")) {
            // Here "group_list" is an object that wraps "list", unlike the hot-group response,
            // where "group_list" is the array itself.
            jsonObject = jsonObject.get("group_list").getAsJsonObject();
            if (jsonObject.has("list")) {
                JsonArray array = jsonObject.get("list").getAsJsonArray();
                Gson gson = new Gson();
                for (JsonElement element : array) {
                    GroupInfoBean bean = gson.fromJson(element, GroupInfoBean.class);
                    infoBeans.add(bean);
                }
            }
        }
        return infoBeans;
    }
}
