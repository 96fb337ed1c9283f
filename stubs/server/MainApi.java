// Stand-in for the app's HTTP API: the endpoints of
// com.baijiayun.qinxin.module_main.api.MainApiService (home page, course lists and filters,
// learning, notices, teachers, profile).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.TreeSet;

final class MainApi {

    /** Message classifies: system, course and order notices (as the notice rows ask them). */
    static final int MESSAGE_SYSTEM = 1;
    static final int MESSAGE_COURSE = 2;
    static final int MESSAGE_ORDER = 3;
    /** How many items each home block shows. */
    static final int HOME_BLOCK_SIZE = 4;

    private final Store store;
    private final Catalog catalog;

    MainApi(Store store) {
        this.store = store;
        this.catalog = new Catalog(store);
    }

    void register(ServerStandIn s) {
        s.route("GET", "api/app/webConfig", this, "getAppConfigInfo");
        s.route("GET", "api/index/type={type}", this, "getIndexData");
        s.route("GET", "api/app/course/webclassbanner", this, "getBannerInfo");
        s.route("GET", "api/app/myCourse/type={type}", this, "getMyLearnCourseList");
        s.route("GET", "api/app/attribute/{type}", this, "getCourseAttr");
        s.route("GET", "api/app/courseClassify", this, "getCourseClassify");
        s.route("GET", "api/app/faceCourseClassify", this, "getCourseFaceClassify");
        s.route("GET", "api/app/myCourse/apptype", this, "getLiveCourse");
        s.route("GET", "api/app/courseBasisOpts", this, "getCourseOpt");
        s.route("POST", "api/app/courseBasis", this, "getCourseList");
        s.route("GET", "api/app/faceCourseList", this, "getFaceList");
        s.route("GET", "api/app/message/getMessage/getNewMessage", this, "getNoticeInfo");
        s.route("GET", "api/app/teacher", this, "getTeacherList");
        s.route("GET", "api/app/showone/id={id}", this, "showOne");
    }

    public JsonObject getAppConfigInfo(Request r) {
        return Reply.ok(store.single("config"));
    }

    /** The home page: banners, subjects, best sellers, courses by classify, face courses, news. */
    public JsonObject getIndexData(Request r) {
        JsonObject data = new JsonObject();

        List<JsonObject> banners = new ArrayList<>();
        for (JsonObject b : store.table("banners")) {
            if (Json.num(b, "status", 1) == 1) {
                banners.add(Json.pick(b, "id", "title", "sorc", "link", "banner_img", "banner_type_id", "status",
                        "states", "link_type", "link_style"));
            }
        }
        Collections.sort(banners, new ByKey("sorc", false));
        data.add("bannerList", Json.arr(banners));

        List<JsonObject> subjects = new ArrayList<>();
        for (JsonObject s : store.table("subjects")) {
            subjects.add(Json.pick(s, "subject_id", "subject_name", "subject_img"));
        }
        data.add("subjectList", Json.arr(subjects));

        List<JsonObject> hot = new ArrayList<>();
        for (JsonObject c : catalog.onSale()) {
            if (Json.num(c, "course_type") != 7) {
                hot.add(c);
            }
        }
        Collections.sort(hot, new ByKey("sales_num", true));
        List<JsonObject> detonation = new ArrayList<>();
        for (JsonObject c : Reply.slice(hot, 1, HOME_BLOCK_SIZE)) {
            JsonObject o = Json.pick(c, "id", "title", "course_cover", "course_type");
            o.addProperty("sales_num", Json.str(c, "sales_num", "0"));
            o.addProperty("comment_grade", commentGrade(c));
            detonation.add(o);
        }
        data.add("todayDetonationList", Json.arr(detonation));

        List<JsonObject> sections = new ArrayList<>();
        for (JsonObject classify : store.table("classifies")) {
            if (Json.num(classify, "parent_id") != 0) {
                continue;
            }
            List<JsonObject> courses = new ArrayList<>();
            for (JsonObject c : catalog.onSale()) {
                if (Json.num(c, "course_type") != 7 && catalog.inClassify(c, Json.num(classify, "id"))) {
                    courses.add(indexCourse(c));
                }
            }
            if (!courses.isEmpty()) {
                sections.add(Json.obj("id", Json.str(classify, "id"), "name", Json.str(classify, "title"),
                        "course_list", Json.arr(Reply.slice(courses, 1, HOME_BLOCK_SIZE))));
            }
        }
        data.add("todayCoursesList", Json.arr(sections));

        List<JsonObject> faces = new ArrayList<>();
        for (JsonObject c : catalog.onSale()) {
            if (Json.num(c, "course_type") == 7) {
                faces.add(indexFaceCourse(c));
            }
        }
        data.add("faceCourseList", Json.arr(Reply.slice(faces, 1, HOME_BLOCK_SIZE)));

        List<JsonObject> news = new ArrayList<>(store.table("news"));
        Collections.sort(news, new CommonApi.NewestFirst("updated_at"));
        List<JsonObject> newsItems = new ArrayList<>();
        for (JsonObject n : Reply.slice(news, 1, HOME_BLOCK_SIZE)) {
            newsItems.add(Json.pick(n, "id", "information_title", "picture", "abstract", "updated_at", "click_rate",
                    "comment_count"));
        }
        JsonArray newsList = new JsonArray();
        newsList.add(Json.obj("id", 0, "name", "资讯", "course_list", Json.arr(newsItems)));
        data.add("newsList", newsList);

        data.add("homeBlockConfig", store.single("home_block_config"));
        data.add("classifyList", classifyTree("classifies"));
        return Reply.ok(data);
    }

