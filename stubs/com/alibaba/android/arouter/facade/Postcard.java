// Stand-in for ARouter (com.alibaba:arouter-api): the postcard a path is built into. Its
// obfuscated name d.a.a.a.d.a_2 is its superclass and holds the state and the obfuscated members;
// the real-named members the code calls are here.
package com.alibaba.android.arouter.facade;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import com.alibaba.android.arouter.launcher.ARouter;

import java.io.Serializable;

public class Postcard extends d.a.a.a.d.a_2 {
    private boolean greenChannel;

    public Postcard(String path) {
        super(path);
    }

    public Postcard withString(String key, String value) {
        a(key, value);
        return this;
    }

    public Postcard withInt(String key, int value) {
        a(key, value);
        return this;
    }

    public Postcard withBoolean(String key, boolean value) {
        extras.putBoolean(key, value);
        return this;
    }

    public Postcard withParcelable(String key, Parcelable value) {
        a(key, value);
        return this;
    }

    public Postcard withSerializable(String key, Serializable value) {
        extras.putSerializable(key, value);
        return this;
    }

    public Postcard with(Bundle bundle) {
        a(bundle);
        return this;
    }

    public Object navigation() {
        return s();
    }

    public Object navigation(Context context) {
        return a(context);
    }

    public void navigation(Activity activity, int requestCode) {
        ARouter.getInstance().navigation(activity, this, requestCode);
    }

    public String getPath() {
        return e();
    }

    /** The navigation skips the interceptors that have not run yet. */
    public Postcard greenChannel() {
        greenChannel = true;
        return this;
    }

    public boolean isGreenChannel() {
        return greenChannel;
    }
}
