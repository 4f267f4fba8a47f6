/*
 * Receives the date chosen on the picker wheels, stores its year and month on the activity for the
 * next query, and writes a label into statusText. The activity's hasLoaded flag, set by the year
 * and month tab listeners, picks between a year-and-month label and a year-only one.
 */
package app.ui.user.listener;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.zenvira.tender.ui.user.MonthlyStatisticsActivity;

import app.databinding.RefreshLayoutBinding3;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

public class DateSelectedListener implements com.bigkoo.pickerview.listener.OnTimeSelectListener {

    public final MonthlyStatisticsActivity activity;

    @Override
    public void onTimeSelect(Date date, View view) {
        MonthlyStatisticsActivity monthlyStatisticsActivity = this.activity;
        TextView textView = ((RefreshLayoutBinding3) monthlyStatisticsActivity.dataBinding).statusText;
        Objects.requireNonNull(monthlyStatisticsActivity);
        Log.d("getTime()", "choice date millis: " + date.getTime());
        // The pattern yyyy-MM puts the year before the hyphen and a two-digit month after it, so
        // split("-") gives the year at index 0 and the month at index 1; a month part such as "07"
        // keeps its leading zero in endDate and in the label.
        String formatted = new SimpleDateFormat("yyyy-MM").format(date);
        String text;
        if (TextUtils.isEmpty(formatted)) {
            text = "";
        } else {
            StringBuilder stringBuilder;
            if (monthlyStatisticsActivity.hasLoaded) {
                // startDate receives the year and endDate the month;
                // MonthlyStatisticsQueryListener sends them as Year and Month.
                monthlyStatisticsActivity.startDate = formatted.split("-")[0];
                monthlyStatisticsActivity.endDate = formatted.split("-")[1];
                stringBuilder = new StringBuilder();
                stringBuilder.append(monthlyStatisticsActivity.startDate);
                stringBuilder.append("年");
                stringBuilder.append(monthlyStatisticsActivity.endDate);
                stringBuilder.append("月");
            } else {
                // Year-only mode: month is sent as "0"
                monthlyStatisticsActivity.startDate = formatted.split("-")[0];
                monthlyStatisticsActivity.endDate = "0";
                stringBuilder = new StringBuilder();
                stringBuilder.append(monthlyStatisticsActivity.startDate);
                stringBuilder.append("年");
            }
            text = stringBuilder.toString();
        }
        textView.setText(text);
    }

    public DateSelectedListener(MonthlyStatisticsActivity activity) {
        this.activity = activity;
    }
}
