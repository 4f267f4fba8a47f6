/*
 * Maps data-binding layout resource ids and root-view tags to generated binding classes for two
 * layouts, common_refresh_layout and dialog_loading. A static SparseIntArray turns a resource id
 * into a small local constant. The switch then checks the view's tag before it builds the binding.
 * getLayoutId runs the reverse way, from tag to resource id, and collectDependencies hands back
 * the base-adapter mapper so other bindings can be resolved too.
 */
package com.azhon.basic;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvira.tender.R;

import app.helper.TaskUiUtils;
import app.ui.popup.databinding.CommonRefreshLayoutBinding;
import app.ui.popup.databinding.DialogLoadingBinding;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_COMMONREFRESHLAYOUT = 1;

  private static final int LAYOUT_DIALOGLOADING = 2;

  /**
   * SparseIntArray.get returns 0 for an unknown key, so 0 means "not handled here", which is why
   * the two local constants start at 1.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_refresh_layout, LAYOUT_COMMONREFRESHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.dialog_loading gives 2, while an unknown layout id gives 0, which
    // skips the block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag written on the layout root is what proves the view came from this layout, so an
      // untagged root cannot be matched and throws.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COMMONREFRESHLAYOUT: {
          // Only the exact tag string is accepted; any other tag on a known layout means the view
          // was not inflated from it, and an IllegalArgumentException names the received tag.
          if ("layout/common_refresh_layout_0".equals(tag)) {
            return new CommonRefreshLayoutBinding(component, view);
          }
          throw new IllegalArgumentException(TaskUiUtils.concatObject("The tag for common_refresh_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGLOADING: {
          if ("layout/dialog_loading_0".equals(tag)) {
            return new DialogLoadingBinding(component, view);
          }
          throw new IllegalArgumentException(TaskUiUtils.concatObject("The tag for dialog_loading is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if ("layout/common_refresh_layout_0".equals(tag)) {
      return R.layout.common_refresh_layout;
    }
    if ("layout/dialog_loading_0".equals(tag)) {
      return R.layout.dialog_loading;
    }
    // An unknown tag gives 0, the same value the lookup uses for "not handled".
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only the _all id has a name in this mapper; any other id gives null.
    return localId == com.zenvira.tender.BR._all ? "_all" : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the one dependency mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
