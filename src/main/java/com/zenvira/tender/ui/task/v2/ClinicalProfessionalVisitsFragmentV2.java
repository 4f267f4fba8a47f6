/*
 * Drives a clinical or professional follow-up visit form: it binds six text inputs, a visit-time
 * field, two radio groups, a photo grid, a Baidu map and a location line, and submits them as ten
 * TaskDetailUpdateInfo rows. initView wires the listeners, sets up the map, starts a detail load
 * when taskId is positive, and asks for location permission. A submit validates fields in a fixed
 * order and then calls the view model either to upload local photos or to send the rows at once.
 * Location fixes from LocationReceiver and places picked in another screen both write latitude,
 * longitude and headerText, which buildUpdateInfos later joins into one value.
 */
package com.zenvira.tender.ui.task.v2;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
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
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.model.LatLng;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenvira.tender.R;
import com.zenvira.tender.bean.TaskDetailUpdateInfo;
import com.zenvira.tender.map.LocationService;
import com.zenvira.tender.ui.work.TaskDetailActivity;

import com.azhon.basic.base.BaseViewModel;
import com.azhon.basic.base.AddressCallback;
import app.util.ViewUtils;
import app.adapter.ImageGridAdapter;
import app.databinding.ClinicalProfessionalVisitsFragmentBinding2;
import app.task.listener.TaskViewModel;
import app.ui.task.listeners2.ClinicalProfessionalDropdownTouchListener;
import app.ui.task.listeners2.ClinicalProfessionalSearchTouchListener;
import app.ui.task.listeners2.ClinicalProfessionalVisitsCheckedListener;
import app.ui.task.listeners2.ClinicalProfessionalVisitsRatingCheckedListener;
import app.ui.task.listeners2.ClinicalProfessionalVisitsTouchListener;
import app.ui.task.listeners2.ClinicalVisitUploadObserver;
import app.ui.task.listeners2.ClinicalVisitsDataObserver;
import app.ui.task.listeners2.ClinicalVisitsDropdownTouchListener;
import app.ui.task.listeners2.ClinicalVisitsLocationCallback;
import app.ui.task.listeners2.ClinicalVisitsPermissionCallback;
import app.ui.task.listeners2.ClinicalVisitsPhotoClickListener;
import app.ui.task.listeners2.ClinicalVisitsPhotoDeleteListener;
import app.ui.task.listeners2.ClinicalVisitsTouchListener;
import app.ui.task.listeners2.PhotoDeleteListener;
import app.ui.task.listeners2.ProfessionalVisitsDropdownTouchListener;
import app.ui.task.listeners2.VisitDataObserver;
import app.ui.task.listeners2.VisitDatePickerClickListener;
import app.helper.TaskUiUtils;
import com.permissionx.guolindev.request.PermissionBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/**
 * 临床/专业回访
 */
public class ClinicalProfessionalVisitsFragmentV2 extends BaseFragment<TaskViewModel, ClinicalProfessionalVisitsFragmentBinding2> implements AddressCallback {
    /**
     * Server rows for the loaded task; buildUpdateInfos copies the ISD_ISM_ID and ISD_STF_ID of
     * element 0 into every row it builds, and showError treats an empty list as "detail not loaded
     * yet".
     */
    public List<TaskDetailUpdateInfo> updateInfos = new ArrayList<>();

    /**
     * The six input fields, in form order; used to clear focus before a submit or location request
     * and to disable the whole form when it is read-only.
     */
    public List<MyAutoCompleteTextView> requiredViews = new ArrayList<>();

    /**
     * Last accepted position, from a location fix or a picked place; stays 0.0 until one arrives
     * and is sent as part of the location row.
     */
    public double latitude, longitude;                                  //纬度值，经度值

    public int visitType, taskId;                                       //回访类型，任务ID

    /**
     * isLoadingDetail is set only when initView starts a detail load for a positive taskId, and it
     * decides both how errors are shown and whether photos that already have remote URLs are
     * re-uploaded.
     */
    public boolean editable, isLoadingDetail;                           //是否可编辑，是否加载详情

    public String rejectContent;                                        //驳回内容

    /**
     * No-argument constructor used when the fragment is recreated; it leaves taskId 0, editable
     * false and rejectContent null, so such an instance shows a read-only form and loads no
     * detail.
     */
    @Keep
    public ClinicalProfessionalVisitsFragmentV2() {
    }

