/*
 * Reconfigures the clinical terminal form when the contact channel radio changes. After clearing
 * the inputs, it handles three channels: rb1, rb2 and rb3. The chosen channel's field receives its
 * label as text, while the other fields are emptied and show their labels as hints. The photo
 * section is shown, ticked and given a channel-specific title, and the site section appears only
 * for rb1. It then reads purposeGroup and shows the report section, with a channel-specific title,
 * only when the rb5 purpose is checked.
 */
package app.ui.task.listeners2;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.zenvira.tender.R;
import com.zenvira.tender.ui.task.v2.ClinicalTerminalMaintenanceFragmentV2;

import app.databinding.ClinicalTerminalMaintenanceFragmentV2Binding;
import app.util.ViewUtils;

public final class TerminalRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final ClinicalTerminalMaintenanceFragmentV2 fragment;

    public TerminalRadioListener(ClinicalTerminalMaintenanceFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        ClinicalTerminalMaintenanceFragmentV2 fragment = this.fragment;
        // Clearing runs first and for every id, so even an unrecognised id leaves the inputs
        // emptied before the early return below.
        ViewUtils.clear(fragment.inputViews);
        // purpose starts at the value that rb7 keeps. Each lookup below overwrites it only for
        // rb5, rb6 or no match.
        String purpose = "\u6d3d\u8c08";
        TextView reportTitle;
        String reportText;
        // i is compared with rb1, rb2 and rb3 in turn through nested ifs. The setup for rb1 sits
        // after this block, so the block itself covers rb2, rb3 and the return for unknown ids.
        if (i != R.id.rb1) {
            if (i != R.id.rb2) {
                if (i != R.id.rb3) {
                    // Any id other than rb1, rb2 or rb3 stops here, with only the clearing done.
                    return;
                }
                ((ClinicalTerminalMaintenanceFragmentV2Binding) fragment.dataBinding).visitText.setHint("\u62dc\u8bbf");
                ((ClinicalTerminalMaintenanceFragmentV2Binding) fragment.dataBinding).phoneText.setHint("\u7535\u8bdd");
                ((ClinicalTerminalMaintenanceFragmentV2Binding) fragment.dataBinding).wechatText.setText("\u5fae\u4fe1");
                ((ClinicalTerminalMaintenanceFragmentV2Binding) fragment.dataBinding).visitText.setText("");
                ((ClinicalTerminalMaintenanceFragmentV2Binding) fragment.dataBinding).phoneText.setText("");
                ((ClinicalTerminalMaintenanceFragmentV2Binding) fragment.dataBinding).photoLayout.setVisibility(View.VISIBLE);
                ((ClinicalTerminalMaintenanceFragmentV2Binding) fragment.dataBinding).siteLayout.setVisibility(View.GONE);
                ((ClinicalTerminalMaintenanceFragmentV2Binding) fragment.dataBinding).photoCheck.setChecked(true);
                ((ClinicalTerminalMaintenanceFragmentV2Binding) fragment.dataBinding).photoTitle.setText("\u5fae\u4fe1\u804a\u5929\u8bb0\u5f55\u622a\u56fe");
                // For rb3, wechatText holds its label, visitText and phoneText are emptied with
                // hints, and siteLayout is hidden. The purpose is then read from the separate
                // purposeGroup.
                int checkedRadioButtonId = ((ClinicalTerminalMaintenanceFragmentV2Binding) fragment.dataBinding).purposeGroup.getCheckedRadioButtonId();
                if (checkedRadioButtonId != R.id.rb5) {
                    if (checkedRadioButtonId != R.id.rb6) {
                        if (checkedRadioButtonId != R.id.rb7) {
                            // With nothing checked, getCheckedRadioButtonId returns -1, which
                            // matches none of rb5 to rb7, so purpose becomes null.
                            purpose = null;
                        }
                    } else {
                        purpose = "\u62d3\u65b0";
                    }
                } else {
                    purpose = "\u8c03\u7814";
                }
                // Putting the constant on the left keeps a null purpose from throwing. Any purpose
                // other than the rb5 one hides the report section and returns.
                if (!"\u8c03\u7814".equals(purpose)) {
                    ((ClinicalTerminalMaintenanceFragmentV2Binding) fragment.dataBinding).reportLayout.setVisibility(View.GONE);
                    return;
                }
            } else {
                ((ClinicalTerminalMaintenanceFragmentV2Binding) fragment.dataBinding).visitText.setHint("\u62dc\u8bbf");
                ((ClinicalTerminalMaintenanceFragmentV2Binding) fragment.dataBinding).phoneText.setText("\u7535\u8bdd");
                ((ClinicalTerminalMaintenanceFragmentV2Binding) fragment.dataBinding).wechatText.setHint("\u5fae\u4fe1");
                ((ClinicalTerminalMaintenanceFragmentV2Binding) fragment.dataBinding).visitText.setText("");
                ((ClinicalTerminalMaintenanceFragmentV2Binding) fragment.dataBinding).wechatText.setText("");
                ((ClinicalTerminalMaintenanceFragmentV2Binding) fragment.dataBinding).photoLayout.setVisibility(View.VISIBLE);
                ((ClinicalTerminalMaintenanceFragmentV2Binding) fragment.dataBinding).siteLayout.setVisibility(View.GONE);
                ((ClinicalTerminalMaintenanceFragmentV2Binding) fragment.dataBinding).photoCheck.setChecked(true);
                ((ClinicalTerminalMaintenanceFragmentV2Binding) fragment.dataBinding).photoTitle.setText("\u901a\u8bdd\u8bb0\u5f55\u622a\u56fe");
                // rb2 mirrors the rb3 branch, with phoneText as the chosen field and a different
                // photo title.
                int checkedRadioButtonId = ((ClinicalTerminalMaintenanceFragmentV2Binding) fragment.dataBinding).purposeGroup.getCheckedRadioButtonId();
                if (checkedRadioButtonId != R.id.rb5) {
                    if (checkedRadioButtonId != R.id.rb6) {
                        if (checkedRadioButtonId != R.id.rb7) {
                            purpose = null;
                        }
                    } else {
                        purpose = "\u62d3\u65b0";
                    }
                } else {
                    purpose = "\u8c03\u7814";
                }
                // The rule is the same as for rb3. For example, rb2 with rb6 checked hides
                // reportLayout and returns, while rb2 with rb5 falls through to the shared tail.
                if (!"\u8c03\u7814".equals(purpose)) {
                    ((ClinicalTerminalMaintenanceFragmentV2Binding) fragment.dataBinding).reportLayout.setVisibility(View.GONE);
                    return;
                }
            }
            ((ClinicalTerminalMaintenanceFragmentV2Binding) fragment.dataBinding).reportLayout.setVisibility(View.VISIBLE);
            reportTitle = ((ClinicalTerminalMaintenanceFragmentV2Binding) fragment.dataBinding).reportTitle;
            reportText = "\u62dc\u8bbf\u8c03\u7814\u62a5\u544a";
            reportTitle.setText(reportText);
            return;
        }
        ((ClinicalTerminalMaintenanceFragmentV2Binding) fragment.dataBinding).visitText.setText("\u62dc\u8bbf");
        ((ClinicalTerminalMaintenanceFragmentV2Binding) fragment.dataBinding).phoneText.setText("");
        ((ClinicalTerminalMaintenanceFragmentV2Binding) fragment.dataBinding).wechatText.setText("");
        ((ClinicalTerminalMaintenanceFragmentV2Binding) fragment.dataBinding).phoneText.setHint("\u7535\u8bdd");
        ((ClinicalTerminalMaintenanceFragmentV2Binding) fragment.dataBinding).wechatText.setHint("\u5fae\u4fe1");
        ((ClinicalTerminalMaintenanceFragmentV2Binding) fragment.dataBinding).photoLayout.setVisibility(View.VISIBLE);
        ((ClinicalTerminalMaintenanceFragmentV2Binding) fragment.dataBinding).siteLayout.setVisibility(View.VISIBLE);
        ((ClinicalTerminalMaintenanceFragmentV2Binding) fragment.dataBinding).photoCheck.setChecked(true);
        ((ClinicalTerminalMaintenanceFragmentV2Binding) fragment.dataBinding).photoTitle.setText("\u62dc\u8bbf\u73b0\u573a\u7167\u7247");
        // rb1 is the only channel that shows siteLayout, and visitText carries the label. The
        // purpose lookup repeats the same mapping for rb5, rb6 and rb7.
        int checkedRadioButtonId = ((ClinicalTerminalMaintenanceFragmentV2Binding) fragment.dataBinding).purposeGroup.getCheckedRadioButtonId();
        if (checkedRadioButtonId != R.id.rb5) {
            if (checkedRadioButtonId != R.id.rb6) {
                if (checkedRadioButtonId != R.id.rb7) {
                    purpose = null;
                }
            } else {
                purpose = "\u62d3\u65b0";
            }
        } else {
            purpose = "\u8c03\u7814";
        }
        // For example, rb1 with rb5 checked shows reportLayout with its own title, while rb1 with
        // rb6, rb7 or nothing checked reaches the final line, which hides it.
        if ("\u8c03\u7814".equals(purpose)) {
            ((ClinicalTerminalMaintenanceFragmentV2Binding) fragment.dataBinding).reportLayout.setVisibility(View.VISIBLE);
            reportTitle = ((ClinicalTerminalMaintenanceFragmentV2Binding) fragment.dataBinding).reportTitle;
            reportText = "\u8c03\u7814\u62a5\u544a";
            reportTitle.setText(reportText);
            return;
        }
        ((ClinicalTerminalMaintenanceFragmentV2Binding) fragment.dataBinding).reportLayout.setVisibility(View.GONE);
    }
}
