/*
 * Declares the activity_about binding's version text view and its bindable activity variable, and
 * passes the binding component, root and local field count straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.zenvira.tender.ui.user.AboutActivity;

/**
 * Base binding of activity_about (concrete class: AboutActivityBindingImpl): the version text; the
 * two agreement links are bound in the concrete class.
 */
public abstract class AboutActivityBinding extends ViewDataBinding {
    @NonNull
    public final TextView versionText;

    /**
     * Nothing in this class assigns it; setActivity is the only setter and it is abstract, so the
     * field stays null until a subclass sets it.
     */
    @Bindable
    public AboutActivity activity;

    public AboutActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView versionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.versionText = versionText;
    }

    public abstract void setActivity(@Nullable AboutActivity activity);
}
