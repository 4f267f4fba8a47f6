/*
 * Runs a task form with five text inputs, a picker field, four two-choice radio groups, a photo
 * grid and a map, and submits the form through TaskViewModel as an ordered list of
 * TaskDetailUpdateInfo rows. initView wires the views and listeners. When taskId is positive it
 * also asks the view model for the existing detail, and it then requests location permissions.
 * onActionClick(1) checks the fields in a fixed order, then either uploads photos or submits rows
 * built by buildTaskDetails. The three observers registered in initObservableData take the view
 * model's results from there. Latitude, longitude and headerText are written by two sources: the
 * PatientLocationListener fed by LocationService, and the place picker result handled in
 * onActivityResult.
 */
package com.zenvira.tender.ui.task.v2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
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
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.model.LatLng;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenvira.tender.R;
import com.zenvira.tender.bean.TaskDetailUpdateInfo;
import com.zenvira.tender.map.LocationService;
import com.zenvira.tender.ui.work.TaskDetailActivity;

import com.azhon.basic.base.AddressCallback;
import app.task.listener.TaskViewModel;
import app.databinding.PatientVisitsServiceFragmentBinding2;
import app.adapter.ImageGridAdapter;
import app.ui.task.listeners2.PatientVisitsDataObserver;
import app.ui.task.listeners2.PatientVisitsServiceTouchListener;
import app.ui.task.listeners2.VisitsSearchTouchListener;
import app.ui.task.listeners2.PatientVisitsServiceTouchListener2;
import app.ui.task.listeners2.PatientVisitsTouchListener;
import app.ui.task.listeners2.PatientVisitsImageListener;
import app.ui.task.listeners2.VisitsServiceCheckListener;
import app.ui.task.listeners2.PatientVisitsCheckedListener;
import app.ui.task.listeners2.PatientVisitsPhotoDeleteListener;
import app.ui.task.listeners2.PatientVisitsLocationCallback;
import app.ui.task.listeners2.PatientVisitsDatePickerListener;
import app.ui.task.listeners2.PatientVisitsRadioListener;
import app.ui.task.listeners2.PatientVisitsDataObserver2;
import app.ui.task.listeners2.UploadSuccessObserver3;
import app.ui.task.listeners2.PatientVisitsTouchListener2;
import app.ui.task.listeners2.PatientVisitsLocationCallback2;
import app.ui.task.listeners2.PatientVisitsPhotoDeleteListener2;
import app.ui.task.listeners2.PatientVisitsRadioListener2;
import app.util.ViewUtils;
import com.permissionx.guolindev.request.PermissionBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/**
 * Implements AddressCallback so that onAddressSelected can fill titleEight. The fields are public,
 * and every listener and observer object below is built with this fragment as its argument, so
 * those objects can reach them.
 */
public class PatientVisitsServiceFragmentV2 extends BaseFragment<TaskViewModel, PatientVisitsServiceFragmentBinding2> implements AddressCallback {

    public int patientId;
    /**
     * Only a value above zero turns on edit mode and starts loading existing detail in initView.
     * Zero or a negative value means a new entry.
     */
    public int taskId;
    /**
     * Set to true only in initView when taskId > 0. It picks the upload path in onActionClick and
     * the error display in showError.
     */
    public boolean editMode;
    /**
     * Only element 0 is read, in buildTaskDetails, for the ISM and STF ids copied onto every row.
     * If the list is empty, get(0) throws and the catch there closes the screen.
     */
    public List<TaskDetailUpdateInfo> taskDetails = new ArrayList<>();
    /**
     * Holds inputOne to inputFive, so focus clearing and read-only disabling act on all five
     * inputs together.
     */
    public List<MyAutoCompleteTextView> editTexts = new ArrayList<>();
    /**
     * A snapshot of selectedPhotos taken at each submit. It is cleared first, so earlier attempts
     * leave nothing behind.
     */
    public ArrayList<String> photoPaths = new ArrayList<>();
    /**
     * The entries of photoPaths that do not start with "http", rebuilt on each submit. These are
     * the only photos uploaded in edit mode.
     */
    public ArrayList<String> newPhotoPaths = new ArrayList<>();
    /**
     * The list shared with photoAdapter. The picker result appends to it, so the grid shows it
     * after notifyDataSetChanged.
     */
    public ArrayList<String> selectedPhotos = new ArrayList<>();
    public ImageGridAdapter photoAdapter;
    //是否可编辑
    public boolean editable;
    public String rejectReason;
    /**
     * Collects the label texts of titleTwo, titleFive, titleSix, titleNine and titleTwelve when
     * the view is built.
     */
    public List<String> requiredFields = new ArrayList<>();
    /**
     * Serves as the coordinate threshold in the location listener. Any latitude or longitude less
     * than or equal to it is treated as no fix.
     */
    public static final int defaultCode = 0;

