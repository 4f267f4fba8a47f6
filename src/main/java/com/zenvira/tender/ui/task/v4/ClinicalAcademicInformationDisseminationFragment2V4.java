/*
 * Builds and submits a single task form with these fields: customer, unit level, free-text
 * content, two further value fields, a date, multi-choice admission and difficulty options, and a
 * photo grid. initView wires the views and listeners. When editable, it requests the customer
 * list. When dataId is positive, it also requests the stored detail, and the observers registered
 * in initObservableData receive the results. submit checks the inputs and sets sysCategoryControl.
 * It then either uploads photos through the view model or sends rows straight away: buildTaskItems
 * for a new task, buildDetailUpdateInfos when an existing detail was loaded. Both builders emit
 * rows in the same order, with sorts 1 to 10, read from the views and from the shared selection,
 * photo and ctId fields.
 */
package com.zenvira.tender.ui.task.v4;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.zenvira.tender.bean.CustomerTerListInfo;
import com.zenvira.tender.bean.TaskDetailUpdateInfo;
import com.zenvira.tender.bean.TaskItem;
import com.zenvira.tender.ui.work.TaskDetailActivity;

import com.azhon.basic.base.AddressCallback;
import com.azhon.basic.base.BaseViewModel;
import app.util.ViewUtils;
import app.helper.TaskUiUtils;
import app.adapter.ImageGridAdapter;
import app.databinding.AcademicFragment2Binding;
import app.task.listener.TaskViewModel;
import tender.ui.task.listeners.AcademicDropdownTouchListener;
import tender.ui.task.listeners.AcademicPhotoLongClickListener;
import tender.ui.task.listeners.ClinicalAcademicCustomerObserver;
import tender.ui.task.listeners.ClinicalAcademicDatePickerListener;
import tender.ui.task.listeners.ClinicalAcademicClickListener;
import tender.ui.task.listeners.ClinicalAcademicImageClickListener;
import tender.ui.task.listeners.DifficultyClickListener;
import tender.ui.task.listeners.Fragment2DeleteListener;
import tender.ui.task.listeners.Fragment2PhotoListObserver;
import tender.ui.task.listeners.FragmentDataObserver;
import tender.ui.task.listeners.UploadSuccessObserver2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import java.util.Set;

/**
 * Most state is public so the listener and observer classes, which receive this fragment in their
 * constructors, can read and change it directly.
 */
public class ClinicalAcademicInformationDisseminationFragment2V4 extends BaseFragment<TaskViewModel, AcademicFragment2Binding> implements AddressCallback {
    public int statusId;//新建任务时的STF_STS_ID
    public int dataId;//任务详情数据id


    /**
     * Read in initView to pick between the editing setup and the read-only setup, and handed to
     * the photo adapter.
     */
    public boolean isEditable; //是否可编辑
    /**
     * projectId, stageId and typeId are only used here as the arguments of loadCustomerTerritories
     * in editable mode.
     */
    public int projectId;
    public int stageId;
    public int typeId;
    /**
     * Set only in initView when dataId is positive. It decides whether submit sends update rows or
     * new-task rows, and whether showError shows a full error view.
     */
    public boolean isLoadingExisting;//加载之前的详情
    //任务详情保存
    public List<TaskDetailUpdateInfo> detailList = new ArrayList<>();
    /**
     * Searched by customer name on each edit of etCustomer; the matching entry supplies the unit
     * level text and ctId.
     */
    public List<CustomerTerListInfo.ResearchUnitBean> unitList = new ArrayList<>();
    /**
     * Holds etContent after initView. Read-only mode disables every view in it, and submit first
     * dismisses their dropdowns.
     */
    public List<MyAutoCompleteTextView> autoCompleteViews = new ArrayList<>();

    /**
     * Handed to TaskUiUtils.addViewText together with the content label during initView; nothing
     * else in this class reads it.
     */
    public List<String> attachments = new ArrayList<>();
    /**
     * Created in initView over photoPaths, so it is null before initView runs; onActivityResult
     * relies on it being set.
     */
    public ImageGridAdapter adapter;
    /**
     * 1 when requiredMode is 1 or every checked value is filled, otherwise 2. submit sets it
     * before the rows are built, and every row carries it.
     */
    public int sysCategoryControl;
    public List<String> admissionOptions = new ArrayList<>(); //入院交接详情的选项
    public List<String> difficultyOptions = new ArrayList<>(); //疑难病例的选项
    /**
     * The indices point into admissionOptions. Both builders drop duplicate indices before joining
     * the option texts, so the same index added twice is sent once.
     */
    public List<Integer> selectedAdmissionIndexes = new ArrayList<>(); //选中的入院交接详情的选项下标
    public List<Integer> selectedDifficultyIndexes = new ArrayList<>(); //选中的疑难病例的选项下标

