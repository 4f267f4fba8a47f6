/*
 * Collects and submits one visit record: three text inputs, a value shown in selectTv, two radio
 * groups, a photo grid, an attachment grid, two content inputs and a map location. initView wires
 * the binding, the grid adapters, the map and the listeners, then requests location permission;
 * when taskId is above zero it also asks TaskViewModel to load the saved detail. handleAction(1)
 * validates the visible fields, separates local files from entries that begin with "http", and
 * starts an upload in TaskViewModel whose results arrive through the four LiveData observers. The
 * build methods turn the current form, plus latitude and longitude written by LocationReceiver or
 * onActivityResult, into rows ordered by a sort number. photoPaths and attachmentPaths are shared
 * with their adapters and are read again at submit time.
 */
package com.zenvira.tender.ui.task.v1;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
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
import com.zenvira.tender.R;
import com.zenvira.tender.bean.TaskDetailUpdateInfo;
import com.zenvira.tender.bean.TaskItem;
import com.zenvira.tender.map.LocationService;
import com.zenvira.tender.ui.work.TaskDetailActivity;
import com.zenvira.tender.utils.CompressPhotoUtils;

import com.azhon.basic.base.BaseViewModel;
import com.azhon.basic.base.AddressCallback;
import app.util.ViewUtils;
import app.adapter.ImageGridAdapter;
import app.databinding.PrimaryCareMaintenanceBinding;
import app.task.listener.TaskViewModel;
import app.ui.task.listeners.LocationPermissionCallback2;
import app.ui.task.listeners.PrimaryCareAutoCompleteTouchListener;
import app.ui.task.listeners.PrimaryCareCheckedChangeListener;
import app.ui.task.listeners.PrimaryCareDataObserver;
import app.ui.task.listeners.PrimaryCareDataObserver2;
import app.ui.task.listeners.PrimaryCareDataObserver3;
import app.ui.task.listeners.PrimaryCareDeleteListener2;
import app.ui.task.listeners.PrimaryCareDeletePhotoCallback;
import app.ui.task.listeners.PrimaryCareDropdownTouchListener;
import app.ui.task.listeners.PrimaryCareDropdownTouchListener2;
import app.ui.task.listeners.PrimaryCareHistoryTouchDropdown;
import app.ui.task.listeners.PrimaryCareImageClickListener;
import app.ui.task.listeners.PrimaryCareMaintenanceClickListener;
import app.ui.task.listeners.PrimaryCarePermissionListener2;
import app.ui.task.listeners.PrimaryCarePhotoClick;
import app.ui.task.listeners.PrimaryCarePhotoDeleteListener;
import app.ui.task.listeners.PrimaryCarePhotoDeleteListener2;
import app.ui.task.listeners.PrimaryCareRadioListener;
import app.ui.task.listeners.PrimaryCareTouchListener;
import app.ui.task.listeners.PrimaryCareUploadSuccessObserver;
import com.permissionx.guolindev.PermissionX;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/**
 * V1 初级维护 Fragment
 */
public class PrimaryCareMaintenanceFragment extends BaseFragment<TaskViewModel, PrimaryCareMaintenanceBinding> implements AddressCallback {

    /**
     * Zero, used as the taskId threshold, as the index read from taskDetails, as the ISD_ID of
     * every update row, as a substring start and as the lower bound a located coordinate must
     * exceed.
     */
    public static final int defaultValue = 0;
    /**
     * Only entry 0 is read, by buildTaskDetailUpdates, which copies its ISM and STF ids into every
     * row; while it is empty in edit mode, showError treats the detail as not yet loaded.
     */
    public List<TaskDetailUpdateInfo> taskDetails = new ArrayList<>();
    /**
     * The five inputs in the same order as fieldOptions; used to clear focus before an action and
     * to disable input in read-only mode.
     */
    public List<MyAutoCompleteTextView> inputViews = new ArrayList<>();
    public ImageGridAdapter photoAdapter;
    /**
     * Snapshot of photoPaths taken on each submit; a new task uploads this whole list, and both
     * build methods receive it as the photo list.
     */
    public ArrayList<String> photoUploadList = new ArrayList<>();
    /**
     * The entries of photoUploadList that do not start with "http", so an "https" address also
     * counts as already uploaded; rebuilt on every submit and uploaded first in edit mode.
     */
    public ArrayList<String> newPhotoPaths = new ArrayList<>();
    /**
     * Backing list of photoAdapter, so edits here show only after a notify call; may mix server
     * addresses and local compressed paths.
     */
    public ArrayList<String> photoPaths = new ArrayList<>();
    public ImageGridAdapter attachmentAdapter;
    /**
     * Refreshed from attachmentPaths only when the attachment section is visible at submit time.
     */
    public ArrayList<String> attachmentUploadList = new ArrayList<>();
    /**
     * Local attachment paths, split off the same way as newPhotoPaths and uploaded in edit mode
     * only when there are no new photos.
     */
    public ArrayList<String> newAttachmentPaths = new ArrayList<>();
    public ArrayList<String> attachmentPaths = new ArrayList<>();
    /**
     * Stays null until startLocation runs; the receiver sets it back to null on a retry so that
     * startLocation will build a fresh service.
     */
    public LocationService locationService;
    public LocationReceiver locationReceiver;
    /**
     * Both coordinates stay 0.0 until a valid fix or a picked place arrives, and are written into
     * the location row as they stand at build time.
     */
    public double latitude;
    public double longitude;
    public BaiduMap baiduMap;
    public boolean editable;
    public String rejectContent;
    public int taskId;
    /**
     * Receives the constructor parameter named name; nothing else in this class reads it.
     */
    public int itemId;
    /**
     * Set to true only in initView, when taskId is above zero; it selects the upload chain in
     * handleAction and the error display in showError.
     */
    public boolean isEditMode;
    /**
     * Five field names in inputViews order: three come from the layout labels and the last two are
     * fixed literals.
     */
    public List<String> fieldOptions = new ArrayList<>();

