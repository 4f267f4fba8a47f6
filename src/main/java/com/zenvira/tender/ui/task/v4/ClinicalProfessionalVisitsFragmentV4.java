/*
 * Drives a visit-report form made of three text inputs, a date label, two checkbox pairs, four
 * radio options, a photo grid, and an address with coordinates shown on a map. initView wires the
 * views, starts loading an existing task when taskId is positive and asks for location
 * permissions. Location fixes and picked places both write the address label and the latitude and
 * longitude fields. A submit tap in handleClick checks each required part in screen order, then
 * either uploads photos through the view model or hands it the rows from buildUpdateInfos. Those
 * rows copy their ids from the first entry of taskDetails, so that list must hold the loaded
 * detail before buildUpdateInfos runs.
 */
package com.zenvira.tender.ui.task.v4;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.text.InputFilter;
import android.text.TextUtils;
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
import com.permissionx.guolindev.PermissionX;
import com.zenvira.tender.R;
import com.zenvira.tender.bean.TaskDetailUpdateInfo;
import com.zenvira.tender.map.LocationService;
import com.zenvira.tender.ui.work.TaskDetailActivity;
import com.zenvira.tender.utils.CompressPhotoUtils;

import com.azhon.basic.base.BaseViewModel;
import com.azhon.basic.base.AddressCallback;
import app.util.ViewUtils;
import app.adapter.ImageGridAdapter;
import app.databinding.ClinicalProfessionalVisitsFragmentV4Binding;
import app.task.listener.TaskViewModel;
import tender.ui.task.listeners.ClinicalVisitsClickListener;
import tender.ui.task.listeners.ClinicalVisitsListObserver;
import tender.ui.task.listeners.ClinicalVisitsLocationCallback;
import tender.ui.task.listeners.ClinicalVisitsLocationCallback2;
import tender.ui.task.listeners.ClinicalVisitsUploadObserver;
import tender.ui.task.listeners.PhotoDeleteListener;
import tender.ui.task.listeners.ProfessionalVisitsDateClickListener;
import tender.ui.task.listeners.ProfessionalVisitsDeleteListener;
import tender.ui.task.listeners.ProfessionalVisitsTouchListener;
import tender.ui.task.listeners.ProfessionalVisitsTouchListener2;
import tender.ui.task.listeners.VisitsClickListener;
import tender.ui.task.listeners.VisitsDataObserver;
import tender.ui.task.listeners.VisitsDropdownTouchListener;
import tender.ui.task.listeners.VisitsImageClickListener;
import tender.ui.task.listeners.VisitsSearchClickListener;
import app.helper.TaskUiUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * AddressCallback is implemented only to receive a chosen string in onAddressSelected, which fills
 * the date label labelI rather than the address label. The generic arguments fix viewModel to
 * TaskViewModel and dataBinding to this screen's binding, though each use below still casts them.
 */
public class ClinicalProfessionalVisitsFragmentV4 extends BaseFragment<TaskViewModel, ClinicalProfessionalVisitsFragmentV4Binding> implements AddressCallback {

    // 任务id
    public int taskId;
    /**
     * Shown under a prefix in layoutE only when the form is editable and the text is non-empty; a
     * null or empty value leaves that layout as the layout file defines it.
     */
    public String rejectReason;
    public int pageType;
    /**
     * Zero, used in four ways below: as the ISD_ID of every built row, as the index of the
     * taskDetails entry that supplies ids, as the start of the photo substring and as the index of
     * the first token in onAddressSelected.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Read by buildUpdateInfos, which takes the ISM and STF ids from element zero, and by
     * showError, where an empty list while isLoading is true means the first load has not
     * succeeded yet.
     */
    public List<TaskDetailUpdateInfo> taskDetails = new ArrayList<>();
    // 是否可编辑
    public boolean editable;
    /**
     * Holds inputA, inputB and inputC in that order once initView runs. clearFocus and
     * disableInputs act on this list, so a new text input must be added here if it should also be
     * cleared or locked.
     */
    public List<MyAutoCompleteTextView> editTexts = new ArrayList<>();
    /**
     * Copied from pictureList at each valid submit. It is the list handed to uploadPhotos for a
     * new task, and to buildUpdateInfos when nothing new needs uploading.
     */
    public ArrayList<String> uploadPaths = new ArrayList<>();
    /**
     * Filled at submit with only those entries of uploadPaths that do not start with http, meaning
     * files on the device that still need uploading; it is used only on the isLoading path.
     */
    public ArrayList<String> newUploadPaths = new ArrayList<>();
    /**
     * Backs the photo grid. The adapter is built on this same list, so onActivityResult appends to
     * it and then only needs notifyDataSetChanged to redraw.
     */
    public ArrayList<String> pictureList = new ArrayList<>();
    public List<String> dropdownOptions = new ArrayList<>();
    /**
     * Built in initView with the editable flag and three listeners that each receive this
     * fragment; onActivityResult calls it after appending, so it must exist before any picture
     * result arrives.
     */
    public ImageGridAdapter adapter;
    // 是否加载了已有任务详情
    public boolean isLoading;
    /**
     * Taken from mapView in initView and used for the location layer, zoom level and every
     * recentring; onDestroy switches its location layer off.
     */
    public BaiduMap baiduMap;
    /**
     * Both stay 0.0 until a fix passes the check in LocationReceiver or a place comes back from
     * the picker. buildUpdateInfos appends them to the address row as they stand at submit.
     */
    public double latitude;
    public double longitude;
    /**
     * Null means no location session. initLocation creates one only in that state, and
     * LocationReceiver sets it back to null on a rejected fix so that the next initLocation call
     * starts afresh.
     */
    public LocationService locationService;
    /**
     * Kept so that the same listener instance can be unregistered from locationService in the
     * retry path, after a picked place and in onDestroy.
     */
    public LocationReceiver locationReceiver;

