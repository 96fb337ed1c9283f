package com.baijiayun.qinxin.module_user;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.basic.bean.UserLoginBean;
import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.baijiayun.basic.widget.TopBarView;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

import server.ServerStandIn;
import testsupport.StandIn;

import static com.baijiayun.qinxin.module_order.OrderTestHelper.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** What the module_user tests share: a logged-in user, routes, clicks and reading the screen. */
final class UserTestHelper {

    private UserTestHelper() {
    }

    /** Starts the stand-in with the seed's user at the index logged in, as login saves him (type 0, not VIP). */
    static JsonObject login(int userIndex) {
        StandIn.start();
        JsonObject user = ServerStandIn.store().table("users").get(userIndex);
        UserLoginBean bean = new UserLoginBean();
        bean.setUid(user.get("id").getAsString());
        bean.setUserToken(user.get("remember_token").getAsString());
        bean.setUserNiceName(user.get("user_nickname").getAsString());
        bean.setVip(user.get("is_vip").getAsInt() == 1);
        AppUserInfoHelper.getInstance().saveLoginInfo(bean);
        return user;
    }

    /** Navigates to the path as the app does, from the application, and returns what it started. */
    static Intent route(String path) {
        ARouter.getInstance().build(path).navigation(RuntimeEnvironment.getApplication());
        return awaitStarted();
    }

    /** Waits until an activity is started (after a request, say) and returns its intent. */
    static Intent awaitStarted() {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = started()) != null);
        return started[0];
    }

    /** The activity started last (by the application or any activity), or null. */
    static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static <A extends Activity> A open(Intent intent, Class<A> type) {
        assertNotNull("nothing started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void waitFor(Callable<Boolean> condition) {
        StandIn.waitFor(condition);
    }

    /** Clicks the view, or the nearest view holding it that listens to clicks. */
    static void click(View view) {
        View target = view;
        while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
        idle();
    }

    static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** Clicks the title bar's right text (its action 3). */
    static void clickTitleRight(Activity activity, int topBarId) {
        click(((TopBarView) activity.findViewById(topBarId)).getRightTextView());
    }

    /** Waits until the activity shows the text and clicks it. */
    static void clickText(Activity activity, String text) {
        click(awaitText(activity, text));
    }

    /** Clicks the shown view with the text in the dialog shown last. */
    static void clickInDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(find(dialog.getWindow().getDecorView(), text));
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Waits until the activity shows the text, and returns the view showing it. */
    static TextView awaitText(Activity activity, String text) {
        waitFor(() -> find(activity.getWindow().getDecorView(), text) != null);
        return find(activity.getWindow().getDecorView(), text);
    }

    /** The form fields of the last request the stand-in received at the path. */
    static String sent(String path, String field) {
        return ServerStandIn.lastForm(path).get(field);
    }
}
