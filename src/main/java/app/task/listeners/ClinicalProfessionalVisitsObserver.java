/*
 * Fills the visit form of a ClinicalProfessionalVisitsFragmentV33 from a detail list emitted
 * through LiveData. onChanged casts the emitted value to a List and passes it to handleResult,
 * which appends the entries to the fragment's updateInfoList and finds each field's value with
 * ViewUtils.getValueByTitle, using the current text of a label view as the key. In editable mode
 * stored answers are pre-selected on check boxes and radio buttons; otherwise those controls are
 * hidden and replaced by text views. A stored location is drawn on the fragment's map; an editable
 * form with no location requests location permission instead.
 */
package app.task.listeners;

import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import app.databinding.AbstractClinicalProfessionalVisitsFragmentV33Binding;
import app.util.ViewUtils;

import com.zenvira.tender.ui.task.v3.ClinicalProfessionalVisitsFragmentV33;

import androidx.lifecycle.Observer;
import com.permissionx.guolindev.request.PermissionBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

public final class ClinicalProfessionalVisitsObserver implements Observer {
    /**
     * Fragment whose binding, lists, flags and location fields are read and written on every
     * emission.
     */
    private final ClinicalProfessionalVisitsFragmentV33 fragment;

    public ClinicalProfessionalVisitsObserver(ClinicalProfessionalVisitsFragmentV33 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final Object obj) {
        // The cast assumes the observed LiveData emits a List; any other value fails with
        // ClassCastException before handleResult runs.
        handleResult(fragment, (List) obj);
    }

