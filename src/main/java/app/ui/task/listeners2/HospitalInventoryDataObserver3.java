/*
 * Fills the hospital inventory form from the loaded task-detail list once it arrives through
 * LiveData. Each field's value is looked up in the list by the current text of its label view, so
 * label texts act as keys. The visit type sets the radio state in editable mode or a plain text
 * view otherwise, and it also renames the photo label before photos are looked up under it. Saved
 * photo lists are appended to three path lists and their adapters refreshed, and a saved location
 * is drawn on the map. In editable mode with no saved location a location-permission request is
 * made, and any exception while filling shows the error view instead of the form.
 */
package app.ui.task.listeners2;

import android.Manifest;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.zenvira.tender.ui.task.v2.HospitalInventoryDataCollectionFragmentV2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import app.databinding.HospitalInventoryBinding2;
import app.util.ViewUtils;

/**
 * Holds the fragment whose binding, path lists, adapters and map this observer writes into.
 */
public final class HospitalInventoryDataObserver3 implements androidx.lifecycle.Observer {
    public final HospitalInventoryDataCollectionFragmentV2 fragment;

    public HospitalInventoryDataObserver3(HospitalInventoryDataCollectionFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        HospitalInventoryDataCollectionFragmentV2 fragment = this.fragment;
        // The emitted value must be a non-null List; the empty check below runs before the try
        // block.
        List data = (List) value;
        Objects.requireNonNull(fragment);

        // An empty list leaves nothing to show, so the error view replaces the content and no
        // field is touched.
        if (data.isEmpty()) {
            fragment.showErrorView(((HospitalInventoryBinding2) fragment.dataBinding).layoutContent, null);
            return;
        }

        // Items are appended, not replaced, so a second emission adds to what is already held.
        fragment.items.addAll(data);
        // The category control comes from the first element of fragment.items, which is the first
        // element of data only when items was empty before this call.
        fragment.categoryControl = fragment.items.get(0).getIDT_SysCateGoryControl();

        try {
            // Each pair reads a label's displayed text, looks up the matching value in data with
            // findValue, and writes it into the neighbouring edit field.
            String txtEntry_7_resetValue = ViewUtils.findValue(data, ((HospitalInventoryBinding2) fragment.dataBinding).tvLevelLabel.getText().toString());
            ((HospitalInventoryBinding2) fragment.dataBinding).etLevel.setText(txtEntry_7_resetValue);
            String txtEntry_10_resetValue = ViewUtils.findValue(data, ((HospitalInventoryBinding2) fragment.dataBinding).tvBigDeptLabel.getText().toString());
            ((HospitalInventoryBinding2) fragment.dataBinding).etBigDept.setText(txtEntry_10_resetValue);
            String txtEntry_12_resetValue = ViewUtils.findValue(data, ((HospitalInventoryBinding2) fragment.dataBinding).tvSmallDeptLabel.getText().toString());
            ((HospitalInventoryBinding2) fragment.dataBinding).etSmallDept.setText(txtEntry_12_resetValue);
            String txtEntry_14_resetValue = ViewUtils.findValue(data, ((HospitalInventoryBinding2) fragment.dataBinding).tvWardLabel.getText().toString());
            ((HospitalInventoryBinding2) fragment.dataBinding).etWard.setText(txtEntry_14_resetValue);
            String txtEntry_16_resetValue = ViewUtils.findValue(data, ((HospitalInventoryBinding2) fragment.dataBinding).tvDirectorLabel.getText().toString());
            ((HospitalInventoryBinding2) fragment.dataBinding).etDirector.setText(txtEntry_16_resetValue);
            String txtEntry_31_resetValue = ViewUtils.findValue(data, ((HospitalInventoryBinding2) fragment.dataBinding).tvDeputyDirectorLabel.getText().toString());
            ((HospitalInventoryBinding2) fragment.dataBinding).etDeputyDirector.setText(txtEntry_31_resetValue);
            String txtEntry_20_resetValue = ViewUtils.findValue(data, ((HospitalInventoryBinding2) fragment.dataBinding).tvClinicalDirectorLabel.getText().toString());
            ((HospitalInventoryBinding2) fragment.dataBinding).etClinicalDirector.setText(txtEntry_20_resetValue);
            String txtEntry_27_resetValue = ViewUtils.findValue(data, ((HospitalInventoryBinding2) fragment.dataBinding).tvNursingDirectorLabel.getText().toString());
            ((HospitalInventoryBinding2) fragment.dataBinding).etNursingDirector.setText(txtEntry_27_resetValue);
            String txtEntry_20_resetValue1 = ViewUtils.findValue(data, ((HospitalInventoryBinding2) fragment.dataBinding).tvDelegationHeadLabel.getText().toString());
            ((HospitalInventoryBinding2) fragment.dataBinding).etDelegationHead.setText(txtEntry_20_resetValue1);
            // The visit type is read once here and drives both the visit-type controls and the
            // photo label text.
            String txtEntry_type_of_visit = ViewUtils.findValue(data, ((HospitalInventoryBinding2) fragment.dataBinding).tvVisitTypeLabel.getText().toString());
            // In editable mode, phone and WeChat check their own button, clear the visit button's
            // text and hide the location block; visit sets the visit button's text and shows the
            // location block without changing which button is checked.
            if (fragment.editable) {
                // An empty visit type, or one matching none of the three cases, leaves the radios
                // and the photo label as they were.
                if (!TextUtils.isEmpty(txtEntry_type_of_visit))
                    switch (txtEntry_type_of_visit) {
                        case "电话":
                            ((HospitalInventoryBinding2) fragment.dataBinding).rbVisit.setText("");
                            ((HospitalInventoryBinding2) fragment.dataBinding).rbPhone.setText("电话");
                            ((HospitalInventoryBinding2) fragment.dataBinding).rbVisit.setChecked(false);
                            ((HospitalInventoryBinding2) fragment.dataBinding).rbPhone.setChecked(true);
                            ((HospitalInventoryBinding2) fragment.dataBinding).layoutLocation.setVisibility(View.GONE);
                            ((HospitalInventoryBinding2) fragment.dataBinding).tvPhotoLabel.setText("通话记录截图");
                            break;
                        case "微信":
                            ((HospitalInventoryBinding2) fragment.dataBinding).rbVisit.setText("");
                            ((HospitalInventoryBinding2) fragment.dataBinding).rbWechat.setText("微信");
                            ((HospitalInventoryBinding2) fragment.dataBinding).rbVisit.setChecked(false);
                            ((HospitalInventoryBinding2) fragment.dataBinding).rbWechat.setChecked(true);
                            ((HospitalInventoryBinding2) fragment.dataBinding).layoutLocation.setVisibility(View.GONE);
                            ((HospitalInventoryBinding2) fragment.dataBinding).tvPhotoLabel.setText("微信聊天记录截图");
                            break;
                        case "拜访":
                            ((HospitalInventoryBinding2) fragment.dataBinding).rbVisit.setText("拜访");
                            ((HospitalInventoryBinding2) fragment.dataBinding).layoutLocation.setVisibility(View.VISIBLE);
                            ((HospitalInventoryBinding2) fragment.dataBinding).tvPhotoLabel.setText("拜访现场照片");
                            break;
                    }
            } else {
                // Read-only mode only renames the photo label here, then hides the radio group and
                // shows the type as plain text.
                if (!TextUtils.isEmpty(txtEntry_type_of_visit))
                    switch (txtEntry_type_of_visit) {
                        case "电话":
                            ((HospitalInventoryBinding2) fragment.dataBinding).tvPhotoLabel.setText("通话记录截图");
                            break;
                        case "微信":
                            ((HospitalInventoryBinding2) fragment.dataBinding).tvPhotoLabel.setText("微信聊天记录截图");
                            break;
                        case "拜访":
                            ((HospitalInventoryBinding2) fragment.dataBinding).tvPhotoLabel.setText("拜访现场照片");
                            break;
                    }
                ((HospitalInventoryBinding2) fragment.dataBinding).visitTypeGroup.setVisibility(View.GONE);
                ((HospitalInventoryBinding2) fragment.dataBinding).tvVisitType.setVisibility(View.VISIBLE);
                ((HospitalInventoryBinding2) fragment.dataBinding).tvVisitType.setText(ViewUtils.findValue(data, ((HospitalInventoryBinding2) fragment.dataBinding).tvVisitTypeLabel.getText().toString()));
            }
            // This lookup must come after the switch because it uses the photo label text the
            // visit type just set; a phone visit renames the label to the call-record screenshot
            // title, and photos are then fetched under that title.
            String txtEntry_visit_photo = ViewUtils.findValue(data, ((HospitalInventoryBinding2) fragment.dataBinding).tvPhotoLabel.getText().toString());
            if (!TextUtils.isEmpty(txtEntry_visit_photo)) {
                // Stored photo values are comma-separated, so two names joined by a comma add two
                // paths; the adapter is notified after the list changes so the grid redraws.
                fragment.photoPaths.addAll(Arrays.asList(txtEntry_visit_photo.split(",")));
                fragment.photoAdapter1.notifyDataSetChanged();
            }

            // The attachment list follows the same comma split, into its own path list and
            // adapter.
            String txtEntry_submit_result = ViewUtils.findValue(data, ((HospitalInventoryBinding2) fragment.dataBinding).tvAttachmentLabel.getText().toString());
            if (!TextUtils.isEmpty(txtEntry_submit_result)) {
                fragment.photoPaths2.addAll(Arrays.asList(txtEntry_submit_result.split(",")));
                fragment.photoAdapter2.notifyDataSetChanged();
            }

            // The proof list follows the same comma split, into the third path list and adapter.
            String txtEntry_submit_result_special = ViewUtils.findValue(data, ((HospitalInventoryBinding2) fragment.dataBinding).tvProofLabel.getText().toString());
            if (!TextUtils.isEmpty(txtEntry_submit_result_special)) {
                fragment.photoPaths3.addAll(Arrays.asList(txtEntry_submit_result_special.split(",")));
                fragment.photoAdapter3.notifyDataSetChanged();
            }
            String txtEntry_Location = ViewUtils.findValue(data, ((HospitalInventoryBinding2) fragment.dataBinding).tvLocationLabel.getText().toString());
            // A location with fewer than three $-separated parts or a non-numeric coordinate
            // throws inside the try and ends in the error view.
            if (!TextUtils.isEmpty(txtEntry_Location)) {
                // stored as "address$latitude$longitude"
                fragment.latitude = Double.parseDouble(txtEntry_Location.split("\\$")[1]);
                // The coordinates are stored on the fragment as well as passed to showLocation
                // together with the fragment's map.
                fragment.longitude = Double.parseDouble(txtEntry_Location.split("\\$")[2]);
                ((HospitalInventoryBinding2) fragment.dataBinding).tvAddress.setText(txtEntry_Location.split("\\$")[0]);
                ViewUtils.showLocation(fragment.baiduMap, fragment.latitude, fragment.longitude);
            } else if (!fragment.editable) {
                ((HospitalInventoryBinding2) fragment.dataBinding).layoutLocation.setVisibility(View.GONE);
            } else {
                // Reached only in editable mode with no saved location; read-only mode hides the
                // location block instead.
                String[] perms = new String[]{
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                };
                boolean preRequestAlways;

                // Copying the names into a set drops duplicates, and only this required set is
                // passed to the request.
                final List<String> permissionList = new ArrayList<>(Arrays.asList(perms));
                final HashSet<String> required = new HashSet<>(permissionList);
                final HashSet<String> optional = new HashSet<>();

                if (required.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                    final int sdkInt = Build.VERSION.SDK_INT;
                    Objects.requireNonNull(fragment.getContext());
                    int targetSdkVersion = fragment.getContext().getApplicationInfo().targetSdkVersion;

                    if (sdkInt >= Build.VERSION_CODES.R && targetSdkVersion >= Build.VERSION_CODES.R) {
                        required.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                        preRequestAlways = true;
                    } else if (sdkInt < Build.VERSION_CODES.Q) {
                        required.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                        optional.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                        preRequestAlways = false;
                    } else {
                        preRequestAlways = false;
                    }
                } else {
                    preRequestAlways = false;
                }

                // PermissionX is initialised with the fragment, so the request is tied to it.
                com.permissionx.guolindev.request.PermissionBuilder request = com.permissionx.guolindev.PermissionX.init(fragment).permissions(new ArrayList<>(required));

                // The outcome of the request goes to HospitalInventoryPermissionCallback.
                request.request(new HospitalInventoryPermissionCallback(fragment));
            }
            // The form layout is shown only after every field has been filled, whether or not a
            // permission request was started.
            fragment.showDataLayout(((HospitalInventoryBinding2) fragment.dataBinding).layoutContent);
        } catch (Exception e) {
            // Any failure while filling, including a bad location string, swaps the content for
            // the error view and prints the stack trace.
            fragment.showErrorView(((HospitalInventoryBinding2) fragment.dataBinding).layoutContent, null);
            e.printStackTrace();
        }
    }
}
