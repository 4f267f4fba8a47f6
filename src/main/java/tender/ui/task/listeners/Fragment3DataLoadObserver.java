/*
 * Fills the research form from a list of loaded detail items, finding each displayed value by the
 * text of its label view. The three multi-choice fields are split on "&" and shown one option per
 * line, and their leading letters become option indexes stored in the fragment's selection lists.
 * Comma-separated image values go into uploadedImages. An empty list, or any exception while
 * filling, shows the error view over contentLayout instead of the data layout.
 */
package tender.ui.task.listeners;

import android.text.TextUtils;
import android.view.Gravity;

import com.zenvira.tender.ui.task.v4.ClinicalAcademicInformationDisseminationFragment3V4;

import app.databinding.AcademicResearchBinding;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public final class Fragment3DataLoadObserver implements androidx.lifecycle.Observer {
    public final ClinicalAcademicInformationDisseminationFragment3V4 fragment;

    public Fragment3DataLoadObserver(ClinicalAcademicInformationDisseminationFragment3V4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        ClinicalAcademicInformationDisseminationFragment3V4 f = fragment;
        List items = (List) o;
        Objects.requireNonNull(f);
        // An empty result leaves nothing to show, so the error view replaces the content and
        // nothing is stored.
        if (items.isEmpty()) {
            f.showErrorView(((AcademicResearchBinding) f.dataBinding).contentLayout, null);
            return;
        }
        // Items are appended to detailItems; the emptiness check above guarantees that get(0) has
        // an element to read mandatoryFlag from.
        f.detailItems.addAll(items);
        f.mandatoryFlag = f.detailItems.get(0).getIDT_SysCateGoryControl();
        try {
            // Each value is looked up in the loaded items by the text of its label
            AcademicResearchBinding b = (AcademicResearchBinding) f.dataBinding;
            b.nameValue.setText(app.util.ViewUtils.findValue(items, b.nameLabel.getText().toString()));
            // CT_ID is found by a fixed key instead of a label, with the current ctId passed in
            // along with it; the result replaces ctId.
            f.ctId = app.util.ViewUtils.findIntValue(items, "CT_ID", f.ctId);
            b.typeValue.setText(app.util.ViewUtils.findValue(items, b.typeLabel.getText().toString()));
            b.timeValue.setText(app.util.ViewUtils.findValue(items, b.timeLabel.getText().toString()));
            b.placeValue.setText(app.util.ViewUtils.findValue(items, b.placeLabel.getText().toString()));
            b.topicValue.setText(app.util.ViewUtils.findValue(items, b.topicLabel.getText().toString()));
            b.audienceValue.setText(app.util.ViewUtils.findValue(items, b.audienceLabel.getText().toString()));
            // The raw strings of the three multi-choice fields are stored unparsed; the same
            // lookups run again below to build the display text and indexes.
            f.defaultQualificationValue = app.util.ViewUtils.findValue(items, ((AcademicResearchBinding) f.dataBinding).qualificationLabel.getText().toString());
            f.defaultTransactionValue = app.util.ViewUtils.findValue(items, ((AcademicResearchBinding) f.dataBinding).transactionLabel.getText().toString());
            f.defaultDifficultyValue = app.util.ViewUtils.findValue(items, ((AcademicResearchBinding) f.dataBinding).difficultyLabel.getText().toString());
            String temp = app.util.ViewUtils.findValue(items, ((AcademicResearchBinding) f.dataBinding).qualificationLabel.getText().toString());
            if (!TextUtils.isEmpty(temp)) {
                // Options are joined with "&"; the leading letter A-G gives the option index
                String[] parts = temp.split("&");
                StringBuilder sb = new StringBuilder();
                // Trace: "Axx&Cyy" splits into two parts, adds indexes 0 and 2, and displays "Axx"
                // and "Cyy" on two lines. A part starting with any other letter is displayed but
                // adds no index.
                for (int i = 0; i < parts.length; i++) {
                    String part = parts[i];
                    if (part.startsWith("A")) {
                        f.selectedQualifications.add(0);
                    } else if (part.startsWith("B")) {
                        f.selectedQualifications.add(1);
                    } else if (part.startsWith("C")) {
                        f.selectedQualifications.add(2);
                    } else if (part.startsWith("D")) {
                        f.selectedQualifications.add(3);
                    } else if (part.startsWith("E")) {
                        f.selectedQualifications.add(4);
                    } else if (part.startsWith("F")) {
                        f.selectedQualifications.add(5);
                    } else if (part.startsWith("G")) {
                        f.selectedQualifications.add(6);
                    }
                    // Every part except the last gets a newline, so the text has no trailing line
                    // break.
                    if (i != parts.length - 1) {
                        part = part + "\n";
                    }
                    sb.append(part);
                }
                ((AcademicResearchBinding) f.dataBinding).qualificationValue.setText(sb.toString());
                ((AcademicResearchBinding) f.dataBinding).qualificationValue.setGravity(Gravity.LEFT);
            }
            temp = app.util.ViewUtils.findValue(items, ((AcademicResearchBinding) f.dataBinding).transactionLabel.getText().toString());
            if (!TextUtils.isEmpty(temp)) {
                // Transactions follow the same scheme, with letters A to G giving indexes 0 to 6
                // in selectedTransactions.
                String[] parts = temp.split("&");
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < parts.length; i++) {
                    String part = parts[i];
                    if (part.startsWith("A")) {
                        f.selectedTransactions.add(0);
                    } else if (part.startsWith("B")) {
                        f.selectedTransactions.add(1);
                    } else if (part.startsWith("C")) {
                        f.selectedTransactions.add(2);
                    } else if (part.startsWith("D")) {
                        f.selectedTransactions.add(3);
                    } else if (part.startsWith("E")) {
                        f.selectedTransactions.add(4);
                    } else if (part.startsWith("F")) {
                        f.selectedTransactions.add(5);
                    } else if (part.startsWith("G")) {
                        f.selectedTransactions.add(6);
                    }
                    if (i != parts.length - 1) {
                        part = part + "\n";
                    }
                    sb.append(part);
                }
                ((AcademicResearchBinding) f.dataBinding).transactionValue.setText(sb.toString());
                ((AcademicResearchBinding) f.dataBinding).transactionValue.setGravity(Gravity.LEFT);
            }
            temp = app.util.ViewUtils.findValue(items, ((AcademicResearchBinding) f.dataBinding).difficultyLabel.getText().toString());
            if (!TextUtils.isEmpty(temp)) {
                // Difficulty recognises only A and B, giving indexes 0 and 1; parts with other
                // letters are still displayed.
                String[] parts = temp.split("&");
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < parts.length; i++) {
                    String part = parts[i];
                    if (part.startsWith("A")) {
                        f.selectedDifficulties.add(0);
                    } else if (part.startsWith("B")) {
                        f.selectedDifficulties.add(1);
                    }
                    if (i != parts.length - 1) {
                        part = part + "\n";
                    }
                    sb.append(part);
                }
                ((AcademicResearchBinding) f.dataBinding).difficultyValue.setText(sb.toString());
                ((AcademicResearchBinding) f.dataBinding).difficultyValue.setGravity(Gravity.LEFT);
            }
            temp = app.util.ViewUtils.findValue(items, ((AcademicResearchBinding) f.dataBinding).imageLabel.getText().toString());
            if (!TextUtils.isEmpty(temp)) {
                // Image values are separated by commas rather than "&". The pieces are appended to
                // uploadedImages and the adapter is told to redraw.
                String[] remote = temp.split(",");
                f.uploadedImages.addAll(Arrays.asList(remote));
                f.imageAdapter.notifyDataSetChanged();
            }
            // Reached only when every step above finished without throwing.
            f.showDataLayout(((AcademicResearchBinding) f.dataBinding).contentLayout);
        } catch (Exception ex) {
            // Values and selections set before the exception stay in place; the error view is
            // shown over them and the stack trace is printed.
            f.showErrorView(((AcademicResearchBinding) f.dataBinding).contentLayout, null);
            ex.printStackTrace();
        }
    }
}
