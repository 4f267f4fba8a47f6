/*
 * Fills the clinical visit form from a delivered list of saved items. Each value is looked up with
 * ViewUtils.valueForKey, using the current text of a label view as the key, and written into the
 * matching input or display view. An editable fragment gets its check boxes and radio options set
 * from letter codes. A read-only one hides those groups and shows the saved values as text. Saved
 * photo paths feed the shared photoPaths list and grid, and a saved location moves the map.
 * Success ends in the data layout, while an empty list or any exception shows the error view.
 */
package app.ui.listener;

import android.text.TextUtils;
import android.view.View;

import app.databinding.ClinicalVisitsBinding;
import app.util.ViewUtils;

import androidx.lifecycle.Observer;

import com.zenvira.tender.ui.task.v5.ClinicalProfessionalVisitsFragmentV5;

import com.permissionx.guolindev.PermissionX;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class VisitListObserver implements Observer {
    public final ClinicalProfessionalVisitsFragmentV5 fragment;

    public VisitListObserver(ClinicalProfessionalVisitsFragmentV5 fragment) {
        this.fragment = fragment;
    }

    /**
     * The value is cast to a raw List without a check. A non-List throws ClassCastException, and a
     * null throws NullPointerException at isEmpty. Both happen outside the try, so neither reaches
     * the error view.
     */
    @Override
    public final void onChanged(Object rawValue) {
        ClinicalProfessionalVisitsFragmentV5 self = fragment;
        List incomingItems = (List) rawValue;
        Objects.requireNonNull(self);
        // For an empty list, the error view replaces the scroll view, and no field, list or
        // permission is touched.
        if (incomingItems.isEmpty()) {
            self.showErrorView(((ClinicalVisitsBinding) self.dataBinding).scrollView, null);
            return;
        }
        // Items are appended before the try, so they stay in taskInfoList even if filling the
        // views fails. A second non-empty delivery appends again rather than replacing.
        self.taskInfoList.addAll(incomingItems);
        try {
            ((ClinicalVisitsBinding) self.dataBinding).infoText2.setText(ViewUtils.valueForKey(incomingItems, ((ClinicalVisitsBinding) self.dataBinding).infoText1.getText().toString()));
            // The current ctId is passed as the third argument, and the returned value replaces
            // it.
            self.ctId = ViewUtils.findIntValue(incomingItems, "CT_ID", self.ctId);
            ((ClinicalVisitsBinding) self.dataBinding).valueText10.setText(ViewUtils.valueForKey(incomingItems, ((ClinicalVisitsBinding) self.dataBinding).valueText9.getText().toString()));
            ((ClinicalVisitsBinding) self.dataBinding).inputOne.setText(ViewUtils.valueForKey(incomingItems, ((ClinicalVisitsBinding) self.dataBinding).infoText3.getText().toString()));
            ((ClinicalVisitsBinding) self.dataBinding).inputTwo.setText(ViewUtils.valueForKey(incomingItems, ((ClinicalVisitsBinding) self.dataBinding).summaryText.getText().toString()));
            ((ClinicalVisitsBinding) self.dataBinding).valueText2.setText(ViewUtils.valueForKey(incomingItems, ((ClinicalVisitsBinding) self.dataBinding).valueText1.getText().toString()));
            // This branch only ever checks controls and never unchecks them, so a control that is
            // already checked stays checked even when its letter is absent.
            if (self.editable) {
                String optionGroupA = ViewUtils.valueForKey(incomingItems, ((ClinicalVisitsBinding) self.dataBinding).valueText3.getText().toString());
                if (!TextUtils.isEmpty(optionGroupA)) {
                    // Matching is by substring, so a value such as "A&B" checks both checkBox1 and
                    // checkBox2.
                    if (optionGroupA.contains("A")) {
                        ((ClinicalVisitsBinding) self.dataBinding).checkBox1.setChecked(true);
                    }
                    if (optionGroupA.contains("B")) {
                        ((ClinicalVisitsBinding) self.dataBinding).checkBox2.setChecked(true);
                    }
                }
                String optionGroupB = ViewUtils.valueForKey(incomingItems, ((ClinicalVisitsBinding) self.dataBinding).valueText5.getText().toString());
                if (!TextUtils.isEmpty(optionGroupB)) {
                    // The same rule applies to the second group, so "B" alone checks only
                    // checkBox4.
                    if (optionGroupB.contains("A")) {
                        ((ClinicalVisitsBinding) self.dataBinding).checkBox3.setChecked(true);
                    }
                    if (optionGroupB.contains("B")) {
                        ((ClinicalVisitsBinding) self.dataBinding).checkBox4.setChecked(true);
                    }
                }
                String selectedOption = ViewUtils.valueForKey(incomingItems, ((ClinicalVisitsBinding) self.dataBinding).valueText7.getText().toString());
                if (!TextUtils.isEmpty(selectedOption)) {
                    // Only the first character decides, tested in order A to D. "B extra" checks
                    // optionB, and a value starting with any other character checks no option.
                    if (selectedOption.startsWith("A")) {
                        ((ClinicalVisitsBinding) self.dataBinding).optionA.setChecked(true);
                    } else if (selectedOption.startsWith("B")) {
                        ((ClinicalVisitsBinding) self.dataBinding).optionB.setChecked(true);
                    } else if (selectedOption.startsWith("C")) {
                        ((ClinicalVisitsBinding) self.dataBinding).optionC.setChecked(true);
                    } else if (selectedOption.startsWith("D")) {
                        ((ClinicalVisitsBinding) self.dataBinding).optionD.setChecked(true);
                    }
                }
            } else {
                ((ClinicalVisitsBinding) self.dataBinding).panel1.setVisibility(View.GONE);
                ((ClinicalVisitsBinding) self.dataBinding).valueText4.setVisibility(View.VISIBLE);
                // If this lookup gives null, contains throws, and the catch switches to the error
                // view.
                String mergedValuesOne = ViewUtils.valueForKey(incomingItems, ((ClinicalVisitsBinding) self.dataBinding).valueText3.getText().toString());
                if (mergedValuesOne.contains("&")) {
                    String[] mergedSplitA = mergedValuesOne.split("&");
                    StringBuilder formattedValueA = new StringBuilder();
                    // Joins the parts with newlines and no trailing one, so "A&B&C" shows as the
                    // three lines A, B and C. split drops trailing empty parts, so "A&" never
                    // reaches here as two lines and shows just "A".
                    for (int index = 0; index < mergedSplitA.length; index++) {
                        formattedValueA.append(index == mergedSplitA.length - 1 ? mergedSplitA[index] : mergedSplitA[index] + "\n");
                    }
                    ((ClinicalVisitsBinding) self.dataBinding).valueText4.setText(formattedValueA.toString());
                } else {
                    ((ClinicalVisitsBinding) self.dataBinding).valueText4.setText(mergedValuesOne);
                }
                ((ClinicalVisitsBinding) self.dataBinding).panel2.setVisibility(View.GONE);
                ((ClinicalVisitsBinding) self.dataBinding).valueText6.setVisibility(View.VISIBLE);
                // Uses the same formatting as the first group, with the result shown in
                // valueText6.
                String mergedValuesTwo = ViewUtils.valueForKey(incomingItems, ((ClinicalVisitsBinding) self.dataBinding).valueText5.getText().toString());
                if (mergedValuesTwo.contains("&")) {
                    String[] mergedSplitB = mergedValuesTwo.split("&");
                    StringBuilder formattedValueB = new StringBuilder();
                    for (int index = 0; index < mergedSplitB.length; index++) {
                        formattedValueB.append(index == mergedSplitB.length - 1 ? mergedSplitB[index] : mergedSplitB[index] + "\n");
                    }
                    ((ClinicalVisitsBinding) self.dataBinding).valueText6.setText(formattedValueB.toString());
                } else {
                    ((ClinicalVisitsBinding) self.dataBinding).valueText6.setText(mergedValuesTwo);
                }
                ((ClinicalVisitsBinding) self.dataBinding).groupType.setVisibility(View.GONE);
                ((ClinicalVisitsBinding) self.dataBinding).valueText8.setVisibility(View.VISIBLE);
                ((ClinicalVisitsBinding) self.dataBinding).valueText8.setText(ViewUtils.valueForKey(incomingItems, ((ClinicalVisitsBinding) self.dataBinding).valueText7.getText().toString()));
            }
            // The saved photo value is a comma-separated list. For example, "a.jpg,b.jpg" adds two
            // entries after any paths already in photoPaths.
            String persistedPhotoValue = ViewUtils.valueForKey(incomingItems, ((ClinicalVisitsBinding) self.dataBinding).valueText12.getText().toString());
            if (!TextUtils.isEmpty(persistedPhotoValue)) {
                self.photoPaths.addAll(Arrays.asList(persistedPhotoValue.split(",")));
                self.imageAdapter.notifyDataSetChanged();
            }
            // A read-only form with no saved location hides panel3 instead of asking for
            // permission.
            String persistedLocationValue = ViewUtils.valueForKey(incomingItems, ((ClinicalVisitsBinding) self.dataBinding).valueText11.getText().toString());
            if (!TextUtils.isEmpty(persistedLocationValue)) {
                // stored as title$latitude$longitude
                self.latitude = Double.parseDouble(persistedLocationValue.split("\\$")[1]);
                self.longitude = Double.parseDouble(persistedLocationValue.split("\\$")[2]);
                ((ClinicalVisitsBinding) self.dataBinding).hintText.setText(persistedLocationValue.split("\\$")[0]);
                // Both coordinates are stored on the fragment before the map moves, so later code
                // sees the saved position.
                ViewUtils.moveToLocation(self.baiduMap, self.latitude, self.longitude);
            } else if (!self.editable) {
                ((ClinicalVisitsBinding) self.dataBinding).panel3.setVisibility(View.GONE);
            } else {
                // Only an editable form with no saved location reaches here. It requests fine and
                // coarse location, and LocationPermissionCallback starts location on grant.
                String[] requestedPermissions = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
                List<String> permissionList = new ArrayList<>(Arrays.asList(requestedPermissions));
                Set<String> deniedSet = new HashSet<>(permissionList);
                Set<String> remainingSet = new HashSet<>();
                boolean includesBackground = false;
                if (deniedSet.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
                    int deviceSdk = android.os.Build.VERSION.SDK_INT;
                    Objects.requireNonNull(self.getContext());
                    int targetSdk = self.getContext().getApplicationInfo().targetSdkVersion;
                    if (deviceSdk >= 30 && targetSdk >= 30) {
                        includesBackground = true;
                        deniedSet.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                    } else if (deviceSdk < 29) {
                        deniedSet.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                        remainingSet.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                    }
                }
                // showDataLayout below does not wait for this permission result.
                PermissionX.init(self).permissions(new ArrayList<String>(deniedSet))
                        .request(new LocationPermissionCallback(self));
            }
            // Reached only when every step above succeeded.
            self.showDataLayout(((ClinicalVisitsBinding) self.dataBinding).scrollView);
        } catch (Exception ex) {
            // Any exception, such as a malformed location, switches to the error view. Views
            // filled before the failure keep their new values.
            self.showErrorView(((ClinicalVisitsBinding) self.dataBinding).scrollView, null);
            ex.printStackTrace();
        }
    }
}
