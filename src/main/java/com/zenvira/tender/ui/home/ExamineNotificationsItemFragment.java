/*
 * Shows a title and a content text, and marks in bold blue the text between the first '<' and the
 * first '>' of the content. Both strings come from the constructor and are applied to the views in
 * initView.
 */
package com.zenvira.tender.ui.home;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import com.azhon.basic.base.BaseNoModelFragment;
import com.zenvira.tender.R;

import app.databinding.AbstractTitleTextBinding;

public class ExamineNotificationsItemFragment extends BaseNoModelFragment<AbstractTitleTextBinding> {

    public String title;
    public String content;

    /**
     * The values are stored until initView binds them to the two text views.
     */
    public ExamineNotificationsItemFragment(String title, String content) {
        this.title = title;
        this.content = content;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_examine_notifications_item;
    }

    @Override
    public void initObservableData() {

    }

    @Override
    public void initView() {
        ((AbstractTitleTextBinding) dataBinding).textViewTwo.setText(title);
        String value = content;
        TextView textViewOne = ((AbstractTitleTextBinding) dataBinding).textViewOne;
        // Empty or null content leaves textViewOne untouched.
        if (!TextUtils.isEmpty(value)) {
            // 高亮显示 < 与 > 之间的文字
            try {
                // For "审核<通过>了", '<' is at index 2 so the span starts at 3, and '>' is at 5, so
                // only "通过" is styled and the brackets stay plain. Without a '<' the start becomes
                // 0, so if a '>' is present everything before it is styled.
                int textStart = value.indexOf("<") + 1;
                int textEnd = value.indexOf(">");
                SpannableString spannableString = new SpannableString(value);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#3F6BC6"));
                StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                spannableString.setSpan(colorSpan, textStart, textEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(styleSpan, textStart, textEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                textViewOne.setText(spannableString);
            } catch (Exception e) {
                e.printStackTrace();
                textViewOne.setText(value);
            }
        }
    }

}
