/*
 * Fills the competitive market data collection form from a received list of detail records, then
 * shows the data layout. The records are first appended to taskDetailUpdateInfos. Each value is
 * then fetched with ViewUtils.findValue, which is passed the list and the current text of one
 * binding view, and the value is written into a different view or fragment field. Coded analysis
 * options are expanded to full labelled sentences, comma-separated photo and video paths feed the
 * two grid adapters, and a "$"-separated location string positions the map. An empty list, or any
 * exception while filling, shows the error view instead.
 */
package app.task.listeners;

import android.text.TextUtils;
import android.view.View;

import app.databinding.CompetitiveMarketingDataCollectionBinding4;
import app.util.ViewUtils;
import com.zenvira.tender.ui.task.v3.CompetitiveMarketingDataCollectionFragmentV3;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/** 竞品市场数据采集 · 详情数据回调 */
public final class CompetitiveMarketingDataObserver3 implements androidx.lifecycle.Observer {
    public final CompetitiveMarketingDataCollectionFragmentV3 fragment;

    public CompetitiveMarketingDataObserver3(CompetitiveMarketingDataCollectionFragmentV3 fragment) { this.fragment = fragment; }

    @Override
    public final void onChanged(Object value) {
        CompetitiveMarketingDataCollectionFragmentV3 fragment = this.fragment;
        List data = (List) value;
        Objects.requireNonNull(fragment);
        // An empty list skips all filling and goes straight to the error view in the else branch.
        if (!data.isEmpty()) {
            // addAll appends, so a second delivery keeps the earlier records and adds the new ones
            // after them.
            fragment.taskDetailUpdateInfos.addAll(data);
            // One try covers every field, so a failure in any step abandons the remaining fields
            // and shows the error view, while views already set keep their new text. In each pair
            // below, the value found with one view's text goes into another view; for example, the
            // value found with classQuantity's text goes into allQuantity.
            try {
                ((CompetitiveMarketingDataCollectionBinding4) fragment.dataBinding).allQuantity.setText(ViewUtils.findValue(data, ((CompetitiveMarketingDataCollectionBinding4) fragment.dataBinding).classQuantity.getText().toString()));
                ((CompetitiveMarketingDataCollectionBinding4) fragment.dataBinding).allPrice.setText(ViewUtils.findValue(data, ((CompetitiveMarketingDataCollectionBinding4) fragment.dataBinding).classPrice.getText().toString()));
                ((CompetitiveMarketingDataCollectionBinding4) fragment.dataBinding).classATotalPrice.setText(ViewUtils.findValue(data, ((CompetitiveMarketingDataCollectionBinding4) fragment.dataBinding).classAPrice.getText().toString()));
                ((CompetitiveMarketingDataCollectionBinding4) fragment.dataBinding).classAQuantity.setText(ViewUtils.findValue(data, ((CompetitiveMarketingDataCollectionBinding4) fragment.dataBinding).ATotalQuantity.getText().toString()));
                ((CompetitiveMarketingDataCollectionBinding4) fragment.dataBinding).classBTotalPrice.setText(ViewUtils.findValue(data, ((CompetitiveMarketingDataCollectionBinding4) fragment.dataBinding).classBPrice.getText().toString()));
                ((CompetitiveMarketingDataCollectionBinding4) fragment.dataBinding).classBQuantity.setText(ViewUtils.findValue(data, ((CompetitiveMarketingDataCollectionBinding4) fragment.dataBinding).BTotalQuantity.getText().toString()));
                ((CompetitiveMarketingDataCollectionBinding4) fragment.dataBinding).classCTotalPrice.setText(ViewUtils.findValue(data, ((CompetitiveMarketingDataCollectionBinding4) fragment.dataBinding).classCPrice.getText().toString()));
                // The percentage loses its "%" sign before display, so "35%" shows as "35" in
                // AProportion; an empty value leaves AProportion unchanged rather than clearing
                // it.
                String perA = ViewUtils.findValue(data, ((CompetitiveMarketingDataCollectionBinding4) fragment.dataBinding).classAPercentage.getText().toString());
                if (!TextUtils.isEmpty(perA)) { perA = perA.replace("%", ""); ((CompetitiveMarketingDataCollectionBinding4) fragment.dataBinding).AProportion.setText(perA); }
                // B follows the same rule: the "%" is stripped, and an empty value leaves
                // BProportion as it was.
                String perB = ViewUtils.findValue(data, ((CompetitiveMarketingDataCollectionBinding4) fragment.dataBinding).classBPercentage.getText().toString());
                if (!TextUtils.isEmpty(perB)) { perB = perB.replace("%", ""); ((CompetitiveMarketingDataCollectionBinding4) fragment.dataBinding).BProportion.setText(perB); }
                ((CompetitiveMarketingDataCollectionBinding4) fragment.dataBinding).afterStock.setText(ViewUtils.findValue(data, ((CompetitiveMarketingDataCollectionBinding4) fragment.dataBinding).beforeStock.getText().toString()));
                ((CompetitiveMarketingDataCollectionBinding4) fragment.dataBinding).pickCompany.setText(ViewUtils.findValue(data, ((CompetitiveMarketingDataCollectionBinding4) fragment.dataBinding).selectDrug.getText().toString()));
                // addressText receives the value found with productAnalysis's text, which is the
                // same lookup repeated just below for the reason field.
                fragment.addressText = ViewUtils.findValue(data, ((CompetitiveMarketingDataCollectionBinding4) fragment.dataBinding).productAnalysis.getText().toString());

                String productAnalysis = ViewUtils.findValue(data, ((CompetitiveMarketingDataCollectionBinding4) fragment.dataBinding).productAnalysis.getText().toString());
                // An empty analysis value leaves the reason view untouched.
                if (!TextUtils.isEmpty(productAnalysis)) {
                    // Several choices arrive joined by "&"; each piece is expanded by its first
                    // letter, and the pieces are stacked one per line.
                    if (productAnalysis.contains("&")) {
                        // String.split drops trailing empty strings, so "A&B&" yields only two
                        // pieces.
                        String[] parts = productAnalysis.split("&");
                        StringBuilder sb = new StringBuilder();
                        for (int i = 0; i < parts.length; i++) {
                            String p = parts[i];
                            // Only the first character decides the label, so "A" and "A-anything"
                            // both become the full A sentence; a piece starting with any letter
                            // outside A to J is kept exactly as received.
                            if (p.startsWith("A")) p = "A.对市场前景分析明确";
                            else if (p.startsWith("B")) p = "B.对自身产品定位准确";
                            else if (p.startsWith("C")) p = "C.了解自己产品的优势与劣势";
                            else if (p.startsWith("D")) p = "D.先进的技术支持";
                            else if (p.startsWith("E")) p = "E.灵活的价格策略";
                            else if (p.startsWith("F")) p = "F.广阔的流通渠道";
                            else if (p.startsWith("G")) p = "G.合理有效的宣传方式";
                            else if (p.startsWith("H")) p = "H.在客户之间保持良好口碑";
                            else if (p.startsWith("I")) p = "I.优秀的营销团队";
                            else if (p.startsWith("J")) p = "J.良好的管理制度";
                            // A newline follows every piece except the last, so "A&C" gives the A
                            // label, a line break, then the C label, with no trailing newline.
                            if (i != parts.length - 1) p = p + "\n";
                            sb.append(p);
                        }
                        ((CompetitiveMarketingDataCollectionBinding4) fragment.dataBinding).reason.setText(sb.toString());
                    } else if (!TextUtils.isEmpty(productAnalysis)) {
                        // A single code without "&" sets reason only when it starts with one of A
                        // to J; otherwise reason keeps whatever text it already had.
                        if (productAnalysis.startsWith("A")) ((CompetitiveMarketingDataCollectionBinding4) fragment.dataBinding).reason.setText("A.对市场前景分析明确");
                        else if (productAnalysis.startsWith("B")) ((CompetitiveMarketingDataCollectionBinding4) fragment.dataBinding).reason.setText("B.对自身产品定位准确");
                        else if (productAnalysis.startsWith("C")) ((CompetitiveMarketingDataCollectionBinding4) fragment.dataBinding).reason.setText("C.了解自己产品的优势与劣势");
                        else if (productAnalysis.startsWith("D")) ((CompetitiveMarketingDataCollectionBinding4) fragment.dataBinding).reason.setText("D.先进的技术支持");
                        else if (productAnalysis.startsWith("E")) ((CompetitiveMarketingDataCollectionBinding4) fragment.dataBinding).reason.setText("E.灵活的价格策略");
                        else if (productAnalysis.startsWith("F")) ((CompetitiveMarketingDataCollectionBinding4) fragment.dataBinding).reason.setText("F.广阔的流通渠道");
                        else if (productAnalysis.startsWith("G")) ((CompetitiveMarketingDataCollectionBinding4) fragment.dataBinding).reason.setText("G.合理有效的宣传方式");
                        else if (productAnalysis.startsWith("H")) ((CompetitiveMarketingDataCollectionBinding4) fragment.dataBinding).reason.setText("H.在客户之间保持良好口碑");
                        else if (productAnalysis.startsWith("I")) ((CompetitiveMarketingDataCollectionBinding4) fragment.dataBinding).reason.setText("I.优秀的营销团队");
                        else if (productAnalysis.startsWith("J")) ((CompetitiveMarketingDataCollectionBinding4) fragment.dataBinding).reason.setText("J.良好的管理制度");
                    }
                }

                // pendingText and competitiveProject both receive the value found with
                // competitive's text.
                fragment.pendingText = ViewUtils.findValue(data, ((CompetitiveMarketingDataCollectionBinding4) fragment.dataBinding).competitive.getText().toString());
                ((CompetitiveMarketingDataCollectionBinding4) fragment.dataBinding).competitiveProject.setText(ViewUtils.findValue(data, ((CompetitiveMarketingDataCollectionBinding4) fragment.dataBinding).competitive.getText().toString()));
                ((CompetitiveMarketingDataCollectionBinding4) fragment.dataBinding).competitiveCompany.setText(ViewUtils.findValue(data, ((CompetitiveMarketingDataCollectionBinding4) fragment.dataBinding).competitiveVenders.getText().toString()));
                ((CompetitiveMarketingDataCollectionBinding4) fragment.dataBinding).classPrice2.setText(ViewUtils.findValue(data, ((CompetitiveMarketingDataCollectionBinding4) fragment.dataBinding).classPriceTwo.getText().toString()));
                ((CompetitiveMarketingDataCollectionBinding4) fragment.dataBinding).firstSellingHospital.setText(ViewUtils.findValue(data, ((CompetitiveMarketingDataCollectionBinding4) fragment.dataBinding).firstSellingHospital2.getText().toString()));
                ((CompetitiveMarketingDataCollectionBinding4) fragment.dataBinding).firstSellingScope.setText(ViewUtils.findValue(data, ((CompetitiveMarketingDataCollectionBinding4) fragment.dataBinding).firstSellingScope2.getText().toString()));
                ((CompetitiveMarketingDataCollectionBinding4) fragment.dataBinding).firstSellingDate.setVisibility(View.VISIBLE);
                ((CompetitiveMarketingDataCollectionBinding4) fragment.dataBinding).chooseFirstSellingDate.setVisibility(View.GONE);
                ((CompetitiveMarketingDataCollectionBinding4) fragment.dataBinding).firstSellingDate.setText(ViewUtils.findValue(data, ((CompetitiveMarketingDataCollectionBinding4) fragment.dataBinding).firstSellingDate2.getText().toString()));

                // The photo value is a comma-separated path list, so "a.jpg,b.jpg" adds two
                // entries. They are appended to photoPaths, which is not cleared first, and the
                // adapter refreshes only when something was added.
                String photo1 = ViewUtils.findValue(data, ((CompetitiveMarketingDataCollectionBinding4) fragment.dataBinding).packingScopePath.getText().toString());
                if (!TextUtils.isEmpty(photo1)) { fragment.photoPaths.addAll(Arrays.asList(photo1.split(","))); fragment.photoAdapter.notifyDataSetChanged(); }
                // Video paths follow the same comma-split, append-and-refresh rule with videoPaths
                // and videoAdapter.
                String photo3 = ViewUtils.findValue(data, ((CompetitiveMarketingDataCollectionBinding4) fragment.dataBinding).videoPath.getText().toString());
                if (!TextUtils.isEmpty(photo3)) { fragment.videoPaths.addAll(Arrays.asList(photo3.split(","))); fragment.videoAdapter.notifyDataSetChanged(); }
                // The location value holds three "$"-separated parts: display text, latitude and
                // longitude. The "$" is escaped because split takes a regular expression. An empty
                // value hides the whole map layout instead.
                String scopeLoc = ViewUtils.findValue(data, ((CompetitiveMarketingDataCollectionBinding4) fragment.dataBinding).scopeLocation.getText().toString());
                if (!TextUtils.isEmpty(scopeLoc)) {
                    // With "Ward 3$31.2$121.5", latitude becomes 31.2, longitude becomes 121.5 and
                    // the location view shows "Ward 3". Fewer than three parts throws
                    // ArrayIndexOutOfBoundsException, and a non-numeric part throws
                    // NumberFormatException; both are caught below.
                    fragment.latitude = Double.parseDouble(scopeLoc.split("\\$")[1]);
                    fragment.longitude = Double.parseDouble(scopeLoc.split("\\$")[2]);
                    ((CompetitiveMarketingDataCollectionBinding4) fragment.dataBinding).location.setText(scopeLoc.split("\\$")[0]);
                    // Latitude and longitude are stored on the fragment first, then read back here
                    // to place the map.
                    ViewUtils.showLocation(fragment.baiduMap, fragment.latitude, fragment.longitude);
                } else {
                    ((CompetitiveMarketingDataCollectionBinding4) fragment.dataBinding).mapLayout.setVisibility(View.GONE);
                }
                // showDataLayout runs only after every field step has finished without an
                // exception.
                fragment.showDataLayout(((CompetitiveMarketingDataCollectionBinding4) fragment.dataBinding).scrollView);
            } catch (Exception e) {
                // The error view is shown and the stack trace printed; the exception is not
                // rethrown.
                fragment.showErrorView(((CompetitiveMarketingDataCollectionBinding4) fragment.dataBinding).scrollView, null);
                e.printStackTrace();
            }
        } else {
            fragment.showErrorView(((CompetitiveMarketingDataCollectionBinding4) fragment.dataBinding).scrollView, null);
        }
    }
}
