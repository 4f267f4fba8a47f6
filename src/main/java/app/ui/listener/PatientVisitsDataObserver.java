/*
 * Fills the patient visits form from a list of task details delivered through LiveData. An empty
 * list shows the error view. Otherwise the rows are added to fragment.taskDetails, and each field
 * is filled with ViewUtils.findValue, which is given the list and the text currently shown in a
 * paired view. In editable mode the stored answers preselect radio buttons; in read-only mode the
 * radio groups are hidden and text views show the answers instead. A stored location is parsed and
 * moved to on the map, while an editable form without one requests location permission and hands
 * the outcome to PatientVisitsPermissionCallback. Any exception during filling shows the error
 * view instead of the data layout.
 */
package app.ui.listener;

import android.Manifest;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import app.databinding.PatientVisitsBinding;

import com.permissionx.guolindev.PermissionX;
import com.zenvira.tender.ui.task.v5.PatientVisitsServiceFragmentV5;

import app.util.ViewUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/**
 * @des PatientVisitsServiceFragmentV5 of app 数据显示监听器
 */
public final class PatientVisitsDataObserver implements Observer {

    public final PatientVisitsServiceFragmentV5 fragment;

    public PatientVisitsDataObserver(PatientVisitsServiceFragmentV5 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        // o must be a non-null List. This cast and the isEmpty check sit outside the try, so a
        // failure here does not lead to the error view.
        final List list = (List) o;
        if (list.isEmpty()) {
            // An empty result leaves nothing to show, so the scroll view is replaced by the error
            // view and no fields are touched.
            fragment.showErrorView(((PatientVisitsBinding) fragment.dataBinding).scrollView, null);
        } else {
            // Rows are added before the try, so they stay in taskDetails even if filling the views
            // fails later. Each non-empty delivery appends its rows again.
            fragment.taskDetails.addAll(list);
            try {
                //显示数据到view

                ((PatientVisitsBinding) fragment.dataBinding).inputOne.
                        setText(ViewUtils.findValue(list, ((PatientVisitsBinding) fragment.dataBinding).infoText1.getText().toString()));
                ((PatientVisitsBinding) fragment.dataBinding).hint2.
                        setText(ViewUtils.findValue(list, ((PatientVisitsBinding) fragment.dataBinding).hint1.getText().toString()));
                ((PatientVisitsBinding) fragment.dataBinding).hint4.
                        setText(ViewUtils.findValue(list, ((PatientVisitsBinding) fragment.dataBinding).hint3.getText().toString()));
                ((PatientVisitsBinding) fragment.dataBinding).hint6.
                        setText(ViewUtils.findValue(list, ((PatientVisitsBinding) fragment.dataBinding).hint5.getText().toString()));
                ((PatientVisitsBinding) fragment.dataBinding).inputTwo.
                        setText(ViewUtils.findValue(list, ((PatientVisitsBinding) fragment.dataBinding).hint7.getText().toString()));
                ((PatientVisitsBinding) fragment.dataBinding).inputThree.
                        setText(ViewUtils.findValue(list, ((PatientVisitsBinding) fragment.dataBinding).valueText3.getText().toString()));

                // Editable mode keeps the radio groups and maps the stored answers onto them. The
                // else branch hides those groups and shows each answer as text.
                if (fragment.editable) {
                    final String text1 = ViewUtils.findValue(list, ((PatientVisitsBinding) fragment.dataBinding).valueText1.getText().toString());
                    if (!TextUtils.isEmpty(text1)) {
                        // Only the two escaped values are handled. The first shows panel1; the
                        // second checks optionF, unchecks optionA and hides panel1. Any other
                        // value leaves all of them unchanged.
                        switch (text1) {
                            case "\u6709":
                                ((PatientVisitsBinding) fragment.dataBinding).panel1.setVisibility(View.VISIBLE);
                                break;
                            case "\u65e0":
                                ((PatientVisitsBinding) fragment.dataBinding).optionA.setChecked(false);
                                ((PatientVisitsBinding) fragment.dataBinding).optionF.setChecked(true);
                                ((PatientVisitsBinding) fragment.dataBinding).panel1.setVisibility(View.GONE);
                                break;
                        }
                    }

                    final String text4 = ViewUtils.findValue(list, ((PatientVisitsBinding) fragment.dataBinding).valueText4.getText().toString());
                    if (!TextUtils.isEmpty(text4)) {
                        // Only the first letter chooses the button, so a stored value starting
                        // with B checks optionH. A value starting with any other letter checks
                        // nothing.
                        if (text4.startsWith("A")) {
                            ((PatientVisitsBinding) fragment.dataBinding).optionG.setChecked(true);
                        } else if (text4.startsWith("B")) {
                            ((PatientVisitsBinding) fragment.dataBinding).optionH.setChecked(true);
                        } else if (text4.startsWith("C")) {
                            ((PatientVisitsBinding) fragment.dataBinding).optionI.setChecked(true);
                        } else if (text4.startsWith("D")) {
                            ((PatientVisitsBinding) fragment.dataBinding).optionJ.setChecked(true);
                        }
                    }

                    final String text6 = ViewUtils.findValue(list, ((PatientVisitsBinding) fragment.dataBinding).valueText6.getText().toString());
                    if (!TextUtils.isEmpty(text6)) {
                        // Same first-letter mapping as above, onto optionK to optionN.
                        if (text6.startsWith("A")) {
                            ((PatientVisitsBinding) fragment.dataBinding).optionK.setChecked(true);
                        } else if (text6.startsWith("B")) {
                            ((PatientVisitsBinding) fragment.dataBinding).optionL.setChecked(true);
                        } else if (text6.startsWith("C")) {
                            ((PatientVisitsBinding) fragment.dataBinding).optionM.setChecked(true);
                        } else if (text6.startsWith("D")) {
                            ((PatientVisitsBinding) fragment.dataBinding).optionN.setChecked(true);
                        }
                    }

                    final String text2 = ViewUtils.findValue(list, ((PatientVisitsBinding) fragment.dataBinding).infoText2.getText().toString());
                    if (!TextUtils.isEmpty(text2)) {
                        // Same first-letter mapping, onto optionB to optionE.
                        if (text2.startsWith("A")) {
                            ((PatientVisitsBinding) fragment.dataBinding).optionB.setChecked(true);
                        } else if (text2.startsWith("B")) {
                            ((PatientVisitsBinding) fragment.dataBinding).optionC.setChecked(true);
                        } else if (text2.startsWith("C")) {
                            ((PatientVisitsBinding) fragment.dataBinding).optionD.setChecked(true);
                        } else if (text2.startsWith("D")) {
                            ((PatientVisitsBinding) fragment.dataBinding).optionE.setChecked(true);
                        }
                    }
                } else {
                    ((PatientVisitsBinding) fragment.dataBinding).valueText2.setVisibility(View.VISIBLE);
                    ((PatientVisitsBinding) fragment.dataBinding).groupA.setVisibility(View.GONE);
                    ((PatientVisitsBinding) fragment.dataBinding).valueText2.
                            setText(ViewUtils.findValue(list, ((PatientVisitsBinding) fragment.dataBinding).valueText1.getText().toString()));
                    ((PatientVisitsBinding) fragment.dataBinding).groupC.setVisibility(View.GONE);
                    ((PatientVisitsBinding) fragment.dataBinding).valueText5.setVisibility(View.VISIBLE);
                    ((PatientVisitsBinding) fragment.dataBinding).valueText5.
                            setText(ViewUtils.findValue(list, ((PatientVisitsBinding) fragment.dataBinding).valueText4.getText().toString()));
                    ((PatientVisitsBinding) fragment.dataBinding).groupD.setVisibility(View.GONE);
                    ((PatientVisitsBinding) fragment.dataBinding).valueText7.setVisibility(View.VISIBLE);
                    ((PatientVisitsBinding) fragment.dataBinding).valueText7.
                            setText(ViewUtils.findValue(list, ((PatientVisitsBinding) fragment.dataBinding).valueText6.getText().toString()));
                    ((PatientVisitsBinding) fragment.dataBinding).groupB.setVisibility(View.GONE);
                    ((PatientVisitsBinding) fragment.dataBinding).infoText3.setVisibility(View.VISIBLE);
                    ((PatientVisitsBinding) fragment.dataBinding).infoText3.
                            setText(ViewUtils.findValue(list, ((PatientVisitsBinding) fragment.dataBinding).infoText2.getText().toString()));
                    // Calling equals on the literal sends a null or empty result to the else
                    // branch. So panel1 is hidden unless the value matches the same escaped string
                    // that shows it in editable mode.
                    if ("\u6709".equals(ViewUtils.findValue(list, ((PatientVisitsBinding) fragment.dataBinding).valueText1.getText().toString()))) {
                        ((PatientVisitsBinding) fragment.dataBinding).panel1.setVisibility(View.VISIBLE);
                    } else {
                        ((PatientVisitsBinding) fragment.dataBinding).panel1.setVisibility(View.GONE);
                    }
                }
                // A stored location overrides any permission request or new fix. Both editable and
                // read-only modes just display it and pass it to ViewUtils.moveMapTo.
                final String text8 = ViewUtils.findValue(list, ((PatientVisitsBinding) fragment.dataBinding).valueText8.getText().toString());
                // The stored value has three parts separated by "$": the header text, the latitude
                // and the longitude. For example, "X$31.2$121.5" sets latitude 31.2 and longitude
                // 121.5. Fewer than three parts, or a non-numeric coordinate, throws, and the
                // catch below turns that into the error view.
                if (!TextUtils.isEmpty(text8)) {
                    fragment.latitude = Double.parseDouble(text8.split("\\$")[1]);
                    fragment.longitude = Double.parseDouble(text8.split("\\$")[2]);
                    ((PatientVisitsBinding) fragment.dataBinding).headerText.setText(text8.split("\\$")[0]);
                    ViewUtils.moveMapTo(fragment.baiduMap, fragment.latitude, fragment.longitude);
                } else {
                    // Without a stored location, a read-only form hides panel2 entirely. An
                    // editable one asks for location permission so that a new position can be
                    // obtained.
                    if (!fragment.editable) {
                        ((PatientVisitsBinding) fragment.dataBinding).panel2.setVisibility(View.GONE);
                    } else {
                        // Fine and coarse location are requested together, gathered in a set so
                        // that each permission appears only once.
                        final ArrayList<String> permissionList = new ArrayList<>(Arrays.asList(Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION));
                        final HashSet<String> permissionSet = new HashSet<>(permissionList);
                        final boolean requireBackgroundLocation;
                        final HashSet<String> skippedPermissions = new HashSet<String>();
                        if (permissionSet.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                            final int targetSdkVersion = fragment.getContext().getApplicationInfo().targetSdkVersion;
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && targetSdkVersion >= Build.VERSION_CODES.R) {
                                requireBackgroundLocation = true;
                                permissionSet.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                            } else {
                                requireBackgroundLocation = false;
                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                                    permissionSet.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                                    skippedPermissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                                }
                            }
                        } else {
                            requireBackgroundLocation = false;
                        }
                        // The request is tied to the fragment. Its outcome goes to
                        // PatientVisitsPermissionCallback, which starts location only when every
                        // permission is granted.
                        PermissionX.init(fragment).permissions(new ArrayList<String>(permissionSet)).request(new PatientVisitsPermissionCallback(fragment));
                    }
                }
                // This is reached only when every step above succeeded, so the data layout is
                // shown only for a fully filled form.
                fragment.showDataLayout(((PatientVisitsBinding) fragment.dataBinding).scrollView);
            } catch (Exception e) {
                fragment.showErrorView(((PatientVisitsBinding) fragment.dataBinding).scrollView, null);
                e.printStackTrace();
            }
        }
    }

}
