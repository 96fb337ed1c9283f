/*
 * Answers true at once when every permission is already held, and false when the activity is not a
 * FragmentActivity. Otherwise it reuses or adds the tagged PermissionRequestFragment and hands it
 * the permissions and the call.
 */
package com.baijiayun.basic.libwapper.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;

import com.baijiayun.basic.libwapper.permissions.interfaces.PerMissionCall;

/**
 * Asks the user for runtime permissions. Permissions already held are answered at once;
 * otherwise the system dialog is shown through a headless fragment and the call hears the
 * user's answer.
 */
public class PerMissionsManager {

    /**
     * Lets later requests on the same activity find and reuse the fragment already added.
     */
    private static final String FRAGMENT_TAG = "PerMissionsManager";

    public static PerMissionsManager newInstance() {
        return new PerMissionsManager();
    }

    public void getUserPerMissions(Activity activity, PerMissionCall call, String... permissions) {
        if (isAllGranted(activity, permissions)) {
            call.userPerMissionStatus(true);
            return;
        }
        if (!(activity instanceof FragmentActivity)) {
            call.userPerMissionStatus(false);
            return;
        }
        FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
        PermissionRequestFragment fragment = (PermissionRequestFragment) manager.findFragmentByTag(FRAGMENT_TAG);
        if (fragment == null) {
            fragment = new PermissionRequestFragment();
            // commitNow attaches the fragment at once, before the request call below;
            // AllowingStateLoss avoids an exception once the activity's state has been saved.
            manager.beginTransaction().add(fragment, FRAGMENT_TAG).commitNowAllowingStateLoss();
        }
        fragment.request(permissions, call);
    }

    /**
     * An empty array counts as all granted, so the call hears true at once.
     */
    static boolean isAllGranted(Activity activity, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
