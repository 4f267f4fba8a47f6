/*
 * Reconfigures the primary care form whenever the checked radio button changes. All inputViews are
 * cleared first. Then rb5, rb6 and rb7 each fill one of choiceFourth, choiceFifth and choiceSixth
 * with a word, leave the other two blank with those same words as hints, and switch which panels
 * and inputs are visible.
 */
package app.task.listeners;

import android.view.View;
import android.widget.RadioGroup;

import app.databinding.PrimaryCareMaintenanceFragmentBinding2;
import app.util.ViewUtils;
import com.zenvira.tender.R;
import com.zenvira.tender.ui.task.v3.PrimaryCareMaintenanceFragmentV3;

public final class PrimaryCareCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final PrimaryCareMaintenanceFragmentV3 fragment;

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        PrimaryCareMaintenanceFragmentV3 fragment = this.fragment;
        // Clearing runs before the id check, so every change, including one to an unlisted id,
        // wipes what was typed.
        ViewUtils.clearInputs(fragment.inputViews);
        // The rb5 case sits at the end of the method after this if. It fills choiceFourth, hides
        // secondaryList and both inputs, and shows leftPanel.
        if (checkedId != R.id.rb5) {
            // The block after this if handles rb6. It fills choiceFifth, shows secondaryList and
            // inputOne, hides leftPanel and inputTwo, and sets labelThirteen to a list caption.
            if (checkedId != R.id.rb6) {
                // rb7 fills choiceSixth, shows secondaryList and hides leftPanel, gives
                // labelThirteen its own caption, and shows only inputTwo.
                if (checkedId == R.id.rb7) {
                    ((PrimaryCareMaintenanceFragmentBinding2) fragment.dataBinding).choiceFourth.setText("");
                    ((PrimaryCareMaintenanceFragmentBinding2) fragment.dataBinding).choiceFifth.setText("");
                    ((PrimaryCareMaintenanceFragmentBinding2) fragment.dataBinding).choiceSixth.setText("洽谈");
                    ((PrimaryCareMaintenanceFragmentBinding2) fragment.dataBinding).choiceFourth.setHint("调研");
                    ((PrimaryCareMaintenanceFragmentBinding2) fragment.dataBinding).choiceFifth.setHint("拓新");
                    ((PrimaryCareMaintenanceFragmentBinding2) fragment.dataBinding).secondaryList.setVisibility(View.VISIBLE);
                    ((PrimaryCareMaintenanceFragmentBinding2) fragment.dataBinding).leftPanel.setVisibility(View.GONE);
                    ((PrimaryCareMaintenanceFragmentBinding2) fragment.dataBinding).labelThirteen.setText("洽谈内容");
                    ((PrimaryCareMaintenanceFragmentBinding2) fragment.dataBinding).inputOne.setVisibility(View.GONE);
                    ((PrimaryCareMaintenanceFragmentBinding2) fragment.dataBinding).inputTwo.setVisibility(View.VISIBLE);
                    return;
                }
                // Ids other than rb5, rb6 and rb7 stop here after the clear, with no layout
                // change.
                return;
            }
            ((PrimaryCareMaintenanceFragmentBinding2) fragment.dataBinding).choiceFourth.setText("");
            ((PrimaryCareMaintenanceFragmentBinding2) fragment.dataBinding).choiceFifth.setText("拓新");
            ((PrimaryCareMaintenanceFragmentBinding2) fragment.dataBinding).choiceSixth.setText("");
            ((PrimaryCareMaintenanceFragmentBinding2) fragment.dataBinding).choiceFourth.setHint("调研");
            ((PrimaryCareMaintenanceFragmentBinding2) fragment.dataBinding).choiceSixth.setHint("洽谈");
            ((PrimaryCareMaintenanceFragmentBinding2) fragment.dataBinding).secondaryList.setVisibility(View.VISIBLE);
            ((PrimaryCareMaintenanceFragmentBinding2) fragment.dataBinding).leftPanel.setVisibility(View.GONE);
            ((PrimaryCareMaintenanceFragmentBinding2) fragment.dataBinding).labelThirteen.setText("拓新名单");
            ((PrimaryCareMaintenanceFragmentBinding2) fragment.dataBinding).inputOne.setVisibility(View.VISIBLE);
            ((PrimaryCareMaintenanceFragmentBinding2) fragment.dataBinding).inputTwo.setVisibility(View.GONE);
            return;
        }
        ((PrimaryCareMaintenanceFragmentBinding2) fragment.dataBinding).choiceFourth.setText("调研");
        ((PrimaryCareMaintenanceFragmentBinding2) fragment.dataBinding).choiceFifth.setText("");
        ((PrimaryCareMaintenanceFragmentBinding2) fragment.dataBinding).choiceSixth.setText("");
        ((PrimaryCareMaintenanceFragmentBinding2) fragment.dataBinding).choiceFifth.setHint("拓新");
        ((PrimaryCareMaintenanceFragmentBinding2) fragment.dataBinding).choiceSixth.setHint("洽谈");
        ((PrimaryCareMaintenanceFragmentBinding2) fragment.dataBinding).secondaryList.setVisibility(View.GONE);
        ((PrimaryCareMaintenanceFragmentBinding2) fragment.dataBinding).inputOne.setVisibility(View.GONE);
        ((PrimaryCareMaintenanceFragmentBinding2) fragment.dataBinding).inputTwo.setVisibility(View.GONE);
        ((PrimaryCareMaintenanceFragmentBinding2) fragment.dataBinding).leftPanel.setVisibility(View.VISIBLE);
        // labelEighteen reads groupOne only at the moment rb5 is picked. With rb1 checked it gets
        // the shorter report caption, and with any other choice or none it gets the longer one.
        // This listener does not refresh it when groupOne changes later.
        boolean firstOptionChecked = ((PrimaryCareMaintenanceFragmentBinding2) fragment.dataBinding).groupOne.getCheckedRadioButtonId() == R.id.rb1;
        ((PrimaryCareMaintenanceFragmentBinding2) fragment.dataBinding).labelEighteen.setText(firstOptionChecked ? "调研报告" : "拜访调研报告");
    }

    public PrimaryCareCheckedChangeListener(PrimaryCareMaintenanceFragmentV3 fragment) {
        this.fragment = fragment;
    }
}
