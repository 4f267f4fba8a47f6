/*
 * Drives one questionnaire form screen: three free-text inputs, a selectable text field, a
 * contact-method radio group, two photo grids and a map-backed place, which it validates and
 * submits through TaskViewModel. On start, initView wires the views, adapters and map, loads the
 * input options, loads an existing record when recordId is positive, and asks for location
 * permission. LocationReceiver and onActivityResult then fill latitude, longitude and the place
 * text, and onActivityResult also fills the two photo lists. Submitting through performAction(1)
 * checks the required fields and sets submitState. It then uploads photos or attachments first, or
 * sends rows built by buildTaskItems for a new record or buildDetailUpdates for an edited one.
 * Both builders read the same bound views and shared fields and emit rows sorted 1 to 8, then
 * photos, attachments and place.
 */
package com.zenvira.tender.ui.task.v2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Keep;
import androidx.recyclerview.widget.GridLayoutManager;

import androidx.lifecycle.ViewModelProvider;

import com.azhon.basic.base.BaseFragment;
import com.azhon.basic.utils.ActivityUtil;
import com.azhon.basic.utils.NetCheckUtil;
import com.azhon.basic.utils.ToastUtils;
import com.azhon.basic.utils.Utils;
import com.azhon.basic.view.MyAutoCompleteTextView;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.model.LatLng;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.manager.PictureCacheManager;
import com.zenvira.tender.R;
import com.zenvira.tender.bean.TaskDetailUpdateInfo;
import com.zenvira.tender.bean.TaskItem;
import com.zenvira.tender.map.LocationService;
import com.zenvira.tender.ui.work.TaskDetailActivity;
import com.zenvira.tender.utils.CompressPhotoUtils;

import app.adapter.ImageGridAdapter;
import app.databinding.PatientQuestionnaireSurveyBinding3;
import app.helper.TaskUiUtils;
import app.util.ViewUtils;
import com.azhon.basic.base.BaseViewModel;
import com.azhon.basic.base.AddressCallback;
import app.task.listener.TaskViewModel;
import app.ui.task.listeners2.PatientQuestionnaireDatePickerClickListener;
import app.ui.task.listeners2.PatientQuestionnaireDataObserver;
import app.ui.task.listeners2.PatientQuestionnaireDataObserver2;
import app.ui.task.listeners2.PatientQuestionnaireLocationCallback;
import app.ui.task.listeners2.PatientQuestionnaireLocationCallback2;
import app.ui.task.listeners2.PatientQuestionnaireObserver;
import app.ui.task.listeners2.PatientQuestionnairePhotoClickListener;
import app.ui.task.listeners2.PatientQuestionnaireProductObserver;
import app.ui.task.listeners2.PatientQuestionnaireTouchListener;
import app.ui.task.listeners2.PatientQuestionnaireTouchListener2;
import app.ui.task.listeners2.PatientQuestionnaireUploadObserver;
import app.ui.task.listeners2.PatientSurveyDropDownTouchListener;
import app.ui.task.listeners2.PatientSurveyPhotoDeleteListener;
import app.ui.task.listeners2.PatientSurveyPhotoDeleter;
import app.ui.task.listeners2.PatientSurveyRadioListener;
import app.ui.task.listeners2.PatientImageClickListener;
import app.ui.task.listeners2.PatientPhotoDeleteListener;
import app.ui.task.listeners2.PhotoDeleteDialogListener;
import com.permissionx.guolindev.request.PermissionBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/**
 * Implements AddressCallback so that a chosen address can be written into text5. The view model
 * and binding types come from BaseFragment's generic parameters, which is why every access casts
 * dataBinding and viewModel.
 */
public class PatientQuestionnaireSurveyFragmentV2 extends BaseFragment<TaskViewModel, PatientQuestionnaireSurveyBinding3> implements AddressCallback {

    /**
     * Taken from the bound MapView in initView. onDestroy, LocationReceiver and onActivityResult
     * use it, so initView is expected to have run before any of them.
     */
    public BaiduMap baiduMap;
    /**
     * Last known point. LocationReceiver writes it on a valid fix and onActivityResult writes it
     * when a place is picked. Both builders join it into the place row as text$latitude$longitude.
     */
    public double latitude;
    public double longitude;

    /**
     * Rows of the record being edited. buildDetailUpdates copies the ISM and STF ids of element 0
     * into every row it builds, and showError checks whether this list is still empty.
     */
    public List<TaskDetailUpdateInfo> taskDetails = new ArrayList<>();

    /**
     * The three free-text inputs, collected in initView. The keyboard can then be hidden before
     * each action, and input can be turned off on read-only screens.
     */
    public List<MyAutoCompleteTextView> inputViews = new ArrayList<>();

    /**
     * Sent with every built row. It is 1 when the form is mandatory or an optional form is
     * complete, and 2 when an optional form has a gap. performAction sets it before any rows are
     * built.
     */
    public int submitState;

    /**
     * Photo grid adapter. It is built over photoList itself, so items added to photoList followed
     * by notifyDataSetChanged appear in the grid.
     */
    public ImageGridAdapter photoAdapter;
    /**
     * Snapshot of photoList taken at submit time. The builders and the new-record upload read this
     * list.
     */
    public ArrayList<String> photoPaths = new ArrayList<>();
    /**
     * Entries of photoPaths that do not start with http. These are the only photos uploaded when
     * an existing record is edited.
     */
    public ArrayList<String> localPhotoPaths = new ArrayList<>();
    /**
     * Backing list of the photo grid. The picker result appends each item's compressed path to it.
     */
    public ArrayList<String> photoList = new ArrayList<>();

    /**
     * Attachment grid adapter, built over attachmentList in the same way as the photo adapter.
     */
    public ImageGridAdapter attachmentAdapter;
    /**
     * Snapshot of attachmentList. It is refreshed at submit time only while the attachment section
     * is visible.
     */
    public ArrayList<String> attachmentPaths = new ArrayList<>();
    /**
     * Entries of attachmentPaths not starting with http, uploaded on the editing path.
     */
    public ArrayList<String> localAttachmentPaths = new ArrayList<>();
    /**
     * Backing list of the attachment grid, filled from picker request 166.
     */
    public ArrayList<String> attachmentList = new ArrayList<>();

    /**
     * Lower bound for a usable fix. LocationReceiver treats a latitude or longitude at or below
     * this value as invalid and restarts locating.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Passed to TaskUiUtils.addViewText together with the label views text2, text3 and text12 in
     * initView.
     */
    public List<String> options = new ArrayList<>();

