/*
 * LiveData observer that fills the product and brand promotion form from a list of entries. A
 * non-empty list is appended to the fragment's updateInfos. Each input is then set to the value
 * ViewUtils.findValue returns for the text of its paired label, after which the scroll view's data
 * layout is shown. An empty list, or any exception while filling, shows the error view on the same
 * scroll view instead.
 */
package app.ui.task.listeners;

import com.zenvira.tender.ui.task.v1.ProductAndBrandTipsPromotionServiceFragment;

import app.databinding.ProductAndBrandTipsPromotionServiceBinding;

import java.util.List;
import java.util.Objects;

public final class PromotionListObserver implements androidx.lifecycle.Observer {
    public final ProductAndBrandTipsPromotionServiceFragment fragment;

    public PromotionListObserver(ProductAndBrandTipsPromotionServiceFragment productAndBrandTipsPromotionServiceFragment) {
        this.fragment = productAndBrandTipsPromotionServiceFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ProductAndBrandTipsPromotionServiceFragment productAndBrandTipsPromotionServiceFragment = this.fragment;
        // The emitted value must be a List; a null emission would throw at the isEmpty call below.
        List list = (List) obj;
        Objects.requireNonNull(productAndBrandTipsPromotionServiceFragment);
        if (!list.isEmpty()) {
            // Entries are appended, not replaced, so each emission adds to whatever earlier
            // emissions left in updateInfos.
            productAndBrandTipsPromotionServiceFragment.updateInfos.addAll(list);
            // Lookups use each label's on-screen text as the key. For example, if tvHeader reads
            // "A", inputFirst receives findValue(list, "A"). Note that tvLabel7 is filled from
            // tvLabel6's text, and inputSeventh from tvLabel8's.
            try {
                ((ProductAndBrandTipsPromotionServiceBinding) productAndBrandTipsPromotionServiceFragment.dataBinding).inputFirst.setText(app.util.ViewUtils.findValue(list, ((ProductAndBrandTipsPromotionServiceBinding) productAndBrandTipsPromotionServiceFragment.dataBinding).tvHeader.getText().toString()));
                ((ProductAndBrandTipsPromotionServiceBinding) productAndBrandTipsPromotionServiceFragment.dataBinding).inputSecond.setText(app.util.ViewUtils.findValue(list, ((ProductAndBrandTipsPromotionServiceBinding) productAndBrandTipsPromotionServiceFragment.dataBinding).tvLabel1.getText().toString()));
                ((ProductAndBrandTipsPromotionServiceBinding) productAndBrandTipsPromotionServiceFragment.dataBinding).inputThird.setText(app.util.ViewUtils.findValue(list, ((ProductAndBrandTipsPromotionServiceBinding) productAndBrandTipsPromotionServiceFragment.dataBinding).tvLabel2.getText().toString()));
                ((ProductAndBrandTipsPromotionServiceBinding) productAndBrandTipsPromotionServiceFragment.dataBinding).inputFourth.setText(app.util.ViewUtils.findValue(list, ((ProductAndBrandTipsPromotionServiceBinding) productAndBrandTipsPromotionServiceFragment.dataBinding).tvLabel3.getText().toString()));
                ((ProductAndBrandTipsPromotionServiceBinding) productAndBrandTipsPromotionServiceFragment.dataBinding).inputFifth.setText(app.util.ViewUtils.findValue(list, ((ProductAndBrandTipsPromotionServiceBinding) productAndBrandTipsPromotionServiceFragment.dataBinding).tvLabel4.getText().toString()));
                ((ProductAndBrandTipsPromotionServiceBinding) productAndBrandTipsPromotionServiceFragment.dataBinding).inputSixth.setText(app.util.ViewUtils.findValue(list, ((ProductAndBrandTipsPromotionServiceBinding) productAndBrandTipsPromotionServiceFragment.dataBinding).tvLabel5.getText().toString()));
                ((ProductAndBrandTipsPromotionServiceBinding) productAndBrandTipsPromotionServiceFragment.dataBinding).tvLabel7.setText(app.util.ViewUtils.findValue(list, ((ProductAndBrandTipsPromotionServiceBinding) productAndBrandTipsPromotionServiceFragment.dataBinding).tvLabel6.getText().toString()));
                ((ProductAndBrandTipsPromotionServiceBinding) productAndBrandTipsPromotionServiceFragment.dataBinding).inputSeventh.setText(app.util.ViewUtils.findValue(list, ((ProductAndBrandTipsPromotionServiceBinding) productAndBrandTipsPromotionServiceFragment.dataBinding).tvLabel8.getText().toString()));
                // This is reached only if every lookup and setText above succeeded.
                productAndBrandTipsPromotionServiceFragment.showDataLayout(((ProductAndBrandTipsPromotionServiceBinding) productAndBrandTipsPromotionServiceFragment.dataBinding).scrollView);
            } catch (Exception e) {
                // A failure part way through leaves the earlier fields filled but hidden behind
                // the error view, and updateInfos keeps the appended entries.
                productAndBrandTipsPromotionServiceFragment.showErrorView(((ProductAndBrandTipsPromotionServiceBinding) productAndBrandTipsPromotionServiceFragment.dataBinding).scrollView, null);
                e.printStackTrace();
            }
        } else {
            // An empty list counts as no data: it shows the error view without touching
            // updateInfos.
            productAndBrandTipsPromotionServiceFragment.showErrorView(((ProductAndBrandTipsPromotionServiceBinding) productAndBrandTipsPromotionServiceFragment.dataBinding).scrollView, null);
        }
    }
}
