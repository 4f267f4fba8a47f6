/*
 * Updates the primary-care form when the contact-type radio group changes to rb1, rb2 or rb3. Each
 * branch puts its label as text in the matching choice field and empties the other two, showing
 * their labels as hints. Each branch also shows choiceSixth, checks choiceFourth and relabels the
 * photo section; only rb1 shows headerLayout. Each branch then reads groupTwo, and only the
 * purpose mapped from rb5 shows leftPanel and renames labelEighteen, with rb1 using a different
 * title from rb2 and rb3. Any other id returns once focus is cleared.
 */
package app.task.listeners;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.zenvira.tender.R;
import com.zenvira.tender.ui.task.v3.PrimaryCareMaintenanceFragmentV3;
import app.databinding.PrimaryCareMaintenanceFragmentBinding2;

public final class PrimaryCareTypeChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final PrimaryCareMaintenanceFragmentV3 fragment;

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        TextView textView;
        String str;
        PrimaryCareMaintenanceFragmentV3 fragment = this.fragment;
        // Focus leaves the inputs on every change, even for ids that change nothing else.
        app.util.ViewUtils.clearFocus(fragment.inputViews);
        // str2 stays null when groupTwo has nothing checked, because getCheckedRadioButtonId then
        // returns -1.
        String str2 = null;
        // For rb1, choiceFirst gets the text 拜访 while the other two are blanked with hints, so
        // only the first field reads as filled.
        if (i == R.id.rb1) {
            ((PrimaryCareMaintenanceFragmentBinding2) fragment.dataBinding).choiceFirst.setText("拜访");
            ((PrimaryCareMaintenanceFragmentBinding2) fragment.dataBinding).choiceSecond.setText("");
            ((PrimaryCareMaintenanceFragmentBinding2) fragment.dataBinding).choiceThird.setText("");
            ((PrimaryCareMaintenanceFragmentBinding2) fragment.dataBinding).choiceSecond.setHint("电话");
            ((PrimaryCareMaintenanceFragmentBinding2) fragment.dataBinding).choiceThird.setHint("微信");
            ((PrimaryCareMaintenanceFragmentBinding2) fragment.dataBinding).choiceSixth.setVisibility(View.VISIBLE);
            ((PrimaryCareMaintenanceFragmentBinding2) fragment.dataBinding).headerLayout.setVisibility(View.VISIBLE);
            ((PrimaryCareMaintenanceFragmentBinding2) fragment.dataBinding).choiceFourth.setChecked(true);
            ((PrimaryCareMaintenanceFragmentBinding2) fragment.dataBinding).labelSeventeen.setText("拜访现场照片");
            // The purpose choice lives in a separate group, so it is read fresh here rather than
            // taken from the arguments.
            int checkedRadioButtonId = ((PrimaryCareMaintenanceFragmentBinding2) fragment.dataBinding).groupTwo.getCheckedRadioButtonId();
            // rb5, rb6 and rb7 map to 调研, 拓新 and 洽谈; any other id keeps null.
            if (checkedRadioButtonId == R.id.rb5) {
                str2 = "调研";
            } else if (checkedRadioButtonId == R.id.rb6) {
                str2 = "拓新";
            } else if (checkedRadioButtonId == R.id.rb7) {
                str2 = "洽谈";
            }
            // Only 调研 reveals leftPanel. 拓新, 洽谈 or no choice hides it and returns before the
            // shared setText at the end.
            if ("调研".equals(str2)) {
                ((PrimaryCareMaintenanceFragmentBinding2) fragment.dataBinding).leftPanel.setVisibility(View.VISIBLE);
                textView = ((PrimaryCareMaintenanceFragmentBinding2) fragment.dataBinding).labelEighteen;
                str = "调研报告";
            } else {
                ((PrimaryCareMaintenanceFragmentBinding2) fragment.dataBinding).leftPanel.setVisibility(View.GONE);
                return;
            }
        } else if (i == R.id.rb2) {
            ((PrimaryCareMaintenanceFragmentBinding2) fragment.dataBinding).choiceFirst.setHint("拜访");
            ((PrimaryCareMaintenanceFragmentBinding2) fragment.dataBinding).choiceSecond.setText("电话");
            ((PrimaryCareMaintenanceFragmentBinding2) fragment.dataBinding).choiceThird.setHint("微信");
            ((PrimaryCareMaintenanceFragmentBinding2) fragment.dataBinding).choiceFirst.setText("");
            ((PrimaryCareMaintenanceFragmentBinding2) fragment.dataBinding).choiceThird.setText("");
            ((PrimaryCareMaintenanceFragmentBinding2) fragment.dataBinding).choiceSixth.setVisibility(View.VISIBLE);
            ((PrimaryCareMaintenanceFragmentBinding2) fragment.dataBinding).headerLayout.setVisibility(View.GONE);
            ((PrimaryCareMaintenanceFragmentBinding2) fragment.dataBinding).choiceFourth.setChecked(true);
            ((PrimaryCareMaintenanceFragmentBinding2) fragment.dataBinding).labelSeventeen.setText("通话记录截图");
            // rb2 repeats the rb1 steps with 电话 as the filled field, headerLayout hidden and the
            // call-screenshot label.
            int checkedRadioButtonId2 = ((PrimaryCareMaintenanceFragmentBinding2) fragment.dataBinding).groupTwo.getCheckedRadioButtonId();
            if (checkedRadioButtonId2 == R.id.rb5) {
                str2 = "调研";
            } else if (checkedRadioButtonId2 == R.id.rb6) {
                str2 = "拓新";
            } else if (checkedRadioButtonId2 == R.id.rb7) {
                str2 = "洽谈";
            }
            // Unlike rb1, the report title here is 拜访调研报告.
            if ("调研".equals(str2)) {
                ((PrimaryCareMaintenanceFragmentBinding2) fragment.dataBinding).leftPanel.setVisibility(View.VISIBLE);
                textView = ((PrimaryCareMaintenanceFragmentBinding2) fragment.dataBinding).labelEighteen;
                str = "拜访调研报告";
            } else {
                ((PrimaryCareMaintenanceFragmentBinding2) fragment.dataBinding).leftPanel.setVisibility(View.GONE);
                return;
            }
        } else if (i == R.id.rb3) {
            ((PrimaryCareMaintenanceFragmentBinding2) fragment.dataBinding).choiceFirst.setHint("拜访");
            ((PrimaryCareMaintenanceFragmentBinding2) fragment.dataBinding).choiceSecond.setHint("电话");
            ((PrimaryCareMaintenanceFragmentBinding2) fragment.dataBinding).choiceThird.setText("微信");
            ((PrimaryCareMaintenanceFragmentBinding2) fragment.dataBinding).choiceFirst.setText("");
            ((PrimaryCareMaintenanceFragmentBinding2) fragment.dataBinding).choiceSecond.setText("");
            ((PrimaryCareMaintenanceFragmentBinding2) fragment.dataBinding).choiceSixth.setVisibility(View.VISIBLE);
            ((PrimaryCareMaintenanceFragmentBinding2) fragment.dataBinding).headerLayout.setVisibility(View.GONE);
            ((PrimaryCareMaintenanceFragmentBinding2) fragment.dataBinding).choiceFourth.setChecked(true);
            ((PrimaryCareMaintenanceFragmentBinding2) fragment.dataBinding).labelSeventeen.setText("微信聊天记录截图");
            // rb3 matches rb2, except that 微信 is the filled field and the label names chat
            // screenshots.
            int checkedRadioButtonId3 = ((PrimaryCareMaintenanceFragmentBinding2) fragment.dataBinding).groupTwo.getCheckedRadioButtonId();
            if (checkedRadioButtonId3 == R.id.rb5) {
                str2 = "调研";
            } else if (checkedRadioButtonId3 == R.id.rb6) {
                str2 = "拓新";
            } else if (checkedRadioButtonId3 == R.id.rb7) {
                str2 = "洽谈";
            }
            // The same purpose rule applies: a 调研 choice with rb3 checked ends with labelEighteen
            // showing 拜访调研报告.
            if ("调研".equals(str2)) {
                ((PrimaryCareMaintenanceFragmentBinding2) fragment.dataBinding).leftPanel.setVisibility(View.VISIBLE);
                textView = ((PrimaryCareMaintenanceFragmentBinding2) fragment.dataBinding).labelEighteen;
                str = "拜访调研报告";
            } else {
                ((PrimaryCareMaintenanceFragmentBinding2) fragment.dataBinding).leftPanel.setVisibility(View.GONE);
                return;
            }
        } else {
            // Ids outside rb1 to rb3, such as -1 from clearCheck, leave the form unchanged apart
            // from the focus clearing above.
            return;
        }
        // Reached only from a 调研 branch, the sole path that assigns both textView and str.
        textView.setText(str);
    }

    public PrimaryCareTypeChangeListener(PrimaryCareMaintenanceFragmentV3 fragment) {
        this.fragment = fragment;
    }
}
