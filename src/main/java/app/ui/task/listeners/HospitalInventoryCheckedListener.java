/*
 * Switches the contact method on the hospital inventory form among three options. For the checked
 * option it writes a fixed label into that option's text view, clears the other two and sets their
 * hints. The visit layout is shown only for the first option, and the photo section title changes
 * to match. The keyboard is hidden first on every change.
 */
package app.ui.task.listeners;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.databinding.HospitalInventoryDataCollectionFragmentBinding;
import app.util.ViewUtils;
import com.zenvira.tender.R;
import com.zenvira.tender.ui.task.v1.HospitalInventoryDataCollectionFragment;

public final class HospitalInventoryCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final HospitalInventoryDataCollectionFragment fragment;

    public HospitalInventoryCheckedListener(HospitalInventoryDataCollectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        HospitalInventoryDataCollectionFragment fragment = this.fragment;
        ViewUtils.hideSoftInput(fragment.inputViews);
        // Each known branch sets view and text, and the title is written once at the end, so an
        // unknown id can return early.
        TextView view;
        String text;
        // Each branch fills only the chosen option's view and empties the others. An emptied view
        // then shows its hint in place of a label.
        if (i == R.id.rb1) {
            // Visit
            ((HospitalInventoryDataCollectionFragmentBinding) fragment.dataBinding).tvVisit.setText("\u62dc\u8bbf");
            ((HospitalInventoryDataCollectionFragmentBinding) fragment.dataBinding).tvPhone.setText("");
            ((HospitalInventoryDataCollectionFragmentBinding) fragment.dataBinding).tvWechat.setText("");
            ((HospitalInventoryDataCollectionFragmentBinding) fragment.dataBinding).tvPhone.setHint("\u7535\u8bdd");
            ((HospitalInventoryDataCollectionFragmentBinding) fragment.dataBinding).tvWechat.setHint("\u5fae\u4fe1");
            ((HospitalInventoryDataCollectionFragmentBinding) fragment.dataBinding).layoutVisit.setVisibility(View.VISIBLE);
            // Only this first option makes the visit layout visible; the other two options set it
            // to GONE.
            view = ((HospitalInventoryDataCollectionFragmentBinding) fragment.dataBinding).tvPhotoTitle;
            text = "\u62dc\u8bbf\u73b0\u573a\u7167\u7247";
        } else if (i == R.id.rb2) {
            // Phone
            ((HospitalInventoryDataCollectionFragmentBinding) fragment.dataBinding).tvVisit.setHint("\u62dc\u8bbf");
            ((HospitalInventoryDataCollectionFragmentBinding) fragment.dataBinding).tvPhone.setText("\u7535\u8bdd");
            ((HospitalInventoryDataCollectionFragmentBinding) fragment.dataBinding).tvWechat.setHint("\u5fae\u4fe1");
            ((HospitalInventoryDataCollectionFragmentBinding) fragment.dataBinding).tvVisit.setText("");
            ((HospitalInventoryDataCollectionFragmentBinding) fragment.dataBinding).tvWechat.setText("");
            ((HospitalInventoryDataCollectionFragmentBinding) fragment.dataBinding).layoutVisit.setVisibility(View.GONE);
            // Each option gets its own photo title, so the section names the evidence for the
            // selected method.
            view = ((HospitalInventoryDataCollectionFragmentBinding) fragment.dataBinding).tvPhotoTitle;
            text = "\u901a\u8bdd\u8bb0\u5f55\u622a\u56fe";
        } else if (i == R.id.rb3) {
            // WeChat
            ((HospitalInventoryDataCollectionFragmentBinding) fragment.dataBinding).tvVisit.setHint("\u62dc\u8bbf");
            ((HospitalInventoryDataCollectionFragmentBinding) fragment.dataBinding).tvPhone.setHint("\u7535\u8bdd");
            ((HospitalInventoryDataCollectionFragmentBinding) fragment.dataBinding).tvWechat.setText("\u5fae\u4fe1");
            ((HospitalInventoryDataCollectionFragmentBinding) fragment.dataBinding).tvVisit.setText("");
            ((HospitalInventoryDataCollectionFragmentBinding) fragment.dataBinding).tvPhone.setText("");
            ((HospitalInventoryDataCollectionFragmentBinding) fragment.dataBinding).layoutVisit.setVisibility(View.GONE);
            view = ((HospitalInventoryDataCollectionFragmentBinding) fragment.dataBinding).tvPhotoTitle;
            text = "\u5fae\u4fe1\u804a\u5929\u8bb0\u5f55\u622a\u56fe";
        } else {
            // An id matching none of the three buttons returns before the title is set. The
            // keyboard was already hidden and no labels change.
            return;
        }
        view.setText(text);
    }
}
