/*
 * Runs a task form in a fragment with six text editors, a seventh value shown in tvItem4, six
 * three-column photo grids and a map showing the current or chosen place. initView binds the
 * views, builds each grid with its own listeners, starts loading the saved detail when taskId is
 * positive, and asks for location permission. Location results arrive through LocationReceiver,
 * while picked photos and a chosen place come back through onActivityResult. On submit,
 * dispatchAction(1) validates the form, copies each grid's paths into uploadPathsN, filters local
 * files into newUploadPathsN and starts one upload through TaskViewModel. Eight LiveData streams
 * observed in initObservableData receive the results, and buildTaskItems or buildDetailUpdateInfos
 * turn the current view text into request rows; dispatchAction calls the second only when
 * detailLoading is set.
 */
package com.zenvira.tender.ui.task.v3;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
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
import com.azhon.basic.base.BaseViewModel;
import app.util.ViewUtils;
import app.adapter.ImageGridAdapter;
import app.databinding.OrganizeDepartmentalMeetingsV3Binding;
import app.task.listener.TaskViewModel;
import app.task.listeners.DatePickerClickListener4;
import app.task.listeners.ImageClickCallback;
import app.task.listeners.ImageGridClickListener;
import app.task.listeners.LocationPermissionCallback4;
import app.task.listeners.MeetingDropdownTouchListener;
import app.task.listeners.MeetingPhotoDeleteRequest;
import app.task.listeners.OrganizeDataObserver;
import app.task.listeners.OrganizeDataObserver2;
import app.task.listeners.OrganizeDataObserver3;
import app.task.listeners.OrganizeDeleteClickListener;
import app.task.listeners.OrganizeDeleteListener;
import app.task.listeners.DepartmentalDropdownTouchListener;
import app.task.listeners.OrganizeDepartmentalPhotoDeleteConfirmListener;
import app.task.listeners.OrganizeDepartmentalPhotoDeleteListener;
import app.task.listeners.OrganizeMeetingDataObserver;
import app.task.listeners.OrganizeMeetingPhotoClickListener;
import app.task.listeners.OrganizeMeetingsDataObserver;
import app.task.listeners.OrganizeMeetingsDataObserver2;
import app.task.listeners.OrganizeMeetingsDataObserver3;
import app.task.listeners.OrganizeMeetingPhotoDeleteListener;
import app.task.listeners.OrganizeMeetingsDeletePhotoListener;
import app.task.listeners.OrganizeMeetingsImageClickListener;
import app.task.listeners.OrganizeMeetingsImageListener;
import app.task.listeners.OrganizeMeetingsItemClickListener;
import app.task.listeners.OrganizeMeetingsLocationListener;
import app.task.listeners.OrganizeMeetingsPhotoDeleteCallback;
import app.task.listeners.OrganizeMeetingsPhotoDeleteListener;
import app.task.listeners.OrganizeMeetingsPhotoDeleteListener2;
import app.task.listeners.OrganizeMeetingsPhotoDeleter;
import app.task.listeners.OrganizeMeetingsSearchTouchListener;
import app.task.listeners.OrganizeMeetingsTouchListener;
import app.task.listeners.OrganizeMeetingsTouchListener2;
import app.task.listeners.OrganizeMeetingsUploadObserver;
import app.task.listeners.OrganizePhotoDeleteListener;
import app.task.listeners.OrganizeSearchTouchListener;
import com.permissionx.guolindev.request.PermissionBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Fragment that is both the form screen and the AddressCallback target. Each listener and observer
 * object created in this class receives this fragment as its only constructor argument, which is
 * why the form state is held in public fields and methods instead of local variables.
 */
public class OrganizeDepartmentalMeetingsV3 extends BaseFragment<TaskViewModel, OrganizeDepartmentalMeetingsV3Binding> implements AddressCallback {

    /**
     * Index of the detail row whose ISD_ISM_ID and ISD_STF_ID are copied into every row built by
     * buildDetailUpdateInfos. With value 0 it reads the first element of detailInfoList, so that
     * list must hold at least one entry by the time an update is submitted.
     */
    public static final int DEFAULT_INDEX = 0;

    /**
     * Task id from the constructor. A value above 0 makes initView treat the screen as editing an
     * existing task and request its saved detail; 0, which is also the value after the no-arg
     * constructor, skips that load.
     */
    public int taskId;
    /**
     * Status id written into every TaskItem built by buildTaskItems; the detail-update path does
     * not use it.
     */
    public int statusId;
    /**
     * When true, initView adds touch listeners and 200-character limits to the six editors and may
     * show the reject reason. When false, it hides the submit button and disables the editors and
     * tvItem4. It is also passed to every ImageGridAdapter.
     */
    public boolean editable;
    /**
     * Shown in rejectLayout after a fixed prefix, and only when editable is true and this text is
     * neither null nor empty.
     */
    public String rejectReason;
    /**
     * Set in initView when taskId > 0. It selects the detail-update submit path in dispatchAction,
     * where only files not starting with http are uploaded. In showError, while detailInfoList is
     * still empty, it decides whether an error replaces the content with the error view.
     */
    public boolean detailLoading;
    /**
     * Only the value 1 turns on the required-field checks in dispatchAction. With 1, those checks
     * stop at the first empty field or photo group, and sysCategoryControl is set to 1 for every
     * row.
     */
    public int checkRequired;

    /**
     * Saved detail rows for an existing task; only element DEFAULT_INDEX is read here, for its ISM
     * and STF ids. While the list is empty, showError shows the full error view during a detail
     * load, and buildDetailUpdateInfos ends in its catch block.
     */
    public List<TaskDetailUpdateInfo> detailInfoList = new ArrayList<>();

    /**
     * The six editors in on-screen order 1, 2, 3, 5, 6, 7. tvItem4 is not in this list, which is
     * why initView disables it separately in read-only mode.
     */
    public List<MyAutoCompleteTextView> editTextList = new ArrayList<>();

    /**
     * Label texts read from tvLabel1 to 3 and 5 to 7 in initView, in the same order as
     * editTextList, so index i in one list belongs to index i in the other.
     */
    public List<String> hintList = new ArrayList<>();

    public ImageGridAdapter photoAdapter1;
    /**
     * Copy of photoPaths1 made at each submit attempt in dispatchAction. It is cleared and
     * refilled before its emptiness check and is the list passed to buildTaskItems or
     * buildDetailUpdateInfos.
     */
    public ArrayList<String> uploadPaths1 = new ArrayList<>();
    /**
     * The entries of uploadPaths1 that do not start with http, rebuilt on every submit that passes
     * validation. On the detail-update path, this is the list that gets uploaded.
     */
    public ArrayList<String> newUploadPaths1 = new ArrayList<>();
    /**
     * The list handed to photoAdapter1 when the adapter is built. onActivityResult appends picked
     * paths here and then calls notifyDataSetChanged on photoAdapter1; any other change to this
     * list needs the same notify call to show in the grid.
     */
    public ArrayList<String> photoPaths1 = new ArrayList<>();

    /**
     * Groups 2 to 6 repeat group 1's adapter, upload copy, new-file subset and backing list. Each
     * group has its own RecyclerView, photo label, request code and sort value, from 9 for group 2
     * to 13 for group 6.
     */
    public ImageGridAdapter photoAdapter2;
    public ArrayList<String> uploadPaths2 = new ArrayList<>();
    public ArrayList<String> newUploadPaths2 = new ArrayList<>();
    public ArrayList<String> photoPaths2 = new ArrayList<>();

    public ImageGridAdapter photoAdapter3;
    public ArrayList<String> uploadPaths3 = new ArrayList<>();
    public ArrayList<String> newUploadPaths3 = new ArrayList<>();
    public ArrayList<String> photoPaths3 = new ArrayList<>();

    public ImageGridAdapter photoAdapter4;
    public ArrayList<String> uploadPaths4 = new ArrayList<>();
    public ArrayList<String> newUploadPaths4 = new ArrayList<>();
    public ArrayList<String> photoPaths4 = new ArrayList<>();

    public ImageGridAdapter photoAdapter5;
    public ArrayList<String> uploadPaths5 = new ArrayList<>();
    public ArrayList<String> newUploadPaths5 = new ArrayList<>();
    public ArrayList<String> photoPaths5 = new ArrayList<>();

    public ImageGridAdapter photoAdapter6;
    public ArrayList<String> uploadPaths6 = new ArrayList<>();
    public ArrayList<String> newUploadPaths6 = new ArrayList<>();
    public ArrayList<String> photoPaths6 = new ArrayList<>();

    /**
     * Null until startLocation runs. It is set back to null when LocationReceiver rejects a
     * location result and when a place comes back through request code 100. startLocation creates
     * a new service only while this is null.
     */
    public LocationService locationService;

    /**
     * Map taken from the bound mapView and set up in initView. LocationReceiver and
     * onActivityResult move it to the stored coordinates, and onDestroy turns off its my-location
     * layer.
     */
    public BaiduMap baiduMap;

    /**
     * 经度
     */
    public double longitude;

    /**
     * 纬度
     */
    public double latitude;

    /**
     * Listener registered with the current locationService. The same object is unregistered before
     * each stop, so a stopped service is detached from it.
     */
    public LocationReceiver locationReceiver;

    /**
     * Flag set on every submitted row: 1 when checkRequired is 1 or when every text value and
     * every photo group is filled, otherwise 2. dispatchAction computes it before any upload
     * starts, and the row builders read it later.
     */
    public int sysCategoryControl;

    /**
     * Public no-arg constructor, which the platform needs to re-create a fragment. After this
     * constructor the fields keep their Java defaults: taskId 0, editable false, rejectReason null
     * and checkRequired 0.
     */
    @Keep
    public OrganizeDepartmentalMeetingsV3() {
    }

    /**
     * Constructor used to open the form with its settings. It only stores the values; views are
     * not touched until initView.
     */
    public OrganizeDepartmentalMeetingsV3(int statusId, int taskId, boolean editable, String rejectReason, int checkRequired) {
        this.statusId = statusId;
        this.taskId = taskId;
        this.editable = editable;
        this.rejectReason = rejectReason;
        this.checkRequired = checkRequired;
    }

