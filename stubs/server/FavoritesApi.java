// Stand-in for the app's HTTP API: the endpoint of
// com.baijiayun.qinxin.module_favorites.config.FavoriteApiService, the caller's favorites of one
// tab: 6 the courses (starred with type 1, or 6 for face courses), 3 the books, 2 the library
// items. Starring and un-starring is CommonApi's api/app/collect (POST).
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Answers the favorites list from the favorites table: the caller's records, newest first, are
 * kept only for the requested tab, joined to their course, book or library row and paged; a record
 * whose row is missing is dropped.
 */
final class FavoritesApi {

    private final Store store;
    private final Catalog catalog;

    FavoritesApi(Store store) {
        this.store = store;
        this.catalog = new Catalog(store);
    }

    void register(ServerStandIn s) {
        s.route("GET", "api/app/collect", this, "getFavoriteList");
    }

    /** A page of the tab's favorites, newest first; one taken off sale is marked is_del 1. */
    public JsonObject getFavoriteList(Request r) {
        JsonObject user = r.requireUser();
        int type = r.getInt("type", Catalog.COLLECT_COURSE);
        List<JsonObject> favorites = store.findAll("favorites", "user_id", Json.num(user, "id"));
        Collections.sort(favorites, new CommonApi.NewestFirst("created_at"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject f : favorites) {
            int t = Json.num(f, "type");
            int id = Json.num(f, "basis_id");
            JsonObject o;
            if (type == Catalog.COLLECT_COURSE && (t == 1 || t == type) && store.find("courses", "id", id) != null) {
                JsonObject c = store.find("courses", "id", id);
                o = Json.pick(c, "title", "course_type", "course_cover", "price", "spell_price", "is_has_spell",
                        "is_has_coupon", "states");
                o.addProperty("sale_nums", Json.num(c, "sales_num"));
                o.addProperty("teacher_name", catalog.teacherName(c));
            } else if (t == type && (type == BooksApi.COLLECT_BOOK || type == LibraryApi.COLLECT_LIBRARY)
                    && store.find(type == BooksApi.COLLECT_BOOK ? "books" : "library", "id", id) != null) {
                JsonObject b = store.find(type == BooksApi.COLLECT_BOOK ? "books" : "library", "id", id);
                o = Json.obj("title", Json.str(b, "name"), "teacher_name", Json.str(b, "author"),
                        "course_cover", Json.str(b, "img"), "price", Json.num(b, "price"), "grade", Json.num(b, "grade"),
                        "states", Json.num(b, "states", 1), "comment_num", BooksApi.commentCount(store, type, id),
                        "is_has_spell", Json.has(b, "spell") ? 1 : 0,
                        "spell_price", Catalog.spellPrice(b));
            } else {
                continue;
            }
            o.addProperty("course_basis_id", id);
            o.addProperty("type", type);
            o.addProperty("is_del", Json.num(o, "states", 1) == 1 ? 0 : 1);
            list.add(o);
        }
        return Reply.page(list, r);
    }
}
