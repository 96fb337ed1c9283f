package com.baijiayun.qinxin.module_order;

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
import com.baijiayun.rxbus.RxBus;
import com.baijiayun.www.paylibs.BillingStandIn;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import server.Json;
import server.ServerStandIn;
import server.Store;
import testsupport.StandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** What the order tests share: login, orders in the store, routes, clicks and the screen's texts. */
public final class OrderTestHelper {

    private OrderTestHelper() {
    }

    /** Sets the billing stand-in's answer; only tests do this, through its private field. */
    static void answerPaid(boolean paid) {
        try {
            java.lang.reflect.Field field = BillingStandIn.class.getDeclaredField("paid");
            field.setAccessible(true);
            field.setBoolean(null, paid);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A fresh stand-in with the seed's user at the index logged in; billing answers unpaid. */
    static void start(int userIndex) {
        StandIn.start();
        answerPaid(false);
        JsonObject user = ServerStandIn.store().table("users").get(userIndex);
        UserLoginBean bean = new UserLoginBean();
        bean.setUid(user.get("id").getAsString());
        bean.setUserToken(user.get("remember_token").getAsString());
        AppUserInfoHelper.getInstance().saveLoginInfo(bean);
    }

    /** An order of the seed's first user (unpaid course 101 unless the pairs say otherwise), in the store. */
    static JsonObject order(Object... keyValues) {
        JsonObject o = Json.obj("user_id", 1, "shop_id", 101, "shop_type", 1, "shop_name", "初级会计实务直播班",
                "price", 199, "order_price", 199, "pay_states", 1, "created_at", Store.now(), "is_del", 0);
        for (java.util.Map.Entry<String, com.google.gson.JsonElement> e : Json.obj(keyValues).entrySet()) {
            o.add(e.getKey(), e.getValue());
        }
        int id = ServerStandIn.store().insert("orders", "order_id", o);
        o.addProperty("order_number", "T" + id);
        return o;
    }

    /** The events of the type the app posts on its bus from now on. */
    static <T> List<T> events(Class<T> type) {
        List<T> list = new ArrayList<>();
        RxBus.getInstanceBus().registerRxBus(new ArrayList<>(), type, list::add);
        return list;
    }

    /** Navigates along the route as the app does and opens the activity it started. */
    static <A extends Activity> A open(Postcard postcard, Class<A> type) {
        postcard.navigation(RuntimeEnvironment.getApplication());
        return open(nextStarted(type), type);
    }

    static <A extends Activity> A open(Intent intent, Class<A> type) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The activity started last, which must be of the type. */
    static Intent nextStarted(Class<? extends Activity> type) {
        idle();
        // the start may follow a server answer that is still on its way
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Navigation to the path was asked for (with the extra when a key is given): an activity was
     * started, or the router reported the path (missing, or interrupted by an interceptor).
     */
    static void assertRouted(String path, String key, Object value) {
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null
                || ShadowLog.getLogsForTag("ARouter").stream().anyMatch(log -> log.msg.contains(path)));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (started != null && key != null) {
            assertEquals(value, started.getExtras().get(key));
        }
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

    /** Clicks the shown view with the text on the screen (activity or latest dialog), waiting for it. */
    static void click(Activity activity, String text) {
        click(awaitText(activity, text));
    }

    static void clickInDialog(String text) {
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text));
    }

    /** Types into the edit text of the latest dialog. */
    static void type(int id, String text) {
        ((EditText) ShadowDialog.getLatestDialog().findViewById(id)).setText(text);
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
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

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void waitFor(Callable<Boolean> condition) {
        StandIn.waitFor(condition);
    }

    /** Waits until the activity or its latest dialog shows the text, and returns the view showing it. */
    static TextView awaitText(Activity activity, String text) {
        waitFor(() -> find(activity, text) != null);
        return find(activity, text);
    }

    private static TextView find(Activity activity, String text) {
        TextView found = find(activity.getWindow().getDecorView(), text);
        if (found == null && ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
            found = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        }
        return found;
    }

    /** The shown text view under root whose text is the text (lists laid out on the way), or null. */
    public static TextView find(View root, String text) {
        if (!root.isShown()) {
            return null;
        }
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            if (root instanceof RecyclerView) {
                root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(50000, View.MeasureSpec.AT_MOST));
                root.layout(0, 0, 1080, root.getMeasuredHeight());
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

    /** The row of the shown list holding the text. */
    static View rowOf(Activity activity, String text) {
        View v = awaitText(activity, text);
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }
}