    public ArrayList<String> attachmentPaths = new ArrayList<>(); //图片集合
    public ArrayList<String> localPaths = new ArrayList<>(); //未上传的本地图片集合
    public ArrayList<String> photoPaths = new ArrayList<>(); //选择的图片集合
    public String replyContent; //驳回内容
    public int requiredMode; //为1时必填项必须填写
    /**
     * Stays 0 until a typed customer name matches an entry in unitList; it is sent as the CT_ID
     * row with sort 2.
     */
    public int ctId;
    /**
     * Fallback values buildDetailUpdateInfos sends when no admission or difficulty option index is
     * selected; this class never assigns them itself.
     */
    public String defaultDifficultyValue, defaultAdmissionValue ;

    /**
     * With this constructor every field keeps its default: dataId 0 loads no stored detail, and
     * isEditable false gives the read-only setup.
     */
    public ClinicalAcademicInformationDisseminationFragment2V4() {
    }

    /**
     * Takes everything initView needs to choose its mode. replyContent is shown as a rejection
     * note only in editable mode and only when it is non-empty.
     */
    public ClinicalAcademicInformationDisseminationFragment2V4(int statusId, int dataId, boolean isEditable, int projectId, int stageId, int typeId, String replyContent, int requiredMode) {
        this.statusId = statusId;
        this.dataId = dataId;
        this.isEditable = isEditable;
        this.projectId = projectId;
        this.stageId = stageId;
        this.typeId = typeId;
        this.replyContent = replyContent;
        this.requiredMode = requiredMode;
    }

    @Override
    public int onCreate() {
        // Returns the layout resource the base fragment inflates into dataBinding.
        return R.layout.fragment_clinical_academic_information_dissemination2_v4;
    }

    /**
     * Must run before submit or either builder, because it creates the adapter and fills the
     * option lists they read.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void initView() {
        ((AcademicFragment2Binding) dataBinding).setFragment(this);
        // etContent is added before the read-only branch below, so ViewUtils.disableAll in that
        // branch covers it.
        autoCompleteViews.add(((AcademicFragment2Binding) dataBinding).etContent);
        TaskUiUtils.addViewText(((AcademicFragment2Binding) dataBinding).tvContentLabel, attachments);
        ((AcademicFragment2Binding) dataBinding).rvPhotos.setLayoutManager(new GridLayoutManager(getContext(), 3));
        ((AcademicFragment2Binding) dataBinding).rvPhotos.setNestedScrollingEnabled(false);
        // The adapter gets the same isEditable flag, so the grid follows the form's edit mode; its
        // click, delete and long-click handlers all get this fragment.
        adapter = new ImageGridAdapter(photoPaths, isEditable);
        ((AcademicFragment2Binding) dataBinding).rvPhotos.setAdapter(adapter);
        adapter.clickListener = new ClinicalAcademicImageClickListener(this);
        adapter.deleteListener = new Fragment2DeleteListener(this);
        adapter.longClickListener = new AcademicPhotoLongClickListener(this);

        ((AcademicFragment2Binding) dataBinding).tvDate.setOnClickListener(new ClinicalAcademicDatePickerListener(this));

        // Only editable forms load the option arrays, request customer territories, cap the
        // content length at 200 characters and show the rejection note.
        if (isEditable) {
            ((AcademicFragment2Binding) dataBinding).etContent.setOnTouchListener(new AcademicDropdownTouchListener(this));

            // In read-only mode these lists stay empty. buildTaskItems then writes "" for options,
            // and buildDetailUpdateInfos falls back to the default values.
            admissionOptions = Arrays.asList(getResources().getStringArray(R.array.admission_transaction_details_array));
            difficultyOptions = Arrays.asList(getResources().getStringArray(R.array.difficulties_problems_array));

            ((AcademicFragment2Binding) dataBinding).tvAdmission.setOnClickListener(new ClinicalAcademicClickListener(this));
            ((AcademicFragment2Binding) dataBinding).tvDifficulty.setOnClickListener(new DifficultyClickListener(this));
            ((AcademicFragment2Binding) dataBinding).etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            //驳回内容
            if (!TextUtils.isEmpty(replyContent)) {
                ((AcademicFragment2Binding) dataBinding).layoutReject.setVisibility(View.VISIBLE);
                // The rejection layout stays hidden unless replyContent has text.
                TaskUiUtils.appendAndSetText(TaskUiUtils.newBuilderWith("驳回内容："), replyContent, ((AcademicFragment2Binding) dataBinding).tvReject);
            }
            ((TaskViewModel) viewModel).loadCustomerTerritories(projectId, stageId, typeId);
            ((AcademicFragment2Binding) dataBinding).etCustomer.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Every entry is checked and none breaks the loop, so when two units share a
                    // name the last one wins. If no name matches, the unit level text and ctId
                    // keep their earlier values.
                    for (int i = 0; i < unitList.size(); i++) {
                        if ((((AcademicFragment2Binding) dataBinding).etCustomer).getText().toString().equals(unitList.get(i).getCT_Name())) {
                            ((AcademicFragment2Binding) dataBinding).tvUnitLevel.setText(unitList.get(i).getCTC_UnitLevel());
                            ctId = unitList.get(i).getCT_ID();
                        }
                    }
                }
            });
        } else {
            ((AcademicFragment2Binding) dataBinding).includeBottom.layoutBottom.setVisibility(View.GONE);
            ((AcademicFragment2Binding) dataBinding).tvAdmission.setEnabled(false);
            // Read-only mode hides the bottom bar and disables the admission view and the content
            // field. The difficulty view is not disabled here.
            ViewUtils.disableAll(autoCompleteViews);

        }
        // A positive dataId means a stored task detail exists. The form shows a loading layout
        // until FragmentDataObserver handles the loaded detail.
        if (dataId > 0) {
            isLoadingExisting = true;
            showLoadingLayout(((AcademicFragment2Binding) dataBinding).layoutContent, null);
             ((TaskViewModel) viewModel).loadTaskDetailUpdate(dataId);
        }
    }


    @Override
    public TaskViewModel initViewModel() {
        // Scoped to this fragment, so the LiveData observed below belongs to this screen only.
        return new ViewModelProvider(this).get(TaskViewModel.class);
    }

    /**
     * Each LiveData is observed with this fragment as lifecycle owner. Photo upload results,
     * submit success, customer lists and loaded details are each passed to a separate observer
     * class.
     */
    @Override
    public void initObservableData() {
        ((TaskViewModel) viewModel).uploadPathsData.observe(this, new Fragment2PhotoListObserver(this));
        ((TaskViewModel) viewModel).successData.observe(this, new UploadSuccessObserver2(this));
        ((TaskViewModel) viewModel).customerTerData.observe(this, new ClinicalAcademicCustomerObserver(this));
        ((TaskViewModel) viewModel).updateDetailData.observe(this, new FragmentDataObserver(this));

    }

