/*
 * On each finger lift over the bound view, takes the conference form's query text. When the text
 * is not empty, binds suggestions for it to the suggestion input and opens that input's drop-down.
 */
package app.ui.task.listeners2;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.zenvira.tender.ui.task.v2.HostBigAcademicConferencesFragmentV2;

import app.databinding.HostBigAcademicConferencesFragmentBinding;
import app.helper.TaskUiUtils;
import app.util.ViewUtils;

public final class HostBigAcademicSearchTouchListener2 implements View.OnTouchListener {

    public final HostBigAcademicConferencesFragmentV2 fragment;

    public HostBigAcademicSearchTouchListener2(HostBigAcademicConferencesFragmentV2 hostBigAcademicConferencesFragmentV2) {
        this.fragment = hostBigAcademicConferencesFragmentV2;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Acting only on ACTION_UP runs one lookup per tap, not one per down or move event.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            String text = TaskUiUtils.getText(((HostBigAcademicConferencesFragmentBinding) fragment.dataBinding).queryText, "");
            if (!TextUtils.isEmpty(text)) {
                ViewUtils.bindSuggestions(((HostBigAcademicConferencesFragmentBinding) fragment.dataBinding).suggestionInput, text);
                ((HostBigAcademicConferencesFragmentBinding) fragment.dataBinding).suggestionInput.showDropDown();
            }
        }
        // Returning false leaves the event unconsumed, so the view keeps its default touch
        // handling.
        return false;
    }
}
