/*
 * Finds the local file Glide downloads for a URL, blocking the calling thread, which therefore
 * must not be the main thread, until the download completes; any failure is printed and turns into
 * null. getCacheFileTo4x uses submit(), while getCacheFileTo3x passes Integer.MIN_VALUE, Glide's
 * original-size value, for width and height.
 */
package com.zenvira.tender.utils;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;

import java.io.File;

public class ImageCacheUtils {
    public static File getCacheFileTo4x(Context context, String url) {
        try {
            FutureTarget<File> target = Glide.with(context)
                    .downloadOnly()
                    .load(url)
                    .submit();
            File file = (File) target.get();
            return file;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static File getCacheFileTo3x(Context context, String url) {
        try {
            FutureTarget<File> target = Glide.with(context)
                    .load(url)
                    .downloadOnly(Integer.MIN_VALUE, Integer.MIN_VALUE);
            File cacheFile = (File) target.get();
            return cacheFile;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
