/*
 * Runs a task form with text fields, a date, two radio groups, two photo grids and a map location,
 * and submits it through TaskViewModel. initView wires the adapters, map and listeners, and when a
 * task id is given it starts loading the saved detail rows. Those rows come back through
 * initObservableData into fillTaskDetails, which sets the labels, lists and section visibility
 * that handleAction and the two build methods read later. Submission goes through handleAction
 * case 1, which picks the first upload call from the editing flag and from whether any paths are
 * local files. The map position lives in latitude and longitude, which are fed by saved data, the
 * location callback or a map pick result.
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
import app.databinding.ClinicalTerminalMaintenanceFragmentBinding;
import app.task.listener.TaskViewModel;
import app.ui.task.listeners.ClinicalMaintenanceUploadObserver;
import app.ui.task.listeners.ClinicalTerminalCheckedListener;
import app.ui.task.listeners.ClinicalTerminalCheckedListener2;
import app.ui.task.listeners.ClinicalTerminalDataObserver;
import app.ui.task.listeners.ClinicalTerminalDatePickerClickListener;
import app.ui.task.listeners.ClinicalTerminalDeleteCallback;
import app.ui.task.listeners.ClinicalTerminalDeleteListener;
import app.ui.task.listeners.ClinicalTerminalDropDownTouchListener;
import app.ui.task.listeners.ClinicalTerminalImageClickListener;
import app.ui.task.listeners.ClinicalTerminalImageClickListener2;
import app.ui.task.listeners.ClinicalTerminalLocationListener;
import app.ui.task.listeners.ClinicalTerminalLocationListener2;
import app.ui.task.listeners.ClinicalTerminalLocationPermissionCallback;
import app.ui.task.listeners.ClinicalTerminalMaintenanceTouchListener;
import app.ui.task.listeners.ClinicalTerminalSearchTouchListener;
import app.ui.task.listeners.ClinicalTerminalTouchListener;
import app.ui.task.listeners.ClinicalTerminalTouchListener2;
import app.ui.task.listeners.TerminalMaintenancePhotoDeleteListener;
import app.ui.task.listeners.TerminalPhotoDeleteListener;
import app.ui.task.listeners.UploadSuccessObserver;
import com.azhon.basic.base.BaseViewModel;
import com.azhon.basic.base.AddressCallback;
import app.helper.TaskUiUtils;
import com.permissionx.guolindev.request.PermissionBuilder;
import app.util.ViewUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * @desc 临床终端维护
 */
public class ClinicalTerminalMaintenanceFragment extends BaseFragment<TaskViewModel, ClinicalTerminalMaintenanceFragmentBinding> implements AddressCallback {
    /**
     * ownerId is only stored by the four-argument constructor. A taskId above zero makes initView
     * switch to edit mode and load the saved rows. Both stay 0 when the no-argument constructor is
     * used.
     */
    public int ownerId;
    public int taskId;

    /**
     * Created by startLocation and set back to null by the callback when a fix is unusable, so a
     * non-null value means a service has been registered and started.
     */
    public LocationService locationService;
    /**
     * true--编辑
     */
    public boolean editable;
    /**
     * Set only in initView, when taskId is above zero. Unlike editable, which decides whether
     * inputs accept changes, editing decides two things: in handleAction, whether only local files
     * are uploaded, and in showError, whether an error replaces the page.
     */
    public boolean editing;
    public String rejectReason;

    /**
     * Each adapter is built over the matching path list below. Adding to that list, or splitting
     * saved values into it, and then calling notifyDataSetChanged is how a grid changes.
     */
    public ImageGridAdapter photoAdapter;
    public ImageGridAdapter reportAdapter;
    /**
     * Detail rows from the server, appended by fillTaskDetails. buildTaskDetails copies the ISM
     * and STF ids from the first row, and showError treats an empty list as nothing loaded yet.
     */
    public List<TaskDetailUpdateInfo> taskDetails = new ArrayList<>();

    /**
     * Collected in initView so that focus can be cleared from all of them before a permission
     * prompt or a submit, and so a read-only page can disable them together.
     */
    public List<MyAutoCompleteTextView> inputViews = new ArrayList<>();

    /**
     * photoPathList backs the photo grid. photoPaths is a copy taken when submitting, and
     * localPhotoPaths is the part of that copy that does not start with http. While editing, only
     * that part is uploaded again.
     */
    public ArrayList<String> photoPaths = new ArrayList<>();
    public ArrayList<String> localPhotoPaths = new ArrayList<>();
    public ArrayList<String> photoPathList = new ArrayList<>();
    /**
     * The same three-stage split for the report grid, except that reportPaths is refreshed only
     * when the report section is visible.
     */
    public ArrayList<String> reportPaths = new ArrayList<>();
    public ArrayList<String> localReportPaths = new ArrayList<>();
    public ArrayList<String> reportPathList = new ArrayList<>();
    /**
     * Filled in initView with the three label texts, followed by the two extra item names.
     */
    public List<String> tagNames = new ArrayList<>();

