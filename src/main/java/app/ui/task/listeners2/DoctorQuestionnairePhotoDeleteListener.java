package app.ui.task.listeners2;

import com.zenvira.tender.ui.task.v2.DoctorQuestionnaireInquiryFragmentV2;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;

public final  class DoctorQuestionnairePhotoDeleteListener implements ImageGridAdapter.OnImageDeleteListener{
  public final DoctorQuestionnaireInquiryFragmentV2 fragment;

  @Override
  public final  void onImageDelete(int position) {
    // 长按选择照片并删除照片，需要根据当前根据是否可填进行判断
    DoctorQuestionnaireInquiryFragmentV2 f = fragment;
    // The confirmation dialog opens only when editable is true. The confirm listener removes the
    // photo at this position.
    if (f.editable) {
      DeleteImageDialog dialog = new DeleteImageDialog(f.getContext(), "是否要删除此照片？");
      dialog.confirmCallback = new DoctorInquiryPhotoDeleteConfirm(f, position);
      dialog.show();
    }
  }

  public DoctorQuestionnairePhotoDeleteListener(DoctorQuestionnaireInquiryFragmentV2 f) {
    this.fragment = f;
  }
}