    private static void handleResult(final ClinicalProfessionalVisitsFragmentV33 thiz, List list) {
        Objects.requireNonNull(thiz);

        // An empty result leaves nothing to fill, so the scroll view is replaced by the error view
        // and no field is touched.
        if (list.isEmpty()) {
            thiz.showErrorView(((AbstractClinicalProfessionalVisitsFragmentV33Binding) thiz.dataBinding).scrollView, null);
            return;
        }

        // Entries are appended before any parsing, so they stay in updateInfoList even when a
        // later step throws; each emission adds to what is already there.
        thiz.updateInfoList.addAll(list);

        // Each value is looked up by the text currently shown in the paired label view, e.g.
        // autoCompleteOne gets the entry titled with textViewSeven's text.
        try {
            ((AbstractClinicalProfessionalVisitsFragmentV33Binding) thiz.dataBinding).autoCompleteOne.setText(ViewUtils.getValueByTitle(list, ((AbstractClinicalProfessionalVisitsFragmentV33Binding) thiz.dataBinding).textViewSeven.getText().toString()));
            ((AbstractClinicalProfessionalVisitsFragmentV33Binding) thiz.dataBinding).autoCompleteTwo.setText(ViewUtils.getValueByTitle(list, ((AbstractClinicalProfessionalVisitsFragmentV33Binding) thiz.dataBinding).textViewEight.getText().toString()));
            ((AbstractClinicalProfessionalVisitsFragmentV33Binding) thiz.dataBinding).autoCompleteThree.setText(ViewUtils.getValueByTitle(list, ((AbstractClinicalProfessionalVisitsFragmentV33Binding) thiz.dataBinding).textViewNine.getText().toString()));
            ((AbstractClinicalProfessionalVisitsFragmentV33Binding) thiz.dataBinding).textViewEleven.setText(ViewUtils.getValueByTitle(list, ((AbstractClinicalProfessionalVisitsFragmentV33Binding) thiz.dataBinding).textViewTen.getText().toString()));

            // Editable mode restores earlier answers onto the input controls so they can be
            // changed; the read-only branch below hides those controls and shows the same values
            // as text.
            if (thiz.editable) {
                String string_o = ViewUtils.getValueByTitle(list, ((AbstractClinicalProfessionalVisitsFragmentV33Binding) thiz.dataBinding).textViewTwelve.getText().toString());

                if (!TextUtils.isEmpty(string_o)) {
                    // Each letter is tested on its own, so a value such as "A&B" checks both
                    // boxes; boxes are only ever set here, never cleared.
                    if (string_o.contains("A")) {
                        ((AbstractClinicalProfessionalVisitsFragmentV33Binding) thiz.dataBinding).checkBoxOne.setChecked(true);
                    }

                    if (string_o.contains("B")) {
                        ((AbstractClinicalProfessionalVisitsFragmentV33Binding) thiz.dataBinding).checkBoxTwo.setChecked(true);
                    }
                }

                String string_p = ViewUtils.getValueByTitle(list, ((AbstractClinicalProfessionalVisitsFragmentV33Binding) thiz.dataBinding).textViewFourteen.getText().toString());

                if (!TextUtils.isEmpty(string_p)) {
                    // Same rule as the first pair: each letter found checks its own box.
                    if (string_p.contains("A")) {
                        ((AbstractClinicalProfessionalVisitsFragmentV33Binding) thiz.dataBinding).checkBoxThree.setChecked(true);
                    }

                    if (string_p.contains("B")) {
                        ((AbstractClinicalProfessionalVisitsFragmentV33Binding) thiz.dataBinding).checkBoxFour.setChecked(true);
                    }
                }

                String string_q = ViewUtils.getValueByTitle(list, ((AbstractClinicalProfessionalVisitsFragmentV33Binding) thiz.dataBinding).textViewSixteen.getText().toString());

                if (!TextUtils.isEmpty(string_q)) {
                    // Only the first letter decides the single radio choice: a value starting with
                    // "C" checks radioButtonThree, and one starting with any other letter leaves
                    // all four unchecked.
                    if (string_q.startsWith("A")) {
                        ((AbstractClinicalProfessionalVisitsFragmentV33Binding) thiz.dataBinding).radioButtonOne.setChecked(true);

                    } else if (string_q.startsWith("B")) {
                        ((AbstractClinicalProfessionalVisitsFragmentV33Binding) thiz.dataBinding).radioButtonTwo.setChecked(true);

                    } else if (string_q.startsWith("C")) {
                        ((AbstractClinicalProfessionalVisitsFragmentV33Binding) thiz.dataBinding).radioButtonThree.setChecked(true);

                    } else if (string_q.startsWith("D")) {
                        ((AbstractClinicalProfessionalVisitsFragmentV33Binding) thiz.dataBinding).radioButtonFour.setChecked(true);
                    }
                }

            } else {
                ((AbstractClinicalProfessionalVisitsFragmentV33Binding) thiz.dataBinding).layoutOne.setVisibility(View.GONE);
                ((AbstractClinicalProfessionalVisitsFragmentV33Binding) thiz.dataBinding).textViewThirteen.setVisibility(View.VISIBLE);
                // The same stored value the check boxes use in editable mode, shown as text;
                // several choices joined by '&' go on separate lines.
                String string_a2 = ViewUtils.getValueByTitle(list, ((AbstractClinicalProfessionalVisitsFragmentV33Binding) thiz.dataBinding).textViewTwelve.getText().toString());

                if (string_a2.contains("&")) {
                    String[] split = string_a2.split("&");
                    StringBuilder sb = new StringBuilder();

                    // Example: "A&B&C" splits into three parts and becomes "A\nB\nC"; the last
                    // part gets no trailing newline. String.split drops trailing empty parts, so
                    // "A&" shows just "A".
                    for (int l = 0; l < split.length; ++l) {
                        if (l == split.length - 1) {
                            sb.append(split[l]);
                        } else {
                            sb.append(split[l]).append("\n");
                        }
                    }

                    ((AbstractClinicalProfessionalVisitsFragmentV33Binding) thiz.dataBinding).textViewThirteen.setText(sb.toString());

                } else {
                    ((AbstractClinicalProfessionalVisitsFragmentV33Binding) thiz.dataBinding).textViewThirteen.setText(string_a2);
                }

                ((AbstractClinicalProfessionalVisitsFragmentV33Binding) thiz.dataBinding).layoutTwo.setVisibility(View.GONE);
                ((AbstractClinicalProfessionalVisitsFragmentV33Binding) thiz.dataBinding).textViewFifteen.setVisibility(View.VISIBLE);
                // Second multiple-choice field, formatted into textViewFifteen the same way as
                // textViewThirteen above.
                String string_b2 = ViewUtils.getValueByTitle(list, ((AbstractClinicalProfessionalVisitsFragmentV33Binding) thiz.dataBinding).textViewFourteen.getText().toString());

                if (string_b2.contains("&")) {
                    String[] split2 = string_b2.split("&");
                    StringBuilder sb2 = new StringBuilder();

                    for (int i2 = 0; i2 < split2.length; ++i2) {
                        if (i2 == split2.length - 1) {
                            sb2.append(split2[i2]);
                        } else {
                            sb2.append(split2[i2]).append("\n");
                        }
                    }

                    ((AbstractClinicalProfessionalVisitsFragmentV33Binding) thiz.dataBinding).textViewFifteen.setText(sb2.toString());

                } else {
                    ((AbstractClinicalProfessionalVisitsFragmentV33Binding) thiz.dataBinding).textViewFifteen.setText(string_b2);
                }

                ((AbstractClinicalProfessionalVisitsFragmentV33Binding) thiz.dataBinding).radioGroup.setVisibility(View.GONE);
                ((AbstractClinicalProfessionalVisitsFragmentV33Binding) thiz.dataBinding).textViewSeventeen.setVisibility(View.VISIBLE);
                ((AbstractClinicalProfessionalVisitsFragmentV33Binding) thiz.dataBinding).textViewSeventeen.setText(ViewUtils.getValueByTitle(list, ((AbstractClinicalProfessionalVisitsFragmentV33Binding) thiz.dataBinding).textViewSixteen.getText().toString()));
            }

            // The location is read in both modes; the branch below decides whether it is drawn,
            // hidden (read-only, none stored) or requested (editable, none stored).
            String string_c2 = ViewUtils.getValueByTitle(list, ((AbstractClinicalProfessionalVisitsFragmentV33Binding) thiz.dataBinding).textViewEighteen.getText().toString());

            if (!TextUtils.isEmpty(string_c2)) {
                // Stored location format: address$latitude$longitude
                thiz.latitude = Double.parseDouble(string_c2.split("\\$")[1]);
                // Example: "Hall$30.5$114.3" gives latitude 30.5, longitude 114.3 and the address
                // "Hall"; a value with fewer than three parts or a non-numeric coordinate throws
                // and ends in the catch.
                thiz.longitude = Double.parseDouble(string_c2.split("\\$")[2]);
                ((AbstractClinicalProfessionalVisitsFragmentV33Binding) thiz.dataBinding).textViewOne.setText(string_c2.split("\\$")[0]);
                // The parsed coordinates are stored on the fragment first, and the map is given
                // those fields.
                ViewUtils.showLocation(thiz.baiduMap, thiz.latitude, thiz.longitude);

            } else if (!thiz.editable) {
                ((AbstractClinicalProfessionalVisitsFragmentV33Binding) thiz.dataBinding).layoutThree.setVisibility(View.GONE);

            } else {

                // Editable form with no stored location: fine and coarse location are requested,
                // and ClinicalVisitsPermissionCallback receives the outcome.
                String[] modePermissions = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
                HashSet<String> permissionSet = new HashSet<>(new ArrayList<>(Arrays.asList(modePermissions)));
                HashSet<String> bPermissions = new HashSet<>();
                boolean unGranted = false;

                if (permissionSet.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    Objects.requireNonNull(thiz.getContext());
                    ApplicationInfo applicationInfo = thiz.getContext().getApplicationInfo();

                    int targetSdkVersion = applicationInfo.targetSdkVersion;

                    if (sdkInt >= Build.VERSION_CODES.R && targetSdkVersion >= Build.VERSION_CODES.R) {
                        permissionSet.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                        unGranted = true;

                    } else if (sdkInt < Build.VERSION_CODES.Q) {
                        permissionSet.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                        bPermissions.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                    }
                }

                // PermissionX is initialised with the fragment itself; the permission set is
                // passed as a new list.
                PermissionBuilder permissionRequest = com.permissionx.guolindev.PermissionX.init(thiz).permissions(new ArrayList<String>(permissionSet));
                permissionRequest.request(new ClinicalVisitsPermissionCallback(thiz));
            }

            // Reached only when no step above threw; the filled scroll view replaces the loading
            // or error state.
            thiz.showDataLayout(((AbstractClinicalProfessionalVisitsFragmentV33Binding) thiz.dataBinding).scrollView);

        } catch (Exception e) {
            // Any exception while filling, such as a malformed location string, shows the error
            // view; fields already set before the failure keep their values.
            thiz.showErrorView(((AbstractClinicalProfessionalVisitsFragmentV33Binding) thiz.dataBinding).scrollView, null);
            e.printStackTrace();
        }
    }
}
