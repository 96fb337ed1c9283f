package testsupport;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.baijiayun.rxbus.RxBus;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.net.URL;
import java.util.Map;
import java.util.Scanner;
import java.util.concurrent.Callable;

import io.reactivex.plugins.RxJavaPlugins;

import server.ServerStandIn;

import static org.robolectric.Shadows.shadowOf;

/** Starts the server stand-in for a test, points the app's HttpManager at it and keeps RxJava work to the test. */
public final class StandIn {

    /** The application of the test whose work the current thread runs (see dropLateWork). */
    private static final ThreadLocal<Application> ORIGIN = new ThreadLocal<>();

    private StandIn() {
    }

    /** A fresh server (store from the seed, nothing received); returns its base URL. */
    public static String start() {
        String url = ServerStandIn.start();
        ShadowStatFs.registerStats("/", 1 << 20, 1 << 18, 1 << 18);   // a device with free space for downloads
        // FileProvider keeps the storage roots it first met; each test has a storage folder of its own.
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        // Each test's app has a bus of its own, which no earlier test's screens listen to.
        ReflectionHelpers.setStaticField(RxBus.class, "mRxBus", null);
        System.setProperty("app.base_url", url);
        System.setProperty("app.h5_url", url);
        dropLateWork();
        return url;
    }

    /**
     * RxJava work (a request on an io thread, its answer on the main looper, a timer's tick) runs
     * only while the test that started it runs: an answer that arrives after its test has ended
     * would otherwise update that test's screens while Robolectric sets up the next test, before
     * that test's application exists, and fail it. A task belongs to the test of the task that
     * scheduled it, or else to the test whose application is current.
     */
    private static void dropLateWork() {
        RxJavaPlugins.setScheduleHandler(run -> {
            Application origin = ORIGIN.get() != null ? ORIGIN.get() : RuntimeEnvironment.application;
            return () -> {
                if (origin == null || origin != RuntimeEnvironment.application) {
                    return;
                }
                Application outer = ORIGIN.get();
                ORIGIN.set(origin);
                try {
                    run.run();
                } finally {
                    ORIGIN.set(outer);
                }
            };
        });
    }

    /**
     * Runs the main looper until the condition holds, for up to fifteen seconds: requests go out on
     * RxJava's io threads and their answers come back through the main looper.
     */
    public static void waitFor(Callable<Boolean> condition) {
        try {
            for (int i = 0; i < 1500; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) {
                    return;
                }
                Thread.sleep(10);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        throw new AssertionError("condition not met in time");
    }

    /** The page the screen's (first) web view loaded, as the stand-in serves it. */
    public static String webPage(Activity activity) {
        final WebView[] web = new WebView[1];
        waitFor(() -> (web[0] = webView(activity.getWindow().getDecorView())) != null
                && shadowOf(web[0]).getLastLoadedUrl() != null);
        try (Scanner in = new Scanner(new URL(shadowOf(web[0]).getLastLoadedUrl()).openStream(), "UTF-8")) {
            return in.useDelimiter("\\A").next();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private static WebView webView(View view) {
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return view instanceof WebView ? (WebView) view : null;
    }
}
