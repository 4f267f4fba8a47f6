/*
 * Keeps one shared registry that maps short directory names to paths on external storage, plus
 * static helpers that delete, copy and save files. One of the init overloads must run first. It
 * records the main directory under its own name, or under "Main" for the app-specific directory.
 * addSubDir then creates folders below a registered parent and registers each one under its sub
 * name. getSubDir and getRootDir read that map back and rebuild a registered folder if it has gone
 * missing. The static helpers do not touch the registry.
 */
package com.azhon.basic.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 文件读写管理类
 */
public class FileUtils {
    private static String TAG = "FileUtils";
    /**
     * Created on the first getInstance call and returned by every later call.
     */
    public static FileUtils mFileUtils;
    public String mMainDirName;
    /**
     * Maps a directory name to its path. Sub directories are keyed by their bare name, so adding
     * the same sub name under two parents keeps only the later path.
     */
    public Map<String, String> mDirMaps = new HashMap<>();


    public static FileUtils getInstance() {
        if (mFileUtils == null)
            mFileUtils = new FileUtils();
        return mFileUtils;
    }

    /**
     * 创建目录,
     */
    public void init(String mMainDirName) {
        // A null or empty name leaves mMainDirName and the map unchanged, so getRootDir keeps
        // returning whatever it returned before.
        if (mMainDirName == null || mMainDirName.equals("")) {
            Log.e(TAG,"mainDirName is error :"+mMainDirName);
            return;
        }
        File file = Environment.getExternalStoragePublicDirectory(mMainDirName);
        if (!file.exists()) {
            // mkdir creates only the last path level, and the path is registered below even when
            // this fails.
            if (file.mkdir()) {
                Log.d(TAG, "mainDirName mkdir is success");
            } else {
                Log.e(TAG, "mainDirName mkdir is fail");
            }
        }
        mDirMaps.put(mMainDirName, file.getPath());
        this.mMainDirName = mMainDirName;
    }

