/*
 * Handles taps in the hospital-inventory image grid. A position equal to the number of images is
 * the tile past the last image: it requests camera and storage permissions through PermissionX,
 * and HospitalInventoryPhotoPermissionCallback continues with the result. Any other position opens
 * ImagePagerActivity on that image, passing the whole URL list and the tapped index.
 */
package app.ui.task.listeners2;

import com.permissionx.guolindev.PermissionX;
import android.content.Intent;
import android.os.Build;

import app.adapter.ImageGridAdapter.OnImageClickListener;
import com.zenvira.tender.main.check.ImagePagerActivity;
import com.zenvira.tender.ui.task.v2.HospitalInventoryDataCollectionFragmentV2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public final class HospitalInventoryImageClickListener implements OnImageClickListener {
    public final HospitalInventoryDataCollectionFragmentV2 fragment;
    @Override
    public final void onImageClick(int position) {
        HospitalInventoryDataCollectionFragmentV2 fragment = this.fragment;
        // The slot after the last image is the "add photo" entry
        if (position == fragment.imageUrls.size()) {
            String[] permissions = new String[]{"android.permission.CAMERA","android.permission.READ_EXTERNAL_STORAGE","android.permission.WRITE_EXTERNAL_STORAGE"};
            ArrayList<String> permissionsList = new ArrayList<>(Arrays.asList(permissions));
            // The set drops duplicates, so the list handed to PermissionX follows HashSet
            // iteration order, not the array order.
            Set<String> permissionsSet = new HashSet<>(permissionsList);
            boolean backgroundLocationRequested = false;
            Set<String> backgroundPermissionsSet = new HashSet<>();
            if (permissionsSet.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
                int sdkInt = Build.VERSION.SDK_INT;
                Objects.requireNonNull(fragment.getContext());
                int targetSdkInt = fragment.getContext().getApplicationInfo().targetSdkVersion;
                if (sdkInt < 30 || targetSdkInt < 30) {
                    if (sdkInt < 29) {
                        permissionsSet.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                        backgroundPermissionsSet.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                    }
                } else {
                    permissionsSet.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                    backgroundLocationRequested = true;
                }
            }
            // The request completes asynchronously; the callback, not this method, acts on the
            // grant result.
            PermissionX.init(fragment).permissions(new ArrayList<>(permissionsSet)).request(new HospitalInventoryPhotoPermissionCallback(fragment));
            // Returning here keeps the viewer from also opening for the add tile.
            return;
        }
        Intent intent = new Intent(fragment.getActivity(), ImagePagerActivity.class);
        // The extras "image_urls" and "image_index" must match the keys ImagePagerActivity reads.
        intent.putExtra("image_urls", fragment.imageUrls);
        intent.putExtra("image_index", position);
        fragment.startActivity(intent);
    }

    public HospitalInventoryImageClickListener(HospitalInventoryDataCollectionFragmentV2 hospitalInventoryDataCollectionFragmentV2) {
        this.fragment = hospitalInventoryDataCollectionFragmentV2;
    }
}
