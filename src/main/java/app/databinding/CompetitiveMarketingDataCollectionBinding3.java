/*
 * Declares the view holder for the competitive-marketing collection screen. A subclass passes
 * every view to the constructor, which stores each one in a final field and then copies many of
 * the same references into a second set of final alias fields. Several views therefore sit under
 * two or three names, and reading any of them gives the same object. The only field that can
 * change later is the bindable fragment, which subclasses update through the abstract
 * setCompetitiveFragment. Callers must pass the arguments in exactly the declared order, because
 * neighbouring parameters share types and a swap would still compile.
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
import com.zenvira.tender.ui.task.v3.CompetitiveMarketingDataCollectionFragmentV33;

/**
 * Holds the views of the competitive-marketing collection screen and the bindable fragment. Every
 * view field is final and set once in the constructor. Only competitiveFragment changes later,
 * through setCompetitiveFragment.
 */
public abstract class CompetitiveMarketingDataCollectionBinding3 extends ViewDataBinding {
    /**
     * The included submit-button binding, taken from the second constructor argument right after
     * titleView.
     */
    @NonNull
    public final SubmitButtonBinding submitButtonBar;
    /**
     * Stored from the third constructor argument, ahead of the two LinearLayout arguments named
     * linearLayout and linearLayout2.
     */
    @NonNull
    public final LinearLayout locationLayout;
    @NonNull
    public final MapView mapView;
    /**
     * The alias names pair this group with radioButton1 and radioButton16, not with the next
     * buttons in sequence; radioButton2 to radioButton5 are paired with radioGroup2.
     */
    @NonNull
    public final RadioGroup radioGroup1;
    @NonNull
    public final RadioGroup radioGroup2;
    /**
     * Going by the alias names, radioGroup3 pairs with radioButton6 and radioButton7, radioGroup4
     * with radioButton8 to radioButton10, radioGroup5 with radioButton11 to radioButton13, and
     * radioGroup6 with radioButton14 and radioButton15.
     */
    @NonNull
    public final RadioGroup radioGroup3;
    @NonNull
    public final RadioGroup radioGroup4;
    @NonNull
    public final RadioGroup radioGroup5;
    @NonNull
    public final RadioGroup radioGroup6;
    /**
     * The buttons arrive as one long run of RadioButton parameters, so argument order alone
     * decides which field gets which view.
     */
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
    public final RadioButton radioButton9;
    @NonNull
    public final RadioButton radioButton10;
    @NonNull
    public final RadioButton radioButton11;
    @NonNull
    public final RadioButton radioButton12;
    @NonNull
    public final RadioButton radioButton13;
    @NonNull
    public final RadioButton radioButton14;
    @NonNull
    public final RadioButton radioButton15;
    /**
     * Declared last among the buttons, but aliased as the second button of the first group.
     */
    @NonNull
    public final RadioButton radioButton16;
    /**
     * The alias names pair each recycler view with a label: label28 with this one and label29 with
     * recyclerView2.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView recyclerView2;
    /**
     * Takes the argument named linearLayout3, which comes right after the two recycler views in
     * the parameter list.
     */
    @NonNull
    public final LinearLayout bottomLayout;
    /**
     * Takes the argument named textView7; the alias names pair it with bottomLayout.
     */
    @NonNull
    public final TextView headerLabel;
    /**
     * Takes the nestedScrollView argument, the only scroll view passed to the constructor.
     */
    @NonNull
    public final NestedScrollView scrollContainer;
    @NonNull
    public final TextView label1;
    @NonNull
    public final TextView label2;
    /**
     * Input numbers do not follow the alias order: input3 to input8 carry the submit1 names, while
     * input9, input10, input1 and input2 carry the submit2 names.
     */
    @NonNull
    public final MyAutoCompleteTextView input1;
    @NonNull
    public final TextView label3;
    /**
     * Three names point at this view: input2, submit2Seq7EdT and fileNameView. Its label, label3,
     * is likewise also submit2Seq7TvHint and fileNameInput, so fileNameInput is a plain TextView.
     */
    @NonNull
    public final MyAutoCompleteTextView input2;
    @NonNull
    public final TextView label4;
    /**
     * A plain TextView, although its alias submit2Seq5EdT follows the same naming pattern as the
     * editable inputs.
     */
    @NonNull
    public final TextView label5;
    @NonNull
    public final TextView label6;
    @NonNull
    public final TextView label7;
    @NonNull
    public final TextView label8;
    @NonNull
    public final TextView label9;
    @NonNull
    public final TextView label10;
    @NonNull
    public final TextView label11;
    @NonNull
    public final TextView label12;
    @NonNull
    public final TextView label13;
    @NonNull
    public final TextView label14;
    @NonNull
    public final TextView label15;
    @NonNull
    public final TextView label16;
    @NonNull
    public final TextView label17;
    @NonNull
    public final MyAutoCompleteTextView input3;
    /**
     * Also reachable as submit1Seq2TvHint and keywordText; input4 below is likewise also
     * submit1Seq2EdT and suggestionInput.
     */
    @NonNull
    public final TextView label18;
    @NonNull
    public final MyAutoCompleteTextView input4;
    @NonNull
    public final TextView label19;
    @NonNull
    public final MyAutoCompleteTextView input5;
    @NonNull
    public final TextView label20;
    @NonNull
    public final MyAutoCompleteTextView input6;
    @NonNull
    public final TextView label21;
    @NonNull
    public final TextView label22;
    @NonNull
    public final TextView label23;
    @NonNull
    public final MyAutoCompleteTextView input7;
    /**
     * Shares its object with submit1Seq7TvHint and autoCompleteInput, while input8 is also
     * submit1Seq7EdT and autoCompleteView.
     */
    @NonNull
    public final TextView label24;
    @NonNull
    public final MyAutoCompleteTextView input8;
    @NonNull
    public final TextView label25;
    @NonNull
    public final MyAutoCompleteTextView input9;
    @NonNull
    public final TextView label26;
    @NonNull
    public final MyAutoCompleteTextView input10;
    @NonNull
    public final TextView label27;
    @NonNull
    public final TextView label28;
    @NonNull
    public final TextView label29;
    @Bindable
    public CompetitiveMarketingDataCollectionFragmentV33 competitiveFragment;
    /**
     * Declared last among the fields, but taken from the first view argument of the constructor.
     */
    @NonNull
    public final TextView titleView;
    // other names the screens and their listeners use for views declared above
    public final TextView submit1Seq1TvTip; // = label1 (id title1)
    public final MyAutoCompleteTextView submit1Seq1EdT; // = input3 (id title1Edt)
    public final TextView submit1Seq2TvHint; // = label18 (id title2)
    public final MyAutoCompleteTextView submit1Seq2EdT; // = input4 (id title2Edt)
    public final TextView submit1Seq3TvHint; // = label19 (id title3)
    public final MyAutoCompleteTextView submit1Seq3EdT; // = input5 (id title3Edt)
    public final TextView submit1Seq4TvHint; // = label20 (id title4)
    public final MyAutoCompleteTextView submit1Seq4EdT; // = input6 (id title4Edt)
    /**
     * The prefix submit1Seq7 is shared by this radio block and by the label24 and input8 pair
     * below, so the prefix alone does not identify one question.
     */
    public final TextView submit1Seq7TvTip; // = label21 (id title5)
    public final TextView submit1Seq7TvHint2; // = label22 (id title5Tv)
    public final RadioGroup submit1Seq7RadioGroup; // = radioGroup1 (id radioGroup1)
    public final RadioButton submit1Seq7RadioBtn1; // = radioButton1 (id rb1)
    public final RadioButton submit1Seq7RadioBtn2; // = radioButton16 (id rb2)
    public final TextView submit1Seq6TvHint; // = label23 (id title6)
    public final MyAutoCompleteTextView submit1Seq6EdT; // = input7 (id title6Edt)
    public final TextView submit1Seq7TvHint; // = label24 (id title7)
    public final MyAutoCompleteTextView submit1Seq7EdT; // = input8 (id title7Edt)
    public final TextView submit2Seq3TvHint; // = label25 (id title8)
    public final MyAutoCompleteTextView submit2Seq3EdT; // = input9 (id title8Edt)
    public final TextView submit2Seq4TvHint; // = label26 (id title9)
    public final MyAutoCompleteTextView submit2Seq4EdT; // = input10 (id title9Edt)
    public final TextView submit2Seq6TvHint; // = label2 (id title10)
    public final MyAutoCompleteTextView submit2Seq6EdT; // = input1 (id title10Edt)
    public final TextView submit2Seq7TvHint; // = label3 (id title11)
    public final MyAutoCompleteTextView submit2Seq7EdT; // = input2 (id title11Edt)
    public final TextView submit2Seq5TvHint; // = label4 (id title12)
    public final TextView submit2Seq5EdT; // = label5 (id title12Tv)
    public final TextView submit13Seq14TvTip; // = label6 (id title13)
    public final TextView submit13Seq14Tv; // = label7 (id title13Tv)
    public final TextView submit13Seq3TvTip; // = label8 (id title14)
    /**
     * The group aliases use the prefixes submit3 to submit7, while their buttons and labels all
     * use submit13.
     */
    public final RadioGroup submit3Seq3RadioGroup; // = radioGroup2 (id radioGroup14)
    public final RadioButton submit13Seq3RadioBtn1; // = radioButton2 (id rb141)
    public final RadioButton submit13Seq4RadioBtn2; // = radioButton3 (id rb142)
    public final RadioButton submit13Seq5RadioBtn3; // = radioButton4 (id rb143)
    public final RadioButton submit13Seq6RadioBtn4; // = radioButton5 (id rb144)
    public final TextView submit13Seq3TvHint2; // = label9 (id title14Tv)
    public final TextView submit13Seq8TvTip; // = label10 (id title15)
    public final RadioGroup submit4Seq4RadioGroup; // = radioGroup3 (id radioGroup15)
    public final RadioButton submit13Seq8RadioBtn1; // = radioButton6 (id rb151)
    public final RadioButton submit13Seq9RadioBtn2; // = radioButton7 (id rb152)
    public final TextView submit13Seq8TvHint2; // = label11 (id title15Tv)
    public final TextView submit13Seq11TvTip; // = label12 (id title16)
    public final RadioGroup submit5Seq5RadioGroup; // = radioGroup4 (id radioGroup16)
    public final RadioButton submit13Seq11RadioBtn1; // = radioButton8 (id rb161)
    public final RadioButton submit13Seq12RadioBtn2; // = radioButton9 (id rb162)
    public final RadioButton submit13Seq13RadioBtn3; // = radioButton10 (id rb163)
    public final TextView submit13Seq11TvHint2; // = label13 (id title16Tv)
    public final TextView submit13Seq15TvTip; // = label14 (id title17)
    public final RadioGroup submit6Seq6RadioGroup; // = radioGroup5 (id radioGroup17)
    public final RadioButton submit13Seq15RadioBtn1; // = radioButton11 (id rb171)
    public final RadioButton submit13Seq16RadioBtn2; // = radioButton12 (id rb172)
    public final RadioButton submit13Seq17RadioBtn3; // = radioButton13 (id rb173)
    public final TextView submit13Seq15TvHint2; // = label15 (id title17Tv)
    public final TextView submit13Seq20TvTip; // = label16 (id title18)
    public final RadioGroup submit7Seq7RadioGroup; // = radioGroup6 (id radioGroup18)
    public final RadioButton submit13Seq22RadioBtn1; // = radioButton14 (id rb181)
    public final RadioButton submit13Seq23RadioBtn2; // = radioButton15 (id rb182)
    public final TextView submit13Seq20TvHint2; // = label17 (id title18Tv)
    public final TextView submit15BtnTvTip; // = label28 (id titlePictures)
    public final RecyclerView submit15GridRv; // = recyclerView (id recyclerView)
    public final TextView submit16BtnTvTip; // = label29 (id titlePictures2)
    public final RecyclerView submit16GridRv; // = recyclerView2 (id recyclerView2)
    public final LinearLayout submit17Layout; // = locationLayout (id ll_location)
    public final TextView submit17BtnTvTip; // = label27 (id titleAddress)
    public final TextView submit17TvHint; // = titleView (binding_2 location text)
    public final MapView submit17BaiduMap; // = mapView (id mapView)
    public final LinearLayout itemStsRejectContentLL; // = bottomLayout (id rejectLL)
    public final TextView itemStsRejectContentTv; // = headerLabel (id rejectTv)
    public final NestedScrollView dataLoading; // = scrollContainer (root NestedScrollView)
    public final SubmitButtonBinding submit13Seq1Include; // = submitButtonBar (include submit_rl_button_view)
    /**
     * focusHost, secondFocusHost and keyboardView reuse hint labels that already have two names
     * each; this class gives them no extra behaviour.
     */
    public final TextView focusHost; // = label22 (id title5Tv)
    public final TextView secondFocusHost; // = label11 (id title15Tv)
    public final TextView keyboardView; // = label13 (id title16Tv)
    public final TextView keywordText; // = label18 (id title2)
    public final MyAutoCompleteTextView suggestionInput; // = input4 (id title2Edt)
    public final TextView sourceTv; // = label2 (id title10)
    public final MyAutoCompleteTextView suggestInput; // = input1 (id title10Edt)
    public final TextView fileNameInput; // = label3 (id title11)
    public final MyAutoCompleteTextView fileNameView; // = input2 (id title11Edt)
    public final TextView autoCompleteInput; // = label24 (id title7)
    public final MyAutoCompleteTextView autoCompleteView; // = input8 (id title7Edt)

