/*
 * Switches the activity's terminal adapter into selection mode on any row long press and redraws
 * every row so the choosers appear.
 */
package app.ui.user.listener;

import android.view.View;

import com.zenvira.tender.ui.user.TerminalManagementActivity;

/**
 * Long press on a terminal row: shows the choosers on every row, so terminals can be picked for
 * deletion ("请长按选择要删除的终端"). Adding terminals (event 103) turns them off again.
 */
public final class TerminalSelectModeListener implements com.chad.library.adapter.base.listener.OnItemLongClickListener {
    public final TerminalManagementActivity activity;

    public TerminalSelectModeListener(TerminalManagementActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onItemLongClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        TerminalManagementAdapter terminalManagementAdapter = this.activity.adapter;
        terminalManagementAdapter.selectable = true;
        // selectable applies to all rows, so the whole list is rebound rather than only the
        // pressed position, which is ignored.
        terminalManagementAdapter.notifyDataSetChanged();
        // Returning true consumes the long press.
        return true;
    }
}
