/*
 * Runs a clinical follow-up visit form: six text answers, one picker-filled text, a four-way
 * rating and a location shown on a Baidu map. initView wires the views, requests location
 * permission and, when taskId is positive, starts loading an existing record through the
 * TaskViewModel. The location reaches latitude, longitude and titleText in one of two ways: fixes
 * delivered to LocationReceiver, or the address picker result in onActivityResult. handleAction(1)
 * validates the form and packs these values into nine rows with sort numbers 1 to 9. It submits
 * them as TaskDetailUpdateInfo rows when a record was loaded, or as chained TaskItem rows when
 * creating a new one. isUpdate decides whether showError draws an error view or a toast.
 */
package com.zenvira.tender.ui.task.v1;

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
import app.util.ViewUtils;
import com.permissionx.guolindev.PermissionX;
import app.databinding.ClinicalProfessionalVisitsBinding2;
import app.task.listener.TaskViewModel;
import app.ui.task.listeners.ClinicalProfessionalCheckedListener;
import app.ui.task.listeners.ClinicalProfessionalTouchListener;
import app.ui.task.listeners.ClinicalProfessionalVisitsDropDownTouchListener;
import app.ui.task.listeners.ClinicalProfessionalVisitsLocationListener;
import app.ui.task.listeners.ClinicalProfessionalVisitsSearchTouchListener;
import app.ui.task.listeners.ClinicalProfessionalVisitsSearchTouchListener2;
import app.ui.task.listeners.ClinicalVisitsDataObserver;
import app.ui.task.listeners.ClinicalVisitsDateClickListener;
import app.ui.task.listeners.ClinicalVisitsPermissionCallback;
import app.ui.task.listeners.ClinicalVisitsUploadObserver;
import app.ui.task.listeners.ProfessionalVisitsSearchTouchListener;
import app.ui.task.listeners.VisitDropDownTouchListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 临床专业回访.
 */
public class ClinicalProfessionalVisitsFragment extends BaseFragment<TaskViewModel, ClinicalProfessionalVisitsBinding2> implements AddressCallback {
    /**
     * Lower bound for a usable fix: LocationReceiver rejects a fix whose latitude or longitude is
     * at or below it. A fix at 0.0, 0.0 therefore restarts location instead of being shown.
     */
    public static final int DEFAULT_VALUE = 0;  // 默认值
    /**
     * statusId is stamped onto every TaskItem as STF_STS_ID on the create path. A taskId above
     * zero makes initView load the record and makes submit take the update path.
     */
    public int
            /**
             * 状态ID
             */
            statusId,
            /**
             * 任务ID
             */
            taskId;
    /**
     * editable picks between wiring listeners and length limits, or hiding submit and disabling
     * inputs. isUpdate is set only when a record load starts, and showError reads it.
     */
    public boolean
            /**
             * 是否可编辑
             */
            editable,
            /**
             * 是否是修改数据
             */
            isUpdate;
    /**
     * Shown in the header only when the form is editable and this text is non-empty.
     */
    public String rejectContent;  // 驳回意见信息
    /**
     * Created lazily by startLocation; null means no location service is running. LocationReceiver
     * sets it back to null so that startLocation can build a fresh one.
     */
    public LocationService locationService;  // 百度定位
    public LocationReceiver locationReceiver;  // 百度定位
    /**
     * Written by an accepted fix or by the address picker, and read on submit as the second and
     * third parts of the address$latitude$longitude value. Both stay 0.0 until one of those writes
     * happens.
     */
    public double latitude;  // 纬度
    public double longitude;  // 经度
    public BaiduMap baiduMap;  // 百度地图
    /**
     * The update path reads only element 0, for ISM_ID and STF_ID. If the list is empty at that
     * point, get(0) throws and the catch block closes both pages.
     */
    public List<TaskDetailUpdateInfo> detailInfos = new ArrayList<>();
    /**
     * Holds the six answer fields, in form order, so that focus clearing and read-only disabling
     * can treat them as a group.
     */
    public List<MyAutoCompleteTextView> inputViews = new ArrayList<>();
    /**
     * Passed to TaskUiUtils.addLabelText together with each of the six labels that sit beside a
     * text input.
     */
    public List<String> suggestions = new ArrayList<>();

