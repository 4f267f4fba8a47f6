/*
 * Runs the form for a clinical academic dissemination task. The form has four text inputs, a visit
 * date, two multi-select lists whose choices are kept as indices, and a photo grid. initView wires
 * the views to listener classes that receive this fragment, and when recordId is above zero it
 * asks the TaskViewModel for the saved detail. The three observers registered in
 * initObservableData take the model's results. submit validates the inputs and chooses
 * categoryControl, then either sends rows at once or calls uploadPhotos first. A new task is sent
 * as TaskItem rows built by categoryItems, and an edited one as TaskDetailUpdateInfo rows built by
 * infoItems, which copies ids from the first element of infos.
 */
package com.zenvira.tender.ui.task.v1;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.InputFilter;
import android.text.TextUtils;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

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
import com.azhon.basic.base.BaseViewModel;
import app.helper.TaskUiUtils;
import app.adapter.ImageGridAdapter;
import app.databinding.ClinicalAcademicInformationDisseminationFragment2Binding;
import app.task.listener.TaskViewModel;
import app.ui.task.listeners.AcademicDisseminationImageListener2;
import app.ui.task.listeners.AcademicDropDownTouchListener;
import app.ui.task.listeners.ClinicalAcademicAutoCompleteTouchListener;
import app.ui.task.listeners.ClinicalAcademicDataObserver2;
import app.ui.task.listeners.ClinicalAcademicInfoObserver;
import app.ui.task.listeners.ClinicalAcademicSecondFragmentTouchListener;
import app.ui.task.listeners.ClinicalAcademicSecondPhotoDeleteListener;
import app.ui.task.listeners.ClinicalAcademicSelectListener;
import app.ui.task.listeners.ClinicalAcademicTouchListener2;
import app.ui.task.listeners.ClinicalAcademicUploadObserver;
import app.ui.task.listeners.ClinicalDisseminationClickListener;
import app.ui.task.listeners.ClinicalDisseminationDeleteListener;
import app.ui.task.listeners.DatePickerClickListener;
import app.util.ViewUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

/**
 * <p>
 * 临床学术资料传播 Fragment
 * </p>
 */
public class ClinicalAcademicInformationDisseminationFragment2 extends BaseFragment<TaskViewModel, ClinicalAcademicInformationDisseminationFragment2Binding> implements AddressCallback {

    /**
     * 学术传播详情--之前已存在的对象集合
     */
    public List<TaskDetailUpdateInfo> infos = new ArrayList<>();

    /**
     * 状态ID
     */
    public int statusId;
    /**
     * 记录ID
     */
    public int recordId;
    /**
     * 设置可编辑的时候，添加，编辑EditText列表
     */
    public List<MyAutoCompleteTextView> editorTexts = new ArrayList<>();

    /**
     * Filled in initView by TaskUiUtils.addViewText with the four title views, in the same order
     * as they are added to editorTexts.
     */
    public List<String> mList_AutoSelect = new ArrayList<>(); // 输入项标题
    public List<String> admissionList = new ArrayList<>(); // 入院问题集合
    public List<String> difficultiesProblemsList = new ArrayList<>();  // 下拉框多选--数据
    /**
     * Indices into admissionList, written by code outside this class through this public field.
     * Duplicates are allowed, because both row builders remove them before joining the chosen
     * texts.
     */
    public List<Integer> admissionPositions = new ArrayList<>(); // 作为一个考量--表示入院问题选中的数据所在位置
    /**
     * Indices into difficultiesProblemsList. The lifecycle and duplicate handling are the same as
     * for admissionPositions.
     */
    public List<Integer> difficultiesProblemsPositions = new ArrayList<>(); // 作为一个考量--表示困难问题选中的数据所在位置
    // 是否编辑
    public boolean isEdit;
    /**
     * 是否更新
     */
    public boolean isUpdate;
    /**
     * 被驳回的原因
     */
    public String content;
    /**
     * 为1时所有项都必须填写
     */
    public int whetherTurnDown;

    /**
     * 分类类型： 正常-->> 1  /  暂存-->> 2
     */
    public int categoryControl;
    /**
     * 入院问题未选择时使用的值
     */
    public String oDoctorValue1;
    /**
     * 困难问题未选择时使用的值
     */
    public String oDoctorValue2;

