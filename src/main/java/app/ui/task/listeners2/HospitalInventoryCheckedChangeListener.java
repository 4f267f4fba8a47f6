/*
 * Switches the inventory form among three contact modes when the radio selection changes. Each
 * case puts the chosen mode's label as text into one of optionA, optionB or optionC, clears the
 * other two and gives them their labels as hints. It also toggles panel2 and sets the photo
 * caption in valueText4.
 */
package app.ui.task.listeners2;

import android.view.View;
import android.widget.RadioGroup;

import com.zenvira.tender.R;
import com.zenvira.tender.ui.task.v2.HospitalInventoryDataCollectionFragmentV2;

import app.databinding.HospitalInventoryBinding2;

public final class HospitalInventoryCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {

        // Focus leaves all inputViews before any field text is rewritten.
        app.util.ViewUtils.clearFocus(fragment.inputViews);

        HospitalInventoryBinding2 binding = (HospitalInventoryBinding2) fragment.dataBinding;

        // An id other than rb1, rb2 or rb3 matches no case and leaves the form as it was, though
        // focus is already cleared.
        switch (checkedId) {

            // rb1 is the only case that shows panel2; its caption asks for an on-site visit photo.
            case R.id.rb1:

                binding.optionA.setText("拜访");

                binding.optionB.setText("");

                binding.optionC.setText("");

                binding.optionB.setHint("电话");

                binding.optionC.setHint("微信");

                binding.panel2.setVisibility(View.VISIBLE);

                binding.valueText4.setText("拜访现场照片");

                return;

            // rb2 hides panel2 and its caption asks for a call record screenshot.
            case R.id.rb2:

                binding.optionA.setHint("拜访");

                binding.optionB.setText("电话");

                binding.optionC.setHint("微信");

                binding.optionA.setText("");

                binding.optionC.setText("");

                binding.panel2.setVisibility(View.GONE);

                binding.valueText4.setText("通话记录截图");

                return;

            // rb3 hides panel2 and its caption asks for a chat record screenshot.
            case R.id.rb3:

                binding.optionA.setHint("拜访");

                binding.optionB.setHint("电话");

                binding.optionC.setText("微信");

                binding.optionA.setText("");

                binding.optionB.setText("");

                binding.panel2.setVisibility(View.GONE);

                binding.valueText4.setText("微信聊天记录截图");

                return;
        }
    }

    public final HospitalInventoryDataCollectionFragmentV2 fragment;

    public HospitalInventoryCheckedChangeListener(HospitalInventoryDataCollectionFragmentV2 fragment) {
        this.fragment = fragment;
    }


}
