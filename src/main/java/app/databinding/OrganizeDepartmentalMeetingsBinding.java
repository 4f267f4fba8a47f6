/*
 * Holds public, final references to the views of a fragment-owned screen: a title bar,
 * LinearLayout containers, a map view, six RecyclerView lists, a scroll container, and TextView
 * and MyAutoCompleteTextView fields. Besides the numbered fields, a second set of descriptive
 * fields points at the very same view objects, so code can use either name. The constructor stores
 * the resolved views, then fills the descriptive fields from the same arguments. The owning
 * fragment is supplied afterwards through setFragment.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.azhon.basic.view.MyAutoCompleteTextView;
import com.baidu.mapapi.map.MapView;
import com.zenvira.tender.ui.task.v4.OrganizeDepartmentalMeetingsV4;

/**
 * Abstract because setFragment has no body here; the subclass supplies it and calls this
 * constructor.
 */
public abstract class OrganizeDepartmentalMeetingsBinding extends ViewDataBinding {

    /**
     * Null until setFragment runs, and setFragment accepts null, so readers must allow for it.
     */
    @Bindable
    public OrganizeDepartmentalMeetingsV4 fragment;
    @NonNull
    public final TextView textView1;
    /**
     * A binding object rather than a View; views inside the title bar are reached through its
     * fields.
     */
    @NonNull
    public final SubmitButtonBinding titleBar;
    @NonNull
    public final LinearLayout layout1;
    /**
     * Held as a plain reference; nothing in this class drives its lifecycle.
     */
    @NonNull
    public final MapView mapView;
    /**
     * Six RecyclerView fields; this class sets no adapter or layout manager on any of them, so the
     * code owning the binding must configure each before it can show items.
     */
    @NonNull
    public final RecyclerView recyclerView1;
    @NonNull
    public final RecyclerView recyclerView2;
    @NonNull
    public final RecyclerView recyclerView3;
    @NonNull
    public final RecyclerView recyclerView4;
    @NonNull
    public final RecyclerView recyclerView5;
    @NonNull
    public final RecyclerView recyclerView6;
    @NonNull
    public final LinearLayout layout2;
    @NonNull
    public final TextView textView2;
    /**
     * Also exposed as contentLayout below, which here is a NestedScrollView, whereas the sibling
     * form bindings type contentLayout as a LinearLayout; code moved between screens must not
     * assume the same type.
     */
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final MyAutoCompleteTextView autoComplete1;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final TextView textView8;
    @NonNull
    public final MyAutoCompleteTextView autoComplete2;
    @NonNull
    public final TextView textView9;
    @NonNull
    public final MyAutoCompleteTextView autoComplete3;
    @NonNull
    public final TextView textView10;
    @NonNull
    public final TextView textView11;
    @NonNull
    public final TextView textView12;
    @NonNull
    public final TextView textView13;
    @NonNull
    public final TextView textView14;
    @NonNull
    public final TextView textView15;
    @NonNull
    public final TextView textView16;
    @NonNull
    public final TextView textView17;
    @NonNull
    public final TextView textView18;
    @NonNull
    public final TextView textView19;
    @NonNull
    public final TextView textView20;
    @NonNull
    public final TextView textView21;
    @NonNull
    public final TextView textView22;
    // other names the screens and their listeners use for views declared above
    public final MyAutoCompleteTextView firstField; // = autoComplete1 (id title1Edt)
    public final TextView firstFieldKey; // = textView3 (id title1)
    public final TextView researchUnit; // = textView5 (id title2Tv)
    public final TextView researchUnitKey; // = textView4 (id title2)
    public final TextView thirdField; // = textView7 (id title3Tv)
    public final TextView thirdFieldKey; // = textView6 (id title3)
    public final MyAutoCompleteTextView fourthField; // = autoComplete2 (id title4Edt)
    /**
     * fourthFieldKey and sourceText below both refer to textView8, and fourthField and
     * suggestionInput both refer to autoComplete2, so each of those views answers to three names;
     * a single-slot listener such as an OnClickListener set under one name replaces one set under
     * another.
     */
    public final TextView fourthFieldKey; // = textView8 (id title4)
    public final MyAutoCompleteTextView fifthField; // = autoComplete3 (id title5Edt)
    public final TextView fifthFieldKey; // = textView9 (id title5)
    public final TextView date; // = textView11 (id title6Tv)
    public final TextView dateKey; // = textView10 (id title6)
    public final TextView productName; // = textView13 (id title7Tv)
    public final TextView productNameKey; // = textView12 (id title7)
    public final TextView productSpecs; // = textView15 (id title8Tv)
    public final TextView productSpecsKey; // = textView14 (id title8)
    public final TextView firstPhotosKey; // = textView17 (id titlePictures)
    public final TextView secondPhotosKey; // = textView18 (id titlePictures2)
    public final TextView thirdPhotosKey; // = textView19 (id titlePictures3)
    public final TextView fourthPhotosKey; // = textView20 (id titlePictures4)
    public final TextView fifthPhotosKey; // = textView21 (id titlePictures5)
    public final TextView sixthPhotosKey; // = textView22 (id titlePictures6)
    public final TextView locationKey; // = textView16 (id titleAddress)
    /**
     * locationText and locationLayout reuse textView1 and layout1, which are declared at the top
     * of the class.
     */
    public final TextView locationText; // = textView1 (id (address text in ll_location, no id))
    public final LinearLayout locationLayout; // = layout1 (id ll_location)
    public final NestedScrollView contentLayout; // = scrollView (id (root NestedScrollView))
    public final TextView sourceText; // = textView8 (id title4)
    public final MyAutoCompleteTextView suggestionInput; // = autoComplete2 (id title4Edt)

