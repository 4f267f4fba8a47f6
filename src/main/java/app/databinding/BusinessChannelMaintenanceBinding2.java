/*
 * Declares an abstract data-binding class that holds typed references to the views of a form
 * screen: section layouts, a map, two radio groups with eight buttons, two recycler lists,
 * auto-complete inputs, labels and an included submit-button binding. A concrete subclass resolves
 * the views, passes them all to the constructor and implements setFragment for the bindable
 * fragment variable. Three fields are second names for other views rather than separate views, so
 * code that reaches a view through either name acts on one object.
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
import com.baidu.mapapi.map.MapView;
import com.zenvira.tender.ui.task.v2.BusinessChannelMaintenanceFragmentV2;

/**
 * Holds no binding logic of its own; scheduling and running bindings is left to ViewDataBinding
 * and to whatever class implements setFragment.
 */
public abstract class BusinessChannelMaintenanceBinding2 extends ViewDataBinding {

    @NonNull
    public final LinearLayout locationLayout;
    @NonNull
    public final LinearLayout pictureLayout;
    @NonNull
    public final LinearLayout proveLayout;
    @NonNull
    public final LinearLayout rejectLayout;
    /**
     * Bindable variable for the owning fragment; nothing in this class assigns it, so it stays
     * null until something such as a setFragment implementation stores a value.
     */
    @Bindable
    public BusinessChannelMaintenanceFragmentV2 mFragment;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final MapView mapView;
    @NonNull
    public final NestedScrollView rootScrollView;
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
    public final RadioButton radioButton8;
    @NonNull
    public final RadioGroup radioGroup1;
    @NonNull
    public final RadioGroup radioGroup2;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView recyclerView2;
    @NonNull
    public final LinearLayout rejectLayout2;
    @NonNull
    public final TextView title;
    /**
     * Binding of the included submit-button layout, not a View itself; its views are reached
     * through that binding's own fields.
     */
    @NonNull
    public final SubmitButtonBinding submitButton;
    public final SubmitButtonBinding bottomBar;
    @NonNull
    public final MyAutoCompleteTextView title1Edt;
    @NonNull
    public final MyAutoCompleteTextView title2Edt;
    @NonNull
    public final MyAutoCompleteTextView title3Edt;
    @NonNull
    public final MyAutoCompleteTextView title5Edt;
    @NonNull
    public final MyAutoCompleteTextView title6Edt;
    @NonNull
    public final TextView title1;
    @NonNull
    public final TextView title2;
    @NonNull
    public final TextView title3;
    @NonNull
    public final TextView title3Tv;
    @NonNull
    public final TextView title4;
    @NonNull
    public final TextView title4Tv;
    @NonNull
    public final TextView title5;
    @NonNull
    public final TextView title6;
    @NonNull
    public final TextView title7;
    @NonNull
    public final TextView title7Edt;
    @NonNull
    public final TextView titleAddress;
    /**
     * Second name for titleAddress; the constructor sets both to the same TextView.
     */
    public final TextView headerTitle;
    @NonNull
    public final TextView rejectText;
    @NonNull
    public final TextView rejectLabel;
    /**
     * Second name for rejectLabel, so text set through it changes the reject label.
     */
    public final TextView title6Tv;
    @NonNull
    public final TextView titleCost;

    // subtitleText and titleLayout are accepted but not kept in a field
    public BusinessChannelMaintenanceBinding2(
            final Object obj,
            final View viewRoot,
            final int i,
            final TextView headerText,
            final TextView subtitleText,
            final SubmitButtonBinding submitButton,
            final LinearLayout locationLayout,
            final LinearLayout pictureLayout,
    final LinearLayout titleLayout,
            final LinearLayout proveLayout,
            final LinearLayout rejectLayout,
            final MapView mapView,
            final TextView titleAddress,
            final RadioGroup radioGroup1,
            final RadioGroup radioGroup2,
            final RadioButton radioButton1,
            final RadioButton radioButton2,
            final RadioButton radioButton3,
            final RadioButton radioButton4,
            final RadioButton radioButton5,
            final RadioButton radioButton6,
            final RadioButton radioButton7,
            final RadioButton radioButton8,
            final RecyclerView recyclerView,
            final RecyclerView recyclerView2,
            final LinearLayout rejectLayout2,
            final TextView title,
            final NestedScrollView rootScrollView,
            final TextView title5,
            final @NonNull MyAutoCompleteTextView title5Edt,
            final TextView title6,
            final @NonNull MyAutoCompleteTextView title6Edt,
            final TextView title7,
            final TextView title7Edt,
            final TextView title3,
            final TextView title3Tv,
            final TextView title4,
            final TextView title4Tv,
            final TextView title2,
            final @NonNull MyAutoCompleteTextView title2Edt,
            final TextView title1,
            final @NonNull MyAutoCompleteTextView title1Edt,
            final @NonNull MyAutoCompleteTextView title3Edt,
            final TextView rejectText,
            final TextView rejectLabel,
            final TextView titleCost) {
        // Passes the binding component, the root view and the count of locally observed fields (i)
        // to ViewDataBinding; Java requires this call before any field is assigned.
        super(obj, viewRoot, i);
        this.locationLayout = locationLayout;
        this.pictureLayout = pictureLayout;
        this.proveLayout = proveLayout;
        this.rejectLayout = rejectLayout;
        this.headerText = headerText;
        this.submitButton = submitButton;
        // Must follow the submitButton assignment, because reading the final field before it is
        // assigned does not compile.
        this.bottomBar = this.submitButton;
        this.mapView = mapView;
        this.titleAddress = titleAddress;
        // Same ordering rule: headerTitle copies titleAddress, which is assigned on the line
        // above.
        this.headerTitle = this.titleAddress;
        this.radioGroup2 = radioGroup2;
        this.radioGroup1 = radioGroup1;
        this.radioButton3 = radioButton3;
        this.radioButton4 = radioButton4;
        this.radioButton5 = radioButton5;
        this.radioButton6 = radioButton6;
        this.radioButton7 = radioButton7;
        this.radioButton8 = radioButton8;
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.rootScrollView = rootScrollView;
        this.recyclerView = recyclerView;
        this.recyclerView2 = recyclerView2;
        this.rejectLayout2 = rejectLayout2;
        this.title = title;
        this.title5 = title5;
        this.title5Edt = title5Edt;
        this.title6 = title6;
        this.title6Edt = title6Edt;
        this.title7 = title7;
        this.title7Edt = title7Edt;
        this.title3 = title3;
        this.title3Tv = title3Tv;
        this.title4 = title4;
        this.title4Tv = title4Tv;
        this.title2 = title2;
        this.title2Edt = title2Edt;
        this.title1 = title1;
        this.title1Edt = title1Edt;
        this.title3Edt = title3Edt;
        this.rejectText = rejectText;
        this.rejectLabel = rejectLabel;
        // title6Tv is bound to the reject label, not to a view of its own; text set through either
        // name lands in the same TextView.
        this.title6Tv = this.rejectLabel;
        this.titleCost = titleCost;
    }

    /**
     * Stores the fragment the layout refers to; null is allowed, and the implementation decides
     * when bindings rerun.
     */
    public abstract void setFragment(@Nullable BusinessChannelMaintenanceFragmentV2 businessChannelMaintenanceFragmentV2);
}
