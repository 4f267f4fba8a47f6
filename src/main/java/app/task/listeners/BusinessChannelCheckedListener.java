/*
 * Reconfigures the channel maintenance screen when one of three contact modes is checked in a
 * radio group. The mode's own field (visitText, phoneText or wechatText) gets its label as text,
 * and the other two are cleared and show their labels as hints. The handler then toggles the
 * visit-only sections, sets the photo caption, and reads purposeGroup to decide whether a document
 * photo section appears. All state lives in the fragment's data binding, cast to
 * BusinessChannelMaintenanceBinding4 on every access, so the fragment must hold a binding of that
 * type before any change arrives.
 */
package app.task.listeners;

import android.view.View;
import android.widget.RadioGroup;

import app.databinding.BusinessChannelMaintenanceBinding4;
import com.zenvira.tender.R;
import com.zenvira.tender.ui.task.v3.BusinessChannelMaintenanceFragmentV3;
import app.util.ViewUtils;

public final class BusinessChannelCheckedListener implements RadioGroup.OnCheckedChangeListener {

    /**
     * Held for the listener's lifetime; each callback reads the fragment's dataBinding and
     * autoCompleteViews.
     */
    public final BusinessChannelMaintenanceFragmentV3 fragment;

    public BusinessChannelCheckedListener(BusinessChannelMaintenanceFragmentV3 fragment) {
        this.fragment = fragment;
    }

