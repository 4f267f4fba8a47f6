/*
 * Keeps four radio buttons showing their labels as either text or hint, depending on which one is
 * checked. The checked button shows its label as text, and each other button has its text cleared
 * and its label shown as a hint. Check ids map to buttons as rb9 to radioButton12 (基本药), rb10 to
 * radioButton2 (新药), rb11 to radioButton3 (治疗) and rb12 to radioButton4 (辅助).
 */
package app.ui.task.listeners;

import android.widget.RadioGroup;

import com.zenvira.tender.R;
import com.zenvira.tender.ui.task.v1.ClinicalHospitalInformationResearchFragment;
import app.util.ViewUtils;

public final class ClinicalHospitalRadioListener3 implements RadioGroup.OnCheckedChangeListener {
    public final ClinicalHospitalInformationResearchFragment fragment;

    public ClinicalHospitalRadioListener3(ClinicalHospitalInformationResearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Focus leaves the fragment's edit texts first, so changing the choice does not leave a
        // text field focused.
        ViewUtils.clearFocus(fragment.editTexts);
        switch (checkedId) {
            case R.id.rb10:
                fragment.dataBinding.radioButton2.setText("新药");
                fragment.dataBinding.radioButton12.setText("");
                fragment.dataBinding.radioButton3.setText("");
                fragment.dataBinding.radioButton4.setText("");
                fragment.dataBinding.radioButton12.setHint("基本药");
                fragment.dataBinding.radioButton3.setHint("治疗");
                break;
            case R.id.rb11:
                fragment.dataBinding.radioButton3.setText("治疗");
                fragment.dataBinding.radioButton12.setText("");
                fragment.dataBinding.radioButton2.setText("");
                fragment.dataBinding.radioButton4.setText("");
                fragment.dataBinding.radioButton12.setHint("基本药");
                fragment.dataBinding.radioButton2.setHint("新药");
                break;
            case R.id.rb12:
                fragment.dataBinding.radioButton4.setText("辅助");
                fragment.dataBinding.radioButton12.setText("");
                fragment.dataBinding.radioButton2.setText("");
                fragment.dataBinding.radioButton3.setText("");
                fragment.dataBinding.radioButton12.setHint("基本药");
                fragment.dataBinding.radioButton2.setHint("新药");
                fragment.dataBinding.radioButton3.setHint("治疗");
                // Returns instead of breaking because radioButton4 is the checked button here and
                // holds its label as text, so the shared hint step below must be skipped.
                return;
            case R.id.rb9:
                fragment.dataBinding.radioButton12.setText("基本药");
                fragment.dataBinding.radioButton2.setText("");
                fragment.dataBinding.radioButton3.setText("");
                fragment.dataBinding.radioButton4.setText("");
                fragment.dataBinding.radioButton2.setHint("新药");
                fragment.dataBinding.radioButton3.setHint("治疗");
                break;
            // Any other id, such as -1 from a cleared group, changes no labels.
            default:
                return;
        }
        // Reached only from the rb9, rb10 and rb11 cases, where radioButton4 was just cleared and
        // needs its 辅助 hint back.
        fragment.dataBinding.radioButton4.setHint("辅助");
    }
}
