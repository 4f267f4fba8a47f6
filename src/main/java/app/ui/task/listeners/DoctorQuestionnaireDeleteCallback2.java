/*
 * Delete-tap handler for the questionnaire image grid: when the fragment is editable it shows a
 * confirmation dialog wired to a DoctorQuestionnaireDeleteCallback for the tapped index, so a
 * photo is removed only after the user confirms.
 */
package app.ui.task.listeners;

import com.zenvira.tender.ui.task.v1.DoctorQuestionnaireInquiryFragment;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;

public final class DoctorQuestionnaireDeleteCallback2
        implements ImageGridAdapter.OnImageDeleteListener {

    public final DoctorQuestionnaireInquiryFragment fragment;

    @Override
    public final void onImageDelete(int i) {
        DoctorQuestionnaireInquiryFragment fragment = this.fragment;
        // In read-only mode the tap is ignored and no dialog appears.
        if (fragment.isEditable) {
            DeleteImageDialog dialog = new DeleteImageDialog(fragment.getContext(), "\u662f\u5426\u8981\u5220\u9664\u6b64\u7167\u7247\uff1f");
            // The callback is set before show so a confirm can never fire without it.
            dialog.confirmCallback = new DoctorQuestionnaireDeleteCallback(fragment, i);
            dialog.show();
        }
    }

    public DoctorQuestionnaireDeleteCallback2(DoctorQuestionnaireInquiryFragment fragment) {
        this.fragment = fragment;
    }
}