    /**
     * statusId goes into every new TaskItem, and a recordId above 0 turns on editing mode. typeId,
     * itemId and stageId select the options loaded in initView.
     */
    public int statusId, recordId, typeId, itemId, stageId;
    /**
     * False hides the submit button and disables input. True installs touch listeners and length
     * limits and loads options.
     */
    public boolean editable;
    /**
     * When non-empty on an editable screen, it is shown in the footer after a fixed prefix.
     */
    public String replyContent;
    /**
     * A value of 1 makes every field mandatory during validation and forces submitState to 1. Any
     * other value makes the form optional.
     */
    public int requiredFlag;
    /**
     * Set in initView when recordId is positive. It selects the update path, where only local
     * files are uploaded and rows come from buildDetailUpdates, and it changes how showError
     * reports.
     */
    public boolean isEditing;

    /**
     * Only stores the settings. Nothing reads them until initView, so the views are wired with
     * whatever values are set here.
     */
    public PatientQuestionnaireSurveyFragmentV2(int statusId, int recordId, boolean editable, int typeId,
                                                int itemId, int stageId, String replyContent, int requiredFlag) {
        this.statusId = statusId;
        this.recordId = recordId;
        this.editable = editable;
        this.typeId = typeId;
        this.itemId = itemId;
        this.stageId = stageId;
        this.replyContent = replyContent;
        this.requiredFlag = requiredFlag;
    }

    @Keep
    public PatientQuestionnaireSurveyFragmentV2() {
    }

    /**
     * Gives BaseFragment the layout resource for this screen.
     */
    @Override
    public int onCreate() {
        return R.layout.fragment_patient_questionnaire_survey_v2;
    }

    /**
     * 点击事件：0 为定位，1 为提交
     */
    public void performAction(int action) {
        // Any action other than 0 or 1 falls through to the default branch and does nothing. Both
        // actions hide the keyboard of the three inputs first.
        switch (action) {
            case 0: {
                ViewUtils.hideKeyboard(inputViews);

                // 请求定位权限
                String[] permissions = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
                ArrayList<String> permissionList = new ArrayList<>(Arrays.asList(permissions));
                HashSet<String> permissionSet = new HashSet<>(permissionList);
                HashSet<String> permissionsWontRequest = new HashSet<>();
                boolean requireBackgroundLocation;
                if (permissionSet.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    int targetSdkVersion = (getContext() != null ? getContext().getApplicationInfo()
                            : ((Activity) null).getApplicationInfo()).targetSdkVersion;
                    if (sdkInt >= 30 && targetSdkVersion >= 30) {
                        permissionSet.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                        requireBackgroundLocation = true;
                    } else {
                        if (sdkInt < 29) {
                            permissionSet.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                            permissionsWontRequest.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                        }
                        requireBackgroundLocation = false;
                    }
                } else {
                    requireBackgroundLocation = false;
                }
                // Only the fine and coarse location permissions are requested here. The answer
                // goes to PatientQuestionnaireLocationCallback2, unlike the start-up request in
                // initView, which uses a different callback class.
                com.permissionx.guolindev.PermissionX.init(this).permissions(new ArrayList<String>(permissionSet))
                        .request(new PatientQuestionnaireLocationCallback2(this));
                break;
            }
            case 1:
                ViewUtils.hideKeyboard(inputViews);
                // Returns early when Utils.isFastDoubleClick reports a repeated tap, so a quick
                // second press does not start a second upload.
                if (Utils.isFastDoubleClick()) {
                    return;
                }

                // Nothing is validated or sent while offline; the else branch only shows a
                // network-unavailable toast.
                if (NetCheckUtil.checkNet(getContext())) {
                    // Raw text of the three inputs and of text5. Validation, the submitState
                    // choice and, on the editing path, buildDetailUpdates all rely on these same
                    // views.
                    String input1 = ((PatientQuestionnaireSurveyBinding3) dataBinding).dropdown1.getText().toString();
                    String input2 = ((PatientQuestionnaireSurveyBinding3) dataBinding).dropdown2.getText().toString();
                    String input3 = ((PatientQuestionnaireSurveyBinding3) dataBinding).text5.getText().toString();
                    String input4 = ((PatientQuestionnaireSurveyBinding3) dataBinding).dropdown3.getText().toString();

                    // Mandatory checks run in screen order and stop at the first gap. For example,
                    // with requiredFlag 1, dropdown1 filled and dropdown2 empty, the text3 label
                    // is passed with a fill-in prompt to appendAndToast, and nothing later is
                    // checked.
                    if (requiredFlag == 1 && TextUtils.isEmpty(input1)) {
                        TaskUiUtils.appendAndToast(((PatientQuestionnaireSurveyBinding3) dataBinding).text2, TaskUiUtils.newBuilderWith("请填写"));
                        return;
                    }
                    if (requiredFlag == 1 && TextUtils.isEmpty(input2)) {
                        TaskUiUtils.appendAndToast(((PatientQuestionnaireSurveyBinding3) dataBinding).text3, TaskUiUtils.newBuilderWith("请填写"));
                        return;
                    }
                    if (requiredFlag == 1 && TextUtils.isEmpty(input3)) {
                        // text5 is prompted with a choose wording rather than fill-in, because it
                        // is set through its click listener or onAddressSelected, not typed.
                        TaskUiUtils.appendAndToast(((PatientQuestionnaireSurveyBinding3) dataBinding).text4, TaskUiUtils.newBuilderWith("请选择"));
                        return;
                    }
                    if (requiredFlag == 1 && TextUtils.isEmpty(input4)) {
                        TaskUiUtils.appendAndToast(((PatientQuestionnaireSurveyBinding3) dataBinding).text12, TaskUiUtils.newBuilderWith("请填写"));
                        return;
                    }

                    // Snapshot the grid list before checking it, because the builders and uploads
                    // read photoPaths, not photoList.
                    photoPaths.clear();
                    photoPaths.addAll(photoList);
                    // 拍照照片是否为空
                    if (requiredFlag == 1 && photoPaths.isEmpty()) {
                        TaskUiUtils.appendAndToast(((PatientQuestionnaireSurveyBinding3) dataBinding).text14, TaskUiUtils.newBuilderWith("请上传"));
                        return;
                    }

                    // Attachments count only while their section is shown. Otherwise
                    // attachmentPaths is not refreshed and is left as it was.
                    if (((PatientQuestionnaireSurveyBinding3) dataBinding).secondContainer.getVisibility() == View.VISIBLE) {
                        attachmentPaths.clear();
                        attachmentPaths.addAll(attachmentList);
                        // 附件照片是否为空
                        if (requiredFlag == 1 && attachmentPaths.isEmpty()) {
                            TaskUiUtils.appendAndToast(((PatientQuestionnaireSurveyBinding3) dataBinding).text15, TaskUiUtils.newBuilderWith("请上传"));
                            return;
                        }
                    }

                    // The place is checked only when its container is visible. An empty titleText
                    // means no fix has arrived and no place was picked.
                    if (requiredFlag == 1 && ((PatientQuestionnaireSurveyBinding3) dataBinding).container.getVisibility() == View.VISIBLE) {
                        if (TaskUiUtils.isViewTextEmpty(((PatientQuestionnaireSurveyBinding3) dataBinding).titleText)) {
                            TaskUiUtils.appendAndToast(((PatientQuestionnaireSurveyBinding3) dataBinding).text13,
                                    TaskUiUtils.newBuilderWith("请添加"));
                            return;
                        }
                    }

                    // Keep only entries not starting with http. For example, a list holding one
                    // http path and one device path leaves only the device path here, and that is
                    // all the editing path uploads.
                    localPhotoPaths.clear();
                    if (photoPaths.size() > 0) {
                        for (String photoPath : photoPaths) {
                            if (!photoPath.startsWith("http")) {
                                localPhotoPaths.add(photoPath);
                            }
                        }
                    }

                    localAttachmentPaths.clear();
                    if (attachmentPaths.size() > 0) {
                        for (String filePath : attachmentPaths) {
                            if (!filePath.startsWith("http")) {
                                localAttachmentPaths.add(filePath);
                            }
                        }
                    }

                    // An optional form is marked 2 if any of the four values or the photos is
                    // missing, or if the visible attachment section is empty; otherwise it is
                    // marked 1. Example: requiredFlag 0, everything filled and attachments hidden
                    // gives 1, while the same form with no photos gives 2.
                    if (requiredFlag != 1) {
                        // 可选
                        if (TextUtils.isEmpty(input1) || TextUtils.isEmpty(input2)
                                || TextUtils.isEmpty(input3) || TextUtils.isEmpty(input4) || photoPaths.isEmpty()) {
                            submitState = 2;
                        } else {
                            if (((PatientQuestionnaireSurveyBinding3) dataBinding).secondContainer.getVisibility() == View.VISIBLE) {
                                if (attachmentPaths.isEmpty()) {
                                    submitState = 2;
                                } else {
                                    submitState = 1;
                                }
                            } else {
                                submitState = 1;
                            }
                        }
                    } else {
                        submitState = 1;
                    }

                    // Show the progress dialog before any call. The outcome arrives through the
                    // observers registered in initObservableData.
                    showDialog("任务上传中...");
                    // Editing sends local photos first, then local attachments, and builds update
                    // rows only when neither list has anything. A new record uploads all photos or
                    // attachments before any TaskItems are built. The rows are sent with the flag
                    // true on both paths.
                    if (isEditing) {
                        if (localPhotoPaths.size() > 0) {
                            ((TaskViewModel) viewModel).uploadPhotos(localPhotoPaths);
                        } else if (localAttachmentPaths.size() > 0) {
                            ((TaskViewModel) viewModel).uploadAttachments(localAttachmentPaths);
                        } else {
                            ((TaskViewModel) viewModel).uploadPendingTasks(buildDetailUpdates(photoPaths,
                                    attachmentPaths), true);
                        }
                    } else {
                        if (photoPaths.size() > 0) {
                            ((TaskViewModel) viewModel).uploadPhotos(photoPaths);
                        } else if (attachmentPaths.size() > 0) {
                            ((TaskViewModel) viewModel).uploadAttachments(attachmentPaths);
                        } else {
                            ((TaskViewModel) viewModel).uploadTasks(buildTaskItems(statusId, photoPaths, attachmentPaths), true);
                        }
                    }

                } else {
                    // Offline submit shows only this toast and leaves all lists and state as they
                    // were.
                    ToastUtils.showShort("当前网络不可用");
                }
                break;
            default:
                break;
        }
    }

