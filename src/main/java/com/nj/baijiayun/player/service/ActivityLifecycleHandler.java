package com.nj.baijiayun.player.service;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Ends background play with the app: when the task's first screen finishes, nothing is left for
 * the floating window to float over.
 */
class ActivityLifecycleHandler implements Application.ActivityLifecycleCallbacks {
    final BackgroundPlayService service;

    ActivityLifecycleHandler(BackgroundPlayService service) {
        this.service = service;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (activity.isFinishing() && activity.isTaskRoot()) {
            service.stopSelf();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
