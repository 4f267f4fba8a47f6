/*
 * A click opens a date picker dialog in the fragment's child fragment manager under the tag
 * date_picker.
 */
package app.ui.task.listeners2;

import android.view.View;

import com.azhon.basic.view.time.DatePickerFragment;
import com.zenvira.tender.ui.task.v2.PrimaryMedicalInformationSurveyFragmentV2;

import java.util.Objects;

public final class PrimaryMedicalDateClickListener implements View.OnClickListener {

    public final PrimaryMedicalInformationSurveyFragmentV2 fragment;

    public PrimaryMedicalDateClickListener(PrimaryMedicalInformationSurveyFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        PrimaryMedicalInformationSurveyFragmentV2 primaryMedicalInformationSurveyFragmentV2 = this.fragment;
        Objects.requireNonNull(primaryMedicalInformationSurveyFragmentV2);
        // The picker is built with no target view, so this listener itself writes no date into any
        // field.
        new DatePickerFragment().show(primaryMedicalInformationSurveyFragmentV2.getChildFragmentManager(), "date_picker");
    }
}
