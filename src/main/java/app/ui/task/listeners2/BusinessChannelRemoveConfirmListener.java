/*
 * Deletes, after the user confirms the dialog, the image path at the stored position from the
 * fragment's list and has the image adapter rebuild its views.
 */
package app.ui.task.listeners2;

import com.zenvira.tender.ui.task.v2.BusinessChannelMaintenanceFragmentV2;

import app.adapter.DeleteImageDialog;
import lombok.AllArgsConstructor;

@AllArgsConstructor
public final class BusinessChannelRemoveConfirmListener implements DeleteImageDialog.DialogConfirmCallback {
	public final BusinessChannelMaintenanceFragmentV2 fragment;
	public final int position;
	
	@Override
	public void onConfirm() {
		BusinessChannelMaintenanceFragmentV2 fragment = this.fragment;
		fragment.imagePaths.remove(position);
		fragment.imageAdapter.notifyDataSetChanged();
	}
}
