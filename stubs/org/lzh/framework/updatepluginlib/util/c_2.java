// Stand-in for UpdatePlugin (org.lzh.framework:updatepluginlib), which no registry here serves:
// obfuscated name of its SafeDialogOper: a(dialog) dismisses, b(dialog) shows, each only when it
// applies (a null dialog is left alone).
package org.lzh.framework.updatepluginlib.util;

import android.app.Dialog;

public class c_2 {

    public static void a(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public static void b(Dialog dialog) {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }
}
