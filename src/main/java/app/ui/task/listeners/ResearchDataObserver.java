package app.ui.task.listeners;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.zenvira.tender.ui.task.v1.ResearchOnCommercialDistributionInstitutionsFragment;

import java.util.List;

import app.databinding.ResearchCommercialBinding;
import app.util.ViewUtils;

/**
 * Fills the research form from a list of label and value entries. An empty list, or any exception
 * while filling, shows the error view instead of the content.
 */
public final class ResearchDataObserver implements Observer {

    public final ResearchOnCommercialDistributionInstitutionsFragment fragment;

    public ResearchDataObserver(ResearchOnCommercialDistributionInstitutionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        ResearchOnCommercialDistributionInstitutionsFragment fragment = this.fragment;
        List list = (List) value;
        ResearchCommercialBinding binding = (ResearchCommercialBinding) fragment.dataBinding;
        if (!list.isEmpty()) {
            // Entries are appended, not replaced, so each emission grows dataList. This runs
            // before filling, so the entries stay even if filling then fails.
            fragment.dataList.addAll(list);
            try {
                // Each label's displayed text is the lookup key, so a label must read exactly like
                // its key in the list.
                binding.value1.setText(ViewUtils.findValue(list, binding.label1.getText().toString()));
                binding.value2.setText(ViewUtils.findValue(list, binding.label2.getText().toString()));
                binding.value3.setText(ViewUtils.findValue(list, binding.label3.getText().toString()));
                binding.value4.setText(ViewUtils.findValue(list, binding.label4.getText().toString()));
                binding.value5.setText(ViewUtils.findValue(list, binding.label5.getText().toString()));
                binding.value6.setText(ViewUtils.findValue(list, binding.label6.getText().toString()));
                binding.value7.setText(ViewUtils.findValue(list, binding.label7.getText().toString()));
                binding.value8.setText(ViewUtils.findValue(list, binding.label8.getText().toString()));
                binding.value9.setText(ViewUtils.findValue(list, binding.label9.getText().toString()));
                if (fragment.editable) {
                    // 可编辑时根据已有的值选中对应的单选按钮
                    String nature = ViewUtils.findValue(list, binding.natureLabel.getText().toString());
                    // An empty value, or one matching no case, leaves the group as it is.
                    if (!TextUtils.isEmpty(nature)) {
                        switch (nature) {
                            // For the first option only the text is set and its check is left as
                            // it was. The other cases clear its text and move the check to the
                            // matching button. The grade and level groups follow the same pattern.
                            case "直营":
                                binding.rbDirect.setText("直营");
                                break;
                            case "代理":
                                binding.rbDirect.setText("");
                                binding.rbAgent.setText("代理");
                                binding.rbDirect.setChecked(false);
                                binding.rbAgent.setChecked(true);
                                break;
                        }
                    }
                    String grade = ViewUtils.findValue(list, binding.gradeLabel.getText().toString());
                    if (!TextUtils.isEmpty(grade)) {
                        switch (grade) {
                            case "A":
                                binding.rbGradeA.setText("A");
                                break;
                            case "B":
                                binding.rbGradeA.setText("");
                                binding.rbGradeB.setText("B");
                                binding.rbGradeA.setChecked(false);
                                binding.rbGradeB.setChecked(true);
                                break;
                            case "C":
                                binding.rbGradeA.setText("");
                                binding.rbGradeC.setText("C");
                                binding.rbGradeA.setChecked(false);
                                binding.rbGradeC.setChecked(true);
                                break;
                        }
                    }
                    String level = ViewUtils.findValue(list, binding.levelLabel.getText().toString());
                    if (!TextUtils.isEmpty(level)) {
                        switch (level) {
                            case "高":
                                binding.rbLevelHigh.setText("高");
                                break;
                            case "中":
                                binding.rbLevelHigh.setText("");
                                binding.rbLevelMedium.setText("中");
                                binding.rbLevelHigh.setChecked(false);
                                binding.rbLevelMedium.setChecked(true);
                                break;
                            case "低":
                                binding.rbLevelHigh.setText("");
                                binding.rbLevelLow.setText("低");
                                binding.rbLevelHigh.setChecked(false);
                                binding.rbLevelLow.setChecked(true);
                                break;
                        }
                    }
                } else {
                    // 不可编辑时隐藏单选按钮组，改为显示文本
                    binding.natureGroup.setVisibility(View.GONE);
                    binding.natureText.setVisibility(View.VISIBLE);
                    // Read-only mode shows the raw value found, so a value outside the radio
                    // options still appears.
                    binding.natureText.setText(ViewUtils.findValue(list, binding.natureLabel.getText().toString()));
                    binding.gradeGroup.setVisibility(View.GONE);
                    binding.gradeText.setVisibility(View.VISIBLE);
                    binding.gradeText.setText(ViewUtils.findValue(list, binding.gradeLabel.getText().toString()));
                    binding.levelGroup.setVisibility(View.GONE);
                    binding.levelText.setVisibility(View.VISIBLE);
                    binding.levelText.setText(ViewUtils.findValue(list, binding.levelLabel.getText().toString()));
                }
                // The content is shown only after every field has been set.
                fragment.showDataLayout(binding.contentLayout);
            } catch (Exception e) {
                fragment.showErrorView(binding.contentLayout, null);
                e.printStackTrace();
            }
        } else {
            fragment.showErrorView(binding.contentLayout, null);
        }
    }
}
