/*
 * Updates the primary care maintenance form when the contact-method group changes. Focus is
 * cleared first. For rb1, rb2 or rb3, the chosen button shows its label as text and the other two
 * show theirs only as hints. Each of these cases also re-checks radioButton4 and sets the proof
 * caption in labelText13. Each case then reads radioGroup2 to decide whether titleLayout and its
 * report caption are shown.
 */
package app.ui.task.listeners2;

import android.view.View;
import android.widget.RadioGroup;

import app.databinding.PrimaryCareMaintenanceFragmentBinding;

import com.zenvira.tender.R;
import com.zenvira.tender.ui.task.v2.PrimaryCareMaintenanceFragmentV2;

/**
 * 基层医疗维护
 */
public final class PrimaryCareMaintenanceCheckedListener implements RadioGroup.OnCheckedChangeListener {

    public final PrimaryCareMaintenanceFragmentV2 fragment;

    public PrimaryCareMaintenanceCheckedListener(PrimaryCareMaintenanceFragmentV2 fragment) {this.fragment = fragment;}

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        PrimaryCareMaintenanceFragmentV2 fragment = this.fragment;
        String meetingCategory;
        // This runs for every id, so no field keeps focus while the layout changes.
        app.util.ViewUtils.clearFocus(fragment.editTexts);
        // Ids other than rb1, rb2 and rb3 match no case, so for them only the focus is cleared.
        switch (i) {
            // rb1 is the only method that shows rejectLayout. The other two buttons get empty text
            // and keep their labels as hints, so only the chosen option reads as filled.
            case R.id.rb1:
                ((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).radioButton1.setText("拜访");
                ((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).radioButton2.setText("");
                ((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).radioButton3.setText("");
                ((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).radioButton2.setHint("电话");
                ((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).radioButton3.setHint("微信");
                ((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).radioButton6.setVisibility(View.VISIBLE);
                ((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).rejectLayout.setVisibility(View.VISIBLE);
                ((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).radioButton4.setChecked(true);
                ((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).labelText13.setText("拜访现场照片");
                // The second group's checked id is mapped to a category. rb5, rb6 and rb7 each
                // give a value, and anything else, including no selection (-1), gives null.
                switch (((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).radioGroup2.getCheckedRadioButtonId()) {
                    case R.id.rb5:
                        meetingCategory = "调研";
                        break;
                    case R.id.rb6:
                        meetingCategory = "拓新";
                        break;
                    case R.id.rb7:
                        meetingCategory = "洽谈";
                        break;
                    default:
                        meetingCategory = null;
                }
                // Only the rb5 category shows titleLayout, and under rb1 the shorter report
                // caption is used. Example: rb1 with rb5 checked shows the layout, while rb1 with
                // rb7 hides it.
                if ("调研".equals(meetingCategory)) {
                    ((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).titleLayout.setVisibility(View.VISIBLE);
                    ((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).labelText14.setText("调研报告");
                } else {
                    ((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).titleLayout.setVisibility(View.GONE);
                }
                break;
            // rb2 has the same layout as rb1, except that rejectLayout is hidden and labelText13
            // gets the call-record screenshot caption.
            case R.id.rb2:
                ((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).radioButton1.setHint("拜访");
                ((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).radioButton2.setText("电话");
                ((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).radioButton3.setHint("微信");
                ((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).radioButton1.setText("");
                ((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).radioButton3.setText("");
                ((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).radioButton6.setVisibility(View.VISIBLE);
                ((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).rejectLayout.setVisibility(View.GONE);
                ((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).radioButton4.setChecked(true);
                ((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).labelText13.setText("通话记录截图");
                // This case works out the category again on its own, using the same mapping as the
                // rb1 case.
                switch (((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).radioGroup2.getCheckedRadioButtonId()) {
                    case R.id.rb5:
                        meetingCategory = "调研";
                        break;
                    case R.id.rb6:
                        meetingCategory = "拓新";
                        break;
                    case R.id.rb7:
                        meetingCategory = "洽谈";
                        break;
                    default:
                        meetingCategory = null;
                }
                // For rb2 and rb3 the caption is the longer visit-report label, unlike rb1.
                if ("调研".equals(meetingCategory)) {
                    ((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).titleLayout.setVisibility(View.VISIBLE);
                    ((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).labelText14.setText("拜访调研报告");
                } else {
                    ((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).titleLayout.setVisibility(View.GONE);
                }
                break;
            // rb3 mirrors rb2, with radioButton3 as the filled option and the chat-record
            // screenshot caption.
            case R.id.rb3:
                ((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).radioButton1.setHint("拜访");
                ((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).radioButton2.setHint("电话");
                ((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).radioButton3.setText("微信");
                ((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).radioButton1.setText("");
                ((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).radioButton2.setText("");
                ((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).radioButton6.setVisibility(View.VISIBLE);
                ((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).rejectLayout.setVisibility(View.GONE);
                ((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).radioButton4.setChecked(true);
                ((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).labelText13.setText("微信聊天记录截图");
                switch (((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).radioGroup2.getCheckedRadioButtonId()) {
                    case R.id.rb5:
                        meetingCategory = "调研";
                        break;
                    case R.id.rb6:
                        meetingCategory = "拓新";
                        break;
                    case R.id.rb7:
                        meetingCategory = "洽谈";
                        break;
                    default:
                        meetingCategory = null;
                }
                // Shows titleLayout only for the rb5 category, with the same caption as rb2.
                if ("调研".equals(meetingCategory)) {
                    ((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).titleLayout.setVisibility(View.VISIBLE);
                    ((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).labelText14.setText("拜访调研报告");
                } else {
                    ((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).titleLayout.setVisibility(View.GONE);
                }
                break;
        }
    }
}
