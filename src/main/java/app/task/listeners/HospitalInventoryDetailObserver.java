/*
 * Fills the hospital inventory fragment's binding, lists and adapters from each list of detail
 * records that is delivered to this androidx Observer. Every value is looked up through
 * ViewUtils.getFieldValue, keyed by the current text of a title view, so step order matters
 * wherever an earlier step changes a title. The saved visit type sets the photo title and the
 * radio state first. Then photo, attachment and video paths are split on commas, and the location
 * is either parsed onto the map or location permission is requested. Success ends in
 * showDataLayout, and any exception inside the try ends in showErrorView instead.
 */
package app.task.listeners;

import com.permissionx.guolindev.PermissionX;
import android.os.Build;
import android.text.TextUtils;

import com.zenvira.tender.ui.task.v3.HospitalInventoryDataCollectionFragmentV3;

import app.util.ViewUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

/**
 * Fills the hospital inventory form from a delivered list of detail records. An empty list shows
 * the error view instead of the form.
 */
public final class HospitalInventoryDetailObserver implements androidx.lifecycle.Observer {
    /**
     * The fragment this observer writes into. It is assigned once, so one observer instance always
     * serves one fragment.
     */
    public final HospitalInventoryDataCollectionFragmentV3 fragment;

    public HospitalInventoryDetailObserver(HospitalInventoryDataCollectionFragmentV3 hospitalInventoryDataCollectionFragmentV3) {
        this.fragment = hospitalInventoryDataCollectionFragmentV3;
    }

