/*
 * Once the delete dialog is confirmed, drops the photo path at the captured position from the
 * fragment's list and refreshes the adapter so the grid matches.
 */
package app.ui.task.listeners2;

import com.zenvira.tender.ui.task.v2.CaseCallServiceFragmentV2;

import app.adapter.DeleteImageDialog;
import lombok.AllArgsConstructor;

@AllArgsConstructor
public final class CaseCallRemoveConfirmListener implements DeleteImageDialog.DialogConfirmCallback {
	public final CaseCallServiceFragmentV2 fragment;
	public final int position;
	
	@Override
	public void onConfirm() {
		CaseCallServiceFragmentV2 fragment = this.fragment;
		fragment.photoPaths.remove(position);
		fragment.adapter.notifyDataSetChanged();
	}
}
