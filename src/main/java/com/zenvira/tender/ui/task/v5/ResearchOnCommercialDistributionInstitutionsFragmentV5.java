/*
 * Drives a survey form about a distribution company: one typed entry, one picked value, fifteen
 * single-choice radio groups and three multi-select fields. The chosen positions for the
 * multi-select fields live in selectedIndexesA, B and C. initView wires listeners and, when
 * detailId is positive, asks TaskViewModel for a saved detail, which arrives in bindDataList and
 * is pushed back into the views. submit checks every field in screen order, then uploads either a
 * fresh TaskItem list from buildTaskItems or, in edit mode, a TaskDetailUpdateInfo list from
 * buildDetailUpdateInfos. isOptionMode decides whether the form is editable or only shows saved
 * answers.
 */
package com.zenvira.tender.ui.task.v5;

import android.annotation.SuppressLint;
import android.text.InputFilter;
import android.text.TextUtils;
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
import com.zenvira.tender.bean.TaskDetailUpdateInfo;
import com.zenvira.tender.bean.TaskItem;
import com.zenvira.tender.ui.work.TaskDetailActivity;

import app.databinding.ResearchCommercialDistributionV5Binding;
import app.task.listener.TaskViewModel;
import app.ui.listener.CommercialOptionClickListener;
import app.ui.listener.CommercialRadioChangeListenerA;
import app.ui.listener.CommercialRadioChangeListenerB;
import app.ui.listener.CommercialRadioChangeListenerC;
import app.ui.listener.CommercialRadioChangeListenerD;
import app.ui.listener.CommercialRadioChangeListenerE;
import app.ui.listener.CommercialRadioChangeListenerF;
import app.ui.listener.ResearchCheckedChangeListener;
import app.ui.listener.ResearchCheckedListener;
import app.ui.listener.ResearchDatePickerClickListener;
import app.ui.listener.ResearchDeliveryPickerClickListener;
import app.ui.listener.ResearchRadioKeyboardListener1;
import app.ui.listener.ResearchRadioKeyboardListener2;
import app.ui.listener.ResearchRadioKeyboardListener3;
import app.ui.listener.ResearchRadioKeyboardListener4;
import app.ui.listener.ResearchRadioKeyboardListener5;
import app.ui.listener.ResearchRadioKeyboardListener6;
import app.ui.listener.ResearchRadioKeyboardListener7;
import app.ui.listener.ResearchSearchTouchListener;
import app.ui.listener.ResearchSpecialDrugPickerClickListener;
import app.ui.listener.ResearchUploadObserver;
import com.azhon.basic.base.AddressCallback;
import com.azhon.basic.base.BaseViewModel;
import app.helper.TaskUiUtils;
import app.util.ViewUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Implements AddressCallback so a picker can hand a chosen string back through onAddressSelected,
 * which writes into tvValue3. The generic view model type is BaseViewModel, so every use casts
 * viewModel to TaskViewModel. That cast holds because initViewModel returns that class.
 */
public class ResearchOnCommercialDistributionInstitutionsFragmentV5 extends BaseFragment<BaseViewModel, ResearchCommercialDistributionV5Binding> implements AddressCallback {

    /**
     * Passed to buildTaskItems as the id stamped on every new TaskItem when a fresh form is
     * uploaded. It stays 0 when the fragment is built through the no-argument constructor.
     */
    public int taskId;
    /**
     * A positive value makes initView switch on editMode and request the saved detail. Zero or a
     * negative value leaves the form blank for a new entry, and submit then takes the uploadTasks
     * path.
     */
    public int detailId;
    /**
     * True makes the form editable: the option arrays are loaded, picker listeners are attached
     * and saved answers are restored into radio buttons. False hides the submit button and
     * disables input, and once data loads it shows answers as plain text instead of radio groups.
     */
    public boolean isOptionMode;
    /**
     * Shown after a fixed prefix in tvHeader, but only in option mode and only when it is neither
     * null nor empty.
     */
    public String reviewComment;
    /**
     * Set only in initView, when detailId is positive. submit uses it to choose uploadPendingTasks
     * over uploadTasks, and showError uses it to decide between the error view and a toast.
     */
    public boolean editMode;
    /**
     * Collects the loaded detail rows. bindDataList appends to it, and buildDetailUpdateInfos
     * reads element 0 for the ISM and STF ids, so it must hold at least one row before an edit is
     * submitted.
     */
    public List<TaskDetailUpdateInfo> detailUpdateInfos = new ArrayList<>();
    /**
     * Holds etValue1 once initView runs, so ViewUtils can clear its focus before a submit or
     * disable it in read-only mode.
     */
    public List<MyAutoCompleteTextView> autoCompleteViews = new ArrayList<>();
    /**
     * Shared list handed to TaskUiUtils.addViewText together with tvLabel1 in initView. It starts
     * empty and is not filled anywhere in this class.
     */
    public List<String> suggestions = new ArrayList<>();
    /**
     * Raw stored text of question 9 as loaded by bindDataList. buildDetailUpdateInfos falls back
     * to it when selectedIndexesA yields no option text, so an untouched question keeps its saved
     * value.
     */
    public String defaultItemValue;
    /**
     * Option texts for question 9, positioned to match the indexes in selectedIndexesA. It is
     * filled from resources only in option mode and stays empty otherwise.
     */
    public List<String> capacityOptions = new ArrayList<>();
    /**
     * Option texts for question 20, read at the positions held in selectedIndexesB. It is filled
     * only in option mode.
     */
    public List<String> technologyOptions = new ArrayList<>();
    /**
     * Option texts for question 21, read at the positions held in selectedIndexesC. It is filled
     * only in option mode.
     */
    public List<String> drugDistributionOptions = new ArrayList<>();
    /**
     * Raw stored text of question 20. It is the fallback for that row in buildDetailUpdateInfos
     * when no index produces a value.
     */
    public String defaultItemValueB;
    /**
     * Raw stored text of question 21. It is the fallback for that row in buildDetailUpdateInfos
     * when selectedIndexesC is empty.
     */
    public String defaultItemValueC;
    /**
     * Positions in capacityOptions chosen for question 9. bindDataList adds 0 to 3 for saved parts
     * that start with A to D. Duplicates can appear, and every reader removes them through a
     * LinkedHashSet before use.
     */
    public List<Integer> selectedIndexesA = new ArrayList<>();
    /**
     * Positions in technologyOptions chosen for question 20, from 0 to 4 when restored from A to E
     * prefixes. submit rejects the form unless this list holds at least four distinct values.
     */
    public List<Integer> selectedIndexesB = new ArrayList<>();
    /**
     * Positions in drugDistributionOptions chosen for question 21. On restore only 0 and 1 are
     * added, for A and B prefixes.
     */
    public List<Integer> selectedIndexesC = new ArrayList<>();

    /**
     * Supplies the layout resource id for this form. The binding fields used throughout the class
     * are views of that layout.
     */
    @Override
    public int onCreate() {
        return R.layout.fragment_research_on_commercial_distribution_institutions_v5;
    }

    /**
     * Registers two observers tied to this fragment's lifecycle. successData is handed to
     * ResearchUploadObserver for upload results. updateDetailData delivers the saved rows to
     * bindDataList after initView calls loadTaskDetailUpdate, so the observer has to be registered
     * for that result to reach the form.
     */
    @Override
    public void initObservableData() {
        ((TaskViewModel) viewModel)
                .successData
                .observe(this, new ResearchUploadObserver(this));
        ((TaskViewModel) viewModel)
                .updateDetailData
                .observe(this, this::bindDataList);
    }

