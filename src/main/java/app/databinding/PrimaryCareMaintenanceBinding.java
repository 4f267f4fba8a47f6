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
import com.baidu.mapapi.map.MapView;
import com.zenvira.tender.ui.task.v1.PrimaryCareMaintenanceFragment;

/**
 * Abstract holder for the views of the primary-care maintenance screen. A subclass supplies each
 * view through the constructor and implements setFragment.
 */
public abstract class PrimaryCareMaintenanceBinding extends ViewDataBinding {

    @NonNull
    public final SubmitRlButtonViewBinding submitButton;

    @NonNull
    public final LinearLayout leftLayout;

    @NonNull
    public final LinearLayout rightLayout;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final RadioGroup radioGroup1;

    @NonNull
    public final RadioButton radioButton1;

    @NonNull
    public final RadioButton radioButton2;

    @NonNull
    public final RadioButton radioButton3;

    @NonNull
    public final RadioButton radioButton4;

    @NonNull
    public final RadioButton radioButton5;

    @NonNull
    public final RadioButton radioButton6;

    @NonNull
    public final RadioButton radioButton7;

    @NonNull
    public final RadioGroup radioGroup2;

    @NonNull
    public final MapView mapView;

    @NonNull
    public final RecyclerView firstRecyclerView;

    @NonNull
    public final RecyclerView secondRecyclerView;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final TextView textView8;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView textView7;

    @NonNull
    public final TextView textView9;

    @NonNull
    public final TextView textView10;

    @NonNull
    public final MyAutoCompleteTextView autoComplete3;

    @NonNull
    public final MyAutoCompleteTextView autoComplete4;

    @NonNull
    public final MyAutoCompleteTextView autoComplete2;

    @NonNull
    public final MyAutoCompleteTextView autoComplete1;

    @NonNull
    public final MyAutoCompleteTextView autoComplete5;

    /**
     * This is the only non-final member. It is null until setFragment runs and can be replaced
     * later, while every view reference stays fixed after construction.
     */
    @Bindable
    public PrimaryCareMaintenanceFragment fragment;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final TextView textView11;

    @NonNull
    public final TextView textView12;

    @NonNull
    public final TextView textView13;

    @NonNull
    public final TextView textView14;

    /**
     * Arguments are positional. The textViewN and autoCompleteN parameters are interleaved in
     * layout order, not numeric order; for example, autoComplete1 comes between textView2 and
     * textView3. The radio buttons arrive as button through button7, and radioGroup2 is passed
     * before any of them.
     */
    public PrimaryCareMaintenanceBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleTv, SubmitRlButtonViewBinding submitButton, LinearLayout leftLayout, LinearLayout border, LinearLayout rightLayout, LinearLayout bottomLayout, MapView mapView, RadioGroup radioGroup1, RadioGroup radioGroup2, RadioButton button, RadioButton button2, RadioButton button3, RadioButton button4, RadioButton button5, RadioButton button6, RadioButton button7, RecyclerView firstRecyclerView, RecyclerView secondRecyclerView, LinearLayout contentLayout, TextView textView1, NestedScrollView scrollView, TextView textView2, MyAutoCompleteTextView autoComplete1, TextView textView3, MyAutoCompleteTextView autoComplete2, TextView textView4, MyAutoCompleteTextView autoComplete3, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, MyAutoCompleteTextView autoComplete4, MyAutoCompleteTextView autoComplete5, TextView textView12, TextView textView13, TextView textView14) {
        // The view fields are still null while the base constructor runs, so nothing it reaches
        // may read them.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleTv = titleTv;
        this.submitButton = submitButton;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.bottomLayout = bottomLayout;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.radioGroup1 = radioGroup1;
        // The unnumbered argument button becomes radioButton1, and button2 through button7 keep
        // their numbers.
        this.radioButton1 = button;
        this.radioButton2 = button2;
        this.radioButton3 = button3;
        this.radioButton4 = button4;
        this.radioButton5 = button5;
        this.radioButton6 = button6;
        this.radioButton7 = button7;
        this.radioGroup2 = radioGroup2;
        this.mapView = mapView;
        this.firstRecyclerView = firstRecyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView4 = textView4;
        this.textView6 = textView6;
        this.textView8 = textView8;
        this.textView3 = textView3;
        this.textView5 = textView5;
        this.textView7 = textView7;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.autoComplete3 = autoComplete3;
        this.autoComplete4 = autoComplete4;
        this.autoComplete2 = autoComplete2;
        this.autoComplete1 = autoComplete1;
        this.autoComplete5 = autoComplete5;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
    }

    public abstract void setFragment(@Nullable PrimaryCareMaintenanceFragment fragment);
}
