/*
 * Opens a suggestion drop-down on the inputSix field of the clinical professional visit form when
 * it is touched. On ACTION_UP it fetches the preference string that TaskUiUtils ties to the
 * titleTwelve view. A non-empty result is loaded into inputSix and its drop-down is shown.
 */
package app.ui.task.listeners2;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.zenvira.tender.ui.task.v2.ClinicalProfessionalVisitsFragmentV2;

import java.util.Objects;

import app.databinding.ClinicalProfessionalVisitsFragmentBinding2;
import app.helper.TaskUiUtils;

public final class ClinicalProfessionalSearchTouchListener implements View.OnTouchListener {
    public final ClinicalProfessionalVisitsFragmentV2 fragment;

    public ClinicalProfessionalSearchTouchListener(ClinicalProfessionalVisitsFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        ClinicalProfessionalVisitsFragmentV2 fragment = this.fragment;
        Objects.requireNonNull(fragment);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // The title view selects which stored string is read, and an absent value yields "",
            // which the check below skips.
            String history = TaskUiUtils.getPrefString(((ClinicalProfessionalVisitsFragmentBinding2) fragment.dataBinding).titleTwelve, "");
            if (!TextUtils.isEmpty(history)) {
                app.util.ViewUtils.setSuggestions(((ClinicalProfessionalVisitsFragmentBinding2) fragment.dataBinding).inputSix, history);
                ((ClinicalProfessionalVisitsFragmentBinding2) fragment.dataBinding).inputSix.showDropDown();
            }
        }
        // The event is not consumed, so normal focus and cursor handling on the field continues.
        return false;
    }
}
