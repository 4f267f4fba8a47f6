/*
 * Opens a date picker for the case call service form when the bound view is clicked.
 */
package app.task.listeners;

import android.view.View;

import com.zenvira.tender.ui.task.v3.CaseCallServiceFragmentV3;

import app.helper.TaskUiUtils;

public final class CaseCallDatePickerClickListener implements View.OnClickListener {
    public final CaseCallServiceFragmentV3 fragment;
    public CaseCallDatePickerClickListener(final CaseCallServiceFragmentV3 fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onClick(final View view) {final CaseCallServiceFragmentV3 fragment= this.fragment;{TaskUiUtils.createDatePicker(fragment.editTexts).show(fragment.getChildFragmentManager(), "date_picker");
                                    }}
}