    /**
     * Framework re-creation uses this constructor, which leaves every field at its default. With
     * taskId 0 no record loads, with editable false the form is read-only, and with rejectContent
     * null no header is shown.
     */
    @Keep
    public ClinicalProfessionalVisitsFragment() {
    }

    /**
     * initView reads all four values, so they must be set before the view is created, which this
     * constructor guarantees.
     */
    public ClinicalProfessionalVisitsFragment(int status, int task, boolean edit, String reject) {
        statusId = status;
        taskId = task;
        editable = edit;
        rejectContent = reject;
    }

    /**
     * 地址选择页面返回的结果。
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        返回数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 100 with RESULT_OK and non-null data is handled. Any other result
        // leaves the current location untouched.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                if (requestCode == 100) {
                    String address = data.getStringExtra("addressDescription");
                    LatLng latLng = data.getParcelableExtra("latLng");
                    // Both the address text and the LatLng must be present. If either is missing,
                    // only a toast is shown and the fields keep their earlier values.
                    if (TextUtils.isEmpty(address) || latLng == null) {
                        ToastUtils.showShort("位置信息获取失败，请重新获取");
                    } else {
                        // titleText is the same view that submit checks and encodes, so the picked
                        // place replaces any address that came from a fix.
                        dataBinding.titleText.setText(address);
                        latitude = latLng.latitude;
                        longitude = latLng.longitude;
                        // A fix still on its way no longer replaces the picked place.
                        if (locationService != null) {
                            locationService.unregisterListener(locationReceiver);
                        }
                        // Centres the map on the picked point.
                        ViewUtils.moveToLocation(baiduMap, latitude, longitude);
                    }
                }
            }
        }
    }

    /**
     * 处理事件
     *
     * @param eventId 事件ID
     */
    public void handleAction(int eventId) {
        // Event 0 asks again for location permission. The result goes to
        // ClinicalProfessionalVisitsLocationListener, not to the callback that initView uses.
        if (eventId == 0) {
            // Focus is dropped from all six inputs before either action runs.
            ViewUtils.clearInputFocus(inputViews);
            List<String> permissions = new ArrayList<>(Arrays.asList(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
            ));
            final Set<String> permissionSet = new HashSet<>(permissions);
            final Set<String> background = new HashSet<>();
            boolean fit = false;
            if (permissionSet.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                int sdkInt = Build.VERSION.SDK_INT;
                int targetSdkVersion = (getContext() != null ?
                        getContext().getApplicationInfo() :
                        ((Activity) null).getApplicationInfo()
                ).targetSdkVersion;
                if (sdkInt >= Build.VERSION_CODES.R && targetSdkVersion >= Build.VERSION_CODES.R) {
                    permissionSet.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                    fit = true;
                } else if (sdkInt < Build.VERSION_CODES.Q) {
                    permissionSet.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                    background.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                }
            }
            // The permission set is copied into a list because PermissionX takes a List.
            PermissionX.init(this).permissions(new ArrayList<String>(permissionSet))
                    .request(new ClinicalProfessionalVisitsLocationListener(this));
        } else if (eventId == 1) {
            // Submit first clears focus, then ignores rapid repeat taps, then needs a network
            // before it reads anything.
            ViewUtils.clearInputFocus(inputViews);
            if (!Utils.isFastDoubleClick()) {
                if (NetCheckUtil.checkNet(getContext())) {
                    String question1 = TaskUiUtils.getInputText(dataBinding.inputFirst);
                    String question2 = TaskUiUtils.getInputText(dataBinding.inputSecond);
                    String question3 = TaskUiUtils.getInputText(dataBinding.inputThird);
                    // The fourth answer comes from the tvLabel5 text view, which is filled by the
                    // picker, not typed.
                    String question4 = TaskUiUtils.getViewText(dataBinding.tvLabel5);
                    String question5 = TaskUiUtils.getInputText(dataBinding.inputFourth);
                    String question6 = TaskUiUtils.getInputText(dataBinding.inputFifth);
                    String question11 = TaskUiUtils.getInputText(dataBinding.inputSixth);
                    String addr = TaskUiUtils.getViewText(dataBinding.titleText);
                    // Fields are checked in form order, and only the first empty one gets a tip on
                    // its label. If inputSecond and inputFifth are both empty, only tvLabel2 is
                    // marked. The rating group is not checked here.
                    if (TextUtils.isEmpty(question1)) {
                        TaskUiUtils.showTip(dataBinding.tvLabel1, TaskUiUtils.newBuilder("请填写"));
                    } else if (TextUtils.isEmpty(question2)) {
                        TaskUiUtils.showTip(dataBinding.tvLabel2, TaskUiUtils.newBuilder("请填写"));
                    } else if (TextUtils.isEmpty(question3)) {
                        TaskUiUtils.showTip(dataBinding.tvLabel3, TaskUiUtils.newBuilder("请填写"));
                    } else if (TextUtils.isEmpty(question4)) {
                        TaskUiUtils.showTip(dataBinding.tvLabel4, TaskUiUtils.newBuilder("请选择"));
                    } else if (TextUtils.isEmpty(question5)) {
                        TaskUiUtils.showTip(dataBinding.tvLabel6, TaskUiUtils.newBuilder("请填写"));
                    } else if (TextUtils.isEmpty(question6)) {
                        TaskUiUtils.showTip(dataBinding.tvLabel7, TaskUiUtils.newBuilder("请填写"));
                    } else if (TextUtils.isEmpty(question11)) {
                        TaskUiUtils.showTip(dataBinding.tvLabel10, TaskUiUtils.newBuilder("请填写"));
                    } else if (TextUtils.isEmpty(addr)) {
                        TaskUiUtils.showTip(dataBinding.tvLabel11, TaskUiUtils.newBuilder("请添加"));
                    } else {
                        // Read once and used by whichever path runs. With no button checked, the
                        // value matches no case in the switches, so content stays null.
                        int checkedRadioButtonId = dataBinding.rgMain.getCheckedRadioButtonId();
                        // Update path for a record loaded by taskId. The flag is cleared first, so
                        // showError falls back to toasts; later taps still take this path.
                        if (taskId > 0) {
                            isUpdate = false;
                            // Builds nine rows. Each has ISD_ID 0, ISM_ID and STF_ID copied from
                            // detailInfos' first entry, its label text as the item name, its field
                            // text as the value, and a sort number from 1 to 9.
                            TaskViewModel model = viewModel;
                            List<TaskDetailUpdateInfo> updateInfos = new ArrayList<>();
                            // The try covers building all nine rows. Any exception shows a toast,
                            // closes TaskDetailActivity and the host activity, and returns without
                            // uploading anything.
                            try {
                                TaskDetailUpdateInfo updateInfo1 = new TaskDetailUpdateInfo();
                                updateInfo1.setISD_ID(0);
                                updateInfo1.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
                                updateInfo1.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
                                updateInfo1.setISD_ItemName(dataBinding.tvLabel1.getText().toString());
                                updateInfo1.setISD_ItemValue(dataBinding.inputFirst.getText().toString());
                                updateInfo1.setISD_Sort(1);
                                updateInfos.add(updateInfo1);
                                TaskDetailUpdateInfo updateInfo2 = new TaskDetailUpdateInfo();
                                updateInfo2.setISD_ID(0);
                                updateInfo2.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
                                updateInfo2.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
                                updateInfo2.setISD_ItemName(dataBinding.tvLabel2.getText().toString());
                                updateInfo2.setISD_ItemValue(dataBinding.inputSecond.getText().toString());
                                updateInfo2.setISD_Sort(2);
                                updateInfos.add(updateInfo2);
                                TaskDetailUpdateInfo updateInfo3 = new TaskDetailUpdateInfo();
                                updateInfo3.setISD_ID(0);
                                updateInfo3.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
                                updateInfo3.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
                                updateInfo3.setISD_ItemName(dataBinding.tvLabel3.getText().toString());
                                updateInfo3.setISD_ItemValue(dataBinding.inputThird.getText().toString());
                                updateInfo3.setISD_Sort(3);
                                updateInfos.add(updateInfo3);
                                // For this row the name comes from tvLabel4 and the value from
                                // tvLabel5, which is the picker's text.
                                TaskDetailUpdateInfo updateInfo4 = new TaskDetailUpdateInfo();
                                updateInfo4.setISD_ID(0);
                                updateInfo4.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
                                updateInfo4.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
                                updateInfo4.setISD_ItemName(dataBinding.tvLabel4.getText().toString());
                                updateInfo4.setISD_ItemValue(dataBinding.tvLabel5.getText().toString());
                                updateInfo4.setISD_Sort(4);
                                updateInfos.add(updateInfo4);
                                TaskDetailUpdateInfo updateInfo5 = new TaskDetailUpdateInfo();
                                updateInfo5.setISD_ID(0);
                                updateInfo5.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
                                updateInfo5.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
                                updateInfo5.setISD_ItemName(dataBinding.tvLabel6.getText().toString());
                                updateInfo5.setISD_ItemValue(dataBinding.inputFourth.getText().toString());
                                updateInfo5.setISD_Sort(5);
                                updateInfos.add(updateInfo5);
                                TaskDetailUpdateInfo updateInfo6 = new TaskDetailUpdateInfo();
                                updateInfo6.setISD_ID(0);
                                updateInfo6.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
                                updateInfo6.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
                                updateInfo6.setISD_ItemName(dataBinding.tvLabel7.getText().toString());
                                updateInfo6.setISD_ItemValue(dataBinding.inputFifth.getText().toString());
                                updateInfo6.setISD_Sort(6);
                                updateInfos.add(updateInfo6);
                                TaskDetailUpdateInfo updateInfo7 = new TaskDetailUpdateInfo();
                                updateInfo7.setISD_ID(0);
                                updateInfo7.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
                                updateInfo7.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
                                updateInfo7.setISD_ItemName(dataBinding.tvLabel8.getText().toString());
                                String content = null;
                                // Maps rb1 to rb4 onto four grades, from excellent to poor. The
                                // create path repeats this switch, so the two must be kept in
                                // step.
                                switch (checkedRadioButtonId) {
                                    case R.id.rb1:
                                        content = "优秀";
                                        break;
                                    case R.id.rb2:
                                        content = "良好";
                                        break;
                                    case R.id.rb3:
                                        content = "一般";
                                        break;
                                    case R.id.rb4:
                                        content = "不佳";
                                        break;
                                    default:
                                        break;
                                }
                                updateInfo7.setISD_ItemValue(content);
                                updateInfo7.setISD_Sort(7);
                                updateInfos.add(updateInfo7);
                                TaskDetailUpdateInfo updateInfo8 = new TaskDetailUpdateInfo();
                                updateInfo8.setISD_ID(0);
                                updateInfo8.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
                                updateInfo8.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
                                // inputSixth under tvLabel10 is the eighth row. The sort values
                                // run 1 to 9 without gaps even though the label numbers jump from
                                // 7 to 10.
                                updateInfo8.setISD_ItemName(dataBinding.tvLabel10.getText().toString());
                                updateInfo8.setISD_ItemValue(dataBinding.inputSixth.getText().toString());
                                updateInfo8.setISD_Sort(8);
                                updateInfos.add(updateInfo8);
                                TaskDetailUpdateInfo updateInfo9 = new TaskDetailUpdateInfo();
                                updateInfo9.setISD_ID(0);
                                updateInfo9.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
                                updateInfo9.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
                                updateInfo9.setISD_ItemName(dataBinding.tvLabel11.getText().toString());
                                // Packs address, latitude and longitude with "$" separators. For
                                // example, "Gate 1" at 31.23, 121.47 becomes "Gate
                                // 1$31.23$121.47".
                                updateInfo9.setISD_ItemValue(dataBinding.titleText.getText().toString() + "$" +
                                        latitude + "$" + longitude);
                                updateInfo9.setISD_Sort(9);
                                updateInfos.add(updateInfo9);
                            } catch (Exception e) {
                                // 数据错误
                                ToastUtils.showShort("数据错误！");
                                // 关闭任务详情页和当前页面
                                ActivityUtil.getInstance().finishActivity(TaskDetailActivity.class);
                                if (getActivity() != null) {
                                    getActivity().finish();
                                }
                                e.printStackTrace();
                                return;
                            }
                            // The return that follows keeps the create path below from also
                            // running for a loaded record.
                            model.uploadPendingTasks(updateInfos, true);
                            return;
                        }
                        // Creates a chain of rows. Each step stamps statusId and the label name
                        // onto the current item. The TaskUiUtils add call is given that item, its
                        // sort number and the list, and returns the item the next step fills.
                        TaskViewModel model = viewModel;
                        int stateId = statusId;
                        List<TaskItem> taskItems = new ArrayList<>();
                        TaskItem previous = new TaskItem();
                        previous.setSTF_STS_ID(stateId);
                        TaskUiUtils.setItemName(dataBinding.tvLabel1, previous);
                        MyAutoCompleteTextView answer1 = dataBinding.inputFirst;
                        previous = TaskUiUtils.addInputItem(answer1, previous, 1, taskItems, previous);
                        previous.setSTF_STS_ID(stateId);
                        TaskUiUtils.setItemName(dataBinding.tvLabel2, previous);
                        MyAutoCompleteTextView answer2 = dataBinding.inputSecond;
                        previous = TaskUiUtils.addInputItem(answer2, previous, 2, taskItems, previous);
                        previous.setSTF_STS_ID(stateId);
                        TaskUiUtils.setItemName(dataBinding.tvLabel3, previous);
                        MyAutoCompleteTextView answer3 = dataBinding.inputThird;
                        previous = TaskUiUtils.addInputItem(answer3, previous, 3, taskItems, previous);
                        previous.setSTF_STS_ID(stateId);
                        TaskUiUtils.setItemName(dataBinding.tvLabel4, previous);
                        TextView answer4 = dataBinding.tvLabel5;
                        // The picker text is added with addTextItem because tvLabel5 is a
                        // TextView, not one of the autocomplete inputs.
                        previous = TaskUiUtils.addTextItem(answer4, previous, 4, taskItems, previous);
                        previous.setSTF_STS_ID(stateId);
                        TaskUiUtils.setItemName(dataBinding.tvLabel6, previous);
                        MyAutoCompleteTextView answer5 = dataBinding.inputFourth;
                        previous = TaskUiUtils.addInputItem(answer5, previous, 5, taskItems, previous);
                        previous.setSTF_STS_ID(stateId);
                        TaskUiUtils.setItemName(dataBinding.tvLabel7, previous);
                        MyAutoCompleteTextView answer6 = dataBinding.inputFifth;
                        previous = TaskUiUtils.addInputItem(answer6, previous, 6, taskItems, previous);
                        previous.setSTF_STS_ID(stateId);
                        TaskUiUtils.setItemName(dataBinding.tvLabel8, previous);
                        String content = null;
                        switch (checkedRadioButtonId) {
                            case R.id.rb1:
                                content = "优秀";
                                break;
                            case R.id.rb2:
                                content = "良好";
                                break;
                            case R.id.rb3:
                                content = "一般";
                                break;
                            case R.id.rb4:
                                content = "不佳";
                                break;
                            default:
                                break;
                        }
                        // The rating has no view to read from, so the mapped string goes in
                        // through addValueItem with sort 7.
                        previous = TaskUiUtils.addValueItem(previous, content, 7, taskItems, previous);
                        previous.setSTF_STS_ID(stateId);
                        TaskUiUtils.setItemName(dataBinding.tvLabel10, previous);
                        MyAutoCompleteTextView answer11 = dataBinding.inputSixth;
                        previous = TaskUiUtils.addInputItem(answer11, previous, 8, taskItems, previous);
                        previous.setSTF_STS_ID(stateId);
                        // The ninth value is built in pieces with "$" separators, in the same
                        // order as updateInfo9: address, latitude, longitude.
                        StringBuilder builder = TaskUiUtils.setNameAndCreateBuilder(dataBinding.tvLabel11, previous);
                        TaskUiUtils.appendText(dataBinding.titleText, builder, "$");
                        builder.append(latitude).append("$");
                        TaskUiUtils.appendValueAndSort(builder, longitude, previous, 9);
                        // appendValueAndSort is not given the list, so the last item is added here
                        // by hand. Without this line the location row would be lost.
                        taskItems.add(previous);
                        model.uploadTasks(taskItems, true);
                    }
                } else {
                    ToastUtils.showShort("当前网络不可用");
                }
            }
        }
    }

