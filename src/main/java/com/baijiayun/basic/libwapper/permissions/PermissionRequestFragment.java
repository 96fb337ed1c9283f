package com.baijiayun.basic.libwapper.permissions;

import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.util.SparseArray;

import com.baijiayun.basic.libwapper.permissions.interfaces.PerMissionCall;

/**
 * A fragment without a view that asks for permissions and tells each call its answer.
 */
public class PermissionRequestFragment extends Fragment {

    private final SparseArray<PerMissionCall> mCalls = new SparseArray<>();
    private int mNextRequestCode = 1;

    void request(String[] permissions, PerMissionCall call) {
        int requestCode = mNextRequestCode++;
        mCalls.put(requestCode, call);
        requestPermissions(permissions, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        PerMissionCall call = mCalls.get(requestCode);
        if (call == null) {
            return;
        }
        mCalls.remove(requestCode);
        // An empty result means the request was interrupted, which counts as refused.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                break;
            }
        }
        call.userPerMissionStatus(granted);
    }
}
