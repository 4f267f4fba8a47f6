/*
 * Drives a visit-report form with three text answers, a visit date, two groups of three
 * checkboxes, one radio group and an address tied to map coordinates. initView wires the inputs
 * and the map. When recordId is above zero it also asks the view model to load an existing record,
 * and it registers two observers that receive the load and upload results. handleAction(1) checks
 * the fields in screen order and then uploads nine rows. The rows are either TaskDetailUpdateInfo
 * entries when editing or TaskItem entries for a new report. latitude and longitude are written by
 * both the location listener and the place picker result, so whichever wrote last is what gets
 * uploaded.
 */
package com.zenvira.tender.ui.task.v6;

import static android.Manifest.permission.ACCESS_BACKGROUND_LOCATION;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;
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
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.manager.PictureCacheManager;
import com.zenvira.tender.R;
import com.zenvira.tender.bean.TaskDetailUpdateInfo;
import com.zenvira.tender.bean.TaskItem;
import com.zenvira.tender.map.LocationService;
import com.zenvira.tender.ui.work.TaskDetailActivity;
import com.zenvira.tender.utils.CompressPhotoUtils;

import com.azhon.basic.base.AddressCallback;
import com.azhon.basic.base.BaseViewModel;
import app.helper.TaskUiUtils;
import com.permissionx.guolindev.PermissionX;
import app.databinding.ClinicalProfessionalVisitsFragmentV6Binding;
import app.task.listener.TaskViewModel;
import app.clinical.visits.ClinicalVisitsDataObserver;
import app.clinical.visits.DatePickerClickListener;
import app.clinical.visits.FirstFieldTouchListener;
import app.clinical.visits.LocationFallbackCallback;
import app.clinical.visits.MapLaunchPermissionCallback;
import app.clinical.visits.NoteClickListener;
import app.clinical.visits.RemarkClickListener;
import app.clinical.visits.SecondFieldTouchListener;
import app.clinical.visits.SummaryClickListener;
import app.clinical.visits.ThirdFieldTouchListener;
import app.clinical.visits.UploadSuccessObserver;
import app.util.ViewUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 文件描述：临床专业拜访
 */
