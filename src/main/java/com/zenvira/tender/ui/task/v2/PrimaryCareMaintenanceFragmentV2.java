/*
 * Holds a visit-record form: text fields, a visit date, two radio groups, photo and attachment
 * grids, and a map showing the current or a picked location. initView wires the views, adapters
 * and listeners. When taskId is positive, it also asks the view model for the task's existing
 * detail. handleAction(1) checks the input, sets sysCategoryControl and starts exactly one upload
 * call. buildTaskItems (new task) and buildUpdateInfos (edit) turn the form into numbered items
 * whose numbers depend on which sections are visible. The public fields are the state shared with
 * the listener and observer classes, each of which is built with this fragment. Location arrives
 * through LocationListener, which restarts location until a fix passes its checks, and picker
 * results arrive in onActivityResult.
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
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.model.LatLng;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.manager.PictureCacheManager;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.PermissionBuilder;
import com.zenvira.tender.R;
import com.zenvira.tender.bean.TaskDetailUpdateInfo;
import com.zenvira.tender.bean.TaskItem;
import com.zenvira.tender.map.LocationService;
import com.zenvira.tender.ui.work.TaskDetailActivity;
import com.zenvira.tender.utils.CompressPhotoUtils;

import app.adapter.ImageGridAdapter;
import app.databinding.PrimaryCareMaintenanceFragmentBinding;
import app.util.ViewUtils;
import com.azhon.basic.base.AddressCallback;
import app.task.listener.TaskViewModel;
import app.ui.task.listeners2.ChatContentTouchListener;
import app.ui.task.listeners2.DatePickerClickListener;
import app.ui.task.listeners2.PrimaryCareCheckedListener;
import app.ui.task.listeners2.PrimaryCareDataObserver;
import app.ui.task.listeners2.PrimaryCareDataObserver2;
import app.ui.task.listeners2.PrimaryCareDataObserver3;
import app.ui.task.listeners2.PrimaryCareDropdownTouchListener;
import app.ui.task.listeners2.PrimaryCareImageClickListener;
import app.ui.task.listeners2.PrimaryCareImageClickListener2;
import app.ui.task.listeners2.ProductPromotionConfirmListener;
import app.ui.task.listeners2.PrimaryCareLocationPermissionCallback;
import app.ui.task.listeners2.PrimaryCareMaintenanceCheckedListener;
import app.ui.task.listeners2.PrimaryCarePhotoClickListener;
import app.ui.task.listeners2.PrimaryCarePhotoDeleteListener;
import app.ui.task.listeners2.PrimaryCarePhotoDeleteListener2;
import app.ui.task.listeners2.PrimaryCarePhotoDeleteListener3;
import app.ui.task.listeners2.PrimaryCareTouchListener;
import app.ui.task.listeners2.PrimaryCareTouchListener2;
import app.ui.task.listeners2.PrimaryCareTouchListener3;
import app.ui.task.listeners2.PrimaryCareUploadObserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Implements AddressCallback through onAddressSelected, which writes only the visit date text;
 * everything else the form needs is read straight from dataBinding when items are built or
 * checked.
 */
