/*
 * Shows a patient-visit questionnaire (four free-text answers, a date, four single-choice groups,
 * an optional detail answer and a map location) and uploads it as task rows. initView fills the
 * option texts, wires listeners only when editable, sets up the Baidu map, loads an existing
 * record when recordId is positive and asks for location permissions. handleClick(1) validates the
 * fields in form order, then sends either TaskDetailUpdateInfo rows from buildUpdateInfos when
 * editing or a new TaskItem list. LocationReceiver fixes and the result of request 100 both write
 * latitude, longitude and titleView, which the upload reads. buildUpdateInfos needs
 * detailUpdateInfos to hold at least one element, because every row copies its ISD_ISM_ID and
 * ISD_STF_ID from element 0.
 */
package com.zenvira.tender.ui.task.v4;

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

import com.permissionx.guolindev.PermissionX;
import app.databinding.PatientVisitsServiceFragmentBinding;
import app.helper.TaskUiUtils;
import com.azhon.basic.base.AddressCallback;
import app.util.ViewUtils;
import app.task.listener.TaskViewModel;
import tender.ui.task.listeners.PatientAutoCompleteTouchListener;
import tender.ui.task.listeners.PatientVisitsTouchListener;
import tender.ui.task.listeners.PatientVisitsFirstFieldListener;
import tender.ui.task.listeners.PatientVisitsSecondFieldListener;
import tender.ui.task.listeners.PatientVisitsThirdFieldListener;
import tender.ui.task.listeners.LocationPermissionCallback2;
import tender.ui.task.listeners.PatientVisitsTouchListener2;
import tender.ui.task.listeners.PatientVisitsLocationPermissionCallback;
import tender.ui.task.listeners.PatientVisitsDatePickerClickListener;
import tender.ui.task.listeners.PatientVisitsUploadObserver;
import tender.ui.task.listeners.PatientVisitsObserver;
import tender.ui.task.listeners.PatientRadioListener;
import tender.ui.task.listeners.SearchFieldTouchListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/**
 * BaseFragment takes the view model and binding types from the generics. AddressCallback lets an
 * outside picker write the date field through onAddressSelected.
 */
public class PatientVisitsServiceFragmentV4 extends BaseFragment<TaskViewModel, PatientVisitsServiceFragmentBinding> implements AddressCallback {

    /**
     * Index of the space-separated token that onAddressSelected keeps, so only the first token is
     * shown.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Taken from mapView in initView and used afterwards by moveToLocation and onDestroy, so it is
     * null until initView has run.
     */
    public BaiduMap baiduMap;
    /**
     * Stays 0.0 until a usable fix or a picked place arrives. It is written into the location
     * value as text, so a missing location uploads "$0.0$0.0" after the name.
     */
    public double latitude;
    public double longitude;
    /**
     * buildUpdateInfos reads element 0 of this list for the shared ids. showError treats an empty
     * list while editing as a failed detail load.
     */
    public List<TaskDetailUpdateInfo> detailUpdateInfos = new ArrayList<>();
    /**
     * The four free-text answers in form order. initView disables them as a group when editable is
     * false, and handleClick clears their focus before acting.
     */
    public List<MyAutoCompleteTextView> requiredViews = new ArrayList<>();
    /**
     * Set to true in initView when recordId is positive. It picks the update path in handleClick
     * and the full-page error view in showError.
     */
    public boolean editing;
    /**
     * Copied into STF_STS_ID of every TaskItem built on the new-record path.
     */
    public int statusId;
    /**
     * A positive value makes initView load that record and enter editing mode. Zero or a negative
     * value starts an empty form.
     */
    public int recordId;
    /**
     * Read once in initView. True attaches input listeners and length limits; false hides the
     * submit button and disables the date and the four answers.
     */
    public boolean editable;
    /**
     * When non-empty and the form is editable, it is shown in layout1 after the rejection prefix.
     */
    public String replyContent;
    /**
     * Created lazily by startLocation. It is set back to null when a fix is unusable, so the next
     * startLocation call builds a fresh service.
     */
    public LocationService locationService;
    /**
     * Registered with locationService. It is unregistered once a place is picked, so later fixes
     * no longer overwrite the chosen location.
     */
    public LocationReceiver locationListener;
    /**
     * Shared list handed to TaskUiUtils.addViewText for each of four question labels. Nothing else
     * in this class reads it.
     */
    public List<String> options = new ArrayList<>();

    /**
     * The system recreates fragments through this no-argument constructor, so the other fields
     * keep their defaults: statusId and recordId 0, editable false, replyContent null. A recreated
     * fragment is therefore not in editing mode and opens with its inputs disabled.
     */
    @Keep
    public PatientVisitsServiceFragmentV4() {

    }

    /**
     * initView reads editable, replyContent and recordId, so these values must be set before the
     * view is created, as they are here.
     */
    public PatientVisitsServiceFragmentV4(int statusId, int recordId, boolean editable, String replyContent) {
        this.statusId = statusId;
        this.recordId = recordId;
        this.editable = editable;
        this.replyContent = replyContent;
    }

