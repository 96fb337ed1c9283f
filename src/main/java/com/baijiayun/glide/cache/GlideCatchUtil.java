/*
 * Finds the disk cache folder by joining the app's cache directory with the folder name
 * GlideManager reports. It sums the sizes of all files under that folder recursively and formats
 * the total in the largest unit that keeps the value at 1 or more.
 */
package com.baijiayun.glide.cache;

import android.content.Context;

import com.baijiayun.glide.GlideManager;

import java.io.File;
import java.math.BigDecimal;

/**
 * Reports how much room Glide's disk cache takes.
 */
public class GlideCatchUtil {

    private final Context mContext;

    private GlideCatchUtil(Context context) {
        mContext = context.getApplicationContext();
    }

    public static GlideCatchUtil getInstance(Context context) {
        // Builds a new object on each call; nothing is cached between calls.
        return new GlideCatchUtil(context);
    }

    /**
     * The size of the disk cache folder, e.g. "0.0Byte", "12.5KB", "3.21MB".
     */
    public String getCacheSize() {
        File dir = new File(mContext.getCacheDir(), GlideManager.getInstance().getDiskCacheDir());
        return formatSize(folderSize(dir));
    }

    private static long folderSize(File file) {
        // A file counts its own length. A missing path or a non-directory gives null from
        // listFiles, which adds nothing, so a missing cache folder totals 0.
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += folderSize(child);
            }
        }
        return size;
    }

    /**
     * Each step divides by 1024. Example: 500 bytes gives "500.0Byte". 12800 bytes gives kb 12.5,
     * which is rounded half-up to two places as "12.50KB". Exactly 1024 bytes gives kb 1, which is
     * not below 1, so it becomes "1.00KB".
     */
    private static String formatSize(long bytes) {
        double kb = bytes / 1024d;
        if (kb < 1) {
            return bytes + ".0Byte";
        }
        double mb = kb / 1024d;
        if (mb < 1) {
            return new BigDecimal(kb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gb = mb / 1024d;
        if (gb < 1) {
            return new BigDecimal(mb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        return new BigDecimal(gb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }
}
