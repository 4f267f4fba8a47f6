/*
 * Reshapes the business channel maintenance form when the visit-type radio group changes. Each of
 * the three cases (rb1, rb2, rb3) puts its own label on one button as text and leaves the other
 * two as hints only. It also toggles the purpose buttons and the photo area, checks radioButton4
 * and sets the evidence caption. It then reads radioGroup2 to decide whether the proof-photo block
 * shows. All state lives in the fragment's dataBinding views, and the listener keeps none.
 */
package app.ui.task.listeners2;

import android.view.View;
import android.widget.RadioGroup;

import com.zenvira.tender.R;
import com.zenvira.tender.ui.task.v2.BusinessChannelMaintenanceFragmentV2;

/**
 * 业务渠道维护 - 业务类型单选框变化监听器
 */
public final class BusinessChannelTypeListener implements RadioGroup.OnCheckedChangeListener {

    /**
     * Every view touched here is reached through this fragment, which the listener only reads and
     * writes.
     */
    public final BusinessChannelMaintenanceFragmentV2 fragment;

    public BusinessChannelTypeListener(BusinessChannelMaintenanceFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Focus leaves all of the fragment's editTexts first, for any checkedId, including ids
        // that no case matches.
        app.util.ViewUtils.clearFocus(fragment.editTexts);

        // 需在 setChecked 之后读取，选中状态可能随之变化
        int radioButtonId;
        // Purpose label derived from radioGroup2; it stays null when no purpose button is checked
        // or the id is unknown.
        String rbStr;
        // An id matching none of rb1, rb2 or rb3 leaves the form unchanged apart from the cleared
        // focus.
        switch (checkedId) {
            case R.id.rb1:
                // radioButton1 gets 拜访 as text, while radioButton2 and radioButton3 show 电话 and 微信
                // only as hints over empty text; the other branches move the text in the same way.
                fragment.dataBinding.radioButton1.setText("拜访");
                fragment.dataBinding.radioButton2.setText("");
                fragment.dataBinding.radioButton3.setText("");
                fragment.dataBinding.radioButton2.setHint("电话");
                fragment.dataBinding.radioButton3.setHint("微信");
                // radioButton6 and radioButton8 are visible in all three branches; only
                // radioButton7 and pictureLayout depend on the type.
                fragment.dataBinding.radioButton6.setVisibility(View.VISIBLE);
                fragment.dataBinding.radioButton7.setVisibility(View.VISIBLE);
                fragment.dataBinding.radioButton8.setVisibility(View.VISIBLE);
                fragment.dataBinding.pictureLayout.setVisibility(View.VISIBLE);
                // Each branch checks radioButton4, so switching type always leaves that button
                // checked.
                fragment.dataBinding.radioButton4.setChecked(true);
                fragment.dataBinding.rejectLabel.setText("拜访现场照片");
                radioButtonId = fragment.dataBinding.radioGroup2.getCheckedRadioButtonId();
                switch (radioButtonId) {
                    case R.id.rb5:
                        rbStr = "调研";
                        break;
                    case R.id.rb6:
                        rbStr = "拓新";
                        break;
                    case R.id.rb7:
                        rbStr = "洽谈";
                        break;
                    case R.id.rb8:
                        rbStr = "送货";
                        break;
                    case R.id.rb9:
                        rbStr = "结款";
                        break;
                    default:
                        // Null never equals a string literal in the checks below, so an unchecked
                        // purpose group hides proveLayout.
                        rbStr = null;
                }
                // Here two purposes allow proof photos: rb8 maps to 送货 and shows proveLayout
                // titled 送货单照片, rb9 maps to 结款 titled 打款单照片, and anything else hides it.
                if ("送货".equals(rbStr)) {
                    fragment.dataBinding.proveLayout.setVisibility(View.VISIBLE);
                    fragment.dataBinding.titleCost.setText("送货单照片");
                } else if ("结款".equals(rbStr)) {
                    fragment.dataBinding.proveLayout.setVisibility(View.VISIBLE);
                    fragment.dataBinding.titleCost.setText("打款单照片");
                } else {
                    fragment.dataBinding.proveLayout.setVisibility(View.GONE);
                }
                break;
            case R.id.rb2:
                fragment.dataBinding.radioButton1.setHint("拜访");
                fragment.dataBinding.radioButton2.setText("电话");
                fragment.dataBinding.radioButton3.setHint("微信");
                fragment.dataBinding.radioButton1.setText("");
                fragment.dataBinding.radioButton3.setText("");
                fragment.dataBinding.radioButton6.setVisibility(View.VISIBLE);
                // The phone and WeChat branches hide radioButton7 and pictureLayout, which the
                // visit branch shows.
                fragment.dataBinding.radioButton7.setVisibility(View.GONE);
                fragment.dataBinding.radioButton8.setVisibility(View.VISIBLE);
                fragment.dataBinding.pictureLayout.setVisibility(View.GONE);
                fragment.dataBinding.radioButton4.setChecked(true);
                fragment.dataBinding.rejectLabel.setText("通话记录截图");
                radioButtonId = fragment.dataBinding.radioGroup2.getCheckedRadioButtonId();
                switch (radioButtonId) {
                    case R.id.rb5:
                        rbStr = "调研";
                        break;
                    case R.id.rb6:
                        rbStr = "拓新";
                        break;
                    case R.id.rb7:
                        rbStr = "洽谈";
                        break;
                    case R.id.rb8:
                        rbStr = "送货";
                        break;
                    case R.id.rb9:
                        rbStr = "结款";
                        break;
                    default:
                        rbStr = null;
                }
                // Only 结款 shows proof here: with rb8 checked, rbStr is 送货 but proveLayout is
                // hidden, unlike in the visit branch.
                if ("结款".equals(rbStr)) {
                    fragment.dataBinding.proveLayout.setVisibility(View.VISIBLE);
                    fragment.dataBinding.titleCost.setText("打款单照片");
                } else {
                    fragment.dataBinding.proveLayout.setVisibility(View.GONE);
                }
                break;
            case R.id.rb3:
                fragment.dataBinding.radioButton1.setHint("拜访");
                fragment.dataBinding.radioButton2.setHint("电话");
                fragment.dataBinding.radioButton3.setText("微信");
                fragment.dataBinding.radioButton1.setText("");
                fragment.dataBinding.radioButton2.setText("");
                fragment.dataBinding.radioButton6.setVisibility(View.VISIBLE);
                fragment.dataBinding.radioButton7.setVisibility(View.GONE);
                fragment.dataBinding.radioButton8.setVisibility(View.VISIBLE);
                fragment.dataBinding.pictureLayout.setVisibility(View.GONE);
                fragment.dataBinding.radioButton4.setChecked(true);
                // Matches the phone branch except for which button holds text and this caption.
                fragment.dataBinding.rejectLabel.setText("微信聊天记录截图");
                radioButtonId = fragment.dataBinding.radioGroup2.getCheckedRadioButtonId();
                switch (radioButtonId) {
                    case R.id.rb5:
                        rbStr = "调研";
                        break;
                    case R.id.rb6:
                        rbStr = "拓新";
                        break;
                    case R.id.rb7:
                        rbStr = "洽谈";
                        break;
                    case R.id.rb8:
                        rbStr = "送货";
                        break;
                    case R.id.rb9:
                        rbStr = "结款";
                        break;
                    default:
                        rbStr = null;
                }
                if ("结款".equals(rbStr)) {
                    fragment.dataBinding.proveLayout.setVisibility(View.VISIBLE);
                    fragment.dataBinding.titleCost.setText("打款单照片");
                } else {
                    fragment.dataBinding.proveLayout.setVisibility(View.GONE);
                }
                break;
        }
    }
}
