/*
 * Keeps a yes/no pair of labels in step with a radio group: rb5 shows the yes word in
 * radioButtonE, and rb6 shows the no word in radioButtonF. The unchosen label is emptied and shows
 * its word as a hint. Focus is cleared from editTexts first.
 */
package app.ui.task.listeners2;

import android.widget.RadioGroup;

import app.databinding.PatientVisitsServiceFragmentBinding2;
import app.util.ViewUtils;
import com.zenvira.tender.R;
import com.zenvira.tender.ui.task.v2.PatientVisitsServiceFragmentV2;

public final class PatientVisitsRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final PatientVisitsServiceFragmentV2 fragment;

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        PatientVisitsServiceFragmentV2 fragment = this.fragment;
        ViewUtils.clearFocus(fragment.editTexts);
        if (i != R.id.rb5) {
            // For rb6, radioButtonE turns into the hint and radioButtonF holds the text.
            if (i == R.id.rb6) {
                ((PatientVisitsServiceFragmentBinding2) fragment.dataBinding).radioButtonE.setHint("是");
                ((PatientVisitsServiceFragmentBinding2) fragment.dataBinding).radioButtonF.setText("否");
                ((PatientVisitsServiceFragmentBinding2) fragment.dataBinding).radioButtonE.setText("");
                return;
            }
            // An id other than rb5 or rb6 changes no label; only the focus clearing above has
            // taken effect.
            return;
        }
        ((PatientVisitsServiceFragmentBinding2) fragment.dataBinding).radioButtonE.setText("是");
        ((PatientVisitsServiceFragmentBinding2) fragment.dataBinding).radioButtonF.setText("");
        ((PatientVisitsServiceFragmentBinding2) fragment.dataBinding).radioButtonF.setHint("否");
    }

    public PatientVisitsRadioListener(PatientVisitsServiceFragmentV2 patientVisitsServiceFragmentV2) {
        this.fragment = patientVisitsServiceFragmentV2;
    }
}
