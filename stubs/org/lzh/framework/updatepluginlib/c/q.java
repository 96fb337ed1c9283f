// Stand-in for UpdatePlugin (org.lzh.framework:updatepluginlib), which no registry here serves:
// obfuscated name of its install-dialog creator. a(update, file, activity) makes the dialog that
// offers to install the downloaded file; a(file) is the dialog's answer that installs it.
package org.lzh.framework.updatepluginlib.c;

import android.app.Activity;
import android.app.Dialog;

import org.lzh.framework.updatepluginlib.d.d_2;

public abstract class q {

    public abstract Dialog a(d_2 update, String file, Activity activity);

    public void a(String file) {
        UpdateFlow.install(file);
    }
}
