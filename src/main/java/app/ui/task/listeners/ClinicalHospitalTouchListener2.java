/*
 * When a touch ends on the hospital research screen, fetches suggestions keyed by textView24's
 * text, loads them into the autocomplete13 field and shows its dropdown.
 */
package app.ui.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.databinding.ClinicalHospitalInformationResearchBinding;
import app.helper.TaskUiUtils;
import app.util.ViewUtils;
import com.azhon.basic.base.BaseNoModelFragment;
import com.zenvira.tender.ui.task.v1.ClinicalHospitalInformationResearchFragment;

public final class ClinicalHospitalTouchListener2 implements View.OnTouchListener {
    public final ClinicalHospitalInformationResearchFragment fragment;

    public ClinicalHospitalTouchListener2(ClinicalHospitalInformationResearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The fragment is held as the base type and its dataBinding is cast to this screen's
        // binding where it is needed.
        BaseNoModelFragment fragment = this.fragment;
        // Down and move events return at once, so the lookup runs a single time per tap.
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return false;
        }
        // When this lookup returns empty, nothing is filled and no dropdown opens.
        String label = TaskUiUtils.getPrefString(((ClinicalHospitalInformationResearchBinding) fragment.dataBinding).textView24, "");
        if (!TextUtils.isEmpty(label)) {
            ViewUtils.fillSuggestions(((ClinicalHospitalInformationResearchBinding) fragment.dataBinding).autoComplete13, label);
            ((ClinicalHospitalInformationResearchBinding) fragment.dataBinding).autoComplete13.showDropDown();
        }
        // The event is not consumed, so the view still handles the touch normally.
        return false;
    }
}
