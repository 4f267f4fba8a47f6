/*
 * Drives one form screen for a departmental meeting task, in new-task and edit modes: three
 * free-text inputs, a customer unit picked by name, a place text, six photo grids and a map
 * location. initView wires the grids, the map, the edit or read-only state and the location
 * permission request, and it starts the detail load when a task id is given. Photo picks come back
 * through onActivityResult into the allPhotos lists behind the grids, and fixes from
 * LocationReceiver or the address picker fill latitude, longitude and textView1. The submit action
 * validates the form, uploads one photo group per tap, or builds the row list and hands it to
 * TaskViewModel. buildTaskItems and buildTaskDetailUpdates both turn the form into rows sorted 1
 * to 16.
 */
package com.zenvira.tender.ui.task.v4;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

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
import app.adapter.ImageGridAdapter;
import app.databinding.OrganizeDepartmentalMeetingsBinding;
import app.task.listener.TaskViewModel;
import tender.ui.task.listeners.CustomerInfoObserver;
import tender.ui.task.listeners.CustomerTerDataObserver;
import tender.ui.task.listeners.DatePickerClickListener;
import tender.ui.task.listeners.DepartmentalMeetingsDataObserver;
import tender.ui.task.listeners.DepartmentalPhotoDeleteListener;
import tender.ui.task.listeners.DepartmentalPhotoDeleteListenerAlt;
import tender.ui.task.listeners.ImageGridClickListener2;
import tender.ui.task.listeners.LocationPermissionCallback;
import tender.ui.task.listeners.MeetingDataLoadObserver;
import tender.ui.task.listeners.MeetingDataObserver;
import tender.ui.task.listeners.MeetingImageClickListener;
import tender.ui.task.listeners.MeetingImageClickListener2;
import tender.ui.task.listeners.MeetingListObserver;
import tender.ui.task.listeners.MeetingPhotoDeleteListener;
import tender.ui.task.listeners.MeetingPhotoLongClickListener;
import tender.ui.task.listeners.MeetingResultObserver;
import tender.ui.task.listeners.OrganizeDeleteListener;
import tender.ui.task.listeners.OrganizeDeleteListener2;
import tender.ui.task.listeners.OrganizeDepartmentalTouchListener;
import tender.ui.task.listeners.OrganizeImageDeleteListener;
import tender.ui.task.listeners.OrganizeListObserver;
import tender.ui.task.listeners.OrganizeLocationCallback;
import tender.ui.task.listeners.OrganizeLongClickListener;
import tender.ui.task.listeners.OrganizeMeetingImageClickListener;
import tender.ui.task.listeners.OrganizeMeetingPhotoClickListener;
import tender.ui.task.listeners.OrganizeMeetingPhotoDeleteListener;
import tender.ui.task.listeners.OrganizeMeetingTouchListener;
import tender.ui.task.listeners.OrganizePhotoDeleteListener;
import tender.ui.task.listeners.OrganizePhotoDeleteListener2;
import tender.ui.task.listeners.OrganizePhotoItemClickListener;
import tender.ui.task.listeners.OrganizeTouchListener;
import tender.ui.task.listeners.OrganizeUploadObserver;
import tender.ui.task.listeners.PhotoDeleteClickListener;
import com.permissionx.guolindev.PermissionX;
import app.helper.TaskUiUtils;
import app.util.ViewUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A BaseFragment bound to TaskViewModel and OrganizeDepartmentalMeetingsBinding; as an
 * AddressCallback it receives place text for textView11 through onAddressSelected.
 */
public class OrganizeDepartmentalMeetingsV4 extends BaseFragment<TaskViewModel, OrganizeDepartmentalMeetingsBinding> implements AddressCallback {

    /**
     * Copied into STF_STS_ID on every TaskItem that buildTaskItems creates.
     */
    public int statusId;
    public int taskId;
    public boolean canEdit;
    // canEdit under the names the photo and data listeners read; set together with it
    public boolean editable, isEditable;
    public List<TaskDetailUpdateInfo> detailList = new ArrayList<>();
    /**
     * Together with regionId and levelId, passed unchanged to loadCustomerTerritories when the
     * form is editable.
     */
    public int territoryId;
    public int regionId;
    public int levelId;
    /**
     * When non-empty and the form is editable, it is shown in textView2 with layout2 made visible.
     */
    public String rejectContent;
    /**
     * Only the value 1 turns on the required-field and required-photo checks in handleAction(1);
     * every other value lets an incomplete form through.
     */
    public int formMode;

    /**
     * Kept for framework re-creation; an instance made this way keeps Java defaults, so canEdit is
     * false, taskId is 0 and formMode is 0.
     */
    @Keep
    public OrganizeDepartmentalMeetingsV4() {
    }

    /**
     * Every argument is stored as given; no range check is made, and taskId decides later whether
     * initView loads an existing detail.
     */
    public OrganizeDepartmentalMeetingsV4(int statusId, int taskId, boolean canEdit, int territoryId, int regionId, int levelId, String rejectContent, int formMode) {
        this.statusId = statusId;
        this.taskId = taskId;
        this.canEdit = canEdit;
        // editable and isEditable are assigned in the same expression, so both always equal
        // canEdit right after construction.
        this.editable = this.isEditable = canEdit;
        this.territoryId = territoryId;
        this.regionId = regionId;
        this.levelId = levelId;
        this.rejectContent = rejectContent;
        this.formMode = formMode;
    }

    /**
     * Returns the layout resource id for this screen.
     */
    @Override
    public int onCreate() {
        return R.layout.fragment_organize_departmental_meetings_v4;
    }

    /**
     * One adapter per photo group; each is built in initView over the matching allPhotos list, and
     * adapter5 and adapter6 are declared further down.
     */
    public ImageGridAdapter adapter1;
    public ImageGridAdapter adapter2;
    public ImageGridAdapter adapter3;
    public ImageGridAdapter adapter4;
    /**
     * Null when no live location is running; startLocation creates it, and the address-picker
     * result and the retry path in LocationReceiver reset it to null after stopping it.
     */
    public LocationService locationService;
    public OrganizeDepartmentalMeetingsV4.LocationReceiver locationReceiver;
    /**
     * Stays 0.0 until a usable fix or a picked address arrives; it is written into the location
     * row as text.
     */
    public double latitude;
    public double longitude;
    public BaiduMap baiduMap;
    /**
     * The three autoComplete inputs; they are disabled together when the form is read-only and
     * lose focus before the location and submit actions.
     */
    public List<MyAutoCompleteTextView> viewsToToggle = new ArrayList<>();
    /**
     * Customer units matched by exact name against textView5; both the text watcher and action 2
     * scan it from start to end.
     */
    public List<CustomerTerListInfo.ResearchUnitBean> researchUnits = new ArrayList<>();
    /**
     * Stays 0 until textView5 matches a unit name; it is submitted as the CT_ID row value.
     */
    public int customerId;
    /**
     * Set once when taskId is above 0 and never cleared in this class; true sends submits down the
     * edit path that uploads only local photos.
     */
    public boolean isLoadingDetail;
    /**
     * Snapshot of allPhotos1 taken at each submit tap; groups 2 to 6 follow the same pattern with
     * their own three lists.
     */
    public ArrayList<String> photos1 = new ArrayList<>();
    /**
     * Holds the entries of photos1 that do not start with "http", rebuilt on each submit tap; only
     * the edit path uploads from it.
     */
    public ArrayList<String> newPhotos1 = new ArrayList<>();
    /**
     * The live list behind adapter1; picked compressed paths are appended to it, so the grid and
     * the next submit see the same entries.
     */
    public ArrayList<String> allPhotos1 = new ArrayList<>();
    public ArrayList<String> photos2 = new ArrayList<>();
    public ArrayList<String> newPhotos2 = new ArrayList<>();
    public ArrayList<String> allPhotos2 = new ArrayList<>();
    public ArrayList<String> photos3 = new ArrayList<>();
    public ArrayList<String> newPhotos3 = new ArrayList<>();
    public ArrayList<String> allPhotos3 = new ArrayList<>();
    public ArrayList<String> photos4 = new ArrayList<>();
    public ArrayList<String> newPhotos4 = new ArrayList<>();
    public ArrayList<String> allPhotos4 = new ArrayList<>();
    public ArrayList<String> photos5 = new ArrayList<>();
    public ArrayList<String> newPhotos5 = new ArrayList<>();
    public ArrayList<String> allPhotos5 = new ArrayList<>();
    public ArrayList<String> photos6 = new ArrayList<>();
    public ArrayList<String> newPhotos6 = new ArrayList<>();
    public ArrayList<String> allPhotos6 = new ArrayList<>();
    /**
     * Set to 1 or 2 on every submit that passes validation, and stamped on every row built
     * afterwards.
     */
    public int sysCategoryControl;
    /**
     * Gets label text from textView3, textView8 and textView9 through TaskUiUtils.addViewText.
     */
    public List<String> valueList = new ArrayList<>();