    @Override
    public int onCreate() {
        // Layout id that BaseFragment inflates into dataBinding.
        return R.layout.fragment_patient_visits_service_v4;
    }

    /**
     * observable data
     */
    @Override
    public void initObservableData() {
        // successData reports the result of uploadTasks or uploadPendingTasks. updateDetailData
        // reports the record requested by loadTaskDetailUpdate. Both observers are tied to this
        // fragment's lifecycle.
        viewModel.successData.observe(this, new PatientVisitsUploadObserver(this));
        viewModel.updateDetailData.observe(this, new PatientVisitsObserver(this));
    }

    /**
     * init view
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {
        // Hands this fragment to the layout binding so the layout can refer to it.
        dataBinding.setFragment(this);

        // Listed in form order. disableInputs and clearInputFocus act on this list, so a new
        // free-text answer must also be added here to be covered.
        requiredViews.add(dataBinding.input1);
        requiredViews.add(dataBinding.input2);
        requiredViews.add(dataBinding.input3);
        requiredViews.add(dataBinding.input4);

        // Each of the four free-text question labels is passed to addViewText together with the
        // shared options list.
        TaskUiUtils.addViewText(dataBinding.label2, options);
        TaskUiUtils.addViewText(dataBinding.label5, options);
        TaskUiUtils.addViewText(dataBinding.label6, options);
        TaskUiUtils.addViewText(dataBinding.label9, options);


        // Option texts for the compliance group (radioButton7 to 10, titled by label13). The
        // formatted text is also the value uploaded, so changing it changes what the server
        // receives.
        dataBinding.radioButton7.setText(ViewUtils.formatOptionText("A.患者完全按照医嘱按时服用药品"));
        dataBinding.radioButton8.setText(ViewUtils.formatOptionText("B.患者大部分时间按照医嘱按时服药"));
        dataBinding.radioButton9.setText(ViewUtils.formatOptionText("C.患者小部分时间按照医嘱服药"));
        dataBinding.radioButton10.setText(ViewUtils.formatOptionText("D.患者未按照医嘱按时服药"));

        // Option texts for the symptom group (radioButton11 to 14, titled by label15), uploaded as
        // shown.
        dataBinding.radioButton11.setText(ViewUtils.formatOptionText("A.患者症状有显著的好转"));
        dataBinding.radioButton12.setText(ViewUtils.formatOptionText("B.患者症状有明显好转"));
        dataBinding.radioButton13.setText(ViewUtils.formatOptionText("C.患者症状有轻微好转"));
        dataBinding.radioButton14.setText(ViewUtils.formatOptionText("D.患者症状无好转"));

        // Option texts for the adverse-reaction group (radioButton2 to 5, titled by label3),
        // uploaded as shown.
        dataBinding.radioButton2.setText(ViewUtils.formatOptionText("A.患者产生严重的毒性反应、后遗效应、停药反应、过敏反应、特异质反应、继发反应"));
        dataBinding.radioButton3.setText(ViewUtils.formatOptionText("B.患者产生明显的毒性反应、后遗效应、停药反应、过敏反应、特异质反应、继发反应"));
        dataBinding.radioButton4.setText(ViewUtils.formatOptionText("C.患者产生轻微的毒性反应、后遗效应、停药反应、过敏反应、特异质反应、继发反应"));
        dataBinding.radioButton5.setText(ViewUtils.formatOptionText("D.没有出现任何不良反应"));

        // With editable true, touch and click listeners are attached
        // and input is limited. With editable false the search row is hidden and the date and the
        // four answers are disabled.
        if (editable) {
            // Each answer gets its own touch listener, and the three labels below get click
            // listeners that take this fragment as their only context.
            dataBinding.input1.setOnTouchListener(new PatientVisitsTouchListener(this));
            dataBinding.input2.setOnTouchListener(new SearchFieldTouchListener(this));
            dataBinding.input3.setOnTouchListener(new PatientVisitsTouchListener2(this));
            dataBinding.input4.setOnTouchListener(new PatientAutoCompleteTouchListener(this));
            dataBinding.label14.setOnClickListener(new PatientVisitsFirstFieldListener(this));
            dataBinding.label16.setOnClickListener(new PatientVisitsSecondFieldListener(this));
            dataBinding.label4.setOnClickListener(new PatientVisitsThirdFieldListener(this));

            // Each of the four answers is capped at 200 characters of typed input. Text set in
            // code is filtered too, since InputFilter applies to every edit of the field.
            dataBinding.input1.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            dataBinding.input2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            dataBinding.input3.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            dataBinding.input4.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});

            // An empty or null replyContent leaves layout1 in its layout default; otherwise the
            // prefix and the content are combined into label1.
            if (!TextUtils
                    .isEmpty(replyContent)) {
                dataBinding.layout1.setVisibility(View.VISIBLE);

                StringBuilder replyBuilder = TaskUiUtils.newBuilderWith("驳回内容：");

                TaskUiUtils.appendAndSetText(replyBuilder, replyContent, dataBinding.label1);
            }
        } else {
            dataBinding.submitButtonBinding.submitButton.setVisibility(View.GONE);
            dataBinding.label8.setEnabled(false);
            ViewUtils.disableInputs(requiredViews);
        }

        // Attached in both modes. In read-only mode label8 is disabled above, so a tap does not
        // reach this listener.
        dataBinding.label8.setOnClickListener(new PatientVisitsDatePickerClickListener(this));

        // Shows the device position layer at zoom level 17 on a normal map. baiduMap must be set
        // here before any location callback calls moveToLocation.
        baiduMap = dataBinding.mapView.getMap();
        baiduMap.setMyLocationEnabled(true);
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        baiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(17f));
        
        // The checked button in radioGroup1 is read later as the sixth answer (radioButton1 or
        // radioButton6).
        dataBinding.radioGroup1.setOnCheckedChangeListener(new PatientRadioListener(this));

        // A loading layer covers scrollView until the detail arrives or showError replaces it with
        // the error view.
        if (recordId > 0) {
            editing = true;
            showLoadingLayout(dataBinding.scrollView, null);
            viewModel.loadTaskDetailUpdate(recordId);
        }

        // request the location permissions
        String[] permissions = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
        ArrayList<String> permissionList = new ArrayList<>(Arrays.asList(permissions));
        HashSet<String> normalPermissions = new HashSet<>(permissionList);
        HashSet<String> skippedPermissions = new HashSet<>();
        boolean requireBackground;
        if (normalPermissions.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
            int sdkInt = Build.VERSION.SDK_INT;
            int targetSdkVersion = (getContext() != null ? getContext().getApplicationInfo()
                    : ((Activity) null).getApplicationInfo()).targetSdkVersion;
            if (sdkInt >= 30 && targetSdkVersion >= 30) {
                normalPermissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                requireBackground = true;
            } else {
                if (sdkInt < 29) {
                    normalPermissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                    skippedPermissions.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                }
                requireBackground = false;
            }
        } else {
            requireBackground = false;
        }
        // Fine and coarse location are requested through PermissionX;
        // PatientVisitsLocationPermissionCallback receives the outcome.
        PermissionX.init(this).permissions(new ArrayList<String>(normalPermissions))
                .request(new PatientVisitsLocationPermissionCallback(this));
    }

    /**
     * init viewModel
     *
     * @return viewModel
     */
    @Override
    public TaskViewModel initViewModel() {
        // Scoped to this fragment, so the view model and its live data are kept across
        // configuration changes of this fragment.
        return new ViewModelProvider(this).get(TaskViewModel.class);
    }