    /**
     * Takes every view as a separate positional argument after the three base arguments, so
     * parameter order, not name, decides which field each view lands in.
     */
    public CompetitiveMarketingDataCollectionBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                                                        TextView titleView,
                                                        SubmitButtonBinding submitButtonBar,
                                                        LinearLayout locationLayout, LinearLayout linearLayout, LinearLayout linearLayout2,
                                                        MapView mapView,
                                                        RadioGroup radioGroup1, RadioGroup radioGroup2, RadioGroup radioGroup3,
                                                        RadioGroup radioGroup4, RadioGroup radioGroup5, RadioGroup radioGroup6,
                                                        RadioButton radioButton1, RadioButton radioButton2, RadioButton radioButton3,
                                                        RadioButton radioButton4, RadioButton radioButton5, RadioButton radioButton6,
                                                        RadioButton radioButton7,
                                                        RadioButton radioButton8, RadioButton radioButton9, RadioButton radioButton10,
                                                        RadioButton radioButton11, RadioButton radioButton12, RadioButton radioButton13,
                                                        RadioButton radioButton14, RadioButton radioButton15, RadioButton radioButton16,
                                                        RecyclerView recyclerView,
                                                        RecyclerView recyclerView2, LinearLayout linearLayout3, TextView textView7,
                                                        NestedScrollView nestedScrollView,
                                                        TextView label1, TextView label2, MyAutoCompleteTextView input1,
                                                        TextView label3, MyAutoCompleteTextView input2,
                                                        TextView label4, TextView label5, TextView label6,
                                                        TextView label7, TextView label8, TextView label9,
                                                        TextView label10, TextView label11, TextView label12,
                                                        TextView label13, TextView label14, TextView label15,
                                                        TextView label16, TextView label17, MyAutoCompleteTextView input3,
                                                        TextView label18, MyAutoCompleteTextView input4,
                                                        TextView label19, MyAutoCompleteTextView input5,
                                                        TextView label20, MyAutoCompleteTextView input6,
                                                        TextView label21, TextView label22, TextView label23,
                                                        MyAutoCompleteTextView input7, TextView label24, MyAutoCompleteTextView input8,
                                                        TextView label25, MyAutoCompleteTextView input9,
                                                        TextView label26, MyAutoCompleteTextView input10,
                                                        TextView label27, TextView label28, TextView label29) {
        // The base constructor must run first; it receives the component, root and local field
        // count, none of which this class keeps itself.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.submitButtonBar = submitButtonBar;
        this.locationLayout = locationLayout;
        this.mapView = mapView;
        this.radioGroup1 = radioGroup1;
        this.radioGroup2 = radioGroup2;
        this.radioGroup3 = radioGroup3;
        this.radioGroup4 = radioGroup4;
        this.radioGroup5 = radioGroup5;
        this.radioGroup6 = radioGroup6;
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.radioButton3 = radioButton3;
        this.radioButton4 = radioButton4;
        this.radioButton5 = radioButton5;
        this.radioButton6 = radioButton6;
        this.radioButton7 = radioButton7;
        this.radioButton8 = radioButton8;
        this.radioButton9 = radioButton9;
        this.radioButton10 = radioButton10;
        this.radioButton11 = radioButton11;
        this.radioButton12 = radioButton12;
        this.radioButton13 = radioButton13;
        this.radioButton14 = radioButton14;
        this.radioButton15 = radioButton15;
        this.radioButton16 = radioButton16;
        this.recyclerView = recyclerView;
        this.recyclerView2 = recyclerView2;
        // bottomLayout, headerLabel and scrollContainer take the arguments named linearLayout3,
        // textView7 and nestedScrollView.
        this.bottomLayout = linearLayout3;
        this.headerLabel = textView7;
        this.scrollContainer = nestedScrollView;
        this.label1 = label1;
        this.label2 = label2;
        this.input1 = input1;
        this.label3 = label3;
        this.input2 = input2;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.label7 = label7;
        this.label8 = label8;
        this.label9 = label9;
        this.label10 = label10;
        this.label11 = label11;
        this.label12 = label12;
        this.label13 = label13;
        this.label14 = label14;
        this.label15 = label15;
        this.label16 = label16;
        this.label17 = label17;
        this.input3 = input3;
        this.label18 = label18;
        this.input4 = input4;
        this.label19 = label19;
        this.input5 = input5;
        this.label20 = label20;
        this.input6 = input6;
        this.label21 = label21;
        this.label22 = label22;
        this.label23 = label23;
        this.input7 = input7;
        this.label24 = label24;
        this.input8 = input8;
        this.label25 = label25;
        this.input9 = input9;
        this.label26 = label26;
        this.input10 = input10;
        this.label27 = label27;
        this.label28 = label28;
        this.label29 = label29;
        // other names the screens and their listeners use for these views
        this.submit1Seq1TvTip = label1;
        // From here on, each alias receives the same reference its primary field received above.
        // No new views are created, and a change made through either name shows through the other.
        this.submit1Seq1EdT = input3;
        this.submit1Seq2TvHint = label18;
        this.submit1Seq2EdT = input4;
        this.submit1Seq3TvHint = label19;
        this.submit1Seq3EdT = input5;
        this.submit1Seq4TvHint = label20;
        this.submit1Seq4EdT = input6;
        this.submit1Seq7TvTip = label21;
        this.submit1Seq7TvHint2 = label22;
        this.submit1Seq7RadioGroup = radioGroup1;
        this.submit1Seq7RadioBtn1 = radioButton1;
        // The second button of this alias group is radioButton16, not radioButton2, which belongs
        // to the four-button group below.
        this.submit1Seq7RadioBtn2 = radioButton16;
        this.submit1Seq6TvHint = label23;
        this.submit1Seq6EdT = input7;
        this.submit1Seq7TvHint = label24;
        this.submit1Seq7EdT = input8;
        this.submit2Seq3TvHint = label25;
        this.submit2Seq3EdT = input9;
        this.submit2Seq4TvHint = label26;
        this.submit2Seq4EdT = input10;
        this.submit2Seq6TvHint = label2;
        this.submit2Seq6EdT = input1;
        this.submit2Seq7TvHint = label3;
        this.submit2Seq7EdT = input2;
        this.submit2Seq5TvHint = label4;
        // submit2Seq5EdT is given the TextView label5, so only TextView methods are available
        // through it.
        this.submit2Seq5EdT = label5;
        this.submit13Seq14TvTip = label6;
        this.submit13Seq14Tv = label7;
        this.submit13Seq3TvTip = label8;
        // Each group alias is assigned just before the buttons and labels whose names pair with
        // it, which makes each block easy to check against the field list.
        this.submit3Seq3RadioGroup = radioGroup2;
        this.submit13Seq3RadioBtn1 = radioButton2;
        this.submit13Seq4RadioBtn2 = radioButton3;
        this.submit13Seq5RadioBtn3 = radioButton4;
        this.submit13Seq6RadioBtn4 = radioButton5;
        this.submit13Seq3TvHint2 = label9;
        this.submit13Seq8TvTip = label10;
        this.submit4Seq4RadioGroup = radioGroup3;
        this.submit13Seq8RadioBtn1 = radioButton6;
        this.submit13Seq9RadioBtn2 = radioButton7;
        this.submit13Seq8TvHint2 = label11;
        this.submit13Seq11TvTip = label12;
        this.submit5Seq5RadioGroup = radioGroup4;
        this.submit13Seq11RadioBtn1 = radioButton8;
        this.submit13Seq12RadioBtn2 = radioButton9;
        this.submit13Seq13RadioBtn3 = radioButton10;
        this.submit13Seq11TvHint2 = label13;
        this.submit13Seq15TvTip = label14;
        this.submit6Seq6RadioGroup = radioGroup5;
        this.submit13Seq15RadioBtn1 = radioButton11;
        this.submit13Seq16RadioBtn2 = radioButton12;
        this.submit13Seq17RadioBtn3 = radioButton13;
        this.submit13Seq15TvHint2 = label15;
        this.submit13Seq20TvTip = label16;
        this.submit7Seq7RadioGroup = radioGroup6;
        this.submit13Seq22RadioBtn1 = radioButton14;
        this.submit13Seq23RadioBtn2 = radioButton15;
        this.submit13Seq20TvHint2 = label17;
        this.submit15BtnTvTip = label28;
        this.submit15GridRv = recyclerView;
        this.submit16BtnTvTip = label29;
        this.submit16GridRv = recyclerView2;
        this.submit17Layout = locationLayout;
        this.submit17BtnTvTip = label27;
        this.submit17TvHint = titleView;
        this.submit17BaiduMap = mapView;
        // These three read fields assigned above rather than parameters, so they must stay after
        // those assignments.
        this.itemStsRejectContentLL = this.bottomLayout;
        this.itemStsRejectContentTv = this.headerLabel;
        this.dataLoading = this.scrollContainer;
        this.submit13Seq1Include = submitButtonBar;
        // focusHost through autoCompleteView each give a third name to a view that already has
        // two, such as label22, which is also submit1Seq7TvHint2.
        this.focusHost = label22;
        this.secondFocusHost = label11;
        this.keyboardView = label13;
        this.keywordText = label18;
        this.suggestionInput = input4;
        this.sourceTv = label2;
        this.suggestInput = input1;
        this.fileNameInput = label3;
        this.fileNameView = input2;
        this.autoCompleteInput = label24;
        this.autoCompleteView = input8;
    }

    /**
     * Implemented by the concrete binding; this is how competitiveFragment changes after
     * construction, and null is accepted.
     */
    public abstract void setCompetitiveFragment(@Nullable CompetitiveMarketingDataCollectionFragmentV33 competitiveFragment);
}
