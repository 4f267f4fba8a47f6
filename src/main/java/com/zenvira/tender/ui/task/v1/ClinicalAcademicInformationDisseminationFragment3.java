/*
 * Runs a task record form in either editable or read-only mode. The form has four length-limited
 * text inputs, a picked value shown in label7, three multiple-choice answers kept as index lists
 * into string arrays, and a three-column photo grid. When taskId is positive, initView asks
 * TaskViewModel for the saved detail and marks the fragment as editing a saved record, and the
 * observers registered in initObservableData receive the upload-path, save-success and detail
 * results. onSubmitClick validates the form, splits the grid's files into remote and local ones,
 * then either sends records at once or first passes photos to uploadPhotos. New tasks are sent as
 * TaskItem lists from buildTaskItems and saved ones as TaskDetailUpdateInfo lists from
 * buildTaskDetailList, and both read the same fields and selection state.
 */
package com.zenvira.tender.ui.task.v1;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.InputFilter;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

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

import app.adapter.ImageGridAdapter;
import app.databinding.ClinicalAcademicInformationDisseminationFragment3Binding;
import app.task.listener.TaskViewModel;
import app.ui.task.listeners.ClinicalAcademicAttachmentListener;
import app.ui.task.listeners.ClinicalAcademicDataObserver3;
import app.ui.task.listeners.ClinicalAcademicDateClickListener;
import app.ui.task.listeners.ClinicalAcademicDeleteListener;
import app.ui.task.listeners.ClinicalAcademicDeleteListener2;
import app.ui.task.listeners.ClinicalAcademicDifficultyClickListener;
import app.ui.task.listeners.ClinicalAcademicFragment3ClickListener;
import app.ui.task.listeners.ClinicalAcademicSearchTouchListener;
import app.ui.task.listeners.ClinicalAcademicSelectClickListener;
import app.ui.task.listeners.ClinicalAcademicTouchDropdown;
import app.ui.task.listeners.ClinicalAcademicTouchListener3;
import app.ui.task.listeners.ClinicalAcademicTouchListener4;
import app.ui.task.listeners.AcademicDataObserver;
import app.ui.task.listeners.SaveSuccessObserver;
import app.util.ViewUtils;
import com.azhon.basic.base.AddressCallback;
import com.azhon.basic.base.BaseViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import java.util.Set;

import static app.helper.TaskUiUtils.addTaskAndCreate;
import static app.helper.TaskUiUtils.addTaskWithCategory;
import static app.helper.TaskUiUtils.addViewText;
import static app.helper.TaskUiUtils.append;
import static app.helper.TaskUiUtils.appendAndToast;
import static app.helper.TaskUiUtils.appendConcat;
import static app.helper.TaskUiUtils.getTrimmedInputText;
import static app.helper.TaskUiUtils.getTrimmedText;
import static app.helper.TaskUiUtils.newBuilderWith;
import static app.helper.TaskUiUtils.setTaskNameFromView;
import static app.helper.TaskUiUtils.setTaskNameNewBuilder;
import static app.helper.TaskUiUtils.setTaskNameValueSort;
import static app.helper.TaskUiUtils.setTaskValueAndSort;
import static app.helper.TaskUiUtils.setTaskValueFromInput;
import static app.helper.TaskUiUtils.setTaskValueSubstring;
import static app.helper.TaskUiUtils.sortedList;

/**
 * Each listener and observer used below is built with this fragment, and the public fields are the
 * form state those classes can reach.
 */
public class ClinicalAcademicInformationDisseminationFragment3 extends BaseFragment<TaskViewModel, ClinicalAcademicInformationDisseminationFragment3Binding> implements AddressCallback {


