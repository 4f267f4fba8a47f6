/*
 * Keeps a four-choice rating row (优秀, 良好, 一般, 不佳) showing only the chosen label as real text while
 * the other three show their labels as hints. Focus is cleared from the fragment's inputViews
 * first, on every change.
 */
package app.ui.task.listeners;

import android.widget.RadioGroup;

import com.zenvira.tender.R;
import com.zenvira.tender.ui.task.v1.ClinicalProfessionalVisitsFragment;

import app.util.ViewUtils;

/**
 * 选择
 * */
public final class ClinicalProfessionalCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final ClinicalProfessionalVisitsFragment clinicalProfessionalFragment;

    public ClinicalProfessionalCheckedListener(ClinicalProfessionalVisitsFragment clinicalProfessionalFragment) {
        this.clinicalProfessionalFragment = clinicalProfessionalFragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup1, int i) {
        ClinicalProfessionalVisitsFragment fragment = clinicalProfessionalFragment;
        // This runs for any checked id, even one outside rb1 to rb4, which then changes no label.
        ViewUtils.clearFocus(fragment.inputViews);
        // The checked id R.id.rb1 to rb4 picks which of rbFirst to rbFourth carries text; each
        // case empties the other three and sets their hints. Example: rb3 leaves rbThird reading
        // 一般 and rbFirst, rbSecond and rbFourth empty, showing only their hints.
        switch (i) {
            case R.id.rb1:
                // Here rbFirst's hint is not reset, since its text is filled and hides any hint.
                fragment.dataBinding.rbFirst.setText("优秀");
                fragment.dataBinding.rbSecond.setText("");
                fragment.dataBinding.rbThird.setText("");
                fragment.dataBinding.rbFourth.setText("");
                fragment.dataBinding.rbSecond.setHint("良好");
                fragment.dataBinding.rbThird.setHint("一般");
                fragment.dataBinding.rbFourth.setHint("不佳");
                break;
            case R.id.rb2:
                // Hints are set before the texts are cleared, so the emptied buttons still show
                // their labels.
                fragment.dataBinding.rbFirst.setHint("优秀");
                fragment.dataBinding.rbSecond.setText("良好");
                fragment.dataBinding.rbThird.setHint("一般");
                fragment.dataBinding.rbFourth.setHint("不佳");

                fragment.dataBinding.rbFirst.setText("");
                fragment.dataBinding.rbThird.setText("");
                fragment.dataBinding.rbFourth.setText("");
                break;
            case R.id.rb3:
                fragment.dataBinding.rbFirst.setHint("优秀");
                fragment.dataBinding.rbSecond.setHint("良好");
                fragment.dataBinding.rbThird.setText("一般");
                fragment.dataBinding.rbFourth.setHint("不佳");

                fragment.dataBinding.rbFirst.setText("");
                fragment.dataBinding.rbSecond.setText("");
                fragment.dataBinding.rbFourth.setText("");
                break;
            case R.id.rb4:
                fragment.dataBinding.rbFirst.setHint("优秀");
                fragment.dataBinding.rbSecond.setHint("良好");
                fragment.dataBinding.rbThird.setHint("一般");
                fragment.dataBinding.rbFourth.setText("不佳");

                fragment.dataBinding.rbFirst.setText("");
                fragment.dataBinding.rbSecond.setText("");
                fragment.dataBinding.rbThird.setText("");
                break;
        }
    }
}
