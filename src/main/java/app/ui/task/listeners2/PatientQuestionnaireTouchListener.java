/*
 * Offers stored suggestions on a patient questionnaire field when the user lifts a finger from the
 * watched view. A string is looked up through TaskUiUtils.getPrefString using the fragment's
 * text12 view. When that string is non-empty, it fills dropdown3's suggestions and opens its list.
 */
package app.ui.task.listeners2;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.databinding.PatientQuestionnaireSurveyBinding3;
import app.helper.TaskUiUtils;
import app.util.ViewUtils;
import com.zenvira.tender.ui.task.v2.PatientQuestionnaireSurveyFragmentV2;

public final class PatientQuestionnaireTouchListener implements View.OnTouchListener {
   public final PatientQuestionnaireSurveyFragmentV2 fragment;

   public PatientQuestionnaireTouchListener(PatientQuestionnaireSurveyFragmentV2 fragment) {
      this.fragment = fragment;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      PatientQuestionnaireSurveyFragmentV2 surveyFragment = this.fragment;

      // Only ACTION_UP is acted on, so down and move events pass through untouched.
      if (event.getAction() == MotionEvent.ACTION_UP) {
         // An empty default means no stored value produces no suggestions.
         String prefString = TaskUiUtils.getPrefString(((PatientQuestionnaireSurveyBinding3) surveyFragment.dataBinding).text12, "");

         if (!TextUtils.isEmpty(prefString)) {
            ViewUtils.showSuggestions(((PatientQuestionnaireSurveyBinding3) surveyFragment.dataBinding).dropdown3, prefString);
            ((PatientQuestionnaireSurveyBinding3) surveyFragment.dataBinding).dropdown3.showDropDown();
         }
      }
      // False lets the view process the touch normally as well.
      return false;
   }
}
