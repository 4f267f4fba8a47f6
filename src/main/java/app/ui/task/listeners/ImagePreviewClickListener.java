/*
 * Routes taps on the hospital inventory image grid. A tap on the position equal to
 * imageUrls.size(), one past the last image, asks for camera and storage permissions through
 * PermissionX, and HospitalPhotoPermissionListener receives the outcome. A tap on any other
 * position opens ImagePagerActivity on the fragment's imageUrls, starting at that position.
 */
package app.ui.task.listeners;

import com.permissionx.guolindev.PermissionX;
import android.content.Intent;
import android.os.Build;

import app.adapter.ImageGridAdapter;
import com.zenvira.tender.main.check.ImagePagerActivity;
import com.zenvira.tender.ui.task.v1.HospitalInventoryDataCollectionFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Objects;

public final class ImagePreviewClickListener implements ImageGridAdapter.OnImageClickListener {
    public final HospitalInventoryDataCollectionFragment fragment;

    public ImagePreviewClickListener(HospitalInventoryDataCollectionFragment hospitalInventoryDataCollectionFragment) {
        this.fragment = hospitalInventoryDataCollectionFragment;
    }

    @Override // app.adapter.ImageGridAdapter.OnImageClickListener
    public final void onImageClick(int i) {
        HospitalInventoryDataCollectionFragment hospitalInventoryDataCollectionFragment = this.fragment;
        // A click past the last image requests camera and storage permissions
        if (i == hospitalInventoryDataCollectionFragment.imageUrls.size()) {
            String[] strArr = {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
            ArrayList arrayList = new ArrayList(Arrays.asList(strArr));
            // The HashSet drops duplicate names. Its iteration order, not the array order, decides
            // the order in which permissions are handed to PermissionX.
            HashSet hashSet = new HashSet(arrayList);
            HashSet<String> hashSet2 = new HashSet<>();
            boolean z;
            // Background location is requested apart from the other permissions
            if (hashSet.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
                int i2 = Build.VERSION.SDK_INT;
                Objects.requireNonNull(hospitalInventoryDataCollectionFragment.getContext());
                int targetSdkVersion = hospitalInventoryDataCollectionFragment.getContext().getApplicationInfo().targetSdkVersion;
                // With both the device SDK and the app's target at 30 or above, background
                // location is taken out of the set and z is set. Below SDK 29 it is moved from the
                // set into hashSet2.
                if (i2 >= 30 && targetSdkVersion >= 30) {
                    hashSet.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                    z = true;
                } else {
                    if (i2 < 29) {
                        hashSet.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                        hashSet2.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                    }
                    z = false;
                }
            } else {
                z = false;
            }
            // The request is made on behalf of the fragment. The return keeps the permission slot
            // from also opening the pager.
            PermissionX.init(hospitalInventoryDataCollectionFragment).permissions(new ArrayList<>(hashSet)).request(new HospitalPhotoPermissionListener(hospitalInventoryDataCollectionFragment));
            return;
        }
        // Every position other than imageUrls.size() reaches here. Example: with three images,
        // positions 0, 1 and 2 open the pager at that image, while position 3 took the permission
        // branch.
        Intent intent = new Intent(hospitalInventoryDataCollectionFragment.getActivity(), ImagePagerActivity.class);
        // The pager receives the list and the start index under the keys image_urls and
        // image_index, and it must read them under the same names.
        intent.putExtra("image_urls", hospitalInventoryDataCollectionFragment.imageUrls);
        intent.putExtra("image_index", i);
        hospitalInventoryDataCollectionFragment.startActivity(intent);
    }
}
