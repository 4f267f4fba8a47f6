/*
 * Fills the patient visit form from a list of saved task notes delivered through a lifecycle
 * Observer. Each field value is looked up in the list with ViewUtils.findMatchedValue, keyed by
 * the current text of a label view. On an editable form, radio buttons are preselected; on a
 * read-only form, each radio group is swapped for a text view that shows the saved value. A saved
 * location string is split into a title and coordinates and shown on the fragment's map. Without
 * one, an editable form starts a location permission request and a read-only form hides the
 * location area.
 */
package app.task.listeners;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;

import app.util.ViewUtils;
import androidx.lifecycle.Observer;
import com.zenvira.tender.ui.task.v3.PatientVisitsServiceFragmentV33;
import com.permissionx.guolindev.PermissionX;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 数据观察者类，用于观察患者访问数据的变化并更新UI。
 */
public final class PatientVisitsDataObserver implements Observer {

    /**
     * The fragment whose binding, lists and location fields this observer reads and writes; it is
     * held for the observer's whole life.
     */
    public final PatientVisitsServiceFragmentV33 fragment;

    public PatientVisitsDataObserver(PatientVisitsServiceFragmentV33 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        PatientVisitsServiceFragmentV33 fragment = this.fragment;
        // The payload is cast unchecked. A null payload makes isEmpty() below throw a
        // NullPointerException, which is outside the try and is not caught.
        List tenderTaskNotes = (List) o;

        if (tenderTaskNotes.isEmpty()) {
            // 任务数据为空
            fragment.showErrorView(fragment.dataBinding.scrollView, null);
        } else {
            // 保存返回的数据
            fragment.detailList.addAll(tenderTaskNotes);
            // Notes are appended to detailList before this block, without clearing it. A second
            // notification therefore adds to the earlier entries, and they stay there even if
            // filling below fails.
            try {
                // 填充表单填写部分数据
                fragment.dataBinding.autoCompleteOne.setText(ViewUtils.findMatchedValue(tenderTaskNotes, fragment.dataBinding.textViewThree.getText().toString()));
                fragment.dataBinding.autoCompleteTwo.setText(ViewUtils.findMatchedValue(tenderTaskNotes, fragment.dataBinding.textViewSix.getText().toString()));
                fragment.dataBinding.autoCompleteThree.setText(ViewUtils.findMatchedValue(tenderTaskNotes, fragment.dataBinding.textViewSeven.getText().toString()));
                fragment.dataBinding.textViewNine.setText(ViewUtils.findMatchedValue(tenderTaskNotes, fragment.dataBinding.textViewEight.getText().toString()));
                fragment.dataBinding.autoCompleteFour.setText(ViewUtils.findMatchedValue(tenderTaskNotes, fragment.dataBinding.textViewTen.getText().toString()));

                // Every setChecked call below passes this flag, which is never changed, so a match
                // always checks its button.
                boolean isChecked = true;
                // 根据已保存的值勾选对应的单选按钮
                if (fragment.editable) {
                    // On an editable form, saved values preselect radio buttons. Only the two
                    // exact strings map to a button. Any other non-empty value leaves this group
                    // unchecked.
                    String ruralDoctor = ViewUtils.findMatchedValue(tenderTaskNotes, fragment.dataBinding.textViewEleven.getText().toString());
                    if (!TextUtils.isEmpty(ruralDoctor)) {
                        RadioButton radioButton = null;
                        // Reached only with a non-empty value. For example, "无" checks
                        // radioButtonSix and "有，阿司匹林" checks radioButtonOne.
                        switch (ruralDoctor) {
                            case "有，阿司匹林":
                                radioButton = fragment.dataBinding.radioButtonOne;
                                break;
                            case "无":
                                radioButton = fragment.dataBinding.radioButtonSix;
                                break;
                        }
                        if (radioButton != null) {
                            radioButton.setChecked(true);
                        }
                    }

                    // Only the first character picks the button, and the test is case-sensitive. A
                    // value starting with "B" checks radioButtonEight, while a lowercase "b" or
                    // any other leading character checks nothing and leaves the group as it was.
                    String firstLevel = ViewUtils.findMatchedValue(tenderTaskNotes, fragment.dataBinding.textViewThirteen.getText().toString());
                    if (!TextUtils.isEmpty(firstLevel)) {
                        if (firstLevel.startsWith("A")) {
                            fragment.dataBinding.radioButtonSeven.setChecked(isChecked);
                        } else if (firstLevel.startsWith("B")) {
                            fragment.dataBinding.radioButtonEight.setChecked(isChecked);
                        } else if (firstLevel.startsWith("C")) {
                            fragment.dataBinding.radioButtonNine.setChecked(isChecked);
                        } else if (firstLevel.startsWith("D")) {
                            fragment.dataBinding.radioButtonTen.setChecked(isChecked);
                        }
                    }

                    // The same first-letter rule as above, mapping A to D onto radioButtonEleven
                    // through radioButtonFourteen.
                    String secondLevel = ViewUtils.findMatchedValue(tenderTaskNotes, fragment.dataBinding.textViewFifteen.getText().toString());
                    if (!TextUtils.isEmpty(secondLevel)) {
                        if (secondLevel.startsWith("A")) {
                            fragment.dataBinding.radioButtonEleven.setChecked(isChecked);
                        } else if (secondLevel.startsWith("B")) {
                            fragment.dataBinding.radioButtonTwelve.setChecked(isChecked);
                        } else if (secondLevel.startsWith("C")) {
                            fragment.dataBinding.radioButtonThirteen.setChecked(isChecked);
                        } else if (secondLevel.startsWith("D")) {
                            fragment.dataBinding.radioButtonFourteen.setChecked(isChecked);
                        }
                    }

                    // The same rule again for the value keyed by textViewFour: A checks
                    // radioButtonTwo and D checks radioButtonFive.
                    String level = ViewUtils.findMatchedValue(tenderTaskNotes, fragment.dataBinding.textViewFour.getText().toString());
                    if (!TextUtils.isEmpty(level)) {
                        if (level.startsWith("A")) {
                            fragment.dataBinding.radioButtonTwo.setChecked(isChecked);
                        } else if (level.startsWith("B")) {
                            fragment.dataBinding.radioButtonThree.setChecked(isChecked);
                        } else if (level.startsWith("C")) {
                            fragment.dataBinding.radioButtonFour.setChecked(isChecked);
                        } else if (level.startsWith("D")) {
                            fragment.dataBinding.radioButtonFive.setChecked(isChecked);
                        }
                    }
                } else {
                    // 否则隐藏单选组，以文本显示已保存的值
                    fragment.dataBinding.textViewTwelve.setVisibility(View.VISIBLE);
                    fragment.dataBinding.radioGroupOne.setVisibility(View.GONE);
                    // Each of the four radio groups is paired with the text view that replaces it.
                    // That text view uses the same lookup key as the editable branch, here
                    // textViewEleven.
                    fragment.dataBinding.textViewTwelve.setText(ViewUtils.findMatchedValue(tenderTaskNotes, fragment.dataBinding.textViewEleven.getText().toString()));

                    fragment.dataBinding.radioGroupThree.setVisibility(View.GONE);
                    fragment.dataBinding.textViewFourteen.setVisibility(View.VISIBLE);
                    fragment.dataBinding.textViewFourteen.setText(ViewUtils.findMatchedValue(tenderTaskNotes, fragment.dataBinding.textViewThirteen.getText().toString()));

                    fragment.dataBinding.radioGroupFour.setVisibility(View.GONE);
                    fragment.dataBinding.textViewSixteen.setVisibility(View.VISIBLE);
                    fragment.dataBinding.textViewSixteen.setText(ViewUtils.findMatchedValue(tenderTaskNotes, fragment.dataBinding.textViewFifteen.getText().toString()));

                    fragment.dataBinding.radioGroupTwo.setVisibility(View.GONE);
                    fragment.dataBinding.textViewFive.setVisibility(View.VISIBLE);
                    fragment.dataBinding.textViewFive.setText(ViewUtils.findMatchedValue(tenderTaskNotes, fragment.dataBinding.textViewFour.getText().toString()));
                }

                // 提取并显示位置信息
                String locationInfo = ViewUtils.findMatchedValue(tenderTaskNotes, fragment.dataBinding.textViewSeventeen.getText().toString());
                // The saved location is expected as title$latitude$longitude, and the dollar sign
                // is escaped because split takes a regular expression. For example,
                // "Clinic$31.2$121.5" gives title "Clinic", latitude 31.2 and longitude 121.5.
                // Fewer than three parts, or a non-numeric coordinate, throws, and the catch below
                // then shows the error view.
                if (!TextUtils.isEmpty(locationInfo)) {
                    fragment.latitude = Double.parseDouble(locationInfo.split("\\$")[1]);
                    fragment.longitude = Double.parseDouble(locationInfo.split("\\$")[2]);
                    // 显示标题和位置
                    fragment.dataBinding.textViewOne.setText(locationInfo.split("\\$")[0]);
                    ViewUtils.showLocationOnMap(fragment.baiduMap, fragment.latitude, fragment.longitude);
                } else {
                    // 没有已保存的位置：申请定位权限，或隐藏位置区域
                    if (fragment.editable) {
                        // Fine and coarse location make up the required set that is handed to
                        // PermissionX.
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
                            PermissionX.init(fragment).permissions(new ArrayList<String>(mustSet)).request(new PatientVisitsLocationCallback(fragment));
                        } else {
                            // PermissionX requests the permissions in mustSet from this fragment
                            // and hands the outcome to a PatientVisitsLocationCallback built
                            // around the same fragment.
                            PermissionX.init(fragment).permissions(new ArrayList<String>(mustSet)).request(new PatientVisitsLocationCallback(fragment));
                        }
                    } else {
                        // A read-only record with no saved location hides the location
                        // area.
                        fragment.dataBinding.layoutOne.setVisibility(View.GONE);
                    }
                }
                // Reached only when every step above finished without throwing. The permission
                // result is handled in the callback, not here.
                fragment.showDataLayout(fragment.dataBinding.scrollView);
            } catch (Exception ex) {
                // The error view replaces the scroll view, but fields already filled and notes
                // already appended are kept.
                fragment.showErrorView(fragment.dataBinding.scrollView, null);
                ex.printStackTrace();
            }
        }
    }
}
