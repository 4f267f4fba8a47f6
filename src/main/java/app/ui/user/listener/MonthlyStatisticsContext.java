package app.ui.user.listener;

import com.zenvira.tender.ui.user.MonthlyStatisticsActivity;

/**
 * Holds only a reference to the monthly statistics activity.
 */
public final class MonthlyStatisticsContext {
    public final MonthlyStatisticsActivity activity;

    public MonthlyStatisticsContext(MonthlyStatisticsActivity activity) {
        this.activity = activity;
    }
}
