/*
 * Turns a long press on a photo in the product and brand promotion grid into a confirm dialog,
 * with ProductRemoveCallback receiving the fragment and the pressed position.
 */
package app.ui.task.listeners2;

import com.zenvira.tender.ui.task.v2.ProductAndBrandReminderPromotionalActivitiesFragmentV2;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;

// 照片 Adapter 删除监听
public final  class ProductAndBrandPhotoDeleteListener implements ImageGridAdapter.OnImageLongClickListener{
  public final  ProductAndBrandReminderPromotionalActivitiesFragmentV2 fragment;

  @Override
  public final  void onImageLongClick(int position) {
    ProductAndBrandReminderPromotionalActivitiesFragmentV2 f = fragment;
    // When editable is false the long press shows nothing.
    if (f.editable) {
      DeleteImageDialog dialog = new DeleteImageDialog(f.getContext(), "是否要删除此照片？");
      dialog.confirmCallback = new ProductRemoveCallback(f, position);
      dialog.show();
    }
  }

  public ProductAndBrandPhotoDeleteListener(ProductAndBrandReminderPromotionalActivitiesFragmentV2 f) {
    this.fragment = f;
  }
}
