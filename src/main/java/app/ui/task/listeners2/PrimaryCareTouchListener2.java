/*
 * On a finger lift over the primary-care department field, fills the department dropdown from the
 * department text view and opens it, without consuming the touch.
 */
package app.ui.task.listeners2;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.azhon.basic.base.BaseNoModelFragment;
import com.zenvira.tender.ui.task.v2.PrimaryCareMaintenanceFragmentV2;

import java.util.Objects;

import app.databinding.PrimaryCareMaintenanceFragmentBinding;
import app.helper.TaskUiUtils;
import app.util.ViewUtils;

public final class PrimaryCareTouchListener2 implements View.OnTouchListener {
    public final PrimaryCareMaintenanceFragmentV2 fragment;

    public PrimaryCareTouchListener2(PrimaryCareMaintenanceFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Only the base fragment's dataBinding is read, and it is cast each time to the
        // primary-care binding.
        BaseNoModelFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            String depatmentValue = TaskUiUtils.readText(((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).departmentText, "");
            // An empty department text, which is also readText's fallback, leaves the dropdown
            // closed.
            if (!TextUtils.isEmpty(depatmentValue)) {
                //Drop Down Menu
                ViewUtils.setDropdownItems(((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).departmentDropdown, depatmentValue);
                ((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).departmentDropdown.showDropDown();
            }
        }
        // Returning false keeps the event flowing to the view's normal handling.
        return false;
    }
}
