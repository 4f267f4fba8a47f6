/*
 * Touch listener for etItemValue5 on the commercial-distribution fragment. When a touch ends, it
 * reads the history stored for the tvItemName5 label and, if there is any, binds it as suggestions
 * and opens the drop-down.
 */
package app.ui.task.listeners2;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.azhon.basic.base.BaseNoModelFragment;
import com.zenvira.tender.ui.task.v2.ResearchOnCommercialDistributionInstitutionsFragmentV2;

import app.databinding.ResearchCommercialBinding2;
import app.helper.TaskUiUtils;
import app.util.ViewUtils;

import java.util.Objects;

public final class InstitutionTouchListener implements View.OnTouchListener {

    public final ResearchOnCommercialDistributionInstitutionsFragmentV2 fragment;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        BaseNoModelFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        // On ACTION_UP, offer the saved entries as drop-down suggestions
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            // getPrefString is passed the tvItemName5 label binding and an empty default, so a
            // label with no history yields "".
            String preference = TaskUiUtils.getPrefString(((ResearchCommercialBinding2) fragment.dataBinding).tvItemName5, "");
            if (!TextUtils.isEmpty(preference)) {
                // setHistoryAdapter must run before showDropDown, or the popup has nothing to
                // list.
                ViewUtils.setHistoryAdapter(((ResearchCommercialBinding2) fragment.dataBinding).etItemValue5, preference);
                ((ResearchCommercialBinding2) fragment.dataBinding).etItemValue5.showDropDown();
            }
        }
        // The event is left unconsumed, so the field keeps its normal touch handling.
        return false;
    }

    public InstitutionTouchListener(ResearchOnCommercialDistributionInstitutionsFragmentV2 researchOnCommercialDistributionInstitutionsFragmentV2) {
        this.fragment = researchOnCommercialDistributionInstitutionsFragmentV2;
    }
}
