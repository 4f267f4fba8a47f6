/*
 * Holds public, final references to a title bar binding, a scroll container and TextView and
 * MyAutoCompleteTextView fields of a fragment-owned form, plus a bindable slot for that fragment,
 * which a subclass supplies through setFragment.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.azhon.basic.view.MyAutoCompleteTextView;
import com.zenvira.tender.ui.task.v1.SamplePresentationFragment;

public abstract class SamplePresentationBinding extends ViewDataBinding {

    /**
     * Null until setFragment runs; setFragment accepts null.
     */
    @Bindable
    public SamplePresentationFragment fragment;
    @NonNull
    public final SubmitButtonBinding titleBar;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final MyAutoCompleteTextView autoComplete1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final MyAutoCompleteTextView autoComplete2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final MyAutoCompleteTextView autoComplete3;
    @NonNull
    public final TextView textView4;
    /**
     * textView4, textView5 and textView6 sit together with no input between them, so textView7
     * precedes autoComplete5 rather than an input numbered to match.
     */
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final MyAutoCompleteTextView autoComplete4;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final MyAutoCompleteTextView autoComplete5;

    /**
     * Parameters follow declaration order; the three adjacent TextView parameters can be swapped
     * without a compile error, wiring the wrong views.
     */
    public SamplePresentationBinding(Object _bindingComponent, View _root, int _localFieldCount, SubmitButtonBinding titleBar, NestedScrollView scrollView, TextView textView1, MyAutoCompleteTextView autoComplete1, TextView textView2, MyAutoCompleteTextView autoComplete2, TextView textView3, MyAutoCompleteTextView autoComplete3, TextView textView4, TextView textView5, TextView textView6, MyAutoCompleteTextView autoComplete4, TextView textView7, MyAutoCompleteTextView autoComplete5) {
        // Parent constructor first; the view arguments are then stored as given, with no null
        // check.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.scrollView = scrollView;
        this.textView1 = textView1;
        this.autoComplete1 = autoComplete1;
        this.textView2 = textView2;
        this.autoComplete2 = autoComplete2;
        this.textView3 = textView3;
        this.autoComplete3 = autoComplete3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.autoComplete4 = autoComplete4;
        this.textView7 = textView7;
        this.autoComplete5 = autoComplete5;
    }

    /**
     * Implemented by the subclass; null is an accepted argument.
     */
    public abstract void setFragment(@Nullable SamplePresentationFragment fragment);
}
