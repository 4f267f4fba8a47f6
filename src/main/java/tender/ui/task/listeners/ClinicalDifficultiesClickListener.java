/*
 * Opens the multi-select popup for the difficulties field of the academic research fragment after
 * closing any open keyboard. The options and the current selection are read from lists the
 * fragment owns.
 */
package tender.ui.task.listeners;

import android.view.View;
import android.widget.TextView;

import com.azhon.basic.utils.Utils;
import com.zenvira.tender.ui.task.v4.ClinicalAcademicInformationDisseminationFragment3V4;

import java.util.List;

import app.databinding.AcademicResearchBinding;
import app.popup.PopupHelper;
import app.util.ViewUtils;

public final class ClinicalDifficultiesClickListener implements View.OnClickListener {
   public final ClinicalAcademicInformationDisseminationFragment3V4 fragment;

   public ClinicalDifficultiesClickListener(ClinicalAcademicInformationDisseminationFragment3V4 fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      ClinicalAcademicInformationDisseminationFragment3V4 fragment = this.fragment;
      // Both keyboard calls run before the popup opens; the first works from the difficulties view
      // and the second covers every view in the fragment's autoCompleteViews.
      Utils.hideKeyBoard(((AcademicResearchBinding) fragment.dataBinding).tvDifficulties);
      ViewUtils.hideSoftInput(fragment.autoCompleteViews);
      List<String> options = fragment.difficultyOptions;
      TextView difficultiesView = ((AcademicResearchBinding) fragment.dataBinding).tvDifficulties;
      // The shared selectedDifficulties list and the field's current text are passed in with the
      // options, and the popup writes into difficultiesView; the false and 0 arguments are passed
      // as they stand.
      PopupHelper.showMultiSelect(options, "\u9047\u5230\u7684\u56f0\u96be\u4e0e\u95ee\u9898\uff08\u591a\u9009\uff09", difficultiesView, fragment.selectedDifficulties, false, 0,
              difficultiesView.getText().toString());
   }
}
