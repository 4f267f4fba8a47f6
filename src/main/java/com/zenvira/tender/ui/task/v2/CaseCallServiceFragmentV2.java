/*
 * Runs a follow-up form of five text inputs, a two-choice radio group, a date text and a photo
 * grid, and sends it through TaskViewModel either as a new record or as an update of an existing
 * one. initView wires the views and, when recordId is positive, switches to edit mode and asks the
 * view model for the saved detail; initObservableData hooks three observers to the view model's
 * results. submit validates the inputs, takes a snapshot of photoPaths, fixes category, and then
 * either uploads photos first or sends the rows built by buildTaskItems or buildDetailInfos at
 * once. State shared across these steps lives in the public fields: the path lists, category,
 * isUpdate and detailInfos.
 */
package com.zenvira.tender.ui.task.v2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.azhon.basic.base.BaseFragment;
import com.azhon.basic.utils.ActivityUtil;
import com.azhon.basic.utils.NetCheckUtil;
import com.azhon.basic.utils.ToastUtils;
import com.azhon.basic.utils.Utils;
import com.azhon.basic.view.MyAutoCompleteTextView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.manager.PictureCacheManager;
import com.zenvira.tender.R;
import com.zenvira.tender.bean.TaskDetailUpdateInfo;
import com.zenvira.tender.bean.TaskItem;
import com.zenvira.tender.ui.work.TaskDetailActivity;
import com.zenvira.tender.utils.CompressPhotoUtils;

import com.azhon.basic.base.BaseViewModel;
import com.azhon.basic.base.AddressCallback;
import app.util.ViewUtils;
import app.adapter.ImageGridAdapter;
import app.databinding.AbstractCaseCallServiceFragmentV2Binding;
import app.task.listener.TaskViewModel;
import app.ui.task.listeners2.CaseCallDatePickerListener;
import app.ui.task.listeners2.CaseCallDropdownTouchListener;
import app.ui.task.listeners2.CaseCallDropdownTouchListener2;
import app.ui.task.listeners2.CaseCallImageListener;
import app.ui.task.listeners2.CaseCallPhotoDeleteListener;
import app.ui.task.listeners2.CaseCallPhotoDeleteListener2;
import app.ui.task.listeners2.CaseCallSearchTouchListener;
import app.ui.task.listeners2.CaseCallServiceCheckedListener;
import app.ui.task.listeners2.CaseCallServiceObserver;
import app.ui.task.listeners2.CaseCallServiceObserver2;
import app.ui.task.listeners2.CaseCallServiceTouchListener;
import app.ui.task.listeners2.CaseCallServiceTouchListener2;
import app.ui.task.listeners2.UploadSuccessObserver;
import app.helper.TaskUiUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 结案回访
 */
public class CaseCallServiceFragmentV2 extends BaseFragment<TaskViewModel, AbstractCaseCallServiceFragmentV2Binding> implements AddressCallback {

    /**
     * Task id written as STF_STS_ID on every TaskItem built by buildTaskItems.
     */
    public int taskId;
    /**
     * A positive value makes initView switch to edit mode and load the saved detail for this id;
     * zero, as left by the no-argument constructor, means a new record.
     */
    public int recordId;
    /**
     * Set by submit just before sending: 1 or 2, then copied onto every built row.
     */
    public int category;
    /**
     * When false, initView hides the submit button, disables the inputs and the date text, and
     * skips the touch listeners, the length limits and the rejection banner.
     */
    public boolean editable;
    public boolean isUpdate;
    /**
     * Shown in a banner only when the form is editable and this text is non-empty.
     */
    public String rejectContent;
    /**
     * Mode 1 makes every text field, the date and at least one photo required in submit; any other
     * value lets the form be sent partly filled.
     */
    public int checkMode;
    public ImageGridAdapter adapter;
    /**
     * In edit mode buildDetailInfos reads ISM and STF ids from element 0, so this list must hold
     * at least one entry before an update is built.
     */
    public List<TaskDetailUpdateInfo> detailInfos = new ArrayList<>();
    /**
     * Passed to TaskUiUtils.addViewText with each of the five labels in initView.
     */
    public List<String> suggestions = new ArrayList<>();
    /**
     * The five inputs in order one to five; ViewUtils disables them in read-only mode and submit
     * enables them again.
     */
    public List<MyAutoCompleteTextView> editTexts = new ArrayList<>();
    /**
     * Snapshot of photoPaths taken at each submit, so later changes to the grid do not alter the
     * paths being sent.
     */
    public ArrayList<String> uploadPaths = new ArrayList<>();
    /**
     * Subset of uploadPaths that do not start with "http"; in edit mode only these go to
     * uploadPhotos.
     */
    public ArrayList<String> localPaths = new ArrayList<>();
    /**
     * Photo paths shown in the grid: initView builds the adapter over this list and
     * onActivityResult appends newly picked photos to it.
     */
    public ArrayList<String> photoPaths = new ArrayList<>();

