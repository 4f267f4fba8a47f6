/*
 * Holds final references to the views of a numbered-item form: title and value TextViews, answer
 * RadioGroups with their RadioButtons, and free-text MyAutoCompleteTextView inputs, plus the
 * fragment in a @Bindable field. A concrete subclass passes every view once through the
 * constructor under letter-coded argument names, and the constructor stores them under
 * item-numbered fields. The mapping is purely positional, so adding or removing a view in the
 * argument list shifts every later letter and must be matched in the assignments.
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

import com.azhon.basic.view.MyAutoCompleteTextView;
import com.zenvira.tender.ui.task.v4.ResearchOnCommercialDistributionInstitutionsFragmentV4;

public abstract class ResearchOnCommercialDistributionInstitutionsFragmentBinding2 extends ViewDataBinding {
  @Bindable
  public ResearchOnCommercialDistributionInstitutionsFragmentV4 fragment;

  /**
   * Binding of an included layout, so its own views are reached through this object's fields.
   */
  @NonNull
  public final SubmitButtonBinding toolbarInclude;

  /**
   * Answer groups, one per item: items 12 and 14 to 23 take groupA to groupK in order, then item11
   * takes groupL; item13 has no group.
   */
  @NonNull
  public final RadioGroup item12Group;

  @NonNull
  public final RadioGroup item14Group;

  @NonNull
  public final RadioGroup item15Group;

  @NonNull
  public final RadioGroup item16Group;

  @NonNull
  public final RadioGroup item17Group;

  @NonNull
  public final RadioGroup item18Group;

  @NonNull
  public final RadioGroup item19Group;

  @NonNull
  public final RadioGroup item20Group;

  @NonNull
  public final RadioGroup item21Group;

  @NonNull
  public final RadioGroup item22Group;

  @NonNull
  public final RadioGroup item23Group;

  @NonNull
  public final RadioGroup item11Group;

  /**
   * Options take the next letters from optionA to optionAf, 32 in all, in counts of two, two,
   * three, two, three, four, two, three, two, three, three, three for items 12, 14 to 23 and 11;
   * for example item18 starts at optionM because items 12 to 17 use the first twelve letters.
   */
  @NonNull
  public final RadioButton item12OptionA;

  @NonNull
  public final RadioButton item12OptionB;

  @NonNull
  public final RadioButton item14OptionA;

  @NonNull
  public final RadioButton item14OptionB;

  @NonNull
  public final RadioButton item15OptionA;

  @NonNull
  public final RadioButton item15OptionB;

  @NonNull
  public final RadioButton item15OptionC;

  @NonNull
  public final RadioButton item16OptionA;

  @NonNull
  public final RadioButton item16OptionB;

  @NonNull
  public final RadioButton item17OptionA;

  @NonNull
  public final RadioButton item17OptionB;

  @NonNull
  public final RadioButton item17OptionC;

  @NonNull
  public final RadioButton item18OptionA;

  @NonNull
  public final RadioButton item18OptionB;

  @NonNull
  public final RadioButton item18OptionC;

  /**
   * The only group with a fourth option, filled from optionP.
   */
  @NonNull
  public final RadioButton item18OptionD;

  @NonNull
  public final RadioButton item19OptionA;

  @NonNull
  public final RadioButton item19OptionB;

  @NonNull
  public final RadioButton item20OptionA;

  @NonNull
  public final RadioButton item20OptionB;

  @NonNull
  public final RadioButton item20OptionC;

  @NonNull
  public final RadioButton item21OptionA;

  @NonNull
  public final RadioButton item21OptionB;

  @NonNull
  public final RadioButton item22OptionA;

  @NonNull
  public final RadioButton item22OptionB;

  @NonNull
  public final RadioButton item22OptionC;

  @NonNull
  public final RadioButton item23OptionA;

  @NonNull
  public final RadioButton item23OptionB;

  @NonNull
  public final RadioButton item23OptionC;

  @NonNull
  public final RadioButton item11OptionA;

  @NonNull
  public final RadioButton item11OptionB;

  @NonNull
  public final RadioButton item11OptionC;

  /**
   * headerLayout and titleText keep their argument names; the NestedScrollView argument
   * scrollContainer is stored as contentLayout.
   */
  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final NestedScrollView contentLayout;

  /**
   * Title and value labels come from labelA to labelAp in argument order, which does not follow
   * item numbers: item1Title is labelA but item1Value is labelV, and item4Title is labelW while
   * item4Value is labelAh.
   */
  @NonNull
  public final TextView item1Title;

  @NonNull
  public final TextView item12Title;

  @NonNull
  public final TextView item12Value;

  @NonNull
  public final TextView item13Title;

  @NonNull
  public final TextView item13Value;

  @NonNull
  public final TextView item14Title;

  @NonNull
  public final TextView item14Value;

  @NonNull
  public final TextView item15Title;

  /**
   * labelI, labelM, labelO, labelQ, labelU, labelAa and labelAe keep their argument names; in
   * argument order each comes right after the title of item 15, 17, 18, 19, 21, 23 and 25 in turn.
   */
  @NonNull
  public final TextView labelI;

  @NonNull
  public final TextView item16Title;

  @NonNull
  public final TextView item16Value;

  @NonNull
  public final TextView item17Title;

  @NonNull
  public final TextView labelM;

  @NonNull
  public final TextView item18Title;

  @NonNull
  public final TextView labelO;

  @NonNull
  public final TextView item19Title;

  @NonNull
  public final TextView labelQ;

  @NonNull
  public final TextView item20Title;

  @NonNull
  public final TextView item20Value;

  @NonNull
  public final TextView item21Title;

  @NonNull
  public final TextView labelU;

  @NonNull
  public final TextView item1Value;

  @NonNull
  public final TextView item4Title;

  @NonNull
  public final TextView item22Title;

  @NonNull
  public final TextView item22Value;

  @NonNull
  public final TextView item23Title;

  @NonNull
  public final TextView labelAa;

  @NonNull
  public final TextView item24Title;

  @NonNull
  public final TextView item24Value;

  @NonNull
  public final TextView item25Title;

  @NonNull
  public final TextView labelAe;

  @NonNull
  public final TextView item3Title;

  @NonNull
  public final TextView item3Value;

  @NonNull
  public final TextView item4Value;

  /**
   * Items 5 to 10 pair a title label with an input: titles labelAi to labelAn and inputs inputA to
   * inputF, interleaved in the argument list as label, input.
   */
  @NonNull
  public final TextView item5Title;

  @NonNull
  public final MyAutoCompleteTextView item5Input;

  @NonNull
  public final TextView item6Title;

  @NonNull
  public final MyAutoCompleteTextView item6Input;

  @NonNull
  public final TextView item7Title;

  @NonNull
  public final MyAutoCompleteTextView item7Input;

  @NonNull
  public final TextView item8Title;

  @NonNull
  public final MyAutoCompleteTextView item8Input;

  @NonNull
  public final TextView item9Title;

  @NonNull
  public final MyAutoCompleteTextView item9Input;

  @NonNull
  public final TextView item10Title;

  @NonNull
  public final MyAutoCompleteTextView item10Input;

  /**
   * The last two labels, labelAo and labelAp, belong to item11, whose answer group also came last.
   */
  @NonNull
  public final TextView item11Title;

  @NonNull
  public final TextView item11Value;

  /**
   * Every argument is matched by position only, and many neighbours share a type, so the compiler
   * does not catch two same-typed views passed in swapped order.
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
    // _localFieldCount is passed to ViewDataBinding, which sizes its table of observed fields from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    // Assignments keep argument order, so each block reads like the argument list: groups,
    // options, header and scroll view, labels, then label and input pairs.
    this.toolbarInclude = toolbarInclude;
    this.item12Group = groupA;
    this.item14Group = groupB;
    this.item15Group = groupC;
    this.item16Group = groupD;
    this.item17Group = groupE;
    this.item18Group = groupF;
    this.item19Group = groupG;
    this.item20Group = groupH;
    this.item21Group = groupI;
    this.item22Group = groupJ;
    this.item23Group = groupK;
    this.item11Group = groupL;
    this.item12OptionA = optionA;
    this.item12OptionB = optionB;
    this.item14OptionA = optionC;
    this.item14OptionB = optionD;
    this.item15OptionA = optionE;
    this.item15OptionB = optionF;
    this.item15OptionC = optionG;
    this.item16OptionA = optionH;
    this.item16OptionB = optionI;
    this.item17OptionA = optionJ;
    this.item17OptionB = optionK;
    this.item17OptionC = optionL;
    this.item18OptionA = optionM;
    this.item18OptionB = optionN;
    this.item18OptionC = optionO;
    this.item18OptionD = optionP;
    this.item19OptionA = optionQ;
    this.item19OptionB = optionR;
    this.item20OptionA = optionS;
    this.item20OptionB = optionT;
    this.item20OptionC = optionU;
    this.item21OptionA = optionV;
    this.item21OptionB = optionW;
    this.item22OptionA = optionX;
    this.item22OptionB = optionY;
    this.item22OptionC = optionZ;
    this.item23OptionA = optionAa;
    this.item23OptionB = optionAb;
    this.item23OptionC = optionAc;
    // item11's options, optionAd to optionAf, close the option list even though item11 is numbered
    // before the others.
    this.item11OptionA = optionAd;
    this.item11OptionB = optionAe;
    this.item11OptionC = optionAf;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.contentLayout = scrollContainer;
    this.item1Title = labelA;
    this.item12Title = labelB;
    this.item12Value = labelC;
    this.item13Title = labelD;
    this.item13Value = labelE;
    this.item14Title = labelF;
    this.item14Value = labelG;
    this.item15Title = labelH;
    this.labelI = labelI;
    this.item16Title = labelJ;
    this.item16Value = labelK;
    this.item17Title = labelL;
    this.labelM = labelM;
    this.item18Title = labelN;
    this.labelO = labelO;
    this.item19Title = labelP;
    this.labelQ = labelQ;
    this.item20Title = labelR;
    this.item20Value = labelS;
    this.item21Title = labelT;
    this.labelU = labelU;
    this.item1Value = labelV;
    this.item4Title = labelW;
    this.item22Title = labelX;
    this.item22Value = labelY;
    this.item23Title = labelZ;
    this.labelAa = labelAa;
    this.item24Title = labelAb;
    this.item24Value = labelAc;
    this.item25Title = labelAd;
    this.labelAe = labelAe;
    this.item3Title = labelAf;
    this.item3Value = labelAg;
    this.item4Value = labelAh;
    this.item5Title = labelAi;
    this.item5Input = inputA;
    this.item6Title = labelAj;
    this.item6Input = inputB;
    this.item7Title = labelAk;
    this.item7Input = inputC;
    this.item8Title = labelAl;
    this.item8Input = inputD;
    this.item9Title = labelAm;
    this.item9Input = inputE;
    this.item10Title = labelAn;
    this.item10Input = inputF;
    this.item11Title = labelAo;
    this.item11Value = labelAp;
  }

  /**
   * Left to the subclass, which decides how the fragment is stored and rebound; null is accepted.
   */
  public abstract void setFragment(@Nullable ResearchOnCommercialDistributionInstitutionsFragmentV4 fragment);
}
