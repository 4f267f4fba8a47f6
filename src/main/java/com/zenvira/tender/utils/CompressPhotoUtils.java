/*
 * Re-encodes a list of image files as smaller JPEG copies on a background thread and hands back
 * their paths. CompressPhoto starts a CompressTask, whose onPreExecute shows a loading dialog. Its
 * doInBackground decodes each path at full size, turns it upright from its EXIF orientation, picks
 * a JPEG quality from the original file's byte size and saves a copy into the ImageCache
 * directory. Its onPostExecute closes the dialog and gives the collected paths to the
 * CompressCallBack. deleteImage empties the cache directory.
 */
package com.zenvira.tender.utils;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.AsyncTask;
import android.util.Log;

import com.azhon.basic.utils.FileUtils;
import com.azhon.basic.utils.ToastUtils;
import com.luck.picture.lib.PictureBaseActivity;
import com.luck.picture.lib.dialog.PictureLoadingDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;

public class CompressPhotoUtils {
    /**
     * Output paths, appended by doInBackground in input order; nothing in this class clears it, so
     * a second run on the same instance appends after the first run's paths.
     */
    private List<String> fileList = new ArrayList<>();
    private ProgressDialog progressDialog;
    private PictureLoadingDialog mLoadingDialog;
    /**
     * Shared cache directory for every compressed copy; deleteImage empties it.
     */
    private static final String picSavePath = FileUtils.getInstance().getSubDir("ImageCache");

