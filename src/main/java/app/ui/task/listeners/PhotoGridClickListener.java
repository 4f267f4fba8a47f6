/*
 * Click handler for the doctor questionnaire photo grid. A tap one past the last image requests
 * camera and storage permissions through PermissionX, and DoctorPhotoPermissionListener handles
 * the outcome. A tap on an existing image opens ImagePagerActivity on the whole list at that
 * index.
 */
package app.ui.task.listeners;

import android.content.Intent;
import android.os.Build;

import com.zenvira.tender.main.check.ImagePagerActivity;
import com.zenvira.tender.ui.task.v1.DoctorQuestionnaireInquiryFragment;

import app.adapter.ImageGridAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Objects;

public final class PhotoGridClickListener implements ImageGridAdapter.OnImageClickListener {
    public final DoctorQuestionnaireInquiryFragment fragment;

    public PhotoGridClickListener(DoctorQuestionnaireInquiryFragment doctorQuestionnaireInquiryFragment) {
        this.fragment = doctorQuestionnaireInquiryFragment;
    }

    @Override
    public final void onImageClick(int i) {
        boolean z;
        DoctorQuestionnaireInquiryFragment doctorQuestionnaireInquiryFragment = this.fragment;
        // Positions 0 to size-1 are images and position size is the extra tile after them. For
        // example, with 3 paths, i == 3 requests permissions and i == 1 opens the pager at the
        // second image.
        if (i == doctorQuestionnaireInquiryFragment.imagePathList2.size()) {
            String[] strArr = {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
            ArrayList arrayList = new ArrayList(Arrays.asList(strArr));
            // Copying into a HashSet removes duplicates but drops the array order, so permissions
            // are requested in set order.
            HashSet hashSet = new HashSet(arrayList);
            HashSet hashSet2 = new HashSet();
            // Background location is requested separately on API 30+ and skipped below API 29
            if (hashSet.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
                int i2 = Build.VERSION.SDK_INT;
                Objects.requireNonNull(doctorQuestionnaireInquiryFragment.getContext());
                int i3 = doctorQuestionnaireInquiryFragment.getContext().getApplicationInfo().targetSdkVersion;
                // If both the device and the app target are at API 30 or above, background
                // location is dropped from this request. Otherwise it stays in, except on devices
                // below API 29, where it is moved out of the request into hashSet2.
                if (i2 < 30 || i3 < 30) {
                    z = false;
                    if (i2 < 29) {
                        hashSet.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                        hashSet2.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                    }
                } else {
                    hashSet.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                    z = true;
                }
                // Only the permissions left in hashSet are requested, and
                // DoctorPhotoPermissionListener receives the grant result.
                com.permissionx.guolindev.PermissionX.init(doctorQuestionnaireInquiryFragment).permissions(new ArrayList<String>(hashSet)).request(new DoctorPhotoPermissionListener(doctorQuestionnaireInquiryFragment));
                return;
            }
            z = false;
            com.permissionx.guolindev.PermissionX.init(doctorQuestionnaireInquiryFragment).permissions(new ArrayList<String>(hashSet)).request(new DoctorPhotoPermissionListener(doctorQuestionnaireInquiryFragment));
            return;
        }
        Intent intent = new Intent(doctorQuestionnaireInquiryFragment.getActivity(), ImagePagerActivity.class);
        // The full path list is passed with the tapped index so the pager can move through every
        // image.
        intent.putExtra("image_urls", doctorQuestionnaireInquiryFragment.imagePathList2);
        intent.putExtra("image_index", i);
        doctorQuestionnaireInquiryFragment.startActivity(intent);
    }
}
