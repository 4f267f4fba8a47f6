/*
 * Abstract data-binding holder for an authentication layout: a concrete subclass passes in two
 * image views and a submit button, which stay fixed once set, and implements setActivity to fill
 * the bindable activity field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenvira.tender.ui.login.AuthticationActivity;

public abstract class AuthenticationActivityBinding extends ViewDataBinding {

    @Bindable
    public AuthticationActivity activity;

    @NonNull
    public final ImageView leftImage;

    @NonNull
    public final ImageView rightImage;

    @NonNull
    public final Button submitButton;

    /**
     * Hands the binding component, root view and observed local field count to ViewDataBinding
     * first, as Java requires, then stores the three views.
     */
    public AuthenticationActivityBinding(Object _bindingComponent, View root, int _localFieldCount
                                        , ImageView leftImage, ImageView rightImage, Button submitButton) {
        super(_bindingComponent, root, _localFieldCount);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.submitButton = submitButton;
    }

    public abstract void setActivity(@Nullable AuthticationActivity activity);
}
