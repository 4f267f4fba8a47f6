/*
 * Fills the third academic-information form of its fragment when the observed list of task details
 * arrives. Each emission is appended to the fragment's taskDetails, and the first entry's category
 * control sets submitMode. Each field's value is fetched with ViewUtils.lookupValue, using the
 * text of a label view as the key. Three multi-choice answers are stored as '&'-joined options
 * whose leading letter maps to an index, and a comma-joined string feeds the file list. Any
 * exception while filling shows the error view instead of the data layout.
 */
package app.ui.task.listeners;

import android.text.TextUtils;
import android.view.Gravity;

import com.zenvira.tender.ui.task.v1.ClinicalAcademicInformationDisseminationFragment3;

import app.databinding.ClinicalAcademicInformationDisseminationFragment3Binding;
import app.util.ViewUtils;

import java.util.Arrays;
import java.util.List;

/**
 * LiveData observer bound to one fragment; it reads and writes the fragment's binding and public
 * fields directly, so the binding must exist by the time onChanged runs.
 */
public final class AcademicDataObserver implements androidx.lifecycle.Observer {
    public final ClinicalAcademicInformationDisseminationFragment3 fragment;

    @Override
    public final void onChanged(Object obj) {
        ClinicalAcademicInformationDisseminationFragment3 fragment2 = this.fragment;
        // The emitted value is cast to a raw List; a value of another type fails here with
        // ClassCastException, outside the try block.
        List list2 = (List) obj;
        // An empty list means there is nothing to show, so the else branch shows the error view
        // and no field is touched.
        if (!list2.isEmpty()) {
            // Entries are appended without clearing taskDetails, so a second emission adds to the
            // first and get(0) stays the first entry ever added; this append happens before the
            // try, so it is kept even if filling fails.
            fragment2.taskDetails.addAll(list2);
            fragment2.submitMode = fragment2.taskDetails.get(0).getIDT_SysCateGoryControl();
            // Each lookup passes a label's current text as the key, so the labels' text in the
            // layout must match the keys in the list entries.
            try {
                ((ClinicalAcademicInformationDisseminationFragment3Binding) fragment2.dataBinding).input1.setText(ViewUtils.lookupValue(list2, ((ClinicalAcademicInformationDisseminationFragment3Binding) fragment2.dataBinding).label2.getText().toString()));
                ((ClinicalAcademicInformationDisseminationFragment3Binding) fragment2.dataBinding).input2.setText(ViewUtils.lookupValue(list2, ((ClinicalAcademicInformationDisseminationFragment3Binding) fragment2.dataBinding).label3.getText().toString()));
                ((ClinicalAcademicInformationDisseminationFragment3Binding) fragment2.dataBinding).input3.setText(ViewUtils.lookupValue(list2, ((ClinicalAcademicInformationDisseminationFragment3Binding) fragment2.dataBinding).label4.getText().toString()));
                ((ClinicalAcademicInformationDisseminationFragment3Binding) fragment2.dataBinding).input4.setText(ViewUtils.lookupValue(list2, ((ClinicalAcademicInformationDisseminationFragment3Binding) fragment2.dataBinding).label5.getText().toString()));
                ((ClinicalAcademicInformationDisseminationFragment3Binding) fragment2.dataBinding).label7.setText(ViewUtils.lookupValue(list2, ((ClinicalAcademicInformationDisseminationFragment3Binding) fragment2.dataBinding).label6.getText().toString()));
                // The raw values of the three multi-choice answers are kept on the fragment as
                // defaults, separate from the index sets filled below.
                fragment2.defaultQualificationValue = ViewUtils.lookupValue(list2, ((ClinicalAcademicInformationDisseminationFragment3Binding) fragment2.dataBinding).label8.getText().toString());
                fragment2.defaultAdmissionValue = ViewUtils.lookupValue(list2, ((ClinicalAcademicInformationDisseminationFragment3Binding) fragment2.dataBinding).label10.getText().toString());
                fragment2.defaultDifficultyValue = ViewUtils.lookupValue(list2, ((ClinicalAcademicInformationDisseminationFragment3Binding) fragment2.dataBinding).label12.getText().toString());
                // Options are joined with '&'; each one adds an index from its first letter and is
                // shown on its own line. Example: 'A first&C third' adds 0 and 2 and shows 'A
                // first' and 'C third' on two lines. An option with no leading letter from A to G
                // adds no index but is still shown.
                String lookupValue = ViewUtils.lookupValue(list2, ((ClinicalAcademicInformationDisseminationFragment3Binding) fragment2.dataBinding).label8.getText().toString());
                if (!TextUtils.isEmpty(lookupValue)) {
                    String[] split = lookupValue.split("&");
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < split.length; i++) {
                        String item = split[i];
                        // An option's leading letter (A, B, C, ...) gives its index
                        if (item.startsWith("A")) {
                            fragment2.selectedQualificationIndexes.add(0);
                        } else if (item.startsWith("B")) {
                            fragment2.selectedQualificationIndexes.add(1);
                        } else if (item.startsWith("C")) {
                            fragment2.selectedQualificationIndexes.add(2);
                        } else if (item.startsWith("D")) {
                            fragment2.selectedQualificationIndexes.add(3);
                        } else if (item.startsWith("E")) {
                            fragment2.selectedQualificationIndexes.add(4);
                        } else if (item.startsWith("F")) {
                            fragment2.selectedQualificationIndexes.add(5);
                        } else if (item.startsWith("G")) {
                            fragment2.selectedQualificationIndexes.add(6);
                        }
                        // A newline goes between options only, so the text has no trailing blank
                        // line.
                        if (i != split.length - 1) {
                            item = item + "\n";
                        }
                        sb.append(item);
                    }
                    ((ClinicalAcademicInformationDisseminationFragment3Binding) fragment2.dataBinding).label9.setText(sb.toString());
                    ((ClinicalAcademicInformationDisseminationFragment3Binding) fragment2.dataBinding).label9.setGravity(Gravity.LEFT);
                }
                // Same parsing as above for the admission options, filling
                // selectedAdmissionIndexes and label11.
                String lookupValue2 = ViewUtils.lookupValue(list2, ((ClinicalAcademicInformationDisseminationFragment3Binding) fragment2.dataBinding).label10.getText().toString());
                if (!TextUtils.isEmpty(lookupValue2)) {
                    String[] split2 = lookupValue2.split("&");
                    StringBuilder sb2 = new StringBuilder();
                    for (int i = 0; i < split2.length; i++) {
                        String item = split2[i];
                        if (item.startsWith("A")) {
                            fragment2.selectedAdmissionIndexes.add(0);
                        } else if (item.startsWith("B")) {
                            fragment2.selectedAdmissionIndexes.add(1);
                        } else if (item.startsWith("C")) {
                            fragment2.selectedAdmissionIndexes.add(2);
                        } else if (item.startsWith("D")) {
                            fragment2.selectedAdmissionIndexes.add(3);
                        } else if (item.startsWith("E")) {
                            fragment2.selectedAdmissionIndexes.add(4);
                        } else if (item.startsWith("F")) {
                            fragment2.selectedAdmissionIndexes.add(5);
                        } else if (item.startsWith("G")) {
                            fragment2.selectedAdmissionIndexes.add(6);
                        }
                        if (i != split2.length - 1) {
                            item = item + "\n";
                        }
                        sb2.append(item);
                    }
                    ((ClinicalAcademicInformationDisseminationFragment3Binding) fragment2.dataBinding).label11.setText(sb2.toString());
                    ((ClinicalAcademicInformationDisseminationFragment3Binding) fragment2.dataBinding).label11.setGravity(Gravity.LEFT);
                }
                // Difficulty options only recognise A and B, which map to 0 and 1; any other
                // leading letter adds nothing.
                String lookupValue3 = ViewUtils.lookupValue(list2, ((ClinicalAcademicInformationDisseminationFragment3Binding) fragment2.dataBinding).label12.getText().toString());
                if (!TextUtils.isEmpty(lookupValue3)) {
                    String[] split3 = lookupValue3.split("&");
                    StringBuilder sb3 = new StringBuilder();
                    for (int i = 0; i < split3.length; i++) {
                        String item = split3[i];
                        if (item.startsWith("A")) {
                            fragment2.selectedDifficultyIndexes.add(0);
                        } else if (item.startsWith("B")) {
                            fragment2.selectedDifficultyIndexes.add(1);
                        }
                        if (i != split3.length - 1) {
                            item = item + "\n";
                        }
                        sb3.append(item);
                    }
                    ((ClinicalAcademicInformationDisseminationFragment3Binding) fragment2.dataBinding).label13.setText(sb3.toString());
                    ((ClinicalAcademicInformationDisseminationFragment3Binding) fragment2.dataBinding).label13.setGravity(Gravity.LEFT);
                }
                // Attachments are stored as one comma-joined string; the adapter is notified after
                // fileList changes so the list view redraws with the new items.
                String lookupValue4 = ViewUtils.lookupValue(list2, ((ClinicalAcademicInformationDisseminationFragment3Binding) fragment2.dataBinding).label14.getText().toString());
                if (!TextUtils.isEmpty(lookupValue4)) {
                    fragment2.fileList.addAll(Arrays.asList(lookupValue4.split(",")));
                    fragment2.fileAdapter.notifyDataSetChanged();
                }
                // Reached only when every step above ran without throwing.
                fragment2.showDataLayout(((ClinicalAcademicInformationDisseminationFragment3Binding) fragment2.dataBinding).scrollView);
            } catch (Exception e) {
                // Fields set before the failure, and indexes already added, stay as they are; only
                // the view switches to the error state.
                fragment2.showErrorView(((ClinicalAcademicInformationDisseminationFragment3Binding) fragment2.dataBinding).scrollView, null);
                e.printStackTrace();
            }
        } else {
            fragment2.showErrorView(((ClinicalAcademicInformationDisseminationFragment3Binding) fragment2.dataBinding).scrollView, null);
        }
    }

    /**
     * Keeps the fragment whose binding and fields onChanged fills.
     */
    public AcademicDataObserver(ClinicalAcademicInformationDisseminationFragment3 academicInformationDisseminationFragment3) {
        this.fragment = academicInformationDisseminationFragment3;
    }
}