    /**
     * No-argument constructor kept for the framework; a fragment made this way has recordId 0,
     * editable false and checkMode 0, so it opens as a new, read-only form with optional fields.
     */
    @Keep
    public CaseCallServiceFragmentV2() {
    }

    /**
     * Stores the launch arguments only; isUpdate and category are worked out later by initView and
     * submit.
     */
    public CaseCallServiceFragmentV2(int taskId, int recordId, boolean editable, String rejectContent
            , int checkMode) {
        this.taskId = taskId;
        this.recordId = recordId;
        this.editable = editable;
        this.rejectContent = rejectContent;
        this.checkMode = checkMode;
    }

    /**
     * ViewModelProvider(this) scopes the view model to this fragment, so it is kept across
     * configuration changes of the fragment.
     */
    @Override
    public TaskViewModel initViewModel() {
        return new ViewModelProvider(this).get(TaskViewModel.class);
    }

    /**
     * Supplies the layout resource id, which must match the
     * AbstractCaseCallServiceFragmentV2Binding type the rest of the class casts to.
     */
    @Override
    public int onCreate() {
        return R.layout.fragment_case_call_service_v2;
    }

    @SuppressLint("ClickableViewAccessibility")
    @SuppressWarnings("ConstantConditions")
    @Override
    public void initView() {
        ((AbstractCaseCallServiceFragmentV2Binding) dataBinding).setCaseCallService(this);
        // The order of these adds fixes the order used when the inputs are disabled or enabled as
        // a group.
        editTexts.add(((AbstractCaseCallServiceFragmentV2Binding) dataBinding).autoCompleteOne);
        editTexts.add(((AbstractCaseCallServiceFragmentV2Binding) dataBinding).autoCompleteTwo);
        editTexts.add(((AbstractCaseCallServiceFragmentV2Binding) dataBinding).autoCompleteThree);
        editTexts.add(((AbstractCaseCallServiceFragmentV2Binding) dataBinding).autoCompleteFour);
        editTexts.add(((AbstractCaseCallServiceFragmentV2Binding) dataBinding).autoCompleteFive);

        // Labels two to six name inputs one to five; submit and the builders rely on this pairing
        // when they show prompts or write item names.
        TaskUiUtils.addViewText(((AbstractCaseCallServiceFragmentV2Binding) dataBinding).textViewTwo, suggestions);
        TaskUiUtils.addViewText(((AbstractCaseCallServiceFragmentV2Binding) dataBinding).textViewThree, suggestions);
        TaskUiUtils.addViewText(((AbstractCaseCallServiceFragmentV2Binding) dataBinding).textViewFour, suggestions);
        TaskUiUtils.addViewText(((AbstractCaseCallServiceFragmentV2Binding) dataBinding).textViewFive, suggestions);
        TaskUiUtils.addViewText(((AbstractCaseCallServiceFragmentV2Binding) dataBinding).textViewSix, suggestions);

        ((AbstractCaseCallServiceFragmentV2Binding) dataBinding).recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        ((AbstractCaseCallServiceFragmentV2Binding) dataBinding).recyclerView.setNestedScrollingEnabled(false);
        // The adapter takes editable, so the grid follows the same read-only rule as the inputs.
        adapter = new ImageGridAdapter(photoPaths, editable);
        ((AbstractCaseCallServiceFragmentV2Binding) dataBinding).recyclerView.setAdapter(adapter);
        // Click, delete and long-click on a photo are each handled by a listener holding this
        // fragment, so they can reach photoPaths and adapter.
        adapter.clickListener = new CaseCallImageListener(this);
        adapter.deleteListener = new CaseCallPhotoDeleteListener2(this);
        adapter.longClickListener = new CaseCallPhotoDeleteListener(this);
        // Only an editable form gets the input touch listeners and a 200-character limit on each
        // input.
        if (editable) {
            ((AbstractCaseCallServiceFragmentV2Binding) dataBinding).autoCompleteOne.setOnTouchListener(new CaseCallDropdownTouchListener(this));
            ((AbstractCaseCallServiceFragmentV2Binding) dataBinding).autoCompleteTwo.setOnTouchListener(new CaseCallSearchTouchListener(this));
            ((AbstractCaseCallServiceFragmentV2Binding) dataBinding).autoCompleteThree.setOnTouchListener(new CaseCallServiceTouchListener(this));
            ((AbstractCaseCallServiceFragmentV2Binding) dataBinding).autoCompleteFour.setOnTouchListener(new CaseCallDropdownTouchListener2(this));
            ((AbstractCaseCallServiceFragmentV2Binding) dataBinding).autoCompleteFive.setOnTouchListener(new CaseCallServiceTouchListener2(this));
            ((AbstractCaseCallServiceFragmentV2Binding) dataBinding).autoCompleteOne.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            ((AbstractCaseCallServiceFragmentV2Binding) dataBinding).autoCompleteTwo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            ((AbstractCaseCallServiceFragmentV2Binding) dataBinding).autoCompleteThree.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            ((AbstractCaseCallServiceFragmentV2Binding) dataBinding).autoCompleteFour.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            ((AbstractCaseCallServiceFragmentV2Binding) dataBinding).autoCompleteFive.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});