public class ClinicalProfessionalVisitsFragmentV6 extends BaseFragment<TaskViewModel,
        ClinicalProfessionalVisitsFragmentV6Binding> implements AddressCallback {

    @Keep
    public ClinicalProfessionalVisitsFragmentV6() {
        new ArrayList<>();
    }

    /**
     * Created lazily by startLocation. A null value means no service is running, and the listener
     * sets it back to null to force a fresh service on a bad fix.
     */
    public LocationService locationService;
    /**
     * Set only in initView when recordId is above zero. It picks the update path on submit and
     * decides whether showError replaces the whole form.
     */
    public boolean isEditing;
    /**
     * taskStatusId is stamped on every TaskItem built for a new report. A recordId above zero
     * makes initView load that record.
     */
    public int taskStatusId, recordId;
    /**
     * When false, the submit button is hidden, the three inputs and the date label are disabled,
     * and no touch, click or length handlers are attached.
     */
    public boolean editable;
    public String rejectReason;
    /**
     * Last known coordinates, from either a location fix or the place picker. They start at 0.0
     * and are appended, separated by '$', after the address text in the ninth uploaded row.
     */
    public double latitude,longitude;
    /**
     * Entries of the loaded record. buildUpdateInfos copies the ISM and STF ids of its first entry
     * into every row, and showError treats an empty list as 'detail not loaded yet'.
     */
    public List<TaskDetailUpdateInfo> taskDetailUpdateInfos = new ArrayList<>();
    /**
     * Listener handed to locationService. The same instance is unregistered when a place is picked
     * and on destroy.
     */
    public LocationReceiver locationListener;
    public BaiduMap baiduMap;
    /**
     * The three free-text inputs in screen order, used together to hide the keyboard and to
     * disable input in read-only mode.
     */
    public List<MyAutoCompleteTextView> autoCompleteViews = new ArrayList<>();
    /**
     * Shared list passed to TaskUiUtils.addViewText together with each of the three question
     * labels in initView.
     */
    public List<String> suggestions = new ArrayList<>();
    public static final int UNSET = 0;

    /**
     * Stores only four of its arguments. A recordId of zero or below leaves the fragment in create
     * mode.
     */
    public ClinicalProfessionalVisitsFragmentV6(int taskStatusId,int recordId, boolean editable, int position, int categoryId, int templateId,String rejectReason) {
        new ArrayList<>();
        this.taskStatusId = taskStatusId;
        this.recordId = recordId;
        this.editable = editable;
        this.rejectReason = rejectReason;
    }

    /**
     * Supplies the layout resource id for this form's data binding.
     */
    @Override
    public int onCreate() {
        return R.layout.fragment_clinical_professional_visits_v6;
    }

    /**
     * Both observers receive the fragment so they can reach its views and fields. Registering with
     * this fragment as lifecycle owner stops delivery once it is destroyed.
     */
    @Override
    public void initObservableData() {
        viewModel.successData.observe(this, new UploadSuccessObserver(this ));
        viewModel.updateDetailData.observe(this, new ClinicalVisitsDataObserver(this ));
    }

    /**
     * 初始化
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {
        // Exposes the fragment to the layout's binding expressions.
        dataBinding.setFragment(this);
        autoCompleteViews.add(dataBinding.input1);
        autoCompleteViews.add(dataBinding.input2);
        autoCompleteViews.add(dataBinding.input3);

        TaskUiUtils.addViewText(dataBinding.label9,suggestions);
        TaskUiUtils.addViewText(dataBinding.label10,suggestions);
        TaskUiUtils.addViewText(dataBinding.label11,suggestions);

        // label5 is also the first option text of the second checkbox group, so this formatted
        // text is what gets uploaded when checkBox4 is checked.
        dataBinding.label5.setText(ViewUtils.formatText("A.该医院目标科室使用产品起到的作用"));
        // The three radio texts set here are uploaded verbatim as the value of row 8, so changing
        // the wording changes the stored answer.
        dataBinding.radioButton1.setText(ViewUtils.formatText("A.本次拜访完全达到产品预期效果，了解到该科室内产品使用效果显著，检验检测结果准确无误，对临床科室治疗方案制定提供了相关数据，患者在使用产品后未产生任何不良反应"));
        dataBinding.radioButton2.setText(ViewUtils.formatText("B.本次拜访基本达到产品预期效果，了解到该科室内产品使用效果良好，检验检测结果准确，对临床科室治疗方案制定提供了相关数据，患者在使用产品后未产生任何不良反应"));
        dataBinding.radioButton3.setText(ViewUtils.formatText("C.本次拜访部分达到产品预期效果，了解到该科室产品使用效果一般，检验检测结果基本准确，部分患者在使用产品后产生轻微不良反应"));

        // Editing handlers, the 200-character caps and the reject banner are attached only when
        // the form is editable.
        if (editable) {
            dataBinding.input1.setOnTouchListener(new FirstFieldTouchListener(this));
            dataBinding.input2.setOnTouchListener(new SecondFieldTouchListener(this));
            dataBinding.input3.setOnTouchListener(new ThirdFieldTouchListener(this));

            dataBinding.label15.setOnClickListener(new NoteClickListener(this));
            dataBinding.label17.setOnClickListener(new SummaryClickListener(this));
            dataBinding.label19.setOnClickListener(new RemarkClickListener(this));

            dataBinding.input1.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            dataBinding.input2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            dataBinding.input3.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});

            // The reject reason is shown only in editable mode and only when non-empty, as
            // label8's text prefixed with the reject label.
            if (!TextUtils.isEmpty(rejectReason)) {
                dataBinding.attachmentLayout.setVisibility(View.VISIBLE);
                TextView lab = dataBinding.label8;
                StringBuilder builder = TaskUiUtils.newBuilderWith("驳回内容：");
                TaskUiUtils.appendAndSetText(builder, rejectReason, lab);
            }
        } else {
            // Read-only mode: the date label is disabled, so the picker listener attached below
            // receives no clicks from it.
            dataBinding.submitButton.getRoot().setVisibility(View.GONE);
            ViewUtils.disableInputs(autoCompleteViews);
            dataBinding.label13.setEnabled(false);
        }

        dataBinding.label13.setOnClickListener(new DatePickerClickListener(this));

        // The map gets its my-location layer and a zoom level of 17 before any fix arrives, so the
        // first moveMapTo lands at street level.
        baiduMap = dataBinding.mapView.getMap();
        baiduMap.setMyLocationEnabled(true);
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        baiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(17));
        // Loading covers the scroll view until data or an error comes back. showError depends on
        // isEditing being set before this request.
        if (recordId > 0) {
            isEditing = true;
            showLoadingLayout(dataBinding.scrollView, null);
            viewModel.loadTaskDetailUpdate(recordId);
        }

        //定位权限
        String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION};
        // Starts from fine and coarse location only. The set is copied into a list for PermissionX
        // below.
        Set<String> permissionSet = new HashSet<>(new ArrayList<>(Arrays.asList(permissions)));
        Set<String> backgroundPermission = new HashSet<>();
        boolean isRequestBackgroundPermission = false;
        if (permissionSet.contains(ACCESS_BACKGROUND_LOCATION)) {
            int sdkVersion = Build.VERSION.SDK_INT;
            Context context = getContext();
            assert context != null;
            int targetSdkVersion = context.getApplicationInfo().targetSdkVersion;
            if (sdkVersion >= Build.VERSION_CODES.R && targetSdkVersion >= Build.VERSION_CODES.R) {
                isRequestBackgroundPermission = true;
                permissionSet.remove(ACCESS_BACKGROUND_LOCATION);
            } else {
                if (sdkVersion < Build.VERSION_CODES.Q) {
                    permissionSet.remove(ACCESS_BACKGROUND_LOCATION);
                    backgroundPermission.add(ACCESS_BACKGROUND_LOCATION);
                }
            }
        }
        // Asks for location permission as soon as the form opens. The outcome is handled by
        // LocationFallbackCallback, which is given this fragment.
        PermissionX.init(this).permissions(new ArrayList<String>(permissionSet)).request(new LocationFallbackCallback(this));

    }

    /**
     * 点击事件处理
     * @param type 按钮类型
     */
    public void handleAction(int type) {
        // Type 0 is the location button. It closes the keyboard, repeats the same permission
        // set-up and hands the outcome to MapLaunchPermissionCallback instead.
        if (type == 0) {
            //定位
            ViewUtils.hideKeyboard(autoCompleteViews);
            String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION};
            Set<String> permissionSet = new HashSet<>(new ArrayList<>(Arrays.asList(permissions)));
            Set<String> backgroundPermission = new HashSet<>();
            boolean isRequestBackgroundPermission = false;
            if (permissionSet.contains(ACCESS_BACKGROUND_LOCATION)) {
                int sdkVersion = Build.VERSION.SDK_INT;
                Context context = getContext();
                assert context != null;
                int targetSdkVersion = context.getApplicationInfo().targetSdkVersion;
                if (sdkVersion >= Build.VERSION_CODES.R && targetSdkVersion >= Build.VERSION_CODES.R) {
                    isRequestBackgroundPermission = true;
                    permissionSet.remove(ACCESS_BACKGROUND_LOCATION);
                } else {
                    if (sdkVersion < Build.VERSION_CODES.Q) {
                        permissionSet.remove(ACCESS_BACKGROUND_LOCATION);
                        backgroundPermission.add(ACCESS_BACKGROUND_LOCATION);
                    }
                }
            }
            //定位权限
            PermissionX.init(this).permissions(new ArrayList<String>(permissionSet)).request(new MapLaunchPermissionCallback(this));
        }
        else if (type == 1) {
            //提交任务
            ViewUtils.hideKeyboard(autoCompleteViews);
            // The fast-click guard keeps a double tap from sending two uploads. The network check
            // runs before any field is read.
            if (!Utils.isFastDoubleClick()) {
                if (NetCheckUtil.checkNet(getContext())) {
                    // Values are trimmed before validation, so input made only of spaces counts as
                    // empty. The date text from label13 is held in the variable named label11.
                    String input1 = TaskUiUtils.getTrimmedInputText(dataBinding.input1);
                    String input2 = TaskUiUtils.getTrimmedInputText(dataBinding.input2);
                    String input3 = TaskUiUtils.getTrimmedInputText(dataBinding.input3);
                    String label11 = TaskUiUtils.getTrimmedText(dataBinding.label13);

                    String address = TaskUiUtils.getTrimmedText(dataBinding.label1);
                    StringBuilder prompt;
                    TextView label;
                    // The first empty field wins and sets both a prompt verb and the label whose
                    // text is appended to it. For example, with input1 filled and input2 blank,
                    // the toast is '请填写' followed by label10's text.
                    if (TextUtils.isEmpty(input1)) {
                        prompt = TaskUiUtils.newBuilderWith("请填写");
                        label = dataBinding.label9;
                    } else if (TextUtils.isEmpty(input2)) {
                        prompt = TaskUiUtils.newBuilderWith("请填写");
                        label = dataBinding.label10;
                    } else if (TextUtils.isEmpty(input3)) {
                        prompt = TaskUiUtils.newBuilderWith("请填写");
                        label = dataBinding.label11;
                    } else if (TextUtils.isEmpty(label11)) {
                        prompt = TaskUiUtils.newBuilderWith("请选择");
                        label = dataBinding.label12;
                    } else if (!dataBinding.checkBox1.isChecked() && !dataBinding.checkBox2.isChecked() && !dataBinding.checkBox3.isChecked()) {
                        prompt = TaskUiUtils.newBuilderWith("请选择");
                        label = dataBinding.label14;
                    } else if (!dataBinding.checkBox4.isChecked() && !dataBinding.checkBox5.isChecked() && !dataBinding.checkBox6.isChecked()) {
                        prompt = TaskUiUtils.newBuilderWith("请选择");
                        label = dataBinding.label16;
                    } else if (!dataBinding.radioButton1.isChecked() && !dataBinding.radioButton2.isChecked() && !dataBinding.radioButton3.isChecked()) {
                        prompt = TaskUiUtils.newBuilderWith("请选择");
                        label = dataBinding.label18;
                    } else if (TextUtils.isEmpty(address)) {
                        prompt = TaskUiUtils.newBuilderWith("请添加");
                        label = dataBinding.label20;
                    } else {
                        // An existing record is resent as TaskDetailUpdateInfo rows built from the
                        // current view text. A new report is sent as TaskItem rows.
                        showDialog("任务上传中...");
                        if (isEditing) {
                            viewModel.uploadPendingTasks(buildUpdateInfos(),true);
                        } else {
                            // Rows follow sort 1 to 9 in the same order as buildUpdateInfos:
                            // input1, the fixed CT_ID row, input2, input3, date, checkbox group
                            // one, checkbox group two, radio answer, address. Only item2 and
                            // item14 are added to the list directly in this method. The other
                            // items are passed to the TaskUiUtils helpers together with the list.
                            TaskViewModel taskViewModel = viewModel;
                            List<TaskItem> list = new ArrayList<>();

                            TaskItem item1 = new TaskItem();
                            item1.setSTF_STS_ID(taskStatusId);
                            TaskUiUtils.setTaskNameFromView(dataBinding.label9, item1);
                            TaskItem item2 = TaskUiUtils.setTaskFromInputAndAddNew(dataBinding.input1, item1, 1, list, item1);
                            item2.setSTF_STS_ID(taskStatusId);
                            // Fixed row with name CT_ID, value "0" and sort 2, matching row 2 of
                            // buildUpdateInfos.
                            item2.setSTF_ISD_ItemName("CT_ID");
                            item2.setSTF_ISD_ItemValue("0");
                            item2.setSTF_Sort(2);

                            list.add(item2);

                            TaskItem item3 = new TaskItem();
                            item3.setSTF_STS_ID(taskStatusId);
                            TaskUiUtils.setTaskNameFromView(dataBinding.label10, item3);
                            TaskItem item4 = TaskUiUtils.setTaskFromInputAndAddNew(dataBinding.input2, item3, 3, list, item3);
                            item4.setSTF_STS_ID(taskStatusId);
                            TaskUiUtils.setTaskNameFromView(dataBinding.label11, item4);
                            TaskItem item5 = TaskUiUtils.setTaskFromInputAndAddNew(dataBinding.input3, item4, 4, list, item4);
                            item5.setSTF_STS_ID(taskStatusId);
                            TaskUiUtils.setTaskNameFromView(dataBinding.label12, item5);
                            TaskItem item6 = TaskUiUtils.setTaskFromViewAndAdd(dataBinding.label13, item5, 5, list, item5);
                            item6.setSTF_STS_ID(taskStatusId);
                            TaskUiUtils.setTaskNameFromView(dataBinding.label14, item6);

                            // Checked options are joined with '&' in label order, and each of the
                            // seven non-empty combinations has a branch. For example, boxes 1 and
                            // 3 give label2's text + "&" + label4's text.
                            String string = null;
                            StringBuilder txt ;
                            if (dataBinding.checkBox1.isChecked() && dataBinding.checkBox2.isChecked() && dataBinding.checkBox3.isChecked()) {
                                txt = new StringBuilder();
                                TaskUiUtils.appendViewTextAndSuffix(dataBinding.label2,txt,"&");
                                TaskUiUtils.appendViewTextAndSuffix(dataBinding.label3,txt,"&");
                                string = TaskUiUtils.appendViewTextAndGet(dataBinding.label4,txt);
                            } else if (dataBinding.checkBox1.isChecked() && dataBinding.checkBox2.isChecked() ) {
                                txt = new StringBuilder();
                                TaskUiUtils.appendViewTextAndSuffix(dataBinding.label2,txt,"&");
                                string = TaskUiUtils.appendViewTextAndGet(dataBinding.label3,txt);
                            } else if (dataBinding.checkBox2.isChecked() && dataBinding.checkBox3.isChecked() ) {
                                txt = new StringBuilder();
                                TaskUiUtils.appendViewTextAndSuffix(dataBinding.label3,txt,"&");
                                string = TaskUiUtils.appendViewTextAndGet(dataBinding.label4,txt);
                            } else if (dataBinding.checkBox1.isChecked() && dataBinding.checkBox3.isChecked() ) {
                                txt = new StringBuilder();
                                TaskUiUtils.appendViewTextAndSuffix(dataBinding.label2,txt,"&");
                                string = TaskUiUtils.appendViewTextAndGet(dataBinding.label4,txt);
                            } else if (dataBinding.checkBox1.isChecked() ) {
                                // A single checked box sends its label text alone, with no
                                // separator.
                                string = dataBinding.label2.getText().toString();
                            } else if (dataBinding.checkBox2.isChecked()) {
                                string = dataBinding.label3.getText().toString();
                            } else if (dataBinding.checkBox3.isChecked()) {
                                string = dataBinding.label4.getText().toString();
                            }
                            TaskItem item7 = TaskUiUtils.setTaskValueSortAddNew(item6, string, 6,list, item6);
                            item7.setSTF_STS_ID(taskStatusId);
                            TaskUiUtils.setTaskNameFromView(dataBinding.label16, item7);

                            // Reset so a value from the first group cannot leak into row 7. The
                            // second group reads label5 to label7 the same way.
                            string = null;
                            if (dataBinding.checkBox4.isChecked() && dataBinding.checkBox5.isChecked() && dataBinding.checkBox6.isChecked()) {
                                txt = new StringBuilder();
                                TaskUiUtils.appendViewTextAndSuffix(dataBinding.label5,txt,"&");
                                TaskUiUtils.appendViewTextAndSuffix(dataBinding.label6,txt,"&");
                                string = TaskUiUtils.appendViewTextAndGet(dataBinding.label7,txt);
                            } else if (dataBinding.checkBox4.isChecked() && dataBinding.checkBox5.isChecked()) {
                                txt = new StringBuilder();
                                TaskUiUtils.appendViewTextAndSuffix(dataBinding.label5,txt,"&");
                                string = TaskUiUtils.appendViewTextAndGet(dataBinding.label6,txt);
                            } else if (dataBinding.checkBox5.isChecked() && dataBinding.checkBox6.isChecked() ) {
                                txt = new StringBuilder();
                                TaskUiUtils.appendViewTextAndSuffix(dataBinding.label6,txt,"&");
                                string = TaskUiUtils.appendViewTextAndGet(dataBinding.label7,txt);
                            } else if (dataBinding.checkBox4.isChecked() && dataBinding.checkBox6.isChecked() ) {
                                txt = new StringBuilder();
                                TaskUiUtils.appendViewTextAndSuffix(dataBinding.label5,txt,"&");
                                string = TaskUiUtils.appendViewTextAndGet(dataBinding.label7,txt);
                            } else if (dataBinding.checkBox4.isChecked() ) {
                                string = dataBinding.label5.getText().toString();
                            } else if (dataBinding.checkBox5.isChecked()) {
                                string = dataBinding.label6.getText().toString();
                            } else if (dataBinding.checkBox6.isChecked()) {
                                string = dataBinding.label7.getText().toString();
                            }

                            TaskItem item13 = TaskUiUtils.setTaskValueSortAddNew(item7, string, 7,list, item7);
                            item13.setSTF_STS_ID(taskStatusId);
                            TaskUiUtils.setTaskNameFromView(dataBinding.label18, item13);

                            // Validation has already ensured that exactly one branch here matches.
                            // The radio button's full text becomes the value of row 8.
                            String string2 = null;
                            if (dataBinding.radioButton1.isChecked()) {
                                string2 = dataBinding.radioButton1.getText().toString();
                            } else if (dataBinding.radioButton2.isChecked()) {
                                string2 = dataBinding.radioButton2.getText().toString();
                            } else if (dataBinding.radioButton3.isChecked()) {
                                string2 = dataBinding.radioButton3.getText().toString();
                            }
                            TaskItem item14 = TaskUiUtils.setTaskValueSortAddNew(item13,string2, 8, list, item13);
                            item14.setSTF_STS_ID(taskStatusId);
                            // The builder gets label1's text and '$', then latitude and '$'.
                            // Longitude is passed on with sort 9 for the final row.
                            StringBuilder sb = TaskUiUtils.setTaskNameNewBuilder(dataBinding.label20, item14);
                            TaskUiUtils.appendViewTextAndSuffix(dataBinding.label1, sb, "$");
                            TaskUiUtils.appendDoubleToTaskValue(sb.append(latitude).append("$"), longitude, item14, 9);
                            list.add(item14);
                            taskViewModel.uploadTasks(list,true);
                        }
                        // Returning here skips the validation toast that follows the if-else
                        // chain.
                        return;
                    }
                    // Reached only when validation failed; prompt and label were both set by the
                    // matching branch.
                    TaskUiUtils.appendAndToast(label,prompt);
                } else {
                    // Offline submits only show a toast. The form keeps its input.
                    ToastUtils.showShort("当前网络不可用");
                }
            }
        }
    }

    /**
     * 拜访时间
     *
     * @param time 时间
     */
    @Override
    public void onAddressSelected(String time) {
        // Keeps only the part before the first space, so a value of the form 'day time' leaves
        // just the day in label13. Null or empty input changes nothing.
        if (!TextUtils.isEmpty(time)) {
            String[] split = time.split(" ");
            dataBinding.label13.setText(split[0]);
        }
    }

    /**
     * Builds the nine rows of an existing record from the current view text, untrimmed. Each row
     * has ISD_ID 0 and ISM and STF ids copied from the first loaded entry. Any exception, such as
     * an empty loaded list making get(0) throw, shows a toast and finishes both the detail
     * activity and the host activity. The rows built so far are returned in that case.
     */
    public final List<TaskDetailUpdateInfo> buildUpdateInfos() {
        // The local list shadows the field of the same name. The field is read only through
        // this.taskDetailUpdateInfos.
        List<TaskDetailUpdateInfo> taskDetailUpdateInfos = new ArrayList<>();
        try {
            TaskDetailUpdateInfo item1 = new TaskDetailUpdateInfo();
            item1.setISD_ID(0);
            item1.setISD_ISM_ID(this.taskDetailUpdateInfos.get(0).getISD_ISM_ID());
            item1.setISD_STF_ID(this.taskDetailUpdateInfos.get(0).getISD_STF_ID());
            item1.setISD_ItemName(dataBinding.label9.getText().toString());
            item1.setISD_ItemValue(dataBinding.input1.getText().toString());
            item1.setISD_Sort(1);
            taskDetailUpdateInfos.add(item1);

            // Fixed CT_ID row with value "0", matching the TaskItem path's sort 2.
            item1 = new TaskDetailUpdateInfo();
            item1.setISD_ID(0);
            item1.setISD_ISM_ID(this.taskDetailUpdateInfos.get(0).getISD_ISM_ID());
            item1.setISD_STF_ID(this.taskDetailUpdateInfos.get(0).getISD_STF_ID());
            item1.setISD_ItemName("CT_ID");
            item1.setISD_ItemValue("0");
            item1.setISD_Sort(2);
            taskDetailUpdateInfos.add(item1);

            item1 = new TaskDetailUpdateInfo();
            item1.setISD_ID(0);
            item1.setISD_ISM_ID(this.taskDetailUpdateInfos.get(0).getISD_ISM_ID());
            item1.setISD_STF_ID(this.taskDetailUpdateInfos.get(0).getISD_STF_ID());
            item1.setISD_ItemName(dataBinding.label10.getText().toString());
            item1.setISD_ItemValue(dataBinding.input2.getText().toString());
            item1.setISD_Sort(3);
            taskDetailUpdateInfos.add(item1);

            item1 = new TaskDetailUpdateInfo();
            item1.setISD_ID(0);
            item1.setISD_ISM_ID(this.taskDetailUpdateInfos.get(0).getISD_ISM_ID());
            item1.setISD_STF_ID(this.taskDetailUpdateInfos.get(0).getISD_STF_ID());
            item1.setISD_ItemName(dataBinding.label11.getText().toString());
            item1.setISD_ItemValue(dataBinding.input3.getText().toString());
            item1.setISD_Sort(4);
            taskDetailUpdateInfos.add(item1);

            // The date row takes its name from label12 and its value from label13, the same pair
            // the picker callback writes.
            item1 = new TaskDetailUpdateInfo();
            item1.setISD_ID(0);
            item1.setISD_ISM_ID(this.taskDetailUpdateInfos.get(0).getISD_ISM_ID());
            item1.setISD_STF_ID(this.taskDetailUpdateInfos.get(0).getISD_STF_ID());
            item1.setISD_ItemName(dataBinding.label12.getText().toString());
            item1.setISD_ItemValue(dataBinding.label13.getText().toString());
            item1.setISD_Sort(5);

            taskDetailUpdateInfos.add(item1);
            item1 = new TaskDetailUpdateInfo();
            item1.setISD_ID(0);
            item1.setISD_ISM_ID(this.taskDetailUpdateInfos.get(0).getISD_ISM_ID());
            item1.setISD_STF_ID(this.taskDetailUpdateInfos.get(0).getISD_STF_ID());
            item1.setISD_ItemName(dataBinding.label14.getText().toString());
            // Same '&' join as the new-report path. With boxes 2 and 3 checked, the value is
            // label3's text + "&" + label4's text.
            String string = null;
            StringBuilder txt ;
            if (dataBinding.checkBox1.isChecked() && dataBinding.checkBox2.isChecked() && dataBinding.checkBox3.isChecked()) {
                txt = new StringBuilder();
                txt.append(dataBinding.label2.getText().toString()).append("&")
                        .append(dataBinding.label3.getText().toString()).append("&")
                        .append(dataBinding.label4.getText().toString());
                string = txt.toString();
            } else if (dataBinding.checkBox1.isChecked() && dataBinding.checkBox2.isChecked() ) {
                txt = new StringBuilder();
                txt.append(dataBinding.label2.getText().toString()).append("&")
                        .append(dataBinding.label3.getText().toString());
                string = txt.toString();
            } else if (dataBinding.checkBox2.isChecked() && dataBinding.checkBox3.isChecked() ) {
                txt = new StringBuilder();
                txt.append(dataBinding.label3.getText().toString()).append("&")
                        .append(dataBinding.label4.getText().toString());
                string = txt.toString();
            } else if (dataBinding.checkBox1.isChecked() && dataBinding.checkBox3.isChecked() ) {
                txt = new StringBuilder();
                txt.append(dataBinding.label2.getText().toString()).append("&")
                        .append(dataBinding.label4.getText().toString());
                string = txt.toString();
            } else if (dataBinding.checkBox1.isChecked() ) {
                string = dataBinding.label2.getText().toString();
            } else if (dataBinding.checkBox2.isChecked()) {
                string = dataBinding.label3.getText().toString();
            } else if (dataBinding.checkBox3.isChecked()) {
                string = dataBinding.label4.getText().toString();
            }
            item1.setISD_ItemValue(string);
            item1.setISD_Sort(6);
            taskDetailUpdateInfos.add(item1);
            item1 = new TaskDetailUpdateInfo();
            item1.setISD_ID(0);
            item1.setISD_ISM_ID(this.taskDetailUpdateInfos.get(0).getISD_ISM_ID());
            item1.setISD_STF_ID(this.taskDetailUpdateInfos.get(0).getISD_STF_ID());
            item1.setISD_ItemName(dataBinding.label16.getText().toString());

            // Reset before the second group. Otherwise an unchecked second group would repeat the
            // first group's value.
            string = null;
            if (dataBinding.checkBox4.isChecked() && dataBinding.checkBox5.isChecked() && dataBinding.checkBox6.isChecked()) {
                txt = new StringBuilder();
                txt.append(dataBinding.label5.getText().toString()).append("&")
                        .append(dataBinding.label6.getText().toString()).append("&")
                        .append(dataBinding.label7.getText().toString());
                string = txt.toString();
            } else if (dataBinding.checkBox4.isChecked() && dataBinding.checkBox5.isChecked() ) {
                txt = new StringBuilder();
                txt.append(dataBinding.label5.getText().toString()).append("&")
                        .append(dataBinding.label6.getText().toString());
                string = txt.toString();
            } else if (dataBinding.checkBox5.isChecked() && dataBinding.checkBox6.isChecked() ) {
                txt = new StringBuilder();
                txt.append(dataBinding.label6.getText().toString()).append("&")
                        .append(dataBinding.label7.getText().toString());
                string = txt.toString();
            } else if (dataBinding.checkBox4.isChecked() && dataBinding.checkBox6.isChecked() ) {
                txt = new StringBuilder();
                txt.append(dataBinding.label5.getText().toString()).append("&")
                        .append(dataBinding.label7.getText().toString());
                string = txt.toString();
            } else if (dataBinding.checkBox4.isChecked() ) {
                string = dataBinding.label5.getText().toString();
            } else if (dataBinding.checkBox5.isChecked()) {
                string = dataBinding.label6.getText().toString();
            } else if (dataBinding.checkBox6.isChecked()) {
                string = dataBinding.label7.getText().toString();
            }
            item1.setISD_ItemValue(string);
            item1.setISD_Sort(7);
            taskDetailUpdateInfos.add(item1);

            item1 = new TaskDetailUpdateInfo();
            item1.setISD_ID(0);
            item1.setISD_ISM_ID(this.taskDetailUpdateInfos.get(0).getISD_ISM_ID());
            item1.setISD_STF_ID(this.taskDetailUpdateInfos.get(0).getISD_STF_ID());
            item1.setISD_ItemName(dataBinding.label18.getText().toString());
            // The radio answer is sent as the checked button's full text, or null if none is
            // checked.
            string = null;
            if (dataBinding.radioButton1.isChecked()) {
                string = dataBinding.radioButton1.getText().toString();
            } else if (dataBinding.radioButton2.isChecked()) {
                string = dataBinding.radioButton2.getText().toString();
            } else if (dataBinding.radioButton3.isChecked()) {
                string = dataBinding.radioButton3.getText().toString();
            }
            item1.setISD_ItemValue(string);
            item1.setISD_Sort(8);
            taskDetailUpdateInfos.add(item1);

            item1 = new TaskDetailUpdateInfo();
            item1.setISD_ID(0);
            item1.setISD_ISM_ID(this.taskDetailUpdateInfos.get(0).getISD_ISM_ID());
            item1.setISD_STF_ID(this.taskDetailUpdateInfos.get(0).getISD_STF_ID());
            item1.setISD_ItemName(dataBinding.label20.getText().toString());
            // The address value is the place text, '$', latitude and '$', then longitude. A place
            // 'Hall' at 31.5, 121.25 gives "Hall$31.5$121.25".
            item1.setISD_ItemValue(dataBinding.label1.getText().toString()+ "$"+latitude + "$" + longitude);
            item1.setISD_Sort(9);
            taskDetailUpdateInfos.add(item1);
        } catch (Exception e) {
            // On failure the toast is shown first, then TaskDetailActivity is closed through
            // ActivityUtil and the current activity is finished if still attached.
            ToastUtils.showShort("数据错误！");
            ActivityUtil.getInstance().finishActivity(TaskDetailActivity.class);
            if (getActivity() != null) {
                getActivity().finish();
            }
            e.printStackTrace();
        }

        return taskDetailUpdateInfos;
    }

    /**
     * Does nothing while a service exists, so repeated calls do not stack listeners. The service
     * is built on the application context, not the fragment's.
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
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only request 100 with RESULT_OK and non-null data is handled. A cancelled pick leaves
        // the address and coordinates as they were.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && null != data) {
            switch (requestCode) {
                case 100:
                    String desc = data.getStringExtra("addressDescription");
                    LatLng latLng = data.getParcelableExtra("latLng");
                    // A result missing either the description or the coordinates keeps the
                    // previous address and asks the user to pick again.
                    if (TextUtils.isEmpty(desc) || null == latLng) {
                        ToastUtils.showShort("位置信息获取失败，请重新获取");
                    } else {
                        dataBinding.label1.setText(desc);
                        latitude = latLng.latitude;
                        longitude = latLng.longitude;
                        // A fix still on its way no longer replaces the picked place.
                        if (null != locationService) {
                            locationService.unregisterListener(locationListener);
                        }

                        // Centres the map on the picked place, as a successful fix does.
                        ViewUtils.moveMapTo(baiduMap, latLng.latitude, latLng.longitude);
                    }
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters and stops only if a service was ever started. The map is always set by
        // initView, so it is used without a null check.
        if (null != locationService) {
            locationService.unregisterListener(locationListener);
            locationService.stop();
        }
        baiduMap.setMyLocationEnabled(false);
        dataBinding.mapView.onDestroy();
        // Image cache cleanup takes one of two paths chosen by the Utils OS checks, and runs
        // before super.onDestroy.
        if (Utils.isHarmonyOs() || Utils.isEmuiQ()) {
            CompressPhotoUtils.deleteImage();
        } else {
            PictureCacheManager.deleteCacheDirFile(getContext(), PictureMimeType.ofImage());
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // The map view is paused before the base class, and resumed before it in onResume, so the
        // map's lifecycle follows the fragment.
        dataBinding.mapView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        dataBinding.mapView.onResume();
        super.onResume();
    }

    /**
     * 加载数据错误回调
     *
     * @param o 错误
     */
    @Override
    public void showError(Object o) {
        // In edit mode the loading layout covers the scroll view, so the error view replaces it.
        // Otherwise a toast is shown and the form stays usable.
        // After the detail has loaded, a failed submit only shows a toast.
        if (isEditing && taskDetailUpdateInfos.isEmpty()) {
            showErrorView(dataBinding.scrollView, o);
        } else {
            ToastUtils.showErrorShort(o);
        }
    }

    @Override
    public TaskViewModel initViewModel() {
        return new ViewModelProvider(this).get(TaskViewModel.class);
    }

    /**
     * Receives fixes from locationService and writes the fragment's address label, coordinates and
     * map position. The service keeps sending fixes, and each valid fix overwrites the last, until
     * a picked place unregisters the listener.
     */
    public class LocationReceiver extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Ignores callbacks with no location or with the map view gone.
            if (null == location || null == dataBinding.mapView) {
                return;
            }
            // These two location types end the callback with a toast. The service is neither
            // stopped nor restarted, and the address stays as it was.
            int errorCode = location.getLocType();
            if (errorCode == 62) {
                // 定位失败
                ToastUtils.showShort("定位失败，无法获取任何有效定位依据");
                return;
            }
            if (errorCode == 67) {
                // 定位失败
                ToastUtils.showShort("定位失败，请您检查您的网络状态");
                return;
            }

            double lat = location.getLatitude();
            double lng = location.getLongitude();
            String addrStr = location.getLocationDescribe();
            // Drops a leading '在' from the description, so '在X附近' is shown as 'X附近'.
            if (!TextUtils.isEmpty(addrStr) && addrStr.startsWith("在")) {
                addrStr = addrStr.substring(1);
            }

            // Any coordinate at or below zero, or an empty description, counts as a bad fix. The
            // service is torn down and set to null first, so that startLocation actually builds a
            // new one instead of returning early.
            if (lat <= 0 || lng <= 0 || TextUtils.isEmpty(addrStr)) {
                if (null != locationService) {
                    locationService.unregisterListener(locationListener);
                    locationService.stop();
                    locationService = null;
                }
                startLocation();
            } else {
                // A good fix sets the coordinates and the address label together, which is why the
                // address check on submit also implies coordinates are set.
                latitude = lat;
                longitude = lng;
                dataBinding.label1.setText(addrStr);

                ViewUtils.moveMapTo(baiduMap, latitude, longitude);
            }
        }
    }
}
