/*
 * Runs a competitive-marketing survey form in a fragment: ten text inputs, a date, a
 * registration-channel choice, a multi-pick strategy list, five single-choice questions, two photo
 * grids and a map location. The form is validated and submitted through TaskViewModel. When taskId
 * is positive, initView first asks the view model for the saved answers. fillFields writes them
 * back into the views and keeps them in detailInfos, whose first entry supplies the IDs that
 * buildTaskDetails copies into every submitted row. Photo paths live in lists shared with the grid
 * adapters; onButtonClick copies and filters them before handing them to the upload calls, and the
 * observers registered in initObservableData receive each result. Latitude, longitude and the
 * address text can come from a stored value, a Baidu location fix or a place picked on another
 * screen.
 */
package com.zenvira.tender.ui.task.v3;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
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
import com.permissionx.guolindev.PermissionX;
import app.helper.TaskUiUtils;
import app.adapter.ImageGridAdapter;
import app.databinding.CompetitiveMarketingDataCollectionBinding3;
import app.task.listener.TaskViewModel;
import app.task.listeners.CompetitiveCheckedChangeListener;
import app.task.listeners.CompetitiveDropdownTouchListener;
import app.task.listeners.CompetitiveDropdownTouchListener2;
import app.task.listeners.CompetitiveHistoryTouchListener;
import app.task.listeners.CompetitiveImageClickListener;
import app.task.listeners.CompetitiveMarketingCheckedListener;
import app.task.listeners.CompetitiveMarketingDataObserver;
import app.task.listeners.CompetitiveMarketingDateClickListener;
import app.task.listeners.CompetitiveMarketingDeletePhotoListener;
import app.task.listeners.CompetitiveMarketingDropDownListener;
import app.task.listeners.CompetitiveMarketingDropdownTouchListener;
import app.task.listeners.CompetitiveMarketingImageListener;
import app.task.listeners.CompetitiveMarketingInputTouchListener;
import app.task.listeners.CompetitiveMarketingInputTouchListener2;
import app.task.listeners.CompetitiveMarketingKeyboardListener;
import app.task.listeners.CompetitiveMarketingLocationCallback;
import app.task.listeners.CompetitiveMarketingLocationPermissionCallback;
import app.task.listeners.CompetitiveMarketingPhotoDeleteListener;
import app.task.listeners.CompetitiveMarketingRadioListener;
import app.task.listeners.CompetitiveMarketingRadioListener2;
import app.task.listeners.CompetitiveMarketingTouchListener;
import app.task.listeners.CompetitiveMarketingTouchListener2;
import app.task.listeners.CompetitiveRadioListener;
import app.task.listeners.CompetitiveUploadSuccessObserver;
import app.task.listeners.CompetitiveLocationPermissionCallback;
import app.task.listeners.MarketingDropdownTouchListener;
import app.task.listeners.MarketingStrategyClickListener;
import app.task.listeners.PhotoDeleteListener;
import app.task.listeners.PhotoDeleteListenerAdapter;
import app.task.listeners.CompetitiveMarketingImageLoadObserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * The base fragment supplies the viewModel and dataBinding fields used throughout, built from
 * initViewModel and the layout returned by onCreate. AddressCallback is implemented so a picker
 * can hand a chosen value back through onAddressSelected, which writes into the date field.
 */
public class CompetitiveMarketingDataCollectionFragmentV33 extends BaseFragment<TaskViewModel,CompetitiveMarketingDataCollectionBinding3> implements AddressCallback {

    public static final int DEFAULT_FLAG = 0;

    /**
     * Set to true only in initView, and only when taskId is positive. On submit it selects the
     * path that sends detail rows built by buildTaskDetails for an existing task. Together with an
     * empty detailInfos, it makes showError replace the loading layout instead of showing a toast.
     */
    public boolean isEditing;

    /**
     * Each adapter is built over the display list itself (licensePaths or photoPaths), so adding
     * to that list and calling notifyDataSetChanged is enough to refresh the grid. Assigning a new
     * list to licensePaths or photoPaths would leave the adapter showing the old one.
     */
    public ImageGridAdapter licenseAdapter; // 证明材料照片的适配器
    public ImageGridAdapter photoAdapter; // 过程照片的适配器

    /**
     * Taken from the map view in initView. moveMapTo receives it whenever latitude and longitude
     * change, whether from a stored value, a location fix or a picked place.
     */
    public BaiduMap baiduMap;
    public LocationService locationService; // 百度定位服务
    /**
     * Kept so the same listener object can be unregistered, both when a picked place arrives in
     * onActivityResult and in onDestroy.
     */
    public LocationReceiver locationReceiver; // 接收定位结果的监听
    /**
     * Both stay 0.0 until a stored location, a valid fix or a picked place sets them. The submit
     * builders write them after the address text with a "$" between each part.
     */
    public double latitude;
    public double longitude; // 位置信息

    /**
     * Holds the raw stored strategy value exactly as loaded, without expanding letters into option
     * text. buildTaskDetails sends it back unchanged when selectedStrategyIndexes yields an empty
     * joined string.
     */
    public String strategyText;

    /**
     * Filled only by fillFields. buildTaskDetails reads entry 0 for the ISM and STF IDs, so that
     * method needs at least one loaded entry. showError also checks whether this list is empty.
     */
    public List<TaskDetailUpdateInfo> detailInfos = new ArrayList<>();

    /**
     * The order here matches dropdownItems below: the title at index i of dropdownItems belongs to
     * the input at index i of this list. The same list is handed to clearFocus before each button
     * action and to disableEditTexts for read-only forms.
     */
    public List<MyAutoCompleteTextView> editTextList = new ArrayList<>();

    /**
     * Replaced by the competitive13 string array only on the editable path of initView. Entries
     * are looked up by the integers in selectedStrategyIndexes, so an index is only usable while
     * it falls inside this list.
     */
    public List<String> strategyOptions = new ArrayList<>();
    /**
     * May hold the same index more than once. Every reader first passes the list through a
     * LinkedHashSet to drop duplicates and then sorts it. For example, [4, 1, 4] is read as [1,
     * 4].
     */
    public List<Integer> selectedStrategyIndexes = new ArrayList<>();

    /**
     * On submit, onButtonClick refills licensePhotoUrls and photoUrls from the two display lists.
     * It then copies the entries not starting with "http" into newLicensePaths and newPhotoPaths,
     * so those two lists hold only local files still to be sent.
     */
    public ArrayList<String> licensePhotoUrls = new ArrayList<>(); // 提交用的证明材料照片集合
    public ArrayList<String> newLicensePaths = new ArrayList<>(); // 待上传的证明材料照片路径集合
    public ArrayList<String> licensePaths = new ArrayList<>(); // 显示中的证明材料照片
    public ArrayList<String> photoUrls = new ArrayList<>(); // 提交用的过程照片集合
    public ArrayList<String> newPhotoPaths = new ArrayList<>(); // 待上传的过程照片路径集合
    public ArrayList<String> photoPaths = new ArrayList<>(); // 显示中的过程照片
    // the same lists under the names the listeners use
    public final ArrayList<String> imageUrls = licensePaths;
    /**
     * Field initializers run top to bottom, so licensePaths, photoUrls and licensePhotoUrls
     * already hold their lists when these lines run. The aliases point at the same list objects.
     * They stay in step only while the original fields are cleared and refilled in place, as this
     * class does, and never reassigned.
     */
    public final ArrayList<String> images = photoUrls;
    public final ArrayList<String> formData = licensePhotoUrls;

    // 各输入项的标题文字
    public List<String> dropdownItems = new ArrayList<>();

    /**
     * Set only by the four-argument constructor. A fragment created through the no-argument
     * constructor keeps 0, 0, false and null here. With taskId 0 the form then starts as a new,
     * read-only task with no loading step.
     */
    public int projectId;
    public int taskId;
    public boolean editable;
    public String rejectContent;

    @Keep
    public CompetitiveMarketingDataCollectionFragmentV33() {
    }

    /**
     * Carries the task context into the fragment. editable decides which listeners, filters and
     * views initView sets up. rejectContent is shown only on the editable path and only when it is
     * non-empty.
     */
    public CompetitiveMarketingDataCollectionFragmentV33(int projectId, int taskId, boolean editable, String rejectContent) {
        this.projectId = projectId;
        this.taskId = taskId;
        this.editable = editable;
        this.rejectContent = rejectContent;
    }

