// Stand-in for the app's HTTP API: the endpoints of www.baijiayun.module_common.api.ShareService
// (coupons to collect, share info, favorites, comments by type, SMS codes).
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Each route in register names a public handler of this class; the handler reads its Request,
 * works on the shared Store, and either returns a Reply or throws an ApiError whose code and
 * message the caller gets.
 */
final class CommonApi {

    /** Share types: the news detail asks with 4; courses with 1. */
    static final int SHARE_COURSE = 1;
    /**
     * share accepts only these three types; any other type is answered with BAD_REQUEST.
     */
    static final int SHARE_NEWS = 4;
    static final int SHARE_TOPIC = 5;

    private final Store store;
    /**
     * Only collect uses this, to find an existing favorite.
     */
    private final Catalog catalog;

    CommonApi(Store store) {
        this.store = store;
        this.catalog = new Catalog(store);
    }

    /**
     * The braced names in the paths match the keys the handlers read, for example share_id and
     * type in getShareInfo.
     */
    void register(ServerStandIn s) {
        s.route("GET", "api/app/getUserCoupon/{id}", this, "getUserCoupon");
        s.route("GET", "api/app/share/share_id={share_id}/type={type}", this, "getShareInfo");
        s.route("GET", "api/app/share/share_key={share_key}", this, "getShareInfoByKey");
        s.route("POST", "api/app/collect", this, "collect");
        s.route("POST", "api/app/getAllCommentByType", this, "getAllCommentByType");
        s.route("POST", "api/app/getsmscode", this, "getSmsCode");
        s.route("POST", "api/app/verifySmscode", this, "verifyCode");
    }

    /** The calling user collects the coupon; once per user. */
    public JsonObject getUserCoupon(Request r) {
        JsonObject user = r.requireUser();
        JsonObject coupon = store.find("coupons", "id", r.get("id"));
        if (coupon == null) {
            throw new ApiError(Reply.NOT_FOUND, "优惠券不存在");
        }
        // A second collection of the same coupon by the same user is refused, so draw_num rises at
        // most once per user.
        for (JsonObject uc : store.findAll("user_coupons", "user_id", Json.num(user, "id"))) {
            if (Json.num(uc, "coupon_id") == Json.num(coupon, "id")) {
                throw new ApiError(Reply.BAD_REQUEST, "您已领取过该优惠券");
            }
        }
        // A collected coupon starts in states 0 and is stamped now; store.insert gives the id that
        // is returned as coupon_user_id.
        JsonObject uc = Json.obj("coupon_id", Json.num(coupon, "id"), "user_id", Json.num(user, "id"),
                "states", 0, "created_at", Store.now());
        int id = store.insert("user_coupons", "coupon_user_id", uc);
        coupon.addProperty("draw_num", Json.num(coupon, "draw_num") + 1);
        return Reply.ok(Json.obj("coupon_user_id", id, "coupon_id", Json.num(coupon, "id")));
    }

    /** What a share shows: title, abstract, url, image of the course or news item. */
    public JsonObject getShareInfo(Request r) {
        return share(r.getInt("type", 0), r.get("share_id"));
    }

    /** The same share found by its key, "type_id" (the share page's type and item). */
    public JsonObject getShareInfoByKey(Request r) {
        // A key such as "4_12" gives type 4 and id "12". "4_12_3" has three parts and "x_12" has a
        // non-numeric type, and both are NOT_FOUND.
        String[] key = r.get("share_key").split("_");
        if (key.length != 2 || !key[0].matches("\\d+")) {
            throw new ApiError(Reply.NOT_FOUND, "分享内容不存在");
        }
        return share(Integer.parseInt(key[0]), key[1]);
    }

    /**
     * Each known type reads its own table and maps its fields to title, abstract and image. A
     * missing item is NOT_FOUND, and a topic has no image, so its image is empty.
     */
    private JsonObject share(int type, String id) {
        JsonObject share;
        if (type == SHARE_NEWS) {
            JsonObject news = store.find("news", "id", id);
            if (news == null) {
                throw new ApiError(Reply.NOT_FOUND, "分享内容不存在");
            }
            share = Json.obj("title", Json.str(news, "information_title"), "abstract", Json.str(news, "abstract"),
                    "image", Json.str(news, "picture"));
        } else if (type == SHARE_COURSE) {
            JsonObject course = store.find("courses", "id", id);
            if (course == null) {
                throw new ApiError(Reply.NOT_FOUND, "分享内容不存在");
            }
            share = Json.obj("title", Json.str(course, "title"), "abstract", Json.str(course, "subtitle"),
                    "image", Json.str(course, "course_cover"));
        } else if (type == SHARE_TOPIC) {
            JsonObject topic = store.find("topics", "id", id);
            if (topic == null) {
                throw new ApiError(Reply.NOT_FOUND, "分享内容不存在");
            }
            share = Json.obj("title", Json.str(topic, "title"), "abstract", Json.str(topic, "content_txt"), "image", "");
        } else {
            throw new ApiError(Reply.BAD_REQUEST, "不支持的分享类型");
        }
        // For type 1 and id "7", the url is PREFIX + "share/1/7.html", with the id exactly as the
        // request gave it.
        share.addProperty("url", StaticFiles.PREFIX + "share/" + type + "/" + id + ".html");
        return Reply.ok(share);
    }

