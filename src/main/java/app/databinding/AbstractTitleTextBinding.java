/*
 * Binding for a title row whose constructor receives three text views, an image view and a root
 * LinearLayout, and stores textViewOne and textViewTwo as fields; it declares no bindable
 * variable.
 */
package app.databinding;

public abstract class AbstractTitleTextBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.TextView textViewOne;
    @androidx.annotation.NonNull
    public final android.widget.TextView textViewTwo;
  public AbstractTitleTextBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
      , android.widget.TextView textViewOne, android.widget.ImageView imageViewTwo
      , android.widget.LinearLayout rootLayout, android.widget.TextView textViewTwo
      , android.widget.TextView textViewThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewOne = textViewOne;
    this.textViewTwo = textViewTwo;
  }
}
