// Stand-in for ARouter (com.alibaba:arouter-api): obfuscated name of
// com.alibaba.android.arouter.launcher.ARouter, which extends this class.
// b() = getInstance, a(path) = build.
package d.a.a.a.e;

import com.alibaba.android.arouter.launcher.ARouter;

public abstract class a_2 {

    public static a_2 b() {
        return ARouter.getInstance();
    }

    public abstract d.a.a.a.d.a_2 a(String path);
}
