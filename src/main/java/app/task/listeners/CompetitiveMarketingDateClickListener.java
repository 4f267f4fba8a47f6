/*
 * On click, builds a date picker from the fragment's editTextList and shows it through the child
 * fragment manager under the tag "date_picker".
 */
package app.task.listeners;

import android.view.View;

import app.helper.TaskUiUtils;
import com.zenvira.tender.ui.task.v3.CompetitiveMarketingDataCollectionFragmentV33;

public final class CompetitiveMarketingDateClickListener implements View.OnClickListener {
  public final CompetitiveMarketingDataCollectionFragmentV33 fragment;

  public CompetitiveMarketingDateClickListener(
      CompetitiveMarketingDataCollectionFragmentV33 fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    CompetitiveMarketingDataCollectionFragmentV33 fragment = this.fragment;
    // Showing it through the child manager ties the dialog to this fragment rather than to the
    // host activity.
    TaskUiUtils.newDatePicker(fragment.editTextList)
        .show(fragment.getChildFragmentManager(), "date_picker");
  }
}
