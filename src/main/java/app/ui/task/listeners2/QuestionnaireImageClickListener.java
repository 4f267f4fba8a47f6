/*
 * Handles taps on the doctor questionnaire attachment grid. A tap on the cell just past the last
 * attachment requests camera and storage permissions through PermissionX, and
 * DoctorPhotoPermissionCallback handles the answer. A tap on an existing attachment opens
 * ImagePagerActivity at that index. attachmentPaths is read on every click, so the grid's
 * positions must match that list.
 */
package app.ui.task.listeners2;

import android.Manifest;
import android.content.Intent;
import android.os.Build;

import com.permissionx.guolindev.request.PermissionBuilder;
import com.zenvira.tender.main.check.ImagePagerActivity;
import com.zenvira.tender.ui.task.v2.DoctorQuestionnaireInquiryFragmentV2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class QuestionnaireImageClickListener implements app.adapter.ImageGridAdapter.OnImageClickListener {
    /**
     * This fragment supplies attachmentPaths for the position check. It is also the PermissionX
     * host and the component that starts the pager.
     */
    public final DoctorQuestionnaireInquiryFragmentV2 fragment;

    public QuestionnaireImageClickListener(DoctorQuestionnaireInquiryFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onImageClick(int position) {
        // the extra cell after the last image opens the picker
        if (position == fragment.attachmentPaths.size()) {
            // With two attachments, only position 2 reaches this branch, and positions 0 and 1
            // open the pager. The three permission names are copied into a set before the request
            // is built.
            String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE};
            List<String> listPermissions = new ArrayList<>(Arrays.asList(permissions));
            Set<String> permissionSet = new HashSet<>(listPermissions);
            boolean containsBgLocation = false;
            Set<String> backgroundPermissions = new HashSet<>();
            if (permissionSet.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                int sdkVersion = Build.VERSION.SDK_INT;
                int targetSdkVersion = Objects.requireNonNull(fragment.getContext()).
                        getApplicationInfo().targetSdkVersion;
                if (sdkVersion >= Build.VERSION_CODES.R && targetSdkVersion >= Build.VERSION_CODES.R) {
                    containsBgLocation = true;
                    permissionSet.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                } else if (sdkVersion < Build.VERSION_CODES.Q) {
                    permissionSet.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                    backgroundPermissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                }
            }
            // The request is made from the fragment and the method returns right away.
            // DoctorPhotoPermissionCallback alone decides what happens once the user answers.
            com.permissionx.guolindev.PermissionX.init(fragment).permissions(new ArrayList<String>(permissionSet))
                    .request(new DoctorPhotoPermissionCallback(fragment));
        } else {
            // The pager gets the full attachmentPaths list under image_urls and the tapped index
            // under image_index. Paging therefore starts at the tapped attachment and can reach
            // all the others.
            Intent intent = new Intent(fragment.getActivity(), ImagePagerActivity.class);
            intent.putExtra("image_urls", fragment.attachmentPaths);
            intent.putExtra("image_index", position);
            fragment.startActivity(intent);
        }
    }
}
