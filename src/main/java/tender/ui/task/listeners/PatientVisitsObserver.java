/*
 * Fills the patient-visit form from the detail items the fragment's data emits, then settles the
 * location. Each field is found by passing a label's current text as the lookup key. An editable
 * form gets its radio buttons restored. A read-only form shows plain text labels instead. A stored
 * address moves the map to that point. With no address, an editable form requests location
 * permission, and PatientVisitsLocationCallback then starts locating. Any exception, or an empty
 * list, shows the error view instead of the data layout.
 */
package tender.ui.task.listeners;

import android.Manifest;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import app.databinding.PatientVisitsServiceFragmentBinding;
import androidx.lifecycle.Observer;
import com.permissionx.guolindev.PermissionX;
import com.zenvira.tender.ui.task.v4.PatientVisitsServiceFragmentV4;
import app.util.ViewUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/**
 * 回填患者随访详情数据，可编辑且无地址时申请定位权限
 */
public final class PatientVisitsObserver implements Observer {
    public final PatientVisitsServiceFragmentV4 fragment;

    public PatientVisitsObserver(PatientVisitsServiceFragmentV4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object data) {
        final PatientVisitsServiceFragmentV4 self = fragment;
        final List updateDatas = (List) data;
        if (!updateDatas.isEmpty()) {
            // Items are appended, not replaced, so each emission adds to detailUpdateInfos.
            self.detailUpdateInfos.addAll(updateDatas);
            try {
                PatientVisitsServiceFragmentBinding binding = (PatientVisitsServiceFragmentBinding) self.dataBinding;
                // The text of the label beside each input is the key, so renaming a label in the
                // layout changes which value is found.
                binding.input1.setText(
                        ViewUtils.getValueByLabel(updateDatas, binding.label2.getText().toString()));
                binding.input2.setText(
                        ViewUtils.getValueByLabel(updateDatas, binding.label5.getText().toString()));
                binding.input3.setText(
                        ViewUtils.getValueByLabel(updateDatas, binding.label6.getText().toString()));
                // label8 is a display field filled from the value keyed by label7's text.
                binding.label8.setText(
                        ViewUtils.getValueByLabel(updateDatas, binding.label7.getText().toString()));
                binding.input4.setText(
                        ViewUtils.getValueByLabel(updateDatas, binding.label9.getText().toString()));
                binding.input5.setText(
                        ViewUtils.getValueByLabel(updateDatas, binding.label12.getText().toString()));
                if (self.editable) {
                    String mLabel7 = ViewUtils.getValueByLabel(updateDatas, binding.label10.getText().toString());
                    if (!TextUtils.isEmpty(mLabel7))
                        switch (mLabel7) {
                            case "有":
                                binding.contentLayout.setVisibility(View.VISIBLE);
                                break;
                            case "无":
                                binding.radioButton1.setChecked(false);
                                binding.radioButton6.setChecked(true);
                                binding.contentLayout.setVisibility(View.GONE);
                                break;
                        }
                    // The stored answer starts with an option letter A to D, and that letter picks
                    // the radio button. Any other first letter checks none of them.
                    String mLabel8 = ViewUtils.getValueByLabel(updateDatas, binding.label13.getText().toString());
                    //A--B--C--D
                    if (!TextUtils.isEmpty(mLabel8))
                        if (mLabel8.startsWith("A")) binding.radioButton7.setChecked(true);
                        else if (mLabel8.startsWith("B")) binding.radioButton8.setChecked(true);
                        else if (mLabel8.startsWith("C")) binding.radioButton9.setChecked(true);
                        else if (mLabel8.startsWith("D")) binding.radioButton10.setChecked(true);
                    String mLabel9 = ViewUtils.getValueByLabel(updateDatas, binding.label15.getText().toString());
                    //A--B--C--D
                    if (!TextUtils.isEmpty(mLabel9))
                        if (mLabel9.startsWith("A")) binding.radioButton11.setChecked(true);
                        else if (mLabel9.startsWith("B")) binding.radioButton12.setChecked(true);
                        else if (mLabel9.startsWith("C")) binding.radioButton13.setChecked(true);
                        else if (mLabel9.startsWith("D")) binding.radioButton14.setChecked(true);
                    String mLabel5 = ViewUtils.getValueByLabel(updateDatas, binding.label3.getText().toString());
                    //A--B--C--D
                    if (!TextUtils.isEmpty(mLabel5))
                        if (mLabel5.startsWith("A")) binding.radioButton2.setChecked(true);
                        else if (mLabel5.startsWith("B")) binding.radioButton3.setChecked(true);
                        else if (mLabel5.startsWith("C")) binding.radioButton4.setChecked(true);
                        else if (mLabel5.startsWith("D")) binding.radioButton5.setChecked(true);
                } else {
                    // Read-only mode hides each radio group and shows its answer as text in the
                    // paired label.
                    binding.label11.setVisibility(View.VISIBLE);
                    binding.radioGroup1.setVisibility(View.GONE);
                    binding.label11.setText(
                            ViewUtils.getValueByLabel(updateDatas, binding.label10.getText().toString()));
                    binding.radioGroup3.setVisibility(View.GONE);
                    binding.label14.setVisibility(View.VISIBLE);
                    binding.label14.setText(
                            ViewUtils.getValueByLabel(updateDatas, binding.label13.getText().toString()));
                    binding.radioGroup4.setVisibility(View.GONE);
                    binding.label16.setVisibility(View.VISIBLE);
                    binding.label16.setText(
                            ViewUtils.getValueByLabel(updateDatas, binding.label15.getText().toString()));
                    binding.radioGroup2.setVisibility(View.GONE);
                    binding.label4.setVisibility(View.VISIBLE);
                    binding.label4.setText(
                            ViewUtils.getValueByLabel(updateDatas, binding.label3.getText().toString()));
                    // contentLayout is shown only for the exact value "有". Every other value,
                    // including an empty one, hides it.
                    if ("有".equals(ViewUtils.getValueByLabel(updateDatas, binding.label10.getText().toString())))
                        binding.contentLayout.setVisibility(View.VISIBLE);
                    else binding.contentLayout.setVisibility(View.GONE);

                }
                // The address value holds three '$'-separated parts: a place name, then latitude,
                // then longitude. Example: "Clinic$31.2$121.5" gives the title Clinic, latitude
                // 31.2 and longitude 121.5. Too few parts or a non-number throws, and the outer
                // catch shows the error view.
                String addressString = ViewUtils.getValueByLabel(updateDatas, binding.label17.getText().toString());
                if (!TextUtils.isEmpty(addressString)) {
                    //根据返回地址设定
                    self.latitude = Double.parseDouble(addressString.split("\\$")[1]); //经纬度
                    self.longitude = Double.parseDouble(addressString.split("\\$")[2]);
                    binding.titleView.setText(addressString.split("\\$")[0]);
                    ViewUtils.moveMapTo(self.baiduMap, self.latitude, self.longitude);
                } else if (self.editable) {
                    // Fine and coarse location are requested together.
                    String[] mPermissionList = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
                    ArrayList<String> permissionsList = new ArrayList<>(Arrays.asList(mPermissionList));
                    HashSet<String> permissions = new HashSet<>(permissionsList);
                    HashSet<String> filtered = new HashSet<>();
                    boolean isAutomaticallyHandleDenied = false;

                    if (permissions.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                        int osVersion = Build.VERSION.SDK_INT;
                        try {
                            int targetSdkVersion = self.getContext().getApplicationInfo().targetSdkVersion;
                            if (osVersion >= Build.VERSION_CODES.R && targetSdkVersion >= Build.VERSION_CODES.R) {
                                permissions.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                                isAutomaticallyHandleDenied = true;
                            } else if (osVersion < Build.VERSION_CODES.Q) {
                                permissions.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                                filtered.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                            }
                        } catch (Exception e) {
                            self.showErrorView(binding.scrollView, null);
                            e.printStackTrace();
                            return;
                        }
                    }
                    // The result arrives asynchronously in PatientVisitsLocationCallback, which
                    // starts location only if every permission is granted.
                    PermissionX.init(self).permissions(new ArrayList<String>(permissions))
                            .request(new PatientVisitsLocationCallback(self));
                } else binding.bottomLayout.setVisibility(View.GONE);
                // The data layout is shown only if every step above finished without throwing.
                self.showDataLayout(binding.scrollView);
            } catch (Exception e) {
                // Any failure while filling the form replaces it with the error view.
                self.showErrorView(((PatientVisitsServiceFragmentBinding) self.dataBinding).scrollView, null);
                e.printStackTrace();
            }
        } else self.showErrorView(((PatientVisitsServiceFragmentBinding) self.dataBinding).scrollView, null);
    }
}
