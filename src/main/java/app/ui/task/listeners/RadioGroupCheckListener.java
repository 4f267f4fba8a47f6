/*
 * Keeps three level fields of the commercial distribution research screen in step with the checked
 * radio button. Focus is cleared from editableViews first. Then the chosen field gets its level as
 * text, while the other two are emptied and show their level as a hint.
 */
package app.ui.task.listeners;

import android.widget.RadioGroup;

import com.zenvira.tender.R;
import com.zenvira.tender.ui.task.v1.ResearchOnCommercialDistributionInstitutionsFragment;

/**
 * 用于处理RadioGroup选项选中事件
 */
public final class RadioGroupCheckListener implements RadioGroup.OnCheckedChangeListener {
    // 所属 Fragment 的实例
    public final ResearchOnCommercialDistributionInstitutionsFragment fragment;

    public RadioGroupCheckListener(ResearchOnCommercialDistributionInstitutionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // 先交给工具方法处理可编辑视图
        app.util.ViewUtils.clearFocus(this.fragment.editableViews);

        // 根据选择的RadioButton动态调整文本
        switch (checkedId) {
            // Ids other than rb6, rb7 and rb8, such as -1 after the group is cleared, match no
            // case and leave the fields as they were.
            case R.id.rb6:
                // 选项A的逻辑
                this.fragment.dataBinding.optionF.setText("高");
                this.fragment.dataBinding.optionG.setText("");
                this.fragment.dataBinding.optionH.setText("");
                // The field that receives text is not given a hint here, so optionF keeps whatever
                // hint it had before.
                this.fragment.dataBinding.optionG.setHint("中");
                this.fragment.dataBinding.optionH.setHint("低");
                break;
            // For example, checking rb7 leaves optionF empty with hint 高, optionG reading 中, and
            // optionH empty with hint 低.
            case R.id.rb7:
                // 选项B的逻辑
                this.fragment.dataBinding.optionF.setHint("高");
                this.fragment.dataBinding.optionG.setText("中");
                this.fragment.dataBinding.optionH.setHint("低");
                this.fragment.dataBinding.optionF.setText("");
                this.fragment.dataBinding.optionH.setText("");
                break;
            case R.id.rb8:
                // 选项C的逻辑
                this.fragment.dataBinding.optionF.setHint("高");
                this.fragment.dataBinding.optionG.setHint("中");
                this.fragment.dataBinding.optionH.setText("低");
                this.fragment.dataBinding.optionF.setText("");
                this.fragment.dataBinding.optionG.setText("");
                break;
        }
    }
}