    /**
     * Wires the whole form once the binding exists. It sets option texts for several radio groups,
     * attaches a change listener to every radio group in both modes, then either enables the
     * pickers or locks the form. Last, it starts the detail load when editing.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {
        ((ResearchCommercialDistributionV5Binding) dataBinding).setFragment(this);
        // etValue1 is the only view added to this list, so the focus clearing in submit and the
        // disabling in read-only mode act on this one field alone.
        autoCompleteViews.add(((ResearchCommercialDistributionV5Binding) dataBinding).etValue1);
        List<String> suggestions = this.suggestions;
        // Passes tvLabel1 and the suggestions list to TaskUiUtils.addViewText. The local variable
        // is the same list object as the field, not a copy.
        TaskUiUtils.addViewText(((ResearchCommercialDistributionV5Binding) dataBinding).tvLabel1, suggestions);
        ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption7A.setText(ViewUtils.formatOptionText("A."+"与此家商业合作机会较大，其实力雄厚，操作规范，服务意识强，建议加强与其的公关活动与联系确保合作顺利进行"));
        ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption7B.setText(ViewUtils.formatOptionText("B."+"存在合作的可能，但需要更多的调研和考察来进一步确认其实力与匹配度"));
        ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption7C.setText(ViewUtils.formatOptionText("C."+"合作可能性较低，其实力与服务意识较差，与预期不太符合"));
        ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption10A.setText(ViewUtils.formatOptionText("A."+"有完整的冷链配送资质，有随箱温度仪"));
        ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption10B.setText(ViewUtils.formatOptionText("B."+"暂不具备冷链运输能力，适合常温配送"));
        ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption13A.setText(ViewUtils.formatOptionText("A."+"能够做到补货及时准确"));
        ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption13B.setText(ViewUtils.formatOptionText("B."+"会出现补货不及时的情况"));
        ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption13C.setText(ViewUtils.formatOptionText("C."+"会出现补货不准确的情况"));
        ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption14A.setText(ViewUtils.formatOptionText("A."+"药品进入仓库后，能够做到其外包装良好并无损坏"));
        ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption14B.setText(ViewUtils.formatOptionText("B."+"会发现药品外包装偶尔有轻微损坏"));
        ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption14C.setText(ViewUtils.formatOptionText("C."+"可以发现药品外包装时常有轻微损害"));
        ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption14D.setText(ViewUtils.formatOptionText("D."+"不能保证药品外包装状态良好，反而时常损坏严重"));
        ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption15A.setText(ViewUtils.formatOptionText("A."+"能够保证药品有效期，批号规范合理"));
        ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption15B.setText(ViewUtils.formatOptionText("B."+"依然会查出药品有效期和批号不规范不合理"));
        ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption16A.setText(ViewUtils.formatOptionText("A."+"记录准确无误，价格记录体系完善，很少出现差错"));
        ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption16B.setText(ViewUtils.formatOptionText("B."+"入库药品价格基本上不会出现重大错误，价格记录流程体系相对规范，能够及时找出错误所在"));
        ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption16C.setText(ViewUtils.formatOptionText("C."+"药品入库后经常发现大量药品价格不对应，存在普遍的药品价格错误问题，记录体系混乱，需要花费大量时间寻找错误所在"));
        ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption17A.setText(ViewUtils.formatOptionText("A."+"规范、清晰，保存完好，可随时调用查看"));
        ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption17B.setText(ViewUtils.formatOptionText("B."+"随货通行单不规范，很模糊，查看流程不便捷"));
        ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption18A.setText(ViewUtils.formatOptionText("A."+"业务员业务能力水平较高，服务态度好"));
        ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption18B.setText(ViewUtils.formatOptionText("B."+"业务员业务能力一般，服务态度一般"));
        ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption18C.setText(ViewUtils.formatOptionText("C."+"业务员业务能力差，态度差"));
        ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption19A.setText(ViewUtils.formatOptionText("A."+"具有非常强的应急配送能力能及时响应突发或重大事件"));
        ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption19B.setText(ViewUtils.formatOptionText("B."+"应急配送能力一般，能够基本响应突发或重大事件"));
        ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption19C.setText(ViewUtils.formatOptionText("C."+"应急配送能力很差，基本不具备应对突发或重大事件"));
        ((ResearchCommercialDistributionV5Binding) dataBinding).rgOption4.setOnCheckedChangeListener(new ResearchCheckedListener(this));
        ((ResearchCommercialDistributionV5Binding) dataBinding).rgOption5.setOnCheckedChangeListener(new ResearchRadioKeyboardListener2(this));
        ((ResearchCommercialDistributionV5Binding) dataBinding).rgOption6.setOnCheckedChangeListener(new ResearchRadioKeyboardListener1(this));
        ((ResearchCommercialDistributionV5Binding) dataBinding).rgOption7.setOnCheckedChangeListener(new CommercialRadioChangeListenerB(this));
        ((ResearchCommercialDistributionV5Binding) dataBinding).rgOption8.setOnCheckedChangeListener(new CommercialRadioChangeListenerA(this));
        ((ResearchCommercialDistributionV5Binding) dataBinding).rgOption10.setOnCheckedChangeListener(new ResearchRadioKeyboardListener4(this));
        ((ResearchCommercialDistributionV5Binding) dataBinding).rgOption11.setOnCheckedChangeListener(new ResearchRadioKeyboardListener5(this));
        ((ResearchCommercialDistributionV5Binding) dataBinding).rgOption12.setOnCheckedChangeListener(new CommercialRadioChangeListenerF(this));
        ((ResearchCommercialDistributionV5Binding) dataBinding).rgOption13.setOnCheckedChangeListener(new ResearchRadioKeyboardListener7(this));
        ((ResearchCommercialDistributionV5Binding) dataBinding).rgOption14.setOnCheckedChangeListener(new CommercialRadioChangeListenerD(this));
        ((ResearchCommercialDistributionV5Binding) dataBinding).rgOption15.setOnCheckedChangeListener(new ResearchRadioKeyboardListener6(this));
        ((ResearchCommercialDistributionV5Binding) dataBinding).rgOption16.setOnCheckedChangeListener(new CommercialRadioChangeListenerC(this));
        ((ResearchCommercialDistributionV5Binding) dataBinding).rgOption17.setOnCheckedChangeListener(new ResearchRadioKeyboardListener3(this));
        ((ResearchCommercialDistributionV5Binding) dataBinding).rgOption18.setOnCheckedChangeListener(new CommercialRadioChangeListenerE(this));
        ((ResearchCommercialDistributionV5Binding) dataBinding).rgOption19.setOnCheckedChangeListener(new ResearchCheckedChangeListener(this));
        // The option branch wires the editors; the else branch only locks the form. The radio
        // group listeners set above stay attached in both modes.
        if (isOptionMode) {
            // These arrays back the multi-select questions 9, 20 and 21. An index stored in
            // selectedIndexesA, B or C is a position in capacityOptions, technologyOptions or
            // drugDistributionOptions, so each array's order must agree with the letter mapping in
            // bindDataList, where A is 0, B is 1 and so on.
            capacityOptions = Arrays.asList(getResources().getStringArray(R.array.GovernmentAffairsCoordinationAndHandlingCapacity));
            // bindDataList can store index 4 for an E prefix on question 20, and both builders
            // then call technologyOptions.get with that index.
            technologyOptions = Arrays.asList(getResources().getStringArray(R.array.TechnologyContent));
            // buildTaskItems and buildDetailUpdateInfos read this list at every position held in
            // selectedIndexesC when they build question 21.
            drugDistributionOptions = Arrays.asList(getResources().getStringArray(R.array.SpecialDrugDistribution));
            ((ResearchCommercialDistributionV5Binding) dataBinding).tvValue9.setOnClickListener(new CommercialOptionClickListener(this));
            ((ResearchCommercialDistributionV5Binding) dataBinding).tvValue20.setOnClickListener(new ResearchDeliveryPickerClickListener(this));
            ((ResearchCommercialDistributionV5Binding) dataBinding).tvValue21.setOnClickListener(new ResearchSpecialDrugPickerClickListener(this));
            ((ResearchCommercialDistributionV5Binding) dataBinding).etValue1.setOnTouchListener(new ResearchSearchTouchListener(this));
            ((ResearchCommercialDistributionV5Binding) dataBinding).etValue1.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            // A null or empty comment leaves llContainer at its layout visibility, so no header
            // with only the prefix is shown.
            if (!TextUtils.isEmpty(reviewComment)) {
                ((ResearchCommercialDistributionV5Binding) dataBinding).llContainer.setVisibility(View.VISIBLE);
                // The header text is the fixed prefix followed directly by the review comment.
                TaskUiUtils.appendAndSetText(TaskUiUtils.newBuilderWith("驳回内容："), reviewComment, (((ResearchCommercialDistributionV5Binding) dataBinding).tvHeader));
            }
        } else {
            ((ResearchCommercialDistributionV5Binding) dataBinding).titleBar.submitButton.setVisibility(View.GONE);
            // Disables etValue1 through the list filled above. This is the only step that makes
            // the typed entry read-only.
            ViewUtils.disableInputs(autoCompleteViews);

            ((ResearchCommercialDistributionV5Binding) dataBinding).tvValue3.setEnabled(false);
        }
        ((ResearchCommercialDistributionV5Binding) dataBinding).tvValue3.setOnClickListener(new ResearchDatePickerClickListener(this));
        // A positive detailId means an existing record is edited. editMode is set before the
        // request, so a load failure reported through showError lands on the error view rather
        // than a toast.
        if (detailId > 0) {
            editMode = true;
            // The status layout shows loading until bindDataList calls showDataLayout or
            // showErrorView, so the form stays covered while the request is pending.
            showLoadingLayout(((ResearchCommercialDistributionV5Binding) dataBinding).statusLayout, null);
            ((TaskViewModel) viewModel).loadTaskDetailUpdate(detailId);
        }
    }

    /**
     * Creates the view model that the base class stores in viewModel. Every other method casts
     * that field back to TaskViewModel.
     */
    @Override
    public BaseViewModel initViewModel() {
        // The provider is scoped to this fragment, so the same TaskViewModel is returned for this
        // fragment's lifetime across configuration changes.
        return (TaskViewModel) new ViewModelProvider(this).get(TaskViewModel.class);
    }

