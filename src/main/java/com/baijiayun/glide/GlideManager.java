package com.baijiayun.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;

/**
 * Loads the app's images with Glide: a disk cache in its own folder under the app's cache, a
 * default placeholder, and circle or rounded shapes on request.
 */
public class GlideManager {

    private static final int DISK_CACHE_SIZE = DiskCache.Factory.DEFAULT_DISK_CACHE_SIZE;

    private static final GlideManager INSTANCE = new GlideManager();

    private String mDiskCacheDir = DiskCache.Factory.DEFAULT_DISK_CACHE_DIR;
    private int mDefaultPlaceHolder;

    public static GlideManager getInstance() {
        return INSTANCE;
    }

    /**
     * Puts Glide's disk cache in the folder dirName under the app's cache folder. It only takes
     * effect before Glide's first load.
     */
    public GlideManager setDiskCacheDir(Context context, String dirName) {
        if (!Glide.isSetup()) {
            Context appContext = context.getApplicationContext();
            Glide.setup(new GlideBuilder(appContext)
                    .setDiskCache(new InternalCacheDiskCacheFactory(appContext, dirName, DISK_CACHE_SIZE)));
            mDiskCacheDir = dirName;
        }
        return this;
    }

    /**
     * The folder name of the disk cache under the app's cache folder.
     */
    public String getDiskCacheDir() {
        return mDiskCacheDir;
    }

    public GlideManager setDefaultPlaceHolder(int placeHolder) {
        mDefaultPlaceHolder = placeHolder;
        return this;
    }

    /**
     * Loads url with the default placeholder, also shown when the load fails.
     */
    public void setCommonPhoto(ImageView imageView, Context context, String url) {
        request(context, url, mDefaultPlaceHolder).into(imageView);
    }

    /**
     * Loads url with the given placeholder, cut to a circle when circle is true.
     */
    public void setCommonPhoto(ImageView imageView, int placeHolder, Context context, String url, boolean circle) {
        DrawableRequestBuilder<String> request = request(context, url, placeHolder);
        if (circle) {
            request.transform(new GlideCircleTransform(context));
        }
        request.into(imageView);
    }

    /**
     * Like setCommonPhoto, but neither kept in nor read from the caches, so a changed image at
     * the same url shows at once.
     */
    public void setCommonPhotoNoNeedCache(ImageView imageView, Context context, String url) {
        request(context, url, mDefaultPlaceHolder)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView);
    }

    /**
     * Loads url with corners rounded by radius pixels.
     */
    public void setRoundPhoto(ImageView imageView, Context context, String url, int radius) {
        request(context, url, mDefaultPlaceHolder)
                .transform(new GlideRoundTransform(context, radius))
                .into(imageView);
    }

    /**
     * Loads url cut to a circle, with the given placeholder.
     */
    public void setGlideRoundTransImage(ImageView imageView, int placeHolder, Context context, String url) {
        request(context, url, placeHolder)
                .transform(new GlideCircleTransform(context))
                .into(imageView);
    }

    /**
     * Empties the memory cache and the disk cache; returns once both are empty.
     */
    public void clearCache(Context context) {
        final Glide glide = Glide.get(context.getApplicationContext());
        glide.clearMemory();
        // Glide clears its disk cache only off the main thread.
        Thread thread = new Thread(new DiskCacheClearTask(glide));
        thread.start();
        try {
            thread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private DrawableRequestBuilder<String> request(Context context, String url, int placeHolder) {
        DrawableRequestBuilder<String> request = Glide.with(context).load(url);
        if (placeHolder != 0) {
            request.placeholder(placeHolder).error(placeHolder);
        }
        return request;
    }
}
