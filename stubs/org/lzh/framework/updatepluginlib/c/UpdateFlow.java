// Stand-in for UpdatePlugin (org.lzh.framework:updatepluginlib), which no registry here serves:
// one update check: asks the check URL on a worker thread, then on the main thread parses the
// answer with the caller's parser, asks the caller's checker whether it is newer and shows the
// caller's dialogs as the strategy says. The download and the install are plain stand-ins: the
// download reports at once a file in the cache directory that it does not fetch, and the install
// only logs.
package org.lzh.framework.updatepluginlib.c;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.lzh.framework.updatepluginlib.d.d_2;
import org.lzh.framework.updatepluginlib.d.e_2;
import org.lzh.framework.updatepluginlib.d.f_2;
import org.lzh.framework.updatepluginlib.util.c_2;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class UpdateFlow {
    private static final String TAG = "UpdatePlugin";
    private static UpdateFlow current;

    private final Activity activity;
    private final String url;
    private final String method;
    private final f_2 parser;
    private final e_2 checker;
    private final n updateCreator;
    private final o downloadCreator;
    private final q installCreator;
    private final org.lzh.framework.updatepluginlib.e.a_2 strategy;

    public UpdateFlow(Activity activity, String url, String method, f_2 parser, e_2 checker, n updateCreator,
                      o downloadCreator, q installCreator, org.lzh.framework.updatepluginlib.e.a_2 strategy) {
        this.activity = activity;
        this.url = url;
        this.method = method;
        this.parser = parser;
        this.checker = checker;
        this.updateCreator = updateCreator;
        this.downloadCreator = downloadCreator;
        this.installCreator = installCreator;
        this.strategy = strategy;
    }

    public void start() {
        current = this;
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String answer;
                try {
                    answer = fetch();
                } catch (IOException e) {
                    Log.w(TAG, "Update check failed: " + url, e);
                    return;
                }
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        onAnswer(answer);
                    }
                });
            }
        }).start();
    }

    private String fetch() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod(method);
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int read; (read = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, read);
            }
            in.close();
            return out.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }

    private void onAnswer(String answer) {
        d_2 update = parser.parse(answer);
        if (update == null || !checker.a(update)) {
            return;
        }
        if (strategy == null || strategy.a(update)) {
            c_2.b(updateCreator.a(update, activity));
        } else {
            download(update);
        }
    }

    static void download(d_2 update) {
        UpdateFlow flow = current;
        org.lzh.framework.updatepluginlib.b.d_2 progress = null;
        if (flow.strategy == null || flow.strategy.a()) {
            progress = flow.downloadCreator.a(update, flow.activity);
        }
        File file = new File(flow.activity.getCacheDir(), "update.apk");
        if (progress != null) {
            progress.a();
            progress.a(1, 1);
            progress.a(file);
        }
        if (flow.strategy != null && flow.strategy.b()) {
            flow.installCreator.a(file.getAbsolutePath());
        } else {
            c_2.b(flow.installCreator.a(update, file.getAbsolutePath(), flow.activity));
        }
    }

    static void install(String file) {
        Log.i(TAG, "Install " + file);
    }
}
