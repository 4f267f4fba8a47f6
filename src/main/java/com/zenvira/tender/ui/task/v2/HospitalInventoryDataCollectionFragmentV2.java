/*
 * Collects one hospital inventory record: eight text inputs, a value chosen in tvPicker, a
 * three-way service-method radio group, three photo grids and an optional location on a Baidu map,
 * all sent through TaskViewModel. initView wires the views, starts the detail load when detailId
 * is above zero and asks for location permission. handleAction(1) checks the input, copies each
 * grid's paths into its upload list, sets categoryControl and starts the first upload step.
 * createTaskItems builds the rows for a new record and createDetailInfos builds them for an
 * existing one; both read the same views, categoryControl, latitude and longitude.
 * onActivityResult and the inner LocationListener write photos and places into the same lists and
 * fields that the submit path reads, and several list fields are reachable under a second name.
 */
package com.zenvira.tender.ui.task.v2;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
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

import com.azhon.basic.base.AddressCallback;
import app.helper.TaskUiUtils;
import app.util.ViewUtils;
import app.adapter.ImageGridAdapter;
import app.databinding.HospitalInventoryBinding2;
import app.task.listener.TaskViewModel;
import app.ui.task.listeners2.HospitalInventoryCheckedChangeListener;
import app.ui.task.listeners2.HospitalInventoryDataObserver;
import app.ui.task.listeners2.HospitalInventoryDataObserver2;
import app.ui.task.listeners2.HospitalInventoryDataObserver3;
import app.ui.task.listeners2.HospitalInventoryDataObserver4;
import app.ui.task.listeners2.HospitalInventoryDataTouchListener;
import app.ui.task.listeners2.HospitalInventoryDateClickListener;
import app.ui.task.listeners2.HospitalInventoryDeleteListener;
import app.ui.task.listeners2.HospitalInventoryImageClickListener;
import app.ui.task.listeners2.HospitalInventoryImageClickListener2;
import app.ui.task.listeners2.HospitalInventoryLocationCallback;
import app.ui.task.listeners2.HospitalInventoryLocationPermissionCallback;
import app.ui.task.listeners2.HospitalInventoryLookupTouchListener;
import app.ui.task.listeners2.HospitalInventoryPhotoClickListener;
import app.ui.task.listeners2.HospitalInventoryPhotoDeleteListener;
import app.ui.task.listeners2.HospitalInventoryPhotoDeleteListener2;
import app.ui.task.listeners2.HospitalInventorySearchTouchListener;
import app.ui.task.listeners2.HospitalInventorySearchTouchListener2;
import app.ui.task.listeners2.HospitalInventoryTouchListener;
import app.ui.task.listeners2.HospitalInventoryTouchListener2;
import app.ui.task.listeners2.HospitalInventoryTouchListener3;
import app.ui.task.listeners2.HospitalInventoryUploadObserver;
import app.ui.task.listeners2.HospitalPhotoDeleteListener;
import app.ui.task.listeners2.ImageGridClickListener;
import app.ui.task.listeners2.InventoryDropdownTouchListener;
import app.ui.task.listeners2.InventoryPhotoDeleteListener;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.PermissionBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 医院盘点数据采集任务页面
 */
