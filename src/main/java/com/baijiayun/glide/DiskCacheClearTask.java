package com.baijiayun.glide;

import com.bumptech.glide.Glide;

/**
 * Empties Glide's disk cache; run off the main thread.
 */
class DiskCacheClearTask implements Runnable {
    private final Glide glide;

    DiskCacheClearTask(Glide glide) {
        this.glide = glide;
    }

    @Override
    public void run() {
        glide.clearDiskCache();
    }
}
