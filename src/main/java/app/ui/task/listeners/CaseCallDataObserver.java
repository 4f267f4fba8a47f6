/*
 * Fills the case call detail screen from a list of loaded entries. Each value view gets the entry
 * found under its label's text. The version appears as checked radio buttons when the fragment is
 * editable, or as plain text otherwise. Comma-separated photo paths go into the fragment's image
 * list. An empty list, or an exception while filling, shows the error view over the content
 * layout; otherwise the data layout is shown.
 */
package app.ui.task.listeners;

import android.text.TextUtils;
import android.view.View;

import app.databinding.CaseCallServiceBinding;
import app.util.ViewUtils;
import com.zenvira.tender.ui.task.v1.CaseCallServiceFragment;

import java.util.Arrays;
import java.util.List;

public final class CaseCallDataObserver implements androidx.lifecycle.Observer {
    public final CaseCallServiceFragment fragment;

    public CaseCallDataObserver(CaseCallServiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        CaseCallServiceFragment fragment = this.fragment;
        List list = (List) obj;
        if (!list.isEmpty()) {
            // Entries are appended to detailInfos, so repeated emissions add to that list rather
            // than replace it.
            fragment.detailInfos.addAll(list);
            try {
                CaseCallServiceBinding binding = (CaseCallServiceBinding) fragment.dataBinding;
                // Each value is looked up by the text of its label
                binding.tvValue1.setText(ViewUtils.findValue(list, binding.tvLabel1.getText().toString()));
                binding.tvValue2.setText(ViewUtils.findValue(list, binding.tvLabel2.getText().toString()));
                binding.tvValue3.setText(ViewUtils.findValue(list, binding.tvLabel3.getText().toString()));
                binding.tvValue4.setText(ViewUtils.findValue(list, binding.tvLabel4.getText().toString()));
                binding.tvValue5.setText(ViewUtils.findValue(list, binding.tvLabel5.getText().toString()));
                binding.tvValue6.setText(ViewUtils.findValue(list, binding.tvLabel6.getText().toString()));
                binding.tvValue7.setText(ViewUtils.findValue(list, binding.tvLabel7.getText().toString()));
                if (fragment.editable) {
                    String version = ViewUtils.findValue(list, binding.tvVersionLabel.getText().toString());
                    if (!TextUtils.isEmpty(version)) {
                        // This branch sets rbElectronic's text and checks it.
                        if (version.equals("\u7535\u5b50\u7248")) {
                            binding.rbElectronic.setText("\u7535\u5b50\u7248");
                            binding.rbElectronic.setChecked(true);
                        } else if (version.equals("\u7eb8\u8d28\u7248")) {
                            binding.rbElectronic.setText("");
                            binding.rbPaper.setText("\u7eb8\u8d28\u7248");
                            binding.rbElectronic.setChecked(false);
                            binding.rbPaper.setChecked(true);
                        }
                    }
                } else {
                    // Read-only: show the version as plain text instead of the radio group
                    binding.rgVersion.setVisibility(View.GONE);
                    binding.tvVersionValue.setVisibility(View.VISIBLE);
                    binding.tvVersionValue.setText(ViewUtils.findValue(list, binding.tvVersionLabel.getText().toString()));
                }
                // Photos are looked up under the photo label first. The fixed fallback label is
                // tried only when that lookup gives an empty value.
                String photos = ViewUtils.findValue(list, binding.tvPhotoLabel.getText().toString());
                if (TextUtils.isEmpty(photos)) {
                    photos = ViewUtils.findValue(list, "CRF\u62a5\u544a\u7167\u7247");
                }
                if (!TextUtils.isEmpty(photos)) {
                    // The value is comma-separated, so "a.jpg,b.jpg" adds two paths to imagePaths
                    // before the adapter is told to redraw.
                    fragment.imagePaths.addAll(Arrays.asList(photos.split(",")));
                    fragment.imageAdapter.notifyDataSetChanged();
                }
                binding.tvValue8.setText(ViewUtils.findValue(list, binding.tvLabel8.getText().toString()));
                // This is reached only when every step above succeeded; any exception jumps to the
                // catch and shows the error view instead.
                fragment.showDataLayout(binding.layoutContent);
            } catch (Exception e) {
                fragment.showErrorView(((CaseCallServiceBinding) fragment.dataBinding).layoutContent, null);
                e.printStackTrace();
            }
        } else {
            // An empty list means there is no detail data, so the error view is shown with a null
            // second argument.
            fragment.showErrorView(((CaseCallServiceBinding) fragment.dataBinding).layoutContent, null);
        }
    }
}
