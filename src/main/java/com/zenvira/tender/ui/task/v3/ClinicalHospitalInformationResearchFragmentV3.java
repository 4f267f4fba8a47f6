/*
 * Drives one screen that records a hospital research form, either as a new task or as an edit of a
 * saved record, and submits it through TaskViewModel. initView wires the inputs, the map and the
 * photo grid, and asks for location permission. When recordId is positive, it also loads the saved
 * detail. handleAction(1) checks the inputs, decides the category flag and starts either a photo
 * upload or a direct task upload. buildDetailInfos and buildTaskItems turn the current view state
 * into the ordered rows that are sent. Location comes from either the LocationReceiver fix or a
 * place picked on another screen, and both write the shared latitude, longitude and titleText that
 * the last row reads.
 */
package com.zenvira.tender.ui.task.v3;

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
import com.luck.picture.lib.entity.LocalMedia;
import com.permissionx.guolindev.request.PermissionBuilder;
import com.permissionx.guolindev.PermissionX;
import com.zenvira.tender.R;
import com.zenvira.tender.bean.CustomerTerListInfo;
import com.zenvira.tender.bean.TaskDetailUpdateInfo;
import com.zenvira.tender.bean.TaskItem;
import com.zenvira.tender.map.LocationService;
import com.zenvira.tender.ui.work.TaskDetailActivity;

import app.popup.PopupHelper;
import com.azhon.basic.base.BaseViewModel;
import com.azhon.basic.base.AddressCallback;
import app.adapter.ImageGridAdapter;
import app.databinding.ClinicalHospitalInformationResearchBinding3;
import app.task.listener.TaskViewModel;
import app.task.listeners.AutoCompleteTouchListener;
import app.task.listeners.ClinicalCheckedChangeListener;
import app.task.listeners.ClinicalDeleteListener;
import app.task.listeners.ClinicalHospitalCheckedListener;
import app.task.listeners.ClinicalHospitalDataObserver;
import app.task.listeners.ClinicalHospitalDatePickerListener;
import app.task.listeners.ClinicalHospitalDropdownTouchListener;
import app.task.listeners.ClinicalHospitalDropdownTouchListener2;
import app.task.listeners.ClinicalHospitalImageClickListener;
import app.task.listeners.ClinicalHospitalInfoObserver;
import app.task.listeners.ClinicalHospitalLocationCallback;
import app.task.listeners.ClinicalHospitalLocationListener;
import app.task.listeners.ClinicalHospitalRadioListener;
import app.task.listeners.ClinicalHospitalSearchTouchListener;
import app.task.listeners.ClinicalHospitalSearchTouchListener2;
import app.task.listeners.ClinicalHospitalTouchListener;
import app.task.listeners.ClinicalHospitalTouchListener2;
import app.task.listeners.ClinicalHospitalTouchListener3;
import app.task.listeners.ClinicalHospitalTouchListener4;
import app.task.listeners.ClinicalPhotoDeleteListener;
import app.task.listeners.ClinicalRadioListener;
import app.task.listeners.ClinicalResearchListObserver;
import app.task.listeners.SubmitSuccessCallback;
import app.helper.TaskUiUtils;
import app.util.ViewUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Most fields are public so that the separate listener and observer classes, which are built with
 * this fragment as their argument, can read and change them directly.
 */
public class ClinicalHospitalInformationResearchFragmentV3 extends BaseFragment<BaseViewModel, ClinicalHospitalInformationResearchBinding3> implements AddressCallback {

    /**
     * Zero marks an id that has not been set. The same zero is what ctId and the other int ids
     * hold before they are assigned.
     */
    public static final int UNSET_ID = 0;
    /**
     * stfStsId is sent as the task id on every row of a new task. submitMode 1 turns on the full
     * required-field check at submit. categoryControl is recomputed at each submit and copied onto
     * every row.
     */
    public int stfStsId, typeId, subTypeId, levelId, submitMode, ctId, recordId, categoryControl;
    /**
     * Saved detail rows for the record being edited. buildDetailInfos reads the ids of the first
     * entry, and showError treats an empty list as "detail not loaded yet".
     */
    public List<TaskDetailUpdateInfo> detailList = new ArrayList<>();
    /**
     * editable decides whether inputs, listeners and the submit button are active. isUpdate
     * becomes true only when recordId is positive.
     */
    public boolean editable, isUpdate;
    /**
     * Filled in initView as dropdowns 3 to 9, then 1 and 2. It is used to clear focus from all
     * inputs before an action and to disable them all in read-only mode.
     */
    public List<MyAutoCompleteTextView> autoCompleteViews = new ArrayList<>();
    public ImageGridAdapter photoAdapter;
    /**
     * Snapshot of selectedPhotos taken at the start of each submit, so later changes to the grid
     * do not alter what is being sent.
     */
    public ArrayList<String> uploadPhotos = new ArrayList<>();
    /**
     * The subset of uploadPhotos whose path does not start with "http". It is rebuilt on each
     * submit and is what update mode uploads before sending the rows.
     */
    public ArrayList<String> localPhotos = new ArrayList<>();
    /**
     * Backing list of the photo grid adapter. Picked images are appended here, and the adapter is
     * then notified.
     */
    public ArrayList<String> selectedPhotos = new ArrayList<>();
    /**
     * Research units that the text2 watcher and action 2 search by exact CT_Name to find the unit
     * level, CT_ID and money level.
     */
    public List<CustomerTerListInfo.ResearchUnitBean> researchUnits = new ArrayList<>();
    /**
     * Shared option list handed to TaskUiUtils.addText together with each field label in initView.
     */
    public List<String> dropdownOptions = new ArrayList<>();
    /**
     * Shown after the prefix in the footer when it is non-empty and the form is editable.
     */
    public String rejectReason;
    /**
     * Created lazily by startLocation. It is set to null again only when LocationReceiver throws
     * away a poor fix, so that startLocation will build a fresh one.
     */
    public LocationService locationService;
    public LocationReceiver locationListener;
    public BaiduMap baiduMap;
    /**
     * Coordinates sent in the location row as text. They stay 0.0 until a fix or a picked place
     * sets them.
     */
    public double latitude, longitude;

    /**
     * A no-argument constructor is what the platform calls when it rebuilds a fragment. A fragment
     * built that way keeps every field at its default (0, false or null), because the argument
     * constructor only assigns fields and puts nothing in the fragment's arguments.
     */
    @Keep
    public ClinicalHospitalInformationResearchFragmentV3() {
    }

    /**
     * Copies the task context into fields. Nothing is validated here; recordId above zero later
     * switches the screen into update mode.
     */
    public ClinicalHospitalInformationResearchFragmentV3(int stfStsId, int recordId, boolean editable, int typeId, int subTypeId, int levelId, String rejectReason, int submitMode) {
        this.stfStsId = stfStsId;
        this.recordId = recordId;
        this.editable = editable;
        this.typeId = typeId;
        this.subTypeId = subTypeId;
        this.levelId = levelId;
        this.rejectReason = rejectReason;
        this.submitMode = submitMode;
    }

    /**
     * The base fragment inflates the layout id returned here and exposes it as dataBinding.
     */
    @Override
    public int onCreate() {
        return R.layout.fragment_clinical_hospital_information_research_v3;
    }

    /**
     * The four LiveData streams are observed with this fragment as the lifecycle owner, so their
     * callbacks only run while the fragment is active. The viewModel cast relies on initViewModel
     * having returned a TaskViewModel.
     */
    @Override
    public void initObservableData() {
        ((TaskViewModel) viewModel).uploadPathsData.observe(this, new ClinicalResearchListObserver(this));
        ((TaskViewModel) viewModel).successData.observe(this, new SubmitSuccessCallback(this));
        ((TaskViewModel) viewModel).customerTerData.observe(this, new ClinicalHospitalInfoObserver(this));
        ((TaskViewModel) viewModel).updateDetailData.observe(this, new ClinicalHospitalDataObserver(this));
    }

    /**
     * The provider is scoped to this fragment, so the TaskViewModel lives as long as the fragment
     * does and every cast of viewModel to TaskViewModel in this class holds.
     */
    @Override
    public BaseViewModel initViewModel() {
        return new ViewModelProvider(this).get(TaskViewModel.class);
    }