    /**
     * Runs on each check change of the group this listener is attached to. Ids other than rb1, rb2
     * and rb3 match no case, so only the keyboard is hidden.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The keyboard for the auto-complete inputs is hidden before any view changes, on every
        // path including unmatched ids.
        ViewUtils.hideKeyboard(fragment.autoCompleteViews);
        // Purpose label taken from purposeGroup. It stays null when no button is checked or a
        // button outside rb5 to rb9 is checked, and null fails every equals test below, so the
        // document photo section is hidden in that case.
        String title = null;
        switch (checkedId) {
            // Visit mode: the visit field takes its label as text, and phone and chat are emptied
            // to show hints. The photo, visit, content and visit-extra sections all become
            // visible.
            case R.id.rb1:
                ((BusinessChannelMaintenanceBinding4) fragment.dataBinding).visitText.setText("拜访");
                ((BusinessChannelMaintenanceBinding4) fragment.dataBinding).phoneText.setText("");
                ((BusinessChannelMaintenanceBinding4) fragment.dataBinding).wechatText.setText("");
                ((BusinessChannelMaintenanceBinding4) fragment.dataBinding).phoneText.setHint("电话");
                ((BusinessChannelMaintenanceBinding4) fragment.dataBinding).wechatText.setHint("微信");
                ((BusinessChannelMaintenanceBinding4) fragment.dataBinding).photoLayout.setVisibility(View.VISIBLE);
                ((BusinessChannelMaintenanceBinding4) fragment.dataBinding).visitLayout.setVisibility(View.VISIBLE);
                ((BusinessChannelMaintenanceBinding4) fragment.dataBinding).contentLayout.setVisibility(View.VISIBLE);
                ((BusinessChannelMaintenanceBinding4) fragment.dataBinding).visitExtraLayout.setVisibility(View.VISIBLE);
                ((BusinessChannelMaintenanceBinding4) fragment.dataBinding).defaultRadioButton.setChecked(true);
                ((BusinessChannelMaintenanceBinding4) fragment.dataBinding).photoTitle.setText("拜访现场照片");
                // The purpose group is read at the moment the mode changes.
                // getCheckedRadioButtonId returns -1 when nothing is checked, which matches no
                // case and leaves title null.
                switch (((BusinessChannelMaintenanceBinding4) fragment.dataBinding).purposeGroup.getCheckedRadioButtonId()) {
                    case R.id.rb5:
                        title = "调研";
                        break;
                    case R.id.rb6:
                        title = "拓新";
                        break;
                    case R.id.rb7:
                        title = "洽谈";
                        break;
                    case R.id.rb8:
                        title = "送货";
                        break;
                    case R.id.rb9:
                        title = "结款";
                        break;
                }
                // In visit mode both 送货 and 结款 show the document photo section, each with its own
                // caption. For example, purpose rb8 gives title 送货 and the caption 送货单照片.
                if ("送货".equals(title)) {
                    ((BusinessChannelMaintenanceBinding4) fragment.dataBinding).documentPhotoLayout.setVisibility(View.VISIBLE);
                    ((BusinessChannelMaintenanceBinding4) fragment.dataBinding).documentPhotoTitle.setText("送货单照片");
                } else if ("结款".equals(title)) {
                    ((BusinessChannelMaintenanceBinding4) fragment.dataBinding).documentPhotoLayout.setVisibility(View.VISIBLE);
                    ((BusinessChannelMaintenanceBinding4) fragment.dataBinding).documentPhotoTitle.setText("打款单照片");
                } else {
                    ((BusinessChannelMaintenanceBinding4) fragment.dataBinding).documentPhotoLayout.setVisibility(View.GONE);
                }
                // Without this break, control would fall into the phone-mode case and overwrite
                // the visit settings just made.
                break;

            // Phone mode: the phone field takes its label, and visit and chat are cleared. The
            // visit and visit-extra sections are hidden while photo and content stay visible.
            case R.id.rb2:

                ((BusinessChannelMaintenanceBinding4) fragment.dataBinding).visitText.setHint("拜访");
                ((BusinessChannelMaintenanceBinding4) fragment.dataBinding).phoneText.setText("电话");
                ((BusinessChannelMaintenanceBinding4) fragment.dataBinding).wechatText.setHint("微信");
                ((BusinessChannelMaintenanceBinding4) fragment.dataBinding).visitText.setText("");
                ((BusinessChannelMaintenanceBinding4) fragment.dataBinding).wechatText.setText("");
                ((BusinessChannelMaintenanceBinding4) fragment.dataBinding).photoLayout.setVisibility(View.VISIBLE);
                ((BusinessChannelMaintenanceBinding4) fragment.dataBinding).visitLayout.setVisibility(View.GONE);
                ((BusinessChannelMaintenanceBinding4) fragment.dataBinding).contentLayout.setVisibility(View.VISIBLE);
                ((BusinessChannelMaintenanceBinding4) fragment.dataBinding).visitExtraLayout.setVisibility(View.GONE);
                ((BusinessChannelMaintenanceBinding4) fragment.dataBinding).defaultRadioButton.setChecked(true);
                ((BusinessChannelMaintenanceBinding4) fragment.dataBinding).photoTitle.setText("通话记录截图");
                // Same lookup as in visit mode. The five cases are repeated in each branch, so a
                // new purpose has to be added to all three copies.
                switch (((BusinessChannelMaintenanceBinding4) fragment.dataBinding).purposeGroup.getCheckedRadioButtonId()) {
                    case R.id.rb5:
                        title = "调研";
                        break;
                    case R.id.rb6:
                        title = "拓新";
                        break;
                    case R.id.rb7:
                        title = "洽谈";
                        break;
                    case R.id.rb8:
                        title = "送货";
                        break;
                    case R.id.rb9:
                        title = "结款";
                        break;
                }
                // Here only 结款 shows the document photo section. A 送货 purpose, which shows it in
                // visit mode, hides it in phone mode.
                if (!"结款".equals(title)) {
                    ((BusinessChannelMaintenanceBinding4) fragment.dataBinding).documentPhotoLayout.setVisibility(View.GONE);
                } else {
                    ((BusinessChannelMaintenanceBinding4) fragment.dataBinding).documentPhotoLayout.setVisibility(View.VISIBLE);
                    ((BusinessChannelMaintenanceBinding4) fragment.dataBinding).documentPhotoTitle.setText("打款单照片");
                }
                break;

            // Chat mode mirrors phone mode, except that the chat field takes its label and the
            // photo caption names a chat screenshot.
            case R.id.rb3:
                ((BusinessChannelMaintenanceBinding4) fragment.dataBinding).visitText.setHint("拜访");
                ((BusinessChannelMaintenanceBinding4) fragment.dataBinding).phoneText.setHint("电话");
                ((BusinessChannelMaintenanceBinding4) fragment.dataBinding).wechatText.setText("微信");
                ((BusinessChannelMaintenanceBinding4) fragment.dataBinding).visitText.setText("");
                ((BusinessChannelMaintenanceBinding4) fragment.dataBinding).phoneText.setText("");
                ((BusinessChannelMaintenanceBinding4) fragment.dataBinding).photoLayout.setVisibility(View.VISIBLE);
                ((BusinessChannelMaintenanceBinding4) fragment.dataBinding).visitLayout.setVisibility(View.GONE);
                ((BusinessChannelMaintenanceBinding4) fragment.dataBinding).contentLayout.setVisibility(View.VISIBLE);
                ((BusinessChannelMaintenanceBinding4) fragment.dataBinding).visitExtraLayout.setVisibility(View.GONE);
                ((BusinessChannelMaintenanceBinding4) fragment.dataBinding).defaultRadioButton.setChecked(true);
                ((BusinessChannelMaintenanceBinding4) fragment.dataBinding).photoTitle.setText("微信聊天记录截图");
                switch (((BusinessChannelMaintenanceBinding4) fragment.dataBinding).purposeGroup.getCheckedRadioButtonId()) {
                    case R.id.rb5:
                        title = "调研";
                        break;
                    case R.id.rb6:
                        title = "拓新";
                        break;
                    case R.id.rb7:
                        title = "洽谈";
                        break;
                    case R.id.rb8:
                        title = "送货";
                        break;
                    case R.id.rb9:
                        title = "结款";
                        break;
                }
                // As in phone mode, only 结款 keeps the document photo section, captioned 打款单照片;
                // every other purpose, or none, hides it.
                if (!"结款".equals(title)) {
                    ((BusinessChannelMaintenanceBinding4) fragment.dataBinding).documentPhotoLayout.setVisibility(View.GONE);
                } else {
                    ((BusinessChannelMaintenanceBinding4) fragment.dataBinding).documentPhotoLayout.setVisibility(View.VISIBLE);
                    ((BusinessChannelMaintenanceBinding4) fragment.dataBinding).documentPhotoTitle.setText("打款单照片");
                }
                break;
        }
    }


}
