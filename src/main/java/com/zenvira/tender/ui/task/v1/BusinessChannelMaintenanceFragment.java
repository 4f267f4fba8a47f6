/*
 * Shows and submits one channel-maintenance form: four text inputs, a value held in labelD, two
 * radio groups, two photo grids and a map location. initView wires the views, and when taskId is
 * above zero it asks the view model for the task detail. That detail reaches bindDetail through
 * the updateDetailData observer and fills the form. handleAction(1) checks the fields and starts
 * the first upload step. buildTaskItems and buildDetailInfos turn the current views into item
 * lists numbered 1 to 5, followed by optional items numbered from 6. Location comes from
 * LocationReceiver, from a picker result, or from the stored value, and is kept in latitude and
 * longitude.
 */
package com.zenvira.tender.ui.task.v1;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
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
import com.permissionx.guolindev.PermissionX;
import com.zenvira.tender.R;
import com.zenvira.tender.bean.TaskDetailUpdateInfo;
import com.zenvira.tender.bean.TaskItem;
import com.zenvira.tender.map.LocationService;
import com.zenvira.tender.ui.work.TaskDetailActivity;
import com.zenvira.tender.utils.CompressPhotoUtils;

import app.helper.TaskUiUtils;
import app.adapter.ImageGridAdapter;
import app.databinding.BusinessChannelMaintenanceBinding;
import app.task.listener.TaskViewModel;
import app.ui.task.listeners.BusinessChannelCheckedListener;
import app.ui.task.listeners.BusinessChannelCheckedListener2;
import app.ui.task.listeners.BusinessChannelDataObserver;
import app.ui.task.listeners.BusinessChannelDateClickListener;
import app.ui.task.listeners.BusinessChannelDeleteListener;
import app.ui.task.listeners.BusinessChannelDropdownTouchListener;
import app.ui.task.listeners.BusinessChannelImageClickListener;
import app.ui.task.listeners.BusinessChannelLocationCallback;
import app.ui.task.listeners.BusinessChannelObserver;
import app.ui.task.listeners.BusinessChannelPermissionCallback;
import app.ui.task.listeners.BusinessChannelPermissionCallback2;
import app.ui.task.listeners.BusinessChannelPhotoDeleteListener;
import app.ui.task.listeners.BusinessChannelPhotoDeleteListener2;
import app.ui.task.listeners.BusinessChannelPhotoListener;
import app.ui.task.listeners.BusinessChannelSearchTouchListener;
import app.ui.task.listeners.BusinessChannelSuggestionTouchListener;
import app.ui.task.listeners.BusinessChannelTouchDropdown;
import app.ui.task.listeners.BusinessChannelUploadObserver;
import app.ui.task.listeners.PhotoDeleteConfirmListener2;
import com.azhon.basic.base.AddressCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Implements AddressCallback so a picked address can fill labelD. Every use of dataBinding and
 * viewModel is cast to this form's binding class and TaskViewModel.
 */
public class BusinessChannelMaintenanceFragment extends BaseFragment<TaskViewModel, BusinessChannelMaintenanceBinding> implements AddressCallback {

    /**
     * Set only by the four-argument constructor. A taskId above zero makes initView load that
     * task's detail and sets hasTask.
     */
    public int mainId, taskId;
    /**
     * Decides the setup in initView (touch listeners and length caps, or disabled inputs and a
     * hidden submit button), how bindDetail shows the two choice values, and is passed to both
     * photo adapters.
     */
    public boolean editable;
    /**
     * Shown in layoutD, after the prefix set in initView, only when the form is editable and this
     * text is non-empty.
     */
    public String rejectContent;
    /**
     * Filled by bindDetail from the loaded detail. buildDetailInfos copies ISD_ISM_ID and
     * ISD_STF_ID from element 0, so it needs at least one entry. showError treats an empty list as
     * "detail still loading".
     */
    public List<TaskDetailUpdateInfo> detailInfos = new ArrayList<>();
    /**
     * The four inputs in order A to D. TaskUiUtils uses this list to disable them all in read-only
     * mode or to clear their focus before an action.
     */
    public List<MyAutoCompleteTextView> editViews = new ArrayList<>();

    /**
     * sitePhotoPaths is a copy of sitePhotoList taken at submit time. newSitePhotoPaths keeps only
     * the entries that do not start with "http", i.e. the local files that still need uploading.
     */
    public ImageGridAdapter sitePhotoAdapter;
    /**
     * Example: sitePhotoList = [a remote path starting with http, "/sdcard/b.jpg"] gives
     * sitePhotoPaths with both entries and newSitePhotoPaths = ["/sdcard/b.jpg"].
     */
    public ArrayList<String> sitePhotoPaths = new ArrayList<>(), newSitePhotoPaths= new ArrayList<>();
    /**
     * Backing list of sitePhotoAdapter. It receives comma-split stored paths in bindDetail and
     * compressed picker paths in onActivityResult, and each change here is followed by
     * notifyDataSetChanged.
     */
    public ArrayList<String> sitePhotoList = new ArrayList<>();
    /**
     * Report photo grid; it mirrors the site photo fields but is only checked and sent when
     * layoutB is visible or the list is non-empty.
     */
    public ImageGridAdapter reportPhotoAdapter;
    /**
     * reportPhotoPaths is refreshed in handleAction only while layoutB is visible; otherwise it
     * keeps its earlier contents, which start empty.
     */
    public ArrayList<String> reportPhotoPaths = new ArrayList<>(), newReportPhotoPaths= new ArrayList<>();
    /**
     * Backing list of reportPhotoAdapter, filled from the labelL item in bindDetail and from
     * picker results with request code 166.
     */
    public ArrayList<String> reportPhotoList = new ArrayList<>();

    /**
     * Null until startLocation creates it. LocationReceiver sets it back to null before retrying,
     * because startLocation does nothing while it is non-null.
     */
    public LocationService locationService;
    /**
     * Created together with locationService and unregistered from it on retry, on a picked place
     * and in onDestroy.
     */
    public LocationReceiver locationReceiver;
    /**
     * Obtained from the MapView in initView; TaskUiUtils.moveMapTo recenters it whenever latitude
     * and longitude change.
     */
    public BaiduMap baiduMap;
    /**
     * The chosen point, from the stored value, a valid fix or a picked place. It is written into
     * the location item as address$latitude$longitude.
     */
    public double latitude, longitude;

