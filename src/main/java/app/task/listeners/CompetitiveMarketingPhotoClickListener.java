/*
 * Handles taps in the competitive marketing photo grid. A tap on an existing photo opens
 * ImagePagerActivity with the whole path list and the tapped index. A tap on the slot just past
 * the last photo asks PermissionX for camera and storage permissions, and
 * CompetitiveMarketingPhotoPicker opens the gallery once they are granted.
 */
package app.task.listeners;

import com.permissionx.guolindev.PermissionX;
import android.content.Intent;
import android.os.Build;

import com.zenvira.tender.main.check.ImagePagerActivity;
import com.zenvira.tender.ui.task.v3.CompetitiveMarketingDataCollectionFragmentV3;

import app.adapter.ImageGridAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Objects;

public final class CompetitiveMarketingPhotoClickListener implements ImageGridAdapter.OnImageClickListener {
    public final CompetitiveMarketingDataCollectionFragmentV3 fragment;

    public CompetitiveMarketingPhotoClickListener(CompetitiveMarketingDataCollectionFragmentV3 competitiveMarketingDataCollectionFragmentV3) {
        this.fragment = competitiveMarketingDataCollectionFragmentV3;
    }

    @Override // app.adapter.ImageGridAdapter.OnImageClickListener
    public final void onImageClick(int i) {
        CompetitiveMarketingDataCollectionFragmentV3 competitiveMarketingDataCollectionFragmentV3 = this.fragment;
        // Any position other than the trailing "add" slot opens the image viewer
        if (i != competitiveMarketingDataCollectionFragmentV3.photoPaths.size()) {
            // For example, with three photos, positions 0 to 2 open the viewer at that photo and
            // position 3 starts the permission request.
            Intent intent = new Intent(competitiveMarketingDataCollectionFragmentV3.getActivity(), ImagePagerActivity.class);
            // The viewer receives the full list under image_urls, and image_index picks the photo
            // it starts on.
            intent.putExtra("image_urls", competitiveMarketingDataCollectionFragmentV3.photoPaths);
            intent.putExtra("image_index", i);
            competitiveMarketingDataCollectionFragmentV3.startActivity(intent);
            // Returning here keeps a viewer tap from also triggering the permission request below.
            return;
        }
        // These three permissions are requested together. The HashSet built next drops duplicates
        // but does not keep this order.
        String[] strArr = {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
        ArrayList arrayList = new ArrayList(Arrays.asList(strArr));
        HashSet hashSet = new HashSet(arrayList);
        HashSet hashSet2 = new HashSet();
        boolean z = false;
        // Background location is handled apart from the other permissions, depending on SDK and target SDK
        if (hashSet.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
            int i2 = Build.VERSION.SDK_INT;
            Objects.requireNonNull(competitiveMarketingDataCollectionFragmentV3.getContext());
            if (i2 >= 30 && competitiveMarketingDataCollectionFragmentV3.getContext().getApplicationInfo().targetSdkVersion >= 30) {
                hashSet.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                z = true;
            } else if (i2 < 29) {
                hashSet.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                hashSet2.add("android.permission.ACCESS_BACKGROUND_LOCATION");
            }
        }
        // The callback holds the fragment so that, once permission is granted, the gallery picker
        // can work with its photoPaths.
        PermissionX.init(competitiveMarketingDataCollectionFragmentV3).permissions(new ArrayList<>(hashSet)).request(new CompetitiveMarketingPhotoPicker(competitiveMarketingDataCollectionFragmentV3));
    }
}
