/*
 * Reacts to new update information by requesting storage permission before an update. It goes
 * ahead only when the version string is non-blank and its integer value exceeds 30, then hands the
 * request result to UpdateCheckCallback with the same update info. Null info and any other case
 * are ignored.
 */
package com.zenvira.tender.main;

import android.os.Build;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.permissionx.guolindev.PermissionX;
import com.zenvira.tender.bean.UpdateInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

public final class UpdatePermissionObserver implements Observer {

    public final MainActivity activity;

    public UpdatePermissionObserver(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        String version;
        UpdateInfo updateInfo = (UpdateInfo) obj;

        MainActivity activity = this.activity;
        // The checks run left to right, so getVersion is never called on null info and a null
        // version never reaches trim; a blank string such as "  " is stopped by the trim check.
        if (updateInfo != null && (version = updateInfo.getVersion()) != null && !TextUtils.isEmpty(version) && !version.trim().equals("")) {
            // parseInt throws NumberFormatException for a non-numeric version such as "1.2".
            // Example: "31" continues to the request, while "30" stops here.
            if (Integer.parseInt(version) > 30) {
                String perms = "android.permission.WRITE_EXTERNAL_STORAGE";
                ArrayList perms1 = new ArrayList(Arrays.asList(perms));
                HashSet allPerms = new HashSet(perms1);
                HashSet backgroundDeniedPerms = new HashSet();
                boolean hasBackgroundLocation = false;
                if (allPerms.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    int targetSdkVersion = activity.getApplicationInfo().targetSdkVersion;
                    if (sdkInt < 30 || targetSdkVersion < 30) {
                        if (sdkInt >= 29) {
                            hasBackgroundLocation = false;
                        } else {
                            allPerms.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                            backgroundDeniedPerms.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                            hasBackgroundLocation = false;
                        }
                    } else {
                        allPerms.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                        hasBackgroundLocation = true;
                    }
                }
                
                // Create and execute permission request
                PermissionX.init(activity).permissions(new ArrayList<String>(allPerms))
                    .request(new UpdateCheckCallback(activity, updateInfo));
            }
        }
    }
}
