/*
 * Removes one photo on the patient questionnaire screen after delete confirmation. The index is
 * fixed when the callback is built, not read when the user confirms.
 */
package app.ui.task.listeners;

import com.zenvira.tender.ui.task.v1.PatientQuestionnaireSurveyFragment;

import app.adapter.DeleteImageDialog;

/**
 * 患者问卷调研任务 — 图片删除回调。
 *
 * <p>弹窗确认后从 {@code photoList} 中移除对应索引的图片，并刷新 {@code photoAdapter} 列表。</p>
 */
public final class PatientQuestionnaireRemoveItemCallback implements DeleteImageDialog.DialogConfirmCallback {

    public final PatientQuestionnaireSurveyFragment fragment;

    public final int position;

    public PatientQuestionnaireRemoveItemCallback(PatientQuestionnaireSurveyFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onConfirm() {
        PatientQuestionnaireSurveyFragment f = fragment;
        int pos = position;
        // If photoList changed while the dialog was open, pos may name another photo or be out of
        // range.
        f.photoList.remove(pos);
        f.photoAdapter.notifyDataSetChanged();
    }
}