    /**
     * Builds the whole screen in a fixed order. It binds the fragment, registers inputs and
     * labels, splits the setup by editable, prepares the map and photo grid, loads the record if
     * one is given, attaches radio listeners and finally requests location permission.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {
        // Passes this fragment to the layout binding, which needs it before any bound expression
        // that refers to the fragment is evaluated.
        dataBinding.setFragment(this);

        // The order here sets the order in which ViewUtils walks the inputs when clearing focus or
        // disabling them.
        autoCompleteViews.add(dataBinding.dropdown3);
        autoCompleteViews.add(dataBinding.dropdown4);
        autoCompleteViews.add(dataBinding.dropdown5);
        autoCompleteViews.add(dataBinding.dropdown6);
        autoCompleteViews.add(dataBinding.dropdown7);
        autoCompleteViews.add(dataBinding.dropdown8);
        autoCompleteViews.add(dataBinding.dropdown9);
        autoCompleteViews.add(dataBinding.dropdown1);
        autoCompleteViews.add(dataBinding.dropdown2);

        // Each label view is paired with the same shared dropdownOptions list. The labels listed
        // match the inputs above, with label14 and text1 standing for dropdown1 and dropdown2.
        TaskUiUtils.addText(dataBinding.text5, dropdownOptions);
        TaskUiUtils.addText(dataBinding.text6, dropdownOptions);
        TaskUiUtils.addText(dataBinding.text7, dropdownOptions);
        TaskUiUtils.addText(dataBinding.text8, dropdownOptions);
        TaskUiUtils.addText(dataBinding.text9, dropdownOptions);
        TaskUiUtils.addText(dataBinding.text10, dropdownOptions);
        TaskUiUtils.addText(dataBinding.text11, dropdownOptions);
        TaskUiUtils.addText(dataBinding.label14, dropdownOptions);
        TaskUiUtils.addText(dataBinding.text1, dropdownOptions);

        // Only an editable form gets touch listeners, length limits, the territory load, the
        // unit-name watcher and the reject footer. A read-only form skips them all.
        if (editable) {
            dataBinding.dropdown3.setOnTouchListener(new ClinicalHospitalTouchListener3(this));
            dataBinding.dropdown4.setOnTouchListener(new ClinicalHospitalTouchListener(this));
            dataBinding.dropdown5.setOnTouchListener(new ClinicalHospitalSearchTouchListener(this));
            dataBinding.dropdown6.setOnTouchListener(new ClinicalHospitalSearchTouchListener2(this));
            dataBinding.dropdown7.setOnTouchListener(new AutoCompleteTouchListener(this));
            dataBinding.dropdown8.setOnTouchListener(new ClinicalHospitalTouchListener2(this));
            dataBinding.dropdown9.setOnTouchListener(new ClinicalHospitalDropdownTouchListener(this));
            dataBinding.dropdown1.setOnTouchListener(new ClinicalHospitalTouchListener4(this));
            dataBinding.dropdown2.setOnTouchListener(new ClinicalHospitalDropdownTouchListener2(this));
            // Each free-text input is capped at 200 characters. The filter array replaces any
            // filters set earlier on the view.
            dataBinding.dropdown3.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            dataBinding.dropdown4.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            dataBinding.dropdown5.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            dataBinding.dropdown6.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            dataBinding.dropdown7.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            dataBinding.dropdown8.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            dataBinding.dropdown9.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            dataBinding.dropdown1.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            dataBinding.dropdown2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});

            ((TaskViewModel) viewModel).loadCustomerTerritories(typeId, subTypeId, levelId);

            // Whenever text2 changes, it is compared with every research unit name. On a match,
            // text4 gets that unit's level and ctId gets its CT_ID. If two units share a name, the
            // later one in the list wins. With no match, text4 and ctId keep whatever they held
            // before.
            dataBinding.text2.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    for (int j = 0; j < researchUnits.size(); j++) {
                        if (dataBinding.text2.getText().toString().equals(researchUnits.get(j).getCT_Name())) {
                            dataBinding.text4.setText(researchUnits.get(j).getCTC_UnitLevel());
                            ctId = researchUnits.get(j).getCT_ID();
                        }
                    }
                }
            });

            // For example, a non-empty rejectReason makes the footer visible, and emptyText shows
            // the fixed prefix followed by that reason.
            if (!TextUtils.isEmpty(rejectReason)) {
                dataBinding.footer.setVisibility(View.VISIBLE);
                StringBuilder reason = TaskUiUtils.newBuilder("驳回内容：");
                TaskUiUtils.appendAndSetText(reason, rejectReason, dataBinding.emptyText);
            }
        } else {
            // Read-only mode hides the submit button, disables the date label and disables every
            // input in autoCompleteViews. Because the date listener below is still attached, only
            // the disabled state keeps it from opening.
            dataBinding.titleBar.submitButton.setVisibility(View.GONE);
            dataBinding.label13.setEnabled(false);
            ViewUtils.disableAll(autoCompleteViews);
        }

        // The date picker listener is attached in both modes. It is set outside the editable
        // branch, so it is present even when the label is disabled.
        dataBinding.label13.setOnClickListener(new ClinicalHospitalDatePickerListener(this));

        // The map comes from the bound MapView, and the same BaiduMap instance is later moved by
        // ViewUtils.moveMapTo and has its location layer switched off in onDestroy.
        baiduMap = dataBinding.mapView.getMap();
        //开启定位图层
        baiduMap.setMyLocationEnabled(true);
        //设置地图类型为普通地图
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        // Fixes the starting zoom at level 17 before any fix arrives. The later moves in
        // LocationReceiver and onActivityResult go through ViewUtils.moveMapTo.
        baiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(17f));

        // Three photos per row. Nested scrolling is turned off so the grid scrolls with the
        // surrounding scroll view instead of on its own.
        dataBinding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        dataBinding.recyclerView.setNestedScrollingEnabled(false);
        // 设置recyclerview的adapter
        photoAdapter = new ImageGridAdapter(selectedPhotos, editable);
        // The adapter is given selectedPhotos itself and the editable flag. That is why
        // onActivityResult can append to selectedPhotos and only needs to notify the adapter.
        dataBinding.recyclerView.setAdapter(photoAdapter);
        // Tap, delete and long-press on a photo are each routed to a listener built with this
        // fragment, which can then change selectedPhotos and the adapter.
        photoAdapter.clickListener = new ClinicalHospitalImageClickListener(this);
        photoAdapter.deleteListener = new ClinicalPhotoDeleteListener(this);
        photoAdapter.longClickListener = new ClinicalDeleteListener(this);

        // A positive recordId means an existing record is being edited. The scroll view is
        // replaced by a loading layout until the detail request answers through updateDetailData
        // or showError.
        if (recordId > 0) {
            isUpdate = true;
            showLoadingLayout(dataBinding.scrollView, null);
            ((TaskViewModel) viewModel).loadTaskDetailUpdate(recordId);
        }

        // Each of the four radio groups gets its own listener. Their checked ids are read again at
        // submit by buildDetailInfos and buildTaskItems.
        dataBinding.groupOne.setOnCheckedChangeListener(new ClinicalHospitalCheckedListener(this));
        dataBinding.groupTwo.setOnCheckedChangeListener(new ClinicalRadioListener(this));
        dataBinding.groupThree.setOnCheckedChangeListener(new ClinicalHospitalRadioListener(this));
        dataBinding.groupFour.setOnCheckedChangeListener(new ClinicalCheckedChangeListener(this));

        // permsList holds fine and coarse location only, and that list is what PermissionX is
        // asked for.
        String[] perms = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        boolean needBackground = false;
        List<String> permsList = new ArrayList(Arrays.asList(perms));
        Set<String> permsSet = new HashSet<>(permsList);
        Set<String> backgroundPermsSet = new HashSet<>();
        if (permsSet.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
            int sdkInt = Build.VERSION.SDK_INT;
            int targetSDKInt = 0;
            if (getContext() == null) {
                targetSDKInt = ((Activity) null).getApplicationInfo().targetSdkVersion;
            } else {
                targetSDKInt = getContext().getApplicationInfo().targetSdkVersion;
            }
            if (sdkInt >= Build.VERSION_CODES.R && targetSDKInt >= Build.VERSION_CODES.R) {
                needBackground = true;
                permsSet.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
            } else if (sdkInt < Build.VERSION_CODES.Q) {
                permsSet.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                backgroundPermsSet.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
            }
        }
        // The result goes to ClinicalHospitalLocationCallback, which receives this fragment and
        // can start location through startLocation.
        PermissionBuilder permissionBuilder = PermissionX.init(this).permissions(permsList);
        permissionBuilder.request(new ClinicalHospitalLocationCallback(this));
    }

    /**
     * Central handler for the screen's actions. 0 asks for location permission again, 1 validates
     * and submits the form, and 2 shows the money level of the chosen unit. Any other id does
     * nothing.
     */
    public void handleAction(int actionId) {
        switch (actionId) {
            // Clears focus from all inputs first, so an open dropdown or keyboard does not stay
            // over the permission dialog.
            case 0:
                ViewUtils.clearFocus(autoCompleteViews);
                String[] perms = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
                boolean needBackground = false;
                List<String> permsList = new ArrayList(Arrays.asList(perms));
                Set<String> permsSet = new HashSet<>(permsList);
                Set<String> backgroundPermsSet = new HashSet<>();
                if (permsSet.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    int targetSDKInt = 0;
                    if (getContext() == null) {
                        targetSDKInt = ((Activity) null).getApplicationInfo().targetSdkVersion;
                    } else {
                        targetSDKInt = getContext().getApplicationInfo().targetSdkVersion;
                    }
                    if (sdkInt >= Build.VERSION_CODES.R && targetSDKInt >= Build.VERSION_CODES.R) {
                        needBackground = true;
                        permsSet.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                    } else if (sdkInt < Build.VERSION_CODES.Q) {
                        permsSet.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                        backgroundPermsSet.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                    }
                }
                // This is the same fine and coarse request as in initView, but the result goes to
                // ClinicalHospitalLocationListener instead of the initView callback.
                PermissionBuilder permissionBuilder = PermissionX.init(this).permissions(permsList);
                permissionBuilder.request(new ClinicalHospitalLocationListener(this));
                break;
            // Submit path. It is ignored on a fast double click and stops with a toast when there
            // is no network. Otherwise it reads every field, validates, decides categoryControl,
            // shows the progress dialog and starts an upload.
            case 1:
                ViewUtils.clearFocus(autoCompleteViews);
                if (!Utils.isFastDoubleClick()) {
                    //网络判断
                    if (NetCheckUtil.checkNet(getContext())) {
                        // Field values are read once here, and these snapshots are what the checks
                        // and the categoryControl decision use. item10Det holds dropdown9 and
                        // item11Det holds the date label13.
                        final String item1Det = dataBinding.text2.getText().toString();
                        final String item3Det = dataBinding.dropdown3.getText().toString();
                        final String item4Det = dataBinding.dropdown4.getText().toString();
                        final String item5Det = dataBinding.dropdown5.getText().toString();
                        final String item6Det = dataBinding.dropdown6.getText().toString();
                        final String item7Det = dataBinding.dropdown7.getText().toString();
                        final String item8Det = dataBinding.dropdown8.getText().toString();
                        final String item10Det = dataBinding.dropdown9.getText().toString();
                        final String item11Det = dataBinding.label13.getText().toString();
                        final String item12Det = dataBinding.dropdown1.getText().toString();
                        final String item13Det = dataBinding.dropdown2.getText().toString();
                        final String locationDet = TaskUiUtils.textOf(dataBinding.titleText);
                        // With submitMode 1 the checks run in form order, and the first empty
                        // field ends the submit with a toast built from the prompt and that
                        // field's label. For example, empty text2 gives the prompt followed by
                        // label1's text.
                        if (submitMode == 1 && TextUtils.isEmpty(item1Det)) {
                            StringBuilder item1Text = TaskUiUtils.newBuilder("请选择");
                            ToastUtils.showShort(TaskUiUtils.buildWithText(dataBinding.label1, item1Text));
                            return;
                        }
                        if (submitMode == 1 && TextUtils.isEmpty(item3Det)) {
                            StringBuilder item3Text = TaskUiUtils.newBuilder("请填写");
                            ToastUtils.showShort(TaskUiUtils.buildWithText(dataBinding.text5, item3Text));
                            return;
                        }
                        if (submitMode == 1 && TextUtils.isEmpty(item4Det)) {
                            StringBuilder item4Text = TaskUiUtils.newBuilder("请填写");
                            ToastUtils.showShort(TaskUiUtils.buildWithText(dataBinding.text6, item4Text));
                            return;
                        }
                        if (submitMode == 1 && TextUtils.isEmpty(item5Det)) {
                            StringBuilder item5Text = TaskUiUtils.newBuilder("请填写");
                            ToastUtils.showShort(TaskUiUtils.buildWithText(dataBinding.text7, item5Text));
                            return;
                        }
                        if (submitMode == 1 && TextUtils.isEmpty(item6Det)) {
                            StringBuilder item6Text = TaskUiUtils.newBuilder("请填写");
                            ToastUtils.showShort(TaskUiUtils.buildWithText(dataBinding.text8, item6Text));
                            return;
                        }
                        if (submitMode == 1 && TextUtils.isEmpty(item7Det)) {
                            StringBuilder item7Text = TaskUiUtils.newBuilder("请填写");
                            ToastUtils.showShort(TaskUiUtils.buildWithText(dataBinding.text9, item7Text));
                            return;
                        }
                        if (submitMode == 1 && TextUtils.isEmpty(item8Det)) {
                            StringBuilder item8Text = TaskUiUtils.newBuilder("请填写");
                            ToastUtils.showShort(TaskUiUtils.buildWithText(dataBinding.text10, item8Text));
                            return;
                        }
                        if (submitMode == 1 && TextUtils.isEmpty(item10Det)) {
                            StringBuilder item11Text = TaskUiUtils.newBuilder("请填写");
                            ToastUtils.showShort(TaskUiUtils.buildWithText(dataBinding.text11, item11Text));
                            return;
                        }
                        // The date is chosen rather than typed, so its prompt uses the choose
                        // wording and names label12.
                        if (submitMode == 1 && TextUtils.isEmpty(item11Det)) {
                            StringBuilder item12Text = TaskUiUtils.newBuilder("请选择");
                            ToastUtils.showShort(TaskUiUtils.buildWithText(dataBinding.label12, item12Text));
                            return;
                        }
                        if (submitMode == 1 && TextUtils.isEmpty(item12Det)) {
                            StringBuilder item13Text = TaskUiUtils.newBuilder("请填写");
                            ToastUtils.showShort(TaskUiUtils.buildWithText(dataBinding.label14, item13Text));
                            return;
                        }
                        if (submitMode == 1 && TextUtils.isEmpty(item13Det)) {
                            StringBuilder item14Text = TaskUiUtils.newBuilder("请填写");
                            ToastUtils.showShort(TaskUiUtils.buildWithText(dataBinding.text1, item14Text));
                            return;
                        }
                        // Photos are copied before they are checked, so the rest of the submit
                        // works on this snapshot even if the grid changes while the upload runs.
                        uploadPhotos.clear();
                        uploadPhotos.addAll(selectedPhotos);
                        // In strict mode at least two photos are required. Zero photos gives the
                        // upload prompt naming text13, and exactly one photo gives the fixed
                        // two-photo message.
                        if (submitMode == 1) {
                            if (uploadPhotos.isEmpty()) {
                                StringBuilder item15Text = TaskUiUtils.newBuilder("请上传");
                                ToastUtils.showShort(TaskUiUtils.buildWithText(dataBinding.text13, item15Text));
                                return;
                            } else if (uploadPhotos.size() < 2) {
                                ToastUtils.showShort("请上传2张以上相关照片");
                                return;
                            }
                        }
                        // An empty location ends a strict submit. In any other mode, or once a
                        // location is present, the else branch runs and the upload starts.
                        if (submitMode == 1 && TextUtils.isEmpty(locationDet)) {
                            StringBuilder item16Text = TaskUiUtils.newBuilder("请添加");
                            ToastUtils.showShort(TaskUiUtils.buildWithText(dataBinding.text12, item16Text));
                            return;
                        } else {
                            // Paths starting with "http" are treated as already on the server.
                            // Only the other paths are collected for upload; for example, the
                            // paths http-a, /sd/b and /sd/c leave /sd/b and /sd/c in localPhotos.
                            localPhotos.clear();
                            if (uploadPhotos.size() > 0) {
                                for (String path : uploadPhotos) {
                                    if (!path.startsWith("http")) {
                                        localPhotos.add(path);
                                    }
                                }
                            }
                            // categoryControl is 1 when strict mode is on or when, outside strict
                            // mode, every field and at least one photo are present. Otherwise it
                            // is 2. For example, submitMode 0 with an empty dropdown5 gives 2.
                            if (submitMode == 1 || (!TextUtils.isEmpty(item1Det) && !TextUtils.isEmpty(item3Det) && !TextUtils.isEmpty(item4Det) && !TextUtils.isEmpty(item5Det) && !TextUtils.isEmpty(item6Det) && !TextUtils.isEmpty(item7Det) && !TextUtils.isEmpty(item8Det) && !TextUtils.isEmpty(item10Det) && !TextUtils.isEmpty(item11Det) && !TextUtils.isEmpty(item12Det) && !TextUtils.isEmpty(item13Det) && !uploadPhotos.isEmpty())) {
                                categoryControl = 1;
                            } else {
                                categoryControl = 2;
                            }
                            // The progress dialog is opened before either upload starts. Closing
                            // it is left to the code that handles the upload result.
                            showDialog("任务上传中...");
                            // Update mode sends the rows directly only when every photo is already
                            // a remote URL. Otherwise it uploads just the local files, and no rows
                            // are built here.
                            if (isUpdate) {
                                if (localPhotos.size() <= 0) {
                                    ((TaskViewModel) viewModel).uploadPendingTasks(buildDetailInfos(uploadPhotos), true);
                                } else {
                                    ((TaskViewModel) viewModel).uploadPhotos(localPhotos);
                                }
                            } else {
                                // A new task with no photos sends its rows at once. With any
                                // photo, all selected paths are uploaded first, because a new task
                                // has no remote photos to skip.
                                if (uploadPhotos.size() <= 0) {
                                    ((TaskViewModel) viewModel).uploadTasks(buildTaskItems(stfStsId, uploadPhotos), true);
                                } else {
                                    ((TaskViewModel) viewModel).uploadPhotos(uploadPhotos);
                                }
                            }
                        }
                    } else {
                        // Shown only when checkNet reports no network. Nothing is read or uploaded
                        // in that case.
                        ToastUtils.showShort("当前网络不可用");
                    }
                }
                break;
            // Looks up the unit whose name equals text2 and shows its money level as the only
            // entry of a popup anchored to text3. Nothing is shown when no unit matches or the
            // level is empty; with duplicate names the last match wins.
            case 2:
                String item2Det = null;
                for (int i = 0; i < researchUnits.size(); i++) {
                    if (dataBinding.text2.getText().toString().equals(researchUnits.get(i).getCT_Name())) {
                        item2Det = researchUnits.get(i).getCTC_MoneyLever();
                    }
                }
                if (!TextUtils.isEmpty(item2Det)) {
                    ArrayList<String> indexes = new ArrayList<>();
                    indexes.add(item2Det);
                    PopupHelper.showList(indexes, dataBinding.text3);
                }
                break;
        }
    }

