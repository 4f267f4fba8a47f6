/*
 * Handles taps on the competitive-marketing photo grid, whose positions line up with
 * fragment.videoPaths. A tap on a stored path opens ImagePagerActivity at that index. A tap one
 * past the last path instead requests camera and storage permissions through PermissionX, and
 * CompetitiveMarketingPhotoPermissionCallback acts on the answer. The same list serves as the
 * position count and as the viewer's content.
 */
package app.task.listeners;

import com.permissionx.guolindev.PermissionX;
import android.content.Intent;
import android.os.Build;

import app.adapter.ImageGridAdapter;
import com.zenvira.tender.main.check.ImagePagerActivity;
import com.zenvira.tender.ui.task.v3.CompetitiveMarketingDataCollectionFragmentV3;
import com.permissionx.guolindev.request.PermissionBuilder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Objects;

/**
 * 竞品-照片查看
 */
public final class CompetitiveImageClickListener2 implements ImageGridAdapter.OnImageClickListener {
    public final CompetitiveMarketingDataCollectionFragmentV3 fragment;

    @Override
    public final void onImageClick(int i) {
        CompetitiveMarketingDataCollectionFragmentV3 fragment = this.fragment;
        // With three paths, indices 0 to 2 open the viewer and index 3 starts the permission
        // request.
        if (i == fragment.videoPaths.size()) {
            ArrayList<String> arrayList = new ArrayList<>();
            arrayList.add("android.permission.CAMERA");
            arrayList.add("android.permission.READ_EXTERNAL_STORAGE");
            arrayList.add("android.permission.WRITE_EXTERNAL_STORAGE");
            // The set drops duplicate names, so the permissions go out in the set's iteration
            // order, not the list's.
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
            // The result is handed to a callback built on this same fragment; nothing here waits
            // for the user's answer.
            PermissionX.init(fragment).permissions(new ArrayList<>(hashSet)).request(new CompetitiveMarketingPhotoPermissionCallback(fragment));
            return;
        }
        Intent intent = new Intent(fragment.getActivity(), ImagePagerActivity.class);
        // The viewer receives the whole list plus the start index, so it can page on to the other
        // images.
        intent.putExtra("image_urls", fragment.videoPaths);
        intent.putExtra("image_index", i);
        fragment.startActivity(intent);
    }

    public CompetitiveImageClickListener2(CompetitiveMarketingDataCollectionFragmentV3 fragment) {
        this.fragment = fragment;
    }
}
