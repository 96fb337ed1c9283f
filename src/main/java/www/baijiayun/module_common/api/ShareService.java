package www.baijiayun.module_common.api;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.bean.ShareInfo;
import com.google.gson.JsonObject;

import f.a.n;

import java.util.Map;

import k.b.b_2;
import k.b.d_2;
import k.b.e_2;
import k.b.l_2;
import k.b.p;
import k.b.r;

import www.baijiayun.module_common.bean.ListItemResult;
import www.baijiayun.module_common.comment.bean.CommentsBean;

/**
 * Path placeholders such as {share_id} and {type} are filled from the parameters bound by the same
 * names. A name changed on only one side breaks the request.
 */
public interface ShareService {
    @e_2("api/app/getUserCoupon/{id}")
    n<Result<JsonObject>> getUserCoupon(@p(value = "id") String id);

    @e_2("api/app/share/share_id={share_id}/type={type}")
    n<Result<ShareInfo>> getShareInfo(@p(value = "share_id") int id, @p("type") int type);

    /**
     * Uses the same path as the two-argument form. The map carries any extra options.
     */
    @e_2("api/app/share/share_id={share_id}/type={type}")
    n<Result<ShareInfo>> getShareInfo(@p(value = "share_id") int id, @p("type") int type, @r Map<String, String> options);


    /**
     * courses_id is sent under the key basis_id.
     */
    @l_2("api/app/collect")
    @d_2
    n<Result<JsonObject>> collect(@b_2("basis_id") int courses_id, @b_2("type") int type);

    @l_2("api/app/getAllCommentByType")
    @d_2
    n<ListItemResult<CommentsBean>> getAllCommentByType(@b_2("course_id") String course_id, @b_2("type") int i, @b_2("page") int page);

    @l_2("api/app/getsmscode")
    @d_2
    n<Result> getSmsCode(@b_2("mobile") String mobile, @b_2("sms_type") String type);

    @l_2("api/app/verifySmscode")
    @d_2
    n<Result> verifyCode(@b_2("mobile") String mobile, @b_2("sms_code") String code, @b_2("sms_type") String type);
}
