/*
 * Offers the summary text as an autocomplete suggestion for inputTwo of the clinical visits form
 * when a finger is lifted from the view this listener is attached to. It reads the string through
 * TaskUiUtils.getPrefString from summaryText, with an empty default. If that string is not empty,
 * it becomes inputTwo's suggestions and the dropdown opens.
 */
package app.ui.listener;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.zenvira.tender.ui.task.v5.ClinicalProfessionalVisitsFragmentV5;

import app.databinding.ClinicalVisitsBinding;

/**
 * @des ClinicalProfessionalVisitsFragmentV5 of app 自动补全触摸监听器
 */
public final class AutoCompleteTouchListener implements View.OnTouchListener {

    public final ClinicalProfessionalVisitsFragmentV5 fragment;

    public AutoCompleteTouchListener(ClinicalProfessionalVisitsFragmentV5 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            final String text = app.helper.TaskUiUtils.getPrefString(((ClinicalVisitsBinding) fragment.dataBinding).summaryText, "");
            if (!TextUtils.isEmpty(text)) {
                app.util.ViewUtils.setSuggestions(((ClinicalVisitsBinding) fragment.dataBinding).inputTwo, text);
                ((ClinicalVisitsBinding) fragment.dataBinding).inputTwo.showDropDown();
            }
        }
        // Returning false leaves the event unconsumed, so the view still handles the touch in its
        // normal way.
        return false;
    }
}
