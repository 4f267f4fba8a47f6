/*
 * Runs a clinical professional visit form with eight items: three free-text fields, a date, two
 * two-option checkbox groups, a four-option radio group, and a visit location shown on a Baidu
 * map. initView binds the layout and wires the listeners. It switches to edit mode when detailId
 * is positive and then asks for location permission. The listener classes receive this fragment
 * and call back into its public members, such as handleAction, startLocation and the shared
 * fields. handleAction(1) checks the form in screen order. It then either sends a new chain of
 * TaskItem objects through uploadTasks or, in edit mode, sends the rows from buildUpdateInfos
 * through uploadPendingTasks. The latitude and longitude fields are written both by
 * LocationReceiver and by the place-picker result, and item 8 sends whatever they hold at submit
 * time.
 */
package com.zenvira.tender.ui.task.v3;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Keep;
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
import com.zenvira.tender.R;
import com.zenvira.tender.bean.TaskDetailUpdateInfo;
import com.zenvira.tender.bean.TaskItem;
import com.zenvira.tender.map.LocationService;
import com.zenvira.tender.ui.work.TaskDetailActivity;

import com.azhon.basic.base.AddressCallback;
import app.helper.TaskUiUtils;
import app.databinding.AbstractClinicalProfessionalVisitsFragmentV33Binding;
import app.task.listener.TaskViewModel;
import app.task.listeners.ClinicalProfessionalTouchListener;
import app.task.listeners.ClinicalProfessionalVisitsObserver;
import app.task.listeners.ClinicalVisitsLocationListener;
import app.task.listeners.DatePickerClickListener;
import app.task.listeners.HideKeyboardClickListener;
import app.task.listeners.ProfessionalVisitsClickListener;
import app.task.listeners.ProfessionalVisitsDropdownTouchListener;
import app.task.listeners.ProfessionalVisitsKeyboardListener;
import app.task.listeners.ProfessionalVisitsLocationCallback;
import app.task.listeners.ProfessionalVisitsTouchListener;
import app.task.listeners.ProfessionalVisitsUploadObserver;
import app.util.ViewUtils;

import com.permissionx.guolindev.PermissionX;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Also acts as the AddressCallback: onAddressSelected writes the selected text into the date view
 * textViewEleven.
 */
public class ClinicalProfessionalVisitsFragmentV33 extends BaseFragment<TaskViewModel, AbstractClinicalProfessionalVisitsFragmentV33Binding> implements AddressCallback {

    /**
     * Used both as the permission case label in handleAction and as the index into updateInfoList
     * in buildUpdateInfos.
     */
    public static final int ZERO = 0;

    /**
     * editable comes from the constructor and decides in initView whether listeners are wired or
     * the inputs are locked. editMode is set only when detailId is positive, and it sends
     * handleAction(1) down the update path.
     */
    public boolean editable, editMode;
    /**
     * Visit coordinates sent with item 8. They stay 0.0 until a fix passes LocationReceiver's
     * check or a place is picked.
     */
    public double latitude, longitude;
    /**
     * When non-empty and the form is editable, this is shown after the prefix "驳回内容：" in
     * textViewSix.
     */
    public String rejectReason;
    /**
     * statusId is stamped on every TaskItem of a new upload. A detailId above zero makes initView
     * load that record for editing.
     */
    public int statusId, detailId;

    /**
     * Created lazily by startLocation and stopped in onDestroy. LocationReceiver sets it back to
     * null before it restarts on an invalid fix.
     */
    public LocationService locationService;
    public LocationReceiver locationListener;
    /**
     * Taken from mapView in initView, used for camera moves, and has its location layer switched
     * off in onDestroy.
     */
    public BaiduMap baiduMap;

    /**
     * Read by buildUpdateInfos, which copies the ISM and STF ids of entry 0 into all eight rows.
     * Also read by showError, which treats an empty list as a detail not yet loaded.
     */
    public List<TaskDetailUpdateInfo> updateInfoList = new ArrayList<>();
    /**
     * The three free-text fields. handleAction clears their focus before each action, and initView
     * disables them when the form is read-only.
     */
    public List<MyAutoCompleteTextView> inputViews = new ArrayList<>();
    /**
     * Filled in initView from the labels of the three text fields.
     */
    public List<String> suggestions = new ArrayList<>();

    @Keep
    public ClinicalProfessionalVisitsFragmentV33() {

    }

