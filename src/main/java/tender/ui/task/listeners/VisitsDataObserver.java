/*
 * Populates the clinical visit fragment from the task detail list: text fields, then option
 * answers as checks in editable mode or as text labels in read-only mode, then photos and the
 * saved location. With no saved location, an editable form requests location permissions, while a
 * read-only form hides the map area. Any exception during filling, or an empty list, shows the
 * error view over scrollContainer instead of the data layout.
 */
package tender.ui.task.listeners;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import app.util.ViewUtils;
import app.databinding.ClinicalProfessionalVisitsFragmentV4Binding;
import com.permissionx.guolindev.PermissionX;
import com.zenvira.tender.ui.task.v4.ClinicalProfessionalVisitsFragmentV4;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

// 设置“任务详情”的观察者
public final class VisitsDataObserver implements Observer {

    public final ClinicalProfessionalVisitsFragmentV4 fragment;

    public VisitsDataObserver(ClinicalProfessionalVisitsFragmentV4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        final List details = (List) o;
        if (!details.isEmpty()) {
            // Added before the try block, so taskDetails keeps the entries even when filling fails
            // and the error view is shown.
            fragment.taskDetails.addAll(details);
            // Each value comes from ViewUtils.resolveText given the details and the text of a
            // matching label, e.g. labelE for inputA; labelI shows the value for labelH.
            try {
                ((ClinicalProfessionalVisitsFragmentV4Binding) fragment.dataBinding).inputA.setText(ViewUtils.resolveText(details, ((ClinicalProfessionalVisitsFragmentV4Binding) fragment.dataBinding).labelE.getText().toString()));
                ((ClinicalProfessionalVisitsFragmentV4Binding) fragment.dataBinding).inputB.setText(ViewUtils.resolveText(details, ((ClinicalProfessionalVisitsFragmentV4Binding) fragment.dataBinding).labelF.getText().toString()));
                ((ClinicalProfessionalVisitsFragmentV4Binding) fragment.dataBinding).inputC.setText(ViewUtils.resolveText(details, ((ClinicalProfessionalVisitsFragmentV4Binding) fragment.dataBinding).labelG.getText().toString()));
                ((ClinicalProfessionalVisitsFragmentV4Binding) fragment.dataBinding).labelI.setText(ViewUtils.resolveText(details, ((ClinicalProfessionalVisitsFragmentV4Binding) fragment.dataBinding).labelH.getText().toString()));

                //可编辑时勾选对应选项，否则以文字显示
                if (fragment.editable) {
                    // Both checkboxes can be set: a value containing A and B checks checkBoxA and
                    // checkBoxB. Boxes are only ever checked here, never unchecked.
                    final String str18 = ViewUtils.resolveText(details, ((ClinicalProfessionalVisitsFragmentV4Binding) fragment.dataBinding).labelJ.getText().toString());
                    if (!TextUtils.isEmpty(str18)) {
                        // contains, not equality, so a value like "A&B" passes both tests.
                        if (str18.contains("A"))
                            ((ClinicalProfessionalVisitsFragmentV4Binding) fragment.dataBinding).checkBoxA.setChecked(true);
                        if (str18.contains("B"))
                            ((ClinicalProfessionalVisitsFragmentV4Binding) fragment.dataBinding).checkBoxB.setChecked(true);
                    }

                    // Same rule for the second group, mapping A to checkBoxC and B to checkBoxD.
                    final String str20 = ViewUtils.resolveText(details, ((ClinicalProfessionalVisitsFragmentV4Binding) fragment.dataBinding).labelL.getText().toString());
                    if (!TextUtils.isEmpty(str20)) {
                        if (str20.contains("A"))
                            ((ClinicalProfessionalVisitsFragmentV4Binding) fragment.dataBinding).checkBoxC.setChecked(true);
                        if (str20.contains("B"))
                            ((ClinicalProfessionalVisitsFragmentV4Binding) fragment.dataBinding).checkBoxD.setChecked(true);
                    }

                    final String str21 = ViewUtils.resolveText(details, ((ClinicalProfessionalVisitsFragmentV4Binding) fragment.dataBinding).labelN.getText().toString());
                    if (!TextUtils.isEmpty(str21)) {
                        // Single choice: only the first letter counts, tested in order A to D, so
                        // a value starting with any other letter leaves every radio button as it
                        // was.
                        if (str21.startsWith("A"))
                            ((ClinicalProfessionalVisitsFragmentV4Binding) fragment.dataBinding).radioButtonA.setChecked(true);
                        else if (str21.startsWith("B"))
                            ((ClinicalProfessionalVisitsFragmentV4Binding) fragment.dataBinding).radioButtonB.setChecked(true);
                        else if (str21.startsWith("C"))
                            ((ClinicalProfessionalVisitsFragmentV4Binding) fragment.dataBinding).radioButtonC.setChecked(true);
                        else if (str21.startsWith("D"))
                            ((ClinicalProfessionalVisitsFragmentV4Binding) fragment.dataBinding).radioButtonD.setChecked(true);
                    }

                } else {
                    ((ClinicalProfessionalVisitsFragmentV4Binding) fragment.dataBinding).layoutA.setVisibility(View.GONE);
                    ((ClinicalProfessionalVisitsFragmentV4Binding) fragment.dataBinding).labelK.setVisibility(View.VISIBLE);
                    // In read-only mode the checkbox layouts are removed; labelK and labelM show
                    // the stored text, and labelO shows the single-choice value as resolved.
                    final String str18 = ViewUtils.resolveText(details, ((ClinicalProfessionalVisitsFragmentV4Binding) fragment.dataBinding).labelJ.getText().toString());
                    // Items are separated by &, and each separator becomes a line break: "A&B&C"
                    // gives three lines A, B and C. String.split drops trailing empty pieces, so
                    // "A&" shows just A.
                    if (str18.contains("&")) {
                        final String[] strArr = str18.split("&");
                        StringBuilder builder = new StringBuilder();
                        for (int i = 0; i < strArr.length; i++) {
                            builder.append(i == strArr.length - 1 ? strArr[i] : strArr[i] + "\n");
                        }
                        ((ClinicalProfessionalVisitsFragmentV4Binding) fragment.dataBinding).labelK.setText(builder.toString());
                    } else
                        ((ClinicalProfessionalVisitsFragmentV4Binding) fragment.dataBinding).labelK.setText(str18);

                    ((ClinicalProfessionalVisitsFragmentV4Binding) fragment.dataBinding).layoutB.setVisibility(View.GONE);
                    ((ClinicalProfessionalVisitsFragmentV4Binding) fragment.dataBinding).labelM.setVisibility(View.VISIBLE);
                    String str20 = ViewUtils.resolveText(details, ((ClinicalProfessionalVisitsFragmentV4Binding) fragment.dataBinding).labelL.getText().toString());
                    // Same joining as for labelK; a value with no & is shown unchanged.
                    if (str20.contains("&")) {
                        final String[] strArr = str20.split("&");
                        StringBuilder builder = new StringBuilder();
                        for (int i = 0; i < strArr.length; i++) {
                            builder.append(i == strArr.length - 1 ? strArr[i] : strArr[i] + "\n");
                        }
                        ((ClinicalProfessionalVisitsFragmentV4Binding) fragment.dataBinding).labelM.setText(builder.toString());
                    } else {
                        ((ClinicalProfessionalVisitsFragmentV4Binding) fragment.dataBinding).labelM.setText(str20);
                    }

                    ((ClinicalProfessionalVisitsFragmentV4Binding) fragment.dataBinding).radioGroup.setVisibility(View.GONE);
                    ((ClinicalProfessionalVisitsFragmentV4Binding) fragment.dataBinding).labelO.setVisibility(View.VISIBLE);
                    ((ClinicalProfessionalVisitsFragmentV4Binding) fragment.dataBinding).labelO.setText(ViewUtils.resolveText(details, ((ClinicalProfessionalVisitsFragmentV4Binding) fragment.dataBinding).labelN.getText().toString()));
                }

                //照片与定位
                final String str23 = ViewUtils.resolveText(details, ((ClinicalProfessionalVisitsFragmentV4Binding) fragment.dataBinding).labelQ.getText().toString());
                if (!TextUtils.isEmpty(str23)) {
                    // A comma-separated value becomes one grid entry per piece, appended after any
                    // pictures already in pictureList: "p1,p2" adds two.
                    fragment.pictureList.addAll(Arrays.asList(str23.split(",")));
                    fragment.adapter.notifyDataSetChanged();
                }
                // The map area layoutC is hidden only in read-only mode with no location; editable
                // mode keeps it and asks for permissions.
                String location = ViewUtils.resolveText(details, ((ClinicalProfessionalVisitsFragmentV4Binding) fragment.dataBinding).labelP.getText().toString());
                if (!TextUtils.isEmpty(location)) {
                    // The location holds three $-separated parts: name, latitude, longitude;
                    // "Site$30.5$114.3" sets header Site, latitude 30.5, longitude 114.3. split
                    // takes a regex, so $ is escaped. Too few parts or a non-numeric part throws,
                    // and the catch turns that into the error view.
                    fragment.latitude = Double.parseDouble(location.split("\\$")[1]);
                    fragment.longitude = Double.parseDouble(location.split("\\$")[2]);
                    ((ClinicalProfessionalVisitsFragmentV4Binding) fragment.dataBinding).headerText.setText(location.split("\\$")[0]);
                    //显示定位在地图上
                    ViewUtils.showLocation(fragment.baiduMap, fragment.latitude, fragment.longitude);
                } else if (!fragment.editable) {
                    ((ClinicalProfessionalVisitsFragmentV4Binding) fragment.dataBinding).layoutC.setVisibility(View.GONE);
                } else {
                    // Editable form with no saved location: fine and coarse location are requested
                    // through PermissionX bound to the fragment, and
                    // ProfessionalVisitsPermissionCallback receives the result.
                    String[] permissions = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
                    Set<String> allPermissions = new HashSet<>(Arrays.asList(permissions));
                    Set<String> deniedForever = new HashSet<>();
                    boolean isBackgroundPermissionGranted = false;
                    if (allPermissions.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
                        int sdkInt = Build.VERSION.SDK_INT;
                        Objects.requireNonNull(fragment.getContext());
                        int targetSdkVersion = fragment.getContext().getApplicationInfo().targetSdkVersion;
                        if (sdkInt >= Build.VERSION_CODES.R && targetSdkVersion >= Build.VERSION_CODES.R) {
                            isBackgroundPermissionGranted = true;
                            allPermissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                        } else if (sdkInt < Build.VERSION_CODES.Q) {
                            allPermissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                            deniedForever.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                        }
                    }
                    PermissionX.init(fragment).permissions(new java.util.ArrayList<String>(allPermissions))
                            .request(new ProfessionalVisitsPermissionCallback(fragment));
                }

                //显示数据布局
                fragment.showDataLayout(((ClinicalProfessionalVisitsFragmentV4Binding) fragment.dataBinding).scrollContainer);
            } catch (Exception e) {
                // Any failure while filling, such as bad location numbers, replaces the data with
                // the error view; fields set before the failure keep their values.
                fragment.showErrorView(((ClinicalProfessionalVisitsFragmentV4Binding) fragment.dataBinding).scrollContainer, null);
                e.printStackTrace();
            }
        } else {
            // An empty detail list is treated as an error rather than an empty form.
            fragment.showErrorView(((ClinicalProfessionalVisitsFragmentV4Binding) fragment.dataBinding).scrollContainer, null);
        }
    }
}