    /**
     * pos 0 asks for location permission, and pos 1 validates and submits the form. Any other
     * value does nothing.
     */
    public void handleAction(int pos) {
        switch (pos) {
            case 0:
                ViewUtils.clearInputFocus(inputViews);
                List<String> permissionList = new ArrayList<>(Arrays.asList(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION));
                Set<String> normalPermissionSet = new HashSet<>(permissionList);
                boolean isRequest = false;
                Set<String> specialPermissionSet = new HashSet<>();
                if (normalPermissionSet.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                    int osVersion = Build.VERSION.SDK_INT;
                    int targetVersion = getContext() != null ? getContext().getApplicationInfo().targetSdkVersion :
                            Objects.requireNonNull(getActivity()).getApplicationInfo().targetSdkVersion;
                    // Android 11及以上单独申请后台定位权限
                    if (osVersion >= Build.VERSION_CODES.R && targetVersion >= Build.VERSION_CODES.R) {
                        isRequest = true;
                        normalPermissionSet.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                    } else if (osVersion < Build.VERSION_CODES.Q) {
                        normalPermissionSet.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                        // Android 10以下无需单独申请该权限
                        specialPermissionSet.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                    }
                }
                // The request carries the fine and coarse location permissions from the set built
                // above. The grant result goes to ClinicalTerminalLocationListener2, a different
                // listener from the one initView uses for the same request.
                com.permissionx.guolindev.PermissionX.init(this).permissions(new ArrayList<String>(normalPermissionSet))
                        .request(new ClinicalTerminalLocationListener2(this));
                break;

            case 1:
                ViewUtils.clearInputFocus(inputViews);
                // A second tap in quick succession is dropped, so one submission cannot start two
                // uploads.
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                // Without a network the submit stops with a toast before any field is read or
                // checked.
                if (NetCheckUtil.checkNet(getContext())) {
                    String terminalName = dataBinding.terminalNameInput.getText().toString();
                    String productName = dataBinding.productInput.getText().toString();
                    String productStandard = dataBinding.specInput.getText().toString();
                    String maintenanceDate = dataBinding.dateText.getText().toString();
                    String renewList = dataBinding.renewListInput.getText().toString();
                    String talkContent = dataBinding.talkContentInput.getText().toString();
                    // Checks run in a fixed order: name, product, spec, date, photos, report
                    // photos, extra text, address. The first failure shows one toast and returns,
                    // so each tap shows at most one message.
                    if (TextUtils.isEmpty(terminalName)) {
                        ToastUtils.showShort("请填写临床终端名称");
                        return;
                    }
                    if (TextUtils.isEmpty(productName)) {
                        ToastUtils.showShort("请填写相关产品");
                        return;
                    }
                    if (TextUtils.isEmpty(productStandard)) {
                        ToastUtils.showShort("请填写产品规格");
                        return;
                    }
                    if (TextUtils.isEmpty(maintenanceDate)) {
                        ToastUtils.showShort("请选择维护日期");
                        return;
                    }
                    // The grid's list is copied, so the filtering and upload calls below work on a
                    // snapshot rather than on the list the adapter is still showing and the user
                    // can still change.
                    photoPaths.clear();
                    photoPaths.addAll(photoPathList);
                    if (photoPaths.isEmpty()) {
                        // The message uses the current photo label text, which fillTaskDetails may
                        // have replaced with the saved item name.
                        StringBuilder sb = TaskUiUtils.newBuilderWith("请上传");
                        sb.append(dataBinding.photoLabel.getText());
                        ToastUtils.showShort(sb.toString());
                        return;
                    }
                    // Report photos are required only when the report section is visible.
                    // fillTaskDetails shows it only when a saved item name matches the report
                    // keywords.
                    if (dataBinding.reportLayout.getVisibility() == View.VISIBLE) {
                        reportPaths.clear();
                        reportPaths.addAll(reportPathList);
                        if (reportPaths.isEmpty()) {
                            StringBuilder sb = TaskUiUtils.newBuilderWith("请上传");
                            sb.append(dataBinding.reportLabel.getText());
                            ToastUtils.showShort(sb.toString());
                            return;
                        }
                    }
                    // After fillTaskDetails, at most one of the two extra inputs is visible. Both
                    // messages use extraLabel, which holds the item name of whichever input is
                    // shown.
                    if (dataBinding.renewListInput.getVisibility() == View.VISIBLE && TextUtils.isEmpty(renewList)) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("请填写");
                        sb.append(dataBinding.extraLabel.getText());
                        ToastUtils.showShort(sb.toString());
                        return;
                    }
                    if (dataBinding.talkContentInput.getVisibility() == View.VISIBLE && TextUtils.isEmpty(talkContent)) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("请填写");
                        sb.append(dataBinding.extraLabel.getText());
                        ToastUtils.showShort(sb.toString());
                        return;
                    }
                    // The address is required only while the location section is shown.
                    // fillTaskDetails hides it on a read-only page that has no saved location.
                    if (dataBinding.locationLayout.getVisibility() == View.VISIBLE) {
                        if (TaskUiUtils.isViewTextEmpty(dataBinding.addressText)) {
                            ToastUtils.showShort("请添加位置定位");
                            return;
                        }
                    }

                    // 重新编辑时，筛选出本地图片进行上传，网络图片不上传
                    localPhotoPaths.clear();
                    // A path counts as remote when it starts with http. For example, a list
                    // holding one saved web address and one newly picked device path leaves just
                    // the device path in localPhotoPaths.
                    if (photoPaths.size() > 0) {
                        for (String path : photoPaths) {
                            if (!path.startsWith("http")) {
                                localPhotoPaths.add(path);
                            }
                        }
                    }
                    localReportPaths.clear();
                    if (reportPaths.size() > 0) {
                        for (String path : reportPaths) {
                            if (!path.startsWith("http")) {
                                localReportPaths.add(path);
                            }
                        }
                    }
                    // The dialog opens before any upload call. Upload results arrive through the
                    // observers registered in initObservableData.
                    showDialog("任务上传中...");
                    // While editing, local photos are uploaded first if there are any, otherwise
                    // local report files. With nothing local, every path is already remote, so the
                    // detail rows are built from the current lists and sent straight away. A new
                    // task always starts by uploading the whole photo list.
                    if (editing) {
                        if (localPhotoPaths.size() > 0) {
                            viewModel.uploadPhotos(localPhotoPaths);
                        } else {
                            if (localReportPaths.size() > 0) {
                                viewModel.uploadSignatures(localReportPaths);
                            } else {
                                viewModel.uploadPendingTasks(buildTaskDetails(photoPaths, reportPaths), true);
                            }
                        }
                    } else {
                        viewModel.uploadPhotos(photoPaths);
                    }

                } else {
                    ToastUtils.showShort("当前网络不可用");
                }
                break;
        }
    }

    @Override
    public void initObservableData() {
        // All four observers use this fragment as lifecycle owner. Only the detail-load result is
        // handled in this class, by fillTaskDetails. The other three go to listener classes that
        // receive this fragment.
        viewModel.uploadPathsData.observe(this, new ClinicalMaintenanceUploadObserver(this));
        viewModel.pendingUploadData.observe(this, new ClinicalTerminalDataObserver(this));
        viewModel.successData.observe(this, new UploadSuccessObserver(this));
        viewModel.updateDetailData.observe(this, taskDetails -> fillTaskDetails(taskDetails));
    }

    /**
     * Fills the form from saved rows. An empty list, or any exception while filling, shows the
     * error view instead of the data layout.
     */
    private void fillTaskDetails(List<TaskDetailUpdateInfo> taskDetails) {
        if (!taskDetails.isEmpty()) {
            // The rows are kept on the field because buildTaskDetails later reads the ISM and STF
            // ids from its first entry. The submit path needs that entry to exist.
            this.taskDetails.addAll(taskDetails);
            try {
                // Each value is looked up by the text of its label view, so these lookups depend
                // on the label texts matching the saved item names.
                dataBinding.terminalNameInput.setText(ViewUtils.findValue(taskDetails, dataBinding.terminalNameLabel.getText().toString()));
                dataBinding.productInput.setText(ViewUtils.findValue(taskDetails, dataBinding.productLabel.getText().toString()));
                dataBinding.specInput.setText(ViewUtils.findValue(taskDetails, dataBinding.specLabel.getText().toString()));
                dataBinding.dateText.setText(ViewUtils.findValue(taskDetails, dataBinding.dateLabel.getText().toString()));

                // If both extra items have values, this block runs first and the next one
                // overrides it. That leaves only the talk content input visible, with extraLabel
                // set to its name.
                if (!TextUtils.isEmpty(ViewUtils.findValue(taskDetails, "拓新名单"))) {
                    dataBinding.infoLayout.setVisibility(View.VISIBLE);
                    dataBinding.extraLabel.setText("拓新名单");
                    dataBinding.renewListInput.setText(ViewUtils.findValue(taskDetails, "拓新名单"));
                    dataBinding.renewListInput.setVisibility(View.VISIBLE);
                    dataBinding.talkContentInput.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(ViewUtils.findValue(taskDetails, "洽谈内容"))) {
                    dataBinding.infoLayout.setVisibility(View.VISIBLE);
                    dataBinding.extraLabel.setText("洽谈内容");
                    dataBinding.talkContentInput.setText(ViewUtils.findValue(taskDetails, "洽谈内容"));
                    dataBinding.renewListInput.setVisibility(View.GONE);
                    dataBinding.talkContentInput.setVisibility(View.VISIBLE);
                }

                // On an editable page a known saved value selects its radio button and shows the
                // group. Any value outside the listed four goes to the default branch and is shown
                // as plain text with the group hidden.
                if (editable) {
                    // 拜访方式
                    String visitWay = ViewUtils.findValue(taskDetails, dataBinding.visitWayLabel.getText().toString());
                    if (!TextUtils.isEmpty(visitWay)) {
                        // Stays at -1 for any value not listed above, which sends it to the
                        // default branch of the second switch.
                        int visitIndex = -1;
                        switch (visitWay) {
                            case "拜访":
                                visitIndex = 0;
                                break;
                            case "电话":
                                visitIndex = 1;
                                break;
                            case "微信":
                                visitIndex = 2;
                                break;
                            case "学术活动":
                                visitIndex = 3;
                                break;
                        }
                        switch (visitIndex) {
                            case 0:
                                dataBinding.visitRadio.setText("拜访");
                                dataBinding.visitRadio.setChecked(true);
                                dataBinding.visitWayText.setVisibility(View.GONE);
                                dataBinding.visitWayGroup.setVisibility(View.VISIBLE);
                                break;

                            case 1:
                                dataBinding.visitRadio.setText("");
                                dataBinding.phoneRadio.setText("电话");
                                dataBinding.visitRadio.setChecked(false);
                                dataBinding.phoneRadio.setChecked(true);

                                dataBinding.visitWayText.setVisibility(View.GONE);
                                dataBinding.visitWayGroup.setVisibility(View.VISIBLE);
                                dataBinding.deliveryRadio.setVisibility(View.GONE);
                                break;

                            case 2:
                                dataBinding.visitRadio.setText("");
                                dataBinding.wechatRadio.setText("微信");
                                dataBinding.visitRadio.setChecked(false);
                                dataBinding.wechatRadio.setChecked(true);

                                dataBinding.visitWayText.setVisibility(View.GONE);
                                dataBinding.visitWayGroup.setVisibility(View.VISIBLE);
                                dataBinding.deliveryRadio.setVisibility(View.GONE);
                                break;

                            case 3:
                                dataBinding.visitRadio.setText("");
                                dataBinding.academicRadio.setText("学术活动");
                                dataBinding.visitRadio.setChecked(false);
                                dataBinding.academicRadio.setChecked(true);

                                dataBinding.visitWayText.setVisibility(View.GONE);
                                dataBinding.visitWayGroup.setVisibility(View.VISIBLE);
                                dataBinding.negotiateRadio.setVisibility(View.GONE);
                                dataBinding.deliveryRadio.setVisibility(View.GONE);
                                dataBinding.paymentRadio.setVisibility(View.GONE);
                                break;

                            default:
                                dataBinding.visitWayText.setVisibility(View.VISIBLE);
                                dataBinding.visitWayGroup.setVisibility(View.GONE);
                                dataBinding.visitWayText.setText(ViewUtils.findValue(taskDetails, dataBinding.visitWayLabel.getText().toString()));
                                break;
                        }
                    }

                    // 拜访状态
                    String checkStatus = ViewUtils.findValue(taskDetails, dataBinding.visitStatusLabel.getText().toString());
                    // Visit status follows the same pattern with five options. An unlisted value
                    // is shown as plain text and the status group is hidden.
                    if (!TextUtils.isEmpty(checkStatus)) {
                        int checkIndex = -1;
                        switch (checkStatus) {
                            case "调研":
                                checkIndex = 0;
                                break;
                            case "拓新":
                                checkIndex = 1;
                                break;
                            case "洽谈":
                                checkIndex = 2;
                                break;
                            case "送货":
                                checkIndex = 3;
                                break;
                            case "结款":
                                checkIndex = 4;
                                break;
                        }
                        switch (checkIndex) {
                            case 0:
                                dataBinding.researchRadio.setText("调研");
                                dataBinding.visitStatusText.setVisibility(View.GONE);
                                dataBinding.visitStatusGroup.setVisibility(View.VISIBLE);
                                break;
                            case 1:
                                dataBinding.researchRadio.setText("");
                                dataBinding.expandRadio.setText("拓新");
                                dataBinding.researchRadio.setChecked(false);
                                dataBinding.expandRadio.setChecked(true);
                                dataBinding.visitStatusText.setVisibility(View.GONE);
                                dataBinding.visitStatusGroup.setVisibility(View.VISIBLE);
                                break;
                            case 2:
                                dataBinding.researchRadio.setText("");
                                dataBinding.negotiateRadio.setText("洽谈");
                                dataBinding.researchRadio.setChecked(false);
                                dataBinding.negotiateRadio.setChecked(true);
                                dataBinding.visitStatusText.setVisibility(View.GONE);
                                dataBinding.visitStatusGroup.setVisibility(View.VISIBLE);
                                break;
                            case 3:
                                dataBinding.researchRadio.setText("");
                                dataBinding.deliveryRadio.setText("送货");
                                dataBinding.researchRadio.setChecked(false);
                                dataBinding.deliveryRadio.setChecked(true);
                                dataBinding.visitStatusText.setVisibility(View.GONE);
                                dataBinding.visitStatusGroup.setVisibility(View.VISIBLE);
                                break;
                            case 4:
                                dataBinding.researchRadio.setText("");
                                dataBinding.paymentRadio.setText("结款");
                                dataBinding.researchRadio.setChecked(false);
                                dataBinding.paymentRadio.setChecked(true);
                                dataBinding.visitStatusText.setVisibility(View.GONE);
                                dataBinding.visitStatusGroup.setVisibility(View.VISIBLE);
                                break;
                            default:
                                dataBinding.visitStatusText.setVisibility(View.VISIBLE);
                                dataBinding.visitStatusGroup.setVisibility(View.GONE);
                                dataBinding.visitStatusText.setText(ViewUtils.findValue(taskDetails, dataBinding.visitStatusLabel.getText().toString()));
                                break;
                        }
                    }
                } else {
                    // A read-only page shows both saved values as plain text and hides both radio
                    // groups, whatever the values are.
                    dataBinding.visitWayText.setVisibility(View.VISIBLE);
                    dataBinding.visitStatusText.setVisibility(View.VISIBLE);
                    dataBinding.visitWayGroup.setVisibility(View.GONE);
                    dataBinding.visitStatusGroup.setVisibility(View.GONE);
                    dataBinding.visitWayText.setText(ViewUtils.findValue(taskDetails, dataBinding.visitWayLabel.getText().toString()));
                    dataBinding.visitStatusText.setText(ViewUtils.findValue(taskDetails, dataBinding.visitStatusLabel.getText().toString()));
                }
                // The photo label takes the first item name containing either keyword, so the
                // later photo lookup and the submitted row use the saved name. With no match, the
                // label keeps its layout text.
                for (int i = 0; i < taskDetails.size(); i++) {
                    if (taskDetails.get(i).getISD_ItemName().contains("现场照片") ||
                            taskDetails.get(i).getISD_ItemName().contains("记录截图")) {
                        dataBinding.photoLabel.setText(taskDetails.get(i).getISD_ItemName());
                        break;
                    }
                }
                // The report section is hidden on each non-matching row and shown on the first
                // match. Since the list is not empty here, the section ends either visible with
                // the matched label or gone.
                for (int i = 0; i < taskDetails.size(); i++) {
                    if (taskDetails.get(i).getISD_ItemName().contains("调研报告") ||
                            taskDetails.get(i).getISD_ItemName().contains("单照片")) {
                        dataBinding.reportLabel.setText(taskDetails.get(i).getISD_ItemName());
                        dataBinding.reportLayout.setVisibility(View.VISIBLE);
                        break;
                    } else {
                        dataBinding.reportLayout.setVisibility(View.GONE);
                    }
                }
                // 加载照片
                String originalPhotoItemValue = ViewUtils.findValue(taskDetails, dataBinding.photoLabel.getText().toString());
                // This lookup has to come after the two label loops, because it reads the label
                // text they may have set. Saved values are comma-separated: for example,
                // a.jpg,b.jpg adds two entries to the grid's list.
                if (!TextUtils.isEmpty(originalPhotoItemValue)) {
                    photoPathList.addAll(Arrays.asList(originalPhotoItemValue.split(",")));
                    photoAdapter.notifyDataSetChanged();
                }
                // 加载调研报告单照片
                String originalReportItemValue = ViewUtils.findValue(taskDetails, dataBinding.reportLabel.getText().toString());
                // The same comma split for the report grid, using the report label set by the loop
                // above.
                if (!TextUtils.isEmpty(originalReportItemValue)) {
                    reportPathList.addAll(Arrays.asList(originalReportItemValue.split(",")));
                    reportAdapter.notifyDataSetChanged();
                }
                // 加载位置信息
                String locationItemValue = ViewUtils.findValue(taskDetails, dataBinding.locationLabel.getText().toString());
                // 如有历史数据加载历史数据，无历史数据且页面可编辑状态进行定位，否则不显示
                if (!TextUtils.isEmpty(locationItemValue)) {
                    // A saved location has the form address$latitude$longitude. split takes a
                    // regex, so the dollar sign is escaped. For example, Hall A$31.2$121.5 gives
                    // the address Hall A, latitude 31.2 and longitude 121.5.
                    latitude = Double.parseDouble(locationItemValue.split("\\$")[1]);
                    longitude = Double.parseDouble(locationItemValue.split("\\$")[2]);
                    dataBinding.addressText.setText(locationItemValue.split("\\$")[0]);
                    ViewUtils.moveMapTo(baiduMap, latitude, longitude);
                } else {
                    // With no saved location, an editable page asks for permission to locate now.
                    // A read-only page hides the section, which also removes the address check in
                    // handleAction and the location row in both build methods.
                    if (editable) {
                        com.permissionx.guolindev.PermissionX.init(this).permissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                                .request(new ClinicalTerminalLocationPermissionCallback(this));
                    } else {
                        dataBinding.locationLayout.setVisibility(View.GONE);
                    }
                }
                // Reached only when every step above finished without an exception.
                showDataLayout(dataBinding.stateLayout);
            } catch (Exception e) {
                showErrorView(dataBinding.stateLayout, null);
                e.printStackTrace();
            }
        } else {
            showErrorView(dataBinding.stateLayout, null);
        }
    }

    @Override
    public void onAddressSelected(String selectedDate) {
        // Only the text before the first space is kept, so a value with a date part and a time
        // part keeps just the date. A null or empty value leaves the field as it was.
        if (!TextUtils.isEmpty(selectedDate)) {
            dataBinding.dateText.setText(selectedDate.split(" ")[0]);
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void initView() {
        // This lets the layout's binding expressions reach this fragment's public members.
        dataBinding.setFragment(this);
        inputViews.add(dataBinding.terminalNameInput);
        inputViews.add(dataBinding.productInput);
        inputViews.add(dataBinding.specInput);
        inputViews.add(dataBinding.renewListInput);
        inputViews.add(dataBinding.talkContentInput);

        // tagNames gets the three label texts first and then the two extra item names.
        TaskUiUtils.addViewText(dataBinding.terminalNameLabel, tagNames);
        TaskUiUtils.addViewText(dataBinding.productLabel, tagNames);
        TaskUiUtils.addViewText(dataBinding.specLabel, tagNames);
        tagNames.add("拓新名单");
        tagNames.add("洽谈内容");

        // Both grids use three columns. Nested scrolling is off so the grid moves with the
        // surrounding page instead of scrolling on its own.
        dataBinding.photoRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        dataBinding.photoRecycler.setNestedScrollingEnabled(false);
        // editable is read when the adapter is built, so it has to be set before initView. The
        // four-argument constructor does that.
        photoAdapter = new ImageGridAdapter(photoPathList, editable);
        dataBinding.photoRecycler.setAdapter(photoAdapter);
        photoAdapter.onItemClickListener = new ClinicalTerminalImageClickListener2(this);

        photoAdapter.deleteListener = new TerminalPhotoDeleteListener(this);
        photoAdapter.onItemLongClickListener = new ClinicalTerminalDeleteListener(this);

        // The report grid mirrors the photo grid but has its own list and its own listener
        // classes.
        dataBinding.reportRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        dataBinding.reportRecycler.setNestedScrollingEnabled(false);
        reportAdapter = new ImageGridAdapter(reportPathList, editable);
        dataBinding.reportRecycler.setAdapter(reportAdapter);
        reportAdapter.onItemClickListener = new ClinicalTerminalImageClickListener(this);
        reportAdapter.deleteListener = new ClinicalTerminalDeleteCallback(this);
        reportAdapter.onItemLongClickListener = new TerminalMaintenancePhotoDeleteListener(this);

        // The map is configured once at zoom 17. Later positioning goes through
        // ViewUtils.moveMapTo with the current latitude and longitude.
        baiduMap = dataBinding.mapView.getMap();
        baiduMap.setMyLocationEnabled(true);
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        baiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(17));
        dataBinding.dateText.setOnClickListener(new ClinicalTerminalDatePickerClickListener(this));

        // The radio group listeners are attached whether or not the page is editable.
        dataBinding.visitWayGroup.setOnCheckedChangeListener(new ClinicalTerminalCheckedListener2(this));
        dataBinding.visitStatusGroup.setOnCheckedChangeListener(new ClinicalTerminalCheckedListener(this));

        // Touch listeners and length limits apply only when editable. The name, product and
        // renew-list inputs accept 200 characters, and the talk content accepts 500.
        if (editable) {
            dataBinding.terminalNameInput.setOnTouchListener(new ClinicalTerminalSearchTouchListener(this));
            dataBinding.productInput.setOnTouchListener(new ClinicalTerminalDropDownTouchListener(this));
            dataBinding.specInput.setOnTouchListener(new ClinicalTerminalTouchListener2(this));
            dataBinding.renewListInput.setOnTouchListener(new ClinicalTerminalTouchListener(this));
            dataBinding.talkContentInput.setOnTouchListener(new ClinicalTerminalMaintenanceTouchListener(this));

            dataBinding.terminalNameInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            dataBinding.productInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            dataBinding.renewListInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            dataBinding.talkContentInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(500)});

            // A reject reason is shown, with its prefix, only on an editable page.
            if (!TextUtils.isEmpty(rejectReason)) {
                dataBinding.extraLayout.setVisibility(View.VISIBLE);
                TaskUiUtils.appendAndSetText(TaskUiUtils.newBuilderWith("驳回内容："), rejectReason, dataBinding.rejectText);
            }
        } else {
            // On a read-only page the submit button is hidden and every input, plus the date
            // field, is disabled. The button therefore cannot start handleAction case 1.
            dataBinding.submitLayout.submitButton.setVisibility(View.GONE);
            ViewUtils.disableInputs(inputViews);
            dataBinding.dateText.setEnabled(false);
        }

        // Edit mode starts here. The page shows loading until updateDetailData delivers rows to
        // fillTaskDetails, which replaces it with data or the error view.
        if (taskId > 0) {
            editing = true;
            showLoadingLayout(dataBinding.stateLayout, null);
            viewModel.loadTaskDetailUpdate(taskId);
        }

        // 检测定位权限
        List<String> permissionList = new ArrayList<>(Arrays.asList(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION));
        Set<String> normalPermissionSet = new HashSet<>(permissionList);
        boolean isRequest = false;
        Set<String> specialPermissionSet = new HashSet<>();
        if (normalPermissionSet.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
            int osVersion = Build.VERSION.SDK_INT;
            int targetVersion = getContext() != null ? getContext().getApplicationInfo().targetSdkVersion :
                    Objects.requireNonNull(getActivity()).getApplicationInfo().targetSdkVersion;
            // Android 11及以上单独申请后台定位权限
            if (osVersion >= Build.VERSION_CODES.R && targetVersion >= Build.VERSION_CODES.R) {
                isRequest = true;
                normalPermissionSet.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
            } else if (osVersion < Build.VERSION_CODES.Q) {
                normalPermissionSet.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                // Android 10以下无需单独申请该权限
                specialPermissionSet.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
            }
        }
        // Asks for fine and coarse location each time the view is set up.
        // ClinicalTerminalLocationListener handles the result.
        com.permissionx.guolindev.PermissionX.init(this).permissions(new ArrayList<String>(normalPermissionSet))
                .request(new ClinicalTerminalLocationListener(this));
    }

    @Override
    public TaskViewModel initViewModel() {
        // Scoped to this fragment, so the ViewModel and its LiveData outlive configuration changes
        // and are cleared together with the fragment.
        return new ViewModelProvider(this).get(TaskViewModel.class);
    }

    @Keep
    public ClinicalTerminalMaintenanceFragment() {
    }

    public ClinicalTerminalMaintenanceFragment(int ownerId, int taskId, boolean editable, String rejectReason) {
        // All four values are read later, by initView and the submit path, so they must be set
        // before the view is created.
        this.ownerId = ownerId;
        this.taskId = taskId;
        this.editable = editable;
        this.rejectReason = rejectReason;
    }

    /**
     * 处理子表数据
     */
    public final List<TaskDetailUpdateInfo> buildTaskDetails(List<String> imgPaths, List<String> reportImgPaths) {
        // Builds detail rows in display order, each with ISD_ID 0 and the ISM and STF ids of the
        // first loaded row. If taskDetails is empty, the first get(0) throws before anything is
        // added, the catch closes the page, and an empty list is returned.
        List<TaskDetailUpdateInfo> detailUpdateInfos = new ArrayList<>();
        try {
            // 1.临床终端名称
            TaskDetailUpdateInfo terminalNameItem = new TaskDetailUpdateInfo();
            terminalNameItem.setISD_ID(0);
            terminalNameItem.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
            terminalNameItem.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());
            terminalNameItem.setISD_ItemName(dataBinding.terminalNameLabel.getText().toString());
            terminalNameItem.setISD_ItemValue(dataBinding.terminalNameInput.getText().toString());
            terminalNameItem.setISD_Sort(1);
            detailUpdateInfos.add(terminalNameItem);
            // 2.相关产品
            TaskDetailUpdateInfo productNameItem = new TaskDetailUpdateInfo();
            productNameItem.setISD_ID(0);
            productNameItem.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
            productNameItem.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());
            productNameItem.setISD_ItemName(dataBinding.productLabel.getText().toString());
            productNameItem.setISD_ItemValue(dataBinding.productInput.getText().toString());
            productNameItem.setISD_Sort(2);
            detailUpdateInfos.add(productNameItem);
            // 3.产品规格
            TaskDetailUpdateInfo productStandardItem = new TaskDetailUpdateInfo();
            productStandardItem.setISD_ID(0);
            productStandardItem.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
            productStandardItem.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());
            productStandardItem.setISD_ItemName(dataBinding.specLabel.getText().toString());
            productStandardItem.setISD_ItemValue(dataBinding.specInput.getText().toString());
            productStandardItem.setISD_Sort(3);
            detailUpdateInfos.add(productStandardItem);
            // 4.维护日期
            TaskDetailUpdateInfo maintenanceDateItem = new TaskDetailUpdateInfo();
            maintenanceDateItem.setISD_ID(0);
            maintenanceDateItem.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
            maintenanceDateItem.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());
            maintenanceDateItem.setISD_ItemName(dataBinding.dateLabel.getText().toString());
            maintenanceDateItem.setISD_ItemValue(dataBinding.dateText.getText().toString());
            maintenanceDateItem.setISD_Sort(4);
            detailUpdateInfos.add(maintenanceDateItem);
            // 5.拜访方式
            TaskDetailUpdateInfo visitWayItem = new TaskDetailUpdateInfo();
            visitWayItem.setISD_ID(0);
            visitWayItem.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
            visitWayItem.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());
            visitWayItem.setISD_ItemName(dataBinding.visitWayLabel.getText().toString());
            String visitWayValue = null;
            // getCheckedRadioButtonId returns -1 when nothing is checked. That matches no case, so
            // the row is sent with a null value.
            int checkedRadioButtonId = dataBinding.visitWayGroup.getCheckedRadioButtonId();
            switch (checkedRadioButtonId) {
                case R.id.rb1:
                    visitWayValue = "拜访";
                    break;
                case R.id.rb2:
                    visitWayValue = "电话";
                    break;
                case R.id.rb3:
                    visitWayValue = "微信";
                    break;
                case R.id.rb4:
                    visitWayValue = "学术活动";
                    break;
            }
            visitWayItem.setISD_ItemValue(visitWayValue);
            visitWayItem.setISD_Sort(5);
            detailUpdateInfos.add(visitWayItem);
            // 6.拜访状态
            TaskDetailUpdateInfo checkStatusItem = new TaskDetailUpdateInfo();
            checkStatusItem.setISD_ID(0);
            checkStatusItem.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
            checkStatusItem.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());
            checkStatusItem.setISD_ItemName(dataBinding.visitStatusLabel.getText().toString());
            String checkStatusValue = null;
            // Same rule for the status group: with no button checked, the status row carries null.
            int checkedRadioButtonId2 = dataBinding.visitStatusGroup.getCheckedRadioButtonId();
            switch (checkedRadioButtonId2) {
                case R.id.rb5:
                    checkStatusValue = "调研";
                    break;
                case R.id.rb6:
                    checkStatusValue = "拓新";
                    break;
                case R.id.rb7:
                    checkStatusValue = "洽谈";
                    break;
                case R.id.rb8:
                    checkStatusValue = "送货";
                    break;
                case R.id.rb9:
                    checkStatusValue = "结款";
                    break;
            }
            checkStatusItem.setISD_ItemValue(checkStatusValue);
            checkStatusItem.setISD_Sort(6);
            detailUpdateInfos.add(checkStatusItem);
            // 后续条目的排序号依次递增
            int sort = 7;
            // 7.现场照片
            if (imgPaths != null && imgPaths.size() > 0) {
                // Paths are joined with commas and the trailing comma is cut off. For example,
                // a.jpg and b.jpg become a.jpg,b.jpg. The size check above guarantees there is a
                // comma to cut.
                TaskDetailUpdateInfo photoUrlItem = new TaskDetailUpdateInfo();
                photoUrlItem.setISD_ID(0);
                photoUrlItem.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
                photoUrlItem.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());
                photoUrlItem.setISD_ItemName(dataBinding.photoLabel.getText().toString());
                StringBuilder photoSb = new StringBuilder();
                for (String path : imgPaths) {
                    photoSb.append(path + ",");
                }
                photoUrlItem.setISD_ItemValue(photoSb.substring(0, photoSb.length() - 1));
                // sort only advances for rows that are actually added. With photos, no report, a
                // visible extra input and a visible location, those rows get 7, 8 and 9.
                photoUrlItem.setISD_Sort(sort++);
                detailUpdateInfos.add(photoUrlItem);
            }
            // 8.调研报告单
            if (reportImgPaths != null && reportImgPaths.size() > 0) {
                TaskDetailUpdateInfo reportUrlItem = new TaskDetailUpdateInfo();
                reportUrlItem.setISD_ID(0);
                reportUrlItem.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
                reportUrlItem.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());
                reportUrlItem.setISD_ItemName(dataBinding.reportLabel.getText().toString());
                StringBuilder reportSb = new StringBuilder();
                for (String path : reportImgPaths) {
                    reportSb.append(path + ",");
                }
                reportUrlItem.setISD_ItemValue(reportSb.substring(0, reportSb.length() - 1));
                reportUrlItem.setISD_Sort(sort++);
                detailUpdateInfos.add(reportUrlItem);
            }
            // 9.拓新名单/洽谈内容
            if (dataBinding.renewListInput.getVisibility() == View.VISIBLE) {
                TaskDetailUpdateInfo otherItem = new TaskDetailUpdateInfo();
                otherItem.setISD_ID(0);
                otherItem.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
                otherItem.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());
                otherItem.setISD_ItemName(dataBinding.extraLabel.getText().toString());
                otherItem.setISD_ItemValue(dataBinding.renewListInput.getText().toString());
                otherItem.setISD_Sort(sort++);
                detailUpdateInfos.add(otherItem);
            } else if (dataBinding.talkContentInput.getVisibility() == View.VISIBLE) {
                TaskDetailUpdateInfo otherItem = new TaskDetailUpdateInfo();
                otherItem.setISD_ID(0);
                otherItem.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
                otherItem.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());
                otherItem.setISD_ItemName(dataBinding.extraLabel.getText().toString());
                otherItem.setISD_ItemValue(dataBinding.talkContentInput.getText().toString());
                otherItem.setISD_Sort(sort++);
                detailUpdateInfos.add(otherItem);
            }
            // 10.位置信息
            if (dataBinding.locationLayout.getVisibility() == View.VISIBLE) {
                TaskDetailUpdateInfo locationItem = new TaskDetailUpdateInfo();
                locationItem.setISD_ID(0);
                locationItem.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
                locationItem.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());
                locationItem.setISD_ItemName(dataBinding.locationLabel.getText().toString());
                // Written in the same address$latitude$longitude form that fillTaskDetails splits
                // when loading.
                locationItem.setISD_ItemValue(dataBinding.addressText.getText().toString() + "$" + latitude + "$" + longitude);
                locationItem.setISD_Sort(sort++);
                detailUpdateInfos.add(locationItem);
            }
        } catch (Exception e) {
            // On any failure, the detail screen and this activity are closed. The caller still
            // receives the list, holding whatever rows were added before the exception.
            ToastUtils.showShort("数据错误！");
            ActivityUtil.getInstance().finishActivity(TaskDetailActivity.class);
            if (getActivity() != null) {
                getActivity().finish();
            }
            e.printStackTrace();
        }
        return detailUpdateInfos;
    }

    public final List<TaskItem> buildTaskItems(int STS_ID, List<String> imgPaths, List<String> reportImgPaths) {
        // Builds TaskItem rows for the same fields as buildTaskDetails. Each TaskUiUtils call
        // takes the previous item, the view or value that belongs to it, its sort number and the
        // list. The value each call returns is used as the next item to fill.
        List<TaskItem> items = new ArrayList<>();
        // 1.临床终端名称
        TaskItem terminalNameItem = new TaskItem();
        terminalNameItem.setSTF_STS_ID(STS_ID);
        TaskUiUtils.setTaskNameFromView(dataBinding.terminalNameLabel, terminalNameItem);

        // 2.相关产品
        TaskItem productNameItem = TaskUiUtils.setTaskFromInputAndAddNew(dataBinding.terminalNameInput, terminalNameItem,
                1, items, terminalNameItem);
        // The name input and sort 1 go into the call together with terminalNameItem. So the
        // terminal name's value is supplied on the same call that produces the product item.
        productNameItem.setSTF_STS_ID(STS_ID);
        TaskUiUtils.setTaskNameFromView(dataBinding.productLabel, productNameItem);

        // 3.产品规格
        TaskItem productStandardItem = TaskUiUtils.setTaskFromInputAndAddNew(dataBinding.productInput, productNameItem,
                2, items, productNameItem);
        productStandardItem.setSTF_STS_ID(STS_ID);
        TaskUiUtils.setTaskNameFromView(dataBinding.specLabel, productStandardItem);

        // 4.维护日期
        TaskItem maintenanceDateItem = TaskUiUtils.setTaskFromInputAndAddNew(dataBinding.specInput, productStandardItem,
                3, items, productStandardItem);
        maintenanceDateItem.setSTF_STS_ID(STS_ID);
        TaskUiUtils.setTaskNameFromView(dataBinding.dateLabel, maintenanceDateItem);

        // 5.拜访方式
        TaskItem visitWayItem = TaskUiUtils.setTaskFromViewAndAdd(dataBinding.dateText, maintenanceDateItem,
                4, items, maintenanceDateItem);
        visitWayItem.setSTF_STS_ID(STS_ID);
        TaskUiUtils.setTaskNameFromView(dataBinding.visitWayLabel, visitWayItem);
        // Worked out here but passed on the next call, together with visitWayItem and sort 5.
        String visitWayValue = null;
        int checkedRadioButtonId = dataBinding.visitWayGroup.getCheckedRadioButtonId();
        switch (checkedRadioButtonId) {
            case R.id.rb1:
                visitWayValue = "拜访";
                break;
            case R.id.rb2:
                visitWayValue = "电话";
                break;
            case R.id.rb3:
                visitWayValue = "微信";
                break;
            case R.id.rb4:
                visitWayValue = "学术活动";
                break;
        }

        // 6.拜访状态
        TaskItem checkStatusItem = TaskUiUtils.setTaskValueSortAddNew(visitWayItem, visitWayValue, 5,
                items, visitWayItem);
        checkStatusItem.setSTF_STS_ID(STS_ID);
        TaskUiUtils.setTaskNameFromView(dataBinding.visitStatusLabel, checkStatusItem);
        String checkStatusValue = null;
        int checkedRadioButtonId2 = dataBinding.visitStatusGroup.getCheckedRadioButtonId();
        switch (checkedRadioButtonId2) {
            case R.id.rb5:
                checkStatusValue = "调研";
                break;
            case R.id.rb6:
                checkStatusValue = "拓新";
                break;
            case R.id.rb7:
                checkStatusValue = "洽谈";
                break;
            case R.id.rb8:
                checkStatusValue = "送货";
                break;
            case R.id.rb9:
                checkStatusValue = "结款";
                break;
        }
        // The status item ends the chain, so its value, sort 6 and the add to the list are done
        // directly rather than through a helper.
        checkStatusItem.setSTF_ISD_ItemValue(checkStatusValue);
        checkStatusItem.setSTF_Sort(6);
        items.add(checkStatusItem);
        // 后续条目的排序号依次递增
        int sort = 7;

        // 7.动态添加-现场照片
        if (imgPaths != null && imgPaths.size() > 0) {
            TaskItem photoUrlItem = new TaskItem();
            photoUrlItem.setSTF_STS_ID(STS_ID);
            StringBuilder photoSb = TaskUiUtils.setTaskNameNewBuilder(dataBinding.photoLabel, photoUrlItem);
            for (String path : imgPaths) {
                photoSb.append(path).append(",");
            }
            photoUrlItem.setSTF_ISD_ItemValue(photoSb.substring(0, photoSb.length() - 1));
            photoUrlItem.setSTF_Sort(sort++);
            items.add(photoUrlItem);
        }
        // 8.动态添加-调研报告
        if (reportImgPaths != null && reportImgPaths.size() > 0) {
            TaskItem reportUrlItem = new TaskItem();
            reportUrlItem.setSTF_STS_ID(STS_ID);
            StringBuilder reportSb = TaskUiUtils.setTaskNameNewBuilder(dataBinding.reportLabel, reportUrlItem);
            for (String path : reportImgPaths) {
                reportSb.append(path).append(",");
            }
            reportUrlItem.setSTF_ISD_ItemValue(reportSb.substring(0, reportSb.length() - 1));
            reportUrlItem.setSTF_Sort(sort++);
            items.add(reportUrlItem);
        }
        // 9.拓新名单/洽谈内容
        if (dataBinding.renewListInput.getVisibility() == View.VISIBLE) {
            TaskItem otherItem = new TaskItem();
            otherItem.setSTF_STS_ID(STS_ID);
            TaskUiUtils.setTaskNameFromView(dataBinding.extraLabel, otherItem);
            otherItem.setSTF_ISD_ItemValue(dataBinding.renewListInput.getText().toString());
            otherItem.setSTF_Sort(sort++);
            items.add(otherItem);
        } else if (dataBinding.talkContentInput.getVisibility() == View.VISIBLE) {
            TaskItem otherItem = new TaskItem();
            otherItem.setSTF_STS_ID(STS_ID);
            TaskUiUtils.setTaskNameFromView(dataBinding.extraLabel, otherItem);
            otherItem.setSTF_ISD_ItemValue(dataBinding.talkContentInput.getText().toString());
            otherItem.setSTF_Sort(sort++);
            items.add(otherItem);
        }
        // 10.位置信息
        if (dataBinding.locationLayout.getVisibility() == View.VISIBLE) {
            TaskItem locationItem = new TaskItem();
            locationItem.setSTF_STS_ID(STS_ID);
            StringBuilder locationSb = TaskUiUtils.setTaskNameNewBuilder(dataBinding.locationLabel, locationItem);
            TaskUiUtils.appendViewTextAndSuffix(dataBinding.addressText, locationSb, "$");
            // At this point the builder holds address$latitude$. Longitude, the item and the
            // current sort are passed to the helper, and the item is added to the list right
            // after.
            TaskUiUtils.appendDoubleToTaskValue(locationSb.append(latitude).append("$"),
                    longitude, locationItem, sort);
            items.add(locationItem);
        }
        return items;
    }

    /**
     * The current map position. It is set from the saved location, a usable location fix or a map
     * pick, and both build methods write it into the location row.
     */
    public double latitude;
    public double longitude;

    /**
     * Set only by startLocation, together with locationService. It is also the listener that gets
     * unregistered when the service is stopped.
     */
    public LocationCallback locationListener;
    public BaiduMap baiduMap;

    /**
     * Creates one location service. While one exists, the call does nothing, so the callback nulls
     * the service first whenever it needs a restart.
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
     * Receives location fixes. A fix is accepted only with positive latitude and longitude and a
     * non-empty description; anything else restarts the service.
     */
    public class LocationCallback extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Callbacks that arrive after the map view is gone from the binding are ignored.
            if (location == null || dataBinding.mapView == null) {
                return;
            }
            // Each of the two location-type codes checked here ends the callback with its own
            // toast and no restart.
            int locType = location.getLocType();
            if (locType == 62) {
                ToastUtils.showShort("定位失败，无法获取任何有效定位依据");
                return;
            } else if (locType == 67) {
                ToastUtils.showShort("定位失败，请您检查您的网络状态");
                return;
            }
            double lat = location.getLatitude();
            double lng = location.getLongitude();
            String addressDescription = location.getLocationDescribe();// 获取位置描述信息
            if (!TextUtils.isEmpty(addressDescription)) {
                if (addressDescription.startsWith("在")) {
                    addressDescription = addressDescription.substring(1);
                }
            }
            // Latitude or longitude at or below zero, or no description, counts as unusable. The
            // service is stopped and nulled so that startLocation builds a fresh one instead of
            // returning early at its null check.
            if (lat <= 0 || lng <= 0 || TextUtils.isEmpty(addressDescription)) {
                if (locationService != null) {
                    locationService.unregisterListener(locationListener);
                    locationService.stop();
                    locationService = null;
                }
                startLocation();
            } else {
                // A usable fix fills the address text and recenters the map. It also overwrites
                // any position loaded from saved data.
                latitude = lat;
                longitude = lng;
                dataBinding.addressText.setText(addressDescription);
                ViewUtils.moveMapTo(baiduMap, latitude, longitude);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or a result without data, changes nothing.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (data == null) {
            return;
        }
        switch (requestCode) {
            // Picked photos are added to the grid's own list by their compressed path. The new
            // entries are therefore local paths, which handleAction treats as files to upload.
            case PictureConfig.CHOOSE_REQUEST:
                // 现场照片选择结果
                List<LocalMedia> selectPhotos = PictureSelector.obtainMultipleResult(data);
                if (selectPhotos == null) {
                    return;
                }
                for (LocalMedia selectPhoto : selectPhotos) {
                    photoPathList.add(selectPhoto.getCompressPath());
                }
                photoAdapter.notifyDataSetChanged();
                break;

            case 166:
                // 调研报告照片选择结果
                List<LocalMedia> selectPhotoReport = PictureSelector.obtainMultipleResult(data);
                if (selectPhotoReport == null) {
                    return;
                }
                for (LocalMedia selectPhoto : selectPhotoReport) {
                    // Report picks are added to the report grid's list the same way, by compressed
                    // path.
                    reportPathList.add(selectPhoto.getCompressPath());
                }
                reportAdapter.notifyDataSetChanged();
                break;

            case 100:
                // 地图选点结果
                String addressDescription = data.getStringExtra("addressDescription");
                LatLng selectLatLng = data.getParcelableExtra("latLng");
                // Both an address text and a position are required. Otherwise the current location
                // stays as it was and a toast asks the user to try again.
                if (!TextUtils.isEmpty(addressDescription) && selectLatLng != null) {
                    dataBinding.addressText.setText(addressDescription);
                    latitude = selectLatLng.latitude;
                    longitude = selectLatLng.longitude;
                    // A fix still on its way no longer replaces the picked place.
                    if (locationService != null) {
                        locationService.unregisterListener(locationListener);
                    }
                    ViewUtils.moveMapTo(baiduMap, latitude, longitude);
                } else {
                    ToastUtils.showShort("位置信息获取失败，请重新获取");
                }
        }
    }

    /**
     * 生命周期
     */
    @Override
    public int onCreate() {
        return R.layout.fragment_clinical_termina_maintenance;
    }

    @Override
    public void onDestroy() {
        // The location service is stopped and its listener unregistered before the map view is
        // destroyed.
        if (locationService != null) {
            locationService.unregisterListener(locationListener);
            locationService.stop();
        }
        baiduMap.setMyLocationEnabled(false);
        dataBinding.mapView.onDestroy();
        // Picker files are cleaned up through CompressPhotoUtils on devices matched by the two
        // Utils checks, and through the picker's own cache manager everywhere else.
        if (Utils.isHarmonyOs() || Utils.isEmuiQ()) {
            CompressPhotoUtils.deleteImage();
        } else {
            PictureCacheManager.deleteCacheDirFile(getContext(), PictureMimeType.ofImage());
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // The map view does not follow the fragment's lifecycle by itself, so pause and resume are
        // forwarded to it here.
        dataBinding.mapView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        dataBinding.mapView.onResume();
        super.onResume();
    }

    @Override
    public void showError(Object errorMsg) {
        // While editing, the page was in a loading state, so an error replaces the page. For a new
        // task, a toast is enough.
        // After the detail has loaded, a failed submit only shows a toast.
        if (editing && taskDetails.isEmpty()) {
            showErrorView(dataBinding.stateLayout, errorMsg);
        } else {
            ToastUtils.showErrorShort(errorMsg);
        }
    }
}
