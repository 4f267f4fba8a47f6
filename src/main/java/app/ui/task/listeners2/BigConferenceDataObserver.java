/*
 * Fills the large academic conference form when a list of detail entries arrives from observed
 * data. Each field's value is looked up in that list with ViewUtils.findValue, using the text of
 * the field's label, and is written into the bound views or into fragment state such as
 * selectedHostIndexes, photoList, attachmentList, latitude and longitude. The fragment's
 * isEditable flag chooses between checkable radio buttons and read-only labels. When no location
 * is stored, the same flag chooses between requesting location permission and hiding the location
 * block. An empty list, or any exception while filling, ends on the fragment's error view instead
 * of its data layout.
 */
package app.ui.task.listeners2;

import android.Manifest;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import app.databinding.HostBigAcademicConferencesFragmentBinding;
import com.zenvira.tender.ui.task.v2.HostBigAcademicConferencesFragmentV2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * Holds the fragment it fills, and reaches every view through that fragment's dataBinding, cast to
 * the big conference binding.
 */
public final class BigConferenceDataObserver implements androidx.lifecycle.Observer {
    public final HostBigAcademicConferencesFragmentV2 fragment;

    public BigConferenceDataObserver(HostBigAcademicConferencesFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        HostBigAcademicConferencesFragmentV2 fragment = this.fragment;

        // The delivered value is cast straight to a List, and a null value would throw here,
        // outside the try block below.
        List secondLevelDetails = (List) obj;

        if (!secondLevelDetails.isEmpty()) {
            // Entries are appended to detailInfos without clearing it first, so each delivery adds
            // to the details the fragment already holds.
            fragment.detailInfos.addAll(secondLevelDetails);
            // Everything up to showDataLayout runs in one try block. A failure at any step leaves
            // the views already filled as they are and switches to the error view.
            try {
                ((HostBigAcademicConferencesFragmentBinding) fragment.dataBinding).editText1.
                        setText(app.util.ViewUtils.findValue(secondLevelDetails, ((HostBigAcademicConferencesFragmentBinding) fragment.dataBinding).labelText2.getText().toString()));
                ((HostBigAcademicConferencesFragmentBinding) fragment.dataBinding).editText2.
                        setText(app.util.ViewUtils.findValue(secondLevelDetails, ((HostBigAcademicConferencesFragmentBinding) fragment.dataBinding).labelText3.getText().toString()));
                ((HostBigAcademicConferencesFragmentBinding) fragment.dataBinding).editText3.
                        setText(app.util.ViewUtils.findValue(secondLevelDetails, ((HostBigAcademicConferencesFragmentBinding) fragment.dataBinding).labelText4.getText().toString()));
                ((HostBigAcademicConferencesFragmentBinding) fragment.dataBinding).labelText6.
                        setText(app.util.ViewUtils.findValue(secondLevelDetails, ((HostBigAcademicConferencesFragmentBinding) fragment.dataBinding).labelText5.getText().toString()));
                ((HostBigAcademicConferencesFragmentBinding) fragment.dataBinding).editText4.
                        setText(app.util.ViewUtils.findValue(secondLevelDetails, ((HostBigAcademicConferencesFragmentBinding) fragment.dataBinding).labelText7.getText().toString()));
                // The raw value for labelText8 is kept in defaultDetail, and the same lookup is
                // parsed again just below.
                fragment.defaultDetail = app.util.ViewUtils.findValue(secondLevelDetails, ((HostBigAcademicConferencesFragmentBinding) fragment.dataBinding).labelText8.getText().toString());

                final String text9 = app.util.ViewUtils.findValue(secondLevelDetails, ((HostBigAcademicConferencesFragmentBinding) fragment.dataBinding).labelText8.getText().toString());
                if (!TextUtils.isEmpty(text9)) {
                    // The value is an '&'-separated list, and the first letter of each item, A
                    // through M, maps to host index 0 through 12. For "A1&C3&X9", indexes 0 and 2
                    // are added, X9 adds none, and labelText9 still shows all three items on
                    // separate lines.
                    String[] items = text9.split("&");
                    StringBuilder builder = new StringBuilder();
                    for (int i1 = 0; i1 < items.length; i1++) {
                        final String item = items[i1];
                        if (item.startsWith("A")) {
                            fragment.selectedHostIndexes.add(0);
                        } else if (item.startsWith("B")) {
                            fragment.selectedHostIndexes.add(1);
                        } else if (item.startsWith("C")) {
                            fragment.selectedHostIndexes.add(2);
                        } else if (item.startsWith("D")) {
                            fragment.selectedHostIndexes.add(3);
                        } else if (item.startsWith("E")) {
                            fragment.selectedHostIndexes.add(4);
                        } else if (item.startsWith("F")) {
                            fragment.selectedHostIndexes.add(5);
                        } else if (item.startsWith("G")) {
                            fragment.selectedHostIndexes.add(6);
                        } else if (item.startsWith("H")) {
                            fragment.selectedHostIndexes.add(7);
                        } else if (item.startsWith("I")) {
                            fragment.selectedHostIndexes.add(8);
                        } else if (item.startsWith("J")) {
                            fragment.selectedHostIndexes.add(9);
                        } else if (item.startsWith("K")) {
                            fragment.selectedHostIndexes.add(10);
                        } else if (item.startsWith("L")) {
                            fragment.selectedHostIndexes.add(11);
                        } else if (item.startsWith("M")) {
                            fragment.selectedHostIndexes.add(12);

                        }

                        // A newline follows every item except the last, so the label ends without
                        // a trailing blank line.
                        if (i1 == items.length - 1) {
                            builder.append(item);
                        } else {
                            builder.append(item + "\n");
                        }
                    }

                    final String text = builder.toString();
                    ((HostBigAcademicConferencesFragmentBinding) fragment.dataBinding).labelText9.setText(text);
                    ((HostBigAcademicConferencesFragmentBinding) fragment.dataBinding).labelText9.setGravity(Gravity.LEFT);
                }

                // In edit mode the three stored answers preselect radio buttons. Otherwise the
                // three radio groups are hidden and the raw answers are shown as text in their
                // labels.
                if (fragment.isEditable) {

                    final String text = app.util.ViewUtils.findValue(secondLevelDetails, ((HostBigAcademicConferencesFragmentBinding) fragment.dataBinding).labelText10.getText().toString());
                    final String text11 = app.util.ViewUtils.findValue(secondLevelDetails, ((HostBigAcademicConferencesFragmentBinding) fragment.dataBinding).labelText12.getText().toString());
                    final String text13 = app.util.ViewUtils.findValue(secondLevelDetails, ((HostBigAcademicConferencesFragmentBinding) fragment.dataBinding).labelText14.getText().toString());

                    // Only the first letter counts: A, B or C checks the first, second or third
                    // button of the group, and any other value leaves the group unchecked.
                    if (!TextUtils.isEmpty(text)) {
                        if (text.startsWith("A")) {
                            ((HostBigAcademicConferencesFragmentBinding) fragment.dataBinding).radioButton1.setChecked(true);
                        } else if (text.startsWith("B")) {
                            ((HostBigAcademicConferencesFragmentBinding) fragment.dataBinding).radioButton2.setChecked(true);
                        } else if (text.startsWith("C")) {
                            ((HostBigAcademicConferencesFragmentBinding) fragment.dataBinding).radioButton3.setChecked(true);
                        }
                    }

                    if (!TextUtils.isEmpty(text11)) {
                        if (text11.startsWith("A")) {
                            ((HostBigAcademicConferencesFragmentBinding) fragment.dataBinding).radioButton4.setChecked(true);
                        } else if (text11.startsWith("B")) {
                            ((HostBigAcademicConferencesFragmentBinding) fragment.dataBinding).radioButton5.setChecked(true);
                        } else if (text11.startsWith("C")) {
                            ((HostBigAcademicConferencesFragmentBinding) fragment.dataBinding).radioButton6.setChecked(true);
                        }
                    }

                    if (!TextUtils.isEmpty(text13)) {
                        if (text13.startsWith("A")) {
                            ((HostBigAcademicConferencesFragmentBinding) fragment.dataBinding).radioButton7.setChecked(true);
                        } else if (text13.startsWith("B")) {
                            ((HostBigAcademicConferencesFragmentBinding) fragment.dataBinding).radioButton8.setChecked(true);
                        } else if (text13.startsWith("C")) {
                            ((HostBigAcademicConferencesFragmentBinding) fragment.dataBinding).radioButton9.setChecked(true);
                        }
                    }
                } else {
                    ((HostBigAcademicConferencesFragmentBinding) fragment.dataBinding).radioGroup1.setVisibility(View.GONE);
                    ((HostBigAcademicConferencesFragmentBinding) fragment.dataBinding).labelText11.setVisibility(View.VISIBLE);
                    ((HostBigAcademicConferencesFragmentBinding) fragment.dataBinding).radioGroup2.setVisibility(View.GONE);
                    ((HostBigAcademicConferencesFragmentBinding) fragment.dataBinding).labelText13.setVisibility(View.VISIBLE);

                    ((HostBigAcademicConferencesFragmentBinding) fragment.dataBinding).radioGroup3.setVisibility(View.GONE);
                    ((HostBigAcademicConferencesFragmentBinding) fragment.dataBinding).labelText15.setVisibility(View.VISIBLE);

                    ((HostBigAcademicConferencesFragmentBinding) fragment.dataBinding).labelText11.setText(
                            app.util.ViewUtils.findValue(secondLevelDetails, ((HostBigAcademicConferencesFragmentBinding) fragment.dataBinding).labelText10.getText().toString())
                    );

                    ((HostBigAcademicConferencesFragmentBinding) fragment.dataBinding).labelText13.setText(
                            app.util.ViewUtils.findValue(secondLevelDetails, ((HostBigAcademicConferencesFragmentBinding) fragment.dataBinding).labelText12.getText().toString())
                    );

                    ((HostBigAcademicConferencesFragmentBinding) fragment.dataBinding).labelText15.setText(
                            app.util.ViewUtils.findValue(secondLevelDetails, ((HostBigAcademicConferencesFragmentBinding) fragment.dataBinding).labelText14.getText().toString())
                    );
                }


                final String text17 = app.util.ViewUtils.findValue(secondLevelDetails, ((HostBigAcademicConferencesFragmentBinding) fragment.dataBinding).labelText17.getText().toString());
                if (!TextUtils.isEmpty(text17)) {
                    // Photo and attachment values are comma-separated lists, and their parts are
                    // appended in order before the matching adapter is told the data changed.
                    fragment.photoList.addAll(Arrays.asList(text17.split(",")));
                    fragment.photoAdapter.notifyDataSetChanged();
                }

                final String text18 = app.util.ViewUtils.findValue(secondLevelDetails, ((HostBigAcademicConferencesFragmentBinding) fragment.dataBinding).labelText18.getText().toString());
                if (!TextUtils.isEmpty(text18)) {
                    fragment.attachmentList.addAll(Arrays.asList(text18.split(",")));
                    fragment.attachmentAdapter.notifyDataSetChanged();
                }

                final String text16 = app.util.ViewUtils.findValue(secondLevelDetails, ((HostBigAcademicConferencesFragmentBinding) fragment.dataBinding).labelText16.getText().toString());
                if (!TextUtils.isEmpty(text16)) {
                    // The location is stored as title$latitude$longitude and split on a literal
                    // dollar sign, escaped because split takes a regex. For "Hall$31.2$121.5" the
                    // title is Hall and the point is 31.2, 121.5. Fewer than three parts, or a
                    // coordinate that is not a number, throws and lands in the catch.
                    fragment.latitude = Double.parseDouble(text16.split("\\$")[1]);
                    fragment.longitude = Double.parseDouble(text16.split("\\$")[2]);
                    ((HostBigAcademicConferencesFragmentBinding) fragment.dataBinding).titleText.setText(text16.split("\\$")[0]);
                    // The map is moved only after both coordinates have been saved on the
                    // fragment.
                    app.util.ViewUtils.moveMapTo(fragment.baiduMap, fragment.latitude, fragment.longitude);
                } else {
                    // With no stored location, an editable form asks for fine and coarse location,
                    // while a read-only form hides the location block.
                    if (fragment.isEditable) {
                        ArrayList<String> arrayList = new ArrayList(Arrays.asList(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION));
                        boolean needAndroid11BgPermission = false;
                        // The permissions pass through a HashSet, so duplicates collapse and the
                        // request order follows the set, not the list.
                        Set<String> dangerousPermissions = new HashSet<>(arrayList);
                        Set<String> extraPermissions = new HashSet<>();
                        if (dangerousPermissions.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                            int sdkInt = Build.VERSION.SDK_INT;
                            Objects.requireNonNull(fragment.getContext());
                            int targetSdkVersion = fragment.getContext().getApplicationInfo().targetSdkVersion;
                            if (sdkInt >= Build.VERSION_CODES.R && targetSdkVersion >= 30) {
                                // Android 11 需要单独申请后台定位权限
                                needAndroid11BgPermission = true;
                                dangerousPermissions.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                            } else if (sdkInt < Build.VERSION_CODES.Q) {
                                dangerousPermissions.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                                extraPermissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                            }
                        }

                        // PermissionX requests the permissions left in the set and passes the
                        // outcome to a HostBigConferencePermissionCallback built with the same
                        // fragment.
                        com.permissionx.guolindev.PermissionX.init(fragment).permissions(new ArrayList<String>(dangerousPermissions)).request(new HostBigConferencePermissionCallback(fragment));
                    } else {
                        ((HostBigAcademicConferencesFragmentBinding) fragment.dataBinding).infoLayout.setVisibility(View.GONE);
                    }
                }

                // The data layout is shown only once every step above has finished without an
                // exception.
                fragment.showDataLayout(((HostBigAcademicConferencesFragmentBinding) fragment.dataBinding).scrollView);
            } catch (Exception exception) {
                fragment.showErrorView(((HostBigAcademicConferencesFragmentBinding) fragment.dataBinding).scrollView, null);
                exception.printStackTrace();
            }

        } else {
            // An empty list shows the error view, and nothing is added to the fragment.
            fragment.showErrorView(((HostBigAcademicConferencesFragmentBinding) fragment.dataBinding).scrollView, null);
        }
    }
}
