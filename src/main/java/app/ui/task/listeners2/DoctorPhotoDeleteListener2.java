/*
 * Long-press handler for the doctor questionnaire photo grid. When the form is editable, it asks
 * for confirmation in a DeleteImageDialog and hands the pressed position to
 * DoctorQuestionnaireRemoveConfirmListener; otherwise the press does nothing.
 */
package app.ui.task.listeners2;

import com.zenvira.tender.ui.task.v2.DoctorQuestionnaireInquiryFragmentV2;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter.OnImageLongClickListener;

public final class DoctorPhotoDeleteListener2 implements OnImageLongClickListener {
    public final DoctorQuestionnaireInquiryFragmentV2 fragment;

    public DoctorPhotoDeleteListener2(DoctorQuestionnaireInquiryFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onImageLongClick(int position) {
        DoctorQuestionnaireInquiryFragmentV2 fragment = this.fragment;
        if (fragment.editable) {
            DeleteImageDialog dialog = new DeleteImageDialog(fragment.getContext(), "\u662f\u5426\u8981\u5220\u9664\u6b64\u7167\u7247\uff1f");
            // The callback is set before show, so the confirm button already has its target when
            // the dialog appears.
            dialog.callback = new DoctorQuestionnaireRemoveConfirmListener(fragment, position);
            dialog.show();
        }
    }
}
