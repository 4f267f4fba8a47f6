/*
 * Updates the patient visit form when the 有/无 radio choice changes. Focus is first cleared from
 * the fragment's inputs. Choosing rb1 puts 有 as text on rbFirst, blanks rbSecond's text with 无 as
 * its hint, and shows llTop. Choosing rb2 reverses the text and hint and hides llTop.
 */
package app.ui.task.listeners;

import android.view.View;
import android.widget.RadioGroup;

import app.util.ViewUtils;
import app.databinding.PatientVisitsServiceBinding2;
import com.zenvira.tender.R;
import com.zenvira.tender.ui.task.v1.PatientVisitsServiceFragment;

public final class PatientVisitsRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final PatientVisitsServiceFragment fragment;

    public PatientVisitsRadioListener(PatientVisitsServiceFragment obj) {
        this.fragment = obj;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkId) {
        PatientVisitsServiceFragment fragment = this.fragment;
        // Clearing focus first means any field being typed in loses focus whenever the choice
        // changes.
        ViewUtils.clearFocus(fragment.inputViews);

        // Any other id, such as the -1 RadioGroup sends when the check is cleared, matches neither
        // case, so only the focus clearing takes effect.
        switch (checkId) {
            case R.id.rb1:
                ((PatientVisitsServiceBinding2)fragment.dataBinding).rbFirst.setText("有");
                ((PatientVisitsServiceBinding2)fragment.dataBinding).rbSecond.setText("");
                ((PatientVisitsServiceBinding2)fragment.dataBinding).rbSecond.setHint("无");
                ((PatientVisitsServiceBinding2)fragment.dataBinding).llTop.setVisibility(View.VISIBLE);
                break;
            case R.id.rb2:
                ((PatientVisitsServiceBinding2)fragment.dataBinding).rbFirst.setHint("有");
                ((PatientVisitsServiceBinding2)fragment.dataBinding).rbSecond.setText("无");
                ((PatientVisitsServiceBinding2)fragment.dataBinding).rbFirst.setText("");
                ((PatientVisitsServiceBinding2)fragment.dataBinding).llTop.setVisibility(View.GONE);
                break;
        }
    }
}
