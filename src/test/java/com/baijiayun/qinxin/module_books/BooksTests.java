package com.baijiayun.qinxin.module_books;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.basic.bean.UserLoginBean;
import com.baijiayun.basic.helper.AppUserInfoHelper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import d.a.a.a.d.c.RouteEntry;
import server.Json;
import server.ServerStandIn;
import testsupport.StandIn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** What the books and library tests share: the stand-in and a login, routes, reading and touching screens. */
public final class BooksTests {

    private BooksTests() {
    }

    /** A fresh stand-in; with login, seed user 1 (token-13800000001) is logged in. */
    public static void start(boolean login) {
        StandIn.start();
        AppUserInfoHelper.getInstance().clearAllInfo();
        if (login) {
            UserLoginBean user = new UserLoginBean();
            user.setUid("1");
            user.setUserToken("token-13800000001");
            AppUserInfoHelper.getInstance().saveLoginInfo(user);
        }
    }

    /** A paid order of user 1 for the goods (shop type 3: a book, 4: a library item). */
    public static void buy(int shopType, int id) {
        ServerStandIn.store().insert("orders", "order_id", Json.obj("user_id", 1, "shop_id", id, "shop_type", shopType,
                "pay_states", 7, "is_del", 0));
    }

    /** Navigates to the path as the app does and builds the activity it started. */
    public static <T extends Activity> T open(Class<T> type, String path, Bundle extras) {
        ARouter.getInstance().build(path).with(extras).navigation();
        return launch(type, next(path));
    }

    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Makes a path of another module start a plain activity when it has no route. */
    public static void stubRoute(String path) {
        ARouter.getInstance().build(path);
        if (!routes().containsKey(path)) {
            routes().put(path, RouteEntry.build(Activity.class, path, "stub"));
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, RouteEntry> routes() {
        try {
            Field field = ARouter.class.getDeclaredField("routes");
            field.setAccessible(true);
            return (Map<String, RouteEntry>) field.get(ARouter.getInstance());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The next activity started, which must be the destination of the path. */
    public static Intent next(String path) {
        Intent intent = next();
        assertEquals(routes().get(path).getDestination().getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The next activity started, waiting for it. */
    public static Intent next() {
        final Intent[] started = new Intent[1];
        StandIn.waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return started[0];
    }

    /** Waits until the screen shows a text view with this text, and returns it. */
    public static TextView text(Activity activity, String text) {
        try {
            StandIn.waitFor(() -> shows(activity, text));
        } catch (AssertionError e) {
            throw new AssertionError("\"" + text + "\" not among " + texts(activity.getWindow().getDecorView(), new ArrayList<>()));
        }
        return find(activity.getWindow().getDecorView(), text);
    }

    private static List<String> texts(View root, List<String> found) {
        if (root instanceof TextView && root.isShown()) {
            found.add(((TextView) root).getText().toString());
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            texts(((ViewGroup) root).getChildAt(i), found);
        }
        return found;
    }

    /** Whether the screen (laid out on a 1080 px wide phone, its lists at full length) shows the text. */
    public static boolean shows(Activity activity, String text) {
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        return find(decor, text) != null;
    }

    private static TextView find(View root, String text) {
        if (!root.isShown()) {
            return null;
        }
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return (TextView) root;
        }
        if (root instanceof RecyclerView) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
            root.layout(0, 0, 1080, root.getMeasuredHeight());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View child = ((ViewGroup) root).getChildAt(i);
                if (root instanceof ViewPager && child.getLeft() != root.getScrollX()) {
                    continue;   // a page beside the one shown
                }
                TextView found = find(child, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the view, or the nearest clickable view holding it. */
    public static void click(View view) {
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /** The row of a list holding the view. */
    public static View rowOf(View view) {
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** A finger pulls the refresh layout's list up from its end (load more). */
    public static void pullUp(View refreshLayout) {
        ((ViewGroup) refreshLayout).getChildAt(0).scrollBy(0, 1_000_000);
        long t = SystemClock.uptimeMillis();
        int[] ys = {600, 400, 100, 100};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, actions[i], 100, ys[i], 0));
        }
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
