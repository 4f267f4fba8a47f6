/*
 * Binds a timeline item layout. The id map places an image, an inner layout and three text views
 * in slots 1 to 5, and the root RelativeLayout occupies slot 0. The constructor passes them to the
 * superclass and then marks the binding pending through invalidateAll. With no variables or
 * observed fields, setVariable and onFieldChange return false for every input.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvira.tender.R;

/**
 * Binding without includes or click handlers. executeBindings() only clears the flags.
 */
public class TimeLineItemBinding extends AbstractTitleTextBinding {

    @Nullable
    public static final SparseIntArray VIEW_ID_MAP;
    static {
        // Slots 1 to 5 come from this map. Slot 0 is the root, which mapBindings finds without an
        // id entry. The size 6 passed below must stay above the largest slot, 5.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.iv, 1);
        VIEW_ID_MAP.put(R.id.ll, 2);
        VIEW_ID_MAP.put(R.id.title_tv, 3);
        VIEW_ID_MAP.put(R.id.time_tv, 4);
        VIEW_ID_MAP.put(R.id.content_tv, 5);
    }

    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Starts at -1, and the constructor's invalidateAll() sets it to 1.
     */
    public long dirtyFlags = -1L;

    public TimeLineItemBinding(@Nullable DataBindingComponent bindComponent, @NonNull View root) {
        this(bindComponent, root, ViewDataBinding.mapBindings(bindComponent, root, 6, null, VIEW_ID_MAP));
    }

    // The layout is mapped once and the found views are handed to the superclass
    private TimeLineItemBinding(DataBindingComponent bindComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order: slot 5's text view
        // comes first and slot 3's comes last.
        super(bindComponent, root, 0,
                (TextView) bindings[5],
                (ImageView) bindings[1],
                (LinearLayout) bindings[2],
                (TextView) bindings[4],
                (TextView) bindings[3]);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // A single bit 1 marks pending work, so hasPendingBindings() returns true until the next executeBindings().
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so every call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
