/*
 * Downloads an update package over HTTP into a fixed file, then asks the system to open it for
 * installation. The constructor keeps the context and address and exposes download as runnable,
 * which runs on whatever thread starts it. Installation follows only after the whole body has been
 * written, and every failure ends in a log entry and a short toast.
 */
package app.task;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.azhon.basic.utils.FileUtils;
import com.azhon.basic.utils.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 更新包下载任务: runnable 把 url 下载到应用的 Apk 目录, 完成后打开安装界面.
 * 更新弹窗确认后由 ApkDownloadStarter 在新线程中启动.
 */
public class ApkDownloadTask {

    public Context context;
    public String content;
    public String url;
    public Runnable runnable;
    public Thread thread;

    public ApkDownloadTask(Context context, String content, String url) {
        this.context = context;
        this.content = content;
        this.url = url;
        this.runnable = this::download;
    }

    private void download() {
        try {
            String dir = FileUtils.getInstance().getSubDir("Apk");
            // The file name is fixed, so each download overwrites the previous one.
            File apk = new File(dir, "update.apk");
            Request request = new Request.Builder().url(url).build();
            try (Response response = new OkHttpClient().newCall(request).execute()) {
                // A non-success status or a missing body reaches the catch block like any other
                // failure, so install is skipped.
                if (!response.isSuccessful() || response.body() == null) {
                    throw new java.io.IOException("HTTP " + response.code());
                }
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(apk)) {
                    // Copies in 8192-byte chunks until read returns -1. Both streams close before
                    // install runs.
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                }
            }
            install(apk);
        } catch (Exception e) {
            Log.e("ThreadTask", "download failed: " + url, e);
            ToastUtils.showShort("下载失败，请稍后重试");
        }
    }

    private void install(File apk) {
        // The authority is the package name plus .fileprovider, and it must match a FileProvider
        // declared by the app for this URI to resolve.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK is needed when the context is not an Activity. The read grant lets the
        // installer open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
