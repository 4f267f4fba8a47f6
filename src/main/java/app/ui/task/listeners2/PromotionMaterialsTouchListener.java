/*
 * Opens a suggestion dropdown on the clinical academic materials fragment's autoCompleteThree when
 * a touch ends. On ACTION_UP it reads a stored string through TaskUiUtils.getPrefString, passing
 * textViewSix and an empty default. It loads that string into autoCompleteThree with
 * ViewUtils.setSuggestions, then shows the dropdown.
 */
package app.ui.task.listeners2;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.azhon.basic.base.BaseNoModelFragment;
import com.zenvira.tender.ui.task.v2.PromotionOfClinicalAcademicMaterialsFragmentV2;

import java.util.Objects;

import app.databinding.PromotionMaterialsBinding;

public final class PromotionMaterialsTouchListener implements View.OnTouchListener {
    public final PromotionOfClinicalAcademicMaterialsFragmentV2 fragment;

    public PromotionMaterialsTouchListener(PromotionOfClinicalAcademicMaterialsFragmentV2 promotionOfClinicalAcademicMaterialsFragmentV2) {
        this.fragment = promotionOfClinicalAcademicMaterialsFragmentV2;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // The variable is typed as the base fragment to reach dataBinding, which is cast to
        // PromotionMaterialsBinding at each use.
        BaseNoModelFragment promotionOfClinicalAcademicMaterialsFragmentV2 = this.fragment;
        Objects.requireNonNull(promotionOfClinicalAcademicMaterialsFragmentV2);
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            String prefString = app.helper.TaskUiUtils.getPrefString(((PromotionMaterialsBinding) promotionOfClinicalAcademicMaterialsFragmentV2.dataBinding).textViewSix, "");
            // An empty result skips both calls, so the dropdown is not opened with nothing in it.
            if (!TextUtils.isEmpty(prefString)) {
                app.util.ViewUtils.setSuggestions(((PromotionMaterialsBinding) promotionOfClinicalAcademicMaterialsFragmentV2.dataBinding).autoCompleteThree, prefString);
                ((PromotionMaterialsBinding) promotionOfClinicalAcademicMaterialsFragmentV2.dataBinding).autoCompleteThree.showDropDown();
            }
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still runs
        // after this listener.
        return false;
    }
}
