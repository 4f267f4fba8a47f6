/*
 * Runs a patient-visit service form as a fragment: four free-text answers, a visit date, four
 * single-choice questions and a visit location shown on a Baidu map. initView wires the data
 * binding, input listeners and map, starts loading saved detail when a positive taskId is given
 * (pendingMode), and requests fine and coarse location permission. PatientLocationListener, or an
 * address picked through onActivityResult, fills the shared latitude, longitude and address text.
 * handleAction(1) later reads these when it validates and uploads the form. In pendingMode the
 * answers go out as ten TaskDetailUpdateInfo records; otherwise they go out as a chain of TaskItem
 * objects stamped with stfStsId. The map view and location service follow the fragment's resume,
 * pause and destroy calls.
 */
package com.zenvira.tender.ui.task.v3;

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

import com.azhon.basic.base.BaseViewModel;
import com.azhon.basic.base.AddressCallback;
import app.helper.TaskUiUtils;
import app.util.ViewUtils;
import app.databinding.AbstractPatientVisitsServiceFragmentV33Binding;
import app.task.listener.TaskViewModel;
import app.task.listeners.DatePickerClickListener2;
import app.task.listeners.LocationPermissionCallback3;
import app.task.listeners.PatientVisitsClickListener;
import app.task.listeners.PatientVisitsDataObserver;
import app.task.listeners.PatientVisitsDropDownListener;
import app.task.listeners.PatientVisitsKeyboardClickListener;
import app.task.listeners.PatientVisitsKeyboardHider;
import app.task.listeners.PatientVisitsLocationListener2;
import app.task.listeners.PatientVisitsRadioListener;
import app.task.listeners.PatientVisitsSearchTouchListener;
import app.task.listeners.PatientVisitsTouchListener;
import app.task.listeners.PatientVisitsTouchListener2;
import app.task.listeners.PatientVisitsUploadObserver;
import com.permissionx.guolindev.PermissionX;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Implements AddressCallback so that onAddressSelected can write into the date view, textViewNine.
 * Every access to the layout goes through the generated binding held in dataBinding, cast to the
 * V33 binding type.
 */
public class PatientVisitsServiceFragmentV33 extends BaseFragment<TaskViewModel, AbstractPatientVisitsServiceFragmentV33Binding> implements AddressCallback {
    /**
     * Taken from the binding's MapView in initView. Both location paths recentre it through
     * ViewUtils.moveMapTo, and onDestroy switches its my-location layer off again.
     */
    public BaiduMap baiduMap;

    /**
     * Stamped onto every TaskItem built on the non-pending upload path. It is zero when the
     * no-argument constructor was used.
     */
    public int stfStsId;
    /**
     * A value above zero switches the form into pendingMode and triggers loadTaskDetailUpdate in
     * initView. Zero, the default, leaves the fragment in the plain upload mode.
     */
    public int taskId;
    /**
     * When true, initView attaches the touch and click listeners and the 200-character limits.
     * When false, it hides the submit button and disables the date view and the four text fields.
     */
    public boolean editable;
    /**
     * Shown in a prefixed banner only when editable is true and the text is not empty. A null
     * value behaves the same as an empty one.
     */
    public String rejectContent;
    /**
     * Set only in initView when taskId is positive. handleAction reads it to pick
     * uploadPendingTasks over uploadTasks, and showError reads it to pick an in-layout error view
     * over a toast.
     */
    public boolean pendingMode;
    /**
     * Both coordinates stay 0.0 until a location fix or a picker result arrives. Each is then
     * written into the tenth answer, after the address text, joined with '$'.
     */
    public double latitude;
    /**
     * Set together with latitude. Both writers always assign the two values as a pair.
     */
    public double longitude;
    /**
     * buildDetailInfoList copies the ISM and STF ids from the first element into all ten records.
     * showError treats an empty list as "detail not loaded yet".
     */
    public List<TaskDetailUpdateInfo> detailList = new ArrayList<>();
    /**
     * Holds the four free-text fields in order one to four. The same list is used to hide the
     * keyboard before each action and to disable input when the form is read-only.
     */
    public List<MyAutoCompleteTextView> autoCompleteViews = new ArrayList<>();
    /**
     * One shared list, handed to TaskUiUtils.addLabelText along with each of the four labels of
     * the free-text questions.
     */
    public List<String> suggestions = new ArrayList<>();

    /**
     * Created lazily by startLocation. A non-null value marks a service that has been started. The
     * fix-retry path sets it back to null so that startLocation will build a new service.
     */
    public LocationService locationService;
    /**
     * Re-created together with each new LocationService. Both onActivityResult and onDestroy
     * unregister it.
     */
    public PatientLocationListener locationListener;
    public static final int defaultIndex = 0;

    @Override
    public int onCreate() {
        return R.layout.fragment_patient_visits_service_v33;
    }

