/*
 * Subclass of q that builds a non-cancelable CommonMDDialog showing the new version name and its
 * details. The dialog's single positive button is wired to UpdateDialogClickListener with the APK
 * path. It returns null when there is no live Activity to host the dialog.
 */
package www.baijiayun.module_common.helper;

import android.app.Activity;
import android.app.Dialog;
import android.support.annotation.Nullable;

import com.baijiayun.basic.widget.BJYDialogFactory;
import com.baijiayun.basic.widget.dialog.CommonMDDialog;

import org.lzh.framework.updatepluginlib.R;
import org.lzh.framework.updatepluginlib.c.q;
import org.lzh.framework.updatepluginlib.d.d_2;

final class UpdateDialogProvider extends q {

    @Nullable
    private Dialog buildUpdateDialog(d_2 updateInfo, String apkUrl, Activity activity) {
        // A null or finishing Activity returns null instead of a dialog built on a window that is
        // going away.
        if (activity == null || activity.isFinishing()) {
            return null;
        }

        // The content is the localized label, then ": 2.1.0" for a d() of 2.1.0, then two blank
        // lines, then the a() text.
        String content = activity.getText(R.string.update_version_name) + ": " +
                updateInfo.d() + "\n\n\n" +
                updateInfo.a();

        CommonMDDialog dialog = BJYDialogFactory.buildMDDialog(activity).setTitleTxt(R.string.install_title)
                .setContentTxt(content).setPositiveTxt(R.string.install_immediate);
        dialog.setOnPositiveClickListener(new UpdateDialogClickListener(this, apkUrl, updateInfo, dialog));
        // There is no negative button and neither back nor an outside touch cancels, so the
        // positive button is the only way out.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public Dialog a(d_2 updateInfo, String apkUrl, Activity activity) {
        return buildUpdateDialog(updateInfo, apkUrl, activity);
    }
}
