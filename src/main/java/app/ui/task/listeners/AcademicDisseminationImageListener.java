/*
 * Routes taps on a photo grid in the clinical academic dissemination fragment. A tap on the slot
 * just past the last entry of the fragment's imagePaths starts a PermissionX request for camera
 * and storage permissions, and ClinicalAcademicPermissionCallback2 receives the outcome. A tap on
 * any other slot opens ImagePagerActivity over the whole list. Apart from the fragment reference,
 * the listener holds no state and reads the list on each tap, so it reflects photos added or
 * removed after it was built.
 */
package app.ui.task.listeners;

import android.content.Intent;
import android.os.Build;

import app.adapter.ImageGridAdapter;
import com.permissionx.guolindev.PermissionX;
import com.zenvira.tender.main.check.ImagePagerActivity;
import com.zenvira.tender.ui.task.v1.ClinicalAcademicInformationDisseminationFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Objects;

public final class AcademicDisseminationImageListener implements ImageGridAdapter.OnImageClickListener {
    /**
     * Fragment whose imagePaths and context each tap reads; set once in the constructor.
     */
    public final ClinicalAcademicInformationDisseminationFragment fragment;

    /**
     * Creates a click listener for academic dissemination image items.
     */
    public AcademicDisseminationImageListener(ClinicalAcademicInformationDisseminationFragment fragment1) {
        this.fragment = fragment1;
    }

    /**
     * Handles click events on image grid items for academic dissemination.
     */
    @Override
    public final void onImageClick(int index) {
        ClinicalAcademicInformationDisseminationFragment clinicalAcademicInformationDisseminationFragment1 = this.fragment;
        // The add slot's index equals the list size. With three paths at 0 to 2, index 3 starts
        // the permission request and indices 0 to 2 open the pager.
        if (index == clinicalAcademicInformationDisseminationFragment1.imagePaths.size()) {
            // The three permission names are copied into a HashSet, so the order later handed to
            // PermissionX follows the set's iteration order, not this list.
            ArrayList arrayList = new ArrayList(Arrays.asList("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"));
            HashSet permissions = new HashSet(arrayList);
            HashSet missedPermissions = new HashSet();
            boolean z = false;
            // Background location is requested separately on API 30+ and skipped below API 29
            if (permissions.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
                int sdkInt = Build.VERSION.SDK_INT;
                Objects.requireNonNull(clinicalAcademicInformationDisseminationFragment1.getContext());
                int targetSdkVersion = clinicalAcademicInformationDisseminationFragment1.getContext().getApplicationInfo().targetSdkVersion;
                if (sdkInt < 30 || targetSdkVersion < 30) {
                    if (sdkInt < 29) {
                        permissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                        missedPermissions.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                    }
                } else {
                    permissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                    z = true;
                }
            }
            // The method returns at once; the grant result arrives later through the callback,
            // which is given the fragment, not this listener.
            PermissionX.init(clinicalAcademicInformationDisseminationFragment1).permissions(new ArrayList<String>(permissions)).request(new ClinicalAcademicPermissionCallback2(clinicalAcademicInformationDisseminationFragment1));
            return;
        }
        // The pager gets the fragment's full path list under image_urls and the tapped position
        // under image_index.
        Intent intent = new Intent(clinicalAcademicInformationDisseminationFragment1.getActivity(), ImagePagerActivity.class);
        intent.putExtra("image_urls", clinicalAcademicInformationDisseminationFragment1.imagePaths);
        intent.putExtra("image_index", index);
        clinicalAcademicInformationDisseminationFragment1.startActivity(intent);
    }
}
