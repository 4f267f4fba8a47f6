/*
 * Handles taps on the hospital inventory media grid. A tap on the trailing add tile requests the
 * camera and storage permissions, and HospitalInventoryPhotoListener takes the result. A tap on
 * any existing item opens the full-screen pager at that item. The index alone decides which path
 * runs.
 */
package app.task.listeners;

import android.content.Intent;
import android.os.Build;

import app.adapter.ImageGridAdapter;
import com.zenvira.tender.main.check.ImagePagerActivity;
import com.zenvira.tender.ui.task.v3.HospitalInventoryDataCollectionFragmentV3;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.PermissionBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

public final class HospitalInventoryMediaClickListener implements ImageGridAdapter.OnImageClickListener {
    public final HospitalInventoryDataCollectionFragmentV3 fragment;
    public HospitalInventoryMediaClickListener(final HospitalInventoryDataCollectionFragmentV3 fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onImageClick(final int n) {final HospitalInventoryDataCollectionFragmentV3 fragment= this.fragment;
    // The add tile sits one past the last item. For example, with three videos, indices 0 to 2 are
    // items and index 3 is the add tile.
    if (n == fragment.pickedVideos.size()) {// 如果选中的是加号图片
                            final String[] array = { "android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE" };
                            final List newArrayList = Arrays.asList(array);
                            final ArrayList<String> list = new ArrayList<String>((Collection<? extends String>)newArrayList);
                            // Copying into a HashSet drops duplicate permission names and does not
                            // keep their order.
                            final HashSet<String> set = new HashSet<String>(list);
                            final HashSet<String> set2 = new HashSet<String>();
                            boolean b = false;
                            // Only when the set holds background location are its placement rules
                            // applied. On SDK and target 30 or above, that permission is taken out
                            // of the request. On SDK 29 it stays, and below 29 it is moved from
                            // the request into set2.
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
                            // Requests everything left in the set through PermissionX. The granted
                            // and denied lists arrive at HospitalInventoryPhotoListener bound to
                            // this fragment.
                            final PermissionBuilder permissionRequest = PermissionX.init(fragment).permissions(new ArrayList<>(set));
                            permissionRequest.request(new HospitalInventoryPhotoListener(fragment));
                        }
    else {
                            // The pager receives the whole pickedVideos list plus the tapped
                            // index, so it can open on that item and page through the rest.
                            final Intent intent = new Intent(fragment.getActivity(), (Class)ImagePagerActivity.class);
                            intent.putExtra("image_urls", fragment.pickedVideos);
                            intent.putExtra("image_index", n);
                            fragment.startActivity(intent);
                        }
    }
}
