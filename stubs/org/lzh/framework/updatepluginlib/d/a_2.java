// Stand-in for UpdatePlugin (org.lzh.framework:updatepluginlib), which no registry here serves:
// obfuscated name of its CheckEntity, the request that asks for the newest version:
// a(method), a(url).
package org.lzh.framework.updatepluginlib.d;

public class a_2 {
    private c_2 method = c_2.GET;
    private String url;

    public a_2 a(c_2 method) {
        this.method = method;
        return this;
    }

    public a_2 a(String url) {
        this.url = url;
        return this;
    }

    public c_2 getMethod() {
        return method;
    }

    public String getUrl() {
        return url;
    }
}
