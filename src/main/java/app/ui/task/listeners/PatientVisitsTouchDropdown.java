/*
 * Touch listener for one history field of the patient visits form: on a finger lift it looks up
 * saved text through TaskUiUtils keyed by tvLabel11, and if any is found it becomes the suggestion
 * source for inputFifth, whose dropdown is then shown.
 */
package app.ui.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.azhon.basic.base.BaseNoModelFragment;
import com.zenvira.tender.ui.task.v1.PatientVisitsServiceFragment;

import app.databinding.PatientVisitsServiceBinding2;
import app.helper.TaskUiUtils;

public final class PatientVisitsTouchDropdown implements View.OnTouchListener {

    public final PatientVisitsServiceFragment fragment;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Typed as the base fragment because only dataBinding is read; each access casts to the
        // visits binding.
        BaseNoModelFragment fragment = this.fragment;
        // on finger up, offer the saved entries as suggestions
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            String history = TaskUiUtils.getHistoryText(((PatientVisitsServiceBinding2) fragment.dataBinding).tvLabel11, "");
            // With no saved text, nothing is set and the dropdown stays shut.
            if (!TextUtils.isEmpty(history)) {
                app.util.ViewUtils.setSuggestions(((PatientVisitsServiceBinding2) fragment.dataBinding).inputFifth, history);
                ((PatientVisitsServiceBinding2) fragment.dataBinding).inputFifth.showDropDown();
            }
        }
        // false keeps the touch flowing to inputFifth, so it still focuses normally.
        return false;
    }

    public PatientVisitsTouchDropdown(PatientVisitsServiceFragment fragment) {
        this.fragment = fragment;
    }
}
