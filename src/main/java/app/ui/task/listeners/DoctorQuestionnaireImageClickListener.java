/*
 * Handles taps on the doctor questionnaire image grid. A tap at the index equal to the number of
 * image paths, one past the last image, requests camera and storage permissions through
 * PermissionX, and DoctorQuestionnairePermissionCallback receives the result. Any other index
 * opens ImagePagerActivity on the tapped image.
 */
package app.ui.task.listeners;

import android.content.Intent;
import android.os.Build;

import app.adapter.ImageGridAdapter;
import com.zenvira.tender.main.check.ImagePagerActivity;
import com.zenvira.tender.ui.task.v1.DoctorQuestionnaireInquiryFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Objects;

public final class DoctorQuestionnaireImageClickListener implements ImageGridAdapter.OnImageClickListener {
    public final DoctorQuestionnaireInquiryFragment fragment;

    public DoctorQuestionnaireImageClickListener(DoctorQuestionnaireInquiryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onImageClick(int position) {
        DoctorQuestionnaireInquiryFragment fragment = this.fragment;
        // For example, with three paths the images sit at indexes 0 to 2. A tap at 3 starts the
        // permission request, while a tap at 1 opens the pager at index 1.
        if (position == fragment.imagePathList.size()) {
            String[] permissions = {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
            // Collecting the names in a set drops duplicates, and the list passed to PermissionX
            // then follows the set's iteration order rather than the array's order.
            HashSet requested = new HashSet(new ArrayList(Arrays.asList(permissions)));
            HashSet<String> skipped = new HashSet<>();
            boolean backgroundLocation;
            // Background location is requested separately on Android 11+, and does not exist below Android 10
            if (requested.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
                int sdkVersion = Build.VERSION.SDK_INT;
                Objects.requireNonNull(fragment.getContext());
                int targetSdkVersion = fragment.getContext().getApplicationInfo().targetSdkVersion;
                if (sdkVersion >= 30 && targetSdkVersion >= 30) {
                    requested.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                    backgroundLocation = true;
                } else {
                    if (sdkVersion < 29) {
                        requested.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                        skipped.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                    }
                    backgroundLocation = false;
                }
            } else {
                backgroundLocation = false;
            }
            com.permissionx.guolindev.PermissionX.init(fragment).permissions(new ArrayList<String>(requested)).request(new DoctorQuestionnairePermissionCallback(fragment));
        } else {
            Intent intent = new Intent(fragment.getActivity(), ImagePagerActivity.class);
            // The pager receives the whole path list plus the tapped index, so it can page through
            // every image starting from the one tapped.
            intent.putExtra("image_urls", fragment.imagePathList);
            intent.putExtra("image_index", position);
            fragment.startActivity(intent);
        }
    }
}
