// Stand-in for the app's HTTP API: what several handlers compute from the store's courses (who
// owns a course, its teachers, its classify, its chapters' play state).
package server;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

final class Catalog {

    /** Order states that count as paid: to receive (2, 8) and complete (7). */
    static final int[] PAID_STATES = {2, 7, 8};
    /** The favorites type of courses (the favorites screen's course tab). */
    static final int COLLECT_COURSE = 6;

    private final Store store;

    Catalog(Store store) {
        this.store = store;
    }

    /** The course, on sale or not, or an error the app shows. */
    JsonObject course(String id) {
        JsonObject course = store.find("courses", "id", id);
        if (course == null) {
            throw new ApiError(Reply.NOT_FOUND, "课程不存在");
        }
        return course;
    }

    /** The courses on sale. */
    List<JsonObject> onSale() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : store.table("courses")) {
            if (Json.num(c, "states", 1) == 1) {
                list.add(c);
            }
        }
        return list;
    }

    static boolean paid(JsonObject order) {
        int state = Json.num(order, "pay_states");
        for (int s : PAID_STATES) {
            if (s == state) {
                return true;
            }
        }
        return false;
    }

    /** True when the user has a paid order of the course. */
    boolean owns(JsonObject user, int courseId) {
        if (user == null) {
            return false;
        }
        for (JsonObject order : store.findAll("orders", "user_id", Json.num(user, "id"))) {
            if (Json.num(order, "shop_id") == courseId && isCourseOrder(order) && paid(order)) {
                return true;
            }
        }
        return false;
    }

    /** The courses the user owns, in the order they were bought. */
    List<JsonObject> owned(JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject order : store.findAll("orders", "user_id", Json.num(user, "id"))) {
            if (isCourseOrder(order) && paid(order)) {
                JsonObject course = store.find("courses", "id", Json.num(order, "shop_id"));
                if (course != null && !list.contains(course)) {
                    list.add(course);
                }
            }
        }
        return list;
    }

    static boolean isCourseOrder(JsonObject order) {
        return isCourseOrder(Json.num(order, "shop_type", 1));
    }

    /** The group price: the group buy's own where it has one (books, library items), else the goods'. */
    static int spellPrice(JsonObject shop) {
        return Json.has(shop, "spell") ? Json.num(shop.getAsJsonObject("spell"), "spell_price") : Json.num(shop, "spell_price");
    }

    /** Course orders: 1, face-to-face courses 6 and 7. */
    static boolean isCourseOrder(int type) {
        return type == 1 || type == 6 || type == 7;
    }

    boolean collected(JsonObject user, int type, int id) {
        return user != null && favorite(user, type, id) != null;
    }

    JsonObject favorite(JsonObject user, int type, int id) {
        for (JsonObject f : store.findAll("favorites", "user_id", Json.num(user, "id"))) {
            if (Json.num(f, "type") == type && Json.num(f, "basis_id") == id) {
                return f;
            }
        }
        return null;
    }

    List<JsonObject> teachers(JsonObject course) {
        List<JsonObject> list = new ArrayList<>();
        for (int id : Json.ints(course, "teacher_ids")) {
            JsonObject t = store.find("teachers", "id", id);
            if (t != null) {
                list.add(t);
            }
        }
        return list;
    }

    /** The names of the course's teachers, joined by a space. */
    String teacherName(JsonObject course) {
        StringBuilder sb = new StringBuilder();
        for (JsonObject t : teachers(course)) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(Json.str(t, "teacher_name"));
        }
        return sb.toString();
    }

    /** The classify record of the course (from the course or face-course classifies). */
    JsonObject classify(JsonObject course) {
        String table = Json.num(course, "course_type") == 7 ? "face_classifies" : "classifies";
        return store.find(table, "id", Json.num(course, "classify_id"));
    }

    String classifyTitle(JsonObject course) {
        JsonObject c = classify(course);
        return c == null ? "" : Json.str(c, "title", "");
    }

    /** True when the course is in the classify or in one of its children. 0 or less is any. */
    boolean inClassify(JsonObject course, int classifyId) {
        if (classifyId <= 0) {
            return true;
        }
        int own = Json.num(course, "classify_id");
        if (own == classifyId) {
            return true;
        }
        JsonObject c = classify(course);
        return c != null && Json.num(c, "parent_id") == classifyId;
    }

    /** Every chapter child of the course, in order. */
    List<JsonObject> lessons(JsonObject course) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject chapter : Json.objects(course, "chapters")) {
            list.addAll(Json.objects(chapter, "child"));
        }
        return list;
    }

    /** The course and chapter child with the child id, or null. */
    JsonObject[] lesson(int lessonId) {
        for (JsonObject course : store.table("courses")) {
            for (JsonObject chapter : Json.objects(course, "chapters")) {
                for (JsonObject child : Json.objects(chapter, "child")) {
                    if (Json.num(child, "id") == lessonId) {
                        return new JsonObject[]{course, chapter, child};
                    }
                }
            }
        }
        return null;
    }

    /**
     * The play state of a live lesson now: 1 not started, 2 live, 3 ended without playback, 4
     * playback. Recorded lessons are 0.
     */
    static int playType(JsonObject course, JsonObject lesson) {
        if (!isLive(course)) {
            return 0;
        }
        int now = Store.now();
        if (now < Json.num(lesson, "start_play")) {
            return 1;
        }
        if (now < Json.num(lesson, "end_play")) {
            return 2;
        }
        return Json.num(lesson, "is_playback") == 1 ? 4 : 3;
    }

    /** Live courses (1) and dual-teacher courses (4) are taught in live rooms. */
    static boolean isLive(JsonObject course) {
        int type = Json.num(course, "course_type");
        return type == 1 || type == 4;
    }

    static String time(int seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(seconds * 1000L));
    }

    static String day(int seconds) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(seconds * 1000L));
    }

    /**
     * The first start and last end of the course's lessons; without timed lessons its own dates
     * (face courses) or its creation.
     */
    int[] span(JsonObject course) {
        int first = 0;
        int last = 0;
        for (JsonObject l : lessons(course)) {
            int s = Json.num(l, "start_play");
            int e = Json.num(l, "end_play");
            if (s > 0 && (first == 0 || s < first)) {
                first = s;
            }
            last = Math.max(last, e);
        }
        if (first == 0) {
            first = Json.num(course, "start_play_date", Json.num(course, "created_at"));
            last = Json.num(course, "end_play_date", first);
        }
        return new int[]{first, last};
    }

    /** How many lessons the user has learned of the course (from the user's learning records). */
    int learned(JsonObject user, int courseId) {
        JsonObject record = learning(user, courseId);
        return record == null ? 0 : Json.num(record, "for_chapter_count");
    }

    JsonObject learning(JsonObject user, int courseId) {
        if (user == null) {
            return null;
        }
        for (JsonObject record : Json.objects(user, "learn")) {
            if (Json.num(record, "course_id") == courseId) {
                return record;
            }
        }
        return null;
    }
}
