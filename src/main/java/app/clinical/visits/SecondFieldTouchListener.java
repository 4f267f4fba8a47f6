/*
 * Offers saved suggestions for the second text input: on finger-up it takes label10's text as the
 * key, loads the matching suggestions into input2 and opens its drop-down list.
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

public final class SecondFieldTouchListener implements View.OnTouchListener {
    public final ClinicalProfessionalVisitsFragmentV6 fragment;

    public SecondFieldTouchListener(ClinicalProfessionalVisitsFragmentV6 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        BaseNoModelFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        // Acting only on ACTION_UP limits the work to once per tap.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            String str2 = TaskUiUtils.textOf(((ClinicalProfessionalVisitsFragmentV6Binding) fragment.dataBinding).label10, "");
            // With an empty caption there is no key, so the drop-down is left closed.
            if (!TextUtils.isEmpty(str2)) {
                ViewUtils.setSuggestions(((ClinicalProfessionalVisitsFragmentV6Binding) fragment.dataBinding).input2, str2);
                ((ClinicalProfessionalVisitsFragmentV6Binding) fragment.dataBinding).input2.showDropDown();
            }
        }
        // The touch is not consumed, so input2 still handles it normally after the suggestions are
        // set.
        return false;
    }
}
