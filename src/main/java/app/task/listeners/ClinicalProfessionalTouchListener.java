/*
 * Reacts to the end of a touch on a view of the clinical professional visits form. On ACTION_UP it
 * reads the keyword in textViewSeven, and only a non-empty keyword is passed to
 * ViewUtils.setSuggestions for autoCompleteOne, after which autoCompleteOne's drop-down is opened.
 */
package app.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.databinding.AbstractClinicalProfessionalVisitsFragmentV33Binding;
import app.helper.TaskUiUtils;
import com.azhon.basic.base.BaseNoModelFragment;
import com.zenvira.tender.ui.task.v3.ClinicalProfessionalVisitsFragmentV33;

public final class ClinicalProfessionalTouchListener implements View.OnTouchListener {
    public final ClinicalProfessionalVisitsFragmentV33 fragment;

    public ClinicalProfessionalTouchListener(ClinicalProfessionalVisitsFragmentV33 clinicalProfessionalVisitsFragmentV33) {
        this.fragment = clinicalProfessionalVisitsFragmentV33;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // The binding is reached through the fragment's BaseNoModelFragment type and cast to the
        // form's binding class at each use.
        BaseNoModelFragment fragment = this.fragment;
        // On release, show the suggestions filtered by the entered keyword
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            String keyword = TaskUiUtils.readText(((AbstractClinicalProfessionalVisitsFragmentV33Binding) fragment.dataBinding).textViewSeven, "");
            // A touch with an empty keyword therefore opens no list.
            if (!TextUtils.isEmpty(keyword)) {
                app.util.ViewUtils.setSuggestions(((AbstractClinicalProfessionalVisitsFragmentV33Binding) fragment.dataBinding).autoCompleteOne, keyword);
                ((AbstractClinicalProfessionalVisitsFragmentV33Binding) fragment.dataBinding).autoCompleteOne.showDropDown();
            }
        }
        // The event is never consumed here.
        return false;
    }
}
