/*
 * Fills the read-only view of a clinical academic information form from a list of detail records.
 * The records are appended to fragment.detailInfos, and the first one supplies fragment.mode. Each
 * shown value is fetched by ViewUtils.findValue using the text of the matching label view. A
 * multi-choice answer is split on "&" into lines, and its options A to G are stored as indexes 0
 * to 6 in selectedIndexes. A comma-separated photo value feeds imagePaths and the image adapter.
 * An empty list, or any exception while filling, shows the error view in place of the scroll view.
 */
package app.ui.task.listeners;

import android.text.TextUtils;
import android.view.Gravity;

import com.zenvira.tender.ui.task.v1.ClinicalAcademicInformationDisseminationFragment;

import app.databinding.ClinicalAcademicInformationDisseminationFragmentBinding;

import java.util.Arrays;
import java.util.List;

public final class ClinicalAcademicDataObserver implements androidx.lifecycle.Observer {
    public final ClinicalAcademicInformationDisseminationFragment fragment;

    public ClinicalAcademicDataObserver(ClinicalAcademicInformationDisseminationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        ClinicalAcademicInformationDisseminationFragment fragment = this.fragment;
        List list = (List) o;
        if (!list.isEmpty()) {
            // Records are appended, not replaced, so a second delivery adds to detailInfos, and
            // mode still comes from its first element.
            fragment.detailInfos.addAll(list);
            fragment.mode = fragment.detailInfos.get(0).getIDT_SysCateGoryControl();
            // The try covers every lookup and setText below, so a failure partway through keeps
            // the fields already set and then shows the error view.
            try {
                // each value is looked up by the text of its label
                ((ClinicalAcademicInformationDisseminationFragmentBinding) fragment.dataBinding).firstValue
                        .setText(app.util.ViewUtils.findValue(list, ((ClinicalAcademicInformationDisseminationFragmentBinding) fragment.dataBinding).firstLabel.getText().toString()));
                ((ClinicalAcademicInformationDisseminationFragmentBinding) fragment.dataBinding).secondValue
                        .setText(app.util.ViewUtils.findValue(list, ((ClinicalAcademicInformationDisseminationFragmentBinding) fragment.dataBinding).secondLabel.getText().toString()));
                ((ClinicalAcademicInformationDisseminationFragmentBinding) fragment.dataBinding).thirdValue
                        .setText(app.util.ViewUtils.findValue(list, ((ClinicalAcademicInformationDisseminationFragmentBinding) fragment.dataBinding).thirdLabel.getText().toString()));
                ((ClinicalAcademicInformationDisseminationFragmentBinding) fragment.dataBinding).fourthValue
                        .setText(app.util.ViewUtils.findValue(list, ((ClinicalAcademicInformationDisseminationFragmentBinding) fragment.dataBinding).fourthLabel.getText().toString()));
                ((ClinicalAcademicInformationDisseminationFragmentBinding) fragment.dataBinding).fifthValue
                        .setText(app.util.ViewUtils.findValue(list, ((ClinicalAcademicInformationDisseminationFragmentBinding) fragment.dataBinding).fifthLabel.getText().toString()));
                // The options value is looked up twice: once kept unchanged as defaultValue, and
                // once for the parsing below.
                fragment.defaultValue = app.util.ViewUtils.findValue(list, ((ClinicalAcademicInformationDisseminationFragmentBinding) fragment.dataBinding).optionsLabel.getText().toString());
                String s = app.util.ViewUtils.findValue(list, ((ClinicalAcademicInformationDisseminationFragmentBinding) fragment.dataBinding).optionsLabel.getText().toString());
                if (!TextUtils.isEmpty(s)) {
                    // Example: "A xx&C yy" gives indexes 0 and 2 and the text "A xx", a newline,
                    // then "C yy".
                    String[] options = s.split("&");
                    StringBuilder builder = new StringBuilder();
                    for (int i = 0; i < options.length; i++) {
                        String option = options[i];
                        // remember which of the options A to G are selected
                        if (option.startsWith("A")) {
                            fragment.selectedIndexes.add(0);
                        } else if (option.startsWith("B")) {
                            fragment.selectedIndexes.add(1);
                        } else if (option.startsWith("C")) {
                            fragment.selectedIndexes.add(2);
                        } else if (option.startsWith("D")) {
                            fragment.selectedIndexes.add(3);
                        } else if (option.startsWith("E")) {
                            fragment.selectedIndexes.add(4);
                        } else if (option.startsWith("F")) {
                            fragment.selectedIndexes.add(5);
                        } else if (option.startsWith("G")) {
                            fragment.selectedIndexes.add(6);
                        }
                        // The newline goes after every option but the last, so the text has no
                        // trailing line break.
                        if (i != options.length - 1) {
                            option = option + "\n";
                        }
                        builder.append(option);
                    }
                    ((ClinicalAcademicInformationDisseminationFragmentBinding) fragment.dataBinding).optionsValue.setText(builder.toString());
                    ((ClinicalAcademicInformationDisseminationFragmentBinding) fragment.dataBinding).optionsValue.setGravity(Gravity.LEFT);
                }
                String photos = app.util.ViewUtils.findValue(list, ((ClinicalAcademicInformationDisseminationFragmentBinding) fragment.dataBinding).photosLabel.getText().toString());
                if (!TextUtils.isEmpty(photos)) {
                    // Example: "a.jpg,b.jpg" adds two paths. The adapter is notified because
                    // imagePaths changed underneath it.
                    fragment.imagePaths.addAll(Arrays.asList(photos.split(",")));
                    fragment.imageAdapter.notifyDataSetChanged();
                }
                // The data layout appears only after every field has been filled without an
                // exception.
                fragment.showDataLayout(((ClinicalAcademicInformationDisseminationFragmentBinding) fragment.dataBinding).scrollView);
            } catch (Exception e1) {
                fragment.showErrorView(((ClinicalAcademicInformationDisseminationFragmentBinding) fragment.dataBinding).scrollView, null);
                e1.printStackTrace();
            }
        } else {
            // An empty list means there is no record to show and is handled like a failure.
            fragment.showErrorView(((ClinicalAcademicInformationDisseminationFragmentBinding) fragment.dataBinding).scrollView, null);
        }
    }
}
