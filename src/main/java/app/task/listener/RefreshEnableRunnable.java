/*
 * When run, sets the view model's successData to TRUE and changes nothing else.
 */
package app.task.listener;

public final class RefreshEnableRunnable implements Runnable {
    public final TaskViewModel viewModel;

    public RefreshEnableRunnable(TaskViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        this.viewModel.successData.setValue(Boolean.TRUE);
    }
}
