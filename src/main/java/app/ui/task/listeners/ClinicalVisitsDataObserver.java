package app.ui.task.listeners;

import android.Manifest;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import app.databinding.ClinicalProfessionalVisitsBinding;
import app.util.ViewUtils;

import com.zenvira.tender.ui.task.v1.ClinicalProfessionalVisitsFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

/**
 * Fills the clinical-visit form from a list of saved entries. Each field passes its title view's
 * current text, with the list, to ViewUtils.resolveValue, so renaming a title label changes which
 * value lands in its input.
 */
public final class ClinicalVisitsDataObserver implements androidx.lifecycle.Observer {
    public final ClinicalProfessionalVisitsFragment fragment;

    public ClinicalVisitsDataObserver(ClinicalProfessionalVisitsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ClinicalProfessionalVisitsFragment fragment = this.fragment;
        List result = (List) obj;
        // An empty list shows the error view and leaves dataList and every input untouched.
        if (result.isEmpty()) {
            fragment.showErrorView(((ClinicalProfessionalVisitsBinding) fragment.dataBinding).mContentLayout, null);
            return;
        }
        // Entries are appended rather than replaced, so dataList grows each time a non-empty list
        // arrives.
        fragment.dataList.addAll(result);
        // Any exception below, including a malformed location value, switches to the error view,
        // and the fields already filled keep their text.
        try {
            ((ClinicalProfessionalVisitsBinding) fragment.dataBinding).mInput1.setText(ViewUtils.resolveValue(result, ((ClinicalProfessionalVisitsBinding) fragment.dataBinding).mTitle1.getText().toString()));
            ((ClinicalProfessionalVisitsBinding) fragment.dataBinding).mInput2.setText(ViewUtils.resolveValue(result, ((ClinicalProfessionalVisitsBinding) fragment.dataBinding).mTitle2.getText().toString()));
            ((ClinicalProfessionalVisitsBinding) fragment.dataBinding).mInput3.setText(ViewUtils.resolveValue(result, ((ClinicalProfessionalVisitsBinding) fragment.dataBinding).mTitle3.getText().toString()));
            ((ClinicalProfessionalVisitsBinding) fragment.dataBinding).mInput4.setText(ViewUtils.resolveValue(result, ((ClinicalProfessionalVisitsBinding) fragment.dataBinding).mTitle4.getText().toString()));
            ((ClinicalProfessionalVisitsBinding) fragment.dataBinding).mInput5.setText(ViewUtils.resolveValue(result, ((ClinicalProfessionalVisitsBinding) fragment.dataBinding).mTitle5.getText().toString()));
            ((ClinicalProfessionalVisitsBinding) fragment.dataBinding).mInput6.setText(ViewUtils.resolveValue(result, ((ClinicalProfessionalVisitsBinding) fragment.dataBinding).mTitle6.getText().toString()));
            ((ClinicalProfessionalVisitsBinding) fragment.dataBinding).mInput7.setText(ViewUtils.resolveValue(result, ((ClinicalProfessionalVisitsBinding) fragment.dataBinding).mTitle7.getText().toString()));
            // With needLocation set, a value equal to one of the four labels checks the matching
            // radio button. Any other non-empty value is shown as plain text, and an empty value
            // changes neither view.
            if (fragment.needLocation) {
                String locateResult = ViewUtils.resolveValue(result, ((ClinicalProfessionalVisitsBinding) fragment.dataBinding).mEvaluateTitle.getText().toString());
                if (!TextUtils.isEmpty(locateResult)) {
                    switch (locateResult) {
                        case "优秀":
                            ((ClinicalProfessionalVisitsBinding) fragment.dataBinding).rbExcellent.setText("优秀");
                            ((ClinicalProfessionalVisitsBinding) fragment.dataBinding).mEvaluateText.setVisibility(View.GONE);
                            ((ClinicalProfessionalVisitsBinding) fragment.dataBinding).mEvaluateGroup.setVisibility(View.VISIBLE);
                            break;
                        // The three lower ratings clear rbExcellent's text and uncheck it before
                        // checking their own button.
                        case "良好":
                            ((ClinicalProfessionalVisitsBinding) fragment.dataBinding).rbExcellent.setText("");
                            ((ClinicalProfessionalVisitsBinding) fragment.dataBinding).rbGood.setText("良好");
                            ((ClinicalProfessionalVisitsBinding) fragment.dataBinding).rbExcellent.setChecked(false);
                            ((ClinicalProfessionalVisitsBinding) fragment.dataBinding).rbGood.setChecked(true);
                            ((ClinicalProfessionalVisitsBinding) fragment.dataBinding).mEvaluateText.setVisibility(View.GONE);
                            ((ClinicalProfessionalVisitsBinding) fragment.dataBinding).mEvaluateGroup.setVisibility(View.VISIBLE);
                            break;
                        case "一般":
                            ((ClinicalProfessionalVisitsBinding) fragment.dataBinding).rbExcellent.setText("");
                            ((ClinicalProfessionalVisitsBinding) fragment.dataBinding).rbAverage.setText("一般");
                            ((ClinicalProfessionalVisitsBinding) fragment.dataBinding).rbExcellent.setChecked(false);
                            ((ClinicalProfessionalVisitsBinding) fragment.dataBinding).rbAverage.setChecked(true);
                            ((ClinicalProfessionalVisitsBinding) fragment.dataBinding).mEvaluateText.setVisibility(View.GONE);
                            ((ClinicalProfessionalVisitsBinding) fragment.dataBinding).mEvaluateGroup.setVisibility(View.VISIBLE);
                            break;
                        case "不佳":
                            ((ClinicalProfessionalVisitsBinding) fragment.dataBinding).rbExcellent.setText("");
                            ((ClinicalProfessionalVisitsBinding) fragment.dataBinding).rbPoor.setText("不佳");
                            ((ClinicalProfessionalVisitsBinding) fragment.dataBinding).rbExcellent.setChecked(false);
                            ((ClinicalProfessionalVisitsBinding) fragment.dataBinding).rbPoor.setChecked(true);
                            ((ClinicalProfessionalVisitsBinding) fragment.dataBinding).mEvaluateText.setVisibility(View.GONE);
                            ((ClinicalProfessionalVisitsBinding) fragment.dataBinding).mEvaluateGroup.setVisibility(View.VISIBLE);
                            break;
                        // An unknown label is shown as text in place of the radio group.
                        default:
                            ((ClinicalProfessionalVisitsBinding) fragment.dataBinding).mEvaluateText.setVisibility(View.VISIBLE);
                            ((ClinicalProfessionalVisitsBinding) fragment.dataBinding).mEvaluateGroup.setVisibility(View.GONE);
                            ((ClinicalProfessionalVisitsBinding) fragment.dataBinding).mEvaluateText.setText(ViewUtils.resolveValue(result, ((ClinicalProfessionalVisitsBinding) fragment.dataBinding).mEvaluateTitle.getText().toString()));
                            break;
                    }
                }
            } else {
                ((ClinicalProfessionalVisitsBinding) fragment.dataBinding).mEvaluateText.setVisibility(View.VISIBLE);
                ((ClinicalProfessionalVisitsBinding) fragment.dataBinding).mEvaluateGroup.setVisibility(View.GONE);
                ((ClinicalProfessionalVisitsBinding) fragment.dataBinding).mEvaluateText.setText(ViewUtils.resolveValue(result, ((ClinicalProfessionalVisitsBinding) fragment.dataBinding).mEvaluateTitle.getText().toString()));
            }
            // The value is split on '$' into address, latitude and longitude. For example, "Some
            // Road$31.2$121.5" gives latitude 31.2 and longitude 121.5. Fewer than three parts or
            // a non-numeric coordinate throws, which lands in the catch below.
            String resolveValue = ViewUtils.resolveValue(result, ((ClinicalProfessionalVisitsBinding) fragment.dataBinding).mLocationTitle.getText().toString());
            if (!TextUtils.isEmpty(resolveValue)) {
                // stored as address$latitude$longitude
                fragment.latitude = Double.parseDouble(resolveValue.split("\\$")[1]);
                fragment.longitude = Double.parseDouble(resolveValue.split("\\$")[2]);
                ((ClinicalProfessionalVisitsBinding) fragment.dataBinding).mLocationText.setText(resolveValue.split("\\$")[0]);
                // The map is centred on the stored coordinates, not on a new fix.
                ViewUtils.setMapCenter(fragment.baiduMap, fragment.latitude, fragment.longitude);
            } else if (!fragment.needLocation) {
                ((ClinicalProfessionalVisitsBinding) fragment.dataBinding).mLocationLayout.setVisibility(View.GONE);
            } else {
                // Only fine and coarse location are put in this list.
                List<String> permissions = new ArrayList<>(Arrays.asList(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                ));
                HashSet<String> CurrentPermission = new HashSet<>(permissions);
                HashSet<String> backgroundPermissions = new HashSet<>();
                boolean requireBackgroundLocation = false;
                // Background location is handled by platform level. From R on, when the app also
                // targets R or higher, it is taken out of the set and only flagged. Below Q, it is
                // moved to backgroundPermissions. Between Q and R, it stays in the set.
                if (CurrentPermission.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                    int permissionVersion = Build.VERSION.SDK_INT;
                    // getContext() returns null once the fragment is detached. This throws into
                    // the catch below before targetSdkVersion is read.
                    Objects.requireNonNull(fragment.getContext());
                    int targetVersion = fragment.getContext().getApplicationInfo().targetSdkVersion;
                    if (permissionVersion >= Build.VERSION_CODES.R && targetVersion >= Build.VERSION_CODES.R) {
                        CurrentPermission.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                        requireBackgroundLocation = true;
                    } else if (permissionVersion < Build.VERSION_CODES.Q) {
                        CurrentPermission.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                        backgroundPermissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                    }
                }
                // The foreground set, the background flag and the background set computed above
                // are all passed on together.
                new com.permissionx.guolindev.request.PermissionBuilder(null, fragment, CurrentPermission, requireBackgroundLocation, backgroundPermissions).b(new ClinicalProfessionalVisitsPermissionListener(fragment));
            }
            // This is reached only when nothing above threw, so the data layout is shown only for
            // a fully filled form.
            fragment.showDataLayout(((ClinicalProfessionalVisitsBinding) fragment.dataBinding).mContentLayout);
        } catch (Exception e) {
            fragment.showErrorView(((ClinicalProfessionalVisitsBinding) fragment.dataBinding).mContentLayout, null);
            e.printStackTrace();
        }
    }
}