    /**
     * 使用默认的主目录
     */
    public void init(Context context) {
        // Android returns null here when shared storage is unavailable, and in that case nothing
        // is registered.
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            Log.e(TAG, "mainDirName mkdir is fail");
            return;
        }
        if (!dir.exists()) {
            if (dir.mkdir()) {
                Log.d(TAG, "mainDirName mkdir is success");
            } else {
                Log.e(TAG, "mainDirName mkdir is fail");
            }
        }
        // The fixed key "Main" is what getRootDir and the one-argument addSubDir look up after
        // this overload runs.
        this.mMainDirName = "Main";
        mDirMaps.put(this.mMainDirName, dir.getPath());
    }

    /**
     * 在主目录下添加新的目录
     */
    public boolean addSubDir(String subName) {
        return addSubDir(mMainDirName, subName);
    }

    /**
     * 添加指定的目录
     */
    public boolean addSubDir(String parentName, String subName) {
        if (parentName == null || parentName.equals("") || subName == null || subName.equals("")) {
            Log.e(TAG, "addSubDir param is error");
            return false;
        }
        // The parent must already be registered by init or an earlier addSubDir. For example,
        // addSubDir("Main","img") followed by addSubDir("img","thumb") builds Main/img/thumb.
        String parentPath = mDirMaps.get(parentName);
        if (parentPath == null || parentPath.equals("")) {
            Log.e(TAG, "addSubDir parentPath is error");
            return false;
        }
        File dir = new File(parentPath, subName);
        if (!dir.exists()) {
            // mkdirs also creates any missing intermediate folders.
            if (!dir.mkdirs()) {
                Log.e(TAG, "addSubDir mkdir is fail");
                return false;
            }
        }
        // Registered under subName alone, replacing any earlier entry that has the same name.
        mDirMaps.put(subName, dir.getPath());
        return true;
    }

    /**
     * 获取主目录
     */
    public String getRootDir() {
        return getSubDir(mMainDirName);
    }


    /**
     * 通过名字获取子目录
     */
    public String getSubDir(String dirName) {
        if (dirName == null || dirName.equals("")) {
            return null;
        }
        String dir = mDirMaps.get(dirName);
        // An unregistered name falls back to a folder of that name inside the app-specific
        // external directory, which Android creates on demand. That path is not added to the map.
        if (dir == null || dir.equals("")) {
            //在手机自己的的文件存储中，获取名字dirName的文件夹
            dir= Utils.getApp().getExternalFilesDir(dirName).getPath();
        } else {
            File file = new File(dir);
            // A registered folder that was deleted is rebuilt here, and null is returned if
            // rebuilding fails.
            if (!file.exists()) {
                Boolean isSuccess = file.mkdirs();
                if(isSuccess){
                    return dir;
                }else{
                    return null;
                }
            }
        }

        return dir;
    }

    /**
     * 构建文件名
     */
    public static String createFileName(String extension) {
        if (extension == null || extension.equals("")) {
            // Names are timestamps to the second, so two calls in the same second with the same
            // extension produce the same name.
            return DateFormatUtil.dateToString(new Date(), "yyyyMMddHHmmss");
        } else {
            return DateFormatUtil.dateToString(new Date(), "yyyyMMddHHmmss") + "." + extension;
        }
    }

    /**
     * 删除文件
     */
    public static void deleteFile(String filePath) {
        File file = new File(filePath);
        if (file.exists() && file.isFile()) {
            file.delete();
        }
    }

    /**
     * 删除文件夹
     */
    public static void deleteDirectory(String directoryPath) {
        File file = new File(directoryPath);
        if (file.exists() && file.isDirectory()) {
            // File.delete removes a directory only when it is empty, and its result is ignored.
            file.delete();
        }
    }

    /**
     * Passes each path to deleteFile, which skips directories and missing paths. A null list
     * throws.
     */
    public static void deleteFileList(List<String> arr) {
        for (int i = 0; i < arr.size(); i++) {
            deleteFile(arr.get(i));
        }
    }

    /**
     * 只删除文件夹下文件
     */
    public static void deleteAll(String directoryPath) {
        File file = new File(directoryPath);

        // listFiles returns null when the path is not a readable directory, which makes this a
        // no-op. Sub-folders and their contents are kept.
        File[] child = file.listFiles();
        if (child == null) {
            return;
        }

        for (File f : child) {
            if (f.exists() && f.isFile()) {
                f.delete();
            }
        }
    }

    /**
     * 递归删除文件夹及其子文件夹中的文件
     */
    public static void deleteAll(File file) {
        // Recurses into sub-folders to delete files at every depth. The folders themselves,
        // including file, are left in place.
        File[] child = file.listFiles();
        if (child == null) {
            return;
        }

        for (File f : child) {
            if (f.exists()) {
                if (f.isDirectory()) {
                    deleteAll(f);
                } else {
                    f.delete();
                }
            }
        }
    }

    /**
     * 将Res/Raw下文件保存到SD卡
     */
    public static boolean rawFileSaveToSDCard(Context context, int id, String path) {
        InputStream is = context.getResources().openRawResource(id);
        // The text from the last slash of the resource's string value, slash included, becomes the
        // target file name. For example, "x/a.mp3" yields path/a.mp3.
        String raw = context.getString(id);
        File file = new File(path, raw.substring(raw.lastIndexOf('/')));
        try {
            FileOutputStream fos = new FileOutputStream(file);
            byte[] buffer = new byte[10];
            ByteArrayOutputStream byteArray = new ByteArrayOutputStream();

            int len;
            // Reads the whole resource into memory 10 bytes at a time, then writes it to the file
            // in one call.
            while ((len = is.read(buffer)) != -1) {
                byteArray.write(buffer, 0, len);
            }
            fos.write(byteArray.toByteArray());
            byteArray.close();
            is.close();
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * 保存图片到本地
     */
    public static void saveImg(Bitmap bitmap, String dirPath, String picName) throws IOException {
        // When external storage is not mounted, the method only logs and returns without writing
        // anything.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            File dirFile = new File(dirPath);
            if (!dirFile.exists()) {
                dirFile.mkdirs();
            }

            // Missing folders in dirPath are created first, and ".png" is appended to picName.
            String picPath = dirFile.getPath() +   File.separator + picName + ".png";
            File file = new File(picPath);
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
            //第一个参数为图片格式，第二个为图片质量，第三个为输出流
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos);
            Log.d("download", picPath + " 保存成功");
            bos.flush();
            bos.close();
        } else {
            Log.e("download", "SD卡异常");
            return;
        }
    }
}
