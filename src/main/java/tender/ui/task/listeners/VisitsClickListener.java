/*
 * On a click, hides the soft keyboard, passing the labelM view, and closes every view in the
 * fragment's editTexts through ViewUtils.dismissAll. The clicked view itself is not read.
 */
package tender.ui.task.listeners;

import android.view.View;

import app.databinding.ClinicalProfessionalVisitsFragmentV4Binding;
import app.util.ViewUtils;
import com.azhon.basic.utils.Utils;
import com.zenvira.tender.ui.task.v4.ClinicalProfessionalVisitsFragmentV4;

public final class VisitsClickListener implements View.OnClickListener {
    public final ClinicalProfessionalVisitsFragmentV4 fragment;

    public VisitsClickListener(ClinicalProfessionalVisitsFragmentV4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ClinicalProfessionalVisitsFragmentV4 fragment = this.fragment;
        Utils.hideKeyBoard(((ClinicalProfessionalVisitsFragmentV4Binding) fragment.dataBinding).labelM);
        // This runs after the keyboard is hidden, so no input popup is left open.
        ViewUtils.dismissAll(fragment.editTexts);
    }
}
