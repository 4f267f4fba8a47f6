/*
 * Month-tab click handler for the picker's custom layout: it sets hasLoaded so dates are taken
 * with their month, shows the month wheel and restyles both tab labels. MonthlyStatisticsContext
 * passes the month label as selectedText and the year label as unselectedText, mirroring
 * MonthDisabledClickListener.
 */
package app.ui.user.listener;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.zenvira.tender.R;
import com.zenvira.tender.ui.user.MonthlyStatisticsActivity;

public final class MonthEnabledClickListener implements View.OnClickListener {
    public final MonthlyStatisticsActivity activity;

    public final TextView selectedText;

    public final TextView unselectedText;

    public MonthEnabledClickListener(MonthlyStatisticsActivity activity, View rootView, TextView selectedText, TextView unselectedText) {
        this.activity = activity;
        this.rootView = rootView;
        this.selectedText = selectedText;
        this.unselectedText = unselectedText;
    }

    public final View rootView;

    @Override
    public final void onClick(View clickedView) {
        MonthlyStatisticsActivity activity = this.activity;
        View view = rootView;
        TextView textView1 = this.selectedText;
        TextView textView2 = this.unselectedText;
        activity.hasLoaded = true;
        // R.id.month is looked up in rootView, the picker's custom layout, on each click; VISIBLE
        // undoes the GONE that the year tab sets.
        view.findViewById(R.id.month).setVisibility(View.VISIBLE);
        textView1.setTextColor(Color.WHITE);
        textView1.setBackground(activity.getDrawable(R.drawable.shape_statistics_choose));
        textView2.setTextColor(-12620858);
        textView2.setBackground(activity.getDrawable(R.drawable.shape_statistics));
    }
}