    /**
     * ViewModelProvider(this) scopes TaskViewModel to this fragment, so the instance and its
     * LiveData streams live as long as the fragment does.
     */
    @Override
    public TaskViewModel initViewModel() {
        return new ViewModelProvider(this).get(TaskViewModel.class);
    }

    /**
     * Registers one observer per TaskViewModel stream, with this fragment as lifecycle owner, so
     * the observers stop receiving updates once it is destroyed. Upload, detail, success and
     * failure values posted to these streams reach this screen only through these eight observer
     * objects.
     */
    @Override
    public void initObservableData() {
        ((TaskViewModel) viewModel).uploadPathsData.observe(this, new OrganizeMeetingDataObserver(this));
        ((TaskViewModel) viewModel).pendingUploadData.observe(this, new OrganizeMeetingsDataObserver(this));
        ((TaskViewModel) viewModel).imageUploadData.observe(this, new OrganizeDataObserver3(this));
        ((TaskViewModel) viewModel).signerData.observe(this, new OrganizeDataObserver(this));
        ((TaskViewModel) viewModel).failMessageData.observe(this, new OrganizeMeetingsDataObserver3(this));
        ((TaskViewModel) viewModel).agentListData.observe(this, new OrganizeMeetingsDataObserver2(this));
        ((TaskViewModel) viewModel).successData.observe(this, new OrganizeMeetingsUploadObserver(this));
        ((TaskViewModel) viewModel).updateDetailData.observe(this, new OrganizeDataObserver2(this));
    }

