/*
 * When a touch is released, takes the text of sourceTv on the meeting screen and, if it is not
 * empty, fills suggestInput with suggestions for it and opens the drop-down.
 */
package app.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.helper.TaskUiUtils;
import app.util.ViewUtils;
import com.zenvira.tender.ui.task.v3.OrganizeDepartmentalMeetingsV3;

public final class OrganizeMeetingsTouchListener2 implements View.OnTouchListener {
  public final OrganizeDepartmentalMeetingsV3 fragment;

  public OrganizeMeetingsTouchListener2(OrganizeDepartmentalMeetingsV3 fragment) {
    this.fragment = fragment;
  }

  @Override
  public final boolean onTouch(View v, MotionEvent event) {
    OrganizeDepartmentalMeetingsV3 fragment = this.fragment;
    // on release, offer suggestions based on the text of the source field
    if (event.getAction() == MotionEvent.ACTION_UP) {
      String text = TaskUiUtils.readText(fragment.dataBinding.sourceTv, "");
      if (!TextUtils.isEmpty(text)) {
        ViewUtils.bindSuggestions(fragment.dataBinding.suggestInput, text);
        fragment.dataBinding.suggestInput.showDropDown();
      }
    }
    // Returning false keeps the touch unconsumed, so the view's own handling of the event still
    // takes place.
    return false;
  }
}
