/*
 * Keeps the five-way radio group of the maintenance form in step with the rest of the layout. Each
 * selection writes the chosen option's label as text on its own button and as hints on the other
 * four. It then picks which of the two input fields, the footer panel and the bottom photo panel
 * are visible, and which captions they carry. The autocomplete fields are cleared first, so
 * switching option always starts from empty inputs.
 */
package app.task.listeners;

import android.view.View;
import android.widget.RadioGroup;

import app.databinding.BusinessChannelMaintenanceBinding4;
import app.util.ViewUtils;

import com.zenvira.tender.R;
import com.zenvira.tender.ui.task.v3.BusinessChannelMaintenanceFragmentV3;

/**
 * Holds no state of its own; every change is applied straight to the fragment's data binding.
 */
public final class BusinessChannelRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final BusinessChannelMaintenanceFragmentV3 fragment;

    public BusinessChannelRadioListener(BusinessChannelMaintenanceFragmentV3 fragment) {
        this.fragment = fragment;
    }

    /**
     * Each branch sets text on all five label buttons and the visibility of all four panels, so
     * the result depends only on checkedId and never on the previous selection. An id outside rb5
     * to rb9 changes nothing but the reset.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each line below casts the fragment's dataBinding to BusinessChannelMaintenanceBinding4,
        // so any other binding type throws ClassCastException on the first cast after the reset.
        BusinessChannelMaintenanceFragmentV3 target = fragment;
        // Runs before the switch, so the inputs are cleared even when no case matches.
        ViewUtils.resetViews(target.autoCompleteViews);
        // rb5 to rb9 map in order to rbFourth to rbEighth. The checked button's entry shows its
        // label as text, and the other four are blank and hinted, so exactly one label reads as
        // filled.
        switch (checkedId) {
            // The first option shows no extra panel: both inputs, the footer and the bottom panel
            // are hidden. rbFourth's hint is left as it was because its text is set.
            case R.id.rb5:
                ((BusinessChannelMaintenanceBinding4) target.dataBinding).rbFourth.setText("调研");
                ((BusinessChannelMaintenanceBinding4) target.dataBinding).rbFifth.setText("");
                ((BusinessChannelMaintenanceBinding4) target.dataBinding).rbSixth.setText("");
                ((BusinessChannelMaintenanceBinding4) target.dataBinding).rbSeventh.setText("");
                ((BusinessChannelMaintenanceBinding4) target.dataBinding).rbEighth.setText("");
                ((BusinessChannelMaintenanceBinding4) target.dataBinding).rbFifth.setHint("拓新");
                ((BusinessChannelMaintenanceBinding4) target.dataBinding).rbSixth.setHint("洽谈");
                ((BusinessChannelMaintenanceBinding4) target.dataBinding).rbSeventh.setHint("送货");
                ((BusinessChannelMaintenanceBinding4) target.dataBinding).rbEighth.setHint("结款");
                ((BusinessChannelMaintenanceBinding4) target.dataBinding).llFooter.setVisibility(View.GONE);
                ((BusinessChannelMaintenanceBinding4) target.dataBinding).inputFirst.setVisibility(View.GONE);
                ((BusinessChannelMaintenanceBinding4) target.dataBinding).inputSecond.setVisibility(View.GONE);
                ((BusinessChannelMaintenanceBinding4) target.dataBinding).llBottom.setVisibility(View.GONE);
                break;
            // The second option opens the footer with inputFirst only and sets tvLabel14's caption
            // for it; inputSecond and the bottom panel are hidden.
            case R.id.rb6:
                ((BusinessChannelMaintenanceBinding4) target.dataBinding).rbFourth.setText("");
                ((BusinessChannelMaintenanceBinding4) target.dataBinding).rbFifth.setText("拓新");
                ((BusinessChannelMaintenanceBinding4) target.dataBinding).rbSixth.setText("");
                ((BusinessChannelMaintenanceBinding4) target.dataBinding).rbSeventh.setText("");
                ((BusinessChannelMaintenanceBinding4) target.dataBinding).rbEighth.setText("");
                ((BusinessChannelMaintenanceBinding4) target.dataBinding).rbFourth.setHint("调研");
                ((BusinessChannelMaintenanceBinding4) target.dataBinding).rbSixth.setHint("洽谈");
                ((BusinessChannelMaintenanceBinding4) target.dataBinding).rbSeventh.setHint("送货");
                ((BusinessChannelMaintenanceBinding4) target.dataBinding).rbEighth.setHint("结款");
                ((BusinessChannelMaintenanceBinding4) target.dataBinding).llFooter.setVisibility(View.VISIBLE);
                ((BusinessChannelMaintenanceBinding4) target.dataBinding).tvLabel14.setText("拓新名单");
                ((BusinessChannelMaintenanceBinding4) target.dataBinding).inputFirst.setVisibility(View.VISIBLE);
                ((BusinessChannelMaintenanceBinding4) target.dataBinding).inputSecond.setVisibility(View.GONE);
                ((BusinessChannelMaintenanceBinding4) target.dataBinding).llBottom.setVisibility(View.GONE);
                break;
            // The third option reuses the same footer but swaps in inputSecond and a different
            // tvLabel14 caption, so the footer's caption always matches whichever input is
            // visible.
            case R.id.rb7:
                ((BusinessChannelMaintenanceBinding4) target.dataBinding).rbFourth.setText("");
                ((BusinessChannelMaintenanceBinding4) target.dataBinding).rbFifth.setText("");
                ((BusinessChannelMaintenanceBinding4) target.dataBinding).rbSixth.setText("洽谈");
                ((BusinessChannelMaintenanceBinding4) target.dataBinding).rbSeventh.setText("");
                ((BusinessChannelMaintenanceBinding4) target.dataBinding).rbEighth.setText("");
                ((BusinessChannelMaintenanceBinding4) target.dataBinding).rbFourth.setHint("调研");
                ((BusinessChannelMaintenanceBinding4) target.dataBinding).rbFifth.setHint("拓新");
                ((BusinessChannelMaintenanceBinding4) target.dataBinding).rbSeventh.setHint("送货");
                ((BusinessChannelMaintenanceBinding4) target.dataBinding).rbEighth.setHint("结款");
                ((BusinessChannelMaintenanceBinding4) target.dataBinding).llFooter.setVisibility(View.VISIBLE);
                ((BusinessChannelMaintenanceBinding4) target.dataBinding).tvLabel14.setText("洽谈内容");
                ((BusinessChannelMaintenanceBinding4) target.dataBinding).inputFirst.setVisibility(View.GONE);
                ((BusinessChannelMaintenanceBinding4) target.dataBinding).inputSecond.setVisibility(View.VISIBLE);
                ((BusinessChannelMaintenanceBinding4) target.dataBinding).llBottom.setVisibility(View.GONE);
                break;
            // The fourth option hides the footer and both inputs and shows the bottom panel with
            // its own tvFieldC caption.
            case R.id.rb8:
                ((BusinessChannelMaintenanceBinding4) target.dataBinding).rbFourth.setText("");
                ((BusinessChannelMaintenanceBinding4) target.dataBinding).rbFifth.setText("");
                ((BusinessChannelMaintenanceBinding4) target.dataBinding).rbSixth.setText("");
                ((BusinessChannelMaintenanceBinding4) target.dataBinding).rbSeventh.setText("送货");
                ((BusinessChannelMaintenanceBinding4) target.dataBinding).rbEighth.setText("");
                ((BusinessChannelMaintenanceBinding4) target.dataBinding).rbFourth.setHint("调研");
                ((BusinessChannelMaintenanceBinding4) target.dataBinding).rbFifth.setHint("拓新");
                ((BusinessChannelMaintenanceBinding4) target.dataBinding).rbSixth.setHint("洽谈");
                ((BusinessChannelMaintenanceBinding4) target.dataBinding).rbEighth.setHint("结款");
                ((BusinessChannelMaintenanceBinding4) target.dataBinding).llFooter.setVisibility(View.GONE);
                ((BusinessChannelMaintenanceBinding4) target.dataBinding).inputFirst.setVisibility(View.GONE);
                ((BusinessChannelMaintenanceBinding4) target.dataBinding).inputSecond.setVisibility(View.GONE);
                ((BusinessChannelMaintenanceBinding4) target.dataBinding).llBottom.setVisibility(View.VISIBLE);
                ((BusinessChannelMaintenanceBinding4) target.dataBinding).tvFieldC.setText("送货单照片");
                break;
            // The fifth option has the same layout as the fourth. Only tvFieldC's caption differs,
            // so the bottom panel is shared by both and only its caption tells them apart.
            case R.id.rb9:
                ((BusinessChannelMaintenanceBinding4) target.dataBinding).rbFourth.setText("");
                ((BusinessChannelMaintenanceBinding4) target.dataBinding).rbFifth.setText("");
                ((BusinessChannelMaintenanceBinding4) target.dataBinding).rbSixth.setText("");
                ((BusinessChannelMaintenanceBinding4) target.dataBinding).rbSeventh.setText("");
                ((BusinessChannelMaintenanceBinding4) target.dataBinding).rbEighth.setText("结款");
                ((BusinessChannelMaintenanceBinding4) target.dataBinding).rbFourth.setHint("调研");
                ((BusinessChannelMaintenanceBinding4) target.dataBinding).rbFifth.setHint("拓新");
                ((BusinessChannelMaintenanceBinding4) target.dataBinding).rbSixth.setHint("洽谈");
                ((BusinessChannelMaintenanceBinding4) target.dataBinding).rbSeventh.setHint("送货");
                ((BusinessChannelMaintenanceBinding4) target.dataBinding).llFooter.setVisibility(View.GONE);
                ((BusinessChannelMaintenanceBinding4) target.dataBinding).inputFirst.setVisibility(View.GONE);
                ((BusinessChannelMaintenanceBinding4) target.dataBinding).inputSecond.setVisibility(View.GONE);
                ((BusinessChannelMaintenanceBinding4) target.dataBinding).llBottom.setVisibility(View.VISIBLE);
                ((BusinessChannelMaintenanceBinding4) target.dataBinding).tvFieldC.setText("打款单照片");
                break;
        }
    }
}
