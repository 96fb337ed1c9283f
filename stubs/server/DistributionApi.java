// Stand-in for the app's HTTP API: the endpoints of
// com.baijiayun.qinxin.module_distribution.api.DistributionApiService (a distributor's figures and
// posters, the courses to share, becoming a distributor, the users invited) and the distribution
// centre's web page (distributionCenter, the address DistributionH5Activity builds on its H5 host)
// with its writecard:// links. Who invited whom is in dis_invites; a distributor earns
// COMMISSION percent of the paid orders of the users invited.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class DistributionApi {

    static final int COMMISSION = 10;

    private final Store store;
    private final Catalog catalog;

    DistributionApi(Store store) {
        this.store = store;
        this.catalog = new Catalog(store);
    }

    void register(ServerStandIn s) {
        s.route("GET", "api/app/selfStatistics", this, "getUserData");
        s.route("GET", "api/app/distributerUsers", this, "getUserInfo");
        s.route("POST", "api/app/disCenterIndex", this, "getItemData");
        s.route("POST", "api/app/becomeDistributer", this, "becomeDistributor");
        s.route("GET", "distributionCenter", this, "centerPage");
    }

    /** The users invited, their paid orders and the commission, with the two posters. */
    public JsonObject getUserData(Request r) {
        return Reply.ok(figures(r.requireUser()));
    }

    private JsonObject figures(JsonObject user) {
        int uid = Json.num(user, "id");
        List<JsonObject> sons = store.findAll("dis_invites", "inviter_id", uid);
        int orders = 0;
        int amount = 0;
        for (JsonObject son : sons) {
            for (JsonObject order : store.findAll("orders", "user_id", Json.num(son, "user_id"))) {
                if (Catalog.paid(order)) {
                    orders++;
                    amount += Json.num(order, "order_price") * COMMISSION / 100;
                }
            }
        }
        return Json.obj("sons_num", sons.size(), "order_num", orders, "user_amount", amount, "remaining_sum", amount,
                "new_user_share", poster("invite", uid), "new_dis_share", poster("recruit", uid));
    }

    private static JsonObject poster(String kind, int uid) {
        String base = StaticFiles.PREFIX + "distribution/" + kind + "/" + uid;
        return Json.obj("url", base + ".html", "appimg", base + ".png", "qrimg", base + "-qr.png");
    }

    public JsonObject getUserInfo(Request r) {
        r.requireUser();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject son : store.findAll("dis_invites", "inviter_id", r.get("id"))) {
            list.add(Json.pick(store.find("users", "id", Json.num(son, "user_id")), "id", "user_nickname", "avatar"));
        }
        return Reply.ok(list);
    }

    /** The courses on sale a distributor can share, with the commission. */
    public JsonObject getItemData(Request r) {
        r.requireUser();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : catalog.onSale()) {
            JsonObject o = Json.pick(c, "id", "title", "price", "states", "course_cover");
            o.addProperty("course_basis_id", Json.num(c, "id"));
            o.addProperty("dis_type", 1);
            o.addProperty("proportion", COMMISSION);
            list.add(o);
        }
        return Reply.page(list, r);
    }

    /** The caller becomes a distributor, under the referrer of that mobile when one is given. */
    public JsonObject becomeDistributor(Request r) {
        JsonObject user = r.requireUser();
        String mobile = r.get("mobile", "");
        JsonObject referrer = mobile.isEmpty() ? null : store.userByMobile(mobile);
        if (!mobile.isEmpty() && (referrer == null || Json.num(referrer, "is_distributor") != 1)) {
            throw new ApiError(Reply.BAD_REQUEST, "推荐人不是分销商");
        }
        user.addProperty("is_distributor", 1);
        user.addProperty("distributor_grade", referrer == null ? 1 : 2);
        if (referrer != null) {
            store.table("dis_invites").add(Json.obj("user_id", Json.num(user, "id"), "inviter_id", Json.num(referrer, "id")));
        }
        return Reply.ok();
    }

    /**
     * The distribution centre page for the user of the token: the figures, and writecard:// links
     * to invite users, recruit distributors, share each course and go back.
     */
    public JsonElement centerPage(Request r) {
        JsonObject user = r.requireUser();
        JsonObject f = figures(user);
        StringBuilder page = new StringBuilder("<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>分销中心</title></head><body>");
        page.append("<p>").append(Json.str(user, "user_nickname")).append("</p><p>可提现 ").append(Json.num(f, "remaining_sum"))
                .append("</p><p>下级 ").append(Json.num(f, "sons_num")).append(" 订单 ").append(Json.num(f, "order_num"))
                .append("</p><a href=\"writecard://invite_new_users.com\">邀请新用户</a>");
        if (Json.num(user, "distributor_grade") == 1) {
            page.append("<a href=\"writecard://get_subordinate_distributors.com\">获取下级分销商</a>");
        }
        for (JsonObject c : catalog.onSale()) {
            page.append("<a href=\"writecard://shareCourseLink.com?shareTitle=").append(Json.str(c, "title"))
                    .append("&shareContent=").append(Json.str(c, "subtitle")).append("&shareImage=")
                    .append(ServerStandIn.baseUrl()).append(Json.str(c, "course_cover")).append("&shareLink=")
                    .append(ServerStandIn.baseUrl()).append(StaticFiles.PREFIX).append("share/1/").append(Json.str(c, "id"))
                    .append(".html?us=").append(Json.num(user, "id")).append("&type=1\">").append(Json.str(c, "title")).append("</a>");
        }
        return Json.value(page.append("<a href=\"writecard://personal.com\">返回</a></body></html>").toString());
    }
}