    /**
     * A detailId of 0 or less opens a blank form; a positive one opens that saved record in edit
     * mode.
     */
    public ClinicalProfessionalVisitsFragmentV33(int statusId, int detailId, boolean editable, String rejectReason) {
        this.statusId = statusId;
        this.detailId = detailId;
        this.editable = editable;
        this.rejectReason = rejectReason;
    }

    /**
     * 0：定位权限 | 1：上传
     */
    public void handleAction(int flag) {
        // Flag 0 requests location permission and flag 1 validates and uploads. Any other flag
        // does nothing.
        switch (flag) {
            case ZERO:
                ViewUtils.clearInputFocus(inputViews);
                // The requested set holds only fine and coarse location.
                String[] permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
                List<String> perms = new ArrayList<>(Arrays.asList(permissions));
                Set<String> targetPermissions = new HashSet<>(perms);
                boolean needCheckBackgroundLocation = false;
                Set<String> backgroundPermissions = new HashSet<>();
                if (targetPermissions.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    int targetSdkVersion = (getContext() != null ? getContext().getApplicationInfo() : ((Activity) null).getApplicationInfo()).targetSdkVersion;
                    if (sdkInt >= 30 && targetSdkVersion >= 30) {
                        targetPermissions.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                        needCheckBackgroundLocation = true;
                    } else if (sdkInt < 29) {
                        targetPermissions.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                        backgroundPermissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                    }
                }
                // PermissionX requests the set and hands the grant result to
                // ProfessionalVisitsLocationCallback, which holds this fragment.
                PermissionX.init(this).permissions(new ArrayList<String>(targetPermissions)).request(new ProfessionalVisitsLocationCallback(this));
                break;
            case 1:
                ViewUtils.clearInputFocus(inputViews);
                // A second tap inside the helper's double-click window is dropped, so one press
                // cannot start two uploads.
                if (Utils.isFastDoubleClick()) return;
                // Without a network nothing is validated; only the "当前网络不可用" toast appears.
                if (NetCheckUtil.checkNet(getContext())) {
                    String item1Value = TaskUiUtils.getTrimmedInputText(dataBinding.autoCompleteOne);
                    String item2Value = TaskUiUtils.getTrimmedInputText(dataBinding.autoCompleteTwo);
                    String item3Value = TaskUiUtils.getTrimmedInputText(dataBinding.autoCompleteThree);
                    String item4Value = TaskUiUtils.getTrimmedText(dataBinding.textViewEleven);
                    String item8Value = TaskUiUtils.getTrimmedText(dataBinding.textViewOne);
                    StringBuilder stringBuilder;
                    TextView textView;
                    // Checks run in screen order and stop at the first gap. Each branch picks a
                    // prompt verb and the label view of the missing item. For example, an empty
                    // first field yields "请填写" with textViewSeven, even if later items are also
                    // empty.
                    if (TextUtils.isEmpty(item1Value)) {
                        stringBuilder = TaskUiUtils.newBuilderWith("请填写");
                        textView = dataBinding.textViewSeven;
                    } else if (TextUtils.isEmpty(item2Value)) {
                        stringBuilder = TaskUiUtils.newBuilderWith("请填写");
                        textView = dataBinding.textViewEight;
                    } else if (TextUtils.isEmpty(item3Value)) {
                        stringBuilder = TaskUiUtils.newBuilderWith("请填写");
                        textView = dataBinding.textViewNine;
                    } else if (TextUtils.isEmpty(item4Value)) {
                        stringBuilder = TaskUiUtils.newBuilderWith("请选择");
                        textView = dataBinding.textViewTen;
                    } else if ((!dataBinding.checkBoxOne.isChecked() && !dataBinding.checkBoxTwo.isChecked())) {
                        stringBuilder = TaskUiUtils.newBuilderWith("请选择");
                        textView = dataBinding.textViewTwelve;
                    } else if (!dataBinding.checkBoxThree.isChecked() && !dataBinding.checkBoxFour.isChecked()) {
                        stringBuilder = TaskUiUtils.newBuilderWith("请选择");
                        textView = dataBinding.textViewFourteen;
                    } else if (!dataBinding.radioButtonOne.isChecked() && !dataBinding.radioButtonTwo.isChecked() && !dataBinding.radioButtonThree.isChecked() && !dataBinding.radioButtonFour.isChecked()) {
                        stringBuilder = TaskUiUtils.newBuilderWith("请选择");
                        textView = dataBinding.textViewSixteen;
                    } else if (TextUtils.isEmpty(item8Value)) {
                        // Item 8 is the place text in textViewOne, filled by LocationReceiver or
                        // by the place picker.
                        stringBuilder = TaskUiUtils.newBuilderWith("请添加");
                        textView = dataBinding.textViewEighteen;
                    } else {
                        // The loading dialog opens only after all eight checks pass.
                        showDialog("任务上传中...");
                        // Edit mode resubmits all eight rows of the existing record through
                        // uploadPendingTasks. A new form builds TaskItems and goes through
                        // uploadTasks.
                        if (editMode) {
                            viewModel.uploadPendingTasks(buildUpdateInfos(), true);
                        } else {
                            // Builds the items in sort order 1 to 8. Each step stamps statusId and
                            // the label from the item's name view on lastTask. A helper then fills
                            // the value and sort and returns the object that the next step
                            // continues with.
                            int item4ID = 4;
                            List<TaskItem> items = new ArrayList<>();    // 待上传的列表
                            TaskItem lastTask = new TaskItem();  // 记录作为上一个Task
                            // Set before the name, so every item carries the step id.
                            lastTask.setSTF_STS_ID(statusId);   // 提交表单时该STeP
                            TaskUiUtils.setTaskNameFromView(dataBinding.textViewSeven, lastTask);
                            // Sort numbers 1 to 3 go to the three text fields, and 4 (item4ID)
                            // goes to the date text.
                            TaskItem value1Task = TaskUiUtils.setTaskFromInputAndAddNew(dataBinding.autoCompleteOne, lastTask, 1, items, lastTask);
                            lastTask = value1Task;
                            lastTask.setSTF_STS_ID(statusId);// 提交表单时该STeP
                            TaskUiUtils.setTaskNameFromView(dataBinding.textViewEight, lastTask);
                            TaskItem value2Task = TaskUiUtils.setTaskFromInputAndAddNew(dataBinding.autoCompleteTwo, lastTask, 2, items, lastTask);
                            lastTask = value2Task;
                            lastTask.setSTF_STS_ID(statusId);// 提交表单时该STeP
                            TaskUiUtils.setTaskNameFromView(dataBinding.textViewNine, lastTask);
                            TaskItem value3Task = TaskUiUtils.setTaskFromInputAndAddNew(dataBinding.autoCompleteThree, lastTask, 3, items, lastTask);
                            lastTask = value3Task;
                            lastTask.setSTF_STS_ID(statusId);// 提交表单时该STeP
                            TaskUiUtils.setTaskNameFromView(dataBinding.textViewTen, lastTask);
                            TaskItem value4Task = TaskUiUtils.setTaskFromViewAndAdd(dataBinding.textViewEleven, lastTask, item4ID, items, lastTask);
                            lastTask = value4Task;
                            lastTask.setSTF_STS_ID(statusId);// 提交表单时该STeP
                            TaskUiUtils.setTaskNameFromView(dataBinding.textViewTwelve, lastTask);
                            String value5;
                            {
                                // If both boxes are ticked, the two option texts are joined with
                                // "&", so options "A" and "B" give "A&B". If one is ticked, its
                                // own text is used. If none is ticked the result is null, which
                                // the validation above already ruled out.
                                if (dataBinding.checkBoxOne.isChecked() && dataBinding.checkBoxTwo.isChecked()) {
                                    StringBuilder value5Builder = new StringBuilder();
                                    TaskUiUtils.appendViewTextAndSuffix(dataBinding.textViewTwo, value5Builder, "&");
                                    // item5 value Two
                                    value5 = TaskUiUtils.appendViewTextAndGet(dataBinding.textViewThree, value5Builder);
                                } else {
                                    // item5 value
                                    // viewTwo | viewThree
                                    value5 = dataBinding.checkBoxOne.isChecked() ?
                                            dataBinding.textViewTwo.getText().toString() :
                                            dataBinding.checkBoxTwo.isChecked() ? dataBinding.textViewThree.getText().toString() : null;
                                }
                            }
                            // Value 5 is attached with sort 5. Items 6 and 7 follow the same
                            // pattern.
                            TaskItem value5Task = TaskUiUtils.setTaskValueSortAddNew(lastTask, value5, 5, items, lastTask);
                            lastTask = value5Task;
                            lastTask.setSTF_STS_ID(statusId);// 提交表单时该STeP
                            TaskUiUtils.setTaskNameFromView(dataBinding.textViewFourteen, lastTask);
                            // value6
                            String value6;
                            {
                                // Same rule as item 5, applied to the textViewFour and
                                // textViewFive options.
                                if (dataBinding.checkBoxThree.isChecked() && dataBinding.checkBoxFour.isChecked()) {
                                    StringBuilder value6Builder = new StringBuilder();
                                    TaskUiUtils.appendViewTextAndSuffix(dataBinding.textViewFour, value6Builder, "&");
                                    // item6 value Two
                                    value6 = TaskUiUtils.appendViewTextAndGet(dataBinding.textViewFive, value6Builder);
                                } else
                                    // item6 value
                                    // viewFour | viewFive
                                    value6 = dataBinding.checkBoxThree.isChecked() ?
                                            dataBinding.textViewFour.getText().toString() :
                                            dataBinding.checkBoxFour.isChecked() ?
                                                    dataBinding.textViewFive.getText().toString() : null;
                            }
                            TaskItem value6Task = TaskUiUtils.setTaskValueSortAddNew(lastTask, value6, 6, items, lastTask);
                            lastTask = value6Task;
                            lastTask.setSTF_STS_ID(statusId);// 提交表单时该STeP
                            TaskUiUtils.setTaskNameFromView(dataBinding.textViewSixteen, lastTask);
                            // value7
                            String value7 = dataBinding.radioButtonOne.isChecked() ?
                                    dataBinding.radioButtonOne.getText().toString() :
                                    dataBinding.radioButtonTwo.isChecked() ?
                                            dataBinding.radioButtonTwo.getText().toString() :
                                            dataBinding.radioButtonThree.isChecked() ?
                                                    dataBinding.radioButtonThree.getText().toString() :
                                                    dataBinding.radioButtonFour.isChecked() ? dataBinding.radioButtonFour.getText().toString() : null;
                            // Value 7 is the text of the checked radio button, tested from the
                            // first to the fourth.
                            TaskItem value7Task = TaskUiUtils.setTaskValueSortAddNew(lastTask, value7, 7, items, lastTask);
                            lastTask = value7Task;
                            lastTask.setSTF_STS_ID(statusId);// 提交表单时该STeP
                            // Item 8 packs the place text, the latitude and the longitude into one
                            // value, separated by "$".
                            StringBuilder taskName8Builder = TaskUiUtils.setTaskNameNewBuilder(dataBinding.textViewEighteen, lastTask);
                            // item8
                            TaskUiUtils.appendViewTextAndSuffix(dataBinding.textViewOne, taskName8Builder, "$");
                            // The latitude is appended to the builder directly. The longitude goes
                            // to appendDoubleToTaskValue together with sort number 8.
                            TaskUiUtils.appendDoubleToTaskValue(taskName8Builder.append(latitude).append("$"), longitude, lastTask, 8);
                            // lastTask, now holding item 8, is added here explicitly.
                            items.add(lastTask);
                            // The upload outcome arrives on successData, which
                            // ProfessionalVisitsUploadObserver watches.
                            viewModel.uploadTasks(items, true);
                        }
                        // Returning here skips the validation toast below.
                        return;
                    }
                    // Reached only when a check failed. The chosen prefix and label view go to
                    // appendAndToast.
                    TaskUiUtils.appendAndToast(textView, stringBuilder);
                } else {
                    ToastUtils.showShort("当前网络不可用");
                }
                break;
        }
    }

