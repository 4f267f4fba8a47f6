/*
 * Click handler for the patient questionnaire image grid. A tap on the slot just past the
 * attachments asks PermissionX for camera and storage access, and the flow continues in
 * PatientSurveyPictureCallback. A tap on an existing image opens ImagePagerActivity at that image.
 */
package app.ui.task.listeners2;

import android.content.Intent;
import android.os.Build;

import com.zenvira.tender.main.check.ImagePagerActivity;
import com.zenvira.tender.ui.task.v2.PatientQuestionnaireSurveyFragmentV2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Objects;

import app.adapter.ImageGridAdapter.OnImageClickListener;

public final class PatientImageClickListener implements OnImageClickListener {
    public final PatientQuestionnaireSurveyFragmentV2 fragment;

    public PatientImageClickListener(PatientQuestionnaireSurveyFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onImageClick(int position) {
        PatientQuestionnaireSurveyFragmentV2 fragment = this.fragment;
        // The slot after the last image adds a photo; it needs camera and storage access first
        if (position == fragment.attachmentList.size()) {
            // The three permissions are given as raw strings that match the constants in
            // android.Manifest.permission.
            String[] permissions = {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE"};
            ArrayList list = new ArrayList<>(Arrays.asList(permissions));
            // The HashSet drops duplicates but does not keep order, so the permissions can be
            // requested in any order.
            HashSet permissionSet = new HashSet<>(list);
            HashSet<String> permissionsWontRequest = new HashSet<>();
            boolean requireBackgroundLocation;
            if (permissionSet.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
                int sdkVersion = Build.VERSION.SDK_INT;
                Objects.requireNonNull(fragment.getContext());
                int targetSdkVersion = fragment.getContext().getApplicationInfo().targetSdkVersion;
                if (sdkVersion >= 30 && targetSdkVersion >= 30) {
                    permissionSet.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                    requireBackgroundLocation = true;
                } else {
                    if (sdkVersion < 29) {
                        permissionSet.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                        permissionsWontRequest.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                    }
                    requireBackgroundLocation = false;
                }
            } else {
                requireBackgroundLocation = false;
            }
            // The request is bound to this fragment, and its outcome, granted or not, goes to
            // PatientSurveyPictureCallback.
            com.permissionx.guolindev.PermissionX.init(fragment).permissions(new ArrayList<String>(permissionSet))
                    .request(new PatientSurveyPictureCallback(fragment));
        } else {
            Intent intent = new Intent(fragment.getActivity(), ImagePagerActivity.class);
            // The viewer receives the whole attachment list and the tapped index. With three
            // attachments, a tap at 1 opens the second image, while a tap at 3 takes the add
            // branch above.
            intent.putExtra("image_urls", fragment.attachmentList);
            intent.putExtra("image_index", position);
            fragment.startActivity(intent);
        }
    }
}
