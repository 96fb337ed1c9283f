// Stand-in for the app's HTTP API: the endpoints of
// com.baijiayun.qinxin.module_teacher.config.TeacherApiService (teacher categories and provinces,
// the filtered and paged teacher list, a teacher with the courses taught). A teacher's category,
// province and attribute values are in teacher_profiles; the attributes are those of type 2
// (api/app/attribute/2, answered by MainApi).
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class TeacherApi {

    private final Store store;
    private final Catalog catalog;

    TeacherApi(Store store) {
        this.store = store;
        this.catalog = new Catalog(store);
    }

    void register(ServerStandIn s) {
        s.route("GET", "api/app/teacherClassify", this, "getTeacherClassify");
        s.route("GET", "api/app/teacher/province", this, "getAreaInfo");
        s.route("POST", "api/app/teacher", this, "getTeacherList");
        s.route("POST", "api/app/teacherinfo", this, "getTeacherDetail");
        s.route("POST", "api/app/teacher/course", this, "getTeacherCourse");
    }

    /** The top categories, each with its sub-categories under child. */
    public JsonObject getTeacherClassify(Request r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : store.findAll("teacher_classifies", "parent_id", 0)) {
            JsonObject o = Json.pick(c, "id", "name");
            o.add("child", Json.arr(store.findAll("teacher_classifies", "parent_id", Json.num(c, "id"))));
            list.add(o);
        }
        return Reply.list(list);
    }

    public JsonObject getAreaInfo(Request r) {
        return Reply.list(store.table("teacher_provinces"));
    }

    /**
     * A page of the teachers of the category (teacher_classfiy, a top category taking in its
     * sub-categories; 0: all), of the province (province_id; 0: all) and having every non-zero
     * attribute value (attr_val_ids, comma separated).
     */
    public JsonObject getTeacherList(Request r) {
        int classify = r.getInt("teacher_classfiy", 0);
        int province = r.getInt("province_id", 0);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject t : store.table("teachers")) {
            JsonObject p = store.find("teacher_profiles", "teacher_id", Json.num(t, "id"));
            JsonObject c = p == null ? null : store.find("teacher_classifies", "id", Json.num(p, "classify_id"));
            boolean match = p != null && (classify == 0 || Json.num(c, "id") == classify || Json.num(c, "parent_id") == classify)
                    && (province == 0 || Json.num(p, "province_id") == province);
            for (String v : r.get("attr_val_ids", "").split(",")) {
                match &= v.isEmpty() || "0".equals(v) || (p != null && Json.ints(p, "attr_val_ids").contains(Integer.valueOf(v)));
            }
            if (match) {
                list.add(Json.obj("teacher_id", Json.str(t, "id"), "name", Json.str(t, "teacher_name"),
                        "avatar", Json.str(t, "avatar"), "teacher_info", Json.str(t, "teacher_info")));
            }
        }
        return Reply.listPage(list, r.page(), r.limit(Reply.DEFAULT_LIMIT));
    }

    public JsonObject getTeacherDetail(Request r) {
        JsonObject t = teacher(r);
        return Reply.ok(Json.obj("name", Json.str(t, "teacher_name"), "avatar", Json.str(t, "avatar"),
                "teacher_info", Json.str(t, "teacher_info")));
    }

    /** A page of the courses on sale the teacher teaches; all fields as text, as the app reads them. */
    public JsonObject getTeacherCourse(Request r) {
        JsonObject t = teacher(r);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : catalog.onSale()) {
            if (Json.ints(c, "teacher_ids").contains(Json.num(t, "id"))) {
                list.add(Json.obj("id", Json.str(c, "id"), "title", Json.str(c, "title"),
                        "course_cover", Json.str(c, "course_cover"), "course_type", Json.str(c, "course_type"),
                        "price", Json.str(c, "price"), "is_free", Json.num(c, "price") == 0 ? "1" : "0",
                        "sales_num", Json.str(c, "sales_num", "0"), "states", Json.str(c, "states"),
                        "teacher_id", Json.str(t, "id"), "teacher_name", Json.str(t, "teacher_name")));
            }
        }
        return Reply.listPage(list, r.page(), r.limit(Reply.DEFAULT_LIMIT));
    }

    private JsonObject teacher(Request r) {
        JsonObject t = store.find("teachers", "id", r.get("id"));
        if (t == null) {
            throw new ApiError(Reply.NOT_FOUND, "讲师不存在");
        }
        return t;
    }
}
