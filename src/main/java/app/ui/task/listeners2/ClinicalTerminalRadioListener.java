/*
 * Switches the clinical terminal maintenance screen between three stages when the radio group's
 * checked id changes. Each change clears the fragment's input views. Then rb5, rb6 or rb7 picks
 * which of radioButton5 to radioButton7 shows its label as text and which sections of the
 * fragment's binding are visible. The rb5 stage also reads radioGroup1 to choose the report
 * caption, so that caption depends on the second group's state at the moment rb5 is checked.
 */
package app.ui.task.listeners2;

import android.view.View;
import android.widget.RadioGroup;

import com.zenvira.tender.R;
import com.zenvira.tender.ui.task.v2.ClinicalTerminalMaintenanceFragmentV2;
import app.databinding.ClinicalTerminalMaintenanceFragmentV2Binding;
import app.util.ViewUtils;

/**
 * Holds no state besides the fragment, so the screen after a change depends only on the checked id
 * and, for rb5, on radioGroup1.
 */
public final class ClinicalTerminalRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final ClinicalTerminalMaintenanceFragmentV2 fragment;

    public ClinicalTerminalRadioListener(ClinicalTerminalMaintenanceFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        ClinicalTerminalMaintenanceFragmentV2 fragment = this.fragment;
        // Clearing comes first and happens for any id, including ids that none of the branches
        // below handle; such ids leave every other view as it was.
        ViewUtils.clearEditTexts(fragment.inputViews);
        // rb6 and rb7 both show layoutC and hide layoutB. They differ only in the caption and in
        // which of autoComplete4 and layoutE is shown.
        if (checkedId != R.id.rb5) {
            // Within each stage, the chosen button gets its label as text and the other two get
            // blank text with their labels as hints; the same scheme holds for all three stages.
            if (checkedId == R.id.rb6) {
                ((ClinicalTerminalMaintenanceFragmentV2Binding) fragment.dataBinding).radioButton5.setText("");
                ((ClinicalTerminalMaintenanceFragmentV2Binding) fragment.dataBinding).radioButton6.setText("拓新");
                ((ClinicalTerminalMaintenanceFragmentV2Binding) fragment.dataBinding).radioButton7.setText("");
                ((ClinicalTerminalMaintenanceFragmentV2Binding) fragment.dataBinding).radioButton5.setHint("调研");
                ((ClinicalTerminalMaintenanceFragmentV2Binding) fragment.dataBinding).radioButton7.setHint("洽谈");
                ((ClinicalTerminalMaintenanceFragmentV2Binding) fragment.dataBinding).layoutC.setVisibility(View.VISIBLE);
                ((ClinicalTerminalMaintenanceFragmentV2Binding) fragment.dataBinding).layoutB.setVisibility(View.GONE);
                ((ClinicalTerminalMaintenanceFragmentV2Binding) fragment.dataBinding).labelText.setText("拓新名单");
                ((ClinicalTerminalMaintenanceFragmentV2Binding) fragment.dataBinding).autoComplete4.setVisibility(View.VISIBLE);
                ((ClinicalTerminalMaintenanceFragmentV2Binding) fragment.dataBinding).layoutE.setVisibility(View.GONE);
            } else if (checkedId == R.id.rb7) {
                ((ClinicalTerminalMaintenanceFragmentV2Binding) fragment.dataBinding).radioButton5.setText("");
                ((ClinicalTerminalMaintenanceFragmentV2Binding) fragment.dataBinding).radioButton6.setText("");
                ((ClinicalTerminalMaintenanceFragmentV2Binding) fragment.dataBinding).radioButton7.setText("洽谈");
                ((ClinicalTerminalMaintenanceFragmentV2Binding) fragment.dataBinding).radioButton5.setHint("调研");
                ((ClinicalTerminalMaintenanceFragmentV2Binding) fragment.dataBinding).radioButton6.setHint("拓新");
                ((ClinicalTerminalMaintenanceFragmentV2Binding) fragment.dataBinding).layoutC.setVisibility(View.VISIBLE);
                ((ClinicalTerminalMaintenanceFragmentV2Binding) fragment.dataBinding).layoutB.setVisibility(View.GONE);
                ((ClinicalTerminalMaintenanceFragmentV2Binding) fragment.dataBinding).labelText.setText("洽谈内容");
                ((ClinicalTerminalMaintenanceFragmentV2Binding) fragment.dataBinding).autoComplete4.setVisibility(View.GONE);
                ((ClinicalTerminalMaintenanceFragmentV2Binding) fragment.dataBinding).layoutE.setVisibility(View.VISIBLE);
            }
        } else {
            ((ClinicalTerminalMaintenanceFragmentV2Binding) fragment.dataBinding).radioButton5.setText("调研");
            ((ClinicalTerminalMaintenanceFragmentV2Binding) fragment.dataBinding).radioButton6.setText("");
            ((ClinicalTerminalMaintenanceFragmentV2Binding) fragment.dataBinding).radioButton7.setText("");
            ((ClinicalTerminalMaintenanceFragmentV2Binding) fragment.dataBinding).radioButton6.setHint("拓新");
            ((ClinicalTerminalMaintenanceFragmentV2Binding) fragment.dataBinding).radioButton7.setHint("洽谈");
            ((ClinicalTerminalMaintenanceFragmentV2Binding) fragment.dataBinding).layoutC.setVisibility(View.GONE);
            ((ClinicalTerminalMaintenanceFragmentV2Binding) fragment.dataBinding).autoComplete4.setVisibility(View.GONE);
            ((ClinicalTerminalMaintenanceFragmentV2Binding) fragment.dataBinding).layoutE.setVisibility(View.GONE);
            ((ClinicalTerminalMaintenanceFragmentV2Binding) fragment.dataBinding).layoutB.setVisibility(View.VISIBLE);
            // i is 1 only when rb1 is checked in radioGroup1, and 0 otherwise, including when
            // nothing there is checked (getCheckedRadioButtonId then returns -1). i = 1 picks the
            // first caption and i = 0 the second. reportText is set only here, so a later change
            // in radioGroup1 does not update it until rb5 is checked again.
            int i = ((ClinicalTerminalMaintenanceFragmentV2Binding) fragment.dataBinding).radioGroup1.getCheckedRadioButtonId() == R.id.rb1 ? 1 : 0;
            ((ClinicalTerminalMaintenanceFragmentV2Binding) fragment.dataBinding).reportText.setText(i != 0 ? "调研报告" : "拜访调研报告");
        }
    }
}
