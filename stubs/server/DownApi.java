// Stand-in for the maker's video server as its download SDK asks it (stubs/com/baijiayun/download):
// the file of a recorded video or of a live room's playback, given the token the course API issued
// ("video-<video_id>-<uid>", "room-<room_id>-<uid>"). The files are served under static/.
package server;

import com.google.gson.JsonObject;

final class DownApi {

    private final Store store;

    DownApi(Store store) {
        this.store = store;
    }

    void register(ServerStandIn s) {
        s.route("GET", "sdk/download/video", this, "video");
        s.route("GET", "sdk/download/playback", this, "playback");
    }

    public JsonObject video(Request r) {
        String videoId = r.get("video_id", "");
        check(r.get("token", ""), "video-" + videoId + "-", "video_id", videoId);
        return Reply.ok(file("static/video/" + videoId + ".mp4", r));
    }

    public JsonObject playback(Request r) {
        String roomId = r.get("room_id", "");
        check(r.get("token", ""), "room-" + roomId + "-", "room_id", roomId);
        JsonObject data = file("static/playback/" + roomId + "_" + r.get("session_id", "0") + ".mp4", r);
        data.addProperty("signal_url", "static/playback/" + roomId + "_" + r.get("session_id", "0") + ".sig");
        return Reply.ok(data);
    }

    /** The token must be the one issued for this video or room to an existing user. */
    private void check(String token, String prefix, String key, String id) {
        String uid = token.startsWith(prefix) ? token.substring(prefix.length()) : "";
        if (!uid.matches("\\d+") || store.find("users", "id", Integer.parseInt(uid)) == null || id.isEmpty() || !hasLesson(key, id)) {
            throw new ApiError(Reply.BAD_REQUEST, "token invalid");
        }
    }

    private boolean hasLesson(String key, String id) {
        for (JsonObject course : store.table("courses")) {
            for (JsonObject chapter : Json.objects(course, "chapters")) {
                for (JsonObject child : Json.objects(chapter, "child")) {
                    if (id.equals(Json.str(child, key, ""))) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private static JsonObject file(String url, Request r) {
        return Json.obj("url", url, "size", StaticFiles.bytes(url).length,
                "definition", r.get("definition", "SD"), "file_type", "video");
    }
}
