/*
 * Binds a layout of a scroll view, an inner linear layout, an included submit-button layout and a
 * set of text, input and list views to a ClinicalAcademicInformationDisseminationFragment2V4, and
 * sends submit-button taps to that fragment. The constructor maps all 24 views once, registers the
 * included binding and calls invalidateAll. executeBindings takes the dirty bits, attaches the
 * click listener when bit 4 is set, and then runs the included binding. A tap goes through
 * onItemClick, which calls submit on whatever fragment is set at that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.listener.ItemClickListener;
import com.azhon.basic.view.MyAutoCompleteTextView;
import com.zenvira.tender.R;
import com.zenvira.tender.ui.task.v4.ClinicalAcademicInformationDisseminationFragment2V4;

public class FragmentClinicalAcademicInformationDissemination2V4Binding extends AcademicFragment2Binding implements ItemClickListener.ItemClickCallback {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout rootLayout;
    @Nullable
    public final View.OnClickListener clickListener;
    public long mDirtyFlags;

    public FragmentClinicalAcademicInformationDissemination2V4Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root into 24 slots, placing each view at the slot that
        // sIncludes or sViewsWithIds assigns to it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    // The views are looked up once by mapBindings and handed in here
    private FragmentClinicalAcademicInformationDissemination2V4Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root scroll view and slot 2 the included submit-button binding. The other
        // slots follow sViewsWithIds, so R.id.title2Edt, mapped to 10, arrives as the
        // MyAutoCompleteTextView cast from bindings[10]. A slot, its cast and its table entry must
        // change together.
        super(bindingComponent, root, 1, (SubmitButtonBinding)bindings[2], (LinearLayout)bindings[21], (RecyclerView)bindings[23], (LinearLayout)bindings[3], (TextView)bindings[4], (NestedScrollView)bindings[0], (TextView)bindings[5], (TextView)bindings[6], (TextView)bindings[9], (MyAutoCompleteTextView)bindings[10], (TextView)bindings[11], (TextView)bindings[12], (TextView)bindings[13], (TextView)bindings[14], (TextView)bindings[15], (TextView)bindings[16], (TextView)bindings[17], (TextView)bindings[18], (TextView)bindings[19], (TextView)bindings[20], (TextView)bindings[7], (TextView)bindings[8], (TextView)bindings[22]);
        // Starts with every bit set. invalidateAll() at the end of this constructor replaces it with exactly
        // 4.
        this.mDirtyFlags = -1L;
        // Registering the included binding ties its rebinds to this binding. The null check skips
        // this when the include is absent.
        if (this.titleBar != null) {
            setContainedBinding(this.titleBar);
        }

        this.rootLayout = (LinearLayout)bindings[1];
        this.rootLayout.setTag((Object)null);
        this.layoutContent.setTag((Object)null);
        // Lets this binding be fetched back from its root view through the dataBinding tag key.
        root.setTag(R.id.dataBinding, this);
        // This is the only listener, so onItemClick ignores the id 1 that it passes back as the
        // position.
        this.clickListener = new ItemClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and clears the bits in one locked step. A bit that another thread sets while
        // bindings run is then kept for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // The click listener is only bound on a full rebind
        if ((dirtyFlags & 4L) != 0L) {
            // Only invalidateAll() sets bit 4. setFragment raises bit 2, so swapping the fragment does not
            // rebind this listener.
            this.titleBar.submitButton.setOnClickListener(this.clickListener);
        }

        // The included binding's pending work runs on every pass, after this binding's own work.
        executeBindingsOn(this.titleBar);
    }


    @Override
    public final void onItemClick(int position, View view) {
        // The fragment is read at tap time, so a fragment set after the listener was attached
        // still gets the tap. With no fragment set, the tap is dropped.
        ClinicalAcademicInformationDisseminationFragment2V4 fragment = this.fragment;
        boolean hasFragment = fragment != null;
        if (hasFragment) {
            byte action = 0;
            fragment.submit(action);
        }

    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // A false result means neither this binding nor the included one has unapplied changes.
        return this.titleBar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns instead of ORing, so only bit 4 is left, and that is the bit that makes
            // executeBindings attach the listener.
            this.mDirtyFlags = 4L;
        }

        this.titleBar.invalidateAll();
        this.requestRebind();
    }


    @Override
    public void setFragment(@Nullable ClinicalAcademicInformationDisseminationFragment2V4 fragment) {
        this.fragment = fragment;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(1);
        this.requestRebind();
    }

    static {
        // Sized to the 24 slots. The include sits inside the view at slot 1, its binding goes to
        // slot 2, and its layout is submit_rl_button_view.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(1, new String[]{"submit_rl_button_view"}, new int[]{2}, new int[]{R.layout.submit_rl_button_view});
        // Ids map to slots 3 to 23. Slots 0 to 2 are absent because they hold the root, rootLayout
        // and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rejectLL, 3);
        sViewsWithIds.put(R.id.rejectTv, 4);
        sViewsWithIds.put(R.id.title1, 5);
        sViewsWithIds.put(R.id.title1Tv, 6);
        sViewsWithIds.put(R.id.title9, 7);
        sViewsWithIds.put(R.id.title9Tv, 8);
        sViewsWithIds.put(R.id.title2, 9);
        sViewsWithIds.put(R.id.title2Edt, 10);
        sViewsWithIds.put(R.id.title3, 11);
        sViewsWithIds.put(R.id.title3Tv, 12);
        sViewsWithIds.put(R.id.title4, 13);
        sViewsWithIds.put(R.id.title4Tv, 14);
        sViewsWithIds.put(R.id.title5, 15);
        sViewsWithIds.put(R.id.title5Tv, 16);
        sViewsWithIds.put(R.id.title7, 17);
        sViewsWithIds.put(R.id.title7Tv, 18);
        sViewsWithIds.put(R.id.title8, 19);
        sViewsWithIds.put(R.id.title8Tv, 20);
        sViewsWithIds.put(R.id.ll_picture, 21);
        sViewsWithIds.put(R.id.titlePictures, 22);
        sViewsWithIds.put(R.id.recyclerView, 23);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, so the caller knows it was not handled. A value of the wrong
        // type fails the cast with a ClassCastException.
        if (1 == variableId) {
            setFragment((ClinicalAcademicInformationDisseminationFragment2V4) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
