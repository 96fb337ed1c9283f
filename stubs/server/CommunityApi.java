// Stand-in for the app's HTTP API: the endpoints of
// com.baijiayun.qinxin.module_community.config.HttpService (groups, topics and their pages, their
// comments, stars and likes, joining groups).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

final class CommunityApi {

    static final int TOPICS_HOT = 1;
    static final int TOPICS_NEWEST = 2;
    static final int HOT_GROUPS = 4;

    private final Store store;

    CommunityApi(Store store) {
        this.store = store;
    }

    void register(ServerStandIn s) {
        s.route("GET", "api/app/discuss/getGroup", this, "getHotGroup");
        s.route("GET", "api/app/discuss/myGroup", this, "getMyAllGroupList");
        s.route("GET", "api/app/discuss/myCollect", this, "getFavoritesInfo");
        s.route("GET", "api/app/discuss/myPart", this, "getParticipateInfo");
        s.route("GET", "api/app/discuss/getQuestion/type={type}/group_id={group_id}", this, "getTopicList");
        s.route("GET", "api/app/discuss/getMoreGroup", this, "getAllGroupList");
        s.route("GET", "api/app/discuss/question/question_id={question_id}", this, "getTopicDetail");
        s.route("GET", "topicDetail/question_id={question_id}", this, "topicPage");
        s.route("GET", "api/app/discuss/comment/question_id={question_id}", this, "getTopicComment");
        s.route("GET", "api/app/discuss/group/group_id={group_id}", this, "getGroupDetail");
        s.route("POST", "api/app/discuss/userCollect", this, "starTopic");
        s.route("GET", "api/app/discuss/questionLike", this, "topRate");
        s.route("POST", "api/app/discuss/userGroup", this, "joinGroup");
        s.route("POST", "api/app/discuss/createComment", this, "submitComment");
        s.route("GET", "api/app/addQuestionPage", this, "publishPage");
        s.route("POST", "api/app/addQuestion", this, "publishTopic");
    }

    /** The groups with the most members, under group_list. */
    public JsonObject getHotGroup(Request r) {
        JsonObject user = r.user();
        List<JsonObject> groups = new ArrayList<>(store.table("groups"));
        Collections.sort(groups, new ByMembers());
        JsonArray list = new JsonArray();
        for (JsonObject g : Reply.slice(groups, 1, HOT_GROUPS)) {
            list.add(group(g, user));
        }
        return Reply.ok(Json.obj("group_list", list));
    }

    /** Every group, under group_list.list; with st 1 each says whether the caller is in it. */
    public JsonObject getAllGroupList(Request r) {
        JsonObject user = r.getInt("st", 0) != 0 ? r.user() : null;
        JsonArray list = new JsonArray();
        for (JsonObject g : store.table("groups")) {
            list.add(group(g, user));
        }
        return Reply.ok(Json.obj("group_list", Json.obj("list", list)));
    }

