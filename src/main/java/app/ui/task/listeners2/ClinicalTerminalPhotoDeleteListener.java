/*
 * On a long press of a grid photo, asks for confirmation with a delete dialog, whose confirm
 * callback removes the photo at the pressed position.
 */
package app.ui.task.listeners2;

import com.zenvira.tender.ui.task.v2.ClinicalTerminalMaintenanceFragmentV2;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;
import lombok.AllArgsConstructor;

@AllArgsConstructor
public final class ClinicalTerminalPhotoDeleteListener implements ImageGridAdapter.OnImageLongClickListener {
	public final ClinicalTerminalMaintenanceFragmentV2 fragment;
	
	@Override
	public void onImageLongClick(int position) {
		ClinicalTerminalMaintenanceFragmentV2 fragment = this.fragment;
		// Read-only fragments ignore the long press; no dialog appears.
		if (fragment.editable) {
			DeleteImageDialog dialog = new DeleteImageDialog(fragment.getContext(), "是否要删除此照片？");
			dialog.confirmCallback = new RemoveItemCallback(fragment, position);
			dialog.show();
		}
	}
}
