/*
 * Shows and submits a clinical terminal maintenance form: a unit name, its level, several fixed
 * values, visit method, purpose and category, site and report photo grids, a content field and a
 * map location. When a task id is given, it loads the saved detail rows through TaskViewModel and
 * fills the form, matching each row by the text of the on-screen label. On submit it validates,
 * sets a completion flag, and starts an upload through the view model. It then builds ordered
 * name/value rows from the same labels and views. The photo lists are shared with the grid
 * adapters, and the location is kept in latitude and longitude, set by the location listener, the
 * picker result or the loaded detail.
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
import android.widget.TextView;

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
import com.azhon.basic.base.BaseViewModel;
import com.azhon.basic.base.AddressCallback;
import app.adapter.ImageGridAdapter;
import app.databinding.ClinicalTerminalMaintenanceV3Binding;
import app.task.listener.TaskViewModel;
import app.task.listeners.ClinicalTerminalCheckedListener;
import app.task.listeners.ClinicalTerminalCheckedListener2;
import app.task.listeners.ClinicalTerminalDataObserver;
import app.task.listeners.ClinicalTerminalDatePickerListener;
import app.task.listeners.ClinicalTerminalDeletePhotoListener;
import app.task.listeners.ClinicalTerminalDropdownTouchListener;
import app.task.listeners.ClinicalTerminalLoadObserver;
import app.task.listeners.ClinicalTerminalLocationCallback;
import app.task.listeners.ClinicalTerminalMaintenanceObserver;
import app.task.listeners.ClinicalTerminalModeListener;
import app.task.listeners.ClinicalTerminalLocationPermissionCallback;
import app.task.listeners.ClinicalTerminalPermissionCallback2;
import app.task.listeners.ClinicalTerminalPhotoDeleteListener;
import app.task.listeners.ClinicalTerminalPhotoDeleteRequest;
import app.task.listeners.ContentHistoryTouchListener;
import app.task.listeners.ImageClickListener;
import app.task.listeners.TerminalImageClickListener;
import app.task.listeners.TerminalPhotoDeleteListener;
import app.task.listeners.UploadSuccessObserver2;
import app.util.ViewUtils;
import com.permissionx.guolindev.request.PermissionBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public class ClinicalTerminalMaintenanceFragmentV3 extends BaseFragment<TaskViewModel, ClinicalTerminalMaintenanceV3Binding> implements AddressCallback {

    /**
     * Index of the detail row whose IDs and category control are copied into every rebuilt detail
     * row. applyDetailList must have filled detailInfos before that index is read.
     */
    public static final int DEFAULT_INDEX = 0;

    /**
     * Detail rows from the server, appended by applyDetailList. Being non-empty tells showError
     * that the form has loaded. buildDetailUpdateInfos reads its first entry for the ISM and STF
     * ids.
     */
    public List<TaskDetailUpdateInfo> detailInfos = new ArrayList<>();
    /**
     * The two content inputs, the expand list and the negotiation text. They are grouped so they
     * can be reset before an action and locked together when the form is read-only.
     */
    public List<MyAutoCompleteTextView> inputViews = new ArrayList<>();
    /**
     * Candidate units searched by exact name, both by the unit-name watcher (for level and CT id)
     * and by handleAction case 2 (for the level popup).
     */
    public List<CustomerTerListInfo.ResearchUnitBean> researchUnits = new ArrayList<>();

    /**
     * Snapshot of sitePhotos taken at submit time. It holds every path, local or remote, and is
     * what the built rows join into one comma-separated value.
     */
    public ArrayList<String> sitePhotoPaths = new ArrayList<>();
    /**
     * Subset of sitePhotoPaths that does not start with "http", meaning files still on the device.
     * Only the editing path uploads this subset.
     */
    public ArrayList<String> uploadSitePaths = new ArrayList<>();
    /**
     * Backing list of the site photo grid, shared by reference with sitePhotoAdapter. Gallery
     * results and loaded server paths are added here, and then the adapter is notified.
     */
    public ArrayList<String> sitePhotos = new ArrayList<>();
    /**
     * Created in initView over sitePhotos. Its click, delete and long-click listeners get this
     * fragment so they can change the lists.
     */
    public ImageGridAdapter sitePhotoAdapter;

    /**
     * Submit-time snapshot of reportPhotos, filled only while the report photo layout is visible.
     */
    public ArrayList<String> reportPhotoPaths = new ArrayList<>();
    /**
     * Report photos that are still local (not starting with "http"), used when an existing task is
     * edited.
     */
    public ArrayList<String> uploadReportPaths = new ArrayList<>();
    /**
     * Backing list of the report photo grid, shared with reportPhotoAdapter and filled from
     * request code 166 or the loaded detail.
     */
    public ArrayList<String> reportPhotos = new ArrayList<>();
    public ImageGridAdapter reportPhotoAdapter;

    /**
     * Map taken from the binding's MapView in initView. Location updates and loaded coordinates
     * move it, and onDestroy turns its my-location layer off.
     */
    public BaiduMap baiduMap;
    /**
     * Created lazily by startLocation and set back to null when a bad fix forces a restart, so a
     * non-null value means a live session is registered with locationCallback.
     */
    public LocationService locationService;
    public LocationCallback locationCallback;
    /**
     * Coordinates written into the location row as "label text$latitude$longitude". They come from
     * a valid location fix, the map picker result, or the parsed detail value.
     */
    public double latitude, longitude;

    /**
     * Holds the two content section titles added in initView.
     */
    public List<String> tabTitles = new ArrayList<>();

    public int taskId;
    public int statusId;
    public boolean editable;
    public int regionId;
    public int deptId;
    public int orgId, ctId;
    public String rejectReason;
    /**
     * Completion flag sent with every built row. handleAction sets it to 1 when the form counts as
     * complete and to 2 otherwise, just before the rows are built.
     */
    public int categoryControl;
    /**
     * True once initView starts loading an existing task (taskId > 0). It makes submit send only
     * local photos and detail-update rows, and it makes showError replace the content while
     * nothing has loaded.
     */
    public boolean loadingDetail;
    /**
     * Starts from the constructor and is replaced by the first detail row's category control. Only
     * the value 1 makes the unit, category, photos, content and location required on submit.
     */
    public int categoryType;

    /**
     * Used when the system recreates the fragment. Every field then keeps its default: taskId 0
     * skips the detail load, and editable false hides submit and locks the inputs.
     */
    @Keep
    public ClinicalTerminalMaintenanceFragmentV3() {

    }

    /**
     * ctId is not a parameter. It stays 0 until the unit-name watcher matches a research unit or
     * the loaded detail supplies a CT_ID row.
     */
    public ClinicalTerminalMaintenanceFragmentV3(int statusId, int taskId, boolean editable,
                                                 int regionId, int deptId, int orgId, String rejectReason, int categoryType) {
        this.statusId = statusId;
        this.taskId = taskId;
        this.editable = editable;
        this.regionId = regionId;
        this.deptId = deptId;
        this.orgId = orgId;
        this.rejectReason = rejectReason;

        this.categoryType = categoryType;
    }

    /**
     * Returns the layout resource BaseFragment inflates, which supplies the
     * ClinicalTerminalMaintenanceV3Binding used throughout.
     */
    @Override
    public int onCreate() {
        return R.layout.fragment_clinical_termina_maintenance_v3;
    }

    /**
     * Dispatches on the from code. 0 asks for location permission, 1 validates and submits, and 2
     * shows the matched unit's money level in a popup. Any other value does nothing.
     */
    public void handleAction(int from) {
        switch (from) {
            case 0:
                ViewUtils.resetInputs(inputViews);
                // Only the fine and coarse location permissions are listed. The set is handed to
                // PermissionX, and ClinicalTerminalLocationPermissionCallback gets the result.
                String[] permissions = {"android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.ACCESS_COARSE_LOCATION"};
                List<String> permissionList = new ArrayList<>(Arrays.asList(permissions));
                HashSet<String> normalPermissions = new HashSet<>(permissionList);
                HashSet<String> skippedPermissions = new HashSet<>();
                boolean requireBackgroundLocation;
                //后台定位权限按系统版本单独处理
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
                // PermissionX asks for whichever listed permissions are not yet granted and
                // reports the outcome to the callback, which takes over from here.
                com.permissionx.guolindev.PermissionX.init(this).permissions(new ArrayList<String>(normalPermissions))
                        .request(new ClinicalTerminalLocationPermissionCallback(this));
                break;
            case 1:
                ViewUtils.resetInputs(inputViews);
                // A second tap within the helper's short window is ignored, so one press cannot
                // start two uploads.
                if (Utils.isFastDoubleClick()) {
                    break;
                }
                // With no network, nothing is validated or uploaded and only the
                // unavailable-network toast appears.
                if (NetCheckUtil.checkNet(getContext())) {
                    String unitName = ((ClinicalTerminalMaintenanceV3Binding) dataBinding).etUnitName.getText().toString();
                    String category = ((ClinicalTerminalMaintenanceV3Binding) dataBinding).tvPickerValue.getText().toString();
                    String taskDepth = ((ClinicalTerminalMaintenanceV3Binding) dataBinding).etExpandList.getText().toString();
                    String taskDepthItem = ((ClinicalTerminalMaintenanceV3Binding) dataBinding).etNegotiation.getText().toString();
                    // The checks run in a fixed order, and the first failure shows one toast and
                    // stops. Each prompt joins a fixed prefix with the current label text, so
                    // renaming a label changes the message too.
                    String toast;
                    if (categoryType == 1 && TextUtils.isEmpty(unitName)) {
                        toast = new StringBuilder("请选择").append(((ClinicalTerminalMaintenanceV3Binding) dataBinding).tvUnitNameLabel.getText().toString()).toString();
                        ToastUtils.showShort(toast);
                    } else if (categoryType == 1 && TextUtils.isEmpty(category)) {
                        toast = new StringBuilder("请选择").append(((ClinicalTerminalMaintenanceV3Binding) dataBinding).tvPickerLabel.getText().toString()).toString();
                        ToastUtils.showShort(toast);
                    } else {
                        // Copies sitePhotos into the snapshot so later validation and the built
                        // rows use one stable list, even if the adapter list changes during the
                        // upload.
                        sitePhotoPaths.clear();
                        sitePhotoPaths.addAll(sitePhotos);
                        if (categoryType == 1 &&
                                sitePhotoPaths.isEmpty()) {
                            toast = new StringBuilder("请上传").append(((ClinicalTerminalMaintenanceV3Binding) dataBinding).tvSitePhotoLabel.getText()).toString();
                            ToastUtils.showShort(toast);
                            // Leaves handleAction at once. There is no code after the switch, so
                            // this acts like break but skips all the later checks.
                            return;
                        }
                        // The report photos are validated and snapshotted only while their layout
                        // is visible. applyDetailList shows that layout only when a detail item
                        // name mentions one of the report phrases.
                        if (((ClinicalTerminalMaintenanceV3Binding) dataBinding).layoutReportPhoto.getVisibility() == View.VISIBLE) {
                            reportPhotoPaths.clear();
                            reportPhotoPaths.addAll(reportPhotos);
                            if (categoryType == 1 &&
                                    reportPhotoPaths.isEmpty()) {
                                toast = new StringBuilder("请上传").append(((ClinicalTerminalMaintenanceV3Binding) dataBinding).tvReportPhotoLabel.getText()).toString();
                                ToastUtils.showShort(toast);
                                return;
                            }
                        }
                        // Both content checks share tvContentLabel, whose text applyDetailList
                        // sets to the section shown. The visibility test means a hidden field is
                        // never required.
                        if (categoryType == 1 &&
                                ((ClinicalTerminalMaintenanceV3Binding) dataBinding).etExpandList.getVisibility() == View.VISIBLE && TextUtils.isEmpty(taskDepth)) {
                            toast = new StringBuilder().append("请填写").append(((ClinicalTerminalMaintenanceV3Binding) dataBinding).tvContentLabel.getText()).toString();
                            ToastUtils.showShort(toast);
                            return;
                        }
                        if (categoryType == 1 &&
                                ((ClinicalTerminalMaintenanceV3Binding) dataBinding).etNegotiation.getVisibility() == View.VISIBLE && TextUtils.isEmpty(taskDepthItem)) {
                            toast = new StringBuilder().append("请填写").append(((ClinicalTerminalMaintenanceV3Binding) dataBinding).tvContentLabel.getText()).toString();
                            ToastUtils.showShort(toast);
                            return;
                        }
                        // A location is needed only when its layout is visible and categoryType is
                        // 1. A read-only task with no stored location hides the layout, which
                        // drops this check.
                        if (categoryType == 1 &&
                                ((ClinicalTerminalMaintenanceV3Binding) dataBinding).layoutLocation.getVisibility() == View.VISIBLE
                                && TextUtils.isEmpty(((ClinicalTerminalMaintenanceV3Binding) dataBinding).tvLocation.getText().toString())) {
                            toast = "请添加位置定位";
                            ToastUtils.showShort(toast);
                            return;
                        }
                        // Keeps only paths that do not start with "http". For example, a remote
                        // photo URL plus one local file yields just the local file here, while
                        // sitePhotoPaths still holds both for the saved value.
                        uploadSitePaths.clear();
                        if (sitePhotoPaths.size() > 0) {
                            for (String path : sitePhotoPaths) {
                                if (!path.startsWith("http")) {
                                    uploadSitePaths.add(path);
                                }
                            }
                        }
                        uploadReportPaths.clear();
                        if (reportPhotoPaths.size() > 0) {
                            for (String path : reportPhotoPaths) {
                                if (!path.startsWith("http")) {
                                    uploadReportPaths.add(path);
                                }
                            }
                        }

                        // categoryType 1 always counts as complete, because every required field
                        // was already checked above. For other types, the flag is 1 only if the
                        // unit, category, the visible content field, at least one site photo and,
                        // when shown, a report photo are all present. If any is missing, the flag
                        // is 2.
                        if (categoryType == 1 ||
                                (!TextUtils.isEmpty(unitName) && !TextUtils.isEmpty(category) &&
                                        (((ClinicalTerminalMaintenanceV3Binding) dataBinding).etExpandList.getVisibility() != View.VISIBLE || !TextUtils.isEmpty(taskDepth)) &&
                                        (((ClinicalTerminalMaintenanceV3Binding) dataBinding).etNegotiation.getVisibility() != View.VISIBLE || !TextUtils.isEmpty(taskDepthItem)) &&
                                        !sitePhotoPaths.isEmpty() && (((ClinicalTerminalMaintenanceV3Binding) dataBinding).layoutReportPhoto.getVisibility() != View.VISIBLE ||
                                        !reportPhotoPaths.isEmpty()))) {
                            //全部完成
                            categoryControl = 1;
                        } else {
                            //未全部完成
                            categoryControl = 2;
                        }
                        // The progress dialog opens before the upload starts. The observers set up
                        // in initObservableData are where results are handled.
                        showDialog("任务上传中...");
                        // Only one call starts here, chosen by priority: site photos if any,
                        // otherwise report photos, otherwise the rows themselves. When editing,
                        // only local photos are uploaded and the rows are detail-update rows. A
                        // new task uploads every snapshotted photo and sends TaskItem rows built
                        // with statusId.
                        if (loadingDetail) {
                            //临床终端编辑的时候。
                            if (uploadSitePaths.size() > 0) {

                                ((TaskViewModel) viewModel).uploadPhotos(uploadSitePaths);
                            } else {
                                if (uploadReportPaths.size() > 0) {

                                    ((TaskViewModel) viewModel).uploadSignatures(uploadReportPaths);
                                } else {

                                    ((TaskViewModel) viewModel).uploadPendingTasks(
                                            buildDetailUpdateInfos(sitePhotoPaths, reportPhotoPaths), true);
                                }
                            }
                        } else {
                            //正常的任务上传
                            if (sitePhotoPaths.size() > 0) {

                                ((TaskViewModel) viewModel).uploadPhotos(sitePhotoPaths);
                            } else {
                                // Reached only with no site photos. Report photos are uploaded
                                // next, and the task rows are built straight away only when both
                                // lists are empty.
                                if (reportPhotoPaths.size() > 0) {

                                    ((TaskViewModel) viewModel).uploadSignatures(reportPhotoPaths);
                                } else {

                                    ((TaskViewModel) viewModel).uploadTasks(buildTaskItems(
                                            statusId, sitePhotoPaths, reportPhotoPaths), true);
                                }
                            }
                        }
                    }
                } else {
                    // No dialog was opened, so nothing needs to be dismissed.
                    ToastUtils.showShort("当前网络不可用");
                }
                break;
            // Looks for the research unit whose name equals the typed unit name. The loop does not
            // stop at a match, so if names repeat, the last unit's money level is used.
            case 2:
                String pendingCategory = null;
                for (int i = 0; i < researchUnits.size(); i++) {
                    if (((ClinicalTerminalMaintenanceV3Binding) dataBinding).etUnitName.getText().toString().equals(researchUnits.get(i).getCT_Name())) {
                        pendingCategory = researchUnits.get(i).getCTC_MoneyLever();
                    }
                }
                // No popup appears when no unit matched or the matched level is empty. Otherwise
                // the single value is shown anchored to the unit level label.
                if (!TextUtils.isEmpty(pendingCategory)) {
                    ArrayList<String> retval = new ArrayList<>();
                    retval.add(pendingCategory);
                    PopupHelper.showFixedPopup(retval, ((ClinicalTerminalMaintenanceV3Binding) dataBinding).tvUnitLevelLabel);
                }
                break;
        }
    }

    /**
     * Each observer is bound to this fragment's lifecycle. Upload progress, pending uploads,
     * success, territory data and detail data each go to their own handler, and detail data goes
     * straight to applyDetailList.
     */
    @Override
    public void initObservableData() {
        ((TaskViewModel) viewModel).uploadPathsData.observe(this, new ClinicalTerminalLoadObserver(this));
        ((TaskViewModel) viewModel).pendingUploadData.observe(this, new ClinicalTerminalMaintenanceObserver(this));
        ((TaskViewModel) viewModel).successData.observe(this, new UploadSuccessObserver2(this));
        ((TaskViewModel) viewModel).customerTerData.observe(this, new ClinicalTerminalDataObserver(this));
        ((TaskViewModel) viewModel).updateDetailData.observe(this, data -> applyDetailList(data));
    }

    /**
     * The setup order matters. The binding and adapters must exist before applyDetailList can fill
     * them. loadingDetail is set before the detail request so that an early error shows the error
     * view. The location permission request comes last.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {
        ((ClinicalTerminalMaintenanceV3Binding) dataBinding).setFragment(this);

        // Collects the two content inputs so resetInputs and lockInputs can treat them as one
        // group.
        inputViews.add(((ClinicalTerminalMaintenanceV3Binding) dataBinding).etExpandList);
        inputViews.add(((ClinicalTerminalMaintenanceV3Binding) dataBinding).etNegotiation);

        // Titles for the two content sections, matching the texts applyDetailList puts in
        // tvContentLabel.
        tabTitles.add("拓新名单");
        tabTitles.add("洽谈内容");

        ((ClinicalTerminalMaintenanceV3Binding) dataBinding).rvSitePhotos.setLayoutManager(new GridLayoutManager(getContext(), 3));
        ((ClinicalTerminalMaintenanceV3Binding) dataBinding).rvSitePhotos.setNestedScrollingEnabled(false);
        // The adapter gets the sitePhotos list itself, so adding to that list and calling
        // notifyDataSetChanged is enough to refresh the grid. editable is passed so the adapter
        // can tell whether the form allows changes.
        sitePhotoAdapter = new ImageGridAdapter(sitePhotos, editable);
        ((ClinicalTerminalMaintenanceV3Binding) dataBinding).rvSitePhotos.setAdapter(sitePhotoAdapter);
        // Site and report grids get different listener classes for click, delete and long click,
        // each holding this fragment to act on its lists.
        sitePhotoAdapter.clickListener = new TerminalImageClickListener(this);
        sitePhotoAdapter.deleteListener = new ClinicalTerminalPhotoDeleteListener(this);
        sitePhotoAdapter.longClickListener = new ClinicalTerminalDeletePhotoListener(this);

        ((ClinicalTerminalMaintenanceV3Binding) dataBinding).rvReportPhotos.setLayoutManager(new GridLayoutManager(getContext(), 3));
        ((ClinicalTerminalMaintenanceV3Binding) dataBinding).rvReportPhotos.setNestedScrollingEnabled(false);
        reportPhotoAdapter = new ImageGridAdapter(reportPhotos, editable);
        ((ClinicalTerminalMaintenanceV3Binding) dataBinding).rvReportPhotos.setAdapter(reportPhotoAdapter);
        reportPhotoAdapter.clickListener = new ImageClickListener(this);
        reportPhotoAdapter.deleteListener = new ClinicalTerminalPhotoDeleteRequest(this);
        reportPhotoAdapter.longClickListener = new TerminalPhotoDeleteListener(this);

        //地图
        baiduMap = ((ClinicalTerminalMaintenanceV3Binding) dataBinding).mapView.getMap();
        // The my-location layer is enabled here and disabled again in onDestroy. Zoom level 17 is
        // the starting map scale.
        baiduMap.setMyLocationEnabled(true);
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        baiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(17));

        ((ClinicalTerminalMaintenanceV3Binding) dataBinding).tvPickerValue.setOnClickListener(new ClinicalTerminalDatePickerListener(this));
        ((ClinicalTerminalMaintenanceV3Binding) dataBinding).rgVisitMethod.setOnCheckedChangeListener(new ClinicalTerminalCheckedListener2(this));
        ((ClinicalTerminalMaintenanceV3Binding) dataBinding).rgVisitPurpose.setOnCheckedChangeListener(new ClinicalTerminalModeListener(this));
        ((ClinicalTerminalMaintenanceV3Binding) dataBinding).rgVisitCategory.setOnCheckedChangeListener(new ClinicalTerminalCheckedListener(this));
        // Only an editable form gets the dropdown touch handlers, the 200- and 500-character
        // limits on the two content fields, the territory load and the unit-name watcher. A
        // read-only form hides submit and locks the inputs instead.
        if (editable) {
            ((ClinicalTerminalMaintenanceV3Binding) dataBinding).etExpandList.setOnTouchListener(new ClinicalTerminalDropdownTouchListener(this));
            ((ClinicalTerminalMaintenanceV3Binding) dataBinding).etNegotiation.setOnTouchListener(new ContentHistoryTouchListener(this));
            ((ClinicalTerminalMaintenanceV3Binding) dataBinding).etExpandList.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            ((ClinicalTerminalMaintenanceV3Binding) dataBinding).etNegotiation.setFilters(new InputFilter[]{new InputFilter.LengthFilter(500)});
            ((TaskViewModel) viewModel).loadCustomerTerritories(regionId, deptId, orgId);
            ((ClinicalTerminalMaintenanceV3Binding) dataBinding).etUnitName.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                // After each edit, the name is compared exactly with every research unit. A match
                // sets the unit level text and ctId, and the last match wins. A name that matches
                // nothing leaves both unchanged.
                @Override
                public void afterTextChanged(Editable s) {
                    for (int i = 0; i < researchUnits.size(); i++) {
                        if (((ClinicalTerminalMaintenanceV3Binding) dataBinding).etUnitName.getText().toString().equals(researchUnits.get(i).getCT_Name())) {
                            ((ClinicalTerminalMaintenanceV3Binding) dataBinding).tvUnitLevel.setText(researchUnits.get(i).getCTC_UnitLevel());
                            ctId = researchUnits.get(i).getCT_ID();
                        }
                    }

                }
            });
            // The reject banner is shown only for editable tasks that have a non-empty reject
            // reason.
            if (!TextUtils.isEmpty(rejectReason)) {

                ((ClinicalTerminalMaintenanceV3Binding) dataBinding).layoutReject.setVisibility(View.VISIBLE);
                TextView textView = ((ClinicalTerminalMaintenanceV3Binding) dataBinding).tvRejectContent;
                textView.setText("驳回内容：" + rejectReason);
            }
        } else {
            ((ClinicalTerminalMaintenanceV3Binding) dataBinding).layoutBottom.btnSubmit.setVisibility(View.GONE);
            // Read-only mode also disables the picker so its click listener cannot open.
            ViewUtils.lockInputs(inputViews);
            ((ClinicalTerminalMaintenanceV3Binding) dataBinding).tvPickerValue.setEnabled(false);
        }
        // Only a positive taskId means an existing task. The content area shows a loading state
        // until applyDetailList calls showDataLayout or showErrorView.
        if (taskId > 0) {
            loadingDetail = true;
            showLoadingLayout(((ClinicalTerminalMaintenanceV3Binding) dataBinding).layoutContent, null);
            ((TaskViewModel) viewModel).loadTaskDetailUpdate(taskId);
        }
        // The same foreground location request as action 0, made when the view is built, with its
        // own callback ClinicalTerminalPermissionCallback2.
        String[] permissions = {"android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION"};
        List<String> permissionList = new ArrayList<>(Arrays.asList(permissions));
        HashSet<String> normalPermissions = new HashSet<>(permissionList);
        HashSet<String> skippedPermissions = new HashSet<>();
        boolean requireBackgroundLocation;
        //后台定位权限按系统版本单独处理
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
        com.permissionx.guolindev.PermissionX.init(this).permissions(new ArrayList<String>(normalPermissions))
                .request(new ClinicalTerminalPermissionCallback2(this));
    }

    /**
     * While loadingDetail is set and no detail has loaded yet, errors replace the content with
     * the error view; otherwise they are toasted, so a failed submit keeps the filled form.
     */
    @Override
    public void showError(Object data) {

        if (loadingDetail && detailInfos.isEmpty()) {
            showErrorView(((ClinicalTerminalMaintenanceV3Binding) dataBinding).layoutContent, data);
        } else {
            ToastUtils.showErrorShort(data);
        }
    }

    @Override
    public TaskViewModel initViewModel() {
        // The view model is scoped to this fragment, so each instance gets its own TaskViewModel
        // and LiveData.
        return (TaskViewModel) new ViewModelProvider(this).get(TaskViewModel.class);
    }

    /**
     * Fills the form from detail rows, each found by matching the text of a label. Empty data, or
     * any exception while filling, replaces the content with the error view. Rows are appended to
     * detailInfos, so a second delivery would add to the first.
     */
    private void applyDetailList(List<TaskDetailUpdateInfo> data) {
        if (!data.isEmpty()) {
            detailInfos.addAll(data);
            // The first row's category control replaces the constructor's categoryType, and it
            // decides which fields submit will require.
            categoryType = detailInfos.get(DEFAULT_INDEX).getIDT_SysCateGoryControl();
            try {
                ((ClinicalTerminalMaintenanceV3Binding) dataBinding).etUnitName.setText(ViewUtils.findValue(data, ((ClinicalTerminalMaintenanceV3Binding) dataBinding).tvUnitNameLabel.getText().toString()));
                // A missing CT_ID row leaves ctId at its current value, which findIntValue gets as
                // its fallback.
                ctId = ViewUtils.findIntValue(data, "CT_ID", ctId);
                ((ClinicalTerminalMaintenanceV3Binding) dataBinding).tvUnitLevel.setText(ViewUtils.findValue(data, ((ClinicalTerminalMaintenanceV3Binding) dataBinding).tvUnitLevelLabel.getText().toString()));
                ((ClinicalTerminalMaintenanceV3Binding) dataBinding).tvFourthValue.setText(ViewUtils.findValue(data, ((ClinicalTerminalMaintenanceV3Binding) dataBinding).tvFourthLabel.getText().toString()));
                ((ClinicalTerminalMaintenanceV3Binding) dataBinding).tvFifthValue.setText(ViewUtils.findValue(data, ((ClinicalTerminalMaintenanceV3Binding) dataBinding).tvFifthLabel.getText().toString()));
                ((ClinicalTerminalMaintenanceV3Binding) dataBinding).tvPickerValue.setText(ViewUtils.findValue(data, ((ClinicalTerminalMaintenanceV3Binding) dataBinding).tvPickerLabel.getText().toString()));
                // Both maintenance checks run in order. If the value contains both phrases, the
                // negotiation section wins, because the second block overwrites the visibility and
                // label set by the first.
                if (ViewUtils.findValue(data, "维护事项").contains("拓新")) {

                    ((ClinicalTerminalMaintenanceV3Binding) dataBinding).layoutMaintenanceContent.setVisibility(View.VISIBLE);
                    ((ClinicalTerminalMaintenanceV3Binding) dataBinding).tvContentLabel.setText("拓新名单");
                    ((ClinicalTerminalMaintenanceV3Binding) dataBinding).etExpandList.setText(ViewUtils.findValue(data, "拓新名单"));
                    ((ClinicalTerminalMaintenanceV3Binding) dataBinding).etExpandList.setVisibility(View.VISIBLE);
                    ((ClinicalTerminalMaintenanceV3Binding) dataBinding).etNegotiation.setVisibility(View.GONE);
                }
                if (ViewUtils.findValue(data, "维护事项").contains("洽谈")) {

                    ((ClinicalTerminalMaintenanceV3Binding) dataBinding).layoutMaintenanceContent.setVisibility(View.VISIBLE);
                    ((ClinicalTerminalMaintenanceV3Binding) dataBinding).tvContentLabel.setText("洽谈内容");
                    ((ClinicalTerminalMaintenanceV3Binding) dataBinding).etNegotiation.setText(ViewUtils.findValue(data, "洽谈内容"));
                    ((ClinicalTerminalMaintenanceV3Binding) dataBinding).etExpandList.setVisibility(View.GONE);
                    ((ClinicalTerminalMaintenanceV3Binding) dataBinding).etNegotiation.setVisibility(View.VISIBLE);
                }
                // Editable forms show a known value as a checked radio button. An unknown value
                // hides the group and shows plain text instead. Read-only forms always show plain
                // text for all three fields.
                if (editable) {
                    String method = ViewUtils.findValue(data, ((ClinicalTerminalMaintenanceV3Binding) dataBinding).tvVisitMethodLabel.getText().toString());
                    if (!TextUtils.isEmpty(method)) {
                        // For a value other than the first option, the first button's text is
                        // cleared and unchecked, and the matching button is labelled and checked.
                        // buildTaskItems later reads the value back from the checked button id.
                        switch (method) {
                            case "拜访":
                                ((ClinicalTerminalMaintenanceV3Binding) dataBinding).rbVisit.setText("拜访");
                                ((ClinicalTerminalMaintenanceV3Binding) dataBinding).rbVisit.setChecked(true);
                                ((ClinicalTerminalMaintenanceV3Binding) dataBinding).tvVisitMethod.setVisibility(View.GONE);
                                ((ClinicalTerminalMaintenanceV3Binding) dataBinding).rgVisitMethod.setVisibility(View.VISIBLE);
                                break;
                            case "电话":
                                ((ClinicalTerminalMaintenanceV3Binding) dataBinding).rbVisit.setText("");
                                ((ClinicalTerminalMaintenanceV3Binding) dataBinding).rbPhone.setText("电话");
                                ((ClinicalTerminalMaintenanceV3Binding) dataBinding).rbVisit.setChecked(false);
                                ((ClinicalTerminalMaintenanceV3Binding) dataBinding).rbPhone.setChecked(true);
                                ((ClinicalTerminalMaintenanceV3Binding) dataBinding).tvVisitMethod.setVisibility(View.GONE);
                                ((ClinicalTerminalMaintenanceV3Binding) dataBinding).rgVisitMethod.setVisibility(View.VISIBLE);
                                break;
                            case "微信":
                                ((ClinicalTerminalMaintenanceV3Binding) dataBinding).rbVisit.setText("");
                                ((ClinicalTerminalMaintenanceV3Binding) dataBinding).rbWechat.setText("微信");
                                ((ClinicalTerminalMaintenanceV3Binding) dataBinding).rbVisit.setChecked(false);
                                ((ClinicalTerminalMaintenanceV3Binding) dataBinding).rbWechat.setChecked(true);
                                ((ClinicalTerminalMaintenanceV3Binding) dataBinding).tvVisitMethod.setVisibility(View.GONE);
                                ((ClinicalTerminalMaintenanceV3Binding) dataBinding).rgVisitMethod.setVisibility(View.VISIBLE);
                                break;
                            default:
                                ((ClinicalTerminalMaintenanceV3Binding) dataBinding).tvVisitMethod.setVisibility(View.VISIBLE);
                                ((ClinicalTerminalMaintenanceV3Binding) dataBinding).rgVisitMethod.setVisibility(View.GONE);
                                ((ClinicalTerminalMaintenanceV3Binding) dataBinding).tvVisitMethod.setText(ViewUtils.findValue(data, ((ClinicalTerminalMaintenanceV3Binding) dataBinding).tvVisitMethodLabel.getText().toString()));
                                break;
                        }
                    }
                    // Same mapping for visit purpose. Only the three known purposes keep the radio
                    // group visible.
                    String purpose = ViewUtils.findValue(data, ((ClinicalTerminalMaintenanceV3Binding) dataBinding).tvVisitPurposeLabel.getText().toString());
                    if (!TextUtils.isEmpty(purpose)) {
                        switch (purpose) {
                            case "调研":
                                ((ClinicalTerminalMaintenanceV3Binding) dataBinding).rbResearch.setText("调研");
                                ((ClinicalTerminalMaintenanceV3Binding) dataBinding).tvVisitPurpose.setVisibility(View.GONE);
                                ((ClinicalTerminalMaintenanceV3Binding) dataBinding).rgVisitPurpose.setVisibility(View.VISIBLE);
                                break;
                            case "洽谈":
                                ((ClinicalTerminalMaintenanceV3Binding) dataBinding).rbResearch.setText("");
                                ((ClinicalTerminalMaintenanceV3Binding) dataBinding).rbNegotiate.setText("洽谈");
                                ((ClinicalTerminalMaintenanceV3Binding) dataBinding).rbResearch.setChecked(false);
                                ((ClinicalTerminalMaintenanceV3Binding) dataBinding).rbNegotiate.setChecked(true);
                                ((ClinicalTerminalMaintenanceV3Binding) dataBinding).tvVisitPurpose.setVisibility(View.GONE);
                                ((ClinicalTerminalMaintenanceV3Binding) dataBinding).rgVisitPurpose.setVisibility(View.VISIBLE);
                                break;
                            case "拓新":
                                ((ClinicalTerminalMaintenanceV3Binding) dataBinding).rbResearch.setText("");
                                ((ClinicalTerminalMaintenanceV3Binding) dataBinding).rbExpand.setText("拓新");
                                ((ClinicalTerminalMaintenanceV3Binding) dataBinding).rbResearch.setChecked(false);
                                ((ClinicalTerminalMaintenanceV3Binding) dataBinding).rbExpand.setChecked(true);
                                ((ClinicalTerminalMaintenanceV3Binding) dataBinding).tvVisitPurpose.setVisibility(View.GONE);
                                ((ClinicalTerminalMaintenanceV3Binding) dataBinding).rgVisitPurpose.setVisibility(View.VISIBLE);
                                break;
                            default:
                                ((ClinicalTerminalMaintenanceV3Binding) dataBinding).tvVisitPurpose.setVisibility(View.VISIBLE);
                                ((ClinicalTerminalMaintenanceV3Binding) dataBinding).rgVisitPurpose.setVisibility(View.GONE);
                                ((ClinicalTerminalMaintenanceV3Binding) dataBinding).tvVisitPurpose.setText(ViewUtils.findValue(data, ((ClinicalTerminalMaintenanceV3Binding) dataBinding).tvVisitPurposeLabel.getText().toString()));
                                break;
                        }
                    }
                    // Same mapping for visit category, over the three fixed category names.
                    String category = ViewUtils.findValue(data, ((ClinicalTerminalMaintenanceV3Binding) dataBinding).tvVisitCategoryLabel.getText().toString());
                    if (!TextUtils.isEmpty(category)) {
                        switch (category) {
                            case "临床学术":
                                ((ClinicalTerminalMaintenanceV3Binding) dataBinding).rbClinicalAcademic.setText("临床学术");
                                ((ClinicalTerminalMaintenanceV3Binding) dataBinding).rbClinicalAcademic.setChecked(true);
                                ((ClinicalTerminalMaintenanceV3Binding) dataBinding).tvVisitCategory.setVisibility(View.GONE);
                                ((ClinicalTerminalMaintenanceV3Binding) dataBinding).rgVisitCategory.setVisibility(View.VISIBLE);
                                break;
                            case "用药反馈":
                                ((ClinicalTerminalMaintenanceV3Binding) dataBinding).rbClinicalAcademic.setText("");
                                ((ClinicalTerminalMaintenanceV3Binding) dataBinding).rbMedicationFeedback.setText("用药反馈");
                                ((ClinicalTerminalMaintenanceV3Binding) dataBinding).rbClinicalAcademic.setChecked(false);
                                ((ClinicalTerminalMaintenanceV3Binding) dataBinding).rbMedicationFeedback.setChecked(true);
                                ((ClinicalTerminalMaintenanceV3Binding) dataBinding).tvVisitCategory.setVisibility(View.GONE);
                                ((ClinicalTerminalMaintenanceV3Binding) dataBinding).rgVisitCategory.setVisibility(View.VISIBLE);
                                break;
                            case "市场调研":
                                ((ClinicalTerminalMaintenanceV3Binding) dataBinding).rbClinicalAcademic.setText("");
                                ((ClinicalTerminalMaintenanceV3Binding) dataBinding).rbMarketResearch.setText("市场调研");
                                ((ClinicalTerminalMaintenanceV3Binding) dataBinding).rbClinicalAcademic.setChecked(false);
                                ((ClinicalTerminalMaintenanceV3Binding) dataBinding).rbMarketResearch.setChecked(true);
                                ((ClinicalTerminalMaintenanceV3Binding) dataBinding).tvVisitCategory.setVisibility(View.GONE);
                                ((ClinicalTerminalMaintenanceV3Binding) dataBinding).rgVisitCategory.setVisibility(View.VISIBLE);
                                break;
                            default:
                                ((ClinicalTerminalMaintenanceV3Binding) dataBinding).tvVisitCategory.setVisibility(View.VISIBLE);
                                ((ClinicalTerminalMaintenanceV3Binding) dataBinding).rgVisitCategory.setVisibility(View.GONE);
                                ((ClinicalTerminalMaintenanceV3Binding) dataBinding).tvVisitCategory.setText(ViewUtils.findValue(data, ((ClinicalTerminalMaintenanceV3Binding) dataBinding).tvVisitCategoryLabel.getText().toString()));
                                break;
                        }
                    }
                } else {
                    ((ClinicalTerminalMaintenanceV3Binding) dataBinding).tvVisitMethod.setVisibility(View.VISIBLE);
                    ((ClinicalTerminalMaintenanceV3Binding) dataBinding).tvVisitPurpose.setVisibility(View.VISIBLE);
                    ((ClinicalTerminalMaintenanceV3Binding) dataBinding).tvVisitCategory.setVisibility(View.VISIBLE);
                    ((ClinicalTerminalMaintenanceV3Binding) dataBinding).rgVisitMethod.setVisibility(View.GONE);
                    ((ClinicalTerminalMaintenanceV3Binding) dataBinding).rgVisitPurpose.setVisibility(View.GONE);
                    ((ClinicalTerminalMaintenanceV3Binding) dataBinding).rgVisitCategory.setVisibility(View.GONE);

                    ((ClinicalTerminalMaintenanceV3Binding) dataBinding).tvVisitMethod.setText(ViewUtils.findValue(data, ((ClinicalTerminalMaintenanceV3Binding) dataBinding).tvVisitMethodLabel.getText().toString()));
                    ((ClinicalTerminalMaintenanceV3Binding) dataBinding).tvVisitPurpose.setText(ViewUtils.findValue(data, ((ClinicalTerminalMaintenanceV3Binding) dataBinding).tvVisitPurposeLabel.getText().toString()));
                    ((ClinicalTerminalMaintenanceV3Binding) dataBinding).tvVisitCategory.setText(ViewUtils.findValue(data, ((ClinicalTerminalMaintenanceV3Binding) dataBinding).tvVisitCategoryLabel.getText().toString()));
                }
                // The first row whose name contains either site phrase sets the site photo label.
                // That label text then becomes the key for the photo value below and the item name
                // when saving.
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).getISD_ItemName().contains("现场照片") || data.get(i).getISD_ItemName().contains("记录截图")) {
                        ((ClinicalTerminalMaintenanceV3Binding) dataBinding).tvSitePhotoLabel.setText(data.get(i).getISD_ItemName());
                        break;
                    }
                }
                // Each row before a match hides the report layout, and a match shows it and stops.
                // So the layout ends visible only if some row name contains a report phrase.
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).getISD_ItemName().contains("调研报告") || data.get(i).getISD_ItemName().contains("单照片")) {
                        ((ClinicalTerminalMaintenanceV3Binding) dataBinding).tvReportPhotoLabel.setText(data.get(i).getISD_ItemName());
                        ((ClinicalTerminalMaintenanceV3Binding) dataBinding).layoutReportPhoto.setVisibility(View.VISIBLE);
                        break;
                    } else {
                        ((ClinicalTerminalMaintenanceV3Binding) dataBinding).layoutReportPhoto.setVisibility(View.GONE);
                    }
                }
                // Stored photos are one comma-separated string. For example, "p1,p2" adds two
                // entries and refreshes the grid.
                String photos = ViewUtils.findValue(data, ((ClinicalTerminalMaintenanceV3Binding) dataBinding).tvSitePhotoLabel.getText().toString());
                if (!TextUtils.isEmpty(photos)) {

                    sitePhotos.addAll(Arrays.asList(photos.split(",")));
                    sitePhotoAdapter.notifyDataSetChanged();
                }
                String reports = ViewUtils.findValue(data, ((ClinicalTerminalMaintenanceV3Binding) dataBinding).tvReportPhotoLabel.getText().toString());
                if (!TextUtils.isEmpty(reports)) {

                    reportPhotos.addAll(Arrays.asList(reports.split(",")));
                    reportPhotoAdapter.notifyDataSetChanged();
                }
                // The stored location has the form "place$latitude$longitude". For example, "Gate
                // A$30.5$114.3" shows "Gate A" and moves the map to 30.5, 114.3. A value with
                // fewer than three parts throws, which the catch turns into the error view.
                String location = ViewUtils.findValue(data, ((ClinicalTerminalMaintenanceV3Binding) dataBinding).tvLocationLabel.getText().toString());
                if (!TextUtils.isEmpty(location)) {

                    latitude = Double.parseDouble(location.split("\\$")[1]);
                    longitude = Double.parseDouble(location.split("\\$")[2]);
                    ((ClinicalTerminalMaintenanceV3Binding) dataBinding).tvLocation.setText(location.split("\\$")[0]);
                    ViewUtils.moveMapTo(baiduMap, latitude, longitude);
                } else {
                    // With no stored location, an editable form asks for location permission
                    // through ClinicalTerminalLocationCallback. A read-only one hides the location
                    // layout, which removes it from validation and from the built rows.
                    if (editable) {
                        com.permissionx.guolindev.PermissionX.init(this)
                                .permissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
                                .request(new ClinicalTerminalLocationCallback(this));
                    } else {
                        ((ClinicalTerminalMaintenanceV3Binding) dataBinding).layoutLocation.setVisibility(View.GONE);
                    }
                }
                // Reached only when every step above succeeded, and it replaces the loading state
                // with the filled form.
                showDataLayout(((ClinicalTerminalMaintenanceV3Binding) dataBinding).layoutContent);
            } catch (Exception e) {
                showErrorView(((ClinicalTerminalMaintenanceV3Binding) dataBinding).layoutContent, null);
                e.printStackTrace();
            }
        } else {
            // An empty response is treated the same as a failure.
            showErrorView(((ClinicalTerminalMaintenanceV3Binding) dataBinding).layoutContent, null);
        }
    }

    @Override
    public void onAddressSelected(String address) {
        // Keeps the text before the first space. For example, "X Y" puts "X" in the picker field.
        // Empty input leaves the field unchanged.
        if (!TextUtils.isEmpty(address)) {
            address = address.split(" ")[0];
            ((ClinicalTerminalMaintenanceV3Binding) dataBinding).tvPickerValue.setText(address);
        }
    }

    /**
     * Builds the new-task rows in a fixed order: the unit name, CT_ID, level, the fourth and fifth
     * values, the picker value and the three visit choices take sorts 1 to 9, and the site photos
     * take 10. Then come the report photos if shown, the visible content field and the location,
     * numbered on from 11. Every row carries statusId and categoryControl.
     */
    public final List<TaskItem> buildTaskItems(int statusId, List<String> sitePhotos, List<String> reportPhotos) {
        List<TaskItem> itemList = new ArrayList<>();

        TaskItem item1 = new TaskItem();
        item1.setSTF_STS_ID(statusId);
        item1.setSTF_ISD_ItemName(((ClinicalTerminalMaintenanceV3Binding) dataBinding).tvUnitNameLabel.getText().toString());
        item1.setSTF_ISD_ItemValue(((ClinicalTerminalMaintenanceV3Binding) dataBinding).etUnitName.getText().toString());
        item1.setSTF_Sort(1);
        item1.setIDT_SysCateGoryControl(categoryControl);
        itemList.add(item1);

        TaskItem item2 = new TaskItem();
        item2.setSTF_STS_ID(statusId);
        // The CT id is sent under the fixed name "CT_ID", which applyDetailList reads back the
        // same way.
        item2.setSTF_ISD_ItemName("CT_ID");
        item2.setSTF_ISD_ItemValue(ctId + "");
        item2.setSTF_Sort(2);
        item2.setIDT_SysCateGoryControl(categoryControl);
        itemList.add(item2);

        item1 = new TaskItem();
        item1.setSTF_STS_ID(statusId);
        item1.setSTF_ISD_ItemName(((ClinicalTerminalMaintenanceV3Binding) dataBinding).tvUnitLevelLabel.getText().toString());
        item1.setSTF_ISD_ItemValue(((ClinicalTerminalMaintenanceV3Binding) dataBinding).tvUnitLevel.getText().toString());
        item1.setSTF_Sort(3);
        item1.setIDT_SysCateGoryControl(categoryControl);
        itemList.add(item1);

        item2 = new TaskItem();
        item2.setSTF_STS_ID(statusId);
        item2.setSTF_ISD_ItemName(((ClinicalTerminalMaintenanceV3Binding) dataBinding).tvFourthLabel.getText().toString());
        item2.setSTF_ISD_ItemValue(((ClinicalTerminalMaintenanceV3Binding) dataBinding).tvFourthValue.getText().toString());
        item2.setSTF_Sort(4);
        item2.setIDT_SysCateGoryControl(categoryControl);
        itemList.add(item2);

        item1 = new TaskItem();
        item1.setSTF_STS_ID(statusId);
        item1.setSTF_ISD_ItemName(((ClinicalTerminalMaintenanceV3Binding) dataBinding).tvFifthLabel.getText().toString());
        item1.setSTF_ISD_ItemValue(((ClinicalTerminalMaintenanceV3Binding) dataBinding).tvFifthValue.getText().toString());
        item1.setSTF_Sort(5);
        item1.setIDT_SysCateGoryControl(categoryControl);
        itemList.add(item1);

        item2 = new TaskItem();
        item2.setSTF_STS_ID(statusId);
        item2.setSTF_ISD_ItemName(((ClinicalTerminalMaintenanceV3Binding) dataBinding).tvPickerLabel.getText().toString());
        item2.setSTF_ISD_ItemValue(((ClinicalTerminalMaintenanceV3Binding) dataBinding).tvPickerValue.getText().toString());
        item2.setSTF_Sort(6);
        item2.setIDT_SysCateGoryControl(categoryControl);
        itemList.add(item2);

        item1 = new TaskItem();
        item1.setSTF_STS_ID(statusId);
        item1.setSTF_ISD_ItemName(((ClinicalTerminalMaintenanceV3Binding) dataBinding).tvVisitMethodLabel.getText().toString());
        // When no button in the group is checked, the value stays null and the row is still added.
        String choice = null;
        switch (((ClinicalTerminalMaintenanceV3Binding) dataBinding).rgVisitMethod.getCheckedRadioButtonId()) {
            case R.id.rb1:
                choice = "拜访";
                break;
            case R.id.rb2:
                choice = "电话";
                break;
            case R.id.rb3:
                choice = "微信";
                break;
            default:
                break;
        }
        item1.setSTF_ISD_ItemValue(choice);
        item1.setSTF_Sort(7);
        item1.setIDT_SysCateGoryControl(categoryControl);
        itemList.add(item1);

        item2 = new TaskItem();
        item2.setSTF_STS_ID(statusId);
        item2.setSTF_ISD_ItemName(((ClinicalTerminalMaintenanceV3Binding) dataBinding).tvVisitPurposeLabel.getText().toString());
        choice = null;
        switch (((ClinicalTerminalMaintenanceV3Binding) dataBinding).rgVisitPurpose.getCheckedRadioButtonId()) {
            case R.id.rb5:
                choice = "调研";
                break;
            case R.id.rb6:
                choice = "拓新";
                break;
            case R.id.rb7:
                choice = "洽谈";
                break;
            default:
                break;
        }
        item2.setSTF_ISD_ItemValue(choice);
        item2.setSTF_Sort(8);
        item2.setIDT_SysCateGoryControl(categoryControl);
        itemList.add(item2);

        item1 = new TaskItem();
        item1.setSTF_STS_ID(statusId);
        item1.setSTF_ISD_ItemName(((ClinicalTerminalMaintenanceV3Binding) dataBinding).tvVisitCategoryLabel.getText().toString());
        choice = null;
        switch (((ClinicalTerminalMaintenanceV3Binding) dataBinding).rgVisitCategory.getCheckedRadioButtonId()) {
            case R.id.rb8:
                choice = "临床学术";
                break;
            case R.id.rb9:
                choice = "用药反馈";
                break;
            case R.id.rb10:
                choice = "市场调研";
                break;
            default:
                break;
        }
        item1.setSTF_ISD_ItemValue(choice);
        item1.setSTF_Sort(9);
        item1.setIDT_SysCateGoryControl(categoryControl);
        itemList.add(item1);

        TaskItem item;
        // Joins the paths with commas and drops the trailing one. For example, "p1" and "p2" build
        // "p1,p2," and save "p1,p2". An empty or null list saves an empty string under the same
        // label.
        if (sitePhotos != null && sitePhotos.size() > 0) {
            item = new TaskItem();
            item.setSTF_STS_ID(statusId);
            item.setSTF_ISD_ItemName(((ClinicalTerminalMaintenanceV3Binding) dataBinding).tvSitePhotoLabel.getText().toString());
            StringBuilder builder = new StringBuilder();
            for (String path : sitePhotos) {
                builder.append(path + ",");
            }
            item.setSTF_ISD_ItemValue(builder.substring(0, builder.length() - 1));
            item.setSTF_Sort(10);
            item.setIDT_SysCateGoryControl(categoryControl);
            itemList.add(item);
        } else {
            item = new TaskItem();
            item.setSTF_STS_ID(statusId);
            item.setSTF_ISD_ItemName(((ClinicalTerminalMaintenanceV3Binding) dataBinding).tvSitePhotoLabel.getText().toString());
            item.setSTF_ISD_ItemValue("");
            item.setSTF_Sort(10);
            item.setIDT_SysCateGoryControl(categoryControl);
            itemList.add(item);
        }

        // The sort numbers after 10 move with visibility. With report photos, content and location
        // all shown, they get 11, 12 and 13. If the report layout is hidden, content gets 11 and
        // location 12.
        int sort = 11;
        if (((ClinicalTerminalMaintenanceV3Binding) dataBinding).layoutReportPhoto.getVisibility() == View.VISIBLE) {
            if (reportPhotos != null && reportPhotos.size() > 0) {
                item = new TaskItem();
                item.setSTF_STS_ID(statusId);
                item.setSTF_ISD_ItemName(((ClinicalTerminalMaintenanceV3Binding) dataBinding).tvReportPhotoLabel.getText().toString());
                StringBuilder builder = new StringBuilder();
                for (String path : reportPhotos) {
                    builder.append(path + ",");
                }
                item.setSTF_ISD_ItemValue(builder.substring(0, builder.length() - 1));
                item.setSTF_Sort(11);
                item.setIDT_SysCateGoryControl(categoryControl);
                itemList.add(item);
            } else {
                item = new TaskItem();
                item.setSTF_STS_ID(statusId);
                item.setSTF_ISD_ItemName(((ClinicalTerminalMaintenanceV3Binding) dataBinding).tvReportPhotoLabel.getText().toString());
                item.setSTF_ISD_ItemValue("");
                item.setSTF_Sort(11);
                item.setIDT_SysCateGoryControl(categoryControl);
                itemList.add(item);
            }
            sort = 12;
        }
        if (((ClinicalTerminalMaintenanceV3Binding) dataBinding).etExpandList.getVisibility() == View.VISIBLE) {
            item = new TaskItem();
            item.setSTF_STS_ID(statusId);
            item.setSTF_ISD_ItemName(((ClinicalTerminalMaintenanceV3Binding) dataBinding).tvContentLabel.getText().toString());
            item.setSTF_ISD_ItemValue(((ClinicalTerminalMaintenanceV3Binding) dataBinding).etExpandList.getText().toString());
            item.setSTF_Sort(sort);
            sort += 1;
            item.setIDT_SysCateGoryControl(categoryControl);
            itemList.add(item);
        } else if (((ClinicalTerminalMaintenanceV3Binding) dataBinding).etNegotiation.getVisibility() == View.VISIBLE) {
            item = new TaskItem();
            item.setSTF_STS_ID(statusId);
            item.setSTF_ISD_ItemName(((ClinicalTerminalMaintenanceV3Binding) dataBinding).tvContentLabel.getText().toString());
            item.setSTF_ISD_ItemValue(((ClinicalTerminalMaintenanceV3Binding) dataBinding).etNegotiation.getText().toString());
            item.setSTF_Sort(sort);
            sort += 1;
            item.setIDT_SysCateGoryControl(categoryControl);
            itemList.add(item);
        }
        // The value has the form "text$latitude$longitude", the format applyDetailList splits on
        // "$" when a task is reopened.
        if (((ClinicalTerminalMaintenanceV3Binding) dataBinding).layoutLocation.getVisibility() == View.VISIBLE) {
            item = new TaskItem();
            item.setSTF_STS_ID(statusId);
            item.setSTF_ISD_ItemName(((ClinicalTerminalMaintenanceV3Binding) dataBinding).tvLocationLabel.getText().toString());
            item.setSTF_ISD_ItemValue(((ClinicalTerminalMaintenanceV3Binding) dataBinding).tvLocation.getText().toString()
                    + "$" + latitude + "$" + longitude);
            item.setSTF_Sort(sort);
            item.setIDT_SysCateGoryControl(categoryControl);
            itemList.add(item);
        }
        return itemList;
    }

    /**
     * Builds the same rows as buildTaskItems, in the same order, as detail-update rows with ISD_ID
     * 0 and the ISM and STF ids of the first loaded row. If anything throws, for example because
     * no detail has loaded, it shows an error, closes the task screens and returns only the rows
     * built so far.
     */
    public final List<TaskDetailUpdateInfo> buildDetailUpdateInfos(List<String> sitePhotos, List<String> reportPhotos) {
        List<TaskDetailUpdateInfo> itemList = new ArrayList<>();
        try {
            TaskDetailUpdateInfo item = new TaskDetailUpdateInfo();
            // Every row gets ISD_ID 0, and only the ISM and STF ids tie it to the loaded task.
            item.setISD_ID(0);
            item.setISD_ISM_ID(detailInfos.get(DEFAULT_INDEX).getISD_ISM_ID());
            item.setISD_STF_ID(detailInfos.get(DEFAULT_INDEX).getISD_STF_ID());
            item.setISD_ItemName(((ClinicalTerminalMaintenanceV3Binding) dataBinding).tvUnitNameLabel.getText().toString());
            item.setISD_ItemValue(((ClinicalTerminalMaintenanceV3Binding) dataBinding).etUnitName.getText().toString());
            item.setISD_Sort(1);
            item.setIDT_SysCateGoryControl(categoryControl);
            itemList.add(item);

            item = new TaskDetailUpdateInfo();
            item.setISD_ID(0);
            item.setISD_ISM_ID(detailInfos.get(DEFAULT_INDEX).getISD_ISM_ID());
            item.setISD_STF_ID(detailInfos.get(DEFAULT_INDEX).getISD_STF_ID());
            item.setISD_ItemName("CT_ID");
            item.setISD_ItemValue("" + ctId);
            item.setISD_Sort(2);
            item.setIDT_SysCateGoryControl(categoryControl);
            itemList.add(item);

            item = new TaskDetailUpdateInfo();
            item.setISD_ID(0);
            item.setISD_ISM_ID(detailInfos.get(DEFAULT_INDEX).getISD_ISM_ID());
            item.setISD_STF_ID(detailInfos.get(DEFAULT_INDEX).getISD_STF_ID());
            item.setISD_ItemName(((ClinicalTerminalMaintenanceV3Binding) dataBinding).tvUnitLevelLabel.getText().toString());
            item.setISD_ItemValue(((ClinicalTerminalMaintenanceV3Binding) dataBinding).tvUnitLevel.getText().toString());
            item.setISD_Sort(3);
            item.setIDT_SysCateGoryControl(categoryControl);
            itemList.add(item);

            item = new TaskDetailUpdateInfo();
            item.setISD_ID(0);
            item.setISD_ISM_ID(detailInfos.get(DEFAULT_INDEX).getISD_ISM_ID());
            item.setISD_STF_ID(detailInfos.get(DEFAULT_INDEX).getISD_STF_ID());
            item.setISD_ItemName(((ClinicalTerminalMaintenanceV3Binding) dataBinding).tvFourthLabel.getText().toString());
            item.setISD_ItemValue(((ClinicalTerminalMaintenanceV3Binding) dataBinding).tvFourthValue.getText().toString());
            item.setISD_Sort(4);
            item.setIDT_SysCateGoryControl(categoryControl);
            itemList.add(item);

            item = new TaskDetailUpdateInfo();
            item.setISD_ID(0);
            item.setISD_ISM_ID(detailInfos.get(DEFAULT_INDEX).getISD_ISM_ID());
            item.setISD_STF_ID(detailInfos.get(DEFAULT_INDEX).getISD_STF_ID());
            item.setISD_ItemName(((ClinicalTerminalMaintenanceV3Binding) dataBinding).tvFifthLabel.getText().toString());
            item.setISD_ItemValue(((ClinicalTerminalMaintenanceV3Binding) dataBinding).tvFifthValue.getText().toString());
            item.setISD_Sort(5);
            item.setIDT_SysCateGoryControl(categoryControl);
            itemList.add(item);

            item = new TaskDetailUpdateInfo();
            item.setISD_ID(0);
            item.setISD_ISM_ID(detailInfos.get(DEFAULT_INDEX).getISD_ISM_ID());
            item.setISD_STF_ID(detailInfos.get(DEFAULT_INDEX).getISD_STF_ID());
            item.setISD_ItemName(((ClinicalTerminalMaintenanceV3Binding) dataBinding).tvPickerLabel.getText().toString());
            item.setISD_ItemValue(((ClinicalTerminalMaintenanceV3Binding) dataBinding).tvPickerValue.getText().toString());
            item.setISD_Sort(6);
            item.setIDT_SysCateGoryControl(categoryControl);
            itemList.add(item);

            item = new TaskDetailUpdateInfo();
            item.setISD_ID(0);
            item.setISD_ISM_ID(detailInfos.get(DEFAULT_INDEX).getISD_ISM_ID());
            item.setISD_STF_ID(detailInfos.get(DEFAULT_INDEX).getISD_STF_ID());
            item.setISD_ItemName(((ClinicalTerminalMaintenanceV3Binding) dataBinding).tvVisitMethodLabel.getText().toString());
            String choice = null;
            switch (((ClinicalTerminalMaintenanceV3Binding) dataBinding).rgVisitMethod.getCheckedRadioButtonId()) {
                case R.id.rb1:
                    choice = "拜访";
                    break;
                case R.id.rb2:
                    choice = "电话";
                    break;
                case R.id.rb3:
                    choice = "微信";
                    break;
                default:
                    break;
            }
            item.setISD_ItemValue(choice);
            item.setISD_Sort(7);
            item.setIDT_SysCateGoryControl(categoryControl);
            itemList.add(item);

            item = new TaskDetailUpdateInfo();
            item.setISD_ID(0);
            item.setISD_ISM_ID(detailInfos.get(DEFAULT_INDEX).getISD_ISM_ID());
            item.setISD_STF_ID(detailInfos.get(DEFAULT_INDEX).getISD_STF_ID());
            item.setISD_ItemName(((ClinicalTerminalMaintenanceV3Binding) dataBinding).tvVisitPurposeLabel.getText().toString());
            choice = null;
            switch (((ClinicalTerminalMaintenanceV3Binding) dataBinding).rgVisitPurpose.getCheckedRadioButtonId()) {
                case R.id.rb5:
                    choice = "调研";
                    break;
                case R.id.rb6:
                    choice = "拓新";
                    break;
                case R.id.rb7:
                    choice = "洽谈";
                    break;
                default:
                    break;
            }
            item.setISD_ItemValue(choice);
            item.setISD_Sort(8);
            item.setIDT_SysCateGoryControl(categoryControl);
            itemList.add(item);

            item = new TaskDetailUpdateInfo();
            item.setISD_ID(0);
            item.setISD_ISM_ID(detailInfos.get(DEFAULT_INDEX).getISD_ISM_ID());
            item.setISD_STF_ID(detailInfos.get(DEFAULT_INDEX).getISD_STF_ID());
            item.setISD_ItemName(((ClinicalTerminalMaintenanceV3Binding) dataBinding).tvVisitCategoryLabel.getText().toString());
            choice = null;
            switch (((ClinicalTerminalMaintenanceV3Binding) dataBinding).rgVisitCategory.getCheckedRadioButtonId()) {
                case R.id.rb8:
                    choice = "临床学术";
                    break;
                case R.id.rb9:
                    choice = "用药反馈";
                    break;
                case R.id.rb10:
                    choice = "市场调研";
                    break;
                default:
                    break;
            }
            item.setISD_ItemValue(choice);
            item.setISD_Sort(9);
            item.setIDT_SysCateGoryControl(categoryControl);
            itemList.add(item);

            // Same comma join as the task rows. A null or empty list saves an empty string under
            // the site photo label.
            if (sitePhotos != null && sitePhotos.size() > 0) {
                item = new TaskDetailUpdateInfo();
                item.setISD_ID(0);
                item.setISD_ISM_ID(detailInfos.get(DEFAULT_INDEX).getISD_ISM_ID());
                item.setISD_STF_ID(detailInfos.get(DEFAULT_INDEX).getISD_STF_ID());
                item.setISD_ItemName(((ClinicalTerminalMaintenanceV3Binding) dataBinding).tvSitePhotoLabel.getText().toString());
                StringBuilder builder = new StringBuilder();
                for (String path : sitePhotos) {
                    builder.append(path + ",");
                }
                item.setISD_ItemValue(builder.substring(0, builder.length() - 1));
                item.setISD_Sort(10);
                item.setIDT_SysCateGoryControl(categoryControl);
                itemList.add(item);
            } else {
                item = new TaskDetailUpdateInfo();
                item.setISD_ID(0);
                item.setISD_ISM_ID(detailInfos.get(DEFAULT_INDEX).getISD_ISM_ID());
                item.setISD_STF_ID(detailInfos.get(DEFAULT_INDEX).getISD_STF_ID());
                item.setISD_ItemName(((ClinicalTerminalMaintenanceV3Binding) dataBinding).tvSitePhotoLabel.getText().toString());
                item.setISD_ItemValue("");
                item.setISD_Sort(10);
                item.setIDT_SysCateGoryControl(categoryControl);
                itemList.add(item);
            }
            // Numbered the same way as buildTaskItems, so both builders give matching sort values
            // for the same visible sections.
            int sort = 11;
            if (((ClinicalTerminalMaintenanceV3Binding) dataBinding).layoutReportPhoto.getVisibility() == View.VISIBLE) {
                if (reportPhotos != null && reportPhotos.size() > 0) {
                    item = new TaskDetailUpdateInfo();
                    item.setISD_ID(0);
                    item.setISD_ISM_ID(detailInfos.get(DEFAULT_INDEX).getISD_ISM_ID());
                    item.setISD_STF_ID(detailInfos.get(DEFAULT_INDEX).getISD_STF_ID());
                    item.setISD_ItemName(((ClinicalTerminalMaintenanceV3Binding) dataBinding).tvReportPhotoLabel.getText().toString());
                    StringBuilder builder = new StringBuilder();
                    for (String path : reportPhotos) {
                        builder.append(path + ",");
                    }
                    item.setISD_ItemValue(builder.substring(0, builder.length() - 1));
                    item.setISD_Sort(11);
                    item.setIDT_SysCateGoryControl(categoryControl);
                    itemList.add(item);
                } else {
                    item = new TaskDetailUpdateInfo();
                    item.setISD_ID(0);
                    item.setISD_ISM_ID(detailInfos.get(DEFAULT_INDEX).getISD_ISM_ID());
                    item.setISD_STF_ID(detailInfos.get(DEFAULT_INDEX).getISD_STF_ID());
                    item.setISD_ItemName(((ClinicalTerminalMaintenanceV3Binding) dataBinding).tvReportPhotoLabel.getText().toString());
                    item.setISD_ItemValue("");
                    item.setISD_Sort(11);
                    item.setIDT_SysCateGoryControl(categoryControl);
                    itemList.add(item);
                }
                sort = 12;
            }
            if (((ClinicalTerminalMaintenanceV3Binding) dataBinding).etExpandList.getVisibility() == View.VISIBLE) {
                item = new TaskDetailUpdateInfo();
                item.setISD_ID(0);
                item.setISD_ISM_ID(detailInfos.get(DEFAULT_INDEX).getISD_ISM_ID());
                item.setISD_STF_ID(detailInfos.get(DEFAULT_INDEX).getISD_STF_ID());
                item.setISD_ItemName(((ClinicalTerminalMaintenanceV3Binding) dataBinding).tvContentLabel.getText().toString());
                item.setISD_ItemValue(((ClinicalTerminalMaintenanceV3Binding) dataBinding).etExpandList.getText().toString());
                item.setISD_Sort(sort);
                sort += 1;
                item.setIDT_SysCateGoryControl(categoryControl);
                itemList.add(item);
            } else if (((ClinicalTerminalMaintenanceV3Binding) dataBinding).etNegotiation.getVisibility() == View.VISIBLE) {
                item = new TaskDetailUpdateInfo();
                item.setISD_ID(0);
                item.setISD_ISM_ID(detailInfos.get(DEFAULT_INDEX).getISD_ISM_ID());
                item.setISD_STF_ID(detailInfos.get(DEFAULT_INDEX).getISD_STF_ID());
                item.setISD_ItemName(((ClinicalTerminalMaintenanceV3Binding) dataBinding).tvContentLabel.getText().toString());
                item.setISD_ItemValue(((ClinicalTerminalMaintenanceV3Binding) dataBinding).etNegotiation.getText().toString());
                item.setISD_Sort(sort);
                sort += 1;
                item.setIDT_SysCateGoryControl(categoryControl);
                itemList.add(item);
            }
            if (((ClinicalTerminalMaintenanceV3Binding) dataBinding).layoutLocation.getVisibility() == View.VISIBLE) {
                item = new TaskDetailUpdateInfo();
                item.setISD_ID(0);
                item.setISD_ISM_ID(detailInfos.get(DEFAULT_INDEX).getISD_ISM_ID());
                item.setISD_STF_ID(detailInfos.get(DEFAULT_INDEX).getISD_STF_ID());
                item.setISD_ItemName(((ClinicalTerminalMaintenanceV3Binding) dataBinding).tvLocationLabel.getText().toString());
                item.setISD_ItemValue(((ClinicalTerminalMaintenanceV3Binding) dataBinding).tvLocation.getText().toString() + "$" + latitude + "$" + longitude);
                item.setISD_Sort(sort);
                item.setIDT_SysCateGoryControl(categoryControl);
                itemList.add(item);
            }
        } catch (Exception e) {
            // The toast comes first. Then TaskDetailActivity is finished through ActivityUtil and
            // the host activity too, if attached, and the partial list is still returned to the
            // caller.
            ToastUtils.showShort("数据错误！");
            ActivityUtil.getInstance().finishActivity(TaskDetailActivity.class);
            if (getActivity() != null) {
                getActivity().finish();
            }
            e.printStackTrace();
        }
        return itemList;
    }

    /**
     * Receives location fixes from locationService. A usable fix writes the address into
     * tvLocation, sets the coordinates and moves the map. An unusable fix restarts the location
     * session.
     */
    public class LocationCallback extends BDAbstractLocationListener {

        /**
         * 定位请求回调接口
         *
         * @param location 定位结果
         */
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Skips the fix if it is missing or the map view is gone, so nothing is written to the
            // form.
            if (location == null || ((ClinicalTerminalMaintenanceV3Binding) dataBinding).mapView == null) {
                return;
            }
            switch (location.getLocType()) {
                // Both failure types only show a toast. No retry starts from these branches.
                case 67:
                    //离线定位失败
                    ToastUtils.showShort("定位失败，请您检查您的网络状态");
                    break;
                case BDLocation.TypeCriteriaException:
                    //无法获取有效定位依据时，即：网络定位结果和离线定位结果都是无效的，则影响定位方式包括GPS定位、网络
                    ToastUtils.showShort("定位失败，无法获取任何有效定位依据");
                    break;
                default:
                    double lat = location.getLatitude();
                    double lng = location.getLongitude();
                    String address = location.getLocationDescribe();
                    // Drops a leading "在" from the description, so only the place text is shown
                    // and saved.
                    if (!TextUtils.isEmpty(address) && address.startsWith("在")) {
                        address = address.substring(1);
                    }
                    // A latitude or longitude at or below zero, or an empty description, counts as
                    // invalid. The current service is unregistered, stopped and cleared so that
                    // startLocation can build a fresh one. This repeats until a valid fix arrives.
                    if (lat <= 0 || lng <= 0 || TextUtils.isEmpty(address)) {
                        //坐标或地址无效时重新启动定位
                        if (locationService != null) {
                            locationService.unregisterListener(locationCallback);
                            locationService.stop();
                            locationService = null;
                        }
                        startLocation();
                    } else {
                        // A valid fix overwrites any coordinates and address set earlier,
                        // including ones loaded from the detail.
                        latitude = lat;
                        longitude = lng;
                        ((ClinicalTerminalMaintenanceV3Binding) dataBinding).tvLocation.setText(address);
                        ViewUtils.moveMapTo(baiduMap, latitude, longitude);
                    }
                    break;
            }
        }
    }

    /**
     * Does nothing while a session exists. Otherwise it creates the service with the application
     * context, registers a new callback and starts it, in that order, so no fix arrives before the
     * listener is registered.
     */
    public final void startLocation() {
        if (locationService == null) {
            locationService = new LocationService(Utils.getApp());
            locationCallback = new LocationCallback();
            locationService.registerListener(locationCallback);
            locationService.start();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are handled only for RESULT_OK with an intent. 188 adds site photos, 100 applies
        // a picked location, and 166 adds report photos.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case 188://上传现场照片
                    List<LocalMedia> sitePhotos = PictureSelector.obtainMultipleResult(data);
                    // A null selection returns without changing the grid.
                    if (sitePhotos == null) return;
                    for (LocalMedia photo : sitePhotos)
                        this.sitePhotos.add(photo.getCompressPath());
                    sitePhotoAdapter.notifyDataSetChanged();
                    break;
                case 100:
                    // The picked place arrives as the "addressDescription" and "latLng" extras,
                    // and both must be present for the form to change.
                    String address = data.getStringExtra("addressDescription");
                    LatLng latLng = data.getParcelableExtra("latLng");
                    if (!TextUtils.isEmpty(address) && latLng != null) {

                        ((ClinicalTerminalMaintenanceV3Binding) dataBinding).tvLocation.setText(address);
                        latitude = latLng.latitude;
                        longitude = latLng.longitude;
                        // A fix still on its way no longer replaces the picked place.
                        if (locationService != null) {
                            locationService.unregisterListener(locationCallback);
                        }
                        ViewUtils.moveMapTo(baiduMap, latitude, longitude);
                    } else {
                        ToastUtils.showShort("位置信息获取失败，请重新获取");
                    }
                    break;
                case 166://上传调研报告
                    List<LocalMedia> reportPhotos = PictureSelector.obtainMultipleResult(data);
                    if (reportPhotos == null) return;
                    for (LocalMedia photo : reportPhotos)
                        this.reportPhotos.add(photo.getCompressPath());
                    reportPhotoAdapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onPause() {
        ((ClinicalTerminalMaintenanceV3Binding) dataBinding).mapView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        ((ClinicalTerminalMaintenanceV3Binding) dataBinding).mapView.onResume();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Unregisters and stops any live location session so that no further fix reaches this
        // fragment after it is destroyed.
        if (locationService != null) {
            locationService.unregisterListener(locationCallback);
            locationService.stop();
        }
        // Turns off the my-location layer and then destroys the map view, since both belong to the
        // binding's MapView.
        baiduMap.setMyLocationEnabled(false);
        ((ClinicalTerminalMaintenanceV3Binding) dataBinding).mapView.onDestroy();
        // The cache cleanup depends on the system: the compression helper's delete on HarmonyOS or
        // EMUI Q, otherwise the picture selector's image cache directory.
        if (Utils.isHarmonyOs() || Utils.isEmuiQ()) {
            CompressPhotoUtils.deleteImage();
        } else {
            PictureCacheManager.deleteCacheDirFile(getContext(), PictureMimeType.ofImage());
        }
        super.onDestroy();
    }
}
