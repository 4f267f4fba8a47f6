/*
 * Gives editText1 on the academic conference hosting screen a suggestion dropdown that opens when
 * a touch ends. The text comes from TaskUiUtils.getPrefString applied to labelText2. It pairs
 * labelText2 with editText1, while ConferenceSearchTouchListener pairs labelText4 with editText3
 * on the same binding.
 */
package app.ui.task.listeners2;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.databinding.HostBigAcademicConferencesFragmentBinding;
import app.helper.TaskUiUtils;
import com.zenvira.tender.ui.task.v2.HostBigAcademicConferencesFragmentV2;

public final class ConferenceSearchTouchListener2 implements View.OnTouchListener {

    public final HostBigAcademicConferencesFragmentV2 fragment;

    public ConferenceSearchTouchListener2(HostBigAcademicConferencesFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        HostBigAcademicConferencesFragmentV2 f = fragment;
        // Runs on release only, once per tap.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            String conferenceKeywords = TaskUiUtils.getPrefString(((HostBigAcademicConferencesFragmentBinding) f.dataBinding).labelText2, "");
            if (!TextUtils.isEmpty(conferenceKeywords)) {
                app.util.ViewUtils.setSuggestions(((HostBigAcademicConferencesFragmentBinding) f.dataBinding).editText1, conferenceKeywords);
                ((HostBigAcademicConferencesFragmentBinding) f.dataBinding).editText1.showDropDown();
            }
        }
        // false keeps the input's default touch behaviour.
        return false;
    }
}
