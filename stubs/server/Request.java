// Stand-in for the app's HTTP API: one request as the server got it (method, path, query, form
// fields, headers, the path's placeholders) and the user its token names.
package server;

import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Request {

    private final String method;
    private final String path;
    private final Map<String, String> query;
    private final Map<String, String> form;
    private final Map<String, String> headers;
    private final Map<String, String> params = new LinkedHashMap<>();
    private final Store store;

    Request(String method, String path, Map<String, String> query, Map<String, String> form,
            Map<String, String> headers, Store store) {
        this.method = method;
        this.path = path;
        this.query = Collections.unmodifiableMap(query);
        this.form = Collections.unmodifiableMap(form);
        this.headers = Collections.unmodifiableMap(headers);
        this.store = store;
    }

    public String method() {
        return method;
    }

    /** The path without the leading slash and the query, e.g. "api/app/collect". */
    public String path() {
        return path;
    }

    public Map<String, String> query() {
        return query;
    }

    public Map<String, String> form() {
        return form;
    }

    /** Header names in lower case. */
    public Map<String, String> headers() {
        return headers;
    }

    public String header(String name) {
        return headers.get(name.toLowerCase());
    }

    /** The values of the route's {placeholders}. */
    public Map<String, String> params() {
        return Collections.unmodifiableMap(params);
    }

    void putParam(String name, String value) {
        params.put(name, value);
    }

    /** A path placeholder, else a form field, else a query value. */
    public String get(String name) {
        if (params.containsKey(name)) {
            return params.get(name);
        }
        if (form.containsKey(name)) {
            return form.get(name);
        }
        return query.get(name);
    }

    public String get(String name, String def) {
        String v = get(name);
        return v == null || v.isEmpty() ? def : v;
    }

    public int getInt(String name, int def) {
        String v = get(name);
        if (v == null || v.isEmpty()) {
            return def;
        }
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            throw new ApiError(Reply.BAD_REQUEST, "参数错误: " + name);
        }
    }

    public int page() {
        return Math.max(1, getInt("page", 1));
    }

    /** limit, else count, else the given default. */
    public int limit(int def) {
        int limit = getInt("limit", getInt("count", def));
        return limit > 0 ? limit : def;
    }

    /**
     * The login token: header "token", else header "Authorization" (with or without "Bearer "),
     * else a "token" field. A leading "zywx" (the web pages' prefix) is dropped.
     */
    public String token() {
        String t = header("token");
        if (t == null || t.isEmpty()) {
            t = header("authorization");
        }
        if (t == null || t.isEmpty()) {
            t = get("token");
        }
        if (t == null || t.isEmpty()) {
            return null;
        }
        if (t.startsWith("Bearer ")) {
            t = t.substring("Bearer ".length());
        }
        if (t.startsWith("zywx")) {
            t = t.substring("zywx".length());
        }
        return t;
    }

    /** The user the token names, or null. */
    public JsonObject user() {
        return store.userByToken(token());
    }

    public JsonObject requireUser() {
        JsonObject user = user();
        if (user == null) {
            throw new ApiError(Reply.NEED_LOGIN, "请先登录");
        }
        return user;
    }

    public int userId() {
        JsonObject user = user();
        return user == null ? 0 : Json.num(user, "id");
    }

    @Override
    public String toString() {
        return method + " " + path + " query=" + query + " form=" + form;
    }
}
