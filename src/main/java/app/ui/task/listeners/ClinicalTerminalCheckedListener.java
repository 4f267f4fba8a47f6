/*
 * Switches the clinical terminal maintenance form between five activity types chosen in a radio
 * group. Each change first resets inputViews. It then writes the chosen type's name into its own
 * field among radioButton5 to radioButton9 and empties the other four, giving them their names as
 * hints. Finally it shows or hides infoLayout, titleLayout, editText4 and editText5 and sets the
 * matching label. Only the rb5 case also reads a second radio group.
 */
package app.ui.task.listeners;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.zenvira.tender.R;
import com.zenvira.tender.ui.task.v1.ClinicalTerminalMaintenanceFragment;

import app.util.ViewUtils;

/**
 * 临床 — 终端维护任务 RadioGroup 选中变化监听。
 *
 * <p>根据用户在 RadioGroup 里选中的不同类型（调研 / 拓新 / 洽谈 / 送货 / 结款），切换各类型输入框的文字与提示，
 * 以及相关布局的显隐和照片标题文字。</p>
 */
public final class ClinicalTerminalCheckedListener implements RadioGroup.OnCheckedChangeListener {

    public final ClinicalTerminalMaintenanceFragment fragment;

    public ClinicalTerminalCheckedListener(ClinicalTerminalMaintenanceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        ClinicalTerminalMaintenanceFragment f = fragment;
        // The reset runs before the switch on every change, including ids the switch does not
        // handle.
        ViewUtils.resetViews(f.inputViews);
        // Assigned only in the rb5 case, where it is true when radioGroup1 has rb1 checked.
        boolean hasScheduling;
        // Points at labelText14 in the rb5, rb8 and rb9 cases; the other cases leave labelText14
        // as it was.
        TextView labelView;
        // The two labels split by case: labelText14 is written only when titleLayout is shown
        // (rb5, rb8, rb9), and labelText11 only when infoLayout is shown (rb6, rb7).
        switch (checkedId) {
            case R.id.rb5: // 调研 — 隐藏信息栏，显示标题布局
                f.dataBinding.radioButton5.setText("调研");
                f.dataBinding.radioButton6.setText("");
                f.dataBinding.radioButton7.setText("");
                f.dataBinding.radioButton8.setText("");
                f.dataBinding.radioButton9.setText("");
                // The chosen field's own hint is never set, so it keeps whatever hint it had
                // before; the same holds in every case.
                f.dataBinding.radioButton6.setHint("拓新");
                f.dataBinding.radioButton7.setHint("洽谈");
                f.dataBinding.radioButton8.setHint("送货");
                f.dataBinding.radioButton9.setHint("结款");

                // The survey type uses neither the info block nor either extra input, so all three
                // are hidden and only the title block shows.
                f.dataBinding.infoLayout.setVisibility(View.GONE);
                f.dataBinding.editText4.setVisibility(View.GONE);
                f.dataBinding.editText5.setVisibility(View.GONE);
                f.dataBinding.titleLayout.setVisibility(View.VISIBLE);

                // Example: with rb1 checked in radioGroup1, the title reads 调研报告; otherwise it
                // reads 拜访调研报告. It is computed only when rb5 becomes checked, so this listener
                // does not recompute it when only radioGroup1 changes.
                hasScheduling = f.dataBinding.radioGroup1.getCheckedRadioButtonId() == R.id.rb1;
                labelView = f.dataBinding.labelText14;
                labelView.setText(hasScheduling ? "调研报告" : "拜访调研报告");
                break;

            case R.id.rb6: // 拓新 — 仅展示拓新名单
                f.dataBinding.radioButton5.setText("");
                f.dataBinding.radioButton6.setText("拓新");
                f.dataBinding.radioButton7.setText("");
                f.dataBinding.radioButton8.setText("");
                f.dataBinding.radioButton9.setText("");
                f.dataBinding.radioButton5.setHint("调研");
                f.dataBinding.radioButton7.setHint("洽谈");
                f.dataBinding.radioButton8.setHint("送货");
                f.dataBinding.radioButton9.setHint("结款");

                // infoLayout pairs a list label with one of two inputs. Here editText4 is shown
                // and editText5 hidden, and rb7 reverses the pair.
                f.dataBinding.infoLayout.setVisibility(View.VISIBLE);
                f.dataBinding.titleLayout.setVisibility(View.GONE);
                f.dataBinding.labelText11.setText("拓新名单");
                f.dataBinding.editText4.setVisibility(View.VISIBLE);
                f.dataBinding.editText5.setVisibility(View.GONE);
                break;

            case R.id.rb7: // 洽谈 — 仅展示洽谈内容
                f.dataBinding.radioButton5.setText("");
                f.dataBinding.radioButton6.setText("");
                f.dataBinding.radioButton7.setText("洽谈");
                f.dataBinding.radioButton8.setText("");
                f.dataBinding.radioButton9.setText("");
                f.dataBinding.radioButton5.setHint("调研");
                f.dataBinding.radioButton6.setHint("拓新");
                f.dataBinding.radioButton8.setHint("送货");
                f.dataBinding.radioButton9.setHint("结款");

                f.dataBinding.infoLayout.setVisibility(View.VISIBLE);
                f.dataBinding.titleLayout.setVisibility(View.GONE);
                f.dataBinding.labelText11.setText("洽谈内容");
                f.dataBinding.editText4.setVisibility(View.GONE);
                f.dataBinding.editText5.setVisibility(View.VISIBLE);
                break;

            case R.id.rb8: // 送货 — 照片标题显示「送货单照片」
                f.dataBinding.radioButton5.setText("");
                f.dataBinding.radioButton6.setText("");
                f.dataBinding.radioButton7.setText("");
                f.dataBinding.radioButton8.setText("送货");
                f.dataBinding.radioButton9.setText("");
                f.dataBinding.radioButton5.setHint("调研");
                f.dataBinding.radioButton6.setHint("拓新");
                f.dataBinding.radioButton7.setHint("洽谈");
                f.dataBinding.radioButton9.setHint("结款");

                // Delivery and payment use the same visibility as the survey case; they differ
                // only in the photo title text.
                f.dataBinding.infoLayout.setVisibility(View.GONE);
                f.dataBinding.editText4.setVisibility(View.GONE);
                f.dataBinding.editText5.setVisibility(View.GONE);
                f.dataBinding.titleLayout.setVisibility(View.VISIBLE);

                labelView = f.dataBinding.labelText14;
                labelView.setText("送货单照片");
                break;

            case R.id.rb9: // 结款 — 照片标题显示「打款单照片」
                f.dataBinding.radioButton5.setText("");
                f.dataBinding.radioButton6.setText("");
                f.dataBinding.radioButton7.setText("");
                f.dataBinding.radioButton8.setText("");
                f.dataBinding.radioButton9.setText("结款");
                f.dataBinding.radioButton5.setHint("调研");
                f.dataBinding.radioButton6.setHint("拓新");
                f.dataBinding.radioButton7.setHint("洽谈");
                f.dataBinding.radioButton8.setHint("送货");

                f.dataBinding.infoLayout.setVisibility(View.GONE);
                f.dataBinding.editText4.setVisibility(View.GONE);
                f.dataBinding.editText5.setVisibility(View.GONE);
                f.dataBinding.titleLayout.setVisibility(View.VISIBLE);

                labelView = f.dataBinding.labelText14;
                labelView.setText("打款单照片");
                break;

            // Any other id changes no text, hint or visibility beyond the reset done above.
            default:
                break;
        }
    }
}
