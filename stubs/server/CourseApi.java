// Stand-in for the app's HTTP API: the endpoints of
// com.baijiayun.qinxin.module_course.api.CourseApiService (course detail, chapters, room and video
// tokens, subject and yearly lists, live list) and the page of a course's details. Its
// faceCourseList and courseClassify paths are the same as MainApiService's and are answered there.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class CourseApi {

    private final Store store;
    private final Catalog catalog;

    CourseApi(Store store) {
        this.store = store;
        this.catalog = new Catalog(store);
    }

    void register(ServerStandIn s) {
        s.route("GET", "api/app/courseBasis/classify_id={type}", this, "getCourseList");
        s.route("GET", "api/app/subjectCourseList/subject_id={subject_id}", this, "getSubjectInfo");
        s.route("GET", "api/app/courseInfo/basis_id={basis_id}/st={st}", this, "getCourseInfo");
        s.route("GET", "api/app/getAppRoomCode/chapter_id={chapter_id}", this, "getBjyVideoToken");
        s.route("GET", "api/app/myVideodetail/course_id={course_id}", this, "getChapterInfo");
        s.route("POST", "api/app/getPlayList", this, "getLiveMainData");
        s.route("GET", "courseDetail/basis_id={basis_id}", this, "detailPage");
    }

    /**
     * A page of the classify's courses (0: all but face courses), newest start first, grouped by
     * the year they start in: list of {year, courseList}.
     */
    public JsonObject getCourseList(Request r) {
        int classifyId = r.getInt("type", 0);
        List<JsonObject> courses = new ArrayList<>();
        for (JsonObject c : catalog.onSale()) {
            if (Json.num(c, "course_type") != 7 && catalog.inClassify(c, classifyId)) {
                JsonObject o = Json.pick(c, "id", "title", "course_cover");
                o.addProperty("start_play_date", catalog.span(c)[0]);
                courses.add(o);
            }
        }
        Collections.sort(courses, new MainApi.ByKey("start_play_date", true));
        Map<String, JsonArray> years = new LinkedHashMap<>();
        for (JsonObject o : Reply.slice(courses, r.page(), r.limit(Reply.DEFAULT_LIMIT))) {
            String year = Catalog.day(Json.num(o, "start_play_date")).substring(0, 4);
            if (!years.containsKey(year)) {
                years.put(year, new JsonArray());
            }
            years.get(year).add(o);
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonArray> e : years.entrySet()) {
            list.add(Json.obj("year", e.getKey(), "courseList", e.getValue()));
        }
        return Reply.ok(Json.obj("list", list));
    }

    /** The subject's courses on sale, a page of them. */
    public JsonObject getSubjectInfo(Request r) {
        JsonObject subject = store.find("subjects", "subject_id", r.get("subject_id"));
        if (subject == null) {
            throw new ApiError(Reply.NOT_FOUND, "专题不存在");
        }
        List<JsonObject> list = new ArrayList<>();
        for (int id : Json.ints(subject, "course_ids")) {
            JsonObject c = store.find("courses", "id", id);
            if (c != null && Json.num(c, "states", 1) == 1) {
                JsonObject o = Json.pick(c, "id", "title", "course_cover", "course_type", "price", "sales_num",
                        "spell_price", "is_has_spell", "is_has_coupon");
                o.addProperty("teacher_name", catalog.teacherName(c));
                list.add(o);
            }
        }
        return Reply.page(list, r);
    }

    /**
     * The course detail. With st 1 and a known caller, is_buy, is_collect, is_vip and the coupons'
     * is_can_get are the caller's. A course off sale answers the invalid code.
     */
    public JsonObject getCourseInfo(Request r) {
        JsonObject course = catalog.course(r.get("basis_id"));
        if (Json.num(course, "states", 1) != 1) {
            throw new ApiError(Reply.INVALID, "该课程已下架");
        }
        JsonObject user = r.getInt("st", 0) != 0 ? r.user() : null;
        int courseId = Json.num(course, "id");
        course.addProperty("browse_num", Json.num(course, "browse_num") + 1);
        List<JsonObject> lessons = catalog.lessons(course);
        int[] span = catalog.span(course);

        JsonObject info = Json.pick(course, "id", "title", "subtitle", "course_type", "course_cover", "cover_video",
                "price", "vip_price", "states", "browse_num", "created_at", "course_details", "sales_num",
                "is_playback", "store_num", "address", "is_setvip", "need_address", "del_price",
                "end_play_date", "attachment_remark");
        info.addProperty("course_classify_id", Json.num(course, "classify_id"));
        info.addProperty("classify_title", catalog.classifyTitle(course));
        info.addProperty("classify_name", catalog.classifyTitle(course));
        info.addProperty("appDetailUrl", ServerStandIn.baseUrl() + "courseDetail/basis_id=" + courseId);
        info.addProperty("teacher", catalog.teacherName(course));
        info.addProperty("chapter_count", lessons.size());
        info.addProperty("is_free", Json.num(course, "price") == 0 ? 1 : 0);
        info.addProperty("is_collect", catalog.collected(user, Json.num(course, "course_type") == 7 ? Catalog.COLLECT_COURSE : 1, courseId) ? 1 : 0);
        info.addProperty("is_buy", catalog.owns(user, courseId) ? 1 : 0);
        info.addProperty("is_vip", user != null ? Json.num(user, "is_vip") : 0);
        info.addProperty("goods_type", 1);
        info.addProperty("chapter_id", lessons.isEmpty() ? 0 : Json.num(lessons.get(0), "id"));
        info.addProperty("start_play", String.valueOf(span[0]));
        info.addProperty("end_play", String.valueOf(span[1]));
        info.addProperty("start_play_date", Json.str(course, "start_play_date", String.valueOf(span[0])));
        if (!Json.has(info, "end_play_date")) {
            info.addProperty("end_play_date", span[1]);
        }

        JsonArray chapters = new JsonArray();
        for (JsonObject chapter : Json.objects(course, "chapters")) {
            JsonObject o = Json.pick(chapter, "id", "title");
            o.addProperty("course_type", Json.num(course, "course_type"));
            o.add("child", lessons(course, chapter));
            chapters.add(o);
        }

        JsonArray teachers = new JsonArray();
        for (JsonObject t : catalog.teachers(course)) {
            teachers.add(Json.obj("teacher_id", Json.num(t, "id"), "teacher_name", Json.str(t, "teacher_name"),
                    "avatar", Json.str(t, "avatar"), "teacher_info", Json.str(t, "teacher_info")));
        }

        List<JsonObject> others = new ArrayList<>();
        for (JsonObject c : catalog.onSale()) {
            if (Json.num(c, "id") != courseId && Json.num(c, "course_type") != 7) {
                others.add(c);
            }
        }
        Collections.sort(others, new MainApi.ByKey("sales_num", true));
        JsonArray recommend = new JsonArray();
        for (JsonObject c : Reply.slice(others, 1, 3)) {
            recommend.add(Json.pick(c, "id", "title", "course_cover", "price", "sales_num", "browse_num"));
        }

        JsonArray related = new JsonArray();
        for (int id : Json.ints(course, "relative")) {
            JsonObject c = store.find("courses", "id", id);
            if (c != null) {
                JsonObject o = Json.pick(c, "id", "title", "subtitle", "course_type", "price", "vip_price",
                        "course_cover", "sales_num", "browse_num", "states", "created_at");
                o.addProperty("course_classify_id", Json.num(c, "classify_id"));
                o.addProperty("classify_title", catalog.classifyTitle(c));
                o.addProperty("teacher_name", catalog.teacherName(c));
                related.add(o);
            }
        }

        JsonObject data = new JsonObject();
        data.add("info", info);
        data.add("list", chapters);
        data.add("teachers", teachers);
        data.add("recommend", recommend);
        data.add("couponList", coupons(course, user));
        data.add("course", related);
        data.add("spellGroup", Json.has(course, "spell") ? course.get("spell") : null);
        data.add("datum", Json.value(Json.objects(course, "datum")));
        return Reply.ok(data);
    }

    /** The coupons that apply to the course's classify and are valid now. */
    private JsonArray coupons(JsonObject course, JsonObject user) {
        JsonArray list = new JsonArray();
        JsonObject classify = catalog.classify(course);
        for (JsonObject coupon : store.table("coupons")) {
            if (!OrderApi.couponFits(coupon, classify) || !OrderApi.couponValid(coupon)) {
                continue;
            }
            boolean got = false;
            if (user != null) {
                for (JsonObject uc : store.findAll("user_coupons", "user_id", Json.num(user, "id"))) {
                    got |= Json.num(uc, "coupon_id") == Json.num(coupon, "id");
                }
            }
            JsonObject o = Json.pick(coupon, "id", "name", "classfiy_name", "valid_day", "valid_start", "valid_end",
                    "valid_type");
            o.addProperty("account", Json.str(coupon, "account"));
            o.addProperty("threshold", Json.str(coupon, "threshold", "0"));
            o.addProperty("is_can_get", got ? 0 : 1);
            list.add(o);
        }
        return list;
    }

    /** A chapter's lessons as the chapter lists read them. */
    private JsonArray lessons(JsonObject course, JsonObject chapter) {
        JsonArray list = new JsonArray();
        int serial = 1;
        for (JsonObject lesson : Json.objects(chapter, "child")) {
            list.add(lesson(course, chapter, lesson, serial++));
        }
        return list;
    }

    private JsonObject lesson(JsonObject course, JsonObject chapter, JsonObject lesson, int serial) {
        boolean live = Catalog.isLive(course);
        JsonObject o = Json.pick(lesson, "id", "periods_title", "video_id", "is_try_see", "try_see_time", "is_free",
                "is_playback", "is_download");
        o.addProperty("parent_id", Json.num(chapter, "id"));
        o.addProperty("serial_num", serial);
        o.addProperty("course_type", Json.num(course, "course_type"));
        o.addProperty("type", live ? 1 : 2);
        o.addProperty("play_type", Catalog.playType(course, lesson));
        o.addProperty("start_play", live ? Catalog.time(Json.num(lesson, "start_play")) : "");
        o.addProperty("end_play", live ? Catalog.time(Json.num(lesson, "end_play")) : "");
        o.addProperty("is_vip_class", 0);
        o.addProperty("chapter_title", Json.str(chapter, "title"));
        o.addProperty("basis_title", Json.str(course, "title"));
        o.addProperty("classify_title", catalog.classifyTitle(course));
        return o;
    }

    /**
     * What the player needs for a lesson: a live room (type "1", sub_type zhibo or huifang) or a
     * video (type "2", sub_type shipin). The caller must own the course, or the course or lesson
     * must be free or open to try. Learning progress is kept.
     */
    public JsonObject getBjyVideoToken(Request r) {
        JsonObject user = r.requireUser();
        JsonObject[] found = catalog.lesson(r.getInt("chapter_id", 0));
        if (found == null) {
            throw new ApiError(Reply.NOT_FOUND, "章节不存在");
        }
        JsonObject course = found[0];
        JsonObject lesson = found[2];
        if (Json.num(course, "states", 1) != 1) {
            throw new ApiError(Reply.INVALID, "该课程已下架");
        }
        int courseId = Json.num(course, "id");
        if (!catalog.owns(user, courseId) && Json.num(course, "price") != 0 && Json.num(lesson, "is_free") != 1
                && Json.num(lesson, "is_try_see") != 1) {
            throw new ApiError(Reply.BAD_REQUEST, "请先购买该课程");
        }
        int uid = Json.num(user, "id");
        JsonObject token = new JsonObject();
        if (Catalog.isLive(course)) {
            int play = Catalog.playType(course, lesson);
            if (play == 3) {
                throw new ApiError(Reply.BAD_REQUEST, "该课程不支持回放");
            }
            token.addProperty("type", "1");
            token.addProperty("sub_type", play == 4 ? "huifang" : "zhibo");
            token.addProperty("room_id", Json.str(lesson, "room_id"));
            token.addProperty("student_code", "stu" + uid + "r" + Json.str(lesson, "room_id"));
            token.addProperty("token", "room-" + Json.str(lesson, "room_id") + "-" + uid);
        } else {
            token.addProperty("type", "2");
            token.addProperty("sub_type", "shipin");
            token.addProperty("token", "video-" + Json.str(lesson, "video_id") + "-" + uid);
        }
        token.addProperty("video_id", Json.str(lesson, "video_id", ""));
        token.addProperty("mobile", r.get("mobile", ""));
        learn(user, course, lesson);
        return Reply.ok(Json.obj("chapter_info", token));
    }

    /** Keeps the lesson as the user's last learned one of the course and counts it learned. */
    private void learn(JsonObject user, JsonObject course, JsonObject lesson) {
        JsonObject record = catalog.learning(user, Json.num(course, "id"));
        if (record == null) {
            record = Json.obj("course_id", Json.num(course, "id"), "for_chapter_count", 0, "learned", new JsonArray());
            if (!Json.has(user, "learn")) {
                user.add("learn", new JsonArray());
            }
            user.getAsJsonArray("learn").add(record);
        }
        if (!Json.has(record, "learned")) {
            record.add("learned", new JsonArray());
        }
        JsonArray learned = record.getAsJsonArray("learned");
        if (!Json.ints(record, "learned").contains(Json.num(lesson, "id"))) {
            learned.add(Json.num(lesson, "id"));
            record.addProperty("for_chapter_count", Math.max(Json.num(record, "for_chapter_count"), learned.size()));
        }
        record.addProperty("last_chapter_id", Json.num(lesson, "id"));
    }

    /**
     * The learning page of a course the caller owns (or a free one): chapters with their lessons,
     * the last lesson learned, materials and related courses.
     */
    public JsonObject getChapterInfo(Request r) {
        JsonObject user = r.requireUser();
        JsonObject course = catalog.course(r.get("course_id"));
        int courseId = Json.num(course, "id");
        if (Json.num(course, "states", 1) != 1) {
            throw new ApiError(Reply.INVALID, "该课程已失效");
        }
        if (!catalog.owns(user, courseId) && Json.num(course, "price") != 0) {
            throw new ApiError(Reply.BAD_REQUEST, "请先购买该课程");
        }
        List<JsonObject> lessons = catalog.lessons(course);
        JsonObject data = new JsonObject();
        data.addProperty("basis_title", Json.str(course, "title"));
        data.addProperty("chapter_count", lessons.size());
        data.addProperty("for_chapter_count", catalog.learned(user, courseId));

        JsonObject record = catalog.learning(user, courseId);
        JsonObject[] last = record == null ? null : catalog.lesson(Json.num(record, "last_chapter_id"));
        if (last == null && !lessons.isEmpty()) {
            last = catalog.lesson(Json.num(lessons.get(0), "id"));
        }
        if (last != null) {
            data.add("last_learn", Json.obj("video_id", Json.str(last[2], "video_id", ""),
                    "title", Json.str(last[2], "periods_title"), "course_cover", Json.str(course, "course_cover"),
                    "chapter_id", Json.str(last[2], "id")));
        }

        JsonArray detail = new JsonArray();
        for (JsonObject chapter : Json.objects(course, "chapters")) {
            JsonObject o = Json.pick(chapter, "id", "title");
            o.addProperty("course_type", Json.num(course, "course_type"));
            int first = 0;
            int end = 0;
            for (JsonObject l : Json.objects(chapter, "child")) {
                int s = Json.num(l, "start_play");
                first = first == 0 || (s > 0 && s < first) ? s : first;
                end = Math.max(end, Json.num(l, "end_play"));
            }
            o.addProperty("total_start_play", first == 0 ? "" : Catalog.time(first));
            o.addProperty("total_end_play", end == 0 ? "" : Catalog.time(end));
            o.add("child", lessons(course, chapter));
            detail.add(o);
        }
        data.add("detail", detail);

        JsonArray related = new JsonArray();
        for (int id : Json.ints(course, "relative")) {
            JsonObject c = store.find("courses", "id", id);
            if (c != null) {
                int[] span = catalog.span(c);
                int count = catalog.lessons(c).size();
                int done = catalog.learned(user, id);
                JsonObject o = Json.pick(c, "id", "course_cover", "course_type", "title");
                o.addProperty("teacher_name", catalog.teacherName(c));
                o.addProperty("chapter_count", count);
                o.addProperty("for_chapter_count", done);
                o.addProperty("start_play", span[0]);
                o.addProperty("end_play", span[1]);
                o.addProperty("chapter_rate", count == 0 ? 0f : (float) done / count);
                related.add(o);
            }
        }
        data.add("course", related);
        data.add("datum", Json.value(Json.objects(course, "datum")));
        return Reply.ok(data);
    }

    /** The live lessons not yet over (of the classify_id, if sent), soonest first, a page of them. */
    public JsonObject getLiveMainData(Request r) {
        int classifyId = r.getInt("classify_id", 0);
        int now = Store.now();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : catalog.onSale()) {
            if (!Catalog.isLive(c) || !catalog.inClassify(c, classifyId)) {
                continue;
            }
            for (JsonObject lesson : catalog.lessons(c)) {
                if (Json.num(lesson, "end_play") > now) {
                    list.add(Json.obj("id", Json.num(c, "id"), "chapter_id", Json.num(lesson, "id"),
                            "title", Json.str(c, "title") + " " + Json.str(lesson, "periods_title"),
                            "course_cover", Json.str(c, "course_cover"),
                            "start_play", Json.num(lesson, "start_play"), "end_play", Json.num(lesson, "end_play")));
                }
            }
        }
        Collections.sort(list, new MainApi.ByKey("start_play", false));
        return Reply.ok(Json.obj("list", Json.arr(Reply.slice(list, r.page(), r.limit(Reply.DEFAULT_LIMIT)))));
    }

    /** The page at a course info's appDetailUrl: the course's own details. */
    public JsonElement detailPage(Request r) {
        return Reply.html(Json.str(catalog.course(r.get("basis_id")), "course_details", ""));
    }
}
