// Stand-in for the app's HTTP API: the endpoints of
// com.baijiayun.qinxin.module_user.config.HttpApiService (profile, coupons, learning cards,
// membership, about, feedback). Its routes are registered before the others': showone answers the
// profile on top of MainApi's answer, and down_order takes the membership orders (order_type 5) and
// hands every other order to OrderApi.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class UserApi {

    /** The membership orders' order_type and shop_type. */
    static final int ORDER_VIP = 5;
    /** A learning card holding goods to send, redeemed without an address. */
    static final int NEED_ADDRESS = 202;
    /** A coupon's states as the app reads them. */
    static final int COUPON_USABLE = 0;
    static final int COUPON_USED = 1;
    static final int COUPON_EXPIRED = 2;
    /** What an unset grade, birthday or region reads. */
    static final String UNSET = "0";

    private final Store store;
    private final MainApi main;
    private final OrderApi orders;
    private Map<String, String> regionNames;

    UserApi(Store store) {
        this.store = store;
        this.main = new MainApi(store);
        this.orders = new OrderApi(store);
    }

    void register(ServerStandIn s) {
        s.route("GET", "api/app/showone/id={id}", this, "showOne");
        s.route("PUT", "api/app/updateInfo", this, "updateInfo");
        s.route("POST", "api/app/update/new", this, "updateNew");
        s.route("GET", "api/app/getUserCouponList", this, "getUserCouponList");
        s.route("GET", "api/app/studycard/usercard", this, "getUserCards");
        s.route("POST", "api/studycard/exchange", this, "exchangeCard");
        s.route("POST", "api/app/vipList", this, "getVipList");
        s.route("POST", "api/app/isvip", this, "getMemberInfo");
        s.route("POST", "api/down_order", this, "downOrder");
        s.route("GET", "api/app/about/type={type}", this, "getAbout");
        s.route("POST", "api/app/feedbackadd", this, "addFeedback");
    }

    // ---- profile

    /** MainApi's answer with the profile the profile screens edit added. */
    public JsonObject showOne(Request r) {
        JsonObject answer = main.showOne(r);
        JsonObject user = store.find("users", "id", r.get("id"));
        JsonObject o = answer.getAsJsonObject("data");
        JsonObject profile = profile(user);
        o.addProperty("user_type", Json.num(user, "user_type"));
        o.addProperty("user_name", Json.str(profile, "user_name", ""));
        o.addProperty("user_school", Json.str(profile, "user_school", ""));
        o.addProperty("user_class", Json.str(profile, "user_class", ""));
        String birthday = Json.str(user, "birthday", "");
        o.addProperty("birthday", birthday.isEmpty() ? UNSET : birthday);
        int gradeId = Json.num(user, "grade_id");
        JsonObject grade = store.find("grades", "id", gradeId);
        o.addProperty("grade_id", gradeId);
        o.addProperty("grade_name", grade == null ? UNSET : Json.str(grade, "name"));
        JsonObject gradeList = new JsonObject();
        for (JsonObject g : store.table("grades")) {
            gradeList.addProperty(Json.str(g, "id"), Json.str(g, "name"));
        }
        o.add("grade", Json.obj("list", gradeList));
        for (String level : new String[]{"province", "city", "area"}) {
            String id = Json.str(profile, level + "_id", "");
            o.addProperty(level + "_id", id.isEmpty() ? UNSET : id);
            o.addProperty(level + "_name", id.isEmpty() ? UNSET : regionName(id));
        }
        JsonArray attrs = new JsonArray();
        for (JsonObject chosen : Json.objects(profile, "user_attr")) {
            JsonObject value = attributeValue(Json.num(chosen, "attr_id"), Json.num(chosen, "attr_val_id"));
            if (value != null) {
                attrs.add(Json.obj("attr_id", Json.num(chosen, "attr_id"), "attr_val_id", Json.num(value, "id"),
                        "attr_value", Json.str(value, "name")));
            }
        }
        o.add("user_attr", attrs);
        return answer;
    }

    /**
     * Changes the caller's profile (id must be his): user_nickname, user_school, user_class, sex,
     * grade_id, birthday, province_id/city_id/area_id, user_attr (a JSON array of attr_id and
     * attr_val_id, each replacing the value of that attribute) and img (a base64 JPEG: the new
     * avatar). Answers the avatar's address.
     */
    public JsonObject updateInfo(Request r) {
        JsonObject user = caller(r);
        JsonObject profile = profile(user);
        for (String key : new String[]{"user_nickname", "birthday"}) {
            if (r.get(key) != null) {
                user.addProperty(key, r.get(key));
            }
        }
        for (String key : new String[]{"sex", "grade_id"}) {
            if (r.get(key) != null) {
                user.addProperty(key, r.getInt(key, 0));
            }
        }
        for (String key : new String[]{"user_school", "user_class", "province_id", "city_id", "area_id"}) {
            if (r.get(key) != null) {
                profile.addProperty(key, r.get(key));
            }
        }
        if (r.get("user_attr") != null) {
            JsonArray chosen = profile.has("user_attr") ? profile.getAsJsonArray("user_attr") : new JsonArray();
            for (JsonElement e : JsonParser.parseString(r.get("user_attr")).getAsJsonArray()) {
                JsonObject pick = e.getAsJsonObject();
                int attrId = Json.num(pick, "attr_id");
                if (attributeValue(attrId, Json.num(pick, "attr_val_id")) == null) {
                    throw new ApiError(Reply.BAD_REQUEST, "属性不存在");
                }
                for (int i = chosen.size() - 1; i >= 0; i--) {
                    if (Json.num(chosen.get(i).getAsJsonObject(), "attr_id") == attrId) {
                        chosen.remove(i);
                    }
                }
                chosen.add(Json.obj("attr_id", attrId, "attr_val_id", Json.num(pick, "attr_val_id")));
            }
            profile.add("user_attr", chosen);
        }
        if (r.get("img") != null) {
            byte[] image;
            try {
                image = Base64.getMimeDecoder().decode(r.get("img"));
            } catch (IllegalArgumentException e) {
                image = new byte[0];
            }
            if (image.length == 0) {
                throw new ApiError(Reply.BAD_REQUEST, "图片格式错误");
            }
            String avatar = StaticFiles.PREFIX + "avatar/" + Json.num(user, "id") + "-" + Store.now() + ".jpg";
            user.addProperty("avatar", avatar);
            user.addProperty("avatar_size", image.length);
        }
        JsonObject answer = Reply.ok(Json.obj("avatar", Json.str(user, "avatar")));
        answer.addProperty("msg", "修改成功");
        return answer;
    }

    /**
     * The profile a new user completes: user_name, the region ids, user_school, user_class,
     * grade_id and sex are required, birthday is not. He is no longer new afterwards.
     */
    public JsonObject updateNew(Request r) {
        JsonObject user = caller(r);
        String[] required = {"user_name", "province_id", "city_id", "area_id", "user_school", "user_class",
                "grade_id", "sex"};
        for (String key : required) {
            if (r.get(key, "").isEmpty()) {
                throw new ApiError(Reply.BAD_REQUEST, "请完善个人信息");
            }
        }
        JsonObject profile = profile(user);
        for (String key : new String[]{"user_name", "province_id", "city_id", "area_id", "user_school",
                "user_class"}) {
            profile.addProperty(key, r.get(key));
        }
        user.addProperty("grade_id", r.getInt("grade_id", 0));
        user.addProperty("sex", r.getInt("sex", 0));
        if (!r.get("birthday", "").isEmpty()) {
            user.addProperty("birthday", r.get("birthday"));
        }
        user.addProperty("is_new_user", 0);
        JsonObject answer = Reply.ok();
        answer.addProperty("msg", "保存成功");
        return answer;
    }

    /** The logged-in caller, who must be the user the form's id names. */
    private JsonObject caller(Request r) {
        JsonObject user = r.requireUser();
        if (r.getInt("id", 0) != Json.num(user, "id")) {
            throw new ApiError(Reply.BAD_REQUEST, "用户不匹配");
        }
        return user;
    }

    /** The user's row of user_profiles (made empty on first use). */
    private JsonObject profile(JsonObject user) {
        JsonObject profile = store.find("user_profiles", "user_id", Json.num(user, "id"));
        if (profile == null) {
            profile = Json.obj("user_id", Json.num(user, "id"));
            store.table("user_profiles").add(profile);
        }
        return profile;
    }

    /** The value of the attribute (a row of attributes) with the id, or null. */
    private JsonObject attributeValue(int attrId, int valueId) {
        JsonObject attr = store.find("attributes", "id", attrId);
        for (JsonObject value : Json.objects(attr, "value")) {
            if (Json.num(value, "id") == valueId) {
                return value;
            }
        }
        return null;
    }

    /** The name of the region with the id, from the region list the app's picker shows. */
    private synchronized String regionName(String id) {
        if (regionNames == null) {
            regionNames = new HashMap<>();
            String file = System.getProperty(PublicApi.REGIONS_PROPERTY, PublicApi.DEFAULT_REGIONS);
            try (Reader reader = Files.newBufferedReader(Paths.get(file), StandardCharsets.UTF_8)) {
                addRegions(JsonParser.parseReader(reader).getAsJsonArray());
            } catch (IOException e) {
                throw new IllegalStateException("region list not readable: " + file, e);
            }
        }
        String name = regionNames.get(id);
        return name == null ? UNSET : name;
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

    // ---- coupons

    /** The caller's coupons, newest first, filtered by states (0 usable, 1 used, 2 expired) if given. */
    public JsonObject getUserCouponList(Request r) {
        JsonObject user = r.requireUser();
        String states = r.get("states", "");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject uc : store.findAll("user_coupons", "user_id", Json.num(user, "id"))) {
            JsonObject coupon = store.find("coupons", "id", Json.num(uc, "coupon_id"));
            if (coupon == null) {
                continue;
            }
            int expireAt = OrderApi.expireAt(uc, coupon);
            int state = Json.num(uc, "states") == COUPON_USED ? COUPON_USED
                    : Store.now() >= expireAt ? COUPON_EXPIRED : COUPON_USABLE;
            if (!states.isEmpty() && Integer.parseInt(states) != state) {
                continue;
            }
            JsonObject o = Json.pick(coupon, "name", "account", "valid_type", "valid_day", "valid_start", "valid_end",
                    "threshold");
            o.addProperty("id", Json.num(uc, "coupon_user_id"));
            JsonArray classifies = new JsonArray();
            classifies.add(Json.str(coupon, "classfiy_name", ""));
            o.add("classfiy_name", classifies);
            o.addProperty("states", state);
            o.addProperty("expire_at", expireAt);
            o.addProperty("created_at", Json.num(uc, "created_at"));
            list.add(o);
        }
        Collections.sort(list, new CommonApi.NewestFirst("created_at"));
        return Reply.page(list, r);
    }

    // ---- learning cards

    /** The caller's learning cards, the last redeemed first. */
    public JsonObject getUserCards(Request r) {
        JsonObject user = r.requireUser();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject card : store.findAll("study_cards", "user_id", Json.num(user, "id"))) {
            JsonObject o = Json.pick(card, "id", "name", "exchanged_at");
            o.addProperty("number", Json.str(card, "card_number"));
            list.add(o);
        }
        Collections.sort(list, new CommonApi.NewestFirst("exchanged_at"));
        return Reply.ok(Json.arr(list));
    }

    /**
     * Redeems the card (card_number and password) for the caller. A card holding goods needs
     * address_id, one of the caller's addresses; without it the answer is {@value #NEED_ADDRESS}.
     */
    public JsonObject exchangeCard(Request r) {
        JsonObject user = r.requireUser();
        JsonObject card = store.find("study_cards", "card_number", r.get("card_number", ""));
        if (card == null || !Json.str(card, "password", "").equals(r.get("password", ""))) {
            throw new ApiError(Reply.BAD_REQUEST, "卡号或密码错误");
        }
        if (Json.num(card, "user_id") != 0) {
            throw new ApiError(Reply.BAD_REQUEST, "该学习卡已被兑换");
        }
        int addressId = r.getInt("address_id", 0);
        if (Json.num(card, "need_address") == 1) {
            if (addressId == 0) {
                throw new ApiError(NEED_ADDRESS, "该学习卡包含实物，请设置收货地址");
            }
            JsonObject address = store.find("addresses", "id", addressId);
            if (address == null || Json.num(address, "user_id") != Json.num(user, "id")) {
                throw new ApiError(Reply.BAD_REQUEST, "收货地址不存在");
            }
        }
        card.addProperty("user_id", Json.num(user, "id"));
        card.addProperty("address_id", addressId);
        card.addProperty("exchanged_at", Store.now());
        JsonObject answer = Reply.ok();
        answer.addProperty("msg", "兑换成功");
        return answer;
    }

    // ---- membership

    /** The plans on sale: each top plan with its durations (child) in order. */
    public JsonObject getVipList(Request r) {
        List<JsonObject> plans = new ArrayList<>();
        for (JsonObject plan : store.findAll("vip_classifies", "parent_id", 0)) {
            if (Json.num(plan, "status", 1) != 1) {
                continue;
            }
            JsonObject o = plan.deepCopy();
            JsonArray children = new JsonArray();
            for (JsonObject child : store.findAll("vip_classifies", "parent_id", Json.num(plan, "id"))) {
                if (Json.num(child, "status", 1) == 1) {
                    children.add(child.deepCopy());
                }
            }
            o.add("child", children);
            plans.add(o);
        }
        return Reply.page(plans, 1, Math.max(1, plans.size()));
    }

    /** The membership of the user the id names: his plan, its end and its discounts, if current. */
    public JsonObject getMemberInfo(Request r) {
        JsonObject user = store.find("users", "id", r.get("id"));
        if (user == null) {
            throw new ApiError(Reply.NOT_FOUND, "用户不存在");
        }
        JsonObject current = null;
        for (JsonObject vip : store.findAll("user_vips", "user_id", Json.num(user, "id"))) {
            if (Json.num(vip, "end_at") > Store.now()
                    && (current == null || Json.num(vip, "end_at") > Json.num(current, "end_at"))) {
                current = vip;
            }
        }
        if (current == null) {
            JsonObject answer = Reply.ok(Json.obj("is_vip", 0));
            answer.addProperty("msg", "您还不是会员");
            return answer;
        }
        JsonObject duration = store.find("vip_classifies", "id", Json.num(current, "vip_id"));
        JsonObject plan = store.find("vip_classifies", "id", Json.num(duration, "parent_id"));
        JsonObject data = Json.pick(plan, "classify_name", "book_discount", "article_discount", "course_discount");
        data.addProperty("end_at", Json.str(current, "end_at"));
        return Reply.ok(Json.obj("is_vip", 1, "vip_data", data));
    }

    /**
     * A membership order (order_type 5, shop_id a plan's duration) for the caller, unpaid, as a list
     * of the one order; any other order is OrderApi's.
     */
    public JsonObject downOrder(Request r) {
        if (r.getInt("order_type", 1) != ORDER_VIP) {
            return orders.downOrder(r);
        }
        JsonObject user = r.requireUser();
        JsonObject duration = store.find("vip_classifies", "id", r.get("shop_id"));
        if (duration == null || Json.num(duration, "parent_id") == 0 || Json.num(duration, "status", 1) != 1) {
            throw new ApiError(Reply.NOT_FOUND, "商品不存在");
        }
        JsonObject plan = store.find("vip_classifies", "id", Json.num(duration, "parent_id"));
        int price = Json.num(duration, "price");
        int now = Store.now();
        JsonObject order = Json.obj("user_id", Json.num(user, "id"), "shop_id", Json.num(duration, "id"),
                "shop_type", ORDER_VIP, "shop_name",
                Json.str(plan, "classify_name") + " " + Json.str(duration, "classify_name"),
                "price", price, "order_price", price, "vip_price", 0, "pay_type", 0, "pay_states", OrderApi.UNPAID,
                "created_at", now, "coupon_id", 0, "coupon_account", 0, "other_account", 0, "address_id", 0,
                "tag_type", r.get("tag_type", ""), "spell_id", 0, "group_id", 0, "is_evaluate", 0,
                "ship_status", 0, "is_del", 0);
        int orderId = store.insert("orders", "order_id", order);
        order.addProperty("order_number", String.format("%d%04d", now, orderId));
        return Reply.list(Collections.singletonList(Json.pick(order, "order_id", "order_number", "order_price",
                "price", "shop_id", "shop_type", "shop_name", "pay_states", "created_at", "user_id")));
    }

    // ---- about and feedback

    public JsonObject getAbout(Request r) {
        JsonObject about = store.find("abouts", "type", r.get("type"));
        if (about == null) {
            throw new ApiError(Reply.NOT_FOUND, "内容不存在");
        }
        return Reply.ok(Json.obj("about_info", Json.obj("content", Json.str(about, "content"))));
    }

    /** Keeps the feedback (feedback_info, of the caller). */
    public JsonObject addFeedback(Request r) {
        JsonObject user = r.requireUser();
        String info = r.get("feedback_info", "").trim();
        if (info.isEmpty()) {
            throw new ApiError(Reply.BAD_REQUEST, "反馈内容不能为空");
        }
        JsonObject feedback = Json.obj("user_id", Json.num(user, "id"), "feedback_info", info,
                "created_at", Store.now());
        int id = store.insert("feedbacks", "id", feedback);
        JsonObject answer = Reply.ok(Json.obj("id", id));
        answer.addProperty("msg", "感谢您的反馈");
        return answer;
    }
}
