/*
 * Offers stored suggestions on a doctor questionnaire field when the user lifts a finger from the
 * watched view. TaskUiUtils.getPrefString looks up a string using the fragment's label3 view. A
 * non-empty result is loaded into input2 as suggestions and input2's dropdown is opened.
 */
package app.ui.task.listeners2;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.databinding.DoctorQuestionnaireInquiryFragmentBinding;
import app.helper.TaskUiUtils;
import app.util.ViewUtils;
import com.zenvira.tender.ui.task.v2.DoctorQuestionnaireInquiryFragmentV2;

public final class DoctorQuestionnaireTouchListener implements View.OnTouchListener {
   public final DoctorQuestionnaireInquiryFragmentV2 fragment;

   public DoctorQuestionnaireTouchListener(DoctorQuestionnaireInquiryFragmentV2 fragment) {
      this.fragment = fragment;
   }

   @Override
   public final boolean onTouch(View v, MotionEvent event) {
      DoctorQuestionnaireInquiryFragmentV2 doctorQuestionnaireInquiryFragmentV2 = this.fragment;

      // Only ACTION_UP acts, so one tap opens the dropdown once rather than on every down or move
      // event.
      if (event.getAction() == MotionEvent.ACTION_UP) {
         // The empty default means that when nothing is stored the field simply gets no
         // suggestions.
         String prefString = TaskUiUtils.getPrefString(((DoctorQuestionnaireInquiryFragmentBinding) doctorQuestionnaireInquiryFragmentV2.dataBinding).label3, "");
         if (!TextUtils.isEmpty(prefString)) {
            ViewUtils.showSuggestions(((DoctorQuestionnaireInquiryFragmentBinding) doctorQuestionnaireInquiryFragmentV2.dataBinding).input2, prefString);
            ((DoctorQuestionnaireInquiryFragmentBinding) doctorQuestionnaireInquiryFragmentV2.dataBinding).input2.showDropDown();
         }
      }
      // Returning false leaves the event unconsumed, so the view's own touch handling still runs.
      return false;
   }
}