    /**
     * Receives the saved rows from updateDetailData and writes each answer back into its view. It
     * also rebuilds the three multi-select index lists, which buildDetailUpdateInfos later turns
     * back into stored values.
     */
    private void bindDataList(List<TaskDetailUpdateInfo> detailUpdateInfos) {
        // An empty delivery is treated as a failed load and shows the error view instead of the
        // form.
        if (!detailUpdateInfos.isEmpty()) {
            // Appends rather than replaces, so a second delivery adds to the same list. Element 0,
            // used for ids when saving, still comes from the first batch.
            this.detailUpdateInfos.addAll(detailUpdateInfos);
            // Any exception while filling views switches to the error view, so the form behind the
            // status layout is not revealed in a half-filled state.
            try {
                ((ResearchCommercialDistributionV5Binding) dataBinding).etValue1.setText(ViewUtils.findItemValue(detailUpdateInfos, ((ResearchCommercialDistributionV5Binding) dataBinding).tvLabel1.getText().toString()));
                ((ResearchCommercialDistributionV5Binding) dataBinding).tvValue3.setText(ViewUtils.findItemValue(detailUpdateInfos, ((ResearchCommercialDistributionV5Binding) dataBinding).tvLabel3.getText().toString()));
                // Values are looked up by the label's current text, the same text
                // buildDetailUpdateInfos stores as ISD_ItemName. Changing a label string therefore
                // changes which saved value is found.
                defaultItemValue = ViewUtils.findItemValue(detailUpdateInfos, ((ResearchCommercialDistributionV5Binding) dataBinding).tvLabel9.getText().toString());
                // Looked up again with the same label, so itemValueA holds the same text that was
                // kept in defaultItemValue.
                String itemValueA = ViewUtils.findItemValue(detailUpdateInfos, ((ResearchCommercialDistributionV5Binding) dataBinding).tvLabel9.getText().toString());
                if (!TextUtils.isEmpty(itemValueA)) {
                    // Multi-select answers are stored as option texts joined by &. Example:
                    // A.x&C.y splits into two parts, adds 0 and 2 to selectedIndexesA and shows
                    // A.x and C.y on two lines.
                    String[] itemValueArray = itemValueA.split("&");
                    StringBuilder newItemValueA = new StringBuilder();
                    for (int i = 0; i < itemValueArray.length; i++) {
                        String itemValue = itemValueArray[i];
                        // Only the first character is tested. A part starting with any other
                        // letter adds no index but is still shown in the text.
                        if (itemValue.startsWith("A")) {
                            selectedIndexesA.add(0);
                        } else if (itemValue.startsWith("B")) {
                            selectedIndexesA.add(1);
                        } else if (itemValue.startsWith("C")) {
                            selectedIndexesA.add(2);
                        } else if (itemValue.startsWith("D")) {
                            selectedIndexesA.add(3);
                        }
                        // The last part gets no trailing newline, so the shown text has no blank
                        // final line.
                        if (i == itemValueArray.length - 1) {
                            newItemValueA.append(itemValue);
                        } else {
                            itemValue += "\n";
                            newItemValueA.append(itemValue);
                        }
                    }
                    ((ResearchCommercialDistributionV5Binding) dataBinding).tvValue9.setText(newItemValueA.toString());
                    ((ResearchCommercialDistributionV5Binding) dataBinding).tvValue9.setGravity(Gravity.LEFT);
                }
                // Question 20 is stored raw as its fallback, then decoded the same way as question
                // 9.
                defaultItemValueB = ViewUtils.findItemValue(detailUpdateInfos, ((ResearchCommercialDistributionV5Binding) dataBinding).tvLabel20.getText().toString());
                String itemValueB = ViewUtils.findItemValue(detailUpdateInfos, ((ResearchCommercialDistributionV5Binding) dataBinding).tvLabel20.getText().toString());
                // Same decoding as question 9, with E mapped to index 4. Example: B.p&E.q adds 1
                // and 4 to selectedIndexesB, which counts as two of the four distinct choices
                // submit requires.
                if (!TextUtils.isEmpty(itemValueB)) {
                    String[] itemValueBArray = itemValueB.split("&");
                    StringBuilder newItemValueB = new StringBuilder();
                    for (int i = 0; i < itemValueBArray.length; i++) {
                        String newItemValueBS = itemValueBArray[i];
                        if (newItemValueBS.startsWith("A")) {
                            selectedIndexesB.add(0);
                        } else if (newItemValueBS.startsWith("B")) {
                            selectedIndexesB.add(1);
                        } else if (newItemValueBS.startsWith("C")) {
                            selectedIndexesB.add(2);
                        } else if (newItemValueBS.startsWith("D")) {
                            selectedIndexesB.add(3);
                        } else if (newItemValueBS.startsWith("E")) {
                            selectedIndexesB.add(4);
                        }
                        // Same joining rule as question 9, written as one append after the
                        // optional newline.
                        if (i != itemValueBArray.length - 1) {
                            newItemValueBS += "\n";
                        }
                        newItemValueB.append(newItemValueBS);
                    }

                    ((ResearchCommercialDistributionV5Binding) dataBinding).tvValue20.setText(newItemValueB.toString());
                    ((ResearchCommercialDistributionV5Binding) dataBinding).tvValue20.setGravity(Gravity.LEFT);
                }

                // Question 21 is stored raw as its fallback, then decoded.
                defaultItemValueC = ViewUtils.findItemValue(detailUpdateInfos, ((ResearchCommercialDistributionV5Binding) dataBinding).tvLabel21.getText().toString());
                String itemValueC = ViewUtils.findItemValue(detailUpdateInfos, ((ResearchCommercialDistributionV5Binding) dataBinding).tvLabel21.getText().toString());
                if (!TextUtils.isEmpty(itemValueC)) {
                    String[] itemValueCArray = itemValueC.split("&");
                    StringBuilder newItemValueC = new StringBuilder();
                    for (int i = 0; i < itemValueCArray.length; i++) {
                        String newItemValueCS = itemValueCArray[i];
                        // Only A and B prefixes are mapped here, so any other part is shown but
                        // adds nothing to selectedIndexesC.
                        if (newItemValueCS.startsWith("A")) {
                            selectedIndexesC.add(0);
                        } else if (newItemValueCS.startsWith("B")) {
                            selectedIndexesC.add(1);
                        }
                        if (i != itemValueCArray.length - 1) {
                            newItemValueCS += "\n";
                        }
                        newItemValueC.append(newItemValueCS);
                    }
                    ((ResearchCommercialDistributionV5Binding) dataBinding).tvValue21.setText(newItemValueC.toString());
                    ((ResearchCommercialDistributionV5Binding) dataBinding).tvValue21.setGravity(Gravity.LEFT);
                }
                // In option mode each radio question is restored by checking the button whose
                // letter matches the stored value's first character. Outside option mode the
                // groups are hidden and the raw stored strings go into tvValue4 to tvValue19.
                // Question 9 is skipped there because it was already filled above.
                if (isOptionMode) {
                    String itemA = ViewUtils.findItemValue(detailUpdateInfos, ((ResearchCommercialDistributionV5Binding) dataBinding).tvLabel4.getText().toString());
                    if (!TextUtils.isEmpty(itemA)) {
                        // Checking a child makes its RadioGroup fire the listener attached in
                        // initView, so restoring an answer runs the same listener code as a user
                        // tap.
                        if (itemA.startsWith("A")) {
                            ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption4A.setChecked(true);
                        } else if (itemA.startsWith("B")) {
                            ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption4B.setChecked(true);
                        } else if (itemA.startsWith("C")) {
                            ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption4C.setChecked(true);
                        } else if (itemA.startsWith("D")) {
                            ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption4D.setChecked(true);
                        }
                    }
                    // Question 5 has four buttons, A to D, matching the four letters tested.
                    String itemB = ViewUtils.findItemValue(detailUpdateInfos, ((ResearchCommercialDistributionV5Binding) dataBinding).tvLabel5.getText().toString());
                    if (!TextUtils.isEmpty(itemB)) {
                        if (itemB.startsWith("A")) {
                            ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption5A.setChecked(true);
                        } else if (itemB.startsWith("B")) {
                            ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption5B.setChecked(true);
                        } else if (itemB.startsWith("C")) {
                            ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption5C.setChecked(true);
                        } else if (itemB.startsWith("D")) {
                            ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption5D.setChecked(true);
                        }
                    }
                    // Question 6 follows the same four-letter pattern as questions 4 and 5.
                    String itemC = ViewUtils.findItemValue(detailUpdateInfos, ((ResearchCommercialDistributionV5Binding) dataBinding).tvLabel6.getText().toString());
                    if (!TextUtils.isEmpty(itemC)) {
                        if (itemC.startsWith("A")) {
                            ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption6A.setChecked(true);
                        } else if (itemC.startsWith("B")) {
                            ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption6B.setChecked(true);
                        } else if (itemC.startsWith("C")) {
                            ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption6C.setChecked(true);
                        } else if (itemC.startsWith("D")) {
                            ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption6D.setChecked(true);
                        }
                    }
                    // Question 7 offers only A to C, matching the three option texts set in
                    // initView. A stored D would leave the group unchecked.
                    String itemD = ViewUtils.findItemValue(detailUpdateInfos, ((ResearchCommercialDistributionV5Binding) dataBinding).tvLabel7.getText().toString());
                    if (!TextUtils.isEmpty(itemD)) {
                        if (itemD.startsWith("A")) {
                            ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption7A.setChecked(true);
                        } else if (itemD.startsWith("B")) {
                            ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption7B.setChecked(true);
                        } else if (itemD.startsWith("C")) {
                            ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption7C.setChecked(true);
                        }
                    }
                    // Question 8 has three buttons, so only A, B and C prefixes select anything.
                    String itemE = ViewUtils.findItemValue(detailUpdateInfos, ((ResearchCommercialDistributionV5Binding) dataBinding).tvLabel8.getText().toString());
                    if (!TextUtils.isEmpty(itemE)) {
                        if (itemE.startsWith("A")) {
                            ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption8A.setChecked(true);
                        } else if (itemE.startsWith("B")) {
                            ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption8B.setChecked(true);
                        } else if (itemE.startsWith("C")) {
                            ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption8C.setChecked(true);
                        }
                    }
                    // Question 10 has two buttons, A and B, matching its option texts set in
                    // initView.
                    String itemF = ViewUtils.findItemValue(detailUpdateInfos, ((ResearchCommercialDistributionV5Binding) dataBinding).tvLabel10.getText().toString());
                    if (!TextUtils.isEmpty(itemF)) {
                        if (itemF.startsWith("A")) {
                            ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption10A.setChecked(true);
                        } else if (itemF.startsWith("B")) {
                            ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption10B.setChecked(true);
                        }
                    }
                    // Question 11 offers A to C.
                    String itemG = ViewUtils.findItemValue(detailUpdateInfos, ((ResearchCommercialDistributionV5Binding) dataBinding).tvLabel11.getText().toString());
                    if (!TextUtils.isEmpty(itemG)) {
                        if (itemG.startsWith("A")) {
                            ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption11A.setChecked(true);
                        } else if (itemG.startsWith("B")) {
                            ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption11B.setChecked(true);
                        } else if (itemG.startsWith("C")) {
                            ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption11C.setChecked(true);
                        }
                    }
                    // Question 12 has two buttons, A and B.
                    String itemH = ViewUtils.findItemValue(detailUpdateInfos, ((ResearchCommercialDistributionV5Binding) dataBinding).tvLabel12.getText().toString());
                    if (!TextUtils.isEmpty(itemH)) {
                        if (itemH.startsWith("A")) {
                            ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption12A.setChecked(true);
                        } else if (itemH.startsWith("B")) {
                            ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption12B.setChecked(true);
                        }
                    }
                    // Question 13 offers A to C, the three option texts set in initView.
                    String itemI = ViewUtils.findItemValue(detailUpdateInfos, ((ResearchCommercialDistributionV5Binding) dataBinding).tvLabel13.getText().toString());
                    if (!TextUtils.isEmpty(itemI)) {
                        if (itemI.startsWith("A")) {
                            ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption13A.setChecked(true);
                        } else if (itemI.startsWith("B")) {
                            ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption13B.setChecked(true);
                        } else if (itemI.startsWith("C")) {
                            ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption13C.setChecked(true);
                        }
                    }
                    // Question 14 is the only question from 10 upward with four buttons, A to D.
                    String itemJ = ViewUtils.findItemValue(detailUpdateInfos, ((ResearchCommercialDistributionV5Binding) dataBinding).tvLabel14.getText().toString());
                    if (!TextUtils.isEmpty(itemJ)) {
                        if (itemJ.startsWith("A")) {
                            ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption14A.setChecked(true);
                        } else if (itemJ.startsWith("B")) {
                            ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption14B.setChecked(true);
                        } else if (itemJ.startsWith("C")) {
                            ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption14C.setChecked(true);
                        } else if (itemJ.startsWith("D")) {
                            ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption14D.setChecked(true);
                        }
                    }
                    // Question 15 has two buttons.
                    String itemK = ViewUtils.findItemValue(detailUpdateInfos, ((ResearchCommercialDistributionV5Binding) dataBinding).tvLabel15.getText().toString());
                    if (!TextUtils.isEmpty(itemK)) {
                        if (itemK.startsWith("A")) {
                            ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption15A.setChecked(true);
                        } else if (itemK.startsWith("B")) {
                            ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption15B.setChecked(true);
                        }
                    }
                    // Question 16 offers A to C.
                    String itemL = ViewUtils.findItemValue(detailUpdateInfos, ((ResearchCommercialDistributionV5Binding) dataBinding).tvLabel16.getText().toString());
                    if (!TextUtils.isEmpty(itemL)) {
                        if (itemL.startsWith("A")) {
                            ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption16A.setChecked(true);
                        } else if (itemL.startsWith("B")) {
                            ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption16B.setChecked(true);
                        } else if (itemL.startsWith("C")) {
                            ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption16C.setChecked(true);
                        }
                    }
                    // Question 17 has two buttons.
                    String itemM = ViewUtils.findItemValue(detailUpdateInfos, ((ResearchCommercialDistributionV5Binding) dataBinding).tvLabel17.getText().toString());
                    if (!TextUtils.isEmpty(itemM)) {
                        if (itemM.startsWith("A")) {
                            ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption17A.setChecked(true);
                        } else if (itemM.startsWith("B")) {
                            ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption17B.setChecked(true);
                        }
                    }
                    // Question 18 offers A to C.
                    String itemN = ViewUtils.findItemValue(detailUpdateInfos, ((ResearchCommercialDistributionV5Binding) dataBinding).tvLabel18.getText().toString());
                    if (!TextUtils.isEmpty(itemN)) {
                        if (itemN.startsWith("A")) {
                            ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption18A.setChecked(true);
                        } else if (itemN.startsWith("B")) {
                            ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption18B.setChecked(true);
                        } else if (itemN.startsWith("C")) {
                            ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption18C.setChecked(true);
                        }
                    }
                    // Question 19 offers A to C. This is the last radio question before the
                    // multi-select questions 20 and 21.
                    String itemO = ViewUtils.findItemValue(detailUpdateInfos, ((ResearchCommercialDistributionV5Binding) dataBinding).tvLabel19.getText().toString());
                    if (!TextUtils.isEmpty(itemO)) {
                        if (itemO.startsWith("A")) {
                            ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption19A.setChecked(true);
                        } else if (itemO.startsWith("B")) {
                            ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption19B.setChecked(true);
                        } else if (itemO.startsWith("C")) {
                            ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption19C.setChecked(true);
                        }
                    }
                } else {
                    ((ResearchCommercialDistributionV5Binding) dataBinding).rgOption4.setVisibility(View.GONE);
                    ((ResearchCommercialDistributionV5Binding) dataBinding).tvValue4.setVisibility(View.VISIBLE);
                    ((ResearchCommercialDistributionV5Binding) dataBinding).rgOption5.setVisibility(View.GONE);
                    ((ResearchCommercialDistributionV5Binding) dataBinding).tvValue5.setVisibility(View.VISIBLE);
                    ((ResearchCommercialDistributionV5Binding) dataBinding).rgOption6.setVisibility(View.GONE);
                    ((ResearchCommercialDistributionV5Binding) dataBinding).tvValue6.setVisibility(View.VISIBLE);
                    ((ResearchCommercialDistributionV5Binding) dataBinding).rgOption7.setVisibility(View.GONE);
                    ((ResearchCommercialDistributionV5Binding) dataBinding).tvValue7.setVisibility(View.VISIBLE);
                    ((ResearchCommercialDistributionV5Binding) dataBinding).rgOption8.setVisibility(View.GONE);
                    ((ResearchCommercialDistributionV5Binding) dataBinding).tvValue8.setVisibility(View.VISIBLE);
                    ((ResearchCommercialDistributionV5Binding) dataBinding).rgOption10.setVisibility(View.GONE);
                    ((ResearchCommercialDistributionV5Binding) dataBinding).tvValue10.setVisibility(View.VISIBLE);
                    ((ResearchCommercialDistributionV5Binding) dataBinding).rgOption11.setVisibility(View.GONE);
                    ((ResearchCommercialDistributionV5Binding) dataBinding).tvValue11.setVisibility(View.VISIBLE);
                    ((ResearchCommercialDistributionV5Binding) dataBinding).rgOption12.setVisibility(View.GONE);
                    ((ResearchCommercialDistributionV5Binding) dataBinding).tvValue12.setVisibility(View.VISIBLE);
                    ((ResearchCommercialDistributionV5Binding) dataBinding).rgOption13.setVisibility(View.GONE);
                    ((ResearchCommercialDistributionV5Binding) dataBinding).tvValue13.setVisibility(View.VISIBLE);
                    ((ResearchCommercialDistributionV5Binding) dataBinding).rgOption14.setVisibility(View.GONE);
                    ((ResearchCommercialDistributionV5Binding) dataBinding).tvValue14.setVisibility(View.VISIBLE);
                    ((ResearchCommercialDistributionV5Binding) dataBinding).rgOption15.setVisibility(View.GONE);
                    ((ResearchCommercialDistributionV5Binding) dataBinding).tvValue15.setVisibility(View.VISIBLE);
                    ((ResearchCommercialDistributionV5Binding) dataBinding).rgOption16.setVisibility(View.GONE);
                    ((ResearchCommercialDistributionV5Binding) dataBinding).tvValue16.setVisibility(View.VISIBLE);
                    ((ResearchCommercialDistributionV5Binding) dataBinding).rgOption17.setVisibility(View.GONE);
                    ((ResearchCommercialDistributionV5Binding) dataBinding).tvValue17.setVisibility(View.VISIBLE);
                    ((ResearchCommercialDistributionV5Binding) dataBinding).rgOption18.setVisibility(View.GONE);
                    ((ResearchCommercialDistributionV5Binding) dataBinding).tvValue18.setVisibility(View.VISIBLE);
                    ((ResearchCommercialDistributionV5Binding) dataBinding).rgOption19.setVisibility(View.GONE);
                    ((ResearchCommercialDistributionV5Binding) dataBinding).tvValue19.setVisibility(View.VISIBLE);
                    ((ResearchCommercialDistributionV5Binding) dataBinding).tvValue4.setText(ViewUtils.findItemValue(detailUpdateInfos, ((ResearchCommercialDistributionV5Binding) dataBinding).tvLabel4.getText().toString()));
                    ((ResearchCommercialDistributionV5Binding) dataBinding).tvValue5.setText(ViewUtils.findItemValue(detailUpdateInfos, ((ResearchCommercialDistributionV5Binding) dataBinding).tvLabel5.getText().toString()));
                    ((ResearchCommercialDistributionV5Binding) dataBinding).tvValue6.setText(ViewUtils.findItemValue(detailUpdateInfos, ((ResearchCommercialDistributionV5Binding) dataBinding).tvLabel6.getText().toString()));
                    ((ResearchCommercialDistributionV5Binding) dataBinding).tvValue7.setText(ViewUtils.findItemValue(detailUpdateInfos, ((ResearchCommercialDistributionV5Binding) dataBinding).tvLabel7.getText().toString()));
                    ((ResearchCommercialDistributionV5Binding) dataBinding).tvValue8.setText(ViewUtils.findItemValue(detailUpdateInfos, ((ResearchCommercialDistributionV5Binding) dataBinding).tvLabel8.getText().toString()));
                    ((ResearchCommercialDistributionV5Binding) dataBinding).tvValue10.setText(ViewUtils.findItemValue(detailUpdateInfos, ((ResearchCommercialDistributionV5Binding) dataBinding).tvLabel10.getText().toString()));
                    ((ResearchCommercialDistributionV5Binding) dataBinding).tvValue11.setText(ViewUtils.findItemValue(detailUpdateInfos, ((ResearchCommercialDistributionV5Binding) dataBinding).tvLabel11.getText().toString()));
                    ((ResearchCommercialDistributionV5Binding) dataBinding).tvValue12.setText(ViewUtils.findItemValue(detailUpdateInfos, ((ResearchCommercialDistributionV5Binding) dataBinding).tvLabel12.getText().toString()));
                    ((ResearchCommercialDistributionV5Binding) dataBinding).tvValue13.setText(ViewUtils.findItemValue(detailUpdateInfos, ((ResearchCommercialDistributionV5Binding) dataBinding).tvLabel13.getText().toString()));
                    ((ResearchCommercialDistributionV5Binding) dataBinding).tvValue14.setText(ViewUtils.findItemValue(detailUpdateInfos, ((ResearchCommercialDistributionV5Binding) dataBinding).tvLabel14.getText().toString()));
                    ((ResearchCommercialDistributionV5Binding) dataBinding).tvValue15.setText(ViewUtils.findItemValue(detailUpdateInfos, ((ResearchCommercialDistributionV5Binding) dataBinding).tvLabel15.getText().toString()));
                    ((ResearchCommercialDistributionV5Binding) dataBinding).tvValue16.setText(ViewUtils.findItemValue(detailUpdateInfos, ((ResearchCommercialDistributionV5Binding) dataBinding).tvLabel16.getText().toString()));
                    ((ResearchCommercialDistributionV5Binding) dataBinding).tvValue17.setText(ViewUtils.findItemValue(detailUpdateInfos, ((ResearchCommercialDistributionV5Binding) dataBinding).tvLabel17.getText().toString()));
                    ((ResearchCommercialDistributionV5Binding) dataBinding).tvValue18.setText(ViewUtils.findItemValue(detailUpdateInfos, ((ResearchCommercialDistributionV5Binding) dataBinding).tvLabel18.getText().toString()));
                    ((ResearchCommercialDistributionV5Binding) dataBinding).tvValue19.setText(ViewUtils.findItemValue(detailUpdateInfos, ((ResearchCommercialDistributionV5Binding) dataBinding).tvLabel19.getText().toString()));
                }
                // Reached only after every view is filled, and only then is the form revealed.
                showDataLayout(((ResearchCommercialDistributionV5Binding) dataBinding).statusLayout);
            } catch (Exception e) {
                // A failure anywhere in the block above lands here and hides the form behind the
                // error view.
                showErrorView(((ResearchCommercialDistributionV5Binding) dataBinding).statusLayout, null);
                e.printStackTrace();
            }
        } else {
            // No rows were delivered, so there is nothing to show.
            showErrorView(((ResearchCommercialDistributionV5Binding) dataBinding).statusLayout, null);
        }
    }

