package com.zenvira.tender.utils;

import android.content.Context;

import e.d.a.b;
import e.d.a.h_2;
import e.d.a.i_2;
import e.d.a.q.f_2;
import e.d.a.s.e_2;

import java.io.File;

public class ImageCacheUtils {
    /**
     * Returns null on any failure. Exceptions are printed and never rethrown.
     */
    public static File getCacheFileTo4x(Context context, String url) {
        try {
            h_2 future = b.d(context)
                    .a(File.class)
                    .a(i_2.m)
                    .F(url);
            f_2 target = new f_2<>(Integer.MIN_VALUE, Integer.MIN_VALUE);
            future.D(target, target, future, e_2.b);
            // A result that is not a File throws inside the try, so it also ends in null.
            File file = (File) target.get();
            return file;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same contract as the 4x variant: the cached File, or null on any failure.
     */
    public static File getCacheFileTo3x(Context context, String url) {
        try {
            f_2 target = (f_2) b.d(context)
                    .d(url)
                    .A(Integer.MIN_VALUE, Integer.MIN_VALUE);
            File cacheFile = (File) target.get();
            return cacheFile;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
