/*
 * Radio-group handler that switches the primary care maintenance form between three modes: rb5,
 * rb6 and rb7. Each mode writes its own label into one of researchInput, expansionInput and
 * negotiationInput, empties the other two and restores their hints. It then shows the layouts for
 * that mode and hides the rest. Focus is cleared from the fragment's inputViews before any text is
 * rewritten, and any other checked id leaves the form untouched.
 */
package app.ui.task.listeners;

import android.view.View;
import android.widget.RadioGroup;

import com.zenvira.tender.R;
import com.zenvira.tender.ui.task.v1.PrimaryCareMaintenanceFragment;

import app.databinding.PrimaryCareMaintenanceBinding;

public final class PrimaryCareCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final PrimaryCareMaintenanceFragment fragment;

    public PrimaryCareCheckedChangeListener(PrimaryCareMaintenanceFragment primaryCareMaintenanceFragment) {
        this.fragment = primaryCareMaintenanceFragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        boolean z;
        PrimaryCareMaintenanceFragment primaryCareMaintenanceFragment = this.fragment;
        // Clearing focus first keeps a field that is being edited from holding focus while its
        // text and hint are replaced below.
        app.util.ViewUtils.clearFocus(primaryCareMaintenanceFragment.inputViews);
        // rb5 is handled in the else branch at the end; rb6 and rb7 are checked here in turn.
        if (i != R.id.rb5) {
            // In rb6 mode, expansionInput gets its fixed label and followUpLayout and
            // expansionListLayout are shown. researchLayout and negotiationLayout are hidden, and
            // contentTitle gets the list heading.
            if (i == R.id.rb6) {
                ((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).researchInput.setText("");
                ((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).expansionInput.setText("拓新");
                ((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).negotiationInput.setText("");
                ((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).researchInput.setHint("调研");
                ((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).negotiationInput.setHint("洽谈");
                ((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).followUpLayout.setVisibility(View.VISIBLE);
                ((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).researchLayout.setVisibility(View.GONE);
                ((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).contentTitle.setText("拓新名单");
                ((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).expansionListLayout.setVisibility(View.VISIBLE);
                ((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).negotiationLayout.setVisibility(View.GONE);
                // Returning here skips the rb7 block below. That block mirrors this one, but
                // labels negotiationInput and shows negotiationLayout in place of
                // expansionListLayout, while followUpLayout stays visible.
                return;
            } else if (i == R.id.rb7) {
                ((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).researchInput.setText("");
                ((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).expansionInput.setText("");
                ((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).negotiationInput.setText("洽谈");
                ((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).researchInput.setHint("调研");
                ((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).expansionInput.setHint("拓新");
                ((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).followUpLayout.setVisibility(View.VISIBLE);
                ((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).researchLayout.setVisibility(View.GONE);
                ((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).contentTitle.setText("洽谈内容");
                ((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).expansionListLayout.setVisibility(View.GONE);
                ((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).negotiationLayout.setVisibility(View.VISIBLE);
                return;
            } else {
                // Any other id, including -1 when the group is cleared with clearCheck, changes
                // nothing, though focus was already cleared above.
                return;
            }
        } else {
            ((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).researchInput.setText("调研");
            ((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).expansionInput.setText("");
            ((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).negotiationInput.setText("");
            ((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).expansionInput.setHint("拓新");
            ((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).negotiationInput.setHint("洽谈");
            ((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).followUpLayout.setVisibility(View.GONE);
            ((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).expansionListLayout.setVisibility(View.GONE);
            ((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).negotiationLayout.setVisibility(View.GONE);
            ((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).researchLayout.setVisibility(View.VISIBLE);
            // rb5 mode shows only researchLayout. Its report title is one of two fixed texts,
            // chosen by whether rb1 is checked in reportTypeGroup at this moment. A later change
            // in reportTypeGroup does not pass through this handler.
            if (((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).reportTypeGroup.getCheckedRadioButtonId() == R.id.rb1) {
                z = true;
            } else {
                z = false;
            }
            ((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).reportTitle.setText(z ? "调研报告" : "拜访调研报告");
        }
    }
}