    /**
     * Arguments are kept only in fields, so they are read later by initView and the submit path
     * rather than at construction.
     */
    public ClinicalProfessionalVisitsFragmentV2(int visitType, int taskId, boolean editable, String rejectContent) {
        this.visitType = visitType;
        this.taskId = taskId;
        this.editable = editable;
        this.rejectContent = rejectContent;
    }

    @Override
    public void showError(Object error) {
        // While detail loading is active, errors replace the content area. Once the detail has
        // loaded, a failed submit only shows a toast.
        if (isLoadingDetail && updateInfos.isEmpty()) {
            // Replaces the scroll area with the base class error view, the same area that
            // showLoadingLayout covered while the detail was loading.
            showErrorView(((ClinicalProfessionalVisitsFragmentBinding2) dataBinding).scrollContainer, error);
        } else {
            ToastUtils.showErrorShort(error);
        }
    }

    @Override
    public TaskViewModel initViewModel() {
        // The provider is scoped to this fragment, so the view model and its LiveData live as long
        // as the fragment does.
        return (TaskViewModel) new ViewModelProvider(this).get(TaskViewModel.class);
    }

    /**
     * Returns the layout resource the base class inflates for this fragment.
     */
    @Override
    public int onCreate() {
        return R.layout.fragment_clinical_professional_visits_v2;
    }

    /**
     * Shows only the text before the first space; for "A B" the time field shows "A". An empty or
     * null message leaves the field unchanged.
     */
    @Override
    public void onAddressSelected(String message) {
        if (!TextUtils.isEmpty(message)) {
            ((ClinicalProfessionalVisitsFragmentBinding2) dataBinding).titleSix.setText(message.split(" ")[0]);
        }
    }

    /**
     * All three observers get this fragment and react to photo upload paths, submit success and
     * the loaded task detail; registering with this as owner ties them to the fragment lifecycle.
     */
    @Override
    public void initObservableData() {
        ((TaskViewModel) viewModel).uploadPathsData.observe(this, new ClinicalVisitsDataObserver(this));

        ((TaskViewModel) viewModel).successData.observe(this, new ClinicalVisitUploadObserver(this));

        ((TaskViewModel) viewModel).updateDetailData.observe(this, new VisitDataObserver(this));
    }

