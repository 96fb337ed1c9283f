/*
 * Starts the app from its launcher activity with the ServerStandIn server running, and prints each
 * screen shown together with its visible texts. The start helper builds the splash screen and
 * advances the main looper ten seconds so the countdown fires. It then builds the activity the
 * splash started and waits for server data on the home tab. Text lookups first lay the window out
 * on a 1080 px wide screen up to 20000 px tall, so lists create their rows. The login test builds
 * on the same start and follows the app into the login screen twice.
 */
package com.baijiayun.qinxin;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.baijiayun.qinxin.module_public.R;
import com.baijiayun.qinxin.module_public.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import server.ServerStandIn;
import testsupport.StandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start (README): launches the manifest's launcher activity with the server stand-in
 * running, lets the splash countdown end, and prints which activity shows and the texts on it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * Collects texts depth first, in screen order. It skips a subtree whose root is not VISIBLE
     * and keeps only non-empty TextView texts.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /**
     * Measuring AT_MOST 20000 px lets lists grow to their full height, and the layout then uses
     * the measured height.
     */
    private static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        View decor = activity.getWindow().getDecorView();
        // lay the screen out tall enough for the lists to make their rows
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        decor.layout(0, 0, 1080, decor.getMeasuredHeight());
        collectTexts(decor, texts);
        return texts;
    }

    /**
     * Returns the first TextView, depth first, that is shown and whose text equals the argument
     * exactly, or null when there is none.
     */
    private static View find(View view, String text) {
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the shown text, through the nearest view holding it that listens to clicks. */
    private static void click(Activity activity, String text) {
        // Called for its layout side effect, so list rows exist before the search.
        texts(activity);
        View view = find(activity.getWindow().getDecorView(), text);
        // Climbs from the text view to the first ancestor with a click listener, since a row's
        // listener usually sits on its container.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Idling the main looper runs what the click posted before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the app to start an activity of the class, skipping others it started, and shows it. */
    private static Activity awaitStarted(Class<? extends Activity> type) {
        // A one-slot array lets the polling lambda hand its match back to this method.
        Intent[] found = new Intent[1];
        StandIn.waitFor(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Each poll takes the next started intent from the queue, so intents for other classes
            // are dropped and never returned later.
            found[0] = next != null && type.getName().equals(next.getComponent().getClassName()) ? next : null;
            return found[0] != null;
        });
        return Robolectric.buildActivity(type, found[0]).setup().get();
    }

    @Test
    public void startsOnTheMainScreenWithTheHomeTabFromTheServer() throws Exception {
        start();
    }

    /** Logs user 1 in on the login screen. */
    private static void logIn(Activity login) {
        ((EditText) login.findViewById(R.id.et_phonenum)).setText("13800000001");
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        // Login is done once the login screen finishes, and the saved user must carry the token
        // the server issued.
        login.findViewById(R.id.login_txt).performClick();
        StandIn.waitFor(login::isFinishing);
        assertEquals("token-13800000001", AppUserInfoHelper.getInstance().getUserInfo().getUserToken());
    }

    /**
     * From the start: a login the server no longer accepts ends on the login screen, the stored
     * user cleared; logging in there again starts a new session.
     */
    @Test
    public void aLoginTheServerNoLongerAcceptsEndsOnTheLoginScreen() throws Exception {
        // With no stored user, tapping "课程" sends the app to the login screen.
        AppUserInfoHelper.getInstance().clearAllInfo();
        Activity main = start();
        click(main, "课程");
        logIn(awaitStarted(LoginActivity.class));

        // Removing remember_token for the user on the server makes the app's stored token be
        // rejected on the next request.
        ServerStandIn.store().userByMobile("13800000001").remove("remember_token");
        click(main, "课程表");
        // The rejected request must clear the stored user, finish the main screen and open login
        // again. Logging in there must work as it did before.
        Activity login = awaitStarted(LoginActivity.class);
        System.out.println("showing " + login.getClass().getName() + ": " + texts(login));
        assertNull(AppUserInfoHelper.getInstance().getUserInfo());
        assertTrue(main.isFinishing());
        logIn(login);
    }

    private static Activity start() throws Exception {
        StandIn.start();
        Application app = RuntimeEnvironment.getApplication();
        // The launcher intent comes from the package manager, so the test follows the manifest
        // rather than a fixed class.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        System.out.println("showing " + splash.getClass().getName() + ": " + texts(splash));

        // Ten seconds of looper time let the splash countdown end and start the next activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        Intent next = shadowOf(splash).getNextStartedActivity();
        final Activity main = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        // The home tab's texts come from the server asynchronously, so the test polls until "会计"
        // appears among them.
        StandIn.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return texts(main).toString().contains("会计");
            }
        });
        System.out.println("showing " + main.getClass().getName() + ": " + texts(main));

        assertTrue(splash.isFinishing());
        assertEquals("com.baijiayun.qinxin.module_main.ui.MainActivity", main.getClass().getName());
        return main;
    }
}