    /**
     * 设置布局ID
     */
    @Override
    public int onCreate() {
        // Layout inflated for this fragment.
        return R.layout.fragment_clinical_professional_visits;
    }

    /**
     * 初始化View
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {
        // Makes this fragment available to the layout's binding.
        dataBinding.setFragment(this);
        // tvLabel5 is not in this list: it is a TextView filled from a picker, and it is disabled
        // separately below.
        inputViews.add(dataBinding.inputFirst);
        inputViews.add(dataBinding.inputSecond);
        inputViews.add(dataBinding.inputThird);
        inputViews.add(dataBinding.inputFourth);
        inputViews.add(dataBinding.inputFifth);
        inputViews.add(dataBinding.inputSixth);
        // Only the six labels beside text inputs are passed. tvLabel4, tvLabel8 and tvLabel11
        // label the picker, the rating and the location.
        TaskUiUtils.addLabelText(dataBinding.tvLabel1, suggestions);
        TaskUiUtils.addLabelText(dataBinding.tvLabel2, suggestions);
        TaskUiUtils.addLabelText(dataBinding.tvLabel3, suggestions);
        TaskUiUtils.addLabelText(dataBinding.tvLabel6, suggestions);
        TaskUiUtils.addLabelText(dataBinding.tvLabel7, suggestions);
        TaskUiUtils.addLabelText(dataBinding.tvLabel10, suggestions);
        // Editable forms get a separate touch listener class per input, each holding this
        // fragment.
        if (editable) {
            // 可编辑
            dataBinding.inputFirst.setOnTouchListener(new ClinicalProfessionalVisitsSearchTouchListener(this));
            dataBinding.inputSecond.setOnTouchListener(new ClinicalProfessionalTouchListener(this));
            dataBinding.inputThird.setOnTouchListener(new VisitDropDownTouchListener(this));
            dataBinding.inputFourth.setOnTouchListener(new ProfessionalVisitsSearchTouchListener(this));
            dataBinding.inputFifth.setOnTouchListener(new ClinicalProfessionalVisitsDropDownTouchListener(this));
            dataBinding.inputSixth.setOnTouchListener(new ClinicalProfessionalVisitsSearchTouchListener2(this));
            // Each answer field is limited to 200 characters, except inputSixth, which allows 500.
            dataBinding.inputFirst.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            dataBinding.inputSecond.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            dataBinding.inputThird.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            dataBinding.inputFourth.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            dataBinding.inputFifth.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            dataBinding.inputSixth.setFilters(new InputFilter[]{new InputFilter.LengthFilter(500)});
            // A rejection note is shown only when the form can be edited.
            if (!TextUtils.isEmpty(rejectContent)) {
                dataBinding.llContainer.setVisibility(View.VISIBLE);
                TaskUiUtils.appendAndSetText(TaskUiUtils.newBuilder("驳回内容："), rejectContent, dataBinding.tvHeader);
            }
        } else {
            // Read-only mode hides submit and disables all six inputs. tvLabel5 is disabled on its
            // own because it is not in inputViews.
            dataBinding.titleBar.submitButton.setVisibility(View.GONE);  // 右侧
            ViewUtils.disableInputs(inputViews);
            dataBinding.tvLabel5.setEnabled(false);
        }
        // The click listener is set in both modes. On a read-only form tvLabel5 is disabled
        // above, so it does not respond to taps.
        dataBinding.tvLabel5.setOnClickListener(new ClinicalVisitsDateClickListener(this));
        // The map shows the my-location layer, uses the normal map type and starts at zoom 17.
        baiduMap = dataBinding.mapView.getMap();
        baiduMap.setMyLocationEnabled(true);
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        baiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(17.0F));
        // The rating group's changes go to ClinicalProfessionalCheckedListener.
        dataBinding.rgMain.setOnCheckedChangeListener(new ClinicalProfessionalCheckedListener(this));
        // 根据任务ID请求详情数据
        if (taskId > 0) {
            // Setting isUpdate here means an error during the load replaces the scroll view with
            // an error view. Submitting an update clears the flag again.
            isUpdate = true;
            // The loading layout covers the scroll view while the detail request runs.
            showLoadingLayout(dataBinding.scrollView, null);
            viewModel.loadTaskDetailUpdate(taskId);
        }
        // The first location permission request happens as the view initialises. Its result goes
        // to ClinicalVisitsPermissionCallback.
        List<String> permissions = new ArrayList<>(Arrays.asList(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
        ));
        final Set<String> permissionSet = new HashSet<>(permissions);
        final Set<String> background = new HashSet<>();
        boolean fit = false;
        if (permissionSet.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
            int sdkInt = Build.VERSION.SDK_INT;
            int targetSdkVersion = (getContext() != null ?
                    getContext().getApplicationInfo() :
                    ((Activity) null).getApplicationInfo()
            ).targetSdkVersion;
            if (sdkInt >= Build.VERSION_CODES.R && targetSdkVersion >= Build.VERSION_CODES.R) {
                permissionSet.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                fit = true;
            } else if (sdkInt < Build.VERSION_CODES.Q) {
                permissionSet.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                background.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
            }
        }
        PermissionX.init(this).permissions(new ArrayList<String>(permissionSet))
                .request(new ClinicalVisitsPermissionCallback(this));
    }

    /**
     * 初始化观察者
     */
    @Override
    public void initObservableData() {
        // successData and updateDetailData each get their own observer, both tied to this
        // fragment's lifecycle.
        viewModel.successData.observe(this, new ClinicalVisitsUploadObserver(this));
        viewModel.updateDetailData.observe(this, new ClinicalVisitsDataObserver(this));
    }

