/*
 * A fragment that shows one task form, gathers typed answers, checkbox choices, up to two photo
 * grids and a map location, checks them and sends them through TaskViewModel. The long constructor
 * decides which sections appear. initView builds the item adapter on the fragment's own itemNames,
 * itemInputs and itemCheckBoxes lists, and when detailId is positive it loads a saved record, so
 * that later submits take the update path. submit(1) validates the form and works out category,
 * then starts a single upload per call: pending photos, then sample photos, then remote
 * attachments on the update path, and otherwise the rows built by buildTaskItems or
 * buildTaskDetailInfos. Results come back through the four LiveData observers registered in
 * initObservableData, and location fixes arrive on the inner LocationListener.
 */
package com.zenvira.tender.ui.task;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.azhon.basic.base.BaseFragment;
import com.azhon.basic.utils.ActivityUtil;
import com.azhon.basic.utils.NetCheckUtil;
import com.azhon.basic.utils.SharePreUtil;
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
import com.zenvira.tender.R;
import com.zenvira.tender.bean.TaskDetailUpdateInfo;
import com.zenvira.tender.bean.TaskItem;
import com.zenvira.tender.map.LocationService;
import com.zenvira.tender.ui.work.TaskDetailActivity;
import com.zenvira.tender.utils.CompressPhotoUtils;

import com.azhon.basic.base.AddressCallback;
import app.util.ViewUtils;
import app.adapter.ImageGridAdapter;
import app.databinding.CommonUploadTasksBinding;
import app.task.listener.DeletePhotoConfirmListener;
import app.task.listener.ImageClickListener;
import app.task.listener.PhotoDeleteListener2;
import app.task.listener.LocationPermissionCallback;
import app.task.listener.LocationPermissionFinishCallback;
import app.task.listener.PhotoDeleteListener;
import app.task.listener.PhotoGridClickListener;
import app.task.listener.PhotoRemoveListener;
import app.task.listener.PicturesObserver;
import app.task.listener.TaskDetailAdapter;
import app.task.listener.TaskViewModel;
import app.task.listener.UploadInfoObserver;
import app.task.listener.UploadListObserver;
import app.task.listener.UploadSuccessCallback;

import com.permissionx.guolindev.request.PermissionBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The viewModel and dataBinding fields used throughout come from BaseFragment and are not declared
 * here. onAddressSelected, required by AddressCallback, is left empty.
 */
public class CommonUploadTasksFragment extends BaseFragment<TaskViewModel, CommonUploadTasksBinding> implements AddressCallback {
    public static final int DEFAULT_ID = 0;
    /**
     * statusId is stamped as the owner id on every row that buildTaskItems builds for a new task.
     * A detailId above zero makes initView load that saved record instead.
     */
    public int statusId, detailId;
    /**
     * editable is passed to both grid adapters and the item adapter, and when it is false initView
     * hides the submit button and disables the inputs. loadingDetail is set only when detailId is
     * positive, and submit reads it to choose between updating the loaded record and creating a
     * new one.
     */
    public boolean editable, showPhotos, showSamplePhotos, showLocation, expandable,loadingDetail;
    /**
     * taskCode picks the section label texts in initView and turns on the two-photo minimum in
     * submit. remark is shown as rejection text, but only when the form is editable.
     */
    public String taskCode, tipText, remark;
    public String[] uploadTypes;
    /**
     * type 1 makes submit insist that every field is filled. Any other type accepts partial
     * answers and instead derives category, which is written into every built row as 1 or 2.
     */
    public int mode, type, category;
    /**
     * itemInputs is read at the same position as itemNames. itemCheckBoxes holds one button for
     * each name containing 是否 or 营销模式, consumed in list order, so the three lists must stay in
     * step with the adapter that fills them.
     */
    public List<String> itemNames = new ArrayList<>();
    public List<MyAutoCompleteTextView> itemInputs = new ArrayList<>();
    public List<RadioButton> itemCheckBoxes = new ArrayList<>();
    public TaskDetailAdapter mainAdapter;
    /**
     * In update mode, detailInfos supplies the saved row ids by position. It needs one entry per
     * item name, then one each for the photo grid, the sample grid and the location row when those
     * are shown.
     */
    public List<TaskDetailUpdateInfo> detailInfos = new ArrayList<>();
    public ImageGridAdapter photoAdapter,samplePhotoAdapter;
    /**
     * photoList and samplePhotoList are the live contents of the two grids. photoPaths and
     * samplePaths are copies of them taken at submit time. newPhotoPaths and newSamplePaths keep
     * only the local (non-http) entries on the update path, and remotePaths is what that path
     * passes to uploadAttachments.
     */
    public ArrayList<String> photoPaths = new ArrayList<>(), newPhotoPaths = new ArrayList<>(),
            samplePaths = new ArrayList<>(), newSamplePaths = new ArrayList<>(),
            extraPaths = new ArrayList<>(), remotePaths = new ArrayList<>(),
            photoList = new ArrayList<>(), samplePhotoList = new ArrayList<>(), extraPhotoList = new ArrayList<>();
    public BaiduMap baiduMap;
    public LocationService locationService;
    public LocationListener locationListener;
    /**
     * Set either by a valid location fix or by a place picked on the address screen, and
     * serialised into the location row as address$latitude$longitude.
     */
    public double latitude, longitude;

