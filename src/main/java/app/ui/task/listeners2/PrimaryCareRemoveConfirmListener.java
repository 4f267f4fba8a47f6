/*
 * After the delete dialog's confirm, removes the attachment at the stored position from
 * attachmentList and refreshes attachmentAdapter so the list and its views agree.
 */
package app.ui.task.listeners2;

import com.zenvira.tender.ui.task.v2.PrimaryCareMaintenanceFragmentV2;

import app.adapter.DeleteImageDialog;
import lombok.AllArgsConstructor;

@AllArgsConstructor
public final class PrimaryCareRemoveConfirmListener implements DeleteImageDialog.DialogConfirmCallback {
	public final PrimaryCareMaintenanceFragmentV2 fragment;
	public final int position;
	
	@Override
	public void onConfirm() {
		PrimaryCareMaintenanceFragmentV2 fragment = this.fragment;
		fragment.attachmentList.remove(position);
		fragment.attachmentAdapter.notifyDataSetChanged();
	}
}
