/*
 * Starts the download task on a fresh thread each time the update dialog's confirm callback runs,
 * and stores that thread in the task.
 */
package app.task;

// 更新确认后启动工作线程
public final class ApkDownloadStarter implements UpdateDialog.UpdateCallback {
    public final ApkDownloadTask worker;

    public ApkDownloadStarter(ApkDownloadTask worker) {
        this.worker = worker;
    }

    @Override
    public void onConfirm() {
        // Creates a new Thread on every confirm, because a Thread object can only be started once.
        worker.thread = new Thread(worker.runnable);
        worker.thread.start(); // 启动工作线程
    }
}
