/*
 * Holds one shared table that pairs file extensions with MIME types. The table is an instance
 * field of the single INSTANCE, so callers reach it through getInstance. Each lookup is a scan of
 * the rows for a matching first column.
 */
package com.baijiayun.basic.utils;

/**
 * File extensions (without the dot) and their MIME types, for opening downloaded files.
 */
public class OpenFileUtils {

    /**
     * Made when the class loads, so getInstance returns this same object every time.
     */
    private static final OpenFileUtils INSTANCE = new OpenFileUtils();

    /**
     * Each row is {extension, MIME type}, with the extension in lowercase. Several extensions
     * share one type: "htm" and "html" both give "text/html", and "jpeg" and "jpg" both give
     * "image/jpeg". final fixes only the array reference, so the rows inside can still be
     * replaced.
     */
    public final String[][] MIME_MapTable = {
            {"3gp", "video/3gpp"},
            {"apk", "application/vnd.android.package-archive"},
            {"avi", "video/x-msvideo"},
            {"bmp", "image/bmp"},
            {"doc", "application/msword"},
            {"docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document"},
            {"xls", "application/vnd.ms-excel"},
            {"xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"},
            {"gif", "image/gif"},
            {"htm", "text/html"},
            {"html", "text/html"},
            {"jpeg", "image/jpeg"},
            {"jpg", "image/jpeg"},
            {"m4a", "audio/mp4a-latm"},
            {"mp3", "audio/x-mpeg"},
            {"mp4", "video/mp4"},
            {"mpeg", "video/mpeg"},
            {"pdf", "application/pdf"},
            {"png", "image/png"},
            {"pps", "application/vnd.ms-powerpoint"},
            {"ppt", "application/vnd.ms-powerpoint"},
            {"pptx", "application/vnd.openxmlformats-officedocument.presentationml.presentation"},
            {"rar", "application/x-rar-compressed"},
            {"rtf", "application/rtf"},
            {"txt", "text/plain"},
            {"wav", "audio/x-wav"},
            {"wma", "audio/x-ms-wma"},
            {"wmv", "audio/x-ms-wmv"},
            {"xml", "text/plain"},
            {"zip", "application/x-zip-compressed"},
    };

    public static OpenFileUtils getInstance() {
        return INSTANCE;
    }
}
