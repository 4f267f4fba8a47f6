/*
 * When the finger lifts, fetches a stored string through the label textViewFive; if it is
 * non-empty, it becomes the items of the auto-complete field autoCompleteTwo, whose drop-down is
 * then shown.
 */
package app.ui.task.listeners2;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.databinding.PromotionMaterialsBinding;
import app.helper.TaskUiUtils;
import app.util.ViewUtils;
import com.azhon.basic.base.BaseNoModelFragment;
import com.zenvira.tender.ui.task.v2.PromotionOfClinicalAcademicMaterialsFragmentV2;

import java.util.Objects;

public final class PromotionTouchListener implements View.OnTouchListener {

    public final PromotionOfClinicalAcademicMaterialsFragmentV2 fragment;

    public PromotionTouchListener(PromotionOfClinicalAcademicMaterialsFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        BaseNoModelFragment baseNoModelFragment = this.fragment;
        Objects.requireNonNull(baseNoModelFragment);
        // Reacting only to ACTION_UP opens the list once per tap rather than on every down or move
        // event.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            String prefString = TaskUiUtils.getPrefString(((PromotionMaterialsBinding) baseNoModelFragment.dataBinding).textViewFive, "");
            // Empty text means nothing is stored, so no drop-down appears.
            if (!TextUtils.isEmpty(prefString)) {
                ViewUtils.setAutoCompleteItems(((PromotionMaterialsBinding) baseNoModelFragment.dataBinding).autoCompleteTwo, prefString);
                ((PromotionMaterialsBinding) baseNoModelFragment.dataBinding).autoCompleteTwo.showDropDown();
            }
        }
        // Returning false lets the field keep its own touch handling, such as focus and cursor
        // placement.
        return false;
    }
}
