/*
 * Builds the rows of a task detail form from a list of titles. An empty title becomes a spacer
 * row, and any other title becomes an input row whose widget is chosen by keywords in the title: a
 * yes/no radio pair, a sales mode pair, a three-way satisfaction group, a tap-to-pick field for
 * dates, times and CRF report form, or free text with cached suggestions. The editable flag
 * switches each row between input widgets and disabled read-only text. While binding, it appends
 * each row's title and input box to the caller's lists, so the caller can read answers back by
 * index. When updateInfos is not empty, saved answers are filled in through ViewUtils.findValue.
 */
package app.task.listener;

import android.annotation.SuppressLint;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.azhon.basic.utils.SharePreUtil;
import com.azhon.basic.view.MyAutoCompleteTextView;
import com.google.gson.Gson;
import com.zenvira.tender.R;
import com.zenvira.tender.bean.TaskDetailUpdateInfo;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 任务详情适配器
 *
 */
public class TaskDetailAdapter extends RecyclerView.Adapter<TaskDetailAdapter.TaskDetailViewHolder> {

    /**
     * Row titles in display order. An empty string marks a spacer row.
     */
    public List<String> items;
    public androidx.fragment.app.FragmentManager lifecycleOwner;
    public boolean editable;
    /**
     * Previously saved answers. Answers are filled in only when this list is not empty.
     */
    public List<TaskDetailUpdateInfo> updateInfos;
    /**
     * titles and editTexts are appended together on each bind, so the same index in both refers to
     * the same row.
     */
    public List<String> titles;
    public List<MyAutoCompleteTextView> editTexts;
    /**
     * Receives the yesRadio of "是否" and "营销模式" rows only.
     */
    public List<RadioButton> radioButtons;
    public boolean thirdOptionEnabled;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull TaskDetailViewHolder holder, int position) {
        // Only input rows are bound. Spacer rows keep their inflated layout as is.
        if (getItemViewType(position) == 1) {
            // The divider is hidden on the last row and before a spacer. The size check comes
            // first, so position + 1 is never read past the end. For example, with ["A", "", "B"],
            // row A hides its line because the next title is empty, and row B hides it because it
            // is last.
            if (position == items.size() - 1 || TextUtils.isEmpty(items.get(position + 1))) {
                holder.lineView.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(items.get(position))) {
                titles.add(items.get(position));
                editTexts.add(holder.contentEdt);
                holder.titleTv.setText(items.get(position));
                //备注最大字长限制为500，其他为200
                if (editable) {
                    if ("备注".equals(items.get(position))) {
                        holder.contentEdt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(500)});
                    } else {
                        holder.contentEdt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
                    }
                }
                // The keyword checks are tried in order and the first match wins. For example, a
                // title containing both "是否" and "满意度" gets the yes/no pair, not the satisfaction
                // group.
                if (items.get(position).contains("是否")) {
                    radioButtons.add(holder.yesRadio);
                    // The listener is attached before the prefill below, so the prefill's
                    // setChecked calls go through it too.
                    holder.radioGroup.setOnCheckedChangeListener(new RadioButtonCheckListener(TaskDetailAdapter.this, holder));


                    // In read-only mode the radio group is hidden and the disabled text box shows
                    // the saved value instead.
                    if (!editable) {
                        holder.contentEdt.setVisibility(View.VISIBLE);
                        holder.radioGroup.setVisibility(View.GONE);
                        holder.contentEdt.setEnabled(false);
                    } else {
                        holder.contentEdt.setVisibility(View.GONE);
                        holder.radioGroup.setVisibility(View.VISIBLE);
                    }
                } else if (items.get(position).contains("营销模式")) {
                    radioButtons.add(holder.yesRadio);

                    // The labels start as text on the unchosen-by-default button and as a hint on
                    // the other. The prefill below moves a label to text on whichever button is
                    // checked.
                    holder.noRadio.setText("直营");
                    holder.yesRadio.setHint("代理");

                    holder.radioGroup.setOnCheckedChangeListener(new SalesTypeCheckListener(TaskDetailAdapter.this, holder));

                    if (!editable) {
                        holder.contentEdt.setVisibility(View.VISIBLE);
                        holder.radioGroup.setVisibility(View.GONE);
                        holder.contentEdt.setEnabled(false);
                    } else {
                        holder.contentEdt.setVisibility(View.GONE);
                        holder.radioGroup.setVisibility(View.VISIBLE);
                    }
                } else if (items.get(position).contains("满意度")) {
                    // Only satisfaction rows show the third radio button.
                    holder.thirdRadio.setVisibility(View.VISIBLE);
                    holder.noRadio.setText("满意");
                    holder.yesRadio.setHint("一般");
                    holder.thirdRadio.setHint("不满意");

                    holder.radioGroup.setOnCheckedChangeListener(new ThirdFlagCheckListener(TaskDetailAdapter.this, holder));

                    if (!editable) {
                        holder.contentEdt.setVisibility(View.VISIBLE);
                        holder.radioGroup.setVisibility(View.GONE);
                        holder.contentEdt.setEnabled(false);
                    } else {
                        holder.contentEdt.setVisibility(View.GONE);
                        holder.radioGroup.setVisibility(View.VISIBLE);
                    }
                } else if (items.get(position).contains("日期") || items.get(position).contains("时间") || items.get(position).contains("CRF报告形式")) {
                    holder.contentEdt.setHint("请选择");
                    holder.contentEdt.setVisibility(View.VISIBLE);
                    holder.radioGroup.setVisibility(View.GONE);
                    if (editable) {
                        holder.contentEdt.setClickable(true);
                        holder.contentEdt.setFocusableInTouchMode(false);
                        if (items.get(position).contains("CRF报告形式")) {
                            holder.contentEdt.setOnClickListener(new PopupClickListener(TaskDetailAdapter.this, holder));
                        } else {
                            holder.contentEdt.setOnClickListener(new DatePickerClickListener(TaskDetailAdapter.this, holder));
                        }
                    } else {
                        holder.contentEdt.setEnabled(false);
                    }
                } else {
                    holder.contentEdt.setVisibility(View.VISIBLE);
                    holder.radioGroup.setVisibility(View.GONE);

                    // The description line appears only for the competitor sales share field,
                    // which also gets decimal number input when editable.
                    if (items.get(position).contains("同类药物竞品销售占比")) {
                        holder.descriptionTv.setVisibility(View.VISIBLE);
                    } else {
                        holder.descriptionTv.setVisibility(View.GONE);
                    }

                    if (editable) {
                        if (items.get(position).contains("同类药物竞品销售占比")) {
                            holder.contentEdt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                        }
                        // Suggestions are stored in shared preferences as a JSON string list keyed
                        // by the row title. If such a list exists, it becomes the autocomplete
                        // adapter, and the touch listener controls its dropdown.
                        String saveCache = SharePreUtil.getString(items.get(position), "");
                        if (!TextUtils.isEmpty(saveCache)) {
                            Gson gson = new Gson();
                            Type type = new StringListTypeToken2(TaskDetailAdapter.this).getType();
                            List<String> caches = gson.fromJson(saveCache, type);
                            ArrayAdapter<String> adapter = new ArrayAdapter<String>(holder.contentEdt.getContext(), android.R.layout.simple_list_item_1, caches);
                            holder.contentEdt.setAdapter(adapter);
                            holder.contentEdt.setOnTouchListener(new DropDownTouchListener(holder));
                        }
                    } else {
                        holder.contentEdt.setEnabled(false);
                    }
                }

                // In editable mode, radio rows get their checked state from the saved value and
                // other rows get text. In read-only mode, every row shows the raw saved value as
                // text.
                if (!updateInfos.isEmpty()) {
                    if (editable) {
                        if (items.get(position).contains("是否")) {
                            // Any saved value other than exactly "是", including a missing one,
                            // checks the no button and labels it "否".
                            if ("是".equals(app.util.ViewUtils.findValue(updateInfos, items.get(position)))) {
                                holder.noRadio.setChecked(false);
                                holder.yesRadio.setChecked(true);
                                holder.yesRadio.setText("是");
                                holder.noRadio.setText("");
                            } else {
                                holder.noRadio.setChecked(true);
                                holder.yesRadio.setChecked(false);
                                holder.noRadio.setText("否");
                                holder.yesRadio.setText("");
                            }
                        } else if (items.get(position).contains("满意度")) {
                            // The value "满意" checks noRadio, "一般" checks yesRadio, and anything
                            // else checks thirdRadio. That last case returns early, so the hint on
                            // the later line is skipped because the third button already has its
                            // text.
                            if ("满意".equals(app.util.ViewUtils.findValue(updateInfos, items.get(position)))) {
                                holder.noRadio.setChecked(true);
                                holder.yesRadio.setChecked(false);
                                holder.thirdRadio.setChecked(false);
                                holder.noRadio.setText("满意");
                                holder.yesRadio.setHint("一般");
                            } else if ("一般".equals(app.util.ViewUtils.findValue(updateInfos, items.get(position)))) {
                                holder.noRadio.setChecked(false);
                                holder.yesRadio.setChecked(true);
                                holder.thirdRadio.setChecked(false);
                                holder.noRadio.setHint("满意");
                                holder.yesRadio.setText("一般");
                            } else {
                                holder.noRadio.setChecked(false);
                                holder.yesRadio.setChecked(false);
                                holder.thirdRadio.setChecked(true);

                                holder.noRadio.setHint("满意");
                                holder.yesRadio.setHint("一般");
                                holder.thirdRadio.setText("不满意");
                                return;
                            }
                            holder.thirdRadio.setHint("不满意");
                        } else if (items.get(position).contains("营销模式")) {
                            // A saved value that is neither "直营" nor "代理" leaves both buttons as
                            // the group left them.
                            if ("直营".equals(app.util.ViewUtils.findValue(updateInfos, items.get(position)))) {
                                holder.noRadio.setChecked(true);
                                holder.yesRadio.setChecked(false);
                                holder.noRadio.setText("直营");
                                holder.yesRadio.setHint("代理");
                            } else if ("代理".equals(app.util.ViewUtils.findValue(updateInfos, items.get(position)))) {
                                holder.noRadio.setChecked(false);
                                holder.yesRadio.setChecked(true);
                                holder.noRadio.setHint("直营");
                                holder.yesRadio.setText("代理");
                            }
                        } else {
                            holder.contentEdt.setText(app.util.ViewUtils.findValue(updateInfos, items.get(position)));
                        }
                    } else {
                        holder.contentEdt.setText(app.util.ViewUtils.findValue(updateInfos, items.get(position)));
                    }
                }
            }
        }
    }

    @NonNull
    @Override
    public TaskDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 inflates the spacer layout and type 1 the input row layout. getItemViewType only
        // returns these two.
        switch (viewType) {
            case 0:
                return new TaskDetailViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_empty_view, parent, false)
                );
            case 1:
                return new TaskDetailViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_task_view, parent, false)
                );
            default:
        }
        return null;
    }

    public TaskDetailAdapter(List<String> items, androidx.fragment.app.FragmentManager lifecycleOwner, boolean editable, List<TaskDetailUpdateInfo> updateInfos,
                             List<String> titles, List<MyAutoCompleteTextView> editTexts, List<RadioButton> radioButtons, boolean thirdOptionEnabled) {
        this.items = items;
        this.lifecycleOwner = lifecycleOwner;
        this.editable = editable;
        this.updateInfos = updateInfos;
        this.titles = titles;
        this.editTexts = editTexts;
        this.radioButtons = radioButtons;
        this.thirdOptionEnabled = thirdOptionEnabled;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Empty titles map to the spacer type 0, and all others to the input type 1.
        return TextUtils.isEmpty(items.get(position)) ? 0 : 1;
    }

    /**
     * ViewHolder
     */
    public class TaskDetailViewHolder extends RecyclerView.ViewHolder {

        public TextView titleTv;
        public TextView descriptionTv;
        public MyAutoCompleteTextView contentEdt;
        public View lineView;
        public RadioGroup radioGroup;
        public RadioButton noRadio;
        public RadioButton yesRadio;
        public RadioButton thirdRadio;

        /**
         * The same holder class serves both layouts. Its fields are read only for input rows.
         */
        public TaskDetailViewHolder(@NonNull View itemView) {
            super(itemView);
            titleTv = itemView.findViewById(R.id.titleTv);
            descriptionTv = itemView.findViewById(R.id.titleDescription);
            contentEdt = itemView.findViewById(R.id.contentEdt);
            lineView = itemView.findViewById(R.id.viewLine);
            radioGroup = itemView.findViewById(R.id.radioGroup);
            noRadio = itemView.findViewById(R.id.rbNo);
            yesRadio = itemView.findViewById(R.id.rbYes);
            thirdRadio = itemView.findViewById(R.id.rbThird);
        }
    }
}
