/*
 * Click handler for a permission choice popup on the authentication screen. permissionType 1 and 2
 * both request camera and external storage read and write permissions through PermissionX. They
 * differ only in the result callback, GalleryForResultCallback or GalleryPermissionCallback. Any
 * other type requests nothing. The popup is dismissed in every case, right after the request is
 * issued.
 */
package app.login.callback;

import android.os.Build;
import android.view.View;
import android.widget.PopupWindow;

import com.zenvira.tender.ui.login.AuthticationActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Objects;

public final class PermissionClickListener
  implements View.OnClickListener
{
  public final AuthticationActivity activity;
  /**
   * Selects the branch in onClick; only the values 1 and 2 are handled.
   */
  public final int permissionType;
  /**
   * Dismissed at the end of every click, whatever permissionType is.
   */
  public final PopupWindow popupWindow;
  
  public PermissionClickListener(AuthticationActivity activity, int permissionType, PopupWindow popupWindow)
  {
    this.activity = activity;
    this.permissionType = permissionType;
    this.popupWindow = popupWindow;
  }
  
  @Override
  public final void onClick(View view)
  {
    AuthticationActivity activity = this.activity;
    int i = this.permissionType;
    PopupWindow popupWindow = this.popupWindow;
    Objects.requireNonNull(activity);
    com.permissionx.guolindev.request.PermissionBuilder builder;
    com.permissionx.guolindev.callback.RequestCallback callback;
    if (i == 1)
    {
      String[] permissionArray = { "android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE" };
      // Copying into a HashSet drops duplicate entries but loses the array's order, so PermissionX
      // may receive the permissions in any order.
      ArrayList list = new ArrayList<>(Arrays.asList(permissionArray));
      HashSet permissions = new HashSet<>(list);
      HashSet<String> skippedPermissions = new HashSet<>();
      boolean requestBackgroundLocation;
      // background location is requested separately on newer Android versions
      if (permissions.contains("android.permission.ACCESS_BACKGROUND_LOCATION"))
      {
        int sdkInt = Build.VERSION.SDK_INT;
        int targetSdkVersion = activity.getApplicationInfo().targetSdkVersion;
        if (sdkInt >= 30 && targetSdkVersion >= 30)
        {
          permissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
          requestBackgroundLocation = true;
        }
        else
        {
          if (sdkInt < 29)
          {
            permissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
            skippedPermissions.add("android.permission.ACCESS_BACKGROUND_LOCATION");
          }
          requestBackgroundLocation = false;
        }
      }
      else
      {
        requestBackgroundLocation = false;
      }
      // The set is copied back into a new ArrayList, which is the form passed to permissions here.
      builder = com.permissionx.guolindev.PermissionX.init(activity).permissions(new ArrayList<String>(permissions));
      // Only this callback differs from the type 2 branch below.
      callback = new GalleryForResultCallback(activity);
      builder.request(callback);
    }
    else if (i == 2)
    {
      String[] permissionArray = { "android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE" };
      ArrayList list = new ArrayList<>(Arrays.asList(permissionArray));
      HashSet permissions = new HashSet<>(list);
      HashSet<String> skippedPermissions = new HashSet<>();
      boolean requestBackgroundLocation;
      if (permissions.contains("android.permission.ACCESS_BACKGROUND_LOCATION"))
      {
        int sdkInt = Build.VERSION.SDK_INT;
        int targetSdkVersion = activity.getApplicationInfo().targetSdkVersion;
        if (sdkInt >= 30 && targetSdkVersion >= 30)
        {
          permissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
          requestBackgroundLocation = true;
        }
        else
        {
          if (sdkInt < 29)
          {
            permissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
            skippedPermissions.add("android.permission.ACCESS_BACKGROUND_LOCATION");
          }
          requestBackgroundLocation = false;
        }
      }
      else
      {
        requestBackgroundLocation = false;
      }
      builder = com.permissionx.guolindev.PermissionX.init(activity).permissions(new ArrayList<String>(permissions));
      // GalleryPermissionCallback receives the grant result for type 2.
      callback = new GalleryPermissionCallback(activity);
      builder.request(callback);
    }
    // Runs for every permissionType, unhandled ones included, so the popup always closes.
    popupWindow.dismiss();
  }
  
}
