/*
 * On finger release over the watched view, offers stored input history as suggestions. A string is
 * read through TaskUiUtils.getPrefString with labelF and an empty default. If that string is not
 * empty, it is set as suggestions on inputB and the drop-down is shown.
 */
package tender.ui.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.zenvira.tender.ui.task.v4.ClinicalProfessionalVisitsFragmentV4;

import app.databinding.ClinicalProfessionalVisitsFragmentV4Binding;

import java.util.Objects;

public final class ProfessionalVisitsTouchListener implements View.OnTouchListener {
    public final ClinicalProfessionalVisitsFragmentV4 fragment;

    public ProfessionalVisitsTouchListener(ClinicalProfessionalVisitsFragmentV4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ClinicalProfessionalVisitsFragmentV4 f = fragment;
        Objects.requireNonNull(f);
        // Only ACTION_UP triggers the lookup, so a single tap shows the list once instead of on
        // every move event.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            String history = app.helper.TaskUiUtils.getPrefString(((ClinicalProfessionalVisitsFragmentV4Binding) f.dataBinding).labelF, "");
            if (!TextUtils.isEmpty(history)) {
                app.util.ViewUtils.setSuggestions(((ClinicalProfessionalVisitsFragmentV4Binding) f.dataBinding).inputB, history);
                ((ClinicalProfessionalVisitsFragmentV4Binding) f.dataBinding).inputB.showDropDown();
            }
        }
        // Returning false leaves the event unconsumed, so the view still handles the touch itself.
        return false;
    }
}
