/*
 * Abstract base that holds the views of a case-call service form as public final fields, plus a
 * bindable fragment reference that a subclass sets through setFragment. A subclass fills every
 * view field once by passing views to the constructor. Four extra fields reuse views already held
 * under other names, so each pair of names points at one view object and a change through either
 * name shows on the same view.
 */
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
import com.zenvira.tender.ui.task.v3.CaseCallServiceFragmentV3;

public abstract class CaseCallServiceBinding2 extends ViewDataBinding {

    @NonNull
    public final SubmitRlButtonViewBinding submitButton;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final RadioButton optionOne;
    @NonNull
    public final RadioButton optionTwo;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView reasonText;
    @NonNull
    public final MyAutoCompleteTextView reasonInput;
    @NonNull
    public final TextView remarkText;
    @NonNull
    public final MyAutoCompleteTextView remarkInput;
    @NonNull
    public final TextView resultText;
    @NonNull
    public final MyAutoCompleteTextView resultInput;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final MyAutoCompleteTextView noteInput;
    @NonNull
    public final TextView extraText;
    @NonNull
    public final TextView extraTitle;
    @NonNull
    public final TextView extraValue;
    @NonNull
    public final TextView summaryText;
    @NonNull
    public final TextView footerText;
    // other names the screens and their listeners use for views declared above
    public final TextView keywordText; // = noteText (id (note label, V3 4th input's label))
    public final MyAutoCompleteTextView suggestionInput; // = noteInput (id (note input, V3 4th input))
    public final TextView autoCompleteInput; // = reasonText (id (reason label, V3 1st input's label))
    public final MyAutoCompleteTextView autoCompleteView; // = reasonInput (id (reason input, V3 1st input))

    @Bindable
    public CaseCallServiceFragmentV3 fragment;

    /**
     * Takes the views in a fixed order, and a subclass must keep that order, because the types
     * alone cannot catch a swap among the many TextView parameters. localFieldCount goes to
     * ViewDataBinding and sets how many observable fields it can track.
     */
    public CaseCallServiceBinding2(Object bindComponent, View root, int localFieldCount, SubmitRlButtonViewBinding submitButton, LinearLayout errorLayout, RadioGroup radioGroup,
                                      RadioButton optionOne, RadioButton optionTwo, RecyclerView recyclerView,
                                      LinearLayout containerLayout, TextView titleText, NestedScrollView scrollView,
                                      TextView addressText,
                                      TextView nameText, TextView timeText, TextView dateText,
                                      TextView reasonText, MyAutoCompleteTextView reasonInput,
                                      TextView remarkText, MyAutoCompleteTextView remarkInput,
                                      TextView resultText, MyAutoCompleteTextView resultInput,
                                      TextView noteText, MyAutoCompleteTextView noteInput,
                                      TextView extraText, TextView extraTitle, TextView extraValue,
                                      TextView summaryText, TextView footerText) {
        // Java requires super to run first. The assignments below only store references and do not
        // touch the views themselves.
        super(bindComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.radioGroup = radioGroup;
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.recyclerView = recyclerView;
        this.containerLayout = containerLayout;
        this.titleText = titleText;
        this.scrollView = scrollView;
        this.addressText = addressText;
        this.nameText = nameText;
        this.timeText = timeText;
        this.dateText = dateText;
        this.reasonText = reasonText;
        this.reasonInput = reasonInput;
        this.remarkText = remarkText;
        this.remarkInput = remarkInput;
        this.resultText = resultText;
        this.resultInput = resultInput;
        this.noteText = noteText;
        this.noteInput = noteInput;
        this.extraText = extraText;
        this.extraTitle = extraTitle;
        this.extraValue = extraValue;
        this.summaryText = summaryText;
        this.footerText = footerText;
        // other names the screens and their listeners use for these views
        this.keywordText = noteText;
        // These alias lines read the parameters rather than the fields, so they would give the
        // same result anywhere in the constructor after super.
        this.suggestionInput = noteInput;
        this.autoCompleteInput = reasonText;
        this.autoCompleteView = reasonInput;
    }

    public abstract void setFragment(@Nullable CaseCallServiceFragmentV3 fragment);

}
