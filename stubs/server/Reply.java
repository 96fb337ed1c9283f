// Stand-in for the app's HTTP API: the envelopes its answers travel in (Result, BaseResult and
// InfoResult: code, msg, data; ListItemResult: data.items; ListResult and DataListResult: data as
// the list itself).
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public final class Reply {

    /** The code the app's envelopes check for success (ok(), getCode()/getStatus() == 200). */
    public static final int OK = 200;
    /** The course screens' "invalid course" code (CourseInfoPresenter.CODE_INVALID). */
    public static final int INVALID = 207;
    public static final int BAD_REQUEST = 400;
    public static final int NEED_LOGIN = 401;
    public static final int NOT_FOUND = 404;
    public static final int NOT_ALLOWED = 405;
    public static final int SERVER_ERROR = 500;

    public static final int DEFAULT_LIMIT = 10;

    private Reply() {
    }

    public static JsonObject ok() {
        return Json.obj("code", OK, "msg", "success");
    }

    public static JsonObject ok(Object data) {
        JsonObject o = ok();
        o.add("data", Json.value(data));
        return o;
    }

    /** A whole page holding the body; the server sends it as HTML, not as JSON. */
    public static JsonElement html(String body) {
        return Json.value("<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"></head><body>"
                + body + "</body></html>");
    }

    public static JsonObject error(int code, String msg) {
        return Json.obj("code", code, "msg", msg);
    }

    /** ListItemResult: one page of the list, under data.items. */
    public static JsonObject page(List<JsonObject> all, int page, int limit) {
        return ok(Json.obj(
                "items", Json.arr(slice(all, page, limit)),
                "total", all.size(),
                "page", page,
                "limit", limit));
    }

    public static JsonObject page(List<JsonObject> all, Request r) {
        return page(all, r.page(), r.limit(DEFAULT_LIMIT));
    }

    /** ListResult and DataListResult: the list is data itself, its size in total_count. */
    public static JsonObject list(List<JsonObject> items) {
        JsonObject o = ok(Json.arr(items));
        o.addProperty("total_count", items.size());
        return o;
    }

    public static JsonObject listPage(List<JsonObject> all, int page, int limit) {
        JsonObject o = ok(Json.arr(slice(all, page, limit)));
        o.addProperty("total_count", all.size());
        return o;
    }

    public static List<JsonObject> slice(List<JsonObject> all, int page, int limit) {
        int from = Math.max(0, (page - 1) * limit);
        int to = Math.min(all.size(), from + limit);
        return from >= to ? new ArrayList<JsonObject>() : new ArrayList<>(all.subList(from, to));
    }
}
