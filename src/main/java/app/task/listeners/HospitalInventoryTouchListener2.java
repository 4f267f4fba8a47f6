/*
 * When the finger lifts from the third input field, reads a stored string tied to secondLabelTv.
 * If the string is not empty, loads it into thirdInputEdt as suggestions and opens its dropdown.
 * Every other touch action passes through unchanged.
 */
package app.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.zenvira.tender.ui.task.v3.HospitalInventoryDataCollectionFragmentV3;

import app.databinding.HospitalInventoryBinding3;
import app.helper.TaskUiUtils;
import app.util.ViewUtils;

/**
 * Touch handler for the third search field. It offers suggestions based on the value of the
 * previous field.
 */
public final class HospitalInventoryTouchListener2 implements View.OnTouchListener {
    /**
     * The fragment whose binding supplies both secondLabelTv and thirdInputEdt.
     */
    public final HospitalInventoryDataCollectionFragmentV3 fragment;
    public HospitalInventoryTouchListener2(final HospitalInventoryDataCollectionFragmentV3 fragment) {
        this.fragment = fragment;
    }
    @Override
    public final boolean onTouch(final View v, final MotionEvent event) {
        final HospitalInventoryDataCollectionFragmentV3 fragment= this.fragment;
        // 松开时，若上一栏已有内容则填充并展开下拉提示
        if (event.getAction() == MotionEvent.ACTION_UP) {
                            // Reads the stored value for secondLabelTv, defaulting to empty. An
                            // empty value fills and opens nothing.
                            final String text = TaskUiUtils.getPrefString(((HospitalInventoryBinding3) fragment.dataBinding).secondLabelTv, "");
                            // TextUtils.isEmpty also covers a null result from getPrefString.
                            if (!TextUtils.isEmpty(text)) {
                                ViewUtils.fillSuggestions(((HospitalInventoryBinding3) fragment.dataBinding).thirdInputEdt, text);
                                ((HospitalInventoryBinding3) fragment.dataBinding).thirdInputEdt.showDropDown();
                            }
                        }
        // Returns false so the touch is not consumed and the field still handles focus and cursor
        // itself.
        return false;
    }
}