    /**
     * A fix whose latitude or longitude is at or below this value counts as no fix, and
     * LocationReceiver then restarts location.
     */
    public static final int DEFAULT_VALUE = 0;

    @Keep
    public BusinessChannelMaintenanceFragment(){}
    /**
     * Only stores the arguments; none of them is applied to views until initView runs.
     */
    public BusinessChannelMaintenanceFragment(int mainId, int taskId, boolean editable, String rejectContent) {
        this.mainId = mainId;
        this.taskId = taskId;
        this.editable = editable;
        this.rejectContent = rejectContent;
    }



    /**
     * Gives BaseFragment the layout id; all view setup happens in initView.
     */
    @Override
    public int onCreate() {
        // The generated binding class BusinessChannelMaintenanceBinding corresponds to this
        // layout.
        return R.layout.fragment_business_channel_maintenance;
    }


    /**
     * The lint suppression covers the setOnTouchListener calls below, which are made without a
     * performClick override.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {
        // Lets layout binding expressions reach this fragment and its public members.
        BusinessChannelMaintenanceBinding binding = (BusinessChannelMaintenanceBinding) dataBinding;
        binding.setFragment(this);

        // The order here matches the order TaskUiUtils.disableInputs and clearInputFocus receive.
        editViews.add(binding.inputA);
        editViews.add(binding.inputB);
        editViews.add(binding.inputC);
        editViews.add(binding.inputD);

        // typeNames is a field initialised before any method runs, so it is ready here even though
        // it is declared further down. The two literals match the titles bindDetail may give
        // labelI.
        typeNames.add(binding.labelA.getText().toString());
        typeNames.add(binding.labelB.getText().toString());
        typeNames.add("拓新名单");
        typeNames.add("洽谈内容");

        // Three-column grids. Nested scrolling is off so the grid moves with scrollContainer
        // instead of scrolling on its own.
        binding.recyclerViewA.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.recyclerViewA.setNestedScrollingEnabled(false);
        // The adapter gets editable. Each listener below holds this fragment, so it can reach the
        // photo lists and adapters.
        sitePhotoAdapter = new ImageGridAdapter(sitePhotoList, editable);
        binding.recyclerViewA.setAdapter(sitePhotoAdapter);
        sitePhotoAdapter.clickListener = new BusinessChannelPhotoListener(this);
        sitePhotoAdapter.deleteListener = new BusinessChannelPhotoDeleteListener(this);
        sitePhotoAdapter.longClickListener = new PhotoDeleteConfirmListener2(this);

        // Same setup as the site grid, with its own listener classes for click, delete and long
        // click.
        binding.recyclerViewB.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.recyclerViewB.setNestedScrollingEnabled(false);
        reportPhotoAdapter = new ImageGridAdapter(reportPhotoList, editable);
        binding.recyclerViewB.setAdapter(reportPhotoAdapter);
        reportPhotoAdapter.clickListener = new BusinessChannelImageClickListener(this);
        reportPhotoAdapter.deleteListener = new BusinessChannelPhotoDeleteListener2(this);
        reportPhotoAdapter.longClickListener = new BusinessChannelDeleteListener(this);

        // The map is configured before detail loading or any location request starts, so later
        // moveMapTo calls find it ready.
        baiduMap = binding.mapView.getMap();
        baiduMap.setMyLocationEnabled(true);    //开启图层定位
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        baiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(17));   //设置地图缩放等级

        // labelD holds the value sent under labelC's item name. It is clicked rather than typed
        // into, and is disabled in read-only mode below.
        binding.labelD.setOnClickListener(new BusinessChannelDateClickListener(this) );

        // Each radio group has its own listener, which holds this fragment.
        binding.radioGroupA.setOnCheckedChangeListener(new BusinessChannelCheckedListener(this));

        // Group B's listener is separate from group A's.
        binding.radioGroupB.setOnCheckedChangeListener(new BusinessChannelCheckedListener2(this));

        // Editable mode adds touch handlers and length caps. Read-only mode hides the submit
        // button and disables all four inputs and labelD.
        if (editable) {
            binding.inputA.setOnTouchListener(new BusinessChannelTouchDropdown(this) );
            binding.inputB.setOnTouchListener(new BusinessChannelSearchTouchListener(this) );
            binding.inputC.setOnTouchListener(new BusinessChannelSuggestionTouchListener(this) );
            binding.inputD.setOnTouchListener(new BusinessChannelDropdownTouchListener(this) );

            // Caps are 200 characters for A to C and 500 for D. TextView applies filters to
            // setText too, so a longer loaded value is cut when bindDetail shows it.
            binding.inputA.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            binding.inputB.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            binding.inputC.setFilters( new InputFilter[]{new InputFilter.LengthFilter(200)});
            binding.inputD.setFilters(new InputFilter[]{new InputFilter.LengthFilter(500)});

            // An empty or null rejectContent leaves layoutD in its layout visibility.
            if (!TextUtils.isEmpty(rejectContent)) {
                binding.layoutD.setVisibility(View.VISIBLE);
                binding.titleTextA.setText("驳回内容：" + rejectContent);
            }
        } else {
            // Without the button the submit path in handleAction has no trigger from this button.
            binding.includedButtonBinding.button.setVisibility(View.GONE);
            TaskUiUtils.disableInputs(editViews);
            binding.labelD.setEnabled(false);
        }

        // For a new form (taskId 0) nothing loads, hasTask stays false, and submission sends every
        // site photo path to uploadPhotos.
        if (taskId > 0){
            hasTask = true;
            showLoadingLayout(binding.scrollContainer, null);
            ((TaskViewModel) viewModel).loadTaskDetailUpdate(taskId);
        }

        // Asked on every initView. bindDetail may ask again through a different callback class
        // when no stored location exists.
        PermissionX.init(this)
                .permissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
                .request(new BusinessChannelPermissionCallback2(this) );

    }

    /**
     * ViewModelProvider(this) scopes the view model to this fragment, so it survives configuration
     * changes but is not shared with the host activity.
     */
    @Override
    public TaskViewModel initViewModel() {
        return new ViewModelProvider(this).get(TaskViewModel.class);
    }