    /**
     * Saved detail rows. Only entry 0 is read, for the ISM and STF ids copied into every rebuilt
     * record, so it must hold at least one row before buildTaskDetailList runs. If it is still
     * empty while isDetailLoading is true, showError replaces the page instead of toasting.
     */
    public List<TaskDetailUpdateInfo> taskDetails = new ArrayList<>();
    /**
     * The four text inputs in the order input1 to input4, used to enable or disable them together
     * through ViewUtils.
     */
    public List<MyAutoCompleteTextView> editTextFields=new ArrayList<>();
    /**
     * Set to 1 or 2 on every submit and stamped on every record built afterwards; it stays 0 until
     * the first submit.
     */
    public int sysCategoryControl;
    /**
     * Shared with labels 2 to 5 through addViewText in initView.
     */
    public List<String> dropdownOptions = new ArrayList<>();
    /**
     * The option lists stay empty unless the form is editable, because initView fills them only
     * then. In that case the builders write an empty value or a default instead of joined choices.
     */
    public List<String> qualificationOptions = new ArrayList<>();
    public List<String> admissionOptions = new ArrayList<>();
    public List<String> difficultyOptions = new ArrayList<>();
    /**
     * Positions in the matching options list, in the order they were added. Duplicates do no harm,
     * because both builders drop them and sort before joining.
     */
    public List<Integer> selectedQualificationIndexes = new ArrayList<>();
    public List<Integer> selectedAdmissionIndexes = new ArrayList<>();
    public List<Integer> selectedDifficultyIndexes = new ArrayList<>();
    /**
     * Copy of fileList taken at submit time, so the records and uploads use the grid contents as
     * they were when validation passed.
     */
    public ArrayList<String> allFiles = new ArrayList<>();
    /**
     * Entries of allFiles that do not start with http, rebuilt on each submit.
     */
    public ArrayList<String> localFiles = new ArrayList<>();
    /**
     * Backs the photo grid. The adapter holds this same list instance, so new items are added to
     * it and the adapter notified; the field is never reassigned.
     */
    public ArrayList<String> fileList = new ArrayList<>();
    /**
     * Fallback values written by buildTaskDetailList when no choice is joined; they stay null
     * unless assigned elsewhere.
     */
    public String defaultQualificationValue;
    public String defaultAdmissionValue;
    public String defaultDifficultyValue;
    public ImageGridAdapter fileAdapter;
    /**
     * submitMode 1 makes every field and at least one file required and forces category 1; any
     * other value lets a partial form be sent.
     */
    public int taskStatusId, taskId, submitMode;
    /**
     * isDetailLoading is set only when a saved record is requested and is never cleared here, so
     * it marks the fragment as editing a saved record for the rest of its life.
     */
    public boolean editable, isDetailLoading;
    /**
     * Rejection text, shown in the footer only when the form is editable and this is non-empty.
     */
    public String reviewReply;

    public ClinicalAcademicInformationDisseminationFragment3() {
    }

    /**
     * The no-argument constructor is what the platform uses when it recreates the fragment. In
     * that case these fields keep their defaults: taskId 0, editable false, reviewReply null and
     * submitMode 0.
     */
    public ClinicalAcademicInformationDisseminationFragment3(int taskStatusId, int taskId, boolean editable, String reviewReply, int submitMode) {
        this.taskStatusId = taskStatusId;
        this.taskId = taskId;
        this.editable = editable;
        this.reviewReply = reviewReply;
        this.submitMode = submitMode;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_clinical_academic_information_dissemination3;
    }

