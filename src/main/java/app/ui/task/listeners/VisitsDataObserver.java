/*
 * Fills the patient visits form from the list of detail records the fragment observes. An empty
 * list shows the error view. Otherwise the records are added to detailInfos, and each field's
 * value is looked up with ViewUtils.getValueByLabel, using the text of its label view as the key.
 * In editable mode the four choice questions are set as radio groups from the stored answer, and
 * in read-only mode every answer is shown as plain text. A stored location is placed on the map,
 * and any exception while filling shows the error view instead of the data layout.
 */
package app.ui.task.listeners;

import android.text.TextUtils;
import android.view.View;

import com.zenvira.tender.ui.task.v1.PatientVisitsServiceFragment;

import app.databinding.PatientVisitsServiceBinding2;
import app.util.ViewUtils;

import java.util.List;
import java.util.Objects;

public final class VisitsDataObserver implements androidx.lifecycle.Observer {
    public final PatientVisitsServiceFragment fragment;

    public VisitsDataObserver(PatientVisitsServiceFragment patientVisitsServiceFragment) {
        this.fragment = patientVisitsServiceFragment;
    }

    /**
     * Runs once for each value the observed data delivers to this observer.
     */
    @Override
    public final void onChanged(Object obj) {
        // The value is cast to List without checks. A null value would throw at isEmpty, which
        // sits outside the try block below.
        List list = (List) obj;
        PatientVisitsServiceFragment patientVisitsServiceFragment = this.fragment;
        Objects.requireNonNull(patientVisitsServiceFragment);
        // An empty list shows the error view over scrollView and leaves detailInfos unchanged.
        if (list.isEmpty()) {
            patientVisitsServiceFragment.showErrorView(((PatientVisitsServiceBinding2) patientVisitsServiceFragment.dataBinding).scrollView, null);
            return;
        }
        // Records are appended before the try, so they stay in detailInfos even when filling
        // fails. Nothing here clears earlier records, so a second non-empty emission adds to the
        // first.
        patientVisitsServiceFragment.detailInfos.addAll(list);
        // Every lookup below uses the label view's current text as its key. Renaming a label in
        // the layout therefore changes which record fills the field beside it.
        try {
            ((PatientVisitsServiceBinding2) patientVisitsServiceFragment.dataBinding).inputFirst.setText(ViewUtils.getValueByLabel(list, ((PatientVisitsServiceBinding2) patientVisitsServiceFragment.dataBinding).tvLabel1.getText().toString()));
            ((PatientVisitsServiceBinding2) patientVisitsServiceFragment.dataBinding).inputSecond.setText(ViewUtils.getValueByLabel(list, ((PatientVisitsServiceBinding2) patientVisitsServiceFragment.dataBinding).tvLabel4.getText().toString()));
            ((PatientVisitsServiceBinding2) patientVisitsServiceFragment.dataBinding).inputThird.setText(ViewUtils.getValueByLabel(list, ((PatientVisitsServiceBinding2) patientVisitsServiceFragment.dataBinding).tvLabel5.getText().toString()));
            ((PatientVisitsServiceBinding2) patientVisitsServiceFragment.dataBinding).tvLabel7.setText(ViewUtils.getValueByLabel(list, ((PatientVisitsServiceBinding2) patientVisitsServiceFragment.dataBinding).tvLabel6.getText().toString()));
            ((PatientVisitsServiceBinding2) patientVisitsServiceFragment.dataBinding).inputFourth.setText(ViewUtils.getValueByLabel(list, ((PatientVisitsServiceBinding2) patientVisitsServiceFragment.dataBinding).tvLabel8.getText().toString()));
            ((PatientVisitsServiceBinding2) patientVisitsServiceFragment.dataBinding).inputFifth.setText(ViewUtils.getValueByLabel(list, ((PatientVisitsServiceBinding2) patientVisitsServiceFragment.dataBinding).tvLabel11.getText().toString()));
            // In editable mode each of the four choice questions becomes a radio group. The else
            // branch shows all four answers as plain text instead.
            if (patientVisitsServiceFragment.editable) {
                // The first choice answer is read under tvLabel9's text. An empty answer leaves
                // rbFirst, rbSecond, rgFirst, llTop and tvLabel10 as they were.
                String b2 = ViewUtils.getValueByLabel(list, ((PatientVisitsServiceBinding2) patientVisitsServiceFragment.dataBinding).tvLabel9.getText().toString());
                if (!TextUtils.isEmpty(b2)) {
                    // The char value 65535 means no match. The hash test only narrows the
                    // candidates, and equals confirms the exact string before a case is chosen.
                    char c2 = 65535;
                    int hashCode = b2.hashCode();
                    // A string that shares a hash with one of the two answers but differs from it
                    // keeps 65535 and takes the plain-text path.
                    if (hashCode != 26080) {
                        if (hashCode == 26377 && b2.equals("有")) {
                            c2 = 0;
                        }
                    } else if (b2.equals("无")) {
                        // In the 无 case rbFirst is blanked and unchecked, so only rbSecond shows a
                        // label.
                        c2 = 1;
                    }
                    // Visibility 0 is View.VISIBLE and 8 is View.GONE. "有" checks rbFirst and
                    // shows llTop. "无" checks rbSecond, labelled "良好", and hides llTop. Any other
                    // value hides the group and shows the raw text in tvLabel10.
                    if (c2 == 0) {
                        ((PatientVisitsServiceBinding2) patientVisitsServiceFragment.dataBinding).rbFirst.setText("有");
                        ((PatientVisitsServiceBinding2) patientVisitsServiceFragment.dataBinding).rbFirst.setChecked(true);
                        ((PatientVisitsServiceBinding2) patientVisitsServiceFragment.dataBinding).tvLabel10.setVisibility(View.GONE);
                        ((PatientVisitsServiceBinding2) patientVisitsServiceFragment.dataBinding).rgFirst.setVisibility(View.VISIBLE);
                        ((PatientVisitsServiceBinding2) patientVisitsServiceFragment.dataBinding).llTop.setVisibility(View.VISIBLE);
                    } else if (c2 != 1) {
                        ((PatientVisitsServiceBinding2) patientVisitsServiceFragment.dataBinding).tvLabel10.setVisibility(View.VISIBLE);
                        ((PatientVisitsServiceBinding2) patientVisitsServiceFragment.dataBinding).rgFirst.setVisibility(View.GONE);
                        ((PatientVisitsServiceBinding2) patientVisitsServiceFragment.dataBinding).tvLabel10.setText(ViewUtils.getValueByLabel(list, ((PatientVisitsServiceBinding2) patientVisitsServiceFragment.dataBinding).tvLabel9.getText().toString()));
                    } else {
                        ((PatientVisitsServiceBinding2) patientVisitsServiceFragment.dataBinding).rbFirst.setText("");
                        ((PatientVisitsServiceBinding2) patientVisitsServiceFragment.dataBinding).rbSecond.setText("良好");
                        ((PatientVisitsServiceBinding2) patientVisitsServiceFragment.dataBinding).rbFirst.setChecked(false);
                        ((PatientVisitsServiceBinding2) patientVisitsServiceFragment.dataBinding).rbSecond.setChecked(true);
                        ((PatientVisitsServiceBinding2) patientVisitsServiceFragment.dataBinding).tvLabel10.setVisibility(View.GONE);
                        ((PatientVisitsServiceBinding2) patientVisitsServiceFragment.dataBinding).rgFirst.setVisibility(View.VISIBLE);
                        ((PatientVisitsServiceBinding2) patientVisitsServiceFragment.dataBinding).llTop.setVisibility(View.GONE);
                    }
                }
                // Same pattern for a "是"/"否" answer. "是" checks rbThird, "否" checks rbFourth, and
                // anything else is shown as text in tvLabel13.
                String b3 = ViewUtils.getValueByLabel(list, ((PatientVisitsServiceBinding2) patientVisitsServiceFragment.dataBinding).tvLabel12.getText().toString());
                // An empty second answer leaves rbThird, rbFourth, rgSecond and tvLabel13
                // untouched.
                if (!TextUtils.isEmpty(b3)) {
                    char c3 = 65535;
                    int hashCode2 = b3.hashCode();
                    if (hashCode2 != 21542) {
                        if (hashCode2 == 26159 && b3.equals("是")) {
                            c3 = 0;
                        }
                    } else if (b3.equals("否")) {
                        c3 = 1;
                    }
                    // In the 否 case rbThird's text is blanked, so only rbFourth shows a label. In
                    // the 是 case rbFourth's text is left as it was.
                    if (c3 == 0) {
                        ((PatientVisitsServiceBinding2) patientVisitsServiceFragment.dataBinding).rbThird.setText("是");
                        ((PatientVisitsServiceBinding2) patientVisitsServiceFragment.dataBinding).rbThird.setChecked(true);
                        ((PatientVisitsServiceBinding2) patientVisitsServiceFragment.dataBinding).tvLabel13.setVisibility(View.GONE);
                        ((PatientVisitsServiceBinding2) patientVisitsServiceFragment.dataBinding).rgSecond.setVisibility(View.VISIBLE);
                    } else if (c3 != 1) {
                        ((PatientVisitsServiceBinding2) patientVisitsServiceFragment.dataBinding).tvLabel13.setVisibility(View.VISIBLE);
                        ((PatientVisitsServiceBinding2) patientVisitsServiceFragment.dataBinding).rgSecond.setVisibility(View.GONE);
                        ((PatientVisitsServiceBinding2) patientVisitsServiceFragment.dataBinding).tvLabel13.setText(ViewUtils.getValueByLabel(list, ((PatientVisitsServiceBinding2) patientVisitsServiceFragment.dataBinding).tvLabel12.getText().toString()));
                    } else {
                        ((PatientVisitsServiceBinding2) patientVisitsServiceFragment.dataBinding).rbThird.setText("");
                        ((PatientVisitsServiceBinding2) patientVisitsServiceFragment.dataBinding).rbFourth.setText("否");
                        ((PatientVisitsServiceBinding2) patientVisitsServiceFragment.dataBinding).rbThird.setChecked(false);
                        ((PatientVisitsServiceBinding2) patientVisitsServiceFragment.dataBinding).rbFourth.setChecked(true);
                        ((PatientVisitsServiceBinding2) patientVisitsServiceFragment.dataBinding).tvLabel13.setVisibility(View.GONE);
                        ((PatientVisitsServiceBinding2) patientVisitsServiceFragment.dataBinding).rgSecond.setVisibility(View.VISIBLE);
                    }
                }
                // The third question follows the same rule. Its answer, read under tvFieldA's
                // text, checks rbFifth for 是 or rbSixth for 否. Any other non-empty value is shown
                // in tvFieldB with rgThird hidden.
                String b4 = ViewUtils.getValueByLabel(list, ((PatientVisitsServiceBinding2) patientVisitsServiceFragment.dataBinding).tvFieldA.getText().toString());
                if (!TextUtils.isEmpty(b4)) {
                    // Example: a stored value of 未知 matches neither case, so c4 stays 65535 and
                    // tvFieldB shows 未知.
                    char c4 = 65535;
                    int hashCode3 = b4.hashCode();
                    if (hashCode3 != 21542) {
                        if (hashCode3 == 26159 && b4.equals("是")) {
                            c4 = 0;
                        }
                    } else if (b4.equals("否")) {
                        c4 = 1;
                    }
                    if (c4 == 0) {
                        ((PatientVisitsServiceBinding2) patientVisitsServiceFragment.dataBinding).rbFifth.setText("是");
                        ((PatientVisitsServiceBinding2) patientVisitsServiceFragment.dataBinding).rbFifth.setChecked(true);
                        ((PatientVisitsServiceBinding2) patientVisitsServiceFragment.dataBinding).tvFieldB.setVisibility(View.GONE);
                        ((PatientVisitsServiceBinding2) patientVisitsServiceFragment.dataBinding).rgThird.setVisibility(View.VISIBLE);
                    } else if (c4 != 1) {
                        ((PatientVisitsServiceBinding2) patientVisitsServiceFragment.dataBinding).tvFieldB.setVisibility(View.VISIBLE);
                        ((PatientVisitsServiceBinding2) patientVisitsServiceFragment.dataBinding).rgThird.setVisibility(View.GONE);
                        ((PatientVisitsServiceBinding2) patientVisitsServiceFragment.dataBinding).tvFieldB.setText(ViewUtils.getValueByLabel(list, ((PatientVisitsServiceBinding2) patientVisitsServiceFragment.dataBinding).tvFieldA.getText().toString()));
                    } else {
                        ((PatientVisitsServiceBinding2) patientVisitsServiceFragment.dataBinding).rbFifth.setText("");
                        ((PatientVisitsServiceBinding2) patientVisitsServiceFragment.dataBinding).rbSixth.setText("否");
                        ((PatientVisitsServiceBinding2) patientVisitsServiceFragment.dataBinding).rbFifth.setChecked(false);
                        ((PatientVisitsServiceBinding2) patientVisitsServiceFragment.dataBinding).rbSixth.setChecked(true);
                        ((PatientVisitsServiceBinding2) patientVisitsServiceFragment.dataBinding).tvFieldB.setVisibility(View.GONE);
                        ((PatientVisitsServiceBinding2) patientVisitsServiceFragment.dataBinding).rgThird.setVisibility(View.VISIBLE);
                    }
                }
                // The fourth question uses tvLabel2's text as its key, rbSeventh and rbEighth as
                // its buttons, and tvLabel3 as the fallback text.
                String b5 = ViewUtils.getValueByLabel(list, ((PatientVisitsServiceBinding2) patientVisitsServiceFragment.dataBinding).tvLabel2.getText().toString());
                if (!TextUtils.isEmpty(b5)) {
                    char c5 = 65535;
                    int hashCode4 = b5.hashCode();
                    if (hashCode4 != 21542) {
                        if (hashCode4 == 26159 && b5.equals("是")) {
                            c5 = 0;
                        }
                    } else if (b5.equals("否")) {
                        c5 = 1;
                    }
                    // After the 是 or 否 case rgFourth is visible and tvLabel3 hidden; the fallback
                    // case reverses that.
                    if (c5 == 0) {
                        ((PatientVisitsServiceBinding2) patientVisitsServiceFragment.dataBinding).rbSeventh.setText("是");
                        ((PatientVisitsServiceBinding2) patientVisitsServiceFragment.dataBinding).rbSeventh.setChecked(true);
                        ((PatientVisitsServiceBinding2) patientVisitsServiceFragment.dataBinding).tvLabel3.setVisibility(View.GONE);
                        ((PatientVisitsServiceBinding2) patientVisitsServiceFragment.dataBinding).rgFourth.setVisibility(View.VISIBLE);
                    } else if (c5 != 1) {
                        ((PatientVisitsServiceBinding2) patientVisitsServiceFragment.dataBinding).tvLabel3.setVisibility(View.VISIBLE);
                        ((PatientVisitsServiceBinding2) patientVisitsServiceFragment.dataBinding).rgFourth.setVisibility(View.GONE);
                        ((PatientVisitsServiceBinding2) patientVisitsServiceFragment.dataBinding).tvLabel3.setText(ViewUtils.getValueByLabel(list, ((PatientVisitsServiceBinding2) patientVisitsServiceFragment.dataBinding).tvLabel2.getText().toString()));
                    } else {
                        ((PatientVisitsServiceBinding2) patientVisitsServiceFragment.dataBinding).rbSeventh.setText("");
                        ((PatientVisitsServiceBinding2) patientVisitsServiceFragment.dataBinding).rbEighth.setText("否");
                        ((PatientVisitsServiceBinding2) patientVisitsServiceFragment.dataBinding).rbSeventh.setChecked(false);
                        ((PatientVisitsServiceBinding2) patientVisitsServiceFragment.dataBinding).rbEighth.setChecked(true);
                        ((PatientVisitsServiceBinding2) patientVisitsServiceFragment.dataBinding).tvLabel3.setVisibility(View.GONE);
                        ((PatientVisitsServiceBinding2) patientVisitsServiceFragment.dataBinding).rgFourth.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                ((PatientVisitsServiceBinding2) patientVisitsServiceFragment.dataBinding).tvLabel10.setVisibility(View.VISIBLE);
                ((PatientVisitsServiceBinding2) patientVisitsServiceFragment.dataBinding).rgFirst.setVisibility(View.GONE);
                ((PatientVisitsServiceBinding2) patientVisitsServiceFragment.dataBinding).tvLabel10.setText(ViewUtils.getValueByLabel(list, ((PatientVisitsServiceBinding2) patientVisitsServiceFragment.dataBinding).tvLabel9.getText().toString()));
                // In read-only mode llTop depends on a substring test, so any answer containing 有
                // shows it. The editable branch above requires an exact match.
                if (ViewUtils.getValueByLabel(list, ((PatientVisitsServiceBinding2) patientVisitsServiceFragment.dataBinding).tvLabel9.getText().toString()).contains("有")) {
                    ((PatientVisitsServiceBinding2) patientVisitsServiceFragment.dataBinding).llTop.setVisibility(View.VISIBLE);
                } else {
                    ((PatientVisitsServiceBinding2) patientVisitsServiceFragment.dataBinding).llTop.setVisibility(View.GONE);
                }
                ((PatientVisitsServiceBinding2) patientVisitsServiceFragment.dataBinding).tvLabel13.setVisibility(View.VISIBLE);
                ((PatientVisitsServiceBinding2) patientVisitsServiceFragment.dataBinding).rgSecond.setVisibility(View.GONE);
                ((PatientVisitsServiceBinding2) patientVisitsServiceFragment.dataBinding).tvLabel13.setText(ViewUtils.getValueByLabel(list, ((PatientVisitsServiceBinding2) patientVisitsServiceFragment.dataBinding).tvLabel12.getText().toString()));
                ((PatientVisitsServiceBinding2) patientVisitsServiceFragment.dataBinding).tvFieldB.setVisibility(View.VISIBLE);
                ((PatientVisitsServiceBinding2) patientVisitsServiceFragment.dataBinding).rgThird.setVisibility(View.GONE);
                ((PatientVisitsServiceBinding2) patientVisitsServiceFragment.dataBinding).tvFieldB.setText(ViewUtils.getValueByLabel(list, ((PatientVisitsServiceBinding2) patientVisitsServiceFragment.dataBinding).tvFieldA.getText().toString()));
                ((PatientVisitsServiceBinding2) patientVisitsServiceFragment.dataBinding).tvLabel3.setVisibility(View.VISIBLE);
                ((PatientVisitsServiceBinding2) patientVisitsServiceFragment.dataBinding).rgFourth.setVisibility(View.GONE);
                ((PatientVisitsServiceBinding2) patientVisitsServiceFragment.dataBinding).tvLabel3.setText(ViewUtils.getValueByLabel(list, ((PatientVisitsServiceBinding2) patientVisitsServiceFragment.dataBinding).tvLabel2.getText().toString()));
            }
            // The saved location is stored as "name$latitude$longitude"
            String b6 = ViewUtils.getValueByLabel(list, ((PatientVisitsServiceBinding2) patientVisitsServiceFragment.dataBinding).tvFieldC.getText().toString());
            // Only a non-empty location value is parsed. Otherwise an editable form asks for
            // location permission, and a read-only form hides the map.
            if (!TextUtils.isEmpty(b6)) {
                // split takes a regular expression, which is why the $ is escaped. Example:
                // Clinic$31.23$121.47 gives latitude 31.23, longitude 121.47 and title Clinic.
                // Fewer than three parts, or a non-numeric coordinate, throws into the catch
                // below.
                patientVisitsServiceFragment.latitude = Double.parseDouble(b6.split("\\$")[1]);
                patientVisitsServiceFragment.longitude = Double.parseDouble(b6.split("\\$")[2]);
                ((PatientVisitsServiceBinding2) patientVisitsServiceFragment.dataBinding).titleText.setText(b6.split("\\$")[0]);
                // The coordinates are stored on the fragment before the map is moved, so later
                // code that reads latitude and longitude sees the saved position.
                ViewUtils.showLocationOnMap(patientVisitsServiceFragment.baiduMap, patientVisitsServiceFragment.latitude, patientVisitsServiceFragment.longitude);
            } else if (patientVisitsServiceFragment.editable) {
                // PatientVisitsPermissionCallback receives the fine and coarse location result for
                // this fragment.
                com.permissionx.guolindev.PermissionX.init(patientVisitsServiceFragment).permissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION").request(new PatientVisitsPermissionCallback(patientVisitsServiceFragment));
            } else {
                ((PatientVisitsServiceBinding2) patientVisitsServiceFragment.dataBinding).mapView.setVisibility(View.GONE);
            }
            // The data layout is shown only when every step above finished without throwing.
            patientVisitsServiceFragment.showDataLayout(((PatientVisitsServiceBinding2) patientVisitsServiceFragment.dataBinding).scrollView);
        } catch (Exception e2) {
            // Any exception, whether from a lookup, a view or the coordinate parse, leaves the
            // partly filled form hidden behind the error view. The records added to detailInfos
            // before the try remain.
            patientVisitsServiceFragment.showErrorView(((PatientVisitsServiceBinding2) patientVisitsServiceFragment.dataBinding).scrollView, null);
            e2.printStackTrace();
        }
    }
}