    /**
     * 保存bitmap图片
     *
     * @param mBitmap
     * @param fileSize 压缩质量（0-100）
     * @param baseFile 原图路径，保存失败时返回
     * @return 缓存image路径
     */
    public static String SaveBitmap(Bitmap mBitmap, int fileSize, String baseFile) {
        // mkdir creates only the last directory level, so it succeeds only when its parent already
        // exists.
        File savePath = new File(picSavePath);
        if (!savePath.exists()) {
            savePath.mkdir();
        }
        // Names use the current time in milliseconds; two saves in the same millisecond get the
        // same name, and the delete below lets the later one replace the earlier.
        File file = new File(savePath, System.currentTimeMillis() + ".jpg");
        if (file.exists()) {
            file.delete();
        }
        try {
            // A failure here is only printed; the FileOutputStream below creates the file anyway
            // if it can.
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // A null bitmap means decoding failed, so the caller gets the original path back.
        if (mBitmap == null) {
            return baseFile;
        }
        try {
            FileOutputStream fos = new FileOutputStream(file);
            mBitmap.compress(Bitmap.CompressFormat.JPEG, fileSize, fos);
            fos.flush();
            fos.close();
            return file.getPath();
        } catch (Exception e) {
            ToastUtils.showLong("" + e.toString());
            e.printStackTrace();
        }
        return baseFile;
    }

    /**
     * 计算采样率
     *
     * @param options
     * @param reqWidth
     * @param reqHeight
     * @return
     */
    public static int calculateInSampleSize(BitmapFactory.Options options,
                                            int reqWidth, int reqHeight) {
        // 原始图片的宽高
        final int height = options.outHeight;
        final int width = options.outWidth;
        // 默认为1，表示图片原始大小
        int inSampleSize = 1;
        // Sampling is reduced only when either side exceeds its target. For 4000x3000 against
        // 1000x1000, heightRate is round(3.0)=3 and widthRate is round(4.0)=4. The smaller, 3, is
        // returned, which gives about 1333x1000.
        if (height > reqHeight || width > reqWidth) {
            // 保证压缩的宽高比
            int heightRate = Math.round((float) height / (float) reqHeight);
            int widthRate = Math.round((float) width / (float) reqWidth);
            // 按相应宽高比压缩
            inSampleSize = Math.min(heightRate, widthRate);
        }
        return inSampleSize;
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
        File[] files = file.listFiles();
        // Recursion clears nested folders, but only files are deleted; the directories themselves,
        // including the top one, remain.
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
        deleteFile(new File(CompressPhotoUtils.picSavePath));
    }

    /**
     * 读取图片旋转方向
     *
     * @param filePath
     * @return
     */
    public static int getImageOrientation(String filePath) {
        try {
            ExifInterface exif = new ExifInterface(filePath);
            return exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        } catch (IOException e) {
            e.printStackTrace();
            // 1 is the EXIF value for normal orientation, so a file whose EXIF cannot be read is
            // treated as unrotated.
            return 1;
        }
    }

    /**
     * Decodes the file at full resolution; options only receives swapped dimensions and is never
     * passed to a decoder. EXIF values 6 and 8 are turned upright by 90 and 270 degrees, and any
     * other value returns the bitmap as decoded.
     */
    public static Bitmap getSmallBitmap(String filePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap bitmap = BitmapFactory.decodeFile(filePath);

        switch (CompressPhotoUtils.getImageOrientation(filePath)) {
            case 6://旋转90度
            case 8://旋转270度
                options.outWidth = bitmap.getHeight();
                options.outHeight = bitmap.getWidth();

                Matrix matrix = new Matrix();
                // The orientation is read from the file a second time to pick the angle.
                matrix.postRotate(CompressPhotoUtils.getImageOrientation(filePath) == 6 ? 90 : 270);
                // createBitmap with the matrix returns a new rotated bitmap with filtering on, so
                // its width and height are swapped.
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                break;
            default:
                break;
        }
        return bitmap;
    }

    /**
     * 根据文件大小获取压缩质量
     *
     * @param path
     * @return 压缩质量
     */
    public static int getFileSize(String path) {
        File f = new File(path);
        FileChannel fc = null;
        try {
            if (f.exists() && f.isFile()) {
                FileInputStream fis = new FileInputStream(f);
                fc = fis.getChannel();
                long bt = fc.size();
                // Larger files get lower JPEG quality: below 1 MiB 80, below 2 MiB 40, below 5 MiB
                // 30, otherwise 20. For example, 3,000,000 bytes fails the first two tests but is
                // below 5,242,880, so it gets 30.
                if (bt < 1 << 20) {//1M大小
                    return 80;
                }
                if (bt < 2 << 20) {//2M大小
                    return 40;
                }
                if (bt < 5 << 20) {//5M大小
                    return 30;

                }
                return 20;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (null != fc) {
                try {
                    fc.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Reached when the path is not an existing regular file or reading its size failed.
        return 50;
    }

    /**
     * AsyncTask.execute must be called on the main thread; the callback also runs there, after the
     * dialog is dismissed.
     */
    public void CompressPhoto(PictureBaseActivity context, List<String> list, CompressCallBack mCallBack) {
        new CompressTask(context, list, mCallBack).execute();
    }

    public interface CompressCallBack {
        void success(List<String> fileList);
    }

    /**
     * Inner, non-static class, so it can fill the outer fileList and use the outer dialog helpers.
     */
    public class CompressTask extends AsyncTask<Void, Integer, Integer> {
        private PictureBaseActivity context;
        private List<String> list;
        private CompressCallBack callBack;

        public CompressTask(PictureBaseActivity context, List<String> list, CompressCallBack mCallBack) {
            this.context = context;
            this.list = list;
            this.callBack = mCallBack;
        }

        @Override
        public void onPreExecute() {
            // 显示加载对话框
            showPleaseDialog(context);
        }

        @Override
        public Integer doInBackground(Void... params) {
            for (int i = 0; i < list.size(); i++) {
                Bitmap smallBitmap = getSmallBitmap(list.get(i));
                if (smallBitmap != null) {
                    Log.e("Api", smallBitmap.getWidth() + "&&" + smallBitmap.getHeight() + "&&" + getImageOrientation(list.get(i)) + "&&6" + "&&8");
                }
                // Quality is chosen from the original file's size, not from the decoded bitmap.
                int fileSize = getFileSize(list.get(i));
                // If decoding gave null or writing fails, the original path is added instead,
                // keeping one entry per processed input.
                String bitmapPath = SaveBitmap(smallBitmap, fileSize, list.get(i));
                fileList.add(bitmapPath);
            }
            // onPostExecute ignores this result and reads fileList; publishProgress is never
            // called.
            return null;
        }

        @Override
        public void onProgressUpdate(Integer... values) {
        }

        @Override
        public void onPostExecute(Integer result) {
            dismissDialog(context);
            callBack.success(fileList);
        }
    }

    private void dismissDialog(PictureBaseActivity context) {
        // Nothing is done for a finishing activity; if dismiss throws, the dialog reference is
        // dropped so the next show creates a new one.
        if (!context.isFinishing()) {
            try {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
            } catch (Exception e) {
                mLoadingDialog = null;
                e.printStackTrace();
            }
        }
    }

    private void showPleaseDialog(PictureBaseActivity context) {
        try {
            if (!context.isFinishing()) {
                // One dialog is reused per instance; if it is already showing, it is dismissed and
                // shown again.
                if (mLoadingDialog == null) {
                    mLoadingDialog = new PictureLoadingDialog(context);
                }
                if (mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                mLoadingDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
