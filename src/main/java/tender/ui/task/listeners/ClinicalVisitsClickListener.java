/*
 * On a click, hides the keyboard through the labelO view and clears focus from every edit text in
 * the professional visits form. It opens nothing else.
 */
package tender.ui.task.listeners;

import android.view.View;

import app.databinding.ClinicalProfessionalVisitsFragmentV4Binding;
import com.azhon.basic.utils.Utils;
import com.zenvira.tender.ui.task.v4.ClinicalProfessionalVisitsFragmentV4;

public final class ClinicalVisitsClickListener implements View.OnClickListener {
    public final ClinicalProfessionalVisitsFragmentV4 fragment;

    public ClinicalVisitsClickListener(ClinicalProfessionalVisitsFragmentV4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Utils.hideKeyBoard(((ClinicalProfessionalVisitsFragmentV4Binding) fragment.dataBinding).labelO);
        app.util.ViewUtils.clearFocus(fragment.editTexts);
    }
}
