/*
 * Switches the primary care maintenance form between four access modes chosen in a radio group.
 * Each mode writes its own label as text into one of input1 to input4 and empties the other three,
 * so exactly one of those fields shows a value. The mode also decides whether visitLayout and
 * photoLayout are visible, relabels the photo section and checks researchRadio. The report section
 * is then shown only when radioGroup's selected button is rb5.
 */
package app.ui.task.listeners;

import android.view.View;
import android.widget.RadioGroup;

import app.util.ViewUtils;

import com.zenvira.tender.R;
import com.zenvira.tender.ui.task.v1.PrimaryCareMaintenanceFragment;

/**
 * 初级保健维护：访问方式选择
 */
public final class PrimaryCareRadioListener implements RadioGroup.OnCheckedChangeListener {
    private final PrimaryCareMaintenanceFragment fragment;

    public PrimaryCareRadioListener(PrimaryCareMaintenanceFragment fragment) { this.fragment = fragment; }

    @Override
    public void onCheckedChanged(RadioGroup group, int id) {
        // Errors are cleared first so fields marked invalid under the previous mode do not keep
        // their error state after switching.
        ViewUtils.clearErrors(fragment.inputViews);

        // task stays null when radioGroup has no checked button, or has one other than rb5, rb6 or
        // rb7. A null task makes the 调研 comparison false and hides the report section.
        String task = null;
        // An id outside rb1 to rb4 changes nothing beyond the error clearing above.
        switch (id) {
            // rb1 is the only mode that keeps both visitLayout and photoLayout visible. Its photo
            // label is 拜访现场照片 and its report label is 调研报告, unlike the 拜访调研报告 used by the other
            // three modes.
            case R.id.rb1:
                fragment.dataBinding.input1.setText("拜访");
                // The other fields' text is cleared so their hints become visible, because a hint
                // is shown only on an empty field.
                fragment.dataBinding.input2.setText("");
                fragment.dataBinding.input3.setText("");
                fragment.dataBinding.input4.setText("");
                fragment.dataBinding.input2.setHint("电话");
                fragment.dataBinding.input3.setHint("微信");
                fragment.dataBinding.input4.setHint("学术活动");
                fragment.dataBinding.visitLayout.setVisibility(View.VISIBLE);
                fragment.dataBinding.photoLayout.setVisibility(View.VISIBLE);
                // researchRadio (rb5, 调研) is checked whichever access mode is chosen.
                fragment.dataBinding.researchRadio.setChecked(true);
                fragment.dataBinding.photoLabel.setText("拜访现场照片");

                // This read comes after researchRadio.setChecked(true), so any effect that call
                // has on radioGroup's selection is already visible here.
                switch (fragment.dataBinding.radioGroup.getCheckedRadioButtonId()) {
                    case R.id.rb5: task = "调研"; break;
                    case R.id.rb6: task = "拓新"; break;
                    case R.id.rb7: task = "洽谈"; break;
                }
                // Putting the constant first keeps a null task from throwing. For example, rb6
                // gives 拓新, the test fails, and reportLayout becomes GONE.
                if ("调研".equals(task)) {
                    fragment.dataBinding.reportLayout.setVisibility(View.VISIBLE);
                    fragment.dataBinding.reportLabel.setText("调研报告");
                } else {
                    fragment.dataBinding.reportLayout.setVisibility(View.GONE);
                }
                break;

            // rb2 keeps visitLayout visible but hides photoLayout, and labels the photo section
            // 通话记录截图.
            case R.id.rb2:
                fragment.dataBinding.input1.setHint("拜访");
                fragment.dataBinding.input2.setText("电话");
                fragment.dataBinding.input3.setHint("微信");
                fragment.dataBinding.input4.setHint("学术活动");
                fragment.dataBinding.input1.setText("");
                fragment.dataBinding.input3.setText("");
                fragment.dataBinding.input4.setText("");
                fragment.dataBinding.visitLayout.setVisibility(View.VISIBLE);
                fragment.dataBinding.photoLayout.setVisibility(View.GONE);
                fragment.dataBinding.researchRadio.setChecked(true);
                fragment.dataBinding.photoLabel.setText("通话记录截图");

                switch (fragment.dataBinding.radioGroup.getCheckedRadioButtonId()) {
                    case R.id.rb5: task = "调研"; break;
                    case R.id.rb6: task = "拓新"; break;
                    case R.id.rb7: task = "洽谈"; break;
                }
                if ("调研".equals(task)) {
                    fragment.dataBinding.reportLayout.setVisibility(View.VISIBLE);
                    fragment.dataBinding.reportLabel.setText("拜访调研报告");
                } else {
                    fragment.dataBinding.reportLayout.setVisibility(View.GONE);
                }
                break;

            // rb3 matches rb2 in layout visibility and report label. It differs only in the input
            // field it fills and in the photo label 微信聊天记录截图.
            case R.id.rb3:
                fragment.dataBinding.input1.setHint("拜访");
                fragment.dataBinding.input2.setHint("电话");
                fragment.dataBinding.input3.setText("微信");
                fragment.dataBinding.input4.setHint("学术活动");
                fragment.dataBinding.input1.setText("");
                fragment.dataBinding.input2.setText("");
                fragment.dataBinding.input4.setText("");
                fragment.dataBinding.visitLayout.setVisibility(View.VISIBLE);
                fragment.dataBinding.photoLayout.setVisibility(View.GONE);
                fragment.dataBinding.researchRadio.setChecked(true);
                fragment.dataBinding.photoLabel.setText("微信聊天记录截图");

                switch (fragment.dataBinding.radioGroup.getCheckedRadioButtonId()) {
                    case R.id.rb5: task = "调研"; break;
                    case R.id.rb6: task = "拓新"; break;
                    case R.id.rb7: task = "洽谈"; break;
                }
                if ("调研".equals(task)) {
                    fragment.dataBinding.reportLayout.setVisibility(View.VISIBLE);
                    fragment.dataBinding.reportLabel.setText("拜访调研报告");
                } else {
                    fragment.dataBinding.reportLayout.setVisibility(View.GONE);
                }
                break;

            // rb4 is the only mode that hides visitLayout as well as photoLayout. Its photo label
            // becomes 学术现场照片.
            case R.id.rb4:
                fragment.dataBinding.input1.setHint("拜访");
                fragment.dataBinding.input2.setHint("电话");
                fragment.dataBinding.input3.setHint("微信");
                fragment.dataBinding.input4.setText("学术活动");
                fragment.dataBinding.input1.setText("");
                fragment.dataBinding.input2.setText("");
                fragment.dataBinding.input3.setText("");
                fragment.dataBinding.visitLayout.setVisibility(View.GONE);
                fragment.dataBinding.photoLayout.setVisibility(View.GONE);
                fragment.dataBinding.researchRadio.setChecked(true);
                fragment.dataBinding.photoLabel.setText("学术现场照片");

                switch (fragment.dataBinding.radioGroup.getCheckedRadioButtonId()) {
                    case R.id.rb5: task = "调研"; break;
                    case R.id.rb6: task = "拓新"; break;
                    case R.id.rb7: task = "洽谈"; break;
                }
                if ("调研".equals(task)) {
                    fragment.dataBinding.reportLayout.setVisibility(View.VISIBLE);
                    fragment.dataBinding.reportLabel.setText("拜访调研报告");
                } else {
                    fragment.dataBinding.reportLayout.setVisibility(View.GONE);
                }
                break;
        }
    }
}