            // The banner prefixes the rejection text with a fixed label and stays hidden when
            // there is no rejection text.
            if (!TextUtils.isEmpty(rejectContent)) {
                ((AbstractCaseCallServiceFragmentV2Binding) dataBinding).linearLayout.setVisibility(View.VISIBLE);
                TaskUiUtils.appendAndSetText(TaskUiUtils.newBuilderWith("驳回内容："),
                        rejectContent, ((AbstractCaseCallServiceFragmentV2Binding) dataBinding).titleText);
            }
        } else {
            ((AbstractCaseCallServiceFragmentV2Binding) dataBinding).submitButton.button.setVisibility(View.GONE);
            // Read-only mode disables the inputs here; a disabled view does not deliver clicks, so
            // the date listener set below only fires when the form is editable.
            ViewUtils.disableViews(editTexts);

            ((AbstractCaseCallServiceFragmentV2Binding) dataBinding).textViewTen.setEnabled(false);
        }

        ((AbstractCaseCallServiceFragmentV2Binding) dataBinding).textViewTen.setOnClickListener(new CaseCallDatePickerListener(this));
        ((AbstractCaseCallServiceFragmentV2Binding) dataBinding).radioGroup.setOnCheckedChangeListener(new CaseCallServiceCheckedListener(this));

        // Edit mode: isUpdate must be set here because submit and showError both branch on it, and
        // the loading layout covers scrollView until the detail arrives.
        if (recordId > 0) {
            isUpdate = true;
            showLoadingLayout(((AbstractCaseCallServiceFragmentV2Binding) dataBinding).scrollView, null);
            ((TaskViewModel) viewModel).loadTaskDetailUpdate(recordId);
        }
    }

    /**
     * Each observer is bound to this fragment's lifecycle and wraps the fragment, so it can update
     * the form when the view model posts photo paths, a success result or the loaded detail.
     */
    @Override
    public void initObservableData() {
        ((TaskViewModel) viewModel).uploadPathsData.observe(this, new CaseCallServiceObserver2(this));
        ((TaskViewModel) viewModel).successData.observe(this, new UploadSuccessObserver(this));
        ((TaskViewModel) viewModel).updateDetailData.observe(this, new CaseCallServiceObserver(this));
    }

    /**
     * Callback from AddressCallback with the picked text; only the part before the first space
     * goes into textViewTen, which submit reads as the date and which becomes item 7. A text
     * without spaces is kept whole, and null or empty text leaves the field unchanged.
     */
    @Override
    public void onAddressSelected(String buttonText) {
        if (!TextUtils.isEmpty(buttonText)) {
            String[] dates = buttonText.split(" ");
            ((AbstractCaseCallServiceFragmentV2Binding) dataBinding).textViewTen.setText(dates[0]);
        }
    }

    /**
     * Only commit value 1 does anything; any other value returns with no effect.
     */
    public void submit(int commit) {
        if (commit == 1) {
            // The inputs are enabled again before their text is read.
            ViewUtils.enableViews(editTexts);

            // Rapid repeated taps are ignored, so one tap yields at most one upload.
            if (!Utils.isFastDoubleClick()) {
                // With no network only a toast is shown and nothing is read or sent.
                if (NetCheckUtil.checkNet(getContext())) {
                    String problemOne = TaskUiUtils.getTrimmedInputText(((AbstractCaseCallServiceFragmentV2Binding) dataBinding).autoCompleteOne);
                    String problemTwo = TaskUiUtils.getTrimmedInputText(((AbstractCaseCallServiceFragmentV2Binding) dataBinding).autoCompleteTwo);
                    String problemThree = TaskUiUtils.getTrimmedInputText(((AbstractCaseCallServiceFragmentV2Binding) dataBinding).autoCompleteThree);
                    String problemFour = TaskUiUtils.getTrimmedInputText(((AbstractCaseCallServiceFragmentV2Binding) dataBinding).autoCompleteFour);
                    String problemFive = TaskUiUtils.getTrimmedInputText(((AbstractCaseCallServiceFragmentV2Binding) dataBinding).autoCompleteFive);
                    // textViewTen holds the picked date, kept here under the name address.
                    String address = TaskUiUtils.getTrimmedText(((AbstractCaseCallServiceFragmentV2Binding) dataBinding).textViewTen);

                    // In mode 1 the checks run in form order and stop at the first empty field;
                    // its label (textViewTwo to textViewSix for inputs one to five, textViewNine
                    // for the date) is passed with the prompt prefix for the toast.
                    if ((checkMode == 1) && TextUtils.isEmpty(problemOne)) {
                        TaskUiUtils.appendAndToast(((AbstractCaseCallServiceFragmentV2Binding) dataBinding).textViewTwo, TaskUiUtils.newBuilderWith("请填写"));
                    } else if ((checkMode == 1) && TextUtils.isEmpty(problemTwo)) {
                        TaskUiUtils.appendAndToast(((AbstractCaseCallServiceFragmentV2Binding) dataBinding).textViewThree, TaskUiUtils.newBuilderWith("请填写"));
                    } else if ((checkMode == 1) && TextUtils.isEmpty(problemThree)) {
                        TaskUiUtils.appendAndToast(((AbstractCaseCallServiceFragmentV2Binding) dataBinding).textViewFour, TaskUiUtils.newBuilderWith("请填写"));
                    } else if ((checkMode == 1) && TextUtils.isEmpty(problemFour)) {
                        TaskUiUtils.appendAndToast(((AbstractCaseCallServiceFragmentV2Binding) dataBinding).textViewFive, TaskUiUtils.newBuilderWith("请填写"));
                    } else if ((checkMode == 1) && TextUtils.isEmpty(problemFive)) {
                        TaskUiUtils.appendAndToast(((AbstractCaseCallServiceFragmentV2Binding) dataBinding).textViewSix, TaskUiUtils.newBuilderWith("请填写"));
                    } else if ((checkMode == 1) && TextUtils.isEmpty(address)) {
                        TaskUiUtils.appendAndToast(((AbstractCaseCallServiceFragmentV2Binding) dataBinding).textViewNine, TaskUiUtils.newBuilderWith("请选择"));
                    } else {
                        // Cleared and refilled on every submit, so paths from an earlier attempt
                        // do not pile up.
                        uploadPaths.clear();
                        uploadPaths.addAll(photoPaths);

                        // Returns before the dialog is shown, so no loading dialog is left open
                        // when the photo check fails.
                        if ((checkMode == 1) && uploadPaths.isEmpty()) {
                            TaskUiUtils.appendAndToast(((AbstractCaseCallServiceFragmentV2Binding) dataBinding).textViewEleven, TaskUiUtils.newBuilderWith("请上传"));
                            return;
                        }

                        // Rebuilt on every submit for the same reason as uploadPaths.
                        localPaths.clear();

                        // 只有本地图片需要上传，http 开头的已在服务器上
                        if (uploadPaths.size() > 0) {
                            for (String path : uploadPaths) {
                                if (!path.startsWith("http")) {
                                    localPaths.add(path);
                                }
                            }
                        }

                        // Mode 1 always yields category 1, since the checks above already
                        // guarantee every field and at least one photo. In any other mode, for
                        // example with all five inputs and the date filled but no photo, one empty
                        // value is enough to give category 2.
                        if ((checkMode == 1) || (!TextUtils.isEmpty(problemOne)
                                && !TextUtils.isEmpty(problemTwo) && !TextUtils.isEmpty(problemThree)
                                && !TextUtils.isEmpty(problemFour) && !TextUtils.isEmpty(problemFive)
                                && !TextUtils.isEmpty(address) && !uploadPaths.isEmpty())) {
                            category = 1;
                        } else {
                            category = 2;
                        }

                        // The dialog opens before either upload call; submit itself never closes
                        // it.
                        showDialog("任务上传中...");

                        // Edit mode: if every path already starts with "http" or there are none,
                        // the detail rows go straight to uploadPendingTasks. For example, two
                        // server paths plus one new photo send only that one photo to
                        // uploadPhotos, and no rows are sent in this branch.
                        if (isUpdate) {
                            if (localPaths.size() <= 0) {
                                ((TaskViewModel) viewModel).uploadPendingTasks(buildDetailInfos(uploadPaths), true);
                            } else {
                                ((TaskViewModel) viewModel).uploadPhotos(localPaths);
                            }
                        } else {
                            // New record: with no photos the rows go out at once, and item 8 gets
                            // an empty value. Otherwise the whole snapshot goes to uploadPhotos,
                            // and no rows are sent in this branch.
                            if (uploadPaths.size() <= 0) {
                                ((TaskViewModel) viewModel).uploadTasks(buildTaskItems(taskId, uploadPaths), true);
                            } else {
                                ((TaskViewModel) viewModel).uploadPhotos(uploadPaths);
                            }
                        }
                    }
                } else {
                    ToastUtils.showShort("当前网络不可用");
                }
            }
        }
    }

    /**
     * @param stationId 信息对应的任务ID
     * @param paths     图片路径
     */
    public final List<TaskItem> buildTaskItems(int stationId, List<String> paths) {
        // Builds eight rows in sort order 1 to 8. Each addTaskAndCreate call gets the category,
        // the filled item and the list, and returns the next TaskItem to fill, so the statement
        // order fixes the sort order.
        ArrayList<TaskItem> taskItems = new ArrayList<>();

        // Row 1 pairs label textViewTwo with input one; rows 2 to 5 follow the same label and
        // input pairing.
        TaskItem taskItemOne = new TaskItem();
        taskItemOne.setSTF_STS_ID(stationId);
        TaskUiUtils.setTaskNameFromView(((AbstractCaseCallServiceFragmentV2Binding) dataBinding).textViewTwo, taskItemOne);
        TaskUiUtils.setTaskValueFromInput(((AbstractCaseCallServiceFragmentV2Binding) dataBinding).autoCompleteOne, taskItemOne, 1);
        TaskItem taskItemTwo = TaskUiUtils.addTaskAndCreate(category, taskItemOne, taskItems, taskItemOne);

        taskItemTwo.setSTF_STS_ID(stationId);
        TaskUiUtils.setTaskNameFromView(((AbstractCaseCallServiceFragmentV2Binding) dataBinding).textViewThree, taskItemTwo);
        TaskUiUtils.setTaskValueFromInput(((AbstractCaseCallServiceFragmentV2Binding) dataBinding).autoCompleteTwo, taskItemTwo, 2);
        TaskItem taskItemThree = TaskUiUtils.addTaskAndCreate(category, taskItemTwo, taskItems, taskItemTwo);

        taskItemThree.setSTF_STS_ID(stationId);
        TaskUiUtils.setTaskNameFromView(((AbstractCaseCallServiceFragmentV2Binding) dataBinding).textViewFour, taskItemThree);
        TaskUiUtils.setTaskValueFromInput(((AbstractCaseCallServiceFragmentV2Binding) dataBinding).autoCompleteThree, taskItemThree, 3);
        TaskItem taskItemFour = TaskUiUtils.addTaskAndCreate(category, taskItemThree, taskItems, taskItemThree);

        taskItemFour.setSTF_STS_ID(stationId);
        TaskUiUtils.setTaskNameFromView(((AbstractCaseCallServiceFragmentV2Binding) dataBinding).textViewFive, taskItemFour);
        TaskUiUtils.setTaskValueFromInput(((AbstractCaseCallServiceFragmentV2Binding) dataBinding).autoCompleteFour, taskItemFour, 4);
        TaskItem taskItemFive = TaskUiUtils.addTaskAndCreate(category, taskItemFour, taskItems, taskItemFour);

        taskItemFive.setSTF_STS_ID(stationId);
        TaskUiUtils.setTaskNameFromView(((AbstractCaseCallServiceFragmentV2Binding) dataBinding).textViewSix, taskItemFive);
        TaskUiUtils.setTaskValueFromInput(((AbstractCaseCallServiceFragmentV2Binding) dataBinding).autoCompleteFive, taskItemFive, 5);
        TaskItem taskItemSix = TaskUiUtils.addTaskAndCreate(category, taskItemFive, taskItems, taskItemFive);

        // Row 6 takes its name from textViewSeven and its value from the radio group, not from a
        // text input.
        taskItemSix.setSTF_STS_ID(stationId);
        TaskUiUtils.setTaskNameFromView(((AbstractCaseCallServiceFragmentV2Binding) dataBinding).textViewSeven, taskItemSix);

        int checkedBtn = ((AbstractCaseCallServiceFragmentV2Binding) dataBinding).radioGroup.getCheckedRadioButtonId();
        String str = null;

        // rb1 and rb2 map to two fixed strings; with no button checked the value stays null.
        switch (checkedBtn) {
            case R.id.rb1:
                str = "电子版";
                break;
            case R.id.rb2:
                str = "纸质版";
                break;
            default:
                break;
        }
        TaskUiUtils.setTaskRadioValue(taskItemSix, str, 6);
        TaskItem taskItemSeven = TaskUiUtils.addTaskAndCreate(category, taskItemSix, taskItems, taskItemSix);

        // Row 7 holds the date text under the label textViewNine, and addTaskWithCategory ends
        // this chain without returning a further item.
        taskItemSeven.setSTF_STS_ID(stationId);
        TaskUiUtils.setTaskNameFromView(((AbstractCaseCallServiceFragmentV2Binding) dataBinding).textViewNine, taskItemSeven);
        TaskUiUtils.setTaskValueAndSort(((AbstractCaseCallServiceFragmentV2Binding) dataBinding).textViewTen, taskItemSeven, 7);
        TaskUiUtils.addTaskWithCategory(category, taskItemSeven, taskItems, taskItemSeven);

        // Row 8 joins all photo paths with commas; with a null or empty list it is still added,
        // with an empty value, so the result always has eight rows.
        if (paths != null && paths.size() > 0) {
            TaskItem taskItemEight = new TaskItem();
            taskItemEight.setSTF_STS_ID(stationId);
            StringBuilder builder = TaskUiUtils.setTaskNameNewBuilder(((AbstractCaseCallServiceFragmentV2Binding) dataBinding).textViewEleven, taskItemEight);

            for (String path : paths) {
                TaskUiUtils.appendConcat(path, ",", builder);
            }
            //去掉最后一个逗号
            TaskUiUtils.setTaskValueSubstring(builder, 1, 0, taskItemEight, 8);
            TaskUiUtils.addTaskWithCategory(category, taskItemEight, taskItems, taskItemEight);
        } else {
            TaskItem taskItemEight = new TaskItem();
            taskItemEight.setSTF_STS_ID(stationId);
            TaskUiUtils.setTaskNameValueSort(((AbstractCaseCallServiceFragmentV2Binding) dataBinding).textViewEleven,
                    taskItemEight, "", 8);
            TaskUiUtils.addTaskWithCategory(category, taskItemEight, taskItems, taskItemEight);
        }
        return taskItems;
    }

    /**
     * Builds the same eight rows as buildTaskItems in the update format. Every row has ISD_ID 0,
     * takes ISM and STF ids from detailInfos element 0, carries category, and uses sort numbers 1
     * to 8.
     */
    public final List<TaskDetailUpdateInfo> buildDetailInfos(List<String> filePaths) {
        List<TaskDetailUpdateInfo> list = new ArrayList<>();

        // Any exception in building, such as an empty detailInfos making get(0) throw, is caught
        // below, so the method never throws.
        try {
            TaskDetailUpdateInfo infoOne = new TaskDetailUpdateInfo();
            infoOne.setISD_ID(0);
            infoOne.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            infoOne.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            // Names and values come straight from the views' current text, not from the trimmed
            // values submit checked.
            infoOne.setISD_ItemName(((AbstractCaseCallServiceFragmentV2Binding) dataBinding).textViewTwo.getText().toString());
            infoOne.setISD_ItemValue(((AbstractCaseCallServiceFragmentV2Binding) dataBinding).autoCompleteOne.getText().toString());
            infoOne.setISD_Sort(1);
            infoOne.setIDT_SysCateGoryControl(category);
            list.add(infoOne);

            TaskDetailUpdateInfo infoTwo = new TaskDetailUpdateInfo();
            infoTwo.setISD_ID(0);
            infoTwo.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            infoTwo.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            infoTwo.setISD_ItemName(((AbstractCaseCallServiceFragmentV2Binding) dataBinding).textViewThree.getText().toString());
            infoTwo.setISD_ItemValue(((AbstractCaseCallServiceFragmentV2Binding) dataBinding).autoCompleteTwo.getText().toString());
            infoTwo.setISD_Sort(2);
            infoTwo.setIDT_SysCateGoryControl(category);
            list.add(infoTwo);

            TaskDetailUpdateInfo infoThree = new TaskDetailUpdateInfo();
            infoThree.setISD_ID(0);
            infoThree.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            infoThree.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            infoThree.setISD_ItemName(((AbstractCaseCallServiceFragmentV2Binding) dataBinding).textViewFour.getText().toString());
            infoThree.setISD_ItemValue(((AbstractCaseCallServiceFragmentV2Binding) dataBinding).autoCompleteThree.getText().toString());
            infoThree.setISD_Sort(3);
            infoThree.setIDT_SysCateGoryControl(category);
            list.add(infoThree);

            TaskDetailUpdateInfo infoFour = new TaskDetailUpdateInfo();
            infoFour.setISD_ID(0);
            infoFour.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            infoFour.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            infoFour.setISD_ItemName(((AbstractCaseCallServiceFragmentV2Binding) dataBinding).textViewFive.getText().toString());
            infoFour.setISD_ItemValue(((AbstractCaseCallServiceFragmentV2Binding) dataBinding).autoCompleteFour.getText().toString());
            infoFour.setISD_Sort(4);
            infoFour.setIDT_SysCateGoryControl(category);
            list.add(infoFour);

            TaskDetailUpdateInfo infoFive = new TaskDetailUpdateInfo();
            infoFive.setISD_ID(0);
            infoFive.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            infoFive.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            infoFive.setISD_ItemName(((AbstractCaseCallServiceFragmentV2Binding) dataBinding).textViewSix.getText().toString());
            infoFive.setISD_ItemValue(((AbstractCaseCallServiceFragmentV2Binding) dataBinding).autoCompleteFive.getText().toString());
            infoFive.setISD_Sort(5);
            infoFive.setIDT_SysCateGoryControl(category);
            list.add(infoFive);

            TaskDetailUpdateInfo infoSix = new TaskDetailUpdateInfo();
            infoSix.setISD_ID(0);
            infoSix.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            infoSix.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            infoSix.setISD_ItemName(((AbstractCaseCallServiceFragmentV2Binding) dataBinding).textViewSeven.getText().toString());
            // Same mapping as in buildTaskItems: rb1 or rb2 gives one of two fixed strings; no
            // checked button gives a null value.
            int checkedBtn = ((AbstractCaseCallServiceFragmentV2Binding) dataBinding).radioGroup.getCheckedRadioButtonId();
            String str = null;

            switch (checkedBtn) {
                case R.id.rb1:
                    str = "电子版";
                    break;
                case R.id.rb2:
                    str = "纸质版";
                    break;
                default:
                    break;
            }

            infoSix.setISD_ItemValue(str);
            infoSix.setISD_Sort(6);
            infoSix.setIDT_SysCateGoryControl(category);
            list.add(infoSix);

            TaskDetailUpdateInfo infoSeven = new TaskDetailUpdateInfo();
            infoSeven.setISD_ID(0);
            infoSeven.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            infoSeven.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            infoSeven.setISD_ItemName(((AbstractCaseCallServiceFragmentV2Binding) dataBinding).textViewNine.getText().toString());
            infoSeven.setISD_ItemValue(((AbstractCaseCallServiceFragmentV2Binding) dataBinding).textViewTen.getText().toString());
            infoSeven.setISD_Sort(7);
            infoSeven.setIDT_SysCateGoryControl(category);
            list.add(infoSeven);

            // With paths such as "a.jpg" and "b.jpg", the builder holds "a.jpg,b.jpg," and the
            // substring drops the last character, giving "a.jpg,b.jpg".
            if (filePaths != null && filePaths.size() > 0) {
                TaskDetailUpdateInfo infoEight = new TaskDetailUpdateInfo();
                infoEight.setISD_ID(0);
                infoEight.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
                infoEight.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
                infoEight.setISD_ItemName(((AbstractCaseCallServiceFragmentV2Binding) dataBinding).textViewEleven.getText().toString());
                StringBuilder builder = new StringBuilder();

                for (String filePath : filePaths) {
                    builder.append(filePath + ",");
                }

                infoEight.setISD_ItemValue(builder.substring(0, builder.length() - 1));
                infoEight.setISD_Sort(8);
                infoEight.setIDT_SysCateGoryControl(category);
                list.add(infoEight);
            } else {
                // With no paths, row 8 is still added with an empty value, so a full build always
                // returns eight rows.
                TaskDetailUpdateInfo infoEight = new TaskDetailUpdateInfo();
                infoEight.setISD_ID(0);
                infoEight.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
                infoEight.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
                infoEight.setISD_ItemName(((AbstractCaseCallServiceFragmentV2Binding) dataBinding).textViewEleven.getText().toString());
                infoEight.setISD_ItemValue("");
                infoEight.setISD_Sort(8);
                infoEight.setIDT_SysCateGoryControl(category);
                list.add(infoEight);
            }
        } catch (Exception e) {
            // On failure the user gets a toast, TaskDetailActivity is finished and the host
            // activity is finished too.
            ToastUtils.showShort("数据错误！");
            ActivityUtil.getInstance().finishActivity(TaskDetailActivity.class);

            if (getActivity() != null) {
                getActivity().finish();
            }
            e.printStackTrace();
        }
        // After a failure this is the list as built so far, possibly empty, and the caller still
        // gets it.
        return list;
    }

    /**
     * Only a successful result with data from the picture picker's choose request is handled; any
     * other result is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                    List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);

                    if (images != null) {
                        for (LocalMedia media : images) {
                            // The compressed path of each picked item is appended, so the grid and
                            // the next submit use the compressed files.
                            photoPaths.add(media.getCompressPath());
                        }
                        // A full refresh is used because any number of items may have been
                        // appended at the end.
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    /**
     * Picker image cache is cleared before super.onDestroy(): one helper is used on devices
     * matched by the two OS checks, and PictureCacheManager on all others.
     */
    @Override
    public void onDestroy() {
        if (Utils.isHarmonyOs() || Utils.isEmuiQ()) {
            CompressPhotoUtils.deleteImage();
        } else {
            PictureCacheManager.deleteCacheDirFile(getContext(), PictureMimeType.ofImage());
        }
        super.onDestroy();
    }

    @Override
    public void showError(Object errorInfo) {
        // In edit mode an error replaces the loading layout. A new form only shows a toast, so the
        // input stays on screen.
        // After the detail has loaded, a failed submit only shows a toast.
        if (isUpdate && detailInfos.isEmpty()) {
            // scrollView is the view initView covered with the loading layout, so the error view
            // takes that same place.
            showErrorView(((AbstractCaseCallServiceFragmentV2Binding) dataBinding).scrollView, errorInfo);
        } else {
            ToastUtils.showErrorShort(errorInfo);
        }
    }
}
