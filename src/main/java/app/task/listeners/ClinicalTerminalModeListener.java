/*
 * Switches the clinical terminal maintenance form between three visit modes when a radio button in
 * its group is checked. Each mode writes its own label into one of three text fields (research,
 * expansion, negotiation), blanks the other two and puts their placeholder hints back. It then
 * shows the layouts that mode needs and hides the rest with GONE, so hidden sections take no
 * space. All of the work goes through the fragment's data binding and its list of input views.
 */
package app.task.listeners;

import android.view.View;
import android.widget.RadioGroup;

import com.zenvira.tender.R;
import com.zenvira.tender.ui.task.v3.ClinicalTerminalMaintenanceFragmentV3;

import app.databinding.ClinicalTerminalMaintenanceV3Binding;

public final class ClinicalTerminalModeListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * Fragment whose dataBinding is cast to ClinicalTerminalMaintenanceV3Binding on every access
     * below.
     */
    public final ClinicalTerminalMaintenanceFragmentV3 fragment;

    public ClinicalTerminalModeListener(ClinicalTerminalMaintenanceFragmentV3 clinicalTerminalMaintenanceFragmentV3) {
        this.fragment = clinicalTerminalMaintenanceFragmentV3;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        ClinicalTerminalMaintenanceFragmentV3 clinicalTerminalMaintenanceFragmentV3 = this.fragment;
        // Focus is cleared from the fragment's input views for every checked id, including ids the
        // switch ignores, and before any layout changes.
        app.util.ViewUtils.clearFocus(clinicalTerminalMaintenanceFragmentV3.inputViews);
        // Ids other than rb5, rb6 and rb7 match no case, so text and visibility stay as they were.
        switch (i) {
            // Research mode fills researchText and blanks the other two fields. Hints are set only
            // on the two fields left empty, since the filled field shows its text instead. Only
            // researchLayout stays visible, while detailLayout, the expansion list and the
            // negotiation layout are all hidden.
            case R.id.rb5:
                ((ClinicalTerminalMaintenanceV3Binding) clinicalTerminalMaintenanceFragmentV3.dataBinding).researchText.setText("调研");
                ((ClinicalTerminalMaintenanceV3Binding) clinicalTerminalMaintenanceFragmentV3.dataBinding).expansionText.setText("");
                ((ClinicalTerminalMaintenanceV3Binding) clinicalTerminalMaintenanceFragmentV3.dataBinding).negotiationText.setText("");
                ((ClinicalTerminalMaintenanceV3Binding) clinicalTerminalMaintenanceFragmentV3.dataBinding).expansionText.setHint("拓新");
                ((ClinicalTerminalMaintenanceV3Binding) clinicalTerminalMaintenanceFragmentV3.dataBinding).negotiationText.setHint("洽谈");
                ((ClinicalTerminalMaintenanceV3Binding) clinicalTerminalMaintenanceFragmentV3.dataBinding).detailLayout.setVisibility(View.GONE);
                ((ClinicalTerminalMaintenanceV3Binding) clinicalTerminalMaintenanceFragmentV3.dataBinding).expansionListLayout.setVisibility(View.GONE);
                ((ClinicalTerminalMaintenanceV3Binding) clinicalTerminalMaintenanceFragmentV3.dataBinding).negotiationLayout.setVisibility(View.GONE);
                ((ClinicalTerminalMaintenanceV3Binding) clinicalTerminalMaintenanceFragmentV3.dataBinding).researchLayout.setVisibility(View.VISIBLE);
                // The report title depends on the separate typeGroup. With rb1 checked there, it
                // reads as a plain research report. With any other choice, or none
                // (getCheckedRadioButtonId returns -1), it reads as a visit research report.
                boolean z = ((ClinicalTerminalMaintenanceV3Binding) clinicalTerminalMaintenanceFragmentV3.dataBinding).typeGroup.getCheckedRadioButtonId() == R.id.rb1;
                ((ClinicalTerminalMaintenanceV3Binding) clinicalTerminalMaintenanceFragmentV3.dataBinding).reportTitle.setText(z ? "调研报告" : "拜访调研报告");
                break;
            // Expansion mode shows detailLayout with the expansion-list title and shows
            // expansionListLayout. It hides researchLayout and negotiationLayout.
            case R.id.rb6:
                ((ClinicalTerminalMaintenanceV3Binding) clinicalTerminalMaintenanceFragmentV3.dataBinding).researchText.setText("");
                ((ClinicalTerminalMaintenanceV3Binding) clinicalTerminalMaintenanceFragmentV3.dataBinding).expansionText.setText("拓新");
                ((ClinicalTerminalMaintenanceV3Binding) clinicalTerminalMaintenanceFragmentV3.dataBinding).negotiationText.setText("");
                ((ClinicalTerminalMaintenanceV3Binding) clinicalTerminalMaintenanceFragmentV3.dataBinding).researchText.setHint("调研");
                ((ClinicalTerminalMaintenanceV3Binding) clinicalTerminalMaintenanceFragmentV3.dataBinding).negotiationText.setHint("洽谈");
                ((ClinicalTerminalMaintenanceV3Binding) clinicalTerminalMaintenanceFragmentV3.dataBinding).detailLayout.setVisibility(View.VISIBLE);
                ((ClinicalTerminalMaintenanceV3Binding) clinicalTerminalMaintenanceFragmentV3.dataBinding).researchLayout.setVisibility(View.GONE);
                ((ClinicalTerminalMaintenanceV3Binding) clinicalTerminalMaintenanceFragmentV3.dataBinding).detailTitle.setText("拓新名单");
                ((ClinicalTerminalMaintenanceV3Binding) clinicalTerminalMaintenanceFragmentV3.dataBinding).expansionListLayout.setVisibility(View.VISIBLE);
                ((ClinicalTerminalMaintenanceV3Binding) clinicalTerminalMaintenanceFragmentV3.dataBinding).negotiationLayout.setVisibility(View.GONE);
                break;
            // Negotiation mode mirrors rb6, but it titles detailLayout for negotiation content and
            // shows negotiationLayout instead of the expansion list.
            case R.id.rb7:
                ((ClinicalTerminalMaintenanceV3Binding) clinicalTerminalMaintenanceFragmentV3.dataBinding).researchText.setText("");
                ((ClinicalTerminalMaintenanceV3Binding) clinicalTerminalMaintenanceFragmentV3.dataBinding).expansionText.setText("");
                ((ClinicalTerminalMaintenanceV3Binding) clinicalTerminalMaintenanceFragmentV3.dataBinding).negotiationText.setText("洽谈");
                ((ClinicalTerminalMaintenanceV3Binding) clinicalTerminalMaintenanceFragmentV3.dataBinding).researchText.setHint("调研");
                ((ClinicalTerminalMaintenanceV3Binding) clinicalTerminalMaintenanceFragmentV3.dataBinding).expansionText.setHint("拓新");
                ((ClinicalTerminalMaintenanceV3Binding) clinicalTerminalMaintenanceFragmentV3.dataBinding).detailLayout.setVisibility(View.VISIBLE);
                ((ClinicalTerminalMaintenanceV3Binding) clinicalTerminalMaintenanceFragmentV3.dataBinding).researchLayout.setVisibility(View.GONE);
                ((ClinicalTerminalMaintenanceV3Binding) clinicalTerminalMaintenanceFragmentV3.dataBinding).detailTitle.setText("洽谈内容");
                ((ClinicalTerminalMaintenanceV3Binding) clinicalTerminalMaintenanceFragmentV3.dataBinding).expansionListLayout.setVisibility(View.GONE);
                ((ClinicalTerminalMaintenanceV3Binding) clinicalTerminalMaintenanceFragmentV3.dataBinding).negotiationLayout.setVisibility(View.VISIBLE);
                break;
        }
    }
}
