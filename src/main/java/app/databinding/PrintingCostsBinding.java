/*
 * Holds the printing-costs screen's views and its bindable fragment. The constructor stores the
 * five views passed in, and a subclass updates the fragment through the abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenvira.tender.ui.task.v1.PrintingCostsFragment;

public abstract class PrintingCostsBinding extends ViewDataBinding {
    @NonNull
    public final SubmitButtonBinding submitButtonBar;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView footerText;
    @Bindable
    public PrintingCostsFragment printingCostsFragment;

    /**
     * Parameter names differ from field names: buttonLayout fills submitButtonBar, titleLabel
     * fills titleView, relativeLayout fills rootLayout and footerLabel fills footerText.
     */
    public PrintingCostsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  SubmitButtonBinding buttonLayout,
                                  LinearLayout linearLayout, TextView titleLabel,
                                  RelativeLayout relativeLayout, TextView footerLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButtonBar = buttonLayout;
        this.contentLayout = linearLayout;
        this.titleView = titleLabel;
        this.rootLayout = relativeLayout;
        this.footerText = footerLabel;
    }

    /**
     * Subclasses implement this to assign printingCostsFragment; null is accepted.
     */
    public abstract void setPrintingCostsFragment(@Nullable PrintingCostsFragment printingFragment);
}
