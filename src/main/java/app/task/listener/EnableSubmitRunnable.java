/*
 * When run, sets the view model's successData to TRUE and changes nothing else.
 */
package app.task.listener;

public final class EnableSubmitRunnable implements Runnable {
    public final TaskViewModel viewModel;

    public EnableSubmitRunnable(TaskViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        this.viewModel.successData.setValue(Boolean.TRUE);
    }
}
