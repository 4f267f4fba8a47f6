/*
 * A fragment that shows a patient-visit form: five text inputs, a tappable field at tvLabel7, four
 * radio groups and a map with a location line. initView wires the listeners and the map, asks for
 * location permission, and loads an existing record through the view model when recordId is
 * positive. A Baidu LocationService listener and onActivityResult both write the shared latitude,
 * longitude and titleText, and the later writer wins. Submitting checks the fields in a fixed
 * order, then uploads either a TaskItem list for a new record or a TaskDetailUpdateInfo list for
 * an edit. In both lists the sort numbers after the first radio group shift by one when that group
 * reads "有".
 */
package com.zenvira.tender.ui.task.v1;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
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
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.model.LatLng;
import com.zenvira.tender.R;
import com.zenvira.tender.bean.TaskDetailUpdateInfo;
import com.zenvira.tender.bean.TaskItem;
import com.zenvira.tender.map.LocationService;
import com.zenvira.tender.ui.work.TaskDetailActivity;

import com.permissionx.guolindev.PermissionX;
import app.util.ViewUtils;
import app.databinding.PatientVisitsServiceBinding2;
import app.helper.TaskUiUtils;
import com.azhon.basic.base.AddressCallback;
import app.task.listener.TaskViewModel;
import app.ui.task.listeners.PatientVisitsCheckListener;
import app.ui.task.listeners.PatientVisitsCheckedListener;
import app.ui.task.listeners.PatientVisitsDatePickerClickListener;
import app.ui.task.listeners.PatientVisitsLocationCallback;
import app.ui.task.listeners.PatientVisitsLocationPermissionCallback;
import app.ui.task.listeners.PatientVisitsRadioListener;
import app.ui.task.listeners.PatientVisitsRadioListener2;
import app.ui.task.listeners.PatientVisitsSearchTouchListener;
import app.ui.task.listeners.PatientVisitsTouchDropdown;
import app.ui.task.listeners.PatientVisitsTouchDropdown2;
import app.ui.task.listeners.PatientVisitsTouchListener;
import app.ui.task.listeners.PatientVisitsTouchListener2;
import app.ui.task.listeners.PatientVisitsUploadListener;
import app.ui.task.listeners.VisitsDataObserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public class PatientVisitsServiceFragment extends BaseFragment<TaskViewModel, PatientVisitsServiceBinding2> implements AddressCallback {

    /**
     * Created together by startLocation and torn down in the location listener, onActivityResult
     * and onDestroy. A null locationService is the signal that startLocation may build a new one.
     */
    public PatientLocationListener locationListener;
    public LocationService locationService;
    public BaiduMap baiduMap;
    /**
     * Both stay 0.0 until a location fix or a picked place arrives. They go into the final
     * "$"-joined location value of both upload lists.
     */
    public double latitude, longitude;
    /**
     * Nothing in this class adds to this list. buildUpdateInfos copies the ISM and STF ids from
     * its first entry, and showError treats an empty list in edit mode as a failed load.
     */
    public List<TaskDetailUpdateInfo> detailInfos = new ArrayList<>();
    /**
     * statusId is stamped on every TaskItem built for a new record. A positive recordId switches
     * initView into edit mode and starts the detail load.
     */
    public int statusId, recordId;
    /**
     * isEditMode is set only in initView when recordId > 0, and it decides which upload path
     * submit takes. editable decides whether the inputs get touch listeners and length limits, or
     * are disabled and the submit button hidden.
     */
    public boolean isEditMode, editable;
    public String rejectReason;
    /**
     * Holds the five inputs in order, so the focus-clearing and disabling helpers can act on all
     * of them at once.
     */
    public List<MyAutoCompleteTextView> inputViews = new ArrayList<>();
    public List<String> suggestions = new ArrayList<>();

    @Override
    public int onCreate() {
        // BaseFragment's onCreate overload returns the layout resource to inflate rather than
        // doing setup work.
        return R.layout.fragment_patient_visits_service;
    }

    @Override
    public void initObservableData() {
        // Both observers receive this fragment, so upload success and loaded record details are
        // handled outside this class but act on its fields and views.
        viewModel.successData.observe(this, new PatientVisitsUploadListener(this));
        viewModel.updateDetailData.observe(this, new VisitsDataObserver(this));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {
        dataBinding.setFragment(this);
        inputViews.add(dataBinding.inputFirst);
        inputViews.add(dataBinding.inputSecond);
        inputViews.add(dataBinding.inputThird);
        inputViews.add(dataBinding.inputFourth);
        inputViews.add(dataBinding.inputFifth);
        TaskUiUtils.addViewText(dataBinding.tvLabel1, suggestions);
        TaskUiUtils.addViewText(dataBinding.tvLabel4, suggestions);
        TaskUiUtils.addViewText(dataBinding.tvLabel5, suggestions);
        TaskUiUtils.addViewText(dataBinding.tvLabel8, suggestions);
        TaskUiUtils.addViewText(dataBinding.tvLabel11, suggestions);
        // Touch listeners and the 200-character limit are attached only to an editable form. A
        // read-only form instead has its inputs disabled in the else branch.
        if (editable) {
            dataBinding.inputFirst.setOnTouchListener(new PatientVisitsTouchListener2(this));
            dataBinding.inputSecond.setOnTouchListener(new PatientVisitsTouchDropdown2(this));
            dataBinding.inputThird.setOnTouchListener(new PatientVisitsTouchListener(this));
            dataBinding.inputFourth.setOnTouchListener(new PatientVisitsSearchTouchListener(this));
            dataBinding.inputFifth.setOnTouchListener(new PatientVisitsTouchDropdown(this));
            dataBinding.inputFirst.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            dataBinding.inputSecond.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            dataBinding.inputThird.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            dataBinding.inputFourth.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            dataBinding.inputFifth.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            // The reject-reason banner appears only on an editable form with a non-empty reason,
            // and it shows that reason after a fixed prefix.
            if (!TextUtils.isEmpty(rejectReason)) {
                dataBinding.llContainer.setVisibility(View.VISIBLE);
                TaskUiUtils.appendAndSetText(TaskUiUtils.newBuilderWith("驳回内容："), rejectReason, dataBinding.tvHeader);
            }
        } else {
            // A read-only form loses its submit button, and tvLabel7 stops taking clicks even
            // though its click listener is still attached below.
            dataBinding.titleBar.submitButton.setVisibility(View.GONE);
            dataBinding.tvLabel7.setEnabled(false);
            ViewUtils.disableInputs(inputViews);
        }
        dataBinding.tvLabel7.setOnClickListener(new PatientVisitsDatePickerClickListener(this));
        // The map shows the device location layer at zoom level 17. onResume, onPause and
        // onDestroy forward the lifecycle to the same mapView.
        baiduMap = dataBinding.mapView.getMap();
        baiduMap.setMyLocationEnabled(true);
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        baiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(17));
        dataBinding.rgFirst.setOnCheckedChangeListener(new PatientVisitsRadioListener(this));
        dataBinding.rgSecond.setOnCheckedChangeListener(new PatientVisitsRadioListener2(this));
        dataBinding.rgThird.setOnCheckedChangeListener(new PatientVisitsCheckedListener(this));
        dataBinding.rgFourth.setOnCheckedChangeListener(new PatientVisitsCheckListener(this));
        // When editing, the scroll view is covered by a loading layout while the record loads. If
        // that load fails with detailInfos still empty, showError swaps in an error view.
        if (recordId > 0) {
            //编辑状态，加载已有记录
            isEditMode = true;
            showLoadingLayout(dataBinding.scrollView, null);
            viewModel.loadTaskDetailUpdate(recordId);
        }
        //申请定位权限
        String[] permissions = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
        // The background-location checks below act only when the set holds that permission. The
        // set is built from fine and coarse location alone, so PermissionX is handed those two.
        List<String> permissionList = new ArrayList<>(Arrays.asList(permissions));
        HashSet<String> normalPermissions = new HashSet<>(permissionList);
        HashSet<String> permissionsWontRequest = new HashSet<>();
        boolean requireBackgroundLocation;
        if (normalPermissions.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
            int sdkInt = Build.VERSION.SDK_INT;
            int targetSdkVersion = (getContext() != null ? getContext().getApplicationInfo()
                    : ((Activity) null).getApplicationInfo()).targetSdkVersion;
            if (sdkInt >= 30 && targetSdkVersion >= 30) {
                normalPermissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                requireBackgroundLocation = true;
            } else {
                if (sdkInt < 29) {
                    normalPermissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                    permissionsWontRequest.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                }
                requireBackgroundLocation = false;
            }
        } else {
            requireBackgroundLocation = false;
        }
        PermissionX.init(this).permissions(new ArrayList<String>(normalPermissions))
                .request(new PatientVisitsLocationCallback(this));
    }

    @Override
    public TaskViewModel initViewModel() {
        return new ViewModelProvider(this).get(TaskViewModel.class);
    }

    /**
     * The no-argument constructor leaves recordId at 0 and editable false. A fragment built this
     * way starts as a read-only new form with no record load.
     */
    @Keep
    public PatientVisitsServiceFragment() {
    }

    /**
     * The arguments are only stored here. initView reads them later, so they must be set before
     * the view is created.
     */
    public PatientVisitsServiceFragment(int statusId, int recordId, boolean editable, String rejectReason) {
        this.statusId = statusId;
        this.recordId = recordId;
        this.editable = editable;
        this.rejectReason = rejectReason;
    }

    /**
     * Click code 0 asks for location permission again, and its callback differs from the one used
     * in initView. Code 1 validates and submits. Any other value does nothing.
     */
    public void handleButtonClick(int click) {
        switch (click) {
            // Focus is cleared first so an open input does not keep the keyboard or a dropdown up
            // while permission dialogs appear.
            case 0:
                ViewUtils.clearInputFocus(inputViews);
                //申请定位权限
                String[] locationPermissions = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
                List<String> locationPermissionList = new ArrayList<>(Arrays.asList(locationPermissions));
                HashSet<String> normalPermissions = new HashSet<>(locationPermissionList);
                HashSet<String> permissionsWontRequest = new HashSet<>();
                boolean requireBackgroundLocation;
                if (normalPermissions.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    int targetSdkVersion = (getContext() != null ? getContext().getApplicationInfo()
                            : ((Activity) null).getApplicationInfo()).targetSdkVersion;
                    if (sdkInt >= 30 && targetSdkVersion >= 30) {
                        normalPermissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                        requireBackgroundLocation = true;
                    } else {
                        if (sdkInt < 29) {
                            normalPermissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                            permissionsWontRequest.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                        }
                        requireBackgroundLocation = false;
                    }
                } else {
                    requireBackgroundLocation = false;
                }
                PermissionX.init(this).permissions(new ArrayList<String>(normalPermissions))
                        .request(new PatientVisitsLocationPermissionCallback(this));
                break;
            case 1:
                ViewUtils.clearInputFocus(inputViews);
                // A fast second tap is ignored, and with no network only a toast is shown, so at
                // most one upload starts per deliberate tap.
                if (!Utils.isFastDoubleClick()) {
                    if (NetCheckUtil.checkNet(getContext())) {
                        String input1 = TaskUiUtils.getTrimmedInputText(dataBinding.inputFirst);
                        String input2 = TaskUiUtils.getTrimmedInputText(dataBinding.inputSecond);
                        String input3 = TaskUiUtils.getTrimmedInputText(dataBinding.inputThird);
                        String address = TaskUiUtils.getTrimmedText(dataBinding.tvLabel7);
                        String input4 = TaskUiUtils.getTrimmedInputText(dataBinding.inputFourth);
                        String input5 = TaskUiUtils.getTrimmedInputText(dataBinding.inputFifth);
                        String locationText = TaskUiUtils.getTrimmedText(dataBinding.titleText);
                        // Checks stop at the first empty field and prefix its label with a prompt
                        // in a toast. The order is input1, input2, input3, tvLabel7, input4,
                        // input5, then the location text.
                        if (TextUtils.isEmpty(input1)) {
                            TaskUiUtils.appendAndToast(dataBinding.tvLabel1, TaskUiUtils.newBuilderWith("请填写"));
                        } else if (TextUtils.isEmpty(input2)) {
                            TaskUiUtils.appendAndToast(dataBinding.tvLabel4, TaskUiUtils.newBuilderWith("请填写"));
                        } else if (TextUtils.isEmpty(input3)) {
                            TaskUiUtils.appendAndToast(dataBinding.tvLabel5, TaskUiUtils.newBuilderWith("请填写"));
                        } else if (TextUtils.isEmpty(address)) {
                            TaskUiUtils.appendAndToast(dataBinding.tvLabel6, TaskUiUtils.newBuilderWith("请选择"));
                        } else if (TextUtils.isEmpty(input4)) {
                            TaskUiUtils.appendAndToast(dataBinding.tvLabel8, TaskUiUtils.newBuilderWith("请填写"));
                        } else if (dataBinding.llTop.getVisibility() == View.VISIBLE && TextUtils.isEmpty(input5)) {
                            TaskUiUtils.appendAndToast(dataBinding.tvLabel11, TaskUiUtils.newBuilderWith("请填写"));
                        } else if (TextUtils.isEmpty(locationText)) {
                            TaskUiUtils.appendAndToast(dataBinding.tvFieldC, TaskUiUtils.newBuilderWith("请添加"));
                        } else if (isEditMode) {
                            viewModel.uploadPendingTasks(buildUpdateInfos(), true);
                        } else {
                            viewModel.uploadTasks(taskItems(), true);
                        }
                    } else {
                        ToastUtils.showShort("当前网络不可用");
                    }
                }
                break;
        }
    }

    /**
     * Builds the new-record upload one TaskItem per field, each stamped with statusId and named
     * from its label. Each TaskUiUtils call receives the next sort number and the shared items
     * list.
     */
    private List<TaskItem> taskItems() {
        List<TaskItem> items = new ArrayList<>();
        int status = statusId;
        String radio1 = null;
        TaskItem item0 = new TaskItem();
        item0.setSTF_STS_ID(status);
        TaskUiUtils.setTaskNameFromView(dataBinding.tvLabel1, item0);
        // The first four fields and input4 go through TaskUiUtils with sort numbers 1 to 5. The
        // returned item is reused as the next field's item.
        TaskItem item1 = TaskUiUtils.setTaskFromInputAndAddNew(dataBinding.inputFirst, item0, 1, items, item0);
        item1.setSTF_STS_ID(status);
        TaskUiUtils.setTaskNameFromView(dataBinding.tvLabel4, item1);
        TaskItem item2 = TaskUiUtils.setTaskFromInputAndAddNew(dataBinding.inputSecond, item1, 2, items, item1);
        item2.setSTF_STS_ID(status);
        TaskUiUtils.setTaskNameFromView(dataBinding.tvLabel5, item2);
        TaskItem item3 = TaskUiUtils.setTaskFromInputAndAddNew(dataBinding.inputThird, item2, 3, items, item2);
        item3.setSTF_STS_ID(status);
        TaskUiUtils.setTaskNameFromView(dataBinding.tvLabel6, item3);
        TaskItem item4 = TaskUiUtils.setTaskFromViewAndAdd(dataBinding.tvLabel7, item3, 4, items, item3);
        item4.setSTF_STS_ID(status);
        TaskUiUtils.setTaskNameFromView(dataBinding.tvLabel8, item4);
        TaskItem item5 = TaskUiUtils.setTaskFromInputAndAddNew(dataBinding.inputFourth, item4, 5, items, item4);
        item5.setSTF_STS_ID(status);
        TaskUiUtils.setTaskNameFromView(dataBinding.tvLabel9, item5);
        // An unchecked first radio group leaves radio1 null, and that null is stored as the value
        // at sort 6.
        int id = dataBinding.rgFirst.getCheckedRadioButtonId();
        if (id == R.id.rb1) {
            radio1 = "有";
        } else if (id == R.id.rb2) {
            radio1 = "无";
        }
        item5.setSTF_ISD_ItemValue(radio1);
        item5.setSTF_Sort(6);
        items.add(item5);
        int sortIndex = 7;
        // Only "有" adds the input5 item at sort 7 and moves the next sort to 8. With "无" or no
        // choice, the next sort stays at 7.
        if ("有".equals(radio1)) {
            TaskItem item6 = new TaskItem();
            item6.setSTF_STS_ID(status);
            TaskUiUtils.setTaskNameFromView(dataBinding.tvLabel11, item6);
            TaskUiUtils.setTaskValueSortAndAdd(dataBinding.inputFifth, item6, 7, items, item6);
            sortIndex = 8;
        }
        TaskItem item7 = new TaskItem();
        item7.setSTF_STS_ID(status);
        TaskUiUtils.setTaskNameFromView(dataBinding.tvLabel12, item7);
        String radio3 = null;
        int id3 = dataBinding.rgSecond.getCheckedRadioButtonId();
        if (id3 == R.id.rb3) {
            radio3 = "是";
        } else if (id3 == R.id.rb4) {
            radio3 = "否";
        }
        // Each later radio group, rgSecond, rgThird and rgFourth, adds an item through
        // addAndSumIndexes. The sort it returns feeds the next group, so the location item gets
        // the last number.
        int sort = TaskUiUtils.addAndSumIndexes(item7, radio3, sortIndex, sortIndex, 1, items, item7);
        TaskItem item8 = new TaskItem();
        item8.setSTF_STS_ID(status);
        TaskUiUtils.setTaskNameFromView(dataBinding.tvFieldA, item8);
        String radio5 = null;
        int id5 = dataBinding.rgThird.getCheckedRadioButtonId();
        if (id5 == R.id.rb5) {
            radio5 = "是";
        } else if (id5 == R.id.rb6) {
            radio5 = "否";
        }
        int sort2 = TaskUiUtils.addAndSumIndexes(item8, radio5, sort, sort, 1, items, item8);
        TaskItem item9 = new TaskItem();
        item9.setSTF_STS_ID(status);
        TaskUiUtils.setTaskNameFromView(dataBinding.tvLabel2, item9);
        String radio7 = null;
        int id7 = dataBinding.rgFourth.getCheckedRadioButtonId();
        if (id7 == R.id.rb7) {
            radio7 = "是";
        } else if (id7 == R.id.rb8) {
            radio7 = "否";

        }
        int sort3 = TaskUiUtils.addAndSumIndexes(item9, radio7, sort2, sort2, 1, items, item9);
        TaskItem item10 = new TaskItem();
        item10.setSTF_STS_ID(status);
        //值格式：地址$纬度$经度
        StringBuilder builder = TaskUiUtils.setTaskNameNewBuilder(dataBinding.tvFieldC, item10);
        // titleText and "$" are appended first, then latitude and "$", so the longitude added by
        // the next call completes the address-latitude-longitude value.
        TaskUiUtils.appendViewTextAndSuffix(dataBinding.titleText, builder, "$");
        TaskUiUtils.appendDoubleToTaskValue(
                builder.append(latitude).append("$"),
                longitude,
                item10,
                sort3);
        items.add(item10);
        return items;
    }

    /**
     * Builds the edit upload with the same field order and sort rules as taskItems. Every entry
     * has ISD_ID 0 and the ISM and STF ids of detailInfos' first entry.
     */
    public final List<TaskDetailUpdateInfo> buildUpdateInfos() {
        List<TaskDetailUpdateInfo> infos = new ArrayList<>();
        try {
            TaskDetailUpdateInfo info = new TaskDetailUpdateInfo();
            info.setISD_ID(0);
            // With detailInfos empty, this first get(0) throws and control jumps to the catch, so
            // no entry is added.
            info.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            info.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            info.setISD_ItemName(dataBinding.tvLabel1.getText().toString());
            info.setISD_ItemValue(dataBinding.inputFirst.getText().toString());
            info.setISD_Sort(1);
            infos.add(info);
            TaskDetailUpdateInfo info1 = new TaskDetailUpdateInfo();
            info1.setISD_ID(0);
            info1.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            info1.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            info1.setISD_ItemName(dataBinding.tvLabel4.getText().toString());
            info1.setISD_ItemValue(dataBinding.inputSecond.getText().toString());
            info1.setISD_Sort(2);
            infos.add(info1);
            TaskDetailUpdateInfo info2 = new TaskDetailUpdateInfo();
            info2.setISD_ID(0);
            info2.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            info2.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            info2.setISD_ItemName(dataBinding.tvLabel5.getText().toString());
            info2.setISD_ItemValue(dataBinding.inputThird.getText().toString());
            info2.setISD_Sort(3);
            infos.add(info2);
            TaskDetailUpdateInfo info3 = new TaskDetailUpdateInfo();
            info3.setISD_ID(0);
            info3.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            info3.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            info3.setISD_ItemName(dataBinding.tvLabel6.getText().toString());
            info3.setISD_ItemValue(dataBinding.tvLabel7.getText().toString());
            info3.setISD_Sort(4);
            infos.add(info3);
            TaskDetailUpdateInfo info4 = new TaskDetailUpdateInfo();
            info4.setISD_ID(0);
            info4.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            info4.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            info4.setISD_ItemName(dataBinding.tvLabel8.getText().toString());
            info4.setISD_ItemValue(dataBinding.inputFourth.getText().toString());
            info4.setISD_Sort(5);
            infos.add(info4);
            TaskDetailUpdateInfo info5 = new TaskDetailUpdateInfo();
            info5.setISD_ID(0);
            info5.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            info5.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            info5.setISD_ItemName(dataBinding.tvLabel9.getText().toString());
            int id = dataBinding.rgFirst.getCheckedRadioButtonId();
            String radio1 = null;
            if (id == R.id.rb1) {
                radio1 = "有";
            } else if (id == R.id.rb2) {
                radio1 = "无";
            }
            info5.setISD_ItemValue(radio1);
            info5.setISD_Sort(6);
            infos.add(info5);
            // Sort numbers run 1 to 6, then 7 for input5 only when radio1 is "有". The last four
            // entries then take 8 to 11 with "有" and 7 to 10 without, giving 11 or 10 entries.
            int sortIndex = 7;
            if ("有".equals(radio1)) {
                TaskDetailUpdateInfo info6 = new TaskDetailUpdateInfo();
                info6.setISD_ID(0);
                info6.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
                info6.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
                info6.setISD_ItemName(dataBinding.tvLabel11.getText().toString());
                info6.setISD_ItemValue(dataBinding.inputFifth.getText().toString());
                info6.setISD_Sort(7);
                infos.add(info6);
                sortIndex = 8;
            }
            TaskDetailUpdateInfo info7 = new TaskDetailUpdateInfo();
            info7.setISD_ID(0);
            info7.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            info7.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            info7.setISD_ItemName(dataBinding.tvLabel12.getText().toString());
            info7.setISD_Sort(sortIndex);
            int id2 = dataBinding.rgSecond.getCheckedRadioButtonId();
            String radio3 = null;
            if (id2 == R.id.rb3) {
                radio3 = "是";
            } else if (id2 == R.id.rb4) {
                radio3 = "否";
            }
            info7.setISD_ItemValue(radio3);
            infos.add(info7);
            sortIndex++;
            TaskDetailUpdateInfo info8 = new TaskDetailUpdateInfo();
            info8.setISD_ID(0);
            info8.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            info8.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            info8.setISD_ItemName(dataBinding.tvFieldA.getText().toString());
            info8.setISD_Sort(sortIndex);
            int id4 = dataBinding.rgThird.getCheckedRadioButtonId();
            String radio5 = null;
            if (id4 == R.id.rb5) {
                radio5 = "是";
            } else if (id4 == R.id.rb6) {
                radio5 = "否";
            }
            info8.setISD_ItemValue(radio5);
            infos.add(info8);
            sortIndex++;
            TaskDetailUpdateInfo info9 = new TaskDetailUpdateInfo();
            info9.setISD_ID(0);
            info9.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            info9.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            info9.setISD_ItemName(dataBinding.tvLabel2.getText().toString());
            info9.setISD_Sort(sortIndex);
            int id6 = dataBinding.rgFourth.getCheckedRadioButtonId();
            String radio7 = null;
            if (id6 == R.id.rb7) {
                radio7 = "是";
            } else if (id6 == R.id.rb8) {
                radio7 = "否";
            }
            info9.setISD_ItemValue(radio7);
            infos.add(info9);
            sortIndex++;
            TaskDetailUpdateInfo info10 = new TaskDetailUpdateInfo();
            info10.setISD_ID(0);
            info10.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            info10.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            info10.setISD_ItemName(dataBinding.tvFieldC.getText().toString());
            // The value joins the location text with Java's double-to-string forms. For example,
            // "Clinic" with latitude 31.2 and longitude 121.5 gives "Clinic$31.2$121.5".
            info10.setISD_ItemValue(dataBinding.titleText.getText().toString() + "$" + latitude + "$" + longitude);
            info10.setISD_Sort(sortIndex);
            infos.add(info10);
        } catch (Exception e) {
            ToastUtils.showShort("数据错误！");
            ActivityUtil.getInstance().finishActivity(TaskDetailActivity.class);
            if (getActivity() != null) {
                getActivity().finish();
            }
            e.printStackTrace();
        }
        // On failure, the list returned holds only the entries added before the exception.
        return infos;
    }

    @Override
    public void showError(Object error) {
        // Edit mode replaces the loading layout with an error view, because the form has nothing
        // to show without its record. New records only get a toast.
        // After the detail has loaded, a failed submit only shows a toast.
        if (isEditMode && detailInfos.isEmpty()) {
            showErrorView(dataBinding.scrollView, error);
        } else {
            ToastUtils.showErrorShort(error);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with data counts. Within that, only request code 100 is handled, and
        // its address text and LatLng must both be present.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == 100) {
                String address = data.getStringExtra("addressDescription");
                LatLng latLng = data.getParcelableExtra("latLng");
                if (!TextUtils.isEmpty(address) && latLng != null) {
                    dataBinding.titleText.setText(address);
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
            }
        }
    }

    @Override
    public void onResume() {
        // The map view is resumed before the base class and paused before it in onPause, following
        // the fragment's own lifecycle.
        dataBinding.mapView.onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        dataBinding.mapView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // The listener is unregistered before the service stops, so no fix reaches a fragment
        // being destroyed.
        if (locationService != null) {
            locationService.unregisterListener(locationListener);
            locationService.stop();
        }
        // baiduMap is assigned in initView, so this call needs initView to have run.
        baiduMap.setMyLocationEnabled(false);
        dataBinding.mapView.onDestroy();
        super.onDestroy();
    }

    /**
     * Does nothing while a service exists. The location listener therefore nulls locationService
     * before calling this to restart, and after a picked place a later call does not re-register
     * the listener.
     */
    public final void startLocation() {
        if (locationService == null) {
            locationService = new LocationService(Utils.getApp());
            locationListener = new PatientLocationListener();
            locationService.registerListener(locationListener);
            locationService.start();
        }
    }

    @Override
    public void onAddressSelected(String address) {
        // Keeps the text before the first space. For example, "A B" becomes "A", and an address
        // starting with a space yields an empty string. Empty or null input leaves tvLabel7
        // untouched.
        if (!TextUtils.isEmpty(address)) {
            address = address.split(" ")[0];
            dataBinding.tvLabel7.setText(address);
        }
    }

    /**
     * An inner class so it can read and write the fragment's coordinates, views and
     * locationService.
     */
    public class PatientLocationListener extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            if (bdLocation != null) {
                if (dataBinding.mapView != null) {
                    int errorCode = bdLocation.getLocType();
                    // The two location types named in the toasts end this callback with a message
                    // and leave the service running. Any other type is read as coordinates.
                    if (errorCode == 62 || errorCode == 67) {
                        ToastUtils.showShort(errorCode == 62 ? "定位失败，无法获取任何有效定位依据"
                                : "定位失败，请您检查您的网络状态");
                    } else {
                        double lat = bdLocation.getLatitude();
                        double lng = bdLocation.getLongitude();
                        String address = bdLocation.getLocationDescribe();
                        // A leading "在" is removed from the description before it is shown, so
                        // only the place text reaches titleText.
                        if (!TextUtils.isEmpty(address) && address.startsWith("在")) {
                            address = address.substring(1);
                        }
                        //定位结果无效时重新开始定位
                        if (lat <= 0 || lng <= 0 || TextUtils.isEmpty(address)) {
                            // A fix counts only with positive latitude and longitude and a
                            // non-empty description. Anything else stops the service and builds a
                            // fresh one through startLocation, for example a fix reporting 0.0,
                            // 0.0.
                            if (locationService != null) {
                                locationService.unregisterListener(locationListener);
                                locationService.stop();
                                locationService = null;
                            }
                            startLocation();
                        } else {
                            // A valid fix replaces any earlier coordinates and location text and
                            // moves the map there. The service stays registered, so later fixes
                            // keep overwriting until a picked place unregisters it.
                            latitude = lat;
                            longitude = lng;
                            dataBinding.titleText.setText(address);
                            ViewUtils.moveToLocation(baiduMap, latitude, longitude);
                        }
                    }
                }
            }
        }
    }

}
