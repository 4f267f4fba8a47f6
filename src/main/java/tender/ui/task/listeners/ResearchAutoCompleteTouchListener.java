/*
 * Touch listener that, when the finger lifts, binds the item7Input dropdown using item7Title's
 * text and opens it.
 */
package tender.ui.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.helper.TaskUiUtils;
import app.util.ViewUtils;
import com.zenvira.tender.ui.task.v4.ResearchOnCommercialDistributionInstitutionsFragmentV4;

public final class ResearchAutoCompleteTouchListener implements View.OnTouchListener {

    public final com.zenvira.tender.ui.task.v4.ResearchOnCommercialDistributionInstitutionsFragmentV4 fragment;

    public ResearchAutoCompleteTouchListener(com.zenvira.tender.ui.task.v4.ResearchOnCommercialDistributionInstitutionsFragmentV4 fragment) {
        this.fragment = fragment;
    }


    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Only ACTION_UP acts, so a single tap opens the dropdown once.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            String resultCode = TaskUiUtils.readText(fragment.dataBinding.item7Title, "");
            // readText falls back to an empty string, and an empty title skips both binding and
            // showing.
            if (!TextUtils.isEmpty(resultCode)){
                ViewUtils.bindDropDown(fragment.dataBinding.item7Input, resultCode);
                fragment.dataBinding.item7Input.showDropDown();
            }
        }
        // The event is not consumed, so item7Input still handles the touch itself.
        return false;
    }
}
