/*
 * Fills the clinical hospital information research screen each time a detail list is emitted. The
 * entries are appended to the fragment's detailList, the first stored entry sets submitMode, and
 * ctId is read by a fixed key. Every other field is filled from the entry whose title matches the
 * text of its paired label. In editable mode, four saved values each select a button in their own
 * radio group. In read-only mode the groups are hidden and the values are shown in labels.
 * Comma-separated photo paths go to selectedPhotos. A "$"-separated location string either sets
 * the map position or, if it is missing, leads to a location permission request (editable) or a
 * hidden map container (read-only). An empty list or a bad coordinate number shows the error view.
 */
package app.task.listeners;

import android.text.TextUtils;
import android.view.View;

import app.databinding.ClinicalHospitalInformationResearchBinding3;
import app.util.ViewUtils;
import com.zenvira.tender.ui.task.v3.ClinicalHospitalInformationResearchFragmentV3;

import java.util.Arrays;
import java.util.List;

/**
 * @Description: 临床医院-信息调研模块-数据监听器
 */
public final class ClinicalHospitalDataObserver implements androidx.lifecycle.Observer {
    /**
     * Fragment whose binding, detail list, coordinates, photo list and map this observer writes
     * into.
     */
    public final ClinicalHospitalInformationResearchFragmentV3 fragment;

