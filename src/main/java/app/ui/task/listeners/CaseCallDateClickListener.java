/*
 * Opens a date picker for the case-call form on click, built by TaskUiUtils from the fragment's
 * input views.
 */
package app.ui.task.listeners;

import android.view.View;

import app.helper.TaskUiUtils;
import com.zenvira.tender.ui.task.v1.CaseCallServiceFragment;

public final class CaseCallDateClickListener implements View.OnClickListener {
    public final CaseCallServiceFragment fragment;

    @Override
    public final void onClick(View view) {
        CaseCallServiceFragment fragment = this.fragment;
        // The picker is shown through the child fragment manager under the tag date_picker, so the
        // dialog belongs to this fragment and follows its lifecycle.
        TaskUiUtils.createDatePicker(fragment.inputViews).show(fragment.getChildFragmentManager(), "date_picker");
    }

    public CaseCallDateClickListener(CaseCallServiceFragment caseCallServiceFragment) {
        this.fragment = caseCallServiceFragment;
    }
}
