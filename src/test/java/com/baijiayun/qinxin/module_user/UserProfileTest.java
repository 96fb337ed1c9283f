/*
 * Covers the profile screen. Each field opens either its own editor activity or a picker dialog.
 * Editor results are carried back by hand: the editor's result intent is forwarded to the profile
 * through receiveResult for the request the profile started. Picker choices are made by setting
 * the first wheel of the latest dialog and confirming. Each change is checked both on screen and
 * in the last updateInfo form the server received.
 */
package com.baijiayun.qinxin.module_user;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.baijiayun.qinxin.module_user.activity.UserActivity;
import com.baijiayun.qinxin.module_user.activity.UserNameEditActivity;
import com.baijiayun.qinxin.module_user.activity.UserSexEditActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import server.Json;
import server.ServerStandIn;

import static com.baijiayun.qinxin.module_user.UserTestHelper.awaitText;
import static com.baijiayun.qinxin.module_user.UserTestHelper.click;
import static com.baijiayun.qinxin.module_user.UserTestHelper.clickInDialog;
import static com.baijiayun.qinxin.module_user.UserTestHelper.clickText;
import static com.baijiayun.qinxin.module_user.UserTestHelper.clickTitleRight;
import static com.baijiayun.qinxin.module_user.UserTestHelper.login;
import static com.baijiayun.qinxin.module_user.UserTestHelper.open;
import static com.baijiayun.qinxin.module_user.UserTestHelper.route;
import static com.baijiayun.qinxin.module_user.UserTestHelper.sent;
import static com.baijiayun.qinxin.module_user.UserTestHelper.started;
import static com.baijiayun.qinxin.module_user.UserTestHelper.type;
import static com.baijiayun.qinxin.module_user.UserTestHelper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UserProfileTest {

    /**
     * The school name appearing is taken as the sign that the profile request has finished
     * loading.
     */
    private static UserActivity openProfile() {
        UserActivity profile = open(route("/user/updatauser"), UserActivity.class);
        awaitText(profile, "第一中学");
        return profile;
    }

    /** Picks the item at the index on the picker shown last and confirms it. */
    private static void pick(int index) {
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ViewGroup wheels = root.findViewById(com.baijiayun.basic.R.id.basic_widget_picker_container);
        ((NumberPicker) wheels.getChildAt(0)).setValue(index);
        click(root.findViewById(com.baijiayun.basic.R.id.basic_widget_picker_confirm));
    }

    @Test
    public void theProfileShowsTheUserAndItsNicknameIsEditedOnItsOwnScreen() {
        login(0);
        UserActivity profile = openProfile();
        awaitText(profile, "初一");
        awaitText(profile, "北京市 北京市 海淀区");
        awaitText(profile, "13800000001");

        // Clicking the nickname text opens the nickname editor, and its started intent is kept for
        // replaying the result.
        clickText(profile, "小明");
        Intent request = started();
        UserNameEditActivity editor = open(request, UserNameEditActivity.class);
        awaitText(editor, "小明");
        type(editor, R.id.change_name_edit, "大明");
        clickTitleRight(editor, R.id.topbarview);
        // Saving sends updateInfo and then finishes the editor, so isFinishing comes after the
        // request has gone out.
        waitFor(editor::isFinishing);
        assertEquals("大明", sent("api/app/updateInfo", "user_nickname"));

        // The editor's result is forwarded as-is, so the profile reads the new name from whatever
        // the editor put in it.
        shadowOf(profile).receiveResult(request, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        awaitText(profile, "大明");
        // Beyond the screen, the saved login info must also carry the new nickname.
        assertEquals("大明", AppUserInfoHelper.getInstance().getUserInfo().getUserNiceName());
    }

    @Test
    public void theSexIsChosenOnItsOwnScreen() {
        login(0);
        UserActivity profile = openProfile();
        clickText(profile, "女");
        Intent request = started();
        UserSexEditActivity editor = open(request, UserSexEditActivity.class);
        // The editor starts with the user's current sex, female, marked.
        assertTrue(editor.findViewById(R.id.female_selected_img).isShown());
        click(editor, R.id.male_layout);
        assertTrue(editor.findViewById(R.id.male_selected_img).isShown());
        clickTitleRight(editor, R.id.topbarview);
        waitFor(editor::isFinishing);
        // Choosing male is sent as sex "0".
        assertEquals("0", sent("api/app/updateInfo", "sex"));

        shadowOf(profile).receiveResult(request, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        awaitText(profile, "男");
    }

    @Test
    public void theGradeAndACustomAttributeArePickedFromAList() {
        login(0);
        // Seeds an extra attribute of type 1 with two values, ids 901 and 902, so the profile
        // shows a "兴趣" row offering a picker.
        ServerStandIn.store().table("attributes").add(Json.obj("id", 9, "type", 1, "name", "兴趣",
                "value", Json.value(java.util.Arrays.asList(Json.obj("id", 901, "name", "数学"),
                        Json.obj("id", 902, "name", "英语")))));
        UserActivity profile = openProfile();
        clickText(profile, "初一");
        // Index 3 on the grade wheel shows "高一" and is sent as grade_id "4".
        pick(3);
        awaitText(profile, "高一");
        waitFor(() -> "4".equals(sent("api/app/updateInfo", "grade_id")));

        awaitText(profile, "兴趣");
        clickText(profile, "请选择");
        // Index 1 picks the second value, "英语" with id 902, which goes out as attr_id 9 with
        // attr_val_id 902.
        pick(1);
        awaitText(profile, "英语");
        // Waits for user_attr first because the grade update already set the last form. The assert
        // then reads the newer one.
        waitFor(() -> sent("api/app/updateInfo", "user_attr") != null);
        assertEquals("[{\"attr_id\":9,\"attr_val_id\":902}]", sent("api/app/updateInfo", "user_attr"));
    }

    @Test
    public void anAvatarFromTheAlbumIsCompressedAndUploaded() throws Exception {
        login(0);
        // Storage permissions are granted up front so choosing from the album starts the pick
        // intent without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        UserActivity profile = openProfile();
        clickText(profile, "头像");
        clickInDialog("从相册选择");
        Intent pick = started();
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        File photo = new File(profile.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A real 40×30 PNG is written so the screen has an image file to decode and compress.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Returns the file's URI as the picked image.
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        JsonObject user = ServerStandIn.store().find("users", "id", 1);
        // The upload is done once the server has stored an avatar path starting with
        // "static/avatar/1-", where 1 is the user's id.
        waitFor(() -> Json.str(user, "avatar").startsWith("static/avatar/1-"));
        assertTrue(sent("api/app/updateInfo", "img").length() > 0);
    }
}
