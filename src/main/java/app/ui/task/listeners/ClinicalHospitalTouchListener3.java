/*
 * When a touch on the view ends, this copies the text of textView18 into autoComplete7 as
 * drop-down data and opens its suggestion list, but only if that text is non-empty. The touch
 * itself is left for the view to handle.
 */
package app.ui.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.zenvira.tender.ui.task.v1.ClinicalHospitalInformationResearchFragment;

import app.databinding.ClinicalHospitalInformationResearchBinding;
import app.helper.TaskUiUtils;
import app.util.ViewUtils;

public final class ClinicalHospitalTouchListener3 implements View.OnTouchListener {
    public final ClinicalHospitalInformationResearchFragment fragment;

    public ClinicalHospitalTouchListener3(ClinicalHospitalInformationResearchFragment f) {
        this.fragment = f;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        ClinicalHospitalInformationResearchFragment f = this.fragment;
        // Acting only on ACTION_UP opens the list once per tap, not on every move event.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            String s = TaskUiUtils.getText(((ClinicalHospitalInformationResearchBinding) f.dataBinding).textView18, "");
            if (!TextUtils.isEmpty(s)) {
                ViewUtils.setDropDownData(((ClinicalHospitalInformationResearchBinding) f.dataBinding).autoComplete7, s);
                ((ClinicalHospitalInformationResearchBinding) f.dataBinding).autoComplete7.showDropDown();
            }
        }
        // Returning false leaves the event unconsumed, so normal touch handling still runs.
        return false;
    }
}
