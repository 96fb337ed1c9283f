package com.baijiayun.basic.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Starts an activity by class, with string extras given as {key, value} pairs.
 */
public class ToActivityUtil {

    public static ToActivityUtil newInsance() {
        return new ToActivityUtil();
    }

    public void toNextActivity(Context context, Class<?> target) {
        toNextActivity(context, target, null);
    }

    public void toNextActivity(Context context, Class<?> target, String[][] extras) {
        Intent intent = new Intent(context, target);
        if (extras != null) {
            for (String[] extra : extras) {
                intent.putExtra(extra[0], extra[1]);
            }
        }
        // A context that is not an activity has no task to start into.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