public class HospitalInventoryDataCollectionFragmentV2 extends BaseFragment<TaskViewModel, HospitalInventoryBinding2>
        implements AddressCallback {

    /**
     * Index 0. It selects the entry of detailInfos whose ISM and STF ids every detail row copies,
     * and it is the start offset when the trailing comma is cut from a joined photo string.
     */
    public static final int DEFAULT_INDEX = 0;

    // 百度地图服务
    public LocationService locationService;
    /**
     * Created together with locationService in startLocation. The same instance is kept so it can
     * be unregistered from the service in onActivityResult, in onDestroy and after a rejected fix.
     */
    public HospitalInventoryDataCollectionFragmentV2.LocationListener locationListener;
    /**
     * Coordinates of the last accepted fix or picked place. They stay 0.0 until one arrives, and
     * row 14 of both submit lists writes them after the address.
     */
    public double latitude, longitude;
    /**
     * Taken from the map view in initView and used without a null check in onDestroy and in every
     * map move, so initView must have run before those.
     */
    public BaiduMap baiduMap;

    // 任务编号
    public int stsId;

    // 详情id，大于0时加载详情数据
    public int detailId;

    // 是否可编辑
    public boolean editable;

    // 页面标题
    public String title;

    // 驳回内容
    public String rejectContent;

    // 提交类型，为1时校验必填项
    public int submitType;

    // 详情数据
    public List<TaskDetailUpdateInfo> detailInfos = new ArrayList<>();
    /**
     * The same list object that detailInfos held at construction, under a second name. Adding to
     * either name changes both, but assigning a new list to detailInfos would leave this name on
     * the old list.
     */
    public final List<TaskDetailUpdateInfo> items = detailInfos;

    // 输入框列表
    public List<MyAutoCompleteTextView> inputViews = new ArrayList<>();

    // 图片
    public ImageGridAdapter photoAdapter1;
    /**
     * photoAdapter2 drives the second grid and photoAdapter3 the third. Each adapter is built on
     * its photoPathsN list, so onActivityResult appends to that list and then calls
     * notifyDataSetChanged on the matching adapter.
     */
    public ImageGridAdapter photoAdapter2;
    public ImageGridAdapter photoAdapter3;
    /**
     * For each group N, photoPathsN is what the grid shows, photoUploadN is the copy taken at
     * submit time, and localPhotosN holds the entries of that copy that do not start with "http".
     */
    public ArrayList<String> photoUpload1 = new ArrayList<>();
    public ArrayList<String> localPhotos1 = new ArrayList<>();
    public ArrayList<String> photoPaths1 = new ArrayList<>();
    public ArrayList<String> photoUpload2 = new ArrayList<>();
    public ArrayList<String> localPhotos2 = new ArrayList<>();
    public ArrayList<String> photoPaths2 = new ArrayList<>();
    public ArrayList<String> photoUpload3 = new ArrayList<>();
    public ArrayList<String> localPhotos3 = new ArrayList<>();
    public ArrayList<String> photoPaths3 = new ArrayList<>();
    // the same lists under the names the grid listeners and the upload observers use
    public final ArrayList<String> photoPaths = photoPaths1;
    /**
     * Each alias is the very list object named on the right, not a copy. Clearing photoUpload1 in
     * handleAction also empties imagePaths and taskItems, and the same holds for every pair here.
     */
    public final ArrayList<String> imageUrls = photoPaths2;
    public final ArrayList<String> imagePaths = photoUpload1;
    /**
     * taskItems and imagePaths are both photoUpload1, so three names reach one list.
     */
    public final ArrayList<String> taskItems = photoUpload1;
    public final ArrayList<String> detailItems = photoUpload2;
    /**
     * detailItems and newSignatures both name photoUpload2, the list passed to uploadSignatures
     * outside detail mode. localSignatures below names localPhotos2, the list passed in detail
     * mode.
     */
    public final ArrayList<String> newSignatures = photoUpload2;
    /**
     * pendingPaths is photoUpload3, the group that must hold at least two photos when submitType
     * is 1.
     */
    public final ArrayList<String> pendingPaths = photoUpload3;
    public final ArrayList<String> localSignatures = localPhotos2;
    /**
     * attachmentPaths and pendingUpdatePaths both name localPhotos3, the list that
     * uploadAttachments receives in detail mode.
     */
    public final ArrayList<String> attachmentPaths = localPhotos3;
    public final ArrayList<String> pendingUpdatePaths = localPhotos3;

    /**
     * Shared list that initView passes to TaskUiUtils.addViewText together with each of the eight
     * labels.
     */
    public List<String> dropdownOptions = new ArrayList<>();
    /**
     * Set to 1 or 2 in handleAction(1) just before any upload starts. createTaskItems and
     * createDetailInfos copy it into every row they build.
     */
    public int categoryControl;
    /**
     * Set to true only in initView, when detailId is above zero. It selects the detail upload path
     * in handleAction and, while detailInfos is still empty, the error view in showError.
     */
    public boolean isDetailMode;

    /**
     * The system uses this no-argument constructor when it recreates the fragment. On that path
     * the fields keep their defaults (detailId 0, editable false, title null), because only the
     * other constructor sets them.
     */
    @Keep
    public HospitalInventoryDataCollectionFragmentV2() {
    }

    /**
     * 构造函数
     *
     * @param stsId 任务id
     * @param detailId 详情id
     * @param editable 状态可否编辑
     * @param title 页面标题
     * @param rejectContent 驳回内容
     * @param submitType 提交类型
     */
    public HospitalInventoryDataCollectionFragmentV2(int stsId, int detailId, boolean editable, String title, String rejectContent, int submitType) {
        // The values are kept in plain fields and read later by initView, handleAction and the row
        // builders.
        this.stsId = stsId;
        this.detailId = detailId;
        this.editable = editable;
        this.title = title;
        this.rejectContent = rejectContent;
        // With submitType 1, handleAction refuses to submit while any input, the picker, a photo
        // group or a visible location is empty. Any other value lets partial data through, and
        // then categoryControl becomes 2 when something is missing.
        this.submitType = submitType;
    }

    /**
     * Registers five observers on the view model's data, each created with this fragment so it can
     * reach the shared lists and fields. The fragment is also passed as the owner of every
     * observation.
     */
    @Override
    public void initObservableData() {
        viewModel.uploadPathsData.observe(this, new HospitalInventoryDataObserver(this));
        viewModel.pendingUploadData.observe(this, new HospitalInventoryDataObserver4(this));
        viewModel.imageUploadData.observe(this, new HospitalInventoryDataObserver2(this));
        viewModel.successData.observe(this, new HospitalInventoryUploadObserver(this));
        viewModel.updateDetailData.observe(this, new HospitalInventoryDataObserver3(this));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {
        // Hands the fragment to the layout binding so the layout's variables can refer to its
        // members.
        dataBinding.setFragment(this);

        // 初始化输入框列表
        inputViews.add(dataBinding.etInput1);
        // inputViews follows the order etInput1 to etInput8. ViewUtils.resetInputs and
        // ViewUtils.lockInputs each receive the whole list.
        inputViews.add(dataBinding.etInput2);
        inputViews.add(dataBinding.etInput3);
        inputViews.add(dataBinding.etInput4);
        inputViews.add(dataBinding.etInput5);
        inputViews.add(dataBinding.etInput6);
        inputViews.add(dataBinding.etInput7);
        inputViews.add(dataBinding.etInput8);
        // Each of the eight labels is passed to addViewText together with the shared
        // dropdownOptions list.
        TaskUiUtils.addViewText(dataBinding.tvLabel1, dropdownOptions);
        TaskUiUtils.addViewText(dataBinding.tvLabel2, dropdownOptions);
        TaskUiUtils.addViewText(dataBinding.tvLabel3, dropdownOptions);
        TaskUiUtils.addViewText(dataBinding.tvLabel4, dropdownOptions);
        TaskUiUtils.addViewText(dataBinding.tvLabel5, dropdownOptions);
        TaskUiUtils.addViewText(dataBinding.tvLabel6, dropdownOptions);
        TaskUiUtils.addViewText(dataBinding.tvLabel7, dropdownOptions);
        TaskUiUtils.addViewText(dataBinding.tvLabel8, dropdownOptions);
        // 状态横幅
        if (!TextUtils.isEmpty(title)) {
            // The title banner is shown only when a non-empty title was given; otherwise it keeps
            // its layout default.
            dataBinding.layoutTitle.setVisibility(View.VISIBLE);
            dataBinding.tvTitle.setText(title);
        }
        // 初始化三组图片列表
        dataBinding.rvPhotos1.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // Each grid has three columns. Nested scrolling is turned off so the grid does not take
        // scroll gestures from the page around it.
        dataBinding.rvPhotos1.setNestedScrollingEnabled(false);
        // The adapter is built on photoPaths1 itself, so later additions to that list appear after
        // notifyDataSetChanged. editable is passed in as well.
        photoAdapter1 = new ImageGridAdapter(photoPaths1, editable);
        dataBinding.rvPhotos1.setAdapter(photoAdapter1);
        // Click, delete and long-click handlers each receive the fragment, and each of the three
        // grids uses its own three listener classes.
        photoAdapter1.clickListener = new HospitalInventoryImageClickListener2(this);
        photoAdapter1.deleteListener = new InventoryPhotoDeleteListener(this);
        photoAdapter1.longClickListener = new HospitalInventoryPhotoDeleteListener2(this);

        dataBinding.rvPhotos2.setLayoutManager(new GridLayoutManager(getContext(), 3));
        dataBinding.rvPhotos2.setNestedScrollingEnabled(false);
        photoAdapter2 = new ImageGridAdapter(photoPaths2, editable);
        dataBinding.rvPhotos2.setAdapter(photoAdapter2);
        photoAdapter2.clickListener = new HospitalInventoryImageClickListener(this);
        photoAdapter2.deleteListener = new HospitalPhotoDeleteListener(this);
        photoAdapter2.longClickListener = new HospitalInventoryDeleteListener(this);

        dataBinding.rvPhotos3.setLayoutManager(new GridLayoutManager(getContext(), 3));
        dataBinding.rvPhotos3.setNestedScrollingEnabled(false);
        photoAdapter3 = new ImageGridAdapter(photoPaths3, editable);
        dataBinding.rvPhotos3.setAdapter(photoAdapter3);
        photoAdapter3.clickListener = new ImageGridClickListener(this);
        photoAdapter3.deleteListener = new HospitalInventoryPhotoClickListener(this);
        photoAdapter3.longClickListener = new HospitalInventoryPhotoDeleteListener(this);

        // 地图初始化和配置
        baiduMap = dataBinding.mapView.getMap();
        // The my-location layer is turned on here and off again in onDestroy.
        baiduMap.setMyLocationEnabled(true);
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        // Zoom level 17 is applied once here; later moves go through ViewUtils.moveMapTo.
        MapStatusUpdate update = MapStatusUpdateFactory.zoomTo(17.0f);
        baiduMap.setMapStatus(update);

        // The picker gets its click listener in both modes, and the read-only branch below then
        // disables it.
        dataBinding.tvPicker.setOnClickListener(new HospitalInventoryDateClickListener(this));
        // 服务方式单选框
        dataBinding.rgServiceMethod.setOnCheckedChangeListener(new HospitalInventoryCheckedChangeListener(this));
        // The touch listeners and the 200-character length filters are attached only when the page
        // is editable. A read-only page gets neither and has its inputs locked instead.
        if (editable) {
            // 输入框的触摸监听
            dataBinding.etInput1.setOnTouchListener(new HospitalInventoryTouchListener2(this));
            dataBinding.etInput2.setOnTouchListener(new HospitalInventorySearchTouchListener(this));
            dataBinding.etInput3.setOnTouchListener(new HospitalInventoryLookupTouchListener(this));
            dataBinding.etInput4.setOnTouchListener(new HospitalInventoryTouchListener3(this));
            dataBinding.etInput5.setOnTouchListener(new HospitalInventoryTouchListener(this));
            dataBinding.etInput6.setOnTouchListener(new HospitalInventoryDataTouchListener(this));
            dataBinding.etInput7.setOnTouchListener(new HospitalInventorySearchTouchListener2(this));
            dataBinding.etInput8.setOnTouchListener(new InventoryDropdownTouchListener(this));
            // 输入框的字符长度限制（200个字符）
            dataBinding.etInput1.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            dataBinding.etInput2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            dataBinding.etInput3.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            dataBinding.etInput4.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            dataBinding.etInput5.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            dataBinding.etInput6.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            dataBinding.etInput7.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            dataBinding.etInput8.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            // 驳回框
            if (!TextUtils.isEmpty(rejectContent)) {
                // The reject box appears only on an editable page with a non-empty rejectContent.
                // Its text is the fixed prefix followed by rejectContent.
                dataBinding.layoutReject.setVisibility(View.VISIBLE);
                TaskUiUtils.appendAndSetText(TaskUiUtils.newBuilderWith("驳回内容："), rejectContent, dataBinding.tvReject);
            }
        } else {
            // Read-only page: the action layout is hidden, the picker is disabled and every input
            // in inputViews is locked.
            dataBinding.includeActions.layoutActions.setVisibility(View.GONE);
            dataBinding.tvPicker.setEnabled(false);
            ViewUtils.lockInputs(inputViews);
        }
        // 详情id大于0时加载详情
        if (detailId > 0) {
            // isDetailMode is set before the load starts, so a load error that reaches showError
            // replaces the loading layout instead of showing a toast.
            isDetailMode = true;
            // The loading layout covers layoutContent until the detail arrives or showError swaps
            // it for the error view.
            showLoadingLayout(dataBinding.layoutContent, null);
            viewModel.loadTaskDetailUpdate(detailId);
        }
        // 请求定位权限
        String[] permissions = {
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
        };
        List<String> permissionList = new ArrayList<>(Arrays.asList(permissions));
        Set<String> permissionsSet = new HashSet<>(permissionList);
        Set<String> deniedPermissions = new HashSet<>();
        // 后台定位权限处理
        boolean backgroundApproved = false;
        if (permissionsSet.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
            int sdkVersion = android.os.Build.VERSION.SDK_INT;
            Context ctx = getContext();
            int targetSdkVersion = ctx != null ? ctx.getApplicationInfo().targetSdkVersion : getActivity().getApplicationInfo().targetSdkVersion;

            if (sdkVersion >= 30 && targetSdkVersion >= 30) {
                permissionsSet.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                backgroundApproved = true;
            } else if (sdkVersion < 29) {
                permissionsSet.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                deniedPermissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                backgroundApproved = false;
            }
        }
        // PermissionX receives a new list made from the set, and
        // HospitalInventoryLocationPermissionCallback handles the result. handleAction(0) runs the
        // same request with HospitalInventoryLocationCallback instead.
        PermissionBuilder request = PermissionX.init(this).permissions(new ArrayList<>(permissionsSet));
        request.request(new HospitalInventoryLocationPermissionCallback(this));
    }

    @Override
    public void showError(Object error) {
        // In detail mode the content area is covered by the loading layout. Errors must therefore
        // replace it, or a toast would leave the user on an endless spinner.
        // After the detail has loaded, a failed submit only shows a toast.
        if (isDetailMode && detailInfos.isEmpty()) {
            // 详情模式下显示错误布局
            showErrorView(dataBinding.layoutContent, error);
        } else {
            ToastUtils.showErrorShort(error);
        }
    }

    @Override
    public int onCreate() {
        // Layout id the base class uses for this page; every dataBinding field read in this class
        // comes from it.
        return R.layout.fragment_hospital_inventory_data_collection_v2;
    }

    @Override
    public TaskViewModel initViewModel() {
        // The view model is scoped to this fragment, not to the host activity, so its data lives
        // and ends with this fragment.
        return new ViewModelProvider(this).get(TaskViewModel.class);
    }

    /**
     * 点击事件统一处理
     *
     * @param type 0-定位 1-提交任务
     */
    public void handleAction(int type) {
        // Any type other than 0 or 1 does nothing.
        switch (type) {
            // 定位
            case 0:
                // Both branches call resetInputs on all eight inputs before anything else.
                ViewUtils.resetInputs(inputViews);
                String[] permissions = {
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                };
                List<String> permissionList = new ArrayList<>(Arrays.asList(permissions));
                Set<String> permissionsSet = new HashSet<>(permissionList);
                Set<String> deniedPermissions = new HashSet<>();
                // 后台定位权限处理
                boolean backgroundApproved = false;
                if (permissionsSet.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                    int sdkVersion = android.os.Build.VERSION.SDK_INT;
                    int targetSdkVersion = getContext() != null ? getContext().getApplicationInfo().targetSdkVersion : getActivity().getApplicationInfo().targetSdkVersion;
                    if (sdkVersion >= 30 && targetSdkVersion >= 30) {
                        permissionsSet.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                        backgroundApproved = true;
                    } else if (sdkVersion < 29) {
                        permissionsSet.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                        deniedPermissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                        backgroundApproved = false;
                    }
                }
                // Same fine and coarse location request as in initView, but
                // HospitalInventoryLocationCallback handles the result.
                PermissionBuilder request = PermissionX.init(this).permissions(new ArrayList<>(permissionsSet));
                request.request(new HospitalInventoryLocationCallback(this));
                break;
            // 提交任务
            case 1:
                // resetInputs runs even when the double-click or network check below then stops
                // the submit.
                ViewUtils.resetInputs(inputViews);
                // 防止快速点击导致的重复提交
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                // 网络检查
                if (!NetCheckUtil.checkNet(getContext())) {
                    ToastUtils.showShort("当前网络不可用");
                    return;
                }
                // 数据校验
                String putKF = TaskUiUtils.getTrimmedInputText(dataBinding.etInput1);
                // These trimmed strings serve the checks and the categoryControl choice only. The
                // row builders read the views again instead of using these values.
                String speciality = TaskUiUtils.getTrimmedInputText(dataBinding.etInput2);

                String number = TaskUiUtils.getTrimmedInputText(dataBinding.etInput3);
                String cadre = TaskUiUtils.getTrimmedInputText(dataBinding.etInput4);

                String region = TaskUiUtils.getTrimmedInputText(dataBinding.etInput5);
                String total = TaskUiUtils.getTrimmedInputText(dataBinding.etInput6);

                String area = TaskUiUtils.getTrimmedInputText(dataBinding.etInput7);
                String bed = TaskUiUtils.getTrimmedInputText(dataBinding.etInput8);

                // contacts is the picker text, the ninth field. When it is empty it is reported
                // with tvLabel9 and the "请选择" prefix, unlike the eight typed inputs.
                String contacts = TaskUiUtils.getTrimmedText(dataBinding.tvPicker);

                // With submitType 1 the checks run in screen order and stop at the first gap. If
                // etInput1 and etInput5 are both empty, only tvLabel1's text appears in the toast,
                // after "请填写".
                if (submitType == 1 && TextUtils.isEmpty(putKF)) {
                    ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(dataBinding.tvLabel1, TaskUiUtils.newBuilderWith("请填写")));
                    return;
                }
                if (submitType == 1 && TextUtils.isEmpty(speciality)) {
                    ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(dataBinding.tvLabel2, TaskUiUtils.newBuilderWith("请填写")));
                    return;
                }
                if (submitType == 1 && TextUtils.isEmpty(number)) {
                    ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(dataBinding.tvLabel3, TaskUiUtils.newBuilderWith("请填写")));
                    return;
                }
                if (submitType == 1 && TextUtils.isEmpty(cadre)) {
                    ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(dataBinding.tvLabel4, TaskUiUtils.newBuilderWith("请填写")));
                    return;
                }
                if (submitType == 1 && TextUtils.isEmpty(region)) {
                    ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(dataBinding.tvLabel5, TaskUiUtils.newBuilderWith("请填写")));
                    return;
                }
                if (submitType == 1 && TextUtils.isEmpty(total)) {
                    ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(dataBinding.tvLabel6, TaskUiUtils.newBuilderWith("请填写")));
                    return;
                }
                if (submitType == 1 && TextUtils.isEmpty(area)) {
                    ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(dataBinding.tvLabel7, TaskUiUtils.newBuilderWith("请填写")));
                    return;
                }
                if (submitType == 1 && TextUtils.isEmpty(bed)) {
                    ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(dataBinding.tvLabel8, TaskUiUtils.newBuilderWith("请填写")));
                    return;
                }
                if (submitType == 1 && TextUtils.isEmpty(contacts)) {
                    ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(dataBinding.tvLabel9, TaskUiUtils.newBuilderWith("请选择")));
                    return;
                }
                // Each grid's list is copied before it is checked, replacing whatever an earlier
                // submit left there. Later edits in the grid therefore do not change the lists
                // being uploaded.
                photoUpload1.clear();
                photoUpload1.addAll(photoPaths1);
                if (submitType == 1 && photoUpload1.isEmpty()) {
                    ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(dataBinding.tvPhotoLabel1, TaskUiUtils.newBuilderWith("请上传")));
                    return;
                }
                photoUpload2.clear();
                photoUpload2.addAll(photoPaths2);
                if (submitType == 1 && photoUpload2.isEmpty()) {
                    ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(dataBinding.tvPhotoLabel2, TaskUiUtils.newBuilderWith("请上传")));
                    return;
                }
                photoUpload3.clear();
                photoUpload3.addAll(photoPaths3);
                if (submitType == 1 && photoUpload3.isEmpty()) {
                    ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(dataBinding.tvPhotoLabel3, TaskUiUtils.newBuilderWith("请上传")));
                    return;
                }
                // Group 3 needs two or more photos. With one photo it passes the empty check above
                // and stops here; with two it goes on.
                if (submitType == 1 && photoUpload3.size() < 2) {
                    ToastUtils.showShort("请上传2张以上相关照片");
                    return;
                }
                // The address is required only while the location block is on screen. When that
                // block is hidden, neither this check nor row 14 applies.
                if (submitType == 1 && dataBinding.layoutLocation.getVisibility() == View.VISIBLE) {
                    if (TaskUiUtils.isViewTextEmpty(dataBinding.tvAddress)) {
                        ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(dataBinding.tvLocationLabel, TaskUiUtils.newBuilderWith("请添加")));
                        return;
                    }
                }
                // 筛选出第一组中的本地图片（非 http 地址）
                localPhotos1.clear();
                // An entry counts as remote when it starts with "http", which also matches
                // "https". For a copy holding one such entry and one local file path, localPhotos1
                // ends up with just the file path.
                if (photoUpload1.size() > 0) {
                    for (String photoPath1 : photoUpload1) {
                        if (!photoPath1.startsWith("http")) {
                            localPhotos1.add(photoPath1);
                        }
                    }
                }
                // 筛选出第二组中的本地图片
                localPhotos2.clear();
                // Same split for group 2, into localPhotos2.
                if (photoUpload2.size() > 0) {
                    for (String photoPath2 : photoUpload2) {
                        if (!photoPath2.startsWith("http")) {
                            localPhotos2.add(photoPath2);
                        }
                    }
                }
                // 筛选出第三组中的本地图片
                localPhotos3.clear();
                // Same split for group 3, into localPhotos3.
                if (photoUpload3.size() > 0) {
                    for (String photoPath3 : photoUpload3) {
                        if (!photoPath3.startsWith("http")) {
                            localPhotos3.add(photoPath3);
                        }
                    }
                }
                // 提交类型为1或全部填写完整时为1，否则为2
                if (submitType == 1 || !(TextUtils.isEmpty(putKF)
                        || TextUtils.isEmpty(speciality)
                        || TextUtils.isEmpty(number)
                        || TextUtils.isEmpty(cadre)
                        || TextUtils.isEmpty(region)
                        || TextUtils.isEmpty(total)
                        || TextUtils.isEmpty(area)
                        || TextUtils.isEmpty(bed)
                        || TextUtils.isEmpty(contacts)
                        || photoUpload1.isEmpty()
                        || photoUpload2.isEmpty()
                        || photoUpload3.isEmpty())) {
                    // With submitType 2 and only group 2 empty, the negated or-chain is false, so
                    // categoryControl becomes 2. Both branches open the same loading dialog.
                    categoryControl = 1;
                    // 弹窗
                    showDialog("任务上传中...");
                } else {
                    categoryControl = 2;
                    // 弹窗
                    showDialog("任务上传中...");
                }
                // Only one upload call is made here, for the first group in the order 1, 2, 3 that
                // has photos to send. In detail mode only local paths count, so if group 1 is all
                // remote and group 2 has one local file, localPhotos2 goes to uploadSignatures.
                if (isDetailMode) {
                    // 详情模式只上传本地新增的图片
                    if (localPhotos1.size() > 0) {
                        viewModel.uploadPhotos(localPhotos1);
                    } else if (localPhotos2.size() > 0) {
                        viewModel.uploadSignatures(localPhotos2);
                    } else if (localPhotos3.size() > 0) {
                        viewModel.uploadAttachments(localPhotos3);
                    } else {
                        // Reached in detail mode only when no group has a new local photo. The
                        // rows get the full upload lists, remote entries included, joined with
                        // commas.
                        List<TaskDetailUpdateInfo> options = createDetailInfos(photoUpload1, photoUpload2, photoUpload3);
                        viewModel.uploadPendingTasks(options, true);
                    }
                } else {
                    // Outside detail mode every entry of the upload lists is sent, remote ones
                    // included.
                    if (photoUpload1.size() > 0) {
                        viewModel.uploadPhotos(photoUpload1);
                    } else if (photoUpload2.size() > 0) {
                        viewModel.uploadSignatures(photoUpload2);
                    } else if (photoUpload3.size() > 0) {
                        viewModel.uploadAttachments(photoUpload3);
                    } else {
                        // With no photo in any group the task rows are built and sent at once, so
                        // rows 11 to 13 carry empty values.
                        List<TaskItem> options = createTaskItems(stsId, photoUpload1, photoUpload2, photoUpload3);
                        viewModel.uploadTasks(options, true);
                    }
                }
                break;
        }
    }

    /**
     * 选择结果回调，取空格前的部分显示
     *
     * @param address 选择结果
     */
    @Override
    public void onAddressSelected(String address) {
        if (!TextUtils.isEmpty(address)) {
            // Only the text before the first space is shown: "X Y" shows "X", and text without a
            // space is shown whole. Null or empty input leaves the picker unchanged.
            String date = address.split(" ")[0];
            dataBinding.tvPicker.setText(date);
        }
    }

    /**
     * 上传前处理数据
     *
     * @return 任务数据
     */
    public final List<TaskItem> createTaskItems(int stsId, List<String> paths1, List<String> paths2, List<String> paths3) {
        // Rows go into options in sort order 1 to 13, plus row 14 when the location block is
        // visible. Every row carries stsId, and categoryControl is passed along each time a row is
        // added.
        List<TaskItem> options = new ArrayList<>();
        // 第一行
        TaskItem item1 = new TaskItem();
        // Rows 1 to 8 take their name from a label and their value from the matching input, with
        // the sort number passed as the last argument.
        item1.setSTF_STS_ID(stsId);
        TaskUiUtils.setTaskNameFromView(dataBinding.tvLabel1, item1);
        TaskUiUtils.setTaskValueFromInput(dataBinding.etInput1, item1, 1);
        // 第二行
        TaskItem item2 = TaskUiUtils.addTaskAndCreate(categoryControl, item1, options, item1);
        item2.setSTF_STS_ID(stsId);
        TaskUiUtils.setTaskNameFromView(dataBinding.tvLabel2, item2);
        TaskUiUtils.setTaskValueFromInput(dataBinding.etInput2, item2, 2);
        // 第三行
        TaskItem item3 = TaskUiUtils.addTaskAndCreate(categoryControl, item2, options, item2);
        item3.setSTF_STS_ID(stsId);
        TaskUiUtils.setTaskNameFromView(dataBinding.tvLabel3, item3);
        TaskUiUtils.setTaskValueFromInput(dataBinding.etInput3, item3, 3);
        // 第四行
        TaskItem item4 = TaskUiUtils.addTaskAndCreate(categoryControl, item3, options, item3);
        item4.setSTF_STS_ID(stsId);
        TaskUiUtils.setTaskNameFromView(dataBinding.tvLabel4, item4);
        TaskUiUtils.setTaskValueFromInput(dataBinding.etInput4, item4, 4);
        // 第五行
        TaskItem item5 = TaskUiUtils.addTaskAndCreate(categoryControl, item4, options, item4);
        item5.setSTF_STS_ID(stsId);
        TaskUiUtils.setTaskNameFromView(dataBinding.tvLabel5, item5);
        TaskUiUtils.setTaskValueFromInput(dataBinding.etInput5, item5, 5);
        // 第六行
        TaskItem item6 = TaskUiUtils.addTaskAndCreate(categoryControl, item5, options, item5);
        item6.setSTF_STS_ID(stsId);
        TaskUiUtils.setTaskNameFromView(dataBinding.tvLabel6, item6);
        TaskUiUtils.setTaskValueFromInput(dataBinding.etInput6, item6, 6);
        // 第七行
        TaskItem item7 = TaskUiUtils.addTaskAndCreate(categoryControl, item6, options, item6);
        item7.setSTF_STS_ID(stsId);
        TaskUiUtils.setTaskNameFromView(dataBinding.tvLabel7, item7);
        TaskUiUtils.setTaskValueFromInput(dataBinding.etInput7, item7, 7);
        // 第八行
        TaskItem item8 = TaskUiUtils.addTaskAndCreate(categoryControl, item7, options, item7);
        item8.setSTF_STS_ID(stsId);
        TaskUiUtils.setTaskNameFromView(dataBinding.tvLabel8, item8);
        TaskUiUtils.setTaskValueFromInput(dataBinding.etInput8, item8, 8);
        // 第九行
        TaskItem item9 = TaskUiUtils.addTaskAndCreate(categoryControl, item8, options, item8);
        item9.setSTF_STS_ID(stsId);
        TaskUiUtils.setTaskNameFromView(dataBinding.tvLabel9, item9);
        // Row 9 takes its value from the picker text rather than from an input.
        TaskUiUtils.setTaskValueAndSort(dataBinding.tvPicker, item9, 9);
        // 第十行：服务方式
        TaskItem item10 = TaskUiUtils.addTaskAndCreate(categoryControl, item9, options, item9);
        TaskUiUtils.setTaskIdAndName(stsId, item10, "服务方式");
        // 解析
        String serviceContent = null;
        // If no button is checked or the id matches none of the three, serviceContent stays null
        // and row 10 stores that null.
        switch (dataBinding.rgServiceMethod.getCheckedRadioButtonId()) {
            case R.id.rb1:
                serviceContent = "拜访";
                break;
            case R.id.rb2:
                serviceContent = "电话";
                break;
            case R.id.rb3:
                serviceContent = "微信";
                break;
        }
        TaskUiUtils.setTaskValue(item10, serviceContent, 10);
        // Row 10 is added with addTaskWithCategory. Rows 11 to 14 are each created new and added
        // the same way, not chained.
        TaskUiUtils.addTaskWithCategory(categoryControl, item10, options, item10);
        // 第十一行：第一组图片
        if (paths1 != null && paths1.size() > 0) {
            // 图片
            TaskItem item11 = new TaskItem();
            item11.setSTF_STS_ID(stsId);
            // When group 1 has paths, each path is appended to the builder followed by a comma,
            // and setTaskValueSubstring stores the result. Without paths the row is still sent
            // with an empty value, so rows 11 to 13 are always present.
            StringBuilder image = TaskUiUtils.setTaskNameNewBuilder(dataBinding.tvPhotoLabel1, item11);
            for (String url : paths1) {
                TaskUiUtils.appendConcat(url, ",", image);
            }
            TaskUiUtils.setTaskValueSubstring(image, 1, DEFAULT_INDEX, item11, 11);
            TaskUiUtils.addTaskWithCategory(categoryControl, item11, options, item11);
        } else {
            // 非图片
            TaskItem item11 = new TaskItem();
            item11.setSTF_STS_ID(stsId);
            TaskUiUtils.setTaskNameValueAndSort(dataBinding.tvPhotoLabel1, item11, "", 11);
            TaskUiUtils.addTaskWithCategory(categoryControl, item11, options, item11);
        }
        // 第十二行：第二组图片
        if (paths2 != null && paths2.size() > 0) {
            // 图片
            TaskItem item12 = new TaskItem();
            item12.setSTF_STS_ID(stsId);
            StringBuilder image = TaskUiUtils.setTaskNameNewBuilder(dataBinding.tvPhotoLabel2, item12);
            for (String url : paths2) {
                TaskUiUtils.appendConcat(url, ",", image);
            }
            TaskUiUtils.setTaskValueSubstring(image, 1, DEFAULT_INDEX, item12, 12);
            TaskUiUtils.addTaskWithCategory(categoryControl, item12, options, item12);
        } else {
            // 非图片
            TaskItem item12 = new TaskItem();
            item12.setSTF_STS_ID(stsId);
            TaskUiUtils.setTaskNameValueAndSort(dataBinding.tvPhotoLabel2, item12, "", 12);
            TaskUiUtils.addTaskWithCategory(categoryControl, item12, options, item12);
        }
        // 第十三行：第三组图片
        if (paths3 != null && paths3.size() > 0) {
            // 图片
            TaskItem item13 = new TaskItem();
            item13.setSTF_STS_ID(stsId);
            StringBuilder image = TaskUiUtils.setTaskNameNewBuilder(dataBinding.tvPhotoLabel3, item13);
            for (String url : paths3) {
                TaskUiUtils.appendConcat(url, ",", image);
            }
            // The last character, the comma added after the final path, is cut off before the
            // value is stored.
            String result = image.substring(DEFAULT_INDEX, image.length() - 1);
            item13.setSTF_ISD_ItemValue(result);
            item13.setSTF_Sort(13);
            TaskUiUtils.addTaskWithCategory(categoryControl, item13, options, item13);
        } else {
            // 非图片
            TaskItem item13 = new TaskItem();
            item13.setSTF_STS_ID(stsId);
            // With no photos in group 3 the row still goes out, with the label text as its name
            // and an empty value.
            item13.setSTF_ISD_ItemName(dataBinding.tvPhotoLabel3.getText().toString());
            item13.setSTF_ISD_ItemValue("");
            item13.setSTF_Sort(13);
            TaskUiUtils.addTaskWithCategory(categoryControl, item13, options, item13);
        }
        // 第十四行：位置，值为 地址$纬度$经度
        if (dataBinding.layoutLocation.getVisibility() == View.VISIBLE) {
            // Row 14 exists only when the location block is visible, so the list holds 13 or 14
            // rows.
            TaskItem item14 = new TaskItem();
            item14.setSTF_STS_ID(stsId);
            StringBuilder builder = TaskUiUtils.setTaskNameNewBuilder(dataBinding.tvLocationLabel, item14);
            // 构造value
            TaskUiUtils.appendViewTextAndSuffix(dataBinding.tvAddress, builder, "$");
            // latitude is appended in Java's double formatting, so "0.0" is written when no fix or
            // pick has set it.
            builder.append(latitude).append("$");
            TaskUiUtils.appendDoubleToTaskValue(builder, longitude, item14, 14);
            TaskUiUtils.addTaskWithCategory(categoryControl, item14, options, item14);
        }
        return options;
    }

    /**
     * 给详情使用的列表数据
     *
     * @param paths1 第一组图片
     * @param paths2 第二组图片
     * @param paths3 第三组图片
     * @return 详情任务列表
     */
    public final List<TaskDetailUpdateInfo> createDetailInfos(List<String> paths1, List<String> paths2, List<String> paths3) {
        // Builds the same 13 or 14 rows as createTaskItems, but as TaskDetailUpdateInfo. Every row
        // gets ISD_ID 0, the ISM and STF ids of detailInfos' first entry, and categoryControl set
        // directly on it.
        List<TaskDetailUpdateInfo> options = new ArrayList<>();
        try {
            // 第一行
            TaskDetailUpdateInfo item1 = new TaskDetailUpdateInfo();
            // detailInfos.get(0) throws when the list is empty, and the catch below handles that,
            // so the detail must have loaded before a submit reaches this method.
            item1.setISD_ID(0);
            item1.setISD_ISM_ID(detailInfos.get(DEFAULT_INDEX).getISD_ISM_ID());
            item1.setISD_STF_ID(detailInfos.get(DEFAULT_INDEX).getISD_STF_ID());
            item1.setISD_ItemName(dataBinding.tvLabel1.getText().toString());
            // Input text is read as typed here, without the trimming that handleAction applied for
            // its checks.
            item1.setISD_ItemValue(dataBinding.etInput1.getText().toString());
            item1.setISD_Sort(1);
            item1.setIDT_SysCateGoryControl(categoryControl);
            options.add(item1);
            // 第二行
            TaskDetailUpdateInfo item2 = new TaskDetailUpdateInfo();
            item2.setISD_ID(0);
            item2.setISD_ISM_ID(detailInfos.get(DEFAULT_INDEX).getISD_ISM_ID());
            item2.setISD_STF_ID(detailInfos.get(DEFAULT_INDEX).getISD_STF_ID());
            item2.setISD_ItemName(dataBinding.tvLabel2.getText().toString());
            item2.setISD_ItemValue(dataBinding.etInput2.getText().toString());
            item2.setISD_Sort(2);
            item2.setIDT_SysCateGoryControl(categoryControl);
            options.add(item2);
            // 第三行
            TaskDetailUpdateInfo item3 = new TaskDetailUpdateInfo();
            item3.setISD_ID(0);
            item3.setISD_ISM_ID(detailInfos.get(DEFAULT_INDEX).getISD_ISM_ID());
            item3.setISD_STF_ID(detailInfos.get(DEFAULT_INDEX).getISD_STF_ID());
            item3.setISD_ItemName(dataBinding.tvLabel3.getText().toString());
            item3.setISD_ItemValue(dataBinding.etInput3.getText().toString());
            item3.setISD_Sort(3);
            item3.setIDT_SysCateGoryControl(categoryControl);
            options.add(item3);
            // 第四行
            TaskDetailUpdateInfo item4 = new TaskDetailUpdateInfo();
            item4.setISD_ID(0);
            item4.setISD_ISM_ID(detailInfos.get(DEFAULT_INDEX).getISD_ISM_ID());
            item4.setISD_STF_ID(detailInfos.get(DEFAULT_INDEX).getISD_STF_ID());
            item4.setISD_ItemName(dataBinding.tvLabel4.getText().toString());
            item4.setISD_ItemValue(dataBinding.etInput4.getText().toString());
            item4.setISD_Sort(4);
            item4.setIDT_SysCateGoryControl(categoryControl);
            options.add(item4);
            // 第五行
            TaskDetailUpdateInfo item5 = new TaskDetailUpdateInfo();
            item5.setISD_ID(0);
            item5.setISD_ISM_ID(detailInfos.get(DEFAULT_INDEX).getISD_ISM_ID());
            item5.setISD_STF_ID(detailInfos.get(DEFAULT_INDEX).getISD_STF_ID());
            item5.setISD_ItemName(dataBinding.tvLabel5.getText().toString());
            item5.setISD_ItemValue(dataBinding.etInput5.getText().toString());
            item5.setISD_Sort(5);
            item5.setIDT_SysCateGoryControl(categoryControl);
            options.add(item5);
            // 第六行
            TaskDetailUpdateInfo item6 = new TaskDetailUpdateInfo();
            item6.setISD_ID(0);
            item6.setISD_ISM_ID(detailInfos.get(DEFAULT_INDEX).getISD_ISM_ID());
            item6.setISD_STF_ID(detailInfos.get(DEFAULT_INDEX).getISD_STF_ID());
            item6.setISD_ItemName(dataBinding.tvLabel6.getText().toString());
            item6.setISD_ItemValue(dataBinding.etInput6.getText().toString());
            item6.setISD_Sort(6);
            item6.setIDT_SysCateGoryControl(categoryControl);
            options.add(item6);
            // 第七行
            TaskDetailUpdateInfo item7 = new TaskDetailUpdateInfo();
            item7.setISD_ID(0);
            item7.setISD_ISM_ID(detailInfos.get(DEFAULT_INDEX).getISD_ISM_ID());
            item7.setISD_STF_ID(detailInfos.get(DEFAULT_INDEX).getISD_STF_ID());
            item7.setISD_ItemName(dataBinding.tvLabel7.getText().toString());
            item7.setISD_ItemValue(dataBinding.etInput7.getText().toString());
            item7.setISD_Sort(7);
            item7.setIDT_SysCateGoryControl(categoryControl);
            options.add(item7);
            // 第八行
            TaskDetailUpdateInfo item8 = new TaskDetailUpdateInfo();
            item8.setISD_ID(0);
            item8.setISD_ISM_ID(detailInfos.get(DEFAULT_INDEX).getISD_ISM_ID());
            item8.setISD_STF_ID(detailInfos.get(DEFAULT_INDEX).getISD_STF_ID());
            item8.setISD_ItemName(dataBinding.tvLabel8.getText().toString());
            item8.setISD_ItemValue(dataBinding.etInput8.getText().toString());
            item8.setISD_Sort(8);
            item8.setIDT_SysCateGoryControl(categoryControl);
            options.add(item8);
            // 第九行
            TaskDetailUpdateInfo item9 = new TaskDetailUpdateInfo();
            item9.setISD_ID(0);
            item9.setISD_ISM_ID(detailInfos.get(DEFAULT_INDEX).getISD_ISM_ID());
            item9.setISD_STF_ID(detailInfos.get(DEFAULT_INDEX).getISD_STF_ID());
            item9.setISD_ItemName(dataBinding.tvLabel9.getText().toString());
            item9.setISD_ItemValue(dataBinding.tvPicker.getText().toString());
            item9.setISD_Sort(9);
            item9.setIDT_SysCateGoryControl(categoryControl);
            options.add(item9);
            // 第十行：服务方式
            TaskDetailUpdateInfo item10 = new TaskDetailUpdateInfo();
            item10.setISD_ID(0);
            item10.setISD_ISM_ID(detailInfos.get(DEFAULT_INDEX).getISD_ISM_ID());
            item10.setISD_STF_ID(detailInfos.get(DEFAULT_INDEX).getISD_STF_ID());
            // Row 10 takes its name from tvServiceLabel, while createTaskItems uses a fixed name.
            item10.setISD_ItemName(dataBinding.tvServiceLabel.getText().toString());
            // 需要选择的值
            String serviceContent = null;
            // Same radio mapping as in createTaskItems; when no button is checked the value stays
            // null.
            switch (dataBinding.rgServiceMethod.getCheckedRadioButtonId()) {
                case R.id.rb1:
                    serviceContent = "拜访";
                    break;
                case R.id.rb2:
                    serviceContent = "电话";
                    break;
                case R.id.rb3:
                    serviceContent = "微信";
                    break;
            }
            item10.setISD_ItemValue(serviceContent);
            item10.setISD_Sort(10);
            item10.setIDT_SysCateGoryControl(categoryControl);
            options.add(item10);
            // 第一组图片
            if (paths1 != null && paths1.size() > 0) {
                TaskDetailUpdateInfo item11 = new TaskDetailUpdateInfo();
                item11.setISD_ID(0);
                item11.setISD_ISM_ID(detailInfos.get(DEFAULT_INDEX).getISD_ISM_ID());
                item11.setISD_STF_ID(detailInfos.get(DEFAULT_INDEX).getISD_STF_ID());
                item11.setISD_ItemName(dataBinding.tvPhotoLabel1.getText().toString());
                // 构造value
                StringBuilder image = new StringBuilder();
                for (String url : paths1) {
                    // Paths ["a", "b"] build "a,b,", and the substring below keeps "a,b". The
                    // branch without paths stores "" instead.
                    image.append(url + ",");
                }
                String result = image.substring(DEFAULT_INDEX, image.length() - 1);
                item11.setISD_ItemValue(result);
                item11.setISD_Sort(11);
                item11.setIDT_SysCateGoryControl(categoryControl);
                options.add(item11);
            } else {
                TaskDetailUpdateInfo item11 = new TaskDetailUpdateInfo();
                item11.setISD_ID(0);
                item11.setISD_ISM_ID(detailInfos.get(DEFAULT_INDEX).getISD_ISM_ID());
                item11.setISD_STF_ID(detailInfos.get(DEFAULT_INDEX).getISD_STF_ID());
                item11.setISD_ItemName(dataBinding.tvPhotoLabel1.getText().toString());
                item11.setISD_ItemValue("");
                item11.setISD_Sort(11);
                item11.setIDT_SysCateGoryControl(categoryControl);
                options.add(item11);
            }
            // 第二组图片
            if (paths2 != null && paths2.size() > 0) {
                TaskDetailUpdateInfo item12 = new TaskDetailUpdateInfo();
                item12.setISD_ID(0);
                item12.setISD_ISM_ID(detailInfos.get(DEFAULT_INDEX).getISD_ISM_ID());
                item12.setISD_STF_ID(detailInfos.get(DEFAULT_INDEX).getISD_STF_ID());
                item12.setISD_ItemName(dataBinding.tvPhotoLabel2.getText().toString());
                // 构造value
                StringBuilder image = new StringBuilder();
                for (String url : paths2) {
                    image.append(url + ",");
                }
                // Same trailing-comma cut as group 1; one path "a" becomes "a".
                String result = image.substring(DEFAULT_INDEX, image.length() - 1);
                item12.setISD_ItemValue(result);
                item12.setISD_Sort(12);
                item12.setIDT_SysCateGoryControl(categoryControl);
                options.add(item12);
            } else {
                TaskDetailUpdateInfo item12 = new TaskDetailUpdateInfo();
                item12.setISD_ID(0);
                item12.setISD_ISM_ID(detailInfos.get(DEFAULT_INDEX).getISD_ISM_ID());
                item12.setISD_STF_ID(detailInfos.get(DEFAULT_INDEX).getISD_STF_ID());
                item12.setISD_ItemName(dataBinding.tvPhotoLabel2.getText().toString());
                item12.setISD_ItemValue("");
                item12.setISD_Sort(12);
                item12.setIDT_SysCateGoryControl(categoryControl);
                options.add(item12);
            }
            // 第三组图片
            if (paths3 != null && paths3.size() > 0) {
                TaskDetailUpdateInfo item13 = new TaskDetailUpdateInfo();
                item13.setISD_ID(0);
                item13.setISD_ISM_ID(detailInfos.get(DEFAULT_INDEX).getISD_ISM_ID());
                item13.setISD_STF_ID(detailInfos.get(DEFAULT_INDEX).getISD_STF_ID());
                item13.setISD_ItemName(dataBinding.tvPhotoLabel3.getText().toString());
                // 构造value
                StringBuilder image = new StringBuilder();
                for (String url : paths3) {
                    image.append(url + ",");
                }
                // Same join and cut for group 3, which handleAction requires to hold two or more
                // paths when submitType is 1.
                String result = image.substring(DEFAULT_INDEX, image.length() - 1);
                item13.setISD_ItemValue(result);
                item13.setISD_Sort(13);
                item13.setIDT_SysCateGoryControl(categoryControl);
                options.add(item13);
            } else {
                TaskDetailUpdateInfo item13 = new TaskDetailUpdateInfo();
                item13.setISD_ID(0);
                item13.setISD_ISM_ID(detailInfos.get(DEFAULT_INDEX).getISD_ISM_ID());
                item13.setISD_STF_ID(detailInfos.get(DEFAULT_INDEX).getISD_STF_ID());
                item13.setISD_ItemName(dataBinding.tvPhotoLabel3.getText().toString());
                item13.setISD_ItemValue("");
                item13.setISD_Sort(13);
                item13.setIDT_SysCateGoryControl(categoryControl);
                options.add(item13);
            }
            // 第十四行：位置，值为 地址$纬度$经度
            if (dataBinding.layoutLocation.getVisibility() == View.VISIBLE) {
                // As in createTaskItems, the location row exists only when its block is visible.
                // Address text "A" with latitude 1.5 and longitude 2.5 gives "A$1.5$2.5".
                TaskDetailUpdateInfo item14 = new TaskDetailUpdateInfo();
                item14.setISD_ID(0);
                item14.setISD_ISM_ID(detailInfos.get(DEFAULT_INDEX).getISD_ISM_ID());
                item14.setISD_STF_ID(detailInfos.get(DEFAULT_INDEX).getISD_STF_ID());
                item14.setISD_ItemName(dataBinding.tvLocationLabel.getText().toString());
                // 构造value
                StringBuilder image = new StringBuilder();
                image.append(dataBinding.tvAddress.getText().toString() + "$");
                image.append(latitude + "$");
                image.append(String.valueOf(longitude));
                String result = image.toString();
                item14.setISD_ItemValue(result);
                item14.setISD_Sort(14);
                item14.setIDT_SysCateGoryControl(categoryControl);
                options.add(item14);
            }
        } catch (Exception e) {
            // 数据异常时提示并关闭页面
            ToastUtils.showShort("数据错误！");
            // On any exception, such as an empty detailInfos, a toast is shown, TaskDetailActivity
            // is finished through ActivityUtil and the host activity is finished too. The rows
            // built so far are still returned, and handleAction still passes them to
            // uploadPendingTasks.
            ActivityUtil.getInstance().finishActivity(TaskDetailActivity.class);
            // 退出页面
            if (getActivity() != null) {
                getActivity().finish();
            }
            e.printStackTrace();
        }
        return options;
    }

    /**
     * 开始定位
     */
    public final void startLocation() {
        // Acts only while locationService is null, so repeat calls add no second listener. A
        // rejected fix clears the field before calling here, but a picked place leaves it set, so
        // after a pick this method does nothing.
        if (locationService == null) {
            // The service is built on the application context from Utils.getApp(), not on the
            // fragment's context.
            locationService = new LocationService(Utils.getApp());
            locationListener = new HospitalInventoryDataCollectionFragmentV2.LocationListener();
            locationService.registerListener(locationListener);
            locationService.start();
        }
    }

    /**
     * 接收从其他 Activity 返回的数据
     *
     * @param requestCode requestCode
     * @param resultCode  resultCode
     * @param data        intent
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, or results without an intent, are ignored for every
        // request code.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                // Request 100 returns a picked place. Both the address text and the LatLng must be
                // present; otherwise nothing changes and a toast asks for another try.
                case 100:
                    String addressDescription = data.getStringExtra("addressDescription");
                    LatLng latLng = data.getParcelableExtra("latLng");
                    if (!TextUtils.isEmpty(addressDescription) && latLng != null) {
                        dataBinding.tvAddress.setText(addressDescription);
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
                // The three photo requests differ only in code and target: CHOOSE_REQUEST fills
                // group 1, 166 fills group 2 and 909 fills group 3.
                case PictureConfig.CHOOSE_REQUEST:
                    // A null selection returns at once, so notifyDataSetChanged is skipped.
                    // Otherwise each compressed path is appended after the existing entries, so
                    // earlier photos stay in the grid.
                    List<LocalMedia> selectList1 = PictureSelector.obtainMultipleResult(data);
                    if (selectList1 == null) {
                        return;
                    }
                    for (LocalMedia mainImage : selectList1) {
                        String imageAddress = mainImage.getCompressPath();
                        photoPaths1.add(imageAddress);
                    }
                    // 通知图片文件数据变化
                    photoAdapter1.notifyDataSetChanged();
                    break;
                case 166:
                    List<LocalMedia> selectList2 = PictureSelector.obtainMultipleResult(data);
                    if (selectList2 == null) {
                        return;
                    }
                    for (LocalMedia mainImage : selectList2) {
                        String imageAddress = mainImage.getCompressPath();
                        photoPaths2.add(imageAddress);
                    }
                    // 通知图片文件数据变化
                    photoAdapter2.notifyDataSetChanged();
                    break;
                case 909:
                    List<LocalMedia> selectList3 = PictureSelector.obtainMultipleResult(data);
                    if (selectList3 == null) {
                        return;
                    }
                    for (LocalMedia mainImage : selectList3) {
                        String imageAddress = mainImage.getCompressPath();
                        photoPaths3.add(imageAddress);
                    }
                    // 通知图片文件数据变化
                    photoAdapter3.notifyDataSetChanged();
                    break;
            }
        }
    }

    /**
     * 回收销毁
     */
    @Override
    public void onDestroy() {
        // 清除定位资源
        if (locationService != null) {
            // Teardown order: location stops first, then the my-location layer is turned off and
            // the map view destroyed, then cached photos are removed, and the base class runs
            // last.
            locationService.unregisterListener(locationListener);
            locationService.stop();
        }
        // baiduMap is assigned in initView, so this line needs the view to have been set up.
        baiduMap.setMyLocationEnabled(false);
        // 清除地图
        dataBinding.mapView.onDestroy();
        // 清理缓存照片
        if (Utils.isHarmonyOs() || Utils.isEmuiQ()) {
            // 鸿蒙系统或 EMUI Q
            CompressPhotoUtils.deleteImage();
        } else {
            // 其他安卓系统
            PictureCacheManager.deleteCacheDirFile(getContext(), PictureMimeType.ofImage());
        }
        // Photo cache files are cleared before super.onDestroy(): CompressPhotoUtils handles it
        // when Utils.isHarmonyOs or Utils.isEmuiQ is true, and PictureCacheManager's image cache
        // directory is cleared otherwise.
        super.onDestroy();
    }

    /**
     * 暂停
     */
    @Override
    public void onPause() {
        // The MapView is paused before the base fragment pauses, and in onResume it is resumed
        // before the base fragment resumes.
        dataBinding.mapView.onPause();
        super.onPause();
    }

    /**
     * 恢复
     */
    @Override
    public void onResume() {
        dataBinding.mapView.onResume();
        super.onResume();
    }

    /**
     * An inner, non-static class, so it reads and writes the fragment's fields and dataBinding
     * directly. startLocation creates one for each new service.
     */
    public class LocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Null locations are dropped, and so are fixes that arrive while mapView is null.
            if (location == null || dataBinding.mapView == null) {
                return;
            }
            // 处理定位失败的情况
            int locType = location.getLocType();
            // TypeCriteriaException and type 67 only show a toast. No retry is made, and the
            // stored coordinates and address stay as they were.
            if (locType == BDLocation.TypeCriteriaException) {
                // 无有效定位依据
                ToastUtils.showShort("定位失败，无法获取任何有效定位依据");
            } else if (locType == 67) {
                ToastUtils.showShort("定位失败，请您检查您的网络状态");
            } else {
                // 获取纬度和经度
                double lat = location.getLatitude();
                double lng = location.getLongitude();
                // 位置描述，去掉开头的“在”
                String description = location.getLocationDescribe();
                // Only one leading "在" is removed: "在X附近" becomes "X附近".
                if (!TextUtils.isEmpty(description) && description.startsWith("在")) {
                    description = description.substring(1);
                }
                // A fix counts as invalid when either coordinate is zero or negative, or when the
                // description is empty. The service is torn down and locationService set to null
                // so startLocation builds a new one. Retries have no limit or delay and repeat
                // until a valid fix arrives or a place is picked.
                if(lat <= 0 || lng <= 0 || TextUtils.isEmpty(description)){
                    // 清除定位资源
                    if (locationService != null) {
                        locationService.unregisterListener(locationListener);
                        locationService.stop();
                        locationService = null;
                    }
                    // 重新定位
                    startLocation();
                }else{
                    latitude = lat;
                    longitude = lng;
                    // On a valid fix the address text and the map are updated, but the service is
                    // not stopped. Later fixes keep overwriting latitude, longitude and the
                    // address, until a place is chosen in the picker.
                    dataBinding.tvAddress.setText(description);
                    // 移动地图到指定位置
                    ViewUtils.moveMapTo(baiduMap, latitude, longitude);
                }
            }
        }
    }
}
