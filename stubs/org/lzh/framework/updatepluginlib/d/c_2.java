// Stand-in for UpdatePlugin (org.lzh.framework:updatepluginlib), which no registry here serves:
// obfuscated name of its HttpMethod.
package org.lzh.framework.updatepluginlib.d;

public enum c_2 {
    GET
}
