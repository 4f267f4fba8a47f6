/*
 * Binds a small layout holding two tappable text views and a refresh view, and turns taps on the
 * text views into calls to the bound activity's confirmAction(). The views are mapped into four
 * slots, and the refresh view is the only one found by id. The constructor builds two listeners
 * with source ids 2 and 1 and calls invalidateAll(). The next executeBindings() then attaches
 * those listeners, and on a tap onItemClick() picks the action from the source id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.azhon.basic.view.NxRefreshView;
import com.zenvira.tender.R;
import com.zenvira.tender.ui.user.TerminalAddActivity;

import app.binding.listener.ItemClickListener;

/**
 * Acts as the callback for its own listeners, reading the activity only when a tap arrives.
 */
public class TerminalAddBinding2 extends TerminalAddBinding implements ItemClickListener.ItemClickCallback {
    @Nullable
    public static final SparseIntArray idViews2;

    static {
        // Only the refresh view is mapped by id, to slot 3. Slots 0 to 2 (root, first and second
        // text view) come from layout tags, and there is no include table, so null is passed for
        // it.
        idViews2 = new SparseIntArray();
        idViews2.put(R.id.nRefreshLayout, 3);
    }

    /**
     * Source id 2 is wired to secondTextView, and a tap calls confirmAction(1).
     */
    @Nullable
    public final View.OnClickListener firstClickListener;
    /**
     * Source id 1 is wired to firstTextView, and a tap calls confirmAction(0).
     */
    @Nullable
    public final View.OnClickListener secondClickListener;
    /**
     * Bit 0x1 means the activity changed, and bit 0x2 means the listeners must be attached. invalidateAll()
     * replaces the initial -1 with 2.
     */
    public long dirtyFlags;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView secondTextView;

    public TerminalAddBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, idViews2));
    }

    // The views are mapped first so the superclass receives them
    private TerminalAddBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 0 means this binding tracks no observed fields. Only the refresh view goes to the
        // superclass, and the other three views are kept in this class's fields.
        super(bindingComponent, root, 0, (NxRefreshView) bindings[3]);
        this.dirtyFlags = -1;
        this.containerLayout = (LinearLayout) bindings[0];
        // Each tag that mapBindings used to find a view is cleared so it is not read as a binding
        // marker again.
        this.containerLayout.setTag(null);
        this.firstTextView = (TextView) bindings[1];
        this.firstTextView.setTag(null);
        this.secondTextView = (TextView) bindings[2];
        this.secondTextView.setTag(null);
        // Makes the binding retrievable from its root view.
        root.setTag(R.id.dataBinding, this);
        this.firstClickListener = new ItemClickListener(this, 2);
        this.secondClickListener = new ItemClickListener(this, 1);
        // Replaces the all-bits -1 with just the listener bit, so the first executeBindings() attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Example: a tap on firstTextView arrives as id 1 and calls confirmAction(0), and a tap on
        // secondTextView arrives as id 2 and calls confirmAction(1). If no activity is set, or for
        // any other id, nothing happens.
        switch (sourceId) {
            default: {
                break;
            }
            case 1: {
                TerminalAddActivity terminalAddActivity = this.terminal;
                if (terminalAddActivity != null) {
                    terminalAddActivity.confirmAction(0);
                }
                break;
            }
            case 2: {
                TerminalAddActivity terminalAddActivity2 = this.terminal;
                if (terminalAddActivity2 != null) {
                    terminalAddActivity2.confirmAction(1);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        final long dirtyFlags;
        // The flags are copied and zeroed under the lock, so a bit set during this pass carries
        // over to the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only invalidateAll() sets bit 0x2, so the listeners are attached once per invalidateAll() and not on every
        // activity change.
        if ((dirtyFlags & 0x2L) != 0x0L) {
            this.firstTextView.setOnClickListener(this.secondClickListener);
            this.secondTextView.setOnClickListener(this.firstClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // No included layout exists, so pending work depends on this binding's own flags alone.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 2: after the constructor, -1 becomes 2, and a pending 0x1
            // is dropped.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setTerminal(@Nullable TerminalAddActivity terminalAddActivity) {
        this.terminal = terminalAddActivity;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // Bit 0x1 is never tested in executeBindings(). The listeners read this.terminal on each click, so no
        // rebinding is needed.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1 is taken, and false tells the caller that any other id was not. A
        // wrongly typed value throws ClassCastException, and null clears the activity.
        if (1 == variableId) {
            setTerminal((TerminalAddActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