    /** The groups the caller is in. */
    public JsonObject getMyAllGroupList(Request r) {
        JsonObject user = r.requireUser();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject g : store.table("groups")) {
            if (member(g, user)) {
                list.add(group(g, user));
            }
        }
        return Reply.page(list, r);
    }

    private JsonObject group(JsonObject g, JsonObject user) {
        int id = Json.num(g, "id");
        JsonObject o = Json.pick(g, "id", "name", "img", "introduce", "notice", "created_id");
        o.addProperty("group_id", id);
        o.addProperty("user_count", store.findAll("group_members", "group_id", id).size());
        o.addProperty("question_count", store.findAll("topics", "group_id", id).size());
        o.addProperty("is_group", member(g, user) ? 1 : 0);
        return o;
    }

    private boolean member(JsonObject g, JsonObject user) {
        return membership(Json.num(g, "id"), user) != null;
    }

    private JsonObject membership(int groupId, JsonObject user) {
        if (user == null) {
            return null;
        }
        for (JsonObject m : store.findAll("group_members", "group_id", groupId)) {
            if (Json.num(m, "user_id") == Json.num(user, "id")) {
                return m;
            }
        }
        return null;
    }

    /** The topics the caller starred. */
    public JsonObject getFavoritesInfo(Request r) {
        JsonObject user = r.requireUser();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : store.findAll("topic_collects", "user_id", Json.num(user, "id"))) {
            JsonObject t = store.find("topics", "id", Json.num(c, "question_id"));
            if (t != null) {
                list.add(topic(t));
            }
        }
        return Reply.page(list, r);
    }

    /** The topics the caller wrote or commented on, newest first. */
    public JsonObject getParticipateInfo(Request r) {
        JsonObject user = r.requireUser();
        int uid = Json.num(user, "id");
        List<JsonObject> topics = new ArrayList<>();
        for (JsonObject t : store.table("topics")) {
            boolean part = Json.num(t, "user_id") == uid;
            for (JsonObject c : store.findAll("topic_comments", "question_id", Json.num(t, "id"))) {
                part |= Json.num(c, "user_id") == uid;
            }
            if (part) {
                topics.add(t);
            }
        }
        Collections.sort(topics, new CommonApi.NewestFirst("created_at"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject t : topics) {
            list.add(topic(t));
        }
        return Reply.page(list, r);
    }

    /** The topics of a group (0: all): type 1 hot (top first, then likes and comments), 2 newest. */
    public JsonObject getTopicList(Request r) {
        int type = r.getInt("type", TOPICS_HOT);
        int groupId = r.getInt("group_id", 0);
        List<JsonObject> topics = new ArrayList<>();
        for (JsonObject t : store.table("topics")) {
            if (groupId == 0 || Json.num(t, "group_id") == groupId) {
                topics.add(t);
            }
        }
        if (type == TOPICS_NEWEST) {
            Collections.sort(topics, new CommonApi.NewestFirst("created_at"));
        } else if (type == TOPICS_HOT) {
            Collections.sort(topics, new Hot());
        } else {
            throw new ApiError(Reply.BAD_REQUEST, "参数错误: type");
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject t : topics) {
            list.add(topic(t));
        }
        return Reply.page(list, r);
    }

    private JsonObject topic(JsonObject t) {
        int id = Json.num(t, "id");
        JsonObject o = Json.pick(t, "id", "title", "content_txt", "read_count", "group_id", "is_top", "is_recommend",
                "is_hot", "is_essence", "is_anonymity", "content_img");
        o.addProperty("question_id", id);
        o.addProperty("like_count", likes(id));
        o.addProperty("comment_count", store.findAll("topic_comments", "question_id", id).size());
        o.addProperty("created_id", Json.num(t, "user_id"));
        o.addProperty("created_at", Json.str(t, "created_at"));
        author(o, t);
        JsonObject g = store.find("groups", "id", Json.num(t, "group_id"));
        o.addProperty("group_name", g == null ? "" : Json.str(g, "name"));
        return o;
    }

    /** The writer's name and avatar, hidden when the record was written anonymously. */
    private void author(JsonObject o, JsonObject record) {
        JsonObject u = store.find("users", "id", Json.num(record, "user_id"));
        if (Json.num(record, "is_anonymity") == 1 || u == null) {
            o.addProperty("user_name", "");
            o.addProperty("user_nickname", "匿名用户");
            o.addProperty("avatar", "");
        } else {
            o.addProperty("user_name", Json.str(u, "mobile"));
            o.addProperty("user_nickname", Json.str(u, "user_nickname"));
            o.addProperty("avatar", Json.str(u, "avatar"));
        }
    }

    private int likes(int topicId) {
        return store.findAll("topic_likes", "question_id", topicId).size();
    }

    /** A topic, read once more; with st 1 its star and like are the caller's. */
    public JsonObject getTopicDetail(Request r) {
        JsonObject t = topicOf(r);
        JsonObject user = r.getInt("st", 0) != 0 ? r.user() : null;
        t.addProperty("read_count", Json.num(t, "read_count") + 1);
        JsonObject o = topic(t);
        o.remove("question_id");
        o.remove("content_txt");
        o.remove("content_img");
        o.addProperty("content", Json.str(t, "content", ""));
        o.addProperty("is_collect", collect(user, Json.num(t, "id")) != null ? 1 : 0);
        o.addProperty("like_status", like(user, Json.num(t, "id")) != null ? 1 : 2);
        o.addProperty("appDetailUrl", ServerStandIn.baseUrl() + "topicDetail/question_id=" + Json.num(t, "id"));
        return Reply.ok(Json.obj("question_info", o));
    }

    /** The page at a topic's appDetailUrl: its own content. */
    public JsonElement topicPage(Request r) {
        return Reply.html(Json.str(topicOf(r), "content", ""));
    }

    private JsonObject topicOf(Request r) {
        JsonObject t = store.find("topics", "id", r.get("question_id"));
        if (t == null) {
            throw new ApiError(Reply.NOT_FOUND, "话题不存在");
        }
        return t;
    }

    private JsonObject collect(JsonObject user, int topicId) {
        return user == null ? null : pair("topic_collects", user, topicId);
    }

    private JsonObject like(JsonObject user, int topicId) {
        return user == null ? null : pair("topic_likes", user, topicId);
    }

    private JsonObject pair(String table, JsonObject user, int topicId) {
        for (JsonObject row : store.findAll(table, "question_id", topicId)) {
            if (Json.num(row, "user_id") == Json.num(user, "id")) {
                return row;
            }
        }
        return null;
    }

    /** A topic's comments, oldest first, each reply with the comment it answers under parent. */
    public JsonObject getTopicComment(Request r) {
        JsonObject t = topicOf(r);
        List<JsonObject> comments = new ArrayList<>(store.findAll("topic_comments", "question_id", Json.num(t, "id")));
        Collections.sort(comments, new MainApi.ByKey("created_at", false));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : comments) {
            JsonObject o = comment(c);
            JsonObject parent = store.find("topic_comments", "id", Json.num(c, "parent_id"));
            o.add("parent", parent == null ? null : comment(parent));
            list.add(o);
        }
        return Reply.page(list, r);
    }

    private JsonObject comment(JsonObject c) {
        JsonObject o = Json.pick(c, "id", "question_id", "parent_id", "user_id", "content", "created_at",
                "is_anonymity");
        o.addProperty("created_id", Json.num(c, "user_id"));
        o.addProperty("reply_count", store.findAll("topic_comments", "parent_id", Json.num(c, "id")).size());
        author(o, c);
        return o;
    }

    /** A group and its members; with st 1 is_group is the caller's. */
    public JsonObject getGroupDetail(Request r) {
        JsonObject g = store.find("groups", "id", r.get("group_id"));
        if (g == null) {
            throw new ApiError(Reply.NOT_FOUND, "小组不存在");
        }
        JsonObject user = r.getInt("st", 0) != 0 ? r.user() : null;
        JsonArray users = new JsonArray();
        for (JsonObject m : store.findAll("group_members", "group_id", Json.num(g, "id"))) {
            JsonObject u = store.find("users", "id", Json.num(m, "user_id"));
            if (u != null) {
                users.add(Json.obj("id", Json.num(u, "id"), "user_name", Json.str(u, "user_nickname"),
                        "avatar", Json.str(u, "avatar")));
            }
        }
        return Reply.ok(Json.obj("group_info", group(g, user), "user_list", users));
    }

    /** Stars or unstars the topic for the caller. */
    public JsonObject starTopic(Request r) {
        JsonObject user = r.requireUser();
        JsonObject t = topicOf(r);
        JsonObject row = collect(user, Json.num(t, "id"));
        if (row != null) {
            store.remove("topic_collects", row);
            return Reply.ok(Json.obj("is_collect", 0));
        }
        store.table("topic_collects").add(Json.obj("user_id", Json.num(user, "id"), "question_id", Json.num(t, "id")));
        return Reply.ok(Json.obj("is_collect", 1));
    }

    /** status 1 likes the topic for the caller, 2 takes the like back (like_status says which holds). */
    public JsonObject topRate(Request r) {
        JsonObject user = r.requireUser();
        JsonObject t = topicOf(r);
        int id = Json.num(t, "id");
        int status = r.getInt("status", 1);
        JsonObject row = like(user, id);
        if (status == 1 && row == null) {
            store.table("topic_likes").add(Json.obj("user_id", Json.num(user, "id"), "question_id", id));
        } else if (status != 1 && row != null) {
            store.remove("topic_likes", row);
        }
        return Reply.ok(Json.obj("like_status", status == 1 ? 1 : 2, "like_count", likes(id)));
    }

    /** states 1 joins the group, 0 leaves it (its creator stays). */
    public JsonObject joinGroup(Request r) {
        JsonObject user = r.requireUser();
        JsonObject g = store.find("groups", "id", r.get("group_id"));
        if (g == null) {
            throw new ApiError(Reply.NOT_FOUND, "小组不存在");
        }
        JsonObject m = membership(Json.num(g, "id"), user);
        if (r.getInt("states", 1) == 1) {
            if (m != null) {
                throw new ApiError(Reply.BAD_REQUEST, "您已加入该小组");
            }
            store.table("group_members").add(Json.obj("group_id", Json.num(g, "id"), "user_id", Json.num(user, "id"),
                    "created_at", Store.now()));
            return Reply.ok();
        }
        if (m == null) {
            throw new ApiError(Reply.BAD_REQUEST, "您未加入该小组");
        }
        if (Json.num(g, "created_id") == Json.num(user, "id")) {
            throw new ApiError(Reply.BAD_REQUEST, "组长不能退出小组");
        }
        store.remove("group_members", m);
        return Reply.ok();
    }

    /** The caller comments the topic (question_id) or replies to a comment of it (comment_id). */
    public JsonObject submitComment(Request r) {
        JsonObject user = r.requireUser();
        JsonObject t = topicOf(r);
        String content = r.get("content", "").trim();
        if (content.isEmpty()) {
            throw new ApiError(Reply.BAD_REQUEST, "请输入评论内容");
        }
        int parentId = r.getInt("comment_id", 0);
        if (parentId != 0) {
            JsonObject parent = store.find("topic_comments", "id", parentId);
            if (parent == null || Json.num(parent, "question_id") != Json.num(t, "id")) {
                throw new ApiError(Reply.NOT_FOUND, "评论不存在");
            }
        }
        int id = store.insert("topic_comments", "id", Json.obj("question_id", Json.num(t, "id"), "parent_id", parentId,
                "user_id", Json.num(user, "id"), "content", content, "is_anonymity", r.getInt("is_anonymity", 0),
                "created_at", Store.now()));
        return Reply.ok(Json.obj("id", id));
    }

    /**
     * The web page the app shows for writing a topic (its token in the query, "zywx" first): a
     * form with the group, title, text, a picture (the page's file chooser) and anonymity, which
     * it posts to api/app/addQuestion, then leads to writecard://writecard.com, where the app
     * closes it.
     */
    public JsonElement publishPage(Request r) {
        r.requireUser();
        StringBuilder groups = new StringBuilder();
        for (JsonObject g : store.table("groups")) {
            groups.append("<option value=\"").append(Json.num(g, "id")).append("\">")
                    .append(html(Json.str(g, "name"))).append("</option>");
        }
        return Json.value(PAGE
                .replace("{token}", html(r.get("token", "")))
                .replace("{groups}", groups));
    }

    /** Stores the caller's topic in the group; a picture sent is kept as the topic's image. */
    public JsonObject publishTopic(Request r) {
        JsonObject user = r.requireUser();
        JsonObject g = store.find("groups", "id", r.get("group_id"));
        if (g == null) {
            throw new ApiError(Reply.NOT_FOUND, "小组不存在");
        }
        String title = r.get("title", "").trim();
        String content = r.get("content", "").trim();
        if (title.isEmpty() || content.isEmpty()) {
            throw new ApiError(Reply.BAD_REQUEST, "请输入标题和内容");
        }
        JsonObject t = Json.obj("group_id", Json.num(g, "id"), "user_id", Json.num(user, "id"), "title", title,
                "content", "<p>" + html(content) + "</p>", "content_txt", content, "content_img", new JsonArray(),
                "read_count", 0, "is_top", 0, "is_recommend", 0, "is_hot", 0, "is_essence", 0,
                "is_anonymity", r.getInt("is_anonymity", 0), "created_at", Store.now());
        int id = store.insert("topics", "id", t);
        if (!r.get("content_img", "").isEmpty()) {
            t.getAsJsonArray("content_img").add(StaticFiles.PREFIX + "topic/" + id + "-1.png");
        }
        return Reply.ok(Json.obj("id", id));
    }

    private static String html(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static final String PAGE = "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\">"
            + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"><title>发布话题</title></head>"
            + "<body><form id=\"topic\">"
            + "<input type=\"hidden\" name=\"token\" value=\"{token}\">"
            + "<select name=\"group_id\">{groups}</select>"
            + "<input name=\"title\" placeholder=\"标题\">"
            + "<textarea name=\"content\" placeholder=\"说点什么…\"></textarea>"
            + "<input type=\"file\" id=\"image\" accept=\"image/*\">"
            + "<label><input type=\"checkbox\" name=\"is_anonymity\" value=\"1\">匿名</label>"
            + "<button type=\"submit\">发布</button></form>"
            + "<script>\n"
            + "var form = document.getElementById('topic');\n"
            + "function send(img) {\n"
            + "  var data = new URLSearchParams(new FormData(form));\n"
            + "  data.append('content_img', img);\n"
            + "  var xhr = new XMLHttpRequest();\n"
            + "  xhr.open('POST', 'addQuestion');\n"
            + "  xhr.setRequestHeader('Content-Type', 'application/x-www-form-urlencoded');\n"
            + "  xhr.onload = function () {\n"
            + "    var r = JSON.parse(xhr.responseText);\n"
            + "    if (r.code == 200) { location.href = 'writecard://writecard.com'; } else { alert(r.msg); }\n"
            + "  };\n"
            + "  xhr.send(data.toString());\n"
            + "}\n"
            + "form.onsubmit = function (e) {\n"
            + "  e.preventDefault();\n"
            + "  var file = document.getElementById('image').files[0];\n"
            + "  if (!file) { send(''); return; }\n"
            + "  var reader = new FileReader();\n"
            + "  reader.onload = function () { send(reader.result); };\n"
            + "  reader.readAsDataURL(file);\n"
            + "};\n"
            + "</script></body></html>";

    /** Groups with more members first. */
    private final class ByMembers implements Comparator<JsonObject> {
        @Override
        public int compare(JsonObject a, JsonObject b) {
            return Integer.compare(store.findAll("group_members", "group_id", Json.num(b, "id")).size(),
                    store.findAll("group_members", "group_id", Json.num(a, "id")).size());
        }
    }

    /** Topics set on top first, then by likes and comments together. */
    private final class Hot implements Comparator<JsonObject> {
        @Override
        public int compare(JsonObject a, JsonObject b) {
            int top = Integer.compare(Json.num(b, "is_top"), Json.num(a, "is_top"));
            return top != 0 ? top : Integer.compare(heat(b), heat(a));
        }

        private int heat(JsonObject t) {
            int id = Json.num(t, "id");
            return likes(id) + store.findAll("topic_comments", "question_id", id).size();
        }
    }
}
