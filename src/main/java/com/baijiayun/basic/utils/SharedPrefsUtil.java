/*
 * Stores string, int and boolean values under keys in a SharedPreferences file chosen by name, and
 * opens the file again on each call. Writes use apply, which updates memory at once and saves to
 * disk in the background.
 */
package com.baijiayun.basic.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes one value in a named SharedPreferences file.
 */
public class SharedPrefsUtil {

    private static SharedPreferences prefs(Context context, String name) {
        // MODE_PRIVATE keeps the file to this app. The same name always maps to the same file.
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static void putValue(Context context, String name, String key, String value) {
        prefs(context, name).edit().putString(key, value).apply();
    }

    public static void putValue(Context context, String name, String key, int value) {
        prefs(context, name).edit().putInt(key, value).apply();
    }

    public static void putValue(Context context, String name, String key, boolean value) {
        prefs(context, name).edit().putBoolean(key, value).apply();
    }

    /**
     * defValue comes back when the key is absent. A key stored with another type makes the typed
     * getter throw ClassCastException.
     */
    public static String getValue(Context context, String name, String key, String defValue) {
        return prefs(context, name).getString(key, defValue);
    }

    public static int getValue(Context context, String name, String key, int defValue) {
        return prefs(context, name).getInt(key, defValue);
    }

    public static boolean getValue(Context context, String name, String key, boolean defValue) {
        return prefs(context, name).getBoolean(key, defValue);
    }

    /**
     * Removes every value of the file.
     */
    public static void clearName(Context context, String name) {
        prefs(context, name).edit().clear().apply();
    }
}
