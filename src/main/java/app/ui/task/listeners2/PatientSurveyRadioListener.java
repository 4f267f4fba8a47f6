/*
 * Switches the patient-survey form between three contact methods chosen in a radio group. The
 * chosen option's label shows its word as text, and the other two are emptied and show their words
 * as hints. text14 gets a caption for the kind of picture the method needs. The container view is
 * visible only for rb1 and hidden for rb2 and rb3. Focus is cleared from inputViews first, so no
 * field stays in editing during the switch.
 */
package app.ui.task.listeners2;

import android.view.View;
import android.widget.RadioGroup;

import app.databinding.PatientQuestionnaireSurveyBinding3;
import app.util.ViewUtils;
import com.zenvira.tender.R;
import com.zenvira.tender.ui.task.v2.PatientQuestionnaireSurveyFragmentV2;

public final class PatientSurveyRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final PatientQuestionnaireSurveyFragmentV2 fragment;

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        PatientQuestionnaireSurveyFragmentV2 fragment = this.fragment;
        ViewUtils.clearFocus(fragment.inputViews);
        // The checks run in reverse: an id other than rb1, rb2 or rb3 returns with only focus
        // cleared. Each of rb3 and rb2 returns after its own block, so the code at the end runs
        // only for rb1.
        if (i != R.id.rb1) {
            if (i != R.id.rb2) {
                if (i != R.id.rb3) {
                    return;
                }
                ((PatientQuestionnaireSurveyBinding3) fragment.dataBinding).radio1.setHint("拜访");
                ((PatientQuestionnaireSurveyBinding3) fragment.dataBinding).radio2.setHint("电话");
                ((PatientQuestionnaireSurveyBinding3) fragment.dataBinding).radio3.setText("微信");
                ((PatientQuestionnaireSurveyBinding3) fragment.dataBinding).radio1.setText("");
                ((PatientQuestionnaireSurveyBinding3) fragment.dataBinding).radio2.setText("");
                ((PatientQuestionnaireSurveyBinding3) fragment.dataBinding).container.setVisibility(View.GONE);
                ((PatientQuestionnaireSurveyBinding3) fragment.dataBinding).text14.setText("微信聊天记录截图");
                return;
            }
            ((PatientQuestionnaireSurveyBinding3) fragment.dataBinding).radio1.setHint("拜访");
            ((PatientQuestionnaireSurveyBinding3) fragment.dataBinding).radio2.setText("电话");
            ((PatientQuestionnaireSurveyBinding3) fragment.dataBinding).radio3.setHint("微信");
            ((PatientQuestionnaireSurveyBinding3) fragment.dataBinding).radio1.setText("");
            ((PatientQuestionnaireSurveyBinding3) fragment.dataBinding).radio3.setText("");
            ((PatientQuestionnaireSurveyBinding3) fragment.dataBinding).container.setVisibility(View.GONE);
            ((PatientQuestionnaireSurveyBinding3) fragment.dataBinding).text14.setText("通话记录截图");
            return;
        }
        ((PatientQuestionnaireSurveyBinding3) fragment.dataBinding).radio1.setText("拜访");
        ((PatientQuestionnaireSurveyBinding3) fragment.dataBinding).radio2.setText("");
        ((PatientQuestionnaireSurveyBinding3) fragment.dataBinding).radio3.setText("");
        ((PatientQuestionnaireSurveyBinding3) fragment.dataBinding).radio2.setHint("电话");
        ((PatientQuestionnaireSurveyBinding3) fragment.dataBinding).radio3.setHint("微信");
        ((PatientQuestionnaireSurveyBinding3) fragment.dataBinding).container.setVisibility(View.VISIBLE);
        ((PatientQuestionnaireSurveyBinding3) fragment.dataBinding).text14.setText("拜访现场照片");
    }

    public PatientSurveyRadioListener(PatientQuestionnaireSurveyFragmentV2 patientQuestionnaireSurveyFragmentV2) {
        this.fragment = patientQuestionnaireSurveyFragmentV2;
    }
}