    /**
     * 图片选择 Adapter
     */
    public ImageGridAdapter imageGridAdapter;
    /**
     * The live backing list of imageGridAdapter, which gets this same instance in initView.
     * onActivityResult appends picked paths to it, so the adapter must be notified after every
     * change.
     */
    public ArrayList<String> selectImgs = new ArrayList<>();
    /**
     * A snapshot of selectImgs taken at each submit. It is the full path list passed to the row
     * builders.
     */
    public ArrayList<String> mUploadImgs = new ArrayList<>();
    /**
     * The entries of mUploadImgs that do not start with "http". For an update only these are sent
     * to uploadPhotos, because entries starting with "http" are treated as already on the server.
     */
    public ArrayList<String> mUnUploadImgs = new ArrayList<>();

    /**
     * Returns the layout resource that BaseFragment inflates into dataBinding.
     */
    @Override
    public int onCreate() {
        return R.layout.fragment_clinical_academic_information_dissemination2;
    }

    @Override
    public TaskViewModel initViewModel() {
        // The ViewModelProvider is keyed on this fragment, so the TaskViewModel belongs to this
        // fragment and is not shared with the activity or with sibling fragments.
        return (TaskViewModel) new ViewModelProvider(this).get(TaskViewModel.class);
    }

    /**
     * With this constructor every field keeps its default. recordId is then 0, so no detail is
     * loaded, and isEdit is false, so the form opens read-only.
     */
    public ClinicalAcademicInformationDisseminationFragment2() {
    }

    /**
     * whetherTurnDown 1 makes every field and at least one photo mandatory in submit. A non-empty
     * content shows the rejection banner, but only when isEdit is true.
     */
    public ClinicalAcademicInformationDisseminationFragment2(int statusId, int recordId, boolean isEdit, String content, int whetherTurnDown) {
        this.statusId = statusId;
        this.recordId = recordId;
        this.isEdit = isEdit;
        this.content = content;
        this.whetherTurnDown = whetherTurnDown;
    }

