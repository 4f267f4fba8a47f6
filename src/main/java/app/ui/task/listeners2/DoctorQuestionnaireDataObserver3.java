/*
 * Fills a doctor questionnaire fragment from each list of stored details that a LiveData emits. A
 * non-empty list is appended to existingDetails, and each view gets the value ViewUtils.findValue
 * returns for the list and a paired label's text. The value keyed by label6 selects one of three
 * contact modes, which sets the radio buttons and renames label14; label14's new text then keys
 * the image paths, so that step must come first. A '$'-separated location string sets the
 * coordinates, the title and the map position; without one, an editable fragment asks for location
 * permission. An empty list or any exception shows the error view.
 */
package app.ui.task.listeners2;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.zenvira.tender.ui.task.v2.DoctorQuestionnaireInquiryFragmentV2;

import app.databinding.DoctorQuestionnaireInquiryFragmentBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

public final class DoctorQuestionnaireDataObserver3 implements androidx.lifecycle.Observer {
    /**
     * Fragment whose binding, lists, adapters, flags and map this observer reads and writes.
     */
    public final DoctorQuestionnaireInquiryFragmentV2 fragment;

    public DoctorQuestionnaireDataObserver3(DoctorQuestionnaireInquiryFragmentV2 doctorQuestionnaireInquiryFragmentV2) {
        this.fragment = doctorQuestionnaireInquiryFragmentV2;
    }

