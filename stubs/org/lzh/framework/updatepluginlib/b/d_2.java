// Stand-in for UpdatePlugin (org.lzh.framework:updatepluginlib), which no registry here serves:
// obfuscated name of its download callback. a() = started, a(progress, max), a(file) = done,
// a(error) = failed.
package org.lzh.framework.updatepluginlib.b;

import java.io.File;

public interface d_2 {
    void a();

    void a(long progress, long max);

    void a(File file);

    void a(Throwable error);
}
