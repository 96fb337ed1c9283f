// Stand-in for UpdatePlugin (org.lzh.framework:updatepluginlib), which no registry here serves:
// obfuscated name of its UpdateConfig, the app-wide settings. b() = getConfig, a(strategy) sets
// the UpdateStrategy the checks follow.
package org.lzh.framework.updatepluginlib;

public class a_2 {
    private static final a_2 config = new a_2();
    org.lzh.framework.updatepluginlib.e.a_2 strategy;

    public static a_2 b() {
        return config;
    }

    public a_2 a(org.lzh.framework.updatepluginlib.e.a_2 strategy) {
        this.strategy = strategy;
        return this;
    }

    /** Ends the configuring; the stand-in has nothing more to set up. */
    public a_2 a() {
        return this;
    }
}
