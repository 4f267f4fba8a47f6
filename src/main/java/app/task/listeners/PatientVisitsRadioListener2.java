/*
 * Keeps two fields mirrored when the radio group changes. The field for the checked button gets
 * its fixed wording as text, and the other field is emptied and shows its own wording as a hint
 * instead.
 */
package app.task.listeners;

import android.widget.RadioGroup;

import com.zenvira.tender.R;
import com.zenvira.tender.ui.task.v3.PatientVisitsServiceFragmentV3;

import app.util.ViewUtils;

public final class PatientVisitsRadioListener2 implements RadioGroup.OnCheckedChangeListener {
    public final PatientVisitsServiceFragmentV3 fragment;

    public PatientVisitsRadioListener2(PatientVisitsServiceFragmentV3 patientVisitsServiceFragmentV3) {
        this.fragment = patientVisitsServiceFragmentV3;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        PatientVisitsServiceFragmentV3 patientVisitsServiceFragmentV3 = this.fragment;
        ViewUtils.clearFocus(patientVisitsServiceFragmentV3.autoCompleteViews);
        // rb1 puts "有，阿司匹林" in serviceRadioA and leaves serviceRadioB empty with the hint "无"; rb2
        // does the reverse. Any other id, including -1 when the group is cleared, changes nothing.
        if (i == R.id.rb1) {
            ((app.databinding.PatientVisitsServiceFragmentBinding3) patientVisitsServiceFragmentV3.dataBinding).serviceRadioA.setText("有，阿司匹林");
            ((app.databinding.PatientVisitsServiceFragmentBinding3) patientVisitsServiceFragmentV3.dataBinding).serviceRadioB.setText("");
            ((app.databinding.PatientVisitsServiceFragmentBinding3) patientVisitsServiceFragmentV3.dataBinding).serviceRadioB.setHint("无");
        } else if (i == R.id.rb2) {
            ((app.databinding.PatientVisitsServiceFragmentBinding3) patientVisitsServiceFragmentV3.dataBinding).serviceRadioA.setHint("有，阿司匹林");
            ((app.databinding.PatientVisitsServiceFragmentBinding3) patientVisitsServiceFragmentV3.dataBinding).serviceRadioB.setText("无");
            ((app.databinding.PatientVisitsServiceFragmentBinding3) patientVisitsServiceFragmentV3.dataBinding).serviceRadioA.setText("");
        }
    }
}
