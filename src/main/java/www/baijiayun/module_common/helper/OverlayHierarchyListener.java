/*
 * Attached to each Activity's decor view by OverlayLifecycleCallbacks.onActivityCreated. Whenever
 * a child is added, it looks up that Activity's overlay in the shared EyeProtectOverlay map and
 * brings it back to the front, so views added later can't cover it.
 */
package www.baijiayun.module_common.helper;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

class OverlayHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    final OverlayLifecycleCallbacks lifecycleCallbacks;
    final Activity activity;

    OverlayHierarchyListener(OverlayLifecycleCallbacks lifecycleCallbacks, Activity activity) {
        this.lifecycleCallbacks = lifecycleCallbacks;
        this.activity = activity;
    }

    @Override
    public void onChildViewAdded(View parent, View child) {
        // Null while the overlay is hidden or not yet shown for this Activity; then nothing moves.
        View overlay = lifecycleCallbacks.overlayManager.overlays.get(activity);
        if (overlay != null)
            ((FrameLayout) activity.getWindow().getDecorView()).bringChildToFront(overlay);
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
    }
}
