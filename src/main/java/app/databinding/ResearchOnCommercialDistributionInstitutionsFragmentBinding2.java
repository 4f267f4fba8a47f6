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

import com.azhon.basic.view.MyAutoCompleteTextView;
import com.zenvira.tender.ui.task.v4.ResearchOnCommercialDistributionInstitutionsFragmentV4;

/**
 * Abstract binding for the distribution-institutions survey layout. It has no map, title text or
 * lists, only radio groups, options, labels and inputs. A subclass supplies each view through the
 * constructor and implements setFragment.
 */
public abstract class ResearchOnCommercialDistributionInstitutionsFragmentBinding2 extends ViewDataBinding {
  /**
   * The layout's expressions read this fragment. It stays null until setFragment sets it.
   */
  @Bindable
  public ResearchOnCommercialDistributionInstitutionsFragmentV4 fragment;

  @NonNull
  public final SubmitButtonBinding toolbarInclude;

  /**
   * Twelve groups, lettered A to L. These fields do not record which options sit in which group;
   * only the layout does.
   */
  @NonNull
  public final RadioGroup groupA;

  @NonNull
  public final RadioGroup groupB;

  @NonNull
  public final RadioGroup groupC;

  @NonNull
  public final RadioGroup groupD;

  @NonNull
  public final RadioGroup groupE;

  @NonNull
  public final RadioGroup groupF;

  @NonNull
  public final RadioGroup groupG;

  @NonNull
  public final RadioGroup groupH;

  @NonNull
  public final RadioGroup groupI;

  @NonNull
  public final RadioGroup groupJ;

  @NonNull
  public final RadioGroup groupK;

  @NonNull
  public final RadioGroup groupL;

  /**
   * Thirty-two options. The letters run A to Z and then continue as Aa to Af, so optionAa follows
   * optionZ, not optionA.
   */
  @NonNull
  public final RadioButton optionA;

  @NonNull
  public final RadioButton optionB;

  @NonNull
  public final RadioButton optionC;

  @NonNull
  public final RadioButton optionD;

  @NonNull
  public final RadioButton optionE;

  @NonNull
  public final RadioButton optionF;

  @NonNull
  public final RadioButton optionG;

  @NonNull
  public final RadioButton optionH;

  @NonNull
  public final RadioButton optionI;

  @NonNull
  public final RadioButton optionJ;

  @NonNull
  public final RadioButton optionK;

  @NonNull
  public final RadioButton optionL;

  @NonNull
  public final RadioButton optionM;

  @NonNull
  public final RadioButton optionN;

  @NonNull
  public final RadioButton optionO;

  @NonNull
  public final RadioButton optionP;

  @NonNull
  public final RadioButton optionQ;

  @NonNull
  public final RadioButton optionR;

  @NonNull
  public final RadioButton optionS;

  @NonNull
  public final RadioButton optionT;

  @NonNull
  public final RadioButton optionU;

  @NonNull
  public final RadioButton optionV;

  @NonNull
  public final RadioButton optionW;

  @NonNull
  public final RadioButton optionX;

  @NonNull
  public final RadioButton optionY;

  @NonNull
  public final RadioButton optionZ;

  @NonNull
  public final RadioButton optionAa;

  @NonNull
  public final RadioButton optionAb;

  @NonNull
  public final RadioButton optionAc;

  @NonNull
  public final RadioButton optionAd;

  @NonNull
  public final RadioButton optionAe;

  @NonNull
  public final RadioButton optionAf;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final NestedScrollView scrollContainer;

  /**
   * Forty-two labels with the same lettering: A to Z, then Aa to Ap.
   */
  @NonNull
  public final TextView labelA;

  @NonNull
  public final TextView labelB;

  @NonNull
  public final TextView labelC;

  @NonNull
  public final TextView labelD;

  @NonNull
  public final TextView labelE;

  @NonNull
  public final TextView labelF;

  @NonNull
  public final TextView labelG;

  @NonNull
  public final TextView labelH;

  @NonNull
  public final TextView labelI;

  @NonNull
  public final TextView labelJ;

  @NonNull
  public final TextView labelK;

