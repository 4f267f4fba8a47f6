/*
 * Shows a survey form for a distribution company, fills it from stored rows when an existing
 * record is edited, and turns it into a list of name/value rows for upload. initObservableData
 * wires three LiveData streams. initView sets option texts, listeners and input limits, then
 * starts the loads, and bindDetailList copies the loaded rows back into views and selection lists.
 * handleActionClick checks the fields in form order, then hands the view model the result of
 * buildTaskItems for a new record (detailId 0) or buildDetailUpdateInfos for an edit (detailId
 * above 0). The selection lists, ctId and moneyLevel are public, each listener object is given
 * this fragment, and both builders read these fields.
 */
package com.zenvira.tender.ui.task.v4;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Keep;

import androidx.lifecycle.ViewModelProvider;

import com.azhon.basic.base.BaseFragment;
import com.azhon.basic.utils.ActivityUtil;
import com.azhon.basic.utils.NetCheckUtil;
import com.azhon.basic.utils.ToastUtils;
import com.azhon.basic.utils.Utils;
import com.azhon.basic.view.MyAutoCompleteTextView;
import com.zenvira.tender.R;
import com.zenvira.tender.bean.CustomerTerListInfo;
import com.zenvira.tender.bean.TaskDetailUpdateInfo;
import com.zenvira.tender.bean.TaskItem;
import com.zenvira.tender.ui.work.TaskDetailActivity;

import com.azhon.basic.base.AddressCallback;
import app.databinding.ResearchOnCommercialDistributionInstitutionsFragmentBinding2;
import app.task.listener.TaskViewModel;
import app.helper.TaskUiUtils;
import app.popup.PopupHelper;
import app.util.ViewUtils;
import tender.ui.task.listeners.DrugDistributionClickListener;
import tender.ui.task.listeners.ResearchAutoCompleteTouchListener;
import tender.ui.task.listeners.ResearchRadioCheckedListener;
import tender.ui.task.listeners.ResearchRadioCheckedListener2;
import tender.ui.task.listeners.ResearchCategoryClickListener;
import tender.ui.task.listeners.ResearchRadioGroupListener;
import tender.ui.task.listeners.UploadSuccessObserver;
import tender.ui.task.listeners.ResearchDropdownTouchListener;
import tender.ui.task.listeners.ResearchDistributionClickListener;
import tender.ui.task.listeners.ResearchCustomerInfoObserver;
import tender.ui.task.listeners.ResearchDropdownTouchListener2;
import tender.ui.task.listeners.ResearchUnitDropdownTouchListener;
import tender.ui.task.listeners.ResearchUnitDropdownTouchListener2;
import tender.ui.task.listeners.ResearchDropDownTouchListener;
import tender.ui.task.listeners.ResearchRadioCheckListener;
import tender.ui.task.listeners.ResearchRadioGroupListener2;
import tender.ui.task.listeners.ResearchFilterRadioListener;
import tender.ui.task.listeners.ResearchSortRadioListener;
import tender.ui.task.listeners.ResearchDatePickerClickListener;
import tender.ui.task.listeners.ResearchCheckedChangeListener;
import tender.ui.task.listeners.ResearchInstitutionsCheckedListener;
import tender.ui.task.listeners.ResearchInstitutionsCheckedListenerAlt;
import tender.ui.task.listeners.CommercialRadioListener;
import tender.ui.task.listeners.CommercialStatusRadioListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * 调研商业配送机构
 */
