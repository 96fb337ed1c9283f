/*
 * Ties EyeProtectOverlay to the Activity lifecycle once EyeProtectOverlay.register installs it. On
 * create it sets an OverlayHierarchyListener on the decor view. On start it shows or hides the
 * overlay according to the shared enabled flag. On destroy it drops the Activity's map entry. The
 * remaining callbacks do nothing.
 */
package www.baijiayun.module_common.helper;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.ViewGroup;

class OverlayLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    final EyeProtectOverlay overlayManager;

    OverlayLifecycleCallbacks(EyeProtectOverlay overlayManager) {
        this.overlayManager = overlayManager;
    }

    /**
     * A ViewGroup holds a single hierarchy-change listener, so this replaces any listener set
     * earlier on the decor view.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // let's you know when a child has been added to parent view
        ((ViewGroup) activity.getWindow().getDecorView()).setOnHierarchyChangeListener
                (new OverlayHierarchyListener(OverlayLifecycleCallbacks.this, activity));
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Drops the entry so the map no longer references the destroyed Activity.
        overlayManager.overlays.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Runs on every start, including a return from the background, so a toggle made in another
        // Activity takes effect here.
        if (overlayManager.enabled)
            overlayManager.showOverlay(activity);
        else overlayManager.hideOverlay(activity);
    }

    // region unused callbacks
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
    // endregion
}
