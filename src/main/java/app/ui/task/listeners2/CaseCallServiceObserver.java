/*
 * Fills a case-call service form when its LiveData delivers a list of detail entries. A non-empty
 * list is appended to the fragment's detailInfos, and the first stored entry sets checkMode. Each
 * content field is filled by ViewUtils.matchFromList, using the current text of the matching title
 * view as the key. The version becomes a checked radio choice in editable mode and plain text
 * otherwise, and a comma-separated photo entry feeds the fragment's photo adapter. An empty list,
 * or any exception while filling, shows the error view instead of the data layout.
 */
package app.ui.task.listeners2;

import android.text.TextUtils;
import android.view.View;

import app.databinding.AbstractCaseCallServiceFragmentV2Binding;
import app.util.ViewUtils;
import com.zenvira.tender.ui.task.v2.CaseCallServiceFragmentV2;

import java.util.Arrays;
import java.util.List;

public final class CaseCallServiceObserver implements androidx.lifecycle.Observer {
   /**
    * The fragment whose binding, lists, adapter and editable flag are read and changed on each
    * delivery.
    */
   public final CaseCallServiceFragmentV2 fragment;

   public CaseCallServiceObserver(CaseCallServiceFragmentV2 fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Object param1) {
      CaseCallServiceFragmentV2 serviceFragment = this.fragment;
      // The Observer is raw, so the value is cast here; a value that is not a List would throw
      // ClassCastException outside the try block.
      List infoList = (List) param1;
      AbstractCaseCallServiceFragmentV2Binding binding = (AbstractCaseCallServiceFragmentV2Binding) serviceFragment.dataBinding;

      if (!infoList.isEmpty()) {
         // Entries are appended, not replaced, so repeated deliveries grow detailInfos, and
         // checkMode always comes from index 0, the first entry ever stored.
         serviceFragment.detailInfos.addAll(infoList);
         serviceFragment.checkMode = serviceFragment.detailInfos.get(0).getIDT_SysCateGoryControl();

         try {
            // Each value field shows the entry matching the text of its title field
            String time = ViewUtils.matchFromList(infoList, binding.firstTitle.getText().toString());
            binding.firstContent.setText(time);

            time = ViewUtils.matchFromList(infoList, binding.secondTitle.getText().toString());
            binding.secondContent.setText(time);

            time = ViewUtils.matchFromList(infoList, binding.thirdTitle.getText().toString());
            binding.thirdContent.setText(time);

            time = ViewUtils.matchFromList(infoList, binding.fourthTitle.getText().toString());
            binding.fourthContent.setText(time);

            time = ViewUtils.matchFromList(infoList, binding.fifthTitle.getText().toString());
            binding.fifthContent.setText(time);

            // In editable mode only the two exact literals below change the radio buttons; any
            // other matched value leaves them as they were.
            if (serviceFragment.editable) {
               time = ViewUtils.matchFromList(infoList, binding.versionTitle.getText().toString());
               if (!TextUtils.isEmpty(time)) {
                  switch (time) {
                     case "电子版":
                        // The first literal keeps the electronic option's label and checks it.
                        binding.electronicVersion.setText("电子版");
                        binding.electronicVersion.setChecked(true);
                        break;
                     case "纸质版":
                        // The second literal blanks the electronic option's label, sets the paper
                        // option's label and moves the check to the paper option.
                        binding.electronicVersion.setText("");
                        binding.paperVersion.setText("纸质版");
                        binding.electronicVersion.setChecked(false);
                        binding.paperVersion.setChecked(true);
                        break;
                  }
               }
            } else {
               // Read-only mode hides the radio group and shows the matched text as it is.
               binding.versionGroup.setVisibility(View.GONE);
               binding.versionContent.setVisibility(View.VISIBLE);
               time = ViewUtils.matchFromList(infoList, binding.versionTitle.getText().toString());
               binding.versionContent.setText(time);
            }

            time = ViewUtils.matchFromList(infoList, binding.photoTitle.getText().toString());
            if (TextUtils.isEmpty(time)) {
               // When the photo title's own text matches nothing, this fixed title literal is
               // tried as a fallback key.
               time = ViewUtils.matchFromList(infoList, "CRF报告照片");
            }

            if (!TextUtils.isEmpty(time)) {
               // Splitting on commas turns "a.jpg,b.jpg" into two paths; String.split drops
               // trailing empty pieces but keeps inner ones, as from "a.jpg,,b.jpg".
               String[] photos = time.split(",");
               serviceFragment.photoPaths.addAll(Arrays.asList(photos));
               // The paths are appended before the adapter is notified, so the grid redraws with
               // them included.
               serviceFragment.adapter.notifyDataSetChanged();
            }

            time = ViewUtils.matchFromList(infoList, binding.sixthTitle.getText().toString());
            binding.sixthContent.setText(time);

            // The data layout is shown only if every field above was filled without throwing.
            serviceFragment.showDataLayout(binding.contentLayout);
         } catch (Exception e) {
            // Fields filled before the failure keep their values, but the error view replaces the
            // data layout.
            serviceFragment.showErrorView(binding.contentLayout, null);
            e.printStackTrace();
         }
      } else {
         serviceFragment.showErrorView(binding.contentLayout, null);
      }
   }
}
