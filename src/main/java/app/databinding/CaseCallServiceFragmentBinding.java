/*
 * Connects a form layout (a reject row holding an included submit bar, labelled autocomplete
 * inputs, a two-button radio group and a picture list) to a CaseCallServiceFragment. The static
 * tables tell mapBindings which view fills which slot of a 29-element array, and the private
 * constructor casts those slots into the superclass's view fields. Dirty bits drive
 * executeBindings: invalidateAll sets bit 4 so the next pass attaches the click listener to the
 * submit bar's button, while setFragment sets bit 2, which that pass ignores. A tap on the button
 * reaches onItemClick through ItemClickListener and calls submit(1) on whatever fragment is bound
 * at that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.zenvira.tender.ui.task.v1.CaseCallServiceFragment;

public class CaseCallServiceFragmentBinding extends CaseCallServiceBinding implements ItemClickListener.ItemClickCallback {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts viewIds;

  @Nullable
  public static final SparseIntArray viewIdsSparse;

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 4 before any pass
   * runs.
   */
  public long dirtyFlags = -1L;

  @NonNull
  public final LinearLayout rejectLayout;

  @Nullable
  public final View.OnClickListener clickListener;

  static {
    // Size 29 matches the count given to mapBindings; slot 0 is cast to the NestedScrollView and
    // slot 1 to the reject layout.
    viewIds = new ViewDataBinding.IncludedLayouts(29);
    // The submit bar layout is included inside the view at slot 1, and its binding object lands at
    // slot 2, which the constructor casts to SubmitButtonBinding.
    viewIds.setIncludes(1, new String[] {"submit_rl_button_view"}, new int[] {2}, new int[] {R.layout.submit_rl_button_view});
    viewIdsSparse = new SparseIntArray();

    // Views found by id take slots 3 to 28; each number must match the cast at that index in the
    // private constructor, or the cast fails or the wrong view lands in a field.
    viewIdsSparse.put(R.id.rejectLL, 3);
    viewIdsSparse.put(R.id.rejectTv, 4);
    viewIdsSparse.put(R.id.title1, 5);
    viewIdsSparse.put(R.id.title1Edt, 6);
    viewIdsSparse.put(R.id.title2, 7);
    viewIdsSparse.put(R.id.title2Edt, 8);
    viewIdsSparse.put(R.id.title3, 9);
    viewIdsSparse.put(R.id.title3Edt, 10);
    viewIdsSparse.put(R.id.title4, 11);
    viewIdsSparse.put(R.id.title4Edt, 12);
    viewIdsSparse.put(R.id.title5, 13);
    viewIdsSparse.put(R.id.title5Edt, 14);
    viewIdsSparse.put(R.id.title6, 15);
    viewIdsSparse.put(R.id.title6Edt, 16);
    viewIdsSparse.put(R.id.title7, 17);
    viewIdsSparse.put(R.id.title7Edt, 18);
    viewIdsSparse.put(R.id.title8, 19);
    viewIdsSparse.put(R.id.title8Tv, 20);
    viewIdsSparse.put(R.id.radioGroup, 21);
    viewIdsSparse.put(R.id.rb1, 22);
    viewIdsSparse.put(R.id.rb2, 23);
    viewIdsSparse.put(R.id.title9, 24);
    viewIdsSparse.put(R.id.title9Tv, 25);
    viewIdsSparse.put(R.id.ll_picture, 26);
    viewIdsSparse.put(R.id.titlePictures, 27);
    viewIdsSparse.put(R.id.recyclerView, 28);
  }

  public CaseCallServiceFragmentBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 29, viewIds, viewIdsSparse));
  }

  // Receives the views collected by mapBindings for the super constructor
  private CaseCallServiceFragmentBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 1 as the local field count, then the slots in the order the superclass constructor
    // declares its parameters.
    super(bindingComponent, root, 1, (SubmitButtonBinding) bindings[2], (LinearLayout) bindings[26], (RadioGroup) bindings[21], (RadioButton) bindings[22], (RadioButton) bindings[23], (RecyclerView) bindings[28], (LinearLayout) bindings[3], (TextView) bindings[4], (NestedScrollView) bindings[0], (TextView) bindings[5], (MyAutoCompleteTextView) bindings[6], (TextView) bindings[7], (MyAutoCompleteTextView) bindings[8], (TextView) bindings[9], (MyAutoCompleteTextView) bindings[10], (TextView) bindings[11], (MyAutoCompleteTextView) bindings[12], (TextView) bindings[13], (MyAutoCompleteTextView) bindings[14], (TextView) bindings[15], (MyAutoCompleteTextView) bindings[16], (TextView) bindings[17], (MyAutoCompleteTextView) bindings[18], (TextView) bindings[19], (TextView) bindings[20], (TextView) bindings[24], (TextView) bindings[25], (TextView) bindings[27]);

    // Marks the included submit bar as contained in this binding
    if (this.mSubmitButton != null) {
      setContainedBinding(this.mSubmitButton);
    }
    this.rejectLayout = (LinearLayout) bindings[1];
    // Clears the tags mapBindings used to find these two views once they are stored.
    this.rejectLayout.setTag(null);
    this.mScrollView.setTag(null);
    // Lets DataBindingUtil.getBinding(root) return this object later.
    root.setTag(R.id.dataBinding,this);

    // Id 1 reaches onItemClick as its first argument; with a single listener that argument is not
    // checked.
    this.clickListener = new ItemClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long flags;
    // Copies and clears the bits under the lock, so a change made during this pass sets fresh bits
    // and schedules another pass instead of being lost.
    synchronized (this) {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    // Only invalidateAll sets bit 4; a pass caused by setFragment alone (bit 2) skips this, since
    // the click handler reads the fragment when tapped.
    if ((flags & 4) != 0) {
      this.mSubmitButton.submitButton.setOnClickListener(this.clickListener);
    }
    // Runs the included bar's own pending bindings in the same pass.
    executeBindingsOn(this.mSubmitButton);
  }

  @Override
  public final void onItemClick(int i, View view) {
    // Reads the field once; if no fragment has been set, the tap does nothing.
    CaseCallServiceFragment fragmentVar = this.fragment;
    boolean variableValueExists = fragmentVar != null;
    if (variableValueExists) {
      fragmentVar.submit(1);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // True if this binding has dirty bits or the included bar still has work of its own.
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
    }
    if (this.mSubmitButton.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns 4 rather than OR-ing, so an earlier bit 2 is cleared; the included bar is
      // invalidated too so both rebind together.
      this.dirtyFlags = 4L;
    }
    this.mSubmitButton.invalidateAll();
    requestRebind();
  }

  @Override
  public void setFragment(@Nullable CaseCallServiceFragment caseCallServiceFragment) {
    this.fragment = caseCallServiceFragment;
    synchronized (this) {
      this.dirtyFlags |= 2L;
    }
    // Property id 1 is the same id setVariable accepts for this variable.
    notifyPropertyChanged(1);
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1 is known; any other id returns false so the caller can tell nothing
        // was set, and a value of the wrong type fails the cast with ClassCastException.
        if (1 == variableId) {
            setFragment((CaseCallServiceFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field is wired up here, so a field change never requests a rebind.
        return false;
    }
}