    /**
     * Builds one row per question, with ISD_ID 0, the ids from detailUpdateInfos element 0, the
     * label text as name and the current answer as value. Sorts 1 to 6 are fixed; the rest count
     * up from 6, so with contentLayout visible the detail row is 7 and location is 11, and when
     * hidden, compliance is 7 and location is 10. Any exception (for example an empty
     * detailUpdateInfos) shows a toast, finishes TaskDetailActivity and the host activity, and
     * returns only the rows built before the failure.
     */
    public final List<TaskDetailUpdateInfo> buildUpdateInfos() {
        List<TaskDetailUpdateInfo> updateInfos = new ArrayList<>();

        try {

            TaskDetailUpdateInfo updateInfo = new TaskDetailUpdateInfo();
            updateInfo.setISD_ID(0);
            updateInfo.setISD_ISM_ID(detailUpdateInfos.get(0).getISD_ISM_ID());
            updateInfo.setISD_STF_ID(detailUpdateInfos.get(0).getISD_STF_ID());
            updateInfo.setISD_ItemName(dataBinding.label2.getText().toString());
            updateInfo.setISD_ItemValue(dataBinding.input1.getText().toString());
            updateInfo.setISD_Sort(1);
            updateInfos.add(updateInfo);

            TaskDetailUpdateInfo updateInfo2 = new TaskDetailUpdateInfo();
            updateInfo2.setISD_ID(0);
            updateInfo2.setISD_ISM_ID(detailUpdateInfos.get(0).getISD_ISM_ID());
            updateInfo2.setISD_STF_ID(detailUpdateInfos.get(0).getISD_STF_ID());
            updateInfo2.setISD_ItemName(dataBinding.label5.getText().toString());
            updateInfo2.setISD_ItemValue(dataBinding.input2.getText().toString());
            updateInfo2.setISD_Sort(2);
            updateInfos.add(updateInfo2);

            TaskDetailUpdateInfo updateInfo3 = new TaskDetailUpdateInfo();
            updateInfo3.setISD_ID(0);
            updateInfo3.setISD_ISM_ID(detailUpdateInfos.get(0).getISD_ISM_ID());
            updateInfo3.setISD_STF_ID(detailUpdateInfos.get(0).getISD_STF_ID());
            updateInfo3.setISD_ItemName(dataBinding.label6.getText().toString());
            updateInfo3.setISD_ItemValue(dataBinding.input3.getText().toString());
            updateInfo3.setISD_Sort(3);
            updateInfos.add(updateInfo3);

            TaskDetailUpdateInfo updateInfo4 = new TaskDetailUpdateInfo();
            updateInfo4.setISD_ID(0);
            updateInfo4.setISD_ISM_ID(detailUpdateInfos.get(0).getISD_ISM_ID());
            updateInfo4.setISD_STF_ID(detailUpdateInfos.get(0).getISD_STF_ID());
            updateInfo4.setISD_ItemName(dataBinding.label7.getText().toString());
            // The date row takes the text of label8, not of an input field.
            updateInfo4.setISD_ItemValue(dataBinding.label8.getText().toString());
            updateInfo4.setISD_Sort(4);
            updateInfos.add(updateInfo4);


            TaskDetailUpdateInfo updateInfo5 = new TaskDetailUpdateInfo();
            updateInfo5.setISD_ID(0);
            updateInfo5.setISD_ISM_ID(detailUpdateInfos.get(0).getISD_ISM_ID());
            updateInfo5.setISD_STF_ID(detailUpdateInfos.get(0).getISD_STF_ID());
            updateInfo5.setISD_ItemName(dataBinding.label9.getText().toString());
            updateInfo5.setISD_ItemValue(dataBinding.input4.getText().toString());
            updateInfo5.setISD_Sort(5);
            updateInfos.add(updateInfo5);

            TaskDetailUpdateInfo updateInfo6 = new TaskDetailUpdateInfo();
            updateInfo6.setISD_ID(0);
            updateInfo6.setISD_ISM_ID(detailUpdateInfos.get(0).getISD_ISM_ID());
            updateInfo6.setISD_STF_ID(detailUpdateInfos.get(0).getISD_STF_ID());
            updateInfo6.setISD_ItemName(dataBinding.label10.getText().toString());

            // Stays null when neither radioButton1 nor radioButton6 is checked; handleClick does
            // not require a choice in this group.
            String value = null;

            if (dataBinding.radioButton1.isChecked()) {
                value = dataBinding.radioButton1.getText().toString();
            } else if (dataBinding.radioButton6.isChecked()) {
                value = dataBinding.radioButton6.getText().toString();
            }

            updateInfo6.setISD_ItemValue(value);
            updateInfo6.setISD_Sort(6);

            updateInfos.add(updateInfo6);

            // Running sort number; each later row pre-increments it, so numbering has no gaps
            // whether or not the detail row is added.
            int sort = 6;

            // The detail answer is included only while contentLayout is visible, matching the
            // check in handleClick.
            if (dataBinding.contentLayout.getVisibility() == View.VISIBLE) {

                TaskDetailUpdateInfo updateInfo7 = new TaskDetailUpdateInfo();
                updateInfo7.setISD_ID(0);
                updateInfo7.setISD_ISM_ID(detailUpdateInfos.get(0).getISD_ISM_ID());
                updateInfo7.setISD_STF_ID(detailUpdateInfos.get(0).getISD_STF_ID());
                updateInfo7.setISD_ItemName(dataBinding.label12.getText().toString());
                updateInfo7.setISD_ItemValue(dataBinding.input5.getText().toString());
                updateInfo7.setISD_Sort(++sort);
                updateInfos.add(updateInfo7);
            }

            TaskDetailUpdateInfo updateInfo8 = new TaskDetailUpdateInfo();
            updateInfo8.setISD_ID(0);
            updateInfo8.setISD_ISM_ID(detailUpdateInfos.get(0).getISD_ISM_ID());
            updateInfo8.setISD_STF_ID(detailUpdateInfos.get(0).getISD_STF_ID());
            updateInfo8.setISD_ItemName(dataBinding.label13.getText().toString());

            // handleClick requires one of these buttons before calling this method, so on that
            // path the value is the checked option's text.
            String value1 = null;

            if (dataBinding.radioButton7.isChecked()) {
                value1 = dataBinding.radioButton7.getText().toString();
            } else if (dataBinding.radioButton8.isChecked()) {
                value1 = dataBinding.radioButton8.getText().toString();
            } else if (dataBinding.radioButton9.isChecked()) {
                value1 = dataBinding.radioButton9.getText().toString();
            } else if (dataBinding.radioButton10.isChecked()) {
                value1 = dataBinding.radioButton10.getText().toString();
            }

            updateInfo8.setISD_ItemValue(value1);
            updateInfo8.setISD_Sort(++sort);
            updateInfos.add(updateInfo8);

            TaskDetailUpdateInfo updateInfo9 = new TaskDetailUpdateInfo();
            updateInfo9.setISD_ID(0);
            updateInfo9.setISD_ISM_ID(detailUpdateInfos.get(0).getISD_ISM_ID());
            updateInfo9.setISD_STF_ID(detailUpdateInfos.get(0).getISD_STF_ID());
            updateInfo9.setISD_ItemName(dataBinding.label15.getText().toString());

            String value2 = null;

            if (dataBinding.radioButton11.isChecked()) {
                value2 = dataBinding.radioButton11.getText().toString();
            } else if (dataBinding.radioButton12.isChecked()) {
                value2 = dataBinding.radioButton12.getText().toString();
            } else if (dataBinding.radioButton13.isChecked()) {
                value2 = dataBinding.radioButton13.getText().toString();
            } else if (dataBinding.radioButton14.isChecked()) {
                value2 = dataBinding.radioButton14.getText().toString();
            }

            updateInfo9.setISD_ItemValue(value2);
            updateInfo9.setISD_Sort(++sort);
            updateInfos.add(updateInfo9);

            TaskDetailUpdateInfo updateInfo10 = new TaskDetailUpdateInfo();
            updateInfo10.setISD_ID(0);
            updateInfo10.setISD_ISM_ID(detailUpdateInfos.get(0).getISD_ISM_ID());
            updateInfo10.setISD_STF_ID(detailUpdateInfos.get(0).getISD_STF_ID());
            updateInfo10.setISD_ItemName(dataBinding.label3.getText().toString());

            String value3 = null;

            if (dataBinding.radioButton2.isChecked()) {
                value3 = dataBinding.radioButton2.getText().toString();
            } else if (dataBinding.radioButton3.isChecked()) {
                value3 = dataBinding.radioButton3.getText().toString();
            } else if (dataBinding.radioButton4.isChecked()) {
                value3 = dataBinding.radioButton4.getText().toString();
            } else if (dataBinding.radioButton5.isChecked()) {
                value3 = dataBinding.radioButton5.getText().toString();
            }

            updateInfo10.setISD_ItemValue(value3);
            updateInfo10.setISD_Sort(++sort);
            updateInfos.add(updateInfo10);

            // location text followed by latitude and longitude, separated by "$"
            TaskDetailUpdateInfo updateInfo11 = new TaskDetailUpdateInfo();
            updateInfo11.setISD_ID(0);
            updateInfo11.setISD_ISM_ID(detailUpdateInfos.get(0).getISD_ISM_ID());
            updateInfo11.setISD_STF_ID(detailUpdateInfos.get(0).getISD_STF_ID());
            updateInfo11.setISD_ItemName(dataBinding.label17.getText().toString());
            // Example: titleView "Park", latitude 31.5, longitude 120.25 gives "Park$31.5$120.25".
            updateInfo11.setISD_ItemValue(dataBinding.titleView.getText()
                    .toString()+ "$" + latitude + "$" + longitude);
            updateInfo11.setISD_Sort(++sort);
            updateInfos.add(updateInfo11);

        } catch (Exception e) {
            ToastUtils.showShort("数据错误！");
            ActivityUtil.getInstance().finishActivity(TaskDetailActivity.class);
            if (getActivity() != null) {
                getActivity().finish();
            }
            e.printStackTrace();
        }

        return updateInfos;
    }

