/*
 * Collects and submits one patient-visit form for a task, either as a new record or as an update
 * to a record loaded by id. initView fills the option labels, wires the input listeners in
 * editable mode, starts the detail load when recordId is positive, and asks for location
 * permissions through PermissionX. handleAction(1) checks the required fields in a fixed order,
 * then sends either TaskItem rows built in place through uploadTasks, or TaskDetailUpdateInfo rows
 * from buildUpdateInfos through uploadPendingTasks. The Baidu location listener and the place
 * returned to onActivityResult both write the shared latitude, longitude and hintText fields,
 * which every submit reads. Results from the view model's LiveData go to observer classes that
 * each receive this fragment.
 */
package com.zenvira.tender.ui.task.v5;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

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
import com.permissionx.guolindev.PermissionX;
import com.zenvira.tender.R;
import com.zenvira.tender.bean.TaskDetailUpdateInfo;
import com.zenvira.tender.bean.TaskItem;
import com.zenvira.tender.map.LocationService;
import com.zenvira.tender.ui.work.TaskDetailActivity;

import com.azhon.basic.base.AddressCallback;
import app.util.ViewUtils;
import app.databinding.PatientVisitsBinding;
import app.task.listener.TaskViewModel;
import app.ui.listener.PatientDatePickerClickListener;
import app.ui.listener.PatientKeyboardClickListener;
import app.ui.listener.PatientLocationPermissionCallback;
import app.ui.listener.PatientProductObserver;
import app.ui.listener.PatientSearchTouchListenerA;
import app.ui.listener.PatientSearchTouchListenerB;
import app.ui.listener.PatientVisitsCheckedListener;
import app.ui.listener.PatientVisitsDataObserver;
import app.ui.listener.PatientVisitsLocationPermissionCallback;
import app.ui.listener.PatientVisitsPrimaryClickListener;
import app.ui.listener.PatientVisitsSecondaryClickListener;
import app.ui.listener.PatientVisitsUploadObserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public class PatientVisitsServiceFragmentV5 extends BaseFragment<TaskViewModel, PatientVisitsBinding> implements AddressCallback {

    /**
     * Copied into every new TaskItem as its STF_STS_ID; the update path does not use it.
     */
    public int statusId;
    /**
     * A value above zero marks an existing record: initView then sets isEditing and requests that
     * record's detail.
     */
    public int recordId;
    /**
     * Read once in initView to choose between wiring the inputs for entry and making the form
     * read-only with the submit button hidden.
     */
    public boolean editable;
    /**
     * Set only in initView, and only when recordId is positive. It chooses the update path in
     * handleAction and the error view in showError.
     */
    public boolean isEditing;
    /**
     * typeId, subId and planId are only passed, unchanged, to loadCustomerTerritories in editable
     * mode.
     */
    public int typeId;
    public int subId;
    public int planId;
    /**
     * When non-empty in editable mode, shown in the bottom panel after a fixed prefix.
     */
    public String replyText;

    /**
     * Taken from the binding's map view in initView and used to move the map centre on each usable
     * fix or picked place.
     */
    public BaiduMap baiduMap;
    /**
     * latitude and longitude start at 0.0, so a submit before any fix or pick sends 0.0 for both
     * inside the address value.
     */
    public double latitude;
    public double longitude;
    /**
     * Null means no service is running. startLocation creates one only in that state, and the
     * listener's retry sets it back to null first.
     */
    public LocationService locationService;
    public LocationListener locationListener;

    /**
     * Read by showError to tell whether the detail has arrived, and by buildUpdateInfos, which
     * takes the ISM and STF ids for every update row from element 0.
     */
    public List<TaskDetailUpdateInfo> taskDetails;
    /**
     * Holds inputOne then inputTwo, the two free-text fields whose input errors ViewUtils clears
     * or restores.
     */
    public List<MyAutoCompleteTextView> autoCompleteViews;
    /**
     * Label texts of the two free-text fields, captured in initView from the layout as they stand
     * then.
     */
    public List<String> options;

    /**
     * A fragment built through this no-argument constructor keeps 0 for every id and false for
     * editable, so it opens read-only as a new record.
     */
    @Keep
    public PatientVisitsServiceFragmentV5() {
        taskDetails = new ArrayList<>();
        autoCompleteViews = new ArrayList<>();
        options = new ArrayList<>();
    }

    /**
     * Calling this() first makes the three lists exist before any argument is stored.
     */
    public PatientVisitsServiceFragmentV5(int statusId, int recordId, boolean editable, int typeId, int subId, int planId, String replyText) {
        this();

        this.statusId = statusId;
        this.recordId = recordId;
        this.editable = editable;

        this.typeId = typeId;
        this.subId = subId;
        this.planId = planId;
        this.replyText = replyText;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_patient_visits_service_v5;
    }

    @Override
    public TaskViewModel initViewModel() {
        // ViewModelProvider(this) scopes the TaskViewModel to this fragment, so another fragment
        // instance gets its own view model.
        return new ViewModelProvider(this).get(TaskViewModel.class);
    }

    @Override
    public void initObservableData() {
        // The fragment is the lifecycle owner of all three observers, so they stop receiving
        // values once it is destroyed.
        viewModel.successData.observe(this, new PatientVisitsUploadObserver(this));

        // The territories asked for in initView come back here; they are requested only in
        // editable mode.
        viewModel.customerTerData.observe(this, new PatientProductObserver(this));

        // The record detail requested in initView for a positive recordId comes back here.
        viewModel.updateDetailData.observe(this, new PatientVisitsDataObserver(this));
    }

    @Override
    public void showError(Object error) {
        // While a record is being edited, errors replace the content layout with an error view.
        // Otherwise they only show a toast.
        // After the detail has loaded, a failed submit only shows a toast.
        if (isEditing && taskDetails.isEmpty()) {
            showErrorView(dataBinding.scrollView, error);
        } else {
            ToastUtils.showErrorShort(error);
        }
    }

    @Override
    public void onAddressSelected(String text) {
        if (!TextUtils.isEmpty(text)) {
            // Keep only the date part before the first space
            String[] arrays = text.split(" ");
            text = arrays[0];

            dataBinding.hint6.setText(text);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {
        // Gives the layout's data binding access to this fragment.
        dataBinding.setFragment(this);

        // The order inputOne then inputTwo is the order ViewUtils receives for clearing and
        // restoring errors.
        autoCompleteViews.add(dataBinding.inputOne);
        autoCompleteViews.add(dataBinding.inputTwo);

        // The labels are read here, before any later change to the label views.
        options.add(dataBinding.infoText1.getText().toString());
        options.add(dataBinding.hint7.getText().toString());

        // The three groups G–J, K–N and B–E each get four labels A to D. The submit checks require
        // one choice in each group, reported under valueText4, valueText6 and infoText2 in that
        // order.
        dataBinding.optionG.setText(ViewUtils.translate("A.患者完全按照医嘱按时服用药品"));
        dataBinding.optionH.setText(ViewUtils.translate("B.患者大部分时间按照医嘱按时服药"));
        dataBinding.optionI.setText(ViewUtils.translate("C.患者小部分时间按照医嘱服药"));
        dataBinding.optionJ.setText(ViewUtils.translate("D.患者未按照医嘱按时服药"));

        dataBinding.optionK.setText(ViewUtils.translate("A.患者症状有显著的好转"));
        dataBinding.optionL.setText(ViewUtils.translate("B.患者症状有明显好转"));
        dataBinding.optionM.setText(ViewUtils.translate("C.患者症状有轻微好转"));
        dataBinding.optionN.setText(ViewUtils.translate("D.患者症状无好转"));

        dataBinding.optionB.setText(ViewUtils.translate("A.患者产生严重的毒性反应、后遗效应、停药反应、过敏反应、特异质反应、继发反应"));
        dataBinding.optionC.setText(ViewUtils.translate("B.患者产生明显的毒性反应、后遗效应、停药反应、过敏反应、特异质反应、继发反应"));
        dataBinding.optionD.setText(ViewUtils.translate("C.患者产生轻微的毒性反应、后遗效应、停药反应、过敏反应、特异质反应、继发反应"));
        dataBinding.optionE.setText(ViewUtils.translate("D.没有出现任何不良反应"));

        // Editable mode wires search touch handling on both inputs, three click handlers, length
        // limits and the territory request.
        if (editable) {
            dataBinding.inputOne.setOnTouchListener(new PatientSearchTouchListenerB(this));
            dataBinding.inputTwo.setOnTouchListener(new PatientSearchTouchListenerA(this));

            dataBinding.valueText5.setOnClickListener(new PatientKeyboardClickListener(this));
            dataBinding.valueText7.setOnClickListener(new PatientVisitsSecondaryClickListener(this));
            dataBinding.infoText3.setOnClickListener(new PatientVisitsPrimaryClickListener(this));

            // setFilters replaces any filters set in the layout, so each of the two inputs takes
            // at most 200 characters.
            dataBinding.inputOne.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            dataBinding.inputTwo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});

            viewModel.loadCustomerTerritories(typeId, subId, planId);

            // The rejection text is shown only for an editable form that has a non-empty
            // replyText.
            if (!TextUtils.isEmpty(replyText)) {
                dataBinding.panelBottom.setVisibility(View.VISIBLE);

                dataBinding.headerText.setText("驳回内容：" + replyText);
            }
        } else {
            // Read-only mode hides submit and disables hint6, so a disabled hint6 does not deliver
            // clicks to the date picker listener set below.
            dataBinding.titleBar.submitButton.setVisibility(View.GONE);

            dataBinding.hint6.setEnabled(false);

            // Restores the error state of the two inputs in read-only mode; handleAction clears it
            // again on each action.
            ViewUtils.restoreInputErrors(autoCompleteViews);
        }

        // Set in both modes; in read-only mode the disabled state keeps it from running.
        dataBinding.hint6.setOnClickListener(new PatientDatePickerClickListener(this));

        // The my-location layer turned on here is turned off again in onDestroy, before the map
        // view is destroyed.
        baiduMap = dataBinding.mapView.getMap();
        // 定位
        baiduMap.setMyLocationEnabled(true);
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        // Zoom level 17 is applied before any fix, so the first centre move already shows a close
        // view.
        baiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(17f));

        // Reacts to choices in groupA; the handler lives in PatientVisitsCheckedListener.
        dataBinding.groupA.setOnCheckedChangeListener(new PatientVisitsCheckedListener(this));

        // isEditing is set before the load starts, so an error during the load replaces the
        // loading layout with the error view and does not only show a toast.
        if (recordId > 0) {
            isEditing = true;

            showLoadingLayout(dataBinding.scrollView, null);
            viewModel.loadTaskDetailUpdate(recordId);
        }

        // A HashSet drops duplicates and does not keep order, so PermissionX receives the
        // permissions in no fixed order.
        String[] permissions = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
        ArrayList<String> permissionList = new ArrayList<>(Arrays.asList(permissions));
        HashSet<String> normalPermissions = new HashSet<>(permissionList);
        HashSet<String> permissionsWontRequest = new HashSet<>();
        boolean requireBackgroundLocation;
        // When the set includes background location, it is dropped from the request on API 30 and
        // up with a target of 30 and up, and on API below 29; between those it stays in the
        // request.
        if (normalPermissions.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
            int sdkInt = Build.VERSION.SDK_INT;
            int targetSdkVersion = (getContext() != null ? getContext().getApplicationInfo()
                    : ((Activity) null).getApplicationInfo()).targetSdkVersion;
            if (sdkInt >= 30 && targetSdkVersion >= 30) {
                normalPermissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                requireBackgroundLocation = true;
            } else {
                if (sdkInt < 29) {
                    normalPermissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                    permissionsWontRequest.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                }
                requireBackgroundLocation = false;
            }
        } else {
            requireBackgroundLocation = false;
        }
        // The result goes to PatientVisitsLocationPermissionCallback; handleAction(0) runs the
        // same request with a different callback.
        PermissionX.init(this).permissions(new ArrayList<String>(normalPermissions))
                .request(new PatientVisitsLocationPermissionCallback(this));
    }

    /**
     * Action 0 asks for location permission again and action 1 submits the form; any other value
     * does nothing.
     */
    public void handleAction(int action) {
        switch (action) {
            case 0: {
                // Errors are cleared before the permission request, so the fields show no old
                // error while the dialog is up.
                ViewUtils.clearInputErrors(autoCompleteViews);

                String[] permissions = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
                ArrayList<String> permissionList = new ArrayList<>(Arrays.asList(permissions));
                HashSet<String> normalPermissions = new HashSet<>(permissionList);
                HashSet<String> permissionsWontRequest = new HashSet<>();
                boolean requireBackgroundLocation;
                if (normalPermissions.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    int targetSdkVersion = (getContext() != null ? getContext().getApplicationInfo()
                            : ((Activity) null).getApplicationInfo()).targetSdkVersion;
                    if (sdkInt >= 30 && targetSdkVersion >= 30) {
                        normalPermissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                        requireBackgroundLocation = true;
                    } else {
                        if (sdkInt < 29) {
                            normalPermissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                            permissionsWontRequest.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                        }
                        requireBackgroundLocation = false;
                    }
                } else {
                    requireBackgroundLocation = false;
                }
                // The result goes to PatientLocationPermissionCallback, not to the callback used
                // by initView.
                PermissionX.init(this).permissions(new ArrayList<String>(normalPermissions))
                        .request(new PatientLocationPermissionCallback(this));
                break;
            }
            case 1:
                // Errors are cleared even when the tap is then dropped as a double click.
                ViewUtils.clearInputErrors(autoCompleteViews);

                // A tap that Utils counts as a fast repeat is dropped without a message, so one
                // quick double tap submits once.
                if (!Utils.isFastDoubleClick()) {
                    // With no network the form is not checked at all; only a toast is shown.
                    if (NetCheckUtil.checkNet(getContext())) {
                        // The trimmed texts are used only for the empty checks. The rows sent
                        // below read getText again untrimmed, so leading and trailing spaces reach
                        // the server.
                        String firstText = dataBinding.inputOne.getText().toString().trim();
                        String secondText = dataBinding.hint6.getText().toString().trim();

                        String thirdText = dataBinding.inputTwo.getText().toString().trim();
                        String fourthText = dataBinding.inputThree.getText().toString().trim();

                        String text = dataBinding.hintText.getText().toString().trim();

                        // The first missing field stops the chain with one toast naming that
                        // field's label, so the user learns of one gap per tap.
                        if (TextUtils.isEmpty(firstText)) {
                            ToastUtils.showShort("请填写" + dataBinding.infoText1.getText().toString());
                        } else if (TextUtils.isEmpty(secondText)) {
                            ToastUtils.showShort("请选择" + dataBinding.hint5.getText().toString());
                        } else if (TextUtils.isEmpty(thirdText)) {
                            ToastUtils.showShort("请填写" + dataBinding.hint7.getText().toString());
                        } else if (dataBinding.panel1.getVisibility() == View.VISIBLE
                                && TextUtils.isEmpty(fourthText)) {
                            ToastUtils.showShort("请填写" + dataBinding.valueText3.getText().toString());
                        } else if (!dataBinding.optionG.isChecked() && !dataBinding.optionH.isChecked()
                                && !dataBinding.optionI.isChecked() && !dataBinding.optionJ.isChecked()) {
                            ToastUtils.showShort("请选择" + dataBinding.valueText4.getText().toString());
                        } else if (!dataBinding.optionK.isChecked() && !dataBinding.optionL.isChecked()
                                && !dataBinding.optionM.isChecked() && !dataBinding.optionN.isChecked()) {
                            ToastUtils.showShort("请选择" + dataBinding.valueText6.getText().toString());
                        } else if (!dataBinding.optionB.isChecked() && !dataBinding.optionC.isChecked()
                                && !dataBinding.optionD.isChecked() && !dataBinding.optionE.isChecked()) {
                            ToastUtils.showShort("请选择" + dataBinding.infoText2.getText().toString());
                        } else if (TextUtils.isEmpty(text)) {
                            ToastUtils.showShort("请添加" + dataBinding.valueText8.getText().toString());
                        } else {
                            // The progress dialog is shown only after every check has passed.
                            showDialog("任务上传中...");

                            // An existing record is sent as update rows; a new record is sent as
                            // TaskItem rows built below.
                            if (isEditing) {
                                viewModel.uploadPendingTasks(buildUpdateInfos(), true);
                            } else {
                                List<TaskItem> taskItems = new ArrayList<>();

                                int itemStatusId = statusId;

                                TaskItem firstItem = new TaskItem();
                                firstItem.setSTF_STS_ID(itemStatusId);
                                firstItem.setSTF_ISD_ItemName(dataBinding.infoText1.getText().toString());
                                firstItem.setSTF_ISD_ItemValue(dataBinding.inputOne.getText().toString());
                                // The first seven rows have fixed sort numbers 1 to 7; only the
                                // rows after the optional panel1 row have shifting numbers.
                                firstItem.setSTF_Sort(1);
                                taskItems.add(firstItem);

                                TaskItem customerItem = new TaskItem();
                                customerItem.setSTF_STS_ID(itemStatusId);
                                // Sort 2 is always the CT_ID row with the fixed value "0", in both
                                // upload paths.
                                customerItem.setSTF_ISD_ItemName("CT_ID");
                                customerItem.setSTF_ISD_ItemValue("0");
                                customerItem.setSTF_Sort(2);
                                taskItems.add(customerItem);

                                TaskItem thirdItem = new TaskItem();
                                thirdItem.setSTF_STS_ID(itemStatusId);
                                // Rows 3 and 4 send label and value texts straight from the
                                // layout; the checks above never test them.
                                thirdItem.setSTF_ISD_ItemName(dataBinding.hint1.getText().toString());
                                thirdItem.setSTF_ISD_ItemValue(dataBinding.hint2.getText().toString());
                                thirdItem.setSTF_Sort(3);
                                taskItems.add(thirdItem);

                                TaskItem fourthItem = new TaskItem();
                                fourthItem.setSTF_STS_ID(itemStatusId);
                                fourthItem.setSTF_ISD_ItemName(dataBinding.hint3.getText().toString());
                                fourthItem.setSTF_ISD_ItemValue(dataBinding.hint4.getText().toString());
                                fourthItem.setSTF_Sort(4);
                                taskItems.add(fourthItem);

                                TaskItem dateItem = new TaskItem();
                                dateItem.setSTF_STS_ID(itemStatusId);
                                dateItem.setSTF_ISD_ItemName(dataBinding.hint5.getText().toString());
                                dateItem.setSTF_ISD_ItemValue(dataBinding.hint6.getText().toString());
                                dateItem.setSTF_Sort(5);
                                taskItems.add(dateItem);

                                TaskItem sixthItem = new TaskItem();
                                sixthItem.setSTF_STS_ID(itemStatusId);
                                sixthItem.setSTF_ISD_ItemName(dataBinding.hint7.getText().toString());
                                sixthItem.setSTF_ISD_ItemValue(dataBinding.inputTwo.getText().toString());
                                sixthItem.setSTF_Sort(6);
                                taskItems.add(sixthItem);

                                {
                                    TaskItem taskItem = new TaskItem();
                                    taskItem.setSTF_STS_ID(itemStatusId);
                                    taskItem.setSTF_ISD_ItemName(dataBinding.valueText1.getText().toString());

                                    // The optionA and optionF pair is not among the checked
                                    // groups, so with neither checked this row carries a null
                                    // value.
                                    String value;
                                    if (dataBinding.optionA.isChecked()) {
                                        value = dataBinding.optionA.getText().toString();
                                    } else if (dataBinding.optionF.isChecked()) {
                                        value = dataBinding.optionF.getText().toString();
                                    } else {
                                        value = null;
                                    }

                                    taskItem.setSTF_ISD_ItemValue(value);
                                    taskItem.setSTF_Sort(7);
                                    taskItems.add(taskItem);
                                }

                                // Example: with panel1 visible the inputThree row takes 8 and the
                                // next four rows take 9, 10, 11 and 12, giving 13 rows; with it
                                // hidden they take 8 to 11, giving 12.
                                int itemSortIndex;
                                if (dataBinding.panel1.getVisibility() == View.VISIBLE) {
                                    TaskItem taskItem = new TaskItem();
                                    taskItem.setSTF_STS_ID(itemStatusId);
                                    taskItem.setSTF_ISD_ItemName(dataBinding.valueText3.getText().toString());
                                    taskItem.setSTF_ISD_ItemValue(dataBinding.inputThree.getText().toString());
                                    taskItem.setSTF_Sort(8);
                                    taskItems.add(taskItem);
                                    itemSortIndex = 9;
                                } else {
                                    itemSortIndex = 8;
                                }

                                {
                                    TaskItem taskItem = new TaskItem();
                                    taskItem.setSTF_STS_ID(itemStatusId);
                                    taskItem.setSTF_ISD_ItemName(dataBinding.valueText4.getText().toString());

                                    String value;
                                    // The first checked option in the order G, H, I, J gives the
                                    // value. The checks above make sure one is checked, so null is
                                    // not sent from here.
                                    if (dataBinding.optionG.isChecked()) {
                                        value = dataBinding.optionG.getText().toString();
                                    } else if (dataBinding.optionH.isChecked()) {
                                        value = dataBinding.optionH.getText().toString();
                                    } else if (dataBinding.optionI.isChecked()) {
                                        value = dataBinding.optionI.getText().toString();
                                    } else if (dataBinding.optionJ.isChecked()) {
                                        value = dataBinding.optionJ.getText().toString();
                                    } else {
                                        value = null;
                                    }

                                    taskItem.setSTF_ISD_ItemValue(value);
                                    taskItem.setSTF_Sort(itemSortIndex);
                                    itemSortIndex++;
                                    taskItems.add(taskItem);
                                }

                                {
                                    TaskItem taskItem = new TaskItem();
                                    taskItem.setSTF_STS_ID(itemStatusId);
                                    taskItem.setSTF_ISD_ItemName(dataBinding.valueText6.getText().toString());

                                    String value;
                                    if (dataBinding.optionK.isChecked()) {
                                        value = dataBinding.optionK.getText().toString();
                                    } else if (dataBinding.optionL.isChecked()) {
                                        value = dataBinding.optionL.getText().toString();
                                    } else if (dataBinding.optionM.isChecked()) {
                                        value = dataBinding.optionM.getText().toString();
                                    } else if (dataBinding.optionN.isChecked()) {
                                        value = dataBinding.optionN.getText().toString();
                                    } else {
                                        value = null;
                                    }

                                    taskItem.setSTF_ISD_ItemValue(value);
                                    taskItem.setSTF_Sort(itemSortIndex);
                                    itemSortIndex++;
                                    taskItems.add(taskItem);
                                }

                                {
                                    TaskItem taskItem = new TaskItem();
                                    taskItem.setSTF_STS_ID(itemStatusId);
                                    taskItem.setSTF_ISD_ItemName(dataBinding.infoText2.getText().toString());

                                    String value = null;
                                    if (dataBinding.optionB.isChecked()) {
                                        value = dataBinding.optionB.getText().toString();
                                    } else if (dataBinding.optionC.isChecked()) {
                                        value = dataBinding.optionC.getText().toString();
                                    } else if (dataBinding.optionD.isChecked()) {
                                        value = dataBinding.optionD.getText().toString();
                                    } else if (dataBinding.optionE.isChecked()) {
                                        value = dataBinding.optionE.getText().toString();
                                    }

                                    taskItem.setSTF_ISD_ItemValue(value);
                                    taskItem.setSTF_Sort(itemSortIndex);
                                    itemSortIndex++;
                                    taskItems.add(taskItem);
                                }

                                {
                                    TaskItem taskItem = new TaskItem();
                                    taskItem.setSTF_STS_ID(itemStatusId);
                                    taskItem.setSTF_ISD_ItemName(dataBinding.valueText8.getText().toString());

                                    // Address text, latitude and longitude joined by "$"
                                    StringBuilder stringBuilder = new StringBuilder();
                                    stringBuilder.append(dataBinding.hintText.getText().toString());
                                    stringBuilder.append("$");
                                    stringBuilder.append(latitude).append("$");
                                    stringBuilder.append(longitude);

                                    taskItem.setSTF_ISD_ItemValue(stringBuilder.toString());
                                    // The last row takes itemSortIndex without a further
                                    // increment, so it is 11 or 12 depending on panel1.
                                    taskItem.setSTF_Sort(itemSortIndex);
                                    taskItems.add(taskItem);
                                }

                                // The result comes back through successData to
                                // PatientVisitsUploadObserver.
                                viewModel.uploadTasks(taskItems, true);
                            }
                        }
                    } else {
                        ToastUtils.showShort("当前网络不可用");
                    }
                }
                break;
        }
    }

    /**
     * Builds the update rows in the same order, with the same labels and the same optional panel1
     * row as the new-record path. The sort counter starts at 1 and goes up by one per row, giving
     * 12 rows numbered 1 to 12, or 13 with panel1 visible. Every row gets ISD_ID 0 and the STF and
     * ISM ids of taskDetails element 0. Any exception shows a toast, closes the screens and
     * returns the rows built so far.
     */
    public final List<TaskDetailUpdateInfo> buildUpdateInfos() {
        List<TaskDetailUpdateInfo> updateInfos = new ArrayList<>();

        try {
            int isdId;
            int isdStfId;
            int isdIsmId;

            int sort = 1;
            {
                TaskDetailUpdateInfo updateInfo = new TaskDetailUpdateInfo();

                // ISD_ID is 0 for every row, not the id of any stored detail row.
                isdId = 0;
                // With an empty taskDetails, get(0) throws here, so control jumps to the catch
                // with no rows added.
                isdStfId = taskDetails.get(0).getISD_STF_ID();
                isdIsmId = taskDetails.get(0).getISD_ISM_ID();

                updateInfo.setISD_ID(isdId);
                updateInfo.setISD_ISM_ID(isdIsmId);
                updateInfo.setISD_STF_ID(isdStfId);

                String field = dataBinding.infoText1.getText().toString();
                String value = dataBinding.inputOne.getText().toString();

                updateInfo.setISD_ItemName(field);
                updateInfo.setISD_ItemValue(value);

                // Post-increment: this row gets 1 and the counter moves to 2 for the next row.
                updateInfo.setISD_Sort(sort++);

                updateInfos.add(updateInfo);
            }

            {
                TaskDetailUpdateInfo updateInfo = new TaskDetailUpdateInfo();

                updateInfo.setISD_ID(isdId);
                updateInfo.setISD_ISM_ID(isdIsmId);
                updateInfo.setISD_STF_ID(isdStfId);

                // Same fixed CT_ID row as sort 2 in the new-record path.
                String field = "CT_ID";
                String value = "0";

                updateInfo.setISD_ItemName(field);
                updateInfo.setISD_ItemValue(value);

                updateInfo.setISD_Sort(sort++);

                updateInfos.add(updateInfo);
            }

            {
                TaskDetailUpdateInfo updateInfo = new TaskDetailUpdateInfo();

                updateInfo.setISD_ID(isdId);
                updateInfo.setISD_ISM_ID(isdIsmId);
                updateInfo.setISD_STF_ID(isdStfId);

                String field = dataBinding.hint1.getText().toString();
                String value = dataBinding.hint2.getText().toString();

                updateInfo.setISD_ItemName(field);
                updateInfo.setISD_ItemValue(value);

                updateInfo.setISD_Sort(sort++);

                updateInfos.add(updateInfo);
            }

            {
                TaskDetailUpdateInfo updateInfo = new TaskDetailUpdateInfo();

                updateInfo.setISD_ID(isdId);
                updateInfo.setISD_ISM_ID(isdIsmId);
                updateInfo.setISD_STF_ID(isdStfId);

                String field = dataBinding.hint3.getText().toString();
                String value = dataBinding.hint4.getText().toString();

                updateInfo.setISD_ItemName(field);
                updateInfo.setISD_ItemValue(value);

                updateInfo.setISD_Sort(sort++);

                updateInfos.add(updateInfo);
            }

            {
                TaskDetailUpdateInfo updateInfo = new TaskDetailUpdateInfo();

                updateInfo.setISD_ID(isdId);
                updateInfo.setISD_ISM_ID(isdIsmId);
                updateInfo.setISD_STF_ID(isdStfId);

                String field = dataBinding.hint5.getText().toString();
                String value = dataBinding.hint6.getText().toString();

                updateInfo.setISD_ItemName(field);
                updateInfo.setISD_ItemValue(value);

                updateInfo.setISD_Sort(sort++);

                updateInfos.add(updateInfo);
            }

            {
                TaskDetailUpdateInfo updateInfo = new TaskDetailUpdateInfo();

                updateInfo.setISD_ID(isdId);
                updateInfo.setISD_ISM_ID(isdIsmId);
                updateInfo.setISD_STF_ID(isdStfId);

                String field = dataBinding.hint7.getText().toString();
                String value = dataBinding.inputTwo.getText().toString();

                updateInfo.setISD_ItemName(field);
                updateInfo.setISD_ItemValue(value);

                updateInfo.setISD_Sort(sort++);

                updateInfos.add(updateInfo);
            }

            {
                TaskDetailUpdateInfo updateInfo = new TaskDetailUpdateInfo();

                updateInfo.setISD_ID(isdId);
                updateInfo.setISD_ISM_ID(isdIsmId);
                updateInfo.setISD_STF_ID(isdStfId);

                String field = dataBinding.valueText1.getText().toString();
                String value;
                if (dataBinding.optionA.isChecked()) {
                    value = dataBinding.optionA.getText().toString();
                } else if (dataBinding.optionF.isChecked()) {
                    value = dataBinding.optionF.getText().toString();
                } else {
                    value = null;
                }

                updateInfo.setISD_ItemName(field);
                updateInfo.setISD_ItemValue(value);

                updateInfo.setISD_Sort(sort++);

                updateInfos.add(updateInfo);
            }

            // Only while panel1 is visible; when hidden, the following rows move up by one sort
            // number.
            if (dataBinding.panel1.getVisibility() == View.VISIBLE) {
                TaskDetailUpdateInfo updateInfo = new TaskDetailUpdateInfo();

                updateInfo.setISD_ID(isdId);
                updateInfo.setISD_ISM_ID(isdIsmId);
                updateInfo.setISD_STF_ID(isdStfId);

                String field = dataBinding.valueText3.getText().toString();
                String value = dataBinding.inputThree.getText().toString();

                updateInfo.setISD_ItemName(field);
                updateInfo.setISD_ItemValue(value);

                updateInfo.setISD_Sort(sort++);

                updateInfos.add(updateInfo);
            }

            {
                TaskDetailUpdateInfo updateInfo = new TaskDetailUpdateInfo();

                updateInfo.setISD_ID(isdId);
                updateInfo.setISD_ISM_ID(isdIsmId);
                updateInfo.setISD_STF_ID(isdStfId);

                String field = dataBinding.valueText4.getText().toString();
                String value;
                // Same first-checked order G, H, I, J as in the new-record path.
                if (dataBinding.optionG.isChecked()) {
                    value = dataBinding.optionG.getText().toString();
                } else if (dataBinding.optionH.isChecked()) {
                    value = dataBinding.optionH.getText().toString();
                } else if (dataBinding.optionI.isChecked()) {
                    value = dataBinding.optionI.getText().toString();
                } else if (dataBinding.optionJ.isChecked()) {
                    value = dataBinding.optionJ.getText().toString();
                } else {
                    value = null;
                }

                updateInfo.setISD_ItemName(field);
                updateInfo.setISD_ItemValue(value);

                updateInfo.setISD_Sort(sort++);

                updateInfos.add(updateInfo);
            }

            {
                TaskDetailUpdateInfo updateInfo = new TaskDetailUpdateInfo();

                updateInfo.setISD_ID(isdId);
                updateInfo.setISD_ISM_ID(isdIsmId);
                updateInfo.setISD_STF_ID(isdStfId);

                String field = dataBinding.valueText6.getText().toString();
                String value;
                if (dataBinding.optionK.isChecked()) {
                    value = dataBinding.optionK.getText().toString();
                } else if (dataBinding.optionL.isChecked()) {
                    value = dataBinding.optionL.getText().toString();
                } else if (dataBinding.optionM.isChecked()) {
                    value = dataBinding.optionM.getText().toString();
                } else if (dataBinding.optionN.isChecked()) {
                    value = dataBinding.optionN.getText().toString();
                } else {
                    value = null;
                }

                updateInfo.setISD_ItemName(field);
                updateInfo.setISD_ItemValue(value);

                updateInfo.setISD_Sort(sort++);

                updateInfos.add(updateInfo);
            }

            {
                TaskDetailUpdateInfo updateInfo = new TaskDetailUpdateInfo();

                updateInfo.setISD_ID(isdId);
                updateInfo.setISD_ISM_ID(isdIsmId);
                updateInfo.setISD_STF_ID(isdStfId);

                String field = dataBinding.infoText2.getText().toString();

                String value = null;
                // Starts from null and takes the first checked of B, C, D, E; the checks in
                // handleAction make sure one is checked.
                if (dataBinding.optionB.isChecked()) {
                    value = dataBinding.optionB.getText().toString();
                } else if (dataBinding.optionC.isChecked()) {
                    value = dataBinding.optionC.getText().toString();
                } else if (dataBinding.optionD.isChecked()) {
                    value = dataBinding.optionD.getText().toString();
                } else if (dataBinding.optionE.isChecked()) {
                    value = dataBinding.optionE.getText().toString();
                }

                updateInfo.setISD_ItemName(field);
                updateInfo.setISD_ItemValue(value);

                updateInfo.setISD_Sort(sort++);

                updateInfos.add(updateInfo);
            }

            {
                TaskDetailUpdateInfo updateInfo = new TaskDetailUpdateInfo();

                updateInfo.setISD_ID(isdId);
                updateInfo.setISD_ISM_ID(isdIsmId);
                updateInfo.setISD_STF_ID(isdStfId);

                String field = dataBinding.valueText8.getText().toString();
                // Builds the same address$latitude$longitude format as the StringBuilder in the
                // new-record path.
                String value = dataBinding.hintText.getText().toString() + "$" + latitude + "$" + longitude;

                updateInfo.setISD_ItemName(field);
                updateInfo.setISD_ItemValue(value);

                updateInfo.setISD_Sort(sort++);

                updateInfos.add(updateInfo);
            }
        } catch (Exception e) {
            // On any failure a toast is shown, then both TaskDetailActivity through ActivityUtil
            // and the activity hosting this fragment, when attached, are finished.
            ToastUtils.showShort("数据错误！");
            ActivityUtil.getInstance().finishActivity(TaskDetailActivity.class);
            if (getActivity() != null) {
                getActivity().finish();
            }
            e.printStackTrace();
        }
        // Returned even after a failure, so the caller receives an empty or partial list.
        return updateInfos;
    }

    /**
     * The null check keeps a second service from being made while one exists. A fresh listener is
     * created with each new service.
     */
    public final void startLocation() {
        if (locationService == null) {
            locationService = new LocationService(Utils.getApp());
            locationListener = new LocationListener();
            locationService.registerListener(locationListener);
            locationService.start();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK result with a non-null Intent is handled; request codes other than 100
        // are ignored.
        if ((resultCode == Activity.RESULT_OK && (data != null))) {
            switch (requestCode) {
                case 100:
                    String addressDescription = data.getStringExtra("addressDescription");
                    LatLng latLng = data.getParcelableExtra("latLng");
                    // Both the description and the LatLng extra are needed; with either missing, a
                    // toast asks for the location again and the old values stay.
                    if (!TextUtils.isEmpty(addressDescription) && (latLng != null)) {
                        dataBinding.hintText.setText(addressDescription);

                        // The picked coordinates replace any earlier fix and are what the next
                        // submit sends.
                        latitude = latLng.latitude;
                        longitude = latLng.longitude;
                        // A fix still on its way no longer replaces the picked place.
                        if (locationService != null) {
                            // The service is not stopped or set to null, so a later startLocation
                            // call leaves it as it is and does not start a new one.
                            locationService.unregisterListener(locationListener);
                        }

                        ViewUtils.moveMapCenter(baiduMap, latitude, longitude);
                    } else {
                        ToastUtils.showShort("位置信息获取失败，请重新获取");
                    }
                    break;
            }
        }
    }

    /**
     * An inner class, so it reads and writes the fragment's binding, coordinates and
     * locationService.
     */
    public class LocationListener extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // A null location, or a binding without a map view, is ignored.
            if ((location != null) && (dataBinding.mapView != null)) {
                int locType = location.getLocType();
                // These two location types only show a toast; the service is neither restarted nor
                // stopped.
                if (locType == 62) {
                    ToastUtils.showShort("定位失败，无法获取任何有效定位依据");
                } else if (locType == 67) {
                    ToastUtils.showShort("定位失败，请您检查您的网络状态");
                } else {
                    double lat = location.getLatitude();
                    double lng = location.getLongitude();

                    String addressDescription = location.getLocationDescribe();
                    // A description that starts with that leading character loses only its first
                    // character.
                    if (!TextUtils.isEmpty(addressDescription) && addressDescription.startsWith("在")) {
                        addressDescription = addressDescription.substring(1);
                    }

                    // Any latitude or longitude of 0.0 or below counts as no usable fix, as does
                    // an empty description.
                    if ((lat <= 0.0) || (lng <= 0.0) || TextUtils.isEmpty(addressDescription)) {
                        // No usable fix yet: restart the location service
                        if (locationService != null) {
                            // 停止百度地图定位服务
                            locationService.unregisterListener(locationListener);
                            // The old service is stopped and cleared so that startLocation, which
                            // builds only when the field is null, makes a new one.
                            locationService.stop();

                            locationService = null;
                        }

                        // Retries build a new service after each unusable fix, until a usable fix
                        // arrives or the listener is unregistered.
                        startLocation();
                    } else {
                        latitude = lat;
                        longitude = lng;
                        // The service keeps running after a good fix. Each later fix overwrites
                        // the address text and coordinates, until a place is picked.
                        dataBinding.hintText.setText(addressDescription);

                        // Only a usable fix moves the map, so the centre always matches the
                        // coordinates that will be sent.
                        ViewUtils.moveMapCenter(baiduMap, latitude, longitude);
                    }
                }
            }
        }
    }

    @Override
    public void onResume() {
        // The map view gets the fragment's lifecycle: resumed here, paused in onPause and
        // destroyed in onDestroy.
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
        // The listener is removed before the service is stopped; a picked place may already have
        // removed it in onActivityResult.
        if (locationService != null) {
            // 停止百度地图定位服务
            locationService.unregisterListener(locationListener);
            locationService.stop();
        }

        // The my-location layer is turned off while the map view still exists, before
        // mapView.onDestroy.
        baiduMap.setMyLocationEnabled(false);
        dataBinding.mapView.onDestroy();

        super.onDestroy();
    }
}
