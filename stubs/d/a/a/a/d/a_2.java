// Stand-in for ARouter (com.alibaba:arouter-api): obfuscated name of
// com.alibaba.android.arouter.facade.Postcard, which extends this class; the router builds every
// postcard as a Postcard. Holds the path and the extras; the members below are the obfuscated ones
// the code calls (on either name).
package d.a.a.a.d;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class a_2 {
    private final String path;
    protected final Bundle extras = new Bundle();

    protected a_2(String path) {
        this.path = path;
    }

    /** withString */
    public a_2 a(String key, String value) {
        extras.putString(key, value);
        return this;
    }

    /** withInt */
    public a_2 a(String key, int value) {
        extras.putInt(key, value);
        return this;
    }

    /** withParcelable */
    public a_2 a(String key, Parcelable value) {
        extras.putParcelable(key, value);
        return this;
    }

    /** withParcelableArrayList */
    public a_2 a(String key, ArrayList<? extends Parcelable> value) {
        extras.putParcelableArrayList(key, value);
        return this;
    }

    /** with(Bundle): adds every extra of the bundle. */
    public a_2 a(Bundle bundle) {
        if (bundle != null) {
            extras.putAll(bundle);
        }
        return this;
    }

    /** navigation() */
    public Object s() {
        return a((Context) null);
    }

    /** navigation(Context) */
    public Object a(Context context) {
        return ARouter.getInstance().navigation(context, (Postcard) this, -1);
    }

    /** getPath */
    public String e() {
        return path;
    }

    /** getExtras */
    public Bundle j() {
        return extras;
    }
}
