/*
 * Copies the product name and product specs from each observed CustomerTerListInfo into the
 * questionnaire's text9 and text11 fields.
 */
package app.ui.task.listeners2;

import androidx.lifecycle.Observer;

import com.zenvira.tender.bean.CustomerTerListInfo;
import com.zenvira.tender.ui.task.v2.PatientQuestionnaireSurveyFragmentV2;

import app.databinding.PatientQuestionnaireSurveyBinding3;

public final class PatientQuestionnaireProductObserver implements Observer {

    public final PatientQuestionnaireSurveyFragmentV2 fragment;

    public PatientQuestionnaireProductObserver(PatientQuestionnaireSurveyFragmentV2 patientQuestionnaireSurveyFragmentV2) {
        this.fragment = patientQuestionnaireSurveyFragmentV2;
    }

    @Override
    public final void onChanged(Object obj) {
        // The value must be a non-null CustomerTerListInfo. Any other type fails this cast, and a
        // null value fails at the first getter.
        CustomerTerListInfo info = (CustomerTerListInfo) obj;
        ((PatientQuestionnaireSurveyBinding3) fragment.dataBinding).text9.setText(info.getProductName());
        ((PatientQuestionnaireSurveyBinding3) fragment.dataBinding).text11.setText(info.getProductSpecs());
    }
}
