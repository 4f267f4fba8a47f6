/*
 * Saves a JPEG copy of an image file at fixed quality 50 into the ImageCache subdirectory, falling
 * back to the original path when decoding or writing fails, and can empty that directory. It asks
 * FileUtils for the same subdirectory name as CompressPhotoUtils but, unlike that class, does no
 * EXIF rotation and no size-based quality.
 */
package com.zenvira.tender.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.azhon.basic.utils.FileUtils;
import com.azhon.basic.utils.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * @describe 图片压缩工具类
 */

public class ImageCompressUtils {
    /**
     * 图片缓存目录
     */
    private static final String picSavePath = FileUtils.getInstance().getSubDir("ImageCache");

    /**
     * 质量压缩，失败时返回原路径
     *
     * @param path
     */
    public static String qualityCompress(String path) {
        File savePath = new File(picSavePath);
        if (!savePath.exists()) {
            savePath.mkdir();
        }
        // Names use millisecond timestamps, so a save within the same millisecond replaces the
        // earlier file.
        File file = new File(savePath, System.currentTimeMillis() + ".jpg");
        if (file.exists()) {
            file.delete();
        }
        try {
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Decoded at full resolution; a null result means the file could not be decoded.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return path;
        }
        try {
            FileOutputStream fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, fos);
            fos.flush();
            fos.close();
            return file.getPath();
        } catch (Exception e) {
            ToastUtils.showLong("" + e.toString());
            e.printStackTrace();
        }
        return path;
    }

    /**
     * 删除缓存文件夹
     *
     * @param file
     */
    public static void deleteFile(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        // Only files are removed; nested directories and the top one stay.
        File[] files = file.listFiles();
        for (File curfile : files) {
            if (curfile.isDirectory()) {
                deleteFile(curfile);
            } else {
                curfile.delete();
            }
        }
    }

    /**
     * 删除缓存文件夹
     */
    public static void deleteImage() {
        //      预览缓存文件
        deleteFile(new File(ImageCompressUtils.picSavePath));
    }
}
