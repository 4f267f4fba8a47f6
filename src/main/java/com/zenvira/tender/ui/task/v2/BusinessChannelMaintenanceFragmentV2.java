/*
 * Drives a task form for recording one channel-maintenance visit: text inputs, two radio groups, a
 * start-time field, two three-column image grids and a Baidu map that shows where the visit took
 * place. initView wires the views and asks for location permission. When detailId is positive it
 * also loads saved records, which arrive through updateDetailData into fillData and refill the
 * form. handleAction(1) validates the form, sets categoryControl and starts one upload call:
 * photos if there are any, otherwise attachments, otherwise the records built by buildTaskItems or
 * buildUpdateInfos. The path lists, coordinates, categoryControl and detailUpdates are shared
 * state read at submit time, so fillData must run before buildUpdateInfos.
 */
package com.zenvira.tender.ui.task.v2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Keep;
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
import com.zenvira.tender.bean.TaskDetailUpdateInfo;
import com.zenvira.tender.bean.TaskItem;
import com.zenvira.tender.map.LocationService;
import com.zenvira.tender.ui.work.TaskDetailActivity;
import com.zenvira.tender.utils.CompressPhotoUtils;

import com.azhon.basic.base.BaseViewModel;
import com.azhon.basic.base.AddressCallback;
import app.helper.TaskUiUtils;
import com.permissionx.guolindev.PermissionX;
import app.util.ViewUtils;
import app.adapter.ImageGridAdapter;
import app.databinding.BusinessChannelMaintenanceBinding2;
import app.task.listener.TaskViewModel;
import app.ui.task.listeners2.BusinessChannelImageClickListener;
import app.ui.task.listeners2.BusinessChannelImageListener;
import app.ui.task.listeners2.BusinessChannelListObserver;
import app.ui.task.listeners2.BusinessChannelMaintenanceTouchListener;
import app.ui.task.listeners2.BusinessChannelPermissionCallback;
import app.ui.task.listeners2.BusinessChannelPermissionCallback2;
import app.ui.task.listeners2.BusinessChannelPhotoDeleteListener;
import app.ui.task.listeners2.BusinessChannelPhotoDeleteListener2;
import app.ui.task.listeners2.BusinessChannelPhotoDeleteListener3;
import app.ui.task.listeners2.BusinessChannelRadioListener;
import app.ui.task.listeners2.BusinessChannelSearchTouchListener;
import app.ui.task.listeners2.BusinessChannelTouchListener;
import app.ui.task.listeners2.BusinessChannelTouchListener2;
import app.ui.task.listeners2.BusinessChannelTypeListener;
import app.ui.task.listeners2.BusinessChannelUploadObserver;
import app.ui.task.listeners2.ChannelListObserver;
import app.ui.task.listeners2.ChannelSearchTouchListener;
import app.ui.task.listeners2.DatePickerClickListener2;
import app.ui.task.listeners2.LocationPermissionCallback;
import app.ui.task.listeners2.PhotoDeleteListener2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/**
 * Implementing AddressCallback lets a caller pass a value to onAddressSelected, which writes that
 * value's first word into the start-time field.
 */
public class BusinessChannelMaintenanceFragmentV2 extends BaseFragment<TaskViewModel, BusinessChannelMaintenanceBinding2> implements AddressCallback {

    /**
     * Created lazily by startLocation and set back to null when a fix is rejected, so the next
     * startLocation call builds a fresh service. onDestroy stops it if it is still present.
     */
    public LocationService locationService;
    /**
     * The one listener registered on locationService. It is unregistered when a fix is rejected,
     * when a place is picked and in onDestroy.
     */
    public LocationCallback locationListener;
    /**
     * Taken from the layout's map view in initView. fillData, the location listener and the
     * place-picker result all recentre it through ViewUtils.moveMapTo.
     */
    public BaiduMap baiduMap;
    /**
     * Step id stamped on every TaskItem that buildTaskItems creates for a new submission.
     */
    public int statusId;
    /**
     * A positive value means saved records are loaded and edited. Zero, which the no-argument
     * constructor leaves in place, means a new submission.
     */
    public int detailId;
    /**
     * When false the form is read-only: the submit button is hidden, the inputs are disabled,
     * radio choices show as plain text, and fillData hides the place section instead of asking for
     * location.
     */
    public boolean editable;
    public String headerText;
    public String rejectReason;
    /**
     * Coordinates written into the place record as address$latitude$longitude. They are set by a
     * live fix, by a picked place or by parsing loaded records, and stay 0.0 until one of these
     * happens.
     */
    public double latitude;
    public double longitude;
    public ImageGridAdapter imageAdapter;
    public ImageGridAdapter attachmentAdapter;
    /**
     * Records loaded by fillData. The first entry supplies the ISD_ISM_ID and ISD_STF_ID copied
     * into every record of an edit submit, and its category control replaces controlType.
     */
    public List<TaskDetailUpdateInfo> detailUpdates = new ArrayList<>();
    /**
     * The five text inputs that ViewUtils.enableViews and disableViews toggle together. The date
     * field is not among them.
     */
    public List<MyAutoCompleteTextView> editTexts = new ArrayList<>();
    /**
     * Snapshot of imagePaths taken at each submit. It is what a new submission uploads and what
     * buildTaskItems or buildUpdateInfos turn into the photo record value.
     */
    public ArrayList<String> pendingImages = new ArrayList<>();
    /**
     * The entries of pendingImages whose paths do not start with http. An edit submit uploads only
     * these.
     */
    public ArrayList<String> localImages = new ArrayList<>();
    /**
     * Paths behind the photo grid: compressed files added from the picker, plus any entries split
     * from a loaded record's comma-joined value.
     */
    public ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * Attachment counterparts of pendingImages, localImages and imagePaths. attachmentPaths backs
     * the second grid and is checked and sent only while proveLayout is visible.
     */
    public ArrayList<String> pendingAttachments = new ArrayList<>();
    public ArrayList<String> localAttachments = new ArrayList<>();
    public ArrayList<String> attachmentPaths = new ArrayList<>();
    /**
     * Collects label text. TaskUiUtils.addViewText is given three field labels, and then the
     * labels for the new-client list and the talk content are appended.
     */
    public List<String> options = new ArrayList<>();
    /**
     * A value of 1 makes every submit check mandatory and forces categoryControl to 1. fillData
     * replaces the constructor value with the loaded category control.
     */
    public int controlType;
    /**
     * Set to 1 or 2 on each submit and passed along with every record built for that submit.
     */
    public int categoryControl;
    /**
     * Set in initView when detailId is positive. It chooses the upload path in handleAction and
     * decides how showError reports a failure.
     */
    public boolean isEditMode;

    public static final int INITIAL_VALUE = 0;

    /**
     * The system recreates fragments through a public no-argument constructor. Such an instance
     * keeps default fields, so detailId 0 skips the detail load and editable false makes the form
     * read-only.
     */
    @Keep
    public BusinessChannelMaintenanceFragmentV2() {
    }

