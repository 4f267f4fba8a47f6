/*
 * Fills the suggestion drop-down of the departmental meetings form from the text of another view
 * when a touch ends, and opens it only when that text is not empty.
 */
package tender.ui.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.zenvira.tender.ui.task.v4.OrganizeDepartmentalMeetingsV4;

import app.databinding.OrganizeDepartmentalMeetingsBinding;
import app.helper.TaskUiUtils;
import app.util.ViewUtils;

public final class OrganizeDepartmentalTouchListener implements View.OnTouchListener {
   public final OrganizeDepartmentalMeetingsV4 fragment;

   public OrganizeDepartmentalTouchListener(OrganizeDepartmentalMeetingsV4 fragment) {
      this.fragment = fragment;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      OrganizeDepartmentalMeetingsV4 fragment = this.fragment;
      // 1 == MotionEvent.ACTION_UP
      if (event.getAction() == MotionEvent.ACTION_UP) {
         // textOf is given "" as fallback, so a missing or empty source text skips the drop-down
         // entirely.
         String text = TaskUiUtils.textOf(((OrganizeDepartmentalMeetingsBinding) fragment.dataBinding).sourceText, "");
         if (!TextUtils.isEmpty(text)) {
            ViewUtils.showSuggestions(((OrganizeDepartmentalMeetingsBinding) fragment.dataBinding).suggestionInput, text);
            ((OrganizeDepartmentalMeetingsBinding) fragment.dataBinding).suggestionInput.showDropDown();
         }
      }
      // Returning false leaves the event unconsumed, so the view still gets its normal touch
      // handling.
      return false;
   }
}
