/*
 * Fills the sample-presentation form from loaded detail items. Each target field gets the value
 * that ViewUtils.findValue finds in the list for the text of its paired label; for example,
 * autoComplete1 is filled using textView1's text as the key. Success shows the data layout over
 * scrollView; an empty list or any exception shows the error view instead.
 */
package app.ui.task.listeners;

import app.databinding.SamplePresentationBinding;
import com.zenvira.tender.ui.task.v1.SamplePresentationFragment;

import java.util.List;
import java.util.Objects;

public final class SamplePresentationDataObserver implements androidx.lifecycle.Observer {
    public final SamplePresentationFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        SamplePresentationFragment fragment = this.fragment;
        List list = (List) obj;
        Objects.requireNonNull(fragment);
        if (!list.isEmpty()) {
            // The items are stored on the fragment before the try block, so they stay even when
            // filling a field throws.
            fragment.details.addAll(list);
            // Each line reads a label's text as the lookup key. textView4's value goes into
            // textView5, the one plain text target among the autocomplete fields.
            try {
                ((SamplePresentationBinding) fragment.dataBinding).autoComplete1.setText(app.util.ViewUtils.findValue(list, ((SamplePresentationBinding) fragment.dataBinding).textView1.getText().toString()));
                ((SamplePresentationBinding) fragment.dataBinding).autoComplete2.setText(app.util.ViewUtils.findValue(list, ((SamplePresentationBinding) fragment.dataBinding).textView2.getText().toString()));
                ((SamplePresentationBinding) fragment.dataBinding).autoComplete3.setText(app.util.ViewUtils.findValue(list, ((SamplePresentationBinding) fragment.dataBinding).textView3.getText().toString()));
                ((SamplePresentationBinding) fragment.dataBinding).textView5.setText(app.util.ViewUtils.findValue(list, ((SamplePresentationBinding) fragment.dataBinding).textView4.getText().toString()));
                ((SamplePresentationBinding) fragment.dataBinding).autoComplete4.setText(app.util.ViewUtils.findValue(list, ((SamplePresentationBinding) fragment.dataBinding).textView6.getText().toString()));
                ((SamplePresentationBinding) fragment.dataBinding).autoComplete5.setText(app.util.ViewUtils.findValue(list, ((SamplePresentationBinding) fragment.dataBinding).textView7.getText().toString()));
                fragment.showDataLayout(((SamplePresentationBinding) fragment.dataBinding).scrollView);
            } catch (Exception e) {
                // Fields filled before the failure keep their values; the stack trace is printed
                // and the error view replaces the layout.
                fragment.showErrorView(((SamplePresentationBinding) fragment.dataBinding).scrollView, null);
                e.printStackTrace();
            }
        } else {
            // With an empty list there is nothing to show, so the error view appears and no field
            // is touched.
            fragment.showErrorView(((SamplePresentationBinding) fragment.dataBinding).scrollView, null);
        }
    }

    public SamplePresentationDataObserver(SamplePresentationFragment samplePresentationFragment) {
        this.fragment = samplePresentationFragment;
    }
}
