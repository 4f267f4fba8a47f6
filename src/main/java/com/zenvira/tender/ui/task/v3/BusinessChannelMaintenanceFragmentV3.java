/*
 * Implements the channel-maintenance task form: it shows a saved visit record, lets the user edit
 * it, and submits it as a list of name/value items. initView sets up the views, photo grids, map
 * and input listeners, and asks for location permission. When taskId is above zero it loads the
 * saved record, which arrives through initObservableData and is laid onto the views by
 * bindDetails. onViewClick(1) checks the fields, chooses submitStatus, and either starts a photo
 * upload or builds the items with buildTaskItems (new task) or buildDetailUpdates (existing
 * record). State shared across these steps includes the two photo path lists, latitude/longitude
 * (from a saved value, LocationReceiver or a picked place), channelId and moneyLevel.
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

import com.permissionx.guolindev.PermissionX;
import app.popup.PopupHelper;
import com.azhon.basic.base.AddressCallback;
import app.util.ViewUtils;
import app.adapter.ImageGridAdapter;
import app.databinding.BusinessChannelMaintenanceBinding4;
import app.task.listener.TaskViewModel;
import app.task.listeners.BusinessChannelCheckedListener;
import app.task.listeners.BusinessChannelDataObserver;
import app.task.listeners.BusinessChannelDataObserver2;
import app.task.listeners.BusinessChannelDataObserver3;
import app.task.listeners.BusinessChannelDatePickerListener;
import app.task.listeners.BusinessChannelImageListener;
import app.task.listeners.BusinessChannelPermissionCallback;
import app.task.listeners.BusinessChannelPhotoDeleteListener;
import app.task.listeners.BusinessChannelPhotoDeleteListener2;
import app.task.listeners.BusinessChannelPhotoDeleter;
import app.task.listeners.BusinessChannelRadioListener;
import app.task.listeners.BusinessChannelTouchListener;
import app.task.listeners.BusinessChannelTouchListener2;
import app.task.listeners.BusinessChannelUploadObserver;
import app.task.listeners.BusinessLocationPermissionCallback;
import app.task.listeners.BusinessPhotoDeleteListener;
import app.task.listeners.HistoryDropdownTouchListener;
import app.task.listeners.BusinessChannelSinglePhotoClickListener;
import app.task.listeners.LocationPermissionCallback2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/**
 * 渠道维护
 */
public class BusinessChannelMaintenanceFragmentV3 extends BaseFragment<TaskViewModel, BusinessChannelMaintenanceBinding4> implements AddressCallback {

    /**
     * Index of the first saved detail record, which supplies the control flag and the ISM/STF ids.
     * It also picks the first space-separated token in onAddressSelected.
     */
    public static final int DEFAULT_INDEX = 0;

    public boolean editable; //是否可编辑（有编辑就有提交按钮，无编辑即为详情）
    public int statusId;//任务状态
    public int taskId;//任务id
    public String title;
    /**
     * Set to true in initView when taskId > 0. It makes a submit upload only local photos and send
     * buildDetailUpdates through uploadPendingTasks rather than buildTaskItems through
     * uploadTasks. Together with an empty detailInfos, it makes showError swap the content for an
     * error view.
     */
    public boolean editing;
    public int categoryId; //任务分类
    public int subCategoryId; //任务子分类
    public int regionId;//用户任务区域
    public String rejectReason; //退回原因
    /**
     * Starts as the constructor argument, then bindDetails overwrites it from the first saved
     * record. It is compared only with 1.
     */
    public int controlFlag;//为1时各项必填
    /**
     * Written by onViewClick(1) just before items are built, as 1 or 2. Every item built by
     * buildTaskItems and buildDetailUpdates copies it into IDT_SysCateGoryControl, so it must be
     * set before either builder runs.
     */
    public int submitStatus;//提交任务状态标志符
    /**
     * bindDetails appends saved items here without clearing. buildDetailUpdates reads element 0
     * for every ISM and STF id, so an empty list makes that builder fail on its first item.
     */
    public List<TaskDetailUpdateInfo> detailInfos = new ArrayList<>();
    /**
     * The three free-text fields, in order content, new-customer list and negotiation. They are
     * disabled together in read-only mode, and their dropdowns are closed before any onViewClick
     * action.
     */
    public List<MyAutoCompleteTextView> autoCompleteViews = new ArrayList<>();
    /**
     * Looked up by customer name in the watcher set up in initView. While the list is empty,
     * typing a name changes nothing.
     */
    public List<CustomerTerListInfo.ResearchUnitBean> researchUnits = new ArrayList<>();
    public ImageGridAdapter photoAdapter;
    /**
     * Snapshot of photoPaths taken on each submit. It is the list that is validated, uploaded on a
     * new task, and joined into the photo item.
     */
    public ArrayList<String> photoUrls = new ArrayList<>();
    /**
     * Entries of photoUrls that do not start with "http", rebuilt on each submit. When editing,
     * only these are uploaded.
     */
    public ArrayList<String> localPhotoPaths = new ArrayList<>();
    /**
     * List given to photoAdapter. It is filled from the comma-separated saved value in bindDetails
     * and from picked images in onActivityResult, and each fill is followed by
     * notifyDataSetChanged.
     */
    public ArrayList<String> photoPaths = new ArrayList<>();
    /**
     * Snapshot of singlePhotoPaths, refreshed on submit only while the single-photo section is
     * visible. Otherwise it keeps its earlier contents, which start out empty.
     */
    public ArrayList<String> singlePhotoUrls = new ArrayList<>();
    /**
     * Entries of singlePhotoUrls that do not start with "http", rebuilt on each submit.
     */
    public ArrayList<String> localSinglePhotoPaths = new ArrayList<>();
    /**
     * List given to singlePhotoAdapter. It is filled from the saved single-photo value and from
     * request code 166 in onActivityResult.
     */
    public ArrayList<String> singlePhotoPaths = new ArrayList<>();
    public LocationReceiver locationReceiver;
    public LocationService locationService;
    /**
     * Coordinates of the shown address. They are set from a saved "address$lat$lng" value, a valid
     * fix in LocationReceiver, or a picked place, and written back in that same form on submit.
     * They are 0.0 until one of these sets them.
     */
    public double latitude, longitude;
    public BaiduMap baiduMap;
    public ImageGridAdapter singlePhotoAdapter;
    /**
     * Filled in initView with the content label's text followed by the two detail-row labels.
     */
    public List<String> typeOptions = new ArrayList<>();
    /**
     * CT_ID of the matched customer unit. The name watcher resets it to 0 when nothing matches,
     * and it is submitted as text, e.g. "0".
     */
    public int channelId;
    /**
     * Filled by a name match or from the saved CT_Money item. When empty it is submitted as "" and
     * hides the popup in onViewClick(2).
     */
    public String moneyLevel; //渠道客户资金级别

    //千万不能写成private!!!否则启动会崩溃
    @Keep
    public BusinessChannelMaintenanceFragmentV3() {

    }

    /**
     * Stores the task context that initView and the builders read later. An instance made with the
     * no-argument constructor keeps the default values: taskId 0 (no detail load), editable false
     * (read-only), a null title and a null reject reason.
     */
    public BusinessChannelMaintenanceFragmentV3(int statusId, int taskId, boolean editable, String title, int categoryId, int subCategoryId, int regionId, String rejectReason, int controlFlag) {
        this.statusId = statusId;
        this.taskId = taskId;
        this.editable = editable;
        this.title = title;
        this.categoryId = categoryId;
        this.subCategoryId = subCategoryId;
        this.regionId = regionId;
        this.rejectReason = rejectReason;
        this.controlFlag = controlFlag;
    }

    @Override
    public TaskViewModel initViewModel() {
        // Scoped to this fragment through ViewModelProvider(this), so the same TaskViewModel is
        // returned for repeated calls within this fragment's store.
        return new ViewModelProvider(this).get(TaskViewModel.class);
    }

