package com.baijiayun.qinxin.module_community.config;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.qinxin.module_community.bean.GroupDetailBean;
import com.baijiayun.qinxin.module_community.bean.GroupInfoBean;
import com.baijiayun.qinxin.module_community.bean.TopicCommentBean;
import com.baijiayun.qinxin.module_community.bean.TopicDetailBean;
import com.baijiayun.qinxin.module_community.bean.TopicInfoBean;
import com.google.gson.JsonObject;

import f.a.n;

import java.util.Map;

import k.b.b_2;
import k.b.c_2;
import k.b.d_2;
import k.b.e_2;
import k.b.l_2;
import k.b.p;
import k.b.q;

import www.baijiayun.module_common.bean.ListItemResult;

/**
 * @description: 小组Api
 */
public interface HttpService {

    /**
     * Result carries a raw JsonObject here, while ICommunityMainModel.getHotGroup is typed
     * ListResult<GroupInfoBean>.
     */
    @e_2("api/app/discuss/getGroup")
    n<Result<JsonObject>> getHotGroup();

    @e_2("api/app/discuss/myGroup")
    n<ListItemResult<GroupInfoBean>> getMyAllGroupList();

    /**
     * page and count are both query values, but IMyCommunityModel takes only page, so count is
     * chosen below that contract.
     */
    @e_2("api/app/discuss/myCollect")
    n<ListItemResult<TopicInfoBean>> getFavoritesInfo(@q("page") int page, @q("count") int count);

    @e_2("api/app/discuss/myPart")
    n<ListItemResult<TopicInfoBean>> getParticipateInfo(@q("page") int page, @q("count") int count);

    @e_2("api/app/discuss/getQuestion/type={type}/group_id={group_id}")
    n<ListItemResult<TopicInfoBean>> getTopicList(@p("type") int type, @p("group_id") int group_id, @q("page") int page);

    @e_2("api/app/discuss/getMoreGroup")
    n<Result<JsonObject>> getAllGroupList(@q("st") int st);

    @e_2("api/app/discuss/question/question_id={question_id}")
    n<Result<TopicDetailBean>> getTopicDetail(@p("question_id") int question_id, @q("st") int st);

    /**
     * limit is not part of ITopicDetailModel.getTopicComment, which takes only the topic id and
     * page.
     */
    @e_2("api/app/discuss/comment/question_id={question_id}")
    n<ListItemResult<TopicCommentBean>> getTopicComment(@p("question_id") int question_id, @q("page") int page, @q("limit") int limit);

    @e_2("api/app/discuss/group/group_id={group_id}")
    n<Result<GroupDetailBean>> getGroupDetail(@p("group_id") int group_id, @q("st") int st);

    @d_2
    @l_2("api/app/discuss/userCollect")
    n<Result<JsonObject>> starTopic(@b_2("question_id") int question_id);

    @e_2("api/app/discuss/questionLike")
    n<Result<JsonObject>> topRate(@q("question_id") int question_id, @q("status") int status);

    /**
     * The form field is named "states", while IGroupListModel.joinGroup calls the matching value
     * st.
     */
    @d_2
    @l_2("api/app/discuss/userGroup")
    n<Result> joinGroup(@b_2("group_id") int group_id, @b_2("states") int states);

    /**
     * The caller's map is sent as given, and no keys are added here.
     */
    @d_2
    @l_2("api/app/discuss/createComment")
    n<Result> submitComment(@c_2 Map<String, String> map);


}