    /**
     * A fragment built this way keeps taskId at 0 and editable at false. initView then loads
     * nothing and shows the form read-only with the submit button hidden.
     */
    @Keep
    public PatientVisitsServiceFragmentV2() {
    }

    public PatientVisitsServiceFragmentV2(int patientId, int taskId, boolean editable, String rejectReason) {
        this.patientId = patientId;
        this.taskId = taskId;
        this.editable = editable;
        this.rejectReason = rejectReason;
    }

    @Override
    public TaskViewModel initViewModel() {
        // Scoped to this fragment, so the view model and its LiveData last only as long as this
        // fragment's ViewModelStore.
        return new ViewModelProvider(this).get(TaskViewModel.class);
    }

    @Override
    public void initObservableData() {
        // Observers are bound to this fragment as lifecycle owner, so they stop receiving values
        // once it is destroyed.
        viewModel.uploadPathsData.observe(this, new PatientVisitsDataObserver(PatientVisitsServiceFragmentV2.this));

        viewModel.successData.observe(this, new UploadSuccessObserver3(PatientVisitsServiceFragmentV2.this));

        viewModel.updateDetailData.observe(this, new PatientVisitsDataObserver2(PatientVisitsServiceFragmentV2.this));
    }

    @Override
    public int onCreate() {
        // Here the int-returning onCreate hook only yields the layout resource id of this form.
        return R.layout.fragment_patient_visits_service_v2;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {
        dataBinding.setFragment(this);
        editTexts.add(dataBinding.inputOne);
        editTexts.add(dataBinding.inputTwo);
        editTexts.add(dataBinding.inputThree);
        editTexts.add(dataBinding.inputFour);
        editTexts.add(dataBinding.inputFive);
        // Reads the label texts as they stand when initView runs, so later changes to those labels
        // are not reflected.
        requiredFields.add(dataBinding.titleTwo.getText().toString());
        requiredFields.add(dataBinding.titleFive.getText().toString());
        requiredFields.add(dataBinding.titleSix.getText().toString());
        requiredFields.add(dataBinding.titleNine.getText().toString());
        requiredFields.add(dataBinding.titleTwelve.getText().toString());
        // Editable mode attaches a touch listener per input and caps length. Read-only mode hides
        // submit and disables the picker and all inputs.
        if (editable) {
            dataBinding.inputOne.setOnTouchListener(new PatientVisitsTouchListener(this));
            dataBinding.inputTwo.setOnTouchListener(new VisitsSearchTouchListener(this));
            dataBinding.inputThree.setOnTouchListener(new PatientVisitsServiceTouchListener2(this));
            dataBinding.inputFour.setOnTouchListener(new PatientVisitsServiceTouchListener(this));
            dataBinding.inputFive.setOnTouchListener(new PatientVisitsTouchListener2(this));
            // setFilters replaces any filters already on the view, so each input ends with only
            // this 200-character cap.
            dataBinding.inputOne.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            dataBinding.inputTwo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            dataBinding.inputThree.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            dataBinding.inputFour.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            dataBinding.inputFive.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            // The reject reason is shown only in editable mode and only when non-empty. It is
            // prefixed to titleOne's text inside layoutExtra.
            if (!TextUtils.isEmpty(rejectReason)) {
                dataBinding.layoutExtra.setVisibility(View.VISIBLE);
                dataBinding.titleOne.setText("驳回内容：" + rejectReason);
            }
        } else {
            dataBinding.submitButtonBar.submitButton.setVisibility(View.GONE);
            dataBinding.titleEight.setEnabled(false);
            ViewUtils.disable(editTexts);
        }
        // Attached in both modes. In read-only mode titleEight was disabled just above, and a
        // disabled Android View does not deliver clicks to this listener.
        dataBinding.titleEight.setOnClickListener(new PatientVisitsDatePickerListener(this));
        // Turns on the my-location layer, which onDestroy turns off again, and starts at zoom
        // level 17.
        baiduMap = dataBinding.mapView.getMap();
        baiduMap.setMyLocationEnabled(true);
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);// 普通地图
        baiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(17));
        dataBinding.radioGroupA.setOnCheckedChangeListener(new PatientVisitsCheckedListener(this));
        dataBinding.radioGroupB.setOnCheckedChangeListener(new VisitsServiceCheckListener(this));
        dataBinding.radioGroupC.setOnCheckedChangeListener(new PatientVisitsRadioListener(this));
        dataBinding.radioGroupD.setOnCheckedChangeListener(new PatientVisitsRadioListener2(this));
        // Three photos per row. Nested scrolling is turned off so the grid does not run its own
        // nested scroll inside the scrolling form.
        dataBinding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        dataBinding.recyclerView.setNestedScrollingEnabled(false);
        // The adapter is given selectedPhotos and the editable flag. The click, delete and
        // long-click listeners set next all receive this fragment.
        photoAdapter = new ImageGridAdapter(selectedPhotos, editable);
        dataBinding.recyclerView.setAdapter(photoAdapter);
        photoAdapter.imageClickListener = new PatientVisitsImageListener(this);
        photoAdapter.imageDeleteClickListener = new PatientVisitsPhotoDeleteListener2(this);
        photoAdapter.onItemLongClickListener = new PatientVisitsPhotoDeleteListener(this);
        // Shows a loading layout over scrollContainer until detail arrives. If loading fails while
        // taskDetails is still empty, showError replaces this area with an error view.
        if (taskId > 0) {
            editMode = true;
            showLoadingLayout(dataBinding.scrollContainer, null);
            viewModel.loadTaskDetailUpdate(taskId);
        }
        // Only fine and coarse location are placed in the set.
        HashSet<String> permissions = new HashSet<>(new ArrayList<>(Arrays.asList(
                "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION")));
        HashSet<String> specialPermissions = new HashSet<>();
        boolean requireBackgroundLocation = false;
        // Background location is requested separately depending on the SDK and target SDK
        if (permissions.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
            int sdkInt = Build.VERSION.SDK_INT;
            int targetSdkVersion = (getContext() != null ? getContext().getApplicationInfo()
                    : ((Activity) null).getApplicationInfo()).targetSdkVersion;
            if (sdkInt >= 30 && targetSdkVersion >= 30) {
                permissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                requireBackgroundLocation = true;
            } else if (sdkInt < 29) {
                permissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                specialPermissions.add("android.permission.ACCESS_BACKGROUND_LOCATION");
            }
        }
        // PermissionX receives the set as a list. The outcome is handed to
        // PatientVisitsLocationCallback with this fragment.
        PermissionBuilder permissionRequest = com.permissionx.guolindev.PermissionX.init(this).permissions(new ArrayList<String>(permissions));
        permissionRequest.request(new PatientVisitsLocationCallback(this));
    }

    /**
     * Action 0 requests location permission again and reports to a second callback class. Action 1
     * validates and submits the form. Any other value does nothing.
     */
    public void onActionClick(int action) {
        switch (action) {
            case 0:
                // Clears focus from all five inputs before the permission dialog appears.
                ViewUtils.clearFocus(editTexts);
                HashSet<String> permissions = new HashSet<>(new ArrayList<>(Arrays.asList(
                        "android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.ACCESS_COARSE_LOCATION")));
                HashSet<String> specialPermissions = new HashSet<>();
                boolean requireBackgroundLocation = false;
                // Background location is requested separately depending on the SDK and target SDK
                if (permissions.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    int targetSdkVersion = (getContext() != null ? getContext().getApplicationInfo()
                            : ((Activity) null).getApplicationInfo()).targetSdkVersion;
                    if (sdkInt >= 30 && targetSdkVersion >= 30) {
                        permissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                        requireBackgroundLocation = true;
                    } else if (sdkInt < 29) {
                        permissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                        specialPermissions.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                    }
                }
                PermissionBuilder permissionRequest = com.permissionx.guolindev.PermissionX.init(this).permissions(new ArrayList<String>(permissions));
                // Unlike initView, the result here goes to PatientVisitsLocationCallback2.
                permissionRequest.request(new PatientVisitsLocationCallback2(PatientVisitsServiceFragmentV2.this));
                break;
            case 1:
                ViewUtils.clearFocus(editTexts);
                // A second tap within the fast-click window returns at once, so a rapid double tap
                // does not send two submissions.
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                // Without a network the method only shows a toast and returns, before any field is
                // checked.
                if (!NetCheckUtil.checkNet(getContext())) {
                    ToastUtils.showShort("当前网络不可用");
                    return;
                }
                // All values are trimmed, so an input that holds only spaces counts as empty in
                // the checks below.
                String clinicCard = dataBinding.inputOne.getText().toString().trim();
                String consultationCard = dataBinding.inputTwo.getText().toString().trim();
                String records = dataBinding.inputThree.getText().toString().trim();
                String provinceAndCity = dataBinding.titleEight.getText().toString().trim();
                String address = dataBinding.inputFour.getText().toString().trim();
                String support = dataBinding.inputFive.getText().toString().trim();
                String locationInfo = dataBinding.headerText.getText().toString().trim();
                // Each failing branch below sets both variables, and the toast is the prefix
                // followed by the label text. For example, an empty inputTwo with a filled
                // inputOne yields "请填写" plus titleFive's text. Only the first failing field is
                // reported.
                StringBuilder builder = null;
                TextView appendMessageView = null;
                if (TextUtils.isEmpty(clinicCard)) {
                    builder = new StringBuilder("请填写");
                    appendMessageView = dataBinding.titleTwo;
                } else if (TextUtils.isEmpty(consultationCard)) {
                    builder = new StringBuilder("请填写");
                    appendMessageView = dataBinding.titleFive;
                } else if (TextUtils.isEmpty(records)) {
                    builder = new StringBuilder("请填写");
                    appendMessageView = dataBinding.titleSix;
                } else if (TextUtils.isEmpty(provinceAndCity)) {
                    builder = new StringBuilder("请选择");
                    appendMessageView = dataBinding.titleSeven;
                } else if (TextUtils.isEmpty(address)) {
                    builder = new StringBuilder("请填写");
                    appendMessageView = dataBinding.titleNine;
                } else if (dataBinding.layoutTop.getVisibility() == View.VISIBLE && TextUtils.isEmpty(support)) {
                    builder = new StringBuilder("请填写");
                    appendMessageView = dataBinding.titleTwelve;
                } else {
                    photoPaths.clear();
                    photoPaths.addAll(selectedPhotos);
                    // Zero photos builds a message from titleEighteen's label. Exactly one photo
                    // shows its own toast and returns. Two or more photos continue to the location
                    // check.
                    if (photoPaths.isEmpty()) {
                        builder = new StringBuilder("请上传");
                        appendMessageView = dataBinding.titleEighteen;
                    } else if (photoPaths.size() < 2) {
                        ToastUtils.showShort("请上传2张以上相关照片");
                        return;
                    } else {
                        // Location is judged only by headerText being non-empty. The coordinates
                        // themselves are not checked here.
                        if (TextUtils.isEmpty(locationInfo)) {
                            builder = new StringBuilder("请添加");
                            appendMessageView = dataBinding.titleSeventeen;
                        } else {
                            // For example, with one path starting with "http" and one local file
                            // path, newPhotoPaths ends up holding only the local path.
                            newPhotoPaths.clear();
                            if (photoPaths.size() > 0) {
                                for (String path : photoPaths) {
                                    if (!path.startsWith("http")) {
                                        newPhotoPaths.add(path);
                                    }
                                }
                            }
                            // The progress dialog opens before either request is sent. This method
                            // does not close it on any path.
                            showDialog("任务上传中...");
                            // In edit mode, if no local photos are new, the rows are sent at once
                            // with the existing paths and the flag true. A new entry always
                            // uploads every photo first.
                            if (editMode) {
                                if (newPhotoPaths.size() > 0) {
                                    viewModel.uploadPhotos(newPhotoPaths);
                                } else {
                                    viewModel.uploadPendingTasks(buildTaskDetails(photoPaths), true);
                                }
                            } else {
                                viewModel.uploadPhotos(photoPaths);
                            }
                            // Returns so the message step below, which needs a non-null builder,
                            // is skipped after a submit.
                            return;
                        }
                    }
                }
                // Reached only from the branches that set both builder and appendMessageView, so
                // neither is null here.
                builder.append(appendMessageView.getText().toString());
                String tipsMsg = builder.toString();
                ToastUtils.showShort(tipsMsg);
                break;
            default:
                break;
        }
    }
    
    /**
     * Builds one row per form item with ISD_ID 0 and the ISM and STF ids copied from
     * taskDetails.get(0). Each row's name is a label text and its value is the matching input.
     * Sort numbers run from 1 and stay consecutive. When radioGroupA is on rb1, a support row
     * takes sort 7 and pushes the later rows up by one. The result is 12 rows with sorts 1 to 12
     * when that row is present, and 11 rows otherwise.
     */
    public final List<TaskDetailUpdateInfo> buildTaskDetails(List<String> uploadedPhotoPaths) {
        List<TaskDetailUpdateInfo> detailUpdateInfoList = new ArrayList<>();
        try {
        TaskDetailUpdateInfo taskDetail = new TaskDetailUpdateInfo();
        taskDetail.setISD_ID(0);
        taskDetail.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
        taskDetail.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());
        taskDetail.setISD_ItemName(dataBinding.titleTwo.getText().toString());
        taskDetail.setISD_ItemValue(dataBinding.inputOne.getText().toString());
        taskDetail.setISD_Sort(1);
        detailUpdateInfoList.add(taskDetail);

        taskDetail = new TaskDetailUpdateInfo();
        taskDetail.setISD_ID(0);
        taskDetail.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
        taskDetail.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());
        taskDetail.setISD_ItemName(dataBinding.titleFive.getText().toString());
        taskDetail.setISD_ItemValue(dataBinding.inputTwo.getText().toString());
        taskDetail.setISD_Sort(2);
        detailUpdateInfoList.add(taskDetail);

        taskDetail = new TaskDetailUpdateInfo();
        taskDetail.setISD_ID(0);
        taskDetail.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
        taskDetail.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());
        taskDetail.setISD_ItemName(dataBinding.titleSix.getText().toString());
        taskDetail.setISD_ItemValue(dataBinding.inputThree.getText().toString());
        taskDetail.setISD_Sort(3);
        detailUpdateInfoList.add(taskDetail);

        taskDetail = new TaskDetailUpdateInfo();
        taskDetail.setISD_ID(0);
        taskDetail.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
        taskDetail.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());
        taskDetail.setISD_ItemName(dataBinding.titleSeven.getText().toString());
        taskDetail.setISD_ItemValue(dataBinding.titleEight.getText().toString());
        taskDetail.setISD_Sort(4);
        // The titleSeven item stores the picker text from titleEight rather than an input.
        detailUpdateInfoList.add(taskDetail);

        taskDetail = new TaskDetailUpdateInfo();
        taskDetail.setISD_ID(0);
        taskDetail.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
        taskDetail.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());
        taskDetail.setISD_ItemName(dataBinding.titleNine.getText().toString());
        taskDetail.setISD_ItemValue(dataBinding.inputFour.getText().toString());
        taskDetail.setISD_Sort(5);
        detailUpdateInfoList.add(taskDetail);

        taskDetail = new TaskDetailUpdateInfo();
        taskDetail.setISD_ID(0);
        taskDetail.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
        taskDetail.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());
        taskDetail.setISD_ItemName(dataBinding.titleTen.getText().toString());
        String contraceptiveValue = null;
        // getCheckedRadioButtonId returns -1 when nothing is checked, which falls to default and
        // leaves the value null. The row is still added with a null value.
        switch (dataBinding.radioGroupA.getCheckedRadioButtonId()) {
            case R.id.rb1:
                contraceptiveValue = "有";
                break;
            case R.id.rb2:
                contraceptiveValue = "无";
                break;
            default:
                break;
        }
        taskDetail.setISD_ItemValue(contraceptiveValue);
        taskDetail.setISD_Sort(6);
        detailUpdateInfoList.add(taskDetail);
        // Starts at 7 and becomes 8 only when the support row takes sort 7. This keeps the
        // numbering free of gaps.
        int supportSort = 7;
        if ("有".equals(contraceptiveValue)) {
            taskDetail = new TaskDetailUpdateInfo();
            taskDetail.setISD_ID(0);
            taskDetail.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
            taskDetail.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());
            taskDetail.setISD_ItemName(dataBinding.titleTwelve.getText().toString());
            taskDetail.setISD_ItemValue(dataBinding.inputFive.getText().toString());
            taskDetail.setISD_Sort(7);
            detailUpdateInfoList.add(taskDetail);
            supportSort++;
        }
        taskDetail = new TaskDetailUpdateInfo();
        taskDetail.setISD_ID(0);
        taskDetail.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
        taskDetail.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());
        taskDetail.setISD_ItemName(dataBinding.titleThirteen.getText().toString());
        String needExtendedHospitalization = null;
        switch (dataBinding.radioGroupB.getCheckedRadioButtonId()) {
            case R.id.rb3:
                needExtendedHospitalization = "是";
                break;
            case R.id.rb4:
                needExtendedHospitalization = "否";
                break;
            default:
                break;
        }
        taskDetail.setISD_ItemValue(needExtendedHospitalization);
        // Uses supportSort without incrementing, so this row is 7 with no support row and 8 with
        // one. The rows after it pre-increment.
        taskDetail.setISD_Sort(supportSort);
        detailUpdateInfoList.add(taskDetail);

        taskDetail = new TaskDetailUpdateInfo();
        taskDetail.setISD_ID(0);
        taskDetail.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
        taskDetail.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());
        taskDetail.setISD_ItemName(dataBinding.titleFifteen.getText().toString());
        String visible = null;
        switch (dataBinding.radioGroupC.getCheckedRadioButtonId()) {
            case R.id.rb5:
                visible = "是";
                break;
            case R.id.rb6:
                visible = "否";
                break;
            default:
                break;
        }
        taskDetail.setISD_ItemValue(visible);
        taskDetail.setISD_Sort(++supportSort);
        detailUpdateInfoList.add(taskDetail);

        taskDetail = new TaskDetailUpdateInfo();
        taskDetail.setISD_ID(0);
        taskDetail.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
        taskDetail.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());
        taskDetail.setISD_ItemName(dataBinding.titleThree.getText().toString());
        String electronicVisits = null;
        switch (dataBinding.radioGroupD.getCheckedRadioButtonId()) {
            case R.id.rb7:
                electronicVisits = "是";
                break;
            case R.id.rb8:
                electronicVisits = "否";
                break;
            default:
                break;
        }
        taskDetail.setISD_ItemValue(electronicVisits);
        taskDetail.setISD_Sort(++supportSort);
        detailUpdateInfoList.add(taskDetail);

        taskDetail = new TaskDetailUpdateInfo();
        taskDetail.setISD_ID(0);
        taskDetail.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
        taskDetail.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());
        taskDetail.setISD_ItemName(dataBinding.titleEighteen.getText().toString());
        StringBuilder photoBuilder = new StringBuilder();
        // Joins the paths with commas and drops the final comma. For example, ["a", "b"] gives
        // "a,b". An empty list makes substring(0, -1) throw, and the catch below handles it.
        for (String path : uploadedPhotoPaths) {
            photoBuilder.append(path + ",");
        }
        String photoStr = photoBuilder.substring(0, photoBuilder.length() - 1);
        taskDetail.setISD_ItemValue(photoStr);
        taskDetail.setISD_Sort(++supportSort);
        detailUpdateInfoList.add(taskDetail);

        taskDetail = new TaskDetailUpdateInfo();
        taskDetail.setISD_ID(0);
        taskDetail.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
        taskDetail.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());
        taskDetail.setISD_ItemName(dataBinding.titleSeventeen.getText().toString());
        // The value is the location text, then latitude, then longitude, separated by "$". For
        // example, text X at 30.5 and 114.3 gives "X$30.5$114.3".
        taskDetail.setISD_ItemValue(dataBinding.headerText.getText().toString()+"$"+latitude+"$"+longitude);
        taskDetail.setISD_Sort(++supportSort);
        detailUpdateInfoList.add(taskDetail);
        } catch (Exception e) {
            ToastUtils.showShort("数据错误！");
            ActivityUtil.getInstance().finishActivity(TaskDetailActivity.class);
            if (getActivity() != null) {
                getActivity().finish();
            }
            e.printStackTrace();
        }
        return detailUpdateInfoList;
    }

    @Override
    public void showError(Object error) {
        // While a loaded task is shown, errors replace the content area. For a new entry they
        // appear only as a toast.
        // After the detail has loaded, a failed submit only shows a toast.
        if (editMode && taskDetails.isEmpty()) {
            showErrorView(dataBinding.scrollContainer, error);
        } else {
            ToastUtils.showErrorShort(error);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    String addressDescription = data.getStringExtra("addressDescription");
                    LatLng latLng = data.getParcelableExtra("latLng");
                    // Both the description and the coordinates are required. If either is missing,
                    // a toast asks the user to fetch the location again and the fields keep their
                    // old values.
                    if (!TextUtils.isEmpty(addressDescription) && latLng != null) {
                        dataBinding.headerText.setText(addressDescription);
                        latitude = latLng.latitude;
                        longitude = latLng.longitude;
                        // A fix still on its way no longer replaces the picked place.
                        if (locationService != null) {
                            locationService.unregisterListener(locationListener);
                        }
                        ViewUtils.moveTo(baiduMap, latitude, longitude);
                    } else {
                        ToastUtils.showShort("位置信息获取失败，请重新获取");
                    }
                }
                break;
            case PictureConfig.CHOOSE_REQUEST:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList != null) {
                        for (LocalMedia media : selectList) {
                            // Appends compressed paths without removing duplicates, so picking the
                            // same image twice lists it twice.
                            selectedPhotos.add(media.getCompressPath());
                        }
                        photoAdapter.notifyDataSetChanged();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onAddressSelected(String provinceAndCity) {
        if (!TextUtils.isEmpty(provinceAndCity)) {
            String[] split = provinceAndCity.split(" ");
            provinceAndCity = split[0];
            dataBinding.titleEight.setText(provinceAndCity);
        }
    }

    /**
     * These stay 0 until a usable fix or a picked place sets them. buildTaskDetails writes
     * whatever values they hold.
     */
    public double latitude = 0;
    public double longitude = 0;
    public BaiduMap baiduMap;
    /**
     * Null whenever no service is running. startLocation checks for null, so calling it again does
     * not start a second service.
     */
    public LocationService locationService;
    public PatientLocationListener locationListener;
    /**
     * An inner class, so it reads and writes this fragment's coordinates, views and service
     * directly.
     */
    public class PatientLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // The whole callback is skipped when the location is null or the map view is gone.
            if (location != null && dataBinding.mapView != null) {
                int errorCode = location.getLocType();
                // These two result codes only show a toast. Unlike the check below, they do not
                // restart locating.
                if (errorCode == 62) {
                    ToastUtils.showShort("定位失败，无法获取任何有效定位依据");
                } else if (errorCode == 67) {
                    ToastUtils.showShort("定位失败，请您检查您的网络状态");
                } else {
                    double lat = location.getLatitude();
                    double lng = location.getLongitude();
                    String locationDescribe = location.getLocationDescribe();
                    // Removes one leading "在" character from the description before it is shown
                    // and checked.
                    if (!TextUtils.isEmpty(locationDescribe) && locationDescribe.startsWith("在")) {
                        locationDescribe = locationDescribe.substring(1);
                    }
                    // A fix without positive coordinates or a description is thrown away. The
                    // service is stopped and nulled so startLocation builds a fresh one, and this
                    // repeats until a usable fix arrives or a place is picked.
                    if (lat <= defaultCode || lng <= defaultCode || TextUtils.isEmpty(locationDescribe)) {
                        if (locationService != null) {
                            locationService.unregisterListener(locationListener);
                            locationService.stop();
                            locationService = null;
                        }
                        startLocation();
                    } else {
                        // An accepted fix sets both coordinates and the location text, and moves
                        // the map there. The service keeps running.
                        latitude = lat;
                        longitude = lng;
                        dataBinding.headerText.setText(locationDescribe);
                        ViewUtils.moveTo(baiduMap, latitude, longitude);
                    }
                }
            }
        }
    }

    /**
     * Does nothing while a service exists. Otherwise it builds the service on the application
     * context, registers a new listener and starts it, so fixes arrive in PatientLocationListener.
     */
    public final void startLocation() {
        if (locationService == null) {
            locationService = new LocationService(Utils.getApp());
            locationListener = new PatientLocationListener();
            locationService.registerListener(locationListener);
            locationService.start();// 定位SDK
        }
    }

    @Override
    public void onDestroy() {
        if (locationService != null) {
            locationService.unregisterListener(locationListener);
            locationService.stop();
        }
        baiduMap.setMyLocationEnabled(false);
        dataBinding.mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // Forwards the resume to the MapView before the base class runs, matching onPause below.
        dataBinding.mapView.onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        dataBinding.mapView.onPause();
        super.onPause();
    }
}
