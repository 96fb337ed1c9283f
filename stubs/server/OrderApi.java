// Stand-in for the app's HTTP API: the endpoints of
// com.baijiayun.qinxin.module_order.api.OrderApiService (orders it creates and prices, coupons,
// addresses, comments, group buys: a spell order's group is its spell_groups row). Payment answers
// unpaid: it hands out pay parameters and the order stays unpaid.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class OrderApi {

    static final int UNPAID = 1;
    static final int TO_RECEIVE = 2;
    static final int CANCELED = 3;
    static final int COMPLETE = 7;
    static final int SHIPPED = 8;

    private final Store store;
    private final Catalog catalog;

    OrderApi(Store store) {
        this.store = store;
        this.catalog = new Catalog(store);
    }

    void register(ServerStandIn s) {
        s.route("POST", "api/order", this, "getOrderListData");
        s.route("POST", "api/order/shopinfo", this, "getShopInfo");
        s.route("POST", "api/order/wxpay", this, "payWx");
        s.route("GET", "api/app/address", this, "getDefaultAddress");
        s.route("GET", "api/app/userCanCouponList/classify_id={classify_id}", this, "getCouponList");
        s.route("POST", "api/order/alipay", this, "payZfb");
        s.route("POST", "api/down_order", this, "downOrder");
        s.route("POST", "api/order/orderdetails", this, "getOrderInfo");
        s.route("POST", "api/order/receive", this, "receiveOrder");
        s.route("POST", "api/order/cancelorder", this, "cancelOrder");
        s.route("POST", "api/app/storeComment", this, "postOrderComment");
    }

    /**
     * The calling user's orders, newest first, by pay_states: 0 all, 8 to receive (2 and 8),
     * otherwise that state.
     */
    public JsonObject getOrderListData(Request r) {
        JsonObject user = r.requireUser();
        int state = r.getInt("pay_states", 0);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject order : store.findAll("orders", "user_id", Json.num(user, "id"))) {
            int s = Json.num(order, "pay_states");
            if (Json.num(order, "is_del") == 1) {
                continue;
            }
            if (state == 0 || s == state || (state == SHIPPED && s == TO_RECEIVE)) {
                list.add(orderRow(order));
            }
        }
        Collections.sort(list, new CommonApi.NewestFirst("created_at"));
        return Reply.listPage(list, r.page(), r.limit(Reply.DEFAULT_LIMIT));
    }

    private JsonObject orderRow(JsonObject order) {
        JsonObject o = Json.pick(order, "order_id", "order_number", "shop_id", "shop_name", "order_price", "pay_type",
                "pay_states", "price", "created_at", "shop_type", "is_evaluate", "ship_status", "spell_id",
                "group_id", "is_del");
        o.addProperty("course_cover", cover(order));
        o.addProperty("prompt", "");
        JsonObject group = store.find("spell_groups", "group_id", Json.num(order, "group_id"));
        o.add("spell_info", group == null ? null : Json.obj("status", Json.num(group, "status"),
                "user_num", Json.num(group, "user_num"), "spell_num", Json.ints(group, "users").size(),
                "end_time", Json.num(group, "end_time")));
        return o;
    }

    private String cover(JsonObject order) {
        String table = table(Json.num(order, "shop_type", 1));
        JsonObject shop = table == null ? null : store.find(table, "id", Json.num(order, "shop_id"));
        return shop == null ? "" : img(shop);
    }

    /** A course's title and cover, or a book's or library item's name and image. */
    private static String name(JsonObject shop) {
        return Json.str(shop, "title", Json.str(shop, "name", ""));
    }

    private static String img(JsonObject shop) {
        return Json.str(shop, "course_cover", Json.str(shop, "img", ""));
    }

    /** The table of an order's goods: 1, 6 and 7 courses, 3 books, 4 library items; else null. */
    private static String table(int type) {
        return Catalog.isCourseOrder(type) ? "courses" : type == BooksApi.SHOP_BOOK ? "books"
                : type == LibraryApi.SHOP_LIBRARY ? "library" : null;
    }

    /** The goods as the order confirmation shows them, priced for the caller. */
    public JsonObject getShopInfo(Request r) {
        JsonObject user = r.user();
        JsonObject course = shop(r.getInt("type", 1), r.get("shop_id"));
        int price = Json.num(course, "price");
        boolean vip = user != null && Json.num(user, "is_vip") == 1 && Json.num(course, "is_setvip") == 1;
        boolean spell = spell(course, r.getInt("spell_id", 0)) != null;
        JsonObject o = Json.pick(course, "id", "title", "course_cover", "course_type", "price", "vip_price",
                "is_setvip");
        o.addProperty("spell_price", Catalog.spellPrice(course));
        o.addProperty("name", name(course));
        o.addProperty("img", img(course));
        o.addProperty("teacher_name", Json.has(course, "author") ? Json.str(course, "author") : catalog.teacherName(course));
        o.addProperty("user_is_vip", user == null ? 0 : Json.num(user, "is_vip"));
        o.addProperty("vip", vip);
        o.addProperty("vip_discout", price - Json.num(course, "vip_price"));
        o.addProperty("spell", spell);
        o.addProperty("spell_discout", price - Catalog.spellPrice(course));
        return Reply.ok(o);
    }

    /** The goods of an order type (see table), on sale. */
    private JsonObject shop(int type, String id) {
        String table = table(type);
        JsonObject course = table == null ? null : store.find(table, "id", id);
        if (course == null) {
            throw new ApiError(Reply.NOT_FOUND, "商品不存在");
        }
        if (Json.num(course, "states", 1) != 1) {
            throw new ApiError(Reply.INVALID, "该商品已下架");
        }
        return course;
    }

    private static JsonObject spell(JsonObject course, int spellId) {
        if (spellId <= 0 || !Json.has(course, "spell")) {
            return null;
        }
        JsonObject spell = course.getAsJsonObject("spell");
        return Json.num(spell, "spell_id") == spellId ? spell : null;
    }

    /**
     * Creates the caller's order: the price is the group price (spell_id), else the VIP price, else
     * the price, less the coupon; vip_price keeps the member discount given. A free order is
     * complete at once; any other stays unpaid.
     */
    public JsonObject downOrder(Request r) {
        JsonObject user = r.requireUser();
        int type = r.getInt("order_type", 1);
        JsonObject course = shop(type, r.get("shop_id"));
        int courseId = Json.num(course, "id");
        if (type == 1 && catalog.owns(user, courseId)) {
            throw new ApiError(Reply.BAD_REQUEST, "您已购买过该课程");
        }
        if (Json.has(course, "store_num") && Json.num(course, "store_num") <= 0) {
            throw new ApiError(Reply.BAD_REQUEST, "名额已满");
        }
        int addressId = r.getInt("address_id", 0);
        JsonObject address = store.find("addresses", "id", addressId);
        if ((Json.num(course, "need_address") == 1 || type == BooksApi.SHOP_BOOK)
                && (address == null || Json.num(address, "user_id") != Json.num(user, "id"))) {
            throw new ApiError(Reply.BAD_REQUEST, "请选择收货地址");
        }
        int price = Json.num(course, "price");
        int base = price;
        JsonObject spell = spell(course, r.getInt("spell_id", 0));
        if (spell != null) {
            base = Catalog.spellPrice(course);
        } else if (Json.num(user, "is_vip") == 1 && Json.num(course, "is_setvip") == 1) {
            base = Json.num(course, "vip_price");
        }
        int couponId = r.getInt("coupon_id", 0);
        JsonObject userCoupon = null;
        int couponAccount = 0;
        if (couponId != 0) {
            userCoupon = store.find("user_coupons", "coupon_user_id", couponId);
            JsonObject coupon = userCoupon == null ? null : store.find("coupons", "id", Json.num(userCoupon, "coupon_id"));
            if (coupon == null || Json.num(userCoupon, "user_id") != Json.num(user, "id")
                    || !usable(userCoupon, coupon, Catalog.isCourseOrder(type) ? catalog.classify(course) : null)
                    || Json.num(coupon, "threshold") > base) {
                throw new ApiError(Reply.BAD_REQUEST, "优惠券不可用");
            }
            couponAccount = Json.num(coupon, "account");
        }
        int orderPrice = Math.max(0, base - couponAccount);
        int now = Store.now();
        JsonObject order = Json.obj("user_id", Json.num(user, "id"), "shop_id", courseId, "shop_type", type,
                "shop_name", name(course), "price", price, "order_price", orderPrice,
                "vip_price", spell == null ? price - base : 0, "pay_type", 0, "pay_states", UNPAID,
                "created_at", now, "coupon_id", couponId, "coupon_account", couponAccount,
                "other_account", price - base, "address_id", addressId, "tag_type", r.get("tag_type", ""),
                "spell_id", r.getInt("spell_id", 0), "group_id", r.getInt("group_id", 0),
                "is_evaluate", 0, "ship_status", 0, "is_del", 0);
        int orderId = store.insert("orders", "order_id", order);
        order.addProperty("order_number", String.format("%d%04d", now, orderId));
        if (orderPrice == 0) {
            paid(order, course, userCoupon);
        }
        return Reply.ok(Json.pick(order, "order_id", "order_number", "order_price", "price", "shop_id", "shop_type",
                "shop_name", "pay_states", "created_at", "coupon_id", "coupon_account", "user_id"));
    }

    /** What paying does: the order completes, the coupon is spent, the course sells one more. */
    private void paid(JsonObject order, JsonObject course, JsonObject userCoupon) {
        order.addProperty("pay_states", COMPLETE);
        if (userCoupon != null) {
            userCoupon.addProperty("states", 1);
            userCoupon.addProperty("employ_at", Store.now());
        }
        course.addProperty("sales_num", Json.num(course, "sales_num") + 1);
        if (Json.has(course, "store_num")) {
            course.addProperty("store_num", Json.num(course, "store_num") - 1);
        }
    }

    /** WeChat pay parameters for the caller's unpaid order; the order stays unpaid. */
    public JsonObject payWx(Request r) {
        JsonObject order = unpaidOrder(r);
        String number = Json.str(order, "order_number");
        // WeChat Pay's app parameters normally carry a prepayid issued by its unified order call
        // and a sign computed over the parameters with the merchant's key. This stub instead
        // builds fixed appid and partnerid values, a prepayid and noncestr formed from the order
        // number, and a sign that is just the text SIGN followed by the order number.
        JsonObject wx = Json.obj("appid", "wx0000000000000000", "partnerid", "1000000000",
                "prepayid", "wx" + number, "package", "Sign=WXPay", "noncestr", "n" + number,
                "timestamp", String.valueOf(Store.now()), "sign", "SIGN" + number);
        return Reply.ok(Json.obj("order_number", number, "wxpay", wx));
    }

    /** Alipay's signed order string for the caller's unpaid order; the order stays unpaid. */
    public JsonObject payZfb(Request r) {
        JsonObject order = unpaidOrder(r);
        // Alipay's app payment expects an order string signed with the merchant's private key.
        // This stub builds the string from a fixed app_id and the order's number and price, with
        // the literal SIGN as its sign.
        String response = "app_id=2000000000000000&method=alipay.trade.app.pay&charset=utf-8"
                + "&out_trade_no=" + Json.str(order, "order_number")
                + "&total_amount=" + Json.num(order, "order_price") + "&sign=SIGN";
        return Reply.ok(Json.obj("response", response));
    }

    private JsonObject unpaidOrder(Request r) {
        JsonObject user = r.requireUser();
        JsonObject order = store.find("orders", "order_number", r.get("order_number"));
        if (order == null || Json.num(order, "user_id") != Json.num(user, "id")) {
            throw new ApiError(Reply.NOT_FOUND, "订单不存在");
        }
        if (Json.num(order, "pay_states") != UNPAID) {
            throw new ApiError(Reply.BAD_REQUEST, "订单状态不可支付");
        }
        return order;
    }

    /** The caller's addresses, the default first. */
    public JsonObject getDefaultAddress(Request r) {
        JsonObject user = r.requireUser();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : store.findAll("addresses", "user_id", Json.num(user, "id"))) {
            list.add(Json.pick(a, "id", "region_lv1", "region_lv2", "region_lv3", "address_json", "mobile",
                    "user_name", "consignee", "is_default", "address", "region_lv1_id", "region_lv2_id",
                    "region_lv3_id"));
        }
        Collections.sort(list, new MainApi.ByKey("is_default", true));
        return Reply.list(list);
    }

    /**
     * The caller's unspent coupons, split into those usable for the goods and the rest. The app puts
     * the goods' id where the path says classify_id and their kind in dis_type (1: courses); the
     * coupons fit by the course's classify.
     */
    public JsonObject getCouponList(Request r) {
        JsonObject user = r.requireUser();
        JsonObject course = r.getInt("dis_type", 1) == 1 ? store.find("courses", "id", r.get("classify_id")) : null;
        JsonObject classify = course == null ? null : catalog.classify(course);
        JsonArray can = new JsonArray();
        JsonArray cannot = new JsonArray();
        for (JsonObject uc : store.findAll("user_coupons", "user_id", Json.num(user, "id"))) {
            JsonObject coupon = store.find("coupons", "id", Json.num(uc, "coupon_id"));
            if (coupon == null || Json.num(uc, "states") != 0) {
                continue;
            }
            JsonObject o = Json.pick(coupon, "name", "type", "classfiy_ids", "account", "valid_type", "valid_day",
                    "valid_start", "valid_end", "num", "restrict_num", "draw_num", "classfiy_name");
            o.addProperty("coupon_user_id", Json.num(uc, "coupon_user_id"));
            o.addProperty("created_at", Json.num(uc, "created_at"));
            o.addProperty("expire_at", expireAt(uc, coupon));
            o.addProperty("employ_at", Json.num(uc, "employ_at"));
            o.addProperty("finish_at", 0);
            (usable(uc, coupon, classify) ? can : cannot).add(o);
        }
        return Reply.ok(Json.obj("is_can__use", can, "is_notcan_use", cannot));
    }

    /** True when the user's coupon is unspent, not expired and fits the classify. */
    static boolean usable(JsonObject userCoupon, JsonObject coupon, JsonObject classify) {
        return Json.num(userCoupon, "states") == 0 && Store.now() < expireAt(userCoupon, coupon)
                && couponFits(coupon, classify);
    }

    /** valid_type 1: until valid_end; 2: valid_day days after it was collected. */
    static int expireAt(JsonObject userCoupon, JsonObject coupon) {
        if (Json.num(coupon, "valid_type") == 2) {
            return Json.num(userCoupon, "created_at") + Json.num(coupon, "valid_day") * 86400;
        }
        return Json.num(coupon, "valid_end");
    }

    static boolean couponValid(JsonObject coupon) {
        int now = Store.now();
        return Json.num(coupon, "valid_type") == 2
                || (now >= Json.num(coupon, "valid_start") && now < Json.num(coupon, "valid_end"));
    }

    /** A coupon without classfiy_ids fits every classify; else the classify or its parent must be listed. */
    static boolean couponFits(JsonObject coupon, JsonObject classify) {
        String ids = Json.str(coupon, "classfiy_ids", "");
        if (ids.trim().isEmpty()) {
            return true;
        }
        if (classify == null) {
            return false;
        }
        for (String id : ids.split(",")) {
            String v = id.trim();
            if (v.equals(Json.str(classify, "id")) || v.equals(Json.str(classify, "parent_id"))) {
                return true;
            }
        }
        return false;
    }

    /** One of the caller's orders, with its address, by order_id. */
    public JsonObject getOrderInfo(Request r) {
        JsonObject order = ownOrder(r);
        JsonObject info = Json.pick(order, "user_id", "order_id", "order_number", "shop_name", "shop_id",
                "order_price", "price", "pay_type", "pay_states", "created_at", "address_id", "shop_type", "grade",
                "content", "is_evaluate", "comment_date", "spell_id", "group_id", "ship_status", "coupon_id",
                "coupon_account", "other_account", "vip_price", "is_del");
        info.addProperty("img", cover(order));
        JsonObject address = store.find("addresses", "id", Json.num(order, "address_id"));
        info.add("address", address == null ? null : Json.obj("name", Json.str(address, "user_name"),
                "mobile", Json.str(address, "mobile"), "detailed_address", Json.str(address, "region_lv1")
                        + Json.str(address, "region_lv2") + Json.str(address, "region_lv3") + Json.str(address, "consignee")));
        info.add("deliverys", Json.has(order, "deliverys") ? order.get("deliverys").deepCopy() : new JsonArray());
        return Reply.ok(Json.obj("info", info, "group", group(order)));
    }

    /** The order's group buy with its members (the first opened it), or null. */
    private JsonObject group(JsonObject order) {
        JsonObject group = store.find("spell_groups", "group_id", Json.num(order, "group_id"));
        if (group == null) {
            return null;
        }
        JsonObject o = Json.pick(group, "group_id", "start_time", "end_time", "create_user_id", "type", "type_id",
                "spell_id", "user_num", "status");
        JsonArray users = new JsonArray();
        for (int id : Json.ints(group, "users")) {
            JsonObject u = store.find("users", "id", id);
            users.add(Json.obj("avatar", Json.str(u, "avatar"), "user_nickname", Json.str(u, "user_nickname"),
                    "is_open_user", id == Json.num(group, "create_user_id") ? 1 : 0));
        }
        o.add("userList", users);
        return o;
    }

    private JsonObject ownOrder(Request r) {
        JsonObject user = r.requireUser();
        JsonObject order = store.find("orders", "order_id", r.get("order_id"));
        if (order == null || Json.num(order, "user_id") != Json.num(user, "id")) {
            throw new ApiError(Reply.NOT_FOUND, "订单不存在");
        }
        return order;
    }

    /** Confirms receipt of a shipped order: it completes. */
    public JsonObject receiveOrder(Request r) {
        JsonObject order = ownOrder(r);
        int state = Json.num(order, "pay_states");
        if (state != TO_RECEIVE && state != SHIPPED) {
            throw new ApiError(Reply.BAD_REQUEST, "订单状态不可确认收货");
        }
        order.addProperty("pay_states", COMPLETE);
        return Reply.ok();
    }

    /** Cancels an unpaid order. */
    public JsonObject cancelOrder(Request r) {
        JsonObject order = ownOrder(r);
        if (Json.num(order, "pay_states") != UNPAID) {
            throw new ApiError(Reply.BAD_REQUEST, "订单状态不可取消");
        }
        order.addProperty("pay_states", CANCELED);
        return Reply.list(new ArrayList<JsonObject>());
    }

    /** The caller comments a paid order's goods once; the comment shows among the goods' comments. */
    public JsonObject postOrderComment(Request r) {
        JsonObject user = r.requireUser();
        JsonObject order = store.find("orders", "order_number", r.get("order_number"));
        if (order == null || Json.num(order, "user_id") != Json.num(user, "id")) {
            throw new ApiError(Reply.NOT_FOUND, "订单不存在");
        }
        if (!Catalog.paid(order)) {
            throw new ApiError(Reply.BAD_REQUEST, "订单未支付");
        }
        if (Json.num(order, "is_evaluate") == 1) {
            throw new ApiError(Reply.BAD_REQUEST, "您已评价过");
        }
        String content = r.get("content", "").trim();
        if (content.isEmpty() || "null".equals(content)) {
            throw new ApiError(Reply.BAD_REQUEST, "请输入评价内容");
        }
        int grade;
        try {
            grade = (int) Double.parseDouble(r.get("grade", "5"));
        } catch (NumberFormatException e) {
            throw new ApiError(Reply.BAD_REQUEST, "参数错误: grade");
        }
        String courseId = r.get("course_id", "");
        int itemId = courseId.matches("\\d+") ? Integer.parseInt(courseId) : Json.num(order, "shop_id");
        int now = Store.now();
        store.insert("comments", "id", Json.obj("course_id", itemId,
                "type", r.getInt("type", 1), "user_id", Json.num(user, "id"), "content", content, "grade", grade,
                "created_at", now, "states", 1, "is_release", 1, "order_number", Json.str(order, "order_number")));
        order.addProperty("is_evaluate", 1);
        order.addProperty("grade", grade);
        order.addProperty("content", content);
        order.addProperty("comment_date", now);
        return Reply.ok();
    }
}
