/*
 * Fills the primary-care maintenance form once a list of task detail items arrives through a
 * lifecycle observer. Each value is found by passing a label's current text to
 * ViewUtils.findValue, so the layout's label texts act as item names. The fragment's editable flag
 * chooses between preset radio groups and plain read-only text. The fragment's lists, adapters,
 * map and coordinates are written in place. Label texts set by the two loops feed the later photo
 * and report lookups, and any exception inside the try switches the screen to the error view.
 */
package app.ui.task.listeners;

import android.text.TextUtils;
import android.view.View;

import app.databinding.PrimaryCareMaintenanceBinding;

import com.zenvira.tender.bean.TaskDetailUpdateInfo;
import com.zenvira.tender.ui.task.v1.PrimaryCareMaintenanceFragment;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * Must be registered for a value that is a List of TaskDetailUpdateInfo, since onChanged casts it
 * without checking.
 */
public final class PrimaryCareDataObserver3 implements androidx.lifecycle.Observer {
    public final PrimaryCareMaintenanceFragment fragment;

    public PrimaryCareDataObserver3(PrimaryCareMaintenanceFragment primaryCareMaintenanceFragment) {
        this.fragment = primaryCareMaintenanceFragment;
    }

    @Override
    public final void onChanged(Object list) {
        PrimaryCareMaintenanceFragment primaryCareMaintenanceFragment = this.fragment;
        // A null value throws at isEmpty below, which is outside the try, so it is not turned into
        // the error view.
        List<TaskDetailUpdateInfo> list2 = (List) list;
        // requireNonNull throws NullPointerException at once if the fragment field is null, before
        // any view is touched.
        Objects.requireNonNull(primaryCareMaintenanceFragment);
        // An empty list shows the error view over contentLayout and leaves taskDetails untouched.
        if (list2.isEmpty()) {
            primaryCareMaintenanceFragment.showErrorView(((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).contentLayout, null);
            return;
        }
        // Items are appended, not replaced, so a second delivery adds them again. They also stay
        // added when a later step throws.
        primaryCareMaintenanceFragment.taskDetails.addAll(list2);
        // Each itemValue is filled by looking up the text of its matching itemLabel, so changing a
        // label's text in the layout changes which item it shows.
        try {
            ((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).itemValue1.setText(app.util.ViewUtils.findValue(list2, ((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).itemLabel1.getText().toString()));
            ((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).itemValue2.setText(app.util.ViewUtils.findValue(list2, ((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).itemLabel2.getText().toString()));
            ((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).itemValue3.setText(app.util.ViewUtils.findValue(list2, ((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).itemLabel3.getText().toString()));
            ((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).itemValue4.setText(app.util.ViewUtils.findValue(list2, ((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).itemLabel4.getText().toString()));
            // Shows the 拓新名单 value in the shared content section and hides the negotiation text.
            // If neither key has a value, the section's visibility is left as the layout set it.
            if (!TextUtils.isEmpty(app.util.ViewUtils.findValue(list2, "拓新名单"))) {
                ((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).contentSection.setVisibility(View.VISIBLE);
                ((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).contentLabel.setText("拓新名单");
                ((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).newListText.setText(app.util.ViewUtils.findValue(list2, "拓新名单"));
                ((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).newListText.setVisibility(View.VISIBLE);
                ((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).negotiationContentText.setVisibility(View.GONE);
            }
            // This block runs after the 拓新名单 block, so when both keys have values it wins: the
            // label reads 洽谈内容 and newListText is hidden again.
            if (!TextUtils.isEmpty(app.util.ViewUtils.findValue(list2, "洽谈内容"))) {
                ((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).contentSection.setVisibility(View.VISIBLE);
                ((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).contentLabel.setText("洽谈内容");
                ((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).negotiationContentText.setText(app.util.ViewUtils.findValue(list2, "洽谈内容"));
                ((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).newListText.setVisibility(View.GONE);
                ((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).negotiationContentText.setVisibility(View.VISIBLE);
            }
            // An editable form gets its radio groups preset from the stored values. Otherwise both
            // values are shown as plain text and both groups are hidden.
            if (primaryCareMaintenanceFragment.editable) {
                // contactMethodLabel's text is the key. An empty or missing value skips the whole
                // radio preset and leaves the group as laid out.
                String b = app.util.ViewUtils.findValue(list2, ((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).contactMethodLabel.getText().toString());
                if (!TextUtils.isEmpty(b)) {
                    char c2;
                    // Maps the stored contact method to a case: 拜访 is 0, 电话 is 1, 微信 is 2 and 学术活动
                    // is 3.
                    switch (b) {
                        case "微信":
                            c2 = 2;
                            break;
                        case "拜访":
                            c2 = 0;
                            break;
                        case "电话":
                            c2 = 1;
                            break;
                        case "学术活动":
                            c2 = 3;
                            break;
                        default:
                            // Any other non-empty value gets 65535, which falls through to showing
                            // the raw value in contactMethodText with the radio group hidden.
                            c2 = 65535;
                            break;
                    }
                    // The 拜访 case sets the visit button's text and checks it. The other three
                    // cases blank visitRadio and uncheck it before checking their own button.
                    if (c2 == 0) {
                        ((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).visitRadio.setText("拜访");
                        ((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).visitRadio.setChecked(true);
                        ((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).contactMethodText.setVisibility(View.GONE);
                        ((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).contactMethodGroup.setVisibility(View.VISIBLE);
                    } else if (c2 != 1) {
                        if (c2 != 2) {
                            // Beyond checking its own button, the 学术活动 case also hides
                            // negotiationRadio, the 洽谈 option the purpose block below may check,
                            // so that option is hidden for this contact method.
                            if (c2 != 3) {
                                ((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).contactMethodText.setVisibility(View.VISIBLE);
                                ((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).contactMethodGroup.setVisibility(View.GONE);
                                ((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).contactMethodText.setText(app.util.ViewUtils.findValue(list2, ((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).contactMethodLabel.getText().toString()));
                            } else {
                                ((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).visitRadio.setText("");
                                ((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).academicRadio.setText("学术活动");
                                ((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).visitRadio.setChecked(false);
                                ((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).academicRadio.setChecked(true);
                                ((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).contactMethodText.setVisibility(View.GONE);
                                ((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).contactMethodGroup.setVisibility(View.VISIBLE);
                                ((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).negotiationRadio.setVisibility(View.GONE);
                            }
                        } else {
                            ((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).visitRadio.setText("");
                            ((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).wechatRadio.setText("微信");
                            ((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).visitRadio.setChecked(false);
                            ((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).wechatRadio.setChecked(true);
                            ((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).contactMethodText.setVisibility(View.GONE);
                            ((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).contactMethodGroup.setVisibility(View.VISIBLE);
                        }
                    } else {
                        ((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).visitRadio.setText("");
                        ((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).phoneRadio.setText("电话");
                        ((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).visitRadio.setChecked(false);
                        ((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).phoneRadio.setChecked(true);
                        ((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).contactMethodText.setVisibility(View.GONE);
                        ((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).contactMethodGroup.setVisibility(View.VISIBLE);
                    }
                }
                // The purpose value is read by purposeLabel's text and handled like the contact
                // method, with 65535 again meaning an unrecognised value.
                String b2 = app.util.ViewUtils.findValue(list2, ((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).purposeLabel.getText().toString());
                if (!TextUtils.isEmpty(b2)) {
                    char c3 = 65535;
                    // Each hash comparison is only a quick filter, and the equals check after it
                    // decides. A different string whose hash collides therefore still leaves c3 at
                    // 65535.
                    int hashCode = b2.hashCode();
                    if (hashCode != 810301) {
                        if (hashCode != 902763) {
                            if (hashCode == 1141873 && b2.equals("调研")) {
                                c3 = 0;
                            }
                        } else if (b2.equals("洽谈")) {
                            c3 = 2;
                        }
                    } else if (b2.equals("拓新")) {
                        c3 = 1;
                    }
                    // Case 0 (调研) only sets researchRadio's text and shows the group, without
                    // calling setChecked. Cases 1 and 2 blank and uncheck researchRadio and check
                    // their own button.
                    if (c3 != 0) {
                        if (c3 != 1) {
                            if (c3 != 2) {
                                ((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).purposeText.setVisibility(View.VISIBLE);
                                ((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).purposeGroup.setVisibility(View.GONE);
                                ((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).purposeText.setText(app.util.ViewUtils.findValue(list2, ((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).purposeLabel.getText().toString()));
                            } else {
                                ((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).researchRadio.setText("");
                                ((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).negotiationRadio.setText("洽谈");
                                ((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).researchRadio.setChecked(false);
                                ((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).negotiationRadio.setChecked(true);
                                ((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).purposeText.setVisibility(View.GONE);
                                ((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).purposeGroup.setVisibility(View.VISIBLE);
                            }
                        } else {
                            ((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).researchRadio.setText("");
                            ((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).expansionRadio.setText("拓新");
                            ((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).researchRadio.setChecked(false);
                            ((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).expansionRadio.setChecked(true);
                            ((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).purposeText.setVisibility(View.GONE);
                            ((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).purposeGroup.setVisibility(View.VISIBLE);
                        }
                    } else {
                        ((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).researchRadio.setText("调研");
                        ((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).purposeText.setVisibility(View.GONE);
                        ((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).purposeGroup.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                ((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).contactMethodText.setVisibility(View.VISIBLE);
                ((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).purposeText.setVisibility(View.VISIBLE);
                ((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).contactMethodGroup.setVisibility(View.GONE);
                ((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).purposeGroup.setVisibility(View.GONE);
                ((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).contactMethodText.setText(app.util.ViewUtils.findValue(list2, ((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).contactMethodLabel.getText().toString()));
                ((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).purposeText.setText(app.util.ViewUtils.findValue(list2, ((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).purposeLabel.getText().toString()));
            }
            // The first item whose name contains 现场照片 or 记录截图 renames photoLabel. If none does,
            // the label keeps its layout text.
            for (int i = 0; i < list2.size(); i++) {
                // getISD_ItemName is called on each item, so an item with a null name throws here,
                // and the catch turns that into the error view.
                if (list2.get(i).getISD_ItemName().contains("现场照片") || list2.get(i).getISD_ItemName().contains("记录截图")) {
                    ((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).photoLabel.setText(list2.get(i).getISD_ItemName());
                    // break keeps the first match, so a later item with either word cannot rename
                    // the label again.
                    break;
                }
            }
            // reportSection is hidden after each non-matching item and shown at the first match.
            // With names [A, B, X调研报告] it is hidden twice and then shown; with no match it ends
            // hidden.
            for (int i2 = 0; i2 < list2.size(); i2++) {
                if (list2.get(i2).getISD_ItemName().contains("调研报告")) {
                    ((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).reportLabel.setText(list2.get(i2).getISD_ItemName());
                    ((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).reportSection.setVisibility(View.VISIBLE);
                    // Stopping here also keeps the loop from hiding the section again.
                    break;
                }
                ((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).reportSection.setVisibility(View.GONE);
            }
            // These lookups must follow the two loops, because they read the label texts the loops
            // may have just set.
            String b3 = app.util.ViewUtils.findValue(list2, ((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).photoLabel.getText().toString());
            // An empty or missing value leaves photoPaths and its adapter untouched.
            if (!TextUtils.isEmpty(b3)) {
                // A value such as "a.jpg,b.jpg" adds two paths. No trimming is done, and the paths
                // are added to whatever photoPaths already holds.
                primaryCareMaintenanceFragment.photoPaths.addAll(Arrays.asList(b3.split(",")));
                primaryCareMaintenanceFragment.photoAdapter.notifyDataSetChanged();
            }
            // reportLabel carries an item's name here only if the second loop found a report item.
            String b4 = app.util.ViewUtils.findValue(list2, ((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).reportLabel.getText().toString());
            // Report attachments use the same comma-separated form and are appended to
            // attachmentPaths.
            if (!TextUtils.isEmpty(b4)) {
                primaryCareMaintenanceFragment.attachmentPaths.addAll(Arrays.asList(b4.split(",")));
                primaryCareMaintenanceFragment.attachmentAdapter.notifyDataSetChanged();
            }
            // Stored location has the form "address$latitude$longitude"
            String b5 = app.util.ViewUtils.findValue(list2, ((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).locationLabel.getText().toString());
            if (!TextUtils.isEmpty(b5)) {
                // The dollar sign is escaped because split takes a regex. "X$31.2$121.4" gives
                // latitude 31.2, longitude 121.4 and the text X. Fewer than three parts, or a part
                // that is not a number, throws, and the catch turns that into the error view.
                primaryCareMaintenanceFragment.latitude = Double.parseDouble(b5.split("\\$")[1]);
                primaryCareMaintenanceFragment.longitude = Double.parseDouble(b5.split("\\$")[2]);
                ((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).locationText.setText(b5.split("\\$")[0]);
                // Moves the map to the coordinates just parsed and stored on the fragment.
                app.util.ViewUtils.moveMapTo(primaryCareMaintenanceFragment.baiduMap, primaryCareMaintenanceFragment.latitude, primaryCareMaintenanceFragment.longitude);
            } else if (primaryCareMaintenanceFragment.editable) {
                // With no stored location, an editable form asks for fine and coarse location, and
                // PrimaryCarePermissionListener handles the answer. A read-only form hides the
                // location section instead.
                com.permissionx.guolindev.PermissionX.init(primaryCareMaintenanceFragment).permissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION").request(new PrimaryCarePermissionListener(primaryCareMaintenanceFragment));
            } else {
                ((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).locationSection.setVisibility(View.GONE);
            }
            // Reached only when no step above threw.
            primaryCareMaintenanceFragment.showDataLayout(((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).contentLayout);
        } catch (Exception e2) {
            // Any exception in the try, such as a malformed location string, shows the error view,
            // and fields already filled keep their values.
            primaryCareMaintenanceFragment.showErrorView(((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).contentLayout, null);
            // The stack trace goes to standard error; the user sees only the error view.
            e2.printStackTrace();
        }
    }
}
