/*
 * Reacts to a radio selection change on the patient visits form. It clears focus from the
 * autocomplete views, hides the keyboard through groupA, and then shows or hides panel1 depending
 * on which button is now checked.
 */
package app.ui.listener;

import android.view.View;
import android.widget.RadioGroup;

import com.azhon.basic.utils.Utils;
import com.zenvira.tender.R;
import com.zenvira.tender.ui.task.v5.PatientVisitsServiceFragmentV5;

import app.databinding.PatientVisitsBinding;

import app.util.ViewUtils;

/**
 * @des PatientVisitsServiceFragmentV5 of app 选择框监听器
 */
public final class PatientVisitsCheckedListener implements RadioGroup.OnCheckedChangeListener {

    public final PatientVisitsServiceFragmentV5 fragment;

    public PatientVisitsCheckedListener(PatientVisitsServiceFragmentV5 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        ViewUtils.clearFocus(fragment.autoCompleteViews);
        Utils.hideKeyBoard(((PatientVisitsBinding) fragment.dataBinding).groupA);
        // rb1 shows panel1 and rb2 hides it; any other id leaves panel1 as it is.
        switch (checkedId) {
            case R.id.rb1:
                ((PatientVisitsBinding) fragment.dataBinding).panel1.setVisibility(View.VISIBLE);
                break;
            case R.id.rb2:
                ((PatientVisitsBinding) fragment.dataBinding).panel1.setVisibility(View.GONE);
                break;
        }
    }
}