    /**
     * Wires every view once the binding exists. It reads editable, rejectReason and taskId, so the
     * constructor values must be in place before it runs. It ends by asking for location
     * permission, and the outcome goes to OrganizeMeetingsLocationListener.
     */
    @SuppressLint({"ClickableViewAccessibility", "NonConstantResourceId"})
    @Override
    public void initView() {
        ((OrganizeDepartmentalMeetingsV3Binding) dataBinding).setFragment(this);
        // Order matters: editors are added as 1, 2, 3, 5, 6, 7, and hintList below follows the
        // same order so the two lists stay index-aligned.
        editTextList.add(((OrganizeDepartmentalMeetingsV3Binding) dataBinding).etItem1);
        editTextList.add(((OrganizeDepartmentalMeetingsV3Binding) dataBinding).etItem2);
        editTextList.add(((OrganizeDepartmentalMeetingsV3Binding) dataBinding).etItem3);
        editTextList.add(((OrganizeDepartmentalMeetingsV3Binding) dataBinding).etItem5);
        editTextList.add(((OrganizeDepartmentalMeetingsV3Binding) dataBinding).etItem6);
        editTextList.add(((OrganizeDepartmentalMeetingsV3Binding) dataBinding).etItem7);
        // Captures the label text at this moment, so later changes to a label do not reach
        // hintList; the row builders read the labels again at submit time instead.
        hintList.add(((OrganizeDepartmentalMeetingsV3Binding) dataBinding).tvLabel1.getText().toString());
        hintList.add(((OrganizeDepartmentalMeetingsV3Binding) dataBinding).tvLabel2.getText().toString());
        hintList.add(((OrganizeDepartmentalMeetingsV3Binding) dataBinding).tvLabel3.getText().toString());
        hintList.add(((OrganizeDepartmentalMeetingsV3Binding) dataBinding).tvLabel5.getText().toString());
        hintList.add(((OrganizeDepartmentalMeetingsV3Binding) dataBinding).tvLabel6.getText().toString());
        hintList.add(((OrganizeDepartmentalMeetingsV3Binding) dataBinding).tvLabel7.getText().toString());
        ((OrganizeDepartmentalMeetingsV3Binding) dataBinding).recyclerView1.setLayoutManager(new GridLayoutManager(getContext(), 3));
        ((OrganizeDepartmentalMeetingsV3Binding) dataBinding).recyclerView1.setNestedScrollingEnabled(false);
        // Each grid gets three columns with nested scrolling turned off, and its adapter is built
        // over the matching photoPaths list together with the editable flag.
        photoAdapter1 = new ImageGridAdapter(photoPaths1, editable);
        ((OrganizeDepartmentalMeetingsV3Binding) dataBinding).recyclerView1.setAdapter(photoAdapter1);
        // Each grid has three separate listener objects, for image click, delete and long click,
        // and every grid uses different classes. A change to one grid's behaviour therefore
        // belongs in that grid's own listener classes.
        photoAdapter1.onImageClickListener = new OrganizeMeetingsImageClickListener(OrganizeDepartmentalMeetingsV3.this);
        photoAdapter1.onDeleteListener = new OrganizeDepartmentalPhotoDeleteListener(OrganizeDepartmentalMeetingsV3.this);
        photoAdapter1.onLongClickListener = new OrganizeDeleteListener(OrganizeDepartmentalMeetingsV3.this);
        ((OrganizeDepartmentalMeetingsV3Binding) dataBinding).recyclerView2.setLayoutManager(new GridLayoutManager(getContext(), 3));
        ((OrganizeDepartmentalMeetingsV3Binding) dataBinding).recyclerView2.setNestedScrollingEnabled(false);
        photoAdapter2 = new ImageGridAdapter(photoPaths2, editable);
        ((OrganizeDepartmentalMeetingsV3Binding) dataBinding).recyclerView2.setAdapter(photoAdapter2);
        photoAdapter2.onImageClickListener = new ImageGridClickListener(OrganizeDepartmentalMeetingsV3.this);
        photoAdapter2.onDeleteListener = new OrganizeMeetingPhotoDeleteListener(OrganizeDepartmentalMeetingsV3.this);
        photoAdapter2.onLongClickListener = new OrganizeMeetingsDeletePhotoListener(OrganizeDepartmentalMeetingsV3.this);
        ((OrganizeDepartmentalMeetingsV3Binding) dataBinding).recyclerView3.setLayoutManager(new GridLayoutManager(getContext(), 3));
        ((OrganizeDepartmentalMeetingsV3Binding) dataBinding).recyclerView3.setNestedScrollingEnabled(false);
        photoAdapter3 = new ImageGridAdapter(photoPaths3, editable);
        ((OrganizeDepartmentalMeetingsV3Binding) dataBinding).recyclerView3.setAdapter(photoAdapter3);
        photoAdapter3.onImageClickListener = new OrganizeMeetingsItemClickListener(OrganizeDepartmentalMeetingsV3.this);
        photoAdapter3.onDeleteListener = new OrganizePhotoDeleteListener(OrganizeDepartmentalMeetingsV3.this);
        photoAdapter3.onLongClickListener = new OrganizeDeleteClickListener(OrganizeDepartmentalMeetingsV3.this);
        ((OrganizeDepartmentalMeetingsV3Binding) dataBinding).recyclerView4.setLayoutManager(new GridLayoutManager(getContext(), 3));
        ((OrganizeDepartmentalMeetingsV3Binding) dataBinding).recyclerView4.setNestedScrollingEnabled(false);
        photoAdapter4 = new ImageGridAdapter(photoPaths4, editable);
        ((OrganizeDepartmentalMeetingsV3Binding) dataBinding).recyclerView4.setAdapter(photoAdapter4);
        photoAdapter4.onImageClickListener = new OrganizeMeetingPhotoClickListener(OrganizeDepartmentalMeetingsV3.this);
        photoAdapter4.onDeleteListener = new MeetingPhotoDeleteRequest(OrganizeDepartmentalMeetingsV3.this);
        photoAdapter4.onLongClickListener = new OrganizeMeetingsPhotoDeleter(OrganizeDepartmentalMeetingsV3.this);
        ((OrganizeDepartmentalMeetingsV3Binding) dataBinding).recyclerView5.setLayoutManager(new GridLayoutManager(getContext(), 3));
        ((OrganizeDepartmentalMeetingsV3Binding) dataBinding).recyclerView5.setNestedScrollingEnabled(false);
        photoAdapter5 = new ImageGridAdapter(photoPaths5, editable);
        ((OrganizeDepartmentalMeetingsV3Binding) dataBinding).recyclerView5.setAdapter(photoAdapter5);
        photoAdapter5.onImageClickListener = new OrganizeMeetingsImageListener(OrganizeDepartmentalMeetingsV3.this);
        photoAdapter5.onDeleteListener = new OrganizeMeetingsPhotoDeleteCallback(OrganizeDepartmentalMeetingsV3.this);
        photoAdapter5.onLongClickListener = new OrganizeDepartmentalPhotoDeleteConfirmListener(OrganizeDepartmentalMeetingsV3.this);
        ((OrganizeDepartmentalMeetingsV3Binding) dataBinding).recyclerView6.setLayoutManager(new GridLayoutManager(getContext(), 3));
        ((OrganizeDepartmentalMeetingsV3Binding) dataBinding).recyclerView6.setNestedScrollingEnabled(false);
        photoAdapter6 = new ImageGridAdapter(photoPaths6, editable);
        ((OrganizeDepartmentalMeetingsV3Binding) dataBinding).recyclerView6.setAdapter(photoAdapter6);
        photoAdapter6.onImageClickListener = new ImageClickCallback(OrganizeDepartmentalMeetingsV3.this);
        photoAdapter6.onDeleteListener = new OrganizeMeetingsPhotoDeleteListener(OrganizeDepartmentalMeetingsV3.this);
        photoAdapter6.onLongClickListener = new OrganizeMeetingsPhotoDeleteListener2(OrganizeDepartmentalMeetingsV3.this);
        // The map has its my-location layer on, uses the normal map type and starts at zoom level
        // 17. onPause, onResume and onDestroy forward to this same mapView.
        baiduMap = ((OrganizeDepartmentalMeetingsV3Binding) dataBinding).mapView.getMap();
        baiduMap.setMyLocationEnabled(true);
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        baiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(17.0f));
        ((OrganizeDepartmentalMeetingsV3Binding) dataBinding).tvItem4.setOnClickListener(new DatePickerClickListener4(OrganizeDepartmentalMeetingsV3.this));
        // In editable mode, each of the six editors gets its own touch listener and an
        // InputFilter.LengthFilter of 200, so typed or pasted text is cut off at 200 characters.
        if (editable) {
            ((OrganizeDepartmentalMeetingsV3Binding) dataBinding).etItem1.setOnTouchListener(new OrganizeSearchTouchListener(this));
            ((OrganizeDepartmentalMeetingsV3Binding) dataBinding).etItem2.setOnTouchListener(new DepartmentalDropdownTouchListener(this));
            ((OrganizeDepartmentalMeetingsV3Binding) dataBinding).etItem3.setOnTouchListener(new OrganizeMeetingsTouchListener2(this));
            ((OrganizeDepartmentalMeetingsV3Binding) dataBinding).etItem5.setOnTouchListener(new OrganizeMeetingsTouchListener(this));
            ((OrganizeDepartmentalMeetingsV3Binding) dataBinding).etItem6.setOnTouchListener(new OrganizeMeetingsSearchTouchListener(this));
            ((OrganizeDepartmentalMeetingsV3Binding) dataBinding).etItem7.setOnTouchListener(new MeetingDropdownTouchListener(this));
            ((OrganizeDepartmentalMeetingsV3Binding) dataBinding).etItem1.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            ((OrganizeDepartmentalMeetingsV3Binding) dataBinding).etItem2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            ((OrganizeDepartmentalMeetingsV3Binding) dataBinding).etItem3.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            ((OrganizeDepartmentalMeetingsV3Binding) dataBinding).etItem5.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            ((OrganizeDepartmentalMeetingsV3Binding) dataBinding).etItem6.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            ((OrganizeDepartmentalMeetingsV3Binding) dataBinding).etItem7.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            // TextUtils.isEmpty covers both null and empty text, so the reject banner stays hidden
            // in either case.
            if (!TextUtils.isEmpty(rejectReason)) {
                ((OrganizeDepartmentalMeetingsV3Binding) dataBinding).rejectLayout.setVisibility(View.VISIBLE);
                ((OrganizeDepartmentalMeetingsV3Binding) dataBinding).tvReject.setText("驳回内容：" + rejectReason);
            }
        } else {
            ((OrganizeDepartmentalMeetingsV3Binding) dataBinding).bottomLayout.btnSubmit.setVisibility(View.GONE);
            // Read-only mode hides the submit button inside bottomLayout and disables the editors
            // through editTextList. tvItem4 is not in that list, so it is disabled on the next
            // line.
            ViewUtils.disableInput(editTextList);
            ((OrganizeDepartmentalMeetingsV3Binding) dataBinding).tvItem4.setEnabled(false);
        }
        // A positive taskId means an existing task. detailLoading is set before the load starts,
        // so an error that arrives while detailInfoList is still empty shows the full error view
        // over contentLayout instead of a toast.
        if (taskId > 0) {
            detailLoading = true;
            showLoadingLayout(((OrganizeDepartmentalMeetingsV3Binding) dataBinding).contentLayout, null);
            ((TaskViewModel) viewModel).loadTaskDetailUpdate(taskId);
        }
        // Fine and coarse location are requested together. The set removes any duplicates before
        // the list is handed to PermissionX.
        String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        List<String> permissionList = new ArrayList<>(Arrays.asList(perms));
        Set<String> set = new HashSet<>(permissionList);
        Set<String> rejectSet = new HashSet<>();
        boolean shouldRequestBackground = false;
        if (set.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
            int currentVersion = Build.VERSION.SDK_INT;
            int targetSdkVersion = (getContext() == null ? requireActivity().getApplicationInfo() : getContext().getApplicationInfo()).targetSdkVersion;
            if (currentVersion >= Build.VERSION_CODES.R && targetSdkVersion >= Build.VERSION_CODES.R) {
                set.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                shouldRequestBackground = true;
            } else if (currentVersion < Build.VERSION_CODES.Q) {
                set.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                rejectSet.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
            }
        }
        // This request runs on every initView. Its outcome goes to
        // OrganizeMeetingsLocationListener, while the request from dispatchAction(0) uses a
        // different callback.
        com.permissionx.guolindev.PermissionX.init(OrganizeDepartmentalMeetingsV3.this).permissions(new ArrayList<>(set)).request(new OrganizeMeetingsLocationListener(OrganizeDepartmentalMeetingsV3.this));
    }

    /**
     * Starts one location session. The null check makes repeated calls do nothing while a service
     * exists, so a restart first has to unregister, stop and null locationService, as
     * LocationReceiver does.
     */
    public final void startLocation() {
        if (locationService == null) {
            locationService = new LocationService(Utils.getApp());
            locationReceiver = new LocationReceiver();
            // The receiver is registered before start so the first location result is delivered to
            // it.
            locationService.registerListener(locationReceiver);
            locationService.start();
        }
    }

    /**
     * Receives results from locationService. A valid result updates latitude, longitude, titleView
     * and the map. A result with a non-positive coordinate or no description restarts the service
     * instead.
     */
    public class LocationReceiver extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location != null) {
                // Stops early when the bound mapView is gone, so a late callback does not touch
                // the map or titleView.
                if (((OrganizeDepartmentalMeetingsV3Binding) dataBinding).mapView == null) {
                    return;
                }
                int locType = location.getLocType();
                // Codes 62 and 67 only show a failure toast. The service keeps running, and the
                // coordinates and titleView stay as they were.
                if (locType == 62) {
                    ToastUtils.showShort("定位失败，无法获取任何有效定位依据");
                } else if (locType == 67) {
                    ToastUtils.showShort("定位失败，请您检查您的网络状态");
                } else {
                    // Coordinates are stored only after the validity check below, so a fix that
                    // is rejected there keeps the previous latitude and longitude.
                    double lat = location.getLatitude();
                    double lng = location.getLongitude();
                    String addressDescribe = location.getLocationDescribe();
                    // One leading 在 is removed, so a description such as 在A路 is shown and
                    // submitted as A路; any other text is kept as it is.
                    if (!TextUtils.isEmpty(addressDescribe)) {
                        if (addressDescribe.startsWith("在")) {
                            addressDescribe = addressDescribe.substring(1);
                        }
                    }
                    // 定位结果无效时重新定位
                    if (lat <= 0.0 || lng <= 0.0 || TextUtils.isEmpty(addressDescribe)) {
                        // A rejected result, for example latitude 0.0 or an empty description,
                        // tears the service down and sets it to null, because startLocation only
                        // creates a new service while locationService is null.
                        if (locationService != null) {
                            locationService.unregisterListener(locationReceiver);
                            locationService.stop();
                            locationService = null;
                        }
                        // The restart runs inside the callback of the service that was just
                        // stopped, and it creates a new LocationService and a new
                        // LocationReceiver.
                        startLocation();
                        return;
                    }
                    // These fields are what buildTaskItems and buildDetailUpdateInfos put into the
                    // location row, so the row carries the last accepted result or the last chosen
                    // place.
                    latitude = lat;
                    longitude = lng;
                    ((OrganizeDepartmentalMeetingsV3Binding) dataBinding).titleView.setText(addressDescribe);
                    // A valid fix leaves the service running. Each later callback overwrites
                    // titleView and the coordinates again. A place chosen through request code
                    // 100 stops the service, and so does onDestroy.
                    ViewUtils.moveMapTo(baiduMap, latitude, longitude);
                }
            }
        }
    }

    /**
     * Entry point for the two screen actions. Action 0 asks for location permission again, and
     * action 1 validates and submits the form; any other id matches no case and does nothing.
     */
    public void dispatchAction(int actionId) {
        switch (actionId) {
            // The keyboard is hidden for the editors in editTextList before the permission dialog
            // appears.
            case 0:
                ViewUtils.hideKeyboard(editTextList);
                String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
                List<String> permissionList = new ArrayList<>(Arrays.asList(perms));
                Set<String> set = new HashSet<>(permissionList);
                Set<String> rejectSet = new HashSet<>();
                boolean shouldRequestBackground = false;
                if (set.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                    int currentVersion = Build.VERSION.SDK_INT;
                    int targetSdkVersion = (getContext() == null ? requireActivity().getApplicationInfo() : getContext().getApplicationInfo()).targetSdkVersion;
                    if (currentVersion >= Build.VERSION_CODES.R && targetSdkVersion >= Build.VERSION_CODES.R) {
                        set.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                        shouldRequestBackground = true;
                    } else if (currentVersion < Build.VERSION_CODES.Q) {
                        set.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                        rejectSet.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                    }
                }
                // Same permission request as in initView, but here the outcome goes to
                // LocationPermissionCallback4.
                com.permissionx.guolindev.PermissionX.init(OrganizeDepartmentalMeetingsV3.this).permissions(new ArrayList<>(set)).request(new LocationPermissionCallback4(OrganizeDepartmentalMeetingsV3.this));
                break;
            // Submit path. The checks run in this order: fast double click, network, text fields,
            // photo groups, then location. The first failure shows a toast and returns before any
            // dialog or upload.
            case 1:
                ViewUtils.hideKeyboard(editTextList);
                // A tap counted as a fast double click returns here, after the keyboard is hidden
                // but before any field is read.
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                // Without a network, the whole submit is skipped with a toast and no field is read
                // or checked.
                if (NetCheckUtil.checkNet(getContext())) {
                    // Values are trimmed only for these checks. The row builders read the view
                    // text again without trimming, so leading or trailing spaces still reach the
                    // request.
                    String hidden = ((OrganizeDepartmentalMeetingsV3Binding) dataBinding).etItem1.getText().toString().trim();
                    String traveler = ((OrganizeDepartmentalMeetingsV3Binding) dataBinding).etItem2.getText().toString().trim();
                    String tourGroupId = ((OrganizeDepartmentalMeetingsV3Binding) dataBinding).etItem3.getText().toString().trim();
                    String itinerary = ((OrganizeDepartmentalMeetingsV3Binding) dataBinding).tvItem4.getText().toString().trim();
                    String destination = ((OrganizeDepartmentalMeetingsV3Binding) dataBinding).etItem5.getText().toString().trim();
                    String travelBudget = ((OrganizeDepartmentalMeetingsV3Binding) dataBinding).etItem6.getText().toString().trim();
                    String residentOffice = ((OrganizeDepartmentalMeetingsV3Binding) dataBinding).etItem7.getText().toString().trim();
                    // With checkRequired 1, the checks run in screen order 1 to 7. For example,
                    // with items 2 and 5 both empty, only item 2 is reported.
                    if (checkRequired == 1 && TextUtils.isEmpty(hidden)) {
                        ToastUtils.showShort("请填写" + ((OrganizeDepartmentalMeetingsV3Binding) dataBinding).tvLabel1.getText().toString());
                        return;
                    }
                    if (checkRequired == 1 && TextUtils.isEmpty(traveler)) {
                        ToastUtils.showShort("请填写" + ((OrganizeDepartmentalMeetingsV3Binding) dataBinding).tvLabel2.getText().toString());
                        return;
                    }
                    if (checkRequired == 1 && TextUtils.isEmpty(tourGroupId)) {
                        ToastUtils.showShort("请填写" + ((OrganizeDepartmentalMeetingsV3Binding) dataBinding).tvLabel3.getText().toString());
                        return;
                    }
                    // Item 4 is the tvItem4 view rather than an editor, so its message says 请选择
                    // (choose) instead of 请填写 (fill in).
                    if (checkRequired == 1 && TextUtils.isEmpty(itinerary)) {
                        ToastUtils.showShort("请选择" + ((OrganizeDepartmentalMeetingsV3Binding) dataBinding).tvLabel4.getText().toString());
                        return;
                    }
                    if (checkRequired == 1 && TextUtils.isEmpty(destination)) {
                        ToastUtils.showShort("请填写" + ((OrganizeDepartmentalMeetingsV3Binding) dataBinding).tvLabel5.getText().toString());
                        return;
                    }
                    if (checkRequired == 1 && TextUtils.isEmpty(travelBudget)) {
                        ToastUtils.showShort("请填写" + ((OrganizeDepartmentalMeetingsV3Binding) dataBinding).tvLabel6.getText().toString());
                        return;
                    }
                    if (checkRequired == 1 && TextUtils.isEmpty(residentOffice)) {
                        ToastUtils.showShort("请填写" + ((OrganizeDepartmentalMeetingsV3Binding) dataBinding).tvLabel7.getText().toString());
                        return;
                    }
                    // Each group's copy is refreshed just before its own check. If a later group
                    // fails, the earlier copies are already updated and the later ones still hold
                    // the previous attempt's paths.
                    uploadPaths1.clear();
                    uploadPaths1.addAll(photoPaths1);
                    if (checkRequired == 1 && uploadPaths1.isEmpty()) {
                        ToastUtils.showShort("请上传" + ((OrganizeDepartmentalMeetingsV3Binding) dataBinding).tvPhotoLabel1.getText().toString());
                        return;
                    }
                    uploadPaths2.clear();
                    uploadPaths2.addAll(photoPaths2);
                    if (checkRequired == 1 && uploadPaths2.isEmpty()) {
                        ToastUtils.showShort("请上传" + ((OrganizeDepartmentalMeetingsV3Binding) dataBinding).tvPhotoLabel2.getText().toString());
                        return;
                    }
                    uploadPaths3.clear();
                    uploadPaths3.addAll(photoPaths3);
                    if (checkRequired == 1 && uploadPaths3.isEmpty()) {
                        ToastUtils.showShort("请上传" + ((OrganizeDepartmentalMeetingsV3Binding) dataBinding).tvPhotoLabel3.getText().toString());
                        return;
                    }
                    uploadPaths4.clear();
                    uploadPaths4.addAll(photoPaths4);
                    if (checkRequired == 1 && uploadPaths4.isEmpty()) {
                        ToastUtils.showShort("请上传" + ((OrganizeDepartmentalMeetingsV3Binding) dataBinding).tvPhotoLabel4.getText().toString());
                        return;
                    }
                    uploadPaths5.clear();
                    uploadPaths5.addAll(photoPaths5);
                    if (checkRequired == 1 && uploadPaths5.isEmpty()) {
                        ToastUtils.showShort("请上传" + ((OrganizeDepartmentalMeetingsV3Binding) dataBinding).tvPhotoLabel5.getText().toString());
                        return;
                    }
                    uploadPaths6.clear();
                    uploadPaths6.addAll(photoPaths6);
                    if (checkRequired == 1 && uploadPaths6.isEmpty()) {
                        ToastUtils.showShort("请上传" + ((OrganizeDepartmentalMeetingsV3Binding) dataBinding).tvPhotoLabel6.getText().toString());
                        return;
                    }
                    // The location is required only when checkRequired is 1 and locationLayout is
                    // visible. The same visibility test decides whether the row builders add a
                    // location row.
                    if (checkRequired == 1 && ((OrganizeDepartmentalMeetingsV3Binding) dataBinding).locationLayout.getVisibility() == View.VISIBLE
                            && TextUtils.isEmpty(((OrganizeDepartmentalMeetingsV3Binding) dataBinding).titleView.getText().toString().trim())) {
                        ToastUtils.showShort("请添加" + ((OrganizeDepartmentalMeetingsV3Binding) dataBinding).tvLocationLabel.getText().toString());
                        return;
                    }
                    // Only paths that do not start with http count as new files. An entry
                    // beginning with http, including https, is treated as already uploaded and
                    // left out, while a local file path is kept.
                    newUploadPaths1.clear();
                    if (uploadPaths1.size() > 0) {
                        for (String path : uploadPaths1) {
                            if (!path.startsWith("http")) {
                                newUploadPaths1.add(path);
                            }
                        }
                    }
                    newUploadPaths2.clear();
                    if (uploadPaths2.size() > 0) {
                        for (String path : uploadPaths2) {
                            if (!path.startsWith("http")) {
                                newUploadPaths2.add(path);
                            }
                        }
                    }
                    newUploadPaths3.clear();
                    if (uploadPaths3.size() > 0) {
                        for (String path : uploadPaths3) {
                            if (!path.startsWith("http")) {
                                newUploadPaths3.add(path);
                            }
                        }
                    }
                    newUploadPaths4.clear();
                    if (uploadPaths4.size() > 0) {
                        for (String path : uploadPaths4) {
                            if (!path.startsWith("http")) {
                                newUploadPaths4.add(path);
                            }
                        }
                    }
                    newUploadPaths5.clear();
                    if (uploadPaths5.size() > 0) {
                        for (String path : uploadPaths5) {
                            if (!path.startsWith("http")) {
                                newUploadPaths5.add(path);
                            }
                        }
                    }
                    newUploadPaths6.clear();
                    if (uploadPaths6.size() > 0) {
                        for (String path : uploadPaths6) {
                            if (!path.startsWith("http")) {
                                newUploadPaths6.add(path);
                            }
                        }
                    }
                    // With checkRequired 0, the flag is 1 only if all seven values and all six
                    // photo groups are non-empty; for example, a single empty photo group gives 2.
                    // With checkRequired 1 every check above has passed, so the flag is 1.
                    if (checkRequired == 1 || (!TextUtils.isEmpty(hidden) && !TextUtils.isEmpty(traveler) && !TextUtils.isEmpty(tourGroupId) && !TextUtils.isEmpty(itinerary) && !TextUtils.isEmpty(destination) && !TextUtils.isEmpty(travelBudget) && !TextUtils.isEmpty(residentOffice) && !uploadPaths1.isEmpty() && !uploadPaths2.isEmpty() && !uploadPaths3.isEmpty() && !uploadPaths4.isEmpty() && !uploadPaths5.isEmpty() && !uploadPaths6.isEmpty())) {
                        sysCategoryControl = 1;
                    } else {
                        sysCategoryControl = 2;
                    }
                    // The progress dialog is shown before the single upload call below.
                    showDialog("任务上传中...");
                    // Each submit makes exactly one call. The first group, in order 1 to 6, that
                    // has new files is uploaded, and the detail rows are sent directly only when
                    // no group has any. Example: new files only in groups 3 and 5 start
                    // uploadAttachments with group 3.
                    if (detailLoading) {
                        if (newUploadPaths1.size() > 0) {
                            ((TaskViewModel) viewModel).uploadPhotos(newUploadPaths1);
                        } else if (newUploadPaths2.size() > 0) {
                            ((TaskViewModel) viewModel).uploadSignatures(newUploadPaths2);
                        } else if (newUploadPaths3.size() > 0) {
                            ((TaskViewModel) viewModel).uploadAttachments(newUploadPaths3);
                        } else if (newUploadPaths4.size() > 0) {
                            ((TaskViewModel) viewModel).uploadReceipts(newUploadPaths4);
                        } else if (newUploadPaths5.size() > 0) {
                            ((TaskViewModel) viewModel).uploadCertificates(newUploadPaths5);
                        } else if (newUploadPaths6.size() > 0) {
                            ((TaskViewModel) viewModel).uploadContracts(newUploadPaths6);
                        } else {
                            ((TaskViewModel) viewModel).uploadPendingTasks(buildDetailUpdateInfos(uploadPaths1, uploadPaths2, uploadPaths3, uploadPaths4, uploadPaths5, uploadPaths6), true);
                        }
                    } else {
                        // For a new task, every path in each copy is uploaded, not only local
                        // ones, using the same first-non-empty order. buildTaskItems runs here
                        // only when all six copies are empty.
                        if (uploadPaths1.size() > 0) {
                            ((TaskViewModel) viewModel).uploadPhotos(uploadPaths1);
                        } else if (uploadPaths2.size() > 0) {
                            ((TaskViewModel) viewModel).uploadSignatures(uploadPaths2);
                        } else if (uploadPaths3.size() > 0) {
                            ((TaskViewModel) viewModel).uploadAttachments(uploadPaths3);
                        } else if (uploadPaths4.size() > 0) {
                            ((TaskViewModel) viewModel).uploadReceipts(uploadPaths4);
                        } else if (uploadPaths5.size() > 0) {
                            ((TaskViewModel) viewModel).uploadCertificates(uploadPaths5);
                        } else if (uploadPaths6.size() > 0) {
                            ((TaskViewModel) viewModel).uploadContracts(uploadPaths6);
                        } else {
                            ((TaskViewModel) viewModel).uploadTasks(buildTaskItems(statusId, uploadPaths1, uploadPaths2, uploadPaths3, uploadPaths4, uploadPaths5, uploadPaths6), true);
                        }
                    }
                } else {
                    ToastUtils.showShort("当前网络不可用");
                }
                break;
        }
    }

    /**
     * Called through AddressCallback. A null or empty value is ignored and tvItem4 keeps its text;
     * any other value replaces that text.
     */
    @Override
    public void onAddressSelected(String address) {
        if (!TextUtils.isEmpty(address)) {
            ((OrganizeDepartmentalMeetingsV3Binding) dataBinding).tvItem4.setText(address);
        }
    }

    /**
     * An error during a detail load that has not produced any detail row replaces contentLayout
     * with the error view. Once rows exist, or for a new task, the error is only shown as a toast.
     */
    @Override
    public void showError(Object arg) {
        if (detailLoading && detailInfoList.isEmpty()) {
            showErrorView(((OrganizeDepartmentalMeetingsV3Binding) dataBinding).contentLayout, arg);
        } else {
            ToastUtils.showErrorShort(arg);
        }
    }

    /**
     * Builds the rows for a new task from the current view text. It produces seven value rows with
     * sort 1 to 7 and six photo rows with sort 8 to 13, plus a location row with sort 14 only
     * while locationLayout is visible, so the list holds 13 or 14 items.
     */
    public final List<TaskItem> buildTaskItems(int statusId, List<String> uploadPaths1, List<String> uploadPaths2, List<String> uploadPaths3, List<String> uploadPaths4, List<String> uploadPaths5, List<String> uploadPaths6) {
        List<TaskItem> itemList = new ArrayList<>();
        // Row names come from the label views and values from the editors, both read at call time
        // and without trimming.
        TaskItem hiddenItem = new TaskItem();
        hiddenItem.setSTF_STS_ID(statusId);
        hiddenItem.setSTF_ISD_ItemName(((OrganizeDepartmentalMeetingsV3Binding) dataBinding).tvLabel1.getText().toString());
        hiddenItem.setSTF_ISD_ItemValue(((OrganizeDepartmentalMeetingsV3Binding) dataBinding).etItem1.getText().toString());
        hiddenItem.setSTF_Sort(1);
        hiddenItem.setSTF_IDT_SysCateGoryControl(sysCategoryControl);
        itemList.add(hiddenItem);
        TaskItem travelerItem = new TaskItem();
        travelerItem.setSTF_STS_ID(statusId);
        travelerItem.setSTF_ISD_ItemName(((OrganizeDepartmentalMeetingsV3Binding) dataBinding).tvLabel2.getText().toString());
        travelerItem.setSTF_ISD_ItemValue(((OrganizeDepartmentalMeetingsV3Binding) dataBinding).etItem2.getText().toString());
        travelerItem.setSTF_Sort(2);
        travelerItem.setSTF_IDT_SysCateGoryControl(sysCategoryControl);
        itemList.add(travelerItem);
        TaskItem tourGroupIdItem = new TaskItem();
        tourGroupIdItem.setSTF_STS_ID(statusId);
        tourGroupIdItem.setSTF_ISD_ItemName(((OrganizeDepartmentalMeetingsV3Binding) dataBinding).tvLabel3.getText().toString());
        tourGroupIdItem.setSTF_ISD_ItemValue(((OrganizeDepartmentalMeetingsV3Binding) dataBinding).etItem3.getText().toString());
        tourGroupIdItem.setSTF_Sort(3);
        tourGroupIdItem.setSTF_IDT_SysCateGoryControl(sysCategoryControl);
        itemList.add(tourGroupIdItem);
        TaskItem itineraryItem = new TaskItem();
        itineraryItem.setSTF_STS_ID(statusId);
        itineraryItem.setSTF_ISD_ItemName(((OrganizeDepartmentalMeetingsV3Binding) dataBinding).tvLabel4.getText().toString());
        itineraryItem.setSTF_ISD_ItemValue(((OrganizeDepartmentalMeetingsV3Binding) dataBinding).tvItem4.getText().toString());
        itineraryItem.setSTF_Sort(4);
        itineraryItem.setSTF_IDT_SysCateGoryControl(sysCategoryControl);
        itemList.add(itineraryItem);
        TaskItem destinationItem = new TaskItem();
        destinationItem.setSTF_STS_ID(statusId);
        destinationItem.setSTF_ISD_ItemName(((OrganizeDepartmentalMeetingsV3Binding) dataBinding).tvLabel5.getText().toString());
        destinationItem.setSTF_ISD_ItemValue(((OrganizeDepartmentalMeetingsV3Binding) dataBinding).etItem5.getText().toString());
        destinationItem.setSTF_Sort(5);
        destinationItem.setSTF_IDT_SysCateGoryControl(sysCategoryControl);
        itemList.add(destinationItem);
        TaskItem travelBudgetItem = new TaskItem();
        travelBudgetItem.setSTF_STS_ID(statusId);
        travelBudgetItem.setSTF_ISD_ItemName(((OrganizeDepartmentalMeetingsV3Binding) dataBinding).tvLabel6.getText().toString());
        travelBudgetItem.setSTF_ISD_ItemValue(((OrganizeDepartmentalMeetingsV3Binding) dataBinding).etItem6.getText().toString());
        travelBudgetItem.setSTF_Sort(6);
        travelBudgetItem.setSTF_IDT_SysCateGoryControl(sysCategoryControl);
        itemList.add(travelBudgetItem);
        TaskItem residentOfficeItem = new TaskItem();
        residentOfficeItem.setSTF_STS_ID(statusId);
        residentOfficeItem.setSTF_ISD_ItemName(((OrganizeDepartmentalMeetingsV3Binding) dataBinding).tvLabel7.getText().toString());
        residentOfficeItem.setSTF_ISD_ItemValue(((OrganizeDepartmentalMeetingsV3Binding) dataBinding).etItem7.getText().toString());
        residentOfficeItem.setSTF_Sort(7);
        residentOfficeItem.setSTF_IDT_SysCateGoryControl(sysCategoryControl);
        itemList.add(residentOfficeItem);
        // A non-empty group becomes one row whose value joins its paths with commas. A null or
        // empty group still produces a row with an empty value, so the row count and sort numbers
        // stay fixed.
        if (uploadPaths1 != null && uploadPaths1.size() > 0) {
            TaskItem photoItem = new TaskItem();
            photoItem.setSTF_STS_ID(statusId);
            photoItem.setSTF_ISD_ItemName(((OrganizeDepartmentalMeetingsV3Binding) dataBinding).tvPhotoLabel1.getText().toString());
            StringBuilder builder = new StringBuilder();
            for (String path : uploadPaths1) {
                builder.append(path + ",");
            }
            // The loop leaves a trailing comma that this drops; paths a.jpg and b.jpg become
            // a.jpg,b.jpg. The size check above keeps the builder from being empty here.
            photoItem.setSTF_ISD_ItemValue(builder.substring(0, builder.length() - 1));
            photoItem.setSTF_Sort(8);
            photoItem.setSTF_IDT_SysCateGoryControl(sysCategoryControl);
            itemList.add(photoItem);
        } else {
            TaskItem photoItem = new TaskItem();
            photoItem.setSTF_STS_ID(statusId);
            photoItem.setSTF_ISD_ItemName(((OrganizeDepartmentalMeetingsV3Binding) dataBinding).tvPhotoLabel1.getText().toString());
            photoItem.setSTF_ISD_ItemValue("");
            photoItem.setSTF_Sort(8);
            photoItem.setSTF_IDT_SysCateGoryControl(sysCategoryControl);
            itemList.add(photoItem);
        }
        if (uploadPaths2 != null && uploadPaths2.size() > 0) {
            TaskItem photoItem = new TaskItem();
            photoItem.setSTF_STS_ID(statusId);
            photoItem.setSTF_ISD_ItemName(((OrganizeDepartmentalMeetingsV3Binding) dataBinding).tvPhotoLabel2.getText().toString());
            StringBuilder builder = new StringBuilder();
            for (String path : uploadPaths2) {
                builder.append(path + ",");
            }
            photoItem.setSTF_ISD_ItemValue(builder.substring(0, builder.length() - 1));
            photoItem.setSTF_Sort(9);
            photoItem.setSTF_IDT_SysCateGoryControl(sysCategoryControl);
            itemList.add(photoItem);
        } else {
            TaskItem photoItem = new TaskItem();
            photoItem.setSTF_STS_ID(statusId);
            photoItem.setSTF_ISD_ItemName(((OrganizeDepartmentalMeetingsV3Binding) dataBinding).tvPhotoLabel2.getText().toString());
            photoItem.setSTF_ISD_ItemValue("");
            photoItem.setSTF_Sort(9);
            photoItem.setSTF_IDT_SysCateGoryControl(sysCategoryControl);
            itemList.add(photoItem);
        }
        if (uploadPaths3 != null && uploadPaths3.size() > 0) {
            TaskItem photoItem = new TaskItem();
            photoItem.setSTF_STS_ID(statusId);
            photoItem.setSTF_ISD_ItemName(((OrganizeDepartmentalMeetingsV3Binding) dataBinding).tvPhotoLabel3.getText().toString());
            StringBuilder builder = new StringBuilder();
            for (String path : uploadPaths3) {
                builder.append(path + ",");
            }
            photoItem.setSTF_ISD_ItemValue(builder.substring(0, builder.length() - 1));
            photoItem.setSTF_Sort(10);
            photoItem.setSTF_IDT_SysCateGoryControl(sysCategoryControl);
            itemList.add(photoItem);
        } else {
            TaskItem photoItem = new TaskItem();
            photoItem.setSTF_STS_ID(statusId);
            photoItem.setSTF_ISD_ItemName(((OrganizeDepartmentalMeetingsV3Binding) dataBinding).tvPhotoLabel3.getText().toString());
            photoItem.setSTF_ISD_ItemValue("");
            photoItem.setSTF_Sort(10);
            photoItem.setSTF_IDT_SysCateGoryControl(sysCategoryControl);
            itemList.add(photoItem);
        }
        if (uploadPaths4 != null && uploadPaths4.size() > 0) {
            TaskItem photoItem = new TaskItem();
            photoItem.setSTF_STS_ID(statusId);
            photoItem.setSTF_ISD_ItemName(((OrganizeDepartmentalMeetingsV3Binding) dataBinding).tvPhotoLabel4.getText().toString());
            StringBuilder builder = new StringBuilder();
            for (String path : uploadPaths4) {
                builder.append(path + ",");
            }
            photoItem.setSTF_ISD_ItemValue(builder.substring(0, builder.length() - 1));
            photoItem.setSTF_Sort(11);
            photoItem.setSTF_IDT_SysCateGoryControl(sysCategoryControl);
            itemList.add(photoItem);
        } else {
            TaskItem photoItem = new TaskItem();
            photoItem.setSTF_STS_ID(statusId);
            photoItem.setSTF_ISD_ItemName(((OrganizeDepartmentalMeetingsV3Binding) dataBinding).tvPhotoLabel4.getText().toString());
            photoItem.setSTF_ISD_ItemValue("");
            photoItem.setSTF_Sort(11);
            photoItem.setSTF_IDT_SysCateGoryControl(sysCategoryControl);
            itemList.add(photoItem);
        }
        if (uploadPaths5 != null && uploadPaths5.size() > 0) {
            TaskItem photoItem = new TaskItem();
            photoItem.setSTF_STS_ID(statusId);
            photoItem.setSTF_ISD_ItemName(((OrganizeDepartmentalMeetingsV3Binding) dataBinding).tvPhotoLabel5.getText().toString());
            StringBuilder builder = new StringBuilder();
            for (String path : uploadPaths5) {
                builder.append(path + ",");
            }
            photoItem.setSTF_ISD_ItemValue(builder.substring(0, builder.length() - 1));
            photoItem.setSTF_Sort(12);
            photoItem.setSTF_IDT_SysCateGoryControl(sysCategoryControl);
            itemList.add(photoItem);
        } else {
            TaskItem photoItem = new TaskItem();
            photoItem.setSTF_STS_ID(statusId);
            photoItem.setSTF_ISD_ItemName(((OrganizeDepartmentalMeetingsV3Binding) dataBinding).tvPhotoLabel5.getText().toString());
            photoItem.setSTF_ISD_ItemValue("");
            photoItem.setSTF_Sort(12);
            photoItem.setSTF_IDT_SysCateGoryControl(sysCategoryControl);
            itemList.add(photoItem);
        }
        if (uploadPaths6 != null && uploadPaths6.size() > 0) {
            TaskItem photoItem = new TaskItem();
            photoItem.setSTF_STS_ID(statusId);
            photoItem.setSTF_ISD_ItemName(((OrganizeDepartmentalMeetingsV3Binding) dataBinding).tvPhotoLabel6.getText().toString());
            StringBuilder builder = new StringBuilder();
            for (String path : uploadPaths6) {
                builder.append(path + ",");
            }
            photoItem.setSTF_ISD_ItemValue(builder.substring(0, builder.length() - 1));
            photoItem.setSTF_Sort(13);
            photoItem.setSTF_IDT_SysCateGoryControl(sysCategoryControl);
            itemList.add(photoItem);
        } else {
            TaskItem photoItem = new TaskItem();
            photoItem.setSTF_STS_ID(statusId);
            photoItem.setSTF_ISD_ItemName(((OrganizeDepartmentalMeetingsV3Binding) dataBinding).tvPhotoLabel6.getText().toString());
            photoItem.setSTF_ISD_ItemValue("");
            photoItem.setSTF_Sort(13);
            photoItem.setSTF_IDT_SysCateGoryControl(sysCategoryControl);
            itemList.add(photoItem);
        }
        // The location row is added only when locationLayout is visible, the same test that the
        // required check in dispatchAction uses.
        if (((OrganizeDepartmentalMeetingsV3Binding) dataBinding).locationLayout.getVisibility() == View.VISIBLE) {
            TaskItem locationItem = new TaskItem();
            locationItem.setSTF_STS_ID(statusId);
            locationItem.setSTF_ISD_ItemName(((OrganizeDepartmentalMeetingsV3Binding) dataBinding).tvLocationLabel.getText().toString());
            // The value is the title, latitude and longitude joined by $. With title X, latitude
            // 31.5 and longitude 120.25 it reads X$31.5$120.25, and before any accepted location
            // both numbers read 0.0.
            locationItem.setSTF_ISD_ItemValue(((OrganizeDepartmentalMeetingsV3Binding) dataBinding).titleView.getText().toString() + "$" + latitude + "$" + longitude);
            locationItem.setSTF_Sort(14);
            locationItem.setSTF_IDT_SysCateGoryControl(sysCategoryControl);
            itemList.add(locationItem);
        }
        return itemList;
    }

    /**
     * Builds the rows for updating an existing task. Names, values, sort numbers and count rules
     * match buildTaskItems, but each row has ISD_ID 0 and the ISM and STF ids of detailInfoList's
     * first row instead of a status id.
     */
    public final List<TaskDetailUpdateInfo> buildDetailUpdateInfos(List<String> uploadPaths1, List<String> uploadPaths2, List<String> uploadPaths3, List<String> uploadPaths4, List<String> uploadPaths5, List<String> uploadPaths6) {
        List<TaskDetailUpdateInfo> updateInfoList = new ArrayList<>();
        // Every row reads detailInfoList.get(DEFAULT_INDEX). On an empty list the first read
        // throws, so the method goes to the catch block before anything is added.
        try {
            TaskDetailUpdateInfo updateInfo = new TaskDetailUpdateInfo();
            updateInfo.setISD_ID(0);
            updateInfo.setISD_ISM_ID(detailInfoList.get(DEFAULT_INDEX).getISD_ISM_ID());
            updateInfo.setISD_STF_ID(detailInfoList.get(DEFAULT_INDEX).getISD_STF_ID());
            updateInfo.setISD_ItemName(((OrganizeDepartmentalMeetingsV3Binding) dataBinding).tvLabel1.getText().toString());
            updateInfo.setISD_ItemValue(((OrganizeDepartmentalMeetingsV3Binding) dataBinding).etItem1.getText().toString());
            updateInfo.setISD_Sort(1);
            updateInfo.setIDT_SysCateGoryControl(sysCategoryControl);
            updateInfoList.add(updateInfo);
            TaskDetailUpdateInfo updateInfo1 = new TaskDetailUpdateInfo();
            updateInfo1.setISD_ID(0);
            updateInfo1.setISD_ISM_ID(detailInfoList.get(DEFAULT_INDEX).getISD_ISM_ID());
            updateInfo1.setISD_STF_ID(detailInfoList.get(DEFAULT_INDEX).getISD_STF_ID());
            updateInfo1.setISD_ItemName(((OrganizeDepartmentalMeetingsV3Binding) dataBinding).tvLabel2.getText().toString());
            updateInfo1.setISD_ItemValue(((OrganizeDepartmentalMeetingsV3Binding) dataBinding).etItem2.getText().toString());
            updateInfo1.setISD_Sort(2);
            updateInfo1.setIDT_SysCateGoryControl(sysCategoryControl);
            updateInfoList.add(updateInfo1);
            TaskDetailUpdateInfo updateInfo2 = new TaskDetailUpdateInfo();
            updateInfo2.setISD_ID(0);
            updateInfo2.setISD_ISM_ID(detailInfoList.get(DEFAULT_INDEX).getISD_ISM_ID());
            updateInfo2.setISD_STF_ID(detailInfoList.get(DEFAULT_INDEX).getISD_STF_ID());
            updateInfo2.setISD_ItemName(((OrganizeDepartmentalMeetingsV3Binding) dataBinding).tvLabel3.getText().toString());
            updateInfo2.setISD_ItemValue(((OrganizeDepartmentalMeetingsV3Binding) dataBinding).etItem3.getText().toString());
            updateInfo2.setISD_Sort(3);
            updateInfo2.setIDT_SysCateGoryControl(sysCategoryControl);
            updateInfoList.add(updateInfo2);
            TaskDetailUpdateInfo updateInfo3 = new TaskDetailUpdateInfo();
            updateInfo3.setISD_ID(0);
            updateInfo3.setISD_ISM_ID(detailInfoList.get(DEFAULT_INDEX).getISD_ISM_ID());
            updateInfo3.setISD_STF_ID(detailInfoList.get(DEFAULT_INDEX).getISD_STF_ID());
            updateInfo3.setISD_ItemName(((OrganizeDepartmentalMeetingsV3Binding) dataBinding).tvLabel4.getText().toString());
            updateInfo3.setISD_ItemValue(((OrganizeDepartmentalMeetingsV3Binding) dataBinding).tvItem4.getText().toString());
            updateInfo3.setISD_Sort(4);
            updateInfo3.setIDT_SysCateGoryControl(sysCategoryControl);
            updateInfoList.add(updateInfo3);
            TaskDetailUpdateInfo updateInfo4 = new TaskDetailUpdateInfo();
            updateInfo4.setISD_ID(0);
            updateInfo4.setISD_ISM_ID(detailInfoList.get(DEFAULT_INDEX).getISD_ISM_ID());
            updateInfo4.setISD_STF_ID(detailInfoList.get(DEFAULT_INDEX).getISD_STF_ID());
            updateInfo4.setISD_ItemName(((OrganizeDepartmentalMeetingsV3Binding) dataBinding).tvLabel5.getText().toString());
            updateInfo4.setISD_ItemValue(((OrganizeDepartmentalMeetingsV3Binding) dataBinding).etItem5.getText().toString());
            updateInfo4.setISD_Sort(5);
            updateInfo4.setIDT_SysCateGoryControl(sysCategoryControl);
            updateInfoList.add(updateInfo4);
            TaskDetailUpdateInfo updateInfo5 = new TaskDetailUpdateInfo();
            updateInfo5.setISD_ID(0);
            updateInfo5.setISD_ISM_ID(detailInfoList.get(DEFAULT_INDEX).getISD_ISM_ID());
            updateInfo5.setISD_STF_ID(detailInfoList.get(DEFAULT_INDEX).getISD_STF_ID());
            updateInfo5.setISD_ItemName(((OrganizeDepartmentalMeetingsV3Binding) dataBinding).tvLabel6.getText().toString());
            updateInfo5.setISD_ItemValue(((OrganizeDepartmentalMeetingsV3Binding) dataBinding).etItem6.getText().toString());
            updateInfo5.setISD_Sort(6);
            updateInfo5.setIDT_SysCateGoryControl(sysCategoryControl);
            updateInfoList.add(updateInfo5);
            TaskDetailUpdateInfo updateInfo6 = new TaskDetailUpdateInfo();
            updateInfo6.setISD_ID(0);
            updateInfo6.setISD_ISM_ID(detailInfoList.get(DEFAULT_INDEX).getISD_ISM_ID());
            updateInfo6.setISD_STF_ID(detailInfoList.get(DEFAULT_INDEX).getISD_STF_ID());
            updateInfo6.setISD_ItemName(((OrganizeDepartmentalMeetingsV3Binding) dataBinding).tvLabel7.getText().toString());
            updateInfo6.setISD_ItemValue(((OrganizeDepartmentalMeetingsV3Binding) dataBinding).etItem7.getText().toString());
            updateInfo6.setISD_Sort(7);
            updateInfo6.setIDT_SysCateGoryControl(sysCategoryControl);
            updateInfoList.add(updateInfo6);
            if (uploadPaths1 != null && uploadPaths1.size() > 0) {
                TaskDetailUpdateInfo updateInfo7 = new TaskDetailUpdateInfo();
                updateInfo7.setISD_ID(0);
                updateInfo7.setISD_ISM_ID(detailInfoList.get(DEFAULT_INDEX).getISD_ISM_ID());
                updateInfo7.setISD_STF_ID(detailInfoList.get(DEFAULT_INDEX).getISD_STF_ID());
                updateInfo7.setISD_ItemName(((OrganizeDepartmentalMeetingsV3Binding) dataBinding).tvPhotoLabel1.getText().toString());
                StringBuilder path = new StringBuilder();
                for (String name : uploadPaths1) {
                    path.append(name + ",");
                }
                // Same trailing-comma trim as in buildTaskItems: paths p1, p2 and p3 give
                // p1,p2,p3.
                String newImagePaths = path.substring(0, path.length() - 1);
                updateInfo7.setISD_ItemValue(newImagePaths);
                updateInfo7.setISD_Sort(8);
                updateInfo7.setIDT_SysCateGoryControl(sysCategoryControl);
                updateInfoList.add(updateInfo7);
            } else {
                TaskDetailUpdateInfo updateInfo8 = new TaskDetailUpdateInfo();
                updateInfo8.setISD_ID(0);
                updateInfo8.setISD_ISM_ID(detailInfoList.get(DEFAULT_INDEX).getISD_ISM_ID());
                updateInfo8.setISD_STF_ID(detailInfoList.get(DEFAULT_INDEX).getISD_STF_ID());
                updateInfo8.setISD_ItemName(((OrganizeDepartmentalMeetingsV3Binding) dataBinding).tvPhotoLabel1.getText().toString());
                updateInfo8.setISD_ItemValue("");
                updateInfo8.setISD_Sort(8);
                updateInfo8.setIDT_SysCateGoryControl(sysCategoryControl);
                updateInfoList.add(updateInfo8);
            }
            if (uploadPaths2 != null && uploadPaths2.size() > 0) {
                TaskDetailUpdateInfo updateInfo9 = new TaskDetailUpdateInfo();
                updateInfo9.setISD_ID(0);
                updateInfo9.setISD_ISM_ID(detailInfoList.get(DEFAULT_INDEX).getISD_ISM_ID());
                updateInfo9.setISD_STF_ID(detailInfoList.get(DEFAULT_INDEX).getISD_STF_ID());
                updateInfo9.setISD_ItemName(((OrganizeDepartmentalMeetingsV3Binding) dataBinding).tvPhotoLabel2.getText().toString());
                StringBuilder path = new StringBuilder();
                for (String name : uploadPaths2) {
                    path.append(name + ",");
                }
                String newImagePaths = path.substring(0, path.length() - 1);
                updateInfo9.setISD_ItemValue(newImagePaths);
                updateInfo9.setISD_Sort(9);
                updateInfo9.setIDT_SysCateGoryControl(sysCategoryControl);
                updateInfoList.add(updateInfo9);
            } else {
                TaskDetailUpdateInfo updateInfo10 = new TaskDetailUpdateInfo();
                updateInfo10.setISD_ID(0);
                updateInfo10.setISD_ISM_ID(detailInfoList.get(DEFAULT_INDEX).getISD_ISM_ID());
                updateInfo10.setISD_STF_ID(detailInfoList.get(DEFAULT_INDEX).getISD_STF_ID());
                updateInfo10.setISD_ItemName(((OrganizeDepartmentalMeetingsV3Binding) dataBinding).tvPhotoLabel2.getText().toString());
                updateInfo10.setISD_ItemValue("");
                updateInfo10.setISD_Sort(9);
                updateInfo10.setIDT_SysCateGoryControl(sysCategoryControl);
                updateInfoList.add(updateInfo10);
            }
            if (uploadPaths3 != null && uploadPaths3.size() > 0) {
                TaskDetailUpdateInfo updateInfo11 = new TaskDetailUpdateInfo();
                updateInfo11.setISD_ID(0);
                updateInfo11.setISD_ISM_ID(detailInfoList.get(DEFAULT_INDEX).getISD_ISM_ID());
                updateInfo11.setISD_STF_ID(detailInfoList.get(DEFAULT_INDEX).getISD_STF_ID());
                updateInfo11.setISD_ItemName(((OrganizeDepartmentalMeetingsV3Binding) dataBinding).tvPhotoLabel3.getText().toString());
                StringBuilder path = new StringBuilder();
                for (String name : uploadPaths3) {
                    path.append(name + ",");
                }
                String newImagePaths = path.substring(0, path.length() - 1);
                updateInfo11.setISD_ItemValue(newImagePaths);
                updateInfo11.setISD_Sort(10);
                updateInfo11.setIDT_SysCateGoryControl(sysCategoryControl);
                updateInfoList.add(updateInfo11);
            } else {
                TaskDetailUpdateInfo updateInfo12 = new TaskDetailUpdateInfo();
                updateInfo12.setISD_ID(0);
                updateInfo12.setISD_ISM_ID(detailInfoList.get(DEFAULT_INDEX).getISD_ISM_ID());
                updateInfo12.setISD_STF_ID(detailInfoList.get(DEFAULT_INDEX).getISD_STF_ID());
                updateInfo12.setISD_ItemName(((OrganizeDepartmentalMeetingsV3Binding) dataBinding).tvPhotoLabel3.getText().toString());
                updateInfo12.setISD_ItemValue("");
                updateInfo12.setISD_Sort(10);
                updateInfo12.setIDT_SysCateGoryControl(sysCategoryControl);
                updateInfoList.add(updateInfo12);
            }
            if (uploadPaths4 != null && uploadPaths4.size() > 0) {
                TaskDetailUpdateInfo updateInfo13 = new TaskDetailUpdateInfo();
                updateInfo13.setISD_ID(0);
                updateInfo13.setISD_ISM_ID(detailInfoList.get(DEFAULT_INDEX).getISD_ISM_ID());
                updateInfo13.setISD_STF_ID(detailInfoList.get(DEFAULT_INDEX).getISD_STF_ID());
                updateInfo13.setISD_ItemName(((OrganizeDepartmentalMeetingsV3Binding) dataBinding).tvPhotoLabel4.getText().toString());
                StringBuilder path = new StringBuilder();
                for (String name : uploadPaths4) {
                    path.append(name + ",");
                }
                String newImagePaths = path.substring(0, path.length() - 1);
                updateInfo13.setISD_ItemValue(newImagePaths);
                updateInfo13.setISD_Sort(11);
                updateInfo13.setIDT_SysCateGoryControl(sysCategoryControl);
                updateInfoList.add(updateInfo13);
            } else {
                TaskDetailUpdateInfo updateInfo14 = new TaskDetailUpdateInfo();
                updateInfo14.setISD_ID(0);
                updateInfo14.setISD_ISM_ID(detailInfoList.get(DEFAULT_INDEX).getISD_ISM_ID());
                updateInfo14.setISD_STF_ID(detailInfoList.get(DEFAULT_INDEX).getISD_STF_ID());
                updateInfo14.setISD_ItemName(((OrganizeDepartmentalMeetingsV3Binding) dataBinding).tvPhotoLabel4.getText().toString());
                updateInfo14.setISD_ItemValue("");
                updateInfo14.setISD_Sort(11);
                updateInfo14.setIDT_SysCateGoryControl(sysCategoryControl);
                updateInfoList.add(updateInfo14);
            }
            if (uploadPaths5 != null && uploadPaths5.size() > 0) {
                TaskDetailUpdateInfo updateInfo15 = new TaskDetailUpdateInfo();
                updateInfo15.setISD_ID(0);
                updateInfo15.setISD_ISM_ID(detailInfoList.get(DEFAULT_INDEX).getISD_ISM_ID());
                updateInfo15.setISD_STF_ID(detailInfoList.get(DEFAULT_INDEX).getISD_STF_ID());
                updateInfo15.setISD_ItemName(((OrganizeDepartmentalMeetingsV3Binding) dataBinding).tvPhotoLabel5.getText().toString());
                StringBuilder path = new StringBuilder();
                for (String name : uploadPaths5) {
                    path.append(name + ",");
                }
                String newImagePaths = path.substring(0, path.length() - 1);
                updateInfo15.setISD_ItemValue(newImagePaths);
                updateInfo15.setISD_Sort(12);
                updateInfo15.setIDT_SysCateGoryControl(sysCategoryControl);
                updateInfoList.add(updateInfo15);
            } else {
                TaskDetailUpdateInfo updateInfo16 = new TaskDetailUpdateInfo();
                updateInfo16.setISD_ID(0);
                updateInfo16.setISD_ISM_ID(detailInfoList.get(DEFAULT_INDEX).getISD_ISM_ID());
                updateInfo16.setISD_STF_ID(detailInfoList.get(DEFAULT_INDEX).getISD_STF_ID());
                updateInfo16.setISD_ItemName(((OrganizeDepartmentalMeetingsV3Binding) dataBinding).tvPhotoLabel5.getText().toString());
                updateInfo16.setISD_ItemValue("");
                updateInfo16.setISD_Sort(12);
                updateInfo16.setIDT_SysCateGoryControl(sysCategoryControl);
                updateInfoList.add(updateInfo16);
            }
            if (uploadPaths6 != null && uploadPaths6.size() > 0) {
                TaskDetailUpdateInfo updateInfo17 = new TaskDetailUpdateInfo();
                updateInfo17.setISD_ID(0);
                updateInfo17.setISD_ISM_ID(detailInfoList.get(DEFAULT_INDEX).getISD_ISM_ID());
                updateInfo17.setISD_STF_ID(detailInfoList.get(DEFAULT_INDEX).getISD_STF_ID());
                updateInfo17.setISD_ItemName(((OrganizeDepartmentalMeetingsV3Binding) dataBinding).tvPhotoLabel6.getText().toString());
                StringBuilder path = new StringBuilder();
                for (String name : uploadPaths6) {
                    path.append(name + ",");
                }
                String newImagePaths = path.substring(0, path.length() - 1);
                updateInfo17.setISD_ItemValue(newImagePaths);
                updateInfo17.setISD_Sort(13);
                updateInfo17.setIDT_SysCateGoryControl(sysCategoryControl);
                updateInfoList.add(updateInfo17);
            } else {
                TaskDetailUpdateInfo updateInfo18 = new TaskDetailUpdateInfo();
                updateInfo18.setISD_ID(0);
                updateInfo18.setISD_ISM_ID(detailInfoList.get(DEFAULT_INDEX).getISD_ISM_ID());
                updateInfo18.setISD_STF_ID(detailInfoList.get(DEFAULT_INDEX).getISD_STF_ID());
                updateInfo18.setISD_ItemName(((OrganizeDepartmentalMeetingsV3Binding) dataBinding).tvPhotoLabel6.getText().toString());
                updateInfo18.setISD_ItemValue("");
                updateInfo18.setISD_Sort(13);
                updateInfo18.setIDT_SysCateGoryControl(sysCategoryControl);
                updateInfoList.add(updateInfo18);
            }
            // Location row with sort 14, added under the same visibility rule and in the same $
            // format as in buildTaskItems.
            if (((OrganizeDepartmentalMeetingsV3Binding) dataBinding).locationLayout.getVisibility() == View.VISIBLE) {
                TaskDetailUpdateInfo updateInfo19 = new TaskDetailUpdateInfo();
                updateInfo19.setISD_ID(0);
                updateInfo19.setISD_ISM_ID(detailInfoList.get(DEFAULT_INDEX).getISD_ISM_ID());
                updateInfo19.setISD_STF_ID(detailInfoList.get(DEFAULT_INDEX).getISD_STF_ID());
                updateInfo19.setISD_ItemName(((OrganizeDepartmentalMeetingsV3Binding) dataBinding).tvLocationLabel.getText().toString());
                updateInfo19.setISD_ItemValue(((OrganizeDepartmentalMeetingsV3Binding) dataBinding).titleView.getText().toString() + "$" + latitude + "$" + longitude);
                updateInfo19.setISD_Sort(14);
                updateInfo19.setIDT_SysCateGoryControl(sysCategoryControl);
                updateInfoList.add(updateInfo19);
            }
        } catch (Exception e) {
            // Any exception while building shows a toast, closes TaskDetailActivity through
            // ActivityUtil, and finishes the host activity if the fragment is still attached.
            ToastUtils.showShort("数据错误！");
            ActivityUtil.getInstance().finishActivity(TaskDetailActivity.class);
            if (getActivity() != null) {
                getActivity().finish();
            }
            e.printStackTrace();
        }
        // The list is returned even after an exception, holding only the rows added before it and
        // possibly none, and dispatchAction passes it on to uploadPendingTasks.
        return updateInfoList;
    }

    /**
     * Supplies the layout resource id of this screen through the base-class hook.
     */
    @Override
    public int onCreate() {
        return R.layout.fragment_organize_departmental_meetings_v3;
    }

    /**
     * Forwards the pause to mapView before the base class pauses, since the map view relies on its
     * host passing lifecycle calls to it.
     */
    @Override
    public void onPause() {
        ((OrganizeDepartmentalMeetingsV3Binding) dataBinding).mapView.onPause();
        super.onPause();
    }

    /**
     * Forwards the resume to mapView before the base class resumes.
     */
    @Override
    public void onResume() {
        ((OrganizeDepartmentalMeetingsV3Binding) dataBinding).mapView.onResume();
        super.onResume();
    }

    /**
     * Handles the result that carries an address description and a LatLng (request 100) and the
     * six photo-picker results. Anything that is not RESULT_OK, or that has no data, is dropped
     * before the request code is checked.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        switch (requestCode) {
            case 100:
                // Both extras must be present: the description goes to titleView and the LatLng to
                // the coordinates. If either is missing, the current place stays and a toast asks
                // the user to get the location again.
                String addressTitle = data.getStringExtra("addressDescription");
                LatLng latLng = data.getParcelableExtra("latLng");
                if (!TextUtils.isEmpty(addressTitle) && latLng != null) {
                    // Setting the service to null after stopping it lets a later startLocation
                    // call build a new service.
                    if (locationService != null) {
                        locationService.unregisterListener(locationReceiver);
                        locationService.stop();
                        locationService = null;
                    }
                    ((OrganizeDepartmentalMeetingsV3Binding) dataBinding).titleView.setText(addressTitle);
                    latitude = latLng.latitude;
                    longitude = latLng.longitude;
                    ViewUtils.moveMapTo(baiduMap, latitude, longitude);
                } else {
                    ToastUtils.showShort("位置信息获取失败，请重新获取");
                }
                break;
            // Each photo request code feeds one grid: CHOOSE_REQUEST feeds group 1, 166 group 2,
            // 300001 group 3, 400001 group 4, 500001 group 5 and 600001 group 6.
            case PictureConfig.CHOOSE_REQUEST:
                List<LocalMedia> mediaList1 = PictureSelector.obtainMultipleResult(data);
                if (mediaList1 != null) {
                    for (LocalMedia media : mediaList1) {
                        // The compressed path of each picked item is appended after the existing
                        // entries, so repeated picks add up and duplicates are kept.
                        photoPaths1.add(media.getCompressPath());
                    }
                    // The adapter is notified once per result, after the loop. A null result list
                    // leaves both the paths and the grid unchanged.
                    photoAdapter1.notifyDataSetChanged();
                }
                break;
            case 166:
                List<LocalMedia> mediaList2 = PictureSelector.obtainMultipleResult(data);
                if (mediaList2 != null) {
                    for (LocalMedia media : mediaList2) {
                        photoPaths2.add(media.getCompressPath());
                    }
                    photoAdapter2.notifyDataSetChanged();
                }
                break;
            case 300001:
                List<LocalMedia> mediaList3 = PictureSelector.obtainMultipleResult(data);
                if (mediaList3 != null) {
                    for (LocalMedia media : mediaList3) {
                        photoPaths3.add(media.getCompressPath());
                    }
                    photoAdapter3.notifyDataSetChanged();
                }
                break;
            case 400001:
                List<LocalMedia> mediaList4 = PictureSelector.obtainMultipleResult(data);
                if (mediaList4 != null) {
                    for (LocalMedia media : mediaList4) {
                        photoPaths4.add(media.getCompressPath());
                    }
                    photoAdapter4.notifyDataSetChanged();
                }
                break;
            case 500001:
                List<LocalMedia> mediaList5 = PictureSelector.obtainMultipleResult(data);
                if (mediaList5 != null) {
                    for (LocalMedia media : mediaList5) {
                        photoPaths5.add(media.getCompressPath());
                    }
                    photoAdapter5.notifyDataSetChanged();
                }
                break;
            case 600001:
                List<LocalMedia> mediaList6 = PictureSelector.obtainMultipleResult(data);
                if (mediaList6 != null) {
                    for (LocalMedia media : mediaList6) {
                        photoPaths6.add(media.getCompressPath());
                    }
                    photoAdapter6.notifyDataSetChanged();
                }
                break;
        }
    }

    /**
     * Stops location updates, turns off the map's location layer and destroys the map view before
     * the base class runs its own onDestroy. It also clears the picked-image cache, using
     * CompressPhotoUtils.deleteImage when Utils.isHarmonyOs or Utils.isEmuiQ is true and
     * PictureCacheManager otherwise.
     */
    @Override
    public void onDestroy() {
        if (locationService != null) {
            locationService.unregisterListener(locationReceiver);
            locationService.stop();
        }
        // baiduMap is assigned in initView; its location layer is turned off here before
        // mapView.onDestroy releases the view.
        baiduMap.setMyLocationEnabled(false);
        ((OrganizeDepartmentalMeetingsV3Binding) dataBinding).mapView.onDestroy();
        if (Utils.isHarmonyOs() || Utils.isEmuiQ()) {
            CompressPhotoUtils.deleteImage();
        } else {
            PictureCacheManager.deleteCacheDirFile(getContext(), PictureMimeType.ofImage());
        }
        super.onDestroy();
    }

}
