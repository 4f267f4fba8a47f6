/*
 * Runs a visit-report form for one customer. The form holds a customer name that looks up a unit
 * level, a date, visit-type and purpose choices, two photo grids, one content field and a located
 * address on a map. initView wires the adapters and listeners, loads customer territories when
 * editable and loads an existing task when taskId is positive, then asks for location permission.
 * handleAction(1) checks the inputs and computes sysCategory. It then starts one view-model
 * upload: photos first, then second photos, else the rows from buildTaskItems (new task) or
 * buildTaskDetails (loaded task). The observer and listener objects all receive this fragment, so
 * the public fields below are the state they share with it and with the location listener.
 */
package com.zenvira.tender.ui.task.v3;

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
import com.zenvira.tender.bean.CustomerTerListInfo;
import com.zenvira.tender.bean.TaskDetailUpdateInfo;
import com.zenvira.tender.bean.TaskItem;
import com.zenvira.tender.map.LocationService;
import com.zenvira.tender.ui.work.TaskDetailActivity;
import com.zenvira.tender.utils.CompressPhotoUtils;

import com.permissionx.guolindev.PermissionX;
import app.helper.TaskUiUtils;
import app.popup.PopupHelper;
import com.azhon.basic.base.BaseViewModel;
import com.azhon.basic.base.AddressCallback;
import app.util.ViewUtils;
import app.adapter.ImageGridAdapter;
import app.databinding.PrimaryCareMaintenanceFragmentBinding2;
import app.task.listener.TaskViewModel;
import app.task.listeners.PrimaryCareCheckedChangeListener;
import app.task.listeners.PrimaryCareDataObserver;
import app.task.listeners.PrimaryCareDataObserver2;
import app.task.listeners.PrimaryCareDataObserver3;
import app.task.listeners.PrimaryCareDatePickerListener;
import app.task.listeners.PrimaryCareDeleteListener;
import app.task.listeners.PrimaryCareDeletePhotoListener;
import app.task.listeners.PrimaryCareDraftTouchListener;
import app.task.listeners.PrimaryCareInfoObserver;
import app.task.listeners.PrimaryCareItemClickListener;
import app.task.listeners.PrimaryCareMapPermissionCallback;
import app.task.listeners.PrimaryCarePermissionCallback;
import app.task.listeners.PrimaryCarePhotoClickListener;
import app.task.listeners.PrimaryCarePhotoDeleteListener;
import app.task.listeners.PrimaryCarePhotoDeleteListener2;
import app.task.listeners.PrimaryCareTouchListener;
import app.task.listeners.PrimaryCareTypeChangeListener;
import app.task.listeners.PrimaryCareUploadObserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public class PrimaryCareMaintenanceFragmentV3 extends BaseFragment<TaskViewModel, PrimaryCareMaintenanceFragmentBinding2>
        implements AddressCallback {

    /**
     * Copied into STF_STS_ID of every row that buildTaskItems produces.
     */
    public int stsId;
    /**
     * A positive value makes initView set loading and request the stored detail; with 0 the form
     * starts empty.
     */
    public int taskId;
    /**
     * Passed to both photo adapters. When true, initView adds touch listeners and length limits
     * and loads territories. When false, it hides the bottom bar, locks the text inputs and
     * disables the date field.
     */
    public boolean editable;
    /**
     * Shown in the reject banner only when the form is editable and this text is non-empty.
     */
    public String rejectReason;
    /**
     * Passed together with stfId and itemId to loadCustomerTerritories in the editable branch of
     * initView.
     */
    public int ismId;
    public int stfId;
    /**
     * Written as ISD_ID into every row that buildTaskDetails builds.
     */
    public static final int DEFAULT_ID = 0;
    public int itemId;
    /**
     * buildTaskDetails reads the ISM and STF ids from index 0, so it needs at least one entry.
     * showError also uses the emptiness of this list to decide between an error view and a toast.
     */
    public List<TaskDetailUpdateInfo> taskDetails = new ArrayList<>();
    /**
     * Holds the new-customer-list and negotiation-content fields. They are locked when not
     * editable, and ViewUtils.resetInputs runs over them before actions 0 and 1.
     */
    public List<MyAutoCompleteTextView> inputViews = new ArrayList<>();
    /**
     * Matched by exact customer name in the name watcher and in action 2. Because neither loop
     * breaks, the last unit with a matching name decides the values.
     */
    public List<CustomerTerListInfo.ResearchUnitBean> researchUnits = new ArrayList<>();
    /**
     * Stays 0 until a typed name matches a research unit. It is sent as the CT_ID row with sort 2
     * by both row builders.
     */
    public int selectedCtId;
    /**
     * Set only in action 1 to 1 or 2, and stamped on every row that either builder creates. It
     * must therefore be computed before buildTaskItems or buildTaskDetails runs.
     */
    public int sysCategory;
    /**
     * Filled either by MapLocationListener or by a place picked on the map screen. The two are
     * appended after the address in the location row.
     */
    public double latitude;
    public double longitude;
    /**
     * Only the value 1 enforces the required-field checks in action 1. With any other value every
     * check is skipped, and sysCategory reflects whether the form happens to be complete.
     */
    public int mode;
    /**
     * Set to true in initView when taskId is positive. In action 1 it selects the update path
     * (filtered photo lists, buildTaskDetails) instead of the new-task path. In showError it
     * allows the error view.
     */
    public boolean loading;

    /**
     * Displays photoList. onActivityResult appends picked images to photoList and then notifies
     * this adapter.
     */
    public ImageGridAdapter photoAdapter;
    /**
     * A snapshot of photoList taken at submit time. The validation checks and the row builders use
     * this snapshot.
     */
    public ArrayList<String> photoPaths = new ArrayList<>();
    /**
     * The entries of photoPaths not starting with "http". Only these are uploaded when an existing
     * task is being updated.
     */
    public ArrayList<String> uploadPhotoPaths = new ArrayList<>();
    public ArrayList<String> photoList = new ArrayList<>();

    /**
     * The same three-list arrangement as the first grid, used only while layoutSecondPhotos is
     * visible.
     */
    public ImageGridAdapter secondPhotoAdapter;
    public ArrayList<String> secondPhotoPaths = new ArrayList<>();
    public ArrayList<String> secondUploadPaths = new ArrayList<>();
    public ArrayList<String> secondPhotoList = new ArrayList<>();


    /**
     * The map from the binding's MapView. Both a live fix and a picked place recenter it.
     */
    public BaiduMap baiduMap;
    /**
     * Created lazily by startLocating and nulled by MapLocationListener when a fix is unusable, so
     * that a fresh service is started.
     */
    public LocationService locationService;
    public MapLocationListener locationListener;
    public List<String> tabTitles = new ArrayList<>();


    /**
     * Framework-required no-argument constructor. A fragment recreated this way keeps all
     * defaults: editable false, taskId 0 and mode 0. It therefore opens read-only, loads no detail
     * and enforces no checks.
     */
    @Keep
    public PrimaryCareMaintenanceFragmentV3() {

    }

    /**
     * Only stores the arguments. None of them is read until initView runs.
     */
    public PrimaryCareMaintenanceFragmentV3(int stsId, int taskId, boolean editable, int ismId, int stfId,
                                            int itemId, String rejectReason, int mode) {
        this.stsId = stsId;
        this.taskId = taskId;
        this.editable = editable;
        this.ismId = ismId;
        this.stfId = stfId;
        this.itemId = itemId;
        this.rejectReason = rejectReason;
        this.mode = mode;
    }


    @Override
    public int onCreate() {
        // The layout whose binding class supplies every dataBinding view used below.
        return R.layout.fragment_primary_care_maintenance_v3;
    }

    /**
     * Registers five observers with this fragment as lifecycle owner, so they stop delivering once
     * it is destroyed. Each observer gets the fragment itself, letting it read and write the
     * shared fields.
     */
    @Override
    public void initObservableData() {
        viewModel.uploadPathsData.observe(this, new PrimaryCareDataObserver2(this));
        viewModel.pendingUploadData.observe(this, new PrimaryCareDataObserver3(this));
        viewModel.successData.observe(this, new PrimaryCareUploadObserver(this));
        viewModel.customerTerData.observe(this, new PrimaryCareInfoObserver(this));
        viewModel.updateDetailData.observe(this, new PrimaryCareDataObserver(this));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {
        // Exposes the fragment to binding expressions in the layout.
        dataBinding.setFragment(this);

        // The order here (new-customer list, then negotiation content) matches the order of
        // tabTitles added below.
        inputViews.add(dataBinding.etNewCustomerList);
        inputViews.add(dataBinding.etNegotiationContent);

        tabTitles.add("拓新名单");
        tabTitles.add("洽谈内容");

        // Three-column grid. Nested scrolling is turned off so the grid scrolls with the
        // surrounding page instead of on its own.
        dataBinding.rvPhotos.setLayoutManager(new GridLayoutManager(getContext(), 3));
        dataBinding.rvPhotos.setNestedScrollingEnabled(false);
        // Built with the editable flag, so a read-only form also gets a read-only photo grid.
        photoAdapter = new ImageGridAdapter(photoList, editable);
        dataBinding.rvPhotos.setAdapter(photoAdapter);
        photoAdapter.clickListener = new PrimaryCarePhotoClickListener(this);
        photoAdapter.deleteListener = new PrimaryCareDeleteListener(this);
        photoAdapter.longClickListener = new PrimaryCareDeletePhotoListener(this);

        // The second grid has the same setup, but different click, delete and long-click handlers.
        dataBinding.rvSecondPhotos.setLayoutManager(new GridLayoutManager(getContext(), 3));
        dataBinding.rvSecondPhotos.setNestedScrollingEnabled(false);
        secondPhotoAdapter = new ImageGridAdapter(secondPhotoList, editable);
        dataBinding.rvSecondPhotos.setAdapter(secondPhotoAdapter);
        secondPhotoAdapter.clickListener = new PrimaryCareItemClickListener(this);
        secondPhotoAdapter.deleteListener = new PrimaryCarePhotoDeleteListener(this);
        secondPhotoAdapter.longClickListener = new PrimaryCarePhotoDeleteListener2(this);
        // The map shows the my-location layer at zoom 17; onDestroy turns the layer off again.
        baiduMap = dataBinding.mapView.getMap();
        baiduMap.setMyLocationEnabled(true);
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        baiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(17));

        // These three listeners are attached in both modes. Read-only mode later disables only the
        // date view, not the two radio groups.
        dataBinding.tvDate.setOnClickListener(new PrimaryCareDatePickerListener(this));
        dataBinding.rgVisitType.setOnCheckedChangeListener(new PrimaryCareTypeChangeListener(this));
        dataBinding.rgPurpose.setOnCheckedChangeListener(new PrimaryCareCheckedChangeListener(this));

        if (editable) {
            dataBinding.etNewCustomerList.setOnTouchListener(new PrimaryCareTouchListener(this));
            dataBinding.etNegotiationContent.setOnTouchListener(new PrimaryCareDraftTouchListener(this));
            // Caps input at 200 characters for the new-customer list and 500 for negotiation
            // content.
            dataBinding.etNewCustomerList.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            dataBinding.etNegotiationContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(500)});
            // Territory data is requested only when editable, so researchUnits stays empty in
            // read-only mode and the name lookups find nothing.
            viewModel.loadCustomerTerritories(ismId, stfId, itemId);
            // Runs after every edit of the customer name and compares the whole text against each
            // unit name. Typing "AB" when only "ABC" exists changes nothing and keeps the previous
            // unit level and selectedCtId. Completing the text to "ABC" fills both from that unit.
            dataBinding.etCustomerName.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    for (int i = 0; i < researchUnits.size(); i++) {
                        if ((dataBinding.etCustomerName.getText().toString()).equals(researchUnits.get(i).getCT_Name())) {
                            dataBinding.tvUnitLevel.setText(researchUnits.get(i).getCTC_UnitLevel());
                            selectedCtId = researchUnits.get(i).getCT_ID();
                        }
                    }
                }
            });
            // Shows the reject banner only for an editable form with a non-empty reason, with the
            // reason appended after a fixed prefix.
            if (!TextUtils.isEmpty(rejectReason)) {
                dataBinding.layoutReject.setVisibility(View.VISIBLE);
                TaskUiUtils.appendAndSetText(TaskUiUtils.newBuilderWith("驳回内容："), rejectReason,
                        dataBinding.tvRejectReason);
            }
        } else {
            // Read-only mode hides the submit bar, so handleAction(1) is not offered to the user.
            dataBinding.includeBottom.layoutBottom.setVisibility(View.GONE);
            ViewUtils.lockInputs(inputViews);
            dataBinding.tvDate.setEnabled(false);
        }

        // The loading layout covers the content area until the detail arrives or showError swaps
        // it for an error view.
        if (taskId > 0) {
            loading = true;
            showLoadingLayout(dataBinding.layoutContent, null);
            viewModel.loadTaskDetailUpdate(taskId);
        }

        // Only fine and coarse location go into the set, so the request below asks for exactly
        // these two.
        String[] locationPermissions = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
        ArrayList<String> permissionList = new ArrayList<>(Arrays.asList(locationPermissions));
        HashSet<String> normalPermissions = new HashSet<>(permissionList);
        HashSet<String> skippedPermissions = new HashSet<>();
        boolean requireBackgroundLocation;
        // Background location is kept apart from the normal permissions depending on the SDK level
        if (normalPermissions.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
            int sdkInt = Build.VERSION.SDK_INT;
            int targetSdkVersion = (getContext() != null ? getContext().getApplicationInfo()
                    : ((Activity) null).getApplicationInfo()).targetSdkVersion;
            if (sdkInt >= 30 && targetSdkVersion >= 30) {
                normalPermissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                requireBackgroundLocation = true;
            } else {
                if (sdkInt < 29) {
                    normalPermissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                    skippedPermissions.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                }
                requireBackgroundLocation = false;
            }
        } else {
            requireBackgroundLocation = false;
        }
        // Startup requests use PrimaryCarePermissionCallback (locate a new task, close on denial),
        // while handleAction(0) passes the map callback, so the two entry points react differently.
        PermissionX.init(this).permissions(new ArrayList<String>(normalPermissions))
                .request(new PrimaryCarePermissionCallback(this));
    }

    /**
     * Scoped to this fragment through ViewModelProvider(this), so the LiveData observed in
     * initObservableData belongs to this fragment's instance.
     */
    @Override
    public TaskViewModel initViewModel() {
        return new ViewModelProvider(this).get(TaskViewModel.class);
    }

    // 0: request location, 1: validate and upload, 2: show the money level popup
    public void handleAction(int action) {
        switch (action) {
            case 0:
                // Each action that reads or submits the text fields first runs
                // ViewUtils.resetInputs on them.
                ViewUtils.resetInputs(inputViews);

                String[] locationPermissions = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
                ArrayList<String> permissionList = new ArrayList<>(Arrays.asList(locationPermissions));
                HashSet<String> normalPermissions = new HashSet<>(permissionList);
                HashSet<String> skippedPermissions = new HashSet<>();
                boolean requireBackgroundLocation;
                if (normalPermissions.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    int targetSdkVersion = (getContext() != null ? getContext().getApplicationInfo()
                            : ((Activity) null).getApplicationInfo()).targetSdkVersion;
                    if (sdkInt >= 30 && targetSdkVersion >= 30) {
                        normalPermissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                        requireBackgroundLocation = true;
                    } else {
                        if (sdkInt < 29) {
                            normalPermissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                            skippedPermissions.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                        }
                        requireBackgroundLocation = false;
                    }
                } else {
                    requireBackgroundLocation = false;
                }

                // Same two permissions as at startup, but handled by
                // PrimaryCareMapPermissionCallback instead of the startup callback.
                PermissionX.init(this).permissions(new ArrayList<String>(normalPermissions))
                        .request(new PrimaryCareMapPermissionCallback(this));
                break;
            case 1:
                ViewUtils.resetInputs(inputViews);
                // A tap arriving too soon after the previous one is dropped, so one press cannot
                // start two uploads.
                if (!Utils.isFastDoubleClick()) {
                    // Without a network, only a toast is shown and nothing is validated or sent.
                    if (NetCheckUtil.checkNet(getContext())) {
                        // jtLevel is read from the customer name field, and the mode 1 checks
                        // treat it as the customer selection.
                        String jtLevel = dataBinding.etCustomerName.getText().toString();
                        String date = dataBinding.tvDate.getText().toString();
                        String et5 = dataBinding.etNewCustomerList.getText().toString();
                        String et6 = dataBinding.etNegotiationContent.getText().toString();
                        String tips = null;
                        // The checks run in a fixed order: name, date, photos, second photos,
                        // content, location. The first failure sets tips, which is shown at the
                        // bottom. Every check is gated by mode == 1.
                        if (mode == 1 && TextUtils.isEmpty(jtLevel)) {
                            tips = TaskUiUtils.newBuilderWith("请选择").append(dataBinding.tvCustomerNameLabel.getText().toString()).toString();
                        } else if (mode == 1 && TextUtils.isEmpty(date)) {
                            tips = TaskUiUtils.newBuilderWith("请选择").append(dataBinding.tvDateLabel.getText().toString()).toString();
                        } else {
                            // photoList is snapshotted here, after the name and date checks, so
                            // both the photo check and the later filtering work on the same copy.
                            photoPaths.clear();
                            photoPaths.addAll(photoList);
                            if (mode == 1 && photoPaths.isEmpty()) {
                                tips = TaskUiUtils.newBuilderWith("请上传").append(dataBinding.tvPhotoLabel.getText().toString()).toString();
                            } else {
                                // The second-photo check applies only while that section is
                                // visible. It shows its own toast and returns instead of falling
                                // through to the shared toast.
                                if (dataBinding.layoutSecondPhotos.getVisibility() == View.VISIBLE) {
                                    secondPhotoPaths.clear();
                                    secondPhotoPaths.addAll(secondPhotoList);
                                    if (mode == 1 && secondPhotoPaths.isEmpty()) {
                                        tips = TaskUiUtils.newBuilderWith("请上传").append(dataBinding.tvSecondPhotoLabel.getText().toString()).toString();
                                        ToastUtils.showShort(tips);
                                        return;
                                    }
                                }
                                // Both content checks use tvContentLabel as the label. The
                                // new-customer list is tested first and the negotiation content
                                // only when the list field is hidden.
                                if (mode == 1 && dataBinding.etNewCustomerList.getVisibility() == View.VISIBLE &&
                                        TextUtils.isEmpty(et5)) {
                                    tips = "请填写" + dataBinding.tvContentLabel.getText();
                                } else if (mode == 1 && dataBinding.etNegotiationContent.getVisibility() == View.VISIBLE &&
                                        TextUtils.isEmpty(et6)) {
                                    tips = "请填写" + dataBinding.tvContentLabel.getText();
                                } else if (mode == 1 && dataBinding.layoutLocation.getVisibility() == View.VISIBLE &&
                                        TaskUiUtils.isViewTextEmpty(dataBinding.tvLocation)) {
                                    tips = TaskUiUtils.newBuilderWith("请添加").append(dataBinding.tvLocationLabel.getText().toString()).toString();
                                } else {
                                    // A path beginning with "http" counts as already on the
                                    // server. For photoPaths holding one such path and one local
                                    // file path, only the local file path ends up in
                                    // uploadPhotoPaths.
                                    uploadPhotoPaths.clear();
                                    if (photoPaths.size() > 0) {
                                        for (String path : photoPaths) {
                                            if (!path.startsWith("http")) {
                                                uploadPhotoPaths.add(path);
                                            }
                                        }
                                    }
                                    secondUploadPaths.clear();
                                    if (secondPhotoPaths.size() > 0) {
                                        for (String path : secondPhotoPaths) {
                                            if (!path.startsWith("http")) {
                                                secondUploadPaths.add(path);
                                            }
                                        }
                                    }
                                    // In mode 1 the value is always 1, because reaching this point
                                    // means every check passed. In other modes it is 1 only when
                                    // name, date, visible content fields, photos and visible
                                    // second photos are all filled; location plays no part. For
                                    // example, mode 0 with everything filled except photos gives
                                    // 2.
                                    sysCategory = mode == 1 || (!TextUtils.isEmpty(jtLevel) &&
                                            !TextUtils.isEmpty(date) &&
                                            !(dataBinding.etNewCustomerList.getVisibility() == View.VISIBLE &&
                                                    TextUtils.isEmpty(et5)) &&
                                            !(dataBinding.etNegotiationContent.getVisibility() == View.VISIBLE &&
                                                    TextUtils.isEmpty(et6)) && !photoPaths.isEmpty() &&
                                            !(dataBinding.layoutSecondPhotos.getVisibility() == View.VISIBLE &&
                                                    secondPhotoPaths.isEmpty()))
                                            ? 1 : 2;
                                    // The dialog opens before any request. Only one request starts
                                    // here, with photos preferred over second photos and second
                                    // photos over the rows.
                                    showDialog("任务上传中...");
                                    // A loaded task sends only the local paths filtered above. A
                                    // new task sends the full photo lists and builds rows with
                                    // stsId.
                                    if (loading) {
                                        if (uploadPhotoPaths.size() > 0) {
                                            viewModel.uploadPhotos(uploadPhotoPaths);
                                        } else if (secondUploadPaths.size() > 0) {
                                            viewModel.uploadSignatures(secondUploadPaths);
                                        } else {
                                            viewModel.uploadPendingTasks(buildTaskDetails(photoPaths, secondPhotoPaths), true);
                                        }
                                    } else {
                                        if (photoPaths.size() > 0) {
                                            viewModel.uploadPhotos(photoPaths);
                                        } else if (secondPhotoPaths.size() > 0) {
                                            viewModel.uploadSignatures(secondPhotoPaths);
                                        } else {
                                            viewModel.uploadTasks(buildTaskItems(stsId, photoPaths, secondPhotoPaths), true);
                                        }
                                    }
                                    // Returning here skips the toast below, which is reached only
                                    // when a check failed and set tips.
                                    return;
                                }
                            }
                        }
                        ToastUtils.showShort(tips);
                    } else {
                        ToastUtils.showShort("当前网络不可用");
                    }
                }
                break;
            case 2:
                // Finds the money level of the unit whose name equals the typed name, with the
                // last match winning. If there is no match or the level is empty, no popup
                // appears.
                String jsjl = "";
                for (int i = 0; i < researchUnits.size(); i++) {
                    if ((dataBinding.etCustomerName.getText().toString())
                            .equals(researchUnits.get(i).getCT_Name())) {
                        jsjl = researchUnits.get(i).getCTC_MoneyLever();
                    }
                }
                if (!TextUtils.isEmpty(jsjl)) {
                    ArrayList<String> strings = new ArrayList<>();
                    strings.add(jsjl);
                    // The popup shows a single entry, anchored to the unit-level label.
                    PopupHelper.showFixedPopup(strings, dataBinding.tvUnitLevelLabel);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Rows 1 to 8 are always built in a fixed order. Each addTaskAndCreate call takes the row just
     * filled and returns the next row object to fill. Row 9 holds the first photos, row 10 the
     * second photos when visible, and then come the content row and the location row. Sorts after
     * 9 shift with visibility: content is 11 when the second photos are visible and 10 otherwise,
     * and location takes the next number.
     */
    public final List<TaskItem> buildTaskItems(int stsId, List<String> photoList, List<String> secondPhotoList) {
        List<TaskItem> taskItems = new ArrayList<>();
        TaskItem taskItem = new TaskItem();
        taskItem.setSTF_STS_ID(stsId);
        TaskUiUtils.setTaskNameFromView(dataBinding.tvCustomerNameLabel, taskItem);
        // The customer name row has sort 1. The following row records selectedCtId under the item
        // name CT_ID with sort 2.
        TaskUiUtils.setTaskValueAndSort(dataBinding.etCustomerName, taskItem, 1);

        TaskItem taskItem2 = TaskUiUtils.addTaskAndCreate(sysCategory, taskItem, taskItems, taskItem);
        TaskUiUtils.appendIntAndSetTask(TaskUiUtils.setTaskIdNameNewBuilder(stsId,
                taskItem2, "CT_ID"), selectedCtId, "", taskItem2, 2);

        TaskItem taskItem3 = TaskUiUtils.addTaskAndCreate(sysCategory, taskItem2, taskItems, taskItem2);
        taskItem3.setSTF_STS_ID(stsId);
        // Unit level row with sort 3, taking its value from the text the name watcher filled in.
        TaskUiUtils.setTaskNameFromView(dataBinding.tvUnitLevelLabel, taskItem3);
        TaskUiUtils.setTaskValueAndSort(dataBinding.tvUnitLevel, taskItem3, 3);

        TaskItem taskItem4 = TaskUiUtils.addTaskAndCreate(sysCategory, taskItem3, taskItems, taskItem3);
        taskItem4.setSTF_STS_ID(stsId);
        TaskUiUtils.setTaskNameFromView(dataBinding.tvFourthLabel, taskItem4);
        TaskUiUtils.setTaskValueAndSort(dataBinding.tvFourthValue, taskItem4, 4);

        TaskItem taskItem5 = TaskUiUtils.addTaskAndCreate(sysCategory, taskItem4, taskItems, taskItem4);
        taskItem5.setSTF_STS_ID(stsId);
        TaskUiUtils.setTaskNameFromView(dataBinding.tvFifthLabel, taskItem5);
        TaskUiUtils.setTaskValueAndSort(dataBinding.tvFifthValue, taskItem5, 5);

        TaskItem taskItem6 = TaskUiUtils.addTaskAndCreate(sysCategory, taskItem5, taskItems, taskItem5);
        taskItem6.setSTF_STS_ID(stsId);
        TaskUiUtils.setTaskNameFromView(dataBinding.tvDateLabel, taskItem6);
        TaskUiUtils.setTaskValueAndSort(dataBinding.tvDate, taskItem6, 6);

        TaskItem taskItem7 = TaskUiUtils.addTaskAndCreate(sysCategory, taskItem6, taskItems, taskItem6);
        taskItem7.setSTF_STS_ID(stsId);
        TaskUiUtils.setTaskNameFromView(dataBinding.tvVisitTypeLabel, taskItem7);
        String t7 = null;
        // The checked visit-type button is mapped to fixed text. With no button checked, the value
        // is null.
        switch (dataBinding.rgVisitType.getCheckedRadioButtonId()) {
            case R.id.rb1:
                t7 = "拜访";
                break;
            case R.id.rb2:
                t7 = "电话";
                break;
            case R.id.rb3:
                t7 = "微信";
                break;
            default:
                break;
        }
        TaskUiUtils.setTaskValue(taskItem7, t7, 7);

        TaskItem taskItem8 = TaskUiUtils.addTaskAndCreate(sysCategory, taskItem7, taskItems, taskItem7);
        taskItem8.setSTF_STS_ID(stsId);
        TaskUiUtils.setTaskNameFromView(dataBinding.tvPurposeLabel, taskItem8);
        String t8 = null;
        // Purpose is mapped the same way from rb5 to rb7, with null when nothing is checked.
        switch (dataBinding.rgPurpose.getCheckedRadioButtonId()) {
            case R.id.rb5:
                t8 = "调研";
                break;
            case R.id.rb6:
                t8 = "拓新";
                break;
            case R.id.rb7:
                t8 = "洽谈";
                break;
            default:
                break;
        }
        TaskUiUtils.setTaskValue(taskItem8, t8, 8);
        // Row 8 is added with addTaskWithCategory, not addTaskAndCreate, because no further
        // chained row follows. The remaining rows are created one by one.
        TaskUiUtils.addTaskWithCategory(sysCategory, taskItem8, taskItems, taskItem8);

        // The starting sort for the content row. It is raised to 11 below when a second-photo row
        // takes 10.
        int sort = 10;
        // The first photos are joined with commas under sort 9. An empty or null list still adds
        // the row, with an empty value, so sort 9 is always present.
        if (photoList != null && photoList.size() > 0) {
            TaskItem taskItem9 = new TaskItem();
            taskItem9.setSTF_STS_ID(stsId);
            StringBuilder s = TaskUiUtils.setTaskNameNewBuilder(dataBinding.tvPhotoLabel, taskItem9);
            for (String url : photoList) {
                TaskUiUtils.appendConcat(url, ",", s);
            }
            TaskUiUtils.setTaskValueSubstring(s, 1, 0, taskItem9, 9);
            TaskUiUtils.addTaskWithCategory(sysCategory, taskItem9, taskItems, taskItem9);
        } else {
            TaskItem taskItem9 = new TaskItem();
            taskItem9.setSTF_STS_ID(stsId);
            TaskUiUtils.setTaskNameValueSort(dataBinding.tvPhotoLabel, taskItem9, "", 9);
            TaskUiUtils.addTaskWithCategory(sysCategory, taskItem9, taskItems, taskItem9);
        }

        // The second-photo row exists only while its section is visible, and it is added even when
        // no photo was chosen.
        if (dataBinding.layoutSecondPhotos.getVisibility() == View.VISIBLE) {
            if (secondPhotoList != null && secondPhotoList.size() > 0) {
                TaskItem taskItem10 = new TaskItem();
                taskItem10.setSTF_STS_ID(stsId);
                StringBuilder s = TaskUiUtils.setTaskNameNewBuilder(dataBinding.tvSecondPhotoLabel, taskItem10);
                for (String url : secondPhotoList) {
                    TaskUiUtils.appendConcat(url, ",", s);
                }
                TaskUiUtils.setTaskValueSubstring(s, 1, 0, taskItem10, 10);
                TaskUiUtils.addTaskWithCategory(sysCategory, taskItem10, taskItems, taskItem10);
            } else {
                TaskItem taskItem10 = new TaskItem();
                taskItem10.setSTF_STS_ID(stsId);
                TaskUiUtils.setTaskNameValueSort(dataBinding.tvSecondPhotoLabel, taskItem10, "", 10);
                TaskUiUtils.addTaskWithCategory(sysCategory, taskItem10, taskItems, taskItem10);
            }

            sort = 11;
        }

        // Only one content row is sent. The new-customer list wins when both fields are visible.
        if (dataBinding.etNewCustomerList.getVisibility() == View.VISIBLE) {
            TaskItem taskItem11 = new TaskItem();
            taskItem11.setSTF_STS_ID(stsId);
            TaskUiUtils.setTaskNameFromView(dataBinding.tvContentLabel, taskItem11);
            taskItem11.setSTF_ISD_ItemValue(dataBinding.etNewCustomerList.getText().toString());
            // The post-increment leaves sort one past the content row, so the location row follows
            // directly. Without a content row, location takes the content row's number.
            taskItem11.setSTF_Sort(sort++);
            TaskUiUtils.addTaskWithCategory(sysCategory, taskItem11, taskItems, taskItem11);
        } else if (dataBinding.etNegotiationContent.getVisibility() == View.VISIBLE) {
            TaskItem taskItem11 = new TaskItem();
            taskItem11.setSTF_STS_ID(stsId);
            TaskUiUtils.setTaskNameFromView(dataBinding.tvContentLabel, taskItem11);
            taskItem11.setSTF_ISD_ItemValue(dataBinding.etNegotiationContent.getText().toString());
            taskItem11.setSTF_Sort(sort++);
            TaskUiUtils.addTaskWithCategory(sysCategory, taskItem11, taskItems, taskItem11);
        }

        // The location value is the displayed address, latitude and longitude joined with "$"
        // separators, using the fields the location listener or map picker last set.
        if (dataBinding.layoutLocation.getVisibility() == View.VISIBLE) {
            TaskItem taskItem12 = new TaskItem();
            taskItem12.setSTF_STS_ID(stsId);
            StringBuilder s = TaskUiUtils.setTaskNameNewBuilder(dataBinding.tvLocationLabel, taskItem12);
            TaskUiUtils.appendViewTextAndSuffix(dataBinding.tvLocation, s, "$");
            TaskUiUtils.appendDoubleToTaskValue(s.append(latitude).append("$"), longitude,
                    taskItem12, sort);
            TaskUiUtils.addTaskWithCategory(sysCategory, taskItem12, taskItems, taskItem12);
        }

        return taskItems;
    }


    /**
     * Builds the same row layout as buildTaskItems, as TaskDetailUpdateInfo objects for an
     * existing task. Each row gets ISD_ID DEFAULT_ID and the ISM and STF ids of taskDetails[0].
     * Any exception ends the try block early, and the list built up to that point is returned.
     */
    public final List<TaskDetailUpdateInfo> buildTaskDetails(List<String> photoList, List<String> secondPhotoList) {
        List<TaskDetailUpdateInfo> taskDetails1 = new ArrayList<>();
        try {
            TaskDetailUpdateInfo taskItem = new TaskDetailUpdateInfo();
            taskItem.setISD_ID(DEFAULT_ID);
            // Throws when taskDetails is empty. The catch block below then shows an error and
            // closes the screens.
            taskItem.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
            taskItem.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());
            taskItem.setISD_ItemName(dataBinding.tvCustomerNameLabel.getText().toString());
            taskItem.setISD_ItemValue(dataBinding.etCustomerName.getText().toString());
            taskItem.setISD_Sort(1);
            taskItem.setIDT_SysCateGoryControl(sysCategory);
            taskDetails1.add(taskItem);

            TaskDetailUpdateInfo taskItem2 = new TaskDetailUpdateInfo();
            taskItem2.setISD_ID(DEFAULT_ID);
            taskItem2.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
            taskItem2.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());
            taskItem2.setISD_ItemName("CT_ID");
            // The id is sent as text, so an unmatched customer is sent as "0".
            taskItem2.setISD_ItemValue(selectedCtId + "");
            taskItem2.setISD_Sort(2);
            taskItem2.setIDT_SysCateGoryControl(sysCategory);
            taskDetails1.add(taskItem2);

            TaskDetailUpdateInfo taskItem3 = new TaskDetailUpdateInfo();
            taskItem3.setISD_ID(DEFAULT_ID);
            taskItem3.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
            taskItem3.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());
            taskItem3.setISD_ItemName(dataBinding.tvUnitLevelLabel.getText().toString());
            taskItem3.setISD_ItemValue(dataBinding.tvUnitLevel.getText().toString());
            taskItem3.setISD_Sort(3);
            taskItem3.setIDT_SysCateGoryControl(sysCategory);
            taskDetails1.add(taskItem3);

            TaskDetailUpdateInfo taskItem4 = new TaskDetailUpdateInfo();
            taskItem4.setISD_ID(DEFAULT_ID);
            taskItem4.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
            taskItem4.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());
            taskItem4.setISD_ItemName(dataBinding.tvFourthLabel.getText().toString());
            taskItem4.setISD_ItemValue(dataBinding.tvFourthValue.getText().toString());
            taskItem4.setISD_Sort(4);
            taskItem4.setIDT_SysCateGoryControl(sysCategory);
            taskDetails1.add(taskItem4);

            TaskDetailUpdateInfo taskItem5 = new TaskDetailUpdateInfo();
            taskItem5.setISD_ID(DEFAULT_ID);
            taskItem5.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
            taskItem5.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());
            taskItem5.setISD_ItemName(dataBinding.tvFifthLabel.getText().toString());
            taskItem5.setISD_ItemValue(dataBinding.tvFifthValue.getText().toString());
            taskItem5.setISD_Sort(5);
            taskItem5.setIDT_SysCateGoryControl(sysCategory);
            taskDetails1.add(taskItem5);

            TaskDetailUpdateInfo taskItem6 = new TaskDetailUpdateInfo();
            taskItem6.setISD_ID(DEFAULT_ID);
            taskItem6.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
            taskItem6.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());
            taskItem6.setISD_ItemName(dataBinding.tvDateLabel.getText().toString());
            taskItem6.setISD_ItemValue(dataBinding.tvDate.getText().toString());
            taskItem6.setISD_Sort(6);
            taskItem6.setIDT_SysCateGoryControl(sysCategory);
            taskDetails1.add(taskItem6);

            TaskDetailUpdateInfo taskItem7 = new TaskDetailUpdateInfo();
            taskItem7.setISD_ID(DEFAULT_ID);
            taskItem7.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
            taskItem7.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());
            taskItem7.setISD_ItemName(dataBinding.tvVisitTypeLabel.getText().toString());
            String t7 = null;
            // The same radio-to-text mapping as in buildTaskItems, giving null when nothing is
            // checked.
            switch (dataBinding.rgVisitType.getCheckedRadioButtonId()) {
                case R.id.rb1:
                    t7 = "拜访";
                    break;
                case R.id.rb2:
                    t7 = "电话";
                    break;
                case R.id.rb3:
                    t7 = "微信";
                    break;
                default:
                    break;
            }
            taskItem7.setISD_ItemValue(t7);
            taskItem7.setISD_Sort(7);
            taskItem7.setIDT_SysCateGoryControl(sysCategory);
            taskDetails1.add(taskItem7);

            TaskDetailUpdateInfo taskItem8 = new TaskDetailUpdateInfo();
            taskItem8.setISD_ID(DEFAULT_ID);
            taskItem8.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
            taskItem8.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());
            taskItem8.setISD_ItemName(dataBinding.tvPurposeLabel.getText().toString());
            String t8 = null;
            switch (dataBinding.rgPurpose.getCheckedRadioButtonId()) {
                case R.id.rb5:
                    t8 = "调研";
                    break;
                case R.id.rb6:
                    t8 = "拓新";
                    break;
                case R.id.rb7:
                    t8 = "洽谈";
                    break;
                default:
                    break;
            }
            taskItem8.setISD_ItemValue(t8);
            taskItem8.setISD_Sort(8);
            taskItem8.setIDT_SysCateGoryControl(sysCategory);
            taskDetails1.add(taskItem8);

            // The first-photo row is always present with sort 9, holding either the joined paths
            // or an empty value.
            if (photoList != null && photoList.size() > 0) {
                TaskDetailUpdateInfo taskItem9 = new TaskDetailUpdateInfo();
                taskItem9.setISD_ID(DEFAULT_ID);
                taskItem9.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
                taskItem9.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());
                taskItem9.setISD_ItemName(dataBinding.tvPhotoLabel.getText().toString());
                StringBuilder s = new StringBuilder();
                for (String url : photoList) {
                    s.append(url + ",");
                }
                // Drops the trailing comma left by the loop. For ["a", "b"] the builder holds
                // "a,b," and the stored value is "a,b".
                taskItem9.setISD_ItemValue(s.substring(0, s.length() - 1));
                taskItem9.setISD_Sort(9);
                taskItem9.setIDT_SysCateGoryControl(sysCategory);
                taskDetails1.add(taskItem9);
            } else {
                TaskDetailUpdateInfo taskItem9 = new TaskDetailUpdateInfo();
                taskItem9.setISD_ID(DEFAULT_ID);
                taskItem9.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
                taskItem9.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());
                taskItem9.setISD_ItemName(dataBinding.tvPhotoLabel.getText().toString());
                taskItem9.setISD_ItemValue("");
                taskItem9.setISD_Sort(9);
                taskItem9.setIDT_SysCateGoryControl(sysCategory);
                taskDetails1.add(taskItem9);
            }

            // Same numbering rule as buildTaskItems: 10 for the second photos when visible, then
            // content, then location.
            int sort = 10;
            if (dataBinding.layoutSecondPhotos.getVisibility() == View.VISIBLE) {
                if (secondPhotoList != null && secondPhotoList.size() > 0) {
                    TaskDetailUpdateInfo taskItem10 = new TaskDetailUpdateInfo();
                    taskItem10.setISD_ID(DEFAULT_ID);
                    taskItem10.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
                    taskItem10.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());
                    taskItem10.setISD_ItemName(dataBinding.tvSecondPhotoLabel.getText().toString());
                    StringBuilder s = new StringBuilder();
                    for (String url : secondPhotoList) {
                        s.append(url + ",");
                    }
                    taskItem10.setISD_ItemValue(s.substring(0, s.length() - 1));
                    taskItem10.setISD_Sort(10);
                    taskItem10.setIDT_SysCateGoryControl(sysCategory);
                    taskDetails1.add(taskItem10);
                } else {
                    TaskDetailUpdateInfo taskItem10 = new TaskDetailUpdateInfo();
                    taskItem10.setISD_ID(DEFAULT_ID);
                    taskItem10.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
                    taskItem10.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());
                    taskItem10.setISD_ItemName(dataBinding.tvSecondPhotoLabel.getText().toString());
                    taskItem10.setISD_ItemValue("");
                    taskItem10.setISD_Sort(10);
                    taskItem10.setIDT_SysCateGoryControl(sysCategory);
                    taskDetails1.add(taskItem10);
                }
                sort = 11;
            }

            if (dataBinding.etNewCustomerList.getVisibility() == View.VISIBLE) {
                TaskDetailUpdateInfo taskItem11 = new TaskDetailUpdateInfo();
                taskItem11.setISD_ID(DEFAULT_ID);
                taskItem11.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
                taskItem11.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());
                taskItem11.setISD_ItemName(dataBinding.tvContentLabel.getText().toString());
                taskItem11.setISD_ItemValue(dataBinding.etNewCustomerList.getText().toString());
                // The post-increment makes the location row take the number right after the
                // content row.
                taskItem11.setISD_Sort(sort++);
                taskItem11.setIDT_SysCateGoryControl(sysCategory);
                taskDetails1.add(taskItem11);
            } else if (dataBinding.etNegotiationContent.getVisibility() == View.VISIBLE) {
                TaskDetailUpdateInfo taskItem11 = new TaskDetailUpdateInfo();
                taskItem11.setISD_ID(DEFAULT_ID);
                taskItem11.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
                taskItem11.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());
                taskItem11.setISD_ItemName(dataBinding.tvContentLabel.getText().toString());
                taskItem11.setISD_ItemValue(dataBinding.etNegotiationContent.getText().toString());
                taskItem11.setISD_Sort(sort++);
                taskItem11.setIDT_SysCateGoryControl(sysCategory);
                taskDetails1.add(taskItem11);
            }

            if (dataBinding.layoutLocation.getVisibility() == View.VISIBLE) {
                TaskDetailUpdateInfo taskItem12 = new TaskDetailUpdateInfo();
                taskItem12.setISD_ID(DEFAULT_ID);
                taskItem12.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
                taskItem12.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());
                taskItem12.setISD_ItemName(dataBinding.tvLocationLabel.getText().toString());
                // For address "X", latitude 31.2 and longitude 121.5, the stored value is
                // "X$31.2$121.5".
                taskItem12.setISD_ItemValue(dataBinding.tvLocation.getText().toString() + "$" + latitude + "$" + longitude);
                taskItem12.setISD_Sort(sort);
                taskItem12.setIDT_SysCateGoryControl(sysCategory);
                taskDetails1.add(taskItem12);
            }
        } catch (Exception e) {
            ToastUtils.showShort("数据错误！");
            ActivityUtil.getInstance().finishActivity(TaskDetailActivity.class);
            if (getActivity() != null) {
                getActivity().finish();
            }
            e.printStackTrace();
        }

        return taskDetails1;
    }

    /**
     * Receives a text whose first space-separated part is kept as the shown date, so "D T" becomes
     * "D". Text without a space is kept whole, and empty or null input leaves the field unchanged.
     */
    @Override
    public void onAddressSelected(String date) {
        if (!TextUtils.isEmpty(date)) {
            String[] strings = date.split(" ");
            String today = strings[0];
            dataBinding.tvDate.setText(today);
        }
    }

    /**
     * Detaches and stops the location service before the map is destroyed, so no fix arrives for a
     * destroyed view. It then clears the picked-image cache in one of two ways depending on the OS
     * check.
     */
    @Override
    public void onDestroy() {
        if (locationService != null) {
            locationService.unregisterListener(locationListener);
            locationService.stop();
        }
        // This line relies on initView having run, since baiduMap is assigned only there.
        baiduMap.setMyLocationEnabled(false);
        dataBinding.mapView.onDestroy();
        if (Utils.isHarmonyOs() || Utils.isEmuiQ()) {
            CompressPhotoUtils.deleteImage();
        } else {
            PictureCacheManager.deleteCacheDirFile(getContext(), PictureMimeType.ofImage());
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // MapView needs the fragment's pause and resume forwarded to it; both calls run before the
        // superclass call.
        dataBinding.mapView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        dataBinding.mapView.onResume();
        super.onResume();
    }

    /**
     * Uses both loading and an empty taskDetails, so the error view appears only for a failed
     * first load of an existing task.
     */
    @Override
    public void showError(Object error) {
        // While a task is being loaded, errors replace the content area with an error view.
        // Otherwise they appear only as a toast.
        // After the detail has loaded, a failed submit only shows a toast.
        if (loading && taskDetails.isEmpty()) {
            showErrorView(dataBinding.layoutContent, error);
        } else {
            ToastUtils.showErrorShort(error);
        }
    }

    /**
     * Results that are not RESULT_OK, or that carry no data, are ignored for every request code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK || data == null) return;
        switch (requestCode) {
            // Request 166 fills the second grid and CHOOSE_REQUEST fills the first. Both append
            // the compressed path of each picked item, so earlier picks are kept.
            case 166:
                List<LocalMedia> pics2 = PictureSelector.obtainMultipleResult(data);
                if (pics2 == null) {
                    return;
                }
                for (LocalMedia result : pics2) {
                    secondPhotoList.add(result.getCompressPath());
                }
                secondPhotoAdapter.notifyDataSetChanged();
                break;
            case PictureConfig.CHOOSE_REQUEST:
                List<LocalMedia> pics = PictureSelector.obtainMultipleResult(data);
                if (pics == null) {
                    return;
                }
                for (LocalMedia result : pics) {
                    photoList.add(result.getCompressPath());
                }
                photoAdapter.notifyDataSetChanged();
                break;
            // Request 100 expects an address text under "addressDescription" and a LatLng under
            // "latLng". If either is missing, a toast asks the user to locate again, and the
            // earlier address and coordinates stay in place.
            case 100:
                String address = data.getStringExtra("addressDescription");
                LatLng latLng = data.getParcelableExtra("latLng");
                if (TextUtils.isEmpty(address) || latLng == null) {
                    ToastUtils.showShort("位置信息获取失败，请重新获取");
                } else {
                    dataBinding.tvLocation.setText(address);
                    latitude = latLng.latitude;
                    longitude = latLng.longitude;
                    // A fix still on its way no longer replaces the picked place.
                    if (locationService != null) {
                        locationService.unregisterListener(locationListener);
                    }
                    // The map recenters on the picked coordinates, which are also the ones written
                    // into the location row.
                    ViewUtils.moveMapCenter(baiduMap, latitude, longitude);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Creates and starts the service only while none exists, so repeated calls are harmless. To
     * restart it, the caller must first set locationService to null, as MapLocationListener does.
     */
    public final void startLocating() {
        if (locationService == null) {
            locationService = new LocationService(Utils.getApp());
            locationListener = new MapLocationListener();
            locationService.registerListener(locationListener);
            locationService.start();
        }
    }

    /**
     * Results are written straight into the fragment's latitude, longitude and location text. They
     * overwrite any earlier fix, until a point is picked on the map screen.
     */
    public class MapLocationListener extends BDAbstractLocationListener {

        /**
         * Ignores a null result or a missing map view. Two specific location types show a failure
         * toast and leave the fields unchanged; any other type is read as a fix.
         */
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            if (bdLocation == null || dataBinding.mapView == null) return;
            int locType = bdLocation.getLocType();
            if (locType == 67) {
                ToastUtils.showShort("定位失败，请您检查您的网络状态");
            } else if (locType == 62) {
                ToastUtils.showShort("定位失败，无法获取任何有效定位依据");
            } else {
                double lat = bdLocation.getLatitude();
                double lng = bdLocation.getLongitude();
                String address = bdLocation.getLocationDescribe();
                // Removes a leading single-character prefix from the description, so "在X" is shown
                // as "X".
                if (!TextUtils.isEmpty(address) && address.startsWith("在")) {
                    address = address.substring(1);
                }
                // Restart the location service when the result is not usable
                if (lat <= 0 || lng <= 0 || TextUtils.isEmpty(address)) {
                    if (locationService != null) {
                        locationService.unregisterListener(locationListener);
                        locationService.stop();
                        locationService = null;
                    }
                    startLocating();
                } else {
                    // A usable fix overwrites latitude, longitude and the shown address, even if
                    // they came from an earlier fix.
                    latitude = lat;
                    longitude = lng;
                    dataBinding.tvLocation.setText(address);
                    ViewUtils.moveMapCenter(baiduMap, latitude, longitude);
                }
            }
        }
    }
}
