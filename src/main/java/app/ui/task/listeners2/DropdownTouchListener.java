/*
 * Fills and opens the suggestion list of the etValue4 input when a touch on it ends, using a
 * string fetched through TaskUiUtils.getPrefString for the tvLabel4 view with an empty default;
 * the touch itself is passed on.
 */
package app.ui.task.listeners2;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.azhon.basic.base.BaseNoModelFragment;
import com.zenvira.tender.ui.task.v2.ClinicalHospitalInformationResearchFragmentV2;

import app.databinding.ClinicalHospitalInformationResearchBinding2;
import app.helper.TaskUiUtils;
import app.util.ViewUtils;

/**
 * 下拉框触摸事件监听器
 * 手指抬起时填充并显示下拉列表
 */
public final class DropdownTouchListener implements View.OnTouchListener {
    public final ClinicalHospitalInformationResearchFragmentV2 fragment;

    public DropdownTouchListener(ClinicalHospitalInformationResearchFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // The base fragment type is what carries dataBinding, so each use below casts it to this
        // screen's binding class to reach tvLabel4 and etValue4.
        final BaseNoModelFragment fragment = this.fragment;

        // 仅在手指抬起(UP事件)时处理下拉框显示
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            // When the lookup gives the empty default or any empty string, the isEmpty check below
            // skips the dropdown, so an empty list is never opened.
            String regionList = TaskUiUtils.getPrefString(
                    ((ClinicalHospitalInformationResearchBinding2) fragment.dataBinding).tvLabel4,
                    ""
            );

            // 内容不为空时显示下拉建议
            if (!TextUtils.isEmpty(regionList)) {
                // 设置适配器数据
                ViewUtils.setDropdownItems(
                        ((ClinicalHospitalInformationResearchBinding2) fragment.dataBinding).etValue4,
                        regionList
                );
                // 显示下拉列表
                ((ClinicalHospitalInformationResearchBinding2) fragment.dataBinding).etValue4.showDropDown();
            }
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still runs
        // after this listener on every event, including the up event.
        return false;
    }
}
