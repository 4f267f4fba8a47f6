/*
 * Reacts when the checked button in the visit service radio group changes. Every change first
 * clears focus from the fragment's editTexts through ViewUtils.clearFocus. Checking rb3 or rb4
 * then rewrites the text and hint of radioButtonC, radioButtonD and radioButtonE, while any other
 * checked id leaves those labels unchanged.
 */
package app.ui.task.listeners2;

import android.widget.RadioGroup;

import com.zenvira.tender.R;
import com.zenvira.tender.ui.task.v2.PatientVisitsServiceFragmentV2;

public final class VisitsServiceCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final PatientVisitsServiceFragmentV2 fragment;

    public VisitsServiceCheckListener(PatientVisitsServiceFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        PatientVisitsServiceFragmentV2 fragment = this.fragment;

        app.util.ViewUtils.clearFocus(fragment.editTexts);

        if (i == R.id.rb3) {
            fragment.dataBinding.radioButtonC.setText("是");
            fragment.dataBinding.radioButtonD.setText("");
            fragment.dataBinding.radioButtonE.setHint("否");
        } else if (i == R.id.rb4) {
            fragment.dataBinding.radioButtonC.setHint("是");
            fragment.dataBinding.radioButtonD.setText("否");
            fragment.dataBinding.radioButtonC.setText("");
        }
    }
}
