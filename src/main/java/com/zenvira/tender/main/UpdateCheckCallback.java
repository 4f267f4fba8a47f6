/*
 * Receives the storage permission result for an update. When every requested permission is
 * granted, it builds a download task from the update content and download URL, shows an update
 * dialog with that content and the update status, and wires the dialog to start the download.
 * Otherwise it shows a long toast asking for storage access.
 */
package com.zenvira.tender.main;

import com.azhon.basic.utils.ToastUtils;
import com.permissionx.guolindev.callback.RequestCallback;
import com.zenvira.tender.bean.UpdateInfo;

import app.task.ApkDownloadStarter;
import app.task.ApkDownloadTask;
import app.task.UpdateDialog;

import java.util.List;

public final class UpdateCheckCallback implements RequestCallback {
    public final MainActivity activity;
    public final UpdateInfo updateInfo;

    public UpdateCheckCallback(MainActivity mainActivity, UpdateInfo updateInfo) {
        this.activity = mainActivity;
        this.updateInfo = updateInfo;
    }

    @Override
    public final void onResult(boolean allGranted, List<String> granted, List<String> denied) {
        MainActivity mainActivity = this.activity;
        UpdateInfo updateInfo = this.updateInfo;
        if (allGranted) {
            ApkDownloadTask downloadTask = new ApkDownloadTask(
                mainActivity, 
                updateInfo.getUpdateContent(), 
                updateInfo.getDownload_URL()
            );
            // The dialog reads its context and text back from the task's fields rather than from
            // updateInfo, so it shows whatever content the task holds.
            UpdateDialog dialog = new UpdateDialog(
                downloadTask.context,
                downloadTask.content,
                updateInfo.getUpdate_Status()
            );
            // The dialog keeps a starter that runs the download task as its callback.
            dialog.callback = new ApkDownloadStarter(downloadTask);
            dialog.show();
        } else {
            ToastUtils.showLong("请您先授权存储卡操作权限");
        }
    }
}
