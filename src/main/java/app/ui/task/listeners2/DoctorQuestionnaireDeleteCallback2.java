/*
 * Confirm action of the photo delete dialog on the doctor questionnaire fragment: removes the
 * attachment path at the stored position and refreshes the adapter.
 */
package app.ui.task.listeners2;

import com.zenvira.tender.ui.task.v2.DoctorQuestionnaireInquiryFragmentV2;

import app.adapter.DeleteImageDialog;

public final  class DoctorQuestionnaireDeleteCallback2 implements DeleteImageDialog.DialogConfirmCallback{
  public final DoctorQuestionnaireInquiryFragmentV2 fragment;

  /**
   * Captured when the dialog opened; it must still be a valid index when confirmed.
   */
  public final int position;

  @Override
  public final void onConfirm() {
    // 确定弹框删除照片对应点击位置
    DoctorQuestionnaireInquiryFragmentV2 f = fragment;
    int pos = position;
    f.attachmentPaths.remove(pos);
    f.attachmentAdapter.notifyDataSetChanged();
  }

  public DoctorQuestionnaireDeleteCallback2(DoctorQuestionnaireInquiryFragmentV2 f, int position) {
    this.fragment = f;
    this.position = position;
  }
}
