/*
 * Handles taps on the picture grid, where the cell after the last picture is the add button. A tap
 * on a picture opens ImagePagerActivity with the full URL list and the tapped index. A tap on the
 * add cell requests camera and storage permissions through PermissionX. The answer goes to
 * ImagePermissionCallback, which opens the gallery only when the permissions are granted.
 */
package tender.ui.task.listeners;

import android.content.Intent;
import android.os.Build;

import app.adapter.ImageGridAdapter;
import com.zenvira.tender.main.check.ImagePagerActivity;
import com.zenvira.tender.ui.task.v4.ClinicalAcademicInformationDisseminationFragmentV4;
import com.permissionx.guolindev.request.PermissionBuilder;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public final class ImageGridClickListener implements ImageGridAdapter.OnImageClickListener {
    public final ClinicalAcademicInformationDisseminationFragmentV4 fragment;

    public ImageGridClickListener(ClinicalAcademicInformationDisseminationFragmentV4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onImageClick(int position) {
        ClinicalAcademicInformationDisseminationFragmentV4 fragment = this.fragment;
        // The slot after the last picture is the "add picture" button.
        boolean addPictureClicked = (position == fragment.pictureUrls.size());
        // With three pictures, positions 0 to 2 open the pager and position 3 starts the
        // permission request.
        if (addPictureClicked) {
            // Camera and both storage permissions are asked for together in one request.
            String[] permissions = { "android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE" };
            // A set drops duplicate names and lets a permission be removed by name before the
            // request list is built.
            Set<String> permissionSet = new HashSet<>(Arrays.asList(permissions));
            Set<String> backgroundSet = new HashSet<>();
            // Background location is not requested together with the other permissions.
            boolean containsBackgroundLocation = permissionSet.contains("android.permission.ACCESS_BACKGROUND_LOCATION");
            boolean targetR = false;
            if (containsBackgroundLocation) {
                int sdk = Build.VERSION.SDK_INT;
                Objects.requireNonNull(fragment.getContext());
                int targetSdk = fragment.getContext().getApplicationInfo().targetSdkVersion;
                if (sdk >= 30 && targetSdk >= 30) {
                    permissionSet.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                    targetR = true;
                } else if (sdk < 29) {
                    permissionSet.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                    backgroundSet.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                }
            }
            // The request is asynchronous, and its outcome arrives only in
            // ImagePermissionCallback. Nothing after this call may assume the permissions were
            // granted.
            com.permissionx.guolindev.PermissionX.init(fragment).permissions(new java.util.ArrayList<String>(permissionSet)).request(new ImagePermissionCallback(fragment));
            // Returning here keeps the add cell from reaching the pager code, where its index
            // would be one past the last picture.
            return;
        }

        Intent intent = new Intent(fragment.getActivity(), ImagePagerActivity.class);
        // The whole list goes along with the tapped index, so the pager starts on that picture.
        intent.putExtra("image_urls", fragment.pictureUrls);
        intent.putExtra("image_index", position);
        fragment.startActivity(intent);
    }
}
