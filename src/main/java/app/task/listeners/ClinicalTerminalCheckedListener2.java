/*
 * Reconfigures the clinical terminal maintenance screen when its contact-mode radio group changes.
 * Each of three modes writes its label into its own field, clears the other two and sets them as
 * hints, toggles the visit section and sets the photo caption. It then reads purposeGroup to
 * decide whether the report section appears. Only the 调研 purpose reveals the report, and the
 * report caption differs between visit mode and the other two. Every access casts dataBinding to
 * ClinicalTerminalMaintenanceV3Binding, so the fragment must hold that binding type.
 */
package app.task.listeners;

import android.view.View;
import android.widget.RadioGroup;

import app.databinding.ClinicalTerminalMaintenanceV3Binding;
import com.zenvira.tender.R;
import com.zenvira.tender.ui.task.v3.ClinicalTerminalMaintenanceFragmentV3;
import app.util.ViewUtils;

public final class ClinicalTerminalCheckedListener2 implements RadioGroup.OnCheckedChangeListener {
    /**
     * Held for the listener's lifetime; each callback reads its dataBinding and inputViews.
     */
    public final ClinicalTerminalMaintenanceFragmentV3 fragment;

    public ClinicalTerminalCheckedListener2(ClinicalTerminalMaintenanceFragmentV3 fragment) {
        this.fragment = fragment;
    }