    /** Toggles the item among the calling user's favorites. */
    public JsonObject collect(Request r) {
        JsonObject user = r.requireUser();
        int type = r.getInt("type", 0);
        int id = r.getInt("basis_id", 0);
        // Only course favorites are checked against their table; favorites of any other type are
        // stored without looking the item up.
        if (type == Catalog.COLLECT_COURSE && store.find("courses", "id", id) == null) {
            throw new ApiError(Reply.NOT_FOUND, "课程不存在");
        }
        // This is a toggle: when a favorite exists it is removed and is_collect becomes 0,
        // otherwise one is added and is_collect becomes 1, so two calls leave the favorites as
        // they were.
        JsonObject fav = catalog.favorite(user, type, id);
        if (fav != null) {
            store.remove("favorites", fav);
            return Reply.ok(Json.obj("is_collect", 0));
        }
        // The record is added straight to the table rather than through store.insert, so it gets
        // no id field here.
        store.table("favorites").add(Json.obj("user_id", Json.num(user, "id"), "type", type, "basis_id", id,
                "created_at", Store.now()));
        return Reply.ok(Json.obj("is_collect", 1));
    }

    /** The released comments on the item of that type, newest first, ten a page. */
    public JsonObject getAllCommentByType(Request r) {
        String itemId = r.get("course_id");
        int type = r.getInt("type", 1);
        List<JsonObject> list = new ArrayList<>();
        // A comment without type or is_release counts as type 1 and released, the same filter as
        // BooksApi.commentCount.
        for (JsonObject c : store.findAll("comments", "course_id", itemId)) {
            if (Json.num(c, "type", 1) == type && Json.num(c, "is_release", 1) == 1) {
                list.add(comment(c));
            }
        }
        Collections.sort(list, new NewestFirst("created_at"));
        return Reply.page(list, r);
    }

    private JsonObject comment(JsonObject c) {
        // states and is_release go out as strings that default to "1". The user fields are left
        // out when the commenter's user record is missing, and user_name carries the commenter's
        // mobile.
        JsonObject o = Json.pick(c, "id", "content", "user_id", "course_id", "grade", "created_at", "study_long");
        o.addProperty("states", Json.str(c, "states", "1"));
        o.addProperty("is_release", Json.str(c, "is_release", "1"));
        JsonObject user = store.find("users", "id", Json.num(c, "user_id"));
        if (user != null) {
            o.addProperty("user_name", Json.str(user, "mobile"));
            o.addProperty("user_nickname", Json.str(user, "user_nickname"));
            o.addProperty("avatar", Json.str(user, "avatar"));
        }
        return o;
    }

    /** Sends a new code to the mobile. A register code needs a mobile not yet registered. */
    public JsonObject getSmsCode(Request r) {
        String mobile = r.get("mobile", "");
        String type = r.get("sms_type", "");
        // The mobile must be 11 digits starting with 1: "13800000000" passes, while
        // "+8613800000000" and "1380000000" fail.
        if (!mobile.matches("1\\d{10}")) {
            throw new ApiError(Reply.BAD_REQUEST, "请输入正确的手机号");
        }
        // Only register codes check for an existing account; a code of any other sms_type is
        // issued whether or not the mobile is registered.
        if ("register".equals(type) && store.userByMobile(mobile) != null) {
            throw new ApiError(Reply.BAD_REQUEST, "该手机号已注册");
        }
        store.issueSmsCode(mobile, type);
        return Reply.ok(Json.obj("mobile", mobile, "sms_type", type));
    }

    public JsonObject verifyCode(Request r) {
        // Unlike mobile and sms_type, sms_code is read with no default.
        if (!store.checkSmsCode(r.get("mobile", ""), r.get("sms_type", ""), r.get("sms_code"))) {
            throw new ApiError(Reply.BAD_REQUEST, "验证码错误");
        }
        return Reply.ok();
    }

    /** Orders records by a numeric key, highest first (newest for times). */
    static final class NewestFirst implements Comparator<JsonObject> {
        private final String key;

        NewestFirst(String key) {
            this.key = key;
        }

        @Override
        public int compare(JsonObject a, JsonObject b) {
            // The arguments are swapped so the higher value sorts first: 200 comes before 100.
            // Integer.compare also avoids the overflow that subtracting could cause.
            return Integer.compare(Json.num(b, key), Json.num(a, key));
        }
    }
}
