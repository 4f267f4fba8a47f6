/*
 * Clickable span that, when its text is tapped, opens a fixed privacy policy web page with an
 * ACTION_VIEW intent started from the dialog's context.
 */
package app.task;

import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

import com.azhon.basic.view.PrivacyDialog;

/**
 * 隐私政策自定义span
 */
public class PrivacyPolicySpan extends ClickableSpan {

    public final PrivacyDialog dialog;

    public PrivacyPolicySpan(PrivacyDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public void onClick(View widget) {
        Uri uri = Uri.parse("https://app.example/main/ys.html");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        dialog.context.startActivity(intent);
    }
}