    /**
     * Kept for the framework, which needs a public no-argument constructor to recreate a fragment.
     * Built this way, every field keeps its default: detailId 0 means no load, and isOptionMode
     * false means read-only.
     */
    @Keep
    public ResearchOnCommercialDistributionInstitutionsFragmentV5() {
    }

    /**
     * Stores four of its seven arguments. The values must be set before initView runs, because
     * that method reads isOptionMode, reviewComment and detailId.
     */
    public ResearchOnCommercialDistributionInstitutionsFragmentV5(int taskId, int detailId, boolean isOptionMode, int submitId, int detailBtnId, int paymentInfoBtnId, String reviewComment) {
        this.taskId = taskId;
        this.detailId = detailId;
        this.isOptionMode = isOptionMode;
        this.reviewComment = reviewComment;
    }

    /**
     * Reports a failure from the view model in one of two ways, depending on whether an edit is
     * still waiting for its data.
     */
    @Override
    public void showError(Object data) {
        // After the detail has loaded, a failed submit only shows a toast.
        if (editMode && detailUpdateInfos.isEmpty()) {
            // Editing with no rows loaded yet means the detail request failed, so the error
            // replaces the still-hidden form.
            showErrorView(((ResearchCommercialDistributionV5Binding) dataBinding).statusLayout, data);
            return;
        }
        // Every other case, including a new form with editMode false, shows only a short error
        // toast.
        ToastUtils.showErrorShort(data);
    }

