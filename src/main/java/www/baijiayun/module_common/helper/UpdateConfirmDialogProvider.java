/*
 * Subclass of n whose a override delegates to UpdateHelper.buildConfirmDialog, passing itself so
 * the confirm button can call back into this provider.
 */
package www.baijiayun.module_common.helper;

import android.app.Activity;
import android.app.Dialog;

import org.lzh.framework.updatepluginlib.c.n;
import org.lzh.framework.updatepluginlib.d.d_2;

final class UpdateConfirmDialogProvider extends n {
    @Override
    public Dialog a(d_2 updateInfo, Activity activity) {
        return UpdateHelper.buildConfirmDialog(this, updateInfo, activity);
    }
}
