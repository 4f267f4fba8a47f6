/*
 * Rewrites the business channel maintenance screen each time its stage radio group changes. Every
 * change first clears the fragment's edit texts. The checked id then decides which radio button
 * shows its label as text, which ones fall back to hints, and which sections are visible. The
 * fragment owns the binding and the edit text list, and this listener keeps no state of its own,
 * so the layout after a change depends only on the id just checked.
 */
package app.ui.task.listeners2;

import android.view.View;
import android.widget.RadioGroup;

import com.zenvira.tender.R;
import com.zenvira.tender.ui.task.v2.BusinessChannelMaintenanceFragmentV2;
import app.databinding.BusinessChannelMaintenanceBinding2;
import app.util.ViewUtils;

/**
 * Registered as the checked-change listener of a radio group whose buttons carry the ids rb5 to
 * rb9; any other id changes nothing except clearing the inputs.
 */
public final class BusinessChannelRadioListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * The fragment whose dataBinding and editTexts are read and changed on each callback; it is
     * set once in the constructor and never replaced.
     */
    public final BusinessChannelMaintenanceFragmentV2 fragment;

    public BusinessChannelRadioListener(BusinessChannelMaintenanceFragmentV2 fragment) {
        this.fragment = fragment;
    }

    /**
     * Each handled case writes text on exactly one of radioButton4 to radioButton8 and blanks the
     * text of the other four, which show their labels as hints instead. The chosen button gets no
     * setHint call, because its non-empty text hides any hint.
     */
    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        BusinessChannelMaintenanceFragmentV2 businessChannelMaintenanceFragmentV2 = fragment;
        // This runs before the switch, so even an id outside rb5 to rb9 wipes whatever the user
        // typed into the fragment's edit texts.
        ViewUtils.clearEditTexts(businessChannelMaintenanceFragmentV2.editTexts);
        // Cases that end in break reach the trailing statement that hides proveLayout. Cases that
        // end in return skip it, which is how rb8 and rb9 keep that section visible.
        switch (checkedId) {
            // First stage: only radioButton4 keeps its label as text. rejectLayout and both title
            // inputs are hidden, and title1 keeps whatever caption an earlier selection gave it,
            // because it is not set here.
            case R.id.rb5:
                ((BusinessChannelMaintenanceBinding2) businessChannelMaintenanceFragmentV2.dataBinding).radioButton4.setText("调研");
                ((BusinessChannelMaintenanceBinding2) businessChannelMaintenanceFragmentV2.dataBinding).radioButton5.setText("");
                ((BusinessChannelMaintenanceBinding2) businessChannelMaintenanceFragmentV2.dataBinding).radioButton6.setText("");
                ((BusinessChannelMaintenanceBinding2) businessChannelMaintenanceFragmentV2.dataBinding).radioButton7.setText("");
                ((BusinessChannelMaintenanceBinding2) businessChannelMaintenanceFragmentV2.dataBinding).radioButton8.setText("");
                ((BusinessChannelMaintenanceBinding2) businessChannelMaintenanceFragmentV2.dataBinding).radioButton5.setHint("拓新");
                ((BusinessChannelMaintenanceBinding2) businessChannelMaintenanceFragmentV2.dataBinding).radioButton6.setHint("洽谈");
                ((BusinessChannelMaintenanceBinding2) businessChannelMaintenanceFragmentV2.dataBinding).radioButton7.setHint("送货");
                ((BusinessChannelMaintenanceBinding2) businessChannelMaintenanceFragmentV2.dataBinding).radioButton8.setHint("结款");
                ((BusinessChannelMaintenanceBinding2) businessChannelMaintenanceFragmentV2.dataBinding).rejectLayout.setVisibility(View.GONE);
                ((BusinessChannelMaintenanceBinding2) businessChannelMaintenanceFragmentV2.dataBinding).title1Edt.setVisibility(View.GONE);
                ((BusinessChannelMaintenanceBinding2) businessChannelMaintenanceFragmentV2.dataBinding).title3Edt.setVisibility(View.GONE);
                // Break rather than return, so proveLayout is hidden below.
                break;
            // Second stage: radioButton5 carries the text. rejectLayout is shown with title1
            // captioned for the new-contact list, title1Edt is the visible input and title3Edt
            // stays hidden.
            case R.id.rb6:
                ((BusinessChannelMaintenanceBinding2) businessChannelMaintenanceFragmentV2.dataBinding).radioButton4.setText("");
                ((BusinessChannelMaintenanceBinding2) businessChannelMaintenanceFragmentV2.dataBinding).radioButton5.setText("拓新");
                ((BusinessChannelMaintenanceBinding2) businessChannelMaintenanceFragmentV2.dataBinding).radioButton6.setText("");
                ((BusinessChannelMaintenanceBinding2) businessChannelMaintenanceFragmentV2.dataBinding).radioButton7.setText("");
                ((BusinessChannelMaintenanceBinding2) businessChannelMaintenanceFragmentV2.dataBinding).radioButton8.setText("");
                ((BusinessChannelMaintenanceBinding2) businessChannelMaintenanceFragmentV2.dataBinding).radioButton4.setHint("调研");
                ((BusinessChannelMaintenanceBinding2) businessChannelMaintenanceFragmentV2.dataBinding).radioButton6.setHint("洽谈");
                ((BusinessChannelMaintenanceBinding2) businessChannelMaintenanceFragmentV2.dataBinding).radioButton7.setHint("送货");
                ((BusinessChannelMaintenanceBinding2) businessChannelMaintenanceFragmentV2.dataBinding).radioButton8.setHint("结款");
                ((BusinessChannelMaintenanceBinding2) businessChannelMaintenanceFragmentV2.dataBinding).rejectLayout.setVisibility(View.VISIBLE);
                ((BusinessChannelMaintenanceBinding2) businessChannelMaintenanceFragmentV2.dataBinding).title1.setText("拓新名单");
                ((BusinessChannelMaintenanceBinding2) businessChannelMaintenanceFragmentV2.dataBinding).title1Edt.setVisibility(View.VISIBLE);
                ((BusinessChannelMaintenanceBinding2) businessChannelMaintenanceFragmentV2.dataBinding).title3Edt.setVisibility(View.GONE);
                // Example: moving from rb8 to rb6, proveLayout was VISIBLE; this break reaches the
                // statement after the switch, which sets it to GONE.
                break;
            // Third stage: radioButton6 carries the text. rejectLayout is shown with a negotiation
            // caption on title1, but title3Edt is the visible input and title1Edt is hidden, the
            // reverse of rb6.
            case R.id.rb7:
                ((BusinessChannelMaintenanceBinding2) businessChannelMaintenanceFragmentV2.dataBinding).radioButton4.setText("");
                ((BusinessChannelMaintenanceBinding2) businessChannelMaintenanceFragmentV2.dataBinding).radioButton5.setText("");
                ((BusinessChannelMaintenanceBinding2) businessChannelMaintenanceFragmentV2.dataBinding).radioButton6.setText("洽谈");
                ((BusinessChannelMaintenanceBinding2) businessChannelMaintenanceFragmentV2.dataBinding).radioButton7.setText("");
                ((BusinessChannelMaintenanceBinding2) businessChannelMaintenanceFragmentV2.dataBinding).radioButton8.setText("");
                ((BusinessChannelMaintenanceBinding2) businessChannelMaintenanceFragmentV2.dataBinding).radioButton4.setHint("调研");
                ((BusinessChannelMaintenanceBinding2) businessChannelMaintenanceFragmentV2.dataBinding).radioButton5.setHint("拓新");
                ((BusinessChannelMaintenanceBinding2) businessChannelMaintenanceFragmentV2.dataBinding).radioButton7.setHint("送货");
                ((BusinessChannelMaintenanceBinding2) businessChannelMaintenanceFragmentV2.dataBinding).radioButton8.setHint("结款");
                ((BusinessChannelMaintenanceBinding2) businessChannelMaintenanceFragmentV2.dataBinding).rejectLayout.setVisibility(View.VISIBLE);
                ((BusinessChannelMaintenanceBinding2) businessChannelMaintenanceFragmentV2.dataBinding).title1.setText("洽谈内容");
                ((BusinessChannelMaintenanceBinding2) businessChannelMaintenanceFragmentV2.dataBinding).title1Edt.setVisibility(View.GONE);
                ((BusinessChannelMaintenanceBinding2) businessChannelMaintenanceFragmentV2.dataBinding).title3Edt.setVisibility(View.VISIBLE);
                // Break, so proveLayout is hidden just as for rb5 and rb6.
                break;
            // Delivery stage: radioButton7 carries the text. rejectLayout and both title inputs
            // are hidden, and proveLayout is shown with titleCost asking for a delivery note
            // photo.
            case R.id.rb8:
                ((BusinessChannelMaintenanceBinding2) businessChannelMaintenanceFragmentV2.dataBinding).radioButton4.setText("");
                ((BusinessChannelMaintenanceBinding2) businessChannelMaintenanceFragmentV2.dataBinding).radioButton5.setText("");
                ((BusinessChannelMaintenanceBinding2) businessChannelMaintenanceFragmentV2.dataBinding).radioButton6.setText("");
                ((BusinessChannelMaintenanceBinding2) businessChannelMaintenanceFragmentV2.dataBinding).radioButton7.setText("送货");
                ((BusinessChannelMaintenanceBinding2) businessChannelMaintenanceFragmentV2.dataBinding).radioButton8.setText("");
                ((BusinessChannelMaintenanceBinding2) businessChannelMaintenanceFragmentV2.dataBinding).radioButton4.setHint("调研");
                ((BusinessChannelMaintenanceBinding2) businessChannelMaintenanceFragmentV2.dataBinding).radioButton5.setHint("拓新");
                ((BusinessChannelMaintenanceBinding2) businessChannelMaintenanceFragmentV2.dataBinding).radioButton6.setHint("洽谈");
                ((BusinessChannelMaintenanceBinding2) businessChannelMaintenanceFragmentV2.dataBinding).radioButton8.setHint("结款");
                ((BusinessChannelMaintenanceBinding2) businessChannelMaintenanceFragmentV2.dataBinding).rejectLayout.setVisibility(View.GONE);
                ((BusinessChannelMaintenanceBinding2) businessChannelMaintenanceFragmentV2.dataBinding).title1Edt.setVisibility(View.GONE);
                ((BusinessChannelMaintenanceBinding2) businessChannelMaintenanceFragmentV2.dataBinding).title3Edt.setVisibility(View.GONE);
                ((BusinessChannelMaintenanceBinding2) businessChannelMaintenanceFragmentV2.dataBinding).proveLayout.setVisibility(View.VISIBLE);
                ((BusinessChannelMaintenanceBinding2) businessChannelMaintenanceFragmentV2.dataBinding).titleCost.setText("送货单照片");
                // Return instead of break; otherwise the statement after the switch would hide the
                // proveLayout made visible just above.
                return;
            // Payment stage: the same layout as rb8, except that radioButton8 carries the text and
            // titleCost asks for a payment slip photo.
            case R.id.rb9:
                ((BusinessChannelMaintenanceBinding2) businessChannelMaintenanceFragmentV2.dataBinding).radioButton4.setText("");
                ((BusinessChannelMaintenanceBinding2) businessChannelMaintenanceFragmentV2.dataBinding).radioButton5.setText("");
                ((BusinessChannelMaintenanceBinding2) businessChannelMaintenanceFragmentV2.dataBinding).radioButton6.setText("");
                ((BusinessChannelMaintenanceBinding2) businessChannelMaintenanceFragmentV2.dataBinding).radioButton7.setText("");
                ((BusinessChannelMaintenanceBinding2) businessChannelMaintenanceFragmentV2.dataBinding).radioButton8.setText("结款");
                ((BusinessChannelMaintenanceBinding2) businessChannelMaintenanceFragmentV2.dataBinding).radioButton4.setHint("调研");
                ((BusinessChannelMaintenanceBinding2) businessChannelMaintenanceFragmentV2.dataBinding).radioButton5.setHint("拓新");
                ((BusinessChannelMaintenanceBinding2) businessChannelMaintenanceFragmentV2.dataBinding).radioButton6.setHint("洽谈");
                ((BusinessChannelMaintenanceBinding2) businessChannelMaintenanceFragmentV2.dataBinding).radioButton7.setHint("送货");
                ((BusinessChannelMaintenanceBinding2) businessChannelMaintenanceFragmentV2.dataBinding).rejectLayout.setVisibility(View.GONE);
                ((BusinessChannelMaintenanceBinding2) businessChannelMaintenanceFragmentV2.dataBinding).title1Edt.setVisibility(View.GONE);
                ((BusinessChannelMaintenanceBinding2) businessChannelMaintenanceFragmentV2.dataBinding).title3Edt.setVisibility(View.GONE);
                ((BusinessChannelMaintenanceBinding2) businessChannelMaintenanceFragmentV2.dataBinding).proveLayout.setVisibility(View.VISIBLE);
                ((BusinessChannelMaintenanceBinding2) businessChannelMaintenanceFragmentV2.dataBinding).titleCost.setText("打款单照片");
                // Return for the same reason as in the rb8 case.
                return;
            // An unknown id returns before the trailing statement. The whole layout, proveLayout
            // included, stays as the previous selection left it; only the edit texts have been
            // cleared.
            default:
                return;
        }
        // The proof photo section is only shown for delivery and payment
        ((BusinessChannelMaintenanceBinding2) businessChannelMaintenanceFragmentV2.dataBinding).proveLayout.setVisibility(View.GONE);
    }
}
