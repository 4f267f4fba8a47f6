/*
 * Collects a patient-visit form, the user's map position and a set of choices, checks them and
 * hands them to a view model for upload as an ordered list of task items. initView wires the
 * binding, the input list, the date picker, the radio group and the map, then asks for location
 * permission through PermissionX with a callback object built with this fragment. Location fixes
 * arrive in LocationReceiver, which stores latitude and longitude and shows the place text; a
 * place returned from another screen with request code 100 replaces them. handleClick(1) reads
 * those shared fields along with the form, so the coordinates stay at 0.0 until a fix or a pick is
 * accepted. The map view follows the fragment's pause, resume and destroy.
 */
package com.zenvira.tender.ui.task.v3;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import androidx.lifecycle.ViewModelProvider;

import com.azhon.basic.base.BaseFragment;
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

import app.databinding.PatientVisitsServiceFragmentBinding3;
import app.task.listener.TaskViewModel;
import app.task.listeners.UploadSuccessObserver;
import app.task.listeners.PatientVisitsLocationListener;
import app.task.listeners.PatientDatePickerListener;
import app.task.listeners.PatientVisitsRadioListener2;
import app.task.listeners.PatientVisitsServiceObserver;
import app.task.listeners.LocationPermissionCallback6;
import app.helper.TaskUiUtils;
import com.azhon.basic.base.BaseViewModel;
import com.azhon.basic.base.AddressCallback;
import app.util.ViewUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/**
 * Implements AddressCallback so that onAddressSelected can put a chosen text into the time field.
 * The public lists and coordinates are the state shared between the lifecycle methods, the
 * location callback and handleClick.
 */
public class PatientVisitsServiceFragmentV3 extends BaseFragment implements AddressCallback {

    // 任务详情更新信息列表
    public List<TaskDetailUpdateInfo> taskDetailInfos = new ArrayList<>();
    // 用于自动补全文本输入框的列表
    public List<MyAutoCompleteTextView> autoCompleteViews = new ArrayList<>();

    // 第一组复选框
    public List<CheckBox> checkBoxes1 = new ArrayList<>();

    // 第二组复选框
    public List<CheckBox> checkBoxes2 = new ArrayList<>();

    // 第三组复选框
    public List<CheckBox> checkBoxes3 = new ArrayList<>();

    // 第一组复选框对应的选项值
    public List<String> options1 = new ArrayList<>();
    // 第二组复选框对应的选项值
    public List<String> options2 = new ArrayList<>();
    // 第三组复选框对应的选项值
    public List<String> options3 = new ArrayList<>();

    // 保存标签文本的列表
    public List<String> dropdownItems = new ArrayList<>();

    // 地图控制器，用于操作百度地图
    public BaiduMap baiduMap;

    // 定位服务，用于实时获取用户位置
    public LocationService locationService;

    // 定位监听器，用于处理定位服务的回调
    public LocationReceiver locationListener;

    /**
     * 纬度和经度，用于标记用户的当前位置
     */
    public double latitude, longitude;

    /**
     * 值为0的常量
     */
    public static final int zeroValue = 0;

    // 获取布局资源ID的方法
    @Override
    public int onCreate() {
        // Returns the layout resource for this screen. Every method here casts dataBinding to
        // PatientVisitsServiceFragmentBinding3, so this layout must produce that binding type.
        return R.layout.fragment_patient_visits_service_v3;
    }

