// Stand-in for UpdatePlugin (org.lzh.framework:updatepluginlib), which no registry here serves:
// obfuscated name of its UpdateBuilder. d() = create; the a(...) setters take the caller's check
// request, dialogs, checker and parser; check(activity) runs the check (see c.UpdateFlow).
package org.lzh.framework.updatepluginlib;

import android.app.Activity;

import org.lzh.framework.updatepluginlib.c.UpdateFlow;
import org.lzh.framework.updatepluginlib.c.n;
import org.lzh.framework.updatepluginlib.c.o;
import org.lzh.framework.updatepluginlib.c.q;
import org.lzh.framework.updatepluginlib.d.e_2;
import org.lzh.framework.updatepluginlib.d.f_2;

public class b_2 {
    private org.lzh.framework.updatepluginlib.d.a_2 checkEntity;
    private n updateCreator;
    private o downloadCreator;
    private q installCreator;
    private e_2 checker;
    private f_2 parser;

    public static b_2 d() {
        return new b_2();
    }

    public b_2 a(org.lzh.framework.updatepluginlib.d.a_2 checkEntity) {
        this.checkEntity = checkEntity;
        return this;
    }

    public b_2 a(n updateCreator) {
        this.updateCreator = updateCreator;
        return this;
    }

    public b_2 a(o downloadCreator) {
        this.downloadCreator = downloadCreator;
        return this;
    }

    public b_2 a(q installCreator) {
        this.installCreator = installCreator;
        return this;
    }

    public b_2 a(e_2 checker) {
        this.checker = checker;
        return this;
    }

    public b_2 a(f_2 parser) {
        this.parser = parser;
        return this;
    }

    /** Asks the check URL and, for a newer version, shows the caller's dialogs on the activity. */
    public void check(Activity activity) {
        new UpdateFlow(activity, checkEntity.getUrl(), checkEntity.getMethod().name(), parser, checker,
                updateCreator, downloadCreator, installCreator, a_2.b().strategy).start();
    }
}
