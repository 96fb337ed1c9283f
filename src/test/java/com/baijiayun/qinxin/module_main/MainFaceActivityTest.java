/*
 * Opens MainFaceActivity through the ARouter path /main/face as a logged-out user and checks that
 * it lists face courses by classify. The first course of the first classify must route to
 * /course/info with its id. Choosing only 付费 in the filter must keep the CPA course and drop the
 * 英语 one, and the ImageButton must finish the activity.
 */
package com.baijiayun.qinxin.module_main;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.qinxin.module_main.ui.MainFaceActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.baijiayun.qinxin.module_main.MainTestHelper.awaitText;
import static com.baijiayun.qinxin.module_main.MainTestHelper.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MainFaceActivityTest {

    @Test
    public void theRouteOpensTheFaceCoursesByClassify() {
        MainTestHelper.start(-1);
        JsonObject classify = MainTestHelper.get("api/app/faceCourseClassify").getAsJsonArray("data").get(0).getAsJsonObject();
        // The query is in the URL and no form is passed, so get sends a GET.
        JsonObject course = MainTestHelper.get("api/app/faceCourseList?page=1&free_type=0&classify_id="
                + classify.get("id").getAsString()).getAsJsonObject("data").getAsJsonArray("items").get(0).getAsJsonObject();
        // The navigation only records a started intent; the activity is built from it below.
        ARouter.getInstance().build("/main/face").navigation();
        Intent intent = MainTestHelper.nextStarted();
        assertEquals(MainFaceActivity.class.getName(), intent.getComponent().getClassName());
        MainFaceActivity face = Robolectric.buildActivity(MainFaceActivity.class, intent).setup().get();

        awaitText(face, face.getString(R.string.main_course_face_list));
        awaitText(face, classify.get("title").getAsString());
        click(awaitText(face, course.get("title").getAsString()));
        Intent info = MainTestHelper.assertRouted("/course/info");
        if (info != null) {
            assertEquals(course.get("id").getAsString(), info.getStringExtra("course_id"));
        }
        // 付费 alone lists the paid face course: no other group of the filter is chosen for the user
        click(face.findViewById(R.id.filter_ll));
        // Only 付费 is tapped, so the form depends on the dialog choosing nothing else by itself.
        click(MainTestHelper.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "付费"));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button));
        MainTestHelper.waitFor(() -> MainTestHelper.text(face, "CPA面授集训营（北京）") != null
                && MainTestHelper.text(face, "英语口语沙龙（上海）") == null);
        // The back button is found by type, as the first shown ImageButton.
        click(MainTestHelper.await(face, v -> v instanceof android.widget.ImageButton));
        assertTrue(face.isFinishing());
    }
}
