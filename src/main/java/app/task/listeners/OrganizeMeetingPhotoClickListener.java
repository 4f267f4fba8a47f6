/*
 * Handles taps on the departmental meeting photo grid. A tap on the trailing add tile requests the
 * camera and storage permissions, and OrganizeGalleryPermissionCallback takes the result. A tap on
 * an existing photo opens the full-screen pager there. Field errors are cleared first on every
 * tap.
 */
package app.task.listeners;

import android.content.Intent;
import android.os.Build;

import app.adapter.ImageGridAdapter;
import com.zenvira.tender.main.check.ImagePagerActivity;
import com.zenvira.tender.ui.task.v3.OrganizeDepartmentalMeetingsV3;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.PermissionBuilder;
import app.util.ViewUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

public final class OrganizeMeetingPhotoClickListener implements ImageGridAdapter.OnImageClickListener {
    public final OrganizeDepartmentalMeetingsV3 fragment;
    public OrganizeMeetingPhotoClickListener(final OrganizeDepartmentalMeetingsV3 fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onImageClick(final int n) {final OrganizeDepartmentalMeetingsV3 fragment= this.fragment;{
        // Errors are cleared before the branch, so they disappear whether the user adds or views a
        // photo.
        ViewUtils.clearErrors(fragment.editTextList);
        // With two photos, index 2 is the add tile and indices 0 and 1 open the pager.
        if (n == fragment.photoPaths4.size()) {// 如果选中的是加号图片
            final String[] array = { "android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE" };
            final List newArrayList = Arrays.asList(array);
            final ArrayList<String> list = new ArrayList<String>((Collection<? extends String>)newArrayList);
            // The HashSet removes duplicate permission names and loses their order.
            final HashSet<String> set = new HashSet<String>(list);
            final HashSet<String> set2 = new HashSet<String>();
            boolean b = false;
            // Only when background location is in the set is it placed by SDK level. On SDK and
            // target 30 or above, it is removed from the request. On 29 it stays, and below 29 it
            // is moved to set2.
            if (set.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
                final int n2 = Build.VERSION.SDK_INT;
                Objects.requireNonNull(fragment.getContext());
                final int targetSdkVersion = fragment.getContext().getApplicationInfo().targetSdkVersion;
                if (n2 >= 30 && targetSdkVersion >= 30) {
                    set.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                    b = true;
                }
                else if (n2 >= 29) {
                    b = false;
                }
                else {
                    set.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                    set2.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                    b = false;
                }
            }
            // The callback is bound to this fragment so the result can act on its photo list.
            final RequestCallback callback = new OrganizeGalleryPermissionCallback(fragment);
            final PermissionBuilder permissionRequest = com.permissionx.guolindev.PermissionX.init(fragment).permissions(new ArrayList<String>(set));
            permissionRequest.request(callback);
        }
        else { // 正常展示图片
            // The pager gets all of photoPaths4 and the tapped index so it opens on that photo.
            final Intent intent = new Intent(fragment.getActivity(), (Class)ImagePagerActivity.class);
            intent.putExtra("image_urls", (ArrayList)fragment.photoPaths4);
            intent.putExtra("image_index", n);
            fragment.startActivity(intent);
        }
    }}
}
