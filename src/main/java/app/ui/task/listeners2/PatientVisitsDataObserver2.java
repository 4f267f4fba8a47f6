/*
 * Fills the patient visit service form once task data arrives. The emitted list is appended to the
 * fragment's taskDetails, and each field is looked up by the visible text of its label. The
 * fragment's editable flag decides whether yes/no answers drive radio groups or are shown as plain
 * text. Stored photo entries are appended to the fragment's photo list. A stored location moves
 * the map; when the location is absent, edit mode requests location permission instead. An empty
 * list, or any exception while filling, switches the scroll container to the error view instead of
 * the data layout.
 */
package app.ui.task.listeners2;

import android.Manifest;
import android.text.TextUtils;
import android.view.View;

import com.zenvira.tender.ui.task.v2.PatientVisitsServiceFragmentV2;

import app.databinding.PatientVisitsServiceFragmentBinding2;

import java.util.Arrays;
import java.util.List;

/**
 * 任务数据加载后回填患者拜访服务表单
 */
public final class PatientVisitsDataObserver2 implements androidx.lifecycle.Observer {

    public final PatientVisitsServiceFragmentV2 fragment;

    public PatientVisitsDataObserver2(PatientVisitsServiceFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        PatientVisitsServiceFragmentV2 fragment = this.fragment;
        // The emitted value is treated as a list of task detail rows, and only a non-empty list
        // fills the form.
        List data = (List) value;
        if (!data.isEmpty()) {
            // Rows are appended rather than replacing what taskDetails already holds, so a second
            // non-empty emission adds its rows after the first.
            fragment.taskDetails.addAll(data);
            try {
                PatientVisitsServiceFragmentBinding2 binding = (PatientVisitsServiceFragmentBinding2) fragment.dataBinding;
                // Each value is found by passing a label's current text as the lookup key. The
                // labels must already hold their captions when this runs, and changing a caption
                // in the layout changes the key used for its field.
                binding.inputOne.setText(app.util.ViewUtils.findValue(data, binding.titleTwo.getText().toString()));
                binding.inputTwo.setText(app.util.ViewUtils.findValue(data, binding.titleFive.getText().toString()));
                binding.inputThree.setText(app.util.ViewUtils.findValue(data, binding.titleSix.getText().toString()));
                binding.titleEight.setText(app.util.ViewUtils.findValue(data, binding.titleSeven.getText().toString()));
                binding.inputFour.setText(app.util.ViewUtils.findValue(data, binding.titleNine.getText().toString()));
                binding.inputFive.setText(app.util.ViewUtils.findValue(data, binding.titleTwelve.getText().toString()));
                // In edit mode the four yes/no style answers select radio buttons. In read-only
                // mode the else branch below shows all four as plain text instead.
                if (fragment.editable) {
                    binding = (PatientVisitsServiceFragmentBinding2) fragment.dataBinding;
                    String value1 = app.util.ViewUtils.findValue(data, binding.titleTen.getText().toString());
                    // An empty answer skips the switch, leaving the radio group and its text label
                    // in whatever state they already had.
                    if (!TextUtils.isEmpty(value1)) {
                        // A String switch matches by equality, so only the exact values "无" and
                        // "有" pick a button. "无" clears the first button's label, labels and
                        // checks the second button, and hides layoutTop.
                        switch (value1) {
                            case "无":
                                binding.radioButtonA.setText("");
                                binding.radioButtonB.setText("良好");
                                binding.radioButtonA.setChecked(false);
                                binding.radioButtonB.setChecked(true);
                                binding.titleEleven.setVisibility(View.GONE);
                                binding.radioGroupA.setVisibility(View.VISIBLE);
                                binding.layoutTop.setVisibility(View.GONE);
                                break;
                            // "有" relabels and checks the first button and shows layoutTop.
                            case "有":
                                binding.radioButtonA.setText("有");
                                binding.radioButtonA.setChecked(true);
                                binding.titleEleven.setVisibility(View.GONE);
                                binding.radioGroupA.setVisibility(View.VISIBLE);
                                binding.layoutTop.setVisibility(View.VISIBLE);
                                break;
                            // Any other non-empty answer, such as "有2", hides the radio group and
                            // shows the raw text in titleEleven, leaving layoutTop unchanged.
                            default:
                                binding.titleEleven.setVisibility(View.VISIBLE);
                                binding.radioGroupA.setVisibility(View.GONE);
                                binding.titleEleven.setText(app.util.ViewUtils.findValue(data, binding.titleTen.getText().toString()));
                        }
                    }
                    // Same three-way handling as the fields below. "否" checks the second button,
                    // "是" relabels and checks the first, and anything else falls back to text.
                    String value2 = app.util.ViewUtils.findValue(data, binding.titleThirteen.getText().toString());
                    if (!TextUtils.isEmpty(value2)) {
                        switch (value2) {
                            case "是":
                                binding.radioButtonC.setText("是");
                                binding.radioButtonC.setChecked(true);
                                binding.titleFourteen.setVisibility(View.GONE);
                                binding.radioGroupB.setVisibility(View.VISIBLE);
                                break;
                            case "否":
                                binding.radioButtonC.setText("");
                                binding.radioButtonD.setText("否");
                                binding.radioButtonC.setChecked(false);
                                binding.radioButtonD.setChecked(true);
                                binding.titleFourteen.setVisibility(View.GONE);
                                binding.radioGroupB.setVisibility(View.VISIBLE);
                                break;
                            default:
                                binding.titleFourteen.setVisibility(View.VISIBLE);
                                binding.radioGroupB.setVisibility(View.GONE);
                                binding.titleFourteen.setText(app.util.ViewUtils.findValue(data, binding.titleThirteen.getText().toString()));
                        }
                    }
                    // The answer under titleFifteen drives radioGroupC, with titleSixteen as the
                    // text fallback, using the same 是/否/other rule.
                    String value3 = app.util.ViewUtils.findValue(data, binding.titleFifteen.getText().toString());
                    if (!TextUtils.isEmpty(value3)) {
                        switch (value3) {
                            case "是":
                                binding.radioButtonE.setText("是");
                                binding.radioButtonE.setChecked(true);
                                binding.titleSixteen.setVisibility(View.GONE);
                                binding.radioGroupC.setVisibility(View.VISIBLE);
                                break;
                            case "否":
                                binding.radioButtonE.setText("");
                                binding.radioButtonF.setText("否");
                                binding.radioButtonE.setChecked(false);
                                binding.radioButtonF.setChecked(true);
                                binding.titleSixteen.setVisibility(View.GONE);
                                binding.radioGroupC.setVisibility(View.VISIBLE);
                                break;
                            default:
                                binding.titleSixteen.setVisibility(View.VISIBLE);
                                binding.radioGroupC.setVisibility(View.GONE);
                                binding.titleSixteen.setText(app.util.ViewUtils.findValue(data, binding.titleFifteen.getText().toString()));
                        }
                    }
                    // The answer under titleThree drives radioGroupD, with titleFour as the text
                    // fallback.
                    String value4 = app.util.ViewUtils.findValue(data, binding.titleThree.getText().toString());
                    if (!TextUtils.isEmpty(value4)) {
                        switch (value4) {
                            case "是":
                                binding.radioButtonG.setText("是");
                                binding.radioButtonG.setChecked(true);
                                binding.titleFour.setVisibility(View.GONE);
                                binding.radioGroupD.setVisibility(View.VISIBLE);
                                break;
                            case "否":
                                binding.radioButtonG.setText("");
                                binding.radioButtonH.setText("否");
                                binding.radioButtonG.setChecked(false);
                                binding.radioButtonH.setChecked(true);
                                binding.titleFour.setVisibility(View.GONE);
                                binding.radioGroupD.setVisibility(View.VISIBLE);
                                break;
                            default:
                                binding.titleFour.setVisibility(View.VISIBLE);
                                binding.radioGroupD.setVisibility(View.GONE);
                                binding.titleFour.setText(app.util.ViewUtils.findValue(data, binding.titleThree.getText().toString()));
                        }
                    }
                } else {
                    // Read-only mode hides every radio group and shows each of the four answers as
                    // text in its label.
                    binding.titleEleven.setVisibility(View.VISIBLE);
                    binding.radioGroupA.setVisibility(View.GONE);
                    binding.titleEleven.setText(app.util.ViewUtils.findValue(data, binding.titleTen.getText().toString()));
                    // Here layoutTop follows a substring test, unlike the exact "有" case in edit
                    // mode. An answer like "有2" shows layoutTop in read-only mode, but when
                    // editable it falls to the default branch, where layoutTop is left as it was.
                    if (app.util.ViewUtils.findValue(data, binding.titleTen.getText().toString()).contains("有")) {
                        binding.layoutTop.setVisibility(View.VISIBLE);
                    } else {
                        binding.layoutTop.setVisibility(View.GONE);
                    }
                    binding.titleFourteen.setVisibility(View.VISIBLE);
                    binding.radioGroupB.setVisibility(View.GONE);
                    binding.titleFourteen.setText(app.util.ViewUtils.findValue(data, binding.titleThirteen.getText().toString()));
                    binding.titleSixteen.setVisibility(View.VISIBLE);
                    binding.radioGroupC.setVisibility(View.GONE);
                    binding.titleSixteen.setText(app.util.ViewUtils.findValue(data, binding.titleFifteen.getText().toString()));
                    binding.titleFour.setVisibility(View.VISIBLE);
                    binding.radioGroupD.setVisibility(View.GONE);
                    binding.titleFour.setText(app.util.ViewUtils.findValue(data, binding.titleThree.getText().toString()));
                }
                // The photo field holds comma-separated entries. For "a.jpg,b.jpg" two entries are
                // appended to selectedPhotos and the adapter is refreshed so the grid shows them.
                // String.split drops trailing empty parts, so "a.jpg," adds one entry.
                String value5 = app.util.ViewUtils.findValue(data, binding.titleEighteen.getText().toString());
                if (!TextUtils.isEmpty(value5)) {
                    fragment.selectedPhotos.addAll(Arrays.asList(value5.split(",")));
                    fragment.photoAdapter.notifyDataSetChanged();
                }
                // The location field holds three parts joined by '$': place text, latitude and
                // longitude. The '$' is escaped because split takes a regex, in which a bare $
                // matches the end of input.
                String value6 = app.util.ViewUtils.findValue(data, binding.titleSeventeen.getText().toString());
                if (!TextUtils.isEmpty(value6)) {
                    // For "Clinic$31.23$121.47" this sets latitude 31.23, longitude 121.47 and
                    // header text "Clinic". A value with fewer than three parts, or with a
                    // non-numeric coordinate, throws, and the catch below turns that into the
                    // error view.
                    fragment.latitude = Double.parseDouble(value6.split("\\$")[1]);
                    fragment.longitude = Double.parseDouble(value6.split("\\$")[2]);
                    binding.headerText.setText(value6.split("\\$")[0]);
                    app.util.ViewUtils.moveMapTo(fragment.baiduMap, fragment.latitude, fragment.longitude);
                } else {
                    // With no stored location, edit mode requests fine and coarse location and
                    // hands the outcome to PatientVisitsPermissionCallback. Read-only mode hides
                    // layoutBottom instead.
                    if (fragment.editable) {
                        com.permissionx.guolindev.PermissionX.init(fragment)
                                .permissions(Manifest.permission.ACCESS_FINE_LOCATION,
                                        Manifest.permission.ACCESS_COARSE_LOCATION)
                                .request(new PatientVisitsPermissionCallback(fragment));
                    } else {
                        binding.layoutBottom.setVisibility(View.GONE);
                    }
                }
                // Switches scrollContainer to the data layout only after every step above has
                // succeeded.
                fragment.showDataLayout(binding.scrollContainer);
            } catch (Exception exception) {
                fragment.showErrorView(((PatientVisitsServiceFragmentBinding2) fragment.dataBinding).scrollContainer, null);
                exception.printStackTrace();
            }
        } else {
            // An empty list is treated like a failure and shows the same error view.
            fragment.showErrorView(((PatientVisitsServiceFragmentBinding2) fragment.dataBinding).scrollContainer, null);
        }
    }
}
