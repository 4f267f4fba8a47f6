/*
 * Gives the picture-selector library a local file path for a URL, from one lazily created
 * instance. onCachePath waits on ImageCacheUtils.getCacheFileTo4x, so it blocks its thread until
 * Glide has the file. It returns an empty string when that lookup yields null.
 */
package com.zenvira.tender.utils;

import android.content.Context;

import com.luck.picture.lib.engine.CacheResourcesEngine;

import java.io.File;

public class GlideCacheEngine implements CacheResourcesEngine {
    private static GlideCacheEngine instance;

    private GlideCacheEngine() {
    }

    public static GlideCacheEngine createCacheEngine() {
        if (null == instance) {
            synchronized (GlideCacheEngine.class) {
                if (null == instance) {
                    instance = new GlideCacheEngine();
                }
            }
        }
        return instance;
    }

    @Override
    public String onCachePath(Context context, String url) {
        File cacheFile = ImageCacheUtils.getCacheFileTo4x(context, url);
        if (cacheFile != null) {
            return cacheFile.getAbsolutePath();
        }
        return "";
    }

    private static final int GLIDE_VERSION = 4;
}
