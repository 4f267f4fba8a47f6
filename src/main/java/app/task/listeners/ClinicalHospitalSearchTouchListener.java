/*
 * Offers autocomplete suggestions in dropdown5 of the clinical hospital research form when the
 * user lifts a finger from it. The suggestions are seeded by the text already entered in text7, so
 * the dropdown only opens once the field before it has a value.
 */
package app.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.zenvira.tender.ui.task.v3.ClinicalHospitalInformationResearchFragmentV3;

import app.databinding.ClinicalHospitalInformationResearchBinding3;
import app.helper.TaskUiUtils;
import app.util.ViewUtils;

public final class ClinicalHospitalSearchTouchListener implements View.OnTouchListener {
    public final ClinicalHospitalInformationResearchFragmentV3 fragment;
    public ClinicalHospitalSearchTouchListener(final ClinicalHospitalInformationResearchFragmentV3 fragment) {
        this.fragment = fragment;
    }
    @Override
    public final boolean onTouch(final View v, final MotionEvent event) {
        final ClinicalHospitalInformationResearchFragmentV3 fragment= this.fragment;
        // 松开时，若上一栏已有内容则填充并展开下拉提示
        if (event.getAction() == MotionEvent.ACTION_UP) {
                            // Only the finger-up event does any work, so a tap fills the list once
                            // instead of on every move. The empty default gives an empty string
                            // when text7 has nothing to read.
                            final String text = TaskUiUtils.getPrefString(((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).text7, "");
                            // With text7 empty the dropdown keeps its current suggestions and
                            // stays closed.
                            if (!TextUtils.isEmpty(text)) {
                                ViewUtils.fillSuggestions(((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).dropdown5, text);
                                ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).dropdown5.showDropDown();
                            }
                        }
        // Returning false leaves the touch unconsumed, so the field's own handling, such as focus
        // and cursor placement, still runs.
        return false;
    }
}