    /**
     * With this constructor the ids stay 0, editable stays false and rejectContent stays null. The
     * form is therefore read-only, and pendingMode is never set.
     */
    @Keep
    public PatientVisitsServiceFragmentV33() {

    }

    /**
     * id1 becomes stfStsId and id2 becomes taskId. boo decides whether the form can be edited, and
     * msg is the rejection text to show.
     */
    public PatientVisitsServiceFragmentV33(int id1, int id2, boolean boo, String msg) {
        stfStsId = id1;
        taskId = id2;
        editable = boo;
        rejectContent = msg;
    }

    /**
     * Touch listeners are attached to the text fields, which is why the accessibility lint warning
     * for click handling is suppressed.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {
        ((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).setPatientVisitsService(this);
        // The list must be filled before the read-only branch below passes it to
        // ViewUtils.disableInput. handleAction also relies on it to hide the keyboard.
        autoCompleteViews.add(((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).autoCompleteOne);
        autoCompleteViews.add(((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).autoCompleteTwo);
        autoCompleteViews.add(((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).autoCompleteThree);
        autoCompleteViews.add(((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).autoCompleteFour);

        // Each call pairs one question label with the shared suggestions list. These are the same
        // four labels that validation names when a text field is empty.
        TaskUiUtils.addLabelText(((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).textViewThree, suggestions);
        TaskUiUtils.addLabelText(((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).textViewSix, suggestions);
        TaskUiUtils.addLabelText(((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).textViewSeven, suggestions);
        TaskUiUtils.addLabelText(((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).textViewTen, suggestions);

        ((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).radioButtonSeven.setText(ViewUtils.formatOptionText("A.患者完全按照医嘱按时服用药品"));
        ((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).radioButtonEight.setText(ViewUtils.formatOptionText("B.患者大部分时间按照医嘱按时服药"));
        ((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).radioButtonNine.setText(ViewUtils.formatOptionText("C.患者小部分时间按照医嘱服药"));
        ((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).radioButtonTen.setText(ViewUtils.formatOptionText("D.患者未按照医嘱按时服药"));
        ((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).radioButtonEleven.setText(ViewUtils.formatOptionText("A.患者症状有显著的好转"));
        ((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).radioButtonTwelve.setText(ViewUtils.formatOptionText("B.患者症状有明显好转"));
        ((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).radioButtonThirteen.setText(ViewUtils.formatOptionText("C.患者症状有轻微好转"));
        ((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).radioButtonFourteen.setText(ViewUtils.formatOptionText("D.患者症状无好转"));
        ((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).radioButtonTwo.setText(ViewUtils.formatOptionText("A.患者产生严重的毒性反应、后遗效应、停药反应、过敏反应、特异质反应、继发反应"));
        ((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).radioButtonThree.setText(ViewUtils.formatOptionText("B.患者产生明显的毒性反应、后遗效应、停药反应、过敏反应、特异质反应、继发反应"));
        ((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).radioButtonFour.setText(ViewUtils.formatOptionText("C.患者产生轻微的毒性反应、后遗效应、停药反应、过敏反应、特异质反应、继发反应"));
        ((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).radioButtonFive.setText(ViewUtils.formatOptionText("D.没有出现任何不良反应"));

        // Only the editable form gets listeners on the four text fields and on textViewFourteen,
        // textViewSixteen and textViewFive. It also caps each text field at 200 characters.
        if (editable) {
            ((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).autoCompleteOne.setOnTouchListener(new PatientVisitsTouchListener2(this));
            ((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).autoCompleteTwo.setOnTouchListener(new PatientVisitsSearchTouchListener(this));
            ((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).autoCompleteThree.setOnTouchListener(new PatientVisitsTouchListener(this));
            ((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).autoCompleteFour.setOnTouchListener(new PatientVisitsDropDownListener(this));
            ((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).textViewFourteen.setOnClickListener(new PatientVisitsClickListener(this));
            ((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).textViewSixteen.setOnClickListener(new PatientVisitsKeyboardClickListener(this));
            ((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).textViewFive.setOnClickListener(new PatientVisitsKeyboardHider(this));

            ((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).autoCompleteOne.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            ((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).autoCompleteTwo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            ((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).autoCompleteThree.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            ((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).autoCompleteFour.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});

            // The rejection banner appears only on an editable form that has text to show. On a
            // read-only form, layoutTwo keeps its layout default.
            if (!TextUtils.isEmpty(rejectContent)) {
                ((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).layoutTwo.setVisibility(View.VISIBLE);
                // The banner text is a fixed prefix followed by the rejection text. It is built by
                // TaskUiUtils and then set on textViewTwo.
                TextView tv = ((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).textViewTwo;
                String str = rejectContent;
                TaskUiUtils.appendAndSetText(TaskUiUtils.newBuilder("驳回内容："), str, tv);
            }
        } else {
            ((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).submitButton.submitButton.setVisibility(View.GONE);
            ((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).textViewNine.setEnabled(false);
            // Disables the four text fields. The submit button is hidden and the date view is
            // disabled separately, just above. The date click listener is still attached
            // afterwards in both modes.
            ViewUtils.disableInput(autoCompleteViews);
        }

        ((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).textViewNine.setOnClickListener(new DatePickerClickListener2(this));

        // Turns on the my-location layer, sets the normal map type and zoom level 17. Later
        // recentring by either location path keeps this zoom unless moveMapTo changes it.
        baiduMap = ((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).mapView.getMap();
        baiduMap.setMyLocationEnabled(true);
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL); // 普通地图
        baiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(17));

        ((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).radioGroupOne.setOnCheckedChangeListener(new PatientVisitsRadioListener(this));

        // A positive taskId marks an existing task. The scroll view is covered by the loading
        // layout until the view model answers; a failure is then routed through showError.
        if (taskId > 0) {
            pendingMode = true;
            showLoadingLayout(((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).scrollView, null);
            ((TaskViewModel) viewModel).loadTaskDetailUpdate(taskId);
        }

        // Builds the request from fine and coarse location permissions. A HashSet removes
        // duplicates, so the list given to PermissionX holds each permission once, in no fixed
        // order.
        String[] permissions = new String[2];
        permissions[0] = "android.permission.ACCESS_FINE_LOCATION";
        permissions[1] = "android.permission.ACCESS_COARSE_LOCATION";
        List<String> permissionArray = new ArrayList<>(Arrays.asList(permissions));
        Set<String> requestSet = new HashSet<>(permissionArray);
        final Set<String> settingsSet = new HashSet<>();
        boolean manualRedirectSettings = false;
        if (requestSet.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
            int SDK_INT = Build.VERSION.SDK_INT;
            int targetSdkVersion = (getContext() != null
                    ? getContext().getApplicationInfo()
                    : ((Activity) null).getApplicationInfo()).targetSdkVersion;
            if (SDK_INT >= Build.VERSION_CODES.R && targetSdkVersion >= Build.VERSION_CODES.R) {
                requestSet.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                manualRedirectSettings = true;
            } else if (SDK_INT < Build.VERSION_CODES.Q) {
                requestSet.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                settingsSet.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                manualRedirectSettings = false;
            }
        } else {
            manualRedirectSettings = false;
        }

        // The outcome of this startup request is handled by PatientVisitsLocationListener2, which
        // gets a reference to this fragment.
        PermissionX.init(this).permissions(new ArrayList<String>(requestSet)).request(new PatientVisitsLocationListener2(this));
    }

    /**
     * Both LiveData observers are bound to the fragment's lifecycle. Upload results go to
     * PatientVisitsUploadObserver, and the loaded detail goes to PatientVisitsDataObserver.
     */
    @Override
    public void initObservableData() {
        ((TaskViewModel) viewModel).successData.observe(this, new PatientVisitsUploadObserver(this));
        ((TaskViewModel) viewModel).updateDetailData.observe(this, new PatientVisitsDataObserver(this));
    }

