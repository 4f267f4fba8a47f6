/*
 * Drives a clinical terminal maintenance form: text fields, a date, three radio choices, a photo
 * grid, an optional report grid, an optional extra text box and a map location, all sent through
 * TaskViewModel. initView wires the views, asks for location permission and, when existingTaskId
 * is positive, asks the view model for the saved detail, which comes back through updateDetailData
 * into showTaskDetails to refill the form. onButtonClick(1) checks the form, sets sysCategory,
 * then either uploads local images or builds the item list, using buildTaskItems for a new task
 * and buildUpdateInfos for an existing one. photoList, reportList, latitude, longitude and
 * sysCategory are shared between the display code, the listeners and the builders, so the builders
 * read whatever state the screen holds at submit time.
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

import com.azhon.basic.base.AddressCallback;
import app.helper.TaskUiUtils;
import app.util.ViewUtils;
import app.adapter.ImageGridAdapter;
import app.databinding.ClinicalTerminalMaintenanceFragmentV2Binding;
import app.task.listener.TaskViewModel;
import app.ui.task.listeners2.ClinicalMaintenanceLocationCallback;
import app.ui.task.listeners2.ClinicalPhotoDeleteListener;
import app.ui.task.listeners2.ClinicalTerminalCheckedListener;
import app.ui.task.listeners2.ClinicalTerminalDataObserver;
import app.ui.task.listeners2.ClinicalTerminalDatePickerClickListener;
import app.ui.task.listeners2.ClinicalTerminalDeleteListener;
import app.ui.task.listeners2.ClinicalTerminalLocationPermissionCallback;
import app.ui.task.listeners2.ClinicalTerminalPermissionCallback2;
import app.ui.task.listeners2.ClinicalTerminalPhotoDeleteListener;
import app.ui.task.listeners2.ClinicalTerminalPhotoDeleteListener2;
import app.ui.task.listeners2.ClinicalTerminalPhotoObserver;
import app.ui.task.listeners2.ClinicalTerminalRadioListener;
import app.ui.task.listeners2.ClinicalImageClickListener2;
import app.ui.task.listeners2.ClinicalTerminalSearchTouchListener;
import app.ui.task.listeners2.ClinicalTerminalSearchTouchListener2;
import app.ui.task.listeners2.ClinicalTerminalTouchListener;
import app.ui.task.listeners2.ClinicalTerminalTouchListener2;
import app.ui.task.listeners2.ClinicalTerminalTouchListener3;
import app.ui.task.listeners2.ClinicalTerminalUploadObserver;
import app.ui.task.listeners2.TerminalImageClickListener;
import app.ui.task.listeners2.TerminalRadioListener;
import com.permissionx.guolindev.request.PermissionBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/**
 * 临床终端维护
 */
public class ClinicalTerminalMaintenanceFragmentV2 extends BaseFragment<TaskViewModel, ClinicalTerminalMaintenanceFragmentV2Binding> implements AddressCallback {

    /**
     * Public no-argument constructor so the framework can recreate the fragment; an instance made
     * this way keeps field defaults, so stsId, existingTaskId and categoryFlag are 0, editable is
     * false and rejectReason is null.
     */
    @Keep
    public ClinicalTerminalMaintenanceFragmentV2() {
    }

    /**
     * stsId is stamped on every TaskItem of a new task, existingTaskId above 0 makes initView load
     * a saved detail, and categoryFlag 1 turns the required-field checks on; showTaskDetails
     * overwrites categoryFlag with the first loaded entry's IDT_SysCateGoryControl.
     */
    public int stsId, existingTaskId, categoryFlag;
    /**
     * Shown above the form only when the fragment is editable and this text is non-empty.
     */
    public String rejectReason;
    /**
     * Passed to both image adapters and decides whether inputs get touch listeners and length
     * filters or are disabled, and whether loaded choices show as radio buttons or plain text.
     */
    public boolean editable;
    /**
     * Filled only by showTaskDetails; buildUpdateInfos reads the ISM and STF ids from its first
     * entry, and showError uses its emptiness to tell a failed detail load from a failed submit.
     */
    public List<TaskDetailUpdateInfo> detailUpdateInfos = new ArrayList<>();
    /**
     * The five free-text inputs, in the order input1, input2, input3, input6, input7; they are
     * cleared of focus before each button action and disabled together in read-only mode, while
     * the date field input4 is handled on its own.
     */
    public List<MyAutoCompleteTextView> inputViews = new ArrayList<>();
    /**
     * Snapshot of photoList taken at submit time; the builders read it, and uploadPhotoPaths holds
     * only its entries that do not start with "http".
     */
    public ArrayList<String> photoPaths = new ArrayList<>();
    public ArrayList<String> uploadPhotoPaths = new ArrayList<>();
    /**
     * Backing list of the photo grid; it grows from the comma-joined value of a loaded detail and
     * from picker results, and each change is followed by notifyDataSetChanged on pictureAdapter.
     */
    public ArrayList<String> photoList = new ArrayList<>();
    /**
     * reportPaths, uploadReportPaths and reportList mirror the three photo lists for the report
     * grid shown in layoutB.
     */
    public ArrayList<String> reportPaths = new ArrayList<>();
    public ArrayList<String> uploadReportPaths = new ArrayList<>();
    public ArrayList<String> reportList = new ArrayList<>();
    /**
     * Both adapters are three-column grids built in initView with the editable flag;
     * pictureAdapter shows photoList and attachmentAdapter shows reportList.
     */
    public ImageGridAdapter pictureAdapter;
    public ImageGridAdapter attachmentAdapter;
    /**
     * After the three TaskUiUtils.addViewText calls on label1 to label3, the two extra-text names
     * "拓新名单" and "洽谈内容" are appended, in that order.
     */
    public List<String> typeOptions = new ArrayList<>();
    /**
     * Taken from the MapView in initView; its location layer is switched off again in onDestroy.
     */
    public BaiduMap baiduMap;
    /**
     * Set from a saved detail, from a valid location fix or from a picked place, and written into
     * the location item as "title$latitude$longitude".
     */
    public double latitude, longitude;
    /**
     * Created lazily by startLocation; null means no service is running, and LocationReceiver sets
     * it back to null to force a fresh start.
     */
    public LocationService locationService;
    public LocationReceiver locationListener;
    /**
     * Worked out at submit as 1 or 2 and copied onto every item both builders produce, so it must
     * be set before either builder runs.
     */
    public int sysCategory;
    /**
     * Set in initView when existingTaskId is positive; it picks the update path over the new-task
     * path on submit and feeds the check in showError.
     */
    public boolean hasExistingTask;

    /**
     * Only stores the arguments; no view work happens here because the binding is not ready until
     * initView runs.
     */
    public ClinicalTerminalMaintenanceFragmentV2(int stsId, int existingTaskId, boolean editable, String rejectReason, int categoryFlag) {
        this.stsId = stsId;
        this.existingTaskId = existingTaskId;
        this.editable = editable;
        this.rejectReason = rejectReason;
        this.categoryFlag = categoryFlag;
    }

    /**
     * Returns the layout resource this fragment's data binding is built from.
     */
    @Override
    public int onCreate() {
        return R.layout.fragment_clinical_termina_maintenance_v2;
    }

