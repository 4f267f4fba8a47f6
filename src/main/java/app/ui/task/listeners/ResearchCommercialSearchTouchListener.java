/*
 * On a finger lift, takes the text of tvGoodsAlibabaLabel and, when it is neither null nor empty,
 * sets it as etGoodsAlibaba's suggestions through ViewUtils and opens the drop-down.
 */
package app.ui.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.zenvira.tender.ui.task.v1.ResearchOnCommercialDistributionInstitutionsFragment;

import app.helper.TaskUiUtils;

public final class ResearchCommercialSearchTouchListener implements View.OnTouchListener {
    // 所属 Fragment 的实例
    public final ResearchOnCommercialDistributionInstitutionsFragment fragment;

    public ResearchCommercialSearchTouchListener(ResearchOnCommercialDistributionInstitutionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only the lift acts, so pressing or dragging across the field never opens the list.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // 获取标签文本
            String hosName = TaskUiUtils.getPrefString(this.fragment.dataBinding.tvGoodsAlibabaLabel, "");
            // 检查文本是否为空，若不为空则设置过滤文本并显示下拉列表
            if (!TextUtils.isEmpty(hosName)) {
                // 设置过滤文本并显示下拉列表
                app.util.ViewUtils.setSuggestions(this.fragment.dataBinding.etGoodsAlibaba, hosName);
                // The list is reopened on every qualifying lift, with suggestions taken from the
                // label's current text.
                this.fragment.dataBinding.etGoodsAlibaba.showDropDown();
            }
        }
        // Returning false lets the touched view continue its own handling, such as taking focus.
        return false;
    }
}
