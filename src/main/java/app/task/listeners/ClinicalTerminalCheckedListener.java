/*
 * Keeps the three category fields of a clinical terminal maintenance form in step with a radio
 * group, one button per field: rb8 goes with clinicalAcademicText, rb9 with medicationFeedbackText
 * and rb10 with marketResearchText. The field of the checked button gets its fixed label as text.
 * Each of the other two is emptied and given that same label as its hint.
 */
package app.task.listeners;

import android.widget.RadioGroup;

import app.databinding.ClinicalTerminalMaintenanceV3Binding;
import com.zenvira.tender.R;
import com.zenvira.tender.ui.task.v3.ClinicalTerminalMaintenanceFragmentV3;

public final class ClinicalTerminalCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final ClinicalTerminalMaintenanceFragmentV3 fragment;

    public ClinicalTerminalCheckedListener(ClinicalTerminalMaintenanceFragmentV3 clinicalTerminalMaintenanceFragmentV3) {
        this.fragment = clinicalTerminalMaintenanceFragmentV3;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        ClinicalTerminalMaintenanceFragmentV3 fragment = this.fragment;
        // Focus leaves the fragment's inputViews before any branch runs, so this also happens for
        // an id that matches none of the three buttons.
        app.util.ViewUtils.clearFocus(fragment.inputViews);
        // Fill the text of the chosen category and show hints for the others
        if (i != R.id.rb10) {
            // Example: checking rb8 leaves clinicalAcademicText holding its label, while
            // medicationFeedbackText and marketResearchText turn empty and show their labels as
            // hints. The marketResearchText hint is set once, after the inner branch, for both rb8
            // and rb9.
            if (i != R.id.rb8) {
                if (i != R.id.rb9) {
                    // Any other id changes none of the three fields.
                    return;
                }
                ((ClinicalTerminalMaintenanceV3Binding) fragment.dataBinding).clinicalAcademicText.setText("");
                ((ClinicalTerminalMaintenanceV3Binding) fragment.dataBinding).medicationFeedbackText.setText("\u7528\u836f\u53cd\u9988");
                ((ClinicalTerminalMaintenanceV3Binding) fragment.dataBinding).marketResearchText.setText("");
                ((ClinicalTerminalMaintenanceV3Binding) fragment.dataBinding).clinicalAcademicText.setHint("\u4e34\u5e8a\u5b66\u672f");
            } else {
                ((ClinicalTerminalMaintenanceV3Binding) fragment.dataBinding).clinicalAcademicText.setText("\u4e34\u5e8a\u5b66\u672f");
                ((ClinicalTerminalMaintenanceV3Binding) fragment.dataBinding).medicationFeedbackText.setText("");
                ((ClinicalTerminalMaintenanceV3Binding) fragment.dataBinding).marketResearchText.setText("");
                ((ClinicalTerminalMaintenanceV3Binding) fragment.dataBinding).medicationFeedbackText.setHint("\u7528\u836f\u53cd\u9988");
            }
            ((ClinicalTerminalMaintenanceV3Binding) fragment.dataBinding).marketResearchText.setHint("\u5e02\u573a\u8c03\u7814");
        } else {
            ((ClinicalTerminalMaintenanceV3Binding) fragment.dataBinding).clinicalAcademicText.setText("");
            ((ClinicalTerminalMaintenanceV3Binding) fragment.dataBinding).medicationFeedbackText.setText("");
            ((ClinicalTerminalMaintenanceV3Binding) fragment.dataBinding).marketResearchText.setText("\u5e02\u573a\u8c03\u7814");
            ((ClinicalTerminalMaintenanceV3Binding) fragment.dataBinding).clinicalAcademicText.setHint("\u4e34\u5e8a\u5b66\u672f");
            ((ClinicalTerminalMaintenanceV3Binding) fragment.dataBinding).medicationFeedbackText.setHint("\u7528\u836f\u53cd\u9988");
        }
    }
}
