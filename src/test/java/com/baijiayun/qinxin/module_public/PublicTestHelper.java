package com.baijiayun.qinxin.module_public;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.baijiayun.basic.bean.UserLoginBean;
import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.Callable;

import server.ServerStandIn;
import testsupport.StandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the module_public tests share: login state, routes, typing, clicking and reading the screen. */
final class PublicTestHelper {

    private PublicTestHelper() {
    }

    /** Starts the stand-in with the seed's user at the index logged in (with his token), or nobody (-1). */
    static JsonObject start(int userIndex) {
        StandIn.start();
        AppUserInfoHelper.getInstance().clearAllInfo();
        if (userIndex < 0) {
            return null;
        }
        JsonObject user = ServerStandIn.store().table("users").get(userIndex);
        UserLoginBean bean = new UserLoginBean();
        bean.setUid(user.get("id").getAsString());
        bean.setUserToken(user.get("remember_token").getAsString());
        bean.setUserPhone(user.get("mobile").getAsString());
        AppUserInfoHelper.getInstance().saveLoginInfo(bean);
        return user;
    }

    /** Navigates along the route as the app does and opens the activity it started. */
    static <A extends Activity> A open(Postcard postcard, Class<A> type) {
        postcard.navigation(RuntimeEnvironment.getApplication());
        return open(nextStarted(type), type);
    }

    /** Opens the activity the intent names (one the app started). */
    static <A extends Activity> A open(Intent intent, Class<A> type) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The activity started last, which must be of the type. */
    static Intent nextStarted(Class<? extends Activity> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Navigation to the path was asked for: an activity was started, or, while no module registers
     * the path, the router reported it missing.
     */
    static void assertRouted(String path) {
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ARouter");
        assertTrue("no navigation to " + path, started != null
                || !logs.isEmpty() && logs.get(logs.size() - 1).msg.equals("No route for path " + path));
    }

    /** Waits until the activity has started the activity of the type for a result; its intent. */
    static Intent startedForResult(Activity activity, Class<? extends Activity> type) {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            for (ShadowActivity.IntentForResult r = shadowOf(activity).getNextStartedActivityForResult(); r != null;
                 r = shadowOf(activity).getNextStartedActivityForResult()) {
                boolean match = r.intent.getComponent() != null
                        && type.getName().equals(r.intent.getComponent().getClassName());
                found[0] = match ? r.intent : found[0];
            }
            return found[0] != null;
        });
        return found[0];
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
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

    /** Pulls the refresh layout's content up from its end, as a finger loading more does. */
    static void pullUp(View refreshLayout) {
        ((ViewGroup) refreshLayout).getChildAt(0).scrollBy(0, 1_000_000);
        long t = SystemClock.uptimeMillis();
        int[] ys = {600, 400, 100, 100};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, actions[i], 100, ys[i], 0));
        }
        idle();
    }

    static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** Clicks the shown view with the text in the latest dialog. */
    static void clickInDialog(String text) {
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text));
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static void waitFor(Callable<Boolean> condition) {
        StandIn.waitFor(condition);
    }

    static void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Waits until the activity shows the text, and returns the view showing it. */
    static TextView awaitText(Activity activity, String text) {
        waitFor(() -> find(activity.getWindow().getDecorView(), text) != null);
        return find(activity.getWindow().getDecorView(), text);
    }

    /** The shown text view under root whose text is the text (lists laid out on the way), or null. */
    static TextView find(View root, String text) {
        if (!root.isShown()) {
            return null;
        }
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            if (root instanceof RecyclerView) {
                layOut(root);
            }
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The number of rows the list shows. */
    static int rows(Activity activity, int listId) {
        return ((RecyclerView) activity.findViewById(listId)).getAdapter().getItemCount();
    }

    /** The list's row at the position, the list laid out first. */
    static View row(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        layOut(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The child view with the id in the list's row at the position. */
    static View inRow(Activity activity, int listId, int position, int id) {
        return row(activity, listId, position).findViewById(id);
    }

    private static void layOut(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(50000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
    }
}
