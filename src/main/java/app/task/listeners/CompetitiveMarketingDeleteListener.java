/*
 * Confirm callback for the competitive market research delete-photo dialog. On confirm it removes
 * the photo at the captured index and refreshes the adapter.
 */
package app.task.listeners;

import app.adapter.DeleteImageDialog;
import com.zenvira.tender.ui.task.v3.CompetitiveMarketingDataCollectionFragmentV33;

/**
 * @Description: 竞品市调-删除照片对话框监听类
 */
public final class CompetitiveMarketingDeleteListener implements DeleteImageDialog.DialogConfirmCallback {
    public final CompetitiveMarketingDataCollectionFragmentV33 fragment;
    public final int position;

    public CompetitiveMarketingDeleteListener(CompetitiveMarketingDataCollectionFragmentV33 fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onConfirm() {
        CompetitiveMarketingDataCollectionFragmentV33 fragment = this.fragment;
        int position = this.position;
        // position was captured when the dialog was created, so it must still index the same photo
        // in photoPaths when confirm fires.
        fragment.photoPaths.remove(position);
        fragment.photoAdapter.notifyDataSetChanged();
    }
}
