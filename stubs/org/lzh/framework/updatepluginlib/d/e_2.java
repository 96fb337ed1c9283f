// Stand-in for UpdatePlugin (org.lzh.framework:updatepluginlib), which no registry here serves:
// obfuscated name of its UpdateChecker: a(update) tells whether the update is newer.
package org.lzh.framework.updatepluginlib.d;

public interface e_2 {
    boolean a(d_2 update);
}
