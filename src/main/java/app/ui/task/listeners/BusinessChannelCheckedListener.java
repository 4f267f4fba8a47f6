/*
 * Reshapes the business-channel form whenever a channel button (rb1 to rb4) is picked in a
 * RadioGroup. Each pick first clears the fragment's editable inputs, then shows the picked
 * channel's label as text on one of radioButtonA1 to A4 and turns the other three labels into
 * hints. It also sets which B options and layouts are visible, re-checks radioButtonB1 and sets
 * the photo caption in labelK. Last, it reads radioGroupB's current choice as a tag, which decides
 * whether layoutB and its labelL caption appear.
 */
package app.ui.task.listeners;

import android.view.View;
import android.widget.RadioGroup;

import app.databinding.BusinessChannelMaintenanceBinding;
import app.util.ViewUtils;

import com.zenvira.tender.R;
import com.zenvira.tender.ui.task.v1.BusinessChannelMaintenanceFragment;

/**
 * Holds no state of its own; every change is written through the fragment's data binding, cast to
 * BusinessChannelMaintenanceBinding on each use.
 */
public final class BusinessChannelCheckedListener implements RadioGroup.OnCheckedChangeListener {

    /**
     * The fragment whose editViews and dataBinding are changed; set once in the constructor.
     */
    public final BusinessChannelMaintenanceFragment fragment;

    public BusinessChannelCheckedListener(BusinessChannelMaintenanceFragment f) {
        this.fragment = f;
    }