    @Keep
    public CommonUploadTasksFragment() {

    }

    /**
     * The only constructor shown that fills the configuration. initView needs uploadTypes and a
     * non-null taskCode, because Arrays.asList and the string switch both dereference them.
     */
    public CommonUploadTasksFragment(int statusId, int detailId, boolean editable, String[] uploadTypes, boolean showPhotos, boolean showSamplePhotos, boolean showLocation,String taskCode, String tipText, boolean expandable,int mode,  String remark, int type) {
        this.statusId = statusId;
        this.detailId = detailId;
        this.editable = editable;
        this.uploadTypes = uploadTypes;
        this.showPhotos = showPhotos;
        this.showSamplePhotos = showSamplePhotos;
        this.showLocation = showLocation;
        this.taskCode = taskCode;
        this.tipText = tipText;
        this.expandable = expandable;
        this.mode = mode;
        this.remark = remark;
        this.type = type;
    }

    @Override
    public TaskViewModel initViewModel() {
        // The ViewModelProvider is keyed to this fragment, so the view model lives as long as the
        // fragment and is not shared with the host activity.
        return new ViewModelProvider(this).get(TaskViewModel.class);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_doctor_presentation;
    }

    @Override
    public void initView() {
        // Exposes this fragment to the layout's binding expressions.
        dataBinding.setFragment(this);
        // The adapter receives the fragment's own list objects, so whatever it puts in itemNames,
        // itemInputs, itemCheckBoxes and detailInfos is exactly what submit and the two builders
        // read.
        mainAdapter = new TaskDetailAdapter(Arrays.asList(uploadTypes), getChildFragmentManager(), editable, detailInfos, itemNames, itemInputs, itemCheckBoxes, expandable);
        dataBinding.rvFirst.setLayoutManager(new LinearLayoutManager(getContext()));
        dataBinding.rvFirst.setAdapter(mainAdapter);
        // Nested scrolling is turned off so the list moves with the surrounding scroll view
        // instead of scrolling on its own.
        dataBinding.rvFirst.setNestedScrollingEnabled(false);
        if (!TextUtils.isEmpty(tipText)) {
            dataBinding.llTop.setVisibility(View.VISIBLE);
            dataBinding.tvFirst.setText(tipText);
        }
        // The label texts set here are reused later as the item names of the photo rows and inside
        // the missing-photo toasts, so changing a label changes what gets uploaded. Codes not
        // listed keep the layout's default labels.
        switch (taskCode) {
            case "ZHSW-13":
                dataBinding.tvLabel2.setText("上传图片");
                break;
            case "TG-3":
                dataBinding.tvLabel2.setText("提示物照片");
                break;
            case "TG-2":
                dataBinding.tvLabel2.setText("资料照片");
                break;
            case "TG-1":
                dataBinding.tvLabel3.setText("样品赠品照片");
                break;
            case "ZHSW-16":
                if (mode == 2) {
                    dataBinding.tvLabel2.setText("中标价格照片");
                } else {
                    dataBinding.tvLabel2.setText("医院照片");
                }
                dataBinding.tvLabel3.setText("药房照片");
                // Resets the stored thirdFlag to 1, which both builders turn into the 满意 answer
                // for any item containing 满意度.
                SharePreUtil.putInt("thirdFlag", 1);
                break;
            case "ZHSW-14":
                if (mode == 2) {
                    dataBinding.tvLabel2.setText("相关图片");
                    dataBinding.tvSecond.setVisibility(View.VISIBLE);
                }
                break;
        }
        if (showPhotos) {
            dataBinding.llBottom.setVisibility(View.VISIBLE);
            // Shows the photo grid in three columns, with nested scrolling off for the same reason
            // as the item list.
            dataBinding.rvSecond.setLayoutManager(new GridLayoutManager(getContext(), 3));
            dataBinding.rvSecond.setNestedScrollingEnabled(false);
            // The adapter wraps photoList itself, which is why onActivityResult only has to append
            // to photoList and call notifyDataSetChanged to show new picks.
            photoAdapter = new ImageGridAdapter(photoList, editable);
            dataBinding.rvSecond.setAdapter(photoAdapter);
            photoAdapter.clickListener = new ImageClickListener(this);
            photoAdapter.deleteListener = new PhotoDeleteListener2(this);
            photoAdapter.longClickListener = new PhotoRemoveListener(CommonUploadTasksFragment.this);
        }
        if (showSamplePhotos) {
            dataBinding.llFooter.setVisibility(View.VISIBLE);
            dataBinding.rvThird.setLayoutManager(new GridLayoutManager(getContext(), 3));
            dataBinding.rvThird.setNestedScrollingEnabled(false);
            // Same setup as the photo grid, backed by samplePhotoList, with its own set of click,
            // delete and long-press listeners.
            samplePhotoAdapter = new ImageGridAdapter(samplePhotoList,editable);
            dataBinding.rvThird.setAdapter(samplePhotoAdapter);
            samplePhotoAdapter.clickListener = new PhotoGridClickListener(this);
            samplePhotoAdapter.deleteListener = new DeletePhotoConfirmListener(this);
            samplePhotoAdapter.longClickListener = new PhotoDeleteListener(this);
        }
        if (showLocation) {
            dataBinding.llMiddle.setVisibility(View.VISIBLE);
            // The map exists only when showLocation is set. onResume, onPause and onDestroy test
            // the same flag before they touch mapView or baiduMap.
            baiduMap = dataBinding.mapView.getMap();
            baiduMap.setMyLocationEnabled(true);
            baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
            //缩放级别
            baiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(17f));
        }
        //加载详细数据
        if(detailId > 0){
            // Marking the update path before the load starts means a submit always goes through
            // buildTaskDetailInfos for this fragment, even if the detail response is slow.
            loadingDetail = true;
            showLoadingLayout(dataBinding.scrollView,null);
            viewModel.loadTaskDetailUpdate(detailId);
        }
        //开始获取位置
        if (showLocation) {
            // Asks for fine and coarse location through PermissionX on every view creation. The
            // outcome goes to LocationPermissionFinishCallback, which receives this fragment.
            List<String> permissions = new ArrayList<>(Arrays.asList(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION));
            Set<String> permissionsToRequest = new HashSet<>(permissions);
            Set<String> permissionsToDialog = new HashSet<>();
            boolean backgroundLocation = false;

            if (permissionsToRequest.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                int sdk = Build.VERSION.SDK_INT;
                int target = (getContext() != null ? getContext().getApplicationInfo() : ((Activity) null).getApplicationInfo()).targetSdkVersion;
                if (sdk >= Build.VERSION_CODES.R && target >= Build.VERSION_CODES.R) {
                    permissionsToRequest.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                    backgroundLocation = true;
                } else if (sdk < Build.VERSION_CODES.Q) {
                    permissionsToRequest.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                    permissionsToDialog.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                }
            }
            //判断权限状态
            com.permissionx.guolindev.PermissionX.init(this).permissions(new ArrayList<String>(permissionsToRequest)).request(new LocationPermissionFinishCallback(this));
        }
        // The rejection remark appears only on an editable form. A read-only form instead loses
        // its submit button and has its item inputs disabled.
        if (editable) {
            //驳回
            if (!TextUtils.isEmpty(remark)) {
                dataBinding.llContainer.setVisibility(View.VISIBLE);
                TextView textView = dataBinding.tvHeader;
                textView.setText("驳回内容：" + remark);
            }
        } else {
            dataBinding.titleBar.submitButton.setVisibility(View.GONE);
            //禁用输入框
            ViewUtils.disableInputs(itemInputs);
        }
    }

    @Override
    public void initObservableData() {
        // All four observers are bound to the fragment's lifecycle and each receives the fragment.
        // The upload chain that submit starts continues from the results they deliver.
        viewModel.uploadPathsData.observe(this, new UploadListObserver(this));
        viewModel.pendingUploadData.observe(this, new PicturesObserver(this));
        viewModel.successData.observe(this, new UploadSuccessCallback(this));
        viewModel.updateDetailData.observe(this, new UploadInfoObserver(this));
    }

    @Override
    public void showError(Object msg) {
        ToastUtils.showErrorShort(msg);
    }

    @Override
    public void onAddressSelected(String message) {

    }

    /**
     * flag 0 asks again for location permission. flag 1 validates the form and starts an upload,
     * while any other value does nothing.
     */
    public void submit(int flag) {
        switch (flag) {
            case 0:
                ViewUtils.clearFocus(itemInputs);
                String p = "android.permission.ACCESS_FINE_LOCATION";
                List<String> permissions = new ArrayList<>(Arrays.asList(p, "android.permission.ACCESS_COARSE_LOCATION"));
                Set<String> permissionsToRequest = new HashSet<>(permissions);
                Set<String> permissionsToDialog = new HashSet<>();
                boolean backgroundLocation = false;
                if (permissionsToRequest.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                    int sdk = Build.VERSION.SDK_INT;
                    int target = (getContext() != null ? getContext().getApplicationInfo() : ((Activity) null).getApplicationInfo()).targetSdkVersion;
                    if (sdk >= Build.VERSION_CODES.R && target >= Build.VERSION_CODES.R) {
                        permissionsToRequest.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                        backgroundLocation = true;
                    } else if (sdk < Build.VERSION_CODES.Q) {
                        permissionsToRequest.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                        permissionsToDialog.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                    }
                }
                // Same permission pair as in initView, but the result goes to
                // LocationPermissionCallback instead of the finish callback.
                com.permissionx.guolindev.PermissionX.init(this).permissions(new ArrayList<String>(permissionsToRequest)).request(new LocationPermissionCallback(this));
                break;
            case 1:
                ViewUtils.clearFocus(itemInputs);
                // A second tap in quick succession is ignored, and without a network connection
                // only a toast is shown.
                if (!Utils.isFastDoubleClick()) {
                    if (NetCheckUtil.checkNet(getContext())) {
                        // Names containing 是否, 营销模式 or 满意度 are answered by buttons or the stored
                        // flag, so they are skipped here. Every other item must have text when
                        // type is 1, and the first empty one stops the submit with a toast naming
                        // it.
                        for (int i = 0; i < itemNames.size(); i++) {
                            if (!(itemNames.get(i).contains("是否") || itemNames.get(i).contains("营销模式") || itemNames.get(i).contains("满意度"))) {
                                if (TextUtils.isEmpty(itemInputs.get(i).getText().toString()) && type == 1) {
                                    ToastUtils.showShort("请填写" + itemNames.get(i));
                                    return;
                                }
                            }
                        }
                        // photoPaths is refreshed from the grid on every submit, so removing a
                        // photo from the grid also removes it from the upload.
                        if (showPhotos) {
                            photoPaths.clear();
                            photoPaths.addAll(photoList);
                            if (type == 1) {
                                if (photoPaths.isEmpty()) {
                                    ToastUtils.showShort("请上传" + dataBinding.tvLabel2.getText().toString());
                                    return;
                                } else {
                                    // For ZHSW-14 with mode 2 or more, a single photo fails the
                                    // check with a toast. Two or more photos pass.
                                    if ("ZHSW-14".equals(taskCode) && mode >= 2) {
                                        if (photoPaths.size() < 2) {
                                            ToastUtils.showShort("请上传2张以上相关照片");
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                        if (showSamplePhotos) {
                            samplePaths.clear();
                            samplePaths.addAll(samplePhotoList);
                            if (type == 1 && samplePaths.isEmpty()) {
                                ToastUtils.showShort("请上传" + dataBinding.tvLabel3.getText().toString());
                                return;
                            }
                        }
                        // A location is judged present by the address text shown in titleText, not
                        // by the coordinates.
                        if (type == 1 && showLocation && TextUtils.isEmpty(dataBinding.titleText.getText().toString())) {
                            ToastUtils.showShort("请添加" + dataBinding.tvLabel1.getText().toString());
                            return;
                        }
                        // category is 1 whenever type is 1. Otherwise it is 1 only if every shown
                        // grid has photos and every item input has text, and 2 in all other cases.
                        // For example, with type 0, a shown photo grid and no photos, the result
                        // is 2.
                        category = 1;
                        if (!(type == 1)) {
                            if ((!showPhotos || !photoPaths.isEmpty()) && (!showSamplePhotos || !samplePaths.isEmpty())) {
                                boolean allcategory = true;
                                for (int i = 0; i < itemNames.size(); i++) {
                                    // This checks every input position, including the
                                    // button-driven ones that the required-field loop skips.
                                    if (TextUtils.isEmpty(itemInputs.get(i).getText().toString())) {
                                        allcategory = false;
                                        break;
                                    }
                                }
                                if (allcategory) {
                                    category = 1;
                                } else {
                                    category = 2;
                                }
                            } else {
                                category = 2;
                            }
                        }
                        // The progress dialog appears only for forms with a photo grid, and forms
                        // without one submit with no dialog.
                        if (showPhotos) {
                            showDialog("任务上传中...");
                        }
                        // On the update path, a form without a photo grid skips every upload step
                        // and sends the detail rows at once, with empty photo and sample values.
                        if (loadingDetail) {
                            if (!showPhotos) {
                                viewModel.uploadPendingTasks(buildTaskDetailInfos(null, null), true);
                                return;
                            }
                            if (showPhotos) {
                                newPhotoPaths.clear();
                                for (String pendingPath : photoPaths) {
                                    // Entries that start with http are treated as already
                                    // uploaded, and only local files go into the pending lists.
                                    if (!pendingPath.startsWith("http")) {
                                        newPhotoPaths.add(pendingPath);
                                    }
                                }
                            }
                            if (showSamplePhotos) {
                                newSamplePaths.clear();
                                for (String pendingPath : samplePaths) {
                                    if (!pendingPath.startsWith("http")) {
                                        newSamplePaths.add(pendingPath);
                                    }
                                }
                            }
                            // Exactly one request starts per call, in this order: local photos,
                            // then local sample photos, then remotePaths. Only when all three are
                            // empty are the rows built from the full photoPaths and samplePaths
                            // and sent.
                            if (newPhotoPaths.size() > 0) {
                                viewModel.uploadPhotos(newPhotoPaths);
                                return;
                            } else if (newSamplePaths.size() > 0) {
                                viewModel.uploadSignatures(newSamplePaths);
                                return;
                            } else if (remotePaths.size() > 0) {
                                viewModel.uploadAttachments(remotePaths);
                                return;
                            } else {
                                viewModel.uploadPendingTasks(buildTaskDetailInfos(photoPaths, samplePaths), true);
                                return;
                            }
                        } else {
                            // On the new-task path, photos go before sample photos. The rows are
                            // uploaded directly, with null path lists and so empty photo values,
                            // only when both lists are empty.
                            if (photoPaths.size() > 0) {
                                viewModel.uploadPhotos(photoPaths);
                            } else if (samplePaths.size() > 0) {
                                viewModel.uploadSignatures(samplePaths);
                            } else {
                                viewModel.uploadTasks(buildTaskItems(statusId, null, null), true);
                            }
                        }
                    } else {
                        ToastUtils.showShort("当前网络不可用");
                        return;
                    }
                }
                break;
        }


    }


    /**
     * Creates, registers and starts the service only when none exists, so repeated calls while it
     * is running do nothing. The listener's retry depends on nulling the field first.
     */
    public final void startLocation() {
        if (locationService == null) {
            locationService = new LocationService(Utils.getApp());
            locationListener = new LocationListener();
            // 注册监听
            locationService.registerListener(locationListener);
            locationService.start();
        }
    }

    public class LocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // A fix that arrives after the view's map is gone is ignored.
            if (null != location && dataBinding.mapView != null) {
                int locType = location.getLocType();
                // These two result codes are the ones reported as failures by the toasts. Every
                // other code is read as a fix.
                if (locType == 62) {
                    ToastUtils.showShort("定位失败，无法获取任何有效定位依据");
                } else if (locType == 67) {
                    ToastUtils.showShort("定位失败，请您检查您的网络状态");
                } else {
                    double lat = location.getLatitude();
                    double lng = location.getLongitude();
                    String address = location.getLocationDescribe();
                    // A leading 在 is dropped from the place description, so 在X附近 is shown as X附近.
                    if (!TextUtils.isEmpty(address) && address.startsWith("在")) {
                        address = address.substring(1);
                    }
                    // 坐标或地址无效时重新定位
                    if (lat <= 0 || lng <= 0 || TextUtils.isEmpty(address)) {
                        // A coordinate at or below zero, or an empty description, triggers a full
                        // restart: the old service is unregistered, stopped and nulled so that
                        // startLocation builds a new one.
                        if (locationService != null) {
                            //注销
                            locationService.unregisterListener(locationListener);
                            locationService.stop();
                            locationService = null;
                        }
                        startLocation();
                    } else {
                        // A valid fix overwrites any earlier coordinates and the address text,
                        // then recentres the map on them.
                        latitude = lat;
                        longitude = lng;
                        dataBinding.titleText.setText(address);
                        ViewUtils.moveToLocation(baiduMap, latitude, longitude);
                    }
                }
            }
        }
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored for every request code.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                // Result from the address screen. It is accepted only when both the description
                // and the LatLng extra are present, and otherwise the user is asked to try again.
                case 100://返回数据
                    String addressDescription = data.getStringExtra("addressDescription");
                    LatLng latLng = data.getParcelableExtra("latLng");
                    if (!TextUtils.isEmpty(addressDescription) && null != latLng) {
                        dataBinding.titleText.setText(addressDescription);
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
                    break;
                case PictureConfig.CHOOSE_REQUEST:
                    // Appends the compressed path of each picked image to the photo grid's list,
                    // so new picks add to the existing ones rather than replacing them.
                    List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                    if (result == null) {
                        return;
                    }
                    for (LocalMedia localMedia : result) {
                        photoList.add(localMedia.getCompressPath());
                    }
                    photoAdapter.notifyDataSetChanged();
                    break;
                // Same as the photo case, but for the sample grid.
                case 166:
                    List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                    if (list == null) {
                        return;
                    }
                    for (LocalMedia localMedia : list) {
                        samplePhotoList.add(localMedia.getCompressPath());
                    }
                    samplePhotoAdapter.notifyDataSetChanged();
                    break;
                case 909:
                    List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
                    if (medias != null) {
                        for (LocalMedia localMedia : medias) {
                            extraPhotoList.add(localMedia.getCompressPath());
                        }
                        throw new NullPointerException();
                    }
                    break;
            }
        }
    }

    /**
     * Builds rows for a new task: one per item name in order, then one each for the photo grid,
     * the sample grid and the location when shown. index and i advance together, so item sorts run
     * 1..n and the extra rows continue from n+1. For example, three items plus all three sections
     * give sorts 1 to 6.
     */
    public final List buildTaskItems(int id, List pathList, List signatures) {
        List<TaskItem> taskItems = new ArrayList<>();
        int index = 0;
        int i = 0;
        int checkIndex = 0;
        for (int size = itemNames.size(); i < size; index++) {
            TaskItem taskItem = new TaskItem();
            taskItem.setSTF_STS_ID(id);
            taskItem.setSTF_ISD_ItemName(itemNames.get(i));
            // Button-driven items take their value from the next button in itemCheckBoxes, whose
            // position advances only on these two kinds of name.
            if (itemNames.get(i).contains("是否")) {
                if (itemCheckBoxes.get(checkIndex).isChecked()) {
                    taskItem.setSTF_ISD_ItemValue("是");
                } else {
                    taskItem.setSTF_ISD_ItemValue("否");
                }
                checkIndex++;
            } else if (itemNames.get(i).contains("营销模式")) {
                if (itemCheckBoxes.get(checkIndex).isChecked()) {
                    taskItem.setSTF_ISD_ItemValue("代理");
                } else {
                    taskItem.setSTF_ISD_ItemValue("直营");
                }
                checkIndex++;
            } else if (itemNames.get(i).contains("满意度")) {
                // A stored flag outside 1 to 3 leaves this item's value unset.
                switch (SharePreUtil.getInt("thirdFlag", 1)) {
                    case 1:
                        taskItem.setSTF_ISD_ItemValue("满意");
                        break;
                    case 2:
                        taskItem.setSTF_ISD_ItemValue("一般");
                        break;
                    case 3:
                        taskItem.setSTF_ISD_ItemValue("不满意");
                        break;
                }
            } else {
                // Items containing this name get a percent sign appended, so an input of 30 is
                // sent as 30%.
                if (itemNames.get(i).contains("同类药物竞品销售占比")) {
                    taskItem.setSTF_ISD_ItemValue(itemInputs.get(i).getText().toString() + "%");
                } else {
                    taskItem.setSTF_ISD_ItemValue(itemInputs.get(i).getText().toString());
                }
            }
            taskItem.setSTF_Sort(index + 1);
            taskItem.setSTF_IDT_SysCateGoryControl(category);
            taskItems.add(taskItem);
            ++i;
        }
        if (showPhotos) {
            if (pathList != null && pathList.size() > 0) {
                TaskItem taskItem = new TaskItem();
                taskItem.setSTF_STS_ID(id);
                taskItem.setSTF_ISD_ItemName(dataBinding.tvLabel2.getText().toString());
                StringBuilder builder = new StringBuilder();
                for (Object path : pathList) {
                    builder.append((String) path + ",");
                }
                // Paths are joined with commas and the trailing comma is cut off, so [a, b]
                // becomes a,b. The else branch covers a null or empty list, which gives an empty
                // value.
                taskItem.setSTF_ISD_ItemValue(builder.substring(0, builder.length() - 1));
                ++index;
                taskItem.setSTF_Sort(index);
                taskItem.setSTF_IDT_SysCateGoryControl(category);
                taskItems.add(taskItem);
            } else {
                TaskItem taskItem = new TaskItem();
                taskItem.setSTF_STS_ID(id);
                taskItem.setSTF_ISD_ItemName(dataBinding.tvLabel2.getText().toString());
                taskItem.setSTF_ISD_ItemValue("");
                ++index;
                taskItem.setSTF_Sort(index);
                taskItem.setSTF_IDT_SysCateGoryControl(category);
                taskItems.add(taskItem);
            }
        }
        // 上传样品赠品照片
        if (showSamplePhotos) {
            // The sample row follows the same rules as the photo row and is named after tvLabel3.
            TaskItem taskItem;
            if (signatures != null && signatures.size() > 0) {
                taskItem = new TaskItem();
                taskItem.setSTF_STS_ID(id);
                taskItem.setSTF_ISD_ItemName(dataBinding.tvLabel3.getText().toString());
                StringBuilder builder = new StringBuilder();
                for (Object signature : signatures) {
                    builder.append((String) signature + ",");
                }
                taskItem.setSTF_ISD_ItemValue(builder.substring(0, builder.length() - 1));
            } else {
                taskItem = new TaskItem();
                taskItem.setSTF_STS_ID(id);
                taskItem.setSTF_ISD_ItemName(dataBinding.tvLabel3.getText().toString());
                taskItem.setSTF_ISD_ItemValue("");
            }
            ++index;
            taskItem.setSTF_Sort(index);
            taskItem.setSTF_IDT_SysCateGoryControl(category);
            taskItems.add(taskItem);
        }
        if (showLocation) {
            TaskItem taskItem = new TaskItem();
            taskItem.setSTF_STS_ID(id);
            taskItem.setSTF_ISD_ItemName(dataBinding.tvLabel1.getText().toString());
            StringBuilder builder = new StringBuilder();
            // The location value is the shown address, latitude and longitude joined by $, for
            // example X$30.5$114.3.
            builder.append(dataBinding.titleText.getText().toString()).append("$");
            taskItem.setSTF_ISD_ItemValue(builder.append(latitude).append("$").append(longitude).toString());
            ++index;
            taskItem.setSTF_Sort(index);
            taskItem.setSTF_IDT_SysCateGoryControl(category);
            taskItems.add(taskItem);
        }
        return taskItems;
    }

    /**
     * Builds the same rows as buildTaskItems for the update path, but copies the three saved ids
     * from detailInfos at the same position as each row. Any exception, such as detailInfos being
     * shorter than the rows, shows a data-error toast, finishes TaskDetailActivity and the host
     * activity, and returns whatever rows were built so far.
     */
    public final List buildTaskDetailInfos(List pathList, List signatures) {
        List<TaskDetailUpdateInfo> taskItems = new ArrayList<>();
        int index = 0;
        int checkIndex = 0;
        try {
            for (int size = itemNames.size(); index < size; ++index) {
                TaskDetailUpdateInfo taskItem = new TaskDetailUpdateInfo();
                // Item rows take their ids from detailInfos at their own position, so the saved
                // record must list the items in the same order as itemNames.
                taskItem.setISD_ID(detailInfos.get(index).getISD_ID());
                taskItem.setISD_ISM_ID(detailInfos.get(index).getISD_ISM_ID());
                taskItem.setISD_STF_ID(detailInfos.get(index).getISD_STF_ID());
                taskItem.setISD_ItemName(itemNames.get(index));
                if (itemNames.get(index).contains("是否")) {
                    if (itemCheckBoxes.get(checkIndex).isChecked()) {
                        taskItem.setISD_ItemValue("是");
                    } else {
                        taskItem.setISD_ItemValue("否");
                    }
                    checkIndex++;
                } else if (itemNames.get(index).contains("营销模式")) {
                    if (itemCheckBoxes.get(checkIndex).isChecked()) {
                        taskItem.setISD_ItemValue("代理");
                    } else {
                        taskItem.setISD_ItemValue("直营");
                    }
                    checkIndex++;
                } else if (itemNames.get(index).contains("满意度")) {
                    switch (SharePreUtil.getInt("thirdFlag", 1)) {
                        case 1:
                            taskItem.setISD_ItemValue("满意");
                            break;
                        case 2:
                            taskItem.setISD_ItemValue("一般");
                            break;
                        case 3:
                            taskItem.setISD_ItemValue("不满意");
                            break;
                    }
                } else {
                    if (itemNames.get(index).contains("同类药物竞品销售占比")) {
                        taskItem.setISD_ItemValue(itemInputs.get(index).getText().toString() + "%");
                    } else {
                        taskItem.setISD_ItemValue(itemInputs.get(index).getText().toString());
                    }
                }
                taskItem.setISD_Sort(index + 1);
                taskItem.setIDT_SysCateGoryControl(category);
                taskItems.add(taskItem);
            }
            // 上传图片
            if (showPhotos) {
                if (pathList != null && pathList.size() > 0) {
                    TaskDetailUpdateInfo taskItem = new TaskDetailUpdateInfo();
                    // Extra rows read detailInfos at index before it is incremented, so the photo
                    // row uses entry n, and the sample and location rows use the entries after it.
                    taskItem.setISD_ID(detailInfos.get(index).getISD_ID());
                    taskItem.setISD_ISM_ID(detailInfos.get(index).getISD_ISM_ID());
                    taskItem.setISD_STF_ID(detailInfos.get(index).getISD_STF_ID());
                    taskItem.setISD_ItemName(dataBinding.tvLabel2.getText().toString());
                    StringBuilder pathBuilder = new StringBuilder();
                    for (Object path : pathList) {
                        pathBuilder.append((String) path + ",");
                    }
                    taskItem.setISD_ItemValue(pathBuilder.substring(0, pathBuilder.length() - 1));
                    ++index;
                    taskItem.setISD_Sort(index);
                    taskItem.setIDT_SysCateGoryControl(category);
                    taskItems.add(taskItem);
                } else {
                    TaskDetailUpdateInfo taskItem = new TaskDetailUpdateInfo();
                    taskItem.setISD_ID(detailInfos.get(index).getISD_ID());
                    taskItem.setISD_ISM_ID(detailInfos.get(index).getISD_ISM_ID());
                    taskItem.setISD_STF_ID(detailInfos.get(index).getISD_STF_ID());
                    taskItem.setISD_ItemName(dataBinding.tvLabel2.getText().toString());
                    taskItem.setISD_ItemValue("");
                    ++index;
                    taskItem.setISD_Sort(index);
                    taskItem.setIDT_SysCateGoryControl(category);
                    taskItems.add(taskItem);
                }
            }
            // 上传样品赠品照片
            if (showSamplePhotos) {
                if (signatures != null && signatures.size() > 0) {
                    TaskDetailUpdateInfo taskItem = new TaskDetailUpdateInfo();
                    taskItem.setISD_ID(detailInfos.get(index).getISD_ID());
                    taskItem.setISD_ISM_ID(detailInfos.get(index).getISD_ISM_ID());
                    taskItem.setISD_STF_ID(detailInfos.get(index).getISD_STF_ID());
                    taskItem.setISD_ItemName(dataBinding.tvLabel3.getText().toString());
                    StringBuilder signBuilder = new StringBuilder();
                    for (Object signature : signatures) {
                        signBuilder.append((String) signature + ",");
                    }
                    taskItem.setISD_ItemValue(signBuilder.substring(0, signBuilder.length() - 1));
                    ++index;
                    taskItem.setISD_Sort(index);
                    taskItem.setIDT_SysCateGoryControl(category);
                    taskItems.add(taskItem);
                } else {
                    TaskDetailUpdateInfo taskItem = new TaskDetailUpdateInfo();
                    taskItem.setISD_ID(detailInfos.get(index).getISD_ID());
                    taskItem.setISD_ISM_ID(detailInfos.get(index).getISD_ISM_ID());
                    taskItem.setISD_STF_ID(detailInfos.get(index).getISD_STF_ID());
                    taskItem.setISD_ItemName(dataBinding.tvLabel3.getText().toString());
                    taskItem.setISD_ItemValue("");
                    ++index;
                    taskItem.setISD_Sort(index);
                    taskItem.setIDT_SysCateGoryControl(category);
                    taskItems.add(taskItem);
                }
            }
            if (showLocation) {
                TaskDetailUpdateInfo taskItem = new TaskDetailUpdateInfo();
                taskItem.setISD_ID(detailInfos.get(index).getISD_ID());
                taskItem.setISD_ISM_ID(detailInfos.get(index).getISD_ISM_ID());
                taskItem.setISD_STF_ID(detailInfos.get(index).getISD_STF_ID());
                taskItem.setISD_ItemName(dataBinding.tvLabel1.getText().toString());
                // Same address$latitude$longitude format as buildTaskItems.
                taskItem.setISD_ItemValue(dataBinding.titleText.getText().toString() + "$" + latitude + "$" + longitude);
                ++index;
                taskItem.setISD_Sort(index);
                taskItem.setIDT_SysCateGoryControl(category);
                taskItems.add(taskItem);
            }
        } catch (Exception e) {
            ToastUtils.showShort("数据错误！");
            ActivityUtil.getInstance().finishActivity(TaskDetailActivity.class);
            if (getActivity() != null) {
                getActivity().finish();
            }
            e.printStackTrace();
        }
        return taskItems;
    }

    @Override
    public void onResume() {
        // MapView lifecycle calls are forwarded only when showLocation is set, because the map is
        // set up only in that case.
        if (showLocation){
            dataBinding.mapView.onResume();
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        if (showLocation){
            dataBinding.mapView.onPause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Stops location updates and the my-location layer before destroying the map view.
        // baiduMap is non-null here because showLocation is the same flag that created it.
        if (showLocation){
            if (null != locationService) {
                locationService.unregisterListener(locationListener);
                locationService.stop();
            }
            // 关闭定位图层
            baiduMap.setMyLocationEnabled(false);
            dataBinding.mapView.onDestroy();
        }
        // Cached picker images are cleared only for forms that have a photo grid. Devices that
        // Utils reports as HarmonyOS or EMUI Q use CompressPhotoUtils, and all others use the
        // picture library's cache manager.
        if (showPhotos){
            // 清空图片缓存
            if (Utils.isHarmonyOs() || Utils.isEmuiQ()) {
                CompressPhotoUtils.deleteImage();
            } else {
                PictureCacheManager.deleteCacheDirFile(getContext(), PictureMimeType.ofImage());
            }
        }
        super.onDestroy();
    }
}
