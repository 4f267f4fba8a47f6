/*
 * Abstract data-binding holder for a layout with two ImageViews, an EditText and an NxRefreshView.
 * The constructor hands the binding component, root and local field count to ViewDataBinding and
 * stores each view in a final field; no bindable variable is declared.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.azhon.basic.view.NxRefreshView;

public abstract class RefreshViewBinding2 extends ViewDataBinding {

    @NonNull
    public final ImageView actionImage;
    @NonNull
    public final EditText inputEdit;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final NxRefreshView refreshView;

    /**
     * The two ImageView parameters are positional, so a caller that swaps them still compiles but
     * gets actionImage and iconImage reversed.
     */
    public RefreshViewBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView actionImage, NxRefreshView refreshView, EditText inputEdit
        , ImageView iconImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionImage = actionImage;
        this.refreshView = refreshView;
        this.inputEdit = inputEdit;
        this.iconImage = iconImage;
    }
}
