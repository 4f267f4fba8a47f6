/*
 * Holds public, final references to the views of a form: a title bar, a scroll container, and runs
 * of TextView and MyAutoCompleteTextView fields. It also keeps a bindable reference to the owning
 * fragment. A concrete subclass passes the resolved views to the constructor, which stores each
 * one, and later supplies the fragment through setFragment.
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
import com.zenvira.tender.ui.task.v1.CompetitiveMarketingDataCollectionFragment;

/**
 * Has no radio fields and no content LinearLayout, unlike the sibling form bindings; its only
 * input-type fields are fourteen MyAutoCompleteTextView fields.
 */
public abstract class CompetitiveMarketingDataCollectionBinding extends ViewDataBinding {

    @Bindable
    public CompetitiveMarketingDataCollectionFragment fragment;
    /**
     * A binding object for the title bar, not a View; its inner views are reached through its own
     * fields.
     */
    @NonNull
    public final SubmitButtonBinding titleBar;
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * textView1 and textView2 are adjacent with no input between them, and so are textView7 and
     * textView8, so TextView and input numbers do not line up: textView3 precedes autoComplete2,
     * and textView16 precedes autoComplete14.
     */
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final MyAutoCompleteTextView autoComplete1;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final MyAutoCompleteTextView autoComplete2;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final MyAutoCompleteTextView autoComplete3;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final MyAutoCompleteTextView autoComplete4;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final MyAutoCompleteTextView autoComplete5;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final TextView textView8;
    @NonNull
    public final MyAutoCompleteTextView autoComplete6;
    @NonNull
    public final TextView textView9;
    @NonNull
    public final MyAutoCompleteTextView autoComplete7;
    @NonNull
    public final TextView textView10;
    @NonNull
    public final MyAutoCompleteTextView autoComplete8;
    @NonNull
    public final TextView textView11;
    @NonNull
    public final MyAutoCompleteTextView autoComplete9;
    @NonNull
    public final TextView textView12;
    @NonNull
    public final MyAutoCompleteTextView autoComplete10;
    @NonNull
    public final TextView textView13;
    @NonNull
    public final MyAutoCompleteTextView autoComplete11;
    @NonNull
    public final TextView textView14;
    @NonNull
    public final MyAutoCompleteTextView autoComplete12;
    @NonNull
    public final TextView textView15;
    @NonNull
    public final MyAutoCompleteTextView autoComplete13;
    @NonNull
    public final TextView textView16;
    @NonNull
    public final MyAutoCompleteTextView autoComplete14;

    /**
     * Parameter order matches field declaration order; with TextView and MyAutoCompleteTextView
     * parameters alternating, dropping or moving one argument shifts later ones onto the wrong
     * field, and a swap between two TextView arguments compiles silently.
     */
    public CompetitiveMarketingDataCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount, SubmitButtonBinding titleBar, NestedScrollView scrollView, TextView textView1, TextView textView2, MyAutoCompleteTextView autoComplete1, TextView textView3, MyAutoCompleteTextView autoComplete2, TextView textView4, MyAutoCompleteTextView autoComplete3, TextView textView5, MyAutoCompleteTextView autoComplete4, TextView textView6, MyAutoCompleteTextView autoComplete5, TextView textView7, TextView textView8, MyAutoCompleteTextView autoComplete6, TextView textView9, MyAutoCompleteTextView autoComplete7, TextView textView10, MyAutoCompleteTextView autoComplete8, TextView textView11, MyAutoCompleteTextView autoComplete9, TextView textView12, MyAutoCompleteTextView autoComplete10, TextView textView13, MyAutoCompleteTextView autoComplete11, TextView textView14, MyAutoCompleteTextView autoComplete12, TextView textView15, MyAutoCompleteTextView autoComplete13, TextView textView16, MyAutoCompleteTextView autoComplete14) {
        // The parent constructor must run first; _localFieldCount tells ViewDataBinding how many
        // observable local fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        // Arguments are stored as given; the @NonNull marks are not checked here, so a null shows
        // up only when that field is first used.
        this.titleBar = titleBar;
        this.scrollView = scrollView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.autoComplete1 = autoComplete1;
        this.textView3 = textView3;
        this.autoComplete2 = autoComplete2;
        this.textView4 = textView4;
        this.autoComplete3 = autoComplete3;
        this.textView5 = textView5;
        this.autoComplete4 = autoComplete4;
        this.textView6 = textView6;
        this.autoComplete5 = autoComplete5;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.autoComplete6 = autoComplete6;
        this.textView9 = textView9;
        this.autoComplete7 = autoComplete7;
        this.textView10 = textView10;
        this.autoComplete8 = autoComplete8;
        this.textView11 = textView11;
        this.autoComplete9 = autoComplete9;
        this.textView12 = textView12;
        this.autoComplete10 = autoComplete10;
        this.textView13 = textView13;
        this.autoComplete11 = autoComplete11;
        this.textView14 = textView14;
        this.autoComplete12 = autoComplete12;
        this.textView15 = textView15;
        this.autoComplete13 = autoComplete13;
        this.textView16 = textView16;
        this.autoComplete14 = autoComplete14;
    }

    /**
     * Implemented by the subclass; null is an accepted argument, so readers of fragment must allow
     * for it.
     */
    public abstract void setFragment(@Nullable CompetitiveMarketingDataCollectionFragment fragment);
}