  @NonNull
  public final TextView labelL;

  @NonNull
  public final TextView labelM;

  @NonNull
  public final TextView labelN;

  @NonNull
  public final TextView labelO;

  @NonNull
  public final TextView labelP;

  @NonNull
  public final TextView labelQ;

  @NonNull
  public final TextView labelR;

  @NonNull
  public final TextView labelS;

  @NonNull
  public final TextView labelT;

  @NonNull
  public final TextView labelU;

  @NonNull
  public final TextView labelV;

  @NonNull
  public final TextView labelW;

  @NonNull
  public final TextView labelX;

  @NonNull
  public final TextView labelY;

  @NonNull
  public final TextView labelZ;

  @NonNull
  public final TextView labelAa;

  @NonNull
  public final TextView labelAb;

  @NonNull
  public final TextView labelAc;

  @NonNull
  public final TextView labelAd;

  @NonNull
  public final TextView labelAe;

  @NonNull
  public final TextView labelAf;

  @NonNull
  public final TextView labelAg;

  @NonNull
  public final TextView labelAh;

  @NonNull
  public final TextView labelAi;

  /**
   * From labelAi onward, labels and inputs alternate: inputA, labelAj, inputB, and so on up to
   * inputF and labelAo, with labelAp last. The constructor keeps this same interleaving.
   */
  @NonNull
  public final MyAutoCompleteTextView inputA;

  @NonNull
  public final TextView labelAj;

  @NonNull
  public final MyAutoCompleteTextView inputB;

  @NonNull
  public final TextView labelAk;

  @NonNull
  public final MyAutoCompleteTextView inputC;

  @NonNull
  public final TextView labelAl;

  @NonNull
  public final MyAutoCompleteTextView inputD;

  @NonNull
  public final TextView labelAm;

  @NonNull
  public final MyAutoCompleteTextView inputE;

  @NonNull
  public final TextView labelAn;

  @NonNull
  public final MyAutoCompleteTextView inputF;

  @NonNull
  public final TextView labelAo;

  @NonNull
  public final TextView labelAp;