    /**
     * Runs on every check change in the channel group; only rb1 to rb4 are handled, and any other
     * id leaves the form as resetInputs left it.
     */
    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        BusinessChannelMaintenanceFragment f = this.fragment;
        // Clears the inputs before any layout change, so values typed for one channel never carry
        // over to another.
        ViewUtils.resetInputs(f.editViews);
        // Starts as null, so if radioGroupB holds none of rb5 to rb9 the tag matches nothing and
        // layoutB ends up hidden.
        String tag = null;
        // Each branch does the same three steps: labels and hints, visibility and captions, then
        // the tag lookup; only the values and the tag rules differ per channel.
        switch (checkedId) {
            // Visit channel: all three of B3, B4 and B5 and layoutA are shown, the only branch
            // that shows B4.
            case R.id.rb1:
                ((BusinessChannelMaintenanceBinding) f.dataBinding).radioButtonA1.setText("拜访");
                ((BusinessChannelMaintenanceBinding) f.dataBinding).radioButtonA2.setText("");
                ((BusinessChannelMaintenanceBinding) f.dataBinding).radioButtonA3.setText("");
                ((BusinessChannelMaintenanceBinding) f.dataBinding).radioButtonA4.setText("");

                ((BusinessChannelMaintenanceBinding) f.dataBinding).radioButtonA2.setHint("电话");
                ((BusinessChannelMaintenanceBinding) f.dataBinding).radioButtonA3.setHint("微信");
                ((BusinessChannelMaintenanceBinding) f.dataBinding).radioButtonA4.setHint("学术活动");

                ((BusinessChannelMaintenanceBinding) f.dataBinding).radioButtonB3.setVisibility(View.VISIBLE);
                ((BusinessChannelMaintenanceBinding) f.dataBinding).radioButtonB4.setVisibility(View.VISIBLE);
                ((BusinessChannelMaintenanceBinding) f.dataBinding).radioButtonB5.setVisibility(View.VISIBLE);
                ((BusinessChannelMaintenanceBinding) f.dataBinding).layoutA.setVisibility(View.VISIBLE);
                ((BusinessChannelMaintenanceBinding) f.dataBinding).radioButtonB1.setChecked(true);
                ((BusinessChannelMaintenanceBinding) f.dataBinding).labelK.setText("拜访现场照片");
                // 获取访谈内容的tag
                switch (((BusinessChannelMaintenanceBinding) f.dataBinding).radioGroupB.getCheckedRadioButtonId()) {
                    // Reads radioGroupB after radioButtonB1 was set checked just above, so the id
                    // seen already includes that change.
                    case R.id.rb5:
                        tag = "调研";
                        break;
                    case R.id.rb6:
                        tag = "拓新";
                        break;
                    case R.id.rb7:
                        tag = "洽谈";
                        break;
                    case R.id.rb8:
                        tag = "送货";
                        break;
                    case R.id.rb9:
                        tag = "结款";
                        break;
                }
                // This channel allows three tags to show layoutB, each with its own labelL
                // caption; the other two tags hide it. Example: rb1 with rb8 gives the
                // delivery-note caption.
                if ("调研".equals(tag)) {
                    ((BusinessChannelMaintenanceBinding) f.dataBinding).layoutB.setVisibility(View.VISIBLE);
                    ((BusinessChannelMaintenanceBinding) f.dataBinding).labelL.setText("调研报告");
                } else if ("送货".equals(tag)) {
                    ((BusinessChannelMaintenanceBinding) f.dataBinding).layoutB.setVisibility(View.VISIBLE);
                    ((BusinessChannelMaintenanceBinding) f.dataBinding).labelL.setText("送货单照片");
                } else if ("结款".equals(tag)) {
                    ((BusinessChannelMaintenanceBinding) f.dataBinding).layoutB.setVisibility(View.VISIBLE);
                    ((BusinessChannelMaintenanceBinding) f.dataBinding).labelL.setText("打款单照片");
                } else {
                    ((BusinessChannelMaintenanceBinding) f.dataBinding).layoutB.setVisibility(View.GONE);
                }
                break;
            // Phone channel: B4 and layoutA are hidden while B3 and B5 stay visible.
            case R.id.rb2:
                ((BusinessChannelMaintenanceBinding) f.dataBinding).radioButtonA1.setHint("拜访");
                ((BusinessChannelMaintenanceBinding) f.dataBinding).radioButtonA2.setText("电话");
                ((BusinessChannelMaintenanceBinding) f.dataBinding).radioButtonA3.setHint("微信");
                ((BusinessChannelMaintenanceBinding) f.dataBinding).radioButtonA4.setHint("学术活动");

                ((BusinessChannelMaintenanceBinding) f.dataBinding).radioButtonA1.setText("");
                ((BusinessChannelMaintenanceBinding) f.dataBinding).radioButtonA3.setText("");
                ((BusinessChannelMaintenanceBinding) f.dataBinding).radioButtonA4.setText("");

                ((BusinessChannelMaintenanceBinding) f.dataBinding).radioButtonB3.setVisibility(View.VISIBLE);
                ((BusinessChannelMaintenanceBinding) f.dataBinding).radioButtonB4.setVisibility(View.GONE);
                ((BusinessChannelMaintenanceBinding) f.dataBinding).radioButtonB5.setVisibility(View.VISIBLE);
                ((BusinessChannelMaintenanceBinding) f.dataBinding).layoutA.setVisibility(View.GONE);
                ((BusinessChannelMaintenanceBinding) f.dataBinding).radioButtonB1.setChecked(true);
                ((BusinessChannelMaintenanceBinding) f.dataBinding).labelK.setText("通话记录截图");

                // Same rb5 to rb9 mapping as the other branches; any change to the tag list must
                // be copied into all four.
                switch (((BusinessChannelMaintenanceBinding) f.dataBinding).radioGroupB.getCheckedRadioButtonId()) {
                    case R.id.rb5:
                        tag = "调研";
                        break;
                    case R.id.rb6:
                        tag = "拓新";
                        break;
                    case R.id.rb7:
                        tag = "洽谈";
                        break;
                    case R.id.rb8:
                        tag = "送货";
                        break;
                    case R.id.rb9:
                        tag = "结款";
                        break;
                }
                // Unlike rb1, the delivery tag is not handled here, so rb2 with rb8 falls to the
                // else and hides layoutB.
                if ("调研".equals(tag)) {
                    ((BusinessChannelMaintenanceBinding) f.dataBinding).layoutB.setVisibility(View.VISIBLE);
                    ((BusinessChannelMaintenanceBinding) f.dataBinding).labelL.setText("拜访调研报告");
                } else if ("结款".equals(tag)) {
                    ((BusinessChannelMaintenanceBinding) f.dataBinding).layoutB.setVisibility(View.VISIBLE);
                    ((BusinessChannelMaintenanceBinding) f.dataBinding).labelL.setText("打款单照片");
                } else {
                    ((BusinessChannelMaintenanceBinding) f.dataBinding).layoutB.setVisibility(View.GONE);
                }
                break;
            // Third channel: same visibility as rb2, with only the caption in labelK differing.
            case R.id.rb3:
                ((BusinessChannelMaintenanceBinding) f.dataBinding).radioButtonA1.setHint("拜访");
                ((BusinessChannelMaintenanceBinding) f.dataBinding).radioButtonA2.setHint("电话");
                ((BusinessChannelMaintenanceBinding) f.dataBinding).radioButtonA3.setText("微信");
                ((BusinessChannelMaintenanceBinding) f.dataBinding).radioButtonA4.setHint("学术活动");

                ((BusinessChannelMaintenanceBinding) f.dataBinding).radioButtonA1.setText("");
                ((BusinessChannelMaintenanceBinding) f.dataBinding).radioButtonA2.setText("");
                ((BusinessChannelMaintenanceBinding) f.dataBinding).radioButtonA4.setText("");

                ((BusinessChannelMaintenanceBinding) f.dataBinding).radioButtonB3.setVisibility(View.VISIBLE);
                ((BusinessChannelMaintenanceBinding) f.dataBinding).radioButtonB4.setVisibility(View.GONE);
                ((BusinessChannelMaintenanceBinding) f.dataBinding).radioButtonB5.setVisibility(View.VISIBLE);
                ((BusinessChannelMaintenanceBinding) f.dataBinding).layoutA.setVisibility(View.GONE);
                ((BusinessChannelMaintenanceBinding) f.dataBinding).radioButtonB1.setChecked(true);
                ((BusinessChannelMaintenanceBinding) f.dataBinding).labelK.setText("微信聊天记录截图");
                // 获取访谈内容的tag
                switch (((BusinessChannelMaintenanceBinding) f.dataBinding).radioGroupB.getCheckedRadioButtonId()) {
                    case R.id.rb5:
                        tag = "调研";
                        break;
                    case R.id.rb6:
                        tag = "拓新";
                        break;
                    case R.id.rb7:
                        tag = "洽谈";
                        break;
                    case R.id.rb8:
                        tag = "送货";
                        break;
                    case R.id.rb9:
                        tag = "结款";
                        break;
                }
                // Same two tags as rb2 show layoutB here, with the same captions.
                if ("调研".equals(tag)) {
                    ((BusinessChannelMaintenanceBinding) f.dataBinding).layoutB.setVisibility(View.VISIBLE);
                    ((BusinessChannelMaintenanceBinding) f.dataBinding).labelL.setText("拜访调研报告");
                } else if ("结款".equals(tag)) {
                    ((BusinessChannelMaintenanceBinding) f.dataBinding).layoutB.setVisibility(View.VISIBLE);
                    ((BusinessChannelMaintenanceBinding) f.dataBinding).labelL.setText("打款单照片");
                } else {
                    ((BusinessChannelMaintenanceBinding) f.dataBinding).layoutB.setVisibility(View.GONE);
                }
                break;
            // Academic-activity channel: B3, B4 and B5 are all hidden and layoutA is shown.
            case R.id.rb4:
                ((BusinessChannelMaintenanceBinding) f.dataBinding).radioButtonA1.setHint("拜访");
                ((BusinessChannelMaintenanceBinding) f.dataBinding).radioButtonA2.setHint("电话");
                ((BusinessChannelMaintenanceBinding) f.dataBinding).radioButtonA3.setHint("微信");
                ((BusinessChannelMaintenanceBinding) f.dataBinding).radioButtonA4.setText("学术活动");

                ((BusinessChannelMaintenanceBinding) f.dataBinding).radioButtonA1.setText("");
                ((BusinessChannelMaintenanceBinding) f.dataBinding).radioButtonA2.setText("");
                ((BusinessChannelMaintenanceBinding) f.dataBinding).radioButtonA3.setText("");

                ((BusinessChannelMaintenanceBinding) f.dataBinding).radioButtonB3.setVisibility(View.GONE);
                ((BusinessChannelMaintenanceBinding) f.dataBinding).radioButtonB4.setVisibility(View.GONE);
                ((BusinessChannelMaintenanceBinding) f.dataBinding).radioButtonB5.setVisibility(View.GONE);
                ((BusinessChannelMaintenanceBinding) f.dataBinding).layoutA.setVisibility(View.VISIBLE);
                ((BusinessChannelMaintenanceBinding) f.dataBinding).radioButtonB1.setChecked(true);
                ((BusinessChannelMaintenanceBinding) f.dataBinding).labelK.setText("学术现场照片");
                // 获取访谈内容的tag
                switch (((BusinessChannelMaintenanceBinding) f.dataBinding).radioGroupB.getCheckedRadioButtonId()) {
                    case R.id.rb5:
                        tag = "调研";
                        break;
                    case R.id.rb6:
                        tag = "拓新";
                        break;
                    case R.id.rb7:
                        tag = "洽谈";
                        break;
                    case R.id.rb8:
                        tag = "送货";
                        break;
                    case R.id.rb9:
                        tag = "结款";
                        break;
                }
                // Only the survey tag shows layoutB in this branch; every other tag, settlement
                // included, hides it.
                if ("调研".equals(tag)) {
                    ((BusinessChannelMaintenanceBinding) f.dataBinding).layoutB.setVisibility(View.VISIBLE);
                    ((BusinessChannelMaintenanceBinding) f.dataBinding).labelL.setText("拜访调研报告");
                } else {
                    ((BusinessChannelMaintenanceBinding) f.dataBinding).layoutB.setVisibility(View.GONE);
                }
                break;
        }
    }

}