    /**
     * id 0 re-requests location permissions; id 1 validates and submits. Any other id does
     * nothing.
     */
    public void handleClick(int id) {
        if (id == 0) {
            // Focus is cleared first so an open input loses focus before the permission flow
            // starts.
            ViewUtils.clearInputFocus(requiredViews);
            // request the location permissions
            String[] permissions = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
            ArrayList<String> permissionList = new ArrayList<>(Arrays.asList(permissions));
            HashSet<String> normalPermissions = new HashSet<>(permissionList);
            HashSet<String> skippedPermissions = new HashSet<>();
            boolean requireBackground;
            if (normalPermissions.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
                int sdkInt = Build.VERSION.SDK_INT;
                int targetSdkVersion = (getContext() != null ? getContext().getApplicationInfo()
                        : ((Activity) null).getApplicationInfo()).targetSdkVersion;
                if (sdkInt >= 30 && targetSdkVersion >= 30) {
                    normalPermissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                    requireBackground = true;
                } else {
                    if (sdkInt < 29) {
                        normalPermissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                        skippedPermissions.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                    }
                    requireBackground = false;
                }
            } else {
                requireBackground = false;
            }
            // Same permission set as in initView, but the outcome goes to
            // LocationPermissionCallback2 instead.
            PermissionX.init(this).permissions(new ArrayList<String>(normalPermissions))
                    .request(new LocationPermissionCallback2(this));
        } else if (id == 1) {
            ViewUtils.clearInputFocus(requiredViews);

            // A second tap within the double-click window is dropped, so one submission is not
            // started twice.
            if (Utils.isFastDoubleClick()) {
                return;
            }

            // With no network the submit stops here, before any field is checked.
            if (!NetCheckUtil.checkNet(getContext())) {
                ToastUtils.showShort("当前网络不可用");
                return;
            }

            // Values are trimmed, so an answer of only spaces counts as empty below.
            String answerOne = TaskUiUtils.getTrimmedInputText(dataBinding.input1);
            String answerTwo = TaskUiUtils.getTrimmedInputText(dataBinding.input2);
            String answerThree = TaskUiUtils.getTrimmedInputText(dataBinding.input3);
            String answerFive = TaskUiUtils.getTrimmedText(dataBinding.label8);
            String answerSix = TaskUiUtils.getTrimmedInputText(dataBinding.input4);
            String reactionDetail = TaskUiUtils.getTrimmedInputText(dataBinding.input5);
            String locationName = TaskUiUtils.getTrimmedText(dataBinding.titleView);
            StringBuilder answerBuilder;
            TextView errorView;

            // The first failing check wins, in form order: input1, input2, input3, date, input4,
            // the detail answer (only when visible), compliance, symptom, adverse reaction, then
            // location. Text fields use the "请填写" prefix, choices "请选择" and location "请添加", paired
            // with the field's label. Example: if input1 and the date are both empty, only label2
            // is reported.
            if (TextUtils.isEmpty(answerOne)) {
                answerBuilder = TaskUiUtils.newBuilderWith("请填写");
                errorView = dataBinding.label2;
            } else if (TextUtils.isEmpty(answerTwo)) {
                answerBuilder = TaskUiUtils.newBuilderWith("请填写");
                errorView = dataBinding.label5;
            } else if (TextUtils.isEmpty(answerThree)) {
                answerBuilder = TaskUiUtils.newBuilderWith("请填写");
                errorView = dataBinding.label6;
            } else if (TextUtils.isEmpty(answerFive)) {
                answerBuilder = TaskUiUtils.newBuilderWith("请选择");
                errorView = dataBinding.label7;
            } else if (TextUtils.isEmpty(answerSix)) {
                answerBuilder = TaskUiUtils.newBuilderWith("请填写");
                errorView = dataBinding.label9;
            } else if (dataBinding.contentLayout.getVisibility() == View.VISIBLE && TextUtils.isEmpty(reactionDetail)) {
                answerBuilder = TaskUiUtils.newBuilderWith("请填写");
                errorView = dataBinding.label12;
            } else if (
                    !dataBinding.radioButton7.isChecked() &&
                            !dataBinding.radioButton8.isChecked() &&
                            !dataBinding.radioButton9.isChecked() &&
                            !dataBinding.radioButton10.isChecked()
            ) {
                answerBuilder = TaskUiUtils.newBuilderWith("请选择");
                errorView = dataBinding.label13;
            } else if (
                    !dataBinding.radioButton11.isChecked() &&
                            !dataBinding.radioButton12.isChecked() &&
                            !dataBinding.radioButton13.isChecked() &&
                            !dataBinding.radioButton14.isChecked()
            ) {
                answerBuilder = TaskUiUtils.newBuilderWith("请选择");
                errorView = dataBinding.label15;
            } else if (
                    !dataBinding.radioButton2.isChecked() &&
                            !dataBinding.radioButton3.isChecked() &&
                            !dataBinding.radioButton4.isChecked() &&
                            !dataBinding.radioButton5.isChecked()
            ) {
                answerBuilder = TaskUiUtils.newBuilderWith("请选择");
                errorView = dataBinding.label3;
            } else {
                // All field checks have passed here; a non-empty location name is the last
                // requirement before upload.
                if (!TextUtils.isEmpty(locationName)) {
                    showDialog("任务上传中...");
                    // An existing record is resent as update rows and the method returns, so the
                    // new-record path below is skipped.
                    if (editing) {
                        viewModel.uploadPendingTasks(buildUpdateInfos(), true);
                        return;
                    }
                    // New-record path. Each helper call receives the item just named, its sort
                    // number and the shared list, and its return value becomes the item filled
                    // next. Sorts 1 to 5 follow the form order.
                    TaskViewModel taskViewModel = viewModel;
                    int stsId = statusId;
                    ArrayList<TaskItem> taskItems = new ArrayList<>();
                    TaskItem item = new TaskItem();
                    item.setSTF_STS_ID(stsId);
                    TaskUiUtils.setItemName(dataBinding.label2, item);
                    TaskItem item1 = TaskUiUtils.addInputValueItem(dataBinding.input1, item, 1, taskItems, item);
                    item1.setSTF_STS_ID(stsId);
                    TaskUiUtils.setItemName(dataBinding.label5, item1);
                    TaskItem item2 = TaskUiUtils.addInputValueItem(dataBinding.input2, item1, 2, taskItems, item1);
                    item2.setSTF_STS_ID(stsId);
                    TaskUiUtils.setItemName(dataBinding.label6, item2);
                    TaskItem item3 = TaskUiUtils.addInputValueItem(dataBinding.input3, item2, 3, taskItems, item2);
                    item3.setSTF_STS_ID(stsId);
                    TaskUiUtils.setItemName(dataBinding.label7, item3);
                    TaskItem item4 = TaskUiUtils.addTextValueItem(dataBinding.label8, item3, 4, taskItems, item3);
                    item4.setSTF_STS_ID(stsId);
                    TaskUiUtils.setItemName(dataBinding.label9, item4);
                    TaskItem item5 = TaskUiUtils.addInputValueItem(dataBinding.input4, item4, 5, taskItems, item4);
                    item5.setSTF_STS_ID(stsId);
                    TaskUiUtils.setItemName(dataBinding.label10, item5);

                    // Null when neither button is checked, the same as in buildUpdateInfos.
                    String reactionValue;
                    if (dataBinding.radioButton1.isChecked()) {
                        reactionValue = dataBinding.radioButton1.getText().toString();
                    } else if (dataBinding.radioButton6.isChecked()) {
                        reactionValue = dataBinding.radioButton6.getText().toString();
                    } else {
                        reactionValue = null;
                    }
                    item5.setSTF_ISD_ItemValue(reactionValue);
                    item5.setSTF_Sort(6);
                    taskItems.add(item5);

                    // sort is the number for the compliance row: 8 when the detail row takes 7,
                    // otherwise 7, so the numbering matches buildUpdateInfos.
                    int sort;
                    if (dataBinding.contentLayout.getVisibility() == View.VISIBLE) {
                        TaskItem detailItem = new TaskItem();
                        detailItem.setSTF_STS_ID(stsId);
                        TaskUiUtils.setItemName(dataBinding.label12, detailItem);
                        MyAutoCompleteTextView suggestView = dataBinding.input5;
                        sort = 8;
                        TaskUiUtils.addInputValue(suggestView, detailItem, 7, taskItems, detailItem);
                    } else {
                        sort = 7;
                    }

                    TaskItem complianceItem = new TaskItem();
                    complianceItem.setSTF_STS_ID(stsId);
                    TaskUiUtils.setItemName(dataBinding.label13, complianceItem);
                    String complianceValue;
                    if (dataBinding.radioButton7.isChecked()) {
                        complianceValue = dataBinding.radioButton7.getText().toString();
                    } else if (dataBinding.radioButton8.isChecked()) {
                        complianceValue = dataBinding.radioButton8.getText().toString();
                    } else if (dataBinding.radioButton9.isChecked()) {
                        complianceValue = dataBinding.radioButton9.getText().toString();
                    } else if (dataBinding.radioButton10.isChecked()) {
                        complianceValue = dataBinding.radioButton10.getText().toString();
                    } else {
                        complianceValue = null;
                    }
                    // The returned number is used as the sort for the symptom row, and the call
                    // for each following group works the same way.
                    int symptomSort = TaskUiUtils.addValueItem(complianceItem, complianceValue, sort, sort, 1, taskItems, complianceItem);

                    TaskItem symptomItem = new TaskItem();
                    symptomItem.setSTF_STS_ID(stsId);
                    TaskUiUtils.setItemName(dataBinding.label15, symptomItem);
                    String symptomValue;
                    if (dataBinding.radioButton11.isChecked()) {
                        symptomValue = dataBinding.radioButton11.getText().toString();
                    } else if (dataBinding.radioButton12.isChecked()) {
                        symptomValue = dataBinding.radioButton12.getText().toString();
                    } else if (dataBinding.radioButton13.isChecked()) {
                        symptomValue = dataBinding.radioButton13.getText().toString();
                    } else if (dataBinding.radioButton14.isChecked()) {
                        symptomValue = dataBinding.radioButton14.getText().toString();
                    } else {
                        symptomValue = null;
                    }
                    int adverseSort = TaskUiUtils.addValueItem(symptomItem, symptomValue, symptomSort, symptomSort, 1, taskItems, symptomItem);

                    TaskItem adverseItem = new TaskItem();
                    adverseItem.setSTF_STS_ID(stsId);
                    TaskUiUtils.setItemName(dataBinding.label3, adverseItem);
                    String adverseValue;
                    if (dataBinding.radioButton2.isChecked()) {
                        adverseValue = dataBinding.radioButton2.getText().toString();
                    } else if (dataBinding.radioButton3.isChecked()) {
                        adverseValue = dataBinding.radioButton3.getText().toString();
                    } else if (dataBinding.radioButton4.isChecked()) {
                        adverseValue = dataBinding.radioButton4.getText().toString();
                    } else if (dataBinding.radioButton5.isChecked()) {
                        adverseValue = dataBinding.radioButton5.getText().toString();
                    } else {
                        adverseValue = null;
                    }
                    int locationSort = TaskUiUtils.addValueItem(adverseItem, adverseValue, adverseSort, adverseSort, 1, taskItems, adverseItem);

                    // location text followed by latitude and longitude, separated by "$"
                    TaskItem locationItem = new TaskItem();
                    locationItem.setSTF_STS_ID(stsId);
                    StringBuilder locationBuilder = TaskUiUtils.itemNameBuilder(dataBinding.label17, locationItem);
                    TaskUiUtils.appendText(dataBinding.titleView, locationBuilder, "$");
                    TaskUiUtils.appendValueAndSort(locationBuilder.append(latitude).append("$"), longitude, locationItem, locationSort);
                    taskItems.add(locationItem);
                    // The dialog shown above stays up until the observer of successData or
                    // showError handles the outcome.
                    taskViewModel.uploadTasks(taskItems, true);
                    return;
                }
                answerBuilder = TaskUiUtils.newBuilderWith("请添加");
                errorView = dataBinding.label17;
            }

            // Reached only when a check failed; errorView supplies the field label and
            // answerBuilder the prefix.
            TaskUiUtils.appendAndToast(errorView, answerBuilder);
        }
    }