    /**
     * Called from the layout binding with 1 for submit and 0 for "current position"; any other id
     * does nothing.
     */
    public void onButtonClick(int id) {
        switch (id) {
            case 1://提交按钮
                // 首先判断有无必填项为空 接下来判断相关项目有没有选
                ViewUtils.clearInputFocus(requiredViews);
                // A second tap in quick succession is dropped before any validation or network
                // check runs.
                if (Utils.isFastDoubleClick())
                    return;
                // With no network only a toast is shown, and nothing is validated or uploaded.
                if (NetCheckUtil.checkNet(getContext())) {
                    ClinicalProfessionalVisitsFragmentBinding2 binding = (ClinicalProfessionalVisitsFragmentBinding2) dataBinding;

                    String visitProcessText = TaskUiUtils.inputText(binding.inputOne);

                    String visitObjectText = TaskUiUtils.inputText(binding.inputTwo);

                    String visitContentText = TaskUiUtils.inputText(binding.inputThree);

                    // The visit time is read from the clickable titleSix label, not an input,
                    // since it is filled by the date picker.
                    String visitTimeText = TaskUiUtils.displayedText(binding.titleSix);

                    String assistantText = TaskUiUtils.inputText(binding.inputFour);

                    String correlationReportText = TaskUiUtils.inputText(binding.inputFive);

                    String productModelText = TaskUiUtils.inputText(binding.inputSix);

                    String arrestText = TaskUiUtils.displayedText(binding.headerText);

                    // Fields are checked in form order: inputOne, inputTwo, inputThree, visit
                    // time, inputFour, then inputFive only while layoutBottom is visible,
                    // inputSix, photos and finally the location text. The first empty one shows a
                    // hint built from its title label plus a short prefix and returns, so only one
                    // hint shows per tap.
                    if (!TextUtils.isEmpty(visitProcessText)) {
                        if (!TextUtils.isEmpty(visitObjectText)) {
                            if (!TextUtils.isEmpty(visitContentText)) {
                                if (!TextUtils.isEmpty(visitTimeText)) {
                                    if (!TextUtils.isEmpty(assistantText)) {
                                        // inputFive is only required when the bottom block is
                                        // shown; when it is hidden an empty value passes.
                                        if (binding.layoutBottom.getVisibility() == View.VISIBLE) {
                                            if (TextUtils.isEmpty(correlationReportText)) {
                                                String hint = TaskUiUtils.appendText(binding.titleEight, TaskUiUtils.newBuilderWith("\u8bf7\u586b\u5199"));
                                                ToastUtils.showShort(hint);
                                                return;
                                            }
                                        }

                                        if (!TextUtils.isEmpty(productModelText)) {
                                            // selectedPhotos is rebuilt from the grid list on each
                                            // submit, so photos added or removed since the last
                                            // attempt are reflected.
                                            selectedPhotos.clear();

                                            selectedPhotos.addAll(photoPaths);

                                            // Zero photos shows the titleFourteen hint; exactly
                                            // one photo shows the at-least-two message; two or
                                            // more pass.
                                            if (selectedPhotos.isEmpty()) {
                                                String hint = TaskUiUtils.appendText(binding.titleFourteen, TaskUiUtils.newBuilderWith("\u8bf7\u4e0a\u4f20"));
                                                ToastUtils.showShort(hint);
                                                return;
                                            } else {
                                                if (selectedPhotos.size() < 2) {
                                                    ToastUtils.showShort("请上传2张以上相关照片");
                                                    return;
                                                }
                                            }

                                            // The location line must be non-empty, filled either
                                            // by a location fix or by a place picked on the map
                                            // screen; only the empty case has a body.
                                            if (!TextUtils.isEmpty(arrestText)) {

                                            } else {
                                                String hint = TaskUiUtils.appendText(binding.titleThirteen, TaskUiUtils.newBuilderWith("\u8bf7\u6dfb\u52a0"));
                                                ToastUtils.showShort(hint);
                                                return;
                                            }
                                        } else {
                                            String hint = TaskUiUtils.appendText(binding.titleTwelve, TaskUiUtils.newBuilderWith("\u8bf7\u586b\u5199"));
                                            ToastUtils.showShort(hint);
                                            return;
                                        }
                                    } else {
                                        String hint = TaskUiUtils.appendText(binding.titleSeven, TaskUiUtils.newBuilderWith("\u8bf7\u586b\u5199"));
                                        ToastUtils.showShort(hint);
                                        return;
                                    }
                                } else {
                                    String hint = TaskUiUtils.appendText(binding.titleFive, TaskUiUtils.newBuilderWith("\u8bf7\u9009\u62e9"));
                                    ToastUtils.showShort(hint);
                                    return;
                                }
                            } else {
                                String hint = TaskUiUtils.appendText(binding.titleFour, TaskUiUtils.newBuilderWith("\u8bf7\u586b\u5199"));
                                ToastUtils.showShort(hint);
                                return;
                            }
                        } else {
                            String hint = TaskUiUtils.appendText(binding.titleThree, TaskUiUtils.newBuilderWith("\u8bf7\u586b\u5199"));
                            ToastUtils.showShort(hint);
                            return;
                        }
                    } else {
                        String hint = TaskUiUtils.appendText(binding.titleTwo, TaskUiUtils.newBuilderWith("\u8bf7\u586b\u5199"));
                        ToastUtils.showShort(hint);
                        return;
                    }

                    // 说明以上必填项已经完成，接下来进行图片上传

                    uploadPhotos.clear();

                    // Only entries not starting with "http" count as local; with one entry
                    // starting "http" and one local file path, uploadPhotos holds just the local
                    // path.
                    if (selectedPhotos.size() > 0) {
                        for (String photo : selectedPhotos) {
                            if (!photo.startsWith("http")) {
                                uploadPhotos.add(photo);
                            }
                        }
                    }

                    // For a loaded task, photos that already have remote URLs are not sent again:
                    // if any local photo remains only those are uploaded, otherwise the rows are
                    // built from selectedPhotos and sent at once. A new task uploads every
                    // selected photo. When photos are uploaded, this method does not send the rows
                    // itself.
                    showDialog("任务上传中...");

                    // 如果网络请求加载了详情信息，由于照片已存在网络地址 不需要重新上传图片
                    if (isLoadingDetail) {
                        // 判断数据里 是否有本地图片 本地不存在的图片无需上传
                        if (uploadPhotos.size() > 0) {
                            ((TaskViewModel) viewModel).uploadPhotos(uploadPhotos);
                        } else {
                            ((TaskViewModel) viewModel).uploadPendingTasks(buildUpdateInfos(selectedPhotos), true);
                        }
                    } else {
                        ((TaskViewModel) viewModel).uploadPhotos(selectedPhotos);
                    }


                } else {
                    ToastUtils.showShort("当前网络不可用");
                }
                break;
            // Asks again for location permission; the result goes to
            // ClinicalVisitsLocationCallback rather than the callback initView uses.
            case 0://当前位置
                ViewUtils.clearInputFocus(requiredViews);
                // Only fine and coarse location are placed in the set, so the background-location
                // branch below does not run for this list.
                String[] permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
                ArrayList<String> permissionList = new ArrayList<>(Arrays.asList(permissions));
                HashSet<String> permissionSets = new HashSet<>(permissionList);
                HashSet<String> permissionBackGround = new HashSet<>();
                boolean requestBackPermission = false;
                if (permissionSets.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                    //系统版本
                    int osVersion = Build.VERSION.SDK_INT;
                    //targetSDK 版本
                    ApplicationInfo appInfo = getContext() != null ? getContext().getApplicationInfo() : ((Activity) null).getApplicationInfo();
                    int targetVersion = appInfo.targetSdkVersion;
                    if (osVersion >= Build.VERSION_CODES.R && targetVersion >= Build.VERSION_CODES.R) {
                        // 11版本上后台获取定位权限不允许和其他权限一起申请，需要单独申请后台定位。
                        permissionSets.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                        requestBackPermission = true;
                    } else if (osVersion < Build.VERSION_CODES.Q) {
                        //10以下版本没有后台定位权限，不予申请
                        permissionSets.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                        permissionBackGround.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                    }
                }
                // PermissionX receives a fresh list copied from the set, so the order of
                // permissions is that of the HashSet.
                PermissionBuilder request = com.permissionx.guolindev.PermissionX.init(this).permissions(new ArrayList<String>(permissionSets));
                request.request(new ClinicalVisitsLocationCallback(this));
                break;
        }
    }

