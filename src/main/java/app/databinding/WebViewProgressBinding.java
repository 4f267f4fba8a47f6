/*
 * Abstract binding base for a layout with a ProgressBar and a WebView. Both views are stored as
 * fields at construction.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewProgressBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final WebView webView;

    public WebViewProgressBinding(Object bindingComponent, View root, int localFieldCount
        , ProgressBar progressBar, WebView webView
    ) {
        // The root and local field count go to ViewDataBinding, and the two views are kept for
        // direct access.
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.webView = webView;
    }
}