    /**
     * Starts the service only when none exists, so repeated calls do not register the listener
     * twice. The service is built with the application context, not the activity.
     */
    public final void startLocation() {
        if (locationService == null) {
            locationService = new LocationService(Utils.getApp());
            locationListener = new LocationReceiver();
            locationService.registerListener(locationListener);
            locationService.start();
        }
    }

    @Override
    public void onAddressSelected(String displayName) {
        if (!TextUtils.isEmpty(displayName)) {
            String[] vals = displayName.split(" ");
            dataBinding.label8.setText(vals[DEFAULT_INDEX]);
        }
    }

    @Override
    public void showError(Object obj) {
        // After the detail has loaded, a failed submit only shows a toast.
        if (editing && detailUpdateInfos.isEmpty()) {
            showErrorView(dataBinding.scrollView, obj);
        } else {
            ToastUtils.showErrorShort(obj);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK &&
                data != null) {
            // Request 100 must return both "addressDescription" and "latLng". If either is
            // missing, a toast asks for a retry and the previous location is kept.
            if (requestCode == 100) {
                String addressDescription = data.getStringExtra("addressDescription");
                LatLng latLng = data.getParcelableExtra("latLng");
                if (TextUtils.isEmpty(addressDescription) || latLng == null) {
                    ToastUtils.showShort("位置信息获取失败，请重新获取");
                    return;
                }
                dataBinding.titleView.setText(addressDescription);
                latitude = latLng.latitude;
                longitude = latLng.longitude;
                // A fix still on its way no longer replaces the picked place.
                if (locationService != null) {
                    locationService.unregisterListener(locationListener);
                }
                // The map is centred on the picked place, just as it is for a live fix.
                ViewUtils.moveToLocation(baiduMap,latitude,longitude);
            }
        }
    }

