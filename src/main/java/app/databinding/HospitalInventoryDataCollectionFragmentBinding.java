/*
 * Declares the view references of a data-collection form bound to a fragment. The views are eight
 * label and auto-complete input pairs, a service-date label and value, a visit-method label and
 * value beside a three-button radio group, two image lists, a map view, a location block, a reject
 * block, and a nested submit-bar binding. The constructor stores each view under a primary field,
 * then under up to three alias names, and every alias refers to the same object as its primary
 * field. The bindable fragment is held in mFragment and set through the abstract setFragment.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * 层级一-医院调研库数据采集
 */
public abstract class HospitalInventoryDataCollectionFragmentBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView titleText;

    /**
     * This is a nested binding, not a view. It is also reachable as includeSubmit, and the submit
     * bar's views are reached through its fields.
     */
    @NonNull
    public final app.databinding.SubmitButtonBinding submitBar;

    @NonNull
    public final android.widget.LinearLayout layoutA;

    /**
     * layoutB carries three aliases: llLocation, layoutVisit and locationLayout. Hiding it through
     * any of them hides the same layout.
     */
    @NonNull
    public final android.widget.LinearLayout layoutB;

    @NonNull
    public final com.baidu.mapapi.map.MapView mapView;

    @NonNull
    public final android.widget.TextView infoText;

    /**
     * rgServiceMethod and rgVisitMethod are this same group. A RadioGroup keeps a single
     * checked-change listener, so setting one through either name replaces a listener set through
     * the other.
     */
    @NonNull
    public final android.widget.RadioGroup radioGroup;

    /**
     * radioButtonA is aliased as both tvVisit and rbVisit. Despite the tv prefix, tvVisit is a
     * RadioButton, so cast-free calls such as setChecked work on it.
     */
    @NonNull
    public final android.widget.RadioButton radioButtonA;

    @NonNull
    public final android.widget.RadioButton radioButtonB;

    @NonNull
    public final android.widget.RadioButton radioButtonC;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewA;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewB;

    @NonNull
    public final android.widget.LinearLayout layoutD;

    @NonNull
    public final android.widget.TextView titleTextA;

    @NonNull
    public final androidx.core.widget.NestedScrollView scrollContainer;

    /**
     * Label and input letters do not line up: inputA is labelled by labelA, but inputB by labelE,
     * inputC by labelF, and so on up to inputH with labelK, as the aliases show.
     */
    @NonNull
    public final android.widget.TextView labelA;

    /**
     * labelB and labelC are the visit-method label and its value text, not labels for any input.
     */
    @NonNull
    public final android.widget.TextView labelB;

    @NonNull
    public final android.widget.TextView labelC;

    @NonNull
    public final com.azhon.basic.view.MyAutoCompleteTextView inputA;

    @NonNull
    public final android.widget.TextView labelE;

    @NonNull
    public final com.azhon.basic.view.MyAutoCompleteTextView inputB;

    @NonNull
    public final android.widget.TextView labelF;

    @NonNull
    public final com.azhon.basic.view.MyAutoCompleteTextView inputC;

    @NonNull
    public final android.widget.TextView labelG;

    @NonNull
    public final com.azhon.basic.view.MyAutoCompleteTextView inputD;

    @NonNull
    public final android.widget.TextView labelH;

    @NonNull
    public final com.azhon.basic.view.MyAutoCompleteTextView inputE;

    @NonNull
    public final android.widget.TextView labelI;

    @NonNull
    public final com.azhon.basic.view.MyAutoCompleteTextView inputF;

    @NonNull
    public final android.widget.TextView labelJ;

    @NonNull
    public final com.azhon.basic.view.MyAutoCompleteTextView inputG;

    @NonNull
    public final android.widget.TextView labelK;

    @NonNull
    public final com.azhon.basic.view.MyAutoCompleteTextView inputH;

    /**
     * labelL is the service-date label and labelM holds its value.
     */
    @NonNull
    public final android.widget.TextView labelL;

    @NonNull
    public final android.widget.TextView labelM;

    /**
     * labelN labels the location block. labelO and labelP head the image lists recyclerViewA and
     * recyclerViewB respectively.
     */
    @NonNull
    public final android.widget.TextView labelN;

    @NonNull
    public final android.widget.TextView labelO;

    @NonNull
    public final android.widget.TextView labelP;
    // other names the screens and their listeners use for views declared above
    public final com.azhon.basic.view.MyAutoCompleteTextView etSignificance; // = inputA (id title1Edt)
    public final com.azhon.basic.view.MyAutoCompleteTextView searchAutoComplete; // = inputA (id title1Edt)
    public final com.azhon.basic.view.MyAutoCompleteTextView value1; // = inputA (id title1Edt)
    public final android.widget.TextView tvSignificance; // = labelA (id title1)
    public final android.widget.TextView searchSourceText; // = labelA (id title1)
    public final android.widget.TextView label1; // = labelA (id title1)
    public final com.azhon.basic.view.MyAutoCompleteTextView etInventory; // = inputB (id title2Edt)
    public final com.azhon.basic.view.MyAutoCompleteTextView inputAutoComplete; // = inputB (id title2Edt)
    public final com.azhon.basic.view.MyAutoCompleteTextView value2; // = inputB (id title2Edt)
    public final android.widget.TextView tvInventory; // = labelE (id title2)
    public final android.widget.TextView inputText; // = labelE (id title2)
    public final android.widget.TextView label2; // = labelE (id title2)
    public final com.azhon.basic.view.MyAutoCompleteTextView etTechnician; // = inputC (id title3Edt)
    public final com.azhon.basic.view.MyAutoCompleteTextView dropdownField; // = inputC (id title3Edt)
    public final com.azhon.basic.view.MyAutoCompleteTextView value3; // = inputC (id title3Edt)
    public final android.widget.TextView tvTechnician; // = labelF (id title3)
    public final android.widget.TextView inputField; // = labelF (id title3)
    public final android.widget.TextView label3; // = labelF (id title3)
    public final com.azhon.basic.view.MyAutoCompleteTextView etIsAnalyze; // = inputD (id title4Edt)
    public final com.azhon.basic.view.MyAutoCompleteTextView searchDropdown; // = inputD (id title4Edt)
    public final com.azhon.basic.view.MyAutoCompleteTextView value4; // = inputD (id title4Edt)
    public final android.widget.TextView tvIsAnalyze; // = labelG (id title4)
    /**
     * searchInput is the label labelG, a TextView, not an input; the input for that row is inputD,
     * also named etIsAnalyze. In the same way, inputField and inputText are labels, not inputs.
     */
    public final android.widget.TextView searchInput; // = labelG (id title4)
    public final android.widget.TextView label4; // = labelG (id title4)
    public final com.azhon.basic.view.MyAutoCompleteTextView etAnalyzers; // = inputE (id title5Edt)
    public final com.azhon.basic.view.MyAutoCompleteTextView firstHistoryInput; // = inputE (id title5Edt)
    public final com.azhon.basic.view.MyAutoCompleteTextView value5; // = inputE (id title5Edt)
    public final android.widget.TextView tvAnalyzers; // = labelH (id title5)
    public final android.widget.TextView firstHistoryLabel; // = labelH (id title5)
    public final android.widget.TextView label5; // = labelH (id title5)
    public final com.azhon.basic.view.MyAutoCompleteTextView etIsAccessory; // = inputF (id title6Edt)
    public final com.azhon.basic.view.MyAutoCompleteTextView keywordAutoComplete; // = inputF (id title6Edt)
    public final com.azhon.basic.view.MyAutoCompleteTextView value6; // = inputF (id title6Edt)
    public final android.widget.TextView tvIsAccessory; // = labelI (id title6)
    public final android.widget.TextView keywordInput; // = labelI (id title6)
    public final android.widget.TextView label6; // = labelI (id title6)
    public final com.azhon.basic.view.MyAutoCompleteTextView etReason; // = inputG (id title7Edt)
    public final com.azhon.basic.view.MyAutoCompleteTextView secondHistoryInput; // = inputG (id title7Edt)
    public final com.azhon.basic.view.MyAutoCompleteTextView value7; // = inputG (id title7Edt)
    public final android.widget.TextView tvReason; // = labelJ (id title7)
    public final android.widget.TextView secondHistoryLabel; // = labelJ (id title7)
    public final android.widget.TextView label7; // = labelJ (id title7)
    public final com.azhon.basic.view.MyAutoCompleteTextView etCost; // = inputH (id title8Edt)
    public final com.azhon.basic.view.MyAutoCompleteTextView value8; // = inputH (id title8Edt)
    public final android.widget.TextView tvCost; // = labelK (id title8)
    public final android.widget.TextView label8; // = labelK (id title8)
    /**
     * tvServiceDate is the value view labelM, while tvServiceDateLabel is labelL. Here the Label
     * suffix, not the tv prefix, marks the label.
     */
    public final android.widget.TextView tvServiceDate; // = labelM (id title9Tv)
    public final android.widget.TextView value9; // = labelM (id title9Tv)
    public final android.widget.TextView tvServiceDateLabel; // = labelL (id title9)
    public final android.widget.TextView label9; // = labelL (id title9)
    /**
     * tvServiceMethodLabel and visitMethodLabel both name labelB, while tvVisitMethod names its
     * value view, labelC.
     */
    public final android.widget.TextView tvServiceMethodLabel; // = labelB (id title10)
    public final android.widget.TextView visitMethodLabel; // = labelB (id title10)
    public final android.widget.TextView tvVisitMethod; // = labelC (id title10Tv)
    public final android.widget.RadioGroup rgServiceMethod; // = radioGroup (id radioGroup1)
    public final android.widget.RadioGroup rgVisitMethod; // = radioGroup (id radioGroup1)
    public final android.widget.RadioButton tvVisit; // = radioButtonA (id rb1)
    public final android.widget.RadioButton rbVisit; // = radioButtonA (id rb1)
    public final android.widget.RadioButton tvPhone; // = radioButtonB (id rb2)
    public final android.widget.RadioButton rbPhone; // = radioButtonB (id rb2)
    public final android.widget.RadioButton tvWechat; // = radioButtonC (id rb3)
    public final android.widget.RadioButton rbWechat; // = radioButtonC (id rb3)
    public final android.widget.TextView tvPhotoLabel; // = labelO (id titlePictures)
    public final android.widget.TextView tvPhotoTitle; // = labelO (id titlePictures)
    public final android.widget.TextView sitePhotoLabel; // = labelO (id titlePictures)
    public final android.widget.TextView tvAttachmentLabel; // = labelP (id titlePictures2)
    public final android.widget.TextView reportPhotoLabel; // = labelP (id titlePictures2)
    public final androidx.recyclerview.widget.RecyclerView rvPhotos; // = recyclerViewA (id recyclerView)
    public final androidx.recyclerview.widget.RecyclerView rvAttachments; // = recyclerViewB (id recyclerView2)
    public final android.widget.LinearLayout llLocation; // = layoutB (id ll_location)
    public final android.widget.LinearLayout layoutVisit; // = layoutB (id ll_location)
    public final android.widget.LinearLayout locationLayout; // = layoutB (id ll_location)
    public final android.widget.TextView tvLocationLabel; // = labelN (id titleAddress)
    public final android.widget.TextView locationLabel; // = labelN (id titleAddress)
    public final android.widget.TextView tvLocation; // = titleText (binding_2 location text, click -> handleAction(0))
    public final android.widget.LinearLayout llTitle; // = layoutA (id layoutAttention)
    /**
     * The only field that holds the subtitleText argument; that view has no primary field of its
     * own.
     */
    public final android.widget.TextView tvTitle; // = subtitleText (id attentionTv)
    public final android.widget.LinearLayout llReject; // = layoutD (id rejectLL)
    public final android.widget.TextView tvReject; // = titleTextA (id rejectTv)
    /**
     * In this class contentLayout names the root scroll container, so its type is NestedScrollView
     * rather than a layout.
     */
    public final androidx.core.widget.NestedScrollView contentLayout; // = scrollContainer (root NestedScrollView)
    public final app.databinding.SubmitButtonBinding includeSubmit; // = submitBar (include submit_rl_button_view)

    // variables
    @Bindable
    public com.zenvira.tender.ui.task.v1.HospitalInventoryDataCollectionFragment mFragment;

    /**
     * Many parameters share the TextView or auto-complete input types, so argument order alone
     * ties each view to its field. A swapped pair compiles without error and wires the wrong view,
     * so callers must keep this exact order.
     */
    public HospitalInventoryDataCollectionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView titleText
            , android.widget.TextView subtitleText
            , app.databinding.SubmitButtonBinding submitBar
            , android.widget.LinearLayout layoutA
            , android.widget.LinearLayout layoutB
            , android.widget.LinearLayout layoutC
            , android.widget.LinearLayout layoutE
            , com.baidu.mapapi.map.MapView mapView
            , android.widget.TextView infoText
            , android.widget.RadioGroup radioGroup
            , android.widget.RadioButton radioButtonA
            , android.widget.RadioButton radioButtonB
            , android.widget.RadioButton radioButtonC
            , androidx.recyclerview.widget.RecyclerView recyclerViewA
            , androidx.recyclerview.widget.RecyclerView recyclerViewB
            , android.widget.LinearLayout layoutD
            , android.widget.TextView titleTextA
            , androidx.core.widget.NestedScrollView scrollContainer
            , android.widget.TextView labelA
            , android.widget.TextView labelB
            , android.widget.TextView labelC
            , com.azhon.basic.view.MyAutoCompleteTextView inputA
            , android.widget.TextView labelE
            , com.azhon.basic.view.MyAutoCompleteTextView inputB
            , android.widget.TextView labelF
            , com.azhon.basic.view.MyAutoCompleteTextView inputC
            , android.widget.TextView labelG
            , com.azhon.basic.view.MyAutoCompleteTextView inputD
            , android.widget.TextView labelH
            , com.azhon.basic.view.MyAutoCompleteTextView inputE
            , android.widget.TextView labelI
            , com.azhon.basic.view.MyAutoCompleteTextView inputF
            , android.widget.TextView labelJ
            , com.azhon.basic.view.MyAutoCompleteTextView inputG
            , android.widget.TextView labelK
            , com.azhon.basic.view.MyAutoCompleteTextView inputH
            , android.widget.TextView labelL
            , android.widget.TextView labelM
            , android.widget.TextView labelN
            , android.widget.TextView labelO
            , android.widget.TextView labelP
    ) {
        // The local field count tells the base class how many observable fields the concrete
        // binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.submitBar = submitBar;
        this.layoutA = layoutA;
        this.layoutB = layoutB;
        this.mapView = mapView;
        this.infoText = infoText;
        this.radioGroup = radioGroup;
        this.radioButtonA = radioButtonA;
        this.radioButtonB = radioButtonB;
        this.radioButtonC = radioButtonC;
        this.recyclerViewA = recyclerViewA;
        this.recyclerViewB = recyclerViewB;
        this.layoutD = layoutD;
        this.titleTextA = titleTextA;
        this.scrollContainer = scrollContainer;
        this.labelA = labelA;
        this.labelB = labelB;
        this.labelC = labelC;
        this.inputA = inputA;
        this.labelE = labelE;
        this.inputB = inputB;
        this.labelF = labelF;
        this.inputC = inputC;
        this.labelG = labelG;
        this.inputD = inputD;
        this.labelH = labelH;
        this.inputE = inputE;
        this.labelI = labelI;
        this.inputF = inputF;
        this.labelJ = labelJ;
        this.inputG = inputG;
        this.labelK = labelK;
        this.inputH = inputH;
        this.labelL = labelL;
        this.labelM = labelM;
        this.labelN = labelN;
        this.labelO = labelO;
        this.labelP = labelP;
        // other names the screens and their listeners use for these views
        this.etSignificance = inputA;
        // Aliases are assigned after the primary fields, from the same arguments, and are final,
        // so they cannot drift apart. Calling value1.setText therefore changes inputA.
        this.searchAutoComplete = inputA;
        this.value1 = inputA;
        this.tvSignificance = labelA;
        this.searchSourceText = labelA;
        this.label1 = labelA;
        this.etInventory = inputB;
        this.inputAutoComplete = inputB;
        this.value2 = inputB;
        this.tvInventory = labelE;
        this.inputText = labelE;
        this.label2 = labelE;
        this.etTechnician = inputC;
        this.dropdownField = inputC;
        this.value3 = inputC;
        this.tvTechnician = labelF;
        this.inputField = labelF;
        this.label3 = labelF;
        this.etIsAnalyze = inputD;
        this.searchDropdown = inputD;
        this.value4 = inputD;
        this.tvIsAnalyze = labelG;
        this.searchInput = labelG;
        this.label4 = labelG;
        this.etAnalyzers = inputE;
        this.firstHistoryInput = inputE;
        this.value5 = inputE;
        this.tvAnalyzers = labelH;
        this.firstHistoryLabel = labelH;
        this.label5 = labelH;
        this.etIsAccessory = inputF;
        this.keywordAutoComplete = inputF;
        this.value6 = inputF;
        this.tvIsAccessory = labelI;
        this.keywordInput = labelI;
        this.label6 = labelI;
        this.etReason = inputG;
        this.secondHistoryInput = inputG;
        this.value7 = inputG;
        this.tvReason = labelJ;
        this.secondHistoryLabel = labelJ;
        this.label7 = labelJ;
        this.etCost = inputH;
        this.value8 = inputH;
        this.tvCost = labelK;
        this.label8 = labelK;
        this.tvServiceDate = labelM;
        this.value9 = labelM;
        this.tvServiceDateLabel = labelL;
        this.label9 = labelL;
        this.tvServiceMethodLabel = labelB;
        this.visitMethodLabel = labelB;
        this.tvVisitMethod = labelC;
        // Both radio-group aliases take the one radioGroup argument, so a checked-change listener
        // set through either name is the group's single listener.
        this.rgServiceMethod = radioGroup;
        this.rgVisitMethod = radioGroup;
        this.tvVisit = radioButtonA;
        this.rbVisit = radioButtonA;
        this.tvPhone = radioButtonB;
        this.rbPhone = radioButtonB;
        this.tvWechat = radioButtonC;
        this.rbWechat = radioButtonC;
        this.tvPhotoLabel = labelO;
        this.tvPhotoTitle = labelO;
        this.sitePhotoLabel = labelO;
        this.tvAttachmentLabel = labelP;
        this.reportPhotoLabel = labelP;
        this.rvPhotos = recyclerViewA;
        this.rvAttachments = recyclerViewB;
        this.llLocation = layoutB;
        this.layoutVisit = layoutB;
        this.locationLayout = layoutB;
        this.tvLocationLabel = labelN;
        this.locationLabel = labelN;
        // tvLocation takes titleText, the first view argument, and tvTitle takes subtitleText, the
        // second. Both are TextViews, so swapping those two arguments compiles but crosses these
        // fields.
        this.tvLocation = titleText;
        this.llTitle = layoutA;
        this.tvTitle = subtitleText;
        this.llReject = layoutD;
        this.tvReject = titleTextA;
        this.contentLayout = scrollContainer;
        this.includeSubmit = submitBar;
    }

    /**
     * Abstract, so the concrete binding supplies the body. The bindable field declared in this
     * class is mFragment, not a field named fragment.
     */
    public abstract void setFragment(@Nullable com.zenvira.tender.ui.task.v1.HospitalInventoryDataCollectionFragment fragment);
}
