/*
 * Fills the promotion materials fragment from a loaded detail list. Each field is looked up in the
 * list by the text of its caption view and written into the matching input, and the attachment
 * value is split on commas into image paths. Success shows the data layout; an empty list or any
 * exception while filling shows the error view.
 */
package app.ui.task.listeners2;

import android.text.TextUtils;

import com.zenvira.tender.ui.task.v2.PromotionOfClinicalAcademicMaterialsFragmentV2;

import java.util.Arrays;
import java.util.List;

import app.util.ViewUtils;

public final  class PromotionMaterialsDataObserver implements androidx.lifecycle.Observer{
  public final PromotionOfClinicalAcademicMaterialsFragmentV2 fragment;

  @Override
  public final  void onChanged(Object object) {
    List list = (List) object;
    PromotionOfClinicalAcademicMaterialsFragmentV2 f = fragment;
    if (!list.isEmpty()) {
      // Rows are appended to taskDetails, so requiredMode comes from the first row held, which is
      // the new list's first row only when taskDetails was empty.
      f.taskDetails.addAll(list);
      // 获取分类管控
      f.requiredMode = f.taskDetails.get(0).getIDT_SysCateGoryControl();
      try {
        // Each caption's current text is the lookup key, so the captions must be set before this
        // runs.
        f.dataBinding.autoCompleteOne.setText(ViewUtils.getValue(list, f.dataBinding.textViewTwo.getText().toString()));
        f.dataBinding.textViewFour.setText(ViewUtils.getValue(list, f.dataBinding.textViewThree.getText().toString()));
        f.customerId = ViewUtils.findIntValue(list, "CT_ID", f.customerId);
        f.dataBinding.autoCompleteTwo.setText(ViewUtils.getValue(list, f.dataBinding.textViewFive.getText().toString()));
        f.dataBinding.autoCompleteThree.setText(ViewUtils.getValue(list, f.dataBinding.textViewSix.getText().toString()));
        f.dataBinding.textViewEight.setText(ViewUtils.getValue(list, f.dataBinding.textViewSeven.getText().toString()));
        f.dataBinding.textViewTen.setText(ViewUtils.getValue(list, f.dataBinding.textViewNine.getText().toString()));
        f.dataBinding.autoCompleteFour.setText(ViewUtils.getValue(list, f.dataBinding.textViewEleven.getText().toString()));
        // 附件回显
        String attachmentPaths = ViewUtils.getValue(list, f.dataBinding.textViewTwelve.getText().toString());
        if (!TextUtils.isEmpty(attachmentPaths)) {
          // Example: the value "a.jpg,b.jpg" adds two paths; an empty value adds none.
          f.selectedPaths.addAll(Arrays.asList(attachmentPaths.split(",")));
          f.imageAdapter.notifyDataSetChanged();
        }
        f.showDataLayout(f.dataBinding.scrollView);
      } catch (Exception e) {
        // Fields filled before the failure keep their values.
        f.showErrorView(f.dataBinding.scrollView, null);
        e.printStackTrace();
      }
    } else {
      f.showErrorView(f.dataBinding.scrollView, null);
    }
  }

  public PromotionMaterialsDataObserver(PromotionOfClinicalAcademicMaterialsFragmentV2 f) {
    this.fragment = f;
  }
}
