/*
 * Keeps one app-wide instance that lays a tinted full-window View over an Activity's decor view.
 * overlays maps each Activity to its overlay, so showing twice adds nothing and hiding removes the
 * right view. enabled holds the last choice, so OverlayLifecycleCallbacks (installed by register)
 * can reapply it whenever an Activity starts. OverlayHierarchyListener keeps the overlay on top as
 * other views are added.
 */
package www.baijiayun.module_common.helper;

import android.app.Activity;
import android.app.Application;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;

public class EyeProtectOverlay {

    /**
     * Keys are Activity instances. Entries leave in hideOverlay or in onActivityDestroyed, so a
     * destroyed Activity isn't kept here.
     */
    HashMap<Activity, View> overlays = new HashMap<>();
    /**
     * Package-private so OverlayLifecycleCallbacks can read it on every Activity start.
     */
    boolean enabled = false;
    private int overlayColor = Color.parseColor("#66ff0000");
    private volatile static EyeProtectOverlay instance;

    private EyeProtectOverlay() {
    }

    /**
     * Double-checked locking. The volatile field makes the published instance visible to other
     * threads.
     */
    public static EyeProtectOverlay getInstance() {
        if (instance == null) {
            synchronized (EyeProtectOverlay.class) {
                if (instance == null) {
                    instance = new EyeProtectOverlay();
                }
            }
        }
        return instance;
    }


    public void showOverlay(Activity activity) {
        // Set even when the overlay already exists, so the choice carries over to Activities
        // started later.
        enabled = true;
        //如果覆盖的Activity已经显示了 那么直接返回
        //if overLay has been shown, return directly
        if (overlays.get(activity) != null) {
            return;
        }

        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();

        // override any view that has been added to activity's view
        View overlay = new View(activity);
        overlay.setBackgroundColor(overlayColor);
        decorView.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Added last with MATCH_PARENT, so it covers every existing child of the decor view.
        decorView.bringChildToFront(overlay);
        overlays.put(activity, overlay);
    }

    public EyeProtectOverlay setOverlayColor(int overlayColor) {
        this.overlayColor = overlayColor;
        return this;
    }

    /**
     * Only records the flag. No view changes until the next onActivityStarted or an explicit show
     * or hide call.
     */
    public EyeProtectOverlay setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public void updateOverlay(Activity activity, boolean needShowing) {
        //如果不需要覆盖层 且覆盖层已经显示了 那么隐藏
        if (!needShowing) {
            hideOverlay(activity);
        } else {
            showOverlay(activity);
        }
    }


    public void hideOverlay(Activity activity) {
        // Clears the shared flag too, so hiding in one Activity also turns the overlay off for
        // Activities started afterwards.
        enabled = false;
        if (overlays.get(activity) != null) {
            ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
            decorView.removeView(overlays.get(activity));
            overlays.remove(activity);
        }

    }


    /**
     * Each call registers one more callback set, so call it once per Application.
     */
    public void register(Application application) {
        application.registerActivityLifecycleCallbacks(new OverlayLifecycleCallbacks(this));
    }

}
