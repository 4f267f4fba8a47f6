/*
 * When the finger lifts, looks up a stored string through the label titleThree; if it is
 * non-empty, it becomes the items of the auto-complete field inputTwo and that field's drop-down
 * is shown.
 */
package app.ui.task.listeners2;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.databinding.ClinicalProfessionalVisitsFragmentBinding2;
import app.helper.TaskUiUtils;
import app.util.ViewUtils;
import com.azhon.basic.base.BaseNoModelFragment;
import com.zenvira.tender.ui.task.v2.ClinicalProfessionalVisitsFragmentV2;

import java.util.Objects;

public final class ClinicalVisitsTouchListener implements View.OnTouchListener {

    public final ClinicalProfessionalVisitsFragmentV2 fragment;

    public ClinicalVisitsTouchListener(ClinicalProfessionalVisitsFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        BaseNoModelFragment baseNoModelFragment = this.fragment;
        Objects.requireNonNull(baseNoModelFragment);
        // Only the up event triggers the lookup, once per tap.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            String prefString = TaskUiUtils.getPrefString(((ClinicalProfessionalVisitsFragmentBinding2) baseNoModelFragment.dataBinding).titleThree, "");
            // The empty default passed above stands for nothing stored, and the drop-down then
            // stays closed.
            if (!TextUtils.isEmpty(prefString)) {
                ViewUtils.setAutoCompleteItems(((ClinicalProfessionalVisitsFragmentBinding2) baseNoModelFragment.dataBinding).inputTwo, prefString);
                ((ClinicalProfessionalVisitsFragmentBinding2) baseNoModelFragment.dataBinding).inputTwo.showDropDown();
            }
        }
        // Not consuming the event lets the field handle focus and typing as usual.
        return false;
    }
}