    /**
     * 组装上传任务数据
     */
    public final List<TaskItem> buildTaskItems(int taskStatusId, List<String> photoPaths, List<String> filePaths) {
        // 创建任务数据集合
        List<TaskItem> taskItems = new ArrayList<>();
        // 实例化任务数据
        TaskItem taskItem = new TaskItem();
        // 设置任务状态ID
        taskItem.setSTF_STS_ID(taskStatusId);
        // 设置任务名称
        TaskUiUtils.setTaskNameFromView(((PatientQuestionnaireSurveyBinding3) dataBinding).text2, taskItem);
        // 设置任务值
        TaskUiUtils.setTaskValueFromInput(((PatientQuestionnaireSurveyBinding3) dataBinding).dropdown1, taskItem, 1);
        // 添加到任务数据集合中
        taskItem = TaskUiUtils.addTaskAndCreate(submitState, taskItem, taskItems, taskItem);

        // Each addTaskAndCreate call receives submitState and the row list, and its return value
        // is reused for the next row. Row 2 is a constant with name CT_ID, value 0 and sort 2, and
        // no view behind it.
        taskItem.setSTF_STS_ID(taskStatusId);
        taskItem.setSTF_ISD_ItemName("CT_ID");
        taskItem.setSTF_ISD_ItemValue("0");
        taskItem.setSTF_Sort(2);
        taskItem = TaskUiUtils.addTaskAndCreate(submitState, taskItem, taskItems, taskItem);

        // Sorts 3 and 4 take their names from the labels text3 and text4, and their values from
        // dropdown2 and text5.
        taskItem.setSTF_STS_ID(taskStatusId);
        TaskUiUtils.setTaskNameFromView(((PatientQuestionnaireSurveyBinding3) dataBinding).text3, taskItem);
        TaskUiUtils.setTaskValueFromInput(((PatientQuestionnaireSurveyBinding3) dataBinding).dropdown2, taskItem, 3);
        taskItem = TaskUiUtils.addTaskAndCreate(submitState, taskItem, taskItems, taskItem);

        taskItem.setSTF_STS_ID(taskStatusId);
        TaskUiUtils.setTaskNameFromView(((PatientQuestionnaireSurveyBinding3) dataBinding).text4, taskItem);
        TaskUiUtils.setTaskValueAndSort(((PatientQuestionnaireSurveyBinding3) dataBinding).text5, taskItem, 4);
        taskItem = TaskUiUtils.addTaskAndCreate(submitState, taskItem, taskItems, taskItem);

        taskItem.setSTF_STS_ID(taskStatusId);
        TaskUiUtils.setTaskNameFromView(((PatientQuestionnaireSurveyBinding3) dataBinding).text6, taskItem);

        // The contact method comes from the checked radio button: rb1, rb2 and rb3 map to the
        // three fixed labels below. With no button checked, the value stays null and is still
        // stored at sort 5.
        int checkedRBId = ((PatientQuestionnaireSurveyBinding3) dataBinding).groupOne.getCheckedRadioButtonId();
        String choiceValue = null;
        switch (checkedRBId) {
            case R.id.rb1:
                choiceValue = "拜访";
                break;
            case R.id.rb2:
                choiceValue = "电话";
                break;
            case R.id.rb3:
                choiceValue = "微信";
                break;
            default:
                break;
        }
        TaskUiUtils.setTaskChoiceValue(taskItem, choiceValue, 5);
        taskItem = TaskUiUtils.addTaskAndCreate(submitState, taskItem, taskItems, taskItem);

        // Sorts 6 and 7 copy the plain text views text9 and text11 under the labels text8 and
        // text10.
        taskItem.setSTF_STS_ID(taskStatusId);
        TaskUiUtils.setTaskNameFromView(((PatientQuestionnaireSurveyBinding3) dataBinding).text8, taskItem);
        TaskUiUtils.setTaskValueAndSort(((PatientQuestionnaireSurveyBinding3) dataBinding).text9, taskItem, 6);
        taskItem = TaskUiUtils.addTaskAndCreate(submitState, taskItem, taskItems, taskItem);

        taskItem.setSTF_STS_ID(taskStatusId);
        TaskUiUtils.setTaskNameFromView(((PatientQuestionnaireSurveyBinding3) dataBinding).text10, taskItem);
        TaskUiUtils.setTaskValueAndSort(((PatientQuestionnaireSurveyBinding3) dataBinding).text11, taskItem, 7);
        taskItem = TaskUiUtils.addTaskAndCreate(submitState, taskItem, taskItems, taskItem);

        taskItem.setSTF_STS_ID(taskStatusId);
        TaskUiUtils.setTaskNameFromView(((PatientQuestionnaireSurveyBinding3) dataBinding).text12, taskItem);
        TaskUiUtils.setTaskValueFromInput(((PatientQuestionnaireSurveyBinding3) dataBinding).dropdown3, taskItem, 8);
        // Sort 8 is the third input. It goes through addTaskWithCategory and its result is not
        // reassigned, so each later row builds its own TaskItem.
        TaskUiUtils.addTaskWithCategory(submitState, taskItem, taskItems, taskItem);

        // Photos become a single row at sort 9. Each path is appended with a comma, then the
        // builder goes to setTaskValueSubstring. A null or empty list still adds the row, with an
        // empty value.
        if (photoPaths != null && photoPaths.size() > 0) {
            TaskItem taskItem1 = new TaskItem();
            taskItem1.setSTF_STS_ID(taskStatusId);
            StringBuilder builder = TaskUiUtils.setTaskNameNewBuilder(((PatientQuestionnaireSurveyBinding3) dataBinding).text14, taskItem1);
            for (String photoInfo : photoPaths) {
                TaskUiUtils.appendConcat(photoInfo, ",", builder);
            }
            TaskUiUtils.setTaskValueSubstring(builder, 1, 0, taskItem1, 9);
            TaskUiUtils.addTaskWithCategory(submitState, taskItem1,taskItems,taskItem1);
        } else {
            TaskItem taskItem1 = new TaskItem();
            taskItem1.setSTF_STS_ID(taskStatusId);
            TaskUiUtils.setTaskNameValueSort(((PatientQuestionnaireSurveyBinding3) dataBinding).text14, taskItem1, "", 9);
            TaskUiUtils.addTaskWithCategory(submitState, taskItem1,taskItems,taskItem1);
        }

        // initializeIndex is the sort number of the place row: 11 when the attachment row takes
        // sort 10, otherwise 10.
        int initializeIndex;
        // The attachment row is built like the photo row, at sort 10, and exists only while its
        // section is shown.
        if (((PatientQuestionnaireSurveyBinding3) dataBinding).secondContainer.getVisibility() == View.VISIBLE) {
            if (filePaths != null && filePaths.size() > 0) {
                TaskItem taskItem1 = new TaskItem();
                taskItem1.setSTF_STS_ID(taskStatusId);
                StringBuilder builder = TaskUiUtils.setTaskNameNewBuilder(((PatientQuestionnaireSurveyBinding3) dataBinding).text15, taskItem1);
                for (String fileInfo : filePaths) {
                    TaskUiUtils.appendConcat(fileInfo, ",", builder);
                }
                TaskUiUtils.setTaskValueSubstring(builder, 1, 0, taskItem1, 10);
                TaskUiUtils.addTaskWithCategory(submitState, taskItem1,taskItems,taskItem1);
            } else {
                TaskItem taskItem1 = new TaskItem();
                taskItem1.setSTF_STS_ID(taskStatusId);
                TaskUiUtils.setTaskNameValueSort(((PatientQuestionnaireSurveyBinding3) dataBinding).text15, taskItem1, "", 10);
                TaskUiUtils.addTaskWithCategory(submitState, taskItem1,taskItems,taskItem1);
            }
            initializeIndex = 11;
        } else {
            initializeIndex = 10;
        }

        // The place row is added only when its container is visible. Its text is built from
        // titleText, latitude and longitude, each joined by $, and sorted at initializeIndex.
        if (((PatientQuestionnaireSurveyBinding3) dataBinding).container.getVisibility() == View.VISIBLE) {
            TaskItem taskItem1 = new TaskItem();
            taskItem1.setSTF_STS_ID(taskStatusId);
            StringBuilder builder = TaskUiUtils.setTaskNameNewBuilder(((PatientQuestionnaireSurveyBinding3) dataBinding).text13, taskItem1);
            TaskUiUtils.appendViewTextAndSuffix(((PatientQuestionnaireSurveyBinding3) dataBinding).titleText, builder, "$");
            TaskUiUtils.appendDoubleToTaskValue(builder.append(latitude).append("$"), longitude, taskItem1,initializeIndex);
            TaskUiUtils.addTaskWithCategory(submitState, taskItem1,taskItems,taskItem1);
        }

        // Rows come back in order: sorts 1 to 8, then 9, then 10 and 11 as the visible sections
        // allow.
        return taskItems;
    }

