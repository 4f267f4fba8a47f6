/*
 * Handles a click on the technology field of the distribution research form. It hides the
 * keyboard, clears focus from the fragment's auto-complete inputs, and opens the shared task popup
 * over the fragment's technology options.
 */
package tender.ui.task.listeners;

import android.view.View;
import android.widget.TextView;

import app.databinding.ResearchOnCommercialDistributionInstitutionsFragmentBinding2;
import app.popup.PopupHelper;
import com.azhon.basic.utils.Utils;
import com.zenvira.tender.ui.task.v4.ResearchOnCommercialDistributionInstitutionsFragmentV4;

import java.util.List;

public final class ResearchDistributionClickListener implements View.OnClickListener {
    public final ResearchOnCommercialDistributionInstitutionsFragmentV4 fragment;

    public ResearchDistributionClickListener(ResearchOnCommercialDistributionInstitutionsFragmentV4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View it) {
        // The keyboard is dismissed through item24Value, the same view the popup targets below.
        Utils.hideKeyBoard(((ResearchOnCommercialDistributionInstitutionsFragmentBinding2) fragment.dataBinding).item24Value);
        app.util.ViewUtils.clearFocus(fragment.autoCompleteViews);

        List<String> list = fragment.technologyOptions;
        TextView textView = ((ResearchOnCommercialDistributionInstitutionsFragmentBinding2) fragment.dataBinding).item24Value;
        // The popup writes into item24Value and tracks its choices in the fragment's
        // technologySelections list, which persists on the fragment between clicks. The field's
        // current text is passed as the last argument.
        PopupHelper.showTaskPopup(
                list,
                "配送效率，政策与科技含量（多选）",
                textView,
                fragment.technologySelections,
                false,
                0,
                textView.getText().toString()
        );
    }
}
