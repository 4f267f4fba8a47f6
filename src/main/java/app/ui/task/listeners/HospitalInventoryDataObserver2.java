/*
 * Fills the hospital inventory form from a list of saved entries, finding each field's value by
 * the text of its label. The visit method chooses the photo caption and, in edit mode, which radio
 * button is checked. Photos, attachments and location are then restored, and finally the content
 * layout is shown. The fragment's editable flag splits the flow. In edit mode a missing location
 * starts a location permission request handled by HospitalInventoryLocationCallback. In read-only
 * mode the radio group becomes plain text and a missing location hides its section. An empty list,
 * or any exception while filling, shows the error view instead.
 */
package app.ui.task.listeners;

import com.permissionx.guolindev.PermissionX;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import app.databinding.HospitalInventoryDataCollectionFragmentBinding;
import com.zenvira.tender.ui.task.v1.HospitalInventoryDataCollectionFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

public final class HospitalInventoryDataObserver2 implements androidx.lifecycle.Observer {

    public final HospitalInventoryDataCollectionFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        HospitalInventoryDataCollectionFragment fragment = this.fragment;
        // The LiveData value is cast to List with no type check; findValue receives this list with
        // each label text.
        List data = (List) obj;
        Objects.requireNonNull(fragment);
        // An empty list is treated as a load failure and goes straight to the error view below.
        if (!data.isEmpty()) {
            // Entries are appended, not replaced, so each further emission adds to detailList.
            fragment.detailList.addAll(data);
            // Any exception from here on, such as a malformed location string, stops the filling
            // and shows the error view. Fields set before the failure keep their values.
            try {
                ((HospitalInventoryDataCollectionFragmentBinding) fragment.dataBinding).value1.setText(app.util.ViewUtils.findValue(data, ((HospitalInventoryDataCollectionFragmentBinding) fragment.dataBinding).label1.getText().toString()));
                ((HospitalInventoryDataCollectionFragmentBinding) fragment.dataBinding).value2.setText(app.util.ViewUtils.findValue(data, ((HospitalInventoryDataCollectionFragmentBinding) fragment.dataBinding).label2.getText().toString()));
                ((HospitalInventoryDataCollectionFragmentBinding) fragment.dataBinding).value3.setText(app.util.ViewUtils.findValue(data, ((HospitalInventoryDataCollectionFragmentBinding) fragment.dataBinding).label3.getText().toString()));
                ((HospitalInventoryDataCollectionFragmentBinding) fragment.dataBinding).value4.setText(app.util.ViewUtils.findValue(data, ((HospitalInventoryDataCollectionFragmentBinding) fragment.dataBinding).label4.getText().toString()));
                ((HospitalInventoryDataCollectionFragmentBinding) fragment.dataBinding).value5.setText(app.util.ViewUtils.findValue(data, ((HospitalInventoryDataCollectionFragmentBinding) fragment.dataBinding).label5.getText().toString()));
                ((HospitalInventoryDataCollectionFragmentBinding) fragment.dataBinding).value6.setText(app.util.ViewUtils.findValue(data, ((HospitalInventoryDataCollectionFragmentBinding) fragment.dataBinding).label6.getText().toString()));
                ((HospitalInventoryDataCollectionFragmentBinding) fragment.dataBinding).value7.setText(app.util.ViewUtils.findValue(data, ((HospitalInventoryDataCollectionFragmentBinding) fragment.dataBinding).label7.getText().toString()));
                ((HospitalInventoryDataCollectionFragmentBinding) fragment.dataBinding).value8.setText(app.util.ViewUtils.findValue(data, ((HospitalInventoryDataCollectionFragmentBinding) fragment.dataBinding).label8.getText().toString()));
                ((HospitalInventoryDataCollectionFragmentBinding) fragment.dataBinding).value9.setText(app.util.ViewUtils.findValue(data, ((HospitalInventoryDataCollectionFragmentBinding) fragment.dataBinding).label9.getText().toString()));
                // The visit method value is the key that drives the rest of the form, including
                // which label the site photos are read from further down.
                String resolveValue = app.util.ViewUtils.findValue(data, ((HospitalInventoryDataCollectionFragmentBinding) fragment.dataBinding).visitMethodLabel.getText().toString());
                if (fragment.editable) {
                    if (!TextUtils.isEmpty(resolveValue)) {
                        // 65535 is the largest char value and serves as "no match"; if the text is
                        // none of the three known methods, none of the branches below runs.
                        char c2 = 65535;
                        // The hashCode comparisons only narrow the check, and equals decides; for
                        // example, "电话" must pass both the 965960 test and equals to set c2 to 1.
                        int hashCode = resolveValue.hashCode();
                        if (hashCode != 779763) {
                            if (hashCode != 820323) {
                                if (hashCode == 965960 && resolveValue.equals("电话")) {
                                    c2 = 1;
                                }
                            } else if (resolveValue.equals("拜访")) {
                                c2 = 0;
                            }
                        } else if (resolveValue.equals("微信")) {
                            c2 = 2;
                        }
                        // Edit mode: "拜访" keeps the location section visible, while the other two
                        // methods clear rbVisit, check their own radio button, hide the location
                        // section and change the photo caption.
                        if (c2 == 0) {
                            ((HospitalInventoryDataCollectionFragmentBinding) fragment.dataBinding).rbVisit.setText("拜访");
                            ((HospitalInventoryDataCollectionFragmentBinding) fragment.dataBinding).locationLayout.setVisibility(View.VISIBLE);
                            ((HospitalInventoryDataCollectionFragmentBinding) fragment.dataBinding).sitePhotoLabel.setText("拜访现场照片");
                        } else if (c2 == 1) {
                            ((HospitalInventoryDataCollectionFragmentBinding) fragment.dataBinding).rbVisit.setText("");
                            ((HospitalInventoryDataCollectionFragmentBinding) fragment.dataBinding).rbPhone.setText("电话");
                            ((HospitalInventoryDataCollectionFragmentBinding) fragment.dataBinding).rbVisit.setChecked(false);
                            ((HospitalInventoryDataCollectionFragmentBinding) fragment.dataBinding).rbPhone.setChecked(true);
                            ((HospitalInventoryDataCollectionFragmentBinding) fragment.dataBinding).locationLayout.setVisibility(View.GONE);
                            ((HospitalInventoryDataCollectionFragmentBinding) fragment.dataBinding).sitePhotoLabel.setText("通话记录截图");
                        } else if (c2 == 2) {
                            ((HospitalInventoryDataCollectionFragmentBinding) fragment.dataBinding).rbVisit.setText("");
                            ((HospitalInventoryDataCollectionFragmentBinding) fragment.dataBinding).rbWechat.setText("微信");
                            ((HospitalInventoryDataCollectionFragmentBinding) fragment.dataBinding).rbVisit.setChecked(false);
                            ((HospitalInventoryDataCollectionFragmentBinding) fragment.dataBinding).rbWechat.setChecked(true);
                            ((HospitalInventoryDataCollectionFragmentBinding) fragment.dataBinding).locationLayout.setVisibility(View.GONE);
                            ((HospitalInventoryDataCollectionFragmentBinding) fragment.dataBinding).sitePhotoLabel.setText("微信聊天记录截图");
                        }
                    }
                } else {
                    // Read-only mode only changes the photo caption; the radio group is then
                    // hidden, and the raw method text is shown in tvVisitMethod.
                    if (!TextUtils.isEmpty(resolveValue)) {
                        char c3 = 65535;
                        int hashCode2 = resolveValue.hashCode();
                        if (hashCode2 != 779763) {
                            if (hashCode2 != 820323) {
                                if (hashCode2 == 965960 && resolveValue.equals("电话")) {
                                    c3 = 1;
                                }
                            } else if (resolveValue.equals("拜访")) {
                                c3 = 0;
                            }
                        } else if (resolveValue.equals("微信")) {
                            c3 = 2;
                        }
                        if (c3 == 0) {
                            ((HospitalInventoryDataCollectionFragmentBinding) fragment.dataBinding).sitePhotoLabel.setText("拜访现场照片");
                        } else if (c3 == 1) {
                            ((HospitalInventoryDataCollectionFragmentBinding) fragment.dataBinding).sitePhotoLabel.setText("通话记录截图");
                        } else if (c3 == 2) {
                            ((HospitalInventoryDataCollectionFragmentBinding) fragment.dataBinding).sitePhotoLabel.setText("微信聊天记录截图");
                        }
                    }
                    ((HospitalInventoryDataCollectionFragmentBinding) fragment.dataBinding).rgVisitMethod.setVisibility(View.GONE);
                    ((HospitalInventoryDataCollectionFragmentBinding) fragment.dataBinding).tvVisitMethod.setVisibility(View.VISIBLE);
                    ((HospitalInventoryDataCollectionFragmentBinding) fragment.dataBinding).tvVisitMethod.setText(app.util.ViewUtils.findValue(data, ((HospitalInventoryDataCollectionFragmentBinding) fragment.dataBinding).visitMethodLabel.getText().toString()));
                }
                // sitePhotoLabel may have just been renamed above, so the site photos are read
                // under the label for the chosen method. For example, "电话" makes the key "通话记录截图".
                String resolveValue2 = app.util.ViewUtils.findValue(data, ((HospitalInventoryDataCollectionFragmentBinding) fragment.dataBinding).sitePhotoLabel.getText().toString());
                if (!TextUtils.isEmpty(resolveValue2)) {
                    // Comma-separated paths are appended in order; "a.jpg,b.jpg" adds two entries.
                    fragment.selectedPhotoPaths.addAll(Arrays.asList(resolveValue2.split(",")));
                    fragment.photoAdapter.notifyDataSetChanged();
                }
                String resolveValue3 = app.util.ViewUtils.findValue(data, ((HospitalInventoryDataCollectionFragmentBinding) fragment.dataBinding).reportPhotoLabel.getText().toString());
                if (!TextUtils.isEmpty(resolveValue3)) {
                    // Attachments follow the same comma-separated format as the site photos, but
                    // they go into their own list and adapter.
                    fragment.selectedAttachmentPaths.addAll(Arrays.asList(resolveValue3.split(",")));
                    fragment.attachmentAdapter.notifyDataSetChanged();
                }
                // Stored location is "address$latitude$longitude"
                String resolveValue4 = app.util.ViewUtils.findValue(data, ((HospitalInventoryDataCollectionFragmentBinding) fragment.dataBinding).locationLabel.getText().toString());
                if (!TextUtils.isEmpty(resolveValue4)) {
                    // The "$" is escaped because split takes a regex. For example,
                    // "Addr$31.2$121.5" gives latitude 31.2, longitude 121.5 and the text "Addr".
                    // Fewer than three parts, or a part that is not a number, throws and ends in
                    // the error view.
                    fragment.latitude = Double.parseDouble(resolveValue4.split("\\$")[1]);
                    fragment.longitude = Double.parseDouble(resolveValue4.split("\\$")[2]);
                    ((HospitalInventoryDataCollectionFragmentBinding) fragment.dataBinding).tvLocation.setText(resolveValue4.split("\\$")[0]);
                    // The map moves to the stored coordinates only after latitude and longitude
                    // are set on the fragment.
                    app.util.ViewUtils.moveMapTo(fragment.map, fragment.latitude, fragment.longitude);
                } else if (!fragment.editable) {
                    ((HospitalInventoryDataCollectionFragmentBinding) fragment.dataBinding).locationLayout.setVisibility(View.GONE);
                } else {
                    // In edit mode with no saved location, fine and coarse location are requested
                    // so a current position can be taken.
                    HashSet hashSet = new HashSet(new ArrayList(Arrays.asList("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")));
                    HashSet hashSet2 = new HashSet();
                    boolean z = false;
                    // Background location is requested separately on newer Android versions
                    if (hashSet.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
                        int i = Build.VERSION.SDK_INT;
                        Objects.requireNonNull(fragment.getContext());
                        int i2 = fragment.getContext().getApplicationInfo().targetSdkVersion;
                        if (i >= 30 && i2 >= 30) {
                            z = true;
                            hashSet.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                        } else if (i < 29) {
                            hashSet.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                            hashSet2.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                        }
                    }
                    // HospitalInventoryLocationCallback receives the grant result; this method
                    // continues without waiting for it.
                    PermissionX.init(fragment).permissions(new ArrayList<>(hashSet)).request(new HospitalInventoryLocationCallback(
                            fragment));
                }
                // The content appears only after every field above has been filled without
                // throwing.
                fragment.showDataLayout(((HospitalInventoryDataCollectionFragmentBinding) fragment.dataBinding).contentLayout);
            } catch (Exception e) {
                fragment.showErrorView(((HospitalInventoryDataCollectionFragmentBinding) fragment.dataBinding).contentLayout, null);
                // The trace is printed only after the error view is shown; the exception is not
                // rethrown.
                e.printStackTrace();
            }
        } else {
            // Reached when the list is empty; no field is filled.
            fragment.showErrorView(((HospitalInventoryDataCollectionFragmentBinding) fragment.dataBinding).contentLayout, null);
        }
    }

    public HospitalInventoryDataObserver2(HospitalInventoryDataCollectionFragment fragment) {
        this.fragment = fragment;
    }
}