    @Override
    public void initObservableData() {
        // All four observers use the fragment as lifecycle owner, so callbacks arrive only while
        // it is active. The listener classes receive this fragment and work on its public fields
        // and methods. The upload results that continue a submit are handled here, not in
        // onButtonClick.
        viewModel.uploadPathsData.observe(this, new CompetitiveMarketingImageLoadObserver(this));
        viewModel.pendingUploadData.observe(this, new CompetitiveMarketingDataObserver(this));
        viewModel.successData.observe(this, new CompetitiveUploadSuccessObserver(this));
        // Saved answers requested in initView arrive here. fillFields then fills the views, or
        // shows the error view if the list is empty.
        viewModel.updateDetailData.observe(this, list -> fillFields(list));
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility", "NonConstantResourceId"})
    public void initView() {
        // Hands this fragment to the binding, so the layout can refer to its public members.
        dataBinding.setCompetitiveFragment(this);

        // 设置EditText到列表中
        editTextList.add(dataBinding.submit1Seq1EdT);
        // The ten inputs are listed in form order. The title list built next relies on this same
        // order.
        editTextList.add(dataBinding.submit1Seq2EdT);
        editTextList.add(dataBinding.submit1Seq3EdT);
        editTextList.add(dataBinding.submit1Seq4EdT);
        editTextList.add(dataBinding.submit1Seq6EdT);
        editTextList.add(dataBinding.submit1Seq7EdT);
        editTextList.add(dataBinding.submit2Seq3EdT);
        editTextList.add(dataBinding.submit2Seq4EdT);
        editTextList.add(dataBinding.submit2Seq6EdT);
        editTextList.add(dataBinding.submit2Seq7EdT);

        // 收集各输入项的标题
        TaskUiUtils.addViewText(dataBinding.submit1Seq1TvTip, dropdownItems);
        // Each call is made with the title view of the input at the same position in editTextList,
        // which keeps the two lists aligned index by index.
        TaskUiUtils.addViewText(dataBinding.submit1Seq2TvHint, dropdownItems);
        TaskUiUtils.addViewText(dataBinding.submit1Seq3TvHint, dropdownItems);
        TaskUiUtils.addViewText(dataBinding.submit1Seq4TvHint, dropdownItems);
        TaskUiUtils.addViewText(dataBinding.submit1Seq6TvHint, dropdownItems);
        TaskUiUtils.addViewText(dataBinding.submit1Seq7TvHint, dropdownItems);
        TaskUiUtils.addViewText(dataBinding.submit2Seq3TvHint, dropdownItems);
        TaskUiUtils.addViewText(dataBinding.submit2Seq4TvHint, dropdownItems);
        TaskUiUtils.addViewText(dataBinding.submit2Seq6TvHint, dropdownItems);
        TaskUiUtils.addViewText(dataBinding.submit2Seq7TvHint, dropdownItems);

        // 设置各选项的文字
        dataBinding.submit13Seq3RadioBtn1.setText(ViewUtils.resolveText("A.优秀：该科室内药品治疗效果显著，患者按照医嘱服用药品后，病情全部好转或痊愈。"));
        // Each label starts with a letter and a dot. fillFields re-checks stored answers by that
        // first letter, and the submit builders send the full label text of the checked button.
        // Changing the letter prefix would break matching of saved answers.
        dataBinding.submit13Seq4RadioBtn2.setText(ViewUtils.resolveText("B.良好：该科室内药品治疗效果良好，患者按照医嘱服用药品后，大部分患者病情得到改善或痊愈。"));
        dataBinding.submit13Seq5RadioBtn3.setText(ViewUtils.resolveText("C.一般：该科室药品治疗效果一般，患者按照医嘱服用药品后，小部分患者病情得到改善和好转。"));
        dataBinding.submit13Seq6RadioBtn4.setText(ViewUtils.resolveText("D.不佳：该科室药品治疗效果不佳，患者按照医嘱服用药品后，患者病情未得到改善和好转。"));
        dataBinding.submit13Seq8RadioBtn1.setText(ViewUtils.resolveText("A.疗效好，对病情治疗有很大帮助"));
        dataBinding.submit13Seq9RadioBtn2.setText(ViewUtils.resolveText("B.疗效一般，病情恢复缓慢"));
        dataBinding.submit13Seq11RadioBtn1.setText(ViewUtils.resolveText("A.价格性价比高，物美价廉"));
        dataBinding.submit13Seq12RadioBtn2.setText(ViewUtils.resolveText("B.性价比一般，价格略高"));
        dataBinding.submit13Seq13RadioBtn3.setText(ViewUtils.resolveText("C.产品价格昂贵，难以承担"));
        dataBinding.submit13Seq15RadioBtn1.setText(ViewUtils.resolveText("A.用药后生活质量有很大改善"));
        dataBinding.submit13Seq16RadioBtn2.setText(ViewUtils.resolveText("B.用药后生活质量没有显著改善"));
        dataBinding.submit13Seq17RadioBtn3.setText(ViewUtils.resolveText("C.用药后生活质量变差"));
        dataBinding.submit13Seq22RadioBtn1.setText(ViewUtils.resolveText("A.愿意继续使用该产品"));
        dataBinding.submit13Seq23RadioBtn2.setText(ViewUtils.resolveText("B.如果有更好的产品，愿意变更产品"));

        // 设置各个凭证的显示列表
        dataBinding.submit15GridRv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // Both grids show three columns. Nested scrolling is turned off so the grid does not
        // scroll on its own inside the page.
        dataBinding.submit15GridRv.setNestedScrollingEnabled(false);
        // The editable flag goes to the adapter, so read-only forms use the same grid without edit
        // behaviour. Tap, delete and long-press actions are passed back through listeners that
        // receive this fragment.
        licenseAdapter = new ImageGridAdapter(licensePaths, editable);
        dataBinding.submit15GridRv.setAdapter(licenseAdapter);
        licenseAdapter.clickListener = new CompetitiveImageClickListener(this);
        licenseAdapter.deleteListener = new CompetitiveMarketingPhotoDeleteListener(this);
        licenseAdapter.longClickListener = new PhotoDeleteListener(this);
        // 过程资料信息
        dataBinding.submit16GridRv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        dataBinding.submit16GridRv.setNestedScrollingEnabled(false);
        photoAdapter = new ImageGridAdapter(photoPaths, editable);
        dataBinding.submit16GridRv.setAdapter(photoAdapter);
        // The process-photo grid gets its own three listener classes. Actions on it therefore work
        // on photoPaths and photoAdapter and never touch the license-photo lists.
        photoAdapter.clickListener = new CompetitiveMarketingImageListener(this);
        photoAdapter.deleteListener = new CompetitiveMarketingDeletePhotoListener(this);
        photoAdapter.longClickListener = new PhotoDeleteListenerAdapter(this);

        baiduMap = dataBinding.submit17BaiduMap.getMap();
        // Shows the device-location layer and zooms to level 17. Centring is done later through
        // moveMapTo once coordinates exist.
        baiduMap.setMyLocationEnabled(true);
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        baiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(17.0F));

        // 设置选择日期
        dataBinding.submit2Seq5EdT.setOnClickListener(new CompetitiveMarketingDateClickListener(this));
        // 设置登记途径的选择
        dataBinding.submit1Seq7RadioGroup.setOnCheckedChangeListener(new CompetitiveMarketingCheckedListener(this));

        // Only editable forms get touch handlers, strategy options, radio listeners and length
        // limits. Read-only forms instead have their inputs and the date field disabled.
        if (editable) {
            // 设置输入框的触摸事件
            dataBinding.submit1Seq1EdT.setOnTouchListener(new CompetitiveMarketingDropDownListener(this));
            dataBinding.submit1Seq2EdT.setOnTouchListener(new CompetitiveMarketingTouchListener(this));
            dataBinding.submit1Seq3EdT.setOnTouchListener(new CompetitiveHistoryTouchListener(this));
            dataBinding.submit1Seq4EdT.setOnTouchListener(new MarketingDropdownTouchListener(this));
            dataBinding.submit1Seq6EdT.setOnTouchListener(new CompetitiveMarketingInputTouchListener2(this));
            dataBinding.submit1Seq7EdT.setOnTouchListener(new CompetitiveMarketingDropdownTouchListener(this));
            dataBinding.submit2Seq3EdT.setOnTouchListener(new CompetitiveDropdownTouchListener(this));
            dataBinding.submit2Seq4EdT.setOnTouchListener(new CompetitiveDropdownTouchListener2(this));
            dataBinding.submit2Seq6EdT.setOnTouchListener(new CompetitiveMarketingTouchListener2(this));
            dataBinding.submit2Seq7EdT.setOnTouchListener(new CompetitiveMarketingInputTouchListener(this));

            // 设置策略的选择
            strategyOptions = Arrays.asList(getResources().getStringArray(R.array.competitive13));
            // The strategy text view opens the multi-pick through this listener. The picks are
            // stored as indexes into strategyOptions.
            dataBinding.submit13Seq14Tv.setOnClickListener(new MarketingStrategyClickListener(this));

            // 各单选项的监听
            dataBinding.submit3Seq3RadioGroup.setOnCheckedChangeListener(new CompetitiveMarketingRadioListener2(this));
            dataBinding.submit4Seq4RadioGroup.setOnCheckedChangeListener(new CompetitiveMarketingKeyboardListener(this));
            dataBinding.submit5Seq5RadioGroup.setOnCheckedChangeListener(new CompetitiveMarketingRadioListener(this));
            dataBinding.submit6Seq6RadioGroup.setOnCheckedChangeListener(new CompetitiveCheckedChangeListener(this));
            dataBinding.submit7Seq7RadioGroup.setOnCheckedChangeListener(new CompetitiveRadioListener(this));

            // 为EditText设置最大输入长度
            dataBinding.submit1Seq1EdT.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            dataBinding.submit1Seq2EdT.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            dataBinding.submit1Seq3EdT.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            dataBinding.submit1Seq4EdT.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            dataBinding.submit1Seq6EdT.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            dataBinding.submit1Seq7EdT.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            dataBinding.submit2Seq3EdT.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            dataBinding.submit2Seq4EdT.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            dataBinding.submit2Seq6EdT.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            dataBinding.submit2Seq7EdT.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});

