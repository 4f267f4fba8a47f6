/*
 * Drives a hospital inventory form with five text inputs, a hospital name matched against loaded
 * research units, a service-mode radio group, three three-column media grids and a map-backed
 * location. initView wires the views and listeners, requests location permission and, when
 * detailId is positive, asks the view model for the stored detail. The view model's results come
 * back through the LiveData observers registered in initObservableData, each of which is given
 * this fragment. Media picks arrive in onActivityResult and are appended to the lists behind each
 * grid. handleAction(1) checks the fields, snapshots and splits the media lists, sets submitMode,
 * and then starts either one upload call or the final task upload. The rows for that upload come
 * from buildTaskItems for a new record, or from buildDetailUpdateInfos once a detail has been
 * loaded.
 */
package com.zenvira.tender.ui.task.v3;

import com.permissionx.guolindev.PermissionX;
import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Keep;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import app.helper.TaskUiUtils;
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
import app.popup.PopupHelper;
import com.azhon.basic.base.AddressCallback;
import app.util.ViewUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.manager.PictureCacheManager;
import app.adapter.ImageGridAdapter;
import app.databinding.HospitalInventoryBinding3;
import app.task.listener.TaskViewModel;
import app.task.listeners.HospitalImageClickListener;
import app.task.listeners.HospitalInventoryCheckedListener;
import app.task.listeners.HospitalInventoryDataObserver;
import app.task.listeners.HospitalInventoryDataObserver2;
import app.task.listeners.HospitalInventoryDataObserver3;
import app.task.listeners.HospitalInventoryDataObserver4;
import app.task.listeners.HospitalInventoryDateClickListener;
import app.task.listeners.HospitalInventoryDropDownTouchListener;
import app.task.listeners.HospitalInventoryLocationCallback;
import app.task.listeners.HospitalInventoryMapPermissionCallback;
import app.task.listeners.HospitalInventoryDetailObserver;
import app.task.listeners.HospitalInventoryPhotoClickListener;
import app.task.listeners.HospitalInventoryPhotoDeleteListener;
import app.task.listeners.HospitalInventoryPhotoDeleteListener2;
import app.task.listeners.HospitalInventoryPhotoDeleter;
import app.task.listeners.HospitalInventoryPhotoDeleterB;
import app.task.listeners.HospitalInventoryVideoDeleteListener;
import app.task.listeners.HospitalInventorySearchTouchListener;
import app.task.listeners.HospitalInventoryTouchListener;
import app.task.listeners.HospitalInventoryTouchListener2;
import app.task.listeners.HospitalInventoryUploadObserver;
import app.task.listeners.HospitalInventoryMediaClickListener;
import app.task.listeners.InventoryDropDownTouchListener;
import app.task.listeners.InventoryPhotoDeleteListener;
import com.permissionx.guolindev.request.PermissionBuilder;
import com.zenvira.tender.R;
import com.zenvira.tender.bean.CustomerTerListInfo;
import com.zenvira.tender.bean.TaskDetailUpdateInfo;
import com.zenvira.tender.bean.TaskItem;
import com.zenvira.tender.map.LocationService;
import com.zenvira.tender.ui.work.TaskDetailActivity;
import com.zenvira.tender.utils.CompressPhotoUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Description: (医院库存信息收集)
 */
