/*
 * Drives a visit-report form: it shows the report fields, lets the user pick a department from
 * territories the view model loads, attach photos, choose a date and set a location, then checks
 * the input and submits it. The listener and observer objects it creates all receive this
 * fragment, and its public fields are the state they share. The location comes either from a live
 * fix in LocationReceiver or from a place returned to onActivityResult, and both write latitude,
 * longitude and hintText. Submit in handleAction checks the fields in a fixed order, uploads
 * photos through the view model, and buildUpdateInfos turns the form into ordered items once
 * taskInfoList holds the loaded detail.
 */
package com.zenvira.tender.ui.task.v5;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RadioButton;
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
import com.permissionx.guolindev.PermissionX;
import com.zenvira.tender.R;
import com.zenvira.tender.bean.CustomerTerListInfo;
import com.zenvira.tender.bean.TaskDetailUpdateInfo;
import com.zenvira.tender.map.LocationService;
import com.zenvira.tender.ui.work.TaskDetailActivity;
import com.zenvira.tender.utils.CompressPhotoUtils;

import app.adapter.ImageGridAdapter;
import app.databinding.ClinicalVisitsBinding;
import app.task.listener.TaskViewModel;
import app.ui.listener.AutoCompleteTouchListener;
import app.ui.listener.ClinicalPhotoDeleteListener;
import app.ui.listener.ClinicalVisitDataObserver;
import app.ui.listener.ClinicalVisitSearchClickListener;
import app.ui.listener.ClinicalVisitUploadObserver;
import app.ui.listener.ClinicalVisitsClickListener;
import app.ui.listener.ClinicalVisitsClickListener2;
import app.ui.listener.ClinicalVisitsDataObserver;
import app.ui.listener.ClinicalVisitsMapPermissionCallback;
import app.ui.listener.DatePickerClickListener;
import app.ui.listener.DropdownTouchListener;
import app.ui.listener.LocationPermissionFallbackCallback;
import app.ui.listener.PhotoDeleteRequestListener;
import app.ui.listener.PhotoItemClickListener;
import app.ui.listener.VisitListObserver;
import app.popup.PopupHelper;
import com.azhon.basic.base.AddressCallback;
import app.util.ViewUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 临床专业拜访 V5
 */
public class ClinicalProfessionalVisitsFragmentV5 extends BaseFragment<TaskViewModel, ClinicalVisitsBinding> implements AddressCallback {
    /**
     * Serves two roles: it is the action id handleAction treats as the location request, and it is
     * the ISD_ID written into every item buildUpdateInfos creates.
     */
    public static final int NO_VALUE = 0;

    public int visitId;
    public int taskId;
    /**
     * Chosen once in initView: true attaches the input listeners and length filters, false hides
     * submit and disables the inputs; it is also handed to ImageGridAdapter.
     */
    public boolean editable;
    public int regionId;
    public int hospitalId;
    public int departmentId;
    /**
     * Set by the department text watcher from the matching research unit and submitted as the
     * CT_ID item; it stays 0 until a match happens, and a later non-matching text leaves the last
     * matched id in place.
     */
    public int ctId;
    public String rejectReason;   //驳回原因
    /**
     * True only when taskId > 0; it picks the upload path on submit and makes showError replace
     * the content area instead of toasting.
     */
    public boolean editMode;
    /**
     * Read here only by index 0 in buildUpdateInfos and by its emptiness in showError; no code in
     * this class adds to it.
     */
    public List<TaskDetailUpdateInfo> taskInfoList = new ArrayList<>();
    /**
     * The two free-text inputs, grouped so their dropdowns can be hidden or the inputs disabled in
     * one call.
     */
    public List<MyAutoCompleteTextView> autoCompleteViews = new ArrayList<>();
    /**
     * Searched by CT_Name in the text watcher and in action 2; with duplicate names the last match
     * in the list wins.
     */
    public List<CustomerTerListInfo.ResearchUnitBean> researchUnits = new ArrayList<>();

