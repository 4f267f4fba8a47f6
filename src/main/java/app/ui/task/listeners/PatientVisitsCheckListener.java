/*
 * Reacts to a change in the radio group on the patient visits form. Focus is cleared from the
 * fragment's inputViews first. Then, for rb7 or rb8, the chosen button's label gets its text and
 * the other label is emptied, keeping its word as a hint. Any other checked id changes nothing
 * beyond the cleared focus.
 */
package app.ui.task.listeners;

import android.widget.RadioGroup;

import com.zenvira.tender.R;
import com.zenvira.tender.ui.task.v1.PatientVisitsServiceFragment;

import app.databinding.PatientVisitsServiceBinding2;

public final class PatientVisitsCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final PatientVisitsServiceFragment fragment;

    public PatientVisitsCheckListener(PatientVisitsServiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int i) {
        PatientVisitsServiceFragment fragment = this.fragment;
        // This runs for every checked id, including ones the branches below ignore.
        app.util.ViewUtils.clearFocus(fragment.inputViews);
        // show the chosen answer ("yes" or "no") as text and the other one as hint
        if (i != R.id.rb7) {
            // When rb8 is chosen, rbSeventh's hint is set, and in the rb7 branch rbEighth's hint
            // is set, so the emptied label still shows its word as a hint.
            if (i == R.id.rb8) {
                ((PatientVisitsServiceBinding2) fragment.dataBinding).rbSeventh.setHint("\u662f");
                ((PatientVisitsServiceBinding2) fragment.dataBinding).rbEighth.setText("\u5426");
                ((PatientVisitsServiceBinding2) fragment.dataBinding).rbSeventh.setText("");
            }
        } else {
            ((PatientVisitsServiceBinding2) fragment.dataBinding).rbSeventh.setText("\u662f");
            ((PatientVisitsServiceBinding2) fragment.dataBinding).rbEighth.setText("");
            ((PatientVisitsServiceBinding2) fragment.dataBinding).rbEighth.setHint("\u5426");
        }
    }
}
