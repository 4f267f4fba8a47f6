/*
 * Switches which of two sales mode labels shows as text when the radio choice changes in the
 * competitive marketing form. It also clears field errors on every change.
 */
package app.task.listeners;

import android.widget.RadioGroup;

import com.zenvira.tender.R;
import com.zenvira.tender.ui.task.v3.CompetitiveMarketingDataCollectionFragmentV3;

import app.databinding.CompetitiveMarketingDataCollectionBinding4;
import app.util.ViewUtils;

public final class CompetitiveMarketingCheckedListener2 implements RadioGroup.OnCheckedChangeListener {
    public final CompetitiveMarketingDataCollectionFragmentV3 fragment;
    public CompetitiveMarketingCheckedListener2(final CompetitiveMarketingDataCollectionFragmentV3 fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onCheckedChanged(final RadioGroup radioGroup, final int n) {
        final CompetitiveMarketingDataCollectionFragmentV3 fragment= this.fragment;
        // Errors are cleared for any checked id, including ids the switch below does not handle.
        ViewUtils.clearErrors(fragment.editTexts);
                                // Ids other than rb1 and rb2 leave both labels as they were.
                                switch (n) {
                                    // The chosen label is set as text. The other label is emptied
                                    // and gets the same wording back as a hint, so both captions
                                    // stay visible but only the selected one reads as filled in.
                                    case R.id.rb1: {
                                        ((CompetitiveMarketingDataCollectionBinding4) fragment.dataBinding).radio1.setText((CharSequence) "直营");
                                        ((CompetitiveMarketingDataCollectionBinding4) fragment.dataBinding).radio2.setText((CharSequence) "");
                                        ((CompetitiveMarketingDataCollectionBinding4) fragment.dataBinding).radio2.setHint((CharSequence) "代理");
                                        break;
                                    }
                                    // Mirror of the first case with the roles of radio1 and radio2
                                    // swapped.
                                    case R.id.rb2: {
                                        ((CompetitiveMarketingDataCollectionBinding4) fragment.dataBinding).radio1.setText((CharSequence) "");
                                        ((CompetitiveMarketingDataCollectionBinding4) fragment.dataBinding).radio1.setHint((CharSequence) "直营");
                                        ((CompetitiveMarketingDataCollectionBinding4) fragment.dataBinding).radio2.setText((CharSequence) "代理");
                                        break;
                                    }
                                }
    }
}
