/*
 * Holds typed references to a list screen's views: a refresh container, three RelativeLayout
 * sections and two text views. The constructor sets each of them once from positional arguments
 * after passing its setup values to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.azhon.basic.view.NxRefreshView;

public abstract class RefreshListBinding extends ViewDataBinding {
  @NonNull
  public final TextView text1;

  @NonNull
  public final NxRefreshView refreshView;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final RelativeLayout layout2;

  @NonNull
  public final RelativeLayout layout3;

  @NonNull
  public final TextView text2;

  /**
   * Arguments bind by position. Several TextViews sit next to each other, so a swapped pair still
   * compiles but puts the wrong view in a field.
   */
  public RefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text1, TextView label1, TextView label2, TextView label3,
      NxRefreshView refreshView, RelativeLayout layout1, RelativeLayout layout2,
      RelativeLayout layout3, TextView text2, TextView text3, TextView text4, TextView text5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text1 = text1;
    this.refreshView = refreshView;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.text2 = text2;
  }
}