    /**
     * ViewModelProvider(this) scopes the view model to this fragment, so it survives configuration
     * changes but is not shared with the host activity.
     */
    @Override
    public TaskViewModel initViewModel() {
        return (TaskViewModel) new ViewModelProvider(this).get(TaskViewModel.class);
    }

    /**
     * Action 0 asks for location permission again, with LocationPermissionCallback3 handling the
     * result. Action 1 validates and submits the form. Any other id returns without doing
     * anything.
     */
    public void handleAction(int actionId) {
        if (actionId == 0) {
            // The keyboard is hidden first so that it is not left over the permission dialog.
            ViewUtils.hideKeyboard(autoCompleteViews);
            String[] permissions = new String[2];
            permissions[0] = "android.permission.ACCESS_FINE_LOCATION";
            permissions[1] = "android.permission.ACCESS_COARSE_LOCATION";
            List<String> permissionArray = new ArrayList<>(Arrays.asList(permissions));
            Set<String> requestSet = new HashSet<>(permissionArray);
            final Set<String> settingsSet = new HashSet<>();
            boolean manualRedirectSettings = false;
            if (requestSet.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
                int SDK_INT = Build.VERSION.SDK_INT;
                int targetSdkVersion = (getContext() != null
                        ? getContext().getApplicationInfo()
                        : ((Activity) null).getApplicationInfo()).targetSdkVersion;
                if (SDK_INT >= Build.VERSION_CODES.R && targetSdkVersion >= Build.VERSION_CODES.R) {
                    requestSet.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                    manualRedirectSettings = true;
                } else if (SDK_INT < Build.VERSION_CODES.Q) {
                    requestSet.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                    settingsSet.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                    manualRedirectSettings = false;
                }
            } else {
                manualRedirectSettings = false;
            }

            // Uses the same permission set as initView, but the result goes to a different
            // callback class.
            PermissionX.init(this).permissions(new ArrayList<String>(requestSet)).request(new LocationPermissionCallback3(this));
        } else {
            if (actionId != 1) {
                return;
            }
            ViewUtils.hideKeyboard(autoCompleteViews);
            // A fast double tap or a missing network stops the submit before any field is read.
            // Only the network case shows a toast.
            if (!Utils.isFastDoubleClick()) {
                if (NetCheckUtil.checkNet(getContext())) {
                    TextView tv;
                    StringBuilder str;
                    // Values are trimmed before the emptiness checks, so a field holding only
                    // spaces counts as empty. buildDetailInfoList, however, later reads the
                    // untrimmed text.
                    String loop1 = TaskUiUtils.getTrimmedText(((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).autoCompleteOne);
                    String loop2 = TaskUiUtils.getTrimmedText(((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).autoCompleteTwo);
                    String loop3 = TaskUiUtils.getTrimmedText(((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).autoCompleteThree);
                    String date = TaskUiUtils.getTrimmedText(((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).textViewNine);
                    String loop4 = TaskUiUtils.getTrimmedText(((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).autoCompleteFour);
                    String address = TaskUiUtils.getTrimmedText(((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).textViewOne);

                    // Checks run in form order and stop at the first gap: text one, two, three,
                    // date, text four, the four choice groups, then the address. The gap picks a
                    // prompt prefix and the label to name. For example, if all text is filled but
                    // no option from radioButtonSeven to radioButtonTen is checked, the prompt
                    // names textViewThirteen.
                    if (TextUtils.isEmpty(loop1)) {
                        str = TaskUiUtils.newBuilder("请填写");
                        tv = ((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).textViewThree;
                    } else if (TextUtils.isEmpty(loop2)) {
                        str = TaskUiUtils.newBuilder("请填写");
                        tv = ((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).textViewSix;
                    } else if (TextUtils.isEmpty(loop3)) {
                        str = TaskUiUtils.newBuilder("请填写");
                        tv = ((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).textViewSeven;
                    } else if (TextUtils.isEmpty(date)) {
                        str = TaskUiUtils.newBuilder("请选择");
                        tv = ((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).textViewEight;
                    } else if (TextUtils.isEmpty(loop4)) {
                        str = TaskUiUtils.newBuilder("请填写");
                        tv = ((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).textViewTen;
                    } else if (((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).radioButtonOne.isChecked() || ((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).radioButtonSix.isChecked()) {
                        if (((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).radioButtonSeven.isChecked() || ((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).radioButtonEight.isChecked() || ((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).radioButtonNine.isChecked() || ((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).radioButtonTen.isChecked()) {
                            if (((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).radioButtonEleven.isChecked() || ((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).radioButtonTwelve.isChecked() || ((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).radioButtonThirteen.isChecked() || ((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).radioButtonFourteen.isChecked()) {
                                if (((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).radioButtonTwo.isChecked() || ((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).radioButtonThree.isChecked() || ((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).radioButtonFour.isChecked() || ((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).radioButtonFive.isChecked()) {
                                    if (!TextUtils.isEmpty(address)) {
                                        // Only a fully valid form reaches this point. The progress
                                        // dialog opens before either upload path starts.
                                        showDialog("任务上传中...");
                                        // Pending tasks resend ten detail records under the ids
                                        // from the loaded detail. New tasks send TaskItem objects
                                        // instead.
                                        if (pendingMode) {
                                            List<TaskDetailUpdateInfo> list = buildDetailInfoList();
                                            ((TaskViewModel) viewModel).uploadPendingTasks(list, true);
                                        } else {
                                            // Every step repeats one pattern: name the current
                                            // item from its question label, pass it with its value
                                            // source and a sort number from 1 to 10 to a
                                            // TaskUiUtils helper, then stamp stfStsId on the item
                                            // the helper returns.
                                            List<TaskItem> items = new ArrayList<>();
                                            TaskItem item = new TaskItem();
                                            item.setSTF_STS_ID(stfStsId);
                                            TaskUiUtils.setItemName(((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).textViewThree, item);
                                            TaskItem item1 = TaskUiUtils.addInputItem(((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).autoCompleteOne, item, 1, items, item);
                                            item1.setSTF_STS_ID(stfStsId);
                                            TaskUiUtils.setItemName(((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).textViewSix, item1);
                                            TaskItem item2 = TaskUiUtils.addInputItem(((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).autoCompleteTwo, item1, 2, items, item1);
                                            item2.setSTF_STS_ID(stfStsId);
                                            TaskUiUtils.setItemName(((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).textViewSeven, item2);
                                            TaskItem item3 = TaskUiUtils.addInputItem(((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).autoCompleteThree, item2, 3, items, item2);
                                            item3.setSTF_STS_ID(stfStsId);
                                            TaskUiUtils.setItemName(((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).textViewEight, item3);
                                            TaskItem item4 = TaskUiUtils.addTextItem(((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).textViewNine, item3, 4, items, item3);
                                            item4.setSTF_STS_ID(stfStsId);
                                            TaskUiUtils.setItemName(((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).textViewTen, item4);
                                            TaskItem item5 = TaskUiUtils.addInputItem(((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).autoCompleteFour, item4, 5, items, item4);
                                            item5.setSTF_STS_ID(stfStsId);
                                            TaskUiUtils.setItemName(((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).textViewEleven, item5);
                                            // Checked in button order, so the first checked button
                                            // wins. Validation above has already made sure that
                                            // one button in the group is checked.
                                            String choice6 = null;
                                            if (((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).radioButtonOne.isChecked()) {
                                                choice6 = ((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).radioButtonOne.getText().toString();
                                            } else if (((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).radioButtonSix.isChecked()) {
                                                choice6 = ((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).radioButtonSix.getText().toString();
                                            }
                                            // Choice answers go through addValueItem with the
                                            // button text as the value. The text views go through
                                            // addInputItem or addTextItem instead.
                                            TaskItem item6 = TaskUiUtils.addValueItem(item5, choice6, 6, items, item5);
                                            item6.setSTF_STS_ID(stfStsId);
                                            TaskUiUtils.setItemName(((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).textViewThirteen, item6);
                                            String choice7 = null;
                                            if (((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).radioButtonSeven.isChecked()) {
                                                choice7 = ((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).radioButtonSeven.getText().toString();
                                            } else if (((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).radioButtonEight.isChecked()) {
                                                choice7 = ((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).radioButtonEight.getText().toString();
                                            } else if (((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).radioButtonNine.isChecked()) {
                                                choice7 = ((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).radioButtonNine.getText().toString();
                                            } else if (((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).radioButtonTen.isChecked()) {
                                                choice7 = ((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).radioButtonTen.getText().toString();
                                            }
                                            TaskItem item7 = TaskUiUtils.addValueItem(item6, choice7, 7, items, item6);
                                            item7.setSTF_STS_ID(stfStsId);
                                            TaskUiUtils.setItemName(((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).textViewFifteen, item7);
                                            String choice8 = null;
                                            if (((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).radioButtonEleven.isChecked()) {
                                                choice8 = ((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).radioButtonEleven.getText().toString();
                                            } else if (((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).radioButtonTwelve.isChecked()) {
                                                choice8 = ((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).radioButtonTwelve.getText().toString();
                                            } else if (((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).radioButtonThirteen.isChecked()) {
                                                choice8 = ((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).radioButtonThirteen.getText().toString();
                                            } else if (((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).radioButtonFourteen.isChecked()) {
                                                choice8 = ((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).radioButtonFourteen.getText().toString();
                                            }
                                            TaskItem item8 = TaskUiUtils.addValueItem(item7, choice8, 8, items, item7);
                                            item8.setSTF_STS_ID(stfStsId);
                                            TaskUiUtils.setItemName(((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).textViewFour, item8);
                                            String choice9 = null;
                                            if (((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).radioButtonTwo.isChecked()) {
                                                choice9 = ((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).radioButtonTwo.getText().toString();
                                            } else if (((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).radioButtonThree.isChecked()) {
                                                choice9 = ((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).radioButtonThree.getText().toString();
                                            } else if (((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).radioButtonFour.isChecked()) {
                                                choice9 = ((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).radioButtonFour.getText().toString();
                                            } else if (((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).radioButtonFive.isChecked()) {
                                                choice9 = ((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).radioButtonFive.getText().toString();
                                            }
                                            TaskItem item9 = TaskUiUtils.addValueItem(item8, choice9, 9, items, item8);
                                            // The tenth item takes its name from the address
                                            // label, textViewSeventeen, and its value from the
                                            // address text plus the coordinates.
                                            item9.setSTF_STS_ID(stfStsId);
                                            // value is address, latitude and longitude joined with '$'
                                            StringBuilder location = TaskUiUtils.setTaskNameNewBuilder(((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).textViewSeventeen, item9);
                                            // For address text "Some place", latitude 30.5 and
                                            // longitude 114.3, the builder ends up holding "Some
                                            // place$30.5$114.3" before it is stored under sort
                                            // number 10.
                                            TaskUiUtils.appendText(((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).textViewOne, location, "$");
                                            TaskUiUtils.setLocationValue(location.append(latitude).append("$"), longitude, item9, 10);
                                            // The final item is added to the list here, right
                                            // before the whole list goes to uploadTasks.
                                            items.add(item9);
                                            ((TaskViewModel) viewModel).uploadTasks(items, true);
                                        }
                                        // Returning here skips the validation toast at the end,
                                        // which is only for a form that failed a check.
                                        return;
                                    } else {
                                        str = TaskUiUtils.newBuilder("请添加");
                                        tv = ((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).textViewSeventeen;
                                    }
                                } else {
                                    str = TaskUiUtils.newBuilder("请选择");
                                    tv = ((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).textViewFour;
                                }
                            } else {
                                str = TaskUiUtils.newBuilder("请选择");
                                tv = ((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).textViewFifteen;
                            }
                        } else {
                            str = TaskUiUtils.newBuilder("请选择");
                            tv = ((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).textViewThirteen;
                        }
                    } else {
                        str = TaskUiUtils.newBuilder("请选择");
                        tv = ((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).textViewEleven;
                    }
                    // Combines the chosen prefix with the text of the named label and shows it as
                    // a toast.
                    TaskUiUtils.appendAndToast(tv, str);
                } else {
                    // Shown only when NetCheckUtil reports no network. In that case no field is
                    // read and nothing is uploaded.
                    ToastUtils.showShort("当前网络不可用");
                }
            }
        }
    }

    /**
     * Keeps only the text before the first space, so "A B" sets the date view to "A". A null or
     * empty string leaves the view unchanged.
     */
    @Override
    public void onAddressSelected(String str) {
        if (!TextUtils.isEmpty(str)) {
            String[] strArr = str.split(" ");
            ((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).textViewNine.setText(strArr[0]);
        }
    }

    /**
     * Builds ten records in form order with ISD_ID 0 and sort numbers 1 to 10. Item names come
     * from the same labels that validation uses. Any exception, such as an empty detailList on the
     * first get(0), shows a toast and finishes TaskDetailActivity and the host activity. The
     * method still returns the records added before the failure, which may be none.
     */
    public final List<TaskDetailUpdateInfo> buildDetailInfoList() {
        List<TaskDetailUpdateInfo> list = new ArrayList<>();
        try {
            TaskDetailUpdateInfo info = new TaskDetailUpdateInfo();
            info.setISD_ID(0);
            // Every record copies its ISM and STF ids from the first loaded detail entry, whatever
            // the size of detailList.
            info.setISD_ISM_ID(detailList.get(0).getISD_ISM_ID());
            info.setISD_STF_ID(detailList.get(0).getISD_STF_ID());
            info.setISD_ItemName(((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).textViewThree.getText().toString());
            info.setISD_ItemValue(((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).autoCompleteOne.getText().toString());
            info.setISD_Sort(1);

            list.add(info);

            TaskDetailUpdateInfo info1 = new TaskDetailUpdateInfo();
            info1.setISD_ID(0);
            info1.setISD_ISM_ID(detailList.get(0).getISD_ISM_ID());
            info1.setISD_STF_ID(detailList.get(0).getISD_STF_ID());
            info1.setISD_ItemName(((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).textViewSix.getText().toString());
            info1.setISD_ItemValue(((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).autoCompleteTwo.getText().toString());
            info1.setISD_Sort(2);
            list.add(info1);

            TaskDetailUpdateInfo info2 = new TaskDetailUpdateInfo();
            info2.setISD_ID(0);
            info2.setISD_ISM_ID(detailList.get(0).getISD_ISM_ID());
            info2.setISD_STF_ID(detailList.get(0).getISD_STF_ID());
            info2.setISD_ItemName(((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).textViewSeven.getText().toString());
            info2.setISD_ItemValue(((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).autoCompleteThree.getText().toString());
            info2.setISD_Sort(3);
            list.add(info2);

            TaskDetailUpdateInfo info3 = new TaskDetailUpdateInfo();
            info3.setISD_ID(0);
            info3.setISD_ISM_ID(detailList.get(0).getISD_ISM_ID());
            info3.setISD_STF_ID(detailList.get(0).getISD_STF_ID());
            info3.setISD_ItemName(((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).textViewEight.getText().toString());
            // The fourth record takes its value from the date view, not from a text field.
            info3.setISD_ItemValue(((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).textViewNine.getText().toString());
            info3.setISD_Sort(4);
            list.add(info3);

            TaskDetailUpdateInfo info4 = new TaskDetailUpdateInfo();
            info4.setISD_ID(0);
            info4.setISD_ISM_ID(detailList.get(0).getISD_ISM_ID());
            info4.setISD_STF_ID(detailList.get(0).getISD_STF_ID());
            info4.setISD_ItemName(((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).textViewTen.getText().toString());
            info4.setISD_ItemValue(((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).autoCompleteFour.getText().toString());
            info4.setISD_Sort(5);
            list.add(info4);

            TaskDetailUpdateInfo info5 = new TaskDetailUpdateInfo();
            info5.setISD_ID(0);
            info5.setISD_ISM_ID(detailList.get(0).getISD_ISM_ID());
            info5.setISD_STF_ID(detailList.get(0).getISD_STF_ID());
            info5.setISD_ItemName(((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).textViewEleven.getText().toString());
            String choice6 = null;
            if (((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).radioButtonOne.isChecked()) {
                choice6 = ((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).radioButtonOne.getText().toString();
            } else if (((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).radioButtonSix.isChecked()) {
                choice6 = ((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).radioButtonSix.getText().toString();
            }
            // Stays null if neither button is checked. handleAction only calls this method after
            // validation has required a checked option.
            info5.setISD_ItemValue(choice6);
            info5.setISD_Sort(6);
            list.add(info5);

            TaskDetailUpdateInfo info6 = new TaskDetailUpdateInfo();
            info6.setISD_ID(0);
            info6.setISD_ISM_ID(detailList.get(0).getISD_ISM_ID());
            info6.setISD_STF_ID(detailList.get(0).getISD_STF_ID());
            info6.setISD_ItemName(((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).textViewThirteen.getText().toString());
            String choice7 = null;
            if (((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).radioButtonSeven.isChecked()) {
                choice7 = ((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).radioButtonSeven.getText().toString();
            } else if (((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).radioButtonEight.isChecked()) {
                choice7 = ((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).radioButtonEight.getText().toString();
            } else if (((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).radioButtonNine.isChecked()) {
                choice7 = ((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).radioButtonNine.getText().toString();
            } else if (((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).radioButtonTen.isChecked()) {
                choice7 = ((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).radioButtonTen.getText().toString();
            }
            info6.setISD_ItemValue(choice7);
            info6.setISD_Sort(7);
            list.add(info6);

            TaskDetailUpdateInfo info7 = new TaskDetailUpdateInfo();
            info7.setISD_ID(0);
            info7.setISD_ISM_ID(detailList.get(0).getISD_ISM_ID());
            info7.setISD_STF_ID(detailList.get(0).getISD_STF_ID());
            info7.setISD_ItemName(((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).textViewFifteen.getText().toString());
            String choice8 = null;
            if (((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).radioButtonEleven.isChecked()) {
                choice8 = ((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).radioButtonEleven.getText().toString();
            } else if (((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).radioButtonTwelve.isChecked()) {
                choice8 = ((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).radioButtonTwelve.getText().toString();
            } else if (((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).radioButtonThirteen.isChecked()) {
                choice8 = ((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).radioButtonThirteen.getText().toString();
            } else if (((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).radioButtonFourteen.isChecked()) {
                choice8 = ((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).radioButtonFourteen.getText().toString();
            }
            info7.setISD_ItemValue(choice8);
            info7.setISD_Sort(8);
            list.add(info7);

            TaskDetailUpdateInfo info8 = new TaskDetailUpdateInfo();
            info8.setISD_ID(0);
            info8.setISD_ISM_ID(detailList.get(0).getISD_ISM_ID());
            info8.setISD_STF_ID(detailList.get(0).getISD_STF_ID());
            info8.setISD_ItemName(((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).textViewFour.getText().toString());
            String choice9 = null;
            if (((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).radioButtonTwo.isChecked()) {
                choice9 = ((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).radioButtonTwo.getText().toString();
            } else if (((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).radioButtonThree.isChecked()) {
                choice9 = ((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).radioButtonThree.getText().toString();
            } else if (((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).radioButtonFour.isChecked()) {
                choice9 = ((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).radioButtonFour.getText().toString();
            } else if (((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).radioButtonFive.isChecked()) {
                choice9 = ((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).radioButtonFive.getText().toString();
            }
            info8.setISD_ItemValue(choice9);
            info8.setISD_Sort(9);
            list.add(info8);

            TaskDetailUpdateInfo info9 = new TaskDetailUpdateInfo();
            info9.setISD_ID(0);
            info9.setISD_ISM_ID(detailList.get(0).getISD_ISM_ID());
            info9.setISD_STF_ID(detailList.get(0).getISD_STF_ID());
            info9.setISD_ItemName(((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).textViewSeventeen.getText().toString());
            // Same layout as the non-pending path: address text, latitude and longitude joined by
            // '$', using Java's default double-to-string form.
            info9.setISD_ItemValue(((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).textViewOne.getText().toString() + "$" + latitude + "$" + longitude);
            info9.setISD_Sort(10);
            list.add(info9);
        } catch (Exception e) {
            ToastUtils.showShort("数据错误！");
            ActivityUtil.getInstance().finishActivity(TaskDetailActivity.class);
            if (getActivity() != null) {
                getActivity().finish();
            }
            e.printStackTrace();
        }
        return list;
    }

    /**
     * The location service is detached and stopped before the map is torn down, so no late fix can
     * move a map that is already destroyed.
     */
    @Override
    public void onDestroy() {
        if (locationService != null) {
            locationService.unregisterListener(locationListener);
            locationService.stop();
        }
        // Turns off the my-location layer that initView turned on.
        baiduMap.setMyLocationEnabled(false);
        ((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).mapView.onDestroy();
        super.onDestroy();
    }

    /**
     * The Baidu MapView needs its host's pause and resume calls forwarded to it.
     */
    @Override
    public void onPause() {
        ((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).mapView.onPause();
        super.onPause();
    }

    /**
     * Paired with onPause so the map picks up rendering again when the fragment returns.
     */
    @Override
    public void onResume() {
        ((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).mapView.onResume();
        super.onResume();
    }

    /**
     * Does nothing while a service exists, so repeated calls do not start a second one. A new
     * listener is created for each new service, and the application context is used so the service
     * does not hold the fragment.
     */
    public final void startLocation() {
        if (locationService == null) {
            locationService = new LocationService(Utils.getApp());
            locationListener = new PatientLocationListener();
            locationService.registerListener(locationListener);
            locationService.start();
        }
    }

    /**
     * Handles only request code 100 with RESULT_OK and non-null data. A picked address needs both
     * a non-empty addressDescription and a latLng extra. Otherwise a failure toast is shown and
     * the earlier position is kept.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                if (requestCode == 100) {
                    String address = data.getStringExtra("addressDescription");
                    LatLng latLng = data.getParcelableExtra("latLng");
                    if (!TextUtils.isEmpty(address) && latLng != null) {
                        ((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).textViewOne.setText(address);
                        // The picked coordinates replace any value from an earlier location fix.
                        latitude = latLng.latitude;
                        longitude = latLng.longitude;
                        // A fix still on its way no longer replaces the picked place.
                        if (locationService != null) {
                            locationService.unregisterListener(locationListener);
                        }
                        // The service is left registered to nothing but not stopped, and
                        // locationService stays non-null, so startLocation will not restart it.
                        ViewUtils.moveMapTo(baiduMap, latitude, longitude);
                    } else {
                        // Shown when the picker returned without an address or without
                        // coordinates.
                        ToastUtils.showShort("位置信息获取失败，请重新获取");
                    }
                }
            }
        }
    }

    /**
     * In pendingMode, until the detail has loaded, the error replaces the content layout that
     * initView put into a loading state. Otherwise a short toast is shown.
     */
    @Override
    public void showError(Object body) {
        if (pendingMode && detailList.isEmpty()) {
            showErrorView(((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).scrollView, body);
        } else {
            ToastUtils.showErrorShort(body);
        }
    }

    /**
     * An inner class, so each fix writes straight into the fragment's latitude, longitude, address
     * view and map.
     */
    public class PatientLocationListener extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // A null location, or a binding without a map view, is ignored without any toast.
            if (location != null) {
                if (((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).mapView != null) {
                    // Codes 62 and 67 each show their own failure toast and leave the stored
                    // position unchanged. Every other code goes on to the coordinate check.
                    int errorCode = location.getLocType();
                    String str;
                    if (errorCode == 62) {
                        str = "定位失败，无法获取任何有效定位依据";
                        ToastUtils.showShort(str);
                    } else if (errorCode == 67) {
                        str = "定位失败，请您检查您的网络状态";
                        ToastUtils.showShort(str);
                    } else {
                        double lat = location.getLatitude();
                        double lng = location.getLongitude();
                        String des = location.getLocationDescribe();
                        if (!TextUtils.isEmpty(des)) {
                            // Drops one leading "在" character from the description. For example,
                            // "在X附近" becomes "X附近".
                            if (des.startsWith("在")) {
                                des = des.substring(1);
                            }
                        }
                        // Only a fix with positive latitude, positive longitude and a non-empty
                        // description is accepted. Anything else throws away the current service
                        // and starts a fresh one through startLocation.
                        if (lat <= 0 || lng <= 0 || TextUtils.isEmpty(des)) {
                            // no usable position yet: restart the location service
                            if (locationService != null) {
                                locationService.unregisterListener(locationListener);
                                locationService.stop();
                                // Clearing the field is what lets startLocation pass its null
                                // check and build a new service.
                                locationService = null;
                            }
                            startLocation();
                        } else {
                            // An accepted fix overwrites any earlier position, including one
                            // picked through onActivityResult, if the listener is still
                            // registered.
                            latitude = lat;
                            longitude = lng;
                            ((AbstractPatientVisitsServiceFragmentV33Binding) dataBinding).textViewOne.setText(des);
                            ViewUtils.moveMapTo(baiduMap, latitude, longitude);
                        }
                    }
                }
            }
        }
    }

}
