// Stand-in for UpdatePlugin (org.lzh.framework:updatepluginlib), which no registry here serves:
// obfuscated name of its Update, the parsed answer: a(time), b(apk url), c(version name),
// a(content), a(forced), b(ignore) set it; d() = version name, a() = content, e() = forced.
package org.lzh.framework.updatepluginlib.d;

public class d_2 {
    private final String original;
    private long updateTime;
    private String updateUrl;
    private String versionName;
    private String content;
    private boolean forced;
    private boolean ignore;

    public d_2(String original) {
        this.original = original;
    }

    public void a(long updateTime) {
        this.updateTime = updateTime;
    }

    public void b(String updateUrl) {
        this.updateUrl = updateUrl;
    }

    public void c(String versionName) {
        this.versionName = versionName;
    }

    public void a(String content) {
        this.content = content;
    }

    public void a(boolean forced) {
        this.forced = forced;
    }

    public void b(boolean ignore) {
        this.ignore = ignore;
    }

    public String d() {
        return versionName;
    }

    public String a() {
        return content;
    }

    public boolean e() {
        return forced;
    }
}