    /**
     * Leaves every field at its default: taskId 0 skips the detail load, editable false hides
     * submit and disables the inputs, and a null rejectReason shows no reject note.
     */
    @Keep
    public ClinicalProfessionalVisitsFragmentV4() {
    }

    /**
     * Stores the values that initView reads to decide the detail load, editability and the reject
     * note.
     */
    public ClinicalProfessionalVisitsFragmentV4(int pageType, int taskId, boolean editable, String rejectReason) {
        this.pageType = pageType;
        this.taskId = taskId;
        this.editable = editable;
        this.rejectReason = rejectReason;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_clinical_professional_visits_v4;
    }

    /**
     * Each observer is given this fragment and observes with it as the lifecycle owner, so results
     * reach it only while it is at least started, and the observers are removed when it is
     * destroyed.
     */
    @Override
    public void initObservableData() {
        ((TaskViewModel) viewModel).uploadPathsData.observe(this, new ClinicalVisitsListObserver(this));
        ((TaskViewModel) viewModel).successData.observe(this, new ClinicalVisitsUploadObserver(this));
        ((TaskViewModel) viewModel).updateDetailData.observe(this, new VisitsDataObserver(this));
    }

    /**
     * Runs once to wire the form. editTexts is filled before the editable check because the
     * read-only branch disables the inputs through that list, and the permission request is sent
     * only after the map and any detail load are set up.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {
        ((ClinicalProfessionalVisitsFragmentV4Binding) dataBinding).setFragment(this);
        editTexts.add(((ClinicalProfessionalVisitsFragmentV4Binding) dataBinding).inputA);
        editTexts.add(((ClinicalProfessionalVisitsFragmentV4Binding) dataBinding).inputB);
        editTexts.add(((ClinicalProfessionalVisitsFragmentV4Binding) dataBinding).inputC);
        TaskUiUtils.addViewText(((ClinicalProfessionalVisitsFragmentV4Binding) dataBinding).labelE, dropdownOptions);
        TaskUiUtils.addViewText(((ClinicalProfessionalVisitsFragmentV4Binding) dataBinding).labelF, dropdownOptions);
        TaskUiUtils.addViewText(((ClinicalProfessionalVisitsFragmentV4Binding) dataBinding).labelG, dropdownOptions);
        ((ClinicalProfessionalVisitsFragmentV4Binding) dataBinding).labelC.setText(ViewUtils.formatOptionText("A.该医院目标科室使用药品起到的治疗作用"));
        ((ClinicalProfessionalVisitsFragmentV4Binding) dataBinding).radioButtonA.setText(ViewUtils.formatOptionText("A.本次拜访完全达到产品预期效果，了解到该科室内药品治疗效果显著，患者按照医嘱服用药品后，病情全部好转或痊愈。科室治疗药品治疗作用涵盖对因治疗、对症治疗、补充治疗。在服用药品后未产生任何不良反应"));
        ((ClinicalProfessionalVisitsFragmentV4Binding) dataBinding).radioButtonB.setText(ViewUtils.formatOptionText("B.本次拜访基本达到产品预期效果，了解到该科室内药品治疗效果良好，患者按照医嘱服用药品后，病情得到改善或痊愈。科室治疗药品治疗作用涵盖对因治疗、对症治疗、补充治疗。在服用药品后未产生任何不良反应"));
        ((ClinicalProfessionalVisitsFragmentV4Binding) dataBinding).radioButtonC.setText(ViewUtils.formatOptionText("C.本次拜访达到一部分产品预期效果，了解到该科室药品治疗效果一般，患者按照医嘱服用药品后，小部分人群病情得到改善和好转。科室治疗药品治疗作用涵盖对因治疗、对症治疗、补充治疗。在服用药品后，部分患者产生如发烧、头疼、等不良反应"));
        ((ClinicalProfessionalVisitsFragmentV4Binding) dataBinding).radioButtonD.setText(ViewUtils.formatOptionText("D.本次拜访未达到产品预期效果，了解到该科室药品治疗效果不佳，患者按照医嘱服用药品后，患者病情未得到改善和好转。科室治疗药品治疗作用涵盖对因治疗、对症治疗、补充治疗。在服用药品后，患者产生如发烧、头疼、等不良反应"));
        // Touch and click handlers, the 200-character limits and the reject note exist only on the
        // editable path; a read-only form gets none of them from this method.
        if (editable) {
            ((ClinicalProfessionalVisitsFragmentV4Binding) dataBinding).inputA.setOnTouchListener(new VisitsDropdownTouchListener(this));
            ((ClinicalProfessionalVisitsFragmentV4Binding) dataBinding).inputB.setOnTouchListener(new ProfessionalVisitsTouchListener(this));
            ((ClinicalProfessionalVisitsFragmentV4Binding) dataBinding).inputC.setOnTouchListener(new ProfessionalVisitsTouchListener2(this));
            ((ClinicalProfessionalVisitsFragmentV4Binding) dataBinding).labelK.setOnClickListener(new VisitsSearchClickListener(this));
            ((ClinicalProfessionalVisitsFragmentV4Binding) dataBinding).labelM.setOnClickListener(new VisitsClickListener(this));
            ((ClinicalProfessionalVisitsFragmentV4Binding) dataBinding).labelO.setOnClickListener(new ClinicalVisitsClickListener(this));
            ((ClinicalProfessionalVisitsFragmentV4Binding) dataBinding).inputA.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            ((ClinicalProfessionalVisitsFragmentV4Binding) dataBinding).inputB.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            ((ClinicalProfessionalVisitsFragmentV4Binding) dataBinding).inputC.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            if (!TextUtils.isEmpty(rejectReason)) {
                ((ClinicalProfessionalVisitsFragmentV4Binding) dataBinding).layoutE.setVisibility(View.VISIBLE);
                // Builds the text from the fixed prefix followed by rejectReason and puts it into
                // titleTextA inside the now visible layoutE.
                TaskUiUtils.appendAndSetText(TaskUiUtils.newBuilderWith("驳回内容："), rejectReason, ((ClinicalProfessionalVisitsFragmentV4Binding) dataBinding).titleTextA);
            }
        } else {
            // 不可编辑
            ((ClinicalProfessionalVisitsFragmentV4Binding) dataBinding).submitBar.submitButton.setVisibility(View.GONE);
            // disableInputs acts on editTexts, which is why the three inputs were added to it
            // above. labelI is disabled on the next line, and a disabled view does not deliver the
            // click listener that is attached below.
            ViewUtils.disableInputs(editTexts);
            ((ClinicalProfessionalVisitsFragmentV4Binding) dataBinding).labelI.setEnabled(false);
        }
        ((ClinicalProfessionalVisitsFragmentV4Binding) dataBinding).labelI.setOnClickListener(new ProfessionalVisitsDateClickListener(this));
        // 图片
        ((ClinicalProfessionalVisitsFragmentV4Binding) dataBinding).recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        ((ClinicalProfessionalVisitsFragmentV4Binding) dataBinding).recyclerView.setNestedScrollingEnabled(false);
        // The three-column GridLayoutManager lays photos out three per row, and with nested
        // scrolling off the grid moves with scrollContainer instead of scrolling on its own.
        adapter = new ImageGridAdapter(pictureList, editable);
        ((ClinicalProfessionalVisitsFragmentV4Binding) dataBinding).recyclerView.setAdapter(adapter);
        // Each listener is handed this fragment, so item clicks, delete taps and long presses can
        // reach pictureList and adapter through it.
        adapter.onItemChildClickListener = new VisitsImageClickListener(this);
        adapter.deleteListener = new ProfessionalVisitsDeleteListener(this);
        adapter.onItemLongClickListener = new PhotoDeleteListener(this);
        // The map starts with its location layer on, the normal map type and zoom 17;
        // moveToLocation recentres it later whenever coordinates are accepted.
        baiduMap = ((ClinicalProfessionalVisitsFragmentV4Binding) dataBinding).mapView.getMap();
        // 开启定位图层
        baiduMap.setMyLocationEnabled(true);
        // 设置地图类型
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        // 设置地图缩放等级
        baiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(17));
        // A positive taskId means an existing task. isLoading is set before the request so that
        // showError and the submit path both know a detail load was started, and the loading
        // layout covers scrollContainer in the meantime.
        if (taskId > 0) {
            isLoading = true;
            showLoadingLayout(((ClinicalProfessionalVisitsFragmentV4Binding) dataBinding).scrollContainer, null);
            ((TaskViewModel) viewModel).loadTaskDetailUpdate(taskId);
        }
        // 定位权限
        Set<String> allPermissions = new HashSet<>(Arrays.asList(
                "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION"));
        // 后台定位权限单独处理
        boolean backgroundPermissionOptional = false;
        Set<String> specialPermissions = new HashSet<>();
        if (allPermissions.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
            int currentApiVersion = Build.VERSION.SDK_INT;
            Context context = getContext();
            ApplicationInfo applicationInfo = null;
            if (context != null) {
                applicationInfo = context.getApplicationInfo();
            }
            int targetSdkVersion = applicationInfo.targetSdkVersion;
            // On Android 11 and later, apps targeting API 30 or higher cannot request background
            // location in the same request as foreground location. Below Android 10 that
            // permission does not exist as a separate grant. These two rules give the two
            // branches.
            if (currentApiVersion >= Build.VERSION_CODES.R && targetSdkVersion >= Build.VERSION_CODES.R) {
                allPermissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                backgroundPermissionOptional = true;
            } else if (currentApiVersion < Build.VERSION_CODES.Q) {
                allPermissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                specialPermissions.add("android.permission.ACCESS_BACKGROUND_LOCATION");
            }
        }
        // Requests fine and coarse location together; the outcome goes to
        // ClinicalVisitsLocationCallback, which holds this fragment.
        PermissionX.init(this).permissions(new ArrayList<String>(allPermissions))
                .request(new ClinicalVisitsLocationCallback(this));
    }

    /**
     * ViewModelProvider(this) scopes the model to this fragment, so the same TaskViewModel
     * instance comes back after a configuration change for as long as the fragment's store lives.
     */
    @Override
    public TaskViewModel initViewModel() {
        return new ViewModelProvider(this).get(TaskViewModel.class);
    }