public class HospitalInventoryDataCollectionFragmentV3 extends BaseFragment<TaskViewModel, HospitalInventoryBinding3>
        implements AddressCallback {

    /**
     * Index of the piece that onAddressSelected keeps after splitting the chosen text on spaces; 0
     * keeps the part before the first space.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Written into every row built by buildTaskItems as STF_STS_ID. buildDetailUpdateInfos does
     * not use it and takes its ids from detailInfos instead.
     */
    public int stsId;
    /**
     * When above 0, initView sets loadingShown, shows the loading layout and requests this detail.
     * The no-argument constructor leaves it at 0, which skips loading and sends submissions down
     * the new-record path.
     */
    public int detailId;
    /**
     * When false, the action button is hidden and the month view and five inputs are disabled. The
     * touch listeners, length limits, territory load and reject notice are all skipped. The same
     * value is passed to each grid adapter.
     */
    public boolean editable;
    /**
     * Shown in the header layout only when non-empty; otherwise the header's visibility is not
     * touched.
     */
    public String headerText;
    /**
     * dictCode, dictId and statusCode are only forwarded to loadCustomerTerritories, and only in
     * editable mode.
     */
    public int dictCode;
    public int dictId;
    public int statusCode;
    /**
     * Displayed after a fixed prefix in the reject layout, only when the form is editable and the
     * text is non-empty.
     */
    public String rejectReason;
    /**
     * Set in handleAction(1) before any rows are built, then copied into every built row. It is 1
     * when validationMode is 1, or when every text value and all three media lists are filled;
     * otherwise it is 2.
     */
    public int submitMode;//提交方式

    /**
     * Only element 0 is read here, for its ISM and STF ids, so it must hold at least one entry
     * before buildDetailUpdateInfos runs. While it is empty, showError treats errors as failures
     * of the detail load.
     */
    public List<TaskDetailUpdateInfo> detailInfos = new ArrayList<>();
    /**
     * These five inputs get the 200-character limit, focus clearing and read-only disabling.
     * etHospital is not among them and is handled by its own watcher.
     */
    public List<MyAutoCompleteTextView> inputViews = new ArrayList<>();
    /**
     * Null until startLocation creates it. LocationCallback sets it back to null after a rejected
     * fix so that startLocation builds a new one.
     */
    public LocationService locationService;
    /**
     * Replaced together with locationService in startLocation, so the unregister calls in this
     * class pass the callback that was registered with the current service.
     */
    public LocationCallback locationCallback;

    public BaiduMap baiduMap;
    /**
     * Both stay 0.0 until a fix or a picked place sets them. Both row builders append them after
     * the location text.
     */
    public double latitude, longitude; //当前经纬度
    /**
     * Searched by exact, case-sensitive equality of CT_Name against the hospital text, both in the
     * hospital watcher and in handleAction(2).
     */
    public List<CustomerTerListInfo.ResearchUnitBean> researchUnits = new ArrayList<>();
    /**
     * Each adapter is built over its picked list. onActivityResult appends to that list and then
     * calls notifyDataSetChanged on the matching adapter.
     */
    public ImageGridAdapter photoAdapter;
    public ImageGridAdapter attachmentAdapter;
    public ImageGridAdapter videoAdapter;
    /**
     * Each media kind has three lists. picked* backs the grid and receives new picks; *List is
     * refilled from picked* at every submit; upload* holds the entries of *List that do not start
     * with http.
     */
    public ArrayList<String> photoList = new ArrayList<>();//全部照片 = 上传照片+已上传照片
    public ArrayList<String> uploadPhotos = new ArrayList<>();// 要上穿的照片
    public ArrayList<String> pickedPhotos = new ArrayList<>();// 上传照片 + 已上传照片
    public ArrayList<String> attachmentList = new ArrayList<>();//全部照片 = 上传照片+已上传照片
    public ArrayList<String> uploadAttachments = new ArrayList<>();// 要上穿的照片
    public ArrayList<String> pickedAttachments = new ArrayList<>();// 上传照片 + 已上传照片
    public ArrayList<String> videoList = new ArrayList<>();//全部照片 = 上传照片+已上传照片
    public ArrayList<String> uploadVideos = new ArrayList<>();// 要上穿的照片
    public ArrayList<String> pickedVideos = new ArrayList<>();// 上传照片 + 已上传照片
    // the same lists under the names the photo upload observer uses
    public final ArrayList<String> uploadedUrls = photoList;
    public final ArrayList<String> extraImages = attachmentList;
    public final ArrayList<String> pendingEditImages = uploadAttachments;
    public final ArrayList<String> pendingFiles = uploadVideos;


    /**
     * The same list object is passed to TaskUiUtils.addViewText for each of the five labels.
     */
    public List<String> dropdownOptions = new ArrayList<>();

    /**
     * Becomes true only when initView starts a detail load. It selects the update path in
     * handleAction(1), and while detailInfos is empty it routes showError to the content area.
     */
    public boolean loadingShown;
    /**
     * Holds the CT_ID of the last research unit whose name matched the hospital text, and stays 0
     * until a match. It is sent as the CT_ID row with sort 2.
     */
    public int selectedCtId;
    /**
     * Any value other than 1 skips every required check and lets submitMode be derived from which
     * fields are filled.
     */
    public int validationMode;//为1时校验必填项

    /**
     * Fragments need a public no-argument constructor to be recreated. Built this way, every int
     * stays 0 and editable stays false, so the form opens read-only, with no detail load and no
     * header.
     */
    @Keep
    public HospitalInventoryDataCollectionFragmentV3() {
    }


    /**
     * Only stores the arguments. submitMode, selectedCtId and the coordinates keep their defaults
     * until later calls set them.
     */
    public HospitalInventoryDataCollectionFragmentV3(int stsId, int detailId, boolean editable, String headerText, int dictCode, int dictId, int statusCode, String rejectReason, int validationMode) {
        this.stsId = stsId;
        this.detailId = detailId;
        this.editable = editable;
        this.headerText = headerText;
        this.dictCode = dictCode;
        this.dictId = dictId;
        this.statusCode = statusCode;
        this.rejectReason = rejectReason;
        this.validationMode = validationMode;
    }

    /**
     * Returns only the layout resource id; all view setup happens in initView.
     */
    @Override
    public int onCreate() {
        return R.layout.fragment_hospital_inventory_data_collection_v3;
    }

    /**
     * ViewModelProvider(this) scopes the model to this fragment, so one instance is reused for as
     * long as the fragment's ViewModelStore lives.
     */
    @Override
    public TaskViewModel initViewModel() {
        return new ViewModelProvider(this).get(TaskViewModel.class);
    }

    /**
     * Each LiveData is observed with the fragment as lifecycle owner, so values are delivered only
     * while it is at least started, and the observers are removed when it is destroyed.
     */
    @Override
    public void initObservableData() {
        viewModel.uploadPathsData.observe(this, new HospitalInventoryDataObserver(this));
        viewModel.pendingUploadData.observe(this, new HospitalInventoryDataObserver2(this));
        viewModel.imageUploadData.observe(this, new HospitalInventoryDataObserver3(this));
        viewModel.successData.observe(this, new HospitalInventoryUploadObserver(this));
        viewModel.customerTerData.observe(this, new HospitalInventoryDataObserver4(this));
        viewModel.updateDetailData.observe(this, new HospitalInventoryDetailObserver(this));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {
        dataBinding.setFragment(this);
        //页面输入框
        inputViews.add(dataBinding.etDept);
        inputViews.add(dataBinding.etContact);
        inputViews.add(dataBinding.etDate);
        inputViews.add(dataBinding.etPerson);
        inputViews.add(dataBinding.etReason);

        List<String> options1 = dropdownOptions;
        TaskUiUtils.addViewText(dataBinding.tvDeptLabel, options1);
        List<String> options2 = dropdownOptions;
        TaskUiUtils.addViewText(dataBinding.tvContactLabel, options2);
        List<String> options3 = dropdownOptions;
        TaskUiUtils.addViewText(dataBinding.tvDateLabel, options3);
        List<String> options4 = dropdownOptions;
        TaskUiUtils.addViewText(dataBinding.tvPersonLabel, options4);
        List<String> options5 = dropdownOptions;
        TaskUiUtils.addViewText(dataBinding.tvReasonLabel, options5);
        // With a null or empty headerText the header layout keeps whatever visibility the layout
        // gives it.
        if (!TextUtils.isEmpty(headerText)) {
            dataBinding.layoutHeader.setVisibility(View.VISIBLE);
            dataBinding.tvHeader.setText(headerText);
        }
        // Nested scrolling is turned off on each grid so that it moves with the page instead of
        // scrolling on its own; each grid shows three items per row.
        dataBinding.rvPhoto.setLayoutManager(new GridLayoutManager(getContext(), 3));
        dataBinding.rvPhoto.setNestedScrollingEnabled(false);
        // editable is passed in so the adapter receives the same editing state as the rest of the
        // form.
        photoAdapter = new ImageGridAdapter(pickedPhotos, editable);
        dataBinding.rvPhoto.setAdapter(photoAdapter);
        // Each grid gets its own click, delete and long-click listener objects, and each of those
        // objects is given this fragment.
        photoAdapter.clickListener = new HospitalImageClickListener(this);
        photoAdapter.deleteListener = new HospitalInventoryPhotoDeleterB(this);
        photoAdapter.longClickListener = new HospitalInventoryPhotoDeleter(this);

        dataBinding.rvAttachment.setLayoutManager(new GridLayoutManager(getContext(), 3));
        dataBinding.rvAttachment.setNestedScrollingEnabled(false);
        attachmentAdapter = new ImageGridAdapter(pickedAttachments, editable);
        dataBinding.rvAttachment.setAdapter(attachmentAdapter);
        attachmentAdapter.clickListener = new HospitalInventoryPhotoClickListener(this);
        attachmentAdapter.deleteListener = new HospitalInventoryPhotoDeleteListener2(this);
        attachmentAdapter.longClickListener = new HospitalInventoryPhotoDeleteListener(this);

        dataBinding.rvVideo.setLayoutManager(new GridLayoutManager(getContext(), 3));
        dataBinding.rvVideo.setNestedScrollingEnabled(false);
        videoAdapter = new ImageGridAdapter(pickedVideos, editable);
        dataBinding.rvVideo.setAdapter(videoAdapter);
        videoAdapter.clickListener = new HospitalInventoryMediaClickListener(this);
        videoAdapter.deleteListener = new HospitalInventoryVideoDeleteListener(this);
        videoAdapter.longClickListener = new InventoryPhotoDeleteListener(this);

        //设置地图定位
        baiduMap = dataBinding.mapView.getMap();
        baiduMap.setMyLocationEnabled(true);
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);//普通地图 (MAP_TYPE_SATELLITE 卫星)
        baiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(17));// 设置缩放级别17
        // Attached in both modes; in read-only mode the month view is disabled further down
        // instead.
        dataBinding.tvMonth.setOnClickListener(new HospitalInventoryDateClickListener(this));

        // Attached in both modes. Read-only mode disables only the five inputs and the month view,
        // not this radio group.
        dataBinding.rgService.setOnCheckedChangeListener(new HospitalInventoryCheckedListener(this));
        if (editable) {
            // Each of the five inputs gets its own touch listener class, and only in editable
            // mode.
            dataBinding.etDept.setOnTouchListener(new HospitalInventorySearchTouchListener(this));
            dataBinding.etContact.setOnTouchListener(new HospitalInventoryTouchListener(this));
            dataBinding.etDate.setOnTouchListener(new HospitalInventoryTouchListener2(this));
            dataBinding.etPerson.setOnTouchListener(new InventoryDropDownTouchListener(this));
            dataBinding.etReason.setOnTouchListener(new HospitalInventoryDropDownTouchListener(this));
            //设置输入框限制
            for (int i = 0; i < inputViews.size(); i++) {
                inputViews.get(i).setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            }
            // The territory results arrive through the customerTerData observer registered in
            // initObservableData.
            viewModel.loadCustomerTerritories(dictCode, dictId, statusCode);
            //监听医院输入的变化
            dataBinding.etHospital.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Every research unit is scanned, so if names repeat, the last match sets the
                    // level and selectedCtId. If no name matches, both keep their previous values,
                    // and selectedCtId stays 0 if nothing ever matched and no CT_ID was stored.
                    for (int y = 0; y < researchUnits.size(); y++) {
                        if (dataBinding.etHospital.getText().toString().equals(researchUnits.get(y).getCT_Name())) {
                            dataBinding.tvLevel.setText(researchUnits.get(y).getCTC_UnitLevel());
                            selectedCtId = researchUnits.get(y).getCT_ID();
                        }
                    }
                }
            });

            //驳回内容
            if (!TextUtils.isEmpty(rejectReason)) {
                dataBinding.layoutReject.setVisibility(View.VISIBLE);
                TaskUiUtils.appendAndSetText(TaskUiUtils.newBuilderWith("驳回内容："), rejectReason, dataBinding.tvReject);
            }
        } else {
            // In read-only mode the action button disappears and the month view and five inputs
            // are locked, while etHospital and the radio group stay as they are.
            dataBinding.layoutAction.btnAction.setVisibility(View.GONE);
            dataBinding.tvMonth.setEnabled(false);
            ViewUtils.disableInput(inputViews);
        }
        //获取详情信息
        if (detailId > 0) {
            loadingShown = true;
            showLoadingLayout(dataBinding.layoutContent, null);
            viewModel.loadTaskDetailUpdate(detailId);
        }
        // Fine and coarse location are requested on every initView, in both modes, and the result
        // goes to HospitalInventoryLocationCallback.
        String[] permissions = {
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
        };

        List<String> permissionList = new ArrayList<>(Arrays.asList(permissions));

        Set<String> allPermission = new HashSet<>(permissionList);
        Set<String> sepPermission = new HashSet<>();

        boolean permissionBackgroundLocation = false;
        if (allPermission.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
            int sdkInt = Build.VERSION.SDK_INT;

            ApplicationInfo applicationInfo = getContext() != null ? getContext().getApplicationInfo() : getActivity().getApplicationInfo();
            int targetSdkVersion = applicationInfo.targetSdkVersion;

            if (sdkInt >= Build.VERSION_CODES.R && targetSdkVersion >= Build.VERSION_CODES.R) {
                allPermission.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                permissionBackgroundLocation = true;
            } else if (sdkInt < Build.VERSION_CODES.Q) {
                allPermission.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                sepPermission.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
            }
        }

        // The HashSet is copied back into a list, so the order in which the permissions are passed
        // is not fixed.
        PermissionX.init(this).permissions(new ArrayList<>(allPermission)).request(new HospitalInventoryLocationCallback(this));
    }
    //调用百度地图的定位服务
    public final void startLocation() {
        if (null == locationService) {
            locationService = new LocationService(Utils.getApp());
            locationCallback = new LocationCallback();
            locationService.registerListener(locationCallback);
            locationService.start();
        }
    }


    @Override
    public void onDestroy() {
        if (null != locationService) {
            locationService.unregisterListener(locationCallback);
            locationService.stop();
        }
        baiduMap.setMyLocationEnabled(false);
        dataBinding.mapView.onDestroy();
        // The picture cache is cleared in one of two ways, chosen by the Utils device checks:
        // CompressPhotoUtils.deleteImage, or the picture library's image cache directory for this
        // context.
        if (Utils.isHarmonyOs() || Utils.isEmuiQ()) {
            //鸿蒙系统
            CompressPhotoUtils.deleteImage();
        } else {
            PictureCacheManager.deleteCacheDirFile(getContext(), PictureMimeType.ofImage());
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        dataBinding.mapView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        dataBinding.mapView.onResume();
        super.onResume();

    }

    @Override
    public void showError(Object errorMsg) {
        // While the detail-loading layout is in use, errors replace the content area. Otherwise
        // they appear as a short toast.
        // After the detail has loaded, a failed submit only shows a toast.
        if (loadingShown && detailInfos.isEmpty()) {
            showErrorView(dataBinding.layoutContent, errorMsg);
        } else {
            ToastUtils.showErrorShort(errorMsg);
        }
    }

    /**
     * Action 0 requests location permission again, 1 submits the form and 2 shows the level popup;
     * any other value does nothing.
     */
    public void handleAction(int action) {
        switch (action) {
            case 0:
                //获取定位信息
                ViewUtils.clearFocus(inputViews);
                String[] permissions = {
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                };

                List<String> permissionList = new ArrayList<>(Arrays.asList(permissions));

                Set<String> allPermission = new HashSet<>(permissionList);
                Set<String> sepPermission = new HashSet<>();

                boolean permissionBackgroundLocation = false;
                if (allPermission.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                    int sdkInt = Build.VERSION.SDK_INT;

                    ApplicationInfo applicationInfo = getContext() != null ? getContext().getApplicationInfo() : getActivity().getApplicationInfo();
                    int targetSdkVersion = applicationInfo.targetSdkVersion;

                    if (sdkInt >= Build.VERSION_CODES.R && targetSdkVersion >= Build.VERSION_CODES.R) {
                        allPermission.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                        permissionBackgroundLocation = true;
                    } else if (sdkInt < Build.VERSION_CODES.Q) {
                        allPermission.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                        sepPermission.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                    }
                }

                // Unlike initView, this request sends its result to
                // HospitalInventoryMapPermissionCallback.
                PermissionX.init(this).permissions(new ArrayList<>(allPermission)).request(new HospitalInventoryMapPermissionCallback(this));

                break;
            case 1:
                //操作提交
                ViewUtils.clearFocus(inputViews);
                // The double-click guard runs before the network check. Without a network
                // connection only a toast is shown and nothing is uploaded.
                if (!Utils.isFastDoubleClick()) {
                    if (NetCheckUtil.checkNet(getContext())) {
                        //判断是否填值
                        String hospitalName = TaskUiUtils.getTrimmedText(dataBinding.etHospital);
                        String deptName = TaskUiUtils.getTrimmedInputText(dataBinding.etDept);
                        String contactName = TaskUiUtils.getTrimmedInputText(dataBinding.etContact);
                        String date = TaskUiUtils.getTrimmedInputText(dataBinding.etDate);
                        String personName = TaskUiUtils.getTrimmedInputText(dataBinding.etPerson);
                        String reasonName = TaskUiUtils.getTrimmedInputText(dataBinding.etReason);
                        String month = TaskUiUtils.getTrimmedText(dataBinding.tvMonth);

                        // The required fields are checked in form order, and only the first empty
                        // one is reported. For example, with the hospital filled and the
                        // department empty, the department label's message is shown and the method
                        // returns before any later check.
                        if (validationMode == 1 && TextUtils.isEmpty(hospitalName)) {
                            ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(dataBinding.tvHospitalLabel, TaskUiUtils.newBuilderWith("请选择")));
                            return;
                        } else if (validationMode == 1 && TextUtils.isEmpty(deptName)) {
                            ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(dataBinding.tvDeptLabel, TaskUiUtils.newBuilderWith("请填写")));
                            return;
                        } else if (validationMode == 1 && TextUtils.isEmpty(contactName)) {
                            ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(dataBinding.tvContactLabel, TaskUiUtils.newBuilderWith("请填写")));
                            return;
                        } else if (validationMode == 1 && TextUtils.isEmpty(date)) {
                            ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(dataBinding.tvDateLabel, TaskUiUtils.newBuilderWith("请填写")));
                            return;
                        } else if (validationMode == 1 && TextUtils.isEmpty(personName)) {
                            ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(dataBinding.tvPersonLabel, TaskUiUtils.newBuilderWith("请填写")));
                            return;
                        } else if (validationMode == 1 && TextUtils.isEmpty(reasonName)) {
                            ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(dataBinding.tvReasonLabel, TaskUiUtils.newBuilderWith("请填写")));
                            return;
                        } else if (validationMode == 1 && TextUtils.isEmpty(month)) {
                            ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(dataBinding.tvMonthLabel, TaskUiUtils.newBuilderWith("请选择")));
                            return;
                        }

                        //刷新照片
                        photoList.clear();
                        photoList.addAll(pickedPhotos);
                        if (validationMode == 1&&photoList.size() == 0) {
                            ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(dataBinding.tvPhotoLabel, TaskUiUtils.newBuilderWith("请上传")));
                            return;
                        }

                        attachmentList.clear();
                        attachmentList.addAll(pickedAttachments);
                        if (validationMode == 1 && attachmentList.size() == 0) {
                            ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(dataBinding.tvAttachmentLabel, TaskUiUtils.newBuilderWith("请上传")));
                            return;
                        }

                        videoList.clear();
                        videoList.addAll(pickedVideos);
                        // With validationMode 1, zero videos shows the label message, exactly one
                        // shows a separate fixed message, and two or more pass.
                        if (validationMode == 1) {
                            if (videoList.size() == 0) {
                                ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(dataBinding.tvVideoLabel, TaskUiUtils.newBuilderWith("请上传")));
                                return;
                            } else if (videoList.size() < 2) {
                                ToastUtils.showShort("请上传2张以上相关照片");
                                return;
                            }
                        }


                        // The location check applies only while layoutLocation is visible and the
                        // location text is empty.
                        if (validationMode == 1 && dataBinding.layoutLocation.getVisibility() == View.VISIBLE && TaskUiUtils.isViewTextEmpty(dataBinding.tvLocation)) {
                            ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(dataBinding.tvLocationLabel, TaskUiUtils.newBuilderWith("请添加")));
                            return;
                        } else {
                            //待上传照片
                            uploadPhotos.clear();
                            if (photoList.size() > 0) {
                                for (int i = 0; i < photoList.size(); i++) {
                                    String s = photoList.get(i);
                                    if (!s.startsWith("http")) {
                                        //不带http则提交上传
                                        uploadPhotos.add(s);
                                    }
                                }
                            }

                            //待上传文件
                            uploadAttachments.clear();
                            if (attachmentList.size() > 0) {
                                for (int i = 0; i < attachmentList.size(); i++) {
                                    String s = attachmentList.get(i);
                                    if (!s.startsWith("http")) {
                                        //不带http则提交上传
                                        uploadAttachments.add(s);
                                    }
                                }
                            }
                            //待上传视频
                            uploadVideos.clear();
                            if (videoList.size() > 0) {
                                for (int i = 0; i < videoList.size(); i++) {
                                    String s = videoList.get(i);
                                    if (!s.startsWith("http")) {
                                        //不带http则提交上传
                                        uploadVideos.add(s);
                                    }
                                }
                            }
                            //根据表单内容管理方式设置
                            if(validationMode==1){
                                submitMode=1;
                            }else {
                                if (!TextUtils.isEmpty(hospitalName)
                                        && !TextUtils.isEmpty(deptName)
                                        && !TextUtils.isEmpty(contactName)
                                        && !TextUtils.isEmpty(date)
                                        && !TextUtils.isEmpty(personName)
                                        && !TextUtils.isEmpty(reasonName)
                                        && !TextUtils.isEmpty(month)
                                        && !photoList.isEmpty()
                                        && !attachmentList.isEmpty()
                                        && !videoList.isEmpty()
                                ) {
                                    submitMode = 1;
                                } else {
                                    submitMode = 2;
                                }
                            }

                            // Only one request starts here, for the first non-empty kind in the
                            // order photos, attachments, videos. When none applies, the rows are
                            // built and sent at once with the flag true. The detail path sends
                            // only the local subsets, while the new-record path sends each whole
                            // list, http entries included.
                            showDialog("任务上传中...");
                            if (loadingShown) {
                                if (uploadPhotos.size() > 0) {
                                    viewModel.uploadPhotos(uploadPhotos);
                                } else if (uploadAttachments.size() > 0) {
                                    // The attachment subset goes to viewModel.uploadSignatures,
                                    // and the video subset below goes to
                                    // viewModel.uploadAttachments.
                                    viewModel.uploadSignatures(uploadAttachments);
                                } else if (uploadVideos.size() > 0) {
                                    viewModel.uploadAttachments(uploadVideos);
                                } else {
                                    // At this point all three upload subsets are empty, so the
                                    // media rows carry only entries that start with http.
                                    viewModel.uploadPendingTasks(buildDetailUpdateInfos(photoList, attachmentList, videoList), true);
                                }
                            } else {
                                if (photoList.size() > 0) {
                                    viewModel.uploadPhotos(photoList);
                                } else if (attachmentList.size() > 0) {
                                    viewModel.uploadSignatures(attachmentList);
                                } else if (videoList.size() > 0) {
                                    viewModel.uploadAttachments(videoList);
                                } else {
                                    viewModel.uploadTasks(buildTaskItems(stsId, photoList, attachmentList, videoList), true);
                                }
                            }
                        }
                    } else {
                        ToastUtils.showShort("当前网络不可用");
                    }
                }
                break;
            case 2:
                //按所选医院匹配 CTC_MoneyLever
                String area = "";
                for (int x = 0; x < researchUnits.size(); x++) {
                    if (dataBinding.etHospital.getText().toString().equals(researchUnits.get(x).getCT_Name())) {
                        area = researchUnits.get(x).getCTC_MoneyLever();
                    }
                }
                if(!TextUtils.isEmpty(area)){
                    ArrayList<String> areas = new ArrayList<>();
                    areas.add(area);
                    PopupHelper.showList(areas, dataBinding.tvLevelLabel);
                }

                break;
        }

    }

    /**
     * 选择结果回调，取空格前的部分显示
     *
     * @param address
     */
    @Override
    public void onAddressSelected(String address) {
        if (!TextUtils.isEmpty(address)) {
            String[] split = address.split(" ");
            dataBinding.tvMonth.setText(split[DEFAULT_INDEX]);
        }
    }


    /**
     * 构建任务项目
     */
    public final List<TaskItem> buildTaskItems(int stsId, List<String> photoList, List<String> attachmentList, List<String> videoList) {
        ArrayList<TaskItem> entities = new ArrayList<>();
        TaskItem entity = new TaskItem();
        entity.setSTF_STS_ID(stsId);
        entity.setSTF_ISD_ItemName(dataBinding.tvHospitalLabel.getText().toString());
        entity.setSTF_ISD_ItemValue(dataBinding.etHospital.getText().toString());
        entity.setSTF_Sort(1);
        TaskItem entity1 = TaskUiUtils.addTaskAndCreate(submitMode, entity, entities, entity);

        // The CT_ID row, sort 2, carries selectedCtId, which is 0 when no hospital name has
        // matched.
        TaskUiUtils.appendIntAndSetTask(TaskUiUtils.setTaskIdNameNewBuilder(stsId, entity1, "CT_ID"), selectedCtId, "", entity1, 2);

        TaskItem entity2 = TaskUiUtils.addTaskAndCreate(submitMode, entity1, entities, entity1);
        entity2.setSTF_STS_ID(stsId);
        entity2.setSTF_ISD_ItemName(dataBinding.tvLevelLabel.getText().toString());
        entity2.setSTF_ISD_ItemValue(dataBinding.tvLevel.getText().toString());
        entity2.setSTF_Sort(3);

        TaskItem entity3 = TaskUiUtils.addTaskAndCreate(submitMode, entity2, entities, entity2);
        entity3.setSTF_STS_ID(stsId);
        entity3.setSTF_ISD_ItemName(dataBinding.tvFourthLabel.getText().toString());
        entity3.setSTF_ISD_ItemValue(dataBinding.tvFourthValue.getText().toString());
        entity3.setSTF_Sort(4);

        TaskItem entity5 = TaskUiUtils.addTaskAndCreate(submitMode, entity3, entities, entity3);
        entity5.setSTF_STS_ID(stsId);
        entity5.setSTF_ISD_ItemName(dataBinding.tvFifthLabel.getText().toString());
        entity5.setSTF_ISD_ItemValue(dataBinding.tvFifthValue.getText().toString());
        entity5.setSTF_Sort(5);

        TaskItem entity6 = TaskUiUtils.addTaskAndCreate(submitMode, entity5, entities, entity5);
        entity6.setSTF_STS_ID(stsId);
        entity6.setSTF_ISD_ItemName(dataBinding.tvDeptLabel.getText().toString());
        entity6.setSTF_ISD_ItemValue(dataBinding.etDept.getText().toString());
        entity6.setSTF_Sort(6);

        TaskItem entity7 = TaskUiUtils.addTaskAndCreate(submitMode, entity6, entities, entity6);
        entity7.setSTF_STS_ID(stsId);
        entity7.setSTF_ISD_ItemName(dataBinding.tvContactLabel.getText().toString());
        entity7.setSTF_ISD_ItemValue(dataBinding.etContact.getText().toString());
        entity7.setSTF_Sort(7);

        TaskItem entity8 = TaskUiUtils.addTaskAndCreate(submitMode, entity7, entities, entity7);
        entity8.setSTF_STS_ID(stsId);
        entity8.setSTF_ISD_ItemName(dataBinding.tvDateLabel.getText().toString());
        entity8.setSTF_ISD_ItemValue(dataBinding.etDate.getText().toString());
        entity8.setSTF_Sort(8);

        TaskItem entity9 = TaskUiUtils.addTaskAndCreate(submitMode, entity8, entities, entity8);
        entity9.setSTF_STS_ID(stsId);
        entity9.setSTF_ISD_ItemName(dataBinding.tvPersonLabel.getText().toString());
        entity9.setSTF_ISD_ItemValue(dataBinding.etPerson.getText().toString());
        entity9.setSTF_Sort(9);

        TaskItem entity10 = TaskUiUtils.addTaskAndCreate(submitMode, entity9, entities, entity9);
        entity10.setSTF_STS_ID(stsId);
        entity10.setSTF_ISD_ItemName(dataBinding.tvReasonLabel.getText().toString());
        entity10.setSTF_ISD_ItemValue(dataBinding.etReason.getText().toString());
        entity10.setSTF_Sort(10);

        TaskItem entity11 = TaskUiUtils.addTaskAndCreate(submitMode, entity10, entities, entity10);
        entity11.setSTF_STS_ID(stsId);
        entity11.setSTF_ISD_ItemName(dataBinding.tvMonthLabel.getText().toString());
        entity11.setSTF_ISD_ItemValue(dataBinding.tvMonth.getText().toString());
        entity11.setSTF_Sort(11);


        //服务方式
        TaskItem entityMirCode = TaskUiUtils.addTaskAndCreate(submitMode, entity11, entities, entity11);
        TaskUiUtils.setTaskIdAndName(stsId, entityMirCode, "服务方式");
        String mirCode = null;
        switch (dataBinding.rgService.getCheckedRadioButtonId()) {
            case R.id.rb1:
                mirCode = "拜访";
                break;
            case R.id.rb2:
                mirCode = "电话";
                break;
            case R.id.rb3:
                mirCode = "微信";
                break;
            default:
                break;
        }
        TaskUiUtils.setTaskValueSortOnly(entityMirCode, mirCode, 12);
        TaskUiUtils.addTaskWithCategory(submitMode, entityMirCode, entities, entityMirCode);


        // Media rows join every entry, local paths and http entries alike, with commas. A null or
        // empty list still yields a row with an empty value, so sorts 13 to 15 are always present.
        if (photoList != null && photoList.size() > 0) {
            entity = new TaskItem();
            entity.setSTF_STS_ID(stsId);
            StringBuilder builder = TaskUiUtils.setTaskNameNewBuilder(dataBinding.tvPhotoLabel, entity);
            for (String item : photoList) {
                TaskUiUtils.appendConcat(item, ",", builder);
            }
            TaskUiUtils.setTaskValueSubstring(builder, 1, 0, entity, 13);
            TaskUiUtils.addTaskWithCategory(submitMode, entity, entities, entity);

        } else {
            entity = new TaskItem();
            entity.setSTF_STS_ID(stsId);
            TaskUiUtils.setTaskNameValueSort(dataBinding.tvPhotoLabel, entity, "", 13);
            TaskUiUtils.addTaskWithCategory(submitMode, entity, entities, entity);
        }
        if (attachmentList != null && attachmentList.size() > 0) {
            entity = new TaskItem();
            entity.setSTF_STS_ID(stsId);
            StringBuilder builder = TaskUiUtils.setTaskNameNewBuilder(dataBinding.tvAttachmentLabel, entity);
            for (String item : attachmentList) {
                TaskUiUtils.appendConcat(item, ",", builder);
            }
            TaskUiUtils.setTaskValueSubstring(builder, 1, 0, entity, 14);
            TaskUiUtils.addTaskWithCategory(submitMode, entity, entities, entity);
        } else {
            entity = new TaskItem();
            entity.setSTF_STS_ID(stsId);
            TaskUiUtils.setTaskNameValueSort(dataBinding.tvAttachmentLabel, entity, "", 14);
            TaskUiUtils.addTaskWithCategory(submitMode, entity, entities, entity);

        }
        if (videoList != null && videoList.size() > 0) {
            entity = new TaskItem();
            entity.setSTF_STS_ID(stsId);
            StringBuilder builder = TaskUiUtils.setTaskNameNewBuilder(dataBinding.tvVideoLabel, entity);
            for (String item : videoList) {
                TaskUiUtils.appendConcat(item, ",", builder);
            }
            // Drops the trailing comma left by the loop: entries a and b give "a,b," and then
            // "a,b".
            entity.setSTF_ISD_ItemValue(builder.substring(0, builder.length() - 1));
        } else {
            entity = new TaskItem();
            entity.setSTF_STS_ID(stsId);
            entity.setSTF_ISD_ItemName(dataBinding.tvVideoLabel.getText().toString());
            entity.setSTF_ISD_ItemValue("");

        }
        // The sort number 15 and the final add are shared by both video branches.
        entity.setSTF_Sort(15);
        TaskUiUtils.addTaskWithCategory(submitMode, entity, entities, entity);
        //定位信息
        if (dataBinding.layoutLocation.getVisibility() == View.VISIBLE) {
            entity = new TaskItem();
            entity.setSTF_STS_ID(stsId);
            StringBuilder builder = TaskUiUtils.setTaskNameNewBuilder(dataBinding.tvLocationLabel, entity);
            TaskUiUtils.appendViewTextAndSuffix(dataBinding.tvLocation, builder, "$");
            TaskUiUtils.appendDoubleToTaskValue(builder.append(latitude).append("$"), longitude, entity, 16);
            TaskUiUtils.addTaskWithCategory(submitMode, entity, entities, entity);
        }
        return entities;
    }

    /**
     * Builds the update rows for a loaded detail, with the same fields and sort numbers 1 to 16 as
     * buildTaskItems. Each row has ISD_ID 0, takes its ISM and STF ids from detailInfos element 0,
     * and carries submitMode in IDT_SysCateGoryControl. Any exception, such as get(0) on an empty
     * detailInfos, shows a toast, finishes TaskDetailActivity and the host activity, and returns
     * the rows added before the failure.
     */
    public final List<TaskDetailUpdateInfo> buildDetailUpdateInfos(List<String> photos, List<String> attachments, List<String> videos) {
        List<TaskDetailUpdateInfo> entities = new ArrayList<>();
        try {
            TaskDetailUpdateInfo entity = new TaskDetailUpdateInfo();
            entity.setISD_ID(0);
            entity.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            entity.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            entity.setISD_ItemName(dataBinding.tvHospitalLabel.getText().toString());
            entity.setISD_ItemValue(dataBinding.etHospital.getText().toString());
            entity.setISD_Sort(1);
            entity.setIDT_SysCateGoryControl(submitMode);
            entities.add(entity);

            TaskDetailUpdateInfo entity1 = new TaskDetailUpdateInfo();
            entity1.setISD_ID(0);
            entity1.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            entity1.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            entity1.setISD_ItemName("CT_ID");
            // String concatenation turns the int into text; for example, 0 becomes "0".
            entity1.setISD_ItemValue("" + selectedCtId);
            entity1.setISD_Sort(2);
            entity1.setIDT_SysCateGoryControl(submitMode);
            entities.add(entity1);

            TaskDetailUpdateInfo entity2 = new TaskDetailUpdateInfo();
            entity2.setISD_ID(0);
            entity2.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            entity2.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            entity2.setISD_ItemName(dataBinding.tvLevelLabel.getText().toString());
            entity2.setISD_ItemValue(dataBinding.tvLevel.getText().toString());
            entity2.setISD_Sort(3);
            entity2.setIDT_SysCateGoryControl(submitMode);
            entities.add(entity2);

            TaskDetailUpdateInfo entity3 = new TaskDetailUpdateInfo();
            entity3.setISD_ID(0);
            entity3.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            entity3.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            entity3.setISD_ItemName(dataBinding.tvFourthLabel.getText().toString());
            entity3.setISD_ItemValue(dataBinding.tvFourthValue.getText().toString());
            entity3.setISD_Sort(4);
            entity3.setIDT_SysCateGoryControl(submitMode);
            entities.add(entity3);


            TaskDetailUpdateInfo entity5 = new TaskDetailUpdateInfo();
            entity5.setISD_ID(0);
            entity5.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            entity5.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            entity5.setISD_ItemName(dataBinding.tvFifthLabel.getText().toString());
            entity5.setISD_ItemValue(dataBinding.tvFifthValue.getText().toString());
            entity5.setISD_Sort(5);
            entity5.setIDT_SysCateGoryControl(submitMode);
            entities.add(entity5);
            TaskDetailUpdateInfo entity6 = new TaskDetailUpdateInfo();
            entity6.setISD_ID(0);
            entity6.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            entity6.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            entity6.setISD_ItemName(dataBinding.tvDeptLabel.getText().toString());
            entity6.setISD_ItemValue(dataBinding.etDept.getText().toString());
            entity6.setISD_Sort(6);
            entity6.setIDT_SysCateGoryControl(submitMode);
            entities.add(entity6);
            TaskDetailUpdateInfo entity7 = new TaskDetailUpdateInfo();
            entity7.setISD_ID(0);
            entity7.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            entity7.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            entity7.setISD_ItemName(dataBinding.tvContactLabel.getText().toString());
            entity7.setISD_ItemValue(dataBinding.etContact.getText().toString());
            entity7.setISD_Sort(7);
            entity7.setIDT_SysCateGoryControl(submitMode);
            entities.add(entity7);

            TaskDetailUpdateInfo entity8 = new TaskDetailUpdateInfo();
            entity8.setISD_ID(0);
            entity8.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            entity8.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            entity8.setISD_ItemName(dataBinding.tvDateLabel.getText().toString());
            entity8.setISD_ItemValue(dataBinding.etDate.getText().toString());
            entity8.setISD_Sort(8);
            entity8.setIDT_SysCateGoryControl(submitMode);
            entities.add(entity8);

            TaskDetailUpdateInfo entity9 = new TaskDetailUpdateInfo();
            entity9.setISD_ID(0);
            entity9.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            entity9.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            entity9.setISD_ItemName(dataBinding.tvPersonLabel.getText().toString());
            entity9.setISD_ItemValue(dataBinding.etPerson.getText().toString());
            entity9.setISD_Sort(9);
            entity9.setIDT_SysCateGoryControl(submitMode);
            entities.add(entity9);

            TaskDetailUpdateInfo entit10 = new TaskDetailUpdateInfo();
            entit10.setISD_ID(0);
            entit10.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            entit10.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            entit10.setISD_ItemName(dataBinding.tvReasonLabel.getText().toString());
            entit10.setISD_ItemValue(dataBinding.etReason.getText().toString());
            entit10.setISD_Sort(10);
            entit10.setIDT_SysCateGoryControl(submitMode);
            entities.add(entit10);

            TaskDetailUpdateInfo entit11 = new TaskDetailUpdateInfo();
            entit11.setISD_ID(0);
            entit11.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            entit11.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            entit11.setISD_ItemName(dataBinding.tvMonthLabel.getText().toString());
            entit11.setISD_ItemValue(dataBinding.tvMonth.getText().toString());
            entit11.setISD_Sort(11);
            entit11.setIDT_SysCateGoryControl(submitMode);
            entities.add(entit11);

            //服务方式
            TaskDetailUpdateInfo entit12 = new TaskDetailUpdateInfo();
            entit12.setISD_ID(0);
            entit12.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            entit12.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            // Unlike buildTaskItems, which uses a fixed name for this row, the name is read here
            // from tvServiceLabel. With no radio button checked the value is null.
            entit12.setISD_ItemName(dataBinding.tvServiceLabel.getText().toString());
            String value = null;
            switch (dataBinding.rgService.getCheckedRadioButtonId()) {
                case R.id.rb1:
                    value = "拜访";
                    break;
                case R.id.rb2:
                    value = "电话";
                    break;
                case R.id.rb3:
                    value = "微信";
                    break;
                default:
                    break;
            }
            entit12.setISD_ItemValue(value);
            entit12.setISD_Sort(12);
            entit12.setIDT_SysCateGoryControl(submitMode);
            entities.add(entit12);


            if (photos != null && photos.size() > 0) {
                TaskDetailUpdateInfo entity13 = new TaskDetailUpdateInfo();
                entity13.setISD_ID(0);
                entity13.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
                entity13.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
                entity13.setISD_ItemName(dataBinding.tvPhotoLabel.getText().toString());
                StringBuilder builder = new StringBuilder();
                // The trailing comma is removed after the loop; a single entry x becomes "x," and
                // then "x".
                for (String item : photos) {
                    builder.append(item + ",");
                }
                entity13.setISD_ItemValue(builder.substring(0, builder.length() - 1));
                entity13.setISD_Sort(13);
                entity13.setIDT_SysCateGoryControl(submitMode);
                entities.add(entity13);
            } else {
                TaskDetailUpdateInfo entity13 = new TaskDetailUpdateInfo();
                entity13.setISD_ID(0);
                entity13.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
                entity13.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
                entity13.setISD_ItemName(dataBinding.tvPhotoLabel.getText().toString());
                entity13.setISD_ItemValue("");
                entity13.setISD_Sort(13);
                entity13.setIDT_SysCateGoryControl(submitMode);
                entities.add(entity13);
            }
            if (attachments != null && attachments.size() > 0) {
                TaskDetailUpdateInfo entity14 = new TaskDetailUpdateInfo();
                entity14.setISD_ID(0);
                entity14.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
                entity14.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
                entity14.setISD_ItemName(dataBinding.tvAttachmentLabel.getText().toString());
                StringBuilder builder = new StringBuilder();
                for (String item : attachments) {
                    builder.append(item + ",");
                }
                entity14.setISD_ItemValue(builder.substring(0, builder.length() - 1));
                entity14.setISD_Sort(14);
                entity14.setIDT_SysCateGoryControl(submitMode);
                entities.add(entity14);
            } else {
                TaskDetailUpdateInfo entity14 = new TaskDetailUpdateInfo();
                entity14.setISD_ID(0);
                entity14.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
                entity14.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
                entity14.setISD_ItemName(dataBinding.tvAttachmentLabel.getText().toString());
                entity14.setISD_ItemValue("");
                entity14.setISD_Sort(14);
                entity14.setIDT_SysCateGoryControl(submitMode);
                entities.add(entity14);
            }
            if (videos != null && videos.size() > 0) {
                TaskDetailUpdateInfo entity15 = new TaskDetailUpdateInfo();
                entity15.setISD_ID(0);
                entity15.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
                entity15.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
                entity15.setISD_ItemName(dataBinding.tvVideoLabel.getText().toString());
                StringBuilder builder = new StringBuilder();
                for (String item : videos) {
                    builder.append(item + ",");
                }
                entity15.setISD_ItemValue(builder.substring(0, builder.length() - 1));
                entity15.setISD_Sort(15);
                entity15.setIDT_SysCateGoryControl(submitMode);
                entities.add(entity15);
            } else {
                TaskDetailUpdateInfo entity15 = new TaskDetailUpdateInfo();
                entity15.setISD_ID(0);
                entity15.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
                entity15.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
                entity15.setISD_ItemName(dataBinding.tvVideoLabel.getText().toString());
                entity15.setISD_ItemValue("");
                entity15.setISD_Sort(15);
                entity15.setIDT_SysCateGoryControl(submitMode);
                entities.add(entity15);
            }
            //定位信息
            if (dataBinding.layoutLocation.getVisibility() == View.VISIBLE) {
                TaskDetailUpdateInfo entit16 = new TaskDetailUpdateInfo();
                entit16.setISD_ID(0);
                entit16.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
                entit16.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
                entit16.setISD_ItemName(dataBinding.tvLocationLabel.getText().toString());
                // The value has the form text$latitude$longitude. For example, text "Plaza" with
                // 30.5 and 114.25 gives "Plaza$30.5$114.25". With no fix or picked place yet, both
                // coordinates print as 0.0.
                StringBuilder builder = new StringBuilder(dataBinding.tvLocation.getText().toString());
                entit16.setISD_ItemValue(builder.append("$")
                        .append(latitude)
                        .append("$")
                        .append(longitude)
                        .toString());
                entit16.setISD_Sort(16);
                entit16.setIDT_SysCateGoryControl(submitMode);
                entities.add(entit16);
            }
        } catch (Exception e) {
            // Two activities are closed here: TaskDetailActivity through ActivityUtil, then this
            // fragment's own activity when it is attached.
            ToastUtils.showShort("数据错误！");
            ActivityUtil.getInstance().finishActivity(TaskDetailActivity.class);
            if (getActivity() != null) {
                getActivity().finish();
            }
            e.printStackTrace();
        }

        return entities;
    }

    /**
     * 获取当前位置
     */
    public class LocationCallback extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            if (null != bdLocation) {
                // Returns early once the binding no longer has a map view, so late fixes leave the
                // map alone.
                if (null == dataBinding.mapView) {
                    return;
                }
                int errorCode = bdLocation.getLocType();
                // Location types 62 and 67 show their toasts and return without restarting the
                // service, and the stored coordinates stay as they were.
                if (errorCode == 62) {
                    ToastUtils.showShort("定位失败，无法获取任何有效定位依据");
                    return;
                } else if (errorCode == 67) {
                    ToastUtils.showShort("定位失败，请您检查您的网络状态");
                    return;
                }
                //获取经纬度
                double lat = bdLocation.getLatitude();
                double lng = bdLocation.getLongitude();

                String location = bdLocation.getLocationDescribe();
                // A leading 在 is dropped from the description, and only the rest is shown.
                if (!TextUtils.isEmpty(location) && location.startsWith("在")) {
                    //去除开头的“在”
                    location = location.substring(1);
                }
                // A fix is accepted only when latitude and longitude are both above 0 and the
                // description is non-empty. For example, a longitude of -0.1 counts as a failure.
                // Nothing here stops the service after an accepted fix, so any later fix it
                // delivers overwrites the shown place.
                if (!(lat <= 0) && !(lng <= 0) && !TextUtils.isEmpty(location)) {
                    latitude = lat;
                    longitude = lng;
                    dataBinding.tvLocation.setText(location);
                    ViewUtils.moveMapTo(baiduMap, latitude, longitude);
                } else {
                    //定位失败 ，关闭定位 并启动定位
                    if (null != locationService) {
                        locationService.unregisterListener(locationCallback);
                        locationService.stop();
                        locationService = null;
                    }
                    startLocation();
                }
            }
        }
    }

    /**
     * Only RESULT_OK with non-null data is handled. Request code 100 carries a picked place, and
     * picks under CHOOSE_REQUEST, 166 and 909 go to the photo, attachment and video lists
     * respectively.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case 100:
                    //位置选择
                    String addressDescription = data.getStringExtra("addressDescription");
                    LatLng latLng = data.getParcelableExtra("latLng");
                    // Both extras are required. If either is missing, a toast is shown and the
                    // previous location text and coordinates stay unchanged.
                    if (TextUtils.isEmpty(addressDescription) || latLng == null) {
                        ToastUtils.showShort("位置信息获取失败，请重新获取");
                        return;
                    }
                    dataBinding.tvLocation.setText(addressDescription);
                    latitude = latLng.latitude;
                    longitude = latLng.longitude;
                    // A fix still on its way no longer replaces the picked place.
                    if (null != locationService) {
                        locationService.unregisterListener(locationCallback);
                    }
                    //重新展示
                    ViewUtils.moveMapTo(baiduMap, latitude, longitude);
                    break;

                case PictureConfig.CHOOSE_REQUEST:
                    //照片
                    List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);

                    // A null result returns without a refresh. Otherwise each item's compress path
                    // is appended in order with no duplicate check, so picking the same file twice
                    // adds it twice.
                    if (localMedias == null) return;
                    for (LocalMedia media : localMedias) {
                        pickedPhotos.add(media.getCompressPath());
                    }
                    photoAdapter.notifyDataSetChanged();
                    break;

                case 166:
                    List<LocalMedia> localMedias1 = PictureSelector.obtainMultipleResult(data);

                    if (localMedias1 == null) return;
                    // Same handling as the photo case, but the paths go to pickedAttachments and
                    // the attachment grid is refreshed.
                    for (LocalMedia media : localMedias1) {
                        pickedAttachments.add(media.getCompressPath());
                    }
                    attachmentAdapter.notifyDataSetChanged();
                    break;
                case 909:
                    List<LocalMedia> localMedias2 = PictureSelector.obtainMultipleResult(data);

                    if (localMedias2 == null) return;
                    // Same handling again, appending to pickedVideos and refreshing the video
                    // grid.
                    for (LocalMedia media : localMedias2) {
                        pickedVideos.add(media.getCompressPath());
                    }
                    videoAdapter.notifyDataSetChanged();
                    break;
                // Other request codes are ignored.
                default:
                    break;
            }
        }
    }
}
