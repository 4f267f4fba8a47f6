/*
 * Handles taps on the primary-drugs photo grid, whose positions line up with fragment.photoPaths.
 * A tap on a stored path opens ImagePagerActivity at that index so the photo can be viewed. A tap
 * one past the last path instead requests camera and storage permissions through PermissionX, and
 * PrimaryDrugsPhotoPickCallback acts on the answer. The same list gives both the position count
 * and the viewer's content.
 */
package app.task.listeners;

import com.permissionx.guolindev.PermissionX;
import android.content.Intent;
import android.os.Build;

import app.adapter.ImageGridAdapter;
import com.zenvira.tender.main.check.ImagePagerActivity;
import com.zenvira.tender.ui.task.v3.PrimaryDrugsDataCollectionFragmentV3;
import com.permissionx.guolindev.request.PermissionBuilder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Objects;

public final class PrimaryDrugsImageClickListener implements ImageGridAdapter.OnImageClickListener {
    public final PrimaryDrugsDataCollectionFragmentV3 fragment;

    @Override // app.adapter.ImageGridAdapter.OnImageClickListener
    public final void onImageClick(int i) {
        PrimaryDrugsDataCollectionFragmentV3 fragment = this.fragment;
        // With four paths, indices 0 to 3 open the viewer and index 4 starts the permission
        // request.
        if (i == fragment.photoPaths.size()) {
            ArrayList<String> arrayList = new ArrayList<>();
            arrayList.add("android.permission.CAMERA");
            arrayList.add("android.permission.READ_EXTERNAL_STORAGE");
            arrayList.add("android.permission.WRITE_EXTERNAL_STORAGE");
            // Building a set removes any repeated permission name, and the request follows the
            // set's order rather than the list's.
            HashSet<String> hashSet = new HashSet<>(arrayList);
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
            // The outcome goes to a callback tied to this fragment; this method returns at once
            // without waiting.
            PermissionX.init(fragment).permissions(new ArrayList<>(hashSet)).request(new PrimaryDrugsPhotoPickCallback(fragment));
            return;
        }
        Intent intent = new Intent(fragment.getActivity(), ImagePagerActivity.class);
        // The viewer receives every path and the tapped index, so it opens on that photo and can
        // page to the rest.
        intent.putExtra("image_urls", fragment.photoPaths);
        intent.putExtra("image_index", i);
        fragment.startActivity(intent);
    }

    public PrimaryDrugsImageClickListener(PrimaryDrugsDataCollectionFragmentV3 fragment) {
        this.fragment = fragment;
    }
}
