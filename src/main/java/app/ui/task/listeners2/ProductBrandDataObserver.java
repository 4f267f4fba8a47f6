/*
 * Fills a product-and-brand promotional activity fragment from each list of stored entries that a
 * LiveData emits. A non-empty list is appended to templateList, and mode is taken from the first
 * stored entry. Each view gets the ViewUtils.findValue result for the list and a paired text
 * view's text, while ctId comes from the fixed key "CT_ID". Image paths from a comma-joined value
 * fill imagePaths before the data layout is shown. An empty list or any exception during filling
 * shows the error view.
 */
package app.ui.task.listeners2;

import android.text.TextUtils;

import com.zenvira.tender.ui.task.v2.ProductAndBrandReminderPromotionalActivitiesFragmentV2;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import app.databinding.ProductAndBrandReminderPromotionalActivitiesBinding;

public final class ProductBrandDataObserver implements androidx.lifecycle.Observer {
    /**
     * Fragment whose binding, templateList, mode, ctId, imagePaths and imageAdapter this observer
     * writes.
     */
    public final ProductAndBrandReminderPromotionalActivitiesFragmentV2 fragment;

    public ProductBrandDataObserver(ProductAndBrandReminderPromotionalActivitiesFragmentV2 productAndBrandReminderPromotionalActivitiesFragmentV2) {
        this.fragment = productAndBrandReminderPromotionalActivitiesFragmentV2;
    }

    @Override
    public final void onChanged(Object obj) {
        ProductAndBrandReminderPromotionalActivitiesFragmentV2 productAndBrandReminderPromotionalActivitiesFragmentV2 = this.fragment;
        // The unchecked cast expects a List; a null emission throws at isEmpty, outside the try
        // block.
        List list = (List) obj;
        Objects.requireNonNull(productAndBrandReminderPromotionalActivitiesFragmentV2);
        if (!list.isEmpty()) {
            // Appending means a later emission adds to templateList, and mode still comes from the
            // earliest stored entry.
            productAndBrandReminderPromotionalActivitiesFragmentV2.templateList.addAll(list);
            productAndBrandReminderPromotionalActivitiesFragmentV2.mode = productAndBrandReminderPromotionalActivitiesFragmentV2.templateList.get(0).getIDT_SysCateGoryControl();
            // Each field gets ViewUtils.findValue of the list and the current text of its paired label. Changing a
            // label's text in the layout changes what its field shows.
            try {
                ((ProductAndBrandReminderPromotionalActivitiesBinding) productAndBrandReminderPromotionalActivitiesFragmentV2.dataBinding).dropdown1.setText(app.util.ViewUtils.findValue(list, ((ProductAndBrandReminderPromotionalActivitiesBinding) productAndBrandReminderPromotionalActivitiesFragmentV2.dataBinding).text2.getText().toString()));
                ((ProductAndBrandReminderPromotionalActivitiesBinding) productAndBrandReminderPromotionalActivitiesFragmentV2.dataBinding).text4.setText(app.util.ViewUtils.findValue(list, ((ProductAndBrandReminderPromotionalActivitiesBinding) productAndBrandReminderPromotionalActivitiesFragmentV2.dataBinding).text3.getText().toString()));
                // Unlike the other fields, this key is the literal "CT_ID" rather than a label's
                // text, and the current ctId is passed as the third argument to findIntValue.
                productAndBrandReminderPromotionalActivitiesFragmentV2.ctId = app.util.ViewUtils.findIntValue(list, "CT_ID", productAndBrandReminderPromotionalActivitiesFragmentV2.ctId);
                ((ProductAndBrandReminderPromotionalActivitiesBinding) productAndBrandReminderPromotionalActivitiesFragmentV2.dataBinding).dropdown2.setText(app.util.ViewUtils.findValue(list, ((ProductAndBrandReminderPromotionalActivitiesBinding) productAndBrandReminderPromotionalActivitiesFragmentV2.dataBinding).text5.getText().toString()));
                ((ProductAndBrandReminderPromotionalActivitiesBinding) productAndBrandReminderPromotionalActivitiesFragmentV2.dataBinding).dropdown3.setText(app.util.ViewUtils.findValue(list, ((ProductAndBrandReminderPromotionalActivitiesBinding) productAndBrandReminderPromotionalActivitiesFragmentV2.dataBinding).text6.getText().toString()));
                ((ProductAndBrandReminderPromotionalActivitiesBinding) productAndBrandReminderPromotionalActivitiesFragmentV2.dataBinding).text8.setText(app.util.ViewUtils.findValue(list, ((ProductAndBrandReminderPromotionalActivitiesBinding) productAndBrandReminderPromotionalActivitiesFragmentV2.dataBinding).text7.getText().toString()));
                ((ProductAndBrandReminderPromotionalActivitiesBinding) productAndBrandReminderPromotionalActivitiesFragmentV2.dataBinding).text10.setText(app.util.ViewUtils.findValue(list, ((ProductAndBrandReminderPromotionalActivitiesBinding) productAndBrandReminderPromotionalActivitiesFragmentV2.dataBinding).text9.getText().toString()));
                ((ProductAndBrandReminderPromotionalActivitiesBinding) productAndBrandReminderPromotionalActivitiesFragmentV2.dataBinding).dropdown4.setText(app.util.ViewUtils.findValue(list, ((ProductAndBrandReminderPromotionalActivitiesBinding) productAndBrandReminderPromotionalActivitiesFragmentV2.dataBinding).text11.getText().toString()));
                // The image value is keyed by text12's text and holds a comma-joined list:
                // "x.jpg,y.jpg" appends two paths after any already present.
                String resolveValue = app.util.ViewUtils.findValue(list, ((ProductAndBrandReminderPromotionalActivitiesBinding) productAndBrandReminderPromotionalActivitiesFragmentV2.dataBinding).text12.getText().toString());
                // An empty or missing value leaves imagePaths and its adapter untouched.
                if (!TextUtils.isEmpty(resolveValue)) {
                    productAndBrandReminderPromotionalActivitiesFragmentV2.imagePaths.addAll(Arrays.asList(resolveValue.split(",")));
                    productAndBrandReminderPromotionalActivitiesFragmentV2.imageAdapter.notifyDataSetChanged();
                }
                // Reached only when every step above succeeded; this is the only path to the data
                // layout.
                productAndBrandReminderPromotionalActivitiesFragmentV2.showDataLayout(((ProductAndBrandReminderPromotionalActivitiesBinding) productAndBrandReminderPromotionalActivitiesFragmentV2.dataBinding).scrollView);
            } catch (Exception e) {
                // Views already filled keep their text and templateList keeps the appended
                // entries; only the screen switches to the error view.
                productAndBrandReminderPromotionalActivitiesFragmentV2.showErrorView(((ProductAndBrandReminderPromotionalActivitiesBinding) productAndBrandReminderPromotionalActivitiesFragmentV2.dataBinding).scrollView, null);
                e.printStackTrace();
            }
        } else {
            // With no data, templateList, mode and the views stay as they were.
            productAndBrandReminderPromotionalActivitiesFragmentV2.showErrorView(((ProductAndBrandReminderPromotionalActivitiesBinding) productAndBrandReminderPromotionalActivitiesFragmentV2.dataBinding).scrollView, null);
        }
    }
}
