/*
 * Delete button handler for the terminal list: it shows a progress dialog, builds a JSON body
 * carrying the given terminal ids, submits the delete request with MarkReadCallback and dismisses
 * the confirm dialog.
 */
package app.ui.user.listener;

import android.app.AlertDialog;
import android.view.View;

import com.zenvira.tender.api.Api;
import com.zenvira.tender.ui.user.TerminalManagementActivity;

import app.home.MarkReadCallback;
import app.home.TenderViewModel;

public final class TerminalDeleteClickListener implements View.OnClickListener {
    public final TerminalManagementActivity activity;

    public final AlertDialog dialog;

    public final String terminalIds;

    public TerminalDeleteClickListener(TerminalManagementActivity activity, String terminalIds, AlertDialog dialog) {
        this.activity = activity;
        this.terminalIds = terminalIds;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        TerminalManagementActivity terminalManagementActivity = this.activity;
        String str = this.terminalIds;
        AlertDialog alertDialog = this.dialog;
        TenderViewModel tenderViewModel = (TenderViewModel) terminalManagementActivity.viewModel;
        tenderViewModel.showDialog.setValue(true, "删除中...");
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder = stringBuilder.append("{\n");
        // terminalIds is inserted as raw JSON without quoting, so it must already be a JSON value;
        // for example "[3,7]" yields {, a newline, then "CTS_IDs":[3,7]}.
        stringBuilder = stringBuilder.append("\"CTS_IDs\":").append(str).append("}");
        tenderViewModel.submitRequest(Api.getInstance().postSalesmanMyRelevantCustomerTerDelete(tenderViewModel.getRequestBodyJson(stringBuilder.toString())), new MarkReadCallback(tenderViewModel), true);
        // The dialog is dismissed right after the request is submitted, without waiting for its
        // result.
        alertDialog.dismiss();
    }
}
