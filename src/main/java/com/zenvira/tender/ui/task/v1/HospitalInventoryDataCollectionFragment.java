/*
 * Drives one data-collection form made of eight text fields, a service date, a service-method
 * radio group, photo and attachment grids and a map location. initView wires the views to the
 * listener classes, picks edit or view-only mode, fetches saved detail rows when taskId is
 * positive, and asks for location permission. handleAction then either asks for location again or
 * validates the form and starts uploading through TaskViewModel, whose results come back to the
 * observers registered in initObservableData. The path lists are shared state: the grids show the
 * selected lists, submit copies them into the upload lists, and the final aliases expose those
 * same list objects to collaborating classes. buildTaskItems and buildDetailUpdateInfos turn the
 * current view contents into ordered, numbered rows for submission.
 */
package com.zenvira.tender.ui.task.v1;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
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

import app.adapter.ImageGridAdapter;
import app.databinding.HospitalInventoryDataCollectionFragmentBinding;
import app.task.listener.TaskViewModel;
import app.ui.task.listeners.HospitalInventoryCheckedListener;
import app.ui.task.listeners.HospitalInventoryDataObserver;
import app.ui.task.listeners.HospitalInventoryDataObserver2;
import app.ui.task.listeners.HospitalInventoryDataObserver3;
import app.ui.task.listeners.HospitalInventoryDateClickListener;
import app.ui.task.listeners.HospitalInventoryImageListener;
import app.ui.task.listeners.HospitalInventoryMapCallback;
import app.ui.task.listeners.HospitalInventoryPermissionCallback;
import app.ui.task.listeners.HospitalInventoryPhotoDeleteListener;
import app.ui.task.listeners.HospitalInventoryPhotoDeleteListener2;
import app.ui.task.listeners.HospitalInventorySearchTouchListener;
import app.ui.task.listeners.HospitalInventoryTouchDropdown;
import app.ui.task.listeners.HospitalInventoryTouchDropdown2;
import app.ui.task.listeners.HospitalInventoryTouchListener;
import app.ui.task.listeners.HospitalInventoryTouchListener2;
import app.ui.task.listeners.HospitalInventoryTouchListener3;
import app.ui.task.listeners.HospitalInventoryTouchListener4;
import app.ui.task.listeners.HospitalInventoryTouchListener5;
import app.ui.task.listeners.HospitalInventoryUploadObserver;
import app.ui.task.listeners.HospitalPhotoDeleteListener;
import app.ui.task.listeners.HospitalPhotoDeleteListener2;
import app.ui.task.listeners.ImagePreviewClickListener;
import com.azhon.basic.base.AddressCallback;
import com.azhon.basic.base.BaseViewModel;
import app.util.ViewUtils;

import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.PermissionBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Hosts the form and implements AddressCallback, so an address chooser can hand back a string
 * whose first space-separated word becomes the service date text.
 */
public class HospitalInventoryDataCollectionFragment extends BaseFragment<TaskViewModel, HospitalInventoryDataCollectionFragmentBinding> implements AddressCallback {

    /**
     * Copied from the constructor's code argument.
     */
    public int index;
    /**
     * A value above 0 makes initView turn on loadingMode and request the saved detail;
     * buildTaskItems does not read this field but takes its own taskId argument.
     */
    public int taskId;
    /**
     * Chosen once in initView: true adds touch listeners, 200-character filters and the reject
     * banner, false hides submit and disables the inputs; it is also passed to both grid adapters.
     */
    public boolean editable;
    public String title;
    public String rejectReason;//驳回原因
    public ArrayList<String> uploadPhotoPaths = new ArrayList<>();//提交时的全部照片
    public ArrayList<String> newPhotoPaths = new ArrayList<>();//待上传的本地照片
    public ArrayList<String> selectedPhotoPaths = new ArrayList<>();//列表中显示的照片
    public ArrayList<String> uploadAttachmentPaths = new ArrayList<>();//提交时的全部附件
    public ArrayList<String> newAttachmentPaths = new ArrayList<>();//待上传的本地附件
    public ArrayList<String> selectedAttachmentPaths = new ArrayList<>();//列表中显示的附件
    /**
     * Set to true only in initView when taskId is above 0; it selects the incremental upload path
     * in handleAction and, while detailList is still empty, makes showError show the error view.
     */
    public boolean loadingMode;//加载详情页数据
    /**
     * Holds the label texts of the eight text fields in the same order as inputViews, so entry i
     * of one list belongs to entry i of the other.
     */
    public List<String> dateOptions = new ArrayList<>();

    //地图相关
    public LocationService locationService;
    public BaiduMap map; //地图
    /**
     * Stay 0 until a valid fix or a picked place arrives; both are appended to the location row
     * value, separated by "$".
     */
    public double latitude, longitude;//定位的经纬度
    /**
     * Created together with locationService in initLocation and unregistered before that service
     * is stopped or dropped.
     */
    public LocationReceiver locationReceiver;
    /**
     * Each adapter wraps the selected list object itself, so code that appends to that list only
     * needs notifyDataSetChanged to show the new items.
     */
    public ImageGridAdapter photoAdapter;
    public ImageGridAdapter attachmentAdapter;
    public static final int DEFAULT_VALUE = 0;
    //加载内容时的任务信息
    public List<TaskDetailUpdateInfo> detailList = new ArrayList<>();
    /**
     * The eight text inputs in the order added in initView; used to clear focus before an action
     * and to disable every input in view-only mode.
     */
    public List<MyAutoCompleteTextView> inputViews = new ArrayList<>();
    // the same lists under the names the upload observers and the attachment grid's click listener use
    public final ArrayList<String> photoPaths = uploadPhotoPaths;
    public final ArrayList<String> basePaths = uploadPhotoPaths;
    public final ArrayList<String> uploadPaths = uploadAttachmentPaths;
    public final ArrayList<String> newPaths = newAttachmentPaths;
    public final ArrayList<String> imageUrls = selectedAttachmentPaths;