public class PrimaryCareMaintenanceFragmentV2 extends BaseFragment<TaskViewModel,
        PrimaryCareMaintenanceFragmentBinding> implements AddressCallback {
    /**
     * Used only as the lower bound in LocationListener's coordinate check, compared against both
     * latitude and longitude of each incoming fix.
     */
    public static final int DEFAULT_VALUE = 0;
    // 分类控制
    public int sysCategoryControl;
    // 是否是编辑模式
    public boolean isEditMode;
    /**
     * Created in initView over photoList; onActivityResult appends picker results to photoList and
     * then calls notifyDataSetChanged on this adapter.
     */
    public ImageGridAdapter photoAdapter;
    /**
     * Created in initView over attachmentList; picker results for request code 166 are appended to
     * that list before notifyDataSetChanged is called here.
     */
    public ImageGridAdapter attachmentAdapter;
    /**
     * Taken from the map view in initView. LocationListener and onActivityResult move its camera,
     * and onDestroy turns its location layer off, so initView must have run before either of
     * those.
     */
    public BaiduMap baiduMap;
    /**
     * Null until startLocation runs, and set back to null when LocationListener rejects a fix so
     * startLocation can build a fresh one; onDestroy stops the service but leaves this reference
     * in place.
     */
    public LocationService locationService;
    /**
     * Registered on locationService by startLocation and unregistered whenever the service is torn
     * down or a place is picked through request code 100.
     */
    public LocationListener locationListener;
    /**
     * Latitude and longitude start at 0.0 and are written only by an accepted fix or by a place
     * returned for request code 100. Both item builders append them to the address text.
     */
    public double latitude;
    public double longitude;
    /**
     * buildUpdateInfos copies getISD_ISM_ID and getISD_STF_ID from element 0 into every item it
     * builds, and showError treats an empty list as the detail not having loaded yet.
     */
    public List<TaskDetailUpdateInfo> detailInfos = new ArrayList<>();
    /**
     * Filled by initView in a fixed order. It is passed to ViewUtils to close drop-downs before
     * each action and to disable input when the form is read-only.
     */
    public List<MyAutoCompleteTextView> editTexts = new ArrayList<>();
    /**
     * Rebuilt from photoList on each submit. In create mode the whole list is uploaded; in edit
     * mode it still goes to buildUpdateInfos, where its entries are joined as they are.
     */
    public ArrayList<String> photoUrls = new ArrayList<>();
    /**
     * The entries of photoUrls that do not begin with http, rebuilt on each submit; in edit mode
     * only these are uploaded.
     */
    public ArrayList<String> localPhotoPaths = new ArrayList<>();
    /**
     * The items the photo grid shows. Picker results are appended here as compressed paths, and
     * each submit snapshots this list into photoUrls.
     */
    public ArrayList<String> photoList = new ArrayList<>();
    /**
     * Refreshed from attachmentList on submit only while the attachment block is visible; create
     * mode uploads it whole when there are no photos.
     */
    public ArrayList<String> attachmentUrls = new ArrayList<>();
    /**
     * The entries of attachmentUrls that do not begin with http, collected on each submit; edit
     * mode uploads these when no local photo paths remain.
     */
    public ArrayList<String> localAttachmentPaths = new ArrayList<>();
    /**
     * The items the attachment grid shows; results for request code 166 append compressed paths to
     * it.
     */
    public ArrayList<String> attachmentList = new ArrayList<>();
    /**
     * Label texts in the same order as editTexts. The first three are read from label views in
     * initView, and the last two are literal strings.
     */
    public List<String> dropdownOptions = new ArrayList<>();
    /**
     * Comes from the five-argument constructor and is written into every TaskItem; it keeps 0 when
     * the fragment is built through the no-argument constructor.
     */
    public int stsId;
    /**
     * A positive value switches the fragment into edit mode in initView and is the id passed to
     * loadTaskDetailUpdate.
     */
    public int taskId;
    // 可编辑
    public boolean editable;
    // 驳回原因
    public String rejectReason;
    /**
     * When 1, handleAction(1) stops a submit at the first empty required field and forces
     * sysCategoryControl to 1. Any other value lets empty fields through, and the category is then
     * worked out from what was filled.
     */
    public int mode;

    /**
     * Android recreates fragments through the no-argument constructor, so in that case every
     * argument field keeps its default. taskId 0 means no edit mode, editable false hides the
     * submit button, and mode 0 skips the required-field checks.
     */
    @Keep
    public PrimaryCareMaintenanceFragmentV2() {
        
    }

    /**
     * Only stores the values; no view is touched until initView runs.
     */
    public PrimaryCareMaintenanceFragmentV2(int stsId, int taskId, boolean editable,
                                          String rejectReason, int mode) {
        this.stsId = stsId;
        this.taskId = taskId;
        this.editable = editable;
        this.rejectReason = rejectReason;
        this.mode = mode;
    }

    @Override
    public void initObservableData() {
        // Each observer is built with this fragment and registered with the fragment as lifecycle
        // owner, so it receives updates only while the fragment is active.
        viewModel.uploadPathsData.observe(this, new PrimaryCareDataObserver(this));

        viewModel.pendingUploadData.observe(this, new PrimaryCareDataObserver2(this));

        viewModel.successData.observe(this, new PrimaryCareUploadObserver(this));

        viewModel.updateDetailData.observe(this, new PrimaryCareDataObserver3(this));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {
        dataBinding.setFragment(this);
        // These five inputs are added in the same order as the labels in dropdownOptions below.
        editTexts.add(dataBinding.etVisitPurpose);
        editTexts.add(dataBinding.etCoProduct);
        editTexts.add(dataBinding.etStructProduct);
        editTexts.add(dataBinding.etNewClientList);
        editTexts.add(dataBinding.etNegotiationContent);
        dropdownOptions.add(dataBinding.tvVisitPurposeLabel.getText().toString());
        dropdownOptions.add(dataBinding.tvCoProductLabel.getText().toString());
        dropdownOptions.add(dataBinding.tvStructProductLabel.getText().toString());
        dropdownOptions.add("拓新名单");
        dropdownOptions.add("洽谈内容");
        // Three columns per row, with nested scrolling off so the grid moves with its scrolling
        // parent rather than on its own.
        dataBinding.rvPhotos.setLayoutManager(new GridLayoutManager(getContext(), 3));
        dataBinding.rvPhotos.setNestedScrollingEnabled(false);
        photoAdapter = new ImageGridAdapter(photoList, editable);
        dataBinding.rvPhotos.setAdapter(photoAdapter);
        // Each grid gets three listeners, for item click, delete click and long press, and each
        // listener is built with this fragment.
        photoAdapter.onItemClickListener = new PrimaryCareImageClickListener(this);
        photoAdapter.onItemDeleteClickListener = new PrimaryCarePhotoClickListener(this);
        photoAdapter.onItemLongPressClickListener = new PrimaryCarePhotoDeleteListener3(this);
        dataBinding.rvAttachments.setLayoutManager(new GridLayoutManager(getContext(), 3));
        dataBinding.rvAttachments.setNestedScrollingEnabled(false);
        // The attachment grid mirrors the photo grid, with its own list, editable flag and
        // listener classes.
        attachmentAdapter = new ImageGridAdapter(attachmentList, editable);
        dataBinding.rvAttachments.setAdapter(attachmentAdapter);
        attachmentAdapter.onItemClickListener = new PrimaryCareImageClickListener2(this);
        attachmentAdapter.onItemDeleteClickListener = new PrimaryCarePhotoDeleteListener(this);
        attachmentAdapter.onItemLongPressClickListener = new PrimaryCarePhotoDeleteListener2(this);
        // 百度地图
        baiduMap = dataBinding.mapView.getMap();
        // 开启定位图层
        baiduMap.setMyLocationEnabled(true);
        // 普通地图
        baiduMap.setMapType(1);
        // Zoom 17 is applied once, when the view is built.
        MapStatusUpdate msu = MapStatusUpdateFactory.zoomTo(17.0f);
        baiduMap.setMapStatus(msu);

        // 拜访日期
        dataBinding.tvVisitDate.setOnClickListener(new DatePickerClickListener(this));
        // 拜访方式
        dataBinding.rgVisitWay.setOnCheckedChangeListener(new PrimaryCareMaintenanceCheckedListener(this));
        dataBinding.rgVisitType.setOnCheckedChangeListener(new PrimaryCareCheckedListener(this));
        // Touch listeners and length caps are installed only for an editable form. The caps are
        // 200 characters for purpose, co-product and new client list, and 500 for negotiation
        // content.
        if (editable) {
            dataBinding.etVisitPurpose.setOnTouchListener(new PrimaryCareTouchListener2(this));
            dataBinding.etCoProduct.setOnTouchListener(new PrimaryCareDropdownTouchListener(this));
            dataBinding.etStructProduct.setOnTouchListener(new PrimaryCareTouchListener(this));
            dataBinding.etNewClientList.setOnTouchListener(new PrimaryCareTouchListener3(this));
            dataBinding.etNegotiationContent.setOnTouchListener(new ChatContentTouchListener(this));
            dataBinding.etVisitPurpose.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            dataBinding.etCoProduct.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            dataBinding.etNewClientList.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            dataBinding.etNegotiationContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(500)});
            // The reject panel appears only when the form is editable and a non-empty reason was
            // passed in.
            if (!TextUtils.isEmpty(rejectReason)) {
                // 驳回理由
                dataBinding.llReject.setVisibility(View.VISIBLE);
                TextView tvRejectContent = dataBinding.tvRejectContent;
                tvRejectContent.setText("驳回内容：" + rejectReason);
            }
        } else {
            // In read-only mode the submit button is removed, the inputs in editTexts are
            // disabled, and the date view is disabled.
            dataBinding.bottomBar.btnSubmit.setVisibility(View.GONE);
            ViewUtils.disableInputs(editTexts);
            dataBinding.tvVisitDate.setEnabled(false);
        }
        // A positive taskId marks edit mode, and llContent is covered by the loading layout before
        // the detail request is made.
        if (taskId > 0) {
            isEditMode = true;
            showLoadingLayout(dataBinding.llContent, null);
            viewModel.loadTaskDetailUpdate(taskId);
        }

        // Fine and coarse location are requested as soon as the view is built, and the result goes
        // to ProductPromotionConfirmListener together with this fragment.
        String[] locationPermissions = {
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
        };
        List<String> permissionList = new ArrayList<>(Arrays.asList(locationPermissions));
        Set<String> permissions = new HashSet<>(permissionList);
        Set<String> specialPermissions = new HashSet<>();
        boolean requireBackgroundLocation;
        if (permissions.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
            int sdkInt = Build.VERSION.SDK_INT;
            int targetSdkVersion = getContext() != null ? getContext().getApplicationInfo().targetSdkVersion : getActivity().getApplicationInfo().targetSdkVersion;
            if (sdkInt >= Build.VERSION_CODES.R && targetSdkVersion >= Build.VERSION_CODES.R) {
                // 适配android11环境下新增后台定位权限，单独申请
                permissions.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                requireBackgroundLocation = true;
            } else {
                if (sdkInt < Build.VERSION_CODES.Q) {
                    permissions.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                    specialPermissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                }
                requireBackgroundLocation = false;
            }
        } else {
            requireBackgroundLocation = false;
        }

        // PermissionX takes a List, so the set is copied into one; a HashSet has no fixed order,
        // so the request order can differ from the array above.
        PermissionBuilder request = PermissionX.init(this).permissions(new ArrayList<String>(permissions));
        request.request(new ProductPromotionConfirmListener(this));
    }

    @Override
    public void onAddressSelected(String str) {
        // Null or empty input leaves the date unchanged.
        if (TextUtils.isEmpty(str)) {
            return;
        }
        // Only the text before the first space is kept. Input such as "X Y" shows "X", input
        // without a space is shown whole, and input that starts with a space yields an empty first
        // part, which clears the date.
        String[] dates = str.split(" ");
        dataBinding.tvVisitDate.setText(dates[0]);
    }

    @Override
    public TaskViewModel initViewModel() {
        return new ViewModelProvider(this).get(TaskViewModel.class);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_primary_care_maintenance_v2;
    }

    /**
     * 组装数据
     */
    public final List<TaskItem> buildTaskItems(int stsId, List<String> photoUrl, List<String> attachmentUrl) {
        // Items 1 to 7 carry fixed sort numbers and are always present. The sections after them
        // are numbered by a running counter, so only visible sections take numbers and no gaps
        // appear.
        List<TaskItem> taskLists = new ArrayList<>();
        TaskItem visitPurpose = new TaskItem();
        // Every item gets the stsId argument and the sysCategoryControl value from the latest
        // submit.
        visitPurpose.setSTF_STS_ID(stsId);
        visitPurpose.setSTF_ISD_ItemName(dataBinding.tvVisitPurposeLabel.getText().toString());
        visitPurpose.setSTF_ISD_ItemValue(dataBinding.etVisitPurpose.getText().toString());
        visitPurpose.setSTF_Sort(1);
        visitPurpose.setIDT_SysCateGoryControl(sysCategoryControl);
        taskLists.add(visitPurpose);
        TaskItem coProduct = new TaskItem();
        coProduct.setSTF_STS_ID(stsId);
        coProduct.setSTF_ISD_ItemName(dataBinding.tvCoProductLabel.getText().toString());
        coProduct.setSTF_ISD_ItemValue(dataBinding.etCoProduct.getText().toString());
        coProduct.setSTF_Sort(2);
        coProduct.setIDT_SysCateGoryControl(sysCategoryControl);
        taskLists.add(coProduct);
        TaskItem structProduct = new TaskItem();
        structProduct.setSTF_STS_ID(stsId);
        structProduct.setSTF_ISD_ItemName(dataBinding.tvStructProductLabel.getText().toString());
        structProduct.setSTF_ISD_ItemValue(dataBinding.etStructProduct.getText().toString());
        structProduct.setSTF_Sort(3);
        structProduct.setIDT_SysCateGoryControl(sysCategoryControl);
        taskLists.add(structProduct);
        // 拜访日期
        TaskItem visitDate = new TaskItem();
        visitDate.setSTF_STS_ID(stsId);
        visitDate.setSTF_ISD_ItemName(dataBinding.tvVisitDateLabel.getText().toString());
        visitDate.setSTF_ISD_ItemValue(dataBinding.tvVisitDate.getText().toString());
        visitDate.setSTF_Sort(4);
        visitDate.setIDT_SysCateGoryControl(sysCategoryControl);
        taskLists.add(visitDate);
        // 拜访方式
        TaskItem visitWay = new TaskItem();
        visitWay.setSTF_STS_ID(stsId);
        visitWay.setSTF_ISD_ItemName(dataBinding.tvVisitWayLabel.getText().toString());
        String visitMethod = null;
        // getCheckedRadioButtonId returns -1 when nothing is checked, and any unlisted id also
        // falls through, so the value stays null and is stored as null.
        switch (dataBinding.rgVisitWay.getCheckedRadioButtonId()) {
            case R.id.rb1:
                visitMethod = "拜访";
                break;
            case R.id.rb2:
                visitMethod = "电话";
                break;
            case R.id.rb3:
                visitMethod = "微信";
                break;
        }
        visitWay.setSTF_ISD_ItemValue(visitMethod);
        visitWay.setSTF_Sort(5);
        visitWay.setIDT_SysCateGoryControl(sysCategoryControl);
        taskLists.add(visitWay);
        TaskItem visitType = new TaskItem();
        visitType.setSTF_STS_ID(stsId);
        visitType.setSTF_ISD_ItemName(dataBinding.tvVisitTypeLabel.getText().toString());
        String visitTypeValue = null;
        // Same rule for the visit type group: with nothing checked, a null value is stored under
        // sort 6.
        switch (dataBinding.rgVisitType.getCheckedRadioButtonId()) {
            case R.id.rb5:
                visitTypeValue = "调研";
                break;
            case R.id.rb6:
                visitTypeValue = "拓新";
                break;
            case R.id.rb7:
                visitTypeValue = "洽谈";
                break;
        }
        visitType.setSTF_ISD_ItemValue(visitTypeValue);
        visitType.setSTF_Sort(6);
        visitType.setIDT_SysCateGoryControl(sysCategoryControl);
        taskLists.add(visitType);
        // 拜访照片
        if (photoUrl != null && photoUrl.size() > 0) {
            TaskItem visitPhoto = new TaskItem();
            visitPhoto.setSTF_STS_ID(stsId);
            visitPhoto.setSTF_ISD_ItemName(dataBinding.tvPhotoLabel.getText().toString());
            StringBuilder builder = new StringBuilder();
            for (String url : photoUrl) {
                builder.append(url + ",");
            }
            // Each url is appended with a trailing comma and the last character is then cut off:
            // "a.jpg" and "b.jpg" give "a.jpg,b.jpg,", which becomes "a.jpg,b.jpg". The non-empty
            // check above keeps the builder from being empty here.
            visitPhoto.setSTF_ISD_ItemValue(builder.substring(0, builder.length() - 1));
            visitPhoto.setSTF_Sort(7);
            visitPhoto.setIDT_SysCateGoryControl(sysCategoryControl);
            taskLists.add(visitPhoto);
        } else {
            TaskItem visitPhoto = new TaskItem();
            visitPhoto.setSTF_STS_ID(stsId);
            visitPhoto.setSTF_ISD_ItemName(dataBinding.tvPhotoLabel.getText().toString());
            visitPhoto.setSTF_ISD_ItemValue("");
            visitPhoto.setSTF_Sort(7);
            visitPhoto.setIDT_SysCateGoryControl(sysCategoryControl);
            taskLists.add(visitPhoto);
        }
        // 附件上传
        int sort = 8;
        if (dataBinding.llAttachment.getVisibility() == View.VISIBLE) {
            if (attachmentUrl != null && attachmentUrl.size() > 0) {
                TaskItem attachmentItem = new TaskItem();
                attachmentItem.setSTF_STS_ID(stsId);
                attachmentItem.setSTF_ISD_ItemName(dataBinding.tvAttachmentLabel.getText().toString());
                StringBuilder builder = new StringBuilder();
                for (String url : attachmentUrl) {
                    builder.append(url + ",");
                }
                attachmentItem.setSTF_ISD_ItemValue(builder.substring(0, builder.length() - 1));
                attachmentItem.setSTF_Sort(8);
                attachmentItem.setIDT_SysCateGoryControl(sysCategoryControl);
                taskLists.add(attachmentItem);
            } else {
                TaskItem attachmentItem = new TaskItem();
                attachmentItem.setSTF_STS_ID(stsId);
                attachmentItem.setSTF_ISD_ItemName(dataBinding.tvAttachmentLabel.getText().toString());
                attachmentItem.setSTF_ISD_ItemValue("");
                attachmentItem.setSTF_Sort(8);
                attachmentItem.setIDT_SysCateGoryControl(sysCategoryControl);
                taskLists.add(attachmentItem);
            }
            sort = 9;
        }
        // Only one follow-up item is written, under tvFollowUpLabel. When both fields are visible
        // the new client list is used, and when neither is visible no follow-up item is written.
        if (dataBinding.etNewClientList.getVisibility() == View.VISIBLE) {
            TaskItem followUp = new TaskItem();
            followUp.setSTF_STS_ID(stsId);
            followUp.setSTF_ISD_ItemName(dataBinding.tvFollowUpLabel.getText().toString());
            followUp.setSTF_ISD_ItemValue(dataBinding.etNewClientList.getText().toString());
            // The post-increment hands the next number to the location item.
            followUp.setSTF_Sort(sort++);
            followUp.setIDT_SysCateGoryControl(sysCategoryControl);
            taskLists.add(followUp);
        } else if (dataBinding.etNegotiationContent.getVisibility() == View.VISIBLE) {
            TaskItem followUp = new TaskItem();
            followUp.setSTF_STS_ID(stsId);
            followUp.setSTF_ISD_ItemName(dataBinding.tvFollowUpLabel.getText().toString());
            followUp.setSTF_ISD_ItemValue(dataBinding.etNegotiationContent.getText().toString());
            followUp.setSTF_Sort(sort++);
            followUp.setIDT_SysCateGoryControl(sysCategoryControl);
            taskLists.add(followUp);
        }
        // 位置信息
        if (dataBinding.llLocation.getVisibility() == View.VISIBLE) {
            TaskItem locationInfo = new TaskItem();
            locationInfo.setSTF_STS_ID(stsId);
            locationInfo.setSTF_ISD_ItemName(dataBinding.tvLocationLabel.getText().toString());
            // The value is address, latitude and longitude joined by "$", for example "Some
            // Road$31.2$121.5". With no accepted fix and no picked place, the coordinates print as
            // 0.0, so the value ends in "$0.0$0.0".
            locationInfo.setSTF_ISD_ItemValue(dataBinding.tvAddress.getText().toString() + "$" + latitude + "$" + longitude);
            locationInfo.setSTF_Sort(sort);
            locationInfo.setIDT_SysCateGoryControl(sysCategoryControl);
            taskLists.add(locationInfo);
        }
        return taskLists;
    }

    /**
     * 组装数据
     */
    public final List<TaskDetailUpdateInfo> buildUpdateInfos(List<String> photoUrl,
                                                             List<String> attachmentUrl) {
        // Follows the same order, values and sort rules as buildTaskItems. Every item gets ISD_ID
        // 0, and both of its ids come from detailInfos.get(0) instead of stsId.
        List<TaskDetailUpdateInfo> infos = new ArrayList<>();
        try {
            TaskDetailUpdateInfo updateInfo1 = new TaskDetailUpdateInfo();
            updateInfo1.setISD_ID(0);
            // If detailInfos is empty, this first get(0) throws before anything is added, so the
            // catch below runs and an empty list is returned.
            updateInfo1.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            updateInfo1.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            updateInfo1.setISD_ItemName(dataBinding.tvVisitPurposeLabel.getText().toString());
            updateInfo1.setISD_ItemValue(dataBinding.etVisitPurpose.getText().toString());
            updateInfo1.setISD_Sort(1);
            updateInfo1.setIDT_SysCateGoryControl(sysCategoryControl);
            infos.add(updateInfo1);
            TaskDetailUpdateInfo updateInfo2 = new TaskDetailUpdateInfo();
            updateInfo2.setISD_ID(0);
            updateInfo2.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            updateInfo2.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            updateInfo2.setISD_ItemName(dataBinding.tvCoProductLabel.getText().toString());
            updateInfo2.setISD_ItemValue(dataBinding.etCoProduct.getText().toString());
            updateInfo2.setISD_Sort(2);
            updateInfo2.setIDT_SysCateGoryControl(sysCategoryControl);
            infos.add(updateInfo2);
            TaskDetailUpdateInfo updateInfo3 = new TaskDetailUpdateInfo();
            updateInfo3.setISD_ID(0);
            updateInfo3.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            updateInfo3.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            updateInfo3.setISD_ItemName(dataBinding.tvStructProductLabel.getText().toString());
            updateInfo3.setISD_ItemValue(dataBinding.etStructProduct.getText().toString());
            updateInfo3.setISD_Sort(3);
            updateInfo3.setIDT_SysCateGoryControl(sysCategoryControl);
            infos.add(updateInfo3);
            // 拜访日期
            TaskDetailUpdateInfo updateInfo4 = new TaskDetailUpdateInfo();
            updateInfo4.setISD_ID(0);
            updateInfo4.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            updateInfo4.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            updateInfo4.setISD_ItemName(dataBinding.tvVisitDateLabel.getText().toString());
            updateInfo4.setISD_ItemValue(dataBinding.tvVisitDate.getText().toString());
            updateInfo4.setISD_Sort(4);
            updateInfo4.setIDT_SysCateGoryControl(sysCategoryControl);
            infos.add(updateInfo4);
            // 拜访方式
            TaskDetailUpdateInfo updateInfo5 = new TaskDetailUpdateInfo();
            updateInfo5.setISD_ID(0);
            updateInfo5.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            updateInfo5.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            updateInfo5.setISD_ItemName(dataBinding.tvVisitWayLabel.getText().toString());
            String visitMethod = null;
            switch (dataBinding.rgVisitWay.getCheckedRadioButtonId()) {
                case R.id.rb1:
                    visitMethod = "拜访";
                    break;
                case R.id.rb2:
                    visitMethod = "电话";
                    break;
                case R.id.rb3:
                    visitMethod = "微信";
                    break;
            }
            updateInfo5.setISD_ItemValue(visitMethod);
            updateInfo5.setISD_Sort(5);
            updateInfo5.setIDT_SysCateGoryControl(sysCategoryControl);
            infos.add(updateInfo5);
            TaskDetailUpdateInfo updateInfo6 = new TaskDetailUpdateInfo();
            updateInfo6.setISD_ID(0);
            updateInfo6.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            updateInfo6.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            updateInfo6.setISD_ItemName(dataBinding.tvVisitTypeLabel.getText().toString());
            String visitTypeValue = null;
            switch (dataBinding.rgVisitType.getCheckedRadioButtonId()) {
                case R.id.rb5:
                    visitTypeValue = "调研";
                    break;
                case R.id.rb6:
                    visitTypeValue = "拓新";
                    break;
                case R.id.rb7:
                    visitTypeValue = "洽谈";
                    break;
            }
            updateInfo6.setISD_ItemValue(visitTypeValue);
            updateInfo6.setISD_Sort(6);
            updateInfo6.setIDT_SysCateGoryControl(sysCategoryControl);
            infos.add(updateInfo6);
            // 拜访照片
            if (photoUrl != null && photoUrl.size() > 0) {
                TaskDetailUpdateInfo updateInfo7 = new TaskDetailUpdateInfo();
                updateInfo7.setISD_ID(0);
                updateInfo7.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
                updateInfo7.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
                updateInfo7.setISD_ItemName(dataBinding.tvPhotoLabel.getText().toString());
                StringBuilder builder = new StringBuilder();
                for (String url : photoUrl) {
                    builder.append(url+",");
                }
                String taskValue = builder.substring(0, builder.length() - 1);
                updateInfo7.setISD_ItemValue(taskValue);
                updateInfo7.setISD_Sort(7);
                updateInfo7.setIDT_SysCateGoryControl(sysCategoryControl);
                infos.add(updateInfo7);
            } else {
                TaskDetailUpdateInfo updateInfo7 = new TaskDetailUpdateInfo();
                updateInfo7.setISD_ID(0);
                updateInfo7.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
                updateInfo7.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
                updateInfo7.setISD_ItemName(dataBinding.tvPhotoLabel.getText().toString());
                updateInfo7.setISD_ItemValue("");
                updateInfo7.setISD_Sort(7);
                updateInfo7.setIDT_SysCateGoryControl(sysCategoryControl);
                infos.add(updateInfo7);
            }

            // 附件上传
            int sort = 8;
            // Attachments take sort 8 only while their block is visible; the counter then moves to
            // 9 for whatever follows.
            if (dataBinding.llAttachment.getVisibility() == View.VISIBLE) {
                if (attachmentUrl != null && attachmentUrl.size() > 0) {
                    TaskDetailUpdateInfo updateInfo9 = new TaskDetailUpdateInfo();
                    updateInfo9.setISD_ID(0);
                    updateInfo9.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
                    updateInfo9.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
                    updateInfo9.setISD_ItemName(dataBinding.tvAttachmentLabel.getText().toString());
                    StringBuilder builder = new StringBuilder();
                    for (String url : attachmentUrl) {
                        builder.append(url+",");
                    }
                    String taskValue = builder.substring(0, builder.length() - 1);
                    updateInfo9.setISD_ItemValue(taskValue);
                    updateInfo9.setISD_Sort(8);
                    updateInfo9.setIDT_SysCateGoryControl(sysCategoryControl);
                    infos.add(updateInfo9);
                } else {
                    TaskDetailUpdateInfo updateInfo9 = new TaskDetailUpdateInfo();
                    updateInfo9.setISD_ID(0);
                    updateInfo9.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
                    updateInfo9.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
                    updateInfo9.setISD_ItemName(dataBinding.tvAttachmentLabel.getText().toString());
                    updateInfo9.setISD_ItemValue("");
                    updateInfo9.setISD_Sort(8);
                    updateInfo9.setIDT_SysCateGoryControl(sysCategoryControl);
                    infos.add(updateInfo9);
                }
                sort = 9;
            }
            // As in buildTaskItems, the new client list wins over negotiation content, and no
            // follow-up item is written when neither field is visible.
            if (dataBinding.etNewClientList.getVisibility() == View.VISIBLE) {
                TaskDetailUpdateInfo updateInfo10 = new TaskDetailUpdateInfo();
                updateInfo10.setISD_ID(0);
                updateInfo10.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
                updateInfo10.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
                updateInfo10.setISD_ItemName(dataBinding.tvFollowUpLabel.getText().toString());
                updateInfo10.setISD_ItemValue(dataBinding.etNewClientList.getText().toString());
                updateInfo10.setISD_Sort(sort++);
                updateInfo10.setIDT_SysCateGoryControl(sysCategoryControl);
                infos.add(updateInfo10);
            } else if (dataBinding.etNegotiationContent.getVisibility() == View.VISIBLE) {
                TaskDetailUpdateInfo updateInfo10 = new TaskDetailUpdateInfo();
                updateInfo10.setISD_ID(0);
                updateInfo10.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
                updateInfo10.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
                updateInfo10.setISD_ItemName(dataBinding.tvFollowUpLabel.getText().toString());
                updateInfo10.setISD_ItemValue(dataBinding.etNegotiationContent.getText().toString());
                updateInfo10.setISD_Sort(sort++);
                updateInfo10.setIDT_SysCateGoryControl(sysCategoryControl);
                infos.add(updateInfo10);
            }
            // 位置信息
            if (dataBinding.llLocation.getVisibility() == View.VISIBLE) {
                TaskDetailUpdateInfo updateInfo11 = new TaskDetailUpdateInfo();
                updateInfo11.setISD_ID(0);
                updateInfo11.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
                updateInfo11.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
                updateInfo11.setISD_ItemName(dataBinding.tvLocationLabel.getText().toString());
                updateInfo11.setISD_ItemValue(dataBinding.tvAddress.getText().toString() + "$" + latitude + "$" + longitude);
                updateInfo11.setISD_Sort(sort);
                updateInfo11.setIDT_SysCateGoryControl(sysCategoryControl);
                infos.add(updateInfo11);
            }
        } catch (Exception e) {
            ToastUtils.showShort("数据错误！");
            ActivityUtil.getInstance().finishActivity(TaskDetailActivity.class);
            if (getActivity() != null) {
                getActivity().finish();
            }
            e.printStackTrace();
        }
        return infos;
    }

    /**
     * 定位
     */
    public final void startLocation() {
        // The null check makes repeated calls do nothing while a service exists. LocationListener
        // clears the field before calling here to force a new service, which is built on the
        // application context from Utils.getApp().
        if (locationService == null) {
            locationService = new LocationService(Utils.getApp());
            locationListener = new LocationListener();
            locationService.registerListener(locationListener);
            locationService.start();// 开始定位
        }
    }

    /**
     * An inner class, so it writes straight into the fragment's fields and binding. A callback
     * arriving after the map view is gone returns at the mapView null check.
     */
    public class LocationListener extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location == null) return;
            if (dataBinding.mapView == null) return;
            String locationDescribe;
            // Network fixes and every type not listed take the location description. The two
            // listed numeric types show a toast and drop the fix without restarting location,
            // leaving the fields and map unchanged.
            switch (location.getLocType()) {
                case BDLocation.TypeNetWorkLocation:
                    locationDescribe = location.getLocationDescribe();
                    break;
                case 62:
                    ToastUtils.showShort("定位失败，无法获取任何有效定位依据");
                    return;
                case 67:
                    ToastUtils.showShort("定位失败，请您检查您的网络状态");
                    return;
                default:
                    locationDescribe = location.getLocationDescribe();
                    break;
            }
            // 去掉描述开头的“在”
            if (!TextUtils.isEmpty(locationDescribe) && locationDescribe.startsWith("在")) {
                locationDescribe = locationDescribe.substring(1);
            }
            // The coordinates are written to the fields only after this check, so a rejected fix
            // leaves latitude and longitude as they were. Any coordinate at or below zero counts
            // as no fix.
            if (location.getLatitude() <= DEFAULT_VALUE || location.getLongitude() <= DEFAULT_VALUE
                    || TextUtils.isEmpty(locationDescribe)) {
                // A rejected fix tears down the current service and starts a new one, so a device
                // that keeps reporting such fixes keeps restarting location until one passes.
                if (locationService != null) {
                    locationService.unregisterListener(locationListener);
                    locationService.stop();
                    locationService = null;
                }
                // 重新定位
                startLocation();
                return;
            }
            // Nothing stops the service after an accepted fix, so a later accepted fix overwrites
            // these values and the address unless the listener was unregistered in
            // onActivityResult.
            latitude = location.getLatitude();
            longitude = location.getLongitude();

            dataBinding.tvAddress.setText(locationDescribe);
            ViewUtils.moveMapTo(baiduMap, latitude, longitude);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are dropped for every request code.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                // 图片选择结果回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList == null) {
                    break;
                }
                for (LocalMedia localMedia : selectList) {
                    photoList.add(localMedia.getCompressPath());
                }
                photoAdapter.notifyDataSetChanged();
                break;

            case 100:
                // This result must carry both an addressDescription extra and a latLng extra; if
                // either is missing, a toast is shown and neither the address, the coordinates nor
                // the map change.
                String addressDescription = data.getStringExtra("addressDescription");
                LatLng latLng = data.getParcelableExtra("latLng");
                if (TextUtils.isEmpty(addressDescription) || latLng == null) {
                    ToastUtils.showShort("位置信息获取失败，请重新获取");
                    return;
                }
                dataBinding.tvAddress.setText(addressDescription);
                latitude = latLng.latitude;
                longitude = latLng.longitude;
                // A fix still on its way no longer replaces the picked place.
                if (locationService != null) {
                    locationService.unregisterListener(locationListener);
                }
                // The service is not stopped here; only onDestroy stops it.
                ViewUtils.moveMapTo(baiduMap, latitude, longitude);
                break;
            case 166:
                // 附件选择结果回调
                List<LocalMedia> selectList2 = PictureSelector.obtainMultipleResult(data);
                if (selectList2 == null) {
                    break;
                }
                for (LocalMedia localMedia : selectList2) {
                    attachmentList.add(localMedia.getCompressPath());
                }
                attachmentAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Dispatches on the argument: 0 requests location permission again, 1 checks the form and
     * submits, and any other value does nothing.
     */
    public void handleAction(int where) {
        switch (where) {
            case 0:
                // Open drop-downs are closed before the permission request, just as before a
                // submit.
                ViewUtils.hideDropDowns(editTexts);
                // 申请定位权限
                String[] locationPermissions = {
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                };
                List<String> permissionList = new ArrayList<>(Arrays.asList(locationPermissions));
                Set<String> permissionSet = new HashSet<>(permissionList);
                Set<String> specialPermissions = new HashSet<>();
                boolean requireBackgroundLocation;
                if (permissionSet.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    int targetSdkVersion = getContext() != null ? getContext().getApplicationInfo().targetSdkVersion : getActivity().getApplicationInfo().targetSdkVersion;
                    if (sdkInt >= Build.VERSION_CODES.R && targetSdkVersion >= Build.VERSION_CODES.R) {
                        // 适配android11环境下新增后台定位权限，单独申请
                        permissionSet.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                        requireBackgroundLocation = true;
                    } else {
                        if (sdkInt < Build.VERSION_CODES.Q) {
                            permissionSet.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                            specialPermissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                        }
                        requireBackgroundLocation = false;
                    }
                } else {
                    requireBackgroundLocation = false;
                }

                PermissionBuilder request = PermissionX.init(this).permissions(new ArrayList<String>(permissionSet));
                // This request reports to PrimaryCareLocationPermissionCallback rather than to the
                // listener used in initView.
                request.request(new PrimaryCareLocationPermissionCallback(this));
                break;
            case 1:
                ViewUtils.hideDropDowns(editTexts);
                // A fast second tap, or a missing network, returns before any check runs and
                // before any field is changed.
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                if (!NetCheckUtil.checkNet(getContext())) {
                    ToastUtils.showShort("当前网络不可用");
                    return;
                }
                String visitPurpose = dataBinding.etVisitPurpose.getText().toString();
                String coProduct = dataBinding.etCoProduct.getText().toString();
                String structProduct = dataBinding.etStructProduct.getText().toString();
                String visitDate = dataBinding.tvVisitDate.getText().toString();
                String newClientList = dataBinding.etNewClientList.getText().toString();
                String negotiationContent = dataBinding.etNegotiationContent.getText().toString();
                // The checks run in a fixed order and stop at the first empty field, naming its
                // label in the toast; all of them are skipped unless mode is 1.
                if (mode == 1 && TextUtils.isEmpty(visitPurpose)) {
                    ToastUtils.showShort("请填写" + dataBinding.tvVisitPurposeLabel.getText().toString());
                    return;
                } else if (mode == 1 && TextUtils.isEmpty(coProduct)) {
                    ToastUtils.showShort("请填写" + dataBinding.tvCoProductLabel.getText().toString());
                    return;
                } else if (mode == 1 && TextUtils.isEmpty(structProduct)) {
                    ToastUtils.showShort("请填写" + dataBinding.tvStructProductLabel.getText().toString());
                    return;
                } else if (mode == 1 && TextUtils.isEmpty(visitDate)) {
                    ToastUtils.showShort("请选择" + dataBinding.tvVisitDateLabel.getText().toString());
                    return;
                }
                // photoUrls is rebuilt from photoList on every submit, before the photo check
                // reads it.
                photoUrls.clear();
                photoUrls.addAll(photoList);
                if (mode == 1 && photoUrls.isEmpty()) {
                    ToastUtils.showShort("请上传" + dataBinding.tvPhotoLabel.getText().toString());
                    return;
                }

                // Attachment lists are refreshed and checked only while the attachment block is
                // visible.
                if (dataBinding.llAttachment.getVisibility() == View.VISIBLE) {
                    attachmentUrls.clear();
                    attachmentUrls.addAll(attachmentList);
                    if (mode == 1 && attachmentUrls.isEmpty()) {
                        ToastUtils.showShort("请上传" + dataBinding.tvAttachmentLabel.getText().toString());
                        return;
                    }
                }

                // Only the visible follow-up field is checked, the new client list first, and both
                // share one label in the toast.
                if (mode == 1 && dataBinding.etNewClientList.getVisibility() == View.VISIBLE &&
                        TextUtils.isEmpty(newClientList)) {
                    ToastUtils.showShort("请填写" + dataBinding.tvFollowUpLabel.getText());
                    return;
                } else if (mode == 1 && dataBinding.etNegotiationContent.getVisibility() == View.VISIBLE &&
                        TextUtils.isEmpty(negotiationContent)) {
                    ToastUtils.showShort("请填写" + dataBinding.tvFollowUpLabel.getText());
                    return;
                }
                // Location is required only in mode 1 and only while its block is visible; only
                // the address text is checked, not the coordinates.
                if (mode == 1 && dataBinding.llLocation.getVisibility() == View.VISIBLE &&
                        TextUtils.isEmpty(dataBinding.tvAddress.getText().toString())) {
                    ToastUtils.showShort("请添加" + dataBinding.tvLocationLabel.getText().toString());
                    return;
                }
                localPhotoPaths.clear();
                if (photoUrls.size() > 0) {
                    // Entries that begin with http are left out, so from a list holding one http
                    // entry and one file path, only the file path is collected for upload.
                    for (String url : photoUrls) {
                        if (!url.startsWith("http")) {
                            localPhotoPaths.add(url);
                        }
                    }
                }
                // 待上传文件列表
                localAttachmentPaths.clear();
                if (attachmentUrls.size() > 0) {
                    for (String attachmentUrl : attachmentUrls) {
                        if (!attachmentUrl.startsWith("http")) {
                            localAttachmentPaths.add(attachmentUrl);
                        }
                    }
                }
                // 必填模式或所有项都已填写时为 1，否则为 2
                if (mode == 1 ||
                        (
                          !TextUtils.isEmpty(visitPurpose)
                              && !TextUtils.isEmpty(coProduct) &&
                          !TextUtils.isEmpty(structProduct)
                              && !TextUtils.isEmpty(visitDate) &&
                          (dataBinding.etNewClientList.getVisibility() != View.VISIBLE ||
                                  !TextUtils.isEmpty(newClientList)) &&
                          (dataBinding.etNegotiationContent.getVisibility() != View.VISIBLE ||
                                  !TextUtils.isEmpty(negotiationContent)) &&
                                (!photoUrls.isEmpty()) &&
                          (dataBinding.llAttachment.getVisibility() != View.VISIBLE ||
                                  !attachmentUrls.isEmpty()))) {

                    // Example: in mode 0 with every visible text filled but no photo, the photo
                    // term fails and the value becomes 2. Location takes no part in this test.
                    sysCategoryControl = 1;
                } else {
                    sysCategoryControl = 2;
                }
                // Exactly one of the calls below runs. Edit mode uploads local photo paths, else
                // local attachment paths, else sends buildUpdateInfos directly. Create mode does
                // the same with the full lists and buildTaskItems, and attachments are uploaded
                // here only when there are no photos.
                showDialog("任务上传中...");
                if (isEditMode) {  // 编辑模式
                    if (localPhotoPaths.size() > 0) {
                        viewModel.uploadPhotos(localPhotoPaths);
                    } else if (localAttachmentPaths.size() > 0) {  // 附件上传
                        viewModel.uploadSignatures(localAttachmentPaths);
                    } else {
                        // With no local files to upload, photoUrls holds only http entries, and
                        // these are joined into the photo value as they are.
                        viewModel.uploadPendingTasks(buildUpdateInfos(photoUrls, attachmentUrls), true);
                    }
                } else {  // 创建模式
                    if (photoUrls.size() > 0) {
                        viewModel.uploadPhotos(photoUrls);
                    } else if (attachmentUrls.size() > 0) {  // 附件上传
                        viewModel.uploadSignatures(attachmentUrls);
                    } else {
                        List<TaskItem> taskItems = buildTaskItems(stsId, photoUrls, attachmentUrls);
                        viewModel.uploadTasks(taskItems,true);
                    }
                }
                break;
            default:break;
        }
    }

    @Override
    public void onDestroy() {
        // The service is stopped, but its field is not cleared. The map's location layer is
        // switched off before the map view is destroyed, and the cache cleanup path depends on
        // Utils.isHarmonyOs or Utils.isEmuiQ.
        if (locationService != null) {
            locationService.unregisterListener(locationListener);
            locationService.stop();
        }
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
        // The map view is given the fragment's pause before the fragment's own pause handling
        // runs.
        dataBinding.mapView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        // The map view is resumed first, in step with the fragment's lifecycle.
        dataBinding.mapView.onResume();
        super.onResume();
    }

    @Override
    public void showError(Object object) {
        // In edit mode the error replaces the content area, because the form cannot be shown
        // without the loaded detail; for new tasks only a toast is shown.
        // After the detail has loaded, a failed submit only shows a toast.
        if (isEditMode && detailInfos.isEmpty()) {
            showErrorView(dataBinding.llContent, object);
        } else {
            ToastUtils.showErrorShort(object);
        }

    }
}
