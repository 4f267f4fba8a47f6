package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The type under which the layouts that include submit_rl_button_view declare that include. The
 * mapper builds SubmitRlButtonBinding for it, which extends this class through
 * SubmitRlButtonViewBinding. The layout's one view is its root, the submit bar.
 */
public abstract class SubmitButtonBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout submitButton;
    // other names the screens and their listeners use for the submit bar
    public final RelativeLayout actionButton;
    public final RelativeLayout actionView;
    public final RelativeLayout layout;
    public final RelativeLayout submitButtonContainer;
    public final RelativeLayout button;
    public final RelativeLayout rightView;
    public final RelativeLayout root;
    public final RelativeLayout submitBar;
    public final RelativeLayout btnSubmit;
    public final RelativeLayout bottomLayout;
    public final RelativeLayout layoutSubmit;
    public final RelativeLayout buttonLayout;
    public final RelativeLayout layoutBottom;
    public final RelativeLayout layoutActions;
    public final RelativeLayout btnAction;
    public final RelativeLayout sepInSepCl;
    public final RelativeLayout optionalView;
    public final RelativeLayout titleBarContainer;

    public SubmitButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = (RelativeLayout) _root;
        this.actionButton = this.submitButton;
        this.actionView = this.submitButton;
        this.layout = this.submitButton;
        this.submitButtonContainer = this.submitButton;
        this.button = this.submitButton;
        this.rightView = this.submitButton;
        this.root = this.submitButton;
        this.submitBar = this.submitButton;
        this.btnSubmit = this.submitButton;
        this.bottomLayout = this.submitButton;
        this.layoutSubmit = this.submitButton;
        this.buttonLayout = this.submitButton;
        this.layoutBottom = this.submitButton;
        this.layoutActions = this.submitButton;
        this.btnAction = this.submitButton;
        this.sepInSepCl = this.submitButton;
        this.optionalView = this.submitButton;
        this.titleBarContainer = this.submitButton;
    }
}
