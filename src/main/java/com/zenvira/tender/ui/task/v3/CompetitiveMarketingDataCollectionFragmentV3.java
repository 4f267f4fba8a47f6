/*
 * Collects a competitor marketing form and starts its upload. The form has typed inputs, a radio
 * group, picked fields, photo and video grids and a map location. Location comes from Baidu's
 * location service through LocationReceiver, or from an address picked with request code 100;
 * either one writes the shared latitude and longitude. Submitting with onViewClick(1) checks the
 * fields in screen order, copies photoPaths and videoPaths into the upload lists and passes the
 * photos to TaskViewModel. buildTaskItems turns the form and the uploaded photo and video URLs
 * into TaskItems with sort numbers 1 to 21. The lifecycle callbacks forward to the MapView and
 * release location and the image cache.
 */
package com.zenvira.tender.ui.task.v3;

import com.permissionx.guolindev.PermissionX;
import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.azhon.basic.base.BaseFragment;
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
import com.zenvira.tender.utils.CompressPhotoUtils;

import com.azhon.basic.base.BaseViewModel;
import com.azhon.basic.base.AddressCallback;
import app.helper.TaskUiUtils;
import app.util.ViewUtils;
import app.adapter.ImageGridAdapter;
import app.databinding.CompetitiveMarketingDataCollectionBinding4;
import app.task.listener.TaskViewModel;
import app.task.listeners.CompetitiveDataCallback;
import app.task.listeners.CompetitiveImageClickListener2;
import app.task.listeners.CompetitiveMapPermissionCallback;
import app.task.listeners.CompetitiveMarketingCheckedListener2;
import app.task.listeners.CompetitiveMarketingDataObserver2;
import app.task.listeners.CompetitiveMarketingDataObserver3;
import app.task.listeners.CompetitiveMarketingPhotoClickListener;
import app.task.listeners.CompetitiveMarketingPhotoClickListener2;
import app.task.listeners.CompetitiveMarketingPhotoListener;
import app.task.listeners.CompetitivePhotoDeleteNoOpListener;
import app.task.listeners.CompetitiveUploadObserver;
import app.task.listeners.DatePickerClickListener3;
import app.task.listeners.ListDataObserver;
import app.task.listeners.LocationPermissionCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * 竞品营销信息采集V3
 */
public class CompetitiveMarketingDataCollectionFragmentV3 extends BaseFragment implements AddressCallback {

    public List<TaskDetailUpdateInfo> taskDetailUpdateInfos = new ArrayList<>();
    /**
     * Inputs in screen order: items 1 to 4 and 6 to 11. Item 5 is a radio group, so it has no
     * input here. This order is used for input setup and for clearing focus before each click
     * action.
     */
    public List<MyAutoCompleteTextView> editTexts = new ArrayList<>();
    /**
     * Parallel to optionValues. The value for item 14 is taken from optionValues at the index of
     * the first checked box in this list, so both lists need the same length and order.
     */
    public List<CheckBox> optionCheckBoxes = new ArrayList<>();
    public List<CheckBox> secondOptionCheckBoxes = new ArrayList<>();
    public List<CheckBox> thirdOptionCheckBoxes = new ArrayList<>();
    public List<CheckBox> fourthOptionCheckBoxes = new ArrayList<>();
    public List<CheckBox> fifthOptionCheckBoxes = new ArrayList<>();
    /**
     * Names looked up through the indexes in selectedIndexes to build item 13. Each index must
     * fall within this list, or get throws.
     */
    public List<String> itemNames = new ArrayList<>();
    public List<String> optionValues = new ArrayList<>();
    public List<String> secondOptionValues = new ArrayList<>();
    public List<String> thirdOptionValues = new ArrayList<>();
    public List<String> fourthOptionValues = new ArrayList<>();
    public List<String> fifthOptionValues = new ArrayList<>();
    /**
     * Indexes into itemNames. Duplicates are allowed here because buildTaskItems drops them
     * through a LinkedHashSet before joining the names.
     */
    public List<Integer> selectedIndexes = new ArrayList<>();
    /**
     * Copy of photoPaths taken at submit time; this is the list passed to uploadPhotos. It is
     * cleared before each copy, so a second submit does not repeat paths.
     */
    public ArrayList<String> uploadPhotoPaths = new ArrayList<>();
    public ArrayList<String> uploadedPhotoFiles = new ArrayList<>();
    public ArrayList<String> photoPaths = new ArrayList<>();
    /**
     * Set either by an accepted fix in LocationReceiver or by the address picked with request code
     * 100. Picking an address unregisters the listener, so later fixes do not overwrite it.
     * buildTaskItems writes both values into item 21.
     */
    public double latitude;
    public double longitude;
    public String pendingText;
    public BaiduMap baiduMap;
    /**
     * Copy of videoPaths taken at submit, only after the photo check passes. Like
     * uploadPhotoPaths, it is cleared before each copy.
     */
    public ArrayList<String> uploadVideoPaths = new ArrayList<>();
    public ArrayList<String> uploadedFiles = new ArrayList<>();
    public ArrayList<String> videoPaths = new ArrayList<>();
    /**
     * Null until startLocation runs, and null again after a rejected fix. startLocation only
     * builds a new service while this is null, so a restart must null it first.
     */
    public LocationService locationService;
    public CompetitiveMarketingDataCollectionFragmentV3.LocationReceiver locationReceiver;
    public String addressText;
    public ImageGridAdapter photoAdapter;
    public ImageGridAdapter videoAdapter;
    /**
     * Filled in initView with the labels of the ten required inputs, through
     * TaskUiUtils.addViewText.
     */
    public List<String> errorMessages = new ArrayList<>();

