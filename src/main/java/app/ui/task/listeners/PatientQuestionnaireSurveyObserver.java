/*
 * Fills the patient questionnaire form from the loaded detail records. An empty list shows the
 * error view. Otherwise the records are appended to existingDetails, the check mode is taken from
 * the first one, and each field is filled by looking up the value whose key is the displayed text
 * of a matching label. The visit method sets the radio state and the photo heading, and that
 * heading in turn is the key for the photo list. A stored address positions the map; with no
 * address, an editable form starts a location permission request. Any exception during filling
 * falls back to the error view.
 */
package app.ui.task.listeners;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import app.util.ViewUtils;
import app.databinding.PatientQuestionnaireSurveyBinding;
import com.zenvira.tender.ui.task.v1.PatientQuestionnaireSurveyFragment;
import com.permissionx.guolindev.request.PermissionBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * 拜访任务-患者问卷调查 数据观察
 */
public final class PatientQuestionnaireSurveyObserver implements androidx.lifecycle.Observer {

    public final PatientQuestionnaireSurveyFragment fragment;

    public PatientQuestionnaireSurveyObserver(PatientQuestionnaireSurveyFragment obj) {
        this.fragment = obj;
    }

    @Override
    public final void onChanged(Object params) {
        PatientQuestionnaireSurveyFragment fragment = this.fragment;
        // The cast assumes the observed value is a List; a null value would throw at isEmpty,
        // outside the try block, before any view changes.
        List data = (List) params;
        Objects.requireNonNull(fragment);

        // An empty result shows the error view over scrollView and leaves every field as it was.
        if (data.isEmpty()) {
            fragment.showErrorView(((PatientQuestionnaireSurveyBinding)fragment.dataBinding).scrollView, null);
        } else {
            // addAll appends, so a repeat emission adds to the records already held rather than
            // replacing them, and the check mode below reads index 0 of existingDetails, not of
            // data.
            fragment.existingDetails.addAll(data);
            // 拜访类别控制 类
            fragment.checkMode = fragment.existingDetails.get(0).getIDT_SysCateGoryControl();
            // One try block spans every step through showDataLayout, so if any step fails, the
            // fields filled before it keep their values and the error view is shown instead of the
            // data layout.
            try {
                ((PatientQuestionnaireSurveyBinding)fragment.dataBinding).input1.setText(ViewUtils.findValue(data, ((PatientQuestionnaireSurveyBinding)fragment.dataBinding).label2.getText().toString()));
                ((PatientQuestionnaireSurveyBinding)fragment.dataBinding).input2.setText(ViewUtils.findValue(data, ((PatientQuestionnaireSurveyBinding)fragment.dataBinding).label3.getText().toString()));
                ((PatientQuestionnaireSurveyBinding)fragment.dataBinding).input3.setText(ViewUtils.findValue(data, ((PatientQuestionnaireSurveyBinding)fragment.dataBinding).label8.getText().toString()));
                ((PatientQuestionnaireSurveyBinding)fragment.dataBinding).input4.setText(ViewUtils.findValue(data, ((PatientQuestionnaireSurveyBinding)fragment.dataBinding).label9.getText().toString()));
                ((PatientQuestionnaireSurveyBinding)fragment.dataBinding).input5.setText(ViewUtils.findValue(data, ((PatientQuestionnaireSurveyBinding)fragment.dataBinding).label10.getText().toString()));
                ((PatientQuestionnaireSurveyBinding)fragment.dataBinding).label5.setText(ViewUtils.findValue(data, ((PatientQuestionnaireSurveyBinding)fragment.dataBinding).label4.getText().toString()));
                // The visit method is read with label6's text as the key, and it decides the
                // label12 heading, which the photo lookup below then uses as its own key.
                String value = ViewUtils.findValue(data, ((PatientQuestionnaireSurveyBinding)fragment.dataBinding).label6.getText().toString());
                // In edit mode the radio group stays and the matching button is set up; in
                // read-only mode the group is hidden and the raw value is shown in label7.
                if (fragment.editable) {
                    if (!TextUtils.isEmpty(value)) {
                        // A value outside the three cases matches nothing, so the buttons and
                        // label12 keep whatever the layout gave them.
                        switch (value) {
                            // For a phone visit, radioButton1 loses its text and its check,
                            // radioButton2 is checked, and contentLayout is hidden.
                            case "电话":
                                ((PatientQuestionnaireSurveyBinding)fragment.dataBinding).radioButton1.setText("");
                                ((PatientQuestionnaireSurveyBinding)fragment.dataBinding).radioButton2.setText("电话");
                                ((PatientQuestionnaireSurveyBinding)fragment.dataBinding).radioButton1.setChecked(false);
                                ((PatientQuestionnaireSurveyBinding)fragment.dataBinding).radioButton2.setChecked(true);
                                ((PatientQuestionnaireSurveyBinding)fragment.dataBinding).contentLayout.setVisibility(View.GONE);
                                ((PatientQuestionnaireSurveyBinding)fragment.dataBinding).label12.setText("通话记录截图");
                                break;
                            // WeChat follows the phone case, but checks radioButton3 and uses its
                            // own photo heading.
                            case "微信":
                                ((PatientQuestionnaireSurveyBinding)fragment.dataBinding).radioButton1.setText("");
                                ((PatientQuestionnaireSurveyBinding)fragment.dataBinding).radioButton3.setText("微信");
                                ((PatientQuestionnaireSurveyBinding)fragment.dataBinding).radioButton1.setChecked(false);
                                ((PatientQuestionnaireSurveyBinding)fragment.dataBinding).radioButton3.setChecked(true);
                                ((PatientQuestionnaireSurveyBinding)fragment.dataBinding).contentLayout.setVisibility(View.GONE);
                                ((PatientQuestionnaireSurveyBinding)fragment.dataBinding).label12.setText("微信聊天记录截图");
                                break;
                            // An in-person visit restores radioButton1's text and shows
                            // contentLayout; no checked state is changed here.
                            case "拜访":
                                ((PatientQuestionnaireSurveyBinding)fragment.dataBinding).radioButton1.setText("拜访");
                                ((PatientQuestionnaireSurveyBinding)fragment.dataBinding).contentLayout.setVisibility(View.VISIBLE);
                                ((PatientQuestionnaireSurveyBinding)fragment.dataBinding).label12.setText("拜访现场照片");
                                break;
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(value)) {
                        // Read-only mode sets only the heading here, because the radio group is
                        // hidden just below.
                        switch (value) {
                            case "电话":
                                ((PatientQuestionnaireSurveyBinding)fragment.dataBinding).label12.setText("通话记录截图");
                                break;
                            case "微信":
                                ((PatientQuestionnaireSurveyBinding)fragment.dataBinding).label12.setText("微信聊天记录截图");
                                break;
                            case "拜访":
                                ((PatientQuestionnaireSurveyBinding)fragment.dataBinding).label12.setText("拜访现场照片");
                                break;
                        }
                    }
                    ((PatientQuestionnaireSurveyBinding)fragment.dataBinding).radioGroup.setVisibility(View.GONE);
                    ((PatientQuestionnaireSurveyBinding)fragment.dataBinding).label7.setVisibility(View.VISIBLE);
                    ((PatientQuestionnaireSurveyBinding)fragment.dataBinding).label7.setText(ViewUtils.findValue(data, ((PatientQuestionnaireSurveyBinding)fragment.dataBinding).label6.getText().toString()));
                }
                // label12 now holds the heading chosen above, so a phone visit reads photos stored
                // under the call record heading. The value is comma-separated: "a.jpg,b.jpg" adds
                // two entries.
                String photoPath = ViewUtils.findValue(data, ((PatientQuestionnaireSurveyBinding)fragment.dataBinding).label12.getText().toString());
                if (!TextUtils.isEmpty(photoPath)) {
                    // Each piece becomes its own path, appended to whatever photoList already
                    // held, and the adapter is refreshed only when something was added.
                    fragment.photoList.addAll(Arrays.asList(photoPath.split(",")));
                    fragment.photoAdapter.notifyDataSetChanged();
                }
                // Attachments use the same comma-separated format, keyed by label13's text.
                String attachment = ViewUtils.findValue(data, ((PatientQuestionnaireSurveyBinding)fragment.dataBinding).label13.getText().toString());
                if (!TextUtils.isEmpty(attachment)) {
                    fragment.attachmentList.addAll(Arrays.asList(attachment.split(",")));
                    fragment.attachmentAdapter.notifyDataSetChanged();
                }
                // The address value packs name, latitude and longitude separated by a dollar sign,
                // for example "Clinic$31.2$121.5" gives title Clinic, latitude 31.2 and longitude
                // 121.5.
                String address = ViewUtils.findValue(data, ((PatientQuestionnaireSurveyBinding)fragment.dataBinding).label11.getText().toString());

                if (!TextUtils.isEmpty(address)) {
                    // The dollar sign is escaped because split takes a regex, where a bare $
                    // matches end of input. Fewer than three parts throws
                    // ArrayIndexOutOfBoundsException, and a non-numeric part throws
                    // NumberFormatException; both are caught below.
                    fragment.latitude = Double.parseDouble(address.split("\\$")[1]);
                    fragment.longitude = Double.parseDouble(address.split("\\$")[2]);
                    ((PatientQuestionnaireSurveyBinding)fragment.dataBinding).titleView.setText(address.split("\\$")[0]);
                    // The coordinates are stored on the fragment first, and the map is then moved
                    // to those same stored values.
                    ViewUtils.showLocation(fragment.baiduMap, fragment.latitude, fragment.longitude);
                } else {
                    // With no saved address, a read-only form hides contentLayout, while an
                    // editable one asks for location permission so a position can be taken.
                    if (!fragment.editable) {
                        ((PatientQuestionnaireSurveyBinding)fragment.dataBinding).contentLayout.setVisibility(View.GONE);
                    } else {
                        //请求定位权限
                        String[] permissions = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
                        Set<String> set = new HashSet<>(new ArrayList<>(Arrays.asList(permissions)));
                        final Set<String> background = new HashSet<>();
                        boolean requestBackground = false;

                        if (set.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
                            int sdkInt = Build.VERSION.SDK_INT;
                            Context context = fragment.getContext();
                            Objects.requireNonNull(context);
                            int targetSdkVersion = fragment.getContext().getApplicationInfo().targetSdkVersion;
                            if (sdkInt >= Build.VERSION_CODES.R && targetSdkVersion >= Build.VERSION_CODES.R) {
                                set.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                                requestBackground = true;
                            } else if (sdkInt < Build.VERSION_CODES.Q) {
                                set.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                                background.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                            }
                        }

                        // PermissionX is initialised on the fragment with the permissions
                        // remaining in the set, and PatientQuestionnaireLocationPermissionListener
                        // receives the result.
                        com.permissionx.guolindev.request.PermissionBuilder request = com.permissionx.guolindev.PermissionX.init(fragment).permissions(new ArrayList<String>(set));
                        request.request(new PatientQuestionnaireLocationPermissionListener(fragment));
                    }
                }

                // This runs only when every step above succeeded, and it shows the data layout for
                // scrollView.
                fragment.showDataLayout(((PatientQuestionnaireSurveyBinding)fragment.dataBinding).scrollView);
            } catch (Exception e) {
                fragment.showErrorView(((PatientQuestionnaireSurveyBinding)fragment.dataBinding).scrollView, null);
                e.printStackTrace();
            }
        }
    }
}
