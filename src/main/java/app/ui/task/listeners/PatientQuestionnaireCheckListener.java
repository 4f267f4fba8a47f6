/*
 * Switches the patient questionnaire between three contact modes when a radio button is checked.
 * In the chosen mode, the matching field gets its label as text, while the other two get theirs as
 * a hint with empty text, so only one field shows a value. Visit mode shows contentLayout and the
 * other two modes hide it. label12 is retitled to name the image evidence expected for the mode.
 */
package app.ui.task.listeners;

import android.view.View;
import android.widget.RadioGroup;

import app.databinding.PatientQuestionnaireSurveyBinding;
import com.zenvira.tender.R;
import com.zenvira.tender.ui.task.v1.PatientQuestionnaireSurveyFragment;

public final class PatientQuestionnaireCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final PatientQuestionnaireSurveyFragment fragment;

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        PatientQuestionnaireSurveyFragment fragment = this.fragment;
        // Focus is cleared from the input views first, even when the checked id matches none of
        // the three buttons.
        app.util.ViewUtils.clearFocus(fragment.inputViews);
        // rb1 skips both nested checks and falls through to visit mode at the end. There
        // radioButton1 carries the text, contentLayout becomes visible and label12 asks for
        // on-site visit photos.
        if (i != R.id.rb1) {
            if (i != R.id.rb2) {
                // Inside this branch the id is neither rb1 nor rb2. Any id other than rb3 returns
                // with nothing changed beyond focus. rb3 selects the third mode, where
                // radioButton3 carries the text and label12 asks for a chat-record screenshot.
                if (i != R.id.rb3) {
                    return;
                }
                ((PatientQuestionnaireSurveyBinding) fragment.dataBinding).radioButton1.setHint("拜访");
                ((PatientQuestionnaireSurveyBinding) fragment.dataBinding).radioButton2.setHint("电话");
                ((PatientQuestionnaireSurveyBinding) fragment.dataBinding).radioButton3.setText("微信");
                ((PatientQuestionnaireSurveyBinding) fragment.dataBinding).radioButton1.setText("");
                ((PatientQuestionnaireSurveyBinding) fragment.dataBinding).radioButton2.setText("");
                ((PatientQuestionnaireSurveyBinding) fragment.dataBinding).contentLayout.setVisibility(View.GONE);
                ((PatientQuestionnaireSurveyBinding) fragment.dataBinding).label12.setText("微信聊天记录截图");
                // Returning here keeps the rb2 settings below from overwriting the rb3 ones.
                return;
            }
            ((PatientQuestionnaireSurveyBinding) fragment.dataBinding).radioButton1.setHint("拜访");
            ((PatientQuestionnaireSurveyBinding) fragment.dataBinding).radioButton2.setText("电话");
            ((PatientQuestionnaireSurveyBinding) fragment.dataBinding).radioButton3.setHint("微信");
            ((PatientQuestionnaireSurveyBinding) fragment.dataBinding).radioButton1.setText("");
            ((PatientQuestionnaireSurveyBinding) fragment.dataBinding).radioButton3.setText("");
            ((PatientQuestionnaireSurveyBinding) fragment.dataBinding).contentLayout.setVisibility(View.GONE);
            ((PatientQuestionnaireSurveyBinding) fragment.dataBinding).label12.setText("通话记录截图");
            // This ends phone mode (rb2), where radioButton2 carries the text and label12 asks for
            // a call-record screenshot. Returning keeps the visit-mode settings below from
            // running.
            return;
        }
        ((PatientQuestionnaireSurveyBinding) fragment.dataBinding).radioButton1.setText("拜访");
        ((PatientQuestionnaireSurveyBinding) fragment.dataBinding).radioButton2.setText("");
        ((PatientQuestionnaireSurveyBinding) fragment.dataBinding).radioButton3.setText("");
        ((PatientQuestionnaireSurveyBinding) fragment.dataBinding).radioButton2.setHint("电话");
        ((PatientQuestionnaireSurveyBinding) fragment.dataBinding).radioButton3.setHint("微信");
        ((PatientQuestionnaireSurveyBinding) fragment.dataBinding).contentLayout.setVisibility(View.VISIBLE);
        ((PatientQuestionnaireSurveyBinding) fragment.dataBinding).label12.setText("拜访现场照片");
    }

    public PatientQuestionnaireCheckListener(PatientQuestionnaireSurveyFragment patientQuestionnaireSurveyFragment) {
        this.fragment = patientQuestionnaireSurveyFragment;
    }
}
