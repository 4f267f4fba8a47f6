/*
 * For the large academic conference fragment, a long press on a grid photo opens a delete
 * confirmation dialog whose confirm step is handled by HostBigConferenceDeleteCallback with that
 * position.
 */
package app.ui.task.listeners2;

import com.zenvira.tender.ui.task.v2.HostBigAcademicConferencesFragmentV2;
import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;

// 大学术会-举办-删除图片监听2
public final class HostBigConferenceDeleteListener2 implements ImageGridAdapter.OnImageLongClickListener {
    public final HostBigAcademicConferencesFragmentV2 conferenceFragment;

    @Override
    public final void onImageLongClick(int position) {
        HostBigAcademicConferencesFragmentV2 fragment = this.conferenceFragment;
        // When isEditable is false the press is dropped and nothing is shown.
        if (!fragment.isEditable) {
            return;
        }
        DeleteImageDialog dialog = new DeleteImageDialog(fragment.getContext(), "是否要删除此照片？");
        dialog.confirmCallback = new HostBigConferenceDeleteCallback(fragment, position);
        dialog.show();
    }

    public HostBigConferenceDeleteListener2(HostBigAcademicConferencesFragmentV2 conferenceFragment) {
        this.conferenceFragment = conferenceFragment;
    }
}
