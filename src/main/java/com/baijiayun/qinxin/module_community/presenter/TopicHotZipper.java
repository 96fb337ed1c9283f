/*
 * Merges the first topic page and the hot group list into a single Result, so
 * CommunityMainPresenter.getPageInfo can hand both to one callback. Observable.zip calls apply
 * once each of the two requests has emitted.
 */
package com.baijiayun.qinxin.module_community.presenter;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.qinxin.module_community.bean.GroupInfoBean;
import com.baijiayun.qinxin.module_community.bean.TopicHotBean;
import com.baijiayun.qinxin.module_community.bean.TopicInfoBean;

import www.baijiayun.module_common.bean.ListItemResult;
import www.baijiayun.module_common.bean.ListResult;

class TopicHotZipper implements io.reactivex.functions.BiFunction<ListItemResult<TopicInfoBean>, ListResult<GroupInfoBean>, Result<TopicHotBean>> {

    final CommunityMainPresenter presenter;

    TopicHotZipper(CommunityMainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Result<TopicHotBean> apply(ListItemResult<TopicInfoBean> result1, ListResult<GroupInfoBean> result2) throws Exception {
        Result<TopicHotBean> result = new Result<>();
        // Status and message come from the topic response only. The hot group response contributes
        // just its data.
        result.setStatus(result1.getCode());
        result.setMsg(result1.getMsg());
        TopicHotBean bean = new TopicHotBean();
        bean.setHotGroup(result2.getData());
        bean.setHotTopic(result1.getList());
        result.setData(bean);
        return result;
    }
}