    @Override
    public int onCreate() {
        // Layout resource for the form, whose views are reached through dataBinding.
        return R.layout.fragment_business_channel_maintenance_v3;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {
        // Done first, so the layout binding can reach this fragment's public members before any
        // views are configured.
        dataBinding.setFragment(this);
        autoCompleteViews.add(dataBinding.etContent);
        autoCompleteViews.add(dataBinding.etNewCustomers);
        autoCompleteViews.add(dataBinding.etNegotiation);
        // The first option comes from the content label's current text, so it reflects the
        // layout's label. The other two match the labels that bindDetails puts on the detail row.
        typeOptions.add(dataBinding.tvContentLabel.getText().toString());
        typeOptions.add("拓新名单");
        typeOptions.add("洽谈内容");
        // The title row is shown only for a non-empty title. Otherwise it keeps whatever
        // visibility the layout gives it.
        if (!TextUtils.isEmpty(title)) {
            dataBinding.llTitle.setVisibility(View.VISIBLE);
            dataBinding.tvTitle.setText(title);
        }
        //添加照片
        dataBinding.rvPhotos.setLayoutManager(new GridLayoutManager(getContext(), 3));
        dataBinding.rvPhotos.setNestedScrollingEnabled(false);
        // Built with the editable flag, so a read-only form gets a grid set up for viewing only.
        // photoPaths is the list passed in here, and later code adds to it and then notifies this
        // adapter.
        photoAdapter = new ImageGridAdapter(photoPaths, editable);
        dataBinding.rvPhotos.setAdapter(photoAdapter);
        // Click, delete and long-press handlers for the photo grid. Each one receives this
        // fragment.
        photoAdapter.onItemClickListener = new BusinessChannelImageListener(this);
        photoAdapter.onDeleteListener = new BusinessChannelPhotoDeleteListener(this);
        photoAdapter.onItemLongClickListener = new BusinessChannelPhotoDeleteListener2(this);
        //添加单照片
        dataBinding.rvSinglePhotos.setLayoutManager(new GridLayoutManager(getContext(), 3));
        dataBinding.rvSinglePhotos.setNestedScrollingEnabled(false);
        // Same setup as the photo grid, but backed by singlePhotoPaths. Its handlers are separate
        // types, so the two grids are handled independently.
        singlePhotoAdapter = new ImageGridAdapter(singlePhotoPaths, editable);
        dataBinding.rvSinglePhotos.setAdapter(singlePhotoAdapter);
        singlePhotoAdapter.onItemClickListener = new BusinessChannelSinglePhotoClickListener(this);
        singlePhotoAdapter.onDeleteListener = new BusinessChannelPhotoDeleter(this);
        singlePhotoAdapter.onItemLongClickListener = new BusinessPhotoDeleteListener(this);
        //初始化百度地图
        baiduMap = dataBinding.mapView.getMap();
        baiduMap.setMyLocationEnabled(true);
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        baiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(17));
        //选择拜访日期
        dataBinding.tvVisitDate.setOnClickListener(new BusinessChannelDatePickerListener(this));
        //拜访方式
        dataBinding.rgVisitType.setOnCheckedChangeListener(new BusinessChannelCheckedListener(this));
        //维护事项
        dataBinding.rgMaintainItem.setOnCheckedChangeListener(new BusinessChannelRadioListener(this));
        // Editable forms get touch handlers on the three text fields, length caps, the
        // customer-territory request, the name watcher and the reject notice.
        if (editable) {
            dataBinding.etContent.setOnTouchListener(new BusinessChannelTouchListener(this));
            dataBinding.etNewCustomers.setOnTouchListener(new HistoryDropdownTouchListener(this));
            dataBinding.etNegotiation.setOnTouchListener(new BusinessChannelTouchListener2(this));
            // LengthFilter keeps at most 300, 200 and 500 characters. For example, pasting 350
            // characters into the content field keeps only the first 300.
            dataBinding.etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(300)});
            dataBinding.etNewCustomers.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            dataBinding.etNegotiation.setFilters(new InputFilter[]{new InputFilter.LengthFilter(500)});
            // Asks for the customer units of this category, subcategory and region. The result
            // comes back through the customerTerData observer registered in initObservableData.
            viewModel.loadCustomerTerritories(categoryId, subCategoryId, regionId);
            dataBinding.etCustomerName.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // There is no break, so when several units share the typed name, the last
                    // match sets the level, the channel id and the money level. Once the units are
                    // loaded, they are first reset to their initial values, so a name that matches
                    // nothing leaves no earlier unit's level, channelId or moneyLevel behind.
                    if (researchUnits.size() > 0) {
                        dataBinding.tvUnitLevel.setText(null);
                        channelId = 0;
                        moneyLevel = null;
                        for (int i = 0; i < researchUnits.size(); i++) {
                            if (dataBinding.etCustomerName.getText().toString().equals(researchUnits.get(i).getCT_Name())) {
                                dataBinding.tvUnitLevel.setText(researchUnits.get(i).getCTC_UnitLevel());
                                channelId = researchUnits.get(i).getCT_ID();
                                moneyLevel = researchUnits.get(i).getCTC_MoneyLever();
                            }
                        }
                    }
                }
            });
            // The reject reason is shown only in editable mode and only when it is non-empty.
            if (!TextUtils.isEmpty(rejectReason)) {
                dataBinding.llReject.setVisibility(View.VISIBLE);
                dataBinding.tvReject.setText("驳回内容：" + rejectReason);
            }
        } else {
            // Read-only mode hides the submit button and disables the three text fields and the
            // date field, so onViewClick(1) cannot be reached from the button.
            dataBinding.layoutSubmit.btnSubmit.setVisibility(View.GONE);
            ViewUtils.disableInputs(autoCompleteViews);
            dataBinding.tvVisitDate.setEnabled(false);
        }
        // A positive taskId means an existing record. The content area shows a loading state until
        // bindDetails replaces it with data or an error view.
        if (taskId > 0) {
            editing = true;
            showLoadingLayout(dataBinding.llContent, null);
            viewModel.loadTaskDetailUpdate(taskId);
        }
        //申请定位权限
        String[] perms = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
        List<String> permissionList = new ArrayList<>(Arrays.asList(perms));
        HashSet<String> permissionSet = new HashSet<>(permissionList);
        HashSet<String> permissionsWhenRequest = new HashSet<>();
        boolean requireBackgroundLocation;
        if (permissionSet.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
            int sdkVersion = Build.VERSION.SDK_INT;
            int targetSdkVersion = (getContext() != null ? getContext().getApplicationInfo()
                    : ((Activity) null).getApplicationInfo()).targetSdkVersion;
            if (sdkVersion >= 30 && targetSdkVersion >= 30) {
                permissionSet.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                requireBackgroundLocation = true;
            } else {
                if (sdkVersion < 29) {
                    permissionSet.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                    permissionsWhenRequest.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                }
                requireBackgroundLocation = false;
            }
        } else {
            requireBackgroundLocation = false;
        }
        // The set is copied into a new list, so the request gets its own list of permission names.
        PermissionX.init(this).permissions(new ArrayList<String>(permissionSet)).request(new LocationPermissionCallback2(this));
    }

    @Override
    public void onAddressSelected(String addressDescription) {
        if (!TextUtils.isEmpty(addressDescription)) {
            String[] data = addressDescription.split(" ");
            dataBinding.tvVisitDate.setText(data[DEFAULT_INDEX]);
        }
    }

    @Override
    public void initObservableData() {
        // All five observers are bound to this fragment's lifecycle: two upload results, the
        // submit result, the customer units and the saved record.
        viewModel.uploadPathsData.observe(this, new BusinessChannelDataObserver2(this));
        viewModel.pendingUploadData.observe(this, new BusinessChannelDataObserver3(this));
        viewModel.successData.observe(this, new BusinessChannelUploadObserver(this));
        viewModel.customerTerData.observe(this, new BusinessChannelDataObserver(this));
        // Saved record items go straight to bindDetails, which fills the form.
        viewModel.updateDetailData.observe(this, data -> bindDetails(data));
    }

    /**
     * 绑定渠道维护详情信息
     * @param data
     */
    private void bindDetails(List<TaskDetailUpdateInfo> data) {
        // An empty result shows the error view. Any exception while filling views, such as a badly
        // formed location value, also ends in the error view, so the form is shown only after
        // every step succeeds.
        if (!data.isEmpty()) {
            detailInfos.addAll(data);
            // The first record's control flag replaces the constructor value, so the saved task
            // decides whether fields are required on resubmit.
            controlFlag = detailInfos.get(DEFAULT_INDEX).getIDT_SysCateGoryControl();
            try {
                // Each value is looked up by the text of its row's label, so saved item names must
                // equal the label strings for a field to be filled.
                dataBinding.etCustomerName.setText(ViewUtils.getItemValue(data, dataBinding.tvCustomerNameLabel.getText().toString()));
                dataBinding.tvUnitLevel.setText(ViewUtils.getItemValue(data, dataBinding.tvUnitLevelLabel.getText().toString()));
                dataBinding.tvExtra.setText(ViewUtils.getItemValue(data, dataBinding.tvExtraLabel.getText().toString()));
                dataBinding.etContent.setText(ViewUtils.getItemValue(data, dataBinding.tvContentLabel.getText().toString()));
                dataBinding.tvVisitDate.setText(ViewUtils.getItemValue(data, dataBinding.tvVisitDateLabel.getText().toString()));
                // CT_Money and CT_ID are hidden items that carry no label. The current channelId
                // is passed along with the CT_ID key.
                moneyLevel = ViewUtils.getItemValue(data, "CT_Money");
                channelId = ViewUtils.findIntValue(data, "CT_ID", channelId);
                // The maintenance item value is matched by substring. If it contains both "拓新" and
                // "洽谈", the second block runs last and leaves only the negotiation field visible.
                if (ViewUtils.getItemValue(data, "维护事项").contains("拓新")) {
                    dataBinding.llDetail.setVisibility(View.VISIBLE);
                    dataBinding.tvDetailLabel.setText("拓新名单");
                    dataBinding.etNewCustomers.setText(ViewUtils.getItemValue(data, "拓新名单"));
                    dataBinding.etNewCustomers.setVisibility(View.VISIBLE);
                    dataBinding.etNegotiation.setVisibility(View.GONE);
                }
                if (ViewUtils.getItemValue(data, "维护事项").contains("洽谈")) {
                    dataBinding.llDetail.setVisibility(View.VISIBLE);
                    dataBinding.tvDetailLabel.setText("洽谈内容");
                    dataBinding.etNegotiation.setText(ViewUtils.getItemValue(data, "洽谈内容"));
                    dataBinding.etNewCustomers.setVisibility(View.GONE);
                    dataBinding.etNegotiation.setVisibility(View.VISIBLE);
                }
                // In editable mode the saved visit type checks its radio button and shows the
                // group. Any other non-empty value hides the group and shows the text instead, and
                // an empty value leaves the layout as it is.
                if (editable) {
                    String type = ViewUtils.getItemValue(data, dataBinding.tvVisitTypeLabel.getText().toString());
                    if (!TextUtils.isEmpty(type)) {
                        switch (type) {
                            case "拜访":
                                dataBinding.rbVisit.setText("拜访");
                                dataBinding.rbVisit.setChecked(true);
                                dataBinding.tvVisitType.setVisibility(View.GONE);
                                dataBinding.rgVisitType.setVisibility(View.VISIBLE);
                                break;
                            case "电话":
                                // For phone and WeChat the visit button's text is cleared and it
                                // is unchecked before the saved choice is checked. rbDelivery is
                                // also hidden in these two cases.
                                dataBinding.rbVisit.setText("");
                                dataBinding.rbPhone.setText("电话");
                                dataBinding.rbVisit.setChecked(false);
                                dataBinding.rbPhone.setChecked(true);
                                dataBinding.tvVisitType.setVisibility(View.GONE);
                                dataBinding.rbDelivery.setVisibility(View.GONE);
                                dataBinding.rgVisitType.setVisibility(View.VISIBLE);
                                break;
                            case "微信":
                                dataBinding.rbVisit.setText("");
                                dataBinding.rbWechat.setText("微信");
                                dataBinding.rbVisit.setChecked(false);
                                dataBinding.rbWechat.setChecked(true);
                                dataBinding.tvVisitType.setVisibility(View.GONE);
                                dataBinding.rbDelivery.setVisibility(View.GONE);
                                dataBinding.rgVisitType.setVisibility(View.VISIBLE);
                                break;
                            default:
                                dataBinding.rgVisitType.setVisibility(View.GONE); //radioGroup
                                dataBinding.tvVisitType.setVisibility(View.VISIBLE);
                                dataBinding.tvVisitType.setText(ViewUtils.getItemValue(data, dataBinding.tvVisitTypeLabel.getText().toString()));
                                break;
                        }
                    }
                    // Same pattern for the maintenance item. "调研" keeps rbResearch labelled, while
                    // each other known value blanks rbResearch's text and checks its own button.
                    String stage = ViewUtils.getItemValue(data, dataBinding.tvMaintainItemLabel.getText().toString());
                    if (!TextUtils.isEmpty(stage)) {
                        switch (stage) {
                            case "调研":
                                dataBinding.rbResearch.setText("调研");
                                dataBinding.tvMaintainItem.setVisibility(View.GONE);
                                dataBinding.rgMaintainItem.setVisibility(View.VISIBLE);
                                break;
                            case "拓新":
                                dataBinding.rbResearch.setText("");
                                dataBinding.rbExpand.setText("拓新");
                                dataBinding.rbResearch.setChecked(false);
                                dataBinding.rbExpand.setChecked(true);
                                dataBinding.tvMaintainItem.setVisibility(View.GONE);
                                dataBinding.rgMaintainItem.setVisibility(View.VISIBLE);
                                break;
                            case "洽谈":
                                dataBinding.rbResearch.setText("");
                                dataBinding.rbNegotiate.setText("洽谈");
                                dataBinding.rbResearch.setChecked(false);
                                dataBinding.rbNegotiate.setChecked(true);
                                dataBinding.tvMaintainItem.setVisibility(View.GONE);
                                dataBinding.rgMaintainItem.setVisibility(View.VISIBLE);
                                break;
                            case "送货":
                                dataBinding.rbResearch.setText("");
                                dataBinding.rbDelivery.setText("送货");
                                dataBinding.rbResearch.setChecked(false);
                                dataBinding.rbDelivery.setChecked(true);
                                dataBinding.tvMaintainItem.setVisibility(View.GONE);
                                dataBinding.rgMaintainItem.setVisibility(View.VISIBLE);
                                break;
                            case "结款":
                                dataBinding.rbResearch.setText("");
                                dataBinding.rbPayment.setText("结款");
                                dataBinding.rbResearch.setChecked(false);
                                dataBinding.rbPayment.setChecked(true);
                                dataBinding.tvMaintainItem.setVisibility(View.GONE);
                                dataBinding.rgMaintainItem.setVisibility(View.VISIBLE);
                                break;
                            default:
                                dataBinding.rgMaintainItem.setVisibility(View.GONE);
                                dataBinding.tvMaintainItem.setVisibility(View.VISIBLE);
                                dataBinding.tvMaintainItem.setText(ViewUtils.getItemValue(data, dataBinding.tvMaintainItemLabel.getText().toString()));
                                break;
                        }
                    }
                } else {
                    // Read-only mode always shows both values as plain text and hides both radio
                    // groups.
                    dataBinding.tvVisitType.setVisibility(View.VISIBLE);
                    dataBinding.tvMaintainItem.setVisibility(View.VISIBLE);
                    dataBinding.rgVisitType.setVisibility(View.GONE);
                    dataBinding.rgMaintainItem.setVisibility(View.GONE);
                    dataBinding.tvVisitType.setText(ViewUtils.getItemValue(data, dataBinding.tvVisitTypeLabel.getText().toString()));
                    dataBinding.tvMaintainItem.setText(ViewUtils.getItemValue(data, dataBinding.tvMaintainItemLabel.getText().toString()));
                }
                // The first item whose name contains "现场照片" or "记录截图" renames the photo label.
                // That label is then the key for looking up the photo value further down, so this
                // loop must run before that lookup.
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).getISD_ItemName().contains("现场照片") || data.get(i).getISD_ItemName().contains("记录截图")) {
                        dataBinding.tvPhotoLabel.setText(data.get(i).getISD_ItemName());
                        break;
                    }
                }
                // The section starts out hidden by each non-matching item before the first match.
                // It ends visible once an item containing "单照片" is found, and stays hidden if none
                // is found. Its visibility then decides whether submits include a single-photo
                // item.
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).getISD_ItemName().contains("单照片")) {
                        dataBinding.tvSinglePhotoLabel.setText(data.get(i).getISD_ItemName());
                        dataBinding.llSinglePhoto.setVisibility(View.VISIBLE);
                        break;
                    } else {
                        dataBinding.llSinglePhoto.setVisibility(View.GONE);
                    }
                }
                //绑定照片
                String photoData = ViewUtils.getItemValue(data, dataBinding.tvPhotoLabel.getText().toString());
                if (!TextUtils.isEmpty(photoData)) {
                    photoPaths.addAll(Arrays.asList(photoData.split(",")));
                    photoAdapter.notifyDataSetChanged();
                }
                //绑定单照片
                String singlePhotoData = ViewUtils.getItemValue(data, dataBinding.tvSinglePhotoLabel.getText().toString());
                if (!TextUtils.isEmpty(singlePhotoData)) {
                    singlePhotoPaths.addAll(Arrays.asList(singlePhotoData.split(",")));
                    singlePhotoAdapter.notifyDataSetChanged();
                }
                //绑定位置信息，格式为 地址$纬度$经度
                String location = ViewUtils.getItemValue(data, dataBinding.tvLocationLabel.getText().toString());
                if (!TextUtils.isEmpty(location)) {
                    latitude = Double.parseDouble(location.split("\\$")[1]);
                    longitude = Double.parseDouble(location.split("\\$")[2]);
                    dataBinding.tvAddress.setText(location.split("\\$")[0]);
                    ViewUtils.showLocation(baiduMap, latitude, longitude);
                } else {
                    // With no saved location, an editable form asks for location permission
                    // (BusinessChannelPermissionCallback). A read-only form hides the location
                    // row, which also leaves the location item out of any list built later.
                    if (editable) {
                        PermissionX.init(this).permissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION").request(new BusinessChannelPermissionCallback(this));
                    } else {
                        dataBinding.llLocation.setVisibility(View.GONE);
                    }
                }
                showDataLayout(dataBinding.llContent);
            } catch (Exception exception) {
                showErrorView(dataBinding.llContent, null);
                exception.printStackTrace();
            }
        } else {
            showErrorView(dataBinding.llContent, null);
        }
    }

    /**
     * 提交渠道维护任务
     * @param statusId 状态
     * @param photos 渠道列表照片
     * @param singlePhotos 单照片
     * @return t
     */
    public final List<TaskItem> buildTaskItems(int statusId, List<String> photos, List<String> singlePhotos) {
        List<TaskItem> items = new ArrayList<>();
        TaskItem item = new TaskItem();
        item.setSTF_STS_ID(statusId);
        item.setSTF_ISD_ItemName(dataBinding.tvCustomerNameLabel.getText().toString());
        item.setSTF_ISD_ItemValue(dataBinding.etCustomerName.getText().toString());
        item.setSTF_Sort(1);
        item.setIDT_SysCateGoryControl(submitStatus);
        items.add(item);
        //保存客户名称ID
        TaskItem taskItem = new TaskItem();
        taskItem.setSTF_STS_ID(statusId);
        taskItem.setSTF_ISD_ItemName("CT_ID");
        // Sent as text, e.g. "0" when no customer unit matched.
        taskItem.setSTF_ISD_ItemValue(channelId + "");
        taskItem.setSTF_Sort(2);
        taskItem.setIDT_SysCateGoryControl(submitStatus);
        items.add(taskItem);
        TaskItem taskItem2 = new TaskItem();
        taskItem2.setSTF_STS_ID(statusId);
        taskItem2.setSTF_ISD_ItemName(dataBinding.tvUnitLevelLabel.getText().toString());
        taskItem2.setSTF_ISD_ItemValue(dataBinding.tvUnitLevel.getText().toString());
        taskItem2.setSTF_Sort(3);
        taskItem2.setIDT_SysCateGoryControl(submitStatus);
        items.add(taskItem2);
        TaskItem taskItem3 = new TaskItem();
        taskItem3.setSTF_STS_ID(statusId);
        taskItem3.setSTF_ISD_ItemName(dataBinding.tvExtraLabel.getText().toString());
        taskItem3.setSTF_ISD_ItemValue(dataBinding.tvExtra.getText().toString());
        taskItem3.setSTF_Sort(4);
        taskItem3.setIDT_SysCateGoryControl(submitStatus);
        items.add(taskItem3);
        TaskItem taskItem4 = new TaskItem();
        taskItem4.setSTF_STS_ID(statusId);
        taskItem4.setSTF_ISD_ItemName(dataBinding.tvVisitDateLabel.getText().toString());
        taskItem4.setSTF_ISD_ItemValue(dataBinding.tvVisitDate.getText().toString());
        taskItem4.setSTF_Sort(5);
        taskItem4.setIDT_SysCateGoryControl(submitStatus);
        items.add(taskItem4);
        TaskItem taskItem5 = new TaskItem();
        taskItem5.setSTF_STS_ID(statusId);
        taskItem5.setSTF_ISD_ItemName(dataBinding.tvVisitTypeLabel.getText().toString());
        // The value comes from the checked button id: rb1, rb2 or rb3. Any other id, including the
        // one returned when nothing is checked, leaves the value null.
        String type = null;
        switch (dataBinding.rgVisitType.getCheckedRadioButtonId()) {
            case R.id.rb1:
                type = "拜访";
                break;
            case R.id.rb2:
                type = "电话";
                break;
            case R.id.rb3:
                type = "微信";
                break;
            default:
                break;
        }
        taskItem5.setSTF_ISD_ItemValue(type);
        taskItem5.setSTF_Sort(6);
        taskItem5.setIDT_SysCateGoryControl(submitStatus);
        items.add(taskItem5);
        TaskItem taskItem6 = new TaskItem();
        taskItem6.setSTF_STS_ID(statusId);
        taskItem6.setSTF_ISD_ItemName(dataBinding.tvMaintainItemLabel.getText().toString());
        // Maps rb5 to rb9 to the five maintenance items. Any other id leaves the value null.
        String stage = null;
        switch (dataBinding.rgMaintainItem.getCheckedRadioButtonId()) {
            case R.id.rb5:
                stage = "调研";
                break;
            case R.id.rb6:
                stage = "拓新";
                break;
            case R.id.rb7:
                stage = "洽谈";
                break;
            case R.id.rb8:
                stage = "送货";
                break;
            case R.id.rb9:
                stage = "结款";
                break;
            default:
                break;
        }
        taskItem6.setSTF_ISD_ItemValue(stage);
        taskItem6.setSTF_Sort(7);
        taskItem6.setIDT_SysCateGoryControl(submitStatus);
        items.add(taskItem6);
        TaskItem taskItem7 = new TaskItem();
        taskItem7.setSTF_STS_ID(statusId);
        taskItem7.setSTF_ISD_ItemName(dataBinding.tvContentLabel.getText().toString());
        taskItem7.setSTF_ISD_ItemValue(dataBinding.etContent.getText().toString());
        taskItem7.setSTF_Sort(8);
        taskItem7.setIDT_SysCateGoryControl(submitStatus);
        items.add(taskItem7);
        //渠道列表照片
        if (photos != null && photos.size() > 0) {
            TaskItem taskItem8 = new TaskItem();
            taskItem8.setSTF_STS_ID(statusId);
            taskItem8.setSTF_ISD_ItemName(dataBinding.tvPhotoLabel.getText().toString());
            StringBuilder builder = new StringBuilder();
            for (String photo : photos) {
                builder.append(photo).append(",");
            }
            taskItem8.setSTF_ISD_ItemValue(builder.substring(0, builder.length() - 1));
            taskItem8.setSTF_Sort(9);
            taskItem8.setIDT_SysCateGoryControl(submitStatus);
            items.add(taskItem8);
        } else {
            TaskItem taskItem8 = new TaskItem();
            taskItem8.setSTF_STS_ID(statusId);
            taskItem8.setSTF_ISD_ItemName(dataBinding.tvPhotoLabel.getText().toString());
            taskItem8.setSTF_ISD_ItemValue("");
            taskItem8.setSTF_Sort(9);
            taskItem8.setIDT_SysCateGoryControl(submitStatus);
            items.add(taskItem8);
        }
        // Next sort for the optional items. It is increased only when an item actually uses it, so
        // the sorts stay consecutive.
        int sort = 10;
        // The single-photo item depends on the section's visibility, which bindDetails sets, and
        // not on whether the list has entries.
        if (dataBinding.llSinglePhoto.getVisibility() == View.VISIBLE) {
            //单照片
            if (singlePhotos != null && singlePhotos.size() > 0) {
                TaskItem taskItem8 = new TaskItem();
                taskItem8.setSTF_STS_ID(statusId);
                taskItem8.setSTF_ISD_ItemName(dataBinding.tvSinglePhotoLabel.getText().toString());
                StringBuilder builder = new StringBuilder();
                for (String photo : singlePhotos) {
                    builder.append(photo).append(",");
                }
                taskItem8.setSTF_ISD_ItemValue(builder.substring(0, builder.length() - 1));
                taskItem8.setSTF_Sort(sort);
                //动态布局sort加1
                sort++;
                taskItem8.setIDT_SysCateGoryControl(submitStatus);
                items.add(taskItem8);
            } else {
                TaskItem taskItem8 = new TaskItem();
                taskItem8.setSTF_STS_ID(statusId);
                taskItem8.setSTF_ISD_ItemName(dataBinding.tvSinglePhotoLabel.getText().toString());
                taskItem8.setSTF_ISD_ItemValue("");
                taskItem8.setSTF_Sort(sort);
                sort++;
                taskItem8.setIDT_SysCateGoryControl(submitStatus);
                items.add(taskItem8);
            }
        }
        //是否显示拓新名单
        if (dataBinding.etNewCustomers.getVisibility() == View.VISIBLE) {
            TaskItem taskItem8 = new TaskItem();
            taskItem8.setSTF_STS_ID(statusId);
            taskItem8.setSTF_ISD_ItemName(dataBinding.tvDetailLabel.getText().toString());
            taskItem8.setSTF_ISD_ItemValue(dataBinding.etNewCustomers.getText().toString());
            taskItem8.setSTF_Sort(sort);
            sort++;
            taskItem8.setIDT_SysCateGoryControl(submitStatus);
            items.add(taskItem8);
        } else if (dataBinding.etNegotiation.getVisibility() == View.VISIBLE) {
            TaskItem taskItem8 = new TaskItem();
            taskItem8.setSTF_STS_ID(statusId);
            taskItem8.setSTF_ISD_ItemName(dataBinding.tvDetailLabel.getText().toString());
            taskItem8.setSTF_ISD_ItemValue(dataBinding.etNegotiation.getText().toString());
            taskItem8.setSTF_Sort(sort);
            sort++;
            taskItem8.setIDT_SysCateGoryControl(submitStatus);
            items.add(taskItem8);
        }
        // Written as "address$lat$lng", the same form bindDetails parses. Doubles print in Java
        // form, so unset coordinates give "…$0.0$0.0".
        if (dataBinding.llLocation.getVisibility() == View.VISIBLE) {
            //定位信息
            TaskItem taskItem8 = new TaskItem();
            taskItem8.setSTF_STS_ID(statusId);
            taskItem8.setSTF_ISD_ItemName(dataBinding.tvLocationLabel.getText().toString());
            StringBuilder builder = new StringBuilder();
            builder.append(dataBinding.tvAddress.getText().toString()).append("$");
            builder.append(latitude).append("$").append(longitude);
            taskItem8.setSTF_ISD_ItemValue(builder.toString());
            taskItem8.setSTF_Sort(sort);
            sort++;
            taskItem8.setIDT_SysCateGoryControl(submitStatus);
            items.add(taskItem8);
        }
        //渠道客户资金级别
        TaskItem taskItem8 = new TaskItem();
        taskItem8.setSTF_STS_ID(statusId);
        taskItem8.setSTF_ISD_ItemName("CT_Money");
        taskItem8.setSTF_ISD_ItemValue(!TextUtils.isEmpty(moneyLevel) ? moneyLevel : "");
        taskItem8.setSTF_Sort(sort);
        taskItem8.setIDT_SysCateGoryControl(submitStatus);
        items.add(taskItem8);
        return items;
    }

    /**
     * 详情编辑保存渠道维护
     * @param photos 渠道列表照片
     * @param singlePhotos 单照片
     * @return t
     */
    public final List<TaskDetailUpdateInfo> buildDetailUpdates(List<String> photos, List<String> singlePhotos) {
        List<TaskDetailUpdateInfo> items = new ArrayList<>();
        try {
            TaskDetailUpdateInfo info = new TaskDetailUpdateInfo();
            info.setISD_ID(0);
            info.setISD_ISM_ID(detailInfos.get(DEFAULT_INDEX).getISD_ISM_ID());
            info.setISD_STF_ID(detailInfos.get(DEFAULT_INDEX).getISD_STF_ID());
            info.setISD_ItemName(dataBinding.tvCustomerNameLabel.getText().toString());
            info.setISD_ItemValue(dataBinding.etCustomerName.getText().toString());
            info.setISD_Sort(1);
            info.setIDT_SysCateGoryControl(submitStatus);
            items.add(info);
            TaskDetailUpdateInfo info2 = new TaskDetailUpdateInfo();
            info2.setISD_ID(0);
            info2.setISD_ISM_ID(detailInfos.get(DEFAULT_INDEX).getISD_ISM_ID());
            info2.setISD_STF_ID(detailInfos.get(DEFAULT_INDEX).getISD_STF_ID());
            info2.setISD_ItemName("CT_ID");
            info2.setISD_ItemValue(channelId + "");
            info2.setISD_Sort(2);
            info2.setIDT_SysCateGoryControl(submitStatus);
            items.add(info2);
            TaskDetailUpdateInfo info3 = new TaskDetailUpdateInfo();
            info3.setISD_ID(0);
            info3.setISD_ISM_ID(detailInfos.get(DEFAULT_INDEX).getISD_ISM_ID());
            info3.setISD_STF_ID(detailInfos.get(DEFAULT_INDEX).getISD_STF_ID());
            info3.setISD_ItemName(dataBinding.tvUnitLevelLabel.getText().toString());
            info3.setISD_ItemValue(dataBinding.tvUnitLevel.getText().toString());
            info3.setISD_Sort(3);
            info3.setIDT_SysCateGoryControl(submitStatus);
            items.add(info3);
            TaskDetailUpdateInfo info4 = new TaskDetailUpdateInfo();
            info4.setISD_ID(0);
            info4.setISD_ISM_ID(detailInfos.get(DEFAULT_INDEX).getISD_ISM_ID());
            info4.setISD_STF_ID(detailInfos.get(DEFAULT_INDEX).getISD_STF_ID());
            info4.setISD_ItemName(dataBinding.tvExtraLabel.getText().toString());
            info4.setISD_ItemValue(dataBinding.tvExtra.getText().toString());
            info4.setISD_Sort(4);
            info4.setIDT_SysCateGoryControl(submitStatus);
            items.add(info4);
            TaskDetailUpdateInfo info5 = new TaskDetailUpdateInfo();
            info5.setISD_ID(0);
            info5.setISD_ISM_ID(detailInfos.get(DEFAULT_INDEX).getISD_ISM_ID());
            info5.setISD_STF_ID(detailInfos.get(DEFAULT_INDEX).getISD_STF_ID());
            info5.setISD_ItemName(dataBinding.tvVisitDateLabel.getText().toString());
            info5.setISD_ItemValue(dataBinding.tvVisitDate.getText().toString());
            info5.setISD_Sort(5);
            info5.setIDT_SysCateGoryControl(submitStatus);
            items.add(info5);
            TaskDetailUpdateInfo info6 = new TaskDetailUpdateInfo();
            info6.setISD_ID(0);
            info6.setISD_ISM_ID(detailInfos.get(DEFAULT_INDEX).getISD_ISM_ID());
            info6.setISD_STF_ID(detailInfos.get(DEFAULT_INDEX).getISD_STF_ID());
            info6.setISD_ItemName(dataBinding.tvVisitTypeLabel.getText().toString());
            String type = null;
            // Same id-to-text mapping as in buildTaskItems. An unchecked group gives null.
            switch (dataBinding.rgVisitType.getCheckedRadioButtonId()) {
                case R.id.rb1:
                    type = "拜访";
                    break;
                case R.id.rb2:
                    type = "电话";
                    break;
                case R.id.rb3:
                    type = "微信";
                    break;
                default:
                    break;
            }
            info6.setISD_ItemValue(type);
            info6.setISD_Sort(6);
            info6.setIDT_SysCateGoryControl(submitStatus);
            items.add(info6);
            TaskDetailUpdateInfo info7 = new TaskDetailUpdateInfo();
            info7.setISD_ID(0);
            info7.setISD_ISM_ID(detailInfos.get(DEFAULT_INDEX).getISD_ISM_ID());
            info7.setISD_STF_ID(detailInfos.get(DEFAULT_INDEX).getISD_STF_ID());
            info7.setISD_ItemName(dataBinding.tvMaintainItemLabel.getText().toString());
            String stage = null;
            switch (dataBinding.rgMaintainItem.getCheckedRadioButtonId()) {
                case R.id.rb5:
                    stage = "调研";
                    break;
                case R.id.rb6:
                    stage = "拓新";
                    break;
                case R.id.rb7:
                    stage = "洽谈";
                    break;
                case R.id.rb8:
                    stage = "送货";
                    break;
                case R.id.rb9:
                    stage = "结款";
                    break;
                default:
                    break;
            }
            info7.setISD_ItemValue(stage);
            info7.setISD_Sort(7);
            info7.setIDT_SysCateGoryControl(submitStatus);
            items.add(info7);
            TaskDetailUpdateInfo info8 = new TaskDetailUpdateInfo();
            info8.setISD_ID(0);
            info8.setISD_ISM_ID(detailInfos.get(DEFAULT_INDEX).getISD_ISM_ID());
            info8.setISD_STF_ID(detailInfos.get(DEFAULT_INDEX).getISD_STF_ID());
            info8.setISD_ItemName(dataBinding.tvContentLabel.getText().toString());
            info8.setISD_ItemValue(dataBinding.etContent.getText().toString());
            info8.setISD_Sort(8);
            info8.setIDT_SysCateGoryControl(submitStatus);
            items.add(info8);
            //渠道列表照片
            if (photos != null && photos.size() > 0) {
                TaskDetailUpdateInfo info9 = new TaskDetailUpdateInfo();
                info9.setISD_ID(0);
                info9.setISD_ISM_ID(detailInfos.get(DEFAULT_INDEX).getISD_ISM_ID());
                info9.setISD_STF_ID(detailInfos.get(DEFAULT_INDEX).getISD_STF_ID());
                info9.setISD_ItemName(dataBinding.tvPhotoLabel.getText().toString());
                StringBuilder builder = new StringBuilder();
                for (String photo : photos) {
                    builder.append(photo + ",");
                }
                info9.setISD_ItemValue(builder.substring(0, builder.length() - 1));
                info9.setISD_Sort(9);
                info9.setIDT_SysCateGoryControl(submitStatus);
                items.add(info9);
            } else {
                TaskDetailUpdateInfo info9 = new TaskDetailUpdateInfo();
                info9.setISD_ID(0);
                info9.setISD_ISM_ID(detailInfos.get(DEFAULT_INDEX).getISD_ISM_ID());
                info9.setISD_STF_ID(detailInfos.get(DEFAULT_INDEX).getISD_STF_ID());
                info9.setISD_ItemName(dataBinding.tvPhotoLabel.getText().toString());
                info9.setISD_ItemValue("");
                info9.setISD_Sort(9);
                info9.setIDT_SysCateGoryControl(submitStatus);
                items.add(info9);
            }
            // Optional items again start at sort 10 and take consecutive numbers, matching
            // buildTaskItems.
            int sort = 10;
            if (dataBinding.llSinglePhoto.getVisibility() == View.VISIBLE) {
                //单照片
                if (singlePhotos != null && singlePhotos.size() > 0) {
                    TaskDetailUpdateInfo info9 = new TaskDetailUpdateInfo();
                    info9.setISD_ID(0);
                    info9.setISD_ISM_ID(detailInfos.get(DEFAULT_INDEX).getISD_ISM_ID());
                    info9.setISD_STF_ID(detailInfos.get(DEFAULT_INDEX).getISD_STF_ID());
                    info9.setISD_ItemName(dataBinding.tvSinglePhotoLabel.getText().toString());
                    StringBuilder builder = new StringBuilder();
                    for (String photo : singlePhotos) {
                        builder.append(photo + ",");
                    }
                    info9.setISD_ItemValue(builder.substring(0, builder.length() - 1));
                    info9.setISD_Sort(sort);
                    sort++;
                    info9.setIDT_SysCateGoryControl(submitStatus);
                    items.add(info9);
                } else {
                    TaskDetailUpdateInfo info9 = new TaskDetailUpdateInfo();
                    info9.setISD_ID(0);
                    info9.setISD_ISM_ID(detailInfos.get(DEFAULT_INDEX).getISD_ISM_ID());
                    info9.setISD_STF_ID(detailInfos.get(DEFAULT_INDEX).getISD_STF_ID());
                    info9.setISD_ItemName(dataBinding.tvSinglePhotoLabel.getText().toString());
                    info9.setISD_ItemValue("");
                    info9.setISD_Sort(sort);
                    sort++;
                    info9.setIDT_SysCateGoryControl(submitStatus);
                    items.add(info9);
                }
            }
            //拓新名单
            if (dataBinding.etNewCustomers.getVisibility() == View.VISIBLE) {
                TaskDetailUpdateInfo info9 = new TaskDetailUpdateInfo();
                info9.setISD_ID(0);
                info9.setISD_ISM_ID(detailInfos.get(DEFAULT_INDEX).getISD_ISM_ID());
                info9.setISD_STF_ID(detailInfos.get(DEFAULT_INDEX).getISD_STF_ID());
                info9.setISD_ItemName(dataBinding.tvDetailLabel.getText().toString());
                info9.setISD_ItemValue(dataBinding.etNewCustomers.getText().toString());
                info9.setISD_Sort(sort);
                sort++;
                info9.setIDT_SysCateGoryControl(submitStatus);
                items.add(info9);
            } else if (dataBinding.etNegotiation.getVisibility() == View.VISIBLE) {
                //洽谈内容
                TaskDetailUpdateInfo info9 = new TaskDetailUpdateInfo();
                info9.setISD_ID(0);
                info9.setISD_ISM_ID(detailInfos.get(DEFAULT_INDEX).getISD_ISM_ID());
                info9.setISD_STF_ID(detailInfos.get(DEFAULT_INDEX).getISD_STF_ID());
                info9.setISD_ItemName(dataBinding.tvDetailLabel.getText().toString());
                info9.setISD_ItemValue(dataBinding.etNegotiation.getText().toString());
                info9.setISD_Sort(sort);
                sort++;
                info9.setIDT_SysCateGoryControl(submitStatus);
                items.add(info9);
            }
            if (dataBinding.llLocation.getVisibility() == View.VISIBLE) {
                //定位
                TaskDetailUpdateInfo info9 = new TaskDetailUpdateInfo();
                info9.setISD_ID(0);
                info9.setISD_ISM_ID(detailInfos.get(DEFAULT_INDEX).getISD_ISM_ID());
                info9.setISD_STF_ID(detailInfos.get(DEFAULT_INDEX).getISD_STF_ID());
                info9.setISD_ItemName(dataBinding.tvLocationLabel.getText().toString());
                // Same "address$lat$lng" form as the new-task path.
                info9.setISD_ItemValue(dataBinding.tvAddress.getText().toString() + "$" + latitude + "$" + longitude);
                info9.setISD_Sort(sort);
                sort++;
                info9.setIDT_SysCateGoryControl(submitStatus);
                items.add(info9);
            }
            //渠道客户资金级别
            TaskDetailUpdateInfo info9 = new TaskDetailUpdateInfo();
            info9.setISD_ID(0);
            info9.setISD_ISM_ID(detailInfos.get(DEFAULT_INDEX).getISD_ISM_ID());
            info9.setISD_STF_ID(detailInfos.get(DEFAULT_INDEX).getISD_STF_ID());
            info9.setISD_ItemName("CT_Money");
            info9.setISD_ItemValue(!TextUtils.isEmpty(moneyLevel) ? moneyLevel : "");
            info9.setISD_Sort(sort);
            info9.setIDT_SysCateGoryControl(submitStatus);
            items.add(info9);
        } catch (Exception e) {
            ToastUtils.showShort("数据错误！");
            ActivityUtil.getInstance().finishActivity(TaskDetailActivity.class);
            if (getActivity() != null) {
                getActivity().finish();
            }
            e.printStackTrace();
        }
        return items;
    }

    /**
     * Handles the layout's click actions: 0 requests location permission, 1 submits, and 2 shows
     * the money-level popup. Any other id does nothing.
     */
    public void onViewClick(int viewId) {
        switch (viewId) {
            case 0: {
                // Each action first closes any open autocomplete dropdown on the three text
                // fields.
                ViewUtils.dismissDropDowns(autoCompleteViews);
                //申请定位权限
                String[] perms = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
                List<String> permissionList = new ArrayList<>(Arrays.asList(perms));
                HashSet<String> permissionSet = new HashSet<>(permissionList);
                HashSet<String> permissionsWhenRequest = new HashSet<>();
                boolean requireBackgroundLocation;
                if (permissionSet.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
                    int sdkVersion = Build.VERSION.SDK_INT;
                    int targetSdkVersion = (getContext() != null ? getContext().getApplicationInfo()
                            : ((Activity) null).getApplicationInfo()).targetSdkVersion;
                    if (sdkVersion >= 30 && targetSdkVersion >= 30) {
                        permissionSet.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                        requireBackgroundLocation = true;
                    } else {
                        if (sdkVersion < 29) {
                            permissionSet.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                            permissionsWhenRequest.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                        }
                        requireBackgroundLocation = false;
                    }
                } else {
                    requireBackgroundLocation = false;
                }
                // Same permission set as at start-up, but this result goes to
                // BusinessLocationPermissionCallback.
                PermissionX.init(this).permissions(new ArrayList<String>(permissionSet)).request(new BusinessLocationPermissionCallback(this));
                break;
            }
            case 1: {
                ViewUtils.dismissDropDowns(autoCompleteViews);
                //提交
                if (!Utils.isFastDoubleClick()) {
                    if (NetCheckUtil.checkNet(getContext())) {
                        //完成任务提交数据
                        String linkmanName = dataBinding.etCustomerName.getText().toString(); //客户名称
                        String visitTime = dataBinding.tvVisitDate.getText().toString(); //拜访日期
                        String visitContent = dataBinding.etContent.getText().toString();
                        String additionName = dataBinding.etNewCustomers.getText().toString(); //拓新名单
                        String negotiateHandle = dataBinding.etNegotiation.getText().toString(); //洽谈
                        // With controlFlag 1, the checks run in this order: name, date, content,
                        // photos, single photos (section visible), new customers (field visible),
                        // negotiation (field visible), address (location row visible). The first
                        // empty one shows a toast and stops the submit.
                        if (controlFlag == 1 && TextUtils.isEmpty(linkmanName)) {
                            ToastUtils.showShort("请选择" + dataBinding.tvCustomerNameLabel.getText().toString());
                            return;
                        }
                        if (controlFlag == 1 && TextUtils.isEmpty(visitTime)) {
                            ToastUtils.showShort("请选择" + dataBinding.tvVisitDateLabel.getText().toString());
                            return;
                        }
                        if (controlFlag == 1 && TextUtils.isEmpty(visitContent)) {
                            ToastUtils.showShort("请填写" + dataBinding.tvContentLabel.getText().toString());
                            return;
                        }
                        // The snapshot is taken before the photo check, so it reflects the grid at
                        // the moment of the tap.
                        photoUrls.clear();
                        photoUrls.addAll(photoPaths);
                        if (controlFlag == 1 && photoUrls.isEmpty()) {
                            ToastUtils.showShort("请上传" + dataBinding.tvPhotoLabel.getText().toString());
                            return;
                        }
                        if (dataBinding.llSinglePhoto.getVisibility() == View.VISIBLE) {
                            singlePhotoUrls.clear();
                            singlePhotoUrls.addAll(singlePhotoPaths);
                            if (controlFlag == 1 && singlePhotoUrls.isEmpty()) {
                                ToastUtils.showShort("请上传" + dataBinding.tvSinglePhotoLabel.getText().toString());
                                return;
                            }
                        }
                        if (controlFlag == 1 && dataBinding.etNewCustomers.getVisibility() == View.VISIBLE && TextUtils.isEmpty(additionName)) {
                            ToastUtils.showShort("请填写" + dataBinding.tvDetailLabel.getText());
                            return;
                        }
                        if (controlFlag == 1 && dataBinding.etNegotiation.getVisibility() == View.VISIBLE && TextUtils.isEmpty(negotiateHandle)) {
                            ToastUtils.showShort("请填写" + dataBinding.tvDetailLabel.getText());
                            return;
                        }
                        if (controlFlag == 1 && dataBinding.llLocation.getVisibility() == View.VISIBLE && TextUtils.isEmpty(dataBinding.tvAddress.getText().toString())) {
                            ToastUtils.showShort("请添加" + dataBinding.tvLocationLabel.getText().toString());
                            return;
                        }
                        // A path that starts with "http" counts as already uploaded. For example,
                        // a local file path goes into localPhotoPaths, and a web address does not.
                        localPhotoPaths.clear();
                        if (photoUrls.size() > 0) {
                            for (String url : photoUrls) {
                                if (!url.startsWith("http")) {
                                    localPhotoPaths.add(url);
                                }
                            }
                        }
                        localSinglePhotoPaths.clear();
                        if (singlePhotoUrls.size() > 0) {
                            for (String url : singlePhotoUrls) {
                                if (!url.startsWith("http")) {
                                    localSinglePhotoPaths.add(url);
                                }
                            }
                        }
                        // submitStatus is 1 when controlFlag is 1 (every check above passed) or
                        // when every shown field is filled. Otherwise it is 2. For example, with
                        // controlFlag 0 and everything filled except the photos, it is 2.
                        if (controlFlag == 1
                                || (!TextUtils.isEmpty(linkmanName)
                                && !TextUtils.isEmpty(visitTime)
                                && !TextUtils.isEmpty(visitContent)
                                && (dataBinding.etNewCustomers.getVisibility() != View.VISIBLE || !TextUtils.isEmpty(additionName))
                                && (dataBinding.etNegotiation.getVisibility() != View.VISIBLE || !TextUtils.isEmpty(negotiateHandle))
                                && !photoUrls.isEmpty()
                                && (dataBinding.llSinglePhoto.getVisibility() != View.VISIBLE || !singlePhotoUrls.isEmpty())
                                && (dataBinding.llLocation.getVisibility() != View.VISIBLE || !TextUtils.isEmpty(dataBinding.tvAddress.getText().toString())))) {
                            submitStatus = 1;
                        } else {
                            //选填
                            submitStatus = 2;
                        }
                        // The progress dialog is shown before any upload call. Each branch below
                        // returns after starting an upload, so in that case no items are built
                        // during this tap.
                        showDialog("任务上传中...");
                        // An edited record uploads only local photos, then local single photos,
                        // and builds the update list only when neither has any. A new task uploads
                        // the full photo lists instead.
                        if (editing) {
                            if (localPhotoPaths.size() > 0) {
                                viewModel.uploadPhotos(localPhotoPaths);
                                return;
                            }
                            if (localSinglePhotoPaths.size() > 0) {
                                viewModel.uploadSignatures(localSinglePhotoPaths);
                                return;
                            }
                            viewModel.uploadPendingTasks(buildDetailUpdates(photoUrls, singlePhotoUrls), true);
                        } else {
                            if (photoUrls.size() > 0) {
                                viewModel.uploadPhotos(photoUrls);
                                return;
                            }
                            if (singlePhotoUrls.size() > 0) {
                                viewModel.uploadSignatures(singlePhotoUrls);
                                return;
                            }
                            viewModel.uploadTasks(buildTaskItems(statusId, photoUrls, singlePhotoUrls), true);
                        }
                    } else {
                        ToastUtils.showShort("当前网络不可用");
                    }
                }
                break;
            }
            case 2:
                //显示渠道客户资金级别
                if (!TextUtils.isEmpty(moneyLevel)) {
                    ArrayList<String> moneys = new ArrayList<>();
                    moneys.add(moneyLevel);
                    PopupHelper.showFixedPopup(moneys, dataBinding.tvUnitLevelLabel);
                }
                break;
        }
    }

    /**
     * Does nothing while a service already exists. After LocationReceiver sets locationService to
     * null, the next call creates, registers and starts a fresh service with the application
     * context.
     */
    public final void startLocation() {
        if (locationService == null) {
            locationService = new LocationService(Utils.getApp());
            //注册监听
            locationReceiver = new LocationReceiver();
            locationService.registerListener(locationReceiver);
            locationService.start();
        }
    }

    @Override
    public void onPause() {
        // The map view gets the pause and resume calls before the base fragment does.
        dataBinding.mapView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        dataBinding.mapView.onResume();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // The service is stopped and unregistered, the position layer is turned off and the map
        // destroyed. Then the picture cache is cleared, by PictureCacheManager except on HarmonyOS
        // or EMUI Q, where CompressPhotoUtils.deleteImage is used.
        if (locationService != null) {
            locationService.unregisterListener(locationReceiver);
            locationService.stop();
        }
        baiduMap.setMyLocationEnabled(false);
        dataBinding.mapView.onDestroy();
        if (!Utils.isHarmonyOs() && !Utils.isEmuiQ()) {
            PictureCacheManager.deleteCacheDirFile(getContext(), PictureMimeType.ofImage());
        } else {
            CompressPhotoUtils.deleteImage();
        }
        super.onDestroy();
    }

    /**
     * Inner class, so it writes this fragment's coordinates and address view directly. It is
     * registered by startLocation and unregistered in onDestroy, after an invalid fix, or after a
     * place is picked.
     */
    public class LocationReceiver extends BDAbstractLocationListener {
        /**
         * 定位请求回调函数
         * @param location 定位结果
         */
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Results are ignored when null or when the map view is gone. Location types 62 and 67
            // each show their toast and return without changing the coordinates.
            if (location != null && dataBinding.mapView != null) {
                switch (location.getLocType()) {
                    case 62:
                        ToastUtils.showShort("定位失败，无法获取任何有效定位依据");
                        return;
                    case 67:
                        ToastUtils.showShort("定位失败，请您检查您的网络状态");
                        return;
                }
                double lat = location.getLatitude();
                double lng = location.getLongitude();
                String address = location.getLocationDescribe();
                // A leading "在" is removed. For example, "在ABC" becomes "ABC".
                String distinctAddress = ""; //去除开头“在”字的地址
                if (!TextUtils.isEmpty(address)) {
                    if (address.startsWith("在")) {
                        address = address.substring(1);
                    }
                    distinctAddress = address;
                }
                // A latitude or longitude of zero or below, or an empty description, counts as
                // unusable. The service is torn down and set to null so that startLocation builds
                // a new one. A usable fix is stored and shown, and the service keeps running.
                if (lat <= 0 || lng <= 0 || TextUtils.isEmpty(distinctAddress)) {
                    if (locationService != null) {
                        locationService.unregisterListener(locationReceiver);
                        locationService.stop();
                        locationService = null;
                    }
                    startLocation();
                } else {
                    latitude = lat;
                    longitude = lng;
                    //实际地址显示框
                    dataBinding.tvAddress.setText(distinctAddress);
                    ViewUtils.showLocation(baiduMap, latitude, longitude);
                }
            }
        }
    }

    @Override
    public void showError(Object message) {
        // Existing records replace the content with an error view, while new tasks only show a
        // toast.
        // After the detail has loaded, a failed submit only shows a toast.
        if (editing && detailInfos.isEmpty()) {
            showErrorView(dataBinding.llContent, message);
        } else {
            ToastUtils.showErrorShort(message);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results that carry data are handled. Unknown request codes fall through
        // and are ignored.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case 100:
                    // Request 100 returns a picked place, and both the description and the LatLng
                    // are needed. Otherwise a toast asks the user to fetch the location again.
                    String address = data.getStringExtra("addressDescription");
                    LatLng latLng = data.getParcelableExtra("latLng");
                    if (!TextUtils.isEmpty(address) && latLng != null) {
                        //实际地址显示框
                        dataBinding.tvAddress.setText(address);
                        latitude = latLng.latitude;
                        longitude = latLng.longitude;
                        // A fix still on its way no longer replaces the picked place.
                        if (locationService != null) {
                            locationService.unregisterListener(locationReceiver);
                        }
                        ViewUtils.showLocation(baiduMap, latitude, longitude);
                    } else {
                        ToastUtils.showShort("位置信息获取失败，请重新获取");
                    }
                    break;
                // Picked images add their compressed paths to the photo grid. A null result list
                // returns without a refresh.
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> multipleMedias = PictureSelector.obtainMultipleResult(data);
                    if (multipleMedias == null) {
                        return;
                    }
                    for (LocalMedia media : multipleMedias) {
                        photoPaths.add(media.getCompressPath());
                    }
                    photoAdapter.notifyDataSetChanged();
                    break;
                // Request 166 feeds the single-photo grid in the same way.
                case 166:
                    //请求相册回调
                    List<LocalMedia> singleMedias = PictureSelector.obtainMultipleResult(data);
                    if (singleMedias == null) {
                        return;
                    }
                    for (LocalMedia media : singleMedias) {
                        singlePhotoPaths.add(media.getCompressPath());
                    }
                    singlePhotoAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }

}
