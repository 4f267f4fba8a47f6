/*
 * Clicking passes label19 to Utils.hideKeyBoard to dismiss the soft keyboard, then clears focus
 * from the fragment's auto-complete fields, so no text input keeps the cursor while the remark
 * area is touched.
 */
package app.clinical.visits;

import android.view.View;

import com.azhon.basic.utils.Utils;
import com.zenvira.tender.ui.task.v6.ClinicalProfessionalVisitsFragmentV6;

import app.databinding.ClinicalProfessionalVisitsFragmentV6Binding;

import app.util.ViewUtils;

public final class RemarkClickListener implements View.OnClickListener {
    public final ClinicalProfessionalVisitsFragmentV6 fragment;

    public RemarkClickListener(ClinicalProfessionalVisitsFragmentV6 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        ClinicalProfessionalVisitsFragmentV6 fragment = this.fragment;
        Utils.hideKeyBoard(((ClinicalProfessionalVisitsFragmentV6Binding) fragment.dataBinding).label19);
        ViewUtils.clearFocus(fragment.autoCompleteViews);
    }
}
