package app.ui.user.listener;

import android.view.View;
import android.view.ViewGroup;

import com.zenvira.tender.ui.user.MonthlyStatisticsActivity;

public final class OpenDatePickerListener implements View.OnClickListener {
    public final MonthlyStatisticsActivity activity;

    public OpenDatePickerListener(MonthlyStatisticsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        com.bigkoo.pickerview.view.TimePickerView picker = this.activity.pickerView;
        // Attach the picker's root view and show it only if it is not already showing
        picker.show();
    }
}
