/*
 * Switches the questionnaire form between three contact channels when rb1, rb2 or rb3 is checked.
 */
package app.ui.task.listeners;

import android.view.View;
import android.widget.RadioGroup;

import app.databinding.DoctorQuestionnaireFragmentBinding;
import app.util.ViewUtils;

import com.zenvira.tender.R;
import com.zenvira.tender.ui.task.v1.DoctorQuestionnaireInquiryFragment;

/**
 * Each pick shows the chosen channel's label as text on one of choiceRadioA to C and clears the
 * other two texts, leaving their hints visible.
 */
public final class DoctorQuestionnaireInquiryListener implements RadioGroup.OnCheckedChangeListener {
    public final DoctorQuestionnaireInquiryFragment fragment;

    public DoctorQuestionnaireInquiryListener(DoctorQuestionnaireInquiryFragment f) {
        this.fragment = f;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        DoctorQuestionnaireInquiryFragment f = this.fragment;
        // Inputs are reset before the switch, so any checked id, handled or not, clears earlier
        // entries.
        ViewUtils.resetInputs(f.editTextList);
        switch (checkedId) {
            // Visit channel: the only branch that shows contentLayout; cancelText gets the on-site
            // photo caption.
            case R.id.rb1:
                ((DoctorQuestionnaireFragmentBinding) f.dataBinding).choiceRadioA.setText("拜访");
                ((DoctorQuestionnaireFragmentBinding) f.dataBinding).choiceRadioB.setText("");
                ((DoctorQuestionnaireFragmentBinding) f.dataBinding).choiceRadioC.setText("");
                ((DoctorQuestionnaireFragmentBinding) f.dataBinding).choiceRadioB.setHint("电话");
                ((DoctorQuestionnaireFragmentBinding) f.dataBinding).choiceRadioC.setHint("微信");
                ((DoctorQuestionnaireFragmentBinding) f.dataBinding).contentLayout.setVisibility(View.VISIBLE);
                ((DoctorQuestionnaireFragmentBinding) f.dataBinding).cancelText.setText("拜访现场照片");
                break;
            // Phone channel: contentLayout is hidden and cancelText asks for a call-log
            // screenshot.
            case R.id.rb2:
                ((DoctorQuestionnaireFragmentBinding) f.dataBinding).choiceRadioA.setHint("拜访");
                ((DoctorQuestionnaireFragmentBinding) f.dataBinding).choiceRadioB.setText("电话");
                ((DoctorQuestionnaireFragmentBinding) f.dataBinding).choiceRadioC.setHint("微信");
                ((DoctorQuestionnaireFragmentBinding) f.dataBinding).choiceRadioA.setText("");
                ((DoctorQuestionnaireFragmentBinding) f.dataBinding).choiceRadioC.setText("");
                ((DoctorQuestionnaireFragmentBinding) f.dataBinding).contentLayout.setVisibility(View.GONE);
                ((DoctorQuestionnaireFragmentBinding) f.dataBinding).cancelText.setText("通话记录截图");
                break;
            // Third channel: contentLayout is hidden as for rb2, with only the cancelText caption
            // differing.
            case R.id.rb3:
                ((DoctorQuestionnaireFragmentBinding) f.dataBinding).choiceRadioA.setHint("拜访");
                ((DoctorQuestionnaireFragmentBinding) f.dataBinding).choiceRadioB.setHint("电话");
                ((DoctorQuestionnaireFragmentBinding) f.dataBinding).choiceRadioC.setText("微信");
                ((DoctorQuestionnaireFragmentBinding) f.dataBinding).choiceRadioA.setText("");
                ((DoctorQuestionnaireFragmentBinding) f.dataBinding).choiceRadioB.setText("");
                ((DoctorQuestionnaireFragmentBinding) f.dataBinding).contentLayout.setVisibility(View.GONE);
                ((DoctorQuestionnaireFragmentBinding) f.dataBinding).cancelText.setText("微信聊天记录截图");
                // Ids other than rb1 to rb3 change nothing beyond the reset above.
                break;
        }
    }
}
