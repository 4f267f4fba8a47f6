/*
 * Binds the views of a common upload task screen. These are a title bar, a map, three layout
 * sections, two text rows, three recycler lists, a container with a header, a scroll view and
 * three labels, plus a bindable fragment slot. The constructor passes the root and
 * observable-field count to ViewDataBinding and stores one view per field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapView;
import com.zenvira.tender.ui.task.CommonUploadTasksFragment;

public abstract class CommonUploadTasksBinding extends ViewDataBinding {

  @NonNull
  public final TextView titleText;

  @NonNull
  public final SubmitButtonBinding titleBar;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llMiddle;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvSecond;

  /**
   * A RecyclerView shows nothing until an adapter and layout manager are attached. These fields
   * only hold the views.
   */
  @NonNull
  public final RecyclerView rvFirst;

  @NonNull
  public final RecyclerView rvSecond;

  @NonNull
  public final RecyclerView rvThird;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvLabel3;

  @Bindable
  public CommonUploadTasksFragment fragment;

  /**
   * Arguments are matched by position. The llContainer and tvHeader fields take the later
   * llContainer1 and tvHeader1 arguments rather than the earlier same-named ones.
   */
  public CommonUploadTasksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView tvHeader, SubmitButtonBinding titleBar, LinearLayout llTop,
      LinearLayout llContainer, LinearLayout llMiddle, LinearLayout llBottom, LinearLayout llFooter,
      MapView mapView, TextView tvFirst, TextView tvSecond, RecyclerView rvFirst,
      RecyclerView rvSecond, RecyclerView rvThird, RecyclerView rvFourth,
      LinearLayout llContainer1, TextView tvHeader1, NestedScrollView scrollView, TextView tvLabel1,
      TextView tvLabel2, TextView tvLabel3, TextView tvLabel4) {
    // First statement, registering the root and observable-field count with ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.titleBar = titleBar;
    this.llTop = llTop;
    this.llMiddle = llMiddle;
    this.llBottom = llBottom;
    this.llFooter = llFooter;
    this.mapView = mapView;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.rvFirst = rvFirst;
    this.rvSecond = rvSecond;
    this.rvThird = rvThird;
    this.llContainer = llContainer1;
    this.tvHeader = tvHeader1;
    this.scrollView = scrollView;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
  }

  /**
   * Abstract; the concrete subclass supplies the body and null is allowed.
   */
  public abstract void setFragment(@Nullable CommonUploadTasksFragment fragment);
}
