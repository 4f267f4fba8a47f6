/*
 * Click handler for a popup on the authentication screen. actionType 1 requests camera and
 * external storage read and write permissions, and hands the result to the camera callback.
 * actionType 2 requests the same set and hands the result to the picture-result callback. Any
 * other value requests nothing. In each case the popup is dismissed afterwards.
 */
package app.login.callback;

import android.os.Build;
import android.view.View;
import android.widget.PopupWindow;

import com.zenvira.tender.ui.login.AuthticationActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class PermissionClickListener2 implements View.OnClickListener {
    public final AuthticationActivity activity;
    /**
     * Fixed at construction; selects the branch in onClick and nothing else.
     */
    public final int actionType;
    public final PopupWindow popupWindow;

    @Override
    public final void onClick(View view) {
        AuthticationActivity authticationActivity = activity;
        int n = actionType;
        PopupWindow popup = popupWindow;
        Objects.requireNonNull(authticationActivity);
        if (n == 1) {
            // The list is copied into a HashSet, so duplicates collapse and the request order is
            // not kept.
            List<String> list = new ArrayList(Arrays.<String>asList("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"));
            boolean bl = false;
            Set<String> set = new HashSet<>(list);
            Set<String> set2 = new HashSet<>();
            // Background location is requested separately on API 30+ and left out below API 29
            if (set.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
                int sdkInt = Build.VERSION.SDK_INT;
                int targetSdkVersion = authticationActivity.getApplicationInfo().targetSdkVersion;
                // Example: on API 31 with target 30 the first branch applies. On API 28 the second
                // applies. On API 29, or with a target below 30, the permission stays in the set.
                if (sdkInt >= 30 && targetSdkVersion >= 30) {
                    set.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                    bl = true;
                } else if (sdkInt < 29) {
                    set.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                    set2.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                }
            }
            // The request is asynchronous, so the callback runs later, after the popup has already
            // been dismissed below.
            com.permissionx.guolindev.PermissionX.init(authticationActivity).permissions(new ArrayList<String>(set)).request(new CameraPermissionCallback(authticationActivity));
        } else if (n == 2) {
            List<String> list2 = new ArrayList(Arrays.<String>asList("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"));
            boolean bl = false;
            Set<String> set3 = new HashSet<>(list2);
            Set<String> set4 = new HashSet<>();
            if (set3.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
                int sdkInt2 = Build.VERSION.SDK_INT;
                int targetSdkVersion2 = authticationActivity.getApplicationInfo().targetSdkVersion;
                if (sdkInt2 >= 30 && targetSdkVersion2 >= 30) {
                    set3.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                    bl = true;
                } else if (sdkInt2 < 29) {
                    set3.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                    set4.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                }
            }
            // The only difference from the first branch is that PictureResultCallback receives the
            // result instead of CameraPermissionCallback.
            com.permissionx.guolindev.PermissionX.init(authticationActivity).permissions(new ArrayList<String>(set3)).request(new PictureResultCallback(authticationActivity));
        }
        // Runs for every actionType, including values other than 1 and 2.
        popup.dismiss();
    }

    public PermissionClickListener2(AuthticationActivity authticationActivity, int n, PopupWindow popupWindow) {
        this.activity = authticationActivity;
        this.actionType = n;
        this.popupWindow = popupWindow;
    }
}
