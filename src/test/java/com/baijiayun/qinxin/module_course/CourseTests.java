package com.baijiayun.qinxin.module_course;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.basic.bean.UserLoginBean;
import com.baijiayun.basic.helper.AppUserInfoHelper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.Callable;

import d.a.a.a.d.c.RouteEntry;
import server.Json;
import server.ServerStandIn;
import testsupport.StandIn;
import www.baijiayun.module_common.helper.FileDownloadManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** What the course tests share: the stand-in, a login, opening screens by route, reading them. */
final class CourseTests {

    private CourseTests() {
    }

    /** Starts the server stand-in; with login, user 1 (token-13800000001, who owns course 101) is logged in. */
    static void start(boolean login) {
        StandIn.start();
        AppUserInfoHelper.getInstance().clearAllInfo();
        if (login) {
            login();
        }
    }

    static void login() {
        UserLoginBean user = new UserLoginBean();
        user.setUid("1");
        user.setUserToken("token-13800000001");
        user.setUserPhone("13800000001");
        user.setUserNiceName("小明");
        AppUserInfoHelper.getInstance().saveLoginInfo(user);
    }

    /** The user has allowed storage and the shared storage is there (for downloads). */
    static void allowStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Environment.getExternalStorageDirectory().mkdirs();
    }

    /**
     * The stand-in's file at the path as downloaded before, where the app keeps it (the key is the
     * file's URL, the name its title).
     */
    static void downloadedBefore(String path, String title, String genre) {
        String url = ServerStandIn.baseUrl() + path;
        File file = new File(FileDownloadManager.getInstance().getFilePath(url, title, genre));
        file.getParentFile().mkdirs();
        try (InputStream in = new URL(url).openStream()) {
            Files.copy(in, file.toPath());
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** A paid order of user 1 for the course, so the stand-in counts it as bought. */
    static void buy(int courseId) {
        ServerStandIn.store().insert("orders", "order_id", Json.obj("user_id", 1, "shop_id", courseId, "shop_type", 1,
                "pay_states", 7, "is_del", 0));
    }

    /** Navigates to the path from the application, as the app's lists do, and builds the activity started. */
    static <T extends Activity> T open(String path, Bundle extras) {
        ARouter.getInstance().build(path).with(extras).navigation();
        return launch(next(path));
    }

    /** Builds (created, started, resumed) the activity the intent names. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T launch(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Makes the path start a plain activity when it has no route, so that a test reads the intent
     * the app asked for.
     */
    static void stubRoute(String path) {
        ARouter.getInstance().build(path);
        if (!routes().containsKey(path)) {
            routes().put(path, RouteEntry.build(Activity.class, path, "stub"));
        }
    }

    /** The routes the ARouter stand-in has loaded (its tables are read by group, on first use). */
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
    static Intent next(String path) {
        Intent intent = next();
        RouteEntry route = routes().get(path);
        assertNotNull("no route " + path, route);
        assertEquals(route.getDestination().getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The next activity started, waiting for it; fails when none is. */
    static Intent next() {
        final Intent[] started = new Intent[1];
        StandIn.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                return started[0] != null;
            }
        });
        return started[0];
    }

    /** Waits until the screen shows a text view with this text, and returns it. */
    static TextView waitForText(final Activity activity, final String text) {
        final TextView[] found = new TextView[1];
        StandIn.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                found[0] = find(activity.getWindow().getDecorView(), text);
                return found[0] != null;
            }
        });
        return found[0];
    }

    static TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(shown(((TextView) view).getText()))) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text as read: what image spans (course type icons) cover is left out. */
    static String shown(CharSequence text) {
        StringBuilder shown = new StringBuilder(text);
        if (text instanceof Spanned) {
            ImageSpan[] icons = ((Spanned) text).getSpans(0, text.length(), ImageSpan.class);
            for (int i = text.length() - 1; i >= 0; i--) {
                for (ImageSpan icon : icons) {
                    if (i >= ((Spanned) text).getSpanStart(icon) && i < ((Spanned) text).getSpanEnd(icon)) {
                        shown.deleteCharAt(i);
                        break;
                    }
                }
            }
        }
        return shown.toString();
    }

    /**
     * Taps the row (or the clickable view) showing the text, as a finger would: a list row goes
     * through its list's item click.
     */
    static void tap(Activity activity, String text) {
        View view = waitForText(activity, text);
        while (!(view.getParent() instanceof AdapterView) && !view.isClickable()) {
            view = (View) view.getParent();
        }
        if (view.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view.getParent();
            int position = list.getPositionForView(view);
            list.performItemClick(view, position, list.getItemIdAtPosition(position));
        } else {
            view.performClick();
        }
        idle();
    }

    /** The row of a list (or the screen part) holding the text. */
    static View rowOf(Activity activity, String text) {
        View view = waitForText(activity, text);
        while (!(view.getParent() instanceof AdapterView) && !(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