    /**
     * Runs on every delivery. Each call adds to the fragment's lists again instead of resetting
     * them, so the same records delivered twice are applied twice.
     */
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // The cast and the isEmpty check sit outside the try below. A non-List argument or a null
        // one throws here and does not reach the error view.
        List list = (List) obj;
        HospitalInventoryDataCollectionFragmentV3 hospitalInventoryDataCollectionFragmentV3 = this.fragment;
        // The field is assigned only in the constructor, so this throws only if a null fragment
        // was passed in.
        Objects.requireNonNull(hospitalInventoryDataCollectionFragmentV3);
        // Only a non-empty list reaches the try. The empty case goes to the error view and leaves
        // detailInfos and validationMode untouched.
        if (!list.isEmpty()) {
            // detailInfos is appended to, not replaced. validationMode is read from index 0 of the
            // accumulated list, so on a repeat delivery it still reflects the first record ever
            // added.
            hospitalInventoryDataCollectionFragmentV3.detailInfos.addAll(list);
            // validationMode is set before the try. It keeps its new value even when a later step
            // throws and the error view is shown.
            hospitalInventoryDataCollectionFragmentV3.validationMode = hospitalInventoryDataCollectionFragmentV3.detailInfos.get(0).getIDT_SysCateGoryControl();
            // Each value is looked up by the current text of its matching title view, so changing
            // a title label changes which field is read. Any exception from here to the end
            // switches to the error view.
            try {
                ((app.databinding.HospitalInventoryBinding3) hospitalInventoryDataCollectionFragmentV3.dataBinding).itemValue1.setText(ViewUtils.getFieldValue(list, ((app.databinding.HospitalInventoryBinding3) hospitalInventoryDataCollectionFragmentV3.dataBinding).itemTitle1.getText().toString()));
                // The current selectedCtId is passed as the third argument to findIntValue, and
                // its result replaces the field.
                hospitalInventoryDataCollectionFragmentV3.selectedCtId = ViewUtils.findIntValue(list, "CT_ID", hospitalInventoryDataCollectionFragmentV3.selectedCtId);
                ((app.databinding.HospitalInventoryBinding3) hospitalInventoryDataCollectionFragmentV3.dataBinding).itemValue2.setText(ViewUtils.getFieldValue(list, ((app.databinding.HospitalInventoryBinding3) hospitalInventoryDataCollectionFragmentV3.dataBinding).itemTitle2.getText().toString()));
                ((app.databinding.HospitalInventoryBinding3) hospitalInventoryDataCollectionFragmentV3.dataBinding).itemValue3.setText(ViewUtils.getFieldValue(list, ((app.databinding.HospitalInventoryBinding3) hospitalInventoryDataCollectionFragmentV3.dataBinding).itemTitle3.getText().toString()));
                ((app.databinding.HospitalInventoryBinding3) hospitalInventoryDataCollectionFragmentV3.dataBinding).itemValue4.setText(ViewUtils.getFieldValue(list, ((app.databinding.HospitalInventoryBinding3) hospitalInventoryDataCollectionFragmentV3.dataBinding).itemTitle4.getText().toString()));
                ((app.databinding.HospitalInventoryBinding3) hospitalInventoryDataCollectionFragmentV3.dataBinding).itemValue5.setText(ViewUtils.getFieldValue(list, ((app.databinding.HospitalInventoryBinding3) hospitalInventoryDataCollectionFragmentV3.dataBinding).itemTitle5.getText().toString()));
                ((app.databinding.HospitalInventoryBinding3) hospitalInventoryDataCollectionFragmentV3.dataBinding).itemValue6.setText(ViewUtils.getFieldValue(list, ((app.databinding.HospitalInventoryBinding3) hospitalInventoryDataCollectionFragmentV3.dataBinding).itemTitle6.getText().toString()));
                ((app.databinding.HospitalInventoryBinding3) hospitalInventoryDataCollectionFragmentV3.dataBinding).itemValue7.setText(ViewUtils.getFieldValue(list, ((app.databinding.HospitalInventoryBinding3) hospitalInventoryDataCollectionFragmentV3.dataBinding).itemTitle7.getText().toString()));
                ((app.databinding.HospitalInventoryBinding3) hospitalInventoryDataCollectionFragmentV3.dataBinding).itemValue8.setText(ViewUtils.getFieldValue(list, ((app.databinding.HospitalInventoryBinding3) hospitalInventoryDataCollectionFragmentV3.dataBinding).itemTitle8.getText().toString()));
                ((app.databinding.HospitalInventoryBinding3) hospitalInventoryDataCollectionFragmentV3.dataBinding).itemValue9.setText(ViewUtils.getFieldValue(list, ((app.databinding.HospitalInventoryBinding3) hospitalInventoryDataCollectionFragmentV3.dataBinding).itemTitle9.getText().toString()));
                ((app.databinding.HospitalInventoryBinding3) hospitalInventoryDataCollectionFragmentV3.dataBinding).itemValue10.setText(ViewUtils.getFieldValue(list, ((app.databinding.HospitalInventoryBinding3) hospitalInventoryDataCollectionFragmentV3.dataBinding).itemTitle10.getText().toString()));
                // b is the saved visit type. It decides the photo section title and, in editable
                // mode, which radio button is checked.
                String b = ViewUtils.getFieldValue(list, ((app.databinding.HospitalInventoryBinding3) hospitalInventoryDataCollectionFragmentV3.dataBinding).visitTypeTitle.getText().toString());
                // Read-only mode hides the radio group and shows the saved value as plain text.
                if (!hospitalInventoryDataCollectionFragmentV3.editable) {
                    // TextUtils.isEmpty is true for null as well as for an empty string, so
                    // b.hashCode() below never runs on null. The radio group is still hidden after
                    // this block even when b is empty.
                    if (!TextUtils.isEmpty(b)) {
                        char c = 65535;
                        int hashCode = b.hashCode();
                        // The hash comparison only narrows the candidates and equals() decides the
                        // match. If nothing matches, c stays 65535 and photoTitle keeps its layout
                        // text.
                        if (hashCode != 779763) {
                            if (hashCode != 820323) {
                                if (hashCode == 965960 && b.equals("\u7535\u8bdd")) {
                                    c = 1;
                                }
                            } else if (b.equals("\u62dc\u8bbf")) {
                                c = 0;
                            }
                        } else if (b.equals("\u5fae\u4fe1")) {
                            c = 2;
                        }
                        // c is 0, 1 or 2 for the three matched literals, and each sets photoTitle
                        // to a different text that the photo lookup further down depends on. After
                        // this, the read-only path passes 8 (View.GONE) to the radio group and 0
                        // (View.VISIBLE) to visitTypeValue.
                        if (c == 0) {
                            ((app.databinding.HospitalInventoryBinding3) hospitalInventoryDataCollectionFragmentV3.dataBinding).photoTitle.setText("\u62dc\u8bbf\u73b0\u573a\u7167\u7247");
                        } else if (c == 1) {
                            ((app.databinding.HospitalInventoryBinding3) hospitalInventoryDataCollectionFragmentV3.dataBinding).photoTitle.setText("\u901a\u8bdd\u8bb0\u5f55\u622a\u56fe");
                        } else if (c == 2) {
                            ((app.databinding.HospitalInventoryBinding3) hospitalInventoryDataCollectionFragmentV3.dataBinding).photoTitle.setText("\u5fae\u4fe1\u804a\u5929\u8bb0\u5f55\u622a\u56fe");
                        }
                    }
                    ((app.databinding.HospitalInventoryBinding3) hospitalInventoryDataCollectionFragmentV3.dataBinding).visitTypeGroup.setVisibility(8);
                    ((app.databinding.HospitalInventoryBinding3) hospitalInventoryDataCollectionFragmentV3.dataBinding).visitTypeValue.setVisibility(0);
                    ((app.databinding.HospitalInventoryBinding3) hospitalInventoryDataCollectionFragmentV3.dataBinding).visitTypeValue.setText(ViewUtils.getFieldValue(list, ((app.databinding.HospitalInventoryBinding3) hospitalInventoryDataCollectionFragmentV3.dataBinding).visitTypeTitle.getText().toString()));
                } else if (!TextUtils.isEmpty(b)) {
                    // This mapping repeats the read-only one above, so the same literals must be
                    // kept in step in both places.
                    char c2 = 65535;
                    // When c2 keeps its sentinel because nothing matches, no radio text, checked
                    // state, locationLayout visibility or photoTitle is changed, so the layout
                    // defaults stay.
                    int hashCode2 = b.hashCode();
                    if (hashCode2 != 779763) {
                        if (hashCode2 != 820323) {
                            if (hashCode2 == 965960 && b.equals("\u7535\u8bdd")) {
                                c2 = 1;
                            }
                        } else if (b.equals("\u62dc\u8bbf")) {
                            c2 = 0;
                        }
                    } else if (b.equals("\u5fae\u4fe1")) {
                        c2 = 2;
                    }
                    // Only this literal keeps locationLayout visible. The other two hide it and
                    // move the check from visitRadio to their own button.
                    if (c2 == 0) {
                        ((app.databinding.HospitalInventoryBinding3) hospitalInventoryDataCollectionFragmentV3.dataBinding).visitRadio.setText("\u62dc\u8bbf");
                        ((app.databinding.HospitalInventoryBinding3) hospitalInventoryDataCollectionFragmentV3.dataBinding).locationLayout.setVisibility(0);
                        ((app.databinding.HospitalInventoryBinding3) hospitalInventoryDataCollectionFragmentV3.dataBinding).photoTitle.setText("\u62dc\u8bbf\u73b0\u573a\u7167\u7247");
                    } else if (c2 == 1) {
                        ((app.databinding.HospitalInventoryBinding3) hospitalInventoryDataCollectionFragmentV3.dataBinding).visitRadio.setText("");
                        ((app.databinding.HospitalInventoryBinding3) hospitalInventoryDataCollectionFragmentV3.dataBinding).phoneRadio.setText("\u7535\u8bdd");
                        ((app.databinding.HospitalInventoryBinding3) hospitalInventoryDataCollectionFragmentV3.dataBinding).visitRadio.setChecked(false);
                        ((app.databinding.HospitalInventoryBinding3) hospitalInventoryDataCollectionFragmentV3.dataBinding).phoneRadio.setChecked(true);
                        ((app.databinding.HospitalInventoryBinding3) hospitalInventoryDataCollectionFragmentV3.dataBinding).locationLayout.setVisibility(8);
                        ((app.databinding.HospitalInventoryBinding3) hospitalInventoryDataCollectionFragmentV3.dataBinding).photoTitle.setText("\u901a\u8bdd\u8bb0\u5f55\u622a\u56fe");
                    } else if (c2 == 2) {
                        ((app.databinding.HospitalInventoryBinding3) hospitalInventoryDataCollectionFragmentV3.dataBinding).visitRadio.setText("");
                        ((app.databinding.HospitalInventoryBinding3) hospitalInventoryDataCollectionFragmentV3.dataBinding).wechatRadio.setText("\u5fae\u4fe1");
                        ((app.databinding.HospitalInventoryBinding3) hospitalInventoryDataCollectionFragmentV3.dataBinding).visitRadio.setChecked(false);
                        ((app.databinding.HospitalInventoryBinding3) hospitalInventoryDataCollectionFragmentV3.dataBinding).wechatRadio.setChecked(true);
                        ((app.databinding.HospitalInventoryBinding3) hospitalInventoryDataCollectionFragmentV3.dataBinding).locationLayout.setVisibility(8);
                        ((app.databinding.HospitalInventoryBinding3) hospitalInventoryDataCollectionFragmentV3.dataBinding).photoTitle.setText("\u5fae\u4fe1\u804a\u5929\u8bb0\u5f55\u622a\u56fe");
                    }
                }
                // This lookup is keyed by photoTitle's text, which the branches above may have
                // just changed. Moving it earlier would read the field under the layout's default
                // title.
                String b2 = ViewUtils.getFieldValue(list, ((app.databinding.HospitalInventoryBinding3) hospitalInventoryDataCollectionFragmentV3.dataBinding).photoTitle.getText().toString());
                // Only a non-empty value touches the list and its adapter. An empty one leaves
                // pickedPhotos as it was.
                if (!TextUtils.isEmpty(b2)) {
                    // The value is comma-separated, e.g. "a.jpg,b.jpg" gives two entries; trailing
                    // empty pieces are dropped by split. Entries are appended, so a repeated
                    // delivery duplicates them.
                    hospitalInventoryDataCollectionFragmentV3.pickedPhotos.addAll(Arrays.asList(b2.split(",")));
                    // The adapter is told after addAll, so it redraws from the grown list.
                    hospitalInventoryDataCollectionFragmentV3.photoAdapter.notifyDataSetChanged();
                }
                // Attachments and videos follow the photo pattern, keyed by attachmentTitle and
                // videoTitle. Nothing above changes those titles, so these lookups use the text
                // the layout gives them.
                String b3 = ViewUtils.getFieldValue(list, ((app.databinding.HospitalInventoryBinding3) hospitalInventoryDataCollectionFragmentV3.dataBinding).attachmentTitle.getText().toString());
                if (!TextUtils.isEmpty(b3)) {
                    hospitalInventoryDataCollectionFragmentV3.pickedAttachments.addAll(Arrays.asList(b3.split(",")));
                    hospitalInventoryDataCollectionFragmentV3.attachmentAdapter.notifyDataSetChanged();
                }
                String b4 = ViewUtils.getFieldValue(list, ((app.databinding.HospitalInventoryBinding3) hospitalInventoryDataCollectionFragmentV3.dataBinding).videoTitle.getText().toString());
                // Video paths go to their own list and adapter, separate from photos and
                // attachments.
                if (!TextUtils.isEmpty(b4)) {
                    hospitalInventoryDataCollectionFragmentV3.pickedVideos.addAll(Arrays.asList(b4.split(",")));
                    hospitalInventoryDataCollectionFragmentV3.videoAdapter.notifyDataSetChanged();
                }
                // Saved location is stored as "address$latitude$longitude"
                String b5 = ViewUtils.getFieldValue(list, ((app.databinding.HospitalInventoryBinding3) hospitalInventoryDataCollectionFragmentV3.dataBinding).locationTitle.getText().toString());
                // At least three '$'-separated parts are required. For example "X$30.5$114.2"
                // gives latitude 30.5 and longitude 114.2. Fewer parts or a non-numeric coordinate
                // throw, and the catch shows the error view.
                if (!TextUtils.isEmpty(b5)) {
                    // latitude is written before longitude is parsed. If only the longitude is
                    // bad, the fragment keeps the new latitude while the error view is shown.
                    hospitalInventoryDataCollectionFragmentV3.latitude = Double.parseDouble(b5.split("\\$")[1]);
                    // Double.parseDouble ignores surrounding whitespace and accepts forms such as
                    // "1e2"; text like "abc" throws NumberFormatException.
                    hospitalInventoryDataCollectionFragmentV3.longitude = Double.parseDouble(b5.split("\\$")[2]);
                    ((app.databinding.HospitalInventoryBinding3) hospitalInventoryDataCollectionFragmentV3.dataBinding).locationAddress.setText(b5.split("\\$")[0]);
                    // The fragment fields are set first because they are what is passed to
                    // moveMapTo.
                    ViewUtils.moveMapTo(hospitalInventoryDataCollectionFragmentV3.baiduMap, hospitalInventoryDataCollectionFragmentV3.latitude, hospitalInventoryDataCollectionFragmentV3.longitude);
                } else if (hospitalInventoryDataCollectionFragmentV3.editable) {
                    // With no saved location and an editable form, location permission is
                    // requested before anything is shown on the map.
                    HashSet permissionSet = new HashSet(new ArrayList(Arrays.asList("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")));
                    // hashSet and z receive the background-location split below, the same steps
                    // the photo grid listener uses; only permissionSet is passed to PermissionX.
                    HashSet hashSet = new HashSet();
                    boolean z = false;
                    if (permissionSet.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
                        int i2 = Build.VERSION.SDK_INT;
                        // Inside the try, a missing context makes this throw NullPointerException,
                        // and the catch then shows the error view.
                        Objects.requireNonNull(hospitalInventoryDataCollectionFragmentV3.getContext());
                        int i3 = hospitalInventoryDataCollectionFragmentV3.getContext().getApplicationInfo().targetSdkVersion;
                        // i2 is the device API level and i3 the app's target level. Both must be
                        // 30 or above to reach the else branch, which is the only place z becomes
                        // true.
                        if (i2 < 30 || i3 < 30) {
                            if (i2 < 29) {
                                permissionSet.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                                hashSet.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                            }
                        } else {
                            permissionSet.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                            z = true;
                        }
                    }
                    // The result goes to HospitalLocationPermissionCallback, not back here, and
                    // this method goes straight on to showDataLayout.
                    PermissionX.init(hospitalInventoryDataCollectionFragmentV3).permissions(new ArrayList<>(permissionSet)).request(new HospitalLocationPermissionCallback(hospitalInventoryDataCollectionFragmentV3));
                } else {
                    ((app.databinding.HospitalInventoryBinding3) hospitalInventoryDataCollectionFragmentV3.dataBinding).locationLayout.setVisibility(8);
                }
                // Reached only when every step above completed without throwing.
                hospitalInventoryDataCollectionFragmentV3.showDataLayout(((app.databinding.HospitalInventoryBinding3) hospitalInventoryDataCollectionFragmentV3.dataBinding).contentLayout);
            } catch (Exception e2) {
                // showErrorView gets the same contentLayout that showDataLayout would, with null
                // as the second argument. Views already filled before the exception keep their new
                // text, and lists already extended keep their new entries.
                hospitalInventoryDataCollectionFragmentV3.showErrorView(((app.databinding.HospitalInventoryBinding3) hospitalInventoryDataCollectionFragmentV3.dataBinding).contentLayout, null);
                // The exception is only printed, so onChanged returns normally after an error.
                e2.printStackTrace();
            }
        } else {
            // An empty list never populates the form.
            hospitalInventoryDataCollectionFragmentV3.showErrorView(((app.databinding.HospitalInventoryBinding3) hospitalInventoryDataCollectionFragmentV3.dataBinding).contentLayout, null);
        }
    }
}
