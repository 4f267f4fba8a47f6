/*
 * Shows an integer count as a badge on the information screen's text1, reached by casting the
 * activity's dataBinding to RefreshListBinding. Unlike the home badges, it does not end any
 * refresh.
 */
package app.home;

import android.view.View;

import com.zenvira.tender.ui.home.InformationActivity;

import java.util.Objects;

import app.databinding.RefreshListBinding;

public final class InformationBadgeObserver implements androidx.lifecycle.Observer {
    public final InformationActivity activity;

    public InformationBadgeObserver(InformationActivity informationActivity) {
        this.activity = informationActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        InformationActivity informationActivity = this.activity;
        Integer num = (Integer) obj;
        Objects.requireNonNull(informationActivity);
        if (num.intValue() > 0) {
            ((RefreshListBinding) informationActivity.dataBinding).text1.setVisibility(View.VISIBLE);
            // Counts above 99, e.g. 120, read "99+"; 1 to 99 show the number itself; 0 or less
            // falls through to hide text1 as INVISIBLE.
            if (num.intValue() > 99) {
                ((RefreshListBinding) informationActivity.dataBinding).text1.setText("99+");
                return;
            }
            ((RefreshListBinding) informationActivity.dataBinding).text1.setText("" + num);
            return;
        }
        ((RefreshListBinding) informationActivity.dataBinding).text1.setVisibility(View.INVISIBLE);
    }
}
