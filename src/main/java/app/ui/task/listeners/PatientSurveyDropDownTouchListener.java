/*
 * Shows the suggestion list of input5 on the patient questionnaire screen when a tap ends, using
 * the string TaskUiUtils.getPrefString returns for label10.
 */
package app.ui.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.zenvira.tender.ui.task.v1.PatientQuestionnaireSurveyFragment;

import app.helper.TaskUiUtils;
import app.util.ViewUtils;

/**
 * 患者问卷调研任务下拉输入框触摸监听。
 *
 * <p>仅在 {@code MotionEvent.ACTION_UP} 时，若取得的内容非空则填充建议并弹出下拉列表。</p>
 */
public final class PatientSurveyDropDownTouchListener implements View.OnTouchListener {

    public final PatientQuestionnaireSurveyFragment fragment;

    public PatientSurveyDropDownTouchListener(PatientQuestionnaireSurveyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        PatientQuestionnaireSurveyFragment f = fragment;
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // An empty string returned here skips both the fill and the drop-down.
            String prevValue = TaskUiUtils.getPrefString(f.dataBinding.label10, "");
            if (!TextUtils.isEmpty(prevValue)) {
                ViewUtils.showSuggestions(f.dataBinding.input5, prevValue);
                f.dataBinding.input5.showDropDown();
            }
        }
        // Returning false keeps the event unconsumed, so input5 also handles the touch as usual.
        return false;
    }
}
