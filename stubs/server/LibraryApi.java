// Stand-in for the app's HTTP API: the endpoints of
// com.baijiayun.qinxin.module_library.config.LibraryApiService (the library's categories, paged
// lists, an item's detail with its files and its page, the caller's library). Prices are in fen.
// An item is bought when the caller has a paid order of shop type 4 for it; its favorites type is
// 2. Its files are served under static/library/.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class LibraryApi {

    static final int SHOP_LIBRARY = 4;
    static final int COLLECT_LIBRARY = 2;

    private final Store store;
    private final Catalog catalog;

    LibraryApi(Store store) {
        this.store = store;
        this.catalog = new Catalog(store);
    }

    void register(ServerStandIn s) {
        s.route("GET", "api/app/library/classify", this, "getLibraryClassify");
        s.route("POST", "api/app/library", this, "getLibraryList");
        s.route("GET", "api/app/libraryInfo/library_id={library_id}/st={st}", this, "getLibraryDetail");
        s.route("GET", "libraryDetail/library_id={library_id}", this, "detailPage");
        s.route("GET", "api/app/myLibrary", this, "getMyLibrary");
    }

    public JsonObject getLibraryClassify(Request r) {
        return Reply.list(store.table("library_classifies"));
    }

    /** A page of the items on sale of a category (classify_id; 0 or none: all), as listed. */
    public JsonObject getLibraryList(Request r) {
        int classifyId = r.getInt("classify_id", 0);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject l : store.table("library")) {
            if (Json.num(l, "states", 1) != 1 || (classifyId > 0 && Json.num(l, "classify_id") != classifyId)) {
                continue;
            }
            JsonObject o = Json.pick(l, "id", "classify_id", "img", "name", "abstract", "del_price", "price",
                    "vip_price", "author", "file_type", "browse_num", "sales_num");
            JsonObject classify = store.find("library_classifies", "id", Json.num(l, "classify_id"));
            o.addProperty("classify_name", classify == null ? "" : Json.str(classify, "title", ""));
            o.addProperty("is_has_spell", Json.has(l, "spell") ? 1 : 0);
            o.addProperty("spell_price", Catalog.spellPrice(l));
            o.addProperty("is_has_coupon", Json.num(l, "is_has_coupon"));
            list.add(o);
        }
        return Reply.page(list, r);
    }

    /**
     * An item with its files, group buy and coupons; each look counts a browse. With st 1 and a
     * known caller, bought and starred are the caller's.
     */
    public JsonObject getLibraryDetail(Request r) {
        JsonObject item = store.find("library", "id", r.get("library_id"));
        if (item == null || Json.num(item, "states", 1) != 1) {
            throw new ApiError(Reply.NOT_FOUND, "文库不存在");
        }
        JsonObject user = r.getInt("st", 0) != 0 ? r.user() : null;
        int id = Json.num(item, "id");
        item.addProperty("browse_num", Json.num(item, "browse_num") + 1);
        JsonObject info = Json.pick(item, "id", "classify_id", "name", "author", "img", "abstract", "details",
                "price", "vip_price", "del_price", "is_setvip", "need_address", "browse_num", "sales_num");
        info.addProperty("appDetailUrl", ServerStandIn.baseUrl() + "libraryDetail/library_id=" + id);
        info.add("files", files(item));
        info.addProperty("is_buy", BooksApi.owns(store, user, SHOP_LIBRARY, id) ? 1 : 0);
        info.addProperty("is_collect", catalog.collected(user, COLLECT_LIBRARY, id) ? 1 : 0);
        info.addProperty("is_vip", user != null ? Json.num(user, "is_vip") : 0);
        return Reply.ok(Json.obj("info", info, "spellGroup", Json.has(item, "spell") ? item.get("spell") : null,
                "couponList", BooksApi.coupons(store, user)));
    }

    /** The page at a library item's appDetailUrl: the item's own details. */
    public JsonElement detailPage(Request r) {
        return Reply.html(Json.str(store.find("library", "id", r.get("library_id")), "details", ""));
    }

    /** The items the caller bought, in the order bought, each with its files. */
    public JsonObject getMyLibrary(Request r) {
        JsonObject user = r.requireUser();
        List<JsonObject> list = new ArrayList<>();
        List<Integer> seen = new ArrayList<>();
        for (JsonObject order : store.findAll("orders", "user_id", Json.num(user, "id"))) {
            int id = Json.num(order, "shop_id");
            JsonObject item = store.find("library", "id", id);
            if (Json.num(order, "shop_type") != SHOP_LIBRARY || !Catalog.paid(order) || item == null || seen.contains(id)) {
                continue;
            }
            seen.add(id);
            list.add(Json.obj("shop_id", id, "shop_name", Json.str(item, "name"), "author", Json.str(item, "author"),
                    "img", Json.str(item, "img"), "abstract", Json.str(item, "abstract"), "files", files(item)));
        }
        return Reply.list(list);
    }

    /** The item's files, each naming the item. */
    private static JsonArray files(JsonObject item) {
        JsonArray files = new JsonArray();
        for (JsonObject f : Json.objects(item, "files")) {
            JsonObject o = Json.pick(f, "id", "file_name", "file_path", "file_size", "file_type");
            o.addProperty("library_id", Json.num(item, "id"));
            files.add(o);
        }
        return files;
    }
}
