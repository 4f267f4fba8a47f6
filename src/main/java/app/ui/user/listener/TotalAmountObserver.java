/*
 * Shows the total amount for the chosen period: each value is cast to Double, contentLayout is
 * made visible and headerText shows the ¥ sign followed by the amount formatted by
 * Utils.formatTosepara.
 */
package app.ui.user.listener;

import android.view.View;

import com.azhon.basic.utils.Utils;
import com.zenvira.tender.ui.user.MonthlyStatisticsActivity;

import app.databinding.RefreshLayoutBinding3;
import app.helper.TaskUiUtils;

public final class TotalAmountObserver implements androidx.lifecycle.Observer {
    public final MonthlyStatisticsActivity activity;

    public TotalAmountObserver(MonthlyStatisticsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        MonthlyStatisticsActivity activity = this.activity;
        // A value of any other type throws ClassCastException here.
        Double d = (Double) value;
        RefreshLayoutBinding3 contentLayout = (RefreshLayoutBinding3) activity.dataBinding;
        contentLayout.contentLayout.setVisibility(View.VISIBLE);
        contentLayout.headerText.setText(TaskUiUtils.newBuilderWith("¥").append(Utils.formatTosepara(d)).toString());
    }
}
