// Stand-in for Luban (top.zibin:Luban): obfuscated name of top.zibin.luban.Luban.
// a(context) = with; a_2 is Luban.Builder: a(file) = load, a(path) = get.
package top.zibin.luban;

import android.content.Context;

import java.io.File;
import java.io.IOException;

public class d_2 {

    public static a_2 a(Context context) {
        return new a_2(context);
    }

    public static class a_2 extends Luban.Builder {

        a_2(Context context) {
            super(context);
        }

        public a_2 a(File file) {
            load(file);
            return this;
        }

        public File a(String path) throws IOException {
            return get(path);
        }
    }
}
