/*
 * On click, hides the soft keyboard through the textViewSeventeen view and clears focus from every
 * view in the fragment's inputViews. It does nothing else.
 */
package app.task.listeners;

import android.view.View;

import com.azhon.basic.utils.Utils;
import com.zenvira.tender.ui.task.v3.ClinicalProfessionalVisitsFragmentV33;

import app.util.ViewUtils;

public final class HideKeyboardClickListener implements View.OnClickListener {
    public final ClinicalProfessionalVisitsFragmentV33 fragment;

    public HideKeyboardClickListener(final ClinicalProfessionalVisitsFragmentV33 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ClinicalProfessionalVisitsFragmentV33 host = fragment;
        Utils.hideKeyBoard(host.dataBinding.textViewSeventeen);
        ViewUtils.clearInputFocus(host.inputViews);
    }
}
