/*
 * Fills the hospital information research form when the observer is notified with a list of detail
 * records. Each value field gets its text from ViewUtils.resolveDisplayValue, called with the list
 * and the text of the label paired with that field. In edit mode, four choice groups have a button
 * checked from the stored values. In read-only mode those groups are hidden and replaced by labels
 * showing the raw values. Stored photo names and a location are then restored, and the form is
 * shown; the error view appears instead when the list is empty or a coordinate fails to parse.
 */
package app.ui.task.listeners2;

import android.Manifest;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.permissionx.guolindev.PermissionX;
import com.zenvira.tender.ui.task.v2.ClinicalHospitalInformationResearchFragmentV2;

import app.util.ViewUtils;

import java.util.Arrays;
import java.util.List;

public final class HospitalInfoObserver implements Observer {

    /**
     * The target fragment, whose bindings, photo list, coordinates and map this observer writes
     * directly.
     */
    public final ClinicalHospitalInformationResearchFragmentV2 fragment;

    public HospitalInfoObserver(ClinicalHospitalInformationResearchFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        // The emitted value is cast to a raw List without a check, so the observed source must
        // emit a non-null List.
        List list = (List) o;
        if (!list.isEmpty()) {
            // Records are appended, not replaced, so detailUpdateInfos grows with each emission.
            // formType is read from its first element, which stays the first record ever added.
            fragment.detailUpdateInfos.addAll(list);
            fragment.formType = fragment.detailUpdateInfos.get(0).getIDT_SysCateGoryControl();
            try {

                // Fields 10 to 13 are not filled in this block. Their values come from labelC,
                // labelE, labelG and labelI further down, and they drive rgValue10 to rgValue13 or
                // the labels that replace them.
                fragment.dataBinding.etValue1.setText(ViewUtils.resolveDisplayValue(
                        list, fragment.dataBinding.tvLabel1.getText().toString()));

                fragment.dataBinding.etValue2.setText(ViewUtils.resolveDisplayValue(
                        list, fragment.dataBinding.tvLabel2.getText().toString()));

                fragment.dataBinding.etValue3.setText(ViewUtils.resolveDisplayValue(
                        list, fragment.dataBinding.tvLabel3.getText().toString()));

                fragment.dataBinding.etValue4.setText(ViewUtils.resolveDisplayValue(
                        list, fragment.dataBinding.tvLabel4.getText().toString()));

                fragment.dataBinding.etValue5.setText(ViewUtils.resolveDisplayValue(
                        list, fragment.dataBinding.tvLabel5.getText().toString()));

                fragment.dataBinding.etValue6.setText(ViewUtils.resolveDisplayValue(
                        list, fragment.dataBinding.tvLabel6.getText().toString()));

                fragment.dataBinding.etValue7.setText(ViewUtils.resolveDisplayValue(
                        list, fragment.dataBinding.tvLabel7.getText().toString()));

                fragment.dataBinding.etValue8.setText(ViewUtils.resolveDisplayValue(
                        list, fragment.dataBinding.tvLabel8.getText().toString()));

                fragment.dataBinding.etValue9.setText(ViewUtils.resolveDisplayValue(
                        list, fragment.dataBinding.tvLabel9.getText().toString()));

                fragment.dataBinding.etValue14.setText(ViewUtils.resolveDisplayValue(
                        list, fragment.dataBinding.tvLabel14.getText().toString()));

                // Field 15 is a text view rather than an edit text, but it is filled the same way
                // as the others.
                fragment.dataBinding.tvValue15.setText(ViewUtils.resolveDisplayValue(
                        list, fragment.dataBinding.tvLabel15.getText().toString()));

                fragment.dataBinding.etValue16.setText(ViewUtils.resolveDisplayValue(
                        list, fragment.dataBinding.tvLabel16.getText().toString()));

                fragment.dataBinding.etValue17.setText(ViewUtils.resolveDisplayValue(
                        list, fragment.dataBinding.tvLabel17.getText().toString()));

                // editable decides between two layouts: the four choice groups stay interactive
                // with a button checked, or they are swapped for plain labels.
                if (fragment.editable) {
                    String value = ViewUtils.resolveDisplayValue(
                            list, fragment.dataBinding.labelC.getText().toString());
                    if (!TextUtils.isEmpty(value)) {
                        // For the level value, 高 only writes the text of radioButtonA1 and leaves
                        // its checked state as it was. 中 and 低 clear that text, uncheck it, and
                        // check levelMedium or levelLow. Any value outside these three changes
                        // nothing.
                        switch (value) {
                            case "高":
                                fragment.dataBinding.radioButtonA1.setText("高");
                                break;
                            case "中":
                                fragment.dataBinding.radioButtonA1.setText("");
                                fragment.dataBinding.levelMedium.setText("中");
                                fragment.dataBinding.radioButtonA1.setChecked(false);
                                fragment.dataBinding.levelMedium.setChecked(true);
                                break;
                            case "低":
                                fragment.dataBinding.radioButtonA1.setText("");
                                fragment.dataBinding.levelLow.setText("低");
                                fragment.dataBinding.radioButtonA1.setChecked(false);
                                fragment.dataBinding.levelLow.setChecked(true);
                                break;
                        }
                    }
                    // The labelE value follows the same pattern. radioButtonB3 is the first
                    // option, and 中 and 低 move the check to radioButtonB4 and radioButtonC1.
                    value = ViewUtils.resolveDisplayValue(
                            list, fragment.dataBinding.labelE.getText().toString());
                    if (!TextUtils.isEmpty(value)) {
                        switch (value) {
                            case "高":
                                fragment.dataBinding.radioButtonB3.setText("高");
                                break;
                            case "中":
                                fragment.dataBinding.radioButtonB3.setText("");
                                fragment.dataBinding.radioButtonB4.setText("中");
                                fragment.dataBinding.radioButtonB3.setChecked(false);
                                fragment.dataBinding.radioButtonB4.setChecked(true);
                                break;
                            case "低":
                                fragment.dataBinding.radioButtonB3.setText("");
                                fragment.dataBinding.radioButtonC1.setText("低");
                                fragment.dataBinding.radioButtonB3.setChecked(false);
                                fragment.dataBinding.radioButtonC1.setChecked(true);
                                break;
                        }
                    }
                    // The policy value has two cases. 省级标政策 keeps radioButtonC2 and only writes
                    // its text, while 市级标政策 moves the check to radioButtonC3.
                    value = ViewUtils.resolveDisplayValue(
                            list, fragment.dataBinding.labelG.getText().toString());
                    if (!TextUtils.isEmpty(value)) {
                        switch (value) {
                            case "省级标政策":
                                fragment.dataBinding.radioButtonC2.setText("省级标政策");
                                break;
                            case "市级标政策":
                                fragment.dataBinding.radioButtonC2.setText("");
                                fragment.dataBinding.radioButtonC3.setText("市级标政策");
                                fragment.dataBinding.radioButtonC2.setChecked(false);
                                fragment.dataBinding.radioButtonC3.setChecked(true);
                                break;
                        }
                    }
                    // The drug type value has four cases. 基本药 keeps radioButtonC4, and 新药, 治疗 and
                    // 辅助 check newDrugText, treatmentText and auxiliaryText.
                    value = ViewUtils.resolveDisplayValue(
                            list, fragment.dataBinding.labelI.getText().toString());
                    if (!TextUtils.isEmpty(value)) {
                        switch (value) {
                            case "基本药":
                                fragment.dataBinding.radioButtonC4.setText("基本药");
                                break;
                            case "新药":
                                fragment.dataBinding.radioButtonC4.setText("");
                                fragment.dataBinding.newDrugText.setText("新药");
                                fragment.dataBinding.radioButtonC4.setChecked(false);
                                fragment.dataBinding.newDrugText.setChecked(true);
                                break;
                            case "治疗":
                                fragment.dataBinding.radioButtonC4.setText("");
                                fragment.dataBinding.treatmentText.setText("治疗");
                                fragment.dataBinding.radioButtonC4.setChecked(false);
                                fragment.dataBinding.treatmentText.setChecked(true);
                                break;
                            case "辅助":
                                fragment.dataBinding.radioButtonC4.setText("");
                                fragment.dataBinding.auxiliaryText.setText("辅助");
                                fragment.dataBinding.radioButtonC4.setChecked(false);
                                fragment.dataBinding.auxiliaryText.setChecked(true);
                                break;
                        }
                    }
                } else {
                    // In read-only mode each radio group is hidden, and the label beside it shows
                    // the stored value instead. labelD shows the value found for labelC, labelF
                    // for labelE, labelH for labelG, and labelJ for labelI.
                    fragment.dataBinding.rgValue10.setVisibility(View.GONE);
                    fragment.dataBinding.labelD.setVisibility(View.VISIBLE);
                    fragment.dataBinding.labelD.setText(ViewUtils.resolveDisplayValue
                            (list, fragment.dataBinding.labelC.getText().toString()));
                    fragment.dataBinding.rgValue11.setVisibility(View.GONE);
                    fragment.dataBinding.labelF.setVisibility(View.VISIBLE);
                    fragment.dataBinding.labelF.setText(ViewUtils.resolveDisplayValue
                            (list, fragment.dataBinding.labelE.getText().toString()));
                    fragment.dataBinding.rgValue12.setVisibility(View.GONE);
                    fragment.dataBinding.labelH.setVisibility(View.VISIBLE);
                    fragment.dataBinding.labelH.setText(ViewUtils.resolveDisplayValue
                            (list, fragment.dataBinding.labelG.getText().toString()));
                    fragment.dataBinding.rgValue13.setVisibility(View.GONE);
                    fragment.dataBinding.labelJ.setVisibility(View.VISIBLE);
                    fragment.dataBinding.labelJ.setText(ViewUtils.resolveDisplayValue
                            (list, fragment.dataBinding.labelI.getText().toString()));
                }
                // The photo value is a comma-separated list of names. For example, "a.jpg,b.jpg"
                // appends two entries to selectedPhotos, and the adapter is then refreshed.
                String photoNames = ViewUtils.resolveDisplayValue(
                        list, fragment.dataBinding.tvLabel18.getText().toString());
                if (!TextUtils.isEmpty(photoNames)) {
                    fragment.selectedPhotos.addAll(Arrays.asList(photoNames.split(",")));
                    fragment.photoAdapter.notifyDataSetChanged();
                }
                // stored as "address$latitude$longitude"
                String address = ViewUtils.resolveDisplayValue(
                        list, fragment.dataBinding.tvLabel19.getText().toString());
                if (!TextUtils.isEmpty(address)) {
                    // For a value like "Addr$31.2$121.5", part 1 becomes the latitude (31.2), part
                    // 2 the longitude (121.5), and part 0 the shown address, and the map is then
                    // moved there. A non-numeric part throws a NumberFormatException, which is
                    // caught below.
                    fragment.latitude = Double.parseDouble(address.split("\\$")[1]);
                    fragment.longitude =
                            Double.parseDouble(address.split("\\$")[2]);
                    fragment.dataBinding.tvLocation.setText(address.split("\\$")[0]);
                    ViewUtils.moveMapTo(fragment.baiduMap, fragment.latitude, fragment.longitude);
                } else {
                    // When no location is stored, an editable form asks for fine and coarse
                    // location and hands the answer to ClinicalHospitalPermissionCallback2. A
                    // read-only form hides layoutA instead.
                    if (fragment.editable) {
                        String[] permissions;
                        permissions = new String[]{
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                        };
                        PermissionX.init(fragment).permissions(permissions).request(
                                new ClinicalHospitalPermissionCallback2(fragment));
                    } else {
                        fragment.dataBinding.layoutA.setVisibility(View.GONE);
                    }
                }
                // The data layout is shown only when every fill, photo and location step has run
                // without a NumberFormatException.
                fragment.showDataLayout(fragment.dataBinding.scrollContainer);
            } catch (NumberFormatException e) {
                // A coordinate that fails to parse switches the whole form to the error view, even
                // though the fields before it were already filled.
                fragment.showErrorView(fragment.dataBinding.scrollContainer, null);
                e.printStackTrace();
            }
        } else {
            // An empty list is treated as a failure: the error view is shown and no field or photo
            // is touched.
            fragment.showErrorView(fragment.dataBinding.scrollContainer, null);
        }
    }
}
