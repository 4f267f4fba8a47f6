/*
 * Opens a new DatePickerFragment, created without arguments, each time the bound view is clicked.
 * It is shown through the sample presentation fragment's child fragment manager with the tag
 * "date_picker".
 */
package app.ui.task.listeners;

import android.view.View;

import com.azhon.basic.view.time.DatePickerFragment;
import com.zenvira.tender.ui.task.v1.SamplePresentationFragment;

public final class SamplePresentationDateClickListener implements View.OnClickListener {
    private final SamplePresentationFragment fragment;

    public SamplePresentationDateClickListener(SamplePresentationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        DatePickerFragment datePicker = new DatePickerFragment();
        datePicker.show(fragment.getChildFragmentManager(), "date_picker");
    }
}