    /**
     * Parameter order must match the caller exactly; several LinearLayout parameters come before
     * layout1 and many TextView parameters run in sequence, so a misplaced argument still
     * compiles.
     */
    public OrganizeDepartmentalMeetingsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView1, SubmitButtonBinding titleBar, LinearLayout extraLayout1, LinearLayout extraLayout2, LinearLayout layout1, LinearLayout extraLayout3, LinearLayout extraLayout4, LinearLayout extraLayout5, LinearLayout extraLayout6, MapView mapView, RecyclerView recyclerView1, RecyclerView recyclerView2, RecyclerView recyclerView3, RecyclerView recyclerView4, RecyclerView recyclerView5, RecyclerView recyclerView6, LinearLayout layout2, TextView textView2, NestedScrollView scrollView, TextView textView3, MyAutoCompleteTextView autoComplete1, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, MyAutoCompleteTextView autoComplete2, TextView textView9, MyAutoCompleteTextView autoComplete3, TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14, TextView textView15, TextView textView16, TextView textView17, TextView textView18, TextView textView19, TextView textView20, TextView textView21, TextView textView22) {
        // Parent constructor first; _localFieldCount is how many observable local fields
        // ViewDataBinding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        // Numbered fields are stored before their aliases, but the aliases read the parameters,
        // not these fields, so the order between the two blocks does not matter.
        this.textView1 = textView1;
        this.titleBar = titleBar;
        this.layout1 = layout1;
        this.mapView = mapView;
        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;
        this.recyclerView3 = recyclerView3;
        this.recyclerView4 = recyclerView4;
        this.recyclerView5 = recyclerView5;
        this.recyclerView6 = recyclerView6;
        this.layout2 = layout2;
        this.textView2 = textView2;
        this.scrollView = scrollView;
        this.textView3 = textView3;
        this.autoComplete1 = autoComplete1;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.autoComplete2 = autoComplete2;
        this.textView9 = textView9;
        this.autoComplete3 = autoComplete3;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.textView17 = textView17;
        this.textView18 = textView18;
        this.textView19 = textView19;
        this.textView20 = textView20;
        this.textView21 = textView21;
        this.textView22 = textView22;
        // other names the screens and their listeners use for these views
        this.firstField = autoComplete1;
        // Every alias takes the same object as its numbered field, and since both are final the
        // pair stays identical for the life of the binding.
        this.firstFieldKey = textView3;
        this.researchUnit = textView5;
        this.researchUnitKey = textView4;
        this.thirdField = textView7;
        this.thirdFieldKey = textView6;
        this.fourthField = autoComplete2;
        this.fourthFieldKey = textView8;
        this.fifthField = autoComplete3;
        this.fifthFieldKey = textView9;
        this.date = textView11;
        this.dateKey = textView10;
        this.productName = textView13;
        this.productNameKey = textView12;
        this.productSpecs = textView15;
        this.productSpecsKey = textView14;
        this.firstPhotosKey = textView17;
        this.secondPhotosKey = textView18;
        this.thirdPhotosKey = textView19;
        this.fourthPhotosKey = textView20;
        this.fifthPhotosKey = textView21;
        this.sixthPhotosKey = textView22;
        this.locationKey = textView16;
        this.locationText = textView1;
        this.locationLayout = layout1;
        this.contentLayout = scrollView;
        // Second aliases for textView8 and autoComplete2, in addition to fourthFieldKey and
        // fourthField; retargeting one of these names leaves the others on the old view.
        this.sourceText = textView8;
        this.suggestionInput = autoComplete2;
    }

    public abstract void setFragment(@Nullable OrganizeDepartmentalMeetingsV4 fragment);
}
