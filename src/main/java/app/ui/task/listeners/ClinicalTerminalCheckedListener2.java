/*
 * Reacts to the contact method chosen in the clinical terminal maintenance form (拜访, 电话, 微信,
 * 学术活动). For each method it swaps text and hints on radioButton1 to radioButton4, shows or hides
 * radioButton7 to radioButton9 and rejectLayout, checks radioButton5 and sets the first photo
 * title labelText13. It then reads the checked id of radioGroup2, maps it to a phase name, and
 * from method and phase together decides whether titleLayout shows and what labelText14 says. Each
 * of the four cases repeats the same phase lookup.
 */
package app.ui.task.listeners;

import android.view.View;
import android.widget.RadioGroup;

import com.zenvira.tender.R;
import com.zenvira.tender.ui.task.v1.ClinicalTerminalMaintenanceFragment;

import app.util.ViewUtils;

/**
 * 选择
 * */
public final class ClinicalTerminalCheckedListener2 implements RadioGroup.OnCheckedChangeListener {
    public final ClinicalTerminalMaintenanceFragment clinicalTerminalFragment;

    public ClinicalTerminalCheckedListener2(ClinicalTerminalMaintenanceFragment clinicalTerminalFragment) {
        this.clinicalTerminalFragment = clinicalTerminalFragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup1, int i) {
        ClinicalTerminalMaintenanceFragment fragment = clinicalTerminalFragment;
        // Focus is cleared on every change, even for an id outside rb1 to rb4, which then alters
        // nothing else.
        ViewUtils.clearFocus(fragment.inputViews);
        // Phase name from radioGroup2: rb5 to rb9 map to 调研, 拓新, 洽谈, 送货 and 结款; any other id, such
        // as -1 when nothing is checked, gives null.
        String visitPhase;
        switch (i) {
            case R.id.rb1:
                // The chosen button shows its label as text and the other three get empty text
                // with their labels as hints.
                fragment.dataBinding.radioButton1.setText("拜访");
                fragment.dataBinding.radioButton2.setText("");
                fragment.dataBinding.radioButton3.setText("");
                fragment.dataBinding.radioButton4.setText("");
                fragment.dataBinding.radioButton2.setHint("电话");
                fragment.dataBinding.radioButton3.setHint("微信");
                fragment.dataBinding.radioButton4.setHint("学术活动");
                // Only the 拜访 case shows all of radioButton7, radioButton8, radioButton9 and
                // rejectLayout.
                fragment.dataBinding.radioButton7.setVisibility(View.VISIBLE);
                fragment.dataBinding.radioButton8.setVisibility(View.VISIBLE);
                fragment.dataBinding.radioButton9.setVisibility(View.VISIBLE);
                fragment.dataBinding.rejectLayout.setVisibility(View.VISIBLE);
                // radioButton5 is checked before radioGroup2 is read, so if that button belongs to
                // radioGroup2 the lookup below already sees it checked.
                fragment.dataBinding.radioButton5.setChecked(true);
                // The first photo title follows the method: 拜访现场照片 here, 通话记录截图 for 电话, 微信聊天记录截图
                // for 微信, 学术现场照片 for 学术活动.
                fragment.dataBinding.labelText13.setText("拜访现场照片");
                switch (fragment.dataBinding.radioGroup2.getCheckedRadioButtonId()) {
                    case R.id.rb5:
                        visitPhase = "调研";
                        break;
                    case R.id.rb6:
                        visitPhase = "拓新";
                        break;
                    case R.id.rb7:
                        visitPhase = "洽谈";
                        break;
                    case R.id.rb8:
                        visitPhase = "送货";
                        break;
                    case R.id.rb9:
                        visitPhase = "结款";
                        break;
                    default:
                        visitPhase = null;
                        break;
                }
                // For 拜访, three phases show the second photo section, each with its own label:
                // 调研报告, 送货单照片 and 打款单照片; 拓新, 洽谈 and null hide it. Example: rb8 checked gives 送货,
                // so titleLayout shows with 送货单照片.
                if ("调研".equals(visitPhase)) {
                    fragment.dataBinding.titleLayout.setVisibility(View.VISIBLE);
                    fragment.dataBinding.labelText14.setText("调研报告");
                } else if ("送货".equals(visitPhase)) {
                    fragment.dataBinding.titleLayout.setVisibility(View.VISIBLE);
                    fragment.dataBinding.labelText14.setText("送货单照片");
                } else if ("结款".equals(visitPhase)) {
                    fragment.dataBinding.titleLayout.setVisibility(View.VISIBLE);
                    fragment.dataBinding.labelText14.setText("打款单照片");
                } else fragment.dataBinding.titleLayout.setVisibility(View.GONE);
                break;
            // 电话 keeps radioButton7 and radioButton9 visible but hides radioButton8 and
            // rejectLayout.
            case R.id.rb2:
                fragment.dataBinding.radioButton1.setHint("拜访");
                fragment.dataBinding.radioButton2.setText("电话");
                fragment.dataBinding.radioButton3.setHint("微信");
                fragment.dataBinding.radioButton4.setHint("学术活动");
                fragment.dataBinding.radioButton1.setText("");
                fragment.dataBinding.radioButton3.setText("");
                fragment.dataBinding.radioButton4.setText("");
                fragment.dataBinding.radioButton7.setVisibility(View.VISIBLE);
                fragment.dataBinding.radioButton8.setVisibility(View.GONE);
                fragment.dataBinding.radioButton9.setVisibility(View.VISIBLE);
                fragment.dataBinding.rejectLayout.setVisibility(View.GONE);
                fragment.dataBinding.radioButton5.setChecked(true);
                fragment.dataBinding.labelText13.setText("通话记录截图");
                switch (fragment.dataBinding.radioGroup2.getCheckedRadioButtonId()) {
                    case R.id.rb5:
                        visitPhase = "调研";
                        break;
                    case R.id.rb6:
                        visitPhase = "拓新";
                        break;
                    case R.id.rb7:
                        visitPhase = "洽谈";
                        break;
                    case R.id.rb8:
                        visitPhase = "送货";
                        break;
                    case R.id.rb9:
                        visitPhase = "结款";
                        break;
                    default:
                        visitPhase = null;
                        break;
                }
                // For 电话 and 微信 only 调研 (labelled 拜访调研报告) and 结款 (打款单照片) show the second section.
                // Example: rb8 checked gives 送货, and titleLayout is GONE, unlike the 拜访 case.
                if ("调研".equals(visitPhase)) {
                    fragment.dataBinding.titleLayout.setVisibility(View.VISIBLE);
                    fragment.dataBinding.labelText14.setText("拜访调研报告");
                } else if ("结款".equals(visitPhase)) {
                    fragment.dataBinding.titleLayout.setVisibility(View.VISIBLE);
                    fragment.dataBinding.labelText14.setText("打款单照片");
                } else fragment.dataBinding.titleLayout.setVisibility(View.GONE);
                break;
            // 微信 matches 电话 in every visibility and second-section rule; only the button texts and
            // the 微信聊天记录截图 title differ.
            case R.id.rb3:
                fragment.dataBinding.radioButton1.setHint("拜访");
                fragment.dataBinding.radioButton2.setHint("电话");
                fragment.dataBinding.radioButton3.setText("微信");
                fragment.dataBinding.radioButton4.setHint("学术活动");
                fragment.dataBinding.radioButton1.setText("");
                fragment.dataBinding.radioButton2.setText("");
                fragment.dataBinding.radioButton4.setText("");
                fragment.dataBinding.radioButton7.setVisibility(View.VISIBLE);
                fragment.dataBinding.radioButton8.setVisibility(View.GONE);
                fragment.dataBinding.radioButton9.setVisibility(View.VISIBLE);
                fragment.dataBinding.rejectLayout.setVisibility(View.GONE);
                fragment.dataBinding.radioButton5.setChecked(true);
                fragment.dataBinding.labelText13.setText("微信聊天记录截图");
                switch (fragment.dataBinding.radioGroup2.getCheckedRadioButtonId()) {
                    case R.id.rb5:
                        visitPhase = "调研";
                        break;
                    case R.id.rb6:
                        visitPhase = "拓新";
                        break;
                    case R.id.rb7:
                        visitPhase = "洽谈";
                        break;
                    case R.id.rb8:
                        visitPhase = "送货";
                        break;
                    case R.id.rb9:
                        visitPhase = "结款";
                        break;
                    default:
                        visitPhase = null;
                        break;
                }
                if ("调研".equals(visitPhase)) {
                    fragment.dataBinding.titleLayout.setVisibility(View.VISIBLE);
                    fragment.dataBinding.labelText14.setText("拜访调研报告");
                } else if ("结款".equals(visitPhase)) {
                    fragment.dataBinding.titleLayout.setVisibility(View.VISIBLE);
                    fragment.dataBinding.labelText14.setText("打款单照片");
                } else {
                    fragment.dataBinding.titleLayout.setVisibility(View.GONE);
                }
                break;
            case R.id.rb4:
                fragment.dataBinding.radioButton1.setHint("拜访");
                fragment.dataBinding.radioButton2.setHint("电话");
                fragment.dataBinding.radioButton3.setHint("微信");
                fragment.dataBinding.radioButton4.setText("学术活动");
                fragment.dataBinding.radioButton1.setText("");
                fragment.dataBinding.radioButton2.setText("");
                fragment.dataBinding.radioButton3.setText("");
                // 学术活动 hides radioButton7 to radioButton9 and rejectLayout altogether.
                fragment.dataBinding.radioButton7.setVisibility(View.GONE);
                fragment.dataBinding.radioButton8.setVisibility(View.GONE);
                fragment.dataBinding.radioButton9.setVisibility(View.GONE);
                fragment.dataBinding.rejectLayout.setVisibility(View.GONE);
                fragment.dataBinding.radioButton5.setChecked(true);
                fragment.dataBinding.labelText13.setText("学术现场照片");
                switch (fragment.dataBinding.radioGroup2.getCheckedRadioButtonId()) {
                    case R.id.rb5:
                        visitPhase = "调研";
                        break;
                    case R.id.rb6:
                        visitPhase = "拓新";
                        break;
                    case R.id.rb7:
                        visitPhase = "洽谈";
                        break;
                    case R.id.rb8:
                        visitPhase = "送货";
                        break;
                    case R.id.rb9:
                        visitPhase = "结款";
                        break;
                    default:
                        visitPhase = null;
                        break;
                }
                // Only 调研 shows the second section here, labelled 拜访调研报告; every other phase, 结款
                // included, hides it. Example: rb9 checked gives 结款 and titleLayout becomes GONE.
                if ("调研".equals(visitPhase)) {
                    fragment.dataBinding.titleLayout.setVisibility(View.VISIBLE);
                    fragment.dataBinding.labelText14.setText("拜访调研报告");
                } else
                    fragment.dataBinding.titleLayout.setVisibility(View.GONE);
                break;
        }
    }
}
