/*
 * Abstract data binding that holds a single reference, the refresh view given to its constructor,
 * and declares no bindable variable or setter.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.azhon.basic.view.NxRefreshView;

public abstract class NxRefreshViewBinding extends ViewDataBinding {
  @NonNull
  public final NxRefreshView refreshView;

  public NxRefreshViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NxRefreshView refreshView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshView = refreshView;
  }

}
