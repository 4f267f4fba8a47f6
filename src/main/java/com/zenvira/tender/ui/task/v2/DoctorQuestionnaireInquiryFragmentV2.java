/*
 * Runs a questionnaire form with three text inputs, a picked value in label5, a contact-method
 * radio group, image and attachment grids and a map location, and sends it as ordered rows through
 * TaskViewModel. initView wires the views. When taskId is above zero it also asks for the saved
 * detail, which puts the fragment in edit mode, and it requests location permission. submit checks
 * the fields (strictly only when requiredMode is 1), splits local paths from http URLs, sets
 * categoryControl, then starts exactly one upload call: photos first, else attachments, else the
 * finished rows. The results come back on LiveData watched by listener objects that get this
 * fragment and read or write its public fields. Location arrives from LocationReceiver or from the
 * map picker result; both write latitude, longitude and titleView, which the row builders later
 * read.
 */
package com.zenvira.tender.ui.task.v2;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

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
import app.adapter.ImageGridAdapter;
import com.zenvira.tender.bean.TaskDetailUpdateInfo;
import com.zenvira.tender.bean.TaskItem;
import app.databinding.DoctorQuestionnaireInquiryFragmentBinding;
import com.zenvira.tender.map.LocationService;
import app.task.listener.TaskViewModel;
import app.ui.task.listeners2.DeletePhotoListener;
import app.ui.task.listeners2.DoctorPhotoDeleteListener;
import app.ui.task.listeners2.DoctorQuestionnaireDropdownTouchListener;
import app.ui.task.listeners2.DoctorQuestionnaireDataObserver;
import app.ui.task.listeners2.ProductInfoObserver;
import app.ui.task.listeners2.QuestionnaireImageClickListener;
import app.ui.task.listeners2.DoctorQuestionnaireItemClickListener;
import app.ui.task.listeners2.DoctorQuestionnaireTouchListener;
import app.ui.task.listeners2.DoctorQuestionnaireSearchTouchListener;
import app.ui.task.listeners2.DoctorQuestionnaireDataObserver2;
import app.ui.task.listeners2.DoctorQuestionnairePermissionCallback;
import app.ui.task.listeners2.DoctorQuestionnaireCheckedListener;
import app.ui.task.listeners2.DoctorQuestionnaireDataObserver3;
import app.ui.task.listeners2.DoctorQuestionnairePhotoDeleteListener;
import app.ui.task.listeners2.DoctorPhotoDeleteListener2;
import app.ui.task.listeners2.DoctorInquiryUploadObserver;
import app.ui.task.listeners2.DoctorInquiryDatePickerClickListener;
import app.ui.task.listeners2.DoctorLocationPermissionCallback;
import com.zenvira.tender.ui.work.TaskDetailActivity;
import com.zenvira.tender.utils.CompressPhotoUtils;

import com.azhon.basic.base.BaseViewModel;
import com.azhon.basic.base.AddressCallback;
import app.helper.TaskUiUtils;
import app.util.ViewUtils;
import com.permissionx.guolindev.request.PermissionBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/**
 * Implements AddressCallback so a picker can hand text back through onAddressSelected. The base
 * class supplies viewModel and dataBinding as raw types, so every use casts them to TaskViewModel
 * and DoctorQuestionnaireInquiryFragmentBinding.
 */
public class DoctorQuestionnaireInquiryFragmentV2 extends BaseFragment<TaskViewModel, DoctorQuestionnaireInquiryFragmentBinding> implements AddressCallback {

    /**
     * Used as ISD_ID on every row that buildUpdateInfos builds, so each update row goes out with
     * id 0 rather than the id of a saved detail.
     */
    public static final int UNSET_ID = 0;  // 未设置ID

    /**
     * Copied into STF_STS_ID on every TaskItem row that buildTaskItems creates.
     */
    public int statusId;
    /**
     * A value above zero makes initView load the saved detail and switches submit to the update
     * path.
     */
    public int taskId;
    /**
     * Passed to both ImageGridAdapters. It chooses between the editable set-up, with touch
     * listeners, length filters and the territory load, and the read-only one with the submit
     * button hidden.
     */
    public boolean editable;
    /**
     * stfId, ismId and itemId are used here only as the three arguments to
     * loadCustomerTerritories, and only when editable.
     */
    public int stfId;
    public int ismId;
    public int itemId;
    /**
     * Shown under the label1 prefix only when editable and not empty.
     */
    public String rejectReason;
    /**
     * Only the value 1 turns on the empty-field checks in submit and forces categoryControl to 1.
     * Any other value lets submit go ahead with empty fields.
     */
    public int requiredMode;

    /**
     * Set only in initView when taskId > 0. It sends showError to an error view inside
     * contentLayout until the detail has loaded, and it sends submit down the update path, which
     * uploads only new local files.
     */
    public boolean isLoadingMode;
    /**
     * Written by submit just before any upload starts and stamped on every row by both builders.
     * It must be set before either builder runs, or the rows carry the value from the previous
     * submit (0 on the first).
     */
    public int categoryControl;

    /**
     * buildUpdateInfos takes ISM_ID and STF_ID from element 0 on every row. If the list is empty,
     * get(0) throws and the catch block ends the screen. showError also reads its emptiness to
     * decide whether the detail has loaded yet.
     */
    public List<TaskDetailUpdateInfo> existingDetails = new ArrayList<>();// 编辑模式下的原有数据
    /**
     * Holds the three inputs, so errors can be cleared before locating or submitting and the
     * fields can be made read-only in one call.
     */
    public List<MyAutoCompleteTextView> editTexts = new ArrayList<>();

    //  图片、附件相关Adapter
    public ImageGridAdapter imageAdapter;
    /**
     * Built over imagePaths and attachmentPaths. onActivityResult appends to those lists and then
     * calls notifyDataSetChanged on the matching adapter, so the grid shows the new picks.
     */
    public ImageGridAdapter attachmentAdapter;

    /**
     * imageUrls is a snapshot of imagePaths taken at the start of each submit. newImagePaths keeps
     * only the entries that do not start with "http". For example, a grid holding one server URL
     * and one local file path gives newImagePaths with just the local path.
     */
    public ArrayList<String> imageUrls = new ArrayList<>();
    public ArrayList<String> newImagePaths = new ArrayList<>();
    public ArrayList<String> imagePaths = new ArrayList<>(); //    影像资料图片列表，包括旧图片URL和新图片Path

