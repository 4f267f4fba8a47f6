/*
 * Fills the departmental meeting form from a loaded detail list. A non-empty list is appended to
 * detailInfoList, and the first entry of detailInfoList supplies checkRequired. Each bound input's
 * current text is used as a key for ViewUtils.findValue to fill seven value views, six photo lists
 * and the location. A stored location is parsed and the map moved to it. Without one, the location
 * area is hidden on read-only forms, or location permission is requested on editable ones, with
 * OrganizeLocationCallback handling the answer. The state layout then shows data, or the error
 * view if the list is empty or any step throws.
 */
package app.task.listeners;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.permissionx.guolindev.request.PermissionBuilder;
import com.zenvira.tender.ui.task.v3.OrganizeDepartmentalMeetingsV3;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import app.databinding.OrganizeDepartmentalMeetingsV3Binding;
import app.util.ViewUtils;

public final class OrganizeDataObserver2 implements androidx.lifecycle.Observer {
    public final OrganizeDepartmentalMeetingsV3 fragment;

    @Override
    public final void onChanged(Object cache) {
        OrganizeDepartmentalMeetingsV3 fragment = this.fragment;
        List list = (List) cache;
        Objects.requireNonNull(fragment);
        // An empty list skips all field filling and goes straight to the error view in the else
        // branch.
        if (!list.isEmpty()) {
            fragment.detailInfoList.addAll(list);
            // get(0) reads detailInfoList, not list. If entries from an earlier load are still
            // there, the older first entry sets checkRequired.
            fragment.checkRequired = fragment.detailInfoList.get(0).getIDT_SysCateGoryControl();
            // Any exception inside this block switches the state layout to the error view and
            // prints the stack trace. Such exceptions include a bad number in the location or too
            // few location parts.
            try {
                ((OrganizeDepartmentalMeetingsV3Binding) fragment.dataBinding).firstValueTv.setText(ViewUtils.findValue(list, ((OrganizeDepartmentalMeetingsV3Binding) fragment.dataBinding).firstInputEdt.getText().toString()));
                ((OrganizeDepartmentalMeetingsV3Binding) fragment.dataBinding).secondValueTv.setText(ViewUtils.findValue(list, ((OrganizeDepartmentalMeetingsV3Binding) fragment.dataBinding).secondInputEdt.getText().toString()));
                ((OrganizeDepartmentalMeetingsV3Binding) fragment.dataBinding).thirdValueTv.setText(ViewUtils.findValue(list, ((OrganizeDepartmentalMeetingsV3Binding) fragment.dataBinding).thirdInputEdt.getText().toString()));
                ((OrganizeDepartmentalMeetingsV3Binding) fragment.dataBinding).fourthValueTv.setText(ViewUtils.findValue(list, ((OrganizeDepartmentalMeetingsV3Binding) fragment.dataBinding).fourthInputEdt.getText().toString()));
                ((OrganizeDepartmentalMeetingsV3Binding) fragment.dataBinding).fifthValueTv.setText(ViewUtils.findValue(list, ((OrganizeDepartmentalMeetingsV3Binding) fragment.dataBinding).fifthInputEdt.getText().toString()));
                ((OrganizeDepartmentalMeetingsV3Binding) fragment.dataBinding).sixthValueTv.setText(ViewUtils.findValue(list, ((OrganizeDepartmentalMeetingsV3Binding) fragment.dataBinding).sixthInputEdt.getText().toString()));
                ((OrganizeDepartmentalMeetingsV3Binding) fragment.dataBinding).seventhValueTv.setText(ViewUtils.findValue(list, ((OrganizeDepartmentalMeetingsV3Binding) fragment.dataBinding).seventhInputEdt.getText().toString()));
                ViewUtils.findValue(list, ((OrganizeDepartmentalMeetingsV3Binding) fragment.dataBinding).sixthInputEdt.getText().toString());
                // Photo values are comma-separated. For example, "a.jpg,b.jpg" appends two paths
                // to photoPaths1 and refreshes photoAdapter1. An empty result leaves both the list
                // and the adapter untouched.
                String cache2 = ViewUtils.findValue(list, ((OrganizeDepartmentalMeetingsV3Binding) fragment.dataBinding).firstListEdt.getText().toString());
                if (!TextUtils.isEmpty(cache2)) {
                    // Paths are appended to what photoPaths1 already holds, not used to replace
                    // it.
                    fragment.photoPaths1.addAll(Arrays.asList(cache2.split(",")));
                    fragment.photoAdapter1.notifyDataSetChanged();
                }
                String cache3 = ViewUtils.findValue(list, ((OrganizeDepartmentalMeetingsV3Binding) fragment.dataBinding).secondListEdt.getText().toString());
                if (!TextUtils.isEmpty(cache3)) {
                    fragment.photoPaths2.addAll(Arrays.asList(cache3.split(",")));
                    fragment.photoAdapter2.notifyDataSetChanged();
                }
                String cache4 = ViewUtils.findValue(list, ((OrganizeDepartmentalMeetingsV3Binding) fragment.dataBinding).thirdListEdt.getText().toString());
                if (!TextUtils.isEmpty(cache4)) {
                    fragment.photoPaths3.addAll(Arrays.asList(cache4.split(",")));
                    fragment.photoAdapter3.notifyDataSetChanged();
                }
                String cache5 = ViewUtils.findValue(list, ((OrganizeDepartmentalMeetingsV3Binding) fragment.dataBinding).fourthListEdt.getText().toString());
                if (!TextUtils.isEmpty(cache5)) {
                    fragment.photoPaths4.addAll(Arrays.asList(cache5.split(",")));
                    fragment.photoAdapter4.notifyDataSetChanged();
                }
                String cache6 = ViewUtils.findValue(list, ((OrganizeDepartmentalMeetingsV3Binding) fragment.dataBinding).fifthListEdt.getText().toString());
                if (!TextUtils.isEmpty(cache6)) {
                    fragment.photoPaths5.addAll(Arrays.asList(cache6.split(",")));
                    fragment.photoAdapter5.notifyDataSetChanged();
                }
                String cache7 = ViewUtils.findValue(list, ((OrganizeDepartmentalMeetingsV3Binding) fragment.dataBinding).sixthListEdt.getText().toString());
                if (!TextUtils.isEmpty(cache7)) {
                    fragment.photoPaths6.addAll(Arrays.asList(cache7.split(",")));
                    fragment.photoAdapter6.notifyDataSetChanged();
                }

                // 处理地图位置
                String locationText = ViewUtils.findValue(list,
                        ((OrganizeDepartmentalMeetingsV3Binding) fragment.dataBinding).locationEdt.getText().toString());
                if (!TextUtils.isEmpty(locationText)) {
                    // Location is stored as title$latitude$longitude, split on a literal dollar
                    // sign (escaped because split takes a regex). "Room$31.2$121.5" gives latitude
                    // 31.2, longitude 121.5 and title Room. Fewer than three parts or non-numeric
                    // coordinates throw and land in the catch.
                    fragment.latitude = Double.parseDouble(locationText.split("\\$")[1]);
                    fragment.longitude = Double.parseDouble(locationText.split("\\$")[2]);
                    ((OrganizeDepartmentalMeetingsV3Binding) fragment.dataBinding).titleView.setText(locationText.split("\\$")[0]);
                    ViewUtils.moveMapTo(fragment.baiduMap, fragment.latitude, fragment.longitude);
                } else {
                    // A read-only form with no stored location hides the whole location layout.
                    if (!fragment.editable) {
                        ((OrganizeDepartmentalMeetingsV3Binding) fragment.dataBinding).locationLayout.setVisibility(View.GONE);
                    } else {
                        // 请求权限
                        String[] permissions = new String[]{
                                "android.permission.ACCESS_FINE_LOCATION",
                                "android.permission.ACCESS_COARSE_LOCATION"
                        };
                        // The HashSet drops duplicate permissions. The list later handed to
                        // PermissionX follows the set's iteration order, not the array order.
                        ArrayList permissionList = new ArrayList(Arrays.asList(permissions));
                        HashSet permissionSet = new HashSet(permissionList);
                        HashSet backgroundSet = new HashSet();
                        boolean canBackground = false;

                        // 背景位置权限
                        if (permissionSet.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
                            int sdkInt = Build.VERSION.SDK_INT;
                            Objects.requireNonNull(fragment.getContext());
                            int targetSdk = fragment.getContext().getApplicationInfo().targetSdkVersion;
                            if (sdkInt >= 30 && targetSdk >= 30) {
                                permissionSet.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                                canBackground = true;
                            } else if (sdkInt < 29) {
                                permissionSet.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                                backgroundSet.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                            }
                        }

                        // PermissionX requests the remaining permissions. On grant,
                        // OrganizeLocationCallback starts location; on refusal, it shows a toast.
                        com.permissionx.guolindev.PermissionX.init(fragment).permissions(new ArrayList<String>(permissionSet)).request(new OrganizeLocationCallback(fragment));
                    }
                }

                // Reached only when every lookup and parse succeeded, so the data layout shows
                // even while a permission request may still be pending.
                fragment.showDataLayout(((OrganizeDepartmentalMeetingsV3Binding) fragment.dataBinding).stateLayout);
            } catch (Exception e) {
                fragment.showErrorView(((OrganizeDepartmentalMeetingsV3Binding) fragment.dataBinding).stateLayout, (View.OnClickListener) null);
                e.printStackTrace();
            }
        } else {
            fragment.showErrorView(((OrganizeDepartmentalMeetingsV3Binding) fragment.dataBinding).stateLayout, (View.OnClickListener) null);
        }
    }

    public OrganizeDataObserver2(OrganizeDepartmentalMeetingsV3 organizeDepartmentalMeetingsV3) {
        this.fragment = organizeDepartmentalMeetingsV3;
    }
}
