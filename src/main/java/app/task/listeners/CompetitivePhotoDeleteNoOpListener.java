/*
 * Long presses on the fragment's photos are accepted but do nothing. The handler only checks that
 * the fragment reference is non-null, so no dialog appears and no image is removed.
 */
package app.task.listeners;

import app.adapter.ImageGridAdapter;
import com.zenvira.tender.ui.task.v3.CompetitiveMarketingDataCollectionFragmentV3;

import java.util.Objects;

/**
 * 竞品市场数据收集 - 图片操作监听（空实现）
 */
public final class CompetitivePhotoDeleteNoOpListener implements ImageGridAdapter.OnImageLongClickListener {
    public final CompetitiveMarketingDataCollectionFragmentV3 fragment;

    public CompetitivePhotoDeleteNoOpListener(CompetitiveMarketingDataCollectionFragmentV3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onImageLongClick(int imageIndex) {
        CompetitiveMarketingDataCollectionFragmentV3 target = fragment;
        Objects.requireNonNull(target);
    }
}
