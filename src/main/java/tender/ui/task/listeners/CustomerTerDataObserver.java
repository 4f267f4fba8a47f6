/*
 * Fills the departmental meeting form from a list of stored task entries once the observed data
 * arrives. Each value view has a hidden key view whose text names the entry to read through
 * ViewUtils.findValue. Photo and location entries are parsed further, into the fragment's photo
 * lists and its map position. On success the content layout is shown, while an empty list or any
 * exception during filling shows the error view instead. An editable task with no saved location
 * also asks for location permission through PermissionX.
 */
package tender.ui.task.listeners;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.zenvira.tender.ui.task.v4.OrganizeDepartmentalMeetingsV4;

import app.databinding.OrganizeDepartmentalMeetingsBinding;
import app.util.ViewUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public final class CustomerTerDataObserver implements androidx.lifecycle.Observer {
    public final OrganizeDepartmentalMeetingsV4 fragment;

    public CustomerTerDataObserver(OrganizeDepartmentalMeetingsV4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        List list = (List) value;
        // An empty list is treated as a load failure, not as an empty form.
        if (!list.isEmpty()) {
            // Entries are appended, so detailList keeps anything added earlier. sysCategoryControl
            // is then read from detailList's first element, which is the first new entry only when
            // detailList was empty.
            fragment.detailList.addAll(list);
            fragment.sysCategoryControl = fragment.detailList.get(0).getIDT_SysCateGoryControl();
            // Any exception from here on, such as a bad number, ends in the error view and leaves
            // the fields already filled as they are.
            try {
                OrganizeDepartmentalMeetingsBinding binding = (OrganizeDepartmentalMeetingsBinding) fragment.dataBinding;
                // Each value view is filled from the entry named by its hidden key view
                binding.firstField.setText(ViewUtils.findValue(list, binding.firstFieldKey.getText().toString()));
                binding.researchUnit.setText(ViewUtils.findValue(list, binding.researchUnitKey.getText().toString()));
                // customerId is overwritten with what findIntValue returns for the CT_ID key,
                // given the current customerId as its last argument.
                fragment.customerId = ViewUtils.findIntValue(list, "CT_ID", fragment.customerId);
                binding.thirdField.setText(ViewUtils.findValue(list, binding.thirdFieldKey.getText().toString()));
                binding.fourthField.setText(ViewUtils.findValue(list, binding.fourthFieldKey.getText().toString()));
                binding.fifthField.setText(ViewUtils.findValue(list, binding.fifthFieldKey.getText().toString()));
                binding.date.setText(ViewUtils.findValue(list, binding.dateKey.getText().toString()));
                binding.productName.setText(ViewUtils.findValue(list, binding.productNameKey.getText().toString()));
                binding.productSpecs.setText(ViewUtils.findValue(list, binding.productSpecsKey.getText().toString()));
                ViewUtils.findValue(list, binding.dateKey.getText().toString());
                // Photo values are comma separated paths
                String firstPhotoValue = ViewUtils.findValue(list, binding.firstPhotosKey.getText().toString());
                // A null or empty value adds nothing. Otherwise each comma-separated part becomes
                // one photo, so "a.jpg,b.jpg" adds two, and the adapter is notified so the grid
                // shows them.
                if (!TextUtils.isEmpty(firstPhotoValue)) {
                    fragment.allPhotos1.addAll(Arrays.asList(firstPhotoValue.split(",")));
                    fragment.adapter1.notifyDataSetChanged();
                }
                // The second to sixth photo groups follow the same pattern, each with its own list
                // and adapter.
                String secondPhotoValue = ViewUtils.findValue(list, binding.secondPhotosKey.getText().toString());
                if (!TextUtils.isEmpty(secondPhotoValue)) {
                    fragment.allPhotos2.addAll(Arrays.asList(secondPhotoValue.split(",")));
                    fragment.adapter2.notifyDataSetChanged();
                }
                String thirdPhotoValue = ViewUtils.findValue(list, binding.thirdPhotosKey.getText().toString());
                if (!TextUtils.isEmpty(thirdPhotoValue)) {
                    fragment.allPhotos3.addAll(Arrays.asList(thirdPhotoValue.split(",")));
                    fragment.adapter3.notifyDataSetChanged();
                }
                String fourthPhotoValue = ViewUtils.findValue(list, binding.fourthPhotosKey.getText().toString());
                if (!TextUtils.isEmpty(fourthPhotoValue)) {
                    fragment.allPhotos4.addAll(Arrays.asList(fourthPhotoValue.split(",")));
                    fragment.adapter4.notifyDataSetChanged();
                }
                String fifthPhotoValue = ViewUtils.findValue(list, binding.fifthPhotosKey.getText().toString());
                if (!TextUtils.isEmpty(fifthPhotoValue)) {
                    fragment.allPhotos5.addAll(Arrays.asList(fifthPhotoValue.split(",")));
                    fragment.adapter5.notifyDataSetChanged();
                }
                String sixthPhotoValue = ViewUtils.findValue(list, binding.sixthPhotosKey.getText().toString());
                if (!TextUtils.isEmpty(sixthPhotoValue)) {
                    fragment.allPhotos6.addAll(Arrays.asList(sixthPhotoValue.split(",")));
                    fragment.adapter6.notifyDataSetChanged();
                }
                // A saved location is stored as "address$latitude$longitude"
                String locationValue = ViewUtils.findValue(list, binding.locationKey.getText().toString());
                if (!TextUtils.isEmpty(locationValue)) {
                    // The dollar sign is escaped because split takes a regular expression. For
                    // "Clinic$30.5$114.3" this gives latitude 30.5, longitude 114.3 and the shown
                    // text "Clinic". A value with fewer than three parts throws and ends in the
                    // error view.
                    fragment.latitude = Double.parseDouble(locationValue.split("\\$")[1]);
                    fragment.longitude = Double.parseDouble(locationValue.split("\\$")[2]);
                    binding.locationText.setText(locationValue.split("\\$")[0]);
                    // Both coordinates are stored on the fragment before they are passed to its
                    // baiduMap.
                    ViewUtils.showLocation(fragment.baiduMap, fragment.latitude, fragment.longitude);
                } else if (!fragment.editable) {
                    // A read-only task with no saved location has nothing to show, so the whole
                    // location section is hidden.
                    binding.locationLayout.setVisibility(View.GONE);
                } else {
                    // Only an editable task with no saved location reaches this branch. It passes
                    // fine and coarse location, together with an OrganizeLocationPermissionCallback,
                    // to PermissionX.
                    String[] permissions = {"android.permission.ACCESS_FINE_LOCATION",
                            "android.permission.ACCESS_COARSE_LOCATION"};
                    ArrayList<String> permissionList = new ArrayList<>(Arrays.asList(permissions));
                    // The permissions go through a set, so the list rebuilt for the request has no
                    // guaranteed order.
                    HashSet<String> normalPermissions = new HashSet<>(permissionList);
                    HashSet<String> permissionsWontRequest = new HashSet<>();
                    boolean requireBackgroundLocation = false;
                    if (normalPermissions.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
                        int osVersion = Build.VERSION.SDK_INT;
                        int targetSdkVersion = fragment.getContext().getApplicationInfo().targetSdkVersion;
                        if (osVersion >= 30 && targetSdkVersion >= 30) {
                            normalPermissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                            requireBackgroundLocation = true;
                        } else if (osVersion < 29) {
                            normalPermissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                            permissionsWontRequest.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                        }
                    }
                    // The request does not block; its result arrives later through the callback,
                    // so the form is shown below while the permission prompt may still be open.
                    com.permissionx.guolindev.PermissionX.init(fragment).permissions(new ArrayList<String>(normalPermissions))
                            .request(new OrganizeLocationPermissionCallback(fragment));
                }
                // Reached only when every step above finished without an exception.
                fragment.showDataLayout(binding.contentLayout);
            } catch (Exception e) {
                // The stack trace is printed after the error view is shown; the exception is not
                // rethrown.
                fragment.showErrorView(((OrganizeDepartmentalMeetingsBinding) fragment.dataBinding).contentLayout, null);
                e.printStackTrace();
            }
        } else {
            // An empty list shows the same error view as a failure.
            fragment.showErrorView(((OrganizeDepartmentalMeetingsBinding) fragment.dataBinding).contentLayout, null);
        }
    }
}
