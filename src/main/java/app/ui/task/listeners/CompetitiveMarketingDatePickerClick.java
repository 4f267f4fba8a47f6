/*
 * Click handler that opens a fresh date picker dialog on each click, shown through the fragment's
 * child fragment manager under the tag date_picker.
 */
package app.ui.task.listeners;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.azhon.basic.view.time.DatePickerFragment;
import com.zenvira.tender.ui.task.v1.CompetitiveMarketingDataCollectionFragment;

public final class CompetitiveMarketingDatePickerClick implements View.OnClickListener {

    public final CompetitiveMarketingDataCollectionFragment fragment;

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        // Using the child manager scopes the dialog to this fragment rather than to the whole
        // activity.
        new DatePickerFragment().show(fragment.getChildFragmentManager(), "date_picker");
    }

    public CompetitiveMarketingDatePickerClick(CompetitiveMarketingDataCollectionFragment fragment) {
        this.fragment = fragment;
    }
}
