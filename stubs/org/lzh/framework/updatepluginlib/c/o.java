// Stand-in for UpdatePlugin (org.lzh.framework:updatepluginlib), which no registry here serves:
// obfuscated name of its download-progress creator: a(update, activity) gives the callback that
// shows the download's progress.
package org.lzh.framework.updatepluginlib.c;

import android.app.Activity;

import org.lzh.framework.updatepluginlib.d.d_2;

public interface o {
    org.lzh.framework.updatepluginlib.b.d_2 a(d_2 update, Activity activity);
}