    /**
     * Map from the binding's MapView, set up in initView and used to move the camera to each
     * accepted position.
     */
    public BaiduMap baiduMap;

    /**
     * Grid adapter backed by photoPaths; when editable is false it is built in its read-only mode.
     */
    public ImageGridAdapter photoAdapter;

    /**
     * Snapshot of photoPaths taken at submit time; this is the list validated and, for loaded
     * tasks, passed to buildUpdateInfos.
     */
    public ArrayList<String> selectedPhotos = new ArrayList<>();//选择的照片

    /**
     * Subset of selectedPhotos whose paths do not start with "http", rebuilt on every submit that
     * passes validation.
     */
    public ArrayList<String> uploadPhotos = new ArrayList<>();

    /**
     * Backing list of the photo grid; picked images are appended here in onActivityResult, and the
     * adapter listeners get this fragment.
     */
    public ArrayList<String> photoPaths = new ArrayList<>();//照片集合

    /**
     * Filled in initView from six title labels through TaskUiUtils.collectText.
     */
    public List<String> errorHints = new ArrayList<>();

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {
        ClinicalProfessionalVisitsFragmentBinding2 binding = (ClinicalProfessionalVisitsFragmentBinding2) dataBinding;

        binding.setFragment(this);

        // Order here matches the form, and the same list is passed to clearInputFocus and
        // disableInputs.
        requiredViews.add(binding.inputOne);
        requiredViews.add(binding.inputTwo);
        requiredViews.add(binding.inputThree);
        requiredViews.add(binding.inputFour);
        requiredViews.add(binding.inputFive);
        requiredViews.add(binding.inputSix);

        // Titles are gathered for the inputs checked on submit; titleFive, titleThirteen and
        // titleFourteen, whose fields are not inputs, are not added.
        TaskUiUtils.collectText(binding.titleTwo, errorHints);

        TaskUiUtils.collectText(binding.titleThree, errorHints);

        TaskUiUtils.collectText(binding.titleFour, errorHints);

        TaskUiUtils.collectText(binding.titleSeven, errorHints);

        TaskUiUtils.collectText(binding.titleEight, errorHints);

        TaskUiUtils.collectText(binding.titleTwelve, errorHints);

        // Touch listeners, length limits and the reject banner are installed only for an editable
        // form; otherwise the submit button is removed and inputs and the time field are disabled.
        if (editable) {
            binding.inputOne.setOnTouchListener(new ProfessionalVisitsDropdownTouchListener(this));
            binding.inputTwo.setOnTouchListener(new ClinicalVisitsTouchListener(this));
            binding.inputThree.setOnTouchListener(new ClinicalVisitsDropdownTouchListener(this));
            binding.inputFour.setOnTouchListener(new ClinicalProfessionalVisitsTouchListener(this));
            binding.inputFive.setOnTouchListener(new ClinicalProfessionalDropdownTouchListener(this));
            binding.inputSix.setOnTouchListener(new ClinicalProfessionalSearchTouchListener(this));

            // inputOne to inputFive accept up to 200 characters; inputSix accepts up to 500.
            binding.inputOne.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            binding.inputTwo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            binding.inputThree.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            binding.inputFour.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            binding.inputFive.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            binding.inputSix.setFilters(new InputFilter[]{new InputFilter.LengthFilter(500)});

            // The reject banner appears only when a non-empty reject text was passed to the
            // constructor, and its label is the prefix joined with that text.
            if (!TextUtils.isEmpty(rejectContent)) {
                binding.layoutExtra.setVisibility(View.VISIBLE);

                TaskUiUtils.appendAndShow(TaskUiUtils.newBuilderWith("\u9a73\u56de\u5185\u5bb9\uff1a"), rejectContent, binding.titleOne);
            }
        } else {
            binding.submitButtonBar.submitButton.setVisibility(View.GONE);

            ViewUtils.disableInputs(requiredViews);

            binding.titleSix.setEnabled(false);
        }

        //回访时间设置监听
        binding.titleSix.setOnClickListener(new VisitDatePickerClickListener(this));

        //初始化地图
        baiduMap = binding.mapView.getMap();
        //设置是否开启定位图层
        baiduMap.setMyLocationEnabled(true);
        //设置地图模式
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        //设置显示缩放比例
        baiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(17.0f));

