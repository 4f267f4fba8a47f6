/*
 * When a touch ends, looks up stored suggestions keyed by the title3Tv label's text, fills the
 * title3Edt autocomplete field with them and opens its dropdown.
 */
package app.ui.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.databinding.ClinicalAcademicInformationDisseminationFragmentBinding;
import app.helper.TaskUiUtils;
import app.util.ViewUtils;
import com.azhon.basic.base.BaseNoModelFragment;
import com.zenvira.tender.ui.task.v1.ClinicalAcademicInformationDisseminationFragment;

public final class ClinicalAcademicTouchListener implements View.OnTouchListener {
    public final ClinicalAcademicInformationDisseminationFragment fragment;

    public ClinicalAcademicTouchListener(ClinicalAcademicInformationDisseminationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The fragment is held as the base type; dataBinding is read from it and cast to this
        // screen's binding at each use.
        BaseNoModelFragment fragment = this.fragment;
        // Only ACTION_UP triggers the lookup, so one tap fills the list once rather than on every
        // down and move event.
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return false;
        }
        // An empty default is passed in; an empty result skips both the fill and the dropdown.
        String label = TaskUiUtils.getPrefString(((ClinicalAcademicInformationDisseminationFragmentBinding) fragment.dataBinding).title3Tv, "");
        if (!TextUtils.isEmpty(label)) {
            ViewUtils.fillSuggestions(((ClinicalAcademicInformationDisseminationFragmentBinding) fragment.dataBinding).title3Edt, label);
            ((ClinicalAcademicInformationDisseminationFragmentBinding) fragment.dataBinding).title3Edt.showDropDown();
        }
        // Returning false leaves the event unconsumed, so the field still gets its normal touch
        // handling, such as focus and cursor placement.
        return false;
    }
}
