/*
 * Fills a PatientVisitsServiceFragmentV3 form in text form when its detail list arrives through
 * LiveData. handleResult appends the entries to taskDetailInfos, copies each value found by
 * ViewUtils.getValueByTitle under a label's current text into its paired view, replaces the
 * service type group with a result text, and places a stored location on the map. An empty list,
 * or any exception while filling, shows the error view instead of the data layout.
 */
package app.task.listeners;

import android.text.TextUtils;
import android.view.View;

import com.zenvira.tender.ui.task.v3.PatientVisitsServiceFragmentV3;

import app.databinding.PatientVisitsServiceFragmentBinding3;
import app.util.ViewUtils;
import androidx.lifecycle.Observer;

import java.util.List;
import java.util.Objects;

public final class PatientVisitsServiceObserver implements Observer {
    private final PatientVisitsServiceFragmentV3 fragment;

    public PatientVisitsServiceObserver(PatientVisitsServiceFragmentV3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final Object obj) {
        // The cast assumes the observed LiveData emits a List; anything else throws before
        // handleResult runs.
        handleResult(this.fragment, (List) obj);
    }

    private static void handleResult(final PatientVisitsServiceFragmentV3 thiz, List list) {
        Objects.requireNonNull(thiz);

        // No entries: the error view is shown and no field is filled.
        if (list.isEmpty()) {
            thiz.showErrorView(((PatientVisitsServiceFragmentBinding3) thiz.dataBinding).scrollView, null);
            return;
        }

        // Appended before filling, so the entries remain in taskDetailInfos even if filling later
        // fails.
        thiz.taskDetailInfos.addAll(list);

        try {
            ((PatientVisitsServiceFragmentBinding3) thiz.dataBinding).ageInput.setText(ViewUtils.getValueByTitle(list, ((PatientVisitsServiceFragmentBinding3) thiz.dataBinding).nameLabel.getText().toString()));
            ((PatientVisitsServiceFragmentBinding3) thiz.dataBinding).phoneInput.setText(ViewUtils.getValueByTitle(list, ((PatientVisitsServiceFragmentBinding3) thiz.dataBinding).phoneLabel.getText().toString()));
            ((PatientVisitsServiceFragmentBinding3) thiz.dataBinding).addressInput.setText(ViewUtils.getValueByTitle(list, ((PatientVisitsServiceFragmentBinding3) thiz.dataBinding).addressLabel.getText().toString()));
            ((PatientVisitsServiceFragmentBinding3) thiz.dataBinding).timeText.setText(ViewUtils.getValueByTitle(list, ((PatientVisitsServiceFragmentBinding3) thiz.dataBinding).dateText.getText().toString()));
            ((PatientVisitsServiceFragmentBinding3) thiz.dataBinding).noteInput.setText(ViewUtils.getValueByTitle(list, ((PatientVisitsServiceFragmentBinding3) thiz.dataBinding).contentText.getText().toString()));
            ((PatientVisitsServiceFragmentBinding3) thiz.dataBinding).remarkInput.setText(ViewUtils.getValueByTitle(list, ((PatientVisitsServiceFragmentBinding3) thiz.dataBinding).submitText.getText().toString()));
            ((PatientVisitsServiceFragmentBinding3) thiz.dataBinding).cancelText.setText(ViewUtils.getValueByTitle(list, ((PatientVisitsServiceFragmentBinding3) thiz.dataBinding).remarkLabel.getText().toString()));
            ((PatientVisitsServiceFragmentBinding3) thiz.dataBinding).confirmText.setText(ViewUtils.getValueByTitle(list, ((PatientVisitsServiceFragmentBinding3) thiz.dataBinding).remarkText.getText().toString()));
            ((PatientVisitsServiceFragmentBinding3) thiz.dataBinding).ageLabel.setText(ViewUtils.getValueByTitle(list, ((PatientVisitsServiceFragmentBinding3) thiz.dataBinding).nameText.getText().toString()));
            ((PatientVisitsServiceFragmentBinding3) thiz.dataBinding).resultText.setVisibility(View.VISIBLE);
            ((PatientVisitsServiceFragmentBinding3) thiz.dataBinding).serviceTypeGroup.setVisibility(View.GONE);
            ((PatientVisitsServiceFragmentBinding3) thiz.dataBinding).resultText.setText(ViewUtils.getValueByTitle(list, ((PatientVisitsServiceFragmentBinding3) thiz.dataBinding).noteLabel.getText().toString()));
            // The value under footerText's title holds the location; an empty or null value hides
            // contentLayout instead.
            String b = ViewUtils.getValueByTitle(list, ((PatientVisitsServiceFragmentBinding3) thiz.dataBinding).footerText.getText().toString());

            if (!TextUtils.isEmpty(b)) {
                // Stored location format: address$latitude$longitude
                thiz.latitude = Double.parseDouble(b.split("\\$")[1]);
                // Example: "Hall$30.5$114.3" sets latitude 30.5 and longitude 114.3 and shows
                // "Hall" in titleText; fewer than three parts or a non-numeric coordinate throws
                // and ends in the error view.
                thiz.longitude = Double.parseDouble(b.split("\\$")[2]);
                ((PatientVisitsServiceFragmentBinding3) thiz.dataBinding).titleText.setText(b.split("\\$")[0]);
                ViewUtils.showLocation(thiz.baiduMap, thiz.latitude, thiz.longitude);

            } else {
                ((PatientVisitsServiceFragmentBinding3) thiz.dataBinding).contentLayout.setVisibility(View.GONE);
            }

            // Reached only when every step above succeeded.
            thiz.showDataLayout(((PatientVisitsServiceFragmentBinding3) thiz.dataBinding).scrollView);

        } catch (Exception e) {
            // Fields set before the failure keep their values under the error view.
            thiz.showErrorView(((PatientVisitsServiceFragmentBinding3) thiz.dataBinding).scrollView, null);
            e.printStackTrace();
        }
    }
}
