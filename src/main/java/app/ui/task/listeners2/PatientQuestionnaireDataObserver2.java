/*
 * Fills the patient questionnaire survey fragment from a list of task detail records delivered by
 * LiveData. The chosen visit method decides the label text14 shows, and that text is then the key
 * for the photo lookup, so the switch must run before it. A stored address restores the map
 * position. With no address, editable screens request location permissions and read-only screens
 * hide the container. An empty list or any exception shows the error view instead of the data
 * layout.
 */
package app.ui.task.listeners2;

import android.Manifest;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.zenvira.tender.ui.task.v2.PatientQuestionnaireSurveyFragmentV2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import app.databinding.PatientQuestionnaireSurveyBinding3;
import app.util.ViewUtils;
import androidx.lifecycle.Observer;
import com.permissionx.guolindev.PermissionX;

public final class PatientQuestionnaireDataObserver2 implements Observer {

    public final PatientQuestionnaireSurveyFragmentV2 fragment;

    public PatientQuestionnaireDataObserver2(PatientQuestionnaireSurveyFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object data) {
        PatientQuestionnaireSurveyFragmentV2 target = this.fragment;
        // This is an unchecked cast, so data must be a List of detail records. A null value would
        // throw at isEmpty before any view changes.
        List details = (List) data;
        Objects.requireNonNull(target);
        if (!details.isEmpty()) {
            // Records are appended, so taskDetails accumulates across deliveries, and requiredFlag
            // always comes from element 0 of the whole list.
            target.taskDetails.addAll(details);
            target.requiredFlag = target.taskDetails.get(0).getIDT_SysCateGoryControl();
            try {
                PatientQuestionnaireSurveyBinding3 binding = (PatientQuestionnaireSurveyBinding3) target.dataBinding;
                // Each answer is looked up by the text of its label
                binding.dropdown1.setText(ViewUtils.findValue(details, binding.text2.getText().toString()));
                binding.dropdown2.setText(ViewUtils.findValue(details, binding.text3.getText().toString()));
                binding.text5.setText(ViewUtils.findValue(details, binding.text4.getText().toString()));
                binding.text9.setText(ViewUtils.findValue(details, binding.text8.getText().toString()));
                binding.text11.setText(ViewUtils.findValue(details, binding.text10.getText().toString()));
                binding.dropdown3.setText(ViewUtils.findValue(details, binding.text12.getText().toString()));
                // visitMethod is kept to pick the layout below; in read-only mode text7 shows the
                // same lookup again.
                String visitMethod = ViewUtils.findValue(details, binding.text6.getText().toString());
                if (target.editable) {
                    if (!TextUtils.isEmpty(visitMethod)) {
                        // For 拜访, radio1 keeps its check and the container is shown. For 电话 or 微信,
                        // radio1's text and check are cleared, the matching radio is checked and
                        // the container is hidden. Any other value leaves the radios and text14
                        // unchanged.
                        switch (visitMethod) {
                            case "拜访":
                                binding.radio1.setText("拜访");
                                binding.container.setVisibility(View.VISIBLE);
                                binding.text14.setText("拜访现场照片");
                                break;
                            case "电话":
                                binding.radio1.setText("");
                                binding.radio2.setText("电话");
                                binding.radio1.setChecked(false);
                                binding.radio2.setChecked(true);
                                binding.container.setVisibility(View.GONE);
                                binding.text14.setText("通话记录截图");
                                break;
                            case "微信":
                                binding.radio1.setText("");
                                binding.radio3.setText("微信");
                                binding.radio1.setChecked(false);
                                binding.radio3.setChecked(true);
                                binding.container.setVisibility(View.GONE);
                                binding.text14.setText("微信聊天记录截图");
                                break;
                        }
                    }
                } else {
                    // Read-only mode only sets the photo label here, then hides groupOne and shows
                    // the method as plain text in text7.
                    if (!TextUtils.isEmpty(visitMethod)) {
                        switch (visitMethod) {
                            case "拜访":
                                binding.text14.setText("拜访现场照片");
                                break;
                            case "电话":
                                binding.text14.setText("通话记录截图");
                                break;
                            case "微信":
                                binding.text14.setText("微信聊天记录截图");
                                break;
                        }
                    }
                    binding.groupOne.setVisibility(View.GONE);
                    binding.text7.setVisibility(View.VISIBLE);
                    binding.text7.setText(ViewUtils.findValue(details, binding.text6.getText().toString()));
                }
                // This must follow the switch, because text14's current text is the lookup key;
                // with 电话, for example, the key is 通话记录截图.
                String photos = ViewUtils.findValue(details, binding.text14.getText().toString());
                if (!TextUtils.isEmpty(photos)) {
                    // Photo URLs are stored as one comma-separated string, so "a.jpg,b.jpg" adds
                    // two entries. photoList is added to, not cleared, before the adapter is told
                    // to redraw.
                    target.photoList.addAll(Arrays.asList(photos.split(",")));
                    target.photoAdapter.notifyDataSetChanged();
                }
                String attachments = ViewUtils.findValue(details, binding.text15.getText().toString());
                if (!TextUtils.isEmpty(attachments)) {
                    // Attachments use the same comma format as photos and are appended to
                    // attachmentList in the same way.
                    target.attachmentList.addAll(Arrays.asList(attachments.split(",")));
                    target.attachmentAdapter.notifyDataSetChanged();
                }
                String address = ViewUtils.findValue(details, binding.text13.getText().toString());
                if (!TextUtils.isEmpty(address)) {
                    // The address is name$latitude$longitude, split on a literal dollar sign that
                    // is escaped because split takes a regex. For example, "Ward A$31.2$121.5"
                    // gives the title Ward A, latitude 31.2 and longitude 121.5. A value with
                    // fewer than three parts or a non-numeric coordinate throws and reaches the
                    // catch.
                    target.latitude = Double.parseDouble(address.split("\\$")[1]);
                    target.longitude = Double.parseDouble(address.split("\\$")[2]);
                    binding.titleText.setText(address.split("\\$")[0]);
                    ViewUtils.moveMapTo(target.baiduMap, target.latitude, target.longitude);
                } else if (!target.editable) {
                    binding.container.setVisibility(View.GONE);
                } else {
                    // Only fine and coarse location are requested here.
                    String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
                    HashSet<String> permissionSet = new HashSet<>(new ArrayList<>(Arrays.asList(permissions)));
                    HashSet<String> extraSet = new HashSet<>();
                    boolean needFlag = false;
                    // Background location is handled separately depending on the platform and target SDK
                    if (permissionSet.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                        int apiLevel = Build.VERSION.SDK_INT;
                        Objects.requireNonNull(target.getContext());
                        int targetSdk = target.getContext().getApplicationInfo().targetSdkVersion;
                        if (apiLevel >= Build.VERSION_CODES.R && targetSdk >= Build.VERSION_CODES.R) {
                            permissionSet.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                            needFlag = true;
                        } else if (apiLevel < Build.VERSION_CODES.Q) {
                            permissionSet.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                            extraSet.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                        }
                    }
                    // The set goes to PermissionX as a new ArrayList, so duplicates are dropped
                    // and order is not kept. LocationPermissionCallback3 receives the result for
                    // this fragment.
                    PermissionX.init(target).permissions(new ArrayList<String>(permissionSet)).request(new LocationPermissionCallback3(target));
                }
                // This runs on every successful path, including right after a permission request
                // is started, because that request completes asynchronously.
                target.showDataLayout(binding.scrollView);
            } catch (Exception e) {
                // Any exception during filling, such as a malformed address, swaps the scroll view
                // for the error view and prints the trace. Views set before the failure keep their
                // values.
                target.showErrorView(((PatientQuestionnaireSurveyBinding3) target.dataBinding).scrollView, null);
                e.printStackTrace();
            }
        } else {
            // An empty list shows the error view and leaves taskDetails and requiredFlag
            // untouched.
            target.showErrorView(((PatientQuestionnaireSurveyBinding3) target.dataBinding).scrollView, null);
        }
    }
}
