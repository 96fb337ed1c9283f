package com.baijiayun.qinxin.module_down;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.basic.bean.UserLoginBean;
import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.baijiayun.common_down.BjyVideoDownloadManager;
import com.baijiayun.download.DownloadManager;
import com.baijiayun.download.DownloadTask;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.concurrent.Callable;

import testsupport.StandIn;

import static org.robolectric.Shadows.shadowOf;

/** What the download tests share: user 1 logged in with storage allowed, screens by route, reading them. */
final class DownTests {

    private DownTests() {
    }

    /** The stand-in, user 1 logged in, storage allowed, and a download manager as a fresh app process has it. */
    static void start() {
        StandIn.start();
        UserLoginBean user = new UserLoginBean();
        user.setUid("1");
        user.setUserToken("token-13800000001");
        AppUserInfoHelper.getInstance().saveLoginInfo(user);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DownloadManager.setChunkDelay(0);
        restart();
    }

    /** The download managers as a new app process finds them: only what they keep on disk. */
    static void restart() {
        DownloadManager.release();
        ReflectionHelpers.setStaticField(BjyVideoDownloadManager.class, "videoDownloadManager", null);
        BjyVideoDownloadManager.getInstance();
    }

    static List<DownloadTask> tasks() {
        return DownloadManager.getInstance(RuntimeEnvironment.getApplication()).getAllTasks();
    }

    /** Navigates to the path as the app does (extras: key, value, ...) and builds the activity started. */
    static Activity open(String path, String... extras) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < extras.length; i += 2) {
            bundle.putString(extras[i], extras[i + 1]);
        }
        ARouter.getInstance().build(path).with(bundle).navigation();
        return next();
    }

    /** Builds the next activity started, waiting for it. */
    static Activity next() {
        final Intent[] started = new Intent[1];
        StandIn.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                return started[0] != null;
            }
        });
        try {
            Class<? extends Activity> type = Class.forName(started[0].getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, started[0]).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits until the view shows a text view with this text, and returns it. */
    static TextView text(final View root, final String text) {
        final TextView[] found = new TextView[1];
        StandIn.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                found[0] = find(root, text);
                return found[0] != null;
            }
        });
        return found[0];
    }

    static TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps what shows the text as a finger would: a clickable view, else its list row. */
    static void tap(Activity activity, String text) {
        View view = text(activity.getWindow().getDecorView(), text);
        while (!view.isClickable() && !(view.getParent() instanceof AdapterView)) {
            view = (View) view.getParent();
        }
        if (view.isClickable()) {
            view.performClick();
        } else {
            AdapterView<?> list = (AdapterView<?>) view.getParent();
            int position = list.getPositionForView(view);
            list.performItemClick(view, position, list.getItemIdAtPosition(position));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