    /**
     * 初始化ViewModel
     *
     * @return /
     */
    @Override
    public TaskViewModel initViewModel() {
        // Passing this fragment as the owner scopes the view model to the fragment, not to its
        // activity.
        return new ViewModelProvider(this).get(TaskViewModel.class);
    }

    /**
     * 页面交互错误回调
     *
     * @param message 错误信息
     */
    @Override
    public void showError(Object message) {
        // While a record load is marked, errors replace the form area. Otherwise, for example
        // after a submit, they show as a short toast.
        if (isUpdate) {
            showErrorView(dataBinding.scrollView, message);
        } else {
            ToastUtils.showErrorShort(message);
        }
    }

    /**
     * Called through AddressCallback. The result goes into tvLabel5, which is the value that the
     * fourth answer reads.
     */
    @Override
    public void onAddressSelected(String address) {
        if (!TextUtils.isEmpty(address)) {
            // Only the text before the first space is kept, so "A B C" shows "A". An empty result
            // leaves tvLabel5 as it was.
            String[] addresses = address.split(" ");
            address = addresses[0];
            dataBinding.tvLabel5.setText(address);
        }
    }

    // 开始定位！
    public final void startLocation() {
        // Does nothing while a service exists, so a second call cannot register a second listener.
        // A restart needs locationService set to null first.
        if (locationService == null) {
            locationService = new LocationService(Utils.getApp());
            locationReceiver = new LocationReceiver();
            locationService.registerListener(locationReceiver);
            locationService.start();
        }
    }

