/*
 * Map step for the current user's group list. A non-success code becomes an ApiException that
 * errors the stream; otherwise the already-typed list inside the ListItemResult is returned in a
 * new ArrayList.
 */
package com.baijiayun.qinxin.module_community.model;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.qinxin.module_community.bean.GroupInfoBean;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import www.baijiayun.module_common.bean.ListItemResult;

class GroupListMyResultMapper implements Function<ListItemResult<GroupInfoBean>, List<GroupInfoBean>> {

    final GroupListModel model;

    GroupListMyResultMapper(GroupListModel model) {
        this.model = model;
    }

    @Override
    public List<GroupInfoBean> apply(ListItemResult<GroupInfoBean> infoListResult) throws Exception {
        // This response type reports status through getCode(), not getStatus() as Result does.
        if (infoListResult.getCode() != Result.SUCCESS_CODE) {
            throw new ApiException(infoListResult.getCode(), infoListResult.getMsg());
        }
        //map different data model for getting result
        return new ArrayList<>(infoListResult.getList());
    }
}
