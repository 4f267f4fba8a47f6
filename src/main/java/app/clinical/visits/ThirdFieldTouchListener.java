/*
 * Offers saved suggestions for the third text input: on finger-up it takes label11's text as the
 * key, loads the matching suggestions into input3 and opens its drop-down list.
 */
package app.clinical.visits;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.azhon.basic.base.BaseNoModelFragment;
import com.zenvira.tender.ui.task.v6.ClinicalProfessionalVisitsFragmentV6;

import app.databinding.ClinicalProfessionalVisitsFragmentV6Binding;

import app.helper.TaskUiUtils;

import app.util.ViewUtils;

import java.util.Objects;

public final class ThirdFieldTouchListener implements View.OnTouchListener {
    public final ClinicalProfessionalVisitsFragmentV6 fragment;

    public ThirdFieldTouchListener(ClinicalProfessionalVisitsFragmentV6 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        BaseNoModelFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        // Only the finger-up event acts, so down and move events pass through untouched.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            String str3 = TaskUiUtils.textOf(((ClinicalProfessionalVisitsFragmentV6Binding) fragment.dataBinding).label11, "");
            // An empty caption means no suggestions are loaded and no drop-down appears.
            if (!TextUtils.isEmpty(str3)) {
                ViewUtils.setSuggestions(((ClinicalProfessionalVisitsFragmentV6Binding) fragment.dataBinding).input3, str3);
                ((ClinicalProfessionalVisitsFragmentV6Binding) fragment.dataBinding).input3.showDropDown();
            }
        }
        // Returning false lets input3 go on handling the touch itself.
        return false;
    }
}