    /**
     * attachmentUrls is refilled from attachmentPaths only while bottomLayout is visible.
     * Otherwise it keeps its earlier contents, which start empty.
     */
    public ArrayList<String> attachmentUrls = new ArrayList<>();
    public ArrayList<String> newAttachmentPaths = new ArrayList<>();
    public ArrayList<String> attachmentPaths = new ArrayList<>(); //    附件图片列表，包括旧图片URL和新图片Path

    //  定位相关
    public LocationService locationService;
    /**
     * Created together in startLocation, and only while locationService is null. LocationReceiver
     * sets it back to null after a fix it rejects, so that startLocation builds a fresh service.
     */
    public LocationReceiver locationReceiver;
    public BaiduMap baiduMap;
    /**
     * These stay 0.0 until a fix is accepted or a place is picked. Both builders write them into
     * the location row.
     */
    public double latitude, longitude;

    /**
     * Passed to TaskUiUtils.addViewText for labels 2, 3 and 12.
     */
    public List<String> emptyList = new ArrayList<>();

    /**
     * The framework recreates fragments through a no-argument constructor. Here every field keeps
     * its default: taskId 0, so no detail load; editable false, so read-only; requiredMode 0, so
     * no required checks.
     */
    @Keep
    public DoctorQuestionnaireInquiryFragmentV2() {
    }

    /**
     * Only stores the arguments in fields. Nothing puts them in a Bundle, so a fragment rebuilt by
     * the framework comes back with the defaults of the no-argument constructor.
     */
    public DoctorQuestionnaireInquiryFragmentV2(int statusId, int taskId, boolean editable,
                                                int stfId, int ismId, int itemId, String rejectReason, int requiredMode) {
        this.statusId = statusId;
        this.taskId = taskId;
        this.editable = editable;
        this.stfId = stfId;
        this.ismId = ismId;
        this.itemId = itemId;
        this.rejectReason = rejectReason;
        this.requiredMode = requiredMode;
    }

    /**
     * Gives the layout resource that the base class inflates and binds.
     */
    @Override
    public int onCreate() {
        return R.layout.fragment_questionnaire_inquiry_v2;
    }

    @Override
    public TaskViewModel initViewModel() {
        // Scoped to this fragment, so the ViewModel and its LiveData last as long as the fragment
        // does, not the host activity.
        return new ViewModelProvider(this).get(TaskViewModel.class);
    }

    /**
     * Each observer gets this fragment, and the fragment is also the LifecycleOwner, so LiveData
     * delivers only while the fragment is at least started and drops the observers when it is
     * destroyed. Wiring them before any load or upload starts means no result is missed.
     */
    @Override
    public void initObservableData() {
        ((TaskViewModel) viewModel).uploadPathsData.observe(this, new DoctorQuestionnaireDataObserver2(this));
        ((TaskViewModel) viewModel).pendingUploadData.observe(this, new DoctorQuestionnaireDataObserver(this));
        ((TaskViewModel) viewModel).successData.observe(this, new DoctorInquiryUploadObserver(this));
        ((TaskViewModel) viewModel).customerTerData.observe(this, new ProductInfoObserver(this));
        ((TaskViewModel) viewModel).updateDetailData.observe(this, new DoctorQuestionnaireDataObserver3(this));
    }

