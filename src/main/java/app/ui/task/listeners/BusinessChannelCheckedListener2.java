/*
 * Reconfigures the business-channel maintenance form when the user picks a visit type in a radio
 * group. Each of the five handled button ids, rb5 through rb9, maps one-to-one onto the row of
 * radio buttons B1 to B5. The matching button gets its text, and the other four get empty text
 * plus a hint, so only the chosen type reads as a real label. The handler then toggles which of
 * layoutB, layoutC, inputC and inputD are visible. For the three branches that show layoutB, it
 * also sets the caption of photoLabel. It reads the fragment's binding and editViews list and
 * holds no state of its own.
 */
package app.ui.task.listeners;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.zenvira.tender.R;
import com.zenvira.tender.ui.task.v1.BusinessChannelMaintenanceFragment;

import app.databinding.BusinessChannelMaintenanceBinding;
import app.util.ViewUtils;

public final class BusinessChannelCheckedListener2 implements RadioGroup.OnCheckedChangeListener {
    /**
     * The fragment whose dataBinding is cast to BusinessChannelMaintenanceBinding on every
     * callback; the cast only holds while that fragment's binding is of that type.
     */
    public final BusinessChannelMaintenanceFragment fragment;

    public BusinessChannelCheckedListener2(BusinessChannelMaintenanceFragment businessChannelMaintenanceFragment) {
        this.fragment = businessChannelMaintenanceFragment;
    }

