/*
 * A click on the date view clears the fragment's input views, then shows a DatePickerFragment
 * bound to labelText6 in the child fragment manager under the tag date_picker.
 */
package app.ui.task.listeners2;

import android.view.View;

import app.databinding.HostBigAcademicConferencesFragmentBinding;
import app.util.ViewUtils;
import com.azhon.basic.view.time.DatePickerFragment;
import com.zenvira.tender.ui.task.v2.HostBigAcademicConferencesFragmentV2;

public final class HostBigConferenceDateClickListener implements View.OnClickListener {

    public final HostBigAcademicConferencesFragmentV2 fragment;

    public HostBigConferenceDateClickListener(HostBigAcademicConferencesFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        HostBigAcademicConferencesFragmentV2 fragment = this.fragment;
        // The clear runs before the picker opens, so earlier inputs are emptied even if the user
        // then cancels the picker.
        ViewUtils.clearEditTexts(fragment.inputViews);
        new DatePickerFragment(((HostBigAcademicConferencesFragmentBinding) fragment.dataBinding).labelText6, true).show(fragment.getChildFragmentManager(), "date_picker");
    }
}
