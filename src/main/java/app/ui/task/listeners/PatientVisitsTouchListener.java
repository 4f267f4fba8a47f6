/*
 * On finger lift in the patient visit form, reads tvLabel5's text and, when there is any, fills
 * inputThird with suggestions for it and opens inputThird's dropdown. The key comes from one view
 * and the list appears in another.
 */
package app.ui.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.util.ViewUtils;
import app.databinding.PatientVisitsServiceBinding2;
import app.helper.TaskUiUtils;
import com.zenvira.tender.ui.task.v1.PatientVisitsServiceFragment;

import java.util.Objects;

public final class PatientVisitsTouchListener implements View.OnTouchListener {
    public final PatientVisitsServiceFragment fragment;

    public PatientVisitsTouchListener(PatientVisitsServiceFragment obj) {
        this.fragment = obj;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent e) {
        PatientVisitsServiceFragment fragment = this.fragment;
        // A missing fragment throws NullPointerException here, before the event is checked.
        Objects.requireNonNull(fragment);
        // 抬起时按输入内容弹出下拉
        if (e.getAction() == MotionEvent.ACTION_UP) {
            // An empty default plus the isEmpty check mean a blank tvLabel5 leaves inputThird's
            // dropdown closed.
            String key = TaskUiUtils.readText(((PatientVisitsServiceBinding2)fragment.dataBinding).tvLabel5, "");
            if (!TextUtils.isEmpty(key)) {
                ViewUtils.setSuggestions(((PatientVisitsServiceBinding2)fragment.dataBinding).inputThird, key);
                ((PatientVisitsServiceBinding2)fragment.dataBinding).inputThird.showDropDown();
            }
        }
        // The touch is left unconsumed, so the underlying view still handles it.
        return false;
    }
}
