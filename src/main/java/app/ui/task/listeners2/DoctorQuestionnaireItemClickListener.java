/*
 * Handles taps on the questionnaire image grid: a tap on an existing image opens the full-screen
 * pager at that image, while a tap one past the last image asks for camera and storage permissions
 * through PermissionX. The request result goes to a gallery permission callback built on the same
 * fragment.
 */
package app.ui.task.listeners2;

import android.content.Intent;
import android.os.Build;

import app.adapter.ImageGridAdapter;
import com.zenvira.tender.main.check.ImagePagerActivity;
import com.zenvira.tender.ui.task.v2.DoctorQuestionnaireInquiryFragmentV2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Objects;

// 医生询问-问卷图片点击监听2
public final class DoctorQuestionnaireItemClickListener implements ImageGridAdapter.OnImageClickListener {
    public final DoctorQuestionnaireInquiryFragmentV2 questionnaireFragment;

    @Override
    public final void onImageClick(int position) {
        DoctorQuestionnaireInquiryFragmentV2 fragment = this.questionnaireFragment;
        // The extra add cell sits at the index equal to the list size, e.g. with 3 images a tap at
        // position 3 means add, while positions 0 to 2 open the viewer.
        boolean addRequested = position == fragment.imagePaths.size();
        if (!addRequested) {
            Intent intent = new Intent(fragment.getActivity(), ImagePagerActivity.class);
            intent.putExtra("image_urls", fragment.imagePaths);
            intent.putExtra("image_index", position);
            fragment.startActivity(intent);
            // Returning here keeps a tap on an existing image from also starting the permission
            // request below.
            return;
        }
        String[] permissions = {"android.permission.CAMERA",
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"};
        ArrayList<String> permissionList = new ArrayList<>(Arrays.asList(permissions));
        // The HashSet drops duplicates, and the order of the final request follows the set's
        // iteration rather than the array order.
        HashSet<String> grant = new HashSet<>(permissionList);

        boolean hasBg = false;
        HashSet<String> denyPermission = new HashSet<>();
        if (grant.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
            int sdk = Build.VERSION.SDK_INT;
            Objects.requireNonNull(fragment.getContext());
            int targetSdk = fragment.getContext().getApplicationInfo().targetSdkVersion;
            if (sdk >= Build.VERSION_CODES.R && targetSdk >= Build.VERSION_CODES.R) {
                hasBg = true;
                grant.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
            } else if (sdk < Build.VERSION_CODES.Q) {
                hasBg = false;
                grant.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                denyPermission.add("android.permission.ACCESS_BACKGROUND_LOCATION");
            }
        }
        com.permissionx.guolindev.PermissionX.init(fragment).permissions(new ArrayList<String>(grant))
                .request(new DoctorInquiryGalleryPermissionCallback(fragment));
    }

    public DoctorQuestionnaireItemClickListener(DoctorQuestionnaireInquiryFragmentV2 questionnaireFragment) {
        this.questionnaireFragment = questionnaireFragment;
    }
}