    @Override
    public void initObservableData() {
        // All three observers are bound to this fragment's lifecycle, so LiveData stops delivering
        // to them once the fragment is destroyed.
        viewModel.uploadPathsData.observe(this, new ClinicalAcademicDataObserver3(this));
        viewModel.successData.observe(this, new SaveSuccessObserver(this));
        viewModel.updateDetailData.observe(this, new AcademicDataObserver(this));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {
        // Exposes this fragment to the layout's binding expressions.
        dataBinding.setFragment(this);
        editTextFields.add(dataBinding.input1);
        editTextFields.add(dataBinding.input2);
        editTextFields.add(dataBinding.input3);
        editTextFields.add(dataBinding.input4);
        addViewText(dataBinding.label2, dropdownOptions);
        addViewText(dataBinding.label3, dropdownOptions);
        addViewText(dataBinding.label4, dropdownOptions);
        addViewText(dataBinding.label5, dropdownOptions);
        // Three columns, with nested scrolling off so the grid moves with the surrounding scroll
        // view rather than scrolling on its own.
        dataBinding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        dataBinding.recyclerView.setNestedScrollingEnabled(false);
        // editable is passed by value here, so a later change to the field does not reach the
        // adapter.
        fileAdapter = new ImageGridAdapter(fileList,editable);
        dataBinding.recyclerView.setAdapter(fileAdapter);
        fileAdapter.clickListener = new ClinicalAcademicAttachmentListener(this);
        fileAdapter.deleteListener = new ClinicalAcademicDeleteListener2(this);
        fileAdapter.longClickListener = new ClinicalAcademicDeleteListener(this);
        // label7 gets its click listener in both modes, unlike labels 9, 11 and 13, which are
        // wired only when editable.
        dataBinding.label7.setOnClickListener(new ClinicalAcademicDateClickListener(this));
        if (editable) {
            dataBinding.input1.setOnTouchListener(new ClinicalAcademicTouchDropdown(this));
            dataBinding.input2.setOnTouchListener(new ClinicalAcademicTouchListener4(this));
            dataBinding.input3.setOnTouchListener(new ClinicalAcademicTouchListener3(this));
            dataBinding.input4.setOnTouchListener(new ClinicalAcademicSearchTouchListener(this));
            // Arrays.asList returns fixed-size lists backed by the resource arrays. They replace
            // the empty lists assigned at declaration, and the selection indexes are positions in
            // them.
            qualificationOptions = Arrays.asList(getResources().getStringArray(R.array.qualification_array));
            admissionOptions = Arrays.asList(getResources().getStringArray(R.array.admission_transaction_details_array));
            difficultyOptions = Arrays.asList(getResources().getStringArray(R.array.difficulties_problems_array));
            dataBinding.label9.setOnClickListener(new ClinicalAcademicSelectClickListener(this));
            dataBinding.label11.setOnClickListener(new ClinicalAcademicFragment3ClickListener(this));
            dataBinding.label13.setOnClickListener(new ClinicalAcademicDifficultyClickListener(this));
            // The length caps of 200 characters on the first two inputs and 300 on the last two
            // apply only while editing.
            dataBinding.input1.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            dataBinding.input2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            dataBinding.input3.setFilters(new InputFilter[]{new InputFilter.LengthFilter(300)});
            dataBinding.input4.setFilters(new InputFilter[]{new InputFilter.LengthFilter(300)});
            // The footer is made visible only when there is rejection text. Its label gets the
            // fixed prefix "Rejection content:" followed by the reply.
            if (!android.text.TextUtils.isEmpty(reviewReply)) {
                dataBinding.footerLayout.setVisibility(View.VISIBLE);
                append(newBuilderWith("驳回内容："), reviewReply, dataBinding.label1);
            }
        } else {
            // Read-only mode hides the submit button and disables label11 and the four inputs;
            // labels 9 and 13 are left without listeners instead.
            dataBinding.submitButton.buttonLayout.setVisibility(View.GONE);
            dataBinding.label11.setEnabled(false);
            ViewUtils.disableEditTexts(editTextFields);
        }
        // A positive taskId means a saved record exists. The loading layout covers the scroll view
        // while the detail loads, and isDetailLoading later routes submits to buildTaskDetailList
        // and uploadPendingTasks.
        if (taskId > 0) {
            isDetailLoading = true;
            showLoadingLayout(dataBinding.scrollView, null);
            viewModel.loadTaskDetailUpdate(taskId);
        }
    }

    @Override
    public TaskViewModel initViewModel() {
        // Scoped to this fragment, so each fragment instance gets its own TaskViewModel.
        return new ViewModelProvider(this).get(TaskViewModel.class);
    }

    @Override
    public void onAddressSelected(String selectedItems) {
        // An empty or null selection leaves the earlier text in label7 unchanged.
        if (!android.text.TextUtils.isEmpty(selectedItems)) {
            dataBinding.label7.setText(selectedItems);
        }
    }

    /**
     * Builds the records for a task not yet saved, reading the fields in display order. Each
     * section fills the item returned by addTaskAndCreate, and taskStatusId is set again on every
     * one, so the returned item is treated as a fresh record. photos supplies the values joined
     * into the last item.
     */
    public final List<TaskItem> buildTaskItems(int taskStatusId, List<String> photos) {
        List<TaskItem> taskItems = new ArrayList<>();
        TaskItem item = new TaskItem();
        item.setSTF_STS_ID(taskStatusId);
        setTaskNameFromView(dataBinding.label2, item);
        setTaskValueFromInput(dataBinding.input1, item, 1);
        item = addTaskAndCreate(sysCategoryControl, item, taskItems, item);
        item.setSTF_STS_ID(taskStatusId);
        setTaskNameFromView(dataBinding.label3, item);
        setTaskValueFromInput(dataBinding.input2, item, 2);
        item = addTaskAndCreate(sysCategoryControl, item, taskItems, item);
        item.setSTF_STS_ID(taskStatusId);
        setTaskNameFromView(dataBinding.label4, item);
        setTaskValueFromInput(dataBinding.input3, item, 3);
        item = addTaskAndCreate(sysCategoryControl, item, taskItems, item);
        item.setSTF_STS_ID(taskStatusId);
        setTaskNameFromView(dataBinding.label5, item);
        setTaskValueFromInput(dataBinding.input4, item, 4);
        item = addTaskAndCreate(sysCategoryControl, item, taskItems, item);
        item.setSTF_STS_ID(taskStatusId);
        setTaskNameFromView(dataBinding.label6, item);
        setTaskValueAndSort(dataBinding.label7, item, 5);
        item = addTaskAndCreate(sysCategoryControl, item, taskItems, item);
        item.setSTF_STS_ID(taskStatusId);
        setTaskNameFromView(dataBinding.label8, item);
        // The LinkedHashSet drops duplicate indexes before sortedList orders them, and the values
        // are joined with & and no trailing separator. With no options loaded, as in a read-only
        // form, the value is empty.
        if (qualificationOptions.size() > 0) {
            StringBuilder valueBuilder = new StringBuilder();
            LinkedHashSet<Integer> uniqueSelected = new LinkedHashSet<>(selectedQualificationIndexes);
            List<Integer> sortedSelected = sortedList(uniqueSelected);
            for (int i = 0; i < sortedSelected.size(); i++) {
                String selectedValue = qualificationOptions.get(sortedSelected.get(i));
                valueBuilder.append(i == sortedSelected.size() - 1 ? selectedValue : selectedValue + "&");
            }
            item.setSTF_ISD_ItemValue(valueBuilder.toString());
        } else {
            item.setSTF_ISD_ItemValue("");
        }
        // The explicit sort positions 6, 7 and 8 follow the five sections filled through the
        // helpers above, and the photo item takes 9.
        item.setSTF_Sort(6);
        item = addTaskAndCreate(sysCategoryControl, item, taskItems, item);
        item.setSTF_STS_ID(taskStatusId);
        setTaskNameFromView(dataBinding.label10, item);
        if (admissionOptions.size() > 0) {
            StringBuilder valueBuilder = new StringBuilder();
            LinkedHashSet<Integer> uniqueSelected = new LinkedHashSet<>(selectedAdmissionIndexes);
            List<Integer> sortedSelected = sortedList(uniqueSelected);
            for (int i = 0; i < sortedSelected.size(); i++) {
                String selectedValue = admissionOptions.get(sortedSelected.get(i));
                valueBuilder.append(i == sortedSelected.size() - 1 ? selectedValue : selectedValue + "&");
            }
            item.setSTF_ISD_ItemValue(valueBuilder.toString());
        } else {
            item.setSTF_ISD_ItemValue("");
        }
        item.setSTF_Sort(7);
        item = addTaskAndCreate(sysCategoryControl, item, taskItems, item);
        item.setSTF_STS_ID(taskStatusId);
        setTaskNameFromView(dataBinding.label12, item);
        if (difficultyOptions.size() > 0) {
            StringBuilder valueBuilder = new StringBuilder();
            LinkedHashSet<Integer> uniqueSelected = new LinkedHashSet<>(selectedDifficultyIndexes);
            List<Integer> sortedSelected = sortedList(uniqueSelected);
            for (int i = 0; i < sortedSelected.size(); i++) {
                String selectedValue = difficultyOptions.get(sortedSelected.get(i));
                valueBuilder.append(i == sortedSelected.size() - 1 ? selectedValue : selectedValue + "&");
            }
            item.setSTF_ISD_ItemValue(valueBuilder.toString());
        } else {
            item.setSTF_ISD_ItemValue("");
        }
        item.setSTF_Sort(8);
        // The eighth item is added without requesting a new one, because the photo item below is
        // created with new TaskItem instead.
        addTaskWithCategory(sysCategoryControl, item, taskItems, item);
        // The photo item is added in both branches. With photos, their values are joined with
        // commas; without them, it carries an empty value.
        if (photos != null && photos.size() > 0) {
            item = new TaskItem();
            item.setSTF_STS_ID(taskStatusId);
            StringBuilder stringBuilder = setTaskNameNewBuilder(dataBinding.label14, item);
            for (String photo : photos) {
                appendConcat(photo, ",", stringBuilder);
            }
            setTaskValueSubstring(stringBuilder, 1, 0, item, 9);
            addTaskWithCategory(sysCategoryControl, item, taskItems, item);
        } else {
            item = new TaskItem();
            item.setSTF_STS_ID(taskStatusId);
            setTaskNameValueSort(dataBinding.label14, item, "", 9);
            addTaskWithCategory(sysCategoryControl, item, taskItems, item);
        }
        return taskItems;
    }

    /**
     * Builds the records for a saved task: nine entries, each with ISD_ID 0, the ISM and STF ids
     * of taskDetails entry 0, names from the labels and raw untrimmed text from the inputs and
     * label7. Any exception, for example from an empty taskDetails or an out-of-range selection
     * index, shows a data error toast and closes the activities. The method then returns only the
     * entries added before the failure.
     */
    public final List<TaskDetailUpdateInfo> buildTaskDetailList(List<String> photos) {
        List<TaskDetailUpdateInfo> taskDetailUpdateInfoList = new ArrayList<>();
        try {

            TaskDetailUpdateInfo taskDetail1 = new TaskDetailUpdateInfo();
            taskDetail1.setISD_ID(0);
            taskDetail1.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
            taskDetail1.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());
            taskDetail1.setISD_ItemName(dataBinding.label2.getText().toString());
            taskDetail1.setISD_ItemValue(dataBinding.input1.getText().toString());
            taskDetail1.setISD_Sort(1);
            taskDetail1.setIDT_SysCateGoryControl(sysCategoryControl);
            taskDetailUpdateInfoList.add(taskDetail1);

            TaskDetailUpdateInfo taskDetail2 = new TaskDetailUpdateInfo();
            taskDetail2.setISD_ID(0);
            taskDetail2.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
            taskDetail2.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());
            taskDetail2.setISD_ItemName(dataBinding.label3.getText().toString());
            taskDetail2.setISD_ItemValue(dataBinding.input2.getText().toString());
            taskDetail2.setISD_Sort(2);
            taskDetail2.setIDT_SysCateGoryControl(sysCategoryControl);
            taskDetailUpdateInfoList.add(taskDetail2);

            TaskDetailUpdateInfo taskDetail3 = new TaskDetailUpdateInfo();
            taskDetail3.setISD_ID(0);
            taskDetail3.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
            taskDetail3.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());
            taskDetail3.setISD_ItemName(dataBinding.label4.getText().toString());
            taskDetail3.setISD_ItemValue(dataBinding.input3.getText().toString());
            taskDetail3.setISD_Sort(3);
            taskDetail3.setIDT_SysCateGoryControl(sysCategoryControl);
            taskDetailUpdateInfoList.add(taskDetail3);

