/*
 * Implements o by delegating to UpdateHelper.buildDownloadProgress, so it yields null when the
 * Activity is null or finishing.
 */
package www.baijiayun.module_common.helper;

import android.app.Activity;

import org.lzh.framework.updatepluginlib.c.o;

final class UpdateProgressDialogFactory implements o {
    @Override
    public org.lzh.framework.updatepluginlib.b.d_2 a(org.lzh.framework.updatepluginlib.d.d_2 updateInfo, Activity activity) {
        return UpdateHelper.buildDownloadProgress(activity);
    }
}
