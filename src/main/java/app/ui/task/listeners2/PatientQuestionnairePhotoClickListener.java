/*
 * Handles clicks on the patient questionnaire photo grid. A position one past the last photo
 * requests camera and storage permissions through PermissionX, and
 * PatientQuestionnaireImagePermissionCallback gets the result. Any other position opens
 * ImagePagerActivity at that photo.
 */
package app.ui.task.listeners2;

import android.content.Intent;
import android.os.Build;

import com.zenvira.tender.main.check.ImagePagerActivity;
import com.zenvira.tender.ui.task.v2.PatientQuestionnaireSurveyFragmentV2;
import app.adapter.ImageGridAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Objects;

/**
 * [职责]: Handle photo grid clicks: request permissions to add a photo, or open the image viewer.
 */
public final class PatientQuestionnairePhotoClickListener implements ImageGridAdapter.OnImageClickListener {

    public final PatientQuestionnaireSurveyFragmentV2 fragment;

    public PatientQuestionnairePhotoClickListener(PatientQuestionnaireSurveyFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onImageClick(int position) {
        PatientQuestionnaireSurveyFragmentV2 f = fragment;
        // Valid photo indexes run from 0 to size minus 1. With three photos, position 3 is the
        // slot just after them and leads to the permission request.
        if (position == f.photoList.size()) {
            String[] permissionArray = new String[]{
                    "android.permission.CAMERA",
                    "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE",
            };
            ArrayList permList = new ArrayList(Arrays.asList(permissionArray));
            // The set removes duplicates and lets background location be taken out before the
            // request.
            HashSet permExists = new HashSet(permList);
            HashSet<String> specialRequest = new HashSet<>();
            boolean isR11 = false;
            // Background location needs separate handling, so it is only checked for when present.
            if (permExists.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
                int sdkInt = Build.VERSION.SDK_INT;
                // Throws if the fragment has no context, which stops the lookup before
                // targetSdkVersion is read.
                Objects.requireNonNull(f.getContext());
                int targetSdk = f.getContext().getApplicationInfo().targetSdkVersion;
                // For example, a device on SDK 29 targeting 30 keeps the permission in the
                // request. SDK 28 takes it out, as do a device and target both at 30 or above.
                if (sdkInt < 30 || targetSdk < 30) {
                    if (sdkInt >= 29) {
                        isR11 = false;
                    } else {
                        permExists.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                        specialRequest.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                        isR11 = false;
                    }
                } else {
                    permExists.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                    isR11 = true;
                }
            }
            // PermissionX is initialised on the fragment, so the result goes back to it.
            com.permissionx.guolindev.request.PermissionBuilder perRequest = com.permissionx.guolindev.PermissionX.init(f).permissions(new ArrayList<String>(permExists));
            perRequest.request(new PatientQuestionnaireImagePermissionCallback(f));
        } else {
            Intent intent = new Intent(f.getActivity(), ImagePagerActivity.class);
            // The whole photo list is passed, and image_index picks the start page. Position 0
            // opens the first photo.
            intent.putExtra("image_urls", f.photoList);
            intent.putExtra("image_index", position);
            f.startActivity(intent);
        }
    }
}