    /**
     * Set only when taskId is above zero. It chooses between the detail-update submit path and the
     * plain photo upload, and tells showError how to report failures.
     */
    public boolean hasTask;

    /**
     * Observers are bound to this fragment's lifecycle, so they stop receiving values once it is
     * destroyed. Three go to separate listener classes; the loaded detail goes straight to
     * bindDetail.
     */
    @Override
    public void initObservableData() {

        ((TaskViewModel) viewModel).uploadPathsData.observe(this, new BusinessChannelDataObserver(this));

        ((TaskViewModel) viewModel).pendingUploadData.observe(this, new BusinessChannelObserver(this));

        ((TaskViewModel) viewModel).successData.observe(this, new BusinessChannelUploadObserver(this) );

        ((TaskViewModel) viewModel).updateDetailData.observe(this, details->{

            // Each emission appends to detailInfos and the photo lists, so a second emission adds
            // duplicates rather than replacing them.
            bindDetail(details);

        });

    }


    /**
     * Fills the form from the loaded detail. Each value is looked up by item name, using the
     * matching label's text as the key. An empty list, or any exception while filling, shows the
     * error view instead of the form; showDataLayout runs only when every step succeeds.
     */
    private void bindDetail(List<TaskDetailUpdateInfo> data){
        BusinessChannelMaintenanceBinding binding = (BusinessChannelMaintenanceBinding) dataBinding;
        if (!data.isEmpty()) {
            // Appended, not replaced, so element 0 stays the first loaded item that
            // buildDetailInfos reads ids from.
            detailInfos.addAll(data);
            try {
                // labelC's item value is shown in labelD, matching how both build methods send
                // labelD's text under labelC's name.
                binding.inputA.setText(TaskUiUtils.getItemValue(data, binding.labelA.getText().toString())  );
                binding.inputB.setText(TaskUiUtils.getItemValue(data, binding.labelB.getText().toString())  );
                binding.labelD.setText(TaskUiUtils.getItemValue(data, binding.labelC.getText().toString())  );

                // If both "拓新名单" and "洽谈内容" have values, the second block runs last and wins:
                // labelI becomes "洽谈内容", inputD shows and inputC hides. If neither has a value,
                // layoutC and both inputs keep their layout state.
                if (!TextUtils.isEmpty(TaskUiUtils.getItemValue(data, "拓新名单")))    {
                    binding.layoutC.setVisibility(View.VISIBLE);
                    binding.labelI.setText("拓新名单");
                    binding.inputC.setText(TaskUiUtils.getItemValue(data, "拓新名单")  );
                    binding.inputC.setVisibility(View.VISIBLE);
                    binding.inputD.setVisibility(View.GONE);
                }

                // Whichever of inputC and inputD ends up visible decides which one handleAction
                // requires and which one the build methods send.
                if (!TextUtils.isEmpty(TaskUiUtils.getItemValue(data, "洽谈内容")) )    {
                    binding.layoutC.setVisibility(View.VISIBLE);
                    binding.labelI.setText("洽谈内容");
                    binding.inputD.setText(TaskUiUtils.getItemValue(data, "洽谈内容")  );
                    binding.inputC.setVisibility(View.GONE);
                    binding.inputD.setVisibility(View.VISIBLE);
                }

                // Only an editable form maps stored values back onto radio buttons. A value that
                // matches no case hides the radio group and shows the raw text in labelF instead,
                // so an unknown stored value is still displayed.
                if (editable) {
                    // Example: "电话" clears radioButtonA1's text, checks A2, hides labelF and also
                    // hides radioButtonB4 in the other group. "学术活动" hides B3, B4 and B5. Only
                    // "拜访" keeps A1's text.
                    String type = TaskUiUtils.getItemValue(data, binding.labelE.getText().toString());
                    if (!TextUtils.isEmpty(type)) {
                        switch (type) {
                            case "拜访":
                                binding.radioButtonA1.setText("拜访");
                                binding.radioButtonA1.setChecked(true);
                                binding.labelF.setVisibility(View.GONE);
                                binding.radioGroupA.setVisibility(View.VISIBLE);
                                break;
                            case "电话":
                                binding.radioButtonA1.setText("");
                                binding.radioButtonA2.setText("电话");
                                binding.radioButtonA1.setChecked(false);
                                binding.radioButtonA2.setChecked(true);
                                binding.labelF.setVisibility(View.GONE);
                                binding.radioButtonB4.setVisibility(View.GONE);
                                binding.radioGroupA.setVisibility(View.VISIBLE);
                                break;
                            case "微信":
                                binding.radioButtonA1.setText("");
                                binding.radioButtonA3.setText("微信");
                                binding.radioButtonA1.setChecked(false);
                                binding.radioButtonA3.setChecked(true);
                                binding.labelF.setVisibility(View.GONE);
                                binding.radioButtonB4.setVisibility(View.GONE);
                                binding.radioGroupA.setVisibility(View.VISIBLE);
                                break;
                            case "学术活动":
                                binding.radioButtonA1.setText("");
                                binding.radioButtonA4.setText("学术活动");
                                binding.radioButtonA1.setChecked(false);
                                binding.radioButtonA4.setChecked(true);
                                binding.labelF.setVisibility(View.GONE);
                                binding.radioGroupA.setVisibility(View.VISIBLE);
                                binding.radioButtonB3.setVisibility(View.GONE);
                                binding.radioButtonB4.setVisibility(View.GONE);
                                binding.radioButtonB5.setVisibility(View.GONE);
                                break;

                            default:
                                binding.radioGroupA.setVisibility(View.GONE);
                                binding.labelF.setVisibility(View.VISIBLE);
                                binding.labelF.setText(TaskUiUtils.getItemValue(data, binding.labelE.getText().toString())  );
                        }
                    }

                    // The "调研" case sets radioButtonB1's text and visibility but does not call
                    // setChecked, so B1's checked state comes from the layout. Every other known
                    // value unchecks B1 and checks its own button.
                    type = TaskUiUtils.getItemValue(data, binding.labelG.getText().toString());
                    if (!TextUtils.isEmpty(type)) {
                        switch (type) {
                            case "调研":
                                binding.radioButtonB1.setText("调研");
                                binding.labelH.setVisibility(View.GONE);
                                binding.radioGroupB.setVisibility(View.VISIBLE);
                                break;
                            case "拓新":
                                binding.radioButtonB1.setText("");
                                binding.radioButtonB2.setText("拓新");
                                binding.radioButtonB1.setChecked(false);
                                binding.radioButtonB2.setChecked(true);
                                binding.labelH.setVisibility(View.GONE);
                                binding.radioGroupB.setVisibility(View.VISIBLE);
                                break;
                            case "洽谈":
                                binding.radioButtonB1.setText("");
                                binding.radioButtonB3.setText("洽谈");
                                binding.radioButtonB1.setChecked(false);
                                binding.radioButtonB3.setChecked(true);
                                binding.labelH.setVisibility(View.GONE);
                                binding.radioGroupB.setVisibility(View.VISIBLE);
                                break;
                            case "送货":
                                binding.radioButtonB1.setText("");
                                binding.radioButtonB4.setText("送货");
                                binding.radioButtonB1.setChecked(false);
                                binding.radioButtonB4.setChecked(true);
                                binding.labelH.setVisibility(View.GONE);
                                binding.radioGroupB.setVisibility(View.VISIBLE);
                                break;
                            case "结款":
                                binding.radioButtonB1.setText("");
                                binding.radioButtonB5.setText("结款");
                                binding.radioButtonB1.setChecked(false);
                                binding.radioButtonB5.setChecked(true);
                                binding.labelH.setVisibility(View.GONE);
                                binding.radioGroupB.setVisibility(View.VISIBLE);
                                break;

                            default:
                                binding.radioGroupB.setVisibility(View.GONE);
                                binding.labelH.setVisibility(View.VISIBLE);
                                binding.labelH.setText(TaskUiUtils.getItemValue(data, binding.labelG.getText().toString())  );
                        }
                    }
                } else {
                    // Read-only mode shows both stored values as plain text and hides both groups,
                    // whatever the stored values are.
                    binding.labelF.setVisibility(View.VISIBLE);
                    binding.labelH.setVisibility(View.VISIBLE);
                    binding.radioGroupA.setVisibility(View.GONE);
                    binding.radioGroupB.setVisibility(View.GONE);
                    binding.labelF.setText(TaskUiUtils.getItemValue(data, binding.labelE.getText().toString())  );
                    binding.labelH.setText(TaskUiUtils.getItemValue(data, binding.labelG.getText().toString())  );
                }

                // labelK takes the first item name containing "现场照片" or "记录截图". That name is then
                // used to look up site photos and as the item name on submit. With no match,
                // labelK keeps its layout text.
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).getISD_ItemName().contains("现场照片") || data.get(i).getISD_ItemName().contains("记录截图")) {
                        binding.labelK.setText(data.get(i).getISD_ItemName());
                        break;
                    }
                }
                // layoutB is hidden after each non-matching item and shown on the first match.
                // With no match it stays hidden, and submission then skips the report photo check.
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).getISD_ItemName().contains("调研报告") || data.get(i).getISD_ItemName().contains("单照片")) {
                        binding.labelL.setText(data.get(i).getISD_ItemName());
                        binding.layoutB.setVisibility(View.VISIBLE);
                        break;
                    } else {
                        binding.layoutB.setVisibility(View.GONE);
                    }
                }

                // Example: "a.jpg,b.jpg" appends two entries. An empty or missing value leaves the
                // grid unchanged.
                String photoPaths = TaskUiUtils.getItemValue(data, binding.labelK.getText().toString());
                if (!TextUtils.isEmpty(photoPaths)) {
                    String[] imageA = photoPaths.split(",");
                    sitePhotoList.addAll(Arrays.asList(imageA));
                    sitePhotoAdapter.notifyDataSetChanged();
                }

                // Looked up with labelL's current text, which the loop above set when a report
                // item matched.
                String reportPaths = TaskUiUtils.getItemValue(data, binding.labelL.getText().toString());
                if (!TextUtils.isEmpty(reportPaths)) {
                    String[] imageB = reportPaths.split(",");
                    reportPhotoList.addAll(Arrays.asList(imageB));
                    reportPhotoAdapter.notifyDataSetChanged();
                }

                // Example: "X$31.2$121.5" shows X, with latitude 31.2 and longitude 121.5. A value
                // with fewer than three parts, or non-numeric coordinates, throws here and the
                // catch below shows the error view.
                String location = TaskUiUtils.getItemValue(data, binding.labelJ.getText().toString());
                if (!TextUtils.isEmpty(location)) {
                    // stored as address$latitude$longitude
                    String[] lastLocation = location.split("\\$");
                    // The "$" in the split pattern is escaped because String.split takes a regex,
                    // where an unescaped $ is an end anchor.
                    latitude = Double.parseDouble(lastLocation[1]);
                    longitude = Double.parseDouble(lastLocation[2]);
                    binding.headerText.setText(lastLocation[0]);
                    TaskUiUtils.moveMapTo(baiduMap, latitude, longitude);
                } else {
                    // With no stored location, an editable form asks for location permission
                    // again. A read-only form hides locationLayout, which also drops the location
                    // item from both build methods and skips the location check in handleAction.
                    if (editable)
                        PermissionX.init(this)
                                .permissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
                                .request(new BusinessChannelPermissionCallback(this)  );

                    else binding.locationLayout.setVisibility(View.GONE);
                }

                // Reached only when nothing above threw; it replaces the loading layout shown in
                // initView.
                showDataLayout(binding.scrollContainer);

            } catch (Exception e) {
                // Any failure while filling, including a bad location or missing views, replaces
                // the whole form with the error view.
                showErrorView(binding.scrollContainer, null);
                e.printStackTrace();
            }
        } else
            showErrorView(binding.scrollContainer, null);
    }


    /**
     * Filled once in initView with the names of the four input items.
     */
    public List<String> typeNames = new ArrayList<>();

    /**
     * Callback for a chosen address; only the part before the first space is kept.
     */
    @Override
    public void onAddressSelected(String result) {
        if (!TextUtils.isEmpty(result)) {
            // Example: "A B C" becomes "A". An empty or null result leaves labelD unchanged.
            String value = result.split(" ")[0];
            ((BusinessChannelMaintenanceBinding) dataBinding).labelD.setText(value);
        }
    }

    /**
     * Builds the submission list for a new task, using the mainId argument for every item. Items 1
     * to 5 are always added; photos, the inputC or inputD text, and the location follow with
     * numbers from 6. Example: site photos present, no report photos, inputC visible and location
     * visible give sort values 6, 7 and 8.
     */
    public final List<TaskItem> buildTaskItems(int mainId, List<String> picPaths, List<String> imagePaths){
        BusinessChannelMaintenanceBinding binding = (BusinessChannelMaintenanceBinding) dataBinding;
        List<TaskItem> taskItems = new ArrayList<>();

        // labelD's text is sent under labelC's item name, as bindDetail reads it back.
        TaskItem itemA = new TaskItem();
        itemA.setSTF_STS_ID(mainId);
        itemA.setSTF_ISD_ItemName(binding.labelA.getText().toString());
        itemA.setSTF_ISD_ItemValue(binding.inputA.getText().toString());
        itemA.setSTF_Sort(1);
        taskItems.add(itemA);

        TaskItem itemB = new TaskItem();
        itemB.setSTF_STS_ID(mainId);
        itemB.setSTF_ISD_ItemName(binding.labelB.getText().toString());
        itemB.setSTF_ISD_ItemValue(binding.inputB.getText().toString());
        itemB.setSTF_Sort(2);
        taskItems.add(itemB);

        TaskItem itemC = new TaskItem();
        itemC.setSTF_STS_ID(mainId);
        itemC.setSTF_ISD_ItemName(binding.labelC.getText().toString());
        itemC.setSTF_ISD_ItemValue(binding.labelD.getText().toString());
        itemC.setSTF_Sort(3);
        taskItems.add(itemC);

        TaskItem itemD = new TaskItem();
        itemD.setSTF_STS_ID(mainId);
        itemD.setSTF_ISD_ItemName(binding.labelE.getText().toString());

        String s = null;
        // getCheckedRadioButtonId returns -1 when nothing is checked. That, or an id not listed
        // here, leaves the value null.
        switch (binding.radioGroupA.getCheckedRadioButtonId()) {
            case R.id.rb1:
                s = "拜访";
                break;
            case R.id.rb2:
                s = "电话";
                break;
            case R.id.rb3:
                s = "微信";
                break;
            case R.id.rb4:
                s = "学术活动";
                break;
        }

        // In read-only mode the groups are hidden but still read here, so the value reflects
        // whatever button state the layout holds.
        itemD.setSTF_ISD_ItemValue(s);
        itemD.setSTF_Sort(4);
        taskItems.add(itemD);

        TaskItem itemE = new TaskItem();
        itemE.setSTF_STS_ID(mainId);
        itemE.setSTF_ISD_ItemName(binding.labelG.getText().toString());

        String s2 = null;
        switch (binding.radioGroupB.getCheckedRadioButtonId()) {
            case R.id.rb5:
                s2 = "调研";
                break;
            case R.id.rb6:
                s2 = "拓新";
                break;
            case R.id.rb7:
                s2 = "洽谈";
                break;
            case R.id.rb8:
                s2 = "送货";
                break;
            case R.id.rb9:
                s2 = "结款";
                break;
        }

        itemE.setSTF_ISD_ItemValue(s2);
        itemE.setSTF_Sort(5);
        taskItems.add(itemE);

        // i moves on only when an optional item is added, so the numbers stay contiguous with no
        // gaps.
        int i = 6;
        if (picPaths != null && picPaths.size() > 0) {
            TaskItem itemH = new TaskItem();
            itemH.setSTF_STS_ID(mainId);
            itemH.setSTF_ISD_ItemName(binding.labelK.getText().toString());
            StringBuilder hSB = new StringBuilder();
            for (String  pic: picPaths)
                hSB.append(pic + ",");
            // The size check guarantees at least one trailing comma to drop. Example: ["a","b"]
            // builds "a,b," and is trimmed to "a,b".
            itemH.setSTF_ISD_ItemValue(hSB.substring(0,hSB.length() - 1));
            itemH.setSTF_Sort(i);
            i++;
            taskItems.add(itemH);
        }

        if (imagePaths != null && imagePaths.size() > 0) {
            TaskItem itemJ = new TaskItem();
            itemJ.setSTF_STS_ID(mainId);
            itemJ.setSTF_ISD_ItemName(binding.labelL.getText().toString());
            StringBuilder jSB = new StringBuilder();
            for (String  ig: imagePaths)
                jSB.append(ig + ",");
            itemJ.setSTF_ISD_ItemValue(jSB.substring(0,jSB.length() - 1));
            itemJ.setSTF_Sort(i);
            i++;
            taskItems.add(itemJ);
        }

        // inputC is preferred when both inputs are visible; when neither is, no item is added and
        // the unused object is dropped.
        TaskItem item = new TaskItem();
        if (binding.inputC.getVisibility() == View.VISIBLE) {
            item.setSTF_STS_ID(mainId);
            item.setSTF_ISD_ItemName(binding.labelI.getText().toString());
            item.setSTF_ISD_ItemValue(binding.inputC.getText().toString()   );
            item.setSTF_Sort(i);
            i++;
            taskItems.add(item);
        } else if (binding.inputD.getVisibility() == View.VISIBLE) {
            item.setSTF_STS_ID(mainId);
            item.setSTF_ISD_ItemName(binding.labelI.getText().toString());
            item.setSTF_ISD_ItemValue(binding.inputD.getText().toString()   );
            item.setSTF_Sort(i);
            i++;
            taskItems.add(item);
        }

        // Written in the same address$latitude$longitude form that bindDetail splits. Doubles
        // print with Double.toString, e.g. 31.2 gives "31.2".
        if (binding.locationLayout.getVisibility() == View.VISIBLE) {
            TaskItem item1 = new TaskItem();
            item1.setSTF_STS_ID(mainId);
            item1.setSTF_ISD_ItemName(binding.labelJ.getText().toString());
            item1.setSTF_ISD_ItemValue(binding.headerText.getText().toString() + "$" + latitude + "$" + longitude);
            item1.setSTF_Sort(i);
            taskItems.add(item1);
        }

        return taskItems;
    }

    /**
     * Builds the update list for an existing task. It uses the same item order, names and
     * numbering as buildTaskItems, but sets ISD_ID to 0 and copies both parent ids from
     * detailInfos element 0. handleAction passes the full site and report path lists here.
     */
    public final List<TaskDetailUpdateInfo> buildDetailInfos(List<String> picPaths, List<String> imagePaths){
        BusinessChannelMaintenanceBinding binding = (BusinessChannelMaintenanceBinding) dataBinding;
        List<TaskDetailUpdateInfo> infos = new ArrayList<>();

        try {
            TaskDetailUpdateInfo itemA = new TaskDetailUpdateInfo();
            itemA.setISD_ID(0);
            // With an empty detailInfos this first get(0) throws before anything is added, so the
            // catch runs and an empty list is returned.
            itemA.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            itemA.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            itemA.setISD_ItemName(binding.labelA.getText().toString());
            itemA.setISD_ItemValue(binding.inputA.getText().toString());
            itemA.setISD_Sort(1);

            infos.add(itemA);
            TaskDetailUpdateInfo itemB = new TaskDetailUpdateInfo();
            itemB.setISD_ID(0);
            itemB.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            itemB.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            itemB.setISD_ItemName(binding.labelB.getText().toString());
            itemB.setISD_ItemValue(binding.inputB.getText().toString());
            itemB.setISD_Sort(2);

            infos.add(itemB);
            TaskDetailUpdateInfo itemC = new TaskDetailUpdateInfo();
            itemC.setISD_ID(0);
            itemC.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            itemC.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            itemC.setISD_ItemName(binding.labelC.getText().toString());
            itemC.setISD_ItemValue(binding.labelD.getText().toString());
            itemC.setISD_Sort(3);

            infos.add(itemC);
            TaskDetailUpdateInfo itemD = new TaskDetailUpdateInfo();
            itemD.setISD_ID(0);
            itemD.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            itemD.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            itemD.setISD_ItemName(binding.labelE.getText().toString());

            String s = null;
            // Same mapping as in buildTaskItems; no checked button gives null.
            switch (binding.radioGroupA.getCheckedRadioButtonId()) {
                case R.id.rb1:
                    s = "拜访";
                    break;
                case R.id.rb2:
                    s = "电话";
                    break;
                case R.id.rb3:
                    s = "微信";
                    break;
                case R.id.rb4:
                    s = "学术活动";
                    break;
            }

            itemD.setISD_ItemValue(s);
            itemD.setISD_Sort(4);

            infos.add(itemD);
            TaskDetailUpdateInfo itemE = new TaskDetailUpdateInfo();
            itemE.setISD_ID(0);
            itemE.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            itemE.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            itemE.setISD_ItemName(binding.labelG.getText().toString());

            String s1 = null;
            switch (binding.radioGroupB.getCheckedRadioButtonId()) {
                case R.id.rb5:
                    s1 = "调研";
                    break;
                case R.id.rb6:
                    s1 = "拓新";
                    break;
                case R.id.rb7:
                    s1 = "洽谈";
                    break;
                case R.id.rb8:
                    s1 = "送货";
                    break;
                case R.id.rb9:
                    s1 = "结款";
                    break;
            }

            itemE.setISD_ItemValue(s1);
            itemE.setISD_Sort(5);
            infos.add(itemE);

            // Numbering continues from 6 exactly as in buildTaskItems, so both lists keep the same
            // order.
            int i = 6;
            if (picPaths != null && picPaths.size() > 0) {
                TaskDetailUpdateInfo itemH = new TaskDetailUpdateInfo();
                itemH.setISD_ID(0);
                itemH.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
                itemH.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
                itemH.setISD_ItemName(binding.labelK.getText().toString());
                StringBuilder hSB = new StringBuilder();
                for (String pic : picPaths)
                    hSB.append( pic + ",");

                // The caller passes sitePhotoPaths, which include remote paths, so stored photos
                // are sent again together with any local ones.
                itemH.setISD_ItemValue(hSB.substring(0, hSB.length() - 1));
                itemH.setISD_Sort(i);
                i++;
                infos.add(itemH);
            }

            if (imagePaths != null && imagePaths.size() > 0) {
                TaskDetailUpdateInfo itemJ = new TaskDetailUpdateInfo();
                itemJ.setISD_ID(0);
                itemJ.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
                itemJ.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
                itemJ.setISD_ItemName(binding.labelL.getText().toString());
                StringBuilder jSB = new StringBuilder();
                for (String image : imagePaths)
                    jSB.append( image + ",");

                itemJ.setISD_ItemValue(jSB.substring(0, jSB.length() - 1));
                itemJ.setISD_Sort(i);
                i++;
                infos.add(itemJ);
            }

            // Only one of the two inputs is sent, with inputC preferred, matching buildTaskItems.
            if (binding.inputC.getVisibility() == View.VISIBLE) {
                TaskDetailUpdateInfo itemK = new TaskDetailUpdateInfo();
                itemK.setISD_ID(0);
                itemK.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
                itemK.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
                itemK.setISD_ItemName(binding.labelI.getText().toString());
                itemK.setISD_ItemValue(binding.inputC.getText().toString());
                itemK.setISD_Sort(i);
                i++;
                infos.add(itemK);
            } else if (binding.inputD.getVisibility() == View.VISIBLE) {
                TaskDetailUpdateInfo itemK = new TaskDetailUpdateInfo();
                itemK.setISD_ID(0);
                itemK.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
                itemK.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
                itemK.setISD_ItemName(binding.labelI.getText().toString());
                itemK.setISD_ItemValue(binding.inputD.getText().toString());
                itemK.setISD_Sort(i);
                i++;
                infos.add(itemK);
            }

            // Skipped when locationLayout is hidden, e.g. for a read-only task without a stored
            // location.
            if (binding.locationLayout.getVisibility() == View.VISIBLE) {
                TaskDetailUpdateInfo itemL = new TaskDetailUpdateInfo();
                itemL.setISD_ID(0);
                itemL.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
                itemL.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
                itemL.setISD_ItemName(binding.labelJ.getText().toString());
                itemL.setISD_ItemValue(binding.headerText.getText().toString() + "$" + latitude + "$" + longitude);
                itemL.setISD_Sort(i);
                infos.add(itemL);
            }
        } catch (Exception e) {
            // On failure it shows a toast, finishes TaskDetailActivity and the host activity, and
            // still returns whatever was built before the exception.
            ToastUtils.showShort("数据错误！");
            ActivityUtil.getInstance().finishActivity(TaskDetailActivity.class);
            if (getActivity() != null)
                getActivity().finish();
            e.printStackTrace();
        }

        return infos;
    }


    /**
     * Inner class, so it can write latitude and longitude and reach the binding. Each callback
     * either reports an error, restarts location on an unusable fix, or applies a good fix to the
     * header text and the map.
     */
    public class LocationReceiver extends BDAbstractLocationListener{

        @Override
        public void onReceiveLocation(BDLocation location) {

            // A null location, or a binding whose mapView is gone, is ignored.
            if (location == null || ((BusinessChannelMaintenanceBinding) dataBinding).mapView == null) return ;
            // Both failure cases only show a toast; the service keeps running and no retry starts
            // here.
            switch (location.getLocType()) {
                // 无法获取有效定位依据导致定位失败
                case BDLocation.TypeCriteriaException:
                    ToastUtils.showShort("定位失败，无法获取任何有效定位依据");
                    break;
                // 定位失败，提示检查网络
                case 67:
                    ToastUtils.showShort("定位失败，请您检查您的网络状态");
                    break;
                default:
                    // Every other type is treated as a candidate fix and checked below.
                    double fixLatitude = location.getLatitude();
                    double fixLongitude = location.getLongitude();
                    String address = location.getLocationDescribe();
                    // Example: an address beginning with "在" loses that first character.
                    if (!TextUtils.isEmpty(address) && address.startsWith("在")){
                        address = address.substring(1);
                    }

                    // A fix at or below zero in either coordinate, or without an address, tears
                    // down the current service and starts a fresh one. This repeats until a usable
                    // fix arrives.
                    if (fixLatitude <= DEFAULT_VALUE || fixLongitude <= DEFAULT_VALUE || TextUtils.isEmpty(address)) {
                        // restart the location service to try again
                        if (locationService != null) {
                            locationService.unregisterListener(locationReceiver);
                            locationService.stop();
                            locationService = null;
                        }
                        startLocation();
                    }
                    else{
                        // Only a usable fix updates the stored point, the header text and the map.
                        latitude = fixLatitude;
                        longitude = fixLongitude;
                        ((BusinessChannelMaintenanceBinding) dataBinding).headerText.setText(address);
                        TaskUiUtils.moveMapTo(baiduMap, latitude, longitude);
                    }
                    break;
            }
        }
    }

    /**
     * Creates and starts one service with a new receiver. Repeated calls from permission callbacks
     * or retries are no-ops while a service exists.
     */
    public final void startLocation() {
        // Guards against registering a second receiver on a running service.
        if (locationService == null){
            locationService = new LocationService(Utils.getApp());
            locationReceiver = new LocationReceiver();
            // 注册监听
            locationService.registerListener(locationReceiver);
            locationService.start();
        }
    }

    /**
     * Handles results only when they are RESULT_OK with data. The request code picks the target:
     * PictureConfig.CHOOSE_REQUEST adds to the site photos, 166 adds to the report photos, and 100
     * applies a picked place.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results or results with no data change nothing.
        if (resultCode == Activity.RESULT_OK && data != null) {
            List<LocalMedia> pictureSelectMedia;
            switch (requestCode) {
                // Each picked media adds its compressed path. A null result returns without
                // notifying the adapter.
                case PictureConfig.CHOOSE_REQUEST:
                    pictureSelectMedia = PictureSelector.obtainMultipleResult(data);
                    if (pictureSelectMedia == null)
                        return;
                    for (LocalMedia media : pictureSelectMedia)
                        sitePhotoList.add(media.getCompressPath());
                    sitePhotoAdapter.notifyDataSetChanged();
                    break;
                // Uses the same handling as the site grid, but fills reportPhotoList.
                case 166:
                    pictureSelectMedia = PictureSelector.obtainMultipleResult(data);
                    if (pictureSelectMedia == null)
                        return;
                    for (LocalMedia media : pictureSelectMedia)
                        reportPhotoList.add(media.getCompressPath());
                    reportPhotoAdapter.notifyDataSetChanged();
                    break;
                // Both the "addressDescription" and "latLng" extras are needed; if either is
                // missing, a toast asks the user to try again.
                case 100:
                    String name = data.getStringExtra("addressDescription");
                    LatLng target = data.getParcelableExtra("latLng");
                    // The picked place replaces the header text and coordinates, then the map
                    // moves to it.
                    if (!TextUtils.isEmpty(name) && target != null) {
                        ((BusinessChannelMaintenanceBinding) dataBinding).headerText.setText(name);
                        latitude = target.latitude;
                        longitude = target.longitude;
                        // A fix still on its way no longer replaces the picked place.
                        if (locationService != null) {
                            locationService.unregisterListener(locationReceiver);
                        }
                        TaskUiUtils.moveMapTo(baiduMap, latitude, longitude);
                    } else
                        ToastUtils.showShort("位置信息获取失败，请重新获取");
                    break;
            }
        }
    }


    /**
     * Action 0 clears focus and asks for location permission through
     * BusinessChannelLocationCallback. Action 1 checks the form and submits it. Any other value
     * does nothing.
     */
    public void handleAction(int action) {
        switch (action) {
            // Focus is cleared first so no input keeps the keyboard while the permission prompt
            // shows.
            case 0:
                TaskUiUtils.clearInputFocus(editViews);
                PermissionX.init(this)
                        .permissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
                        .request(new BusinessChannelLocationCallback(this) );
                break;
            // Submit path, guarded against fast double taps and against having no network.
            case 1:
                TaskUiUtils.clearInputFocus(editViews);
                // A second tap within Utils' double-click window is ignored, which prevents
                // duplicate uploads.
                if (!Utils.isFastDoubleClick()) {
                    if (NetCheckUtil.checkNet(getContext())) {
                        BusinessChannelMaintenanceBinding binding = (BusinessChannelMaintenanceBinding) dataBinding;
                        String type = binding.inputA.getText().toString();
                        String keyword = binding.inputB.getText().toString();
                        String date = binding.labelD.getText().toString();
                        String name = binding.inputC.getText().toString();
                        String talk = binding.inputD.getText().toString();
                        // Checks run in this order: inputA, inputB, labelD, site photos, report
                        // photos (only when layoutB is visible), the visible one of inputC or
                        // inputD, then location (only when locationLayout is visible). The first
                        // failure shows a toast and stops.
                        if ( TextUtils.isEmpty(type) )
                            ToastUtils.showShort("请填写" + binding.labelA.getText().toString());
                        else if ( TextUtils.isEmpty(keyword) )
                            ToastUtils.showShort("请填写" + binding.labelB.getText().toString());
                        else if ( TextUtils.isEmpty(date) )
                            ToastUtils.showShort("请选择" + binding.labelC.getText().toString());
                        else {
                            // The copy made here is what buildDetailInfos later receives, so it
                            // reflects the grid at the moment of the tap.
                            sitePhotoPaths.clear();
                            sitePhotoPaths.addAll(sitePhotoList);
                            if (sitePhotoPaths.isEmpty()) {
                                ToastUtils.showShort("请上传" + binding.labelK.getText().toString());
                                return;
                            }

                            // When layoutB is hidden, report photos are neither required nor
                            // refreshed.
                            if (binding.layoutB.getVisibility() == View.VISIBLE) {
                                reportPhotoPaths.clear();
                                reportPhotoPaths.addAll(reportPhotoList);
                                if (reportPhotoPaths.isEmpty()) {
                                    ToastUtils.showShort("请上传" + binding.labelL.getText().toString());
                                    return;
                                }
                            }

                            // The toast names labelI's title, which bindDetail set to whichever
                            // section is shown.
                            if ( binding.inputC.getVisibility() == View.VISIBLE  && TextUtils.isEmpty(name) )
                                ToastUtils.showShort("请填写" + binding.labelI.getText());

                            else if ( binding.inputD.getVisibility() == View.VISIBLE  && TextUtils.isEmpty(talk) )
                                ToastUtils.showShort("请填写" + binding.labelI.getText());

                            else if ( binding.locationLayout.getVisibility() == View.VISIBLE  && TextUtils.isEmpty(binding.headerText.getText().toString()) )
                                ToastUtils.showShort("请添加" + binding.labelJ.getText().toString());
                            else {
                                // only local files still need to be uploaded
                                newSitePhotoPaths.clear();
                                // Remote entries, those starting with "http", are already uploaded
                                // and are left out of the new lists.
                                if (sitePhotoPaths.size() > 0) {
                                    for (String path : sitePhotoPaths)
                                        if (!path.startsWith("http"))
                                            newSitePhotoPaths.add(path);
                                }
                                newReportPhotoPaths.clear();
                                if (reportPhotoPaths.size() > 0) {
                                    for (String path : reportPhotoPaths)
                                        if (!path.startsWith("http"))
                                            newReportPhotoPaths.add(path);
                                }
                                // The dialog opens before the first request; this method makes
                                // exactly one request. Existing task: local site photos go first,
                                // otherwise local report photos, otherwise the detail list goes
                                // straight to uploadPendingTasks. New task: every site path is
                                // uploaded.
                                showDialog("任务上传中...");
                                // Example: an existing task with site photos [remote, local]
                                // uploads only [local] here.
                                if (hasTask) {
                                    if (newSitePhotoPaths.size() > 0)
                                        ((TaskViewModel) viewModel).uploadPhotos(newSitePhotoPaths);
                                    else {
                                        if (newReportPhotoPaths.size() > 0)
                                            ((TaskViewModel) viewModel).uploadSignatures(newReportPhotoPaths);
                                        else {
                                            List<TaskDetailUpdateInfo> infos = buildDetailInfos(sitePhotoPaths, reportPhotoPaths);
                                            ((TaskViewModel) viewModel).uploadPendingTasks(infos, true);
                                        }
                                    }
                                } else
                                    ((TaskViewModel) viewModel).uploadPhotos(sitePhotoPaths);
                            }
                        }
                    } else
                        ToastUtils.showShort("当前网络不可用");
                }
                break;
        }
    }

    /**
     * Stops location, then shuts down the map before super.onDestroy, while the binding still
     * holds the MapView. Picture cache cleanup goes through CompressPhotoUtils when
     * Utils.isHarmonyOs or Utils.isEmuiQ is true, and through PictureCacheManager for images
     * otherwise.
     */
    @Override
    public void onDestroy() {
        // The receiver is unregistered before stop, so no callback reaches a fragment being
        // destroyed.
        if (locationService != null){
            locationService.unregisterListener(locationReceiver);
            locationService.stop();
        }
        // Turns off the my-location layer that initView enabled.
        baiduMap.setMyLocationEnabled(false);
        ((BusinessChannelMaintenanceBinding) dataBinding).mapView.onDestroy();
        // The picked photos' compressed files, whose paths sit in the photo lists, are deleted
        // here, so they are not kept after the fragment ends.
        if (Utils.isHarmonyOs()	||Utils.isEmuiQ())
            CompressPhotoUtils.deleteImage();
        else
            PictureCacheManager.deleteCacheDirFile( getContext(), PictureMimeType.ofImage());
        super.onDestroy();
    }

    /**
     * The MapView needs the fragment's pause forwarded to it.
     */
    @Override
    public void onPause() {
        ((BusinessChannelMaintenanceBinding) dataBinding).mapView.onPause();
        super.onPause();
    }

    /**
     * Resume is forwarded to the MapView before the base class runs its own resume.
     */
    @Override
    public void onResume() {
        ((BusinessChannelMaintenanceBinding) dataBinding).mapView.onResume();
        super.onResume();
    }

    /**
     * With a task still loading, errors replace the form with the error view. A new form only
     * shows a toast, so the user's input stays on screen.
     */
    @Override
    public void showError(Object errorMsg) {
        // After the detail has loaded, a failed submit only shows a toast.
        if (hasTask && detailInfos.isEmpty())
            showErrorView(((BusinessChannelMaintenanceBinding) dataBinding).scrollContainer, errorMsg);
        else
            ToastUtils.showErrorShort(errorMsg);

    }
}
