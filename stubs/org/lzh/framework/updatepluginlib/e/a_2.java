// Stand-in for UpdatePlugin (org.lzh.framework:updatepluginlib), which no registry here serves:
// obfuscated name of its UpdateStrategy: a(update) = show the update dialog, a() = show the
// download progress, b() = install without asking.
package org.lzh.framework.updatepluginlib.e;

import org.lzh.framework.updatepluginlib.d.d_2;

public interface a_2 {
    boolean a(d_2 update);

    boolean b();

    boolean a();
}