    public ImageGridAdapter imageAdapter;
    public BaiduMap baiduMap;
    /**
     * Written only by an accepted fix in LocationReceiver or by a picked place in
     * onActivityResult, and sent with the address as the last submitted item.
     */
    public double latitude, longitude;
    /**
     * Filled from photoPaths at submit time, so later grid changes don't alter the set being
     * validated and uploaded.
     */
    public ArrayList<String> selectedPhotos = new ArrayList<>();
    /**
     * The subset of selectedPhotos that doesn't start with "http"; in edit mode an empty subset
     * skips the photo upload.
     */
    public ArrayList<String> localPhotoPaths = new ArrayList<>();
    /**
     * The same list object the grid adapter displays, so adding here and then calling
     * notifyDataSetChanged updates the grid.
     */
    public ArrayList<String> photoPaths = new ArrayList<>();
    /**
     * Receives the label texts of infoText3 and summaryText in initView.
     */
    public List<String> levelOptions = new ArrayList<>();
    /**
     * Created lazily by startLocation; null means location hasn't started or the receiver
     * discarded the service to restart it.
     */
    public LocationService locationService;
    public LocationReceiver locationReceiver;

    /**
     * The no-argument constructor leaves every id at 0, editable false and rejectReason null, so
     * such an instance shows a read-only form and loads no task detail.
     */
    @Keep
    public ClinicalProfessionalVisitsFragmentV5() {
    }

    /**
     * 构造传入参数
     *
     * @param visitId      拜访id
     * @param taskId       任务id，大于0时加载已有任务详情
     * @param editable     是否可编辑
     * @param regionId     区域id
     * @param hospitalId   医院id
     * @param departmentId 部门id
     * @param rejectReason 驳回原因
     */
    public ClinicalProfessionalVisitsFragmentV5(int visitId, int taskId, boolean editable, int regionId, int hospitalId, int departmentId, String rejectReason) {
        this.visitId = visitId;
        this.taskId = taskId;
        this.editable = editable;
        this.regionId = regionId;
        this.hospitalId = hospitalId;
        this.departmentId = departmentId;
        this.rejectReason = rejectReason;
    }

    @Override
    public int onCreate() {
        // The layout id returned here is inflated into dataBinding by the base class.
        return R.layout.fragment_clinical_professional_visits_v5;
    }

