/*
 * Handles taps on the patient questionnaire photo grid, using the fragment's photoList. The slot
 * just after the last photo starts a PermissionX request for camera and storage, answered through
 * PatientQuestionnaireGalleryPermissionListener. Any other slot opens ImagePagerActivity with the
 * full list and the tapped position. photoList is read on every tap, so its current size decides
 * which index is the add slot.
 */
package app.ui.task.listeners;

import android.content.Intent;
import android.os.Build;

import app.adapter.ImageGridAdapter;
import com.permissionx.guolindev.PermissionX;
import com.zenvira.tender.main.check.ImagePagerActivity;
import com.zenvira.tender.ui.task.v1.PatientQuestionnaireSurveyFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Objects;

public final class PatientSurveyImageListener implements ImageGridAdapter.OnImageClickListener {
    /**
     * Fragment giving access to photoList, context and activity; fixed at construction.
     */
    public final PatientQuestionnaireSurveyFragment fragment;

    public PatientSurveyImageListener(PatientQuestionnaireSurveyFragment fragment1) {
        fragment = fragment1;
    }

    @Override
    public final void onImageClick(int index) {
        PatientQuestionnaireSurveyFragment fragment1 = fragment;
        // Index equal to photoList.size() is the add slot. With one photo, index 1 requests
        // permissions and index 0 previews.
        if (index == fragment1.photoList.size()) {
            // Moved into a HashSet, so duplicates collapse and the request order follows the set.
            ArrayList permsList = new ArrayList(Arrays.asList("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"));
            HashSet permissions = new HashSet(permsList);
            HashSet extraPermissions = new HashSet();
            boolean z = false;
            // Background location is requested separately on API 30+ and skipped below API 29
            if (permissions.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
                int sdkInt = Build.VERSION.SDK_INT;
                Objects.requireNonNull(fragment1.getContext());
                int targetSdkVersion = fragment1.getContext().getApplicationInfo().targetSdkVersion;
                if (sdkInt < 30 || targetSdkVersion < 30) {
                    if (sdkInt < 29) {
                        permissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                        extraPermissions.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                    }
                } else {
                    permissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                    z = true;
                }
            }
            // Asynchronous: the method returns once the request is started, and the listener
            // receives the fragment to act on the result.
            PermissionX.init(fragment1).permissions(new ArrayList<String>(permissions)).request(new PatientQuestionnaireGalleryPermissionListener(fragment1));
            return;
        }
        // The extras are the whole photoList and the tapped index.
        Intent intent = new Intent(fragment1.getActivity(), ImagePagerActivity.class);
        intent.putExtra("image_urls", fragment1.photoList);
        intent.putExtra("image_index", index);
        fragment1.startActivity(intent);
    }
}
