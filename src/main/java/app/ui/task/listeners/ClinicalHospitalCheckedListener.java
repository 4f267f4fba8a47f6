/*
 * Keeps two policy fields in step with a radio group. After editTexts is reset, the field of the
 * chosen level gets its label as text. The other field is emptied and given its label as a hint.
 */
package app.ui.task.listeners;

import android.widget.RadioGroup;

import com.zenvira.tender.R;
import com.zenvira.tender.ui.task.v1.ClinicalHospitalInformationResearchFragment;

import app.util.ViewUtils;

/**
 * 临床医院信息调研 — RadioGroup 选中变化监听。
 *
 * <ul>
 *   <li>{@code rb7} — radioButton10 文本 = "省级标政策"，radioButton11 文本清空、hint = "市级标政策"。</li>
 *   <li>{@code rb8} — radioButton10 hint = "省级标政策"、文本清空，radioButton11 文本 = "市级标政策"。</li>
 * </ul>
 */
public final class ClinicalHospitalCheckedListener implements RadioGroup.OnCheckedChangeListener {

    public final ClinicalHospitalInformationResearchFragment fragment;

    public ClinicalHospitalCheckedListener(ClinicalHospitalInformationResearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        ClinicalHospitalInformationResearchFragment f = fragment;
        // The reset runs for every checked id. An id other than rb7 or rb8 therefore only resets
        // editTexts and changes no text or hint.
        ViewUtils.resetViews(f.editTexts);
        if (checkedId != R.id.rb7) {
            if (checkedId == R.id.rb8) {
                f.dataBinding.radioButton10.setHint("省级标政策");
                f.dataBinding.radioButton11.setText("市级标政策");
                f.dataBinding.radioButton10.setText("");
            }
        } else {
            f.dataBinding.radioButton10.setText("省级标政策");
            f.dataBinding.radioButton11.setText("");
            f.dataBinding.radioButton11.setHint("市级标政策");
        }
    }
}
