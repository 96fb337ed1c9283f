package com.baijiayun.qinxin.module_community;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baijiayun.basic.bean.UserLoginBean;
import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.Predicate;

import server.ServerStandIn;
import testsupport.StandIn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** What the community tests share: the user, starting screens, finding and tapping what they show. */
final class CommunityTestHelper {

    private CommunityTestHelper() {
    }

    /** A fresh stand-in, with the seed's user at the index logged in (his token), or nobody (-1). */
    static void start(int userIndex) {
        StandIn.start();
        AppUserInfoHelper.getInstance().clearAllInfo();
        if (userIndex >= 0) {
            JsonObject user = ServerStandIn.store().table("users").get(userIndex);
            UserLoginBean bean = new UserLoginBean();
            bean.setUid(user.get("id").getAsString());
            bean.setUserToken(user.get("remember_token").getAsString());
            bean.setUserNiceName(user.get("user_nickname").getAsString());
            AppUserInfoHelper.getInstance().saveLoginInfo(bean);
        }
    }

    /** The next activity started, checked to be of the class. */
    static Intent started(Class<? extends Activity> target) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(target.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Starts the activity the next started intent names, as the app would. */
    static <A extends Activity> A open(Class<A> target) {
        return Robolectric.buildActivity(target, started(target)).setup().get();
    }

    /** The first shown view under root that matches, laying out lists on the way, or null. */
    static View find(View root, Predicate<View> match) {
        if (!root.isShown()) {
            return null;
        }
        if (match.test(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            if (group instanceof RecyclerView) {
                group.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
                group.layout(0, 0, 1080, group.getMeasuredHeight());
            }
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static View root(Object screen) {
        return screen instanceof Activity ? ((Activity) screen).getWindow().getDecorView()
                : screen instanceof Dialog ? ((Dialog) screen).getWindow().getDecorView() : (View) screen;
    }

    /** The shown text view with the text on the screen (activity, dialog or view), or null. */
    static TextView text(Object screen, String text) {
        return (TextView) find(root(screen), v -> v instanceof TextView && ((TextView) v).getText().toString().equals(text));
    }

    /** Waits until the screen shows the text and returns its view. */
    static TextView awaitText(Object screen, String text) {
        StandIn.waitFor(() -> text(screen, text) != null);
        return text(screen, text);
    }

    /** The list row (or view) holding the shown text, its view of the id. */
    static <V extends View> V inRow(Object screen, String text, int id) {
        View v = awaitText(screen, text);
        while (v.findViewById(id) == null) {
            v = (View) v.getParent();
        }
        return v.findViewById(id);
    }

    /** Clicks the view, or the nearest clickable view holding it, and runs what follows. */
    static void click(View view) {
        View target = view;
        while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
        idle();
    }

    /** Confirms the dialog showing now. */
    static void confirm() {
        click(text(ShadowDialog.getLatestDialog(), "确定"));
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
