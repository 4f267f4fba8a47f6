/*
 * On click, shows a DatePickerFragment made with its no-argument constructor, as a child of the
 * host fragment. Unlike the two-argument form, it is given no target view.
 */
package app.task.listeners;

import android.view.View;

import com.azhon.basic.view.time.DatePickerFragment;
import com.zenvira.tender.ui.task.v3.PrimaryDrugsDataCollectionFragmentV3;

import java.util.Objects;

public final class PrimaryDrugsDatePickerListener implements View.OnClickListener {
    public final PrimaryDrugsDataCollectionFragmentV3 fragment;

    public PrimaryDrugsDatePickerListener(final PrimaryDrugsDataCollectionFragmentV3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        PrimaryDrugsDataCollectionFragmentV3 host = fragment;
        // This fails at once with a NullPointerException if the listener was built without a
        // fragment.
        Objects.requireNonNull(host);
        DatePickerFragment datePicker = new DatePickerFragment();
        datePicker.show(host.getChildFragmentManager(), "date_picker");
    }
}
