/*
 * Fills the commercial distribution research form from a loaded list of items. Each label's text
 * (tvItemName1 to 13) is passed with the list to ViewUtils.matchValue, and the result goes into
 * the matching value view. Items 3, 8 and 11 are choices: editable screens check a radio button,
 * while read-only screens hide the group and show the value as text. The list is also appended to
 * updateInfoList. Success shows the data layout; an empty list or any exception shows the error
 * view.
 */
package app.ui.task.listeners2;

import android.text.TextUtils;
import android.view.View;

import com.zenvira.tender.ui.task.v2.ResearchOnCommercialDistributionInstitutionsFragmentV2;

import app.databinding.ResearchCommercialBinding2;
import app.util.ViewUtils;

import java.util.List;
import java.util.Objects;

public final class ResearchInstitutionsObserver implements androidx.lifecycle.Observer {
    public final ResearchOnCommercialDistributionInstitutionsFragmentV2 fragment;

    public ResearchInstitutionsObserver(ResearchOnCommercialDistributionInstitutionsFragmentV2 researchOnCommercialDistributionInstitutionsFragmentV2) {
        this.fragment = researchOnCommercialDistributionInstitutionsFragmentV2;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        ResearchOnCommercialDistributionInstitutionsFragmentV2 researchOnCommercialDistributionInstitutionsFragmentV2 = this.fragment;
        List list = (List) obj;
        // Throws before any UI work if the fragment reference is null.
        Objects.requireNonNull(researchOnCommercialDistributionInstitutionsFragmentV2);
        if (!list.isEmpty()) {
            // The items are appended, not substituted. A second emission adds to whatever
            // updateInfoList already holds, so repeated loads can leave the same entries in it
            // twice.
            researchOnCommercialDistributionInstitutionsFragmentV2.updateInfoList.addAll(list);
            // Every lookup and view call sits inside this try. An exception at any step stops
            // filling partway, and fields already written keep their new values. Items 1, 2, 4, 5,
            // 6, 7, 9, 10, 12 and 13 are filled the same way whatever editable is.
            try {
                ((ResearchCommercialBinding2) researchOnCommercialDistributionInstitutionsFragmentV2.dataBinding).etItemValue1.setText(ViewUtils.matchValue(list, ((ResearchCommercialBinding2) researchOnCommercialDistributionInstitutionsFragmentV2.dataBinding).tvItemName1.getText().toString()));
                ((ResearchCommercialBinding2) researchOnCommercialDistributionInstitutionsFragmentV2.dataBinding).etItemValue2.setText(ViewUtils.matchValue(list, ((ResearchCommercialBinding2) researchOnCommercialDistributionInstitutionsFragmentV2.dataBinding).tvItemName2.getText().toString()));
                ((ResearchCommercialBinding2) researchOnCommercialDistributionInstitutionsFragmentV2.dataBinding).tvItemValue4.setText(ViewUtils.matchValue(list, ((ResearchCommercialBinding2) researchOnCommercialDistributionInstitutionsFragmentV2.dataBinding).tvItemName4.getText().toString()));
                ((ResearchCommercialBinding2) researchOnCommercialDistributionInstitutionsFragmentV2.dataBinding).etItemValue5.setText(ViewUtils.matchValue(list, ((ResearchCommercialBinding2) researchOnCommercialDistributionInstitutionsFragmentV2.dataBinding).tvItemName5.getText().toString()));
                ((ResearchCommercialBinding2) researchOnCommercialDistributionInstitutionsFragmentV2.dataBinding).etItemValue6.setText(ViewUtils.matchValue(list, ((ResearchCommercialBinding2) researchOnCommercialDistributionInstitutionsFragmentV2.dataBinding).tvItemName6.getText().toString()));
                ((ResearchCommercialBinding2) researchOnCommercialDistributionInstitutionsFragmentV2.dataBinding).etItemValue7.setText(ViewUtils.matchValue(list, ((ResearchCommercialBinding2) researchOnCommercialDistributionInstitutionsFragmentV2.dataBinding).tvItemName7.getText().toString()));
                ((ResearchCommercialBinding2) researchOnCommercialDistributionInstitutionsFragmentV2.dataBinding).etItemValue9.setText(ViewUtils.matchValue(list, ((ResearchCommercialBinding2) researchOnCommercialDistributionInstitutionsFragmentV2.dataBinding).tvItemName9.getText().toString()));
                ((ResearchCommercialBinding2) researchOnCommercialDistributionInstitutionsFragmentV2.dataBinding).etItemValue10.setText(ViewUtils.matchValue(list, ((ResearchCommercialBinding2) researchOnCommercialDistributionInstitutionsFragmentV2.dataBinding).tvItemName10.getText().toString()));
                ((ResearchCommercialBinding2) researchOnCommercialDistributionInstitutionsFragmentV2.dataBinding).etItemValue12.setText(ViewUtils.matchValue(list, ((ResearchCommercialBinding2) researchOnCommercialDistributionInstitutionsFragmentV2.dataBinding).tvItemName12.getText().toString()));
                ((ResearchCommercialBinding2) researchOnCommercialDistributionInstitutionsFragmentV2.dataBinding).etItemValue13.setText(ViewUtils.matchValue(list, ((ResearchCommercialBinding2) researchOnCommercialDistributionInstitutionsFragmentV2.dataBinding).tvItemName13.getText().toString()));
                // Only items 3, 8 and 11 depend on editable. In the read-only branch, item 3's
                // value goes to valueEleven, item 8's to valueTwelve and item 11's to
                // valueThirteen. Their radio groups rgItemValue3, rgItemValue8 and rgItemValue11
                // are set to GONE so the text views take their place.
                if (researchOnCommercialDistributionInstitutionsFragmentV2.editable) {
                    // 65535 is the largest char value and marks "no match". A value that is
                    // neither 直营 nor 代理 leaves c2 unchanged, and then neither branch below touches
                    // the buttons.
                    char c2 = 65535;
                    // Item 3's value is looked up by the current text of tvItemName3, so changing
                    // that label's text changes which entry is matched.
                    String matchValue = ViewUtils.matchValue(list, ((ResearchCommercialBinding2) researchOnCommercialDistributionInstitutionsFragmentV2.dataBinding).tvItemName3.getText().toString());
                    // An empty value skips item 3 entirely, and both buttons keep their layout
                    // state.
                    if (!TextUtils.isEmpty(matchValue)) {
                        // The hash is only a quick pre-check. Each hash branch still calls equals,
                        // so a different string with the same hash never counts as a match.
                        int hashCode = matchValue.hashCode();
                        if (hashCode != 655747) {
                            // A matched 直营 maps to 0, and the else-branch below maps a matched 代理
                            // to 1.
                            if (hashCode == 977841 && matchValue.equals("直营")) {
                                c2 = 0;
                            }
                        } else if (matchValue.equals("代理")) {
                            c2 = 1;
                        }
                        // For 0, only directSaleInput's text is set; checked states are left as
                        // they are. For 1, directSaleInput loses its text and its check, and
                        // agentInput gets the 代理 text and becomes checked.
                        if (c2 == 0) {
                            ((ResearchCommercialBinding2) researchOnCommercialDistributionInstitutionsFragmentV2.dataBinding).directSaleInput.setText("直营");
                        } else if (c2 == 1) {
                            ((ResearchCommercialBinding2) researchOnCommercialDistributionInstitutionsFragmentV2.dataBinding).directSaleInput.setText("");
                            ((ResearchCommercialBinding2) researchOnCommercialDistributionInstitutionsFragmentV2.dataBinding).agentInput.setText("代理");
                            ((ResearchCommercialBinding2) researchOnCommercialDistributionInstitutionsFragmentV2.dataBinding).directSaleInput.setChecked(false);
                            ((ResearchCommercialBinding2) researchOnCommercialDistributionInstitutionsFragmentV2.dataBinding).agentInput.setChecked(true);
                        }
                    }
                    // Item 8 is handled the same way, with three possible letters A, B and C
                    // mapped onto input1, input2 and input3.
                    String matchValue2 = ViewUtils.matchValue(list, ((ResearchCommercialBinding2) researchOnCommercialDistributionInstitutionsFragmentV2.dataBinding).tvItemName8.getText().toString());
                    // An empty value leaves the three item 8 buttons untouched.
                    if (!TextUtils.isEmpty(matchValue2)) {
                        // str holds only the letter compared in the case 67 branch.
                        String str = "C";
                        // Same sentinel as above: 65535 stays when the value is none of A, B or C.
                        char c3 = 65535;
                        // A one-character string's hashCode is its char code, so cases 65, 66 and
                        // 67 correspond to A, B and C. Example: "B" hashes to 66, equals passes
                        // and c3 becomes 1. "BB" hashes elsewhere, and c3 stays 65535.
                        switch (matchValue2.hashCode()) {
                            case 65:
                                if (matchValue2.equals("A")) {
                                    c3 = 0;
                                    break;
                                }
                                // This break only leaves the switch. A hash match whose equals
                                // fails keeps c3 at 65535.
                                break;
                            case 66:
                                if (matchValue2.equals("B")) {
                                    c3 = 1;
                                    break;
                                }
                                break;
                            case 67:
                                if (matchValue2.equals(str)) {
                                    c3 = 2;
                                    break;
                                }
                                break;
                        }
                        // For A, only input1's text is set. For B or C, input1's text and check
                        // are cleared, then the chosen button gets its letter and is checked.
                        if (c3 == 0) {
                            ((ResearchCommercialBinding2) researchOnCommercialDistributionInstitutionsFragmentV2.dataBinding).input1.setText("A");
                        } else if (c3 == 1) {
                            ((ResearchCommercialBinding2) researchOnCommercialDistributionInstitutionsFragmentV2.dataBinding).input1.setText("");
                            ((ResearchCommercialBinding2) researchOnCommercialDistributionInstitutionsFragmentV2.dataBinding).input2.setText("B");
                            ((ResearchCommercialBinding2) researchOnCommercialDistributionInstitutionsFragmentV2.dataBinding).input1.setChecked(false);
                            ((ResearchCommercialBinding2) researchOnCommercialDistributionInstitutionsFragmentV2.dataBinding).input2.setChecked(true);
                        } else if (c3 == 2) {
                            ((ResearchCommercialBinding2) researchOnCommercialDistributionInstitutionsFragmentV2.dataBinding).input1.setText("");
                            ((ResearchCommercialBinding2) researchOnCommercialDistributionInstitutionsFragmentV2.dataBinding).input3.setText("C");
                            ((ResearchCommercialBinding2) researchOnCommercialDistributionInstitutionsFragmentV2.dataBinding).input1.setChecked(false);
                            ((ResearchCommercialBinding2) researchOnCommercialDistributionInstitutionsFragmentV2.dataBinding).input3.setChecked(true);
                        }
                    }
                    // Item 11 is the third choice: 高, 中 or 低, mapped onto levelHigh, levelMedium
                    // and levelLow.
                    String matchValue3 = ViewUtils.matchValue(list, ((ResearchCommercialBinding2) researchOnCommercialDistributionInstitutionsFragmentV2.dataBinding).tvItemName11.getText().toString());
                    // An empty value skips item 11 and leaves the level buttons as they are.
                    if (!TextUtils.isEmpty(matchValue3)) {
                        char c4 = 65535;
                        int hashCode2 = matchValue3.hashCode();
                        // Each hash branch pairs with one equals check. 高 maps to 0, 中 to 1 and 低
                        // to 2; any other value keeps 65535.
                        if (hashCode2 != 20013) {
                            if (hashCode2 != 20302) {
                                if (hashCode2 == 39640 && matchValue3.equals("高")) {
                                    c4 = 0;
                                }
                            } else if (matchValue3.equals("低")) {
                                c4 = 2;
                            }
                        } else if (matchValue3.equals("中")) {
                            c4 = 1;
                        }
                        // 高 sets only levelHigh's text. 中 or 低 clears levelHigh's text and check,
                        // then gives the chosen button its label and checks it.
                        if (c4 == 0) {
                            ((ResearchCommercialBinding2) researchOnCommercialDistributionInstitutionsFragmentV2.dataBinding).levelHigh.setText("高");
                        } else if (c4 == 1) {
                            ((ResearchCommercialBinding2) researchOnCommercialDistributionInstitutionsFragmentV2.dataBinding).levelHigh.setText("");
                            ((ResearchCommercialBinding2) researchOnCommercialDistributionInstitutionsFragmentV2.dataBinding).levelMedium.setText("中");
                            ((ResearchCommercialBinding2) researchOnCommercialDistributionInstitutionsFragmentV2.dataBinding).levelHigh.setChecked(false);
                            ((ResearchCommercialBinding2) researchOnCommercialDistributionInstitutionsFragmentV2.dataBinding).levelMedium.setChecked(true);
                        } else if (c4 == 2) {
                            ((ResearchCommercialBinding2) researchOnCommercialDistributionInstitutionsFragmentV2.dataBinding).levelHigh.setText("");
                            ((ResearchCommercialBinding2) researchOnCommercialDistributionInstitutionsFragmentV2.dataBinding).levelLow.setText("低");
                            ((ResearchCommercialBinding2) researchOnCommercialDistributionInstitutionsFragmentV2.dataBinding).levelHigh.setChecked(false);
                            ((ResearchCommercialBinding2) researchOnCommercialDistributionInstitutionsFragmentV2.dataBinding).levelLow.setChecked(true);
                        }
                    }
                } else {
                    ((ResearchCommercialBinding2) researchOnCommercialDistributionInstitutionsFragmentV2.dataBinding).rgItemValue3.setVisibility(View.GONE);
                    ((ResearchCommercialBinding2) researchOnCommercialDistributionInstitutionsFragmentV2.dataBinding).valueEleven.setVisibility(View.VISIBLE);
                    ((ResearchCommercialBinding2) researchOnCommercialDistributionInstitutionsFragmentV2.dataBinding).valueEleven.setText(ViewUtils.matchValue(list, ((ResearchCommercialBinding2) researchOnCommercialDistributionInstitutionsFragmentV2.dataBinding).tvItemName3.getText().toString()));
                    ((ResearchCommercialBinding2) researchOnCommercialDistributionInstitutionsFragmentV2.dataBinding).rgItemValue8.setVisibility(View.GONE);
                    ((ResearchCommercialBinding2) researchOnCommercialDistributionInstitutionsFragmentV2.dataBinding).valueTwelve.setVisibility(View.VISIBLE);
                    ((ResearchCommercialBinding2) researchOnCommercialDistributionInstitutionsFragmentV2.dataBinding).valueTwelve.setText(ViewUtils.matchValue(list, ((ResearchCommercialBinding2) researchOnCommercialDistributionInstitutionsFragmentV2.dataBinding).tvItemName8.getText().toString()));
                    ((ResearchCommercialBinding2) researchOnCommercialDistributionInstitutionsFragmentV2.dataBinding).rgItemValue11.setVisibility(View.GONE);
                    ((ResearchCommercialBinding2) researchOnCommercialDistributionInstitutionsFragmentV2.dataBinding).valueThirteen.setVisibility(View.VISIBLE);
                    ((ResearchCommercialBinding2) researchOnCommercialDistributionInstitutionsFragmentV2.dataBinding).valueThirteen.setText(ViewUtils.matchValue(list, ((ResearchCommercialBinding2) researchOnCommercialDistributionInstitutionsFragmentV2.dataBinding).tvItemName11.getText().toString()));
                }
                // Reached only when every step above finished without throwing. The shared
                // stateLayout is handed to showDataLayout.
                researchOnCommercialDistributionInstitutionsFragmentV2.showDataLayout(((ResearchCommercialBinding2) researchOnCommercialDistributionInstitutionsFragmentV2.dataBinding).stateLayout);
            } catch (Exception e2) {
                // On any exception, the same stateLayout switches to the error view.
                // updateInfoList keeps the items appended before the failure.
                researchOnCommercialDistributionInstitutionsFragmentV2.showErrorView(((ResearchCommercialBinding2) researchOnCommercialDistributionInstitutionsFragmentV2.dataBinding).stateLayout, null);
                // The stack trace is only printed. The exception goes no further, so callers never
                // see the failure.
                e2.printStackTrace();
            }
        } else {
            // An empty list skips all filling and leaves updateInfoList unchanged, going straight
            // to the error view.
            researchOnCommercialDistributionInstitutionsFragmentV2.showErrorView(((ResearchCommercialBinding2) researchOnCommercialDistributionInstitutionsFragmentV2.dataBinding).stateLayout, null);
        }
    }
}
