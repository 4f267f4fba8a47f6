/*
 * Fills the case call service screen each time a detail list is emitted to this observer. The
 * entries are appended to the fragment's detailInfos, and the first stored entry sets
 * requiredLevel. Each field is filled from the entry whose title matches the text of its paired
 * label. In editable mode a saved format value picks one of two radio buttons; in read-only mode
 * the radio group is replaced by a text view. Comma-separated photo paths go into picturePaths,
 * and an empty list or any exception while filling switches the fragment to its error view.
 */
package app.task.listeners;

import android.text.TextUtils;
import android.view.View;

import app.databinding.CaseCallServiceBinding2;
import app.util.ViewUtils;
import com.zenvira.tender.ui.task.v3.CaseCallServiceFragmentV3;

import java.util.Arrays;
import java.util.List;

/**
 * description:病例通话服务-数据监听器
 */
public final class CaseCallDataObserver implements androidx.lifecycle.Observer {
    /**
     * Fragment whose binding, state fields and photo adapter this observer writes into; it is
     * fixed for the observer's lifetime.
     */
    public final CaseCallServiceFragmentV3 fragment;

    public CaseCallDataObserver(CaseCallServiceFragmentV3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object data) {
        // The cast requires every emission to be a List. Its entries are the objects that the
        // lookups below and getIDT_SysCateGoryControl read.
        List list = (List) data;
        if (!list.isEmpty()) {
            fragment.detailInfos.addAll(list);
            // This reads from detailInfos, not list. If detailInfos already held entries from an
            // earlier emission, the first of those decides requiredLevel.
            fragment.requiredLevel = fragment.detailInfos.get(0).getIDT_SysCateGoryControl();
            try {
                ((CaseCallServiceBinding2) fragment.dataBinding).nameText.setText(ViewUtils.findValueByTitle(list, ((CaseCallServiceBinding2) fragment.dataBinding).addressText.getText().toString()));
                // CT_ID is looked up by a fixed key rather than by a label's text, and the current
                // customerId is handed to the lookup along with it.
                fragment.customerId = ViewUtils.findIntValue(list, "CT_ID", fragment.customerId);
                ((CaseCallServiceBinding2) fragment.dataBinding).dateText.setText(ViewUtils.findValueByTitle(list, ((CaseCallServiceBinding2) fragment.dataBinding).timeText.getText().toString()));
                ((CaseCallServiceBinding2) fragment.dataBinding).reasonInput.setText(ViewUtils.findValueByTitle(list, ((CaseCallServiceBinding2) fragment.dataBinding).reasonText.getText().toString()));
                ((CaseCallServiceBinding2) fragment.dataBinding).remarkInput.setText(ViewUtils.findValueByTitle(list, ((CaseCallServiceBinding2) fragment.dataBinding).remarkText.getText().toString()));
                ((CaseCallServiceBinding2) fragment.dataBinding).resultInput.setText(ViewUtils.findValueByTitle(list, ((CaseCallServiceBinding2) fragment.dataBinding).resultText.getText().toString()));
                ((CaseCallServiceBinding2) fragment.dataBinding).noteInput.setText(ViewUtils.findValueByTitle(list, ((CaseCallServiceBinding2) fragment.dataBinding).noteText.getText().toString()));
                // Editable mode preselects a radio button. Read-only mode hides the whole group
                // and shows the saved value as plain text instead.
                if (fragment.editable) {
                    String s = ViewUtils.findValueByTitle(list, ((CaseCallServiceBinding2) fragment.dataBinding).extraText.getText().toString());
                    if (!TextUtils.isEmpty(s)) {
                        // 根据已保存的值选中对应的单选按钮
                        switch (s) {
                            // Only these two exact strings change the buttons. Any other saved
                            // value leaves the group as the layout set it.
                            case "电子版":
                                ((CaseCallServiceBinding2) fragment.dataBinding).optionOne.setText("电子版");
                                ((CaseCallServiceBinding2) fragment.dataBinding).optionOne.setChecked(true);
                                break;
                            // optionOne is cleared and unchecked so that optionTwo is the only
                            // button shown as chosen.
                            case "纸质版":
                                ((CaseCallServiceBinding2) fragment.dataBinding).optionOne.setText("");
                                ((CaseCallServiceBinding2) fragment.dataBinding).optionTwo.setText("纸质版");
                                ((CaseCallServiceBinding2) fragment.dataBinding).optionOne.setChecked(false);
                                ((CaseCallServiceBinding2) fragment.dataBinding).optionTwo.setChecked(true);
                                break;

                            default:
                                break;
                        }
                    }
                } else {
                    ((CaseCallServiceBinding2) fragment.dataBinding).radioGroup.setVisibility(View.GONE);
                    ((CaseCallServiceBinding2) fragment.dataBinding).extraTitle.setVisibility(View.VISIBLE);
                    ((CaseCallServiceBinding2) fragment.dataBinding).extraTitle.setText(ViewUtils.findValueByTitle(list, ((CaseCallServiceBinding2) fragment.dataBinding).extraText.getText().toString()));
                }

                ((CaseCallServiceBinding2) fragment.dataBinding).summaryText.setText(ViewUtils.findValueByTitle(list, ((CaseCallServiceBinding2) fragment.dataBinding).extraValue.getText().toString()));
                // The photo value is looked up first by the footer label's title, then by the
                // fixed title when that gives an empty result.
                String s = ViewUtils.findValueByTitle(list, ((CaseCallServiceBinding2) fragment.dataBinding).footerText.getText().toString());
                if (TextUtils.isEmpty(s)) {
                    s =ViewUtils.findValueByTitle(list, "CRF报告照片");
                }
                if (!TextUtils.isEmpty(s)) {
                    // Example: "a.jpg,b.jpg" appends two paths. Nothing here clears picturePaths
                    // first, so each emission adds to the list.
                    fragment.picturePaths.addAll(Arrays.asList(s.split(",")));
                    fragment.photoAdapter.notifyDataSetChanged();
                }
                // This is reached only if every lookup and setText call above completed without
                // throwing.
                fragment.showDataLayout(((CaseCallServiceBinding2) fragment.dataBinding).scrollView);
            } catch (Exception e) {
                // Fields already filled before the exception are not reset; the error view is
                // shown over them.
                fragment.showErrorView(((CaseCallServiceBinding2) fragment.dataBinding).scrollView, null);
                e.printStackTrace();
            }
        } else {
            // An empty emission is treated as a failed load, and the form is never filled.
            fragment.showErrorView(((CaseCallServiceBinding2) fragment.dataBinding).scrollView, null);
        }
    }
}
