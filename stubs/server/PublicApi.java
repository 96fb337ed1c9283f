// Stand-in for the app's HTTP API: the endpoints of
// com.baijiayun.qinxin.module_public.config.HttpApiService (login by password, SMS code and
// third-party sign-in, passwords, messages, news with their pages and comments, addresses, the
// promoter centre). The SMS codes are the ones CommonApi's getsmscode issues; the address list
// itself is OrderApi's (both services read GET api/app/address).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class PublicApi {

    /** System property naming the region list; by default the app's own, from the working directory. */
    static final String REGIONS_PROPERTY = "server.regions";
    static final String DEFAULT_REGIONS = "src/main/res/raw/basic_widget_regions.json";

    /** The SMS types the app sends: login (and passwords), and binding a phone to a sign-in. */
    static final String SMS_LOGIN = "login";
    static final String SMS_OAUTH = "loginOauths";
    static final String SMS_REGISTER = "register";

    /** doComment's statuses: like, withdraw the like, oppose, withdraw the opposition. */
    static final int LIKE = 1;
    static final int UNLIKE = 2;
    static final int OPPOSE = 3;
    static final int UNOPPOSE = 4;

    /** The promoter's share of a course's price, in percent. */
    static final int PROMOTION_PROPORTION = 10;

    private static final String[] LOGIN_KEYS = {"id", "avatar", "user_type", "birthday", "mobile", "sex",
            "remember_token", "status", "user_nickname", "is_vip", "signature", "grade_id", "is_new_user"};

    private final Store store;
    private Map<String, String> regionNames;

    PublicApi(Store store) {
        this.store = store;
    }

    void register(ServerStandIn s) {
        s.route("POST", "api/app/login", this, "login");
        s.route("POST", "api/app/appOauths", this, "oauthLogin");
        s.route("POST", "api/app/register", this, "register");
        s.route("POST", "api/app/getpassword", this, "changePassword");
        s.route("POST", "api/getprotocol", this, "getLoginProtocol");
        s.route("GET", "api/app/message/getMessage/message_classify={message_classify}", this, "getMessage");
        s.route("GET", "api/app/message/getone/m_id={id}", this, "getMessageDetails");
        s.route("GET", "api/app/informationType", this, "getNewsTypeList");
        s.route("POST", "api/app/information", this, "getNewsList");
        s.route("POST", "api/app/informationInfo", this, "getNewsDetail");
        s.route("GET", "newsDetail/information_id={information_id}", this, "newsPage");
        s.route("POST", "api/app/commentList", this, "getCommentList");
        s.route("POST", "api/app/comment", this, "submitComment");
        s.route("POST", "api/app/doComment", this, "doComment");
        s.route("POST", "api/app/address", this, "addAddress");
        s.route("PUT", "api/app/address/{id}", this, "editAddress");
        s.route("DELETE", "api/app/address/{id}", this, "deleteAddress");
        s.route("GET", "api/app/address/is_def/address_id={address_id}", this, "setDefaultAddress");
        s.route("POST", "api/app/isBecome", this, "isBecome");
        s.route("POST", "api/app/become", this, "become");
        s.route("POST", "api/app/deneralizeAgreementPage", this, "getPromotionProtocol");
        s.route("POST", "api/app/denCenterIndex", this, "getPromotionList");
    }

    // ---- login and passwords

    /**
     * By password, or by the SMS code issued for "login" (sms_code; user_pass is then a filler). A
     * code login of an unknown mobile registers it as a new user; a user without a token gets one.
     */
    public JsonObject login(Request r) {
        String mobile = r.get("mobile", "");
        String code = r.get("sms_code");
        JsonObject user = store.userByMobile(mobile);
        if (code != null) {
            if (!store.checkSmsCode(mobile, SMS_LOGIN, code)) {
                throw new ApiError(Reply.BAD_REQUEST, "验证码错误");
            }
            if (user == null) {
                user = newUser(mobile, "");
            }
        } else {
            if (user == null) {
                throw new ApiError(Reply.BAD_REQUEST, "该手机号未注册");
            }
            if (!r.get("user_pass", "").equals(Json.str(user, "user_pass", ""))) {
                throw new ApiError(Reply.BAD_REQUEST, "密码错误");
            }
        }
        if (!Json.has(user, "remember_token")) {   // the session was ended: a new one, as registering gives
            user.addProperty("remember_token", "token-" + mobile);
        }
        return Reply.ok(loginOf(user));
    }

    /**
     * A third-party sign-in: an openid bound to a user logs that user in; else with a mobile and its
     * "loginOauths" code the openid is bound to that mobile's user (a new one with user_pass when
     * the mobile is unknown); else 201, which asks the app to bind a phone.
     */
    public JsonObject oauthLogin(Request r) {
        String openid = r.get("openid", "");
        if (openid.isEmpty()) {
            throw new ApiError(Reply.BAD_REQUEST, "参数错误: openid");
        }
        JsonObject bound = store.find("oauths", "openid", openid);
        if (bound != null) {
            return Reply.ok(loginOf(store.find("users", "id", Json.num(bound, "user_id"))));
        }
        String mobile = r.get("mobile");
        if (mobile == null) {
            return Reply.error(201, "请绑定手机号");
        }
        if (!store.checkSmsCode(mobile, SMS_OAUTH, r.get("sms_code"))) {
            throw new ApiError(Reply.BAD_REQUEST, "验证码错误");
        }
        JsonObject user = store.userByMobile(mobile);
        if (user == null) {
            user = newUser(mobile, r.get("user_pass", ""));
        }
        store.table("oauths").add(Json.obj("openid", openid, "type", r.get("type", ""), "user_id",
                Json.num(user, "id")));
        return Reply.ok(loginOf(user));
    }

    public JsonObject register(Request r) {
        String mobile = r.get("mobile", "");
        if (store.userByMobile(mobile) != null) {
            throw new ApiError(Reply.BAD_REQUEST, "该手机号已注册");
        }
        if (!store.checkSmsCode(mobile, SMS_REGISTER, r.get("sms_code"))) {
            throw new ApiError(Reply.BAD_REQUEST, "验证码错误");
        }
        return Reply.ok(loginOf(newUser(mobile, r.get("user_pass", ""))));
    }

    /** Sets a new password for the mobile, with the "login" code issued to it. */
    public JsonObject changePassword(Request r) {
        String mobile = r.get("mobile", "");
        String password = r.get("user_pass", "");
        JsonObject user = store.userByMobile(mobile);
        if (user == null) {
            throw new ApiError(Reply.BAD_REQUEST, "该手机号未注册");
        }
        if (!store.checkSmsCode(mobile, SMS_LOGIN, r.get("sms_code"))) {
            throw new ApiError(Reply.BAD_REQUEST, "验证码错误");
        }
        if (password.length() < 6 || password.length() > 20) {
            throw new ApiError(Reply.BAD_REQUEST, "密码长度为6-20位");
        }
        user.addProperty("user_pass", password);
        return Reply.ok();
    }

    public JsonObject getLoginProtocol(Request r) {
        return Reply.ok(Json.obj("url", StaticFiles.PREFIX + "protocol/user.html"));
    }

    private JsonObject newUser(String mobile, String password) {
        JsonObject user = Json.obj("mobile", mobile, "user_pass", password,
                "user_nickname", "用户" + mobile.substring(Math.max(0, mobile.length() - 4)), "avatar", "",
                "sex", 0, "birthday", "", "signature", "", "user_type", 1, "grade_id", 0, "is_vip", 0,
                "status", 1, "remember_token", "token-" + mobile, "is_distributor", 0, "distributor_grade", 0,
                "is_new_user", 1, "learn", new JsonArray());
        store.insert("users", "id", user);
        return user;
    }

    private static JsonObject loginOf(JsonObject user) {
        return Json.pick(user, LOGIN_KEYS);
    }

    // ---- messages

    /** The caller's messages of the classify, newest first, ten a page; the page's own become read. */
    public JsonObject getMessage(Request r) {
        JsonObject user = r.requireUser();
        int classify = r.getInt("message_classify", 0);
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject m : store.findAll("messages", "message_classify", classify)) {
            int to = Json.num(m, "user_id");
            if (to == 0 || to == Json.num(user, "id")) {
                mine.add(m);
            }
        }
        Collections.sort(mine, new CommonApi.NewestFirst("created_at"));
        List<JsonObject> page = Reply.slice(mine, r.page(), r.limit(Reply.DEFAULT_LIMIT));
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject m : page) {
            items.add(MainApi.message(m));
            if (Json.num(m, "user_id") == Json.num(user, "id")) {
                m.addProperty("is_new", 0);
            }
        }
        return Reply.ok(Json.obj("items", Json.arr(items), "total", mine.size(), "page", r.page(),
                "limit", r.limit(Reply.DEFAULT_LIMIT)));
    }

    public JsonObject getMessageDetails(Request r) {
        JsonObject user = r.requireUser();
        JsonObject m = store.find("messages", "id", r.get("id"));
        int to = m == null ? -1 : Json.num(m, "user_id");
        if (m == null || (to != 0 && to != Json.num(user, "id"))) {
            throw new ApiError(Reply.NOT_FOUND, "消息不存在");
        }
        return Reply.ok(MainApi.message(m));
    }

    // ---- news

    public JsonObject getNewsTypeList(Request r) {
        List<JsonObject> types = new ArrayList<>();
        for (JsonObject t : store.table("news_classifies")) {
            types.add(Json.pick(t, "id", "name"));
        }
        return Reply.page(types, 1, Math.max(1, types.size()));
    }

    /** The classify's news, newest first. */
    public JsonObject getNewsList(Request r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject n : store.findAll("news", "classify_id", r.getInt("classify_id", 0))) {
            list.add(Json.pick(n, "id", "information_title", "picture", "abstract", "updated_at", "click_rate",
                    "comment_count"));
        }
        Collections.sort(list, new CommonApi.NewestFirst("updated_at"));
        return Reply.page(list, r);
    }

    /** A news item's head; its body is the page at appDetailUrl. Each view counts as a click. */
    public JsonObject getNewsDetail(Request r) {
        JsonObject news = news(r.get("information_id"));
        news.addProperty("click_rate", Json.num(news, "click_rate") + 1);
        JsonObject o = Json.pick(news, "id", "classify_id", "information_title", "picture", "abstract",
                "updated_at", "click_rate", "comment_count");
        o.addProperty("appDetailUrl", ServerStandIn.baseUrl() + "newsDetail/information_id=" + Json.num(news, "id"));
        return Reply.ok(o);
    }

    /** The page at a news item's appDetailUrl: its own content. */
    public JsonElement newsPage(Request r) {
        return Reply.html(Json.str(news(r.get("information_id")), "content", ""));
    }

    /** The news item's comments, newest first; with st 1 each tells whether the caller liked or opposed it. */
    public JsonObject getCommentList(Request r) {
        int newsId = Json.num(news(r.get("information_id")), "id");
        JsonObject user = r.getInt("st", 0) == 1 ? r.user() : null;
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : store.findAll("news_comments", "information_id", newsId)) {
            JsonObject o = Json.pick(c, "id", "content", "created_at", "support", "oppose");
            JsonObject author = store.find("users", "id", Json.num(c, "user_id"));
            o.addProperty("user_nickname", Json.str(author, "user_nickname", ""));
            o.addProperty("avatar", Json.str(author, "avatar", ""));
            o.addProperty("like_status", user != null && vote(user, c, LIKE) != null ? 1 : 0);
            o.addProperty("oppose_status", user != null && vote(user, c, OPPOSE) != null ? 1 : 0);
            list.add(o);
        }
        Collections.sort(list, new CommonApi.NewestFirst("created_at"));
        return Reply.page(list, r);
    }

    /** The caller comments on the news item (id). */
    public JsonObject submitComment(Request r) {
        JsonObject user = r.requireUser();
        JsonObject news = news(r.get("id"));
        String content = r.get("content", "").trim();
        if (content.isEmpty()) {
            throw new ApiError(Reply.BAD_REQUEST, "评论内容不能为空");
        }
        int id = store.insert("news_comments", "id", Json.obj("information_id", Json.num(news, "id"),
                "user_id", Json.num(user, "id"), "content", content, "support", 0, "oppose", 0,
                "created_at", Store.now()));
        news.addProperty("comment_count", Json.num(news, "comment_count") + 1);
        return Reply.ok(Json.obj("id", id));
    }

    /** The caller likes (1) or opposes (3) the comment (id), or withdraws that (2, 4). */
    public JsonObject doComment(Request r) {
        JsonObject user = r.requireUser();
        JsonObject comment = store.find("news_comments", "id", r.get("id"));
        if (comment == null) {
            throw new ApiError(Reply.NOT_FOUND, "评论不存在");
        }
        int status = r.getInt("status", 0);
        int kind = status == LIKE || status == UNLIKE ? LIKE : OPPOSE;
        if (status < LIKE || status > UNOPPOSE) {
            throw new ApiError(Reply.BAD_REQUEST, "参数错误: status");
        }
        String count = kind == LIKE ? "support" : "oppose";
        JsonObject vote = vote(user, comment, kind);
        if (status == kind && vote == null) {
            store.table("news_comment_votes").add(Json.obj("comment_id", Json.num(comment, "id"),
                    "user_id", Json.num(user, "id"), "status", kind));
            comment.addProperty(count, Json.num(comment, count) + 1);
        } else if (status != kind && vote != null) {
            store.remove("news_comment_votes", vote);
            comment.addProperty(count, Math.max(0, Json.num(comment, count) - 1));
        }
        return Reply.ok(Json.obj("support", Json.num(comment, "support"), "oppose", Json.num(comment, "oppose")));
    }

    private JsonObject vote(JsonObject user, JsonObject comment, int kind) {
        for (JsonObject v : store.findAll("news_comment_votes", "comment_id", Json.num(comment, "id"))) {
            if (Json.num(v, "user_id") == Json.num(user, "id") && Json.num(v, "status") == kind) {
                return v;
            }
        }
        return null;
    }

    private JsonObject news(String id) {
        JsonObject news = store.find("news", "id", id);
        if (news == null) {
            throw new ApiError(Reply.NOT_FOUND, "资讯不存在");
        }
        return news;
    }

    // ---- addresses

    /** A new address of the caller: user_name, mobile, consignee (the street), region_lv1..3 (ids). */
    public JsonObject addAddress(Request r) {
        JsonObject user = r.requireUser();
        JsonObject address = Json.obj("user_id", Json.num(user, "id"));
        fillAddress(address, r);
        address.addProperty("is_default", store.findAll("addresses", "user_id", Json.num(user, "id")).isEmpty() ? 1 : 0);
        int id = store.insert("addresses", "id", address);
        return Reply.ok(Json.obj("id", id));
    }

    public JsonObject editAddress(Request r) {
        JsonObject address = ownAddress(r, r.get("id"));
        fillAddress(address, r);
        return Reply.ok(Json.obj("id", Json.num(address, "id")));
    }

    /** Deletes the caller's address; when it was the default, the next one becomes the default. */
    public JsonObject deleteAddress(Request r) {
        JsonObject address = ownAddress(r, r.get("id"));
        store.remove("addresses", address);
        List<JsonObject> rest = store.findAll("addresses", "user_id", Json.num(address, "user_id"));
        if (Json.num(address, "is_default") == 1 && !rest.isEmpty()) {
            rest.get(0).addProperty("is_default", 1);
        }
        return Reply.ok();
    }

    public JsonObject setDefaultAddress(Request r) {
        JsonObject address = ownAddress(r, r.get("address_id"));
        for (JsonObject a : store.findAll("addresses", "user_id", Json.num(address, "user_id"))) {
            a.addProperty("is_default", a == address ? 1 : 0);
        }
        return Reply.ok();
    }

    private JsonObject ownAddress(Request r, String id) {
        JsonObject user = r.requireUser();
        JsonObject address = store.find("addresses", "id", id);
        if (address == null || Json.num(address, "user_id") != Json.num(user, "id")) {
            throw new ApiError(Reply.NOT_FOUND, "地址不存在");
        }
        return address;
    }

    private void fillAddress(JsonObject address, Request r) {
        String[] required = {"user_name", "mobile", "consignee", "region_lv1", "region_lv2", "region_lv3"};
        for (String key : required) {
            if (r.get(key, "").isEmpty()) {
                throw new ApiError(Reply.BAD_REQUEST, "请填写完整的收货信息");
            }
        }
        address.addProperty("user_name", r.get("user_name"));
        address.addProperty("mobile", r.get("mobile"));
        address.addProperty("consignee", r.get("consignee"));
        JsonObject ids = new JsonObject();
        StringBuilder full = new StringBuilder();
        for (int level = 1; level <= 3; level++) {
            String id = r.get("region_lv" + level);
            String name = regionName(id);
            address.addProperty("region_lv" + level + "_id", id);
            address.addProperty("region_lv" + level, name);
            ids.addProperty("region_lv" + level, id);
            full.append(name);
        }
        JsonArray json = new JsonArray();
        json.add(ids);
        address.addProperty("address_json", json.toString());
        address.addProperty("address", full + r.get("consignee"));
    }

    /** The region's name from the region list (the codes the app's picker sends), or "" when unknown. */
    private synchronized String regionName(String id) {
        if (regionNames == null) {
            regionNames = new HashMap<>();
            Path file = Paths.get(System.getProperty(REGIONS_PROPERTY, DEFAULT_REGIONS));
            if (Files.exists(file)) {
                try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
                    addRegions(JsonParser.parseReader(reader).getAsJsonArray());
                } catch (IOException e) {
                    throw new IllegalStateException("region list unreadable: " + file, e);
                }
            }
        }
        String name = regionNames.get(id);
        return name == null ? "" : name;
    }

    private void addRegions(JsonArray regions) {
        for (JsonElement e : regions) {
            JsonObject region = e.getAsJsonObject();
            regionNames.put(Json.str(region, "id"), Json.str(region, "name"));
            if (region.has("children")) {
                addRegions(region.getAsJsonArray("children"));
            }
        }
    }

    // ---- the promoter centre

    public JsonObject isBecome(Request r) {
        JsonObject user = r.requireUser();
        return Reply.ok(Json.obj("is_become", Json.num(user, "is_distributor")));
    }

    public JsonObject become(Request r) {
        JsonObject user = r.requireUser();
        user.addProperty("is_distributor", 1);
        return Reply.ok(Json.obj("is_become", 1));
    }

    /** The protocol's page, as text. */
    public JsonElement getPromotionProtocol(Request r) {
        r.requireUser();
        return Json.value(StaticFiles.PREFIX + "protocol/promotion.html");
    }

    /** What a promoter can promote: courses on sale (dis_type 1); books (3) and library items (4) there are none of. */
    public JsonObject getPromotionList(Request r) {
        r.requireUser();
        List<JsonObject> list = new ArrayList<>();
        if (r.getInt("dis_type", 1) == 1) {
            for (JsonObject c : new Catalog(store).onSale()) {
                JsonObject o = Json.pick(c, "title", "is_has_coupon", "price", "sales_num", "course_cover",
                        "course_type");
                o.addProperty("course_basis_id", Json.num(c, "id"));
                o.addProperty("proportion", PROMOTION_PROPORTION);
                list.add(o);
            }
        }
        return Reply.page(list, r);
    }
}
