/*
 * Radio-group listener that switches the patient visit form between its two answers. Each change
 * first clears the fragment's editTexts. rb1 puts 有 on radioButtonA, moves 无 to radioButtonB's
 * hint and shows layoutTop. rb2 does the reverse and hides layoutTop. Any other checked id only
 * clears the fields.
 */
package app.ui.task.listeners2;

import android.view.View;
import android.widget.RadioGroup;

import com.zenvira.tender.R;
import com.zenvira.tender.ui.task.v2.PatientVisitsServiceFragmentV2;

import app.databinding.PatientVisitsServiceFragmentBinding2;
import app.util.ViewUtils;

public final class PatientVisitsCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final PatientVisitsServiceFragmentV2 fragment;

    public PatientVisitsCheckedListener(PatientVisitsServiceFragmentV2 patientVisitsServiceFragmentV2) {
        this.fragment = patientVisitsServiceFragmentV2;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i2) {
        PatientVisitsServiceFragmentV2 patientVisitsServiceFragmentV2 = this.fragment;
        // Clearing happens before the id check, so inputs are wiped even for an id that matches
        // neither button.
        ViewUtils.clearFields(patientVisitsServiceFragmentV2.editTexts);
        // A hint shows only while the text is empty. Emptying radioButtonB's text and setting its
        // hint keeps 无 visible as a hint on the button that was not chosen.
        if (i2 == R.id.rb1) {
            ((PatientVisitsServiceFragmentBinding2) patientVisitsServiceFragmentV2.dataBinding).radioButtonA.setText("有");
            ((PatientVisitsServiceFragmentBinding2) patientVisitsServiceFragmentV2.dataBinding).radioButtonB.setText("");
            ((PatientVisitsServiceFragmentBinding2) patientVisitsServiceFragmentV2.dataBinding).radioButtonB.setHint("无");
            ((PatientVisitsServiceFragmentBinding2) patientVisitsServiceFragmentV2.dataBinding).layoutTop.setVisibility(View.VISIBLE);
            return;
        }
        // RadioGroup reports -1 when its check is cleared. That value, and any id other than rb2,
        // returns here. For rb2, radioButtonA keeps 有 only as a hint, and layoutTop is set to GONE
        // so it takes no space.
        if (i2 != R.id.rb2) {
            return;
        }
        ((PatientVisitsServiceFragmentBinding2) patientVisitsServiceFragmentV2.dataBinding).radioButtonA.setHint("有");
        ((PatientVisitsServiceFragmentBinding2) patientVisitsServiceFragmentV2.dataBinding).radioButtonB.setText("无");
        ((PatientVisitsServiceFragmentBinding2) patientVisitsServiceFragmentV2.dataBinding).radioButtonA.setText("");
        ((PatientVisitsServiceFragmentBinding2) patientVisitsServiceFragmentV2.dataBinding).layoutTop.setVisibility(View.GONE);
    }
}
