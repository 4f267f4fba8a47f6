/*
 * Switches the hospital inventory form between three contact modes, chosen by radio id rb1, rb2 or
 * rb3. The chosen mode's label is written as text into its matching button. The other two buttons
 * are emptied and show their labels only as hints. The rightLayout section appears only for rb1,
 * and eighthLabelTv gets the caption for the kind of photo evidence that mode needs.
 */
package app.task.listeners;

import android.view.View;
import android.widget.RadioGroup;

import app.util.ViewUtils;
import com.zenvira.tender.R;
import com.zenvira.tender.ui.task.v3.HospitalInventoryDataCollectionFragmentV3;

public final class HospitalInventoryCheckedListener implements RadioGroup.OnCheckedChangeListener {
  public final HospitalInventoryDataCollectionFragmentV3 fragment;

  public HospitalInventoryCheckedListener(HospitalInventoryDataCollectionFragmentV3 fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onCheckedChanged(RadioGroup group, int checkedId) {
    HospitalInventoryDataCollectionFragmentV3 fragment = this.fragment;
    // Focus is cleared for every id, including one that matches no branch and returns early
    // without other changes.
    ViewUtils.clearFocus(fragment.inputViews);
    String label;
    if (checkedId == R.id.rb1) {
      // For rb1 only the first button's text is set; its hint is left as it was.
      label = "拜访";
      fragment.dataBinding.firstRadioButton.setText(label);
      fragment.dataBinding.secondRadioButton.setText("");
      fragment.dataBinding.thirdRadioButton.setText("");
      fragment.dataBinding.secondRadioButton.setHint("电话");
      fragment.dataBinding.thirdRadioButton.setHint("微信");
      fragment.dataBinding.rightLayout.setVisibility(View.VISIBLE);
      fragment.dataBinding.eighthLabelTv.setText("拜访现场照片");
    } else if (checkedId == R.id.rb2) {
      label = "拜访";
      fragment.dataBinding.firstRadioButton.setHint(label);
      fragment.dataBinding.secondRadioButton.setText("电话");
      fragment.dataBinding.thirdRadioButton.setHint("微信");
      fragment.dataBinding.firstRadioButton.setText("");
      fragment.dataBinding.thirdRadioButton.setText("");
      // For rb2 and rb3, rightLayout is set to GONE, so it also takes no space in the layout.
      fragment.dataBinding.rightLayout.setVisibility(View.GONE);
      fragment.dataBinding.eighthLabelTv.setText("通话记录截图");
    } else {
      if (checkedId != R.id.rb3) {
        return;
      }
      label = "拜访";
      fragment.dataBinding.firstRadioButton.setHint(label);
      fragment.dataBinding.secondRadioButton.setHint("电话");
      fragment.dataBinding.thirdRadioButton.setText("微信");
      fragment.dataBinding.firstRadioButton.setText("");
      fragment.dataBinding.secondRadioButton.setText("");
      fragment.dataBinding.rightLayout.setVisibility(View.GONE);
      fragment.dataBinding.eighthLabelTv.setText("微信聊天记录截图");
    }
  }
}
