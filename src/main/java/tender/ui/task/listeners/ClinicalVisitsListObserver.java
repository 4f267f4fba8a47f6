/*
 * Reacts to the result list of an image upload for the clinical professional visits form, then
 * sends the form. A non-empty list that is not an error result is taken as image paths: while the
 * fragment is loading, the paths are merged into uploadPaths and the pending tasks are resent;
 * otherwise uploadPaths is replaced and every answer is packed into chained TaskItem objects for
 * uploadTasks. Any other list closes the fragment's dialog, and an error list also shows its first
 * entry in a toast. Both branches change the fragment's shared uploadPaths list before anything is
 * sent.
 */
package tender.ui.task.listeners;

import android.widget.RadioButton;
import android.widget.TextView;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.bean.TaskItem;
import com.zenvira.tender.ui.task.v4.ClinicalProfessionalVisitsFragmentV4;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.databinding.ClinicalProfessionalVisitsFragmentV4Binding;
import app.helper.TaskUiUtils;
import app.task.listener.TaskViewModel;
import app.util.ViewUtils;

public final class ClinicalVisitsListObserver implements androidx.lifecycle.Observer {
   public final ClinicalProfessionalVisitsFragmentV4 fragment;

   public ClinicalVisitsListObserver(ClinicalProfessionalVisitsFragmentV4 fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Object result) {
      ClinicalProfessionalVisitsFragmentV4 fragment = this.fragment;
      // The observed value is cast straight to List, so anything else posted to this observer
      // throws ClassCastException.
      List list = (List) result;
      if (!list.isEmpty() && !ViewUtils.isErrorResult(list)) {
         if (fragment.isLoading) {
            // keep only the images that are already remote, then append the newly uploaded ones
            Iterator<String> iterator = fragment.uploadPaths.iterator();
            // Removing through the iterator avoids ConcurrentModificationException; a path
            // starting with "http" stays, while a local file path is dropped before the new list
            // is appended.
            while (iterator.hasNext()) {
               if (!iterator.next().startsWith("http")) {
                  iterator.remove();
               }
            }
            fragment.uploadPaths.addAll(list);
            ((TaskViewModel) fragment.viewModel).uploadPendingTasks(fragment.buildUpdateInfos(fragment.uploadPaths), true);
         } else {
            // clear then addAll changes the contents in place, so imageUrls below refers to the
            // same, just refilled list.
            fragment.uploadPaths.clear();
            fragment.uploadPaths.addAll(list);
            TaskViewModel viewModel = (TaskViewModel) fragment.viewModel;
            // pageType becomes the STS id stamped on every item built below.
            int stsId = fragment.pageType;
            List imageUrls = fragment.uploadPaths;
            ArrayList items = new ArrayList<>();
            // Items are chained: each TaskUiUtils add call takes the previous item, a running
            // number from 1 to 8 and the items list, and returns the item that the next step
            // stamps and titles.
            TaskItem item = new TaskItem();
            item.setSTF_STS_ID(stsId);
            TaskUiUtils.setItemTitle(((ClinicalProfessionalVisitsFragmentV4Binding) fragment.dataBinding).labelE, item);
            TaskItem item1 = TaskUiUtils.addTextItem(((ClinicalProfessionalVisitsFragmentV4Binding) fragment.dataBinding).inputA, item, 1, items, item);
            item1.setSTF_STS_ID(stsId);
            TaskUiUtils.setItemTitle(((ClinicalProfessionalVisitsFragmentV4Binding) fragment.dataBinding).labelF, item1);
            TaskItem item2 = TaskUiUtils.addTextItem(((ClinicalProfessionalVisitsFragmentV4Binding) fragment.dataBinding).inputB, item1, 2, items, item1);
            item2.setSTF_STS_ID(stsId);
            TaskUiUtils.setItemTitle(((ClinicalProfessionalVisitsFragmentV4Binding) fragment.dataBinding).labelG, item2);
            TaskItem item3 = TaskUiUtils.addTextItem(((ClinicalProfessionalVisitsFragmentV4Binding) fragment.dataBinding).inputC, item2, 3, items, item2);
            item3.setSTF_STS_ID(stsId);
            TaskUiUtils.setItemTitle(((ClinicalProfessionalVisitsFragmentV4Binding) fragment.dataBinding).labelH, item3);
            // Field 4 is read from labelI through addInputItem, unlike fields 1 to 3, which are
            // read from the input views.
            TaskItem item4 = TaskUiUtils.addInputItem(((ClinicalProfessionalVisitsFragmentV4Binding) fragment.dataBinding).labelI, item3, 4, items, item3);
            item4.setSTF_STS_ID(stsId);
            TaskUiUtils.setItemTitle(((ClinicalProfessionalVisitsFragmentV4Binding) fragment.dataBinding).labelJ, item4);
            boolean checked = ((ClinicalProfessionalVisitsFragmentV4Binding) fragment.dataBinding).checkBoxA.isChecked();
            // option7Value starts as null, so field 7 stays null when none of the four radio
            // buttons is checked.
            String option7Value = null;
            String option5Value;
            // Field 5 comes from checkBoxA and checkBoxB: both checked gives labelA and labelB
            // text built in one builder with "&" passed as separator; one checked gives that box's
            // label text; neither gives null. For example, with only checkBoxB checked, the value
            // is labelB's text.
            if (checked && ((ClinicalProfessionalVisitsFragmentV4Binding) fragment.dataBinding).checkBoxB.isChecked()) {
               StringBuilder builder = new StringBuilder();
               TaskUiUtils.appendText(((ClinicalProfessionalVisitsFragmentV4Binding) fragment.dataBinding).labelA, builder, "&");
               option5Value = TaskUiUtils.appendTextToString(((ClinicalProfessionalVisitsFragmentV4Binding) fragment.dataBinding).labelB, builder);
            } else {
               TextView optionText;
               if (((ClinicalProfessionalVisitsFragmentV4Binding) fragment.dataBinding).checkBoxA.isChecked()) {
                  optionText = ((ClinicalProfessionalVisitsFragmentV4Binding) fragment.dataBinding).labelA;
                  option5Value = optionText.getText().toString();
               } else if (!((ClinicalProfessionalVisitsFragmentV4Binding) fragment.dataBinding).checkBoxB.isChecked()) {
                  option5Value = null;
               } else {
                  optionText = ((ClinicalProfessionalVisitsFragmentV4Binding) fragment.dataBinding).labelB;
                  option5Value = optionText.getText().toString();
               }
            }
            TaskItem item5 = TaskUiUtils.addValueItem(item4, option5Value, 5, items, item4);
            item5.setSTF_STS_ID(stsId);
            TaskUiUtils.setItemTitle(((ClinicalProfessionalVisitsFragmentV4Binding) fragment.dataBinding).labelL, item5);
            String option6Value;
            // Field 6 follows the same rule using checkBoxC with labelC and checkBoxD with labelD.
            if (((ClinicalProfessionalVisitsFragmentV4Binding) fragment.dataBinding).checkBoxC.isChecked() && ((ClinicalProfessionalVisitsFragmentV4Binding) fragment.dataBinding).checkBoxD.isChecked()) {
               StringBuilder builder = new StringBuilder();
               TaskUiUtils.appendText(((ClinicalProfessionalVisitsFragmentV4Binding) fragment.dataBinding).labelC, builder, "&");
               option6Value = TaskUiUtils.appendTextToString(((ClinicalProfessionalVisitsFragmentV4Binding) fragment.dataBinding).labelD, builder);
            } else {
               TextView optionText;
               if (((ClinicalProfessionalVisitsFragmentV4Binding) fragment.dataBinding).checkBoxC.isChecked()) {
                  optionText = ((ClinicalProfessionalVisitsFragmentV4Binding) fragment.dataBinding).labelC;
                  option6Value = optionText.getText().toString();
               } else if (!((ClinicalProfessionalVisitsFragmentV4Binding) fragment.dataBinding).checkBoxD.isChecked()) {
                  option6Value = null;
               } else {
                  optionText = ((ClinicalProfessionalVisitsFragmentV4Binding) fragment.dataBinding).labelD;
                  option6Value = optionText.getText().toString();
               }
            }
            TaskItem item6 = TaskUiUtils.addValueItem(item5, option6Value, 6, items, item5);
            item6.setSTF_STS_ID(stsId);
            TaskUiUtils.setItemTitle(((ClinicalProfessionalVisitsFragmentV4Binding) fragment.dataBinding).labelN, item6);
            RadioButton button;
            // The first checked button in order A to D supplies its text as field 7.
            if (((ClinicalProfessionalVisitsFragmentV4Binding) fragment.dataBinding).radioButtonA.isChecked()) {
               button = ((ClinicalProfessionalVisitsFragmentV4Binding) fragment.dataBinding).radioButtonA;
               option7Value = button.getText().toString();
            } else if (((ClinicalProfessionalVisitsFragmentV4Binding) fragment.dataBinding).radioButtonB.isChecked()) {
               button = ((ClinicalProfessionalVisitsFragmentV4Binding) fragment.dataBinding).radioButtonB;
               option7Value = button.getText().toString();
            } else if (((ClinicalProfessionalVisitsFragmentV4Binding) fragment.dataBinding).radioButtonC.isChecked()) {
               button = ((ClinicalProfessionalVisitsFragmentV4Binding) fragment.dataBinding).radioButtonC;
               option7Value = button.getText().toString();
            } else if (((ClinicalProfessionalVisitsFragmentV4Binding) fragment.dataBinding).radioButtonD.isChecked()) {
               button = ((ClinicalProfessionalVisitsFragmentV4Binding) fragment.dataBinding).radioButtonD;
               option7Value = button.getText().toString();
            }
            TaskItem item7 = TaskUiUtils.addValueItem(item6, option7Value, 7, items, item6);
            item7.setSTF_STS_ID(stsId);
            // labelQ titles item7, and the returned builder collects the image URLs for field 8.
            StringBuilder builder = TaskUiUtils.setTitleAndNewBuilder(((ClinicalProfessionalVisitsFragmentV4Binding) fragment.dataBinding).labelQ, item7);
            // Each URL from the refilled uploadPaths list goes into the builder with "," as
            // separator; an empty list leaves the builder as setTitleAndNewBuilder returned it.
            for (String url : (List<String>) imageUrls) {
               TaskUiUtils.appendWithSeparator(url, ",", builder);
            }
            // The 1 and 0 arguments are passed to addTrimmedItem as they stand; the returned item8
            // goes on to hold the location.
            TaskItem item8 = TaskUiUtils.addTrimmedItem(builder, 1, 0, item7, 8, items, item7);
            item8.setSTF_STS_ID(stsId);
            // The location value is built from the header text, with "$" passed as separator, then
            // the latitude and "$"; setItemValue takes that builder together with the longitude
            // and the number 9.
            StringBuilder locationBuilder = TaskUiUtils.setTitleAndNewBuilder(((ClinicalProfessionalVisitsFragmentV4Binding) fragment.dataBinding).labelP, item8);
            TaskUiUtils.appendText(((ClinicalProfessionalVisitsFragmentV4Binding) fragment.dataBinding).headerText, locationBuilder, "$");
            TaskUiUtils.setItemValue(locationBuilder.append(fragment.latitude).append("$"), fragment.longitude, item8, 9);
            // item8 is added by hand because no later add call takes it, so without this line the
            // location field would be missing from the upload.
            items.add(item8);
            // The true flag matches the one passed to uploadPendingTasks in the loading branch.
            viewModel.uploadTasks(items, true);
         }
      } else {
         // Reached for an empty list or an error result, and both close the fragment's dialog.
         fragment.dismissDialog();
         if (!list.isEmpty()) {
            // Only the error case has entries, and its first element is cast to CharSequence, so
            // an error list must carry its message at index 0.
            ToastUtils.showShort((CharSequence) list.get(0));
         }
      }
   }
}
