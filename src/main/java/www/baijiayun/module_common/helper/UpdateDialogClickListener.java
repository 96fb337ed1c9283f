/*
 * Positive-button handler for the dialog that UpdateDialogProvider builds. It calls the owner's a
 * with the stored APK path, then passes the dialog to c_2.a only when the d_2 object's e() is
 * false.
 */
package www.baijiayun.module_common.helper;

import com.baijiayun.basic.widget.dialog.CommonMDDialog;

import org.lzh.framework.updatepluginlib.d.d_2;
import org.lzh.framework.updatepluginlib.util.c_2;

class UpdateDialogClickListener implements CommonMDDialog.OnPositiveClickListener {
    final UpdateDialogProvider owner;
    final String apkUrl;
    final d_2 updateInfo;
    final CommonMDDialog dialog;

    UpdateDialogClickListener(UpdateDialogProvider owner, String apkUrl, d_2 updateInfo, CommonMDDialog dialog) {
        this.owner = owner;
        this.apkUrl = apkUrl;
        this.updateInfo = updateInfo;
        this.dialog = dialog;
    }

    @Override
    public void positiveClick() {
        owner.a(apkUrl);

        // When e() is true the dialog is not passed to c_2.a.
        if (!updateInfo.e()) {
            c_2.a(dialog);
        }
    }
}
