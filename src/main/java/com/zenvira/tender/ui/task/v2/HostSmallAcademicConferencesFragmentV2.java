/*
 * Runs a form for reporting a hosted small academic conference. The form has four text answers, a
 * value in labelSix, a multi-pick from a string array, three single-choice groups, two photo grids
 * and a map location. initView wires the views and listeners, starts the edit-mode load when
 * taskId is above zero, and asks for location permission. onActionClick(1) validates the fields in
 * a fixed order, splits picked paths into local files and http URLs, and hands them to
 * TaskViewModel; the observers registered in initObservableData receive the results. Latitude,
 * longitude and titleText are shared by the location callback, the place picker result and both
 * row builders, which send them as "text$lat$lng".
 */
package com.zenvira.tender.ui.task.v2;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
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
import com.permissionx.guolindev.request.PermissionBuilder;
import com.zenvira.tender.R;
import com.zenvira.tender.bean.TaskDetailUpdateInfo;
import com.zenvira.tender.bean.TaskItem;
import com.zenvira.tender.map.LocationService;
import com.zenvira.tender.ui.work.TaskDetailActivity;
import com.zenvira.tender.utils.CompressPhotoUtils;

import com.azhon.basic.base.AddressCallback;
import com.azhon.basic.base.BaseViewModel;
import app.helper.TaskUiUtils;
import app.util.ViewUtils;
import app.adapter.ImageGridAdapter;
import app.databinding.HostSmallAcademicConferencesFragmentBinding;
import app.task.listener.TaskViewModel;
import app.ui.task.listeners2.HostSmallAcademicConferencesDataObserver;
import app.ui.task.listeners2.HostSmallAcademicDateClickListener;
import app.ui.task.listeners2.HostSmallAcademicPhotoDeleteListener;
import app.ui.task.listeners2.HostSmallAcademicPhotosObserver;
import app.ui.task.listeners2.HostSmallAcademicRadioListener;
import app.ui.task.listeners2.HostSmallAcademicSearchTouchListener;
import app.ui.task.listeners2.HostSmallConferenceCheckListener;
import app.ui.task.listeners2.HostSmallConferenceClickListener;
import app.ui.task.listeners2.HostSmallConferenceListObserver;
import app.ui.task.listeners2.HostSmallConferencePermissionCallback2;
import app.ui.task.listeners2.HostSmallConferencePhotoClickListener;
import app.ui.task.listeners2.HostSmallConferenceTouchListener;
import app.ui.task.listeners2.HostSmallDropDownTouchListener;
import app.ui.task.listeners2.HostSmallImageClickListener;
import app.ui.task.listeners2.HostSmallLocationCallback;
import app.ui.task.listeners2.HostSmallPhotoDeleteListener;
import app.ui.task.listeners2.HostSmallSearchTouchListener;
import app.ui.task.listeners2.SmallConferenceCheckedListener;
import app.ui.task.listeners2.SmallConferenceImageClickListener;
import app.ui.task.listeners2.SmallConferencePhotoDeleter;
import app.ui.task.listeners2.UploadSuccessObserver2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Extends BaseFragment with TaskViewModel and the generated binding, so every binding access casts
 * dataBinding. It also serves as the AddressCallback whose onAddressSelected fills labelSix.
 */
public class HostSmallAcademicConferencesFragmentV2 extends BaseFragment<TaskViewModel, HostSmallAcademicConferencesFragmentBinding> implements AddressCallback {

    /**
     * Only element 0 is read here: buildTaskDetails copies its ISM and STF ids into every rebuilt
     * row. showError uses emptiness to tell whether the edit-mode detail load has landed yet.
     */
    public List<TaskDetailUpdateInfo> taskDetails = new ArrayList<>();

    /**
     * Set through the four-argument constructor. A value above zero makes initView switch on
     * editMode and request loadTaskDetailUpdate for this id.
     */
    public int taskId;

    /**
     * Becomes true only in initView when taskId is above zero. It picks the upload chain in
     * onActionClick and how showError reports a failure.
     */
    public boolean editMode;

    /**
     * Read by initView before anything else uses it. It goes into both ImageGridAdapter instances,
     * and when false the inputs are disabled and no touch, check or length listeners are attached.
     */
    public boolean editable;

    /**
     * Shown under the "驳回内容：" prefix in footerLayout, only when the form is editable and the text
     * is non-empty.
     */
    public String rejectReason;

    /**
     * Holds inputOne to inputFour in that order. It is used to clear error marks before each
     * action and to disable all four in read-only mode.
     */
    public List<MyAutoCompleteTextView> inputViews = new ArrayList<>();

    /**
     * Empty until initView swaps in Arrays.asList over R.array.host_small, and that swap happens
     * in editable mode only. The result is a fixed-size list, so add or remove on it would throw.
     */
    public List<String> hostNames = new ArrayList<>();

    /**
     * Positions into hostNames. Validation and both builders pass it through a LinkedHashSet
     * first, so duplicates count once: [3, 1, 3] counts as two picks.
     */
    public List<Integer> selectedIndexes = new ArrayList<>();

    /**
     * Snapshot of selectedPhotos taken on each submit. It can mix http URLs kept from an earlier
     * upload with local compressed paths.
     */
    public ArrayList<String> uploadedImages = new ArrayList<>();

    /**
     * The entries of uploadedImages that do not start with "http", rebuilt on every submit.
     * "https" also matches the prefix, so secure URLs are left out too.
     */
    public ArrayList<String> localImagePaths = new ArrayList<>();

    /**
     * Backing list of imageAdapter. onActivityResult appends compressed paths from the
     * CHOOSE_REQUEST picker to it.
     */
    public ArrayList<String> selectedPhotos = new ArrayList<>();

    /**
     * Snapshot of selectedDocs taken on each submit, filled and checked the same way as
     * uploadedImages.
     */
    public ArrayList<String> uploadedDocs = new ArrayList<>();

    /**
     * The entries of uploadedDocs that are not http URLs, rebuilt on every submit.
     */
    public ArrayList<String> localDocPaths = new ArrayList<>();

    /**
     * Backing list of proofAdapter. Picker results for request code 166 are appended to it.
     */
    public ArrayList<String> selectedDocs = new ArrayList<>();

    public int sourceType;

    /**
     * Both stay 0.0 until a location fix passes the listener's check or a place comes back from
     * request code 100. They are appended after titleText in the sort-12 row.
     */
    public double latitude, longitude;

    /**
     * Created in initView over selectedPhotos and selectedDocs. onActivityResult notifies them
     * after appending to those lists.
     */
    public ImageGridAdapter imageAdapter, proofAdapter;

    /**
     * A null value means no service is running. startLocation builds one only when this is null,
     * which is why the restart path nulls it first.
     */
    public LocationService locationService;

