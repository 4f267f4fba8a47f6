/*
 * Fills the doctor questionnaire form of its fragment when the observed list of task details
 * arrives. Emissions are appended to taskDetailUpdateList, the first entry's category control sets
 * questionType, and each field is looked up with ViewUtils.lookupValue, keyed by a label view's
 * text. The contact-method answer picks one of three captions and, when the form is editable, the
 * matching radio button. Two comma-joined image lists fill their adapters. A '$'-joined location
 * either moves the map or, on an editable form with none stored, starts a location permission
 * request. Any exception while filling shows the error view.
 */
package app.ui.task.listeners;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.zenvira.tender.ui.task.v1.DoctorQuestionnaireInquiryFragment;

import app.databinding.DoctorQuestionnaireFragmentBinding;
import app.util.ViewUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

public final class QuestionnaireDataObserver implements androidx.lifecycle.Observer {
    public final DoctorQuestionnaireInquiryFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        DoctorQuestionnaireInquiryFragment fragment2 = this.fragment;
        // Raw cast of the emitted value; a value of another type throws here, outside the try
        // block.
        List list = (List) obj;
        // An empty list shows the error view without filling any field.
        if (!list.isEmpty()) {
            // Entries are appended before the try without clearing, so get(0) stays the first
            // entry ever added and a failure below keeps them.
            fragment2.taskDetailUpdateList.addAll(list);
            fragment2.questionType = fragment2.taskDetailUpdateList.get(0).getIDT_SysCateGoryControl();
            try {
                ((DoctorQuestionnaireFragmentBinding) fragment2.dataBinding).nameInput.setText(ViewUtils.lookupValue(list, ((DoctorQuestionnaireFragmentBinding) fragment2.dataBinding).nameLabel.getText().toString()));
                ((DoctorQuestionnaireFragmentBinding) fragment2.dataBinding).ageInput.setText(ViewUtils.lookupValue(list, ((DoctorQuestionnaireFragmentBinding) fragment2.dataBinding).ageLabel.getText().toString()));
                ((DoctorQuestionnaireFragmentBinding) fragment2.dataBinding).timeInput.setText(ViewUtils.lookupValue(list, ((DoctorQuestionnaireFragmentBinding) fragment2.dataBinding).dateText.getText().toString()));
                ((DoctorQuestionnaireFragmentBinding) fragment2.dataBinding).noteInput.setText(ViewUtils.lookupValue(list, ((DoctorQuestionnaireFragmentBinding) fragment2.dataBinding).contentText.getText().toString()));
                ((DoctorQuestionnaireFragmentBinding) fragment2.dataBinding).remarkInput.setText(ViewUtils.lookupValue(list, ((DoctorQuestionnaireFragmentBinding) fragment2.dataBinding).noteText.getText().toString()));
                ((DoctorQuestionnaireFragmentBinding) fragment2.dataBinding).phoneText.setText(ViewUtils.lookupValue(list, ((DoctorQuestionnaireFragmentBinding) fragment2.dataBinding).phoneLabel.getText().toString()));
                // The contact-method value is compared against three fixed labels; an empty or
                // unmatched value changes neither the radio buttons nor the caption.
                String lookupValue = ViewUtils.lookupValue(list, ((DoctorQuestionnaireFragmentBinding) fragment2.dataBinding).addressLabel.getText().toString());
                // An editable form shows the radio group with the stored choice checked; a
                // read-only one hides the group and shows the raw value as text.
                if (fragment2.isEditable) {
                    if (!TextUtils.isEmpty(lookupValue)) {
                        // The first label shows contentLayout and keeps radio A; the other two
                        // clear radio A's text, check B or C, and hide contentLayout.
                        switch (lookupValue) {
                            case "拜访":
                                ((DoctorQuestionnaireFragmentBinding) fragment2.dataBinding).choiceRadioA.setText("拜访");
                                ((DoctorQuestionnaireFragmentBinding) fragment2.dataBinding).contentLayout.setVisibility(View.VISIBLE);
                                ((DoctorQuestionnaireFragmentBinding) fragment2.dataBinding).cancelText.setText("拜访现场照片");
                                break;
                            case "电话":
                                ((DoctorQuestionnaireFragmentBinding) fragment2.dataBinding).choiceRadioA.setText("");
                                ((DoctorQuestionnaireFragmentBinding) fragment2.dataBinding).choiceRadioB.setText("电话");
                                ((DoctorQuestionnaireFragmentBinding) fragment2.dataBinding).choiceRadioA.setChecked(false);
                                ((DoctorQuestionnaireFragmentBinding) fragment2.dataBinding).choiceRadioB.setChecked(true);
                                ((DoctorQuestionnaireFragmentBinding) fragment2.dataBinding).contentLayout.setVisibility(View.GONE);
                                ((DoctorQuestionnaireFragmentBinding) fragment2.dataBinding).cancelText.setText("通话记录截图");
                                break;
                            case "微信":
                                ((DoctorQuestionnaireFragmentBinding) fragment2.dataBinding).choiceRadioA.setText("");
                                ((DoctorQuestionnaireFragmentBinding) fragment2.dataBinding).choiceRadioC.setText("微信");
                                ((DoctorQuestionnaireFragmentBinding) fragment2.dataBinding).choiceRadioA.setChecked(false);
                                ((DoctorQuestionnaireFragmentBinding) fragment2.dataBinding).choiceRadioC.setChecked(true);
                                ((DoctorQuestionnaireFragmentBinding) fragment2.dataBinding).contentLayout.setVisibility(View.GONE);
                                ((DoctorQuestionnaireFragmentBinding) fragment2.dataBinding).cancelText.setText("微信聊天记录截图");
                                break;
                        }
                    }
                } else {
                    // Read-only forms only set the caption, because it is needed as a lookup key
                    // below.
                    if (!TextUtils.isEmpty(lookupValue)) {
                        switch (lookupValue) {
                            case "拜访":
                                ((DoctorQuestionnaireFragmentBinding) fragment2.dataBinding).cancelText.setText("拜访现场照片");
                                break;
                            case "电话":
                                ((DoctorQuestionnaireFragmentBinding) fragment2.dataBinding).cancelText.setText("通话记录截图");
                                break;
                            case "微信":
                                ((DoctorQuestionnaireFragmentBinding) fragment2.dataBinding).cancelText.setText("微信聊天记录截图");
                                break;
                        }
                    }
                    ((DoctorQuestionnaireFragmentBinding) fragment2.dataBinding).choiceGroup.setVisibility(View.GONE);
                    ((DoctorQuestionnaireFragmentBinding) fragment2.dataBinding).addressText.setVisibility(View.VISIBLE);
                    ((DoctorQuestionnaireFragmentBinding) fragment2.dataBinding).addressText.setText(ViewUtils.lookupValue(list, ((DoctorQuestionnaireFragmentBinding) fragment2.dataBinding).addressLabel.getText().toString()));
                }
                // cancelText is the key for the first image list, so the switch above must set its
                // caption first; the caption chosen decides which stored value is read.
                String lookupValue2 = ViewUtils.lookupValue(list, ((DoctorQuestionnaireFragmentBinding) fragment2.dataBinding).cancelText.getText().toString());
                if (!TextUtils.isEmpty(lookupValue2)) {
                    // Image paths are comma-joined; the adapter is notified after the list changes
                    // so it redraws.
                    fragment2.imagePathList.addAll(Arrays.asList(lookupValue2.split(",")));
                    fragment2.imageAdapter.notifyDataSetChanged();
                }
                String lookupValue3 = ViewUtils.lookupValue(list, ((DoctorQuestionnaireFragmentBinding) fragment2.dataBinding).submitText.getText().toString());
                if (!TextUtils.isEmpty(lookupValue3)) {
                    // Same for the second image list, keyed by submitText.
                    fragment2.imagePathList2.addAll(Arrays.asList(lookupValue3.split(",")));
                    fragment2.imageAdapter2.notifyDataSetChanged();
                }
                // A stored location fills the map; otherwise an editable form asks for location
                // permission and a read-only one hides contentLayout.
                String lookupValue4 = ViewUtils.lookupValue(list, ((DoctorQuestionnaireFragmentBinding) fragment2.dataBinding).confirmText.getText().toString());
                // split takes a regex, so '$' is escaped, since a bare '$' would match the end of
                // input. Example: 'Clinic$31.2$121.4' gives latitude 31.2, longitude 121.4 and
                // title 'Clinic'. Fewer than three parts, or a part that is not a number, throws
                // and lands in the catch.
                if (!TextUtils.isEmpty(lookupValue4)) {
                    // Stored as "text$latitude$longitude"
                    fragment2.latitude = Double.parseDouble(lookupValue4.split("\\$")[1]);
                    fragment2.longitude = Double.parseDouble(lookupValue4.split("\\$")[2]);
                    ((DoctorQuestionnaireFragmentBinding) fragment2.dataBinding).titleText.setText(lookupValue4.split("\\$")[0]);
                    // The map is moved only after both coordinates parse, so a bad value never
                    // reaches it.
                    ViewUtils.moveMapTo(fragment2.baiduMap, fragment2.latitude, fragment2.longitude);
                } else if (fragment2.isEditable) {
                    // Fine and coarse location are requested together as one batch.
                    String[] strArr = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
                    HashSet hashSet = new HashSet(new ArrayList(Arrays.asList(strArr)));
                    HashSet hashSet2 = new HashSet();
                    boolean z3 = false;
                    if (hashSet.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
                        int i2 = Build.VERSION.SDK_INT;
                        Objects.requireNonNull(fragment2.getContext());
                        int i3 = fragment2.getContext().getApplicationInfo().targetSdkVersion;
                        if (i2 < 30 || i3 < 30) {
                            if (i2 < 29) {
                                hashSet.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                                hashSet2.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                            }
                        } else {
                            hashSet.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                            z3 = true;
                        }
                    }
                    // PermissionX asks for the permissions in the set, and the result goes to
                    // DoctorQuestionnaireLocationListener2 with this fragment.
                    com.permissionx.guolindev.PermissionX.init(fragment2).permissions(new ArrayList<String>(hashSet)).request(new DoctorQuestionnaireLocationListener2(fragment2));
                } else {
                    ((DoctorQuestionnaireFragmentBinding) fragment2.dataBinding).contentLayout.setVisibility(View.GONE);
                }
                // Reached only when every step above ran without throwing.
                fragment2.showDataLayout(((DoctorQuestionnaireFragmentBinding) fragment2.dataBinding).scrollView);
            } catch (Exception e) {
                // Fields already set stay filled; only the view switches to the error state.
                fragment2.showErrorView(((DoctorQuestionnaireFragmentBinding) fragment2.dataBinding).scrollView, null);
                e.printStackTrace();
            }
        } else {
            fragment2.showErrorView(((DoctorQuestionnaireFragmentBinding) fragment2.dataBinding).scrollView, null);
        }
    }

    /**
     * Keeps the fragment that onChanged fills.
     */
    public QuestionnaireDataObserver(DoctorQuestionnaireInquiryFragment doctorQuestionnaireInquiryFragment) {
        this.fragment = doctorQuestionnaireInquiryFragment;
    }
}