    /**
     * 组装任务明细更新数据
     */
    public final List<TaskDetailUpdateInfo> buildDetailUpdates(List<String> photoPaths, List<String> filePaths) {
        // Builds the same rows with the same sort numbers as buildTaskItems. Each
        // TaskDetailUpdateInfo gets ISD_ID 0, the ISM and STF ids of the first loaded detail, and
        // submitState.
        List<TaskDetailUpdateInfo> detailUpdateList = new ArrayList<>();

        // Any exception, such as get(0) on an empty taskDetails list, goes to the catch below. The
        // catch closes the screens and the method returns the rows built so far.
        try {
            TaskDetailUpdateInfo taskDetail = new TaskDetailUpdateInfo();
            taskDetail.setISD_ID(0);
            taskDetail.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
            taskDetail.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());
            taskDetail.setISD_ItemName(((PatientQuestionnaireSurveyBinding3) dataBinding).text2.getText().toString());
            taskDetail.setISD_ItemValue(((PatientQuestionnaireSurveyBinding3) dataBinding).dropdown1.getText().toString());
            taskDetail.setISD_Sort(1);
            taskDetail.setIDT_SysCateGoryControl(submitState);
            detailUpdateList.add(taskDetail);

            TaskDetailUpdateInfo taskDetail1 = new TaskDetailUpdateInfo();
            taskDetail1.setISD_ID(0);
            taskDetail1.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
            taskDetail1.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());
            // Fixed row with name CT_ID and value 0, matching sort 2 of buildTaskItems.
            taskDetail1.setISD_ItemName("CT_ID");
            taskDetail1.setISD_ItemValue("0");
            taskDetail1.setISD_Sort(2);
            taskDetail1.setIDT_SysCateGoryControl(submitState);
            detailUpdateList.add(taskDetail1);

