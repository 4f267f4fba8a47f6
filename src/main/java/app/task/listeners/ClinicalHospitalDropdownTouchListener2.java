/*
 * When a touch is released over its view, reads a string through TaskUiUtils.getPrefString for the
 * text1 view, with an empty default. If that string is non-empty, it sets it as the suggestions on
 * dropdown2 and opens that dropdown.
 */
package app.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.databinding.ClinicalHospitalInformationResearchBinding3;
import app.helper.TaskUiUtils;
import com.azhon.basic.base.BaseNoModelFragment;
import com.zenvira.tender.ui.task.v3.ClinicalHospitalInformationResearchFragmentV3;

import java.util.Objects;

public final class ClinicalHospitalDropdownTouchListener2 implements View.OnTouchListener {
    public final ClinicalHospitalInformationResearchFragmentV3 fragment;

    public ClinicalHospitalDropdownTouchListener2(ClinicalHospitalInformationResearchFragmentV3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        BaseNoModelFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        // 1 is MotionEvent.ACTION_UP
        if (event.getAction() == MotionEvent.ACTION_UP) {
            String text = TaskUiUtils.getPrefString(((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).text1, "");
            // An empty result, whether from the default or from a stored empty value, leaves
            // dropdown2 closed.
            if (!TextUtils.isEmpty(text)) {
                app.util.ViewUtils.setSuggestions(((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).dropdown2, text);
                ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).dropdown2.showDropDown();
            }
        }
        // Returning false leaves the event unconsumed, so the view still runs its own touch
        // handling, such as taking focus.
        return false;
    }
}
