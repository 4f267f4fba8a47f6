/*
 * Gives the doctor training photo grid a long-press handler that leaves its photo list unchanged
 * and shows no dialog.
 */
package app.ui.task.listeners;

import com.zenvira.tender.ui.task.v1.DoctorTrainingFragment;

import app.adapter.ImageGridAdapter;

public final class DoctorTrainingDeleteListener implements ImageGridAdapter.OnImageLongClickListener {
    public final DoctorTrainingFragment fragment;

    public DoctorTrainingDeleteListener(DoctorTrainingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onImageLongClick(int position) {
        // Intentionally does nothing on this screen.
    }
}