    /**
     * Steps in order: bind the fragment to the layout, collect the inputs, set up both grids, set
     * up the map, attach the label5 and radio listeners, apply the editable or read-only set-up,
     * start the detail load if taskId > 0, and ask for location permission last.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {
        ((DoctorQuestionnaireInquiryFragmentBinding) dataBinding).setFragment(this);

        //  需要统一处理错误提示和只读状态的输入框
        editTexts.add(((DoctorQuestionnaireInquiryFragmentBinding) dataBinding).input1);
        // The order of editTexts matches input1 to input3, which ViewUtils handles as one group.
        editTexts.add(((DoctorQuestionnaireInquiryFragmentBinding) dataBinding).input2);
        editTexts.add(((DoctorQuestionnaireInquiryFragmentBinding) dataBinding).input3);
        TaskUiUtils.addViewText(((DoctorQuestionnaireInquiryFragmentBinding) dataBinding).label2, emptyList);
        TaskUiUtils.addViewText(((DoctorQuestionnaireInquiryFragmentBinding) dataBinding).label3, emptyList);
        TaskUiUtils.addViewText(((DoctorQuestionnaireInquiryFragmentBinding) dataBinding).label12, emptyList);
        //  影像资料列表Adapter等
        ((DoctorQuestionnaireInquiryFragmentBinding) dataBinding).recyclerView1.setLayoutManager(new GridLayoutManager(getContext(), 3));
        ((DoctorQuestionnaireInquiryFragmentBinding) dataBinding).recyclerView1.setNestedScrollingEnabled(false);
        // The adapter gets editable too, so deleting and other changes follow the same mode as the
        // form.
        imageAdapter = new ImageGridAdapter(imagePaths, editable);
        ((DoctorQuestionnaireInquiryFragmentBinding) dataBinding).recyclerView1.setAdapter(imageAdapter);
        // Click, delete and long-click handlers each hold this fragment, so they can change
        // imagePaths and refresh imageAdapter.
        imageAdapter.clickListener = new DoctorQuestionnaireItemClickListener(this);
        imageAdapter.deleteListener = new DoctorQuestionnairePhotoDeleteListener(this);
        imageAdapter.longClickListener = new DoctorPhotoDeleteListener2(this);

        //  附件列表Adapter等
        ((DoctorQuestionnaireInquiryFragmentBinding) dataBinding).recyclerView2.setLayoutManager(new GridLayoutManager(getContext(), 3));
        ((DoctorQuestionnaireInquiryFragmentBinding) dataBinding).recyclerView2.setNestedScrollingEnabled(false);
        // Set up the same way as the image grid, but over attachmentPaths and with its own set of
        // three handlers.
        attachmentAdapter = new ImageGridAdapter(attachmentPaths, editable);
        ((DoctorQuestionnaireInquiryFragmentBinding) dataBinding).recyclerView2.setAdapter(attachmentAdapter);
        attachmentAdapter.clickListener = new QuestionnaireImageClickListener(this);
        attachmentAdapter.deleteListener = new DoctorPhotoDeleteListener(this);
        attachmentAdapter.longClickListener = new DeletePhotoListener(this);

        //  地图页面设置
        // 获取地图
        baiduMap = ((DoctorQuestionnaireInquiryFragmentBinding) dataBinding).mapView.getMap();
        // 开启定位图层
        baiduMap.setMyLocationEnabled(true);
        // Normal map tiles with the my-location layer on. Zoom level 17 is a street-level start
        // before any fix moves the camera.
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        // 动态设置缩放比例
        baiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(17));

        //  设置各项基本选择
        ((DoctorQuestionnaireInquiryFragmentBinding) dataBinding).label5.setOnClickListener(new DoctorInquiryDatePickerClickListener(this));
        ((DoctorQuestionnaireInquiryFragmentBinding) dataBinding).radioGroup1.setOnCheckedChangeListener(new DoctorQuestionnaireCheckedListener(this));

        // Only an editable form gets touch handlers, a limit of 200 characters per input, and the
        // territory load whose result ProductInfoObserver receives through customerTerData.
        if (editable) { // 非只读模式下添加触摸事件处理并加载数据
            ((DoctorQuestionnaireInquiryFragmentBinding) dataBinding).input1.setOnTouchListener(new DoctorQuestionnaireSearchTouchListener(this));
            ((DoctorQuestionnaireInquiryFragmentBinding) dataBinding).input2.setOnTouchListener(new DoctorQuestionnaireTouchListener(this));
            ((DoctorQuestionnaireInquiryFragmentBinding) dataBinding).input3.setOnTouchListener(new DoctorQuestionnaireDropdownTouchListener(this));
            ((DoctorQuestionnaireInquiryFragmentBinding) dataBinding).input1.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            ((DoctorQuestionnaireInquiryFragmentBinding) dataBinding).input2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            ((DoctorQuestionnaireInquiryFragmentBinding) dataBinding).input3.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            ((TaskViewModel) viewModel).loadCustomerTerritories(stfId, ismId, itemId);

            //  拒绝原因显示
            if (!TextUtils.isEmpty(rejectReason)) {
                ((DoctorQuestionnaireInquiryFragmentBinding) dataBinding).layout1.setVisibility(View.VISIBLE);
                // label1 shows a fixed prefix followed by rejectReason. The row layout1 stays
                // hidden when there is no reason.
                TextView view = ((DoctorQuestionnaireInquiryFragmentBinding) dataBinding).label1;
                TaskUiUtils.appendAndSetText(TaskUiUtils.newBuilderWith("驳回内容："), rejectReason, view);
            }
        } else {
            //  隐藏「提交」按钮
            ((DoctorQuestionnaireInquiryFragmentBinding) dataBinding).submitButtonBinding.submitButton.setVisibility(View.GONE);
            // A read-only form keeps the loaded values visible but blocks editing of the inputs
            // and the label5 picker.
            ViewUtils.setInputsReadOnly(editTexts);
            ((DoctorQuestionnaireInquiryFragmentBinding) dataBinding).label5.setEnabled(false);
        }

        //  taskId大于0时加载原有数据
        if (taskId > 0) {
            // Set before the load starts, so a failed load reaches showError while existingDetails
            // is still empty and shows the error view rather than a toast.
            isLoadingMode = true;
            showLoadingLayout(((DoctorQuestionnaireInquiryFragmentBinding) dataBinding).scrollView, null);
            ((TaskViewModel) viewModel).loadTaskDetailUpdate(taskId);
        }

        // 检查定位权限
        String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        // Asks for fine and coarse location together through PermissionX.
        // DoctorQuestionnairePermissionCallback receives the grant result, so any locating at
        // start-up waits on that callback.
        List<String> permissionList = new ArrayList<>(Arrays.asList(permissions));
        HashSet<String> permissionSet = new HashSet<>(permissionList);
        HashSet<String> skippedPermissions = new HashSet<>();
        boolean requireBackgroundLocation;
        if (permissionSet.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
            int sdkInt = Build.VERSION.SDK_INT;
            int targetSdkVersion = (getContext() != null ? getContext().getApplicationInfo()
                    : ((Activity) null).getApplicationInfo()).targetSdkVersion;
            if (sdkInt >= Build.VERSION_CODES.R && targetSdkVersion >= Build.VERSION_CODES.R) {
                permissionSet.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                requireBackgroundLocation = true;
            } else {
                if (sdkInt < Build.VERSION_CODES.Q) {
                    permissionSet.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                    skippedPermissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                }
                requireBackgroundLocation = false;
            }
        } else {
            requireBackgroundLocation = false;
        }
        // The set is copied into a new list because PermissionX takes a List. A HashSet does not
        // keep the order the permissions were written in.
        com.permissionx.guolindev.PermissionX.init(this).permissions(new ArrayList<String>(permissionSet))
                .request(new DoctorQuestionnairePermissionCallback(this));
    }

    /**
     * An inner class, so a fix can write the fragment's latitude, longitude and titleView and move
     * baiduMap directly.
     */
    public class LocationReceiver extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Skips fixes that arrive after the map view is gone, and null locations.
            if (location != null && ((DoctorQuestionnaireInquiryFragmentBinding) dataBinding).mapView != null) {
                // Two location types end with a toast and a return. No retry starts and the
                // coordinates stay as they were.
                switch (location.getLocType()) {
                    case 67:
                        ToastUtils.showShort("定位失败，请您检查您的网络状态");
                        return;
                    case BDLocation.TypeCriteriaException:
                        ToastUtils.showShort("定位失败，无法获取任何有效定位依据");
                        return;
                    // Any other type counts as a fix that may carry coordinates without a
                    // description, so both are checked before use.
                    default:
                        //  可能只有经纬度而无地址信息
                        double lat = location.getLatitude();
                        double lng = location.getLongitude();
                        String addressDescription = location.getLocationDescribe();  // 地址信息
                        //  去除可能会存在的「在」字
                        if (!TextUtils.isEmpty(addressDescription) && addressDescription.startsWith("在")) {
                            // Only the first character is removed. The rest of the description is
                            // kept as it is.
                            addressDescription = addressDescription.substring(1);
                        }
                        // A fix is taken only when both coordinates are above zero and a
                        // description is present. For example, lat 31.2 and lng 121.4 with a
                        // description updates the title and the camera. Lat 0.0, or an empty
                        // description, goes to the restart branch.
                        if (lat > 0 && lng > 0 && !TextUtils.isEmpty(addressDescription)) {
                            latitude = lat;
                            longitude = lng;
                            ((DoctorQuestionnaireInquiryFragmentBinding) dataBinding).titleView.setText(addressDescription);
                            //  地图移动到定位位置
                            ViewUtils.moveMapTo(baiduMap, latitude, longitude);
                        } else {
                            // Unregisters, stops, and sets the service to null. Without the null,
                            // the null check in startLocation would skip building a new service
                            // and locating would end here.
                            if (locationService != null) {
                                //  取消注册
                                locationService.unregisterListener(locationReceiver);
                                //  停止定位服务
                                locationService.stop();
                                //  重新初始化LBS管理类
                                locationService = null;
                            }
                            // Starts a fresh service, so a rejected fix keeps retrying until a
                            // usable one or one of the two failure types arrives.
                            startLocation();
                        }
                }
            }
        }
    }

    /**
     * 响应界面事件
     *
     * @param code 0 定位，1 提交
     */
    public void handleAction(int code) {
        // Code 0 asks for location permission again and code 1 submits. Any other code does
        // nothing.
        switch (code) {
            case 0://定位
                // Clears errors left on the inputs by an earlier failed submit.
                ViewUtils.clearErrors(editTexts);
                String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
                List<String> permissionList = new ArrayList<>(Arrays.asList(permissions));
                HashSet<String> permissionSet = new HashSet<>(permissionList);
                HashSet<String> skippedPermissions = new HashSet<>();
                boolean requireBackgroundLocation;
                if (permissionSet.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    int targetSdkVersion = (getContext() != null ? getContext().getApplicationInfo()
                            : ((Activity) null).getApplicationInfo()).targetSdkVersion;
                    if (sdkInt >= Build.VERSION_CODES.R && targetSdkVersion >= Build.VERSION_CODES.R) {
                        permissionSet.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                        requireBackgroundLocation = true;
                    } else {
                        if (sdkInt < Build.VERSION_CODES.Q) {
                            permissionSet.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                            skippedPermissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                        }
                        requireBackgroundLocation = false;
                    }
                } else {
                    requireBackgroundLocation = false;
                }
                // Uses DoctorLocationPermissionCallback rather than the start-up callback, so a
                // grant here is handled by the manual locate action.
                com.permissionx.guolindev.PermissionX.init(this).permissions(new ArrayList<String>(permissionSet))
                        .request(new DoctorLocationPermissionCallback(this));

                break;
            case 1://提交
                // Every check and upload goes through submit, so this is the single entry point
                // from the submit button.
                submit();
                break;
        }
    }

    @Override
    public void showError(Object message) {
        // In edit mode an error replaces contentLayout with an error view. Otherwise it is only a
        // toast.
        // After the detail has loaded, a failed submit only shows a toast.
        if (isLoadingMode && existingDetails.isEmpty()) {
            // The error view is placed over scrollView, the same view that showLoadingLayout
            // covered during the load.
            showErrorView(((DoctorQuestionnaireInquiryFragmentBinding) dataBinding).scrollView, message);
        } else {
            ToastUtils.showErrorShort(message);
        }
    }

    /**
     * 检查数据并提交
     */
    private void submit() {
        // Clears old errors before any early return, so a later failure shows only its own
        // message.
        ViewUtils.clearErrors(editTexts);
        // A quick second tap returns here, so two uploads cannot start from one double tap.
        if (Utils.isFastDoubleClick()) return;
        // Stops before the dialog or any upload when there is no network. No field is checked yet.
        if (!NetCheckUtil.checkNet(getContext())) {
            ToastUtils.showShort("当前网络不可用");
            return;
        }
        // Reads input1, input2, input3 and label5's text. label5 is a TextView filled by the
        // picker, not typed.
        String ctName = ((DoctorQuestionnaireInquiryFragmentBinding) dataBinding).input1.getText().toString();
        String fearWhat = ((DoctorQuestionnaireInquiryFragmentBinding) dataBinding).input2.getText().toString();
        String reason = ((DoctorQuestionnaireInquiryFragmentBinding) dataBinding).label5.getText().toString();
        String chance = ((DoctorQuestionnaireInquiryFragmentBinding) dataBinding).input3.getText().toString();


        // The checks run only when requiredMode is 1, in the order input1, input2, label5, input3,
        // and the first empty one wins. For example, input1 filled and input2 empty gives a toast
        // on label3 and a return.
        if (requiredMode == 1 && TextUtils.isEmpty(ctName)) {
            TaskUiUtils.appendAndToast(((DoctorQuestionnaireInquiryFragmentBinding) dataBinding).label2, TaskUiUtils.newBuilderWith("请填写"));
            return;
        } else if (requiredMode == 1 && TextUtils.isEmpty(fearWhat)) {
            TaskUiUtils.appendAndToast(((DoctorQuestionnaireInquiryFragmentBinding) dataBinding).label3, TaskUiUtils.newBuilderWith("请填写"));
            return;
        } else if (requiredMode == 1 && TextUtils.isEmpty(reason)) {
            TaskUiUtils.appendAndToast(((DoctorQuestionnaireInquiryFragmentBinding) dataBinding).label4, TaskUiUtils.newBuilderWith("请选择"));
            return;
        } else if (requiredMode == 1 && TextUtils.isEmpty(chance)) {
            TaskUiUtils.appendAndToast(((DoctorQuestionnaireInquiryFragmentBinding) dataBinding).label12, TaskUiUtils.newBuilderWith("请填写"));
            return;
        }

        //  获取所有图片路径
        imageUrls.clear();
        // Takes the snapshot before the image check so that the check and the upload both use the
        // same list.
        imageUrls.addAll(imagePaths);

        // An empty grid blocks submit only when requiredMode is 1.
        if (requiredMode == 1 && imageUrls.isEmpty()) {
            TaskUiUtils.appendAndToast(((DoctorQuestionnaireInquiryFragmentBinding) dataBinding).label14, TaskUiUtils.newBuilderWith("请上传"));
            return;
        }

        //  获取所有附件路径
        if (((DoctorQuestionnaireInquiryFragmentBinding) dataBinding).bottomLayout.getVisibility() == View.VISIBLE) {
            attachmentUrls.clear();
            attachmentUrls.addAll(attachmentPaths);
            if (requiredMode == 1 && attachmentUrls.isEmpty()) {
                TaskUiUtils.appendAndToast(((DoctorQuestionnaireInquiryFragmentBinding) dataBinding).label15, TaskUiUtils.newBuilderWith("请上传"));
                return;
            }
        }

        // The location is required only when contentLayout is shown and titleView is still empty.
        if (requiredMode == 1 && ((DoctorQuestionnaireInquiryFragmentBinding) dataBinding).contentLayout.getVisibility() == View.VISIBLE
                && TaskUiUtils.isViewTextEmpty(((DoctorQuestionnaireInquiryFragmentBinding) dataBinding).titleView)) {
            TaskUiUtils.appendAndToast(((DoctorQuestionnaireInquiryFragmentBinding) dataBinding).label13, TaskUiUtils.newBuilderWith("请添加"));
            return;
        }

        // Anything starting with "http" is treated as already on the server. The rest are local
        // files the edit path must upload.
        newImagePaths.clear();
        if (imageUrls.size() > 0) {
            for (String url : imageUrls) {
                if (!url.startsWith("http"))
                    newImagePaths.add(url);
            }
        }

        // Built from attachmentUrls even when bottomLayout is hidden, in which case that list has
        // the contents it kept from before.
        newAttachmentPaths.clear();
        if (attachmentUrls.size() > 0) {
            for (String url : attachmentUrls) {
                if (!url.startsWith("http"))
                    newAttachmentPaths.add(url);
            }
        }

        // categoryControl is 1 when requiredMode is 1, or when every field is filled, the image
        // grid is not empty, and the attachment grid is not empty or is hidden. For example, with
        // requiredMode 0, all text filled but no image, it is 2.
        if (requiredMode == 1 || (!TextUtils.isEmpty(ctName)
                && !TextUtils.isEmpty(fearWhat)
                && !TextUtils.isEmpty(reason)
                && !TextUtils.isEmpty(chance)
                && !imageUrls.isEmpty()
                && (((DoctorQuestionnaireInquiryFragmentBinding) dataBinding).bottomLayout.getVisibility() != View.VISIBLE || !attachmentUrls.isEmpty()))) {
            this.categoryControl = 1;
        } else {
            this.categoryControl = 2;
        }

        // The progress dialog opens before any of the three calls below, whichever branch runs.
        showDialog("任务上传中...");
        // Edit mode uploads only new local files. If there is nothing new, the rows are sent at
        // once with buildUpdateInfos built from the full URL lists.
        if (isLoadingMode) {
            if (newImagePaths.size() > 0) {
                ((TaskViewModel) viewModel).uploadPhotos(newImagePaths);
            } else if (newAttachmentPaths.size() > 0) {
                ((TaskViewModel) viewModel).uploadSignatures(newAttachmentPaths);
            } else {
                ((TaskViewModel) viewModel).uploadPendingTasks(buildUpdateInfos(imageUrls, attachmentUrls), true);
            }
        } else {
            // Create mode passes the full lists to the upload calls and sends the TaskItem rows
            // only when both lists are empty.
            if (imageUrls.size() > 0) {
                ((TaskViewModel) viewModel).uploadPhotos(imageUrls);
            } else if (attachmentUrls.size() > 0) {
                ((TaskViewModel) viewModel).uploadSignatures(attachmentUrls);
            } else {
                ((TaskViewModel) viewModel).uploadTasks(buildTaskItems(statusId, imageUrls, attachmentUrls), true);
            }
        }
    }

    /**
     * Builds the rows for a new record in a fixed order: input1, a CT_ID row, input2, label5,
     * contact method, label9, label11 and input3 take sorts 1 to 8. Images take 9. Attachments
     * take 10 only when bottomLayout is visible. The location comes after that, when contentLayout
     * is visible. The statusId parameter hides the field of the same name.
     */
    public final List<TaskItem> buildTaskItems(int statusId, List<String> imageUrls, List<String> attachmentUrls) {
        List<TaskItem> tasks = new ArrayList<>();
        TaskItem task;
        // Each row takes ++sort, so sorts start at 1 and have no gaps within one build.
        int sort = 0;
        task = new TaskItem();
        task.setSTF_STS_ID(statusId);

        TaskUiUtils.setTaskNameFromView(((DoctorQuestionnaireInquiryFragmentBinding) dataBinding).label2, task);
        TaskUiUtils.setTaskValueFromInput(((DoctorQuestionnaireInquiryFragmentBinding) dataBinding).input1, task, ++sort);
        // The value returned by addTaskAndCreate becomes the row filled next, so every step
        // reassigns task before setting fields on it.
        task = TaskUiUtils.addTaskAndCreate(categoryControl, task, tasks, task);
        task.setSTF_STS_ID(statusId);
        // A fixed row with name CT_ID and value "0" takes sort 2, between the input1 and input2
        // rows.
        task.setSTF_ISD_ItemName("CT_ID");
        task.setSTF_ISD_ItemValue("0");
        task.setSTF_Sort(++sort);

        task = TaskUiUtils.addTaskAndCreate(categoryControl, task, tasks, task);
        task.setSTF_STS_ID(statusId);
        TaskUiUtils.setTaskNameFromView(((DoctorQuestionnaireInquiryFragmentBinding) dataBinding).label3, task);
        TaskUiUtils.setTaskValueFromInput(((DoctorQuestionnaireInquiryFragmentBinding) dataBinding).input2, task, ++sort);
        task = TaskUiUtils.addTaskAndCreate(categoryControl, task, tasks, task);
        task.setSTF_STS_ID(statusId);
        TaskUiUtils.setTaskNameFromView(((DoctorQuestionnaireInquiryFragmentBinding) dataBinding).label4, task);
        TaskUiUtils.setTaskValueAndSort(((DoctorQuestionnaireInquiryFragmentBinding) dataBinding).label5, task, ++sort);
        task = TaskUiUtils.addTaskAndCreate(categoryControl, task, tasks, task);
        task.setSTF_STS_ID(statusId);
        TaskUiUtils.setTaskNameFromView(((DoctorQuestionnaireInquiryFragmentBinding) dataBinding).label6, task);
        // With no button checked this is -1, which leaves contactMethod null.
        int checkId = ((DoctorQuestionnaireInquiryFragmentBinding) dataBinding).radioGroup1.getCheckedRadioButtonId();
        // With no radio button checked, getCheckedRadioButtonId gives -1 and contactMethod stays
        // null. rb1, rb2 and rb3 each map to a fixed label.
        String contactMethod = null;
        switch (checkId) {
            case R.id.rb1:
                contactMethod = "拜访";
                break;
            case R.id.rb2:
                contactMethod = "电话";
                break;
            case R.id.rb3:
                contactMethod = "微信";
                break;
        }
        TaskUiUtils.setTaskValueFromChoice(task, contactMethod, ++sort);
        task = TaskUiUtils.addTaskAndCreate(categoryControl, task, tasks, task);
        task.setSTF_STS_ID(statusId);
        TaskUiUtils.setTaskNameFromView(((DoctorQuestionnaireInquiryFragmentBinding) dataBinding).label8, task);
        TaskUiUtils.setTaskValueAndSort(((DoctorQuestionnaireInquiryFragmentBinding) dataBinding).label9, task, ++sort);
        task = TaskUiUtils.addTaskAndCreate(categoryControl, task, tasks, task);
        task.setSTF_STS_ID(statusId);
        TaskUiUtils.setTaskNameFromView(((DoctorQuestionnaireInquiryFragmentBinding) dataBinding).label10, task);
        TaskUiUtils.setTaskValueAndSort(((DoctorQuestionnaireInquiryFragmentBinding) dataBinding).label11, task, ++sort);
        task = TaskUiUtils.addTaskAndCreate(categoryControl, task, tasks, task);
        task.setSTF_STS_ID(statusId);
        TaskUiUtils.setTaskNameFromView(((DoctorQuestionnaireInquiryFragmentBinding) dataBinding).label12, task);
        TaskUiUtils.setTaskValueFromInput(((DoctorQuestionnaireInquiryFragmentBinding) dataBinding).input3, task, ++sort);
        // The last text-field row is added without taking a new row back, because the grid rows
        // below each start with their own new TaskItem.
        TaskUiUtils.addTaskWithCategory(categoryControl, task, tasks, task);


        //  影像资料
        if (imageUrls != null && imageUrls.size() > 0) {
            task = new TaskItem();
            task.setSTF_STS_ID(statusId);
            StringBuilder builder = TaskUiUtils.setTaskNameNewBuilder(((DoctorQuestionnaireInquiryFragmentBinding) dataBinding).label14, task);

            for (String url : imageUrls) {
                TaskUiUtils.appendConcat(url, ",", builder);
            }
            TaskUiUtils.setTaskValueSubstring(builder, 1, 0, task, ++sort);
            TaskUiUtils.addTaskWithCategory(categoryControl, task, tasks, task);
        } else {
            task = new TaskItem();
            task.setSTF_STS_ID(statusId);
            // An empty grid still gets a row with an empty value, so sort 9 is always used before
            // the later rows.
            TaskUiUtils.setTaskNameValueSort(((DoctorQuestionnaireInquiryFragmentBinding) dataBinding).label14, task, "", ++sort);
            TaskUiUtils.addTaskWithCategory(categoryControl, task, tasks, task);
        }
        //  附件
        if (((DoctorQuestionnaireInquiryFragmentBinding) dataBinding).bottomLayout.getVisibility() == View.VISIBLE) {
            if (attachmentUrls != null && attachmentUrls.size() > 0) {
                task = new TaskItem();
                task.setSTF_STS_ID(statusId);
                StringBuilder builder = TaskUiUtils.setTaskNameNewBuilder(((DoctorQuestionnaireInquiryFragmentBinding) dataBinding).label15, task);
                for (String url : attachmentUrls) {
                    TaskUiUtils.appendConcat(url, ",", builder);
                }
                TaskUiUtils.setTaskValueSubstring(builder, 1, 0, task, ++sort);
                TaskUiUtils.addTaskWithCategory(categoryControl, task, tasks, task);
            } else {
                task = new TaskItem();
                task.setSTF_STS_ID(statusId);
                TaskUiUtils.setTaskNameValueSort(((DoctorQuestionnaireInquiryFragmentBinding) dataBinding).label15, task, "", ++sort);
                TaskUiUtils.addTaskWithCategory(categoryControl, task, tasks, task);
            }
        }
        //  位置信息
        if (((DoctorQuestionnaireInquiryFragmentBinding) dataBinding).contentLayout.getVisibility() == View.VISIBLE) {
            task = new TaskItem();
            task.setSTF_STS_ID(statusId);
            StringBuilder builder = TaskUiUtils.setTaskNameNewBuilder(((DoctorQuestionnaireInquiryFragmentBinding) dataBinding).label13, task);
            TaskUiUtils.appendViewTextAndSuffix(((DoctorQuestionnaireInquiryFragmentBinding) dataBinding).titleView, builder, "$");
            TaskUiUtils.appendDoubleToTaskValue(builder.append(latitude).append("$"), longitude, task, ++sort);
            TaskUiUtils.addTaskWithCategory(categoryControl, task, tasks, task);
        }

        // Every row has had categoryControl applied through the add helpers as it was appended.
        return tasks;
    }

    /**
     * Builds the same rows as buildTaskItems for an existing record, with fixed sorts 1 to 9.
     * Attachments take 10, and the location takes 11 or 10 depending on bottomLayout. Each row
     * gets ISD_ID 0 and the ISM and STF ids of existingDetails element 0. On any exception it
     * toasts, closes TaskDetailActivity and the host activity, and returns the rows built so far.
     */
    public final List<TaskDetailUpdateInfo> buildUpdateInfos(List<String> imageUrls, List<String> attachmentUrls) {
        List<TaskDetailUpdateInfo> updates = new ArrayList<>();
        try {
            TaskDetailUpdateInfo newTask;

            // The first row holds label2 and input1 with sort 1, and is the first read of
            // existingDetails.get(0).
            newTask = new TaskDetailUpdateInfo();
            newTask.setISD_ID(UNSET_ID);
            newTask.setISD_ISM_ID(existingDetails.get(0).getISD_ISM_ID());
            newTask.setISD_STF_ID(existingDetails.get(0).getISD_STF_ID());
            newTask.setISD_ItemName(((DoctorQuestionnaireInquiryFragmentBinding) dataBinding).label2.getText().toString());
            newTask.setISD_ItemValue(((DoctorQuestionnaireInquiryFragmentBinding) dataBinding).input1.getText().toString());
            newTask.setISD_Sort(1);
            newTask.setIDT_SysCateGoryControl(categoryControl);
            updates.add(newTask);

            newTask = new TaskDetailUpdateInfo();
            newTask.setISD_ID(UNSET_ID);
            newTask.setISD_ISM_ID(existingDetails.get(0).getISD_ISM_ID());
            newTask.setISD_STF_ID(existingDetails.get(0).getISD_STF_ID());
            // The same fixed CT_ID row with value "0" as in buildTaskItems, at sort 2.
            newTask.setISD_ItemName("CT_ID");
            newTask.setISD_ItemValue("0");
            newTask.setISD_Sort(2);
            newTask.setIDT_SysCateGoryControl(categoryControl);
            updates.add(newTask);

            newTask = new TaskDetailUpdateInfo();
            newTask.setISD_ID(UNSET_ID);
            newTask.setISD_ISM_ID(existingDetails.get(0).getISD_ISM_ID());
            newTask.setISD_STF_ID(existingDetails.get(0).getISD_STF_ID());
            newTask.setISD_ItemName(((DoctorQuestionnaireInquiryFragmentBinding) dataBinding).label3.getText().toString());
            newTask.setISD_ItemValue(((DoctorQuestionnaireInquiryFragmentBinding) dataBinding).input2.getText().toString());
            newTask.setISD_Sort(3);
            newTask.setIDT_SysCateGoryControl(categoryControl);
            updates.add(newTask);

            newTask = new TaskDetailUpdateInfo();
            newTask.setISD_ID(UNSET_ID);
            newTask.setISD_ISM_ID(existingDetails.get(0).getISD_ISM_ID());
            newTask.setISD_STF_ID(existingDetails.get(0).getISD_STF_ID());
            newTask.setISD_ItemName(((DoctorQuestionnaireInquiryFragmentBinding) dataBinding).label4.getText().toString());
            // label5's shown text is sent as typed or picked, with no check, since submit has
            // already checked it when requiredMode is 1.
            newTask.setISD_ItemValue(((DoctorQuestionnaireInquiryFragmentBinding) dataBinding).label5.getText().toString());
            newTask.setISD_Sort(4);
            newTask.setIDT_SysCateGoryControl(categoryControl);
            updates.add(newTask);

            newTask = new TaskDetailUpdateInfo();
            newTask.setISD_ID(UNSET_ID);
            newTask.setISD_ISM_ID(existingDetails.get(0).getISD_ISM_ID());
            newTask.setISD_STF_ID(existingDetails.get(0).getISD_STF_ID());
            newTask.setISD_ItemName(((DoctorQuestionnaireInquiryFragmentBinding) dataBinding).label6.getText().toString());
            // No checked button gives -1 here as well, which leaves the value null on the sort 5
            // row.
            int checkId = ((DoctorQuestionnaireInquiryFragmentBinding) dataBinding).radioGroup1.getCheckedRadioButtonId();
            String contactMethod = null;
            switch (checkId) {
                case R.id.rb1:
                    contactMethod = "拜访";
                    break;
                case R.id.rb2:
                    contactMethod = "电话";
                    break;
                case R.id.rb3:
                    contactMethod = "微信";
                    break;
            }
            newTask.setISD_ItemValue(contactMethod);
            newTask.setISD_Sort(5);
            newTask.setIDT_SysCateGoryControl(categoryControl);
            updates.add(newTask);

            newTask = new TaskDetailUpdateInfo();
            newTask.setISD_ID(UNSET_ID);
            newTask.setISD_ISM_ID(existingDetails.get(0).getISD_ISM_ID());
            newTask.setISD_STF_ID(existingDetails.get(0).getISD_STF_ID());
            newTask.setISD_ItemName(((DoctorQuestionnaireInquiryFragmentBinding) dataBinding).label8.getText().toString());
            newTask.setISD_ItemValue(((DoctorQuestionnaireInquiryFragmentBinding) dataBinding).label9.getText().toString());
            newTask.setISD_Sort(6);
            newTask.setIDT_SysCateGoryControl(categoryControl);
            updates.add(newTask);

            newTask = new TaskDetailUpdateInfo();
            newTask.setISD_ID(UNSET_ID);
            newTask.setISD_ISM_ID(existingDetails.get(0).getISD_ISM_ID());
            newTask.setISD_STF_ID(existingDetails.get(0).getISD_STF_ID());
            newTask.setISD_ItemName(((DoctorQuestionnaireInquiryFragmentBinding) dataBinding).label10.getText().toString());
            newTask.setISD_ItemValue(((DoctorQuestionnaireInquiryFragmentBinding) dataBinding).label11.getText().toString());
            newTask.setISD_Sort(7);
            newTask.setIDT_SysCateGoryControl(categoryControl);
            updates.add(newTask);

            newTask = new TaskDetailUpdateInfo();
            newTask.setISD_ID(UNSET_ID);
            newTask.setISD_ISM_ID(existingDetails.get(0).getISD_ISM_ID());
            newTask.setISD_STF_ID(existingDetails.get(0).getISD_STF_ID());
            newTask.setISD_ItemName(((DoctorQuestionnaireInquiryFragmentBinding) dataBinding).label12.getText().toString());
            newTask.setISD_ItemValue(((DoctorQuestionnaireInquiryFragmentBinding) dataBinding).input3.getText().toString());
            newTask.setISD_Sort(8);
            newTask.setIDT_SysCateGoryControl(categoryControl);
            updates.add(newTask);


            // Images join into one comma-separated value at sort 9. An empty grid still gives an
            // empty sort 9 row.
            if (imageUrls != null && imageUrls.size() > 0) {
                newTask = new TaskDetailUpdateInfo();
                newTask.setISD_ID(UNSET_ID);
                newTask.setISD_ISM_ID(existingDetails.get(0).getISD_ISM_ID());
                newTask.setISD_STF_ID(existingDetails.get(0).getISD_STF_ID());
                newTask.setISD_ItemName(((DoctorQuestionnaireInquiryFragmentBinding) dataBinding).label14.getText().toString());
                StringBuilder builder = new StringBuilder();
                for (String url : imageUrls) {
                    builder.append(url + ",");
                }
                // The last comma is cut off. For example, ["a", "b"] builds "a,b," and is sent as
                // "a,b". The list is known to be non-empty here, so length - 1 is at least 0.
                newTask.setISD_ItemValue(builder.substring(0, builder.length() - 1));
                newTask.setISD_Sort(9);
                newTask.setIDT_SysCateGoryControl(categoryControl);
                updates.add(newTask);
            } else {
                newTask = new TaskDetailUpdateInfo();
                newTask.setISD_ID(UNSET_ID);
                newTask.setISD_ISM_ID(existingDetails.get(0).getISD_ISM_ID());
                newTask.setISD_STF_ID(existingDetails.get(0).getISD_STF_ID());
                newTask.setISD_ItemName(((DoctorQuestionnaireInquiryFragmentBinding) dataBinding).label14.getText().toString());
                newTask.setISD_ItemValue("");
                newTask.setISD_Sort(9);
                newTask.setIDT_SysCateGoryControl(categoryControl);
                updates.add(newTask);
            }


            // sort goes up only after an attachment row, so the location gets 11 when bottomLayout
            // is shown and 10 when it is hidden.
            int sort = 10;
            if (((DoctorQuestionnaireInquiryFragmentBinding) dataBinding).bottomLayout.getVisibility() == View.VISIBLE) {
                if (attachmentUrls != null && attachmentUrls.size() > 0) {
                    newTask = new TaskDetailUpdateInfo();
                    newTask.setISD_ID(UNSET_ID);
                    newTask.setISD_ISM_ID(existingDetails.get(0).getISD_ISM_ID());
                    newTask.setISD_STF_ID(existingDetails.get(0).getISD_STF_ID());
                    newTask.setISD_ItemName(((DoctorQuestionnaireInquiryFragmentBinding) dataBinding).label15.getText().toString());
                    StringBuilder builder = new StringBuilder();
                    for (String url : attachmentUrls) {
                        builder.append(url + ",");
                    }
                    newTask.setISD_ItemValue(builder.substring(0, builder.length() - 1));
                    newTask.setISD_Sort(sort);
                    newTask.setIDT_SysCateGoryControl(categoryControl);
                    updates.add(newTask);
                } else {
                    newTask = new TaskDetailUpdateInfo();
                    newTask.setISD_ID(UNSET_ID);
                    newTask.setISD_ISM_ID(existingDetails.get(0).getISD_ISM_ID());
                    newTask.setISD_STF_ID(existingDetails.get(0).getISD_STF_ID());
                    newTask.setISD_ItemName(((DoctorQuestionnaireInquiryFragmentBinding) dataBinding).label15.getText().toString());
                    newTask.setISD_ItemValue("");
                    newTask.setISD_Sort(sort);
                    newTask.setIDT_SysCateGoryControl(categoryControl);
                    updates.add(newTask);
                }
                sort += 1;
            }

            if (((DoctorQuestionnaireInquiryFragmentBinding) dataBinding).contentLayout.getVisibility() == View.VISIBLE) {
                newTask = new TaskDetailUpdateInfo();
                newTask.setISD_ID(UNSET_ID);
                newTask.setISD_ISM_ID(existingDetails.get(0).getISD_ISM_ID());
                newTask.setISD_STF_ID(existingDetails.get(0).getISD_STF_ID());
                newTask.setISD_ItemName(((DoctorQuestionnaireInquiryFragmentBinding) dataBinding).label13.getText().toString());
                // 以$作为地址与经纬度之间的分隔符
                newTask.setISD_ItemValue(((DoctorQuestionnaireInquiryFragmentBinding) dataBinding).titleView.getText().toString() + "$" + latitude + "$" + longitude);
                newTask.setISD_Sort(sort);
                newTask.setIDT_SysCateGoryControl(categoryControl);
                updates.add(newTask);
            }
        } catch (Exception e) {
            // The toast comes first, then TaskDetailActivity is finished through ActivityUtil and
            // the host activity is finished if still attached. The caller still gets the list
            // built so far.
            ToastUtils.showShort("数据错误！");
            ActivityUtil.getInstance().finishActivity(TaskDetailActivity.class);
            if (getActivity() != null) {
                getActivity().finish();
            }
            e.printStackTrace();
        }
        return updates;
    }

    /**
     * 开始定位
     */
    public final void startLocation() {
        // A service that already exists is left alone, so repeated calls never register a second
        // receiver. The listener is registered before start so the first fix is not missed.
        if (locationService == null) {
            locationService = new LocationService(Utils.getApp());
            locationReceiver = new LocationReceiver();
            locationService.registerListener(locationReceiver);
            locationService.start();
        }
    }

    @Override
    public void onAddressSelected(String text) {
        // Keeps only the text before the first space. For example, "A B" sets label5 to "A". Empty
        // or null text leaves label5 as it is.
        if (!TextUtils.isEmpty(text)) {
            String[] split = text.split(" ");
            ((DoctorQuestionnaireInquiryFragmentBinding) dataBinding).label5.setText(split[0]);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers and results without data are ignored for every request code.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                // Request 100 needs both a description and coordinates. If either is missing, the
                // title and coordinates stay as they were and a toast asks the user to try again.
                case 100://选择位置
                    String addressDescription = data.getStringExtra("addressDescription");
                    LatLng latLng = data.getParcelableExtra("latLng");
                    if (!TextUtils.isEmpty(addressDescription) && latLng != null) {
                        ((DoctorQuestionnaireInquiryFragmentBinding) dataBinding).titleView.setText(addressDescription);
                        //  获取到坐标信息
                        latitude = latLng.latitude;
                        longitude = latLng.longitude;
                        // A fix still on its way no longer replaces the picked place.
                        if (locationService != null) {
                            // The service itself is not stopped or set to null, so a later
                            // startLocation call does not build a new one.
                            locationService.unregisterListener(locationReceiver);
                        }

                        //  地图移动到定位位置
                        ViewUtils.moveMapTo(baiduMap, latitude, longitude);
                    } else {
                        ToastUtils.showShort("位置信息获取失败，请重新获取");
                    }
                    break;
                // The picked images are appended by their compressed paths, so the grid and later
                // uploads use the compressed files.
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList188 = PictureSelector.obtainMultipleResult(data);
                    if (selectList188 == null) {
                        return;
                    }
                    for (LocalMedia media : selectList188) {
                        imagePaths.add(media.getCompressPath());
                    }
                    imageAdapter.notifyDataSetChanged();
                    break;
                // Request 166 fills the attachment grid the same way as the images, through
                // attachmentPaths and attachmentAdapter.
                case 166://附件
                    List<LocalMedia> selectList166 = PictureSelector.obtainMultipleResult(data);
                    if (selectList166 == null) {
                        return;
                    }
                    for (LocalMedia media : selectList166) {
                        attachmentPaths.add(media.getCompressPath());
                    }
                    attachmentAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        ((DoctorQuestionnaireInquiryFragmentBinding) dataBinding).mapView.onResume();
        // The MapView is paused and resumed in step with the fragment.
        super.onResume();
    }

    @Override
    public void onPause() {
        ((DoctorQuestionnaireInquiryFragmentBinding) dataBinding).mapView.onPause();
        super.onPause();
    }

    /**
     * Order: stop location updates first so no fix reaches the map after it is destroyed, then
     * turn off the my-location layer, destroy the MapView, and clear the picture cache by device
     * type before handing off to the base class.
     */
    @Override
    public void onDestroy() {
        if (locationService != null) {
            //  取消注册
            locationService.unregisterListener(locationReceiver);
            //  停止定位服务
            locationService.stop();
        }

        //  关闭定位图层
        baiduMap.setMyLocationEnabled(false);

        ((DoctorQuestionnaireInquiryFragmentBinding) dataBinding).mapView.onDestroy();

        // On HarmonyOS or EMUI Q devices CompressPhotoUtils removes the images. Elsewhere the
        // picture library's image cache directory is cleared.
        if (Utils.isHarmonyOs() || Utils.isEmuiQ()) {
            CompressPhotoUtils.deleteImage();
        } else {
            PictureCacheManager.deleteCacheDirFile(getContext(), PictureMimeType.ofImage());
        }

        super.onDestroy();
    }
}
