/*
 * On a finger lift, fetches a string through TaskUiUtils.getPrefString for the text9 binding, with
 * an empty default. When that string is non-empty, it is loaded as the items of dropdown7 and the
 * dropdown is opened.
 */
package app.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.helper.TaskUiUtils;
import com.zenvira.tender.ui.task.v3.ClinicalHospitalInformationResearchFragmentV3;

import java.util.Objects;

import app.util.ViewUtils;

public final class AutoCompleteTouchListener implements View.OnTouchListener {
    public final ClinicalHospitalInformationResearchFragmentV3 fragment;

    public AutoCompleteTouchListener(final ClinicalHospitalInformationResearchFragmentV3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        ClinicalHospitalInformationResearchFragmentV3 host = fragment;
        Objects.requireNonNull(host);
        // 1 is MotionEvent.ACTION_UP
        if (event.getAction() == MotionEvent.ACTION_UP) {
            String text = TaskUiUtils.getPrefString(host.dataBinding.text9, "");
            // TextUtils.isEmpty is true for both null and "", so in either case no dropdown is
            // shown.
            if (!TextUtils.isEmpty(text)) {
                ViewUtils.setDropDownItems(host.dataBinding.dropdown7, text);
                host.dataBinding.dropdown7.showDropDown();
            }
        }

        // Returning false leaves the event unconsumed, so the view's own touch handling still runs
        // after the dropdown opens.
        return false;
    }
}
