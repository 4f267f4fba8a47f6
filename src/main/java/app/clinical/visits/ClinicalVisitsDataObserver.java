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

/**
 * Fills the visit form from a fetched list of saved entries. Each value is looked up by the text
 * of its label view, for example the text of N for O.
 */
public final class ClinicalVisitsDataObserver implements r {
    public final ClinicalProfessionalVisitsFragmentV6 fragment;

    public ClinicalVisitsDataObserver(ClinicalProfessionalVisitsFragmentV6 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object data) {
        ClinicalProfessionalVisitsFragmentV6 fragment = this.fragment;
        List result = (List) data;
        Objects.requireNonNull(fragment);
        // An empty list shows the error view and leaves the form and taskDetailUpdateInfos
        // untouched.
        if (!result.isEmpty()) {
            // Entries are appended, so a later delivery adds to the earlier ones.
            fragment.taskDetailUpdateInfos.addAll(result);
            // Any exception while filling, such as a badly formed location value, switches to the
            // error view. Fields already set before the exception stay set.
            try {
                boolean useBackGroundLocation = false;
                ((ClinicalProfessionalVisitsFragmentV6Binding) fragment.dataBinding).O.setText(ViewUtils.findValue(result, ((ClinicalProfessionalVisitsFragmentV6Binding) fragment.dataBinding).N.getText().toString()));
                ((ClinicalProfessionalVisitsFragmentV6Binding) fragment.dataBinding).Q.setText(ViewUtils.findValue(result, ((ClinicalProfessionalVisitsFragmentV6Binding) fragment.dataBinding).P.getText().toString()));
                ((ClinicalProfessionalVisitsFragmentV6Binding) fragment.dataBinding).S.setText(ViewUtils.findValue(result, ((ClinicalProfessionalVisitsFragmentV6Binding) fragment.dataBinding).R.getText().toString()));
                ((ClinicalProfessionalVisitsFragmentV6Binding) fragment.dataBinding).U.setText(ViewUtils.findValue(result, ((ClinicalProfessionalVisitsFragmentV6Binding) fragment.dataBinding).T.getText().toString()));
                // Editable forms restore saved choices into checkable views. Read-only forms hide
                // those groups and show the stored text instead.
                if (fragment.editable) {
                    String jl = ViewUtils.findValue(result, ((ClinicalProfessionalVisitsFragmentV6Binding) fragment.dataBinding).V.getText().toString());
                    if (!TextUtils.isEmpty(jl)) {
                        // This is a multi-choice field. Each letter is tested on its own, so "A&C"
                        // checks both p and r. Checks are only set here, never cleared.
                        if (jl.contains("A")) {
                            ((ClinicalProfessionalVisitsFragmentV6Binding) fragment.dataBinding).p.setChecked(true);
                        }
                        if (jl.contains("B")) {
                            ((ClinicalProfessionalVisitsFragmentV6Binding) fragment.dataBinding).q.setChecked(true);
                        }
                        if (jl.contains("C")) {
                            ((ClinicalProfessionalVisitsFragmentV6Binding) fragment.dataBinding).r.setChecked(true);
                        }
                    }
                    String sc = ViewUtils.findValue(result, ((ClinicalProfessionalVisitsFragmentV6Binding) fragment.dataBinding).X.getText().toString());
                    if (!TextUtils.isEmpty(sc)) {
                        if (sc.contains("A")) {
                            ((ClinicalProfessionalVisitsFragmentV6Binding) fragment.dataBinding).s.setChecked(true);
                        }
                        if (sc.contains("B")) {
                            ((ClinicalProfessionalVisitsFragmentV6Binding) fragment.dataBinding).t.setChecked(true);
                        }
                        if (sc.contains("C")) {
                            ((ClinicalProfessionalVisitsFragmentV6Binding) fragment.dataBinding).u.setChecked(true);
                        }
                    }
                    String lg = ViewUtils.findValue(result, ((ClinicalProfessionalVisitsFragmentV6Binding) fragment.dataBinding).Z.getText().toString());
                    if (!TextUtils.isEmpty(lg)) {
                        if (lg.startsWith("A")) {
                            ((ClinicalProfessionalVisitsFragmentV6Binding) fragment.dataBinding).H.setChecked(true);
                        } else if (lg.startsWith("B")) {
                            ((ClinicalProfessionalVisitsFragmentV6Binding) fragment.dataBinding).I.setChecked(true);
                        } else if (lg.startsWith("C")) {
                            ((ClinicalProfessionalVisitsFragmentV6Binding) fragment.dataBinding).J.setChecked(true);
                        }
                    }
                } else {
                    ((ClinicalProfessionalVisitsFragmentV6Binding) fragment.dataBinding).C.setVisibility(View.GONE);
                    ((ClinicalProfessionalVisitsFragmentV6Binding) fragment.dataBinding).W.setVisibility(View.VISIBLE);
                    String xgjl = ViewUtils.findValue(result, ((ClinicalProfessionalVisitsFragmentV6Binding) fragment.dataBinding).V.getText().toString());
                    // Stored choices are separated by "&" and shown one per line, so "A&B" shows
                    // as "A" and "B". String.split drops trailing empty parts, so "A&" shows only
                    // "A".
                    if (xgjl.contains("&")) {
                        String[] array = xgjl.split("&");
                        StringBuilder builder = new StringBuilder();
                        for (int j = 0; j < array.length; j++) {
                            // No newline follows the last part.
                            builder.append(j == array.length - 1 ? array[j] : array[j] + "\n");
                        }
                        ((ClinicalProfessionalVisitsFragmentV6Binding) fragment.dataBinding).W.setText(builder.toString());
                    } else {
                        ((ClinicalProfessionalVisitsFragmentV6Binding) fragment.dataBinding).W.setText(xgjl);
                    }
                    ((ClinicalProfessionalVisitsFragmentV6Binding) fragment.dataBinding).D.setVisibility(View.GONE);
                    ((ClinicalProfessionalVisitsFragmentV6Binding) fragment.dataBinding).Y.setVisibility(View.VISIBLE);
                    String xgqk = ViewUtils.findValue(result, ((ClinicalProfessionalVisitsFragmentV6Binding) fragment.dataBinding).X.getText().toString());
                    if (xgqk.contains("&")) {
                        String[] array = xgqk.split("&");
                        StringBuilder builder = new StringBuilder();
                        for (int j = 0; j < array.length; j++) {
                            builder.append(j == array.length - 1 ? array[j] : array[j] + "\n");
                        }
                        ((ClinicalProfessionalVisitsFragmentV6Binding) fragment.dataBinding).Y.setText(builder.toString());
                    } else {
                        ((ClinicalProfessionalVisitsFragmentV6Binding) fragment.dataBinding).Y.setText(xgqk);
                    }
                    ((ClinicalProfessionalVisitsFragmentV6Binding) fragment.dataBinding).G.setVisibility(View.GONE);
                    ((ClinicalProfessionalVisitsFragmentV6Binding) fragment.dataBinding).a0.setVisibility(View.VISIBLE);
                    ((ClinicalProfessionalVisitsFragmentV6Binding) fragment.dataBinding).a0.setText(ViewUtils.findValue(result, ((ClinicalProfessionalVisitsFragmentV6Binding) fragment.dataBinding).Z.getText().toString()));
                }
                // split takes a regex, hence the escaped "$". For "Room 2$31.23$121.47", the map
                // centres on 31.23, 121.47 and o shows "Room 2". Fewer than three parts throws and
                // ends in the error view.
                String addr = ViewUtils.findValue(result, ((ClinicalProfessionalVisitsFragmentV6Binding) fragment.dataBinding).b0.getText().toString());
                if (!TextUtils.isEmpty(addr)) {
                    // stored as "address$latitude$longitude"
                    fragment.latitude = Double.parseDouble(addr.split("\\$")[1]);
                    fragment.longitude = Double.parseDouble(addr.split("\\$")[2]);
                    ((ClinicalProfessionalVisitsFragmentV6Binding) fragment.dataBinding).o.setText(addr.split("\\$")[0]);
                    ViewUtils.showLocation(fragment.baiduMap, fragment.latitude, fragment.longitude);
                } else if (!fragment.editable) {
                    ((ClinicalProfessionalVisitsFragmentV6Binding) fragment.dataBinding).E.setVisibility(View.GONE);
                } else {
                    // An editable form with no saved location asks for fine and coarse location.
                    // LocationPermissionCallback starts locating once all are granted.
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
                    new com.permissionx.guolindev.request.PermissionBuilder(null, fragment, permissionSet, useBackGroundLocation, backGroundSet).b(new LocationPermissionCallback(fragment));
                }
                // The data layout shows as soon as the request is sent, without waiting for the
                // permission result.
                fragment.showDataLayout(((ClinicalProfessionalVisitsFragmentV6Binding) fragment.dataBinding).M);
            } catch (Exception e3) {
                fragment.showErrorView(((ClinicalProfessionalVisitsFragmentV6Binding) fragment.dataBinding).M, null);
                e3.printStackTrace();
            }
        } else {
            fragment.showErrorView(((ClinicalProfessionalVisitsFragmentV6Binding) fragment.dataBinding).M, null);
        }
    }
}
