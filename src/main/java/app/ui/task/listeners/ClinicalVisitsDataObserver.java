/*
 * Fills the clinical professional visit form from a loaded result list and decides how the rating
 * and location sections appear. Each text field is filled by passing the on-screen text of its
 * label to ViewUtils.resolveValue, so values are matched by label text, not by list position. The
 * rating appears as a checked radio button or as plain text depending on editable. The location
 * either centres the map on stored coordinates, hides the top section, or asks for location
 * permission. Any exception during filling swaps the data layout for the error view.
 */
package app.ui.task.listeners;

import android.Manifest;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import app.databinding.ClinicalProfessionalVisitsBinding2;
import app.util.ViewUtils;

import com.zenvira.tender.ui.task.v1.ClinicalProfessionalVisitsFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

public final class ClinicalVisitsDataObserver implements androidx.lifecycle.Observer {
    public final ClinicalProfessionalVisitsFragment fragment;

    public ClinicalVisitsDataObserver(ClinicalProfessionalVisitsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ClinicalProfessionalVisitsFragment fragment = this.fragment;
        List result = (List) obj;
        // An empty list shows the error view and leaves detailInfos and every input untouched.
        if (result.isEmpty()) {
            fragment.showErrorView(((ClinicalProfessionalVisitsBinding2) fragment.dataBinding).scrollView, null);
            // Returning here skips showDataLayout, so the scroll view stays replaced by the error
            // view.
            return;
        }
        // Entries are appended rather than replaced, so detailInfos grows each time a non-empty list
        // arrives.
        fragment.detailInfos.addAll(result);
        // detailInfos was extended before this try, so a failure below still leaves the new
        // entries in it. Each lookup key is a label's current text, so renaming a label changes
        // which entry fills its field; tvLabel5, a label view, shows the value keyed by tvLabel4,
        // and inputSixth uses tvLabel10.
        try {
            ((ClinicalProfessionalVisitsBinding2) fragment.dataBinding).inputFirst.setText(ViewUtils.resolveValue(result, ((ClinicalProfessionalVisitsBinding2) fragment.dataBinding).tvLabel1.getText().toString()));
            ((ClinicalProfessionalVisitsBinding2) fragment.dataBinding).inputSecond.setText(ViewUtils.resolveValue(result, ((ClinicalProfessionalVisitsBinding2) fragment.dataBinding).tvLabel2.getText().toString()));
            ((ClinicalProfessionalVisitsBinding2) fragment.dataBinding).inputThird.setText(ViewUtils.resolveValue(result, ((ClinicalProfessionalVisitsBinding2) fragment.dataBinding).tvLabel3.getText().toString()));
            ((ClinicalProfessionalVisitsBinding2) fragment.dataBinding).tvLabel5.setText(ViewUtils.resolveValue(result, ((ClinicalProfessionalVisitsBinding2) fragment.dataBinding).tvLabel4.getText().toString()));
            ((ClinicalProfessionalVisitsBinding2) fragment.dataBinding).inputFourth.setText(ViewUtils.resolveValue(result, ((ClinicalProfessionalVisitsBinding2) fragment.dataBinding).tvLabel6.getText().toString()));
            ((ClinicalProfessionalVisitsBinding2) fragment.dataBinding).inputFifth.setText(ViewUtils.resolveValue(result, ((ClinicalProfessionalVisitsBinding2) fragment.dataBinding).tvLabel7.getText().toString()));
            ((ClinicalProfessionalVisitsBinding2) fragment.dataBinding).inputSixth.setText(ViewUtils.resolveValue(result, ((ClinicalProfessionalVisitsBinding2) fragment.dataBinding).tvLabel10.getText().toString()));
            // On an editable form, a value equal to one of the four labels checks the matching
            // radio button. Any other non-empty value is shown as plain text, and an empty value
            // changes neither view.
            if (fragment.editable) {
                // The rating value is keyed by tvLabel8's text; tvLabel9 is the text view that
                // shows it when no radio button is used.
                String locateResult = ViewUtils.resolveValue(result, ((ClinicalProfessionalVisitsBinding2) fragment.dataBinding).tvLabel8.getText().toString());
                if (!TextUtils.isEmpty(locateResult)) {
                    switch (locateResult) {
                        // The first case only labels and checks rbFirst; it does not touch the
                        // other buttons.
                        case "优秀":
                            ((ClinicalProfessionalVisitsBinding2) fragment.dataBinding).rbFirst.setText("优秀");
                            ((ClinicalProfessionalVisitsBinding2) fragment.dataBinding).rbFirst.setChecked(true);
                            ((ClinicalProfessionalVisitsBinding2) fragment.dataBinding).tvLabel9.setVisibility(View.GONE);
                            ((ClinicalProfessionalVisitsBinding2) fragment.dataBinding).rgMain.setVisibility(View.VISIBLE);
                            break;
                        // For the other three ratings, rbFirst is unchecked and its text blanked
                        // before the matching button is labelled and checked, and the plain-text
                        // view is hidden in favour of rgMain.
                        case "良好":
                            ((ClinicalProfessionalVisitsBinding2) fragment.dataBinding).rbFirst.setText("");
                            ((ClinicalProfessionalVisitsBinding2) fragment.dataBinding).rbSecond.setText("良好");
                            ((ClinicalProfessionalVisitsBinding2) fragment.dataBinding).rbFirst.setChecked(false);
                            ((ClinicalProfessionalVisitsBinding2) fragment.dataBinding).rbSecond.setChecked(true);
                            ((ClinicalProfessionalVisitsBinding2) fragment.dataBinding).tvLabel9.setVisibility(View.GONE);
                            ((ClinicalProfessionalVisitsBinding2) fragment.dataBinding).rgMain.setVisibility(View.VISIBLE);
                            break;
                        case "一般":
                            ((ClinicalProfessionalVisitsBinding2) fragment.dataBinding).rbFirst.setText("");
                            ((ClinicalProfessionalVisitsBinding2) fragment.dataBinding).rbThird.setText("一般");
                            ((ClinicalProfessionalVisitsBinding2) fragment.dataBinding).rbFirst.setChecked(false);
                            ((ClinicalProfessionalVisitsBinding2) fragment.dataBinding).rbThird.setChecked(true);
                            ((ClinicalProfessionalVisitsBinding2) fragment.dataBinding).tvLabel9.setVisibility(View.GONE);
                            ((ClinicalProfessionalVisitsBinding2) fragment.dataBinding).rgMain.setVisibility(View.VISIBLE);
                            break;
                        case "不佳":
                            ((ClinicalProfessionalVisitsBinding2) fragment.dataBinding).rbFirst.setText("");
                            ((ClinicalProfessionalVisitsBinding2) fragment.dataBinding).rbFourth.setText("不佳");
                            ((ClinicalProfessionalVisitsBinding2) fragment.dataBinding).rbFirst.setChecked(false);
                            ((ClinicalProfessionalVisitsBinding2) fragment.dataBinding).rbFourth.setChecked(true);
                            ((ClinicalProfessionalVisitsBinding2) fragment.dataBinding).tvLabel9.setVisibility(View.GONE);
                            ((ClinicalProfessionalVisitsBinding2) fragment.dataBinding).rgMain.setVisibility(View.VISIBLE);
                            break;
                        // A value matching none of the four hides rgMain and shows the value in
                        // tvLabel9, the same display the read-only form uses.
                        default:
                            ((ClinicalProfessionalVisitsBinding2) fragment.dataBinding).tvLabel9.setVisibility(View.VISIBLE);
                            ((ClinicalProfessionalVisitsBinding2) fragment.dataBinding).rgMain.setVisibility(View.GONE);
                            ((ClinicalProfessionalVisitsBinding2) fragment.dataBinding).tvLabel9.setText(ViewUtils.resolveValue(result, ((ClinicalProfessionalVisitsBinding2) fragment.dataBinding).tvLabel8.getText().toString()));
                            break;
                    }
                }
            } else {
                ((ClinicalProfessionalVisitsBinding2) fragment.dataBinding).tvLabel9.setVisibility(View.VISIBLE);
                ((ClinicalProfessionalVisitsBinding2) fragment.dataBinding).rgMain.setVisibility(View.GONE);
                ((ClinicalProfessionalVisitsBinding2) fragment.dataBinding).tvLabel9.setText(ViewUtils.resolveValue(result, ((ClinicalProfessionalVisitsBinding2) fragment.dataBinding).tvLabel8.getText().toString()));
            }
            // The location entry is keyed by tvLabel11; when it is empty, read-only forms hide
            // llTop and editable forms request location permission instead.
            String resolveValue = ViewUtils.resolveValue(result, ((ClinicalProfessionalVisitsBinding2) fragment.dataBinding).tvLabel11.getText().toString());
            if (!TextUtils.isEmpty(resolveValue)) {
                // stored as address$latitude$longitude
                fragment.latitude = Double.parseDouble(resolveValue.split("\\$")[1]);
                fragment.longitude = Double.parseDouble(resolveValue.split("\\$")[2]);
                ((ClinicalProfessionalVisitsBinding2) fragment.dataBinding).titleText.setText(resolveValue.split("\\$")[0]);
                // The map is centred on the values just stored in the fragment's fields.
                ViewUtils.setMapCenter(fragment.baiduMap, fragment.latitude, fragment.longitude);
            } else if (!fragment.editable) {
                ((ClinicalProfessionalVisitsBinding2) fragment.dataBinding).llTop.setVisibility(View.GONE);
            } else {
                // Only fine and coarse location are listed; the outcome of the request goes to
                // ClinicalProfessionalVisitsPermissionListener bound to this fragment.
                List<String> permissions = new ArrayList<>(Arrays.asList(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                ));
                HashSet<String> CurrentPermission = new HashSet<>(permissions);
                HashSet<String> backgroundPermissions = new HashSet<>();
                boolean requireBackgroundLocation = false;
                if (CurrentPermission.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                    int permissionVersion = Build.VERSION.SDK_INT;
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
                // PermissionX receives the set copied into a new list, so the set's iteration
                // order, not the list order above, decides the order of permissions passed.
                com.permissionx.guolindev.PermissionX.init(fragment).permissions(new ArrayList<String>(CurrentPermission)).request(new ClinicalProfessionalVisitsPermissionListener(fragment));
            }
            // Reached on every path that does not throw, including the permission path, whose
            // request result arrives separately.
            fragment.showDataLayout(((ClinicalProfessionalVisitsBinding2) fragment.dataBinding).scrollView);
        } catch (Exception e) {
            // An exception from parsing or from any view update lands here and shows the error
            // view in place of the scroll view.
            fragment.showErrorView(((ClinicalProfessionalVisitsBinding2) fragment.dataBinding).scrollView, null);
            e.printStackTrace();
        }
    }
}
