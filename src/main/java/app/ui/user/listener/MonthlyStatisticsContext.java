/*
 * Every listener built here keeps a reference to the same MonthlyStatisticsActivity, so they share
 * its pickerView, hasLoaded flag and date fields.
 */
package app.ui.user.listener;

import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.CustomListener;
import com.zenvira.tender.R;
import com.zenvira.tender.ui.user.MonthlyStatisticsActivity;

/**
 * Wires the buttons of the date picker's custom layout (pickerview_custom_time): query, cancel and
 * the year / month tabs.
 */
public final class MonthlyStatisticsContext implements CustomListener {

    public final MonthlyStatisticsActivity activity;

    public MonthlyStatisticsContext(MonthlyStatisticsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void customLayout(View v) {
        TextView yearText = v.findViewById(R.id.tv_year);
        TextView monthText = v.findViewById(R.id.tv_month);
        v.findViewById(R.id.tv_confirm).setOnClickListener(new MonthlyStatisticsQueryListener(activity));
        v.findViewById(R.id.tv_cancel).setOnClickListener(new DatePickerHideListener(activity));
        // Each tab listener gets the clicked label first and the other label second, so the
        // clicked one takes the selected style; both also receive v to find the month wheel inside
        // it.
        monthText.setOnClickListener(new MonthEnabledClickListener(activity, v, monthText, yearText));
        yearText.setOnClickListener(new MonthDisabledClickListener(activity, v, yearText, monthText));
    }
}