    /**
     * Used as ISD_ID on every row that buildTaskDetailUpdates creates.
     */
    public static final int DEFAULT_ID = 0;

    @SuppressLint({"ClickableViewAccessibility", "NonConstantResourceId"})
    @Override
    public void initView() {
        // Hands this fragment to the binding before any other setup.
        dataBinding.setFragment(this);
        // Only these three inputs are disabled in read-only mode; textView11 is disabled on its
        // own below.
        viewsToToggle.add(dataBinding.autoComplete1);
        viewsToToggle.add(dataBinding.autoComplete2);
        viewsToToggle.add(dataBinding.autoComplete3);
        TaskUiUtils.addViewText(dataBinding.textView3, valueList);
        TaskUiUtils.addViewText(dataBinding.textView8, valueList);
        TaskUiUtils.addViewText(dataBinding.textView9, valueList);

        // Each grid has three columns, and nested scrolling is off so the grid scrolls with the
        // outer scrollView instead of by itself.
        dataBinding.recyclerView1.setLayoutManager(new GridLayoutManager(getContext(), 3));
        dataBinding.recyclerView1.setNestedScrollingEnabled(false);
        // The adapter is given allPhotos1 itself and canEdit; onActivityResult appends to that
        // same list and then calls notifyDataSetChanged.
        adapter1 = new ImageGridAdapter(allPhotos1, canEdit);
        dataBinding.recyclerView1.setAdapter(adapter1);
        // Each grid gets its own click, delete and long-click listener object, and each takes this
        // fragment as its only argument.
        adapter1.clickListener = new OrganizePhotoItemClickListener(this);
        adapter1.deleteListener = new PhotoDeleteClickListener(this);
        adapter1.longClickListener = new OrganizeImageDeleteListener(this);

        dataBinding.recyclerView2.setLayoutManager(new GridLayoutManager(getContext(), 3));
        dataBinding.recyclerView2.setNestedScrollingEnabled(false);
        adapter2 = new ImageGridAdapter(allPhotos2, canEdit);
        dataBinding.recyclerView2.setAdapter(adapter2);
        adapter2.clickListener = new MeetingImageClickListener2(this);
        adapter2.deleteListener = new OrganizePhotoDeleteListener(this);
        adapter2.longClickListener = new OrganizeMeetingPhotoDeleteListener(this);

        dataBinding.recyclerView3.setLayoutManager(new GridLayoutManager(getContext(), 3));
        dataBinding.recyclerView3.setNestedScrollingEnabled(false);
        adapter3 = new ImageGridAdapter(allPhotos3, canEdit);
        dataBinding.recyclerView3.setAdapter(adapter3);
        adapter3.clickListener = new OrganizeMeetingImageClickListener(this);
        adapter3.deleteListener = new OrganizeDeleteListener2(this);
        adapter3.longClickListener = new MeetingPhotoLongClickListener(this);

        dataBinding.recyclerView4.setLayoutManager(new GridLayoutManager(getContext(), 3));
        dataBinding.recyclerView4.setNestedScrollingEnabled(false);
        adapter4 = new ImageGridAdapter(allPhotos4, canEdit);
        dataBinding.recyclerView4.setAdapter(adapter4);
        adapter4.clickListener = new ImageGridClickListener2(this);
        adapter4.deleteListener = new OrganizePhotoDeleteListener2(this);
        adapter4.longClickListener = new DepartmentalPhotoDeleteListenerAlt(this);

        dataBinding.recyclerView5.setLayoutManager(new GridLayoutManager(getContext(), 3));
        dataBinding.recyclerView5.setNestedScrollingEnabled(false);
        adapter5 = new ImageGridAdapter(allPhotos5, canEdit);
        dataBinding.recyclerView5.setAdapter(adapter5);
        adapter5.clickListener = new OrganizeMeetingPhotoClickListener(this);
        adapter5.deleteListener = new DepartmentalPhotoDeleteListener(this);
        adapter5.longClickListener = new MeetingPhotoDeleteListener(this);

        dataBinding.recyclerView6.setLayoutManager(new GridLayoutManager(getContext(), 3));
        dataBinding.recyclerView6.setNestedScrollingEnabled(false);
        adapter6 = new ImageGridAdapter(allPhotos6, canEdit);
        dataBinding.recyclerView6.setAdapter(adapter6);
        adapter6.clickListener = new MeetingImageClickListener(this);
        adapter6.deleteListener = new OrganizeDeleteListener(this);
        adapter6.longClickListener = new OrganizeLongClickListener(this);

        // Turns on the my-location layer, uses the normal map type and sets zoom level 17;
        // onDestroy turns the layer off again.
        baiduMap = dataBinding.mapView.getMap();
        baiduMap.setMyLocationEnabled(true);
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        baiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(17));
        // The place picker is wired even in read-only mode; the else branch disables textView11,
        // so taps have no effect there.
        dataBinding.textView11.setOnClickListener(new DatePickerClickListener(this));
        // Editable mode sets touch listeners, 200-character caps, the territory load and the
        // unit-matching watcher; read-only mode only hides and disables views.
        if (canEdit) {
            dataBinding.autoComplete1.setOnTouchListener(new OrganizeMeetingTouchListener(this));
            dataBinding.autoComplete2.setOnTouchListener(new OrganizeDepartmentalTouchListener(this));
            dataBinding.autoComplete3.setOnTouchListener(new OrganizeTouchListener(this));
            // 输入框最多输入200个字符
            dataBinding.autoComplete1.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            dataBinding.autoComplete2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            dataBinding.autoComplete3.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            // Requests the candidate unit list for this territory, region and level.
            viewModel.loadCustomerTerritories(territoryId, regionId, levelId);
            // Only afterTextChanged does work; it runs on every edit of textView5, including text
            // set in code.
            dataBinding.textView5.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // 遍历匹配的list，找到相同的元素
                    for (int i = 0; i < researchUnits.size(); i++) {
                        // A match needs exact equality with getCT_Name; when several units share a
                        // name, the last one in the list sets the level and the id.
                        if (dataBinding.textView5.getText().toString().equals(researchUnits.get(i).getCT_Name())) {
                            // 匹配到了，显示相应的unitLevel并记录ID
                            dataBinding.textView7.setText(researchUnits.get(i).getCTC_UnitLevel());
                            // Without a match, textView7 and customerId keep their earlier values
                            // instead of being cleared.
                            customerId = researchUnits.get(i).getCT_ID();
                        }
                    }
                }
            });

            // A null or empty rejectContent leaves layout2 in its layout default.
            if (!TextUtils.isEmpty(rejectContent)) {
                dataBinding.layout2.setVisibility(View.VISIBLE);
                // 填入驳回内容
                TaskUiUtils.appendAndSetText(TaskUiUtils.newBuilderWith("驳回内容：")
                        , rejectContent, dataBinding.textView2);
            }

        } else {
            // Read-only mode hides the title bar's action view; nothing in this branch changes the
            // photo adapters, which only got canEdit at construction.
            dataBinding.titleBar.actionView.setVisibility(View.GONE);
            ViewUtils.disableViews(viewsToToggle);
            dataBinding.textView11.setEnabled(false);
        }
        // A taskId of 0 or less means a new form, so no detail is fetched and isLoadingDetail
        // stays false.
        if (taskId > 0) {
            isLoadingDetail = true;
            // The loading layout covers scrollView until the detail arrives; showError replaces it
            // with an error view when the load fails while detailList is empty.
            showLoadingLayout(dataBinding.scrollView, null);
            viewModel.loadTaskDetailUpdate(taskId);
        }

        // Fine and coarse location are asked for at screen start; the outcome goes to
        // LocationPermissionCallback.
        List<String> permissionItems = new ArrayList<>(Arrays.asList(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION));

        Set<String> permissionList = new HashSet<>(permissionItems);
        Set<String> deniedList = new HashSet<>();
        boolean askForBackground = false;
        if (permissionList.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
            int sdkVersion = Build.VERSION.SDK_INT;
            int tarSdkVersion = (getContext() != null ?
                    getContext().getApplicationInfo() :
                    getActivity().getApplicationInfo()).targetSdkVersion;// 当前应用的目标版本 大于目标版本就不需要申请
            if (sdkVersion >= Build.VERSION_CODES.R && tarSdkVersion >= Build.VERSION_CODES.R) {
                askForBackground = true;
                permissionList.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
            } else {
                if (sdkVersion < Build.VERSION_CODES.Q) {
                    permissionList.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                    deniedList.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                }
            }
        }
        // A copy of the set is passed as a list, so the order of the two permissions is not fixed.
        PermissionX.init(this).permissions(new ArrayList<>(permissionList)).request(new LocationPermissionCallback(this));
    }

    @Override
    public TaskViewModel initViewModel() {
        // ViewModelProvider(this) scopes the TaskViewModel to this fragment, so it lives across
        // configuration changes and is not shared with the activity.
        return new ViewModelProvider(this).get(TaskViewModel.class);
    }

    /**
     * Dispatches three actions: 0 asks for location, 1 validates and submits, 2 shows the money
     * level of the chosen unit; any other value does nothing.
     */
    public void handleAction(int action) {
        switch (action) {
            case 0:
                // Focus is taken off the text inputs before the permission dialog or the submit
                // runs.
                ViewUtils.releaseFocus(viewsToToggle);
                // 检查动态权限
                List<String> permissionItems = new ArrayList<>(Arrays.asList(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION));

                Set<String> permissionList = new HashSet<>(permissionItems);
                Set<String> deniedList = new HashSet<>();
                boolean askForBackground = false;
                if (permissionList.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                    int sdkVersion = Build.VERSION.SDK_INT;
                    int tarSdkVersion = (getContext() != null ?
                            getContext().getApplicationInfo() :
                            getActivity().getApplicationInfo()).targetSdkVersion;// 当前应用的目标版本 大于目标版本就不需要申请
                    if (sdkVersion >= Build.VERSION_CODES.R && tarSdkVersion >= Build.VERSION_CODES.R) {
                        askForBackground = true;
                        permissionList.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                    } else {
                        if (sdkVersion < Build.VERSION_CODES.Q) {
                            permissionList.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                            deniedList.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                        }
                    }
                }
                // Same permission request as in initView, but the result goes to
                // OrganizeLocationCallback instead of LocationPermissionCallback.
                PermissionX.init(this).permissions(new ArrayList<>(permissionList)).request(new OrganizeLocationCallback(this));
                break;
            case 1:
                ViewUtils.releaseFocus(viewsToToggle);
                // A second tap inside the Utils.isFastDoubleClick window is dropped before any
                // reading or uploading.
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                // With no network only a short toast is shown; no field is read and no state
                // changes.
                if (NetCheckUtil.checkNet(getContext())) {
                    // Reads the five text values once; the same values feed the mode-1 checks and
                    // the sysCategoryControl choice further down.
                    String customerName = TaskUiUtils.getTrimmedInputText(dataBinding.autoComplete1);
                    String grades = TaskUiUtils.getTrimmedText(dataBinding.textView5);
                    String region = TaskUiUtils.getTrimmedInputText(dataBinding.autoComplete2);
                    String target = TaskUiUtils.getTrimmedInputText(dataBinding.autoComplete3);
                    String placePlanned = TaskUiUtils.getTrimmedText(dataBinding.textView11);
                    // In mode 1 the checks run in a fixed order (customer name, textView5, region,
                    // target, place, photo groups 1 to 6, location), and only the first failure is
                    // reported through its label view before returning.
                    if (formMode == 1 && TextUtils.isEmpty(customerName)) {
                        TaskUiUtils.appendAndToast(dataBinding.textView3, TaskUiUtils.newBuilderWith("请填写"));
                        return;
                    } else if (formMode == 1 && TextUtils.isEmpty(grades)) {
                        TaskUiUtils.appendAndToast(dataBinding.textView4, TaskUiUtils.newBuilderWith("请选择"));
                        return;
                    } else if (formMode == 1 && TextUtils.isEmpty(region)) {
                        TaskUiUtils.appendAndToast(dataBinding.textView8, TaskUiUtils.newBuilderWith("请填写"));
                        return;
                    } else if (formMode == 1 && TextUtils.isEmpty(target)) {
                        TaskUiUtils.appendAndToast(dataBinding.textView9, TaskUiUtils.newBuilderWith("请填写"));
                        return;
                    } else if (formMode == 1 && TextUtils.isEmpty(placePlanned)) {
                        TaskUiUtils.appendAndToast(dataBinding.textView10, TaskUiUtils.newBuilderWith("请选择"));
                        return;
                    } else {
                        // 获取所有附件
                        photos1.clear();
                        // photosN is refilled from allPhotosN on every tap in every mode, even
                        // when a mode-1 check stops the submit at a later group.
                        photos1.addAll(allPhotos1);
                        if (formMode == 1 && photos1.isEmpty()) {
                            TaskUiUtils.appendAndToast(dataBinding.textView17, TaskUiUtils.newBuilderWith("请上传"));
                            return;
                        } else {
                            // 获取所有附件
                            photos2.clear();
                            photos2.addAll(allPhotos2);
                            if (formMode == 1 && photos2.isEmpty()) {
                                TaskUiUtils.appendAndToast(dataBinding.textView18, TaskUiUtils.newBuilderWith("请上传"));
                                return;
                            } else {
                                // 获取所有附件
                                photos3.clear();
                                photos3.addAll(allPhotos3);
                                if (formMode == 1 && photos3.isEmpty()) {
                                    TaskUiUtils.appendAndToast(dataBinding.textView19, TaskUiUtils.newBuilderWith("请上传"));
                                    return;
                                } else {
                                    // 获取所有附件
                                    photos4.clear();
                                    photos4.addAll(allPhotos4);
                                    if (formMode == 1 && photos4.isEmpty()) {
                                        TaskUiUtils.appendAndToast(dataBinding.textView20, TaskUiUtils.newBuilderWith("请上传"));
                                        return;
                                    } else {
                                        // 获取所有附件
                                        photos5.clear();
                                        photos5.addAll(allPhotos5);
                                        if (formMode == 1 && photos5.isEmpty()) {
                                            TaskUiUtils.appendAndToast(dataBinding.textView21, TaskUiUtils.newBuilderWith("请上传"));
                                            return;
                                        } else {
                                            // 获取所有附件
                                            photos6.clear();
                                            photos6.addAll(allPhotos6);
                                            if (formMode == 1 && photos6.isEmpty()) {
                                                TaskUiUtils.appendAndToast(dataBinding.textView22, TaskUiUtils.newBuilderWith("请上传"));
                                                return;
                                            } else if (!(formMode == 1 && dataBinding.layout1.getVisibility() == View.VISIBLE && TaskUiUtils.isViewTextEmpty(dataBinding.textView1))) {
                                                // 重置
                                                newPhotos1.clear();
                                                if (photos1.size() > 0) {
                                                    for (String photo : photos1) {
                                                        if (!photo.startsWith("http"))
                                                            newPhotos1.add(photo);
                                                    }
                                                }
                                                newPhotos2.clear();
                                                if (photos2.size() > 0) {
                                                    for (String photo : photos2) {
                                                        if (!photo.startsWith("http"))
                                                            newPhotos2.add(photo);
                                                    }
                                                }
                                                newPhotos3.clear();
                                                if (photos3.size() > 0) {
                                                    for (String photo : photos3) {
                                                        if (!photo.startsWith("http"))
                                                            newPhotos3.add(photo);
                                                    }
                                                }
                                                newPhotos4.clear();
                                                if (photos4.size() > 0) {
                                                    for (String photo : photos4) {
                                                        if (!photo.startsWith("http"))
                                                            newPhotos4.add(photo);
                                                    }
                                                }
                                                newPhotos5.clear();
                                                if (photos5.size() > 0) {
                                                    for (String photo : photos5) {
                                                        if (!photo.startsWith("http"))
                                                            newPhotos5.add(photo);
                                                    }
                                                }
                                                newPhotos6.clear();
                                                if (photos6.size() > 0) {
                                                    for (String photo : photos6) {
                                                        if (!photo.startsWith("http"))
                                                            newPhotos6.add(photo);
                                                    }
                                                }

                                                // Since && binds tighter than ||, formMode 1 always
                                                // gives 1; in other modes it is 1 only when all five
                                                // texts and all six photo groups are non-empty, so
                                                // one empty group gives 2.
                                                if (formMode == 1 || !TextUtils.isEmpty(customerName) && !TextUtils.isEmpty(grades) && !TextUtils.isEmpty(region) && !TextUtils.isEmpty(target) && !TextUtils.isEmpty(placePlanned) &&
                                                        !photos1.isEmpty() && !photos2.isEmpty() && !photos3.isEmpty() && !photos4.isEmpty() && !photos5.isEmpty() && !photos6.isEmpty()) {
                                                    sysCategoryControl = 1;
                                                } else {
                                                    sysCategoryControl = 2;
                                                }

                                                // The dialog opens before the call is dispatched.
                                                showDialog("任务上传中...");
                                                // The edit path tests only the local-path lists,
                                                // while the new-task path tests the full photo
                                                // lists.
                                                if (isLoadingDetail) {
                                                    // 如果有未上传的附件，先上传附件
                                                    if (newPhotos1.size() > 0) {
                                                        // One upload per tap: the first group, in order 1 to
                                                        // 6, that has anything to upload is sent, and the
                                                        // later groups are not looked at in this call.
                                                        viewModel.uploadPhotos(newPhotos1);
                                                    } else if (newPhotos2.size() > 0) {
                                                        viewModel.uploadSignatures(newPhotos2);
                                                    } else if (newPhotos3.size() > 0) {
                                                        viewModel.uploadAttachments(newPhotos3);
                                                    } else if (newPhotos4.size() > 0) {
                                                        viewModel.uploadReceipts(newPhotos4);
                                                    } else if (newPhotos5.size() > 0) {
                                                        viewModel.uploadCertificates(newPhotos5);
                                                    } else if (newPhotos6.size() > 0) {
                                                        viewModel.uploadContracts(newPhotos6);
                                                    } else {
                                                        // 正式上传所有任务
                                                        List<TaskDetailUpdateInfo> updateList = buildTaskDetailUpdates(photos1, photos2, photos3, photos4, photos5, photos6);
                                                        // The edit rows are sent only when no group has
                                                        // local paths left; buildTaskDetailUpdates may
                                                        // instead finish the activity if detailList is
                                                        // empty.
                                                        viewModel.uploadPendingTasks(updateList, true);
                                                    }
                                                } else {
                                                    // In the new-task path every entry of the first
                                                    // non-empty group is passed on, including any "http"
                                                    // entries.
                                                    if (photos1.size() > 0) {
                                                        viewModel.uploadPhotos(photos1);
                                                    } else if (photos2.size() > 0) {
                                                        viewModel.uploadSignatures(photos2);
                                                    } else if (photos3.size() > 0) {
                                                        viewModel.uploadAttachments(photos3);
                                                    } else if (photos4.size() > 0) {
                                                        viewModel.uploadReceipts(photos4);
                                                    } else if (photos5.size() > 0) {
                                                        viewModel.uploadCertificates(photos5);
                                                    } else if (photos6.size() > 0) {
                                                        viewModel.uploadContracts(photos6);
                                                    } else {
                                                        // 正式上传所有任务
                                                        List<TaskItem> taskList = buildTaskItems(statusId, photos1, photos2, photos3, photos4, photos5, photos6);
                                                        // Reached only when all six photo lists are empty in
                                                        // this path, so every photo row built here carries
                                                        // an empty value.
                                                        viewModel.uploadTasks(taskList, true);
                                                    }
                                                }
                                            } else {
                                                // Shown only for the mode-1 case where the location
                                                // row is visible but empty.
                                                TaskUiUtils.appendAndToast(dataBinding.textView16, TaskUiUtils.newBuilderWith("请添加"));
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // The network check comes after the double-click guard, so a tap with no
                    // network still starts the guard window.
                    ToastUtils.showShort("当前网络不可用");
                }
                break;
            // Looks up the typed unit name again and takes its getCTC_MoneyLever value; when
            // several units share the name, the last match wins.
            case 2:
                String nums = null;
                for (int j = 0; j < researchUnits.size(); j++) {
                    if (dataBinding.textView5.getText().toString().equals(researchUnits.get(j).getCT_Name())) {
                        nums = researchUnits.get(j).getCTC_MoneyLever();
                    }
                }
                // No popup appears when no unit matches or the matched value is empty; otherwise a
                // one-item popup is anchored at textView6.
                if (!TextUtils.isEmpty(nums)) {
                    ArrayList<String> items = new ArrayList<>();
                    items.add(nums);
                    PopupHelper.showFixedPopup(items, dataBinding.textView6);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            List<LocalMedia> list;
            switch (requestCode) {
                // The picker must return both addressDescription and a latLng; if either is
                // missing, nothing is stored and a retry toast is shown.
                case 100:
                    String address = data.getStringExtra("addressDescription");
                    LatLng latLng = data.getParcelableExtra("latLng");
                    if (!TextUtils.isEmpty(address) && latLng != null) {
                        // The live location service is stopped and cleared, so a later fix cannot
                        // overwrite the picked address; startLocation can build a new one.
                        if (locationService != null) {
                            locationService.unregisterListener(locationReceiver);
                            locationService.stop();
                            locationService = null;
                        }
                        dataBinding.textView1.setText(address);
                        latitude = latLng.latitude;
                        longitude = latLng.longitude;
                        // The stored coordinates and the map now follow the picked point, not the
                        // device fix.
                        ViewUtils.moveMapTo(baiduMap, latitude, longitude);
                    } else {
                        ToastUtils.showShort("位置信息获取失败，请重新获取");
                    }
                    break;
                // The library's CHOOSE_REQUEST code fills group 1; codes 166, 300001, 400001,
                // 500001 and 600001 fill groups 2 to 6 in that order.
                case PictureConfig.CHOOSE_REQUEST:
                    list = PictureSelector.obtainMultipleResult(data);
                    if (list != null) {
                        for (LocalMedia object : list) {
                            // The compressed path is stored, not the original one; no check for
                            // repeats is made, so picking the same image twice shows it twice.
                            allPhotos1.add(object.getCompressPath());
                        }
                        // Needed because the adapter reads allPhotos1 directly and has no other
                        // way to learn of the append.
                        adapter1.notifyDataSetChanged();
                    }
                    break;
                case 166:
                    list = PictureSelector.obtainMultipleResult(data);
                    if (list != null) {
                        for (LocalMedia object : list) {
                            allPhotos2.add(object.getCompressPath());
                        }
                        adapter2.notifyDataSetChanged();
                    }
                    break;
                case 300001:
                    list = PictureSelector.obtainMultipleResult(data);
                    if (list != null) {
                        for (LocalMedia object : list) {
                            allPhotos3.add(object.getCompressPath());
                        }
                        adapter3.notifyDataSetChanged();
                    }
                    break;
                case 400001:
                    list = PictureSelector.obtainMultipleResult(data);
                    if (list != null) {
                        for (LocalMedia object : list) {
                            allPhotos4.add(object.getCompressPath());
                        }
                        adapter4.notifyDataSetChanged();
                    }
                    break;
                case 500001:
                    list = PictureSelector.obtainMultipleResult(data);
                    if (list != null) {
                        for (LocalMedia object : list) {
                            allPhotos5.add(object.getCompressPath());
                        }
                        adapter5.notifyDataSetChanged();
                    }
                    break;
                case 600001:
                    list = PictureSelector.obtainMultipleResult(data);
                    if (list != null) {
                        for (LocalMedia object : list) {
                            allPhotos6.add(object.getCompressPath());
                        }
                        adapter6.notifyDataSetChanged();
                    }
                    break;
            }
        }
    }

    @Override
    public void initObservableData() {
        viewModel.uploadPathsData.observe(this, new MeetingResultObserver(this));
        viewModel.pendingUploadData.observe(this, new MeetingDataLoadObserver(this));
        viewModel.imageUploadData.observe(this, new OrganizeListObserver(this));
        viewModel.signerData.observe(this, new DepartmentalMeetingsDataObserver(this));
        viewModel.failMessageData.observe(this, new MeetingDataObserver(this));
        viewModel.agentListData.observe(this, new MeetingListObserver(this));
        viewModel.successData.observe(this, new OrganizeUploadObserver(this));
        viewModel.customerTerData.observe(this, new CustomerInfoObserver(this));
        viewModel.updateDetailData.observe(this, new CustomerTerDataObserver(this));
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

    @Override
    public void onDestroy() {
        if (locationService != null) {
            locationService.unregisterListener(locationReceiver);
            locationService.stop();
        }
        baiduMap.setMyLocationEnabled(false);
        dataBinding.mapView.onDestroy();
        //删除压缩过的缓存文件
        if (Utils.isHarmonyOs() || Utils.isEmuiQ()) {
            // On HarmonyOS or EMUI Q the compressed images are removed through
            // CompressPhotoUtils.deleteImage; elsewhere the picture library's image cache
            // directory is cleared.
            CompressPhotoUtils.deleteImage();
        } else {
            PictureCacheManager.deleteCacheDirFile(getContext(), PictureMimeType.ofImage());
        }
        super.onDestroy();
    }

    /**
     * Does nothing while a service exists; a restart only happens after a caller has stopped the
     * service and set it to null.
     */
    public final void startLocation() {
        if (locationService == null) {
            // Built on the application context from Utils.getApp, with a new receiver registered
            // before start.
            locationService = new LocationService(Utils.getApp());
            locationReceiver = new OrganizeDepartmentalMeetingsV4.LocationReceiver();
            locationService.registerListener(locationReceiver);
            locationService.start();
        }
    }

    @Override
    public void showError(Object message) {
        if (isLoadingDetail && detailList.isEmpty()) {
            showErrorView(dataBinding.scrollView, message);
        } else {
            ToastUtils.showErrorShort(message);
        }
    }

    @Override
    public void onAddressSelected(String value) {
        if (!TextUtils.isEmpty(value)) {
            dataBinding.textView11.setText(value);
        }
    }

    /**
     * Groups 5 and 6 adapters, built in initView like the first four.
     */
    public ImageGridAdapter adapter5;
    public ImageGridAdapter adapter6;

    /*生成上传对象*/
    public final List<TaskItem> buildTaskItems(int statusId, List<String> photos1, List<String> photos2, List<String> photos3,
                                               List<String> photos4, List<String> photos5, List<String> photos6) {
        // Builds new-task rows 1 to 16 through TaskUiUtils helpers: nine text rows, six photo
        // rows, and a location row only when layout1 is visible.
        List<TaskItem> list = new ArrayList<>();
        TaskItem item = new TaskItem();
        // Each row gets statusId here, before its name and value are filled from a label and a
        // field view.
        item.setSTF_STS_ID(statusId);
        TaskUiUtils.setTaskNameFromView(dataBinding.textView3, item);
        TaskUiUtils.setTaskValueFromInput(dataBinding.autoComplete1, item, 1);
        // addTaskAndCreate receives sysCategoryControl, the list and the filled item; its return
        // value becomes the item filled next.
        item = TaskUiUtils.addTaskAndCreate(sysCategoryControl, item, list, item);
        // Row 2 is built from statusId, the fixed name "CT_ID" and customerId, with sort 2.
        TaskUiUtils.appendIntAndSetTask(TaskUiUtils.setTaskIdNameNewBuilder(statusId, item, "CT_ID"), customerId, "", item, 2);
        item = TaskUiUtils.addTaskAndCreate(sysCategoryControl, item, list, item);
        item.setSTF_STS_ID(statusId);
        TaskUiUtils.setTaskNameFromView(dataBinding.textView4, item);
        TaskUiUtils.setTaskValueAndSort(dataBinding.textView5, item, 3);
        item = TaskUiUtils.addTaskAndCreate(sysCategoryControl, item, list, item);
        item.setSTF_STS_ID(statusId);
        TaskUiUtils.setTaskNameFromView(dataBinding.textView6, item);
        TaskUiUtils.setTaskValueAndSort(dataBinding.textView7, item, 4);
        item = TaskUiUtils.addTaskAndCreate(sysCategoryControl, item, list, item);
        item.setSTF_STS_ID(statusId);
        TaskUiUtils.setTaskNameFromView(dataBinding.textView8, item);
        TaskUiUtils.setTaskValueFromInput(dataBinding.autoComplete2, item, 5);
        item = TaskUiUtils.addTaskAndCreate(sysCategoryControl, item, list, item);
        item.setSTF_STS_ID(statusId);
        TaskUiUtils.setTaskNameFromView(dataBinding.textView9, item);
        TaskUiUtils.setTaskValueFromInput(dataBinding.autoComplete3, item, 6);
        item = TaskUiUtils.addTaskAndCreate(sysCategoryControl, item, list, item);
        item.setSTF_STS_ID(statusId);
        TaskUiUtils.setTaskNameFromView(dataBinding.textView10, item);
        TaskUiUtils.setTaskValueAndSort(dataBinding.textView11, item, 7);
        item = TaskUiUtils.addTaskAndCreate(sysCategoryControl, item, list, item);
        item.setSTF_STS_ID(statusId);
        TaskUiUtils.setTaskNameFromView(dataBinding.textView12, item);
        TaskUiUtils.setTaskValueAndSort(dataBinding.textView13, item, 8);
        item = TaskUiUtils.addTaskAndCreate(sysCategoryControl, item, list, item);
        item.setSTF_STS_ID(statusId);
        TaskUiUtils.setTaskNameFromView(dataBinding.textView14, item);
        TaskUiUtils.setTaskValueAndSort(dataBinding.textView15, item, 9);
        // The ninth text row gets sysCategoryControl and is added to the list directly, not
        // through addTaskAndCreate.
        item.setSTF_IDT_SysCateGoryControl(sysCategoryControl);
        list.add(item);
        // A non-empty group is joined into one comma-separated value under its label; an empty or
        // null group still yields a row, with the label and an empty value.
        if (photos1 != null && photos1.size() > 0) {
            item = new TaskItem();
            item.setSTF_STS_ID(statusId);
            StringBuilder builder = TaskUiUtils.setTaskNameNewBuilder(dataBinding.textView17, item);
            for (String string : photos1) {
                TaskUiUtils.appendConcat(string, ",", builder);
            }
            // Drops the last character of the joined text, which is the trailing comma when
            // appendConcat adds one per entry: "a.jpg,b.jpg," becomes "a.jpg,b.jpg".
            item.setSTF_ISD_ItemValue(builder.substring(0, builder.length() - 1));
        } else {
            item = new TaskItem();
            item.setSTF_STS_ID(statusId);
            item.setSTF_ISD_ItemName(dataBinding.textView17.getText().toString());
            item.setSTF_ISD_ItemValue("");
        }
        // Photo rows take sort 10 to 14 here, and group 6 gets 15 through the helpers below.
        item.setSTF_Sort(10);
        TaskUiUtils.addTaskWithCategory(sysCategoryControl, item, list, item);
        if (photos2 != null && photos2.size() > 0) {
            item = new TaskItem();
            item.setSTF_STS_ID(statusId);
            StringBuilder builder = TaskUiUtils.setTaskNameNewBuilder(dataBinding.textView18, item);
            for (String string : photos2) {
                TaskUiUtils.appendConcat(string, ",", builder);
            }
            item.setSTF_ISD_ItemValue(builder.substring(0, builder.length() - 1));
        } else {
            item = new TaskItem();
            item.setSTF_STS_ID(statusId);
            item.setSTF_ISD_ItemName(dataBinding.textView18.getText().toString());
            item.setSTF_ISD_ItemValue("");
        }
        item.setSTF_Sort(11);
        TaskUiUtils.addTaskWithCategory(sysCategoryControl, item, list, item);
        if (photos3 != null && photos3.size() > 0) {
            item = new TaskItem();
            item.setSTF_STS_ID(statusId);
            StringBuilder builder = TaskUiUtils.setTaskNameNewBuilder(dataBinding.textView19, item);
            for (String string : photos3) {
                TaskUiUtils.appendConcat(string, ",", builder);
            }
            item.setSTF_ISD_ItemValue(builder.substring(0, builder.length() - 1));
        } else {
            item = new TaskItem();
            item.setSTF_STS_ID(statusId);
            item.setSTF_ISD_ItemName(dataBinding.textView19.getText().toString());
            item.setSTF_ISD_ItemValue("");
        }
        item.setSTF_Sort(12);
        TaskUiUtils.addTaskWithCategory(sysCategoryControl, item, list, item);
        if (photos4 != null && photos4.size() > 0) {
            item = new TaskItem();
            item.setSTF_STS_ID(statusId);
            StringBuilder builder = TaskUiUtils.setTaskNameNewBuilder(dataBinding.textView20, item);
            for (String string : photos4) {
                TaskUiUtils.appendConcat(string, ",", builder);
            }
            item.setSTF_ISD_ItemValue(builder.substring(0, builder.length() - 1));
        } else {
            item = new TaskItem();
            item.setSTF_STS_ID(statusId);
            item.setSTF_ISD_ItemName(dataBinding.textView20.getText().toString());
            item.setSTF_ISD_ItemValue("");
        }
        item.setSTF_Sort(13);
        TaskUiUtils.addTaskWithCategory(sysCategoryControl, item, list, item);
        if (photos5 != null && photos5.size() > 0) {
            item = new TaskItem();
            item.setSTF_STS_ID(statusId);
            StringBuilder builder = TaskUiUtils.setTaskNameNewBuilder(dataBinding.textView21, item);
            for (String string : photos5) {
                TaskUiUtils.appendConcat(string, ",", builder);
            }
            item.setSTF_ISD_ItemValue(builder.substring(0, builder.length() - 1));
        } else {
            item = new TaskItem();
            item.setSTF_STS_ID(statusId);
            item.setSTF_ISD_ItemName(dataBinding.textView21.getText().toString());
            item.setSTF_ISD_ItemValue("");
        }
        item.setSTF_Sort(14);
        TaskUiUtils.addTaskWithCategory(sysCategoryControl, item, list, item);
        // Group 6 goes through setTaskValueSubstring and setTaskNameValueSort with sort 15 instead
        // of the direct setters used for groups 1 to 5.
        if (photos6 != null && photos6.size() > 0) {
            item = new TaskItem();
            item.setSTF_STS_ID(statusId);
            StringBuilder builder = TaskUiUtils.setTaskNameNewBuilder(dataBinding.textView22, item);
            for (String string : photos6) {
                TaskUiUtils.appendConcat(string, ",", builder);
            }
            TaskUiUtils.setTaskValueSubstring(builder, 1, 0, item, 15);
            TaskUiUtils.addTaskWithCategory(sysCategoryControl, item, list, item);
        } else {
            item = new TaskItem();
            item.setSTF_STS_ID(statusId);
            TaskUiUtils.setTaskNameValueSort(dataBinding.textView22, item, "", 15);
            TaskUiUtils.addTaskWithCategory(sysCategoryControl, item, list, item);
        }
        // The pieces are appended in the order textView1 text, "$", latitude, "$", and then
        // longitude is passed with sort 16.
        if (dataBinding.layout1.getVisibility() == View.VISIBLE) {
            item = new TaskItem();
            item.setSTF_STS_ID(statusId);
            StringBuilder text = TaskUiUtils.setTaskNameNewBuilder(dataBinding.textView16, item);
            TaskUiUtils.appendViewTextAndSuffix(dataBinding.textView1, text, "$");
            TaskUiUtils.appendDoubleToTaskValue(text.append(latitude).append("$"), longitude, item, 16);
            TaskUiUtils.addTaskWithCategory(sysCategoryControl, item, list, item);
        }
        // Returns 15 rows, or 16 when layout1 is visible.
        return list;
    }

    // 编辑提交
    public final List<TaskDetailUpdateInfo> buildTaskDetailUpdates(List<String> photos1, List<String> photos2, List<String> photos3,
                                                                   List<String> photos4, List<String> photos5, List<String> photos6) {
        // Builds the edit rows 1 to 16 with the same names, values and sort numbers as
        // buildTaskItems, each tied to the loaded task through detailList's first entry.
        List<TaskDetailUpdateInfo> list = new ArrayList<>();
        // Any exception aborts the build; the catch below ends the screen and the list returned
        // holds only the rows added so far.
        try {
            TaskDetailUpdateInfo updateInfo = new TaskDetailUpdateInfo();
            // Every row carries ISD_ID 0, together with the ISM and STF ids copied from
            // detailList.get(0).
            updateInfo.setISD_ID(DEFAULT_ID);
            // If detailList is empty this first get throws IndexOutOfBoundsException, so the list
            // comes back empty and the activities are finished.
            updateInfo.setISD_ISM_ID(detailList.get(0).getISD_ISM_ID());
            updateInfo.setISD_STF_ID(detailList.get(0).getISD_STF_ID());
            updateInfo.setISD_ItemName(dataBinding.textView3.getText().toString());
            updateInfo.setISD_ItemValue(dataBinding.autoComplete1.getText().toString());
            // Sort numbers 1 to 9 follow the form order: customer, CT_ID, textView5, textView7,
            // region, target, place, and then the textView13 and textView15 values.
            updateInfo.setISD_Sort(1);
            updateInfo.setIDT_SysCateGoryControl(sysCategoryControl);
            list.add(updateInfo);
            updateInfo = new TaskDetailUpdateInfo();
            updateInfo.setISD_ID(DEFAULT_ID);
            updateInfo.setISD_ISM_ID(detailList.get(0).getISD_ISM_ID());
            updateInfo.setISD_STF_ID(detailList.get(0).getISD_STF_ID());
            // Row 2 has the fixed name "CT_ID" and carries customerId as a decimal string. It is
            // the stored CT_ID, or the unit that textView5 last matched; "0" if neither.
            updateInfo.setISD_ItemName("CT_ID");
            updateInfo.setISD_ItemValue("" + customerId);
            updateInfo.setISD_Sort(2);
            updateInfo.setIDT_SysCateGoryControl(sysCategoryControl);
            list.add(updateInfo);
            updateInfo = new TaskDetailUpdateInfo();
            updateInfo.setISD_ID(DEFAULT_ID);
            updateInfo.setISD_ISM_ID(detailList.get(0).getISD_ISM_ID());
            updateInfo.setISD_STF_ID(detailList.get(0).getISD_STF_ID());
            updateInfo.setISD_ItemName(dataBinding.textView4.getText().toString());
            updateInfo.setISD_ItemValue(dataBinding.textView5.getText().toString());
            updateInfo.setISD_Sort(3);
            updateInfo.setIDT_SysCateGoryControl(sysCategoryControl);
            list.add(updateInfo);
            updateInfo = new TaskDetailUpdateInfo();
            updateInfo.setISD_ID(DEFAULT_ID);
            updateInfo.setISD_ISM_ID(detailList.get(0).getISD_ISM_ID());
            updateInfo.setISD_STF_ID(detailList.get(0).getISD_STF_ID());
            updateInfo.setISD_ItemName(dataBinding.textView6.getText().toString());
            updateInfo.setISD_ItemValue(dataBinding.textView7.getText().toString());
            updateInfo.setISD_Sort(4);
            updateInfo.setIDT_SysCateGoryControl(sysCategoryControl);
            list.add(updateInfo);
            updateInfo = new TaskDetailUpdateInfo();
            updateInfo.setISD_ID(DEFAULT_ID);
            updateInfo.setISD_ISM_ID(detailList.get(0).getISD_ISM_ID());
            updateInfo.setISD_STF_ID(detailList.get(0).getISD_STF_ID());
            updateInfo.setISD_ItemName(dataBinding.textView8.getText().toString());
            updateInfo.setISD_ItemValue(dataBinding.autoComplete2.getText().toString());
            updateInfo.setISD_Sort(5);
            updateInfo.setIDT_SysCateGoryControl(sysCategoryControl);
            list.add(updateInfo);
            updateInfo = new TaskDetailUpdateInfo();
            updateInfo.setISD_ID(DEFAULT_ID);
            updateInfo.setISD_ISM_ID(detailList.get(0).getISD_ISM_ID());
            updateInfo.setISD_STF_ID(detailList.get(0).getISD_STF_ID());
            updateInfo.setISD_ItemName(dataBinding.textView9.getText().toString());
            updateInfo.setISD_ItemValue(dataBinding.autoComplete3.getText().toString());
            updateInfo.setISD_Sort(6);
            updateInfo.setIDT_SysCateGoryControl(sysCategoryControl);
            list.add(updateInfo);
            updateInfo = new TaskDetailUpdateInfo();
            updateInfo.setISD_ID(DEFAULT_ID);
            updateInfo.setISD_ISM_ID(detailList.get(0).getISD_ISM_ID());
            updateInfo.setISD_STF_ID(detailList.get(0).getISD_STF_ID());
            updateInfo.setISD_ItemName(dataBinding.textView10.getText().toString());
            updateInfo.setISD_ItemValue(dataBinding.textView11.getText().toString());
            updateInfo.setISD_Sort(7);
            updateInfo.setIDT_SysCateGoryControl(sysCategoryControl);
            list.add(updateInfo);
            updateInfo = new TaskDetailUpdateInfo();
            updateInfo.setISD_ID(DEFAULT_ID);
            updateInfo.setISD_ISM_ID(detailList.get(0).getISD_ISM_ID());
            updateInfo.setISD_STF_ID(detailList.get(0).getISD_STF_ID());
            updateInfo.setISD_ItemName(dataBinding.textView12.getText().toString());
            updateInfo.setISD_ItemValue(dataBinding.textView13.getText().toString());
            updateInfo.setISD_Sort(8);
            updateInfo.setIDT_SysCateGoryControl(sysCategoryControl);
            list.add(updateInfo);
            updateInfo = new TaskDetailUpdateInfo();
            updateInfo.setISD_ID(DEFAULT_ID);
            updateInfo.setISD_ISM_ID(detailList.get(0).getISD_ISM_ID());
            updateInfo.setISD_STF_ID(detailList.get(0).getISD_STF_ID());
            updateInfo.setISD_ItemName(dataBinding.textView14.getText().toString());
            updateInfo.setISD_ItemValue(dataBinding.textView15.getText().toString());
            updateInfo.setISD_Sort(9);
            updateInfo.setIDT_SysCateGoryControl(sysCategoryControl);
            list.add(updateInfo);
            // Each photo group gives exactly one row; an empty or null group gets its label and an
            // empty string, so rows 10 to 15 are always present.
            if (photos1 != null && photos1.size() > 0) {
                updateInfo = new TaskDetailUpdateInfo();
                updateInfo.setISD_ID(DEFAULT_ID);
                updateInfo.setISD_ISM_ID(detailList.get(0).getISD_ISM_ID());
                updateInfo.setISD_STF_ID(detailList.get(0).getISD_STF_ID());
                updateInfo.setISD_ItemName(dataBinding.textView17.getText().toString());
                StringBuilder stringBuilder = new StringBuilder();
                for (String s : photos1) {
                    stringBuilder.append(s).append(",");
                }
                updateInfo.setISD_ItemValue(stringBuilder.substring(0, stringBuilder.length() - 1));
                updateInfo.setISD_Sort(10);
            } else {
                updateInfo = new TaskDetailUpdateInfo();
                updateInfo.setISD_ID(DEFAULT_ID);
                updateInfo.setISD_ISM_ID(detailList.get(0).getISD_ISM_ID());
                updateInfo.setISD_STF_ID(detailList.get(0).getISD_STF_ID());
                updateInfo.setISD_ItemName(dataBinding.textView17.getText().toString());
                updateInfo.setISD_ItemValue("");
                updateInfo.setISD_Sort(10);
            }
            updateInfo.setIDT_SysCateGoryControl(sysCategoryControl);
            list.add(updateInfo);
            if (photos2 != null && photos2.size() > 0) {
                updateInfo = new TaskDetailUpdateInfo();
                updateInfo.setISD_ID(DEFAULT_ID);
                updateInfo.setISD_ISM_ID(detailList.get(0).getISD_ISM_ID());
                updateInfo.setISD_STF_ID(detailList.get(0).getISD_STF_ID());
                updateInfo.setISD_ItemName(dataBinding.textView18.getText().toString());
                StringBuilder stringBuilder = new StringBuilder();
                for (String s : photos2) {
                    stringBuilder.append(s).append(",");
                }
                updateInfo.setISD_ItemValue(stringBuilder.substring(0, stringBuilder.length() - 1));
                updateInfo.setISD_Sort(11);
            } else {
                updateInfo = new TaskDetailUpdateInfo();
                updateInfo.setISD_ID(DEFAULT_ID);
                updateInfo.setISD_ISM_ID(detailList.get(0).getISD_ISM_ID());
                updateInfo.setISD_STF_ID(detailList.get(0).getISD_STF_ID());
                updateInfo.setISD_ItemName(dataBinding.textView18.getText().toString());
                updateInfo.setISD_ItemValue("");
                updateInfo.setISD_Sort(11);
            }
            updateInfo.setIDT_SysCateGoryControl(sysCategoryControl);
            list.add(updateInfo);
            if (photos3 != null && photos3.size() > 0) {
                updateInfo = new TaskDetailUpdateInfo();
                updateInfo.setISD_ID(DEFAULT_ID);
                updateInfo.setISD_ISM_ID(detailList.get(0).getISD_ISM_ID());
                updateInfo.setISD_STF_ID(detailList.get(0).getISD_STF_ID());
                updateInfo.setISD_ItemName(dataBinding.textView19.getText().toString());
                StringBuilder stringBuilder = new StringBuilder();
                for (String s : photos3) {
                    stringBuilder.append(s).append(",");
                }
                updateInfo.setISD_ItemValue(stringBuilder.substring(0, stringBuilder.length() - 1));
                updateInfo.setISD_Sort(12);
            } else {
                updateInfo = new TaskDetailUpdateInfo();
                updateInfo.setISD_ID(DEFAULT_ID);
                updateInfo.setISD_ISM_ID(detailList.get(0).getISD_ISM_ID());
                updateInfo.setISD_STF_ID(detailList.get(0).getISD_STF_ID());
                updateInfo.setISD_ItemName(dataBinding.textView19.getText().toString());
                updateInfo.setISD_ItemValue("");
                updateInfo.setISD_Sort(12);
            }
            updateInfo.setIDT_SysCateGoryControl(sysCategoryControl);
            list.add(updateInfo);
            if (photos4 != null && photos4.size() > 0) {
                updateInfo = new TaskDetailUpdateInfo();
                updateInfo.setISD_ID(DEFAULT_ID);
                updateInfo.setISD_ISM_ID(detailList.get(0).getISD_ISM_ID());
                updateInfo.setISD_STF_ID(detailList.get(0).getISD_STF_ID());
                updateInfo.setISD_ItemName(dataBinding.textView20.getText().toString());
                StringBuilder stringBuilder = new StringBuilder();
                for (String s : photos4) {
                    stringBuilder.append(s).append(",");
                }
                updateInfo.setISD_ItemValue(stringBuilder.substring(0, stringBuilder.length() - 1));
                updateInfo.setISD_Sort(13);
            } else {
                updateInfo = new TaskDetailUpdateInfo();
                updateInfo.setISD_ID(DEFAULT_ID);
                updateInfo.setISD_ISM_ID(detailList.get(0).getISD_ISM_ID());
                updateInfo.setISD_STF_ID(detailList.get(0).getISD_STF_ID());
                updateInfo.setISD_ItemName(dataBinding.textView20.getText().toString());
                updateInfo.setISD_ItemValue("");
                updateInfo.setISD_Sort(13);
            }
            updateInfo.setIDT_SysCateGoryControl(sysCategoryControl);
            list.add(updateInfo);
            if (photos5 != null && photos5.size() > 0) {
                updateInfo = new TaskDetailUpdateInfo();
                updateInfo.setISD_ID(DEFAULT_ID);
                updateInfo.setISD_ISM_ID(detailList.get(0).getISD_ISM_ID());
                updateInfo.setISD_STF_ID(detailList.get(0).getISD_STF_ID());
                updateInfo.setISD_ItemName(dataBinding.textView21.getText().toString());
                StringBuilder stringBuilder = new StringBuilder();
                for (String s : photos5) {
                    stringBuilder.append(s).append(",");
                }
                updateInfo.setISD_ItemValue(stringBuilder.substring(0, stringBuilder.length() - 1));
                updateInfo.setISD_Sort(14);
            } else {
                updateInfo = new TaskDetailUpdateInfo();
                updateInfo.setISD_ID(DEFAULT_ID);
                updateInfo.setISD_ISM_ID(detailList.get(0).getISD_ISM_ID());
                updateInfo.setISD_STF_ID(detailList.get(0).getISD_STF_ID());
                updateInfo.setISD_ItemName(dataBinding.textView21.getText().toString());
                updateInfo.setISD_ItemValue("");
                updateInfo.setISD_Sort(14);
            }
            updateInfo.setIDT_SysCateGoryControl(sysCategoryControl);
            list.add(updateInfo);
            if (photos6 != null && photos6.size() > 0) {
                updateInfo = new TaskDetailUpdateInfo();
                updateInfo.setISD_ID(DEFAULT_ID);
                updateInfo.setISD_ISM_ID(detailList.get(0).getISD_ISM_ID());
                updateInfo.setISD_STF_ID(detailList.get(0).getISD_STF_ID());
                updateInfo.setISD_ItemName(dataBinding.textView22.getText().toString());
                StringBuilder stringBuilder = new StringBuilder();
                for (String s : photos6) {
                    stringBuilder.append(s).append(",");
                }
                updateInfo.setISD_ItemValue(stringBuilder.substring(0, stringBuilder.length() - 1));
                updateInfo.setISD_Sort(15);
                updateInfo.setIDT_SysCateGoryControl(sysCategoryControl);
                list.add(updateInfo);
            } else {
                updateInfo = new TaskDetailUpdateInfo();
                updateInfo.setISD_ID(DEFAULT_ID);
                updateInfo.setISD_ISM_ID(detailList.get(0).getISD_ISM_ID());
                updateInfo.setISD_STF_ID(detailList.get(0).getISD_STF_ID());
                updateInfo.setISD_ItemName(dataBinding.textView22.getText().toString());
                updateInfo.setISD_ItemValue("");
                updateInfo.setISD_Sort(15);
                updateInfo.setIDT_SysCateGoryControl(sysCategoryControl);
                list.add(updateInfo);
            }

            // Row 16 exists only when layout1 is visible, so the list has 15 or 16 rows.
            if (dataBinding.layout1.getVisibility() == View.VISIBLE) {
                updateInfo = new TaskDetailUpdateInfo();
                updateInfo.setISD_ID(DEFAULT_ID);
                updateInfo.setISD_ISM_ID(detailList.get(0).getISD_ISM_ID());
                updateInfo.setISD_STF_ID(detailList.get(0).getISD_STF_ID());
                updateInfo.setISD_ItemName(dataBinding.textView16.getText().toString());
                // Doubles are concatenated with Java's default formatting, so "Dept Hall", 30.5
                // and 114.25 give "Dept Hall$30.5$114.25"; with no fix yet both numbers read 0.0.
                updateInfo.setISD_ItemValue(dataBinding.textView1.getText().toString() + "$" + latitude + "$" + longitude);
                updateInfo.setISD_Sort(16);
                updateInfo.setIDT_SysCateGoryControl(sysCategoryControl);
                list.add(updateInfo);
            }
        } catch (Exception e) {
            // The toast is shown first, then TaskDetailActivity is finished through ActivityUtil,
            // and then the host activity if there is one.
            ToastUtils.showShort("数据错误！");
            ActivityUtil.getInstance().finishActivity(TaskDetailActivity.class);
            if (getActivity() != null) {
                getActivity().finish();
            }
            e.printStackTrace();
        }
        // On failure the caller still gets a list, possibly empty, and passes it on to
        // uploadPendingTasks.
        return list;
    }

    /**
     * An inner class, so each fix can write latitude, longitude and textView1 and can restart the
     * fragment's location service.
     */
    public class LocationReceiver extends BDAbstractLocationListener {
        /**
         * Callbacks with a null location, or after mapView is null, are ignored.
         */
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // 非空判断
            if (bdLocation != null && dataBinding.mapView != null) {
                String address;
                // Types 62 and 67 only show a toast and leave the stored coordinates and textView1
                // unchanged; every other type is treated as a candidate fix.
                switch (bdLocation.getLocType()) {
                    case 62:
                        address = "定位失败，无法获取任何有效定位依据";
                        ToastUtils.showShort(address);
                        break;
                    case 67:
                        address = "定位失败，请您检查您的网络状态";
                        ToastUtils.showShort(address);
                        break;
                    default:
                        // 得到相关信息
                        double lat = bdLocation.getLatitude();
                        double lng = bdLocation.getLongitude();
                        address = bdLocation.getLocationDescribe();
                        // A leading 在 character is removed, so "在X附近" is shown as "X附近".
                        if (!TextUtils.isEmpty(address) && address.startsWith("在")) {
                            address = address.substring(1);
                        }
                        // 位置有效则显示，否则重新定位
                        if (!(lat <= 0.0) && !(lng <= 0.0) && !TextUtils.isEmpty(address)) {
                            latitude = lat;
                            longitude = lng;
                            dataBinding.textView1.setText(address);
                            ViewUtils.moveMapTo(baiduMap, latitude, longitude);
                        } else {
                            // 停止当前定位后重新启动
                            if (locationService != null) {
                                // Unregistering and stopping before setting the field to null lets
                                // startLocation build a new service instead of returning early.
                                locationService.unregisterListener(locationReceiver);
                                locationService.stop();
                                locationService = null;
                            }
                            // Each unusable fix causes another restart, so this repeats until a
                            // usable fix arrives or the service is stopped elsewhere.
                            startLocation();
                        }
                        break;
                }
            }
        }
    }
}
