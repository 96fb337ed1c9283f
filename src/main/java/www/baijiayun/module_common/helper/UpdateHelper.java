/*
 * Sets up and runs the app's update check. initUpdater registers an UpdateInfoHolder on the a_2
 * instance from a_2.b(). checkForUpdate builds a GET request for the check URL and gives the
 * checker this package's parser, version checker, confirm-dialog provider, progress factory and
 * UpdateDialogProvider, then starts the check on the given Activity. The static helpers build the
 * dialogs those pieces show and compare dotted version strings.
 */
package www.baijiayun.module_common.helper;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

import com.baijiayun.basic.widget.BJYDialogFactory;
import com.baijiayun.basic.widget.dialog.CommonMDDialog;

import org.lzh.framework.updatepluginlib.b_2;
import org.lzh.framework.updatepluginlib.c.n;

import www.baijiayun.module_common.R;

public class UpdateHelper {

    /**
     * Returns null for a null or finishing Activity. Otherwise it builds a horizontal 0–100 bar
     * that back and outside touches can't dismiss, hands it to c_2.b, and wraps it in the
     * DownloadProgressCallback that moves it later.
     */
    static org.lzh.framework.updatepluginlib.b.d_2 buildDownloadProgress(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return null;
        }

        ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // A max of 100 matches the percentage that DownloadProgressCallback computes.
        progressDialog.setMax(100);
        progressDialog.setProgress(0);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setProgressDrawable(ContextCompat.getDrawable(activity, R.drawable.common_update_progress));

        org.lzh.framework.updatepluginlib.util.c_2.b(progressDialog);
        return new DownloadProgressCallback(progressDialog);
    }

    /**
     * context must be an Activity: the cast on the last line throws ClassCastException for an
     * application or service context.
     */
    public static void checkForUpdate(String checkUrl, Context context) {
        org.lzh.framework.updatepluginlib.d.a_2 request = new org.lzh.framework.updatepluginlib.d.a_2();
        request.a(org.lzh.framework.updatepluginlib.d.c_2.GET);
        request.a(checkUrl);

        b_2 builder = b_2.d();
        builder.a(request);
        builder.a(new UpdateConfirmDialogProvider());
        builder.a(new UpdateProgressDialogFactory());
        builder.a(new UpdateDialogProvider());
        builder.a(new NewerVersionChecker(context));
        builder.a(new AppUpdateParser());
        builder.check((Activity) context);
    }

    /**
     * @param remote  远程版本
     * @param current 当前的版本
     * @return 是否远程版本比本地版本要新
     */
    static boolean isNewerVersion(String remote, String current) {
        // The split takes an escaped regex because a bare "." matches any character. Examples:
        // "1.10" vs "1.9" compares 10 > 9 and is true; "2.0" vs "2.0" is false; "1.2.1" vs "1.2"
        // is true through the length check; "1.2" vs "1.2.0" is false. A non-numeric part such as
        // "1.0-beta" throws NumberFormatException.
        String[] rem = remote.split("\\.");
        String[] cur = current.split("\\.");
        for (int i = 0; i < Math.min(rem.length, cur.length); i++) {
            int remi = Integer.parseInt(rem[i]);
            int curi = Integer.parseInt(cur[i]);
            if (remi > curi) {
                return true;
            } else if (curi > remi) {
                return false;
            }
        }

        return rem.length > cur.length;
    }

    /**
     * Throws NameNotFoundException when the package manager has no entry for this package name;
     * NewerVersionChecker catches it.
     */
    public static String getVersionName(Context context) throws PackageManager.NameNotFoundException {
        // 获取packagemanager的实例
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
        return packInfo.versionName;

    }

    public static void initUpdater() {
        org.lzh.framework.updatepluginlib.a_2 config = org.lzh.framework.updatepluginlib.a_2.b();
        config.a(new UpdateInfoHolder());
        config.a();
    }


    /**
     * The cancel options and the negative button follow e(). When e() is false, the dialog can be
     * dismissed and shows the not-update button. When e() is true, the confirm button is the only
     * action.
     */
    @NonNull
    static CommonMDDialog buildConfirmDialog(final n provider, final org.lzh.framework.updatepluginlib.d.d_2 updateInfo,
                                             Activity activity) {

        CommonMDDialog dialog = BJYDialogFactory.buildMDDialog(activity).setTitleTxt(R.string.common_update)
                .setContentTxt(updateInfo.a()).setPositiveTxt(R.string.common_update_now);
        dialog.setOnPositiveClickListener(new UpdateConfirmClickListener(provider, updateInfo, dialog));
        if (!updateInfo.e()) {
            dialog.setNegativeTxt(R.string.common_not_update);
        }
        dialog.setCancelable(!updateInfo.e());
        dialog.setCanceledOnTouchOutside(!updateInfo.e());
        return dialog;

    }

}
