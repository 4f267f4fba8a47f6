/*
 * Handles taps on the clinical-terminal report grid. A tap on an existing report image opens a
 * full-screen pager at that image. A tap on the trailing add cell first requests camera and
 * storage permissions through PermissionX. ClinicalTerminalPermissionCallback gets the answer with
 * the same fragment, so both work on the fragment's reportList.
 */
package app.ui.task.listeners2;

import android.content.Intent;
import android.os.Build;

import app.adapter.ImageGridAdapter;
import com.zenvira.tender.main.check.ImagePagerActivity;
import com.zenvira.tender.ui.task.v2.ClinicalTerminalMaintenanceFragmentV2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Objects;

public final class TerminalImageClickListener implements ImageGridAdapter.OnImageClickListener {
    /**
     * Host fragment; the size of its reportList marks the add cell, and the whole list is passed
     * to the pager.
     */
    public final ClinicalTerminalMaintenanceFragmentV2 fragment;

    @Override
    public final void onImageClick(int i) {
        ClinicalTerminalMaintenanceFragmentV2 fragment = this.fragment;
        // The cell after the last image adds a new one, so camera and storage access is requested first
        if (i == fragment.reportList.size()) {
            String[] strArr = {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
            ArrayList arrayList = new ArrayList(Arrays.asList(strArr));
            // The set drops any duplicates. HashSet iteration order, not the array order, sets the
            // order in which the permissions are handed to PermissionX.
            HashSet hashSet = new HashSet(arrayList);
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
            // The callback handles whatever follows the user's answer; this method returns once
            // the request is made.
            com.permissionx.guolindev.PermissionX.init(fragment).permissions(new ArrayList<String>(hashSet)).request(new ClinicalTerminalPermissionCallback(fragment));
            return;
        }
        // Example: with four report images, positions 0 to 3 arrive here and the pager opens at
        // the tapped one, given as image_index. Position 4 is the add cell handled above.
        Intent intent = new Intent(fragment.getActivity(), ImagePagerActivity.class);
        intent.putExtra("image_urls", fragment.reportList);
        intent.putExtra("image_index", i);
        fragment.startActivity(intent);
    }

    public TerminalImageClickListener(ClinicalTerminalMaintenanceFragmentV2 clinicalTerminalMaintenanceFragmentV2) {
        this.fragment = clinicalTerminalMaintenanceFragmentV2;
    }
}