    /**
     * Sets up the binding, the input list and the option texts. It then either wires editing or
     * locks the form, prepares the map, starts edit-mode loading, and requests location
     * permission.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void initView() {
        // Exposes this fragment to the layout's binding variable.
        dataBinding.setClinicalProfessionalVisits(this);
        // Order here matches the three text fields, and these are the only views clearInputFocus
        // and disableInputs touch.
        inputViews.add(dataBinding.autoCompleteOne);
        inputViews.add(dataBinding.autoCompleteTwo);
        inputViews.add(dataBinding.autoCompleteThree);
        // The three field labels go into suggestions in field order.
        TaskUiUtils.addViewText(dataBinding.textViewSeven, suggestions);
        TaskUiUtils.addViewText(dataBinding.textViewEight, suggestions);
        TaskUiUtils.addViewText(dataBinding.textViewNine, suggestions);

        // These option texts are set in code through ViewUtils.formatText rather than taken from
        // the layout.
        dataBinding.textViewFour.setText(ViewUtils.formatText("A.该医院目标科室使用药品起到的治疗作用"));
        dataBinding.radioButtonOne.setText(ViewUtils.formatText("A.本次拜访完全达到产品预期效果，了解到该科室内药品治疗效果显著，患者按照医嘱服用药品后，病情全部好转或痊愈。科室治疗药品治疗作用涵盖对因治疗、对症治疗、补充治疗。在服用药品后未产生任何不良反应"));
        dataBinding.radioButtonTwo.setText(ViewUtils.formatText("B.本次拜访基本达到产品预期效果，了解到该科室内药品治疗效果良好，患者按照医嘱服用药品后，病情得到改善或痊愈。科室治疗药品治疗作用涵盖对因治疗、对症治疗、补充治疗。在服用药品后未产生任何不良反应"));
        dataBinding.radioButtonThree.setText(ViewUtils.formatText("C.本次拜访达到一部分产品预期效果，了解到该科室药品治疗效果一般，患者按照医嘱服用药品后，小部分人群病情得到改善和好转。科室治疗药品治疗作用涵盖对因治疗、对症治疗、补充治疗。在服用药品后，部分患者产生如发烧、头疼、等不良反应"));
        dataBinding.radioButtonFour.setText(ViewUtils.formatText("D.本次拜访未达到产品预期效果，了解到该科室药品治疗效果不佳，患者按照医嘱服用药品后，患者病情未得到改善和好转。科室治疗药品治疗作用涵盖对因治疗、对症治疗、补充治疗。在服用药品后，患者产生如发烧、头疼、等不良反应"));

        // Editable forms get the touch and click listeners, a 200-character limit per text field,
        // and the reject banner.
        if (editable) {
            dataBinding.autoCompleteOne.setOnTouchListener(new ClinicalProfessionalTouchListener(this));
            dataBinding.autoCompleteTwo.setOnTouchListener(new ProfessionalVisitsDropdownTouchListener(this));
            dataBinding.autoCompleteThree.setOnTouchListener(new ProfessionalVisitsTouchListener(this));
            dataBinding.textViewFourteen.setOnClickListener(new ProfessionalVisitsKeyboardListener(this));
            dataBinding.textViewSixteen.setOnClickListener(new ProfessionalVisitsClickListener(this));
            dataBinding.textViewSeventeen.setOnClickListener(new HideKeyboardClickListener(this));
            // LengthFilter(200) cuts typed or pasted text beyond 200 characters.
            dataBinding.autoCompleteOne.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            dataBinding.autoCompleteTwo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            dataBinding.autoCompleteThree.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            // 驳回显示
            if (!TextUtils.isEmpty(rejectReason)) {
                // The reject banner layoutFour is shown only when a reason exists.
                dataBinding.layoutFour.setVisibility(View.VISIBLE);
                TextView textView = dataBinding.textViewSix;
                TaskUiUtils.appendAndSetText(TaskUiUtils.newBuilderWith("驳回内容："), rejectReason, textView);
            }
        } else {
            // Read-only mode removes the submit button and disables the three text fields.
            dataBinding.submitButton.submitButton.setVisibility(View.GONE);
            ViewUtils.disableInputs(inputViews);
            // 日期不可点击
            dataBinding.textViewEleven.setEnabled(false);
        }
        // Attached in both modes. In read-only mode the view was disabled above, so Android
        // delivers no clicks to it.
        dataBinding.textViewEleven.setOnClickListener(new DatePickerClickListener(this));
        // The map shows the device location layer and starts at zoom level 17.
        baiduMap = dataBinding.mapView.getMap();
        baiduMap.setMyLocationEnabled(true);
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        baiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(17));

        // 编辑模式
        if (detailId > 0) {
            // editMode must be set here because handleAction and showError read it later.
            editMode = true;
            // The scroll view stays behind a loading layout until updateDetailData delivers the
            // record or an error replaces it.
            showLoadingLayout(dataBinding.scrollView, null);
            viewModel.loadTaskDetailUpdate(detailId);
        }

        // Same permission set as handleAction(0), requested once at start. Here the outcome goes
        // to ClinicalVisitsLocationListener.
        String[] permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        List<String> perms = new ArrayList<>(Arrays.asList(permissions));
        Set<String> targetPermissions = new HashSet<>(perms);
        boolean needCheckBackgroundLocation = false;
        Set<String> backgroundPermissions = new HashSet<>();
        if (targetPermissions.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
            int sdkInt = Build.VERSION.SDK_INT;
            int targetSdkVersion = (getContext() != null ? getContext().getApplicationInfo() : ((Activity) null).getApplicationInfo()).targetSdkVersion;
            if (sdkInt >= 30 && targetSdkVersion >= 30) {
                targetPermissions.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                needCheckBackgroundLocation = true;
            } else if (sdkInt < 29) {
                targetPermissions.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                backgroundPermissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
            }
        }
        PermissionX.init(this).permissions(new ArrayList<String>(targetPermissions)).request(new ClinicalVisitsLocationListener(this));
    }

    //region system method
    @Override
    public int onCreate() {
        // Supplies the layout resource id for this fragment.
        return R.layout.fragment_clinical_professional_visits_v33;
    }

    @Override
    public TaskViewModel initViewModel() {
        // Scoped to this fragment through ViewModelProvider(this).
        return new ViewModelProvider(this).get(TaskViewModel.class);
    }

    @Override
    public void initObservableData() {
        // successData reports upload results.
        viewModel.successData.observe(this, new ProfessionalVisitsUploadObserver(this));
        // updateDetailData carries the record loaded for edit mode.
        viewModel.updateDetailData.observe(this, new ClinicalProfessionalVisitsObserver(this));
    }

    @Override
    public void onResume() {
        // Baidu MapView needs the host lifecycle forwarded to it. Resume and pause here keep it in
        // step.
        dataBinding.mapView.onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        dataBinding.mapView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // The service exists only if startLocation ran, hence the null check. Unregistering first
        // stops LocationReceiver from touching views that are being destroyed.
        if (locationService != null) {
            locationService.unregisterListener(locationListener);
            locationService.stop();
        }
        // baiduMap is assigned in initView, so initView must have run before this point.
        baiduMap.setMyLocationEnabled(false);
        dataBinding.mapView.onDestroy();
        super.onDestroy();
    }
    //endregion

    /*
     * 编辑模式
     */
    public final List<TaskDetailUpdateInfo> buildUpdateInfos() {
        // Returns eight rows in sort order 1 to 8, each with ISD_ID 0 and the ISM and STF ids of
        // updateInfoList entry 0. Names come from the label views and values from the current
        // inputs, using the same joins as the new-upload path.
        List<TaskDetailUpdateInfo> updates = new ArrayList<>();
        // If updateInfoList is empty, get(0) throws before any row is added, and the catch below
        // runs.
        try {
            int updateIndex = ZERO;
            TaskDetailUpdateInfo detail1 = new TaskDetailUpdateInfo();
            detail1.setISD_ID(0);
            // Every row reads index ZERO, so all eight share one ISM id and one STF id.
            detail1.setISD_ISM_ID(updateInfoList.get(updateIndex).getISD_ISM_ID());
            detail1.setISD_STF_ID(updateInfoList.get(updateIndex).getISD_STF_ID());
            detail1.setISD_ItemName(dataBinding.textViewSeven.getText().toString());
            detail1.setISD_ItemValue(dataBinding.autoCompleteOne.getText().toString());
            detail1.setISD_Sort(1);
            updates.add(detail1);

            updateIndex = ZERO;
            TaskDetailUpdateInfo detail2 = new TaskDetailUpdateInfo();
            detail2.setISD_ID(0);
            detail2.setISD_ISM_ID(updateInfoList.get(updateIndex).getISD_ISM_ID());
            detail2.setISD_STF_ID(updateInfoList.get(updateIndex).getISD_STF_ID());
            detail2.setISD_ItemName(dataBinding.textViewEight.getText().toString());
            detail2.setISD_ItemValue(dataBinding.autoCompleteTwo.getText().toString());
            detail2.setISD_Sort(2);
            updates.add(detail2);

            updateIndex = ZERO;
            TaskDetailUpdateInfo detail3 = new TaskDetailUpdateInfo();
            detail3.setISD_ID(0);
            detail3.setISD_ISM_ID(updateInfoList.get(updateIndex).getISD_ISM_ID());
            detail3.setISD_STF_ID(updateInfoList.get(updateIndex).getISD_STF_ID());
            detail3.setISD_ItemName(dataBinding.textViewNine.getText().toString());
            detail3.setISD_ItemValue(dataBinding.autoCompleteThree.getText().toString());
            detail3.setISD_Sort(3);
            updates.add(detail3);

            updateIndex = ZERO;
            TaskDetailUpdateInfo detail4 = new TaskDetailUpdateInfo();
            detail4.setISD_ID(0);
            detail4.setISD_ISM_ID(updateInfoList.get(updateIndex).getISD_ISM_ID());
            detail4.setISD_STF_ID(updateInfoList.get(updateIndex).getISD_STF_ID());
            detail4.setISD_ItemName(dataBinding.textViewTen.getText().toString());
            detail4.setISD_ItemValue(dataBinding.textViewEleven.getText().toString());
            detail4.setISD_Sort(4);
            updates.add(detail4);

            updateIndex = ZERO;
            TaskDetailUpdateInfo detail5 = new TaskDetailUpdateInfo();
            detail5.setISD_ID(0);
            detail5.setISD_ISM_ID(updateInfoList.get(updateIndex).getISD_ISM_ID());
            detail5.setISD_STF_ID(updateInfoList.get(updateIndex).getISD_STF_ID());
            detail5.setISD_ItemName(dataBinding.textViewTwelve.getText().toString());
            String value5;
            // Both boxes ticked gives "text&text"; otherwise the single ticked text, or null.
            if (dataBinding.checkBoxOne.isChecked() && dataBinding.checkBoxTwo.isChecked()) {
                value5 = dataBinding.textViewTwo.getText().toString() + "&" + dataBinding.textViewThree.getText().toString();
            } else {
                value5 = dataBinding.checkBoxOne.isChecked() ?
                        dataBinding.textViewTwo.getText().toString() :
                        dataBinding.checkBoxTwo.isChecked() ?
                                dataBinding.textViewThree.getText().toString() : null;
            }
            detail5.setISD_ItemValue(value5);
            detail5.setISD_Sort(5);
            updates.add(detail5);

            String value6 = null;
            updateIndex = ZERO;
            TaskDetailUpdateInfo detail6 = new TaskDetailUpdateInfo();
            detail6.setISD_ID(0);
            detail6.setISD_ISM_ID(updateInfoList.get(updateIndex).getISD_ISM_ID());
            detail6.setISD_STF_ID(updateInfoList.get(updateIndex).getISD_STF_ID());
            detail6.setISD_ItemName(dataBinding.textViewFourteen.getText().toString());
            if (dataBinding.checkBoxThree.isChecked() && dataBinding.checkBoxFour.isChecked()) {
                value6 = dataBinding.textViewFour.getText().toString() + "&" + dataBinding.textViewFive.getText().toString();
            } else {
                value6 = dataBinding.checkBoxThree.isChecked() ?
                        dataBinding.textViewFour.getText().toString() :
                        dataBinding.checkBoxFour.isChecked() ?
                                dataBinding.textViewFive.getText().toString() : null;
            }
            detail6.setISD_ItemValue(value6);
            detail6.setISD_Sort(6);
            updates.add(detail6);

            String value7 = null;
            updateIndex = ZERO;
            TaskDetailUpdateInfo detail7 = new TaskDetailUpdateInfo();
            detail7.setISD_ID(0);
            detail7.setISD_ISM_ID(updateInfoList.get(updateIndex).getISD_ISM_ID());
            detail7.setISD_STF_ID(updateInfoList.get(updateIndex).getISD_STF_ID());
            detail7.setISD_ItemName(dataBinding.textViewSixteen.getText().toString());
            // Same first-checked-wins order as the new-upload path.
            value7 = dataBinding.radioButtonOne.isChecked() ?
                    dataBinding.radioButtonOne.getText().toString() :
                    dataBinding.radioButtonTwo.isChecked() ?
                            dataBinding.radioButtonTwo.getText().toString() :
                            dataBinding.radioButtonThree.isChecked() ?
                                    dataBinding.radioButtonThree.getText().toString() :
                                    dataBinding.radioButtonFour.isChecked() ?
                                            dataBinding.radioButtonFour.getText().toString() : null;
            detail7.setISD_ItemValue(value7);
            detail7.setISD_Sort(7);
            updates.add(detail7);

            updateIndex = ZERO;
            TaskDetailUpdateInfo detail8 = new TaskDetailUpdateInfo();
            detail8.setISD_ID(0);
            detail8.setISD_ISM_ID(updateInfoList.get(updateIndex).getISD_ISM_ID());
            detail8.setISD_STF_ID(updateInfoList.get(updateIndex).getISD_STF_ID());
            detail8.setISD_ItemName(dataBinding.textViewEighteen.getText().toString());
            // Example: place "Road", latitude 31.2, longitude 121.5 give "Road$31.2$121.5". The
            // doubles print in Java's default decimal form.
            detail8.setISD_ItemValue(dataBinding.textViewOne.getText().toString() + "$" + latitude + "$" + longitude);
            detail8.setISD_Sort(8);
            updates.add(detail8);
        } catch (Exception e) {
            ToastUtils.showShort("数据错误！");
            ActivityUtil.getInstance().finishActivity(TaskDetailActivity.class);
            if (getActivity() != null) getActivity().finish();
            e.printStackTrace();
        }
        // After a failure the list holds only the rows built before it, or none.
        return updates;
    }

