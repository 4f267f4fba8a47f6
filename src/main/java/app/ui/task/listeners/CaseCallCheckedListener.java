/*
 * Labels the version buttons on the case call form. On each selection change it first hides the
 * soft keyboard for the fragment's input views. It then writes a fixed label on the chosen version
 * button and blanks the other, so only the checked button shows text.
 */
package app.ui.task.listeners;

import android.widget.RadioGroup;

import app.databinding.CaseCallServiceBinding;
import app.util.ViewUtils;
import com.zenvira.tender.R;
import com.zenvira.tender.ui.task.v1.CaseCallServiceFragment;

public final class CaseCallCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final CaseCallServiceFragment fragment;

    public CaseCallCheckedListener(CaseCallServiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        CaseCallServiceFragment fragment = this.fragment;
        ViewUtils.hideSoftInput(fragment.inputViews);
        // An id matching neither rb1 nor rb2 leaves both labels as they were; only the keyboard is
        // hidden.
        if (i == R.id.rb1) {
            ((CaseCallServiceBinding) fragment.dataBinding).rbElectronic.setText("\u7535\u5b50\u7248");
            ((CaseCallServiceBinding) fragment.dataBinding).rbPaper.setText("");
        } else if (i == R.id.rb2) {
            ((CaseCallServiceBinding) fragment.dataBinding).rbElectronic.setText("");
            ((CaseCallServiceBinding) fragment.dataBinding).rbPaper.setText("\u7eb8\u8d28\u7248");
        }
    }
}
