/*
 * Shows a history dropdown for the record quantity field of primary drug data collection when the
 * finger lifts. A stored string is read through TaskUiUtils.getPrefString with the recordQuantity
 * view and, if it is not empty, loaded into recordQuantityLayout's dropdown, which is then shown.
 */
package app.task.listeners;

import android.text.TextUtils;

import app.helper.TaskUiUtils;
import app.util.ViewUtils;
import com.zenvira.tender.ui.task.v3.PrimaryDrugsDataCollectionFragmentV3;

import java.util.Objects;

/** 基层药品数据采集 · 历史记录下拉 */
public final class PrimaryDrugsTouchListener4 implements android.view.View.OnTouchListener {
    public final PrimaryDrugsDataCollectionFragmentV3 fragment;

    public PrimaryDrugsTouchListener4(PrimaryDrugsDataCollectionFragmentV3 fragment) { this.fragment = fragment; }

    @Override
    public final boolean onTouch(android.view.View view, android.view.MotionEvent event) {
        PrimaryDrugsDataCollectionFragmentV3 fragment = this.fragment;
        Objects.requireNonNull(fragment);
        // Only ACTION_UP acts, so one tap opens the dropdown once instead of on every down and
        // move event.
        if (event.getAction() == android.view.MotionEvent.ACTION_UP) {
            String historyJson = TaskUiUtils.getPrefString(((app.databinding.PrimaryDrugsDataCollectionV3Binding) fragment.dataBinding).recordQuantity, "");
            // An empty stored value, including the default "" returned when nothing is saved,
            // shows no dropdown.
            if (!TextUtils.isEmpty(historyJson)) {
                ViewUtils.setDropDownData(((app.databinding.PrimaryDrugsDataCollectionV3Binding) fragment.dataBinding).recordQuantityLayout, historyJson);
                ((app.databinding.PrimaryDrugsDataCollectionV3Binding) fragment.dataBinding).recordQuantityLayout.showDropDown();
            }
        }
        // Returning false leaves the event unconsumed, so the view still handles the touch itself,
        // for example focusing and placing the cursor.
        return false;
    }
}
