/*
 * Offers saved input suggestions for the clinical hospital form when the user lifts a finger on
 * the watched view. On ACTION_UP it fetches the stored string for text5 through
 * TaskUiUtils.getPrefString and, if that string is non-empty, loads it into dropdown3 and opens
 * the dropdown.
 */
package app.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.azhon.basic.base.BaseNoModelFragment;
import com.zenvira.tender.ui.task.v3.ClinicalHospitalInformationResearchFragmentV3;
import app.databinding.ClinicalHospitalInformationResearchBinding3;
import app.helper.TaskUiUtils;

import java.util.Objects;

/**
 * 临床院内信息研究
 */
public final class ClinicalHospitalTouchListener3 implements View.OnTouchListener {
    public final ClinicalHospitalInformationResearchFragmentV3 fragment;

    public ClinicalHospitalTouchListener3(ClinicalHospitalInformationResearchFragmentV3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        BaseNoModelFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            // The binding must be ClinicalHospitalInformationResearchBinding3 or the cast throws;
            // the empty default skips the dropdown.
            String prefString = TaskUiUtils.getPrefString(((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).text5, "");
            if (!TextUtils.isEmpty(prefString)) {
                app.util.ViewUtils.setSuggestions(((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).dropdown3, prefString);
                ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).dropdown3.showDropDown();
            }
        }
        // Returns false so the touch is not consumed and the view still handles it normally.
        return false;
    }
}
