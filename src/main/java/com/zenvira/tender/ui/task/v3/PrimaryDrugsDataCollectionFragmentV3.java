/*
 * Drives a form for collecting one record about a medical institution: it fills dropdown-backed
 * text fields, takes photos and attaches a map location, then submits the record through
 * TaskViewModel. initView sets up the views and either enables editing or locks every input, and
 * it starts the location permission request. Results come back through the observers registered in
 * initObservableData. handleAction(1) is the submit path. It checks the inputs, sets uploadMode,
 * and then either sends the built records at once or first uploads photos. When loadTaskId is
 * positive the form edits an existing task: buildTaskDetails is then used, and it needs
 * taskDetails to hold at least one entry.
 */
package com.zenvira.tender.ui.task.v3;

import com.permissionx.guolindev.PermissionX;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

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
import com.zenvira.tender.R;
import com.zenvira.tender.bean.CustomerTerListInfo;
import com.zenvira.tender.bean.TaskDetailUpdateInfo;
import com.zenvira.tender.bean.TaskItem;
import com.zenvira.tender.map.LocationService;
import com.zenvira.tender.ui.work.TaskDetailActivity;
import com.zenvira.tender.utils.CompressPhotoUtils;

import app.popup.PopupHelper;
import com.azhon.basic.base.AddressCallback;
import com.azhon.basic.base.BaseViewModel;
import app.util.ViewUtils;
import app.helper.TaskUiUtils;
import app.adapter.ImageGridAdapter;
import app.databinding.PrimaryDrugsDataCollectionV3Binding;
import app.task.listener.TaskViewModel;
import app.task.listeners.PrimaryDrugsDataObserver;
import app.task.listeners.PrimaryDrugsDatePickerListener;
import app.task.listeners.PrimaryDrugsDeletePhotoListener;
import app.task.listeners.PrimaryDrugsDropDownTouchListener;
import app.task.listeners.PrimaryDrugsImageClickListener;
import app.task.listeners.PrimaryDrugsInfoObserver;
import app.task.listeners.PrimaryDrugsListObserver;
import app.task.listeners.PrimaryDrugsLocationCallback;
import app.task.listeners.PrimaryDrugsLocationCallback2;
import app.task.listeners.PrimaryDrugsPhotoDeleteListener;
import app.task.listeners.PrimaryDrugsDropdownTouchListener;
import app.task.listeners.PrimaryDrugsSearchTouchListener;
import app.task.listeners.PrimaryDrugsSearchTouchListener2;
import app.task.listeners.PrimaryDrugsSearchTouchListener3;
import app.task.listeners.PrimaryDrugsSecondTouchListener;
import app.task.listeners.PrimaryDrugsTouchListener;
import app.task.listeners.PrimaryDrugsTouchListener2;
import app.task.listeners.PrimaryDrugsTouchListener3;
import app.task.listeners.PrimaryDrugsTouchListener4;
import app.task.listeners.UploadSuccessCallback;
import com.permissionx.guolindev.request.PermissionBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/**
 * The generic arguments fix the types of viewModel and dataBinding, yet every access still casts
 * them. onAddressSelected is the AddressCallback hook, and it writes into the date field.
 */
public class PrimaryDrugsDataCollectionFragmentV3 extends BaseFragment<TaskViewModel, PrimaryDrugsDataCollectionV3Binding> implements AddressCallback {

    /**
     * Built in initView over photoPaths, so any change to photoPaths needs a notify call on this
     * adapter before the grid shows it.
     */
    public ImageGridAdapter photoAdapter;
    /**
     * Entries of a loaded task. buildTaskDetails copies the ISM and STF ids from element 0.
     * showError uses isEmpty to tell whether the initial load has finished.
     */
    public List<TaskDetailUpdateInfo> taskDetails = new ArrayList<>();

    /**
     * Set in handleAction(1) just before building records. It is 1 when the form is submitted as
     * complete and 2 when a draft has empty fields. Every built item and detail carries this
     * value.
     */
    public int uploadMode;

    /**
     * Taken from the bound map view in initView, so it is non-null only after initView runs.
     * onDestroy uses it without a null check.
     */
    public BaiduMap baiduMap;

    /**
     * Stays null until startLocation creates it. startLocation only builds a new one while this is
     * null, so code that restarts location must null it first.
     */
    public LocationService locationService;
    /**
     * Created together with locationService in startLocation and registered with it. The same
     * instance must be passed to unregisterListener.
     */
    public LocationReceiver locationReceiver;
    /**
     * Stays 0.0 until a usable fix or a picked place sets it. A submission made before that sends
     * 0.0 in the location value.
     */
    public double latitude;
    public double longitude;

    /**
     * A positive value switches initView into edit mode and starts loading that task's detail.
     */
    public int loadTaskId;
    /**
     * Chooses the submit path. When true, records are built by buildTaskDetails from taskDetails;
     * when false, by buildTaskItems from statusId.
     */
    public boolean isEditMode;

    /**
     * Holds the ten dropdown inputs, filled in initView. ViewUtils uses the list to clear focus
     * before an action and to disable all ten at once in read-only mode.
     */
    public List<MyAutoCompleteTextView> autoCompleteViews = new ArrayList<>();

    /**
     * Copied into every TaskItem built for a new task.
     */
    public int statusId;
    /**
     * When false, the photo adapter is built read-only, no touch listeners or length filters are
     * attached, and every input is disabled.
     */
    public boolean editable;
    /**
     * Shown in the remark area only when non-empty.
     */
    public String remark;
    /**
     * Shown only in editable mode, and only when non-empty.
     */
    public String rejectReason;
    /**
     * A value of 1 makes every field, at least two photos and a visible location mandatory before
     * upload. Any other value allows partial submission as a draft.
     */
    public int submitMode;
    /**
     * Together with subCategoryId and itemId, passed to loadCustomerTerritories in editable mode.
     */
    public int categoryId;
    public int subCategoryId;
    public int itemId;

    public static final int DEFAULT_VALUE;
    /**
     * Snapshot of photoPaths taken on each submit. It is the photo list handed to the builders or
     * to the upload call.
     */
    public ArrayList<String> uploadPhotos = new ArrayList<>();
    /**
     * Subset of uploadPhotos whose entries do not start with "http". An edit submission uploads
     * these before anything else.
     */
    public ArrayList<String> localPhotoPaths = new ArrayList<>();
    /**
     * Backing list of the photo grid adapter. Picked images are appended to it in
     * onActivityResult.
     */
    public ArrayList<String> photoPaths = new ArrayList<>();
    /**
     * Passed along with each dropdown label to TaskUiUtils.addText in initView.
     */
    public List<String> optionList = new ArrayList<>();