    @Override
    public void showError(Object message) {
        // Only a failure while the stored detail is still being loaded, with detailList still
        // empty, replaces the content area with an error view; every other error is a short toast.
        if (isLoadingExisting && detailList.isEmpty()) {
            showErrorView(((AcademicFragment2Binding) dataBinding).layoutContent, message);
        } else {
            ToastUtils.showErrorShort(message);
        }
    }

    /**
     * 生成新建任务的提交数据
     *
     * @param stfStsId   任务的STF_STS_ID
     * @param attachment 图片list
     * @return 任务数据
     */
    public final List<TaskItem> buildTaskItems(int stfStsId, List<String> attachment) {
        //任务详情
        List<TaskItem> taskList = new ArrayList<>();
        // One TaskItem is reused. Each addTaskAndCreate call gets the current row, and its return
        // value becomes taskItem for the next row, which is why the STS id is set again before
        // each row.
        TaskItem taskItem = new TaskItem();
        taskItem.setSTF_STS_ID(stfStsId);
        TaskUiUtils.setTaskNameFromView(((AcademicFragment2Binding) dataBinding).tvCustomerLabel, taskItem);
        TaskUiUtils.setTaskValueAndSort(((AcademicFragment2Binding) dataBinding).etCustomer, taskItem, 1);
        taskItem = TaskUiUtils.addTaskAndCreate(sysCategoryControl, taskItem, taskList, taskItem);


        // The CT_ID row carries ctId as its value with sort 2; its name comes from
        // setTaskIdNameNewBuilder rather than from a label view.
        TaskUiUtils.appendValueAndSort(TaskUiUtils.setTaskIdNameNewBuilder(stfStsId, taskItem, "CT_ID"), ctId, "", taskItem, 2);
        taskItem = TaskUiUtils.addTaskAndCreate(sysCategoryControl, taskItem, taskList, taskItem);


        taskItem.setSTF_STS_ID(stfStsId);
        TaskUiUtils.setTaskNameFromView((((AcademicFragment2Binding) dataBinding).tvUnitLevelLabel), taskItem);
        TaskUiUtils.setTaskValueAndSort(((AcademicFragment2Binding) dataBinding).tvUnitLevel, taskItem, 3);
        taskItem = TaskUiUtils.addTaskAndCreate(sysCategoryControl, taskItem, taskList, taskItem);


        taskItem.setSTF_STS_ID(stfStsId);
        TaskUiUtils.setTaskNameFromView((((AcademicFragment2Binding) dataBinding).tvContentLabel), taskItem);
        // The content row uses setTaskValueFromInput instead of setTaskValueAndSort, because
        // etContent is the auto-complete input rather than a plain text view.
        TaskUiUtils.setTaskValueFromInput(((AcademicFragment2Binding) dataBinding).etContent, taskItem, 4);
        taskItem = TaskUiUtils.addTaskAndCreate(sysCategoryControl, taskItem, taskList, taskItem);


        taskItem.setSTF_STS_ID(stfStsId);
        TaskUiUtils.setTaskNameFromView((((AcademicFragment2Binding) dataBinding).tvItem5Label), taskItem);
        TaskUiUtils.setTaskValueAndSort(((AcademicFragment2Binding) dataBinding).tvItem5Value, taskItem, 5);
        taskItem = TaskUiUtils.addTaskAndCreate(sysCategoryControl, taskItem, taskList, taskItem);

        taskItem.setSTF_STS_ID(stfStsId);
        TaskUiUtils.setTaskNameFromView((((AcademicFragment2Binding) dataBinding).tvItem6Label), taskItem);
        TaskUiUtils.setTaskValueAndSort(((AcademicFragment2Binding) dataBinding).tvItem6Value, taskItem, 6);
        taskItem = TaskUiUtils.addTaskAndCreate(sysCategoryControl, taskItem, taskList, taskItem);


        taskItem.setSTF_STS_ID(stfStsId);
        TaskUiUtils.setTaskNameFromView((((AcademicFragment2Binding) dataBinding).tvDateLabel), taskItem);
        TaskUiUtils.setTaskValueAndSort(((AcademicFragment2Binding) dataBinding).tvDate, taskItem, 7);
        taskItem = TaskUiUtils.addTaskAndCreate(sysCategoryControl, taskItem, taskList, taskItem);


        taskItem.setSTF_STS_ID(stfStsId);
        TaskUiUtils.setTaskNameFromView((((AcademicFragment2Binding) dataBinding).tvAdmissionLabel), taskItem);
        //入院交接详情
        if (admissionOptions.size() > 0) {
            StringBuilder builder = new StringBuilder();
            // Duplicate indices are removed through the LinkedHashSet before sortedList. Each
            // option text is followed by "&" except the last, giving the same format as the update
            // builder.
            List<Integer> listd = TaskUiUtils.sortedList(new LinkedHashSet<>(selectedAdmissionIndexes));
            for (int i = 0; i < listd.size(); i++) {
                builder.append(i == listd.size() - 1 ? admissionOptions.get(listd.get(i)) : TaskUiUtils.appendTwoAndGet(new StringBuilder(), admissionOptions.get(listd.get(i)), "&"));
            }
            taskItem.setSTF_ISD_ItemValue(builder.toString());
        } else taskItem.setSTF_ISD_ItemValue("");
        // Sort numbers follow the on-screen order 1 to 10 and match the ISD_Sort values in
        // buildDetailUpdateInfos.
        taskItem.setSTF_Sort(8);
        taskItem = TaskUiUtils.addTaskAndCreate(sysCategoryControl, taskItem, taskList, taskItem);

        taskItem.setSTF_STS_ID(stfStsId);
        TaskUiUtils.setTaskNameFromView((((AcademicFragment2Binding) dataBinding).tvDifficultyLabel), taskItem);
        //疑难病例数据
        if (difficultyOptions.size() > 0) {
            StringBuilder builder = new StringBuilder();
            // Same joining as the admission row, applied to the difficulty indices and
            // difficultyOptions.
            List<Integer> listd = TaskUiUtils.sortedList(new LinkedHashSet<>(selectedDifficultyIndexes));
            for (int i = 0; i < listd.size(); i++) {
                builder.append(i == listd.size() - 1 ? difficultyOptions.get(listd.get(i)) : TaskUiUtils.appendTwoAndGet(new StringBuilder(), difficultyOptions.get(listd.get(i)), "&"));
            }
            taskItem.setSTF_ISD_ItemValue(builder.toString());
        } else taskItem.setSTF_ISD_ItemValue("");
        taskItem.setSTF_Sort(9);
        // The difficulty row is added with addTaskWithCategory and its return is not kept; the
        // photo row below always starts from a fresh TaskItem.
        TaskUiUtils.addTaskWithCategory(sysCategoryControl, taskItem, taskList, taskItem);


        //图片附件
        int i = 10;
        if (attachment != null && attachment.size() > 0) {
            taskItem = new TaskItem();
            taskItem.setSTF_STS_ID(stfStsId);
            StringBuilder builder = TaskUiUtils.setTaskNameNewBuilder(((AcademicFragment2Binding) dataBinding).tvPhotoLabel, taskItem);
            // Each attachment is appended together with a "," separator, then
            // setTaskValueSubstring stores the builder's text as the value with sort 10.
            for (String string : attachment) {
                TaskUiUtils.appendConcat(string, ",", builder);
            }
            TaskUiUtils.setTaskValueSubstring(builder, 1, 0, taskItem, i);
            TaskUiUtils.addTaskWithCategory(sysCategoryControl, taskItem, taskList, taskItem);
        } else {
            taskItem = new TaskItem();
            taskItem.setSTF_STS_ID(stfStsId);
            // With no attachments the photo row is still sent, with an empty value, so the list
            // always has ten rows.
            TaskUiUtils.setTaskNameValueSort(((AcademicFragment2Binding) dataBinding).tvPhotoLabel, taskItem, "", i);
            TaskUiUtils.addTaskWithCategory(sysCategoryControl, taskItem, taskList, taskItem);
        }


        return taskList;
    }