            TaskDetailUpdateInfo taskDetail4 = new TaskDetailUpdateInfo();
            taskDetail4.setISD_ID(0);
            taskDetail4.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
            taskDetail4.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());
            taskDetail4.setISD_ItemName(dataBinding.label5.getText().toString());
            taskDetail4.setISD_ItemValue(dataBinding.input4.getText().toString());
            taskDetail4.setISD_Sort(4);
            taskDetail4.setIDT_SysCateGoryControl(sysCategoryControl);
            taskDetailUpdateInfoList.add(taskDetail4);

            TaskDetailUpdateInfo taskDetail5 = new TaskDetailUpdateInfo();
            taskDetail5.setISD_ID(0);
            taskDetail5.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
            taskDetail5.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());
            taskDetail5.setISD_ItemName(dataBinding.label6.getText().toString());
            taskDetail5.setISD_ItemValue(dataBinding.label7.getText().toString());
            taskDetail5.setISD_Sort(5);
            taskDetail5.setIDT_SysCateGoryControl(sysCategoryControl);
            taskDetailUpdateInfoList.add(taskDetail5);

            TaskDetailUpdateInfo taskDetail6 = new TaskDetailUpdateInfo();
            taskDetail6.setISD_ID(0);
            taskDetail6.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
            taskDetail6.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());
            taskDetail6.setISD_ItemName(dataBinding.label8.getText().toString());
            // Uses the same joining as buildTaskItems. Example: indexes [2, 0, 2] keep first-seen
            // order as {2, 0}, sort to [0, 2] and become option0&option2.
            StringBuilder selectedQualifications = new StringBuilder();
            if (qualificationOptions.size() > 0) {
                Set<Integer> uniqueSelected = new LinkedHashSet<>(selectedQualificationIndexes);
                List<Integer> sortedQualificationList = new ArrayList<>(uniqueSelected);
                Collections.sort(sortedQualificationList);
                for (int i = 0; i < sortedQualificationList.size(); i++) {
                    String selectedValue = qualificationOptions.get(sortedQualificationList.get(i));
                    selectedQualifications.append(i == sortedQualificationList.size() - 1 ? selectedValue : selectedValue + "&");
                }
            }
            // An empty join, from no choice or from the empty options list of a read-only form,
            // falls back to defaultQualificationValue, whereas buildTaskItems writes an empty
            // value in that case.
            taskDetail6.setISD_ItemValue(!android.text.TextUtils.isEmpty(selectedQualifications.toString()) ? selectedQualifications.toString() : defaultQualificationValue);
            taskDetail6.setISD_Sort(6);
            taskDetail6.setIDT_SysCateGoryControl(sysCategoryControl);
            taskDetailUpdateInfoList.add(taskDetail6);

            TaskDetailUpdateInfo taskDetail7 = new TaskDetailUpdateInfo();
            taskDetail7.setISD_ID(0);
            taskDetail7.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
            taskDetail7.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());
            taskDetail7.setISD_ItemName(dataBinding.label10.getText().toString());
            StringBuilder selectedAdmissions = new StringBuilder();
            if (admissionOptions.size() > 0) {
                Set<Integer> uniqueSelected = new LinkedHashSet<>(selectedAdmissionIndexes);
                List<Integer> sortedAdmissionList = new ArrayList<>(uniqueSelected);
                Collections.sort(sortedAdmissionList);
                for (int i = 0; i < sortedAdmissionList.size(); i++) {
                    String selectedValue = admissionOptions.get(sortedAdmissionList.get(i));
                    selectedAdmissions.append(i == sortedAdmissionList.size() - 1 ? selectedValue : selectedValue + "&");
                }
            }
            // Same fallback rule, with defaultAdmissionValue.
            taskDetail7.setISD_ItemValue(!android.text.TextUtils.isEmpty(selectedAdmissions.toString()) ? selectedAdmissions.toString() : defaultAdmissionValue);
            taskDetail7.setISD_Sort(7);
            taskDetail7.setIDT_SysCateGoryControl(sysCategoryControl);
            taskDetailUpdateInfoList.add(taskDetail7);

            TaskDetailUpdateInfo taskDetail8 = new TaskDetailUpdateInfo();
            taskDetail8.setISD_ID(0);
            taskDetail8.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
            taskDetail8.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());
            taskDetail8.setISD_ItemName(dataBinding.label12.getText().toString());
            StringBuilder selectedDifficulties = new StringBuilder();
            if (difficultyOptions.size() > 0) {
                Set<Integer> uniqueSelected = new LinkedHashSet<>(selectedDifficultyIndexes);
                List<Integer> sortedDifficultyList = new ArrayList<>(uniqueSelected);
                Collections.sort(sortedDifficultyList);
                for (int i = 0; i < sortedDifficultyList.size(); i++) {
                    String selectedValue = difficultyOptions.get(sortedDifficultyList.get(i));
                    selectedDifficulties.append(i == sortedDifficultyList.size() - 1 ? selectedValue : selectedValue + "&");
                }
            }
            // Same fallback rule, with defaultDifficultyValue.
            taskDetail8.setISD_ItemValue(!android.text.TextUtils.isEmpty(selectedDifficulties.toString()) ? selectedDifficulties.toString() : defaultDifficultyValue);
            taskDetail8.setISD_Sort(8);
            taskDetail8.setIDT_SysCateGoryControl(sysCategoryControl);
            taskDetailUpdateInfoList.add(taskDetail8);

            if (photos != null && photos.size() > 0) {
                TaskDetailUpdateInfo taskDetail9 = new TaskDetailUpdateInfo();
                taskDetail9.setISD_ID(0);
                taskDetail9.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
                taskDetail9.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());
                taskDetail9.setISD_ItemName(dataBinding.label14.getText().toString());
                StringBuilder photoValuesBuilder = new StringBuilder();
                for (String photo : photos) {
                    // Example: photos [a, b] build "a,b," and the substring drops the final comma,
                    // giving "a,b". The non-empty check above keeps length minus one from going
                    // negative.
                    photoValuesBuilder.append(photo + ",");
                }
                taskDetail9.setISD_ItemValue(photoValuesBuilder.substring(0, photoValuesBuilder.length() - 1));
                taskDetail9.setISD_Sort(9);
                taskDetail9.setIDT_SysCateGoryControl(sysCategoryControl);
                taskDetailUpdateInfoList.add(taskDetail9);
            }else {
                TaskDetailUpdateInfo taskDetail9 = new TaskDetailUpdateInfo();
                taskDetail9.setISD_ID(0);
                taskDetail9.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
                taskDetail9.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());
                taskDetail9.setISD_ItemName(dataBinding.label14.getText().toString());
                taskDetail9.setISD_ItemValue("");
                taskDetail9.setISD_Sort(9);
                taskDetail9.setIDT_SysCateGoryControl(sysCategoryControl);
                taskDetailUpdateInfoList.add(taskDetail9);
            }
        } catch (Exception e) {
            // A failure closes TaskDetailActivity through ActivityUtil and also this fragment's
            // own activity when it is still attached.
            ToastUtils.showShort("数据错误！");
            ActivityUtil.getInstance().finishActivity(TaskDetailActivity.class);
            if (getActivity() != null) {
                getActivity().finish();
            }
            e.printStackTrace();
        }

        // After a failure, this is the partial list, and the caller still receives it.
        return taskDetailUpdateInfoList;
    }

    /**
     * Only action 0 submits; any other value does nothing.
     */
    public void onSubmitClick(int action) {
        if (action == 0) {
            //启用输入框
            ViewUtils.enableEditTexts(editTextFields);

            // Repeated taps in quick succession, or no available network, stop the submit before
            // any validation or upload.
            if (Utils.isFastDoubleClick()) return;
            if (!NetCheckUtil.checkNet(getContext())) {
                ToastUtils.showShort("当前网络不可用");
                return;
            }
            // Inputs and labels are trimmed for the checks below, so text of only spaces counts as
            // empty. Labels 9, 11 and 13 are checked by their shown text, not by the index lists.
            String input1 = getTrimmedInputText(dataBinding.input1);
            String input2 = getTrimmedInputText(dataBinding.input2);
            String input3 = getTrimmedInputText(dataBinding.input3);
            String input4 = getTrimmedInputText(dataBinding.input4);
            String input5 = getTrimmedText(dataBinding.label7);
            String input6 = getTrimmedText(dataBinding.label9);
            String input7 = getTrimmedText(dataBinding.label11);
            String input8 = getTrimmedText(dataBinding.label13);
            // In submitMode 1 the checks run in display order, and the first empty field stops the
            // submit. Its toast pairs a "please fill in" or "please select" prompt with that
            // field's label.
            if (submitMode == 1 && android.text.TextUtils.isEmpty(input1)) {
                appendAndToast(dataBinding.label2, newBuilderWith("请填写"));
                return;
            }
            if (submitMode == 1 && android.text.TextUtils.isEmpty(input2)) {
                appendAndToast(dataBinding.label3, newBuilderWith("请填写"));
                return;
            }
            if (submitMode == 1 && android.text.TextUtils.isEmpty(input3)) {
                appendAndToast(dataBinding.label4, newBuilderWith("请填写"));
                return;
            }
            if (submitMode == 1 && android.text.TextUtils.isEmpty(input4)) {
                appendAndToast(dataBinding.label5, newBuilderWith("请填写"));
                return;
            }
            if (submitMode == 1 && android.text.TextUtils.isEmpty(input5)) {
                appendAndToast(dataBinding.label6, newBuilderWith("请选择"));
                return;
            }
            if (submitMode == 1 && android.text.TextUtils.isEmpty(input6)) {
                appendAndToast(dataBinding.label8, newBuilderWith("请选择"));
                return;
            }
            if (submitMode == 1 && android.text.TextUtils.isEmpty(input7)) {
                appendAndToast(dataBinding.label10, newBuilderWith("请选择"));
                return;
            }
            if (submitMode == 1 && android.text.TextUtils.isEmpty(input8)) {
                appendAndToast(dataBinding.label12, newBuilderWith("请选择"));
                return;
            }
            allFiles.clear();
            allFiles.addAll(fileList);
            // Required mode also needs at least one file, whether remote or local.
            if (submitMode == 1 && allFiles.isEmpty()) {
                appendAndToast(dataBinding.label14, newBuilderWith("请上传"));
                return;
            }
            localFiles.clear();
            if (allFiles.size() > 0) {
                for (String file : allFiles) {
                    // Entries starting with http, which includes https, count as already uploaded,
                    // and the rest are local paths. Example: one https entry plus /storage/b.jpg
                    // gives localFiles [/storage/b.jpg].
                    if (!file.startsWith("http")) {
                        localFiles.add(file);
                    }
                }
            }

            // Category 1 when required mode passed every check, or when every field and at least
            // one file is present; otherwise 2. Example: submitMode 0 with input3 blank gives 2,
            // and filling input3 gives 1.
            if (submitMode == 1 || (!android.text.TextUtils.isEmpty(input1) && !android.text.TextUtils.isEmpty(input2) && !android.text.TextUtils.isEmpty(input3) && !android.text.TextUtils.isEmpty(input4) &&
                    !android.text.TextUtils.isEmpty(input5) && !android.text.TextUtils.isEmpty(input6) && !android.text.TextUtils.isEmpty(input7) && !android.text.TextUtils.isEmpty(input8)
                    && !allFiles.isEmpty())) {
                sysCategoryControl = 1;
            } else {
                sysCategoryControl = 2;
            }
            // The progress dialog opens before any of the four upload paths below.
            showDialog("任务上传中...");
            // Saved record: with no local files, the records go straight to uploadPendingTasks
            // with allFiles as the photo values. Otherwise only the local files are passed to
            // uploadPhotos, and no records are built here.
            if (isDetailLoading) {
                if (localFiles.size() <= 0) {
                    viewModel.uploadPendingTasks(buildTaskDetailList(allFiles), true);
                } else {
                    viewModel.uploadPhotos(localFiles);
                }
            } else {
                if (allFiles.size() <= 0) {
                    viewModel.uploadTasks(buildTaskItems(taskStatusId, allFiles), true);
                } else {
                    viewModel.uploadPhotos(allFiles);
                }
            }
        }
    }

    @Override
    public void showError(Object errorMessage) {
        // While a saved record is loading or being edited, errors replace the scroll view.
        // Otherwise they appear as a short toast.
        // After the detail has loaded, a failed submit only shows a toast.
        if (isDetailLoading && taskDetails.isEmpty()) {
            showErrorView(dataBinding.scrollView, errorMessage);
        } else {
            ToastUtils.showErrorShort(errorMessage);
        }

    }

    /**
     * Picked photos (request 188, asked for by the photo grid's permission callback) are added to
     * the grid by their compressed paths. Cancelled or empty results change nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // CHOOSE_REQUEST is PictureSelector's request code; results with any other code only reach
        // the base class call above.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == Activity.RESULT_OK && data != null) {
            List<LocalMedia> media = PictureSelector.obtainMultipleResult(data);
            if (media == null)
                return;
            // Each picked item appends its compressed path after the existing grid entries.
            for (LocalMedia item : media)
                fileList.add(item.getCompressPath());
            // A full refresh, since the adapter shows fileList itself.
            fileAdapter.notifyDataSetChanged();
        }
    }
}
