/*
 * Runs a form for one task of hosting a big academic conference. The form has four text inputs,
 * two picked text fields, a multi-pick list, three three-way radio groups, two image grids and an
 * address located on a Baidu map. handleAction(1) checks every field in a fixed order, separates
 * remote images from local ones, and starts uploads through TaskViewModel. Results come back
 * through the LiveData observed in initObservableData to listener objects that each receive this
 * fragment. buildTaskItems and buildDetailInfos turn the current screen state into sorted records.
 * latitude, longitude and addressText are written either by LocationReceiver fixes or by a place
 * picked through onActivityResult.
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
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.azhon.basic.base.BaseFragment;
import com.azhon.basic.utils.ActivityUtil;
import com.azhon.basic.utils.NetCheckUtil;
import com.azhon.basic.utils.ToastUtils;
import com.azhon.basic.utils.Utils;
import com.azhon.basic.view.MyAutoCompleteTextView;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.model.LatLng;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.manager.PictureCacheManager;
import com.permissionx.guolindev.request.PermissionBuilder;
import com.zenvira.tender.R;
import com.zenvira.tender.bean.TaskDetailUpdateInfo;
import com.zenvira.tender.bean.TaskItem;
import com.zenvira.tender.map.LocationService;
import com.zenvira.tender.ui.work.TaskDetailActivity;
import com.zenvira.tender.utils.CompressPhotoUtils;

import app.helper.TaskUiUtils;
import app.util.ViewUtils;
import com.azhon.basic.base.AddressCallback;
import com.azhon.basic.base.BaseViewModel;
import app.adapter.ImageGridAdapter;
import app.databinding.HostBigAcademicConferencesFragmentBinding;
import app.task.listener.TaskViewModel;
import app.ui.task.listeners2.BigConferenceDataObserver;
import app.ui.task.listeners2.BigConferenceKeyboardListener;
import app.ui.task.listeners2.BigConferencePermissionCallback;
import app.ui.task.listeners2.ConferenceLocationCallback;
import app.ui.task.listeners2.ConferenceSearchTouchListener;
import app.ui.task.listeners2.ConferenceSearchTouchListener2;
import app.ui.task.listeners2.HostBigAcademicObserver;
import app.ui.task.listeners2.HostBigAcademicPhotoDeleteListener;
import app.ui.task.listeners2.HostBigAcademicSearchTouchListener;
import app.ui.task.listeners2.HostBigAcademicSearchTouchListener2;
import app.ui.task.listeners2.HostBigAcademicUploadObserver;
import app.ui.task.listeners2.HostBigConferenceCheckedListener;
import app.ui.task.listeners2.HostBigConferenceDataObserver;
import app.ui.task.listeners2.HostBigConferenceDateClickListener;
import app.ui.task.listeners2.HostBigConferenceDeleteListener2;
import app.ui.task.listeners2.HostBigAcademicPhotoDeleteListener2;
import app.ui.task.listeners2.HostBigConferenceImageListener;
import app.ui.task.listeners2.HostBigConferencePhotoDeleteListener;
import app.ui.task.listeners2.HostBigConferencePreMeetingClickListener;
import app.ui.task.listeners2.PhotoGridClickListener;
import app.ui.task.listeners2.RadioCheckedListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Every listener, observer and permission callback created here is given this fragment, and all
 * state is held in public fields, so any change to a field's meaning must hold for those classes
 * too. Through AddressCallback, onAddressSelected can be called from outside with a chosen string.
 */
public class HostBigAcademicConferencesFragmentV2 extends BaseFragment<TaskViewModel, HostBigAcademicConferencesFragmentBinding> implements AddressCallback {
    public static final int NO_INDEX = 0;
    public int sourceType;
    /**
     * Detail rows loaded for an existing task. Only the first element is read here; it supplies
     * the ISM and STF ids for every record that buildDetailInfos builds. showError also checks
     * whether this list is empty to decide between an error view and a toast.
     */
    public List<TaskDetailUpdateInfo> detailInfos = new ArrayList<>();
    public int taskId;
    /**
     * Decides whether the two image adapters allow deleting, whether input listeners and length
     * filters are attached, and whether the submit button stays visible. It also decides whether
     * hostTypeNames is filled at all.
     */
    public boolean isEditable;
    /**
     * When editable and this is non-empty, initView shows extraLayout and writes this text after a
     * fixed prefix into labelText1.
     */
    public String rejectReason;
    /**
     * Created only inside startLocation and paired with locationService; both are used to
     * unregister and stop updates in the receiver, in onActivityResult and in onDestroy.
     */
    public LocationReceiver locationReceiver;
    public LocationService locationService;
    /**
     * Holds the four free-text inputs so that focus can be cleared before an action and all of
     * them can be disabled together in read-only mode.
     */
    public List<MyAutoCompleteTextView> inputViews = new ArrayList<>();
    /**
     * Holds the last accepted position, written by a valid LocationReceiver fix or by a picked
     * place. It stays 0.0 until one arrives and is written into the location record as
     * address$latitude$longitude.
     */
    public double latitude;
    public double longitude;
    /**
     * Set only in initView when taskId is above zero. It makes submit upload only new local files
     * and build detail records. When false, submit uploads every photo path.
     */
    public boolean isEditMode;
    /**
     * Names for the pre-meeting options, filled from R.array.host_big only when isEditable.
     * selectedHostIndexes values index into this list, so an index outside its size would throw
     * when records are built.
     */
    public List<String> hostTypeNames = new ArrayList<>();
    /**
     * May hold duplicates and can be in any order; every reader first passes it through a
     * LinkedHashSet and then sorts it.
     */
    public List<Integer> selectedHostIndexes = new ArrayList<>();
    public BaiduMap baiduMap;
    /**
     * Fallback value for the sixth detail record when no pre-meeting option is currently selected
     * in edit mode.
     */
    public String defaultDetail;
    /**
     * Backed by photoList itself, so adding to photoList and then calling notifyDataSetChanged is
     * how new picks reach the grid.
     */
    public ImageGridAdapter photoAdapter;
    /**
     * Snapshot of photoList taken at submit time. It is also the full list passed to uploadPhotos
     * when not in edit mode.
     */
    public ArrayList<String> localPhotoPaths = new ArrayList<>();
    /**
     * Filled at submit with the entries of localPhotoPaths that do not start with "http".
     */
    public ArrayList<String> uploadPhotoPaths = new ArrayList<>();//要上传的本地图片路径
    public ArrayList<String> photoList = new ArrayList<>();//照片集合