    /**
     * ViewModelProvider with this fragment as owner scopes the TaskViewModel to this fragment, so
     * it outlives configuration changes but is not shared with other fragments.
     */
    @Override
    public TaskViewModel initViewModel() {
        return new ViewModelProvider(this).get(TaskViewModel.class);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {
        // Exposes this fragment to the layout's binding variable before any other wiring.
        dataBinding.setFragment(this);
        // The order of inputViews only matters for the bulk focus clearing and disabling; input4
        // is left out because it is a date field filled through its click listener.
        inputViews.add(dataBinding.input1);
        inputViews.add(dataBinding.input2);
        inputViews.add(dataBinding.input3);
        inputViews.add(dataBinding.input6);
        inputViews.add(dataBinding.input7);

        // typeOptions gets the label texts first, so its last two entries are always the two fixed
        // extra-text names.
        TaskUiUtils.addViewText(dataBinding.label1, typeOptions);
        TaskUiUtils.addViewText(dataBinding.label2, typeOptions);
        TaskUiUtils.addViewText(dataBinding.label3, typeOptions);
        typeOptions.add("拓新名单");
        typeOptions.add("洽谈内容");

        // Three columns per row; nested scrolling is disabled so the grid does not scroll on its
        // own.
        dataBinding.recyclerView1.setLayoutManager(new GridLayoutManager(getContext(), 3));
        dataBinding.recyclerView1.setNestedScrollingEnabled(false);
        // The adapter is built over photoList; later additions to photoList are followed by
        // notifyDataSetChanged on this adapter so the grid redraws.
        pictureAdapter = new ImageGridAdapter(photoList, editable);
        dataBinding.recyclerView1.setAdapter(pictureAdapter);
        // Tap, delete and long-press handlers each receive this fragment so they can reach its
        // lists and adapters.
        pictureAdapter.clickListener = new ClinicalImageClickListener2(this);
        pictureAdapter.deleteListener = new ClinicalPhotoDeleteListener(this);
        pictureAdapter.longClickListener = new ClinicalTerminalPhotoDeleteListener2(this);

        dataBinding.recyclerView2.setLayoutManager(new GridLayoutManager(getContext(), 3));
        dataBinding.recyclerView2.setNestedScrollingEnabled(false);
        attachmentAdapter = new ImageGridAdapter(reportList, editable);
        dataBinding.recyclerView2.setAdapter(attachmentAdapter);
        // The report grid gets its own listener set, separate from the photo grid's.
        attachmentAdapter.clickListener = new TerminalImageClickListener(this);
        attachmentAdapter.deleteListener = new ClinicalTerminalDeleteListener(this);
        attachmentAdapter.longClickListener = new ClinicalTerminalPhotoDeleteListener(this);

        // The map opens with the location layer on, the normal map type and zoom level 17.
        baiduMap = dataBinding.mapView.getMap();
        baiduMap.setMyLocationEnabled(true);// 开启定位图层
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);//设置地图图层
        baiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(17.0f));
        //选择维护日期
        dataBinding.input4.setOnClickListener(new ClinicalTerminalDatePickerClickListener(this));
        //拜访方式、拜访目的、维护事项
        dataBinding.radioGroup1.setOnCheckedChangeListener(new TerminalRadioListener(this));
        // Each radio group gets its own change listener, wired whether or not the form is
        // editable.
        dataBinding.radioGroup2.setOnCheckedChangeListener(new ClinicalTerminalRadioListener(this));
        dataBinding.radioGroup3.setOnCheckedChangeListener(new ClinicalTerminalCheckedListener(this));
        // Editable mode adds touch listeners and length filters to the text inputs; read-only mode
        // hides the action view and disables the inputs and the date field instead.
        if (editable) {
            dataBinding.input1.setOnTouchListener(new ClinicalTerminalTouchListener(this));
            dataBinding.input2.setOnTouchListener(new ClinicalTerminalSearchTouchListener2(this));
            dataBinding.input3.setOnTouchListener(new ClinicalTerminalTouchListener3(this));
            dataBinding.input6.setOnTouchListener(new ClinicalTerminalSearchTouchListener(this));
            dataBinding.input7.setOnTouchListener(new ClinicalTerminalTouchListener2(this));
            // LengthFilter cuts off input past the limit: 200 characters for input1, input2 and
            // input6, 500 for input7, and none is set on input3.
            dataBinding.input1.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            dataBinding.input2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            dataBinding.input6.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            dataBinding.input7.setFilters(new InputFilter[]{new InputFilter.LengthFilter(500)});
            //展示驳回内容
            if (!TextUtils.isEmpty(rejectReason)) {
                // The rejection box is only made visible here, and only when a non-empty reason
                // was passed in.
                dataBinding.layoutD.setVisibility(View.VISIBLE);
                StringBuilder sb = TaskUiUtils.newBuilderWith("驳回内容：");
                TaskUiUtils.appendAndSetText(sb, rejectReason, dataBinding.rejectText);
            }
        } else {
            // actionView is hidden so a read-only form shows no submit control from the included
            // layout.
            dataBinding.includeLayout.actionView.setVisibility(View.GONE);
            ViewUtils.disableViews(inputViews);
            dataBinding.input4.setEnabled(false);
        }

        // A loading layout covers the content until showTaskDetails shows either the data or the
        // error view.
        if (existingTaskId > 0) {
            hasExistingTask = true;
            //获取任务详情
            showLoadingLayout(dataBinding.contentView, null);
            // The result is delivered later through updateDetailData, whose observer is registered
            // in initObservableData.
            viewModel.loadTaskDetailUpdate(existingTaskId);
        }