    /**
     * 修改任务时上传用的详情列表
     *
     * @return 详情列表
     */
    public final List<TaskDetailUpdateInfo> buildDetailInfos(List<String> imagePathList) {
        // Builds the edit rows with sort numbers 1 through 20, ISD_ID 0, and the record and staff
        // ids of detailList's first entry. Any exception, for example an empty detailList making
        // get(0) throw, shows a toast, closes TaskDetailActivity and the host activity, and
        // returns the rows built so far (empty in that example).
        List<TaskDetailUpdateInfo> updateInfoList = new ArrayList<>();
        try {
            // Sort 1 pairs label1's text as the name with the chosen unit name in text2 as the
            // value. Every row carries the categoryControl set by the submit that called this
            // method.
            TaskDetailUpdateInfo TaskDetailUpdateInfo1 = new TaskDetailUpdateInfo();
            TaskDetailUpdateInfo1.setISD_ID(0);
            TaskDetailUpdateInfo1.setISD_ISM_ID(detailList.get(0).getISD_ISM_ID());
            TaskDetailUpdateInfo1.setISD_STF_ID(detailList.get(0).getISD_STF_ID());
            TaskDetailUpdateInfo1.setISD_ItemName(dataBinding.label1.getText().toString());
            TaskDetailUpdateInfo1.setISD_ItemValue(dataBinding.text2.getText().toString());
            TaskDetailUpdateInfo1.setISD_Sort(1);
            TaskDetailUpdateInfo1.setIDT_SysCateGoryControl(categoryControl);
            updateInfoList.add(TaskDetailUpdateInfo1);

            TaskDetailUpdateInfo TaskDetailUpdateInfo10 = new TaskDetailUpdateInfo();
            TaskDetailUpdateInfo10.setISD_ID(0);
            TaskDetailUpdateInfo10.setISD_ISM_ID(detailList.get(0).getISD_ISM_ID());
            TaskDetailUpdateInfo10.setISD_STF_ID(detailList.get(0).getISD_STF_ID());
            TaskDetailUpdateInfo10.setISD_ItemName("CT_ID");
            // ctId is sent as text, so it is "0" when no research unit name has matched since the
            // fragment was created and the loaded record had no CT_ID.
            TaskDetailUpdateInfo10.setISD_ItemValue(ctId + "");
            TaskDetailUpdateInfo10.setISD_Sort(2);
            TaskDetailUpdateInfo10.setIDT_SysCateGoryControl(categoryControl);
            updateInfoList.add(TaskDetailUpdateInfo10);

            // Sort 3 takes both its name and its value from views: text3 gives the name and text4,
            // filled by the unit-name watcher, gives the value.
            TaskDetailUpdateInfo TaskDetailUpdateInfo20 = new TaskDetailUpdateInfo();
            TaskDetailUpdateInfo20.setISD_ID(0);
            TaskDetailUpdateInfo20.setISD_ISM_ID(detailList.get(0).getISD_ISM_ID());
            TaskDetailUpdateInfo20.setISD_STF_ID(detailList.get(0).getISD_STF_ID());
            TaskDetailUpdateInfo20.setISD_ItemName(dataBinding.text3.getText().toString());
            TaskDetailUpdateInfo20.setISD_ItemValue(dataBinding.text4.getText().toString());
            TaskDetailUpdateInfo20.setISD_Sort(3);
            TaskDetailUpdateInfo20.setIDT_SysCateGoryControl(categoryControl);
            updateInfoList.add(TaskDetailUpdateInfo20);

            // Sorts 4 through 10 pair the label views text5 to text11 with dropdowns 3 to 9, in
            // the same order that handleAction validates them.
            TaskDetailUpdateInfo TaskDetailUpdateInfo2 = new TaskDetailUpdateInfo();
            TaskDetailUpdateInfo2.setISD_ID(0);
            TaskDetailUpdateInfo2.setISD_ISM_ID(detailList.get(0).getISD_ISM_ID());
            TaskDetailUpdateInfo2.setISD_STF_ID(detailList.get(0).getISD_STF_ID());
            TaskDetailUpdateInfo2.setISD_ItemName(dataBinding.text5.getText().toString());
            TaskDetailUpdateInfo2.setISD_ItemValue(dataBinding.dropdown3.getText().toString());
            TaskDetailUpdateInfo2.setISD_Sort(4);
            TaskDetailUpdateInfo2.setIDT_SysCateGoryControl(categoryControl);
            updateInfoList.add(TaskDetailUpdateInfo2);

            TaskDetailUpdateInfo TaskDetailUpdateInfo3 = new TaskDetailUpdateInfo();
            TaskDetailUpdateInfo3.setISD_ID(0);
            TaskDetailUpdateInfo3.setISD_ISM_ID(detailList.get(0).getISD_ISM_ID());
            TaskDetailUpdateInfo3.setISD_STF_ID(detailList.get(0).getISD_STF_ID());
            TaskDetailUpdateInfo3.setISD_ItemName(dataBinding.text6.getText().toString());
            TaskDetailUpdateInfo3.setISD_ItemValue(dataBinding.dropdown4.getText().toString());
            TaskDetailUpdateInfo3.setISD_Sort(5);
            TaskDetailUpdateInfo3.setIDT_SysCateGoryControl(categoryControl);
            updateInfoList.add(TaskDetailUpdateInfo3);

            TaskDetailUpdateInfo TaskDetailUpdateInfo4 = new TaskDetailUpdateInfo();
            TaskDetailUpdateInfo4.setISD_ID(0);
            TaskDetailUpdateInfo4.setISD_ISM_ID(detailList.get(0).getISD_ISM_ID());
            TaskDetailUpdateInfo4.setISD_STF_ID(detailList.get(0).getISD_STF_ID());
            TaskDetailUpdateInfo4.setISD_ItemName(dataBinding.text7.getText().toString());
            TaskDetailUpdateInfo4.setISD_ItemValue(dataBinding.dropdown5.getText().toString());
            TaskDetailUpdateInfo4.setISD_Sort(6);
            TaskDetailUpdateInfo4.setIDT_SysCateGoryControl(categoryControl);
            updateInfoList.add(TaskDetailUpdateInfo4);

            TaskDetailUpdateInfo TaskDetailUpdateInfo5 = new TaskDetailUpdateInfo();
            TaskDetailUpdateInfo5.setISD_ID(0);
            TaskDetailUpdateInfo5.setISD_ISM_ID(detailList.get(0).getISD_ISM_ID());
            TaskDetailUpdateInfo5.setISD_STF_ID(detailList.get(0).getISD_STF_ID());
            TaskDetailUpdateInfo5.setISD_ItemName(dataBinding.text8.getText().toString());
            TaskDetailUpdateInfo5.setISD_ItemValue(dataBinding.dropdown6.getText().toString());
            TaskDetailUpdateInfo5.setISD_Sort(7);
            TaskDetailUpdateInfo5.setIDT_SysCateGoryControl(categoryControl);
            updateInfoList.add(TaskDetailUpdateInfo5);

            TaskDetailUpdateInfo TaskDetailUpdateInfo6 = new TaskDetailUpdateInfo();
            TaskDetailUpdateInfo6.setISD_ID(0);
            TaskDetailUpdateInfo6.setISD_ISM_ID(detailList.get(0).getISD_ISM_ID());
            TaskDetailUpdateInfo6.setISD_STF_ID(detailList.get(0).getISD_STF_ID());
            TaskDetailUpdateInfo6.setISD_ItemName(dataBinding.text9.getText().toString());
            TaskDetailUpdateInfo6.setISD_ItemValue(dataBinding.dropdown7.getText().toString());
            TaskDetailUpdateInfo6.setISD_Sort(8);
            TaskDetailUpdateInfo6.setIDT_SysCateGoryControl(categoryControl);
            updateInfoList.add(TaskDetailUpdateInfo6);

            TaskDetailUpdateInfo TaskDetailUpdateInfo7 = new TaskDetailUpdateInfo();
            TaskDetailUpdateInfo7.setISD_ID(0);
            TaskDetailUpdateInfo7.setISD_ISM_ID(detailList.get(0).getISD_ISM_ID());
            TaskDetailUpdateInfo7.setISD_STF_ID(detailList.get(0).getISD_STF_ID());
            TaskDetailUpdateInfo7.setISD_ItemName(dataBinding.text10.getText().toString());
            TaskDetailUpdateInfo7.setISD_ItemValue(dataBinding.dropdown8.getText().toString());
            TaskDetailUpdateInfo7.setISD_Sort(9);
            TaskDetailUpdateInfo7.setIDT_SysCateGoryControl(categoryControl);
            updateInfoList.add(TaskDetailUpdateInfo7);

            TaskDetailUpdateInfo TaskDetailUpdateInfo8 = new TaskDetailUpdateInfo();
            TaskDetailUpdateInfo8.setISD_ID(0);
            TaskDetailUpdateInfo8.setISD_ISM_ID(detailList.get(0).getISD_ISM_ID());
            TaskDetailUpdateInfo8.setISD_STF_ID(detailList.get(0).getISD_STF_ID());
            TaskDetailUpdateInfo8.setISD_ItemName(dataBinding.text11.getText().toString());
            TaskDetailUpdateInfo8.setISD_ItemValue(dataBinding.dropdown9.getText().toString());
            TaskDetailUpdateInfo8.setISD_Sort(10);
            TaskDetailUpdateInfo8.setIDT_SysCateGoryControl(categoryControl);
            updateInfoList.add(TaskDetailUpdateInfo8);

            TaskDetailUpdateInfo TaskDetailUpdateInfo9 = new TaskDetailUpdateInfo();
            TaskDetailUpdateInfo9.setISD_ID(0);
            TaskDetailUpdateInfo9.setISD_ISM_ID(detailList.get(0).getISD_ISM_ID());
            TaskDetailUpdateInfo9.setISD_STF_ID(detailList.get(0).getISD_STF_ID());
            TaskDetailUpdateInfo9.setISD_ItemName(dataBinding.label2.getText().toString());
            // Each radio group maps a fixed button id to a fixed text value. When no button is
            // checked, the row still goes out, with a null value.
            switch (dataBinding.groupOne.getCheckedRadioButtonId()) {
                case R.id.rb1:
                    TaskDetailUpdateInfo9.setISD_ItemValue("高");
                    break;
                case R.id.rb2:
                    TaskDetailUpdateInfo9.setISD_ItemValue("中");
                    break;
                case R.id.rb3:
                    TaskDetailUpdateInfo9.setISD_ItemValue("低");
                    break;
                default:
                    TaskDetailUpdateInfo9.setISD_ItemValue(null);
                    break;
            }
            TaskDetailUpdateInfo9.setISD_Sort(11);
            TaskDetailUpdateInfo9.setIDT_SysCateGoryControl(categoryControl);
            updateInfoList.add(TaskDetailUpdateInfo9);

            TaskDetailUpdateInfo TaskDetailUpdateInfo11 = new TaskDetailUpdateInfo();
            TaskDetailUpdateInfo11.setISD_ID(0);
            TaskDetailUpdateInfo11.setISD_ISM_ID(detailList.get(0).getISD_ISM_ID());
            TaskDetailUpdateInfo11.setISD_STF_ID(detailList.get(0).getISD_STF_ID());
            TaskDetailUpdateInfo11.setISD_ItemName(dataBinding.label4.getText().toString());
            switch (dataBinding.groupTwo.getCheckedRadioButtonId()) {
                case R.id.rb4:
                    TaskDetailUpdateInfo11.setISD_ItemValue("高");
                    break;
                case R.id.rb5:
                    TaskDetailUpdateInfo11.setISD_ItemValue("中");
                    break;
                case R.id.rb6:
                    TaskDetailUpdateInfo11.setISD_ItemValue("低");
                    break;
                default:
                    TaskDetailUpdateInfo11.setISD_ItemValue(null);
                    break;
            }
            TaskDetailUpdateInfo11.setISD_Sort(12);
            TaskDetailUpdateInfo11.setIDT_SysCateGoryControl(categoryControl);
            updateInfoList.add(TaskDetailUpdateInfo11);

            TaskDetailUpdateInfo TaskDetailUpdateInfo12 = new TaskDetailUpdateInfo();
            TaskDetailUpdateInfo12.setISD_ID(0);
            TaskDetailUpdateInfo12.setISD_ISM_ID(detailList.get(0).getISD_ISM_ID());
            TaskDetailUpdateInfo12.setISD_STF_ID(detailList.get(0).getISD_STF_ID());
            TaskDetailUpdateInfo12.setISD_ItemName(dataBinding.label6.getText().toString());
            // This group has only two buttons; any other checked id, including none, falls into
            // the null value.
            switch (dataBinding.groupThree.getCheckedRadioButtonId()) {
                case R.id.rb7:
                    TaskDetailUpdateInfo12.setISD_ItemValue("省级标政策");
                    break;
                case R.id.rb8:
                    TaskDetailUpdateInfo12.setISD_ItemValue("市级标政策");
                    break;
                default:
                    TaskDetailUpdateInfo12.setISD_ItemValue(null);
                    break;
            }
            TaskDetailUpdateInfo12.setISD_Sort(13);
            TaskDetailUpdateInfo12.setIDT_SysCateGoryControl(categoryControl);
            updateInfoList.add(TaskDetailUpdateInfo12);

            TaskDetailUpdateInfo TaskDetailUpdateInfo13 = new TaskDetailUpdateInfo();
            TaskDetailUpdateInfo13.setISD_ID(0);
            TaskDetailUpdateInfo13.setISD_ISM_ID(detailList.get(0).getISD_ISM_ID());
            TaskDetailUpdateInfo13.setISD_STF_ID(detailList.get(0).getISD_STF_ID());
            TaskDetailUpdateInfo13.setISD_ItemName(dataBinding.label8.getText().toString());
            // Four buttons map to four values here. Its sort number, 14, matches the one
            // buildTaskItems uses for the same group.
            switch (dataBinding.groupFour.getCheckedRadioButtonId()) {
                case R.id.rb9:
                    TaskDetailUpdateInfo13.setISD_ItemValue("基本药");
                    break;
                case R.id.rb10:
                    TaskDetailUpdateInfo13.setISD_ItemValue("新药");
                    break;
                case R.id.rb11:
                    TaskDetailUpdateInfo13.setISD_ItemValue("治疗");
                    break;
                case R.id.rb12:
                    TaskDetailUpdateInfo13.setISD_ItemValue("辅助");
                    break;
                default:
                    TaskDetailUpdateInfo13.setISD_ItemValue(null);
                    break;
            }
            TaskDetailUpdateInfo13.setISD_Sort(14);
            TaskDetailUpdateInfo13.setIDT_SysCateGoryControl(categoryControl);
            updateInfoList.add(TaskDetailUpdateInfo13);

            TaskDetailUpdateInfo TaskDetailUpdateInfo14 = new TaskDetailUpdateInfo();
            TaskDetailUpdateInfo14.setISD_ID(0);
            TaskDetailUpdateInfo14.setISD_ISM_ID(detailList.get(0).getISD_ISM_ID());
            TaskDetailUpdateInfo14.setISD_STF_ID(detailList.get(0).getISD_STF_ID());
            TaskDetailUpdateInfo14.setISD_ItemName(dataBinding.label10.getText().toString());
            TaskDetailUpdateInfo14.setISD_ItemValue(dataBinding.label11.getText().toString());
            TaskDetailUpdateInfo14.setISD_Sort(15);
            TaskDetailUpdateInfo14.setIDT_SysCateGoryControl(categoryControl);
            // Sort 15 sends label11's text as the value under label10's name. It has no input of
            // its own in this method.
            updateInfoList.add(TaskDetailUpdateInfo14);

            TaskDetailUpdateInfo TaskDetailUpdateInfo15 = new TaskDetailUpdateInfo();
            TaskDetailUpdateInfo15.setISD_ID(0);
            TaskDetailUpdateInfo15.setISD_ISM_ID(detailList.get(0).getISD_ISM_ID());
            TaskDetailUpdateInfo15.setISD_STF_ID(detailList.get(0).getISD_STF_ID());
            TaskDetailUpdateInfo15.setISD_ItemName(dataBinding.label12.getText().toString());
            TaskDetailUpdateInfo15.setISD_ItemValue(dataBinding.label13.getText().toString());
            TaskDetailUpdateInfo15.setISD_Sort(16);
            TaskDetailUpdateInfo15.setIDT_SysCateGoryControl(categoryControl);
            updateInfoList.add(TaskDetailUpdateInfo15);

            TaskDetailUpdateInfo TaskDetailUpdateInfo16 = new TaskDetailUpdateInfo();
            TaskDetailUpdateInfo16.setISD_ID(0);
            TaskDetailUpdateInfo16.setISD_ISM_ID(detailList.get(0).getISD_ISM_ID());
            TaskDetailUpdateInfo16.setISD_STF_ID(detailList.get(0).getISD_STF_ID());
            TaskDetailUpdateInfo16.setISD_ItemName(dataBinding.label14.getText().toString());
            TaskDetailUpdateInfo16.setISD_ItemValue(dataBinding.dropdown1.getText().toString());
            TaskDetailUpdateInfo16.setISD_Sort(17);
            TaskDetailUpdateInfo16.setIDT_SysCateGoryControl(categoryControl);
            updateInfoList.add(TaskDetailUpdateInfo16);

            TaskDetailUpdateInfo TaskDetailUpdateInfo17 = new TaskDetailUpdateInfo();
            TaskDetailUpdateInfo17.setISD_ID(0);
            TaskDetailUpdateInfo17.setISD_ISM_ID(detailList.get(0).getISD_ISM_ID());
            TaskDetailUpdateInfo17.setISD_STF_ID(detailList.get(0).getISD_STF_ID());
            TaskDetailUpdateInfo17.setISD_ItemName(dataBinding.text1.getText().toString());
            TaskDetailUpdateInfo17.setISD_ItemValue(dataBinding.dropdown2.getText().toString());
            TaskDetailUpdateInfo17.setISD_Sort(18);
            TaskDetailUpdateInfo17.setIDT_SysCateGoryControl(categoryControl);
            updateInfoList.add(TaskDetailUpdateInfo17);

            // Paths are joined with commas and the trailing comma is cut off. For example, http-a
            // and http-b become "http-a,http-b". Both branches send a row with sort 19, so the row
            // count is 20 either way.
            if (imagePathList != null && imagePathList.size() > 0) {
                TaskDetailUpdateInfo TaskDetailUpdateInfo18 = new TaskDetailUpdateInfo();
                TaskDetailUpdateInfo18.setISD_ID(0);
                TaskDetailUpdateInfo18.setISD_ISM_ID(detailList.get(0).getISD_ISM_ID());
                TaskDetailUpdateInfo18.setISD_STF_ID(detailList.get(0).getISD_STF_ID());
                TaskDetailUpdateInfo18.setISD_ItemName(dataBinding.text13.getText().toString());
                StringBuilder imagePath = new StringBuilder();
                for (String path : imagePathList) {
                    imagePath.append(path + ",");
                }
                // The loop runs at least once here, so the builder is never empty and cutting one
                // character is always possible.
                TaskDetailUpdateInfo18.setISD_ItemValue(imagePath.substring(0, imagePath.length() - 1));
                TaskDetailUpdateInfo18.setISD_Sort(19);
                TaskDetailUpdateInfo18.setIDT_SysCateGoryControl(categoryControl);
                updateInfoList.add(TaskDetailUpdateInfo18);
            } else {
                // With no photos, the photo row is still sent, with an empty value, so the sort 19
                // slot stays filled.
                TaskDetailUpdateInfo TaskDetailUpdateInfo18 = new TaskDetailUpdateInfo();
                TaskDetailUpdateInfo18.setISD_ID(0);
                TaskDetailUpdateInfo18.setISD_ISM_ID(detailList.get(0).getISD_ISM_ID());
                TaskDetailUpdateInfo18.setISD_STF_ID(detailList.get(0).getISD_STF_ID());
                TaskDetailUpdateInfo18.setISD_ItemName(dataBinding.text13.getText().toString());
                TaskDetailUpdateInfo18.setISD_ItemValue("");
                TaskDetailUpdateInfo18.setISD_Sort(19);
                TaskDetailUpdateInfo18.setIDT_SysCateGoryControl(categoryControl);
                updateInfoList.add(TaskDetailUpdateInfo18);
            }

            TaskDetailUpdateInfo TaskDetailUpdateInfo19 = new TaskDetailUpdateInfo();
            TaskDetailUpdateInfo19.setISD_ID(0);
            TaskDetailUpdateInfo19.setISD_ISM_ID(detailList.get(0).getISD_ISM_ID());
            TaskDetailUpdateInfo19.setISD_STF_ID(detailList.get(0).getISD_STF_ID());
            TaskDetailUpdateInfo19.setISD_ItemName(dataBinding.text12.getText().toString());
            // The value is the place text, then latitude, then longitude, joined by "$". For
            // example, text P with 31.2 and 121.5 becomes "P$31.2$121.5". With no fix or picked
            // place, both numbers are sent as 0.0.
            TaskDetailUpdateInfo19.setISD_ItemValue(dataBinding.titleText.getText().toString() + "$" + latitude + "$" + longitude);
            TaskDetailUpdateInfo19.setISD_Sort(20);
            TaskDetailUpdateInfo19.setIDT_SysCateGoryControl(categoryControl);
            updateInfoList.add(TaskDetailUpdateInfo19);
        } catch (Exception e) {
            ToastUtils.showShort("数据错误！");
            ActivityUtil.getInstance().finishActivity(TaskDetailActivity.class);
            if (getActivity() != null) {
                getActivity().finish();
            }
            e.printStackTrace();
        }
        // Returns the list even after an exception, so the caller may receive fewer than 20 rows.
        return updateInfoList;
    }