    /**
     * No-argument constructor for system re-creation; every field then keeps its Java default, so
     * editable is false and taskId is 0, and the form opens read-only and not in edit mode.
     */
    @Keep
    public PrimaryCareMaintenanceFragment() {
    }

    /**
     * The first argument is stored in itemId; editable and rejectContent decide in initView which
     * controls are active and whether the reject banner shows.
     */
    public PrimaryCareMaintenanceFragment(int name, int taskId, boolean editable, String rejectContent) {
        this.itemId = name;
        this.taskId = taskId;
        this.editable = editable;
        this.rejectContent = rejectContent;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_primary_care_maintenance;
    }

    @Override
    public TaskViewModel initViewModel() {
        // Passing the fragment as owner scopes the ViewModel to this fragment, not to the host
        // activity, so each instance has its own upload state.
        return new ViewModelProvider(this).get(TaskViewModel.class);
    }

    /**
     * Each observer is tied to the fragment's lifecycle and holds a reference to this fragment, so
     * the upload path, pending-upload, success and detail results are handled outside this class
     * against these public fields.
     */
    @Override
    public void initObservableData() {
        ((TaskViewModel) viewModel).uploadPathsData.observe(this, new PrimaryCareDataObserver2(this));
        ((TaskViewModel) viewModel).pendingUploadData.observe(this, new PrimaryCareDataObserver(this));
        ((TaskViewModel) viewModel).successData.observe(this, new PrimaryCareUploadSuccessObserver(this));
        ((TaskViewModel) viewModel).updateDetailData.observe(this, new PrimaryCareDataObserver3(this));
    }

