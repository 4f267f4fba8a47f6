/*
 * Touch listener for editText5 of the primary-care fragment. When a touch ends, it reads a history
 * string saved under a fixed SharePreUtil key and shows it as drop-down suggestions on that field.
 */
package app.ui.task.listeners2;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.azhon.basic.base.BaseNoModelFragment;
import com.azhon.basic.utils.SharePreUtil;
import com.zenvira.tender.ui.task.v2.PrimaryCareMaintenanceFragmentV2;

import app.databinding.PrimaryCareMaintenanceFragmentBinding;
import app.util.ViewUtils;

import java.util.Objects;

public final class ChatContentTouchListener implements View.OnTouchListener {

    public final PrimaryCareMaintenanceFragmentV2 fragment;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        BaseNoModelFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        // On ACTION_UP, offer the saved entries as drop-down suggestions
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            // The key here is a literal, while the sibling listeners derive theirs from a label
            // view through TaskUiUtils.getPrefString; the empty default means no history.
            String preference = SharePreUtil.getString("洽谈内容", "");
            // With nothing saved yet, no adapter is set and no drop-down appears.
            if (!TextUtils.isEmpty(preference)) {
                ViewUtils.setHistoryAdapter(((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).editText5, preference);
                ((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).editText5.showDropDown();
            }
        }
        // Returning false leaves the event unconsumed, so the field still handles focus and the
        // cursor as usual.
        return false;
    }

    public ChatContentTouchListener(PrimaryCareMaintenanceFragmentV2 primaryCareMaintenanceFragmentV2) {
        this.fragment = primaryCareMaintenanceFragmentV2;
    }
}
