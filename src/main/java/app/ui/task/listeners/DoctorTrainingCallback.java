/*
 * Receives image-delete events for the doctor-training form and takes no action on them.
 */
package app.ui.task.listeners;

import app.adapter.ImageGridAdapter;

import com.zenvira.tender.ui.task.v1.DoctorTrainingFragment;

public final class DoctorTrainingCallback implements ImageGridAdapter.OnImageDeleteListener {

    public final DoctorTrainingFragment fragment;

    public DoctorTrainingCallback(DoctorTrainingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onImageDelete(int position) {
        // Nothing else happens here when an image is removed.
    }
}