            TaskDetailUpdateInfo taskDetail2 = new TaskDetailUpdateInfo();
            taskDetail2.setISD_ID(0);
            taskDetail2.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
            taskDetail2.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());
            taskDetail2.setISD_ItemName(((PatientQuestionnaireSurveyBinding3) dataBinding).text3.getText().toString());
            taskDetail2.setISD_ItemValue(((PatientQuestionnaireSurveyBinding3) dataBinding).dropdown2.getText().toString());
            taskDetail2.setISD_Sort(3);
            taskDetail2.setIDT_SysCateGoryControl(submitState);
            detailUpdateList.add(taskDetail2);

            TaskDetailUpdateInfo taskDetail3 = new TaskDetailUpdateInfo();
            taskDetail3.setISD_ID(0);
            taskDetail3.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
            taskDetail3.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());
            taskDetail3.setISD_ItemName(((PatientQuestionnaireSurveyBinding3) dataBinding).text4.getText().toString());
            taskDetail3.setISD_ItemValue(((PatientQuestionnaireSurveyBinding3) dataBinding).text5.getText().toString());
            taskDetail3.setISD_Sort(4);
            taskDetail3.setIDT_SysCateGoryControl(submitState);
            detailUpdateList.add(taskDetail3);

            TaskDetailUpdateInfo taskDetail4 = new TaskDetailUpdateInfo();
            taskDetail4.setISD_ID(0);
            taskDetail4.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
            taskDetail4.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());
            taskDetail4.setISD_ItemName(((PatientQuestionnaireSurveyBinding3) dataBinding).text6.getText().toString());

            // Same radio mapping as buildTaskItems. This switch has no default branch, so with no
            // checked button the value remains null.
            int checkedRBId = ((PatientQuestionnaireSurveyBinding3) dataBinding).groupOne.getCheckedRadioButtonId();
            String value = null;
            switch (checkedRBId) {
                case R.id.rb1:
                    value = "拜访";
                    break;
                case R.id.rb2:
                    value = "电话";
                    break;
                case R.id.rb3:
                    value = "微信";
                    break;
            }

            taskDetail4.setISD_ItemValue(value);
            taskDetail4.setISD_Sort(5);
            taskDetail4.setIDT_SysCateGoryControl(submitState);
            detailUpdateList.add(taskDetail4);

            TaskDetailUpdateInfo taskDetail5 = new TaskDetailUpdateInfo();
            taskDetail5.setISD_ID(0);
            taskDetail5.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
            taskDetail5.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());
            taskDetail5.setISD_ItemName(((PatientQuestionnaireSurveyBinding3) dataBinding).text8.getText().toString());
            taskDetail5.setISD_ItemValue(((PatientQuestionnaireSurveyBinding3) dataBinding).text9.getText().toString());
            taskDetail5.setISD_Sort(6);
            taskDetail5.setIDT_SysCateGoryControl(submitState);
            detailUpdateList.add(taskDetail5);

            TaskDetailUpdateInfo taskDetail6 = new TaskDetailUpdateInfo();
            taskDetail6.setISD_ID(0);
            taskDetail6.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
            taskDetail6.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());
            taskDetail6.setISD_ItemName(((PatientQuestionnaireSurveyBinding3) dataBinding).text10.getText().toString());
            taskDetail6.setISD_ItemValue(((PatientQuestionnaireSurveyBinding3) dataBinding).text11.getText().toString());
            taskDetail6.setISD_Sort(7);
            taskDetail6.setIDT_SysCateGoryControl(submitState);
            detailUpdateList.add(taskDetail6);

            TaskDetailUpdateInfo taskDetail7 = new TaskDetailUpdateInfo();
            taskDetail7.setISD_ID(0);
            taskDetail7.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
            taskDetail7.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());
            taskDetail7.setISD_ItemName(((PatientQuestionnaireSurveyBinding3) dataBinding).text12.getText().toString());
            taskDetail7.setISD_ItemValue(((PatientQuestionnaireSurveyBinding3) dataBinding).dropdown3.getText().toString());
            taskDetail7.setISD_Sort(8);
            taskDetail7.setIDT_SysCateGoryControl(submitState);
            detailUpdateList.add(taskDetail7);

            // 附件项可见时，位置项排序后移一位
            int defaultValueState = 0;
            // Paths are joined with commas and the final comma is cut off. For example, paths a
            // and b give "a,b," and then "a,b".
            if (photoPaths != null && photoPaths.size() > 0) {
                TaskDetailUpdateInfo taskDetail8 = new TaskDetailUpdateInfo();
                taskDetail8.setISD_ID(0);
                taskDetail8.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
                taskDetail8.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());
                taskDetail8.setISD_ItemName(((PatientQuestionnaireSurveyBinding3) dataBinding).text14.getText().toString());
                StringBuilder sb = new StringBuilder();
                for (String photoInfo : photoPaths) {
                    sb.append(photoInfo + ",");
                }
                String pathValue = sb.substring(0, sb.length() - 1);
                taskDetail8.setISD_ItemValue(pathValue);
                taskDetail8.setISD_Sort(9);
                taskDetail8.setIDT_SysCateGoryControl(submitState);
                detailUpdateList.add(taskDetail8);
            } else {
                TaskDetailUpdateInfo taskDetail8 = new TaskDetailUpdateInfo();
                taskDetail8.setISD_ID(0);
                taskDetail8.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
                taskDetail8.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());
                taskDetail8.setISD_ItemName(((PatientQuestionnaireSurveyBinding3) dataBinding).text14.getText().toString());
                taskDetail8.setISD_ItemValue("");
                taskDetail8.setISD_Sort(9);
                taskDetail8.setIDT_SysCateGoryControl(submitState);
                detailUpdateList.add(taskDetail8);
            }

            // The attachment row at sort 10 exists only when the section is shown.
            // defaultValueState then becomes 1, which moves the place row from sort 10 to 11.
            if (((PatientQuestionnaireSurveyBinding3) dataBinding).secondContainer.getVisibility() == View.VISIBLE) {
                if (filePaths != null && filePaths.size() > 0) {
                    TaskDetailUpdateInfo taskDetail9 = new TaskDetailUpdateInfo();
                    taskDetail9.setISD_ID(0);
                    taskDetail9.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
                    taskDetail9.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());
                    taskDetail9.setISD_ItemName(((PatientQuestionnaireSurveyBinding3) dataBinding).text15.getText().toString());
                    StringBuilder sb = new StringBuilder();
                    for (String fileInfo : filePaths) {
                        sb.append(fileInfo + ",");
                    }

                    String pathValue = sb.substring(0, sb.length() - 1);
                    taskDetail9.setISD_ItemValue(pathValue);
                    taskDetail9.setISD_Sort(10);
                    taskDetail9.setIDT_SysCateGoryControl(submitState);
                    detailUpdateList.add(taskDetail9);
                } else {
                    TaskDetailUpdateInfo taskDetail9 = new TaskDetailUpdateInfo();
                    taskDetail9.setISD_ID(0);
                    taskDetail9.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
                    taskDetail9.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());
                    taskDetail9.setISD_ItemName(((PatientQuestionnaireSurveyBinding3) dataBinding).text15.getText().toString());
                    taskDetail9.setISD_ItemValue("");
                    taskDetail9.setISD_Sort(10);
                    taskDetail9.setIDT_SysCateGoryControl(submitState);
                    detailUpdateList.add(taskDetail9);
                }
                defaultValueState = 1;
            }

            if (((PatientQuestionnaireSurveyBinding3) dataBinding).container.getVisibility() == View.VISIBLE) {
                TaskDetailUpdateInfo taskDetail10 = new TaskDetailUpdateInfo();
                taskDetail10.setISD_ID(0);
                taskDetail10.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
                taskDetail10.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());
                taskDetail10.setISD_ItemName(((PatientQuestionnaireSurveyBinding3) dataBinding).text13.getText().toString());
                // Doubles are concatenated in Java's default text form, so a place named P at
                // 31.2, 121.5 gives P$31.2$121.5.
                taskDetail10.setISD_ItemValue(((PatientQuestionnaireSurveyBinding3) dataBinding).titleText.getText().toString() + "$" + latitude + "$" + longitude);
                taskDetail10.setISD_Sort(10 + defaultValueState);
                taskDetail10.setIDT_SysCateGoryControl(submitState);
                detailUpdateList.add(taskDetail10);
            }
        } catch (Exception e) {
            // On failure the user sees a data-error toast. ActivityUtil finishes
            // TaskDetailActivity, and the host activity is finished too if the fragment is still
            // attached.
            ToastUtils.showShort("数据错误！");
            ActivityUtil.getInstance().finishActivity(TaskDetailActivity.class);
            if (getActivity() != null) {
                getActivity().finish();
            }
            e.printStackTrace();
        }

        // The list may be partial if the try block stopped early.
        return detailUpdateList;
    }

    @Override
    public void onAddressSelected(String address) {
        // Keeps only the text before the first space, so "A B C" becomes "A". Empty or null input
        // changes nothing.
        if (!TextUtils.isEmpty(address)) {
            String[] arr = address.split(" ");
            ((PatientQuestionnaireSurveyBinding3) dataBinding).text5.setText(arr[0]);
        }
    }

    @Override
    public void onDestroy() {
        // Stop location callbacks first, so LocationReceiver no longer writes to views being torn
        // down. The map is then switched off and its view destroyed before BaseFragment's own
        // teardown.
        if (locationService != null) {
            locationService.unregisterListener(locationListener);
            locationService.stop();
        }
        baiduMap.setMyLocationEnabled(false);
        ((PatientQuestionnaireSurveyBinding3) dataBinding).mapView.onDestroy();

        // Cached picker images are removed in one of two ways. CompressPhotoUtils.deleteImage is
        // used when Utils.isHarmonyOs or Utils.isEmuiQ reports true; otherwise PictureCacheManager
        // clears the image cache directory.
        if (Utils.isHarmonyOs() || Utils.isEmuiQ()) {
            CompressPhotoUtils.deleteImage();
        } else {
            PictureCacheManager.deleteCacheDirFile(getContext(), PictureMimeType.ofImage());
        }

        super.onDestroy();
    }

    /**
     * The map view needs the fragment's pause forwarded to it before the base class handles the
     * pause.
     */
    @Override
    public void onPause() {
        ((PatientQuestionnaireSurveyBinding3) dataBinding).mapView.onPause();
        super.onPause();
    }

    /**
     * The map view needs the fragment's resume forwarded to it, just as with pause.
     */
    @Override
    public void onResume() {
        ((PatientQuestionnaireSurveyBinding3) dataBinding).mapView.onResume();
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results or a missing intent are ignored for all three request codes.
        if (resultCode == Activity.RESULT_OK && data != null) {
            // Request 100 returns a picked place as addressDescription plus a LatLng. Both must be
            // present, or only a retry toast is shown and the current point is kept.
            if (requestCode == 100) {
                String addressDescription = data.getStringExtra("addressDescription");
                LatLng latLng = data.getParcelableExtra("latLng");
                if (!TextUtils.isEmpty(addressDescription) && latLng != null) {
                    ((PatientQuestionnaireSurveyBinding3) dataBinding).titleText.setText(addressDescription);
                    latitude = latLng.latitude;
                    longitude = latLng.longitude;
                    // A fix still on its way no longer replaces the picked place.
                    if (locationService != null) {
                        locationService.unregisterListener(locationListener);
                    }
                    ViewUtils.moveToLocation(baiduMap, latitude, longitude);
                } else {
                    ToastUtils.showShort("位置信息获取失败，请重新获取");
                }
            } else if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // Picked photos are appended by compressed path to the list the adapter wraps,
                // then the grid is redrawn. A null result adds nothing.
                List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                if (images == null) {
                    return;
                }
                for (LocalMedia localMedia : images) {
                    String compressPath = localMedia.getCompressPath();
                    photoList.add(compressPath);
                }
                photoAdapter.notifyDataSetChanged();
            } else if (requestCode == 166) {
                // Same as the photo branch, but the results go to attachmentList and the
                // attachment grid.
                List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                if (images == null) {
                    return;
                }
                for (LocalMedia localMedia : images) {
                    String compressPath = localMedia.getCompressPath();
                    attachmentList.add(compressPath);
                }
                attachmentAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 开启自动定位服务
     */
    public final void startLocation() {
        // Creates, registers and starts the service only when none exists. LocationReceiver sets
        // locationService to null before calling this, which forces a fresh service.
        if (locationService == null) {
            locationService = new LocationService(Utils.getApp());
            locationListener = new LocationReceiver();
            locationService.registerListener(locationListener);
            locationService.start();
        }
    }

    /**
     * The lint suppression covers the touch listeners set on the inputs below.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {
        ((PatientQuestionnaireSurveyBinding3) dataBinding).setFragment(this);

        // These three inputs are the ones whose keyboard is hidden before actions and which are
        // disabled in read-only mode.
        inputViews.add(((PatientQuestionnaireSurveyBinding3) dataBinding).dropdown1);
        inputViews.add(((PatientQuestionnaireSurveyBinding3) dataBinding).dropdown2);
        inputViews.add(((PatientQuestionnaireSurveyBinding3) dataBinding).dropdown3);

        // Each label view and the shared options list are passed to TaskUiUtils.addViewText.
        TaskUiUtils.addViewText(((PatientQuestionnaireSurveyBinding3) dataBinding).text2, options);
        TaskUiUtils.addViewText(((PatientQuestionnaireSurveyBinding3) dataBinding).text3, options);
        TaskUiUtils.addViewText(((PatientQuestionnaireSurveyBinding3) dataBinding).text12, options);

        ((PatientQuestionnaireSurveyBinding3) dataBinding).recyclerOne.setLayoutManager(new GridLayoutManager(getContext(), 3));
        ((PatientQuestionnaireSurveyBinding3) dataBinding).recyclerOne.setNestedScrollingEnabled(false);
        // Both grids use three columns with nested scrolling off, so they scroll with the page.
        // Each adapter wraps its list directly and receives editable. Click, delete and long-click
        // handlers are separate classes holding this fragment.
        photoAdapter = new ImageGridAdapter(photoList, editable);
        ((PatientQuestionnaireSurveyBinding3) dataBinding).recyclerOne.setAdapter(photoAdapter);
        photoAdapter.onItemClickListener = new PatientQuestionnairePhotoClickListener(this);
        photoAdapter.onItemDeleteListener = new PhotoDeleteDialogListener(this);
        photoAdapter.onItemLongClickListener = new PatientSurveyPhotoDeleteListener(this);

        ((PatientQuestionnaireSurveyBinding3) dataBinding).recyclerTwo.setLayoutManager(new GridLayoutManager(getContext(), 3));
        ((PatientQuestionnaireSurveyBinding3) dataBinding).recyclerTwo.setNestedScrollingEnabled(false);
        attachmentAdapter = new ImageGridAdapter(attachmentList, editable);
        ((PatientQuestionnaireSurveyBinding3) dataBinding).recyclerTwo.setAdapter(attachmentAdapter);
        attachmentAdapter.onItemClickListener = new PatientImageClickListener(this);
        attachmentAdapter.onItemDeleteListener = new PatientPhotoDeleteListener(this);
        attachmentAdapter.onItemLongClickListener = new PatientSurveyPhotoDeleter(this);

        // The map shows the device's own location on a normal map at zoom level 17. The fix or
        // picked place later recentres it.
        baiduMap = ((PatientQuestionnaireSurveyBinding3) dataBinding).mapView.getMap();
        baiduMap.setMyLocationEnabled(true);
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.zoomTo(17f);
        baiduMap.setMapStatus(mapStatusUpdate);

        ((PatientQuestionnaireSurveyBinding3) dataBinding).text5.setOnClickListener(new PatientQuestionnaireDatePickerClickListener(this));
        ((PatientQuestionnaireSurveyBinding3) dataBinding).groupOne.setOnCheckedChangeListener(new PatientSurveyRadioListener(this));

        // Editable screens get touch listeners on the inputs, a 200-character limit on each input,
        // and option loading by typeId, itemId and stageId. They also show the reject footer when
        // replyContent is set.
        if (editable) {
            ((PatientQuestionnaireSurveyBinding3) dataBinding).dropdown1.setOnTouchListener(new PatientSurveyDropDownTouchListener(this));
            ((PatientQuestionnaireSurveyBinding3) dataBinding).dropdown2.setOnTouchListener(new PatientQuestionnaireTouchListener2(this));
            ((PatientQuestionnaireSurveyBinding3) dataBinding).dropdown3.setOnTouchListener(new PatientQuestionnaireTouchListener(this));
            ((PatientQuestionnaireSurveyBinding3) dataBinding).dropdown1.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            ((PatientQuestionnaireSurveyBinding3) dataBinding).dropdown2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            ((PatientQuestionnaireSurveyBinding3) dataBinding).dropdown3.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            ((TaskViewModel) viewModel).loadCustomerTerritories(typeId, itemId, stageId);
            // The footer shows a fixed reject prefix followed by replyContent.
            if (!TextUtils.isEmpty(replyContent)) {
                ((PatientQuestionnaireSurveyBinding3) dataBinding).footer.setVisibility(View.VISIBLE);
                StringBuilder replyBuilder = new StringBuilder();
                replyBuilder.append("驳回内容：");
                TaskUiUtils.appendAndSetText(replyBuilder, replyContent, ((PatientQuestionnaireSurveyBinding3) dataBinding).text1);
            }
        } else {
            ((PatientQuestionnaireSurveyBinding3) dataBinding).titleBar.submitButton.setVisibility(View.GONE);
            // Read-only screens hide submit and disable the inputs and text5, so nothing can be
            // edited or sent.
            ViewUtils.disableInputs(inputViews);
            ((PatientQuestionnaireSurveyBinding3) dataBinding).text5.setEnabled(false);
        }

        // A positive recordId means an existing record: the page shows a loading layout and the
        // record's detail is requested. showError relies on isEditing being set here.
        if (recordId > 0) {
            isEditing = true;
            showLoadingLayout(((PatientQuestionnaireSurveyBinding3) dataBinding).scrollView, null);
            ((TaskViewModel) viewModel).loadTaskDetailUpdate(recordId);
        }

        // 请求定位权限
        String[] permissions = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
        ArrayList<String> permissionList = new ArrayList<>(Arrays.asList(permissions));
        HashSet<String> permissionSet = new HashSet<>(permissionList);
        HashSet<String> permissionsWontRequest = new HashSet<>();
        boolean requireBackgroundLocation;
        if (permissionSet.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
            int sdkInt = Build.VERSION.SDK_INT;
            int targetSdkVersion = (getContext() != null ? getContext().getApplicationInfo()
                    : ((Activity) null).getApplicationInfo()).targetSdkVersion;
            if (sdkInt >= 30 && targetSdkVersion >= 30) {
                permissionSet.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                requireBackgroundLocation = true;
            } else {
                if (sdkInt < 29) {
                    permissionSet.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                    permissionsWontRequest.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                }
                requireBackgroundLocation = false;
            }
        } else {
            requireBackgroundLocation = false;
        }
        // Start-up request for the same two permissions as action 0, answered by
        // PatientQuestionnaireLocationCallback.
        com.permissionx.guolindev.PermissionX.init(this).permissions(new ArrayList<String>(permissionSet))
                .request(new PatientQuestionnaireLocationCallback(this));
    }

    /**
     * Created by startLocation. Both stay null until then, which onDestroy and onActivityResult
     * check before using them.
     */
    public LocationService locationService;
    public LocationReceiver locationListener;

    /**
     * Handles fixes from LocationService. Known failure types show a toast, empty or non-positive
     * fixes restart the service, and a good fix updates the point, the place text and the map.
     */
    public class LocationReceiver extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Fixes arriving without a location or after the map view is gone are dropped.
            if (location == null || ((PatientQuestionnaireSurveyBinding3) dataBinding).mapView == null) {
                return;
            }
            int locType = location.getLocType();
            String errorMessage = null;
            // Only these two failure types stop processing with a message; any other type goes on
            // to the checks below.
            switch (locType) {
                case BDLocation.TypeCriteriaException:
                    errorMessage = "定位失败，无法获取任何有效定位依据";
                    break;
                case BDLocation.TypeOffLineLocationFail:
                    errorMessage = "定位失败，请您检查您的网络状态";
                    break;
            }
            if (errorMessage != null) {
                ToastUtils.showShort(errorMessage);
                return;
            }
            double lat = location.getLatitude();
            double lng = location.getLongitude();
            String addressDescription = location.getLocationDescribe();

            // A leading 在 is stripped from the description, so 在X becomes X.
            if (!TextUtils.isEmpty(addressDescription) && addressDescription.startsWith("在")) {
                addressDescription = addressDescription.substring(1);
            }

            // Example: a fix at latitude 0.0 fails the check, so the service is unregistered,
            // stopped and discarded. startLocation then finds locationService null and builds and
            // registers a new one.
            if (lat<=DEFAULT_VALUE || lng<=DEFAULT_VALUE || TextUtils.isEmpty(addressDescription)) {
                // 定位结果无效时重启定位服务
                if (locationService != null) {
                    locationService.unregisterListener(locationListener);
                    locationService.stop();
                    locationService = null;
                }
                startLocation();
            } else {
                // A valid fix overwrites any earlier point, including one picked by the user,
                // while this receiver is still registered.
                latitude = lat;
                longitude = lng;
                ((PatientQuestionnaireSurveyBinding3) dataBinding).titleText.setText(addressDescription);
                ViewUtils.moveToLocation(baiduMap, latitude, longitude);
            }
        }
    }

    /**
     * Each LiveData is observed with this fragment as owner, so results stop arriving once its
     * lifecycle ends. Each handler is a separate class holding this fragment.
     */
    @Override
    public void initObservableData() {
        ((TaskViewModel) viewModel).uploadPathsData.observe(this, new PatientQuestionnaireObserver(this));
        ((TaskViewModel) viewModel).pendingUploadData.observe(this, new PatientQuestionnaireDataObserver(this));
        ((TaskViewModel) viewModel).successData.observe(this, new PatientQuestionnaireUploadObserver(this));
        ((TaskViewModel) viewModel).customerTerData.observe(this, new PatientQuestionnaireProductObserver(this));
        ((TaskViewModel) viewModel).updateDetailData.observe(this, new PatientQuestionnaireDataObserver2(this));
    }

    @Override
    public TaskViewModel initViewModel() {
        // Scoped to this fragment through ViewModelProvider, so the view model lasts as long as
        // the fragment.
        return new ViewModelProvider(this).get(TaskViewModel.class);
    }

    @Override
    public void showError(Object errorData) {
        // While a record is being edited, errors replace the page content. For a new record, they
        // appear only as a toast.
        // After the detail has loaded, a failed submit only shows a toast.
        if (isEditing && taskDetails.isEmpty()) {
            showErrorView(((PatientQuestionnaireSurveyBinding3) dataBinding).scrollView, errorData);
        } else {
            ToastUtils.showErrorShort(errorData);
        }
    }
}
