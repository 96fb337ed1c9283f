// Stand-in for the app's HTTP API: the update check of UpdateHelper.checkForUpdate (MainActivity),
// which sends the app's version_name. The answer is the newest version (store record
// "app_version"); it is forced ("1") when the version sent is older than min_version_name. An app
// that already has the newest version is answered its own version, which it does not take as newer.
package server;

import com.google.gson.JsonObject;

final class UpdateApi {

    private final Store store;

    UpdateApi(Store store) {
        this.store = store;
    }

    void register(ServerStandIn s) {
        s.route("GET", "api/app/version", this, "checkVersion");
    }

    public JsonObject checkVersion(Request r) {
        JsonObject newest = store.single("app_version");
        String sent = r.get("version_name", "0");
        JsonObject data = Json.pick(newest, "version_name", "version_detail", "apk_address");
        data.addProperty("is_force_update", older(sent, Json.str(newest, "min_version_name")) ? "1" : "0");
        return Reply.ok(data);
    }

    /** Compares dotted numbers part by part: "1.9" is older than "1.10". */
    private static boolean older(String version, String than) {
        String[] a = version.split("\\.");
        String[] b = than.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? Integer.parseInt(a[i]) : 0;
            int y = i < b.length ? Integer.parseInt(b[i]) : 0;
            if (x != y) {
                return x < y;
            }
        }
        return false;
    }
}