    /**
     * 上传任务用的详情列表
     *
     * @return 详情列表
     */
    public final List<TaskItem> buildTaskItems(int taskId, List<String> imagePathList) {
        // Builds the new-task rows in the same field order as buildDetailInfos. Each item is
        // stamped with taskId, and the integers 1 through 20 passed to the TaskUiUtils setters
        // match the ISD_Sort numbers used there for the same fields. Each addAndCreateNext call
        // receives categoryControl and the finished item, and returns the object that is filled
        // next.
        List<TaskItem> itemList = new ArrayList<>();
        TaskItem item1 = new TaskItem();
        item1.setSTF_STS_ID(taskId);
        TaskUiUtils.setItemName(dataBinding.label1, item1);
        TaskUiUtils.setItemValue(dataBinding.text2, item1, 1);
        // The list grows only through addAndCreateNext and addItem, so leaving out a call in this
        // chain would drop that field from the submitted list.
        TaskItem item2 = TaskUiUtils.addAndCreateNext(categoryControl, item1, itemList, item1);
        // The CT_ID item is built from ctId and the "CT_ID" name rather than from a view. It uses
        // sort 2, like the CT_ID row in buildDetailInfos.
        TaskUiUtils.setBuiltValue(TaskUiUtils.startItem(taskId, item2, "CT_ID"), ctId, "", item2, 2);
        TaskItem item3 = TaskUiUtils.addAndCreateNext(categoryControl, item2, itemList, item2);
        item3.setSTF_STS_ID(taskId);
        TaskUiUtils.setItemName(dataBinding.text3, item3);
        TaskUiUtils.setItemValue(dataBinding.text4, item3, 3);
        TaskItem item4 = TaskUiUtils.addAndCreateNext(categoryControl, item3, itemList, item3);
        item4.setSTF_STS_ID(taskId);
        TaskUiUtils.setItemName(dataBinding.text5, item4);
        TaskUiUtils.setInputValue(dataBinding.dropdown3, item4, 4);
        TaskItem item5 = TaskUiUtils.addAndCreateNext(categoryControl, item4, itemList, item4);
        item5.setSTF_STS_ID(taskId);
        TaskUiUtils.setItemName(dataBinding.text6, item5);
        TaskUiUtils.setInputValue(dataBinding.dropdown4, item5, 5);
        TaskItem item6 = TaskUiUtils.addAndCreateNext(categoryControl, item5, itemList, item5);
        item6.setSTF_STS_ID(taskId);
        TaskUiUtils.setItemName(dataBinding.text7, item6);
        TaskUiUtils.setInputValue(dataBinding.dropdown5, item6, 6);
        TaskItem item7 = TaskUiUtils.addAndCreateNext(categoryControl, item6, itemList, item6);
        item7.setSTF_STS_ID(taskId);
        TaskUiUtils.setItemName(dataBinding.text8, item7);
        TaskUiUtils.setInputValue(dataBinding.dropdown6, item7, 7);
        TaskItem item8 = TaskUiUtils.addAndCreateNext(categoryControl, item7, itemList, item7);
        item8.setSTF_STS_ID(taskId);
        TaskUiUtils.setItemName(dataBinding.text9, item8);
        TaskUiUtils.setInputValue(dataBinding.dropdown7, item8, 8);
        TaskItem item9 = TaskUiUtils.addAndCreateNext(categoryControl, item8, itemList, item8);
        item9.setSTF_STS_ID(taskId);
        TaskUiUtils.setItemName(dataBinding.text10, item9);
        TaskUiUtils.setInputValue(dataBinding.dropdown8, item9, 9);
        TaskItem item10 = TaskUiUtils.addAndCreateNext(categoryControl, item9, itemList, item9);
        item10.setSTF_STS_ID(taskId);
        TaskUiUtils.setItemName(dataBinding.text11, item10);
        TaskUiUtils.setInputValue(dataBinding.dropdown9, item10, 10);
        TaskItem item11 = TaskUiUtils.addAndCreateNext(categoryControl, item10, itemList, item10);
        item11.setSTF_STS_ID(taskId);
        TaskUiUtils.setItemName(dataBinding.label2, item11);
        // These switches have no default branch. An unchecked group or an unknown id leaves the
        // value null, which is then passed to setValueAndSort.
        String item11Det = null;
        switch (dataBinding.groupOne.getCheckedRadioButtonId()) {
            case R.id.rb1:
                item11Det = "高";
                break;
            case R.id.rb2:
                item11Det = "中";
                break;
            case R.id.rb3:
                item11Det = "低";
                break;
        }
        TaskUiUtils.setValueAndSort(item11, item11Det, 11);
        TaskItem item12 = TaskUiUtils.addAndCreateNext(categoryControl, item11, itemList, item11);
        item12.setSTF_STS_ID(taskId);
        TaskUiUtils.setItemName(dataBinding.label4, item12);
        String item12Det = null;
        switch (dataBinding.groupTwo.getCheckedRadioButtonId()) {
            case R.id.rb4:
                item12Det = "高";
                break;
            case R.id.rb5:
                item12Det = "中";
                break;
            case R.id.rb6:
                item12Det = "低";
                break;
        }
        TaskUiUtils.setValueAndSort(item12, item12Det, 12);
        TaskItem item13 = TaskUiUtils.addAndCreateNext(categoryControl, item12, itemList, item12);
        item13.setSTF_STS_ID(taskId);
        TaskUiUtils.setItemName(dataBinding.label6, item13);
        String item13Det = null;
        switch (dataBinding.groupThree.getCheckedRadioButtonId()) {
            case R.id.rb7:
                item13Det = "省级标政策";
                break;
            case R.id.rb8:
                item13Det = "市级标政策";
                break;
        }
        TaskUiUtils.setValueAndSort(item13, item13Det, 13);
        TaskItem item14 = TaskUiUtils.addAndCreateNext(categoryControl, item13, itemList, item13);
        item14.setSTF_STS_ID(taskId);
        TaskUiUtils.setItemName(dataBinding.label8, item14);
        String item14Det = null;
        switch (dataBinding.groupFour.getCheckedRadioButtonId()) {
            case R.id.rb9:
                item14Det = "基本药";
                break;
            case R.id.rb10:
                item14Det = "新药";
                break;
            case R.id.rb11:
                item14Det = "治疗";
                break;
            case R.id.rb12:
                item14Det = "辅助";
                break;
        }
        TaskUiUtils.setValueAndSort(item14, item14Det, 14);
        TaskItem item15 = TaskUiUtils.addAndCreateNext(categoryControl, item14, itemList, item14);
        item15.setSTF_STS_ID(taskId);
        TaskUiUtils.setItemName(dataBinding.label10, item15);
        TaskUiUtils.setItemValue(dataBinding.label11, item15, 15);
        TaskItem item16 = TaskUiUtils.addAndCreateNext(categoryControl, item15, itemList, item15);
        item16.setSTF_STS_ID(taskId);
        TaskUiUtils.setItemName(dataBinding.label12, item16);
        TaskUiUtils.setItemValue(dataBinding.label13, item16, 16);
        TaskItem item17 = TaskUiUtils.addAndCreateNext(categoryControl, item16, itemList, item16);
        item17.setSTF_STS_ID(taskId);
        TaskUiUtils.setItemName(dataBinding.label14, item17);
        TaskUiUtils.setInputValue(dataBinding.dropdown1, item17, 17);
        TaskItem item18 = TaskUiUtils.addAndCreateNext(categoryControl, item17, itemList, item17);
        item18.setSTF_STS_ID(taskId);
        TaskUiUtils.setItemName(dataBinding.text1, item18);
        TaskUiUtils.setInputValue(dataBinding.dropdown2, item18, 18);
        // Item 18 ends the chain through addItem. The photo and location items after it are each
        // created with new TaskItem and added on their own.
        TaskUiUtils.addItem(categoryControl, item18, itemList, item18);
        // A non-empty photo list is appended path by path with a comma separator and then trimmed
        // through setTrimmedValue. With no photos, the item is still added with an empty value, so
        // the photo slot is always present.
        if (imagePathList != null && imagePathList.size() > 0) {
            TaskItem item19 = new TaskItem();
            item19.setSTF_STS_ID(taskId);
            StringBuilder imagePath = TaskUiUtils.nameAndBuilder(dataBinding.text13, item19);
            for (String path : imagePathList) {
                TaskUiUtils.appendWithSeparator(path, ",", imagePath);
            }
            TaskUiUtils.setTrimmedValue(imagePath, 1, 0, item19, 19);
            TaskUiUtils.addItem(categoryControl, item19, itemList, item19);
        } else {
            TaskItem item19 = new TaskItem();
            item19.setSTF_STS_ID(taskId);
            TaskUiUtils.setNameAndValue(dataBinding.text13, item19, "", 19);
            TaskUiUtils.addItem(categoryControl, item19, itemList, item19);
        }
        // The location item starts from text12 as its name and titleText as the start of its
        // value. Then latitude, "$" and longitude are appended, giving the same "place$lat$lng"
        // shape as buildDetailInfos.
        TaskItem item20 = new TaskItem();
        item20.setSTF_STS_ID(taskId);
        StringBuilder location = TaskUiUtils.nameAndBuilder(dataBinding.text12, item20);
        TaskUiUtils.appendTextWithSeparator(dataBinding.titleText, location, "$");
        TaskUiUtils.appendDoubleValue(location.append(latitude).append("$"), longitude, item20, 20);
        TaskUiUtils.addItem(categoryControl, item20, itemList, item20);

        return itemList;
    }

