// Stand-in for UpdatePlugin (org.lzh.framework:updatepluginlib), which no registry here serves:
// obfuscated name of its UpdateParser: parse(answer) makes the Update from the check's answer.
package org.lzh.framework.updatepluginlib.d;

public interface f_2 {
    d_2 parse(String answer);
}
