/*
 * On confirming the delete dialog, removes the selected photo at the captured position and has
 * photoAdapter redraw all its items.
 */
package app.ui.task.listeners2;

import com.zenvira.tender.ui.task.v2.PatientVisitsServiceFragmentV2;

import app.adapter.DeleteImageDialog;
import lombok.AllArgsConstructor;

@AllArgsConstructor
public final class PatientVisitsRemoveConfirmListener implements DeleteImageDialog.DialogConfirmCallback {
	public final PatientVisitsServiceFragmentV2 fragment;
	public final int position;
	
	@Override
	public void onConfirm() {
		PatientVisitsServiceFragmentV2 fragment = this.fragment;
		fragment.selectedPhotos.remove(position);
		// Without this call the grid keeps showing the removed photo.
		fragment.photoAdapter.notifyDataSetChanged();
	}
}