  /**
   * After the three base arguments come ninety-six positional views: the toolbar include, twelve
   * groups, thirty-two options, the header, title and scroll container, then the labels and six
   * inputs in the interleaved order. Nearly all of them share a type with their neighbours, so a
   * shifted argument compiles and binds every later view to the wrong field. Any change must be
   * matched in the subclass's call.
   */
  public ResearchOnCommercialDistributionInstitutionsFragmentBinding2(Object _bindingComponent,
      View _root, int _localFieldCount, SubmitButtonBinding toolbarInclude, RadioGroup groupA,
      RadioGroup groupB, RadioGroup groupC, RadioGroup groupD, RadioGroup groupE,
      RadioGroup groupF, RadioGroup groupG, RadioGroup groupH, RadioGroup groupI,
      RadioGroup groupJ, RadioGroup groupK, RadioGroup groupL,
      RadioButton optionA, RadioButton optionB, RadioButton optionC, RadioButton optionD,
      RadioButton optionE, RadioButton optionF, RadioButton optionG, RadioButton optionH,
      RadioButton optionI, RadioButton optionJ, RadioButton optionK, RadioButton optionL,
      RadioButton optionM, RadioButton optionN, RadioButton optionO, RadioButton optionP,
      RadioButton optionQ, RadioButton optionR, RadioButton optionS, RadioButton optionT,
      RadioButton optionU, RadioButton optionV, RadioButton optionW, RadioButton optionX,
      RadioButton optionY, RadioButton optionZ, RadioButton optionAa, RadioButton optionAb,
      RadioButton optionAc, RadioButton optionAd, RadioButton optionAe, RadioButton optionAf,
      LinearLayout headerLayout, TextView titleText, NestedScrollView scrollContainer,
      TextView labelA, TextView labelB, TextView labelC, TextView labelD, TextView labelE,
      TextView labelF, TextView labelG, TextView labelH, TextView labelI, TextView labelJ,
      TextView labelK, TextView labelL, TextView labelM, TextView labelN, TextView labelO,
      TextView labelP, TextView labelQ, TextView labelR, TextView labelS, TextView labelT,
      TextView labelU, TextView labelV, TextView labelW, TextView labelX, TextView labelY,
      TextView labelZ, TextView labelAa, TextView labelAb, TextView labelAc, TextView labelAd,
      TextView labelAe, TextView labelAf, TextView labelAg, TextView labelAh, TextView labelAi,
      MyAutoCompleteTextView inputA, TextView labelAj, MyAutoCompleteTextView inputB,
      TextView labelAk, MyAutoCompleteTextView inputC, TextView labelAl,
      MyAutoCompleteTextView inputD, TextView labelAm, MyAutoCompleteTextView inputE,
      TextView labelAn, MyAutoCompleteTextView inputF, TextView labelAo, TextView labelAp) {
    // This call must come first. The field count goes through to the base class untouched.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarInclude = toolbarInclude;
    this.groupA = groupA;
    this.groupB = groupB;
    this.groupC = groupC;
    this.groupD = groupD;
    this.groupE = groupE;
    this.groupF = groupF;
    this.groupG = groupG;
    this.groupH = groupH;
    this.groupI = groupI;
    this.groupJ = groupJ;
    this.groupK = groupK;
    this.groupL = groupL;
    this.optionA = optionA;
    this.optionB = optionB;
    this.optionC = optionC;
    this.optionD = optionD;
    this.optionE = optionE;
    this.optionF = optionF;
    this.optionG = optionG;
    this.optionH = optionH;
    this.optionI = optionI;
    this.optionJ = optionJ;
    this.optionK = optionK;
    this.optionL = optionL;
    this.optionM = optionM;
    this.optionN = optionN;
    this.optionO = optionO;
    this.optionP = optionP;
    this.optionQ = optionQ;
    this.optionR = optionR;
    this.optionS = optionS;
    this.optionT = optionT;
    this.optionU = optionU;
    this.optionV = optionV;
    this.optionW = optionW;
    this.optionX = optionX;
    this.optionY = optionY;
    this.optionZ = optionZ;
    this.optionAa = optionAa;
    this.optionAb = optionAb;
    this.optionAc = optionAc;
    this.optionAd = optionAd;
    this.optionAe = optionAe;
    this.optionAf = optionAf;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.scrollContainer = scrollContainer;
    // Assignments mirror the parameter order one for one, which makes a missing or doubled letter
    // easy to spot.
    this.labelA = labelA;
    this.labelB = labelB;
    this.labelC = labelC;
    this.labelD = labelD;
    this.labelE = labelE;
    this.labelF = labelF;
    this.labelG = labelG;
    this.labelH = labelH;
    this.labelI = labelI;
    this.labelJ = labelJ;
    this.labelK = labelK;
    this.labelL = labelL;
    this.labelM = labelM;
    this.labelN = labelN;
    this.labelO = labelO;
    this.labelP = labelP;
    this.labelQ = labelQ;
    this.labelR = labelR;
    this.labelS = labelS;
    this.labelT = labelT;
    this.labelU = labelU;
    this.labelV = labelV;
    this.labelW = labelW;
    this.labelX = labelX;
    this.labelY = labelY;
    this.labelZ = labelZ;
    this.labelAa = labelAa;
    this.labelAb = labelAb;
    this.labelAc = labelAc;
    this.labelAd = labelAd;
    this.labelAe = labelAe;
    this.labelAf = labelAf;
    this.labelAg = labelAg;
    this.labelAh = labelAh;
    this.labelAi = labelAi;
    this.inputA = inputA;
    this.labelAj = labelAj;
    this.inputB = inputB;
    this.labelAk = labelAk;
    this.inputC = inputC;
    this.labelAl = labelAl;
    this.inputD = inputD;
    this.labelAm = labelAm;
    this.inputE = inputE;
    this.labelAn = labelAn;
    this.inputF = inputF;
    this.labelAo = labelAo;
    this.labelAp = labelAp;
  }

  /**
   * Accepts null. The subclass decides how the change is applied.
   */
  public abstract void setFragment(@Nullable ResearchOnCommercialDistributionInstitutionsFragmentV4 fragment);
}