    @Override
    public void showError(Object o) {
        // After the detail has loaded, a failed submit only shows a toast.
        if (isUpdate && detailList.isEmpty()) {
            // This is the case where update mode is still waiting for its detail. The scroll view
            // is swapped for an error view in place of the form.
            showErrorView(dataBinding.scrollView, o);
        } else {
            ToastUtils.showErrorShort(o);
        }
    }

    @Override
    public void onPause() {
        // The MapView is paused before the fragment itself, following the map's lifecycle
        // forwarding.
        dataBinding.mapView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        // The map resumes before the fragment's own resume, in the same forwarding pattern as
        // onPause.
        dataBinding.mapView.onResume();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Stops a running location service and detaches its receiver, so no fix arrives after the
        // views are gone. Nothing is stopped if location was never started or the service was
        // already set to null.
        if (locationService != null) {
            locationService.unregisterListener(locationListener);
            locationService.stop();
        }
        //关闭定位图层
        baiduMap.setMyLocationEnabled(false);
        // The map is destroyed before super.onDestroy, after its location layer has been switched
        // off.
        dataBinding.mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onAddressSelected(String str) {
        // Keeps only the text before the first space and shows it in the date label. For example,
        // "A B" shows "A". A null or empty value leaves the label unchanged.
        if (!TextUtils.isEmpty(str)) {
            String addString = str.split(" ")[0];
            dataBinding.label13.setText(addString);
        }
    }

    /**
     * Inner class, so each fix can write straight to the fragment's fields and views. It is
     * registered with the service by startLocation.
     */
    public class LocationReceiver extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // Fixes are ignored when null or when the binding no longer has a MapView.
            if (bdLocation != null && dataBinding.mapView != null) {
                String description = null;

                // The two failure types each show their own toast and return, with no retry. Every
                // other type goes on to the coordinate check.
                switch (bdLocation.getLocType()) {
                    case BDLocation.TypeOffLineLocationNetworkFail:
                        ToastUtils.showShort("定位失败，请您检查您的网络状态");
                        return;
                    case BDLocation.TypeCriteriaException:
                        ToastUtils.showShort("定位失败，无法获取任何有效定位依据");
                        return;
                    default:
                        break;
                }

                // The coordinates and the place description are taken from the fix before it is
                // judged usable.
                double lat = bdLocation.getLatitude();
                double lng = bdLocation.getLongitude();
                description = bdLocation.getLocationDescribe();

                // A leading 在 is dropped from the description. For example, a description that
                // starts with 在 followed by a place name keeps just the place name.
                if (!TextUtils.isEmpty(description) && description.startsWith("在")) {
                    description = description.substring(1);
                }

                // Any coordinate at or below zero, or an empty description, counts as an unusable
                // fix. The service is stopped and set to null, so the startLocation call that
                // follows builds and starts a new one.
                if (lat <= 0 || lng <= 0 || TextUtils.isEmpty(description)) {
                    if (locationService != null) {
                        locationService.unregisterListener(locationListener);
                        locationService.stop();
                        locationService = null;
                    }
                    startLocation();
                } else {
                    // A usable fix updates the shared coordinates and titleText, so the next
                    // submit sends this place. The map then moves to it.
                    latitude = lat;
                    longitude = lng;
                    dataBinding.titleText.setText(description);
                    ViewUtils.moveMapTo(baiduMap, latitude, longitude);
                }
            }
        }
    }

    /**
     * Guarded by the null check, so repeated calls while a service exists do not register a second
     * receiver. The application context keeps the service from holding on to the activity.
     */
    public final void startLocation() {
        // A service that is still present, even one whose receiver was detached after a picked
        // place, is reused; it is not rebuilt.
        if (locationService == null) {
            locationService = new LocationService(Utils.getApp());
            locationListener = new LocationReceiver();
            locationService.registerListener(locationListener);
            locationService.start();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results that carry an Intent are handled. A cancelled screen or a null
        // Intent changes nothing.
        if (resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return;
            }
            switch (requestCode) {
                // The compressed path of each picked image is appended, so several picks add up in
                // the grid rather than replacing it. One notify refreshes the whole grid.
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList != null) {
                        for (LocalMedia media : selectList) {
                            selectedPhotos.add(media.getCompressPath());
                        }
                        photoAdapter.notifyDataSetChanged();
                    }
                    break;
                // Request 100 returns a picked place in the "addressDescription" and "latLng"
                // extras. If either is missing, a toast asks the user to get the location again
                // and the current place is kept.
                case 100:
                    String searchDescription = data.getStringExtra("addressDescription");
                    LatLng searchLatLng = data.getParcelableExtra("latLng");
                    // Both extras are needed before anything changes, so a partial result never
                    // mixes a new description with old coordinates.
                    if (TextUtils.isEmpty(searchDescription) || searchLatLng == null) {
                        ToastUtils.showShort("位置信息获取失败，请重新获取");
                    } else {
                        // The picked place overwrites titleText and the shared coordinates that
                        // the location row reads at submit.
                        dataBinding.titleText.setText(searchDescription);
                        latitude = searchLatLng.latitude;
                        longitude = searchLatLng.longitude;
                        // A fix still on its way no longer replaces the picked place.
                        if (locationService != null) {
                            locationService.unregisterListener(locationListener);
                        }
                        // The map is moved after the receiver is detached, so it stays on the
                        // picked place.
                        ViewUtils.moveMapTo(baiduMap, latitude, longitude);
                    }
                    break;
            }
        }
    }
}
