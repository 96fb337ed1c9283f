// Stand-in for the app's HTTP API: the endpoints of
// com.baijiayun.qinxin.module_books.config.BookApiService (the books home, categories, paged and
// searched lists, a book's detail and its page). Prices are in fen. A book is bought when the
// caller has a paid order of shop type 3 for it; its favorites type is 3 too.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class BooksApi {

    static final int SHOP_BOOK = 3;
    static final int COLLECT_BOOK = 3;
    /** How many books "as you like" shows on the home. */
    static final int ROUND_SIZE = 4;

    private final Store store;
    private final Catalog catalog;

    BooksApi(Store store) {
        this.store = store;
        this.catalog = new Catalog(store);
    }

    void register(ServerStandIn s) {
        s.route("GET", "api/app/book/index", this, "getBookHomeData");
        s.route("GET", "api/app/book/classify", this, "getBooksClassify");
        s.route("POST", "api/app/book", this, "getBookList");
        s.route("GET", "api/app/bookInfo/book_id={book_id}/st={st}", this, "getBooksDetail");
        s.route("GET", "bookDetail/book_id={book_id}", this, "detailPage");
    }

    /**
     * The home: the book banners, the categories, each recommendation group with its books on
     * sale, and "as you like": the best-selling books on sale.
     */
    public JsonObject getBookHomeData(Request r) {
        JsonArray recList = new JsonArray();
        for (JsonObject rec : store.table("book_recommends")) {
            List<JsonObject> books = new ArrayList<>();
            for (int id : Json.ints(rec, "book_ids")) {
                JsonObject b = store.find("books", "id", id);
                if (b != null && onSale(b)) {
                    books.add(item(b));
                }
            }
            recList.add(Json.obj("id", Json.num(rec, "id"), "name", Json.str(rec, "name"), "book_list", Json.arr(books)));
        }
        List<JsonObject> round = new ArrayList<>();
        for (JsonObject b : store.table("books")) {
            if (onSale(b)) {
                round.add(b);
            }
        }
        Collections.sort(round, new MainApi.ByKey("sales_num", true));
        List<JsonObject> roundList = new ArrayList<>();
        for (JsonObject b : Reply.slice(round, 1, ROUND_SIZE)) {
            roundList.add(item(b));
        }
        return Reply.ok(Json.obj("banner", Json.arr(store.table("book_banners")),
                "cateList", Json.arr(store.table("book_classifies")), "recList", recList,
                "roundList", Json.arr(roundList)));
    }

    public JsonObject getBooksClassify(Request r) {
        return Reply.list(store.table("book_classifies"));
    }

    /**
     * A page of the books on sale (order_by 0, the only one the app sends: as listed), of a
     * category (classify_id; 0 or none: all) or whose name or author holds the searched name.
     */
    public JsonObject getBookList(Request r) {
        int classifyId = r.getInt("classify_id", 0);
        String name = r.get("name", "").trim();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject b : store.table("books")) {
            if (!onSale(b) || (classifyId > 0 && Json.num(b, "classify_id") != classifyId)) {
                continue;
            }
            if (!name.isEmpty() && !Json.str(b, "name", "").contains(name) && !Json.str(b, "author", "").contains(name)) {
                continue;
            }
            list.add(item(b));
        }
        return Reply.page(list, r);
    }

    /** A book with its group buy and coupons; with st 1 and a known caller, bought and starred are the caller's. */
    public JsonObject getBooksDetail(Request r) {
        JsonObject book = store.find("books", "id", r.get("book_id"));
        if (book == null || !onSale(book)) {
            throw new ApiError(Reply.NOT_FOUND, "图书不存在");
        }
        JsonObject user = r.getInt("st", 0) != 0 ? r.user() : null;
        int id = Json.num(book, "id");
        JsonObject info = item(book);
        info.add("details", book.get("details"));
        info.addProperty("inventory", Json.num(book, "inventory"));
        info.addProperty("appDetailUrl", ServerStandIn.baseUrl() + "bookDetail/book_id=" + id);
        info.addProperty("is_buy", owns(store, user, SHOP_BOOK, id) ? 1 : 0);
        info.addProperty("is_collect", catalog.collected(user, COLLECT_BOOK, id) ? 1 : 0);
        info.addProperty("is_vip", user != null ? Json.num(user, "is_vip") : 0);
        return Reply.ok(Json.obj("info", info, "spellGroup", Json.has(book, "spell") ? book.get("spell") : null,
                "couponList", coupons(store, user)));
    }

    /** The page at a book info's appDetailUrl: the book's own details. */
    public JsonElement detailPage(Request r) {
        return Reply.html(Json.str(store.find("books", "id", r.get("book_id")), "details", ""));
    }

    /** A book as the lists show it. */
    private JsonObject item(JsonObject b) {
        JsonObject o = Json.pick(b, "id", "name", "author", "img", "classify_id", "abstract", "price", "vip_price",
                "del_price", "is_setvip", "grade");
        o.addProperty("is_has_coupon", Json.num(b, "is_has_coupon"));
        o.addProperty("comment_num", commentCount(store, SHOP_BOOK, Json.num(b, "id")));
        o.addProperty("is_has_spell", Json.has(b, "spell") ? 1 : 0);
        o.addProperty("spell_price", Catalog.spellPrice(b));
        return o;
    }

    private static boolean onSale(JsonObject shop) {
        return Json.num(shop, "states", 1) == 1;
    }

    /** True when the user has a paid order of the goods (shop type and id). */
    static boolean owns(Store store, JsonObject user, int shopType, int id) {
        if (user == null) {
            return false;
        }
        for (JsonObject order : store.findAll("orders", "user_id", Json.num(user, "id"))) {
            if (Json.num(order, "shop_type") == shopType && Json.num(order, "shop_id") == id && Catalog.paid(order)) {
                return true;
            }
        }
        return false;
    }

    /** The released comments kept under the type for the goods. */
    static int commentCount(Store store, int type, int id) {
        int n = 0;
        for (JsonObject c : store.findAll("comments", "course_id", id)) {
            if (Json.num(c, "type", 1) == type && Json.num(c, "is_release", 1) == 1) {
                n++;
            }
        }
        return n;
    }

    /** The coupons valid now for any goods (no classify named), with is_can_get for the user. */
    static JsonArray coupons(Store store, JsonObject user) {
        JsonArray list = new JsonArray();
        for (JsonObject coupon : store.table("coupons")) {
            if (!OrderApi.couponFits(coupon, null) || !OrderApi.couponValid(coupon)) {
                continue;
            }
            boolean got = false;
            if (user != null) {
                for (JsonObject uc : store.findAll("user_coupons", "user_id", Json.num(user, "id"))) {
                    got |= Json.num(uc, "coupon_id") == Json.num(coupon, "id");
                }
            }
            JsonObject o = Json.pick(coupon, "id", "name", "classfiy_name", "valid_day", "valid_start", "valid_end",
                    "valid_type");
            o.addProperty("account", Json.str(coupon, "account"));
            o.addProperty("threshold", Json.str(coupon, "threshold", "0"));
            o.addProperty("is_can_get", got ? 0 : 1);
            list.add(o);
        }
        return list;
    }
}