    /**
     * Second image grid, backed by attachmentList; it is filled by results for request code 166
     * and checked at submit as item eleven.
     */
    public ImageGridAdapter attachmentAdapter;
    public ArrayList<String> localAttachmentPaths = new ArrayList<>();
    public ArrayList<String> uploadAttachmentPaths = new ArrayList<>();
    public ArrayList<String> attachmentList = new ArrayList<>();
    /**
     * Passed to TaskUiUtils.applyLabel for the four input labels in initView.
     */
    public List<String> emptyList = new ArrayList<>();

    /**
     * No-argument constructor kept for framework recreation of the fragment. On that path taskId
     * is 0 and isEditable is false, so the form opens read-only and loads no task detail.
     */
    @Keep
    public HostBigAcademicConferencesFragmentV2() {
    }

    /**
     * A taskId above zero puts the fragment into edit mode in initView. isEditable controls
     * editing, and rejectReason is shown only when isEditable is true.
     */
    public HostBigAcademicConferencesFragmentV2(int sourceType, int taskId, boolean isEditable, String rejectReason) {
        this.sourceType = sourceType;
        this.taskId = taskId;
        this.isEditable = isEditable;
        this.rejectReason = rejectReason;
    }

    /**
     * Dispatches view actions by number. Action 0 asks for location permission again. Action 1
     * validates and submits the form. Any other value does nothing.
     */
    public void handleAction(int action) {

        switch (action) {
            case 0:
                // Clears focus from the inputs first, so a soft keyboard or focused field does not
                // stay up behind the permission flow.
                ViewUtils.clearInputFocus(inputViews);

                //定位
                List<String> permissions = new ArrayList<>(Arrays.asList(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"}));
                HashSet<String> permissionsSet = new HashSet<>(permissions);
                boolean bgPermission = false;
                HashSet<String> hashSet = new HashSet<>();
                if (permissionsSet.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
                    int nowSDKVersion = android.os.Build.VERSION.SDK_INT;
                    int targetSDKVersion = (getContext() != null ? getContext().getApplicationInfo()
                            : ((Activity) null).getApplicationInfo()).targetSdkVersion;
                    if (nowSDKVersion >= Build.VERSION_CODES.R && targetSDKVersion >= Build.VERSION_CODES.R) {
                        permissionsSet.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                        bgPermission = true;
                    } else {
                        if (nowSDKVersion < Build.VERSION_CODES.Q) {
                            permissionsSet.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                            hashSet.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                        }
                    }
                }
                // Requests the permissions left in the set through PermissionX.
                // ConferenceLocationCallback receives the outcome, which differs from the callback
                // used for the request made at startup.
                com.permissionx.guolindev.PermissionX.init(this).permissions(new ArrayList<String>(permissionsSet))
                        .request(new ConferenceLocationCallback(this));
                break;

            case 1:
                ViewUtils.clearInputFocus(inputViews);
                // Returns early on a repeated fast tap, so one tap cannot start two uploads and
                // open two progress dialogs.
                if (Utils.isFastDoubleClick()) return;
                // Stops before any validation when there is no network, so the user sees the
                // network toast rather than a field error.
                if (!NetCheckUtil.checkNet(getContext())) {
                    ToastUtils.showShort("当前网络不可用");
                    return;
                }
                HostBigAcademicConferencesFragmentBinding binding = (HostBigAcademicConferencesFragmentBinding) dataBinding;
                String longHost = TaskUiUtils.getInputText(binding.itemInput1);
                String primaryHost = TaskUiUtils.getInputText(binding.itemInput2);
                String topHost = TaskUiUtils.getInputText(binding.itemInput3);
                // The fourth record's value comes from the text view labelText6, not from an
                // input. That is why itemInput4 is absent and the check uses getViewText.
                String time = TaskUiUtils.getViewText(binding.labelText6);
                String icuCount = TaskUiUtils.getInputText(binding.itemInput5);
                // The value checked for the sixth label is the text of labelText9, the view whose
                // click opens the pre-meeting picker. The selected indexes are checked separately
                // below.
                String concurrentBeds = TaskUiUtils.getViewText(binding.labelText9);
                // Checks run in screen order and stop at the first failure. Each toast is a verb
                // prefix followed by the field's own label text, so the message follows the layout
                // if a label is renamed.
                if (TextUtils.isEmpty(longHost)) {
                    StringBuilder prefix = TaskUiUtils.newBuilder("请填写");

                    ToastUtils.showShort(TaskUiUtils.appendLabel(binding.itemLabel1, prefix));
                    return;
                }
                if (TextUtils.isEmpty(primaryHost)) {
                    StringBuilder prefix = TaskUiUtils.newBuilder("请填写");
                    ToastUtils.showShort(TaskUiUtils.appendLabel(binding.itemLabel2, prefix));
                    return;
                }
                if (TextUtils.isEmpty(topHost)) {
                    StringBuilder prefix = TaskUiUtils.newBuilder("请填写");
                    ToastUtils.showShort(TaskUiUtils.appendLabel(binding.itemLabel3, prefix));
                    return;
                }
                if (TextUtils.isEmpty(time)) {
                    StringBuilder prefix = TaskUiUtils.newBuilder("请选择");
                    ToastUtils.showShort(TaskUiUtils.appendLabel(binding.itemLabel4, prefix));
                    return;
                }
                if (TextUtils.isEmpty(icuCount)) {
                    StringBuilder prefix = TaskUiUtils.newBuilder("请填写");
                    ToastUtils.showShort(TaskUiUtils.appendLabel(binding.itemLabel5, prefix));
                    return;
                }
                if (TextUtils.isEmpty(concurrentBeds)) {
                    StringBuilder prefix = TaskUiUtils.newBuilder("请选择");
                    ToastUtils.showShort(TaskUiUtils.appendLabel(binding.itemLabel6, prefix));
                    return;
                }
                // Removes duplicates before counting. For example, selected indexes [3, 1, 3, 7]
                // become [1, 3, 7], which counts as three and fails the minimum of ten.
                LinkedHashSet<Integer> hostTypeSet = new LinkedHashSet<>(selectedHostIndexes);
                ArrayList<Integer> hostTypes = new ArrayList<>(hostTypeSet);
                Collections.sort(hostTypes);
                if (hostTypes.size() < 10) {
                    ToastUtils.showShort("会前准备最少选择10条");
                    return;
                }
                // Each question group passes when any one of its three buttons is checked. The
                // toast uses the label of the first group that has none checked.
                if (!binding.radioSpeaker1.isChecked() && !binding.radioSpeaker2.isChecked() && !binding.radioSpeaker3.isChecked()) {
                    StringBuilder prefix = TaskUiUtils.newBuilder("请选择");
                    ToastUtils.showShort(TaskUiUtils.appendLabel(binding.itemLabel7, prefix));
                    return;
                }
                if (!binding.radioAttendee1.isChecked() && !binding.radioAttendee2.isChecked() && !binding.radioAttendee3.isChecked()) {
                    StringBuilder prefix = TaskUiUtils.newBuilder("请选择");
                    ToastUtils.showShort(TaskUiUtils.appendLabel(binding.itemLabel8, prefix));
                    return;
                }
                if (!binding.radioEffect1.isChecked() && !binding.radioEffect2.isChecked() && !binding.radioEffect3.isChecked()) {
                    StringBuilder prefix = TaskUiUtils.newBuilder("请选择");
                    ToastUtils.showShort(TaskUiUtils.appendLabel(binding.itemLabel9, prefix));
                    return;
                }
                //校验图片
                localPhotoPaths.clear();
                // Copies the grid's current list so that the upload and record building work on a
                // fixed snapshot, even if photoList changes while the upload runs.
                localPhotoPaths.addAll(photoList);
                if (localPhotoPaths.isEmpty()) {
                    StringBuilder prefix = TaskUiUtils.newBuilder("请上传");
                    ToastUtils.showShort(TaskUiUtils.appendLabel(binding.itemLabel10, prefix));
                    return;
                }
                localAttachmentPaths.clear();
                localAttachmentPaths.addAll(attachmentList);
                if (localAttachmentPaths.isEmpty()) {
                    StringBuilder prefix = TaskUiUtils.newBuilder("请上传");
                    ToastUtils.showShort(TaskUiUtils.appendLabel(binding.itemLabel11, prefix));
                    return;
                }
                // The address is required only while locationLayout is visible. A hidden layout
                // skips the check, and the location record is then built from whatever addressText
                // holds.
                if (binding.locationLayout.getVisibility() == View.VISIBLE && TaskUiUtils.isTextEmpty(binding.addressText)) {
                    StringBuilder prefix = TaskUiUtils.newBuilder("请添加");
                    ToastUtils.showShort(TaskUiUtils.appendLabel(binding.itemLabel12, prefix));
                    return;
                }
                //图片校验
                uploadPhotoPaths.clear();
                // Paths that start with "http" are treated as already on the server and are left
                // out. For example, a remote URL plus a local file path gives an upload list
                // holding only the local file path.
                if (localPhotoPaths.size() > 0) {
                    for (String localPhotoPath : localPhotoPaths) {
                        if (!localPhotoPath.startsWith("http")) {
                            uploadPhotoPaths.add(localPhotoPath);
                        }
                    }
                }
                uploadAttachmentPaths.clear();
                if (localAttachmentPaths.size() > 0) {
                    for (String localPhotoPath : localAttachmentPaths) {
                        if (!localPhotoPath.startsWith("http")) {
                            uploadAttachmentPaths.add(localPhotoPath);
                        }
                    }
                }
                // The dialog opens before any upload call. Closing it is left to whatever handles
                // the LiveData results.
                showDialog("任务上传中...");
                // In edit mode the steps are tried in order: new photos first, then new
                // attachments only when there are no new photos. When neither list has local
                // files, the detail records are built and sent at once. Outside edit mode, every
                // snapshot photo path is uploaded.
                if (isEditMode) {
                    if (uploadPhotoPaths.size() > 0) {
                        ((TaskViewModel) viewModel).uploadPhotos(uploadPhotoPaths);
                    } else {
                        if (uploadAttachmentPaths.size() > 0) {
                            ((TaskViewModel) viewModel).uploadSignatures(uploadAttachmentPaths);
                        } else {
                            // Nothing local is left to upload, so the records are built straight
                            // from the snapshots. Their remote paths are written as they are.
                            List<TaskDetailUpdateInfo> items = buildDetailInfos(localPhotoPaths, localAttachmentPaths);
                            ((TaskViewModel) viewModel).uploadPendingTasks(items, true);
                        }
                    }
                } else {
                    ((TaskViewModel) viewModel).uploadPhotos(localPhotoPaths);
                }
                break;
        }
    }

    /**
     * Builds the task records for a new submission. Each TaskUiUtils add helper receives the item
     * being filled, a sort number and the output list, and returns the item for the next field.
     * That is why every step sets the STS id and name on the returned item. Items six and twelve
     * are filled and added to the list directly here.
     */
    public final List<TaskItem> buildTaskItems(int stsId, List<String> photoPaths, List<String> attachmentPaths) {
        HostBigAcademicConferencesFragmentBinding binding = (HostBigAcademicConferencesFragmentBinding) dataBinding;
        ArrayList<TaskItem> taskItems = new ArrayList<>();

        // Only this first item is created here; the items for fields two to five come from the
        // helper chain.
        TaskItem taskItem1 = new TaskItem();
        taskItem1.setSTF_STS_ID(stsId);
        TaskUiUtils.setItemName(binding.itemLabel1, taskItem1);
        TaskItem taskItem2 = TaskUiUtils.addInputItem(binding.itemInput1, taskItem1, 1, taskItems, taskItem1);
        taskItem2.setSTF_STS_ID(stsId);
        TaskUiUtils.setItemName(binding.itemLabel2, taskItem2);
        TaskItem taskItem3 = TaskUiUtils.addInputItem(binding.itemInput2, taskItem2, 2, taskItems, taskItem2);
        taskItem3.setSTF_STS_ID(stsId);
        TaskUiUtils.setItemName(binding.itemLabel3, taskItem3);
        TaskItem taskItem4 = TaskUiUtils.addInputItem(binding.itemInput3, taskItem3, 3, taskItems, taskItem3);
        taskItem4.setSTF_STS_ID(stsId);
        TaskUiUtils.setItemName(binding.itemLabel4, taskItem4);
        TaskItem taskItem5 = TaskUiUtils.addTextItem(binding.labelText6, taskItem4, 4, taskItems, taskItem4);
        taskItem5.setSTF_STS_ID(stsId);
        TaskUiUtils.setItemName(binding.itemLabel5, taskItem5);
        TaskItem taskItem6 = TaskUiUtils.addInputItem(binding.itemInput5, taskItem5, 5, taskItems, taskItem5);
        taskItem6.setSTF_STS_ID(stsId);
        //会前准备：多条以“&”分割
        StringBuilder sb = TaskUiUtils.startItemValue(binding.itemLabel6, taskItem6);
        // Uses the same dedupe-and-sort as validation, through TaskUiUtils.toSortedList, so the
        // stored order follows option index and not tap order.
        LinkedHashSet<Integer> hostTypeSet = new LinkedHashSet<>(selectedHostIndexes);
        ArrayList<Integer> hostTypes = TaskUiUtils.toSortedList(hostTypeSet);
        // Joins option names with "&" and adds no separator after the last one. For example,
        // sorted indexes [0, 2] with names P and Q give "P&Q".
        for (int i = 0; i < hostTypes.size(); i++) {
            sb.append(i == hostTypes.size() - 1 ? hostTypeNames.get(hostTypes.get(i)) : hostTypeNames.get(hostTypes.get(i)) + "&");
        }
        taskItem6.setSTF_ISD_ItemValue(sb.toString());
        taskItem6.setSTF_Sort(6);
        taskItems.add(taskItem6);

        // Item six was finished and added by hand, so the chain restarts with a new item for the
        // speaker question.
        TaskItem taskItem7 = new TaskItem();
        taskItem7.setSTF_STS_ID(stsId);
        TaskUiUtils.setItemName(binding.itemLabel7, taskItem7);
        String s;
        // Takes the text of the first checked button in the group, or null when none is checked.
        // After validation one is always checked.
        if (binding.radioSpeaker1.isChecked()) {
            s = binding.radioSpeaker1.getText().toString();
        } else if (binding.radioSpeaker2.isChecked()) {
            s = binding.radioSpeaker2.getText().toString();
        } else if (binding.radioSpeaker3.isChecked()) {
            s = binding.radioSpeaker3.getText().toString();
        } else {
            s = null;
        }
        TaskItem taskItem8 = TaskUiUtils.addValueItem(taskItem7, s, 7, taskItems, taskItem7);

        taskItem8.setSTF_STS_ID(stsId);
        TaskUiUtils.setItemName(binding.itemLabel8, taskItem8);
        String s1;
        if (binding.radioAttendee1.isChecked()) {
            s1 = binding.radioAttendee1.getText().toString();
        } else if (binding.radioAttendee2.isChecked()) {
            s1 = binding.radioAttendee2.getText().toString();
        } else if (binding.radioAttendee3.isChecked()) {
            s1 = binding.radioAttendee3.getText().toString();
        } else {
            s1 = null;
        }
        TaskItem taskItem9 = TaskUiUtils.addValueItem(taskItem8, s1, 8, taskItems, taskItem8);

        taskItem9.setSTF_STS_ID(stsId);
        TaskUiUtils.setItemName(binding.itemLabel9, taskItem9);
        String s2;
        if (binding.radioEffect1.isChecked()) {
            s2 = binding.radioEffect1.getText().toString();
        } else if (binding.radioEffect2.isChecked()) {
            s2 = binding.radioEffect2.getText().toString();
        } else if (binding.radioEffect3.isChecked()) {
            s2 = binding.radioEffect3.getText().toString();
        } else {
            s2 = null;
        }
        TaskItem taskItem10 = TaskUiUtils.addValueItem(taskItem9, s2, 9, taskItems, taskItem9);

        //照片：多条以“,”分割
        taskItem10.setSTF_STS_ID(stsId);
        // Each image path is added with a comma separator. addTrimmedItem then receives the
        // builder and returns the item used for the attachments field.
        StringBuilder sb10 = TaskUiUtils.startItemValue(binding.itemLabel10, taskItem10);
        for (String photoPath : photoPaths) {
            TaskUiUtils.appendTo(photoPath, ",", sb10);
        }
        TaskItem taskItem11 = TaskUiUtils.addTrimmedItem(sb10, 1, 0, taskItem10, 10, taskItems, taskItem10);

        //附件
        taskItem11.setSTF_STS_ID(stsId);
        StringBuilder sb11 = TaskUiUtils.startItemValue(binding.itemLabel11, taskItem11);
        for (String photoPath : attachmentPaths) {
            TaskUiUtils.appendTo(photoPath, ",", sb11);
        }
        TaskItem taskItem12 = TaskUiUtils.addTrimmedItem(sb11, 1, 0, taskItem11, 11, taskItems, taskItem11);

        //位置：地址$纬度$经度
        taskItem12.setSTF_STS_ID(stsId);
        // Builds the value as address, "$", latitude, "$", longitude. The address comes from
        // appendViewText with the "$" separator, and the latitude plus its "$" are added here. For
        // example, latitude 30.5 adds "30.5$" before setLocationValue appends longitude.
        StringBuilder sb12 = TaskUiUtils.startItemValue(binding.itemLabel12, taskItem12);
        TaskUiUtils.appendViewText(binding.addressText, sb12, "$");
        TaskUiUtils.setLocationValue(sb12.append(latitude).append("$"), longitude, taskItem12, 12);
        taskItems.add(taskItem12);

        return taskItems;
    }

    /**
     * Builds the twelve records sent to update an existing task. Every record gets ISD_ID 0, the
     * ISM and STF ids from the first loaded detail row, and a sort value from 1 to 12. Labels and
     * values are read straight from the views, in the same order as buildTaskItems.
     */
    public final List<TaskDetailUpdateInfo> buildDetailInfos(List<String> photoPaths, List<String> attachmentPaths) {
        HostBigAcademicConferencesFragmentBinding binding = (HostBigAcademicConferencesFragmentBinding) dataBinding;
        ArrayList<TaskDetailUpdateInfo> infos = new ArrayList<>();
        // Everything runs in one try block. An empty detailInfos or an empty image list throws
        // before the list is complete, and control then goes to the catch.
        try {
            TaskDetailUpdateInfo info1 = new TaskDetailUpdateInfo();
            info1.setISD_ID(0);
            // Needs detailInfos to hold at least one row; the same first row's ids are copied into
            // every record below.
            info1.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            info1.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            info1.setISD_ItemName(binding.itemLabel1.getText().toString());
            info1.setISD_ItemValue(binding.itemInput1.getText().toString());
            info1.setISD_Sort(1);
            infos.add(info1);
            TaskDetailUpdateInfo info2 = new TaskDetailUpdateInfo();
            info2.setISD_ID(0);
            info2.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            info2.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            info2.setISD_ItemName(binding.itemLabel2.getText().toString());
            info2.setISD_ItemValue(binding.itemInput2.getText().toString());
            info2.setISD_Sort(2);
            infos.add(info2);
            TaskDetailUpdateInfo info3 = new TaskDetailUpdateInfo();
            info3.setISD_ID(0);
            info3.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            info3.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            info3.setISD_ItemName(binding.itemLabel3.getText().toString());
            info3.setISD_ItemValue(binding.itemInput3.getText().toString());
            info3.setISD_Sort(3);
            infos.add(info3);
            TaskDetailUpdateInfo info4 = new TaskDetailUpdateInfo();
            info4.setISD_ID(0);
            info4.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            info4.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            info4.setISD_ItemName(binding.itemLabel4.getText().toString());
            info4.setISD_ItemValue(binding.labelText6.getText().toString());
            info4.setISD_Sort(4);
            infos.add(info4);
            TaskDetailUpdateInfo info5 = new TaskDetailUpdateInfo();
            info5.setISD_ID(0);
            info5.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            info5.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            info5.setISD_ItemName(binding.itemLabel5.getText().toString());
            info5.setISD_ItemValue(binding.itemInput5.getText().toString());
            info5.setISD_Sort(5);
            infos.add(info5);
            TaskDetailUpdateInfo info6 = new TaskDetailUpdateInfo();
            info6.setISD_ID(0);
            info6.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            info6.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            info6.setISD_ItemName(binding.itemLabel6.getText().toString());
            StringBuilder sb = new StringBuilder();
            LinkedHashSet<Integer> hostTypeSet = new LinkedHashSet<>(selectedHostIndexes);
            ArrayList<Integer> hostTypes = new ArrayList<>(hostTypeSet);
            Collections.sort(hostTypes);
            // Same join as in buildTaskItems. For example, indexes [1, 4] give "name1&name4". An
            // empty selection gives an empty string, which makes the next line fall back to
            // defaultDetail.
            for (int i = 0; i < hostTypes.size(); i++) {
                sb.append(i == hostTypes.size() - 1 ? hostTypeNames.get(hostTypes.get(i)) : hostTypeNames.get(hostTypes.get(i)) + "&");
            }
            //未重新选择时沿用原有内容
            info6.setISD_ItemValue(!TextUtils.isEmpty(sb.toString()) ? sb.toString() : defaultDetail);
            info6.setISD_Sort(6);
            infos.add(info6);
            TaskDetailUpdateInfo info7 = new TaskDetailUpdateInfo();
            info7.setISD_ID(0);
            info7.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            info7.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            info7.setISD_ItemName(binding.itemLabel7.getText().toString());
            String s;
            // The first checked button's text is used, and null is used if none is checked.
            if (binding.radioSpeaker1.isChecked()) {
                s = binding.radioSpeaker1.getText().toString();
            } else if (binding.radioSpeaker2.isChecked()) {
                s = binding.radioSpeaker2.getText().toString();
            } else if (binding.radioSpeaker3.isChecked()) {
                s = binding.radioSpeaker3.getText().toString();
            } else {
                s = null;
            }
            info7.setISD_ItemValue(s);
            info7.setISD_Sort(7);
            infos.add(info7);
            TaskDetailUpdateInfo info8 = new TaskDetailUpdateInfo();
            info8.setISD_ID(0);
            info8.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            info8.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            info8.setISD_ItemName(binding.itemLabel8.getText().toString());
            String s1;
            if (binding.radioAttendee1.isChecked()) {
                s1 = binding.radioAttendee1.getText().toString();
            } else if (binding.radioAttendee2.isChecked()) {
                s1 = binding.radioAttendee2.getText().toString();
            } else if (binding.radioAttendee3.isChecked()) {
                s1 = binding.radioAttendee3.getText().toString();
            } else {
                s1 = null;
            }
            info8.setISD_ItemValue(s1);
            info8.setISD_Sort(8);
            infos.add(info8);
            TaskDetailUpdateInfo info9 = new TaskDetailUpdateInfo();
            info9.setISD_ID(0);
            info9.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            info9.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            info9.setISD_ItemName(binding.itemLabel9.getText().toString());
            String s2;
            if (binding.radioEffect1.isChecked()) {
                s2 = binding.radioEffect1.getText().toString();
            } else if (binding.radioEffect2.isChecked()) {
                s2 = binding.radioEffect2.getText().toString();
            } else if (binding.radioEffect3.isChecked()) {
                s2 = binding.radioEffect3.getText().toString();
            } else {
                s2 = null;
            }
            info9.setISD_ItemValue(s2);
            info9.setISD_Sort(9);
            infos.add(info9);
            TaskDetailUpdateInfo info10 = new TaskDetailUpdateInfo();
            info10.setISD_ID(0);
            info10.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            info10.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            info10.setISD_ItemName(binding.itemLabel10.getText().toString());
            StringBuilder sb10 = new StringBuilder();
            // Each path is written with a trailing comma, which substring then removes. For
            // example, "a" and "b" give "a,b,", stored as "a,b". With an empty list the builder
            // has length 0, and substring(0, -1) throws into the catch.
            for (String photoPath : photoPaths) {
                sb10.append(photoPath + ",");
            }
            info10.setISD_ItemValue(sb10.substring(0, sb10.length() - 1));
            info10.setISD_Sort(10);
            infos.add(info10);
            TaskDetailUpdateInfo info11 = new TaskDetailUpdateInfo();
            info11.setISD_ID(0);
            info11.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            info11.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            info11.setISD_ItemName(binding.itemLabel11.getText().toString());
            StringBuilder sb11 = new StringBuilder();
            // Same comma-join and trim as for photos, with the same requirement that the list is
            // non-empty.
            for (String photoPath : attachmentPaths) {
                sb11.append(photoPath + ",");
            }
            info11.setISD_ItemValue(sb11.substring(0, sb11.length() - 1));
            info11.setISD_Sort(11);
            infos.add(info11);
            TaskDetailUpdateInfo info12 = new TaskDetailUpdateInfo();
            info12.setISD_ID(0);
            info12.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            info12.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            info12.setISD_ItemName(binding.itemLabel12.getText().toString());
            // For example, address "X" at 30.5, 120.1 gives "X$30.5$120.1". Unlike item six, there
            // is no fallback, so an unlocated form stores 0.0 for both values.
            info12.setISD_ItemValue(binding.addressText.getText().toString() + "$" + latitude + "$" + longitude);
            info12.setISD_Sort(12);
            infos.add(info12);
        } catch (Exception e) {
            ToastUtils.showShort("数据错误！");
            ActivityUtil.getInstance().finishActivity(TaskDetailActivity.class);
            if (getActivity() != null) {
                getActivity().finish();
            }
            e.printStackTrace();
        }
        return infos;
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility", "NonConstantResourceId"})
    public void initView() {
        // Binds this fragment to the layout and sets up inputs, radio texts, both image grids and
        // the map. Listeners and filters are attached only when editable. In edit mode it starts
        // loading the task, and in every case it asks for location permission.
        HostBigAcademicConferencesFragmentBinding binding = (HostBigAcademicConferencesFragmentBinding) dataBinding;
        binding.setFragment(this);
        inputViews.add(binding.itemInput1);
        inputViews.add(binding.itemInput2);
        inputViews.add(binding.itemInput3);
        inputViews.add(binding.itemInput5);
        // Only the four free-text inputs are listed, matching inputViews; the picked text fields
        // are handled separately.
        TaskUiUtils.applyLabel(binding.itemLabel1, emptyList);
        TaskUiUtils.applyLabel(binding.itemLabel2, emptyList);
        TaskUiUtils.applyLabel(binding.itemLabel3, emptyList);
        TaskUiUtils.applyLabel(binding.itemLabel5, emptyList);
        // The option texts are set in code through ViewUtils.formatText, and buildTaskItems and
        // buildDetailInfos later read them back with getText, so the stored answer is this shown
        // text.
        final CharSequence s1 = ViewUtils.formatText("A.全国范围内该领域顶尖专家作为本次大会主讲嘉宾");
        binding.radioSpeaker1.setText(s1);
        final CharSequence s2 = ViewUtils.formatText("B.全省范围内该领域资深专家作为本次大会主讲嘉宾");
        binding.radioSpeaker2.setText(s2);
        final CharSequence s3 = ViewUtils.formatText("C.各医院该领域知名专家作为本次大会主讲嘉宾");
        binding.radioSpeaker3.setText(s3);
        final CharSequence s4 = ViewUtils.formatText("A.邀请来自全国范围内该领域专家和代表参与此次会议，收集了全国科研和医疗单位的医学教育管理及研究工作者的观点并在会议中展开深入讨论");
        binding.radioAttendee1.setText(s4);
        final CharSequence s5 = ViewUtils.formatText("B.邀请来自全省范围内该领域专家和代表参与此次会议，收集了全省科研和医疗单位的医学教育管理及研究工作者的观点并在会议中展开深入讨论");
        binding.radioAttendee2.setText(s5);
        final CharSequence s6 = ViewUtils.formatText("C.邀请来自全市范围内该领域专家和代表参与此次会议，收集了全市科研和医疗单位的医学教育管理及研究工作者的观点并在会议中展开深入讨论");
        binding.radioAttendee3.setText(s6);
        final CharSequence s7 = ViewUtils.formatText("A.交流内容丰富，涉及面广，讨论热烈深入，学术水平与表达形式得到专家代表的广泛认同，产品对相关领域疾病的治疗有显著效果");
        binding.radioEffect1.setText(s7);
        final CharSequence s8 = ViewUtils.formatText("B.交流内容丰富，涉及面广，讨论热烈深入，学术水平与表达形式得到专家代表的肯定，推广产品在相关领域疾病的治疗方面确实有其积极的效果，但对于其他产品的优势，还需要较长时间的观察和完善");
        binding.radioEffect2.setText(s8);
        final CharSequence s9 = ViewUtils.formatText("C.交流内容丰富，涉及面广，讨论热烈深入，专家代表对产品的优劣性抱有疑虑，认为产品的疗效仍有待观察");
        binding.radioEffect3.setText(s9);
        // Three columns. Nested scrolling is turned off so the grid moves with the outer scroll
        // view instead of scrolling on its own.
        binding.listView1.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.listView1.setNestedScrollingEnabled(false);
        // The adapter works on photoList directly, not on a copy of it, and gets isEditable to
        // decide whether items can be removed.
        photoAdapter = new ImageGridAdapter(photoList, isEditable);
        binding.listView1.setAdapter(photoAdapter);
        // Tap, delete and long-press each go to a separate listener object that receives this
        // fragment.
        photoAdapter.clickListener = new HostBigConferenceImageListener(this);
        photoAdapter.deleteListener = new HostBigAcademicPhotoDeleteListener2(this);
        photoAdapter.longClickListener = new HostBigConferencePhotoDeleteListener(this);

        // 设置RecyclerView布局管理器
        binding.listView2.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.listView2.setNestedScrollingEnabled(false);
        // Same setup as the photo grid, but with attachmentList and a separate set of listeners.
        attachmentAdapter = new ImageGridAdapter(attachmentList, isEditable);
        binding.listView2.setAdapter(attachmentAdapter);
        // 设置照片点击监听器
        attachmentAdapter.clickListener = new PhotoGridClickListener(this);
        attachmentAdapter.deleteListener = new HostBigAcademicPhotoDeleteListener(this);
        attachmentAdapter.longClickListener = new HostBigConferenceDeleteListener2(this);

        // Gets the map once here. onDestroy later reads baiduMap without a null check, so this
        // line must run before any destroy.
        baiduMap = binding.mapView.getMap();
        //设置是否显示定位图层
        baiduMap.setMyLocationEnabled(true);
        //设置地图类型（普通地图，卫星地图）
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        //默认缩放比例为17
        baiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(17.0f));
        // The click listener is attached even in read-only mode; the else branch below disables
        // labelText6 so it cannot be tapped.
        binding.labelText6.setOnClickListener(new HostBigConferenceDateClickListener(this));
        if (isEditable) {
            binding.itemInput1.setOnTouchListener(new ConferenceSearchTouchListener2(this));
            binding.itemInput2.setOnTouchListener(new HostBigAcademicSearchTouchListener2(this));
            binding.itemInput3.setOnTouchListener(new ConferenceSearchTouchListener(this));
            binding.itemInput5.setOnTouchListener(new HostBigAcademicSearchTouchListener(this));
            // Options are loaded only here, so in read-only mode hostTypeNames stays empty and
            // cannot be indexed.
            hostTypeNames = Arrays.asList(getResources().getStringArray(R.array.host_big));
            binding.labelText9.setOnClickListener(new HostBigConferencePreMeetingClickListener(this));
            binding.radioGroup1.setOnCheckedChangeListener(new RadioCheckedListener(this));
            binding.radioGroup2.setOnCheckedChangeListener(new HostBigConferenceCheckedListener(this));
            binding.radioGroup3.setOnCheckedChangeListener(new BigConferenceKeyboardListener(this));
            // Limits each free-text input to 200 characters as it is typed; the validation later
            // only checks for empty.
            binding.itemInput1.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            binding.itemInput2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            binding.itemInput3.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            binding.itemInput5.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            if (!TextUtils.isEmpty(rejectReason)) {
                binding.extraLayout.setVisibility(View.VISIBLE);
                StringBuilder s10 = TaskUiUtils.newBuilder("驳回内容：");
                TaskUiUtils.appendAndSet(s10, rejectReason, binding.labelText1);
            }
        } else {
            // In read-only mode the submit button is hidden, the inputs are disabled, and the
            // date-picking view is turned off, so neither action path can change the form.
            binding.bottomLayout.submitButton.setVisibility(View.GONE);
            //设置不可编辑
            ViewUtils.disableInputs(inputViews);
            binding.labelText6.setEnabled(false);
        }

        // Edit mode covers the scroll view with a loading view until the detail result arrives
        // through updateDetailData. A failure goes to showError, which shows an error view while
        // detailInfos is still empty.
        if (taskId > 0) {
            isEditMode = true;
            //显示加载视图
            showLoadingLayout(binding.scrollView, null);
            ((TaskViewModel) viewModel).loadTaskDetailUpdate(taskId);
        }
        //申请定位权限
        List<String> permissions = new ArrayList<>(Arrays.asList(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"}));
        // Copies the two location permissions into a set before asking for them; the same
        // preparation is used in handleAction(0).
        HashSet<String> permissionsSet = new HashSet<>(permissions);
        boolean bgPermission = false;
        HashSet<String> hashSet = new HashSet<>();
        if (permissionsSet.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
            int nowSDKVersion = android.os.Build.VERSION.SDK_INT;
            int targetSDKVersion = (getContext() != null ? getContext().getApplicationInfo()
                    : ((Activity) null).getApplicationInfo()).targetSdkVersion;
            if (nowSDKVersion >= Build.VERSION_CODES.R && targetSDKVersion >= Build.VERSION_CODES.R) {
                permissionsSet.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                bgPermission = true;
            } else {
                if (nowSDKVersion < Build.VERSION_CODES.Q) {
                    permissionsSet.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                    hashSet.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                }
            }
        }
        // The startup request reports to BigConferencePermissionCallback, which is a separate
        // callback from the one used for action 0.
        com.permissionx.guolindev.PermissionX.init(this).permissions(new ArrayList<String>(permissionsSet))
                .request(new BigConferencePermissionCallback(this));
    }

    /**
     * Scoped to this fragment with ViewModelProvider(this), so the view model lasts through
     * configuration changes and is cleared with the fragment.
     */
    @Override
    public TaskViewModel initViewModel() {
        //初始化ViewModel
        return new ViewModelProvider(this).get(TaskViewModel.class);
    }

    /**
     * Each LiveData is observed with this fragment as lifecycle owner, so results stop arriving
     * once it is destroyed. Every observer gets this fragment so it can continue the submit or
     * load flow.
     */
    @Override
    public void initObservableData() {
        ((TaskViewModel) viewModel).uploadPathsData.observe(this, new HostBigAcademicObserver(this));
        ((TaskViewModel) viewModel).pendingUploadData.observe(this, new HostBigConferenceDataObserver(this));
        ((TaskViewModel) viewModel).successData.observe(this, new HostBigAcademicUploadObserver(this));
        ((TaskViewModel) viewModel).updateDetailData.observe(this, new BigConferenceDataObserver(this));
    }

    @Override
    public int onCreate() {
        // Returns the layout resource id used for the form's data binding.
        return R.layout.fragment_host_big_academic_conferences_v2;
    }

    @Override
    public void showError(Object errorMsg) {
        // Edit mode replaces the form with an error view. A new task keeps the form and shows a
        // toast instead.
        // After the detail has loaded, a failed submit only shows a toast.
        if (isEditMode && detailInfos.isEmpty()) {
            showErrorView(((HostBigAcademicConferencesFragmentBinding) dataBinding).scrollView, errorMsg);
        } else {
            ToastUtils.showErrorShort(errorMsg);
        }
    }

    /**
     * Handles each position fix from the location service and reads and writes the outer
     * fragment's fields. It ignores a null fix or a missing map view. Two location types end with
     * a toast only. Any other type goes on to the fix check below.
     */
    public class LocationReceiver extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            if (bdLocation == null) {
                return;
            }
            // Guards the view access below; without it a late fix could touch the binding when no
            // map view is present.
            if (((HostBigAcademicConferencesFragmentBinding) dataBinding).mapView == null) {
                return;
            }
            // Type 62 gives one message and stops. Type 67 falls through to the else below, which
            // is skipped, so it gives only its own toast.
            if (bdLocation.getLocType() == 62) {
                ToastUtils.showShort("定位失败，无法获取任何有效定位依据");
                return;
            }
            if (bdLocation.getLocType() == 67) {
                ToastUtils.showShort("定位失败，请您检查您的网络状态");
            } else {
                double lat = bdLocation.getLatitude();
                double lng = bdLocation.getLongitude();
                String address = bdLocation.getLocationDescribe();
                // A description that starts with "在" loses that first character. For example,
                // "在中心广场附近" becomes "中心广场附近" before it is shown.
                if (!TextUtils.isEmpty(address) && address.startsWith("在")) {
                    address = address.substring(1);
                }
                // A fix counts as invalid when latitude or longitude is zero or negative, or when
                // it has no description. In that case the service is unregistered, stopped and set
                // to null, because startLocation only builds a new service while locationService
                // is null. latitude and longitude keep their previous values until a valid fix
                // arrives.
                if (lat <= 0 || lng <= 0 || TextUtils.isEmpty(address)) {
                    //定位结果无效时重新定位
                    if (locationService != null) {
                        locationService.unregisterListener(locationReceiver);
                        locationService.stop();
                        locationService = null;
                    }
                    startLocation();
                    return;
                }
                // Only a fix that passes the checks above replaces the stored position and the
                // shown address.
                latitude = lat;
                longitude = lng;
                ((HostBigAcademicConferencesFragmentBinding) dataBinding).addressText.setText(address);
                // Moves the map to the accepted position, so the map and addressText stay in step.
                ViewUtils.moveMap(baiduMap, latitude, longitude);
            }
        }
    }

    /**
     * Writes a non-empty string into labelText6, the view that validation reads as the fourth
     * field. An empty or null string leaves the current text unchanged.
     */
    @Override
    public void onAddressSelected(String address) {
        if (!TextUtils.isEmpty(address)) {
            ((HostBigAcademicConferencesFragmentBinding) dataBinding).labelText6.setText(address);
        }
    }

    /**
     * Does nothing while a service exists. The receiver sets the service to null before calling
     * this again, which is the only way a restart builds a new service and receiver.
     */
    public final void startLocation() {
        //只有首次启动，或者前面一次停止，才需要执行此操作
        if (locationService == null) {
            //实例化对象，传入全局上下文对象
            locationService = new LocationService(Utils.getApp());
            //实例化监听类
            locationReceiver = new LocationReceiver();
            //设置监听
            locationService.registerListener(locationReceiver);
            //启动定位
            locationService.start();
        }
    }

    /**
     * Only OK results with non-null data are handled. Unknown request codes are ignored. A null
     * media list returns before notifyDataSetChanged, so the grid and its list stay unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // Adds the compressed path of each picked image to photoList, so the grid
                    // shows the compressed file and that is what gets uploaded later.
                    List<LocalMedia> results = PictureSelector.obtainMultipleResult(data);
                    if (results == null) {
                        return;
                    }
                    for (LocalMedia localMedia : results) {
                        photoList.add(localMedia.getCompressPath());
                    }
                    photoAdapter.notifyDataSetChanged();
                    break;

                // Same as the photo case, but the picks go to attachmentList and
                // attachmentAdapter.
                case 166:
                    List<LocalMedia> results2 = PictureSelector.obtainMultipleResult(data);
                    if (results2 == null) {
                        return;
                    }
                    for (LocalMedia localMedia : results2) {
                        attachmentList.add(localMedia.getCompressPath());
                    }
                    attachmentAdapter.notifyDataSetChanged();
                    break;

                // Request code 100 returns a place with a description and a LatLng. Both must be
                // present before the address and position are replaced; otherwise the user is
                // asked to try again and the old values stay.
                case 100:
                    final String addressDescription = data.getStringExtra("addressDescription");
                    LatLng latLng = data.getParcelableExtra("latLng");
                    if (!TextUtils.isEmpty(addressDescription) && latLng != null) {
                        ((HostBigAcademicConferencesFragmentBinding) dataBinding).addressText.setText(addressDescription);
                        latitude = latLng.latitude;
                        longitude = latLng.longitude;
                        // A fix still on its way no longer replaces the picked place.
                        if (locationService != null) {
                            locationService.unregisterListener(locationReceiver);
                        }
                        ViewUtils.moveMap(baiduMap, latitude, longitude);
                    } else {
                        ToastUtils.showShort("位置信息获取失败，请重新获取");
                    }
                    break;
            }
        }
    }

    /**
     * Stops location updates, turns off the map's location layer and destroys the MapView before
     * the base class runs its own destroy steps. It then clears cached images along a path chosen
     * by device check.
     */
    @Override
    public void onDestroy() {
        //停止定位
        if (locationService != null) {
            locationService.unregisterListener(locationReceiver);
            locationService.stop();
        }
        // Relies on initView having set baiduMap; it is never checked for null here.
        baiduMap.setMyLocationEnabled(false);
        ((HostBigAcademicConferencesFragmentBinding) dataBinding).mapView.onDestroy();

        // When neither Utils.isHarmonyOs nor Utils.isEmuiQ is true, PictureCacheManager clears the
        // picker's image cache folder. Otherwise CompressPhotoUtils.deleteImage is called instead.
        if (!Utils.isHarmonyOs() && !Utils.isEmuiQ()) {
            PictureCacheManager.deleteCacheDirFile(getContext(), PictureMimeType.ofImage());
        } else {
            CompressPhotoUtils.deleteImage();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        ((HostBigAcademicConferencesFragmentBinding) dataBinding).mapView.onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        ((HostBigAcademicConferencesFragmentBinding) dataBinding).mapView.onPause();
        super.onPause();
    }
}
