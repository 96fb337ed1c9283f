package com.baijiayun.qinxin.module_course;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.live.ui.activity.LiveRoomBaseActivity;
import com.google.gson.JsonObject;

import server.ServerStandIn;
import server.Store;

/** The live room of course 101's lesson 货币资金 (user 1 owns the course), on air now. */
public final class LiveChapter {

    private LiveChapter() {
    }

    /** User 1 taps the lesson in the course's outline and enters its room as a student. */
    public static LiveRoomBaseActivity enter() {
        CourseTests.start(true);
        JsonObject lesson = ServerStandIn.store().find("courses", "id", 101).getAsJsonArray("chapters").get(1)
                .getAsJsonObject().getAsJsonArray("child").get(0).getAsJsonObject();
        lesson.addProperty("start_play", Store.now() - 60);
        CourseTests.tap(CourseInfoActivityTest.open(101), "货币资金");
        CourseTests.launch(CourseTests.next("/sdk/videoproxy"));
        return CourseTests.launch(CourseTests.next());
    }

    /** The room's teacher (a code starting with "tea") enters it through the same route. */
    public static LiveRoomBaseActivity enterAsTeacher() {
        CourseTests.start(true);
        Bundle extras = new Bundle();
        extras.putString("type", "live");
        extras.putString("code", "tea1r20010103");
        extras.putString("name", "王老师");
        extras.putString("userNum", "1");
        ARouter.getInstance().build("/sdk/videoproxy").with(extras).navigation();
        CourseTests.launch(CourseTests.next("/sdk/videoproxy"));
        return CourseTests.launch(CourseTests.next());
    }
}