        // Fine and coarse location are requested together; the permission set is built as a
        // HashSet, so duplicates collapse before the request.
        String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        HashSet<String> permissionSet = new HashSet<>(new ArrayList<>(Arrays.asList(perms)));
        //后台定位权限
        HashSet<String> permissionsWontRequest = new HashSet<>();
        boolean requireBackgroundLocation;
        if (permissionSet.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
            int sdkInt = Build.VERSION.SDK_INT;
            int targetSdkVersion = (getContext() != null ? getContext().getApplicationInfo()
                    : ((Activity) null).getApplicationInfo()).targetSdkVersion;
            if (sdkInt >= 30 && targetSdkVersion >= 30) {
                permissionSet.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                requireBackgroundLocation = true;
            } else {
                if (sdkInt < 29) {
                    permissionSet.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                    permissionsWontRequest.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                }
                requireBackgroundLocation = false;
            }
        } else {
            requireBackgroundLocation = false;
        }
        // The result goes to ClinicalTerminalLocationPermissionCallback, which receives this
        // fragment; a saved detail with no stored location triggers a second request from
        // showTaskDetails.
        com.permissionx.guolindev.PermissionX.init(this).permissions(new ArrayList<String>(permissionSet)).request(new ClinicalTerminalLocationPermissionCallback(this));
    }

    @Override
    public void initObservableData() {
        // All four observers use this fragment as lifecycle owner, so they stop receiving values
        // once it is destroyed; updateDetailData hands each list to showTaskDetails.
        viewModel.uploadPathsData.observe(this, new ClinicalTerminalPhotoObserver(this));
        viewModel.pendingUploadData.observe(this, new ClinicalTerminalDataObserver(this));
        viewModel.successData.observe(this, new ClinicalTerminalUploadObserver(this));
        //获取更新的任务详情
        viewModel.updateDetailData.observe(this, list -> showTaskDetails(list));
    }

    /**
     * Id 0 requests location permission again and id 1 checks and submits the form; any other id
     * does nothing.
     */
    public void onButtonClick(int id) {
        switch (id) {
            case 0:
                //请求定位权限
                ViewUtils.clearFocus(inputViews);
                // Same permission set as in initView, but the result goes to
                // ClinicalMaintenanceLocationCallback instead.
                String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
                HashSet<String> permissionSet = new HashSet<>(new ArrayList<>(Arrays.asList(perms)));
                //后台定位权限
                HashSet<String> permissionsWontRequest = new HashSet<>();
                boolean requireBackgroundLocation;
                if (permissionSet.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    int targetSdkVersion = (getContext() != null ? getContext().getApplicationInfo()
                            : ((Activity) null).getApplicationInfo()).targetSdkVersion;
                    if (sdkInt >= 30 && targetSdkVersion >= 30) {
                        permissionSet.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                        requireBackgroundLocation = true;
                    } else {
                        if (sdkInt < 29) {
                            permissionSet.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                            permissionsWontRequest.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                        }
                        requireBackgroundLocation = false;
                    }
                } else {
                    requireBackgroundLocation = false;
                }
                com.permissionx.guolindev.PermissionX.init(this).permissions(new ArrayList<String>(permissionSet)).request(new ClinicalMaintenanceLocationCallback(this));
                break;
            case 1:
                // Focus is cleared first, before the double-click and network guards can return
                // early.
                ViewUtils.clearFocus(inputViews);

                // A second tap inside the debounce window leaves the method before any check,
                // toast or upload.
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                // With no network a toast is shown and nothing is uploaded.
                if (!NetCheckUtil.checkNet(getContext())) {
                    ToastUtils.showShort("当前网络不可用");
                    return;
                }
                // All six texts are read once up front; the three radio choices are read later by
                // the builders.
                String input1 = dataBinding.input1.getText().toString();
                String input2 = dataBinding.input2.getText().toString();
                String input3 = dataBinding.input3.getText().toString();
                String input4 = dataBinding.input4.getText().toString();
                String input6 = dataBinding.input6.getText().toString();
                String input7 = dataBinding.input7.getText().toString();
                // With categoryFlag 1 the checks run in this order and stop at the first failure,
                // so if input1 and input2 are both empty only the first toast appears; with any
                // other flag these checks are skipped.
                if (categoryFlag == 1 && TextUtils.isEmpty(input1)) {
                    ToastUtils.showShort("请填写临床终端名称");
                    return;
                }
                if (categoryFlag == 1 && TextUtils.isEmpty(input2)) {
                    ToastUtils.showShort("请填写相关产品");
                    return;
                }
                if (categoryFlag == 1 && TextUtils.isEmpty(input3)) {
                    ToastUtils.showShort("请填写产品规格");
                    return;
                }
                if (categoryFlag == 1 && TextUtils.isEmpty(input4)) {
                    ToastUtils.showShort("请选择维护日期");
                    return;
                }
                //图片校验
                photoPaths.clear();
                // Clearing before copying keeps repeated submits from piling up old entries in
                // photoPaths.
                photoPaths.addAll(photoList);
                // The toast text is "请上传" followed by the current photoLabel text, which
                // showTaskDetails may have changed.
                if (categoryFlag == 1 && photoPaths.isEmpty()) {
                    StringBuilder sb = TaskUiUtils.newBuilderWith("请上传");
                    ToastUtils.showShort(sb.append(dataBinding.photoLabel.getText()).toString());
                    return;
                }
                // reportPaths is refreshed from reportList only while layoutB is visible, and the
                // report check only applies then.
                if (dataBinding.layoutB.getVisibility() == View.VISIBLE) {
                    reportPaths.clear();
                    reportPaths.addAll(reportList);
                    if (categoryFlag == 1 && reportPaths.isEmpty()) {
                        StringBuilder sb = TaskUiUtils.newBuilderWith("请上传");
                        ToastUtils.showShort(sb.append(dataBinding.reportLabel.getText()).toString());
                        return;
                    }
                }
                // Each extra text box is only required when visible; showTaskDetails shows at most
                // one of input6 and input7.
                if (categoryFlag == 1 && dataBinding.input6.getVisibility() == View.VISIBLE && TextUtils.isEmpty(input6)) {
                    ToastUtils.showShort("请填写" + dataBinding.label8.getText());
                    return;
                }
                if (categoryFlag == 1 && dataBinding.input7.getVisibility() == View.VISIBLE && TextUtils.isEmpty(input7)) {
                    ToastUtils.showShort("请填写" + dataBinding.label8.getText());
                    return;
                }
                // The location is required only while layoutA is visible and titleTv has no text.
                if (categoryFlag == 1 && dataBinding.layoutA.getVisibility() == View.VISIBLE && TaskUiUtils.isViewTextEmpty(dataBinding.titleTv)) {
                    ToastUtils.showShort("请添加位置定位");
                    return;
                }

                // Entries starting with "http" are treated as already on the server; with
                // photoList holding one such entry and one local file path, uploadPhotoPaths gets
                // only the local path.
                uploadPhotoPaths.clear();
                if (photoPaths.size() > 0) {
                    for (String path : photoPaths) {
                        if (!path.startsWith("http")) {
                            uploadPhotoPaths.add(path);
                        }
                    }
                }
                uploadReportPaths.clear();
                if (reportPaths.size() > 0) {
                    for (String path : reportPaths) {
                        if (!path.startsWith("http")) {
                            uploadReportPaths.add(path);
                        }
                    }
                }
                //categoryFlag为1或表单已填写完整时为1，否则为2
                boolean filled = categoryFlag == 1 || (!TextUtils.isEmpty(input1) && !TextUtils.isEmpty(input2) && !TextUtils.isEmpty(input3) && !TextUtils.isEmpty(input4) && (dataBinding.input6.getVisibility() != View.VISIBLE || !TextUtils.isEmpty(input6)) && (dataBinding.input7.getVisibility() != View.VISIBLE || !TextUtils.isEmpty(input7)) && !photoPaths.isEmpty() && (dataBinding.layoutB.getVisibility() != View.VISIBLE || !reportPaths.isEmpty()));
                // With categoryFlag 1, sysCategory is always 1; with categoryFlag 2 and every
                // visible field and grid filled, it is also 1, but one missing photo makes it 2.
                sysCategory = filled ? 1 : 2;

                //上传信息
                showDialog("任务上传中...");
                // Photos go first, and reports are uploaded only when no photos are sent in this
                // call; when any images are sent, the form itself is not submitted here, and the
                // upload result returns through the observers registered in initObservableData.
                if (hasExistingTask) {
                    if (uploadPhotoPaths.size() > 0) {
                        viewModel.uploadPhotos(uploadPhotoPaths);
                    } else if (uploadReportPaths.size() > 0) {
                        viewModel.uploadSignatures(uploadReportPaths);
                    } else {
                        // Nothing local is left to upload, so the update infos are built at once
                        // from the full path lists, remote entries included.
                        viewModel.uploadPendingTasks(buildUpdateInfos(photoPaths, reportPaths), true);
                    }
                } else {
                    // A new task has no remote entries, so every photo or report path is uploaded.
                    if (photoPaths.size() > 0) {
                        viewModel.uploadPhotos(photoPaths);
                    } else if (reportPaths.size() > 0) {
                        viewModel.uploadSignatures(reportPaths);
                    } else {
                        viewModel.uploadTasks(buildTaskItems(stsId, photoPaths, reportPaths), true);
                    }
                }
                break;
        }
    }

    /**
     * 展示待办任务详情
     *
     * @param list 任务更新详情
     */
    private void showTaskDetails(List<TaskDetailUpdateInfo> list) {
        // An empty list leaves detailUpdateInfos empty, so showError keeps showing the error view
        // instead of a toast.
        if (list.isEmpty()) {
            showErrorView(dataBinding.contentView, null);
            return;
        }
        // Entries are appended rather than replaced, so a second delivery adds to the list while
        // index 0 stays the first entry received.
        detailUpdateInfos.addAll(list);
        // The saved task's own flag replaces the constructor value, so the required-field checks
        // follow the loaded data.
        categoryFlag = detailUpdateInfos.get(0).getIDT_SysCateGoryControl();

        try {
            //填写信息
            dataBinding.input1.setText(ViewUtils.findValue(list, dataBinding.label1.getText().toString()));
            dataBinding.input2.setText(ViewUtils.findValue(list, dataBinding.label2.getText().toString()));
            dataBinding.input3.setText(ViewUtils.findValue(list, dataBinding.label3.getText().toString()));
            dataBinding.input4.setText(ViewUtils.findValue(list, dataBinding.label4.getText().toString()));
            //是拓新时显示拓新名单输入框
            if (ViewUtils.findValue(list, "维护事项").contains("拓新")) {
                dataBinding.layoutC.setVisibility(View.VISIBLE);
                dataBinding.label8.setText("拓新名单");
                dataBinding.input6.setText(ViewUtils.findValue(list, "拓新名单"));
                dataBinding.input6.setVisibility(View.VISIBLE);
                dataBinding.input7.setVisibility(View.GONE);
            }
            if (ViewUtils.findValue(list, "维护事项").contains("洽谈")) {
                dataBinding.layoutC.setVisibility(View.VISIBLE);
                dataBinding.label8.setText("洽谈内容");
                dataBinding.input7.setText(ViewUtils.findValue(list, "洽谈内容"));
                dataBinding.input6.setVisibility(View.GONE);
                dataBinding.input7.setVisibility(View.VISIBLE);
            }
            //拜访方式
            if (editable) {
                // A known value checks the matching radio button and blanks radioButton1's text;
                // any other non-empty value hides the group and shows the raw value in typeText1;
                // an empty value changes nothing.
                String s1 = ViewUtils.findValue(list, dataBinding.label5.getText().toString());
                if (!TextUtils.isEmpty(s1)) {
                    switch (s1) {
                        case "拜访":
                            dataBinding.radioButton1.setText("拜访");
                            dataBinding.radioButton1.setChecked(true);
                            dataBinding.typeText1.setVisibility(View.GONE);
                            dataBinding.radioGroup1.setVisibility(View.VISIBLE);
                            break;
                        case "电话":
                            dataBinding.radioButton1.setText("");
                            dataBinding.radioButton3.setText("电话");
                            dataBinding.radioButton1.setChecked(false);
                            dataBinding.radioButton3.setChecked(true);
                            dataBinding.typeText1.setVisibility(View.GONE);
                            dataBinding.radioGroup1.setVisibility(View.VISIBLE);
                            break;
                        case "微信":
                            dataBinding.radioButton1.setText("");
                            dataBinding.radioButton4.setText("微信");
                            dataBinding.radioButton1.setChecked(false);
                            dataBinding.radioButton4.setChecked(true);
                            dataBinding.typeText1.setVisibility(View.GONE);
                            dataBinding.radioGroup1.setVisibility(View.VISIBLE);
                            break;
                        default:
                            dataBinding.typeText1.setVisibility(View.VISIBLE);
                            dataBinding.radioGroup1.setVisibility(View.GONE);
                            dataBinding.typeText1.setText(ViewUtils.findValue(list, dataBinding.label5.getText().toString()));
                            break;
                    }
                }
                //拜访目的
                String s2 = ViewUtils.findValue(list, dataBinding.label6.getText().toString());
                if (!TextUtils.isEmpty(s2)) {
                    switch (s2) {
                        case "调研":
                            dataBinding.radioButton5.setText("调研");
                            dataBinding.typeText2.setVisibility(View.GONE);
                            dataBinding.radioGroup2.setVisibility(View.VISIBLE);
                            break;
                        case "拓新":
                            dataBinding.radioButton5.setText("");
                            dataBinding.radioButton6.setText("拓新");
                            dataBinding.radioButton5.setChecked(false);
                            dataBinding.radioButton6.setChecked(true);
                            dataBinding.typeText2.setVisibility(View.GONE);
                            dataBinding.radioGroup2.setVisibility(View.VISIBLE);
                            break;
                        case "洽谈":
                            dataBinding.radioButton5.setText("");
                            dataBinding.radioButton7.setText("洽谈");
                            dataBinding.radioButton5.setChecked(false);
                            dataBinding.radioButton7.setChecked(true);
                            dataBinding.typeText2.setVisibility(View.GONE);
                            dataBinding.radioGroup2.setVisibility(View.VISIBLE);
                            break;
                        default:
                            dataBinding.typeText2.setVisibility(View.VISIBLE);
                            dataBinding.radioGroup2.setVisibility(View.GONE);
                            dataBinding.typeText2.setText(ViewUtils.findValue(list, dataBinding.label6.getText().toString()));
                            break;
                    }
                }
                //维护事项
                String s3 = ViewUtils.findValue(list, dataBinding.label7.getText().toString());
                if (!TextUtils.isEmpty(s3)) {
                    switch (s3) {
                        case "临床学术":
                            dataBinding.radioButton8.setText("临床学术");
                            dataBinding.radioButton8.setChecked(true);
                            dataBinding.typeText3.setVisibility(View.GONE);
                            dataBinding.radioGroup3.setVisibility(View.VISIBLE);
                            break;
                        case "市场调研":
                            dataBinding.radioButton8.setText("");
                            dataBinding.radioButton2.setText("市场调研");
                            dataBinding.radioButton8.setChecked(false);
                            dataBinding.radioButton2.setChecked(true);
                            dataBinding.typeText3.setVisibility(View.GONE);
                            dataBinding.radioGroup3.setVisibility(View.VISIBLE);
                            break;
                        case "用药反馈":
                            dataBinding.radioButton8.setText("");
                            dataBinding.radioButton9.setText("用药反馈");
                            dataBinding.radioButton8.setChecked(false);
                            dataBinding.radioButton9.setChecked(true);
                            dataBinding.typeText3.setVisibility(View.GONE);
                            dataBinding.radioGroup3.setVisibility(View.VISIBLE);
                            break;
                        default:
                            dataBinding.typeText3.setVisibility(View.VISIBLE);
                            dataBinding.radioGroup3.setVisibility(View.GONE);
                            dataBinding.typeText3.setText(ViewUtils.findValue(list, dataBinding.label7.getText().toString()));
                            break;
                    }
                }
            } else {
                // Read-only mode always shows the three saved values as plain text, whatever they
                // are.
                dataBinding.typeText1.setVisibility(View.VISIBLE);
                dataBinding.typeText2.setVisibility(View.VISIBLE);
                dataBinding.typeText3.setVisibility(View.VISIBLE);
                dataBinding.radioGroup1.setVisibility(View.GONE);
                dataBinding.radioGroup2.setVisibility(View.GONE);
                dataBinding.radioGroup3.setVisibility(View.GONE);
                dataBinding.typeText1.setText(ViewUtils.findValue(list, dataBinding.label5.getText().toString()));
                dataBinding.typeText2.setText(ViewUtils.findValue(list, dataBinding.label6.getText().toString()));
                dataBinding.typeText3.setText(ViewUtils.findValue(list, dataBinding.label7.getText().toString()));
            }

            //图片标题
            for (int i = 0; i < list.size(); i++) {
                // The first entry whose name contains "现场照片" or "记录截图" names the photo grid; later
                // matches are ignored.
                if (list.get(i).getISD_ItemName().contains("现场照片") || list.get(i).getISD_ItemName().contains("记录截图")) {
                    dataBinding.photoLabel.setText(list.get(i).getISD_ItemName());
                    break;
                }
            }
            //检验上传报告是否展示
            for (int i = 0; i < list.size(); i++) {
                // Each non-matching entry before the first match hides layoutB, the match shows it
                // and stops the loop, so with no match layoutB ends up hidden.
                if (list.get(i).getISD_ItemName().contains("调研报告") || list.get(i).getISD_ItemName().contains("单照片")) {
                    dataBinding.reportLabel.setText(list.get(i).getISD_ItemName());
                    dataBinding.layoutB.setVisibility(View.VISIBLE);
                    break;
                } else {
                    dataBinding.layoutB.setVisibility(View.GONE);
                }
            }
            // The photo value is looked up under the label set just above and stored comma-joined,
            // so "a,b" adds two grid items.
            String s5 = ViewUtils.findValue(list, dataBinding.photoLabel.getText().toString());
            if (!TextUtils.isEmpty(s5)) {
                photoList.addAll(Arrays.asList(s5.split(",")));
                pictureAdapter.notifyDataSetChanged();
            }
            // Same lookup for the report value, under the report label as it stands after the loop
            // above.
            String s8 = ViewUtils.findValue(list, dataBinding.reportLabel.getText().toString());
            if (!TextUtils.isEmpty(s8)) {
                reportList.addAll(Arrays.asList(s8.split(",")));
                attachmentAdapter.notifyDataSetChanged();
            }
            //展示位置信息
            String s6 = ViewUtils.findValue(list, dataBinding.locationLabel.getText().toString());
            // The stored value has the form "title$latitude$longitude": "X$30.5$114.3" gives title
            // X, latitude 30.5 and longitude 114.3. The "$" is escaped because split takes a
            // regex, and a value with fewer parts throws into the catch below.
            if (!TextUtils.isEmpty(s6)) {
                latitude = Double.parseDouble(s6.split("\\$")[1]);
                longitude = Double.parseDouble(s6.split("\\$")[2]);
                dataBinding.titleTv.setText(s6.split("\\$")[0]);
                ViewUtils.moveMapTo(baiduMap, latitude, longitude);
            } else {
                // With no saved location, an editable form asks for permission through
                // ClinicalTerminalPermissionCallback2, while a read-only form hides layoutA, which
                // also removes the location from validation and from both builders.
                if (editable) {
                    com.permissionx.guolindev.PermissionX.init(this)
                            .permissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                            .request(new ClinicalTerminalPermissionCallback2(this));
                } else {
                    dataBinding.layoutA.setVisibility(View.GONE);
                }
            }
            // The data layout is shown only after every step above has succeeded.
            showDataLayout(dataBinding.contentView);
        } catch (Exception e) {
            // A parse failure or any other exception replaces the content with the error view.
            showErrorView(dataBinding.contentView, null);
            e.printStackTrace();
        }
    }

    @Override
    public void showError(Object errorMsg) {
        // After the detail has loaded, a failed submit only shows a toast.
        if (hasExistingTask && detailUpdateInfos.isEmpty()) {
            // An existing task whose detail never arrived keeps showing the error view in place of
            // the form.
            showErrorView(dataBinding.contentView, errorMsg);
        } else {
            ToastUtils.showErrorShort(errorMsg);
        }
    }

    @Override
    public void onAddressSelected(String time) {
        // A null or empty value is ignored and input4 keeps its text.
        if (TextUtils.isEmpty(time)) {
            return;
        }
        // Only the part before the first space is kept, so a value holding a date and a time
        // leaves just the date in input4.
        String str = time.split(" ")[0];
        dataBinding.input4.setText(str);
    }

    /**
     * Builds the rows of a new task: sort 1 to 7 from the inputs and radio groups, 8 for photos,
     * then the report row, the extra text and the location, each only if its view is visible. With
     * layoutB, input6 and layoutA all visible they get 9, 10 and 11; with layoutB hidden and
     * input7 visible, the extra text gets 9 and the location 10.
     */
    public final List<TaskItem> buildTaskItems(int sts, List<String> photoPaths, List<String> reportPath) {
        ArrayList<TaskItem> list = new ArrayList<>();
        TaskItem item1 = new TaskItem();
        item1.setSTF_STS_ID(sts);
        TaskUiUtils.setTaskNameFromView(dataBinding.label1, item1);
        TaskUiUtils.setTaskValueFromInput(dataBinding.input1, item1, 1);

        // item1 is passed to TaskUiUtils.addTaskAndCreate and the returned item becomes item2; the
        // same chaining carries on to item7, which is passed to addTaskWithCategory.
        TaskItem item2 = TaskUiUtils.addTaskAndCreate(sysCategory, item1, list, item1);
        item2.setSTF_STS_ID(sts);
        TaskUiUtils.setTaskNameFromView(dataBinding.label2, item2);
        TaskUiUtils.setTaskValueFromInput(dataBinding.input2, item2, 2);

        TaskItem item3 = TaskUiUtils.addTaskAndCreate(sysCategory, item2, list, item2);
        item3.setSTF_STS_ID(sts);
        TaskUiUtils.setTaskNameFromView(dataBinding.label3, item3);
        TaskUiUtils.setTaskValueFromInput(dataBinding.input3, item3, 3);

        TaskItem item4 = TaskUiUtils.addTaskAndCreate(sysCategory, item3, list, item3);
        item4.setSTF_STS_ID(sts);
        TaskUiUtils.setTaskNameFromView(dataBinding.label4, item4);
        TaskUiUtils.setTaskValueAndSort(dataBinding.input4, item4, 4);
        //拜访方式
        TaskItem item5 = TaskUiUtils.addTaskAndCreate(sysCategory, item4, list, item4);
        item5.setSTF_STS_ID(sts);
        TaskUiUtils.setTaskNameFromView(dataBinding.label5, item5);
        String value5;
        // The checked radio id maps to a fixed string; when none of the listed ids is checked the
        // value is null.
        switch (dataBinding.radioGroup1.getCheckedRadioButtonId()) {
            case R.id.rb1:
                value5 = "拜访";
                break;
            case R.id.rb2:
                value5 = "电话";
                break;
            case R.id.rb3:
                value5 = "微信";
                break;
            default:
                value5 = null;
                break;
        }
        TaskUiUtils.setTaskValueWithSort(item5, value5, 5);
        //拜访目的
        TaskItem item6 = TaskUiUtils.addTaskAndCreate(sysCategory, item5, list, item5);
        item6.setSTF_STS_ID(sts);
        TaskUiUtils.setTaskNameFromView(dataBinding.label6, item6);
        String value6;
        switch (dataBinding.radioGroup2.getCheckedRadioButtonId()) {
            case R.id.rb5:
                value6 = "调研";
                break;
            case R.id.rb6:
                value6 = "拓新";
                break;
            case R.id.rb7:
                value6 = "洽谈";
                break;
            default:
                value6 = null;
                break;
        }
        TaskUiUtils.setTaskValueWithSort(item6, value6, 6);
        //维护事项
        TaskItem item7 = TaskUiUtils.addTaskAndCreate(sysCategory, item6, list, item6);
        item7.setSTF_STS_ID(sts);
        TaskUiUtils.setTaskNameFromView(dataBinding.label7, item7);
        String value7;
        switch (dataBinding.radioGroup3.getCheckedRadioButtonId()) {
            case R.id.rb8:
                value7 = "临床学术";
                break;
            case R.id.rb9:
                value7 = "用药反馈";
                break;
            case R.id.rb10:
                value7 = "市场调研";
                break;
            default:
                value7 = null;
                break;
        }
        TaskUiUtils.setTaskValueWithSort(item7, value7, 7);
        TaskUiUtils.addTaskWithCategory(sysCategory, item7, list, item7);
        //处理图片
        if (photoPaths != null && photoPaths.size() > 0) {
            TaskItem item8 = new TaskItem();
            item8.setSTF_STS_ID(sts);
            StringBuilder sb = TaskUiUtils.setTaskNameNewBuilder(dataBinding.photoLabel, item8);
            for (String path : photoPaths) {
                TaskUiUtils.appendConcat(path, ",", sb);
            }
            TaskUiUtils.setTaskValueSubstring(sb, 1, 0, item8, 8);
            //组装对象
            TaskUiUtils.addTaskWithCategory(sysCategory, item8, list, item8);
        } else {
            //无图片时传空值
            TaskItem item8 = new TaskItem();
            // With no photos the row is still sent, with an empty value and sort 8, so the photo
            // row always appears.
            item8.setSTF_STS_ID(sts);
            TaskUiUtils.setTaskNameValueSort(dataBinding.photoLabel, item8, "", 8);
            TaskUiUtils.addTaskWithCategory(sysCategory, item8, list, item8);
        }
        //上传报告
        int number = 9;
        if (dataBinding.layoutB.getVisibility() == View.VISIBLE) {
            if (reportPath != null && reportPath.size() > 0) {
                TaskItem taskItem = new TaskItem();
                taskItem.setSTF_STS_ID(sts);
                StringBuilder sb = TaskUiUtils.setTaskNameNewBuilder(dataBinding.reportLabel, taskItem);
                for (String path : reportPath) {
                    TaskUiUtils.appendConcat(path, ",", sb);
                }
                TaskUiUtils.setTaskValueSubstring(sb, 1, 0, taskItem, number);
                //组装对象
                TaskUiUtils.addTaskWithCategory(sysCategory, taskItem, list, taskItem);
            } else {
                TaskItem taskItem = new TaskItem();
                taskItem.setSTF_STS_ID(sts);
                TaskUiUtils.setTaskNameValueSort(dataBinding.reportLabel, taskItem, "", number);
                TaskUiUtils.addTaskWithCategory(sysCategory, taskItem, list, taskItem);
            }
            number = 10;
        }
        //获取输入拓新/洽谈框数据
        if (dataBinding.input6.getVisibility() == View.VISIBLE) {
            TaskItem item9 = new TaskItem();
            item9.setSTF_STS_ID(sts);
            TaskUiUtils.setTaskNameFromView(dataBinding.label8, item9);
            item9.setSTF_ISD_ItemValue(dataBinding.input6.getText().toString());
            item9.setSTF_Sort(number++);
            TaskUiUtils.addTaskWithCategory(sysCategory, item9, list, item9);
        } else if (dataBinding.input7.getVisibility() == View.VISIBLE) {
            TaskItem item9 = new TaskItem();
            item9.setSTF_STS_ID(sts);
            TaskUiUtils.setTaskNameFromView(dataBinding.label8, item9);
            item9.setSTF_ISD_ItemValue(dataBinding.input7.getText().toString());
            item9.setSTF_Sort(number++);
            TaskUiUtils.addTaskWithCategory(sysCategory, item9, list, item9);
        }
        //添加位置信息
        if (dataBinding.layoutA.getVisibility() == View.VISIBLE) {
            TaskItem item8 = new TaskItem();
            item8.setSTF_STS_ID(sts);
            StringBuilder builder = TaskUiUtils.setTaskNameNewBuilder(dataBinding.locationLabel, item8);
            TaskUiUtils.appendViewTextAndSuffix(dataBinding.titleTv, builder, "$");
            TaskUiUtils.appendDoubleToTaskValue(builder.append(latitude).append("$"), longitude, item8, number);
            TaskUiUtils.addTaskWithCategory(sysCategory, item8, list, item8);
        }
        return list;
    }

    /**
     * Builds the rows for an existing task in the same order and sort numbers as buildTaskItems;
     * each row has ISD_ID 0 and takes its ISM and STF ids from the first loaded entry. When no
     * detail was loaded, get(0) throws, a toast is shown, both activities are finished and the
     * list returned is empty.
     */
    public final List<TaskDetailUpdateInfo> buildUpdateInfos(List<String> photoPaths, List<String> reportPath) {
        ArrayList<TaskDetailUpdateInfo> list = new ArrayList<>();
        try {
            TaskDetailUpdateInfo info1 = new TaskDetailUpdateInfo();
            info1.setISD_ID(0);
            info1.setISD_ISM_ID(detailUpdateInfos.get(0).getISD_ISM_ID());
            info1.setISD_STF_ID(detailUpdateInfos.get(0).getISD_STF_ID());
            info1.setISD_ItemName(dataBinding.label1.getText().toString());
            info1.setISD_ItemValue(dataBinding.input1.getText().toString());
            info1.setISD_Sort(1);
            info1.setIDT_SysCateGoryControl(sysCategory);
            list.add(info1);

            TaskDetailUpdateInfo info2 = new TaskDetailUpdateInfo();
            info2.setISD_ID(0);
            info2.setISD_ISM_ID(detailUpdateInfos.get(0).getISD_ISM_ID());
            info2.setISD_STF_ID(detailUpdateInfos.get(0).getISD_STF_ID());
            info2.setISD_ItemName(dataBinding.label2.getText().toString());
            info2.setISD_ItemValue(dataBinding.input2.getText().toString());
            info2.setISD_Sort(2);
            info2.setIDT_SysCateGoryControl(sysCategory);
            list.add(info2);

            TaskDetailUpdateInfo info3 = new TaskDetailUpdateInfo();
            info3.setISD_ID(0);
            info3.setISD_ISM_ID(detailUpdateInfos.get(0).getISD_ISM_ID());
            info3.setISD_STF_ID(detailUpdateInfos.get(0).getISD_STF_ID());
            info3.setISD_ItemName(dataBinding.label3.getText().toString());
            info3.setISD_ItemValue(dataBinding.input3.getText().toString());
            info3.setISD_Sort(3);
            info3.setIDT_SysCateGoryControl(sysCategory);
            list.add(info3);
            //维护时间
            TaskDetailUpdateInfo info4 = new TaskDetailUpdateInfo();
            info4.setISD_ID(0);
            info4.setISD_ISM_ID(detailUpdateInfos.get(0).getISD_ISM_ID());
            info4.setISD_STF_ID(detailUpdateInfos.get(0).getISD_STF_ID());
            info4.setISD_ItemName(dataBinding.label4.getText().toString());
            info4.setISD_ItemValue(dataBinding.input4.getText().toString());
            info4.setISD_Sort(4);
            info4.setIDT_SysCateGoryControl(sysCategory);
            list.add(info4);
            //拜访方式
            TaskDetailUpdateInfo info5 = new TaskDetailUpdateInfo();
            info5.setISD_ID(0);
            info5.setISD_ISM_ID(detailUpdateInfos.get(0).getISD_ISM_ID());
            info5.setISD_STF_ID(detailUpdateInfos.get(0).getISD_STF_ID());
            info5.setISD_ItemName(dataBinding.label5.getText().toString());
            String value5;
            switch (dataBinding.radioGroup1.getCheckedRadioButtonId()) {
                case R.id.rb1:
                    value5 = "拜访";
                    break;
                case R.id.rb2:
                    value5 = "电话";
                    break;
                case R.id.rb3:
                    value5 = "微信";
                    break;
                default:
                    value5 = null;
                    break;
            }
            // A null value is stored as is when no radio button in the group is checked.
            info5.setISD_ItemValue(value5);
            info5.setISD_Sort(5);
            info5.setIDT_SysCateGoryControl(sysCategory);
            list.add(info5);
            //拜访目的
            TaskDetailUpdateInfo info6 = new TaskDetailUpdateInfo();
            info6.setISD_ID(0);
            info6.setISD_ISM_ID(detailUpdateInfos.get(0).getISD_ISM_ID());
            info6.setISD_STF_ID(detailUpdateInfos.get(0).getISD_STF_ID());
            info6.setISD_ItemName(dataBinding.label6.getText().toString());
            String value6;
            switch (dataBinding.radioGroup2.getCheckedRadioButtonId()) {
                case R.id.rb5:
                    value6 = "调研";
                    break;
                case R.id.rb6:
                    value6 = "拓新";
                    break;
                case R.id.rb7:
                    value6 = "洽谈";
                    break;
                default:
                    value6 = null;
                    break;
            }
            info6.setISD_ItemValue(value6);
            info6.setISD_Sort(6);
            info6.setIDT_SysCateGoryControl(sysCategory);
            list.add(info6);
            //维护事项
            TaskDetailUpdateInfo info7 = new TaskDetailUpdateInfo();
            info7.setISD_ID(0);
            info7.setISD_ISM_ID(detailUpdateInfos.get(0).getISD_ISM_ID());
            info7.setISD_STF_ID(detailUpdateInfos.get(0).getISD_STF_ID());
            info7.setISD_ItemName(dataBinding.label7.getText().toString());
            String value7;
            switch (dataBinding.radioGroup3.getCheckedRadioButtonId()) {
                case R.id.rb8:
                    value7 = "临床学术";
                    break;
                case R.id.rb9:
                    value7 = "用药反馈";
                    break;
                case R.id.rb10:
                    value7 = "市场调研";
                    break;
                default:
                    value7 = null;
                    break;
            }
            info7.setISD_ItemValue(value7);
            info7.setISD_Sort(7);
            info7.setIDT_SysCateGoryControl(sysCategory);
            list.add(info7);
            //处理图片
            if (photoPaths != null && photoPaths.size() > 0) {
                TaskDetailUpdateInfo item8 = new TaskDetailUpdateInfo();
                item8.setISD_ID(0);
                item8.setISD_ISM_ID(detailUpdateInfos.get(0).getISD_ISM_ID());
                item8.setISD_STF_ID(detailUpdateInfos.get(0).getISD_STF_ID());
                item8.setISD_ItemName(dataBinding.photoLabel.getText().toString());
                // Every path is followed by a comma and the last one is cut off: ["a","b"] builds
                // "a,b," and stores "a,b". This branch always has at least one path, so the
                // substring length is never negative.
                StringBuilder stringBuilder = new StringBuilder();
                for (String path : photoPaths) {
                    stringBuilder.append(path + ",");
                }
                item8.setISD_ItemValue(stringBuilder.substring(0, stringBuilder.length() - 1));
                item8.setISD_Sort(8);
                item8.setIDT_SysCateGoryControl(sysCategory);
                list.add(item8);
            } else {
                //无图片时传空值
                TaskDetailUpdateInfo info8 = new TaskDetailUpdateInfo();
                info8.setISD_ID(0);
                info8.setISD_ISM_ID(detailUpdateInfos.get(0).getISD_ISM_ID());
                info8.setISD_STF_ID(detailUpdateInfos.get(0).getISD_STF_ID());
                info8.setISD_ItemName(dataBinding.photoLabel.getText().toString());
                info8.setISD_ItemValue("");
                info8.setISD_Sort(8);
                info8.setIDT_SysCateGoryControl(sysCategory);
                list.add(info8);
            }

            //上传报告
            int number = 9;
            // The report row is added only while layoutB is visible; without reports its value is
            // the empty string.
            if (dataBinding.layoutB.getVisibility() == View.VISIBLE) {
                if (reportPath != null && reportPath.size() > 0) {
                    TaskDetailUpdateInfo info9 = new TaskDetailUpdateInfo();
                    info9.setISD_ID(0);
                    info9.setISD_ISM_ID(detailUpdateInfos.get(0).getISD_ISM_ID());
                    info9.setISD_STF_ID(detailUpdateInfos.get(0).getISD_STF_ID());
                    info9.setISD_ItemName(dataBinding.reportLabel.getText().toString());
                    StringBuilder stringBuilder = new StringBuilder();
                    for (String path : reportPath) {
                        stringBuilder.append(path + ",");
                    }
                    info9.setISD_ItemValue(stringBuilder.substring(0, stringBuilder.length() - 1));
                    info9.setISD_Sort(9);
                    info9.setIDT_SysCateGoryControl(sysCategory);
                    list.add(info9);
                } else {
                    TaskDetailUpdateInfo info9 = new TaskDetailUpdateInfo();
                    info9.setISD_ID(0);
                    info9.setISD_ISM_ID(detailUpdateInfos.get(0).getISD_ISM_ID());
                    info9.setISD_STF_ID(detailUpdateInfos.get(0).getISD_STF_ID());
                    info9.setISD_ItemName(dataBinding.reportLabel.getText().toString());
                    info9.setISD_ItemValue("");
                    info9.setISD_Sort(9);
                    info9.setIDT_SysCateGoryControl(sysCategory);
                    list.add(info9);
                }
                // Moves the next free sort number past the report row.
                number = 10;
            }

            //添加输入（拓新/洽谈）
            if (dataBinding.input6.getVisibility() == View.VISIBLE) {
                TaskDetailUpdateInfo item9 = new TaskDetailUpdateInfo();
                item9.setISD_ID(0);
                item9.setISD_ISM_ID(detailUpdateInfos.get(0).getISD_ISM_ID());
                item9.setISD_STF_ID(detailUpdateInfos.get(0).getISD_STF_ID());
                item9.setISD_ItemName(dataBinding.label8.getText().toString());
                item9.setISD_ItemValue(dataBinding.input6.getText().toString());
                item9.setISD_Sort(number++);
                item9.setIDT_SysCateGoryControl(sysCategory);
                list.add(item9);
            } else if (dataBinding.input7.getVisibility() == View.VISIBLE) {
                TaskDetailUpdateInfo item9 = new TaskDetailUpdateInfo();
                item9.setISD_ID(0);
                item9.setISD_ISM_ID(detailUpdateInfos.get(0).getISD_ISM_ID());
                item9.setISD_STF_ID(detailUpdateInfos.get(0).getISD_STF_ID());
                item9.setISD_ItemName(dataBinding.label8.getText().toString());
                item9.setISD_ItemValue(dataBinding.input7.getText().toString());
                item9.setISD_Sort(number++);
                item9.setIDT_SysCateGoryControl(sysCategory);
                list.add(item9);
            }

            //添加位置信息
            if (dataBinding.layoutA.getVisibility() == View.VISIBLE) {
                TaskDetailUpdateInfo item8 = new TaskDetailUpdateInfo();
                item8.setISD_ID(0);
                item8.setISD_ISM_ID(detailUpdateInfos.get(0).getISD_ISM_ID());
                item8.setISD_STF_ID(detailUpdateInfos.get(0).getISD_STF_ID());
                item8.setISD_ItemName(dataBinding.locationLabel.getText().toString());
                // latitude and longitude are appended as Java double text, so 30.5 becomes "30.5".
                item8.setISD_ItemValue(dataBinding.titleTv.getText().toString() + "$" + latitude + "$" + longitude);
                item8.setISD_Sort(number);
                item8.setIDT_SysCateGoryControl(sysCategory);
                list.add(item8);
            }
        } catch (Exception e) {
            // Any failure ends the screen: TaskDetailActivity is finished through ActivityUtil and
            // the host activity is finished directly when present.
            ToastUtils.showShort("数据错误！");
            ActivityUtil.getInstance().finishActivity(TaskDetailActivity.class);
            if (getActivity() != null) {
                getActivity().finish();
            }
            e.printStackTrace();
        }
        return list;
    }

    //开始定位
    public final void startLocation() {
        // A null check stops repeated calls from registering a second listener; each new service
        // gets a new LocationReceiver and starts at once.
        if (locationService == null) {
            locationService = new LocationService(Utils.getApp());
            locationListener = new LocationReceiver();
            locationService.registerListener(locationListener);
            locationService.start();
        }
    }

    /**
     * Inner, non-static class, so each fix can write the fragment's coordinates, title text and
     * map.
     */
    public class LocationReceiver extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // A null location or a missing MapView makes the callback do nothing.
            if (location != null && dataBinding.mapView != null) {
                // Location types 62 and 67 only show a toast and trigger no retry; every other
                // type goes to the default branch.
                switch (location.getLocType()) {
                    case 62:
                        ToastUtils.showShort("定位失败，无法获取任何有效定位依据");
                        break;
                    case 67:
                        ToastUtils.showShort("定位失败，请您检查您的网络状态");
                        break;
                    default:
                        double lat = location.getLatitude();
                        double lng = location.getLongitude();
                        String address = location.getLocationDescribe();
                        // A leading "在" is dropped from the description before it is checked and
                        // shown.
                        if (!TextUtils.isEmpty(address) && address.startsWith("在")) {
                            address = address.substring(1);
                        }

                        // A latitude or longitude at or below zero, or an empty description,
                        // counts as no fix: the service is stopped and dropped, and startLocation
                        // builds a fresh one, which then keeps retrying until a valid fix arrives.
                        if (lat <= 0 || lng <= 0 || TextUtils.isEmpty(address)) {
                            //重新定位
                            if (locationService != null) {
                                locationService.unregisterListener(locationListener);
                                locationService.stop();
                                locationService = null;
                            }
                            startLocation();
                        } else {
                            // The service is left running, so each later valid fix replaces the
                            // coordinates and title again.
                            latitude = lat;
                            longitude = lng;
                            dataBinding.titleTv.setText(address);
                            ViewUtils.moveMapTo(baiduMap, latitude, longitude);
                        }
                        break;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // The listener is removed before the service stops so no callback reaches the fragment
        // during teardown.
        if (locationService != null) {
            //注销监听函数
            locationService.unregisterListener(locationListener);
            locationService.stop();
        }
        // The map is shut down before super.onDestroy, while the binding is still usable.
        baiduMap.setMyLocationEnabled(false);
        dataBinding.mapView.onDestroy();
        // On HarmonyOS or EMUI Q devices compressed images are removed through CompressPhotoUtils;
        // elsewhere the picker's image cache directory is cleared.
        if (Utils.isHarmonyOs() || Utils.isEmuiQ()) {
            CompressPhotoUtils.deleteImage();
        } else {
            PictureCacheManager.deleteCacheDirFile(getContext(), PictureMimeType.ofImage());
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // The MapView is paused before the fragment itself, so it follows the fragment's
        // lifecycle.
        dataBinding.mapView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        // The MapView is resumed before the fragment's own onResume.
        dataBinding.mapView.onResume();
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // Picker results for the photo grid append each compressed path to photoList;
                    // a null result list returns without a refresh.
                    List<LocalMedia> result1 = PictureSelector.obtainMultipleResult(data);
                    if (result1 == null) {
                        return;
                    }
                    for (LocalMedia media : result1) {
                        photoList.add(media.getCompressPath());
                    }
                    pictureAdapter.notifyDataSetChanged();
                    break;
                case 166:
                    // Request code 166 feeds the report grid in the same way.
                    List<LocalMedia> result2 = PictureSelector.obtainMultipleResult(data);
                    if (result2 == null) {
                        return;
                    }
                    for (LocalMedia media : result2) {
                        reportList.add(media.getCompressPath());
                    }
                    attachmentAdapter.notifyDataSetChanged();
                    break;
                case 100:
                    // Request code 100 carries a picked place; both the description and the LatLng
                    // must be present, otherwise a toast asks the user to try again.
                    String addressDescription = data.getStringExtra("addressDescription");
                    LatLng ll = data.getParcelableExtra("latLng");
                    if (!TextUtils.isEmpty(addressDescription) && ll != null) {
                        dataBinding.titleTv.setText(addressDescription);
                        latitude = ll.latitude;
                        longitude = ll.longitude;
                        // A fix still on its way no longer replaces the picked place.
                        if (locationService != null) {
                            locationService.unregisterListener(locationListener);
                        }
                        // The map is moved only after the coordinates are stored, so it centres on
                        // the picked place.
                        ViewUtils.moveMapTo(baiduMap, latitude, longitude);
                    } else {
                        ToastUtils.showShort("位置信息获取失败，请重新获取");
                    }
                    break;
            }
        }
    }

}
