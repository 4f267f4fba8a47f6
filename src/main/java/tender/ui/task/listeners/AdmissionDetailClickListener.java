/*
 * Opens a multi-select option popup for the admission-detail view of the
 * ClinicalAcademicInformationDisseminationFragmentV4 screen when it is tapped. Before that it
 * hides the keyboard and dismisses the fragment's autoCompleteViews. The popup gets the fragment's
 * own options list and selectedOptionIndexes, so the selection state it works with lives on the
 * fragment, not on this listener.
 */
package tender.ui.task.listeners;

import android.view.View;
import android.widget.TextView;

import com.azhon.basic.utils.Utils;
import com.zenvira.tender.ui.task.v4.ClinicalAcademicInformationDisseminationFragmentV4;

import app.databinding.ClinicalAcademicInformationDisseminationBinding;
import app.util.ViewUtils;
import app.popup.PopupHelper;

import java.util.List;

public final class AdmissionDetailClickListener implements View.OnClickListener {
    public final ClinicalAcademicInformationDisseminationFragmentV4 fragment;

    public AdmissionDetailClickListener(ClinicalAcademicInformationDisseminationFragmentV4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // The keyboard and any open dropdowns are closed first so that neither stays on screen
        // over the popup.
        Utils.hideKeyBoard(((ClinicalAcademicInformationDisseminationBinding) fragment.dataBinding).admissionDetail);
        ViewUtils.dismiss(fragment.autoCompleteViews);
        List<String> options = fragment.options;
        TextView detailView = ((ClinicalAcademicInformationDisseminationBinding) fragment.dataBinding).admissionDetail;
        // The view's current text is read at click time, together with the
        // selectedOptionIndexes stored on the fragment.
        PopupHelper.showMultiOptions(options, "\u51c6\u5165\u4e8b\u52a1\u8be6\u60c5\uff08\u591a\u9009\uff09", detailView,
                fragment.selectedOptionIndexes, false, 0, detailView.getText().toString());
    }
}
