/*
 * Touch listener that, when the finger lifts, fills the fragment's autocomplete dropdown using the
 * text in keywordView and opens it.
 */
package tender.ui.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.helper.TaskUiUtils;
import app.util.ViewUtils;
import com.zenvira.tender.ui.task.v4.ClinicalAcademicInformationDisseminationFragment3V4;

public final class FragmentAutoCompleteTouchListener implements View.OnTouchListener {
    public final ClinicalAcademicInformationDisseminationFragment3V4 fragment;

    public FragmentAutoCompleteTouchListener(ClinicalAcademicInformationDisseminationFragment3V4 fragment) {
        this.fragment = fragment;
    }


    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Only ACTION_UP acts, so down and move events never rebind or reopen the dropdown.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            String resultCode = TaskUiUtils.readText(fragment.dataBinding.keywordView, "");
            // readText falls back to an empty string, and an empty keyword leaves the dropdown
            // unbound and hidden.
            if (!TextUtils.isEmpty(resultCode)){
                ViewUtils.bindDropDown(fragment.dataBinding.autoCompleteView, resultCode);
                fragment.dataBinding.autoCompleteView.showDropDown();
            }
        }
        // Returning false leaves the event unconsumed, so the view still runs its own touch
        // handling.
        return false;
    }
}