    // 定位监听类
    public class LocationReceiver extends BDAbstractLocationListener {
        /**
         * Handles each fix. The two Baidu failure types only show a toast. A fix with positive
         * coordinates and a non-empty description updates the shared coordinates, the address text
         * and the map. Any other fix tears the service down and starts a new one, so retries go on
         * until a fix is accepted or the listener is unregistered.
         */
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            if (bdLocation == null) {
                return;
            }
            CompetitiveMarketingDataCollectionBinding4 binding = (CompetitiveMarketingDataCollectionBinding4) dataBinding;
            // With no map view there is nowhere to show the fix, so it is dropped.
            if (binding.mapView == null) {
                return;
            }
            int locType = bdLocation.getLocType();
            if (locType == BDLocation.TypeCriteriaException) {
                String result = "定位失败，无法获取任何有效定位依据";
                ToastUtils.showShort(result);
            } else if (locType == BDLocation.TypeOffLineLocationFail) {
                String result = "定位失败，请您检查您的网络状态";
                ToastUtils.showShort(result);
            } else {
                double lat = bdLocation.getLatitude();
                double lng = bdLocation.getLongitude();
                String address = bdLocation.getLocationDescribe();
                // 如果定位描述以"在"开头，则去掉"在"字
                if (!TextUtils.isEmpty(address) && address.startsWith("在")) {
                    // Example: the description "在X附近" becomes "X附近".
                    address = address.substring(1);
                }
                // A latitude or longitude of zero or less counts as no fix. So does an empty
                // description, including one that was just "在" before the trim.
                if (lat <= 0 || lng <= 0 || TextUtils.isEmpty(address)) {
                    if (locationService != null) {
                        // The old service is stopped and set to null first, because startLocation
                        // does nothing while locationService is non-null.
                        locationService.unregisterListener(locationReceiver);
                        locationService.stop();
                        locationService = null;
                    }
                    startLocation();
                } else {
                    latitude = lat;
                    longitude = lng;
                    // The address text, coordinates and map move together, so the submitted item
                    // 21 matches what the map shows.
                    binding.addressView.setText(address);
                    ViewUtils.moveMapTo(baiduMap, latitude, longitude);
                }
            }
        }
    }

    @Override
    public int onCreate() {
        // Returns the layout resource id for this form.
        return R.layout.fragment_competitive_marketing_data_collection_v3;
    }

    /**
     * Wires the form. It collects the inputs and required labels, builds the photo and video grids
     * over photoPaths and videoPaths, sets up the map, and attaches the date and radio listeners.
     * It then asks for fine and coarse location, and the result goes to
     * LocationPermissionCallback.
     */
    @SuppressLint({"ClickableViewAccessibility", "NonConstantResourceId"})
    @Override
    public void initView() {
        CompetitiveMarketingDataCollectionBinding4 binding = (CompetitiveMarketingDataCollectionBinding4) dataBinding;
        // Gives the layout's bindings a reference to this fragment.
        binding.setFragment(this);
        editTexts.add(binding.item1Input);
        editTexts.add(binding.item2Input);
        editTexts.add(binding.item3Input);
        editTexts.add(binding.item4Input);
        editTexts.add(binding.item6Input);
        editTexts.add(binding.item7Input);
        editTexts.add(binding.item8Input);
        editTexts.add(binding.item9Input);
        editTexts.add(binding.item10Input);
        editTexts.add(binding.item11Input);
        // Each required label is registered in errorMessages, in the same order as editTexts.
        TaskUiUtils.addViewText(binding.item1Label, errorMessages);
        TaskUiUtils.addViewText(binding.item2Label, errorMessages);
        TaskUiUtils.addViewText(binding.item3Label, errorMessages);
        TaskUiUtils.addViewText(binding.item4Label, errorMessages);
        TaskUiUtils.addViewText(binding.item6Label, errorMessages);
        TaskUiUtils.addViewText(binding.item7Label, errorMessages);
        TaskUiUtils.addViewText(binding.item8Label, errorMessages);
        TaskUiUtils.addViewText(binding.item9Label, errorMessages);
        TaskUiUtils.addViewText(binding.item10Label, errorMessages);
        TaskUiUtils.addViewText(binding.item11Label, errorMessages);
        // Three cells per row. Nested scrolling is off so the grid moves with the page instead of
        // scrolling on its own.
        binding.photoRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.photoRecyclerView.setNestedScrollingEnabled(false);
        // The adapter is built over photoPaths itself, so onActivityResult only appends to that
        // list and calls notifyDataSetChanged.
        photoAdapter = new ImageGridAdapter(photoPaths, false);
        binding.photoRecyclerView.setAdapter(photoAdapter);
        // Tapping a cell, deleting a cell and tapping the add cell each go to their own listener,
        // which holds this fragment.
        photoAdapter.onItemClickListener = new CompetitiveMarketingPhotoClickListener(this);
        photoAdapter.onItemDeleteClickListener = new CompetitiveDataCallback(this);
        photoAdapter.onAddPicClickListener = new CompetitivePhotoDeleteNoOpListener(this);
        binding.videoRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.videoRecyclerView.setNestedScrollingEnabled(false);
        // Same setup as the photo grid, but over videoPaths and with the video listeners.
        videoAdapter = new ImageGridAdapter(videoPaths, false);
        binding.videoRecyclerView.setAdapter(videoAdapter);
        videoAdapter.onItemClickListener = new CompetitiveImageClickListener2(this);
        videoAdapter.onItemDeleteClickListener = new CompetitiveMarketingPhotoClickListener2(this);
        videoAdapter.onAddPicClickListener = new CompetitiveMarketingPhotoListener(this);
        // baiduMap is kept for moveMapTo calls from fixes and picked addresses, and for turning
        // the location layer off in onDestroy.
        baiduMap = binding.mapView.getMap();
        baiduMap.setMyLocationEnabled(true);
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        // 设置初始缩放级别
        int zoomLevel = 17;
        baiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(zoomLevel));
        binding.item12Text.setOnClickListener(new DatePickerClickListener3(this));
        // Item 5's choice is read back from this radio group in buildTaskItems.
        binding.item5RadioGroup.setOnCheckedChangeListener(new CompetitiveMarketingCheckedListener2(this));
        binding.includedLayout.optionalView.setVisibility(View.GONE);
        ViewUtils.setupInputs(editTexts);
        // The date cannot be typed; a tap opens the date picker set above.
        binding.item12Text.setFocusable(false);
        // Requests fine and coarse location as the screen opens. The background-location branch
        // below only changes the set when that permission is in it.
        String[] mLocationPermissionList = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        List<String> permList = new ArrayList<>(Arrays.asList(mLocationPermissionList));
        HashSet<String> ungrantedPermissions = new HashSet<>(permList);
        HashSet<String> grantedPermission = new HashSet<>();
        boolean isRequireCheck = false;
        if (ungrantedPermissions.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
            int sdkVersionInt = Build.VERSION.SDK_INT;
            int targetSdkVersionInt = 0;
            Context context = getContext();
            if (context != null) {
                targetSdkVersionInt = context.getApplicationInfo().targetSdkVersion;
            } else {
                targetSdkVersionInt = ((Activity)null).getApplicationInfo().targetSdkVersion;
            }
            if ((sdkVersionInt >= Build.VERSION_CODES.R) && targetSdkVersionInt >= Build.VERSION_CODES.R) {
                isRequireCheck = true;
                ungrantedPermissions.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
            } else {
                if (sdkVersionInt < Build.VERSION_CODES.Q) {
                    ungrantedPermissions.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                    grantedPermission.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                }
            }
        }
        // Each permission left in the set is requested, and the outcome goes to
        // LocationPermissionCallback.
        PermissionX.init(this).permissions(new ArrayList<>(ungrantedPermissions))
                .request(new LocationPermissionCallback(this));
    }

    @Override
    public BaseViewModel initViewModel() {
        // The provider is scoped to this fragment, so the TaskViewModel lives as long as the
        // fragment does.
        return new ViewModelProvider(this).get(TaskViewModel.class);
    }

    @Override
    public void initObservableData() {
        TaskViewModel taskViewModel = (TaskViewModel) viewModel;
        // Each observer has this fragment as its lifecycle owner. It therefore only receives
        // updates while the fragment is active and is removed when the fragment is destroyed.
        taskViewModel.uploadPathsData.observe(this, new CompetitiveMarketingDataObserver2(this));
        taskViewModel.pendingUploadData.observe(this, new ListDataObserver(this));
        taskViewModel.successData.observe(this, new CompetitiveUploadObserver(this));
        taskViewModel.updateDetailData.observe(this, new CompetitiveMarketingDataObserver3(this));
    }

    /**
     * Handles two actions: id 0 requests location permission for the map action, and id 1 checks
     * and submits the form. Any other id does nothing.
     */
    public void onViewClick(int id) {
        if (id == 0) {
            // Input focus is cleared before the action.
            ViewUtils.clearInputFocus(editTexts);
            // 创建位置请求权限列表
            String[] mLocationPermissionList = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
            // 将字符串数组转换为列表
            List<String> permList = new ArrayList<>(Arrays.asList(mLocationPermissionList));
            // 待请求的权限
            HashSet<String> ungrantedPermissions = new HashSet<>(permList);
            // 不需要请求的权限
            HashSet<String> grantedPermission = new HashSet<>();
            // 是否需要请求后台位置权限
            boolean isRequireCheck = false;
            if (ungrantedPermissions.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                // 获取当前设备的Android版本号
                int sdkVersionInt = Build.VERSION.SDK_INT;
                // 初始化目标SDK版本号为默认值0
                int targetSdkVersionInt = 0;
                // 获取当前的上下文对象
                Context context = getContext();
                // 如果上下文对象不为空
                if (context != null) {
                    // 获取应用程序信息，并从中获取目标SDK版本号
                    targetSdkVersionInt = context.getApplicationInfo().targetSdkVersion;
                } else {
                    // 获取Activity对象的应用程序信息，并从中获取目标SDK版本号
                    targetSdkVersionInt = ((Activity)null).getApplicationInfo().targetSdkVersion;
                }

                // 检查当前设备的Android版本是否高于或等于Android 11（R版本）
                if ((sdkVersionInt >= Build.VERSION_CODES.R) && targetSdkVersionInt >= Build.VERSION_CODES.R) {
                    isRequireCheck = true; // 需要进行后台位置权限检查
                    ungrantedPermissions.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION); // 将后台位置权限从待请求的权限集合中移除
                } else {
                    if (sdkVersionInt < Build.VERSION_CODES.Q) {
                        // 如果当前设备的Android版本低于Android 10
                        ungrantedPermissions.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION); // 将后台位置权限从待请求的权限集合中移除
                        grantedPermission.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);// 将后台位置权限添加到不需要请求的权限集合中
                    }
                }
            }
            // Same permission set as in initView, but the result goes to
            // CompetitiveMapPermissionCallback.
            PermissionX.init(this).permissions(new ArrayList<>(ungrantedPermissions))
                    .request(new CompetitiveMapPermissionCallback(this));
        } else if (id == 1) {
            ViewUtils.clearInputFocus(editTexts);
            // A second tap in quick succession is ignored, so one submit does not start two
            // uploads.
            if (Utils.isFastDoubleClick()) {
                return;
            }
            // 检查网络是否可用
            if (!NetCheckUtil.checkNet(getContext())) {
                // With no network the form is not checked at all.
                ToastUtils.showShort("当前网络不可用");
                return;
            }
            CompetitiveMarketingDataCollectionBinding4 binding = (CompetitiveMarketingDataCollectionBinding4) dataBinding;
            // Items 1 to 4 and 6 to 11 are typed inputs; items 12 to 18 are text views that are
            // filled by picking. All are read trimmed.
            String item1Value = TaskUiUtils.getTrimmedInputText(binding.item1Input);
            String item2Value = TaskUiUtils.getTrimmedInputText(binding.item2Input);
            String item3Value = TaskUiUtils.getTrimmedInputText(binding.item3Input);
            String item4Value = TaskUiUtils.getTrimmedInputText(binding.item4Input);
            String item6Value = TaskUiUtils.getTrimmedInputText(binding.item6Input);
            String item7Value = TaskUiUtils.getTrimmedInputText(binding.item7Input);
            String item8Value = TaskUiUtils.getTrimmedInputText(binding.item8Input);
            String item9Value = TaskUiUtils.getTrimmedInputText(binding.item9Input);
            String item10Value = TaskUiUtils.getTrimmedInputText(binding.item10Input);
            String item11Value = TaskUiUtils.getTrimmedInputText(binding.item11Input);
            String item12Value = TaskUiUtils.getTrimmedText(binding.item12Text);
            String item13Value = TaskUiUtils.getTrimmedText(binding.item13Text);
            String item14Value = TaskUiUtils.getTrimmedText(binding.item14Text);
            String item15Value = TaskUiUtils.getTrimmedText(binding.item15Text);
            String item16Value = TaskUiUtils.getTrimmedText(binding.item16Text);
            String item17Value = TaskUiUtils.getTrimmedText(binding.item17Text);
            String item18Value = TaskUiUtils.getTrimmedText(binding.item18Text);

            // Both are set by whichever check fails first, and only that one message is shown.
            StringBuilder errorMessageBuilder = null;
            TextView errorDisplayView = null;

            // Checks run in screen order and stop at the first empty field. For example, if items
            // 3 and 7 are both empty, only item 3's label is used.
            if (TextUtils.isEmpty(item1Value)) {
                errorMessageBuilder = TaskUiUtils.newBuilderWith("请填写");
                errorDisplayView = binding.item1Label;
            } else if (TextUtils.isEmpty(item2Value)) {
                errorMessageBuilder = TaskUiUtils.newBuilderWith("请填写");
                errorDisplayView = binding.item2Label;
            } else if (TextUtils.isEmpty(item3Value)) {
                errorMessageBuilder = TaskUiUtils.newBuilderWith("请填写");
                errorDisplayView = binding.item3Label;
            } else if (TextUtils.isEmpty(item4Value)) {
                errorMessageBuilder = TaskUiUtils.newBuilderWith("请填写");
                errorDisplayView = binding.item4Label;
            } else if (TextUtils.isEmpty(item6Value)) {
                errorMessageBuilder = TaskUiUtils.newBuilderWith("请填写");
                errorDisplayView = binding.item6Label;
            } else if (TextUtils.isEmpty(item7Value)) {
                errorMessageBuilder = TaskUiUtils.newBuilderWith("请填写");
                errorDisplayView = binding.item7Label;
            } else if (TextUtils.isEmpty(item8Value)) {
                errorMessageBuilder = TaskUiUtils.newBuilderWith("请填写");
                errorDisplayView = binding.item8Label;
            } else if (TextUtils.isEmpty(item9Value)) {
                errorMessageBuilder = TaskUiUtils.newBuilderWith("请填写");
                errorDisplayView = binding.item9Label;
            } else if (TextUtils.isEmpty(item10Value)) {
                errorMessageBuilder = TaskUiUtils.newBuilderWith("请填写");
                errorDisplayView = binding.item10Label;
            } else if (TextUtils.isEmpty(item11Value)) {
                errorMessageBuilder = TaskUiUtils.newBuilderWith("请填写");
                errorDisplayView = binding.item11Label;
            } else if (TextUtils.isEmpty(item12Value)) {
                // Items 12 to 18 are picked rather than typed, so their prompt differs from the
                // typed fields.
                errorMessageBuilder = TaskUiUtils.newBuilderWith("请选择");
                errorDisplayView = binding.item12Label;
            } else if (TextUtils.isEmpty(item13Value)) {
                errorMessageBuilder = TaskUiUtils.newBuilderWith("请选择");
                errorDisplayView = binding.item13Label;
            } else if (TextUtils.isEmpty(item14Value)) {
                errorMessageBuilder = TaskUiUtils.newBuilderWith("请选择");
                errorDisplayView = binding.item14Label;
            } else if (TextUtils.isEmpty(item15Value)) {
                errorMessageBuilder = TaskUiUtils.newBuilderWith("请选择");
                errorDisplayView = binding.item15Label;
            } else if (TextUtils.isEmpty(item16Value)) {
                errorMessageBuilder = TaskUiUtils.newBuilderWith("请选择");
                errorDisplayView = binding.item16Label;
            } else if (TextUtils.isEmpty(item17Value)) {
                errorMessageBuilder = TaskUiUtils.newBuilderWith("请选择");
                errorDisplayView = binding.item17Label;
            } else if (TextUtils.isEmpty(item18Value)) {
                errorMessageBuilder = TaskUiUtils.newBuilderWith("请选择");
                errorDisplayView = binding.item18Label;
            } else {
                // 上传图片路径
                uploadPhotoPaths.clear();  // 清空旧数据
                // The snapshot is taken only after every text field passes.
                uploadPhotoPaths.addAll(photoPaths); // 添加新的上传路径
                if (uploadPhotoPaths.isEmpty()) {
                    errorMessageBuilder = TaskUiUtils.newBuilderWith("请上传");
                    errorDisplayView = binding.photoLabel;
                } else {
                    uploadVideoPaths.clear();  // 清空旧数据
                    // Videos are required too, and they are copied only after the photo check
                    // passes.
                    uploadVideoPaths.addAll(videoPaths); // 添加新的上传路径
                    if (uploadVideoPaths.isEmpty()) {
                        errorMessageBuilder = TaskUiUtils.newBuilderWith("请上传");
                        errorDisplayView = binding.videoLabel;
                    } else {
                        // The address is required only while its layout is visible.
                        if (binding.addressLayout.getVisibility() == View.VISIBLE
                                && TaskUiUtils.isViewTextEmpty(binding.addressView)) {
                            errorMessageBuilder = TaskUiUtils.newBuilderWith("请添加");
                            errorDisplayView = binding.addressLabel;
                        } else {
                            // Shows a progress dialog and uploads only the photo list. The return
                            // skips the error toast below.
                            showDialog("任务上传中...");
                            ((TaskViewModel) viewModel).uploadPhotos(uploadPhotoPaths);
                            return;
                        }
                    }
                }
            }
            // Reached only when a check failed, so both values are non-null here.
            TaskUiUtils.appendAndToast(errorDisplayView, errorMessageBuilder);
        }
    }

    /**
     * 选择地址或图片后返回
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        返回的数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK with non-null data is handled: 100 carries a picked address,
        // PictureConfig.CHOOSE_REQUEST carries photos and 166 carries videos.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return;
            }
            switch (requestCode) {
                case 100: {// 选择地址
                    // The picker is expected to return the extras "addressDescription" and
                    // "latLng".
                    String addressDescription = data.getStringExtra("addressDescription");
                    ((CompetitiveMarketingDataCollectionBinding4) dataBinding).addressView.setText(addressDescription);
                    LatLng location = data.getParcelableExtra("latLng");
                    this.latitude = location.latitude;
                    this.longitude = location.longitude;
                    // A fix still on its way no longer replaces the picked place.
                    if (locationService != null) {
                        locationService.unregisterListener(locationReceiver);
                    }
                    // The map is moved to the picked point after the listener is removed, so no
                    // fix can move it back.
                    ViewUtils.moveMapTo(baiduMap, latitude, longitude);
                    break;
                }
                case PictureConfig.CHOOSE_REQUEST: {// 选择照片结果回调
                    // Compressed paths are appended, so repeated picks add up in the grid. Submit
                    // later copies them into uploadPhotoPaths.
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList == null) {
                        return;
                    }
                    for (LocalMedia media : selectList) {
                        photoPaths.add(media.getCompressPath());
                    }
                    photoAdapter.notifyDataSetChanged();
                    break;
                }
                case 166: {
                    // Same as the photo case, but into videoPaths and the video grid.
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList == null) {
                        return;
                    }
                    for (LocalMedia media : selectList) {
                        videoPaths.add(media.getCompressPath());
                    }
                    videoAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    /**
     * Builds the submission as TaskItems with sort numbers 1 to 21, each tagged with subtaskId.
     * photoUrls and videoUrls are the uploaded addresses. Each TaskUiUtils helper hands back the
     * item that the next field writes into, so the subtask id is set again on that item before its
     * label is read.
     */
    public final List<TaskItem> buildTaskItems(int subtaskId, List<String> photoUrls, List<String> videoUrls) {
        CompetitiveMarketingDataCollectionBinding4 binding = (CompetitiveMarketingDataCollectionBinding4) dataBinding;
        ArrayList<TaskItem> taskItemList = new ArrayList<>();
        TaskItem taskItem = new TaskItem();
        taskItem.setSTF_STS_ID(subtaskId);
        TaskUiUtils.setTaskNameFromView(binding.item1Label, taskItem);
        taskItem = TaskUiUtils.setTaskFromInputAndAddNew(binding.item1Input, taskItem, 1, taskItemList, taskItem);
        taskItem.setSTF_STS_ID(subtaskId);
        TaskUiUtils.setTaskNameFromView(binding.item2Label, taskItem);
        taskItem = TaskUiUtils.setTaskFromInputAndAddNew(binding.item2Input, taskItem, 2, taskItemList, taskItem);
        taskItem.setSTF_STS_ID(subtaskId);
        TaskUiUtils.setTaskNameFromView(binding.item3Label, taskItem);
        taskItem = TaskUiUtils.setTaskFromInputAndAddNew(binding.item3Input, taskItem, 3, taskItemList, taskItem);
        taskItem.setSTF_STS_ID(subtaskId);
        TaskUiUtils.setTaskNameFromView(binding.item4Label, taskItem);
        taskItem = TaskUiUtils.setTaskFromInputAndAddNew(binding.item4Input, taskItem, 4, taskItemList, taskItem);
        taskItem.setSTF_STS_ID(subtaskId);
        // 供货方式
        TaskUiUtils.setTaskNameFromView(binding.item5Label, taskItem);
        // Only rb1 and rb2 map to values. When neither is checked, null is passed as item 5's
        // value.
        int checkedId = binding.item5RadioGroup.getCheckedRadioButtonId();
        String result;
        if (checkedId == R.id.rb1) {
            result = "直营";
        } else if (checkedId == R.id.rb2) {
            result = "代理";
        } else {
            result = null;
        }
        taskItem = TaskUiUtils.setTaskValueSortAddNew(taskItem, result, 5, taskItemList, taskItem);
        taskItem.setSTF_STS_ID(subtaskId);
        TaskUiUtils.setTaskNameFromView(binding.item6Label, taskItem);
        taskItem = TaskUiUtils.setTaskFromInputAndAddNew(binding.item6Input, taskItem, 6, taskItemList, taskItem);
        taskItem.setSTF_STS_ID(subtaskId);
        TaskUiUtils.setTaskNameFromView(binding.item7Label, taskItem);
        taskItem = TaskUiUtils.setTaskFromInputAndAddNew(binding.item7Input, taskItem, 7, taskItemList, taskItem);
        taskItem.setSTF_STS_ID(subtaskId);
        TaskUiUtils.setTaskNameFromView(binding.item8Label, taskItem);
        taskItem = TaskUiUtils.setTaskFromInputAndAddNew(binding.item8Input, taskItem, 8, taskItemList, taskItem);
        taskItem.setSTF_STS_ID(subtaskId);
        // Item 9's value is its label builder followed by the raw, untrimmed input and a percent
        // sign. For example, input 12 ends in "12%".
        taskItem.setSTF_ISD_ItemValue(TaskUiUtils.setTaskNameNewBuilder(binding.item9Label, taskItem)
                .append(binding.item9Input.getText().toString()).append("%").toString());
        taskItem.setSTF_Sort(9);
        taskItemList.add(taskItem);

        // Item 10 gets a fresh item built by hand, because item 9 was added directly rather than
        // through a helper.
        TaskItem taskItem2 = new TaskItem();
        taskItem2.setSTF_STS_ID(subtaskId);
        taskItem2.setSTF_ISD_ItemValue(TaskUiUtils.setTaskNameNewBuilder(binding.item10Label, taskItem2)
                .append(binding.item10Input.getText().toString()).append("%").toString());
        taskItem2.setSTF_Sort(10);
        taskItemList.add(taskItem2);

        // This item carries items 11 and 12 through helpers, then item 13 built here.
        TaskItem taskItem3 = new TaskItem();
        taskItem3.setSTF_STS_ID(subtaskId);
        TaskUiUtils.setTaskNameFromView(binding.item11Label, taskItem3);
        taskItem3 = TaskUiUtils.setTaskFromInputAndAddNew(binding.item11Input, taskItem3, 11, taskItemList, taskItem3);
        taskItem3.setSTF_STS_ID(subtaskId);
        TaskUiUtils.setTaskNameFromView(binding.item12Label, taskItem3);
        taskItem3 = TaskUiUtils.setTaskFromViewAndAdd(binding.item12Text, taskItem3, 12, taskItemList, taskItem3);
        taskItem3.setSTF_STS_ID(subtaskId);
        // 多选项以"&"连接
        StringBuilder builder = TaskUiUtils.setTaskNameNewBuilder(binding.item13Label, taskItem3);
        // Duplicates are dropped by the LinkedHashSet before sortedList. Only the last name goes
        // in without a separator. Example: selectedIndexes [2, 0, 2] leaves two indexes, and names
        // A and C give "A&C".
        List<Integer> sortedSelectedIndexes = TaskUiUtils.sortedList(new LinkedHashSet<>(selectedIndexes));
        for (int j = 0; j < sortedSelectedIndexes.size(); j++) {
            // Throws if an index lies outside itemNames.
            String name = itemNames.get(sortedSelectedIndexes.get(j));
            if (j == sortedSelectedIndexes.size() - 1) {
                builder.append(name);
            } else {
                builder.append(TaskUiUtils.appendTwoAndGet(new StringBuilder(), name, "&"));
            }
        }
        taskItem3.setSTF_ISD_ItemValue(builder.toString());
        taskItem3.setSTF_Sort(13);
        taskItemList.add(taskItem3);

        TaskItem taskItem4 = new TaskItem();
        taskItem4.setSTF_STS_ID(subtaskId);
        TaskUiUtils.setTaskNameFromView(binding.item14Label, taskItem4);
        // Takes the first checked box only. If none is checked, the item keeps no value but is
        // still added with sort 14.
        for (int j = 0; j < optionCheckBoxes.size(); j++) {
            CheckBox checkBox = optionCheckBoxes.get(j);
            if (checkBox.isChecked()) {
                taskItem4.setSTF_ISD_ItemValue(optionValues.get(j));
                break;
            }
        }
        taskItem4.setSTF_Sort(14);
        taskItemList.add(taskItem4);

        TaskItem taskItem5 = new TaskItem();
        taskItem5.setSTF_STS_ID(subtaskId);
        // This item carries items 15 to 21 in turn, each added by its helper.
        TaskUiUtils.setTaskNameFromView(binding.item15Label, taskItem5);
        taskItem5 = TaskUiUtils.setTaskFromViewAndAdd(binding.item15Text, taskItem5, 15, taskItemList, taskItem5);
        taskItem5.setSTF_STS_ID(subtaskId);
        TaskUiUtils.setTaskNameFromView(binding.item16Label, taskItem5);
        taskItem5 = TaskUiUtils.setTaskFromViewAndAdd(binding.item16Text, taskItem5, 16, taskItemList, taskItem5);
        taskItem5.setSTF_STS_ID(subtaskId);
        TaskUiUtils.setTaskNameFromView(binding.item17Label, taskItem5);
        taskItem5 = TaskUiUtils.setTaskFromViewAndAdd(binding.item17Text, taskItem5, 17, taskItemList, taskItem5);
        taskItem5.setSTF_STS_ID(subtaskId);
        TaskUiUtils.setTaskNameFromView(binding.item18Label, taskItem5);
        taskItem5 = TaskUiUtils.setTaskFromViewAndAdd(binding.item18Text, taskItem5, 18, taskItemList, taskItem5);
        taskItem5.setSTF_STS_ID(subtaskId);

        // 照片
        StringBuilder newBuilder = TaskUiUtils.setTaskNameNewBuilder(binding.photoLabel, taskItem5);
        // Each uploaded photo URL is appended with a comma separator before the helper stores the
        // text as item 19.
        for (String s : photoUrls) {
            TaskUiUtils.appendConcat(s, ",", newBuilder);
        }
        taskItem5 = TaskUiUtils.setSubstringAndAddNew(newBuilder, 1, 0,
                        taskItem5, 19, taskItemList, taskItem5);
        taskItem5.setSTF_STS_ID(subtaskId);

        newBuilder = TaskUiUtils.setTaskNameNewBuilder(binding.videoLabel, taskItem5);
        // Video URLs go through the same steps into item 20.
        for (String s : videoUrls) {
            TaskUiUtils.appendConcat(s, ",", newBuilder);
        }
        taskItem5 = TaskUiUtils.setSubstringAndAddNew(newBuilder, 1, 0,
                        taskItem5, 20, taskItemList, taskItem5);
        taskItem5.setSTF_STS_ID(subtaskId);

        // 地址$纬度$经度
        newBuilder = TaskUiUtils.setTaskNameNewBuilder(binding.addressLabel, taskItem5);
        // Example: address X at latitude 31.2 and longitude 121.5 gives "X$31.2$121.5" after the
        // label part, stored as item 21.
        TaskUiUtils.appendViewTextAndSuffix(binding.addressView, newBuilder, "$");
        TaskUiUtils.appendDoubleToTaskValue(newBuilder.append(latitude).append("$"), longitude, taskItem5, 21);
        // The last item is added here, before the list is returned.
        taskItemList.add(taskItem5);
        return taskItemList;
    }

    @Override
    public void onDestroy() {
        // The listener is unregistered before the service is stopped, so no fix reaches a fragment
        // being destroyed.
        if (locationService != null) {
            // 取消注册定位监听
            locationService.unregisterListener(locationReceiver);
            locationService.stop();
        }
        // 关闭定位图层
        baiduMap.setMyLocationEnabled(false);
        // 销毁
        ((CompetitiveMarketingDataCollectionBinding4) dataBinding).mapView.onDestroy();
        // 清空图片缓存
        if (Utils.isHarmonyOs()) {
            CompressPhotoUtils.deleteImage();
        } else if (Utils.isEmuiQ()) {
            CompressPhotoUtils.deleteImage();
        } else {
            PictureCacheManager.deleteCacheDirFile(getContext(), PictureMimeType.ofImage());
        }
        super.onDestroy();
    }

    /**
     * Baidu's MapView needs the fragment's pause and resume forwarded to it, before the base class
     * handles them.
     */
    @Override
    public void onPause() {
        ((CompetitiveMarketingDataCollectionBinding4) dataBinding).mapView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        ((CompetitiveMarketingDataCollectionBinding4) dataBinding).mapView.onResume();
        super.onResume();
    }

    @Override
    public void showError(Object result) {
        // Errors reported to the fragment are shown as a short error toast.
        ToastUtils.showErrorShort(result);
    }

    @Override
    public void onAddressSelected(String text) {
        if (!TextUtils.isEmpty(text)) {
            text = text.split(" ")[0];
            ((CompetitiveMarketingDataCollectionBinding4) dataBinding).item12Text.setText(text);
        }
    }

    /**
     * Creates, registers and starts a location service only when none exists, so a call while one
     * is running does nothing. LocationReceiver relies on this by setting the service to null
     * before calling here.
     */
    public final void startLocation() {
        // 初始化定位并启动定位
        if (locationService == null) {
            locationService = new LocationService(Utils.getApp());
            locationReceiver = new CompetitiveMarketingDataCollectionFragmentV3.LocationReceiver();
            locationService.registerListener(locationReceiver);
            locationService.start();
        }
    }

}
