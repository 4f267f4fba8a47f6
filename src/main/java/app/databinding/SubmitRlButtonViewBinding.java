/*
 * Adds a RelativeLayout field to the SubmitButtonBinding base for the included submit button
 * layout; form bindings hold it as submitButton and attach clicks to its root.
 */
package app.databinding;

public abstract class SubmitRlButtonViewBinding extends SubmitButtonBinding {
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout relativeLayout;
  public SubmitRlButtonViewBinding(java.lang.Object _bindingComponent, android.view.View _root,
      int _localFieldCount, android.widget.RelativeLayout relativeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relativeLayout = relativeLayout;
  }
}