    public final void startLocation() {
        // The null check makes repeated calls do nothing while a service runs. LocationReceiver
        // clears the field first when it needs a fresh start.
        if (locationService == null) {
            locationService = new LocationService(Utils.getApp());
            locationListener = new LocationReceiver();
            locationService.registerListener(locationListener);
            locationService.start();// 定位SDK
        }
    }

    //region AddressCallback
    @Override
    public void onAddressSelected(String month) {
        // Null or empty text leaves the date view unchanged. Otherwise only the part before the
        // first space is kept, so "X Y" shows "X".
        if (!TextUtils.isEmpty(month)) {
            String[] seasons = month.split(" ");
            dataBinding.textViewEleven.setText(seasons[0]);
        }
    }
    //endregion

    //region onActivityResult
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored.
        if (resultCode != Activity.RESULT_OK) return;
        if (data == null) return;
        switch (requestCode) {
            // Request code 100 returns a picked place, as a description and a LatLng under fixed
            // extra keys.
            case 100:
                String description = data.getStringExtra("addressDescription");
                LatLng latLng = data.getParcelableExtra("latLng");
                // Both must be present. Otherwise the text and coordinates keep their old values
                // and the user is asked to retry.
                if (!TextUtils.isEmpty(description) && latLng != null) {
                    dataBinding.textViewOne.setText(description);
                    latitude = latLng.latitude;
                    longitude = latLng.longitude;
                    // A fix still on its way no longer replaces the picked place.
                    if (locationService != null) {
                        locationService.unregisterListener(locationListener);
                    }
                    // The camera moves to the picked point.
                    ViewUtils.moveCamera(baiduMap, latitude, longitude);
                } else
                    ToastUtils.showShort("位置信息获取失败，请重新获取");
                break;
        }
    }
    //endregion

    //region 错误提示
    @Override
    public void showError(Object errorResponse) {
        // In edit mode an error is shown in place of the scroll view. Otherwise only a toast
        // appears.
        // After the detail has loaded, a failed submit only shows a toast.
        if (editMode && updateInfoList.isEmpty()) {
            // showErrorView takes over the same scroll view that initView put behind the loading
            // layout.
            showErrorView(dataBinding.scrollView, errorResponse);
        } else
            ToastUtils.showErrorShort(errorResponse);
    }
    //endregion

    public class LocationReceiver extends BDAbstractLocationListener {
        /**
         * Handles each fix from LocationService. Types 62 and 67 only show a toast. Any other type
         * is checked, then either applied or used to restart location.
         */
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Null fixes, and a map view that no longer exists, end the call.
            if (location == null) return;
            if (dataBinding.mapView == null) return;
            int locType = location.getLocType();
            String tip;
            switch (locType) {
                // After 62 or 67 the service keeps running, so later fixes still arrive.
                case 62:
                    tip = "定位失败，无法获取任何有效定位依据";
                    ToastUtils.showShort(tip);
                    break;
                case 67:
                    tip = "定位失败，请您检查您的网络状态";
                    ToastUtils.showShort(tip);
                    break;
                default:
                    // The coordinates are stored only after the validity check, so a rejected fix
                    // leaves them as they were.
                    double lat = location.getLatitude();
                    double lng = location.getLongitude();
                    String addressDescription = location.getLocationDescribe();
                    // A leading "在" is dropped, so "在X附近" becomes "X附近".
                    if (!TextUtils.isEmpty(addressDescription) && addressDescription.startsWith("在")) {
                        addressDescription = addressDescription.substring(1);
                    }
                    // 位置无效时重新开始定位
                    if (lat <= 0 || lng <= 0 || TextUtils.isEmpty(addressDescription)) {
                        // Any latitude or longitude at or below zero, or an empty place text,
                        // counts as invalid; for example latitude 0.0 restarts. The old service is
                        // unregistered, stopped and nulled so that startLocation builds a new one.
                        if (locationService != null) {
                            locationService.unregisterListener(locationListener);
                            locationService.stop();
                            locationService = null;
                        }
                        startLocation();
                        break;
                    }
                    // A valid fix updates the coordinates, the item 8 text and the camera, and
                    // overwrites any place picked earlier if this listener is still registered.
                    latitude = lat;
                    longitude = lng;
                    dataBinding.textViewOne.setText(addressDescription);
                    ViewUtils.moveCamera(baiduMap, latitude, longitude);
                    break;
            }
        }
    }
}