            // 显示驳回内容
            if (!TextUtils.isEmpty(rejectContent)) {
                dataBinding.itemStsRejectContentLL.setVisibility(View.VISIBLE);
                TaskUiUtils.appendAndSetText(TaskUiUtils.newBuilderWith("驳回内容："), rejectContent, dataBinding.itemStsRejectContentTv);
            }

        } else {
            // 不可编辑状态
            dataBinding.submit13Seq1Include.sepInSepCl.setVisibility(View.GONE);
            ViewUtils.disableEditTexts(editTextList);
            dataBinding.submit2Seq5EdT.setEnabled(false);
        }

        // 已有任务时加载任务详情
        if (taskId > 0) {
            isEditing = true;
            showLoadingLayout(dataBinding.dataLoading, null);
            viewModel.loadTaskDetailUpdate(taskId);
        }

        // 申请定位权限
        String[] permissions = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
        ArrayList<String> permissionList = new ArrayList<>(Arrays.asList(permissions));
        HashSet<String> permissionSet = new HashSet<>(permissionList);
        HashSet<String> skippedPermissions = new HashSet<>();
        boolean requestBackground;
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
        PermissionX.init(this).permissions(new ArrayList<>(permissionSet))
                .request(new CompetitiveLocationPermissionCallback(this));
    }

    public void onButtonClick(int id) {
        switch (id) {
            // Action 0 clears input focus and asks for the same two location permissions as
            // initView, with a different callback. Any id other than 0 or 1 falls through the
            // switch and does nothing.
            case 0: {
                // 清除所有EditText焦点
                ViewUtils.clearFocus(editTextList);
                // 申请定位权限
                String[] permissions = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
                ArrayList<String> permissionList = new ArrayList<>(Arrays.asList(permissions));
                HashSet<String> permissionSet = new HashSet<>(permissionList);
                HashSet<String> skippedPermissions = new HashSet<>();
                boolean requestBackground;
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
                // CompetitiveMarketingLocationPermissionCallback handles the grant for this
                // button. fillFields uses a third callback when no stored location exists.
                PermissionX.init(this).permissions(new ArrayList<>(permissionSet))
                        .request(new CompetitiveMarketingLocationPermissionCallback(this));
                break;
            }
            // Action 1 is submit. Focus is cleared first so open input editing ends before the
            // fields are read. The method then returns early on a repeated tap or no network, and
            // otherwise checks every required field in a fixed order.
            case 1: {
                // 清除所有EditText焦点
                ViewUtils.clearFocus(editTextList);

                // 防止重复点击
                if (Utils.isFastDoubleClick()) {
                    // Returns before any validation when the double-click helper reports a tap too
                    // soon after the last one, so a quick second tap cannot start a second upload.
                    return;
                }

                // 检查当前是否有可用网络
                if (!NetCheckUtil.checkNet(getContext())) {
                    ToastUtils.showShort("当前网络不可用");
                    return;
                }

                // 检查未填项
                String checkedRadioText1 = TaskUiUtils.getTrimmedInputText(dataBinding.submit1Seq1EdT);
                String checkedRadioText2 = TaskUiUtils.getTrimmedInputText(dataBinding.submit1Seq2EdT);
                String checkedRadioText3 = TaskUiUtils.getTrimmedInputText(dataBinding.submit1Seq3EdT);
                String checkedRadioText4 = TaskUiUtils.getTrimmedInputText(dataBinding.submit1Seq4EdT);
                String checkedRadioText5 = TaskUiUtils.getTrimmedInputText(dataBinding.submit1Seq6EdT);
                String checkedRadioText6 = TaskUiUtils.getTrimmedInputText(dataBinding.submit1Seq7EdT);
                String checkedRadioText7 = TaskUiUtils.getTrimmedInputText(dataBinding.submit2Seq3EdT);
                String checkedRadioText8 = TaskUiUtils.getTrimmedInputText(dataBinding.submit2Seq4EdT);
                String checkedRadioText9 = TaskUiUtils.getTrimmedInputText(dataBinding.submit2Seq6EdT);
                String checkedRadioText10 = TaskUiUtils.getTrimmedInputText(dataBinding.submit2Seq7EdT);
                String checkedText1 = TaskUiUtils.getTrimmedText(dataBinding.submit2Seq5EdT);
                String checkedText2 = TaskUiUtils.getTrimmedText(dataBinding.submit13Seq14Tv);
                // The else-if chain stops at the first missing answer. The toast joins "请填写" or
                // "请选择" with that field's title text. The order is the order the user sees errors
                // in, and the channel radio check sits between the fourth and fifth inputs.
                if (TextUtils.isEmpty(checkedRadioText1)) {
                    ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(dataBinding.submit1Seq1TvTip,
                        TaskUiUtils.newBuilderWith("请填写")));
                } else if (TextUtils.isEmpty(checkedRadioText2)) {
                    ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(dataBinding.submit1Seq2TvHint,
                        TaskUiUtils.newBuilderWith("请填写")));
                } else if (TextUtils.isEmpty(checkedRadioText3)) {
                    ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(dataBinding.submit1Seq3TvHint,
                        TaskUiUtils.newBuilderWith("请填写")));
                } else if (TextUtils.isEmpty(checkedRadioText4)) {
                    ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(dataBinding.submit1Seq4TvHint,
                        TaskUiUtils.newBuilderWith("请填写")));
                } else if (!dataBinding.submit1Seq7RadioBtn1.isChecked() && !dataBinding.submit1Seq7RadioBtn2.isChecked()) {
                    // 检查是否进行了登记途径的选择
                    ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(dataBinding.submit1Seq7TvTip,
                        TaskUiUtils.newBuilderWith("请选择")));
                } else if (TextUtils.isEmpty(checkedRadioText5)) {
                    ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(dataBinding.submit1Seq6TvHint,
                        TaskUiUtils.newBuilderWith("请填写")));
                } else if (TextUtils.isEmpty(checkedRadioText6)) {
                    ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(dataBinding.submit1Seq7TvHint,
                        TaskUiUtils.newBuilderWith("请填写")));
                } else if (TextUtils.isEmpty(checkedRadioText7)) {
                    ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(dataBinding.submit2Seq3TvHint,
                        TaskUiUtils.newBuilderWith("请填写")));
                } else if (TextUtils.isEmpty(checkedRadioText8)) {
                    ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(dataBinding.submit2Seq4TvHint,
                        TaskUiUtils.newBuilderWith("请填写")));
                } else if (TextUtils.isEmpty(checkedRadioText9)) {
                    ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(dataBinding.submit2Seq6TvHint,
                        TaskUiUtils.newBuilderWith("请填写")));
                } else if (TextUtils.isEmpty(checkedRadioText10)) {
                    ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(dataBinding.submit2Seq7TvHint,
                        TaskUiUtils.newBuilderWith("请填写")));
                } else if (TextUtils.isEmpty(checkedText1)) {
                    ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(dataBinding.submit2Seq5TvHint,
                        TaskUiUtils.newBuilderWith("请选择")));
                } else if (TextUtils.isEmpty(checkedText2)) {
                    ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(dataBinding.submit13Seq14TvTip,
                        TaskUiUtils.newBuilderWith("请选择")));
                } else {
                    // 检查策略的数量
                    LinkedHashSet<Integer> selectedStrategySet = new LinkedHashSet<>(selectedStrategyIndexes);
                    List<Integer> selectedStrategyList = new ArrayList<>(selectedStrategySet);
                    Collections.sort(selectedStrategyList);
                    if (selectedStrategyList.size() < 7) {
                        ToastUtils.showShort("营销策略优势最少选择7条");
                        return;
                    } else if (!dataBinding.submit13Seq3RadioBtn1.isChecked()
                        && !dataBinding.submit13Seq4RadioBtn2.isChecked()
                        && !dataBinding.submit13Seq5RadioBtn3.isChecked()
                        && !dataBinding.submit13Seq6RadioBtn4.isChecked()) {
                        ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(dataBinding.submit13Seq3TvTip,
                            TaskUiUtils.newBuilderWith("请选择")));
                    } else if (!dataBinding.submit13Seq8RadioBtn1.isChecked()
                        && !dataBinding.submit13Seq9RadioBtn2.isChecked()) {
                        ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(dataBinding.submit13Seq8TvTip,
                            TaskUiUtils.newBuilderWith("请选择")));
                    } else if (!dataBinding.submit13Seq11RadioBtn1.isChecked()
                        && !dataBinding.submit13Seq12RadioBtn2.isChecked()
                        && !dataBinding.submit13Seq13RadioBtn3.isChecked()) {
                        ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(dataBinding.submit13Seq11TvTip,
                            TaskUiUtils.newBuilderWith("请选择")));
                    } else if (!dataBinding.submit13Seq15RadioBtn1.isChecked()
                        && !dataBinding.submit13Seq16RadioBtn2.isChecked()
                        && !dataBinding.submit13Seq17RadioBtn3.isChecked()) {
                        ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(dataBinding.submit13Seq15TvTip,
                            TaskUiUtils.newBuilderWith("请选择")));
                    } else if (!dataBinding.submit13Seq22RadioBtn1.isChecked()
                        && !dataBinding.submit13Seq23RadioBtn2.isChecked()) {
                        ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(dataBinding.submit13Seq20TvTip,
                            TaskUiUtils.newBuilderWith("请选择")));
                    } else {
                        // 检查各照片列表是否为空
                        licensePhotoUrls.clear();
                        // The submit lists are rebuilt from what the grids currently show. Photos
                        // added or removed since the last attempt are reflected, and an empty grid
                        // stops submit with the "请上传" prompt.
                        licensePhotoUrls.addAll(licensePaths);
                        if (licensePhotoUrls.isEmpty()) {
                            ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(dataBinding.submit15BtnTvTip,
                                TaskUiUtils.newBuilderWith("请上传")));
                            return;
                        }
                        photoUrls.clear();
                        photoUrls.addAll(photoPaths);
                        if (photoUrls.isEmpty()) {
                            ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(dataBinding.submit16BtnTvTip,
                                TaskUiUtils.newBuilderWith("请上传")));
                            return;
                        }
                        // 定位栏显示时必须有定位地址
                        if (dataBinding.submit17Layout.getVisibility() == View.VISIBLE
                            && TaskUiUtils.isViewTextEmpty(dataBinding.submit17TvHint)) {
                            ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(dataBinding.submit17BtnTvTip,
                                TaskUiUtils.newBuilderWith("请添加")));
                            return;
                        }

                        // 筛选出尚未上传的本地照片
                        newLicensePaths.clear();
                        // Anything not starting with "http" counts as a local file still to send.
                        // For example, an https link that was loaded stays out of the list, while
                        // a local compressed path such as /storage/x.jpg goes in.
                        if (licensePhotoUrls.size() > 0) {
                            for (String url : licensePhotoUrls) {
                                if (!url.startsWith("http")) {
                                    newLicensePaths.add(url);
                                }
                            }
                        }
                        newPhotoPaths.clear();
                        if (photoUrls.size() > 0) {
                            for (String url : photoUrls) {
                                if (!url.startsWith("http")) {
                                    newPhotoPaths.add(url);
                                }
                            }
                        }

                        // The upload dialog opens before any upload call. Closing it is left to
                        // the code that handles the view model's results.
                        showDialog("任务上传中...");

                        // 开始上传
                        if (isEditing) {
                            // 已有任务：先上传新照片，没有新照片时直接提交任务详情
                            if (newLicensePaths.size() > 0) {
                                // For an existing task, local license photos are sent first, and
                                // otherwise local process photos. Only when neither list has local
                                // files does it go straight to uploadPendingTasks, using detail
                                // rows built from the current submit lists. A new task hands all
                                // license photos to uploadPhotos, loaded links included.
                                viewModel.uploadPhotos(newLicensePaths);
                            } else if (newPhotoPaths.size() > 0) {
                                viewModel.uploadSignatures(newPhotoPaths);
                            } else {
                                viewModel.uploadPendingTasks(buildTaskDetails(licensePhotoUrls, photoUrls), true);
                            }
                        } else {
                            // 新任务，直接上传照片文件
                            viewModel.uploadPhotos(licensePhotoUrls);
                        }
                    }

                }

                break;
            }
        }
    }

    @Override
    public void showError(Object error) {
        if (isEditing && detailInfos.isEmpty()) {
            showErrorView(dataBinding.dataLoading, error);
        } else {
            ToastUtils.showErrorShort(error);
        }
    }

    @Override
    public TaskViewModel initViewModel() {
        // Scoped to this fragment, so the same TaskViewModel lasts across configuration changes of
        // this fragment only.
        return new ViewModelProvider(this).get(TaskViewModel.class);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_competitive_marketing_data_collection_v33;
    }

    /**
     * 根据已有的任务详情，填写已填的内容
     * @param list 任务详情集合
     */
    private void fillFields(List<TaskDetailUpdateInfo> list) {
        // An empty detail list is treated as a load failure: the error view replaces the loading
        // layout, and no fields or lists change.
        if (list.isEmpty()) {
            showErrorView(dataBinding.dataLoading, null);
            return;
        }
        // Appends rather than replaces. Entry 0 of the combined list is what buildTaskDetails
        // reads the IDs from.
        detailInfos.addAll(list);
        try {
            // 回显已填写的数据
            dataBinding.submit1Seq1EdT.setText(ViewUtils.resolveValue(list, dataBinding.submit1Seq1TvTip.getText().toString()));
            dataBinding.submit1Seq2EdT.setText(ViewUtils.resolveValue(list, dataBinding.submit1Seq2TvHint.getText().toString()));
            dataBinding.submit1Seq3EdT.setText(ViewUtils.resolveValue(list, dataBinding.submit1Seq3TvHint.getText().toString()));
            dataBinding.submit1Seq4EdT.setText(ViewUtils.resolveValue(list, dataBinding.submit1Seq4TvHint.getText().toString()));
            dataBinding.submit1Seq6EdT.setText(ViewUtils.resolveValue(list, dataBinding.submit1Seq6TvHint.getText().toString()));
            dataBinding.submit1Seq7EdT.setText(ViewUtils.resolveValue(list, dataBinding.submit1Seq7TvHint.getText().toString()));
            dataBinding.submit2Seq3EdT.setText(ViewUtils.resolveValue(list, dataBinding.submit2Seq3TvHint.getText().toString()));
            // 注意：需要将数字外面的%符号删掉
            String submit2Seq4 = ViewUtils.resolveValue(list, dataBinding.submit2Seq4TvHint.getText().toString());
            if (!TextUtils.isEmpty(submit2Seq4)) {
                submit2Seq4 = submit2Seq4.replace("%", "");
                dataBinding.submit2Seq4EdT.setText(submit2Seq4);
            }
            String submit2Seq6 = ViewUtils.resolveValue(list, dataBinding.submit2Seq6TvHint.getText().toString());
            if (!TextUtils.isEmpty(submit2Seq6)) {
                submit2Seq6 = submit2Seq6.replace("%", "");
                dataBinding.submit2Seq6EdT.setText(submit2Seq6);
            }
            dataBinding.submit2Seq7EdT.setText(ViewUtils.resolveValue(list, dataBinding.submit2Seq7TvHint.getText().toString()));
            dataBinding.submit2Seq5EdT.setText(ViewUtils.resolveValue(list, dataBinding.submit2Seq5TvHint.getText().toString()));
            // 将营销策略转换为对应的文本
            strategyText = ViewUtils.resolveValue(list, dataBinding.submit13Seq14TvTip.getText().toString());
            String strategyValue = ViewUtils.resolveValue(list, dataBinding.submit13Seq14TvTip.getText().toString());
            if (!TextUtils.isEmpty(strategyValue)) {
                // 判断是多个策略的回显，还是一个策略的回显
                if (strategyValue.contains("&")) {
                    String[] strategy = strategyValue.split("&");
                    StringBuilder content = new StringBuilder();
                    for (int i = 0; i < strategy.length; i++) {
                        String sty = strategy[i];
                        if (sty.startsWith("A")) {
                            selectedStrategyIndexes.add(0);
                            sty = "A.对市场前景分析明确";
                        } else if (sty.startsWith("B")) {
                            selectedStrategyIndexes.add(1);
                            sty = "B.对自身产品定位准确";
                        } else if (sty.startsWith("C")) {
                            selectedStrategyIndexes.add(2);
                            sty = "C.了解自己产品的优势与劣势";
                        } else if (sty.startsWith("D")) {
                            selectedStrategyIndexes.add(3);
                            sty = "D.先进的技术支持";
                        } else if (sty.startsWith("E")) {
                            selectedStrategyIndexes.add(4);
                            sty = "E.灵活的价格策略";
                        } else if (sty.startsWith("F")) {
                            selectedStrategyIndexes.add(5);
                            sty = "F.广阔的流通渠道";
                        } else if (sty.startsWith("G")) {
                            selectedStrategyIndexes.add(6);
                            sty = "G.合理有效的宣传方式";
                        } else if (sty.startsWith("H")) {
                            selectedStrategyIndexes.add(7);
                            sty = "H.在客户之间保持良好口碑";
                        } else if (sty.startsWith("I")) {
                            selectedStrategyIndexes.add(8);
                            sty = "I.优秀的营销团队";
                        } else if (sty.startsWith("J")) {
                            selectedStrategyIndexes.add(9);
                            sty = "J.良好的管理制度";
                        }
                        // Only the last part goes in without a trailing newline, so the display
                        // text never ends with an empty line.
                        if (i == strategy.length - 1) {
                            // 最后一个项目
                            content.append(sty);
                        } else {
                            content.append(sty + "\n");
                        }
                    }

                    dataBinding.submit13Seq14Tv.setText(content.toString());
                } else if (!TextUtils.isEmpty(strategyValue)) {
                    if (strategyValue.startsWith("A")) {
                        dataBinding.submit13Seq14Tv.setText("A.对市场前景分析明确");
                    } else if (strategyValue.startsWith("B")) {
                        dataBinding.submit13Seq14Tv.setText("B.对自身产品定位准确");
                    } else if (strategyValue.startsWith("C")) {
                        dataBinding.submit13Seq14Tv.setText("C.了解自己产品的优势与劣势");
                    } else if (strategyValue.startsWith("D")) {
                        dataBinding.submit13Seq14Tv.setText("D.先进的技术支持");
                    } else if (strategyValue.startsWith("E")) {
                        dataBinding.submit13Seq14Tv.setText("E.灵活的价格策略");
                    } else if (strategyValue.startsWith("F")) {
                        dataBinding.submit13Seq14Tv.setText("F.广阔的流通渠道");
                    } else if (strategyValue.startsWith("G")) {
                        dataBinding.submit13Seq14Tv.setText("G.合理有效的宣传方式");
                    } else if (strategyValue.startsWith("H")) {
                        dataBinding.submit13Seq14Tv.setText("H.在客户之间保持良好口碑");
                    } else if (strategyValue.startsWith("I")) {
                        dataBinding.submit13Seq14Tv.setText("I.优秀的营销团队");
                    } else if (strategyValue.startsWith("J")) {
                        dataBinding.submit13Seq14Tv.setText("J.良好的管理制度");
                    }
                }
                // Left alignment is set for both the single and the multiple case, and only when a
                // stored strategy exists.
                dataBinding.submit13Seq14Tv.setGravity(Gravity.LEFT);
            }
            // On editable forms, saved answers turn back into checked radio buttons, so they are
            // sent again unless changed. Read-only forms show the same answers as plain text in
            // the Hint2 views.
            if (editable) {
                // 设置登记途径的选择
                String channel = ViewUtils.resolveValue(list, dataBinding.submit1Seq7TvTip.getText().toString());
                if (!TextUtils.isEmpty(channel)) {
                    // The channel must equal one of the two labels exactly. Any other stored value
                    // leaves both buttons unchecked, which makes submit stop at the "请选择" check
                    // for this group.
                    switch (channel) {
                        case "直营":
                            dataBinding.submit1Seq7RadioBtn1.setChecked(true);
                            break;
                        case "代理":
                            dataBinding.submit1Seq7RadioBtn2.setChecked(true);
                            break;
                    }
                }
                // 治疗效果的选择
                String coverage = ViewUtils.resolveValue(list, dataBinding.submit13Seq3TvTip.getText().toString());
                if (!TextUtils.isEmpty(coverage)) {
                    if (coverage.startsWith("A")) {
                        dataBinding.submit13Seq3RadioBtn1.setChecked(true);
                    } else if (coverage.startsWith("B")) {
                        dataBinding.submit13Seq4RadioBtn2.setChecked(true);
                    } else if (coverage.startsWith("C")) {
                        dataBinding.submit13Seq5RadioBtn3.setChecked(true);
                    } else if (coverage.startsWith("D")) {
                        dataBinding.submit13Seq6RadioBtn4.setChecked(true);
                    }
                }
                // 疗效的选择
                String satisfaction = ViewUtils.resolveValue(list, dataBinding.submit13Seq8TvTip.getText().toString());
                if (!TextUtils.isEmpty(satisfaction)) {
                    if (satisfaction.startsWith("A")) {
                        dataBinding.submit13Seq8RadioBtn1.setChecked(true);
                    } else if (satisfaction.startsWith("B")) {
                        dataBinding.submit13Seq9RadioBtn2.setChecked(true);
                    }
                }

                // 价格的选择
                String cheap = ViewUtils.resolveValue(list, dataBinding.submit13Seq11TvTip.getText().toString());
                if (!TextUtils.isEmpty(cheap)) {
                    if (cheap.startsWith("A")) {
                        dataBinding.submit13Seq11RadioBtn1.setChecked(true);
                    } else if (cheap.startsWith("B")) {
                        dataBinding.submit13Seq12RadioBtn2.setChecked(true);
                    } else if (cheap.startsWith("C")) {
                        dataBinding.submit13Seq13RadioBtn3.setChecked(true);
                    }
                }

                // 用药后生活质量的选择
                String quality = ViewUtils.resolveValue(list, dataBinding.submit13Seq15TvTip.getText().toString());
                if (!TextUtils.isEmpty(quality)) {
                    if (quality.startsWith("A")) {
                        dataBinding.submit13Seq15RadioBtn1.setChecked(true);
                    } else if (quality.startsWith("B")) {
                        dataBinding.submit13Seq16RadioBtn2.setChecked(true);
                    } else if (quality.startsWith("C")) {
                        dataBinding.submit13Seq17RadioBtn3.setChecked(true);
                    }
                }

                // 续用意愿的选择
                String client = ViewUtils.resolveValue(list, dataBinding.submit13Seq20TvTip.getText().toString());
                if (!TextUtils.isEmpty(client)) {
                    if (client.startsWith("A")) {
                        dataBinding.submit13Seq22RadioBtn1.setChecked(true);
                    } else if (client.startsWith("B")) {
                        dataBinding.submit13Seq23RadioBtn2.setChecked(true);
                    }
                }


            } else {
                // 隐藏所有RadioGroup并设置TextView的文字
                dataBinding.submit1Seq7RadioGroup.setVisibility(View.GONE);
                // Each radio group is swapped for a text view showing the stored answer. The
                // stored channel text is shown as is.
                dataBinding.submit1Seq7TvHint2.setVisibility(View.VISIBLE);
                dataBinding.submit1Seq7TvHint2.setText(ViewUtils.resolveValue(list, dataBinding.submit1Seq7TvTip.getText().toString()));
                dataBinding.submit3Seq3RadioGroup.setVisibility(View.GONE);
                dataBinding.submit13Seq3TvHint2.setVisibility(View.VISIBLE);
                dataBinding.submit4Seq4RadioGroup.setVisibility(View.GONE);
                dataBinding.submit13Seq8TvHint2.setVisibility(View.VISIBLE);
                dataBinding.submit5Seq5RadioGroup.setVisibility(View.GONE);
                dataBinding.submit13Seq11TvHint2.setVisibility(View.VISIBLE);
                dataBinding.submit6Seq6RadioGroup.setVisibility(View.GONE);
                dataBinding.submit13Seq15TvHint2.setVisibility(View.VISIBLE);
                dataBinding.submit7Seq7RadioGroup.setVisibility(View.GONE);
                dataBinding.submit13Seq20TvHint2.setVisibility(View.VISIBLE);
                dataBinding.submit13Seq3TvHint2.setText(ViewUtils.resolveValue(list, dataBinding.submit13Seq3TvTip.getText().toString()));
                dataBinding.submit13Seq8TvHint2.setText(ViewUtils.resolveValue(list, dataBinding.submit13Seq8TvTip.getText().toString()));
                dataBinding.submit13Seq11TvHint2.setText(ViewUtils.resolveValue(list, dataBinding.submit13Seq11TvTip.getText().toString()));
                dataBinding.submit13Seq15TvHint2.setText(ViewUtils.resolveValue(list, dataBinding.submit13Seq15TvTip.getText().toString()));
                dataBinding.submit13Seq20TvHint2.setText(ViewUtils.resolveValue(list, dataBinding.submit13Seq20TvTip.getText().toString()));
            }

            // 证明材料、过程信息图片
            String submit15 = ViewUtils.resolveValue(list, dataBinding.submit15BtnTvTip.getText().toString());
            // Stored photo values are comma-joined, so "u1,u2" adds two entries to the display
            // list. The adapter is notified because it shares that list.
            if (!TextUtils.isEmpty(submit15)) {
                licensePaths.addAll(Arrays.asList(submit15.split(",")));
                licenseAdapter.notifyDataSetChanged();
            }
            String submit16 = ViewUtils.resolveValue(list, dataBinding.submit16BtnTvTip.getText().toString());
            if (!TextUtils.isEmpty(submit16)) {
                photoPaths.addAll(Arrays.asList(submit16.split(",")));
                photoAdapter.notifyDataSetChanged();
            }

            // 登记定位
            String submit17 = ViewUtils.resolveValue(list, dataBinding.submit17BtnTvTip.getText().toString());
            // A stored location has the form address$latitude$longitude. Split by "\\$", since
            // split takes a regular expression, "Park$31.2$121.4" gives latitude 31.2, longitude
            // 121.4 and the address "Park". With no stored value, an editable form asks for
            // location permission and a read-only form hides the section.
            if (!TextUtils.isEmpty(submit17)) {
                latitude = Double.parseDouble(submit17.split("\\$")[1]);
                longitude = Double.parseDouble(submit17.split("\\$")[2]);
                dataBinding.submit17TvHint.setText(submit17.split("\\$")[0]);
                ViewUtils.moveMapTo(baiduMap, latitude, longitude);
            } else if (editable) {
                // 申请定位权限
                PermissionX.init(this)
                    .permissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
                    .request(new CompetitiveMarketingLocationCallback(this));
            } else {
                // 隐藏登记定位
                dataBinding.submit17Layout.setVisibility(View.GONE);
            }

            // 显示内容
            showDataLayout(dataBinding.dataLoading);
        } catch (Exception e) {
            // Any exception while filling, such as a stored coordinate that Double.parseDouble
            // rejects, shows the error view instead of the form.
            showErrorView(dataBinding.dataLoading, null);
            e.printStackTrace();
        }
    }

    /**
     * 选择结果的回调，只显示空格前的部分
     *
     * @param value 选择的结果
     */
    @Override
    public void onAddressSelected(String value) {
        // Only the text before the first space goes into the date field. For example, "abc def"
        // becomes "abc", and a value with no space is kept whole. An empty or null value changes
        // nothing.
        if (!TextUtils.isEmpty(value)) {
            String day = value.split(" ")[0];
            dataBinding.submit2Seq5EdT.setText(day);
        }
    }

    /**
     * 构建提交的任务集合
     *
     * @param licensePhotoUrls 证明材料照片集合
     * @param photoUrls        过程照片集合
     * @return  <TaskItem>
     */
    public final List<TaskItem> buildTaskItems(int taskId, List<String> licensePhotoUrls, List<String> photoUrls) {
        // Builds up to 21 TaskItems, sorted 1 to 21, each stamped with taskId and named after the
        // field's title text. Each TaskUiUtils helper receives the current item, its sort number
        // and the output list, and returns the item the next field is written into.
        List<TaskItem> items = new ArrayList<>();
        TaskItem item1 = new TaskItem();
        item1.setSTF_STS_ID(taskId);
        TaskUiUtils.setTaskName(dataBinding.submit1Seq1TvTip, item1);
        TaskItem item2 = TaskUiUtils.setTaskFromInputAndAddNew(dataBinding.submit1Seq1EdT, item1, 1, items, item1);
        item2.setSTF_STS_ID(taskId);
        TaskUiUtils.setTaskName(dataBinding.submit1Seq2TvHint, item2);
        TaskItem item3 = TaskUiUtils.setTaskFromInputAndAddNew(dataBinding.submit1Seq2EdT, item2, 2, items, item2);
        item3.setSTF_STS_ID(taskId);
        TaskUiUtils.setTaskName(dataBinding.submit1Seq3TvHint, item3);
        TaskItem item4 = TaskUiUtils.setTaskFromInputAndAddNew(dataBinding.submit1Seq3EdT, item3, 3, items, item3);
        item4.setSTF_STS_ID(taskId);
        TaskUiUtils.setTaskName(dataBinding.submit1Seq4TvHint, item4);
        TaskItem item5 = TaskUiUtils.setTaskFromInputAndAddNew(dataBinding.submit1Seq4EdT, item4, 4, items, item4);
        item5.setSTF_STS_ID(taskId);
        TaskUiUtils.setTaskName(dataBinding.submit1Seq7TvTip, item5);

        // 登记途径
        String status;
        // The channel value is the label of the checked button, or null when neither is checked.
        if (dataBinding.submit1Seq7RadioBtn1.isChecked())
            status = dataBinding.submit1Seq7RadioBtn1.getText().toString();
        else if (dataBinding.submit1Seq7RadioBtn2.isChecked())
            status = dataBinding.submit1Seq7RadioBtn2.getText().toString();
        else
            status = null;
        TaskItem item6 = TaskUiUtils.setTaskValueSortAddNew(item5, status, 5, items, item5);
        item6.setSTF_STS_ID(taskId);
        TaskUiUtils.setTaskName(dataBinding.submit1Seq6TvHint, item6);
        TaskItem item7 = TaskUiUtils.setTaskFromInputAndAddNew(dataBinding.submit1Seq6EdT, item6, 6, items, item6);
        item7.setSTF_STS_ID(taskId);
        TaskUiUtils.setTaskName(dataBinding.submit1Seq7TvHint, item7);
        TaskItem item8 = TaskUiUtils.setTaskFromInputAndAddNew(dataBinding.submit1Seq7EdT, item7, 7, items, item7);
        item8.setSTF_STS_ID(taskId);
        TaskUiUtils.setTaskName(dataBinding.submit2Seq3TvHint, item8);
        TaskItem item9 = TaskUiUtils.setTaskFromInputAndAddNew(dataBinding.submit2Seq3EdT, item8, 8, items, item8);
        item9.setSTF_STS_ID(taskId);
        // 百分比数值
        item9.setSTF_ISD_ItemValue(TaskUiUtils.setTaskNameNewBuilder(dataBinding.submit2Seq4TvHint, item9)
                .append(dataBinding.submit2Seq4EdT.getText().toString()).append("%").toString());
        // Items 9 and 10 are filled by hand so that "%" can be appended to the raw input. For
        // example, input "40" is sent as "40%", the form that fillFields strips again on load.
        item9.setSTF_Sort(9);
        items.add(item9);
        // From here a fresh TaskItem starts each of these positions instead of the one a helper
        // returns.
        TaskItem item10 = new TaskItem();
        item10.setSTF_STS_ID(taskId);
        item10.setSTF_ISD_ItemValue(TaskUiUtils.setTaskNameNewBuilder(dataBinding.submit2Seq6TvHint, item10)
                .append(dataBinding.submit2Seq6EdT.getText().toString()).append("%").toString());
        item10.setSTF_Sort(10);
        items.add(item10);
        TaskItem item11 = new TaskItem();
        item11.setSTF_STS_ID(taskId);
        TaskUiUtils.setTaskName(dataBinding.submit2Seq7TvHint, item11);
        TaskItem item12 = TaskUiUtils.setTaskFromInputAndAddNew(dataBinding.submit2Seq7EdT, item11, 11, items, item11);
        item12.setSTF_STS_ID(taskId);
        TaskUiUtils.setTaskName(dataBinding.submit2Seq5TvHint, item12);
        // The date goes through setTaskFromViewAndAdd rather than the input helper used for the
        // ten text fields.
        TaskItem item13 = TaskUiUtils.setTaskFromViewAndAdd(dataBinding.submit2Seq5EdT, item12, 12, items, item12);
        item13.setSTF_STS_ID(taskId);

        // 添加选择的策略
        StringBuilder stringBuilder = TaskUiUtils.setTaskNameNewBuilder(dataBinding.submit13Seq14TvTip, item13);
        // The strategy value is rebuilt from the deduplicated, sorted indexes. For example, [5, 0,
        // 5] gives option 0 and option 5 joined by "&". Nothing else is appended when no index is
        // selected.
        ArrayList<Integer> selectedStrategyList = TaskUiUtils.toSortedList(new LinkedHashSet<>(selectedStrategyIndexes));
        for (int i = 0; i < selectedStrategyList.size(); i++) {
            // 最后一项不拼接&
            if (i == selectedStrategyList.size() - 1) {
                stringBuilder.append(strategyOptions.get(selectedStrategyList.get(i)));
            } else {
                stringBuilder.append(TaskUiUtils.concat(new StringBuilder(), strategyOptions.get(selectedStrategyList.get(i)), "&"));
            }
        }
        item13.setSTF_ISD_ItemValue(stringBuilder.toString());
        item13.setSTF_Sort(13);
        items.add(item13);

        // 治疗效果
        TaskItem item14 = new TaskItem();
        item14.setSTF_STS_ID(taskId);
        TaskUiUtils.setTaskName(dataBinding.submit13Seq3TvTip, item14);
        String coverage;
        if (dataBinding.submit13Seq3RadioBtn1.isChecked())
            coverage = dataBinding.submit13Seq3RadioBtn1.getText().toString();
        else if (dataBinding.submit13Seq4RadioBtn2.isChecked())
            coverage = dataBinding.submit13Seq4RadioBtn2.getText().toString();
        else if (dataBinding.submit13Seq5RadioBtn3.isChecked())
            coverage = dataBinding.submit13Seq5RadioBtn3.getText().toString();
        else if (dataBinding.submit13Seq6RadioBtn4.isChecked())
            coverage = dataBinding.submit13Seq6RadioBtn4.getText().toString();
        else
            coverage = null;
        // Each single-choice answer is sent as the full label of its checked button, or null when
        // none is checked, with sort numbers 14 to 18 in form order.
        TaskItem item15 = TaskUiUtils.setTaskValueSortAddNew(item14, coverage, 14, items, item14);
        item15.setSTF_STS_ID(taskId);
        TaskUiUtils.setTaskName(dataBinding.submit13Seq8TvTip, item15);

        // 疗效
        String satisfaction;
        if (dataBinding.submit13Seq8RadioBtn1.isChecked())
            satisfaction = dataBinding.submit13Seq8RadioBtn1.getText().toString();
        else if (dataBinding.submit13Seq9RadioBtn2.isChecked())
            satisfaction = dataBinding.submit13Seq9RadioBtn2.getText().toString();
        else
            satisfaction = null;
        TaskItem item16 = TaskUiUtils.setTaskValueSortAddNew(item15, satisfaction, 15, items, item15);
        item16.setSTF_STS_ID(taskId);
        TaskUiUtils.setTaskName(dataBinding.submit13Seq11TvTip, item16);

        // 价格
        String cheap;
        if (dataBinding.submit13Seq11RadioBtn1.isChecked())
            cheap = dataBinding.submit13Seq11RadioBtn1.getText().toString();
        else if (dataBinding.submit13Seq12RadioBtn2.isChecked())
            cheap = dataBinding.submit13Seq12RadioBtn2.getText().toString();
        else if (dataBinding.submit13Seq13RadioBtn3.isChecked())
            cheap = dataBinding.submit13Seq13RadioBtn3.getText().toString();
        else
            cheap = null;
        TaskItem item17 = TaskUiUtils.setTaskValueSortAddNew(item16, cheap, 16, items, item16);
        item17.setSTF_STS_ID(taskId);
        TaskUiUtils.setTaskName(dataBinding.submit13Seq15TvTip, item17);

        // 用药后生活质量
        String quality;
        if (dataBinding.submit13Seq15RadioBtn1.isChecked())
            quality = dataBinding.submit13Seq15RadioBtn1.getText().toString();
        else if (dataBinding.submit13Seq16RadioBtn2.isChecked())
            quality = dataBinding.submit13Seq16RadioBtn2.getText().toString();
        else if (dataBinding.submit13Seq17RadioBtn3.isChecked())
            quality = dataBinding.submit13Seq17RadioBtn3.getText().toString();
        else
            quality = null;
        TaskItem item18 = TaskUiUtils.setTaskValueSortAddNew(item17, quality, 17, items, item17);
        item18.setSTF_STS_ID(taskId);
        TaskUiUtils.setTaskName(dataBinding.submit13Seq20TvTip, item18);

        // 续用意愿
        String conntinue = null;
        if (dataBinding.submit13Seq22RadioBtn1.isChecked())
            conntinue = dataBinding.submit13Seq22RadioBtn1.getText().toString();
        else if (dataBinding.submit13Seq23RadioBtn2.isChecked())
            conntinue = dataBinding.submit13Seq23RadioBtn2.getText().toString();
        TaskItem item19 = TaskUiUtils.setTaskValueSortAddNew(item18, conntinue, 18, items, item18);
        item19.setSTF_STS_ID(taskId);

        // 将图片地址拼接为字符串
        StringBuilder licenseStringBuilder = TaskUiUtils.setTaskNameNewBuilder(dataBinding.submit15BtnTvTip, item19);
        // Each photo entry is appended with a comma after it. The next helper call receives the
        // builder with arguments 1 and 0, along with sort 19.
        for (String url : licensePhotoUrls) {
            TaskUiUtils.appendConcat(url, ",", licenseStringBuilder);
        }
        TaskItem item20 = TaskUiUtils.setSubstringAndAddNew(licenseStringBuilder, 1, 0, item19, 19, items, item19);
        item20.setSTF_STS_ID(taskId);

        StringBuilder photoStringBuilder = TaskUiUtils.setTaskNameNewBuilder(dataBinding.submit16BtnTvTip, item20);
        for (String url : photoUrls) {
            TaskUiUtils.appendConcat(url, ",", photoStringBuilder);
        }
        TaskItem item21 = TaskUiUtils.setSubstringAndAddNew(photoStringBuilder, 1, 0, item20, 20, items, item20);
        item21.setSTF_STS_ID(taskId);

        // 添加定位位置信息
        StringBuilder locationStringBuilder = TaskUiUtils.setTaskNameNewBuilder(dataBinding.submit17BtnTvTip, item21);
        // The location item is written as the address text, "$", the latitude, "$" and the
        // longitude, matching the form that fillFields splits on load. It gets sort 21 and is
        // added last.
        TaskUiUtils.appendViewTextAndSuffix(dataBinding.submit17TvHint, locationStringBuilder, "$");
        TaskUiUtils.appendDoubleToTaskValue(locationStringBuilder.append(latitude).append("$"), longitude, item21, 21);
        items.add(item21);
        return items;
    }

    /**
     * Builds 21 detail rows with the same sort numbers and value formats as buildTaskItems. ISD_ID
     * is 0 on each row, and the ISM and STF IDs are copied from the first loaded detail. It needs
     * detailInfos to hold at least one entry, which is the case after fillFields has run with a
     * non-empty list.
     */
    public final List<TaskDetailUpdateInfo> buildTaskDetails(List<String> licensePhotoUrls, List<String> photoUrls) {
        List<TaskDetailUpdateInfo> infos = new ArrayList<>();

        try {
            TaskDetailUpdateInfo info1 = new TaskDetailUpdateInfo();
            info1.setISD_ID(0);
            // Every row repeats these two lookups on entry 0. If detailInfos were empty, the first
            // lookup would throw, and the catch below would end the screen.
            info1.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            info1.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            info1.setISD_ItemName(dataBinding.submit1Seq1TvTip.getText().toString());
            info1.setISD_ItemValue(dataBinding.submit1Seq1EdT.getText().toString());
            info1.setISD_Sort(1);
            infos.add(info1);

            TaskDetailUpdateInfo info2 = new TaskDetailUpdateInfo();
            info2.setISD_ID(0);
            info2.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            info2.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            info2.setISD_ItemName(dataBinding.submit1Seq2TvHint.getText().toString());
            info2.setISD_ItemValue(dataBinding.submit1Seq2EdT.getText().toString());
            info2.setISD_Sort(2);
            infos.add(info2);

            TaskDetailUpdateInfo info3 = new TaskDetailUpdateInfo();
            info3.setISD_ID(0);
            info3.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            info3.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            info3.setISD_ItemName(dataBinding.submit1Seq3TvHint.getText().toString());
            info3.setISD_ItemValue(dataBinding.submit1Seq3EdT.getText().toString());
            info3.setISD_Sort(3);
            infos.add(info3);

            TaskDetailUpdateInfo info4 = new TaskDetailUpdateInfo();
            info4.setISD_ID(0);
            info4.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            info4.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            info4.setISD_ItemName(dataBinding.submit1Seq4TvHint.getText().toString());
            info4.setISD_ItemValue(dataBinding.submit1Seq4EdT.getText().toString());
            info4.setISD_Sort(4);
            infos.add(info4);

            // 记录登记途径
            TaskDetailUpdateInfo info5 = new TaskDetailUpdateInfo();
            info5.setISD_ID(0);
            info5.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            info5.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            info5.setISD_ItemName(dataBinding.submit1Seq7TvTip.getText().toString());
            String sourceChannel;
            if (dataBinding.submit1Seq7RadioBtn1.isChecked())
                sourceChannel = dataBinding.submit1Seq7RadioBtn1.getText().toString();
            else if (dataBinding.submit1Seq7RadioBtn2.isChecked())
                sourceChannel = dataBinding.submit1Seq7RadioBtn2.getText().toString();
            else
                sourceChannel = null;
            // With no channel checked the row is sent with a null value. Submit validation in
            // onButtonClick stops before that case can reach this call.
            info5.setISD_ItemValue(sourceChannel);
            info5.setISD_Sort(5);
            infos.add(info5);

            TaskDetailUpdateInfo info6 = new TaskDetailUpdateInfo();
            info6.setISD_ID(0);
            info6.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            info6.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            info6.setISD_ItemName(dataBinding.submit1Seq6TvHint.getText().toString());
            info6.setISD_ItemValue(dataBinding.submit1Seq6EdT.getText().toString());
            info6.setISD_Sort(6);
            infos.add(info6);

            TaskDetailUpdateInfo info7 = new TaskDetailUpdateInfo();
            info7.setISD_ID(0);
            info7.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            info7.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            info7.setISD_ItemName(dataBinding.submit1Seq7TvHint.getText().toString());
            info7.setISD_ItemValue(dataBinding.submit1Seq7EdT.getText().toString());
            info7.setISD_Sort(7);
            infos.add(info7);

            TaskDetailUpdateInfo info8 = new TaskDetailUpdateInfo();
            info8.setISD_ID(0);
            info8.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            info8.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            info8.setISD_ItemName(dataBinding.submit2Seq3TvHint.getText().toString());
            info8.setISD_ItemValue(dataBinding.submit2Seq3EdT.getText().toString());
            info8.setISD_Sort(8);
            infos.add(info8);

            // 百分比数值（数字 + %）
            TaskDetailUpdateInfo info9 = new TaskDetailUpdateInfo();
            info9.setISD_ID(0);
            info9.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            info9.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            info9.setISD_ItemName(dataBinding.submit2Seq4TvHint.getText().toString());
            // The input holds only the number, so "%" is appended here. "12" is stored as "12%",
            // which fillFields turns back into "12".
            info9.setISD_ItemValue(dataBinding.submit2Seq4EdT.getText().toString() + "%");
            info9.setISD_Sort(9);
            infos.add(info9);

            TaskDetailUpdateInfo info10 = new TaskDetailUpdateInfo();
            info10.setISD_ID(0);
            info10.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            info10.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            info10.setISD_ItemName(dataBinding.submit2Seq6TvHint.getText().toString());
            info10.setISD_ItemValue(dataBinding.submit2Seq6EdT.getText().toString() + "%");
            info10.setISD_Sort(10);
            infos.add(info10);

            TaskDetailUpdateInfo info11 = new TaskDetailUpdateInfo();
            info11.setISD_ID(0);
            info11.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            info11.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            info11.setISD_ItemName(dataBinding.submit2Seq7TvHint.getText().toString());
            info11.setISD_ItemValue(dataBinding.submit2Seq7EdT.getText().toString());
            info11.setISD_Sort(11);
            infos.add(info11);

            TaskDetailUpdateInfo info12 = new TaskDetailUpdateInfo();
            info12.setISD_ID(0);
            info12.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            info12.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            info12.setISD_ItemName(dataBinding.submit2Seq5TvHint.getText().toString());
            info12.setISD_ItemValue(dataBinding.submit2Seq5EdT.getText().toString());
            info12.setISD_Sort(12);
            infos.add(info12);

            // 营销策略
            TaskDetailUpdateInfo info13 = new TaskDetailUpdateInfo();
            info13.setISD_ID(0);
            info13.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            info13.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            info13.setISD_ItemName(dataBinding.submit13Seq14TvTip.getText().toString());
            StringBuilder builder = new StringBuilder();
            // The same dedupe-then-sort step as in onButtonClick and buildTaskItems. The joined
            // order therefore follows option order, not pick order. For example, picks 6, 1 and 6
            // give option 1, then option 6.
            LinkedHashSet<Integer> selectedStrategySet = new LinkedHashSet<>(selectedStrategyIndexes);
            List<Integer> selectedStrategyList = new ArrayList<>(selectedStrategySet);
            Collections.sort(selectedStrategyList);
            for (int i = 0; i < selectedStrategyList.size(); i++) {
                // 最后一项不拼接&
                if (i == selectedStrategyList.size() - 1) {
                    builder.append(strategyOptions.get(selectedStrategyList.get(i)));
                } else {
                    builder.append(strategyOptions.get(selectedStrategyList.get(i)) + "&");
                }
            }
            // 未重新选择策略时沿用回显的值
            info13.setISD_ItemValue(TextUtils.isEmpty(builder.toString())
                ?  strategyText : builder.toString());
            info13.setISD_Sort(13);
            infos.add(info13);

            // 治疗效果
            TaskDetailUpdateInfo info14 = new TaskDetailUpdateInfo();
            info14.setISD_ID(0);
            info14.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            info14.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            info14.setISD_ItemName(dataBinding.submit13Seq3TvTip.getText().toString());
            String coverage;
            // The first checked button wins. Within a radio group only one can be checked, so the
            // order of the tests does not change the result.
            if (dataBinding.submit13Seq3RadioBtn1.isChecked())
                coverage = dataBinding.submit13Seq3RadioBtn1.getText().toString();
            else if (dataBinding.submit13Seq4RadioBtn2.isChecked())
                coverage = dataBinding.submit13Seq4RadioBtn2.getText().toString();
            else if (dataBinding.submit13Seq5RadioBtn3.isChecked())
                coverage = dataBinding.submit13Seq5RadioBtn3.getText().toString();
            else if (dataBinding.submit13Seq6RadioBtn4.isChecked())
                coverage = dataBinding.submit13Seq6RadioBtn4.getText().toString();
            else
                coverage = null;
            info14.setISD_ItemValue(coverage);
            info14.setISD_Sort(14);
            infos.add(info14);

            // 疗效
            TaskDetailUpdateInfo info15 = new TaskDetailUpdateInfo();
            info15.setISD_ID(0);
            info15.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            info15.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            info15.setISD_ItemName(dataBinding.submit13Seq8TvTip.getText().toString());
            String satisfaction;
            if (dataBinding.submit13Seq8RadioBtn1.isChecked())
                satisfaction = dataBinding.submit13Seq8RadioBtn1.getText().toString();
            else if (dataBinding.submit13Seq9RadioBtn2.isChecked())
                satisfaction = dataBinding.submit13Seq9RadioBtn2.getText().toString();
            else
                satisfaction = null;
            info15.setISD_ItemValue(satisfaction);
            info15.setISD_Sort(15);
            infos.add(info15);

            // 价格
            TaskDetailUpdateInfo info16 = new TaskDetailUpdateInfo();
            info16.setISD_ID(0);
            info16.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            info16.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            info16.setISD_ItemName(dataBinding.submit13Seq11TvTip.getText().toString());
            String cheap;
            if (dataBinding.submit13Seq11RadioBtn1.isChecked())
                cheap = dataBinding.submit13Seq11RadioBtn1.getText().toString();
            else if (dataBinding.submit13Seq12RadioBtn2.isChecked())
                cheap = dataBinding.submit13Seq12RadioBtn2.getText().toString();
            else if (dataBinding.submit13Seq13RadioBtn3.isChecked())
                cheap = dataBinding.submit13Seq13RadioBtn3.getText().toString();
            else
                cheap = null;
            info16.setISD_ItemValue(cheap);
            info16.setISD_Sort(16);
            infos.add(info16);

            // 用药后生活质量
            TaskDetailUpdateInfo info17 = new TaskDetailUpdateInfo();
            info17.setISD_ID(0);
            info17.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            info17.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            info17.setISD_ItemName(dataBinding.submit13Seq15TvTip.getText().toString());
            String quality;
            if (dataBinding.submit13Seq15RadioBtn1.isChecked())
                quality = dataBinding.submit13Seq15RadioBtn1.getText().toString();
            else if (dataBinding.submit13Seq16RadioBtn2.isChecked())
                quality = dataBinding.submit13Seq16RadioBtn2.getText().toString();
            else if (dataBinding.submit13Seq17RadioBtn3.isChecked())
                quality = dataBinding.submit13Seq17RadioBtn3.getText().toString();
            else
                quality = null;
            info17.setISD_ItemValue(quality);
            info17.setISD_Sort(17);
            infos.add(info17);

            // 续用意愿
            TaskDetailUpdateInfo info18 = new TaskDetailUpdateInfo();
            info18.setISD_ID(0);
            info18.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            info18.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            info18.setISD_ItemName(dataBinding.submit13Seq20TvTip.getText().toString());
            String continue1;
            if (dataBinding.submit13Seq22RadioBtn1.isChecked())
                continue1 = dataBinding.submit13Seq22RadioBtn1.getText().toString();
            else if (dataBinding.submit13Seq23RadioBtn2.isChecked())
                continue1 = dataBinding.submit13Seq23RadioBtn2.getText().toString();
            else
                continue1 = null;
            info18.setISD_ItemValue(continue1);
            info18.setISD_Sort(18);
            infos.add(info18);

            // 证明材料照片
            TaskDetailUpdateInfo info19 = new TaskDetailUpdateInfo();
            info19.setISD_ID(0);
            info19.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            info19.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            info19.setISD_ItemName(dataBinding.submit15BtnTvTip.getText().toString());
            StringBuilder urls15 = new StringBuilder();
            // Each URL gets a trailing comma, and the last character is then cut off. For example,
            // "a" and "b" become "a,b". Submit has already confirmed that both lists hold at least
            // one entry.
            for (String url : licensePhotoUrls) {
                String str = url + ",";
                urls15.append(str);
            }
            info19.setISD_ItemValue(urls15.substring(0, urls15.length() - 1));
            info19.setISD_Sort(19);
            infos.add(info19);

            // 过程照片
            TaskDetailUpdateInfo info20 = new TaskDetailUpdateInfo();
            info20.setISD_ID(0);
            info20.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            info20.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            info20.setISD_ItemName(dataBinding.submit16BtnTvTip.getText().toString());
            StringBuilder urls16 = new StringBuilder();
            for (String url : photoUrls) {
                String str = url + ",";
                urls16.append(str);
            }
            info20.setISD_ItemValue(urls16.substring(0, urls16.length() - 1));
            info20.setISD_Sort(20);
            infos.add(info20);

            // 添加定位位置信息
            TaskDetailUpdateInfo info21 = new TaskDetailUpdateInfo();
            info21.setISD_ID(0);
            info21.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            info21.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            info21.setISD_ItemName(dataBinding.submit17BtnTvTip.getText().toString());
            // Uses the same address$latitude$longitude layout that fillFields splits on load. For
            // example, "Park", 31.2 and 121.4 give "Park$31.2$121.4".
            info21.setISD_ItemValue(dataBinding.submit17TvHint.getText().toString() + "$" + latitude + "$" + longitude);
            info21.setISD_Sort(21);
            infos.add(info21);

        } catch (Exception e) {
            // Any failure while building rows shows "数据错误！", finishes TaskDetailActivity through
            // ActivityUtil and this fragment's own activity, then returns whatever rows were added
            // before the failure.
            ToastUtils.showShort("数据错误！");
            // 退出Activity，结束
            ActivityUtil.getInstance().finishActivity(TaskDetailActivity.class);
            if (getActivity() != null)
                getActivity().finish();
            e.printStackTrace();
        }


        return infos;
    }

    /**
     * 初始化定位请求
     */
    public final void startLocating() {
        // Creates and starts the service only while none exists, so repeated calls do not stack
        // services. The listener resets the field to null before calling here to force a fresh
        // service. The application context is used, so the service does not hold on to the
        // activity.
        if (locationService == null) {
            locationService = new LocationService(Utils.getApp());
            locationReceiver = new LocationReceiver();
            locationService.registerListener(locationReceiver);
            locationService.start();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Three request codes are handled: 100 for a picked place, PictureConfig.CHOOSE_REQUEST
        // for license photos and 166 for process photos. Each needs RESULT_OK and non-null data.
        // Any other result only reaches the superclass.
        super.onActivityResult(requestCode, resultCode, data);
        // 选择位置的结果
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {
            // The place result needs both extras. Without an address or a LatLng, a toast asks the
            // user to try again and the current location stays as it was.
            String addressDescription = data.getStringExtra("addressDescription");
            LatLng latLng = data.getParcelableExtra("latLng");
            if (!TextUtils.isEmpty(addressDescription) && latLng != null) {
                dataBinding.submit17TvHint.setText(addressDescription);
                latitude = latLng.latitude;
                longitude = latLng.longitude;
                // A fix still on its way no longer replaces the picked place.
                if (locationService != null) {
                    locationService.unregisterListener(locationReceiver);
                }
                // 移动地图中心
                ViewUtils.moveMapTo(baiduMap, latitude, longitude);
            } else {
                ToastUtils.showShort("位置信息获取失败，请重新获取");
            }
        } else if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == Activity.RESULT_OK && data != null) {
            // 取压缩后的照片路径
            List<LocalMedia> resultPhotoUrls = PictureSelector.obtainMultipleResult(data);
            // Picked photos are added by their compressed path, not the original file. A null
            // result adds nothing and leaves the grid as it was.
            if (resultPhotoUrls == null) {
                return;
            }
            for (LocalMedia resultPhotoUrl : resultPhotoUrls) {
                // New local paths join whatever the grid already shows. On submit, these are the
                // entries that do not start with "http" and so are uploaded.
                licensePaths.add(resultPhotoUrl.getCompressPath());
            }
            licenseAdapter.notifyDataSetChanged();
        } else if (requestCode == 166 && resultCode == Activity.RESULT_OK && data != null) {
            // 取压缩后的照片路径
            List<LocalMedia> resultPhotoUrls = PictureSelector.obtainMultipleResult(data);
            if (resultPhotoUrls == null) {
                return;
            }
            for (LocalMedia resultPhotoUrl : resultPhotoUrls) {
                // Same as the license branch, but appends to photoPaths and refreshes
                // photoAdapter.
                photoPaths.add(resultPhotoUrl.getCompressPath());
            }
            photoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        // The map view is resumed before the fragment's own resume and paused before the
        // fragment's own pause, following the map view's lifecycle calls.
        dataBinding.submit17BaiduMap.onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        dataBinding.submit17BaiduMap.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // 停止定位
        if (locationService != null) {
            // Stops the location service, turns off the location layer, destroys the map view,
            // then deletes the compressed-image cache. CompressPhotoUtils is used on HarmonyOS or
            // EMUI Q devices, and PictureSelector's cache manager otherwise. Everything runs
            // before super.onDestroy.
            locationService.unregisterListener(locationReceiver);
            locationService.stop();
        }
        baiduMap.setMyLocationEnabled(false);
        dataBinding.submit17BaiduMap.onDestroy();
        // 删除图片缓存
        if (Utils.isHarmonyOs() || Utils.isEmuiQ())
            CompressPhotoUtils.deleteImage();
        else
            PictureCacheManager.deleteCacheDirFile(getContext(), PictureMimeType.ofImage());
        super.onDestroy();
    }

    /**
     * 定位结果回调
     */
    public class LocationReceiver extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Ignores null fixes and returns early once the binding's map view is gone, so a late
            // fix does not touch views.
            if (location == null || dataBinding.submit17BaiduMap == null)
                return;
            String errMsg;
            // Location types 62 and 67 only show their toast. Every other type is read as a fix
            // and then checked for validity.
            switch (location.getLocType()) {
                case 62:
                    errMsg = "定位失败，无法获取任何有效定位依据";
                    ToastUtils.showShort(errMsg);
                    break;
                case 67:
                    errMsg = "定位失败，请您检查您的网络状态";
                    ToastUtils.showShort(errMsg);
                    break;
                default:
                    // 获取纬度信息
                    double lat = location.getLatitude();
                    // 获取经度信息
                    double lng = location.getLongitude();
                    // 获取位置描述信息
                    String description = location.getLocationDescribe();
                    // 去掉开头的“在”
                    if (!TextUtils.isEmpty(description) && description.startsWith("在")) {
                        // Location descriptions that begin with "在" have that first character
                        // removed before display. For example, "在X附近" becomes "X附近".
                        description = description.substring(1);
                    }
                    // A reading counts only with a positive latitude, a positive longitude and a
                    // non-empty description. Anything else tears the service down and starts a
                    // fresh one. The fields are assigned only after this check, so an invalid
                    // reading leaves latitude and longitude as they were.
                    if (lat <= 0d || lng <= 0d || TextUtils.isEmpty(description)) {
                        // 位置信息无效，重新开启定位
                        if (locationService != null) {
                            locationService.unregisterListener(locationReceiver);
                            locationService.stop();
                            locationService = null;
                        }
                        startLocating();
                    } else {
                        // A valid fix overwrites any earlier coordinates, updates the address text
                        // and recentres the map. The service stays registered for further fixes
                        // until a place is picked or the fragment is destroyed.
                        latitude = lat;
                        longitude = lng;
                        dataBinding.submit17TvHint.setText(description);
                        // 移动地图中心
                        ViewUtils.moveMapTo(baiduMap, latitude, longitude);
                    }
                    break;
            }
        }
    }
}