    /**
     * 百度地图
     */
    @Override
    public void onResume() {
        // The map view is told about resume before the fragment's own resume runs.
        dataBinding.mapView.onResume();
        super.onResume();
    }

    /**
     * 百度地图
     */
    @Override
    public void onPause() {
        // The map view is paused before the fragment's own pause runs.
        dataBinding.mapView.onPause();
        super.onPause();
    }

    /**
     * 释放百度地图
     */
    @Override
    public void onDestroy() {
        // The null check covers the case where startLocation never ran. The listener is removed
        // before the service stops.
        if (locationService != null) {
            locationService.unregisterListener(locationReceiver);
            locationService.stop();
        }
        // The my-location layer is switched off before the map view is destroyed.
        baiduMap.setMyLocationEnabled(false);
        dataBinding.mapView.onDestroy();
        super.onDestroy();
    }

    /**
     * An inner class, so each accepted fix writes the fragment's latitude, longitude and titleText
     * directly.
     */
    public class LocationReceiver extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // A null fix, or a binding without a map view, is ignored.
            if (location == null || dataBinding.mapView == null) {
                return;
            }
            // locType 67 and TypeCriteriaException each show a toast and drop the fix. Every other
            // type goes on to the checks below.
            int locType = location.getLocType();
            String message = "";
            if (locType == 67) {
                message = "定位失败，请您检查您的网络状态";
            } else if(locType == BDLocation.TypeCriteriaException) {
                message = "定位失败，无法获取任何有效定位依据";
            }
            if (!TextUtils.isEmpty(message)) {
                ToastUtils.showShort(message);
                return;
            }
            // The fields take a fix's coordinates only after the validity check, so a rejected
            // fix leaves the previous ones in place.
            double lat = location.getLatitude();
            double lng = location.getLongitude();
            String addr = location.getLocationDescribe();    //获取地址描述信息
            // One leading "在" is removed, so "在X附近" becomes "X附近".
            if (!TextUtils.isEmpty(addr) && addr.startsWith("在")) {
                addr = addr.substring(1);
            }
            // A fix with a coordinate at or below zero, or with an empty address, tears the
            // service down and nulls it so that startLocation builds a new one. This repeats until
            // a fix passes.
            if (lat <= DEFAULT_VALUE || lng <= DEFAULT_VALUE || TextUtils.isEmpty(addr)) {
                if (locationService != null) {
                    locationService.unregisterListener(locationReceiver);
                    locationService.stop();
                    locationService = null;
                }
                // 重新定位
                startLocation();
                return;
            }
            // An accepted fix leaves the listener registered, so later fixes keep overwriting
            // these values until a place is picked by hand or the fragment is destroyed.
            latitude = lat;
            longitude = lng;
            dataBinding.titleText.setText(addr);
            ViewUtils.moveToLocation(baiduMap, latitude, longitude);
        }

    }

}