    /**
     * Matched by exact name against the hospital name input. A match supplies the level text, the
     * CT id and the CTC_MoneyLever option. While the list is empty, nothing matches.
     */
    public List<CustomerTerListInfo.ResearchUnitBean> researchUnits = new ArrayList<>();
    /**
     * CT id of the last research unit whose name matched the hospital name input. It stays 0 until
     * a match occurs, and it is sent as the CT_ID record.
     */
    public int ctId;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Location listener for one LocationService run. It acts only while the map view exists, shows
     * a toast for two failure types, and either accepts a fix or restarts location until the fix
     * has positive coordinates and a description.
     */
    public class LocationReceiver extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // A null callback result is ignored and does not trigger a restart.
            if (bdLocation != null) {
                // Guards against callbacks that arrive when the bound map view is not available.
                if (((PrimaryDrugsDataCollectionV3Binding) dataBinding).map != null) {
                    int locType = bdLocation.getLocType();
                    // The two failure codes only raise a toast. The service keeps running and no
                    // restart happens on this path.
                    if (locType == BDLocation.TypeCriteriaException) {
                        ToastUtils.showShort("定位失败，无法获取任何有效定位依据");
                    } else if (locType == BDLocation.TypeOffLineLocationFail) {
                        ToastUtils.showShort("定位失败，请您检查您的网络状态");
                    } else {
                        double lat = bdLocation.getLatitude();
                        double lng = bdLocation.getLongitude();
                        // The description later becomes the visible location title and part of the
                        // submitted location value.
                        String locationDescription = bdLocation.getLocationDescribe();
                        // Strips a leading "在" character so only the place text is shown, for
                        // example "在ABC" becomes "ABC". Empty or null descriptions skip this step.
                        if (!TextUtils.isEmpty(locationDescription) && locationDescription.startsWith("在")) {
                            locationDescription = locationDescription.substring(1);
                        }
                        // A fix counts as usable only with latitude and longitude both above zero
                        // and a non-empty description. For example, a fix at (0.0, 114.3) is
                        // rejected and location starts again.
                        if (lat <= 0.0 || lng <= 0.0 || TextUtils.isEmpty(locationDescription)) {
                            // no usable position yet: restart the location service
                            if (locationService != null) {
                                // The old service is unregistered, stopped and nulled first.
                                // Without the null, startLocation would see a service and create
                                // nothing.
                                locationService.unregisterListener(locationReceiver);
                                locationService.stop();
                                locationService = null;
                            }
                            startLocation();
                        } else {
                            // Coordinates are stored only together with a description, so the
                            // title shown and the submitted numbers describe the same fix.
                            latitude = lat;
                            longitude = lng;
                            ((PrimaryDrugsDataCollectionV3Binding) dataBinding).titleView.setText(locationDescription);
                            // Recentres the map on the accepted coordinates. The zoom of 17 set in
                            // initView stays in effect.
                            ViewUtils.moveToLocation(baiduMap, latitude, longitude);
                        }
                    }
                }
            }
        }
    }

    /**
     * Android recreates fragments through this constructor. Every field then keeps its default
     * (statusId 0, loadTaskId 0, editable false, remark null), so the form opens read-only and no
     * task is loaded.
     */
    public PrimaryDrugsDataCollectionFragmentV3() {

    }

    /**
     * Sets the mode before initView runs, which reads these values. editable, loadTaskId and
     * submitMode choose the UI setup and the submit rules.
     */
    public PrimaryDrugsDataCollectionFragmentV3(int statusId, int loadTaskId, boolean editable, String remark, int categoryId, int subCategoryId, int itemId, String rejectReason, int submitMode) {
        this.statusId = statusId;
        this.loadTaskId = loadTaskId;
        this.editable = editable;
        this.remark = remark;
        this.categoryId = categoryId;
        this.subCategoryId = subCategoryId;
        this.itemId = itemId;
        this.rejectReason = rejectReason;
        this.submitMode = submitMode;
    }

    /**
     * Returns the layout resource that BaseFragment inflates into dataBinding.
     */
    @Override
    public int onCreate() {
        return R.layout.fragment_primary_drugs_data_collection_v3;
    }

    /**
     * Lays out the form in a fixed order. It binds the fragment into the layout, then sets up the
     * photo grid, the map, the remark, and either the editable or the locked input state. It loads
     * the task detail when one is given, and it ends by asking for location permission.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {
        ((PrimaryDrugsDataCollectionV3Binding) dataBinding).setFragment(this);

        // The order of the ten views here is the order that the focus-clearing and disabling
        // helpers see them in.
        autoCompleteViews.add(((PrimaryDrugsDataCollectionV3Binding) dataBinding).addressEv);
        autoCompleteViews.add(((PrimaryDrugsDataCollectionV3Binding) dataBinding).leaderEv);
        autoCompleteViews.add(((PrimaryDrugsDataCollectionV3Binding) dataBinding).townEv);
        autoCompleteViews.add(((PrimaryDrugsDataCollectionV3Binding) dataBinding).departmentEv);
        autoCompleteViews.add(((PrimaryDrugsDataCollectionV3Binding) dataBinding).hospitalLevelTv);
        autoCompleteViews.add(((PrimaryDrugsDataCollectionV3Binding) dataBinding).secondLevelEv);
        autoCompleteViews.add(((PrimaryDrugsDataCollectionV3Binding) dataBinding).unitPropertyEv);
        autoCompleteViews.add(((PrimaryDrugsDataCollectionV3Binding) dataBinding).bedNumberEv);
        autoCompleteViews.add(((PrimaryDrugsDataCollectionV3Binding) dataBinding).associateHospitalEv);
        autoCompleteViews.add(((PrimaryDrugsDataCollectionV3Binding) dataBinding).samplingMethodEv);

        // Each label view is passed with the same shared optionList.
        TaskUiUtils.addText(((PrimaryDrugsDataCollectionV3Binding) dataBinding).address, optionList);
        TaskUiUtils.addText(((PrimaryDrugsDataCollectionV3Binding) dataBinding).leader, optionList);
        TaskUiUtils.addText(((PrimaryDrugsDataCollectionV3Binding) dataBinding).town, optionList);
        TaskUiUtils.addText(((PrimaryDrugsDataCollectionV3Binding) dataBinding).department, optionList);
        TaskUiUtils.addText(((PrimaryDrugsDataCollectionV3Binding) dataBinding).hospitalLevel, optionList);
        TaskUiUtils.addText(((PrimaryDrugsDataCollectionV3Binding) dataBinding).secondLevel, optionList);
        TaskUiUtils.addText(((PrimaryDrugsDataCollectionV3Binding) dataBinding).unitProperty, optionList);
        TaskUiUtils.addText(((PrimaryDrugsDataCollectionV3Binding) dataBinding).bedNumber, optionList);
        TaskUiUtils.addText(((PrimaryDrugsDataCollectionV3Binding) dataBinding).associateHospital, optionList);
        TaskUiUtils.addText(((PrimaryDrugsDataCollectionV3Binding) dataBinding).samplingMethod, optionList);

        ((PrimaryDrugsDataCollectionV3Binding) dataBinding).photoRv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        ((PrimaryDrugsDataCollectionV3Binding) dataBinding).photoRv.setNestedScrollingEnabled(false);
        // editable is passed to the adapter, so the grid's own behaviour follows the form's mode.
        // The three listeners each get this fragment to act on.
        photoAdapter = new ImageGridAdapter(photoPaths, editable);
        ((PrimaryDrugsDataCollectionV3Binding) dataBinding).photoRv.setAdapter(photoAdapter);
        photoAdapter.onItemClickListener = new PrimaryDrugsImageClickListener(this);
        photoAdapter.onDeleteClickListener = new PrimaryDrugsDeletePhotoListener(this);
        photoAdapter.onLongClickListener = new PrimaryDrugsPhotoDeleteListener(this);

        // The map setup needs the bound view, so it must come after data binding is in place.
        baiduMap = ((PrimaryDrugsDataCollectionV3Binding) dataBinding).map.getMap();
        baiduMap.setMyLocationEnabled(true);
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        // Zoom is set once here. Later moveToLocation calls recentre without resetting it.
        baiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(17f));

        // The remark area appears only with text. Otherwise it keeps the visibility from the
        // layout.
        if (!TextUtils.isEmpty(remark)) {
            ((PrimaryDrugsDataCollectionV3Binding) dataBinding).remarkTitleLayout.setVisibility(View.VISIBLE);
            ((PrimaryDrugsDataCollectionV3Binding) dataBinding).remarkTv.setText(remark);
        }

        ((PrimaryDrugsDataCollectionV3Binding) dataBinding).hospitalNameDateTv.setOnClickListener(new PrimaryDrugsDatePickerListener(this));

        // Each dropdown input gets its own touch listener class. Most length limits are 200
        // characters, while associateHospitalEv and samplingMethodEv allow 500.
        if (editable) {
            ((PrimaryDrugsDataCollectionV3Binding) dataBinding).addressEv.setOnTouchListener(new PrimaryDrugsTouchListener2(this));
            ((PrimaryDrugsDataCollectionV3Binding) dataBinding).leaderEv.setOnTouchListener(new PrimaryDrugsTouchListener4(this));
            ((PrimaryDrugsDataCollectionV3Binding) dataBinding).townEv.setOnTouchListener(new PrimaryDrugsSearchTouchListener(this));
            ((PrimaryDrugsDataCollectionV3Binding) dataBinding).departmentEv.setOnTouchListener(new PrimaryDrugsSecondTouchListener(this));
            ((PrimaryDrugsDataCollectionV3Binding) dataBinding).hospitalLevelTv.setOnTouchListener(new PrimaryDrugsSearchTouchListener2(this));
            ((PrimaryDrugsDataCollectionV3Binding) dataBinding).secondLevelEv.setOnTouchListener(new PrimaryDrugsTouchListener3(this));
            ((PrimaryDrugsDataCollectionV3Binding) dataBinding).unitPropertyEv.setOnTouchListener(new PrimaryDrugsDropDownTouchListener(this));
            ((PrimaryDrugsDataCollectionV3Binding) dataBinding).bedNumberEv.setOnTouchListener(new PrimaryDrugsTouchListener(this));
            ((PrimaryDrugsDataCollectionV3Binding) dataBinding).associateHospitalEv.setOnTouchListener(new PrimaryDrugsSearchTouchListener3(this));
            ((PrimaryDrugsDataCollectionV3Binding) dataBinding).samplingMethodEv.setOnTouchListener(new PrimaryDrugsDropdownTouchListener(this));
            ((PrimaryDrugsDataCollectionV3Binding) dataBinding).addressEv.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            ((PrimaryDrugsDataCollectionV3Binding) dataBinding).leaderEv.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            ((PrimaryDrugsDataCollectionV3Binding) dataBinding).townEv.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            ((PrimaryDrugsDataCollectionV3Binding) dataBinding).departmentEv.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            ((PrimaryDrugsDataCollectionV3Binding) dataBinding).hospitalLevelTv.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            ((PrimaryDrugsDataCollectionV3Binding) dataBinding).secondLevelEv.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            ((PrimaryDrugsDataCollectionV3Binding) dataBinding).unitPropertyEv.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            ((PrimaryDrugsDataCollectionV3Binding) dataBinding).bedNumberEv.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            ((PrimaryDrugsDataCollectionV3Binding) dataBinding).associateHospitalEv.setFilters(new InputFilter[]{new InputFilter.LengthFilter(500)});
            ((PrimaryDrugsDataCollectionV3Binding) dataBinding).samplingMethodEv.setFilters(new InputFilter[]{new InputFilter.LengthFilter(500)});

            ((TaskViewModel) viewModel).loadCustomerTerritories(categoryId, subCategoryId, itemId);

            ((PrimaryDrugsDataCollectionV3Binding) dataBinding).hospitalNameEv.addTextChangedListener(new TextWatcher() {

                // Unused hook required by TextWatcher.
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                // Unused hook required by TextWatcher.
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                // Looks up the hospital name after every edit. The whole list is scanned with no
                // break, so when two units share a name the later one wins. No match leaves the
                // level text and ctId as they were.
                @Override
                public void afterTextChanged(Editable s) {
                    for (int i = 0; i < researchUnits.size(); i++) {
                        // Matching is exact and case-sensitive, so a trailing space prevents a
                        // match.
                        if (((PrimaryDrugsDataCollectionV3Binding) dataBinding).hospitalNameEv.getText().toString().equals(researchUnits.get(i).getCT_Name())) {
                            ((PrimaryDrugsDataCollectionV3Binding) dataBinding).districtLevelTv.setText(researchUnits.get(i).getCTC_UnitLevel());
                            // ctId feeds the CT_ID record in both builders.
                            ctId = researchUnits.get(i).getCT_ID();
                        }
                    }
                }
            });

            // Reject text is shown only in editable mode, after a fixed prefix label.
            if (!TextUtils.isEmpty(rejectReason)) {
                ((PrimaryDrugsDataCollectionV3Binding) dataBinding).rejectContentLayout.setVisibility(View.VISIBLE);
                TaskUiUtils.appendAndSetText(TaskUiUtils.newBuilder("驳回内容："), rejectReason, ((PrimaryDrugsDataCollectionV3Binding) dataBinding).rejectContentTv);
            }
        } else {
            ((PrimaryDrugsDataCollectionV3Binding) dataBinding).loadingView.layout.setVisibility(View.GONE);
            ((PrimaryDrugsDataCollectionV3Binding) dataBinding).hospitalNameDateTv.setEnabled(false);
            // Read-only mode also hides the loading overlay, because no territory data is
            // requested here.
            ViewUtils.disableInputs(autoCompleteViews);
        }

        // Triggers the edit flow. The loading layout covers the content until the detail arrives,
        // and showError swaps it for an error view while taskDetails is still empty.
        if (loadTaskId > 0) {
            // Set before the load call so that any error reported during loading is handled in
            // edit-mode style.
            isEditMode = true;
            showLoadingLayout(((PrimaryDrugsDataCollectionV3Binding) dataBinding).contentLayout, null);
            ((TaskViewModel) viewModel).loadTaskDetailUpdate(loadTaskId);
        }

        // Requests fine and coarse location. The grant result goes to
        // PrimaryDrugsLocationCallback, built with this fragment.
        List<String> permissions = new ArrayList<>(Arrays.asList(
                android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION));
        HashSet<String> permissionSet = new HashSet<>(permissions);
        HashSet<String> requestFragmentPermissions = new HashSet<>();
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
                    requestFragmentPermissions.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                }
                requireBackgroundLocation = false;
            }
        } else {
            requireBackgroundLocation = false;
        }
        // Only the permissions left in permissionSet are requested.
        PermissionX.init(this).permissions(new ArrayList<>(permissionSet)).request(new PrimaryDrugsLocationCallback(this));
    }

    /**
     * Scoped to this fragment, so the view model and its live data last as long as the fragment.
     */
    @Override
    public TaskViewModel initViewModel() {
        return new ViewModelProvider(this).get(TaskViewModel.class);
    }

    /**
     * Each observer is tied to this fragment's lifecycle. Results of loadTaskDetailUpdate,
     * loadCustomerTerritories, uploadPhotos and the upload calls come back here, not as return
     * values.
     */
    @Override
    public void initObservableData() {
        ((TaskViewModel) viewModel).uploadPathsData.observe(this, new PrimaryDrugsListObserver(this));
        ((TaskViewModel) viewModel).successData.observe(this, new UploadSuccessCallback(this));
        ((TaskViewModel) viewModel).customerTerData.observe(this, new PrimaryDrugsInfoObserver(this));
        ((TaskViewModel) viewModel).updateDetailData.observe(this, new PrimaryDrugsDataObserver(this));
    }

    /**
     * Dispatches the form's actions by code. Code 0 asks for location permission again, with a
     * second callback. Code 1 checks the form and submits it. Code 2 offers the matching unit's
     * CTC_MoneyLever as a single-item popup. Any other value does nothing.
     */
    public void handleAction(int i) {
        // Clears focus first so that any open dropdown input stops editing before permission
        // dialogs appear.
        if (i == 0) {
            ViewUtils.clearInputFocus(autoCompleteViews);
            // Same permission list as in initView. The grant result goes to
            // PrimaryDrugsLocationCallback2 instead.
            List<String> permissions = new ArrayList<>(Arrays.asList(
                    android.Manifest.permission.ACCESS_FINE_LOCATION,
                    android.Manifest.permission.ACCESS_COARSE_LOCATION));
            HashSet<String> permissionSet = new HashSet<>(permissions);
            HashSet<String> requestFragmentPermissions = new HashSet<>();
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
                        requestFragmentPermissions.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                    }
                    requireBackgroundLocation = false;
                }
            } else {
                requireBackgroundLocation = false;
            }
            PermissionX.init(this).permissions(new ArrayList<>(permissionSet)).request(new PrimaryDrugsLocationCallback2(this));
        } else if (i == 1) {
            // Clears focus before reading, so every input's current text is final.
            ViewUtils.clearInputFocus(autoCompleteViews);
            // A rapid second tap returns at once, so one submit does not start two uploads.
            if (Utils.isFastDoubleClick()) {
                return;
            }

            // Offline submits stop here, before any record is built.
            if (!NetCheckUtil.checkNet(getContext())) {
                ToastUtils.showShort("当前网络不可用");
                return;
            }

            // The hospital name and the date are read with getText, and the dropdown inputs with
            // getInputText.
            String hospitalName = TaskUiUtils.getText(((PrimaryDrugsDataCollectionV3Binding) dataBinding).hospitalNameEv);
            String address = TaskUiUtils.getInputText(((PrimaryDrugsDataCollectionV3Binding) dataBinding).addressEv);
            String leaderName = TaskUiUtils.getInputText(((PrimaryDrugsDataCollectionV3Binding) dataBinding).leaderEv);
            String townName = TaskUiUtils.getInputText(((PrimaryDrugsDataCollectionV3Binding) dataBinding).townEv);
            String departmentName = TaskUiUtils.getInputText(((PrimaryDrugsDataCollectionV3Binding) dataBinding).departmentEv);
            String hospitalLevel = TaskUiUtils.getInputText(((PrimaryDrugsDataCollectionV3Binding) dataBinding).hospitalLevelTv);
            String secondLevel = TaskUiUtils.getInputText(((PrimaryDrugsDataCollectionV3Binding) dataBinding).secondLevelEv);
            String unitProperty = TaskUiUtils.getInputText(((PrimaryDrugsDataCollectionV3Binding) dataBinding).unitPropertyEv);
            String bedNumber = TaskUiUtils.getInputText(((PrimaryDrugsDataCollectionV3Binding) dataBinding).bedNumberEv);
            String associateHospital = TaskUiUtils.getInputText(((PrimaryDrugsDataCollectionV3Binding) dataBinding).associateHospitalEv);
            // The date value comes from the text view that onAddressSelected and the date picker
            // listener write into.
            String hospitalNameDate = TaskUiUtils.getText(((PrimaryDrugsDataCollectionV3Binding) dataBinding).hospitalNameDateTv);
            String samplingMethod = TaskUiUtils.getInputText(((PrimaryDrugsDataCollectionV3Binding) dataBinding).samplingMethodEv);

            // In complete mode the first empty field in this fixed order stops the submit. Its
            // toast joins that field's label with a fill-in or choose prompt, and only one toast
            // shows per tap.
            if (submitMode == 1 && TextUtils.isEmpty(hospitalName)) {
                ToastUtils.showShort(TaskUiUtils.appendText(((PrimaryDrugsDataCollectionV3Binding) dataBinding).hospitalName, TaskUiUtils.newBuilder("请填写")));
                return;
            } else if (submitMode == 1 && TextUtils.isEmpty(address)) {
                ToastUtils.showShort(TaskUiUtils.appendText(((PrimaryDrugsDataCollectionV3Binding) dataBinding).address, TaskUiUtils.newBuilder("请填写")));
                return;
            } else if (submitMode == 1 && TextUtils.isEmpty(leaderName)) {
                ToastUtils.showShort(TaskUiUtils.appendText(((PrimaryDrugsDataCollectionV3Binding) dataBinding).leader, TaskUiUtils.newBuilder("请填写")));
                return;
            } else if (submitMode == 1 && TextUtils.isEmpty(townName)) {
                ToastUtils.showShort(TaskUiUtils.appendText(((PrimaryDrugsDataCollectionV3Binding) dataBinding).town, TaskUiUtils.newBuilder("请填写")));
                return;
            } else if (submitMode == 1 && TextUtils.isEmpty(departmentName)) {
                ToastUtils.showShort(TaskUiUtils.appendText(((PrimaryDrugsDataCollectionV3Binding) dataBinding).department, TaskUiUtils.newBuilder("请填写")));
                return;
            } else if (submitMode == 1 && TextUtils.isEmpty(hospitalLevel)) {
                ToastUtils.showShort(TaskUiUtils.appendText(((PrimaryDrugsDataCollectionV3Binding) dataBinding).hospitalLevel, TaskUiUtils.newBuilder("请填写")));
                return;
            } else if (submitMode == 1 && TextUtils.isEmpty(secondLevel)) {
                ToastUtils.showShort(TaskUiUtils.appendText(((PrimaryDrugsDataCollectionV3Binding) dataBinding).secondLevel, TaskUiUtils.newBuilder("请填写")));
                return;
            } else if (submitMode == 1 && TextUtils.isEmpty(unitProperty)) {
                ToastUtils.showShort(TaskUiUtils.appendText(((PrimaryDrugsDataCollectionV3Binding) dataBinding).unitProperty, TaskUiUtils.newBuilder("请填写")));
                return;
            } else if (submitMode == 1 && TextUtils.isEmpty(bedNumber)) {
                ToastUtils.showShort(TaskUiUtils.appendText(((PrimaryDrugsDataCollectionV3Binding) dataBinding).bedNumber, TaskUiUtils.newBuilder("请填写")));
                return;
            } else if (submitMode == 1 && TextUtils.isEmpty(associateHospital)) {
                ToastUtils.showShort(TaskUiUtils.appendText(((PrimaryDrugsDataCollectionV3Binding) dataBinding).associateHospital, TaskUiUtils.newBuilder("请填写")));
                return;
            } else if (submitMode == 1 && TextUtils.isEmpty(hospitalNameDate)) {
                ToastUtils.showShort(TaskUiUtils.appendText(((PrimaryDrugsDataCollectionV3Binding) dataBinding).hospitalNameDate, TaskUiUtils.newBuilder("请选择")));
                return;
            } else if (submitMode == 1 && TextUtils.isEmpty(samplingMethod)) {
                ToastUtils.showShort(TaskUiUtils.appendText(((PrimaryDrugsDataCollectionV3Binding) dataBinding).samplingMethod, TaskUiUtils.newBuilder("请填写")));
                return;
            }

            // The snapshot is taken after the text checks, so it holds photos added up to this
            // tap.
            uploadPhotos.clear();
            uploadPhotos.addAll(photoPaths);

            // In complete mode both zero photos and one photo are rejected, with different
            // messages. For example, one photo fails the size-below-2 check.
            if (submitMode == 1) {
                if (uploadPhotos.isEmpty()) {
                    ToastUtils.showShort(TaskUiUtils.appendText(((PrimaryDrugsDataCollectionV3Binding) dataBinding).photo, TaskUiUtils.newBuilder("请上传")));
                    return;
                } else if (uploadPhotos.size() < 2) {
                    ToastUtils.showShort("请上传2张以上相关照片");
                    return;
                }
            }

            // The location title is required only while the location layout is visible. When that
            // layout is hidden, complete mode skips this check.
            if (submitMode == 1) {
                if (((PrimaryDrugsDataCollectionV3Binding) dataBinding).locationLayout.getVisibility() == View.VISIBLE) {
                    if (TaskUiUtils.isTextEmpty(((PrimaryDrugsDataCollectionV3Binding) dataBinding).titleView)) {
                        ToastUtils.showShort(TaskUiUtils.appendText(((PrimaryDrugsDataCollectionV3Binding) dataBinding).currAddress, TaskUiUtils.newBuilder("请添加")));
                        return;
                    }
                }
            }

            // only photos not yet on the server need uploading
            localPhotoPaths.clear();
            if (uploadPhotos.size() > 0) {
                for (String photo : uploadPhotos) {
                    // Any path starting with "http", including "https", counts as already on the
                    // server.
                    if (!photo.startsWith("http")) {
                        localPhotoPaths.add(photo);
                    }
                }
            }

            // Complete mode always sends mode 1. A draft gets mode 1 only when all twelve fields
            // and the photo list are non-empty. For example, a draft with an empty bed number gets
            // mode 2.
            if (submitMode == 1) {
                uploadMode = 1;
            } else {
                if (TextUtils.isEmpty(hospitalName) || TextUtils.isEmpty(address) || TextUtils.isEmpty(leaderName) || TextUtils.isEmpty(townName) || TextUtils.isEmpty(departmentName) || TextUtils.isEmpty(hospitalLevel) || TextUtils.isEmpty(secondLevel) || TextUtils.isEmpty(unitProperty) || TextUtils.isEmpty(bedNumber) || TextUtils.isEmpty(associateHospital) || TextUtils.isEmpty(hospitalNameDate) || TextUtils.isEmpty(samplingMethod) || uploadPhotos.isEmpty()) {
                    uploadMode = 2;
                } else {
                    uploadMode = 1;
                }
            }

            // The dialog is shown before the view model call. The observers are where the outcome
            // of this upload is handled.
            showDialog("任务上传中...");
            // In edit mode only new local photos trigger a photo upload. Otherwise the details are
            // built straight away, with the full photo list as the value.
            if (isEditMode) {
                // This branch covers a list of server-only photos as well as an empty list.
                if (localPhotoPaths.size() <= 0) {
                    ((TaskViewModel) viewModel).uploadPendingTasks(buildTaskDetails(uploadPhotos), true);
                } else {
                    ((TaskViewModel) viewModel).uploadPhotos(localPhotoPaths);
                }
            } else {
                // A new task uploads every photo path when there are any. It sends the items
                // directly only when there are no photos at all.
                if (uploadPhotos.size() <= 0) {
                    ((TaskViewModel) viewModel).uploadTasks(buildTaskItems(statusId, uploadPhotos), true);
                } else {
                    ((TaskViewModel) viewModel).uploadPhotos(uploadPhotos);
                }
            }
        } else if (i == 2) {
            // Unlike afterTextChanged, this scan reads CTC_MoneyLever. The last unit with the same
            // name wins.
            String selectTop = null;
            for (int i1 = 0; i1 < researchUnits.size(); i1++) {
                if (((PrimaryDrugsDataCollectionV3Binding) dataBinding).hospitalNameEv.getText().toString().equals(researchUnits.get(i1).getCT_Name())) {
                    selectTop = researchUnits.get(i1).getCTC_MoneyLever();
                }
            }
            // No match, or an empty value, means no popup appears.
            if (!TextUtils.isEmpty(selectTop)) {
                ArrayList<String> list = new ArrayList<>();
                list.add(selectTop);
                // A one-item list anchored to the district level label.
                PopupHelper.showList(
                        list,
                        ((PrimaryDrugsDataCollectionV3Binding) dataBinding).districtLevel
                );
            }
        }
    }

    @Override
    public void showError(Object o) {
        // In edit mode an error replaces the content with an error view, because the form depends
        // on the loaded task. Otherwise it is only a toast.
        // After the detail has loaded, a failed submit only shows a toast.
        if (isEditMode && taskDetails.isEmpty()) {
            showErrorView(((PrimaryDrugsDataCollectionV3Binding) dataBinding).contentLayout, o);
        } else {
            ToastUtils.showErrorShort(o);
        }
    }

    /**
     * Handles two results, and only when the result is OK and data is non-null. Picked photos are
     * added to the grid. A location result replaces the title and the coordinates.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && null != data) {

            // Each selected item adds its compressed path, so duplicates picked twice appear
            // twice.
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList != null) {
                    for (LocalMedia localMedia : selectList) {
                        // getCompressPath is used, so the grid and the upload use the compressed
                        // copy rather than the original file.
                        photoPaths.add(localMedia.getCompressPath());
                    }
                    // Needed because the adapter reads photoPaths directly and is not told about
                    // appends.
                    photoAdapter.notifyDataSetChanged();
                }
            } else if (requestCode == 100) {
                // Request code 100 returns the extras addressDescription and latLng. Both must be
                // present, otherwise a failure toast is shown and nothing changes.
                String address = data.getStringExtra("addressDescription");
                LatLng latLng = data.getParcelableExtra("latLng");
                if (!TextUtils.isEmpty(address) && latLng != null) {
                    ((PrimaryDrugsDataCollectionV3Binding) dataBinding).titleView.setText(address);
                    // Picked coordinates overwrite any earlier fix and are the ones sent on
                    // submit.
                    latitude = latLng.latitude;
                    longitude = latLng.longitude;
                    // A fix still on its way no longer replaces the picked place.
                    if (locationService != null) {
                        // The service is not stopped or nulled, so startLocation called later
                        // still sees a service and does not register a new listener.
                        locationService.unregisterListener(locationReceiver);
                    }
                    // Recentres on the picked point at the current zoom.
                    ViewUtils.moveToLocation(baiduMap, latitude, longitude);
                } else {
                    ToastUtils.showShort("位置信息获取失败，请重新获取");
                }
            }
        }
    }

    /**
     * Takes the text before the first space and writes it into the date text view. For example,
     * "abc def" becomes "abc". Empty or null input changes nothing.
     */
    @Override
    public void onAddressSelected(String shortAddress) {
        if (!TextUtils.isEmpty(shortAddress)) {
            String[] strings = shortAddress.split(" ");
            shortAddress = strings[0];
            ((PrimaryDrugsDataCollectionV3Binding) dataBinding).hospitalNameDateTv.setText(shortAddress);
        }
    }

    /**
     * Builds the records for a new task in a fixed field order, with sort numbers from 1 upward.
     * Each field is written into the current item, and the item returned by
     * TaskUiUtils.addAndCreateNext becomes the one that the next field fills. This pattern
     * continues until the sampling method item, which is added directly.
     */
    public final List<TaskItem> buildTaskItems(int statusId, List<String> strings) {
        // Sort order starts at 1. With fifteen form fields, photos become 16 and location 17.
        int index = 1;
        List<TaskItem> items = new ArrayList<>();

        TaskItem item1 = new TaskItem();
        item1.setSTF_STS_ID(statusId);
        TaskUiUtils.setItemName(((PrimaryDrugsDataCollectionV3Binding) dataBinding).hospitalName, item1);
        TaskUiUtils.setItemValue(((PrimaryDrugsDataCollectionV3Binding) dataBinding).hospitalNameEv, item1, index++);

        // item starts out pointing at the first item built here, and it is reassigned after each
        // addAndCreateNext call.
        TaskItem item = item1;
        // The returned item receives the next field. The fields below are written into it through
        // item3 and the later aliases.
        item = TaskUiUtils.addAndCreateNext(uploadMode, item, items, item);

        // The CT_ID entry is built through startNamedValue with the fixed name "CT_ID" and the
        // current ctId. It gets sort 2.
        TaskUiUtils.setJoinedValue(TaskUiUtils.startNamedValue(statusId, item, "CT_ID"), ctId, "", item, index++);

        // The next item is obtained for the district level pair.
        item = TaskUiUtils.addAndCreateNext(uploadMode, item, items, item);

        // From here on each block sets statusId on the current item, then the label as its name
        // and the view's text as its value, and then takes the next sort number.
        TaskItem item3 = item;
        item3.setSTF_STS_ID(statusId);
        TaskUiUtils.setItemName(((PrimaryDrugsDataCollectionV3Binding) dataBinding).districtLevel, item3);
        TaskUiUtils.setItemValue(((PrimaryDrugsDataCollectionV3Binding) dataBinding).districtLevelTv, item3, index++);

        item = TaskUiUtils.addAndCreateNext(uploadMode, item, items, item);

        TaskItem item4 = item;
        item4.setSTF_STS_ID(statusId);
        TaskUiUtils.setItemName(((PrimaryDrugsDataCollectionV3Binding) dataBinding).hospitalDistrict, item4);
        TaskUiUtils.setItemValue(((PrimaryDrugsDataCollectionV3Binding) dataBinding).hospitalDistrictTv, item4, index++);

        item = TaskUiUtils.addAndCreateNext(uploadMode, item, items, item);

        TaskItem item5 = item;
        item5.setSTF_STS_ID(statusId);
        TaskUiUtils.setItemName(((PrimaryDrugsDataCollectionV3Binding) dataBinding).district, item5);
        TaskUiUtils.setItemValue(((PrimaryDrugsDataCollectionV3Binding) dataBinding).districtEv, item5, index++);

        item = TaskUiUtils.addAndCreateNext(uploadMode, item, items, item);

        TaskItem item6 = item;
        item6.setSTF_STS_ID(statusId);
        TaskUiUtils.setItemName(((PrimaryDrugsDataCollectionV3Binding) dataBinding).address, item6);
        TaskUiUtils.setInputItemValue(((PrimaryDrugsDataCollectionV3Binding) dataBinding).addressEv, item6, index++);

        item = TaskUiUtils.addAndCreateNext(uploadMode, item, items, item);

        TaskItem item7 = item;
        item7.setSTF_STS_ID(statusId);
        TaskUiUtils.setItemName(((PrimaryDrugsDataCollectionV3Binding) dataBinding).leader, item7);
        TaskUiUtils.setInputItemValue(((PrimaryDrugsDataCollectionV3Binding) dataBinding).leaderEv, item7, index++);

        item = TaskUiUtils.addAndCreateNext(uploadMode, item, items, item);

        TaskItem item8 = item;
        item8.setSTF_STS_ID(statusId);
        TaskUiUtils.setItemName(((PrimaryDrugsDataCollectionV3Binding) dataBinding).town, item8);
        TaskUiUtils.setInputItemValue(((PrimaryDrugsDataCollectionV3Binding) dataBinding).townEv, item8, index++);

        item = TaskUiUtils.addAndCreateNext(uploadMode, item, items, item);

        TaskItem item9 = item;
        item9.setSTF_STS_ID(statusId);
        TaskUiUtils.setItemName(((PrimaryDrugsDataCollectionV3Binding) dataBinding).department, item9);
        TaskUiUtils.setInputItemValue(((PrimaryDrugsDataCollectionV3Binding) dataBinding).departmentEv, item9, index++);

        item = TaskUiUtils.addAndCreateNext(uploadMode, item, items, item);

        TaskItem item10 = item;
        item10.setSTF_STS_ID(statusId);
        TaskUiUtils.setItemName(((PrimaryDrugsDataCollectionV3Binding) dataBinding).hospitalLevel, item10);
        TaskUiUtils.setInputItemValue(((PrimaryDrugsDataCollectionV3Binding) dataBinding).hospitalLevelTv, item10, index++);

        item = TaskUiUtils.addAndCreateNext(uploadMode, item, items, item);

        TaskItem item11 = item;
        item11.setSTF_STS_ID(statusId);
        TaskUiUtils.setItemName(((PrimaryDrugsDataCollectionV3Binding) dataBinding).secondLevel, item11);
        TaskUiUtils.setInputItemValue(((PrimaryDrugsDataCollectionV3Binding) dataBinding).secondLevelEv, item11, index++);

        item = TaskUiUtils.addAndCreateNext(uploadMode, item, items, item);

        TaskItem item12 = item;
        item12.setSTF_STS_ID(statusId);
        TaskUiUtils.setItemName(((PrimaryDrugsDataCollectionV3Binding) dataBinding).unitProperty, item12);
        TaskUiUtils.setInputItemValue(((PrimaryDrugsDataCollectionV3Binding) dataBinding).unitPropertyEv, item12, index++);

        item = TaskUiUtils.addAndCreateNext(uploadMode, item, items, item);

        TaskItem item13 = item;
        item13.setSTF_STS_ID(statusId);
        TaskUiUtils.setItemName(((PrimaryDrugsDataCollectionV3Binding) dataBinding).bedNumber, item13);
        TaskUiUtils.setInputItemValue(((PrimaryDrugsDataCollectionV3Binding) dataBinding).bedNumberEv, item13, index++);

        item = TaskUiUtils.addAndCreateNext(uploadMode, item, items, item);

        TaskItem item14 = item;
        item14.setSTF_STS_ID(statusId);
        TaskUiUtils.setItemName(((PrimaryDrugsDataCollectionV3Binding) dataBinding).associateHospital, item14);
        TaskUiUtils.setInputItemValue(((PrimaryDrugsDataCollectionV3Binding) dataBinding).associateHospitalEv, item14, index++);

        item = TaskUiUtils.addAndCreateNext(uploadMode, item, items, item);

        TaskItem item15 = item;
        item15.setSTF_STS_ID(statusId);
        TaskUiUtils.setItemName(((PrimaryDrugsDataCollectionV3Binding) dataBinding).hospitalNameDate, item15);
        TaskUiUtils.setItemValue(((PrimaryDrugsDataCollectionV3Binding) dataBinding).hospitalNameDateTv, item15, index++);

        item = TaskUiUtils.addAndCreateNext(uploadMode, item, items, item);

        TaskItem item16 = item;
        item16.setSTF_STS_ID(statusId);
        TaskUiUtils.setItemName(((PrimaryDrugsDataCollectionV3Binding) dataBinding).samplingMethod, item16);
        TaskUiUtils.setInputItemValue(((PrimaryDrugsDataCollectionV3Binding) dataBinding).samplingMethodEv, item16, index++);
        // The last form field is finished by hand. Its upload mode is set and it is added
        // directly, not through addAndCreateNext.
        item16.setSTF_IDT_SysCateGoryControl(uploadMode);
        // After this add, the list holds every form field item. Photos and location follow as
        // separate items.
        items.add(item16);

        // Photo paths are joined into one value. substring then drops the last character of the
        // built string. For example, ["a", "b"] built as "a,b," becomes "a,b".
        if (strings != null && strings.size() > 0) {
            TaskItem item17 = new TaskItem();
            item17.setSTF_STS_ID(statusId);
            StringBuilder stringBuilder = TaskUiUtils.startValue(((PrimaryDrugsDataCollectionV3Binding) dataBinding).photo, item17);
            for (String url : strings) {
                TaskUiUtils.appendWithSeparator(url, ",", stringBuilder);
            }
            // Safe only for a non-empty list, which the enclosing check guarantees.
            item17.setSTF_ISD_ItemValue(stringBuilder.substring(0, stringBuilder.length() - 1));
            item17.setSTF_Sort(index++);
            // Photo items are added with TaskUiUtils.addItem, and the upload mode is passed in.
            TaskUiUtils.addItem(uploadMode, item17, items, item17);
        } else {
            // With no photos, an entry is still sent, with the photo label and an empty value, so
            // the photo field keeps its sort slot.
            TaskItem item17 = new TaskItem();
            item17.setSTF_STS_ID(statusId);
            item17.setSTF_ISD_ItemName(((PrimaryDrugsDataCollectionV3Binding) dataBinding).photo.getText().toString());
            item17.setSTF_ISD_ItemValue("");
            item17.setSTF_Sort(index++);
            TaskUiUtils.addItem(uploadMode, item17, items, item17);
        }

        // location entry: address text, latitude and longitude joined by "$"
        TaskItem item18 = new TaskItem();
        // This location entry is sent whatever the visibility of the location layout.
        item18.setSTF_STS_ID(statusId);
        // The current-address label becomes the name of this entry, and the returned builder
        // collects the value.
        StringBuilder currAddressNameSB = TaskUiUtils.startValue(((PrimaryDrugsDataCollectionV3Binding) dataBinding).currAddress, item18);
        TaskUiUtils.appendTextWithSeparator(((PrimaryDrugsDataCollectionV3Binding) dataBinding).titleView, currAddressNameSB, "$");
        // The value ends with latitude, "$" and then longitude. For example, title "ABC" at (30.5,
        // 114.3) gives "ABC$30.5$114.3".
        TaskUiUtils.setLocationValue(currAddressNameSB.append(latitude).append("$"), longitude, item18, index++);
        TaskUiUtils.addItem(uploadMode, item18, items, item18);

        // Returned as built. Nothing in this method checks field contents, because handleAction(1)
        // has already done that.
        return items;
    }

    /**
     * Builds the detail records for editing a loaded task. They are in the same field order and
     * with the same sort numbers as buildTaskItems. Each record has ISD_ID 0 and copies its ISM
     * and STF ids from taskDetails element 0. Each record also carries the current uploadMode.
     */
    public final List<TaskDetailUpdateInfo> buildTaskDetails(List<String> paths) {
        // Sort starts at 1, so photos get 16 and location gets 17, matching buildTaskItems.
        int index = 1;
        List<TaskDetailUpdateInfo> details = new ArrayList<>();
        // Any exception here, including a failed taskDetails.get(0) on an empty list, shows an
        // error toast. It then finishes the host activity and TaskDetailActivity, and the partial
        // list is returned.
        try {
            TaskDetailUpdateInfo detail1 = new TaskDetailUpdateInfo();
            detail1.setISD_ID(0);
            // Every record reads element 0, so all records share the ids of the first loaded
            // entry.
            detail1.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
            detail1.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());
            detail1.setISD_ItemName(((PrimaryDrugsDataCollectionV3Binding) dataBinding).hospitalName.getText().toString());
            detail1.setISD_ItemValue(((PrimaryDrugsDataCollectionV3Binding) dataBinding).hospitalNameEv.getText().toString());
            detail1.setISD_Sort(index++);
            detail1.setIDT_SysCateGoryControl(uploadMode);
            details.add(detail1);

            TaskDetailUpdateInfo detail;

            detail = new TaskDetailUpdateInfo();
            detail.setISD_ID(0);
            detail.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
            detail.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());
            // The name is the literal "CT_ID", not a label view's text.
            detail.setISD_ItemName("CT_ID");
            // ctId is 0 when no research unit name has matched yet and no CT_ID was stored.
            detail.setISD_ItemValue(ctId + "");
            detail.setISD_Sort(index++);
            detail.setIDT_SysCateGoryControl(uploadMode);
            details.add(detail);

            detail = new TaskDetailUpdateInfo();
            detail.setISD_ID(0);
            detail.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
            detail.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());
            detail.setISD_ItemName(((PrimaryDrugsDataCollectionV3Binding) dataBinding).districtLevel.getText().toString());
            detail.setISD_ItemValue(((PrimaryDrugsDataCollectionV3Binding) dataBinding).districtLevelTv.getText().toString());
            detail.setISD_Sort(index++);
            detail.setIDT_SysCateGoryControl(uploadMode);
            details.add(detail);

            detail = new TaskDetailUpdateInfo();
            detail.setISD_ID(0);
            detail.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
            detail.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());
            detail.setISD_ItemName(((PrimaryDrugsDataCollectionV3Binding) dataBinding).hospitalDistrict.getText().toString());
            detail.setISD_ItemValue(((PrimaryDrugsDataCollectionV3Binding) dataBinding).hospitalDistrictTv.getText().toString());
            detail.setISD_Sort(index++);
            detail.setIDT_SysCateGoryControl(uploadMode);
            details.add(detail);

            detail = new TaskDetailUpdateInfo();
            detail.setISD_ID(0);
            detail.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
            detail.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());
            detail.setISD_ItemName(((PrimaryDrugsDataCollectionV3Binding) dataBinding).district.getText().toString());
            detail.setISD_ItemValue(((PrimaryDrugsDataCollectionV3Binding) dataBinding).districtEv.getText().toString());
            detail.setISD_Sort(index++);
            detail.setIDT_SysCateGoryControl(uploadMode);
            details.add(detail);

            detail = new TaskDetailUpdateInfo();
            detail.setISD_ID(0);
            detail.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
            detail.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());
            detail.setISD_ItemName(((PrimaryDrugsDataCollectionV3Binding) dataBinding).address.getText().toString());
            detail.setISD_ItemValue(((PrimaryDrugsDataCollectionV3Binding) dataBinding).addressEv.getText().toString());
            detail.setISD_Sort(index++);
            detail.setIDT_SysCateGoryControl(uploadMode);
            details.add(detail);

            detail = new TaskDetailUpdateInfo();
            detail.setISD_ID(0);
            detail.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
            detail.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());
            detail.setISD_ItemName(((PrimaryDrugsDataCollectionV3Binding) dataBinding).leader.getText().toString());
            detail.setISD_ItemValue(((PrimaryDrugsDataCollectionV3Binding) dataBinding).leaderEv.getText().toString());
            detail.setISD_Sort(index++);
            detail.setIDT_SysCateGoryControl(uploadMode);
            details.add(detail);

            detail = new TaskDetailUpdateInfo();
            detail.setISD_ID(0);
            detail.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
            detail.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());
            detail.setISD_ItemName(((PrimaryDrugsDataCollectionV3Binding) dataBinding).town.getText().toString());
            detail.setISD_ItemValue(((PrimaryDrugsDataCollectionV3Binding) dataBinding).townEv.getText().toString());
            detail.setISD_Sort(index++);
            detail.setIDT_SysCateGoryControl(uploadMode);
            details.add(detail);

            detail = new TaskDetailUpdateInfo();
            detail.setISD_ID(0);
            detail.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
            detail.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());
            detail.setISD_ItemName(((PrimaryDrugsDataCollectionV3Binding) dataBinding).department.getText().toString());
            detail.setISD_ItemValue(((PrimaryDrugsDataCollectionV3Binding) dataBinding).departmentEv.getText().toString());
            detail.setISD_Sort(index++);
            detail.setIDT_SysCateGoryControl(uploadMode);
            details.add(detail);

            detail = new TaskDetailUpdateInfo();
            detail.setISD_ID(0);
            detail.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
            detail.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());
            detail.setISD_ItemName(((PrimaryDrugsDataCollectionV3Binding) dataBinding).hospitalLevel.getText().toString());
            detail.setISD_ItemValue(((PrimaryDrugsDataCollectionV3Binding) dataBinding).hospitalLevelTv.getText().toString());
            detail.setISD_Sort(index++);
            detail.setIDT_SysCateGoryControl(uploadMode);
            details.add(detail);

            detail = new TaskDetailUpdateInfo();
            detail.setISD_ID(0);
            detail.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
            detail.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());
            detail.setISD_ItemName(((PrimaryDrugsDataCollectionV3Binding) dataBinding).secondLevel.getText().toString());
            detail.setISD_ItemValue(((PrimaryDrugsDataCollectionV3Binding) dataBinding).secondLevelEv.getText().toString());
            detail.setISD_Sort(index++);
            detail.setIDT_SysCateGoryControl(uploadMode);
            details.add(detail);

            detail = new TaskDetailUpdateInfo();
            detail.setISD_ID(0);
            detail.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
            detail.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());
            detail.setISD_ItemName(((PrimaryDrugsDataCollectionV3Binding) dataBinding).unitProperty.getText().toString());
            detail.setISD_ItemValue(((PrimaryDrugsDataCollectionV3Binding) dataBinding).unitPropertyEv.getText().toString());
            detail.setISD_Sort(index++);
            detail.setIDT_SysCateGoryControl(uploadMode);
            details.add(detail);

            detail = new TaskDetailUpdateInfo();
            detail.setISD_ID(0);
            detail.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
            detail.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());
            detail.setISD_ItemName(((PrimaryDrugsDataCollectionV3Binding) dataBinding).bedNumber.getText().toString());
            detail.setISD_ItemValue(((PrimaryDrugsDataCollectionV3Binding) dataBinding).bedNumberEv.getText().toString());
            detail.setISD_Sort(index++);
            detail.setIDT_SysCateGoryControl(uploadMode);
            details.add(detail);

            detail = new TaskDetailUpdateInfo();
            detail.setISD_ID(0);
            detail.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
            detail.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());
            detail.setISD_ItemName(((PrimaryDrugsDataCollectionV3Binding) dataBinding).associateHospital.getText().toString());
            detail.setISD_ItemValue(((PrimaryDrugsDataCollectionV3Binding) dataBinding).associateHospitalEv.getText().toString());
            detail.setISD_Sort(index++);
            detail.setIDT_SysCateGoryControl(uploadMode);
            details.add(detail);

            detail = new TaskDetailUpdateInfo();
            detail.setISD_ID(0);
            detail.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
            detail.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());
            detail.setISD_ItemName(((PrimaryDrugsDataCollectionV3Binding) dataBinding).hospitalNameDate.getText().toString());
            detail.setISD_ItemValue(((PrimaryDrugsDataCollectionV3Binding) dataBinding).hospitalNameDateTv.getText().toString());
            detail.setISD_Sort(index++);
            detail.setIDT_SysCateGoryControl(uploadMode);
            details.add(detail);

            detail = new TaskDetailUpdateInfo();
            detail.setISD_ID(0);
            detail.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
            detail.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());
            detail.setISD_ItemName(((PrimaryDrugsDataCollectionV3Binding) dataBinding).samplingMethod.getText().toString());
            detail.setISD_ItemValue(((PrimaryDrugsDataCollectionV3Binding) dataBinding).samplingMethodEv.getText().toString());
            detail.setISD_Sort(index++);
            detail.setIDT_SysCateGoryControl(uploadMode);
            details.add(detail);

            if (paths != null && paths.size() > 0) {
                detail = new TaskDetailUpdateInfo();
                detail.setISD_ID(0);
                detail.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
                detail.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());
                detail.setISD_ItemName(((PrimaryDrugsDataCollectionV3Binding) dataBinding).photo.getText().toString());
                StringBuilder stringBuilder = new StringBuilder();
                for (String path : paths) {
                    stringBuilder.append(path + ",");
                }
                // length minus 1 removes only the comma appended after the last path.
                detail.setISD_ItemValue(stringBuilder.substring(0, stringBuilder.length() - 1));
                detail.setISD_Sort(index++);
                detail.setIDT_SysCateGoryControl(uploadMode);
                details.add(detail);
            } else {
                detail = new TaskDetailUpdateInfo();
                detail.setISD_ID(0);
                detail.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
                detail.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());
                detail.setISD_ItemName(((PrimaryDrugsDataCollectionV3Binding) dataBinding).photo.getText().toString());
                detail.setISD_ItemValue("");
                detail.setISD_Sort(index++);
                detail.setIDT_SysCateGoryControl(uploadMode);
                details.add(detail);
            }

            // Sends the location whatever the visibility of the location layout. Zero coordinates
            // are sent as 0.0 when no fix or pick has happened.
            detail = new TaskDetailUpdateInfo();
            detail.setISD_ID(0);
            detail.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
            detail.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());
            detail.setISD_ItemName(((PrimaryDrugsDataCollectionV3Binding) dataBinding).currAddress.getText().toString());
            // For example, title "ABC" at (30.5, 114.3) gives "ABC$30.5$114.3". The same format is
            // used by buildTaskItems.
            detail.setISD_ItemValue(((PrimaryDrugsDataCollectionV3Binding) dataBinding).titleView.getText().toString() + "$" + latitude + "$" + longitude);
            detail.setISD_Sort(index++);
            detail.setIDT_SysCateGoryControl(uploadMode);
            details.add(detail);
        } catch (Exception e) {
            ToastUtils.showShort("数据错误！");
            if (getActivity() != null) {
                getActivity().finish();
            }
            // Closes TaskDetailActivity through the app's activity tracker, in addition to the
            // host activity above.
            ActivityUtil.getInstance().finishActivity(TaskDetailActivity.class);
            e.printStackTrace();
        }
        // The list may be partial after the error path, and the caller's upload still receives it.
        return details;
    }

    /**
     * Starts location only when no service exists. Calling it again while a service is present
     * does nothing.
     */
    public final void startLocation() {
        // The restart in LocationReceiver depends on this null check after it clears the field.
        if (locationService == null) {
            // Built on the application context, so the service is not tied to this fragment's
            // context.
            locationService = new LocationService(Utils.getApp());
            locationReceiver = new LocationReceiver();
            locationService.registerListener(locationReceiver);
            locationService.start();
        }
    }

    /**
     * Releases location, the map view and the picture cache before the base class teardown. It
     * reads baiduMap and dataBinding without null checks, so initView must have run.
     */
    @Override
    public void onDestroy() {
        // Unregisters and stops the service, but leaves the field set.
        if (locationService != null) {
            locationService.unregisterListener(locationReceiver);
            locationService.stop();
        }
        // Turns off the location layer before the map view is destroyed.
        baiduMap.setMyLocationEnabled(false);
        ((PrimaryDrugsDataCollectionV3Binding) dataBinding).map.onDestroy();
        // Cache cleanup differs by device: the picture selector cache directory on most devices,
        // CompressPhotoUtils.deleteImage on HarmonyOS or EMUI Q.
        if (!Utils.isHarmonyOs() && !Utils.isEmuiQ()) {
            PictureCacheManager.deleteCacheDirFile(getContext(), PictureMimeType.ofImage());
        } else {
            CompressPhotoUtils.deleteImage();
        }
        // The base class runs last, after the map and files are released.
        super.onDestroy();
    }

    /**
     * The bound map view is resumed before the base class, following the fragment lifecycle.
     */
    @Override
    public void onResume() {
        ((PrimaryDrugsDataCollectionV3Binding) dataBinding).map.onResume();
        // The base class runs after the map view has been resumed.
        super.onResume();
    }

    /**
     * The bound map view is paused before the base class, so the map does not keep rendering while
     * the fragment is in the background.
     */
    @Override
    public void onPause() {
        ((PrimaryDrugsDataCollectionV3Binding) dataBinding).map.onPause();
        // The base class runs after the map view has been paused.
        super.onPause();
    }
}
