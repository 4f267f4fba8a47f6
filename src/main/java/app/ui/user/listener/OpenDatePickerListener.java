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
        e.c.a.f.b picker = this.activity.pickerView;
        // Runs on every click, before the showing check.
        picker.c();
        // Attach the picker's root view and show it only if it is not already showing
        if (!picker.d()) {
            picker.h = true;
            ViewGroup group = picker.c;
            // addView throws IllegalStateException if group already has a parent, so this must run
            // only once per showing.
            picker.d.n.addView(group);
            if (picker.k)
                picker.b_3.startAnimation(picker.g);
            picker.c.requestFocus();
        }
    }
}
