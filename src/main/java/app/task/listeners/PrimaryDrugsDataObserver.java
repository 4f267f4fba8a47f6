/*
 * Fills the primary drug data collection form from a list of saved task notes delivered through a
 * lifecycle Observer. The first note sets the fragment's submit mode. CT_ID and fifteen display
 * fields are filled by lookups, most keyed on input view text, and a comma-separated photo list
 * feeds the photo adapter. A saved location string is split into a title and coordinates for the
 * map. Without one, an editable form requests location permission with PrimaryDrugsLoadCallback,
 * and a read-only form hides the location area. A failure while filling switches the fragment to
 * its error view.
 */
package app.task.listeners;

import com.permissionx.guolindev.PermissionX;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import app.util.ViewUtils;
import androidx.lifecycle.Observer;
import com.zenvira.tender.ui.task.v3.PrimaryDrugsDataCollectionFragmentV3;
import com.permissionx.guolindev.request.PermissionBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 数据观察者类，用于观察基层药品采集数据的变化并更新UI。
 */
public final class PrimaryDrugsDataObserver implements Observer {

    public final PrimaryDrugsDataCollectionFragmentV3 fragment;

    public PrimaryDrugsDataObserver(PrimaryDrugsDataCollectionFragmentV3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        PrimaryDrugsDataCollectionFragmentV3 fragment = this.fragment;
        // Unchecked cast; a null payload throws at isEmpty() with no catch around it.
        List tenderTaskNotes = (List) o;

        // An empty list shows the error view over the data layout and leaves taskDetails
        // untouched.
        if (tenderTaskNotes.isEmpty()) {
            // 任务数据为空
            fragment.showErrorView(fragment.dataBinding.dataLayout, null);
        } else {
            fragment.taskDetails.addAll(tenderTaskNotes);
            // taskDetails is appended to and not cleared here, so on a later notification get(0)
            // may be an older note than the first one in this payload. The list is non-empty
            // because addAll just ran. This line sits outside the try, so its exceptions are not
            // caught.
            fragment.submitMode = fragment.taskDetails.get(0).getIDT_SysCateGoryControl();

            try {
                // 填充表单填写部分数据
                fragment.dataBinding.displayOne.setText(ViewUtils.findMatchedValue(tenderTaskNotes, fragment.dataBinding.inputOne.getText().toString()));
                // Unlike the other fields, CT_ID is looked up by a fixed key. The current ctId is
                // passed in, and the result is stored back into it.
                fragment.ctId = ViewUtils.findIntValue(tenderTaskNotes, "CT_ID", fragment.ctId);
                fragment.dataBinding.displayTwo.setText(ViewUtils.findMatchedValue(tenderTaskNotes, fragment.dataBinding.inputTwo.getText().toString()));
                fragment.dataBinding.displayThree.setText(ViewUtils.findMatchedValue(tenderTaskNotes, fragment.dataBinding.inputThree.getText().toString()));
                fragment.dataBinding.displayFour.setText(ViewUtils.findMatchedValue(tenderTaskNotes, fragment.dataBinding.inputFour.getText().toString()));
                fragment.dataBinding.displayFive.setText(ViewUtils.findMatchedValue(tenderTaskNotes, fragment.dataBinding.inputFive.getText().toString()));
                fragment.dataBinding.displaySix.setText(ViewUtils.findMatchedValue(tenderTaskNotes, fragment.dataBinding.inputSix.getText().toString()));
                fragment.dataBinding.displaySeven.setText(ViewUtils.findMatchedValue(tenderTaskNotes, fragment.dataBinding.inputSeven.getText().toString()));
                fragment.dataBinding.displayEight.setText(ViewUtils.findMatchedValue(tenderTaskNotes, fragment.dataBinding.inputEight.getText().toString()));
                fragment.dataBinding.displayNine.setText(ViewUtils.findMatchedValue(tenderTaskNotes, fragment.dataBinding.inputNine.getText().toString()));
                fragment.dataBinding.displayTen.setText(ViewUtils.findMatchedValue(tenderTaskNotes, fragment.dataBinding.inputTen.getText().toString()));
                fragment.dataBinding.displayEleven.setText(ViewUtils.findMatchedValue(tenderTaskNotes, fragment.dataBinding.inputEleven.getText().toString()));
                fragment.dataBinding.displayTwelve.setText(ViewUtils.findMatchedValue(tenderTaskNotes, fragment.dataBinding.inputTwelve.getText().toString()));
                fragment.dataBinding.displayThirteen.setText(ViewUtils.findMatchedValue(tenderTaskNotes, fragment.dataBinding.inputThirteen.getText().toString()));
                fragment.dataBinding.displayFourteen.setText(ViewUtils.findMatchedValue(tenderTaskNotes, fragment.dataBinding.inputFourteen.getText().toString()));
                fragment.dataBinding.displayFifteen.setText(ViewUtils.findMatchedValue(tenderTaskNotes, fragment.dataBinding.inputFifteen.getText().toString()));

                // Photos arrive as one comma-separated value, so "a.jpg,b.jpg" adds two paths. The
                // adapter is told to redraw only when something was added.
                String photos = ViewUtils.findMatchedValue(tenderTaskNotes, fragment.dataBinding.photoInput.getText().toString());
                if (!TextUtils.isEmpty(photos)) {
                    fragment.photoPaths.addAll(Arrays.asList(photos.split(",")));
                    fragment.photoAdapter.notifyDataSetChanged();
                }

                // 提取并显示位置信息
                String locationInfo = ViewUtils.findMatchedValue(tenderTaskNotes, fragment.dataBinding.locationInput.getText().toString());
                // Uses the same title$latitude$longitude format as the visit form. The escaped
                // dollar sign splits "Depot$30.5$114.3" into title "Depot", latitude 30.5 and
                // longitude 114.3. Too few parts, or a bad number, throws and leads to the error
                // view.
                if (!TextUtils.isEmpty(locationInfo)) {
                    fragment.latitude = Double.parseDouble(locationInfo.split("\\$")[1]);
                    fragment.longitude = Double.parseDouble(locationInfo.split("\\$")[2]);

                    // 显示标题和位置
                    fragment.dataBinding.titleView.setText(locationInfo.split("\\$")[0]);
                    ViewUtils.showLocationOnMap(fragment.baiduMap, fragment.latitude, fragment.longitude);
                } else {
                    // 没有已保存的位置：申请定位权限，或隐藏位置区域
                    if (fragment.editable) {
                        // Permissions are requested only when editable is true. Otherwise the
                        // location layout is hidden.
                        String[] permissions = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
                        ArrayList<String> mustPermissions = new ArrayList<>(Arrays.asList(permissions));
                        Set<String> mustSet = new HashSet<>(mustPermissions);
                        Set<String> optionalSet = new HashSet<>();
                        if (mustSet.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
                            boolean sdkCanHandleTheFeature;
                            //手机当前系统的SDK版本是否大于或等于API 30
                            sdkCanHandleTheFeature = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
                            //app配置的targetSdkVersion是否大于或等于API 30
                            boolean targetSdkCanHandleTheFeature = fragment.getContext().getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.R;
                            if (sdkCanHandleTheFeature && targetSdkCanHandleTheFeature) {
                                mustSet.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                                sdkCanHandleTheFeature = true;
                            } else {
                                sdkCanHandleTheFeature = false;
                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                                    //适配低于Android Q的手机问题
                                    mustSet.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                                    optionalSet.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                                }
                            }
                            // The permission outcome is handled in PrimaryDrugsLoadCallback.
                            PermissionX.init(fragment).permissions(new ArrayList<>(mustSet))
                                    .request(new PrimaryDrugsLoadCallback(fragment));
                        } else {
                            // The same request as in the branch above, with the outcome delivered
                            // to a new PrimaryDrugsLoadCallback for this fragment.
                            PermissionX.init(fragment).permissions(new ArrayList<>(mustSet)).request(new PrimaryDrugsLoadCallback(fragment));
                        }
                    } else {
                        fragment.dataBinding.locationLayout.setVisibility(View.GONE);
                    }
                }
                // Shown only after every lookup, the photo list and the location step completed
                // without an exception.
                fragment.showDataLayout(fragment.dataBinding.dataLayout);
            } catch (Exception ex) {
                // Values already written to the views, photoPaths and ctId before the failure stay
                // as they were.
                fragment.showErrorView(fragment.dataBinding.dataLayout, null);
                ex.printStackTrace();
            }
        }
    }
}
