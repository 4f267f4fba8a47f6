/*
 * Fills the commercial distribution research form from a list of detail entries emitted by
 * LiveData. Every field is looked up with ViewUtils.findValue, keyed by the text of its label
 * view, so layout labels and entry keys must match. An editable fragment gets three radio groups
 * preset from the looked-up values, while a read-only one hides those groups and shows the values
 * as plain text. Filled data reveals contentLayout; an empty list or any exception while filling
 * shows the error view.
 */
package app.ui.task.listeners;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.zenvira.tender.ui.task.v1.ResearchOnCommercialDistributionInstitutionsFragment;

import java.util.List;

import app.databinding.ResearchCommercialBinding;
import app.util.ViewUtils;

public final class ResearchDataObserver implements Observer {

    public final ResearchOnCommercialDistributionInstitutionsFragment fragment;

    public ResearchDataObserver(ResearchOnCommercialDistributionInstitutionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        ResearchOnCommercialDistributionInstitutionsFragment fragment = this.fragment;
        // This is a raw, unchecked cast, and a null emission throws at isEmpty, outside the try
        // below.
        List list = (List) value;
        // The binding is cast once and reused, so dataBinding must be a ResearchCommercialBinding.
        ResearchCommercialBinding binding = (ResearchCommercialBinding) fragment.dataBinding;
        if (!list.isEmpty()) {
            // Entries are appended, not replaced, so each emission grows taskDetails. This runs
            // before filling, so the entries stay even if filling then fails.
            fragment.taskDetails.addAll(list);
            try {
                // Each key is read from the label on screen at call time, so editing a label
                // string in the layout changes which entry fills the field.
                binding.etChannels.setText(ViewUtils.findValue(list, binding.tvChannelsLabel.getText().toString()));
                binding.etChannelsIn.setText(ViewUtils.findValue(list, binding.tvChannelsInLabel.getText().toString()));
                binding.tvInstitutionsTime.setText(ViewUtils.findValue(list, binding.tvInstitutionsTimeLabel.getText().toString()));
                binding.etInstitutionsFirst.setText(ViewUtils.findValue(list, binding.tvInstitutionsFirstLabel.getText().toString()));
                binding.etInstitutionsSecond.setText(ViewUtils.findValue(list, binding.tvInstitutionsSecondLabel.getText().toString()));
                binding.etGoodsAlibaba.setText(ViewUtils.findValue(list, binding.tvGoodsAlibabaLabel.getText().toString()));
                binding.etGoodsJD.setText(ViewUtils.findValue(list, binding.tvGoodsJDLabel.getText().toString()));
                binding.etMediaHave.setText(ViewUtils.findValue(list, binding.tvMediaHaveLabel.getText().toString()));
                binding.etMediaPublic.setText(ViewUtils.findValue(list, binding.tvMediaPublicLabel.getText().toString()));
                // editable is read on every emission, so the form mode follows the fragment's
                // current flag.
                if (fragment.editable) {
                    // 可编辑时根据已有的值选中对应的单选按钮
                    String nature = ViewUtils.findValue(list, binding.tvOperationLabel.getText().toString());
                    if (!TextUtils.isEmpty(nature)) {
                        // A String switch compares with equals, and a value matching no case
                        // leaves the operation buttons unchanged. "直营" only labels optionA and
                        // keeps its checked state, while "代理" clears optionA's text, labels
                        // optionB and moves the check from optionA to optionB.
                        switch (nature) {
                            case "直营":
                                binding.optionA.setText("直营");
                                break;
                            case "代理":
                                binding.optionA.setText("");
                                binding.optionB.setText("代理");
                                binding.optionA.setChecked(false);
                                binding.optionB.setChecked(true);
                                break;
                        }
                    }
                    String grade = ViewUtils.findValue(list, binding.tvGradeLabel.getText().toString());
                    if (!TextUtils.isEmpty(grade)) {
                        // Grade follows the same pattern. "A" only labels inputA, while "B" or "C"
                        // clears inputA's text, labels the matching button and moves the check to
                        // it; for example, "C" leaves inputC checked with the text "C".
                        switch (grade) {
                            case "A":
                                binding.inputA.setText("A");
                                break;
                            case "B":
                                binding.inputA.setText("");
                                binding.inputB.setText("B");
                                binding.inputA.setChecked(false);
                                binding.inputB.setChecked(true);
                                break;
                            case "C":
                                binding.inputA.setText("");
                                binding.inputC.setText("C");
                                binding.inputA.setChecked(false);
                                binding.inputC.setChecked(true);
                                break;
                        }
                    }
                    String level = ViewUtils.findValue(list, binding.tvLevelLabel.getText().toString());
                    if (!TextUtils.isEmpty(level)) {
                        // Level follows the same pattern. "高" only labels optionF, "中" moves the
                        // check to optionG and "低" moves it to optionH, each clearing optionF's
                        // text.
                        switch (level) {
                            case "高":
                                binding.optionF.setText("高");
                                break;
                            case "中":
                                binding.optionF.setText("");
                                binding.optionG.setText("中");
                                binding.optionF.setChecked(false);
                                binding.optionG.setChecked(true);
                                break;
                            case "低":
                                binding.optionF.setText("");
                                binding.optionH.setText("低");
                                binding.optionF.setChecked(false);
                                binding.optionH.setChecked(true);
                                break;
                        }
                    }
                } else {
                    // 不可编辑时隐藏单选按钮组，改为显示文本
                    binding.rgOperation.setVisibility(View.GONE);
                    binding.natureText.setVisibility(View.VISIBLE);
                    // The value is looked up again here because nature, grade and level are only
                    // computed on the editable branch.
                    binding.natureText.setText(ViewUtils.findValue(list, binding.tvOperationLabel.getText().toString()));
                    binding.rgGrade.setVisibility(View.GONE);
                    binding.gradeText.setVisibility(View.VISIBLE);
                    binding.gradeText.setText(ViewUtils.findValue(list, binding.tvGradeLabel.getText().toString()));
                    binding.rgLevel.setVisibility(View.GONE);
                    binding.levelText.setVisibility(View.VISIBLE);
                    binding.levelText.setText(ViewUtils.findValue(list, binding.tvLevelLabel.getText().toString()));
                }
                // This is reached only when every field above was set without throwing.
                fragment.showDataLayout(binding.contentLayout);
            } catch (Exception e) {
                // The stack trace is printed and the error view covers contentLayout. No field is
                // reset, so fields filled before the failure keep their values.
                fragment.showErrorView(binding.contentLayout, null);
                e.printStackTrace();
            }
        } else {
            // An empty emission shows the error view and leaves taskDetails unchanged.
            fragment.showErrorView(binding.contentLayout, null);
        }
    }
}
