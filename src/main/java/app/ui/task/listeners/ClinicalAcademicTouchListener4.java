/*
 * On finger lift in the clinical academic form, reads the text of label3 and, when it is
 * non-empty, fills the input2 dropdown with suggestions for that text and shows it. The key and
 * the dropdown are different views: label3 supplies the text and input2 displays the list.
 */
package app.ui.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.util.ViewUtils;
import app.databinding.ClinicalAcademicInformationDisseminationFragment3Binding;
import app.helper.TaskUiUtils;
import com.zenvira.tender.ui.task.v1.ClinicalAcademicInformationDisseminationFragment3;

import java.util.Objects;

public final class ClinicalAcademicTouchListener4 implements View.OnTouchListener {
    public final ClinicalAcademicInformationDisseminationFragment3 fragment;

    public ClinicalAcademicTouchListener4(ClinicalAcademicInformationDisseminationFragment3 obj) {
        this.fragment = obj;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent e) {
        ClinicalAcademicInformationDisseminationFragment3 fragment = this.fragment;
        // Throws NullPointerException straight away if no fragment was supplied at construction.
        Objects.requireNonNull(fragment);
        // 抬起时按输入内容弹出下拉
        if (e.getAction() == MotionEvent.ACTION_UP) {
            // A blank label3 yields an empty key, and the isEmpty check below then leaves the
            // dropdown closed.
            String key = TaskUiUtils.readText(((ClinicalAcademicInformationDisseminationFragment3Binding)fragment.dataBinding).label3, "");
            if (!TextUtils.isEmpty(key)) {
                ViewUtils.setSuggestions(((ClinicalAcademicInformationDisseminationFragment3Binding)fragment.dataBinding).input2, key);
                ((ClinicalAcademicInformationDisseminationFragment3Binding)fragment.dataBinding).input2.showDropDown();
            }
        }
        // The touch is never consumed, so input2 and label3 keep their normal focus and click
        // behaviour.
        return false;
    }
}
