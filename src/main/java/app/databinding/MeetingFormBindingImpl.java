/*
 * Binds a form of edit texts, two recycler views and a button without variables or listeners. The
 * constructor finds the views through the ID map and passes them to the parent, and the bind pass
 * only clears the dirty flag. Because nothing is bound, setVariable rejects every ID and
 * onFieldChange reports no change.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MeetingFormBindingImpl extends EditTextFormBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 through 10 are found by ID; slot 0 is the tagged root scroll view, and with no
        // includes, null takes the include table's place in mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenvira.tender.R.id.startTimeEdt, 1);
        sViewsWithIds.put(com.zenvira.tender.R.id.endTimeEdt, 2);
        sViewsWithIds.put(com.zenvira.tender.R.id.meetingThemeEdt, 3);
        sViewsWithIds.put(com.zenvira.tender.R.id.mainNameEdt, 4);
        sViewsWithIds.put(com.zenvira.tender.R.id.countEdt, 5);
        sViewsWithIds.put(com.zenvira.tender.R.id.meetingPersons, 6);
        sViewsWithIds.put(com.zenvira.tender.R.id.meetingTarget, 7);
        sViewsWithIds.put(com.zenvira.tender.R.id.recyclerView, 8);
        sViewsWithIds.put(com.zenvira.tender.R.id.recyclerView2, 9);
        sViewsWithIds.put(com.zenvira.tender.R.id.submitBtn, 10);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView rootScrollView;
    // dirty flag
    public  long dirtyFlags = -1L;

    public MeetingFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private MeetingFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields; the casts follow the parent's parameter order, so slot
        // 5 (countEdt) comes first.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.EditText) bindings[1]
            , (android.widget.Button) bindings[10]
            );
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; it marks a full invalidation, and executeBindings
                // clears it without touching any view.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // With nothing bound, the answer depends only on whether a pass has run since the last
        // invalidation.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every ID is reported as unhandled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