    /**
     * With this constructor every field keeps its default, so taskId 0 skips the detail load,
     * editable false gives view-only mode and title null keeps the title row hidden.
     */
    @Keep
    public HospitalInventoryDataCollectionFragment() {
    }

    /**
     * Only stores the values; initView reads them, so they have to be set before the view is
     * built.
     */
    public HospitalInventoryDataCollectionFragment(int code, int taskId, boolean editable, String title, String rejectReason) {
        super();
        this.index = code;
        this.taskId = taskId;
        this.editable = editable;
        this.title = title;
        this.rejectReason = rejectReason;
    }


    @Override
    public int onCreate() {
        // Returns the layout resource for the form.
        return R.layout.fragment_hospital_inventory_data_collection;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {
        // setFragment makes this fragment available to the layout's binding expressions.
        HospitalInventoryDataCollectionFragmentBinding binding = (HospitalInventoryDataCollectionFragmentBinding) dataBinding;
        binding.setFragment(this);
        // The order here matters: it must match the order of labels added to dateOptions below.
        inputViews.add(binding.etSignificance);
        inputViews.add(binding.etInventory);
        inputViews.add(binding.etTechnician);
        inputViews.add(binding.etIsAnalyze);
        inputViews.add(binding.etAnalyzers);
        inputViews.add(binding.etIsAccessory);
        inputViews.add(binding.etReason);
        inputViews.add(binding.etCost);

        // Reads each label from its text view rather than from constants, so changing a label in
        // the layout changes it here too.
        dateOptions.add(binding.tvSignificance.getText().toString());
        dateOptions.add(binding.tvInventory.getText().toString());
        dateOptions.add(binding.tvTechnician.getText().toString());
        dateOptions.add(binding.tvIsAnalyze.getText().toString());
        dateOptions.add(binding.tvAnalyzers.getText().toString());
        dateOptions.add(binding.tvIsAccessory.getText().toString());
        dateOptions.add(binding.tvReason.getText().toString());
        dateOptions.add(binding.tvCost.getText().toString());

        // With a null or empty title the title row keeps whatever visibility the layout gives it.
        if (!TextUtils.isEmpty(title)) {
            binding.llTitle.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(title);
        }

        //照片列表
        binding.rvPhotos.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.rvPhotos.setNestedScrollingEnabled(false);
        // The photo grid shows selectedPhotoPaths directly; tap, delete and long-press each get a
        // listener that holds this fragment.
        photoAdapter = new ImageGridAdapter(selectedPhotoPaths, editable);
        binding.rvPhotos.setAdapter(photoAdapter);
        photoAdapter.onItemClickListener = new HospitalInventoryImageListener(this);
        photoAdapter.onDeleteListener = new HospitalInventoryPhotoDeleteListener2(this);
        photoAdapter.onItemLongClickListener = new HospitalPhotoDeleteListener2(this);

        //附件
        binding.rvAttachments.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.rvAttachments.setNestedScrollingEnabled(false);
        attachmentAdapter = new ImageGridAdapter(selectedAttachmentPaths, editable);
        binding.rvAttachments.setAdapter(attachmentAdapter);
        attachmentAdapter.onItemClickListener = new ImagePreviewClickListener(this);
        attachmentAdapter.onDeleteListener = new HospitalInventoryPhotoDeleteListener(this);
        attachmentAdapter.onItemLongClickListener = new HospitalPhotoDeleteListener(this);

        //地图
        map = binding.mapView.getMap();
        map.setMyLocationEnabled(true);
        map.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        map.setMapStatus(MapStatusUpdateFactory.zoomTo(17));


        // These two listeners are set in both modes; in view-only mode the date view is disabled
        // below, which blocks its clicks.
        binding.tvServiceDate.setOnClickListener(new HospitalInventoryDateClickListener(this));
        binding.rgServiceMethod.setOnCheckedChangeListener(new HospitalInventoryCheckedListener(this));

        // In edit mode each field gets its own touch listener class, and each is limited to 200
        // characters; setFilters replaces any filters the layout had set.
        if (editable) {//编辑模式
            binding.etSignificance.setOnTouchListener(new HospitalInventorySearchTouchListener(this));
            binding.etInventory.setOnTouchListener(new HospitalInventoryTouchListener2(this));
            binding.etTechnician.setOnTouchListener(new HospitalInventoryTouchListener3(this));
            binding.etIsAnalyze.setOnTouchListener(new HospitalInventoryTouchListener4(this));
            binding.etAnalyzers.setOnTouchListener(new HospitalInventoryTouchDropdown2(this));
            binding.etIsAccessory.setOnTouchListener(new HospitalInventoryTouchListener(this));
            binding.etReason.setOnTouchListener(new HospitalInventoryTouchDropdown(this));
            binding.etCost.setOnTouchListener(new HospitalInventoryTouchListener5(this));
            binding.etSignificance.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            binding.etInventory.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            binding.etTechnician.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            binding.etIsAnalyze.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            binding.etAnalyzers.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            binding.etIsAccessory.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            binding.etReason.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            binding.etCost.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            // The reject banner appears only in edit mode and only when a reason was passed in.
            if (!TextUtils.isEmpty(rejectReason)) {
                binding.llReject.setVisibility(View.VISIBLE);
                binding.tvReject.setText("驳回内容：" + rejectReason);
            }
        } else {//查看模式
            // View-only mode removes the submit button, disables the date view and disables all
            // eight inputs through ViewUtils.
            binding.includeSubmit.btnSubmit.setVisibility(View.GONE);
            binding.tvServiceDate.setEnabled(false);
            ViewUtils.disableInputs(inputViews);
        }

        // loadingMode is set before the request so that, if loading fails while detailList is
        // still empty, showError replaces the content with an error view.
        if (taskId > 0) {
            loadingMode = true;
            showLoadingLayout(binding.contentLayout, null);
            ((TaskViewModel) viewModel).loadTaskDetailUpdate(taskId);
        }

        //申请定位权限
        Set<String> permissionSet = new HashSet<>(new ArrayList<>(Arrays.asList(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)));
        Set<String> specialPermissionSet = new HashSet<>();
        boolean needBackLocation = false;
        if (permissionSet.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
            int sysVersion = Build.VERSION.SDK_INT;
            Context context = getContext();
            int targetVersion = (context != null ? context.getApplicationInfo() : ((Activity) null).getApplicationInfo()).targetSdkVersion;
            if (sysVersion >= 30 && targetVersion >= 30) {
                needBackLocation = true;
                permissionSet.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
            } else {
                if (sysVersion < Build.VERSION_CODES.Q) {
                    permissionSet.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                    specialPermissionSet.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                }
            }
        }
        // Requests every permission left in permissionSet; the callback object receives the
        // outcome with a reference to this fragment.
        PermissionBuilder permissionRequest = PermissionX.init(this).permissions(new ArrayList<>(permissionSet));
        permissionRequest.request(new HospitalInventoryPermissionCallback(this));
    }

    /**
     * Action 0 re-requests location permission with a map callback, action 1 validates and
     * submits; any other value does nothing.
     */
    public void handleAction(int action) {
        HospitalInventoryDataCollectionFragmentBinding binding = (HospitalInventoryDataCollectionFragmentBinding) dataBinding;
        switch (action) {
            case 0:
                // Focus is cleared first so any open input stops editing before the permission
                // dialog or the upload starts.
                ViewUtils.clearInputFocus(inputViews);
                HospitalInventoryMapCallback callback = new HospitalInventoryMapCallback(this);
                //申请定位权限
                Set<String> permissionSet = new HashSet<>(new ArrayList<>(Arrays.asList(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)));
                Set<String> specialPermissionSet = new HashSet<>();
                boolean needBackLocation = false;
                if (permissionSet.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                    int sysVersion = Build.VERSION.SDK_INT;
                    Context context = getContext();
                    int targetVersion = (context != null ? context.getApplicationInfo() : ((Activity) null).getApplicationInfo()).targetSdkVersion;
                    if (sysVersion >= 30 && targetVersion >= 30) {
                        needBackLocation = true;
                        permissionSet.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                    } else {
                        if (sysVersion < Build.VERSION_CODES.Q) {
                            permissionSet.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                            specialPermissionSet.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                        }
                    }
                }
                PermissionBuilder permissionRequest = PermissionX.init(this).permissions(new ArrayList<>(permissionSet));
                permissionRequest.request(callback);
                break;
            case 1:
                ViewUtils.clearInputFocus(inputViews);
                // A tap that isFastDoubleClick reports as too quick is dropped with no message, so
                // repeated taps do not start two uploads.
                if (!Utils.isFastDoubleClick()) {
                    // Without a network connection nothing is validated or sent; only a toast
                    // appears.
                    if (NetCheckUtil.checkNet(getContext())) {
                        // Values are trimmed, so a field holding only spaces counts as empty in
                        // the checks below.
                        String significance = binding.etSignificance.getText().toString().trim();
                        String inventory = binding.etInventory.getText().toString().trim();
                        String technician = binding.etTechnician.getText().toString().trim();
                        String isAnalyze = binding.etIsAnalyze.getText().toString().trim();
                        String analyzers = binding.etAnalyzers.getText().toString().trim();
                        String isAccessory = binding.etIsAccessory.getText().toString().trim();
                        String reason = binding.etReason.getText().toString().trim();
                        String cost = binding.etCost.getText().toString().trim();
                        String serviceType = binding.tvServiceDate.getText().toString().trim();
                        // Checks run top to bottom and stop at the first failure with a toast
                        // naming that field's label; with significance filled and inventory blank,
                        // the toast names the inventory label and nothing further is checked.
                        if (TextUtils.isEmpty(significance)) {
                            ToastUtils.showShort("请填写" + binding.tvSignificance.getText().toString());
                            return;
                        }
                        if (TextUtils.isEmpty(inventory)) {
                            ToastUtils.showShort("请填写" + binding.tvInventory.getText().toString());
                            return;
                        }
                        if (TextUtils.isEmpty(technician)) {
                            ToastUtils.showShort("请填写" + binding.tvTechnician.getText().toString());
                            return;
                        }
                        if (TextUtils.isEmpty(isAnalyze)) {
                            ToastUtils.showShort("请填写" + binding.tvIsAnalyze.getText().toString());
                            return;
                        }
                        if (TextUtils.isEmpty(analyzers)) {
                            ToastUtils.showShort("请填写" + binding.tvAnalyzers.getText().toString());
                            return;
                        }
                        if (TextUtils.isEmpty(isAccessory)) {
                            ToastUtils.showShort("请填写" + binding.tvIsAccessory.getText().toString());
                            return;
                        }
                        if (TextUtils.isEmpty(reason)) {
                            ToastUtils.showShort("请填写" + binding.tvReason.getText().toString());
                            return;
                        }
                        if (TextUtils.isEmpty(cost)) {
                            ToastUtils.showShort("请填写" + binding.tvCost.getText().toString());
                            return;
                        }
                        // This variable holds the service date text, checked after the eight
                        // fields.
                        if (TextUtils.isEmpty(serviceType)) {
                            ToastUtils.showShort("请选择" + binding.tvServiceDateLabel.getText().toString());
                            return;
                        }
                        // The upload lists are rebuilt from what the grids show on every submit,
                        // so items deleted since an earlier attempt drop out; photoPaths and
                        // basePaths see these contents too, being the same list.
                        uploadPhotoPaths.clear();
                        uploadPhotoPaths.addAll(selectedPhotoPaths);
                        if (uploadPhotoPaths.isEmpty()) {
                            ToastUtils.showShort("请上传" + binding.tvPhotoLabel.getText().toString());
                            return;
                        }
                        // Attachments are required in the same way as photos: an empty grid stops
                        // the submit with a toast naming its label.
                        uploadAttachmentPaths.clear();
                        uploadAttachmentPaths.addAll(selectedAttachmentPaths);
                        if (uploadAttachmentPaths.isEmpty()) {
                            ToastUtils.showShort("请上传" + binding.tvAttachmentLabel.getText().toString());
                            return;
                        }
                        // The location text is required only while the location row is visible.
                        if (binding.llLocation.getVisibility() == View.VISIBLE) {
                            if (TextUtils.isEmpty(binding.tvLocation.getText().toString().trim())) {
                                ToastUtils.showShort("请添加" + binding.tvLocationLabel.getText().toString());
                                return;
                            }
                        }
                        // Entries beginning with "http" are treated as already uploaded; for
                        // displayed photos [one starting with http, one local file path] only the
                        // local path lands in newPhotoPaths.
                        newPhotoPaths.clear();
                        if (uploadPhotoPaths.size() > 0) {
                            for (String path : uploadPhotoPaths) {//网络地址是已上传的，只收集本地新增的
                                if (!path.startsWith("http")) {
                                    newPhotoPaths.add(path);
                                }
                            }
                        }
                        // Same split for attachments, filling newAttachmentPaths with the entries
                        // that do not begin with "http".
                        newAttachmentPaths.clear();
                        if (uploadAttachmentPaths.size() > 0) {
                            for (String path : uploadAttachmentPaths) {
                                if (!path.startsWith("http")) {
                                    newAttachmentPaths.add(path);
                                }
                            }
                        }
                        // The progress dialog opens before any request is sent.
                        showDialog("任务上传中...");

                        // In loadingMode the first call depends on what is new: new photos go to
                        // uploadPhotos; no new photos but new attachments go to uploadSignatures;
                        // nothing new sends the rows straight to uploadPendingTasks. Outside
                        // loadingMode the full photo list goes to uploadPhotos.
                        if (loadingMode) {
                            if (newPhotoPaths.size() <= 0) {//没有新增的本地照片
                                if (newAttachmentPaths.size() > 0) {
                                    ((TaskViewModel) viewModel).uploadSignatures(newAttachmentPaths);
                                } else {
                                    ((TaskViewModel) viewModel).uploadPendingTasks(buildDetailUpdateInfos(uploadPhotoPaths, uploadAttachmentPaths), true);
                                }
                            } else {//先上传新增的本地照片
                                ((TaskViewModel) viewModel).uploadPhotos(newPhotoPaths);
                            }
                        } else {
                            ((TaskViewModel) viewModel).uploadPhotos(uploadPhotoPaths);
                        }
                    } else {
                        ToastUtils.showShort("当前网络不可用");
                    }
                }
                break;
        }
    }

    @Override
    public TaskViewModel initViewModel() {
        // The provider is scoped to this fragment, so each instance gets its own TaskViewModel.
        return (TaskViewModel) new ViewModelProvider(this).get(TaskViewModel.class);
    }

    @Override
    public void initObservableData() {
        ((TaskViewModel) viewModel).uploadPathsData.observe(this, new HospitalInventoryDataObserver(this));
        ((TaskViewModel) viewModel).pendingUploadData.observe(this, new HospitalInventoryDataObserver3(this));
        ((TaskViewModel) viewModel).successData.observe(this, new HospitalInventoryUploadObserver(this));
        ((TaskViewModel) viewModel).updateDetailData.observe(this, new HospitalInventoryDataObserver2(this));
    }

    @Override
    public void showError(Object o) {
        // While in loading mode, an error replaces the content layout with an error view.
        // Otherwise it only shows a toast.
        // After the detail has loaded, a failed submit only shows a toast.
        if (loadingMode && detailList.isEmpty()) {
            // Error view replaces the content area because nothing was loaded yet to show.
            showErrorView(((HospitalInventoryDataCollectionFragmentBinding) dataBinding).contentLayout, o);
        } else {
            ToastUtils.showErrorShort(o);
        }
    }

    /**
     * A null or empty address changes nothing.
     */
    @Override
    public void onAddressSelected(String address) {
        if (!TextUtils.isEmpty(address)) {
            // Keeps the text before the first space: "A B C" sets the date view to "A"; a string
            // with no space is used whole.
            String[] addrArray = address.split(" ");
            String sign = addrArray[0];
            ((HospitalInventoryDataCollectionFragmentBinding) dataBinding).tvServiceDate.setText(sign);
        }
    }

    /**
     * An inner class, so it reads dataBinding and writes latitude and longitude of the enclosing
     * fragment.
     */
    public class LocationReceiver extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location != null) {
                HospitalInventoryDataCollectionFragmentBinding binding = (HospitalInventoryDataCollectionFragmentBinding) dataBinding;
                // Checks the map view before using the binding.
                if (binding.mapView != null) {
                    int code = location.getLocType();//定位结果
                    // For these two location types a toast is shown and the method returns without
                    // retrying and without changing the stored coordinates.
                    if (code == 62) {
                        ToastUtils.showShort("定位失败，无法获取任何有效定位依据");
                        return;
                    } else if (code == 67) {
                        ToastUtils.showShort("定位失败，请您检查您的网络状态");
                        return;
                    }
                    double lat = location.getLatitude();//获取纬度信息
                    double lng = location.getLongitude();//获取经度信息
                    String address = location.getLocationDescribe();//获取位置描述
                    // A leading "在" is dropped from the description, so "在X附近" becomes "X附近".
                    if (!TextUtils.isEmpty(address) && address.startsWith("在")) {
                        address = address.substring(1);
                    }
                    // A fix is rejected when latitude or longitude is 0 or below, or the
                    // description is empty; the service is stopped and set to null first so the
                    // initLocation guard lets a fresh service and receiver start.
                    if (lat <= 0 || lng <= 0 || TextUtils.isEmpty(address)) {
                        //结果无效时重新开始定位
                        if (locationService != null) {
                            locationService.unregisterListener(locationReceiver);
                            locationService.stop();
                            locationService = null;
                        }
                        initLocation();
                    } else {
                        // An accepted fix is stored, its description shown and the map moved to
                        // it.
                        latitude = lat;
                        longitude = lng;
                        binding.tvLocation.setText(address);
                        ViewUtils.moveToLocation(map, latitude, longitude);
                    }
                }
            }
        }
    }

    /**
     * Same as initLocation; kept as a separate entry point for callers.
     */
    public final void startLocation() {
        initLocation();
    }

    /**
     * Does nothing while a service exists, so repeated calls never register a second receiver; the
     * service is built on the application context rather than the fragment's.
     */
    public final void initLocation() {
        if (locationService == null) {
            locationService = new LocationService(Utils.getApp());
            locationReceiver = new LocationReceiver();
            locationService.registerListener(locationReceiver);
            locationService.start();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && null != data) {
            switch (requestCode) {
                case 100://地址选择
                    // Both the description and the coordinates are required; if either is missing
                    // nothing is changed and a toast asks the user to try again.
                    String addressDescription = data.getStringExtra("addressDescription");//返回的地址描述
                    LatLng latLng = data.getParcelableExtra("latLng");
                    if (!TextUtils.isEmpty(addressDescription) && null != latLng) {
                        ((HospitalInventoryDataCollectionFragmentBinding) dataBinding).tvLocation.setText(addressDescription);
                        latitude = latLng.latitude;
                        longitude = latLng.longitude;
                        // A fix still on its way no longer replaces the picked place.
                        if (locationService != null) {
                            // The service is not stopped or cleared here, so locationService stays
                            // set and a later initLocation call leaves it as it is.
                            locationService.unregisterListener(locationReceiver);
                        }
                        ViewUtils.moveToLocation(map, latitude, longitude);
                    } else {
                        ToastUtils.showShort("位置信息获取失败，请重新获取");
                    }
                    break;
                case PictureConfig.CHOOSE_REQUEST:
                    // A null result list ends the method without touching the grid.
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList == null) {
                        return;
                    }
                    for (LocalMedia media : selectList) {
                        // Each chosen item adds its compressed path to the displayed photos, after
                        // any already there.
                        selectedPhotoPaths.add(media.getCompressPath());
                    }
                    photoAdapter.notifyDataSetChanged();
                    break;
                case 166:
                    // Same handling as the photo picker, but the paths go to the attachment grid.
                    List<LocalMedia> selectList2 = PictureSelector.obtainMultipleResult(data);
                    if (selectList2 == null) {
                        return;
                    }
                    for (LocalMedia media : selectList2) {
                        selectedAttachmentPaths.add(media.getCompressPath());
                    }
                    attachmentAdapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        ((HospitalInventoryDataCollectionFragmentBinding) dataBinding).mapView.onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        ((HospitalInventoryDataCollectionFragmentBinding) dataBinding).mapView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Location updates are stopped before the map is torn down, so the receiver does not touch
        // a destroyed map view.
        if (null != locationService) {
            locationService.unregisterListener(locationReceiver); //注销掉监听
            locationService.stop(); //停止定位服务
        }
        map.setMyLocationEnabled(false);//关闭定位图层
        ((HospitalInventoryDataCollectionFragmentBinding) dataBinding).mapView.onDestroy();//释放资源
        // Picker cache clean-up takes one of two routes depending on the device system check.
        if (Utils.isHarmonyOs() || Utils.isEmuiQ()) {
            CompressPhotoUtils.deleteImage();
        } else {
            PictureCacheManager.deleteCacheDirFile(getContext(), PictureMimeType.ofImage());
        }
        super.onDestroy();
    }

    /**
     * Builds ten fixed rows numbered 1 to 10 (eight fields, service date, service method), then
     * adds photo, attachment and location rows only when present; sort numbers stay consecutive,
     * so with photos and attachments but no visible location row the result has 12 rows.
     */
    public final List<TaskItem> buildTaskItems(int taskId, List<String> uploadPhotoPaths, List<String> uploadAttachmentPaths) {
        HospitalInventoryDataCollectionFragmentBinding binding = (HospitalInventoryDataCollectionFragmentBinding) dataBinding;
        // Pre-incremented before each use, so the first row gets 1.
        int sortValue = 0;//排序
        List<TaskItem> content = new ArrayList<>();

        TaskItem item = new TaskItem();
        item.setSTF_STS_ID(taskId);
        item.setSTF_ISD_ItemName(binding.tvSignificance.getText().toString());
        item.setSTF_ISD_ItemValue(binding.etSignificance.getText().toString());
        item.setSTF_Sort(++sortValue);
        content.add(item);

        item = new TaskItem();
        item.setSTF_STS_ID(taskId);
        item.setSTF_ISD_ItemName(binding.tvInventory.getText().toString());
        item.setSTF_ISD_ItemValue(binding.etInventory.getText().toString());
        item.setSTF_Sort(++sortValue);
        content.add(item);

        item = new TaskItem();
        item.setSTF_STS_ID(taskId);
        item.setSTF_ISD_ItemName(binding.tvTechnician.getText().toString());
        item.setSTF_ISD_ItemValue(binding.etTechnician.getText().toString());
        item.setSTF_Sort(++sortValue);
        content.add(item);

        item = new TaskItem();
        item.setSTF_STS_ID(taskId);
        item.setSTF_ISD_ItemName(binding.tvIsAnalyze.getText().toString());
        item.setSTF_ISD_ItemValue(binding.etIsAnalyze.getText().toString());
        item.setSTF_Sort(++sortValue);
        content.add(item);

        item = new TaskItem();
        item.setSTF_STS_ID(taskId);
        item.setSTF_ISD_ItemName(binding.tvAnalyzers.getText().toString());
        item.setSTF_ISD_ItemValue(binding.etAnalyzers.getText().toString());
        item.setSTF_Sort(++sortValue);
        content.add(item);

        item = new TaskItem();
        item.setSTF_STS_ID(taskId);
        item.setSTF_ISD_ItemName(binding.tvIsAccessory.getText().toString());
        item.setSTF_ISD_ItemValue(binding.etIsAccessory.getText().toString());
        item.setSTF_Sort(++sortValue);
        content.add(item);

        item = new TaskItem();
        item.setSTF_STS_ID(taskId);
        item.setSTF_ISD_ItemName(binding.tvReason.getText().toString());
        item.setSTF_ISD_ItemValue(binding.etReason.getText().toString());
        item.setSTF_Sort(++sortValue);
        content.add(item);

        item = new TaskItem();
        item.setSTF_STS_ID(taskId);
        item.setSTF_ISD_ItemName(binding.tvCost.getText().toString());
        item.setSTF_ISD_ItemValue(binding.etCost.getText().toString());
        item.setSTF_Sort(++sortValue);
        content.add(item);

        item = new TaskItem();
        item.setSTF_STS_ID(taskId);
        item.setSTF_ISD_ItemName(binding.tvServiceDateLabel.getText().toString());
        item.setSTF_ISD_ItemValue(binding.tvServiceDate.getText().toString());
        item.setSTF_Sort(++sortValue);
        content.add(item);

        item = new TaskItem();
        item.setSTF_STS_ID(taskId);
        // Here the method row's name is a fixed string, while buildDetailUpdateInfos reads it from
        // the label view.
        item.setSTF_ISD_ItemName("服务方式");
        // rb1, rb2 and rb3 each map to a fixed text value; with no button checked the row is still
        // added, with a null value.
        int checkId = binding.rgServiceMethod.getCheckedRadioButtonId();
        switch (checkId) {
            case R.id.rb1:
                item.setSTF_ISD_ItemValue("拜访");
                break;
            case R.id.rb2:
                item.setSTF_ISD_ItemValue("电话");
                break;
            case R.id.rb3:
                item.setSTF_ISD_ItemValue("微信");
                break;
            default:
                item.setSTF_ISD_ItemValue(null);
                break;
        }
        item.setSTF_Sort(++sortValue);
        content.add(item);

        // The row is added only for a non-empty list, which keeps the builder non-empty so
        // removing the last character is safe.
        if (uploadPhotoPaths != null && uploadPhotoPaths.size() > 0) {
            item = new TaskItem();
            item.setSTF_STS_ID(taskId);
            item.setSTF_ISD_ItemName(binding.tvPhotoLabel.getText().toString());
            StringBuilder builder = new StringBuilder();
            for (String path : uploadPhotoPaths) {
                builder.append(path + ",");
            }
            // Paths are joined with commas and the trailing comma cut off: [a, b] gives "a,b".
            item.setSTF_ISD_ItemValue(builder.substring(0, builder.length() - 1));
            item.setSTF_Sort(++sortValue);
            content.add(item);
        }

        if (uploadAttachmentPaths != null && uploadAttachmentPaths.size() > 0) {
            item = new TaskItem();
            item.setSTF_STS_ID(taskId);
            item.setSTF_ISD_ItemName(binding.tvAttachmentLabel.getText().toString());
            StringBuilder builder = new StringBuilder();
            for (String path : uploadAttachmentPaths) {
                builder.append(path + ",");
            }
            item.setSTF_ISD_ItemValue(builder.substring(0, builder.length() - 1));
            item.setSTF_Sort(++sortValue);
            content.add(item);
        }

        if (binding.llLocation.getVisibility() == View.VISIBLE) {
            item = new TaskItem();
            item.setSTF_STS_ID(taskId);
            item.setSTF_ISD_ItemName(binding.tvLocationLabel.getText().toString());
            // Value format is description, latitude and longitude joined by "$", for example
            // "X$30.5$114.3".
            item.setSTF_ISD_ItemValue(binding.tvLocation.getText().toString() + "$" + latitude + "$" + longitude);
            item.setSTF_Sort(++sortValue);
            content.add(item);
        }

        return content;
    }

    /**
     * Produces the same rows and order as buildTaskItems but as TaskDetailUpdateInfo; every row
     * takes ISD_ID 0 and copies its two parent ids from the first entry of detailList, so
     * detailList must hold at least one entry.
     */
    public final List<TaskDetailUpdateInfo> buildDetailUpdateInfos(List<String> uploadPhotoPaths, List<String> uploadAttachmentPaths) {
        HospitalInventoryDataCollectionFragmentBinding binding = (HospitalInventoryDataCollectionFragmentBinding) dataBinding;
        int sortValue = 0;
        List<TaskDetailUpdateInfo> content = new ArrayList<>();
        try {
            TaskDetailUpdateInfo detailInfo = new TaskDetailUpdateInfo();
            detailInfo.setISD_ID(0);
            // With an empty detailList this first get(0) throws, and the catch below runs before
            // any row is added.
            detailInfo.setISD_ISM_ID(detailList.get(0).getISD_ISM_ID());
            detailInfo.setISD_STF_ID(detailList.get(0).getISD_STF_ID());
            detailInfo.setISD_ItemName(binding.tvSignificance.getText().toString());
            detailInfo.setISD_ItemValue(binding.etSignificance.getText().toString());
            detailInfo.setISD_Sort(++sortValue);
            content.add(detailInfo);

            detailInfo = new TaskDetailUpdateInfo();
            detailInfo.setISD_ID(0);
            detailInfo.setISD_ISM_ID(detailList.get(0).getISD_ISM_ID());
            detailInfo.setISD_STF_ID(detailList.get(0).getISD_STF_ID());
            detailInfo.setISD_ItemName(binding.tvInventory.getText().toString());
            detailInfo.setISD_ItemValue(binding.etInventory.getText().toString());
            detailInfo.setISD_Sort(++sortValue);
            content.add(detailInfo);

            detailInfo = new TaskDetailUpdateInfo();
            detailInfo.setISD_ID(0);
            detailInfo.setISD_ISM_ID(detailList.get(0).getISD_ISM_ID());
            detailInfo.setISD_STF_ID(detailList.get(0).getISD_STF_ID());
            detailInfo.setISD_ItemName(binding.tvTechnician.getText().toString());
            detailInfo.setISD_ItemValue(binding.etTechnician.getText().toString());
            detailInfo.setISD_Sort(++sortValue);
            content.add(detailInfo);

            detailInfo = new TaskDetailUpdateInfo();
            detailInfo.setISD_ID(0);
            detailInfo.setISD_ISM_ID(detailList.get(0).getISD_ISM_ID());
            detailInfo.setISD_STF_ID(detailList.get(0).getISD_STF_ID());
            detailInfo.setISD_ItemName(binding.tvIsAnalyze.getText().toString());
            detailInfo.setISD_ItemValue(binding.etIsAnalyze.getText().toString());
            detailInfo.setISD_Sort(++sortValue);
            content.add(detailInfo);

            detailInfo = new TaskDetailUpdateInfo();
            detailInfo.setISD_ID(0);
            detailInfo.setISD_ISM_ID(detailList.get(0).getISD_ISM_ID());
            detailInfo.setISD_STF_ID(detailList.get(0).getISD_STF_ID());
            detailInfo.setISD_ItemName(binding.tvAnalyzers.getText().toString());
            detailInfo.setISD_ItemValue(binding.etAnalyzers.getText().toString());
            detailInfo.setISD_Sort(++sortValue);
            content.add(detailInfo);

            detailInfo = new TaskDetailUpdateInfo();
            detailInfo.setISD_ID(0);
            detailInfo.setISD_ISM_ID(detailList.get(0).getISD_ISM_ID());
            detailInfo.setISD_STF_ID(detailList.get(0).getISD_STF_ID());
            detailInfo.setISD_ItemName(binding.tvIsAccessory.getText().toString());
            detailInfo.setISD_ItemValue(binding.etIsAccessory.getText().toString());
            detailInfo.setISD_Sort(++sortValue);
            content.add(detailInfo);

            detailInfo = new TaskDetailUpdateInfo();
            detailInfo.setISD_ID(0);
            detailInfo.setISD_ISM_ID(detailList.get(0).getISD_ISM_ID());
            detailInfo.setISD_STF_ID(detailList.get(0).getISD_STF_ID());
            detailInfo.setISD_ItemName(binding.tvReason.getText().toString());
            detailInfo.setISD_ItemValue(binding.etReason.getText().toString());
            detailInfo.setISD_Sort(++sortValue);
            content.add(detailInfo);

            detailInfo = new TaskDetailUpdateInfo();
            detailInfo.setISD_ID(0);
            detailInfo.setISD_ISM_ID(detailList.get(0).getISD_ISM_ID());
            detailInfo.setISD_STF_ID(detailList.get(0).getISD_STF_ID());
            detailInfo.setISD_ItemName(binding.tvCost.getText().toString());
            detailInfo.setISD_ItemValue(binding.etCost.getText().toString());
            detailInfo.setISD_Sort(++sortValue);
            content.add(detailInfo);

            detailInfo = new TaskDetailUpdateInfo();
            detailInfo.setISD_ID(0);
            detailInfo.setISD_ISM_ID(detailList.get(0).getISD_ISM_ID());
            detailInfo.setISD_STF_ID(detailList.get(0).getISD_STF_ID());
            detailInfo.setISD_ItemName(binding.tvServiceDateLabel.getText().toString());
            detailInfo.setISD_ItemValue(binding.tvServiceDate.getText().toString());
            detailInfo.setISD_Sort(++sortValue);
            content.add(detailInfo);

            detailInfo = new TaskDetailUpdateInfo();
            detailInfo.setISD_ID(0);
            detailInfo.setISD_ISM_ID(detailList.get(0).getISD_ISM_ID());
            detailInfo.setISD_STF_ID(detailList.get(0).getISD_STF_ID());
            // The method row's name comes from its label view here, unlike buildTaskItems.
            detailInfo.setISD_ItemName(binding.tvServiceMethodLabel.getText().toString());
            int checkId = binding.rgServiceMethod.getCheckedRadioButtonId();
            // Stays null when no radio button is checked; the row is still added with that null
            // value.
            String serviceValue = null;
            switch (checkId) {
                case R.id.rb1:
                    serviceValue = "拜访";
                    break;
                case R.id.rb2:
                    serviceValue = "电话";
                    break;
                case R.id.rb3:
                    serviceValue = "微信";
                    break;
                default:
                    break;
            }
            detailInfo.setISD_ItemValue(serviceValue);
            detailInfo.setISD_Sort(++sortValue);
            content.add(detailInfo);

            if (uploadPhotoPaths != null && uploadPhotoPaths.size() > 0) {
                detailInfo = new TaskDetailUpdateInfo();
                detailInfo.setISD_ID(0);
                detailInfo.setISD_ISM_ID(detailList.get(0).getISD_ISM_ID());
                detailInfo.setISD_STF_ID(detailList.get(0).getISD_STF_ID());
                detailInfo.setISD_ItemName(binding.tvPhotoLabel.getText().toString());
                StringBuilder builder = new StringBuilder();
                for (String path : uploadPhotoPaths) {
                    builder.append(path + ",");
                }
                // Comma-joined like the photo row in buildTaskItems; only reached for a non-empty
                // list.
                detailInfo.setISD_ItemValue(builder.substring(0, builder.length() - 1));
                detailInfo.setISD_Sort(++sortValue);
                content.add(detailInfo);
            }

            if (uploadAttachmentPaths != null && uploadAttachmentPaths.size() > 0) {
                detailInfo = new TaskDetailUpdateInfo();
                detailInfo.setISD_ID(0);
                detailInfo.setISD_ISM_ID(detailList.get(0).getISD_ISM_ID());
                detailInfo.setISD_STF_ID(detailList.get(0).getISD_STF_ID());
                detailInfo.setISD_ItemName(binding.tvAttachmentLabel.getText().toString());
                StringBuilder builder = new StringBuilder();
                for (String path : uploadAttachmentPaths) {
                    builder.append(path + ",");
                }
                detailInfo.setISD_ItemValue(builder.substring(0, builder.length() - 1));
                detailInfo.setISD_Sort(++sortValue);
                content.add(detailInfo);
            }

            if (binding.llLocation.getVisibility() == View.VISIBLE) {
                detailInfo = new TaskDetailUpdateInfo();
                detailInfo.setISD_ID(0);
                detailInfo.setISD_ISM_ID(detailList.get(0).getISD_ISM_ID());
                detailInfo.setISD_STF_ID(detailList.get(0).getISD_STF_ID());
                detailInfo.setISD_ItemName(binding.tvLocationLabel.getText().toString());
                // Same "description$latitude$longitude" format as buildTaskItems.
                detailInfo.setISD_ItemValue(binding.tvLocation.getText().toString() + "$" + latitude + "$" + longitude);
                detailInfo.setISD_Sort(++sortValue);
                content.add(detailInfo);
            }
        } catch (Exception e) {
            ToastUtils.showShort("数据错误！");
            ActivityUtil.getInstance().finishActivity(TaskDetailActivity.class);
            if (getActivity() != null) {
                getActivity().finish();
            }
            e.printStackTrace();
        }
        return content;
    }
}
