/*
 * Turns JSON text into objects of a given class, and objects back into JSON, each wrapper through
 * its own Gson; newInstance makes a new wrapper on every call.
 */
package com.baijiayun.basic.utils;

import com.google.gson.Gson;

public class GsonUtils {

    private final Gson mGson = new Gson();

    public static GsonUtils newInstance() {
        return new GsonUtils();
    }

    /**
     * Null or empty JSON gives null; malformed JSON throws JsonSyntaxException.
     */
    public <T> T getBean(String json, Class<T> clazz) {
        return mGson.fromJson(json, clazz);
    }

    public <T> T parseJson(String json, Class<T> clazz) {
        return mGson.fromJson(json, clazz);
    }

    public String GsonToString(Object object) {
        return mGson.toJson(object);
    }
}
