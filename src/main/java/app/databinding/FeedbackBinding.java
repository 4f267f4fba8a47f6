/*
 * Binds a layout made of a root LinearLayout, one included layout and two id-mapped views, and
 * keeps no variables of its own. The constructors let mapBindings collect the views into a
 * four-slot array, hand them to the superclass, then mark the binding dirty. A rebind only clears
 * the dirty flags and passes the work to the contained searchBar binding, so that binding's
 * pending state also counts as pending here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvira.tender.R;

public class FeedbackBinding extends FormFieldsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    @NonNull
    public final LinearLayout mboundView0;

    static {
        // Four slots: 0 is the root LinearLayout, 1 is the binding of the layout included under
        // slot 0, and 2 and 3 are the views whose ids are put below.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes
                .setIncludes(0, new String[] {"submit_button_view"}, new int[] {1}, new int[] {R.layout.submit_button_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.feedbackEdt, 2);
        sViewsWithIds.put(R.id.feedbackTv, 3);
    }

    public FeedbackBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns the filled slot array, which the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FeedbackBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.EditText) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (app.databinding.SingleButtonBinding) bindings[1]
                );
        ViewDataBinding searchBar = this.searchBar;
        if (searchBar != null) {
            setContainedBinding(searchBar);
        }
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root, then stores the binding under
        // R.id.dataBinding so it can be fetched back from the root view.
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit used; nothing in executeBindings() tests it.
                mDirtyFlags = 0x2L;
        }
        // Invalidating cascades into searchBar, so the next pass also rebinds the contained
        // layout.
        searchBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (searchBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(searchBar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is reported as unhandled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