    /**
     * Must run before handleAction or either build method, because it fills inputViews and
     * fieldOptions and creates the adapters and the map handle they rely on.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {
        ((PrimaryCareMaintenanceBinding) dataBinding).setFragment(this);
        inputViews.add(((PrimaryCareMaintenanceBinding) dataBinding).unitInput);
        inputViews.add(((PrimaryCareMaintenanceBinding) dataBinding).unitTypeInput);
        inputViews.add(((PrimaryCareMaintenanceBinding) dataBinding).industryInput);
        inputViews.add(((PrimaryCareMaintenanceBinding) dataBinding).contentInput);
        inputViews.add(((PrimaryCareMaintenanceBinding) dataBinding).longContentInput);

        fieldOptions.add(((PrimaryCareMaintenanceBinding) dataBinding).unitLabel.getText().toString());
        fieldOptions.add(((PrimaryCareMaintenanceBinding) dataBinding).unitTypeLabel.getText().toString());
        fieldOptions.add(((PrimaryCareMaintenanceBinding) dataBinding).industryLabel.getText().toString());
        // These two entries are fixed text rather than label text, unlike the first three.
        fieldOptions.add("拓新名单");
        fieldOptions.add("洽谈内容");

        ((PrimaryCareMaintenanceBinding) dataBinding).photoRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        ((PrimaryCareMaintenanceBinding) dataBinding).photoRecyclerView.setNestedScrollingEnabled(false);
        // Three-column grid with nested scrolling off, so the grid scrolls with the outer layout;
        // the adapter gets the editable flag and shares photoPaths by reference.
        photoAdapter = new ImageGridAdapter(photoPaths, editable);
        ((PrimaryCareMaintenanceBinding) dataBinding).photoRecyclerView.setAdapter(photoAdapter);
        // Photo grid callbacks for tap, delete and long press; the attachment grid below gets its
        // own three listener classes.
        photoAdapter.clickListener = new PrimaryCareImageClickListener(this);
        photoAdapter.deleteListener = new PrimaryCarePhotoDeleteListener2(this);
        photoAdapter.longClickListener = new PrimaryCareDeletePhotoCallback(this);

        ((PrimaryCareMaintenanceBinding) dataBinding).attachmentRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        ((PrimaryCareMaintenanceBinding) dataBinding).attachmentRecyclerView.setNestedScrollingEnabled(false);
        attachmentAdapter = new ImageGridAdapter(attachmentPaths, editable);
        ((PrimaryCareMaintenanceBinding) dataBinding).attachmentRecyclerView.setAdapter(attachmentAdapter);
        attachmentAdapter.clickListener = new PrimaryCarePhotoClick(this);
        attachmentAdapter.deleteListener = new PrimaryCarePhotoDeleteListener(this);
        attachmentAdapter.longClickListener = new PrimaryCareDeleteListener2(this);

        // The map shows the device-location layer on a normal map at zoom level 17 before any fix
        // arrives.
        baiduMap = ((PrimaryCareMaintenanceBinding) dataBinding).mapView.getMap();
        baiduMap.setMyLocationEnabled(true);
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        baiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(17));

        ((PrimaryCareMaintenanceBinding) dataBinding).selectTv.setOnClickListener(new PrimaryCareMaintenanceClickListener(this));
        ((PrimaryCareMaintenanceBinding) dataBinding).visitTypeGroup.setOnCheckedChangeListener(new PrimaryCareRadioListener(this));
        ((PrimaryCareMaintenanceBinding) dataBinding).visitPurposeGroup.setOnCheckedChangeListener(new PrimaryCareCheckedChangeListener(this));

        // Read-only mode hides the bottom bar, disables all five inputs and selectTv, and adds no
        // touch listeners or length filters; the radio groups still get their listeners either
        // way. In editable mode each input gets its own touch listener, unitInput, unitTypeInput
        // and contentInput are capped at 200 characters, longContentInput at 500, and
        // industryInput gets no filter.
        if (!editable) {
            ((PrimaryCareMaintenanceBinding) dataBinding).bottomBar.bottomLayout.setVisibility(View.GONE);
            ViewUtils.disableInputs(inputViews);
            ((PrimaryCareMaintenanceBinding) dataBinding).selectTv.setEnabled(false);
        } else {
            ((PrimaryCareMaintenanceBinding) dataBinding).unitInput.setOnTouchListener(new PrimaryCareTouchListener(this));
            ((PrimaryCareMaintenanceBinding) dataBinding).unitTypeInput.setOnTouchListener(new PrimaryCareAutoCompleteTouchListener(this));
            ((PrimaryCareMaintenanceBinding) dataBinding).industryInput.setOnTouchListener(new PrimaryCareDropdownTouchListener2(this));
            ((PrimaryCareMaintenanceBinding) dataBinding).contentInput.setOnTouchListener(new PrimaryCareDropdownTouchListener(this));
            ((PrimaryCareMaintenanceBinding) dataBinding).longContentInput.setOnTouchListener(new PrimaryCareHistoryTouchDropdown(this));

            ((PrimaryCareMaintenanceBinding) dataBinding).unitInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            ((PrimaryCareMaintenanceBinding) dataBinding).unitTypeInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            ((PrimaryCareMaintenanceBinding) dataBinding).contentInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            ((PrimaryCareMaintenanceBinding) dataBinding).longContentInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(500)});

            // The reject banner appears only for an editable form with non-empty rejectContent;
            // its text is a fixed prefix followed by rejectContent.
            if (!TextUtils.isEmpty(rejectContent)) {
                ((PrimaryCareMaintenanceBinding) dataBinding).rejectLayout.setVisibility(View.VISIBLE);
                StringBuilder sb = new StringBuilder("驳回内容：");
                sb.append(rejectContent);
                ((PrimaryCareMaintenanceBinding) dataBinding).rejectTv.setText(sb.toString());
            }
        }

        // An existing task covers contentLayout with a loading view and requests its saved detail;
        // if that load fails, showError replaces the same area because taskDetails is still empty.
        if (taskId > defaultValue) {
            isEditMode = true;
            showLoadingLayout(((PrimaryCareMaintenanceBinding) dataBinding).contentLayout, null);
            ((TaskViewModel) viewModel).loadTaskDetailUpdate(taskId);
        }
        String[] strs = new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION};
        // Request set built from the array; it holds the fine and coarse location permissions.
        HashSet<String> permissionSet = new HashSet<>(new ArrayList<>(Arrays.asList(strs)));
        HashSet<String> skippedPermissions = new HashSet<>();
        boolean requestBackground;
        //后台定位权限按系统版本单独处理
        if (permissionSet.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
            int sdkInt = Build.VERSION.SDK_INT;
            int targetSdkVersion = (getContext() != null ? getContext().getApplicationInfo()
                    : ((Activity) null).getApplicationInfo()).targetSdkVersion;
            // On API 30 or higher with target 30 or higher, background location is taken out of
            // the batch and requestBackground is set; below API 29 it is removed and recorded in
            // skippedPermissions; on API 29 it stays in the batch.
            if (sdkInt >= 30 && targetSdkVersion >= 30) {
                permissionSet.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                requestBackground = true;
            } else {
                if (sdkInt < 29) {
                    permissionSet.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                    skippedPermissions.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                }
                requestBackground = false;
            }
        } else {
            requestBackground = false;
        }
        // PermissionX asks for whatever remains in the set, and PrimaryCarePermissionListener2
        // receives the outcome.
        PermissionX.init(this).permissions(new ArrayList<String>(permissionSet)).request(new PrimaryCarePermissionListener2(this));
    }

    /**
     * Action 0 re-requests location permission and action 1 validates and submits; any other value
     * does nothing.
     */
    public void handleAction(int view) {
        if (view == 0) {
            // Focus is cleared on all five inputs before the permission prompt opens.
            ViewUtils.clearFocus(inputViews);
            String[] permissions = new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
            };
            HashSet<String> permissionSet = new HashSet<>(new ArrayList<>(Arrays.asList(permissions)));
            HashSet<String> skippedPermissions = new HashSet<>();
            boolean requestBackground;
            //后台定位权限按系统版本单独处理
            if (permissionSet.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
                int sdkInt = Build.VERSION.SDK_INT;
                int targetSdkVersion = (getContext() != null ? getContext().getApplicationInfo()
                        : ((Activity) null).getApplicationInfo()).targetSdkVersion;
                if (sdkInt >= 30 && targetSdkVersion >= 30) {
                    permissionSet.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                    requestBackground = true;
                } else {
                    if (sdkInt < 29) {
                        permissionSet.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                        skippedPermissions.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                    }
                    requestBackground = false;
                }
            } else {
                requestBackground = false;
            }
            // Same permission set as in initView, but the outcome goes to
            // LocationPermissionCallback2 instead.
            PermissionX.init(this).permissions(new ArrayList<String>(permissionSet))
                    .request(new LocationPermissionCallback2(this));
        } else if (view == 1) {
            ViewUtils.clearFocus(inputViews);
            // A second tap within the debounce window returns before any check, which keeps a
            // submit from starting twice.
            if (Utils.isFastDoubleClick()) {
                return;
            }
            // The network check runs before validation, so an offline user sees only the network
            // toast.
            if (!NetCheckUtil.checkNet(getContext())) {
                ToastUtils.showShort("当前网络不可用");
                return;
            }
            // All values are read up front; checks then run in a fixed order and stop at the first
            // failure, so only one toast shows per tap.
            String dw = ((PrimaryCareMaintenanceBinding) dataBinding).unitInput.getText().toString();
            String dwxz = ((PrimaryCareMaintenanceBinding) dataBinding).unitTypeInput.getText().toString();
            String sshy = ((PrimaryCareMaintenanceBinding) dataBinding).industryInput.getText().toString();
            String zy = ((PrimaryCareMaintenanceBinding) dataBinding).selectTv.getText().toString();
            String wxlx = ((PrimaryCareMaintenanceBinding) dataBinding).contentInput.getText().toString();
            String txmd = ((PrimaryCareMaintenanceBinding) dataBinding).longContentInput.getText().toString();
            if (TextUtils.isEmpty(dw)) {
                ToastUtils.showShort("请填写" + ((PrimaryCareMaintenanceBinding) dataBinding).unitLabel.getText().toString());
                return;
            }
            if (TextUtils.isEmpty(dwxz)) {
                ToastUtils.showShort("请填写" + ((PrimaryCareMaintenanceBinding) dataBinding).unitTypeLabel.getText().toString());
                return;
            }
            if (TextUtils.isEmpty(sshy)) {
                ToastUtils.showShort("请填写" + ((PrimaryCareMaintenanceBinding) dataBinding).industryLabel.getText().toString());
                return;
            }
            // zy comes from selectTv, which is set by onAddressSelected, so it counts as a
            // selection rather than typed input.
            if (TextUtils.isEmpty(zy)) {
                ToastUtils.showShort("请选择" + ((PrimaryCareMaintenanceBinding) dataBinding).selectLabel.getText().toString());
                return;
            }
            // At least one photo is always required, whether it is a server entry or a local file.
            photoUploadList.clear();
            photoUploadList.addAll(photoPaths);
            if (photoUploadList.isEmpty()) {
                ToastUtils.showShort("请上传" + ((PrimaryCareMaintenanceBinding) dataBinding).photoLabel.getText().toString());
                return;
            }
            // Attachments are required only while attachmentLayout is visible.
            if (((PrimaryCareMaintenanceBinding) dataBinding).attachmentLayout.getVisibility() == View.VISIBLE) {
                attachmentUploadList.clear();
                attachmentUploadList.addAll(attachmentPaths);
                if (attachmentUploadList.isEmpty()) {
                    ToastUtils.showShort("请上传" + ((PrimaryCareMaintenanceBinding) dataBinding).attachmentLabel.getText().toString());
                    return;
                }
            }
            if (((PrimaryCareMaintenanceBinding) dataBinding).contentInput.getVisibility() == View.VISIBLE) {
                if (TextUtils.isEmpty(wxlx)) {
                    ToastUtils.showShort("请填写" + ((PrimaryCareMaintenanceBinding) dataBinding).contentLabel.getText());
                    return;
                }
            }
            // The long content input reuses contentLabel in its toast, matching the name given to
            // the content row in both build methods.
            if (((PrimaryCareMaintenanceBinding) dataBinding).longContentInput.getVisibility() == View.VISIBLE) {
                if (TextUtils.isEmpty(txmd)) {
                    ToastUtils.showShort("请填写" + ((PrimaryCareMaintenanceBinding) dataBinding).contentLabel.getText());
                    return;
                }
            }
            // Only titleTv is checked here, so a location counts as present once its description
            // text is set, whatever latitude and longitude hold.
            if (((PrimaryCareMaintenanceBinding) dataBinding).locationLayout.getVisibility() == View.VISIBLE) {
                if (TextUtils.isEmpty(((PrimaryCareMaintenanceBinding) dataBinding).titleTv.getText().toString())) {
                    ToastUtils.showShort("请添加" + ((PrimaryCareMaintenanceBinding) dataBinding).locationLabel.getText().toString());
                    return;
                }
            }


            // Example: photoUploadList holding a server address that starts with "http" and a
            // local path "/sdcard/b.jpg" leaves only "/sdcard/b.jpg" in newPhotoPaths.
            newPhotoPaths.clear();
            if (photoUploadList.size() > 0) {
                photoUploadList.forEach(path -> {
                    if (!path.startsWith("http")) {
                        newPhotoPaths.add(path);
                    }
                });
            }
            newAttachmentPaths.clear();
            if (attachmentUploadList.size() > 0) {
                attachmentUploadList.forEach(path -> {
                    if (!path.startsWith("http")) {
                        newAttachmentPaths.add(path);
                    }
                });
            }

            // The dialog opens before the upload is started; closing it and further steps belong
            // to the observers registered in initObservableData.
            showDialog("任务上传中...");
            // In edit mode new local photos go first; with none, new local attachments go next;
            // with neither, the detail rows are built from the full lists, server addresses
            // included, and sent at once. Example: no new photos and one new attachment leads to
            // uploadSignatures. A new task always uploads the whole photo list.
            if (isEditMode) {
                if (newPhotoPaths.size() > 0) {
                    ((TaskViewModel) viewModel).uploadPhotos(newPhotoPaths);
                } else {
                    if (newAttachmentPaths.size() > 0) {
                        ((TaskViewModel) viewModel).uploadSignatures(newAttachmentPaths);
                    } else {
                        ((TaskViewModel) viewModel).uploadPendingTasks(buildTaskDetailUpdates(photoUploadList, attachmentUploadList), true);
                    }
                }
            } else {
                ((TaskViewModel) viewModel).uploadPhotos(photoUploadList);
            }
        }
    }

    /**
     * Receives the chosen value and keeps the text before its first space, for example "A B"
     * becomes "A"; a null or empty value leaves selectTv unchanged.
     */
    @Override
    public void onAddressSelected(String address) {
        if (!TextUtils.isEmpty(address)) {
            String zy = address.split(" ")[0];
            ((PrimaryCareMaintenanceBinding) dataBinding).selectTv.setText(zy);
        }
    }

    /**
     * Builds one row per field, each with headId and the label text as its name. Rows 1 to 6
     * always exist; photos, attachments, one content row and location follow only when present or
     * visible, taking sort numbers 7 upward with no gaps. Example: photos and a visible location
     * with nothing else gives photos 7 and location 8.
     */
    public final List<TaskItem> buildTaskItems(int headId, List<String> photoPaths, List<String> attachmentPaths) {
        List<TaskItem> items = new ArrayList<>();
        TaskItem item1 = new TaskItem();
        item1.setSTF_STS_ID(headId);
        item1.setSTF_ISD_ItemName(((PrimaryCareMaintenanceBinding) dataBinding).unitLabel.getText().toString());
        item1.setSTF_ISD_ItemValue(((PrimaryCareMaintenanceBinding) dataBinding).unitInput.getText().toString());
        item1.setSTF_Sort(1);
        items.add(item1);
        item1 = new TaskItem();
        item1.setSTF_STS_ID(headId);
        item1.setSTF_ISD_ItemName(((PrimaryCareMaintenanceBinding) dataBinding).unitTypeLabel.getText().toString());
        item1.setSTF_ISD_ItemValue(((PrimaryCareMaintenanceBinding) dataBinding).unitTypeInput.getText().toString());
        item1.setSTF_Sort(2);
        items.add(item1);
        item1 = new TaskItem();
        item1.setSTF_STS_ID(headId);
        item1.setSTF_ISD_ItemName(((PrimaryCareMaintenanceBinding) dataBinding).industryLabel.getText().toString());
        item1.setSTF_ISD_ItemValue(((PrimaryCareMaintenanceBinding) dataBinding).industryInput.getText().toString());
        item1.setSTF_Sort(3);
        items.add(item1);
        item1 = new TaskItem();
        item1.setSTF_STS_ID(headId);
        item1.setSTF_ISD_ItemName(((PrimaryCareMaintenanceBinding) dataBinding).selectLabel.getText().toString());
        item1.setSTF_ISD_ItemValue(((PrimaryCareMaintenanceBinding) dataBinding).selectTv.getText().toString());
        item1.setSTF_Sort(4);
        items.add(item1);
        item1 = new TaskItem();
        item1.setSTF_STS_ID(headId);
        item1.setSTF_ISD_ItemName(((PrimaryCareMaintenanceBinding) dataBinding).visitTypeLabel.getText().toString());

        // Stays null when no button is checked or the checked id matches none of the four cases,
        // and that null becomes the row value.
        String rb = null;
        switch (((PrimaryCareMaintenanceBinding) dataBinding).visitTypeGroup.getCheckedRadioButtonId()) {
            case R.id.rb1:
                rb = "拜访";
                break;
            case R.id.rb2:
                rb = "电话";
                break;
            case R.id.rb3:
                rb = "微信";
                break;
            case R.id.rb4:
                rb = "学术活动";
                break;
        }
        item1.setSTF_ISD_ItemValue(rb);
        item1.setSTF_Sort(5);
        items.add(item1);
        item1 = new TaskItem();
        item1.setSTF_STS_ID(headId);
        item1.setSTF_ISD_ItemName(((PrimaryCareMaintenanceBinding) dataBinding).visitPurposeLabel.getText().toString());


        // Same mapping for the purpose group; an unmatched or empty selection gives a null value.
        String rbId = null;
        switch (((PrimaryCareMaintenanceBinding) dataBinding).visitPurposeGroup.getCheckedRadioButtonId()) {
            case R.id.rb5:
                rbId = "调研";
                break;
            case R.id.rb6:
                rbId = "拓新";
                break;
            case R.id.rb7:
                rbId = "洽谈";
                break;
        }
        item1.setSTF_ISD_ItemValue(rbId);
        item1.setSTF_Sort(6);
        items.add(item1);

        // Incremented only when an optional row is added, so the sort numbers stay consecutive.
        int sort = 7;
        if (null != photoPaths && photoPaths.size() > 0) {
            item1 = new TaskItem();
            item1.setSTF_STS_ID(headId);
            item1.setSTF_ISD_ItemName(((PrimaryCareMaintenanceBinding) dataBinding).photoLabel.getText().toString());
            StringBuilder sb = new StringBuilder();
            // Each path gets a trailing comma and the substring drops the last one; the size check
            // above keeps the builder non-empty. Example: "a" and "b" give "a,b," and then "a,b".
            photoPaths.forEach(p -> sb.append(p + ","));
            item1.setSTF_ISD_ItemValue(sb.substring(0, sb.length() - 1));
            item1.setSTF_Sort(sort++);
            items.add(item1);
        }

        if (null != attachmentPaths && attachmentPaths.size() > 0) {
            item1 = new TaskItem();
            item1.setSTF_STS_ID(headId);
            item1.setSTF_ISD_ItemName(((PrimaryCareMaintenanceBinding) dataBinding).attachmentLabel.getText().toString());
            StringBuilder sb = new StringBuilder();
            attachmentPaths.forEach(p -> sb.append(p + ","));
            item1.setSTF_ISD_ItemValue(sb.substring(0, sb.length() - 1));
            item1.setSTF_Sort(sort++);
            items.add(item1);
        }

        // At most one content row is added; contentInput wins when both inputs are visible, and
        // both rows use contentLabel as their name.
        if (((PrimaryCareMaintenanceBinding) dataBinding).contentInput.getVisibility() == View.VISIBLE) {
            item1 = new TaskItem();
            item1.setSTF_STS_ID(headId);
            item1.setSTF_ISD_ItemName(((PrimaryCareMaintenanceBinding) dataBinding).contentLabel.getText().toString());
            item1.setSTF_ISD_ItemValue(((PrimaryCareMaintenanceBinding) dataBinding).contentInput.getText().toString());
            item1.setSTF_Sort(sort++);
            items.add(item1);
        } else if (((PrimaryCareMaintenanceBinding) dataBinding).longContentInput.getVisibility() == View.VISIBLE) {
            item1 = new TaskItem();
            item1.setSTF_STS_ID(headId);
            item1.setSTF_ISD_ItemName(((PrimaryCareMaintenanceBinding) dataBinding).contentLabel.getText().toString());
            item1.setSTF_ISD_ItemValue(((PrimaryCareMaintenanceBinding) dataBinding).longContentInput.getText().toString());
            item1.setSTF_Sort(sort++);
            items.add(item1);
        }

        if (((PrimaryCareMaintenanceBinding) dataBinding).locationLayout.getVisibility() == View.VISIBLE) {
            item1 = new TaskItem();
            item1.setSTF_STS_ID(headId);
            item1.setSTF_ISD_ItemName(((PrimaryCareMaintenanceBinding) dataBinding).locationLabel.getText().toString());
            StringBuilder sb = new StringBuilder();
            // The value is the description, latitude and longitude joined by "$", such as
            // "Place$30.5$114.3"; with no fix or pick yet, both numbers print as 0.0.
            sb.append(((PrimaryCareMaintenanceBinding) dataBinding).titleTv.getText().toString()).append("$");
            sb.append(latitude).append("$").append(longitude);
            item1.setSTF_ISD_ItemValue(sb.toString());
            item1.setSTF_Sort(sort++);
            items.add(item1);
        }

        return items;
    }

    /**
     * Mirrors buildTaskItems in row order and sort numbers, but every row gets ISD_ID 0 and the
     * ISM and STF ids of taskDetails entry 0. With taskDetails empty, the first get throws before
     * anything is added, so the catch runs and an empty list is returned.
     */
    public final List<TaskDetailUpdateInfo> buildTaskDetailUpdates(List<String> photoPaths, List<String> attachmentPaths) {
        List<TaskDetailUpdateInfo> items = new ArrayList<>();
        try {
            TaskDetailUpdateInfo item1 = new TaskDetailUpdateInfo();
            item1.setISD_ID(defaultValue);
            item1.setISD_ISM_ID(taskDetails.get(defaultValue).getISD_ISM_ID());
            item1.setISD_STF_ID(taskDetails.get(defaultValue).getISD_STF_ID());
            item1.setISD_ItemName(((PrimaryCareMaintenanceBinding) dataBinding).unitLabel.getText().toString());
            item1.setISD_ItemValue(((PrimaryCareMaintenanceBinding) dataBinding).unitInput.getText().toString());
            item1.setISD_Sort(1);
            items.add(item1);

            item1 = new TaskDetailUpdateInfo();
            item1.setISD_ID(defaultValue);
            item1.setISD_ISM_ID(taskDetails.get(defaultValue).getISD_ISM_ID());
            item1.setISD_STF_ID(taskDetails.get(defaultValue).getISD_STF_ID());
            item1.setISD_ItemName(((PrimaryCareMaintenanceBinding) dataBinding).unitTypeLabel.getText().toString());
            item1.setISD_ItemValue(((PrimaryCareMaintenanceBinding) dataBinding).unitTypeInput.getText().toString());
            item1.setISD_Sort(2);
            items.add(item1);

            item1 = new TaskDetailUpdateInfo();
            item1.setISD_ID(defaultValue);
            item1.setISD_ISM_ID(taskDetails.get(defaultValue).getISD_ISM_ID());
            item1.setISD_STF_ID(taskDetails.get(defaultValue).getISD_STF_ID());
            item1.setISD_ItemName(((PrimaryCareMaintenanceBinding) dataBinding).industryLabel.getText().toString());
            item1.setISD_ItemValue(((PrimaryCareMaintenanceBinding) dataBinding).industryInput.getText().toString());
            item1.setISD_Sort(3);
            items.add(item1);

            item1 = new TaskDetailUpdateInfo();
            item1.setISD_ID(defaultValue);
            item1.setISD_ISM_ID(taskDetails.get(defaultValue).getISD_ISM_ID());
            item1.setISD_STF_ID(taskDetails.get(defaultValue).getISD_STF_ID());
            item1.setISD_ItemName(((PrimaryCareMaintenanceBinding) dataBinding).selectLabel.getText().toString());
            item1.setISD_ItemValue(((PrimaryCareMaintenanceBinding) dataBinding).selectTv.getText().toString());
            item1.setISD_Sort(4);
            items.add(item1);

            item1 = new TaskDetailUpdateInfo();
            item1.setISD_ID(defaultValue);
            item1.setISD_ISM_ID(taskDetails.get(defaultValue).getISD_ISM_ID());
            item1.setISD_STF_ID(taskDetails.get(defaultValue).getISD_STF_ID());
            item1.setISD_ItemName(((PrimaryCareMaintenanceBinding) dataBinding).visitTypeLabel.getText().toString());
            String rb = null;
            switch (((PrimaryCareMaintenanceBinding) dataBinding).visitTypeGroup.getCheckedRadioButtonId()) {
                case R.id.rb1:
                    rb = "拜访";
                    break;
                case R.id.rb2:
                    rb = "电话";
                    break;
                case R.id.rb3:
                    rb = "微信";
                    break;
                case R.id.rb4:
                    rb = "学术活动";
                    break;
            }
            item1.setISD_ItemValue(rb);
            item1.setISD_Sort(5);
            items.add(item1);

            item1 = new TaskDetailUpdateInfo();
            item1.setISD_ID(defaultValue);
            item1.setISD_ISM_ID(taskDetails.get(defaultValue).getISD_ISM_ID());
            item1.setISD_STF_ID(taskDetails.get(defaultValue).getISD_STF_ID());
            item1.setISD_ItemName(((PrimaryCareMaintenanceBinding) dataBinding).visitPurposeLabel.getText().toString());
            String rbId = null;
            switch (((PrimaryCareMaintenanceBinding) dataBinding).visitPurposeGroup.getCheckedRadioButtonId()) {
                case R.id.rb5:
                    rbId = "调研";
                    break;
                case R.id.rb6:
                    rbId = "拓新";
                    break;
                case R.id.rb7:
                    rbId = "洽谈";
                    break;
            }
            item1.setISD_ItemValue(rbId);
            item1.setISD_Sort(6);
            items.add(item1);

            int sort = 7;
            //上传照片
            if (null != photoPaths && photoPaths.size() > 0) {
                item1 = new TaskDetailUpdateInfo();
                item1.setISD_ID(defaultValue);
                item1.setISD_ISM_ID(taskDetails.get(defaultValue).getISD_ISM_ID());
                item1.setISD_STF_ID(taskDetails.get(defaultValue).getISD_STF_ID());
                item1.setISD_ItemName(((PrimaryCareMaintenanceBinding) dataBinding).photoLabel.getText().toString());
                StringBuilder sb = new StringBuilder();
                photoPaths.forEach(p -> sb.append(p + ","));
                // Same join as in buildTaskItems; defaultValue is 0 here, so the substring starts
                // at the beginning.
                item1.setISD_ItemValue(sb.substring(defaultValue, sb.length() - 1));
                item1.setISD_Sort(sort++);
                items.add(item1);
            }

            //上传附件
            if (null != attachmentPaths && attachmentPaths.size() > 0) {
                item1 = new TaskDetailUpdateInfo();
                item1.setISD_ID(defaultValue);
                item1.setISD_ISM_ID(taskDetails.get(defaultValue).getISD_ISM_ID());
                item1.setISD_STF_ID(taskDetails.get(defaultValue).getISD_STF_ID());
                item1.setISD_ItemName(((PrimaryCareMaintenanceBinding) dataBinding).attachmentLabel.getText().toString());
                StringBuilder sb = new StringBuilder();
                attachmentPaths.forEach(p -> sb.append(p + ","));
                item1.setISD_ItemValue(sb.substring(defaultValue, sb.length() - 1));
                item1.setISD_Sort(sort++);
                items.add(item1);
            }

            if (((PrimaryCareMaintenanceBinding) dataBinding).contentInput.getVisibility() == View.VISIBLE) {
                item1 = new TaskDetailUpdateInfo();
                item1.setISD_ID(defaultValue);
                item1.setISD_ISM_ID(taskDetails.get(defaultValue).getISD_ISM_ID());
                item1.setISD_STF_ID(taskDetails.get(defaultValue).getISD_STF_ID());
                item1.setISD_ItemName(((PrimaryCareMaintenanceBinding) dataBinding).contentLabel.getText().toString());
                item1.setISD_ItemValue(((PrimaryCareMaintenanceBinding) dataBinding).contentInput.getText().toString());
                item1.setISD_Sort(sort++);
                items.add(item1);
            } else if (((PrimaryCareMaintenanceBinding) dataBinding).longContentInput.getVisibility() == View.VISIBLE) {
                item1 = new TaskDetailUpdateInfo();
                item1.setISD_ID(defaultValue);
                item1.setISD_ISM_ID(taskDetails.get(defaultValue).getISD_ISM_ID());
                item1.setISD_STF_ID(taskDetails.get(defaultValue).getISD_STF_ID());
                item1.setISD_ItemName(((PrimaryCareMaintenanceBinding) dataBinding).contentLabel.getText().toString());
                item1.setISD_ItemValue(((PrimaryCareMaintenanceBinding) dataBinding).longContentInput.getText().toString());
                item1.setISD_Sort(sort++);
                items.add(item1);
            }

            //位置信息
            if (((PrimaryCareMaintenanceBinding) dataBinding).locationLayout.getVisibility() == View.VISIBLE) {
                item1 = new TaskDetailUpdateInfo();
                item1.setISD_ID(defaultValue);
                item1.setISD_ISM_ID(taskDetails.get(defaultValue).getISD_ISM_ID());
                item1.setISD_STF_ID(taskDetails.get(defaultValue).getISD_STF_ID());
                item1.setISD_ItemName(((PrimaryCareMaintenanceBinding) dataBinding).locationLabel.getText().toString());
                // Same "$"-joined format as the location row in buildTaskItems, using string
                // concatenation of the doubles.
                item1.setISD_ItemValue(((PrimaryCareMaintenanceBinding) dataBinding).titleTv.getText().toString() + "$" + latitude + "$" + longitude);
                item1.setISD_Sort(sort++);
                items.add(item1);
            }
        } catch (Exception e) {
            // Any exception inside the block shows a toast, finishes TaskDetailActivity through
            // ActivityUtil and the host activity, then returns whatever rows were added before the
            // failure.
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
     * Does nothing while a service exists, so repeated calls do not register a second receiver;
     * the service is built on the application context, not the fragment's context.
     */
    public final void startLocation() {
        if (locationService == null) {
            locationService = new LocationService(Utils.getApp());
            locationReceiver = new LocationReceiver();
            locationService.registerListener(locationReceiver);
            locationService.start();
        }
    }

    /**
     * Inner class, so each fix writes straight into the fragment's latitude, longitude and
     * titleTv.
     */
    public class LocationReceiver extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Ignored when the location is null or the binding no longer has a map view.
            if (location != null && null != ((PrimaryCareMaintenanceBinding) dataBinding).mapView) {
                int errorCode = location.getLocType();
                String describe = location.getLocationDescribe();
                // Codes 67 and 62 only show a toast; no coordinates are stored and no retry is
                // started.
                if (errorCode == 67) {
                    ToastUtils.showShort("定位失败，请您检查您的网络状态");
                } else if (errorCode == 62) {
                    ToastUtils.showShort("定位失败，无法获取任何有效定位依据");
                } else {
                    double lat = location.getLatitude();
                    double lng = location.getLongitude();
                    // One leading "在" character is removed from the description before it is
                    // shown.
                    if (!TextUtils.isEmpty(describe) && describe.startsWith("在")) {
                        describe = describe.substring(1);
                    }
                    // A fix with either coordinate at or below zero, or with no description, is
                    // discarded: the service is unregistered, stopped and set to null, so
                    // startLocation will create and start a fresh one.
                    if (lat <= defaultValue || lng <= defaultValue || TextUtils.isEmpty(describe)) {
                        if (locationService != null) {
                            locationService.unregisterListener(locationReceiver);
                            locationService.stop();
                            locationService = null;
                        }
                        startLocation();
                    } else {
                        // A usable fix is stored, shown in titleTv and centred on the map; later
                        // fixes overwrite it the same way.
                        latitude = lat;
                        longitude = lng;
                        ((PrimaryCareMaintenanceBinding) dataBinding).titleTv.setText(describe);
                        ViewUtils.moveMapTo(baiduMap, latitude, longitude);
                    }
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results, or results without an Intent, are ignored.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                // Picker results append each item's compressed path, photos for CHOOSE_REQUEST and
                // attachments for request 166; a null result list returns without notifying the
                // adapter.
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
                    if (localMediaList == null) {
                        return;
                    }
                    for (LocalMedia media : localMediaList) {
                        photoPaths.add(media.getCompressPath());
                    }
                    photoAdapter.notifyDataSetChanged();
                    break;
                case 166:
                    List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                    if (list == null) {
                        return;
                    }
                    for (LocalMedia media : list) {
                        attachmentPaths.add(media.getCompressPath());
                    }
                    attachmentAdapter.notifyDataSetChanged();
                    break;
                case 100:
                    // Request 100 carries a description and a LatLng; both must be present or
                    // nothing changes apart from the toast.
                    String addressDescription = data.getStringExtra("addressDescription");
                    LatLng latLng = data.getParcelableExtra("latLng");
                    if (TextUtils.isEmpty(addressDescription) || latLng == null) {
                        ToastUtils.showShort("位置信息获取失败，请重新获取");
                    } else {
                        ((PrimaryCareMaintenanceBinding) dataBinding).titleTv.setText(addressDescription);
                        latitude = latLng.latitude;
                        longitude = latLng.longitude;
                        // A fix still on its way no longer replaces the picked place.
                        if (locationService != null) {
                            locationService.unregisterListener(locationReceiver);
                        }
                        ViewUtils.moveMapTo(baiduMap, latitude, longitude);
                    }
                    break;
            }
        }
    }

    @Override
    public void showError(Object errorMsg) {
        // In edit mode the error replaces the content area opened by showLoadingLayout. A new task
        // only gets a toast.
        // After the detail has loaded, a failed submit only shows a toast.
        if (isEditMode && taskDetails.isEmpty()) {
            showErrorView(((PrimaryCareMaintenanceBinding) dataBinding).contentLayout, errorMsg);
        } else {
            ToastUtils.showErrorShort(errorMsg);
        }
    }

    @Override
    public void onDestroy() {
        // Location updates are released first, then the map layer and map view, then the cached
        // images; super.onDestroy runs last.
        if (locationService != null) {
            locationService.unregisterListener(locationReceiver);
            locationService.stop();
        }
        baiduMap.setMyLocationEnabled(false);
        ((PrimaryCareMaintenanceBinding) dataBinding).mapView.onDestroy();
        // The device check decides which cleanup routine removes the cached images.
        if (Utils.isHarmonyOs() || Utils.isEmuiQ()) {
            CompressPhotoUtils.deleteImage();
        } else {
            PictureCacheManager.deleteCacheDirFile(getContext(), PictureMimeType.ofImage());
        }
        super.onDestroy();
    }

    /**
     * The map view is paused before super.onPause runs, following the map view lifecycle.
     */
    @Override
    public void onPause() {
        ((PrimaryCareMaintenanceBinding) dataBinding).mapView.onPause();
        super.onPause();
    }

    /**
     * The map view is resumed before super.onResume runs, the reverse of onPause.
     */
    @Override
    public void onResume() {
        ((PrimaryCareMaintenanceBinding) dataBinding).mapView.onResume();
        super.onResume();
    }
}
