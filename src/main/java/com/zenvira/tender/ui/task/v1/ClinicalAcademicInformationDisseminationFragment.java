/*
 * Shows a seven-item form: four length-limited text inputs, a date, a multi-choice detail field
 * and a photo grid. It submits the form either as a new task or, when a detail id is given, as an
 * update of an existing detail. initView wires the inputs and listener classes, and in detail mode
 * asks the view model for the saved detail. submit validates the fields, sets category, and then
 * either uploads photos first or sends items built at once by buildTaskItems or buildDetailInfos.
 * The observers and listeners are each built with this fragment, so its public fields are the
 * state shared with them.
 */
package com.zenvira.tender.ui.task.v1;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.InputFilter;
import android.text.TextUtils;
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
import app.databinding.ClinicalAcademicInformationDisseminationFragmentBinding;
import app.task.listener.TaskViewModel;
import app.ui.task.listeners.AcademicDisseminationImageListener;
import app.ui.task.listeners.ClinicalAcademicClickListener;
import app.ui.task.listeners.ClinicalAcademicDataObserver;
import app.ui.task.listeners.ClinicalAcademicDatePickerClickListener;
import app.ui.task.listeners.ClinicalAcademicDeleteListener3;
import app.ui.task.listeners.ClinicalAcademicDropDownTouchListener;
import app.ui.task.listeners.ClinicalAcademicDropdownTouchListener;
import app.ui.task.listeners.ClinicalAcademicPhotoDeleteListener;
import app.ui.task.listeners.ClinicalAcademicSearchTouchListener2;
import app.ui.task.listeners.ClinicalAcademicTouchListener;
import app.ui.task.listeners.ClinicalAcademicUploadListener;
import app.ui.task.listeners.ClinicalDisseminationObserver;
import com.azhon.basic.base.AddressCallback;
import app.helper.TaskUiUtils;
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
 * 类描述：临床学术信息发布任务
 */
