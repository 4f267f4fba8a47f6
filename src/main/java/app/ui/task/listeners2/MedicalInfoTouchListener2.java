/*
 * Offers stored suggestions in the autoComplete2 field of the medical information survey when a
 * finger is lifted from the watched view. On ACTION_UP it reads the string that
 * TaskUiUtils.getPrefString returns for textView4, with an empty default. If that string is not
 * empty, ViewUtils.setSuggestions loads it into autoComplete2 and the drop-down is opened.
 */
package app.ui.task.listeners2;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.databinding.PrimaryMedicalInformationSurveyBinding;
import app.helper.TaskUiUtils;
import com.azhon.basic.base.BaseNoModelFragment;
import com.zenvira.tender.ui.task.v2.PrimaryMedicalInformationSurveyFragmentV2;

public final class MedicalInfoTouchListener2 implements View.OnTouchListener {

    public final PrimaryMedicalInformationSurveyFragmentV2 fragment;

    public MedicalInfoTouchListener2(PrimaryMedicalInformationSurveyFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {

        // The fragment is held through its BaseNoModelFragment type, so dataBinding is cast to the
        // survey binding on each use.
        BaseNoModelFragment fragment = this.fragment;

        if (event.getAction() == MotionEvent.ACTION_UP) {
            String pref = TaskUiUtils.getPrefString(((PrimaryMedicalInformationSurveyBinding)fragment.dataBinding).textView4, "");
            if (!TextUtils.isEmpty(pref)) {
                app.util.ViewUtils.setSuggestions(((PrimaryMedicalInformationSurveyBinding)fragment.dataBinding).autoComplete2, pref);
                ((PrimaryMedicalInformationSurveyBinding)fragment.dataBinding).autoComplete2.showDropDown();
            }

        }
        // Returning false leaves the touch unconsumed, so the view still handles it in its usual
        // way.
        return false;
    }
}
