/*
 * Fills the primary-care maintenance form from the list of task detail items the observer
 * receives. Each value is found through ViewUtils.getItemValue, mostly keyed by the text of a
 * label view, and goes into text fields, two radio groups, the photo and attachment lists and the
 * map. Editable forms turn known choice values into checked radio buttons, while read-only forms
 * show them as labels. With no stored location, an editable form requests location permissions and
 * leaves the outcome to PrimaryCarePermissionCallback. An empty list or any exception shows the
 * error view; otherwise the data layout is shown.
 */
package app.ui.task.listeners2;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.permissionx.guolindev.request.PermissionBuilder;
import com.zenvira.tender.bean.TaskDetailUpdateInfo;
import com.zenvira.tender.ui.task.v2.PrimaryCareMaintenanceFragmentV2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import app.databinding.PrimaryCareMaintenanceFragmentBinding;
import app.util.ViewUtils;

/**
 * Implements the raw Observer type, so the value arrives as Object and onChanged casts it to a
 * list of TaskDetailUpdateInfo.
 */
public final class PrimaryCareDataObserver3 implements Observer {
    public final PrimaryCareMaintenanceFragmentV2 fragment;

    public PrimaryCareDataObserver3(PrimaryCareMaintenanceFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        boolean interceptBackgroundLocation;
        PrimaryCareMaintenanceFragmentV2 fragment = this.fragment;
        List<TaskDetailUpdateInfo> data = (List<TaskDetailUpdateInfo>) obj;
        Objects.requireNonNull(fragment);
        // An empty list shows the error view over the scroll view and returns before detailInfos,
        // mode or any widget is touched.
        if (data.isEmpty()) {
            fragment.showErrorView(((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).scrollView, null);
            return;
        }
        // Items are appended to detailInfos, which keeps whatever it held before, while every
        // field below is filled from data itself.
        fragment.detailInfos.addAll(data);
        // mode reads the first item of detailInfos, so after earlier appends it need not come from
        // the first item of this list.
        fragment.mode = fragment.detailInfos.get(0).getIDT_SysCateGoryControl();
        // All remaining work sits in one try. The first exception skips every later step,
        // including showDataLayout, and the catch shows the error view instead.
        try {
            ((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).editText1.setText(ViewUtils.getItemValue(data, ((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).labelText2.getText().toString()));
            ((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).editText2.setText(ViewUtils.getItemValue(data, ((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).labelText3.getText().toString()));
            ((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).editText3.setText(ViewUtils.getItemValue(data, ((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).labelText4.getText().toString()));
            ((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).labelText6.setText(ViewUtils.getItemValue(data, ((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).labelText5.getText().toString()));
            // Both checks read the same "维护事项" value. If it contains both words, the "洽谈" block
            // runs second, so its label stays, editText5 is visible and editText4 is gone. With
            // neither word, infoLayout is left as it was.
            if (ViewUtils.getItemValue(data, "维护事项").contains("拓新")) {
                ((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).infoLayout.setVisibility(View.VISIBLE);
                ((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).labelText11.setText("拓新名单");
                ((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).editText4.setText(ViewUtils.getItemValue(data, "拓新名单"));
                ((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).editText4.setVisibility(View.VISIBLE);
                ((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).editText5.setVisibility(View.GONE);
            }
            if (ViewUtils.getItemValue(data, "维护事项").contains("洽谈")) {
                ((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).infoLayout.setVisibility(View.VISIBLE);
                ((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).labelText11.setText("洽谈内容");
                ((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).editText5.setText(ViewUtils.getItemValue(data, "洽谈内容"));
                ((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).editText4.setVisibility(View.GONE);
                ((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).editText5.setVisibility(View.VISIBLE);
            }
            // Editable forms map the two stored choices onto radio groups. Read-only forms, in the
            // else branch, hide both groups and show the raw values in labelText8 and labelText10.
            if (fragment.editable) {
                // This is the value of the item named by labelText7. An empty value skips the
                // matching and leaves the first group untouched.
                String shiJianJunLv = ViewUtils.getItemValue(data, ((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).labelText7.getText().toString());
                if (!TextUtils.isEmpty(shiJianJunLv)) {
                    // No case sets 65535, so it means no match. The hash comparison narrows the
                    // candidates and equals confirms one, mapping "拜访", "电话" and "微信" to 0, 1 and
                    // 2.
                    char c = 65535;
                    int hashCode = shiJianJunLv.hashCode();
                    if (hashCode != 779763) {
                        if (hashCode != 820323) {
                            if (hashCode == 965960 && shiJianJunLv.equals("电话")) {
                                c = 1;
                            }
                        } else if (shiJianJunLv.equals("拜访")) {
                            c = 0;
                        }
                    } else if (shiJianJunLv.equals("微信")) {
                        c = 2;
                    }
                    // Case 0 labels and checks radioButton1. Cases 1 and 2 blank and uncheck
                    // radioButton1, then label and check radioButton2 or radioButton3. Any other
                    // text hides radioGroup1 and shows that text in labelText8 instead.
                    if (c != 0) {
                        if (c != 1) {
                            if (c != 2) {
                                ((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).labelText8.setVisibility(View.VISIBLE);
                                ((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).radioGroup1.setVisibility(View.GONE);
                                ((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).labelText8.setText(ViewUtils.getItemValue(data, ((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).labelText7.getText().toString()));
                            } else {
                                ((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).radioButton1.setText("");
                                ((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).radioButton3.setText("微信");
                                ((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).radioButton1.setChecked(false);
                                ((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).radioButton3.setChecked(true);
                                ((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).labelText8.setVisibility(View.GONE);
                                ((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).radioGroup1.setVisibility(View.VISIBLE);
                            }
                        } else {
                            ((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).radioButton1.setText("");
                            ((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).radioButton2.setText("电话");
                            ((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).radioButton1.setChecked(false);
                            ((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).radioButton2.setChecked(true);
                            ((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).labelText8.setVisibility(View.GONE);
                            ((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).radioGroup1.setVisibility(View.VISIBLE);
                        }
                    } else {
                        ((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).radioButton1.setText("拜访");
                        ((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).radioButton1.setChecked(true);
                        ((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).labelText8.setVisibility(View.GONE);
                        ((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).radioGroup1.setVisibility(View.VISIBLE);
                    }
                }
                // The item named by labelText9 uses the same scheme: "调研", "拓新" and "洽谈" map to 0,
                // 1 and 2 on radioButton4, radioButton5 and radioButton6, with labelText10 as the
                // fallback for any other text.
                String biaoShi = ViewUtils.getItemValue(data, ((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).labelText9.getText().toString());
                if (!TextUtils.isEmpty(biaoShi)) {
                    char c2 = 65535;
                    int hashCode2 = biaoShi.hashCode();
                    if (hashCode2 != 810301) {
                        if (hashCode2 != 902763) {
                            if (hashCode2 == 1141873 && biaoShi.equals("调研")) {
                                c2 = 0;
                            }
                        } else if (biaoShi.equals("洽谈")) {
                            c2 = 2;
                        }
                    } else if (biaoShi.equals("拓新")) {
                        c2 = 1;
                    }
                    // Case 0 relabels radioButton4 and shows the group but leaves its checked
                    // state as it was. Cases 1 and 2 blank radioButton4 and check radioButton5 or
                    // radioButton6.
                    if (c2 != 0) {
                        if (c2 != 1) {
                            if (c2 != 2) {
                                ((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).labelText10.setVisibility(View.VISIBLE);
                                ((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).radioGroup2.setVisibility(View.GONE);
                                ((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).labelText10.setText(ViewUtils.getItemValue(data, ((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).labelText9.getText().toString()));
                            } else {
                                ((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).radioButton4.setText("");
                                ((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).radioButton6.setText("洽谈");
                                ((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).radioButton4.setChecked(false);
                                ((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).radioButton6.setChecked(true);
                                ((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).labelText10.setVisibility(View.GONE);
                                ((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).radioGroup2.setVisibility(View.VISIBLE);
                            }
                        } else {
                            ((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).radioButton4.setText("");
                            ((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).radioButton5.setText("拓新");
                            ((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).radioButton4.setChecked(false);
                            ((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).radioButton5.setChecked(true);
                            ((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).labelText10.setVisibility(View.GONE);
                            ((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).radioGroup2.setVisibility(View.VISIBLE);
                        }
                    } else {
                        ((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).radioButton4.setText("调研");
                        ((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).labelText10.setVisibility(View.GONE);
                        ((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).radioGroup2.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                ((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).labelText8.setVisibility(View.VISIBLE);
                ((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).labelText10.setVisibility(View.VISIBLE);
                ((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).radioGroup1.setVisibility(View.GONE);
                ((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).radioGroup2.setVisibility(View.GONE);
                ((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).labelText8.setText(ViewUtils.getItemValue(data, ((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).labelText7.getText().toString()));
                ((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).labelText10.setText(ViewUtils.getItemValue(data, ((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).labelText9.getText().toString()));
            }
            // Finds the first item whose name contains "现场照片" or "记录截图" and copies its full name
            // into labelText13, which keys the photo lookup below. With no match, labelText13
            // keeps the text it already had.
            int z = 0;
            while (true) {
                if (z >= data.size()) {
                    break;
                } else if (data.get(z).getISD_ItemName().contains("现场照片") || data.get(z).getISD_ItemName().contains("记录截图")) {
                    ((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).labelText13.setText(data.get(z).getISD_ItemName());
                    break;
                } else {
                    z++;
                }
            }
            // Each item before a match hides titleLayout. The first name containing "调研报告" shows
            // it and goes into labelText14, the key for the attachment lookup. So the layout ends
            // visible only if some item matches.
            for (int z2 = 0; z2 < data.size(); z2++) {
                if (data.get(z2).getISD_ItemName().contains("调研报告")) {
                    ((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).labelText14.setText(data.get(z2).getISD_ItemName());
                    ((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).titleLayout.setVisibility(View.VISIBLE);
                    break;
                } else {
                    ((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).titleLayout.setVisibility(View.GONE);
                }
            }
            // A comma-separated value becomes one photo entry per part, e.g. "a.jpg,b.jpg" adds
            // two. Entries are appended to what photoList already holds before the adapter
            // redraws.
            String fujianStr = ViewUtils.getItemValue(data, ((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).labelText13.getText().toString());
            if (!TextUtils.isEmpty(fujianStr)) {
                fragment.photoList.addAll(Arrays.asList(fujianStr.split(",")));
                fragment.photoAdapter.notifyDataSetChanged();
            }
            // Attachments use the same comma splitting, keyed by the name copied into labelText14.
            // An empty value leaves attachmentList and its adapter unchanged.
            String fujianStr2 = ViewUtils.getItemValue(data, ((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).labelText14.getText().toString());
            if (!TextUtils.isEmpty(fujianStr2)) {
                fragment.attachmentList.addAll(Arrays.asList(fujianStr2.split(",")));
                fragment.attachmentAdapter.notifyDataSetChanged();
            }
            // Stored as "address$latitude$longitude"
            String weizhi = ViewUtils.getItemValue(data, ((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).labelText12.getText().toString());
            // For example, "Addr$31.2$121.5" gives latitude 31.2, longitude 121.5 and the title
            // "Addr". Fewer than three parts or a non-numeric coordinate throws and ends in the
            // catch. Without a location, a read-only form hides rejectLayout and an editable one
            // asks for location access.
            if (!TextUtils.isEmpty(weizhi)) {
                fragment.latitude = Double.parseDouble(weizhi.split("\\$")[1]);
                fragment.longitude = Double.parseDouble(weizhi.split("\\$")[2]);
                ((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).titleText.setText(weizhi.split("\\$")[0]);
                // The parsed coordinates are kept on the fragment and also passed, together with
                // baiduMap, to ViewUtils.showLocation.
                ViewUtils.showLocation(fragment.baiduMap, fragment.latitude, fragment.longitude);
            } else if (!fragment.editable) {
                ((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).rejectLayout.setVisibility(View.GONE);
            } else {
                // Fine and coarse location are requested, and the set drops any duplicate names
                // before the list for PermissionX is built.
                String[] strArr = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
                HashSet<String> permissions = new HashSet<>(new ArrayList<>(Arrays.asList(strArr)));
                HashSet<String> extra_permissions = new HashSet<>();
                if (!permissions.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
                    interceptBackgroundLocation = false;
                } else {
                    int osVersion = Build.VERSION.SDK_INT;
                    Objects.requireNonNull(fragment.getContext());
                    int targetSdkVersion = fragment.getContext().getApplicationInfo().targetSdkVersion;
                    if (osVersion >= 30 && targetSdkVersion >= 30) {
                        permissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                        interceptBackgroundLocation = true;
                    } else {
                        if (osVersion < 29) {
                            permissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                            extra_permissions.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                        }
                        interceptBackgroundLocation = false;
                    }
                }
                // PrimaryCarePermissionCallback receives the result later. showDataLayout below
                // runs as soon as this call returns, not after the user answers.
                com.permissionx.guolindev.PermissionX.init(fragment).permissions(new ArrayList<String>(permissions)).request(new PrimaryCarePermissionCallback(fragment));
            }
            // This line is reached only when every step above finished without an exception.
            fragment.showDataLayout(((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).scrollView);
        } catch (Exception e) {
            // Any exception, such as a malformed location, replaces the form with the error view,
            // and its stack trace is printed.
            fragment.showErrorView(((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).scrollView, null);
            e.printStackTrace();
        }
    }
}
