/*
 * Records a doctor training session: name, content, venue and date inputs, a grid of on-site
 * photos, and a located address shown on a Baidu map. initView sets up the map, the inputs and the
 * photo grid with its click, delete and long-press listeners, then asks PermissionX for fine and
 * coarse location, handing the outcome to DoctorTrainingPermissionCallback. The position comes
 * either from LocationReceiver fixes started by startLocation or from a place returned under
 * request code 100. Both paths set latitude, longitude and headerText and move the map there.
 * handleClick(1) checks the inputs, the photo list and the address, then uploads the photos
 * through the view model. The map view and the location service follow the fragment's resume,
 * pause and destroy callbacks.
 */
package com.zenvira.tender.ui.task.v1;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import androidx.lifecycle.ViewModelProvider;

import com.azhon.basic.base.BaseFragment;
import com.azhon.basic.utils.ToastUtils;
import com.azhon.basic.utils.Utils;
import com.azhon.basic.view.MyAutoCompleteTextView;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.model.LatLng;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenvira.tender.R;
import com.zenvira.tender.bean.TaskDetailUpdateInfo;
import com.zenvira.tender.map.LocationService;

import app.adapter.ImageGridAdapter;
import app.databinding.DoctorTrainingFragmentBinding;
import app.helper.TaskUiUtils;
import com.azhon.basic.base.AddressCallback;
import app.task.listener.TaskViewModel;
import app.ui.task.listeners.DoctorTrainingAttachmentListener;
import app.ui.task.listeners.DoctorTrainingCallback;
import app.ui.task.listeners.DoctorTrainingDataObserver;
import app.ui.task.listeners.DoctorTrainingDataObserver2;
import app.ui.task.listeners.DoctorTrainingDatePickerListener;
import app.ui.task.listeners.DoctorTrainingDeleteListener;
import app.ui.task.listeners.DoctorTrainingPermissionCallback;
import app.ui.task.listeners.DoctorTrainingUploadObserver;
import app.ui.task.listeners.LocationPermissionCallback;
import com.permissionx.guolindev.request.PermissionBuilder;
import app.util.ViewUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/**
 * 医生培训
 */
public class DoctorTrainingFragment extends BaseFragment<TaskViewModel, DoctorTrainingFragmentBinding> implements AddressCallback {

    /**
     * Local paths of the chosen on-site photos, shown by photoAdapter. An empty list blocks
     * submission in handleClick(1).
     */
    public ArrayList<String> photoPaths = new ArrayList<>();
    public ArrayList<String> extraPhotoPaths = new ArrayList<>();
    public static final int DEFAULT_INDEX = 0;
    public ImageGridAdapter photoAdapter;
    public List<TaskDetailUpdateInfo> taskDetailUpdates = new ArrayList<>();
    public List<MyAutoCompleteTextView> inputViews = new ArrayList<>();
    public BaiduMap baiduMap;

    @Override
    public int onCreate() {
        return R.layout.fragment_doctor_training;
    }

    @Override
    public TaskViewModel initViewModel() {
        return new ViewModelProvider(this).get(TaskViewModel.class);
    }

    @Override
    public void initObservableData() {
        // Three LiveData streams are observed, each bound to the fragment's lifecycle: upload
        // paths, upload success and detail updates. Every observer is given this fragment so it
        // can reach its views and lists.
        viewModel.uploadPathsData.observe(this, new DoctorTrainingDataObserver(this));
        viewModel.successData.observe(this, new DoctorTrainingUploadObserver(this));
        viewModel.updateDetailData.observe(this, new DoctorTrainingDataObserver2(this));
    }

    @Override
    public void initView() {
        dataBinding.setFragment(this);

        // 获取地图对象
        baiduMap = dataBinding.mapView.getMap();

        // 开启定位图层
        baiduMap.setMyLocationEnabled(true);

        // 设置地图类型为常规地图
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);

        // 设置默认缩放级别
        float defaultZoomLevel = 17f; // 默认缩放级别
        baiduMap.setMapStatus(com.baidu.mapapi.map.MapStatusUpdateFactory.zoomTo(defaultZoomLevel));

        inputViews.add(dataBinding.inputOne);
        inputViews.add(dataBinding.inputTwo);
        inputViews.add(dataBinding.inputThree);
        inputViews.add(dataBinding.inputFour);

        // The shared submit bar in the layout is hidden on this screen.
        dataBinding.submitButtonBar.submitButtonContainer.setVisibility(View.GONE);

        ViewUtils.setupInputs(inputViews);

        // The address line cannot be edited by hand. It is filled only by a location fix or a
        // place picked under request code 100.
        dataBinding.headerText.setEnabled(false);
        // As with other date fields, turning off focus keeps the keyboard away so the tap opens
        // the date picker, whose value comes back through onAddressSelected.
        dataBinding.inputFour.setFocusable(false);
        dataBinding.inputFour.setOnClickListener(new DoctorTrainingDatePickerListener(this));