    /**
     * Each observer is tied to this fragment's lifecycle through observe(this, …) and is given the
     * fragment, so it can read and write the public fields.
     */
    @Override
    public void initObservableData() {

        ((TaskViewModel) viewModel).uploadPathsData.observe(this, new ClinicalAcademicDataObserver2(this));
        ((TaskViewModel) viewModel).successData.observe(this, new ClinicalAcademicUploadObserver(this));
        ((TaskViewModel) viewModel).updateDetailData.observe(this, new ClinicalAcademicInfoObserver(this));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {
        // Binds the fragment into the layout variable so layout expressions can reach its public
        // members.
        ClinicalAcademicInformationDisseminationFragment2Binding binding = (ClinicalAcademicInformationDisseminationFragment2Binding) dataBinding;
        binding.setFragment(this);

        // This order has to match the title list built just below, and it sets which four editors
        // resetEditors and lockEditors act on.
        editorTexts.add(binding.etSubjectivePerception);
        editorTexts.add(binding.etHospitalTaboos);
        editorTexts.add(binding.etDoctorBrand);
        editorTexts.add(binding.etTrainingPosition);

        List<String> list1 = mList_AutoSelect;
        TaskUiUtils.addViewText(binding.tvSubjectivePerception, list1);
        TaskUiUtils.addViewText(binding.tvHospitalTaboos, list1);
        TaskUiUtils.addViewText(binding.tvDoctorBrand, list1);
        TaskUiUtils.addViewText(binding.tvTrainingPosition, list1);
        // 设置适配器
        binding.rvImages.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // Nested scrolling is off so the three-column grid does not scroll on its own inside the
        // outer page.
        binding.rvImages.setNestedScrollingEnabled(false);
        // The adapter receives isEdit, so it can tell editable grids from read-only ones.
        imageGridAdapter = new ImageGridAdapter(selectImgs, isEdit);
        binding.rvImages.setAdapter(imageGridAdapter);
        // 添加图片点击事件
        imageGridAdapter.clickListener = new AcademicDisseminationImageListener2(this);
        imageGridAdapter.deleteListener = new ClinicalDisseminationDeleteListener(this);
        imageGridAdapter.longClickListener = new ClinicalAcademicSecondPhotoDeleteListener(this);

        // The visit date click listener is attached in both modes, not only in edit mode.
        binding.tvVisitDateValue.setOnClickListener(new DatePickerClickListener(this));

        // Touch listeners, dropdown data and length limits are installed only in edit mode.
        if (isEdit) {
            binding.etSubjectivePerception.setOnTouchListener(new ClinicalAcademicSecondFragmentTouchListener(this));

            binding.etHospitalTaboos.setOnTouchListener(new ClinicalAcademicTouchListener2(this));

            binding.etDoctorBrand.setOnTouchListener(new ClinicalAcademicAutoCompleteTouchListener(this));

            binding.etTrainingPosition.setOnTouchListener(new AcademicDropDownTouchListener(this));
            // 下拉框选项数据
            admissionList = Arrays.asList(getResources().getStringArray(R.array.admission_transaction_details_array));
            difficultiesProblemsList = Arrays.asList(getResources().getStringArray(R.array.difficulties_problems_array));

            binding.tvAdmissionValue.setOnClickListener(new ClinicalAcademicSelectListener(this));
            binding.tvProblemValue.setOnClickListener(new ClinicalDisseminationClickListener(this));

            // Caps input at 200 characters for the first two editors and 300 for the last two.
            // Text already present when the filter is set is not cut.
            binding.etSubjectivePerception.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            binding.etHospitalTaboos.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            binding.etDoctorBrand.setFilters(new InputFilter[]{new InputFilter.LengthFilter(300)});
            binding.etTrainingPosition.setFilters(new InputFilter[]{new InputFilter.LengthFilter(300)});

            // The rejection banner shows only when a reason was passed in. Its text is the fixed
            // prefix followed by content.
            if (!TextUtils.isEmpty(content)) {
                binding.layoutReject.setVisibility(View.VISIBLE);
                TextView textView = binding.tvRejectContent;
                StringBuilder sb = TaskUiUtils.newBuilderWith("驳回内容：");
                TaskUiUtils.appendAndSetText(sb, content, textView);
            }
        } else {
            // 不可编辑
            binding.includeSubmit.layoutSubmit.setVisibility(View.GONE);
            binding.tvAdmissionValue.setEnabled(false);
            ViewUtils.lockEditors(editorTexts);
        }

        // 查询详情
        if (recordId > 0) {
            // isUpdate is set only here. It switches submit to the infoItems and
            // uploadPendingTasks path, and it makes showError replace the content area until infos
            // holds data.
            isUpdate = true;
            // The content area shows a loading state until the detail request answers, either
            // through an observer or through showError.
            showLoadingLayout(binding.layoutContent, null);
            // 查询信息详情
            ((TaskViewModel) viewModel).loadTaskDetailUpdate(recordId);
        }
    }

    @Override
    public void showError(Object errorMessage) {
        // In update mode the whole content area is replaced by the error view, since the form
        // depends on the loaded details. New tasks only show a toast.
        // After the detail has loaded, a failed submit only shows a toast.
        if (isUpdate && infos.isEmpty()) {
            // Replaces the whole content area, because in update mode the form cannot be used
            // without the loaded details.
            showErrorView(((ClinicalAcademicInformationDisseminationFragment2Binding) dataBinding).layoutContent, errorMessage);
        } else {
            // Shown when the detail is already loaded or when this is a new task.
            ToastUtils.showErrorShort(errorMessage);
        }
    }

    @Override
    public void onAddressSelected(String address) {
        if (!TextUtils.isEmpty(address)) {
            // Only the text before the first space is kept, so "A B" becomes "A". An address with
            // no space is kept whole.
            String shortAddress = address.split(" ")[0];
            ((ClinicalAcademicInformationDisseminationFragment2Binding) dataBinding).tvVisitDateValue.setText(shortAddress);
        }

    }

    /**
     * Builds the rows for a new task, in sort order 1 to 7, plus row 8 for images when there are
     * any. Each TaskUiUtils.addTaskAndCreate call gets categoryControl, the filled item and the
     * list, and the TaskItem it returns is filled as the next row. The last text row goes through
     * addTaskWithCategory instead. The statusId parameter shadows the field of the same name.
     */
    public final List<TaskItem> categoryItems(int statusId, List<String> list) {
        ClinicalAcademicInformationDisseminationFragment2Binding binding = (ClinicalAcademicInformationDisseminationFragment2Binding) dataBinding;
        ArrayList<TaskItem> categoryItems = new ArrayList<>();

        TaskItem item = new TaskItem();
        item.setSTF_STS_ID(statusId);
        TaskUiUtils.setTaskNameFromView(binding.tvSubjectivePerception, item);
        TaskUiUtils.setTaskValueFromInput(binding.etSubjectivePerception, item, 1);
        // The first row's values come from the subjective perception editor and carry sort 1. Each
        // later step repeats this pattern with the next view and the next sort number.
        TaskItem addTaskAndCreate = TaskUiUtils.addTaskAndCreate(categoryControl, item, categoryItems, item);

        addTaskAndCreate.setSTF_STS_ID(statusId);
        TaskUiUtils.setTaskNameFromView(binding.tvHospitalTaboos, addTaskAndCreate);
        TaskUiUtils.setTaskValueFromInput(binding.etHospitalTaboos, addTaskAndCreate, 2);
        TaskItem addTaskAndCreate1 = TaskUiUtils.addTaskAndCreate(categoryControl, addTaskAndCreate, categoryItems, addTaskAndCreate);

        addTaskAndCreate1.setSTF_STS_ID(statusId);
        TaskUiUtils.setTaskNameFromView(binding.tvDoctorBrand, addTaskAndCreate1);
        TaskUiUtils.setTaskValueFromInput(binding.etDoctorBrand, addTaskAndCreate1, 3);
        TaskItem addTaskAndCreate2 = TaskUiUtils.addTaskAndCreate(categoryControl, addTaskAndCreate1, categoryItems, addTaskAndCreate1);

        addTaskAndCreate2.setSTF_STS_ID(statusId);
        TaskUiUtils.setTaskNameFromView(binding.tvTrainingPosition, addTaskAndCreate2);
        TaskUiUtils.setTaskValueFromInput(binding.etTrainingPosition, addTaskAndCreate2, 4);
        TaskItem addTaskAndCreate3 = TaskUiUtils.addTaskAndCreate(categoryControl, addTaskAndCreate2, categoryItems, addTaskAndCreate2);

        addTaskAndCreate3.setSTF_STS_ID(statusId);
        TaskUiUtils.setTaskNameFromView(binding.tvVisitDate, addTaskAndCreate3);
        // The visit date is read from the picker's TextView, not from an editor, through
        // setTaskValueAndSort with sort 5.
        TaskUiUtils.setTaskValueAndSort(binding.tvVisitDateValue, addTaskAndCreate3, 5);
        TaskItem addTaskAndCreate4 = TaskUiUtils.addTaskAndCreate(categoryControl, addTaskAndCreate3, categoryItems, addTaskAndCreate3);

        addTaskAndCreate4.setSTF_STS_ID(statusId);
        TaskUiUtils.setTaskNameFromView(binding.tvAdmission, addTaskAndCreate4);

        StringBuilder itemValue = new StringBuilder();
        // The chosen indices are de-duplicated in first-seen order by the LinkedHashSet, then
        // ordered by TaskUiUtils.sortedList, and their option texts are joined with "&". The last
        // text has no separator. An index outside admissionList throws here, and this method has
        // no catch.
        if (admissionList.size() > 0) {
            // 数据去重
            LinkedHashSet<Integer> set = new LinkedHashSet<>(admissionPositions);
            ArrayList<Integer> listWithoutDuplicates = TaskUiUtils.sortedList(set);

            for (int r = 0; r < listWithoutDuplicates.size(); r++) {
                if (r == listWithoutDuplicates.size() - 1) {
                    itemValue.append(admissionList.get(listWithoutDuplicates.get(r)));
                } else {
                    itemValue.append(TaskUiUtils.appendTwoAndGet(new StringBuilder(), admissionList.get(listWithoutDuplicates.get(r)), "&"));
                }
            }
        }
        // When nothing is chosen, or the option list is empty, the value is an empty string.
        // infoItems uses oDoctorValue1 in that case instead.
        if (itemValue.length() > 0) {
            addTaskAndCreate4.setSTF_ISD_ItemValue(itemValue.toString());
        } else {
            addTaskAndCreate4.setSTF_ISD_ItemValue("");
        }
        addTaskAndCreate4.setSTF_Sort(6);

        TaskItem addTaskAndCreate5 = TaskUiUtils.addTaskAndCreate(categoryControl, addTaskAndCreate4, categoryItems, addTaskAndCreate4);
        addTaskAndCreate5.setSTF_STS_ID(statusId);
        TaskUiUtils.setTaskNameFromView(binding.tvProblem, addTaskAndCreate5);

        StringBuilder itemValue1 = new StringBuilder();
        // Same join as the admission row, over difficultiesProblemsPositions and
        // difficultiesProblemsList, with sort 7.
        if (difficultiesProblemsList.size() > 0) {
            // 数据去重
            LinkedHashSet<Integer> set1 = new LinkedHashSet<>(difficultiesProblemsPositions);
            ArrayList<Integer> listWithoutDuplicates1 = TaskUiUtils.sortedList(set1);

            for (int s = 0; s < listWithoutDuplicates1.size(); s++) {
                if (s == listWithoutDuplicates1.size() - 1) {
                    itemValue1.append(difficultiesProblemsList.get(listWithoutDuplicates1.get(s)));
                } else {
                    itemValue1.append(TaskUiUtils.appendTwoAndGet(new StringBuilder(), difficultiesProblemsList.get(listWithoutDuplicates1.get(s)), "&"));
                }
            }
        }
        if (itemValue1.length() > 0) {
            addTaskAndCreate5.setSTF_ISD_ItemValue(itemValue1.toString());
        } else {
            addTaskAndCreate5.setSTF_ISD_ItemValue("");
        }
        addTaskAndCreate5.setSTF_Sort(7);

        TaskUiUtils.addTaskWithCategory(categoryControl, addTaskAndCreate5, categoryItems, addTaskAndCreate5);

        //图片地址
        if (list != null && list.size() > 0) {
            TaskItem item1 = new TaskItem();
            item1.setSTF_STS_ID(statusId);
            StringBuilder sb = TaskUiUtils.setTaskNameNewBuilder(binding.tvUploadImage, item1);

            for (String path : list) {
                TaskUiUtils.appendConcat(path, ",", sb);
            }
            TaskUiUtils.setTaskValueSubstring(sb, 1, 0, item1, 8);
            TaskUiUtils.addTaskWithCategory(categoryControl, item1, categoryItems, item1);
        }
        return categoryItems;
    }

    /**
     * Builds the update rows. Each one has ISD_ID 0 and copies ISM_ID and STF_ID from
     * infos.get(0), so infos must already hold at least one element. If it is empty, the first
     * get(0) throws into the catch below.
     */
    public final List<TaskDetailUpdateInfo> infoItems(List<String> list) {
        List<TaskDetailUpdateInfo> items = new ArrayList<>();

        try {
            ClinicalAcademicInformationDisseminationFragment2Binding binding = (ClinicalAcademicInformationDisseminationFragment2Binding) dataBinding;
            // Rows 1 to 5 take the title text as the item name and the current input or picker
            // text as the value, with sorts 1 to 5 in form order.
            TaskDetailUpdateInfo info = new TaskDetailUpdateInfo();
            info.setISD_ID(0);
            info.setISD_ISM_ID(infos.get(0).getISD_ISM_ID());
            info.setISD_STF_ID(infos.get(0).getISD_STF_ID());
            info.setISD_ItemName(binding.tvSubjectivePerception.getText().toString());
            info.setISD_ItemValue(binding.etSubjectivePerception.getText().toString());
            info.setISD_Sort(1);
            info.setIDT_SysCateGoryControl(categoryControl);
            items.add(info);
            TaskDetailUpdateInfo info1 = new TaskDetailUpdateInfo();
            info1.setISD_ID(0);
            info1.setISD_ISM_ID(infos.get(0).getISD_ISM_ID());
            info1.setISD_STF_ID(infos.get(0).getISD_STF_ID());
            info1.setISD_ItemName(binding.tvHospitalTaboos.getText().toString());
            info1.setISD_ItemValue(binding.etHospitalTaboos.getText().toString());
            info1.setISD_Sort(2);
            info1.setIDT_SysCateGoryControl(categoryControl);
            items.add(info1);
            TaskDetailUpdateInfo info2 = new TaskDetailUpdateInfo();
            info2.setISD_ID(0);
            info2.setISD_ISM_ID(infos.get(0).getISD_ISM_ID());
            info2.setISD_STF_ID(infos.get(0).getISD_STF_ID());
            info2.setISD_ItemName(binding.tvDoctorBrand.getText().toString());
            info2.setISD_ItemValue(binding.etDoctorBrand.getText().toString());
            info2.setISD_Sort(3);
            info2.setIDT_SysCateGoryControl(categoryControl);
            items.add(info2);
            TaskDetailUpdateInfo info3 = new TaskDetailUpdateInfo();
            info3.setISD_ID(0);
            info3.setISD_ISM_ID(infos.get(0).getISD_ISM_ID());
            info3.setISD_STF_ID(infos.get(0).getISD_STF_ID());
            info3.setISD_ItemName(binding.tvTrainingPosition.getText().toString());
            info3.setISD_ItemValue(binding.etTrainingPosition.getText().toString());
            info3.setISD_Sort(4);
            info3.setIDT_SysCateGoryControl(categoryControl);
            items.add(info3);
            TaskDetailUpdateInfo info4 = new TaskDetailUpdateInfo();
            info4.setISD_ID(0);
            info4.setISD_ISM_ID(infos.get(0).getISD_ISM_ID());
            info4.setISD_STF_ID(infos.get(0).getISD_STF_ID());
            info4.setISD_ItemName(binding.tvVisitDate.getText().toString());
            info4.setISD_ItemValue(binding.tvVisitDateValue.getText().toString());
            info4.setISD_Sort(5);  // 排序
            info4.setIDT_SysCateGoryControl(categoryControl);
            items.add(info4);
            TaskDetailUpdateInfo info5 = new TaskDetailUpdateInfo();
            info5.setISD_ID(0);
            info5.setISD_ISM_ID(infos.get(0).getISD_ISM_ID());
            info5.setISD_STF_ID(infos.get(0).getISD_STF_ID());
            info5.setISD_ItemName(binding.tvAdmission.getText().toString());

            StringBuilder itemValue = new StringBuilder();
            // Example: positions [3, 1, 3] give the set {3, 1}, which sorts to [1, 3], so the
            // value is admissionList[1] + "&" + admissionList[3]. Indices must fall inside
            // admissionList, or get throws into the catch.
            if (admissionList.size() > 0) {
                // 数据去重
                LinkedHashSet<Integer> set = new LinkedHashSet<>(admissionPositions);
                ArrayList<Integer> listWithoutDuplicates = new ArrayList<>(set);
                // 进行排序
                Collections.sort(listWithoutDuplicates);
                for (int r = 0; r < listWithoutDuplicates.size(); r++) {
                    if (r == listWithoutDuplicates.size() - 1) {
                        // 最后数据
                        itemValue.append(admissionList.get(listWithoutDuplicates.get(r)));
                    } else {
                        itemValue.append(admissionList.get(listWithoutDuplicates.get(r)) + "&");
                    }
                }
            }
            // When no option was picked, the stored oDoctorValue1 is sent unchanged, even if it is
            // null.
            if (!TextUtils.isEmpty(itemValue.toString())) {
                info5.setISD_ItemValue(itemValue.toString());
            } else {
                info5.setISD_ItemValue(oDoctorValue1);
            }
            info5.setISD_Sort(6);
            info5.setIDT_SysCateGoryControl(categoryControl);
            items.add(info5);
            TaskDetailUpdateInfo info6 = new TaskDetailUpdateInfo();
            info6.setISD_ID(0);
            info6.setISD_ISM_ID(infos.get(0).getISD_ISM_ID());
            info6.setISD_STF_ID(infos.get(0).getISD_STF_ID());
            info6.setISD_ItemName(binding.tvProblem.getText().toString());

            StringBuilder itemValue1 = new StringBuilder();
            // Same de-duplicate, sort and "&" join for the difficulties row, with oDoctorValue2 as
            // the fallback.
            if (difficultiesProblemsList.size() > 0) {
                // 数据去重
                LinkedHashSet<Integer> set1 = new LinkedHashSet<>(difficultiesProblemsPositions);
                ArrayList<Integer> listWithoutDuplicates1 = new ArrayList<>(set1);
                // 进行排序
                Collections.sort(listWithoutDuplicates1);
                for (int s = 0; s < listWithoutDuplicates1.size(); s++) {
                    if (s == listWithoutDuplicates1.size() - 1) {
                        // 最后数据
                        itemValue1.append(difficultiesProblemsList.get(listWithoutDuplicates1.get(s)));
                    } else {
                        itemValue1.append(difficultiesProblemsList.get(listWithoutDuplicates1.get(s)) + "&");
                    }
                }
            }
            if (!TextUtils.isEmpty(itemValue1.toString())) {
                info6.setISD_ItemValue(itemValue1.toString());
            } else {
                info6.setISD_ItemValue(oDoctorValue2);
            }
            info6.setISD_Sort(7);
            info6.setIDT_SysCateGoryControl(categoryControl);
            items.add(info6);
            // 图片addUrl
            if (list != null && list.size() > 0) {
                TaskDetailUpdateInfo info7 = new TaskDetailUpdateInfo();
                info7.setISD_ID(0);
                info7.setISD_ISM_ID(infos.get(0).getISD_ISM_ID());
                info7.setISD_STF_ID(infos.get(0).getISD_STF_ID());
                info7.setISD_ItemName(binding.tvUploadImage.getText().toString());
                StringBuilder result = new StringBuilder();
                for (String s : list) {
                    result.append(s + ",");
                }
                info7.setISD_ItemValue(result.substring(0, result.length() - 1));
                info7.setISD_Sort(8);
                info7.setIDT_SysCateGoryControl(categoryControl);
                items.add(info7);
            }

        } catch (Exception e) {
            // On any exception the user gets a data error toast, TaskDetailActivity and the host
            // activity are both finished, and the rows built so far are still returned.
            ToastUtils.showShort("数据错误！");
            ActivityUtil.getInstance().finishActivity(TaskDetailActivity.class);
            if (getActivity() != null) {
                getActivity().finish();
            }
            e.printStackTrace();
        }

        return items;
    }

    /**
     * Only action 0 does anything. Any other value returns without effect.
     */
    public void submit(int action) {
        if (action == 0) {
            // Runs before the double-click guard, so the editors are reset even when a repeated
            // tap is dropped.
            ViewUtils.resetEditors(editorTexts);

            if (Utils.isFastDoubleClick()) {
                return;
            }

            // With no network the user gets a toast and nothing is sent or changed apart from the
            // editor reset above.
            if (!NetCheckUtil.checkNet(getContext())) {
                ToastUtils.showShort("当前网络不可用");
                return;
            }

            // 网络可用
            ClinicalAcademicInformationDisseminationFragment2Binding binding = (ClinicalAcademicInformationDisseminationFragment2Binding) dataBinding;
            // Values are trimmed, so input made only of spaces counts as empty both for the
            // mandatory checks and for the choice of categoryControl.
            String subjectivePerception = TaskUiUtils.getTrimmedInputText(binding.etSubjectivePerception);
            String hospitalTaboos = TaskUiUtils.getTrimmedInputText(binding.etHospitalTaboos);
            String doctorBrandTD = TaskUiUtils.getTrimmedInputText(binding.etDoctorBrand);
            String trainingPositionTitle = TaskUiUtils.getTrimmedInputText(binding.etTrainingPosition);

            String visitDate = TaskUiUtils.getTrimmedText(binding.tvVisitDateValue);
            String intoHospitalAdmission = TaskUiUtils.getTrimmedText(binding.tvAdmissionValue);
            String intoHospitalProblem = TaskUiUtils.getTrimmedText(binding.tvProblemValue);
            // 验证必填项
            if (whetherTurnDown == 1 && TextUtils.isEmpty(subjectivePerception)) {

                // When whetherTurnDown is 1, the fields are checked in form order. The first empty
                // one shows the prefix joined with that field's title and ends the submit, so
                // later missing fields are not reported.
                StringBuilder sb = TaskUiUtils.newBuilderWith("请填写");
                TextView textView = binding.tvSubjectivePerception;
                TaskUiUtils.appendAndToast(textView, sb);

                return;
            }
            if (whetherTurnDown == 1 && TextUtils.isEmpty(hospitalTaboos)) {

                StringBuilder sb = TaskUiUtils.newBuilderWith("请填写");
                TextView textView = binding.tvHospitalTaboos;
                TaskUiUtils.appendAndToast(textView, sb);

                return;
            }
            if (whetherTurnDown == 1 && TextUtils.isEmpty(doctorBrandTD)) {

                StringBuilder sb = TaskUiUtils.newBuilderWith("请填写");
                TextView textView = binding.tvDoctorBrand;
                TaskUiUtils.appendAndToast(textView, sb);

                return;
            }
            if (whetherTurnDown == 1 && TextUtils.isEmpty(trainingPositionTitle)) {

                StringBuilder sb = TaskUiUtils.newBuilderWith("请填写");
                TextView textView = binding.tvTrainingPosition;
                TaskUiUtils.appendAndToast(textView, sb);

                return;
            }
            if (whetherTurnDown == 1 && TextUtils.isEmpty(visitDate)) {

                StringBuilder sb = TaskUiUtils.newBuilderWith("请选择");
                TextView textView = binding.tvVisitDate;
                TaskUiUtils.appendAndToast(textView, sb);

                return;
            }
            if (whetherTurnDown == 1 && TextUtils.isEmpty(intoHospitalAdmission)) {

                StringBuilder sb = TaskUiUtils.newBuilderWith("请选择");
                TextView textView = binding.tvAdmission;
                TaskUiUtils.appendAndToast(textView, sb);

                return;
            }
            if (whetherTurnDown == 1 && TextUtils.isEmpty(intoHospitalProblem)) {

                StringBuilder sb = TaskUiUtils.newBuilderWith("请选择");
                TextView textView = binding.tvProblem;
                TaskUiUtils.appendAndToast(textView, sb);

                return;
            }
            // 图片上传
            mUploadImgs.clear();
            // Copies the grid's current paths so the lists built below do not change if the grid
            // changes during upload.
            mUploadImgs.addAll(selectImgs);
            // When whetherTurnDown is 1, at least one photo is also required, and this check runs
            // only after all text fields have passed.
            if (whetherTurnDown == 1 && mUploadImgs.isEmpty()) {
                StringBuilder sb = TaskUiUtils.newBuilderWith("请上传");
                TextView textView = binding.tvUploadImage;
                TaskUiUtils.appendAndToast(textView, sb);

                return;
            }
            mUnUploadImgs.clear();
            if (mUploadImgs.size() > 0) {
                for (String mUploadImg : mUploadImgs) {
                    if (!mUploadImg.startsWith("http")) {
                        mUnUploadImgs.add(mUploadImg);
                    }
                }
            }
            // 检查必填项是否为空，如果都不为空，则为正常提交，否则为暂存
            if (whetherTurnDown == 1 || (!TextUtils.isEmpty(subjectivePerception) &&
                    !TextUtils.isEmpty(hospitalTaboos) && !TextUtils.isEmpty(doctorBrandTD) &&
                    !TextUtils.isEmpty(trainingPositionTitle) && !TextUtils.isEmpty(visitDate) &&
                    !TextUtils.isEmpty(intoHospitalAdmission) && !TextUtils.isEmpty(intoHospitalProblem)
                    && mUploadImgs.size() > 0)) {

                // Example: with whetherTurnDown 0, a filled form with an empty visit date falls to
                // the else branch and gets 2. The same form with the date and at least one photo
                // gets 1. The value is read by both row builders.
                categoryControl = 1;

            } else {

                categoryControl = 2;
            }
            // 开启弹框
            showDialog("任务上传中...");
            // 修改时提交详情，否则新建任务
            if (isUpdate) {
                // For an update, only local photos are sent to uploadPhotos. If every path already
                // starts with "http", the rows are sent at once with the full mUploadImgs list as
                // the image value.
                if (mUnUploadImgs.size() <= 0) {
                    // 无需上传图片，直接上传信息
                    ((TaskViewModel) viewModel).uploadPendingTasks(infoItems(mUploadImgs), true);
                } else {
                    // 上传图片
                    ((TaskViewModel) viewModel).uploadPhotos(mUnUploadImgs);
                }
            } else {
                // For a new task, every selected path goes to uploadPhotos, including any that
                // start with "http". Rows are sent at once only when no photo was chosen.
                if (mUploadImgs.size() <= 0) {
                    // 无需上传图片，直接上传信息
                    ((TaskViewModel) viewModel).uploadTasks(categoryItems(statusId, mUploadImgs), true);
                } else {
                    // 上传图片
                    ((TaskViewModel) viewModel).uploadPhotos(mUploadImgs);
                }
            }
        }
    }

    /**
     * Picked photos (request 188, asked for by the photo grid's permission callback) are added to
     * the grid by their compressed paths. Cancelled or empty results change nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The superclass runs first so other handlers of the result still see it.
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful picker result that has data is handled. Other request codes are left
        // to the superclass.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == Activity.RESULT_OK && data != null) {
            List<LocalMedia> media = PictureSelector.obtainMultipleResult(data);
            // A null media list returns before the adapter is notified, so the grid stays as it
            // was.
            if (media == null)
                return;
            for (LocalMedia item : media)
                selectImgs.add(item.getCompressPath());
            // The whole grid is refreshed, because the items were appended to the adapter's own
            // list.
            imageGridAdapter.notifyDataSetChanged();
        }
    }
}
