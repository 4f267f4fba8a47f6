/*
 * Switches the doctor questionnaire between three contact modes when a radio button is checked.
 * Each switch first clears the fragment's edit texts. It then shows the chosen mode's label as
 * text on one display view and blanks the other two, which leaves their labels visible as hints.
 * The visit mode also reveals the content layout, the other two modes hide it, and label14 is
 * retitled to name the photo evidence that mode needs.
 */
package app.ui.task.listeners2;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.databinding.DoctorQuestionnaireInquiryFragmentBinding;
import app.util.ViewUtils;
import com.zenvira.tender.R;
import com.zenvira.tender.ui.task.v2.DoctorQuestionnaireInquiryFragmentV2;

public final class DoctorQuestionnaireCheckedListener implements RadioGroup.OnCheckedChangeListener {

    public final DoctorQuestionnaireInquiryFragmentV2 fragment;

    public DoctorQuestionnaireCheckedListener(DoctorQuestionnaireInquiryFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        DoctorQuestionnaireInquiryFragmentV2 fragment = this.fragment;
        // Clearing first means entries typed under one mode never carry over to another; an
        // unmatched checkedId stops after this step.
        ViewUtils.clearEditTexts(fragment.editTexts);

        TextView textView;
        // rb1, the visit mode: radioButton1 shows its label as text, while radioButton2 and
        // radioButton3 get empty text, so Android draws their hints instead.
        if (checkedId == R.id.rb1) {
            ((DoctorQuestionnaireInquiryFragmentBinding) fragment.dataBinding).radioButton1.setText("拜访");
            ((DoctorQuestionnaireInquiryFragmentBinding) fragment.dataBinding).radioButton2.setText("");
            ((DoctorQuestionnaireInquiryFragmentBinding) fragment.dataBinding).radioButton3.setText("");
            ((DoctorQuestionnaireInquiryFragmentBinding) fragment.dataBinding).radioButton2.setHint("电话");
            ((DoctorQuestionnaireInquiryFragmentBinding) fragment.dataBinding).radioButton3.setHint("微信");
            ((DoctorQuestionnaireInquiryFragmentBinding) fragment.dataBinding).contentLayout.setVisibility(View.VISIBLE);
            // Only the visit mode keeps contentLayout visible; label14 then asks for photos taken
            // on site during the visit.
            textView = ((DoctorQuestionnaireInquiryFragmentBinding) fragment.dataBinding).label14;
            textView.setText("拜访现场照片");
        } else if (checkedId == R.id.rb2) {
            ((DoctorQuestionnaireInquiryFragmentBinding) fragment.dataBinding).radioButton1.setHint("拜访");
            ((DoctorQuestionnaireInquiryFragmentBinding) fragment.dataBinding).radioButton2.setText("电话");
            ((DoctorQuestionnaireInquiryFragmentBinding) fragment.dataBinding).radioButton3.setHint("微信");
            ((DoctorQuestionnaireInquiryFragmentBinding) fragment.dataBinding).radioButton1.setText("");
            ((DoctorQuestionnaireInquiryFragmentBinding) fragment.dataBinding).radioButton3.setText("");
            ((DoctorQuestionnaireInquiryFragmentBinding) fragment.dataBinding).contentLayout.setVisibility(View.GONE);
            // In the phone mode, contentLayout is GONE, so it also gives up its space, and the
            // photo label asks for a call-log screenshot.
            textView = ((DoctorQuestionnaireInquiryFragmentBinding) fragment.dataBinding).label14;
            textView.setText("通话记录截图");
        } else if (checkedId == R.id.rb3) {
            ((DoctorQuestionnaireInquiryFragmentBinding) fragment.dataBinding).radioButton1.setHint("拜访");
            ((DoctorQuestionnaireInquiryFragmentBinding) fragment.dataBinding).radioButton2.setHint("电话");
            ((DoctorQuestionnaireInquiryFragmentBinding) fragment.dataBinding).radioButton3.setText("微信");
            ((DoctorQuestionnaireInquiryFragmentBinding) fragment.dataBinding).radioButton1.setText("");
            ((DoctorQuestionnaireInquiryFragmentBinding) fragment.dataBinding).radioButton2.setText("");
            ((DoctorQuestionnaireInquiryFragmentBinding) fragment.dataBinding).contentLayout.setVisibility(View.GONE);
            // The third mode mirrors the phone mode: the content is hidden and the label asks for
            // a chat-record screenshot.
            textView = ((DoctorQuestionnaireInquiryFragmentBinding) fragment.dataBinding).label14;
            textView.setText("微信聊天记录截图");
        }
    }
}