public class ClinicalAcademicInformationDisseminationFragment
        extends BaseFragment<TaskViewModel, ClinicalAcademicInformationDisseminationFragmentBinding> implements AddressCallback {

    /**
     * 提交时使用的 STF_STS_ID
     */
    public int stsId;
    /**
     * A value above zero turns on detail mode in initView and is the id passed to
     * loadTaskDetailUpdate.
     */
    public int detailId;
    /**
     * When false, the form is read-only: the submit button is hidden, title9Tv is disabled, the
     * inputs are disabled, and the flag also goes to the image adapter.
     */
    public boolean allowAdd;
    /**
     * Shown under the "驳回内容：" prefix in title1Tv, only on the editable path and only when
     * non-empty.
     */
    public String rejectContent;
    /**
     * Set to 1, it makes submit reject any empty field and forces category to 1; other values let
     * empty fields through.
     */
    public int mode;
    /**
     * Set only in initView when detailId is positive; picks the update path in submit and the
     * error display in showError.
     */
    public boolean isDetailMode;
    /**
     * Written by submit (1 or 2) before either build method runs; each built item carries it.
     */
    public int category;
    public ImageGridAdapter imageAdapter;
    /**
     * Used by buildDetailInfos as the sort-6 value when the joined detail selection comes out
     * empty.
     */
    public String defaultValue;
    /**
     * buildDetailInfos copies the ISM and STF ids of the first element into every row, so it must
     * hold at least one entry before an update is built; showError also tests whether it is empty.
     */
    public List<TaskDetailUpdateInfo> detailInfos = new ArrayList<>();
    /**
     * The four edit texts, title2Edt to title5Edt in that order; used to disable them all or to
     * clear their focus before submitting.
     */
    public List<MyAutoCompleteTextView> inputs = new ArrayList<>();
    /**
     * Passed with each of the four input labels to TaskUiUtils.addViewText in initView.
     */
    public List<String> dropdownOptions = new ArrayList<>();
    /**
     * Filled from the string-array resource only on the editable path; otherwise it stays empty
     * and both build methods skip the join for sort 6. The Arrays.asList result is fixed-size, so
     * it cannot be added to.
     */
    public List<String> detailOptions = new ArrayList<>();
    /**
     * Indexes into detailOptions; the build methods drop duplicates and join the options with "&",
     * so [2, 0, 2] becomes options 0 and 2 as "A&C" when sorted.
     */
    public List<Integer> selectedIndexes = new ArrayList<>();
    /**
     * A copy of imagePaths taken at each submit, so later grid changes do not alter the list being
     * sent.
     */
    public ArrayList<String> uploadPaths = new ArrayList<>();
    /**
     * The entries of uploadPaths that do not start with "http", i.e. photos that still need
     * uploading in detail mode.
     */
    public ArrayList<String> localPaths = new ArrayList<>();
    /**
     * Backs the photo grid; onActivityResult appends to it.
     */
    public ArrayList<String> imagePaths = new ArrayList<>();

    @Override
    public void initObservableData() {

        // Each of the three view-model results is handled by its own observer class, built with
        // this fragment so it can reach the fields above.
        viewModel.uploadPathsData.observe(this, new ClinicalDisseminationObserver(this));

        viewModel.successData.observe(this, new ClinicalAcademicUploadListener(this));

        viewModel.updateDetailData.observe(this, new ClinicalAcademicDataObserver(this));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {
        // Exposes this fragment to the layout's data-binding expressions.
        dataBinding.setFragment(this);

        // The order here matches title2 to title5, the order used for validation and build sorts 1
        // to 4.
        inputs.add(dataBinding.title2Edt);
        inputs.add(dataBinding.title3Edt);
        inputs.add(dataBinding.title4Edt);
        inputs.add(dataBinding.title5Edt);

        TaskUiUtils.addViewText(dataBinding.title2Tv,dropdownOptions);
        TaskUiUtils.addViewText(dataBinding.title3Tv,dropdownOptions);
        TaskUiUtils.addViewText(dataBinding.title4Tv,dropdownOptions);
        TaskUiUtils.addViewText(dataBinding.title5Tv,dropdownOptions);


        // Three photos per row; nested scrolling is off so the grid moves with the enclosing
        // scroll view.
        dataBinding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        dataBinding.recyclerView.setNestedScrollingEnabled(false);

        // onActivityResult appends to imagePaths and then calls notifyDataSetChanged on this
        // adapter to show the new photos.
        imageAdapter = new ImageGridAdapter(imagePaths, allowAdd);
        dataBinding.recyclerView.setAdapter(imageAdapter);

        imageAdapter.clickListener = new AcademicDisseminationImageListener(this);
        imageAdapter.deleteListener = new ClinicalAcademicDeleteListener3(this);
        imageAdapter.longClickListener = new ClinicalAcademicPhotoDeleteListener(this);

        // The date field gets its listener in both modes, unlike the inputs below, which are wired
        // only when editing is allowed.
        dataBinding.title7Tv.setOnClickListener(new ClinicalAcademicDatePickerClickListener(this));

        if (allowAdd) {

            dataBinding.title2Edt.setOnTouchListener(new ClinicalAcademicDropDownTouchListener(this));

            dataBinding.title3Edt.setOnTouchListener(new ClinicalAcademicTouchListener(this));

            dataBinding.title4Edt.setOnTouchListener(new ClinicalAcademicDropdownTouchListener(this));

            dataBinding.title5Edt.setOnTouchListener(new ClinicalAcademicSearchTouchListener2(this));

            // Only the editable path loads the detail options; in read-only mode the sort-6 value
            // comes out empty.
            detailOptions = Arrays.asList(getResources().getStringArray(R.array.admission_transaction_details_array));

            dataBinding.title9Tv.setOnClickListener(new ClinicalAcademicClickListener(this));

            // Character caps: 200 for the first two inputs and 300 for the next two.
            dataBinding.title2Edt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            dataBinding.title3Edt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            dataBinding.title4Edt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(300)});
            dataBinding.title5Edt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(300)});

            // The reject notice appears only when editing is allowed and there is text to show.
            if (!TextUtils.isEmpty(rejectContent)) {
                dataBinding.contentLayout.setVisibility(View.VISIBLE);
                TaskUiUtils.appendAndSetText(TaskUiUtils.newBuilderWith("驳回内容："),rejectContent,dataBinding.title1Tv);
            }

        } else {
            // Read-only path: nothing can be submitted or typed.
            dataBinding.submitButtonView.submitButton.setVisibility(View.GONE);
            dataBinding.title9Tv.setEnabled(false);
            ViewUtils.disableInputs(inputs);
        }

        // The form is covered by a loading layout until the detail result or an error arrives;
        // until detailInfos is filled, showError swaps in an error view.
        if (detailId > 0) {
            isDetailMode = true;
            showLoadingLayout(dataBinding.scrollView, null);
            viewModel.loadTaskDetailUpdate(detailId);
        }
    }

    @Override
    public TaskViewModel initViewModel() {
        // Scoped to this fragment, so the view model lives as long as the fragment does.
        ViewModelProvider provider = new ViewModelProvider(this);
        return provider.get(TaskViewModel.class);
    }

    /**
     * Used when Android recreates the fragment; all fields then keep their defaults (stsId 0,
     * detailId 0, allowAdd false, mode 0).
     */
    public ClinicalAcademicInformationDisseminationFragment() {
    }

    public ClinicalAcademicInformationDisseminationFragment(int stsId, int detailId, boolean allowAdd, String rejectContent, int mode) {
        this.stsId = stsId;
        this.detailId = detailId;
        this.allowAdd = allowAdd;
        this.rejectContent = rejectContent;
        this.mode = mode;
    }

    /**
     * 日期选择回调
     *
     * @param selectedDate 选择的日期
     */
    @Override
    public void onAddressSelected(String selectedDate) {
        // Keeps only the text before the first space, so a value "A B" shows as "A"; an empty or
        // null value leaves the field unchanged.
        if (!TextUtils.isEmpty(selectedDate)) {
            String[] str = selectedDate.split(" ");
            dataBinding.title7Tv.setText(str[0]);
        }
    }

    /**
     * 组装新建任务的提交数据
     *
     * @param taskState 写入 STF_STS_ID 的值
     * @param urls      图片地址
     * @return 任务信息列表
     */
    public final List<TaskItem> buildTaskItems(int taskState, List<String> urls) {
        // Fills items in sort order 1 to 7, each stamped with taskState. Each addTaskAndCreate
        // call takes the filled item and returns the item the next block fills.
        List<TaskItem> taskItems = new ArrayList<>();

        TaskItem taskItem = new TaskItem();
        taskItem.setSTF_STS_ID(taskState);
        TaskUiUtils.setTaskNameFromView(dataBinding.title2Tv,taskItem);
        // The last argument is the sort number; inputs 2 to 5 map to sorts 1 to 4, and the date to
        // sort 5.
        TaskUiUtils.setTaskValueFromInput(dataBinding.title2Edt, taskItem,1);

        taskItem = TaskUiUtils.addTaskAndCreate(category, taskItem, taskItems,taskItem);

        taskItem.setSTF_STS_ID(taskState);
        TaskUiUtils.setTaskNameFromView(dataBinding.title3Tv,taskItem);
        TaskUiUtils.setTaskValueFromInput(dataBinding.title3Edt, taskItem,2);

        taskItem = TaskUiUtils.addTaskAndCreate(category, taskItem, taskItems,taskItem);

        taskItem.setSTF_STS_ID(taskState);
        TaskUiUtils.setTaskNameFromView(dataBinding.title4Tv,taskItem);
        TaskUiUtils.setTaskValueFromInput(dataBinding.title4Edt, taskItem,3);

        taskItem = TaskUiUtils.addTaskAndCreate(category, taskItem, taskItems,taskItem);

        taskItem.setSTF_STS_ID(taskState);
        TaskUiUtils.setTaskNameFromView(dataBinding.title5Tv,taskItem);
        TaskUiUtils.setTaskValueFromInput(dataBinding.title5Edt, taskItem,4);

        taskItem = TaskUiUtils.addTaskAndCreate(category, taskItem, taskItems,taskItem);

        taskItem.setSTF_STS_ID(taskState);
        TaskUiUtils.setTaskNameFromView(dataBinding.title6Tv,taskItem);
        TaskUiUtils.setTaskValueAndSort(dataBinding.title7Tv,taskItem,5);

        taskItem = TaskUiUtils.addTaskAndCreate(category, taskItem, taskItems,taskItem);

        taskItem.setSTF_STS_ID(taskState);
        TaskUiUtils.setTaskNameFromView(dataBinding.title8Tv,taskItem);
        // With no options loaded, the value is an empty string here, whereas buildDetailInfos
        // falls back to defaultValue.
        if (detailOptions.size() > 0) {
            StringBuilder builder = new StringBuilder();
            // The LinkedHashSet drops repeated indexes before TaskUiUtils.sortedList builds the
            // list that is joined.
            ArrayList<Integer> set = TaskUiUtils.sortedList(new LinkedHashSet<>(selectedIndexes));
            for (int i = 0; i < set.size(); i++) {
                // Only the last option is added without a trailing "&", so two options give "A&C".
                if (i == set.size() - 1) {
                    builder.append(detailOptions.get(set.get(i)));
                } else {
                    builder.append(TaskUiUtils.appendTwoAndGet(new StringBuilder(),detailOptions.get(set.get(i)),"&"));
                }
            }
            taskItem.setSTF_ISD_ItemValue(builder.toString());
        } else {
            taskItem.setSTF_ISD_ItemValue("");
        }

        taskItem.setSTF_Sort(6);
        TaskUiUtils.addTaskWithCategory(category, taskItem, taskItems,taskItem);

        // Image URLs are appended one by one with a comma, and the builder goes to
        // setTaskValueSubstring as sort 7; null or empty urls yield an empty sort-7 value instead.
        if (urls != null && urls.size() > 0) {
            taskItem = new TaskItem();
            taskItem.setSTF_STS_ID(taskState);

            StringBuilder sb = TaskUiUtils.setTaskNameNewBuilder(dataBinding.title10Tv,taskItem);
            for (String str : urls) {
                TaskUiUtils.appendConcat(str,",",sb);
            }
            TaskUiUtils.setTaskValueSubstring(sb,1,0, taskItem,7);
            TaskUiUtils.addTaskWithCategory(category, taskItem, taskItems,taskItem);
        } else {
            taskItem = new TaskItem();
            taskItem.setSTF_STS_ID(taskState);

            TaskUiUtils.setTaskNameValueSort(dataBinding.title10Tv,taskItem,"",7);
            TaskUiUtils.addTaskWithCategory(category, taskItem, taskItems,taskItem);
        }

        return taskItems;
    }

    /**
     * Builds the same seven rows as buildTaskItems, but as update records tied to the loaded
     * detail.
     */
    public final List<TaskDetailUpdateInfo> buildDetailInfos(List<String> urls) {
        List<TaskDetailUpdateInfo> taskItems = new ArrayList<>();

        try {
            TaskDetailUpdateInfo taskItem = new TaskDetailUpdateInfo();
            // Every row is sent with ISD_ID 0, keyed only by the ISM and STF ids taken from the
            // first loaded detail.
            taskItem.setISD_ID(0);
            taskItem.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            taskItem.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            taskItem.setISD_ItemName(dataBinding.title2Tv.getText().toString());
            taskItem.setISD_ItemValue(dataBinding.title2Edt.getText().toString());
            taskItem.setISD_Sort(1);
            taskItem.setIDT_SysCateGoryControl(category);
            taskItems.add(taskItem);

            taskItem = new TaskDetailUpdateInfo();
            taskItem.setISD_ID(0);
            taskItem.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            taskItem.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            taskItem.setISD_ItemName(dataBinding.title3Tv.getText().toString());
            taskItem.setISD_ItemValue(dataBinding.title3Edt.getText().toString());
            taskItem.setISD_Sort(2);
            taskItem.setIDT_SysCateGoryControl(category);
            taskItems.add(taskItem);

            taskItem = new TaskDetailUpdateInfo();
            taskItem.setISD_ID(0);
            taskItem.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            taskItem.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            taskItem.setISD_ItemName(dataBinding.title4Tv.getText().toString());
            taskItem.setISD_ItemValue(dataBinding.title4Edt.getText().toString());
            taskItem.setISD_Sort(3);
            taskItem.setIDT_SysCateGoryControl(category);
            taskItems.add(taskItem);

            taskItem = new TaskDetailUpdateInfo();
            taskItem.setISD_ID(0);
            taskItem.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            taskItem.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            taskItem.setISD_ItemName(dataBinding.title5Tv.getText().toString());
            taskItem.setISD_ItemValue(dataBinding.title5Edt.getText().toString());
            taskItem.setISD_Sort(4);
            taskItem.setIDT_SysCateGoryControl(category);
            taskItems.add(taskItem);

            taskItem = new TaskDetailUpdateInfo();
            taskItem.setISD_ID(0);
            taskItem.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            taskItem.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            taskItem.setISD_ItemName(dataBinding.title6Tv.getText().toString());
            // The date row pairs the title6 label with the title7 value, as in buildTaskItems.
            taskItem.setISD_ItemValue(dataBinding.title7Tv.getText().toString());
            taskItem.setISD_Sort(5);
            taskItem.setIDT_SysCateGoryControl(category);
            taskItems.add(taskItem);

            taskItem = new TaskDetailUpdateInfo();
            taskItem.setISD_ID(0);
            taskItem.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            taskItem.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            taskItem.setISD_ItemName(dataBinding.title8Tv.getText().toString());

            StringBuilder builder = new StringBuilder();
            if (detailOptions.size() > 0) {
                // Duplicates are removed and the indexes sorted ascending, so [2, 0, 2] becomes
                // [0, 2] and joins as options 0 and 2 with "&".
                LinkedHashSet<Integer> set = new LinkedHashSet<>(selectedIndexes);
                ArrayList<Integer> list = new ArrayList<>(set);
                Collections.sort(list);
                for (int i = 0; i < list.size(); i++) {
                    if (i == list.size() - 1) {
                        builder.append(detailOptions.get(list.get(i)));
                    } else {
                        builder.append(detailOptions.get(list.get(i))).append("&");
                    }
                }
            }
            // An empty join (no options loaded or none selected) falls back to defaultValue.
            taskItem.setISD_ItemValue(TextUtils.isEmpty(builder.toString()) ? defaultValue : builder.toString());
            taskItem.setISD_Sort(6);
            taskItem.setIDT_SysCateGoryControl(category);
            taskItems.add(taskItem);


            if (urls != null && urls.size() > 0) {
                taskItem = new TaskDetailUpdateInfo();
                taskItem.setISD_ID(0);
                taskItem.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
                taskItem.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
                taskItem.setISD_ItemName(dataBinding.title10Tv.getText().toString());

                StringBuilder sb = new StringBuilder();
                for (String str : urls) {
                    sb.append(str).append(",");
                }
                // Cuts off the trailing comma: ["a", "b"] builds "a,b," and stores "a,b". urls is
                // non-empty here, so there is always a comma to remove.
                taskItem.setISD_ItemValue(sb.substring(0, sb.length() - 1));
                taskItem.setISD_Sort(7);
                taskItem.setIDT_SysCateGoryControl(category);
                taskItems.add(taskItem);
            } else {
                taskItem = new TaskDetailUpdateInfo();
                taskItem.setISD_ID(0);
                taskItem.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
                taskItem.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
                taskItem.setISD_ItemName(dataBinding.title10Tv.getText().toString());
                taskItem.setISD_ItemValue("");
                taskItem.setISD_Sort(7);
                taskItem.setIDT_SysCateGoryControl(category);
                taskItems.add(taskItem);
            }

        } catch (Exception e) {
            // Any exception, such as an empty detailInfos, shows a toast and finishes
            // TaskDetailActivity and the host activity; the list returned then holds only the rows
            // added before the failure.
            ToastUtils.showShort("数据错误！");
            ActivityUtil.getInstance().finishActivity(TaskDetailActivity.class);
            if (getActivity() != null) {
                getActivity().finish();
            }
            e.printStackTrace();
        }

        return taskItems;
    }

    /**
     * 提交任务，仅处理 mode 为 0 的调用
     */
    public void submit(int mode) {
        // The mode argument only gates the call; the field checks below use this.mode.
        if (mode == 0) {
            // Focus is cleared before the double-click guard and the network check, so those early
            // returns still leave no input focused.
            ViewUtils.clearInputFocus(inputs);
            if (Utils.isFastDoubleClick()) return;
            if (!NetCheckUtil.checkNet(getContext())) {
                ToastUtils.showShort("当前网络不可用");
                return;
            }

            // Values are trimmed, so input made only of spaces counts as empty.
            String gj = TaskUiUtils.getTrimmedInputText(dataBinding.title2Edt);
            String prd = TaskUiUtils.getTrimmedInputText(dataBinding.title3Edt);
            String country = TaskUiUtils.getTrimmedInputText(dataBinding.title4Edt);
            String company = TaskUiUtils.getTrimmedInputText(dataBinding.title5Edt);
            String sl = TaskUiUtils.getTrimmedText(dataBinding.title7Tv);
            String content = TaskUiUtils.getTrimmedText(dataBinding.title9Tv);

            // In required mode, checks run in form order and stop at the first empty field,
            // toasting "请填写" or "请选择" followed by that field's label.
            if (this.mode == 1 && TextUtils.isEmpty(gj)) {
                TaskUiUtils.appendAndToast(dataBinding.title2Tv,TaskUiUtils.newBuilderWith("请填写"));
                return;
            }

            if (this.mode == 1 && TextUtils.isEmpty(prd)) {
                TaskUiUtils.appendAndToast(dataBinding.title3Tv,TaskUiUtils.newBuilderWith("请填写"));
                return;
            }

            if (this.mode == 1 && TextUtils.isEmpty(country)) {
                TaskUiUtils.appendAndToast(dataBinding.title4Tv,TaskUiUtils.newBuilderWith("请填写"));
                return;
            }

            if (this.mode == 1 && TextUtils.isEmpty(company)) {
                TaskUiUtils.appendAndToast(dataBinding.title5Tv,TaskUiUtils.newBuilderWith("请填写"));
                return;
            }

            if (this.mode == 1 && TextUtils.isEmpty(sl)) {
                TaskUiUtils.appendAndToast(dataBinding.title6Tv,TaskUiUtils.newBuilderWith("请选择"));
                return;
            }


            if (this.mode == 1 && TextUtils.isEmpty(content)) {
                TaskUiUtils.appendAndToast(dataBinding.title8Tv,TaskUiUtils.newBuilderWith("请选择"));
                return;
            }


            uploadPaths.clear();
            // The snapshot is taken after the text checks, so the required-photo check below sees
            // the grid as it is now.
            uploadPaths.addAll(imagePaths);


            if (this.mode == 1 && uploadPaths.isEmpty()) {
                TaskUiUtils.appendAndToast(dataBinding.title10Tv,TaskUiUtils.newBuilderWith("请上传"));
                return;
            }

            localPaths.clear();
            if (uploadPaths.size() > 0){
                for (String s : uploadPaths) {
                    if (!s.startsWith("http")) {
                        localPaths.add(s);
                    }
                }
            }

            //必填模式或全部填写完整时为 1，否则为 2
            if (this.mode == 1 ||
                    (!TextUtils.isEmpty(gj) && !TextUtils.isEmpty(prd) && !TextUtils.isEmpty(country)
                            && !TextUtils.isEmpty(company) && !TextUtils.isEmpty(sl)
                            && !TextUtils.isEmpty(content) && !uploadPaths.isEmpty()
                    )) {
                category = 1;
            } else {
                category = 2;
            }

            // The dialog is shown before either upload path; nothing in this method dismisses it.
            showDialog("任务上传中...");

            if (isDetailMode) {
                //有本地图片时先上传本地图片
                if (localPaths.size() > 0) {
                    // Only photos not yet on a server are uploaded; building the update rows waits
                    // for that upload's result.
                    viewModel.uploadPhotos(localPaths);
                } else {
                    // With no local photos, the existing "http" paths go straight into the sort-7
                    // row.
                    viewModel.uploadPendingTasks(buildDetailInfos(uploadPaths),true);
                }
            } else {
                //有图片时先上传图片
                if (uploadPaths.size() > 0) {
                    // Outside detail mode every grid path is uploaded, whatever its prefix.
                    viewModel.uploadPhotos(uploadPaths);
                } else {
                    // uploadPaths is empty on this path, so the image item gets an empty value.
                    viewModel.uploadTasks(buildTaskItems(stsId, uploadPaths),true);
                }
            }
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_clinical_academic_information_dissemination;
    }

    @Override
    public void showError(Object errorMsg) {
        // In detail mode errors replace the form content. Otherwise they appear only as a short
        // toast.
        // After the detail has loaded, a failed submit only shows a toast.
        if (isDetailMode && detailInfos.isEmpty()) {
            // Before the detail loads, the error takes the place of the form instead of a toast.
            showErrorView(dataBinding.scrollView, errorMsg);
        } else {
            ToastUtils.showErrorShort(errorMsg);
        }
    }

    /**
     * Picked photos (request 188, asked for by the photo grid's permission callback) are added to
     * the grid by their compressed paths. Cancelled or empty results change nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == Activity.RESULT_OK && data != null) {
            List<LocalMedia> media = PictureSelector.obtainMultipleResult(data);
            if (media == null)
                return;
            for (LocalMedia item : media)
                imagePaths.add(item.getCompressPath());
            imageAdapter.notifyDataSetChanged();
        }
    }
}
