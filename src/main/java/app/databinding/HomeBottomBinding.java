/*
 * Holds final references to a bottom-navigation layout's views: a custom radio group, a ViewPager2
 * pager and one radio button, each set once by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HomeBottomBinding extends ViewDataBinding {
    public HomeBottomBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.RadioButton barItem1, com.zenvira.tender.view.HomeBottomRadioGroup homeBottomRadioGroup
        , androidx.viewpager2.widget.ViewPager2 viewPager, android.widget.RadioButton barItem2
        , android.widget.RadioButton barItem3
    ) {
        // localFieldCount goes straight to the base binding, which tracks that many observable
        // fields.
        super(bindingComponent, root, localFieldCount);
        this.homeBottomRadioGroup = homeBottomRadioGroup;
        this.viewPager = viewPager;
        // The third bar item is the button kept, under the name radioButton.
        this.radioButton = barItem3;
    }
    @NonNull
    public final com.zenvira.tender.view.HomeBottomRadioGroup homeBottomRadioGroup;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    @NonNull
    public final android.widget.RadioButton radioButton;
}
