/*
 * On a long press in the inventory image grid, offers deletion of the pressed photo through a
 * confirmation dialog whose confirm action is an ItemRemoveListener bound to the same fragment and
 * position.
 */
package app.ui.task.listeners2;

import com.zenvira.tender.ui.task.v2.HospitalInventoryDataCollectionFragmentV2;
import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;

// 医院库存数据采集-删除图片监听
public final class HospitalInventoryDeleteListener implements ImageGridAdapter.OnImageLongClickListener {
    public final HospitalInventoryDataCollectionFragmentV2 inventoryFragment;

    @Override
    public final void onImageLongClick(int position) {
        HospitalInventoryDataCollectionFragmentV2 fragment = this.inventoryFragment;
        // Read-only fragments ignore long presses, so no dialog appears.
        if (!fragment.editable) {
            return;
        }
        DeleteImageDialog dialog = new DeleteImageDialog(fragment.getContext(), "是否要删除此照片？");
        dialog.confirmCallback = new ItemRemoveListener(fragment, position);
        dialog.show();
    }

    public HospitalInventoryDeleteListener(HospitalInventoryDataCollectionFragmentV2 inventoryFragment) {
        this.inventoryFragment = inventoryFragment;
    }
}