    /**
     * Used to open either a new or an edit screen. headerText and rejectReason are shown only when
     * non-empty; see initView.
     */
    public BusinessChannelMaintenanceFragmentV2(int statusId, int detailId, boolean editable, String headerText, String rejectReason, int controlType) {
        this.statusId = statusId;
        this.detailId = detailId;
        this.editable = editable;
        this.headerText = headerText;
        this.rejectReason = rejectReason;
        this.controlType = controlType;
    }

    /**
     * Flag 0 re-enables the inputs and asks for location permission again. Flag 1 validates the
     * form and submits it. Any other flag does nothing.
     */
    public void handleAction(int flag) {
        switch (flag) {
            case 0:
                ViewUtils.enableViews(editTexts);
                // Only fine and coarse location go into the request. The background-location
                // branch below runs only when that permission is in the set.
                String[] permissions = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
                ArrayList<String> permissionList = new ArrayList<>(Arrays.asList(permissions));
                HashSet<String> permissionSet = new HashSet<>(permissionList);
                HashSet<String> skippedPermissions = new HashSet<>();
                boolean requireBackground;
                // Background location is split off depending on the SDK level
                if (permissionSet.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    int targetSdkVersion = (getContext() != null ? getContext().getApplicationInfo()
                            : ((Activity) null).getApplicationInfo()).targetSdkVersion;
                    if (sdkInt >= 30 && targetSdkVersion >= 30) {
                        permissionSet.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                        requireBackground = true;
                    } else {
                        if (sdkInt < 29) {
                            permissionSet.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                            skippedPermissions.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                        }
                        requireBackground = false;
                    }
                } else {
                    requireBackground = false;
                }
                // The result of the request goes to BusinessChannelPermissionCallback2, which
                // receives this fragment.
                PermissionX.init(this).permissions(new ArrayList<String>(permissionSet)).request(new BusinessChannelPermissionCallback2(this));
                break;
            case 1:
                // The inputs are re-enabled before any check, so even a rejected or repeated
                // submit leaves them enabled.
                ViewUtils.enableViews(editTexts);
                // Returns at once when Utils.isFastDoubleClick reports a repeat tap, so one tap
                // sequence starts at most one upload.
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                // Without a network the submit stops with a toast saying the network is
                // unavailable, before any field is read.
                if (!NetCheckUtil.checkNet(getContext())) {
                    ToastUtils.showShort("当前网络不可用");
                    return;
                }
                // Each field value is read once here and reused by the checks and by the
                // categoryControl test below.
                String businessTypeContent = dataBinding.title5Edt.getText().toString();
                String channelNameContent = dataBinding.title6Edt.getText().toString();
                String startTimeContent = dataBinding.title7Edt.getText().toString();
                String understandingContent = dataBinding.title2Edt.getText().toString();
                String wcContent = dataBinding.title1Edt.getText().toString();
                String remarkContent = dataBinding.title3Edt.getText().toString();
                // Each required check applies only when controlType is 1. The first failing field
                // stops the submit with a toast of "please fill in" or "please select" followed by
                // that field's label, so the user sees one problem at a time.
                if (controlType == 1 && TextUtils.isEmpty(businessTypeContent)) {
                    ToastUtils.showShort(TaskUiUtils.newBuilderWith("请填写").append(dataBinding.title5.getText().toString()).toString());
                    return;
                }
                if (controlType == 1 && TextUtils.isEmpty(channelNameContent)) {
                    ToastUtils.showShort(TaskUiUtils.newBuilderWith("请填写").append(dataBinding.title6.getText().toString()).toString());
                    return;
                }
                if (controlType == 1 && TextUtils.isEmpty(startTimeContent)) {
                    ToastUtils.showShort(TaskUiUtils.newBuilderWith("请选择").append(dataBinding.title7.getText().toString()).toString());
                    return;
                }
                if (controlType == 1 && TextUtils.isEmpty(understandingContent)) {
                    ToastUtils.showShort(TaskUiUtils.newBuilderWith("请填写").append(dataBinding.title2.getText().toString()).toString());
                    return;
                }
                // The photo snapshot is refreshed before its own check, so even a submit that
                // fails later leaves pendingImages matching the grid.
                pendingImages.clear();
                pendingImages.addAll(imagePaths);
                if (controlType == 1 && pendingImages.isEmpty()) {
                    ToastUtils.showShort(TaskUiUtils.newBuilderWith("请上传").append(dataBinding.title6Tv.getText().toString()).toString());
                    return;
                }
                // Attachments are copied and required only while proveLayout is shown. fillData
                // shows it only when a loaded item name contains 单照片.
                if (dataBinding.proveLayout.getVisibility() == View.VISIBLE) {
                    pendingAttachments.clear();
                    pendingAttachments.addAll(attachmentPaths);
                    if (controlType == 1 && pendingAttachments.isEmpty()) {
                        ToastUtils.showShort(TaskUiUtils.newBuilderWith("请上传").append(dataBinding.titleCost.getText().toString()).toString());
                        return;
                    }
                }
                // Each of these two inputs is checked only while it is visible. fillData shows one
                // or the other depending on the loaded maintenance item.
                if (controlType == 1 && dataBinding.title1Edt.getVisibility() == View.VISIBLE && TextUtils.isEmpty(wcContent)) {
                    ToastUtils.showShort(new StringBuilder().append("请填写").append(dataBinding.title1.getText()).toString());
                    return;
                }
                if (controlType == 1 && dataBinding.title3Edt.getVisibility() == View.VISIBLE && TextUtils.isEmpty(remarkContent)) {
                    ToastUtils.showShort(new StringBuilder().append("请填写").append(dataBinding.title1.getText()).toString());
                    return;
                }
                // While the place section is shown, an empty place text stops the submit with
                // "please add" followed by the place label.
                if (controlType == 1 && dataBinding.pictureLayout.getVisibility() == View.VISIBLE) {
                    if (TaskUiUtils.isViewTextEmpty(dataBinding.headerText)) {
                        ToastUtils.showShort(TaskUiUtils.newBuilderWith("请添加").append(dataBinding.rejectText.getText().toString()).toString());
                        return;
                    }
                }
                // Paths starting with http count as already uploaded, and only the rest go into
                // localImages. For example, pending entries [an http path, /storage/a.jpg] give
                // localImages [/storage/a.jpg].
                localImages.clear();
                if (pendingImages.size() > 0) {
                    for (String imagePath : pendingImages) {
                        if (!imagePath.startsWith("http")) {
                            localImages.add(imagePath);
                        }
                    }
                }
                // The same http filter is applied to the attachment snapshot.
                localAttachments.clear();
                if (pendingAttachments.size() > 0) {
                    for (String attachmentPath : pendingAttachments) {
                        if (!attachmentPath.startsWith("http")) {
                            localAttachments.add(attachmentPath);
                        }
                    }
                }

                // Because && binds tighter than ||, this reads as: controlType is 1, or every
                // field, visible extra input and required image list is filled. With controlType 0
                // and an empty channel name, the result is categoryControl 2. With controlType 1
                // it is always 1, because the checks above already returned on any gap.
                if (controlType == 1 ||
                        !TextUtils.isEmpty(businessTypeContent) &&
                        !TextUtils.isEmpty(channelNameContent) &&
                        !TextUtils.isEmpty(startTimeContent) &&
                        !TextUtils.isEmpty(understandingContent) &&
                        (dataBinding.title1Edt.getVisibility() != View.VISIBLE || !TextUtils.isEmpty(wcContent)) &&
                        (dataBinding.title3Edt.getVisibility() != View.VISIBLE || !TextUtils.isEmpty(remarkContent)) &&
                        !pendingImages.isEmpty() &&
                        (dataBinding.proveLayout.getVisibility() != View.VISIBLE || !pendingAttachments.isEmpty())) {
                    categoryControl = 1;
                }else {
                    categoryControl = 2;
                }

                // The upload dialog appears before the single call below. Results come back
                // through the LiveData observed in initObservableData.
                showDialog("任务上传中...");
                // Edit mode sends only local files, since the remote entries were uploaded
                // earlier. With no local files of either kind, the records from buildUpdateInfos
                // go straight to uploadPendingTasks. For example, two remote photos and no
                // attachments skip both file uploads.
                if (isEditMode) {
                    if (localImages.size() > 0) {
                        viewModel.uploadPhotos(localImages);
                    } else {
                        if (localAttachments.size() > 0) {
                            viewModel.uploadSignatures(localAttachments);
                        } else {
                            viewModel.uploadPendingTasks(buildUpdateInfos(pendingImages, pendingAttachments), true);
                        }
                    }
                } else {
                    // A new submission uploads every pending path. With no images and no
                    // attachments it sends buildTaskItems for statusId directly.
                    if (pendingImages.size() > 0) {
                        viewModel.uploadPhotos(pendingImages);
                    } else {
                        if (pendingAttachments.size() > 0) {
                            viewModel.uploadSignatures(pendingAttachments);
                        } else {
                            viewModel.uploadTasks(buildTaskItems(statusId, pendingImages, pendingAttachments), true);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void initObservableData() {
        // Four LiveData results feed back here: upload paths, pending uploads, success and the
        // loaded detail. Only the last one is handled in this class, by fillData.
        viewModel.uploadPathsData.observe(this, new BusinessChannelListObserver(this));
        viewModel.pendingUploadData.observe(this, new ChannelListObserver(this));
        viewModel.successData.observe(this, new BusinessChannelUploadObserver(this));
        viewModel.updateDetailData.observe(this, this::fillData);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {
        // Binds the fragment into the layout so layout expressions can reach it.
        dataBinding.setFragment(this);
        // These five inputs make up editTexts. The date field is disabled separately in read-only
        // mode.
        editTexts.add(dataBinding.title5Edt);
        editTexts.add(dataBinding.title6Edt);
        editTexts.add(dataBinding.title2Edt);
        editTexts.add(dataBinding.title1Edt);
        editTexts.add(dataBinding.title3Edt);

        TaskUiUtils.addViewText(dataBinding.title5, options);
        TaskUiUtils.addViewText(dataBinding.title6, options);
        TaskUiUtils.addViewText(dataBinding.title2, options);

        options.add("拓新名单");
        options.add("洽谈内容");

        // The location header shows only when a header text was passed in.
        if (!TextUtils.isEmpty(headerText)) {
            dataBinding.locationLayout.setVisibility(View.VISIBLE);
            dataBinding.headerTitle.setText(headerText);
        }

        // Three photos per row. Nested scrolling is off so the grid moves with the outer scroll
        // view instead of scrolling by itself.
        dataBinding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        dataBinding.recyclerView.setNestedScrollingEnabled(false);
        // editable is passed to the adapter as well. fillData and onActivityResult add to
        // imagePaths and then notify this adapter.
        imageAdapter = new ImageGridAdapter(imagePaths, editable);
        dataBinding.recyclerView.setAdapter(imageAdapter);
        // The click, delete and long-click handlers each receive this fragment.
        imageAdapter.clickListener = new BusinessChannelImageClickListener(this);
        imageAdapter.deleteListener = new BusinessChannelPhotoDeleteListener2(this);
        imageAdapter.longClickListener = new BusinessChannelPhotoDeleteListener(this);

        dataBinding.recyclerView2.setLayoutManager(new GridLayoutManager(getContext(), 3));
        dataBinding.recyclerView2.setNestedScrollingEnabled(false);
        // The second grid shows attachmentPaths and has its own three handlers, which also receive
        // this fragment.
        attachmentAdapter = new ImageGridAdapter(attachmentPaths, editable);
        dataBinding.recyclerView2.setAdapter(attachmentAdapter);
        attachmentAdapter.clickListener = new BusinessChannelImageListener(this);
        attachmentAdapter.deleteListener = new BusinessChannelPhotoDeleteListener3(this);
        attachmentAdapter.longClickListener = new PhotoDeleteListener2(this);

        // The device location layer is turned on and the zoom is set to 17 before any position is
        // known.
        baiduMap = dataBinding.mapView.getMap();
        baiduMap.setMyLocationEnabled(true);
        baiduMap.setMapType(1);
        baiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(17));

        // The date field and both radio groups get their listeners in both modes. The date field
        // is disabled below when the form is read-only.
        dataBinding.title7Edt.setOnClickListener(new DatePickerClickListener2(this));
        dataBinding.radioGroup1.setOnCheckedChangeListener(new BusinessChannelTypeListener(this));
        dataBinding.radioGroup2.setOnCheckedChangeListener(new BusinessChannelRadioListener(this));

        // In editable mode each input gets its own touch listener and a length cap: 200 characters
        // for most fields, 300 for the understanding field and 500 for the talk field.
        if (editable) {
            dataBinding.title5Edt.setOnTouchListener(new BusinessChannelTouchListener2(this));
            dataBinding.title6Edt.setOnTouchListener(new BusinessChannelMaintenanceTouchListener(this));
            dataBinding.title2Edt.setOnTouchListener(new BusinessChannelTouchListener(this));
            dataBinding.title1Edt.setOnTouchListener(new BusinessChannelSearchTouchListener(this));
            dataBinding.title3Edt.setOnTouchListener(new ChannelSearchTouchListener(this));

            dataBinding.title5Edt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            dataBinding.title6Edt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            dataBinding.title2Edt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(300)});
            dataBinding.title1Edt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            dataBinding.title3Edt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(500)});
            // A rejection reason, if there is one, is shown after the prefix "rejection content:".
            if (!TextUtils.isEmpty(rejectReason)) {
                dataBinding.rejectLayout2.setVisibility(View.VISIBLE);
                TaskUiUtils.appendAndSetText(TaskUiUtils.newBuilderWith("驳回内容："), rejectReason, dataBinding.title);
            }
        } else {
            // Read-only mode hides submit and disables the five inputs and the date field.
            dataBinding.bottomBar.submitButton.setVisibility(View.GONE);
            ViewUtils.disableViews(editTexts);
            dataBinding.title7Edt.setEnabled(false);
        }

        // A positive detailId switches to edit mode and covers the form with a loading layout
        // until fillData shows either the data or an error view.
        if (detailId > 0) {
            isEditMode = true;
            showLoadingLayout(dataBinding.rootScrollView, null);
            viewModel.loadTaskDetailUpdate(detailId);
        }

        // Location permission is requested every time the screen opens, editable or not. The
        // outcome goes to LocationPermissionCallback.
        String[] permissions = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
        ArrayList<String> permissionList = new ArrayList<>(Arrays.asList(permissions));
        HashSet<String> permissionSet = new HashSet<>(permissionList);
        HashSet<String> skippedPermissions = new HashSet<>();
        boolean requireBackground;
        // Background location is split off depending on the SDK level
        if (permissionSet.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
            int sdkInt = Build.VERSION.SDK_INT;
            int targetSdkVersion = (getContext() != null ? getContext().getApplicationInfo()
                    : ((Activity) null).getApplicationInfo()).targetSdkVersion;
            if (sdkInt >= 30 && targetSdkVersion >= 30) {
                permissionSet.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                requireBackground = true;
            } else {
                if (sdkInt < 29) {
                    permissionSet.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                    skippedPermissions.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                }
                requireBackground = false;
            }
        } else {
            requireBackground = false;
        }
        PermissionX.init(this).permissions(new ArrayList<String>(permissionSet)).request(new LocationPermissionCallback(this));
    }

    /**
     * Receives the loaded records, and an empty list shows the error view. Every value is looked
     * up by a label's current text, so a label must be set before the value read against it, as
     * with title6Tv and titleCost below.
     */
    private void fillData(List list) {
        if (!list.isEmpty()) {
            // The records are appended rather than replaced. The first entry later supplies the
            // ids used by buildUpdateInfos.
            detailUpdates.addAll(list);
            // The loaded category control decides whether the checks in a later submit are
            // mandatory.
            controlType = detailUpdates.get(0).getIDT_SysCateGoryControl();
            try {
                dataBinding.title5Edt.setText(ViewUtils.findItemValue(list, dataBinding.title5.getText().toString()));
                dataBinding.title6Edt.setText(ViewUtils.findItemValue(list, dataBinding.title6.getText().toString()));
                dataBinding.title2Edt.setText(ViewUtils.findItemValue(list, dataBinding.title2.getText().toString()));
                dataBinding.title7Edt.setText(ViewUtils.findItemValue(list, dataBinding.title7.getText().toString()));
                // The maintenance item decides which extra input shows. A value containing 拓新
                // shows the list input, and one containing 洽谈 shows the talk input. title1 takes
                // the matching label in each case; if both words appear, the talk branch runs last
                // and wins.
                String customerType = ViewUtils.findItemValue(list, "维护事项");
                if (customerType.contains("拓新")) {
                    dataBinding.rejectLayout.setVisibility(View.VISIBLE);
                    dataBinding.title1.setText("拓新名单");
                    dataBinding.title1Edt.setText(ViewUtils.findItemValue(list, "拓新名单"));
                    dataBinding.title1Edt.setVisibility(View.VISIBLE);
                    dataBinding.title3Edt.setVisibility(View.GONE);
                }
                if (customerType.contains("洽谈")) {
                    dataBinding.rejectLayout.setVisibility(View.VISIBLE);
                    dataBinding.title1.setText("洽谈内容");
                    dataBinding.title3Edt.setText(ViewUtils.findItemValue(list, "洽谈内容"));
                    dataBinding.title1Edt.setVisibility(View.GONE);
                    dataBinding.title3Edt.setVisibility(View.VISIBLE);
                }
                // In editable mode a saved choice is mapped back onto the radio buttons. A value
                // other than the known ones hides the group and shows the raw text instead.
                if (editable) {
                    String title3 = ViewUtils.findItemValue(list, dataBinding.title3.getText().toString());
                    if (!TextUtils.isEmpty(title3)) {
                        switch (title3) {
                            // For 拜访 the first button is checked. For 电话 or 微信 the first button's
                            // text is cleared, the matching button is checked and radioButton7 is
                            // hidden.
                            case "拜访":
                                dataBinding.radioButton1.setText("拜访");
                                dataBinding.radioButton1.setChecked(true);
                                dataBinding.title3Tv.setVisibility(View.GONE);
                                dataBinding.radioGroup1.setVisibility(View.VISIBLE);
                                break;
                            case "电话":
                                dataBinding.radioButton1.setText("");
                                dataBinding.radioButton2.setText("电话");
                                dataBinding.radioButton1.setChecked(false);
                                dataBinding.radioButton2.setChecked(true);
                                dataBinding.title3Tv.setVisibility(View.GONE);
                                dataBinding.radioButton7.setVisibility(View.GONE);
                                dataBinding.radioGroup1.setVisibility(View.VISIBLE);
                                break;
                            case "微信":
                                dataBinding.radioButton1.setText("");
                                dataBinding.radioButton3.setText("微信");
                                dataBinding.radioButton1.setChecked(false);
                                dataBinding.radioButton3.setChecked(true);
                                dataBinding.title3Tv.setVisibility(View.GONE);
                                dataBinding.radioButton7.setVisibility(View.GONE);
                                dataBinding.radioGroup1.setVisibility(View.VISIBLE);
                                break;
                            default:
                                dataBinding.radioGroup1.setVisibility(View.GONE);
                                dataBinding.title3Tv.setVisibility(View.VISIBLE);
                                dataBinding.title3Tv.setText(ViewUtils.findItemValue(list, dataBinding.title3.getText().toString()));
                                break;
                        }
                    }
                    String title4 = ViewUtils.findItemValue(list, dataBinding.title4.getText().toString());
                    if (!TextUtils.isEmpty(title4)) {
                        switch (title4) {
                            // The second group follows the same pattern: 调研 keeps radioButton4,
                            // and each other known choice clears radioButton4's text and checks
                            // its own button.
                            case "调研":
                                dataBinding.radioButton4.setText("调研");
                                dataBinding.title4Tv.setVisibility(View.GONE);
                                dataBinding.radioGroup2.setVisibility(View.VISIBLE);
                                break;
                            case "拓新":
                                dataBinding.radioButton4.setText("");
                                dataBinding.radioButton5.setText("拓新");
                                dataBinding.radioButton4.setChecked(false);
                                dataBinding.radioButton5.setChecked(true);
                                dataBinding.title4Tv.setVisibility(View.GONE);
                                dataBinding.radioGroup2.setVisibility(View.VISIBLE);
                                break;
                            case "洽谈":
                                dataBinding.radioButton4.setText("");
                                dataBinding.radioButton6.setText("洽谈");
                                dataBinding.radioButton4.setChecked(false);
                                dataBinding.radioButton6.setChecked(true);
                                dataBinding.title4Tv.setVisibility(View.GONE);
                                dataBinding.radioGroup2.setVisibility(View.VISIBLE);
                                break;
                            case "送货":
                                dataBinding.radioButton4.setText("");
                                dataBinding.radioButton7.setText("送货");
                                dataBinding.radioButton4.setChecked(false);
                                dataBinding.radioButton7.setChecked(true);
                                dataBinding.title4Tv.setVisibility(View.GONE);
                                dataBinding.radioGroup2.setVisibility(View.VISIBLE);
                                break;
                            case "结款":
                                dataBinding.radioButton4.setText("");
                                dataBinding.radioButton8.setText("结款");
                                dataBinding.radioButton4.setChecked(false);
                                dataBinding.radioButton8.setChecked(true);
                                dataBinding.title4Tv.setVisibility(View.GONE);
                                dataBinding.radioGroup2.setVisibility(View.VISIBLE);
                                break;
                            default:
                                dataBinding.radioGroup2.setVisibility(View.GONE);
                                dataBinding.title4Tv.setVisibility(View.VISIBLE);
                                dataBinding.title4Tv.setText(ViewUtils.findItemValue(list, dataBinding.title4.getText().toString()));
                                break;
                        }
                    }
                } else {
                    // Read-only mode always shows both choices as plain text and hides both radio
                    // groups.
                    dataBinding.title3Tv.setVisibility(View.VISIBLE);
                    dataBinding.title4Tv.setVisibility(View.VISIBLE);
                    dataBinding.radioGroup1.setVisibility(View.GONE);
                    dataBinding.radioGroup2.setVisibility(View.GONE);
                    dataBinding.title3Tv.setText(ViewUtils.findItemValue(list, dataBinding.title3.getText().toString()));
                    dataBinding.title4Tv.setText(ViewUtils.findItemValue(list, dataBinding.title4.getText().toString()));
                }
                // The photo label becomes the first loaded item name containing 现场照片 or 记录截图. If
                // no name matches, title6Tv keeps its layout text.
                for (int i = 0; i < list.size(); i++) {
                    if (((TaskDetailUpdateInfo) list.get(i)).getISD_ItemName().contains("现场照片") || ((TaskDetailUpdateInfo) list.get(i)).getISD_ItemName().contains("记录截图")) {
                        dataBinding.title6Tv.setText(((TaskDetailUpdateInfo) list.get(i)).getISD_ItemName());
                        break;
                    }
                }
                // proveLayout ends up visible only if some item name contains 单照片. The loop hides
                // it for each earlier non-match and stops at the first match, which also supplies
                // the titleCost label.
                for (int i = 0; i < list.size(); i++) {
                    if (((TaskDetailUpdateInfo) list.get(i)).getISD_ItemName().contains("单照片")) {
                        dataBinding.titleCost.setText(((TaskDetailUpdateInfo) list.get(i)).getISD_ItemName());
                        dataBinding.proveLayout.setVisibility(View.VISIBLE);
                        break;
                    } else {
                        dataBinding.proveLayout.setVisibility(View.GONE);
                    }
                }
                // Saved paths are stored as one comma-joined value. For example, "a.jpg,b.jpg"
                // adds two grid entries.
                String imagesStr = ViewUtils.findItemValue(list, dataBinding.title6Tv.getText().toString());
                if (!TextUtils.isEmpty(imagesStr)) {
                    imagePaths.addAll(Arrays.asList(imagesStr.split(",")));
                    imageAdapter.notifyDataSetChanged();
                }
                String attachmentsStr = ViewUtils.findItemValue(list, dataBinding.titleCost.getText().toString());
                if (!TextUtils.isEmpty(attachmentsStr)) {
                    attachmentPaths.addAll(Arrays.asList(attachmentsStr.split(",")));
                    attachmentAdapter.notifyDataSetChanged();
                }
                // The place value has the form address$latitude$longitude, as the builders below
                // write it. split takes a regex, so $ is escaped. For example, "Road 5$31.2$121.5"
                // gives latitude 31.2, longitude 121.5 and header "Road 5".
                String locationStr = ViewUtils.findItemValue(list, dataBinding.rejectText.getText().toString());
                if (!TextUtils.isEmpty(locationStr)) {
                    latitude = Double.parseDouble(locationStr.split("\\$")[1]);
                    longitude = Double.parseDouble(locationStr.split("\\$")[2]);
                    dataBinding.headerText.setText(locationStr.split("\\$")[0]);
                    ViewUtils.moveMapTo(baiduMap, latitude, longitude);
                }else{
                    if (editable){
                        PermissionX.init(this).permissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION").request(new BusinessChannelPermissionCallback(this));
                    }else {
                        dataBinding.pictureLayout.setVisibility(View.GONE);
                    }
                }
                showDataLayout(dataBinding.rootScrollView);
            } catch (Exception e) {
                showErrorView(dataBinding.rootScrollView, null);
                e.printStackTrace();
            }
        } else {
            showErrorView(dataBinding.rootScrollView, null);
        }
    }

    @Override
    public void onAddressSelected(String customer) {
        if (!TextUtils.isEmpty(customer)) {
            String[] customerStrings0 = customer.split(" ");
            dataBinding.title7Edt.setText(customerStrings0[0]);
        }
    }

    /**
     * Builds the new-submission records in display order. Fields 1 to 7 have fixed sort numbers,
     * and the optional attachment, extra-input and place records take 8 and up. The return value
     * of addTaskAndCreate is the next item to fill, and categoryControl is passed along with every
     * add.
     */
    public final List<TaskItem> buildTaskItems(int statusId, List<String> imagePaths, List<String> attachmentPaths) {
        List<TaskItem> items = new ArrayList<>();
        TaskItem taskItem = new TaskItem();
        taskItem.setSTF_STS_ID(statusId);
        TaskUiUtils.setTaskNameFromView(dataBinding.title5, taskItem);
        TaskUiUtils.setTaskValueFromInput(dataBinding.title5Edt, taskItem, 1);
        taskItem = TaskUiUtils.addTaskAndCreate(categoryControl, taskItem, items, taskItem);
        taskItem.setSTF_STS_ID(statusId);
        TaskUiUtils.setTaskNameFromView(dataBinding.title6, taskItem);
        TaskUiUtils.setTaskValueFromInput(dataBinding.title6Edt, taskItem, 2);
        taskItem = TaskUiUtils.addTaskAndCreate(categoryControl, taskItem, items, taskItem);
        taskItem.setSTF_STS_ID(statusId);
        TaskUiUtils.setTaskNameFromView(dataBinding.title7, taskItem);
        TaskUiUtils.setTaskValueAndSort(dataBinding.title7Edt, taskItem, 3);
        taskItem = TaskUiUtils.addTaskAndCreate(categoryControl, taskItem, items, taskItem);
        taskItem.setSTF_STS_ID(statusId);
        TaskUiUtils.setTaskNameFromView(dataBinding.title3, taskItem);
        // The checked button maps to a fixed word. With no button checked, the value is null.
        TaskUiUtils.setTaskChoice(taskItem, dataBinding.radioGroup1.getCheckedRadioButtonId() == R.id.rb1 ? "拜访" : dataBinding.radioGroup1.getCheckedRadioButtonId() == R.id.rb2 ? "电话" : dataBinding.radioGroup1.getCheckedRadioButtonId() == R.id.rb3 ? "微信" : null, 4);
        taskItem = TaskUiUtils.addTaskAndCreate(categoryControl, taskItem, items, taskItem);
        taskItem.setSTF_STS_ID(statusId);
        TaskUiUtils.setTaskNameFromView(dataBinding.title4, taskItem);
        TaskUiUtils.setTaskChoice(taskItem, dataBinding.radioGroup2.getCheckedRadioButtonId() == R.id.rb5 ? "调研" : dataBinding.radioGroup2.getCheckedRadioButtonId() == R.id.rb6 ? "拓新" : dataBinding.radioGroup2.getCheckedRadioButtonId() == R.id.rb7 ? "洽谈" : dataBinding.radioGroup2.getCheckedRadioButtonId() == R.id.rb8 ? "送货" : dataBinding.radioGroup2.getCheckedRadioButtonId() == R.id.rb9 ? "结款" : null, 5);
        taskItem = TaskUiUtils.addTaskAndCreate(categoryControl, taskItem, items, taskItem);
        taskItem.setSTF_STS_ID(statusId);
        TaskUiUtils.setTaskNameFromView(dataBinding.title2, taskItem);
        TaskUiUtils.setTaskValueFromInput(dataBinding.title2Edt, taskItem, 6);
        TaskUiUtils.addTaskWithCategory(categoryControl, taskItem, items, taskItem);
        // Photo paths are comma-joined into one value at sort 7. With no photos the record is
        // still added with an empty value, so sort 7 is always present.
        if (imagePaths != null && imagePaths.size() > 0) {
            TaskItem item = new TaskItem();
            item.setSTF_STS_ID(statusId);
            StringBuilder sb = TaskUiUtils.setTaskNameNewBuilder(dataBinding.title6Tv, item);
            for (String path : imagePaths) {
                TaskUiUtils.appendConcat(path, ",", sb);
            }
            TaskUiUtils.setTaskValueSubstring(sb, 1, 0, item, 7);
            TaskUiUtils.addTaskWithCategory(categoryControl, item, items, item);
        } else {
            TaskItem item = new TaskItem();
            item.setSTF_STS_ID(statusId);
            TaskUiUtils.setTaskNameValueSort(dataBinding.title6Tv, item, "", 7);
            TaskUiUtils.addTaskWithCategory(categoryControl, item, items, item);
        }
        // sort advances only when a record uses it. With attachments, list input and place all
        // shown, they get 8, 9 and 10. With attachments hidden, the list gets 8 and the place 9.
        int sort = 8;
        if (dataBinding.proveLayout.getVisibility() == View.VISIBLE) {
            if (attachmentPaths != null && attachmentPaths.size() > 0) {
                TaskItem item = new TaskItem();
                item.setSTF_STS_ID(statusId);
                StringBuilder sb = TaskUiUtils.setTaskNameNewBuilder(dataBinding.titleCost, item);
                for (String path : attachmentPaths) {
                    TaskUiUtils.appendConcat(path, ",", sb);
                }
                TaskUiUtils.setTaskValueSubstring(sb, 1, 0, item, sort++);
                TaskUiUtils.addTaskWithCategory(categoryControl, item, items, item);
            } else {
                TaskItem item = new TaskItem();
                item.setSTF_STS_ID(statusId);
                TaskUiUtils.setTaskNameValueSort(dataBinding.titleCost, item, "", sort++);
                TaskUiUtils.addTaskWithCategory(categoryControl, item, items, item);
            }
        }
        // Only one extra input is sent. Both branches take the record name from title1's label.
        if (dataBinding.title1Edt.getVisibility() == View.VISIBLE) {
            taskItem = new TaskItem();
            taskItem.setSTF_STS_ID(statusId);
            TaskUiUtils.setTaskNameFromView(dataBinding.title1, taskItem);
            taskItem.setSTF_ISD_ItemValue(dataBinding.title1Edt.getText().toString());
            taskItem.setSTF_Sort(sort++);
            TaskUiUtils.addTaskWithCategory(categoryControl, taskItem, items, taskItem);
        } else if (dataBinding.title3Edt.getVisibility() == View.VISIBLE) {
            taskItem = new TaskItem();
            taskItem.setSTF_STS_ID(statusId);
            TaskUiUtils.setTaskNameFromView(dataBinding.title1, taskItem);
            taskItem.setSTF_ISD_ItemValue(dataBinding.title3Edt.getText().toString());
            taskItem.setSTF_Sort(sort++);
            TaskUiUtils.addTaskWithCategory(categoryControl, taskItem, items, taskItem);
        }
        // The place record joins the header text, latitude and longitude with $, the format
        // fillData parses back.
        if (dataBinding.pictureLayout.getVisibility() == View.VISIBLE) {
            TaskItem item = new TaskItem();
            item.setSTF_STS_ID(statusId);
            StringBuilder sb = TaskUiUtils.setTaskNameNewBuilder(dataBinding.rejectText, item);
            TaskUiUtils.appendViewTextAndSuffix(dataBinding.headerText, sb, "$");
            TaskUiUtils.appendDoubleToTaskValue(sb.append(latitude).append("$"), longitude, item, sort);
            TaskUiUtils.addTaskWithCategory(categoryControl, item, items, item);
        }
        return items;
    }

    /**
     * Edit-mode counterpart of buildTaskItems, with the same order and sort numbers. Each record
     * has ISD_ID 0 and copies the ISM and STF ids of the first loaded record, so detailUpdates
     * must be filled first.
     */
    public final List<TaskDetailUpdateInfo> buildUpdateInfos(List<String> imagePaths, List<String> attachmentPaths) {
        List<TaskDetailUpdateInfo> updateInfos = new ArrayList<>();
        // If anything fails, including an empty detailUpdates, the user sees "data error", the
        // task detail activity and the host activity are finished, and the records built so far
        // are returned.
        try {
            TaskDetailUpdateInfo updateInfo = new TaskDetailUpdateInfo();
            updateInfo.setISD_ID(0);
            updateInfo.setISD_ISM_ID(detailUpdates.get(0).getISD_ISM_ID());
            updateInfo.setISD_STF_ID(detailUpdates.get(0).getISD_STF_ID());
            updateInfo.setISD_ItemName(dataBinding.title5.getText().toString());
            updateInfo.setISD_ItemValue(dataBinding.title5Edt.getText().toString());
            updateInfo.setISD_Sort(1);
            updateInfo.setIDT_SysCateGoryControl(categoryControl);
            updateInfos.add(updateInfo);
            updateInfo = new TaskDetailUpdateInfo();
            updateInfo.setISD_ID(0);
            updateInfo.setISD_ISM_ID(detailUpdates.get(0).getISD_ISM_ID());
            updateInfo.setISD_STF_ID(detailUpdates.get(0).getISD_STF_ID());
            updateInfo.setISD_ItemName(dataBinding.title6.getText().toString());
            updateInfo.setISD_ItemValue(dataBinding.title6Edt.getText().toString());
            updateInfo.setISD_Sort(2);
            updateInfo.setIDT_SysCateGoryControl(categoryControl);
            updateInfos.add(updateInfo);
            updateInfo = new TaskDetailUpdateInfo();
            updateInfo.setISD_ID(0);
            updateInfo.setISD_ISM_ID(detailUpdates.get(0).getISD_ISM_ID());
            updateInfo.setISD_STF_ID(detailUpdates.get(0).getISD_STF_ID());
            updateInfo.setISD_ItemName(dataBinding.title7.getText().toString());
            updateInfo.setISD_ItemValue(dataBinding.title7Edt.getText().toString());
            updateInfo.setISD_Sort(3);
            updateInfo.setIDT_SysCateGoryControl(categoryControl);
            updateInfos.add(updateInfo);
            updateInfo = new TaskDetailUpdateInfo();
            updateInfo.setISD_ID(0);
            updateInfo.setISD_ISM_ID(detailUpdates.get(0).getISD_ISM_ID());
            updateInfo.setISD_STF_ID(detailUpdates.get(0).getISD_STF_ID());
            updateInfo.setISD_ItemName(dataBinding.title3.getText().toString());
            updateInfo.setISD_ItemValue(dataBinding.radioGroup1.getCheckedRadioButtonId() == R.id.rb1 ? "拜访" : dataBinding.radioGroup1.getCheckedRadioButtonId() == R.id.rb2 ? "电话" : dataBinding.radioGroup1.getCheckedRadioButtonId() == R.id.rb3 ? "微信" : null);
            updateInfo.setISD_Sort(4);
            updateInfo.setIDT_SysCateGoryControl(categoryControl);
            updateInfos.add(updateInfo);
            updateInfo = new TaskDetailUpdateInfo();
            updateInfo.setISD_ID(0);
            updateInfo.setISD_ISM_ID(detailUpdates.get(0).getISD_ISM_ID());
            updateInfo.setISD_STF_ID(detailUpdates.get(0).getISD_STF_ID());
            updateInfo.setISD_ItemName(dataBinding.title4.getText().toString());
            updateInfo.setISD_ItemValue(dataBinding.radioGroup2.getCheckedRadioButtonId() == R.id.rb5 ? "调研" : dataBinding.radioGroup2.getCheckedRadioButtonId() == R.id.rb6 ? "拓新" : dataBinding.radioGroup2.getCheckedRadioButtonId() == R.id.rb7 ? "洽谈" : dataBinding.radioGroup2.getCheckedRadioButtonId() == R.id.rb8 ? "送货" : dataBinding.radioGroup2.getCheckedRadioButtonId() == R.id.rb9 ? "结款" : null);
            updateInfo.setISD_Sort(5);
            updateInfo.setIDT_SysCateGoryControl(categoryControl);
            updateInfos.add(updateInfo);
            updateInfo = new TaskDetailUpdateInfo();
            updateInfo.setISD_ID(0);
            updateInfo.setISD_ISM_ID(detailUpdates.get(0).getISD_ISM_ID());
            updateInfo.setISD_STF_ID(detailUpdates.get(0).getISD_STF_ID());
            updateInfo.setISD_ItemName(dataBinding.title2.getText().toString());
            updateInfo.setISD_ItemValue(dataBinding.title2Edt.getText().toString());
            updateInfo.setISD_Sort(6);
            updateInfo.setIDT_SysCateGoryControl(categoryControl);
            updateInfos.add(updateInfo);
            if (imagePaths != null && imagePaths.size() > 0) {
                updateInfo = new TaskDetailUpdateInfo();
                updateInfo.setISD_ID(0);
                updateInfo.setISD_ISM_ID(detailUpdates.get(0).getISD_ISM_ID());
                updateInfo.setISD_STF_ID(detailUpdates.get(0).getISD_STF_ID());
                updateInfo.setISD_ItemName(dataBinding.title6Tv.getText().toString());
                StringBuilder sb = new StringBuilder();
                for (String path : imagePaths) {
                    sb.append(path + ",");
                }
                // Drops the trailing comma: ["a","b"] builds "a,b," and sends "a,b".
                updateInfo.setISD_ItemValue(sb.substring(0, sb.length() - 1));
                updateInfo.setISD_Sort(7);
                updateInfo.setIDT_SysCateGoryControl(categoryControl);
                updateInfos.add(updateInfo);
            } else {
                updateInfo = new TaskDetailUpdateInfo();
                updateInfo.setISD_ID(0);
                updateInfo.setISD_ISM_ID(detailUpdates.get(0).getISD_ISM_ID());
                updateInfo.setISD_STF_ID(detailUpdates.get(0).getISD_STF_ID());
                updateInfo.setISD_ItemName(dataBinding.title6Tv.getText().toString());
                updateInfo.setISD_ItemValue("");
                updateInfo.setISD_Sort(7);
                updateInfo.setIDT_SysCateGoryControl(categoryControl);
                updateInfos.add(updateInfo);
            }
            // Uses the same sort numbering as buildTaskItems, starting at 8 after the photo
            // record.
            int sort = 8;
            if (dataBinding.proveLayout.getVisibility() == View.VISIBLE) {
                if (attachmentPaths != null && attachmentPaths.size() > 0) {
                    updateInfo = new TaskDetailUpdateInfo();
                    updateInfo.setISD_ID(0);
                    updateInfo.setISD_ISM_ID(detailUpdates.get(0).getISD_ISM_ID());
                    updateInfo.setISD_STF_ID(detailUpdates.get(0).getISD_STF_ID());
                    updateInfo.setISD_ItemName(dataBinding.titleCost.getText().toString());
                    StringBuilder sb = new StringBuilder();
                    for (String path : attachmentPaths) {
                        sb.append(path + ",");
                    }
                    updateInfo.setISD_ItemValue(sb.substring(0, sb.length() - 1));
                    updateInfo.setISD_Sort(sort++);
                    updateInfo.setIDT_SysCateGoryControl(categoryControl);
                    updateInfos.add(updateInfo);
                } else {
                    updateInfo = new TaskDetailUpdateInfo();
                    updateInfo.setISD_ID(0);
                    updateInfo.setISD_ISM_ID(detailUpdates.get(0).getISD_ISM_ID());
                    updateInfo.setISD_STF_ID(detailUpdates.get(0).getISD_STF_ID());
                    updateInfo.setISD_ItemName(dataBinding.titleCost.getText().toString());
                    updateInfo.setISD_ItemValue("");
                    updateInfo.setISD_Sort(sort++);
                    updateInfo.setIDT_SysCateGoryControl(categoryControl);
                    updateInfos.add(updateInfo);
                }
            }
            if (dataBinding.title1Edt.getVisibility() == View.VISIBLE) {
                updateInfo = new TaskDetailUpdateInfo();
                updateInfo.setISD_ID(0);
                updateInfo.setISD_ISM_ID(detailUpdates.get(0).getISD_ISM_ID());
                updateInfo.setISD_STF_ID(detailUpdates.get(0).getISD_STF_ID());
                updateInfo.setISD_ItemName(dataBinding.title1.getText().toString());
                updateInfo.setISD_ItemValue(dataBinding.title1Edt.getText().toString());
                updateInfo.setISD_Sort(sort++);
                updateInfo.setIDT_SysCateGoryControl(categoryControl);
                updateInfos.add(updateInfo);
            } else if (dataBinding.title3Edt.getVisibility() == View.VISIBLE) {
                updateInfo = new TaskDetailUpdateInfo();
                updateInfo.setISD_ID(0);
                updateInfo.setISD_ISM_ID(detailUpdates.get(0).getISD_ISM_ID());
                updateInfo.setISD_STF_ID(detailUpdates.get(0).getISD_STF_ID());
                updateInfo.setISD_ItemName(dataBinding.title1.getText().toString());
                updateInfo.setISD_ItemValue(dataBinding.title3Edt.getText().toString());
                updateInfo.setISD_Sort(sort++);
                updateInfo.setIDT_SysCateGoryControl(categoryControl);
                updateInfos.add(updateInfo);
            }
            if (dataBinding.pictureLayout.getVisibility() == View.VISIBLE) {
                updateInfo = new TaskDetailUpdateInfo();
                updateInfo.setISD_ID(0);
                updateInfo.setISD_ISM_ID(detailUpdates.get(0).getISD_ISM_ID());
                updateInfo.setISD_STF_ID(detailUpdates.get(0).getISD_STF_ID());
                updateInfo.setISD_ItemName(dataBinding.rejectText.getText().toString());
                // Produces the same address$latitude$longitude value that fillData splits.
                updateInfo.setISD_ItemValue(dataBinding.headerText.getText().toString() + "$" + latitude + "$" + longitude);
                updateInfo.setISD_Sort(sort);
                updateInfo.setIDT_SysCateGoryControl(categoryControl);
                updateInfos.add(updateInfo);
            }
        } catch (Exception e) {
            ToastUtils.showShort("数据错误！");
            ActivityUtil.getInstance().finishActivity(TaskDetailActivity.class);
            if (getActivity() != null) {
                getActivity().finish();
            }
            e.printStackTrace();
        }
        return updateInfos;
    }

    /**
     * Does nothing while a service exists, so repeated calls never register a second listener. The
     * location callback sets the field to null when it needs a fresh start.
     */
    public final void startLocation() {
        if (locationService == null) {
            locationService = new LocationService(Utils.getApp());
            locationListener = new LocationCallback();
            locationService.registerListener(locationListener);
            locationService.start();
        }
    }

    /**
     * Handles each location fix. It ignores fixes after the map view is gone, reports two failure
     * codes, and then either stores a usable fix or restarts location.
     */
    public class LocationCallback extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            if (bdLocation == null || dataBinding.mapView == null) {
                return;
            }
            // Codes 62 and 67 end the attempt with a toast and no retry. Any other code falls
            // through to the coordinate check.
            switch (bdLocation.getLocType()) {
                case 62:
                    ToastUtils.showShort("定位失败，无法获取任何有效定位依据");
                    return;
                case 67:
                    ToastUtils.showShort("定位失败，请您检查您的网络状态");
                    return;
            }
            double lat = bdLocation.getLatitude();
            double lng = bdLocation.getLongitude();
            String address = bdLocation.getLocationDescribe();
            // A leading 在 in the description is dropped, so "在X" becomes "X".
            if (!TextUtils.isEmpty(address) && address.startsWith("在")) {
                address = address.substring(1);
            }
            // Any non-positive coordinate or empty description counts as no fix. The service is
            // stopped and discarded, and startLocation builds a new one because it starts only
            // when the field is null.
            if (lat <= 0f || lng <= 0f || TextUtils.isEmpty(address)) {
                if (locationService != null) {
                    locationService.unregisterListener(locationListener);
                    locationService.stop();
                    locationService = null;
                }
                startLocation();
            } else {
                // A good fix overwrites the stored coordinates and the header text, which the next
                // submit sends. The service is left running.
                latitude = lat;
                longitude = lng;
                dataBinding.headerText.setText(address);
                ViewUtils.moveMapTo(baiduMap, latitude, longitude);

            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case 100:
                    String description = data.getStringExtra("addressDescription");
                    LatLng latLng = data.getParcelableExtra("latLng");
                    if (TextUtils.isEmpty(description) || latLng == null) {
                        ToastUtils.showShort("位置信息获取失败，请重新获取");
                    } else {
                        dataBinding.headerText.setText(description);
                        // locationService is unregistered but not set to null here, so later
                        // startLocation calls do nothing.
                        latitude = latLng.latitude;
                        longitude = latLng.longitude;
                        // A fix still on its way no longer replaces the picked place.
                        if (locationService != null) {
                            locationService.unregisterListener(locationListener);
                        }
                        ViewUtils.moveMapTo(baiduMap, latitude, longitude);
                    }
                    break;
                case 166:
                    // Compressed paths are appended, so each pick adds to the existing
                    // attachments. A null result ends the method.
                    List<LocalMedia> medias2 = PictureSelector.obtainMultipleResult(data);
                    if (medias2 == null) {
                        return;
                    }
                    for (LocalMedia media : medias2) {
                        attachmentPaths.add(media.getCompressPath());
                    }
                    attachmentAdapter.notifyDataSetChanged();
                    break;
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> medias1 = PictureSelector.obtainMultipleResult(data);
                    if (medias1 == null) {
                        return;
                    }
                    // Chosen photos are appended to the grid in the order the selector returns
                    // them.
                    for (LocalMedia media : medias1) {
                        imagePaths.add(media.getCompressPath());
                    }
                    imageAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_business_channel_maintenance_v2;
    }

    @Override
    public void onDestroy() {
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
        dataBinding.mapView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        dataBinding.mapView.onResume();
        super.onResume();
    }

    @Override
    public void showError(Object strRes) {
        // After the detail has loaded, a failed submit only shows a toast.
        if (isEditMode && detailUpdates.isEmpty()) {
            showErrorView(dataBinding.rootScrollView, strRes);
        } else {
            ToastUtils.showErrorShort(strRes);
        }
    }

    @Override
    public TaskViewModel initViewModel() {
        //创建ViewModel
        return (TaskViewModel) new androidx.lifecycle.ViewModelProvider(this).get(TaskViewModel.class);
    }

}
