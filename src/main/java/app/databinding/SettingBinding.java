/*
 * Abstract binding base for the settings layout, holding the SettingActivity variable and the
 * title view. A subclass implements setSetting.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenvira.tender.ui.user.SettingActivity;

public abstract class SettingBinding extends ViewDataBinding {

    @Bindable
    public SettingActivity mSetting;
    @NonNull
    public final TextView titleView;

    public SettingBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView imageView, TextView titleView, TextView tv1
        , TextView tv2, TextView tv3, TextView tv4
        , TextView tv5
    ) {
        // Of the view arguments, only titleView is stored as a field.
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
    }
    public abstract void setSetting(@Nullable com.zenvira.tender.ui.user.SettingActivity setting);

}