    private JsonObject indexCourse(JsonObject c) {
        JsonObject o = Json.pick(c, "id", "title", "course_cover", "browse_num", "course_type");
        o.addProperty("price", Json.str(c, "price", "0"));
        o.addProperty("sales_num", Json.str(c, "sales_num", "0"));
        o.addProperty("teacher_name", catalog.teacherName(c));
        return o;
    }

    private JsonObject indexFaceCourse(JsonObject c) {
        JsonObject o = Json.pick(c, "title", "course_type", "course_cover", "address", "province_name", "city_name",
                "end_play_date");
        o.addProperty("course_id", Json.num(c, "id"));
        o.addProperty("start_play_date", Json.str(c, "start_play_date", "0"));
        o.addProperty("price", Json.str(c, "price", "0"));
        o.addProperty("sales_num", Json.str(c, "sales_num", "0"));
        List<JsonObject> teachers = catalog.teachers(c);
        if (!teachers.isEmpty()) {
            o.addProperty("teacher_id", Json.str(teachers.get(0), "id"));
            o.addProperty("teacher_name", Json.str(teachers.get(0), "teacher_name"));
            o.addProperty("teacher_avatar", Json.str(teachers.get(0), "avatar"));
        }
        return o;
    }

    /** The average grade of the course's comments, "5.0" when it has none. */
    private String commentGrade(JsonObject course) {
        int sum = 0;
        int n = 0;
        for (JsonObject c : store.findAll("comments", "course_id", Json.num(course, "id"))) {
            if (Json.num(c, "type", 1) == 1) {
                sum += Json.num(c, "grade");
                n++;
            }
        }
        return n == 0 ? "5.0" : String.format(Locale.US, "%.1f", (double) sum / n);
    }

