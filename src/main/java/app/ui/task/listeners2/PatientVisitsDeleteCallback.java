/*
 * Confirm action for deleting a photo on the patient visits fragment: drops the entry at the
 * stored position from selectedPhotos and refreshes photoAdapter.
 */
package app.ui.task.listeners2;

import com.zenvira.tender.ui.task.v2.PatientVisitsServiceFragmentV2;

import app.adapter.DeleteImageDialog;

public final  class PatientVisitsDeleteCallback implements DeleteImageDialog.DialogConfirmCallback{
  public final PatientVisitsServiceFragmentV2 fragment;

  public final int position;

  @Override
  public final  void onConfirm() {
    // 确定弹框删除照片对应点击位置
    PatientVisitsServiceFragmentV2 f = fragment;
    int position = this.position;
    // The int argument removes by index, so the position must still be in range when confirmed.
    f.selectedPhotos.remove(position);
    f.photoAdapter.notifyDataSetChanged();
  }

  public PatientVisitsDeleteCallback(PatientVisitsServiceFragmentV2 f, int position) {
    this.fragment = f;
    this.position = position;
  }
}
