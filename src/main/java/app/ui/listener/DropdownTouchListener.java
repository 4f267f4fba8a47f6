/*
 * When a finger is lifted, reads a stored string with TaskUiUtils.getPrefString, keyed by
 * infoText3 with an empty default. If the string is not empty, it becomes inputOne's history
 * adapter and the dropdown opens.
 */
package app.ui.listener;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.azhon.basic.base.BaseNoModelFragment;
import com.zenvira.tender.ui.task.v5.ClinicalProfessionalVisitsFragmentV5;

import app.databinding.ClinicalVisitsBinding;
import app.helper.TaskUiUtils;
import app.util.ViewUtils;

public final class DropdownTouchListener implements View.OnTouchListener {
    public final ClinicalProfessionalVisitsFragmentV5 fragment;

    public DropdownTouchListener(ClinicalProfessionalVisitsFragmentV5 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        BaseNoModelFragment m_this = fragment;
        // Acting only on ACTION_UP avoids rebuilding the adapter for every down and move event of
        // the same touch.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            String prefString = TaskUiUtils.getPrefString(((ClinicalVisitsBinding) m_this.dataBinding).infoText3, "");
            if (!TextUtils.isEmpty(prefString)) {
                ViewUtils.setHistoryAdapter(((ClinicalVisitsBinding) m_this.dataBinding).inputOne, prefString);
                ((ClinicalVisitsBinding) m_this.dataBinding).inputOne.showDropDown();
            }
        }
        // Returning false leaves the touch unconsumed, so the view's own handling, such as focus
        // and typing, still runs.
        return false;
    }
}
