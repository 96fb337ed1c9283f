// Stand-in for UpdatePlugin (org.lzh.framework:updatepluginlib), which no registry here serves:
// obfuscated name of its update-dialog creator. a(update, activity) makes the dialog that offers
// the update; a(update) is the dialog's answer that starts the download.
package org.lzh.framework.updatepluginlib.c;

import android.app.Activity;
import android.app.Dialog;

import org.lzh.framework.updatepluginlib.d.d_2;

public abstract class n {

    public abstract Dialog a(d_2 update, Activity activity);

    public void a(d_2 update) {
        UpdateFlow.download(update);
    }
}
