/*
 * Clickable span that, when tapped, opens a fixed user agreement web page with an ACTION_VIEW
 * intent started from the dialog's context.
 */
package app.task;

import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

import com.azhon.basic.view.PrivacyDialog;

/**
 * 用户协议自定义span
 */
public class UserAgreementSpan extends ClickableSpan {

    public final PrivacyDialog dialog;

    public UserAgreementSpan(PrivacyDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public void onClick(View widget) {
        Uri uri = Uri.parse("https://app.example/main/fw.html");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        dialog.context.startActivity(intent);
    }
}
