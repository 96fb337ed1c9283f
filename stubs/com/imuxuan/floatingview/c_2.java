// Stand-in for FloatingView (com.imuxuan:floatingview): obfuscated name of FloatingView, the
// manager that keeps one EnFloatingView floating over the current activity (the one resumed last:
// it follows the activities through the application's lifecycle callbacks, so it shows from the
// next activity that resumes after it is first used).
// Obfuscated members kept: b() = get (the single manager), a() = add (makes the view), c() =
// getView, d() = remove, a(FrameLayout.LayoutParams) = layoutParams (where it floats).
package com.imuxuan.floatingview;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class c_2 {

    private static c_2 instance;

    private final Application application;
    private EnFloatingView view;
    private Activity current;
    private FrameLayout container;
    private FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START);

    private c_2() {
        application = currentApplication();
        application.registerActivityLifecycleCallbacks(new ActivityTracker());
    }

    /** get */
    public static synchronized c_2 b() {
        if (instance == null) {
            instance = new c_2();
        }
        return instance;
    }

    /** add */
    public c_2 a() {
        if (view == null) {
            view = new EnFloatingView(application);
            view.setLayoutParams(layoutParams);
            if (container != null) {
                container.addView(view);
            }
        }
        return this;
    }

    /** getView */
    public EnFloatingView c() {
        return view;
    }

    /** remove */
    public c_2 d() {
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view = null;
        return this;
    }

    /** layoutParams */
    public c_2 a(FrameLayout.LayoutParams params) {
        layoutParams = params;
        if (view != null) {
            view.setLayoutParams(params);
        }
        return this;
    }

    private void attach(Activity activity) {
        current = activity;
        container = (FrameLayout) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        if (view != null && view.getParent() != container) {
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            container.addView(view);
        }
    }

    private void detach(Activity activity) {
        if (current == activity) {
            if (view != null && view.getParent() == container) {
                container.removeView(view);
            }
            current = null;
            container = null;
        }
    }

    /** The running application, which no caller hands over. */
    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private class ActivityTracker implements Application.ActivityLifecycleCallbacks {

        @Override
        public void onActivityResumed(Activity activity) {
            attach(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
            detach(activity);
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
