/*
 * Closes the activity's shared TimePickerView from the cancel button without calling returnData,
 * so the wheel date is neither reported nor queried.
 */
package app.ui.user.listener;

import android.view.View;

import com.zenvira.tender.ui.user.MonthlyStatisticsActivity;

public final class DatePickerHideListener implements View.OnClickListener {
    public final MonthlyStatisticsActivity activity;

    public DatePickerHideListener(MonthlyStatisticsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.pickerView.dismiss();
    }
}
