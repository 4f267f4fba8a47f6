/*
 * On a finger lift over the search field, reads a stored suggestion string via
 * TaskUiUtils.getPrefString for the text8 view, defaulting to empty. When there is text, it fills
 * the dropdown6 autocomplete and opens its list.
 */
package app.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.databinding.ClinicalHospitalInformationResearchBinding3;
import app.helper.TaskUiUtils;
import app.util.ViewUtils;
import com.zenvira.tender.ui.task.v3.ClinicalHospitalInformationResearchFragmentV3;

import java.util.Objects;

public final class ClinicalHospitalSearchTouchListener2 implements View.OnTouchListener {
    public final ClinicalHospitalInformationResearchFragmentV3 fragment;

    public ClinicalHospitalSearchTouchListener2(ClinicalHospitalInformationResearchFragmentV3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        ClinicalHospitalInformationResearchFragmentV3 target = fragment;
        // Makes a missing fragment throw at the start of the touch rather than at the first
        // binding access below.
        Objects.requireNonNull(target);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            String text = TaskUiUtils.getPrefString(((ClinicalHospitalInformationResearchBinding3) target.dataBinding).text8, "");
            if (!TextUtils.isEmpty(text)) {
                ViewUtils.setSuggestions(((ClinicalHospitalInformationResearchBinding3) target.dataBinding).dropdown6, text);
                ((ClinicalHospitalInformationResearchBinding3) target.dataBinding).dropdown6.showDropDown();
            }
        }
        // False keeps the event unconsumed, so dropdown6's own touch handling still runs after the
        // list is opened.
        return false;
    }
}
