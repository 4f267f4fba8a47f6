/*
 * Fills the visit form from a list of saved entries delivered through LiveData. Each field's value
 * is looked up in that list by the text of its caption label, so the captions act as keys. In edit
 * mode the values tick checkboxes and a radio button. In read-only mode the input groups are
 * hidden and plain labels show the values instead. A saved address carries coordinates, which are
 * stored on the fragment and shown on its map; without one, an editable form asks for location
 * permission. An empty list or any thrown exception ends in the fragment's error view.
 */
package app.clinical.visits;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.zenvira.tender.ui.task.v6.ClinicalProfessionalVisitsFragmentV6;

import app.databinding.ClinicalProfessionalVisitsFragmentV6Binding;

import app.util.ViewUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

public final class ClinicalVisitsDataObserver implements Observer {
    public final ClinicalProfessionalVisitsFragmentV6 fragment;

    public ClinicalVisitsDataObserver(ClinicalProfessionalVisitsFragmentV6 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object data) {
        ClinicalProfessionalVisitsFragmentV6 fragment = this.fragment;
        // The cast assumes the LiveData carries a List; its elements are only read through
        // ViewUtils.findValue and added to the fragment's list.
        List result = (List) data;
        Objects.requireNonNull(fragment);
        // An empty list is treated as an error rather than shown as an empty form.
        if (!result.isEmpty()) {
            // Entries are appended, not replaced, so a second delivery leaves both batches in
            // taskDetailUpdateInfos.
            fragment.taskDetailUpdateInfos.addAll(result);
            // Everything below runs inside one try: a failure at any step, such as a malformed
            // address, skips showDataLayout and shows the error view instead.
            try {
                boolean useBackGroundLocation = false;
                ((ClinicalProfessionalVisitsFragmentV6Binding) fragment.dataBinding).input1.setText(ViewUtils.findValue(result, ((ClinicalProfessionalVisitsFragmentV6Binding) fragment.dataBinding).label9.getText().toString()));
                ((ClinicalProfessionalVisitsFragmentV6Binding) fragment.dataBinding).input2.setText(ViewUtils.findValue(result, ((ClinicalProfessionalVisitsFragmentV6Binding) fragment.dataBinding).label10.getText().toString()));
                ((ClinicalProfessionalVisitsFragmentV6Binding) fragment.dataBinding).input3.setText(ViewUtils.findValue(result, ((ClinicalProfessionalVisitsFragmentV6Binding) fragment.dataBinding).label11.getText().toString()));
                ((ClinicalProfessionalVisitsFragmentV6Binding) fragment.dataBinding).label13.setText(ViewUtils.findValue(result, ((ClinicalProfessionalVisitsFragmentV6Binding) fragment.dataBinding).label12.getText().toString()));
                // The three text inputs and label13 are filled the same way in both modes; only
                // the multi-choice groups differ.
                if (fragment.editable) {
                    // Each letter found anywhere in the value ticks its checkbox, so "A&C" ticks
                    // checkBox1 and checkBox3; boxes are only ever ticked here, never cleared.
                    String jl = ViewUtils.findValue(result, ((ClinicalProfessionalVisitsFragmentV6Binding) fragment.dataBinding).label14.getText().toString());
                    if (!TextUtils.isEmpty(jl)) {
                        if (jl.contains("A")) {
                            ((ClinicalProfessionalVisitsFragmentV6Binding) fragment.dataBinding).checkBox1.setChecked(true);
                        }
                        if (jl.contains("B")) {
                            ((ClinicalProfessionalVisitsFragmentV6Binding) fragment.dataBinding).checkBox2.setChecked(true);
                        }
                        if (jl.contains("C")) {
                            ((ClinicalProfessionalVisitsFragmentV6Binding) fragment.dataBinding).checkBox3.setChecked(true);
                        }
                    }
                    // Same letter-to-checkbox rule for the group keyed by label16, driving
                    // checkBox4 to checkBox6.
                    String sc = ViewUtils.findValue(result, ((ClinicalProfessionalVisitsFragmentV6Binding) fragment.dataBinding).label16.getText().toString());
                    if (!TextUtils.isEmpty(sc)) {
                        if (sc.contains("A")) {
                            ((ClinicalProfessionalVisitsFragmentV6Binding) fragment.dataBinding).checkBox4.setChecked(true);
                        }
                        if (sc.contains("B")) {
                            ((ClinicalProfessionalVisitsFragmentV6Binding) fragment.dataBinding).checkBox5.setChecked(true);
                        }
                        if (sc.contains("C")) {
                            ((ClinicalProfessionalVisitsFragmentV6Binding) fragment.dataBinding).checkBox6.setChecked(true);
                        }
                    }
                    // Only the first letter counts here, so "B&C" selects radioButton2, and a
                    // value starting with any other letter selects no button.
                    String lg = ViewUtils.findValue(result, ((ClinicalProfessionalVisitsFragmentV6Binding) fragment.dataBinding).label18.getText().toString());
                    if (!TextUtils.isEmpty(lg)) {
                        if (lg.startsWith("A")) {
                            ((ClinicalProfessionalVisitsFragmentV6Binding) fragment.dataBinding).radioButton1.setChecked(true);
                        } else if (lg.startsWith("B")) {
                            ((ClinicalProfessionalVisitsFragmentV6Binding) fragment.dataBinding).radioButton2.setChecked(true);
                        } else if (lg.startsWith("C")) {
                            ((ClinicalProfessionalVisitsFragmentV6Binding) fragment.dataBinding).radioButton3.setChecked(true);
                        }
                    }
                } else {
                    ((ClinicalProfessionalVisitsFragmentV6Binding) fragment.dataBinding).containerLayout.setVisibility(View.GONE);
                    ((ClinicalProfessionalVisitsFragmentV6Binding) fragment.dataBinding).label15.setVisibility(View.VISIBLE);
                    // Read-only mode hides the checkbox container and shows the stored value as
                    // text in label15 instead.
                    String xgjl = ViewUtils.findValue(result, ((ClinicalProfessionalVisitsFragmentV6Binding) fragment.dataBinding).label14.getText().toString());
                    if (xgjl.contains("&")) {
                        // Each '&'-separated part goes on its own line, so "A&C" becomes "A\nC";
                        // String.split drops trailing empty parts, so "A&" shows just "A".
                        String[] array = xgjl.split("&");
                        StringBuilder builder = new StringBuilder();
                        // The last part is appended without a newline so the text does not end on
                        // a blank line.
                        for (int j = 0; j < array.length; j++) {
                            builder.append(j == array.length - 1 ? array[j] : array[j] + "\n");
                        }
                        ((ClinicalProfessionalVisitsFragmentV6Binding) fragment.dataBinding).label15.setText(builder.toString());
                    } else {
                        ((ClinicalProfessionalVisitsFragmentV6Binding) fragment.dataBinding).label15.setText(xgjl);
                    }
                    ((ClinicalProfessionalVisitsFragmentV6Binding) fragment.dataBinding).bodyLayout.setVisibility(View.GONE);
                    ((ClinicalProfessionalVisitsFragmentV6Binding) fragment.dataBinding).label17.setVisibility(View.VISIBLE);
                    // Same conversion for the group keyed by label16, shown in label17 once
                    // bodyLayout is hidden.
                    String xgqk = ViewUtils.findValue(result, ((ClinicalProfessionalVisitsFragmentV6Binding) fragment.dataBinding).label16.getText().toString());
                    if (xgqk.contains("&")) {
                        String[] array = xgqk.split("&");
                        StringBuilder builder = new StringBuilder();
                        for (int j = 0; j < array.length; j++) {
                            builder.append(j == array.length - 1 ? array[j] : array[j] + "\n");
                        }
                        ((ClinicalProfessionalVisitsFragmentV6Binding) fragment.dataBinding).label17.setText(builder.toString());
                    } else {
                        ((ClinicalProfessionalVisitsFragmentV6Binding) fragment.dataBinding).label17.setText(xgqk);
                    }
                    ((ClinicalProfessionalVisitsFragmentV6Binding) fragment.dataBinding).radioGroup.setVisibility(View.GONE);
                    ((ClinicalProfessionalVisitsFragmentV6Binding) fragment.dataBinding).label19.setVisibility(View.VISIBLE);
                    ((ClinicalProfessionalVisitsFragmentV6Binding) fragment.dataBinding).label19.setText(ViewUtils.findValue(result, ((ClinicalProfessionalVisitsFragmentV6Binding) fragment.dataBinding).label18.getText().toString()));
                }
                // The address is read in both modes and decides whether the map, a hidden footer
                // or a permission request follows.
                String addr = ViewUtils.findValue(result, ((ClinicalProfessionalVisitsFragmentV6Binding) fragment.dataBinding).label20.getText().toString());
                if (!TextUtils.isEmpty(addr)) {
                    // stored as "address$latitude$longitude"
                    fragment.latitude = Double.parseDouble(addr.split("\\$")[1]);
                    // split takes a regex, so the dollar sign is escaped; a value with fewer than
                    // two '$' separators throws here or on the line above and lands in the catch.
                    fragment.longitude = Double.parseDouble(addr.split("\\$")[2]);
                    ((ClinicalProfessionalVisitsFragmentV6Binding) fragment.dataBinding).label1.setText(addr.split("\\$")[0]);
                    // The map is centred only after both coordinates have parsed, using the values
                    // just stored on the fragment.
                    ViewUtils.showLocation(fragment.baiduMap, fragment.latitude, fragment.longitude);
                } else if (!fragment.editable) {
                    ((ClinicalProfessionalVisitsFragmentV6Binding) fragment.dataBinding).footerLayout.setVisibility(View.GONE);
                } else {
                    // With no saved address on an editable form, fine and coarse location are
                    // requested so the fragment can take a fresh fix.
                    String[] permissions = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
                    HashSet<String> permissionSet = new HashSet(new ArrayList(Arrays.asList(permissions)));
                    HashSet<String> backGroundSet = new HashSet();
                    if (permissionSet.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
                        int sdkInt = Build.VERSION.SDK_INT;
                        Objects.requireNonNull(fragment.getContext());
                        int targetSdkInt = fragment.getContext().getApplicationInfo().targetSdkVersion;
                        if (sdkInt >= 30 && targetSdkInt >= 30) {
                            useBackGroundLocation = true;
                            permissionSet.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                        } else if (sdkInt < 29) {
                            permissionSet.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                            backGroundSet.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                        }
                    }
                    // The request runs asynchronously, so the form below is shown without waiting;
                    // LocationPermissionCallback starts locating on a full grant and otherwise
                    // only shows a toast.
                    com.permissionx.guolindev.PermissionX.init(fragment).permissions(new ArrayList<String>(permissionSet)).request(new LocationPermissionCallback(fragment));
                }
                // Reached only when every step above succeeded, revealing the scroll view that
                // holds the form.
                fragment.showDataLayout(((ClinicalProfessionalVisitsFragmentV6Binding) fragment.dataBinding).scrollView);
            } catch (Exception e3) {
                fragment.showErrorView(((ClinicalProfessionalVisitsFragmentV6Binding) fragment.dataBinding).scrollView, null);
                e3.printStackTrace();
            }
        } else {
            fragment.showErrorView(((ClinicalProfessionalVisitsFragmentV6Binding) fragment.dataBinding).scrollView, null);
        }
    }
}
