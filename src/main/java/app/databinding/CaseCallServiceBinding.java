package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.azhon.basic.view.MyAutoCompleteTextView;
import com.zenvira.tender.ui.task.v1.CaseCallServiceFragment;

/**
 * Base binding for the case-call form. A subclass maps the layout's views and passes each one in
 * through the constructor. These fields are final, so they are fixed once built.
 */
public abstract class CaseCallServiceBinding extends ViewDataBinding {
    @NonNull
    public final SubmitButtonBinding mSubmitButton;
    @NonNull
    public final RadioGroup mRadioGroup1;
    @NonNull
    public final RadioButton mRadioButton1;
    @NonNull
    public final RadioButton mRadioButton2;
    @NonNull
    public final RecyclerView mRecyclerView;
    @NonNull
    public final LinearLayout mLayoutRoot;
    @NonNull
    public final TextView mTitle1;
    @NonNull
    public final NestedScrollView mScrollView;
    @NonNull
    public final TextView mTitle2;
    @NonNull
    public final MyAutoCompleteTextView mInput1;
    @NonNull
    public final TextView mTitle3;
    @NonNull
    public final MyAutoCompleteTextView mInput2;
    @NonNull
    public final TextView mTitle4;
    @NonNull
    public final MyAutoCompleteTextView mInput3;
    @NonNull
    public final TextView mTitle5;
    @NonNull
    public final MyAutoCompleteTextView mInput4;
    @NonNull
    public final TextView mTitle6;
    @NonNull
    public final MyAutoCompleteTextView mInput5;
    @NonNull
    public final TextView mTitle7;
    @NonNull
    public final MyAutoCompleteTextView mInput6;
    @NonNull
    public final TextView mTitle8;
    @NonNull
    public final MyAutoCompleteTextView mInput7;
    @NonNull
    public final TextView mTitle9;
    @NonNull
    public final TextView mTitle10;
    @NonNull
    public final TextView mTitle11;
    @NonNull
    public final TextView mTitle12;
    @NonNull
    public final TextView mTitle13;
    @Bindable
    public CaseCallServiceFragment fragment;

    /**
     * The views must be passed in exactly this parameter order, since the subclass supplies them
     * positionally from its binding array. _localFieldCount is handed to ViewDataBinding
     * unchanged.
     */
    public CaseCallServiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SubmitButtonBinding mSubmitButton
        , LinearLayout layout
        , RadioGroup mRadioGroup1
        , RadioButton mRadioButton1
        , RadioButton mRadioButton2
        , RecyclerView mRecyclerView
        , LinearLayout mLayoutRoot
        , TextView mTitle1
        , NestedScrollView mScrollView
        , TextView mTitle2
        , MyAutoCompleteTextView mInput1
        , TextView mTitle3
        , MyAutoCompleteTextView mInput2
        , TextView mTitle4
        , MyAutoCompleteTextView mInput3
        , TextView mTitle5
        , MyAutoCompleteTextView mInput4
        , TextView mTitle6
        , MyAutoCompleteTextView mInput5
        , TextView mTitle7
        , MyAutoCompleteTextView mInput6
        , TextView mTitle8
        , MyAutoCompleteTextView mInput7
        , TextView mTitle9
        , TextView mTitle10
        , TextView mTitle11
        , TextView mTitle12
        , TextView mTitle13
    ) {
        // The superclass must be initialised before any field is assigned, as Java requires.
        super(_bindingComponent, _root, _localFieldCount);
        this.mSubmitButton = mSubmitButton;
        this.mRadioGroup1 = mRadioGroup1;
        this.mRadioButton1 = mRadioButton1;
        this.mRadioButton2 = mRadioButton2;
        this.mRecyclerView = mRecyclerView;
        this.mLayoutRoot = mLayoutRoot;
        this.mTitle1 = mTitle1;
        this.mScrollView = mScrollView;
        this.mTitle2 = mTitle2;
        this.mInput1 = mInput1;
        this.mTitle3 = mTitle3;
        this.mInput2 = mInput2;
        this.mTitle4 = mTitle4;
        this.mInput3 = mInput3;
        this.mTitle5 = mTitle5;
        this.mInput4 = mInput4;
        this.mTitle6 = mTitle6;
        this.mInput5 = mInput5;
        this.mTitle7 = mTitle7;
        this.mInput6 = mInput6;
        this.mTitle8 = mTitle8;
        this.mInput7 = mInput7;
        this.mTitle9 = mTitle9;
        this.mTitle10 = mTitle10;
        this.mTitle11 = mTitle11;
        this.mTitle12 = mTitle12;
        this.mTitle13 = mTitle13;
    }

    /**
     * Implementations store the fragment, which may be null, and request a rebind so any dependent
     * bindings refresh.
     */
    public abstract void setFragment(@Nullable CaseCallServiceFragment fragment);
}
