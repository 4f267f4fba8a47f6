/*
 * Holds typed references to a screen with an app bar, an image, text views, a tab strip, a
 * ViewPager2 pager and two refresh containers. The constructor stores each of these once as a
 * final field, after passing the base ViewDataBinding its setup values. There is no bindable
 * variable or setter, so nothing is attached after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.azhon.basic.view.NxRefreshView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshTabsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text1;

  /**
   * One of two refresh containers, alongside smartRefresh below. They are different types, so each
   * is driven through its own methods.
   */
  @NonNull
  public final NxRefreshView refreshView;

  @NonNull
  public final TextView text2;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final RelativeLayout header;

  /**
   * The tabs and pager are separate fields and nothing here links them. Code that wants the tabs
   * to follow the pages has to connect them itself.
   */
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Arguments bind by position. The four TextViews text3 to text6 come in a row, so a swapped pair
   * compiles but fills the wrong field.
   */
  public RefreshTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, LinearLayout container, ImageView image, ImageView flash,
      LinearLayout footer, LinearLayout emptyLayout, TextView text1, NxRefreshView refreshView,
      TextView text2, SmartRefreshLayout smartRefresh, RelativeLayout header, TabLayout tabs,
      TextView text3, TextView text4, TextView text5, TextView text6, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.container = container;
    this.image = image;
    this.text1 = text1;
    this.refreshView = refreshView;
    this.text2 = text2;
    this.smartRefresh = smartRefresh;
    this.header = header;
    this.tabs = tabs;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.pager = pager;
  }
}
