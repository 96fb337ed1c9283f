package com.baijiayun.qinxin.module_main;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.basic.bean.UserLoginBean;
import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.baijiayun.qinxin.module_main.ui.MainActivity;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.function.Predicate;

import d.a.a.a.d.c.RouteEntry;
import server.ServerStandIn;
import testsupport.StandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the module_main tests share: login state, the main screen, texts on screen, routes. */
final class MainTestHelper {

    private MainTestHelper() {
    }

    /** Starts the stand-in with the seed's user at the index logged in (with his token), or nobody (-1). */
    static void start(int userIndex) {
        StandIn.start();
        AppUserInfoHelper.getInstance().clearAllInfo();
        if (userIndex >= 0) {
            JsonObject user = ServerStandIn.store().table("users").get(userIndex);
            UserLoginBean bean = new UserLoginBean();
            bean.setUid(user.get("id").getAsString());
            bean.setUserToken(user.get("remember_token").getAsString());
            bean.setUserNiceName(user.get("user_nickname").getAsString());
            bean.setGradeId(user.get("grade_id").getAsInt());
            bean.setVip(user.get("is_vip").getAsInt() == 1);
            AppUserInfoHelper.getInstance().saveLoginInfo(bean);
        }
    }

    /** The stand-in's answer to a GET of the path (a POST of the form if any), as the user if any. */
    static JsonObject get(String path, String... form) {
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection)
                    new java.net.URL(ServerStandIn.baseUrl() + path).openConnection();
            UserLoginBean user = AppUserInfoHelper.getInstance().getUserInfo();
            if (user != null) {
                c.setRequestProperty("token", user.getUserToken());
            }
            if (form.length > 0) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                c.getOutputStream().write(form[0].getBytes("UTF-8"));
            }
            try (java.io.Reader in = new java.io.InputStreamReader(c.getInputStream(), "UTF-8")) {
                return new com.google.gson.JsonParser().parse(in).getAsJsonObject();
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    static MainActivity main(Intent intent) {
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    static void waitFor(Callable<Boolean> condition) {
        StandIn.waitFor(condition);
    }

    /** The first shown view under root that matches, laying out lists on the way, or null. */
    static View find(View root, Predicate<View> match) {
        if (root.isShown() && match.test(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            if (group instanceof RecyclerView && group.isShown()) {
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

    /** The shown text view whose text is the text, or null. */
    static TextView text(View root, String text) {
        return (TextView) find(root, v -> shows(v, text));
    }

    /** A text view showing the text, maybe after the "c" placeholders of its tag icons. */
    private static boolean shows(View view, String text) {
        String shown = view instanceof TextView ? ((TextView) view).getText().toString() : "";
        return shown.equals(text) || shown.equals("c" + text) || shown.equals("cc" + text);
    }

    static TextView text(Activity activity, String text) {
        return text(activity.getWindow().getDecorView(), text);
    }

    /** Waits for a shown view that matches on the activity's screen and returns it. */
    static View await(Activity activity, Predicate<View> match) {
        waitFor(() -> find(activity.getWindow().getDecorView(), match) != null);
        return find(activity.getWindow().getDecorView(), match);
    }

    static TextView awaitText(Activity activity, String text) {
        return (TextView) await(activity, v -> shows(v, text));
    }

    static View awaitId(Activity activity, int id) {
        return await(activity, v -> v.getId() == id);
    }

    /** Clicks the first page of the first banner on the screen. */
    static void clickBanner(Activity activity) {
        click(await(activity, v -> v.getParent() instanceof ViewPager
                && ((View) v.getParent()).getParent() instanceof com.youth.banner.Banner));
    }

    /** Clicks the view, or the nearest clickable view holding it. */
    static void click(View view) {
        View target = view;
        while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Asserts that navigation to the path was asked for: the activity its route table names was
     * started, or, while no module registers the path, the router reported it missing. Returns the
     * started intent (null without a route).
     */
    @SuppressWarnings("unchecked")
    static Intent assertRouted(String path) {
        try {
            ARouter.getInstance().build(path);
            Field field = ARouter.class.getDeclaredField("routes");
            field.setAccessible(true);
            RouteEntry entry = ((Map<String, RouteEntry>) field.get(ARouter.getInstance())).get(path);
            if (entry != null) {
                // an interceptor may ask the server first
                waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
                Intent intent = nextStarted();
                assertNotNull("nothing started for " + path, intent);
                assertEquals(entry.getDestination().getName(), intent.getComponent().getClassName());
                return intent;
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ARouter");
        assertTrue("no navigation to " + path, !logs.isEmpty()
                && logs.get(logs.size() - 1).msg.equals("No route for path " + path));
        return null;
    }
}
