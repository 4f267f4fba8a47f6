/*
 * Handles taps on the hospital-inventory photo grid. A tap on an existing photo opens a
 * full-screen pager at that photo. A tap on the trailing add cell first asks for camera and
 * storage permissions through PermissionX. HospitalInventoryPictureCallback receives the answer
 * along with the same fragment, so both work on the fragment's photoPaths list.
 */
package app.ui.task.listeners2;

import com.permissionx.guolindev.PermissionX;
import android.content.Intent;
import android.os.Build;

import app.adapter.ImageGridAdapter;
import com.zenvira.tender.main.check.ImagePagerActivity;
import com.zenvira.tender.ui.task.v2.HospitalInventoryDataCollectionFragmentV2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Objects;

public final class HospitalInventoryImageClickListener2 implements ImageGridAdapter.OnImageClickListener {
    /**
     * Host fragment; the size of its photoPaths list marks the add cell, and the whole list is
     * sent to the pager.
     */
    public final HospitalInventoryDataCollectionFragmentV2 fragment;

    @Override
    public final void onImageClick(int i) {
        HospitalInventoryDataCollectionFragmentV2 fragment = this.fragment;
        // The cell after the last image adds a new one, so camera and storage access is requested first
        if (i == fragment.photoPaths.size()) {
            String[] strArr = {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
            ArrayList arrayList = new ArrayList(Arrays.asList(strArr));
            // The set drops any duplicates. HashSet iteration order, not the array order, decides
            // the order in which permissions are passed to PermissionX.
            HashSet hashSet = new HashSet(arrayList);
            HashSet hashSet2 = new HashSet();
            boolean z = false;
            if (hashSet.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
                int i2 = Build.VERSION.SDK_INT;
                Objects.requireNonNull(fragment.getContext());
                int i3 = fragment.getContext().getApplicationInfo().targetSdkVersion;
                if (i2 < 30 || i3 < 30) {
                    if (i2 < 29) {
                        hashSet.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                        hashSet2.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                    }
                } else {
                    hashSet.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                    z = true;
                }
            }
            // What follows the user's answer is left to the callback; this method ends once the
            // request is sent.
            PermissionX.init(fragment).permissions(new ArrayList<>(hashSet)).request(new HospitalInventoryPictureCallback(fragment));
            return;
        }
        // Example: with two photos, positions 0 and 1 arrive here and the pager opens at the
        // tapped index, sent as image_index. Position 2 is the add cell handled above.
        Intent intent = new Intent(fragment.getActivity(), ImagePagerActivity.class);
        intent.putExtra("image_urls", fragment.photoPaths);
        intent.putExtra("image_index", i);
        fragment.startActivity(intent);
    }

    public HospitalInventoryImageClickListener2(HospitalInventoryDataCollectionFragmentV2 hospitalInventoryDataCollectionFragmentV2) {
        this.fragment = hospitalInventoryDataCollectionFragmentV2;
    }
}