    @Override
    public TaskViewModel initViewModel() {
        // Scoped to this fragment, so the view model and its observed data live as long as the
        // fragment does.
        return new ViewModelProvider(this).get(TaskViewModel.class);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void initView() {
        // Gives the binding a reference to this fragment so the layout can reach it.
        dataBinding.setFragment(this);

        // Order in the list is inputOne then inputTwo; both are hidden or disabled together.
        autoCompleteViews.add(dataBinding.inputOne);
        autoCompleteViews.add(dataBinding.inputTwo);

        // Text is read after the layout exists, so these are the label texts as set in the layout.
        levelOptions.add(dataBinding.infoText3.getText().toString());

        levelOptions.add(dataBinding.summaryText.getText().toString());

        // label3 is also the label of checkBox3, so this formatted text is what buildUpdateInfos
        // submits when that box is checked.
        dataBinding.label3.setText(ViewUtils.formatOption("A.该医院目标科室使用药品起到的治疗作用"));

        // The radio texts set here are submitted verbatim as the value of the sort-9 item, so
        // changing them changes the stored answer.
        dataBinding.optionA.setText(ViewUtils.formatOption("A.本次拜访完全达到产品预期效果，了解到该科室内药品治疗效果显著，患者按照医嘱服用药品后，病情全部好转或痊愈。科室治疗药品治疗作用涵盖对因治疗、对症治疗、补充治疗。在服用药品后未产生任何不良反应"));
        dataBinding.optionB.setText(ViewUtils.formatOption("B.本次拜访基本达到产品预期效果，了解到该科室内药品治疗效果良好，患者按照医嘱服用药品后，病情得到改善或痊愈。科室治疗药品治疗作用涵盖对因治疗、对症治疗、补充治疗。在服用药品后未产生任何不良反应"));
        dataBinding.optionC.setText(ViewUtils.formatOption("C.本次拜访达到一部分产品预期效果，了解到该科室药品治疗效果一般，患者按照医嘱服用药品后，小部分人群病情得到改善和好转。科室治疗药品治疗作用涵盖对因治疗、对症治疗、补充治疗。在服用药品后，部分患者产生如发烧、头疼、等不良反应"));
        dataBinding.optionD.setText(ViewUtils.formatOption("D.本次拜访未达到产品预期效果，了解到该科室药品治疗效果不佳，患者按照医嘱服用药品后，患者病情未得到改善和好转。科室治疗药品治疗作用涵盖对因治疗、对症治疗、补充治疗。在服用药品后，患者产生如发烧、头疼、等不良反应"));

        // Listeners, filters, the territory load and the reject panel are only set up in editable
        // mode.
        if (editable) {

            // These touch listeners are why initView suppresses the ClickableViewAccessibility
            // lint warning.
            dataBinding.inputOne.setOnTouchListener(new DropdownTouchListener(this));
            dataBinding.inputTwo.setOnTouchListener(new AutoCompleteTouchListener(this));
            dataBinding.valueText4.setOnClickListener(new ClinicalVisitsClickListener2(this));
            dataBinding.valueText6.setOnClickListener(new ClinicalVisitsClickListener(this));
            dataBinding.valueText8.setOnClickListener(new ClinicalVisitSearchClickListener(this));

            // setFilters replaces any filters from the layout, leaving only a 200-character cap on
            // each input.
            dataBinding.inputOne.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            dataBinding.inputTwo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});

            // The territories come back through customerTerData, which initObservableData hands to
            // ClinicalVisitDataObserver.
            viewModel.loadCustomerTerritories(regionId, hospitalId, departmentId);
            // On every change the watcher scans all research units; an exact match fills the level
            // text and ctId, and no match leaves both unchanged.
            dataBinding.infoText2.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    for (int index = 0; index < researchUnits.size(); index++) {
                        if (dataBinding.infoText2.getText().toString().equals(researchUnits.get(index).getCT_Name())) {
                            dataBinding.valueText10.setText(researchUnits.get(index).getCTC_UnitLevel());
                            ctId = researchUnits.get(index).getCT_ID();
                        }
                    }
                }
            });

            // The reject panel appears only for an editable form that has a non-empty reason.
            if (!TextUtils.isEmpty(rejectReason)) {
                dataBinding.panelBottom.setVisibility(View.VISIBLE);
                dataBinding.headerText.setText("驳回内容：" + rejectReason);
            }
        } else {
            // Read-only mode hides submit and disables both inputs and the date field.
            dataBinding.titleBar.submitButton.setVisibility(View.GONE);
            ViewUtils.disableInput(autoCompleteViews);
            dataBinding.valueText2.setEnabled(false);
        }
        //选择时间
        dataBinding.valueText2.setOnClickListener(new DatePickerClickListener(this));

        // Three photos per row; nested scrolling is off so the grid moves with the surrounding
        // scroll view.
        dataBinding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        dataBinding.recyclerView.setNestedScrollingEnabled(false);
        // The adapter shares photoPaths, and editable decides whether it offers editing of items.
        imageAdapter = new ImageGridAdapter(photoPaths, editable);
        dataBinding.recyclerView.setAdapter(imageAdapter);
        imageAdapter.itemClickListener = new PhotoItemClickListener(this);
        imageAdapter.deleteListener = new PhotoDeleteRequestListener(this);
        imageAdapter.longClickListener = new ClinicalPhotoDeleteListener(this);

        // The map shows the device position at zoom level 17; ViewUtils.showLocation later moves
        // it to each accepted position.
        baiduMap = dataBinding.mapView.getMap();
        baiduMap.setMyLocationEnabled(true);
        //普通地图
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);

        baiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(17f));

        // An existing task shows a loading layout over the form and asks for its detail, which
        // arrives through updateDetailData.
        if (taskId > 0) {
            editMode = true;
            showLoadingLayout(dataBinding.scrollView, null);
            viewModel.loadTaskDetailUpdate(taskId);
        }

        String[] permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        List<String> permissionList = new ArrayList<>(Arrays.asList(permissions));
        Set<String> requestPermissions = new HashSet<>(permissionList);
        HashSet<String> permissionRemove = new HashSet<>();
        boolean permissionToResetPeed = false;
        //后台定位权限需单独处理
        if (requestPermissions.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
            int sdk = Build.VERSION.SDK_INT;
            int targetSdkVersion = getContext() == null ? ((Activity) null).getApplicationInfo().targetSdkVersion : getContext().getApplicationInfo().targetSdkVersion;
            if (sdk >= Build.VERSION_CODES.R && targetSdkVersion >= Build.VERSION_CODES.R) {
                requestPermissions.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                permissionToResetPeed = true;
            } else if (sdk < Build.VERSION_CODES.Q) {
                requestPermissions.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                permissionRemove.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
            }
        }
        // Asks for the location permissions left in the set; LocationPermissionFallbackCallback
        // gets the result, while handleAction asks for the same set with a different callback.
        PermissionX.init(this).permissions(new ArrayList<String>(requestPermissions)).request(new LocationPermissionFallbackCallback(this));
    }

    /**
     * 开始定位
     */
    public final void startLocation() {
        // The null check stops a second service and receiver being registered; a restart needs the
        // field set to null first, as the receiver does.
        if (locationService == null) {
            locationService = new LocationService(Utils.getApp());
            locationReceiver = new LocationReceiver();
            locationService.registerListener(locationReceiver);
            locationService.start();
        }

    }

    @Override
    public void initObservableData() {
        // Each observer gets this fragment and is tied to its lifecycle, so updates stop after it
        // is destroyed.
        viewModel.uploadPathsData.observe(this, new ClinicalVisitsDataObserver(this));
        viewModel.successData.observe(this, new ClinicalVisitUploadObserver(this));
        viewModel.customerTerData.observe(this, new ClinicalVisitDataObserver(this));
        viewModel.updateDetailData.observe(this, new VisitListObserver(this));
    }

    /**
     * Action 0 requests location, 1 submits and 2 shows the amount level; any other id does
     * nothing.
     */
    public void handleAction(int actionId) {
        switch (actionId) {
            case NO_VALUE:
                // Open dropdowns are closed before the permission dialog shows.
                ViewUtils.hideDropDown(autoCompleteViews);

                String[] permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
                List<String> permissionList = new ArrayList<>(Arrays.asList(permissions));
                Set<String> requestPermissions = new HashSet<>(permissionList);
                HashSet<String> permissionRemove = new HashSet<>();
                boolean permissionToResetPeed = false;
                //后台定位权限需单独处理
                if (requestPermissions.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                    int sdk = Build.VERSION.SDK_INT;
                    int targetSdkVersion = getContext() == null ? ((Activity) null).getApplicationInfo().targetSdkVersion : getContext().getApplicationInfo().targetSdkVersion;
                    if (sdk >= Build.VERSION_CODES.R && targetSdkVersion >= Build.VERSION_CODES.R) {
                        requestPermissions.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                        permissionToResetPeed = true;
                    } else if (sdk < Build.VERSION_CODES.Q) {
                        requestPermissions.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                        permissionRemove.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                    }
                }
                // Same permission set as in initView, but the result goes to
                // ClinicalVisitsMapPermissionCallback.
                PermissionX.init(this).permissions(new ArrayList<String>(requestPermissions)).request(new ClinicalVisitsMapPermissionCallback(this));
                break;
            case 1:    //提交
                ViewUtils.hideDropDown(autoCompleteViews);

                // A second tap within the quick-repeat window is dropped before anything is
                // checked.
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                if (NetCheckUtil.checkNet(getContext())) {
                    String department = dataBinding.infoText2.getText().toString().trim();
                    String itemValue1 = dataBinding.inputOne.getText().toString().trim();
                    String itemValue2 = dataBinding.inputTwo.getText().toString().trim();
                    String time = dataBinding.valueText2.getText().toString().trim();
                    String address = dataBinding.hintText.getText().toString().trim();

                    // The first failed check picks a label view and a prefix, and the toast joins
                    // them, e.g. an empty department gives the prefix followed by infoText1's
                    // text; later checks run only when earlier ones pass.
                    TextView error;
                    String msg;
                    if (TextUtils.isEmpty(department)) {
                        error = dataBinding.infoText1;
                        msg = "请选择";
                    } else if (TextUtils.isEmpty(itemValue1)) {
                        error = dataBinding.infoText3;
                        msg = "请填写";
                    } else if (TextUtils.isEmpty(itemValue2)) {
                        error = dataBinding.summaryText;
                        msg = "请填写";
                    } else if (TextUtils.isEmpty(time)) {
                        error = dataBinding.valueText1;
                        msg = "请选择";
                    } else if (!dataBinding.checkBox1.isChecked() && !dataBinding.checkBox2.isChecked()) {
                        error = dataBinding.valueText3;
                        msg = "请选择";
                    } else if (!dataBinding.checkBox3.isChecked() && !dataBinding.checkBox4.isChecked()) {
                        error = dataBinding.valueText5;
                        msg = "请选择";
                    } else if (!dataBinding.optionA.isChecked() && !dataBinding.optionB.isChecked() && !dataBinding.optionC.isChecked() && !dataBinding.optionD.isChecked()) {
                        error = dataBinding.valueText7;
                        msg = "请选择";
                    } else {
                        // Photos are checked before location, so a form with neither reports the
                        // missing photos first.
                        selectedPhotos.clear();
                        selectedPhotos.addAll(photoPaths);
                        if (selectedPhotos.isEmpty()) { //照片
                            error = dataBinding.valueText12;
                            msg = "请上传";
                        } else {
                            // A non-empty address text is the only location check; the coordinates
                            // themselves aren't tested here.
                            if (!TextUtils.isEmpty(address)) {
                                localPhotoPaths.clear();
                                if (selectedPhotos.size() > 0) {
                                    for (String path : selectedPhotos) {
                                        // Paths starting with "http" count as already uploaded;
                                        // all others are local files to send.
                                        if (!path.startsWith("http")) {
                                            localPhotoPaths.add(path);
                                        }
                                    }
                                }

                                showDialog("任务上传中...");
                                // Editing with only uploaded photos submits the items at once;
                                // otherwise only the local photos are uploaded. A new task uploads
                                // every selected photo, and the result arrives through the
                                // observed view model data.
                                if (editMode) {
                                    if (localPhotoPaths.size() <= 0) {
                                        viewModel.uploadPendingTasks(buildUpdateInfos(selectedPhotos), true);
                                    } else {
                                        viewModel.uploadPhotos(localPhotoPaths);
                                    }
                                } else {
                                    viewModel.uploadPhotos(selectedPhotos);
                                }
                                // Returning here skips the toast below, and the progress dialog
                                // stays open.
                                return;
                            }
                            //定位
                            error = dataBinding.valueText11;
                            msg = "请添加";
                        }
                    }
                    // Every branch that reaches this line has set both error and msg.
                    ToastUtils.showShort(msg + error.getText().toString());
                } else {
                    ToastUtils.showShort("当前网络不可用");
                }
                break;
            case 2:
                // The amount level of the last research unit whose name equals the department
                // text; a missing match or empty level shows nothing.
                String tag = null;
                for (int index = 0; index < researchUnits.size(); index++) {
                    if (dataBinding.infoText2.getText().toString().equals(researchUnits.get(index).getCT_Name())) {
                        tag = researchUnits.get(index).getCTC_MoneyLever();
                    }
                }
                if (!TextUtils.isEmpty(tag)) {
                    ArrayList<String> list = new ArrayList<>();
                    list.add(tag);
                    // A one-item list anchored to valueText9.
                    PopupHelper.showList(list, dataBinding.valueText9);
                }
                break;
        }
    }

    @Override
    public void showError(Object err) {
        // In edit mode the error replaces the rlData area that holds the loading layout. A new
        // task only gets a toast.
        // After the detail has loaded, a failed submit only shows a toast.
        if (editMode && taskInfoList.isEmpty())
            showErrorView(dataBinding.scrollView, err);
        else ToastUtils.showErrorShort(err);
    }

    @Override
    public void onAddressSelected(String time) {
        // Only the part before the first space is kept: "X Y" becomes "X", and a value with no
        // space is kept whole.
        if (!TextUtils.isEmpty(time)) {
            String[] split = time.split(" ");
            String newTime = split[0];
            dataBinding.valueText2.setText(newTime);
        }
    }

    /**
     * 构建更新信息
     */
    public final List<TaskDetailUpdateInfo> buildUpdateInfos(List<String> photos) {
        // Builds eleven items with sort 1 to 11; each takes ISD_ID 0 and the ISM and STF ids of
        // taskInfoList's first element, a name from a label's text and a value from the matching
        // input.
        List<TaskDetailUpdateInfo> infos = new ArrayList<>();
        // An empty taskInfoList makes the first get(0) throw; the catch then returns the items
        // built so far, which is none in that case.
        try {
            TaskDetailUpdateInfo info1 = new TaskDetailUpdateInfo();
            info1.setISD_ID(NO_VALUE);
            info1.setISD_ISM_ID(taskInfoList.get(0).getISD_ISM_ID());
            info1.setISD_STF_ID(taskInfoList.get(0).getISD_STF_ID());
            info1.setISD_ItemName(dataBinding.infoText1.getText().toString());
            info1.setISD_ItemValue(dataBinding.infoText2.getText().toString());
            info1.setISD_Sort(1);
            infos.add(info1);
            //CT_ID
            TaskDetailUpdateInfo info7 = new TaskDetailUpdateInfo();
            info7.setISD_ID(NO_VALUE);
            info7.setISD_ISM_ID(taskInfoList.get(0).getISD_ISM_ID());
            info7.setISD_STF_ID(taskInfoList.get(0).getISD_STF_ID());
            // The name is the literal CT_ID and the value is ctId as text, so "0" when no
            // department ever matched.
            info7.setISD_ItemName("CT_ID");
            info7.setISD_ItemValue(ctId + "");
            info7.setISD_Sort(2);
            infos.add(info7);
            TaskDetailUpdateInfo info8 = new TaskDetailUpdateInfo();
            info8.setISD_ID(NO_VALUE);
            info8.setISD_ISM_ID(taskInfoList.get(0).getISD_ISM_ID());
            info8.setISD_STF_ID(taskInfoList.get(0).getISD_STF_ID());
            info8.setISD_ItemName(dataBinding.valueText9.getText().toString());
            info8.setISD_ItemValue(dataBinding.valueText10.getText().toString());
            info8.setISD_Sort(3);
            infos.add(info8);
            TaskDetailUpdateInfo info2 = new TaskDetailUpdateInfo();
            info2.setISD_ID(NO_VALUE);
            info2.setISD_ISM_ID(taskInfoList.get(0).getISD_ISM_ID());
            info2.setISD_STF_ID(taskInfoList.get(0).getISD_STF_ID());
            info2.setISD_ItemName(dataBinding.infoText3.getText().toString());
            info2.setISD_ItemValue(dataBinding.inputOne.getText().toString());
            info2.setISD_Sort(4);
            infos.add(info2);
            TaskDetailUpdateInfo info3 = new TaskDetailUpdateInfo();
            info3.setISD_ID(NO_VALUE);
            info3.setISD_ISM_ID(taskInfoList.get(0).getISD_ISM_ID());
            info3.setISD_STF_ID(taskInfoList.get(0).getISD_STF_ID());
            info3.setISD_ItemName(dataBinding.summaryText.getText().toString());
            info3.setISD_ItemValue(dataBinding.inputTwo.getText().toString());
            info3.setISD_Sort(5);
            infos.add(info3);
            TaskDetailUpdateInfo info4 = new TaskDetailUpdateInfo();
            info4.setISD_ID(NO_VALUE);
            info4.setISD_ISM_ID(taskInfoList.get(0).getISD_ISM_ID());
            info4.setISD_STF_ID(taskInfoList.get(0).getISD_STF_ID());
            info4.setISD_ItemName(dataBinding.valueText1.getText().toString());
            info4.setISD_ItemValue(dataBinding.valueText2.getText().toString());
            info4.setISD_Sort(6);
            infos.add(info4);
            TaskDetailUpdateInfo info5 = new TaskDetailUpdateInfo();
            info5.setISD_ID(NO_VALUE);
            info5.setISD_ISM_ID(taskInfoList.get(0).getISD_ISM_ID());
            info5.setISD_STF_ID(taskInfoList.get(0).getISD_STF_ID());
            info5.setISD_ItemName(dataBinding.valueText3.getText().toString());
            String diseaseTreatmentValue = null;
            // Both boxes checked joins the labels with "&", e.g. "X" and "Y" give "X&Y"; one box
            // gives its label, and none gives null.
            if (dataBinding.checkBox1.isChecked() && dataBinding.checkBox2.isChecked())
                diseaseTreatmentValue = dataBinding.label1.getText().toString() + "&" + dataBinding.label2.getText().toString();
            else if (dataBinding.checkBox1.isChecked()) {
                diseaseTreatmentValue = dataBinding.label1.getText().toString();
            } else if (dataBinding.checkBox2.isChecked()) {
                diseaseTreatmentValue = dataBinding.label2.getText().toString();
            }
            info5.setISD_ItemValue(diseaseTreatmentValue);
            info5.setISD_Sort(7);
            infos.add(info5);
            TaskDetailUpdateInfo info6 = new TaskDetailUpdateInfo();
            info6.setISD_ID(NO_VALUE);
            info6.setISD_ISM_ID(taskInfoList.get(0).getISD_ISM_ID());
            info6.setISD_STF_ID(taskInfoList.get(0).getISD_STF_ID());
            info6.setISD_ItemName(dataBinding.valueText5.getText().toString());
            String patientEffectValue = null;
            if (dataBinding.checkBox3.isChecked() && dataBinding.checkBox4.isChecked()) {
                // label3's text here is the option text initView set, not the layout's text.
                patientEffectValue = dataBinding.label3.getText().toString() + "&" + dataBinding.label4.getText().toString();
            } else if (dataBinding.checkBox3.isChecked()) {
                patientEffectValue = dataBinding.label3.getText().toString();
            } else if (dataBinding.checkBox4.isChecked()) {
                patientEffectValue = dataBinding.label4.getText().toString();
            }
            info6.setISD_ItemValue(patientEffectValue);
            info6.setISD_Sort(8);
            infos.add(info6);
            TaskDetailUpdateInfo info10 = new TaskDetailUpdateInfo();
            info10.setISD_ID(NO_VALUE);
            info10.setISD_ISM_ID(taskInfoList.get(0).getISD_ISM_ID());
            info10.setISD_STF_ID(taskInfoList.get(0).getISD_STF_ID());
            info10.setISD_ItemName(dataBinding.valueText7.getText().toString());
            RadioButton rb = null;
            // The first checked option in A to D order is used; none checked gives a null value.
            if (dataBinding.optionA.isChecked()) {
                rb = dataBinding.optionA;
            } else if (dataBinding.optionB.isChecked()) {
                rb = dataBinding.optionB;
            } else if (dataBinding.optionC.isChecked()) {
                rb = dataBinding.optionC;
            } else if (dataBinding.optionD.isChecked()) {
                rb = dataBinding.optionD;
            }
            info10.setISD_ItemValue(rb == null ? null : rb.getText().toString());
            info10.setISD_Sort(9);
            infos.add(info10);
            //拜访图片
            TaskDetailUpdateInfo info11 = new TaskDetailUpdateInfo();
            info11.setISD_ID(NO_VALUE);
            info11.setISD_ISM_ID(taskInfoList.get(0).getISD_ISM_ID());
            info11.setISD_STF_ID(taskInfoList.get(0).getISD_STF_ID());
            info11.setISD_ItemName(dataBinding.valueText12.getText().toString());
            StringBuilder sb = new StringBuilder();
            // Each path gets a trailing comma and the last is cut, e.g. "a" and "b" give "a,b"; an
            // empty list makes substring(0, -1) throw into the catch.
            for (String url : photos) {
                sb.append(url + ",");
            }
            info11.setISD_ItemValue(sb.substring(0, sb.length() - 1));
            info11.setISD_Sort(10);
            infos.add(info11);

            TaskDetailUpdateInfo info12 = new TaskDetailUpdateInfo();
            info12.setISD_ID(NO_VALUE);
            info12.setISD_ISM_ID(taskInfoList.get(0).getISD_ISM_ID());
            info12.setISD_STF_ID(taskInfoList.get(0).getISD_STF_ID());
            info12.setISD_ItemName(dataBinding.valueText11.getText().toString());
            // Address and coordinates are joined with "$", e.g. "addr$31.2$121.5".
            info12.setISD_ItemValue(dataBinding.hintText.getText().toString() + "$" + latitude + "$" + longitude);
            info12.setISD_Sort(11);
            infos.add(info12);
        } catch (Exception e) {
            ToastUtils.showShort("数据错误！");
            //关闭页面
            ActivityUtil.getInstance().finishActivity(TaskDetailActivity.class);
            if (getActivity() != null) getActivity().finish();
            e.printStackTrace();
        }
        return infos;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // The compressed path of each picked item is added, so these entries never start
                // with "http" and count as local on submit.
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList != null) {
                    for (LocalMedia media : selectList) {
                        photoPaths.add(media.getCompressPath());
                    }
                    //刷新
                    imageAdapter.notifyDataSetChanged();
                }
            } else if (requestCode == 100) {
                // Both the address text and the coordinates must be present; otherwise the
                // previous location is kept and a retry message is shown.
                String address = data.getStringExtra("addressDescription");
                LatLng latLng = data.getParcelableExtra("latLng");
                if (!TextUtils.isEmpty(address) && latLng != null) {
                    dataBinding.hintText.setText(address);
                    this.latitude = latLng.latitude;
                    this.longitude = latLng.longitude;
                    // A fix still on its way no longer replaces the picked place.
                    if (locationService != null) {
                        locationService.unregisterListener(locationReceiver);
                    }
                    ViewUtils.showLocation(baiduMap, latitude, longitude);
                } else {
                    ToastUtils.showShort("位置信息获取失败，请重新获取");
                }
            }
        }
    }

    /**
     * Inner class, so it reads and writes the fragment's location fields and views directly.
     */
    public class LocationReceiver extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // Fixes are ignored once the map view is gone.
            if (bdLocation != null && dataBinding.mapView != null) {
                int locType = bdLocation.getLocType();
                switch (locType) {
                    // Two result codes only show a message and keep the previous location; every
                    // other code is treated as a fix.
                    case 67:
                        ToastUtils.showShort("定位失败，请您检查您的网络状态");
                        break;
                    case 62:
                        ToastUtils.showShort("定位失败，无法获取任何有效定位依据");
                        break;
                    default:
                        double lat = bdLocation.getLatitude();
                        double lng = bdLocation.getLongitude();
                        String address = bdLocation.getLocationDescribe();
                        // A leading 在 character is dropped before the description is shown and
                        // submitted.
                        if (!TextUtils.isEmpty(address) && address.startsWith("在"))
                            address = address.substring(1);
                        // The latitude and longitude fields are written only after this check,
                        // so a rejected fix leaves them as they were. A non-positive coordinate
                        // or an empty description discards the fix and restarts location from
                        // scratch.
                        if (lat <= 0 || lng <= 0 || TextUtils.isEmpty(address)) {
                            //停止定位并重新开始定位
                            if (locationService != null) {
                                locationService.unregisterListener(locationReceiver);
                                locationService.stop();
                                locationService = null;
                            }
                            // startLocation builds a new service because the field was cleared
                            // above; this repeats for as long as fixes are rejected.
                            startLocation();
                            return;
                        }
                        // An accepted fix overwrites any earlier position, including a picked
                        // place, unless the receiver was unregistered.
                        latitude = lat;
                        longitude = lng;
                        dataBinding.hintText.setText(address);
                        ViewUtils.showLocation(baiduMap, latitude, longitude);
                        break;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // The service is stopped but the field isn't cleared.
        if (locationService != null) {
            locationService.unregisterListener(locationReceiver);
            locationService.stop();
        }

        // The map is shut down here, after location updates have stopped.
        baiduMap.setMyLocationEnabled(false);
        dataBinding.mapView.onDestroy();

        // The cache cleanup depends on the platform checks: one branch clears the picker's image
        // cache, the other deletes images through CompressPhotoUtils.
        if (!Utils.isHarmonyOs() && !Utils.isEmuiQ()) {
            PictureCacheManager.deleteCacheDirFile(getContext(), PictureMimeType.ofImage());
        } else {
            CompressPhotoUtils.deleteImage();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // The map view follows the fragment's pause and resume, before the base class handles
        // them.
        dataBinding.mapView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        dataBinding.mapView.onResume();
        super.onResume();
    }
}