    // 初始化视图的方法
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {
        // 将当前对象与数据绑定
        ((PatientVisitsServiceFragmentBinding3) dataBinding).setVisitsFragment(this);

        // 添加自定义输入框到列表
        autoCompleteViews.add(((PatientVisitsServiceFragmentBinding3) dataBinding).ageInput);
        // The five inputs are kept in one list so that setupInputs here and prepareInputs in
        // handleClick act on the same views.
        autoCompleteViews.add(((PatientVisitsServiceFragmentBinding3) dataBinding).phoneInput);
        autoCompleteViews.add(((PatientVisitsServiceFragmentBinding3) dataBinding).addressInput);
        autoCompleteViews.add(((PatientVisitsServiceFragmentBinding3) dataBinding).noteInput);
        autoCompleteViews.add(((PatientVisitsServiceFragmentBinding3) dataBinding).remarkInput);

        // 添加标签文本
        TaskUiUtils.addViewText(((PatientVisitsServiceFragmentBinding3) dataBinding).nameLabel, dropdownItems);
        // Each call adds one view's text to dropdownItems, so after these five calls the list
        // holds five label texts in this order.
        TaskUiUtils.addViewText(((PatientVisitsServiceFragmentBinding3) dataBinding).phoneLabel, dropdownItems);
        TaskUiUtils.addViewText(((PatientVisitsServiceFragmentBinding3) dataBinding).addressLabel, dropdownItems);
        TaskUiUtils.addViewText(((PatientVisitsServiceFragmentBinding3) dataBinding).contentText, dropdownItems);
        TaskUiUtils.addViewText(((PatientVisitsServiceFragmentBinding3) dataBinding).submitText, dropdownItems);

        // 隐藏标题栏中的操作视图
        ((PatientVisitsServiceFragmentBinding3) dataBinding).toolbarLayout.submitButton.setVisibility(View.GONE);

        // The time cannot be typed; a tap opens the picker set below.
        ((PatientVisitsServiceFragmentBinding3) dataBinding).timeText.setFocusable(false);

        // 初始化输入框
        ViewUtils.setupInputs(autoCompleteViews);

        // 为时间按钮设置点击监听
        ((PatientVisitsServiceFragmentBinding3) dataBinding).timeText.setOnClickListener(new PatientDatePickerListener(this));

        // 获取百度地图实例
        baiduMap = ((PatientVisitsServiceFragmentBinding3) dataBinding).mapView.getMap();

        // 开启定位图层
        baiduMap.setMyLocationEnabled(true);

        // 设置地图显示模式
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);

