/*
 * Holds a few views of the user page plus its bindable fragment. A subclass passes every view to
 * the constructor and sets the fragment through the abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenvira.tender.ui.user.UserPageFragment;

public abstract class UserPageBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final LinearLayout menuLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView phoneText;
    @Bindable
    public UserPageFragment userPageFragment;

    /**
     * Field names do not follow parameter names: headerLayout takes menuItem, menuLayout takes
     * menuList, nameText takes sectionTitle and phoneText takes menuTitle, so argument position
     * decides each field.
     */
    public UserPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            TextView profileNameText, ImageView regionImage,
                            LinearLayout editProfile, LinearLayout menuItem, LinearLayout menuList,
                            TextView updateApprover, LinearLayout uphone, TextView infoTitle,
                            TextView infoContent, TextView sectionTitle,
                            TextView versionCode, TextView menuTitle, TextView editProfileText,
                            RelativeLayout footerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = menuItem;
        this.menuLayout = menuList;
        this.nameText = sectionTitle;
        this.phoneText = menuTitle;
    }

    /**
     * Subclasses implement this to assign userPageFragment; null is accepted.
     */
    public abstract void setUserPageFragment(@Nullable UserPageFragment userFragment);
}
