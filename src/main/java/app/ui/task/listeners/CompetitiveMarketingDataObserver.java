/*
 * Fills the competitive marketing collection form from a list delivered through LiveData. A
 * non-empty list is appended to the fragment's taskDetailUpdates. Each of fifteen output views
 * then gets the value ViewUtils.findValue returns for the text of its paired label view, and the
 * scroll view switches to the data layout. An empty list, or any exception while filling, shows
 * the error view on the same scroll view instead.
 */
package app.ui.task.listeners;

import app.databinding.CompetitiveMarketingDataCollectionBinding;
import com.zenvira.tender.ui.task.v1.CompetitiveMarketingDataCollectionFragment;

import java.util.List;

public final class CompetitiveMarketingDataObserver implements androidx.lifecycle.Observer {
    public final CompetitiveMarketingDataCollectionFragment fragment;

    public CompetitiveMarketingDataObserver(CompetitiveMarketingDataCollectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object data) {
        CompetitiveMarketingDataCollectionFragment fragment = this.fragment;
        // The observed value must be a non-null List, because the cast and the isEmpty call both
        // assume it.
        List list = (List) data;
        if (!list.isEmpty()) {
            // The list is appended before any view is filled, so it is kept even if filling later
            // throws. Each new emission adds to what earlier emissions left.
            fragment.taskDetailUpdates.addAll(list);
            try {
                CompetitiveMarketingDataCollectionBinding binding = (CompetitiveMarketingDataCollectionBinding) fragment.dataBinding;
                // The pairs are fixed. autoComplete6 to autoComplete14 read textView1 and then
                // textView9 to textView16. autoComplete1 to autoComplete5 read textView2 to
                // textView6, and textView8 reads textView7. Each lookup uses the label text as it
                // is currently displayed.
                binding.autoComplete6.setText(app.util.ViewUtils.findValue(list, binding.textView1.getText().toString()));
                ((CompetitiveMarketingDataCollectionBinding) fragment.dataBinding).autoComplete7.setText(app.util.ViewUtils.findValue(list, ((CompetitiveMarketingDataCollectionBinding) fragment.dataBinding).textView9.getText().toString()));
                ((CompetitiveMarketingDataCollectionBinding) fragment.dataBinding).autoComplete8.setText(app.util.ViewUtils.findValue(list, ((CompetitiveMarketingDataCollectionBinding) fragment.dataBinding).textView10.getText().toString()));
                ((CompetitiveMarketingDataCollectionBinding) fragment.dataBinding).autoComplete9.setText(app.util.ViewUtils.findValue(list, ((CompetitiveMarketingDataCollectionBinding) fragment.dataBinding).textView11.getText().toString()));
                ((CompetitiveMarketingDataCollectionBinding) fragment.dataBinding).autoComplete10.setText(app.util.ViewUtils.findValue(list, ((CompetitiveMarketingDataCollectionBinding) fragment.dataBinding).textView12.getText().toString()));
                ((CompetitiveMarketingDataCollectionBinding) fragment.dataBinding).autoComplete11.setText(app.util.ViewUtils.findValue(list, ((CompetitiveMarketingDataCollectionBinding) fragment.dataBinding).textView13.getText().toString()));
                ((CompetitiveMarketingDataCollectionBinding) fragment.dataBinding).autoComplete12.setText(app.util.ViewUtils.findValue(list, ((CompetitiveMarketingDataCollectionBinding) fragment.dataBinding).textView14.getText().toString()));
                ((CompetitiveMarketingDataCollectionBinding) fragment.dataBinding).autoComplete13.setText(app.util.ViewUtils.findValue(list, ((CompetitiveMarketingDataCollectionBinding) fragment.dataBinding).textView15.getText().toString()));
                ((CompetitiveMarketingDataCollectionBinding) fragment.dataBinding).autoComplete14.setText(app.util.ViewUtils.findValue(list, ((CompetitiveMarketingDataCollectionBinding) fragment.dataBinding).textView16.getText().toString()));
                ((CompetitiveMarketingDataCollectionBinding) fragment.dataBinding).autoComplete1.setText(app.util.ViewUtils.findValue(list, ((CompetitiveMarketingDataCollectionBinding) fragment.dataBinding).textView2.getText().toString()));
                ((CompetitiveMarketingDataCollectionBinding) fragment.dataBinding).autoComplete2.setText(app.util.ViewUtils.findValue(list, ((CompetitiveMarketingDataCollectionBinding) fragment.dataBinding).textView3.getText().toString()));
                ((CompetitiveMarketingDataCollectionBinding) fragment.dataBinding).autoComplete3.setText(app.util.ViewUtils.findValue(list, ((CompetitiveMarketingDataCollectionBinding) fragment.dataBinding).textView4.getText().toString()));
                ((CompetitiveMarketingDataCollectionBinding) fragment.dataBinding).autoComplete4.setText(app.util.ViewUtils.findValue(list, ((CompetitiveMarketingDataCollectionBinding) fragment.dataBinding).textView5.getText().toString()));
                ((CompetitiveMarketingDataCollectionBinding) fragment.dataBinding).autoComplete5.setText(app.util.ViewUtils.findValue(list, ((CompetitiveMarketingDataCollectionBinding) fragment.dataBinding).textView6.getText().toString()));
                ((CompetitiveMarketingDataCollectionBinding) fragment.dataBinding).textView8.setText(app.util.ViewUtils.findValue(list, ((CompetitiveMarketingDataCollectionBinding) fragment.dataBinding).textView7.getText().toString()));
                // Execution reaches this line only when all fifteen lookups and setText calls
                // completed without throwing.
                fragment.showDataLayout(((CompetitiveMarketingDataCollectionBinding) fragment.dataBinding).scrollView);
            } catch (Exception e) {
                // An exception from any lookup or setText ends the fill at that field. The stack
                // trace is printed and the error view is shown on the scroll view.
                fragment.showErrorView(((CompetitiveMarketingDataCollectionBinding) fragment.dataBinding).scrollView, null);
                e.printStackTrace();
            }
        } else {
            // An empty list is handled like a failed fill. It shows the same error view and leaves
            // taskDetailUpdates unchanged.
            fragment.showErrorView(((CompetitiveMarketingDataCollectionBinding) fragment.dataBinding).scrollView, null);
        }
    }
}