        // 设置地图缩放级别
        baiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(17.0F));

        // 设置单选按钮的监听
        ((PatientVisitsServiceFragmentBinding3) dataBinding).serviceTypeGroup.setOnCheckedChangeListener(new PatientVisitsRadioListener2(this));

        // 请求定位权限
        String[] params = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
        // Only fine and coarse location are requested; both the first permission request and the
        // relocate action in handleClick build the same two-entry list.
        List<String> permissionList = new ArrayList<>(Arrays.asList(params));
        // The HashSet drops duplicates but does not keep order, so the request may list the two
        // permissions in either order.
        HashSet<String> permissionSet = new HashSet<>(permissionList);
        HashSet<String> permissionsWontRequest = new HashSet<>();
        boolean requireBackgroundLocation;
        if (permissionSet.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
            int sdkInt = Build.VERSION.SDK_INT;
            int targetSdkVersion = (getContext() != null ? getContext().getApplicationInfo()
                    : ((Activity) null).getApplicationInfo()).targetSdkVersion;
            if (sdkInt >= 30 && targetSdkVersion >= 30) {
                permissionSet.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                requireBackgroundLocation = true;
            } else {
                if (sdkInt < 29) {
                    permissionSet.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                    permissionsWontRequest.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                }
                requireBackgroundLocation = false;
            }
        } else {
            requireBackgroundLocation = false;
        }
        // Runs on every initView, so the prompt appears when the screen opens. The outcome goes to
        // PatientVisitsLocationListener, which is built with this fragment and can therefore call
        // its public startLocation.
        PermissionX.init(this).permissions(new ArrayList<String>(permissionSet))
                .request(new PatientVisitsLocationListener(this));
    }

    // 初始化ViewModel的方法
    @Override
    public BaseViewModel initViewModel() {
        // 返回ViewModel实例
        return new ViewModelProvider(this).get(TaskViewModel.class);
    }

    // 初始化可观察数据的方法
    @Override
    public void initObservableData() {
        // 监听上传成功的事件
        ((TaskViewModel) viewModel).successData.observe(this, new UploadSuccessObserver(this));
        // 更新病患详情数据的观察者
        ((TaskViewModel) viewModel).updateDetailData.observe(this, new PatientVisitsServiceObserver(this));
    }

    // 处理点击事件的方法：0 为重新定位，1 为提交
    public void handleClick(int viewId) {
        // Only 0 (relocate) and 1 (submit) are handled; any other value falls through the switch
        // and does nothing.
        switch (viewId) {
            case 0:
                // Both actions first run prepareInputs on the same five inputs that initView set
                // up.
                ViewUtils.prepareInputs(autoCompleteViews);
                String[] params1 = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
                List<String> permissionList1 = new ArrayList<>(Arrays.asList(params1));
                HashSet<String> permissionSet1 = new HashSet<>(permissionList1);
                HashSet<String> permissionsWontRequest1 = new HashSet<>();
                boolean requireBackgroundLocation1;
                if (permissionSet1.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    int targetSdkVersion = (getContext() != null ? getContext().getApplicationInfo()
                            : ((Activity) null).getApplicationInfo()).targetSdkVersion;
                    if (sdkInt >= 30 && targetSdkVersion >= 30) {
                        permissionSet1.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                        requireBackgroundLocation1 = true;
                    } else {
                        if (sdkInt < 29) {
                            permissionSet1.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                            permissionsWontRequest1.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                        }
                        requireBackgroundLocation1 = false;
                    }
                } else {
                    requireBackgroundLocation1 = false;
                }
                // Same permission set as in initView, but the result goes to
                // LocationPermissionCallback6 instead of PatientVisitsLocationListener.
                PermissionX.init(this).permissions(new ArrayList<String>(permissionSet1))
                        .request(new LocationPermissionCallback6(this));
                break;
            case 1:
                ViewUtils.prepareInputs(autoCompleteViews);
                // Returns before any other check when Utils.isFastDoubleClick reports true, so a
                // flagged tap shows no toast and starts no upload.
                if (Utils.isFastDoubleClick()) return;
                // Without a network, no field is read and only the short toast below is shown.
                if (NetCheckUtil.checkNet(getContext())) {

                    // 获取输入框和按钮的文本内容
                    String ageString = TaskUiUtils.getTrimmedInputText(((PatientVisitsServiceFragmentBinding3) dataBinding).ageInput);

                    String phoneText = TaskUiUtils.getTrimmedInputText(((PatientVisitsServiceFragmentBinding3) dataBinding).phoneInput);

                    String addressText = TaskUiUtils.getTrimmedInputText(((PatientVisitsServiceFragmentBinding3) dataBinding).addressInput);

                    String timeText = TaskUiUtils.getTrimmedText(((PatientVisitsServiceFragmentBinding3) dataBinding).timeText);

                    String mobileText = TaskUiUtils.getTrimmedInputText(((PatientVisitsServiceFragmentBinding3) dataBinding).noteInput);

                    String hospitalText = ((PatientVisitsServiceFragmentBinding3) dataBinding).remarkInput.getText().toString().trim();

                    String serviceSatisfactionText = TaskUiUtils.getTrimmedText(((PatientVisitsServiceFragmentBinding3) dataBinding).cancelText);

                    String monitoringSystemInstallationText = TaskUiUtils.getTrimmedText(((PatientVisitsServiceFragmentBinding3) dataBinding).confirmText);

                    String clinicsText = TaskUiUtils.getTrimmedText(((PatientVisitsServiceFragmentBinding3) dataBinding).ageLabel);

                    String handlingStatusText = TaskUiUtils.getTrimmedText(((PatientVisitsServiceFragmentBinding3) dataBinding).titleText);
                    // 验证输入是否有效
                    if (TextUtils.isEmpty(ageString)) {
                        TaskUiUtils.appendAndToast(((PatientVisitsServiceFragmentBinding3) dataBinding).nameLabel, TaskUiUtils.newBuilderWith("请填写"));
                        return;
                    }
                    if (TextUtils.isEmpty(phoneText)) {
                        TaskUiUtils.appendAndToast(((PatientVisitsServiceFragmentBinding3) dataBinding).phoneLabel, TaskUiUtils.newBuilderWith("请填写"));
                        return;
                    }
                    if (TextUtils.isEmpty(addressText)) {
                        TaskUiUtils.appendAndToast(((PatientVisitsServiceFragmentBinding3) dataBinding).addressLabel, TaskUiUtils.newBuilderWith("请填写"));
                        return;
                    }

                    // The time comes from a text view that cannot be typed into, so it can only be
                    // filled by the picker or by onAddressSelected.
                    if (TextUtils.isEmpty(timeText)) {
                        TaskUiUtils.appendAndToast(((PatientVisitsServiceFragmentBinding3) dataBinding).dateText, TaskUiUtils.newBuilderWith("请选择"));
                        return;
                    }

                    if (TextUtils.isEmpty(mobileText)) {
                        TaskUiUtils.appendAndToast(((PatientVisitsServiceFragmentBinding3) dataBinding).contentText, TaskUiUtils.newBuilderWith("请填写"));
                        return;
                    }

                    // These four texts come from plain views, not inputs. An empty one means no
                    // choice has been made, so the toast uses the "select" or "add" wording.
                    if (TextUtils.isEmpty(serviceSatisfactionText)) {
                        TaskUiUtils.appendAndToast(((PatientVisitsServiceFragmentBinding3) dataBinding).remarkLabel, TaskUiUtils.newBuilderWith("请选择"));
                        return;
                    }
                    if (TextUtils.isEmpty(monitoringSystemInstallationText)) {
                        TaskUiUtils.appendAndToast(((PatientVisitsServiceFragmentBinding3) dataBinding).remarkText, TaskUiUtils.newBuilderWith("请选择"));
                        return;
                    }
                    if (TextUtils.isEmpty(clinicsText)) {
                        TaskUiUtils.appendAndToast(((PatientVisitsServiceFragmentBinding3) dataBinding).nameText, TaskUiUtils.newBuilderWith("请选择"));
                        return;
                    }
                    // titleText is filled by an accepted location fix or by a place returned with
                    // request code 100, so this check blocks the upload until one of those has
                    // happened.
                    if (TextUtils.isEmpty(handlingStatusText)) {
                        TaskUiUtils.appendAndToast(((PatientVisitsServiceFragmentBinding3) dataBinding).footerText, TaskUiUtils.newBuilderWith("请添加"));
                        return;
                    }
                    // The dialog is shown only after every check has passed, so a failed check
                    // never leaves it open.
                    showDialog("任务上传中...");

                    final TaskViewModel taskViewModel = (TaskViewModel) viewModel;
                    // tis is built in upload order, with each item getting an explicit sort
                    // number: 1 to 5 for the inputs and time, 6 for the radio choice, then the
                    // optional remark and the check box groups.
                    final List<TaskItem> tis = new ArrayList<>();

                    // Each step below follows one pattern: the current item gets STS id 0 and a
                    // label's text as its name, then a TaskUiUtils call stores the field value and
                    // sort number, adds the item to tis and returns the item that the next step
                    // fills.
                    TaskItem ti0 = new TaskItem();
                    ti0.setSTF_STS_ID(0);
                    TaskUiUtils.setTaskNameFromView(((PatientVisitsServiceFragmentBinding3) dataBinding).nameLabel, ti0);

                    ti0 = TaskUiUtils.setTaskFromInputAndAddNew(((PatientVisitsServiceFragmentBinding3) dataBinding).ageInput, ti0, 1, tis, ti0);
                    ti0.setSTF_STS_ID(0);
                    TaskUiUtils.setTaskNameFromView(((PatientVisitsServiceFragmentBinding3) dataBinding).phoneLabel, ti0);

                    ti0 = TaskUiUtils.setTaskFromInputAndAddNew(((PatientVisitsServiceFragmentBinding3) dataBinding).phoneInput, ti0, 2, tis, ti0);
                    ti0.setSTF_STS_ID(0);
                    TaskUiUtils.setTaskNameFromView(((PatientVisitsServiceFragmentBinding3) dataBinding).addressLabel, ti0);

                    ti0 = TaskUiUtils.setTaskFromInputAndAddNew(((PatientVisitsServiceFragmentBinding3) dataBinding).addressInput, ti0, 3, tis, ti0);
                    ti0.setSTF_STS_ID(0);
                    TaskUiUtils.setTaskNameFromView(((PatientVisitsServiceFragmentBinding3) dataBinding).dateText, ti0);

                    // The time field is a plain view, so it uses setTaskFromViewAndAdd instead of
                    // the input variant, still with sort 4.
                    ti0 = TaskUiUtils.setTaskFromViewAndAdd(((PatientVisitsServiceFragmentBinding3) dataBinding).timeText, ti0, 4, tis, ti0);
                    ti0.setSTF_STS_ID(0);
                    TaskUiUtils.setTaskNameFromView(((PatientVisitsServiceFragmentBinding3) dataBinding).contentText, ti0);

                    ti0 = TaskUiUtils.setTaskFromInputAndAddNew(((PatientVisitsServiceFragmentBinding3) dataBinding).noteInput, ti0, 5, tis, ti0);
                    ti0.setSTF_STS_ID(0);
                    TaskUiUtils.setTaskNameFromView(((PatientVisitsServiceFragmentBinding3) dataBinding).noteLabel, ti0);

                    // 判断并设置对应的 Radio Button 值
                    String selectedValue = null;
                    // The radio group is not checked above. With neither rb1 nor rb2 chosen,
                    // selectedValue stays null and the item is still added with sort 6.
                    int checkedRadioButtonId = ((PatientVisitsServiceFragmentBinding3) dataBinding).serviceTypeGroup.getCheckedRadioButtonId();
                    if (checkedRadioButtonId == R.id.rb1) {
                        selectedValue = "有，阿司匹林";
                    } else if (checkedRadioButtonId == R.id.rb2) {
                        selectedValue = "无";
                    }

                    ti0.setSTF_ISD_ItemValue(selectedValue);
                    ti0.setSTF_Sort(6); // 设置排序
                    tis.add(ti0);
                    // basePosition is the next free sort number after the fixed items 1 to 6.
                    int basePosition = 7;
                    // 判断是否为第一个选项
                    if ("有，阿司匹林".equals(selectedValue)) {
                        TaskItem ti0S = new TaskItem();
                        ti0S.setSTF_STS_ID(0);
                        TaskUiUtils.setTaskNameFromView(((PatientVisitsServiceFragmentBinding3) dataBinding).submitText, ti0S);
                        TaskUiUtils.setTaskValueSortAndAdd(((PatientVisitsServiceFragmentBinding3) dataBinding).remarkInput, ti0S, 7, tis, ti0S);
                        basePosition++;
                    }

                    // 分别处理三组多选按钮的逻辑
                    TaskItem ti1 = new TaskItem();
                    ti1.setSTF_STS_ID(0);
                    TaskUiUtils.setTaskNameFromView(((PatientVisitsServiceFragmentBinding3) dataBinding).remarkLabel, ti1);
                    // 读取 checkBoxes1 列表的值
                    for (int i = 0; i < checkBoxes1.size(); i++) {
                        if (checkBoxes1.get(i).isChecked()) {
                            ti1.setSTF_ISD_ItemValue(options1.get(i));
                            break; // 找到第一个选中的选项后结束循环
                        }
                    }
                    // Worked order without the remark: ti1 = 7, ti2 = 8, ti3 = 9, location = 10.
                    // With the remark: 8, 9, 10 and 11.
                    ti1.setSTF_Sort(basePosition); // 设置排序
                    basePosition++; // 更新 basePosition 的值
                    tis.add(ti1);

                    // 分别处理三组多选按钮的逻辑
                    TaskItem ti2 = new TaskItem();
                    ti2.setSTF_STS_ID(0);
                    TaskUiUtils.setTaskNameFromView(((PatientVisitsServiceFragmentBinding3) dataBinding).remarkText, ti2);
                    // 读取 checkBoxes2 列表的值
                    for (int i = 0; i < checkBoxes2.size(); i++) {
                        if (checkBoxes2.get(i).isChecked()) {
                            ti2.setSTF_ISD_ItemValue(options2.get(i));
                            break; // 找到第一个选中的选项后结束循环
                        }
                    }
                    ti2.setSTF_Sort(basePosition); // 设置排序
                    basePosition++; // 更新 basePosition 的值
                    tis.add(ti2);

                    // 分别处理三组多选按钮的逻辑
                    TaskItem ti3 = new TaskItem();
                    ti3.setSTF_STS_ID(0);
                    TaskUiUtils.setTaskNameFromView(((PatientVisitsServiceFragmentBinding3) dataBinding).nameText, ti3);
                    // 读取 checkBoxes3 列表的值
                    for (int i = 0; i < checkBoxes3.size(); i++) {
                        if (checkBoxes3.get(i).isChecked()) {
                            ti3.setSTF_ISD_ItemValue(options3.get(i));
                            break; // 找到第一个选中的选项后结束循环
                        }
                    }
                    // basePosition is not incremented after ti3. The location item below
                    // compensates by using basePosition + 1.
                    ti3.setSTF_Sort(basePosition); // 设置排序
                    tis.add(ti3);

                    TaskItem ti5 = new TaskItem();
                    ti5.setSTF_STS_ID(0);
                    // The location item's value is built in one StringBuilder: the place text from
                    // titleText, then latitude, then longitude. The coordinates are the fields set
                    // by the location callback or by onActivityResult, not values read again at
                    // this point.
                    StringBuilder sb5 = TaskUiUtils.setTaskNameNewBuilder(((PatientVisitsServiceFragmentBinding3) dataBinding).footerText, ti5); // 使用 StringBuilder
                    TaskUiUtils.appendViewTextAndSuffix(((PatientVisitsServiceFragmentBinding3) dataBinding).titleText, sb5, "$");
                    TaskUiUtils.appendDoubleToTaskValue(sb5.append(latitude).append("$"), longitude, ti5, basePosition + 1); // 地址、纬度和经度以 $ 分隔
                    tis.add(ti5);

                    // The whole ordered list goes to the view model in one call. Its result
                    // reaches the two observers registered in initObservableData.
                    taskViewModel.uploadTasks(tis, true);
                } else {
                    // With no network, the method returns without showing the upload dialog.
                    ToastUtils.showShort("当前网络不可用");
                    return;
                }
                break;
        }
    }

    // 显示错误信息的方法
    @Override
    public void showError(Object lineMessageState) {
        // Errors from the base class are shown as a short error toast only; the form is left as it
        // is.
        ToastUtils.showErrorShort(lineMessageState);
    }

    // 设置时间按钮文本的方法
    @Override
    public void onAddressSelected(String addressDescription) {
        // An empty or null description leaves the time field unchanged. Otherwise only the text
        // before the first space is kept, so "A B C" puts "A" into timeText.
        if (!TextUtils.isEmpty(addressDescription)) {
            // 使用空格分割，取第一段内容
            String firstPart = addressDescription.split(" ")[0];
            ((PatientVisitsServiceFragmentBinding3) dataBinding).timeText.setText(firstPart);
        }
    }

    //==================================================获取定位 start==========================================================

    //启动定位请求
    public final void startLocation() {
        // Does nothing while a service exists. A restart works only after the service has been
        // stopped and the field set back to null, as the retry path in LocationReceiver does.
        if (locationService == null) {
            locationService = new LocationService(Utils.getApp());
            locationListener = new LocationReceiver();
            locationService.registerListener(locationListener);
            locationService.start(); // 定位SDK
        }
    }

    /**
     * Inner class so it can write the fragment's latitude, longitude and views directly. Its
     * callbacks arrive through the LocationService it is registered with.
     */
    public class LocationReceiver extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // A null location is ignored and the service keeps running, so the next callback is
            // simply awaited.
            if (location != null && ((PatientVisitsServiceFragmentBinding3) dataBinding).mapView != null) {
                // The two codes handled below end with a toast and leave the coordinates and the
                // service untouched. Every other code is treated as a candidate fix.
                int locType = location.getLocType();
                switch (locType) {
                    case 62:
                        ToastUtils.showShort("定位失败，无法获取任何有效定位依据");
                        break;
                    case 67:
                        ToastUtils.showShort("定位失败，请您检查您的网络状态");
                        break;
                    default:
                        // Raw values are read first and copied into the fields only after the
                        // check below passes.
                        double lat = location.getLatitude();
                        double lng = location.getLongitude();
                        String locationDescribe = location.getLocationDescribe();
                        // 删除前缀“在”
                        if (!TextUtils.isEmpty(locationDescribe) && locationDescribe.startsWith("在")) {
                            // Only one leading character is removed: "在X路" becomes "X路". A
                            // description without that prefix is kept as it is.
                            locationDescribe = locationDescribe.substring(1);
                        }
                        // A fix counts only when both coordinates are above zero and the
                        // description is not empty. Only then are the coordinates stored, so a
                        // rejected fix leaves latitude and longitude as they were.
                        if (!(lat <= 0.0) && !(lng <= 0.0) && !TextUtils.isEmpty(locationDescribe)) {
                            latitude = lat;
                            longitude = lng;
                            ((PatientVisitsServiceFragmentBinding3) dataBinding).titleText.setText(locationDescribe);
                            // Recentres the map on the newly accepted coordinates. The service is
                            // left running, so later fixes keep updating the fields and titleText.
                            ViewUtils.moveMapTo(baiduMap, latitude, longitude);
                        } else {
                            // 定位结果无效时重新启动定位
                            if (locationService != null) {
                                // A rejected fix tears down the current service and listener and
                                // nulls the field, so startLocation builds fresh ones. This
                                // repeats for each rejected fix until one passes the check.
                                locationService.unregisterListener(locationListener);
                                locationService.stop();
                                locationService = null;
                            }
                            startLocation();
                        }
                        break;
                }
            }
        }
    }

    // 处理从其他活动返回的结果
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are cancelled or carry no data are ignored for every request code.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case 100:
                    // Request code 100 brings back a place description and a LatLng; both replace
                    // the values set by any earlier fix.
                    String selectedArea = data.getStringExtra("addressDescription");
                    ((PatientVisitsServiceFragmentBinding3) dataBinding).titleText.setText(selectedArea);
                    LatLng latLng = data.getParcelableExtra("latLng");
                    latitude = latLng.latitude;
                    longitude = latLng.longitude;
                    // A fix still on its way no longer replaces the picked place.
                    if (locationService != null) {
                        // The listener is removed, but the service is neither stopped nor set to
                        // null, so a later startLocation call does nothing and no further fix
                        // reaches this fragment.
                        locationService.unregisterListener(locationListener);
                    }
                    ViewUtils.moveMapTo(baiduMap, latitude, longitude);
                    break;
            }
        }
    }

    // 在Fragment销毁时停止定位服务
    @Override
    public void onDestroy() {
        // The service is stopped here but the field is not cleared. The map's location layer is
        // turned off before the map view is destroyed, and super runs last.
        if (locationService != null) {
            locationService.unregisterListener(locationListener);
            locationService.stop();
        }
        // Relies on baiduMap having been assigned in initView.
        baiduMap.setMyLocationEnabled(false);
        ((PatientVisitsServiceFragmentBinding3) dataBinding).mapView.onDestroy();
        super.onDestroy();
    }

    // 在Fragment暂停时暂停地图视图
    @Override
    public void onPause() {
        ((PatientVisitsServiceFragmentBinding3) dataBinding).mapView.onPause();
        // The map view is paused before the base class, matching the order used in onResume and
        // onDestroy.
        super.onPause();
    }

    // 在Fragment恢复时恢复地图视图
    @Override
    public void onResume() {
        ((PatientVisitsServiceFragmentBinding3) dataBinding).mapView.onResume();
        // The map view is resumed first so it is active again before the base class resume runs.
        super.onResume();
    }
    //==================================================获取定位 end==========================================================

}
