/*
 * Fills the small academic conference form from a list of task details delivered to this observer,
 * and appends that list to the fragment's taskDetails. Each answer is looked up with
 * ViewUtils.findValue, using the on-screen text of its question label as the key. A multi-choice
 * answer fills selectedIndexes and a one-line-per-answer summary. Single-choice answers check
 * radio buttons in edit mode and show as plain labels otherwise. Photo and document lists feed two
 * adapters, and a saved location moves the map; with no saved location, edit mode starts a
 * location permission request. An empty list or any exception shows the error view instead of the
 * form.
 */
package app.ui.task.listeners2;

import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import app.databinding.HostSmallAcademicConferencesFragmentBinding;

import com.zenvira.tender.ui.task.v2.HostSmallAcademicConferencesFragmentV2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

/**
 * 小型学术会议值变化观察
 */
public final class HostSmallAcademicConferencesDataObserver implements androidx.lifecycle.Observer {

    /**
     * The fragment whose binding, lists and flags this observer reads and writes; it is fixed at
     * construction.
     */
    public final HostSmallAcademicConferencesFragmentV2 fragment;

    public HostSmallAcademicConferencesDataObserver(HostSmallAcademicConferencesFragmentV2 fragment) {this.fragment = fragment;}

    @Override
    public final void onChanged(Object value) {
        HostSmallAcademicConferencesFragmentV2 fragment = this.fragment;
        // The value must be a non-null List; isEmpty is called outside the try block, so a null
        // value throws from here.
        List taskDetails = (List) value;
        Objects.requireNonNull(fragment);
        // An empty list means there is nothing to fill, so the else branch shows the error view.
        if (!taskDetails.isEmpty()) {
            // Details are appended, not replaced, so entries from earlier deliveries stay in
            // taskDetails.
            fragment.taskDetails.addAll(taskDetails);
            // All steps share one try block. A throw, such as from a malformed location string,
            // skips every later step and goes to the catch. The text fields are filled first by
            // looking up each label's current text as the key.
            try {
                ((HostSmallAcademicConferencesFragmentBinding) fragment.dataBinding).inputOne.setText(app.util.ViewUtils.findValue(taskDetails, ((HostSmallAcademicConferencesFragmentBinding) fragment.dataBinding).captionText.getText().toString()));
                ((HostSmallAcademicConferencesFragmentBinding) fragment.dataBinding).inputTwo.setText(app.util.ViewUtils.findValue(taskDetails, ((HostSmallAcademicConferencesFragmentBinding) fragment.dataBinding).labelThree.getText().toString()));
                ((HostSmallAcademicConferencesFragmentBinding) fragment.dataBinding).inputThree.setText(app.util.ViewUtils.findValue(taskDetails, ((HostSmallAcademicConferencesFragmentBinding) fragment.dataBinding).labelFour.getText().toString()));
                ((HostSmallAcademicConferencesFragmentBinding) fragment.dataBinding).labelSix.setText(app.util.ViewUtils.findValue(taskDetails, ((HostSmallAcademicConferencesFragmentBinding) fragment.dataBinding).labelFive.getText().toString()));
                ((HostSmallAcademicConferencesFragmentBinding) fragment.dataBinding).inputFour.setText(app.util.ViewUtils.findValue(taskDetails, ((HostSmallAcademicConferencesFragmentBinding) fragment.dataBinding).labelSeven.getText().toString()));
                // The raw answer under labelEight is kept in emptyValue; the same lookup is
                // repeated on the next line for parsing.
                fragment.emptyValue = app.util.ViewUtils.findValue(taskDetails, ((HostSmallAcademicConferencesFragmentBinding) fragment.dataBinding).labelEight.getText().toString());
                String categoryAnswer = app.util.ViewUtils.findValue(taskDetails, ((HostSmallAcademicConferencesFragmentBinding) fragment.dataBinding).labelEight.getText().toString());
                if (!TextUtils.isEmpty(categoryAnswer)) {
                    String[] answerArray = categoryAnswer.split("&");
                    StringBuilder stringBuilder = new StringBuilder();
                    for (int i = 0; i < answerArray.length; i++) {
                        String answer = answerArray[i];
                        if (answer.startsWith("A")) {
                            fragment.selectedIndexes.add(0);
                        } else if (answer.startsWith("B")) {
                            fragment.selectedIndexes.add(1);
                        } else if (answer.startsWith("C")) {
                            fragment.selectedIndexes.add(2);
                        } else if (answer.startsWith("D")) {
                            fragment.selectedIndexes.add(3);
                        } else if (answer.startsWith("E")) {
                            fragment.selectedIndexes.add(4);
                        } else if (answer.startsWith("F")) {
                            fragment.selectedIndexes.add(5);
                        } else if (answer.startsWith("G")) {
                            fragment.selectedIndexes.add(6);
                        } else if (answer.startsWith("H")) {
                            fragment.selectedIndexes.add(7);
                        } else if (answer.startsWith("I")) {
                            fragment.selectedIndexes.add(8);
                        }
                        // The newline goes only between parts, so the summary has no trailing
                        // empty line.
                        if (i == answerArray.length - 1) {
                            stringBuilder.append(answer);
                        } else {
                            stringBuilder.append(answer + "\n");
                        }
                    }
                    ((HostSmallAcademicConferencesFragmentBinding) fragment.dataBinding).labelNine.setText(stringBuilder.toString());
                    ((HostSmallAcademicConferencesFragmentBinding) fragment.dataBinding).labelNine.setGravity(Gravity.LEFT);
                }
                // In edit mode the three single-choice answers check radio buttons. Read-only mode
                // hides the three groups and shows each raw answer in the label beside it instead.
                if (fragment.editable) {
                    String categoryOneAnswer = app.util.ViewUtils.findValue(taskDetails, ((HostSmallAcademicConferencesFragmentBinding) fragment.dataBinding).labelTen.getText().toString());
                    if (!TextUtils.isEmpty(categoryOneAnswer)) {
                        // Only the first letter counts: A, B or C checks the first, second or
                        // third choice. Any other value, or an empty one, leaves the group
                        // unchecked.
                        if (categoryOneAnswer.startsWith("A")) {
                            ((HostSmallAcademicConferencesFragmentBinding) fragment.dataBinding).choiceFirst.setChecked(true);
                        } else if (categoryOneAnswer.startsWith("B")) {
                            ((HostSmallAcademicConferencesFragmentBinding) fragment.dataBinding).choiceSecond.setChecked(true);
                        } else if (categoryOneAnswer.startsWith("C")) {
                            ((HostSmallAcademicConferencesFragmentBinding) fragment.dataBinding).choiceThird.setChecked(true);
                        }
                    }
                    // The same letter rule applies to the second group, using choiceFourth to
                    // choiceSixth.
                    String categoryTwoAnswer = app.util.ViewUtils.findValue(taskDetails, ((HostSmallAcademicConferencesFragmentBinding) fragment.dataBinding).labelTwelve.getText().toString());
                    if (!TextUtils.isEmpty(categoryTwoAnswer)) {
                        if (categoryTwoAnswer.startsWith("A")) {
                            ((HostSmallAcademicConferencesFragmentBinding) fragment.dataBinding).choiceFourth.setChecked(true);
                        } else if (categoryTwoAnswer.startsWith("B")) {
                            ((HostSmallAcademicConferencesFragmentBinding) fragment.dataBinding).choiceFifth.setChecked(true);
                        } else if (categoryTwoAnswer.startsWith("C")) {
                            ((HostSmallAcademicConferencesFragmentBinding) fragment.dataBinding).choiceSixth.setChecked(true);
                        }
                    }
                    // The same letter rule applies to the third group, using choiceSeventh to
                    // choiceNinth.
                    String categoryThreeAnswer = app.util.ViewUtils.findValue(taskDetails, ((HostSmallAcademicConferencesFragmentBinding) fragment.dataBinding).labelFourteen.getText().toString());
                    if (!TextUtils.isEmpty(categoryThreeAnswer)) {
                        if (categoryThreeAnswer.startsWith("A")) {
                            ((HostSmallAcademicConferencesFragmentBinding) fragment.dataBinding).choiceSeventh.setChecked(true);
                        } else if (categoryThreeAnswer.startsWith("B")) {
                            ((HostSmallAcademicConferencesFragmentBinding) fragment.dataBinding).choiceEighth.setChecked(true);
                        } else if (categoryThreeAnswer.startsWith("C")) {
                            ((HostSmallAcademicConferencesFragmentBinding) fragment.dataBinding).choiceNinth.setChecked(true);
                        }
                    }
                } else {
                    ((HostSmallAcademicConferencesFragmentBinding) fragment.dataBinding).categoryGroup.setVisibility(View.GONE);
                    ((HostSmallAcademicConferencesFragmentBinding) fragment.dataBinding).labelEleven.setVisibility(View.VISIBLE);
                    ((HostSmallAcademicConferencesFragmentBinding) fragment.dataBinding).sortGroup.setVisibility(View.GONE);
                    ((HostSmallAcademicConferencesFragmentBinding) fragment.dataBinding).labelThirteen.setVisibility(View.VISIBLE);
                    ((HostSmallAcademicConferencesFragmentBinding) fragment.dataBinding).filterGroup.setVisibility(View.GONE);
                    ((HostSmallAcademicConferencesFragmentBinding) fragment.dataBinding).labelFifteen.setVisibility(View.VISIBLE);
                    ((HostSmallAcademicConferencesFragmentBinding) fragment.dataBinding).labelEleven.setText(app.util.ViewUtils.findValue(taskDetails, ((HostSmallAcademicConferencesFragmentBinding) fragment.dataBinding).labelTen.getText().toString()));
                    ((HostSmallAcademicConferencesFragmentBinding) fragment.dataBinding).labelThirteen.setText(app.util.ViewUtils.findValue(taskDetails, ((HostSmallAcademicConferencesFragmentBinding) fragment.dataBinding).labelTwelve.getText().toString()));
                    ((HostSmallAcademicConferencesFragmentBinding) fragment.dataBinding).labelFifteen.setText(app.util.ViewUtils.findValue(taskDetails, ((HostSmallAcademicConferencesFragmentBinding) fragment.dataBinding).labelFourteen.getText().toString()));
                }
                // Photo entries are comma-separated. They are appended to selectedPhotos, and the
                // adapter is refreshed so the grid shows them.
                String photoAnswer = app.util.ViewUtils.findValue(taskDetails, ((HostSmallAcademicConferencesFragmentBinding) fragment.dataBinding).labelSixteen.getText().toString());
                if (!TextUtils.isEmpty(photoAnswer)) {
                    fragment.selectedPhotos.addAll(Arrays.asList(photoAnswer.split(",")));
                    fragment.imageAdapter.notifyDataSetChanged();
                }
                // Document entries are stored and shown in the same way, through selectedDocs and
                // proofAdapter.
                String docAnswer = app.util.ViewUtils.findValue(taskDetails, ((HostSmallAcademicConferencesFragmentBinding) fragment.dataBinding).labelSeventeen.getText().toString());
                if (!TextUtils.isEmpty(docAnswer)) {
                    fragment.selectedDocs.addAll(Arrays.asList(docAnswer.split(",")));
                    fragment.proofAdapter.notifyDataSetChanged();
                }
                String locationResult = app.util.ViewUtils.findValue(taskDetails, ((HostSmallAcademicConferencesFragmentBinding) fragment.dataBinding).labelEighteen.getText().toString());
                // An empty location means none was saved. Read-only mode hides headerLayout, and
                // edit mode asks for location access.
                if (TextUtils.isEmpty(locationResult)) {
                    if (!fragment.editable) {
                        ((HostSmallAcademicConferencesFragmentBinding) fragment.dataBinding).headerLayout.setVisibility(View.GONE);
                    } else {
                        // Fine and coarse location are the permissions put into the request set.
                        String[] permArrayOne = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
                        List<String> permissions = new ArrayList<>(Arrays.asList(permArrayOne));
                        HashSet<String> permissionsHashSet = new HashSet<>(permissions);
                        HashSet<String> permissionsGroup = new HashSet<>();
                        boolean foreground = false;
                        if (permissionsHashSet.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
                            int sdkVersionInt = Build.VERSION.SDK_INT;
                            int targetSdkVersionInt = fragment.getContext().getApplicationInfo().targetSdkVersion;
                            if (sdkVersionInt >= Build.VERSION_CODES.R && targetSdkVersionInt >= Build.VERSION_CODES.R) {
                                permissionsHashSet.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                                foreground = true;
                            } else if (sdkVersionInt < 29) {
                                permissionsHashSet.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                                permissionsGroup.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                            }
                        }
                        // PermissionX requests the set, and SmallConferencePermissionCallback,
                        // built with this fragment, handles the result.
                        com.permissionx.guolindev.PermissionX.init(fragment).permissions(new ArrayList<String>(permissionsHashSet)).request(new SmallConferencePermissionCallback(fragment));
                    }
                } else {
                    // A saved location has the form name$latitude$longitude; the dollar sign is
                    // escaped because split takes a regular expression. Example: "Hall$31.2$121.4"
                    // gives the title "Hall", latitude 31.2 and longitude 121.4. Fewer than three
                    // parts or a non-numeric coordinate throws into the catch.
                    fragment.latitude = Double.parseDouble(locationResult.split("\\$")[1]);
                    fragment.longitude = Double.parseDouble(locationResult.split("\\$")[2]);
                    ((HostSmallAcademicConferencesFragmentBinding) fragment.dataBinding).titleText.setText(locationResult.split("\\$")[0]);
                    // The map moves only after both coordinates have parsed and been stored on the
                    // fragment.
                    app.util.ViewUtils.moveMapTo(fragment.baiduMap, fragment.latitude, fragment.longitude);
                }
                // This is reached only if every step above succeeded; the filled form is then
                // shown in scrollContainer.
                fragment.showDataLayout(((HostSmallAcademicConferencesFragmentBinding) fragment.dataBinding).scrollContainer);
            } catch (Exception exception) {
                // On failure, fields and lists that were already filled keep their values, but the
                // error view covers the form.
                fragment.showErrorView(((HostSmallAcademicConferencesFragmentBinding) fragment.dataBinding).scrollContainer, null);
                exception.printStackTrace();
            }
        } else {
            // An empty list shows the error view without touching the form or taskDetails.
            fragment.showErrorView(((HostSmallAcademicConferencesFragmentBinding) fragment.dataBinding).scrollContainer, null);
        }
    }
}