    /**
     * Taken from mapView in initView. onDestroy dereferences it without a check, so initView must
     * have run before the fragment is destroyed.
     */
    public BaiduMap baiduMap;

    public static final int ZERO_INDEX;

    static {
        // Assigned once in the static initializer, so the constant is 0.
        ZERO_INDEX = 0;
    }

    /**
     * Handed to TaskUiUtils.addViewText together with captionText, labelThree, labelFour and
     * labelSeven during initView.
     */
    public List<String> hintTexts = new ArrayList<>();

    /**
     * Sent as the sort-6 value by buildTaskDetails when the joined hostNames selection comes out
     * empty.
     */
    public String emptyValue;

    /**
     * Replaced each time startLocation builds a service. Every unregisterListener call passes this
     * field, so it must be the listener registered on the current service.
     */
    public LocationListener locationListener;

    /**
     * A non-static inner class, so each callback writes straight into the fragment's latitude,
     * longitude, titleText and map.
     */
    public class LocationListener extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // A null location or an already missing mapView ends the callback before any field or
            // view is touched.
            if (bdLocation == null ||
                    ((HostSmallAcademicConferencesFragmentBinding) dataBinding).mapView == null) {
                return;
            }
            // Code 67 and TypeCriteriaException only show a toast. The service is neither stopped
            // nor restarted on these paths.
            switch (bdLocation.getLocType()) {
                case 67:
                    ToastUtils.showShort("定位失败，请您检查您的网络状态");
                    break;
                case BDLocation.TypeCriteriaException:
                    ToastUtils.showShort("定位失败，无法获取任何有效定位依据");
                    break;
                default:
                    // The coordinates are stored only once they pass the check, so an unusable fix
                    // leaves the fields as they were.
                    double lat = bdLocation.getLatitude();
                    double lng = bdLocation.getLongitude();
                    // getLocationDescribe gives the human-readable place text that ends up in
                    // titleText and the sort-12 row.
                    String location = bdLocation.getLocationDescribe();
                    // A description that starts with 在 loses that first character before display,
                    // so only the place itself is shown.
                    if (!TextUtils.isEmpty(location) && location.startsWith("在")) {
                        location = location.substring(1);
                    }
                    // Any coordinate at or below zero, or an empty description, counts as no
                    // usable fix. The service is torn down and started again, so callbacks keep
                    // coming until a fix passes this check or a place is picked.
                    if (lat <= 0 || lng <= 0 || TextUtils.isEmpty(location)) {
                        // No usable position yet: restart the location service
                        if (locationService != null) {
                            // The listener is unregistered before stop so a callback still queued
                            // on the old service cannot land on this fragment.
                            locationService.unregisterListener(locationListener);
                            locationService.stop();
                            // Nulling the field is what lets startLocation pass its null check.
                            // Without it, the call below would do nothing and no further fixes
                            // would arrive.
                            locationService = null;
                        }
                        startLocation();
                    } else {
                        // A fix that passed the check overwrites any earlier coordinates, shows
                        // the description in titleText and centers the map on it.
                        latitude = lat;
                        longitude = lng;
                        ((HostSmallAcademicConferencesFragmentBinding) dataBinding).titleText.setText(location);
                        ViewUtils.moveMapTo(baiduMap, latitude, longitude);
                    }
                    break;
            }
        }
    }

    @Override
    public void onAddressSelected(String text) {
        if (!TextUtils.isEmpty(text)) {
            ((HostSmallAcademicConferencesFragmentBinding) dataBinding).labelSix.setText(text);
        }
    }

    /**
     * Runs once the binding exists. The order matters here: the adapters read editable when they
     * are built, so the constructor must have set it. The edit-mode load and the location
     * permission request come last.
     */
    @SuppressLint({"ClickableViewAccessibility", "NonConstantResourceId"})
    @Override
    public void initView() {
        ((HostSmallAcademicConferencesFragmentBinding) dataBinding).setFragment(this);
        // The input order here fixes the order in which clearErrors and disableInputs walk the
        // fields.
        inputViews.add(((HostSmallAcademicConferencesFragmentBinding) dataBinding).inputOne);
        inputViews.add(((HostSmallAcademicConferencesFragmentBinding) dataBinding).inputTwo);
        inputViews.add(((HostSmallAcademicConferencesFragmentBinding) dataBinding).inputThree);
        inputViews.add(((HostSmallAcademicConferencesFragmentBinding) dataBinding).inputFour);
        // Four label views hand their text to hintTexts through TaskUiUtils.addViewText.
        TaskUiUtils.addViewText(((HostSmallAcademicConferencesFragmentBinding) dataBinding).captionText, hintTexts);
        TaskUiUtils.addViewText(((HostSmallAcademicConferencesFragmentBinding) dataBinding).labelThree, hintTexts);
        TaskUiUtils.addViewText(((HostSmallAcademicConferencesFragmentBinding) dataBinding).labelFour, hintTexts);
        TaskUiUtils.addViewText(((HostSmallAcademicConferencesFragmentBinding) dataBinding).labelSeven, hintTexts);

        ((HostSmallAcademicConferencesFragmentBinding) dataBinding).choiceFirst.setText(ViewUtils.formatText("A.全国范围内该领域顶尖学术专家作为本次大会主讲嘉宾"));
        ((HostSmallAcademicConferencesFragmentBinding) dataBinding).choiceSecond.setText(ViewUtils.formatText("B.全省范围内该领域资深学术专家作为本次大会主讲嘉宾"));
        ((HostSmallAcademicConferencesFragmentBinding) dataBinding).choiceThird.setText(ViewUtils.formatText("C.各医院该领域知名专家作为本次大会主讲嘉宾"));
        ((HostSmallAcademicConferencesFragmentBinding) dataBinding).choiceFourth.setText(ViewUtils.formatText("A.邀请来自全国范围内该领域专家和代表参与此次会议，收集了全国科研和医疗单位的医学教育管理及研究工作者的观点并在会议中展开深入讨论"));
        ((HostSmallAcademicConferencesFragmentBinding) dataBinding).choiceFifth.setText(ViewUtils.formatText("B.邀请来自全省范围内该领域专家和代表参与此次会议，收集了全省科研和医疗单位的医学教育管理及研究工作者的观点并在会议中展开深入讨论"));
        ((HostSmallAcademicConferencesFragmentBinding) dataBinding).choiceSixth.setText(ViewUtils.formatText("C.邀请来自全市范围内该领域专家和代表参与此次会议，收集了全市科研和医疗单位的医学教育管理及研究工作者的观点并在会议中展开深入讨论"));
        ((HostSmallAcademicConferencesFragmentBinding) dataBinding).choiceSeventh.setText(ViewUtils.formatText("A.交流内容丰富，涉及面广，讨论热烈深入，学术水平与表达形式得到专家代表的广泛认同，产品对相关领域疾病的治疗有显著效果"));
        ((HostSmallAcademicConferencesFragmentBinding) dataBinding).choiceEighth.setText(ViewUtils.formatText("B.交流内容丰富，涉及面广，讨论热烈深入，学术水平与表达形式得到专家代表的肯定，推广产品在相关领域疾病的治疗方面确实有其积极的效果，但对于其他产品的优势，还需要较长时间的观察和完善"));
        ((HostSmallAcademicConferencesFragmentBinding) dataBinding).choiceNinth.setText(ViewUtils.formatText("C.交流内容丰富，涉及面广，讨论热烈深入，各专家代表对产品的优劣性抱有疑虑，认为产品的疗效仍有待观察"));

        ((HostSmallAcademicConferencesFragmentBinding) dataBinding).primaryList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        ((HostSmallAcademicConferencesFragmentBinding) dataBinding).primaryList.setNestedScrollingEnabled(false);
        // The adapter holds selectedPhotos itself, so appending to that list and calling
        // notifyDataSetChanged is how new picks appear.
        imageAdapter = new ImageGridAdapter(selectedPhotos, editable);
        ((HostSmallAcademicConferencesFragmentBinding) dataBinding).primaryList.setAdapter(imageAdapter);
        // All three photo-grid listeners receive this fragment and work on its lists and adapter.
        imageAdapter.onItemClickListener = new SmallConferenceImageClickListener(this);
        imageAdapter.onDeleteClickListener = new HostSmallConferencePhotoClickListener(this);
        imageAdapter.onItemLongClickListener = new SmallConferencePhotoDeleter(this);

        ((HostSmallAcademicConferencesFragmentBinding) dataBinding).secondaryList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        ((HostSmallAcademicConferencesFragmentBinding) dataBinding).secondaryList.setNestedScrollingEnabled(false);
        // The proof grid repeats the same three-column, non-nested-scrolling setup, backed by
        // selectedDocs.
        proofAdapter = new ImageGridAdapter(selectedDocs, editable);
        ((HostSmallAcademicConferencesFragmentBinding) dataBinding).secondaryList.setAdapter(proofAdapter);
        proofAdapter.onItemClickListener = new HostSmallImageClickListener(this);
        proofAdapter.onDeleteClickListener = new HostSmallAcademicPhotoDeleteListener(this);
        proofAdapter.onItemLongClickListener = new HostSmallPhotoDeleteListener(this);

        // The map starts in normal mode at zoom level 17 with the my-location layer on. onDestroy
        // switches that layer off again.
        baiduMap = ((HostSmallAcademicConferencesFragmentBinding) dataBinding).mapView.getMap();
        baiduMap.setMyLocationEnabled(true);
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        baiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(17));
        ((HostSmallAcademicConferencesFragmentBinding) dataBinding).labelSix.setOnClickListener(new HostSmallAcademicDateClickListener(this));
        // Read-only mode hides the toolbar action button and disables all four inputs and
        // labelSix. No input listener, length filter or hostNames list is installed.
        if (!editable) {
            ((HostSmallAcademicConferencesFragmentBinding) dataBinding).toolbarInclude.actionButton.setVisibility(View.GONE);
            ViewUtils.disableInputs(inputViews);
            ((HostSmallAcademicConferencesFragmentBinding) dataBinding).labelSix.setEnabled(false);
        } else {
            ((HostSmallAcademicConferencesFragmentBinding) dataBinding).inputOne.setOnTouchListener(new HostSmallAcademicSearchTouchListener(this));
            ((HostSmallAcademicConferencesFragmentBinding) dataBinding).inputTwo.setOnTouchListener(new HostSmallDropDownTouchListener(this));
            ((HostSmallAcademicConferencesFragmentBinding) dataBinding).inputThree.setOnTouchListener(new HostSmallConferenceTouchListener(this));
            ((HostSmallAcademicConferencesFragmentBinding) dataBinding).inputFour.setOnTouchListener(new HostSmallSearchTouchListener(this));
            // The multi-pick names are loaded only here. Indexes in selectedIndexes resolve
            // against this list when the row values are joined.
            hostNames = Arrays.asList(getResources().getStringArray(R.array.host_small));
            ((HostSmallAcademicConferencesFragmentBinding) dataBinding).labelNine.setOnClickListener(new HostSmallConferenceClickListener(this));
            ((HostSmallAcademicConferencesFragmentBinding) dataBinding).categoryGroup.setOnCheckedChangeListener(new SmallConferenceCheckedListener(this));
            ((HostSmallAcademicConferencesFragmentBinding) dataBinding).sortGroup.setOnCheckedChangeListener(new HostSmallConferenceCheckListener(this));
            ((HostSmallAcademicConferencesFragmentBinding) dataBinding).filterGroup.setOnCheckedChangeListener(new HostSmallAcademicRadioListener(this));
            ((HostSmallAcademicConferencesFragmentBinding) dataBinding).inputOne.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            ((HostSmallAcademicConferencesFragmentBinding) dataBinding).inputTwo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            ((HostSmallAcademicConferencesFragmentBinding) dataBinding).inputThree.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            ((HostSmallAcademicConferencesFragmentBinding) dataBinding).inputFour.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});

            // A reject reason is shown only in editable mode, appended after the "驳回内容：" prefix in
            // detailsTitle.
            if (!TextUtils.isEmpty(rejectReason)) {
                ((HostSmallAcademicConferencesFragmentBinding) dataBinding).footerLayout.setVisibility(View.VISIBLE);
                TaskUiUtils.appendAndSetText(TaskUiUtils.newBuilderWith("驳回内容："), rejectReason, ((HostSmallAcademicConferencesFragmentBinding) dataBinding).detailsTitle);
            }
        }
        // An id above zero marks the form as an edit. The loading layout covers scrollContainer
        // until updateDetailData delivers through the observer registered in initObservableData.
        if (taskId > 0) {
            editMode = true;
            showLoadingLayout(((HostSmallAcademicConferencesFragmentBinding) dataBinding).scrollContainer, null);
            ((TaskViewModel) viewModel).loadTaskDetailUpdate(taskId);
        }

        // Fine and coarse location go into a HashSet, so the order in which PermissionX receives
        // them is not fixed.
        List<String> permissions = new ArrayList<>(Arrays.asList(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION));
        HashSet<String> permissionList = new HashSet<>(permissions);
        HashSet<String> backgroundList = new HashSet<>();
        boolean needSecond = false;
        if (permissionList.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
            boolean above11 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
            ApplicationInfo applicationInfo = getContext() != null ? getContext().getApplicationInfo() : getActivity().getApplicationInfo();
            if (above11 && applicationInfo.targetSdkVersion >= Build.VERSION_CODES.R) {
                needSecond = true;
                permissionList.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                permissionList.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                backgroundList.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
            }
        }
        // PermissionX requests the set as a list, and HostSmallConferencePermissionCallback2
        // receives the outcome with this fragment.
        com.permissionx.guolindev.PermissionX.init(this).permissions(
                new ArrayList<String>(permissionList)).request(new HostSmallConferencePermissionCallback2(this));
    }

    /**
     * Does nothing while a service exists, so repeated calls never register a second listener.
     * Each new service is built on Utils.getApp() with a fresh LocationListener, which is
     * registered before start.
     */
    public final void startLocation() {
        if (locationService == null) {
            locationService = new LocationService(Utils.getApp());
            locationListener = new LocationListener();
            locationService.registerListener(locationListener);
            locationService.start();
        }
    }

    // 1: validate the form and submit, 0: request location permission
    public void onActionClick(int id) {
        // Case 1 validates and submits. Case 0 asks for location permission again through a
        // different callback. Any other id is ignored.
        switch (id) {
            case 1:
                // Error marks are cleared before the double-click guard, so even a swallowed
                // second tap clears them.
                ViewUtils.clearErrors(inputViews);
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                // Without a network connection, only the "当前网络不可用" toast appears and no field is
                // checked.
                if (NetCheckUtil.checkNet(getContext())) {
                    // Inputs are trimmed, so whitespace-only answers count as empty. fiveText
                    // comes from labelSix and addressText from labelNine.
                    String inputOne = TaskUiUtils.getTrimmedInputText(((HostSmallAcademicConferencesFragmentBinding) dataBinding).inputOne), inputTwo = TaskUiUtils.getTrimmedInputText(((HostSmallAcademicConferencesFragmentBinding) dataBinding).inputTwo),
                            inputThree = TaskUiUtils.getTrimmedInputText(((HostSmallAcademicConferencesFragmentBinding) dataBinding).inputThree), fiveText = TaskUiUtils.getTrimmedText(((HostSmallAcademicConferencesFragmentBinding) dataBinding).labelSix),
                            inputFour = TaskUiUtils.getTrimmedInputText(((HostSmallAcademicConferencesFragmentBinding) dataBinding).inputFour), addressText = TaskUiUtils.getTrimmedText(((HostSmallAcademicConferencesFragmentBinding) dataBinding).labelNine);
                    // Fields are checked top to bottom and only the first failure is reported. Its
                    // toast is "请填写" or "请选择" followed by the label's text.
                    if (TextUtils.isEmpty(inputOne)) {
                        ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(((HostSmallAcademicConferencesFragmentBinding) dataBinding).captionText, TaskUiUtils.newBuilderWith("请填写")));
                    } else if (TextUtils.isEmpty(inputTwo)) {
                        ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(((HostSmallAcademicConferencesFragmentBinding) dataBinding).labelThree, TaskUiUtils.newBuilderWith("请填写")));
                    } else if (TextUtils.isEmpty(inputThree)) {
                        ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(((HostSmallAcademicConferencesFragmentBinding) dataBinding).labelFour, TaskUiUtils.newBuilderWith("请填写")));
                    } else if (TextUtils.isEmpty(fiveText)) {
                        // labelSix holds the value, but the message is built from labelFive's
                        // text.
                        ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(((HostSmallAcademicConferencesFragmentBinding) dataBinding).labelFive, TaskUiUtils.newBuilderWith("请选择")));
                    } else if (TextUtils.isEmpty(inputFour)) {
                        ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(((HostSmallAcademicConferencesFragmentBinding) dataBinding).labelSeven, TaskUiUtils.newBuilderWith("请填写")));
                    } else if (TextUtils.isEmpty(addressText)) {
                        // labelNine's text is the value checked, and the message is built from
                        // labelEight's text.
                        ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(((HostSmallAcademicConferencesFragmentBinding) dataBinding).labelEight, TaskUiUtils.newBuilderWith("请选择")));
                    } else if (TaskUiUtils.sortedList(new LinkedHashSet<>(selectedIndexes)).size() < 7) {
                        ToastUtils.showShort("会前准备最少选择7条");
                    } else if (!((HostSmallAcademicConferencesFragmentBinding) dataBinding).choiceFirst.isChecked() && !((HostSmallAcademicConferencesFragmentBinding) dataBinding).choiceSecond.isChecked() && !((HostSmallAcademicConferencesFragmentBinding) dataBinding).choiceThird.isChecked()) {
                        ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(((HostSmallAcademicConferencesFragmentBinding) dataBinding).labelTen, TaskUiUtils.newBuilderWith("请选择")));
                    } else if (!((HostSmallAcademicConferencesFragmentBinding) dataBinding).choiceFourth.isChecked() && !((HostSmallAcademicConferencesFragmentBinding) dataBinding).choiceFifth.isChecked() && !((HostSmallAcademicConferencesFragmentBinding) dataBinding).choiceSixth.isChecked()) {
                        ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(((HostSmallAcademicConferencesFragmentBinding) dataBinding).labelTwelve, TaskUiUtils.newBuilderWith("请选择")));
                    } else if (!((HostSmallAcademicConferencesFragmentBinding) dataBinding).choiceSeventh.isChecked() && !((HostSmallAcademicConferencesFragmentBinding) dataBinding).choiceEighth.isChecked() && !((HostSmallAcademicConferencesFragmentBinding) dataBinding).choiceNinth.isChecked()) {
                        ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(((HostSmallAcademicConferencesFragmentBinding) dataBinding).labelFourteen, TaskUiUtils.newBuilderWith("请选择")));
                    } else {
                        // The photo grid is copied on each tap, so picks made between attempts are
                        // included. An empty grid stops here with a toast.
                        uploadedImages.clear();
                        uploadedImages.addAll(selectedPhotos);
                        if (uploadedImages.isEmpty()) {
                            ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(((HostSmallAcademicConferencesFragmentBinding) dataBinding).labelSixteen, TaskUiUtils.newBuilderWith("请上传")));
                            return;
                        }
                        // The proof grid is copied and checked the same way. The location check
                        // runs only when both grids have entries.
                        uploadedDocs.clear();
                        uploadedDocs.addAll(selectedDocs);
                        if (uploadedDocs.isEmpty()) {
                            ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(((HostSmallAcademicConferencesFragmentBinding) dataBinding).labelSeventeen, TaskUiUtils.newBuilderWith("请上传")));
                        } else if (((HostSmallAcademicConferencesFragmentBinding) dataBinding).headerLayout.getVisibility() == View.VISIBLE && TaskUiUtils.isViewTextEmpty(((HostSmallAcademicConferencesFragmentBinding) dataBinding).titleText)) {
                            ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(((HostSmallAcademicConferencesFragmentBinding) dataBinding).labelEighteen, TaskUiUtils.newBuilderWith("请添加")));
                        } else {
                            localImagePaths.clear();
                            if (uploadedImages.size() > 0) {
                                for (String image : uploadedImages) {
                                    if (!image.startsWith("http")) {
                                        localImagePaths.add(image);
                                    }
                                }
                            }
                            localDocPaths.clear();
                            if (uploadedDocs.size() > 0) {
                                for (String doc : uploadedDocs) {
                                    if (!doc.startsWith("http")) {
                                        localDocPaths.add(doc);
                                    }
                                }
                            }
                            // The progress dialog opens before any request is made. Its dismissal
                            // happens in the observers, not here.
                            showDialog("任务上传中...");
                            // When editing, local photos are uploaded first, else local proofs. If
                            // everything is already a URL, the rows from buildTaskDetails are
                            // submitted straight away with a true flag.
                            if (editMode) {
                                if (localImagePaths.size() > 0) {
                                    ((TaskViewModel) viewModel).uploadPhotos(localImagePaths);
                                } else if (localDocPaths.size() > 0) {
                                    ((TaskViewModel) viewModel).uploadSignatures(localDocPaths);
                                } else {
                                    ((TaskViewModel) viewModel).uploadPendingTasks(buildTaskDetails(uploadedImages, uploadedDocs), true);
                                }
                            } else {
                                ((TaskViewModel) viewModel).uploadPhotos(uploadedImages);
                            }
                        }
                    }
                } else {
                    ToastUtils.showShort("当前网络不可用");
                }
                break;
            case 0:
                // The same fine and coarse request as in initView, except that the result goes to
                // HostSmallLocationCallback.
                ViewUtils.clearErrors(inputViews);
                List<String> permissions = new ArrayList<>(Arrays.asList(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION));
                HashSet<String> permissionList = new HashSet<>(permissions);
                HashSet<String> backgroundList = new HashSet<>();
                boolean needSecond = false;
                if (permissionList.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                    boolean above11 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
                    ApplicationInfo applicationInfo = getContext() != null ? getContext().getApplicationInfo() : getActivity().getApplicationInfo();
                    if (above11 && applicationInfo.targetSdkVersion >= Build.VERSION_CODES.R) {
                        needSecond = true;
                        permissionList.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                    } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        permissionList.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                        backgroundList.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                    }
                }
                // Only the callback differs from the request made at the end of initView.
                com.permissionx.guolindev.PermissionX.init(this).permissions(
                        new ArrayList<String>(permissionList)).request(new HostSmallLocationCallback(this));
                break;
            default:
                break;
        }

    }

    /**
     * Builds the rows for sorts 1 to 12. Each TaskUiUtils call takes the item being filled and
     * returns the item the next row fills, which then gets staffId. Sort 6 and sort 12 are
     * finished and added by hand.
     */
    public final List<TaskItem> buildTaskItems(int staffId, List<String> images, List<String> proofs) {
        ArrayList<TaskItem> items = new ArrayList<>();
        TaskItem taskItem = new TaskItem();
        taskItem.setSTF_STS_ID(staffId);
        TaskUiUtils.setTaskNameFromView(((HostSmallAcademicConferencesFragmentBinding) dataBinding).captionText, taskItem);
        // Sorts 1, 2, 3 and 5 take their values from the four inputs, and sort 4 takes labelSix
        // through setTaskFromViewAndAdd.
        TaskItem taskOne = TaskUiUtils.setTaskFromInputAndAddNew(((HostSmallAcademicConferencesFragmentBinding) dataBinding).inputOne, taskItem, 1, items, taskItem);
        taskOne.setSTF_STS_ID(staffId);
        TaskUiUtils.setTaskNameFromView(((HostSmallAcademicConferencesFragmentBinding) dataBinding).labelThree, taskOne);
        TaskItem taskTwo = TaskUiUtils.setTaskFromInputAndAddNew(((HostSmallAcademicConferencesFragmentBinding) dataBinding).inputTwo, taskOne, 2, items, taskOne);
        taskTwo.setSTF_STS_ID(staffId);
        TaskUiUtils.setTaskNameFromView(((HostSmallAcademicConferencesFragmentBinding) dataBinding).labelFour, taskTwo);
        TaskItem taskThree = TaskUiUtils.setTaskFromInputAndAddNew(((HostSmallAcademicConferencesFragmentBinding) dataBinding).inputThree, taskTwo, 3, items, taskTwo);
        taskThree.setSTF_STS_ID(staffId);
        TaskUiUtils.setTaskNameFromView(((HostSmallAcademicConferencesFragmentBinding) dataBinding).labelFive, taskThree);
        TaskItem taskFour = TaskUiUtils.setTaskFromViewAndAdd(((HostSmallAcademicConferencesFragmentBinding) dataBinding).labelSix, taskThree, 4, items, taskThree);
        taskFour.setSTF_STS_ID(staffId);
        TaskUiUtils.setTaskNameFromView(((HostSmallAcademicConferencesFragmentBinding) dataBinding).labelSeven, taskFour);
        TaskItem taskFive = TaskUiUtils.setTaskFromInputAndAddNew(((HostSmallAcademicConferencesFragmentBinding) dataBinding).inputFour, taskFour, 5, items, taskFour);
        taskFive.setSTF_STS_ID(staffId);

        // Sort 6 joins the picked names with "&" and no trailing separator. Indexes 2, 0 and 5
        // after the helper give three names with two ampersands between them.
        StringBuilder sb = TaskUiUtils.setTaskNameNewBuilder(((HostSmallAcademicConferencesFragmentBinding) dataBinding).labelEight, taskFive);
        // The LinkedHashSet drops repeated taps on the same entry before TaskUiUtils.sortedList
        // runs.
        List<Integer> indexList = TaskUiUtils.sortedList(new LinkedHashSet<>(selectedIndexes));
        for (int i = 0; i < indexList.size(); i++) {
            sb.append(i == indexList.size() - 1 ? hostNames.get(indexList.get(i)) : TaskUiUtils.appendTwoAndGet(new StringBuilder(), hostNames.get(indexList.get(i)), "&"));
        }
        taskFive.setSTF_ISD_ItemValue(sb.toString());
        taskFive.setSTF_Sort(6);
        // taskFive is added by hand, so a fresh TaskItem starts the next chain.
        items.add(taskFive);

        TaskItem taskSix = new TaskItem();
        taskSix.setSTF_STS_ID(staffId);
        TaskUiUtils.setTaskNameFromView(((HostSmallAcademicConferencesFragmentBinding) dataBinding).labelTen, taskSix);
        // Sorts 7 to 9 take the text of the first checked option in each group. The value is null
        // only if none is checked, which validation rules out before submit.
        TaskItem taskSeven = TaskUiUtils.setTaskValueSortAddNew(taskSix, ((HostSmallAcademicConferencesFragmentBinding) dataBinding).choiceFirst.isChecked() ?
                ((HostSmallAcademicConferencesFragmentBinding) dataBinding).choiceFirst.getText().toString() :
                (((HostSmallAcademicConferencesFragmentBinding) dataBinding).choiceSecond.isChecked() ? ((HostSmallAcademicConferencesFragmentBinding) dataBinding).choiceSecond.getText().toString() :
                        (((HostSmallAcademicConferencesFragmentBinding) dataBinding).choiceThird.isChecked() ? ((HostSmallAcademicConferencesFragmentBinding) dataBinding).choiceThird.getText().toString() : null)), 7, items, taskSix);
        taskSeven.setSTF_STS_ID(staffId);
        TaskUiUtils.setTaskNameFromView(((HostSmallAcademicConferencesFragmentBinding) dataBinding).labelTwelve, taskSeven);
        TaskItem taskEight = TaskUiUtils.setTaskValueSortAddNew(taskSeven, ((HostSmallAcademicConferencesFragmentBinding) dataBinding).choiceFourth.isChecked() ?
                ((HostSmallAcademicConferencesFragmentBinding) dataBinding).choiceFourth.getText().toString() : (((HostSmallAcademicConferencesFragmentBinding) dataBinding).choiceFifth.isChecked() ?
                        ((HostSmallAcademicConferencesFragmentBinding) dataBinding).choiceFifth.getText().toString() : (((HostSmallAcademicConferencesFragmentBinding) dataBinding).choiceSixth.isChecked() ?
                                ((HostSmallAcademicConferencesFragmentBinding) dataBinding).choiceSixth.getText().toString() : null)), 8, items, taskSeven);
        taskEight.setSTF_STS_ID(staffId);
        TaskUiUtils.setTaskNameFromView(((HostSmallAcademicConferencesFragmentBinding) dataBinding).labelFourteen, taskEight);
        TaskItem taskNine = TaskUiUtils.setTaskValueSortAddNew(taskEight, ((HostSmallAcademicConferencesFragmentBinding) dataBinding).choiceSeventh.isChecked() ?
                ((HostSmallAcademicConferencesFragmentBinding) dataBinding).choiceSeventh.getText().toString() :
                (((HostSmallAcademicConferencesFragmentBinding) dataBinding).choiceEighth.isChecked() ? ((HostSmallAcademicConferencesFragmentBinding) dataBinding).choiceEighth.getText().toString() :
                        (((HostSmallAcademicConferencesFragmentBinding) dataBinding).choiceNinth.isChecked() ? ((HostSmallAcademicConferencesFragmentBinding) dataBinding).choiceNinth.getText().toString() : null)), 9, items, taskEight);
        taskNine.setSTF_STS_ID(staffId);

        // The photo entries are joined with "," after labelSixteen's name, and the builder then
        // goes through setSubstringAndAddNew as sort 10.
        StringBuilder sbSixteen = TaskUiUtils.setTaskNameNewBuilder(((HostSmallAcademicConferencesFragmentBinding) dataBinding).labelSixteen, taskNine);
        for (String image : images) {
            TaskUiUtils.appendConcat(image, ",", sbSixteen);
        }
        TaskItem taskTen = TaskUiUtils.setSubstringAndAddNew(sbSixteen, 1, 0, taskNine, 10, items, taskNine);
        taskTen.setSTF_STS_ID(staffId);

        // Proof entries are joined the same way after labelSeventeen's name and go in as sort 11.
        StringBuilder sbSeventeen = TaskUiUtils.setTaskNameNewBuilder(((HostSmallAcademicConferencesFragmentBinding) dataBinding).labelSeventeen, taskTen);
        for (String proof : proofs) {
            TaskUiUtils.appendConcat(proof, ",", sbSeventeen);
        }
        TaskItem taskEleven = TaskUiUtils.setSubstringAndAddNew(sbSeventeen, 1, 0, taskTen, 11, items, taskTen);
        taskEleven.setSTF_STS_ID(staffId);

        StringBuilder sbEighteen = TaskUiUtils.setTaskNameNewBuilder(((HostSmallAcademicConferencesFragmentBinding) dataBinding).labelEighteen, taskEleven);
        // titleText is followed by "$", then the latitude, another "$", and the longitude, which
        // goes through appendDoubleToTaskValue as sort 12.
        TaskUiUtils.appendViewTextAndSuffix(((HostSmallAcademicConferencesFragmentBinding) dataBinding).titleText, sbEighteen, "$");
        TaskUiUtils.appendDoubleToTaskValue(sbEighteen.append(latitude).append("$"), longitude, taskEleven, 12);
        items.add(taskEleven);
        return items;
    }

    /**
     * Rebuilds the twelve edit-mode rows in sort order 1 to 12. Each row gets ISD_ID 0 and the ISM
     * and STF ids of taskDetails element 0. Values are read from the views without trimming.
     */
    public final List<TaskDetailUpdateInfo> buildTaskDetails(List<String> images, List<String> proofs) {
        List<TaskDetailUpdateInfo> detailUpdateInfos = new ArrayList<>();
        try {
            TaskDetailUpdateInfo detailOne = new TaskDetailUpdateInfo(),
                    detailTwo = new TaskDetailUpdateInfo(),
                    detailThree = new TaskDetailUpdateInfo(),
                    detailFour = new TaskDetailUpdateInfo(),
                    detailFive = new TaskDetailUpdateInfo();
            TaskDetailUpdateInfo detailSeven = new TaskDetailUpdateInfo(),
                    detailEight = new TaskDetailUpdateInfo(),
                    detailNine = new TaskDetailUpdateInfo(),
                    detailEleven = new TaskDetailUpdateInfo(),
                    detailTwelve = new TaskDetailUpdateInfo(),
                    detailThirteen = new TaskDetailUpdateInfo();

            detailOne.setISD_ID(0);
            // With taskDetails empty, get(0) throws. The catch below then closes the screens and
            // returns an empty list.
            detailOne.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
            detailOne.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());

            detailOne.setISD_ItemName(((HostSmallAcademicConferencesFragmentBinding) dataBinding).captionText.getText().toString());
            detailOne.setISD_ItemValue(((HostSmallAcademicConferencesFragmentBinding) dataBinding).inputOne.getText().toString());
            detailOne.setISD_Sort(1);
            detailUpdateInfos.add(detailOne);

            detailTwo.setISD_ID(0);
            detailTwo.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
            detailTwo.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());

            detailTwo.setISD_ItemName(((HostSmallAcademicConferencesFragmentBinding) dataBinding).labelThree.getText().toString());
            detailTwo.setISD_ItemValue(((HostSmallAcademicConferencesFragmentBinding) dataBinding).inputTwo.getText().toString());
            detailTwo.setISD_Sort(2);
            detailUpdateInfos.add(detailTwo);

            detailThree.setISD_ID(0);
            detailThree.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
            detailThree.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());

            detailThree.setISD_ItemName(((HostSmallAcademicConferencesFragmentBinding) dataBinding).labelFour.getText().toString());
            detailThree.setISD_ItemValue(((HostSmallAcademicConferencesFragmentBinding) dataBinding).inputThree.getText().toString());
            detailThree.setISD_Sort(3);
            detailUpdateInfos.add(detailThree);

            detailFour.setISD_ID(0);
            detailFour.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
            detailFour.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());

            detailFour.setISD_ItemName(((HostSmallAcademicConferencesFragmentBinding) dataBinding).labelFive.getText().toString());
            detailFour.setISD_ItemValue(((HostSmallAcademicConferencesFragmentBinding) dataBinding).labelSix.getText().toString());
            detailFour.setISD_Sort(4);
            detailUpdateInfos.add(detailFour);

            detailFive.setISD_ID(0);
            detailFive.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
            detailFive.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());

            detailFive.setISD_ItemName(((HostSmallAcademicConferencesFragmentBinding) dataBinding).labelSeven.getText().toString());
            detailFive.setISD_ItemValue(((HostSmallAcademicConferencesFragmentBinding) dataBinding).inputFour.getText().toString());
            detailFive.setISD_Sort(5);
            detailUpdateInfos.add(detailFive);

            detailSeven.setISD_ID(0);
            detailSeven.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
            detailSeven.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());

            detailSeven.setISD_ItemName(((HostSmallAcademicConferencesFragmentBinding) dataBinding).labelEight.getText().toString());
            StringBuilder stringBuilder = new StringBuilder();
            // Duplicates are dropped the same way as in buildTaskItems before the names are
            // joined.
            List<Integer> indexList = TaskUiUtils.sortedList(new LinkedHashSet<>(selectedIndexes));
            for (int i = 0; i < indexList.size(); i++) {
                // Joins with "&" and no trailing separator. For example, names P, Q and R give
                // "P&Q&R".
                stringBuilder.append(i == indexList.size() - 1 ? hostNames.get(indexList.get(i)) : hostNames.get(indexList.get(i)) + "&");
            }
            // An empty join, meaning nothing was picked, sends emptyValue instead of an empty
            // string.
            detailSeven.setISD_ItemValue(TextUtils.isEmpty(stringBuilder.toString()) ? emptyValue : stringBuilder.toString());
            detailSeven.setISD_Sort(6);
            detailUpdateInfos.add(detailSeven);

            detailEight.setISD_ID(0);
            detailEight.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
            detailEight.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());

            detailEight.setISD_ItemName(((HostSmallAcademicConferencesFragmentBinding) dataBinding).labelTen.getText().toString());
            // Takes the text of the first checked option in the group, or null when none is
            // checked.
            detailEight.setISD_ItemValue(((HostSmallAcademicConferencesFragmentBinding) dataBinding).choiceFirst.isChecked() ?
                    ((HostSmallAcademicConferencesFragmentBinding) dataBinding).choiceFirst.getText().toString() :
                    (((HostSmallAcademicConferencesFragmentBinding) dataBinding).choiceSecond.isChecked() ? ((HostSmallAcademicConferencesFragmentBinding) dataBinding).choiceSecond.getText().toString() :
                            (((HostSmallAcademicConferencesFragmentBinding) dataBinding).choiceThird.isChecked() ? ((HostSmallAcademicConferencesFragmentBinding) dataBinding).choiceThird.getText().toString() : null)));
            detailEight.setISD_Sort(7);
            detailUpdateInfos.add(detailEight);

            detailNine.setISD_ID(0);
            detailNine.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
            detailNine.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());

            detailNine.setISD_ItemName(((HostSmallAcademicConferencesFragmentBinding) dataBinding).labelTwelve.getText().toString());
            detailNine.setISD_ItemValue(((HostSmallAcademicConferencesFragmentBinding) dataBinding).choiceFourth.isChecked() ?
                    ((HostSmallAcademicConferencesFragmentBinding) dataBinding).choiceFourth.getText().toString() : (((HostSmallAcademicConferencesFragmentBinding) dataBinding).choiceFifth.isChecked() ?
                            ((HostSmallAcademicConferencesFragmentBinding) dataBinding).choiceFifth.getText().toString() : (((HostSmallAcademicConferencesFragmentBinding) dataBinding).choiceSixth.isChecked() ?
                                    ((HostSmallAcademicConferencesFragmentBinding) dataBinding).choiceSixth.getText().toString() : null)));
            detailNine.setISD_Sort(8);
            detailUpdateInfos.add(detailNine);

            detailEleven.setISD_ID(0);
            detailEleven.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
            detailEleven.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());

            detailEleven.setISD_ItemName(((HostSmallAcademicConferencesFragmentBinding) dataBinding).labelFourteen.getText().toString());
            detailEleven.setISD_ItemValue(((HostSmallAcademicConferencesFragmentBinding) dataBinding).choiceSeventh.isChecked() ?
                    ((HostSmallAcademicConferencesFragmentBinding) dataBinding).choiceSeventh.getText().toString() :
                    (((HostSmallAcademicConferencesFragmentBinding) dataBinding).choiceEighth.isChecked() ? ((HostSmallAcademicConferencesFragmentBinding) dataBinding).choiceEighth.getText().toString() :
                            (((HostSmallAcademicConferencesFragmentBinding) dataBinding).choiceNinth.isChecked() ? ((HostSmallAcademicConferencesFragmentBinding) dataBinding).choiceNinth.getText().toString() : null)));
            detailEleven.setISD_Sort(9);
            detailUpdateInfos.add(detailEleven);

            detailTwelve.setISD_ID(0);
            detailTwelve.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
            detailTwelve.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());

            detailTwelve.setISD_ItemName(((HostSmallAcademicConferencesFragmentBinding) dataBinding).labelSixteen.getText().toString());
            StringBuilder sbTwelve = new StringBuilder();
            // Each image gets a trailing comma, and the last one is then cut off. For example
            // ["a", "b"] becomes "a,b,", then "a,b".
            for (String image : images) {
                sbTwelve.append(image + ",");
            }
            // onActionClick calls this only with a non-empty list. An empty one would make
            // substring(0, -1) throw, which sends control to the catch below.
            detailTwelve.setISD_ItemValue(sbTwelve.substring(0, sbTwelve.length() - 1));
            detailTwelve.setISD_Sort(10);
            detailUpdateInfos.add(detailTwelve);

            detailThirteen.setISD_ID(0);
            detailThirteen.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
            detailThirteen.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());

            detailThirteen.setISD_ItemName(((HostSmallAcademicConferencesFragmentBinding) dataBinding).labelSeventeen.getText().toString());
            StringBuilder sbThirteen = new StringBuilder();
            for (String proof : proofs) {
                sbThirteen.append(proof + ",");
            }
            // Proof paths are joined and trimmed exactly like the images.
            detailThirteen.setISD_ItemValue(sbThirteen.substring(0, sbThirteen.length() - 1));
            detailThirteen.setISD_Sort(11);
            detailUpdateInfos.add(detailThirteen);

            TaskDetailUpdateInfo detailFourteen = new TaskDetailUpdateInfo();
            detailFourteen.setISD_ID(0);
            detailFourteen.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
            detailFourteen.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());

            detailFourteen.setISD_ItemName(((HostSmallAcademicConferencesFragmentBinding) dataBinding).labelEighteen.getText().toString());
            // Location is stored as "text$lat$lng". For example a place text P at 31.2, 121.4
            // becomes "P$31.2$121.4", and unset coordinates give "0.0".
            detailFourteen.setISD_ItemValue(((HostSmallAcademicConferencesFragmentBinding) dataBinding).titleText.getText().toString() + "$" + latitude + "$" + longitude);
            detailFourteen.setISD_Sort(12);
            detailUpdateInfos.add(detailFourteen);
        } catch (Exception e) {
            ToastUtils.showShort("数据错误！");
            ActivityUtil.getInstance().finishActivity(TaskDetailActivity.class);
            if (getActivity() != null) {
                getActivity().finish();
            }
            e.printStackTrace();
        }
        // Returns whatever rows were added before a failure, so the caller can receive a partial
        // list.
        return detailUpdateInfos;
    }

    @Override
    public TaskViewModel initViewModel() {
        // The ViewModel is scoped to this fragment, so it goes away with the fragment and is not
        // shared with the activity.
        return new ViewModelProvider(this).get(TaskViewModel.class);
    }

    @Override
    public void initObservableData() {
        ((TaskViewModel) viewModel).uploadPathsData.observe(this, new HostSmallAcademicPhotosObserver(this));
        ((TaskViewModel) viewModel).pendingUploadData.observe(this, new HostSmallConferenceListObserver(this));
        ((TaskViewModel) viewModel).successData.observe(this, new UploadSuccessObserver2(this));
        ((TaskViewModel) viewModel).updateDetailData.observe(this, new HostSmallAcademicConferencesDataObserver(this));
    }

    @Override
    public void showError(Object obj) {
        // In edit mode the error replaces the scroll container, matching the loading layout shown
        // for the initial load. A new task only gets a toast.
        // After the detail has loaded, a failed submit only shows a toast.
        if (editMode && taskDetails.isEmpty()) {
            showErrorView(((HostSmallAcademicConferencesFragmentBinding) dataBinding).scrollContainer, obj);
        } else {
            ToastUtils.showErrorShort(obj);
        }
    }

    /**
     * The no-argument constructor leaves taskId 0 and editable false, which gives a read-only form
     * with no edit-mode load.
     */
    @Keep
    public HostSmallAcademicConferencesFragmentV2() {
    }

    /**
     * The source type, task id, editable flag and reject reason must be in place before initView
     * reads them.
     */
    public HostSmallAcademicConferencesFragmentV2(int srcType, int id, boolean edit, String returnReason) {
        this.sourceType = srcType;
        this.taskId = id;
        this.editable = edit;
        this.rejectReason = returnReason;
    }

    @Override
    public int onCreate() {
        // Returns the layout resource the base class inflates into dataBinding.
        return R.layout.fragment_host_small_academic_conferences_v2;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                switch (requestCode) {
                    // Request code 100 returns a place as "addressDescription" and a "latLng"
                    // parcelable. Both must be present, or a retry toast is shown.
                    case 100:
                        String description = data.getStringExtra("addressDescription");
                        LatLng latLng = data.getParcelableExtra("latLng");
                        if (TextUtils.isEmpty(description) || latLng == null) {
                            ToastUtils.showShort("位置信息获取失败，请重新获取");
                        } else {
                            ((HostSmallAcademicConferencesFragmentBinding) dataBinding).titleText.setText(description);
                            latitude = latLng.latitude;
                            longitude = latLng.longitude;
                            // A fix still on its way no longer replaces the picked place.
                            if (locationService != null) {
                                // The service is not stopped or nulled here, so startLocation will
                                // not build a new one afterwards.
                                locationService.unregisterListener(locationListener);
                            }
                            ViewUtils.moveMapTo(baiduMap, latitude, longitude);
                        }
                        break;
                    // New picks are appended, not substituted, so repeated selections add to the
                    // grid. The compressed path is what gets stored.
                    case PictureConfig.CHOOSE_REQUEST: {
                        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                        if (selectList == null) {
                            // A null selection list returns before the adapter is notified.
                            return;
                        }
                        for (LocalMedia media : selectList) {
                            selectedPhotos.add(media.getCompressPath());
                        }
                        imageAdapter.notifyDataSetChanged();
                    }
                    break;
                    // Request code 166 feeds the proof grid the same way CHOOSE_REQUEST feeds the
                    // photo grid.
                    case 166: {
                        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                        if (selectList == null) {
                            return;
                        }
                        for (LocalMedia media : selectList) {
                            selectedDocs.add(media.getCompressPath());
                        }
                        proofAdapter.notifyDataSetChanged();
                    }
                    break;
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        if (locationService != null) {
            locationService.unregisterListener(locationListener);
            locationService.stop();
        }
        baiduMap.setMyLocationEnabled(false);
        ((HostSmallAcademicConferencesFragmentBinding) dataBinding).mapView.onDestroy();
        // On HarmonyOS or EMUI Q the cleanup goes through CompressPhotoUtils.deleteImage.
        // Everywhere else PictureCacheManager empties the image cache directory.
        if (Utils.isHarmonyOs() || Utils.isEmuiQ()) {
            CompressPhotoUtils.deleteImage();
        } else {
            PictureCacheManager.deleteCacheDirFile(getContext(), PictureMimeType.ofImage());
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        ((HostSmallAcademicConferencesFragmentBinding) dataBinding).mapView.onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        ((HostSmallAcademicConferencesFragmentBinding) dataBinding).mapView.onPause();
        super.onPause();
    }
}
