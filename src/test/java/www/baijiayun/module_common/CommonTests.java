package www.baijiayun.module_common;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.basic.bean.UserLoginBean;
import com.baijiayun.basic.helper.AppUserInfoHelper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Map;

import d.a.a.a.d.c.RouteEntry;
import testsupport.StandIn;

import static org.robolectric.Shadows.shadowOf;

/** What the module_common tests share: the stand-in and a login, texts on screen, gestures, routes. */
final class CommonTests {

    private CommonTests() {
    }

    /** A fresh stand-in; with login, seed user 1 (token-13800000001) is logged in. */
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
        AppUserInfoHelper.getInstance().saveLoginInfo(user);
    }

    static void logout() {
        AppUserInfoHelper.getInstance().clearAllInfo();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown text view with this text under root (lists are laid out on the way), or null. */
    static TextView find(View root, String text) {
        if (!root.isShown()) {
            return null;
        }
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            if (root instanceof RecyclerView || root instanceof AbsListView) {
                root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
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

    static TextView awaitText(final Activity activity, final String text) {
        StandIn.waitFor(() -> find(activity.getWindow().getDecorView(), text) != null);
        return find(activity.getWindow().getDecorView(), text);
    }

    static boolean shows(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text) != null;
    }

    /** Clicks the view, or the nearest clickable view holding it. */
    static void click(View view) {
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /** The shown text view with this text in the latest dialog, or null. */
    static TextView inDialog(String text) {
        return find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    /** The list showing the view. */
    static RecyclerView listOf(View view) {
        while (!(view instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return (RecyclerView) view;
    }

    /** A finger pulls the refresh layout's content down (refresh) or up (load more) from its end. */
    static void pull(View refreshLayout, boolean up) {
        ((ViewGroup) refreshLayout).getChildAt(0).scrollBy(0, up ? 1_000_000 : -1_000_000);
        long t = SystemClock.uptimeMillis();
        int[] ys = up ? new int[]{600, 400, 100, 100} : new int[]{100, 300, 600, 600};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, actions[i], 100, ys[i], 0));
        }
        idle();
    }

    /** Makes a path with no route start a plain activity, to read what was asked. */
    @SuppressWarnings("unchecked")
    static void stubRoute(String path) {
        ARouter.getInstance().build(path);
        try {
            Field field = ARouter.class.getDeclaredField("routes");
            field.setAccessible(true);
            Map<String, RouteEntry> routes = (Map<String, RouteEntry>) field.get(ARouter.getInstance());
            if (!routes.containsKey(path)) {
                routes.put(path, RouteEntry.build(Activity.class, path, "stub"));
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The next activity started (null when none). */
    static Intent next() {
        idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