    /**
     * checkedId is the newly checked button. Ids other than rb1, rb2 and rb3 change nothing beyond
     * hiding the keyboard.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The keyboard for the fragment's inputViews is hidden first, on every path.
        ViewUtils.hideKeyboard(fragment.inputViews);
        // Purpose label. Only rb5, rb6 and rb7 are mapped, so any other id, or -1 when nothing is
        // checked, leaves it null and hides the report section.
        String data = null;
        switch (checkedId) {
            // Visit mode: the visit field takes its label, phone and chat are cleared to hints,
            // and both the photo and visit sections are shown.
            case R.id.rb1:
                ((ClinicalTerminalMaintenanceV3Binding) fragment.dataBinding).visitText.setText("拜访");
                ((ClinicalTerminalMaintenanceV3Binding) fragment.dataBinding).phoneText.setText("");
                ((ClinicalTerminalMaintenanceV3Binding) fragment.dataBinding).wechatText.setText("");
                ((ClinicalTerminalMaintenanceV3Binding) fragment.dataBinding).phoneText.setHint("电话");
                ((ClinicalTerminalMaintenanceV3Binding) fragment.dataBinding).wechatText.setHint("微信");
                ((ClinicalTerminalMaintenanceV3Binding) fragment.dataBinding).photoLayout.setVisibility(View.VISIBLE);
                ((ClinicalTerminalMaintenanceV3Binding) fragment.dataBinding).visitLayout.setVisibility(View.VISIBLE);
                ((ClinicalTerminalMaintenanceV3Binding) fragment.dataBinding).defaultRadioButton.setChecked(true);
                ((ClinicalTerminalMaintenanceV3Binding) fragment.dataBinding).photoTitle.setText("拜访现场照片");
                // Three purposes are mapped, but 拓新 and 洽谈 end in the same hidden report as having
                // no purpose.
                switch (((ClinicalTerminalMaintenanceV3Binding) fragment.dataBinding).purposeGroup.getCheckedRadioButtonId()) {
                    case R.id.rb5:
                        data = "调研";
                        break;
                    case R.id.rb6:
                        data = "拓新";
                        break;
                    case R.id.rb7:
                        data = "洽谈";
                        break;
                }
                // In visit mode the report caption is 调研报告. For example, rb5 checked gives data
                // 调研, so the report section becomes visible with that caption.
                if ("调研".equals(data)) {
                    ((ClinicalTerminalMaintenanceV3Binding) fragment.dataBinding).reportLayout.setVisibility(View.VISIBLE);
                    ((ClinicalTerminalMaintenanceV3Binding) fragment.dataBinding).reportTitle.setText("调研报告");
                } else {
                    ((ClinicalTerminalMaintenanceV3Binding) fragment.dataBinding).reportLayout.setVisibility(View.GONE);
                }
                // This break keeps the phone-mode settings from overwriting the visit ones.
                break;

            // Phone mode: the phone field takes its label, visit and chat are cleared, the visit
            // section is hidden, and the photo caption names a call log screenshot.
            case R.id.rb2:

                ((ClinicalTerminalMaintenanceV3Binding) fragment.dataBinding).visitText.setHint("拜访");
                ((ClinicalTerminalMaintenanceV3Binding) fragment.dataBinding).phoneText.setText("电话");
                ((ClinicalTerminalMaintenanceV3Binding) fragment.dataBinding).wechatText.setHint("微信");
                ((ClinicalTerminalMaintenanceV3Binding) fragment.dataBinding).visitText.setText("");
                ((ClinicalTerminalMaintenanceV3Binding) fragment.dataBinding).wechatText.setText("");
                ((ClinicalTerminalMaintenanceV3Binding) fragment.dataBinding).photoLayout.setVisibility(View.VISIBLE);
                ((ClinicalTerminalMaintenanceV3Binding) fragment.dataBinding).visitLayout.setVisibility(View.GONE);
                ((ClinicalTerminalMaintenanceV3Binding) fragment.dataBinding).defaultRadioButton.setChecked(true);
                ((ClinicalTerminalMaintenanceV3Binding) fragment.dataBinding).photoTitle.setText("通话记录截图");
                // The lookup is identical in every mode, so adding a purpose means editing all
                // three copies.
                switch (((ClinicalTerminalMaintenanceV3Binding) fragment.dataBinding).purposeGroup.getCheckedRadioButtonId()) {
                    case R.id.rb5:
                        data = "调研";
                        break;
                    case R.id.rb6:
                        data = "拓新";
                        break;
                    case R.id.rb7:
                        data = "洽谈";
                        break;
                }
                // Outside visit mode, the same 调研 purpose gives the longer caption 拜访调研报告.
                if ("调研".equals(data)) {
                    ((ClinicalTerminalMaintenanceV3Binding) fragment.dataBinding).reportLayout.setVisibility(View.VISIBLE);
                    ((ClinicalTerminalMaintenanceV3Binding) fragment.dataBinding).reportTitle.setText("拜访调研报告");
                } else {
                    ((ClinicalTerminalMaintenanceV3Binding) fragment.dataBinding).reportLayout.setVisibility(View.GONE);
                }
                break;

            // Chat mode matches phone mode, except that the chat field takes its label and the
            // photo caption names a chat screenshot.
            case R.id.rb3:
                ((ClinicalTerminalMaintenanceV3Binding) fragment.dataBinding).visitText.setHint("拜访");
                ((ClinicalTerminalMaintenanceV3Binding) fragment.dataBinding).phoneText.setHint("电话");
                ((ClinicalTerminalMaintenanceV3Binding) fragment.dataBinding).wechatText.setText("微信");
                ((ClinicalTerminalMaintenanceV3Binding) fragment.dataBinding).visitText.setText("");
                ((ClinicalTerminalMaintenanceV3Binding) fragment.dataBinding).phoneText.setText("");
                ((ClinicalTerminalMaintenanceV3Binding) fragment.dataBinding).photoLayout.setVisibility(View.VISIBLE);
                ((ClinicalTerminalMaintenanceV3Binding) fragment.dataBinding).visitLayout.setVisibility(View.GONE);
                ((ClinicalTerminalMaintenanceV3Binding) fragment.dataBinding).defaultRadioButton.setChecked(true);
                ((ClinicalTerminalMaintenanceV3Binding) fragment.dataBinding).photoTitle.setText("微信聊天记录截图");
                switch (((ClinicalTerminalMaintenanceV3Binding) fragment.dataBinding).purposeGroup.getCheckedRadioButtonId()) {
                    case R.id.rb5:
                        data = "调研";
                        break;
                    case R.id.rb6:
                        data = "拓新";
                        break;
                    case R.id.rb7:
                        data = "洽谈";
                        break;
                }
                // The same rule as phone mode applies: 调研 alone reveals the report, with the
                // caption 拜访调研报告.
                if ("调研".equals(data)) {
                    ((ClinicalTerminalMaintenanceV3Binding) fragment.dataBinding).reportLayout.setVisibility(View.VISIBLE);
                    ((ClinicalTerminalMaintenanceV3Binding) fragment.dataBinding).reportTitle.setText("拜访调研报告");
                } else {
                    ((ClinicalTerminalMaintenanceV3Binding) fragment.dataBinding).reportLayout.setVisibility(View.GONE);
                }
                break;
        }
    }
}