    /** The banners of a course tab: those of the classify and those for every classify (0). */
    public JsonObject getBannerInfo(Request r) {
        int classifyId = r.getInt("classify_id", 0);
        int type = r.getInt("type", 2);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject b : store.table("course_banners")) {
            int own = Json.num(b, "classify_id");
            if (Json.num(b, "type", 2) == type && (own == 0 || own == classifyId)) {
                list.add(Json.pick(b, "id", "title", "banner_url", "jump_type", "jump_url", "shop_id"));
            }
        }
        return Reply.ok(Json.arr(list));
    }

    /**
     * The calling user's courses. The app sends its page number in the path's type placeholder
     * (MyLearnModel), so that value pages the list.
     */
    public JsonObject getMyLearnCourseList(Request r) {
        JsonObject user = r.requireUser();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : catalog.owned(user)) {
            if (Json.num(c, "course_type") == 7) {
                continue;
            }
            JsonObject o = Json.pick(c, "id", "title", "course_cover", "course_type");
            o.addProperty("teacher_name", catalog.teacherName(c));
            o.addProperty("chapter_count", catalog.lessons(c).size());
            o.addProperty("for_chapter_count", catalog.learned(user, Json.num(c, "id")));
            o.addProperty("invalid", Json.num(c, "states", 1) != 1);
            list.add(o);
        }
        return Reply.page(list, Math.max(1, r.getInt("type", 1)), Reply.DEFAULT_LIMIT);
    }

    /** The filter attributes of the kind in the path (3: courses), each with its values. */
    public JsonObject getCourseAttr(Request r) {
        int type = r.getInt("type", 3);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : store.table("attributes")) {
            if (Json.num(a, "type") == type) {
                list.add(Json.pick(a, "id", "name", "value"));
            }
        }
        return Reply.list(list);
    }

    public JsonObject getCourseClassify(Request r) {
        return Reply.ok(classifyTree("classifies"));
    }

    public JsonObject getCourseFaceClassify(Request r) {
        return Reply.ok(classifyTree("face_classifies"));
    }

    /** The top classifies of the table, each with its children under "child". */
    private JsonArray classifyTree(String table) {
        JsonArray tree = new JsonArray();
        for (JsonObject top : store.table(table)) {
            if (Json.num(top, "parent_id") != 0) {
                continue;
            }
            JsonArray children = new JsonArray();
            for (JsonObject child : store.findAll(table, "parent_id", Json.num(top, "id"))) {
                children.add(Json.pick(child, "id", "title", "parent_id"));
            }
            JsonObject o = Json.pick(top, "id", "title", "parent_id");
            o.add("child", children);
            tree.add(o);
        }
        return tree;
    }

    /**
     * The calling user's live lessons on the day of the time (seconds) under list, and the days of
     * that month with a lesson ("yyyy-MM-dd") under days.
     */
    public JsonObject getLiveCourse(Request r) {
        JsonObject user = r.requireUser();
        int time = r.getInt("time", Store.now());
        String day = Catalog.day(time);
        String month = day.substring(0, 7);
        List<JsonObject> list = new ArrayList<>();
        TreeSet<String> days = new TreeSet<>();
        for (JsonObject c : catalog.owned(user)) {
            if (!Catalog.isLive(c)) {
                continue;
            }
            for (JsonObject lesson : catalog.lessons(c)) {
                String lessonDay = Catalog.day(Json.num(lesson, "start_play"));
                if (lessonDay.startsWith(month)) {
                    days.add(lessonDay);
                }
                if (lessonDay.equals(day)) {
                    list.add(Json.obj("name", Json.str(lesson, "periods_title"), "course_name", Json.str(c, "title"),
                            "publicClass", Json.num(c, "course_type") == 4,
                            "start_play", Json.num(lesson, "start_play"), "end_play", Json.num(lesson, "end_play"),
                            "shop_id", Json.num(c, "id"), "chapter_id", Json.num(lesson, "id"),
                            "play_type", Catalog.playType(c, lesson)));
                }
            }
        }
        Collections.sort(list, new ByKey("start_play", false));
        return Reply.ok(Json.obj("list", Json.arr(list), "days", new ArrayList<>(days)));
    }

    public JsonObject getCourseOpt(Request r) {
        return Reply.ok(store.single("course_opts"));
    }

    /** Courses (face courses only when course_type 7 is asked) by the filters, a page of them. */
    public JsonObject getCourseList(Request r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : filter(r, false)) {
            JsonObject o = Json.pick(c, "id", "title", "course_cover", "del_price", "browse_num", "sales_num",
                    "course_type", "is_has_spell", "spell_price", "is_has_coupon");
            o.addProperty("price", Json.str(c, "price", "0"));
            o.addProperty("course_classify_id", Json.str(c, "classify_id"));
            o.addProperty("teacher_name", catalog.teacherName(c));
            o.addProperty("stock", Json.num(c, "store_num"));
            list.add(o);
        }
        return Reply.page(list, r);
    }

    /** Face courses by the filters, a page of them. */
    public JsonObject getFaceList(Request r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : filter(r, true)) {
            list.add(faceCourse(c));
        }
        return Reply.page(list, r);
    }

    JsonObject faceCourse(JsonObject c) {
        JsonObject o = Json.pick(c, "id", "course_cover", "course_type", "title", "subtitle", "price", "spell_price",
                "province_name", "city_name", "address", "end_play_date", "is_has_coupon", "is_has_spell",
                "sales_num");
        o.addProperty("start_play_date", Json.str(c, "start_play_date", "0"));
        o.addProperty("teacher", catalog.teacherName(c));
        List<JsonObject> teachers = catalog.teachers(c);
        o.addProperty("avatar", teachers.isEmpty() ? "" : Json.str(teachers.get(0), "avatar"));
        o.addProperty("face_order_count", Json.num(c, "sales_num"));
        return o;
    }

    /**
     * The courses on sale matching classify_id, course_type (0: any but face courses), free_type
     * (1 free, 2 paid), attr_val_ids (each non-zero id must be the course's) and title, sorted by
     * order_by (0 as seeded, 1 newest, 2 best selling, 3 cheapest, 4 dearest).
     */
    List<JsonObject> filter(Request r, boolean face) {
        int classifyId = r.getInt("classify_id", 0);
        int courseType = face ? 7 : r.getInt("course_type", 0);
        int freeType = r.getInt("free_type", 0);
        String title = r.get("title", "").toLowerCase(Locale.ROOT);
        List<Integer> attrs = new ArrayList<>();
        for (String a : r.get("attr_val_ids", "").split(",")) {
            if (!a.trim().isEmpty() && !"0".equals(a.trim()) && !"-1".equals(a.trim())) {
                attrs.add(Integer.parseInt(a.trim()));
            }
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : catalog.onSale()) {
            int type = Json.num(c, "course_type");
            if (courseType == 0 ? type == 7 : type != courseType) {
                continue;
            }
            if (!catalog.inClassify(c, classifyId)) {
                continue;
            }
            int price = Json.num(c, "price");
            if ((freeType == 1 && price != 0) || (freeType == 2 && price == 0)) {
                continue;
            }
            if (!Json.ints(c, "attr_val_ids").containsAll(attrs)) {
                continue;
            }
            if (!title.isEmpty() && !Json.str(c, "title", "").toLowerCase(Locale.ROOT).contains(title)) {
                continue;
            }
            list.add(c);
        }
        switch (r.getInt("order_by", 0)) {
            case 1:
                Collections.sort(list, new ByKey("created_at", true));
                break;
            case 2:
                Collections.sort(list, new ByKey("sales_num", true));
                break;
            case 3:
                Collections.sort(list, new ByKey("price", false));
                break;
            case 4:
                Collections.sort(list, new ByKey("price", true));
                break;
            default:
                break;
        }
        return list;
    }

    /**
     * The newest message of each classify for the calling user (course, system, order), and
     * is_new 1 when any of the user's messages is unread.
     */
    public JsonObject getNoticeInfo(Request r) {
        JsonObject user = r.requireUser();
        JsonObject data = new JsonObject();
        int unread = 0;
        String[] names = {null, "system", "course", "order"};
        for (int classify = MESSAGE_SYSTEM; classify <= MESSAGE_ORDER; classify++) {
            JsonObject newest = null;
            for (JsonObject m : messages(user)) {
                if (Json.num(m, "message_classify") != classify) {
                    continue;
                }
                if (Json.num(m, "is_new") == 1) {
                    unread = 1;
                }
                if (newest == null || Json.num(m, "created_at") > Json.num(newest, "created_at")) {
                    newest = m;
                }
            }
            data.add(names[classify], newest == null ? null : message(newest));
        }
        data.addProperty("is_new", unread);
        return Reply.ok(data);
    }

    /** The messages to the user and to everyone (user_id 0). */
    List<JsonObject> messages(JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : store.table("messages")) {
            int to = Json.num(m, "user_id");
            if (to == 0 || to == Json.num(user, "id")) {
                list.add(m);
            }
        }
        return list;
    }

    static JsonObject message(JsonObject m) {
        JsonObject o = Json.pick(m, "id", "message_classify", "message_title", "message_info", "is_new");
        o.addProperty("created_at", Json.str(m, "created_at"));
        return o;
    }

    public JsonObject getTeacherList(Request r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject t : store.table("teachers")) {
            list.add(Json.pick(t, "id", "teacher_name", "avatar", "teacher_info", "title"));
        }
        return Reply.ok(Json.arr(list));
    }

    /** A user's profile (BaseResult): the public fields with the distributor state. */
    public JsonObject showOne(Request r) {
        JsonObject user = store.find("users", "id", r.get("id"));
        if (user == null) {
            throw new ApiError(Reply.NOT_FOUND, "用户不存在");
        }
        JsonObject o = Json.pick(user, "id", "user_nickname", "avatar", "mobile", "sex", "birthday", "signature",
                "is_vip", "is_distributor", "distributor_grade");
        o.addProperty("is_new", Json.num(user, "is_new_user"));
        return Reply.ok(o);
    }

    /** Orders records by a numeric key, ascending or descending; ties keep their order. */
    static final class ByKey implements Comparator<JsonObject> {
        private final String key;
        private final boolean descending;

        ByKey(String key, boolean descending) {
            this.key = key;
            this.descending = descending;
        }

        @Override
        public int compare(JsonObject a, JsonObject b) {
            int c = Integer.compare(Json.num(a, key), Json.num(b, key));
            return descending ? -c : c;
        }
    }
}
