/*
 * Fills and opens the editText4 suggestion dropdown on the primary care maintenance screen when a
 * touch ends. The text is read straight from SharePreUtil under a fixed key, not through a view.
 */
package app.ui.task.listeners2;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.databinding.PrimaryCareMaintenanceFragmentBinding;
import com.azhon.basic.utils.SharePreUtil;
import com.zenvira.tender.ui.task.v2.PrimaryCareMaintenanceFragmentV2;

public final class PrimaryCareTouchListener3 implements View.OnTouchListener {

    public final PrimaryCareMaintenanceFragmentV2 fragment;

    public PrimaryCareTouchListener3(PrimaryCareMaintenanceFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        PrimaryCareMaintenanceFragmentV2 f = fragment;
        // Release only, once per tap.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // A missing key yields the empty default, so no dropdown opens.
            String newList = SharePreUtil.getString("拓新名单", "");
            if (!TextUtils.isEmpty(newList)) {
                app.util.ViewUtils.setSuggestions(((PrimaryCareMaintenanceFragmentBinding) f.dataBinding).editText4, newList);
                ((PrimaryCareMaintenanceFragmentBinding) f.dataBinding).editText4.showDropDown();
            }
        }
        // Not consumed, so focus and cursor still work.
        return false;
    }
}
