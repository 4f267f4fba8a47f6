/*
 * Fills the read-only clinical academic information form once its data arrives from an observed
 * list. An empty list shows the error view. Otherwise the items are appended to the fragment's
 * infos and five text values are copied straight onto the form. Two multi-choice answers stored as
 * "&"-joined strings are split into one line per choice and into index lists for later
 * reselection, and a comma-joined path string feeds the image grid. Each value is found by passing
 * a label's on-screen text to ViewUtils.getItemValue, and any exception while filling swaps the
 * data layout for the error view.
 */
package app.ui.task.listeners;

import android.text.TextUtils;
import android.view.Gravity;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.zenvira.tender.ui.task.v1.ClinicalAcademicInformationDisseminationFragment2;

import java.util.Arrays;
import java.util.List;

import app.databinding.ClinicalAcademicInformationDisseminationFragment2Binding;
import app.util.ViewUtils;

public final class ClinicalAcademicInfoObserver implements Observer {
    public final ClinicalAcademicInformationDisseminationFragment2 fragment;

    public ClinicalAcademicInfoObserver(ClinicalAcademicInformationDisseminationFragment2 clinicalAcademicInformationDisseminationFragment2) {
        this.fragment = clinicalAcademicInformationDisseminationFragment2;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        ClinicalAcademicInformationDisseminationFragment2 clinicalAcademicInformationDisseminationFragment2 = this.fragment;
        // The observed value is expected to be a List; anything else fails this cast before the
        // try block, outside the error handling below.
        List list = (List) obj;
        // An empty result means there is nothing to show, so the error view replaces the scroll
        // view and no fragment state changes.
        if (list.isEmpty()) {
            clinicalAcademicInformationDisseminationFragment2.showErrorView(((ClinicalAcademicInformationDisseminationFragment2Binding) clinicalAcademicInformationDisseminationFragment2.dataBinding).scrollView, null);
            return;
        }
        // Items are appended rather than replacing earlier ones; infos is not cleared here.
        clinicalAcademicInformationDisseminationFragment2.infos.addAll(list);
        // whetherTurnDown comes from the first element of infos, which is the first item of this
        // list only when infos was empty before the append above.
        clinicalAcademicInformationDisseminationFragment2.whetherTurnDown = clinicalAcademicInformationDisseminationFragment2.infos.get(0).getIDT_SysCateGoryControl();
        // Everything from here to showDataLayout is guarded: a failing lookup or parse stops
        // filling midway and shows the error view, while fields already set keep their values.
        try {
            // Each value field is filled by passing the matching label's displayed text as the
            // key, so renaming a label in the layout changes which item value it shows.
            ViewDataBinding v = clinicalAcademicInformationDisseminationFragment2.dataBinding;
            ((ClinicalAcademicInformationDisseminationFragment2Binding) v).value1.setText(ViewUtils.getItemValue(list, ((ClinicalAcademicInformationDisseminationFragment2Binding) v).label1.getText().toString()));
            ViewDataBinding v2 = clinicalAcademicInformationDisseminationFragment2.dataBinding;
            ((ClinicalAcademicInformationDisseminationFragment2Binding) v2).value2.setText(ViewUtils.getItemValue(list, ((ClinicalAcademicInformationDisseminationFragment2Binding) v2).label2.getText().toString()));
            ViewDataBinding v3 = clinicalAcademicInformationDisseminationFragment2.dataBinding;
            ((ClinicalAcademicInformationDisseminationFragment2Binding) v3).value3.setText(ViewUtils.getItemValue(list, ((ClinicalAcademicInformationDisseminationFragment2Binding) v3).label3.getText().toString()));
            ViewDataBinding v4 = clinicalAcademicInformationDisseminationFragment2.dataBinding;
            ((ClinicalAcademicInformationDisseminationFragment2Binding) v4).value4.setText(ViewUtils.getItemValue(list, ((ClinicalAcademicInformationDisseminationFragment2Binding) v4).label4.getText().toString()));
            ViewDataBinding v5 = clinicalAcademicInformationDisseminationFragment2.dataBinding;
            ((ClinicalAcademicInformationDisseminationFragment2Binding) v5).value5.setText(ViewUtils.getItemValue(list, ((ClinicalAcademicInformationDisseminationFragment2Binding) v5).label5.getText().toString()));
            // The raw values behind labels 6 and 7 are kept unchanged on the fragment, separate
            // from the formatted text built below.
            clinicalAcademicInformationDisseminationFragment2.oDoctorValue1 = ViewUtils.getItemValue(list, ((ClinicalAcademicInformationDisseminationFragment2Binding) clinicalAcademicInformationDisseminationFragment2.dataBinding).label6.getText().toString());
            clinicalAcademicInformationDisseminationFragment2.oDoctorValue2 = ViewUtils.getItemValue(list, ((ClinicalAcademicInformationDisseminationFragment2Binding) clinicalAcademicInformationDisseminationFragment2.dataBinding).label7.getText().toString());
            String b2 = ViewUtils.getItemValue(list, ((ClinicalAcademicInformationDisseminationFragment2Binding) clinicalAcademicInformationDisseminationFragment2.dataBinding).label6.getText().toString());
            if (!TextUtils.isEmpty(b2)) {
                // Each "&"-separated part is one chosen option; for example "A x&C y" yields
                // admissionPositions 0 and 2 and the text "A x", newline, "C y".
                String[] split = b2.split("&");
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < split.length; i++) {
                    String str = split[i];
                    // Option letters A..G map to indexes 0..6
                    if (str.startsWith("A")) {
                        // admissionPositions is appended to without being cleared here, so a
                        // second delivery adds its indexes after the first set.
                        clinicalAcademicInformationDisseminationFragment2.admissionPositions.add(0);
                    } else if (str.startsWith("B")) {
                        clinicalAcademicInformationDisseminationFragment2.admissionPositions.add(1);
                    } else if (str.startsWith("C")) {
                        clinicalAcademicInformationDisseminationFragment2.admissionPositions.add(2);
                    } else if (str.startsWith("D")) {
                        clinicalAcademicInformationDisseminationFragment2.admissionPositions.add(3);
                    } else if (str.startsWith("E")) {
                        clinicalAcademicInformationDisseminationFragment2.admissionPositions.add(4);
                    } else if (str.startsWith("F")) {
                        clinicalAcademicInformationDisseminationFragment2.admissionPositions.add(5);
                    } else if (str.startsWith("G")) {
                        clinicalAcademicInformationDisseminationFragment2.admissionPositions.add(6);
                    }
                    // Parts that start outside A to G are still displayed but record no index. The
                    // newline is added to every part except the last, so the text has no trailing
                    // blank line.
                    if (i != split.length - 1) {
                        str = str + "\n";
                    }
                    sb.append(str);
                }
                ((ClinicalAcademicInformationDisseminationFragment2Binding) clinicalAcademicInformationDisseminationFragment2.dataBinding).value6.setText(sb.toString());
                ((ClinicalAcademicInformationDisseminationFragment2Binding) clinicalAcademicInformationDisseminationFragment2.dataBinding).value6.setGravity(Gravity.LEFT);
            }
            String b3 = ViewUtils.getItemValue(list, ((ClinicalAcademicInformationDisseminationFragment2Binding) clinicalAcademicInformationDisseminationFragment2.dataBinding).label7.getText().toString());
            if (!TextUtils.isEmpty(b3)) {
                // Same split as above for the difficulties answer, but only A and B are
                // recognised, giving indexes 0 and 1 in difficultiesProblemsPositions; every part
                // is still shown on its own line.
                String[] split2 = b3.split("&");
                StringBuilder sb2 = new StringBuilder();
                for (int i2 = 0; i2 < split2.length; i2++) {
                    String str2 = split2[i2];
                    if (str2.startsWith("A")) {
                        clinicalAcademicInformationDisseminationFragment2.difficultiesProblemsPositions.add(0);
                    } else if (str2.startsWith("B")) {
                        clinicalAcademicInformationDisseminationFragment2.difficultiesProblemsPositions.add(1);
                    }
                    if (i2 != split2.length - 1) {
                        str2 = str2 + "\n";
                    }
                    sb2.append(str2);
                }
                ((ClinicalAcademicInformationDisseminationFragment2Binding) clinicalAcademicInformationDisseminationFragment2.dataBinding).value7.setText(sb2.toString());
                ((ClinicalAcademicInformationDisseminationFragment2Binding) clinicalAcademicInformationDisseminationFragment2.dataBinding).value7.setGravity(Gravity.LEFT);
            }
            String b4 = ViewUtils.getItemValue(list, ((ClinicalAcademicInformationDisseminationFragment2Binding) clinicalAcademicInformationDisseminationFragment2.dataBinding).label8.getText().toString());
            if (!TextUtils.isEmpty(b4)) {
                // Image paths are comma-separated; each one becomes an entry in selectImgs and the
                // grid adapter is told to redraw. An empty value leaves the grid as it was.
                clinicalAcademicInformationDisseminationFragment2.selectImgs.addAll(Arrays.asList(b4.split(",")));
                clinicalAcademicInformationDisseminationFragment2.imageGridAdapter.notifyDataSetChanged();
            }
            clinicalAcademicInformationDisseminationFragment2.showDataLayout(((ClinicalAcademicInformationDisseminationFragment2Binding) clinicalAcademicInformationDisseminationFragment2.dataBinding).scrollView);
        } catch (Exception e2) {
            // A failure anywhere inside the try falls back to the same error view used for an
            // empty list, and the stack trace is printed.
            clinicalAcademicInformationDisseminationFragment2.showErrorView(((ClinicalAcademicInformationDisseminationFragment2Binding) clinicalAcademicInformationDisseminationFragment2.dataBinding).scrollView, null);
            e2.printStackTrace();
        }
    }
}
