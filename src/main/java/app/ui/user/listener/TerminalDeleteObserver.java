/*
 * Runs when a delete result arrives: it ignores the value, shows a success toast, clears the
 * adapter's selection and then calls loadRelevantCustomers(true) on the view model.
 */
package app.ui.user.listener;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.user.TerminalManagementActivity;

import app.home.TenderViewModel;

import java.util.Objects;

public final class TerminalDeleteObserver implements androidx.lifecycle.Observer {
    public final TerminalManagementActivity activity;

    public TerminalDeleteObserver(TerminalManagementActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        TerminalManagementActivity terminalManagementActivity = this.activity;
        Objects.requireNonNull(terminalManagementActivity);
        ToastUtils.showShort("删除终端成功");
        TerminalManagementAdapter terminalManagementAdapter = terminalManagementActivity.adapter;
        // Selection is cleared first because selectedPositions index rows of the old list;
        // notifyDataSetChanged then redraws every icon as unselected.
        terminalManagementAdapter.selectedPositions.clear();
        terminalManagementAdapter.notifyDataSetChanged();
        ((TenderViewModel) terminalManagementActivity.viewModel).loadRelevantCustomers(true);
    }
}
