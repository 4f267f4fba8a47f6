/*
 * Click handler that only dismisses input: it hides the soft keyboard via labelK and clears focus
 * from every view in the fragment's editTexts.
 */
package tender.ui.task.listeners;

import android.view.View;

import app.util.ViewUtils;
import com.azhon.basic.utils.Utils;
import com.zenvira.tender.ui.task.v4.ClinicalProfessionalVisitsFragmentV4;

public final class VisitsSearchClickListener implements View.OnClickListener {
    public final ClinicalProfessionalVisitsFragmentV4 fragment;

    public VisitsSearchClickListener(ClinicalProfessionalVisitsFragmentV4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Utils.hideKeyBoard(fragment.dataBinding.labelK);
        ViewUtils.clearFocus(fragment.editTexts);
    }
}
