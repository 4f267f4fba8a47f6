/*
 * List adapter that binds each InformationInfo row. The creation time goes to time_tv, and the
 * contents go to content_tv. The text between the first '<' and the first '>' is shown bold in a
 * fixed color. If the span indexes are invalid, setSpan throws and the row falls back to the plain
 * text.
 */
package app.home;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvira.tender.R;
import com.zenvira.tender.bean.InformationInfo;

import org.jetbrains.annotations.NotNull;

public class InformationAdapter2 extends com.chad.library.adapter.base.BaseQuickAdapter {
    public InformationAdapter2(int layoutResId) {
        super(layoutResId, null);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, Object o) {
        // Rows are cast to InformationInfo, so only that type may be added to this adapter.
        InformationInfo item = (InformationInfo) o;
        helper.setText(R.id.time_tv, item.getAM_CreateTime());

        String info = item.getAM_Contents();
        TextView contentView = helper.getView(R.id.content_tv);
        if (!TextUtils.isEmpty(info)) {
            try {
                // highlight the text between '<' and '>'
                int startIndex = info.indexOf("<") +1;
                int endIndex = info.indexOf(">");
                SpannableString spannableString = new SpannableString(info);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#3F6BC6"));
                // Example: "a<b>c" gives start 2 and end 3, so only "b" is styled. With no '>',
                // end is -1 and setSpan throws into the catch below. With no '<' but a '>', start
                // is 0 and styling runs from the beginning up to '>'.
                spannableString.setSpan(colorSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                spannableString.setSpan(boldSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                contentView.setText(spannableString);
            } catch (Exception e) {
                e.printStackTrace();
                contentView.setText(info);
            }

        }
    }
}
