/*
 * A form screen that shows thirteen text fields, one tappable value (textView13) and four radio
 * groups, and sends their contents as a task. It works in two modes. When detailId is positive,
 * initView asks the view model for an existing detail and submit sends the rows rebuilt by
 * buildUpdateInfos through uploadPendingTasks. Otherwise submit builds a fresh chain of TaskItem
 * objects and sends it through uploadTasks. The editable flag decides whether the fields take
 * input. Both paths must emit the same eighteen fields in the same order, with sort numbers 1 to
 * 18.
 */
package com.zenvira.tender.ui.task.v1;

import android.annotation.SuppressLint;
import android.text.InputFilter;
import android.text.TextUtils;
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

import com.azhon.basic.base.AddressCallback;
import app.helper.TaskUiUtils;
import app.util.ViewUtils;
import app.databinding.ClinicalHospitalInformationResearchBinding;
import app.task.listener.TaskViewModel;
import app.ui.task.listeners.ClinicalHospitalAutoCompleteTouchListener;
import app.ui.task.listeners.ClinicalHospitalCheckedListener;
import app.ui.task.listeners.ClinicalHospitalDatePickerClickListener;
import app.ui.task.listeners.ClinicalHospitalDataObserver;
import app.ui.task.listeners.ClinicalHospitalDropdownTouchListener;
import app.ui.task.listeners.ClinicalHospitalRadioListener;
import app.ui.task.listeners.ClinicalHospitalRadioListener2;
import app.ui.task.listeners.ClinicalHospitalRadioListener3;
import app.ui.task.listeners.ClinicalHospitalSearchTouchListener;
import app.ui.task.listeners.ClinicalHospitalSearchTouchListener2;
import app.ui.task.listeners.ClinicalHospitalSearchTouchListener3;
import app.ui.task.listeners.ClinicalHospitalSearchTouchListener4;
import app.ui.task.listeners.ClinicalHospitalSecondDropdownTouchListener;
import app.ui.task.listeners.ClinicalHospitalTouchDropdown;
import app.ui.task.listeners.ClinicalHospitalTouchListener;
import app.ui.task.listeners.ClinicalHospitalTouchListener2;
import app.ui.task.listeners.ClinicalHospitalTouchListener3;
import app.ui.task.listeners.ClinicalHospitalUploadObserver;
import app.ui.task.listeners.HospitalResearchFirstSearchTouchListener;
import app.ui.task.listeners.HospitalResearchSecondSearchTouchListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the fragment for the form and as the AddressCallback whose onAddressSelected fills
 * textView13; the view model and binding types come from the BaseFragment generics.
 */
public class ClinicalHospitalInformationResearchFragment extends BaseFragment<TaskViewModel, ClinicalHospitalInformationResearchBinding> implements AddressCallback {

    /**
     * Copied onto every new TaskItem as its STF_STS_ID in the non-editing submit path; it stays 0
     * when the no-arg constructor is used.
     */
    public int staffStatusId;
    /**
     * A value above 0 switches the fragment into editing mode and triggers the detail load in
     * initView; 0 or negative means a new submission.
     */
    public int detailId;
    /**
     * When false, the form is read-only: the submit button is hidden, textView13 is disabled, the
     * text fields lose editing, and no touch listeners or length filters are attached.
     */
    public boolean editable;
    /**
     * Set only in initView when detailId > 0; it picks the update path in submit and, together
     * with an empty detailInfos, the full-screen error view in showError.
     */
    public boolean editing;
    /**
     * Shown above the form only when editable is true and this text is non-empty.
     */
    public String rejectReason;
    /**
     * Existing detail rows for the editing path. buildUpdateInfos reads the ISM and STF ids from
     * its first element, and showError treats an empty list during editing as a detail that has
     * not loaded yet.
     */
    public List<TaskDetailUpdateInfo> detailInfos = new ArrayList<>();
    /**
     * Holds the thirteen auto-complete fields in the order they are added in initView. It is used
     * to end editing before a submit and to disable all of them in read-only mode.
     */
    public List<MyAutoCompleteTextView> editTexts = new ArrayList<>();
    /**
     * Passed to TaskUiUtils.addViewText together with each of the thirteen field labels in
     * initView.
     */
    public List<String> suggestions = new ArrayList<>();

    /**
     * The no-arg constructor the framework uses when it re-creates the fragment. With it, detailId
     * is 0 (no load), editable is false (read-only) and rejectReason is null.
     */
    @Keep
    public ClinicalHospitalInformationResearchFragment() {

    }