    @Override
    public void onPause() {
        dataBinding.mapView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        // Resumes the map alongside the fragment so rendering restarts after onPause.
        dataBinding.mapView.onResume();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Stops the service only if startLocation created one. The listener is unregistered first
        // so no fix reaches the view while it is torn down.
        if (locationService != null) {
            locationService.unregisterListener(locationListener);
            locationService.stop();
        }
        // Relies on baiduMap set in initView; the position layer is switched off before the
        // MapView is destroyed.
        baiduMap.setMyLocationEnabled(false);
        dataBinding.mapView.onDestroy();
        super.onDestroy();
    }

    /**
     * 地址回调
     */
    public class LocationReceiver extends BDAbstractLocationListener {

        /**
         * 定位请求回调函数
         *
         * @param location 定位结果
         */
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Results are ignored once the map view is gone. A usable fix does not stop the
            // service, so the location text and the map keep following later fixes until a place
            // is picked or onDestroy.
            if (location != null && dataBinding.mapView != null) {
                String displayName;
                // Location types 62 and 67 become their own failure messages, which are shown as a
                // toast at the end. Any other type is treated as a result and checked for usable
                // values.
                int locType = location.getLocType();
                if (locType == 62) {
                    displayName = "定位失败，无法获取任何有效定位依据";
                } else if (locType == 67) {
                    displayName = "定位失败，请您检查您的网络状态";
                } else {
                    double lat = location.getLatitude();
                    double lng = location.getLongitude();
                    displayName = location.getLocationDescribe();

                    // A leading "在" is removed from the description. Example: "在X附近" becomes
                    // "X附近".
                    if (!TextUtils.isEmpty(displayName) && displayName.startsWith("在")) {
                        displayName = displayName.substring(1);
                    }

                    // A coordinate of zero or less, or an empty description, counts as unusable;
                    // this also rejects negative coordinates. Example: lat 0 with a valid name
                    // still restarts the service.
                    if (lat <= 0 ||
                            lng <= 0 ||
                            TextUtils.isEmpty(displayName)) {
                        // no usable result, restart the location service
                        if (locationService != null) {
                            locationService.unregisterListener(locationListener);
                            locationService.stop();
                            locationService = null;
                        }
                        startLocation();
                        return;
                    }
                    // A usable fix overwrites any earlier fix and returns before the toast, so
                    // only failure messages are shown to the user.
                    latitude = lat;
                    longitude = lng;
                    dataBinding.titleView.setText(displayName);
                    ViewUtils.moveToLocation(baiduMap,latitude,longitude);
                    return;
                }

                ToastUtils.showShort(displayName);
            }
        }
    }
}
