/*
 * Year-tab click handler for the picker's custom layout: it switches to year-only mode by clearing
 * hasLoaded, hides the month wheel and restyles the two tab labels. MonthlyStatisticsContext
 * passes the year label as selectedText and the month label as unselectedText, so the clicked tab
 * gets the highlighted style.
 */
package app.ui.user.listener;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.zenvira.tender.R;
import com.zenvira.tender.ui.user.MonthlyStatisticsActivity;

public final class MonthDisabledClickListener implements View.OnClickListener {
    public final MonthlyStatisticsActivity activity;

    public final TextView selectedText;

    public final TextView unselectedText;

    public MonthDisabledClickListener(MonthlyStatisticsActivity activity, View rootView, TextView selectedText, TextView unselectedText) {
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
        // With hasLoaded false, DateSelectedListener sets endDate to "0" and labels only the year.
        activity.hasLoaded = false;
        view.findViewById(R.id.month).setVisibility(View.GONE);
        textView1.setTextColor(Color.WHITE);
        textView1.setBackground(activity.getDrawable(R.drawable.shape_statistics_choose));
        textView2.setTextColor(-12620858);
        textView2.setBackground(activity.getDrawable(R.drawable.shape_statistics));
    }
}
