/*
 * On any click, this passes the clinical-visits fragment's valueText6 view to Utils.hideKeyBoard
 * and its autoCompleteViews to ViewUtils.clearFocus.
 */
package app.ui.listener;

import android.view.View;

import com.azhon.basic.utils.Utils;
import com.zenvira.tender.ui.task.v5.ClinicalProfessionalVisitsFragmentV5;

import app.databinding.ClinicalVisitsBinding;
import app.util.ViewUtils;

public final class ClinicalVisitsClickListener implements View.OnClickListener {
    public final ClinicalProfessionalVisitsFragmentV5 fragment;

    public ClinicalVisitsClickListener(ClinicalProfessionalVisitsFragmentV5 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is never read, so the same two steps run whichever view this listener
        // is attached to.
        ClinicalProfessionalVisitsFragmentV5 m_this = fragment;
        Utils.hideKeyBoard(((ClinicalVisitsBinding) m_this.dataBinding).valueText6);
        ViewUtils.clearFocus(m_this.autoCompleteViews);
    }

}
