/*
 * Opens a suggestion dropdown on finger lift. It reads a stored string keyed by the fragment's
 * tvLabel2 binding and, when that string is non-empty, loads it into inputSecond and shows the
 * list.
 */
package app.ui.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.databinding.ClinicalProfessionalVisitsBinding2;
import app.helper.TaskUiUtils;
import com.zenvira.tender.ui.task.v1.ClinicalProfessionalVisitsFragment;

import java.util.Objects;

public final class ClinicalProfessionalTouchListener implements View.OnTouchListener {

    public final ClinicalProfessionalVisitsFragment fragment;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ClinicalProfessionalVisitsFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        // Only the up action triggers this, so a tap opens the dropdown once rather than on each
        // move event.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            String prefString = TaskUiUtils.getPrefString(((ClinicalProfessionalVisitsBinding2) fragment.dataBinding).tvLabel2, "");
            // An empty stored value leaves inputSecond unchanged and shows nothing.
            if (!TextUtils.isEmpty(prefString)) {
                app.util.ViewUtils.setSuggestions(((ClinicalProfessionalVisitsBinding2) fragment.dataBinding).inputSecond, prefString);
                ((ClinicalProfessionalVisitsBinding2) fragment.dataBinding).inputSecond.showDropDown();
            }
        }
        // Returning false does not consume the touch, so the view's default handling still runs
        // after the dropdown opens.
        return false;
    }

    public ClinicalProfessionalTouchListener(
            ClinicalProfessionalVisitsFragment fragment) {
        this.fragment = fragment;
    }
}