        // radioGroupA holds the rating and radioGroupB the place of visit; buildUpdateInfos reads
        // their checked ids to fill rows seven and six.
        binding.radioGroupA.setOnCheckedChangeListener(new ClinicalProfessionalVisitsRatingCheckedListener(this));

        binding.radioGroupB.setOnCheckedChangeListener(new ClinicalProfessionalVisitsCheckedListener(this));

        // Photos are shown three per row; nested scrolling is off so the grid scrolls with the
        // outer scroll container.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));

        binding.recyclerView.setNestedScrollingEnabled(false);

        photoAdapter = new ImageGridAdapter(photoPaths, editable);

        binding.recyclerView.setAdapter(photoAdapter);

        photoAdapter.onItemClickListener = new ClinicalVisitsPhotoClickListener(this);

        photoAdapter.onDeleteClickListener = new ClinicalVisitsPhotoDeleteListener(this);

        photoAdapter.onLongClickListener = new PhotoDeleteListener(this);

        // A positive taskId means an existing task: the content is covered by the loading layout
        // until the detail arrives, and errors in that phase go to showError's error-view branch.
        if (taskId > 0) {

            isLoadingDetail = true; //加载已有任务详情

            showLoadingLayout(binding.scrollContainer, null);

            ((TaskViewModel) viewModel).loadTaskDetailUpdate(taskId);
        }

