/*
 * Opens the multi-select popup for marketing strategy advantages on the competitive marketing
 * form, after hiding the keyboard and clearing text focus.
 */
package app.task.listeners;

import android.view.View;

import app.popup.PopupHelper;
import com.azhon.basic.utils.Utils;
import com.zenvira.tender.ui.task.v3.CompetitiveMarketingDataCollectionFragmentV33;

/**
 * CompetitiveMarketingDataCollectionFragmentV33 营销策略
 */
public final class MarketingStrategyClickListener implements View.OnClickListener {

    public final CompetitiveMarketingDataCollectionFragmentV33 fragment;

    public MarketingStrategyClickListener(final CompetitiveMarketingDataCollectionFragmentV33 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View var) {
        final CompetitiveMarketingDataCollectionFragmentV33 fragment = this.fragment;
        Utils.hideKeyBoard(fragment.dataBinding.label7);
        app.util.ViewUtils.clearFocus(fragment.editTextList);
        // The popup receives, in this order: the option list, its title, label7 as the target
        // view, the fragment's shared selectedStrategyIndexes, the values false and 1, and
        // label7's current text.
        PopupHelper.showTaskPopup(
                fragment.strategyOptions,
                "营销策略优势（多选）",
                fragment.dataBinding.label7,
                fragment.selectedStrategyIndexes,
                false,
                1,
                fragment.dataBinding.label7.getText().toString());
    }
}