    /**
     * Runs the whole submit flow: check each field in screen order, then upload. Only an
     * organizationId of 1 does anything, and any other value returns without a message.
     */
    public void submit(int organizationId) {
        if (organizationId == 1) {
            // Clears focus from etValue1 before its text is read below.
            ViewUtils.clearInputFocus(autoCompleteViews);
            // A second tap within the utility's double-click window is ignored without a message.
            if (!Utils.isFastDoubleClick()) {
                // Without a network connection nothing is checked, and only the toast at the end
                // of the method appears.
                if (NetCheckUtil.checkNet(getContext())) {
                    // Text fields are read trimmed, so input made only of spaces counts as empty.
                    String companyName = TaskUiUtils.getTrimmedInputText(((ResearchCommercialDistributionV5Binding) dataBinding).etValue1);
                    String firstWord = TaskUiUtils.getTrimmedText(((ResearchCommercialDistributionV5Binding) dataBinding).tvValue3);
                    String takeSure = TaskUiUtils.getTrimmedText(((ResearchCommercialDistributionV5Binding) dataBinding).tvValue9);
                    String collab = TaskUiUtils.getTrimmedText(((ResearchCommercialDistributionV5Binding) dataBinding).tvValue20);
                    String special = TaskUiUtils.getTrimmedText(((ResearchCommercialDistributionV5Binding) dataBinding).tvValue21);
                    StringBuilder msgShort;
                    // Each check returns after a toast built from a fixed prompt followed by that
                    // question's label text, so only the first missing answer is reported per tap.
                    if (TextUtils.isEmpty(companyName)) {
                        msgShort = TaskUiUtils.newBuilderWith("请填写");
                        ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(((ResearchCommercialDistributionV5Binding) dataBinding).tvLabel1, msgShort));
                        return;
                    }
                    // Picked values use the select prompt, while the typed entry above uses the
                    // fill prompt.
                    if (TextUtils.isEmpty(firstWord)) {
                        msgShort = TaskUiUtils.newBuilderWith("请选择");
                        ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(((ResearchCommercialDistributionV5Binding) dataBinding).tvLabel3, msgShort));
                        return;
                    }
                    // A radio question passes when any one of its buttons is checked.
                    if (!(((ResearchCommercialDistributionV5Binding) dataBinding).rbOption4A.isChecked() || ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption4B.isChecked() || ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption4C.isChecked()
                            || ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption4C.isChecked() || ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption4D.isChecked())) {
                        msgShort = TaskUiUtils.newBuilderWith("请选择");
                        ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(((ResearchCommercialDistributionV5Binding) dataBinding).tvLabel4, msgShort));
                        return;
                    }
                    if (!(((ResearchCommercialDistributionV5Binding) dataBinding).rbOption5A.isChecked() || ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption5B.isChecked() || ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption5C.isChecked()
                            || ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption5C.isChecked() || ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption5D.isChecked())) {
                        msgShort = TaskUiUtils.newBuilderWith("请选择");
                        ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(((ResearchCommercialDistributionV5Binding) dataBinding).tvLabel5, msgShort));
                        return;
                    }
                    if (!(((ResearchCommercialDistributionV5Binding) dataBinding).rbOption6A.isChecked() || ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption6B.isChecked() || ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption6C.isChecked()
                            || ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption6C.isChecked() || ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption6D.isChecked())) {
                        msgShort = TaskUiUtils.newBuilderWith("请选择");
                        ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(((ResearchCommercialDistributionV5Binding) dataBinding).tvLabel6, msgShort));
                        return;
                    }
                    // Questions 7 and 8 have three buttons each, so only A to C are tested.
                    if (!(((ResearchCommercialDistributionV5Binding) dataBinding).rbOption7A.isChecked() || ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption7B.isChecked() || ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption7C.isChecked())) {
                        msgShort = TaskUiUtils.newBuilderWith("请选择");
                        ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(((ResearchCommercialDistributionV5Binding) dataBinding).tvLabel7, msgShort));
                        return;
                    }
                    if (!(((ResearchCommercialDistributionV5Binding) dataBinding).rbOption8A.isChecked() || ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption8B.isChecked() || ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption8C.isChecked())) {
                        msgShort = TaskUiUtils.newBuilderWith("请选择");
                        ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(((ResearchCommercialDistributionV5Binding) dataBinding).tvLabel8, msgShort));
                        return;
                    }
                    // Question 9 is judged by tvValue9's shown text, not by selectedIndexesA, so a
                    // restored value whose parts mapped to no index still passes.
                    if (TextUtils.isEmpty(takeSure)) {
                        msgShort = TaskUiUtils.newBuilderWith("请选择");
                        ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(((ResearchCommercialDistributionV5Binding) dataBinding).tvLabel9, msgShort));
                        return;
                    }
                    // Questions 10 to 19 are checked the same way, each against its own button
                    // count.
                    if (!(((ResearchCommercialDistributionV5Binding) dataBinding).rbOption10A.isChecked() || ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption10B.isChecked())) {
                        msgShort = TaskUiUtils.newBuilderWith("请选择");
                        ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(((ResearchCommercialDistributionV5Binding) dataBinding).tvLabel10, msgShort));
                        return;
                    }
                    if (!(((ResearchCommercialDistributionV5Binding) dataBinding).rbOption11A.isChecked() || ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption11B.isChecked() || ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption11C.isChecked())) {
                        msgShort = TaskUiUtils.newBuilderWith("请选择");
                        ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(((ResearchCommercialDistributionV5Binding) dataBinding).tvLabel11, msgShort));
                        return;
                    }
                    if (!(((ResearchCommercialDistributionV5Binding) dataBinding).rbOption12A.isChecked() || ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption12B.isChecked())) {
                        msgShort = TaskUiUtils.newBuilderWith("请选择");
                        ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(((ResearchCommercialDistributionV5Binding) dataBinding).tvLabel12, msgShort));
                        return;
                    }
                    if (!(((ResearchCommercialDistributionV5Binding) dataBinding).rbOption13A.isChecked() || ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption13B.isChecked() || ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption13C.isChecked())) {
                        msgShort = TaskUiUtils.newBuilderWith("请选择");
                        ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(((ResearchCommercialDistributionV5Binding) dataBinding).tvLabel13, msgShort));
                        return;
                    }
                    if (!(((ResearchCommercialDistributionV5Binding) dataBinding).rbOption14A.isChecked() || ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption14B.isChecked() || ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption14C.isChecked()
                            || ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption14D.isChecked())) {
                        msgShort = TaskUiUtils.newBuilderWith("请选择");
                        ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(((ResearchCommercialDistributionV5Binding) dataBinding).tvLabel14, msgShort));
                        return;
                    }
                    if (!(((ResearchCommercialDistributionV5Binding) dataBinding).rbOption15A.isChecked() || ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption15B.isChecked())) {
                        msgShort = TaskUiUtils.newBuilderWith("请选择");
                        ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(((ResearchCommercialDistributionV5Binding) dataBinding).tvLabel15, msgShort));
                        return;
                    }
                    if (!(((ResearchCommercialDistributionV5Binding) dataBinding).rbOption16A.isChecked() || ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption16B.isChecked() || ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption16C.isChecked())) {
                        msgShort = TaskUiUtils.newBuilderWith("请选择");
                        ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(((ResearchCommercialDistributionV5Binding) dataBinding).tvLabel16, msgShort));
                        return;
                    }
                    if (!(((ResearchCommercialDistributionV5Binding) dataBinding).rbOption17A.isChecked() || ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption17B.isChecked())) {
                        msgShort = TaskUiUtils.newBuilderWith("请选择");
                        ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(((ResearchCommercialDistributionV5Binding) dataBinding).tvLabel17, msgShort));
                        return;
                    }
                    if (!(((ResearchCommercialDistributionV5Binding) dataBinding).rbOption18A.isChecked() || ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption18B.isChecked() || ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption18C.isChecked())) {
                        msgShort = TaskUiUtils.newBuilderWith("请选择");
                        ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(((ResearchCommercialDistributionV5Binding) dataBinding).tvLabel18, msgShort));
                        return;
                    }
                    // Question 19 is the last radio check before the multi-select questions.
                    if (!(((ResearchCommercialDistributionV5Binding) dataBinding).rbOption19A.isChecked() || ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption19B.isChecked() || ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption19C.isChecked())) {
                        msgShort = TaskUiUtils.newBuilderWith("请选择");
                        ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(((ResearchCommercialDistributionV5Binding) dataBinding).tvLabel19, msgShort));
                        return;
                    }
                    // Question 20 must be non-empty and then hold at least four distinct indexes.
                    // On an empty value the method ends after the toast, since nothing follows
                    // this if/else.
                    if (TextUtils.isEmpty(collab)) {
                        msgShort = TaskUiUtils.newBuilderWith("请选择");
                        ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(((ResearchCommercialDistributionV5Binding) dataBinding).tvLabel20, msgShort));
                    } else {
                        // Duplicates collapse in the set. Example: selectedIndexesB of 1, 3, 1, 0
                        // leaves three distinct values, so the toast asking for at least four
                        // appears and nothing is uploaded.
                        LinkedHashSet<Integer> uniqueIndexS = new LinkedHashSet<>(selectedIndexesB);
                        ArrayList<Integer> uniqueIndexA = new ArrayList<>(uniqueIndexS);
                        // Sorting does not change the size that is checked next.
                        Collections.sort(uniqueIndexA);
                        if (uniqueIndexA.size() < 4) {
                            ToastUtils.showShort("配送效率，政策与科技含量最少选择4条");
                            return;
                        }

                        // Question 21 is the last check, and only a non-empty value reaches the
                        // upload.
                        if (TextUtils.isEmpty(special)) {
                            msgShort = TaskUiUtils.newBuilderWith("请选择");
                            ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(((ResearchCommercialDistributionV5Binding) dataBinding).tvLabel21, msgShort));
                        } else {
                            // editMode sends rebuilt detail rows to uploadPendingTasks. Otherwise
                            // a new TaskItem list stamped with taskId goes to uploadTasks. Both
                            // calls pass true as the second argument.
                            if (editMode) {
                                ((TaskViewModel) viewModel).uploadPendingTasks(buildDetailUpdateInfos(), true);
                            } else {
                                ((TaskViewModel) viewModel).uploadTasks(buildTaskItems(taskId), true);
                            }
                        }
                    }

                } else {
                    // Shown only when the double-click guard passed and the network check failed.
                    ToastUtils.showShort("当前网络不可用");
                }
            }
        }
    }

    /**
     * Builds the upload list for a new record, one item per question with sort numbers 1 to 21.
     * The parameter receives taskId from submit and is stamped as STF_STS_ID on every item.
     */
    public final List<TaskItem> buildTaskItems(int organizationId) {

        // Items are passed along a chain. Each TaskUiUtils helper is given the current item, a
        // value, a sort number and this list. The item it returns is then labelled with the next
        // question.
        List<TaskItem> taskItems = new ArrayList<>();
        // The first item takes its name from tvLabel1.
        TaskItem baseInfoItem1 = new TaskItem();
        baseInfoItem1.setSTF_STS_ID(organizationId);
        TaskUiUtils.setTaskNameFromView(((ResearchCommercialDistributionV5Binding) dataBinding).tvLabel1, baseInfoItem1);
        // Sort 1 takes its value from etValue1. The returned item is reused below for the fixed
        // CT_ID entry.
        TaskItem itemCompanyNameItem1 = TaskUiUtils.setTaskFromInputAndAddNew(((ResearchCommercialDistributionV5Binding) dataBinding).etValue1,
                baseInfoItem1, 1, taskItems, baseInfoItem1);
        itemCompanyNameItem1.setSTF_STS_ID(organizationId);
        // Sort 2 is a fixed CT_ID entry with value 0, added to the list directly rather than
        // through a helper.
        itemCompanyNameItem1.setSTF_ISD_ItemName("CT_ID");
        itemCompanyNameItem1.setSTF_ISD_ItemValue("0");
        itemCompanyNameItem1.setSTF_Sort(2);
        taskItems.add(itemCompanyNameItem1);
        // A fresh item starts question 3, because the previous item was added directly and so
        // ended the chain.
        TaskItem FirstWordItem3 = new TaskItem();
        FirstWordItem3.setSTF_STS_ID(organizationId);
        TaskUiUtils.setTaskNameFromView(((ResearchCommercialDistributionV5Binding) dataBinding).tvLabel3, FirstWordItem3);
        // Sort 3 takes its value from tvValue3. The returned item becomes question 4.
        TaskItem itemFirstWord4 = TaskUiUtils.setTaskFromViewAndAdd(((ResearchCommercialDistributionV5Binding) dataBinding).tvValue3,
                FirstWordItem3, 3, taskItems, FirstWordItem3);
        itemFirstWord4.setSTF_STS_ID(organizationId);
        TaskUiUtils.setTaskNameFromView(((ResearchCommercialDistributionV5Binding) dataBinding).tvLabel4, itemFirstWord4);
        // itemValue is reused for every radio question. It starts null here, and each later block
        // resets it to null when nothing is checked, so an unanswered question never carries the
        // previous answer.
        String itemValue = null;
        if (((ResearchCommercialDistributionV5Binding) dataBinding).rbOption4A.isChecked()) {
            itemValue = ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption4A.getText().toString();
        } else if (((ResearchCommercialDistributionV5Binding) dataBinding).rbOption4B.isChecked()) {
            itemValue = ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption4B.getText().toString();
        } else if (((ResearchCommercialDistributionV5Binding) dataBinding).rbOption4C.isChecked()) {
            itemValue = ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption4C.getText().toString();
        } else if (((ResearchCommercialDistributionV5Binding) dataBinding).rbOption4D.isChecked()) {
            itemValue = ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption4D.getText().toString();
        }
        // Question 4 gets sort 4. Each later radio question repeats this step with its own label
        // and sort number.
        TaskItem itemA5 = TaskUiUtils.setTaskValueSortAddNew(itemFirstWord4, itemValue,
                4, taskItems, itemFirstWord4);
        itemA5.setSTF_STS_ID(organizationId);
        TaskUiUtils.setTaskNameFromView(((ResearchCommercialDistributionV5Binding) dataBinding).tvLabel5, itemA5);
        if (((ResearchCommercialDistributionV5Binding) dataBinding).rbOption5A.isChecked()) {
            itemValue = ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption5A.getText().toString();
        } else if (((ResearchCommercialDistributionV5Binding) dataBinding).rbOption5B.isChecked()) {
            itemValue = ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption5B.getText().toString();
        } else if (((ResearchCommercialDistributionV5Binding) dataBinding).rbOption5C.isChecked()) {
            itemValue = ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption5C.getText().toString();
        } else if (((ResearchCommercialDistributionV5Binding) dataBinding).rbOption5D.isChecked()) {
            itemValue = ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption5D.getText().toString();
        } else {
            itemValue = null;
        }
        // Question 5 gets sort 5, and its returned item is labelled as question 6.
        TaskItem itemB5 = TaskUiUtils.setTaskValueSortAddNew(itemA5, itemValue,
                5, taskItems, itemA5);
        itemB5.setSTF_STS_ID(organizationId);
        TaskUiUtils.setTaskNameFromView(((ResearchCommercialDistributionV5Binding) dataBinding).tvLabel6, itemB5);
        if (((ResearchCommercialDistributionV5Binding) dataBinding).rbOption6A.isChecked()) {
            itemValue = ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption6A.getText().toString();
        } else if (((ResearchCommercialDistributionV5Binding) dataBinding).rbOption6B.isChecked()) {
            itemValue = ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption6B.getText().toString();
        } else if (((ResearchCommercialDistributionV5Binding) dataBinding).rbOption6C.isChecked()) {
            itemValue = ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption6C.getText().toString();
        } else if (((ResearchCommercialDistributionV5Binding) dataBinding).rbOption6D.isChecked()) {
            itemValue = ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption6D.getText().toString();
        } else {
            itemValue = null;
        }

        TaskItem itemC5 = TaskUiUtils.setTaskValueSortAddNew(itemB5, itemValue,
                6, taskItems, itemB5);
        itemC5.setSTF_STS_ID(organizationId);
        TaskUiUtils.setTaskNameFromView(((ResearchCommercialDistributionV5Binding) dataBinding).tvLabel7, itemC5);
        if (((ResearchCommercialDistributionV5Binding) dataBinding).rbOption7A.isChecked()) {
            itemValue = ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption7A.getText().toString();
        } else if (((ResearchCommercialDistributionV5Binding) dataBinding).rbOption7B.isChecked()) {
            itemValue = ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption7B.getText().toString();
        } else if (((ResearchCommercialDistributionV5Binding) dataBinding).rbOption7C.isChecked()) {
            itemValue = ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption7C.getText().toString();
        } else {
            itemValue = null;
        }
        // Question 7 gets sort 7. The returned item is labelled as question 8 just below.
        TaskItem itemD5 = TaskUiUtils.setTaskValueSortAddNew(itemC5, itemValue,
                7, taskItems, itemC5);
        itemD5.setSTF_STS_ID(organizationId);
        TaskUiUtils.setTaskNameFromView(((ResearchCommercialDistributionV5Binding) dataBinding).tvLabel8, itemD5);
        if (((ResearchCommercialDistributionV5Binding) dataBinding).rbOption8A.isChecked()) {
            itemValue = ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption8A.getText().toString();
        } else if (((ResearchCommercialDistributionV5Binding) dataBinding).rbOption8B.isChecked()) {
            itemValue = ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption8B.getText().toString();
        } else if (((ResearchCommercialDistributionV5Binding) dataBinding).rbOption8C.isChecked()) {
            itemValue = ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption8C.getText().toString();
        } else {
            itemValue = null;
        }

        // Question 8 gets sort 8. The item it returns is used for question 9 and filled by hand
        // instead of through a helper.
        TaskItem itemE5 = TaskUiUtils.setTaskValueSortAddNew(itemD5, itemValue,
                8, taskItems, itemD5);
        itemE5.setSTF_STS_ID(organizationId);
        // Question 9's value is appended to the builder that TaskUiUtils.setTaskNameNewBuilder
        // returns for this item.
        StringBuilder itemValueB = TaskUiUtils.setTaskNameNewBuilder(((ResearchCommercialDistributionV5Binding) dataBinding).tvLabel9, itemE5);
        // 将所有选中的选项文本按顺序拼接，并以 & 分隔
        ArrayList<Integer> uniqueIndexA = TaskUiUtils.toList(new LinkedHashSet<>(selectedIndexesA));
        // Joins the chosen option texts with &, with no separator after the last one.
        for (int i = 0; i < uniqueIndexA.size(); i++) {
            // No Collections.sort is called here, unlike in buildDetailUpdateInfos. The order is
            // whatever TaskUiUtils.toList gives from the insertion-ordered set. Example:
            // selectedIndexesA of 2, 0, 2 becomes two distinct indexes, each looked up in
            // capacityOptions.
            String appendS = i == uniqueIndexA.size() - 1 ? capacityOptions.get(uniqueIndexA.get(i)) : TaskUiUtils.appendTwoAndGet(new StringBuilder(),
                    capacityOptions.get(uniqueIndexA.get(i)), "&");
            itemValueB.append(appendS);
        }
        // The joined text becomes the item's value, then it gets sort 9 and is added directly.
        itemE5.setSTF_ISD_ItemValue(itemValueB.toString());
        itemE5.setSTF_Sort(9);
        taskItems.add(itemE5);

        // The value for question 10 is picked before its item exists, because item 9 was added by
        // hand and no chained item is waiting.
        if (((ResearchCommercialDistributionV5Binding) dataBinding).rbOption10A.isChecked()) {

            itemValue = ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption10A.getText().toString();
        } else if (((ResearchCommercialDistributionV5Binding) dataBinding).rbOption10B.isChecked()) {

            itemValue = ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption10B.getText().toString();
        } else {
            itemValue = null;
        }


        // A fresh item starts question 10 for the same reason question 3 needed one.
        TaskItem itemF5 = new TaskItem();
        itemF5.setSTF_STS_ID(organizationId);
        TaskUiUtils.setTaskNameFromView(((ResearchCommercialDistributionV5Binding) dataBinding).tvLabel10, itemF5);
        // itemF5 is reassigned to the returned item. From here on it refers to question 11, which
        // is labelled next.
        itemF5 = TaskUiUtils.setTaskValueSortAddNew(itemF5, itemValue,
                10, taskItems, itemF5);
        itemF5.setSTF_STS_ID(organizationId);
        TaskUiUtils.setTaskNameFromView(((ResearchCommercialDistributionV5Binding) dataBinding).tvLabel11, itemF5);
        if (((ResearchCommercialDistributionV5Binding) dataBinding).rbOption11A.isChecked()) {
            itemValue = ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption11A.getText().toString();
        } else if (((ResearchCommercialDistributionV5Binding) dataBinding).rbOption11B.isChecked()) {

            itemValue = ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption11B.getText().toString();
        } else if (((ResearchCommercialDistributionV5Binding) dataBinding).rbOption11C.isChecked()) {

            itemValue = ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption11C.getText().toString();
        } else {
            itemValue = null;
        }
        // Question 11 gets sort 11, and the chain continues through question 19 in the same way.
        TaskItem itemG5 = TaskUiUtils.setTaskValueSortAddNew(itemF5, itemValue,
                11, taskItems, itemF5);
        itemG5.setSTF_STS_ID(organizationId);
        TaskUiUtils.setTaskNameFromView(((ResearchCommercialDistributionV5Binding) dataBinding).tvLabel12, itemG5);
        if (((ResearchCommercialDistributionV5Binding) dataBinding).rbOption12A.isChecked()) {
            itemValue = ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption12A.getText().toString();
        } else if (((ResearchCommercialDistributionV5Binding) dataBinding).rbOption12B.isChecked()) {
            itemValue = ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption12B.getText().toString();
        } else {
            itemValue = null;
        }
        TaskItem itemH5 = TaskUiUtils.setTaskValueSortAddNew(itemG5, itemValue,
                12, taskItems, itemG5);
        itemH5.setSTF_STS_ID(organizationId);
        TaskUiUtils.setTaskNameFromView(((ResearchCommercialDistributionV5Binding) dataBinding).tvLabel13, itemH5);
        if (((ResearchCommercialDistributionV5Binding) dataBinding).rbOption13A.isChecked()) {
            itemValue = ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption13A.getText().toString();
        } else if (((ResearchCommercialDistributionV5Binding) dataBinding).rbOption13B.isChecked()) {
            itemValue = ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption13B.getText().toString();
        } else if (((ResearchCommercialDistributionV5Binding) dataBinding).rbOption13C.isChecked()) {
            itemValue = ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption13C.getText().toString();
        } else {
            itemValue = null;
        }
        TaskItem itemI5 = TaskUiUtils.setTaskValueSortAddNew(itemH5, itemValue,
                13, taskItems, itemH5);
        itemI5.setSTF_STS_ID(organizationId);
        TaskUiUtils.setTaskNameFromView(((ResearchCommercialDistributionV5Binding) dataBinding).tvLabel14, itemI5);
        if (((ResearchCommercialDistributionV5Binding) dataBinding).rbOption14A.isChecked()) {
            itemValue = ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption14A.getText().toString();
        } else if (((ResearchCommercialDistributionV5Binding) dataBinding).rbOption14B.isChecked()) {
            itemValue = ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption14B.getText().toString();
        } else if (((ResearchCommercialDistributionV5Binding) dataBinding).rbOption14C.isChecked()) {
            itemValue = ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption14C.getText().toString();
        } else if (((ResearchCommercialDistributionV5Binding) dataBinding).rbOption14D.isChecked()) {
            itemValue = ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption14D.getText().toString();
        } else {
            itemValue = null;
        }

        TaskItem itemJ5 = TaskUiUtils.setTaskValueSortAddNew(itemI5, itemValue,
                14, taskItems, itemI5);
        itemJ5.setSTF_STS_ID(organizationId);
        TaskUiUtils.setTaskNameFromView(((ResearchCommercialDistributionV5Binding) dataBinding).tvLabel15, itemJ5);
        if (((ResearchCommercialDistributionV5Binding) dataBinding).rbOption15A.isChecked()) {
            itemValue = ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption15A.getText().toString();
        } else if (((ResearchCommercialDistributionV5Binding) dataBinding).rbOption15B.isChecked()) {
            itemValue = ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption15B.getText().toString();
        } else {
            itemValue = null;
        }
        TaskItem itemK5 = TaskUiUtils.setTaskValueSortAddNew(itemJ5, itemValue,
                15, taskItems, itemJ5);
        itemK5.setSTF_STS_ID(organizationId);
        TaskUiUtils.setTaskNameFromView(((ResearchCommercialDistributionV5Binding) dataBinding).tvLabel16, itemK5);
        if (((ResearchCommercialDistributionV5Binding) dataBinding).rbOption16A.isChecked()) {
            itemValue = ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption16A.getText().toString();
        } else if (((ResearchCommercialDistributionV5Binding) dataBinding).rbOption16B.isChecked()) {
            itemValue = ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption16B.getText().toString();
        } else if (((ResearchCommercialDistributionV5Binding) dataBinding).rbOption16C.isChecked()) {
            itemValue = ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption16C.getText().toString();
        } else {
            itemValue = null;
        }
        TaskItem itemL5 = TaskUiUtils.setTaskValueSortAddNew(itemK5, itemValue,
                16, taskItems, itemK5);
        itemL5.setSTF_STS_ID(organizationId);
        TaskUiUtils.setTaskNameFromView(((ResearchCommercialDistributionV5Binding) dataBinding).tvLabel17, itemL5);
        if (((ResearchCommercialDistributionV5Binding) dataBinding).rbOption17A.isChecked()) {
            itemValue = ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption17A.getText().toString();
        } else if (((ResearchCommercialDistributionV5Binding) dataBinding).rbOption17B.isChecked()) {
            itemValue = ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption17B.getText().toString();
        } else {
            itemValue = null;
        }
        TaskItem itemM5 = TaskUiUtils.setTaskValueSortAddNew(itemL5, itemValue,
                17, taskItems, itemL5);
        itemM5.setSTF_STS_ID(organizationId);
        TaskUiUtils.setTaskNameFromView(((ResearchCommercialDistributionV5Binding) dataBinding).tvLabel18, itemM5);
        if (((ResearchCommercialDistributionV5Binding) dataBinding).rbOption18A.isChecked()) {
            itemValue = ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption18A.getText().toString();
        } else if (((ResearchCommercialDistributionV5Binding) dataBinding).rbOption18B.isChecked()) {
            itemValue = ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption18B.getText().toString();
        } else if (((ResearchCommercialDistributionV5Binding) dataBinding).rbOption18C.isChecked()) {
            itemValue = ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption18C.getText().toString();
        } else {
            itemValue = null;
        }
        TaskItem itemN5 = TaskUiUtils.setTaskValueSortAddNew(itemM5, itemValue,
                18, taskItems, itemM5);
        itemN5.setSTF_STS_ID(organizationId);
        TaskUiUtils.setTaskNameFromView(((ResearchCommercialDistributionV5Binding) dataBinding).tvLabel19, itemN5);
        if (((ResearchCommercialDistributionV5Binding) dataBinding).rbOption19A.isChecked()) {
            itemValue = ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption19A.getText().toString();
        } else if (((ResearchCommercialDistributionV5Binding) dataBinding).rbOption19B.isChecked()) {
            itemValue = ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption19B.getText().toString();
        } else if (((ResearchCommercialDistributionV5Binding) dataBinding).rbOption19C.isChecked()) {
            itemValue = ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption19C.getText().toString();
        } else {
            itemValue = null;
        }
        // Question 19 gets sort 19. The returned item is used for question 20 and filled by hand.
        TaskItem itemP5 = TaskUiUtils.setTaskValueSortAddNew(itemN5, itemValue,
                19, taskItems, itemN5);
        itemP5.setSTF_STS_ID(organizationId);
        // Question 20's value is appended to the builder returned for this item.
        StringBuilder itemValueC = TaskUiUtils.setTaskNameNewBuilder(((ResearchCommercialDistributionV5Binding) dataBinding).tvLabel20, itemP5);
        // 将所有选中的选项文本按顺序拼接，并以 & 分隔
        ArrayList<Integer> uniqueIndexB = TaskUiUtils.toList(new LinkedHashSet<>(selectedIndexesB));
        // Same joining as question 9, reading technologyOptions at the positions held in
        // selectedIndexesB.
        for (int i = 0; i < uniqueIndexB.size(); i++) {
            String appendS = i == uniqueIndexB.size() - 1 ? technologyOptions.get(uniqueIndexB.get(i)) : TaskUiUtils.appendTwoAndGet(new StringBuilder(),
                    technologyOptions.get(uniqueIndexB.get(i)), "&");
            itemValueC.append(appendS);

        }
        // The joined text is stored as the value before the sort number is set.
        itemP5.setSTF_ISD_ItemValue(itemValueC.toString());

        itemP5.setSTF_Sort(20);
        // Sort 20 is added directly, which ends the chain a second time.
        taskItems.add(itemP5);

        // A fresh item carries question 21.
        TaskItem itemQ5 = new TaskItem();
        itemQ5.setSTF_STS_ID(organizationId);
        StringBuilder itemValueD = TaskUiUtils.setTaskNameNewBuilder(((ResearchCommercialDistributionV5Binding) dataBinding).tvLabel21, itemQ5);
        // 将所有选中的选项文本按顺序拼接，并以 & 分隔
        ArrayList<Integer> uniqueIndexC = TaskUiUtils.toList(new LinkedHashSet<>(selectedIndexesC));
        // Same joining again, reading drugDistributionOptions at the positions held in
        // selectedIndexesC.
        for (int i = 0; i < uniqueIndexC.size(); i++) {
            String appendS = i == uniqueIndexC.size() - 1 ? drugDistributionOptions.get(uniqueIndexC.get(i)) : TaskUiUtils.appendTwoAndGet(new StringBuilder(),
                    drugDistributionOptions.get(uniqueIndexC.get(i)), "&");
            itemValueD.append(appendS);
        }
        itemQ5.setSTF_ISD_ItemValue(itemValueD.toString());
        // Sort 21 is the last item in the list.
        itemQ5.setSTF_Sort(21);
        taskItems.add(itemQ5);

        // The list order follows the order of the add calls made by this method and the helpers.
        return taskItems;
    }

    /**
     * Builds the rows sent when an existing record is edited: 21 rows with sorts 1 to 21. Each has
     * ISD_ID 0 and copies ISM_ID and STF_ID from the first loaded row.
     */
    public final List<TaskDetailUpdateInfo> buildDetailUpdateInfos() {

        // This local list shadows the field of the same name. The loaded rows are reached only
        // through this.detailUpdateInfos.
        List<TaskDetailUpdateInfo> detailUpdateInfos = new ArrayList<>();
        // Reading element 0 of the loaded rows throws when none were loaded, and that case is
        // handled by the catch below.
        try {
            TaskDetailUpdateInfo updateInfo = new TaskDetailUpdateInfo();
            updateInfo.setISD_ID(0);
            // Every row copies its ISM and STF ids from the first loaded row, so all rows point at
            // the same record.
            updateInfo.setISD_ISM_ID(this.detailUpdateInfos.get(0).getISD_ISM_ID());
            updateInfo.setISD_STF_ID(this.detailUpdateInfos.get(0).getISD_STF_ID());
            updateInfo.setISD_ItemName(((ResearchCommercialDistributionV5Binding) dataBinding).tvLabel1.getText().toString());
            // The typed entry is saved untrimmed here, while submit trimmed it only for the
            // emptiness check.
            updateInfo.setISD_ItemValue(((ResearchCommercialDistributionV5Binding) dataBinding).etValue1.getText().toString());
            updateInfo.setISD_Sort(1);
            detailUpdateInfos.add(updateInfo);

            TaskDetailUpdateInfo updateInfo2 = new TaskDetailUpdateInfo();
            updateInfo2.setISD_ID(0);
            updateInfo2.setISD_ISM_ID(this.detailUpdateInfos.get(0).getISD_ISM_ID());
            updateInfo2.setISD_STF_ID(this.detailUpdateInfos.get(0).getISD_STF_ID());
            // Sort 2 repeats the fixed CT_ID entry with value 0, the same as buildTaskItems.
            updateInfo2.setISD_ItemName("CT_ID");
            updateInfo2.setISD_ItemValue("0");
            updateInfo2.setISD_Sort(2);
            detailUpdateInfos.add(updateInfo2);

            TaskDetailUpdateInfo updateInfoFirstWord = new TaskDetailUpdateInfo();
            updateInfoFirstWord.setISD_ID(0);
            updateInfoFirstWord.setISD_ISM_ID(this.detailUpdateInfos.get(0).getISD_ISM_ID());
            updateInfoFirstWord.setISD_STF_ID(this.detailUpdateInfos.get(0).getISD_STF_ID());
            updateInfoFirstWord.setISD_ItemName(((ResearchCommercialDistributionV5Binding) dataBinding).tvLabel3.getText().toString());
            // Question 3 is saved as the text currently shown in tvValue3.
            updateInfoFirstWord.setISD_ItemValue(((ResearchCommercialDistributionV5Binding) dataBinding).tvValue3.getText().toString());
            updateInfoFirstWord.setISD_Sort(3);
            detailUpdateInfos.add(updateInfoFirstWord);

            TaskDetailUpdateInfo updateInfoA = new TaskDetailUpdateInfo();
            updateInfoA.setISD_ID(0);
            updateInfoA.setISD_ISM_ID(this.detailUpdateInfos.get(0).getISD_ISM_ID());
            updateInfoA.setISD_STF_ID(this.detailUpdateInfos.get(0).getISD_STF_ID());
            updateInfoA.setISD_ItemName(((ResearchCommercialDistributionV5Binding) dataBinding).tvLabel4.getText().toString());
            // Stays null when no button is checked. submit only calls this method after every
            // radio question passed its check.
            String itemValueA = null;
            if (((ResearchCommercialDistributionV5Binding) dataBinding).rbOption4A.isChecked()) {
                itemValueA = ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption4A.getText().toString();
            } else if (((ResearchCommercialDistributionV5Binding) dataBinding).rbOption4B.isChecked()) {
                itemValueA = ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption4B.getText().toString();
            } else if (((ResearchCommercialDistributionV5Binding) dataBinding).rbOption4C.isChecked()) {
                itemValueA = ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption4C.getText().toString();
            } else if (((ResearchCommercialDistributionV5Binding) dataBinding).rbOption4D.isChecked()) {
                itemValueA = ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption4D.getText().toString();
            }
            // The value is the full text of the checked button, including its letter prefix, so
            // bindDataList can map it back by that prefix.
            updateInfoA.setISD_ItemValue(itemValueA);
            updateInfoA.setISD_Sort(4);
            detailUpdateInfos.add(updateInfoA);

            TaskDetailUpdateInfo updateInfoB = new TaskDetailUpdateInfo();
            updateInfoB.setISD_ID(0);
            updateInfoB.setISD_ISM_ID(this.detailUpdateInfos.get(0).getISD_ISM_ID());
            updateInfoB.setISD_STF_ID(this.detailUpdateInfos.get(0).getISD_STF_ID());
            updateInfoB.setISD_ItemName(((ResearchCommercialDistributionV5Binding) dataBinding).tvLabel5.getText().toString());
            String itemValueB = null;
            if (((ResearchCommercialDistributionV5Binding) dataBinding).rbOption5A.isChecked()) {
                itemValueB = ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption5A.getText().toString();
            } else if (((ResearchCommercialDistributionV5Binding) dataBinding).rbOption5B.isChecked()) {
                itemValueB = ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption5B.getText().toString();
            } else if (((ResearchCommercialDistributionV5Binding) dataBinding).rbOption5C.isChecked()) {
                itemValueB = ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption5C.getText().toString();
            } else if (((ResearchCommercialDistributionV5Binding) dataBinding).rbOption5D.isChecked()) {
                itemValueB = ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption5D.getText().toString();
            }
            updateInfoB.setISD_ItemValue(itemValueB);
            updateInfoB.setISD_Sort(5);
            detailUpdateInfos.add(updateInfoB);


            TaskDetailUpdateInfo updateInfoC = new TaskDetailUpdateInfo();
            updateInfoC.setISD_ID(0);
            updateInfoC.setISD_ISM_ID(this.detailUpdateInfos.get(0).getISD_ISM_ID());
            updateInfoC.setISD_STF_ID(this.detailUpdateInfos.get(0).getISD_STF_ID());
            updateInfoC.setISD_ItemName(((ResearchCommercialDistributionV5Binding) dataBinding).tvLabel6.getText().toString());
            String itemValueC = null;
            if (((ResearchCommercialDistributionV5Binding) dataBinding).rbOption6A.isChecked()) {
                itemValueC = ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption6A.getText().toString();
            } else if (((ResearchCommercialDistributionV5Binding) dataBinding).rbOption6B.isChecked()) {
                itemValueC = ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption6B.getText().toString();
            } else if (((ResearchCommercialDistributionV5Binding) dataBinding).rbOption6C.isChecked()) {
                itemValueC = ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption6C.getText().toString();
            } else if (((ResearchCommercialDistributionV5Binding) dataBinding).rbOption6D.isChecked()) {
                itemValueC = ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption6D.getText().toString();
            }
            updateInfoC.setISD_ItemValue(itemValueC);
            updateInfoC.setISD_Sort(6);
            detailUpdateInfos.add(updateInfoC);

            TaskDetailUpdateInfo updateInfoD = new TaskDetailUpdateInfo();
            updateInfoD.setISD_ID(0);
            updateInfoD.setISD_ISM_ID(this.detailUpdateInfos.get(0).getISD_ISM_ID());
            updateInfoD.setISD_STF_ID(this.detailUpdateInfos.get(0).getISD_STF_ID());
            updateInfoD.setISD_ItemName(((ResearchCommercialDistributionV5Binding) dataBinding).tvLabel7.getText().toString());
            String itemValueD = null;
            if (((ResearchCommercialDistributionV5Binding) dataBinding).rbOption7A.isChecked()) {
                itemValueD = ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption7A.getText().toString();
            } else if (((ResearchCommercialDistributionV5Binding) dataBinding).rbOption7B.isChecked()) {
                itemValueD = ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption7B.getText().toString();
            } else if (((ResearchCommercialDistributionV5Binding) dataBinding).rbOption7C.isChecked()) {
                itemValueD = ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption7C.getText().toString();
            }
            updateInfoD.setISD_ItemValue(itemValueD);
            updateInfoD.setISD_Sort(7);
            detailUpdateInfos.add(updateInfoD);

            TaskDetailUpdateInfo updateInfoE = new TaskDetailUpdateInfo();
            updateInfoE.setISD_ID(0);
            updateInfoE.setISD_ISM_ID(this.detailUpdateInfos.get(0).getISD_ISM_ID());
            updateInfoE.setISD_STF_ID(this.detailUpdateInfos.get(0).getISD_STF_ID());
            updateInfoE.setISD_ItemName(((ResearchCommercialDistributionV5Binding) dataBinding).tvLabel8.getText().toString());
            String itemValueE = null;
            if (((ResearchCommercialDistributionV5Binding) dataBinding).rbOption8A.isChecked()) {
                itemValueE = ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption8A.getText().toString();
            } else if (((ResearchCommercialDistributionV5Binding) dataBinding).rbOption8B.isChecked()) {
                itemValueE = ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption8B.getText().toString();
            } else if (((ResearchCommercialDistributionV5Binding) dataBinding).rbOption8C.isChecked()) {
                itemValueE = ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption8C.getText().toString();
            }
            updateInfoE.setISD_ItemValue(itemValueE);
            updateInfoE.setISD_Sort(8);
            detailUpdateInfos.add(updateInfoE);

            TaskDetailUpdateInfo updateInfoF = new TaskDetailUpdateInfo();
            updateInfoF.setISD_ID(0);
            updateInfoF.setISD_ISM_ID(this.detailUpdateInfos.get(0).getISD_ISM_ID());
            updateInfoF.setISD_STF_ID(this.detailUpdateInfos.get(0).getISD_STF_ID());
            updateInfoF.setISD_ItemName(((ResearchCommercialDistributionV5Binding) dataBinding).tvLabel9.getText().toString());
            // 将所有选中的选项文本按顺序拼接，并以 & 分隔
            StringBuilder itemValueF = new StringBuilder();
            // Removes duplicates and sorts ascending. Example: selectedIndexesA of 2, 0, 2 becomes
            // 0 and 2, giving capacityOptions[0] & capacityOptions[2].
            LinkedHashSet<Integer> selectedIndexesSetS = new LinkedHashSet<>(selectedIndexesA);
            ArrayList<Integer> selectedIndexesArrayA = new ArrayList<>(selectedIndexesSetS);
            Collections.sort(selectedIndexesArrayA);
            for (int i = 0; i < selectedIndexesArrayA.size(); i++) {
                itemValueF.append(i == selectedIndexesArrayA.size() - 1 ? capacityOptions.get(selectedIndexesArrayA.get(i)) : capacityOptions.get(selectedIndexesArrayA.get(i)) + "&");
            }
            // When no index was chosen, the row keeps the raw value loaded for question 9. That
            // value is null if the load had no entry for it.
            updateInfoF.setISD_ItemValue(!TextUtils.isEmpty(itemValueF.toString()) ? itemValueF.toString() : defaultItemValue);
            updateInfoF.setISD_Sort(9);
            detailUpdateInfos.add(updateInfoF);

            TaskDetailUpdateInfo updateInfoG = new TaskDetailUpdateInfo();
            updateInfoG.setISD_ID(0);
            updateInfoG.setISD_ISM_ID(this.detailUpdateInfos.get(0).getISD_ISM_ID());
            updateInfoG.setISD_STF_ID(this.detailUpdateInfos.get(0).getISD_STF_ID());
            // Questions 10 to 19 repeat the single-choice pattern, each with its own sort number.
            updateInfoG.setISD_ItemName(((ResearchCommercialDistributionV5Binding) dataBinding).tvLabel10.getText().toString());
            String itemValueG = null;
            if (((ResearchCommercialDistributionV5Binding) dataBinding).rbOption10A.isChecked()) {
                itemValueG = ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption10A.getText().toString();
            } else if (((ResearchCommercialDistributionV5Binding) dataBinding).rbOption10B.isChecked()) {
                itemValueG = ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption10B.getText().toString();
            }
            updateInfoG.setISD_ItemValue(itemValueG);
            updateInfoG.setISD_Sort(10);
            detailUpdateInfos.add(updateInfoG);

            TaskDetailUpdateInfo updateInfoH = new TaskDetailUpdateInfo();
            updateInfoH.setISD_ID(0);
            updateInfoH.setISD_ISM_ID(this.detailUpdateInfos.get(0).getISD_ISM_ID());
            updateInfoH.setISD_STF_ID(this.detailUpdateInfos.get(0).getISD_STF_ID());
            updateInfoH.setISD_ItemName(((ResearchCommercialDistributionV5Binding) dataBinding).tvLabel11.getText().toString());
            String itemValueH = null;
            if (((ResearchCommercialDistributionV5Binding) dataBinding).rbOption11A.isChecked()) {
                itemValueH = ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption11A.getText().toString();
            } else if (((ResearchCommercialDistributionV5Binding) dataBinding).rbOption11B.isChecked()) {
                itemValueH = ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption11B.getText().toString();
            } else if (((ResearchCommercialDistributionV5Binding) dataBinding).rbOption11C.isChecked()) {
                itemValueH = ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption11C.getText().toString();
            }
            updateInfoH.setISD_ItemValue(itemValueH);
            updateInfoH.setISD_Sort(11);
            detailUpdateInfos.add(updateInfoH);

            TaskDetailUpdateInfo updateInfoI = new TaskDetailUpdateInfo();
            updateInfoI.setISD_ID(0);
            updateInfoI.setISD_ISM_ID(this.detailUpdateInfos.get(0).getISD_ISM_ID());
            updateInfoI.setISD_STF_ID(this.detailUpdateInfos.get(0).getISD_STF_ID());
            updateInfoI.setISD_ItemName(((ResearchCommercialDistributionV5Binding) dataBinding).tvLabel12.getText().toString());
            String itemValueI = null;
            if (((ResearchCommercialDistributionV5Binding) dataBinding).rbOption12A.isChecked()) {
                itemValueI = ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption12A.getText().toString();
            } else if (((ResearchCommercialDistributionV5Binding) dataBinding).rbOption12B.isChecked()) {
                itemValueI = ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption12B.getText().toString();
            }
            updateInfoI.setISD_ItemValue(itemValueI);
            updateInfoI.setISD_Sort(12);
            detailUpdateInfos.add(updateInfoI);

            TaskDetailUpdateInfo updateInfoJ = new TaskDetailUpdateInfo();
            updateInfoJ.setISD_ID(0);
            updateInfoJ.setISD_ISM_ID(this.detailUpdateInfos.get(0).getISD_ISM_ID());
            updateInfoJ.setISD_STF_ID(this.detailUpdateInfos.get(0).getISD_STF_ID());
            updateInfoJ.setISD_ItemName(((ResearchCommercialDistributionV5Binding) dataBinding).tvLabel13.getText().toString());
            String itemValueJ = null;
            if (((ResearchCommercialDistributionV5Binding) dataBinding).rbOption13A.isChecked()) {
                itemValueJ = ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption13A.getText().toString();
            } else if (((ResearchCommercialDistributionV5Binding) dataBinding).rbOption13B.isChecked()) {
                itemValueJ = ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption13B.getText().toString();
            } else if (((ResearchCommercialDistributionV5Binding) dataBinding).rbOption13C.isChecked()) {
                itemValueJ = ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption13C.getText().toString();
            }
            updateInfoJ.setISD_ItemValue(itemValueJ);
            updateInfoJ.setISD_Sort(13);
            detailUpdateInfos.add(updateInfoJ);

            TaskDetailUpdateInfo updateInfoK = new TaskDetailUpdateInfo();
            updateInfoK.setISD_ID(0);
            updateInfoK.setISD_ISM_ID(this.detailUpdateInfos.get(0).getISD_ISM_ID());
            updateInfoK.setISD_STF_ID(this.detailUpdateInfos.get(0).getISD_STF_ID());
            updateInfoK.setISD_ItemName(((ResearchCommercialDistributionV5Binding) dataBinding).tvLabel14.getText().toString());
            String itemValueK = null;
            if (((ResearchCommercialDistributionV5Binding) dataBinding).rbOption14A.isChecked()) {
                itemValueK = ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption14A.getText().toString();
            } else if (((ResearchCommercialDistributionV5Binding) dataBinding).rbOption14B.isChecked()) {
                itemValueK = ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption14B.getText().toString();
            } else if (((ResearchCommercialDistributionV5Binding) dataBinding).rbOption14C.isChecked()) {
                itemValueK = ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption14C.getText().toString();
            } else if (((ResearchCommercialDistributionV5Binding) dataBinding).rbOption14D.isChecked()) {
                itemValueK = ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption14D.getText().toString();
            }
            updateInfoK.setISD_ItemValue(itemValueK);
            updateInfoK.setISD_Sort(14);
            detailUpdateInfos.add(updateInfoK);

            TaskDetailUpdateInfo updateInfoL = new TaskDetailUpdateInfo();
            updateInfoL.setISD_ID(0);
            updateInfoL.setISD_ISM_ID(this.detailUpdateInfos.get(0).getISD_ISM_ID());
            updateInfoL.setISD_STF_ID(this.detailUpdateInfos.get(0).getISD_STF_ID());
            updateInfoL.setISD_ItemName(((ResearchCommercialDistributionV5Binding) dataBinding).tvLabel15.getText().toString());
            String itemValueL = null;
            if (((ResearchCommercialDistributionV5Binding) dataBinding).rbOption15A.isChecked()) {
                itemValueL = ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption15A.getText().toString();
            } else if (((ResearchCommercialDistributionV5Binding) dataBinding).rbOption15B.isChecked()) {
                itemValueL = ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption15B.getText().toString();
            }
            updateInfoL.setISD_ItemValue(itemValueL);
            updateInfoL.setISD_Sort(15);
            detailUpdateInfos.add(updateInfoL);

            TaskDetailUpdateInfo updateInfoM = new TaskDetailUpdateInfo();
            updateInfoM.setISD_ID(0);
            updateInfoM.setISD_ISM_ID(this.detailUpdateInfos.get(0).getISD_ISM_ID());
            updateInfoM.setISD_STF_ID(this.detailUpdateInfos.get(0).getISD_STF_ID());
            updateInfoM.setISD_ItemName(((ResearchCommercialDistributionV5Binding) dataBinding).tvLabel16.getText().toString());
            String itemValueM = null;
            if (((ResearchCommercialDistributionV5Binding) dataBinding).rbOption16A.isChecked()) {
                itemValueM = ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption16A.getText().toString();
            } else if (((ResearchCommercialDistributionV5Binding) dataBinding).rbOption16B.isChecked()) {
                itemValueM = ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption16B.getText().toString();
            } else if (((ResearchCommercialDistributionV5Binding) dataBinding).rbOption16C.isChecked()) {
                itemValueM = ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption16C.getText().toString();
            }
            updateInfoM.setISD_ItemValue(itemValueM);
            updateInfoM.setISD_Sort(16);
            detailUpdateInfos.add(updateInfoM);

            TaskDetailUpdateInfo updateInfoN = new TaskDetailUpdateInfo();
            updateInfoN.setISD_ID(0);
            updateInfoN.setISD_ISM_ID(this.detailUpdateInfos.get(0).getISD_ISM_ID());
            updateInfoN.setISD_STF_ID(this.detailUpdateInfos.get(0).getISD_STF_ID());
            updateInfoN.setISD_ItemName(((ResearchCommercialDistributionV5Binding) dataBinding).tvLabel17.getText().toString());
            String itemValueN = null;
            if (((ResearchCommercialDistributionV5Binding) dataBinding).rbOption17A.isChecked()) {
                itemValueN = ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption17A.getText().toString();
            } else if (((ResearchCommercialDistributionV5Binding) dataBinding).rbOption17B.isChecked()) {
                itemValueN = ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption17B.getText().toString();
            }
            updateInfoN.setISD_ItemValue(itemValueN);
            updateInfoN.setISD_Sort(17);
            detailUpdateInfos.add(updateInfoN);

            TaskDetailUpdateInfo updateInfoO = new TaskDetailUpdateInfo();
            updateInfoO.setISD_ID(0);
            updateInfoO.setISD_ISM_ID(this.detailUpdateInfos.get(0).getISD_ISM_ID());
            updateInfoO.setISD_STF_ID(this.detailUpdateInfos.get(0).getISD_STF_ID());
            updateInfoO.setISD_ItemName(((ResearchCommercialDistributionV5Binding) dataBinding).tvLabel18.getText().toString());
            String itemValueO = null;
            if (((ResearchCommercialDistributionV5Binding) dataBinding).rbOption18A.isChecked()) {
                itemValueO = ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption18A.getText().toString();
            } else if (((ResearchCommercialDistributionV5Binding) dataBinding).rbOption18B.isChecked()) {
                itemValueO = ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption18B.getText().toString();
            } else if (((ResearchCommercialDistributionV5Binding) dataBinding).rbOption18C.isChecked()) {
                itemValueO = ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption18C.getText().toString();
            }
            updateInfoO.setISD_ItemValue(itemValueO);
            updateInfoO.setISD_Sort(18);
            detailUpdateInfos.add(updateInfoO);

            TaskDetailUpdateInfo updateInfoP = new TaskDetailUpdateInfo();
            updateInfoP.setISD_ID(0);
            updateInfoP.setISD_ISM_ID(this.detailUpdateInfos.get(0).getISD_ISM_ID());
            updateInfoP.setISD_STF_ID(this.detailUpdateInfos.get(0).getISD_STF_ID());
            updateInfoP.setISD_ItemName(((ResearchCommercialDistributionV5Binding) dataBinding).tvLabel19.getText().toString());
            String itemValueP = null;
            if (((ResearchCommercialDistributionV5Binding) dataBinding).rbOption19A.isChecked()) {
                itemValueP = ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption19A.getText().toString();
            } else if (((ResearchCommercialDistributionV5Binding) dataBinding).rbOption19B.isChecked()) {
                itemValueP = ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption19B.getText().toString();
            } else if (((ResearchCommercialDistributionV5Binding) dataBinding).rbOption19C.isChecked()) {
                itemValueP = ((ResearchCommercialDistributionV5Binding) dataBinding).rbOption19C.getText().toString();
            }
            updateInfoP.setISD_ItemValue(itemValueP);
            updateInfoP.setISD_Sort(19);
            detailUpdateInfos.add(updateInfoP);

            TaskDetailUpdateInfo updateInfoQ = new TaskDetailUpdateInfo();
            updateInfoQ.setISD_ID(0);
            updateInfoQ.setISD_ISM_ID(this.detailUpdateInfos.get(0).getISD_ISM_ID());
            updateInfoQ.setISD_STF_ID(this.detailUpdateInfos.get(0).getISD_STF_ID());
            updateInfoQ.setISD_ItemName(((ResearchCommercialDistributionV5Binding) dataBinding).tvLabel20.getText().toString());
            // 将所有选中的选项文本按顺序拼接，并以 & 分隔
            StringBuilder itemValueQ = new StringBuilder();
            // Question 20 uses the same dedupe, sort and join as question 9, over
            // technologyOptions.
            LinkedHashSet<Integer> uniqueIndexesBSet = new LinkedHashSet<>(selectedIndexesB);
            ArrayList<Integer> selectedIndexesArrayB = new ArrayList<>(uniqueIndexesBSet);
            Collections.sort(selectedIndexesArrayB);
            for (int i = 0; i < selectedIndexesArrayB.size(); i++) {
                itemValueQ.append(i == selectedIndexesArrayB.size() - 1 ? technologyOptions.get(selectedIndexesArrayB.get(i)) : technologyOptions.get(selectedIndexesArrayB.get(i)) + "&");
            }
            // Falls back to the raw value loaded for question 20 when the joined text is empty.
            updateInfoQ.setISD_ItemValue(!TextUtils.isEmpty(itemValueQ.toString()) ? itemValueQ.toString() : defaultItemValueB);
            updateInfoQ.setISD_Sort(20);
            detailUpdateInfos.add(updateInfoQ);

            TaskDetailUpdateInfo updateInfoR = new TaskDetailUpdateInfo();
            updateInfoR.setISD_ID(0);
            updateInfoR.setISD_ISM_ID(this.detailUpdateInfos.get(0).getISD_ISM_ID());
            updateInfoR.setISD_STF_ID(this.detailUpdateInfos.get(0).getISD_STF_ID());
            updateInfoR.setISD_ItemName(((ResearchCommercialDistributionV5Binding) dataBinding).tvLabel21.getText().toString());
            // 将所有选中的选项文本按顺序拼接，并以 & 分隔
            StringBuilder itemValueR = new StringBuilder();
            // Question 21 uses the same dedupe, sort and join, over drugDistributionOptions.
            LinkedHashSet<Integer> uniqueIndexesCSet = new LinkedHashSet<>(selectedIndexesC);
            ArrayList<Integer> selectedIndexesArrayC = new ArrayList<>(uniqueIndexesCSet);
            Collections.sort(selectedIndexesArrayC);
            for (int i = 0; i < selectedIndexesArrayC.size(); i++) {
                itemValueR.append(i == selectedIndexesArrayC.size() - 1 ? drugDistributionOptions.get(selectedIndexesArrayC.get(i)) : drugDistributionOptions.get(selectedIndexesArrayC.get(i)) + "&");
            }
            // Falls back to the raw value loaded for question 21 when no index was chosen.
            updateInfoR.setISD_ItemValue(!TextUtils.isEmpty(itemValueR.toString()) ? itemValueR.toString() : defaultItemValueC);
            updateInfoR.setISD_Sort(21);
            detailUpdateInfos.add(updateInfoR);
        } catch (Exception e) {
            ToastUtils.showShort("数据错误！");
            // Closes TaskDetailActivity through ActivityUtil's activity tracking, separately from
            // the hosting activity.
            ActivityUtil.getInstance()
                    .finishActivity(TaskDetailActivity.class);
            // getActivity is null when the fragment is detached, so the host is finished only when
            // present.
            if (getActivity() != null) {
                getActivity().finish();
            }
            e.printStackTrace();
        }
        // Whatever rows were added before any failure are returned, and submit passes that list to
        // uploadPendingTasks.
        return detailUpdateInfos;
    }

    /**
     * Called through AddressCallback with the picked string. A null or empty string leaves
     * tvValue3 unchanged.
     */
    @Override
    public void onAddressSelected(String firstWordStr) {
        if (!TextUtils.isEmpty(firstWordStr)) {
            // Splits on single spaces and keeps the first piece. Example: p q sets tvValue3 to p,
            // and a string with no space is kept whole.
            String[] address = firstWordStr.split(" ");
            String firstWord = address[0];
            ((ResearchCommercialDistributionV5Binding) dataBinding).tvValue3.setText(firstWord);
        }
    }
}
