/*
 * Feeds download progress into the ProgressDialog that UpdateHelper.buildDownloadProgress creates,
 * scaling each progress/max pair to the dialog's 0–100 range. The single-argument a overloads
 * taking a File or a Throwable pass the dialog to c_2.a.
 */
package www.baijiayun.module_common.helper;

import android.app.ProgressDialog;

import org.lzh.framework.updatepluginlib.b.d_2;
import org.lzh.framework.updatepluginlib.util.c_2;

import java.io.File;

final class DownloadProgressCallback implements d_2 {
    final ProgressDialog progressDialog;

    DownloadProgressCallback(ProgressDialog progressDialog) {
        this.progressDialog = progressDialog;
    }

    @Override
    public void a() {

    }

    @Override
    public void a(long progress, long max) {
        // Float math avoids integer truncation: 512 of 2048 gives 0.25 * 100 = 25.
        progressDialog.setProgress((int) (progress * 1f / max * 100));
    }

    @Override
    public void a(File apkFile) {
        c_2.a(progressDialog);
    }

    @Override
    public void a(Throwable e) {
        c_2.a(progressDialog);
    }
}
