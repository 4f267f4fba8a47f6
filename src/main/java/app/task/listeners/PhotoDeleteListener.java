package app.task.listeners;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;
import com.zenvira.tender.ui.task.v3.CompetitiveMarketingDataCollectionFragmentV33;

/**
 * 竞品市场数据收集 - 图片删除
 */
public final class PhotoDeleteListener implements ImageGridAdapter.OnImageLongClickListener {
    public final CompetitiveMarketingDataCollectionFragmentV33 fragment;

    public PhotoDeleteListener(CompetitiveMarketingDataCollectionFragmentV33 fragment) {
        this.fragment = fragment;
    }

    /**
     * Long-press does nothing unless the form is editable. The index is fixed at press time and
     * handed to CompetitiveMarketingPhotoRemover, which acts only after the user confirms.
     */
    @Override
    public void onImageLongClick(int imageIndex) {
        CompetitiveMarketingDataCollectionFragmentV33 target = fragment;
        if (target.editable) {
            DeleteImageDialog deleteImageDialog = new DeleteImageDialog(target.getContext(), "是否要删除此照片？");
            deleteImageDialog.confirmCallback = new CompetitiveMarketingPhotoRemover(target, imageIndex);
            deleteImageDialog.show();
        }
    }
}