    @Override
    public final void onChanged(Object obj) {
        DoctorQuestionnaireInquiryFragmentV2 doctorQuestionnaireInquiryFragmentV2 = this.fragment;
        // The unchecked cast expects a List; a null emission throws at isEmpty below, outside the
        // try block.
        List list = (List) obj;
        Objects.requireNonNull(doctorQuestionnaireInquiryFragmentV2);
        if (!list.isEmpty()) {
            // addAll appends rather than replaces, so a second non-empty emission adds to
            // existingDetails. requiredMode below still comes from the first detail ever stored,
            // not from the new list.
            doctorQuestionnaireInquiryFragmentV2.existingDetails.addAll(list);
            // requiredMode is set before any field is filled, so it keeps its value even if
            // filling fails later.
            doctorQuestionnaireInquiryFragmentV2.requiredMode = doctorQuestionnaireInquiryFragmentV2.existingDetails.get(0).getIDT_SysCateGoryControl();
            // Each field is filled from ViewUtils.findValue, called with the list and the current text of its
            // paired label. Changing a label's text in the layout changes what its field receives.
            try {
                ((DoctorQuestionnaireInquiryFragmentBinding) doctorQuestionnaireInquiryFragmentV2.dataBinding).input1.setText(app.util.ViewUtils.findValue(list, ((DoctorQuestionnaireInquiryFragmentBinding) doctorQuestionnaireInquiryFragmentV2.dataBinding).label2.getText().toString()));
                ((DoctorQuestionnaireInquiryFragmentBinding) doctorQuestionnaireInquiryFragmentV2.dataBinding).input2.setText(app.util.ViewUtils.findValue(list, ((DoctorQuestionnaireInquiryFragmentBinding) doctorQuestionnaireInquiryFragmentV2.dataBinding).label3.getText().toString()));
                ((DoctorQuestionnaireInquiryFragmentBinding) doctorQuestionnaireInquiryFragmentV2.dataBinding).label9.setText(app.util.ViewUtils.findValue(list, ((DoctorQuestionnaireInquiryFragmentBinding) doctorQuestionnaireInquiryFragmentV2.dataBinding).label8.getText().toString()));
                ((DoctorQuestionnaireInquiryFragmentBinding) doctorQuestionnaireInquiryFragmentV2.dataBinding).label11.setText(app.util.ViewUtils.findValue(list, ((DoctorQuestionnaireInquiryFragmentBinding) doctorQuestionnaireInquiryFragmentV2.dataBinding).label10.getText().toString()));
                ((DoctorQuestionnaireInquiryFragmentBinding) doctorQuestionnaireInquiryFragmentV2.dataBinding).input3.setText(app.util.ViewUtils.findValue(list, ((DoctorQuestionnaireInquiryFragmentBinding) doctorQuestionnaireInquiryFragmentV2.dataBinding).label12.getText().toString()));
                ((DoctorQuestionnaireInquiryFragmentBinding) doctorQuestionnaireInquiryFragmentV2.dataBinding).label5.setText(app.util.ViewUtils.findValue(list, ((DoctorQuestionnaireInquiryFragmentBinding) doctorQuestionnaireInquiryFragmentV2.dataBinding).label4.getText().toString()));
                // Contact-mode value, keyed by label6's text; in both branches below it decides
                // label14's text.
                String resolveValue = app.util.ViewUtils.findValue(list, ((DoctorQuestionnaireInquiryFragmentBinding) doctorQuestionnaireInquiryFragmentV2.dataBinding).label6.getText().toString());
                // editable decides whether the mode appears as a settable radio choice or as
                // read-only text in label7.
                if (doctorQuestionnaireInquiryFragmentV2.editable) {
                    if (!TextUtils.isEmpty(resolveValue)) {
                        char c = '\uffff';
                        int hashCode = resolveValue.hashCode();
                        if (hashCode != 779763) {
                            if (hashCode != 820323) {
                                if (hashCode == 965960 && resolveValue.equals("电话")) {
                                    c = 1;
                                }
                            } else if (resolveValue.equals("拜访")) {
                                c = 0;
                            }
                        } else if (resolveValue.equals("微信")) {
                            c = 2;
                        }
                        // For c of 0 ("拜访"), the else branch sets radioButton1's text, shows
                        // contentLayout and sets label14 to "拜访现场照片". The other two modes hide
                        // contentLayout.
                        if (c != 0) {
                            // For c of 1 ("电话"), the else branch blanks and unchecks radioButton1,
                            // gives radioButton2 the text and the check, hides contentLayout and
                            // sets label14 to "通话记录截图".
                            if (c != 1) {
                                // For c of 2 ("微信"), the same steps use radioButton3, and label14
                                // becomes "微信聊天记录截图".
                                if (c == 2) {
                                    ((DoctorQuestionnaireInquiryFragmentBinding) doctorQuestionnaireInquiryFragmentV2.dataBinding).radioButton1.setText("");
                                    ((DoctorQuestionnaireInquiryFragmentBinding) doctorQuestionnaireInquiryFragmentV2.dataBinding).radioButton3.setText("微信");
                                    ((DoctorQuestionnaireInquiryFragmentBinding) doctorQuestionnaireInquiryFragmentV2.dataBinding).radioButton1.setChecked(false);
                                    ((DoctorQuestionnaireInquiryFragmentBinding) doctorQuestionnaireInquiryFragmentV2.dataBinding).radioButton3.setChecked(true);
                                    ((DoctorQuestionnaireInquiryFragmentBinding) doctorQuestionnaireInquiryFragmentV2.dataBinding).contentLayout.setVisibility(View.GONE);
                                    ((DoctorQuestionnaireInquiryFragmentBinding) doctorQuestionnaireInquiryFragmentV2.dataBinding).label14.setText("微信聊天记录截图");
                                }
                            } else {
                                ((DoctorQuestionnaireInquiryFragmentBinding) doctorQuestionnaireInquiryFragmentV2.dataBinding).radioButton1.setText("");
                                ((DoctorQuestionnaireInquiryFragmentBinding) doctorQuestionnaireInquiryFragmentV2.dataBinding).radioButton2.setText("电话");
                                ((DoctorQuestionnaireInquiryFragmentBinding) doctorQuestionnaireInquiryFragmentV2.dataBinding).radioButton1.setChecked(false);
                                ((DoctorQuestionnaireInquiryFragmentBinding) doctorQuestionnaireInquiryFragmentV2.dataBinding).radioButton2.setChecked(true);
                                ((DoctorQuestionnaireInquiryFragmentBinding) doctorQuestionnaireInquiryFragmentV2.dataBinding).contentLayout.setVisibility(View.GONE);
                                ((DoctorQuestionnaireInquiryFragmentBinding) doctorQuestionnaireInquiryFragmentV2.dataBinding).label14.setText("通话记录截图");
                            }
                        } else {
                            ((DoctorQuestionnaireInquiryFragmentBinding) doctorQuestionnaireInquiryFragmentV2.dataBinding).radioButton1.setText("拜访");
                            ((DoctorQuestionnaireInquiryFragmentBinding) doctorQuestionnaireInquiryFragmentV2.dataBinding).contentLayout.setVisibility(View.VISIBLE);
                            ((DoctorQuestionnaireInquiryFragmentBinding) doctorQuestionnaireInquiryFragmentV2.dataBinding).label14.setText("拜访现场照片");
                        }
                    }
                } else {
                    // In the read-only path, the same mode mapping only renames label14.
                    // Afterwards radioGroup1 is hidden and label7 shows the raw mode value, even
                    // when that value is empty or unmatched.
                    if (!TextUtils.isEmpty(resolveValue)) {
                        char c2 = '\uffff';
                        int hashCode2 = resolveValue.hashCode();
                        if (hashCode2 != 779763) {
                            if (hashCode2 != 820323) {
                                if (hashCode2 == 965960 && resolveValue.equals("电话")) {
                                    c2 = 1;
                                }
                            } else if (resolveValue.equals("拜访")) {
                                c2 = 0;
                            }
                        } else if (resolveValue.equals("微信")) {
                            c2 = 2;
                        }
                        if (c2 != 0) {
                            if (c2 != 1) {
                                if (c2 == 2) {
                                    ((DoctorQuestionnaireInquiryFragmentBinding) doctorQuestionnaireInquiryFragmentV2.dataBinding).label14.setText("微信聊天记录截图");
                                }
                            } else {
                                ((DoctorQuestionnaireInquiryFragmentBinding) doctorQuestionnaireInquiryFragmentV2.dataBinding).label14.setText("通话记录截图");
                            }
                        } else {
                            ((DoctorQuestionnaireInquiryFragmentBinding) doctorQuestionnaireInquiryFragmentV2.dataBinding).label14.setText("拜访现场照片");
                        }
                    }
                    ((DoctorQuestionnaireInquiryFragmentBinding) doctorQuestionnaireInquiryFragmentV2.dataBinding).radioGroup1.setVisibility(View.GONE);
                    ((DoctorQuestionnaireInquiryFragmentBinding) doctorQuestionnaireInquiryFragmentV2.dataBinding).label7.setVisibility(View.VISIBLE);
                    ((DoctorQuestionnaireInquiryFragmentBinding) doctorQuestionnaireInquiryFragmentV2.dataBinding).label7.setText(app.util.ViewUtils.findValue(list, ((DoctorQuestionnaireInquiryFragmentBinding) doctorQuestionnaireInquiryFragmentV2.dataBinding).label6.getText().toString()));
                }
                // label14 now holds the text chosen above, so that text is the lookup key here; if
                // no mode matched, label14's earlier text is used. Example: mode "电话" makes the
                // key "通话记录截图".
                String resolveValue2 = app.util.ViewUtils.findValue(list, ((DoctorQuestionnaireInquiryFragmentBinding) doctorQuestionnaireInquiryFragmentV2.dataBinding).label14.getText().toString());
                // An empty or missing value leaves imagePaths untouched and skips the adapter
                // refresh.
                if (!TextUtils.isEmpty(resolveValue2)) {
                    // The comma-joined string is split and appended: "a.jpg,b.jpg" adds two
                    // entries after any already in imagePaths, and the adapter then redraws.
                    doctorQuestionnaireInquiryFragmentV2.imagePaths.addAll(Arrays.asList(resolveValue2.split(",")));
                    doctorQuestionnaireInquiryFragmentV2.imageAdapter.notifyDataSetChanged();
                }
                String resolveValue3 = app.util.ViewUtils.findValue(list, ((DoctorQuestionnaireInquiryFragmentBinding) doctorQuestionnaireInquiryFragmentV2.dataBinding).label15.getText().toString());
                if (!TextUtils.isEmpty(resolveValue3)) {
                    // Attachments use the same comma split, keyed by label15's text, and go into
                    // attachmentPaths, after which attachmentAdapter redraws.
                    doctorQuestionnaireInquiryFragmentV2.attachmentPaths.addAll(Arrays.asList(resolveValue3.split(",")));
                    doctorQuestionnaireInquiryFragmentV2.attachmentAdapter.notifyDataSetChanged();
                }
                // Location string, keyed by label13's text, in the form title$latitude$longitude.
                String resolveValue4 = app.util.ViewUtils.findValue(list, ((DoctorQuestionnaireInquiryFragmentBinding) doctorQuestionnaireInquiryFragmentV2.dataBinding).label13.getText().toString());
                if (!TextUtils.isEmpty(resolveValue4)) {
                    // split takes a regex, so '$' is escaped. Example: "Clinic$31.2$121.5" gives
                    // title "Clinic", latitude 31.2 and longitude 121.5. Fewer than three parts,
                    // or a non-numeric coordinate, throws, and the catch turns that into the error
                    // view.
                    doctorQuestionnaireInquiryFragmentV2.latitude = Double.parseDouble(resolveValue4.split("\\$")[1]);
                    doctorQuestionnaireInquiryFragmentV2.longitude = Double.parseDouble(resolveValue4.split("\\$")[2]);
                    ((DoctorQuestionnaireInquiryFragmentBinding) doctorQuestionnaireInquiryFragmentV2.dataBinding).titleView.setText(resolveValue4.split("\\$")[0]);
                    // moveMapTo reads the coordinates just stored on the fragment, so both fields
                    // must be set before this call.
                    app.util.ViewUtils.moveMapTo(doctorQuestionnaireInquiryFragmentV2.baiduMap, doctorQuestionnaireInquiryFragmentV2.latitude, doctorQuestionnaireInquiryFragmentV2.longitude);
                } else if (!doctorQuestionnaireInquiryFragmentV2.editable) {
                    ((DoctorQuestionnaireInquiryFragmentBinding) doctorQuestionnaireInquiryFragmentV2.dataBinding).contentLayout.setVisibility(View.GONE);
                    // Read-only with no location: the map area is hidden and the data layout shown
                    // here. The return skips the shared showDataLayout call below.
                    doctorQuestionnaireInquiryFragmentV2.showDataLayout(((DoctorQuestionnaireInquiryFragmentBinding) doctorQuestionnaireInquiryFragmentV2.dataBinding).scrollView);
                    return;
                } else {
                    // When editable is set and there is no stored location, fine and coarse
                    // location are requested and DoctorQuestionnaireLocationCallback gets the
                    // result. The shared showDataLayout call below runs after the request is
                    // started.
                    String[] strArr = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
                    // Copying into a HashSet drops duplicates; the request below uses whatever
                    // this set holds at that point.
                    HashSet hashSet = new HashSet(new ArrayList(Arrays.asList(strArr)));
                    HashSet<String> permissionsNotRequested = new HashSet<>();
                    boolean requireBackgroundLocation = false;
                    // Background location is requested separately on Android 11+ and skipped below Android 10
                    if (hashSet.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
                        int sdkInt = Build.VERSION.SDK_INT;
                        Context context = doctorQuestionnaireInquiryFragmentV2.getContext();
                        Objects.requireNonNull(context);
                        int targetSdkVersion = doctorQuestionnaireInquiryFragmentV2.getContext().getApplicationInfo().targetSdkVersion;
                        if (sdkInt >= 30 && targetSdkVersion >= 30) {
                            hashSet.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                            requireBackgroundLocation = true;
                        } else if (sdkInt < 29) {
                            hashSet.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                            permissionsNotRequested.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                        }
                    }
                    // Because the set is copied into a new ArrayList, the permissions are
                    // requested in HashSet iteration order, not in strArr order.
                    com.permissionx.guolindev.PermissionX.init(doctorQuestionnaireInquiryFragmentV2).permissions(new ArrayList<String>(hashSet)).request(new DoctorQuestionnaireLocationCallback(doctorQuestionnaireInquiryFragmentV2));
                }
                // Reached when a location was parsed or a permission request was started; both
                // cases show the data layout.
                doctorQuestionnaireInquiryFragmentV2.showDataLayout(((DoctorQuestionnaireInquiryFragmentBinding) doctorQuestionnaireInquiryFragmentV2.dataBinding).scrollView);
            } catch (Exception e) {
                // Fields set before the failure keep their values, and existingDetails keeps the
                // appended list. Only the screen switches to the error state, with null as the
                // second argument.
                doctorQuestionnaireInquiryFragmentV2.showErrorView(((DoctorQuestionnaireInquiryFragmentBinding) doctorQuestionnaireInquiryFragmentV2.dataBinding).scrollView, null);
                e.printStackTrace();
            }
        } else {
            // An empty list changes nothing in the fragment and goes straight to the error view.
            doctorQuestionnaireInquiryFragmentV2.showErrorView(((DoctorQuestionnaireInquiryFragmentBinding) doctorQuestionnaireInquiryFragmentV2.dataBinding).scrollView, null);
        }
    }
}
