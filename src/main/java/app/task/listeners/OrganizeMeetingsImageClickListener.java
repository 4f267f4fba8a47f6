/*
 * Handles taps on the departmental-meeting photo grid backed by photoPaths1. Every tap first
 * clears focus from the form's text fields. A tap on a stored path opens ImagePagerActivity at
 * that index. A tap one past the last path requests camera and storage permissions through
 * PermissionX and leaves the answer to OrganizeMeetingPictureCallback.
 */
package app.task.listeners;

import android.content.Intent;
import android.os.Build;

import app.adapter.ImageGridAdapter;
import com.zenvira.tender.main.check.ImagePagerActivity;
import com.zenvira.tender.ui.task.v3.OrganizeDepartmentalMeetingsV3;
import com.permissionx.guolindev.request.PermissionBuilder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Objects;

/**
 * 科室会议
 */
public final class OrganizeMeetingsImageClickListener implements ImageGridAdapter.OnImageClickListener {
    public final OrganizeDepartmentalMeetingsV3 fragment;

    @Override
    public final void onImageClick(int i) {
        OrganizeDepartmentalMeetingsV3 fragment = this.fragment;
        // Focus is cleared before either branch runs, so it happens for viewer taps and permission
        // taps alike.
        app.util.ViewUtils.clearFocus(fragment.editTextList);
        // With two paths, index 2 is past the end and starts the request, while 0 and 1 open the
        // viewer.
        if (i == fragment.photoPaths1.size()) {
            ArrayList<String> arrayList = new ArrayList<>();
            arrayList.add("android.permission.CAMERA");
            arrayList.add("android.permission.READ_EXTERNAL_STORAGE");
            arrayList.add("android.permission.WRITE_EXTERNAL_STORAGE");
            // Copying into a set removes duplicates, and the request list then follows the set's
            // iteration order.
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
            com.permissionx.guolindev.PermissionX.init(fragment).permissions(new ArrayList<String>(hashSet)).request(new OrganizeMeetingPictureCallback(fragment));
            return;
        }
        Intent intent = new Intent(fragment.getActivity(), ImagePagerActivity.class);
        // The viewer gets the full list with the start index, so it can page on from the tapped
        // image.
        intent.putExtra("image_urls", fragment.photoPaths1);
        intent.putExtra("image_index", i);
        fragment.startActivity(intent);
    }

    public OrganizeMeetingsImageClickListener(OrganizeDepartmentalMeetingsV3 fragment) {
        this.fragment = fragment;
    }
}
