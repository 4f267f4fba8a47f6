/*
 * When the listened view is clicked, hides the soft keyboard through the fragment's label16 view
 * and clears focus from every view in requiredViews, so no form field keeps the cursor.
 */
package tender.ui.task.listeners;

import android.view.View;

import com.azhon.basic.utils.Utils;
import com.zenvira.tender.ui.task.v4.PatientVisitsServiceFragmentV4;

/**
 * 点击监听：隐藏键盘
 */
public final class PatientVisitsSecondFieldListener implements View.OnClickListener {
    public final PatientVisitsServiceFragmentV4 fragment;

    public PatientVisitsSecondFieldListener(PatientVisitsServiceFragmentV4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Utils.hideKeyBoard(fragment.dataBinding.label16);
        app.util.ViewUtils.clearFocus(fragment.requiredViews);
    }
}
