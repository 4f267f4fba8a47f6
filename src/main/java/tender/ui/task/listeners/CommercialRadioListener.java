/*
 * Radio group listener for the commercial distribution fragment: any change of checked option
 * hides the soft keyboard and empties the fragment's autoCompleteViews.
 */
package tender.ui.task.listeners;

import android.widget.RadioGroup;

import com.azhon.basic.utils.Utils;
import com.zenvira.tender.ui.task.v4.ResearchOnCommercialDistributionInstitutionsFragmentV4;
import app.util.ViewUtils;

import app.databinding.ResearchOnCommercialDistributionInstitutionsFragmentBinding2;

// 切换单选项时隐藏键盘并清空输入
public final class CommercialRadioListener implements RadioGroup.OnCheckedChangeListener {

    public final ResearchOnCommercialDistributionInstitutionsFragmentV4 fragment;

    public CommercialRadioListener(ResearchOnCommercialDistributionInstitutionsFragmentV4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // checkedId is not read, so every switch, whichever button, clears the fields; labelQ is
        // only the view passed to hide the keyboard.
        Utils.hideKeyBoard(((ResearchOnCommercialDistributionInstitutionsFragmentBinding2) fragment.dataBinding).labelQ);
        ViewUtils.clearFields(fragment.autoCompleteViews);
    }
}