    /**
     * Only stores the four values. initView reads them later, so they must be set before the view
     * is built.
     */
    public ClinicalHospitalInformationResearchFragment(int staffStatusId, int detailId, boolean editable, String rejectReason) {
        this.staffStatusId = staffStatusId;
        this.detailId = detailId;
        this.editable = editable;
        this.rejectReason = rejectReason;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void initView() {
        // Gives the layout's data binding a reference to this fragment before any listener is
        // attached.
        dataBinding.setFragment(this);
        // The add order here (5 to 13, then 1 to 4) matches the order of the validation and submit
        // steps.
        editTexts.add(dataBinding.autoComplete5);
        editTexts.add(dataBinding.autoComplete6);
        editTexts.add(dataBinding.autoComplete7);
        editTexts.add(dataBinding.autoComplete8);
        editTexts.add(dataBinding.autoComplete9);
        editTexts.add(dataBinding.autoComplete10);
        editTexts.add(dataBinding.autoComplete11);
        editTexts.add(dataBinding.autoComplete12);
        editTexts.add(dataBinding.autoComplete13);
        editTexts.add(dataBinding.autoComplete1);
        editTexts.add(dataBinding.autoComplete2);
        editTexts.add(dataBinding.autoComplete3);
        editTexts.add(dataBinding.autoComplete4);
        // The labels are passed in the same order as the fields above, one label per text field.
        TaskUiUtils.addViewText(dataBinding.textView2, suggestions);
        TaskUiUtils.addViewText(dataBinding.textView17, suggestions);
        TaskUiUtils.addViewText(dataBinding.textView18, suggestions);
        TaskUiUtils.addViewText(dataBinding.textView19, suggestions);
        TaskUiUtils.addViewText(dataBinding.textView20, suggestions);
        TaskUiUtils.addViewText(dataBinding.textView21, suggestions);
        TaskUiUtils.addViewText(dataBinding.textView22, suggestions);
        TaskUiUtils.addViewText(dataBinding.textView23, suggestions);
        TaskUiUtils.addViewText(dataBinding.textView24, suggestions);
        TaskUiUtils.addViewText(dataBinding.textView11, suggestions);
        TaskUiUtils.addViewText(dataBinding.textView14, suggestions);
        TaskUiUtils.addViewText(dataBinding.textView15, suggestions);
        TaskUiUtils.addViewText(dataBinding.textView16, suggestions);
        // Touch listeners, length filters and the reject notice are set up only in editable mode;
        // read-only mode skips all of them.
        if (editable) {
            // Each field gets its own listener class, and each listener is given this fragment so
            // it can reach the binding and state.
            dataBinding.autoComplete5.setOnTouchListener(new HospitalResearchFirstSearchTouchListener(this));
            dataBinding.autoComplete6.setOnTouchListener(new HospitalResearchSecondSearchTouchListener(this));
            dataBinding.autoComplete7.setOnTouchListener(new ClinicalHospitalTouchListener3(this));
            dataBinding.autoComplete8.setOnTouchListener(new ClinicalHospitalSearchTouchListener(this));
            dataBinding.autoComplete9.setOnTouchListener(new ClinicalHospitalDropdownTouchListener(this));
            dataBinding.autoComplete10.setOnTouchListener(new ClinicalHospitalSecondDropdownTouchListener(this));
            dataBinding.autoComplete11.setOnTouchListener(new ClinicalHospitalTouchDropdown(this));
            dataBinding.autoComplete12.setOnTouchListener(new ClinicalHospitalSearchTouchListener2(this));
            dataBinding.autoComplete13.setOnTouchListener(new ClinicalHospitalTouchListener2(this));

            // autoComplete1 to autoComplete4 belong to the second part of the form, after the
            // radio groups in submit order.
            dataBinding.autoComplete1.setOnTouchListener(new ClinicalHospitalTouchListener(this));
            dataBinding.autoComplete2.setOnTouchListener(new ClinicalHospitalSearchTouchListener3(this));
            dataBinding.autoComplete3.setOnTouchListener(new ClinicalHospitalSearchTouchListener4(this));
            dataBinding.autoComplete4.setOnTouchListener(new ClinicalHospitalAutoCompleteTouchListener(this));


            // Each filter array replaces any filters the view already had, so every field ends up
            // with only the length limit.
            dataBinding.autoComplete5.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)}); //限制200字符
            dataBinding.autoComplete6.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)}); //限制200字符
            dataBinding.autoComplete7.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)}); //限制200字符
            dataBinding.autoComplete8.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)}); //限制200字符
            dataBinding.autoComplete9.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)}); //限制200字符
            dataBinding.autoComplete10.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)}); //限制200字符
            dataBinding.autoComplete11.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)}); //限制200字符
            dataBinding.autoComplete12.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)}); //限制200字符
            dataBinding.autoComplete13.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)}); //限制200字符
            dataBinding.autoComplete1.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)}); //限制200字符
            dataBinding.autoComplete2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)}); //限制200字符
            dataBinding.autoComplete3.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)}); //限制200字符
            dataBinding.autoComplete4.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)}); //限制200字符
            // TextUtils.isEmpty covers both null and "", so a fragment built with the no-arg
            // constructor never shows the notice.
            if (!TextUtils.isEmpty(rejectReason)) {
                dataBinding.contentLayout.setVisibility(View.VISIBLE);
                // A fixed prefix is placed in a builder, and the reject reason is appended to it
                // and written into textView1.
                StringBuilder builder = TaskUiUtils.newBuilderWith("\u9a73\u56de\u5185\u5bb9\uff1a");
                TaskUiUtils.appendAndSetText(builder, rejectReason, dataBinding.textView1);
            }
        } else {
            // In read-only mode the submit button is hidden, so submit cannot be reached from the
            // title bar.
            dataBinding.titleBar.submitButton.setVisibility(View.GONE);
            dataBinding.textView13.setEnabled(false);
            // Applies to all thirteen auto-complete fields collected in editTexts.
            ViewUtils.disableEditing(editTexts);
        }
        // The listener is attached in both modes. In read-only mode textView13 is disabled, so a
        // disabled view does not deliver the click.
        dataBinding.textView13.setOnClickListener(new ClinicalHospitalDatePickerClickListener(this));

        // The loading layout is shown over the scroll view before the request starts, so the form
        // is covered until the load returns or fails.
        if (detailId > 0) {
            editing = true;
            // The second argument is passed as null here.
            showLoadingLayout(dataBinding.scrollView, null);
            viewModel.loadTaskDetailUpdate(detailId);
        }


        // The radio groups get change listeners in both editable and read-only modes; the
        // selections are read again in submit and buildUpdateInfos.
        dataBinding.radioGroup1.setOnCheckedChangeListener(new ClinicalHospitalRadioListener2(this));
        dataBinding.radioGroup2.setOnCheckedChangeListener(new ClinicalHospitalRadioListener(this));
        dataBinding.radioGroup3.setOnCheckedChangeListener(new ClinicalHospitalCheckedListener(this));
        dataBinding.radioGroup4.setOnCheckedChangeListener(new ClinicalHospitalRadioListener3(this));
    }

    @Override
    public void initObservableData() {
        // Both observers are bound to this fragment's lifecycle, so they stop getting updates once
        // the fragment is destroyed.
        viewModel.successData.observe(this, new ClinicalHospitalUploadObserver(this));
        // Updates from updateDetailData go to ClinicalHospitalDataObserver, which is given this
        // fragment.
        viewModel.updateDetailData.observe(this, new ClinicalHospitalDataObserver(this));
    }

    @Override
    public TaskViewModel initViewModel() {
        // ViewModelProvider(this) scopes the model to this fragment, so it outlives configuration
        // changes but is not shared with the activity.
        return new ViewModelProvider(this).get(TaskViewModel.class);
    }

    @Override
    public int onCreate() {
        // The layout resource id whose generated binding class is
        // ClinicalHospitalInformationResearchBinding.
        return R.layout.fragment_clinical_hospital_information_research;
    }


    /**
     * Only type 1 does anything; any other value returns without side effects. The steps are: end
     * editing, drop double clicks, check the network, check required fields in form order, then
     * send through one of the two upload paths.
     */
    public void submit(int type) {
        if (type == 1) {
            // Editing is closed before the double-click check, so even an ignored tap still ends
            // editing on the fields.
            ViewUtils.finishEditing(editTexts);
            // A tap that Utils.isFastDoubleClick flags returns here, before the network check and
            // any upload.
            if (Utils.isFastDoubleClick()) {
                return;
            }

            // When there is no network a fixed toast is shown and nothing is validated or sent.
            if (NetCheckUtil.checkNet(getContext())) {

                // All fourteen checked values are read once here; the radio groups are not
                // checked, and their values are read later.
                String id = dataBinding.autoComplete5.getText().toString();
                String cyzx = dataBinding.autoComplete6.getText().toString();
                String ddxx = dataBinding.autoComplete7.getText().toString();
                String sqwh = dataBinding.autoComplete8.getText().toString();
                String lcms = dataBinding.autoComplete9.getText().toString();
                String blms = dataBinding.autoComplete10.getText().toString();
                String jcms = dataBinding.autoComplete11.getText().toString();
                String zlms = dataBinding.autoComplete12.getText().toString();
                String tmhd = dataBinding.autoComplete13.getText().toString();
                String lcsybs = dataBinding.autoComplete1.getText().toString();
                // This value comes from textView13, set by onAddressSelected, not from one of the
                // auto-complete fields.
                String xyzf = dataBinding.textView13.getText().toString();
                String lljd = dataBinding.autoComplete2.getText().toString();
                String tmwh = dataBinding.autoComplete3.getText().toString();
                String hzlczf = dataBinding.autoComplete4.getText().toString();
                StringBuilder builder2;

                // Only the first empty field is reported. Its label's text is appended to a fixed
                // prefix and shown as a short toast, and the chain stops there. For example, if
                // the first two fields are filled and autoComplete7 is empty, only textView18's
                // text is shown.
                if (TextUtils.isEmpty(id)) {
                    builder2 = TaskUiUtils.newBuilderWith("\u8bf7\u586b\u5199");
                    ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(dataBinding.textView2, builder2));
                } else if (TextUtils.isEmpty(cyzx)) {
                    builder2 = TaskUiUtils.newBuilderWith("\u8bf7\u586b\u5199");
                    ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(dataBinding.textView17, builder2));
                } else if (TextUtils.isEmpty(ddxx)) {
                    builder2 = TaskUiUtils.newBuilderWith("\u8bf7\u586b\u5199");
                    ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(dataBinding.textView18, builder2));
                } else if (TextUtils.isEmpty(sqwh)) {
                    builder2 = TaskUiUtils.newBuilderWith("\u8bf7\u586b\u5199");
                    ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(dataBinding.textView19, builder2));
                } else if (TextUtils.isEmpty(lcms)) {
                    builder2 = TaskUiUtils.newBuilderWith("\u8bf7\u586b\u5199");
                    ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(dataBinding.textView20, builder2));
                } else if (TextUtils.isEmpty(blms)) {
                    builder2 = TaskUiUtils.newBuilderWith("\u8bf7\u586b\u5199");
                    ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(dataBinding.textView21, builder2));
                } else if (TextUtils.isEmpty(jcms)) {
                    builder2 = TaskUiUtils.newBuilderWith("\u8bf7\u586b\u5199");
                    ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(dataBinding.textView22, builder2));
                } else if (TextUtils.isEmpty(zlms)) {
                    builder2 = TaskUiUtils.newBuilderWith("\u8bf7\u586b\u5199");
                    ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(dataBinding.textView23, builder2));
                } else if (TextUtils.isEmpty(tmhd)) {
                    builder2 = TaskUiUtils.newBuilderWith("\u8bf7\u586b\u5199");
                    ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(dataBinding.textView24, builder2));
                } else if (TextUtils.isEmpty(lcsybs)) {
                    builder2 = TaskUiUtils.newBuilderWith("\u8bf7\u586b\u5199");
                    ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(dataBinding.textView11, builder2));
                } else if (TextUtils.isEmpty(xyzf)) {
                    // The textView13 check uses a different prefix from the other checks, and its
                    // message uses textView12, the label that names textView13.
                    builder2 = TaskUiUtils.newBuilderWith("请选择");
                    ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(dataBinding.textView12, builder2));
                } else if (TextUtils.isEmpty(lljd)) {
                    builder2 = TaskUiUtils.newBuilderWith("\u8bf7\u586b\u5199");
                    ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(dataBinding.textView14, builder2));
                } else if (TextUtils.isEmpty(tmwh)) {
                    builder2 = TaskUiUtils.newBuilderWith("\u8bf7\u586b\u5199");
                    ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(dataBinding.textView15, builder2));
                } else if (TextUtils.isEmpty(hzlczf)) {
                    builder2 = TaskUiUtils.newBuilderWith("\u8bf7\u586b\u5199");
                    ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(dataBinding.textView16, builder2));
                } else {
                    // Shared counter for the new-task path; each field step uses it and then
                    // increments it, so the eighteen fields get 1 to 18.
                    int sortIndex = 1;
                    // editing was set in initView when detailId > 0. The update path sends rebuilt
                    // detail rows; the other path builds new TaskItem objects.
                    if (editing) {
                        // If buildUpdateInfos hits an exception, it returns the rows built before
                        // the failure, and that list is still passed on here.
                        List<TaskDetailUpdateInfo> updateInfos = buildUpdateInfos();
                        viewModel.uploadPendingTasks(updateInfos, true);
                    } else {
                        // Copied into a local variable so the same id is stamped on each item in
                        // the chain.
                        int stsId = staffStatusId;
                        // Collects the items passed to uploadTasks. Adding items to it is left to
                        // the TaskUiUtils calls that are given this list.
                        List<TaskItem> taskItems = new ArrayList<>();
                        TaskItem taskItem;
                        // Only the first item is created here; every later item is the one
                        // returned by the previous TaskUiUtils call.
                        taskItem = new TaskItem();
                        taskItem.setSTF_STS_ID(stsId);
                        // The rule for each step: set the status id and the label name on the
                        // current item, then pass it with its value source and the next sort
                        // number, and continue with the item that is returned.
                        TaskUiUtils.setTaskNameFromView(dataBinding.textView2,taskItem);
                        // With sortIndex at 1, this step uses 1 for autoComplete5 and leaves the
                        // counter at 2 for autoComplete6.
                        taskItem = TaskUiUtils.setTaskFromInputAndAddNew(dataBinding.autoComplete5, taskItem, sortIndex++, taskItems, taskItem);
                        taskItem.setSTF_STS_ID(stsId);
                        TaskUiUtils.setTaskNameFromView(dataBinding.textView17,taskItem);
                        taskItem = TaskUiUtils.setTaskFromInputAndAddNew(dataBinding.autoComplete6, taskItem, sortIndex++, taskItems, taskItem);
                        taskItem.setSTF_STS_ID(stsId);
                        TaskUiUtils.setTaskNameFromView(dataBinding.textView18,taskItem);
                        taskItem= TaskUiUtils.setTaskFromInputAndAddNew(dataBinding.autoComplete7, taskItem, sortIndex++, taskItems, taskItem);
                        taskItem.setSTF_STS_ID(stsId);
                        TaskUiUtils.setTaskNameFromView(dataBinding.textView19,taskItem);
                        taskItem = TaskUiUtils.setTaskFromInputAndAddNew(dataBinding.autoComplete8, taskItem, sortIndex++, taskItems, taskItem);
                        taskItem.setSTF_STS_ID(stsId);
                        TaskUiUtils.setTaskNameFromView(dataBinding.textView20,taskItem);
                        taskItem = TaskUiUtils.setTaskFromInputAndAddNew(dataBinding.autoComplete9, taskItem, sortIndex++, taskItems, taskItem);
                        taskItem.setSTF_STS_ID(stsId);
                        TaskUiUtils.setTaskNameFromView(dataBinding.textView21,taskItem);
                        taskItem = TaskUiUtils.setTaskFromInputAndAddNew(dataBinding.autoComplete10, taskItem, sortIndex++, taskItems, taskItem);
                        taskItem.setSTF_STS_ID(stsId);
                        TaskUiUtils.setTaskNameFromView(dataBinding.textView22,taskItem);
                        taskItem = TaskUiUtils.setTaskFromInputAndAddNew(dataBinding.autoComplete11, taskItem, sortIndex++, taskItems, taskItem);
                        taskItem.setSTF_STS_ID(stsId);
                        TaskUiUtils.setTaskNameFromView(dataBinding.textView23,taskItem);
                        taskItem = TaskUiUtils.setTaskFromInputAndAddNew(dataBinding.autoComplete12, taskItem, sortIndex++, taskItems, taskItem);
                        taskItem.setSTF_STS_ID(stsId);
                        TaskUiUtils.setTaskNameFromView(dataBinding.textView24,taskItem);
                        taskItem = TaskUiUtils.setTaskFromInputAndAddNew(dataBinding.autoComplete13, taskItem, sortIndex++, taskItems, taskItem);
                        taskItem.setSTF_STS_ID(stsId);
                        // textView3 names the item whose value comes from radioGroup1, as sort 10
                        // in this path and in buildUpdateInfos.
                        TaskUiUtils.setTaskNameFromView(dataBinding.textView3,taskItem);
                        // getCheckedRadioButtonId returns -1 when nothing is checked. No case
                        // matches then, so value stays null and is sent as null.
                        int id0 = dataBinding.radioGroup1.getCheckedRadioButtonId();
                        // Each button maps to a fixed string; the mapping must stay the same as
                        // the one in buildUpdateInfos.
                        String value = null;
                        switch (id0) {
                            case R.id.rb1:
                                value = "\u9ad8";
                                break;
                            case R.id.rb2:
                                value = "\u4e2d";
                                break;
                            case R.id.rb3:
                                value = "\u4f4e";
                                break;
                        }
                        // Unlike the text steps, this helper takes the value string directly
                        // instead of a view.
                        taskItem = TaskUiUtils.setTaskValueSortAddNew(taskItem, value, sortIndex++, taskItems, taskItem);
                        taskItem.setSTF_STS_ID(stsId);
                        TaskUiUtils.setTaskNameFromView(dataBinding.textView5,taskItem);

                        int id1 = dataBinding.radioGroup2.getCheckedRadioButtonId();
                        String value1 = null;
                        switch (id1) {
                            case R.id.rb4:
                                value1 = "\u9ad8";
                                break;
                            case R.id.rb5:
                                value1 = "\u4e2d";
                                break;
                            case R.id.rb6:
                                value1 = "\u4f4e";
                                break;
                        }

                        taskItem = TaskUiUtils.setTaskValueSortAddNew(taskItem, value1, sortIndex++, taskItems, taskItem);
                        taskItem.setSTF_STS_ID(stsId);
                        TaskUiUtils.setTaskNameFromView(dataBinding.textView7,taskItem);

                        // radioGroup3 has only two mapped buttons, rb7 and rb8; any other id
                        // leaves value2 null.
                        int id2 = dataBinding.radioGroup3.getCheckedRadioButtonId();
                        String value2 = null;
                        switch (id2) {
                            case R.id.rb7:
                                value2 = "\u7701\u7ea7\u6807\u653f\u7b56";
                                break;
                            case R.id.rb8:
                                value2 = "\u5e02\u7ea7\u6807\u653f\u7b56";
                                break;
                        }

                        // Gets sort 12 here, matching the radioGroup3 row in buildUpdateInfos.
                        taskItem = TaskUiUtils.setTaskValueSortAddNew(taskItem, value2, sortIndex++, taskItems, taskItem);
                        taskItem.setSTF_STS_ID(stsId);
                        TaskUiUtils.setTaskNameFromView(dataBinding.textView9,taskItem);

                        int id3 = dataBinding.radioGroup4.getCheckedRadioButtonId();
                        String value3 = null;
                        switch (id3) {
                            case R.id.rb9:
                                value3 = "\u57fa\u672c\u836f";
                                break;
                            case R.id.rb10:
                                value3 = "\u65b0\u836f";
                                break;
                            case R.id.rb11:
                                value3 = "\u6cbb\u7597";
                                break;
                            case R.id.rb12:
                                value3 = "\u8f85\u52a9";
                                break;
                        }

                        taskItem = TaskUiUtils.setTaskValueSortAddNew(taskItem, value3, sortIndex++, taskItems, taskItem);
                        taskItem.setSTF_STS_ID(stsId);
                        // textView11 names autoComplete1. It is also the label used for that
                        // field's empty-field message.
                        TaskUiUtils.setTaskNameFromView(dataBinding.textView11,taskItem);


                        // autoComplete1 is sort 14, right after the four radio groups (10 to 13).
                        taskItem= TaskUiUtils.setTaskFromInputAndAddNew(dataBinding.autoComplete1, taskItem, sortIndex++, taskItems, taskItem);
                        taskItem.setSTF_STS_ID(stsId);
                        // textView12 names the item whose value is read from textView13 in the
                        // next step.
                        TaskUiUtils.setTaskNameFromView(dataBinding.textView12,taskItem);
                        // textView13 is a plain view and not an input field, so a separate helper
                        // reads its text, here as sort 15.
                        taskItem= TaskUiUtils.setTaskFromViewAndAdd(dataBinding.textView13, taskItem, sortIndex++, taskItems, taskItem);
                        taskItem.setSTF_STS_ID(stsId);
                        TaskUiUtils.setTaskNameFromView(dataBinding.textView14,taskItem);

                        taskItem = TaskUiUtils.setTaskFromInputAndAddNew(dataBinding.autoComplete2, taskItem, sortIndex++, taskItems, taskItem);
                        taskItem.setSTF_STS_ID(stsId);
                        TaskUiUtils.setTaskNameFromView(dataBinding.textView15,taskItem);

                        taskItem = TaskUiUtils.setTaskFromInputAndAddNew(dataBinding.autoComplete3, taskItem, sortIndex++, taskItems, taskItem);
                        taskItem.setSTF_STS_ID(stsId);
                        TaskUiUtils.setTaskNameFromView(dataBinding.textView16,taskItem);

                        // The last step uses sort 18, and its return value is not kept because no
                        // further item follows.
                        TaskUiUtils.setTaskValueSortAndAdd(dataBinding.autoComplete4, taskItem, sortIndex++, taskItems, taskItem);

                        // Sent with true as the second argument; the result comes back through
                        // successData, watched in initObservableData.
                        viewModel.uploadTasks(taskItems, true);
                    }
                }

            } else {
                // Shown when NetCheckUtil.checkNet returns false.
                ToastUtils.showShort("\u5f53\u524d\u7f51\u7edc\u4e0d\u53ef\u7528");
            }
        }

    }

    /**
     * Builds one row per form field for the editing path, in the same order and with the same sort
     * numbers 1 to 18 as the new-task path. Each row gets ISD_ID 0, the ISM and STF ids of the
     * first loaded detail row, the label text as name and the field text as value.
     */
    public final List<TaskDetailUpdateInfo> buildUpdateInfos() {
        // Rows are added one at a time, so after an exception the list holds only the rows built
        // before it.
        List<TaskDetailUpdateInfo> infos = new ArrayList<>();
        // detailInfos.get(0) throws when the list is empty. The catch below then shows a toast,
        // closes the detail screen and returns the rows built so far, which is none when it fails
        // at the first row.
        try {
            TaskDetailUpdateInfo info;
            info = new TaskDetailUpdateInfo();
            // Every row, not only this one, gets ISD_ID 0.
            info.setISD_ID(0);
            // The ISM and STF ids for all eighteen rows come from element 0, whatever rows were
            // loaded.
            info.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            info.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            info.setISD_ItemName(dataBinding.textView2.getText().toString());
            info.setISD_ItemValue(dataBinding.autoComplete5.getText().toString());
            // Sort numbers are written as constants here, while the new-task path counts them with
            // sortIndex; both have to give the same field the same number.
            info.setISD_Sort(1);
            infos.add(info);

            info = new TaskDetailUpdateInfo();
            info.setISD_ID(0);
            info.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            info.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            info.setISD_ItemName(dataBinding.textView17.getText().toString());
            info.setISD_ItemValue(dataBinding.autoComplete6.getText().toString());
            info.setISD_Sort(2);
            infos.add(info);

            info = new TaskDetailUpdateInfo();
            info.setISD_ID(0);
            info.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            info.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            info.setISD_ItemName(dataBinding.textView18.getText().toString());
            info.setISD_ItemValue(dataBinding.autoComplete7.getText().toString());
            info.setISD_Sort(3);
            infos.add(info);

            info = new TaskDetailUpdateInfo();
            info.setISD_ID(0);
            info.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            info.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            info.setISD_ItemName(dataBinding.textView19.getText().toString());
            info.setISD_ItemValue(dataBinding.autoComplete8.getText().toString());
            info.setISD_Sort(4);
            infos.add(info);

            info = new TaskDetailUpdateInfo();
            info.setISD_ID(0);
            info.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            info.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            info.setISD_ItemName(dataBinding.textView20.getText().toString());
            info.setISD_ItemValue(dataBinding.autoComplete9.getText().toString());
            info.setISD_Sort(5);
            infos.add(info);

            info = new TaskDetailUpdateInfo();
            info.setISD_ID(0);
            info.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            info.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            info.setISD_ItemName(dataBinding.textView21.getText().toString());
            info.setISD_ItemValue(dataBinding.autoComplete10.getText().toString());
            info.setISD_Sort(6);
            infos.add(info);

            info = new TaskDetailUpdateInfo();
            info.setISD_ID(0);
            info.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            info.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            info.setISD_ItemName(dataBinding.textView22.getText().toString());
            info.setISD_ItemValue(dataBinding.autoComplete11.getText().toString());
            info.setISD_Sort(7);
            infos.add(info);

            info = new TaskDetailUpdateInfo();
            info.setISD_ID(0);
            info.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            info.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            info.setISD_ItemName(dataBinding.textView23.getText().toString());
            info.setISD_ItemValue(dataBinding.autoComplete12.getText().toString());
            info.setISD_Sort(8);
            infos.add(info);

            info = new TaskDetailUpdateInfo();
            info.setISD_ID(0);
            info.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            info.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            info.setISD_ItemName(dataBinding.textView24.getText().toString());
            info.setISD_ItemValue(dataBinding.autoComplete13.getText().toString());
            info.setISD_Sort(9);
            infos.add(info);

            info = new TaskDetailUpdateInfo();
            info.setISD_ID(0);
            info.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            info.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            info.setISD_ItemName(dataBinding.textView3.getText().toString());
            // Same mapping as in submit. With no button checked, the id is -1 and the value stays
            // null.
            int id = dataBinding.radioGroup1.getCheckedRadioButtonId();
            String value = null;
            switch (id) {
                case R.id.rb1:
                    value = "\u9ad8";
                    break;
                case R.id.rb2:
                    value = "\u4e2d";
                    break;
                case R.id.rb3:
                    value = "\u4f4e";
                    break;
            }
            // A null value is stored as is; the radio groups are never checked by the validation
            // in submit.
            info.setISD_ItemValue(value);
            info.setISD_Sort(10);
            infos.add(info);

            info = new TaskDetailUpdateInfo();
            info.setISD_ID(0);
            info.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            info.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            info.setISD_ItemName(dataBinding.textView5.getText().toString());
            int id1 = dataBinding.radioGroup2.getCheckedRadioButtonId();
            String value1 = null;
            switch (id1) {
                case R.id.rb4:
                    value1 = "\u9ad8";
                    break;
                case R.id.rb5:
                    value1 = "\u4e2d";
                    break;
                case R.id.rb6:
                    value1 = "\u4f4e";
                    break;
            }
            info.setISD_ItemValue(value1);
            info.setISD_Sort(11);
            infos.add(info);

            info = new TaskDetailUpdateInfo();
            info.setISD_ID(0);
            info.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            info.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            info.setISD_ItemName(dataBinding.textView7.getText().toString());
            int id2 = dataBinding.radioGroup3.getCheckedRadioButtonId();
            String value2 = null;
            switch (id2) {
                case R.id.rb7:
                    value2 = "\u7701\u7ea7\u6807\u653f\u7b56";
                    break;
                case R.id.rb8:
                    value2 = "\u5e02\u7ea7\u6807\u653f\u7b56";
                    break;
            }
            // Only rb7 and rb8 are mapped for radioGroup3, so any other state gives null here.
            info.setISD_ItemValue(value2);
            info.setISD_Sort(12);
            infos.add(info);

            info = new TaskDetailUpdateInfo();
            info.setISD_ID(0);
            info.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            info.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            info.setISD_ItemName(dataBinding.textView9.getText().toString());
            int id3 = dataBinding.radioGroup4.getCheckedRadioButtonId();
            String value3 = null;
            switch (id3) {
                case R.id.rb9:
                    value3 = "\u57fa\u672c\u836f";
                    break;
                case R.id.rb10:
                    value3 = "\u65b0\u836f";
                    break;
                case R.id.rb11:
                    value3 = "\u6cbb\u7597";
                    break;
                case R.id.rb12:
                    value3 = "\u8f85\u52a9";
                    break;
            }
            info.setISD_ItemValue(value3);
            info.setISD_Sort(13);
            infos.add(info);


            info = new TaskDetailUpdateInfo();
            info.setISD_ID(0);
            info.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            info.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            info.setISD_ItemName(dataBinding.textView11.getText().toString());
            info.setISD_ItemValue(dataBinding.autoComplete1.getText().toString());
            info.setISD_Sort(14);
            infos.add(info);

            info = new TaskDetailUpdateInfo();
            info.setISD_ID(0);
            info.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            info.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            // The row name comes from textView12, and the value from textView13, matching sort 15
            // in the new-task path.
            info.setISD_ItemName(dataBinding.textView12.getText().toString());
            info.setISD_ItemValue(dataBinding.textView13.getText().toString());
            info.setISD_Sort(15);
            infos.add(info);

            info = new TaskDetailUpdateInfo();
            info.setISD_ID(0);
            info.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            info.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            info.setISD_ItemName(dataBinding.textView14.getText().toString());
            info.setISD_ItemValue(dataBinding.autoComplete2.getText().toString());
            info.setISD_Sort(16);
            infos.add(info);

            info = new TaskDetailUpdateInfo();
            info.setISD_ID(0);
            info.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            info.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            info.setISD_ItemName(dataBinding.textView15.getText().toString());
            info.setISD_ItemValue(dataBinding.autoComplete3.getText().toString());
            info.setISD_Sort(17);
            infos.add(info);

            info = new TaskDetailUpdateInfo();
            info.setISD_ID(0);
            info.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            info.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            info.setISD_ItemName(dataBinding.textView16.getText().toString());
            info.setISD_ItemValue(dataBinding.autoComplete4.getText().toString());
            info.setISD_Sort(18);
            infos.add(info);
        } catch (Exception e) {
            // Any exception while building rows ends here, whether from an empty detailInfos or
            // from something else.
            ToastUtils.showShort("数据错误！");
            // Closes the TaskDetailActivity tracked by ActivityUtil, then also the fragment's own
            // host activity if it is still attached.
            ActivityUtil.getInstance().finishActivity(TaskDetailActivity.class);
            // getActivity() returns null once the fragment is detached, so the check avoids a
            // NullPointerException in that case.
            if (getActivity() != null) {
                getActivity().finish();
            }
            e.printStackTrace();
        }
        // The list is returned whether or not the catch ran, so callers always get a list, never
        // null.
        return infos;
    }

    /**
     * Errors from the view model are shown in one of two ways, depending on whether the detail
     * needed for editing has arrived.
     */
    @Override
    public void showError(Object errorMsg) {
        // After the detail has loaded, a failed submit only shows a toast.
        if (editing && detailInfos.isEmpty()) {
            // The error view replaces the scroll view's content, covering the form in the same
            // place as the loading layout from initView.
            showErrorView(dataBinding.scrollView, errorMsg);
        } else {
            // Used in create mode and for any failure after the detail has loaded.
            ToastUtils.showErrorShort(errorMsg);
        }
    }


    /**
     * Callback from AddressCallback. Only the part of the string before the first space is kept
     * for textView13.
     */
    @Override
    public void onAddressSelected(String address) {
        // A null or empty string leaves textView13 unchanged.
        if (!TextUtils.isEmpty(address)) {
            // split(" ") uses a regex of a single space. A string with no space gives a
            // one-element array holding the whole string, so split[0] always exists for non-empty
            // input.
            String[] split = address.split(" ");
            // For example, "a b c" gives ["a", "b", "c"], and textView13 shows "a". A string that
            // starts with a space gives an empty first element, and textView13 is then cleared.
            String time = split[0];
            dataBinding.textView13.setText(time);
        }
    }
}
