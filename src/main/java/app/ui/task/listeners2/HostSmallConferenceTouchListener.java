/*
 * Offers stored suggestions on a small academic conference field when the user lifts a finger from
 * the watched view. TaskUiUtils.getPrefString looks up a string using the fragment's labelFour
 * view. A non-empty result becomes inputThree's suggestions and its dropdown is opened.
 */
package app.ui.task.listeners2;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.databinding.HostSmallAcademicConferencesFragmentBinding;
import app.helper.TaskUiUtils;
import app.util.ViewUtils;
import com.zenvira.tender.ui.task.v2.HostSmallAcademicConferencesFragmentV2;

public final class HostSmallConferenceTouchListener implements View.OnTouchListener {
   public final HostSmallAcademicConferencesFragmentV2 fragment;

   public HostSmallConferenceTouchListener(HostSmallAcademicConferencesFragmentV2 fragment) {
      this.fragment = fragment;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      HostSmallAcademicConferencesFragmentV2 smallFragment = this.fragment;

      // Only the finger-up action triggers, so one tap yields one dropdown.
      if (event.getAction() == MotionEvent.ACTION_UP) {
         // With nothing stored, the empty default leaves inputThree without suggestions.
         String prefString = TaskUiUtils.getPrefString(((HostSmallAcademicConferencesFragmentBinding) smallFragment.dataBinding).labelFour, "");
         if (!TextUtils.isEmpty(prefString)) {
            ViewUtils.showSuggestions(((HostSmallAcademicConferencesFragmentBinding) smallFragment.dataBinding).inputThree, prefString);
            ((HostSmallAcademicConferencesFragmentBinding) smallFragment.dataBinding).inputThree.showDropDown();
         }
      }
      // The event is never consumed, so the view still gets its usual touch handling.
      return false;
   }
}
