/*
 * Abstract base that holds five views of a refresh layout as final public fields, assigned once
 * from the constructor. The binding work itself is left to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.azhon.basic.view.NxRefreshView;

public abstract class RefreshLayoutBinding3 extends ViewDataBinding {

    @NonNull
    public final TextView headerText;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final NxRefreshView refreshView;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final TextView statusText;

    /**
     * The views are stored in parameter order, so a subclass that swaps the two TextView arguments
     * would not be caught by the types.
     */
    public RefreshLayoutBinding3(Object bindComponent, View root, int localFieldCount, TextView headerText, RelativeLayout contentLayout, NxRefreshView refreshView, LinearLayout footerLayout, TextView statusText) {
        super(bindComponent, root, localFieldCount);

        this.headerText = headerText;
        this.contentLayout = contentLayout;
        this.refreshView = refreshView;
        this.footerLayout = footerLayout;
        this.statusText = statusText;
    }

}
