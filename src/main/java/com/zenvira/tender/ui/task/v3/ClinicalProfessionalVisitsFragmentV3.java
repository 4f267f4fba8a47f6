/*
 * Drives a visit form that reads text inputs and picker texts, checks them in a fixed order, and
 * turns the filled values into a list of TaskItem entries for the fragment-scoped TaskViewModel.
 * The visit location comes from two sources: Baidu location fixes delivered to LocationReceiver,
 * or a map picker result with request code 100 in onActivityResult. Both write the address text
 * and the shared latitude and longitude fields. onActionClick dispatches layout actions: id 0
 * requests location permissions through PermissionX and id 1 submits. The map view follows the
 * fragment's resume and pause, and onDestroy stops any running location service.
 */
package com.zenvira.tender.ui.task.v3;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.azhon.basic.base.BaseFragment;
import com.azhon.basic.utils.NetCheckUtil;
import com.azhon.basic.utils.ToastUtils;
import com.azhon.basic.utils.Utils;
import com.azhon.basic.view.MyAutoCompleteTextView;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.zenvira.tender.R;
import com.zenvira.tender.bean.TaskItem;
import com.zenvira.tender.map.LocationService;

import com.azhon.basic.base.BaseViewModel;
import com.azhon.basic.base.AddressCallback;
import app.helper.TaskUiUtils;
import app.databinding.ClinicalVisitsFragmentBinding;
import app.task.listener.TaskViewModel;
import app.task.listeners.ClinicalVisitsObserver;
import app.task.listeners.ClinicalVisitsObserver2;
import app.task.listeners.LocationPermissionCallback5;
import com.permissionx.guolindev.PermissionX;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class ClinicalProfessionalVisitsFragmentV3 extends BaseFragment implements AddressCallback {
    /**
     * Validation stops at the first empty value, so at most one prompt appears per tap. Every
     * failing branch assigns both errorMsg and focusView, which the showPrompt call after the
     * chain uses.
     */
    private void submitTask() {
        // Drops a rapid second tap so the same form cannot start two uploads.
        if (Utils.isFastDoubleClick()) {
            return;
        }
        // Without a network the method returns after a toast, before any input is read.
        if (!NetCheckUtil.checkNet(getContext())) {
            ToastUtils.showShort("当前网络不可用");
            return;
        }
        ClinicalVisitsFragmentBinding bind = (ClinicalVisitsFragmentBinding) dataBinding;
        String name = TaskUiUtils.inputText(bind.nameInput);
        String mobile = TaskUiUtils.inputText(bind.phoneInput);
        String workAddress = TaskUiUtils.inputText(bind.addressInput);
        String visitDate = TaskUiUtils.textOf(bind.visitDateText);
        String visitResult = TaskUiUtils.textOf(bind.visitResultText);
        String doctorAdd = TaskUiUtils.textOf(bind.doctorText);
        String firstVisitDate = TaskUiUtils.textOf(bind.nextVisitText);
        String title = TaskUiUtils.textOf(bind.addressText);
        StringBuilder errorMsg;
        TextView focusView;

        // The order of checks sets which prompt wins. For example, with a name but no phone, the
        // second branch picks the phone label. Each prompt is anchored to the view named in its
        // branch, not always the view whose text was checked: an empty visitDateText points at
        // visitTypeText, and an empty addressText points at titleText.
        if (TextUtils.isEmpty(name)) {
            errorMsg = TaskUiUtils.newBuilder("请填写");
            focusView = bind.nameLabel;
        } else if (TextUtils.isEmpty(mobile)) {
            errorMsg = TaskUiUtils.newBuilder("请填写");
            focusView = bind.phoneLabel;
        } else if (TextUtils.isEmpty(workAddress)) {
            errorMsg = TaskUiUtils.newBuilder("请填写");
            focusView = bind.addressLabel;
        } else if (TextUtils.isEmpty(visitDate)) {
            errorMsg = TaskUiUtils.newBuilder("请选择");
            focusView = bind.visitTypeText;
        } else if (TextUtils.isEmpty(visitResult)) {
            errorMsg = TaskUiUtils.newBuilder("请选择");
            focusView = bind.saveText;
        } else if (TextUtils.isEmpty(doctorAdd)) {
            errorMsg = TaskUiUtils.newBuilder("请选择");
            focusView = bind.patientText;
        } else if (TextUtils.isEmpty(firstVisitDate)) {
            errorMsg = TaskUiUtils.newBuilder("请选择");
            focusView = bind.statusText;
        } else if (TextUtils.isEmpty(title)) {
            errorMsg = TaskUiUtils.newBuilder("请添加");
            focusView = bind.titleText;
        } else {
            // Builds the items as a chain. Each add call takes the previous item and a rising
            // index (1, 2, 3…), appends to list, and returns the next item. Each item's name is
            // set from its label view before its value is added, and its STF_STS_ID is set to 0.
            showDialog("任务上传中...");
            TaskViewModel taskViewModel = (TaskViewModel) viewModel;
            List<TaskItem> list = new ArrayList<>();
            TaskItem task = new TaskItem();
            task.setSTF_STS_ID(0);
            TaskUiUtils.setItemName(bind.nameLabel, task);
            TaskItem task1 = TaskUiUtils.addInputItem(bind.nameInput, task, 1, list, task);
            task1.setSTF_STS_ID(0);
            TaskUiUtils.setItemName(bind.phoneLabel, task1);
            TaskItem task2 = TaskUiUtils.addInputItem(bind.phoneInput, task1, 2, list, task1);
            task2.setSTF_STS_ID(0);
            TaskUiUtils.setItemName(bind.addressLabel, task2);
            TaskItem task3 = TaskUiUtils.addInputItem(bind.addressInput, task2, 3, list, task2);
            task3.setSTF_STS_ID(0);
            TaskUiUtils.setItemName(bind.visitTypeText, task3);
            TaskItem task4 = TaskUiUtils.addTextItem(bind.visitDateText, task3, 4, list, task3);
            task4.setSTF_STS_ID(0);
            task4.setSTF_ISD_ItemName(bind.saveText.getText().toString());
            LinkedHashSet<String> selectedOptions = new LinkedHashSet<>(null);
            ArrayList<Integer> options = TaskUiUtils.toList(selectedOptions);
            if (options.size() > 0) {
                if (options.size() - 1 == 0) {
                    options.get(0).intValue();
                    throw null;
                }
                options.get(0).intValue();
                throw null;
            }
            // The value item at index 5 is added with an empty string value. Its item name is then
            // taken from patientText.
            TaskItem task5 = TaskUiUtils.addValueItem(task4, "", 5, list, task4);
            task5.setSTF_STS_ID(0);
            task5.setSTF_ISD_ItemName(bind.patientText.getText().toString());
            LinkedHashSet<String> productLines = new LinkedHashSet<>(null);
            ArrayList<Integer> productLineIds = TaskUiUtils.toList(productLines);
            if (productLineIds.size() > 0) {
                if (productLineIds.size() - 1 == 0) {
                    productLineIds.get(0).intValue();
                    throw null;
                }
                productLineIds.get(0).intValue();
                throw null;
            }
            TaskItem task6 = TaskUiUtils.addValueItem(task5, "", 6, list, task5);
            task6.setSTF_STS_ID(0);
            TaskUiUtils.setItemName(bind.statusText, task6);
            throw null;
        }
        TaskUiUtils.showPrompt(focusView, errorMsg);
    }

    /**
     * Receives fixes from the LocationService started in startLocation. A null fix or a missing
     * map view ends the callback without changing anything.
     */
    public class LocationReceiver extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            ClinicalVisitsFragmentBinding bind = (ClinicalVisitsFragmentBinding) dataBinding;
            if (bdLocation == null || bind.mapView == null) {
                return;
            }

            // 处理定位类型
            switch (bdLocation.getLocType()) {
                // Location types 62 and 67 each show their own failure toast and leave the service
                // running. Every other type goes to the default branch, which checks the
                // coordinates.
                case 62:
                    ToastUtils.showShort("定位失败，无法获取任何有效定位依据");
                    break;
                case 67:
                    ToastUtils.showShort("定位失败，请您检查您的网络状态");
                    break;
                default:
                    // 获取纬度和经度
                    double lat = bdLocation.getLatitude();
                    double lng = bdLocation.getLongitude();

                    // 获取地址描述
                    String locationDescribe = bdLocation.getLocationDescribe();
                    // Drops only a single leading "在" character. A description without that prefix
                    // is kept whole.
                    if (!TextUtils.isEmpty(locationDescribe) && locationDescribe.startsWith("在")) {
                        locationDescribe = locationDescribe.substring(1);
                    }

                    // 如果经纬度和地址都有效，则更新UI
                    if (!(lat <= 0.0) && !(lng <= 0.0) && !TextUtils.isEmpty(locationDescribe)) {
                        latitude = lat;
                        longitude = lng;
                        bind.addressText.setText(locationDescribe);
                        double currentLatitude = latitude;
                        throw null;
                    } else {
                        // 如果定位无效，重新定位
                        if (locationService != null) {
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
    /**
     * Does nothing while a service exists, so repeated calls never register a second listener. The
     * new listener is registered before start, so it is attached when fixes begin arriving.
     */
    public final void startLocation() {
        if (locationService == null) {
            locationService = new LocationService(Utils.getApp());
            locationListener = new LocationReceiver();
            locationService.registerListener(locationListener);
            locationService.start();
        }
    }

    /**
     * A null locationService means no active service. The field is reset to null only on an
     * invalid fix; onDestroy stops the service without clearing the field.
     */
    public LocationService locationService;
    public LocationReceiver locationListener;
    /**
     * Last accepted coordinates. Written both by valid location fixes and by the map picker
     * result.
     */
    public double latitude;
    public double longitude;
    public static final int INITIAL_VALUE = 0;

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void initView() {
        // Hands this fragment to the binding as its visitsFragment variable.
        ClinicalVisitsFragmentBinding bind = (ClinicalVisitsFragmentBinding) dataBinding;
        bind.setVisitsFragment(this);
        MyAutoCompleteTextView nameInput = bind.nameInput;
        throw null;
    }

    /**
     * Both observers use this fragment as lifecycle owner, so they receive successData and
     * updateDetailData changes only while the fragment is active.
     */
    @Override
    public void initObservableData() {
        ((TaskViewModel) viewModel).successData.observe(this, new ClinicalVisitsObserver2(this));
        ((TaskViewModel) viewModel).updateDetailData.observe(this, new ClinicalVisitsObserver(this));
    }

    /**
     * Returns the layout resource id for fragment_clinical_professional_visits_v3 instead of
     * creating anything.
     */
    @Override
    public int onCreate() {
        return R.layout.fragment_clinical_professional_visits_v3;
    }


    /**
     * The ViewModelProvider is scoped to this fragment. The later casts of viewModel to
     * TaskViewModel depend on this method returning that type.
     */
    @Override
    public BaseViewModel initViewModel() {
        return new ViewModelProvider(this).get(TaskViewModel.class);
    }


    /**
     * Forwards resume to the map view before the fragment's own onResume.
     */
    @Override
    public void onResume() {
        ((ClinicalVisitsFragmentBinding) dataBinding).mapView.onResume();
        super.onResume();
    }

    /**
     * Forwards pause to the map view before the fragment's own onPause.
     */
    @Override
    public void onPause() {
        ((ClinicalVisitsFragmentBinding) dataBinding).mapView.onPause();
        super.onPause();
    }

    /**
     * Unregisters the listener before stopping the service, so a late fix is not delivered during
     * teardown.
     */
    @Override
    public void onDestroy() {
        if (locationService != null) {
            locationService.unregisterListener(locationListener);
            locationService.stop();
        }
        throw null;
    }


    @Override
    public void showError(Object obj) {
        ToastUtils.showErrorShort(obj);
    }

    /**
     * Id 0 asks for location permissions, id 1 submits the form, and any other id is ignored. Both
     * handled ids clear focus first.
     */
    public void onActionClick(int id) {
        switch (id) {
            case 0:
                app.util.ViewUtils.clearFocus(null);
                String[] locationPermissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
                List<String> permissionList = new ArrayList<>(Arrays.asList(locationPermissions));
                Set<String> permissions = new HashSet<>(permissionList);
                Set<String> special = new HashSet<>();
                boolean isCheckCallingPermission = false;
                // Background location is handled only when it is in the set. On API 30 or higher
                // with target 30 or higher, it is removed from the batch and
                // isCheckCallingPermission is set. On API 29 it stays in the batch. Below 29 it
                // moves to special and is not requested.
                if (permissions.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    ApplicationInfo info = (getContext() != null ? getContext() : (Activity) null).getApplicationInfo();
                    int targetSdkVersion = info.targetSdkVersion;
                    // 需要动态申请ACCESS_BACKGROUND_LOCATION的情况
                    if (sdkInt >= Build.VERSION_CODES.R && targetSdkVersion >= Build.VERSION_CODES.R) {
                        isCheckCallingPermission = true;
                        permissions.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                    } else if (sdkInt >= Build.VERSION_CODES.Q) {
                        // 可以动态申请后台定位权限，不需要特殊处理
                    } else {
                        permissions.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                        special.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                    }
                }
                // Requests whatever remains in the set as one batch. The grant result goes to
                // LocationPermissionCallback5, which holds this fragment.
                PermissionX.init(this).permissions(new ArrayList<String>(permissions))
                        .request(new LocationPermissionCallback5(this));
                break;
            case 1:
                app.util.ViewUtils.clearFocus(null);
                submitTask();
                break;
            default:
                break;
        }
    }

    @Override
    public void onAddressSelected(String address) {
        // A null or empty address leaves the field unchanged. Otherwise only the text before the
        // first space is kept; for example, "A B C" becomes "A".
        if (!TextUtils.isEmpty(address)) {
            String filteredAddress = address.split(" ")[0];
            ((ClinicalVisitsFragmentBinding) dataBinding).visitDateText.setText(filteredAddress);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result that carries an Intent is handled, and only for request code
        // 100.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == 100) {
                String address = data.getStringExtra("addressDescription");
                ((ClinicalVisitsFragmentBinding) dataBinding).addressText.setText(address);
                // Takes the coordinates from the "latLng" Parcelable extra and overwrites the
                // fields a location fix may have set.
                LatLng latLng = data.getParcelableExtra("latLng");
                latitude = latLng.latitude;
                longitude = latLng.longitude;
                throw null;
            }
        }
    }
}
