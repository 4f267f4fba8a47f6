/*
 * Declares the views of a confirmation screen: a progress bar, a web view and a title text. It
 * also declares a bindable activity variable set through the abstract setActivity. The constructor
 * only stores the three views it receives.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * 关系确认
 */
public abstract class RelationshipConfirmationBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ProgressBar progressBar;

    @NonNull
    public final android.webkit.WebView webView;

    @NonNull
    public final android.widget.TextView titleTv;

    // variables
    @Bindable
    public com.zenvira.tender.ui.login.RelationshipConfirmationActivity activity;

    /**
     * The views arrive in progress bar, web view, title order, and each goes straight into the
     * field of the same name.
     */
    public RelationshipConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ProgressBar progressBar
            , android.webkit.WebView webView
            , android.widget.TextView titleTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.webView = webView;
        this.titleTv = titleTv;
    }

    public abstract void setActivity(@Nullable com.zenvira.tender.ui.login.RelationshipConfirmationActivity activity);
}