    /**
     * 修改详情
     *
     * @param detailImages 图片list
     * @return 修改后的详情
     */
    public final List<TaskDetailUpdateInfo> buildDetailUpdateInfos(List<String> detailImages) {
        // Reads the views, selections and ctId, and copies the ISM and STF ids of detailList's
        // first entry into every row. ISD_ID is 0 on each row.
        List<TaskDetailUpdateInfo> taskList = new ArrayList<>();
        try {

            TaskDetailUpdateInfo itemInfo = new TaskDetailUpdateInfo();
            itemInfo.setISD_ID(0);
            // If detailList is empty, this first get(0) throws. The catch block then runs, and the
            // method returns an empty list after closing the screen.
            itemInfo.setISD_ISM_ID(detailList.get(0).getISD_ISM_ID());
            itemInfo.setISD_STF_ID(detailList.get(0).getISD_STF_ID());
            itemInfo.setISD_ItemName(((AcademicFragment2Binding) dataBinding).tvCustomerLabel.getText().toString());
            // Customer and unit level are taken as the text currently on screen, not looked up
            // again in unitList.
            itemInfo.setISD_ItemValue(((AcademicFragment2Binding) dataBinding).etCustomer.getText().toString());
            itemInfo.setISD_Sort(1);
            itemInfo.setIDT_SysCateGoryControl(sysCategoryControl);
            taskList.add(itemInfo);

            TaskDetailUpdateInfo itemInfoa = new TaskDetailUpdateInfo();
            itemInfoa.setISD_ID(0);
            itemInfoa.setISD_ISM_ID(detailList.get(0).getISD_ISM_ID());
            itemInfoa.setISD_STF_ID(detailList.get(0).getISD_STF_ID());
            itemInfoa.setISD_ItemName("CT_ID");
            // ctId is sent as text, "0" when no customer matched and none was stored.
            itemInfoa.setISD_ItemValue(ctId + "");
            itemInfoa.setISD_Sort(2);
            itemInfoa.setIDT_SysCateGoryControl(sysCategoryControl);
            taskList.add(itemInfoa);

            TaskDetailUpdateInfo itemInfob = new TaskDetailUpdateInfo();
            itemInfob.setISD_ID(0);
            itemInfob.setISD_ISM_ID(detailList.get(0).getISD_ISM_ID());
            itemInfob.setISD_STF_ID(detailList.get(0).getISD_STF_ID());
            itemInfob.setISD_ItemName(((AcademicFragment2Binding) dataBinding).tvUnitLevelLabel.getText().toString());
            itemInfob.setISD_ItemValue(((AcademicFragment2Binding) dataBinding).tvUnitLevel.getText().toString());
            itemInfob.setISD_Sort(3);
            itemInfob.setIDT_SysCateGoryControl(sysCategoryControl);
            taskList.add(itemInfob);

            TaskDetailUpdateInfo itemInfo2 = new TaskDetailUpdateInfo();
            itemInfo2.setISD_ID(0);
            itemInfo2.setISD_ISM_ID(detailList.get(0).getISD_ISM_ID());
            itemInfo2.setISD_STF_ID(detailList.get(0).getISD_STF_ID());
            itemInfo2.setISD_ItemName(((AcademicFragment2Binding) dataBinding).tvContentLabel.getText().toString());
            itemInfo2.setISD_ItemValue(((AcademicFragment2Binding) dataBinding).etContent.getText().toString());
            itemInfo2.setISD_Sort(4);
            itemInfo2.setIDT_SysCateGoryControl(sysCategoryControl);
            taskList.add(itemInfo2);

            TaskDetailUpdateInfo itemInfo3 = new TaskDetailUpdateInfo();
            itemInfo3.setISD_ID(0);
            itemInfo3.setISD_ISM_ID(detailList.get(0).getISD_ISM_ID());
            itemInfo3.setISD_STF_ID(detailList.get(0).getISD_STF_ID());
            itemInfo3.setISD_ItemName(((AcademicFragment2Binding) dataBinding).tvItem5Label.getText().toString());
            itemInfo3.setISD_ItemValue(((AcademicFragment2Binding) dataBinding).tvItem5Value.getText().toString());
            itemInfo3.setISD_Sort(5);
            itemInfo3.setIDT_SysCateGoryControl(sysCategoryControl);
            taskList.add(itemInfo3);

            TaskDetailUpdateInfo itemInfo4 = new TaskDetailUpdateInfo();
            itemInfo4.setISD_ID(0);
            itemInfo4.setISD_ISM_ID(detailList.get(0).getISD_ISM_ID());
            itemInfo4.setISD_STF_ID(detailList.get(0).getISD_STF_ID());
            itemInfo4.setISD_ItemName(((AcademicFragment2Binding) dataBinding).tvItem6Label.getText().toString());
            itemInfo4.setISD_ItemValue(((AcademicFragment2Binding) dataBinding).tvItem6Value.getText().toString());
            itemInfo4.setISD_Sort(6);
            itemInfo4.setIDT_SysCateGoryControl(sysCategoryControl);
            taskList.add(itemInfo4);

            TaskDetailUpdateInfo itemInfo5 = new TaskDetailUpdateInfo();
            itemInfo5.setISD_ID(0);
            itemInfo5.setISD_ISM_ID(detailList.get(0).getISD_ISM_ID());
            itemInfo5.setISD_STF_ID(detailList.get(0).getISD_STF_ID());
            itemInfo5.setISD_ItemName(((AcademicFragment2Binding) dataBinding).tvDateLabel.getText().toString());
            itemInfo5.setISD_ItemValue(((AcademicFragment2Binding) dataBinding).tvDate.getText().toString());
            itemInfo5.setISD_Sort(7);
            itemInfo5.setIDT_SysCateGoryControl(sysCategoryControl);
            taskList.add(itemInfo5);

            TaskDetailUpdateInfo itemInfo6 = new TaskDetailUpdateInfo();
            itemInfo6.setISD_ID(0);
            itemInfo6.setISD_ISM_ID(detailList.get(0).getISD_ISM_ID());
            itemInfo6.setISD_STF_ID(detailList.get(0).getISD_STF_ID());
            itemInfo6.setISD_ItemName(((AcademicFragment2Binding) dataBinding).tvAdmissionLabel.getText().toString());
            StringBuilder builder = new StringBuilder();
            if (admissionOptions.size() > 0) {

                // Example: options ["A","B","C"] with selected indices [2,0,2] become the set
                // {2,0}, then sorted [0,2], and the loop builds "A&C".
                Set<Integer> set = new LinkedHashSet<>(selectedAdmissionIndexes);
                List<Integer> listd = new ArrayList<>(set);
                Collections.sort(listd);
                for (int i = 0; i < listd.size(); i++) {
                    // The last index has no "&" after it, so a single selection is sent as a plain
                    // option text.
                    builder.append(i == listd.size() - 1 ? admissionOptions.get(listd.get(i)) : admissionOptions.get(listd.get(i)) + "&");
                }

            }
            // If no index was selected, or the option list is empty in read-only mode, the builder
            // is empty and defaultAdmissionValue is sent instead.
            itemInfo6.setISD_ItemValue(TextUtils.isEmpty(builder.toString()) ? defaultAdmissionValue : builder.toString());
            itemInfo6.setISD_Sort(8);
            itemInfo6.setIDT_SysCateGoryControl(sysCategoryControl);
            taskList.add(itemInfo6);


            TaskDetailUpdateInfo itemInfo7 = new TaskDetailUpdateInfo();
            itemInfo7.setISD_ID(0);
            itemInfo7.setISD_ISM_ID(detailList.get(0).getISD_ISM_ID());
            itemInfo7.setISD_STF_ID(detailList.get(0).getISD_STF_ID());
            itemInfo7.setISD_ItemName(((AcademicFragment2Binding) dataBinding).tvDifficultyLabel.getText().toString());
            StringBuilder builder2 = new StringBuilder();
            if (difficultyOptions.size() > 0) {
                Set<Integer> set = new LinkedHashSet<>(selectedDifficultyIndexes);
                List<Integer> listd = new ArrayList<>(set);
                Collections.sort(listd);
                for (int i = 0; i < listd.size(); i++) {
                    builder2.append(i == listd.size() - 1 ? difficultyOptions.get(listd.get(i)) : difficultyOptions.get(listd.get(i)) + "&");
                }

            }
            // Same fallback for difficulty: an empty join sends defaultDifficultyValue.
            itemInfo7.setISD_ItemValue(TextUtils.isEmpty(builder2.toString()) ? defaultDifficultyValue : builder2.toString());
            itemInfo7.setISD_Sort(9);
            itemInfo7.setIDT_SysCateGoryControl(sysCategoryControl);
            taskList.add(itemInfo7);

            if (detailImages != null && detailImages.size() > 0) {
                TaskDetailUpdateInfo itemInfo8 = new TaskDetailUpdateInfo();
                itemInfo8.setISD_ID(0);
                itemInfo8.setISD_ISM_ID(detailList.get(0).getISD_ISM_ID());
                itemInfo8.setISD_STF_ID(detailList.get(0).getISD_STF_ID());
                itemInfo8.setISD_ItemName(((AcademicFragment2Binding) dataBinding).tvPhotoLabel.getText().toString());
                StringBuilder builder3 = new StringBuilder();
                // Each path gets a trailing comma, and the last one is cut off: ["a","b"] gives
                // "a,b," and then "a,b". This runs only when the list is non-empty, so the cut
                // never sees an empty builder.
                for (String string : detailImages) {
                    builder3.append(string + ",");
                }
                itemInfo8.setISD_ItemValue(builder3.substring(0, builder3.length() - 1));
                itemInfo8.setISD_Sort(10);
                itemInfo8.setIDT_SysCateGoryControl(sysCategoryControl);
                taskList.add(itemInfo8);
            } else {
                TaskDetailUpdateInfo itemInfo8 = new TaskDetailUpdateInfo();
                itemInfo8.setISD_ID(0);
                itemInfo8.setISD_ISM_ID(detailList.get(0).getISD_ISM_ID());
                itemInfo8.setISD_STF_ID(detailList.get(0).getISD_STF_ID());
                itemInfo8.setISD_ItemName(((AcademicFragment2Binding) dataBinding).tvPhotoLabel.getText().toString());
                // Without images the photo row is still sent, with sort 10 and an empty value,
                // keeping ten rows as in buildTaskItems.
                itemInfo8.setISD_ItemValue("");
                itemInfo8.setISD_Sort(10);
                itemInfo8.setIDT_SysCateGoryControl(sysCategoryControl);
                taskList.add(itemInfo8);
            }
        } catch (Exception e) {
            // Any exception above shows a data error toast, closes TaskDetailActivity through
            // ActivityUtil and finishes the host activity. The rows built before the failure are
            // still returned.
            ToastUtils.showShort("数据错误！");
            ActivityUtil.getInstance().finishActivity(TaskDetailActivity.class);
            if (getActivity() != null) {
                getActivity().finish();
            }
            e.printStackTrace();
        }

        return taskList;
    }

