/*
 * Checks that a new user, seed 2, routed to /user/updateinfo cannot leave UpdateUserInfoActivity
 * with back, and that submitting with empty fields sends nothing. Filling name, school and class,
 * picking a city and a grade in the basic picker dialogs and submitting posts api/app/update/new
 * and finishes the page, after which the stored user has is_new_user 0. UserTestHelper supplies
 * login, routing, typing and the last sent form fields.
 */
package com.baijiayun.qinxin.module_user;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.baijiayun.qinxin.module_user.activity.UpdateUserInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.ServerStandIn;

import static com.baijiayun.qinxin.module_user.UserTestHelper.click;
import static com.baijiayun.qinxin.module_user.UserTestHelper.login;
import static com.baijiayun.qinxin.module_user.UserTestHelper.open;
import static com.baijiayun.qinxin.module_user.UserTestHelper.route;
import static com.baijiayun.qinxin.module_user.UserTestHelper.sent;
import static com.baijiayun.qinxin.module_user.UserTestHelper.type;
import static com.baijiayun.qinxin.module_user.UserTestHelper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class UserCompleteProfileTest {

    /** Confirms the picker shown last on the entries its wheels show first. */
    private static void confirmPicker() {
        // The picker is the latest dialog, so its confirm button is found under that dialog's
        // decor view.
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        click(root.findViewById(com.baijiayun.basic.R.id.basic_widget_picker_confirm));
    }

    @Test
    public void aNewUserCompletesHisProfileAndBackDoesNotLeave() {
        login(2);
        UpdateUserInfoActivity form = open(route("/user/updateinfo"), UpdateUserInfoActivity.class);
        // The profile has loaded when the loading dialog has closed.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // Only a key-down back event is dispatched; the activity answers with a toast and stays
        // open.
        form.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(form.isFinishing());
        assertEquals("请完善个人信息", ShadowToast.getTextOfLatestToast());

        click(form, R.id.btn_sure);
        // null means no update request was made while the fields were empty.
        assertEquals(null, ServerStandIn.lastRequest("api/app/update/new"));

        type(form, R.id.et_name, "张新");
        type(form, R.id.et_school, "第二中学");
        type(form, R.id.et_class, "五班");
        click(form, R.id.ll_city);
        // The city wheels are left untouched, so confirming takes their first entries, which send
        // area_id 110101.
        confirmPicker();
        click(form, R.id.ll_gradle);
        ViewGroup wheels = ShadowDialog.getLatestDialog().findViewById(com.baijiayun.basic.R.id.basic_widget_picker_container);
        ((NumberPicker) wheels.getChildAt(0)).setValue(1);
        confirmPicker();
        // Choosing a grade sends api/app/updateInfo on its own, and the test waits for that
        // request before submitting.
        waitFor(() -> "2".equals(sent("api/app/updateInfo", "grade_id")));
        click(form, R.id.btn_sure);
        waitFor(form::isFinishing);
        assertEquals("张新", sent("api/app/update/new", "user_name"));
        assertEquals("110101", sent("api/app/update/new", "area_id"));
        assertEquals("2", sent("api/app/update/new", "grade_id"));
        // The user with id 3 is the one that login(2) signed in.
        assertEquals("0", ServerStandIn.store().find("users", "id", 3).get("is_new_user").getAsString());
    }
}
