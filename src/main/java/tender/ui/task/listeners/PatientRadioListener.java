/*
 * Reacts to the patient visit radio group: each change clears the fragment's requiredViews and
 * hides the keyboard, then rb1 shows contentLayout and rb2 removes it from the layout.
 */
package tender.ui.task.listeners;

import android.view.View;
import android.widget.RadioGroup;

import app.databinding.PatientVisitsServiceFragmentBinding;
import com.azhon.basic.utils.Utils;
import com.zenvira.tender.R;
import com.zenvira.tender.ui.task.v4.PatientVisitsServiceFragmentV4;
import app.util.ViewUtils;

// 切换单选项时显示或隐藏内容布局
public final class PatientRadioListener implements RadioGroup.OnCheckedChangeListener {

    public final PatientVisitsServiceFragmentV4 fragment;

    public PatientRadioListener(PatientVisitsServiceFragmentV4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Cleared before the visibility switch on every change, so text typed under rb1 is lost
        // after switching to rb2 and back.
        ViewUtils.clearFields(fragment.requiredViews);
        Utils.hideKeyBoard(((PatientVisitsServiceFragmentBinding) fragment.dataBinding).radioGroup1);
        // Any other id leaves the visibility as it was.
        switch (checkedId) {
            case R.id.rb1:
                ((PatientVisitsServiceFragmentBinding) fragment.dataBinding).contentLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.rb2:
                ((PatientVisitsServiceFragmentBinding) fragment.dataBinding).contentLayout.setVisibility(View.GONE);
                break;
        }
    }
}