        // Photos are laid out three per row. Nested scrolling is off so the grid scrolls with its
        // parent instead of on its own.
        dataBinding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        dataBinding.recyclerView.setNestedScrollingEnabled(false);
        // The adapter is built from photoPaths, and onActivityResult calls notifyDataSetChanged
        // after adding picks to that list.
        photoAdapter = new ImageGridAdapter(photoPaths, false);
        dataBinding.recyclerView.setAdapter(photoAdapter);
        photoAdapter.clickListener = new DoctorTrainingAttachmentListener(this);

        photoAdapter.deleteListener = new DoctorTrainingCallback(this);
        photoAdapter.longClickListener = new DoctorTrainingDeleteListener(this);

        // Only fine and coarse location are listed, so the set passed to PermissionX holds these
        // two.
        String[] permissions = new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
        };
        List<String> permissionList = new ArrayList<>(Arrays.asList(permissions));
        HashSet<String> normalPermissions = new HashSet<>(permissionList);
        HashSet<String> permissionsWontRequest = new HashSet<>();
        boolean requireBackgroundPermission;
        // 后台定位权限按系统版本和 targetSdkVersion 单独处理
        if (normalPermissions.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
            int sdkInt = Build.VERSION.SDK_INT;
            int targetSdkVersion = (getContext() != null ? getContext().getApplicationInfo()
                    : ((Activity) null).getApplicationInfo()).targetSdkVersion;
            if (sdkInt >= 30 && targetSdkVersion >= 30) {
                normalPermissions.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                requireBackgroundPermission = true;
            } else {
                if (sdkInt < 29) {
                    normalPermissions.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                    permissionsWontRequest.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                }
                requireBackgroundPermission = false;
            }
        } else {
            requireBackgroundPermission = false;
        }
        // The request outcome goes to DoctorTrainingPermissionCallback, which receives this
        // fragment.
        com.permissionx.guolindev.PermissionX.init(this).permissions(new ArrayList<String>(normalPermissions))
                .request(new DoctorTrainingPermissionCallback(this));

    }

    @Override
    public void showError(@Nullable Object errorMessage) {
        ToastUtils.showErrorShort(errorMessage);
    }

    /**
     * Id 0 asks for location permission again. Id 1 validates and submits. Any other id does
     * nothing.
     */
    public void handleClick(int id) {

        if (id == 0) {
            String[] permissions = new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
            };
            List<String> permissionList = new ArrayList<>(Arrays.asList(permissions));
            HashSet<String> normalPermissions = new HashSet<>(permissionList);
            HashSet<String> permissionsWontRequest = new HashSet<>();
            boolean requireBackgroundPermission;
            // 后台定位权限按系统版本和 targetSdkVersion 单独处理
            if (normalPermissions.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                int sdkInt = Build.VERSION.SDK_INT;
                int targetSdkVersion = (getContext() != null ? getContext().getApplicationInfo()
                        : ((Activity) null).getApplicationInfo()).targetSdkVersion;
                if (sdkInt >= 30 && targetSdkVersion >= 30) {
                    normalPermissions.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                    requireBackgroundPermission = true;
                } else {
                    if (sdkInt < 29) {
                        normalPermissions.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                        permissionsWontRequest.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                    }
                    requireBackgroundPermission = false;
                }
            } else {
                requireBackgroundPermission = false;
            }
            // This runs the same request as initView, but the result goes to
            // LocationPermissionCallback.
            com.permissionx.guolindev.PermissionX.init(this).permissions(new ArrayList<String>(normalPermissions))
                    .request(new LocationPermissionCallback(this));
        } else if (id == 1) {
            String train_name = TaskUiUtils.getTrimmedInputText(dataBinding.inputOne);
            String train_content = TaskUiUtils.getTrimmedInputText(dataBinding.inputTwo);
            String train_address = TaskUiUtils.getTrimmedInputText(dataBinding.inputThree);
            String date_select = TaskUiUtils.getTrimmedInputText(dataBinding.inputFour);
            // The address is read untrimmed from headerText. Any text set by a fix or a picked
            // place counts as present.
            String location_address = dataBinding.headerText.getText().toString();

            // Checks run in order and stop at the first failure. The four text inputs come first,
            // then at least one photo, then a non-empty address.
            if (TextUtils.isEmpty(train_name)) {
                ToastUtils.showShort("请填写培训名称");
            } else if (TextUtils.isEmpty(train_content)) {
                ToastUtils.showShort("请填写培训内容");
            } else if (TextUtils.isEmpty(train_address)) {
                ToastUtils.showShort("请填写培训地点");
            } else if (TextUtils.isEmpty(date_select)) {
                ToastUtils.showShort("请选择培训时间");
            } else if (photoPaths.isEmpty()) {
                ToastUtils.showShort("请添加现场照片");
            } else if (TextUtils.isEmpty(location_address)) {
                ToastUtils.showShort("请添加位置定位");
            } else {
                // Only photoPaths is passed to the view model in this call; the text read above is
                // not part of it.
                viewModel.uploadPhotos(photoPaths);
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent result) {
        super.onActivityResult(requestCode, resultCode, result);

        // Cancelled or empty results are ignored for every request code.
        if (resultCode == Activity.RESULT_OK && result != null) {

            switch (requestCode) {
                // Request code 100 returns a picked place: an addressDescription string and a
                // LatLng extra under the key latLng.
                case 100:
                    String addressDescription = result.getStringExtra("addressDescription");
                    dataBinding.headerText.setText(addressDescription);

                    LatLng latLng = result.getParcelableExtra("latLng");
                    latitude = latLng.latitude;
                    longitude = latLng.longitude;
                    // A fix still on its way no longer replaces the picked place.
                    if (locationService != null) {
                        locationService.unregisterListener(locationReceiver);
                    }
                    // The map is moved only after the listener is removed, so the view stays on
                    // the picked point.
                    ViewUtils.moveMapTo(baiduMap, latitude, longitude);

                    break;
                // This result comes from PictureSelector. Each selected item's compressed path is
                // added after the photos already listed, so repeated picks add to the grid rather
                // than replace it.
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(result);
                    if (selectList != null) {
                        for (LocalMedia localMedia : selectList) {
                            photoPaths.add(localMedia.getCompressPath());
                        }
                        photoAdapter.notifyDataSetChanged();
                    }
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        dataBinding.mapView.onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        dataBinding.mapView.onPause();
        super.onPause();
    }

    public LocationService locationService;
    public double latitude, longitude;
    public LocationReceiver locationReceiver;

    public class LocationReceiver extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Fixes that arrive with no location, or after the map view is gone, are dropped.
            if (location == null || dataBinding.mapView == null) {
                return;
            }

            double lat = location.getLatitude();
            double lng = location.getLongitude();
            String address = location.getLocationDescribe();
            // A leading "在" is removed from the description, so for example "在某某路附近" is shown
            // without its first character.
            if (!TextUtils.isEmpty(address) && address.startsWith("在")) {
                address = address.substring(1);
            }

            // A fix is used only when both coordinates are above zero and a description is
            // present. Otherwise the current service is unregistered, stopped and cleared, and
            // startLocation builds a fresh one, so retries continue until a usable fix arrives.
            if (lat <= 0 || lng <= 0 || TextUtils.isEmpty(address)) {
                if (locationService != null) {
                    locationService.unregisterListener(locationReceiver);
                    locationService.stop();
                    locationService = null;
                }
                startLocation();
            } else {
                // A good fix is stored, shown in headerText and centred on the map. The service
                // keeps running, so later fixes can replace it.
                latitude = lat;
                longitude = lng;
                dataBinding.headerText.setText(address);
                ViewUtils.moveMapTo(baiduMap, latitude, longitude);
            }
        }
    }

    /**
     * Each call creates a new LocationService and a new receiver and overwrites both fields.
     * Callers tear down the previous service first, as the retry path in LocationReceiver does.
     */
    public final void startLocation() {
        locationService = new LocationService(Utils.getApp());
        LocationClientOption mOption = locationService.createLocationOption();
        // Battery-saving mode is set on the option built by createLocationOption, before that
        // option is applied to the client.
        mOption.setLocationMode(LocationClientOption.LocationMode.Battery_Saving);
        // The client is static on LocationService. A running client is stopped first so that the
        // new option takes effect when start is called below.
        LocationClient client = LocationService.locationClient;
        if (client != null) {
            if (client.isStarted()) {
                LocationService.locationClient.stop();
            }
            LocationService.locationClient.setLocOption(mOption);
        }
        locationReceiver = new LocationReceiver();
        // The receiver is registered before start so that no early fix is missed.
        locationService.registerListener(locationReceiver);
        locationService.start();
    }

    @Override
    public void onDestroy() {
        // locationService may be null if no fix has been requested yet. The service is stopped
        // before the map is destroyed so that no late fix touches a destroyed view.
        if (locationService != null) {
            locationService.unregisterListener(locationReceiver);
            locationService.stop();
        }
        // The location layer turned on in initView is switched off before the map view itself is
        // destroyed.
        baiduMap.setMyLocationEnabled(false);
        dataBinding.mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onAddressSelected(String time) {
        // The date picker sends its chosen text back through this callback. It fills inputFour,
        // which then passes the date check in handleClick(1).
        dataBinding.inputFour.setText(time);
    }
}
