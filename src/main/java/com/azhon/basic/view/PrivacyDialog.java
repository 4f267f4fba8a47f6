/*
 * Non-cancellable dialog showing the agreement text with two tappable titles and agree and
 * disagree buttons. The spans and button listeners each receive this dialog and carry out the
 * actions.
 */
package com.azhon.basic.view;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenvira.tender.R;

import app.task.PrivacyAgreeClickListener;
import app.task.PrivacyDisagreeClickListener;
import app.task.PrivacyPolicySpan;
import app.task.UserAgreementSpan;

/**
 * 首次启动的用户协议和隐私政策弹窗
 */
public class PrivacyDialog extends Dialog {

    public Context context;
    public OnPrivacyListener listener;

    /**
     * 宿主页面 (SplashActivity) 实现, 同意/不同意时回到宿主
     */
    public interface OnPrivacyListener {
    }

    public PrivacyDialog(@NonNull Context context) {
        super(context, R.style.BasicCommonDialog);
        this.context = context;
        setContentView(R.layout.dialog_privacy);
        // Neither back nor an outside tap closes it, so it stays open until code dismisses it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        String agreement = "《用户协议》";
        String policy = "《隐私政策》";
        String content = "感谢您使用本应用！在使用前请仔细阅读" + agreement + "和" + policy
                + "，了解我们如何收集、使用和保护您的个人信息。点击“同意”即表示您已阅读并同意上述协议。";
        SpannableString spannable = new SpannableString(content);
        // Span ranges come from indexOf on the built string, so each title must appear in content
        // exactly as written; the first occurrence is the one used.
        int agreementStart = content.indexOf(agreement);
        spannable.setSpan(new UserAgreementSpan(this), agreementStart, agreementStart + agreement.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        int policyStart = content.indexOf(policy);
        spannable.setSpan(new PrivacyPolicySpan(this), policyStart, policyStart + policy.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextView tvContent = findViewById(R.id.tv_privacy_content);
        tvContent.setText(spannable);
        // LinkMovementMethod is needed for clickable spans in the text to receive taps.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());

        // Each button listener receives this dialog as its only input.
        findViewById(R.id.btn_privacy_agree).setOnClickListener(new PrivacyAgreeClickListener(this));
        findViewById(R.id.btn_privacy_disagree).setOnClickListener(new PrivacyDisagreeClickListener(this));
    }
}