    public ClinicalHospitalDataObserver(ClinicalHospitalInformationResearchFragmentV3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        // The cast requires each emission to be a List of entries that carry
        // getIDT_SysCateGoryControl and titled values.
        List list = (List) o;
        if (!list.isEmpty()) {
            fragment.detailList.addAll(list);
            // This reads the first element of the accumulated detailList, so entries stored by an
            // earlier emission take precedence over the new list.
            fragment.submitMode = fragment.detailList.get(0).getIDT_SysCateGoryControl();
            try {
                ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).text2.setText(ViewUtils.findValueByTitle(list, ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).label1.getText().toString()));
                // ctId is found by the fixed key CT_ID, and its current value is passed in
                // alongside.
                fragment.ctId = ViewUtils.findIntValue(list, "CT_ID", fragment.ctId);
                ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).text4.setText(ViewUtils.findValueByTitle(list, ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).text3.getText().toString()));
                ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).dropdown3.setText(ViewUtils.findValueByTitle(list, ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).text5.getText().toString()));
                ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).dropdown4.setText(ViewUtils.findValueByTitle(list, ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).text6.getText().toString()));
                ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).dropdown5.setText(ViewUtils.findValueByTitle(list, ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).text7.getText().toString()));
                ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).dropdown6.setText(ViewUtils.findValueByTitle(list, ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).text8.getText().toString()));
                ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).dropdown7.setText(ViewUtils.findValueByTitle(list, ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).text9.getText().toString()));
                ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).dropdown8.setText(ViewUtils.findValueByTitle(list, ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).text10.getText().toString()));
                ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).dropdown9.setText(ViewUtils.findValueByTitle(list, ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).text11.getText().toString()));
                ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).label11.setText(ViewUtils.findValueByTitle(list, ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).label10.getText().toString()));
                ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).label13.setText(ViewUtils.findValueByTitle(list, ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).label12.getText().toString()));
                ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).dropdown1.setText(ViewUtils.findValueByTitle(list, ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).label14.getText().toString()));
                ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).dropdown2.setText(ViewUtils.findValueByTitle(list, ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).text1.getText().toString()));
                // Editable mode turns each saved value into a checked radio button. The read-only
                // else branch hides groupOne to groupFour and shows the raw values in label3,
                // label5, label7 and label9.
                if (fragment.editable) {
                    // 根据已保存的值选中对应的单选按钮
                    String s = ViewUtils.findValueByTitle(list, ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).label2.getText().toString());
                    if (!TextUtils.isEmpty(s)) {
                        // -1 means "no recognised value". It stays -1 for any string not matched
                        // below, so the second switch then changes no button.
                        byte b = -1;
                        // Each hashCode case is followed by an equals check, so only an exact
                        // string match sets b. A different string that lands on the same case
                        // leaves b at -1.
                        switch (s.hashCode()) {
                            case 39640:
                                if (s.equals("高")) {
                                    b = 0;
                                    break;
                                }

                                break;

                            case 20013:
                                if (s.equals("中")) {
                                    b = 1;
                                    break;
                                }

                                break;

                            case 20302:
                                if (s.equals("低")) {
                                    b = 2;
                                    break;
                                }

                                break;

                            default:
                                break;
                        }

                        // Case 0 only sets radio1's text. Cases 1 and 2 clear and uncheck radio1,
                        // then label and check radio5 or radio6, so one button shows as chosen.
                        switch (b) {
                            case 0:
                                ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).radio1.setText("高");
                                break;
                            // Example: a saved value of "中" gives b = 1, so radio1 loses its text
                            // and check, and radio5 is labelled and checked.
                            case 1:
                                ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).radio1.setText("");
                                ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).radio5.setText("中");
                                ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).radio1.setChecked(false);
                                ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).radio5.setChecked(true);
                                break;
                            case 2:
                                ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).radio1.setText("");
                                ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).radio6.setText("低");
                                ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).radio1.setChecked(false);
                                ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).radio6.setChecked(true);
                                break;
                        }
                    }

                    // The second group follows the same three-value pattern, keyed by label4's
                    // text and applied to radio7, radio8 and radio9.
                    String s2 = ViewUtils.findValueByTitle(list, ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).label4.getText().toString());
                    if (!TextUtils.isEmpty(s2)) {
                        // This is a separate b scoped to this block, starting again at -1, so the
                        // first group's result cannot leak into this one.
                        byte b = -1;
                        switch (s2.hashCode()) {
                            case 39640:
                                if (s2.equals("高")) {
                                    b = 0;
                                    break;
                                }

                                break;

                            case 20013:
                                if (s2.equals("中")) {
                                    b = 1;
                                    break;
                                }

                                break;

                            case 20302:
                                if (s2.equals("低")) {
                                    b = 2;
                                    break;
                                }

                                break;

                            default:
                                break;
                        }

                        // The mapping matches the first group: case 0 labels radio7, and cases 1
                        // and 2 move the check from radio7 to radio8 or radio9.
                        switch (b) {
                            case 0:
                                ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).radio7.setText("高");
                                break;
                            case 1:
                                ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).radio7.setText("");
                                ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).radio8.setText("中");
                                ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).radio7.setChecked(false);
                                ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).radio8.setChecked(true);
                                break;
                            case 2:
                                ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).radio7.setText("");
                                ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).radio9.setText("低");
                                ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).radio7.setChecked(false);
                                ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).radio9.setChecked(true);
                                break;
                        }
                    }

                    // The third group has only two accepted values. Its hash switch has no default
                    // case, and any other string simply leaves b at -1.
                    String s3 = ViewUtils.findValueByTitle(list, ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).label6.getText().toString());
                    if (!TextUtils.isEmpty(s3)) {
                        byte b = -1;
                        switch (s3.hashCode()) {
                            case -937362760:
                                if (s3.equals("省级标政策")) {
                                    b = 0;
                                    break;
                                }

                                break;

                            case 1742960953:
                                if (s3.equals("市级标政策")) {
                                    b = 1;
                                    break;
                                }

                                break;
                        }

                        // Case 0 labels radio10, and case 1 clears radio10 and checks radio11. No
                        // other value touches this group.
                        switch (b) {
                            case 0:
                                ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).radio10.setText("省级标政策");
                                break;
                            case 1:
                                ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).radio10.setText("");
                                ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).radio11.setText("市级标政策");
                                ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).radio10.setChecked(false);
                                ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).radio11.setChecked(true);
                                break;
                        }
                    }

                    // The fourth group accepts four values and drives radio12 and three named
                    // buttons.
                    String s4 = ViewUtils.findValueByTitle(list, ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).label8.getText().toString());
                    if (!TextUtils.isEmpty(s4)) {
                        byte b = -1;
                        // A Java String switch matches by equals, so it behaves like the explicit
                        // hash-plus-equals switches above.
                        switch (s4) {
                            case "基本药":
                                b = 0;
                                break;

                            case "新药":
                                b = 1;
                                break;

                            case "治疗":
                                b = 2;
                                break;
                            case "辅助":
                                b = 3;
                                break;
                        }

                        // Case 0 labels radio12. Each other case clears and unchecks radio12, then
                        // labels and checks newDrug, treatmentDrug or auxiliaryDrug.
                        switch (b) {
                            case 0:
                                ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).radio12.setText("基本药");
                                break;
                            case 1:
                                ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).radio12.setText("");
                                ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).newDrug.setText("新药");
                                ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).radio12.setChecked(false);
                                ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).newDrug.setChecked(true);
                                break;
                            case 2:
                                ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).radio12.setText("");
                                ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).treatmentDrug.setText("治疗");
                                ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).radio12.setChecked(false);
                                ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).treatmentDrug.setChecked(true);
                                break;
                            // Example: "辅助" gives b = 3, so auxiliaryDrug becomes the checked
                            // button.
                            case 3:
                                ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).radio12.setText("");
                                ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).auxiliaryDrug.setText("辅助");
                                ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).radio12.setChecked(false);
                                ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).auxiliaryDrug.setChecked(true);
                                break;
                        }
                    }
                } else {
                    ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).groupOne.setVisibility(View.GONE);
                    ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).label3.setVisibility(View.VISIBLE);
                    ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).label3.setText(ViewUtils.findValueByTitle(list, ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).label2.getText().toString()));
                    ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).groupTwo.setVisibility(View.GONE);
                    ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).label5.setVisibility(View.VISIBLE);
                    ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).label5.setText(ViewUtils.findValueByTitle(list, ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).label4.getText().toString()));
                    ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).groupThree.setVisibility(View.GONE);
                    ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).label7.setVisibility(View.VISIBLE);
                    ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).label7.setText(ViewUtils.findValueByTitle(list, ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).label6.getText().toString()));
                    ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).groupFour.setVisibility(View.GONE);
                    ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).label9.setVisibility(View.VISIBLE);
                    ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).label9.setText(ViewUtils.findValueByTitle(list, ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).label8.getText().toString()));
                }

                // Photo paths are read from the value titled by text13's label text.
                String s5 = ViewUtils.findValueByTitle(list, ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).text13.getText().toString());
                if (!TextUtils.isEmpty(s5)) {
                    // Example: "p1.jpg,p2.jpg" adds two paths to selectedPhotos. The list is not
                    // cleared here, and the adapter is refreshed to show them.
                    fragment.selectedPhotos.addAll(Arrays.asList(s5.split(",")));
                    fragment.photoAdapter.notifyDataSetChanged();
                }

                // 已有定位信息时直接展示，否则在可编辑时申请定位权限
                String s6 = ViewUtils.findValueByTitle(list, ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).text12.getText().toString());
                // A stored location is expected as "name$latitude$longitude" and is shown
                // directly, without asking for location access.
                if (!TextUtils.isEmpty(s6)) {
                    // Example: "Clinic$30.5$114.3" gives latitude 30.5, longitude 114.3 and the
                    // title Clinic. A non-numeric part throws NumberFormatException, which the
                    // catch below handles.
                    fragment.latitude = Double.parseDouble(s6.split("\\$")[1]);
                    fragment.longitude = Double.parseDouble(s6.split("\\$")[2]);
                    ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).titleText.setText(s6.split("\\$")[0]);
                    // The map is moved to the parsed coordinates only after both numbers are
                    // stored on the fragment.
                    ViewUtils.showLocation(fragment.baiduMap, fragment.latitude, fragment.longitude);
                } else {
                    // With no stored location, only an editable form requests location access. A
                    // read-only form hides the map container instead.
                    if (fragment.editable) {
                        // Both fine and coarse location are requested through PermissionX, and the
                        // result goes to ClinicalHospitalLocationPermission for this fragment.
                        com.permissionx.guolindev.PermissionX.init(fragment).permissions(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"}).request(new ClinicalHospitalLocationPermission(fragment));
                    } else {
                        ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).container.setVisibility(View.GONE);
                    }
                }
                // The data layout is shown only when every step above completed without a
                // NumberFormatException.
                fragment.showDataLayout(((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).scrollView);
            } catch (NumberFormatException e) {
                // Only NumberFormatException is caught here. It comes from Double.parseDouble, and
                // fields filled earlier stay as they are beneath the error view.
                fragment.showErrorView(((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).scrollView, null);
                e.printStackTrace();
            }
        } else {
            // An empty emission counts as a failed load, so none of the fields are filled.
            fragment.showErrorView(((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).scrollView, null);
        }
    }
}