        // Same permission set as the "current position" button, but the result goes to
        // ClinicalVisitsPermissionCallback when the view is first set up.
        String[] permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        ArrayList<String> permissionList = new ArrayList<>(Arrays.asList(permissions));
        HashSet<String> permissionSets = new HashSet<>(permissionList);
        HashSet<String> permissionBackGround = new HashSet<>();
        boolean requestBackPermission = false;
        if (permissionSets.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
            //系统版本
            int osVersion = Build.VERSION.SDK_INT;
            //targetSDK 版本
            ApplicationInfo appInfo = getContext() != null ? getContext().getApplicationInfo() : ((Activity) null).getApplicationInfo();
            int targetVersion = appInfo.targetSdkVersion;
            if (osVersion >= Build.VERSION_CODES.R && targetVersion >= Build.VERSION_CODES.R) {
                // 11版本上后台获取定位权限不允许和其他权限一起申请，需要单独申请后台定位。
                permissionSets.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                requestBackPermission = true;
            } else if (osVersion < Build.VERSION_CODES.Q) {
                //10以下版本没有后台定位权限，不予申请
                permissionSets.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                permissionBackGround.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
            }
        }
        PermissionBuilder request = com.permissionx.guolindev.PermissionX.init(this).permissions(new ArrayList<String>(permissionSets));
        request.request(new ClinicalVisitsPermissionCallback(this));
    }

    /**
     * Created lazily by initLocation and set back to null when a fix is rejected, so the next
     * initLocation builds a new one.
     */
    public LocationService locationService;

    public LocationReceiver locationListener;

    /**
     * Inner class, so each fix writes straight into the fragment's latitude, longitude and
     * headerText.
     */
    public class LocationReceiver extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            ClinicalProfessionalVisitsFragmentBinding2 binding = (ClinicalProfessionalVisitsFragmentBinding2) dataBinding;
            // Fixes arriving after the binding's map view is gone, or null fixes, are ignored.
            if (bdLocation != null && binding.mapView != null) {
                String address = "";
                // The two location type codes handled here show a failure toast and return without
                // changing the position; every other code takes the location description as the
                // address.
                int locationType = bdLocation.getLocType();
                switch (locationType) {
                    case 62:
                        ToastUtils.showShort("定位失败，无法获取任何有效定位依据");
                        return;
                    case 67:
                        ToastUtils.showShort("定位失败，请您检查您的网络状态");
                        return;
                    default:
                        address = bdLocation.getLocationDescribe();
                        break;
                }

                // A leading "在" is dropped, so "在X附近" is shown as "X附近".
                if (!TextUtils.isEmpty(address)) {
                    //去除“在”
                    if (address.startsWith("在")) {
                        address = address.substring(1);
                    }
                }
                // A fix with non-positive latitude or longitude or without an address is rejected:
                // the service is stopped and cleared, then initLocation starts a new one, so
                // retries go on until a fix passes this check.
                if (bdLocation.getLatitude() <= 0 || bdLocation.getLongitude() <= 0 || TextUtils.isEmpty(address)) {
                    if (locationService != null) {
                        locationService.unregisterListener(locationListener);
                        locationService.stop();
                        locationService = null;
                    }

                    initLocation();

                    return;
                }

                // Only a fix that passed all checks updates the stored position, the location line
                // and the map camera.
                latitude = bdLocation.getLatitude();
                longitude = bdLocation.getLongitude();
                binding.headerText.setText(address);
                //设置当前地图显示为当前位置
                ViewUtils.moveMapTo(baiduMap, latitude, longitude);
            }
        }
    }

    /**
     * Does nothing while a service exists, so repeated calls do not register a second listener;
     * the service is built from the application context, not the fragment.
     */
    public final void initLocation() {

        if (locationService == null) {
            // 声明LocationClient类
            locationService = new LocationService(Utils.getApp());
            // 注册监听函数
            locationListener = new LocationReceiver();
            locationService.registerListener(locationListener);

            locationService.start();
        }
    }

    /**
     * Builds the ten rows in a fixed order with ISD_Sort 1 to 10 and ISD_ID 0, pairing each title
     * label's text with its field value; the ISM and STF ids come from the first loaded row.
     */
    public final List<TaskDetailUpdateInfo> buildUpdateInfos(List<String> finalUpLoadPhotos) {
        List<TaskDetailUpdateInfo> consumables = new ArrayList<>();

        // Any exception while building ends the screen; if updateInfos is empty, get(0) throws
        // here, and the rows already added are still returned.
        try {
            ClinicalProfessionalVisitsFragmentBinding2 binding = (ClinicalProfessionalVisitsFragmentBinding2) dataBinding;

            TaskDetailUpdateInfo info1 = new TaskDetailUpdateInfo();
            info1.setISD_ID(0);
            info1.setISD_ISM_ID(updateInfos.get(0).getISD_ISM_ID());
            info1.setISD_STF_ID(updateInfos.get(0).getISD_STF_ID());
            info1.setISD_ItemName(binding.titleTwo.getText().toString());
            info1.setISD_ItemValue(binding.inputOne.getText().toString());
            info1.setISD_Sort(1);
            consumables.add(info1);

            TaskDetailUpdateInfo info2 = new TaskDetailUpdateInfo();
            info2.setISD_ID(0);
            info2.setISD_ISM_ID(updateInfos.get(0).getISD_ISM_ID());
            info2.setISD_STF_ID(updateInfos.get(0).getISD_STF_ID());
            info2.setISD_ItemName(binding.titleThree.getText().toString());
            info2.setISD_ItemValue(binding.inputTwo.getText().toString());
            info2.setISD_Sort(2);
            consumables.add(info2);

            TaskDetailUpdateInfo info3 = new TaskDetailUpdateInfo();
            info3.setISD_ID(0);
            info3.setISD_ISM_ID(updateInfos.get(0).getISD_ISM_ID());
            info3.setISD_STF_ID(updateInfos.get(0).getISD_STF_ID());
            info3.setISD_ItemName(binding.titleFour.getText().toString());
            info3.setISD_ItemValue(binding.inputThree.getText().toString());
            info3.setISD_Sort(3);
            consumables.add(info3);

            TaskDetailUpdateInfo info4 = new TaskDetailUpdateInfo();
            info4.setISD_ID(0);
            info4.setISD_ISM_ID(updateInfos.get(0).getISD_ISM_ID());
            info4.setISD_STF_ID(updateInfos.get(0).getISD_STF_ID());
            info4.setISD_ItemName(binding.titleFive.getText().toString());
            info4.setISD_ItemValue(binding.titleSix.getText().toString());
            info4.setISD_Sort(4);
            consumables.add(info4);

            TaskDetailUpdateInfo info5 = new TaskDetailUpdateInfo();
            info5.setISD_ID(0);
            info5.setISD_ISM_ID(updateInfos.get(0).getISD_ISM_ID());
            info5.setISD_STF_ID(updateInfos.get(0).getISD_STF_ID());
            info5.setISD_ItemName(binding.titleSeven.getText().toString());
            info5.setISD_ItemValue(binding.inputFour.getText().toString());
            info5.setISD_Sort(5);
            consumables.add(info5);

            TaskDetailUpdateInfo info6 = new TaskDetailUpdateInfo();
            info6.setISD_ID(0);
            info6.setISD_ISM_ID(updateInfos.get(0).getISD_ISM_ID());
            info6.setISD_STF_ID(updateInfos.get(0).getISD_STF_ID());
            info6.setISD_ItemName(binding.titleEight.getText().toString());
            // Checked button rb5 or rb6 maps to a fixed place text, rb7 takes the free text from
            // inputFive, and no selection leaves the value null.
            String department = null;
            switch (binding.radioGroupB.getCheckedRadioButtonId()) {
                case R.id.rb5:
                    department = "门诊";
                    break;
                case R.id.rb6:
                    department = "病房";
                    break;
                case R.id.rb7:
                    department = binding.inputFive.getText().toString();
                    break;
                default:
                    break;
            }
            info6.setISD_ItemValue(department);
            info6.setISD_Sort(6);
            consumables.add(info6);

            TaskDetailUpdateInfo info7 = new TaskDetailUpdateInfo();
            info7.setISD_ID(0);
            info7.setISD_ISM_ID(updateInfos.get(0).getISD_ISM_ID());
            info7.setISD_STF_ID(updateInfos.get(0).getISD_STF_ID());
            info7.setISD_ItemName(binding.titleTen.getText().toString());
            // The rating maps rb1 to rb4 onto four fixed texts; no checked button leaves the value
            // null.
            String help = null;
            switch (binding.radioGroupA.getCheckedRadioButtonId()) {
                case R.id.rb1:
                    help = "优秀";
                    break;
                case R.id.rb2:
                    help = "良好";
                    break;
                case R.id.rb3:
                    help = "一般";
                    break;
                case R.id.rb4:
                    help = "不佳";
                    break;
                default:
                    break;
            }
            info7.setISD_ItemValue(help);
            info7.setISD_Sort(7);
            consumables.add(info7);

            TaskDetailUpdateInfo info8 = new TaskDetailUpdateInfo();
            info8.setISD_ID(0);
            info8.setISD_ISM_ID(updateInfos.get(0).getISD_ISM_ID());
            info8.setISD_STF_ID(updateInfos.get(0).getISD_STF_ID());
            info8.setISD_ItemName(binding.titleTwelve.getText().toString());
            info8.setISD_ItemValue(binding.inputSix.getText().toString());
            info8.setISD_Sort(8);
            consumables.add(info8);

            TaskDetailUpdateInfo info9 = new TaskDetailUpdateInfo();
            info9.setISD_ID(0);
            info9.setISD_ISM_ID(updateInfos.get(0).getISD_ISM_ID());
            info9.setISD_STF_ID(updateInfos.get(0).getISD_STF_ID());
            info9.setISD_ItemName(binding.titleFourteen.getText().toString());
            // Paths are joined with commas by appending one after each and cutting the last; ["a",
            // "b"] gives "a,b,", then "a,b".
            StringBuilder stringBuilder = new StringBuilder();
            for (String s : finalUpLoadPhotos) {
                stringBuilder.append(s + ",");
            }
            // With an empty photo list the length is 0, so substring(0, -1) throws and the catch
            // block ends the screen.
            String finalPhotos = stringBuilder.substring(0, stringBuilder.length() - 1);
            info9.setISD_ItemValue(finalPhotos);
            info9.setISD_Sort(9);
            consumables.add(info9);

            TaskDetailUpdateInfo info10 = new TaskDetailUpdateInfo();
            info10.setISD_ID(0);
            info10.setISD_ISM_ID(updateInfos.get(0).getISD_ISM_ID());
            info10.setISD_STF_ID(updateInfos.get(0).getISD_STF_ID());
            info10.setISD_ItemName(binding.titleThirteen.getText().toString());
            // Address and coordinates share one value split by "$"; address "X" at 30.5, 114.3
            // gives "X$30.5$114.3", and with no fix yet both numbers are "0.0".
            String forthAddress = binding.headerText.getText().toString() + "$" + latitude + "$" + longitude;
            info10.setISD_ItemValue(forthAddress);
            info10.setISD_Sort(10);
            consumables.add(info10);

        } catch (Exception e) {
            ToastUtils.showShort("数据错误！");
            ActivityUtil.getInstance().finishActivity(TaskDetailActivity.class);
            if (getActivity() != null) {
                getActivity().finish();
            }
            e.printStackTrace();
        }

        return consumables;
    }

    /**
     * Only RESULT_OK with a non-null intent is handled; canceled results keep the current position
     * and photos.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (data == null) return;
            switch (requestCode) {
                // Request code 100 returns an address and a LatLng; both must be present,
                // otherwise a toast asks to fetch the position again.
                case 100:
                    String address = data.getStringExtra("addressDescription");
                    LatLng latLng = data.getParcelableExtra("latLng");
                    if (!TextUtils.isEmpty(address) && latLng != null) {

                        ((ClinicalProfessionalVisitsFragmentBinding2) dataBinding).headerText.setText(address);

                        latitude = latLng.latitude;

                        longitude = latLng.longitude;
                        // A fix still on its way no longer replaces the picked place.
                        if (locationService != null) {
                            locationService.unregisterListener(locationListener);
                        }

                        ViewUtils.moveMapTo(baiduMap, latitude, longitude);

                    } else {
                        ToastUtils.showShort("位置信息获取失败，请重新获取");
                    }
                    break;
                // Each picked image adds its compressed path to the grid list, so photos from
                // repeated picks accumulate until removed.
                case PictureConfig.CHOOSE_REQUEST://选择图片
                    List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                    if (images != null) {
                        for (LocalMedia media : images) {
                            photoPaths.add(media.getCompressPath());
                        }
                        photoAdapter.notifyDataSetChanged();
                    }
                    break;
            }
        }
    }

    /**
     * The MapView is told of resume and pause around the fragment's own callbacks so the map
     * pauses and resumes with the screen.
     */
    @Override
    public void onResume() {
        ((ClinicalProfessionalVisitsFragmentBinding2) dataBinding).mapView.onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        ((ClinicalProfessionalVisitsFragmentBinding2) dataBinding).mapView.onPause();
        super.onPause();
    }

    /**
     * The location service is stopped before the map layer and MapView are shut down, so no late
     * fix reaches a destroyed map.
     */
    @Override
    public void onDestroy() {
        if (locationService != null) {
            locationService.unregisterListener(locationListener);
            locationService.stop();
        }
        // Turns off the location layer enabled in initView before the MapView itself is destroyed.
        baiduMap.setMyLocationEnabled(false);
        //在onDestroy时执行地图的onDestroy，实现地图生命周期管理
        ((ClinicalProfessionalVisitsFragmentBinding2) dataBinding).mapView.onDestroy();

        super.onDestroy();
    }
}
