/*
 * Reacts to a change of radio selection by first clearing focus from the fragment's inputViews,
 * then swapping text and hint on rbFifth and rbSixth so only the checked choice shows its label as
 * text. For example, checking rb5 sets rbFifth to "是" and empties rbSixth, giving it the hint "否".
 */
package app.ui.task.listeners;

import android.widget.RadioGroup;

import com.zenvira.tender.R;
import com.zenvira.tender.ui.task.v1.PatientVisitsServiceFragment;

import app.databinding.PatientVisitsServiceBinding2;
import app.util.ViewUtils;

public final class PatientVisitsCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final PatientVisitsServiceFragment fragment;

    public PatientVisitsCheckedListener(PatientVisitsServiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        PatientVisitsServiceFragment fragment = this.fragment;
        // Focus is cleared on every change, including ids that match neither branch.
        ViewUtils.clearFocus(fragment.inputViews);
        if (checkedId == R.id.rb5) {
            ((PatientVisitsServiceBinding2) fragment.dataBinding).rbFifth.setText("是");
            ((PatientVisitsServiceBinding2) fragment.dataBinding).rbSixth.setText("");
            ((PatientVisitsServiceBinding2) fragment.dataBinding).rbSixth.setHint("否");
        } else if (checkedId == R.id.rb6) {
            ((PatientVisitsServiceBinding2) fragment.dataBinding).rbFifth.setHint("是");
            ((PatientVisitsServiceBinding2) fragment.dataBinding).rbSixth.setText("否");
            ((PatientVisitsServiceBinding2) fragment.dataBinding).rbFifth.setText("");
        }
    }
}