    @Override
    public void showError(Object errorMsg) {
        // While an existing task is being loaded, an error replaces the content layout. Otherwise
        // it is only shown as a toast.
        // After the detail has loaded, a failed submit only shows a toast.
        if (isLoading && taskDetails.isEmpty()) {
            showErrorView(((ClinicalProfessionalVisitsFragmentV4Binding) dataBinding).scrollContainer, errorMsg);
        } else {
            ToastUtils.showErrorShort(errorMsg);
        }
    }

    /**
     * Dispatches two actions by id: 0 asks again for location permission with
     * ClinicalVisitsLocationCallback2, 1 validates and submits, and any other id does nothing.
     */
    public void handleClick(int id) {
        switch (id) {
            case 0:
                // Focus is cleared from all three inputs before the permission request, the same
                // first step that the submit case takes.
                ViewUtils.clearFocus(editTexts);
                String[] permissions = new String[]{
                        "android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.ACCESS_COARSE_LOCATION",
                };
                Set<String> allPermissions = new HashSet<>(Arrays.asList(permissions));
                // 后台定位权限单独处理
                boolean backgroundPermissionOptional = false;
                Set<String> specialPermissions = new HashSet<>();
                if (allPermissions.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
                    int currentApiVersion = Build.VERSION.SDK_INT;
                    Context context = getContext();
                    ApplicationInfo applicationInfo = null;
                    if (context != null) {
                        applicationInfo = context.getApplicationInfo();
                    }
                    int targetSdkVersion = applicationInfo.targetSdkVersion;
                    if (currentApiVersion >= Build.VERSION_CODES.R && targetSdkVersion >= Build.VERSION_CODES.R) {
                        allPermissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                        backgroundPermissionOptional = true;
                    } else if (currentApiVersion < Build.VERSION_CODES.Q) {
                        allPermissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                        specialPermissions.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                    }
                }
                // Same permission set as in initView, but the result goes to
                // ClinicalVisitsLocationCallback2, so a manual tap is handled apart from the first
                // automatic request.
                PermissionX.init(this).permissions(new ArrayList<String>(allPermissions))
                        .request(new ClinicalVisitsLocationCallback2(this));
                break;
            case 1:
                ViewUtils.clearFocus(editTexts);
                // A repeated tap inside the interval that isFastDoubleClick tracks is dropped,
                // which keeps rapid taps from starting two submits; focus has already been cleared
                // by then.
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                // The network is checked before any field, so with no connection the user sees
                // only the network toast and no field hints.
                if (!NetCheckUtil.checkNet(getContext())) {
                    ToastUtils.showShort("当前网络不可用");
                    return;
                }
                // 输入框
                String section1 = TaskUiUtils.getTrimmedInputText(((ClinicalProfessionalVisitsFragmentV4Binding) dataBinding).inputA);
                // Input texts are trimmed, so input made only of spaces counts as empty below.
                // labelI holds the chosen date and headerText holds the address.
                String doctorName = TaskUiUtils.getTrimmedInputText(((ClinicalProfessionalVisitsFragmentV4Binding) dataBinding).inputB);
                String targetDrug = TaskUiUtils.getTrimmedInputText(((ClinicalProfessionalVisitsFragmentV4Binding) dataBinding).inputC);
                String followUpDate = TaskUiUtils.getTrimmedText(((ClinicalProfessionalVisitsFragmentV4Binding) dataBinding).labelI);
                String address = TaskUiUtils.getTrimmedText(((ClinicalProfessionalVisitsFragmentV4Binding) dataBinding).headerText);
                // 输入框
                if (TextUtils.isEmpty(section1)) {
                    // Checks run in screen order and return at the first gap, so each tap marks at
                    // most one label. Each hint goes on the label above its field: labelE for
                    // inputA, then labelF, labelG and labelH.
                    TaskUiUtils.showRequiredHint(((ClinicalProfessionalVisitsFragmentV4Binding) dataBinding).labelE,
                            TaskUiUtils.newBuilderWith("请填写"));
                    return;
                } else if (TextUtils.isEmpty(doctorName)) {
                    TaskUiUtils.showRequiredHint(((ClinicalProfessionalVisitsFragmentV4Binding) dataBinding).labelF,
                            TaskUiUtils.newBuilderWith("请填写"));
                    return;
                } else if (TextUtils.isEmpty(targetDrug)) {
                    TaskUiUtils.showRequiredHint(((ClinicalProfessionalVisitsFragmentV4Binding) dataBinding).labelG,
                            TaskUiUtils.newBuilderWith("请填写"));
                    return;
                } else if (TextUtils.isEmpty(followUpDate)) {
                    TaskUiUtils.showRequiredHint(((ClinicalProfessionalVisitsFragmentV4Binding) dataBinding).labelH,
                            TaskUiUtils.newBuilderWith("请选择"));
                    return;
                }
                // 选项
                if (!((ClinicalProfessionalVisitsFragmentV4Binding) dataBinding).checkBoxA.isChecked() && !((ClinicalProfessionalVisitsFragmentV4Binding) dataBinding).checkBoxB.isChecked()) {
                    // Each checkbox pair needs at least one ticked box, A or B for labelJ and C or
                    // D for labelL. Ticking both is allowed and becomes a joined value in
                    // buildUpdateInfos.
                    TaskUiUtils.showRequiredHint(((ClinicalProfessionalVisitsFragmentV4Binding) dataBinding).labelJ,
                            TaskUiUtils.newBuilderWith("请选择"));
                    return;
                } else if (!((ClinicalProfessionalVisitsFragmentV4Binding) dataBinding).checkBoxC.isChecked() && !((ClinicalProfessionalVisitsFragmentV4Binding) dataBinding).checkBoxD.isChecked()) {
                    TaskUiUtils.showRequiredHint(((ClinicalProfessionalVisitsFragmentV4Binding) dataBinding).labelL,
                            TaskUiUtils.newBuilderWith("请选择"));
                    return;
                } else if (!((ClinicalProfessionalVisitsFragmentV4Binding) dataBinding).radioButtonA.isChecked() && !((ClinicalProfessionalVisitsFragmentV4Binding) dataBinding).radioButtonB.isChecked()
                        && !((ClinicalProfessionalVisitsFragmentV4Binding) dataBinding).radioButtonC.isChecked() && !((ClinicalProfessionalVisitsFragmentV4Binding) dataBinding).radioButtonD.isChecked()) {
                    // One of the four radio buttons must be checked before the photo and address
                    // checks run.
                    TaskUiUtils.showRequiredHint(((ClinicalProfessionalVisitsFragmentV4Binding) dataBinding).labelN,
                            TaskUiUtils.newBuilderWith("请选择"));
                    return;
                }
                // The copy is made on every tap that passes the checks above, so uploadPaths
                // mirrors the grid as it is at the moment of submit.
                uploadPaths.clear();
                uploadPaths.addAll(pictureList);
                // 图片
                if (uploadPaths.isEmpty()) {
                    // At least one photo is required, so the path list passed on from here is
                    // never empty.
                    TaskUiUtils.showRequiredHint(((ClinicalProfessionalVisitsFragmentV4Binding) dataBinding).labelQ,
                            TaskUiUtils.newBuilderWith("请上传"));
                    return;
                }
                // 地址
                if (TextUtils.isEmpty(address)) {
                    // The address comes from headerText, which a location fix or the picker result
                    // fills.
                    TaskUiUtils.showRequiredHint(((ClinicalProfessionalVisitsFragmentV4Binding) dataBinding).labelP,
                            TaskUiUtils.newBuilderWith("请添加"));
                    return;
                }
                // Splits out files still on the device. For example, with three photos of which
                // one path starts with http, newUploadPaths ends up with the other two, and only
                // those are sent on the isLoading path.
                newUploadPaths.clear();
                if (uploadPaths.size() > 0) {
                    for (String path : uploadPaths) {
                        if (!path.startsWith("http")) {
                            newUploadPaths.add(path);
                        }
                    }
                }
                showDialog("任务上传中...");
                // For a loaded task, only new local files are uploaded. If every photo already
                // starts with http, nothing is uploaded and the rows from buildUpdateInfos, built
                // with all of uploadPaths, go straight to uploadPendingTasks with true. A new task
                // uploads every path.
                if (isLoading) {
                    if (newUploadPaths.size() > 0) {
                        ((TaskViewModel) viewModel).uploadPhotos(newUploadPaths);
                    } else {
                        ((TaskViewModel) viewModel).uploadPendingTasks(buildUpdateInfos(uploadPaths), true);
                    }
                } else {
                    ((TaskViewModel) viewModel).uploadPhotos(uploadPaths);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds nine rows in screen order with sort values 1 to 9. Each row takes its name from a
     * label's text, its value from the matching control, ISD_ID 0, and the ISM and STF ids from
     * element zero of taskDetails. Any exception shows a toast and closes TaskDetailActivity and
     * the host activity; the rows added before the failure are still returned.
     */
    public final List<TaskDetailUpdateInfo> buildUpdateInfos(List<String> paths) {
        List<TaskDetailUpdateInfo> taskDetails1 = new ArrayList<>();
        try {
            TaskDetailUpdateInfo info1 = new TaskDetailUpdateInfo();
            info1.setISD_ID(DEFAULT_VALUE);
            // taskDetails.get(0) is read afresh for every row; with an empty list the first of
            // these calls throws and no row is added.
            info1.setISD_ISM_ID(taskDetails.get(DEFAULT_VALUE).getISD_ISM_ID());
            info1.setISD_STF_ID(taskDetails.get(DEFAULT_VALUE).getISD_STF_ID());
            info1.setISD_ItemName(((ClinicalProfessionalVisitsFragmentV4Binding) dataBinding).labelE.getText().toString());
            info1.setISD_ItemValue(((ClinicalProfessionalVisitsFragmentV4Binding) dataBinding).inputA.getText().toString());
            info1.setISD_Sort(1);
            taskDetails1.add(info1);

            TaskDetailUpdateInfo info2 = new TaskDetailUpdateInfo();
            info2.setISD_ID(DEFAULT_VALUE);
            info2.setISD_ISM_ID(taskDetails.get(DEFAULT_VALUE).getISD_ISM_ID());
            info2.setISD_STF_ID(taskDetails.get(DEFAULT_VALUE).getISD_STF_ID());
            info2.setISD_ItemName(((ClinicalProfessionalVisitsFragmentV4Binding) dataBinding).labelF.getText().toString());
            info2.setISD_ItemValue(((ClinicalProfessionalVisitsFragmentV4Binding) dataBinding).inputB.getText().toString());
            info2.setISD_Sort(2);
            taskDetails1.add(info2);

            TaskDetailUpdateInfo info3 = new TaskDetailUpdateInfo();
            info3.setISD_ID(DEFAULT_VALUE);
            info3.setISD_ISM_ID(taskDetails.get(DEFAULT_VALUE).getISD_ISM_ID());
            info3.setISD_STF_ID(taskDetails.get(DEFAULT_VALUE).getISD_STF_ID());
            info3.setISD_ItemName(((ClinicalProfessionalVisitsFragmentV4Binding) dataBinding).labelG.getText().toString());
            info3.setISD_ItemValue(((ClinicalProfessionalVisitsFragmentV4Binding) dataBinding).inputC.getText().toString());
            info3.setISD_Sort(3);
            taskDetails1.add(info3);

            TaskDetailUpdateInfo info4 = new TaskDetailUpdateInfo();
            info4.setISD_ID(DEFAULT_VALUE);
            info4.setISD_ISM_ID(taskDetails.get(DEFAULT_VALUE).getISD_ISM_ID());
            info4.setISD_STF_ID(taskDetails.get(DEFAULT_VALUE).getISD_STF_ID());
            info4.setISD_ItemName(((ClinicalProfessionalVisitsFragmentV4Binding) dataBinding).labelH.getText().toString());
            info4.setISD_ItemValue(((ClinicalProfessionalVisitsFragmentV4Binding) dataBinding).labelI.getText().toString());
            info4.setISD_Sort(4);
            taskDetails1.add(info4);

            TaskDetailUpdateInfo info5 = new TaskDetailUpdateInfo();
            info5.setISD_ID(DEFAULT_VALUE);
            info5.setISD_ISM_ID(taskDetails.get(DEFAULT_VALUE).getISD_ISM_ID());
            info5.setISD_STF_ID(taskDetails.get(DEFAULT_VALUE).getISD_STF_ID());
            info5.setISD_ItemName(((ClinicalProfessionalVisitsFragmentV4Binding) dataBinding).labelJ.getText().toString());
            // When both boxes are ticked, the two option texts are joined with an ampersand: texts
            // x and y give x&y. One box gives its own text alone. No box gives null, which the
            // checks in handleClick keep from happening on submit.
            if (((ClinicalProfessionalVisitsFragmentV4Binding) dataBinding).checkBoxA.isChecked() && ((ClinicalProfessionalVisitsFragmentV4Binding) dataBinding).checkBoxB.isChecked()) {
                info5.setISD_ItemValue(((ClinicalProfessionalVisitsFragmentV4Binding) dataBinding).labelA.getText().toString() + "&" + ((ClinicalProfessionalVisitsFragmentV4Binding) dataBinding).labelB.getText().toString());
            } else if (((ClinicalProfessionalVisitsFragmentV4Binding) dataBinding).checkBoxA.isChecked()) {
                info5.setISD_ItemValue(((ClinicalProfessionalVisitsFragmentV4Binding) dataBinding).labelA.getText().toString());
            } else if (((ClinicalProfessionalVisitsFragmentV4Binding) dataBinding).checkBoxB.isChecked()) {
                info5.setISD_ItemValue(((ClinicalProfessionalVisitsFragmentV4Binding) dataBinding).labelB.getText().toString());
            } else {
                info5.setISD_ItemValue(null);
            }
            info5.setISD_Sort(5);
            taskDetails1.add(info5);

            TaskDetailUpdateInfo info6 = new TaskDetailUpdateInfo();
            info6.setISD_ID(DEFAULT_VALUE);
            info6.setISD_ISM_ID(taskDetails.get(DEFAULT_VALUE).getISD_ISM_ID());
            info6.setISD_STF_ID(taskDetails.get(DEFAULT_VALUE).getISD_STF_ID());
            info6.setISD_ItemName(((ClinicalProfessionalVisitsFragmentV4Binding) dataBinding).labelL.getText().toString());
            if (((ClinicalProfessionalVisitsFragmentV4Binding) dataBinding).checkBoxC.isChecked() && ((ClinicalProfessionalVisitsFragmentV4Binding) dataBinding).checkBoxD.isChecked()) {
                // labelC here is the same view whose text initView set to the formatted option
                // text, so that text is what this row sends when checkBoxC is ticked.
                info6.setISD_ItemValue(((ClinicalProfessionalVisitsFragmentV4Binding) dataBinding).labelC.getText().toString() + "&" + ((ClinicalProfessionalVisitsFragmentV4Binding) dataBinding).labelD.getText().toString());
            } else if (((ClinicalProfessionalVisitsFragmentV4Binding) dataBinding).checkBoxC.isChecked()) {
                info6.setISD_ItemValue(((ClinicalProfessionalVisitsFragmentV4Binding) dataBinding).labelC.getText().toString());
            } else if (((ClinicalProfessionalVisitsFragmentV4Binding) dataBinding).checkBoxD.isChecked()) {
                info6.setISD_ItemValue(((ClinicalProfessionalVisitsFragmentV4Binding) dataBinding).labelD.getText().toString());
            } else {
                info6.setISD_ItemValue(null);
            }
            info6.setISD_Sort(6);
            taskDetails1.add(info6);

            TaskDetailUpdateInfo info7 = new TaskDetailUpdateInfo();
            info7.setISD_ID(DEFAULT_VALUE);
            info7.setISD_ISM_ID(taskDetails.get(DEFAULT_VALUE).getISD_ISM_ID());
            info7.setISD_STF_ID(taskDetails.get(DEFAULT_VALUE).getISD_STF_ID());
            info7.setISD_ItemName(((ClinicalProfessionalVisitsFragmentV4Binding) dataBinding).labelN.getText().toString());
            // The first checked button in A to D order wins, and its full option text, as
            // formatted in initView, is sent as the value.
            if (((ClinicalProfessionalVisitsFragmentV4Binding) dataBinding).radioButtonA.isChecked()) {
                info7.setISD_ItemValue(((ClinicalProfessionalVisitsFragmentV4Binding) dataBinding).radioButtonA.getText().toString());
            } else if (((ClinicalProfessionalVisitsFragmentV4Binding) dataBinding).radioButtonB.isChecked()) {
                info7.setISD_ItemValue(((ClinicalProfessionalVisitsFragmentV4Binding) dataBinding).radioButtonB.getText().toString());
            } else if (((ClinicalProfessionalVisitsFragmentV4Binding) dataBinding).radioButtonC.isChecked()) {
                info7.setISD_ItemValue(((ClinicalProfessionalVisitsFragmentV4Binding) dataBinding).radioButtonC.getText().toString());
            } else if (((ClinicalProfessionalVisitsFragmentV4Binding) dataBinding).radioButtonD.isChecked()) {
                info7.setISD_ItemValue(((ClinicalProfessionalVisitsFragmentV4Binding) dataBinding).radioButtonD.getText().toString());
            } else {
                info7.setISD_ItemValue(null);
            }
            info7.setISD_Sort(7);
            taskDetails1.add(info7);

            TaskDetailUpdateInfo info8 = new TaskDetailUpdateInfo();
            info8.setISD_ID(DEFAULT_VALUE);
            info8.setISD_ISM_ID(taskDetails.get(DEFAULT_VALUE).getISD_ISM_ID());
            info8.setISD_STF_ID(taskDetails.get(DEFAULT_VALUE).getISD_STF_ID());
            info8.setISD_ItemName(((ClinicalProfessionalVisitsFragmentV4Binding) dataBinding).labelQ.getText().toString());
            // Joins the paths with commas and cuts the last character: p1 and p2 give p1,p2, and
            // then p1,p2 without the trailing comma. With an empty list the substring end is -1,
            // which throws and lands in the catch below.
            StringBuilder builder = new StringBuilder();
            for (String path : paths) {
                builder.append(path + ",");
            }
            info8.setISD_ItemValue(builder.substring(DEFAULT_VALUE, builder.length() - 1));
            info8.setISD_Sort(8);
            taskDetails1.add(info8);

            TaskDetailUpdateInfo info9 = new TaskDetailUpdateInfo();
            info9.setISD_ID(DEFAULT_VALUE);
            info9.setISD_ISM_ID(taskDetails.get(DEFAULT_VALUE).getISD_ISM_ID());
            info9.setISD_STF_ID(taskDetails.get(DEFAULT_VALUE).getISD_STF_ID());
            info9.setISD_ItemName(((ClinicalProfessionalVisitsFragmentV4Binding) dataBinding).labelP.getText().toString());
            // Packs the address and coordinates with dollar signs: address X at 30.5 and 114.3
            // gives X$30.5$114.3, with the doubles in Java's default text form.
            info9.setISD_ItemValue(((ClinicalProfessionalVisitsFragmentV4Binding) dataBinding).headerText.getText().toString() + "$" + latitude + "$" + longitude);
            info9.setISD_Sort(9);
            taskDetails1.add(info9);
        } catch (Exception e) {
            // Error path: a toast, then TaskDetailActivity is finished through ActivityUtil and
            // the host activity too if the fragment is still attached; the stack trace is printed
            // after both.
            ToastUtils.showShort("数据错误！");
            ActivityUtil.getInstance().finishActivity(TaskDetailActivity.class);
            if (getActivity() != null) {
                getActivity().finish();
            }
            e.printStackTrace();
        }
        // Returns all nine rows on success, and otherwise whatever was added before the exception,
        // so a caller gets a short list after a failure.
        return taskDetails1;
    }

    /**
     * Creating the session only when locationService is null keeps repeat calls from starting a
     * second session alongside the first.
     */
    public final void initLocation() {
        // 定位初始化
        if (locationService == null) {
            locationService = new LocationService(Utils.getApp());
            locationReceiver = new LocationReceiver();
            locationService.registerListener(locationReceiver);
            locationService.start();
        }
    }

    /**
     * Inner rather than static because it reads the fragment's dataBinding, baiduMap and location
     * fields; it runs for each result the location service delivers.
     */
    public class LocationReceiver extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // Results are ignored when the location is null or the binding's mapView is missing.
            if (bdLocation != null && ((ClinicalProfessionalVisitsFragmentV4Binding) dataBinding).mapView != null) {
                switch (bdLocation.getLocType()) {
                    // An offline failure, or having no usable basis for a position, only shows a
                    // toast; there is no retry and the stored coordinates stay as they were.
                    case BDLocation.TypeOffLineLocationFail:
                        ToastUtils.showShort("定位失败，请您检查您的网络状态");
                        break;
                    case BDLocation.TypeCriteriaException:
                        ToastUtils.showShort("定位失败，无法获取任何有效定位依据");
                        break;
                    default:
                        // Latitude and longitude are stored only after the validity check below,
                        // so a rejected fix leaves them as they were.
                        double lat = bdLocation.getLatitude();
                        double lng = bdLocation.getLongitude();
                        String address = bdLocation.getLocationDescribe();
                        // A description that starts with the character 在 loses that first
                        // character, so the label shows the place itself.
                        if (!TextUtils.isEmpty(address) && address.startsWith("在")) {
                            address = address.substring(1);
                        }
                        // A fix is rejected when either coordinate is zero or below, which also
                        // covers every point south of the equator or west of the prime meridian,
                        // or when the description is empty. The session is torn down and set to
                        // null before initLocation, because initLocation builds a new one only
                        // when the field is null.
                        if (lat <= 0 || lng <= 0 || TextUtils.isEmpty(address)) {
                            // 位置无效时重新开始定位
                            if (locationService != null) {
                                locationService.unregisterListener(locationReceiver);
                                locationService.stop();
                                locationService = null;
                            }
                            initLocation();
                        } else {
                            // An accepted fix updates the coordinates, the address label and the
                            // map. The session keeps running, so later fixes can replace these
                            // values.
                            latitude = lat;
                            longitude = lng;
                            ((ClinicalProfessionalVisitsFragmentV4Binding) dataBinding).headerText.setText(address);
                            ViewUtils.moveToLocation(baiduMap, latitude, longitude);
                        }
                        break;
                }
            }
        }
    }

    /**
     * Keeps the text before the first space and writes it to labelI, the date field, not to the
     * address label; input a b writes a, and a value without spaces is written whole. Null or
     * empty input changes nothing.
     */
    @Override
    public void onAddressSelected(String address) {
        if (!TextUtils.isEmpty(address)) {
            String[] locationInfo = address.split(" ");
            String text = locationInfo[DEFAULT_VALUE];
            ((ClinicalProfessionalVisitsFragmentV4Binding) dataBinding).labelI.setText(text);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results that carry data are handled; a cancelled picker leaves the grid
        // and the address unchanged.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                // Each chosen item adds its compressed path to pictureList after any photos
                // already there, and the grid is refreshed once after the loop.
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList != null) {
                        for (LocalMedia localMedia : selectList) {
                            pictureList.add(localMedia.getCompressPath());
                        }
                        adapter.notifyDataSetChanged();
                    }
                    break;
                // Request code 100 is the place picker. It must return both addressDescription and
                // a latLng; otherwise a toast is shown and the previous address and coordinates
                // remain.
                case 100:
                    // 选择地址返回
                    String addressDescription = data.getStringExtra("addressDescription");
                    LatLng latLng = data.getParcelableExtra("latLng");
                    if (TextUtils.isEmpty(addressDescription) || latLng == null) {
                        ToastUtils.showShort("位置信息获取失败，请重新获取");
                        break;
                    }
                    ((ClinicalProfessionalVisitsFragmentV4Binding) dataBinding).headerText.setText(addressDescription);
                    // Picked coordinates overwrite those from any earlier fix.
                    latitude = latLng.latitude;
                    longitude = latLng.longitude;
                    // A fix still on its way no longer replaces the picked place.
                    if (locationService != null) {
                        // Only the listener is removed; locationService stays non-null, so a later
                        // initLocation call starts nothing new.
                        locationService.unregisterListener(locationReceiver);
                    }
                    ViewUtils.moveToLocation(baiduMap, latitude, longitude);
                    break;
            }
        }
    }

    /**
     * The map view needs the host lifecycle forwarded to it, so the map is paused before
     * super.onPause.
     */
    @Override
    public void onPause() {
        ((ClinicalProfessionalVisitsFragmentV4Binding) dataBinding).mapView.onPause();
        super.onPause();
    }

    /**
     * Mirror of onPause: the map view resumes before the fragment's own resume.
     */
    @Override
    public void onResume() {
        ((ClinicalProfessionalVisitsFragmentV4Binding) dataBinding).mapView.onResume();
        super.onResume();
    }

    /**
     * Releases in order: the location session, then the map's location layer and map view, then
     * the picture cache, and only then super.onDestroy.
     */
    @Override
    public void onDestroy() {
        if (locationService != null) {
            locationService.unregisterListener(locationReceiver);
            locationService.stop();
        }
        // 关闭定位图层
        baiduMap.setMyLocationEnabled(false);
        ((ClinicalProfessionalVisitsFragmentV4Binding) dataBinding).mapView.onDestroy();
        // 清空缓存数据
        if (Utils.isHarmonyOs() || Utils.isEmuiQ()) {
            // Devices flagged by Utils.isHarmonyOs or Utils.isEmuiQ clear cached images through
            // CompressPhotoUtils; all others clear the image cache folder through
            // PictureCacheManager.
            CompressPhotoUtils.deleteImage();
        } else {
            PictureCacheManager.deleteCacheDirFile(getContext(), PictureMimeType.ofImage());
        }
        super.onDestroy();
    }

}
