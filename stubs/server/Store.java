// Stand-in for the app's HTTP API: its in-memory store, seeded from seed.json. Each array of the
// seed is a table of records; each object is a single record (config, course_opts, ...).
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public final class Store {

    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    private final Map<String, JsonObject> singles = new LinkedHashMap<>();
    /** "mobile|sms_type" to the code last issued. */
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, String> lastSmsByMobile = new HashMap<>();
    private final Random random = new Random();

    Store(Path seed) throws IOException {
        try (Reader reader = Files.newBufferedReader(seed, StandardCharsets.UTF_8)) {
            JsonObject root = JsonParser.parseReader(reader).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : root.entrySet()) {
                if (e.getValue().isJsonArray()) {
                    List<JsonObject> rows = new ArrayList<>();
                    for (JsonElement row : e.getValue().getAsJsonArray()) {
                        rows.add(row.getAsJsonObject());
                    }
                    tables.put(e.getKey(), rows);
                } else if (e.getValue().isJsonObject()) {
                    singles.put(e.getKey(), e.getValue().getAsJsonObject());
                }
            }
        }
    }

    /** The live rows of a table (an empty table is made on first use). */
    public synchronized List<JsonObject> table(String name) {
        List<JsonObject> rows = tables.get(name);
        if (rows == null) {
            rows = new ArrayList<>();
            tables.put(name, rows);
        }
        return rows;
    }

    public synchronized JsonObject single(String name) {
        JsonObject o = singles.get(name);
        return o == null ? new JsonObject() : o;
    }

    /** The first row whose key equals the value (compared as text), or null. */
    public synchronized JsonObject find(String table, String key, Object value) {
        if (value == null) {
            return null;
        }
        String v = String.valueOf(value);
        for (JsonObject row : table(table)) {
            if (v.equals(Json.str(row, key))) {
                return row;
            }
        }
        return null;
    }

    public synchronized List<JsonObject> findAll(String table, String key, Object value) {
        List<JsonObject> list = new ArrayList<>();
        String v = String.valueOf(value);
        for (JsonObject row : table(table)) {
            if (v.equals(Json.str(row, key))) {
                list.add(row);
            }
        }
        return list;
    }

    /** Adds the row with the next free value of idKey and returns that id. */
    public synchronized int insert(String table, String idKey, JsonObject row) {
        int max = 0;
        for (JsonObject r : table(table)) {
            max = Math.max(max, Json.num(r, idKey));
        }
        row.addProperty(idKey, max + 1);
        table(table).add(row);
        return max + 1;
    }

    public synchronized boolean remove(String table, JsonObject row) {
        return table(table).remove(row);
    }

    public JsonObject userByToken(String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        return find("users", "remember_token", token);
    }

    public JsonObject userByMobile(String mobile) {
        return find("users", "mobile", mobile);
    }

    /** Issues a new six-digit code for the mobile and SMS type. */
    public synchronized String issueSmsCode(String mobile, String type) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(mobile + "|" + type, code);
        lastSmsByMobile.put(mobile, code);
        return code;
    }

    /** True when the code is the last one issued for the mobile and type. */
    public synchronized boolean checkSmsCode(String mobile, String type, String code) {
        return code != null && code.equals(smsCodes.get(mobile + "|" + type));
    }

    /** The code last issued to the mobile (of any type), or null: what the phone received. */
    public synchronized String lastSmsCode(String mobile) {
        return lastSmsByMobile.get(mobile);
    }

    public static int now() {
        return (int) (System.currentTimeMillis() / 1000);
    }
}
