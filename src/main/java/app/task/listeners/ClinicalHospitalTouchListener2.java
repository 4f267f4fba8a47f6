/*
 * On finger lift, looks up a stored list through TaskUiUtils.getPrefString using the text10 view.
 * If that list is present, it puts the list into dropdown8's suggestions and opens the dropdown,
 * letting the user pick an earlier entry for that field of the clinical hospital research form.
 */
package app.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.azhon.basic.base.BaseNoModelFragment;
import com.zenvira.tender.ui.task.v3.ClinicalHospitalInformationResearchFragmentV3;

import java.util.Objects;

import app.databinding.ClinicalHospitalInformationResearchBinding3;
import app.helper.TaskUiUtils;
import app.util.ViewUtils;

public final class ClinicalHospitalTouchListener2 implements View.OnTouchListener {
    public final ClinicalHospitalInformationResearchFragmentV3 fragment;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        BaseNoModelFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        // 1 == MotionEvent.ACTION_UP
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // The lookup repeats on every lift, so entries saved since the last touch appear
            // straight away.
            String text = TaskUiUtils.getPrefString(((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).text10, "");
            // When the lookup returns null or empty text, the dropdown is neither filled nor
            // shown.
            if (!TextUtils.isEmpty(text)) {
                ViewUtils.setDropDownItems(((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).dropdown8, text);
                ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).dropdown8.showDropDown();
            }
        }
        // False keeps the touch unconsumed, so dropdown8 still gains focus and handles the touch
        // as usual after the list opens.
        return false;
    }

    public ClinicalHospitalTouchListener2(ClinicalHospitalInformationResearchFragmentV3 fragment) {
        this.fragment = fragment;
    }
}
