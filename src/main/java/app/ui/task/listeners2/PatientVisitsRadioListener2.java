/*
 * Reacts to a new choice in the patient-visits radio group. It hides the keyboard for the
 * fragment's edit texts, then sets the "是" and "否" captions of radioButtonG and radioButtonH
 * according to whether rb7 or rb8 is checked.
 */
package app.ui.task.listeners2;

import android.widget.RadioGroup;

import com.zenvira.tender.R;
import com.zenvira.tender.ui.task.v2.PatientVisitsServiceFragmentV2;

import app.databinding.PatientVisitsServiceFragmentBinding2;
import app.util.ViewUtils;

public final class PatientVisitsRadioListener2 implements RadioGroup.OnCheckedChangeListener {
    public final PatientVisitsServiceFragmentV2 fragment;

    public PatientVisitsRadioListener2(PatientVisitsServiceFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        ViewUtils.hideKeyboard(fragment.editTexts);
        // For rb7, G shows "是" as text while H's text is cleared and "否" is left as its hint. rb8
        // does the mirror image. Any other id only hides the keyboard.
        if (checkedId != R.id.rb7) {
            if (checkedId == R.id.rb8) {
                ((PatientVisitsServiceFragmentBinding2) fragment.dataBinding).radioButtonG.setHint("是");
                ((PatientVisitsServiceFragmentBinding2) fragment.dataBinding).radioButtonH.setText("否");
                ((PatientVisitsServiceFragmentBinding2) fragment.dataBinding).radioButtonG.setText("");
            }
        } else {
            ((PatientVisitsServiceFragmentBinding2) fragment.dataBinding).radioButtonG.setText("是");
            ((PatientVisitsServiceFragmentBinding2) fragment.dataBinding).radioButtonH.setText("");
            ((PatientVisitsServiceFragmentBinding2) fragment.dataBinding).radioButtonH.setHint("否");
        }
    }
}
