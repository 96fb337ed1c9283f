/*
 * Decides whether to offer an update. It compares the d() version string of the parsed d_2 object
 * with the installed versionName using UpdateHelper.isNewerVersion, and says yes only when the
 * remote version is higher.
 */
package www.baijiayun.module_common.helper;

import android.content.Context;

import org.lzh.framework.updatepluginlib.d.d_2;
import org.lzh.framework.updatepluginlib.d.e_2;

final class NewerVersionChecker implements e_2 {

    final Context context;

    NewerVersionChecker(Context context) {
        this.context = context;
    }

    @Override
    public boolean a(d_2 updateInfo) {
        try {
            String currentVersionName = UpdateHelper.getVersionName(context);
            if (UpdateHelper.isNewerVersion(updateInfo.d(), currentVersionName)) {
                return true;
            }
        } catch (Exception e) {

        }
        // Reached for equal or older versions, and also when the package lookup or version parsing
        // threw and the exception was swallowed.
        return false;
    }


}