public class ResearchOnCommercialDistributionInstitutionsFragmentV4
        extends BaseFragment<TaskViewModel, ResearchOnCommercialDistributionInstitutionsFragmentBinding2>
        implements AddressCallback {

    /**
     * When false, initView hides the submit button, disables the six text inputs and the date
     * view, and loads neither the option arrays nor the picker listeners. bindDetailList then
     * swaps every radio group for a plain text view that shows the stored answer.
     */
    public boolean editable;
    /**
     * Read only inside the editable branch of initView, so a read-only form never shows the
     * rejection header even when this is non-empty.
     */
    public String rejectReason;//驳回内容，非空则显示
    /**
     * Filled from the stored CT_Money row or, while the unit name is being chosen, from the
     * matching unit's CTC_MoneyLever. Action 2 shows it in a popup only when it is non-empty, and
     * both builders send it as the CT_Money row with sort 26, null included.
     */
    public String moneyLevel;
    /**
     * Raw stored answer for item 13, still joined with "&". buildDetailUpdateInfos sends it back
     * unchanged when governmentSelections yields no text, for example when no stored part began
     * with a known letter.
     */
    public String governmentDefault;
    /**
     * Raw stored answer for item 24, used by buildDetailUpdateInfos in the same way as
     * governmentDefault when technologySelections is empty.
     */
    public String technologyDefault;
    /**
     * Raw stored answer for item 25, the fallback buildDetailUpdateInfos uses when drugSelections
     * is empty.
     */
    public String drugDefault;
    /**
     * Set to true in initView only when detailId is above 0. It decides which builder a submit
     * uses and, together with detailInfos, whether showError replaces the form.
     */
    public boolean isUpdate;//是否为修改已提交数据
    /**
     * categoryId, stageIndex and stepIndex are only passed to loadCustomerTerritories, and only
     * when the form is editable.
     */
    public int categoryId;
    public int stageIndex;
    public int stepIndex;
    /**
     * handleActionClick passes this field to buildTaskItems, whose parameter of the same name
     * hides it inside that method.
     */
    public int taskId;//任务id
    /**
     * Set from the stored CT_ID row and by the item1Value watcher when a unit name matches.
     * Otherwise it stays 0, and both builders send 0.
     */
    public int ctId;
    /**
     * A value above 0 switches the fragment into edit mode and is the id handed to
     * loadTaskDetailUpdate.
     */
    public int detailId;//任务详情id
    /**
     * One list handed to TaskUiUtils.addText together with each of the six titles for items 5 to
     * 10, in that order.
     */
    public List<String> suggestions = new ArrayList<>();
    /**
     * Holds the six text inputs for items 5 to 10. The list is used to hide the keyboard before a
     * submit and to disable all six at once when the form is read-only.
     */
    public List<MyAutoCompleteTextView> autoCompleteViews = new ArrayList<>();
    @Keep
    public ResearchOnCommercialDistributionInstitutionsFragmentV4() {

    }

    /**
     * Stores the arguments in plain fields before the view exists. initView reads them later:
     * editable and rejectReason shape the form, the three indexes drive loadCustomerTerritories,
     * and detailId chooses create or edit mode.
     */
    public ResearchOnCommercialDistributionInstitutionsFragmentV4(int taskId, int detailId, boolean editable, int categoryId, int stageIndex, int stepIndex, String rejectReason) {
        this.taskId = taskId;
        this.detailId = detailId;
        this.editable = editable;
        this.categoryId = categoryId;
        this.stageIndex = stageIndex;
        this.stepIndex = stepIndex;
        this.rejectReason = rejectReason;
    }

    /**
     * Layout resource whose generated binding class is the second type argument of BaseFragment.
     */
    @Override
    public int onCreate() {
        return R.layout.fragment_research_on_commercial_distribution_institutions_v4;
    }

    /**
     * Each stream is observed with this fragment as lifecycle owner, so callbacks arrive only
     * while it is active. successData goes to UploadSuccessObserver, customerTerData (the answer
     * to loadCustomerTerritories) to ResearchCustomerInfoObserver, and updateDetailData (the
     * answer to loadTaskDetailUpdate) to bindDetailList.
     */
    @Override
    public void initObservableData() {
        viewModel.successData.observe(this, new UploadSuccessObserver(this));
        viewModel.customerTerData.observe(this, new ResearchCustomerInfoObserver(this));
        //更新已提交选项
        viewModel.updateDetailData.observe(this, data -> bindDetailList(data));
    }

    /**
     * 更新已提交数据
     */
    private void bindDetailList(List<TaskDetailUpdateInfo> details) {
        // An empty answer leaves nothing to edit, so the error view replaces the content. The rows
        // are appended to detailInfos, which never clears, so buildDetailUpdateInfos keeps reading
        // the IDs of the first row ever received.
        if (!details.isEmpty()) {
            detailInfos.addAll(details);
            try {
                // Each value is found by the text currently shown in the matching title view, so a
                // stored row matches only if its ISD_ItemName equals that label. Both builders
                // write these same label texts as names, which makes a save-and-reload round trip
                // line up. When editable, setting item1Value fires the afterTextChanged watcher
                // from initView; the lines below then overwrite item3Value, moneyLevel and ctId
                // with the stored values, so the stored ones win.
                dataBinding.item1Value.setText(ViewUtils.findItemValue(details, dataBinding.item1Title.getText().toString()));
                dataBinding.item3Value.setText(ViewUtils.findItemValue(details, dataBinding.item3Title.getText().toString()));
                dataBinding.item4Value.setText(ViewUtils.findItemValue(details, dataBinding.item4Title.getText().toString()));
                dataBinding.item5Input.setText(ViewUtils.findItemValue(details, dataBinding.item5Title.getText().toString()));
                dataBinding.item6Input.setText(ViewUtils.findItemValue(details, dataBinding.item6Title.getText().toString()));
                dataBinding.item7Input.setText(ViewUtils.findItemValue(details, dataBinding.item7Title.getText().toString()));
                dataBinding.item8Input.setText(ViewUtils.findItemValue(details, dataBinding.item8Title.getText().toString()));
                dataBinding.item9Input.setText(ViewUtils.findItemValue(details, dataBinding.item9Title.getText().toString()));
                dataBinding.item10Input.setText(ViewUtils.findItemValue(details, dataBinding.item10Title.getText().toString()));
                // CT_Money and CT_ID are rows with fixed names rather than label texts, matching
                // sort 26 and sort 2 in the builders. findIntValue also receives the current ctId,
                // which is 0 unless it was already set.
                moneyLevel = ViewUtils.findItemValue(details, "CT_Money");
                ctId = ViewUtils.findIntValue(details, "CT_ID", ctId);
                // The same item 13 value is read twice: once kept raw as the fallback for
                // buildDetailUpdateInfos, once parsed here. For example, "A.x&C.y" splits into
                // "A.x" and "C.y", adds indexes 0 and 2 to governmentSelections and shows
                // "A.x\nC.y". A part whose first letter is not A to D adds no index but is still
                // shown.
                governmentDefault = ViewUtils.findItemValue(details, dataBinding.item13Title.getText().toString());
                String regulatory = ViewUtils.findItemValue(details, dataBinding.item13Title.getText().toString());//多选项以&分隔
                if (!TextUtils.isEmpty(regulatory)) {
                    String[] regulatories = regulatory.split("&");
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < regulatories.length; i++) {
                        String s = regulatories[i];
                        // The letter maps to a position in governmentOptions (A to 0 through D to
                        // 3), and the builders later call governmentOptions.get with that index.
                        // Option A therefore has to be the first entry of the resource array.
                        // Adding to the list keeps earlier indexes, so repeats are possible until
                        // the builders deduplicate them.
                        if (s.startsWith("A")) {
                            governmentSelections.add(0);
                        } else if (s.startsWith("B")) {
                            governmentSelections.add(1);
                        } else if (s.startsWith("C")) {
                            governmentSelections.add(2);
                        } else if (s.startsWith("D")) {
                            governmentSelections.add(3);
                        }
                        // The last part gets no trailing newline, so n parts give n minus 1 line
                        // breaks.
                        if (i == regulatories.length - 1) {
                            sb.append(s);
                        } else {
                            sb.append(s + "\n");
                        }
                    }
                    dataBinding.item13Value.setText(sb.toString());
                    // Left alignment applies only when there was a stored value, so the multi-line
                    // text reads as a list, while an empty field keeps the layout's gravity.
                    dataBinding.item13Value.setGravity(Gravity.LEFT);
                }
                // Same parsing for item 24, with letters A to E mapped to indexes 0 to 4. These
                // indexes count toward the rule in handleActionClick that at least four distinct
                // technology choices are needed. A stored "A.x&B.y&D.z&E.w" gives {0,1,3,4} and
                // passes that rule without any new clicks.
                technologyDefault = ViewUtils.findItemValue(details, dataBinding.item24Title.getText().toString());
                String technology = ViewUtils.findItemValue(details, dataBinding.item24Title.getText().toString());//多选项以&分隔
                if (!TextUtils.isEmpty(technology)) {
                    String[] technologies = technology.split("&");
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < technologies.length; i++) {
                        String s = technologies[i];
                        if (s.startsWith("A")) {
                            technologySelections.add(0);
                        } else if (s.startsWith("B")) {
                            technologySelections.add(1);
                        } else if (s.startsWith("C")) {
                            technologySelections.add(2);
                        } else if (s.startsWith("D")) {
                            technologySelections.add(3);
                        } else if (s.startsWith("E")) {
                            technologySelections.add(4);
                        }
                        if (i == technologies.length - 1) {
                            sb.append(s);
                        } else {
                            sb.append(s + "\n");
                        }
                    }
                    dataBinding.item24Value.setText(sb.toString());
                    dataBinding.item24Value.setGravity(Gravity.LEFT);
                }
                // Same parsing for item 25, where only A and B are recognised (indexes 0 and 1).
                // The joined text goes to labelAe, the view that handleActionClick reads as the
                // drug answer.
                drugDefault = ViewUtils.findItemValue(details, dataBinding.item25Title.getText().toString());
                String drug = ViewUtils.findItemValue(details, dataBinding.item25Title.getText().toString());//多选项以&分隔
                if (!TextUtils.isEmpty(drug)) {
                    String[] drugs = drug.split("&");
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < drugs.length; i++) {
                        String s = drugs[i];
                        if (s.startsWith("A")) {
                            drugSelections.add(0);
                        } else if (s.startsWith("B")) {
                            drugSelections.add(1);
                        }
                        if (i == drugs.length - 1) {
                            sb.append(s);
                        } else {
                            sb.append(s + "\n");
                        }
                    }
                    dataBinding.labelAe.setText(sb.toString());
                    dataBinding.labelAe.setGravity(Gravity.LEFT);
                }
                // Only the first letter of each stored answer selects a button. For example
                // "B.something" checks option B whatever follows, and an answer with any other
                // first letter checks nothing, so validation asks for that item again. The group
                // listeners from initView are already attached, because the load that leads here
                // starts at the end of initView.
                if (editable) {
                    String value11 = ViewUtils.findItemValue(details, dataBinding.item11Title.getText().toString());
                    if (!TextUtils.isEmpty(value11)) {
                        if (value11.startsWith("A")) {
                            dataBinding.item11OptionA.setChecked(true);
                        } else if (value11.startsWith("B")) {
                            dataBinding.item11OptionB.setChecked(true);
                        } else if (value11.startsWith("C")) {
                            dataBinding.item11OptionC.setChecked(true);
                        }
                    }
                    String value12 = ViewUtils.findItemValue(details, dataBinding.item12Title.getText().toString());
                    if (!TextUtils.isEmpty(value12)) {
                        if (value12.startsWith("A")) {
                            dataBinding.item12OptionA.setChecked(true);
                        } else if (value12.startsWith("B")) {
                            dataBinding.item12OptionB.setChecked(true);
                        }
                    }
                    String value14 = ViewUtils.findItemValue(details, dataBinding.item14Title.getText().toString());
                    if (!TextUtils.isEmpty(value14)) {
                        if (value14.startsWith("A")) {
                            dataBinding.item14OptionA.setChecked(true);
                        } else if (value14.startsWith("B")) {
                            dataBinding.item14OptionB.setChecked(true);
                        }
                    }
                    String value15 = ViewUtils.findItemValue(details, dataBinding.item15Title.getText().toString());
                    if (!TextUtils.isEmpty(value15)) {
                        if (value15.startsWith("A")) {
                            dataBinding.item15OptionA.setChecked(true);
                        } else if (value15.startsWith("B")) {
                            dataBinding.item15OptionB.setChecked(true);
                        } else if (value15.startsWith("C")) {
                            dataBinding.item15OptionC.setChecked(true);
                        }
                    }
                    String value16 = ViewUtils.findItemValue(details, dataBinding.item16Title.getText().toString());
                    if (!TextUtils.isEmpty(value16)) {
                        if (value16.startsWith("A")) {
                            dataBinding.item16OptionA.setChecked(true);
                        } else if (value16.startsWith("B")) {
                            dataBinding.item16OptionB.setChecked(true);
                        }
                    }
                    String value17 = ViewUtils.findItemValue(details, dataBinding.item17Title.getText().toString());
                    if (!TextUtils.isEmpty(value17)) {
                        if (value17.startsWith("A")) {
                            dataBinding.item17OptionA.setChecked(true);
                        } else if (value17.startsWith("B")) {
                            dataBinding.item17OptionB.setChecked(true);
                        } else if (value17.startsWith("C")) {
                            dataBinding.item17OptionC.setChecked(true);
                        }
                    }
                    String value18 = ViewUtils.findItemValue(details, dataBinding.item18Title.getText().toString());
                    if (!TextUtils.isEmpty(value18)) {
                        if (value18.startsWith("A")) {
                            dataBinding.item18OptionA.setChecked(true);
                        } else if (value18.startsWith("B")) {
                            dataBinding.item18OptionB.setChecked(true);
                        } else if (value18.startsWith("C")) {
                            dataBinding.item18OptionC.setChecked(true);
                        } else if (value18.startsWith("D")) {
                            dataBinding.item18OptionD.setChecked(true);
                        }
                    }
                    String value19 = ViewUtils.findItemValue(details, dataBinding.item19Title.getText().toString());
                    if (!TextUtils.isEmpty(value19)) {
                        if (value19.startsWith("A")) {
                            dataBinding.item19OptionA.setChecked(true);
                        } else if (value19.startsWith("B")) {
                            dataBinding.item19OptionB.setChecked(true);
                        }
                    }
                    String value20 = ViewUtils.findItemValue(details, dataBinding.item20Title.getText().toString());
                    if (!TextUtils.isEmpty(value20)) {
                        if (value20.startsWith("A")) {
                            dataBinding.item20OptionA.setChecked(true);
                        } else if (value20.startsWith("B")) {
                            dataBinding.item20OptionB.setChecked(true);
                        } else if (value20.startsWith("C")) {
                            dataBinding.item20OptionC.setChecked(true);
                        }
                    }
                    String value21 = ViewUtils.findItemValue(details, dataBinding.item21Title.getText().toString());
                    if (!TextUtils.isEmpty(value21)) {
                        if (value21.startsWith("A")) {
                            dataBinding.item21OptionA.setChecked(true);
                        } else if (value21.startsWith("B")) {
                            dataBinding.item21OptionB.setChecked(true);
                        }
                    }
                    String value22 = ViewUtils.findItemValue(details, dataBinding.item22Title.getText().toString());
                    if (!TextUtils.isEmpty(value22)) {
                        if (value22.startsWith("A")) {
                            dataBinding.item22OptionA.setChecked(true);
                        } else if (value22.startsWith("B")) {
                            dataBinding.item22OptionB.setChecked(true);
                        } else if (value22.startsWith("C")) {
                            dataBinding.item22OptionC.setChecked(true);
                        }
                    }
                    String value23 = ViewUtils.findItemValue(details, dataBinding.item23Title.getText().toString());
                    if (!TextUtils.isEmpty(value23)) {
                        if (value23.startsWith("A")) {
                            dataBinding.item23OptionA.setChecked(true);
                        } else if (value23.startsWith("B")) {
                            dataBinding.item23OptionB.setChecked(true);
                        } else if (value23.startsWith("C")) {
                            dataBinding.item23OptionC.setChecked(true);
                        }
                    }
                } else {
                    //隐藏所有选项
                    dataBinding.item11Group.setVisibility(View.GONE);
                    // Read-only mode: each radio group is hidden and a text view is shown in its
                    // place. Items 15, 17, 18, 19, 21 and 23 use the label views, and the others
                    // use the matching itemNValue view.
                    dataBinding.item11Value.setVisibility(View.VISIBLE);
                    dataBinding.item12Group.setVisibility(View.GONE);
                    dataBinding.item12Value.setVisibility(View.VISIBLE);
                    dataBinding.item14Group.setVisibility(View.GONE);
                    dataBinding.item14Value.setVisibility(View.VISIBLE);
                    dataBinding.item15Group.setVisibility(View.GONE);
                    dataBinding.labelI.setVisibility(View.VISIBLE);
                    dataBinding.item16Group.setVisibility(View.GONE);
                    dataBinding.item16Value.setVisibility(View.VISIBLE);
                    dataBinding.item17Group.setVisibility(View.GONE);
                    dataBinding.labelM.setVisibility(View.VISIBLE);
                    dataBinding.item18Group.setVisibility(View.GONE);
                    dataBinding.labelO.setVisibility(View.VISIBLE);
                    dataBinding.item19Group.setVisibility(View.GONE);
                    dataBinding.labelQ.setVisibility(View.VISIBLE);
                    dataBinding.item20Group.setVisibility(View.GONE);
                    dataBinding.item20Value.setVisibility(View.VISIBLE);
                    dataBinding.item21Group.setVisibility(View.GONE);
                    dataBinding.labelU.setVisibility(View.VISIBLE);
                    dataBinding.item22Group.setVisibility(View.GONE);
                    dataBinding.item22Value.setVisibility(View.VISIBLE);
                    dataBinding.item23Group.setVisibility(View.GONE);
                    dataBinding.labelAa.setVisibility(View.VISIBLE);
                    // The read-only views show the full stored answer text, not only its letter,
                    // and an item with no stored row shows whatever findItemValue returns for a
                    // missing name.
                    dataBinding.item11Value.setText(ViewUtils.findItemValue(details, dataBinding.item11Title.getText().toString()));
                    dataBinding.item12Value.setText(ViewUtils.findItemValue(details, dataBinding.item12Title.getText().toString()));
                    dataBinding.item14Value.setText(ViewUtils.findItemValue(details, dataBinding.item14Title.getText().toString()));
                    dataBinding.labelI.setText(ViewUtils.findItemValue(details, dataBinding.item15Title.getText().toString()));
                    dataBinding.item16Value.setText(ViewUtils.findItemValue(details, dataBinding.item16Title.getText().toString()));
                    dataBinding.labelM.setText(ViewUtils.findItemValue(details, dataBinding.item17Title.getText().toString()));
                    dataBinding.labelO.setText(ViewUtils.findItemValue(details, dataBinding.item18Title.getText().toString()));
                    dataBinding.labelQ.setText(ViewUtils.findItemValue(details, dataBinding.item19Title.getText().toString()));
                    dataBinding.item20Value.setText(ViewUtils.findItemValue(details, dataBinding.item20Title.getText().toString()));
                    dataBinding.labelU.setText(ViewUtils.findItemValue(details, dataBinding.item21Title.getText().toString()));
                    dataBinding.item22Value.setText(ViewUtils.findItemValue(details, dataBinding.item22Title.getText().toString()));
                    dataBinding.labelAa.setText(ViewUtils.findItemValue(details, dataBinding.item23Title.getText().toString()));
                }
                // The content appears only after every field above is filled. An exception
                // anywhere in the block shows the error view instead, so a half-filled form is
                // never revealed.
                showDataLayout(dataBinding.contentLayout);
            } catch (Exception e) {
                showErrorView(dataBinding.contentLayout, null);
                e.printStackTrace();
            }
        } else {
            showErrorView(dataBinding.contentLayout, null);
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void initView() {
        // Gives the layout a reference to this fragment, so bindings declared in the layout can
        // reach its public members.
        dataBinding.setFragment(this);
        // Order matters only as a group: the list is used to hide the keyboard before submit and
        // to disable the inputs when not editable.
        autoCompleteViews.add(dataBinding.item5Input);
        autoCompleteViews.add(dataBinding.item6Input);
        autoCompleteViews.add(dataBinding.item7Input);
        autoCompleteViews.add(dataBinding.item8Input);
        autoCompleteViews.add(dataBinding.item9Input);
        autoCompleteViews.add(dataBinding.item10Input);

        TaskUiUtils.addText(dataBinding.item5Title, suggestions);
        TaskUiUtils.addText(dataBinding.item6Title, suggestions);
        TaskUiUtils.addText(dataBinding.item7Title, suggestions);
        TaskUiUtils.addText(dataBinding.item8Title, suggestions);
        TaskUiUtils.addText(dataBinding.item9Title, suggestions);
        TaskUiUtils.addText(dataBinding.item10Title, suggestions);

        // Each button's text becomes the stored answer, because both builders send
        // getText().toString() of the checked button. bindDetailList restores a selection from the
        // first letter of that stored answer, so every option text must begin with its letter.
        // Items 12, 15 and 16 get no text here and keep the layout's text.
        dataBinding.item11OptionA.setText(ViewUtils.optionText("A.与此家商业合作机会较大，其实力雄厚，操作规范，服务意识强，建议加强与其的公关活动与联系确保合作顺利进行"));
        dataBinding.item11OptionB.setText(ViewUtils.optionText("B.存在合作的可能，但需要更多的调研和考察来进一步确认其实力与匹配度"));
        dataBinding.item11OptionC.setText(ViewUtils.optionText("C.合作可能性较低，其实力与服务意识较差，与预期不太符合"));

        dataBinding.item14OptionA.setText(ViewUtils.optionText("A.有完整的冷链配送资质，有随箱温度仪"));
        dataBinding.item14OptionB.setText(ViewUtils.optionText("B.暂不具备冷链运输能力，适合常温配送"));
        dataBinding.item17OptionA.setText(ViewUtils.optionText("A.能够做到补货及时准确"));
        dataBinding.item17OptionB.setText(ViewUtils.optionText("B.会出现补货不及时的情况"));
        dataBinding.item17OptionC.setText(ViewUtils.optionText("C.会出现补货不准确的情况"));
        dataBinding.item18OptionA.setText(ViewUtils.optionText("A.药品进入仓库后，能够做到其外包装良好并无损坏"));
        dataBinding.item18OptionB.setText(ViewUtils.optionText("B.会发现药品外包装偶尔有轻微损坏"));
        dataBinding.item18OptionC.setText(ViewUtils.optionText("C.可以发现药品外包装时常有轻微损害"));
        dataBinding.item18OptionD.setText(ViewUtils.optionText("D.不能保证药品外包装状态良好，反而时常损坏严重"));
        dataBinding.item19OptionA.setText(ViewUtils.optionText("A.能够保证药品有效期，批号规范合理"));
        dataBinding.item19OptionB.setText(ViewUtils.optionText("B.依然会查出药品有效期和批号不规范不合理"));
        dataBinding.item20OptionA.setText(ViewUtils.optionText("A.记录准确无误，价格记录体系完善，很少出现差错"));
        dataBinding.item20OptionB.setText(ViewUtils.optionText("B.入库药品价格基本上不会出现重大错误，价格记录流程体系相对规范，能够及时找出错误所在"));
        dataBinding.item20OptionC.setText(ViewUtils.optionText("C.药品入库后经常发现大量药品价格不对应，存在普遍的药品价格错误问题，记录体系混乱，需要花费大量时间寻找错误所在"));

        dataBinding.item21OptionA.setText(ViewUtils.optionText("A.规范、清晰，保存完好，可随时调用查看"));
        dataBinding.item21OptionB.setText(ViewUtils.optionText("B.随货通行单不规范，很模糊，查看流程不便捷"));
        dataBinding.item22OptionA.setText(ViewUtils.optionText("A.业务员业务能力水平较高，服务态度好"));
        dataBinding.item22OptionB.setText(ViewUtils.optionText("B.业务员业务能力一般，服务态度一般"));
        dataBinding.item22OptionC.setText(ViewUtils.optionText("C.业务员业务能力差，态度差"));
        dataBinding.item23OptionA.setText(ViewUtils.optionText("A.具有非常强的应急配送能力能及时响应突发或重大事件"));
        dataBinding.item23OptionB.setText(ViewUtils.optionText("B.应急配送能力一般，能够基本响应突发或重大事件"));
        dataBinding.item23OptionC.setText(ViewUtils.optionText("C.应急配送能力很差，基本不具备应对突发或重大事件"));
        //选项条件监听
        dataBinding.item11Group.setOnCheckedChangeListener(new ResearchRadioCheckListener(this));
        dataBinding.item12Group.setOnCheckedChangeListener(new ResearchRadioCheckedListener(this));
        dataBinding.item14Group.setOnCheckedChangeListener(new ResearchCheckedChangeListener(this));
        dataBinding.item15Group.setOnCheckedChangeListener(new ResearchInstitutionsCheckedListener(this));
        dataBinding.item16Group.setOnCheckedChangeListener(new ResearchRadioGroupListener2(this));
        dataBinding.item17Group.setOnCheckedChangeListener(new ResearchSortRadioListener(this));
        dataBinding.item18Group.setOnCheckedChangeListener(new CommercialStatusRadioListener(this));
        dataBinding.item19Group.setOnCheckedChangeListener(new CommercialRadioListener(this));
        dataBinding.item20Group.setOnCheckedChangeListener(new ResearchRadioGroupListener(this));
        dataBinding.item21Group.setOnCheckedChangeListener(new ResearchFilterRadioListener(this));
        dataBinding.item22Group.setOnCheckedChangeListener(new ResearchRadioCheckedListener2(this));
        dataBinding.item23Group.setOnCheckedChangeListener(new ResearchInstitutionsCheckedListenerAlt(this));
        // Only an editable form loads the three option arrays. Positions in these arrays are what
        // the selection index lists point at, so a read-only form keeps them empty and never
        // reaches a builder, because its submit button is hidden.
        if (editable) {
            governmentOptions = Arrays.asList(getResources().getStringArray(R.array.GovernmentAffairsCoordinationAndHandlingCapacity));
            technologyOptions = Arrays.asList(getResources().getStringArray(R.array.TechnologyContent));
            drugOptions = Arrays.asList(getResources().getStringArray(R.array.SpecialDrugDistribution));

            // The three multi-choice answers (items 13, 24 and 25) are edited through click
            // listeners on their value views rather than through radio groups. Each listener
            // receives this fragment, whose selection lists the builders read.
            dataBinding.item13Value.setOnClickListener(new ResearchCategoryClickListener(this));
            dataBinding.item24Value.setOnClickListener(new ResearchDistributionClickListener(this));
            dataBinding.labelAe.setOnClickListener(new DrugDistributionClickListener(this));
            // Touch listeners on the six text inputs, set only when editable. setFilters on the
            // following lines replaces any filters from the layout with a single 200-character
            // limit per input.
            dataBinding.item5Input.setOnTouchListener(new ResearchUnitDropdownTouchListener2(this));
            dataBinding.item6Input.setOnTouchListener(new ResearchUnitDropdownTouchListener(this));
            dataBinding.item7Input.setOnTouchListener(new ResearchAutoCompleteTouchListener(this));
            dataBinding.item8Input.setOnTouchListener(new ResearchDropdownTouchListener(this));
            dataBinding.item9Input.setOnTouchListener(new ResearchDropdownTouchListener2(this));
            dataBinding.item10Input.setOnTouchListener(new ResearchDropDownTouchListener(this));

            dataBinding.item5Input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            dataBinding.item6Input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            dataBinding.item7Input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            dataBinding.item8Input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            dataBinding.item9Input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            dataBinding.item10Input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});

            // The answer arrives through customerTerData, observed in initObservableData before
            // initView runs.
            viewModel.loadCustomerTerritories(categoryId, stageIndex, stepIndex);

            // Only the final text matters, so the two other TextWatcher callbacks stay empty.
            dataBinding.item1Value.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Each change to item1Value is compared with every unit's CT_Name. On an exact
                    // match the unit level goes into item3Value, and ctId and moneyLevel are
                    // copied. There is no break, so with two units of the same name the later one
                    // wins. Text that matches no unit leaves item3Value, ctId and moneyLevel as
                    // they were, and an empty researchUnits list skips the check.
                    if (researchUnits.size() > 0) {
                        for (int i = 0; i < researchUnits.size(); i++) {
                            if (dataBinding.item1Value.getText().toString().equals(researchUnits.get(i).getCT_Name())) {
                                dataBinding.item3Value.setText(researchUnits.get(i).getCTC_UnitLevel());
                                ctId = researchUnits.get(i).getCT_ID();
                                moneyLevel = researchUnits.get(i).getCTC_MoneyLever();
                            }
                        }
                    }
                }
            });
            // The rejection note is shown only in an editable form with a non-empty reason, as a
            // header built from a fixed label followed by the reason text.
            if (!TextUtils.isEmpty(rejectReason)) {
                dataBinding.headerLayout.setVisibility(View.VISIBLE);
                TaskUiUtils.appendAndShow(TaskUiUtils.builderOf("驳回内容："), rejectReason, dataBinding.titleText);
            }
        } else {
            // Read-only mode: the submit button is hidden, so handleActionClick(1) cannot be
            // reached from it, and every input is disabled.
            dataBinding.toolbarInclude.submitButton.setVisibility(View.GONE);
            ViewUtils.disableInputs(autoCompleteViews);
            dataBinding.item4Value.setEnabled(false);
        }
        // The date listener is attached in both modes. In read-only mode item4Value was disabled
        // just above, and a disabled view delivers no clicks.
        dataBinding.item4Value.setOnClickListener(new ResearchDatePickerClickListener(this));
        // Edit mode starts here, after every listener and watcher is in place, so the views
        // bindDetailList fills already have their listeners attached. The loading layout stays
        // until bindDetailList shows the data or an error view.
        if (detailId > 0) {
            isUpdate = true;
            showLoadingLayout(dataBinding.contentLayout, null);
            viewModel.loadTaskDetailUpdate(detailId);
        }
    }

    @Override
    public void showError(Object tag) {
        // In update mode the form has no usable data without the load, so the error view replaces
        // it. When creating, a toast is used so the user's entries stay on screen.
        // After the detail has loaded, a failed submit only shows a toast.
        if (isUpdate && detailInfos.isEmpty()) {
            // detailInfos stays empty until bindDetailList receives a non-empty list, so this
            // condition means the stored record never loaded.
            showErrorView(dataBinding.contentLayout, tag);
        } else {
            ToastUtils.showErrorShort(tag);
        }
    }

    @Override
    public TaskViewModel initViewModel() {
        // A ViewModelProvider scoped to the fragment gives it its own TaskViewModel, which
        // survives configuration changes but is not shared with the host activity.
        return new ViewModelProvider(this).get(TaskViewModel.class);
    }

    @Override
    public void onAddressSelected(String text) {
        // Only the part before the first space is kept as the date. Text without a space is used
        // whole, null or empty text leaves the field alone, and text that starts with a space
        // yields an empty first part, which clears item4Value.
        if (!TextUtils.isEmpty(text)) {
            String[] split = text.split(" ");
            String time = split[0];
            dataBinding.item4Value.setText(time);
        }
    }

    /**
     * 1：校验并提交；2：弹出显示moneyLevel
     */
    public void handleActionClick(int position) {
        if (position == 1) {
            // The keyboard is hidden before any check, so a toast from the checks below is not
            // covered by it.
            ViewUtils.hideSoftKeyboard(autoCompleteViews);
            // A fast second tap is dropped silently, so two quick taps cannot start two uploads.
            if (Utils.isFastDoubleClick()) {
                return;
            }
            // A missing network stops the submit before any field is checked and shows a single
            // toast.
            if (NetCheckUtil.checkNet(getContext())) {
                //检测输入内容
                String customer = TaskUiUtils.textOf(dataBinding.item1Value);
                String date = TaskUiUtils.textOf(dataBinding.item4Value);
                String item5Text = TaskUiUtils.inputTextOf(dataBinding.item5Input);
                String item6Text = TaskUiUtils.inputTextOf(dataBinding.item6Input);
                String item7Text = TaskUiUtils.inputTextOf(dataBinding.item7Input);
                String item8Text = TaskUiUtils.inputTextOf(dataBinding.item8Input);
                String item9Text = TaskUiUtils.inputTextOf(dataBinding.item9Input);
                String item10Text = TaskUiUtils.inputTextOf(dataBinding.item10Input);
                String government = TaskUiUtils.textOf(dataBinding.item13Value);
                String technology = TaskUiUtils.textOf(dataBinding.item24Value);
                String drug = TaskUiUtils.textOf(dataBinding.labelAe);
                // The checks run in form order and stop at the first gap, whose toast joins the
                // item's title with a prompt. For example, with the unit, date and item 5 filled
                // but item 6 empty, only item 6 is reported. An empty radio group is one with none
                // of its buttons checked.
                if (TextUtils.isEmpty(customer)) {
                    ToastUtils.showShort(TaskUiUtils.appendText(dataBinding.item1Title, TaskUiUtils.builderOf("请选择")));
                } else if (TextUtils.isEmpty(date)) {
                    ToastUtils.showShort(TaskUiUtils.appendText(dataBinding.item4Title, TaskUiUtils.builderOf("请选择")));
                } else if (TextUtils.isEmpty(item5Text)) {
                    ToastUtils.showShort(TaskUiUtils.appendText(dataBinding.item5Title, TaskUiUtils.builderOf("请填写")));
                } else if (TextUtils.isEmpty(item6Text)) {
                    ToastUtils.showShort(TaskUiUtils.appendText(dataBinding.item6Title, TaskUiUtils.builderOf("请填写")));
                } else if (TextUtils.isEmpty(item7Text)) {
                    ToastUtils.showShort(TaskUiUtils.appendText(dataBinding.item7Title, TaskUiUtils.builderOf("请填写")));
                } else if (TextUtils.isEmpty(item8Text)) {
                    ToastUtils.showShort(TaskUiUtils.appendText(dataBinding.item8Title, TaskUiUtils.builderOf("请填写")));
                } else if (TextUtils.isEmpty(item9Text)) {
                    ToastUtils.showShort(TaskUiUtils.appendText(dataBinding.item9Title, TaskUiUtils.builderOf("请填写")));
                } else if (TextUtils.isEmpty(item10Text)) {
                    ToastUtils.showShort(TaskUiUtils.appendText(dataBinding.item10Title, TaskUiUtils.builderOf("请填写")));
                } else if (!dataBinding.item11OptionA.isChecked() && !dataBinding.item11OptionB.isChecked() && !dataBinding.item11OptionC.isChecked()) {
                    ToastUtils.showShort(TaskUiUtils.appendText(dataBinding.item11Title, TaskUiUtils.builderOf("请选择")));
                } else if (!dataBinding.item12OptionA.isChecked() && !dataBinding.item12OptionB.isChecked()) {
                    ToastUtils.showShort(TaskUiUtils.appendText(dataBinding.item12Title, TaskUiUtils.builderOf("请选择")));
                } else if (TextUtils.isEmpty(government)) {
                    ToastUtils.showShort(TaskUiUtils.appendText(dataBinding.item13Title, TaskUiUtils.builderOf("请选择")));
                } else if (!dataBinding.item14OptionA.isChecked() && !dataBinding.item14OptionB.isChecked()) {
                    ToastUtils.showShort(TaskUiUtils.appendText(dataBinding.item14Title, TaskUiUtils.builderOf("请选择")));
                } else if (!dataBinding.item15OptionA.isChecked() && !dataBinding.item15OptionB.isChecked() && !dataBinding.item15OptionC.isChecked()) {
                    ToastUtils.showShort(TaskUiUtils.appendText(dataBinding.item15Title, TaskUiUtils.builderOf("请选择")));
                } else if (!dataBinding.item16OptionA.isChecked() && !dataBinding.item16OptionB.isChecked()) {
                    ToastUtils.showShort(TaskUiUtils.appendText(dataBinding.item16Title, TaskUiUtils.builderOf("请选择")));
                } else if (!dataBinding.item17OptionA.isChecked() && !dataBinding.item17OptionB.isChecked() && !dataBinding.item17OptionC.isChecked()) {
                    ToastUtils.showShort(TaskUiUtils.appendText(dataBinding.item17Title, TaskUiUtils.builderOf("请选择")));
                } else if (!dataBinding.item18OptionA.isChecked() && !dataBinding.item18OptionB.isChecked() && !dataBinding.item18OptionC.isChecked() && !dataBinding.item18OptionD.isChecked()) {
                    ToastUtils.showShort(TaskUiUtils.appendText(dataBinding.item18Title, TaskUiUtils.builderOf("请选择")));
                } else if (!dataBinding.item19OptionA.isChecked() && !dataBinding.item19OptionB.isChecked()) {
                    ToastUtils.showShort(TaskUiUtils.appendText(dataBinding.item19Title, TaskUiUtils.builderOf("请选择")));
                } else if (!dataBinding.item20OptionA.isChecked() && !dataBinding.item20OptionB.isChecked() && !dataBinding.item20OptionC.isChecked()) {
                    ToastUtils.showShort(TaskUiUtils.appendText(dataBinding.item20Title, TaskUiUtils.builderOf("请选择")));
                } else if (!dataBinding.item21OptionA.isChecked() && !dataBinding.item21OptionB.isChecked()) {
                    ToastUtils.showShort(TaskUiUtils.appendText(dataBinding.item21Title, TaskUiUtils.builderOf("请选择")));
                } else if (!dataBinding.item22OptionA.isChecked() && !dataBinding.item22OptionB.isChecked() && !dataBinding.item22OptionC.isChecked()) {
                    ToastUtils.showShort(TaskUiUtils.appendText(dataBinding.item22Title, TaskUiUtils.builderOf("请选择")));
                } else if (!dataBinding.item23OptionA.isChecked() && !dataBinding.item23OptionB.isChecked() && !dataBinding.item23OptionC.isChecked()) {
                    ToastUtils.showShort(TaskUiUtils.appendText(dataBinding.item23Title, TaskUiUtils.builderOf("请选择")));
                } else if (TextUtils.isEmpty(technology)) {
                    ToastUtils.showShort(TaskUiUtils.appendText(dataBinding.item24Title, TaskUiUtils.builderOf("请选择")));
                } else if (new LinkedHashSet<>(technologySelections).size() < 4) {
                    ToastUtils.showShort("配送效率，政策与科技含量最少选择4条");
                } else if (!TextUtils.isEmpty(drug)) {
                    // Edit mode uploads a rebuilt list of detail rows, and create mode uploads new
                    // task items for taskId. Both calls pass true as the second argument.
                    if (isUpdate) {
                        //修改功能
                        viewModel.uploadPendingTasks(buildDetailUpdateInfos(), true);
                    } else {
                        //新建功能
                        viewModel.uploadTasks(buildTaskItems(taskId), true);
                    }
                } else {
                    ToastUtils.showShort(TaskUiUtils.appendText(dataBinding.item25Title, TaskUiUtils.builderOf("请选择")));
                }
            } else {
                ToastUtils.showShort("当前网络不可用");
            }
        } else if (position == 2) {
            // Action 2 shows the money level as a one-entry list anchored to the item 3 title. It
            // does nothing when moneyLevel is null or empty.
            if (!TextUtils.isEmpty(moneyLevel)) {
                ArrayList<String> moneys = new ArrayList<>();
                moneys.add(moneyLevel);
                PopupHelper.showList(moneys, dataBinding.item3Title);
            }
        }
    }

    /**
     * 生成维护任务明细对象
     */
    public final List<TaskItem> buildTaskItems(int taskId) {
        // Each field becomes one TaskItem carrying the task id, a name taken from the field's
        // title and a sort number. The sort numbers are 1, then 2 for CT_ID, 3 to 25 for the items
        // and 26 for CT_Money, the same numbering buildDetailUpdateInfos uses. Each
        // TaskUiUtils.add*Item call receives the current item, its sort number and the list, and
        // returns the object that the next lines give the next title.
        ArrayList<TaskItem> items = new ArrayList<>();
        TaskItem taskItem = new TaskItem();
        taskItem.setSTF_STS_ID(taskId);
        TaskUiUtils.setItemName(dataBinding.item1Title, taskItem);
        TaskItem ctIdItem = TaskUiUtils.addTextItem(dataBinding.item1Value, taskItem, 1, items, taskItem);
        // CT_ID has no view. Its row is named by the fixed string and carries ctId, which is 0
        // when no unit matched and no stored value was loaded, with sort 2.
        TaskUiUtils.finishItemValue(TaskUiUtils.startItemValue(taskId, ctIdItem, "CT_ID"), ctId, "", ctIdItem, 2);
        items.add(ctIdItem);
        TaskItem item3 = new TaskItem();
        item3.setSTF_STS_ID(taskId);
        TaskUiUtils.setItemName(dataBinding.item3Title, item3);
        TaskItem item4 = TaskUiUtils.addTextItem(dataBinding.item3Value, item3, 3, items, item3);
        item4.setSTF_STS_ID(taskId);
        TaskUiUtils.setItemName(dataBinding.item4Title, item4);
        TaskItem item5 = TaskUiUtils.addTextItem(dataBinding.item4Value, item4, 4, items, item4);
        item5.setSTF_STS_ID(taskId);
        TaskUiUtils.setItemName(dataBinding.item5Title, item5);
        TaskItem item6 = TaskUiUtils.addInputItem(dataBinding.item5Input, item5, 5, items, item5);
        item6.setSTF_STS_ID(taskId);
        TaskUiUtils.setItemName(dataBinding.item6Title, item6);
        TaskItem item7 = TaskUiUtils.addInputItem(dataBinding.item6Input, item6, 6, items, item6);
        item7.setSTF_STS_ID(taskId);
        TaskUiUtils.setItemName(dataBinding.item7Title, item7);
        TaskItem item8 = TaskUiUtils.addInputItem(dataBinding.item7Input, item7, 7, items, item7);
        item8.setSTF_STS_ID(taskId);
        TaskUiUtils.setItemName(dataBinding.item8Title, item8);
        TaskItem item9 = TaskUiUtils.addInputItem(dataBinding.item8Input, item8, 8, items, item8);
        item9.setSTF_STS_ID(taskId);
        TaskUiUtils.setItemName(dataBinding.item9Title, item9);
        TaskItem item10 = TaskUiUtils.addInputItem(dataBinding.item9Input, item9, 9, items, item9);
        item10.setSTF_STS_ID(taskId);
        TaskUiUtils.setItemName(dataBinding.item10Title, item10);
        TaskItem item11 = TaskUiUtils.addInputItem(dataBinding.item10Input, item10, 10, items, item10);
        item11.setSTF_STS_ID(taskId);
        TaskUiUtils.setItemName(dataBinding.item11Title, item11);
        // The value of a radio item is the text of its checked button, taken from A onward, or
        // null when none is checked. handleActionClick refuses to submit in that null case.
        TaskItem item12 = TaskUiUtils.addValueItem(item11, dataBinding.item11OptionA.isChecked() ? dataBinding.item11OptionA.getText().toString() : dataBinding.item11OptionB.isChecked() ?
                dataBinding.item11OptionB.getText().toString() : dataBinding.item11OptionC.isChecked() ? dataBinding.item11OptionC.getText().toString() : null, 11, items, item11);
        item12.setSTF_STS_ID(taskId);
        TaskUiUtils.setItemName(dataBinding.item12Title, item12);
        TaskItem item13 = TaskUiUtils.addValueItem(item12, dataBinding.item12OptionA.isChecked() ? dataBinding.item12OptionA.getText().toString() : dataBinding.item12OptionB.isChecked() ?
                dataBinding.item12OptionB.getText().toString() : null, 12, items, item12);
        item13.setSTF_STS_ID(taskId);
        // The LinkedHashSet drops repeated indexes, TaskUiUtils.sortedList makes the list walked
        // here, and each index is replaced by its text in governmentOptions and joined with "&".
        // An index beyond the size of governmentOptions throws from get, and this method catches
        // nothing.
        StringBuilder sb = TaskUiUtils.startItemBuilder(dataBinding.item13Title, item13);
        ArrayList<Integer> list = TaskUiUtils.sortedList(new LinkedHashSet<>(governmentSelections));
        for (int i = 0; i < list.size(); i++) {
            if (i == list.size() - 1) {
                sb.append(governmentOptions.get(list.get(i)));
            } else {
                sb.append(governmentOptions.get(list.get(i)) + "&");
            }
        }
        item13.setSTF_ISD_ItemValue(sb.toString());
        item13.setSTF_Sort(13);
        items.add(item13);
        // Item 13 was added to the list just above, so item 14 starts from a new object instead of
        // one returned by a helper.
        TaskItem item14 = new TaskItem();
        item14.setSTF_STS_ID(taskId);
        TaskUiUtils.setItemName(dataBinding.item14Title, item14);
        TaskItem item15 = TaskUiUtils.addValueItem(item14, dataBinding.item14OptionA.isChecked() ? dataBinding.item14OptionA.getText().toString() : dataBinding.item14OptionB.isChecked() ?
                dataBinding.item14OptionB.getText().toString() : null, 14, items, item14);
        item15.setSTF_STS_ID(taskId);
        TaskUiUtils.setItemName(dataBinding.item15Title, item15);
        TaskItem item16 = TaskUiUtils.addValueItem(item15, dataBinding.item15OptionA.isChecked() ? dataBinding.item15OptionA.getText().toString() : dataBinding.item15OptionB.isChecked() ?
                dataBinding.item15OptionB.getText().toString() : dataBinding.item15OptionC.isChecked() ? dataBinding.item15OptionC.getText().toString() : null, 15, items, item15);
        item16.setSTF_STS_ID(taskId);
        TaskUiUtils.setItemName(dataBinding.item16Title, item16);
        TaskItem item17 = TaskUiUtils.addValueItem(item16, dataBinding.item16OptionA.isChecked() ? dataBinding.item16OptionA.getText().toString() : dataBinding.item16OptionB.isChecked() ?
                dataBinding.item16OptionB.getText().toString() : null, 16, items, item16);
        item17.setSTF_STS_ID(taskId);
        TaskUiUtils.setItemName(dataBinding.item17Title, item17);
        TaskItem item18 = TaskUiUtils.addValueItem(item17, dataBinding.item17OptionA.isChecked() ? dataBinding.item17OptionA.getText().toString() : dataBinding.item17OptionB.isChecked() ?
                dataBinding.item17OptionB.getText().toString() : dataBinding.item17OptionC.isChecked() ? dataBinding.item17OptionC.getText().toString() : null, 17, items, item17);
        item18.setSTF_STS_ID(taskId);
        TaskUiUtils.setItemName(dataBinding.item18Title, item18);
        TaskItem item19 = TaskUiUtils.addValueItem(item18, dataBinding.item18OptionA.isChecked() ? dataBinding.item18OptionA.getText().toString() : dataBinding.item18OptionB.isChecked() ?
                dataBinding.item18OptionB.getText().toString() : dataBinding.item18OptionC.isChecked() ? dataBinding.item18OptionC.getText().toString() : dataBinding.item18OptionD.isChecked() ?
                dataBinding.item18OptionD.getText().toString() : null, 18, items, item18);
        item19.setSTF_STS_ID(taskId);
        TaskUiUtils.setItemName(dataBinding.item19Title, item19);
        TaskItem item20 = TaskUiUtils.addValueItem(item19, dataBinding.item19OptionA.isChecked() ? dataBinding.item19OptionA.getText().toString() : dataBinding.item19OptionB.isChecked() ?
                dataBinding.item19OptionB.getText().toString() : null, 19, items, item19);
        item20.setSTF_STS_ID(taskId);
        TaskUiUtils.setItemName(dataBinding.item20Title, item20);
        TaskItem item21 = TaskUiUtils.addValueItem(item20, dataBinding.item20OptionA.isChecked() ? dataBinding.item20OptionA.getText().toString() : dataBinding.item20OptionB.isChecked() ?
                dataBinding.item20OptionB.getText().toString() : dataBinding.item20OptionC.isChecked() ? dataBinding.item20OptionC.getText().toString() : null, 20, items, item20);
        item21.setSTF_STS_ID(taskId);
        TaskUiUtils.setItemName(dataBinding.item21Title, item21);

        TaskItem item22 = TaskUiUtils.addValueItem(item21, dataBinding.item21OptionA.isChecked() ? dataBinding.item21OptionA.getText().toString() : dataBinding.item21OptionB.isChecked() ?
                dataBinding.item21OptionB.getText().toString() : null, 21, items, item21);
        item22.setSTF_STS_ID(taskId);
        TaskUiUtils.setItemName(dataBinding.item22Title, item22);

        TaskItem item23 = TaskUiUtils.addValueItem(item22, dataBinding.item22OptionA.isChecked() ? dataBinding.item22OptionA.getText().toString() : dataBinding.item22OptionB.isChecked() ?
                dataBinding.item22OptionB.getText().toString() : dataBinding.item22OptionC.isChecked() ? dataBinding.item22OptionC.getText().toString() : null, 22, items, item22);
        item23.setSTF_STS_ID(taskId);
        TaskUiUtils.setItemName(dataBinding.item23Title, item23);

        TaskItem item24 = TaskUiUtils.addValueItem(item23, dataBinding.item23OptionA.isChecked() ? dataBinding.item23OptionA.getText().toString() : dataBinding.item23OptionB.isChecked() ?
                dataBinding.item23OptionB.getText().toString() : dataBinding.item23OptionC.isChecked() ? dataBinding.item23OptionC.getText().toString() : null, 23, items, item23);
        item24.setSTF_STS_ID(taskId);
        StringBuilder sb1 = TaskUiUtils.startItemBuilder(dataBinding.item24Title, item24);
        // Item 24 is joined the same way as item 13, using technologyOptions and the deduplicated
        // technology indexes.
        ArrayList<Integer> list1 = TaskUiUtils.sortedList(new LinkedHashSet<>(technologySelections));
        for (int i = 0; i < list1.size(); i++) {
            if (i == list1.size() - 1) {
                sb1.append(technologyOptions.get(list1.get(i)));
            } else {
                sb1.append(technologyOptions.get(list1.get(i)) + "&");
            }
        }
        item24.setSTF_ISD_ItemValue(sb1.toString());
        item24.setSTF_Sort(24);
        items.add(item24);
        // Item 25 also starts from a new object, because item 24 was added by hand just above. Its
        // text comes from the drug indexes and drugOptions.
        TaskItem item25 = new TaskItem();
        item25.setSTF_STS_ID(taskId);
        StringBuilder sb2 = TaskUiUtils.startItemBuilder(dataBinding.item25Title, item25);
        ArrayList<Integer> list2 = TaskUiUtils.sortedList(new LinkedHashSet<>(drugSelections));
        for (int i = 0; i < list2.size(); i++) {
            if (i == list2.size() - 1) {
                sb2.append(drugOptions.get(list2.get(i)));
            } else {
                sb2.append(drugOptions.get(list2.get(i)) + "&");
            }
        }
        item25.setSTF_ISD_ItemValue(sb2.toString());
        item25.setSTF_Sort(25);
        items.add(item25);
        TaskItem item26 = new TaskItem();
        // The money level row has the fixed name CT_Money and sort 26, and moneyLevel is sent as
        // it stands, null included.
        TaskUiUtils.setIdAndName(taskId, item26, "CT_Money");
        item26.setSTF_ISD_ItemValue(moneyLevel);
        item26.setSTF_Sort(26);
        items.add(item26);
        return items;
    }

    /**
     * 生成修改任务数据
     */
    public final List<TaskDetailUpdateInfo> buildDetailUpdateInfos() {
        // Every row reuses the ISM_ID and STF_ID of the first loaded row and sets ISD_ID to 0. The
        // names and sort numbers match buildTaskItems, so an edited record has the same 26 rows as
        // a new one.
        ArrayList<TaskDetailUpdateInfo> list = new ArrayList<>();
        // With detailInfos empty, the first get(0) throws and the catch block below runs before
        // any row is added.
        try {
            TaskDetailUpdateInfo update = new TaskDetailUpdateInfo();
            update.setISD_ID(0);
            update.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            update.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            update.setISD_ItemName(dataBinding.item1Title.getText().toString());
            update.setISD_ItemValue(dataBinding.item1Value.getText().toString());
            update.setISD_Sort(1);
            list.add(update);
            TaskDetailUpdateInfo update2 = new TaskDetailUpdateInfo();
            update2.setISD_ID(0);
            update2.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            update2.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            update2.setISD_ItemName("CT_ID");
            // ctId is sent as its decimal text, so an unset id goes out as "0".
            update2.setISD_ItemValue("" + ctId);
            update2.setISD_Sort(2);
            list.add(update2);
            TaskDetailUpdateInfo update3 = new TaskDetailUpdateInfo();
            update3.setISD_ID(0);
            update3.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            update3.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            update3.setISD_ItemName(dataBinding.item3Title.getText().toString());
            update3.setISD_ItemValue(dataBinding.item3Value.getText().toString());
            update3.setISD_Sort(3);
            list.add(update3);
            TaskDetailUpdateInfo update4 = new TaskDetailUpdateInfo();
            update4.setISD_ID(0);
            update4.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            update4.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            update4.setISD_ItemName(dataBinding.item4Title.getText().toString());
            update4.setISD_ItemValue(dataBinding.item4Value.getText().toString());
            update4.setISD_Sort(4);
            list.add(update4);
            TaskDetailUpdateInfo update5 = new TaskDetailUpdateInfo();
            update5.setISD_ID(0);
            update5.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            update5.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            update5.setISD_ItemName(dataBinding.item5Title.getText().toString());
            update5.setISD_ItemValue(dataBinding.item5Input.getText().toString());
            update5.setISD_Sort(5);
            list.add(update5);
            TaskDetailUpdateInfo update6 = new TaskDetailUpdateInfo();
            update6.setISD_ID(0);
            update6.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            update6.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            update6.setISD_ItemName(dataBinding.item6Title.getText().toString());
            update6.setISD_ItemValue(dataBinding.item6Input.getText().toString());
            update6.setISD_Sort(6);
            list.add(update6);
            TaskDetailUpdateInfo update7 = new TaskDetailUpdateInfo();
            update7.setISD_ID(0);
            update7.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            update7.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            update7.setISD_ItemName(dataBinding.item7Title.getText().toString());
            update7.setISD_ItemValue(dataBinding.item7Input.getText().toString());
            update7.setISD_Sort(7);
            list.add(update7);
            TaskDetailUpdateInfo update8 = new TaskDetailUpdateInfo();
            update8.setISD_ID(0);
            update8.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            update8.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            update8.setISD_ItemName(dataBinding.item8Title.getText().toString());
            update8.setISD_ItemValue(dataBinding.item8Input.getText().toString());
            update8.setISD_Sort(8);
            list.add(update8);
            TaskDetailUpdateInfo update9 = new TaskDetailUpdateInfo();
            update9.setISD_ID(0);
            update9.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            update9.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            update9.setISD_ItemName(dataBinding.item9Title.getText().toString());
            update9.setISD_ItemValue(dataBinding.item9Input.getText().toString());
            update9.setISD_Sort(9);
            list.add(update9);
            TaskDetailUpdateInfo update10 = new TaskDetailUpdateInfo();
            update10.setISD_ID(0);
            update10.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            update10.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            update10.setISD_ItemName(dataBinding.item10Title.getText().toString());
            update10.setISD_ItemValue(dataBinding.item10Input.getText().toString());
            update10.setISD_Sort(10);
            list.add(update10);
            TaskDetailUpdateInfo update11 = new TaskDetailUpdateInfo();
            update11.setISD_ID(0);
            update11.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            update11.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            update11.setISD_ItemName(dataBinding.item11Title.getText().toString());
            // Each radio answer is the text of its checked button, or null when none is checked,
            // exactly as in buildTaskItems.
            String value11 = dataBinding.item11OptionA.isChecked() ? dataBinding.item11OptionA.getText().toString() : dataBinding.item11OptionB.isChecked() ?
                    dataBinding.item11OptionB.getText().toString() : dataBinding.item11OptionC.isChecked() ? dataBinding.item11OptionC.getText().toString() : null;
            update11.setISD_ItemValue(value11);
            update11.setISD_Sort(11);
            list.add(update11);
            TaskDetailUpdateInfo update12 = new TaskDetailUpdateInfo();
            update12.setISD_ID(0);
            update12.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            update12.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            update12.setISD_ItemName(dataBinding.item12Title.getText().toString());
            String value12 = dataBinding.item12OptionA.isChecked() ? dataBinding.item12OptionA.getText().toString() : dataBinding.item12OptionB.isChecked() ?
                    dataBinding.item12OptionB.getText().toString() : null;
            update12.setISD_ItemValue(value12);
            update12.setISD_Sort(12);
            list.add(update12);
            TaskDetailUpdateInfo update13 = new TaskDetailUpdateInfo();
            update13.setISD_ID(0);
            update13.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            update13.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            update13.setISD_ItemName(dataBinding.item13Title.getText().toString());
            StringBuilder sb1 = new StringBuilder();
            // Unlike buildTaskItems, the order is shown here: a LinkedHashSet removes repeats and
            // Collections.sort orders what is left. For example, governmentSelections [3, 1, 3]
            // becomes {3, 1} and then [1, 3], which gives option 1 text, "&", option 3 text.
            LinkedHashSet<Integer> list1 = new LinkedHashSet<>(governmentSelections);
            ArrayList<Integer> arrayList1 = new ArrayList<>(list1);
            Collections.sort(arrayList1);
            for (int i = 0; i < arrayList1.size(); i++) {
                if (i == arrayList1.size() - 1) {
                    sb1.append(governmentOptions.get(arrayList1.get(i)));
                } else {
                    sb1.append(governmentOptions.get(arrayList1.get(i)) + "&");
                }
            }
            // When no index was collected, the stored raw answer from bindDetailList is sent back
            // unchanged instead of an empty string. An answer whose parts carried no known letter
            // therefore survives an edit.
            String regulations = !TextUtils.isEmpty(sb1.toString()) ? sb1.toString() : governmentDefault;
            update13.setISD_ItemValue(regulations);
            update13.setISD_Sort(13);
            list.add(update13);
            TaskDetailUpdateInfo update14 = new TaskDetailUpdateInfo();
            update14.setISD_ID(0);
            update14.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            update14.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            update14.setISD_ItemName(dataBinding.item14Title.getText().toString());
            String value14 = dataBinding.item14OptionA.isChecked() ? dataBinding.item14OptionA.getText().toString() : dataBinding.item14OptionB.isChecked() ?
                    dataBinding.item14OptionB.getText().toString() : null;
            update14.setISD_ItemValue(value14);
            update14.setISD_Sort(14);
            list.add(update14);
            TaskDetailUpdateInfo update15 = new TaskDetailUpdateInfo();
            update15.setISD_ID(0);
            update15.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            update15.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            update15.setISD_ItemName(dataBinding.item15Title.getText().toString());
            String value15 = dataBinding.item15OptionA.isChecked() ? dataBinding.item15OptionA.getText().toString() : dataBinding.item15OptionB.isChecked() ?
                    dataBinding.item15OptionB.getText().toString() : dataBinding.item15OptionC.isChecked() ? dataBinding.item15OptionC.getText().toString() : null;
            update15.setISD_ItemValue(value15);
            update15.setISD_Sort(15);
            list.add(update15);
            TaskDetailUpdateInfo update16 = new TaskDetailUpdateInfo();
            update16.setISD_ID(0);
            update16.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            update16.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            update16.setISD_ItemName(dataBinding.item16Title.getText().toString());
            String value16 = dataBinding.item16OptionA.isChecked() ? dataBinding.item16OptionA.getText().toString() : dataBinding.item16OptionB.isChecked() ?
                    dataBinding.item16OptionB.getText().toString() : null;
            update16.setISD_ItemValue(value16);
            update16.setISD_Sort(16);
            list.add(update16);
            TaskDetailUpdateInfo update17 = new TaskDetailUpdateInfo();
            update17.setISD_ID(0);
            update17.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            update17.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            update17.setISD_ItemName(dataBinding.item17Title.getText().toString());
            String value17 = dataBinding.item17OptionA.isChecked() ? dataBinding.item17OptionA.getText().toString() : dataBinding.item17OptionB.isChecked() ?
                    dataBinding.item17OptionB.getText().toString() : dataBinding.item17OptionC.isChecked() ? dataBinding.item17OptionC.getText().toString() : null;
            update17.setISD_ItemValue(value17);
            update17.setISD_Sort(17);
            list.add(update17);
            TaskDetailUpdateInfo update18 = new TaskDetailUpdateInfo();
            update18.setISD_ID(0);
            update18.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            update18.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            update18.setISD_ItemName(dataBinding.item18Title.getText().toString());
            String value18 = dataBinding.item18OptionA.isChecked() ? dataBinding.item18OptionA.getText().toString() : dataBinding.item18OptionB.isChecked() ?
                    dataBinding.item18OptionB.getText().toString() : dataBinding.item18OptionC.isChecked() ? dataBinding.item18OptionC.getText().toString() :
                    dataBinding.item18OptionD.isChecked() ? dataBinding.item18OptionD.getText().toString() : null;
            update18.setISD_ItemValue(value18);
            update18.setISD_Sort(18);
            list.add(update18);
            TaskDetailUpdateInfo update19 = new TaskDetailUpdateInfo();
            update19.setISD_ID(0);
            update19.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            update19.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            update19.setISD_ItemName(dataBinding.item19Title.getText().toString());
            String value19 = dataBinding.item19OptionA.isChecked() ? dataBinding.item19OptionA.getText().toString() : dataBinding.item19OptionB.isChecked() ?
                    dataBinding.item19OptionB.getText().toString() : null;
            update19.setISD_ItemValue(value19);
            update19.setISD_Sort(19);
            list.add(update19);
            TaskDetailUpdateInfo update20 = new TaskDetailUpdateInfo();
            update20.setISD_ID(0);
            update20.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            update20.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            update20.setISD_ItemName(dataBinding.item20Title.getText().toString());
            String value20 = dataBinding.item20OptionA.isChecked() ? dataBinding.item20OptionA.getText().toString() : dataBinding.item20OptionB.isChecked() ?
                    dataBinding.item20OptionB.getText().toString() : dataBinding.item20OptionC.isChecked() ? dataBinding.item20OptionC.getText().toString() : null;
            update20.setISD_ItemValue(value20);
            update20.setISD_Sort(20);
            list.add(update20);
            TaskDetailUpdateInfo update21 = new TaskDetailUpdateInfo();
            update21.setISD_ID(0);
            update21.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            update21.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            update21.setISD_ItemName(dataBinding.item21Title.getText().toString());
            String value21 = dataBinding.item21OptionA.isChecked() ? dataBinding.item21OptionA.getText().toString() : dataBinding.item21OptionB.isChecked() ?
                    dataBinding.item21OptionB.getText().toString() : null;
            update21.setISD_ItemValue(value21);
            update21.setISD_Sort(21);
            list.add(update21);
            TaskDetailUpdateInfo update22 = new TaskDetailUpdateInfo();
            update22.setISD_ID(0);
            update22.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            update22.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            update22.setISD_ItemName(dataBinding.item22Title.getText().toString());
            String value22 = dataBinding.item22OptionA.isChecked() ? dataBinding.item22OptionA.getText().toString() : dataBinding.item22OptionB.isChecked() ?
                    dataBinding.item22OptionB.getText().toString() : dataBinding.item22OptionC.isChecked() ? dataBinding.item22OptionC.getText().toString() : null;
            update22.setISD_ItemValue(value22);
            update22.setISD_Sort(22);
            list.add(update22);
            TaskDetailUpdateInfo update23 = new TaskDetailUpdateInfo();
            update23.setISD_ID(0);
            update23.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            update23.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            update23.setISD_ItemName(dataBinding.item23Title.getText().toString());
            String value23 = dataBinding.item23OptionA.isChecked() ? dataBinding.item23OptionA.getText().toString() : dataBinding.item23OptionB.isChecked() ?
                    dataBinding.item23OptionB.getText().toString() : dataBinding.item23OptionC.isChecked() ? dataBinding.item23OptionC.getText().toString() : null;
            update23.setISD_ItemValue(value23);
            update23.setISD_Sort(23);
            list.add(update23);
            TaskDetailUpdateInfo update24 = new TaskDetailUpdateInfo();
            update24.setISD_ID(0);
            update24.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            update24.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            update24.setISD_ItemName(dataBinding.item24Title.getText().toString());
            StringBuilder sb2 = new StringBuilder();
            // Same dedupe, sort and "&" join for the technology indexes, with technologyDefault as
            // the fallback when the list is empty.
            LinkedHashSet<Integer> list2 = new LinkedHashSet<>(technologySelections);
            ArrayList<Integer> arrayList2 = new ArrayList<>(list2);
            Collections.sort(arrayList2);
            for (int i = 0; i < arrayList2.size(); i++) {
                if (i == arrayList2.size() - 1) {
                    sb2.append(technologyOptions.get(arrayList2.get(i)));
                } else {
                    sb2.append(technologyOptions.get(arrayList2.get(i)) + "&");
                }
            }
            String technology = !TextUtils.isEmpty(sb2.toString()) ? sb2.toString() : technologyDefault;
            update24.setISD_ItemValue(technology);
            update24.setISD_Sort(24);
            list.add(update24);
            TaskDetailUpdateInfo update25 = new TaskDetailUpdateInfo();
            update25.setISD_ID(0);
            update25.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            update25.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            update25.setISD_ItemName(dataBinding.item25Title.getText().toString());
            StringBuilder sb3 = new StringBuilder();
            // Same procedure for the drug indexes against drugOptions, falling back to
            // drugDefault.
            LinkedHashSet<Integer> list3 = new LinkedHashSet<>(drugSelections);
            ArrayList<Integer> arrayList3 = new ArrayList<>(list3);
            Collections.sort(arrayList3);
            for (int i = 0; i < arrayList3.size(); i++) {
                if (i == arrayList3.size() - 1) {
                    sb3.append(drugOptions.get(arrayList3.get(i)));
                } else {
                    sb3.append(drugOptions.get(arrayList3.get(i)) + "&");
                }
            }
            String drug = !TextUtils.isEmpty(sb3.toString()) ? sb3.toString() : drugDefault;
            update25.setISD_ItemValue(drug);
            update25.setISD_Sort(25);
            list.add(update25);
            TaskDetailUpdateInfo update26 = new TaskDetailUpdateInfo();
            update26.setISD_ID(0);
            update26.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            update26.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            // Money level row as in buildTaskItems: fixed name CT_Money, sort 26, moneyLevel as it
            // stands.
            update26.setISD_ItemName("CT_Money");
            update26.setISD_ItemValue(moneyLevel);
            update26.setISD_Sort(26);
            list.add(update26);
        } catch (Exception e) {
            // Any exception, such as empty detailInfos or an index outside an option list, ends
            // the edit: a toast is shown, TaskDetailActivity is finished through ActivityUtil and
            // the host activity is closed. The rows added before the failure are still returned.
            ToastUtils.showShort("数据错误！");
            ActivityUtil.getInstance().finishActivity(TaskDetailActivity.class);
            if (getActivity() != null) {
                getActivity().finish();
            }
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Units compared by name in the item1Value watcher. When the list is empty, typing in
     * item1Value changes nothing else.
     */
    public List<CustomerTerListInfo.ResearchUnitBean> researchUnits = new ArrayList<>();
    /**
     * Rows received by bindDetailList. The first row supplies ISM_ID and STF_ID for every edited
     * row, and an empty list tells showError that the stored record never loaded.
     */
    public List<TaskDetailUpdateInfo> detailInfos = new ArrayList<>();
    /**
     * Texts of the item 13 choices from a string-array resource, loaded only when editable.
     * Position 0 is the text for letter A, and so on.
     */
    public List<String> governmentOptions = new ArrayList<>();//政企
    /**
     * Texts of the item 24 choices; positions 0 to 4 stand for letters A to E in bindDetailList.
     */
    public List<String> technologyOptions = new ArrayList<>();//科技含量
    /**
     * Texts of the item 25 choices; positions 0 and 1 stand for letters A and B.
     */
    public List<String> drugOptions = new ArrayList<>();//特殊药品
    /**
     * Chosen positions in governmentOptions. bindDetailList adds to this list without clearing it,
     * so it may hold repeats, which both builders remove before joining.
     */
    public List<Integer> governmentSelections = new ArrayList<>();//政企
    /**
     * Chosen positions in technologyOptions. Besides feeding item 24, it must hold at least four
     * distinct values before handleActionClick will submit.
     */
    public List<Integer> technologySelections = new ArrayList<>();//科技含量
    /**
     * Chosen positions in drugOptions, deduplicated and sorted by the builders. When it is empty,
     * buildDetailUpdateInfos sends drugDefault instead.
     */
    public List<Integer> drugSelections = new ArrayList<>();//特殊药品
}