    /**
     * Each handled branch writes the full text-and-hint set for all five B buttons rather than
     * only the ones that changed, so switching between any two types leaves no stale label from
     * the previous one.
     */
    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        BusinessChannelMaintenanceFragment businessChannelMaintenanceFragment = this.fragment;
        // Runs first, for every id, so no field from editViews keeps focus while the layouts
        // around it are shown or hidden below.
        ViewUtils.clearFocus(businessChannelMaintenanceFragment.editViews);
        // Captured up front but written only at the end, so only branches that fall through to the
        // final setText change it; rb6 and rb7 return early and leave its previous caption in
        // place.
        TextView textView = ((BusinessChannelMaintenanceBinding) businessChannelMaintenanceFragment.dataBinding).photoLabel;
        String str;
        // Survey branch: B1 shows its text while B2 to B5 are emptied so their hints show instead,
        // since a TextView draws its hint only when its text is empty. Only layoutB is visible,
        // and layoutC and both inputs are hidden.
        if (i == R.id.rb5) {
            ((BusinessChannelMaintenanceBinding) businessChannelMaintenanceFragment.dataBinding).radioButtonB1.setText("调研");
            ((BusinessChannelMaintenanceBinding) businessChannelMaintenanceFragment.dataBinding).radioButtonB2.setText("");
            ((BusinessChannelMaintenanceBinding) businessChannelMaintenanceFragment.dataBinding).radioButtonB3.setText("");
            ((BusinessChannelMaintenanceBinding) businessChannelMaintenanceFragment.dataBinding).radioButtonB4.setText("");
            ((BusinessChannelMaintenanceBinding) businessChannelMaintenanceFragment.dataBinding).radioButtonB5.setText("");
            ((BusinessChannelMaintenanceBinding) businessChannelMaintenanceFragment.dataBinding).radioButtonB2.setHint("拓新");
            ((BusinessChannelMaintenanceBinding) businessChannelMaintenanceFragment.dataBinding).radioButtonB3.setHint("洽谈");
            ((BusinessChannelMaintenanceBinding) businessChannelMaintenanceFragment.dataBinding).radioButtonB4.setHint("送货");
            ((BusinessChannelMaintenanceBinding) businessChannelMaintenanceFragment.dataBinding).radioButtonB5.setHint("结款");
            ((BusinessChannelMaintenanceBinding) businessChannelMaintenanceFragment.dataBinding).layoutC.setVisibility(View.GONE);
            ((BusinessChannelMaintenanceBinding) businessChannelMaintenanceFragment.dataBinding).inputC.setVisibility(View.GONE);
            ((BusinessChannelMaintenanceBinding) businessChannelMaintenanceFragment.dataBinding).inputD.setVisibility(View.GONE);
            ((BusinessChannelMaintenanceBinding) businessChannelMaintenanceFragment.dataBinding).layoutB.setVisibility(View.VISIBLE);
            // The caption depends on a second group: with rb1 checked in radioGroupA it reads as a
            // survey report, and with any other choice, or none, it reads as a visit survey
            // report.
            str = ((BusinessChannelMaintenanceBinding) businessChannelMaintenanceFragment.dataBinding).radioGroupA.getCheckedRadioButtonId() == R.id.rb1 ? "调研报告" : "拜访调研报告";
        } else if (i == R.id.rb6) {
            ((BusinessChannelMaintenanceBinding) businessChannelMaintenanceFragment.dataBinding).radioButtonB1.setText("");
            ((BusinessChannelMaintenanceBinding) businessChannelMaintenanceFragment.dataBinding).radioButtonB2.setText("拓新");
            ((BusinessChannelMaintenanceBinding) businessChannelMaintenanceFragment.dataBinding).radioButtonB3.setText("");
            ((BusinessChannelMaintenanceBinding) businessChannelMaintenanceFragment.dataBinding).radioButtonB4.setText("");
            ((BusinessChannelMaintenanceBinding) businessChannelMaintenanceFragment.dataBinding).radioButtonB5.setText("");
            ((BusinessChannelMaintenanceBinding) businessChannelMaintenanceFragment.dataBinding).radioButtonB1.setHint("调研");
            ((BusinessChannelMaintenanceBinding) businessChannelMaintenanceFragment.dataBinding).radioButtonB3.setHint("洽谈");
            ((BusinessChannelMaintenanceBinding) businessChannelMaintenanceFragment.dataBinding).radioButtonB4.setHint("送货");
            ((BusinessChannelMaintenanceBinding) businessChannelMaintenanceFragment.dataBinding).radioButtonB5.setHint("结款");
            ((BusinessChannelMaintenanceBinding) businessChannelMaintenanceFragment.dataBinding).layoutC.setVisibility(View.VISIBLE);
            ((BusinessChannelMaintenanceBinding) businessChannelMaintenanceFragment.dataBinding).layoutB.setVisibility(View.GONE);
            ((BusinessChannelMaintenanceBinding) businessChannelMaintenanceFragment.dataBinding).labelI.setText("拓新名单");
            ((BusinessChannelMaintenanceBinding) businessChannelMaintenanceFragment.dataBinding).inputC.setVisibility(View.VISIBLE);
            ((BusinessChannelMaintenanceBinding) businessChannelMaintenanceFragment.dataBinding).inputD.setVisibility(View.GONE);
            // Returns before reaching the photo caption because this branch hides layoutB; the
            // new-expansion list is entered through inputC under the labelI heading.
            return;
        } else if (i == R.id.rb7) {
            ((BusinessChannelMaintenanceBinding) businessChannelMaintenanceFragment.dataBinding).radioButtonB1.setText("");
            ((BusinessChannelMaintenanceBinding) businessChannelMaintenanceFragment.dataBinding).radioButtonB2.setText("");
            ((BusinessChannelMaintenanceBinding) businessChannelMaintenanceFragment.dataBinding).radioButtonB3.setText("洽谈");
            ((BusinessChannelMaintenanceBinding) businessChannelMaintenanceFragment.dataBinding).radioButtonB4.setText("");
            ((BusinessChannelMaintenanceBinding) businessChannelMaintenanceFragment.dataBinding).radioButtonB5.setText("");
            ((BusinessChannelMaintenanceBinding) businessChannelMaintenanceFragment.dataBinding).radioButtonB1.setHint("调研");
            ((BusinessChannelMaintenanceBinding) businessChannelMaintenanceFragment.dataBinding).radioButtonB2.setHint("拓新");
            ((BusinessChannelMaintenanceBinding) businessChannelMaintenanceFragment.dataBinding).radioButtonB4.setHint("送货");
            ((BusinessChannelMaintenanceBinding) businessChannelMaintenanceFragment.dataBinding).radioButtonB5.setHint("结款");
            ((BusinessChannelMaintenanceBinding) businessChannelMaintenanceFragment.dataBinding).layoutC.setVisibility(View.VISIBLE);
            ((BusinessChannelMaintenanceBinding) businessChannelMaintenanceFragment.dataBinding).layoutB.setVisibility(View.GONE);
            ((BusinessChannelMaintenanceBinding) businessChannelMaintenanceFragment.dataBinding).labelI.setText("洽谈内容");
            ((BusinessChannelMaintenanceBinding) businessChannelMaintenanceFragment.dataBinding).inputC.setVisibility(View.GONE);
            ((BusinessChannelMaintenanceBinding) businessChannelMaintenanceFragment.dataBinding).inputD.setVisibility(View.VISIBLE);
            // Same layout as the rb6 branch except that inputD replaces inputC and labelI names
            // the negotiation content; again the photo caption is not touched.
            return;
        } else if (i == R.id.rb8) {
            ((BusinessChannelMaintenanceBinding) businessChannelMaintenanceFragment.dataBinding).radioButtonB1.setText("");
            ((BusinessChannelMaintenanceBinding) businessChannelMaintenanceFragment.dataBinding).radioButtonB2.setText("");
            ((BusinessChannelMaintenanceBinding) businessChannelMaintenanceFragment.dataBinding).radioButtonB3.setText("");
            ((BusinessChannelMaintenanceBinding) businessChannelMaintenanceFragment.dataBinding).radioButtonB4.setText("送货");
            ((BusinessChannelMaintenanceBinding) businessChannelMaintenanceFragment.dataBinding).radioButtonB5.setText("");
            ((BusinessChannelMaintenanceBinding) businessChannelMaintenanceFragment.dataBinding).radioButtonB1.setHint("调研");
            ((BusinessChannelMaintenanceBinding) businessChannelMaintenanceFragment.dataBinding).radioButtonB2.setHint("拓新");
            ((BusinessChannelMaintenanceBinding) businessChannelMaintenanceFragment.dataBinding).radioButtonB3.setHint("洽谈");
            ((BusinessChannelMaintenanceBinding) businessChannelMaintenanceFragment.dataBinding).radioButtonB5.setHint("结款");
            ((BusinessChannelMaintenanceBinding) businessChannelMaintenanceFragment.dataBinding).layoutC.setVisibility(View.GONE);
            ((BusinessChannelMaintenanceBinding) businessChannelMaintenanceFragment.dataBinding).inputC.setVisibility(View.GONE);
            ((BusinessChannelMaintenanceBinding) businessChannelMaintenanceFragment.dataBinding).inputD.setVisibility(View.GONE);
            ((BusinessChannelMaintenanceBinding) businessChannelMaintenanceFragment.dataBinding).layoutB.setVisibility(View.VISIBLE);
            // Delivery branch hides layoutC and both inputs, shows layoutB, and sets the caption
            // to ask for a delivery note photo.
            str = "送货单照片";
        } else if (i == R.id.rb9) {
            ((BusinessChannelMaintenanceBinding) businessChannelMaintenanceFragment.dataBinding).radioButtonB1.setText("");
            ((BusinessChannelMaintenanceBinding) businessChannelMaintenanceFragment.dataBinding).radioButtonB2.setText("");
            ((BusinessChannelMaintenanceBinding) businessChannelMaintenanceFragment.dataBinding).radioButtonB3.setText("");
            ((BusinessChannelMaintenanceBinding) businessChannelMaintenanceFragment.dataBinding).radioButtonB4.setText("");
            ((BusinessChannelMaintenanceBinding) businessChannelMaintenanceFragment.dataBinding).radioButtonB5.setText("结款");
            ((BusinessChannelMaintenanceBinding) businessChannelMaintenanceFragment.dataBinding).radioButtonB1.setHint("调研");
            ((BusinessChannelMaintenanceBinding) businessChannelMaintenanceFragment.dataBinding).radioButtonB2.setHint("拓新");
            ((BusinessChannelMaintenanceBinding) businessChannelMaintenanceFragment.dataBinding).radioButtonB3.setHint("洽谈");
            ((BusinessChannelMaintenanceBinding) businessChannelMaintenanceFragment.dataBinding).radioButtonB4.setHint("送货");
            ((BusinessChannelMaintenanceBinding) businessChannelMaintenanceFragment.dataBinding).layoutC.setVisibility(View.GONE);
            ((BusinessChannelMaintenanceBinding) businessChannelMaintenanceFragment.dataBinding).inputC.setVisibility(View.GONE);
            ((BusinessChannelMaintenanceBinding) businessChannelMaintenanceFragment.dataBinding).inputD.setVisibility(View.GONE);
            ((BusinessChannelMaintenanceBinding) businessChannelMaintenanceFragment.dataBinding).layoutB.setVisibility(View.VISIBLE);
            // Identical layout to the rb8 branch with B5 as the active button; the caption asks
            // for a payment slip photo instead.
            str = "打款单照片";
        } else {
            // Any other id, including the -1 a RadioGroup reports after its check is cleared, ends
            // here with only the focus cleared.
            return;
        }
        // Reached only from the rb5, rb8 and rb9 branches, each of which assigns str, so str is
        // always set here.
        textView.setText(str);
    }
}
