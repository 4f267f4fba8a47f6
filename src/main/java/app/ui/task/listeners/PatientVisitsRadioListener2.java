/*
 * Mirrors a yes/no radio choice across two buttons. The checked one shows its label as text, 是 for
 * rb3 or 否 for rb4, and the other has its text cleared with its label left as a hint.
 */
package app.ui.task.listeners;

import android.widget.RadioGroup;

import com.zenvira.tender.R;
import com.zenvira.tender.ui.task.v1.PatientVisitsServiceFragment;
import app.util.ViewUtils;

public final class PatientVisitsRadioListener2 implements RadioGroup.OnCheckedChangeListener {
    public final PatientVisitsServiceFragment fragment;

    public PatientVisitsRadioListener2(PatientVisitsServiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Focus is cleared from the fragment's input views on every change, even for ids matching
        // neither case.
        ViewUtils.clearFocus(fragment.inputViews);

        // With no default branch, any other id, such as -1 from a cleared group, leaves both
        // buttons unchanged.
        switch (checkedId) {
            case R.id.rb3:
                fragment.dataBinding.rbThird.setText("是");
                fragment.dataBinding.rbFourth.setText("");
                fragment.dataBinding.rbFourth.setHint("否");
                break;

            case R.id.rb4:
                fragment.dataBinding.rbThird.setHint("是");
                fragment.dataBinding.rbFourth.setText("否");
                fragment.dataBinding.rbThird.setText("");
                break;
        }
    }
}