    /**
     * 提交任务数据
     *
     * @param actionType 为0时才执行提交
     */
    public void submit(int actionType) {

        // Any action type other than 0 leaves the form untouched.
        if (actionType != 0) {
            return;
        }
        // Dropdowns are dismissed before the double-click and network checks, so they close even
        // when submit stops there.
        ViewUtils.dismissAll(autoCompleteViews);

        if (Utils.isFastDoubleClick()) {
            return;
        }
        if (!NetCheckUtil.checkNet(getContext())) {
            ToastUtils.showShort("当前网络不可用");
            return;
        }
        // The values are checked in order: customer, content, date, admission, difficulty, then
        // photos. When requiredMode is 1, the first empty one shows a toast built from its label
        // and stops submit.
        String name = TaskUiUtils.getTrimmedText(((AcademicFragment2Binding) dataBinding).etCustomer);//客户名称
        String result = TaskUiUtils.getTrimmedInputText(((AcademicFragment2Binding) dataBinding).etContent);
        String proName = TaskUiUtils.getTrimmedText(((AcademicFragment2Binding) dataBinding).tvDate);
        String type = TaskUiUtils.getTrimmedText(((AcademicFragment2Binding) dataBinding).tvAdmission);
        String stage = TaskUiUtils.getTrimmedText(((AcademicFragment2Binding) dataBinding).tvDifficulty);

        if (requiredMode == 1 && TextUtils.isEmpty(name)) {
            TaskUiUtils.appendAndToast(((AcademicFragment2Binding) dataBinding).tvCustomerLabel, TaskUiUtils.newBuilderWith("请选择"));
            return;

        }
        if (requiredMode == 1 && TextUtils.isEmpty(result)) {
            TaskUiUtils.appendAndToast(((AcademicFragment2Binding) dataBinding).tvContentLabel, TaskUiUtils.newBuilderWith("请填写"));
            return;

        }
        if (requiredMode == 1 && TextUtils.isEmpty(proName)) {
            TaskUiUtils.appendAndToast(((AcademicFragment2Binding) dataBinding).tvDateLabel, TaskUiUtils.newBuilderWith("请选择"));
            return;

        }
        if (requiredMode == 1 && TextUtils.isEmpty(type)) {
            TaskUiUtils.appendAndToast(((AcademicFragment2Binding) dataBinding).tvAdmissionLabel, TaskUiUtils.newBuilderWith("请选择"));
            return;

        }
        if (requiredMode == 1 && TextUtils.isEmpty(stage)) {
            TaskUiUtils.appendAndToast(((AcademicFragment2Binding) dataBinding).tvDifficultyLabel, TaskUiUtils.newBuilderWith("请选择"));
            return;

        }
        // attachmentPaths is rebuilt from photoPaths on each submit, so photos removed from the
        // grid since the last attempt are not sent.
        attachmentPaths.clear();
        attachmentPaths.addAll(photoPaths);

        if (requiredMode == 1 && attachmentPaths.isEmpty()) {
            TaskUiUtils.appendAndToast(((AcademicFragment2Binding) dataBinding).tvPhotoLabel, TaskUiUtils.newBuilderWith("请上传"));

            return;

        }

        // Paths that do not start with "http" are treated as local files: "/storage/b.jpg" is
        // added here, while a path starting with http is left out.
        localPaths.clear();
        if (attachmentPaths.size() > 0) {
            for (String string : attachmentPaths) {
                if (!(string.startsWith("http"))) {
                    localPaths.add(string);

                }
            }
        }
        // When fields are optional, category 1 marks a fully filled form and 2 a form with at
        // least one empty value or no photo.
        if (requiredMode != 1) {
            if (!(TextUtils.isEmpty(name) || TextUtils.isEmpty(result) || TextUtils.isEmpty(proName) || TextUtils.isEmpty(type) || TextUtils.isEmpty(stage) || attachmentPaths.isEmpty())) {
                sysCategoryControl = 1;
            } else {
                sysCategoryControl = 2;
            }
        } else sysCategoryControl = 1;
        // The progress dialog opens before any request; this method does not close it.
        showDialog("任务上传中...");
        // When editing, only local photos are uploaded, and rows are sent at once if all photos
        // already start with http. A new task uploads every attachment path, or sends rows
        // directly when there are none.
        if(isLoadingExisting){
            if (localPaths.size() > 0) {
                ((TaskViewModel) viewModel).uploadPhotos(localPaths);
            } else {
                ((TaskViewModel) viewModel).uploadPendingTasks(buildDetailUpdateInfos(attachmentPaths), true);//详情更新
            }
        }else {
            if (attachmentPaths.size() > 0) {
                ((TaskViewModel) viewModel).uploadPhotos(attachmentPaths);
            } else {
                ((TaskViewModel) viewModel).uploadTasks(buildTaskItems(statusId, attachmentPaths), true);
            }
        }




    }


    @Override
    public void onAddressSelected(String address) {
        // Null or empty input is ignored. Otherwise only the text before the first space goes into
        // the date view, so "X Y" becomes "X".
        if (!TextUtils.isEmpty(address)) {
            address = address.split(" ")[0];
            ((AcademicFragment2Binding) dataBinding).tvDate.setText(address);
        }
    }

    /**
     * Picked photos (request 188, asked for by the photo grid's permission callback) are added to
     * the grid by their compressed paths. Cancelled or empty results change nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or missing data changes nothing; only the picker request code with
        // RESULT_OK is handled.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == Activity.RESULT_OK && data != null) {
            List<LocalMedia> media = PictureSelector.obtainMultipleResult(data);
            if (media == null)
                return;
            for (LocalMedia item : media)
                photoPaths.add(item.getCompressPath());
            // The whole grid is redrawn, since any number of photos may have been appended at
            // once.
            adapter.notifyDataSetChanged();
        }
    }
}
